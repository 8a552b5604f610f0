/*
 * Shows ApplicationConstants.statsRegionList in a RecyclerView through a StatsRegionAdapter. The
 * adapter is built in onViewCreated, and getAllRegions rebuilds it with a new adapter and layout
 * manager, so a refresh reads the current contents of the shared list.
 */
package com.dorlania.pubgtracker.fragments

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorlania.pubgtracker.ApplicationConstants
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.adapters.StatsRegionAdapter

import java.util.ArrayList

class StatsRegionListFragment : Fragment() {

    var itemList: ArrayList<String>? = null

    companion object {
        var instance: StatsRegionListFragment? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater!!.inflate(R.layout.fragment_filter_list, container, false)
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
    }

    fun getAllRegions() {
        // The view must still exist when this is called, because setAdapter uses view!!.
        setAdapter()
    }

    fun setAdapter() {
        val offerAdapter =
            StatsRegionAdapter(activity as Activity, ApplicationConstants.statsRegionList!!, this)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList).adapter = offerAdapter
    }


}
