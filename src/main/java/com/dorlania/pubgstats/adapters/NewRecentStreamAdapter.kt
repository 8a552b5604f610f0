/*
 * Shows a list of NewRecentStream entries in a RecyclerView using custom_streams_recent rows,
 * built the same way as the live list: onCreateViewHolder inflates each row, MyViewHolder caches
 * its views, and onBindViewHolder fills them in. Here the button found by btnCheckStats opens
 * WebViewActivity with the entry's video_url as the "url" extra, followed by a slide transition.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.activities.WebViewActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgstats.errormodel.models.NewRecentStream
import com.dorlania.pubgstats.fragments.RecentStreamsFragment

class NewRecentStreamAdapter(var activity: Activity, var itemList: List<NewRecentStream>?, var recentStreamsFragment: RecentStreamsFragment): RecyclerView.Adapter<NewRecentStreamAdapter.MyViewHolder>() {
    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {

        val element = itemList?.get(position)
        holder?.personName?.text = element?.display_name

        holder?.btnSeeVideo?.setOnClickListener{
            activity.overridePendingTransition(R.anim.enter_from_right,R.anim.exit_to_left)
        }
        holder?.checkStatusButton?.setOnClickListener{
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url",element?.video_url))
            // This call comes right after startActivity so that the enter_from_right and
            // exit_to_left animations apply to that launch.
            activity.overridePendingTransition(R.anim.enter_from_right,R.anim.exit_to_left)
        }
    }

    override fun getItemCount(): Int {
        // itemList must be non-null by the time the RecyclerView lays out rows.
        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.custom_streams_recent, parent, false)
         return MyViewHolder(itemView)
    }

    /**
     * Views are looked up once when the holder is created, so each bind reuses them, and every id
     * must exist in custom_streams_recent.
     */
    class MyViewHolder(view: View): RecyclerView.ViewHolder(view){
        var personImage: RoundedImageView = view.findViewById(R.id.ivPlayer)
        var personName: CustomTextView = view.findViewById(R.id.tvPlayerName)
        var checkStatusButton: Button = view.findViewById(R.id.btnCheckStats)
        var btnSeeVideo: Button = view.findViewById(R.id.btnSeeVideo)
    }
}
