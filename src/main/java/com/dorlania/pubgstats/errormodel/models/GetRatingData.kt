/*
 * Holds one rating record from JSON: a label with a numeric value, three integer ids and a
 * created_at string.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetRatingData {


    @SerializedName("label")
    var label: String? = null
    /**
     * Typed Double, so fractional values keep their fraction.
     */
    @SerializedName("value")
    var value: Double = 0.toDouble()
    @SerializedName("pubg_tracker_id")
    var pubg_tracker_id: Int = 0
    @SerializedName("pubguser_stats_id")
    var pubguser_stats_id: Int = 0
    @SerializedName("created_at")
    var created_at: String? = null
    @SerializedName("pubguser_region_mod_id")
    var pubguser_region_mod_id: Int = 0
}
