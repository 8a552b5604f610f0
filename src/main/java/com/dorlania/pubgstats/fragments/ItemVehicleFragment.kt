/*
 * Shows game items and vehicles as six tabbed pages loaded from a single server request. Once the
 * view exists, getAllItems asks for all items with this fragment as the callback. apiSuccess
 * stores the six lists in ApplicationConstants, rebuilds the parallel fragment and title lists,
 * then calls setViewPagerAdapter. That method wires the pager to the tabs and refreshes a page's
 * list each time its tab is selected.
 */
package com.dorlania.pubgstats.fragments

import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.ServerRequests.DispatchGetResponse
import com.dorlania.pubgstats.ServerRequests.GetDispatch
import com.dorlania.pubgstats.ServerRequests.ResponseType
import com.dorlania.pubgstats.activities.HomeActivity
import com.dorlania.pubgstats.adapters.ItemVehicleTabAdapter
import com.dorlania.pubgstats.customView.CustomTabLayout.TabLayoutWithArrow
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.models.GetItemData

class ItemVehicleFragment : Fragment(), GetDispatch {
    /**
     * Pages in tab order. Filled only in apiSuccess, so it stays empty until the request succeeds.
     */
    var fragmentList = ArrayList<Fragment>()
    /**
     * Tab captions, indexed the same as fragmentList.
     */
    var titleList = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_items_vehicles, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The elevation property only exists from API 21, hence the version guard.
            this.view!!.findViewById<TabLayoutWithArrow>(R.id.tabLayout).elevation = 5f
        }
        // A new request starts every time the view is created, including after recreation.
        getAllItems()

    }

    private fun setViewPagerAdapter() {
        // The pages are nested inside this fragment, so they must be managed by
        // childFragmentManager.
        val adapter = ItemVehicleTabAdapter(activity, fragmentList, titleList, childFragmentManager)
        view!!.findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        view!!.findViewById<TabLayoutWithArrow>(R.id.tabLayout).setupWithViewPager(view!!.findViewById<ViewPager>(R.id.viewPager))
        // Moves the tab indicator to the first tab to match the page chosen on the next line.
        view!!.findViewById<TabLayoutWithArrow>(R.id.tabLayout).setScrollPosition(0, 0f, true)
        view!!.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(0)
        view!!.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Refresh the list of the tab that just became visible
            override fun onPageSelected(position: Int) {
                // Each index's cast assumes the order tabs are added in apiSuccess; reordering
                // those adds makes the wrong cast throw ClassCastException here. After a recreated
                // view the pager keeps its earlier pages, which fill themselves; listed ones have
                // no view then.
                fragmentList[position].view ?: return
                // Only positions 0 to 5 exist; any other position matches no branch and does
                // nothing.
                when (position) {
                    0 -> (fragmentList[0] as EquipmentListFragment).setAdapter()
                    1 -> (fragmentList[1] as AttachmentListFragment).setAdapter()
                    2 -> (fragmentList[2] as CosmeticsListFragment).setAdapter()
                    3 -> (fragmentList[3] as VehiclesListFragment).setAdapter()
                    4 -> (fragmentList[4] as ConsumableListFragment).setAdapter()
                    5 -> (fragmentList[5] as AmmunitionListFragment).setAdapter()
                }
            }

        })

    }

    private fun getAllItems() {
        // activity!! throws if the fragment is no longer attached.
        if (UtilityMethods.utility.isNetworkAvailable(activity!!)) {
            UtilityMethods.utility.showProgressDialog(activity, "", "Please Wait")
            // The answer comes back through apiSuccess or apiError on this fragment.
            DispatchGetResponse.dispatchResponse(this, ResponseType.ALLITEMS, null, activity)
        } else {
            UtilityMethods.utility.showToast(activity, "NO Internet Connection")
        }
    }


    override fun error(body: String?) {
    }

    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        // Unchecked cast: a body of any other type throws ClassCastException here. The response
        // type is not checked.
        val responseModel: GetItemData = body as GetItemData
        // These lists are shared state and remain set after this fragment is gone.
        ApplicationConstants.equipmentList = responseModel.equipments
        ApplicationConstants.attachmentList = responseModel.attachments
        ApplicationConstants.cosmeticsList = responseModel.cosmetics
        ApplicationConstants.vehicleList = responseModel.vehicles
        ApplicationConstants.consumableList = responseModel.consumables
        ApplicationConstants.ammunitionList = responseModel.ammunitions

        // Add order sets tab position, and titleList must stay parallel to fragmentList: the same
        // index is the same tab. Clearing first keeps six tabs when the view is recreated.
        fragmentList.clear()
        titleList.clear()
        fragmentList.add(EquipmentListFragment())
        titleList.add("EQUIPMENT")

        fragmentList.add(AttachmentListFragment())
        titleList.add("ATTACHMENTS")

        fragmentList.add(CosmeticsListFragment())
        titleList.add("COSMETICS")

        fragmentList.add(VehiclesListFragment())
        titleList.add("VEHICLES")

        fragmentList.add(ConsumableListFragment())
        titleList.add("CONSUMABLES")

        fragmentList.add(AmmunitionListFragment())
        titleList.add("AMMUNITION")

        // Must run after both lists are filled, because the adapter is built from them.
        setViewPagerAdapter()
    }

    override fun apiError(error: ErrorDTO) {

    }

    /**
     * Assumes the host is HomeActivity; any other activity makes the cast throw.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setName("Items & Vehicles")
    }
}
