/*
 * Stores the base context in ApplicationConstants.context as it attaches, then installs MultiDex.
 */
package com.dorlania.pubgstats

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex

class MyApplication : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ApplicationConstants.context = base
        MultiDex.install(this);
    }

}
