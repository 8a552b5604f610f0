/*
 * Shows a scrolling list of live streamers, where each row has a thumbnail, a display name and two
 * buttons. onCreateViewHolder inflates a row, and MyViewHolder looks up its four views once.
 * onBindViewHolder then fills those views from the item at that position and wires the buttons.
 * One button opens a stats screen, passing the streamer's game name, platform and the season
 * "last" as extras. The other opens a web view on the streamer's stream page.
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
import com.dorlania.pubgstats.activities.HomeActivity
import com.dorlania.pubgstats.activities.TrackSingleUserStatsActivtiy
import com.dorlania.pubgstats.activities.WebViewActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgstats.errormodel.models.GetLiveStreams
import com.dorlania.pubgstats.fragments.LiveStreamsFragment
import com.squareup.picasso.Picasso

class LiveStreamAdapter(activity: Activity, itemList: List<GetLiveStreams>?, liveStreamFragment: LiveStreamsFragment) : RecyclerView.Adapter<LiveStreamAdapter.MyViewHolder>() {
    var activity: Activity = activity
    var itemList: List<GetLiveStreams>? = itemList
    var liveStreamFragment: LiveStreamsFragment = liveStreamFragment

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        // Rows map one-to-one onto itemList by index, so itemList must be non-null before the list
        // binds or counts rows.
        val data = itemList!![position]
        // The thumbnail loads asynchronously into the row's image view, so a recycled row may
        // briefly show the picture from its previous item.
        Picasso.with(activity).load(data.user_thumbnail).into(holder!!.profileImage)

        holder.profileName.text = data.display_name

        holder.checkStatusButton.setOnClickListener {
            // The click lambda captures this row's data, so each button acts on the streamer it
            // was bound with.
            activity.startActivity(Intent(activity, TrackSingleUserStatsActivtiy::class.java)
                    .putExtra("username", data.pubg_name)
                    .putExtra("region", data.pubg_platform)
                    .putExtra("season", "last"))
            (activity as HomeActivity).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }

        holder.btnWatchStream.setOnClickListener {
            // The page URL is a fixed base with video_url appended, passed under the "url" extra.
            activity.startActivity(Intent(activity, WebViewActivity::class.java)
                    .putExtra("url", "https://www.twitch.tv/" + data.video_url))
        }

    }

    override fun getItemCount(): Int {
        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_streams_live, parent, false)
        return MyViewHolder(view!!)
    }

    /**
     * Each view is looked up once when the row is created, so binding a recycled row skips the
     * lookups.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var profileImage: RoundedImageView = view.findViewById(R.id.ivPlayer)
        var profileName: CustomTextView = view.findViewById(R.id.tvPlayerName)
        var checkStatusButton: Button = view.findViewById(R.id.btnCheckStats)
        var btnWatchStream: Button = view.findViewById(R.id.btnWatchStream)
    }
}
