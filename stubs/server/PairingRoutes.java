/*
 * Part of the stand-in server (see PickRollServer): the FIP 3x3 pairing and membership API
 * (FIP3x3PairingMembershipApi, /api/np2/ply/...): the lookup lists for the birth place, the tax
 * code (codice fiscale) computed from the personal data, its check against a name, pairing a
 * pick-and-roll user with a 3x3 player, and the membership (its documents and registration).
 * This API takes no token (its Retrofit in RemoteDatasourceModule has no interceptor): the app
 * names the user by pick_and_roll_id.
 *
 * A pairing in state.players, by the pick-and-roll user _id, is the data of the app's
 * PairingMembershipResponse: {id, pick_and_roll_id, player_id, created_at, updated_at,
 *  player: {id (= player_id), firstname, lastname, tax_code, email (the account's, then as updated),
 *   birthdate "yyyy-MM-dd", birth_city (name of the municipality, or of the nation for the foreign
 *   born), gender "M"|"F", citizenship (its name), fip_id, privacy 0, is_paired "1",
 *   is_member "0"|"1", membership_date, phone, id_card_due_date, medical_certificate_due_date,
 *   id_card_front, id_card_rear, medical (kept file names) with id_card_front_url, id_card_rear_url,
 *   medical_certificate_url, created_at, updated_at, and address/parent fields, null}}.
 *
 * From data.json: citizenships [{id, name}], birthNations [{id, name, code}] (the one without a
 * code is Italy, whose people take their municipality's code), birthRegions [{id, name,
 * provinces: [{id, name, municipalities: [{id, name, code}]}]}]; codes are the cadastral codes.
 * Errors answer {message, errors: [texts]}; the app shows the first text.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.PickRollServer.Call;
import server.PickRollServer.Part;
import server.PickRollServer.Reply;
import server.PickRollServer.State;

import static server.PickRollServer.obj;
import static server.PickRollServer.str;

final class PairingRoutes {
    private static final String PREFIX = "/api/np2/ply/";
    private static final String MONTHS = "ABCDEHLMPRST";
    /** The values of the characters in odd places for the check character, for 0-9 and A-Z alike. */
    private static final int[] ODD = {1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23};
    /** Pairing3x3Fragment adds a "contact the FIP" note when the error holds this text. */
    private static final String NAMES_REFUSED = "Il cognome e/o il nome inseriti non possono essere accettati per questo codice fiscale";
    private static final String NOT_PAIRED = "Nessun giocatore associato a questo utente";

    private PairingRoutes() {
    }

    static void register(PickRollServer server) {
        State state = server.state;

        // A 404 means "not paired" to the app (getByPickRollId returns null).
        server.open("GET", PREFIX + "picknRollId", call -> {
            JsonObject pairing = state.players.get(query(call, "pick_and_roll_id"));
            return pairing == null ? notPaired() : Reply.ok(obj("message", "Giocatore trovato", "data", pairing.deepCopy()));
        });

        // --- lookup lists; the dates are not needed, as the data gives no validity, but must be dates ---

        server.open("GET", PREFIX + "cittadinanza", call -> Reply.ok(items(array(state.data, "citizenships"))));

        server.open("GET", PREFIX + "nazionalita", call -> date(query(call, "birthday")) == null
                ? invalid(List.of("La data di nascita non è valida")) : Reply.ok(items(array(state.data, "birthNations"))));

        server.open("GET", PREFIX + "regioni", call -> Reply.ok(items(array(state.data, "birthRegions"))));

        server.open("GET", PREFIX + "province", call -> {
            if (date(query(call, "birthday")) == null) return invalid(List.of("La data di nascita non è valida"));
            JsonObject region = byId(array(state.data, "birthRegions"), query(call, "region_id"));
            if (region == null) return Reply.of(404, error(List.of("Regione non trovata")));
            return Reply.ok(items(array(region, "provinces")));
        });

        server.open("GET", PREFIX + "comuni", call -> {
            if (date(query(call, "birthday")) == null) return invalid(List.of("La data di nascita non è valida"));
            for (JsonElement region : array(state.data, "birthRegions")) {
                JsonObject province = byId(array(region.getAsJsonObject(), "provinces"), query(call, "province_id"));
                if (province != null) return Reply.ok(items(array(province, "municipalities")));
            }
            return Reply.of(404, error(List.of("Provincia non trovata")));
        });

        // --- tax code and pairing ---

        // Multipart: lastname, firstname, gender (the app sends "m"/"f"), birthday, citizenship_id,
        // and birthcity_id (born in Italy) or birthnation_id (born abroad).
        server.open("POST", PREFIX + "cod-fisc", call -> {
            Map<String, Part> parts = call.parts();
            List<String> errors = new ArrayList<>();
            String lastname = field(parts, "lastname"), firstname = field(parts, "firstname");
            String gender = field(parts, "gender").toUpperCase(Locale.ROOT);
            LocalDate birthday = date(field(parts, "birthday"));
            if (letters(lastname).isEmpty()) errors.add("Il cognome è obbligatorio");
            if (letters(firstname).isEmpty()) errors.add("Il nome è obbligatorio");
            if (!gender.equals("M") && !gender.equals("F")) errors.add("Il sesso deve essere M o F");
            if (birthday == null || birthday.isAfter(LocalDate.now())) errors.add("La data di nascita non è valida");
            if (byId(array(state.data, "citizenships"), field(parts, "citizenship_id")) == null) errors.add("La cittadinanza non è valida");
            String place = placeCode(state, field(parts, "birthnation_id"), field(parts, "birthcity_id"), errors);
            if (!errors.isEmpty()) return invalid(errors);
            String code = surnamePart(lastname) + namePart(firstname) + String.format(Locale.ROOT, "%02d", birthday.getYear() % 100)
                    + MONTHS.charAt(birthday.getMonthValue() - 1)
                    + String.format(Locale.ROOT, "%02d", birthday.getDayOfMonth() + (gender.equals("F") ? 40 : 0)) + place;
            return Reply.ok(obj("message", "Codice fiscale calcolato", "data", obj("tax_code", code + checkChar(code))));
        });

        // The person the tax code describes, when it fits the names; a player already paired is refused.
        server.open("GET", PREFIX + "giocatore-validato", call -> {
            List<String> errors = new ArrayList<>();
            JsonObject person = person(state, query(call, "tax_code"), query(call, "lastname"), query(call, "firstname"), errors);
            if (byId(array(state.data, "citizenships"), query(call, "citizenship_id")) == null) errors.add("La cittadinanza non è valida");
            if (errors.isEmpty() && pairedWith(state, str(person, "tax_code")) != null) {
                errors.add("Questo giocatore è già associato a un utente Pick&Roll");
            }
            return errors.isEmpty() ? Reply.ok(obj("message", "Dati del giocatore validi", "data", person)) : invalid(errors);
        });

        // Multipart: tax_code, pick_and_roll_id, lastname, firstname, gender, birthday,
        // citizenship_id, birthcity_id?, birthnation_id? (what giocatore-validato answered).
        server.open("POST", PREFIX + "salva", call -> {
            Map<String, Part> parts = call.parts();
            String userId = field(parts, "pick_and_roll_id");
            JsonObject user = state.users.get(userId);
            if (user == null || user.has("deleted")) return invalid(List.of("Utente Pick&Roll non trovato"));
            List<String> errors = new ArrayList<>();
            JsonObject person = person(state, field(parts, "tax_code"), field(parts, "lastname"), field(parts, "firstname"), errors);
            JsonObject citizenship = byId(array(state.data, "citizenships"), field(parts, "citizenship_id"));
            if (citizenship == null) errors.add("La cittadinanza non è valida");
            if (!errors.isEmpty()) return invalid(errors);
            JsonObject city = person.get("birth_city").isJsonNull() ? null : person.getAsJsonObject("birth_city");
            if (!matches(field(parts, "gender"), str(person, "gender")) || !matches(field(parts, "birthday"), str(person, "birthday"))
                    || !matches(field(parts, "birthnation_id"), str(person.getAsJsonObject("birth_nation"), "id"))
                    || !matches(field(parts, "birthcity_id"), city == null ? "" : str(city, "id"))) {
                return invalid(List.of("I dati anagrafici non corrispondono al codice fiscale"));
            }
            String code = str(person, "tax_code");
            JsonObject mine = state.players.get(userId);
            if (mine != null) {
                // Saving the same player again is harmless; another one is refused.
                if (code.equals(str(mine.getAsJsonObject("player"), "tax_code"))) {
                    return Reply.ok(obj("message", "Giocatore già associato", "data", mine.deepCopy()));
                }
                return invalid(List.of("Il tuo utente è già associato a un altro giocatore"));
            }
            if (pairedWith(state, code) != null) return invalid(List.of("Questo giocatore è già associato a un altro utente Pick&Roll"));

            int playerId = state.newNumber();
            String now = PickRollServer.iso(System.currentTimeMillis());
            String email = str(user, "email");
            JsonObject player = obj("id", playerId, "firstname", str(person, "firstname"), "lastname", str(person, "lastname"),
                    "tax_code", code, "email", email.isEmpty() ? null : email, "birthdate", str(person, "birthday"),
                    "birth_city", city != null ? str(city, "name") : str(person.getAsJsonObject("birth_nation"), "name"),
                    "address", null, "address_city", null, "address_province", null, "address_zip", null,
                    "id_card_front", null, "medical", null, "phone", null,
                    "parent_firstname", null, "parent_lastname", null, "parent_tax_code", null, "parent_email", null,
                    "parent_phone", null, "parent_id_card", null, "privacy", 0, "created_at", now, "updated_at", now,
                    "gender", str(person, "gender"), "citizenship", str(citizenship, "name"), "fip_id", String.valueOf(playerId),
                    "id_card_due_date", null, "medical_certificate_due_date", null, "id_card_rear", null,
                    "membership_date", null, "is_paired", "1", "is_member", "0",
                    "id_card_rear_url", null, "id_card_front_url", null, "medical_certificate_url", null);
            JsonObject pairing = obj("id", state.newNumber(), "pick_and_roll_id", userId, "player_id", playerId,
                    "created_at", now, "updated_at", now, "player", player);
            state.players.put(userId, pairing);
            return Reply.ok(obj("message", "Giocatore associato", "data", pairing.deepCopy()));
        });

        // --- membership ---

        // result true when the paired player has all that FipMembershipViewModel asks (documents
        // still valid) and is not a member yet; false makes the app say it can't register here.
        server.open("GET", PREFIX + "verificaGiocatore", call -> {
            JsonObject pairing = state.players.get(query(call, "pick_and_roll_id"));
            if (pairing == null) return notPaired();
            JsonObject player = pairing.getAsJsonObject("player");
            boolean result = !"1".equals(str(player, "is_member")) && missing(player).isEmpty();
            return Reply.ok(obj("message", result ? "Il giocatore può essere tesserato" : "Il giocatore non può essere tesserato",
                    "data", obj("result", result)));
        });

        // Form: pick_and_roll_id. The app reads data.player_registered.
        server.open("POST", PREFIX + "creaComponente", call -> {
            JsonObject pairing = state.players.get(call.form().getOrDefault("pick_and_roll_id", "").trim());
            if (pairing == null) return notPaired();
            JsonObject player = pairing.getAsJsonObject("player");
            if ("1".equals(str(player, "is_member"))) return invalid(List.of("Il giocatore è già tesserato"));
            List<String> missing = missing(player);
            if (!missing.isEmpty()) return invalid(missing);
            player.addProperty("is_member", "1");
            player.addProperty("membership_date", LocalDate.now().toString());
            touch(pairing);
            return Reply.ok(obj("message", "Tesseramento completato", "data", obj("player_registered", true)));
        });

        // Multipart: pick_and_roll_id and only the parts that change: id_card_front, id_card_rear,
        // medical_certificate (images), phone, id_card_due_date, medical_certificate_due_date, email.
        server.open("POST", PREFIX + "aggiornaComponente", call -> {
            Map<String, Part> parts = call.parts();
            JsonObject pairing = state.players.get(field(parts, "pick_and_roll_id"));
            if (pairing == null) return notPaired();
            List<String> errors = new ArrayList<>();
            String phone = parts.containsKey("phone") ? field(parts, "phone") : null;
            String email = parts.containsKey("email") ? field(parts, "email") : null;
            String idCardDue = parts.containsKey("id_card_due_date") ? field(parts, "id_card_due_date") : null;
            String medicalDue = parts.containsKey("medical_certificate_due_date") ? field(parts, "medical_certificate_due_date") : null;
            if (phone != null && !phone.matches("\\+?[0-9 ]{6,20}")) errors.add("Il numero di telefono non è valido");
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("L'indirizzo email non è valido");
            checkDue(idCardDue, "del documento d'identità", errors);
            checkDue(medicalDue, "del certificato medico", errors);
            for (String name : new String[] {"id_card_front", "id_card_rear", "medical_certificate"}) {
                Part file = parts.get(name);
                if (file != null && file.bytes.length == 0) errors.add("Il file " + name + " è vuoto");
            }
            if (!errors.isEmpty()) return invalid(errors);

            JsonObject player = pairing.getAsJsonObject("player");
            if (phone != null) player.addProperty("phone", phone);
            if (email != null) player.addProperty("email", email.toLowerCase(Locale.ROOT));
            if (idCardDue != null) player.addProperty("id_card_due_date", idCardDue);
            if (medicalDue != null) player.addProperty("medical_certificate_due_date", medicalDue);
            keep(state, call, parts.get("id_card_front"), player, "id_card_front", "id_card_front_url");
            keep(state, call, parts.get("id_card_rear"), player, "id_card_rear", "id_card_rear_url");
            keep(state, call, parts.get("medical_certificate"), player, "medical", "medical_certificate_url");
            touch(pairing);
            return Reply.ok(obj("message", "Dati aggiornati", "data", pairing.deepCopy()));
        });
    }

    // --- the tax code ---

    /** Upper-case A-Z only: accents dropped, apostrophes and spaces removed. */
    static String letters(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "");
    }

    private static String consonants(String letters) {
        return letters.replaceAll("[AEIOU]", "");
    }

    private static String vowels(String letters) {
        return letters.replaceAll("[^AEIOU]", "");
    }

    /** Surname: its consonants, then its vowels, then X, three in all. */
    static String surnamePart(String lastname) {
        String l = letters(lastname);
        return (consonants(l) + vowels(l) + "XXX").substring(0, 3);
    }

    /** Name: the 1st, 3rd and 4th consonant when it has four or more, else as the surname. */
    static String namePart(String firstname) {
        String l = letters(firstname), c = consonants(l);
        return c.length() >= 4 ? "" + c.charAt(0) + c.charAt(2) + c.charAt(3) : (c + vowels(l) + "XXX").substring(0, 3);
    }

    /** The check character of the first 15 characters. */
    static char checkChar(String code) {
        int sum = 0;
        for (int i = 0; i < 15; i++) {
            char ch = code.charAt(i);
            int value = Character.isDigit(ch) ? ch - '0' : ch - 'A';
            sum += i % 2 == 0 ? ODD[value] : value; // i even = 1st, 3rd... place, the "odd" ones
        }
        return (char) ('A' + sum % 26);
    }

    /** The place part of the code: the municipality's code for Italy, else the nation's. */
    private static String placeCode(State state, String nationId, String cityId, List<String> errors) {
        JsonObject nation = byId(array(state.data, "birthNations"), nationId);
        if (!cityId.isEmpty() && (nationId.isEmpty() || (nation != null && !nation.has("code")))) {
            JsonObject city = municipality(state, "id", cityId);
            if (city == null) errors.add("Il comune di nascita non è valido");
            return str(city, "code");
        }
        if (nationId.isEmpty()) errors.add("Il luogo di nascita è obbligatorio");
        else if (nation == null) errors.add("La nazione di nascita non è valida");
        else if (!nation.has("code")) errors.add("Il comune di nascita è obbligatorio per i nati in Italia");
        else if (!cityId.isEmpty()) errors.add("Il comune di nascita va indicato solo per i nati in Italia");
        return str(nation, "code");
    }

    /**
     * The person a tax code describes, when it is well formed, its check character is right, it
     * fits the names and its birth place is known: {tax_code, gender, birthday, birth_nation{id,name},
     * birth_city{id,name}|null, lastname, firstname}; otherwise null, with the reason in errors.
     */
    private static JsonObject person(State state, String taxCode, String lastname, String firstname, List<String> errors) {
        String code = taxCode.trim().toUpperCase(Locale.ROOT);
        // Only codes with digits in every digit place pass this pattern, unlike the tax-code
        // rules, under which a code issued to a homonym has some of those digits swapped for the
        // letters L, M, N, P, Q, R, S, T, U or V; here such a code is answered "Il codice fiscale
        // non è valido".
        if (!code.matches("[A-Z]{6}[0-9]{2}[ABCDEHLMPRST][0-9]{2}[A-Z][0-9]{3}[A-Z]") || checkChar(code) != code.charAt(15)) {
            errors.add("Il codice fiscale non è valido");
            return null;
        }
        if (letters(lastname).isEmpty() || letters(firstname).isEmpty()
                || !code.startsWith(surnamePart(lastname) + namePart(firstname))) {
            errors.add(NAMES_REFUSED);
            return null;
        }
        int day = Integer.parseInt(code.substring(9, 11)), yy = Integer.parseInt(code.substring(6, 8));
        int thisYear = LocalDate.now().getYear();
        LocalDate birthday;
        try {
            // Two digits of the year: this century unless that would be in the future.
            birthday = LocalDate.of(2000 + yy <= thisYear ? 2000 + yy : 1900 + yy, MONTHS.indexOf(code.charAt(8)) + 1, day > 40 ? day - 40 : day);
        } catch (DateTimeException e) {
            birthday = null;
        }
        if (birthday == null || birthday.isAfter(LocalDate.now())) {
            errors.add("Il codice fiscale non è valido");
            return null;
        }
        String place = code.substring(11, 15);
        JsonObject city = place.startsWith("Z") ? null : municipality(state, "code", place);
        JsonObject nation = null;
        for (JsonElement each : array(state.data, "birthNations")) {
            JsonObject n = each.getAsJsonObject();
            if (city != null ? !n.has("code") : place.equals(str(n, "code"))) nation = n;
        }
        if (nation == null || (!place.startsWith("Z") && city == null)) {
            errors.add("Il luogo di nascita del codice fiscale non è tra quelli conosciuti");
            return null;
        }
        return obj("tax_code", code, "gender", day > 40 ? "F" : "M", "birthday", birthday.toString(),
                "birth_nation", idName(nation), "birth_city", city == null ? null : idName(city),
                "lastname", lastname.trim().replaceAll("\\s+", " "), "firstname", firstname.trim().replaceAll("\\s+", " "));
    }

    /** A municipality of birthRegions whose member key is value, or null. */
    private static JsonObject municipality(State state, String key, String value) {
        for (JsonElement region : array(state.data, "birthRegions")) {
            for (JsonElement province : array(region.getAsJsonObject(), "provinces")) {
                for (JsonElement city : array(province.getAsJsonObject(), "municipalities")) {
                    if (value.equals(str(city.getAsJsonObject(), key))) return city.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The pairing of the player with this tax code, or null. */
    private static JsonObject pairedWith(State state, String taxCode) {
        for (JsonObject pairing : state.players.values()) {
            if (taxCode.equals(str(pairing.getAsJsonObject("player"), "tax_code"))) return pairing;
        }
        return null;
    }

    // --- membership ---

    /** What the player still lacks to become a member (FipMembershipViewModel's complete form, documents valid today). */
    private static List<String> missing(JsonObject player) {
        List<String> missing = new ArrayList<>();
        if (str(player, "id_card_front_url").isBlank()) missing.add("Manca la foto del fronte del documento d'identità");
        if (str(player, "id_card_rear_url").isBlank()) missing.add("Manca la foto del retro del documento d'identità");
        if (str(player, "medical_certificate_url").isBlank()) missing.add("Manca il certificato medico");
        expired(str(player, "id_card_due_date"), "del documento d'identità", "Il documento d'identità è scaduto", missing);
        expired(str(player, "medical_certificate_due_date"), "del certificato medico", "Il certificato medico è scaduto", missing);
        if (str(player, "phone").isBlank()) missing.add("Manca il numero di telefono");
        if (str(player, "email").isBlank()) missing.add("Manca l'indirizzo email");
        return missing;
    }

    private static void expired(String due, String what, String expiredText, List<String> missing) {
        LocalDate date = date(due);
        if (date == null) missing.add("Manca la data di scadenza " + what);
        else if (date.isBefore(LocalDate.now())) missing.add(expiredText);
    }

    private static void checkDue(String due, String what, List<String> errors) {
        if (due == null) return;
        LocalDate date = date(due);
        if (date == null) errors.add("La data di scadenza " + what + " non è valida");
        else if (date.isBefore(LocalDate.now())) errors.add("La data di scadenza " + what + " è già passata");
    }

    /** Keeps an uploaded image and points the player's fields at it. */
    private static void keep(State state, Call call, Part file, JsonObject player, String nameField, String urlField) {
        if (file == null) return;
        String name = state.keepFile(file);
        player.addProperty(nameField, name);
        player.addProperty(urlField, call.fileUrl(name));
    }

    private static void touch(JsonObject pairing) {
        String now = PickRollServer.iso(System.currentTimeMillis());
        pairing.addProperty("updated_at", now);
        pairing.getAsJsonObject("player").addProperty("updated_at", now);
    }

    // --- helpers ---

    private static String query(Call call, String name) {
        String value = call.query(name);
        return value == null ? "" : value.trim();
    }

    private static String field(Map<String, Part> parts, String name) {
        Part part = parts.get(name);
        return part == null ? "" : part.text().trim();
    }

    /** A yyyy-MM-dd date, or null. */
    private static LocalDate date(String text) {
        try {
            return text == null ? null : LocalDate.parse(text.trim());
        } catch (DateTimeException e) {
            return null;
        }
    }

    /** Whether a value the app sent agrees with the tax code's; a value not sent agrees. */
    private static boolean matches(String sent, String expected) {
        return sent.isEmpty() || sent.equalsIgnoreCase(expected);
    }

    private static JsonArray array(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement each : list) if (id.equals(str(each.getAsJsonObject(), "id"))) return each.getAsJsonObject();
        return null;
    }

    private static JsonObject idName(JsonObject item) {
        return obj("id", str(item, "id"), "name", str(item, "name"));
    }

    /** A LookupListResponse: {data: {items: [{id, name}]}}. */
    private static JsonObject items(JsonArray list) {
        JsonArray items = new JsonArray();
        for (JsonElement each : list) items.add(idName(each.getAsJsonObject()));
        return obj("data", obj("items", items));
    }

    private static JsonObject error(List<String> errors) {
        return obj("message", errors.get(0), "errors", errors);
    }

    private static Reply invalid(List<String> errors) {
        return Reply.of(422, error(errors));
    }

    private static Reply notPaired() {
        return Reply.of(404, error(List.of(NOT_PAIRED)));
    }
}
