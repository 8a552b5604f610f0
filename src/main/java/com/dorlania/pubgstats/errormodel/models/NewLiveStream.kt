/*
 * Holds one stream record that Gson fills from JSON, with each field bound by @SerializedName to
 * the key of the same name. Keys missing from the JSON leave strings null and ids 0.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class NewLiveStream {
    @SerializedName("video_url") var video_url: String? = null
    @SerializedName("display_name") var display_name: String? = null
    @SerializedName("twitch_users_id") var twitch_users_id: Int = 0
    @SerializedName("pubg_user_id") var pubg_user_id: Int = 0
    @SerializedName("pubg_name") var pubg_name: String? = null
    @SerializedName("created_at") var created_at: String? = null
    @SerializedName("updated_at") var updated_at: String? = null
    @SerializedName("stream_id") var stream_id: Int = 0
}
