/*
 * Shows one game mode's stats for a player, taken from a serialized GetStats object and a few
 * string extras passed in the launching intent. onCreate fills the header from the intent and then
 * calls onCreated. onCreated keeps only the entries whose mode matches and fills three headline
 * stats with circular bars. It then collects the kill-point and win-point history into the
 * activity's lists, and builds one card per category with a row per stat, tinted by percentile.
 * Last, setMultilineGraph and setData draw both history series on a LineChart. The dates list is
 * shared with the x-axis formatter, so each x index can be labelled with the date collected in the
 * same position.
 */
package com.dorlania.pubgstats

import android.app.Activity
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.customView.RoundedImageView
import com.dorlania.pubgstats.errormodel.models.GetStats
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.mikhaellopez.circularprogressbar.CircularProgressBar

import java.text.SimpleDateFormat

/**
 * Detail screen for a single mode; all data arrives through the intent, so the screen can be
 * rebuilt from the intent alone.
 */
class RegionDetalActivity : Activity() {
    /**
     * Assigned in onCreate before onCreated runs; onCreated dereferences it and its history and
     * stats with !!, so it must be set first.
     */
    var allStats: GetStats? = null
    var lineData: LineData? = null
    private var xAxis: XAxis? = null
    /**
     * Filled in history order by onCreated; the list index becomes the chart x value in setData.
     */
    var killValues = ArrayList<Float>()
    var winValues = ArrayList<Float>()
    /**
     * Order here is the order the cards are stacked in llSquad; only the first two names get a
     * left icon on their title.
     */
    var statsCategories = arrayOf<String>("Performance", "Survival", "Misc")
    /**
     * Gets one entry per "winPoints" history item, so its positions line up with winValues; the
     * axis formatter reads it by x index.
     */
    var dates = ArrayList<String>()
    var region: String? = ""
    var mode: String? = ""


    /**
     * Must run after allStats and mode are set; needs at least one stats entry for the current
     * mode, because modeStatsData stays null otherwise and the !! in the category loop throws.
     */
    public fun onCreated() {
        val statsHistory = allStats!!.history!!
        val statsData = allStats!!.stats
        var modeStatsData: List<GetStats.StatValues>? = null

        statsData!!.forEach() { statsDataMode ->
            if (statsDataMode.mode == mode) {
                // If several entries share the mode, the last one wins here, while the headline
                // views are written for each.
                modeStatsData = statsDataMode.stats
                statsDataMode.stats!!.forEach { statValue ->
                    when (statValue.label) {
                        "kdr" -> {
                            findViewById<CustomTextView>(R.id.tvKDR).setText(statValue.displayValue)
                            findViewById<CustomTextView>(R.id.tvKDRRank).setText("#" + statValue.rank)
                            // The rank text is set but the view is then hidden, so only the value
                            // and the bar are visible.
                            findViewById<CustomTextView>(R.id.tvKDRRank).visibility= View.GONE
                            // Bar fill is 100 minus the percentile, where a lower percentile means
                            // a better rank: a percentile of 12 (top 12%) gives a bar filled to
                            // 88.
                            findViewById<CircularProgressBar>(R.id.kdrBar).setProgressWithAnimation(100f - statValue.percentile!!)
                        }
                        "winRate" -> {
                            findViewById<CustomTextView>(R.id.tvWinPercentage).setText(statValue.displayValue)
                            findViewById<CustomTextView>(R.id.tvWinRank).setText("#" + statValue.rank)
                            findViewById<CustomTextView>(R.id.tvWinRank).visibility= View.GONE
                            findViewById<CircularProgressBar>(R.id.winPointsBar).setProgressWithAnimation(100f - statValue.percentile!!)
                        }
                        "winPoints" -> {
                            findViewById<CustomTextView>(R.id.tvPercentage).setText(statValue.displayValue)
                            findViewById<CustomTextView>(R.id.tvRank).setText("#" + statValue.rank)
                            findViewById<CustomTextView>(R.id.tvRank).visibility= View.GONE
                            findViewById<CircularProgressBar>(R.id.winRateBar).setProgressWithAnimation(100f - statValue.percentile!!)
                        }
                    }
                }
            }
        }

        statsHistory.forEach() { statsHistoryMode ->
            if (statsHistoryMode.mode == mode) {
                statsHistoryMode.history!!.forEach { statValue ->
                    when (statValue.label) {
                        "killPoints" -> {
                            killValues.add(statValue.value!!.toFloat())
                        }
                        "winPoints" -> {
                            winValues.add(statValue.value!!.toFloat())
                            // Reformats the history date from year/month/day to a short month name
                            // plus day number in the default locale; a date not in that pattern
                            // makes parse throw.
                            val sdf = SimpleDateFormat("MMM d")
                            val strDate = sdf.format(SimpleDateFormat("yyyy/MM/dd").parse(statValue.date!!))
                            dates.add(strDate)

                        }
                    }
                }
            }
        }


        // Builds one card per category: a header view whose llRoot receives a child row for every
        // stat of that category.
        statsCategories.forEach() { cat ->
            val stats_linearParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            stats_linearParams.setMargins(15, 30, 15, 20)
            // Inflated with no parent, so the margins take effect only through the params passed
            // to addView below.
            val view = LayoutInflater.from(this).inflate(R.layout.custom_region_header, null)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val llRoot = view.findViewById<LinearLayout>(R.id.llRoot)
            tvTitle.setText(cat.toUpperCase())
            when (cat) {
                "Performance" -> {
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.new_gun,
                            0, 0, 0)

                }
                "Survival" -> {
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.new_first_aid,
                            0, 0, 0)
                }
            }
            // The inner view shadows the card's view; rows go into the card's llRoot, and the card
            // itself is added to llSquad once all rows are in.
            modeStatsData!!.forEach() { statsValue ->

                if (statsValue.category == cat) {
                    val view = LayoutInflater.from(this).inflate(R.layout.custom_region_child, null)
                    val tvName = view.findViewById<TextView>(R.id.tvName)
                    val tvRankPosition = view.findViewById<TextView>(R.id.tvRankPosition)
                    val tvRank = view.findViewById<TextView>(R.id.tvRank)
                    tvName.setText(statsValue.displayLabel!!)
                    tvRank.setText(statsValue.displayValue)
                    // Default text such as "TOP 15%"; the zero case below replaces it with "BEST".
                    tvRankPosition.setText("TOP " + statsValue.percentile + "%")
                    // The first true branch picks the colour: 0 gives the "BEST" style, 3 falls in
                    // the under-5 band, 15 in the under-20 band, and 50 or more uses the else
                    // colour.
                    when {
                        statsValue.percentile == 0 -> {
                            tvRankPosition.setBackgroundColor(Color.parseColor("#F29502"))
                            tvRankPosition.setText("BEST")
                        }
                    statsValue.percentile!!<5 -> tvRankPosition.setBackgroundColor(Color.parseColor("#089875"))
                    statsValue.percentile!!<10 -> tvRankPosition.setBackgroundColor(Color.parseColor("#4A76E3"))
                    statsValue.percentile!!<20 -> tvRankPosition.setBackgroundColor(Color.parseColor("#3BB1C9"))
                    statsValue.percentile!!<50 -> tvRankPosition.setBackgroundColor(Color.parseColor("#35ADFF"))
                        else -> tvRankPosition.setBackgroundColor(Color.parseColor("#8E52D2"))
                    }
                    llRoot.addView(view)

                }
            }
            findViewById<LinearLayout>(R.id.llSquad).addView(view, stats_linearParams)

        }

        // Runs after both history lists are filled, because setData turns them into chart entries.
        setMultilineGraph(killValues, winValues)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_region_detail)
        // The back button behaves like the system back key.
        findViewById<ImageButton>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        // The cast is non-null, so a missing extra throws here instead of failing later.
        allStats = intent.getSerializableExtra("allStats") as GetStats
        mode = intent.getStringExtra("mode")


        // Each fpp mode shares the icon of its base mode; any other mode string keeps the layout's
        // default image.
        when (mode) {
            "squad" -> findViewById<RoundedImageView>(R.id.ivProfile).setImageResource(R.drawable.ic_squad_orange)
            "squad-fpp" -> findViewById<RoundedImageView>(R.id.ivProfile).setImageResource(R.drawable.ic_squad_orange)
            "duo" -> findViewById<RoundedImageView>(R.id.ivProfile).setImageResource(R.drawable.ic_duo_orange)
            "duo-fpp" -> findViewById<RoundedImageView>(R.id.ivProfile).setImageResource(R.drawable.ic_duo_orange)
            "solo" -> findViewById<RoundedImageView>(R.id.ivProfile).setImageResource(R.drawable.ic_solo_orange)
            "solo-fpp" -> findViewById<RoundedImageView>(R.id.ivProfile).setImageResource(R.drawable.ic_solo_orange)
        }
        // Turns the mode key into a title, for example "squad-fpp" becomes "SQUAD FPP".
        findViewById<CustomTextView>(R.id.tvPlayerName).setText(mode!!.replace("-", " ").toUpperCase())

        findViewById<CustomTextView>(R.id.tvTitle).setText(intent.getStringExtra("username"))
        findViewById<CustomTextView>(R.id.tvPlayerdescription).setText(intent.getStringExtra("region").toUpperCase())

        // Called last so the header is already filled before the stats views and the chart are
        // built.
        onCreated()

    }


    /**
     * Styles the chart, legend and axes first, then hands the two series to setData, which sets
     * the data and the x-axis label formatter.
     */
    private fun setMultilineGraph(killArray: ArrayList<Float>, winArray: ArrayList<Float>) {
        findViewById<LineChart>(R.id.lcChart).setDrawGridBackground(false)
        findViewById<LineChart>(R.id.lcChart).setGridBackgroundColor(ContextCompat.getColor(this, android.R.color.black))
        findViewById<LineChart>(R.id.lcChart).setDrawBorders(false)

        findViewById<LineChart>(R.id.lcChart).setDragEnabled(true);
        findViewById<LineChart>(R.id.lcChart).setTouchEnabled(true);

        //If the graph is scrolled this is the maximum data points that will visible horizonatally
        findViewById<LineChart>(R.id.lcChart).setVisibleXRangeMaximum(7f);

        findViewById<LineChart>(R.id.lcChart).setDoubleTapToZoomEnabled(true)

        // The marker view is given the chart so it can keep itself inside the chart bounds when a
        // value is highlighted.
        val mv = MyMarkerView(this@RegionDetalActivity, R.layout.custom_tooltip_marker)
        mv.setChartView(findViewById<LineChart>(R.id.lcChart)) // For bounds control
        findViewById<LineChart>(R.id.lcChart).setMarker(mv) // Set the marker to the chart
        //Hide the description shown at the bottom of the graph
        findViewById<LineChart>(R.id.lcChart).getDescription().isEnabled = false
        findViewById<LineChart>(R.id.lcChart).setPinchZoom(true)
        val leg = findViewById<LineChart>(R.id.lcChart).getLegend()
        leg.setEnabled(true)
        leg.setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER)
        leg.setTextColor(Color.WHITE)
        leg.setTextSize(16f)
        // Loads the legend font from the app assets; the file must exist under fonts/.
        leg.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/font.ttf"));
        val y = findViewById<LineChart>(R.id.lcChart).getAxisLeft()
        val yRight = findViewById<LineChart>(R.id.lcChart).getAxisRight()
        val x = findViewById<LineChart>(R.id.lcChart).getXAxis()

        y.setDrawGridLines(true)
        y.textColor = Color.WHITE
        // Dashed horizontal grid lines: 30 px drawn, 15 px gap, no phase offset.
        y.enableGridDashedLine(30f, 15f, 0f)
        y.isEnabled = true
        y.setLabelCount(5)
        y.setDrawLabels(true)
        // Fixes the left axis at zero, so rating lines are plotted from a zero baseline and not
        // from the smallest value.
        y.setAxisMinimum(0f)
        yRight.setDrawGridLines(false)
        yRight.isEnabled = true
        y.setDrawAxisLine(false)
        yRight.setDrawAxisLine(false)


        x.position = XAxis.XAxisPosition.BOTTOM
        x.setDrawGridLines(false)
        x.textColor = Color.WHITE
        x.setDrawAxisLine(true)
        // The x-axis line itself is dashed, 10 px on and 15 px off.
        x.setAxisLineDashedLine(DashPathEffect(floatArrayOf(10f, 15f), 0f))
        x.setLabelCount(7)


        setData(killArray, winArray)

    }

    /**
     * Turns each list into entries whose x is the list index: kill values 1200 and 1250 become
     * points (0, 1200) and (1, 1250).
     */
    private fun setData(killArray: ArrayList<Float>, winArray: ArrayList<Float>) {
        val values1 = ArrayList<Entry>()
        for (i in 0..killArray.size - 1)
            values1.add(Entry(i.toFloat(), killArray[i]))
        val values2 = ArrayList<Entry>()
        for (i in 0..winArray.size - 1)
            values2.add(Entry(i.toFloat(), winArray[i]))


        // Reuses an existing chart dataset if one is present. In this activity setData is reached
        // only once per onCreate, so the else branch is the one that builds the chart.
        if (findViewById<LineChart>(R.id.lcChart).getData() != null &&
                findViewById<LineChart>(R.id.lcChart).getData().getDataSetCount() > 0) {
            val set1 = findViewById<LineChart>(R.id.lcChart).getData().getDataSetByIndex(0) as LineDataSet
            set1.setValues(values1)

            //call Notify Once this is done your graph will have new data
            findViewById<LineChart>(R.id.lcChart).getData().notifyDataChanged()
            // The data object recomputes its bounds first, and then the chart recalculates its
            // axes from them.
            findViewById<LineChart>(R.id.lcChart).notifyDataSetChanged()

            set1.setDrawHorizontalHighlightIndicator(false)

        } else {
            // First series, kill points, drawn as a smooth horizontal Bezier with a filled area
            // and white solid dots.
            val set1 = LineDataSet(values1, "Kill Rating")

            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setDrawIcons(false)

            set1.setColor(ContextCompat.getColor(this, R.color.colorLineOne))
            set1.setCircleColor(ContextCompat.getColor(this, android.R.color.white))
            // line thickness and point size
            set1.setLineWidth(4f)
            set1.setCircleRadius(5f)
            // draw points as solid circles
            set1.setDrawValues(false)
            set1.setDrawCircleHole(false)
            // set the filled area
            set1.setDrawFilled(true)
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            // set color of filled area
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                val drawable = ContextCompat.getDrawable(this, R.drawable.fade_purple)
                set1.setFillDrawable(drawable)
            } else {
                set1.setFillColor(ContextCompat.getColor(this, R.color.colorLineOneFadeStart))
            }

            // Second series, win points, styled the same way as the first with its own colour and
            // fill.
            val set2 = LineDataSet(values2, "Win Rating")
            set2.setDrawHorizontalHighlightIndicator(false)
            set2.setDrawIcons(false)

            set2.setColor(ContextCompat.getColor(this, R.color.colorLineTwo))
            set2.setCircleColor(ContextCompat.getColor(this, android.R.color.white))
            // line thickness and point size
            set2.setLineWidth(4f)
            set2.setCircleRadius(5f)
            // draw points as solid circles
            set2.setDrawValues(false)
            set2.setDrawCircleHole(false)
            // set the filled area
            set2.setDrawFilled(true)
            set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            // set color of filled area
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                val drawable = ContextCompat.getDrawable(this, R.drawable.fade_red)
                set2.setFillDrawable(drawable)
            } else {
                set2.setFillColor(ContextCompat.getColor(this, R.color.colorLineTwoFadeStart))
            }
            val dataSets = ArrayList<LineDataSet>()
            dataSets.add(set1) // add the datasets
            dataSets.add(set2) // add the datasets

            // create a data object with the datasets
            lineData = LineData(dataSets)

            // set data
            findViewById<LineChart>(R.id.lcChart).setData(lineData)
            // After data is set, the window shows at most 6 x units at a time.
            findViewById<LineChart>(R.id.lcChart).setVisibleXRangeMaximum(6f)
            // Scrolls to the last index so the most recent points are visible first; older points
            // are reached by dragging.
            findViewById<LineChart>(R.id.lcChart).moveViewToX(killArray.size.toFloat())


            xAxis = findViewById<LineChart>(R.id.lcChart).getXAxis()
            // A step of 1 keeps labels on whole indices, so value.toInt() in the formatter maps
            // each label to exactly one date.
            xAxis!!.setGranularity(1f) // minimum axis-step (interval) is 1
            xAxis!!.setDrawLabels(true)
            xAxis!!.valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase): String {
                    // Looks up the label by x index. x values past dates (from a longer killArray)
                    // get an empty label.
                    return dates.getOrElse(value.toInt()) { "" }
                }

                // Labels are text taken from the date list, so no decimal digits are needed.
                override fun getDecimalDigits(): Int {
                    return 0
                }
            }

        }

    }

}
