/*
 * Shows a scrolling list of cosmetic items, one row per entry in itemList, each with its name and
 * a picture loaded by Picasso. RecyclerView calls onCreateViewHolder to inflate a row and cache
 * its views in MyViewHolder. It then calls onBindViewHolder to fill a row for any position below
 * getItemCount. Rows are recycled, so binding must overwrite every view it touches, or a row keeps
 * text and pictures from an earlier item.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.errormodel.models.GetItemData
import com.dorlania.pubgstats.fragments.CosmeticsListFragment
import com.squareup.picasso.Picasso

class CosmeticsListAdapter(var activity: Activity, var itemList : List<GetItemData.Cosmetics>,
                           var cosmeticsListFragment: CosmeticsListFragment)
    : RecyclerView.Adapter<CosmeticsListAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val data = itemList[position]
        // The holder is declared nullable but forced here, so a null holder throws rather than
        // being skipped.
        holder!!.tvItemName.text = data.cosmetics_name
        // Picasso rejects an empty path, so an empty picture string loads null instead, which
        // cancels a recycled row's earlier load and clears its picture.
        if(data.cosmetics_picture!=""){
            Picasso.with(activity).load(data.cosmetics_picture).into(holder!!.ivItemImage)
        } else {
            Picasso.with(activity).load(null as String?).into(holder!!.ivItemImage)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // Passing false lets the row take the parent's layout params without being attached to it,
        // since RecyclerView adds the view itself.
        val inflatedView = LayoutInflater.from(activity).inflate(R.layout.custom_cosmeticcs, parent, false)
        return MyViewHolder(inflatedView)
    }

    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var rootLayout : RelativeLayout = v.findViewById(R.id.rootLayout)
        var tvItemName = v.findViewById(R.id.tvName) as CustomTextView
        var ivItemImage = v.findViewById(R.id.ivImage) as ImageView


    }
}
