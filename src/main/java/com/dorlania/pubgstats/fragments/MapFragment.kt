/*
 * Requests the interactive maps from the server and lists them, or shows "No Data Found" when the
 * list is empty. onViewCreated starts getAllMaps, which checks the network and shows a progress
 * dialog. It then dispatches an ALLMAPS request through DispatchGetResponse, with this fragment
 * receiving the answer in apiSuccess. The companion field mapFragment is set in onCreateView and
 * cleared in onDestroyView, so outside callers see a fragment only while its view exists. onResume
 * sets the screen title through HomeActivity, which ties the fragment to that host.
 */
package com.dorlania.pubgstats.fragments

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.ServerRequests.DispatchGetResponse
import com.dorlania.pubgstats.ServerRequests.GetDispatch
import com.dorlania.pubgstats.ServerRequests.ResponseType
import com.dorlania.pubgstats.activities.HomeActivity
import com.dorlania.pubgstats.adapters.MapAdapter
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.models.GetMapData

class MapFragment : Fragment(), GetDispatch {
    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        val allMaps = body as GetMapData
        // data!! throws if the response has no data field. An empty list goes to the toast
        // instead: size 0 shows "No Data Found", while size 3 builds an adapter with three rows.
        if (allMaps.data!!.size > 0) {
            setAdapter(allMaps.data)

        } else {
            Toast.makeText(activity as Context, "No Data Found", Toast.LENGTH_LONG).show()
        }
    }

    override fun apiError(error: ErrorDTO) {


    }

    override fun error(body: String?) {


    }

    var itemList: ArrayList<String>? = null
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater!!.inflate(R.layout.fragment_mapss, container, false)
        // Set each time a view is inflated, so it refers to the latest instance. onDestroyView
        // clears it.
        mapFragment = this
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAllMaps()


    }

    fun setData() {
        itemList = ArrayList()
        itemList?.add("hello")
        itemList?.add("hello")
        itemList?.add("hello")


    }

    /**
     * Same setup as the other list screens: a vertical LinearLayoutManager plus a new MapAdapter,
     * replacing any previous one. view!! requires that the view still exists.
     */
    fun setAdapter(data: List<GetMapData.Data>?) {
        val offerAdapter = MapAdapter(activity!!, data, this)
        view!!.findViewById<RecyclerView>(R.id.rlMaps).layoutManager = LinearLayoutManager(activity as Context)
        view!!.findViewById<RecyclerView>(R.id.rlMaps).adapter = offerAdapter
    }

    fun getAllMaps() {
        if (UtilityMethods.getUtility().isNetworkAvailable(activity!!)) {
            UtilityMethods.getUtility().showProgressDialog(activity!!, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.ALLMAPS, null, activity!!)
        } else {
            UtilityMethods.getUtility().showToast(activity!!, "NO Internet Connection")

        }

    }

    /**
     * The cast throws ClassCastException under any other activity. Because this runs on every
     * resume, the title is restored after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setName("Interactive Maps")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapFragment = null
    }

    /**
     * Holds the fragment whose view is shown, for callers outside this class.
     */
    companion object {
        var mapFragment: MapFragment? = null
    }
}
