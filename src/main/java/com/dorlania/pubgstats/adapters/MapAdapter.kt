/*
 * Lists game maps, with each row showing a picture and a name, and opens a large-image screen for
 * the tapped map. Rows are inflated in onCreateViewHolder, their views are found once in
 * MyViewHolder, and onBindViewHolder fills them from itemList by position. The arrow button and
 * the whole row both start the same screen. Each passes only the map name as an extra and plays
 * the same slide transition.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.activities.LargeImageActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgstats.errormodel.models.GetMapData
import com.dorlania.pubgstats.fragments.MapFragment
import com.squareup.picasso.Picasso

class MapAdapter(activity: Activity, itemList: List<GetMapData.Data>?, mapFragment: MapFragment) : RecyclerView.Adapter<MapAdapter.MyViewHolder>() {
    var activity: Activity = activity
    var itemList: List<GetMapData.Data>? = itemList
    var mapFragment: MapFragment = mapFragment

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        // Rows follow itemList order by index, and itemList must be non-null whenever rows are
        // bound or counted.
        val data = itemList!![position]
        holder?.ivName!!.text = data.maps_name
        // The picture is fetched asynchronously from maps_picture into the row's rounded image
        // view.
        Picasso.with(activity).load(data.maps_picture).into(holder.ivMap)

        // Both click targets carry the same handler, so tapping the arrow or anywhere else on the
        // row opens the same screen.
        holder?.imageButton?.setOnClickListener {

            activity.startActivity(Intent(activity, LargeImageActivity::class.java)
                    .putExtra("map_name", data.maps_name))
            // The transition call follows startActivity so the slide-in animation applies to this
            // launch.
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
        holder?.rlRoot?.setOnClickListener {

            activity.startActivity(Intent(activity, LargeImageActivity::class.java)
                    .putExtra("map_name", data.maps_name))
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
    }

    override fun getItemCount(): Int {
        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_map, parent, false)
        return MyViewHolder(view!!)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivMap:RoundedImageView = view.findViewById(R.id.ivMap)
        var ivName:CustomTextView = view.findViewById(R.id.ivName)
        /**
         * This field holds the view with id ivNext, the arrow button on each row.
         */
        var imageButton:ImageButton = view.findViewById(R.id.ivNext)
        var rlRoot:RelativeLayout = view.findViewById(R.id.rlRoot)
    }
}
