/*
 * Shows leaderboard entries as rows in a RecyclerView and opens a per-player stats screen when a
 * row is tapped. The list and host activity come in through the constructor. onCreateViewHolder
 * inflates a row and fixes its card color by view type, and onBindViewHolder fills that row from
 * the entry at the same position. Even and odd positions get different view types, so the rows
 * alternate between two backgrounds.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.activities.HomeActivity
import com.dorlania.pubgstats.activities.TrackSingleUserStatsActivtiy
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardListModel
import com.dorlania.pubgstats.fragments.LeaderBoardsListFragment

class LeaderBoardAdapter : RecyclerView.Adapter<LeaderBoardAdapter.MyViewHolder> {

    var itemList: List<GetLeaderBoardListModel.Ranks>
    var leaderBoardsListFragment: LeaderBoardsListFragment
    var activity: Activity

    constructor(activity: Activity, itemList: List<GetLeaderBoardListModel.Ranks>, leaderBoardsListFragment: LeaderBoardsListFragment) : super() {
        this.activity = activity
        this.itemList = itemList
        this.leaderBoardsListFragment = leaderBoardsListFragment
    }

    /**
     * Holders are recycled, so every rank branch sets the visibility of both rank views; otherwise
     * a row that showed a trophy could keep it when rebound as a numbered rank. item.rank and
     * item.region are read with !!, so a null in either throws.
     */
    override fun onBindViewHolder(holder: LeaderBoardAdapter.MyViewHolder?, position: Int) {
        run {
            val item = itemList.get(position)
            holder?.tvName?.setText(item.playerName)
            // Ranks 1 to 3 show a trophy image instead of the number. For example, rank 2 shows
            // the grey trophy and hides tvRank, while rank 7 shows the text "7" and hides the
            // image.
            when (item.rank!!) {
                1 -> {
                    holder?.tvRankImg?.setImageResource(R.drawable.ic_trophy_gold)
                    holder?.tvRankImg?.visibility = View.VISIBLE
                    holder?.tvRank!!.visibility = View.GONE
                }
                2 -> {
                    holder?.tvRankImg?.setImageResource(R.drawable.ic_trophy_grey)
                    holder?.tvRankImg?.visibility = View.VISIBLE
                    holder?.tvRank!!.visibility = View.GONE
                }
                3 -> {
                    holder?.tvRankImg?.setImageResource(R.drawable.ic_trophy_bronze)
                    holder?.tvRankImg?.visibility = View.VISIBLE
                    holder?.tvRank!!.visibility = View.GONE
                }
                else -> {
                    holder?.tvRank?.text = item.rank!!.toString()
                    holder?.tvRank?.visibility = View.VISIBLE
                    holder?.tvRankImg!!.visibility = View.GONE
                }
            }


            holder?.tvValue?.text = item.displayValue

            // The greedy pattern strips everything up to the last hyphen before upper-casing, so
            // "pc-eu" shows as "EU"; a region with no hyphen is shown whole, upper-cased.
            holder?.tvRegion?.text = item.region!!.replace("^.*-".toRegex(), "").toUpperCase()



            when (item.mode) {
                "duo" -> {
                    holder?.ivIcon?.setImageResource(R.drawable.ic_duo)
                }
                "solo" -> {
                    holder?.ivIcon?.setImageResource(R.drawable.ic_solo)
                }
                "squad" -> {
                    holder?.ivIcon?.setImageResource(R.drawable.ic_squad)
                }
                "squad-fpp" -> {
                    holder?.ivIcon?.setImageResource(R.drawable.ic_squad_fpp)
                }
                "solo-fpp" -> {
                    holder?.ivIcon?.setImageResource(R.drawable.ic_solo_fpp)
                }
                "duo-fpp" -> {
                    holder?.ivIcon?.setImageResource(R.drawable.ic_duo_fpp)
                }
            }

            // Recomputes the same short region code to pick a fixed badge color; any code other
            // than the six listed falls to the else color.
            when (item.region!!.replace("^.*-".toRegex(), "").toUpperCase()) {
                "NA" -> {
                    holder?.tvRegion?.setBackgroundColor(Color.parseColor("#005974"))
                }
                "EU" -> {
                    holder?.tvRegion?.setBackgroundColor(Color.parseColor("#45336d"))

                }
                "AS" -> {
                    holder?.tvRegion?.setBackgroundColor(Color.parseColor("#088e08"))

                }
                "OC" -> {
                    holder?.tvRegion?.setBackgroundColor(Color.parseColor("#073d56"))

                }
                "SA" -> {
                    holder?.tvRegion?.setBackgroundColor(Color.parseColor("#541b26"))

                }
                "SEA" -> {
                    holder?.tvRegion?.setBackgroundColor(Color.parseColor("#32232e"))

                }
                else -> {
                    holder?.tvRegion?.setBackgroundColor(Color.parseColor("#00433e"))
                }
            }

            // A tap passes the entry's name, full unstripped region and season as extras, then
            // applies the slide animation. The cast requires the adapter's activity to be a
            // HomeActivity, or it throws after the new activity was already requested.
            holder?.llRoot?.setOnClickListener {
                activity.startActivity(Intent(activity, TrackSingleUserStatsActivtiy::class.java)
                        .putExtra("username", item.playerName)
                        .putExtra("region", item.region)
                        .putExtra("season", item.season)
                )
                (activity as HomeActivity).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Card color is set here rather than when binding, because RecyclerView reuses a holder only
     * for a position of the same view type, so a type 0 holder stays on even positions.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): LeaderBoardAdapter.MyViewHolder {
        val listItem = LayoutInflater
                .from(activity)
                .inflate(R.layout.custom_light_leaderboard, parent, false)

        if (viewType == 0) {
            listItem.findViewById<CardView?>(R.id.llCardRoot)!!.setBackgroundColor(Color.parseColor("#22232d"))
        } else {
            listItem.findViewById<CardView?>(R.id.llCardRoot)!!.setBackgroundColor(Color.parseColor("#1a1b25"))

        }


        return MyViewHolder(listItem)
    }

    /**
     * Positions 0, 2, 4 return 0 and positions 1, 3, 5 return 1, giving the alternating colors
     * chosen in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position % 2 == 0)
            0
        else
            1
    }

    /**
     * Looks up each child view once, when the row is inflated, so binds don't search the layout
     * again.
     */
    class MyViewHolder(var cardRoot: View) : RecyclerView.ViewHolder(cardRoot) {

        // init the item view's
        var tvRank: CustomTextView? = cardRoot.findViewById(R.id.tvRank)
        var tvRankImg: ImageView? = cardRoot.findViewById(R.id.tvRankImg)
        var tvName: CustomTextView? = cardRoot.findViewById(R.id.tvName)
        var tvRegion: CustomTextView? = cardRoot.findViewById(R.id.tvRegion)
        var tvValue: CustomTextView? = cardRoot.findViewById(R.id.tvValue)
        var ivIcon: ImageView? = cardRoot.findViewById(R.id.ivIcon)
        var llRoot: LinearLayout? = cardRoot.findViewById(R.id.llRoot)

    }
}
