package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetAttachmentWeaponModel {


    /**
     * Hashes category_id only. Equal models always share category_id, so this stays consistent
     * with equals.
     */
    override fun hashCode(): Int {
        return category_id.hashCode() + 21
    }

    /**
     * Equal only when category_id and category_name both match. The attachment list is ignored, so
     * sets and maps treat two models of the same category as one.
     */
    override fun equals(other: Any?): Boolean {
        var isEqual = false
        if (this === other) {
            isEqual = true
        } else if (javaClass != other?.javaClass) {
            isEqual = false
        } else {
            other as GetAttachmentWeaponModel
            if (category_id != other.category_id)
                isEqual = false
            else {
                if (category_name == other.category_name)
                    isEqual = true
                else
                    isEqual = false
            }
        }
        return isEqual
    }


    /**
     * The Kotlin name differs from the JSON key. Gson reads the annotation, not the property name.
     */
    @SerializedName("attachments")
    var attachmentss: List<attachments>? = null

    @SerializedName("category_id")
    var category_id: Int = 0

    @SerializedName("category_name")
    var category_name: String=""

}

class attachments {
    @SerializedName("attachment_description")
    var attachment_description: String? = null

    @SerializedName("attachment_image")
    var attachment_image: String? = null

    @SerializedName("attachment_image_big")
    var attachment_image_big: String? = null

    @SerializedName("attachment_name")
    var attachment_name: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("load_in_weapons")
    var load_in_weapons: List<load_in_weapons>? = null

    class load_in_weapons {

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("sentOn")
        var sentOn: Int = 0

        @SerializedName("weapons_category_id")
        var weapons_category_id: Int = 0

        @SerializedName("weapons_category_name")
        var weapons_category_name: String? = null

        @SerializedName("weapons_name")
        var weapons_name: String? = null

        @SerializedName("weapons_picture")
        var weapons_picture: String? = null

        @SerializedName("weapons_picture_big")
        var weapons_picture_big: String? = null
    }

}
