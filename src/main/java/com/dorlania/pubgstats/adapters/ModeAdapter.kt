/*
 * Shows leaderboard modes as a single-choice list of radio buttons backed by the shared
 * ApplicationConstants.mode. onBindViewHolder checks the row whose urlName equals the saved mode,
 * or row 0 when no mode is saved. Checking a row stores its urlName and calls
 * modeFragment.setAdapter().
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
import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardCategoryData
import com.dorlania.pubgstats.fragments.ModeListFragment

class ModeAdapter(activity: Activity, itemList: List<GetLeaderBoardCategoryData.Label>, modeFragment: ModeListFragment) : RecyclerView.Adapter<ModeAdapter.MyViewHolder>() {

    var activity: Activity = activity
    var itemList: List<GetLeaderBoardCategoryData.Label> = itemList
    var modeFragment: ModeListFragment = modeFragment

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val data = itemList[position]
        // Labels are shown in upper case, and displayName must be non-null.
        holder?.radioButton!!.text = data.displayName!!.toUpperCase()

        // Setting the check must not fire the listener an earlier item left on a recycled row.
        holder.radioButton.setOnCheckedChangeListener(null)
        // Check the saved mode, or the first entry when no mode is saved, and uncheck the others
        if (!ApplicationConstants.mode.isNullOrEmpty()) {
            // For example, if the saved mode equals row 3's urlName, only row 3 binds as checked.
            holder.radioButton.isChecked = data.urlName == ApplicationConstants.mode
        } else
            holder?.radioButton!!.isChecked = position == 0

        // Only a check stores the mode, and an uncheck is ignored. For example, with no saved mode
        // row 0 shows checked. Tapping row 2 stores its urlName, so on the next bind only row 2
        // matches.
        holder.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ApplicationConstants.mode = data.urlName
                modeFragment.setAdapter()
            }
        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_filter, parent, false)
        return MyViewHolder(view!!)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var radioButton:RadioButton = view.findViewById(R.id.arbCountry)
    }
}
