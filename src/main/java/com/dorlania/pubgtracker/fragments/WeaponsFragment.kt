/*
 * Shows weapon categories as swipeable tabs, each holding a list of that category's weapons. When
 * the view is created, getWeaponCategoryList requests all weapons and categories if the network is
 * available. apiSuccess stores the categories in ApplicationConstants.weaponList and then
 * setTabData builds one WeaponsListFragment per category into the top-level lists.
 * setViewPagerAdapter attaches those lists to the pager and tabs, and keeps
 * ApplicationConstants.weaponCat equal to the selected tab's category id.
 */
package com.dorlania.pubgtracker.fragments

import android.os.Build
import android.os.Bundle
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
import com.dorlania.pubgtracker.activities.HomeActivity
import com.dorlania.pubgtracker.adapters.WeaponTabAdapter
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.models.Arguments
import com.dorlania.pubgtracker.errormodel.models.GetWeaponAndCategoryData

import kotlinx.android.synthetic.main.fragment_weapons.*

// Shared between fragment instances so the weapon tabs are only built once
var weaponFragmentLists = ArrayList<Arguments>()
var weaponTitleLists = ArrayList<String>()

class WeaponsFragment : Fragment(),GetDispatch {

    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        val getWeapon = body as GetWeaponAndCategoryData

        // Stored before the tabs are built because each WeaponsListFragment finds its weapons by
        // searching ApplicationConstants.weaponList for its own id.
        ApplicationConstants.weaponList = getWeapon.categories
        if (getWeapon.categories!!.size > 0) {
            // The first tab is the one shown initially, so the selected category starts as the
            // first category's id.
            ApplicationConstants.weaponCat = getWeapon.categories!![0].id
            setTabData(getWeapon.categories)
        } else {
            Toast.makeText(ApplicationConstants.context!!, "No Data Found", Toast.LENGTH_LONG).show()
        }
    }

    override fun apiError(error: ErrorDTO) {
    }

    override fun error(body: String?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater!!.inflate(R.layout.fragment_weapons, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tabLayout.elevation = 5.0f
        }
        getWeaponCategoryList()
    }

    fun setTabData(data: List<GetWeaponAndCategoryData.Category>?) {
        // The tab lists are shared across instances. Clearing first builds new tabs from this load
        // instead of reusing those of an earlier fragment.
        weaponFragmentLists.clear()
        weaponTitleLists.clear()
        if (weaponFragmentLists.size == 0) {
            var i = 0
            for (getWeapon in data!!) {
                val b = Bundle()
                b.putInt("id", getWeapon.id)
                // Only the first category's bundle gets checkValue true; with three categories the
                // values are true, false, false.
                if (i == 0) {
                    b.putBoolean("checkValue", true)
                } else {
                    b.putBoolean("checkValue", false)
                }
                weaponFragmentLists.add(Arguments(WeaponsListFragment(), b))

                // Titles are added in the same order as fragments, so tab i pairs title i with
                // fragment i in WeaponTabAdapter.
                weaponTitleLists.add(getWeapon.weapon_category_name!!)

                ++i
            }
        }
        if (weaponFragmentLists.size > 0) {
            setViewPagerAdapter(data)
        }
    }

    private fun setViewPagerAdapter(data: List<GetWeaponAndCategoryData.Category>?) {
        val adapter = WeaponTabAdapter(weaponFragmentLists, weaponTitleLists, childFragmentManager)
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        // Selecting page 0 while the pager is already on 0 does not fire onPageSelected, so the
        // first fragment's setAdapter is called directly below. If that page has no view yet,
        // setAdapter returns and its onViewCreated fills the list later.
        tabLayout.setScrollPosition(0, 0f, true)
        viewPager.currentItem = 0
        val frag = weaponFragmentLists[0].fragment as WeaponsListFragment
        frag.setAdapter()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Position indexes data directly because weaponFragmentLists was built from the
                // same list in the same order.
                ApplicationConstants.weaponCat = data!![position].id
                val frag = weaponFragmentLists[position].fragment as WeaponsListFragment
                frag.setAdapter()
            }
        })
    }

    fun getWeaponCategoryList() {

        // A request and progress dialog happen only with a connection; otherwise the user just
        // gets a toast and no tabs are built.
        if (UtilityMethods.utility.isNetworkAvailable(activity!!)) {
            UtilityMethods.utility.showProgressDialog(activity!!, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(
                this, ResponseType.GETALLWEAPONANDCATEGORY,
                null, activity!!
            )
        } else {
            UtilityMethods.utility.showToast(activity!!, "NO Internet Connection")
        }
    }
    // Runs each time the fragment returns to the foreground, so the host activity's title is reset
    // to "Weapons" after other screens change it.
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setName("Weapons")

    }
}
