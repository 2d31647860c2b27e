package server

import com.google.gson.JsonObject

/** The stand-in server's own record of the account with this email, as the app's calls left it. */
fun PickRollServer.storedAccount(email: String): JsonObject? =
    state.users.values.firstOrNull { it.get("email")?.asString == email }

/** The server's notifications to the account with this email, oldest first. */
fun PickRollServer.storedNotificationsTo(email: String): List<JsonObject> =
    state.notifications.values.filter { it.get("to").asString == storedAccount(email)?.get("_id")?.asString }

/** The server's record of an event or unranked match, null once it is deleted. */
fun PickRollServer.storedEvent(id: String): JsonObject? = state.events[id]

/** The server's record of a ranked match, null once it is deleted. */
fun PickRollServer.storedRankedMatch(id: Int): JsonObject? = state.matches[id.toString()]

/** As if the report window of every ranked match had passed: the server allows reports for 0 hours. */
fun PickRollServer.closeReportWindows() = state.data.addProperty("premiumReportHours", 0)

/** The server's records of the structures, in the order they were created. */
fun PickRollServer.storedStructures(): List<JsonObject> = state.structures.values.toList()
