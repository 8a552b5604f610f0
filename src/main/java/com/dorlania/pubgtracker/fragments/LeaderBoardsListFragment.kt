/*
 * Shows one leaderboard category as a list of ranks. getLeaderBoard joins the filters into one
 * comma-separated argument, sends the GETLEADERBOARDLIST request and labels the page with the
 * category name. apiSuccess then puts the returned ranks into the RecyclerView through setAdapter.
 * The page keeps no filter state of its own, because LeaderBoardsFragment passes the filters in on
 * every call.
 */
package com.dorlania.pubgtracker.fragments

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
import com.dorlania.pubgtracker.adapters.LeaderBoardAdapter
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.models.GetLeaderBoardListModel

import java.util.ArrayList

class LeaderBoardsListFragment : Fragment(), GetDispatch {
    var itemList: ArrayList<String>? = null

    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        // A null rank list throws here. An empty one still replaces the adapter, so rows from the
        // earlier filters are cleared while the toast is shown.
        var getLeaderBoardListModel = body as GetLeaderBoardListModel
        if (getLeaderBoardListModel.ranks!!.size > 0) {
            setAdapter(getLeaderBoardListModel.ranks!!)
        } else {
            Toast.makeText(activity, "No players found for these filters.", Toast.LENGTH_LONG).show()
            setAdapter(getLeaderBoardListModel.ranks!!)
        }
    }

    override fun apiError(error: ErrorDTO) {

    }

    override fun error(body: String?) {

    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_leaderboards_list, container, false)
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Builds a new adapter and layout manager on every call, so the whole list is replaced. The
     * page's view must already exist.
     */
    fun setAdapter(data: List<GetLeaderBoardListModel.Ranks>) {
        val offerAdapter = LeaderBoardAdapter(activity, data, this)
        view.findViewById<RecyclerView>(R.id.rlLeaderBoard).layoutManager = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.rlLeaderBoard).adapter = offerAdapter
    }

    fun getLeaderBoard(region: String, season: String, mode: String, category: String, catName: String) {
        // The filters are joined in a fixed order with no escaping. For example, r, s, m and c
        // become "r,s,m,c".
        val APIString = region + "," + season + "," + mode + "," + category
        if (UtilityMethods.utility.isNetworkAvailable(activity)) {
            UtilityMethods.utility.showProgressDialog(activity, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.GETLEADERBOARDLIST, APIString, activity)
            // The label changes when the request is sent, not when the answer arrives. It is left
            // unchanged when there is no network.
            view.findViewById<CustomTextView>(R.id.tvValue).text = catName
        } else {
            UtilityMethods.utility.showToast(activity, "NO Internet Connection")
        }
    }
}
