/*
 * Shows live stream entries in a RecyclerView, one inflated row per GetLiveStreams item, with a
 * thumbnail, a display name and two buttons. Binding fills the row from the item and sets the
 * click handlers. The stats button opens TrackSingleUserStatsActivtiy for the item's pubg name and
 * platform. The watch button opens WebViewActivity on a Twitch channel URL.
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
import com.dorlania.pubgtracker.activities.HomeActivity
import com.dorlania.pubgtracker.activities.TrackSingleUserStatsActivtiy
import com.dorlania.pubgtracker.activities.WebViewActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgtracker.errormodel.models.GetLiveStreams
import com.dorlania.pubgtracker.fragments.LiveStreamsFragment
import com.squareup.picasso.Picasso

class LiveStreamAdapter(var activity: Activity, var itemList: List<GetLiveStreams>?,var liveStreamFragment: LiveStreamsFragment) : RecyclerView.Adapter<LiveStreamAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        // itemList must be non-null here and in getItemCount; the !! throws NullPointerException
        // otherwise.
        val item: GetLiveStreams = itemList!!.get(position)
        Picasso.with(activity).load(item.user_thumbnail).into(holder!!.profileImage)
        holder.profileName.text = item.display_name
        holder.checkStatusButton.setOnClickListener {
            // The listener captures this bind's item, so a recycled row opens its current entry.
            // The season extra is always "last". The cast below requires the hosting activity to
            // be a HomeActivity.
            activity.startActivity(Intent(activity, TrackSingleUserStatsActivtiy::class.java)
                    .putExtra("username", item.pubg_name)
                    .putExtra("region", item.pubg_platform)
                    .putExtra("season", "last"))
            (activity as HomeActivity).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
        holder.btnWatchStream.setOnClickListener {
            activity.startActivity(Intent(activity,WebViewActivity::class.java).putExtra("url","https://www.twitch.tv/"+item.video_url))
        }
    }

    override fun getItemCount(): Int {

        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val itemView = LayoutInflater.from(activity).inflate(R.layout.custom_streams_live, parent, false)

        return MyViewHolder(itemView)
    }


    class MyViewHolder : RecyclerView.ViewHolder {

        var profileImage: RoundedImageView
        var profileName: CustomTextView
        var checkStatusButton: Button
        var btnWatchStream: Button

        /**
         * The four views are looked up once per holder, so each bind only sets values and
         * listeners.
         */
        constructor(view: View) : super(view) {
            profileImage = view.findViewById(R.id.ivPlayer)
            profileName = view.findViewById(R.id.tvPlayerName)
            checkStatusButton = view.findViewById(R.id.btnCheckStats)
            btnWatchStream = view.findViewById(R.id.btnWatchStream)
        }
    }



}
