/*
 * Backs a RecyclerView that shows one card per game-mode entry in itemList, filling each card from
 * that entry's labelled stats. onCreateViewHolder inflates custom_stats, and onBindViewHolder
 * writes the mode title and the kdr, winRate and winPoints values into the holder's views. Tapping
 * a card's arrow opens RegionDetalActivity with the region, username, row mode and the whole
 * allStats object. itemList must be non-null before the list asks for its size, or getItemCount
 * throws.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.RegionDetalActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.errormodel.models.GetStats
import java.io.Serializable

class TrackSingleUserStatsAdapter(
    var activity: Activity, var username: String?,
    var region: String?, var season: String?,
    var itemList: List<GetStats.Stats>?, var allStats: GetStats?
) : RecyclerView.Adapter<TrackSingleUserStatsAdapter.MyViewHolder>() {

    /**
     * Looks up each card's views once per inflated row so that binding only sets their text and
     * visibility.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rootLt: LinearLayout = view.findViewById(R.id.rootLayout)
        var tvRegionType: CustomTextView = view.findViewById(R.id.tvRegionType)
        var nextArrow: ImageView = view.findViewById(R.id.ivNext)
        var tvRating: CustomTextView = view.findViewById(R.id.tvRating)
        var tvRatingValue: CustomTextView = view.findViewById(R.id.tvRatingValue)
        var tvWin: CustomTextView = view.findViewById(R.id.tvWin)
        var tvWinValue: CustomTextView = view.findViewById(R.id.tvWinValue)
        var tvKDR: CustomTextView = view.findViewById(R.id.tvKDR)
        var tvKdrvalue: CustomTextView = view.findViewById(R.id.tvKdrvalue)

    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(activity).inflate(R.layout.custom_stats, parent, false)

        return MyViewHolder(itemView)
    }


    override fun getItemCount(): Int {
        // The list length is the number of mode entries, so each position maps straight to
        // itemList[position].
        return itemList!!.size

    }

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {

        val getStats = itemList!![position]
        // The title is the upper-cased mode with hyphens turned to spaces, so "squad-fpp" shows as
        // "SQUAD FPP"; a null mode throws here.
        holder?.tvRegionType!!.text = getStats.mode!!.toUpperCase().replace("-", " ")

        var type = itemList?.get(position)?.stats
        // Each entry is matched on its label, and labels other than the three below are ignored.
        // If a label appears twice, the later entry overwrites the earlier one.
        for (data in type!!) {
            when (data?.label) {

                "kdr" -> {
                    holder.tvKDR.text = data?.displayValue

                    // The rank text is filled in, but the view is then hidden, so only the display
                    // value is seen.
                    holder.tvKdrvalue.text = "# ${data?.rank}"
                    holder.tvKdrvalue.visibility = View.GONE

                }
                "winRate" -> {
                    holder.tvWin.text = data?.displayValue

                    holder.tvWinValue.text = "# ${data?.rank}"
                    holder.tvWinValue.visibility = View.GONE
                }
                "winPoints" -> {
                    holder.tvRating.text = data?.displayValue

                    // A missing rank shows as "#0"; rank 12 shows as "#12", with no space, unlike
                    // the kdr and win rows.
                    if (data?.rank == null) {
                        holder.tvRatingValue.text = "#0"

                    } else {
                        holder.tvRatingValue.text = "#${data?.rank}"

                    }
                    holder.tvRatingValue.visibility = View.GONE

                }
            }
        }
        holder.nextArrow.setOnClickListener({

            // allStats must be non-null and Serializable, or this cast throws when the arrow is
            // tapped.
            // The mode sent is the one for this row, captured when it was bound.
            activity.startActivity(
                Intent(activity, RegionDetalActivity::class.java)
                    .putExtra("region", region)
                    .putExtra("username", username)
                    .putExtra("mode", getStats.mode!!)
                    .putExtra("allStats", allStats as Serializable)

            )

            // Slides the new screen in from the right as the current one leaves to the left.
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        })

    }
}
