package server

import com.google.gson.JsonObject

/** The stand-in server's own record of the account with this email, as the app's calls left it. */
fun PickRollServer.storedAccount(email: String): JsonObject? =
    state.users.values.firstOrNull { it.get("email")?.asString == email }
