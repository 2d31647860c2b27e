/*
 * Keeps status and a String message as var properties, reassignable after construction.
 */
package com.ns12.pickroll.model.response

data class GetValutazioneResponse (
    var status : Int,
    var message : String
)
