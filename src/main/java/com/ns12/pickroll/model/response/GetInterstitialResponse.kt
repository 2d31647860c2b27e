/*
 * Holds a status and a single Adv carried in the message field.
 */
package com.ns12.pickroll.model.response

data class GetInterstitialResponse(
    val status: Int,
    val message: Adv
    )
