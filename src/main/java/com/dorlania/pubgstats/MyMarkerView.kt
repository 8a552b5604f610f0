/*
 * Chart marker that shows the highlighted value as a whole number with ',' grouping and sits
 * centred above the touched point. For candle entries it shows the high. For other entries it
 * shows y and tints the label by data set, with index 0 and index 1 each getting their own colour.
 */
package com.dorlania.pubgstats

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

@SuppressLint("ViewConstructor")
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    /**
     * Works in a property initializer because MarkerView's constructor has already inflated
     * layoutResource, which must contain R.id.tvMarkerText.
     */
    private val tvMarkerText: TextView = findViewById(R.id.tvMarkerText)


    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {
      if (e is CandleEntry) {
            // Zero decimals with ',' grouping, e.g. 12345 shows as 12,345.
            tvMarkerText.text = String.format("%s", Utils.formatNumber(
                    e.high, 0, true,','))
        } else {
            tvMarkerText.text = String.format("%s", Utils.formatNumber(
                    e.y, 0, true,','))
            // A data set index above 1 sets no colour, so the label keeps its previous background.
            when(highlight.dataSetIndex){
                0-> tvMarkerText.setBackgroundColor(resources.getColor(R.color.colorLineOne))
                1-> tvMarkerText.setBackgroundColor(resources.getColor(R.color.colorLineTwo))
            }

        }
        // The superclass measures and lays out the marker, so it must come after the text changes
        // for the new size to count.
        super.refreshContent(e,highlight)

    }

    override fun getOffset(): MPPointF? {
        // Shifts left by half the width and up by the full height, e.g. a 100x40 marker draws from
        // (-50, -40) relative to the point.
        return MPPointF( (-(width / 2)).toFloat(),- height.toFloat()  )
    }
}
