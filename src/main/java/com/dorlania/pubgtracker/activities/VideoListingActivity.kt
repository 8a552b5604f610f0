/*
 * Lists videos for a user in a RecyclerView. onCreate sets the title from the "streamer" extra,
 * then getVideoListing sends the "username" extra as the GETVIDEOLISTING request parameter, with
 * this activity as the callback. When the request succeeds, apiSuccess passes the returned videos
 * to setAdapter.
 */
package com.dorlania.pubgtracker.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.widget.ImageButton
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.ServerRequests.DispatchPubgGetResponse
import com.dorlania.pubgtracker.ServerRequests.GetDispatch
import com.dorlania.pubgtracker.ServerRequests.ResponseType
import com.dorlania.pubgtracker.adapters.VideoListingAdapter
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.models.GetVideoListingModel
import kotlinx.android.synthetic.main.activity_video_listing.*

class VideoListingActivity : AppCompatActivity(), GetDispatch {
    override fun error(body: String?) {
      
    }

    // Reached only for GETVIDEOLISTING, so the body is cast directly.
    override fun <T> apiSuccess(body: T, response: ResponseType) {

        var videoListingData: GetVideoListingModel = body as GetVideoListingModel

        setAdapter(videoListingData.videos)

    }

    // Errors are ignored, so the list stays empty.
    override fun apiError(error: ErrorDTO) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_listing)
        var streamer = intent.getStringExtra("streamer")
        // Upper-cases only the first character, for example "player" becomes "Player".
        var capitalUsername = streamer.substring(0, 1).toUpperCase() + streamer.substring(1)
        val tvTitle: CustomTextView = findViewById(R.id.tvTitle)
        tvTitle.text = capitalUsername



        // The request uses the username extra, not the streamer name shown in the title.
        var username = intent.getStringExtra("username")
        getVideoListing(username)

        val ivBack: ImageButton = findViewById(R.id.ivBack)
        ivBack.setOnClickListener {

            onBackPressed()
        }

    }

    // Replaces the layout manager and adapter on each call.
    fun setAdapter(videos: List<GetVideoListingModel.Videos>?) {


        val adapter = VideoListingAdapter(this, videos)
        rlItemList.layoutManager = LinearLayoutManager(this)
        rlItemList.adapter = adapter
    }

    fun getVideoListing(stringExtra: String) {


        // The progress dialog is shown only when a request is actually sent. Without a network
        // only a toast appears.
        if (UtilityMethods.utility.isNetworkAvailable(this)) {
            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchPubgGetResponse.dispatchResponse(this, ResponseType.GETVIDEOLISTING, stringExtra, this)
        } else
            UtilityMethods.utility.showToast(this, "NO Internet Connection")

    }


}
