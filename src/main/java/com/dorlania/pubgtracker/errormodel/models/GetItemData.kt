/*
 * Holds the item catalogue that Gson builds from one JSON object: six top-level arrays, each
 * mapped to its own nested class whose fields are filled by matching the @SerializedName keys.
 * Every class has a no-argument constructor, so the property initializers run first. Any key
 * missing from the JSON keeps its default, which is null for text and lists and 0 for ids. Values
 * such as weight, capacity or speed arrive as text, so callers must parse them.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills all six lists in one pass, and a list can hold several entries with the same id
 * because nothing here checks that ids are unique.
 */
class GetItemData {

    /**
     * Each category list stays null, not empty, when its key is missing, so readers must
     * null-check it before iterating.
     */
    @SerializedName("ammunitions")
    var ammunitions: List<Ammunition>? = null

    @SerializedName("attachments")
    var attachments: List<Attachment>? = null

    @SerializedName("consumables")
    var consumables: List<Consumable>? = null

    @SerializedName("cosmetics")
    var cosmetics: List<Cosmetics>? = null

    @SerializedName("equipments")
    var equipments: List<Equipment>? = null

    @SerializedName("vehicles")
    var vehicles: List<Vehicle>? = null

    /**
     * Capacity, damage reduction, durability and weight are kept as strings exactly as sent, and
     * Gson reads a JSON number in these fields as its text form.
     */
    class Equipment {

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

        /**
         * Primitive id: a missing key or a JSON null leaves it at 0, so 0 cannot be told apart
         * from a real id of 0.
         */
        @SerializedName("id")
        var id: Int = 0
    }

    class Attachment {

        @SerializedName("attachments_attaches_to")
        var attachments_attaches_to: String? = null

        @SerializedName("attachments_capacity")
        var attachments_capacity: String? = null

        @SerializedName("attachments_description")
        var attachments_description: String? = null

        @SerializedName("attachments_effect")
        var attachments_effect: String? = null

        @SerializedName("attachments_name")
        var attachments_name: String? = null

        @SerializedName("attachments_picture")
        var attachments_picture: String? = null

        @SerializedName("attachments_picture_big")
        var attachments_picture_big: String? = null

        @SerializedName("id")
        var id: Int = 0
    }

    class Cosmetics {

        @SerializedName("cosmetics_description")
        var cosmetics_description: String? = null

        @SerializedName("cosmetics_name")
        var cosmetics_name: String? = null

        @SerializedName("cosmetics_picture")
        var cosmetics_picture: String? = null

        @SerializedName("cosmetics_picture_big")
        var cosmetics_picture_big: String? = null

        @SerializedName("id")
        var id: Int = 0
    }

    class Vehicle {

        @SerializedName("id")
        var id: Int = 0

        /**
         * Unlike the other vehicle fields, this one maps to the unprefixed key name, so a
         * vehicles_name key in the JSON would be ignored.
         */
        @SerializedName("name")
        var name: String? = null

        @SerializedName("vehicles_description")
        var vehicles_description: String? = null

        @SerializedName("vehicles_occupants")
        var vehicles_occupants: String? = null

        @SerializedName("vehicles_picture")
        var vehicles_picture: String? = null

        @SerializedName("vehicles_picture_big")
        var vehicles_picture_big: String? = null

        @SerializedName("vehicles_speed")
        var vehicles_speed: String? = null

        @SerializedName("vehicles_type")
        var vehicles_type: String? = null
    }

    class Consumable {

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
    }

    class Ammunition {

        @SerializedName("ammunitions_description")
        var ammunitions_description: String? = null

        @SerializedName("ammunitions_name")
        var ammunitions_name: String? = null

        @SerializedName("ammunitions_picture")
        var ammunitions_picture: String? = null

        @SerializedName("ammunitions_picture_big")
        var ammunitions_picture_big: String? = null

        @SerializedName("id")
        var id: Int = 0

        /**
         * Kept as plain text, and nothing in this class ties it to any other list in GetItemData.
         */
        @SerializedName("loaded_in")
        var loaded_in: String? = null
    }

}
