/*
 * Lists one user's stat entries, with each row showing a label, a rank and a value taken from
 * GetStats.StatValues. itemList is nullable, but getItemCount and onBindViewHolder dereference it
 * with !!, so it must be set before the RecyclerView asks for rows.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.errormodel.models.GetStats

class TrackSingleUserDetailStatsAdapter(var activity: Activity, var itemList: List<GetStats.StatValues>?) :
        RecyclerView.Adapter<TrackSingleUserDetailStatsAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val getUserStats = itemList!![position]
        holder?.tvTitle!!.text = getUserStats.label
        // The rank gets a "# " prefix; for example, rank 12 is shown as "# 12".
        holder.tvRank.text = "# ${getUserStats.rank}"
        holder.tvValue.text = getUserStats.value
    }

    override fun getItemCount(): Int {
        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val mView = LayoutInflater.from(activity).inflate(R.layout.custom_stat_detail, parent, false)
        return MyViewHolder(mView)
    }

    /**
     * Finds the three text views once per inflated row, so a recycled row only has its texts
     * replaced on rebind.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: CustomTextView = view.findViewById(R.id.tvStatName)
        var tvValue: CustomTextView = view.findViewById(R.id.tvStatValue)
        var tvRank: CustomTextView = view.findViewById(R.id.tvStatRank)
    }
}
