/*
 * Shows a list of vehicles in a RecyclerView, where each row shows a vehicle's name and picture
 * and a tap opens that vehicle's detail screen. onCreateViewHolder inflates a custom_vehicles row,
 * and MyViewHolder looks up its views once. onBindViewHolder then fills the holder from itemList
 * at the given position. getItemCount limits the positions to itemList's size.
 */
package com.dorlania.pubgtracker.adapters

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.activities.VehicleDetailActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgtracker.errormodel.models.GetItemData
import com.dorlania.pubgtracker.fragments.VehiclesListFragment
import com.squareup.picasso.Picasso

class VehiclesListAdapter(var activity: Activity, var itemList: List<GetItemData.Vehicle>, var vehicleListFragment: VehiclesListFragment) : RecyclerView.Adapter<VehiclesListAdapter.MyViewHolder>() {
    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val data = itemList[position]
        // If holder is null, the !! throws here, so the later holder uses need no null check.
        holder?.tvItemName!!.text = data.name
        // Picasso rejects an empty path, so an empty picture string loads null instead, which
        // cancels a recycled row's earlier load and clears its picture.
        if (data.vehicles_picture != "")
            Picasso.with(activity).load(data.vehicles_picture).into(holder.ivItemImage)
        else
            Picasso.with(activity).load(null as String?).into(holder.ivItemImage)
        // The listener captures this row's data, so a recycled row that is bound again gets a
        // listener for its new vehicle.
        holder.rootLayout.setOnClickListener {
            // VehicleDetailActivity receives the vehicle id under "id" and the fixed type
            // "Vehicle" under "type".
            activity.startActivity(
                    Intent(activity, VehicleDetailActivity::class.java).putExtra("id", data.id)
                            .putExtra("type", "Vehicle"))
            // This must follow startActivity so that the new screen slides in from the right and
            // the list slides out to the left.
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)

        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_vehicles, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Finds the row's views once per inflated row, so binding does no view lookups.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rootLayout: RelativeLayout = view.findViewById(R.id.rootLayout)
        var tvItemName: CustomTextView = view.findViewById(R.id.tvName)
        var ivItemImage: ImageView = view.findViewById(R.id.ivImage)
    }
}
