package server

import com.google.gson.JsonObject

/** The server's records of the problems that users reported ({userId, title, description, date}), oldest first. */
fun PickRollServer.storedProblemReports(): List<JsonObject> = state.problemReports.toList()
