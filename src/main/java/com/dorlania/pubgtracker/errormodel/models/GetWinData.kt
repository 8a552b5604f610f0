/*
 * Holds one labelled numeric value parsed by Gson, along with the ids it is linked to; the numeric
 * fields fall back to 0 when their keys are missing.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetWinData {

    @SerializedName("pubg_tracker_id")
    var pubg_tracker_id: Int = 0

    @SerializedName("label")
    var label: String? = null

    @SerializedName("value")
    var value: Double = 0.toDouble()

    @SerializedName("created_at")
    var created_at: String? = null

    @SerializedName("pubguser_stats_id")
    var pubguser_stats_id: Int = 0

    @SerializedName("pubguser_region_mod_id")
    var pubguser_region_mod_id: Int = 0

}
