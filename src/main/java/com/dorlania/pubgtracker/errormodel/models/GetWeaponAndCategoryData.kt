/*
 * Gson binds a JSON response to these classes: the top-level object holds a list of categories,
 * and each category holds its own list of weapons. Parsing is one-way. Gson creates each object,
 * then fills its mutable fields by the key named in each @SerializedName annotation, so a Kotlin
 * property's name has no effect on parsing. Nearly every stat is kept as a nullable String, so
 * callers must null-check the text and convert it themselves before doing any arithmetic.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

/**
 * Root of the parsed response. Gson can instantiate it without arguments because every property
 * has a default.
 */
class GetWeaponAndCategoryData {
    /**
     * Stays null, not an empty list, when the response has no "categories" key, so callers need a
     * null check before they iterate.
     */
    @SerializedName("categories")
    var categories: List<Category>? = null

    /**
     * One group of weapons. Its id shares an integer domain with Weapon.weapons_category_id, which
     * lets a weapon be matched to its group.
     */
    class Category {
        /**
         * Defaults to 0 when the key is absent, so 0 cannot be told apart from a missing id. If
         * the value is a non-numeric string, Gson fails the whole parse.
         */
        @SerializedName("weapon_category_id")
        var id = 0

        @SerializedName("weapon_category_name")
        var weapon_category_name: String? = null

        @SerializedName("weapon_category_slug")
        var slug: String? = null

        /**
         * The nesting here is the only link Gson builds from category to weapon. A null means the
         * key was absent, which is not the same as a category with no weapons.
         */
        @SerializedName("weapons")
        var weapons: List<Weapon>? = null
    }

    /**
     * A flat set of stat fields for one weapon. Numbers arrive as JSON numbers or strings, and
     * both end up as text, because Gson's String binding also accepts numeric tokens.
     */
    class Weapon {
        @SerializedName("created_at")
        var created_at: String? = null

        @SerializedName("max_accuracy")
        var max_accuracy: String? = null

        @SerializedName("max_bullet_speed")
        var max_bullet_speed: String? = null

        /**
         * The key "max_hit_demage" is bound to a property with a different spelling. The key text
         * must match the server exactly, while the property can be renamed without changing what
         * is parsed.
         */
        @SerializedName("max_hit_demage")
        var max_hit_damage: String? = null

        /**
         * Unlike the field above, this property keeps the key's own spelling, so a search for
         * "damage" does not find it.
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

        /**
         * One of only three Int properties in this file, along with Category.id and weapons_id. It
         * should hold the same value as the enclosing Category.id. Nothing here checks that they
         * agree, and a missing key leaves it at 0.
         */
        @SerializedName("weapons_category_id")
        var weapons_category_id = 0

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

        /**
         * This binds the plain "id" key, not a "weapons_"-prefixed one. Renaming the key string
         * would leave the property at its default of 0 without any error.
         */
        @SerializedName("id")
        var weapons_id = 0

        @SerializedName("weapons_initial_bullet_speed")
        var weapons_initial_bullet_speed: String? = null

        @SerializedName("weapons_jump_modifier")
        var weapons_jump_modifier: String? = null

        @SerializedName("weapons_left_max")
        var weapons_left_max: String? = null

        /**
         * This and the next seven fields form a grid of levels 0 to 3, each with a body and an hs
         * value, and each cell has its own key. A missing level leaves only its own two fields
         * null.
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
         * A null name is possible, so any display code needs its own fallback text.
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
         * This and weapons_picture_big are kept exactly as the text the server sends. No URL or
         * path handling is done here.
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

        /**
         * The final stat field. Keys in the JSON with no matching annotation are ignored by Gson,
         * so new server fields need a new property here before they can be read.
         */
        @SerializedName("weapons_zero_range")
        var weapons_zero_range: String? = null
    }
}
