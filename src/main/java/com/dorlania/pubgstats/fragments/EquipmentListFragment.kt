/*
 * Equipment tab. ItemListFragment calls setAdapter once the view exists, and it shows
 * ApplicationConstants.equipmentList; a null list throws.
 */
package com.dorlania.pubgstats.fragments

import android.app.Activity
import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.adapters.EquipmentListAdapter

class EquipmentListFragment : ItemListFragment() {

    override fun setAdapter() {
        show(EquipmentListAdapter(activity as Activity, ApplicationConstants.equipmentList!!, this@EquipmentListFragment))
    }

}
