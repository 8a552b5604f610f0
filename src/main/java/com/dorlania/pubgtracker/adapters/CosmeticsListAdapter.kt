/*
 * Shows cosmetics in a RecyclerView. onCreateViewHolder inflates custom_cosmeticcs rows,
 * MyViewHolder finds each row's name text and image once, and onBindViewHolder fills them from
 * itemList by position. The row count is read straight from itemList, so rows show a different
 * list only after the adapter is told of the change.
 */
package com.dorlania.pubgtracker.adapters

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dorlania.pubgtracker.R
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgtracker.errormodel.models.GetItemData
import com.dorlania.pubgstats.fragments.CosmeticsListFragment
import com.squareup.picasso.Picasso

class CosmeticsListAdapter(
    var activity: Activity,
    var itemList: List<GetItemData.Cosmetics>,
    var cosmeticsListFragment: CosmeticsListFragment
) : RecyclerView.Adapter<CosmeticsListAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val data = itemList[position]

        // The holder parameter is nullable, so !! makes a null holder throw instead of skipping
        // the row; after it, the smart cast lets the lines below use holder directly.
        holder?.tvItemName!!.text = data.cosmetics_name
        // Picasso loads only non-empty URLs; an empty string loads null, which cancels a recycled
        // row's earlier load and clears its picture.
        if (data.cosmetics_picture != "") {
            Picasso.with(activity).load(data.cosmetics_picture)
                .into(holder.ivItemImage)
        } else {
            Picasso.with(activity).load(null as String?).into(holder.ivItemImage)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_cosmeticcs, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each cast assumes the row layout has these ids with these view types; a missing id or
         * another type throws as soon as the row is created.
         */
        var rootLayout = view.findViewById<View>(R.id.rootLayout) as RelativeLayout
        var tvItemName = view.findViewById<View>(R.id.tvName) as CustomTextView
        var ivItemImage = view.findViewById<View>(R.id.ivImage) as ImageView
    }
}
