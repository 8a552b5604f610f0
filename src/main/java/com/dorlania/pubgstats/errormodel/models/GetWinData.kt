/*
 * Gson target for one stat record: ids default to 0, value is a Double that defaults to 0.0, and
 * the text fields stay null when absent.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetWinData
{
    @SerializedName("created_at")
    var created_at :String?= null

    @SerializedName("label")
    var label :String?= null

    @SerializedName("pubg_tracker_id")
    var pubg_tracker_id :Int =0

    @SerializedName("pubguser_region_mod_id")
    var pubguser_region_mod_id :Int =0

    @SerializedName("pubguser_stats_id")
    var pubguser_stats_id :Int =0

    @SerializedName("value")
    var value :Double=0.0
}
