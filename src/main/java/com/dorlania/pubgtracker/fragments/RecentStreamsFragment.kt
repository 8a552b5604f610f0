/*
 * Downloads recent streams and shows them in a RecyclerView through a RecentStreamAdapter.
 * onViewCreated calls getRecentStreams, which needs a network connection, shows a progress dialog
 * and sends a GETRECENTSTREAMS request through DispatchPubgGetResponse, with this fragment
 * receiving the callbacks. A successful body goes straight to setAdapter, with no empty-list
 * check, so an empty result gives an empty list and no message. Both failure callbacks show their
 * payload as a toast. Every call casts activity, so the fragment must be attached when they run.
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
import com.dorlania.pubgtracker.adapters.RecentStreamAdapter
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.models.GetLiveStreams

import java.util.ArrayList

class RecentStreamsFragment : Fragment(), GetDispatch {

    var itemList: ArrayList<String>? = null

    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        // Because of type erasure, this cast checks only that the body is a List. A wrong element
        // type fails later, when the adapter reads the items.
        val data = body as List<GetLiveStreams>
        setAdapter(data)

    }

    override fun apiError(error: ErrorDTO) {
        // The toast shows whatever text ErrorDTO.toString gives.
        UtilityMethods.utility.showToast(activity as Context, error.toString())
    }

    override fun error(body: String?) {
        // A null body is shown as the text "null".
        UtilityMethods.utility.showToast(activity as Context, body.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater!!.inflate(R.layout.fragment_streamers_recent, container, false)
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRecentStreams()
    }

    fun getRecentStreams() {
        if (UtilityMethods.utility.isNetworkAvailable(activity as Context)) {
            UtilityMethods.utility.showProgressDialog(activity as Context, "", "Please Wait")
            DispatchPubgGetResponse.dispatchResponse(
                this@RecentStreamsFragment,
                ResponseType.GETRECENTSTREAMS, null, activity as Context
            )
        } else {
            UtilityMethods.utility.showToast(activity as Context, "NO Internet Connection")
        }
    }

    /**
     * The list may be null, and it is passed to the adapter unchanged. The view must exist,
     * because of view!!.
     */
    fun setAdapter(streams: List<GetLiveStreams>?) {
        val offerAdapter = RecentStreamAdapter(activity as Activity, streams, this)
        view!!.findViewById<RecyclerView>(R.id.rlStreamRecent).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rlStreamRecent).adapter = offerAdapter
    }

}
