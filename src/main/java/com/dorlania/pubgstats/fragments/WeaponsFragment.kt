/*
 * Shows weapon categories as swipeable tabs, each page a WeaponsListFragment listing that
 * category's weapons. onViewCreated starts getWeaponCategoryList, which sends a
 * GETALLWEAPONANDCATEGORY request and passes this fragment as the GetDispatch callback. apiSuccess
 * stores the categories and the first category id in ApplicationConstants, then setTabData builds
 * one page and one title per category in the top-level lists. setViewPagerAdapter binds those
 * lists to the ViewPager and tab layout. Each page change stores the chosen category id and
 * refreshes that page's list.
 */
package com.dorlania.pubgstats.fragments

import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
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
import com.dorlania.pubgstats.activities.HomeActivity
import com.dorlania.pubgstats.adapters.WeaponTabAdapter
import com.dorlania.pubgstats.customView.CustomTabLayout.TabLayoutWithArrow
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.models.Arguments
import com.dorlania.pubgstats.errormodel.models.GetWeaponAndCategoryData

/**
 * Tab fragments and titles shared by WeaponsFragment.
 */
var weaponFragmentLists = ArrayList<Arguments>()
/**
 * Kept index-aligned with weaponFragmentLists: position i in both lists belongs to category i of
 * the last answer.
 */
var weaponTitleLists = ArrayList<String>()

class WeaponsFragment: Fragment(), GetDispatch {
    override fun error(body: String?) {

    }

    override fun <T : Any?> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        // The body must be a GetWeaponAndCategoryData; any other type makes this cast throw
        // ClassCastException.
        val getWeaponCategory = body as GetWeaponAndCategoryData

        ApplicationConstants.weaponList = getWeaponCategory.categories

        // Tab 0 is selected first, so the first category's id is stored; an empty list stores
        // null.
        ApplicationConstants.weaponCat = getWeaponCategory.categories!!.firstOrNull()?.id

        // With no categories, only a toast is shown and no tabs are built.
        if (getWeaponCategory.categories!!.size > 0) {

            setTabData(getWeaponCategory.categories)

        } else {

            Toast.makeText(ApplicationConstants.context!!, "No Data Found", Toast.LENGTH_LONG).show()
        }

    }

    override fun apiError(error: ErrorDTO) {
    }


    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_weapons, container, false)

        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Elevation exists only from API 21, hence the version check.
            this.view!!.findViewById<TabLayoutWithArrow>(R.id.tabLayout).elevation = 5f
        }

        getWeaponCategoryList()
    }

    fun setTabData(data: List<GetWeaponAndCategoryData.Category>?) {
        var i = 0

        // The lists are top-level and outlive this fragment. Clearing first builds new pages and
        // titles from this answer instead of reusing those of an earlier fragment.
        weaponFragmentLists.clear()
        weaponTitleLists.clear()
        if (weaponFragmentLists.size == 0) {

            for (d in data!!) {

                var bundle = Bundle()
                // WeaponsListFragment reads "id" in onCreate to pick its weapons from
                // ApplicationConstants.weaponList.
                bundle.putInt("id", d.id)

                // Only the first page is flagged; for three categories the flags are true, false,
                // false.
                if (i == 0) {
                    bundle.putBoolean("checkValue", true)
                } else {
                    bundle.putBoolean("checkValue", false)
                }

                weaponFragmentLists.add(Arguments(WeaponsListFragment(), bundle))
                weaponTitleLists.add(d.weapon_category_name!!)

                i = i + 1

            }
        }


        // The adapter is set only when at least one page exists, so the get(0) in
        // setViewPagerAdapter has an element.
        if (weaponFragmentLists.size > 0) {
            setViewPagerAdapter(data)
        }
    }

    private fun setViewPagerAdapter(data: List<GetWeaponAndCategoryData.Category>?) {

        var weaponTabAdapter = WeaponTabAdapter(weaponFragmentLists, weaponTitleLists, childFragmentManager)
        view!!.findViewById<ViewPager>(R.id.viewPager).adapter = weaponTabAdapter
        view!!.findViewById<TabLayoutWithArrow>(R.id.tabLayout).setupWithViewPager(view!!.findViewById<ViewPager>(R.id.viewPager))

        // The listener is added only later, so this first selection is not reported to it; page
        // 0's list is refreshed directly below instead.
        view!!.findViewById<TabLayoutWithArrow>(R.id.tabLayout).setScrollPosition(0, 0f, true)

        (view!!.findViewById<ViewPager>(R.id.viewPager)).currentItem = 0

        var fragment = weaponFragmentLists.get(0).fragment
        (fragment as WeaponsListFragment).setAdapter()

        view!!.findViewById<ViewPager>(R.id.viewPager)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Position indexes data because the pages were built from data in the same order.
                ApplicationConstants.weaponCat = data!![position].id

                var fragment = weaponFragmentLists.get(position).fragment
                (fragment as WeaponsListFragment).setAdapter()

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


    }

    fun getWeaponCategoryList(){
        // With no network, only a toast is shown, and neither the progress dialog nor the request
        // is started.
        if(UtilityMethods.utility.isNetworkAvailable(activity!!)){
            UtilityMethods.utility.showProgressDialog(activity!!, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.GETALLWEAPONANDCATEGORY, null, activity!!)
        }else{
            UtilityMethods.utility.showToast(activity!!, "NO Internet Connection")
        }
    }
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setName("Weapons")
    }
}
