/*
 * Maps one JSON entry to nullable String properties through Gson. Here id is a String rather than
 * an Int, and a missing key leaves its property null.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetLiveStreams {


    @SerializedName("display_name")
    var display_name: String? = null

    @SerializedName("user_thumbnail")
    var user_thumbnail: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("pubg_platform")
    var pubg_platform: String? = null

    @SerializedName("video_url")
    var video_url: String? = null

    @SerializedName("pubg_name")
    var pubg_name: String? = null

}
