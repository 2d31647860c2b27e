/*
 * Holds one page of check-ins together with ads and paging counters.
 */
package com.ns12.pickroll.model.response

data class GetNearCheckinsResponse(
    val status: Int,
    val success: Boolean,
    val checkins: List<CheckinResp>,
    val resultsNumber: Int,
    val nationalAd: Adv,
    val listWithAllAds: ArrayList<Adv>,
    val currentPage: Int,
    val pages: Int

    )
