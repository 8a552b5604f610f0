/*
 * Shows recent-stream entries in a RecyclerView. onCreateViewHolder inflates custom_streams_recent
 * rows, MyViewHolder caches their views, and onBindViewHolder puts each entry's display_name in
 * the row. The see-video button only calls overridePendingTransition. The check-stats button opens
 * WebViewActivity with the entry's video_url under "url" and then sets the slide animation for
 * that launch.
 */
package com.dorlania.pubgtracker.adapters

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.activities.WebViewActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgtracker.errormodel.models.NewRecentStream
import com.dorlania.pubgtracker.fragments.RecentStreamsFragment

class NewRecentStreamAdapter(

        var activity: Activity,
        var itemList: MutableList<NewRecentStream>?,var recentStreamsFragment: RecentStreamsFragment

) : RecyclerView.Adapter<NewRecentStreamAdapter.MyViewHolder>() {


    /**
     * Looks up the row's views once per inflated row; every id must exist in
     * custom_streams_recent.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var personImage:RoundedImageView = itemView.findViewById(R.id.ivPlayer)
        var personName: CustomTextView = itemView.findViewById(R.id.tvPlayerName)
        var checkStatusButton: Button = itemView.findViewById(R.id.btnCheckStats)
        var btnSeeVideo=itemView.findViewById<Button>(R.id.btnSeeVideo)
    }

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        // A null itemList makes item null, so the name is set to null and the url passed later is
        // null as well.
        val item = itemList?.get(position)
        holder?.personName?.text=item?.display_name

        holder?.btnSeeVideo?.setOnClickListener({
           activity.overridePendingTransition(R.anim.enter_from_right,R.anim.exit_to_left)
        })
        // The listener is replaced on every bind and captures the current item, so a recycled row
        // never opens the previous entry's url.
        holder?.checkStatusButton?.setOnClickListener({
            activity.startActivity(
                    Intent(activity,WebViewActivity::class.java).putExtra("url",item?.video_url)
            )
            // This call comes right after startActivity so the enter-from-right and exit-to-left
            // animations apply to that transition.
            activity.overridePendingTransition(R.anim.enter_from_right,R.anim.exit_to_left)
        })
    }

    override fun getItemCount(): Int {
        // The !! throws if itemList is null; an empty list gives zero rows.
        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {

        val view = LayoutInflater.from(activity).inflate(R.layout.custom_streams_recent, parent, false)
        return MyViewHolder(view)
    }


}
