/*
 * Shows one player's statistics for a single game mode and draws their rating history as a
 * two-line chart. onCreate reads the serialized GetStats, mode, username and region from the
 * launching intent and fills the header. It then calls onCreated, which must run after
 * setContentView because it writes to the layout's views. onCreated picks the stats and history
 * entries whose mode matches, fills the three summary bars, builds one section per category, and
 * collects killValues, winValues and dates. setMultilineGraph then styles the chart and hands the
 * two lists to setData, whose x-axis formatter reads dates by point index whenever labels are
 * drawn.
 */
package com.dorlania.pubgtracker

import android.app.Activity
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dorlania.pubgtracker.errormodel.models.GetStats
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import kotlinx.android.synthetic.main.activity_region_detail.*

import java.text.SimpleDateFormat

class RegionDetalActivity : Activity() {
    /**
     * Kill point history in the order the history entries arrive; each value's list index becomes
     * its x position on the chart.
     */
    var killValues = ArrayList<Float>()
    var winValues = ArrayList<Float>()
    var statsCategories = arrayOf<String>("Performance", "Survival", "Misc")
    /**
     * Axis labels, one per winPoints entry, so label i belongs to winValues[i]; a killPoints entry
     * adds no label.
     */
    var dates = ArrayList<String>()
    /**
     * Set from the intent in onCreate; onCreated dereferences it with !! and so must not run
     * before that.
     */
    var allStats: GetStats? = null
    var lineData: LineData? = null
    /**
     * Holds the chart's x axis after setData's first build; the local xAxis in setMultilineGraph
     * shadows it.
     */
    private var xAxis: XAxis? = null
    var region: String? = ""
    var mode: String? = ""

    fun onCreated() {
        val history = allStats!!.history!!
        val stats = allStats!!.stats
        // Stays null unless some stats entry matches mode, in which case the category loop further
        // down throws on its !!; when several entries match, the last one is kept here.
        var statsValues: List<GetStats.StatValues>? = null
        for (statsData in stats!!) {
            if (statsData.mode.equals(mode)) {
                statsValues = statsData.stats
                for (statsValue in statsData.stats!!) {
                    when (statsValue.label) {
                        "winPoints" -> {
                            tvPercentage.text = statsValue.displayValue

                            tvRank.text = "#${statsValue.rank}"
                            tvRank.visibility = View.GONE

                            // The bar shows 100 minus the percentile, so a percentile of 12 (top
                            // 12%) fills the bar to 88.
                            winRateBar.setProgressWithAnimation((100 - statsValue.percentile!!).toFloat())
                        }
                        "winRate" -> {
                            tvWinPercentage.text = statsValue.displayValue

                            tvWinRank.text = "#${statsValue.rank}"
                            tvWinRank.visibility = View.GONE

                            winPointsBar.setProgressWithAnimation((100 - statsValue.percentile!!).toFloat())
                        }
                        "kdr" -> {
                            tvKDR.text = statsValue.displayValue
                            tvKDRRank.text = "#${statsValue.rank}"


                            tvKDRRank.visibility = View.GONE

                            kdrBar.setProgressWithAnimation((100 - statsValue.percentile!!).toFloat())
                        }
                    }
                }
            }
        }

        // Only history entries of the current mode are read; within them the label decides which
        // list a value joins, and labels other than killPoints and winPoints are ignored.
        for (historyData in history) {
            if (historyData.mode.equals(mode)) {
                for (value in historyData.history!!) {
                    when (value.label) {
                        "killPoints" -> {
                            killValues.add(value.value!!.toFloat())
                        }
                        "winPoints" -> {
                            winValues.add(value.value!!.toFloat())
                            // Turns the stored year/month/day text into a short month-and-day
                            // label; MMM gives the month name in the device's default locale, and
                            // an unparseable date makes parse throw.
                            var formatter = SimpleDateFormat("MMM d")
                            var spf = SimpleDateFormat("yyyy/MM/dd")
                            var newDate = spf.parse(value.date!!)
                            dates.add(formatter.format(newDate))
                        }
                    }
                }
            }
        }



        // One header section per category, filled with that category's stat rows
        for (i in 0 until statsCategories.count()) {
            var statsCategory = statsCategories[i]

            // Same params for every section; the margins are in pixels, as LayoutParams expects.
            var llp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            llp.setMargins(15, 30, 15, 20)

            val mInflater = LayoutInflater.from(this)
            // Inflated with no parent, so the section takes its size and margins from llp when it
            // is added to llSquad below.
            val vParentView = mInflater.inflate(R.layout.custom_region_header, null)
            var tvTitle = vParentView.findViewById<TextView>(R.id.tvTitle)
            var llRoot = vParentView.findViewById<LinearLayout>(R.id.llRoot)
            tvTitle.text = statsCategory.toUpperCase()

            // Misc matches no branch and so gets no icon.
            when (statsCategory) {
                "Performance" -> {
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.new_gun, 0, 0, 0)
                }
                "Survival" -> {
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.new_first_aid, 0, 0, 0)
                }
            }


            // Rows are picked by exact category text, so a stat whose category is none of the
            // three is never shown.
            for (statsValue1 in statsValues!!) {

                if (statsValue1.category.equals(statsCategory)) {

                    val childView = LayoutInflater.from(this).inflate(R.layout.custom_region_child, null)
                    var tvName = childView.findViewById<TextView>(R.id.tvName)
                    var tvRankPosition = childView.findViewById<TextView>(R.id.tvRankPosition)
                    var tvRank = childView.findViewById<TextView>(R.id.tvRank)

                    tvName.text = statsValue1.displayLabel!!
                    tvRank.text = statsValue1.displayValue


                    // Set first for every row and overwritten only when the percentile is 0; with
                    // percentile 7 the text stays TOP 7% and the chain below stops at its under-10
                    // branch.
                    tvRankPosition.text = "TOP " + statsValue1.percentile.toString() + "%"
                    if (statsValue1.percentile!! == 0) {
                        tvRankPosition.setBackgroundColor(Color.parseColor("#F29502"))
                        tvRankPosition.text = "BEST"
                    } else if (statsValue1.percentile!! < 5) {
                        tvRankPosition.setBackgroundColor(Color.parseColor("#089875"))
                    } else if (statsValue1.percentile!! < 10) {
                        tvRankPosition.setBackgroundColor(Color.parseColor("#4A76E3"))
                    } else if (statsValue1.percentile!! < 20) {
                        tvRankPosition.setBackgroundColor(Color.parseColor("#3BB1C9"))
                    } else if (statsValue1.percentile!! < 50) {
                        tvRankPosition.setBackgroundColor(Color.parseColor("#35ADFF"))
                    } else {
                        tvRankPosition.setBackgroundColor(Color.parseColor("#8E52D2"))
                    }



                    llRoot.addView(childView)
                }
            }

            llSquad.addView(vParentView, llp)
        }

        // Runs after both history lists and dates are complete, since setData reads their sizes
        // and the formatter reads dates.
        setMultilineGraph(killValues,winValues)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_region_detail)

        ivBack.setOnClickListener {
            onBackPressed()
        }

        // A missing extra yields null, and the cast to the non-null GetStats then throws before
        // any stat view is filled.
        allStats = intent.getSerializableExtra("allStats") as GetStats
        mode = intent.getStringExtra("mode")



        when (mode) {
            "squad" -> {
                ivProfile.setImageResource(R.drawable.ic_squad_orange)
            }
            "duo" -> {
                ivProfile.setImageResource(R.drawable.ic_duo_orange)
            }
            "solo" -> {
                ivProfile.setImageResource(R.drawable.ic_solo_orange)
            }
            "squad-fpp" -> {
                ivProfile.setImageResource(R.drawable.ic_squad_orange)
            }
            "duo-fpp" -> {
                ivProfile.setImageResource(R.drawable.ic_duo_orange)
            }
            "solo-fpp" -> {
                ivProfile.setImageResource(R.drawable.ic_solo_orange)
            }
        }
        // Hyphens become spaces, so squad-fpp is shown as SQUAD FPP.
        tvPlayerName.text = mode!!.replace("-"," ").toUpperCase()
        tvTitle.text = intent.getStringExtra("username")
        tvPlayerdescription.text = intent.getStringExtra("region").toUpperCase()

        onCreated()
    }


    /**
     * Applies appearance and interaction settings to lcChart, then fills it through setData; none
     * of the settings here depend on the data.
     */
    private fun setMultilineGraph(killArray: ArrayList<Float>, winArray: ArrayList<Float>) {

        lcChart.setDrawGridBackground(false)
        lcChart.gridBackgroundColor = ContextCompat.getColor(this, android.R.color.black)
        lcChart.setDrawBorders(false)

        lcChart.isDragEnabled = true
        lcChart.setTouchEnabled(true)
        lcChart.setVisibleXRangeMaximum(7f);
        lcChart.isDoubleTapToZoomEnabled = true


        val mv = MyMarkerView(this, R.layout.custom_tooltip_marker)
        mv.chartView = lcChart // For bounds control
        lcChart.marker = mv

        // no description text
        lcChart.description.isEnabled = false

        lcChart.setPinchZoom(true)
        val l =  lcChart.getLegend()
        l.isEnabled = true
        l.position = Legend.LegendPosition.ABOVE_CHART_CENTER

        l.textColor = Color.WHITE
        l.textSize = 16f
        var typeface = Typeface.createFromAsset(assets,
            "fonts/font.ttf")
        l.typeface = typeface

        val yAxisLeft = lcChart.axisLeft
        val yAxisRight = lcChart.axisRight
        val xAxis = lcChart.xAxis

        yAxisLeft.setDrawGridLines(true);

        //y axis color
        yAxisLeft.textColor = Color.WHITE
        // Dash length 30, gap 15, no phase offset.
        yAxisLeft
            .enableGridDashedLine(30f, 15f, 0f)
        yAxisLeft.setEnabled(true)
        yAxisLeft.setLabelCount(5)
        yAxisLeft.setDrawLabels(true)
        // Pins the left axis minimum at zero whatever the lowest plotted value is.
        yAxisLeft.setAxisMinimum(0f)

        yAxisRight.setDrawGridLines(false)
        yAxisRight.setEnabled(true)


        yAxisLeft.setDrawAxisLine(false)
        yAxisRight.setDrawAxisLine(false)



        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false)
        xAxis.textColor = Color.WHITE

        // Axis line drawn as 10 on, 15 off.
        xAxis.setAxisLineDashedLine(DashPathEffect(floatArrayOf(10f, 15f), 0f))
        xAxis.labelCount = 7
        setData(killArray, winArray)

    }

    /**
     * Converts each list into chart entries whose x is the list index, so a killArray holding 1200
     * and 1250 becomes points (0, 1200) and (1, 1250). If the chart already holds data, only the
     * first data set gets new values and is redrawn. Otherwise both sets are built, styled and
     * attached, and the x-axis label formatter is installed.
     */
    private fun setData(killArray: ArrayList<Float>, winArray: ArrayList<Float>) {

        val values1 = java.util.ArrayList<Entry>()

        for (i in killArray.indices) {
            val `val` = killArray[i]
            values1.add(Entry(i.toFloat(), `val`))
        }


        val values2 = java.util.ArrayList<Entry>()

        for (i in winArray.indices) {
            val `val` = winArray[i]
            values2.add(Entry(i.toFloat(), `val`))
        }

        if (lcChart.data != null &&
            lcChart.data!!.dataSetCount > 0
        ) {
            // Only the kill set at index 0 is replaced here; the win set and the label formatter
            // keep their earlier state.
            val set1 = lcChart.data!!
                .getDataSetByIndex(0) as LineDataSet
            set1.values = values1
            lcChart.data!!.notifyDataChanged()
            lcChart.notifyDataSetChanged()
            set1.setDrawHorizontalHighlightIndicator(false);

        } else {

            var set1: LineDataSet
            set1 = LineDataSet(values1, "Kill Rating")
            set1.setDrawHorizontalHighlightIndicator(false);

            set1.setDrawIcons(false)

            set1.color = ContextCompat.getColor(this, R.color.colorLineOne)
            set1.setCircleColor(ContextCompat.getColor(this, android.R.color.white))
            set1.lineWidth = 4f
            set1.circleRadius = 5f
            set1.setDrawValues(false)
            set1.setDrawCircleHole(false)
            set1.setDrawFilled(true)
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            // A gradient drawable fills the area under the line on API 18 and later; older
            // versions get a plain fill colour instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                val drawable = ContextCompat.getDrawable(this, R.drawable.fade_purple)
                set1.fillDrawable = drawable
            } else {
                set1.fillColor = ContextCompat.getColor(this, R.color.colorLineOneFadeStart)
            }
            var set2: LineDataSet
            set2 = LineDataSet(values2, "Win Rating")
            set2.setDrawHorizontalHighlightIndicator(false);


            set2.setDrawIcons(false)
            set2.color = ContextCompat.getColor(this, R.color.colorLineTwo)
            set2.setCircleColor(ContextCompat.getColor(this, android.R.color.white))
            set2.lineWidth = 4f
            set2.circleRadius = 5f
            set2.setDrawValues(false)
            set2.setDrawCircleHole(false)
            set2.setDrawFilled(true)
            set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                val drawable = ContextCompat.getDrawable(this, R.drawable.fade_red)
                set2.fillDrawable = drawable
            } else {
                set2.fillColor = ContextCompat.getColor(this, R.color.colorLineTwoFadeStart)
            }



            // The order fixes the indexes: kill set at 0, win set at 1, which the update branch
            // above relies on.
            val dataSets = java.util.ArrayList<ILineDataSet>()
            dataSets.add(set1)
            dataSets.add(set2)

            lineData = LineData(dataSets)
            lcChart.data = lineData

            // Narrows the visible window to six x units now that data exists, then moves it toward
            // the last index so the newest points show first and older ones are reached by
            // dragging.
            lcChart.setVisibleXRangeMaximum(6f)
            lcChart.moveViewToX( killArray.size.toFloat() )


            // x axis labels show the dates of the points
            xAxis = lcChart.xAxis
            // A granularity of 1 keeps labels on whole indexes so each one maps to a single entry
            // of dates.
            xAxis!!.setGranularity(1f)
            xAxis!!.setDrawLabels(true)
            xAxis!!.setValueFormatter(object : IAxisValueFormatter {
                override fun getDecimalDigits(): Int {
                    return 0
                }

                override fun getFormattedValue(value: Float, axis: AxisBase): String {
                    // value.toInt() truncates the x position to a list index; a position with no
                    // date, such as one past the last win point, gets an empty label rather than
                    // throwing.
                    return dates.getOrElse(value.toInt()) { "" }
                }
            })

        }
    }
}
