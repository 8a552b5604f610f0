/*
 * Lists videos for a streamer. onCreate sets the title from the "streamer" extra and requests the
 * listing for the "username" extra, with this activity as the callback. apiSuccess binds the
 * returned videos to a vertical RecyclerView.
 */
package com.dorlania.pubgstats.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.ServerRequests.DispatchPubgGetResponse
import com.dorlania.pubgstats.ServerRequests.GetDispatch
import com.dorlania.pubgstats.ServerRequests.ResponseType
import com.dorlania.pubgstats.adapters.VideoListingAdapter
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.models.GetVideoListingModel
import kotlinx.android.synthetic.main.activity_video_listing.*

class VideoListingActivity : AppCompatActivity() ,GetDispatch{
    override fun error(body: String?) {

    }

    // The body is cast to GetVideoListingModel, since the only request made here is
    // GETVIDEOLISTING.
    override fun <T> apiSuccess(body: T, response: ResponseType) {
        (body as GetVideoListingModel).let {
            setAdapter(it.videos)
        }
    }

    override fun apiError(error: ErrorDTO) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_listing)
        val streamer  = intent.getStringExtra("streamer")
        // Only the first character is upper-cased for the title, so "shroud" becomes "Shroud".
        val capitalUsername = streamer.substring(0, 1).toUpperCase() + streamer.substring(1)
        tvTitle.text = capitalUsername
        val name = intent.getStringExtra("username")
        // The request uses the "username" extra, not the streamer name shown in the title.
        getVideoListing(name)
        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    // With no network only a toast is shown and no request is dispatched.
    fun getVideoListing(stringExtra:String){
        if (UtilityMethods.utility.isNetworkAvailable(this)) {
            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchPubgGetResponse.dispatchResponse(
                this,ResponseType.GETVIDEOLISTING, stringExtra, this)
        } else {
            UtilityMethods.utility.showToast(this, "NO Internet Connection")
        }
    }

    fun setAdapter(itemList: List<GetVideoListingModel.Videos>?){
        val itemListAdapter = VideoListingAdapter(this,itemList)
        rlItemList.layoutManager = LinearLayoutManager(this)
        rlItemList.adapter = itemListAdapter
    }
}
