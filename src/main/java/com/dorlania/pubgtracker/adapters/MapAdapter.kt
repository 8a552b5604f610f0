/*
 * Lists map entries in a RecyclerView, one inflated row per GetMapData.Data item, showing the
 * map's name and its picture loaded with Picasso. Binding also sets two click handlers that both
 * open LargeImageActivity with the same slide transition. Only the whole-row handler passes the
 * map name as an extra.
 */
package com.dorlania.pubgtracker.adapters

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.dorlania.pubgtracker.R
import com.dorlania.pubgstats.activities.LargeImageActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgtracker.errormodel.models.GetMapData
import com.dorlania.pubgtracker.fragments.MapFragment
import com.squareup.picasso.Picasso

class MapAdapter(var activity: Activity, var itemList: List<GetMapData.Data>?,var mapFragment: MapFragment) : RecyclerView.Adapter<MapAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {

        // itemList must be non-null here and in getItemCount; the !! throws NullPointerException
        // otherwise.
        val item: GetMapData.Data = itemList!!.get(position)

        holder!!.ivName.setText(item.maps_name)

        Picasso.with(activity).load(item.maps_picture)
                .into(holder.ivMap)


        // This intent carries no extras, so LargeImageActivity gets no map name from this button.
        holder.imageButton.setOnClickListener {

            activity.startActivity(Intent(activity,LargeImageActivity::class.java))
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }

        holder.rlRoot.setOnClickListener {
            // The "map_name" extra carries maps_name from the item captured at this bind, so a
            // recycled row opens its current map.
            activity.startActivity(Intent(activity,LargeImageActivity::class.java).putExtra("map_name",item.maps_name))
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
    }

    override fun getItemCount(): Int {

        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val itemView = LayoutInflater.from(activity).inflate(R.layout.custom_map, parent, false)

        return MyViewHolder(itemView)
    }


    class MyViewHolder : RecyclerView.ViewHolder {
        var ivMap: RoundedImageView
        var ivName: CustomTextView
        var imageButton: ImageButton
        var rlRoot: RelativeLayout

        /**
         * Views are looked up once per holder, and the ivNext view is kept as imageButton.
         */
        constructor(view: View) : super(view) {
            ivMap = view.findViewById(R.id.ivMap)
            ivName = view.findViewById(R.id.ivName)
            imageButton = view.findViewById(R.id.ivNext)
            rlRoot = view.findViewById(R.id.rlRoot)
        }
    }


}
