/*
 * Shows a scrolling list of equipment items, each row with a name, a Picasso-loaded picture and a
 * tap that opens VehicleDetailActivity for that item. onCreateViewHolder inflates a row and caches
 * its views in MyViewHolder. onBindViewHolder fills the row for one position and replaces its
 * click listener, since a recycled row keeps the listener from its last binding.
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
import com.dorlania.pubgstats.fragments.EquipmentListFragment
import com.squareup.picasso.Picasso

class EquipmentListAdapter(var activity: Activity, var itemList : List<GetItemData.Equipment>,
                           var equipmentListFragment: EquipmentListFragment)
    : RecyclerView.Adapter<EquipmentListAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val data = itemList[position]
        holder!!.tvItemName.text = data.equipment_name
        // An empty picture string loads null, since Picasso rejects an empty path; that cancels a
        // recycled row's earlier load and clears its picture.
        if(data.equipment_picture!=""){
            Picasso.with(activity).load(data.equipment_picture).into(holder!!.ivItemImage)
        } else {
            Picasso.with(activity).load(null as String?).into(holder!!.ivItemImage)
        }
        // The listener captures this binding's data, so a tap opens the item the row shows now,
        // passing its id with the type "Equipment" as extras.
        holder!!.rootLayout.setOnClickListener({
                    activity.startActivity(Intent(activity, VehicleDetailActivity::class.java)
                        .putExtra("id",data.id)
                        .putExtra("type","Equipment"))
                    // Called right after startActivity so that the slide-in from the right applies
                    // to that transition.
                    activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)


        })
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val inflatedView = LayoutInflater.from(activity).inflate(R.layout.custom_equipment, parent, false)
        return MyViewHolder(inflatedView)
    }

    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * Found once per inflated row; the as casts throw if the layout lacks these ids or holds a
         * view of another type there.
         */
        var rootLayout : RelativeLayout = v.findViewById(R.id.rootLayout)
        var tvItemName = v.findViewById(R.id.tvName) as CustomTextView
        var ivItemImage = v.findViewById(R.id.ivImage) as ImageView


    }
}
