/*
 * Cosmetics tab. ItemListFragment calls setAdapter once the view exists, and it shows
 * ApplicationConstants.cosmeticsList; a null list throws.
 */
package com.dorlania.pubgstats.fragments

import android.app.Activity
import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.adapters.CosmeticsListAdapter

class CosmeticsListFragment : ItemListFragment() {

    override fun setAdapter() {
        show(CosmeticsListAdapter(activity as Activity, ApplicationConstants.cosmeticsList!!, this@CosmeticsListFragment))
    }

}
