/*
 * Fetches recent streams through DispatchPubgGetResponse when the view is created and lists them
 * in a RecyclerView. getRecentStreams checks the network, shows a progress dialog and sends a
 * GETRECENTSTREAMS request with the fragment as callback. apiSuccess passes the result to
 * setAdapter, and both error callbacks show their text as a toast. Unlike the news screen, an
 * empty result still reaches the adapter.
 */
package com.dorlania.pubgstats.fragments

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
import com.dorlania.pubgstats.adapters.RecentStreamAdapter
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.models.GetLiveStreams

class RecentStreamsFragment : Fragment(), GetDispatch {


    var itemList: ArrayList<String>? = null
    /**
     * Because of type erasure, the cast checks only that the body is a List; the element type is
     * not checked until an item is used as GetLiveStreams.
     */
    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        var allStreams = body as List<GetLiveStreams>
        setAdapter(allStreams)
    }

    override fun apiError(error: ErrorDTO) {
        UtilityMethods.utility.showToast(activity, error.toString());

    }

    /**
     * A null body shows the text "null", since toString on a null String? returns that word.
     */
    override fun error(body: String?) {
        UtilityMethods.utility.showToast(activity, body.toString());
    }

    override fun onCreateView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater!!.inflate(R.layout.fragment_streamers_recent, container, false)
        return rootView
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRecentStreams()

    }


    fun getRecentStreams() {
        if (UtilityMethods.utility.isNetworkAvailable(activity)) {
            UtilityMethods.utility.showProgressDialog(activity, "", "Please Wait")
            DispatchPubgGetResponse.dispatchResponse(
                this,
                ResponseType.GETRECENTSTREAMS,
                null,
                activity
            )
        } else {
            UtilityMethods.utility.showToast(activity, "NO Internet Connection")
        }
    }


    /**
     * The list may be null and is passed to RecentStreamAdapter unchanged.
     */
    fun setAdapter(streams: List<GetLiveStreams>?) {
        val adapter = RecentStreamAdapter(activity, streams, this)
        view!!.findViewById<RecyclerView>(R.id.rlStreamRecent)!!.layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rlStreamRecent)!!.adapter = adapter

    }


}
