/*
 * Maps a list of game modes from JSON, each mode carrying name, urlName and displayName strings.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetModeData {


    @SerializedName("modes")
    var modes : List<Mode>? = null

    class Mode {

        @SerializedName("name")
        var name : String? = null
        @SerializedName("urlName")
        var urlName : String? = null
        @SerializedName("displayName")
        var displayName : String? = null
    }
}
