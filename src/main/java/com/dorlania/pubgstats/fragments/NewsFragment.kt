/*
 * Loads the news list from the server as soon as the fragment's view exists and shows it in a
 * RecyclerView. onViewCreated calls getAllNews, which checks the network, shows a progress dialog
 * and sends an ALLNEWS request with the fragment as the GetDispatch callback. The answer comes
 * back through apiSuccess, which hands the items to setAdapter. The companion reference lets other
 * code reach the fragment while its view is alive.
 */
package com.dorlania.pubgstats.fragments

import android.annotation.SuppressLint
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
import com.dorlania.pubgstats.adapters.NewsAdapter
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.models.GetNewsData

class NewsFragment : Fragment(), GetDispatch {


    var itemList: ArrayList<String>? = null
    /**
     * The body is cast to GetNewsData. If its data list has, say, three items, they go to
     * setAdapter; if the list is empty, only a long toast is shown.
     */
    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return
        var allNews = body as GetNewsData
        if (allNews.data!!.size > 0) {
            setAdapter(allNews.data as java.util.ArrayList<GetNewsData.Data>)
        } else {
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_LONG).show()
        }
    }

    override fun apiError(error: ErrorDTO) {

    }

    override fun error(body: String?) {

    }

    companion object {
        /**
         * Holds the fragment whose view currently exists, or null between onDestroyView and the
         * next onCreateView.
         */
        var newsFragment: NewsFragment? = null

    }

    override fun onCreateView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater!!.inflate(R.layout.fragment_news, container, false)
        // Sets the companion reference on every view creation, so it points at the instance whose
        // view is shown; onDestroyView clears it.
        newsFragment = this
        return rootView
    }

    fun setData() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAllNews()

    }

    /**
     * Needs a live view, and passes the fragment itself to NewsAdapter as the third argument.
     */
    fun setAdapter(list: ArrayList<GetNewsData.Data>) {
        val adapter = NewsAdapter(activity, list, this)
        view!!.findViewById<RecyclerView>(R.id.rlNews)!!.layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rlNews)!!.adapter = adapter

    }


    fun getAllNews() {
        if (UtilityMethods.utility.isNetworkAvailable(activity)) {
            UtilityMethods.utility.showProgressDialog(activity, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.ALLNEWS, null, activity)

        } else {
            UtilityMethods.utility.showToast(activity, "NO Internet Connection")
        }
    }

    /**
     * The host must be a HomeActivity, or the cast throws; the screen name is set again each time
     * the page resumes.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setName("News & Giveaways")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        newsFragment = null
    }


}
