/*
 * Behaves like MyMarkerView, but also writes debug log lines under the tag "SAA" when it is built
 * and on every refresh. It shows the candle high or the entry's y value with no decimals and comma
 * grouping, colours the background for data sets 0 and 1, and centres the marker above the
 * highlighted point.
 */
package com.dorlania.pubgtracker

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

/**
 * With only a (Context, Int) constructor this view cannot be inflated from XML, so the lint
 * ViewConstructor warning is suppressed.
 */
@SuppressLint("ViewConstructor")
/**
 * Custom implementation of the MarkerView.
 */
class MyMarkerView2(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvMarkerText: TextView

    init {
Log.d("SAA","som")
        tvMarkerText = findViewById(R.id.tvMarkerText)
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Logged on every highlight, so the log output grows as the user moves across the chart.
        Log.d("SAA","adad")
        if (e is CandleEntry) {
            tvMarkerText.text = String.format("%s", Utils.formatNumber(e.high, 0, true, ','))

        } else {
            tvMarkerText.text = String.format("%s", Utils.formatNumber(e.y, 0, true, ','))
            // Data set indexes other than 0 and 1 leave the previous background colour unchanged.
            when (highlight.dataSetIndex) {
                0 -> tvMarkerText.setBackgroundColor(resources.getColor(R.color.colorLineOne))
                1 -> tvMarkerText.setBackgroundColor(resources.getColor(R.color.colorLineTwo))
            }
        }
        // Runs last, so the base class sees the text that was just set.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF? {
        // The offset is half the width to the left and the full height up; a 60×30 marker gives
        // (-30, -30).
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}
