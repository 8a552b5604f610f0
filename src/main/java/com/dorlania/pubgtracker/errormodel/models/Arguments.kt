/*
 * Bundles a support-library Fragment with a Bundle of data in one mutable data class.
 */
package com.dorlania.pubgtracker.errormodel.models

import android.os.Bundle
import android.support.v4.app.Fragment

data class Arguments(var fragment: Fragment, var data: Bundle)
