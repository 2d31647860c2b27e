/*
 * Builds one ranking row in code rather than from XML. A horizontal LinearLayout holds two
 * TextViews. The properties write straight into them and read their text back.
 */
package com.ns12.pickroll.custom_view

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One row of a 3x3 event ranking: the team text on the left and its points on the right.
 */
class Event3x3RankPositionView(context: Context) : LinearLayout(context) {

    private val txtvTeam = TextView(context)
    private val txtvPoints = TextView(context)

    var team: String
        get() = txtvTeam.text.toString()
        set(value) {
            txtvTeam.text = value
        }

    var points: String
        get() = txtvPoints.text.toString()
        set(value) {
            txtvPoints.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The padding is 8dp converted to pixels, so a density of 2.0 gives 16px on every side.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // A zero width with weight 1 makes the team text take all the leftover width, which pushes
        // the points to the right edge.
        addView(txtvTeam, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(txtvPoints, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
