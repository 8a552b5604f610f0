/*
 * Lists ammunition items in a RecyclerView, one row per entry of itemList, each showing a name and
 * a picture. RecyclerView calls onCreateViewHolder to inflate a row and keep its views in
 * MyViewHolder, then onBindViewHolder to fill that row for a position, reusing holders as rows
 * scroll. Tapping a row opens VehicleDetailActivity with the item's id and the type "Ammunition",
 * sliding in from the right.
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
import com.dorlania.pubgstats.fragments.AmmunitionListFragment
import com.squareup.picasso.Picasso

class AmmunitionListAdapter(var activity: Activity, var itemList : List<GetItemData.Ammunition>, var ammunitionListFragment: AmmunitionListFragment) : RecyclerView.Adapter<AmmunitionListAdapter.MyViewHolder>() {
    /**
     * Runs each time a holder is reused, so the text, picture and click listener are all reset
     * here.
     */
    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {

        val item = itemList[position]

        holder!!.tvItemName.text = item.ammunitions_name

        // Picasso rejects an empty path, so a row with no picture loads null instead, which cancels
        // a recycled row's earlier load and clears its picture.
        if(item.ammunitions_picture != ""){
            Picasso.with(activity).load(item.ammunitions_picture).into(holder.ivItemImage)
        } else {
            Picasso.with(activity).load(null as String?).into(holder.ivItemImage)
        }

        // The listener captures this position's item, and rebinding replaces it.
        holder.rootLayout.setOnClickListener {

            activity.startActivity(Intent(activity, VehicleDetailActivity::class.java).putExtra("id", item.id).putExtra("type","Ammunition"))
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)

        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // Passing false lets RecyclerView attach the row itself, while parent still supplies its
        // layout params.
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_cosmeticcs, parent, false)

        return MyViewHolder(view)
    }

    class MyViewHolder(view : View):RecyclerView.ViewHolder(view){
        var rootLayout: RelativeLayout = view.findViewById(R.id.rootLayout)
        var tvItemName : CustomTextView = view.findViewById(R.id.tvName)
        var ivItemImage : ImageView = view.findViewById(R.id.ivImage)
    }

}
