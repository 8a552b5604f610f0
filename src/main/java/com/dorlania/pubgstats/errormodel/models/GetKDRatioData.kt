/*
 * Maps one JSON record that pairs a label with a Double value, plus Int identifiers and a
 * created_at timestamp kept as a String. Absent numeric keys leave 0.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetKDRatioData {


    @SerializedName("pubguser_region_mod_id")
    var pubguser_region_mod_id: Int = 0

    @SerializedName("value")
    var value: Double = 0.0

    @SerializedName("pubguser_stats_id")
    var pubguser_stats_id: Int = 0

    @SerializedName("label")
    var label: String? = null

    @SerializedName("pubg_tracker_id")
    var pubg_tracker_id: Int = 0

    @SerializedName("created_at")
    var created_at: String? = null

}
