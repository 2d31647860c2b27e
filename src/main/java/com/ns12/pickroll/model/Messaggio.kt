/*
 * Plain value holder for a message text and its sender's fields.
 */
package com.ns12.pickroll.model

data class Messaggio(
    val messaggio : String,
    val utente : String,
    var userUrl : String,
    var dataOra : String,
    val userID : String
)
