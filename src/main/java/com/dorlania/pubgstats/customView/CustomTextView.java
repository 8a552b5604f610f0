/*
 * Gives every instance one typeface, loaded from assets once and cached in a static field. It
 * keeps the style, such as bold or italic, that the view's attributes set.
 */
package com.dorlania.pubgstats.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn in the app font (assets/fonts/font.ttf).
 */
public class CustomTextView extends TextView {

    private static Typeface appFont;

    public CustomTextView(Context context) {
        super(context);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Only the first instance loads the font; later views reuse the same Typeface.
        if (appFont == null) {
            appFont = Typeface.createFromAsset(context.getAssets(), "fonts/font.ttf");
        }
        // When no typeface came from attributes, NORMAL style is used.
        setTypeface(appFont, getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
    }
}
