/*
 * Consumables tab. ItemListFragment calls setAdapter once the view exists, and it shows
 * ApplicationConstants.consumableList; a null list throws.
 */
package com.dorlania.pubgstats.fragments

import android.app.Activity
import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.adapters.ConsumableListAdapter

class ConsumableListFragment : ItemListFragment() {

    override fun setAdapter() {
        show(ConsumableListAdapter(activity as Activity, ApplicationConstants.consumableList!!, this@ConsumableListFragment))
    }

}
