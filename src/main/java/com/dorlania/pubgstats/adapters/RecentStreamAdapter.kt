/*
 * Shows a list of live streamers as rows built from custom_streams_recent, each with a
 * Picasso-loaded thumbnail, the display name and two buttons. onCreateViewHolder inflates a row,
 * and MyViewHolder looks up its four views once. onBindViewHolder then fills those views for the
 * item at the given position and sets click listeners that capture that item. One button opens
 * VideoListingActivity and the other opens TrackSingleUserStatsActivtiy; each passes fields of the
 * item as intent extras and plays a right-to-left slide transition.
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
import com.dorlania.pubgstats.activities.VideoListingActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgstats.errormodel.models.GetLiveStreams
import com.dorlania.pubgstats.fragments.RecentStreamsFragment
import com.squareup.picasso.Picasso

class RecentStreamAdapter : RecyclerView.Adapter<RecentStreamAdapter.MyViewHolder> {
    var itemList: List<GetLiveStreams>? = null
    var activity: Activity
    var recentStreamsFragment: RecentStreamsFragment
    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        // itemList must be non-null when a row is bound, since the !! throws on null.
        val item = itemList!![position]
        Picasso.with(activity).load(item.user_thumbnail).into(holder?.personImage)
        holder?.personName?.setText(item.display_name)
        holder?.btnSeeVideo?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The stream's id is sent under the key "username" and its display_name under
                // "streamer".
                activity.startActivity(Intent(activity,VideoListingActivity::class.java).putExtra("username",item.id).putExtra("streamer",item.display_name))
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            }

        })

        holder?.checkStatusButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Stats open for the item's pubg_name and pubg_platform, with the season fixed to
                // "last". The cast on the next line requires the host activity to be a
                // HomeActivity; otherwise a ClassCastException is thrown after the new activity
                // has already been started.
                activity.startActivity(Intent(activity, TrackSingleUserStatsActivtiy::class.java).putExtra("username", item.pubg_name).putExtra("region", item.pubg_platform).putExtra("season", "last"))
                (activity as HomeActivity).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            }

        })
    }

    constructor(activity: Activity, itemList: List<GetLiveStreams>?, recentStreamsFragment: RecentStreamsFragment) : super() {
        this.itemList = itemList
        this.activity = activity
        this.recentStreamsFragment = recentStreamsFragment
    }

    override fun getItemCount(): Int {
        // A null itemList makes this throw instead of reporting zero rows.
        return itemList?.size!!
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val itemView: View = LayoutInflater.from(activity).inflate(R.layout.custom_streams_recent, parent, false)
        return MyViewHolder(itemView)
    }

    public class MyViewHolder : RecyclerView.ViewHolder {
        var personImage: RoundedImageView
        var personName: CustomTextView
        var checkStatusButton: Button
        var btnSeeVideo:Button

        /**
         * Each view lookup runs once per created row, so binding a recycled row reuses these
         * references.
         */
        constructor(view: View) : super(view) {
            personImage = view.findViewById(R.id.ivPlayer) as RoundedImageView
            personName = view.findViewById(R.id.tvPlayerName) as CustomTextView
            checkStatusButton = view.findViewById(R.id.btnCheckStats) as Button
            btnSeeVideo=view.findViewById(R.id.btnSeeVideo) as Button
        }
    }
}
