/*
 * Builds one full-screen ImageView in code. If a network is present, it shows the shared progress
 * dialog and asks DispatchGetResponse for ALLMAPS, with this activity as the GetDispatch callback.
 * apiSuccess takes the first map whose maps_name equals the map_name extra and hands its big
 * picture URL to Picasso. With no match or an empty URL it shows a toast instead. Without a
 * network nothing is requested and only a toast shows.
 */
package com.dorlania.pubgstats.activities

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import com.dorlania.pubgstats.ServerRequests.DispatchGetResponse
import com.dorlania.pubgstats.ServerRequests.GetDispatch
import com.dorlania.pubgstats.ServerRequests.ResponseType
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.models.GetMapData
import com.squareup.picasso.Picasso

/**
 * Shows the big picture of the map named by the "map_name" extra, looked up in the map list.
 */
class LargeImageActivity : Activity(), GetDispatch {

    /**
     * Created in onCreate. Picasso loads into it once the map list arrives.
     */
    var ivMap: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ivMap = ImageView(this)
        ivMap!!.scaleType = ImageView.ScaleType.FIT_CENTER
        setContentView(ivMap)
        if (UtilityMethods.utility.isNetworkAvailable(this)) {
            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.ALLMAPS, null, this)
        } else {
            UtilityMethods.utility.showToast(this, "NO Internet Connection")
        }
    }

    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // body is cast to GetMapData, so this callback expects the ALLMAPS answer requested in
        // onCreate.
        val map = (body as GetMapData).data?.firstOrNull { it.maps_name == intent.getStringExtra("map_name") }
        // A missing map makes map?.maps_picture_big null, which isNullOrEmpty also treats as
        // empty. So map!! below is reached only for a found map that has a URL.
        if (map?.maps_picture_big.isNullOrEmpty()) {
            UtilityMethods.utility.showToast(this, "No Data Found")
        } else {
            Picasso.with(this).load(map!!.maps_picture_big).into(ivMap)
        }
    }

    override fun apiError(error: ErrorDTO) {
    }

    override fun error(body: String?) {
    }
}
