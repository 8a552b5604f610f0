/*
 * Shows each region as a radio-button row and keeps the shared ApplicationConstants.statsRegion in
 * step with the row the user picks. On bind, a row is checked when its urlName equals the stored
 * region, or, when none is stored, only the first row is. Checking a row calls the fragment's
 * setAdapter and stores that row's urlName.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.errormodel.models.GetStats
import com.dorlania.pubgstats.fragments.StatsRegionListFragment

class StatsRegionAdapter(var activity: Activity, var itemList: List<GetStats.Region>, var regionFragment: StatsRegionListFragment) :
        RecyclerView.Adapter<StatsRegionAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val data = itemList[position]
        // displayName must be non-null here; it is upper-cased only for display, while urlName is
        // what gets compared and stored.
        holder?.radioButton!!.text = data.displayName!!.toUpperCase()

        // Setting the check must not fire the listener an earlier item left on a recycled row.
        holder.radioButton.setOnCheckedChangeListener(null)
        // With no region stored yet, position 0 acts as the default; for example, with three
        // regions only row 0 starts checked.
        if (ApplicationConstants.statsRegion.isNullOrEmpty()) {
            holder?.radioButton!!.isChecked = position == 0

        } else {

            // This is an exact string match, so a stored value that matches no urlName leaves
            // every row unchecked.
            if (data.urlName == ApplicationConstants.statsRegion) {
                holder?.radioButton!!.isChecked = true
            } else {
                holder?.radioButton!!.isChecked = false
            }

        }

        // The listener is attached only after the check state is set, so binding a row never
        // writes the region by itself.
        holder.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                regionFragment.setAdapter()
                ApplicationConstants.statsRegion = data.urlName
            } else {
                holder?.radioButton!!.isChecked = false
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        val mView = LayoutInflater.from(activity).inflate(R.layout.custom_filter, parent, false)
        return MyViewHolder(mView)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var radioButton: RadioButton = view.findViewById(R.id.arbCountry)
    }


}
