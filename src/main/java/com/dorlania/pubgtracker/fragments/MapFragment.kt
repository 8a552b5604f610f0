/*
 * Shows the list of maps after its view is created, requesting ALLMAPS through DispatchGetResponse
 * when a network is available. In apiSuccess, the map data is bound to rlMaps via MapAdapter, or
 * "No Data Found" is shown if the list is empty. The companion field mapFragment gives access to
 * the instance whose view is up, and it is null once that view is destroyed. onResume sets the
 * host's title, so the fragment must be hosted by a HomeActivity.
 */
package com.dorlania.pubgtracker.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.ServerRequests.DispatchGetResponse
import com.dorlania.pubgtracker.ServerRequests.GetDispatch
import com.dorlania.pubgtracker.ServerRequests.ResponseType
import com.dorlania.pubgtracker.activities.HomeActivity
import com.dorlania.pubgtracker.adapters.MapAdapter
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.models.GetMapData

/**
 * Receives the ALLMAPS result through the GetDispatch callbacks.
 */
class MapFragment : Fragment(), GetDispatch {
    var itemList: ArrayList<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must contain the RecyclerView rlMaps used by setAdapter.
        val view = inflater!!.inflate(R.layout.fragment_mapss, container, false)
        // Every new view overwrites this shared reference, so it points to the MapFragment whose
        // view is shown; onDestroyView clears it.
        mapFragment= this
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAllMaps()
    }

    override fun apiError(error: ErrorDTO) {

    }

    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        // The body must be a GetMapData; any other type fails this cast with a ClassCastException.
        val allMaps = body as GetMapData
        // A null data list throws here, because of the force-unwrap. An empty one takes the toast
        // branch: for example, size 0 shows the toast and size 3 builds the adapter with three
        // maps.
        if (allMaps.data!!.size > 0) {
            setAdapter(allMaps.data)
        } else {
            //no data found.
            Toast.makeText(activity as Context, "No Data Found", Toast.LENGTH_LONG).show()
        }
    }

    override fun error(body: String?) {

    }


    fun setData() {

        itemList = ArrayList()
        itemList?.add("hello")
        itemList?.add("hello")
        itemList?.add("hello")
    }

    /**
     * Requires an attached activity and an existing view, both force-cast, and it replaces any
     * previous adapter on each call.
     */
    fun setAdapter(data: List<GetMapData.Data>?) {

        val offerAdapter = MapAdapter(activity as Activity, data, this)
        view!!.findViewById<RecyclerView>(R.id.rlMaps).layoutManager =
            LinearLayoutManager(activity as Context)
        view!!.findViewById<RecyclerView>(R.id.rlMaps).adapter = offerAdapter
    }

    fun getAllMaps() {

        // When no network is reported, no request or dialog is started and only the toast appears.
        if (UtilityMethods.utility.isNetworkAvailable(activity)) {
            UtilityMethods.utility.showProgressDialog(activity, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(
                this,
                ResponseType.ALLMAPS,
                null,
                activity
            );

        } else {
            UtilityMethods.utility.showToast(activity, "NO Internet Connection")
        }


    }

    /**
     * The title is set on every resume, so it is restored when the user returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setName("Interactive Maps")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapFragment = null
    }
    companion object {
        /**
         * Readers must null-check it, since it is null before any view is created and after
         * onDestroyView.
         */
        var mapFragment: MapFragment? = null
    }
}
