/*
 * Mirrors a paged map listing for Gson. Paging counters sit at the top level, beside a list of
 * Data entries, each holding one map's id, name, description, two picture strings and sentOn text.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetMapData {


    /**
     * Gson builds the object through its no-argument constructor, so keys missing from the JSON
     * keep these defaults; 0 or false may mean absent.
     */
    @SerializedName("currentPage")
    var currentPage : Int = 0
    @SerializedName("total")
    var total : Int = 0
    @SerializedName("perPage")
    var perPage : Int = 0
    @SerializedName("lastPage")
    var lastPage : Int = 0
    @SerializedName("hasNext")
    var hasNext : Boolean = false
    @SerializedName("data")
    var data : List<Data>? = null

    class Data {
       @SerializedName("id")
        var id : Int = 0
        @SerializedName("maps_description")
       var maps_description : String? = null
        @SerializedName("maps_name")
       var maps_name : String? = null
        @SerializedName("maps_picture")
       var maps_picture : String? = null
        @SerializedName("maps_picture_big")
       var maps_picture_big : String? = null
        @SerializedName("sentOn")
       var sentOn : String? = null
    }
}
