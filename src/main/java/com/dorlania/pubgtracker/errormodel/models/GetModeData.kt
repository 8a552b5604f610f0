/*
 * Gson target for a JSON object whose modes array becomes a list of Mode entries, each with three
 * nullable strings.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetModeData {

    @SerializedName("modes")
    var modes: List<Mode>? = null


    class Mode {

        @SerializedName("displayName")
        var displayName: String? = null
        @SerializedName("name")
        var name: String? = null
        @SerializedName("urlName")
        var urlName: String? = null


    }

}
