/*
 * Fills recycler rows with videos, showing a thumbnail, title, duration, view count and publish
 * time, and opens the video's url in a web view on tap. itemList may be declared null, but both
 * binding and counting assert it is non-null, so it must be set before the list is shown. Each
 * bind reformats the raw fields: it sizes the thumbnail url, spaces out the duration and formats
 * the publish date.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.activities.WebViewActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgstats.errormodel.models.GetVideoListingModel
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class VideoListingAdapter(var activity: Activity, var itemList: List<GetVideoListingModel.Videos>?) : RecyclerView.Adapter<VideoListingAdapter.MyViewHolder>() {


    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        var data = itemList!![position]
        // thumbnail_url is a template whose %{width} and %{height} placeholders become 150 and
        // 100.
        var videoThumbnail = data.thumbnail_url!!.replace("%{width}","150").replace("%{height}","100")
        Picasso.with(activity).load(videoThumbnail).into(holder!!.ivVideoImage)
        holder.tvVideoName.text = data.title
        // A duration such as "1h2m3s" becomes "1h 2m 3s". Every h and m character gets a trailing
        // space.
        holder.tvTime.text = data.duration!!.replace("h","h ").replace("m","m ")
        // A view_count of 1200 shows as "1200 Views".
        holder.tvTotalView.text = "${data.view_count} Views"

        // This view shows the formatted publish time.
        holder.tvChannelNmae.text = parseDate(data.published_at!!)
        holder.rootLayout.setOnClickListener {
            activity.startActivity(Intent(activity,WebViewActivity::class.java).putExtra("url",data.url))
        }

    }

    /**
     * Formats with a 12-hour clock and an AM/PM marker, using the device's default locale and time
     * zone. It returns null if formatting throws.
     */
    private fun parseDate(dateString: Date): String? {

        try {
            val formatter = SimpleDateFormat("yyyy-MM-dd hh:mm a")
            val cal = Calendar.getInstance()
            cal.setTime(dateString);
            return formatter.format(cal.getTime())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivVideoImage: RoundedImageView = view.findViewById(R.id.ivImage)
        var tvVideoName: CustomTextView = view.findViewById(R.id.tvVideoName)
        var tvTime: CustomTextView = view.findViewById(R.id.tvTime)
        var tvTotalView: CustomTextView = view.findViewById(R.id.tvViews)
        var tvChannelNmae: CustomTextView = view.findViewById(R.id.tvUsername)
        var rootLayout: LinearLayout = view.findViewById(R.id.rootLayout)
    }


    override fun getItemCount(): Int {
        // Throws if itemList is null.
        return itemList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        var view = LayoutInflater.from(activity).inflate(R.layout.custom_video_listing, parent, false)
        return MyViewHolder(view)
    }
}
