/*
 * Holds the same fields as the arena request, plus three Int fields: hasShowers, hasPlatforms and
 * flooring.
 */
package com.ns12.pickroll.model.request

data class CreaStrutturaPalestraRequest(
    val name: String,
    val hasShowers: Int,
    val hasPlatforms: Int,
    val flooring: Int,
    val hasParking: Int,
    val disabili:Int,
    val description:String
)
