/*
 * Draws a round initials avatar sized to whatever bounds it is given. Each draw recomputes the
 * circle and text size from the current bounds. The two paints are the only shared state. setAlpha
 * and setColorFilter change both paints and then invalidate, so the next draw picks up the change.
 */
package com.ns12.pickroll.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Draws a filled circle with the player's initials (first letter of [firstname] and of [lastname])
 * centred in it; the circle fits the smaller side of the bounds. [context] is not needed for
 * drawing.
 */
class AvatarDrawable(context: Context, firstname: String, lastname: String) : Drawable() {

    /**
     * Each name is trimmed before its first character is taken, so a blank name adds nothing. For
     * example, "  anna " and "" give "A", and two blank names leave only the circle.
     */
    private val initials = "${firstname.trim().take(1)}${lastname.trim().take(1)}".uppercase()

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.rgb(0x9E, 0x9E, 0x9E)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }

    override fun draw(canvas: Canvas) {
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        // The smaller side sets the size, so bounds of 100x60 give a radius of 30, centred. Empty
        // bounds give a radius of 0.
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(cx, cy, radius, circlePaint)

        // The text size is reset on every draw so it follows changes to the bounds. A radius of 30
        // gives 24px text.
        textPaint.textSize = radius * 0.8f
        // Centre the text vertically on the baseline.
        val baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f
        // With an ascent of -22 and a descent of 6, the baseline is cy + 8, so the glyphs span
        // cy-14 to cy+14.
        canvas.drawText(initials, cx, baseline, textPaint)
    }

    /**
     * Setting alpha replaces each paint's colour alpha. invalidateSelf asks the host to redraw.
     */
    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
