/*
 * Holds four lists of Label entries read from JSON by Gson. Label is Serializable too, since Java
 * serialization of this object would fail on any non-Serializable element.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetLeaderBoardCategoryData: Serializable {

    @SerializedName("seasons")
    var seasons: List<Label>? = null

    @SerializedName("modes")
    var modes: List<Label>? = null

    @SerializedName("regions")
    var regions: List<Label>? = null

    @SerializedName("categories")
    var categories: List<Label>? = null


    class Label : Serializable{
        /**
         * A missing key leaves "", but an explicit JSON null still sets null.
         */
        @SerializedName("name")
        var name: String? = ""

        @SerializedName("urlName")
        var urlName: String? = ""

        @SerializedName("displayName")
        var displayName: String? = ""
    }
}
