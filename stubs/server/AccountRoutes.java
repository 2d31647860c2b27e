/*
 * Part of the stand-in server (see PickRollServer): accounts and profiles. It serves LoginApi,
 * RegistrationApi, ProfileApi (collectNewCo keeps the marketing events as they came),
 * UploadProfilePicApi, SearchApi.searchPlayer and the two Google Places web calls (autocomplete
 * and details, from data.json's "cities"). It creates the user documents and computes the medals
 * from data.json's "medals".
 *
 * A user document (state.users, by _id) is the profile JSON that ProfileRepositoryImpl reads:
 *   _id, email (lower case), name, surname (players), teamName, pitchName (clubs; "" otherwise),
 *   webSite, social{linkFacebook,linkInstagram}, training{lun..dom:{hour:{start,end}}}, sede,
 *   bio{type "1" player | "0" club, city, country, region, placeId, lat, lng (numbers, when known),
 *       number, address, and what the profile screens add: sex, height, birthday, role, team},
 *   profilePicture, score, experience, ratingsList[{userId, rating, date}], rating (the average,
 *   present from 5 ratings on), receivedUpvotes, upvotedBy[ids], interestedBrands|Hobbies|ProTeams,
 *   gamificationGoals{the 14 counters}, newsletter, tcAndPrivacyAccepted, newsletterAccepted,
 *   marketingAndDataMonetizationAccepted, verified, createdAt, updatedAt;
 *   later: notificationToken, deviceType, deviceLanguage, lat, lng (setPosition, numbers), sedeId,
 *   deleted (then its token stops working, but for logging out). Passwords are kept apart, salted and hashed.
 */
package server;

import static server.PickRollServer.fullName;
import static server.PickRollServer.obj;
import static server.PickRollServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

final class AccountRoutes {

    /** The app shows "n/5" instead of a rating until a user has received this many. */
    private static final int RATINGS_FOR_AVERAGE = 5;
    private static final int PAGE_SIZE = 20;
    private static final String[] BOOLEAN_GOALS = {"guideCounter", "preparatoCounter", "invitaCounter", "palasportCounter", "allenatoCounter"};
    private static final String[] INT_GOALS = {"checkinCounter", "giudiceCounter", "giudicatoCounter", "cartografoCounter",
            "promotoreCounter", "carismaticoCounter", "mvpCounter", "fotografoCounter", "levelupCounter"};

    private AccountRoutes() {
    }

    static void register(PickRollServer server) {
        PickRollServer.State state = server.state;
        List<JsonObject> marketingEvents = new ArrayList<>();

        // --- LoginApi ---

        // LoginRepositoryImpl.createUserEntity: success with a token, or success false with code and message.
        server.open("POST", "/user/authenticate", call -> {
            JsonObject body = call.json();
            JsonObject user = byEmail(state, str(body, "email"));
            if (user == null || !passwordMatches(state, user, str(body, "pwd"))) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 401, "code", 401, "message", "Email e/o password errate"));
            }
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "code", 200, "token", state.token(user), "message", "ok"));
        });

        // Facebook can't be asked to vouch for anyone here; LoginRepositoryImpl reads a non-2xx as a failed login.
        server.open("POST", "/user/fblogin", call ->
                PickRollServer.Reply.of(401, obj("success", false, "status", 401, "message", "Accesso con Facebook non disponibile")));

        // PasswordDimenticata: body status 200 = mail sent, 400 = no account with this email.
        server.open("POST", "/user/recovery", call -> {
            if (byEmail(state, str(call.json(), "email")) == null) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 400, "message", "Email non registrata"));
            }
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "message", "Email di recupero inviata"));
        });

        // checkToken and getUserType: message is the user type.
        server.route("GET", "/api/users/type/getUserType", call ->
                PickRollServer.Reply.ok(obj("success", true, "status", 200, "message", type(call.user))));

        server.route("POST", "/api/notifications/saveToken", call -> {
            Map<String, String> form = call.form();
            String token = form.get("notificationToken");
            if (token == null || token.isBlank()) {
                return PickRollServer.Reply.of(400, obj("success", false, "status", 400, "message", "notificationToken mancante"));
            }
            call.user.addProperty("notificationToken", token);
            call.user.addProperty("deviceType", form.getOrDefault("tipoDevice", ""));
            return ok();
        });

        // --- RegistrationApi ---

        // LoginRepositoryImpl.registerUser: success+200 = created, success false + status 400 = email taken;
        // a request that can't make an account is a non-2xx, which the app shows as a generic failure.
        server.open("POST", "/user/register", call -> {
            JsonObject body = call.json();
            String email = normalEmail(str(body, "email"));
            String pwd = str(body, "pwd");
            String type = str(body, "type");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || pwd.isEmpty() || !(type.equals("0") || type.equals("1"))
                    || !bool(body, "tcAndPrivacyAccepted")) {
                return PickRollServer.Reply.of(422, obj("success", false, "status", 422, "message", "Dati di registrazione non validi"));
            }
            if (byEmail(state, email) != null) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 400, "message", "Utente già registrato con email"));
            }
            JsonObject user = newUser(state, body, email, type);
            state.users.put(user.get("_id").getAsString(), user);
            state.passwords.put(user.get("_id").getAsString(), hash(pwd));
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "message", "Utente registrato"));
        });

        server.route("GET", "/api/pickgamification/unlockSeenTutorial", call -> {
            state.award(call.userId(), "guideCounter");
            return ok();
        });

        server.open("POST", "/user/fbregister", call ->
                PickRollServer.Reply.of(401, obj("success", false, "status", 401, "message", "Registrazione con Facebook non disponibile")));

        // --- ProfileApi ---

        // Links a club to a structure as its seat (palasport medal); sede is the text the club profile shows.
        server.route("POST", "/api/users/setSede/{idStruttura}", call -> {
            JsonObject structure = state.structures.get(call.param("idStruttura"));
            if (structure == null) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 404, "message", "Struttura non trovata"));
            }
            String address = str(structure, "address");
            call.user.addProperty("sede", address.isEmpty() ? str(structure, "name") : address);
            call.user.addProperty("sedeId", call.param("idStruttura"));
            state.award(call.userId(), "palasportCounter");
            touch(call.user);
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "data", profile(call.user)));
        });

        server.route("GET", "/api/user", call ->
                PickRollServer.Reply.ok(obj("success", true, "status", 200, "data", profile(call.user))));

        server.route("PATCH", "/api/users/deviceLanguage/{deviceLanguage}", call -> {
            call.user.addProperty("deviceLanguage", call.param("deviceLanguage"));
            return ok();
        });

        server.route("GET", "/api/users/{userId}", call -> {
            JsonObject other = state.users.get(call.param("userId"));
            PickRollServer.Reply refused = unknownOrDeleted(other);
            if (refused != null) return refused;
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "data", profile(other)));
        });

        // ProfileRepositoryImpl.updateUserProfile: status 200 and the updated profile in data.
        server.route("POST", "/api/users/updateMySelf", call -> {
            JsonObject body = call.json();
            JsonObject user = call.user;
            for (String key : new String[]{"name", "surname", "teamName", "pitchName", "webSite"}) {
                if (body.has(key) && body.get(key).isJsonPrimitive()) user.addProperty(key, body.get(key).getAsString());
            }
            for (String key : new String[]{"social", "training"}) {
                if (body.has(key) && body.get(key).isJsonObject()) user.add(key, body.get(key).deepCopy());
            }
            if (body.has("bio") && body.get("bio").isJsonObject()) {
                JsonObject bio = user.getAsJsonObject("bio");
                for (Map.Entry<String, JsonElement> entry : body.getAsJsonObject("bio").entrySet()) {
                    String key = entry.getKey();
                    JsonElement value = entry.getValue();
                    if (key.equals("type")) continue; // an account's type is set at registration
                    if (value.isJsonNull()) bio.remove(key);
                    else if (key.equals("lat") || key.equals("lng")) putCoordinate(bio, key, value.getAsString());
                    else bio.add(key, value.deepCopy());
                }
            }
            if (bool(body, "allenatoChanged")) state.award(call.userId(), "allenatoCounter");
            if (complete(user)) state.award(call.userId(), "preparatoCounter");
            touch(user);
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "data", profile(user)));
        });

        server.route("POST", "/api/hobby/update", call -> updateList(call, "hobbyList", "interestedHobbies"));
        server.route("POST", "/api/brand/update", call -> updateList(call, "brandList", "interestedBrands"));
        server.route("POST", "/api/proteam/update", call -> updateList(call, "proTeamList", "interestedProTeams"));

        // Body status 403 for a wrong current password (CambioPasswordFragment's wrong-password
        // case), with the session's own token, since the app takes the token of any 2xx answer;
        // on success the new token replaces the app's one.
        server.route("POST", "/api/passwordChange", call -> {
            JsonObject body = call.json();
            if (!passwordMatches(state, call.user, str(body, "pwd"))) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 403, "message", "La password attuale non è corretta",
                        "token", call.exchange.getRequestHeaders().getFirst("x-access-token")));
            }
            String newPassword = str(body, "newPassword");
            if (newPassword.isEmpty()) {
                return PickRollServer.Reply.of(400, obj("success", false, "status", 400, "message", "Nuova password mancante"));
            }
            state.passwords.put(call.userId(), hash(newPassword));
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "message", "Password aggiornata", "token", state.token(call.user)));
        });

        server.route("POST", "/api/logicalDeleteUser", call -> {
            call.user.addProperty("deleted", true);
            call.user.remove("notificationToken");
            touch(call.user);
            return ok();
        });

        server.route("POST", "/api/users/reportProblem", call -> {
            JsonObject body = call.json();
            String description = str(body, "description");
            if (description.isBlank()) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 400, "message", "Descrizione mancante"));
            }
            state.problemReports.add(obj("_id", state.newId(), "userId", call.userId(), "title", str(body, "title"),
                    "description", description, "date", PickRollServer.iso(System.currentTimeMillis())));
            return ok();
        });

        // UpdateUserRatingCoroutine: body status 200 = vote kept, 400 = this voter already rated this
        // user (the "maximum number of ratings" message); the rating is the seek bar's 0-100.
        server.route("POST", "/api/vote/expressVote", call -> {
            JsonObject body = call.json();
            JsonObject voted = liveUser(state, str(body, "id"));
            if (voted == null) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 404, "message", "Utente non trovato"));
            }
            String votedId = voted.get("_id").getAsString();
            if (votedId.equals(call.userId())) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 403, "message", "Non puoi valutare te stesso"));
            }
            JsonElement value = body.get("usersRating");
            int rating = value == null || value.isJsonNull() ? 0 : value.getAsInt();
            if (rating < 0 || rating > 100) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 422, "message", "Valutazione non valida"));
            }
            JsonArray ratings = voted.getAsJsonArray("ratingsList");
            for (JsonElement each : ratings) {
                if (str(each.getAsJsonObject(), "userId").equals(call.userId())) {
                    return PickRollServer.Reply.ok(obj("success", false, "status", 400, "message", "Hai già valutato questo utente"));
                }
            }
            ratings.add(obj("userId", call.userId(), "rating", rating, "date", PickRollServer.iso(System.currentTimeMillis())));
            if (ratings.size() >= RATINGS_FOR_AVERAGE) {
                double sum = 0;
                for (JsonElement each : ratings) sum += each.getAsJsonObject().get("rating").getAsDouble();
                voted.addProperty("rating", sum / ratings.size());
            }
            state.award(call.userId(), "giudiceCounter");
            state.award(votedId, "giudicatoCounter");
            state.notify(votedId, "vote", call.userId(), call.userId(), displayName(call.user) + " ti ha valutato");
            touch(voted);
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "message", "Valutazione registrata"));
        });

        server.route("GET", "/api/pickgamification/getUserGamificationGoals", call ->
                PickRollServer.Reply.ok(obj("success", true, "status", 200, "message", medals(state, call.user))));

        server.route("GET", "/api/pickgamification/getOtherUserGamificationGoals/{id}", call -> {
            JsonObject other = liveUser(state, call.param("id"));
            if (other == null) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 404, "message", new JsonArray()));
            }
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "message", medals(state, other)));
        });

        // LogicalDeleteAccountFlow logs out right after the delete, with the deleted account's token,
        // and keeps the app's session unless this succeeds.
        server.open("POST", "/api/users/logoutUser", call -> {
            JsonObject user = state.signedUser(call.exchange.getRequestHeaders().getFirst("x-access-token"));
            if (user == null) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 401, "tokenExpired", true, "message", "token expired"));
            }
            user.remove("notificationToken");
            return ok();
        });

        // VerificaEmailCoroutine: 200 = verification mail sent (the address becomes the account's),
        // 403 = address of another account, 400 = not an address.
        server.route("POST", "/api/user/verifyEmail", call -> {
            String email = normalEmail(str(call.json(), "email"));
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 400, "message", "Indirizzo email non valido"));
            }
            JsonObject owner = byEmail(state, email);
            if (owner != null && owner != call.user) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 403, "message", "Email già usata da un altro account"));
            }
            if (!email.equals(str(call.user, "email"))) {
                call.user.addProperty("email", email);
                call.user.addProperty("verified", false);
                touch(call.user);
            }
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "message", "Email di verifica inviata"));
        });

        // ProfileRepositoryImpl.getOtherUserType reads body status 401 as a deleted user.
        server.route("GET", "/api/users/type/getOtherUserType/{id}", call -> {
            JsonObject other = state.users.get(call.param("id"));
            PickRollServer.Reply refused = unknownOrDeleted(other);
            if (refused != null) return refused;
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "message", type(other)));
        });

        // Upvotes: the set of upvoters per user; receivedUpvotes (and the carismatico medal) follow it.
        server.route("POST", "/api/upvote/add", call -> {
            JsonObject body = call.json();
            JsonObject to = liveUser(state, str(body, "toId"));
            if (to == null) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 404, "message", "Utente non trovato"));
            }
            if (to == call.user) {
                return PickRollServer.Reply.ok(obj("success", false, "status", 403, "message", "Non puoi darti un upvote"));
            }
            JsonArray upvoters = to.getAsJsonArray("upvotedBy");
            JsonPrimitive me = new JsonPrimitive(call.userId());
            upvoters.remove(me);
            if (bool(body, "upvoted")) upvoters.add(me);
            to.addProperty("receivedUpvotes", upvoters.size());
            to.getAsJsonObject("gamificationGoals").addProperty("carismaticoCounter", upvoters.size());
            touch(to);
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "receivedUpvotes", upvoters.size()));
        });

        // ProfileRepositoryImpl.updateTermsConditions: body status 200, or a GenericResponseError body with a non-2xx.
        server.route("POST", "/api/users/updateMySelf/termsConditions", call -> {
            JsonObject body = call.json();
            if (!bool(body, "tcAndPrivacyAccepted")) {
                return PickRollServer.Reply.of(400, obj("success", false, "status", 400, "message", "Termini e privacy vanno accettati"));
            }
            for (String key : new String[]{"tcAndPrivacyAccepted", "newsletterAccepted", "marketingAndDataMonetizationAccepted"}) {
                call.user.addProperty(key, bool(body, key));
            }
            touch(call.user);
            return ok();
        });

        server.route("POST", "/api/users/setPosition", call -> {
            JsonObject body = call.json();
            if (!body.has("lat") || !body.has("lng")) {
                return PickRollServer.Reply.of(400, obj("success", false, "status", 400, "message", "Posizione mancante"));
            }
            call.user.addProperty("lat", body.get("lat").getAsDouble());
            call.user.addProperty("lng", body.get("lng").getAsDouble());
            return ok();
        });

        // The marketing collect call, sent without a token.
        server.open("POST", "/collect", call -> {
            marketingEvents.add(call.json());
            return ok();
        });

        // --- UploadProfilePicApi ---

        server.route("POST", "/api/updateProfilePic", call -> {
            PickRollServer.Part image = call.parts().get("image");
            if (image == null || image.bytes.length == 0) {
                return PickRollServer.Reply.of(400, obj("success", false, "status", 400, "message", "Immagine mancante"));
            }
            call.user.addProperty("profilePicture", call.fileUrl(state.keepFile(image)));
            touch(call.user);
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "profilePicture", call.user.get("profilePicture")));
        });

        // --- SearchApi.searchPlayer ---

        // Live users other than the caller whose name, surname, "name surname" or team name holds the
        // text; page (query, from 1) of PAGE_SIZE.
        server.route("POST", "/api/findUsers", call -> {
            String wanted = str(call.json(), "name").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject user : state.users.values()) {
                if (user.has("deleted") || user == call.user) continue;
                String full = fullName(user);
                if (full.toLowerCase(Locale.ROOT).contains(wanted) || str(user, "teamName").toLowerCase(Locale.ROOT).contains(wanted)) {
                    found.add(user);
                }
            }
            int pages = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            int page = call.query("page") == null ? 1 : Math.max(1, Integer.parseInt(call.query("page")));
            JsonArray message = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                message.add(playerProfile(found.get(i)));
            }
            return PickRollServer.Reply.ok(obj("success", true, "status", 200, "resultsNumber", found.size(),
                    "currentPage", page, "pages", pages, "message", message));
        });

        // --- Google Places web calls (UtilityFragment.parsePlace reads the details) ---

        server.open("GET", "/maps/api/place/autocomplete/json", call -> {
            // Any key, language, country filter or session token in the query is ignored. The real
            // Places API refuses a request without a valid key with REQUEST_DENIED, and one
            // without input with INVALID_REQUEST, where this answers ZERO_RESULTS.
            String input = call.query("input") == null ? "" : call.query("input").trim().toLowerCase(Locale.ROOT);
            JsonArray predictions = new JsonArray();
            if (!input.isEmpty()) {
                for (JsonElement each : state.data.getAsJsonArray("cities")) {
                    JsonObject city = each.getAsJsonObject();
                    String description = cityDescription(city);
                    if (str(city, "name").toLowerCase(Locale.ROOT).contains(input) || description.toLowerCase(Locale.ROOT).startsWith(input)) {
                        // Each prediction holds only description and place_id, while real
                        // predictions also carry fields such as structured_formatting, terms,
                        // types and matched_substrings, so code reading those finds nothing here.
                        predictions.add(obj("description", description, "place_id", str(city, "place_id")));
                    }
                }
            }
            return PickRollServer.Reply.ok(obj("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", predictions));
        });

        server.open("GET", "/maps/api/place/details/json", call -> {
            // The fields parameter is ignored, so every field below is always sent, while the real
            // API returns only the fields requested. A missing id gives NOT_FOUND here, where the
            // real API answers INVALID_REQUEST.
            String placeId = call.query("placeid") != null ? call.query("placeid") : call.query("place_id");
            for (JsonElement each : state.data.getAsJsonArray("cities")) {
                JsonObject city = each.getAsJsonObject();
                if (!str(city, "place_id").equals(placeId)) continue;
                String name = str(city, "name");
                JsonArray components = new JsonArray();
                components.add(component(name, "locality", "administrative_area_level_3"));
                components.add(component(str(city, "province"), "administrative_area_level_2"));
                components.add(component(str(city, "region"), "administrative_area_level_1"));
                components.add(component(str(city, "country"), "country"));
                // The real geometry also has a viewport; here only the location is sent.
                JsonObject location = obj("lat", city.get("lat").getAsDouble(), "lng", city.get("lng").getAsDouble());
                return PickRollServer.Reply.ok(obj("status", "OK", "result", obj("place_id", placeId, "name", name,
                        "formatted_address", cityDescription(city), "address_components", components,
                        "geometry", obj("location", location))));
            }
            return PickRollServer.Reply.ok(obj("status", "NOT_FOUND"));
        });
    }

    // --- users ---

    private static JsonObject newUser(PickRollServer.State state, JsonObject request, String email, String type) {
        boolean player = type.equals("1");
        String now = PickRollServer.iso(System.currentTimeMillis());
        JsonObject bio = obj("type", type, "city", str(request, "city"), "country", str(request, "country"),
                "region", str(request, "region"), "placeId", str(request, "placeId"), "number", str(request, "number"),
                "address", str(request, "address"));
        putCoordinate(bio, "lat", str(request, "lat"));
        putCoordinate(bio, "lng", str(request, "lng"));
        JsonObject goals = new JsonObject();
        for (String counter : BOOLEAN_GOALS) goals.addProperty(counter, false);
        for (String counter : INT_GOALS) goals.addProperty(counter, 0);
        return obj("_id", state.newId(), "email", email,
                "name", player ? str(request, "name").trim() : "", "surname", player ? str(request, "surname").trim() : "",
                "teamName", player ? "" : str(request, "nomeTeam").trim(), "pitchName", player ? "" : str(request, "nomeCampo").trim(),
                "webSite", "", "social", new JsonObject(), "training", new JsonObject(), "sede", "",
                "bio", bio, "profilePicture", "", "score", 0, "experience", 0,
                "ratingsList", new JsonArray(), "receivedUpvotes", 0, "upvotedBy", new JsonArray(),
                "interestedBrands", new JsonArray(), "interestedHobbies", new JsonArray(), "interestedProTeams", new JsonArray(),
                "gamificationGoals", goals,
                "newsletter", bool(request, "newsletter"), "tcAndPrivacyAccepted", bool(request, "tcAndPrivacyAccepted"),
                "newsletterAccepted", bool(request, "newsletterAccepted"),
                "marketingAndDataMonetizationAccepted", bool(request, "marketingAndDataMonetizationAccepted"),
                "verified", false, "createdAt", now, "updatedAt", now);
    }

    /** The user document as the profile calls give it: everything but the push token. */
    private static JsonObject profile(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("notificationToken");
        return copy;
    }

    /** A search result in the shape of the app's PlayerProfile (no email, no secrets). */
    private static JsonObject playerProfile(JsonObject user) {
        JsonObject result = obj("_id", user.get("_id").getAsString(), "bio", user.get("bio").deepCopy(),
                "profilePicture", str(user, "profilePicture"), "verified", bool(user, "verified"),
                "rating", user.has("rating") ? (int) Math.round(user.get("rating").getAsDouble()) : 0,
                "createdAt", str(user, "createdAt"));
        // SearchFragment shows name, else teamName: empty ones are left out.
        for (String key : new String[]{"name", "surname", "teamName"}) {
            if (!str(user, key).isEmpty()) result.addProperty(key, str(user, key));
        }
        return result;
    }

    private static JsonObject byEmail(PickRollServer.State state, String email) {
        String wanted = normalEmail(email);
        for (JsonObject user : state.users.values()) {
            if (!user.has("deleted") && str(user, "email").equals(wanted)) return user;
        }
        return null;
    }

    /** The refusal of a lookup of another user: body status 404 when unknown, 401 when deleted; null when live. */
    private static PickRollServer.Reply unknownOrDeleted(JsonObject other) {
        if (other == null) return PickRollServer.Reply.ok(obj("success", false, "status", 404, "message", "Utente non trovato"));
        if (other.has("deleted")) return PickRollServer.Reply.ok(obj("success", false, "status", 401, "message", "Utente eliminato"));
        return null;
    }

    private static JsonObject liveUser(PickRollServer.State state, String id) {
        JsonObject user = state.users.get(id);
        return user == null || user.has("deleted") ? null : user;
    }

    private static String type(JsonObject user) {
        return str(user.getAsJsonObject("bio"), "type");
    }

    private static String displayName(JsonObject user) {
        if (type(user).equals("0") && !str(user, "teamName").isEmpty()) return str(user, "teamName");
        return fullName(user);
    }

    /** Whether the profile holds what the "preparato" medal asks for: the fields of its edit screen. */
    private static boolean complete(JsonObject user) {
        JsonObject bio = user.getAsJsonObject("bio");
        if (type(user).equals("0")) {
            return !str(user, "teamName").isEmpty() && !str(user, "pitchName").isEmpty()
                    && !str(bio, "number").isEmpty() && !str(bio, "city").isEmpty();
        }
        return !str(user, "name").isEmpty() && !str(user, "surname").isEmpty() && !str(bio, "sex").isEmpty()
                && !str(bio, "height").isEmpty() && !str(bio, "birthday").isEmpty() && !str(bio, "role").isEmpty()
                && !str(bio, "city").isEmpty();
    }

    private static PickRollServer.Reply updateList(PickRollServer.Call call, String field, String into) {
        JsonElement list = call.json().get(field);
        if (list == null || !list.isJsonArray()) {
            return PickRollServer.Reply.of(400, obj("success", false, "status", 400, "message", field + " mancante"));
        }
        call.user.add(into, list.deepCopy());
        touch(call.user);
        return ok();
    }

    private static void touch(JsonObject user) {
        user.addProperty("updatedAt", PickRollServer.iso(System.currentTimeMillis()));
    }

    // --- medals ---

    /**
     * The user's medals from data.json's "medals": each counts one gamificationGoals counter (a
     * Boolean one counts as 1) against its goals; the level is how many goals are reached, the
     * image ic_<badge>_<level>, progress "count/next goal" and percent toward that goal. A medal
     * with userType is only for that type of account.
     */
    private static JsonArray medals(PickRollServer.State state, JsonObject user) {
        JsonObject goals = user.getAsJsonObject("gamificationGoals");
        JsonArray result = new JsonArray();
        for (JsonElement each : state.data.getAsJsonArray("medals")) {
            JsonObject medal = each.getAsJsonObject();
            if (medal.has("userType") && !str(medal, "userType").equals(type(user))) continue;
            JsonElement value = goals.get(str(medal, "counter"));
            int count = value == null ? 0 : value.getAsJsonPrimitive().isBoolean() ? (value.getAsBoolean() ? 1 : 0) : value.getAsInt();
            JsonArray steps = medal.getAsJsonArray("goals");
            int level = 0;
            while (level < steps.size() && count >= steps.get(level).getAsInt()) level++;
            int next = steps.get(Math.min(level, steps.size() - 1)).getAsInt();
            double percent = level == steps.size() ? 100 : Math.min(100, count * 100.0 / next);
            result.add(obj("eventName", str(medal, "eventName"), "image", "ic_" + str(medal, "badge") + "_" + level,
                    "level", level, "description", str(medal, "description"), "progress", Math.min(count, next) + "/" + next,
                    "percent", percent));
        }
        return result;
    }

    // --- passwords ---

    private static String hash(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(derive(password, salt));
    }

    private static boolean passwordMatches(PickRollServer.State state, JsonObject user, String password) {
        String stored = state.passwords.get(user.get("_id").getAsString());
        if (stored == null) return false;
        String[] parts = stored.split(":");
        return MessageDigest.isEqual(Base64.getDecoder().decode(parts[1]), derive(password, Base64.getDecoder().decode(parts[0])));
    }

    private static byte[] derive(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // --- places ---

    private static String cityDescription(JsonObject city) {
        return str(city, "name") + ", " + str(city, "region") + ", " + str(city, "country");
    }

    private static JsonObject component(String name, String... types) {
        // short_name repeats long_name, while in the real API it is often an abbreviation, such as
        // a country's two-letter code.
        return obj("long_name", name, "short_name", name, "types", types);
    }

    // --- JSON ---

    private static PickRollServer.Reply ok() {
        return PickRollServer.Reply.ok(obj("success", true, "status", 200));
    }

    private static boolean bool(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean() && value.getAsBoolean();
    }

    private static String normalEmail(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    /** Keeps a coordinate as a number; text that isn't one (the app may send "") removes it. */
    private static void putCoordinate(JsonObject into, String key, String value) {
        try {
            into.addProperty(key, Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            into.remove(key);
        }
    }
}
