/*
 * Same marker as MyMarkerView: the value as a whole number with ',' grouping, the candle high or
 * y, a data-set tint for index 0 or 1, and placement centred above the point. It also writes debug
 * log lines under tag "SAA" at construction and on every refresh.
 */
package com.dorlania.pubgstats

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

@SuppressLint("ViewConstructor")
class MyMarkerView2(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    /**
     * Init blocks and property initializers run in source order, so this logs before tvMarkerText
     * is bound.
     */
    init {
        Log.d("SAA","som")
    }

    private val tvMarkerText: TextView = findViewById(R.id.tvMarkerText)


    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {
        Log.d("SAA","adad");
      if (e is CandleEntry) {
            tvMarkerText.text = String.format("%s", Utils.formatNumber(
                    e.high, 0, true,','))
        } else {
          tvMarkerText.text = String.format("%s", Utils.formatNumber(
                  e.y, 0, true, ','))
          // An index above 1 sets no colour, leaving the previous background in place.
          when (highlight.dataSetIndex) {
              0 -> tvMarkerText.setBackgroundColor(resources.getColor(R.color.colorLineOne))
              1 -> tvMarkerText.setBackgroundColor(
                      resources.getColor(R.color.colorLineTwo)
              )
          }

        }
        // Called last so the superclass measures the marker with the updated text.
        super.refreshContent(e,highlight)

    }

    override fun getOffset(): MPPointF? {
        // E.g. a 100x40 marker is drawn from (-50, -40), centred horizontally and resting on the
        // point.
        return MPPointF((-(width / 2)).toFloat(), -height.toFloat())
    }
}
