/*
 * Describes one page of a paged vehicle listing parsed by Gson, with paging counters at the top
 * and the vehicle records in data. Each Data entry carries the vehicle's text fields together with
 * its category id, name and image. The counters are a non-null Int and a Boolean, so a missing key
 * reads as 0 or false rather than null.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetVehicleData {

    @SerializedName("currentPage")
    var currentPage: Int = 0

    @SerializedName("data")
    var data: List<Data>? = null

    @SerializedName("lastPage")
    var lastPage: Int = 0

    @SerializedName("perPage")
    var perPage: Int = 0

    @SerializedName("total")
    var total: Int = 0

    /**
     * Read as sent; nothing here derives it from currentPage and lastPage.
     */
    @SerializedName("hasNext")
    var hasNext: Boolean = false

    class Data {

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("name")
        var name: String? = null

        @SerializedName("vehicles_picture")
        var vehicles_picture: String? = null

        @SerializedName("vehicles_picture_big")
        var vehicles_picture_big: String? = null

        @SerializedName("vehicles_description")
        var vehicles_description: String? = null

        @SerializedName("vehicles_type")
        var vehicles_type: String? = null

        @SerializedName("vehicles_speed")
        var vehicles_speed: String? = null

        @SerializedName("vehicles_occupants")
        var vehicles_occupants: String? = null

        @SerializedName("category_id")
        var category_id: Int = 0

        @SerializedName("sentOn")
        var sentOn: String? = null

        @SerializedName("category_image")
        var category_image: String? = null

        @SerializedName("category_name")
        var category_name: String? = null

    }

}
