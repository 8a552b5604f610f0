/*
 * Lists rows from custom_items, one per string in itemList. onBindViewHolder never reads the
 * strings, so every row looks the same, and a tap on any row opens VehicleDetailActivity with no
 * extras.
 */
package com.dorlania.pubgtracker.adapters

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.activities.VehicleDetailActivity
import com.dorlania.pubgtracker.fragments.ItemVehicleListFragment

class ItemVehicleListAdapter(
    var activity: Activity,
    var itemList: ArrayList<String>?,
    var itemVehicleListFragment: ItemVehicleListFragment
) : RecyclerView.Adapter<ItemVehicleListAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        if (holder != null) {
            // rootLayout has a non-null type, so the ?. never skips this; the listener is simply
            // replaced on each bind.
            holder.rootLayout?.setOnClickListener {

                activity.startActivity(Intent(activity, VehicleDetailActivity::class.java))
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)

            }
        }
    }

    override fun getItemCount(): Int {
        // The !! makes a null itemList throw when RecyclerView asks for the count, instead of
        // showing zero rows.
        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_items, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast throws when the row is created if custom_items has no rootLayout of this type.
         */
        var rootLayout = view.findViewById<View>(R.id.rootLayout) as RelativeLayout
    }
}
