/*
 * Shows the season entries from ApplicationConstants.statsSeasonList as a vertical list in
 * rlFilterList. The list is not built when the view is created; it appears only once code calls
 * getAllSeasons or setAdapter, which it can do through the companion instance.
 */
package com.dorlania.pubgtracker.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorlania.pubgtracker.ApplicationConstants
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.adapters.StatsSeasonAdapter

import kotlinx.android.synthetic.main.fragment_filter_list.view.*

class StatsSeasonListFragment : Fragment() {

    companion object {
        // Most recently created instance of this fragment
        var instance: StatsSeasonListFragment? = null
    }

    var itemList: ArrayList<String>? = null
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater!!.inflate(R.layout.fragment_filter_list, container, false)
        // Set only once the layout is inflated, so instance is null until the first onCreateView.
        instance = this@StatsSeasonListFragment
        return v
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    fun getAllSeasons() {
        setAdapter()
    }

    fun setAdapter() {
        // Needs statsSeasonList to be non-null, or !! throws, and needs the view to exist, so call
        // this only after onCreateView. The adapter gets this fragment as a back-reference.
        val adp = StatsSeasonAdapter(activity, ApplicationConstants.statsSeasonList!!, this)
        view.rlFilterList.layoutManager = LinearLayoutManager(activity)
        view.rlFilterList.adapter = adp
    }
}
