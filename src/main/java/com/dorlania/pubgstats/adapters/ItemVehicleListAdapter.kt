/*
 * Shows a list of item rows whose only behaviour is a tap that opens VehicleDetailActivity with a
 * slide animation. The row count comes from itemList, but no row displays any of its strings,
 * because binding only sets the click listener.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.activities.VehicleDetailActivity
import com.dorlania.pubgstats.fragments.ItemVehicleListFragment

class ItemVehicleListAdapter(var activity: Activity, var itemList : ArrayList<String>?,
                             var itemVehicleListFragment: ItemVehicleListFragment)
    : RecyclerView.Adapter<ItemVehicleListAdapter.MyViewHolder>() {


    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        // The safe call skips a null holder instead of throwing.
        holder?.rootLayout?.setOnClickListener {

            activity.startActivity(Intent(activity, VehicleDetailActivity::class.java))
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)


        }
    }

    override fun getItemCount(): Int {
        // itemList is nullable by type, yet it is forced here, so the adapter throws on its first
        // count if it was given null.
        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val inflatedView = LayoutInflater.from(activity).inflate(R.layout.custom_items, parent, false)
        return MyViewHolder(inflatedView)
    }

    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var rootLayout : RelativeLayout
        init {

            rootLayout = v.findViewById(R.id.rootLayout) as RelativeLayout
        }

    }
}
