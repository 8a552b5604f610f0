/*
 * Shows the leaderboard screen: it asks the server for the leaderboard categories, stores the
 * region, season and mode lists from the answer in ApplicationConstants, and builds one
 * LeaderBoardsListFragment page per category in a tabbed ViewPager. The answer arrives in
 * apiSuccess, which calls setTabData and then setViewPagerAdapter. setViewPagerAdapter loads page
 * 0 at once and adds a listener that loads each page when it is selected. selectedCatIndex and
 * ApplicationConstants.rankCat and rankCatName follow the shown category, so onActivityResult can
 * reload that page after the filter screen returns RESULT_OK.
 */
package com.dorlania.pubgstats.fragments

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.ServerRequests.DispatchGetResponse
import com.dorlania.pubgstats.ServerRequests.GetDispatch
import com.dorlania.pubgstats.ServerRequests.ResponseType
import com.dorlania.pubgstats.activities.FilterActivity
import com.dorlania.pubgstats.activities.HomeActivity
import com.dorlania.pubgstats.adapters.LeaderBoardTabAdapter
import com.dorlania.pubgstats.customView.CustomTabLayout.TabLayoutWithArrow
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.models.Arguments
import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardCategoryData

/**
 * Kept at file level, so these lists outlive any single fragment instance. Each category load
 * rebuilds them from the pages of the LeaderBoardsFragment that asked.
 */
var leaderBoardFragmentLists: ArrayList<Arguments> = ArrayList()
/**
 * Holds the tab titles; entry i is the title of page i in leaderBoardFragmentLists, and both lists
 * go to the tab adapter together.
 */
var leaderBoardTitleLists: ArrayList<String> = ArrayList()

/**
 * Passes itself to DispatchGetResponse as the GetDispatch target, so the category answer comes
 * back to apiSuccess, with its type named by the ResponseType.
 */
class LeaderBoardsFragment : Fragment(), GetDispatch {
    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater!!.inflate(com.dorlania.pubgstats.R.layout.fragment_leaderboards, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View.elevation exists only from API 21 (Lollipop), so the tab strip and the filter
        // button get their shadow only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            view!!.findViewById<TabLayoutWithArrow>(R.id.tabLayout).elevation = 5f
            view!!.findViewById<FloatingActionButton>(R.id.fabfilter).elevation = 5f
        }

        // The categories are requested each time the view is created, so a recreated view sends
        // the request again and rebuilds the tabs.
        getLeaderBoardCategoryList()
    }
    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        val leaderBoardCategories = body as GetLeaderBoardCategoryData
        ApplicationConstants.regionList = leaderBoardCategories.regions
        ApplicationConstants.seasonList = leaderBoardCategories.seasons
        // The first season becomes the default season; an empty seasons list throws here, before
        // any tab is built.
        ApplicationConstants.season = leaderBoardCategories.seasons!![0].urlName
        ApplicationConstants.modeList = leaderBoardCategories.modes

        // A null categories list throws. An empty one builds no tabs, but the filter lists above
        // are still stored.
        if (leaderBoardCategories.categories!!.size > 0) {
            setTabData(leaderBoardCategories.categories)
        } else {
            Toast.makeText(ApplicationConstants.context!!, "An error occurred, please try again later.", Toast.LENGTH_LONG).show()
        }

        // The filter button works only after a successful category answer, and each answer sets
        // the listener again; onActivityResult does not check request code 1000 and reacts to any
        // RESULT_OK.
        view!!.findViewById<FloatingActionButton>(R.id.fabfilter).setOnClickListener {
            startActivityForResult(Intent(activity,FilterActivity::class.java),1000)
            activity.overridePendingTransition(R.anim.abc_fade_in,R.anim.abc_fade_out)
        }
    }

    // Index of the shown page: setViewPagerAdapter sets it to 0, onPageSelected sets it to the
    // chosen position, and onActivityResult reads it.
    var selectedCatIndex = 0

    override fun apiError(error: ErrorDTO) {

    }

    override fun error(body: String?) {

    }

    // The new filter values are read from ApplicationConstants, not from the returned Intent.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reload the selected category with the new filters
        if(resultCode == Activity.RESULT_OK) {
            (leaderBoardFragmentLists[selectedCatIndex].fragment as LeaderBoardsListFragment).getLeaderBoard(
                ApplicationConstants.region!!,
                ApplicationConstants.season!!,
                ApplicationConstants.mode!!,
                ApplicationConstants.rankCat,
                ApplicationConstants.rankCatName
            )
        }
    }

    // Builds one page and one title per category, in category order; page i gets a Bundle with
    // "id" = i and "checkValue" true only for i == 0, so three categories give (0, true), (1,
    // false) and (2, false).
    fun setTabData(data: List<GetLeaderBoardCategoryData.Label>?) {
        var i = 0

        // The lists are rebuilt on each load. A page the pager already holds (after the view or
        // the activity was recreated) is kept, so the lists name the pages that are shown.
        leaderBoardFragmentLists.clear()
        leaderBoardTitleLists.clear()
        if (leaderBoardFragmentLists.size == 0) {
            for (category in data!!) {
                val bundle = Bundle()

                bundle.putInt("id", i)
                if (i == 0) {
                    bundle.putBoolean("checkValue", true)
                } else {
                    bundle.putBoolean("checkValue", false)
                }

                // Looks up page i by the tag that the support library's FragmentPagerAdapter gives
                // the page at position i of this pager id.
                val shown = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i)
                leaderBoardFragmentLists.add(Arguments(shown ?: LeaderBoardsListFragment(), bundle))
                leaderBoardTitleLists.add(category.displayName!!)

                i++
            }
        }

        if (leaderBoardFragmentLists.size > 0) {
            setViewPagerAdapter(data)
        }
    }


    // Attaches the pages to the pager and tab strip, shows page 0 and loads it directly; the page
    // listener is added only after this first load, so page 0 is requested here and not by
    // onPageSelected.
    private fun setViewPagerAdapter(leaderBoardCategories: List<GetLeaderBoardCategoryData.Label>?) {
        val homeFragmentManager: FragmentManager = childFragmentManager
        val homeTabAdapter =
            LeaderBoardTabAdapter(
                leaderBoardFragmentLists,
                leaderBoardTitleLists,
                homeFragmentManager
            )
        view!!.findViewById<ViewPager>(R.id.viewPager).adapter = homeTabAdapter

        view!!.findViewById<TabLayoutWithArrow>(R.id.tabLayout).setupWithViewPager(view!!.findViewById(R.id.viewPager))

        view!!.findViewById<TabLayoutWithArrow>(R.id.tabLayout).setScrollPosition(0,0f,true)
        view!!.findViewById<ViewPager>(R.id.viewPager).currentItem = 0

        selectedCatIndex = 0
        // The filter screen's reload uses these two values, so they must name the category of page
        // 0 from the start.
        ApplicationConstants.rankCat = leaderBoardCategories!!.get(0).name!!
        ApplicationConstants.rankCatName = leaderBoardCategories!!.get(0).displayName!!
        (leaderBoardFragmentLists.get(0).fragment as LeaderBoardsListFragment).getLeaderBoard(
            ApplicationConstants.region!!,
            ApplicationConstants.season!!,
            ApplicationConstants.mode!!,
            leaderBoardCategories!!.get(0).name!!,
            leaderBoardCategories!!.get(0).displayName!!
        )

        // The listener captures leaderBoardCategories, so a page position indexes the same list
        // the tabs were built from; each call adds one more listener.
        view!!.findViewById<ViewPager>(R.id.viewPager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Loads the chosen page and then records it as selected, so a later filter change
                // reloads the page the user is on.
                override fun onPageSelected(position: Int) {
                    (leaderBoardFragmentLists.get(position).fragment as LeaderBoardsListFragment).getLeaderBoard(
                        ApplicationConstants.region!!,
                        ApplicationConstants.season!!,
                        ApplicationConstants.mode!!,
                        leaderBoardCategories!!.get(position).name!!,
                        leaderBoardCategories!!.get(position).displayName!!
                    )

                    selectedCatIndex = position

                    ApplicationConstants.rankCat = leaderBoardCategories!!.get(position).name!!

                    ApplicationConstants.rankCatName = leaderBoardCategories!!.get(position).displayName!!
                }
            })
    }


    // categories API
    fun getLeaderBoardCategoryList() {
        // Without a network only a toast is shown: no request is sent and no tabs are built.
        if (UtilityMethods.utility.isNetworkAvailable(activity!!)) {
            UtilityMethods.utility.showProgressDialog(activity, "", "Please Wait")
            // The null argument means the category request carries no argument string; the answer
            // returns to apiSuccess.
            DispatchGetResponse.dispatchResponse(
                this,
                ResponseType.GETLEADERBOARDCATEGORIES,
                null,
                activity
            )
        } else {
            UtilityMethods.utility.showToast(
                activity,
                "NO Internet Connection"
            )
        }
    }

    // Sets the host's title on every resume; the cast requires the host to be a HomeActivity.
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setName("Leaderboards")
    }
}
