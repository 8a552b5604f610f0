/*
 * Shows ApplicationConstants.regionList in a RecyclerView through a RegionAdapter. The adapter is
 * built in onViewCreated, and getAllRegions builds it again, so a caller can refresh the list
 * after the shared region list changes.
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
import com.dorlania.pubgtracker.adapters.RegionAdapter
import com.dorlania.pubgtracker.errormodel.models.GetLeaderBoardCategoryData

import java.util.ArrayList

/**
 * This list is top-level, so it exists once per process and is visible outside this class. Nothing
 * in this file reads or writes it.
 */
var dataList: MutableList<GetLeaderBoardCategoryData.Label> = mutableListOf()

class RegionListFragment : Fragment() {

    var itemList: ArrayList<String>? = null

    companion object {
        var instance: RegionListFragment? = null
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
        setAdapter()
    }

    fun setAdapter() {
        val offerAdapter =
            RegionAdapter(activity as Activity, ApplicationConstants.regionList!!, this)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList).adapter = offerAdapter
    }

}
