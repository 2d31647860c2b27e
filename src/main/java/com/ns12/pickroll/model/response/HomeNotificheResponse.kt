/*
 * Carries a success flag and a list of Notifica items, with no status field.
 */
package com.ns12.pickroll.model.response

import com.ns12.pickroll.model.Notifica

data class HomeNotificheResponse (
        val success : Boolean,
        val notifiche : List<Notifica>
)
