/*
 * Shows ApplicationConstants.seasonList in a RecyclerView through SeasonAdapter, but only when
 * getAllSeasons is called; creating the view leaves the list empty. onCreateView stores the
 * fragment in the companion instance, so outside code can make that call once the view exists.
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
import com.dorlania.pubgstats.adapters.SeasonAdapter
import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardCategoryData

/**
 * Top-level property with one value per process, visible across this package; it cannot share the
 * name dataList from RegionListFragment.kt, since both sit in the same package.
 */
var data: List<GetLeaderBoardCategoryData.Label> = ArrayList()

class SeasonListFragment : Fragment() {


    var itemList: ArrayList<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater!!.inflate(R.layout.fragment_filter_list, container, false)
        instance = this
        return rootView
    }

    companion object {
        var instance: SeasonListFragment? = null

    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun getAllSeasons() {
        setAdapter()


    }

    // Calling this before onCreateView has returned, or after the view is gone, throws on view!!;
    // seasonList must also be non-null.
    fun setAdapter() {
        val adapter = SeasonAdapter(activity, ApplicationConstants.seasonList!!, this)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList)!!.layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList)!!.adapter = adapter

    }
}
