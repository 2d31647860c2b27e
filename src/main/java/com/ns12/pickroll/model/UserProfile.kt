/*
 * Holds one profile as mutable fields, mostly strings that default to empty, plus three nullable
 * consent flags. Helpers turn the rating and level into text, decide whether the terms and
 * marketing alert is needed, and check whether a usable location is stored.
 */
package com.ns12.pickroll.model

data class UserProfile(
    var ruolo: String,
    var nome: String,
    var cognome: String,
    var eta: String,
    var sesso: String,
    var altezza: String,
    var luogo: String = "",
    var id: String,
    var dataNascita: String,
    var valutazione: String,
    var livello: Int,
    var image: String? = "",
    var interestedBrands: String?,
    var interestedHobbies: String?,
    var interestedProTeams: String?,
    var type: String,
    var upvote: Int,
    var experience: Int,
    var number: String? = "",
    var address: String? = "",
    var isFacebook: Boolean? = false,
    var team: String? = "",
    var lat: String? = "",
    var lng: String? = "",
    var placeId: String? = "",
    var country: String? = "",
    var region: String? = "",
    var city: String? = "",
    var updatedAt: String? = "",
    var gamificationGoals: GamificationGoals?,
    var nomeTeam: String? = "",
    var nomePalestra: String? = "",
    var sede: String? = "",
    var email: String? = "",
    var sitoWeb: String? = "",
    var linkFacebook: String? = "",
    var linkInstagram: String? = "",
    var lunediStart: String? = "",
    var lunediEnd: String? = "",
    var martediStart: String? = "",
    var martediEnd: String? = "",
    var mercolediStart: String? = "",
    var mercolediEnd: String? = "",
    var giovediStart: String? = "",
    var giovediEnd: String? = "",
    var venerdiStart: String? = "",
    var venerdiEnd: String? = "",
    var sabatoStart: String? = "",
    var sabatoEnd: String? = "",
    var domenicaStart: String? = "",
    var domenicaEnd: String? = "",
    // Consent flags
    var tcAndPrivacyAccepted: Boolean?,
    var newsletterAccepted: Boolean?,
    var marketingAndDataMonetizationAccepted: Boolean?
) {
    fun getStringValutazione(): String = valutazione.toString()

    // Turns the integer level into decimal text, so a level of 3 gives "3".
    fun getStringLivello(): String = livello.toString()

    fun shouldShowTCAndMarketingAlert(): Boolean {
        // The alert is needed when no consent flag has been set yet (all three null) or when terms
        // were declined. For example, terms null with newsletter false gives false, so no alert,
        // while terms false always gives true.
        return (tcAndPrivacyAccepted == null && newsletterAccepted == null && marketingAndDataMonetizationAccepted == null) ||
                tcAndPrivacyAccepted == false
    }

    // Only coordinates and country decide; city and region are evaluated but not used
    fun hasPreferredCity(): Boolean {
        val hasCity = !city.isNullOrBlank()
        val hasCoordinates = !lat.isNullOrBlank() && !lng.isNullOrBlank()
        val hasRegion = !region.isNullOrBlank()
        val hasCountry = !country.isNullOrBlank()
        // Blank counts as missing. With lat "45.1", lng "  " and a country set, the result is
        // false. Both coordinates and the country must be non-blank.
        return listOf(hasCoordinates, hasCountry).all { it }
    }
}
