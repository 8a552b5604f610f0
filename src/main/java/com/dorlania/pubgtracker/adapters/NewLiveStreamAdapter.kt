/*
 * Shows live-stream entries in a RecyclerView. onCreateViewHolder inflates custom_streams_live
 * rows, MyViewHolder looks up their views once, and onBindViewHolder puts each entry's
 * display_name in the row. It also wires the watch button to open WebViewActivity with that
 * entry's video_url under the "url" extra.
 */
package com.dorlania.pubgtracker.adapters

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.activities.WebViewActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgtracker.errormodel.models.NewLiveStream
import com.dorlania.pubgtracker.fragments.LiveStreamsFragment

class NewLiveStreamAdapter(

        var activity: Activity,
        var itemList: MutableList<NewLiveStream>?, var liveStreamFragment: LiveStreamsFragment

) : RecyclerView.Adapter<NewLiveStreamAdapter.MyViewHolder>() {


    /**
     * Caches the row's views once per inflated row, so binding a recycled row needs no further
     * lookups; every id here must exist in custom_streams_live.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var profileImage: RoundedImageView = itemView.findViewById(R.id.ivPlayer)
        var profileName: CustomTextView = itemView.findViewById(R.id.tvPlayerName)
        var checkStatusButton: Button = itemView.findViewById(R.id.btnCheckStats)
        var btnWatchStream: Button = itemView.findViewById(R.id.btnWatchStream)

    }

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {

        // item is null when itemList is null, and the name text is then set to null.
        val item = itemList?.get(position)

        holder?.profileName?.text=item?.display_name
        holder?.checkStatusButton?.setOnClickListener({

        })
        // The lambda captures this bind's item, so a recycled row gets a new listener with the new
        // entry's url on every bind; a null item or url puts null under the extra.
        holder?.btnWatchStream?.setOnClickListener({
            activity.startActivity(
                    Intent(activity,WebViewActivity::class.java).putExtra("url",item?.video_url)
            )
        })
    }

    override fun getItemCount(): Int {
        // The !! throws if itemList is null when the RecyclerView asks for the count; an empty
        // list gives zero rows.
        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {

        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, which attaches the row itself.
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_streams_live, parent, false)
        return MyViewHolder(view)
    }


}
