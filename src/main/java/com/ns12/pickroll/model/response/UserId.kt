/*
 * Holds one user's id, name, surname, score and picture, all as strings.
 */
package com.ns12.pickroll.model.response

data class UserId(
    val userID: String,
    val name: String,
    val surname: String,
    val score:String,
    val profilePicture:String
)
