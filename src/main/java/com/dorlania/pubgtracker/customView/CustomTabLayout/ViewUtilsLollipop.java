/*
 * Gives the view an outline that follows its rectangular bounds, used for shadows and clipping.
 */
package com.dorlania.pubgtracker.customView.CustomTabLayout;

import android.view.View;
import android.view.ViewOutlineProvider;

class ViewUtilsLollipop {

    static void setBoundsViewOutlineProvider (View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

}
