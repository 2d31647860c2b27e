/*
 * Part of the stand-in server (see PickRollServer): the FIP 3x3 API (FIP3x3Api, paths
 * /api/np2/ply/...) and the 3x3 ranking (FIP3x3RankingApi, GET /external/leaguedata/). Neither
 * sends a token: callers name themselves by pick_and_roll_id or player_id, and errors answer
 * {message, errors:[text]} with 403/404/422, which the repositories throw as ErrorResponse.
 *
 * Reference data (data.json): fip3x3_events (dates as days from today), fip3x3_tournaments,
 * fip3x3_players (federation players, not paired), fip3x3_teams and fip3x3_matches (past results:
 * group matches name their group and two entries; final-stage matches name level and position,
 * their teams follow from the standings). Groups, standings, the board and the ranking are
 * computed from the matches.
 *
 * A team document in state.teams (by id; the data file's teams are copied in at start):
 * {id, name, logo_url (URL or null), privacy, captain_id (player id), slots [5 × null | {player_id,
 *  state "pending"|"active"}], created_at, updated_at, entries [{id, tournament_id, players [player
 *  ids], created_at}]}. An entry is the team's inscription to a tournament (the app's TeamX / team_id).
 * Players come from state.players (PairingRoutes' contract: keyed by pick-and-roll id, the player
 * under "player") and from fip3x3_players.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import server.PickRollServer.Call;
import server.PickRollServer.Part;
import server.PickRollServer.Reply;
import server.PickRollServer.State;

import static server.PickRollServer.contains;
import static server.PickRollServer.num;
import static server.PickRollServer.obj;
import static server.PickRollServer.str;

final class Fip3x3Routes {
    private static final String P = "/api/np2/ply";
    private static final int SLOTS = 5;
    private static final int RANKING_PAGE = 20;
    private static final ZoneId ROME = ZoneId.of("Europe/Rome");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String NOT_PAIRED = "Il tuo profilo non è ancora associato a un giocatore FIP 3x3";

    static void register(PickRollServer server) {
        State state = server.state;
        loadDataTeams(state);

        // Every event (nearest first) or, with a position, those within radius km of it.
        server.open("GET", P + "/evento", call -> {
            double lat = call.queryDouble("lat", Double.NaN), lng = call.queryDouble("lng", Double.NaN);
            double radius = call.queryDouble("radius", Double.NaN);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject e : list(state, "fip3x3_events")) {
                if (Double.isNaN(lat) || Double.isNaN(lng) || Double.isNaN(radius) || distance(e, lat, lng) <= radius) found.add(e);
            }
            if (!Double.isNaN(lat) && !Double.isNaN(lng)) found.sort(Comparator.comparingDouble(e -> distance(e, lat, lng)));
            else found.sort(Comparator.comparing(e -> eventStart(e)));
            JsonArray reply = new JsonArray();
            for (JsonObject e : found) reply.add(event(e));
            return Reply.ok(reply);
        });

        server.open("GET", P + "/evento/{eventId}", call -> {
            JsonObject e = byId(list(state, "fip3x3_events"), call.param("eventId"));
            if (e == null) return error(404, "Evento non trovato");
            JsonObject info = event(e);
            JsonArray tournaments = new JsonArray();
            for (JsonObject t : list(state, "fip3x3_tournaments")) {
                if (num(t, "event_id") == num(e, "id")) tournaments.add(tournamentInfo(state, t));
            }
            info.add("tournaments", tournaments);
            return Reply.ok(info);
        });

        // One item per entry, with its enrolled players and their pick-and-roll ids.
        server.open("GET", P + "/torneo/{tournamentId}/squadre", call -> {
            JsonObject t = tournament(state, call.param("tournamentId"));
            if (t == null) return error(404, "Torneo non trovato");
            JsonArray reply = new JsonArray();
            for (Entry en : entries(state, t)) {
                JsonArray players = new JsonArray();
                for (JsonElement id : en.entry.getAsJsonArray("players")) {
                    JsonObject p = player(state, id.getAsInt());
                    String pickRollId = pickRollId(state, id.getAsInt());
                    JsonArray links = new JsonArray();
                    if (pickRollId != null) links.add(obj("pick_and_roll_id", pickRollId));
                    players.add(obj("id", id.getAsInt(), "firstname", str(p, "firstname"), "lastname", str(p, "lastname"),
                            "team_id", en.id(), "pick_and_roll_players", links));
                }
                reply.add(obj("id", en.id(), "name", str(en.team, "name"), "players", players));
            }
            return Reply.ok(reply);
        });

        // A member of a team (captain or approved) enrols in one of its entries (ChooseTeam3x3ViewModel.subscribeToTeam).
        server.open("POST", P + "/iscrizionePly", call -> {
            Map<String, String> form = fields(call);
            JsonObject me = paired(state, form.get("pick_and_roll_id"));
            if (me == null) return error(422, NOT_PAIRED);
            Entry en = entry(state, form.get("team_id"));
            if (en == null) return error(404, "Squadra non trovata");
            int id = me.get("id").getAsInt();
            if (!"active".equals(memberState(en.team, id))) {
                return error(403, "Non fai parte di questa squadra: chiedi prima al capitano di entrarci");
            }
            if (contains(en.entry.getAsJsonArray("players"), String.valueOf(id))) {
                return error(422, "Sei già iscritto al torneo con questa squadra");
            }
            JsonObject t = tournament(state, str(en.entry, "tournament_id"));
            String refused = canEnrol(state, t, me);
            if (refused == null && en.entry.getAsJsonArray("players").size() >= num(t, "max_players")) {
                refused = "La squadra ha già il numero massimo di giocatori per questo torneo";
            }
            if (refused != null) return error(422, refused);
            en.entry.getAsJsonArray("players").add(id);
            return Reply.ok(obj("message", "Iscrizione al torneo completata"));
        });

        // A new team with the caller as captain; a tournament_id (the app may send "") also inscribes it with the captain.
        server.open("POST", P + "/squadra", call -> {
            Map<String, Part> parts = call.parts();
            JsonObject me = paired(state, text(parts, "pick_and_roll_id"));
            if (me == null) return error(422, NOT_PAIRED);
            String name = text(parts, "name").trim();
            if (name.isEmpty()) return error(422, "Il nome della squadra è obbligatorio");
            String tournamentId = text(parts, "tournament_id").trim();
            JsonObject t = null;
            if (!tournamentId.isEmpty()) {
                t = tournament(state, tournamentId);
                if (t == null) return error(404, "Torneo non trovato");
                String refused = canEnrol(state, t, me);
                if (refused == null) refused = tournamentFull(state, t);
                if (refused != null) return error(422, refused);
            }
            Part logo = parts.get("logo_file");
            int id = state.newNumber();
            JsonArray slots = new JsonArray();
            for (int i = 0; i < SLOTS; i++) slots.add(JsonNull.INSTANCE);
            Integer privacy = toInt(text(parts, "privacy"));
            JsonObject team = obj("id", id, "name", name,
                    "logo_url", logo != null && logo.bytes.length > 0 ? call.fileUrl(state.keepFile(logo)) : null,
                    "privacy", privacy == null ? 1 : privacy, "captain_id", me.get("id").getAsInt(), "slots", slots,
                    "created_at", now(), "updated_at", now(), "entries", new JsonArray());
            state.teams.put(String.valueOf(id), team);
            if (t != null) addEntry(state, team, t, me.get("id").getAsInt());
            return Reply.ok(obj("message", "Squadra creata", "data", uniqueTeam(team)));
        });

        // The player with the entries he is enrolled in (the app keeps those of open tournaments to come).
        server.open("GET", P + "/squadra", call -> {
            Integer id = toInt(call.query("player_id"));
            JsonObject p = id == null ? null : player(state, id);
            if (p == null) return error(404, "Giocatore non trovato");
            JsonObject item = p.deepCopy();
            JsonArray teams = new JsonArray();
            Map<String, Tourney> results = new HashMap<>();
            for (JsonObject team : state.teams.values()) {
                for (JsonElement el : team.getAsJsonArray("entries")) {
                    JsonObject entry = el.getAsJsonObject();
                    if (!contains(entry.getAsJsonArray("players"), String.valueOf(id))) continue;
                    JsonObject t = tournament(state, str(entry, "tournament_id"));
                    Tourney r = results.computeIfAbsent(str(t, "id"), k -> new Tourney(state, t));
                    JsonObject view = entryTeam(team, entry, r);
                    view.remove("logo");
                    view.addProperty("logo_url", str(team, "logo_url"));
                    view.add("unique_team_id", team.get("id"));
                    view.add("unique_team", uniqueTeam(team));
                    view.add("tournament", tournamentBase(state, t));
                    view.add("pivot", obj("player_id", id, "team_id", entry.get("id"), "leader", num(team, "captain_id") == id ? 1 : 0,
                            "approved", 1, "validated", 1, "present", 0));
                    teams.add(view);
                }
            }
            item.add("teams", teams);
            JsonArray reply = new JsonArray();
            reply.add(item);
            return Reply.ok(reply);
        });

        // The teams of the caller; onlyActive=1 leaves out those where his request is still pending.
        server.open("GET", P + "/squadraU", call -> {
            JsonObject me = paired(state, call.query("pick_and_roll_id"));
            if (me == null) return error(422, NOT_PAIRED);
            boolean onlyActive = "1".equals(call.query("onlyActive"));
            JsonArray data = new JsonArray();
            for (JsonObject team : state.teams.values()) {
                String s = memberState(team, me.get("id").getAsInt());
                if (s != null && (!onlyActive || s.equals("active"))) data.add(uniqueTeam(team));
            }
            return Reply.ok(obj("message", data.size() + " squadre", "data", data));
        });

        // A request to join: the player takes a free place, pending until the captain approves.
        server.open("POST", P + "/entraInSquadra/{teamId}", call -> {
            JsonObject team = state.teams.get(call.param("teamId"));
            if (team == null) return error(404, "Squadra non trovata");
            Integer id = toInt(fields(call).get("player_id"));
            if (id == null || player(state, id) == null) return error(404, "Giocatore non trovato");
            if (memberState(team, id) != null) return error(422, "Fai già parte di questa squadra o hai già chiesto di entrarci");
            JsonArray slots = team.getAsJsonArray("slots");
            for (int i = 0; i < SLOTS; i++) {
                if (slots.get(i).isJsonNull()) {
                    slots.set(i, obj("player_id", id, "state", "pending"));
                    team.addProperty("updated_at", now());
                    return Reply.ok(obj("message", "Richiesta inviata al capitano"));
                }
            }
            return error(422, "La squadra è al completo");
        });

        // The captain and the other members, each with status active or pending.
        server.open("GET", P + "/compagni/{teamId}", call -> {
            JsonObject team = state.teams.get(call.param("teamId"));
            if (team == null) return error(404, "Squadra non trovata");
            JsonArray data = new JsonArray();
            for (int id : members(team)) {
                JsonObject p = player(state, id);
                // A member whose pairing was removed keeps his place, without a name.
                JsonObject mate = p != null ? p.deepCopy() : obj("id", id, "firstname", "", "lastname", "");
                mate.addProperty("status", memberState(team, id));
                data.add(mate);
            }
            return Reply.ok(obj("message", data.size() + " giocatori", "data", data));
        });

        server.open("POST", P + "/cap/approvazione/{captainId}/{teamId}", call -> {
            JsonObject team = state.teams.get(call.param("teamId"));
            if (team == null) return error(404, "Squadra non trovata");
            if (!str(team, "captain_id").equals(call.param("captainId"))) return error(403, "Solo il capitano può approvare i compagni");
            JsonObject slot = slot(team, toInt(fields(call).get("player_id")));
            if (slot == null) return error(404, "Il giocatore non ha chiesto di entrare in questa squadra");
            slot.addProperty("state", "active");
            team.addProperty("updated_at", now());
            return Reply.ok(obj("message", "Giocatore approvato"));
        });

        // The captain removes a member (or refuses a request).
        server.open("POST", P + "/cap/disapprovazione/{captainId}/{teamId}", call -> {
            JsonObject team = state.teams.get(call.param("teamId"));
            if (team == null) return error(404, "Squadra non trovata");
            if (!str(team, "captain_id").equals(call.param("captainId"))) return error(403, "Solo il capitano può rimuovere i compagni");
            Integer id = toInt(fields(call).get("player_id"));
            if (id != null && id == num(team, "captain_id")) return error(422, "Il capitano non può rimuovere se stesso: può eliminare la squadra");
            if (slot(team, id) == null) return error(404, "Il giocatore non fa parte di questa squadra");
            leave(state, team, id);
            return Reply.ok(obj("message", "Giocatore rimosso dalla squadra"));
        });

        // A new name and/or logo (part "logo").
        server.open("POST", P + "/aggiornamentoSquadraU/{teamId}", call -> {
            JsonObject team = state.teams.get(call.param("teamId"));
            if (team == null) return error(404, "Squadra non trovata");
            Map<String, Part> parts = call.parts();
            String name = text(parts, "name").trim();
            Part logo = parts.get("logo");
            boolean hasLogo = logo != null && logo.filename != null && logo.bytes.length > 0;
            if (name.isEmpty() && !hasLogo) return error(422, "Indica un nuovo nome o un nuovo logo");
            if (!name.isEmpty()) team.addProperty("name", name);
            if (hasLogo) team.addProperty("logo_url", call.fileUrl(state.keepFile(logo)));
            team.addProperty("updated_at", now());
            return Reply.ok(obj("message", "Squadra aggiornata", "data", uniqueTeam(team)));
        });

        // A member leaves the team; the captain can't (he deletes it instead).
        server.open("POST", P + "/rimozioneGiocatore/{teamId}", call -> {
            JsonObject team = state.teams.get(call.param("teamId"));
            if (team == null) return error(404, "Squadra non trovata");
            Integer id = toInt(fields(call).get("player_id"));
            if (id != null && id == num(team, "captain_id")) return error(422, "Il capitano non può abbandonare la squadra: può eliminarla");
            if (slot(team, id) == null) return error(404, "Non fai parte di questa squadra");
            leave(state, team, id);
            return Reply.ok(obj("message", "Hai abbandonato la squadra"));
        });

        // teamId is the entry: the captain withdraws the team from the tournament, a player only himself.
        server.open("POST", P + "/disiscrizione/{teamId}", call -> {
            Entry en = entry(state, call.param("teamId"));
            if (en == null) return error(404, "Iscrizione non trovata");
            Integer id = toInt(fields(call).get("player_id"));
            JsonObject t = tournament(state, str(en.entry, "tournament_id"));
            if (!"open".equals(str(t, "status"))) return error(422, "Il torneo è chiuso: l'iscrizione non può più essere cancellata");
            if (id != null && id == num(en.team, "captain_id")) {
                en.team.getAsJsonArray("entries").remove(en.entry);
                return Reply.ok(obj("message", "Squadra ritirata dal torneo"));
            }
            if (id == null || !en.entry.getAsJsonArray("players").remove(new JsonPrimitive(id))) {
                return error(404, "Non sei iscritto a questo torneo con questa squadra");
            }
            return Reply.ok(obj("message", "Iscrizione al torneo cancellata"));
        });

        // A team enters a tournament; with player_id (a member) that player is enrolled in the entry.
        server.open("POST", P + "/sottoscrizione/{tournamentId}", call -> {
            JsonObject t = tournament(state, call.param("tournamentId"));
            if (t == null) return error(404, "Torneo non trovato");
            Map<String, Part> parts = call.parts();
            JsonObject team = state.teams.get(text(parts, "unique_team_id").trim());
            if (team == null) return error(404, "Squadra non trovata");
            Integer id = toInt(text(parts, "player_id"));
            JsonObject p = id == null ? null : player(state, id);
            if (id != null && p == null) return error(404, "Giocatore non trovato");
            if (id != null && !"active".equals(memberState(team, id))) return error(403, "Non fai parte di questa squadra");
            for (JsonElement el : team.getAsJsonArray("entries")) {
                if (num(el.getAsJsonObject(), "tournament_id") == num(t, "id")) return error(422, "La squadra è già iscritta a questo torneo");
            }
            String refused = p != null ? canEnrol(state, t, p) : open(state, t) ? null : "Le iscrizioni a questo torneo sono chiuse";
            if (refused == null) refused = tournamentFull(state, t);
            if (refused != null) return error(422, refused);
            JsonObject entry = addEntry(state, team, t, id);
            return Reply.ok(obj("message", "Squadra iscritta al torneo",
                    "data", obj("id", entry.get("id"), "tournament_id", entry.get("tournament_id"))));
        });

        // Only the captain; a team that has played can't be deleted (its results stay).
        server.open("DELETE", P + "/cap/elimina-squadra/{captainId}/{teamId}", call -> {
            JsonObject team = state.teams.get(call.param("teamId"));
            if (team == null) return error(404, "Squadra non trovata");
            if (!str(team, "captain_id").equals(call.param("captainId"))) return error(403, "Solo il capitano può eliminare la squadra");
            for (JsonElement el : team.getAsJsonArray("entries")) {
                if (!"open".equals(str(tournament(state, str(el.getAsJsonObject(), "tournament_id")), "status"))) {
                    return error(422, "La squadra ha già giocato un torneo e non può essere eliminata");
                }
            }
            state.teams.remove(call.param("teamId"));
            return Reply.ok(obj("message", "Squadra eliminata"));
        });

        // The ranking of the teams by the points of their matches; sex m|f (from the players), order asc|desc.
        server.open("GET", "/external/leaguedata", call -> ranking(state, call));
    }

    // ---- the ranking ----

    private static Reply ranking(State state, Call call) {
        Map<Integer, Integer> points = new HashMap<>();
        Map<Integer, Map<Integer, Integer>> byCategory = new HashMap<>();
        Map<Integer, JsonObject> categories = new HashMap<>();
        Map<Integer, JsonObject> teamOfEntry = new HashMap<>();
        for (JsonObject team : state.teams.values()) {
            for (JsonElement el : team.getAsJsonArray("entries")) teamOfEntry.put(el.getAsJsonObject().get("id").getAsInt(), team);
        }
        for (JsonObject t : list(state, "fip3x3_tournaments")) {
            JsonObject c = t.getAsJsonObject("category");
            categories.put((int) num(c, "id"), c);
            for (Map.Entry<Integer, Integer> p : new Tourney(state, t).points.entrySet()) {
                JsonObject team = teamOfEntry.get(p.getKey());
                if (team == null) continue;
                int id = team.get("id").getAsInt();
                points.merge(id, p.getValue(), Integer::sum);
                byCategory.computeIfAbsent(id, k -> new HashMap<>()).merge((int) num(c, "id"), p.getValue(), Integer::sum);
            }
        }
        String sex = call.query("sex") == null ? "" : call.query("sex").trim().toUpperCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject team : state.teams.values()) {
            if (!sex.isEmpty() && !sex.equals(sex(state, team))) continue;
            int id = team.get("id").getAsInt();
            // A team's category is the one it has most points in.
            Map.Entry<Integer, Integer> best = null;
            for (Map.Entry<Integer, Integer> e : byCategory.getOrDefault(id, new HashMap<>()).entrySet()) {
                if (best == null || e.getValue() > best.getValue()) best = e;
            }
            JsonObject c = best == null ? null : categories.get(best.getKey());
            JsonArray players = new JsonArray();
            for (int p : activeMembers(team)) players.add(fullName(player(state, p)));
            JsonObject view = obj("team_id", id, "pr_id", id, "team_name", str(team, "name"), "team_photourl", team.get("logo_url"),
                    "team_season", season(), "category_id", (int) num(c, "id"), "category_name", str(c, "name"),
                    "players", players);
            rows.add(obj("team", view, "team_id", id, "category_id", (int) num(c, "id"),
                    "category_points", best == null ? 0 : best.getValue(), "total_points", points.getOrDefault(id, 0)));
        }
        boolean asc = "asc".equalsIgnoreCase(call.query("order"));
        Comparator<JsonObject> byPoints = Comparator.comparingDouble(row -> num(row, "total_points"));
        rows.sort((asc ? byPoints : byPoints.reversed())
                .thenComparing(row -> str(row.getAsJsonObject("team"), "team_name")));
        int pages = Math.max(1, (rows.size() + RANKING_PAGE - 1) / RANKING_PAGE);
        Integer asked = toInt(call.query("page"));
        int page = asked == null ? 1 : Math.max(1, asked);
        JsonArray table = new JsonArray();
        for (int i = (page - 1) * RANKING_PAGE; i < Math.min(rows.size(), page * RANKING_PAGE); i++) table.add(rows.get(i));
        return Reply.ok(obj("success", true, "message", "", "data", obj("ranking_team_table", table,
                "ranking_team_table_pagination", obj("page", page, "pages", pages, "size", RANKING_PAGE, "total", rows.size()))));
    }

    /** "M" or "F" when all the team's active players are; "X" when mixed. */
    private static String sex(State state, JsonObject team) {
        String sex = null;
        for (int id : activeMembers(team)) {
            String g = str(player(state, id), "gender").toUpperCase();
            if (sex == null) sex = g;
            else if (!sex.equals(g)) return "X";
        }
        return sex == null ? "X" : sex;
    }

    /** The season, October to September, e.g. "2026/2027". */
    private static String season() {
        LocalDate today = LocalDate.now(ROME);
        int start = today.getMonthValue() >= 10 ? today.getYear() : today.getYear() - 1;
        return start + "/" + (start + 1);
    }

    // ---- events and tournaments ----

    /** An event in the app's SeeEventsResponseItem / GetEventInfo shape; dates are days from today. */
    private static JsonObject event(JsonObject e) {
        String created = eventStart(e).minusDays(60).format(STAMP);
        return obj("id", (int) num(e, "id"), "name", str(e, "name"), "description", str(e, "description"),
                "city", str(e, "city"), "cap", str(e, "cap"), "street", str(e, "street"), "facility_name", str(e, "facility_name"),
                "location_code", str(e, "location_code"), "latitude", num(e, "latitude"), "longitude", num(e, "longitude"),
                "start", eventStart(e).format(STAMP), "end", day(e, "end_day", "end_time").format(STAMP),
                "inscription_end", inscriptionEnd(e).toString(), "status", str(e, "status"),
                "playgrounds", (int) num(e, "playgrounds"), "game_minutes", (int) num(e, "game_minutes"),
                "game_break_minutes", (int) num(e, "game_break_minutes"), "fip_event", (int) num(e, "fip_event"),
                "fiba_ranking", (int) num(e, "fiba_ranking"), "promoter_id", (int) num(e, "promoter_id"),
                "playbill", "", "event_image", "", "created_at", created, "updated_at", created);
    }

    private static LocalDateTime eventStart(JsonObject e) {
        return day(e, "start_day", "start_time");
    }

    private static LocalDateTime day(JsonObject e, String dayKey, String timeKey) {
        return LocalDate.now(ROME).plusDays((long) num(e, dayKey)).atTime(java.time.LocalTime.parse(str(e, timeKey)));
    }

    private static LocalDate inscriptionEnd(JsonObject e) {
        return LocalDate.now(ROME).plusDays((long) num(e, "inscription_end_day"));
    }

    private static double distance(JsonObject e, double lat, double lng) {
        return PickRollServer.distanceKm(lat, lng, num(e, "latitude"), num(e, "longitude"));
    }

    /** The tournament's own fields (the part SeeTeamsResponse nests in each entry). */
    private static JsonObject tournamentBase(State state, JsonObject t) {
        JsonObject e = byId(list(state, "fip3x3_events"), str(t, "event_id"));
        String created = eventStart(e).minusDays(60).format(STAMP);
        boolean oneDay = num(e, "start_day") == num(e, "end_day");
        JsonElement finalTeams = t.get("number_teams_final_stage");
        return obj("id", (int) num(t, "id"), "event_id", (int) num(t, "event_id"), "name", str(t, "name"),
                "gender", str(t, "gender"), "note", str(t, "note"), "status", str(t, "status"), "public", 1,
                "category_id", (int) num(t.getAsJsonObject("category"), "id"),
                "tournament_type_id", (int) num(t.getAsJsonObject("tournament_type"), "id"),
                "min_teams", (int) num(t, "min_teams"), "max_teams", (int) num(t, "max_teams"),
                "min_players", (int) num(t, "min_players"), "max_players", (int) num(t, "max_players"),
                "score_for_win", (int) num(t, "score_for_win"), "score_for_loss", (int) num(t, "score_for_loss"),
                "number_teams_final_stage", finalTeams == null || finalTeams.isJsonNull() ? null : finalTeams.getAsInt(),
                "board_size", (int) num(t, "number_teams_final_stage"), "final_stage_day_one", oneDay ? 1 : 0,
                "third_place_match", 0, "can_be_closed", false,
                "start_day_one", eventStart(e).format(STAMP),
                "start_day_two", day(e, "end_day", "start_time").format(STAMP),
                "created_at", created, "updated_at", created);
    }

    /** A tournament as GetEventInfo has it: with category, type, entries, groups and board. */
    private static JsonObject tournamentInfo(State state, JsonObject t) {
        Tourney r = new Tourney(state, t);
        JsonObject view = tournamentBase(state, t);
        String created = str(view, "created_at");
        JsonObject c = t.getAsJsonObject("category"), type = t.getAsJsonObject("tournament_type");
        view.add("category", obj("id", (int) num(c, "id"), "name", str(c, "name"), "sector", str(c, "sector"),
                "created_at", null, "updated_at", null));
        view.add("tournament_type", obj("id", (int) num(type, "id"), "name", str(type, "name"), "info", str(type, "info"),
                "created_at", null, "updated_at", null));
        JsonArray teams = new JsonArray();
        for (Entry en : entries(state, t)) {
            JsonObject teamX = entryTeam(en.team, en.entry, r);
            teamX.addProperty("players_count", en.entry.getAsJsonArray("players").size());
            teamX.add("unique_team_id", en.team.get("id"));
            teamX.add("unique_team", uniqueTeam(en.team));
            teams.add(teamX);
        }
        view.add("teams", teams);
        JsonArray groups = new JsonArray();
        for (String name : r.groups.keySet()) {
            int groupId = r.groupIds.get(name);
            JsonArray matches = new JsonArray(), plain = new JsonArray();
            for (JsonObject m : r.groups.get(name)) {
                matches.add(match(r, m, groupId, entryTeam(state, r, m.get("team1").getAsInt()), entryTeam(state, r, m.get("team2").getAsInt())));
                plain.add(match(r, m, groupId, m.get("team1"), m.get("team2")));
            }
            JsonObject groupX = obj("id", groupId, "name", name, "info", null, "tournament_id", (int) num(t, "id"),
                    "matches", plain, "created_at", created, "updated_at", created);
            JsonArray ranking = new JsonArray();
            int rank = 0;
            for (int[] s : r.standings.get(name)) {
                ranking.add(obj("id", s[0], "group_id", groupId, "group", groupX, "info", null, "rank", ++rank, "score", s[1],
                        "points_scored", s[2], "points_received", s[3], "points_difference", s[2] - s[3],
                        "team", entryTeam(state, r, s[0]), "created_at", created, "updated_at", created));
            }
            groups.add(obj("id", groupId, "name", name, "info", null, "tournament_id", (int) num(t, "id"), "matches", matches,
                    "ranking", ranking, "created_at", created, "updated_at", created));
        }
        view.add("groups", groups);
        JsonArray board = new JsonArray();
        for (Slot s : r.board) {
            JsonObject m = s.match;
            board.add(obj("id", m != null ? (int) num(m, "id") : (int) num(t, "id") * 100 + 50 + s.level * 10 + s.position,
                    "tournament_id", (int) num(t, "id"), "level", s.level, "position", s.position,
                    "team1", s.team1 == null ? null : entryTeam(state, r, s.team1),
                    "team2", s.team2 == null ? null : entryTeam(state, r, s.team2),
                    "baskets_team1", played(m) ? (int) num(m, "baskets_team1") : null,
                    "baskets_team2", played(m) ? (int) num(m, "baskets_team2") : null,
                    "placeholder_group_id_1", s.group1, "placeholder_group_rank_1", s.rank1,
                    "placeholder_group_id_2", s.group2, "placeholder_group_rank_2", s.rank2,
                    "playground", m == null ? null : str(m, "playground"), "time", m == null ? null : str(m, "time"),
                    "created_at", created, "updated_at", created));
        }
        view.add("board", board);
        return view;
    }

    /** A group match; team1/team2 are the team objects (Matche) or the entry ids (MatcheX). */
    private static JsonObject match(Tourney r, JsonObject m, int groupId, Object team1, Object team2) {
        boolean played = played(m);
        int b1 = (int) num(m, "baskets_team1"), b2 = (int) num(m, "baskets_team2");
        int win = (int) num(r.t, "score_for_win"), loss = (int) num(r.t, "score_for_loss");
        return obj("id", (int) num(m, "id"), "group_id", groupId, "team1", team1, "team2", team2,
                "baskets_team1", played ? b1 : null, "baskets_team2", played ? b2 : null,
                "score_assigned_to_team1", played ? (b1 > b2 ? win : loss) : null,
                "score_assigned_to_team2", played ? (b2 > b1 ? win : loss) : null,
                "time", str(m, "time"), "playground", str(m, "playground"), "created_at", r.created, "updated_at", r.created);
    }

    /** An entry as a match or board shows it (Team / Team1 / Team2). */
    private static JsonObject entryTeam(State state, Tourney r, int entryId) {
        Entry en = entry(state, String.valueOf(entryId));
        if (en == null) return obj("id", entryId, "name", "", "logo", null, "is_public", true, "group_id", null,
                "tournament_id", (int) num(r.t, "id"), "created_at", r.created, "updated_at", r.created);
        return entryTeam(en.team, en.entry, r);
    }

    private static JsonObject entryTeam(JsonObject team, JsonObject entry, Tourney r) {
        return obj("id", entry.get("id").getAsInt(), "name", str(team, "name"), "logo", team.get("logo_url"),
                "is_public", num(team, "privacy") == 1, "group_id", r.groupOf.get(entry.get("id").getAsInt()),
                "tournament_id", entry.get("tournament_id").getAsInt(), "created_at", str(entry, "created_at"),
                "updated_at", str(entry, "created_at"));
    }

    private static boolean played(JsonObject m) {
        return m != null && !str(m, "baskets_team1").isEmpty() && !str(m, "baskets_team2").isEmpty();
    }

    /** Why a player can't enter a tournament, or null: inscriptions closed, another sex, or already in with another team. */
    private static String canEnrol(State state, JsonObject t, JsonObject player) {
        if (!open(state, t)) return "Le iscrizioni a questo torneo sono chiuse";
        String gender = str(t, "gender").toUpperCase();
        if ((gender.equals("M") || gender.equals("F")) && !gender.equalsIgnoreCase(str(player, "gender"))) {
            return gender.equals("M") ? "Il torneo è riservato alla categoria maschile" : "Il torneo è riservato alla categoria femminile";
        }
        for (Entry en : entries(state, t)) {
            if (contains(en.entry.getAsJsonArray("players"), player.get("id").getAsString())) {
                return "Sei già iscritto a questo torneo con la squadra " + str(en.team, "name");
            }
        }
        return null;
    }

    private static boolean open(State state, JsonObject t) {
        JsonObject e = byId(list(state, "fip3x3_events"), str(t, "event_id"));
        return "open".equals(str(t, "status")) && !LocalDate.now(ROME).isAfter(inscriptionEnd(e));
    }

    private static String tournamentFull(State state, JsonObject t) {
        return entries(state, t).size() >= num(t, "max_teams") ? "Il torneo ha raggiunto il numero massimo di squadre" : null;
    }

    // ---- teams, entries and players ----

    private static void loadDataTeams(State state) {
        String created = now();
        for (JsonObject d : list(state, "fip3x3_teams")) {
            JsonArray players = d.getAsJsonArray("players");
            JsonArray slots = new JsonArray();
            for (int i = 1; i <= SLOTS; i++) {
                slots.add(i < players.size() ? obj("player_id", players.get(i).getAsInt(), "state", "active") : JsonNull.INSTANCE);
            }
            JsonArray entries = new JsonArray();
            for (JsonElement el : d.getAsJsonArray("entries")) {
                JsonObject e = el.getAsJsonObject();
                JsonObject t = tournament(state, str(e, "tournament_id"));
                entries.add(obj("id", e.get("id").getAsInt(), "tournament_id", e.get("tournament_id").getAsInt(),
                        "players", players.deepCopy(), "created_at", t == null ? created : str(tournamentBase(state, t), "created_at")));
            }
            state.teams.put(str(d, "id"), obj("id", d.get("id").getAsInt(), "name", str(d, "name"), "logo_url", null,
                    "privacy", 1, "captain_id", players.get(0).getAsInt(), "slots", slots,
                    "created_at", created, "updated_at", created, "entries", entries));
        }
    }

    private static JsonObject addEntry(State state, JsonObject team, JsonObject t, Integer player) {
        JsonArray players = new JsonArray();
        if (player != null) players.add(player);
        JsonObject entry = obj("id", state.newNumber(), "tournament_id", (int) num(t, "id"), "players", players, "created_at", now());
        team.getAsJsonArray("entries").add(entry);
        return entry;
    }

    /** A team in the unique-team shape shared by SeeUniqueTeams, SeeTeams and TeamX. */
    private static JsonObject uniqueTeam(JsonObject team) {
        JsonObject view = obj("id", team.get("id").getAsInt(), "unique_team_id", team.get("id").getAsInt(),
                "name", str(team, "name"), "state", "active", "logo", str(team, "logo_url"), "logo_url", team.get("logo_url"),
                "captain_id", team.get("captain_id").getAsInt(), "created_at", str(team, "created_at"),
                "updated_at", str(team, "updated_at"));
        JsonArray slots = team.getAsJsonArray("slots");
        for (int i = 0; i < SLOTS; i++) {
            JsonObject s = slots.get(i).isJsonNull() ? null : slots.get(i).getAsJsonObject();
            view.add("player" + (i + 1) + "_id", s == null ? JsonNull.INSTANCE : s.get("player_id"));
            view.add("state_player_" + (i + 1), s == null ? JsonNull.INSTANCE : s.get("state"));
        }
        return view;
    }

    /** "active" for the captain and approved members, "pending" for requests, null for others. */
    private static String memberState(JsonObject team, int playerId) {
        if (num(team, "captain_id") == playerId) return "active";
        JsonObject s = slot(team, playerId);
        return s == null ? null : str(s, "state");
    }

    private static JsonObject slot(JsonObject team, Integer playerId) {
        if (playerId == null) return null;
        for (JsonElement s : team.getAsJsonArray("slots")) {
            if (!s.isJsonNull() && num(s.getAsJsonObject(), "player_id") == playerId) return s.getAsJsonObject();
        }
        return null;
    }

    private static List<Integer> members(JsonObject team) {
        List<Integer> ids = new ArrayList<>();
        ids.add(team.get("captain_id").getAsInt());
        for (JsonElement s : team.getAsJsonArray("slots")) if (!s.isJsonNull()) ids.add(s.getAsJsonObject().get("player_id").getAsInt());
        return ids;
    }

    private static List<Integer> activeMembers(JsonObject team) {
        List<Integer> ids = new ArrayList<>();
        for (int id : members(team)) if ("active".equals(memberState(team, id))) ids.add(id);
        return ids;
    }

    /** A member leaves: his place frees and he leaves the team's entries in open tournaments. */
    private static void leave(State state, JsonObject team, int playerId) {
        JsonArray slots = team.getAsJsonArray("slots");
        for (int i = 0; i < SLOTS; i++) {
            if (!slots.get(i).isJsonNull() && num(slots.get(i).getAsJsonObject(), "player_id") == playerId) slots.set(i, JsonNull.INSTANCE);
        }
        for (JsonElement el : team.getAsJsonArray("entries")) {
            JsonObject entry = el.getAsJsonObject();
            if ("open".equals(str(tournament(state, str(entry, "tournament_id")), "status"))) {
                entry.getAsJsonArray("players").remove(new JsonPrimitive(playerId));
            }
        }
        team.addProperty("updated_at", now());
    }

    /** An entry with the team that owns it. */
    private record Entry(JsonObject team, JsonObject entry) {
        int id() {
            return entry.get("id").getAsInt();
        }
    }

    private static Entry entry(State state, String id) {
        for (JsonObject team : state.teams.values()) {
            for (JsonElement el : team.getAsJsonArray("entries")) {
                if (str(el.getAsJsonObject(), "id").equals(id == null ? null : id.trim())) return new Entry(team, el.getAsJsonObject());
            }
        }
        return null;
    }

    private static List<Entry> entries(State state, JsonObject t) {
        List<Entry> found = new ArrayList<>();
        for (JsonObject team : state.teams.values()) {
            for (JsonElement el : team.getAsJsonArray("entries")) {
                if (num(el.getAsJsonObject(), "tournament_id") == num(t, "id")) found.add(new Entry(team, el.getAsJsonObject()));
            }
        }
        return found;
    }

    /** A player by player id: a paired one (its PairingMembershipResponse player) or a federation one. */
    private static JsonObject player(State state, int id) {
        for (JsonObject pairing : state.players.values()) {
            JsonObject p = pairing.getAsJsonObject("player");
            if (p != null && num(p, "id") == id) return p;
        }
        JsonObject p = byId(list(state, "fip3x3_players"), String.valueOf(id));
        return p == null ? null : obj("id", id, "firstname", str(p, "firstname"), "lastname", str(p, "lastname"),
                "gender", str(p, "gender"), "is_paired", "0", "is_member", "1");
    }

    private static String pickRollId(State state, int playerId) {
        for (Map.Entry<String, JsonObject> e : state.players.entrySet()) {
            if (num(e.getValue(), "player_id") == playerId) return e.getKey();
        }
        return null;
    }

    /** The player paired with a pick-and-roll user, or null. */
    private static JsonObject paired(State state, String pickRollId) {
        JsonObject pairing = pickRollId == null ? null : state.players.get(pickRollId.trim());
        return pairing == null ? null : pairing.getAsJsonObject("player");
    }

    private static String fullName(JsonObject p) {
        return (str(p, "firstname") + " " + str(p, "lastname")).trim();
    }

    // ---- results: groups, standings, board and points of one tournament ----

    /** A place of the final stage: its level (0 = final), position, teams (entry ids) when known and its match. */
    private static final class Slot {
        int level, position, group1, rank1, group2, rank2;
        Integer team1, team2;
        JsonObject match;

        Integer winner() {
            if (team1 == null || team2 == null || !played(match)) return null;
            double b1 = num(match, "baskets_team1"), b2 = num(match, "baskets_team2");
            return b1 > b2 ? team1 : b2 > b1 ? team2 : null;
        }
    }

    private static final class Tourney {
        final JsonObject t;
        final String created;
        /** Group matches by group name, groups by name. */
        final Map<String, List<JsonObject>> groups = new TreeMap<>();
        final Map<String, Integer> groupIds = new HashMap<>();
        /** Per group: [entry, score, scored, received], best first. */
        final Map<String, List<int[]>> standings = new HashMap<>();
        final Map<Integer, Integer> groupOf = new HashMap<>();
        final List<Slot> board = new ArrayList<>();
        /** Points won by each entry (score_for_win / score_for_loss per match played). */
        final Map<Integer, Integer> points = new HashMap<>();

        Tourney(State state, JsonObject t) {
            this.t = t;
            this.created = str(tournamentBase(state, t), "created_at");
            int tid = (int) num(t, "id"), win = (int) num(t, "score_for_win"), loss = (int) num(t, "score_for_loss");
            Map<String, JsonObject> finals = new HashMap<>();
            for (JsonObject m : list(state, "fip3x3_matches")) {
                if (num(m, "tournament_id") != tid) continue;
                if (m.has("group")) groups.computeIfAbsent(str(m, "group"), k -> new ArrayList<>()).add(m);
                else finals.put((int) num(m, "level") + ":" + (int) num(m, "position"), m);
            }
            Map<String, Boolean> complete = new HashMap<>();
            for (String name : groups.keySet()) {
                int groupId = tid * 100 + groupIds.size() + 1;
                groupIds.put(name, groupId);
                Map<Integer, int[]> stats = new LinkedHashMap<>();
                boolean all = true;
                for (JsonObject m : groups.get(name)) {
                    int a = m.get("team1").getAsInt(), b = m.get("team2").getAsInt();
                    int[] sa = stats.computeIfAbsent(a, k -> new int[] {k, 0, 0, 0}), sb = stats.computeIfAbsent(b, k -> new int[] {k, 0, 0, 0});
                    groupOf.put(a, groupId);
                    groupOf.put(b, groupId);
                    if (!played(m)) {
                        all = false;
                        continue;
                    }
                    int ba = (int) num(m, "baskets_team1"), bb = (int) num(m, "baskets_team2");
                    sa[1] += ba > bb ? win : loss;
                    sb[1] += bb > ba ? win : loss;
                    sa[2] += ba;
                    sa[3] += bb;
                    sb[2] += bb;
                    sb[3] += ba;
                    points.merge(a, ba > bb ? win : loss, Integer::sum);
                    points.merge(b, bb > ba ? win : loss, Integer::sum);
                }
                List<int[]> order = new ArrayList<>(stats.values());
                order.sort(Comparator.<int[]>comparingInt(s -> -s[1]).thenComparingInt(s -> -(s[2] - s[3]))
                        .thenComparingInt(s -> -s[2]).thenComparingInt(s -> s[0]));
                standings.put(name, order);
                complete.put(name, all);
            }
            int teams = (int) num(t, "number_teams_final_stage");
            if (teams < 2 || Integer.bitCount(teams) != 1) return;
            // The first round pairs the group places: seeds in order A1, B1, A2, B2..., the first against the last.
            List<String> names = new ArrayList<>(groups.keySet());
            List<String[]> seeds = new ArrayList<>();
            for (int rank = 1; !names.isEmpty() && seeds.size() < teams; rank++) {
                for (String name : names) if (seeds.size() < teams) seeds.add(new String[] {name, String.valueOf(rank)});
            }
            int top = Integer.numberOfTrailingZeros(teams) - 1;
            Map<String, Slot> byPlace = new HashMap<>();
            for (int level = top; level >= 0; level--) {
                for (int p = 0; p < (1 << level); p++) {
                    Slot s = new Slot();
                    s.level = level;
                    s.position = p;
                    s.match = finals.get(level + ":" + p);
                    if (level == top) {
                        if (seeds.size() == teams) {
                            String[] a = seeds.get(p), b = seeds.get(teams - 1 - p);
                            s.group1 = groupIds.get(a[0]);
                            s.rank1 = Integer.parseInt(a[1]);
                            s.group2 = groupIds.get(b[0]);
                            s.rank2 = Integer.parseInt(b[1]);
                            s.team1 = placed(complete, a);
                            s.team2 = placed(complete, b);
                        }
                    } else {
                        s.team1 = byPlace.get((level + 1) + ":" + (2 * p)).winner();
                        s.team2 = byPlace.get((level + 1) + ":" + (2 * p + 1)).winner();
                    }
                    byPlace.put(level + ":" + p, s);
                    board.add(s);
                    if (s.team1 != null && s.team2 != null && played(s.match)) {
                        boolean first = num(s.match, "baskets_team1") > num(s.match, "baskets_team2");
                        points.merge(s.team1, first ? win : loss, Integer::sum);
                        points.merge(s.team2, first ? loss : win, Integer::sum);
                    }
                }
            }
        }

        /** The entry at a group place, once the group has played all its matches. */
        private Integer placed(Map<String, Boolean> complete, String[] place) {
            List<int[]> order = standings.get(place[0]);
            int rank = Integer.parseInt(place[1]);
            return complete.get(place[0]) && rank <= order.size() ? order.get(rank - 1)[0] : null;
        }
    }

    // ---- small helpers ----

    private static Reply error(int code, String text) {
        JsonArray errors = new JsonArray();
        errors.add(text);
        return Reply.of(code, obj("message", text, "errors", errors));
    }

    private static List<JsonObject> list(State state, String key) {
        List<JsonObject> found = new ArrayList<>();
        JsonArray array = state.data.getAsJsonArray(key);
        if (array != null) for (JsonElement el : array) found.add(el.getAsJsonObject());
        return found;
    }

    private static JsonObject byId(List<JsonObject> items, String id) {
        for (JsonObject item : items) if (str(item, "id").equals(id)) return item;
        return null;
    }

    private static JsonObject tournament(State state, String id) {
        return id == null ? null : byId(list(state, "fip3x3_tournaments"), id.trim());
    }

    private static Integer toInt(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String now() {
        return LocalDateTime.now(ROME).format(STAMP);
    }

    private static String text(Map<String, Part> parts, String name) {
        Part part = parts.get(name);
        return part == null ? "" : part.text();
    }

    /** The plain fields of a multipart or form-urlencoded body. */
    private static Map<String, String> fields(Call call) {
        Map<String, String> fields = new HashMap<>();
        Map<String, Part> parts = call.parts();
        if (!parts.isEmpty()) {
            for (Map.Entry<String, Part> p : parts.entrySet()) fields.put(p.getKey(), p.getValue().text());
            return fields;
        }
        return call.form();
    }
}
