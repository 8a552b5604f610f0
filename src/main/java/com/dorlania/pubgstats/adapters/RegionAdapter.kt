/*
 * Lists region labels as radio buttons and keeps the chosen one in the shared
 * ApplicationConstants.region, stored as the label's urlName. Binding checks the row whose urlName
 * matches the stored region, or the first row when nothing is stored. Checking a row calls the
 * fragment's setAdapter and then saves that row's urlName.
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
import com.dorlania.pubgstats.fragments.RegionListFragment

class RegionAdapter : RecyclerView.Adapter<RegionAdapter.MyViewHolder> {
    var itemList: List<GetLeaderBoardCategoryData.Label>
    var activity: Activity
    var regionFragment: RegionListFragment

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val item = itemList.get(position)
        // A null displayName throws here.
        holder?.radioButton!!.setText(item.displayName!!.toUpperCase())
        // Setting the check must not fire the listener an earlier item left on a recycled row.
        holder.radioButton.setOnCheckedChangeListener(null)
        // For example, with a stored region of "eu", only rows whose urlName is "eu" are shown
        // checked. With the region null or empty, only position 0 is checked, but nothing is saved
        // until the user checks a row.
        if (!ApplicationConstants.region.isNullOrEmpty()) {
            if (item.urlName == ApplicationConstants.region) {
                holder?.radioButton!!.setChecked(true)
            } else {
                holder?.radioButton!!.setChecked(false)
            }
        } else {
            holder?.radioButton!!.setChecked(position == 0)
        }

        holder!!.radioButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    // setAdapter runs before the region is written, so any read of
                    // ApplicationConstants.region during that call still sees the previous value.
                    regionFragment.setAdapter()
                    ApplicationConstants.region = item.urlName

                } else {
                    // An unchecked row stays unchecked, and the stored region is left unchanged.
                    holder?.radioButton!!.setChecked(false)
                }

            }
        })
    }

    constructor(activity: Activity, itemList: List<GetLeaderBoardCategoryData.Label>, regionFragment: RegionListFragment) : super() {
        this.itemList = itemList
        this.activity = activity
        this.regionFragment = regionFragment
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
