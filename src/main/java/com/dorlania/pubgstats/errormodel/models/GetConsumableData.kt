/*
 * Holds one page of consumable records parsed from JSON by Gson. The outer class carries the
 * paging counters and a list, and each nested Data maps one element of that list. The class has a
 * no-argument constructor, so Gson keeps the initializers, and any key missing from the JSON
 * leaves its 0, false or null default.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetConsumableData {

    @SerializedName("currentPage")
    var currentPage: Int = 0
    @SerializedName("lastPage")
    var lastPage: Int = 0
    @SerializedName("perPage")
    var perPage: Int = 0
    @SerializedName("hasNext")
    var hasNext: Boolean = false
    @SerializedName("total")
    var total: Int = 0
    /**
     * Stays null when the response has no "data" key, so check it before iterating. An empty JSON
     * array gives an empty list instead.
     */
    @SerializedName("data")
    var data: List<Data>? = null

    class Data {

        @SerializedName("id")
        var id: Int = 0
        @SerializedName("category_id")
        var category_id: Int = 0
        @SerializedName("consumables_name")
        var consumables_name: String? = null
        @SerializedName("consumables_description")
        var consumables_description: String? = null
        @SerializedName("consumables_cast_time")
        var consumables_cast_time: String? = null
        @SerializedName("consumables_capacity")
        var consumables_capacity: String? = null
        @SerializedName("consumables_picture")
        var consumables_picture: String? = null
        @SerializedName("consumables_picture_big")
        var consumables_picture_big: String? = null
        @SerializedName("category_image")
        var category_image: String? = null
        @SerializedName("category_name")
        var category_name: String? = null
        /**
         * Typed as Int here but as String in GetEquipmentData.Data, so a non-numeric value under
         * this key makes Gson reject the response.
         */
        @SerializedName("sentOn")
        var sentOn: Int = 0
    }
}
