/*
 * Gson target for one page of a paged vehicle list: the outer fields give the page position and
 * counts, and data holds one Data entry per vehicle, with its category and description fields kept
 * as text. Counts and ids are Int and start at 0, and hasNext starts at false, so a missing key
 * reads as zero or false rather than null.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetVehicleData
{
    @SerializedName("currentPage")
    var currentPage:Int=0

    @SerializedName("hasNext")
    var hasNext:Boolean=false

    @SerializedName("lastPage")
    var lastPage:Int=0

    // Null, not an empty list, when the key is absent.
    @SerializedName("data")
    var data : List<Data> ?= null

    @SerializedName("perPage")
    var perPage:Int =0

    @SerializedName("total")
    var total:Int =0

    class Data
    {
        @SerializedName("category_id")
        var category_id :Int=0

        @SerializedName("category_image")
        var category_image :String?=null

        @SerializedName("category_name")
        var category_name :String?=null

        @SerializedName("id")
        var id:Int=0

        @SerializedName("name")
        var name:String?=null

        @SerializedName("sentOn")
        var sentOn:String?=null

        @SerializedName("vehicles_description")
        var vehicles_description:String?=null

        @SerializedName("vehicles_occupants")
        var vehicles_occupants:String?=null

        @SerializedName("vehicles_picture")
        var vehicles_picture:String?=null

        @SerializedName("vehicles_picture_big")
        var vehicles_picture_big:String?=null

        @SerializedName("vehicles_speed")
        var vehicles_speed:String?=null

        @SerializedName("vehicles_type")
        var vehicles_type:String?=null
    }
}
