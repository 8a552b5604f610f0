/*
 * One labelled value from a ratio series, as Gson reads it from a JSON object.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetKDRatioData {

    @SerializedName("created_at")
    var created_at: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("pubg_tracker_id")
    var pubg_tracker_id: Int = 0

    @SerializedName("pubguser_region_mod_id")
    var pubguser_region_mod_id: Int = 0

    @SerializedName("pubguser_stats_id")
    var pubguser_stats_id: Int = 0

    /**
     * A primitive Double, so a missing or null value reads as 0.0 rather than null.
     */
    @SerializedName("value")
    var value: Double = 0.0
}
