/*
 * Shows the entries of ApplicationConstants.modeList in a RecyclerView through a ModeAdapter, but
 * starts no loading on its own. onViewCreated only calls super. The list appears when code holding
 * the companion instance calls getAllModes, which builds the adapter. instance is set in
 * onCreateView, so it refers to the most recently inflated fragment.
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

import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.adapters.ModeAdapter
import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardCategoryData

/**
 * A top-level property, so there is one list for the whole app rather than one per fragment. It
 * starts as an empty list.
 */
var dataalist: List<GetLeaderBoardCategoryData.Label> = arrayListOf()

class ModeListFragment : Fragment() {
    var itemList: ArrayList<String>? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater!!.inflate(R.layout.fragment_filter_list, container, false)
        instance = this
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    fun getAllModes() {

        setAdapter()

    }

    fun setAdapter() {
        // modeList!! throws if the constants have not been filled, so they must be set before
        // getAllModes runs. view!! requires a call after onCreateView has returned a view.
        val offerAdapter = ModeAdapter(activity!!, ApplicationConstants.modeList!!, this)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList).layoutManager = LinearLayoutManager(activity as Context)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList).adapter = offerAdapter
    }



    companion object {
        var instance: ModeListFragment? = null
    }


}
