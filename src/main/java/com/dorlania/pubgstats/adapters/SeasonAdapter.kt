/*
 * Lists season labels as radio buttons and keeps the chosen one in the shared
 * ApplicationConstants.season, stored as the label's urlName. Binding checks the row that matches
 * the stored season, or the first row when none is stored. Checking a row saves its urlName and
 * then calls the fragment's setAdapter.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardCategoryData
import com.dorlania.pubgstats.fragments.SeasonListFragment

class SeasonAdapter : RecyclerView.Adapter<SeasonAdapter.MyViewHolder> {
    var itemList: List<GetLeaderBoardCategoryData.Label>

    var activity: Activity
    var seasonFragment: SeasonListFragment

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val item = itemList.get(position)
        // A null displayName throws here.
        holder?.radioButton!!.setText(item.displayName!!.toUpperCase())
        // Setting the check must not fire the listener an earlier item left on a recycled row.
        holder.radioButton.setOnCheckedChangeListener(null)
        if (!ApplicationConstants.season.isNullOrEmpty()) {
            // A row is checked exactly when its urlName equals the stored season, so if several
            // labels share that urlName, each of them is shown checked.
            holder?.radioButton!!.setChecked(item.urlName == ApplicationConstants.season)
        } else {
            // With no stored season, the first label is shown checked, but
            // ApplicationConstants.season stays empty until a row is actually checked.
            holder?.radioButton!!.setChecked(position == 0)
        }

        holder!!.radioButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    // The season is saved before setAdapter runs, the reverse of the order in
                    // RegionAdapter, so that call already sees the new value. Unchecking a row
                    // changes nothing here.
                    ApplicationConstants.season = item.urlName
                    seasonFragment.setAdapter()

                }

            }
        })
    }

    constructor(activity: Activity, itemList: List<GetLeaderBoardCategoryData.Label>, seasonFragment: SeasonListFragment) : super() {
        this.itemList = itemList
        this.activity = activity
        this.seasonFragment = seasonFragment
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val itemView: View = LayoutInflater.from(activity).inflate(R.layout.custom_filter, parent, false)
        return MyViewHolder(itemView)
    }

    public class MyViewHolder : RecyclerView.ViewHolder {
        var radioButton: RadioButton

        constructor(view: View) : super(view) {
            radioButton = view.findViewById(R.id.arbCountry) as RadioButton

        }
    }
}
