/*
 * Shows ApplicationConstants.seasonList in a RecyclerView through a SeasonAdapter. Unlike the
 * other list fragments, onViewCreated builds nothing, so the list stays empty until getAllSeasons
 * is called. onCreateView publishes the instance through the companion so that this call can reach
 * the fragment.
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
import com.dorlania.pubgtracker.adapters.SeasonAdapter
import com.dorlania.pubgtracker.errormodel.models.GetLeaderBoardCategoryData

import java.util.ArrayList

/**
 * This list is top-level, so it exists once per process. Nothing in this file reads or writes it.
 */
var data: MutableList<GetLeaderBoardCategoryData.Label> = mutableListOf()

class SeasonListFragment : Fragment() {

    companion object {
        var instance: SeasonListFragment? = null
    }

    var itemList: ArrayList<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater!!.inflate(R.layout.fragment_filter_list, container, false)
        // The instance is reassigned every time the view is inflated and is never cleared here.
        instance = this@SeasonListFragment
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun getAllSeasons() {
        // This must run after onCreateView, because setAdapter needs view!!.
        setAdapter()
    }

    fun setAdapter() {
        val offerAdapter =
            SeasonAdapter(activity as Activity, ApplicationConstants.seasonList!!, this)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList).adapter = offerAdapter
    }
}
