/*
 * Holds an event list alongside one national Adv and a list of all ads.
 */
package com.ns12.pickroll.model.response

data class GetEventResponse (
    val status: Int,
    val eventList: List<EventServer>,
    val nationalAd: Adv,
    val listWithAllAds : ArrayList<Adv>,
    val message: String
    )
