/*
 * Holds one page of consumable items that Gson deserializes from JSON. The outer class carries the
 * paging counters, and the nested Data class holds one item for each list entry. Each
 * @SerializedName gives the exact JSON key, so the annotation must keep matching the server's key
 * even if the Kotlin name changes.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetConsumableData {
    @SerializedName("currentPage")
    var currentPage: Int = 0

    /**
     * Gson fills this list with one Data object for each array element. The class has a no-arg
     * constructor, so the default is kept when the key is absent and the list stays null.
     */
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
        @SerializedName("category_id")
        var category_id: Int = 0

        @SerializedName("category_image")
        var category_image: String? = null

        @SerializedName("category_name")
        var category_name: String? = null

        /**
         * Capacity and cast time are stored as nullable text, so their JSON values are kept as
         * given rather than parsed into numbers.
         */
        @SerializedName("consumables_capacity")
        var consumables_capacity: String? = null

        @SerializedName("consumables_cast_time")
        var consumables_cast_time: String? = null

        @SerializedName("consumables_description")
        var consumables_description: String? = null

        @SerializedName("consumables_name")
        var consumables_name: String? = null

        @SerializedName("consumables_picture")
        var consumables_picture: String? = null

        @SerializedName("consumables_picture_big")
        var consumables_picture_big: String? = null

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("sentOn")
        var sentOn: Int = 0
    }
}
