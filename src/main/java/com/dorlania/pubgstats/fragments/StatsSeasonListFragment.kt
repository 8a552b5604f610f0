/*
 * Shows the season names held in ApplicationConstants.statsSeasonList as a vertical list in
 * rlFilterList. Inflating the view also stores this fragment in the companion instance, so other
 * code can reach it and call getAllSeasons. getAllSeasons only binds the adapter, so it must run
 * after the view exists.
 */
package com.dorlania.pubgstats.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.adapters.StatsSeasonAdapter
import kotlinx.android.synthetic.main.fragment_filter_list.*

class StatsSeasonListFragment : Fragment() {

    var itemList: ArrayList<String>? = null

    companion object {
        /**
         * Holds the most recently inflated fragment; each onCreateView overwrites it and nothing
         * here clears it.
         */
        var instance: StatsSeasonListFragment? = null
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater!!.inflate(R.layout.fragment_filter_list, container, false)
        instance = this
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun getAllSeasons() {
        setAdapter()
    }

    fun setAdapter() {
        // The !! throws if statsSeasonList is still null; the adapter also receives this fragment.
        val filterAdapter = StatsSeasonAdapter(activity as Activity, ApplicationConstants.statsSeasonList!!, this@StatsSeasonListFragment)
        rlFilterList.layoutManager = LinearLayoutManager(activity as Context)
        rlFilterList.adapter = filterAdapter
    }

}
