/*
 * Carries a success flag, an optional message defaulting to empty and an optional BachecaEvents
 * object.
 */
package com.ns12.pickroll.model.response

import com.ns12.pickroll.model.BachecaEvents

data class CreaPartitaResponse(
    val success:Boolean,
    val message:String?="",
    val obj:BachecaEvents?=null
)
