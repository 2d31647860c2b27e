/*
 * Plain value pairing a photo's _id with its path string.
 */
package com.ns12.pickroll.model

data class Photo (
    val _id: String,
    val path: String
)
