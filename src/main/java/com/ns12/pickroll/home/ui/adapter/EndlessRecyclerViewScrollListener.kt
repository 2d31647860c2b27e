/*
 * Decides when a scrolling RecyclerView needs another page by reading its LinearLayoutManager on
 * every onScrolled call. It compares the current item count with the count it last saw. The
 * loading flag acts as a latch between asking a subclass for a page and seeing that page's items
 * arrive. Because of this latch, each page is requested only once.
 */
package com.ns12.pickroll.home.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener for endless paging: when the user scrolls within [visibleThreshold] items of the
 * end of the list, [onLoadMore] is called once with the next page number. A further page is
 * requested only after the item count has grown.
 */
abstract class EndlessRecyclerViewScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    private val visibleThreshold = 5
    private val startingPageIndex = 0
    private var currentPage = startingPageIndex
    private var previousTotalItemCount = 0
    /**
     * Starts true so that the first growth from zero items is taken as the first page arriving,
     * not as a reason to ask for another one.
     */
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount

        // The list was cleared: start again from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                // Only an empty list reopens the latch; after a partial shrink, loading keeps
                // whatever value it had.
                loading = true
            }
        }
        // The item count grew, so the previous page has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // Example: with 20 items and the last visible at position 16, 16 + 5 = 21 > 20, so
        // currentPage goes from 0 to 1 and page 1 is requested.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, recyclerView)
            // Set right after the request so that scroll events arriving before the new items
            // don't ask for the same page again.
            loading = true
        }
    }

    /** Called when the next page is needed. */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
