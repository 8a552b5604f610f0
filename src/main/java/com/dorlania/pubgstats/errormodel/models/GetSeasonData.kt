/*
 * Maps a list of seasons from JSON, each with urlName, displayName and name strings, in the same
 * shape as the region list.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetSeasonData {


    @SerializedName("seasons")
    var seasons: List<Season>? = null

    class Season {

        @SerializedName("urlName")
        var urlName: String? = null
        @SerializedName("displayName")
        var displayName: String? = null

        @SerializedName("name")
        var name: String? = null

    }
}
