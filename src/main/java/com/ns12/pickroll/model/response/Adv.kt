/*
 * Response item pairing a user, type, description and message with banner image and link.
 */
package com.ns12.pickroll.model.response

import java.util.Date

data class Adv(
    val userId: String,
    val type: String,
    val description: String,
    val date: Date,
    val message: String,
    val id: String,
    val bannerImage: String,
    val bannerLink: String
)
