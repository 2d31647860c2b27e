/*
 * Part of the stand-in server (see PickRollServer): the structures (courts, gyms, arenas) and what
 * hangs on them: the map search, creation and edits, photos, votes, the message board, favourites,
 * check-ins and the "I'm coming" alert, the home's near check-ins and the structure search
 * (PlaceDataSource, PlaceDetailApi, HomeApi and NotificheApi place calls, SearchApi.searchPlace).
 *
 * Stored shapes (other route files may read them):
 * structure: {_id, type "street"|"gym"|"arena", __t "Street"|"Gym"|"Arena", name, description, lat, lng,
 *   address, location{region,nation,city}, owner (creator's user id), createdAt, updatedAt, validated,
 *   photos[{_id,path}], logos[{_id,path}], time{lunedi..domenica:{inizioA,fineA,inizioB,fineB}},
 *   votes{userId: 1..5}, messages[{userID, message, dateAdded, millis}], phone, email, facebook,
 *   instagram, website, and the Int features hasLighting, hasFountains, nets, statehood, hasStripes,
 *   baskets, regular, hasParking, hasShowers, hasPlatforms, disabili, flooring (-1 = not set)}
 * check-in: {_id, structureId, userId, lat, lng (the structure's), createdAt, updatedAt, millis,
 *   checkout (true once left for another structure; also over after CHECKIN_HOURS), warnedBy[userIds]}
 * user: favouriteStructures[structure ids] is added here.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.PickRollServer.obj;
import static server.PickRollServer.contains;
import static server.PickRollServer.fullName;
import static server.PickRollServer.num;
import static server.PickRollServer.str;
import static server.PickRollServer.distanceKm;
import static server.PickRollServer.iso;

final class PlaceRoutes {
    /** The map search: at most this many structures, within this radius of the searched point. */
    static final int NEAR_MAX = 100;
    static final double NEAR_KM = 30;
    /** A check-in counts as present for this long. */
    static final long CHECKIN_HOURS = 3;
    /** Farther than this from the structure is "not in the place" (403). */
    static final double CHECKIN_KM = 0.5;
    /** At most this many check-ins a day (405). */
    static final int CHECKINS_PER_DAY = 5;
    /** At most this many board messages per user on one structure a day (else "max messages"). */
    static final int MESSAGES_PER_DAY = 3;
    /** The home's check-ins: within this radius, from the last day, ten a page. */
    static final double CHECKINS_KM = 50;
    static final int PAGE = 10;
    /** A structure's address and location are those of the nearest data.json city within this. */
    static final double CITY_KM = 50;
    static final long DAY = 24L * 3600 * 1000;

    static final String[] FEATURES = {"hasLighting", "hasFountains", "nets", "statehood", "hasStripes", "baskets",
            "regular", "hasParking", "hasShowers", "hasPlatforms", "disabili", "flooring"};
    static final String[] DAYS = {"lunedi", "martedi", "mercoledi", "giovedi", "venerdi", "sabato", "domenica"};

    static void register(PickRollServer server) {
        PickRollServer.State state = server.state;

        server.route("GET", "/api/structures/near", call -> {
            double lat = call.queryDouble("lat"), lng = call.queryDouble("lng");
            double userLat = call.queryDouble("userLat", lat), userLng = call.queryDouble("userLng", lng);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : state.structures.values()) {
                if (distanceKm(lat, lng, num(s, "lat"), num(s, "lng")) <= NEAR_KM) found.add(s);
            }
            found.sort(Comparator.comparingDouble(s -> distanceKm(lat, lng, num(s, "lat"), num(s, "lng"))));
            // maxDistance is the radius in metres of the circle the map draws: the whole search
            // radius, or less when the list was cut at NEAR_MAX.
            int maxDistance = (int) (NEAR_KM * 1000);
            if (found.size() > NEAR_MAX) {
                found = found.subList(0, NEAR_MAX);
                JsonObject last = found.get(NEAR_MAX - 1);
                maxDistance = (int) Math.ceil(1000 * distanceKm(lat, lng, num(last, "lat"), num(last, "lng")));
            }
            JsonArray list = new JsonArray();
            for (JsonObject s : found) list.add(structureItem(state, s, userLat, userLng, call.userId()));
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "count", list.size(),
                    "structures", list, "maxDistance", maxDistance));
        });

        // Place.kt's List<Place>. The app's interceptor parses every HTTP-200 body as a JSON object,
        // so the list goes out as 203, which is still a success for Retrofit but skips the interceptor.
        server.route("GET", "/api/v2/structures", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : state.structures.values()) list.add(place(state, s, num(call.user, "lat"), num(call.user, "lng"), call.userId()));
            return PickRollServer.Reply.of(203, list);
        });

        server.route("POST", "/api/v2/structure/{type}", call -> {
            String type = typeOf(call.param("type"));
            JsonObject body = body(call);
            String name = str(body, "name").trim();
            if (type == null) return PickRollServer.Reply.ok(fail(400, "unknown structure type"));
            if (name.isEmpty()) return PickRollServer.Reply.ok(fail(400, "the name is missing"));
            double lat = call.queryDouble("lat"), lng = call.queryDouble("lng");
            String id = state.newId(), now = iso(System.currentTimeMillis());
            JsonObject s = obj("_id", id, "type", type, "__t", type.substring(0, 1).toUpperCase(Locale.ROOT) + type.substring(1),
                    "name", name, "description", str(body, "description"), "lat", lat, "lng", lng,
                    "owner", call.userId(), "createdAt", now, "updatedAt", now, "validated", true,
                    "photos", new JsonArray(), "logos", new JsonArray(), "time", new JsonObject(),
                    "votes", new JsonObject(), "messages", new JsonArray(),
                    "phone", "", "email", "", "facebook", "", "instagram", "", "website", "");
            JsonObject city = nearestCity(state, lat, lng);
            s.addProperty("address", city == null ? "" : str(city, "name"));
            s.add("location", city == null ? obj("region", "", "nation", "", "city", "")
                    : obj("region", str(city, "region"), "nation", str(city, "country"), "city", str(city, "name")));
            for (String f : FEATURES) s.addProperty(f, -1);
            copyDetails(body, s);
            state.structures.put(id, s);
            state.award(call.userId(), "cartografoCounter");
            return PickRollServer.Reply.ok(obj("status", 200, "success", true, "message", "structure created", "data", obj("id", id)));
        });

        // Edits: only the creator may change name and description (the app's edit screens say so);
        // anyone may correct the rest.
        server.route("POST", "/api/v2/structure/{type}/{placeId}", call -> {
            JsonObject s = state.structures.get(call.param("placeId"));
            if (s == null) return PickRollServer.Reply.of(404, fail(404, "no such structure"));
            if (!str(s, "type").equals(typeOf(call.param("type")))) return PickRollServer.Reply.of(400, fail(400, "wrong structure type"));
            JsonObject body = body(call);
            if (call.userId().equals(str(s, "owner"))) {
                String name = str(body, "name").trim();
                if (!name.isEmpty()) s.addProperty("name", name);
                if (body.has("description") && !body.get("description").isJsonNull()) s.addProperty("description", str(body, "description"));
            }
            copyDetails(body, s);
            s.addProperty("updatedAt", iso(System.currentTimeMillis()));
            return PickRollServer.Reply.ok(obj("status", 200, "success", true, "message", "structure updated", "update", true));
        });

        server.route("POST", "/api/images/structure/photos/{id}", call -> {
            JsonObject s = state.structures.get(call.param("id"));
            if (s == null) return PickRollServer.Reply.ok(obj("status", 404, "success", false, "message", "no such structure"));
            PickRollServer.Part image = call.parts().get("image");
            if (image == null || image.bytes.length == 0) return PickRollServer.Reply.ok(obj("status", 400, "success", false, "message", "no image"));
            String name = state.keepFile(image);
            String url = call.fileUrl(name);
            s.getAsJsonArray("photos").add(obj("_id", name.substring(0, name.indexOf('.')), "path", url));
            state.award(call.userId(), "fotografoCounter");
            return PickRollServer.Reply.ok(obj("status", 200, "success", true, "message", "photo uploaded", "imageUrl", url));
        });

        // One vote per user per structure; a second one replaces the first (update: true, so the
        // app doesn't count it again).
        server.route("POST", "/api/vote/expressStructureVote/{id}", call -> {
            JsonObject s = state.structures.get(call.param("id"));
            if (s == null) return PickRollServer.Reply.ok(obj("status", 404, "message", "no such structure", "update", false));
            JsonObject body = body(call);
            int vote = body.has("structureRating") ? body.get("structureRating").getAsInt() : 0;
            if (vote < 1 || vote > 5) return PickRollServer.Reply.ok(obj("status", 400, "message", "the vote goes from 1 to 5", "update", false));
            JsonObject votes = s.getAsJsonObject("votes");
            boolean update = votes.has(call.userId());
            votes.addProperty(call.userId(), vote);
            return PickRollServer.Reply.ok(obj("status", 200, "message", update ? "vote updated" : "vote saved", "update", update));
        });

        server.route("GET", "/api/structure/getStructureRating/{placeId}", call -> {
            JsonObject s = state.structures.get(call.param("placeId"));
            if (s == null) return PickRollServer.Reply.of(404, fail(404, "no such structure"));
            return PickRollServer.Reply.ok(obj("status", 200, "message", rating(s)));
        });

        server.route("GET", "/api/structure/V2/{id}", call -> {
            JsonObject s = state.structures.get(call.param("id"));
            if (s == null) return PickRollServer.Reply.ok(fail(404, "no such structure"));
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "data", detail(state, s, call.userId())));
        });

        // The app calls it with a check-in id; a structure id gives that structure's present check-ins.
        server.route("GET", "/api/checkin/{checkinId}", call -> {
            String id = call.param("checkinId");
            JsonArray list = new JsonArray();
            JsonObject c = state.checkins.get(id);
            if (c != null) list.add(checkin(state, c));
            else if (state.structures.containsKey(id)) for (JsonObject p : present(state, id)) list.add(checkin(state, p));
            else return PickRollServer.Reply.ok(obj("status", 404, "success", false, "checkins", list));
            return PickRollServer.Reply.ok(obj("status", 200, "success", true, "checkins", list));
        });

        server.route("GET", "/api/structures/orariShop/{placeId}", call -> {
            JsonObject s = state.structures.get(call.param("placeId"));
            if (s == null) return PickRollServer.Reply.ok(obj("status", 404, "data", new JsonObject()));
            return PickRollServer.Reply.ok(obj("status", 200, "data", s.getAsJsonObject("time")));
        });

        server.route("GET", "/api/structures/message/getMessages/{placeId}", call -> {
            JsonObject s = state.structures.get(call.param("placeId"));
            if (s == null) return PickRollServer.Reply.ok(obj("status", 404, "message", new JsonArray()));
            return PickRollServer.Reply.ok(obj("status", 200, "message", messages(state, s)));
        });

        server.route("POST", "/api/users/addNewMessage/{placeId}", call -> {
            JsonObject s = state.structures.get(call.param("placeId"));
            if (s == null) return PickRollServer.Reply.ok(messageReply(404, "no such structure"));
            String text = str(body(call), "message").trim();
            if (text.isEmpty()) return PickRollServer.Reply.ok(messageReply(400, "empty message"));
            long now = System.currentTimeMillis();
            int today = 0;
            for (JsonElement m : s.getAsJsonArray("messages")) {
                JsonObject msg = m.getAsJsonObject();
                if (call.userId().equals(str(msg, "userID")) && now - msg.get("millis").getAsLong() < DAY) today++;
            }
            // Any status but 200 is shown as "max messages reached".
            if (today >= MESSAGES_PER_DAY) return PickRollServer.Reply.ok(messageReply(403, "max messages reached"));
            s.getAsJsonArray("messages").add(obj("userID", call.userId(), "message", text, "dateAdded", iso(now), "millis", now));
            return PickRollServer.Reply.ok(messageReply(200, "message added"));
        });

        server.route("GET", "/api/images/structure/{type}/{placeId}", call -> {
            JsonObject s = state.structures.get(call.param("placeId"));
            if (s == null) return PickRollServer.Reply.of(404, obj("succes", false, "data", new JsonArray()));
            String type = call.param("type");
            if (!type.equals("structure") && !type.equals("logo")) return PickRollServer.Reply.of(400, obj("succes", false, "data", new JsonArray()));
            return PickRollServer.Reply.ok(obj("succes", true, "data", s.getAsJsonArray(type.equals("logo") ? "logos" : "photos")));
        });

        // Statuses as the structure screens read them: 200 checked in, 210 checked in and the
        // previous check-in elsewhere closed, 401 already checked in here, 403 not at the place,
        // 405 too many check-ins today.
        server.route("POST", "/api/checkin/{placeId}", call -> {
            String sid = call.param("placeId");
            JsonObject s = state.structures.get(sid);
            if (s == null) return PickRollServer.Reply.ok(obj("success", false, "status", 404, "message", "no such structure"));
            String me = call.userId();
            long now = System.currentTimeMillis();
            JsonObject elsewhere = null;
            int today = 0;
            for (JsonObject c : state.checkins.values()) {
                if (!me.equals(str(c, "userId"))) continue;
                if (now - c.get("millis").getAsLong() < DAY) today++;
                if (isPresent(c)) {
                    if (sid.equals(str(c, "structureId")))
                        return PickRollServer.Reply.ok(obj("success", false, "status", 401, "message", "already checked in here"));
                    elsewhere = c;
                }
            }
            if (distanceKm(call.queryDouble("lat"), call.queryDouble("lng"), num(s, "lat"), num(s, "lng")) > CHECKIN_KM)
                return PickRollServer.Reply.ok(obj("success", false, "status", 403, "message", "not at the structure"));
            if (today >= CHECKINS_PER_DAY)
                return PickRollServer.Reply.ok(obj("success", false, "status", 405, "message", "too many check-ins, try later"));
            if (elsewhere != null) {
                elsewhere.addProperty("checkout", true);
                elsewhere.addProperty("updatedAt", iso(now));
            }
            String id = state.newId();
            JsonObject c = obj("_id", id, "structureId", sid, "userId", me, "lat", num(s, "lat"), "lng", num(s, "lng"),
                    "createdAt", iso(now), "updatedAt", iso(now), "millis", now, "checkout", false, "warnedBy", new JsonArray());
            state.checkins.put(id, c);
            state.award(me, "checkinCounter");
            int status = elsewhere == null ? 200 : 210;
            return PickRollServer.Reply.ok(obj("success", true, "status", status, "message", "checked in", "obj", checkin(state, c)));
        });

        server.route("POST", "/api/users/addNewFavouriteStructure/{placeId}", call -> {
            String sid = call.param("placeId");
            if (!state.structures.containsKey(sid)) return PickRollServer.Reply.of(404, fail(404, "no such structure"));
            JsonArray favs = favourites(call.user);
            if (!contains(favs, sid)) favs.add(sid);
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "message", "added to favourites"));
        });

        server.route("POST", "/api/users/removeFavourite/{placeId}", call -> {
            JsonArray favs = favourites(call.user);
            for (int i = favs.size() - 1; i >= 0; i--) if (favs.get(i).getAsString().equals(call.param("placeId"))) favs.remove(i);
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "message", "removed from favourites"));
        });

        server.route("GET", "/api/structures/notifica/getStructureForNotifica/{id}", call -> {
            JsonObject s = state.structures.get(call.param("id"));
            if (s == null) return PickRollServer.Reply.ok(obj("status", 404, "success", false));
            return PickRollServer.Reply.ok(obj("status", 200, "success", true,
                    "message", place(state, s, call.queryDouble("lat", num(s, "lat")), call.queryDouble("lng", num(s, "lng")), call.userId())));
        });

        server.route("GET", "/api/structures/coord/getStructureCoord/{structureId}", call -> {
            JsonObject s = state.structures.get(call.param("structureId"));
            if (s == null) return PickRollServer.Reply.ok(obj("status", 404, "success", false));
            return PickRollServer.Reply.ok(obj("status", 200, "success", true, "lat", num(s, "lat"), "lng", num(s, "lng"),
                    "coord", new double[]{num(s, "lat"), num(s, "lng")}));
        });

        // The home's check-ins of the last day near lat/lng, newest first; checkout marks those over.
        server.route("POST", "/api/users/getNearCheckins/{page}", call -> {
            int page = Math.max(1, Integer.parseInt(call.param("page")));
            double lat = call.queryDouble("lat"), lng = call.queryDouble("lng");
            long now = System.currentTimeMillis();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : state.checkins.values()) {
                if (now - c.get("millis").getAsLong() < DAY && state.structures.containsKey(str(c, "structureId"))
                        && state.users.containsKey(str(c, "userId"))
                        && distanceKm(lat, lng, num(c, "lat"), num(c, "lng")) <= CHECKINS_KM) found.add(c);
            }
            found.sort(Comparator.comparingLong((JsonObject c) -> c.get("millis").getAsLong()).reversed());
            int pages = (found.size() + PAGE - 1) / PAGE;
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) {
                JsonObject c = found.get(i);
                JsonObject s = state.structures.get(str(c, "structureId"));
                list.add(obj("__t", "Checkin", "__v", 0, "_id", str(c, "_id"),
                        "isOwner", call.userId().equals(str(c, "userId")), "checkout", !isPresent(c),
                        "createdAt", str(c, "createdAt"), "updatedAt", str(c, "updatedAt"),
                        "distance", Math.round(distanceKm(lat, lng, num(c, "lat"), num(c, "lng")) * 10) / 10.0,
                        "structureId", str(c, "structureId"), "structureName", str(s, "name"),
                        "user", userBrief(state.users.get(str(c, "userId")))));
            }
            JsonObject reply = obj("status", 200, "success", true, "checkins", list, "resultsNumber", found.size(),
                    "currentPage", page, "pages", pages);
            EventRoutes.addAds(state, call, reply);
            return PickRollServer.Reply.ok(reply);
        });

        // "Raggiungilo" on a home check-in card: the app sends the id of the player who checked in.
        // 200 the player is told the caller is coming to the structure; 403 the caller already
        // told them for this check-in; 404 no such player or they are no longer there.
        server.route("POST", "/api/notifications/addCheckinNotification/{id}", call -> {
            String target = call.param("id");
            if (!state.users.containsKey(target) || target.equals(call.userId()))
                return PickRollServer.Reply.ok(obj("status", 404, "success", false, "message", "no such player"));
            JsonObject current = null;
            for (JsonObject c : state.checkins.values())
                if (target.equals(str(c, "userId")) && isPresent(c) && state.structures.containsKey(str(c, "structureId"))) current = c;
            if (current == null) return PickRollServer.Reply.ok(obj("status", 404, "success", false, "message", "the player has left"));
            JsonArray warned = current.getAsJsonArray("warnedBy");
            if (contains(warned, call.userId())) return PickRollServer.Reply.ok(obj("status", 403, "success", false, "message", "already warned"));
            warned.add(call.userId());
            JsonObject s = state.structures.get(str(current, "structureId"));
            String who = fullName(call.user);
            state.notify(target, "checkin", call.userId(), str(s, "_id"), who + " ti sta raggiungendo a " + str(s, "name"));
            return PickRollServer.Reply.ok(obj("status", 200, "success", true, "message", "player warned"));
        });

        // SearchSedeFragment (a club linking its seat); the reply follows FindUserResponse, with the
        // structures as Place objects (the shape its search_sede_item row binds).
        server.route("POST", "/api/structure/findStructures", call -> {
            String name = str(body(call), "name").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            if (!name.isEmpty()) for (JsonObject s : state.structures.values())
                if (str(s, "name").toLowerCase(Locale.ROOT).contains(name)) found.add(s);
            found.sort(Comparator.comparing(s -> str(s, "name").toLowerCase(Locale.ROOT)));
            JsonArray list = new JsonArray();
            for (JsonObject s : found) list.add(place(state, s, num(call.user, "lat"), num(call.user, "lng"), call.userId()));
            return PickRollServer.Reply.ok(obj("status", 200, "success", true, "resultsNumber", list.size(),
                    "currentPage", 1, "pages", list.size() == 0 ? 0 : 1, "message", list));
        });
    }

    /** The Structure item of the map search. */
    static JsonObject structureItem(PickRollServer.State state, JsonObject s, double userLat, double userLng, String me) {
        String id = str(s, "_id");
        JsonArray logos = s.getAsJsonArray("logos");
        return obj("_id", id, "id", id, "type", str(s, "type"), "__t", str(s, "__t"), "name", str(s, "name"),
                "description", str(s, "description"), "rating", rating(s), "numeroValutazioni", s.getAsJsonObject("votes").size(),
                "distanceFromUser", distanceKm(userLat, userLng, num(s, "lat"), num(s, "lng")),
                "favorite", contains(favourites(state.users.get(me)), id), "validated", s.get("validated"),
                "coord", new double[]{num(s, "lat"), num(s, "lng")},
                "checkin", present(state, id).size(), "event", events(state, id, false).size(), "match", events(state, id, true).size(),
                "marker", obj("url", logos.size() > 0 ? str(logos.get(0).getAsJsonObject(), "path") : ""));
    }

    /** The app's Place (model/Place.kt), with the distance in km from lat/lng; tipo is the raw type. */
    static JsonObject place(PickRollServer.State state, JsonObject s, double lat, double lng, String me) {
        String id = str(s, "_id");
        JsonArray logos = s.getAsJsonArray("logos");
        String marker = logos.size() > 0 ? str(logos.get(0).getAsJsonObject(), "path") : "";
        return obj("nome", str(s, "name"), "latitudine", num(s, "lat"), "longitudine", num(s, "lng"), "score", rating(s),
                "distance", distanceKm(lat, lng, num(s, "lat"), num(s, "lng")), "numeroValutazioni", s.getAsJsonObject("votes").size(),
                "descrizione", str(s, "description"), "favourite", contains(favourites(state.users.get(me)), id),
                "tipo", str(s, "type"), "via", str(s, "address"), "event", events(state, id, false).size(),
                "match", events(state, id, true).size(), "checkin", present(state, id).size(), "id", id, "abilitato", true,
                "useDefaultMarker", marker.isEmpty(), "customMarkerUrl", marker);
    }

    /** PlaceDetail (model/PlaceDetail.kt): every list and string non-null. */
    static JsonObject detail(PickRollServer.State state, JsonObject s, String me) {
        String id = str(s, "_id");
        JsonObject d = obj("_id", id, "type", str(s, "type"), "__t", str(s, "__t"), "__v", 0,
                "name", str(s, "name"), "description", str(s, "description"), "address", str(s, "address"),
                "owner", str(s, "owner"), "isCreatore", me.equals(str(s, "owner")),
                "rating", rating(s), "numeroValutazioni", s.getAsJsonObject("votes").size(),
                "favorite", contains(favourites(state.users.get(me)), id),
                "coord", new double[]{num(s, "lat"), num(s, "lng")}, "location", s.get("location"),
                "createdAt", str(s, "createdAt"), "updatedAt", str(s, "updatedAt"), "validated", s.get("validated"),
                "photos", s.get("photos"), "time", s.get("time"), "missionId", "", "streamings", new JsonArray());
        for (String f : FEATURES) d.add(f, s.get(f));
        for (String f : new String[]{"phone", "email", "facebook", "instagram", "website"}) d.addProperty(f, str(s, f));
        JsonArray checkins = new JsonArray();
        for (JsonObject c : present(state, id)) checkins.add(checkin(state, c));
        d.add("checkin", checkins);
        d.addProperty("activePlayers", checkins.size());
        d.add("messaggi", messages(state, s));
        JsonArray list = new JsonArray();
        for (JsonObject e : events(state, id, false)) list.add(EventRoutes.bacheca(state, e));
        for (JsonObject e : events(state, id, true)) list.add(EventRoutes.bacheca(state, e));
        d.add("eventList", list);
        return d;
    }

    /** The app's Checkin (model/response/Checkin.kt). */
    static JsonObject checkin(PickRollServer.State state, JsonObject c) {
        return obj("createdAt", str(c, "createdAt"), "updatedAt", str(c, "updatedAt"), "checkout", !isPresent(c),
                "user", userBrief(state.users.get(str(c, "userId"))));
    }

    /** A user as check-ins carry it (UserId / User): userID, name, surname, score, profilePicture. */
    static JsonObject userBrief(JsonObject u) {
        if (u == null) return obj("userID", "", "name", "", "surname", "", "score", 0, "profilePicture", "");
        return obj("userID", str(u, "_id"), "name", str(u, "name"), "surname", str(u, "surname"),
                "score", (int) num(u, "score"), "profilePicture", str(u, "profilePicture"));
    }

    /** The board, newest first, as BachecaMessage; names and pictures are the writers' current ones. */
    static JsonArray messages(PickRollServer.State state, JsonObject s) {
        JsonArray list = new JsonArray();
        JsonArray stored = s.getAsJsonArray("messages");
        for (int i = stored.size() - 1; i >= 0; i--) {
            JsonObject m = stored.get(i).getAsJsonObject();
            JsonObject u = state.users.get(str(m, "userID"));
                        list.add(obj("userName", fullName(u), "message", str(m, "message"), "profilePic", u == null ? "" : str(u, "profilePicture"),
                    "dateAdded", str(m, "dateAdded"), "userID", str(m, "userID")));
        }
        return list;
    }

    /** The events (or unranked matches) at a structure that are not over. */
    static List<JsonObject> events(PickRollServer.State state, String structureId, boolean matches) {
        List<JsonObject> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject e : state.events.values())
            if (structureId.equals(str(e, "structureId")) && e.get("end").getAsLong() >= now && !"event".equals(str(e, "type")) == matches) list.add(e);
        return list;
    }

    /** The check-ins at a structure whose players are still there. */
    static List<JsonObject> present(PickRollServer.State state, String structureId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : state.checkins.values())
            if (structureId.equals(str(c, "structureId")) && isPresent(c) && state.users.containsKey(str(c, "userId"))) list.add(c);
        return list;
    }

    static boolean isPresent(JsonObject c) {
        return !c.get("checkout").getAsBoolean() && System.currentTimeMillis() - c.get("millis").getAsLong() < CHECKIN_HOURS * 3600 * 1000;
    }

    /** The mean of the votes to one decimal, 0 without votes. */
    static double rating(JsonObject s) {
        JsonObject votes = s.getAsJsonObject("votes");
        if (votes.size() == 0) return 0;
        double sum = 0;
        for (Map.Entry<String, JsonElement> v : votes.entrySet()) sum += v.getValue().getAsDouble();
        return Math.round(sum / votes.size() * 10) / 10.0;
    }

    /** The features of the type's request body (CreaStruttura*Request), and shop hours if sent. */
    static void copyDetails(JsonObject body, JsonObject s) {
        for (String f : FEATURES) {
            JsonElement v = body.get(f);
            if (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) s.addProperty(f, v.getAsInt());
        }
        JsonObject time = s.getAsJsonObject("time");
        if (body.has("time") && body.get("time").isJsonObject()) for (Map.Entry<String, JsonElement> d : body.getAsJsonObject("time").entrySet()) time.add(d.getKey(), d.getValue());
        for (String day : DAYS) if (body.has(day) && body.get(day).isJsonObject()) time.add(day, body.get(day));
    }

    static JsonObject nearestCity(PickRollServer.State state, double lat, double lng) {
        JsonObject best = null;
        double bestKm = CITY_KM;
        if (state.data.has("cities")) for (JsonElement c : state.data.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            double km = distanceKm(lat, lng, num(city, "lat"), num(city, "lng"));
            if (km <= bestKm) { best = city; bestKm = km; }
        }
        return best;
    }

    /** The user's favouriteStructures, made on first use. */
    static JsonArray favourites(JsonObject user) {
        if (user == null) return new JsonArray();
        if (!user.has("favouriteStructures") || !user.get("favouriteStructures").isJsonArray()) user.add("favouriteStructures", new JsonArray());
        return user.getAsJsonArray("favouriteStructures");
    }

    /** "Street"/"Gym"/"Arena" (creation) or "street"/"gym"/"arena" (edit) as the stored type; null otherwise. */
    static String typeOf(String type) {
        String t = type.toLowerCase(Locale.ROOT);
        return t.equals("street") || t.equals("gym") || t.equals("arena") ? t : null;
    }

    static JsonObject body(PickRollServer.Call call) {
        try {
            return call.json();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static JsonObject fail(int status, String message) {
        return obj("success", false, "status", status, "message", message);
    }

    static JsonObject messageReply(int status, String message) {
        return obj("status", status, "notificationMessage", "", "notificationErroe", "", "message", message);
    }
}
