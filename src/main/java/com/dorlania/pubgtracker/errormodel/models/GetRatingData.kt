/*
 * Gson maps one flat rating object onto these fields; missing numbers stay 0 and missing strings
 * stay null.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetRatingData {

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
     * A missing value key yields 0.0, which cannot be told apart from a real zero.
     */
    @SerializedName("value")
    var value: Double = 0.toDouble()

}
