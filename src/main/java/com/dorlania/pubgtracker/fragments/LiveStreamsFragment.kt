/*
 * Shows live streams in a list once the fragment's view exists. If a network is available, it
 * shows a "Please Wait" dialog and asks DispatchPubgGetResponse for GETLIVESTREAMS, passing itself
 * as the callback. The answer arrives in apiSuccess, which casts the body to a list of
 * GetLiveStreams and hands it to setAdapter. setAdapter binds a LiveStreamAdapter and a vertical
 * LinearLayoutManager to rlStreamsLive. Without a network, only a toast is shown and no request is
 * made.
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
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.ServerRequests.DispatchPubgGetResponse
import com.dorlania.pubgtracker.ServerRequests.GetDispatch
import com.dorlania.pubgtracker.ServerRequests.ResponseType
import com.dorlania.pubgtracker.adapters.LiveStreamAdapter
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.models.GetLiveStreams

/**
 * Implements GetDispatch so the request layer can report back through apiSuccess, apiError or
 * error.
 */
class LiveStreamsFragment : Fragment(), GetDispatch {
    var itemList: ArrayList<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must contain the RecyclerView rlStreamsLive that setAdapter looks up.
        val view = inflater!!.inflate(R.layout.fragment_streamers_live, container, false)
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting the request here means getView() already returns the inflated layout that
        // setAdapter needs.
        getLiveStreams()
    }

    override fun apiError(error: ErrorDTO) {

    }

    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        // Because of type erasure, only the List part is checked here; the element type relies on
        // GETLIVESTREAMS producing GetLiveStreams items.
        val data = body as List<GetLiveStreams>
        setAdapter(data)
    }

    override fun error(body: String?) {

    }

    fun setData() {

        itemList = ArrayList()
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
        itemList?.add("hello")
    }

    /**
     * Needs the fragment attached with its view present, since activity and view are force-cast.
     * It builds a new adapter and layout manager on every call, and streams is passed to
     * LiveStreamAdapter as is, null included.
     */
    fun setAdapter(streams: List<GetLiveStreams>?) {

        val offerAdapter = LiveStreamAdapter(activity as Activity, streams, this)
        view!!.findViewById<RecyclerView>(R.id.rlStreamsLive).layoutManager =
            LinearLayoutManager(activity as Context)
        view!!.findViewById<RecyclerView>(R.id.rlStreamsLive).adapter = offerAdapter
    }

    fun getLiveStreams() {

        // The progress dialog and the request happen only when a network is reported; otherwise
        // the list stays empty.
        if (UtilityMethods.utility.isNetworkAvailable(activity)) {
            UtilityMethods.utility.showProgressDialog(activity, "", "Please Wait")
            DispatchPubgGetResponse.dispatchResponse(
                this,
                ResponseType.GETLIVESTREAMS,
                null,
                activity
            );

        } else {
            UtilityMethods.utility.showToast(activity, "NO Internet Connection")
        }


    }
}
