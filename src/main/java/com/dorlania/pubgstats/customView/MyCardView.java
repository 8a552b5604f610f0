/*
 * Draws a header decoration on a CardView: a dark trapezoid tab centred on the top edge, an orange
 * outline along the top and around the tab, and a small orange trapezoid under the tab. Each
 * constructor puts the view on a software layer and derives size, the tab's top width, from a dp
 * padding, with smallSize set to a quarter of it. onDraw builds the paints and leaves all the
 * geometry to drawTriangle. setCircle stores a rectangle and radius and schedules a redraw, while
 * drawRhombus draws a diamond on a canvas it is given.
 */
package com.dorlania.pubgstats.customView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class MyCardView extends CardView {

    /**
     * Top width of the tab in pixels; every constructor overwrites this default.
     */
    int size = 500;
    /**
     * Each bottom corner of the tab sits this many pixels in from the matching top corner.
     */
    int difference = 50;
    /**
     * Depth of the tab in pixels; the base trapezoid hangs from this line.
     */
    int height = 100;
    int smallSize = 300;

    private RectF circleRect;
    private int radius;

    public MyCardView(Context context) {
        super(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Renders this view in software instead of through hardware acceleration;
            // LAYER_TYPE_SOFTWARE needs API 11.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        circleRect = new RectF(100, 100, 200, 200);
        radius = 50;
        // Converts 50 dp to pixels; at density 2 this gives 100, so size is 140 and smallSize is
        // 35.
        int padding = (int) (50 * getResources().getDisplayMetrics().density);
        size = padding + 40;
        // The context must be an Activity, or the cast below throws ClassCastException.
        DisplayMetrics display = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(display);

        smallSize = size / 4;
    }

    public MyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        circleRect = new RectF(100, 100, 200, 200);
        radius = 50;
        DisplayMetrics display = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(display);

        // The two-argument constructor, which layout XML inflation uses, starts from 150 dp; at
        // density 2 that is 300 px, giving size 340 and smallSize 85.
        int padding = (int) (150 * getResources().getDisplayMetrics().density);
        size = padding + 40;

        smallSize = size / 4;
    }

    public MyCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        circleRect = new RectF(70, 70, 120, 120);
        radius = 50;
        DisplayMetrics display = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(display);

        // Same 50 dp sizing as the one-argument constructor.
        int padding = (int) (50 * getResources().getDisplayMetrics().density);
        size = padding + 40;

        smallSize = size / 4;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fill paint for the tab, while orangePaint below strokes the outline 4 px wide.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Paint orangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        orangePaint.setStyle(Paint.Style.STROKE);
        orangePaint.setColor(Color.parseColor("#F29502"));
        orangePaint.setStrokeWidth(4);


        paint.setColor(Color.parseColor("#0E0F1A"));

        drawTriangle(canvas, orangePaint, paint, 10, 10, 50);
    }

    /**
     * Stores the rectangle and radius and calls postInvalidate, which may be called from a non-UI
     * thread.
     */
    public void setCircle(RectF circleRect, int radius) {
        this.circleRect = circleRect;
        this.radius = radius;
        postInvalidate();
    }

    /**
     * Diamond centred on (x0, y0) with half-diagonals of r / 2, traced bottom, left, top, right;
     * e.g. (100, 100) with r 50 gives (100, 125), (75, 100), (100, 75), (125, 100).
     */
    public void drawRhombus(Canvas canvas, Paint paint, int x0, int y0, int r) {
        int x1 = x0;
        int y1 = y0 + r / 2;

        int x3 = x0;
        int y3 = y0 - r / 2;

        int x4 = x0 - r / 2;
        int y4 = y0;
        int x2 = x0 + r / 2;
        int y2 = y0;

        int x5 = x0;
        int y5 = y0 + r / 2;

        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x4, y4);
        path.lineTo(x3, y3);
        path.lineTo(x2, y2);
        path.lineTo(x5, y5);
        path.close();

        canvas.drawPath(path, paint);
    }

    public void drawTriangle(Canvas canvas, Paint orangePaint, Paint paint, int x0, int y0, int r) {

        Path path = new Path();
        // Tab centred on the canvas: e.g. canvas width 1000 and size 340 put the top edge from 330
        // to 670 at y 0 and, inset by difference, the bottom edge from 380 to 620 at y = height.
        path.moveTo(canvas.getWidth() / 2 - size / 2, 0);
        path.lineTo(canvas.getWidth() / 2 - size / 2 + difference, height);
        path.lineTo(canvas.getWidth() / 2 - size / 2 + size - difference, height);
        path.lineTo(canvas.getWidth() / 2 + size / 2, 0);
        path.close();
        canvas.drawPath(path, paint);


        // Open stroked path that runs along y 5 from the left edge to the tab, down its sides to
        // height - 2, and back out to the right edge, so the line sits a few pixels inside the
        // tab's top and bottom.
        Path pathnew = new Path();
        pathnew.moveTo(0, 5);
        pathnew.lineTo(canvas.getWidth() / 2 - size / 2, 5);
        pathnew.lineTo(canvas.getWidth() / 2 - size / 2 + difference, height - 2);
        pathnew.lineTo(canvas.getWidth() / 2 - size / 2 + size - difference, height - 2);
        pathnew.lineTo(canvas.getWidth() / 2 + size / 2, 5);
        pathnew.lineTo(canvas.getWidth(), 5);

        canvas.drawPath(pathnew, orangePaint);

        //base
        Path base = new Path();
        // Starts at the centre and runs left, and filling closes the path back to the start; with
        // smallSize 85 and width 1000 the top runs from 458 to 542 at y = height and the bottom,
        // inset 20 on each side, from 478 to 522 at y = height + 15.
        base.moveTo(canvas.getWidth() / 2, height);
        base.lineTo(canvas.getWidth() / 2 - smallSize / 2, height);
        base.lineTo(canvas.getWidth() / 2 - smallSize / 2 + 20, height + 15);
        base.lineTo(canvas.getWidth() / 2 + smallSize / 2 - 20, height + 15);
        base.lineTo(canvas.getWidth() / 2 + smallSize / 2, height);

        Paint oranePaintBase = new Paint(Paint.ANTI_ALIAS_FLAG);
        oranePaintBase.setColor(Color.parseColor("#F29502"));
        canvas.drawPath(base, oranePaintBase);
    }
}
