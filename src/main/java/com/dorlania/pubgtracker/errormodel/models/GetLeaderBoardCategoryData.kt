/*
 * Leaderboard filter options read by Gson, made Serializable so they can go through Java
 * serialization.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetLeaderBoardCategoryData : Serializable {
    @SerializedName("categories")
    var categories: List<Label>? = null

    @SerializedName("modes")
    var modes: List<Label>? = null

    @SerializedName("regions")
    var regions: List<Label>? = null

    @SerializedName("seasons")
    var seasons: List<Label>? = null

    /**
     * Label must be Serializable too, or serializing an outer object with filled lists fails with
     * NotSerializableException.
     */
    class Label : Serializable {
        /**
         * The empty string applies only to a missing key, because an explicit JSON null still sets
         * the field to null.
         */
        @SerializedName("name")
        var name: String? = ""

        @SerializedName("urlName")
        var urlName: String? = ""

        @SerializedName("displayName")
        var displayName: String? = ""
    }
}
