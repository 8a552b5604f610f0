/*
 * Shows one list in a RecyclerView, using a vertical LinearLayoutManager and an
 * ItemVehicleListAdapter built from itemList.
 */
package com.dorlania.pubgtracker.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.adapters.ItemVehicleListAdapter

class ItemVehicleListFragment:Fragment() {
    /**
     * Null until a caller sets it; it is read only when setAdapter runs, so a later assignment
     * shows only after another setAdapter call.
     */
    var itemList:ArrayList<String>?=null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater!!.inflate(R.layout.fragment_itemlist,container,false)
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here because setAdapter looks up the RecyclerView through view, which exists only
        // from this point on.
        setAdapter()
    }

    /**
     * Public so a parent can rebuild the list. Each call makes a new adapter and layout manager.
     */
    fun setAdapter(){
        val adapter = ItemVehicleListAdapter(activity,itemList,this)
        view.findViewById<RecyclerView>(R.id.rlItemList).layoutManager= LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.rlItemList).adapter = adapter
    }


}
