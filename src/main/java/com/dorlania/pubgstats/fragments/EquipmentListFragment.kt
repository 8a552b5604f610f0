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
import com.dorlania.pubgstats.adapters.EquipmentListAdapter
import kotlinx.android.synthetic.main.fragment_itemlist.*

class EquipmentListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_itemlist, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
    }

    fun setAdapter() {
        val listAdapter = EquipmentListAdapter(activity as Activity, ApplicationConstants.equipmentList!!, this@EquipmentListFragment)
        rlItemList.layoutManager = LinearLayoutManager(activity as Context)
        rlItemList.adapter = listAdapter
    }

}
