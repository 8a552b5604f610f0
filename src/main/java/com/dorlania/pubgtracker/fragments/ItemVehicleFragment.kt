/*
 * Shows the items-and-vehicles screen. Once its view exists it asks for all item data over the
 * network. When the answer arrives, it stores six lists in ApplicationConstants and builds six tab
 * pages for a ViewPager. fragmentList and titleList feed ItemVehicleTabAdapter. The page-change
 * listener then calls setAdapter on whichever page is selected, so its index-to-class casts depend
 * on the order in which apiSuccess fills fragmentList. With no network, only a toast is shown and
 * no tabs are built.
 */
package com.dorlania.pubgtracker.fragments

import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorlania.pubgtracker.ApplicationConstants
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.ServerRequests.DispatchGetResponse
import com.dorlania.pubgtracker.ServerRequests.GetDispatch
import com.dorlania.pubgtracker.ServerRequests.ResponseType
import com.dorlania.pubgtracker.activities.HomeActivity
import com.dorlania.pubgtracker.adapters.ItemVehicleTabAdapter
import com.dorlania.pubgstats.customView.CustomTabLayout.TabLayoutWithArrow
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.models.GetItemData
import com.dorlania.pubgstats.fragments.EquipmentListFragment
import com.dorlania.pubgstats.fragments.AttachmentListFragment
import com.dorlania.pubgstats.fragments.CosmeticsListFragment
import com.dorlania.pubgstats.fragments.ConsumableListFragment
import com.dorlania.pubgstats.fragments.AmmunitionListFragment

class ItemVehicleFragment:Fragment(), GetDispatch{
    /**
     * Pages and their tab titles are paired by index; both start empty and are filled only in
     * apiSuccess.
     */
    var fragmentList:ArrayList<Fragment> = ArrayList<Fragment>()
    var titleList:ArrayList<String>  = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater!!.inflate(R.layout.fragment_items_vehicles,container,false)
        return view
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setName("Items & Vehicles")
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View elevation exists only from Lollipop (API 21), so older devices keep the tab bar
        // flat.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            this.view.findViewById<TabLayoutWithArrow>(R.id.tabLayout).elevation=5F
        }
        // Runs on every view creation, so coming back to this fragment fetches the data again.
        getAllItems()
    }

    private fun setViewPagerAdapter(){
        // childFragmentManager is used because the pages are nested inside this fragment.
        val viewPagerAdapter = ItemVehicleTabAdapter(activity,fragmentList,titleList,childFragmentManager)
        view.findViewById<ViewPager>(R.id.viewPager).adapter = viewPagerAdapter
        view.findViewById<TabLayoutWithArrow>(R.id.tabLayout).setupWithViewPager(view.findViewById<ViewPager>(R.id.viewPager))
        // Scrolls the tab strip and the pager to index 0, the EQUIPMENT tab.
        view.findViewById<TabLayoutWithArrow>(R.id.tabLayout).setScrollPosition(0,0F,true)
        view.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(0)

        view.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // After a recreated view the pager keeps its earlier pages, which fill themselves;
                // listed ones have no view then.
                fragmentList[position].view ?: return
                // Each index must match the class added at that position in apiSuccess; for
                // example, 3 is VehiclesListFragment. Any other order throws ClassCastException
                // here.
                when(position){
                    0-> (fragmentList[0] as EquipmentListFragment).setAdapter()
                    1-> (fragmentList[1] as AttachmentListFragment).setAdapter()
                    2-> (fragmentList[2] as CosmeticsListFragment).setAdapter()
                    3-> (fragmentList[3] as VehiclesListFragment).setAdapter()
                    4-> (fragmentList[4] as ConsumableListFragment).setAdapter()
                    5-> (fragmentList[5] as AmmunitionListFragment).setAdapter()

                }
            }

        })
    }

    private fun getAllItems(){
        // activity!! throws if the fragment is no longer attached when this runs.
        if(UtilityMethods.utility.isNetworkAvailable(activity!!)){
            UtilityMethods.utility.showProgressDialog(activity,"","Please Wait")
            // Passes this as the GetDispatch callback, so the answer comes back through apiSuccess
            // or one of the error methods.
            DispatchGetResponse.dispatchResponse(this,ResponseType.ALLITEMS,null, activity)
        }else{
            UtilityMethods.utility.showToast(activity,"NO Internet Connection")
        }
    }

    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        // The cast assumes the body is a GetItemData; the response type is not checked first.
        val getDataFromApi = body as GetItemData
        // Kept in the shared ApplicationConstants rather than in this fragment, so the lists
        // outlive it and are overwritten by each fetch.
        ApplicationConstants.equipmentList = getDataFromApi.equipments
        ApplicationConstants.attachmentList = getDataFromApi.attachments
        ApplicationConstants.cosmeticsList = getDataFromApi.cosmetics
        ApplicationConstants.vehicleList = getDataFromApi.vehicles
        ApplicationConstants.consumableList= getDataFromApi.consumables
        ApplicationConstants.ammunitionList =getDataFromApi.ammunitions

        // Clearing first keeps six tabs when the view is recreated. The two lists must stay the
        // same length and order.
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

        setViewPagerAdapter()
    }

    override fun error(body: String?) {

    }

    override fun apiError(error: ErrorDTO) {

    }
}
