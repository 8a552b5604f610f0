/*
 * Maps a JSON payload of weapon categories, each holding its weapons, onto plain mutable Kotlin
 * objects through Gson's field-name annotations. Gson fills the outer object first, then builds
 * one Category per element of the categories array and one Weapon per element of each category's
 * weapons array. Every property has a default, so the classes get the no-argument constructor Gson
 * uses, and any key absent from the payload leaves its default in place. The classes only carry
 * data. Any parsing of the string-typed stats into numbers happens wherever they are read.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

/**
 * Root of the response. Callers read the parsed categories from it.
 */
class GetWeaponAndCategoryData {
    /**
     * Stays null when the payload has no categories key. Callers must null-check before iterating,
     * and an empty JSON array gives an empty list, not null.
     */
    @SerializedName("categories")
    var categories: List<Category>? = null

    /**
     * A nested class rather than an inner one, so Gson can create it without an enclosing
     * GetWeaponAndCategoryData instance.
     */
    class Category {
        /**
         * Defaults to 0 when the key is missing or JSON null, because Gson skips null values for
         * primitive fields. A 0 therefore cannot be told apart from an absent id.
         */
        @SerializedName("weapon_category_id")
        var id: Int = 0
        @SerializedName("weapon_category_slug")
        var slug: String? = null
        /**
         * Null when the category JSON has no weapons key. Otherwise it holds one Weapon for each
         * array element, in payload order.
         */
        @SerializedName("weapons")
        var weapons: List<Weapon>? = null
        @SerializedName("weapon_category_name")
        var weapon_category_name: String? = null
    }

    /**
     * One weapon row. All stats except the two ids are kept as nullable strings, so numeric values
     * arrive as their text form.
     */
    class Weapon {
        /**
         * Read from the bare id key, while Category takes its id from weapon_category_id. The two
         * ids come from different keys.
         */
        @SerializedName("id")
        var weapons_id: Int = 0
        /**
         * Stored as sent. Nothing here checks it against the id of the Category whose list holds
         * this Weapon.
         */
        @SerializedName("weapons_category_id")
        var weapons_category_id: Int = 0
        /**
         * Typed as String, so Gson accepts either a JSON string or a JSON number here. A number
         * such as 42 is stored as "42" and must be parsed by the reader.
         */
        @SerializedName("max_accuracy")
        var max_accuracy: String? = null
        @SerializedName("max_bullet_speed")
        var max_bullet_speed: String? = null
        /**
         * The Kotlin name spells damage while the JSON key spells demage. Renaming the property is
         * harmless, but changing the annotation string breaks the mapping.
         */
        @SerializedName("max_hit_demage")
        var max_hit_damage: String? = null
        /**
         * Unlike max_hit_damage above, this property and the next keep the key's spelling in their
         * Kotlin names.
         */
        @SerializedName("max_hit_demage_body")
        var max_hit_demage_body: String? = null
        @SerializedName("max_hit_demage_head")
        var max_hit_demage_head: String? = null
        @SerializedName("max_range")
        var max_range: String? = null
        @SerializedName("max_reload_time")
        var max_reload_time: String? = null
        @SerializedName("weapons_ads_modifier")
        var weapons_ads_modifier: String? = null
        @SerializedName("weapons_aiming_modifier")
        var weapons_aiming_modifier: String? = null
        /**
         * Like every stat here, it stays null whenever the payload omits the key. Code that parses
         * it to a number must handle null as well as non-numeric text.
         */
        @SerializedName("weapons_ammo_per_mag")
        var weapons_ammo_per_mag: String? = null
        @SerializedName("weapons_ammo_type")
        var weapons_ammo_type: String? = null
        @SerializedName("weapons_attachment_points")
        var weapons_attachment_points: String? = null
        @SerializedName("weapons_base_ads")
        var weapons_base_ads: String? = null
        @SerializedName("weapons_base_aim")
        var weapons_base_aim: String? = null
        @SerializedName("weapons_base_deviation")
        var weapons_base_deviation: String? = null
        @SerializedName("weapons_base_spread")
        var weapons_base_spread: String? = null
        @SerializedName("weapons_body_hit_impact_power")
        var weapons_body_hit_impact_power: String? = null
        @SerializedName("weapons_burst_delay")
        var weapons_burst_delay: String? = null
        @SerializedName("weapons_burst_shots")
        var weapons_burst_shots: String? = null
        @SerializedName("weapons_capacity")
        var weapons_capacity: String? = null
        @SerializedName("weapons_crouch_modifier")
        var weapons_crouch_modifier: String? = null
        @SerializedName("weapons_crouch_modifier_deviation")
        var weapons_crouch_modifier_deviation: String? = null
        @SerializedName("weapons_crouch_modifier_recoil")
        var weapons_crouch_modifier_recoil: String? = null
        @SerializedName("weapons_crouch_modifier_spread")
        var weapons_crouch_modifier_spread: String? = null
        @SerializedName("weapons_description")
        var weapons_description: String? = null
        @SerializedName("weapons_duration_full")
        var weapons_duration_full: String? = null
        @SerializedName("weapons_duration_tactical")
        var weapons_duration_tactical: String? = null
        @SerializedName("weapons_firing_base")
        var weapons_firing_base: String? = null
        /**
         * Kept as a single string. Any list of firing modes would have to be split by the caller,
         * since this class does no splitting.
         */
        @SerializedName("weapons_firing_modes")
        var weapons_firing_modes: String? = null
        @SerializedName("weapons_hit_damage")
        var weapons_hit_damage: String? = null
        @SerializedName("weapons_hit_range")
        var weapons_hit_range: String? = null
        @SerializedName("weapons_hor_speed")
        var weapons_hor_speed: String? = null
        @SerializedName("weapons_hor_tendency")
        var weapons_hor_tendency: String? = null
        @SerializedName("weapons_initial_bullet_speed")
        var weapons_initial_bullet_speed: String? = null
        @SerializedName("weapons_jump_modifier")
        var weapons_jump_modifier: String? = null
        @SerializedName("weapons_left_max")
        var weapons_left_max: String? = null
        /**
         * This field starts eight fields that each map their own key: a body value and an hs value
         * for each of levels 0 through 3. They are not gathered into an array, so code that walks
         * the levels must name each field.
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
        @SerializedName("weapons_magazine_size")
        var weapons_magazine_size: String? = null
        @SerializedName("weapons_max_limit")
        var weapons_max_limit: String? = null
        @SerializedName("weapons_method")
        var weapons_method: String? = null
        @SerializedName("weapons_move_modifier_limit")
        var weapons_move_modifier_limit: String? = null
        @SerializedName("weapons_move_velocity_reference")
        var weapons_move_velocity_reference: String? = null
        @SerializedName("weapons_movement_modifier")
        var weapons_movement_modifier: String? = null
        /**
         * Held as a nullable String like the other descriptive text fields. A missing name leaves
         * null rather than an empty string.
         */
        @SerializedName("weapons_name")
        var weapons_name: String? = null
        @SerializedName("weapons_near_range")
        var weapons_near_range: String? = null
        @SerializedName("weapons_pattern_scale")
        var weapons_pattern_scale: String? = null
        @SerializedName("weapons_pickup_delay")
        var weapons_pickup_delay: String? = null
        /**
         * This key and weapons_picture_big below fill two separate properties. Neither depends on
         * the other, and either can be null alone.
         */
        @SerializedName("weapons_picture")
        var weapons_picture: String? = null
        @SerializedName("weapons_picture_big")
        var weapons_picture_big: String? = null
        @SerializedName("weapons_pitch")
        var weapons_pitch: String? = null
        @SerializedName("weapons_power")
        var weapons_power: String? = null
        @SerializedName("weapons_prone_modifier")
        var weapons_prone_modifier: String? = null
        @SerializedName("weapons_prone_modifier_deviation")
        var weapons_prone_modifier_deviation: String? = null
        @SerializedName("weapons_prone_modifier_recoil")
        var weapons_prone_modifier_recoil: String? = null
        @SerializedName("weapons_prone_modifier_spread")
        var weapons_prone_modifier_spread: String? = null
        /**
         * Copied as given from the payload, with no mapping to an enum or fixed set of values.
         */
        @SerializedName("weapons_rarity")
        var weapons_rarity: String? = null
        @SerializedName("weapons_ready_delay")
        var weapons_ready_delay: String? = null
        @SerializedName("weapons_recoil_gain")
        var weapons_recoil_gain: String? = null
        @SerializedName("weapons_recoil_gain_ads")
        var weapons_recoil_gain_ads: String? = null
        @SerializedName("weapons_recoil_gain_aim")
        var weapons_recoil_gain_aim: String? = null
        @SerializedName("weapons_recovery_speed")
        var weapons_recovery_speed: String? = null
        @SerializedName("weapons_right_max")
        var weapons_right_max: String? = null
        @SerializedName("weapons_run_modifier")
        var weapons_run_modifier: String? = null
        @SerializedName("weapons_speed")
        var weapons_speed: String? = null
        @SerializedName("weapons_time_between_shots")
        var weapons_time_between_shots: String? = null
        @SerializedName("weapons_value_climb")
        var weapons_value_climb: String? = null
        @SerializedName("weapons_value_fall")
        var weapons_value_fall: String? = null
        @SerializedName("weapons_vert_clamp")
        var weapons_vert_clamp: String? = null
        @SerializedName("weapons_vert_recovery_clamp")
        var weapons_vert_recovery_clamp: String? = null
        @SerializedName("weapons_vert_recovery_max")
        var weapons_vert_recovery_max: String? = null
        @SerializedName("weapons_vert_recovery_modifier")
        var weapons_vert_recovery_modifier: String? = null
        @SerializedName("weapons_vert_speed")
        var weapons_vert_speed: String? = null
        @SerializedName("weapons_walk_modifier")
        var weapons_walk_modifier: String? = null
        @SerializedName("weapons_yaw_offset")
        var weapons_yaw_offset: String? = null
        @SerializedName("weapons_zero_range")
        var weapons_zero_range: String? = null
        /**
         * Read as raw text. No date parsing happens here, so any timestamp handling belongs to the
         * code that reads this property.
         */
        @SerializedName("created_at")
        var created_at: String? = null
    }
}
