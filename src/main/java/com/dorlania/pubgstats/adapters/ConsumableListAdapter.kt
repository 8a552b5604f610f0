/*
 * Lists consumable items in a RecyclerView, one row per entry of itemList, showing each item's
 * name and picture. onCreateViewHolder inflates a row and MyViewHolder looks up its views once,
 * then onBindViewHolder fills the row for a given position as RecyclerView recycles holders.
 * Tapping a row starts VehicleDetailActivity with the item's id and the type "Consumable", using
 * the right-to-left transition.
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
import com.dorlania.pubgstats.fragments.ConsumableListFragment
import com.squareup.picasso.Picasso

class ConsumableListAdapter(var activity: Activity, var itemList : List<GetItemData.Consumable>, var consumableListFragment: ConsumableListFragment) : RecyclerView.Adapter<ConsumableListAdapter.MyViewHolder>() {
    /**
     * RecyclerView calls this for each position shown, so all per-row state is set here.
     */
    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {

        val item = itemList[position]

        holder!!.tvItemName.text = item.consumables_name

        // An empty picture string loads null, since Picasso refuses an empty path; that cancels a
        // recycled row's earlier load and clears its picture.
        if(item.consumables_picture != ""){
            Picasso.with(activity).load(item.consumables_picture).into(holder.ivItemImage)
        } else {
            Picasso.with(activity).load(null as String?).into(holder.ivItemImage)
        }

        holder.rootLayout.setOnClickListener {

            // Keyed by "id" and "type".
            activity.startActivity(Intent(activity, VehicleDetailActivity::class.java).putExtra("id", item.id).putExtra("type","Consumable"))
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)

        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // Passing false leaves attaching to RecyclerView.
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_cosmeticcs, parent, false)

        return MyViewHolder(view)
    }

    /**
     * Looks up the row's views once when the row is created, so binding reads these fields instead
     * of searching the row again; a missing id or a view of another type fails here, when the row
     * is created.
     */
    class MyViewHolder(view : View):RecyclerView.ViewHolder(view){
        var rootLayout: RelativeLayout = view.findViewById(R.id.rootLayout)
        var tvItemName : CustomTextView = view.findViewById(R.id.tvName)
        var ivItemImage : ImageView = view.findViewById(R.id.ivImage)
    }

}
