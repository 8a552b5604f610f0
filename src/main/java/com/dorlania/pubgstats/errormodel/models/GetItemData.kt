/*
 * Holds a JSON response that groups items into six categories. Each category is a list of its own
 * nested type, and Gson fills every property by matching its @SerializedName key. Every class here
 * has initializers on all properties, so it has a no-argument constructor. Gson can run it first,
 * and any key absent from the JSON keeps null or 0. Callers read the lists directly and must
 * handle a null category.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetItemData {


    /**
     * A missing "vehicles" key leaves this null rather than an empty list, so callers need a null
     * check before iterating. The same holds for the five lists below.
     */
    @SerializedName("vehicles")
    var vehicles: List<Vehicle>?=null

    @SerializedName("consumables")
    var consumables: List<Consumable>?=null

    @SerializedName("equipments")
    var equipments: List<Equipment>?=null

    @SerializedName("ammunitions")
    var ammunitions: List<Ammunition>?=null

    @SerializedName("cosmetics")
    var cosmetics: List<Cosmetics>?=null

    @SerializedName("attachments")
    var attachments: List<Attachment>?=null

    /**
     * One entry of the vehicles list. Every field except id is a nullable String, so speed and
     * occupants arrive as text and need parsing before any arithmetic.
     */
    class Vehicle {
        @SerializedName("vehicles_picture")
        var vehicles_picture: String?=null

        @SerializedName("vehicles_occupants")
        var vehicles_occupants: String?=null

        @SerializedName("vehicles_picture_big")
        var vehicles_picture_big: String?=null

        @SerializedName("vehicles_description")
        var vehicles_description: String?=null

        @SerializedName("vehicles_speed")
        var vehicles_speed: String?=null

        @SerializedName("vehicles_type")
        var vehicles_type: String?=null

        @SerializedName("name")
        var name: String?=null

        /**
         * A primitive Int that defaults to 0, so an entry without "id" looks the same as one whose
         * id is 0. A value Gson cannot read as an integer fails the whole parse rather than only
         * this entry.
         */
        @SerializedName("id")
        var id: Int=0

    }

    /**
     * One entry of the cosmetics list despite the plural class name. Its id is an Int, and every
     * other field stays null when its key is absent.
     */
    class Cosmetics {
        @SerializedName("cosmetics_picture_big")
        var cosmetics_picture_big: String?=null

        @SerializedName("cosmetics_name")
        var cosmetics_name: String?=null

        @SerializedName("cosmetics_description")
        var cosmetics_description: String?=null

        @SerializedName("id")
        var id: Int=0

        @SerializedName("cosmetics_picture")
        var cosmetics_picture: String?=null

    }

    class Consumable {
        @SerializedName("consumables_capacity")
        var consumables_capacity: String?=null

        @SerializedName("consumables_cast_time")
        var consumables_cast_time: String?=null

        @SerializedName("consumables_picture")
        var consumables_picture: String?=null

        @SerializedName("consumables_picture_big")
        var consumables_picture_big: String?=null

        @SerializedName("consumables_description")
        var consumables_description: String?=null

        @SerializedName("id")
        var id: Int=0

        @SerializedName("consumables_name")
        var consumables_name: String?=null

    }

    /**
     * The JSON keys here use the prefix "equipment_" while the outer list key is "equipments".
     * Each annotation must match the server's key exactly, or the field silently stays null.
     */
    class Equipment {
        @SerializedName("equipment_description")
        var equipment_description: String?=null

        @SerializedName("equipment_durability")
        var equipment_durability: String?=null

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("equipment_capacity")
        var equipment_capacity: String?=null

        @SerializedName("equipment_picture_big")
        var equipment_picture_big: String?=null

        @SerializedName("equipment_effects")
        var equipment_effects: String?=null

        @SerializedName("equipment_weight")
        var equipment_weight: String?=null

        @SerializedName("equipment_damage_reduction")
        var equipment_damage_reduction: String?=null

        @SerializedName("equipment_name")
        var equipment_name: String?=null

        @SerializedName("equipment_picture")
        var equipment_picture: String?=null

    }

    class Attachment {
        @SerializedName("attachments_description")
        var attachments_description: String?=null

        @SerializedName("id")
        var id: Int=0

        @SerializedName("attachments_capacity")
        var attachments_capacity: String?=null

        @SerializedName("attachments_picture_big")
        var attachments_picture_big: String?=null

        @SerializedName("attachments_attaches_to")
        var attachments_attaches_to: String?=null

        @SerializedName("attachments_name")
        var attachments_name: String?=null

        @SerializedName("attachments_effect")
        var attachments_effect: String?=null

        @SerializedName("attachments_picture")
        var attachments_picture: String?=null

    }

    class Ammunition {
        @SerializedName("ammunitions_picture_big")
        var ammunitions_picture_big: String?=null

        @SerializedName("ammunitions_name")
        var ammunitions_name: String?=null

        @SerializedName("ammunitions_description")
        var ammunitions_description: String?=null

        @SerializedName("ammunitions_picture")
        var ammunitions_picture: String?=null

        @SerializedName("id")
        var id: Int=0

        /**
         * This is the only key in this class without the "ammunitions_" prefix, so it must not be
         * renamed to match the others.
         */
        @SerializedName("loaded_in")
        var loaded_in: String?=null

    }
}
