/*
 * Maps one attachment record from JSON: name, description, what it attaches to, capacity, effect,
 * two picture strings and a category id. Values such as capacity stay strings.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class attachments {
    /**
     * The JSON key is id, not attachments_id. Renaming this property keeps parsing intact, but
     * changing the annotation breaks it.
     */
    @SerializedName("id") var attachments_id: Int = 0
    @SerializedName("attachments_name") var attachments_name: String? = null
    @SerializedName("attachments_description") var attachments_description: String? = null
    @SerializedName("attachments_attaches_to") var attachments_attaches_to: String? = null
    @SerializedName("attachments_capacity") var attachments_capacity: String? = null
    @SerializedName("attachments_effect") var attachments_effect: String? = null
    @SerializedName("attachments_picture") var attachments_picture: String? = null
    @SerializedName("attachments_picture_big") var attachments_picture_big: String? = null
    @SerializedName("created_at") var created_at: String? = null
    @SerializedName("updated_at") var updated_at: String? = null
    @SerializedName("attachments_category_id") var attachments_category_id: Int = 0
}
