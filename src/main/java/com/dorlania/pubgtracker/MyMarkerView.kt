/*
 * A chart marker that shows the highlighted value in a single TextView, formatted with no decimals
 * and with comma grouping. refreshContent picks the value and background colour for each
 * highlight, and getOffset places the marker centred above the point.
 */
package com.dorlania.pubgtracker

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

/**
 * The class has only a (Context, Int) constructor, so it cannot be inflated from XML, and the lint
 * ViewConstructor check is silenced for that reason.
 */
@SuppressLint("ViewConstructor")
/**
 * Custom implementation of the MarkerView.
 */
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvMarkerText: TextView

    init {
        // this markerview only displays a textview
        tvMarkerText = findViewById(R.id.tvMarkerText)
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Candle entries show their high value, and every other entry shows its y value.
        if (e is CandleEntry) {
            tvMarkerText.text = String.format("%s", Utils.formatNumber(e.high, 0, true, ','))

        } else {
            tvMarkerText.text = String.format("%s", Utils.formatNumber(e.y, 0, true, ','))
            // Only data sets 0 and 1 get a colour, and any other index keeps whatever background
            // the view last had.
            when (highlight.dataSetIndex) {
                0 -> tvMarkerText.setBackgroundColor(resources.getColor(R.color.colorLineOne))
                1 -> tvMarkerText.setBackgroundColor(resources.getColor(R.color.colorLineTwo))
            }
        }
        // Called after the text is set, so the base MarkerView works with the updated content.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF? {
        // A 100×40 marker gives an offset of (-50, -40), so its bottom centre sits on the point,
        // and integer division turns a width of 101 into -50.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}
