/*
 * After the tabs themselves are drawn, paints a white filled triangle whose base sits on the
 * bottom edge, under the centre of the selected tab. Tab views are read from the layout's first
 * child, the strip that holds them, so the arrow follows the tab's laid-out position.
 */
package com.dorlania.pubgstats.customView.CustomTabLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Design TabLayout that marks the selected tab with a small arrow at its bottom edge.
 */
public class TabLayoutWithArrow extends TabLayout {

    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();

    public TabLayoutWithArrow(Context context) {
        this(context, null);
    }

    public TabLayoutWithArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        arrowPaint.setColor(Color.WHITE);
        setWillNotDraw(false);
        ViewUtilsLollipop.setBoundsViewOutlineProvider(this);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ViewGroup strip = getChildCount() > 0 ? (ViewGroup) getChildAt(0) : null;
        int position = getSelectedTabPosition();
        // With no child, or a selected position outside the strip (such as -1 when no tab is
        // selected), only the tabs are drawn.
        if (strip == null || position < 0 || position >= strip.getChildCount()) {
            return;
        }
        View tab = strip.getChildAt(position);
        float centre = tab.getLeft() + tab.getWidth() / 2f;
        // Example: a 48px-high layout gives size 6. A tab from 0 to 120 has centre 60, giving
        // corners (54,48), (60,42) and (66,48).
        float size = getHeight() / 8f;
        // The path is reused across frames, so it is cleared before each new triangle.
        arrow.reset();
        arrow.moveTo(centre - size, getHeight());
        arrow.lineTo(centre, getHeight() - size);
        arrow.lineTo(centre + size, getHeight());
        arrow.close();
        canvas.drawPath(arrow, arrowPaint);
    }
}
