/*
 * Immutable lat and lng pair with value-based equality from the data class.
 */
package com.ns12.pickroll.model

data class Coords(val lat:Double, val lng:Double)
