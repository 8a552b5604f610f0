@file:JvmName("WeaponsFragmentKt")

package com.dorlania.pubgstats.fragments

import com.dorlania.pubgstats.errormodel.models.Arguments

/**
 * Tab fragments and titles shared by WeaponsFragment.
 */
var weaponFragmentLists = ArrayList<Arguments>()
/**
 * Index i is the tab title for weaponFragmentLists index i.
 */
var weaponTitleLists = ArrayList<String>()
