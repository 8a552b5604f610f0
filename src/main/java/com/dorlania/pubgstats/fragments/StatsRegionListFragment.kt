/*
 * Lists ApplicationConstants.statsRegionList in a RecyclerView through StatsRegionAdapter, filled
 * when the view is created and rebuilt by getAllRegions. It reuses the fragment_filter_list layout
 * of the region and season lists, so all three find their list under rlFilterList.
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
import com.dorlania.pubgstats.adapters.StatsRegionAdapter

class StatsRegionListFragment : Fragment() {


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
        var instance: StatsRegionListFragment? = null
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
    }

    fun getAllRegions() {
        setAdapter()
    }

    /**
     * Each call makes a new adapter from statsRegionList, which must be non-null, and needs the
     * view to exist.
     */
    fun setAdapter() {
        val adapter = StatsRegionAdapter(activity, ApplicationConstants.statsRegionList!!, this)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList)!!.layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList)!!.adapter = adapter

    }
}
