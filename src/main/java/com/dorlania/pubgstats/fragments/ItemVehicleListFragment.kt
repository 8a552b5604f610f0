/*
 * Shows a list of strings in a vertical RecyclerView. The caller sets itemList, and onViewCreated
 * builds the adapter from it. Calling setAdapter again rebuilds the list from the current
 * itemList.
 */
package com.dorlania.pubgstats.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.adapters.ItemVehicleListAdapter

class ItemVehicleListFragment : Fragment() {
    /**
     * May still be null when setAdapter runs; it is passed to the adapter unchanged.
     */
    var itemList: ArrayList<String>? = null
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_itemlist, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
    }

    /**
     * Needs a created view, since view!! throws otherwise.
     */
    fun setAdapter() {
        val adapter = ItemVehicleListAdapter(activity, itemList, this)
        view!!.findViewById<RecyclerView>(R.id.rlItemList).layoutManager = LinearLayoutManager(getActivity())
        view!!.findViewById<RecyclerView>(R.id.rlItemList).adapter = adapter
    }
}
