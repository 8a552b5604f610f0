/*
 * Shows equipment in a RecyclerView and opens a detail screen on tap. Rows inflated from
 * custom_equipment get a name and a picture from itemList. Tapping a row's root layout starts
 * VehicleDetailActivity for that item and slides it in from the right.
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
import com.dorlania.pubgstats.fragments.EquipmentListFragment
import com.squareup.picasso.Picasso

class EquipmentListAdapter(
    var activity: Activity,
    var itemList: List<GetItemData.Equipment>,
    var equipmentListFragment: EquipmentListFragment
) : RecyclerView.Adapter<EquipmentListAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val data = itemList[position]

        // The !! makes a null holder throw; after it, holder is smart-cast to non-null for the
        // lines below.
        holder?.tvItemName!!.text = data.equipment_name
        // An empty picture string loads null, which cancels a recycled row's earlier load and
        // clears its picture.
        if (data.equipment_picture != "") {
            Picasso.with(activity).load(data.equipment_picture)
                .into(holder.ivItemImage)
        } else {
            Picasso.with(activity).load(null as String?).into(holder.ivItemImage)
        }
        // The listener is replaced on every bind, so a recycled row opens the item now at its
        // position, not the one it first showed.
        holder.rootLayout.setOnClickListener {

            // Only the item's id and the fixed string "Equipment" are passed, under the keys "id"
            // and "type", not the whole item.
            activity.startActivity(Intent(activity, VehicleDetailActivity::class.java)
                .putExtra("id", data.id)
                .putExtra("type", "Equipment"))

            // This must follow startActivity so these animations replace the default transition
            // for that launch.
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)

        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_equipment, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These casts throw when the row is created if custom_equipment lacks any of these ids or
         * they have other view types.
         */
        var rootLayout = view.findViewById<View>(R.id.rootLayout) as RelativeLayout
        var tvItemName = view.findViewById<View>(R.id.tvName) as CustomTextView
        var ivItemImage = view.findViewById<View>(R.id.ivImage) as ImageView
    }
}
