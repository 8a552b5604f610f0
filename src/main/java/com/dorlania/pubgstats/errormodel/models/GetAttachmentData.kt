/*
 * Holds one page of a JSON response as Gson reads it. The outer object carries paging counters and
 * a list of Data records, and each Data record carries category fields and a nested list of
 * weapons_detail records. There are no methods or checks: Gson creates each object, fills its
 * mutable properties by their @SerializedName keys, and callers read them afterwards. The nested
 * classes are plain rather than inner, so Gson can build them without an outer instance. Keys
 * absent from the JSON leave the defaults in place: 0, false or null.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

/**
 * The paging values are stored exactly as sent, and nothing here checks that they agree, for
 * example that currentPage is at most lastPage or that data holds at most perPage entries.
 */
class GetAttachmentData {

    @SerializedName("currentPage")
    var currentPage: Int = 0

    @SerializedName("lastPage")
    var lastPage: Int = 0

    /**
     * Keys match case-sensitively, so this field fills only from a capitalised "Total" and stays 0
     * if the JSON says "total".
     */
    @SerializedName("Total")
    var Total: Int = 0

    /**
     * An explicit JSON null also gives null here, while an empty array gives an empty list, so
     * callers have to handle both before iterating.
     */
    @SerializedName("data")
    var data: List<Data>? = null

    @SerializedName("perPage")
    var perPage: Int = 0

    /**
     * Taken straight from the JSON, not derived from currentPage and lastPage; with currentPage 3
     * and lastPage 3 this can still be true if the JSON says so.
     */
    @SerializedName("hasNext")
    var hasNext: Boolean = false

    /**
     * Holds one weapon's statistics, nested under a Data record. Nearly every stat is a nullable
     * String, so a JSON number such as 42.5 is kept as the text "42.5" and must be parsed before
     * any arithmetic.
     */
    class weapons_detail {

        /**
         * Int fields like this one make deserialization of the whole response fail if the JSON
         * holds a value with a fractional part, such as 1.5, or one outside the 32-bit Int range.
         */
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("sentOn")
        var sentOn: Int = 0

        @SerializedName("weapons_name")
        var weapons_name: String? = null


        @SerializedName("weapons_picture")
        var weapons_picture: String? = null

        @SerializedName("weapons_picture_big")
        var weapons_picture_big: String? = null

        @SerializedName("weapons_description")
        var weapons_description: String? = null

        @SerializedName("weapons_power")
        var weapons_power: String? = null

        @SerializedName("weapons_speed")
        var weapons_speed: String? = null

        @SerializedName("weapons_recoil_gain")
        var weapons_recoil_gain: String? = null

        @SerializedName("weapons_time_between_shots")
        var weapons_time_between_shots: String? = null

        @SerializedName("weapons_firing_base")
        var weapons_firing_base: String? = null

        @SerializedName("weapons_pattern_scale")
        var weapons_pattern_scale: String? = null

        @SerializedName("weapons_value_climb")
        var weapons_value_climb: String? = null

        @SerializedName("weapons_zero_range")
        var weapons_zero_range: String? = null

        @SerializedName("weapons_value_fall")
        var weapons_value_fall: String? = null

        @SerializedName("weapons_base_deviation")
        var weapons_base_deviation: String? = null

        @SerializedName("weapons_ammo_per_mag")
        var weapons_ammo_per_mag: String? = null

        @SerializedName("weapons_ammo_type")
        var weapons_ammo_type: String? = null

        @SerializedName("weapons_firing_modes")
        var weapons_firing_modes: String? = null

        @SerializedName("weapons_recovery_speed")
        var weapons_recovery_speed: String? = null

        @SerializedName("weapons_vert_recovery_max")
        var weapons_vert_recovery_max: String? = null

        @SerializedName("weapons_vert_recovery_clamp")
        var weapons_vert_recovery_clamp: String? = null

        @SerializedName("weapons_vert_recovery_modifier")
        var weapons_vert_recovery_modifier: String? = null

        @SerializedName("weapons_movement_modifier")
        var weapons_movement_modifier: String? = null

        @SerializedName("weapons_crouch_modifier")
        var weapons_crouch_modifier: String? = null

        @SerializedName("weapons_prone_modifier")
        var weapons_prone_modifier: String? = null

        @SerializedName("weapons_move_modifier_limit")
        var weapons_move_modifier_limit: String? = null

        @SerializedName("weapons_move_velocity_reference")
        var weapons_move_velocity_reference: String? = null

        @SerializedName("weapons_base_spread")
        var weapons_base_spread: String? = null

        @SerializedName("weapons_right_max")
        var weapons_right_max: String? = null

        @SerializedName("weapons_left_max")
        var weapons_left_max: String? = null

        @SerializedName("weapons_ready_delay")
        var weapons_ready_delay: String? = null

        @SerializedName("weapons_pickup_delay")
        var weapons_pickup_delay: String? = null

        @SerializedName("weapons_method")
        var weapons_method: String? = null

        @SerializedName("weapons_near_range")
        var weapons_near_range: String? = null

        @SerializedName("weapons_hit_range")
        var weapons_hit_range: String? = null

        @SerializedName("weapons_hit_damage")
        var weapons_hit_damage: String? = null

        @SerializedName("weapons_burst_shots")
        var weapons_burst_shots: String? = null

        @SerializedName("weapons_burst_delay")
        var weapons_burst_delay: String? = null

        @SerializedName("weapons_vert_speed")
        var weapons_vert_speed: String? = null

        @SerializedName("weapons_hor_speed")
        var weapons_hor_speed: String? = null

        @SerializedName("weapons_hor_tendency")
        var weapons_hor_tendency: String? = null

        @SerializedName("weapons_recoil_gain_aim")
        var weapons_recoil_gain_aim: String? = null

        @SerializedName("weapons_recoil_gain_ads")
        var weapons_recoil_gain_ads: String? = null


        @SerializedName("weapons_vert_clamp")
        var weapons_vert_clamp: String? = null

        @SerializedName("weapons_pitch")
        var weapons_pitch: String? = null

        @SerializedName("weapons_yaw_offset")
        var weapons_yaw_offset: String? = null

        @SerializedName("weapons_body_hit_impact_power")
        var weapons_body_hit_impact_power: String? = null

        @SerializedName("weapons_initial_bullet_speed")
        var weapons_initial_bullet_speed: String? = null

        @SerializedName("weapons_jump_modifier")
        var weapons_jump_modifier: String? = null

        @SerializedName("weapons_walk_modifier")
        var weapons_walk_modifier: String? = null

        @SerializedName("weapons_run_modifier")
        var weapons_run_modifier: String? = null

        @SerializedName("weapons_base_aim")
        var weapons_base_aim: String? = null

        @SerializedName("weapons_base_ads")
        var weapons_base_ads: String? = null

        @SerializedName("weapons_aiming_modifier")
        var weapons_aiming_modifier: String? = null

        @SerializedName("weapons_ads_modifier")
        var weapons_ads_modifier: String? = null

        @SerializedName("weapons_max_limit")
        var weapons_max_limit: String? = null

        /**
         * The id is an Int while the matching name is a String. Nothing checks either of them
         * against the enclosing Data record's category_id.
         */
        @SerializedName("weapons_category_id")
        var weapons_category_id: Int = 0

        @SerializedName("weapons_category_name")
        var weapons_category_name: String? = null

        @SerializedName("max_reload_time")
        var max_reload_time: String? = null

        @SerializedName("max_accuracy")
        var max_accuracy: String? = null

        /**
         * The property name copies the JSON key letter for letter. Renaming the property leaves
         * the mapping intact, but editing the annotation string stops this field from filling.
         */
        @SerializedName("max_hit_demage_body")
        var max_hit_demage_body: String? = null

        @SerializedName("max_hit_demage_head")
        var max_hit_demage_head: String? = null

        @SerializedName("max_hit_demage")
        var max_hit_demage: String? = null

        @SerializedName("max_bullet_speed")
        var max_bullet_speed: String? = null

        @SerializedName("max_range")
        var max_range: String? = null

        /**
         * These three keys, and the crouch trio below, are separate from weapons_prone_modifier
         * and weapons_crouch_modifier above. Each is filled independently, so any one may be null
         * while the others are set.
         */
        @SerializedName("weapons_prone_modifier_deviation")
        var weapons_prone_modifier_deviation: String? = null
        @SerializedName("weapons_prone_modifier_recoil")
        var weapons_prone_modifier_recoil: String? = null
        @SerializedName("weapons_prone_modifier_spread")
        var weapons_prone_modifier_spread: String? = null

        @SerializedName("weapons_crouch_modifier_deviation")
        var weapons_crouch_modifier_deviation: String? = null
        @SerializedName("weapons_crouch_modifier_recoil")
        var weapons_crouch_modifier_recoil: String? = null
        @SerializedName("weapons_crouch_modifier_spread")
        var weapons_crouch_modifier_spread: String? = null

        @SerializedName("weapons_rarity")
        var weapons_rarity: String? = null

        /**
         * Levels 0 through 3 each get a body and an "hs" value as separate properties rather than
         * a list. Supporting another level means adding two more properties with matching keys.
         */
        @SerializedName("weapons_level_0_body")
        var weapons_level_0_body: String? = null

        @SerializedName("weapons_level_0_hs")
        var weapons_level_0_hs: String? = null

        @SerializedName("weapons_level_1_body")
        var weapons_level_1_body: String? = null

        @SerializedName("weapons_level_1_hs")
        var weapons_level_1_hs: String? = null

        @SerializedName("weapons_level_2_body")
        var weapons_level_2_body: String? = null

        @SerializedName("weapons_level_2_hs")
        var weapons_level_2_hs: String? = null

        @SerializedName("weapons_level_3_body")
        var weapons_level_3_body: String? = null

        @SerializedName("weapons_level_3_hs")
        var weapons_level_3_hs: String? = null

        @SerializedName("weapons_capacity")
        var weapons_capacity: String? = null

        @SerializedName("weapons_attachment_points")
        var weapons_attachment_points: String? = null
        @SerializedName("weapons_magazine_size")
        var weapons_magazine_size: String? = null
        @SerializedName("weapons_duration_full")
        var weapons_duration_full: String? = null
        @SerializedName("weapons_duration_tactical")
        var weapons_duration_tactical: String? = null


    }

    /**
     * Holds one entry of the page's data list: a record with its category details, its own
     * descriptive fields, and the weapon records nested under it.
     */
    class Data {

        /**
         * The Kotlin name differs in case from the key; only the annotation string decides which
         * JSON key fills this list.
         */
        @SerializedName("weapons_detail")
        var weapons_Detail: List<weapons_detail>? = null

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("category_id")
        var category_id: Int = 0

        @SerializedName("category_name")
        var category_name: String? = null

        @SerializedName("category_image")
        var category_image: String? = null

        @SerializedName("sentOn")
        var sentOn: Int = 0


        /**
         * All attachment fields are nullable Strings, so a record that lacks any of them still
         * deserializes, and readers must handle null for each one.
         */
        @SerializedName("attachments_name")
        var attachments_name: String? = null

        @SerializedName("attachments_attaches_to")
        var attachments_attaches_to: String? = null

        @SerializedName("attachments_picture")
        var attachments_picture: String? = null

        @SerializedName("attachments_picture_big")
        var attachments_picture_big: String? = null

        @SerializedName("attachments_description")
        var attachments_description: String? = null

        @SerializedName("attachments_effect")
        var attachments_effect: String? = null

        /**
         * This is a String like weapons_capacity, so a numeric JSON value arrives here as its text
         * form.
         */
        @SerializedName("attachments_capacity")
        var attachments_capacity: String? = null
    }
}
