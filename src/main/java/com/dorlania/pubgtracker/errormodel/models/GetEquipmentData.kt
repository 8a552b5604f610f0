/*
 * Holds one page of equipment items that Gson reads from JSON: paging counters on the outer class
 * and one nested Data object for each element of the data array. Every JSON key comes from
 * @SerializedName, so renaming a property keeps the mapping only while its annotation stays
 * unchanged.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetEquipmentData {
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
        @SerializedName("category_id")
        var category_id: Int = 0

        @SerializedName("category_name")
        var category_name: String? = null

        /**
         * Stats such as capacity, damage reduction, durability and weight are stored as nullable
         * text, so any units or formatting in the JSON string are kept as given.
         */
        @SerializedName("equipment_capacity")
        var equipment_capacity: String? = null

        @SerializedName("equipment_damage_reduction")
        var equipment_damage_reduction: String? = null

        @SerializedName("equipment_description")
        var equipment_description: String? = null

        @SerializedName("equipment_durability")
        var equipment_durability: String? = null

        @SerializedName("equipment_effects")
        var equipment_effects: String? = null

        @SerializedName("equipment_name")
        var equipment_name: String? = null

        @SerializedName("equipment_picture")
        var equipment_picture: String? = null

        @SerializedName("equipment_picture_big")
        var equipment_picture_big: String? = null

        @SerializedName("equipment_weight")
        var equipment_weight: String? = null

        @SerializedName("id")
        var id: Int = 0

        /**
         * Unlike the consumable and cosmetic pages, sentOn is nullable text here, so a missing key
         * leaves null instead of 0.
         */
        @SerializedName("sentOn")
        var sentOn: String? = null
    }
}
