/*
 * Ammunition tab. ItemListFragment calls setAdapter once the view exists, and it shows
 * ApplicationConstants.ammunitionList; a null list throws.
 */
package com.dorlania.pubgstats.fragments

import android.app.Activity
import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.adapters.AmmunitionListAdapter

class AmmunitionListFragment : ItemListFragment() {

    override fun setAdapter() {
        show(AmmunitionListAdapter(activity as Activity, ApplicationConstants.ammunitionList!!, this@AmmunitionListFragment))
    }

}
