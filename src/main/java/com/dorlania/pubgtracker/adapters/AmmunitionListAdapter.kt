/*
 * Fills a RecyclerView with ammunition rows, each showing an item's name and picture. RecyclerView
 * inflates rows through onCreateViewHolder and fills them for a position in onBindViewHolder. The
 * valid positions come from getItemCount, which is the size of itemList. Tapping a row opens
 * VehicleDetailActivity with the item's id and the type "Ammunition".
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
import com.dorlania.pubgstats.fragments.AmmunitionListFragment
import com.squareup.picasso.Picasso

class AmmunitionListAdapter(var activity: Activity, var itemList: List<GetItemData.Ammunition>, var ammunitionListFragment: AmmunitionListFragment) : RecyclerView.Adapter<AmmunitionListAdapter.MyViewHolder>() {
    /**
     * Looks up its three views once per inflated row, so the row layout must contain views with
     * the ids rootLayout, tvName and ivImage.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rootLayout: RelativeLayout = view.findViewById(R.id.rootLayout)
        var tvItemName: CustomTextView = view.findViewById(R.id.tvName)
        var ivItemImage: ImageView = view.findViewById(R.id.ivImage)
    }

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {

        var item = itemList.get(position)

        // The !! makes a null holder throw here, before any view is bound.
        holder?.tvItemName!!.text = item.ammunitions_name

        // An empty picture string loads null, which cancels a recycled row's earlier load and
        // clears its picture.
        if (item.ammunitions_picture != "") {
            Picasso.with(activity)
                    .load(item.ammunitions_picture)
                    .into(holder.ivItemImage)
        } else {
            Picasso.with(activity).load(null as String?).into(holder.ivItemImage)
        }

        // The listener is set again on every bind, so a recycled row opens the item now at its
        // position rather than the one it showed before.
        holder.rootLayout.setOnClickListener {
            activity.startActivity(
                    Intent(activity, VehicleDetailActivity::class.java)
                            .putExtra("id", item.id)
                            .putExtra("type", "Ammunition")
            )
            // This is called right after startActivity so that the slide animation applies to that
            // transition.
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Inflating with attachToRoot false lets parent supply layout params while RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        return MyViewHolder(
                LayoutInflater.from(activity).inflate(R.layout.custom_cosmeticcs, parent, false))
    }
}
