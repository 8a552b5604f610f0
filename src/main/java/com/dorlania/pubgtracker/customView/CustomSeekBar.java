/*
 * Draws a horizontal bar of small rounded segments whose filled length is a percentage of the view
 * width. setProgress stores that percentage, converting a raw value against checkValue when one is
 * given. It then either redraws at once or runs a 700 ms ValueAnimator whose updates call
 * setProgress again with a growing fraction of the target. onDraw paints a dark rounded track and
 * then gradient segments up to the progress. It also starts an ObjectAnimator on "phase", which
 * calls setPhase to set a dash effect on the track paint and invalidate.
 */
package com.dorlania.pubgtracker.customView;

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
    Paint fgPaintSel;
    boolean aniamte = true;
    /**
     * Track and segment height in pixels; width is each segment's width, and each segment is
     * followed by a 1-pixel gap.
     */
    int height = 12;
    int width = 7;
    String checkValues;
    int Progress;
    /**
     * Dash and gap length that setPhase passes to createPathEffect.
     */
    float length = 1000;
    private ArrayList<ProgressItem> mProgressItemsList = new ArrayList<>();
    Shader shader;
    int widthPixels, heightPixels;
    ValueAnimator barAnimator;

    public CustomSeekBar(Context context) {
        super(context);
    }

    Paint shaderPaint, paint;

    public void initData(ArrayList<ProgressItem> progressItemsList) {
        this.mProgressItemsList = progressItemsList;
    }

    int vaalue = 1;

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * When animating, the context must be an Activity, since the display metrics come from its
     * window manager.
     */
    public void setProgress(final int progress, boolean ani, String checkValue) {
        this.Progress = progress;
        this.aniamte = ani;
        this.checkValues = checkValue;
        fgPaintSel = new Paint();
        shaderPaint = new Paint();
        paint = fgPaintSel;
        shader = new LinearGradient(0f, 0f, getWidth(), 10.0f, Color.parseColor("#00d5ae"), Color.parseColor("#51bc32"), Shader.TileMode.CLAMP);
        if (checkValue != null) {
            // Converts a raw count to a percentage with integer division: progress 30 with
            // checkValue "60" gives 50. A non-numeric checkValue throws NumberFormatException, and
            // "0" throws ArithmeticException.
            this.Progress = (progress * 100) / Integer.parseInt(checkValue);
        }
        if (aniamte) {
            // Cleared before the recursive calls below, so they take the redraw branch instead of
            // starting another animator.
            this.aniamte = false;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            widthPixels = displayMetrics.widthPixels;
            heightPixels = displayMetrics.heightPixels;
            // An earlier animation still running would keep setting its own progress.
            if (barAnimator != null) {
                barAnimator.cancel();
            }
            barAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            barAnimator.setDuration(700L);
            // Resets the bar to zero so the animation starts from an empty track.
            setProgress(0, false, checkValues);

            barAnimator.setInterpolator(new DecelerateInterpolator());
            barAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The decelerated fraction runs from 0 to 1; with progress 30 and checkValue
                    // "60", fraction 0.5 passes 15, which the call converts to 25 percent.
                    final float interpolation = (float) animation.getAnimatedValue();
                    aniamte = false;
                    setProgress((int) (progress * interpolation), false, checkValues);
                }
            });
            if (!barAnimator.isStarted()) {
                barAnimator.start();
            }
        } else {
            postInvalidate();
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The paints are null if setProgress was never called, so they are created here to let
        // drawing proceed; the shader is rebuilt below either way.
        if (shaderPaint == null || paint == null || fgPaintSel == null || shader == null) {
            fgPaintSel = new Paint();
            shaderPaint = new Paint();
            paint = fgPaintSel;
        }
        fgPaintSel.setColor(Color.parseColor("#2b2d36"));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The track is height + 1 pixels tall and is drawn only on API 21 and above, which
            // this drawRoundRect overload needs.
            canvas.drawRoundRect(0, 0, getWidth(), height + 1, 15, 15, fgPaintSel);
        }

        shader = new LinearGradient(0f, 0f, getWidth(), 10.0f, Color.parseColor("#00d5ae"), Color.parseColor("#51bc32"), Shader.TileMode.CLAMP);

        // Progress is a percentage; with a width of 400 and Progress 50, maxWidth is 200.
        int maxWidth = (getWidth() * Progress) / 100;

        shaderPaint.setShader(shader);
        fgPaintSel.setAlpha(0xFF);

        fgPaintSel.setColor(Color.parseColor("#00d5ae"));
        fgPaintSel.setStyle(Paint.Style.FILL_AND_STROKE);

        // Segments step by width + 1 = 8 pixels, so maxWidth 200 draws 25 segments starting at 0
        // through 192. A segment starting just below maxWidth can end up to 6 pixels past it.
        for (int i = 0; i < maxWidth; i = i + width + 1) {
            canvas.drawRoundRect(new RectF(i, 0, width + i, height), 10, 10, shaderPaint);
        }

        //For dotted lines
        // Create line animation (using phase)
        try {
            // The property name "phase" resolves to setPhase, and each frame sets the dash effect
            // and invalidates, which runs onDraw again. Any exception here is swallowed so the
            // drawing above still stands.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "phase", 1.0f, 0.0f);
            animator.start();
        } catch (Exception ex) {
        }
    }


    public void setPhase(float phase) {

        // paint is the same object as fgPaintSel, so the dash effect applies to the track paint on
        // the next draw.
        paint.setPathEffect(createPathEffect(length, phase, 0.0f));

        invalidate();//will calll onDraw
    }


    private static PathEffect createPathEffect(float pathLength, float phase, float offset) {

        // Dash and gap are both pathLength long, with a phase of phase * pathLength but at least
        // offset; with length 1000 and phase 0.4, the dash shifts by 400.
        return new DashPathEffect(new float[]{pathLength, pathLength},
                Math.max(phase * pathLength, offset));
    }

}
