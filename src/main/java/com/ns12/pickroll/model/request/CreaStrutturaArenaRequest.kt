/*
 * Groups a name, a description and two Int fields, hasParking and disabili.
 */
package com.ns12.pickroll.model.request

data class CreaStrutturaArenaRequest(
    val name: String,
    val hasParking: Int,
    val disabili:Int,
    val description:String
)
