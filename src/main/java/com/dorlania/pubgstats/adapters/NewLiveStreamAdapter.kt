/*
 * Shows a list of NewLiveStream entries in a RecyclerView, one custom_streams_live row per entry.
 * onCreateViewHolder inflates a row and MyViewHolder looks up its views once; onBindViewHolder
 * then fills in the name and wires the watch button for the entry at that position. Tapping watch
 * opens WebViewActivity with the entry's video_url passed as the "url" extra.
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
import com.dorlania.pubgstats.errormodel.models.NewLiveStream
import com.dorlania.pubgstats.fragments.LiveStreamsFragment

class NewLiveStreamAdapter(var activity: Activity, var itemList: List<NewLiveStream>?, var liveStreamFragment: LiveStreamsFragment): RecyclerView.Adapter<NewLiveStreamAdapter.MyViewHolder>() {
    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {

        val element = itemList?.get(position)
        holder?.profileName?.text = element?.display_name
        holder?.checkStatusButton?.setOnClickListener {

        }
        // The listener captures this position's element, so a recycled row is rewired on each bind
        // and opens the stream it currently shows.
        holder?.btnWatchStream?.setOnClickListener{
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url",element?.video_url))
        }

    }

    override fun getItemCount(): Int {
        // itemList is expected to be set before the RecyclerView asks for the row count.
        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row to parent itself, while passing
        // parent still lets the layout's root params apply.
        val itemView = LayoutInflater.from(activity).inflate(R.layout.custom_streams_live, parent, false)
         return MyViewHolder(itemView)
    }

    class MyViewHolder(view: View): RecyclerView.ViewHolder(view){
        var profileImage: RoundedImageView = view.findViewById(R.id.ivPlayer)
        var profileName: CustomTextView = view.findViewById(R.id.tvPlayerName)
        var checkStatusButton: Button = view.findViewById(R.id.btnCheckStats)
        var btnWatchStream: Button = view.findViewById(R.id.btnWatchStream)
    }
}
