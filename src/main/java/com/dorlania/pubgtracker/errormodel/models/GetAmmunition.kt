/*
 * Gson maps a paged JSON response onto these mutable fields: page counters at the top, a list of
 * Data items, and for each item a list of load_in_weapons entries. Keys missing from the JSON keep
 * their initializer values, so counts read 0, hasNext reads false and lists stay null rather than
 * empty.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

 class GetAmmunition{
    @SerializedName("currentPage")
     var currentPage = 0

    @SerializedName("hasNext")
     var hasNext = false

    @SerializedName("lastPage")
     var lastPage = 0

    @SerializedName("perPage")
     var perPage = 0

    @SerializedName("total")
     var total = 0

    /**
     * Null when the response has no data key, so callers must null-check before iterating.
     */
    @SerializedName("data")
     var data: List<Data>? = null


    class Data{

        @SerializedName("category_id")
        var category_id= 0

        @SerializedName("category_image")
        var category_image: String? = null

        @SerializedName("category_name")
        var category_name: String? = null

        @SerializedName("id")
        var id= 0

        @SerializedName("ammunitions_description")
        var ammunitions_description: String? = null

        @SerializedName("ammunitions_name")
        var ammunitions_name: String? = null

        @SerializedName("ammunitions_picture")
        var ammunitions_picture: String? = null

        @SerializedName("ammunitions_picture_big")
        var ammunitions_picture_big: String? = null

        /**
         * Nested list of weapons this item loads into, parsed into the load_in_weapons class
         * declared below.
         */
        @SerializedName("load_in_weapons")
        var load_in_weapons: List<load_in_weapons>? = null

        @SerializedName("loaded_in")
        var loaded_in: String? = null

    }

    /**
     * Nested rather than inner, so Gson can construct it without an outer instance.
     */
    class load_in_weapons{

        @SerializedName("id")
        var id= 0

        @SerializedName("sentOn")
        var sentOn= 0

        @SerializedName("weapons_category_id")
        var weapons_category_id= 0

        @SerializedName("weapons_category_name")
        var  weapons_category_name: String? = null

        @SerializedName("weapons_name")
        var  weapons_name: String? = null

        @SerializedName("weapons_picture")
        var  weapons_picture: String? = null

        @SerializedName("weapons_picture_big")
        var  weapons_picture_big: String? = null
    }

}
