/*
 * Gson target for a JSON object whose regions array becomes Region entries; the list is null when
 * the key is absent.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetRegionData {

    @SerializedName("regions")
    var regions: List<Region>? = null

    class Region {

        @SerializedName("displayName")
        var displayName: String? = null
        @SerializedName("name")
        var name: String? = null
        @SerializedName("urlName")
        var urlName: String? = null


    }

}
