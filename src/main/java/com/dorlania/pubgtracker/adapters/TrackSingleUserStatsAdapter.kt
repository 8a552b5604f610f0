/*
 * Shows one row per game mode of a player's stats, with the mode name and the display values of
 * the kdr, winRate and winPoints entries. The rank text is written into each row but kept hidden.
 * onCreateViewHolder inflates custom_stats, and onBindViewHolder fills that row from itemList at
 * the same position. The username, region and allStats are shared by all rows and are sent to
 * RegionDetalActivity when a row's arrow is tapped.
 */
package com.dorlania.pubgtracker.adapters

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.RegionDetalActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgtracker.errormodel.models.GetStats
import java.io.Serializable

/**
 * itemList must be non-null before the RecyclerView lays out, since both binding and getItemCount
 * unwrap it with !!.
 */
class TrackSingleUserStatsAdapter(var activity: Activity, var username: String?, var region: String?, var season: String?, var itemList: List<GetStats.Stats>?, var allStats: GetStats?) : RecyclerView.Adapter<TrackSingleUserStatsAdapter.MyViewHolder>() {

    /**
     * Looks up the row's views once, when the row is inflated. Each id must exist in custom_stats
     * or construction throws.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rootLt: LinearLayout = view.findViewById(R.id.rootLayout)
        var tvRegionType: CustomTextView = view.findViewById(R.id.tvRegionType)
        var nextArrow: ImageView = view.findViewById(R.id.ivNext)
        var tvRating: CustomTextView = view.findViewById(R.id.tvRating)
        var tvRatingValue: CustomTextView = view.findViewById(R.id.tvRatingValue)
        var tvWinValue: CustomTextView = view.findViewById(R.id.tvWinValue)
        var tvWin: CustomTextView = view.findViewById(R.id.tvWin)
        var tvKdrvalue: CustomTextView = view.findViewById(R.id.tvKdrvalue)
        var tvKDR: CustomTextView = view.findViewById(R.id.tvKDR)
    }

    override fun onBindViewHolder(holder: TrackSingleUserStatsAdapter.MyViewHolder?, position: Int) {
        var stat = itemList!!.get(position)
        // The mode is uppercased and its hyphens become spaces, so "squad-fpp" is shown as "SQUAD
        // FPP". A null mode throws.
        holder?.tvRegionType!!.setText(stat.mode!!.toUpperCase().replace("-", " "))
        var statsBelow = itemList!![position].stats!!
        // Stats are matched by label, and any other label is ignored. If a label repeats, the
        // later entry overwrites the earlier one's text.
        for (item in statsBelow) {
            when (item.label) {
                "kdr" -> {
                    holder.tvKDR.setText(item.displayValue)
                    holder.tvKdrvalue.setText("# " + item.rank.toString())
                    holder.tvKdrvalue.visibility=View.GONE
                }
                "winRate" -> {
                    holder.tvWin.setText(item.displayValue)
                    holder.tvWinValue.setText("# " + item.rank.toString())
                    holder.tvWinValue.visibility=View.GONE
                }
                "winPoints" -> {
                    holder.tvRating.setText(item.displayValue)
                    // A missing winPoints rank is shown as "#0".
                    if (item.rank==null){
                        holder.tvRatingValue.setText("#0")
                    }else
                    {
                        holder.tvRatingValue.setText("#" + item.rank.toString())
                    }
                    holder.tvRatingValue.visibility=View.GONE
                }
            }
        }
        // The listener captures this row's stat, so the tapped row's mode is the one sent.
        // allStats must be non-null and Serializable, or the cast throws on tap.
        holder.nextArrow.setOnClickListener({
            activity.startActivity(Intent(activity, RegionDetalActivity::class.java).putExtra("region", region).putExtra("username", username)
                .putExtra("mode", stat.mode!!).putExtra("allStats", allStats as Serializable))
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        })
    }

    override fun getItemCount(): Int {
        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(this.activity)
            .inflate(R.layout.custom_stats, parent, false)

        return MyViewHolder(view)
    }

}
