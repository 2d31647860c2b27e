/*
 * Pairs a status and a count with a list of Notifica; count is stored separately, so nothing ties
 * it to the list size.
 */
package com.ns12.pickroll.model.response

import com.ns12.pickroll.model.Notifica

data class NotificheResponse(val status: Int, val count: Int, val message: List<Notifica>)
