/*
 * Shows each region as a radio-button row and keeps the chosen region's urlName in
 * ApplicationConstants.statsRegion, which every bind reads back to decide which row is checked.
 * onCreateViewHolder inflates the custom_filter row. onBindViewHolder sets the upper-cased display
 * name, picks the check state and attaches a listener that calls setAdapter() on the owning
 * StatsRegionListFragment and stores the newly chosen region.
 */
package com.dorlania.pubgtracker.adapters

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import com.dorlania.pubgtracker.ApplicationConstants
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.errormodel.models.GetStats
import com.dorlania.pubgtracker.fragments.StatsRegionListFragment

class StatsRegionAdapter(var activity: Activity, var itemList: List<GetStats.Region>, var regionFragment: StatsRegionListFragment) : RecyclerView.Adapter<StatsRegionAdapter.MyViewHolder>() {
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var radioButton: RadioButton = view.findViewById(R.id.arbCountry)
    }

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val data = itemList[position]
        // A null displayName throws here through !!, as does a null holder.
        holder!!.radioButton.text = data.displayName!!.toUpperCase()
        // Setting the check must not fire the listener an earlier item left on a recycled row.
        holder.radioButton.setOnCheckedChangeListener(null)
        // When a region is stored, only the row whose urlName equals it is checked. When none is
        // stored (null or empty), row 0 is checked, so with items A and B and nothing stored, A
        // shows checked.
        if (!ApplicationConstants.statsRegion.isNullOrEmpty()) {
            if (data.urlName == ApplicationConstants.statsRegion) holder.radioButton.isChecked = true
            else holder.radioButton.isChecked = false
        } else {
            holder.radioButton.isChecked = position == 0
        }

        holder.radioButton.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                regionFragment.setAdapter()
                ApplicationConstants.statsRegion = data.urlName
            } else holder.radioButton.isChecked = false
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val inflate = LayoutInflater.from(activity).inflate(R.layout.custom_filter, parent, false)
        return MyViewHolder(inflate)
    }
}
