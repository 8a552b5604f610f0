/*
 * Gson fills this paged map listing from the keys in each SerializedName: page counters alongside
 * a list of Data entries, and any key missing from the JSON keeps its default of 0, false or null.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetMapData {

    @SerializedName("currentPage")
    var currentPage: Int = 0
    @SerializedName("data")
    var data: List<Data>? = null
    @SerializedName("hasNext")
    var hasNext: Boolean = false
    @SerializedName("lastPage")
    var lastPage: Int = 0
    @SerializedName("perPage")
    var perPage: Int = 0
    @SerializedName("total")
    var total: Int = 0

    class Data {

        @SerializedName("id")
        var id: Int = 0
        @SerializedName("maps_description")
        var maps_description: String? = null
        @SerializedName("maps_name")
        var maps_name: String? = null
        @SerializedName("maps_picture")
        var maps_picture: String? = null
        @SerializedName("maps_picture_big")
        var maps_picture_big: String? = null
        @SerializedName("sentOn")
        var sentOn: String? = null

    }

}
