/*
 * Shows the names in ApplicationConstants.vehicleList as a vertical list in rlItemList. The list
 * is bound once per view creation, from onViewCreated.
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
import com.dorlania.pubgstats.adapters.VehiclesListAdapter
import kotlinx.android.synthetic.main.fragment_itemlist.*

class VehiclesListFragment : Fragment() {

    var itemList:ArrayList<String>? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater!!.inflate(R.layout.fragment_itemlist, container, false)
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens here because rlItemList is looked up in the inflated view, which exists
        // only after onCreateView returns.
        setAdapter()
    }

    fun setAdapter() {
        // The !! throws if vehicleList has not been filled; the adapter also receives this
        // fragment.
        val filterAdapter = VehiclesListAdapter(activity as Activity, ApplicationConstants.vehicleList!!, this@VehiclesListFragment)
        rlItemList.layoutManager = LinearLayoutManager(activity as Context)
        rlItemList.adapter = filterAdapter
    }

}
