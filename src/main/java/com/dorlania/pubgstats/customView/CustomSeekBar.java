/*
 * Draws a horizontal progress bar as a row of small gradient-filled rounded segments over a dark
 * rounded track. setProgress turns a value and an optional maximum into a percentage in the
 * Progress field. It then either redraws at once or runs a 700 ms decelerating animation that
 * calls setProgress again with growing values. onDraw reads Progress to decide how many segments
 * to paint, and it also starts an animator on the "phase" property, which setPhase turns into a
 * dash effect on the track paint.
 */
package com.dorlania.pubgstats.customView;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public class CustomSeekBar extends View {

    private ArrayList<ProgressItem> mProgressItemsList = new ArrayList<ProgressItem>();
    int heightPixels, widthPixels;
    /**
     * Bar fill as a percentage of the view width once setProgress has scaled it; onDraw multiplies
     * it by getWidth() and divides by 100.
     */
    int Progress;
    Paint paint;
    /**
     * Dash and gap length, in pixels, that setPhase passes to createPathEffect.
     */
    float length = 1000.0f;
    boolean aniamte = true;
    Shader shader;
    Paint shaderPaint;
    Paint fgPaintSel;
    /**
     * Each segment is 12 px tall and, with width below, 7 px wide; onDraw steps by width + 1,
     * leaving a one-pixel gap between segments.
     */
    int height = 12;
    int width = 7;
    int vaalue = 1;
    String checkValues;

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    ValueAnimator barAnimator;

    public void initData(ArrayList<ProgressItem> progressItemsList) {
        mProgressItemsList = progressItemsList;
    }

    /**
     * When values is non-null it must parse as a non-zero int, or parseInt throws or the division
     * fails; e.g. progress 30 with values "60" gives Progress = 30 * 100 / 60 = 50. With ani true
     * the context must be an Activity because of the cast below.
     */
    public void setProgress(final int progress, boolean ani, String values) {
        Progress = progress;
        aniamte = ani;
        checkValues = values;

        // Paints and shader are rebuilt on every call, including each animation frame, and paint
        // and fgPaintSel refer to the same object.
        fgPaintSel = new Paint();
        shaderPaint = new Paint();
        paint = fgPaintSel;
        shader = new LinearGradient(0, 0, getWidth(), 10, Color.parseColor("#00d5ae"), Color.parseColor("#51bc32"), Shader.TileMode.CLAMP);

        if (values != null) {
            Progress = Progress * 100 / Integer.parseInt(values);
        }
        if (aniamte) {
            aniamte = false;
            final DisplayMetrics display = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(display);
            widthPixels = display.widthPixels;
            heightPixels = display.heightPixels;

            // An earlier animation still running would keep setting its own progress.
            if (barAnimator != null) {
                barAnimator.cancel();
            }
            barAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            barAnimator.setDuration(700);
            // Resets the bar to zero at once, so the animation grows from empty rather than from
            // the previous value.
            setProgress(0, false, checkValues);
            barAnimator.setInterpolator(new DecelerateInterpolator());
            barAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float dash = (float) animation.getAnimatedValue();
                    aniamte = false;
                    // Each frame passes the raw progress times the animated fraction, and the call
                    // reapplies the scaling by values; e.g. at fraction 0.5 with progress 30 and
                    // values "60", Progress becomes 15 * 100 / 60 = 25. Passing false keeps the
                    // call in the redraw branch.
                    setProgress((int) (progress * dash), false, checkValues);
                }
            });
            if (!barAnimator.isStarted()) {
                barAnimator.start();
            }
        } else {
            // postInvalidate lets this branch run from the animator callback as well as from any
            // other thread.
            postInvalidate();
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Covers a draw that comes before any setProgress call; the shader is replaced just below
        // either way.
        if (shaderPaint == null || paint == null || fgPaintSel == null || shader == null) {
            fgPaintSel = new Paint();
            shaderPaint = new Paint();
            paint = fgPaintSel;
        }
        fgPaintSel.setColor(Color.parseColor("#2b2d36"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Track one pixel taller than the segments, with 15 px corner radii; this overload of
            // drawRoundRect exists only from API 21, hence the check.
            canvas.drawRoundRect(0, 0, getWidth(), height + 1, 15, 15, fgPaintSel);
        }

        shader = new LinearGradient(0, 0, getWidth(), 10, Color.parseColor("#00d5ae"), Color.parseColor("#51bc32"), Shader.TileMode.CLAMP);
        // Pixel extent of the fill; e.g. a 400 px wide view at Progress 50 gives 200, and the loop
        // draws segments at x = 0, 8, ..., 192, which is 25 of them.
        int barStart = getWidth() * Progress / 100;

        shaderPaint.setShader(shader);
        fgPaintSel.setAlpha(255);
        fgPaintSel.setColor(Color.parseColor("#00d5ae"));
        fgPaintSel.setStyle(Paint.Style.FILL_AND_STROKE);
        for (int i = 0; i < barStart; i += width + 1) {
            canvas.drawRoundRect(new RectF(i, 0, width + i, height), 10, 10, shaderPaint);
        }


        try {
            // ObjectAnimator finds setPhase through the property name and animates it from 1 to 0;
            // any exception from creating or starting it is swallowed.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "phase", 1.0f, 0.0f);

            objectAnimator.start();

        } catch (Exception e) {
        }

    }

    /**
     * Sets the dash effect on paint, which is the same object as fgPaintSel, and invalidates so
     * that onDraw runs again.
     */
    public void setPhase(float phase) {
        paint.setPathEffect(createPathEffect(length, phase, 0.0f));
        invalidate();//will call onDraw

    }

    /**
     * Dash and gap both equal pathLength, and the dash phase is phase * pathLength but never below
     * offset; e.g. 1000 and 0.5 give a phase of 500.
     */
    private static PathEffect createPathEffect(float pathLength, float phase, float offset) {
        return new DashPathEffect(new float[]{pathLength, pathLength},
                Math.max(phase * pathLength, offset));
    }
}
