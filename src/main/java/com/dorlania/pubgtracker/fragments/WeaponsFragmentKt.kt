@file:JvmName("WeaponsFragmentKt")

package com.dorlania.pubgtracker.fragments

import com.dorlania.pubgtracker.errormodel.models.Arguments

// Shared between fragment instances so the weapon tabs are only built once
var weaponFragmentLists = ArrayList<Arguments>()
/**
 * Titles are index-aligned with weaponFragmentLists: each tab's title sits at its fragment's
 * position.
 */
var weaponTitleLists = ArrayList<String>()
