/*
 * Fires onLoadMore with the next page number when a linear list shows its last row, then holds
 * further requests until the item count grows.
 */
package com.zensator.visentevents.util.custom

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page (onLoadMore(page, itemCount)) when the last row of a full list shows, once
 * per page: the next request waits until the rows of the previous one have arrived.
 */
class EndlessRecyclerViewScrollListener(
    private val layoutManager: RecyclerView.LayoutManager?,
    private val onLoadMore: (page: Int, itemCount: Int) -> Unit
) : RecyclerView.OnScrollListener() {
    val pageItemCount = 10
    var currentPage = 0
        private set
    private var requestedAt = 0
    private var loading = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Other layout managers make this a no-op, because only LinearLayoutManager gives
        // findLastVisibleItemPosition.
        val manager = layoutManager as? LinearLayoutManager ?: return
        val itemCount = manager.itemCount
        // If a page adds no rows, loading stays true and no page is asked again until resetState.
        if (loading && itemCount > requestedAt) loading = false
        // Example: 10 rows with row 9 visible asks for page 1 with itemCount 10; lists under
        // pageItemCount rows never ask.
        if (!loading && itemCount >= pageItemCount && manager.findLastVisibleItemPosition() >= itemCount - 1) {
            loading = true
            requestedAt = itemCount
            onLoadMore(++currentPage, itemCount)
        }
    }

    fun resetState() {
        currentPage = 0
        requestedAt = 0
        loading = false
    }
}
