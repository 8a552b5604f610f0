/*
 * Gson target for a seasons array; each Season carries the same three nullable strings as Mode and
 * Region.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetSeasonData {

    @SerializedName("seasons")
    var seasons: List<Season>? = null

    class Season {

        @SerializedName("displayName")
        var displayName: String? = null
        @SerializedName("name")
        var name: String? = null
        @SerializedName("urlName")
        var urlName: String? = null


    }

}
