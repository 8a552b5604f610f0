/*
 * Pairs a Fragment with a Bundle of data in one mutable holder.
 */
package com.dorlania.belgianwaffle.belapur.model.errormodel

import android.os.Bundle
import android.support.v4.app.Fragment

data class Arguments(
        var fragment: Fragment, var data: Bundle
)
