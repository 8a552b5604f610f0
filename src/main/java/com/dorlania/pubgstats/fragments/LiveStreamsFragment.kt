/*
 * Loads the live streams list from the server and shows it in a RecyclerView once the fragment's
 * view exists. onViewCreated calls getLiveStreams, which checks the network, shows a progress
 * dialog and hands the request to DispatchPubgGetResponse with this fragment as the GetDispatch
 * callback. Without a network, only a toast appears and nothing is requested. A successful answer
 * arrives in apiSuccess, which passes the list to setAdapter to build a LiveStreamAdapter for the
 * list.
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

import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.ServerRequests.DispatchPubgGetResponse
import com.dorlania.pubgstats.ServerRequests.GetDispatch
import com.dorlania.pubgstats.ServerRequests.ResponseType
import com.dorlania.pubgstats.adapters.LiveStreamAdapter
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.models.GetLiveStreams

class LiveStreamsFragment : Fragment(), GetDispatch {
    override fun apiError(error: ErrorDTO) {

    }

    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        // Because of type erasure, only the List type is checked here, not its elements. A body of
        // the wrong element type fails later, when an item is read.
        val data = body as List<GetLiveStreams>
        setAdapter(data)
    }


    override fun error(body: String?) {


    }

    var itemList: ArrayList<String>? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater!!.inflate(R.layout.fragment_streamers_live, container, false)
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getLiveStreams()

    }

    fun setData() {
        itemList = ArrayList<String>()
        itemList?.add("hello")
        itemList?.add("hello")
        itemList?.add("hello")
        itemList?.add("hello")
        itemList?.add("hello")
        itemList?.add("hello")
        itemList?.add("hello")
        itemList?.add("hello")
        itemList?.add("hello")
        itemList?.add("hello")
        itemList?.add("hello")
        itemList?.add("hello")
        itemList?.add("hello")
        itemList?.add("hello")

    }

    /**
     * Each call looks up the RecyclerView, gives it a vertical LinearLayoutManager and replaces
     * any earlier adapter with a new one. view!! throws once the view is destroyed, which is why
     * apiSuccess returns first when view is null.
     */
    fun setAdapter(streams: List<GetLiveStreams>?) {
        val offerAdapter = LiveStreamAdapter(activity!!, streams, this)
        view!!.findViewById<RecyclerView>(R.id.rlStreamsLive).layoutManager = LinearLayoutManager(activity as Context)
        view!!.findViewById<RecyclerView>(R.id.rlStreamsLive).adapter = offerAdapter
    }

    /**
     * activity!! throws if the fragment is detached. Called from onViewCreated, the fragment is
     * attached.
     */
    fun getLiveStreams() {
        if (UtilityMethods.getUtility().isNetworkAvailable(activity!!)) {
            UtilityMethods.getUtility().showProgressDialog(activity!!, "", "Please Wait")
            DispatchPubgGetResponse.dispatchResponse(this, ResponseType.GETLIVESTREAMS, null, activity!!)
        } else {
            UtilityMethods.getUtility().showToast(activity!!, "NO Internet Connection")

        }
    }
}
