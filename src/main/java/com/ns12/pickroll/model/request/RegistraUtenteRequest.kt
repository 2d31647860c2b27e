/*
 * Holds registration data for a user: credentials, address, team and field details, coordinates
 * and consent flags.
 */
package com.ns12.pickroll.model.request

/**
 * Only email, pwd, type and the four flags are required; other strings default to empty.
 */
data class RegistraUtenteRequest(
    var email: String,
    var pwd: String,
    var name: String = "",
    var surname: String = "",
    var city: String = "",
    var country: String = "",
    var region: String = "",
    var address: String = "",
    var type: String,
    var nomeTeam: String = "",
    var nomeCampo: String = "",
    var number: String= "",
    var indirizzo: String = "",
    var lat: String = "",
    var lng: String = "",
    var placeId: String = "",
    var newsletter: Boolean,
    var tcAndPrivacyAccepted: Boolean,
    var newsletterAccepted: Boolean,
    var marketingAndDataMonetizationAccepted: Boolean
)
