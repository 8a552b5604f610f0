/*
 * Binds live-stream entries to rows that show the streamer's thumbnail and display name, and gives
 * each row two buttons that open other screens. RecyclerView calls onCreateViewHolder to inflate a
 * row, and MyViewHolder looks up that row's views once. onBindViewHolder then fills the row for a
 * position and attaches click listeners that capture that position's item. The list is nullable,
 * but getItemCount and onBindViewHolder both force-unwrap it, so it has to be non-null before the
 * list is shown.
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
import com.dorlania.pubgtracker.activities.VideoListingActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgtracker.errormodel.models.GetLiveStreams
import com.dorlania.pubgtracker.fragments.RecentStreamsFragment
import com.squareup.picasso.Picasso

class RecentStreamAdapter(var activity: Activity, var itemList: List<GetLiveStreams>?, var recentStreamsFragment: RecentStreamsFragment) : RecyclerView.Adapter<RecentStreamAdapter.MyViewHolder>() {


    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        var item = itemList!![position]
        // The thumbnail URL from the entry is fetched by Picasso and loaded into the row's rounded
        // image.
        Picasso.with(activity).load(item.user_thumbnail).into(holder?.personImage)
        holder?.personName?.text = item.display_name
        holder?.btnSeeVideo?.setOnClickListener {
            // The entry's id goes out under the extra key "username" and its display name under
            // "streamer"; these keys are what the receiving screen has to read.
            activity.startActivity(Intent(activity,VideoListingActivity::class.java).putExtra("username",item.id).putExtra("streamer",item.display_name))
            // Called right after startActivity so the opening screen uses the enter and exit slide
            // animations.
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
        holder?.checkStatusButton?.setOnClickListener {
            // The stats screen gets the entry's PUBG name as "username" and its platform as
            // "region", with "season" always fixed to "last".
            activity.startActivity(Intent(activity,TrackSingleUserStatsActivtiy::class.java).putExtra("username",item?.pubg_name).putExtra("region",item?.pubg_platform).putExtra("season","last"))
            (activity as HomeActivity).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
    }
    override fun getItemCount(): Int {
        return  itemList!!.size

    }


    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        var view = LayoutInflater.from(activity).inflate(R.layout.custom_streams_recent,parent,false)

        return MyViewHolder(view)
    }

    class MyViewHolder(view :View) :RecyclerView.ViewHolder(view)
    {
        /**
         * These lookups run once per inflated row and are then reused each time the row is rebound
         * to another position.
         */
        var personImage: RoundedImageView = view.findViewById(R.id.ivPlayer);
        var personName: CustomTextView = view.findViewById(R.id.tvPlayerName);
        var checkStatusButton: Button = view.findViewById(R.id.btnCheckStats);
        var btnSeeVideo: Button = view.findViewById(R.id.btnSeeVideo);


    }

}
