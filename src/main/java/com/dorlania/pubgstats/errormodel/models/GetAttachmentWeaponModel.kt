/*
 * Maps a weapon attachment category from JSON, with equality decided by category id and name only.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetAttachmentWeaponModel {


    override fun hashCode(): Int {
        // An Int's hashCode is the value itself, so category_id 7 gives 28; equal objects share
        // the id and therefore the hash.
        return category_id.hashCode() + 21
    }

    override fun equals(other: Any?): Boolean {
        var isEqual = false
        if (this === other) {
            isEqual = true
        } else if (javaClass != other?.javaClass) {
            isEqual = false
        } else {
            // Id 3 and equal names make two models equal even if their attachment lists differ.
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


    @SerializedName("attachments")
    var attachmentss: List<attachments>? = null

    @SerializedName("category_id")
    var category_id: Int = 0

    @SerializedName("category_name")
    var category_name: String=""

}

