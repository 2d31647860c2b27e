/*
 * Event-creation result: a success flag, optional message defaulting to empty, optional
 * BachecaEvents defaulting to null.
 */
package com.ns12.pickroll.model.response

import com.ns12.pickroll.model.BachecaEvents

data class CreaEventoResponse(
    val success: Boolean,
    val message: String? = "",
    val obj: BachecaEvents? = null
)
