/*
 * Builds the rate notification's text from the rated user's full name. When that name is empty it
 * falls back to the user's teamName.
 */
package server

/**
 * The back office's request to rate a user (no app call makes one), a "rate" notification to
 * toUserId from the user to rate, which the app lists as "ValutationOut".
 */
fun PickRollServer.askToRate(toUserId: String, ratedUserId: String) {
    // getValue throws for an id that is not among the users.
    val rated = state.users.getValue(ratedUserId)
    val name = PickRollServer.fullName(rated).ifEmpty { rated.get("teamName").asString }
    state.notify(toUserId, "rate", ratedUserId, ratedUserId, "Com'è andata con $name? Lascia una valutazione")
}
