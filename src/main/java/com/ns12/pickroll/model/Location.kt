/*
 * Plain value holder for a region, a nation and a city.
 */
package com.ns12.pickroll.model

data class Location(
val region : String,
val nation : String,
val city : String
)
