/*
 * Backs a RecyclerView of tracked users built from itemList, showing each user's name, a platform
 * icon and a coloured region tag. onBindViewHolder splits the stored userRegion string into
 * platform and region parts, loads the icon with Picasso and picks a background colour for the
 * region. Tapping a row opens TrackSingleUserStatsActivtiy for that user with the season set to
 * "last". The Context passed in must be a HomeActivity for the click transition to work.
 */
package com.dorlania.pubgstats.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.activities.HomeActivity
import com.dorlania.pubgstats.activities.TrackSingleUserStatsActivtiy
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgstats.dataBase.SearchUserData
import com.dorlania.pubgstats.fragments.TrackStatusFragment
import com.squareup.picasso.Picasso

class TrackStatsAdapter(
    var activity: Context,
    var itemList: ArrayList<SearchUserData>?,
    var trackStatsFragment: TrackStatusFragment
) : RecyclerView.Adapter<TrackStatsAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rootLayout: RelativeLayout = view.findViewById(R.id.rootLayout)
        var roundedImage: RoundedImageView = view.findViewById(R.id.ivMap)
        var personName: CustomTextView = view.findViewById(R.id.tvName)
        var tvRegion: CustomTextView = view.findViewById(R.id.tvRegion)


    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val itemView =

            LayoutInflater.from(activity).inflate(R.layout.custom_track, parent, false)

        return MyViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {

        val track = itemList?.get(position)
        // The leftmost match of "-.*$" removes everything from the first hyphen, so "pc-na" gives
        // "pc"; a value with no hyphen is kept whole. A null track or userRegion throws.
        val platform = track!!.userRegion?.replace("-.*$".toRegex(), "")!!.toLowerCase()
        // The greedy "^.*-" removes everything up to the last hyphen, so "pc-na" gives "NA".
        val region = track.userRegion?.replace("^.*-".toRegex(), "")!!.toUpperCase()


        // Only "pc" and "xbox" have icons; any other platform loads no image in this bind.
        when (platform) {
            "pc" -> {
                Picasso.with(activity)
                    .load(R.drawable.ic_steam)
                    .into(holder?.roundedImage)
            }
            "xbox" -> {
                Picasso.with(activity)
                    .load(R.drawable.ic_xbox)
                    .into(holder?.roundedImage)
            }


        }


        holder?.personName?.text = track?.username
        holder?.tvRegion?.text = region

        // Known region codes each get a fixed tag colour, and any other code falls back to the
        // default colour in the else branch.
        when (region) {

            "SEA" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#32232e"))
            }
            "NA" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#005974"))

            }
            "EU" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#45336d"))
            }
            "AS" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#088e08"))
            }
            "SA" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#541b26"))
            }
            "OC" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#073d56"))
            }
            else -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#00433e"))

            }

        }


        // The listener captures this row's track, so a tap always opens the user bound here.
        holder?.rootLayout?.setOnClickListener(({

            activity.startActivity(
                Intent(activity, TrackSingleUserStatsActivtiy::class.java)
                    .putExtra("username", track?.username.toString())
                    .putExtra("region", track?.userregion.toString())
                    .putExtra("season", "last")
            )

            (activity as HomeActivity).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)

        }))


    }

    override fun getItemCount(): Int {
        // itemList must be set before the list is shown, or this non-null assertion throws.
        return itemList!!.size

    }
}
