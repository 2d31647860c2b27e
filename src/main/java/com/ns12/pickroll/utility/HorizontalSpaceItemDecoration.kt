/*
 * Spaces RecyclerView items: RecyclerView calls getItemOffsets for each child while laying out,
 * and it adds the four fixed values around that child's bounds.
 */
package com.ns12.pickroll.utility

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same offsets, in pixels: [left], [right], [top] and [bottom].
 */
class HorizontalSpaceItemDecoration(
    private val left: Int,
    private val right: Int,
    private val top: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rect.set takes left, top, right, bottom, so the constructor's order (left, right, top,
        // bottom) is rearranged here.
        outRect.set(left, top, right, bottom)
    }
}
