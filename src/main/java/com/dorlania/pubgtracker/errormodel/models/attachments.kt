/*
 * Describes one attachment record read by Gson, with the name, effect text, two picture strings
 * and timestamps all kept as nullable strings.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class attachments {

    /**
     * The JSON key is plain id, and only the Kotlin property carries the attachments_ prefix, so
     * renaming the property leaves parsing unchanged.
     */
    @SerializedName("id")
    var attachments_id: Int = 0

    @SerializedName("attachments_name")
    var attachments_name: String? = null

    /**
     * Reads as 0 when the key is missing.
     */
    @SerializedName("attachments_category_id")
    var attachments_category_id: Int = 0

    @SerializedName("attachments_capacity")
    var attachments_capacity: String? = null

    @SerializedName("attachments_attaches_to")
    var attachments_attaches_to: String? = null

    @SerializedName("attachments_effect")
    var attachments_effect: String? = null

    @SerializedName("attachments_description")
    var attachments_description: String? = null

    @SerializedName("attachments_picture")
    var attachments_picture: String? = null

    @SerializedName("attachments_picture_big")
    var attachments_picture_big: String? = null

    @SerializedName("created_at")
    var created_at: String? = null

    @SerializedName("updated_at")
    var updated_at: String? = null

}
