/*
 * Holds an optional id and rating, where usersRating defaults to 0 rather than null.
 */
package com.ns12.pickroll.model.request

data class ValutaProfileRequest (
    var id: String? = null,
    var usersRating: Int?=0,
)
