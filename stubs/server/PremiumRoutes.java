/*
 * Part of the stand-in server (see PickRollServer): the premium ("freemium") API under /api/v1,
 * i.e. every call of FreemiumApi plus the token refresh of getNewToken: subscriptions, seasons,
 * the season ranking, prizes and ranked matches. Callers send Authorization: Bearer <the session
 * token>; error bodies are {code, error} (toAPIErrorBodyDTO). From data.json: "premiumSeasons"
 * (name and start day, repeating every year; "premiumPastSeasons" of them are listed before the
 * current one), "premiumPrizes" (by ranking position, for one season name or for all),
 * "premiumTeams" (the two team names the app knows), "premiumSubscriptionDays",
 * "premiumWeeklyMatches" (matches a user may play in a week) and "premiumReportHours".
 *
 * Kept on the user document: premium_user_id (int, so that state.token carries it) and
 *   premiumSubscription{id (int), name, surname, email, createdAt, expiresAt (epoch millis)}.
 * A ranked match (state.matches, by its number as string):
 *   {id (int), title, description, start (epoch millis), structure_id, lat, lng, owner (user _id),
 *    max_partecipants, season_id, teams[{id (int), name}], partecipants[{user (_id), team_id}],
 *    reports[{user (_id), team_winner_id, valutations{userId: fame points 0..100}}], created_at}
 * A match is completed once every participant has sent a report, or when the report window
 * ("premiumReportHours" after the start) is over and at least one report came; its winner is the
 * team most reports name (none on a tie), and each participant scores the average of the fame
 * points received. A user's season points are the sum of those scores over completed matches.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.PickRollServer.Call;
import server.PickRollServer.Reply;
import server.PickRollServer.State;

import static server.PickRollServer.iso;
import static server.PickRollServer.num;
import static server.PickRollServer.obj;
import static server.PickRollServer.str;

final class PremiumRoutes {
    private static final String API = "/api/v1";
    private static final int PAGE_SIZE = 20;
    private static final long HOUR = 3600_000L;
    /** Seasons start at midnight and weeks are counted in the app's time zone. */
    private static final ZoneId ROME = ZoneId.of("Europe/Rome");

    /** A premium route's work, given the caller. */
    private interface Handler {
        Reply handle(Call call, JsonObject user) throws Exception;
    }

    /** An error answer thrown from deep inside a handler. */
    private static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final transient Reply reply;

        Failure(int status, int code, String error) {
            super(error, null, false, false);
            reply = Reply.of(status, obj("code", code, "error", error));
        }
    }

    private PremiumRoutes() {
    }

    static void register(PickRollServer server) {
        State state = server.state;

        // --- subscriptions ---

        serve(server, "GET", "/subscriptions/is-premium", false, (call, user) -> {
            String other = call.query("pick_roll_id");
            JsonObject who = other == null || other.isEmpty() ? user : state.users.get(other);
            return ok(active(who));
        });

        // Creates the subscription, or extends a running one; server_token is the session token
        // that now carries premium_user_id (the app stores it as its token).
        serve(server, "POST", "/subscriptions", false, (call, user) -> {
            JsonObject body = call.json();
            long now = System.currentTimeMillis();
            if (!user.has("premium_user_id")) user.addProperty("premium_user_id", state.newNumber());
            JsonObject sub = user.has("premiumSubscription") ? user.getAsJsonObject("premiumSubscription") : null;
            long from = sub == null ? now : Math.max(now, sub.get("expiresAt").getAsLong());
            if (sub == null) {
                sub = obj("id", state.newNumber(), "createdAt", now);
                user.add("premiumSubscription", sub);
            }
            sub.addProperty("name", orElse(str(body, "name"), str(user, "name")));
            sub.addProperty("surname", orElse(str(body, "surname"), str(user, "surname")));
            sub.addProperty("email", orElse(str(body, "email"), str(user, "email")));
            sub.addProperty("expiresAt", from + (long) num(state.data, "premiumSubscriptionDays") * 24 * HOUR);
            return tokenReply(state, user);
        });

        // 405 (not premium) for a user who never subscribed: the edit screen locks on it.
        serve(server, "GET", "/subscriptions", false, (call, user) -> {
            JsonObject sub = user.getAsJsonObject("premiumSubscription");
            if (sub == null) throw new Failure(403, 405, "Utente non premium");
            return ok(obj("id", sub.get("id"), "pick_roll_id", str(user, "_id"), "name", str(sub, "name"),
                    "surname", str(sub, "surname"), "is_lifetime", false, "expires_at", iso(sub.get("expiresAt").getAsLong()),
                    "is_active", active(user)));
        });

        // getNewToken: the old token comes as Bearer and in the body; any non-2xx means "no new token".
        server.open("POST", API + "/subscriptions/refresh-token", call -> {
            JsonObject user = null;
            for (String token : bearers(call)) if (user == null) user = state.userOf(token);
            if (user == null) user = state.userOf(str(call.json(), "premiumToken"));
            if (user == null) return Reply.of(401, obj("code", 401, "error", "Token non valido"));
            if (!user.has("premium_user_id")) return Reply.of(403, obj("code", 405, "error", "Utente non premium"));
            return tokenReply(state, user);
        });

        // --- seasons, ranking, prizes ---

        serve(server, "GET", "/season", false, (call, user) -> {
            Season current = Season.at(state, System.currentTimeMillis());
            List<Season> seasons = new ArrayList<>(List.of(current));
            if (!"true".equals(call.query("current"))) {
                for (int i = 0; i < num(state.data, "premiumPastSeasons"); i++) seasons.add(0, Season.at(state, seasons.get(0).start - 1));
            }
            JsonArray list = new JsonArray();
            for (Season season : seasons) list.add(season.dto());
            return ok(list);
        });

        serve(server, "GET", "/ranking/{seasonId}", false, (call, user) -> {
            Season season = Season.byId(state, call.param("seasonId"));
            List<JsonObject> rows = ranking(state, call, season);
            int page = Math.max(1, (int) call.queryDouble("page_index", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) list.add(rows.get(i));
            JsonElement self = JsonNull.INSTANCE;
            if ("true".equals(call.query("with_self_position"))) {
                for (JsonObject row : rows) {
                    if (str(row.getAsJsonObject("user"), "pick_roll_id").equals(str(user, "_id"))) self = row;
                }
            }
            JsonObject data = obj("ranking", list);
            data.add("user_self_position", self);
            return ok(data);
        });

        serve(server, "GET", "/prizes", false, (call, user) -> {
            Season season = Season.byId(state, call.query("season_id"));
            JsonArray list = new JsonArray();
            for (JsonObject prize : prizes(state, season)) {
                list.add(obj("title", str(prize, "title"), "description", str(prize, "description"), "imageUrl", image(call, prize)));
            }
            return ok(list);
        });

        // --- ranked matches ---

        serve(server, "GET", "/match", false, (call, user) -> {
            long now = System.currentTimeMillis();
            String structureId = call.query("structure_id");
            double lat = call.queryDouble("lat", Double.NaN), lng = call.queryDouble("lng", Double.NaN);
            if (structureId == null && (Double.isNaN(lat) || Double.isNaN(lng))) throw new Failure(400, 121, "Indica una posizione o una struttura");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : state.matches.values()) {
                // Upcoming ones and those still in their report window (the app marks completed ones ended).
                if (m.get("start").getAsLong() < now - reportWindow(state)) continue;
                if (structureId != null ? structureId.equals(str(m, "structure_id"))
                        : PickRollServer.distanceKm(lat, lng, num(m, "lat"), num(m, "lng")) <= PlaceRoutes.NEAR_KM) found.add(m);
            }
            found.sort(structureId != null ? Comparator.comparingLong(m -> m.get("start").getAsLong())
                    : Comparator.comparingDouble(m -> PickRollServer.distanceKm(lat, lng, num(m, "lat"), num(m, "lng"))));
            JsonArray list = new JsonArray();
            for (JsonObject m : found) list.add(matchDto(state, m, user, now));
            return ok(list);
        });

        serve(server, "POST", "/match", true, (call, user) -> {
            JsonObject body = call.json();
            long now = System.currentTimeMillis();
            JsonObject structure = state.structures.get(str(body, "structure_id"));
            if (structure == null) throw new Failure(404, 104, "Struttura non trovata");
            long start = checkForm(state, body, user, now);
            if (weekMatches(state, user, start, null) >= num(state.data, "premiumWeeklyMatches")) {
                throw new Failure(409, 111, "Hai raggiunto il numero massimo di partite classificate della settimana");
            }
            int id = state.newNumber();
            JsonArray teams = new JsonArray();
            for (JsonElement name : state.data.getAsJsonArray("premiumTeams")) teams.add(obj("id", state.newNumber(), "name", name.getAsString()));
            JsonArray partecipants = new JsonArray();
            // The organiser plays in the first team (the app won't offer them to leave it).
            partecipants.add(obj("user", str(user, "_id"), "team_id", teams.get(0).getAsJsonObject().get("id")));
            JsonObject m = obj("id", id, "title", str(body, "title"), "description", str(body, "description"), "start", start,
                    "structure_id", str(structure, "_id"), "lat", num(structure, "lat"), "lng", num(structure, "lng"),
                    "owner", str(user, "_id"), "max_partecipants", (int) num(body, "max_partecipants"),
                    "season_id", Season.at(state, start).id, "teams", teams, "partecipants", partecipants,
                    "reports", new JsonArray(), "created_at", now);
            state.matches.put(String.valueOf(id), m);
            if (user.has("gamificationGoals")) state.award(str(user, "_id"), "promotoreCounter");
            return ok(obj("id", id, "title", str(m, "title")));
        });

        // getRankedMatchById and getRankedMatchDetails share this path: the answer has both shapes.
        serve(server, "GET", "/match/{matchId}", false, (call, user) ->
                ok(matchDto(state, match(state, call), user, System.currentTimeMillis())));

        serve(server, "PUT", "/match/{matchId}", true, (call, user) -> {
            JsonObject m = match(state, call);
            long now = System.currentTimeMillis();
            owned(m, user, "modificare");
            open(m, now);
            JsonObject body = call.json();
            long start = checkForm(state, body, user, now);
            int max = (int) num(body, "max_partecipants");
            for (JsonElement team : m.getAsJsonArray("teams")) {
                if (teamSize(m, team.getAsJsonObject().get("id").getAsInt()) > max / 2) {
                    throw new Failure(409, 120, "Ci sono già più partecipanti dei posti indicati");
                }
            }
            m.addProperty("title", str(body, "title"));
            m.addProperty("description", str(body, "description"));
            m.addProperty("start", start);
            m.addProperty("max_partecipants", max);
            m.addProperty("season_id", Season.at(state, start).id);
            return ok(matchDto(state, m, user, now));
        });

        serve(server, "DELETE", "/match/{matchId}", true, (call, user) -> {
            JsonObject m = match(state, call);
            owned(m, user, "eliminare");
            open(m, System.currentTimeMillis());
            state.matches.remove(str(m, "id"));
            return ok(true);
        });

        // Joining the other team moves the caller; 120 = the match is full, 124 = that team is.
        serve(server, "POST", "/match/{matchId}/join", true, (call, user) -> {
            JsonObject m = match(state, call);
            long now = System.currentTimeMillis();
            open(m, now);
            int teamId = (int) num(call.json(), "team_partecipant_id");
            if (!teamIds(m).contains(teamId)) throw new Failure(404, 121, "Squadra non trovata");
            JsonObject mine = partecipant(m, str(user, "_id"));
            if (mine != null && mine.get("team_id").getAsInt() == teamId) return ok(matchDto(state, m, user, now));
            if (mine == null && m.getAsJsonArray("partecipants").size() >= num(m, "max_partecipants")) {
                throw new Failure(409, 120, "Non ci sono più posti disponibili");
            }
            if (teamSize(m, teamId) >= (int) num(m, "max_partecipants") / 2) throw new Failure(409, 124, "La squadra è al completo");
            if (mine == null && weekMatches(state, user, m.get("start").getAsLong(), m) >= num(state.data, "premiumWeeklyMatches")) {
                throw new Failure(409, 111, "Hai raggiunto il numero massimo di partite classificate della settimana");
            }
            if (mine == null) {
                m.getAsJsonArray("partecipants").add(obj("user", str(user, "_id"), "team_id", teamId));
                // The organiser hears of each new player (a Premium notification opens the match).
                state.notify(str(m, "owner"), "premium", str(user, "_id"), str(m, "id"),
                        PickRollServer.fullName(user) + " partecipa alla tua partita classificata " + str(m, "title"));
            } else mine.addProperty("team_id", teamId);
            return ok(matchDto(state, m, user, now));
        });

        serve(server, "POST", "/match/{matchId}/disjoin", true, (call, user) -> {
            JsonObject m = match(state, call);
            long now = System.currentTimeMillis();
            open(m, now);
            JsonObject mine = partecipant(m, str(user, "_id"));
            if (mine == null) throw new Failure(400, 121, "Non partecipi a questa partita");
            if (str(m, "owner").equals(str(user, "_id"))) throw new Failure(400, 121, "L'organizzatore non può lasciare la partita");
            m.getAsJsonArray("partecipants").remove(mine);
            return ok(matchDto(state, m, user, now));
        });

        // One report per participant, after the start; 125 = the match is already closed.
        serve(server, "POST", "/match/{matchId}/evaluation", true, (call, user) -> {
            JsonObject m = match(state, call);
            long now = System.currentTimeMillis();
            String me = str(user, "_id");
            if (completed(state, m, now) || now > m.get("start").getAsLong() + reportWindow(state)) {
                throw new Failure(409, 125, "La partita è chiusa");
            }
            if (now < m.get("start").getAsLong()) throw new Failure(400, 121, "La partita non è ancora iniziata");
            if (partecipant(m, me) == null) throw new Failure(400, 121, "Non hai partecipato a questa partita");
            if (report(m, me) != null) throw new Failure(400, 121, "Hai già inviato il report di questa partita");
            JsonObject body = call.json();
            int winner = (int) num(body, "team_winner_id");
            if (!teamIds(m).contains(winner)) throw new Failure(400, 121, "Indica la squadra vincente");
            JsonObject valutations = new JsonObject();
            JsonArray given = body.has("valutations_users") && body.get("valutations_users").isJsonArray()
                    ? body.getAsJsonArray("valutations_users") : new JsonArray();
            for (JsonElement each : given) {
                JsonObject v = each.getAsJsonObject();
                String who = partecipantId(state, m, v);
                double fame = num(v, "fame_point");
                if (who == null || who.equals(me)) throw new Failure(400, 121, "Puoi valutare solo gli altri partecipanti");
                if (fame < 0 || fame > 100) throw new Failure(400, 121, "I punti fama vanno da 0 a 100");
                valutations.addProperty(who, (int) fame);
            }
            m.getAsJsonArray("reports").add(obj("user", me, "team_winner_id", winner, "valutations", valutations));
            return ok(matchDto(state, m, user, now));
        });
    }

    // --- calls and answers ---

    /**
     * A route of this API: the Bearer token must be valid (else HTTP 401 {code 401}) and current
     * (else HTTP 400 {code 401}, on which the app's interceptor refreshes it and retries); with
     * premium, the caller's subscription must be running (else {code 405}).
     */
    private static void serve(PickRollServer server, String method, String path, boolean premium, Handler handler) {
        State state = server.state;
        server.open(method, API + path, call -> {
            try {
                JsonObject user = null;
                String token = null;
                for (String each : bearers(call)) {
                    if (user == null && (user = state.userOf(each)) != null) token = each;
                }
                if (user == null) throw new Failure(401, 401, "Token non valido");
                // Issued before the subscription (or another one): it lacks the premium_user_id the user now has.
                JsonElement inToken = State.payload(token).get("premium_user_id");
                if (user.has("premium_user_id") && !user.get("premium_user_id").equals(inToken)) {
                    throw new Failure(400, 401, "Token scaduto");
                }
                if (premium && !active(user)) throw new Failure(403, 405, "Utente non premium");
                return handler.handle(call, user);
            } catch (Failure failure) {
                return failure.reply;
            }
        });
    }

    private static List<String> bearers(Call call) {
        List<String> tokens = new ArrayList<>();
        List<String> headers = call.exchange.getRequestHeaders().get("Authorization");
        if (headers != null) {
            for (String header : headers) if (header.startsWith("Bearer ")) tokens.add(header.substring(7).trim());
        }
        return tokens;
    }

    private static Reply ok(Object data) {
        return Reply.ok(obj("code", 200, "data", data));
    }

    /** CreatePremiumSubscriptionResponse, with a fresh session token. */
    private static Reply tokenReply(State state, JsonObject user) {
        JsonObject sub = user.getAsJsonObject("premiumSubscription");
        return ok(obj("premium_user_id", user.get("premium_user_id"),
                "subscription_expires_at", sub == null ? "" : iso(sub.get("expiresAt").getAsLong()),
                "server_token", state.token(user)));
    }

    private static boolean active(JsonObject user) {
        JsonObject sub = user == null ? null : user.getAsJsonObject("premiumSubscription");
        return sub != null && sub.get("expiresAt").getAsLong() > System.currentTimeMillis();
    }

    private static String orElse(String value, String fallback) {
        return value.isBlank() ? fallback : value;
    }

    // --- seasons and prizes ---

    /** A season: a name of data.json's premiumSeasons in one year, from its start day to the next one's. */
    private static final class Season {
        final int id;
        final String name;
        final long start;
        final long end;

        private Season(State state, int year, int index) {
            JsonArray templates = state.data.getAsJsonArray("premiumSeasons");
            id = year * 10 + index + 1;
            name = str(templates.get(index).getAsJsonObject(), "season");
            start = startOf(templates, year, index);
            long next = Long.MAX_VALUE;
            for (int y = year; y <= year + 1; y++) {
                for (int i = 0; i < templates.size(); i++) {
                    long s = startOf(templates, y, i);
                    if (s > start) next = Math.min(next, s);
                }
            }
            end = next - 1;
        }

        private static long startOf(JsonArray templates, int year, int index) {
            String[] monthDay = str(templates.get(index).getAsJsonObject(), "start").split("-");
            return LocalDate.of(year, Integer.parseInt(monthDay[0]), Integer.parseInt(monthDay[1]))
                    .atStartOfDay(ROME).toInstant().toEpochMilli();
        }

        /** The season an instant falls in. */
        static Season at(State state, long millis) {
            JsonArray templates = state.data.getAsJsonArray("premiumSeasons");
            int year = Instant.ofEpochMilli(millis).atZone(ROME).getYear();
            int bestYear = 0, bestIndex = -1;
            long best = Long.MIN_VALUE;
            for (int y = year - 1; y <= year; y++) {
                for (int i = 0; i < templates.size(); i++) {
                    long s = startOf(templates, y, i);
                    if (s <= millis && s > best) {
                        best = s;
                        bestYear = y;
                        bestIndex = i;
                    }
                }
            }
            return new Season(state, bestYear, bestIndex);
        }

        /** The season of an id (year * 10 + its place in premiumSeasons, from 1); 404 {code 104} for none. */
        static Season byId(State state, String id) throws Failure {
            try {
                int n = Integer.parseInt(id);
                if (n / 10 >= 2000 && n % 10 >= 1 && n % 10 <= state.data.getAsJsonArray("premiumSeasons").size()) {
                    return new Season(state, n / 10, n % 10 - 1);
                }
            } catch (NumberFormatException e) {
                // not a season
            }
            throw new Failure(404, 104, "Stagione non trovata");
        }

        JsonObject dto() {
            return obj("id", id, "season", name, "start_time", iso(start), "end_time", iso(end));
        }
    }

    /** The prizes of a season by position: those of premiumPrizes for its name or for every season. */
    private static List<JsonObject> prizes(State state, Season season) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement each : state.data.getAsJsonArray("premiumPrizes")) {
            JsonObject prize = each.getAsJsonObject();
            if (!prize.has("season") || str(prize, "season").equals(season.name)) list.add(prize);
        }
        list.sort(Comparator.comparingDouble(p -> num(p, "position")));
        return list;
    }

    /** A prize's picture: null for none, a /files/ name of this server as its URL. */
    private static String image(Call call, JsonObject prize) {
        String url = str(prize, "imageUrl");
        if (url.isEmpty()) return null;
        return url.startsWith("/files/") ? call.fileUrl(url.substring(7)) : url;
    }

    /** The season's ranking rows, best first: the points are the sum of the scores of completed matches. */
    private static List<JsonObject> ranking(State state, Call call, Season season) {
        long now = System.currentTimeMillis();
        Map<String, Integer> points = new LinkedHashMap<>();
        for (JsonObject m : state.matches.values()) {
            if (num(m, "season_id") != season.id || !completed(state, m, now)) continue;
            for (JsonElement p : m.getAsJsonArray("partecipants")) {
                String user = str(p.getAsJsonObject(), "user");
                if (state.users.containsKey(user)) points.merge(user, score(m, user), Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(points.entrySet());
        sorted.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        List<JsonObject> prizes = prizes(state, season);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < sorted.size(); i++) {
            JsonObject user = state.users.get(sorted.get(i).getKey());
            String prize = null;
            for (JsonObject p : prizes) if (num(p, "position") == i + 1) prize = image(call, p);
            rows.add(obj("id", premiumId(user), "point", sorted.get(i).getValue(), "type", "fame_point", "position", i + 1,
                    "prize_image_url", prize, "user", obj("id", premiumId(user), "pick_roll_id", str(user, "_id"),
                            "name", str(user, "name"), "surname", str(user, "surname"), "profile_picture", str(user, "profilePicture"))));
        }
        return rows;
    }

    private static int premiumId(JsonObject user) {
        return (int) num(user, "premium_user_id");
    }

    // --- matches ---

    private static JsonObject match(State state, Call call) throws Failure {
        JsonObject m = state.matches.get(call.param("matchId"));
        if (m == null) throw new Failure(404, 122, "Partita non trovata");
        return m;
    }

    private static void owned(JsonObject m, JsonObject user, String what) throws Failure {
        if (!str(m, "owner").equals(str(user, "_id"))) throw new Failure(403, 121, "Solo l'organizzatore può " + what + " la partita");
    }

    /** Teams change only before the start (125 = closed). */
    private static void open(JsonObject m, long now) throws Failure {
        if (now > m.get("start").getAsLong()) throw new Failure(409, 125, "La partita è chiusa");
    }

    /** Checks the title, start and size of a create or update body; the start in epoch millis. */
    private static long checkForm(State state, JsonObject body, JsonObject user, long now) throws Failure {
        long start;
        try {
            start = Instant.parse(str(body, "start_time")).toEpochMilli();
        } catch (RuntimeException e) {
            throw new Failure(400, 121, "Data di inizio non valida");
        }
        int max = (int) num(body, "max_partecipants");
        if (str(body, "title").isBlank()) throw new Failure(400, 121, "Indica il nome della partita");
        if (max < 2 || max % 2 != 0) throw new Failure(400, 121, "Numero di partecipanti non valido");
        if (start < now) throw new Failure(400, 121, "La partita non può iniziare nel passato");
        if (start > user.getAsJsonObject("premiumSubscription").get("expiresAt").getAsLong()) {
            throw new Failure(400, 121, "La partita deve iniziare prima della scadenza dell'abbonamento");
        }
        return start;
    }

    private static long reportWindow(State state) {
        return (long) (num(state.data, "premiumReportHours") * HOUR);
    }

    /** How many matches the user plays in the week of this start, leaving out one match. */
    private static int weekMatches(State state, JsonObject user, long start, JsonObject except) {
        int count = 0;
        for (JsonObject m : state.matches.values()) {
            if (m != except && partecipant(m, str(user, "_id")) != null && week(m.get("start").getAsLong()) == week(start)) count++;
        }
        return count;
    }

    private static int week(long millis) {
        LocalDate day = Instant.ofEpochMilli(millis).atZone(ROME).toLocalDate();
        return day.get(IsoFields.WEEK_BASED_YEAR) * 100 + day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    private static List<Integer> teamIds(JsonObject m) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement team : m.getAsJsonArray("teams")) ids.add(team.getAsJsonObject().get("id").getAsInt());
        return ids;
    }

    private static int teamSize(JsonObject m, int teamId) {
        int size = 0;
        for (JsonElement p : m.getAsJsonArray("partecipants")) if (p.getAsJsonObject().get("team_id").getAsInt() == teamId) size++;
        return size;
    }

    private static JsonObject partecipant(JsonObject m, String userId) {
        for (JsonElement p : m.getAsJsonArray("partecipants")) if (str(p.getAsJsonObject(), "user").equals(userId)) return p.getAsJsonObject();
        return null;
    }

    /** The participant a valutation names, by pick_roll_id or else premium_user_id; null for none. */
    private static String partecipantId(State state, JsonObject m, JsonObject v) {
        for (JsonElement each : m.getAsJsonArray("partecipants")) {
            String id = str(each.getAsJsonObject(), "user");
            if (id.equals(str(v, "pick_roll_id"))) return id;
            if (str(v, "pick_roll_id").isEmpty() && num(v, "premium_user_id") != 0 && num(state.users.get(id), "premium_user_id") == num(v, "premium_user_id")) return id;
        }
        return null;
    }

    private static JsonObject report(JsonObject m, String userId) {
        for (JsonElement r : m.getAsJsonArray("reports")) if (str(r.getAsJsonObject(), "user").equals(userId)) return r.getAsJsonObject();
        return null;
    }

    private static boolean completed(State state, JsonObject m, long now) {
        int reports = m.getAsJsonArray("reports").size();
        return reports > 0 && (reports >= m.getAsJsonArray("partecipants").size()
                || now > m.get("start").getAsLong() + reportWindow(state));
    }

    /** The average of the fame points a participant received; 0 for none. */
    private static int score(JsonObject m, String userId) {
        int sum = 0, count = 0;
        for (JsonElement r : m.getAsJsonArray("reports")) {
            JsonObject valutations = r.getAsJsonObject().getAsJsonObject("valutations");
            if (valutations.has(userId)) {
                sum += valutations.get(userId).getAsInt();
                count++;
            }
        }
        return count == 0 ? 0 : Math.round((float) sum / count);
    }

    /** The team most reports name the winner, or null (also on a tie). */
    private static JsonElement winner(JsonObject m) {
        Map<Integer, Integer> votes = new LinkedHashMap<>();
        for (JsonElement r : m.getAsJsonArray("reports")) votes.merge(r.getAsJsonObject().get("team_winner_id").getAsInt(), 1, Integer::sum);
        int best = 0, bestTeam = -1;
        for (Map.Entry<Integer, Integer> e : votes.entrySet()) {
            if (e.getValue() > best) {
                best = e.getValue();
                bestTeam = e.getKey();
            } else if (e.getValue() == best) {
                bestTeam = -1;
            }
        }
        for (JsonElement team : m.getAsJsonArray("teams")) if (team.getAsJsonObject().get("id").getAsInt() == bestTeam) return team;
        return JsonNull.INSTANCE;
    }

    /** A match as RankedMatchDetailsDTO, which also holds every field of SearchNearbyRankedMatches.RankedMatchDTO. */
    private static JsonObject matchDto(State state, JsonObject m, JsonObject caller, long now) {
        boolean completed = completed(state, m, now);
        long start = m.get("start").getAsLong();
        JsonArray partecipants = new JsonArray();
        for (JsonElement each : m.getAsJsonArray("partecipants")) {
            JsonObject p = each.getAsJsonObject();
            JsonObject user = state.users.get(str(p, "user"));
            partecipants.add(obj("premium_user_id", premiumId(user), "name", str(user, "name"), "surname", str(user, "surname"),
                    "email", str(user, "email"), "pick_roll_id", str(p, "user"), "team_id", p.get("team_id"),
                    "profile_picture", str(user, "profilePicture"), "score", completed ? score(m, str(p, "user")) : 0));
        }
        JsonObject structure = state.structures.get(str(m, "structure_id"));
        JsonArray photos = new JsonArray();
        if (structure != null && structure.has("photos")) {
            for (JsonElement photo : structure.getAsJsonArray("photos")) photos.add(str(photo.getAsJsonObject(), "path"));
        }
        String type = str(structure, "type");
        JsonObject dto = obj("id", m.get("id"), "title", str(m, "title"), "description", str(m, "description"),
                "structure", obj("structure_id", str(m, "structure_id"), "lat", structure == null ? num(m, "lat") : num(structure, "lat"),
                        "lng", structure == null ? num(m, "lng") : num(structure, "lng"), "name", str(structure, "name"), "photos", photos,
                        "type", type.equals("gym") ? "GYM" : type.equals("arena") ? "ARENA" : "STREET"),
                "start_time", iso(start), "owner_id", premiumId(state.users.get(str(m, "owner"))),
                "season", Season.at(state, start).dto(), "partecipants", partecipants, "max_partecipants", m.get("max_partecipants"),
                "team", m.get("teams"),
                "report_enabled", !completed && now >= start && now <= start + reportWindow(state),
                "user_already_sent_report", report(m, str(caller, "_id")) != null, "is_completed", completed);
        dto.add("team_winner", completed ? winner(m) : JsonNull.INSTANCE);
        return dto;
    }
}
