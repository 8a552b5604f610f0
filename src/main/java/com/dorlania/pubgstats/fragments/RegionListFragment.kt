/*
 * Shows the regions held in ApplicationConstants.regionList in a RecyclerView through
 * RegionAdapter, filling it as soon as the view is created. getAllRegions builds a new adapter
 * from the same list again.
 */
package com.dorlania.pubgstats.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.adapters.RegionAdapter
import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardCategoryData

/**
 * Top-level property, so there is one value for the whole process, reachable from any file in this
 * package.
 */
var dataList: List<GetLeaderBoardCategoryData.Label> = ArrayList()

class RegionListFragment : Fragment() {


    var itemList: ArrayList<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater!!.inflate(R.layout.fragment_filter_list, container, false)
        return rootView
    }

    companion object {
        var instance: RegionListFragment? = null

    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()

    }


    // Lets outside code refresh the list after regionList changes; it replaces the adapter instead
    // of notifying the old one.
    fun getAllRegions() {
        setAdapter()
    }


    // regionList must be set and the view must exist before this runs, or the non-null assertions
    // throw.
    fun setAdapter() {
        val adapter = RegionAdapter(activity, ApplicationConstants.regionList!!, this)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList)!!.layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList)!!.adapter = adapter

    }
}
