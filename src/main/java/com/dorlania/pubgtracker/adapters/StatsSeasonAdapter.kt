/*
 * Shows each season as a radio-button row and keeps the chosen season's urlName in the shared
 * ApplicationConstants.statsSeason. onCreateViewHolder inflates the custom_filter row. Each bind
 * reads that shared value back to set the check state, then attaches a listener that writes the
 * new choice and asks the owning StatsSeasonListFragment to run setAdapter().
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
import com.dorlania.pubgtracker.fragments.StatsSeasonListFragment

class StatsSeasonAdapter(var activity: Activity, var itemList: List<GetStats.Season>,var seasonFragment: StatsSeasonListFragment) : RecyclerView.Adapter<StatsSeasonAdapter.MyViewHolder>() {
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var radioButton: RadioButton = view.findViewById(R.id.arbCountry)
    }

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val data = itemList[position]
        // A null displayName throws here through !!, as does a null holder.
        holder!!.radioButton.text = data.displayName!!.toUpperCase()
        // Setting the check must not fire the listener an earlier item left on a recycled row.
        holder.radioButton.setOnCheckedChangeListener(null)
        // Checks the row matching the stored season, or row 0 when no season is stored, and
        // unchecks every other row.
        if (!ApplicationConstants.statsSeason.isNullOrEmpty()) {
            holder.radioButton.isChecked = data.urlName == ApplicationConstants.statsSeason
        } else {
            holder.radioButton.isChecked = position == 0
        }
        // Only a check does work here, and unchecking is ignored. The season is stored first, and
        // setAdapter() runs on the fragment only after that.
        holder.radioButton.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                ApplicationConstants.statsSeason= data.urlName
                seasonFragment.setAdapter()
            }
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
