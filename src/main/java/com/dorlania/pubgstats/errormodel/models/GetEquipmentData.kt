/*
 * Holds one page of equipment records from JSON through Gson, with the same paging counters and
 * nullable data list as the other page classes. Each Data entry keeps its stats as strings, so
 * values such as weight or durability reach callers as text that they must parse themselves.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetEquipmentData {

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
    @SerializedName("data")
    var data: List<Data>? = null

    class Data {

        @SerializedName("id")
        var id: Int = 0
        @SerializedName("category_id")
        var category_id: Int = 0
        @SerializedName("equipment_name")
        var equipment_name: String? = null
        @SerializedName("equipment_description")
        var equipment_description: String? = null
        @SerializedName("equipment_durability")
        var equipment_durability: String? = null
        @SerializedName("equipment_weight")
        var equipment_weight: String? = null
        @SerializedName("equipment_capacity")
        var equipment_capacity: String? = null
        @SerializedName("equipment_damage_reduction")
        var equipment_damage_reduction: String? = null
        @SerializedName("equipment_effects")
        var equipment_effects: String? = null
        @SerializedName("equipment_picture")
        var equipment_picture: String? = null
        @SerializedName("equipment_picture_big")
        var equipment_picture_big: String? = null
        /**
         * No category_image key is mapped here, unlike the consumable and cosmetic entries, so
         * Gson ignores that key if the JSON contains it.
         */
        @SerializedName("category_name")
        var category_name: String? = null
        /**
         * A String here, while the other Data classes use Int for sentOn.
         */
        @SerializedName("sentOn")
        var sentOn: String? = null
    }
}
