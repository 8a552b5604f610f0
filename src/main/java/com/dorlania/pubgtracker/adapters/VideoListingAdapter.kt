/*
 * Lists videos in a RecyclerView, with each row showing a thumbnail, title, duration, view count
 * and publish date. A tap on a row opens its URL in WebViewActivity. onCreateViewHolder inflates a
 * custom_video_listing row whose views MyViewHolder finds once. onBindViewHolder formats one
 * Videos entry into the row and uses parseDate for the date. itemList's type allows null, but both
 * binding and getItemCount assert it is non-null, so it must be set before the list is shown.
 */
package com.dorlania.pubgtracker.adapters

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.activities.WebViewActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgtracker.errormodel.models.GetVideoListingModel
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class VideoListingAdapter(var activity: Activity, var itemList: List<GetVideoListingModel.Videos>?) : RecyclerView.Adapter<VideoListingAdapter.MyViewHolder>() {
    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val data = itemList!![position]
        // The thumbnail URL is a template with width and height placeholders, so
        // "thumb-%{width}x%{height}.jpg" becomes "thumb-150x100.jpg".
        val videoThumbnail = data.thumbnail_url!!.replace("%{width}", "150").replace("%{height}", "100")
        Picasso.with(activity).load(videoThumbnail).into(holder!!.ivVideoImage)
        holder.tvVideoName.text = data.title
        // Adds a space after every "h" and "m", so "1h2m3s" is shown as "1h 2m 3s".
        holder.tvTime.text = data.duration!!.replace("h", "h ").replace("m", "m ")
        // A count of 1200 is shown as "1200 Views".
        holder.tvTotalView.text = data.view_count.toString() + " Views"
        // The publish date, not a channel name, goes into tvChannelNmae.
        holder.tvChannelNmae.text = parseDate(data.published_at!!)
        holder.rootLayout.setOnClickListener {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", data.url))
        }

    }

    /**
     * Formats with a 12-hour clock in the default locale and time zone, so a date might read
     * "2018-03-05 02:30 PM". It returns null if formatting throws.
     */
    private fun parseDate(dateString: Date): String? {
        try {
            val formatter = SimpleDateFormat("yyyy-MM-dd hh:mm a")
            val cal = Calendar.getInstance()
            cal.time = dateString
            return formatter.format(cal.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun getItemCount(): Int {
        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_video_listing, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivVideoImage: RoundedImageView = view.findViewById(R.id.ivImage)
        var tvVideoName: CustomTextView = view.findViewById(R.id.tvVideoName)
        var tvTime: CustomTextView = view.findViewById(R.id.tvTime)
        var tvTotalView: CustomTextView = view.findViewById(R.id.tvViews)
        var tvChannelNmae: CustomTextView = view.findViewById(R.id.tvUsername)
        var rootLayout: LinearLayout = view.findViewById(R.id.rootLayout)
    }
}
