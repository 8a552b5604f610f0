/*
 * Gson model for one attachment category, whose equality and hashing ignore the attachments list.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetAttachmentWeaponModel {
    @SerializedName("category_id")
    var category_id = 0

    @SerializedName("category_name")
    var category_name = ""

    @SerializedName("attachments")
    var attachmentss: List<attachments>? = null

    /**
     * Uses only category_id, so objects that equals treats as equal always hash alike, since
     * equals also requires matching ids.
     */
    override fun hashCode(): Int {
        return category_id.hashCode() + 21
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as GetAttachmentWeaponModel
        // Equal only when both category_id and category_name match; attachmentss is never
        // compared.
        return if (category_id != that.category_id) false else category_name == that.category_name
    }

}
