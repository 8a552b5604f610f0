/*
 * Shows leaderboard region labels as radio buttons, with the selection kept in the shared
 * ApplicationConstants.region. Each bind recomputes a row's check state from that shared value
 * instead of from the button's own state. When the user checks a row, its urlName is written back
 * and the fragment is asked to setAdapter. Rows behave as a single choice because every rebind
 * compares against the one stored region.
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
import com.dorlania.pubgtracker.errormodel.models.GetLeaderBoardCategoryData
import com.dorlania.pubgtracker.fragments.RegionListFragment

class RegionAdapter(var activity: Activity, var itemList: List<GetLeaderBoardCategoryData.Label>, var regionFragment : RegionListFragment) : RecyclerView.Adapter<RegionAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        var item = itemList[position]
        // Labels are shown upper-cased, and a null displayName throws here.
        holder?.radioButton!!.text = item.displayName!!.toUpperCase()


        // Setting the check must not fire the listener an earlier item left on a recycled row.
        holder.radioButton.setOnCheckedChangeListener(null)
        if (!ApplicationConstants.region.isNullOrEmpty()){

            // For example, with region stored as "na", the row whose urlName is "na" is checked
            // and every other row is cleared.
            if (item.urlName == ApplicationConstants.region){
                holder?.radioButton!!.isChecked = true
            }
            else{
                holder?.radioButton!!.isChecked = false
            }

        }
        else{
            // With no region chosen yet, the first entry is preselected
            holder?.radioButton!!.isChecked = position == 0
        }



        // The listener is attached only after the check state above is set, so those assignments
        // never reach it.
        holder?.radioButton?.setOnCheckedChangeListener { buttonView, isChecked ->


            if (isChecked) {
                // Asks the fragment to set its adapter, then stores this row's urlName as the
                // shared region.
                regionFragment.setAdapter()
                ApplicationConstants.region = item.urlName
            }
            else{
                holder?.radioButton!!.isChecked = false
            }

        }

    }




    override fun getItemCount(): Int {
        return  itemList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // Region and season rows share the custom_filter layout.
        var view = LayoutInflater.from(activity).inflate(R.layout.custom_filter,parent,false)
        return MyViewHolder(view)
    }

    class MyViewHolder(view :View) :RecyclerView.ViewHolder(view)
    {
        var radioButton: RadioButton = view.findViewById(R.id.arbCountry)

    }

}
