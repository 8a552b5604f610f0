/*
 * Lists weapon attachments in a RecyclerView, one row per entry of itemList, each with its name
 * and picture. RecyclerView inflates a row through onCreateViewHolder, which keeps the row's views
 * in MyViewHolder, then fills it with onBindViewHolder for each position and reuses holders while
 * scrolling. A tap on a row opens VehicleDetailActivity, passing the item's id and the type
 * "Attachment", with a right-to-left slide.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.activities.VehicleDetailActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.errormodel.models.GetItemData
import com.dorlania.pubgstats.fragments.AttachmentListFragment
import com.squareup.picasso.Picasso

class AttachmentListAdapter(var activity: Activity, var itemList : List<GetItemData.Attachment>, var attachmentListFragment: AttachmentListFragment) : RecyclerView.Adapter<AttachmentListAdapter.MyViewHolder>() {
    /**
     * Called again whenever a recycled holder shows a new position, so every view and the listener
     * are overwritten here.
     */
    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {

        val item = itemList[position]

        holder!!.tvItemName.text = item.attachments_name

        // An empty picture string loads null, because Picasso throws on an empty path; that cancels
        // a recycled row's earlier load and clears its picture.
        if(item.attachments_picture != ""){
            Picasso.with(activity).load(item.attachments_picture).into(holder.ivItemImage)
        } else {
            Picasso.with(activity).load(null as String?).into(holder.ivItemImage)
        }

        // Each bind sets a fresh listener holding this row's item, so a reused row never opens the
        // earlier item.
        holder.rootLayout.setOnClickListener {

            activity.startActivity(Intent(activity, VehicleDetailActivity::class.java).putExtra("id", item.id).putExtra("type","Attachment"))
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)

        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // Rows use their own custom_attachment layout, which must hold rootLayout, tvName and
        // ivImage for MyViewHolder.
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_attachment, parent, false)

        return MyViewHolder(view)
    }

    class MyViewHolder(view : View):RecyclerView.ViewHolder(view){
        var rootLayout: RelativeLayout = view.findViewById(R.id.rootLayout)
        var tvItemName : CustomTextView = view.findViewById(R.id.tvName)
        var ivItemImage : ImageView = view.findViewById(R.id.ivImage)
    }

}
