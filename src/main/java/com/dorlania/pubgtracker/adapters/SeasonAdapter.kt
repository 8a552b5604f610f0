/*
 * Presents leaderboard season labels as radio buttons, following the same pattern as the region
 * list but keyed on ApplicationConstants.season. A bind checks a row when its urlName equals the
 * stored season, or checks position 0 when no season is stored. When the user checks a row, its
 * urlName is stored before the fragment is asked to setAdapter. Unchecking a row does nothing,
 * because the newly checked row carries the update.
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
import com.dorlania.pubgtracker.fragments.SeasonListFragment

class SeasonAdapter(var activity: Activity, var itemList: List<GetLeaderBoardCategoryData.Label>, var seasonFragment : SeasonListFragment) : RecyclerView.Adapter<SeasonAdapter.MyViewHolder>() {
    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        var item : GetLeaderBoardCategoryData.Label = itemList[position]

        holder?.radioButton!!.text = item.displayName!!.toUpperCase()

        // Setting the check must not fire the listener an earlier item left on a recycled row.
        holder.radioButton.setOnCheckedChangeListener(null)
        if (!ApplicationConstants.season.isNullOrEmpty()){
            // One comparison sets the state either way: a stored season equal to this row's
            // urlName gives true, and any other value gives false.
            holder?.radioButton!!.isChecked = item.urlName == ApplicationConstants.season

        }
        else
        {
            // With no season chosen yet, the first entry is preselected
            holder?.radioButton!!.isChecked = position == 0
        }



        // Attached after the check state is set, so the binding itself does not trigger a season
        // change.
        holder?.radioButton?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
            {
                // The season is stored first, so it is already updated by the time setAdapter
                // runs.
                ApplicationConstants.season = item.urlName
                seasonFragment!!.setAdapter()
            }

        }
    }



    override fun getItemCount(): Int {
        return  itemList.size
    }



    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        var view = LayoutInflater.from(activity).inflate(R.layout.custom_filter,parent,false)
        return MyViewHolder(view)
    }

    class MyViewHolder(view : View) : RecyclerView.ViewHolder(view)
    {
        var radioButton: RadioButton = view.findViewById<RadioButton>(R.id.arbCountry)
    }
}
