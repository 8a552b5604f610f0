/*
 * Downloads the news list when the screen's view is created and shows it in a RecyclerView.
 * onViewCreated calls getAllNews, which checks the network, shows a progress dialog and sends an
 * ALLNEWS request with this fragment as the GetDispatch callback. apiSuccess turns the body into
 * GetNewsData and either builds a NewsAdapter or shows a toast when the list is empty. apiError
 * and error have empty bodies, so a failed request shows nothing here. The companion holds the
 * live instance between onCreateView and onDestroyView.
 */
package com.dorlania.pubgtracker.fragments

import android.annotation.SuppressLint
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
import com.dorlania.pubgtracker.adapters.NewsAdapter
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.models.GetNewsData

import java.util.ArrayList

class NewsFragment : Fragment(), GetDispatch {

    var itemList: ArrayList<String>? = null

    companion object {
        var newsFragment: NewsFragment? = null
    }

    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The user may have left the screen before the answer came: nothing is shown then.
        view ?: return

        // The generic body is cast without a check, so a body that is not GetNewsData throws
        // ClassCastException, and a null data field throws at the !! below.
        val allNews = body as GetNewsData

        if (allNews.data!!.size > 0) {
            // This cast holds only if the parsed list is really an ArrayList at runtime.
            setAdapter(allNews.data as ArrayList<GetNewsData.Data>)
        } else {
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_LONG).show()
        }
    }

    override fun apiError(error: ErrorDTO) {

    }

    override fun error(body: String?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater!!.inflate(R.layout.fragment_news, container, false)
        // Published through the companion so other code can reach the current instance. It is
        // reassigned every time the view is created and cleared in onDestroyView.
        newsFragment = this@NewsFragment
        return view
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAllNews()
    }

    fun setData() {

    }

    /**
     * Each call builds a new adapter and layout manager, replacing any earlier list. view!! needs
     * the view to exist, which apiSuccess checks first.
     */
    fun setAdapter(list: ArrayList<GetNewsData.Data>) {
        val offerAdapter = NewsAdapter(activity as Activity, list, this)
        view!!.findViewById<RecyclerView>(R.id.rlNews).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rlNews).adapter = offerAdapter
    }

    fun getAllNews() {
        // activity is cast to a non-null Context, so this must only run while the fragment is
        // attached.
        if (UtilityMethods.utility.isNetworkAvailable(activity as Context)) {
            UtilityMethods.utility.showProgressDialog(activity as Context, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(
                this@NewsFragment, ResponseType.ALLNEWS, null,
                activity as Context
            )
        } else {
            UtilityMethods.utility.showToast(activity as Context, "NO Internet Connection")
        }

    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setName("News & Giveaways")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the companion from keeping a fragment whose view has been
        // destroyed.
        newsFragment = null
    }
}
