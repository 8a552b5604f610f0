/*
 * Loads the leaderboard categories and turns each one into a tab of a view pager, with one
 * LeaderBoardsListFragment page per category. When the view is created, getLeaderBoardCategoryList
 * sends the request. apiSuccess then stores the region, season and mode lists in
 * ApplicationConstants and calls setTabData, which fills the global page and title lists and hands
 * them to setViewPagerAdapter. Selecting a tab loads that page and records its category in
 * ApplicationConstants.rankCat and rankCatName, along with selectedCatIndex. The filter button
 * opens FilterActivity, and an OK result reloads the page that is shown.
 */
package com.dorlania.pubgtracker.fragments

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.dorlania.pubgtracker.ApplicationConstants
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.ServerRequests.DispatchGetResponse
import com.dorlania.pubgtracker.ServerRequests.GetDispatch
import com.dorlania.pubgtracker.ServerRequests.ResponseType
import com.dorlania.pubgtracker.activities.FilterActivity
import com.dorlania.pubgtracker.activities.HomeActivity
import com.dorlania.pubgtracker.adapters.LeaderBoardTabAdapter
import com.dorlania.pubgstats.customView.CustomTabLayout.TabLayoutWithArrow
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.models.Arguments
import com.dorlania.pubgtracker.errormodel.models.GetLeaderBoardCategoryData

import java.util.ArrayList

/**
 * Pages and their titles share an index with the category list from the last load. They are
 * top-level, so every instance of this fragment shares them, and they are read by the tab adapter
 * and by onActivityResult.
 */
var leaderBoardFragmentLists = ArrayList<Arguments>()
var leaderBoardTitleLists = ArrayList<String>()

class LeaderBoardsFragment : Fragment(), GetDispatch {

    // Position of the page that is shown. It goes back to 0 on each adapter setup and follows
    // onPageSelected after that.
    var selectedCatIndex: Int = 0

    // Answer to the category request sent by getLeaderBoardCategoryList. The response type is not
    // checked, and a body that is not a GetLeaderBoardCategoryData throws a ClassCastException.
    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        val categoryData = body as GetLeaderBoardCategoryData
        ApplicationConstants.regionList = categoryData.regions
        ApplicationConstants.seasonList = categoryData.seasons
        // The first season becomes the default season before the first tab's leaderboard is
        // requested, so this throws if the season list is empty.
        ApplicationConstants.season = categoryData.seasons!![0].urlName
        ApplicationConstants.modeList = categoryData.modes
        // A null category list throws here. An empty one shows only a toast and builds no tabs,
        // but the filter lists above are still stored.
        if (categoryData.categories!!.size > 0) {
            setTabData(categoryData.categories)
        } else {
            Toast.makeText(ApplicationConstants.context!!, "An error occurred, please try again later.", Toast.LENGTH_LONG).show()
        }

        // The listener is attached only after a successful answer, so before that the filter
        // button does nothing. The request code 1000 comes back to onActivityResult.
        view.findViewById<FloatingActionButton>(R.id.fabfilter).setOnClickListener {
            startActivityForResult(Intent(activity, FilterActivity::class.java), 1000)
            activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        }
    }

    // Failures are dropped, so no tabs are built and the filter button gets no listener.
    override fun apiError(error: ErrorDTO) {

    }

    override fun error(body: String?) {

    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_leaderboards, container, false)
        return view
    }

    // View elevation exists only from Lollipop on, so older devices skip it. The categories are
    // requested again each time the view is created.
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.view.findViewById<TabLayoutWithArrow>(R.id.tabLayout).elevation = 5.0F
            this.view.findViewById<FloatingActionButton>(R.id.fabfilter).elevation = 5.0F
        }
        getLeaderBoardCategoryList()
    }

    fun setTabData(data: List<GetLeaderBoardCategoryData.Label>?) {
        // The lists are global and rebuilt on each load. A page the pager already holds (after the
        // view or the activity was recreated) is kept, so the lists name the pages that are shown.
        leaderBoardFragmentLists.clear()
        leaderBoardTitleLists.clear()
        if (leaderBoardFragmentLists.size == 0) {
            var count = 0
            for (i in data!!) {
                // Each page gets its position as "id", and "checkValue" is true only for the first
                // page. For example, three categories give ids 0, 1 and 2 with checkValue true,
                // false and false.
                val bundle = Bundle()
                bundle.putInt("id", count)
                if (count == 0) {
                    bundle.putBoolean("checkValue", true)
                } else {
                    bundle.putBoolean("checkValue", false)
                }
                // The tag is built from the pager id and the position. For count 2 it ends in
                // ":2".
                val shown = childFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + count)
                leaderBoardFragmentLists.add(Arguments(shown ?: LeaderBoardsListFragment(), bundle))
                // A category with a null displayName throws here.
                leaderBoardTitleLists.add(i.displayName!!)
                count++
            }
        }
        if (leaderBoardFragmentLists.size > 0) {
            setViewPagerAdapter(data)
        }
    }

    // Binds the pages to the pager, links the tabs and moves back to the first page. Then it
    // records the first category and asks the first page to load. The page listener is added only
    // after the move to page 0, so the first load is requested directly. Region and mode are not
    // set in this file, so a null value in either throws at the request.
    private fun setViewPagerAdapter(data: List<GetLeaderBoardCategoryData.Label>?) {
        val homeTabAdapter = LeaderBoardTabAdapter(leaderBoardFragmentLists, leaderBoardTitleLists, childFragmentManager)
        view.findViewById<ViewPager>(R.id.viewPager).adapter = homeTabAdapter
        view.findViewById<TabLayoutWithArrow>(R.id.tabLayout).setupWithViewPager(view.findViewById(R.id.viewPager))
        view.findViewById<TabLayoutWithArrow>(R.id.tabLayout).setScrollPosition(0, 0f, true)
        view.findViewById<ViewPager>(R.id.viewPager).currentItem = 0
        selectedCatIndex = 0
        ApplicationConstants.rankCat = data!![0].name!!
        ApplicationConstants.rankCatName = data[0].displayName!!
        (leaderBoardFragmentLists[0].fragment as LeaderBoardsListFragment).getLeaderBoard(ApplicationConstants.region!!, ApplicationConstants.season!!, ApplicationConstants.mode!!, data!![0].name!!, data[0].displayName!!)

        // Fires only on later page changes, whether from a swipe or a tab tap.
        view.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The page loads with the current region, season and mode. Only after the request is
            // sent are the index and category updated, and onActivityResult reuses them. For
            // example, selecting position 2 requests data[2].name and sets rankCat to it.
            override fun onPageSelected(position: Int) {
                (leaderBoardFragmentLists[position].fragment as LeaderBoardsListFragment).getLeaderBoard(ApplicationConstants.region!!, ApplicationConstants.season!!, ApplicationConstants.mode!!, data!![position].name!!, data!![position].displayName!!)
                selectedCatIndex = position
                ApplicationConstants.rankCat = data!![position].name!!
                ApplicationConstants.rankCatName = data!![position].displayName!!

            }
        })
    }

    // Without a network connection only a toast is shown, and no request is sent. With one, a
    // progress dialog is shown and the request goes out with no arguments. The answer comes back
    // through the GetDispatch callbacks on this fragment. This throws if the fragment is not
    // attached to an activity.
    fun getLeaderBoardCategoryList() {
        if (UtilityMethods.utility.isNetworkAvailable(activity!!)) {
            UtilityMethods.utility.showProgressDialog(activity, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.GETLEADERBOARDCATEGORIES, null, activity)
        } else {
            UtilityMethods.utility.showToast(activity, "NO Internet Connection")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code is not checked. Any OK result re-queries the tab at selectedCatIndex
        // using the category stored for the shown page.
        if (resultCode == Activity.RESULT_OK) {
            // The page is chosen by the stored position, but the category comes from the rankCat
            // fields and not from the page's own data.
            val fragment = leaderBoardFragmentLists[selectedCatIndex].fragment
            (fragment as LeaderBoardsListFragment).getLeaderBoard(ApplicationConstants.region!!, ApplicationConstants.season!!, ApplicationConstants.mode!!, ApplicationConstants.rankCat, ApplicationConstants.rankCatName)
        }
    }

    // The host must be a HomeActivity, or this cast throws. The title is set again on each resume.
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setName("Leaderboards")
    }
}
