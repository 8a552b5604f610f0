/*
 * Fills a RecyclerView with news items from a mutable list of GetNewsData.Data, one custom_news
 * row each. onCreateViewHolder inflates the row, MyViewHolder caches its image and text views, and
 * onBindViewHolder copies picture, title, description, date and author into them. Picasso loads
 * the picture URL into the rounded image asynchronously. Tapping anywhere on the row's root layout
 * opens WebViewActivity with the item's link as the "url" extra.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.activities.WebViewActivity
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgstats.errormodel.models.GetNewsData
import com.dorlania.pubgstats.fragments.NewsFragment
import com.squareup.picasso.Picasso

class NewsAdapter(var activity: Activity, var itemList:  MutableList<GetNewsData.Data>,var newsFragment: NewsFragment ) : RecyclerView.Adapter<NewsAdapter.MyViewHolder>(){

    /**
     * The annotation is only a lint marker and adds no runtime version check.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val element: GetNewsData.Data = itemList[position]
        // The image view is recycled, and rebinding it starts a new Picasso request for the same
        // target, which replaces the earlier one so a late image does not land on the wrong row.
        Picasso.with(activity).load(element.picture).into(holder?.newsImage)
        // The !! asserts the holder once, so the following lines use it without safe calls.
        holder?.newsTitle!!.text = element.title
        holder.description.text = element.description
        holder.tvDate.text = element.date
        holder.tvDgtl.text = element.author
        holder.llRoot.setOnClickListener{
            activity.startActivity(Intent(activity,WebViewActivity::class.java).putExtra("url",element.link))
        }
    }

    override fun getItemCount(): Int {
        // The list is non-null here, so it is counted directly, and edits to itemList appear only
        // after the adapter is notified of them.
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.custom_news, parent, false)
        return MyViewHolder(itemView)
    }

    class MyViewHolder(view: View): RecyclerView.ViewHolder(view){
        var newsImage: RoundedImageView = view.findViewById(R.id.rivImage)
        var newsTitle: CustomTextView = view.findViewById(R.id.tvTitle)
        var description: CustomTextView = view.findViewById(R.id.tvSubTitle)
        var tvDate : CustomTextView = view.findViewById(R.id.tvDate)
        var tvDgtl : CustomTextView = view.findViewById(R.id.tvDglt)
        var llRoot : LinearLayout = view.findViewById(R.id.llRoot)
    }
}
