/*
 * Shows leaderboard ranks as RecyclerView cards and opens one player's stats screen when a card is
 * tapped. getItemViewType gives each position a type of 0 or 1 by its parity. onCreateViewHolder
 * uses that type to set the card background once, when the card is inflated. onBindViewHolder then
 * fills a reused holder with the name, a trophy or rank number, the value, a region badge and a
 * mode icon. The tap handler casts activity to HomeActivity to set the screen transition, so the
 * adapter has to be hosted by that activity.
 */
package com.dorlania.pubgtracker.adapters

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

import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.activities.HomeActivity
import com.dorlania.pubgtracker.activities.TrackSingleUserStatsActivtiy
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgtracker.errormodel.models.GetLeaderBoardListModel
import com.dorlania.pubgtracker.fragments.LeaderBoardsListFragment

/**
 * itemList is indexed on every bind and sizes the list, so after replacing it the adapter must be
 * notified of the change.
 */
class LeaderBoardAdapter(
    var activity: Activity,
    var itemList: List<GetLeaderBoardListModel.Ranks>,
    var leaderBoardsListFragment: LeaderBoardsListFragment
) : RecyclerView.Adapter<LeaderBoardAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.custom_light_leaderboard, parent, false)
        // The stripe colour is set at inflation, not at bind time, because RecyclerView recycles
        // holders only within the same view type. A card therefore keeps the right colour for its
        // row.
        if (viewType == 0) {
            view.findViewById<CardView>(R.id.llCardRoot)!!.setBackgroundColor(Color.parseColor("#22232d"))
        } else {
            view.findViewById<CardView>(R.id.llCardRoot)!!.setBackgroundColor(Color.parseColor("#1a1b25"))
        }
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        // Holders are reused, so each rank branch below sets the visibility of both the trophy
        // image and the rank text. Otherwise a recycled card could show both.
        val rankItem = itemList[position]
        holder?.tvName?.text = rankItem.playerName
        // rank must be non-null because !! throws otherwise. Ranks 1 to 3 show a trophy; any other
        // rank, such as 7, shows the text "7" and hides the image.
        when (rankItem.rank!!) {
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
                holder?.tvRank?.text = rankItem.rank!!.toString()
                holder?.tvRank?.visibility = View.VISIBLE
                holder?.tvRankImg!!.visibility = View.GONE
            }
        }

        holder?.tvValue?.text = rankItem.displayValue
        // The greedy regex removes everything up to and including the last hyphen, so "pc-eu"
        // becomes "EU". A region with no hyphen is only upper-cased.
        holder?.tvRegion?.text = rankItem.region!!.replace("^.*-".toRegex(), "").toUpperCase()
        // A mode outside these six strings leaves ivIcon unchanged, so a recycled holder keeps the
        // previous row's icon.
        when (rankItem.mode) {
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

        // The same short code is derived again to pick the badge colour, and any unlisted code
        // falls through to else.
        when (rankItem.region!!.replace("^.*-".toRegex(), "").toUpperCase()) {
            "NA" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#005974"))
            }

            "AS" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#088e08"))
            }

            "SEA" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#32232e"))
            }

            "EU" -> {
                holder?.tvRegion?.setBackgroundColor(Color.parseColor("#45336d"))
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

        // The listener captures this binding's rankItem, and rebinding replaces it. The extras
        // carry the full region string, not the short badge code.
        holder?.llRoot?.setOnClickListener {
            activity.startActivity(
                Intent(activity, TrackSingleUserStatsActivtiy::class.java)
                    .putExtra("username", rankItem.playerName)
                    .putExtra("region", rankItem.region)
                    .putExtra("season", rankItem.season)
            )
            (activity as HomeActivity).overridePendingTransition(
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
        }

    }

    /**
     * The views are looked up once per holder rather than on every bind. They are nullable because
     * findViewById returns null when the layout has no matching id.
     */
    class MyViewHolder(var cardRoot: View) : RecyclerView.ViewHolder(cardRoot) {
        var tvRank: CustomTextView? = cardRoot.findViewById(R.id.tvRank)
        var tvRankImg: ImageView? = cardRoot.findViewById(R.id.tvRankImg)
        var tvName: CustomTextView? = cardRoot.findViewById(R.id.tvName)
        var tvRegion: CustomTextView? = cardRoot.findViewById(R.id.tvRegion)
        var tvValue: CustomTextView? = cardRoot.findViewById(R.id.tvValue)
        var ivIcon: ImageView? = cardRoot.findViewById(R.id.ivIcon)
        var llRoot: LinearLayout? = cardRoot.findViewById(R.id.llRoot)
    }

    // Alternating row types give the list its striped card backgrounds
    override fun getItemViewType(position: Int): Int {
        // Position 0 gives type 0 and position 3 gives type 1, so neighbouring rows alternate.
        if (position % 2 != 0) {
            return 1
        }
        return 0
    }
}
