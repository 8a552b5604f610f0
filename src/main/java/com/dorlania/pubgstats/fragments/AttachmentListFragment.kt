/*
 * Attachments tab. ItemListFragment calls setAdapter once the view exists, and it shows
 * ApplicationConstants.attachmentList; a null list throws.
 */
package com.dorlania.pubgstats.fragments

import android.app.Activity
import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.adapters.AttachmentListAdapter

class AttachmentListFragment : ItemListFragment() {

    override fun setAdapter() {
        show(AttachmentListAdapter(activity as Activity, ApplicationConstants.attachmentList!!, this@AttachmentListFragment))
    }

}
