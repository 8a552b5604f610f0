/*
 * Draws a card with a notch shape centered along its top edge. Each constructor switches to a
 * software layer and sets size to a density-scaled dp value plus 40 pixels, with smallSize a
 * quarter of that. onDraw builds a dark fill paint and an orange stroke paint and hands them to
 * drawTriangle. drawTriangle fills a downward trapezoid of top width size and depth height, and
 * outlines it with a line running along the top. It then adds a smaller orange tab beneath the
 * trapezoid.
 */
package com.dorlania.pubgtracker.customView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class MyCardView extends CardView {
    /**
     * Rectangle and radius replaced by setCircle, which then schedules a redraw.
     */
    private RectF circleRect;

    private int radius = 50;
    /**
     * size is the notch's top width and difference its inset on each side at the bottom; height is
     * the notch depth, all in pixels.
     */
    int size = 500;
    int difference = 50;
    int height = 100;
    /**
     * Top width of the smaller tab under the notch, recomputed as size / 4 in every constructor.
     */
    int smallSize = 300;

    public MyCardView(Context context) {
        super(context);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // The check keeps setLayerType, added in HONEYCOMB, from running on older versions.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        circleRect = new RectF(100, 100, 200, 200);
        radius = 50;
        final float scale = getResources().getDisplayMetrics().density;
        // 50 dp in pixels: at density 2 this is 100, so size is 140 and smallSize 35.
        int pixels = (int) (50 * scale);
        this.size = pixels + 40;

        // The context must be an Activity, or the cast below throws ClassCastException.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().
                getDefaultDisplay().getMetrics(displayMetrics);
        smallSize = size / 4;
    }

    public MyCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        circleRect = new RectF(100, 100, 200, 200);
        radius = 50;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext())
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        // At density 2, size is 340 and smallSize is 85.
        int pixels = (int) (150 * getResources().getDisplayMetrics().density);
        this.size = pixels + 40;
        smallSize = size / 4;
    }

    public MyCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        circleRect = new RectF(70, 70, 120, 120);
        radius = 50;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext())
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        // Same 50 dp sizing as the one-argument constructor, unlike the 150 dp used by the
        // two-argument one.
        int pixels = (int) (50 * getResources().getDisplayMetrics().density);
        this.size = pixels + 40;
        smallSize = size / 4;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both paints are created anew on every draw.
        Paint darkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint oranePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        oranePaint.setStyle(Paint.Style.STROKE);
        oranePaint.setColor(Color.parseColor("#F29502"));
        oranePaint.setStrokeWidth(4);
        darkPaint.setColor(Color.parseColor("#0E0F1A"));
        // x, y and width are passed, but drawTriangle places every shape from the canvas width,
        // size, difference and height.
        drawTriangle(canvas, oranePaint, darkPaint, 10, 10, 50);
    }

    /**
     * Stores the rectangle and radius and redraws through postInvalidate, which may be called off
     * the UI thread.
     */
    public void setCircle(RectF rectF, int radius) {
        this.circleRect = rectF;
        this.radius = radius;
        postInvalidate();
    }

    public void drawTriangle(Canvas canvas, Paint oranePaint, Paint paint, int x, int y, int width) {
        Path path2 = new Path();
        // Centered trapezoid: with canvas width 1080 and size 340, the top edge spans 370 to 710
        // at y 0 and the bottom spans 420 to 660 at y 100.
        path2.moveTo(canvas.getWidth() / 2 - size / 2, 0);
        path2.lineTo(canvas.getWidth() / 2 - size / 2 + difference, height);
        path2.lineTo(canvas.getWidth() / 2 - size / 2 + size - difference, height);
        path2.lineTo(canvas.getWidth() / 2 + size / 2, 0);
        path2.close();
        canvas.drawPath(path2, paint);

        Path p2 = new Path();
        // An open orange line runs at y 5 from the left edge, down the notch sides to y 98 and
        // back up, then on to the right edge; it is not closed, so only the stroke shows.
        p2.moveTo(0, 5);
        p2.lineTo(canvas.getWidth() / 2 - size / 2, 5);
        p2.lineTo(canvas.getWidth() / 2 - size / 2 + difference, height - 2);
        p2.lineTo(canvas.getWidth() / 2 - size / 2 + size - difference, height - 2);
        p2.lineTo(canvas.getWidth() / 2 + size / 2, 5);
        p2.lineTo(canvas.getWidth(), 5);
        canvas.drawPath(p2, oranePaint);

        Path path3 = new Path();
        // Filled tab under the notch: with smallSize 85 and canvas width 1080, it spans 498 to 582
        // at y 100 and narrows to 518 to 562 at y 115; the fill closes the path back to its start.
        path3.moveTo(canvas.getWidth() / 2, height);
        path3.lineTo(canvas.getWidth() / 2 - smallSize / 2, height);
        path3.lineTo(canvas.getWidth() / 2 - smallSize / 2 + 20, height + 15);
        path3.lineTo(canvas.getWidth() / 2 + smallSize / 2 - 20, height + 15);
        path3.lineTo(canvas.getWidth() / 2 + smallSize / 2, height);
        Paint pp = new Paint(Paint.ANTI_ALIAS_FLAG);
        pp.setColor(Color.parseColor("#F29502"));
        canvas.drawPath(path3, pp);
    }

    public void drawRhombus(Canvas canvas, Paint paint, int x, int y, int width) {
        // Diamond centered at (x, y) with half-diagonal width / 2: x 50, y 50 and width 20 give
        // corners (50,60), (40,50), (50,40) and (60,50).
        int halfWidth = width / 2;
        Path path = new Path();
        path.moveTo(x, y + halfWidth);
        path.lineTo(x - halfWidth, y);
        path.lineTo(x, y - halfWidth);
        path.lineTo(x + halfWidth, y);
        path.lineTo(x, y + halfWidth);
        path.close();
        canvas.drawPath(path, paint);
    }
}
