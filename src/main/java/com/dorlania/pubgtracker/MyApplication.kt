/*
 * Stores the base Context in ApplicationConstants and installs MultiDex during attachBaseContext,
 * before any activity is created.
 */
package com.dorlania.pubgtracker

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex

class MyApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ApplicationConstants.context = base
        MultiDex.install(this)
    }
}
