/*
 * Lists the saved tracked players. Each row shows a platform icon, the username and a colour-coded
 * region tag, all parsed from the stored userRegion string. onBindViewHolder splits that string at
 * its hyphens, picks the icon by platform and the tag colour by region. It then makes the whole
 * row open TrackSingleUserStatsActivtiy for that player with season "last". The context must be a
 * HomeActivity, because the click handler casts it to set the transition.
 */
package com.dorlania.pubgtracker.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.activities.HomeActivity
import com.dorlania.pubgtracker.activities.TrackSingleUserStatsActivtiy
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgtracker.dataBase.SearchUserData
import com.dorlania.pubgtracker.fragments.TrackStatusFragment
import com.squareup.picasso.Picasso

class TrackStatsAdapter(var activity: Context, var itemList: ArrayList<SearchUserData>?, var trackStatsFragment: TrackStatusFragment) : RecyclerView.Adapter<TrackStatsAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var roundedImage: RoundedImageView = view.findViewById(R.id.ivMap)
        var personName: CustomTextView = view.findViewById(R.id.tvName)
        var rootLayout: RelativeLayout = view.findViewById(R.id.rootLayout)
        var tvRegion: CustomTextView = view.findViewById(R.id.tvRegion)
    }

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val item = itemList!![position]
        // userRegion has the form "<platform>-<region>"
        val platform = item.userRegion!!.replace(Regex("-.*$"), "").toLowerCase()
        // Removes everything up to the last hyphen and uppercases the rest, so "pc-eu" gives
        // region "EU".
        val region = item.userRegion!!.replace(Regex("^.*-"), "").toUpperCase()
        // Only "pc" and "xbox" load an icon into the image view. Any other platform loads nothing
        // here.
        when (platform) {
            "pc" -> {
                Picasso.with(activity).load(R.drawable.ic_steam).into(holder?.roundedImage);
            }
            "xbox" -> {
                Picasso.with(activity).load(R.drawable.ic_xbox).into(holder?.roundedImage);
            }
        }
        holder?.personName?.text = item.username
        holder?.tvRegion?.text = region
        // Each known region code gets its own tag colour. Any other code falls to the default
        // colour, including a whole string left intact because it had no hyphen.
        when (region) {
            "SA" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#541b26"))
            }
            "EU" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#45336d"))
            }
            "OC" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#073d56"))
            }
            "AS" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#088e08"))
            }
            "NA" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#005974"))
            }
            "SEA" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#32232e"))
            }
            else -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#00433e"))
            }
        }

        // The username and region extras are read from the item at tap time. The transition is set
        // right after startActivity so it applies to this launch.
        holder?.rootLayout?.setOnClickListener({
            activity.startActivity(
                Intent(activity, TrackSingleUserStatsActivtiy::class.java)
                    .putExtra("username", item.username.toString())
                    .putExtra("region", item.userregion.toString())
                    .putExtra("season", "last")
            )
            (activity as HomeActivity).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        })


    }

    /**
     * itemList must be non-null when the RecyclerView asks for its size, or the !! throws.
     */
    override fun getItemCount(): Int {
        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.custom_track, parent, false)

        return MyViewHolder(view)
    }
}
