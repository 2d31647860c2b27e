/*
 * Pairs a status and a count with a list of Notifica entries under message.
 */
package com.ns12.pickroll.model.response

import com.ns12.pickroll.model.Notifica

data class GetNotificheResponse(
    val status : Int,
    val count : Int,
    val message : List<Notifica>
)
