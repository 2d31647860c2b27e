/*
 * Mutable request data where description is the only nullable field and every other value is
 * required.
 */
package com.ns12.pickroll.model.request

data class CreaStrutturaStreetRequest(
    var name: String,
    var baskets: Int,
    var nets: Int,
    var hasStripes: Int,
    var hasFountains: Int,
    var statehood: Int,
    var hasLighting: Int,
    var description: String?,
    var regular: Int,
    var disabili: Int
)
