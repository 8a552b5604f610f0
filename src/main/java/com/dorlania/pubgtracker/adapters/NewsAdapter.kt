/*
 * Shows news articles in a RecyclerView. onCreateViewHolder inflates custom_news rows, and
 * MyViewHolder caches the image, text views and the root layout. onBindViewHolder loads the
 * article's picture with Picasso, then fills the title, description, date and author. It makes the
 * whole row open WebViewActivity with the article's link under the "url" extra. Unlike the stream
 * adapters, itemList here is a non-null list, so no null checks are needed on it.
 */
package com.dorlania.pubgtracker.adapters

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.activities.WebViewActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgtracker.errormodel.models.GetNewsData
import com.dorlania.pubgtracker.fragments.NewsFragment
import com.squareup.picasso.Picasso

class NewsAdapter(

        var activity: Activity,
        var itemList: MutableList<GetNewsData.Data>, var newsFragment: NewsFragment

) : RecyclerView.Adapter<NewsAdapter.MyViewHolder>() {


    /**
     * Finds each view once per inflated row; all the ids must exist in custom_news.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var newsImage: RoundedImageView = itemView.findViewById(R.id.rivImage)
        var newsTitle: CustomTextView = itemView.findViewById(R.id.tvTitle)
        var description: CustomTextView = itemView.findViewById(R.id.tvSubTitle)
        var tvDate = itemView.findViewById<CustomTextView>(R.id.tvDate)
        var tvDgtl = itemView.findViewById<CustomTextView>(R.id.tvDglt)

        var llRoot =itemView.findViewById<LinearLayout>(R.id.llRoot)

    }

    /**
     * RequiresApi marks this binding as needing API level N for lint checks; the annotation does
     * not block calls on older devices at run time.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {

        val item=itemList[position]

        // Picasso loads the picture asynchronously. Binding a new image into the same view cancels
        // the earlier request for that view, so a recycled row does not show a stale image.
        Picasso.with(activity).load(item.picture).into(holder?.newsImage)
        // The !! throws if holder is null, so the safe calls on holder below only ever run with a
        // non-null holder.
        holder?.newsTitle!!.text=item.title
        holder?.description?.text=item.description
        holder?.tvDate?.text=item.date
        // The tvDglt view shows the article's author.
        holder?.tvDgtl?.text=item.author
        // The listener sits on the row's root layout, so a tap anywhere in the row opens the link;
        // it is rebound with the current item on each bind.
        holder?.llRoot?.setOnClickListener({
            activity.startActivity(Intent(activity,WebViewActivity::class.java)
                    .putExtra("url",item.link))
        })
    }

    override fun getItemCount(): Int {
        // A non-null list, so an empty list simply gives zero rows.
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {

        val view = LayoutInflater.from(activity).inflate(R.layout.custom_news, parent, false)
        return MyViewHolder(view)
    }


}
