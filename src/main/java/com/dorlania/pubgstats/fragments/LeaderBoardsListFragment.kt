/*
 * Shows one leaderboard category as a list. getLeaderBoard joins region, season, mode and category
 * into one comma-separated argument, sends the request and labels the page with the category name.
 * The answer comes back through apiSuccess, which hands the ranks to setAdapter to fill the
 * RecyclerView. LeaderBoardsFragment calls getLeaderBoard when the page is first shown, when it is
 * selected and after the filters change.
 */
package com.dorlania.pubgstats.fragments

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
import com.dorlania.pubgstats.adapters.LeaderBoardAdapter
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardListModel

class LeaderBoardsListFragment : Fragment(), GetDispatch {
    var itemList: ArrayList<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater!!.inflate(com.dorlania.pubgstats.R.layout.fragment_leaderboards_list, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        val getLeaderBoardList = body as GetLeaderBoardListModel
        // An empty rank list still goes to setAdapter, so the rows from the earlier filter are
        // replaced by an empty list while the toast explains why; a null list throws.
        if (getLeaderBoardList.ranks!!.size > 0) {
            setAdapter(getLeaderBoardList.ranks!!)
        } else {
            Toast.makeText(
                activity,
                "No players found for these filters.",
                Toast.LENGTH_LONG
            ).show()
            setAdapter(getLeaderBoardList.ranks!!)
        }
    }

    override fun apiError(error: ErrorDTO) {

    }
    override fun error(body: String?) {

    }

    /**
     * Each answer builds a new adapter and layout manager, so the list always shows only the
     * latest answer.
     */
    fun setAdapter(data: List<GetLeaderBoardListModel.Ranks>) {
        val matchOfferAdapter = LeaderBoardAdapter(activity, data,this)
        view!!.findViewById<RecyclerView>(R.id.rlLeaderBoard).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rlLeaderBoard).adapter = matchOfferAdapter

    }

    /**
     * For region "eu", season "s1", mode "solo" and category "kills", the argument is
     * "eu,s1,solo,kills"; catName is used only for the page label.
     */
    fun getLeaderBoard(region: String, season: String, mode: String, category: String, catName: String) {

        var APIString = "$region,$season,$mode,$category"
        if (UtilityMethods.utility.isNetworkAvailable(activity)) {
            UtilityMethods.utility.showProgressDialog(
                activity,
                "",
                "Please Wait"
            )
            DispatchGetResponse.dispatchResponse(
                this,
                ResponseType.GETLEADERBOARDLIST,
                APIString,
                activity
            )

            // The label is set when the request is sent, not when the answer arrives, so it names
            // the new category while the list is loading; the view must already exist here.
            view!!.findViewById<CustomTextView>(R.id.tvValue).text = catName

        } else {
            UtilityMethods.utility.showToast(
                activity,
                "NO Internet Connection"
            )
        }
    }
}
