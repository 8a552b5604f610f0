/*
 * One live stream entry that Gson builds from a JSON object, with every field stored as text and
 * null when its key is missing.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetLiveStreams {

    @SerializedName("display_name")
    var display_name: String? = null

    /**
     * id is a String here, unlike the Int ids of the other models.
     */
    @SerializedName("id")
    var id: String? = null

    @SerializedName("pubg_name")
    var pubg_name: String? = null

    @SerializedName("pubg_platform")
    var pubg_platform: String? = null

    @SerializedName("user_thumbnail")
    var user_thumbnail: String? = null

    @SerializedName("video_url")
    var video_url: String? = null
}
