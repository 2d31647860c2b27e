/*
 * Part of the stand-in server (see PickRollServer): events and unranked matches (create, edit,
 * delete, picture, who joins, the near lists with their ads), the interstitial ad, and the user's
 * notifications in the app's Notifica shape.
 *
 * An event document in state.events:
 * {_id, type ("event" | "unrankedMatch"), name, description, begin, end (epoch millis, numbers),
 *  structureId, structureName, city, lat, lng (numbers), creator (user id), image (URL or ""),
 *  partecipant [user ids], interested [user ids], createdAt (epoch millis)}
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.PickRollServer.Call;
import server.PickRollServer.Part;
import server.PickRollServer.Reply;
import server.PickRollServer.State;

import static server.PickRollServer.contains;
import static server.PickRollServer.fullName;
import static server.PickRollServer.num;
import static server.PickRollServer.obj;
import static server.PickRollServer.str;

/**
 * Route handlers for events, unranked matches, ads and notifications; all of them read and change
 * the one shared State captured in register, so a change made through one route shows at once in
 * the others.
 */
final class EventRoutes {
    /** A match has no end in the app, nor need an event have one: they last this long. */
    private static final long DEFAULT_LENGTH = 2 * 3600_000L;
    /**
     * Page n holds the sorted indexes (n−1)·20 up to n·20−1: page 2 covers 20..39, and a page past
     * the end gives an empty eventList.
     */
    private static final int PAGE_SIZE = 20;

    static void register(PickRollServer server) {
        // Each handler closes over this same State, so none of them keeps its own copy of the
        // data.
        State state = server.state;

        server.route("POST", "/api/event/newEvent", call -> create(state, call));

        // The picture of an event: only its creator may set it; the app reads status 200 and imageUrl.
        server.route("POST", "/api/event/eventImageUpload/{id}", call -> {
            // The checks run in a fixed order (event exists, caller is creator, image non-empty),
            // all answered with HTTP 200 and the real outcome in the body status, so a stranger's
            // upload without an image gets 401, not 400.
            JsonObject event = state.events.get(call.param("id"));
            if (event == null) return Reply.ok(picReply(404, "Evento non trovato", null));
            if (!isCreator(event, call)) return Reply.ok(picReply(401, "Solo il creatore può cambiare l'immagine", null));
            Part image = call.parts().get("image");
            if (image == null || image.bytes.length == 0) return Reply.ok(picReply(400, "Immagine mancante", null));
            // The part is stored first and its URL is written to the event only after that, so a
            // rejected upload never changes the image field.
            String url = call.fileUrl(state.keepFile(image));
            event.addProperty("image", url);
            return Reply.ok(picReply(200, "Immagine caricata", url));
        });

        // choice 1 = "giocherò" (participant), 0 = "può darsi" (interested); adding to one list
        // leaves the other (DettaglioPartitaFragment.setGiochero/setInterested). The app only
        // reads whether HTTP succeeded.
        server.route("POST", "/api/event/addInterestedPeople/{id}", call -> {
            JsonObject event = state.events.get(call.param("id"));
            if (event == null) return Reply.of(404, generic("Evento non trovato", 404, false));
            // A missing, non-primitive or out-of-range choice gives −1 and HTTP 400 before either
            // list is touched.
            int choice = choice(call);
            if (choice < 0) return Reply.of(400, generic("Scelta non valida", 400, false));
            String me = call.userId();
            // The non-short-circuit | runs both removals even when the first one finds the user,
            // so the caller ends up in exactly one list; update is true when the user had a choice
            // before (moving from interested to participant gives true).
            boolean was = remove(list(event, "partecipant"), me) | remove(list(event, "interested"), me);
            // Because both removals run first, repeated calls never add the same user twice to a
            // list.
            list(event, choice == 1 ? "partecipant" : "interested").add(me);
            return Reply.ok(generic("Scelta salvata", 200, was));
        });

        server.route("POST", "/api/event/removeInterestedPeople/{id}", call -> {
            JsonObject event = state.events.get(call.param("id"));
            if (event == null) return Reply.of(404, generic("Evento non trovato", 404, false));
            int choice = choice(call);
            if (choice < 0) return Reply.of(400, generic("Scelta non valida", 400, false));
            // Only the chosen list is cleaned; a user who is not in it still gets HTTP 200 with
            // update false.
            boolean was = remove(list(event, choice == 1 ? "partecipant" : "interested"), call.userId());
            return Reply.ok(generic("Scelta rimossa", 200, was));
        });

        // Always HTTP 200 with both lists: the detail screen indexes the two lists unconditionally.
        server.route("GET", "/api/event/getInterestedPeople/{id}", call -> {
            JsonObject event = state.events.get(call.param("id"));
            // A missing event still answers HTTP 200 with two empty arrays, so the screen's
            // indexing of both lists does not fail.
            if (event == null) return Reply.ok(obj("status", 404, "partecipant", new JsonArray(), "interested", new JsonArray()));
            // people() drops ids of users who are gone or marked deleted, so a returned list can
            // be shorter than the stored one.
            return Reply.ok(obj("status", 200, "partecipant", people(state, list(event, "partecipant")),
                    "interested", people(state, list(event, "interested"))));
        });

        // Body status 200 = the caller created it (EventsRepositoryImpl.isCreator), else 403/404.
        server.route("GET", "/api/event/isCreator/{id}", call -> {
            JsonObject event = state.events.get(call.param("id"));
            // 404 when the event is missing, 200 for its creator, 403 for anyone else; success
            // mirrors status 200.
            int status = event == null ? 404 : isCreator(event, call) ? 200 : 403;
            return Reply.ok(obj("status", status, "success", status == 200));
        });

        server.route("GET", "/api/event/isUserInterested/{id}", call -> {
            JsonObject event = state.events.get(call.param("id"));
            if (event == null) return Reply.ok(obj("status", 404, "partecipant", false, "interested", false));
            return Reply.ok(obj("status", 200, "partecipant", contains(list(event, "partecipant"), call.userId()),
                    "interested", contains(list(event, "interested"), call.userId())));
        });

        server.route("GET", "/api/event/getNearEvents/{type}/{page}", call -> nearEvents(state, call));

        // Body status 200 = deleted, 401 = not the creator (toast per type), anything else = generic error.
        server.route("POST", "/api/event/deleteEvent/{id}", call -> {
            String id = call.param("id");
            JsonObject event = state.events.get(id);
            if (event == null) return Reply.ok(obj("status", 404, "message", "Evento non trovato"));
            if (!isCreator(event, call)) return Reply.ok(obj("status", 401, "message", "Solo il creatore può eliminare l'evento"));
            // The event's notifications are removed with it, so the notification list no longer
            // offers taps into an event that does not exist.
            state.events.remove(id);
            state.notifications.values().removeIf(n -> "event".equals(str(n, "type")) && id.equals(str(n, "ref")));
            return Reply.ok(obj("status", 200, "message", "Evento eliminato"));
        });

        // A missing event answers HTTP 404, which the app turns into its "event was deleted" text
        // (HomeViewModelModificaEvent); any other refusal shows the body message.
        server.route("POST", "/api/event/updateEvent/{id}", call -> {
            JsonObject event = state.events.get(call.param("id"));
            // This is the only refusal sent with HTTP 404; a non-creator or a bad range get HTTP
            // 200 with the status in the body.
            if (event == null) return Reply.of(404, obj("status", 404, "message", "Errore nella modifica"));
            if (!isCreator(event, call)) return Reply.ok(obj("status", 401, "message", "Solo il creatore può modificare l'evento"));
            JsonObject req = call.json();
            // The old begin and end are read before anything is written, so the length used for a
            // missing end is the stored one.
            long oldBegin = event.get("begin").getAsLong(), oldEnd = event.get("end").getAsLong();
            Long begin = millis(req, "begin"), end = millis(req, "end");
            long newBegin = begin != null ? begin : oldBegin;
            // A match sends no end: it keeps its length.
            long newEnd = end != null ? end : newBegin + (oldEnd - oldBegin);
            // Validation comes before any write, so a rejected edit leaves name, description and
            // times as they were; an end equal to the begin is accepted.
            if (newEnd < newBegin) return Reply.ok(obj("status", 400, "message", "La fine precede l'inizio"));
            String name = str(req, "name");
            // A blank name keeps the old one; a description that is absent or JSON null keeps the
            // old one, while an empty string clears it.
            if (!name.isBlank()) event.addProperty("name", name);
            if (req.has("description") && !req.get("description").isJsonNull()) event.addProperty("description", str(req, "description"));
            event.addProperty("begin", newBegin);
            event.addProperty("end", newEnd);
            // NaN coordinates make eventServer report distance 0; ended is computed against the
            // current time, so an edit into the past can return ended true.
            return Reply.ok(obj("status", 200, "message", "Evento modificato", "event", eventServer(state, event, Double.NaN, Double.NaN)));
        });

        // The interstitial: the ad nearest to the caller; the app shows message.bannerImage.
        server.route("POST", "/api/adv/getVideoAdv", call -> {
            // The nearest ad of any type, national or local, becomes the interstitial; without a
            // valid position it is the first ad in data.json order.
            List<JsonObject> ads = adsByDistance(state, call);
            // With no ads configured the body carries status 404 and a JSON null message, still
            // under HTTP 200.
            if (ads.isEmpty()) return Reply.ok(obj("status", 404, "message", JsonNull.INSTANCE));
            return Reply.ok(obj("status", 200, "message", ads.get(0)));
        });

        // lat/lng far out of range (the app sends -500 without a position) give distance -1,
        // which hides the distance card.
        server.route("GET", "/api/event/getEvent/{id}", call -> {
            JsonObject event = state.events.get(call.param("id"));
            // The not-found reply keeps the same keys as a found one, with empty values and
            // distance −1.
            if (event == null) return Reply.ok(obj("status", 404, "message", new JsonObject(), "nomeStruttura", "", "distance", -1));
            JsonObject creator = state.users.get(str(event, "creator"));
            JsonObject message = obj("_id", str(event, "_id"), "type", str(event, "type"), "name", str(event, "name"),
                    "description", str(event, "description"), "begin", PickRollServer.iso(event.get("begin").getAsLong()),
                    "end", PickRollServer.iso(event.get("end").getAsLong()), "eventImage", str(event, "image"),
                    "structureId", str(event, "structureId"),
                    "creator", obj("_id", str(event, "creator"), "nameUser", fullName(creator), "profilePicture", str(creator, "profilePicture")));
            // Missing query values become NaN, which valid() rejects, so no position and the app's
            // −500 both lead to distance −1.
            double lat = call.queryDouble("lat", Double.NaN), lng = call.queryDouble("lng", Double.NaN);
            double distance = valid(lat, lng) ? PickRollServer.distanceKm(lat, lng, num(event, "lat"), num(event, "lng")) : -1;
            return Reply.ok(obj("status", 200, "message", message, "nomeStruttura", str(event, "structureName"), "distance", distance));
        });

        server.route("GET", "/api/notifications/getAllUserNotifications", call -> {
            JsonArray list = new JsonArray();
            List<JsonObject> mine = new ArrayList<>();
            // Only notifications addressed to the caller are kept, in the order the map yields
            // them.
            for (JsonObject n : state.notifications.values()) if (call.userId().equals(str(n, "to"))) mine.add(n);
            // Walking backwards reverses that order, so the last notification the map yields comes
            // first in the reply.
            for (int i = mine.size() - 1; i >= 0; i--) list.add(notifica(state, mine.get(i)));
            return Reply.ok(obj("status", 200, "count", list.size(), "message", list));
        });

        // Body status 200 = removed (NotificaRepositoryImpl.deleteNotifica).
        server.route("POST", "/api/notifications/removeNotification/{id}", call -> {
            JsonObject n = state.notifications.get(call.param("id"));
            if (n == null) return Reply.ok(obj("success", false, "status", 404, "message", "Notifica non trovata"));
            // Only the recipient may remove a notification; another user's id gets status 403 and
            // nothing is deleted.
            if (!call.userId().equals(str(n, "to"))) return Reply.ok(obj("success", false, "status", 403, "message", "Notifica di un altro utente"));
            state.notifications.remove(call.param("id"));
            return Reply.ok(obj("success", true, "status", 200, "message", "Notifica eliminata"));
        });
    }

    /** creaEvento (eventType false) and creaPartita (eventType true); the app reads success and obj. */
    private static Reply create(State state, Call call) {
        JsonObject req = call.json();
        // The request is a match only when eventType is present, not JSON null and true; an absent
        // or null eventType makes a plain event.
        boolean match = req.has("eventType") && !req.get("eventType").isJsonNull() && req.get("eventType").getAsBoolean();
        JsonObject structure = state.structures.get(str(req, "structureId"));
        String name = str(req, "name").trim();
        Long begin = millis(req, "begin"), end = millis(req, "end");
        // The first failing check decides the message: structure, then the trimmed name, then
        // begin, then an end before begin; an end equal to begin passes.
        String error = structure == null ? "Struttura non trovata" : name.isEmpty() ? "Nome mancante"
                : begin == null ? "Data di inizio mancante" : end != null && end < begin ? "La fine precede l'inizio" : null;
        // Refusals are HTTP 200 with success false and no event stored, no award and no
        // notifications.
        if (error != null) return Reply.ok(obj("success", false, "message", error));

        String id = state.newId();
        // City, coordinates and structure name are copied from the structure when the event is
        // made, so a later structure change does not move the event.
        JsonObject event = obj("_id", id, "type", match ? "unrankedMatch" : "event", "name", name,
                "description", str(req, "description"), "begin", begin, "end", end != null ? end : begin + DEFAULT_LENGTH,
                "structureId", str(structure, "_id"), "structureName", str(structure, "name"),
                "city", str(structure.getAsJsonObject("location"), "city"),
                "lat", num(structure, "lat"), "lng", num(structure, "lng"), "creator", call.userId(), "image", "",
                "partecipant", new JsonArray(), "interested", new JsonArray(), "createdAt", System.currentTimeMillis());
        state.events.put(id, event);
        // The creator's promotoreCounter is incremented only after the event is stored, so refused
        // requests earn nothing.
        state.award(call.userId(), "promotoreCounter");

        // Tell the users who keep this structure among their favourites.
        String text = fullName(call.user) + (match ? " ha creato la partita " : " ha creato l'evento ") + name
                + " presso " + str(structure, "name");
        for (JsonObject user : state.users.values()) {
            String uid = str(user, "_id");
            // The creator and users marked deleted are skipped; everyone else gets one "event"
            // notification if the structure's id is among their favourites.
            if (!uid.equals(call.userId()) && !user.has("deleted") && contains(PlaceRoutes.favourites(user), str(structure, "_id"))) {
                state.notify(uid, "event", call.userId(), id, text);
            }
        }

        return Reply.ok(obj("success", true, "message", match ? "Partita creata" : "Evento creato", "obj", bacheca(state, event)));
    }

    /** An event in the app's BachecaEvents shape: the creation's answer and a place's eventList. */
    static JsonObject bacheca(State state, JsonObject event) {
        // The creator is looked up at read time, so name and picture follow later profile changes.
        JsonObject creator = state.users.get(str(event, "creator"));
        return obj("utenteCreatore", fullName(creator), "begin", PickRollServer.iso(event.get("begin").getAsLong()),
                "eventID", str(event, "_id"), "end", PickRollServer.iso(event.get("end").getAsLong()),
                "description", str(event, "description"), "name", str(event, "name"), "city", str(event, "city"),
                "lat", num(event, "lat"), "lng", num(event, "lng"), "userPic", str(creator, "profilePicture"),
                "idUtente", str(event, "creator"), "type", str(event, "type"), "backgroundUrl", str(event, "image"));
    }

    /** The near list of one type, nearest first, without ended ones, with the ads near the caller. */
    private static Reply nearEvents(State state, Call call) {
        String type = call.param("type");
        int page;
        try {
            // A page below 1 becomes 1 and a non-numeric page falls back to 1, so the first index
            // is never negative.
            page = Math.max(1, Integer.parseInt(call.param("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        double lat = call.queryDouble("lat", Double.NaN), lng = call.queryDouble("lng", Double.NaN);
        long now = System.currentTimeMillis();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject event : state.events.values()) {
            // An event whose end equals the current millisecond is still listed; one that ended
            // earlier is dropped.
            if (type.equals(str(event, "type")) && event.get("end").getAsLong() >= now) found.add(event);
        }
        if (valid(lat, lng)) {
            // With a valid position the events are sorted nearest first; without one they are
            // sorted by begin, soonest first.
            found.sort(Comparator.comparingDouble(e -> PickRollServer.distanceKm(lat, lng, num(e, "lat"), num(e, "lng"))));
        } else {
            found.sort(Comparator.comparingLong(e -> e.get("begin").getAsLong()));
        }
        JsonArray list = new JsonArray();
        // The upper bound is capped at found.size(), so the last page can be partial, e.g. 45
        // events give 5 items on page 3.
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            list.add(eventServer(state, found.get(i), lat, lng));
        }
        JsonObject reply = obj("status", 200, "eventList", list, "message", list.size() + " eventi");
        addAds(state, call, reply);
        return Reply.ok(reply);
    }

    /**
     * The ads of a home list: nationalAd, the nearest national ad (the first card), and
     * listWithAllAds, the other ads nearest first, which the app puts among the cards.
     */
    static void addAds(State state, Call call, JsonObject reply) {
        JsonElement national = JsonNull.INSTANCE;
        JsonArray others = new JsonArray();
        for (JsonObject ad : adsByDistance(state, call)) {
            // Only the first national ad in distance order becomes nationalAd; later national ads
            // go into neither field. With ads [national A, local B, national C], nationalAd is A
            // and listWithAllAds is [B].
            if ("national".equals(str(ad, "type")) && national.isJsonNull()) national = ad;
            else if (!"national".equals(str(ad, "type"))) others.add(ad);
        }
        // nationalAd is JSON null when no national ad exists.
        reply.add("nationalAd", national);
        reply.add("listWithAllAds", others);
    }

    /** An event in the app's EventServer shape; distance 0 when the caller's position is unknown. */
    private static JsonObject eventServer(State state, JsonObject event, double lat, double lng) {
        JsonObject creator = state.users.get(str(event, "creator"));
        // Unlike getEvent, which sends −1, an unknown position gives distance 0 here.
        double distance = valid(lat, lng) ? PickRollServer.distanceKm(lat, lng, num(event, "lat"), num(event, "lng")) : 0;
        long end = event.get("end").getAsLong();
        return obj("begin", PickRollServer.iso(event.get("begin").getAsLong()), "distance", distance,
                "end", PickRollServer.iso(end), "eventId", str(event, "_id"), "idStruttura", str(event, "structureId"),
                "idUtente", str(event, "creator"), "lat", num(event, "lat"), "lng", num(event, "lng"),
                "userPic", str(creator, "profilePicture"), "description", str(event, "description"),
                "image", str(event, "image"), "rating", (int) Math.round(num(creator, "rating")),
                "nome", str(event, "name"), "nomeUtente", fullName(creator), "nomeStruttura", str(event, "structureName"),
                "type", str(event, "type"), "ended", end < System.currentTimeMillis(), "name", str(event, "name"));
    }

    /** A notify() record in the app's Notifica shape; description picks what a tap opens (NotificheFragment). */
    private static JsonObject notifica(State state, JsonObject n) {
        String type = str(n, "type"), ref = str(n, "ref"), from = str(n, "from");
        JsonObject sender = state.users.get(from);
        // Every key is filled with a default first, so the type-specific cases below only
        // overwrite what they need and the app always sees all fields.
        JsonObject out = obj("_id", str(n, "_id"), "type", type, "date", str(n, "date"), "message", str(n, "text"),
                "userId", str(n, "to"), "title", fullName(sender), "userType", userType(sender),
                "fromUserId", from, "userName", str(sender, "name"), "userProfilePicture", str(sender, "profilePicture"),
                "channel", type, "valid", true, "url", "", "fromEventId", "", "fromStructureId", "",
                "structureName", "", "eventName", "");
        switch (type) {
            case "checkin" -> {
                out.addProperty("description", "Checkin");
                out.addProperty("fromStructureId", ref);
                out.addProperty("structureName", str(state.structures.get(ref), "name"));
            }
            case "vote" -> {
                // Opens the voter's profile.
                out.addProperty("description", "Valutation");
                // An empty ref keeps fromUserId as the sender.
                if (!ref.isEmpty()) out.addProperty("fromUserId", ref);
            }
            // Asks to rate the user ref (also its sender): opens the rating screen for that user's type.
            case "rate" -> out.addProperty("description", "ValutationOut");
            case "event" -> {
                JsonObject event = state.events.get(ref);
                out.addProperty("description", "Event");
                out.addProperty("fromEventId", ref);
                out.addProperty("eventName", str(event, "name"));
                out.addProperty("structureName", str(event, "structureName"));
            }
            case "premium" -> {
                out.addProperty("description", "Premium");
                // Premium refs must be numeric: the id is parsed to an integer for match_id, and a
                // non-numeric ref throws NumberFormatException.
                out.addProperty("match_id", Integer.parseInt(ref));
            }
            // Unknown types pass their type through as description, with the empty defaults kept.
            default -> out.addProperty("description", type);
        }
        return out;
    }

    /** The ads of data.json, nearest first, with bannerImage made absolute on this server when it is a path. */
    private static List<JsonObject> adsByDistance(State state, Call call) {
        List<JsonObject> ads = new ArrayList<>();
        JsonElement all = state.data.get("ads");
        if (all == null || !all.isJsonArray()) return ads;
        for (JsonElement e : all.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            // The copy keeps the rewrite of bannerImage out of state.data, so each call builds the
            // absolute URL anew from its own Host header.
            JsonObject ad = e.getAsJsonObject().deepCopy();
            String banner = str(ad, "bannerImage");
            if (banner.startsWith("/")) ad.addProperty("bannerImage", "http://" + call.exchange.getRequestHeaders().getFirst("Host") + banner);
            ads.add(ad);
        }
        double lat = call.queryDouble("lat", Double.NaN), lng = call.queryDouble("lng", Double.NaN);
        if (valid(lat, lng)) {
            // Ads without lat and lng sort last; List.sort is stable, so ties keep their data.json
            // order.
            ads.sort(Comparator.comparingDouble(ad -> ad.has("lat") && ad.has("lng")
                    ? PickRollServer.distanceKm(lat, lng, num(ad, "lat"), num(ad, "lng")) : Double.MAX_VALUE));
        }
        return ads;
    }

    /**
     * Turns stored user ids into small cards with id, picture and rounded rating, in list order.
     */
    private static JsonArray people(State state, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject user = state.users.get(id.getAsString());
            if (user == null || user.has("deleted")) continue;
            out.add(obj("_id", str(user, "_id"), "profilePicture", str(user, "profilePicture"),
                    "rating", (int) Math.round(num(user, "rating"))));
        }
        return out;
    }

    private static JsonObject picReply(int status, String message, String url) {
        // success is true only for status 200, and a null url becomes "" so imageUrl is always a
        // string.
        return obj("status", status, "success", status == 200, "message", message, "imageUrl", url == null ? "" : url);
    }

    /**
     * The body of the join and leave routes; update is true when the call removed an earlier
     * choice.
     */
    private static JsonObject generic(String message, int status, boolean update) {
        return obj("message", message, "status", status, "update", update);
    }

    private static int choice(Call call) {
        JsonElement c = call.json().get("choice");
        // Missing or non-primitive values are refused here, before getAsInt is called.
        if (c == null || !c.isJsonPrimitive()) return -1;
        int v = c.getAsInt();
        // Only 0 (interested) and 1 (participant) are accepted; every other integer becomes −1.
        return v == 0 || v == 1 ? v : -1;
    }

    private static boolean isCreator(JsonObject event, Call call) {
        // Compares the caller's id with the stored creator id; the call's id is the receiver, so
        // it must not be null.
        return call.userId().equals(str(event, "creator"));
    }

    private static JsonArray list(JsonObject event, String key) {
        // A missing or non-array field is replaced by an empty array stored in the event, so the
        // array returned is live and changes to it persist.
        if (!event.has(key) || !event.get(key).isJsonArray()) event.add(key, new JsonArray());
        return event.getAsJsonArray(key);
    }

    /**
     * Removes only the first matching id and reports whether one was found; join never adds a
     * duplicate, so one removal is enough.
     */
    private static boolean remove(JsonArray ids, String id) {
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).getAsString().equals(id)) {
                ids.remove(i);
                return true;
            }
        }
        return false;
    }

    /** bio.type of a user: "1" player, "0" team/club (opens the minors' screens). */
    private static String userType(JsonObject user) {
        JsonElement bio = user == null ? null : user.get("bio");
        // Users without a bio object, and a missing sender, count as players ("1").
        return bio != null && bio.isJsonObject() ? str(bio.getAsJsonObject(), "type") : "1";
    }

    /** Epoch millis from a request; null when missing or unset (the app's Long.MIN_VALUE). */
    private static Long millis(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Absent, null, non-primitive and non-numeric values all count as unset.
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) return null;
        long v = e.getAsLong();
        // Zero and negatives, including the app's Long.MIN_VALUE, map to null, so an unset end
        // falls back to the default length or the kept length.
        return v <= 0 ? null : v;
    }

    private static boolean valid(double lat, double lng) {
        // The bounds are inclusive (90 and 180 pass), and NaN fails both comparisons, so a missing
        // coordinate is never valid.
        return Math.abs(lat) <= 90 && Math.abs(lng) <= 180;
    }
}
