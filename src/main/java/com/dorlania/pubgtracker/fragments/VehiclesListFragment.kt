/*
 * Shows the entries of ApplicationConstants.vehicleList as a vertical list in rlItemList, built as
 * soon as the fragment's view has been created.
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
import com.dorlania.pubgtracker.adapters.VehiclesListAdapter

import kotlinx.android.synthetic.main.fragment_itemlist.view.*

class VehiclesListFragment : Fragment() {

    var itemList : ArrayList<String>? = null
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater!!.inflate(R.layout.fragment_itemlist, container, false)
        return v
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because setAdapter uses the fragment's view, which is null before onCreateView
        // returns.
        setAdapter()
    }

    fun setAdapter() {
        // Throws if vehicleList has not been filled, because of !!. The adapter gets this fragment
        // as a back-reference.
        val adp = VehiclesListAdapter(activity, ApplicationConstants.vehicleList!!, this)
        view.rlItemList.layoutManager = LinearLayoutManager(activity)
        view.rlItemList.adapter = adp
    }
}
