/*
 * Binds vehicle records to recycler rows that show each name and picture, and opens a vehicle
 * detail screen when a row is tapped. onCreateViewHolder inflates a row and its holder looks up
 * the row's views once. onBindViewHolder then fills those views for the record at the given
 * position, and getItemCount limits positions to the list size.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.activities.VehicleDetailActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.errormodel.models.GetItemData
import com.dorlania.pubgstats.fragments.VehiclesListFragment
import com.squareup.picasso.Picasso

class VehiclesListAdapter(var activity: Activity, var itemList: List<GetItemData.Vehicle>,
                          var vehicleListFragment : VehiclesListFragment) : RecyclerView.Adapter<VehiclesListAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        var data = itemList[position]
        holder?.tvItemName!!.text = data.name
        // Picasso rejects an empty path, so an empty picture string loads null instead: that cancels
        // a recycled row's earlier load and clears its picture.
        if(data.vehicles_picture!="")
            Picasso.with(activity).load(data.vehicles_picture).into(holder.ivItemImage)
        else
            Picasso.with(activity).load(null as String?).into(holder.ivItemImage)

        // The listener is set again on every bind and captures this row's record, so a recycled
        // row opens the record it now shows, passing its id and the type "Vehicle" as extras.
        holder.rootLayout.setOnClickListener {
            activity.startActivity(Intent(activity, VehicleDetailActivity::class.java).putExtra("id",data.id).putExtra("type","Vehicle"))
            // The slide animation applies only because this runs right after startActivity.
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast throws if the layout's root view is not a RelativeLayout.
         */
        var rootLayout = view.findViewById(R.id.rootLayout) as RelativeLayout
        var tvItemName: CustomTextView = view.findViewById(R.id.tvName)
        var ivItemImage: ImageView = view.findViewById(R.id.ivImage)
    }


    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // Passing parent lets the row's layout params resolve, and attachToRoot is false because
        // RecyclerView attaches rows itself.
        var view = LayoutInflater.from(activity).inflate(R.layout.custom_vehicles, parent, false)
        return MyViewHolder(view)
    }
}
