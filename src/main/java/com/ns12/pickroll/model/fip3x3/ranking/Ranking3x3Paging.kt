/*
 * Mutable counters; both are 0 until a page loads.
 */
package com.ns12.pickroll.model.fip3x3.ranking

/**
 * Paging state of the 3x3 ranking list: the page last loaded and the number of pages.
 */
class Ranking3x3Paging {
    var currentPage: Int = 0
    var totalPages: Int = 0
}
