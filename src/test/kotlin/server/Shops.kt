/*
 * Writes a validated shop record straight into the server's structure store, with a fixed phone
 * and website. The returned id is also the record's key there.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * A shop as the back office adds it (no app screen or route creates one), in the stored structure
 * shape of PlaceRoutes: its opening hours by day ({inizioA, fineA, inizioB, fineB}), a phone, a
 * website and its logo, a file the server serves. Its id.
 */
fun PickRollServer.storeShop(name: String, lat: Double, lng: Double, hours: JsonObject, logo: ByteArray): String {
    val id = state.newId()
    // createdAt and updatedAt share this one timestamp.
    val now = PickRollServer.iso(System.currentTimeMillis())
    // keepFile gives the stored file's name. The logo's _id is that name up to its first dot, or
    // the whole name when it has none, and its path is under /files/ at the server's url().
    val file = state.keepFile(PickRollServer.Part("logo.png", logo))
    val shop = PickRollServer.obj("_id", id, "type", "shop", "__t", "Shop", "name", name, "description", "",
        "lat", lat, "lng", lng, "address", "", "location", PickRollServer.obj("region", "", "nation", "", "city", ""),
        "owner", "", "createdAt", now, "updatedAt", now, "validated", true, "photos", JsonArray(),
        "logos", JsonArray().apply { add(PickRollServer.obj("_id", file.substringBefore('.'), "path", url() + "/files/" + file)) },
        "time", hours, "votes", JsonObject(), "messages", JsonArray(),
        "phone", "02 1234567", "email", "", "facebook", "", "instagram", "", "website", "www.canestro.it")
    PlaceRoutes.FEATURES.forEach { shop.addProperty(it, -1) }
    state.structures[id] = shop
    return id
}
