/*
 * Lists one player's stat entries, each row showing a label, a value and a rank prefixed with "#
 * ". The list is declared nullable but is dereferenced with !! both when counting and when
 * binding. It must therefore be non-null before the RecyclerView asks for the item count or binds
 * a row.
 */
package com.dorlania.pubgtracker.adapters

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorlania.pubgtracker.R
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgtracker.errormodel.models.GetStats

class TrackSingleUserDetailStatsAdapter(var activity: Activity, var itemList: List<GetStats.StatValues>?) : RecyclerView.Adapter<TrackSingleUserDetailStatsAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val userStats = itemList!![position]
        holder!!.tvTitle.text = userStats.label
        // A rank of 12 shows as "# 12". If rank is null, the string concatenation shows "# null".
        holder.tvRank.text = "# "+userStats.rank
        holder.tvValue.text = userStats.value

    }

    override fun getItemCount(): Int {
        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val inflate = LayoutInflater.from(activity).inflate(R.layout.custom_stat_detail, parent, false)
        return MyViewHolder(inflate)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: CustomTextView = view.findViewById(R.id.tvTitle)
        var tvValue: CustomTextView = view.findViewById(R.id.tvValue)
        var tvRank: CustomTextView = view.findViewById(R.id.tvRank)
    }
}
