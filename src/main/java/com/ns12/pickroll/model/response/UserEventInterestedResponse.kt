/*
 * Carries a status plus partecipant and interested flags, without data-class equality.
 */
package com.ns12.pickroll.model.response

class UserEventInterestedResponse (
    val status: Int,
    val partecipant: Boolean,
    val interested: Boolean,
)
