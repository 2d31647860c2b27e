/*
 * Gathers, in one class without methods, the values other code looks up by name: endpoint paths
 * and base URLs for several remote services, screen and fragment tags, place-type labels, date and
 * time-zone settings, an error text and two small integer scales. Most URL constants are built by
 * concatenating private prefix fields, so a version segment changed in one prefix moves every path
 * derived from it. Every field except TIPO_PLACE_CAMPETTO is static final with a constant
 * expression, so the compiler inlines these values into calling classes, and those classes must be
 * recompiled to see a change. Braced segments such as {teamId} stay as literal text, so whoever
 * builds a request has to substitute them.
 */
package com.ns12.pickroll.utility;

/**
 * Members are read statically as Constants.NAME; besides fields the class holds only the two
 * nested interfaces at the end.
 */
public class Constants {

    /**
     * The FIP_3x3 path constants below carry no host, so a request needs this base in front of
     * them; for example FIP_3x3_CREATE_TEAM evaluates to /api/np2/ply/squadra.
     */
    public static final String FIP_3x3_BASE_URL = "https://api.3x3.sample-app.example";
    /**
     * Ends with a slash, and FIP_3x3_RANKING_GET_LIST is this same string rather than a path built
     * from a prefix.
     */
    public final static String FIP_3x3_RANKING_BASE_URL = "https://ranking.sample-app.example/external/leaguedata/";
    /**
     * FIP_3x3_API_PREFIX joins this to give /api/np2, which every FIP_3x3 path here starts with,
     * FIP_3x3_PAIRING_MEMBERSHIP_CITIZENSHIP included.
     */
    private final static String FIP_3x3_API_VERSION = "/np2";
    private final static String FIP_3x3_API_PREFIX = "/api" + FIP_3x3_API_VERSION;
    public static final String FIP_3x3_CREATE_TEAM = FIP_3x3_API_PREFIX + "/ply/squadra";
    /**
     * Same string as FIP_3x3_CREATE_TEAM, so the two names resolve to one path.
     */
    public static final String FIP_3x3_SEE_TEAMS = FIP_3x3_API_PREFIX +"/ply/squadra";
    public static final String FIP_3x3_SEE_UNIQUE_TEAMS = FIP_3x3_API_PREFIX + "/ply/squadraU";
    /**
     * Evaluates to /api/np2/ply/disiscrizione/{teamId} with the braces kept; the other {teamId}
     * and {tournamentId} paths follow the same shape.
     */
    public static final String FIP_3x3_DELETE_INSCRIPTION = FIP_3x3_API_PREFIX + "/ply/disiscrizione/{teamId}";
    public static final String FIP_3x3_JOIN_TEAM = FIP_3x3_API_PREFIX + "/ply/entraInSquadra/{teamId}";
    public static final String FIP_3x3_SEE_EVENTS = FIP_3x3_API_PREFIX + "/ply/evento";
    public static final String FIP_3x3_GET_EVENT_INFO = FIP_3x3_API_PREFIX + "/ply/evento/{eventId}";
    public static final String FIP_3x3_TEAMS = FIP_3x3_API_PREFIX + "/ply/torneo/{tournamentId}/squadre";
    public static final String FIP_3x3_UPDATE_UNIQUE_TEAM = FIP_3x3_API_PREFIX + "/ply/aggiornamentoSquadraU/{teamId}";
    public static final String FIP_3x3_CAPTAIN_TEAM_MATES = FIP_3x3_API_PREFIX +"/ply/compagni/{teamId}";
    public static final String FIP_3x3_REMOVE_FROM_TEAM = FIP_3x3_API_PREFIX + "/ply/rimozioneGiocatore/{teamId}";
    /**
     * These captain paths carry two placeholders, {captainId} before {teamId}, and both must be
     * filled for a complete path.
     */
    public static final String FIP_3x3_CAPTAIN_DELETE_TEAM_MATE = FIP_3x3_API_PREFIX + "/ply/cap/disapprovazione/{captainId}/{teamId}";
    public static final String FIP_3x3_CAPTAIN_APPROVE_TEAM_MATE = FIP_3x3_API_PREFIX + "/ply/cap/approvazione/{captainId}/{teamId}";
    public static final String FIP_3x3_CAPTAIN_DELETE_TEAM = FIP_3x3_API_PREFIX + "/ply/cap/elimina-squadra/{captainId}/{teamId}";
    public static final String FIP_3x3_RANKING_GET_LIST = FIP_3x3_RANKING_BASE_URL;
    /**
     * Ends with a slash and has no placeholder, so anything a caller appends lands directly after
     * it.
     */
    public static final String FIP_3x3_SIGN_UP_TO_TEAM = FIP_3x3_API_PREFIX + "/ply/iscrizionePly/";
    public static final String FIP_3x3_SUBSCRIBE_TO_TOURNAMENT = FIP_3x3_API_PREFIX + "/ply/sottoscrizione/{tournamentId}";


    /**
     * Holds the same host string as FIP_3x3_BASE_URL but is a separate constant, so editing one
     * leaves the other unchanged.
     */
    public static final String FIP_3x3_PAIRING_MEMBERSHIP_BASE_URL = "https://api.3x3.sample-app.example";
    /**
     * With the prefix below this also evaluates to /api/np2; every pairing path except citizenship
     * derives from this pair.
     */
    private final static String FIP_3x3_PAIRING_MEMBERSHIP_API_VERSION = "/np2";
    private final static String FIP_3x3_PAIRING_MEMBERSHIP_API_PREFIX = "/api" + FIP_3x3_PAIRING_MEMBERSHIP_API_VERSION;
    public static final String FIP_3x3_PAIRING_MEMBERSHIP_GET_PROVINCES = FIP_3x3_PAIRING_MEMBERSHIP_API_PREFIX + "/ply/province";
    public static final String FIP_3x3_PAIRING_MEMBERSHIP_GET_REGIONS = FIP_3x3_PAIRING_MEMBERSHIP_API_PREFIX + "/ply/regioni";
    public static final String FIP_3x3_PAIRING_MEMBERSHIP_GET_MUNICIPALITIES = FIP_3x3_PAIRING_MEMBERSHIP_API_PREFIX + "/ply/comuni";
    public static final String FIP_3x3_PAIRING_MEMBERSHIP_GET_VALIDATED_PLAYER_DATA = FIP_3x3_PAIRING_MEMBERSHIP_API_PREFIX + "/ply/giocatore-validato";
    public static final String FIP_3x3_PAIRING_MEMBERSHIP_CREATE_TAX_CODE = FIP_3x3_PAIRING_MEMBERSHIP_API_PREFIX + "/ply/cod-fisc";
    public static final String FIP_3x3_PAIRING_MEMBERSHIP_BIRTH_NATIONS = FIP_3x3_PAIRING_MEMBERSHIP_API_PREFIX + "/ply/nazionalita";
    public static final String FIP_3x3_PAIRING_MEMBERSHIP_REGISTER_PLAYER = FIP_3x3_PAIRING_MEMBERSHIP_API_PREFIX + "/ply/creaComponente";
    public static final String FIP_3x3_PAIRING_MEMBERSHIP_PLAYER_CAN_BE_MEMBER = FIP_3x3_PAIRING_MEMBERSHIP_API_PREFIX + "/ply/verificaGiocatore";
    public static final String FIP_3x3_PAIRING_MEMBERSHIP_GET_BY_PICK_ROLL_ID = FIP_3x3_PAIRING_MEMBERSHIP_API_PREFIX + "/ply/picknRollId";
    public static final String FIP_3x3_PAIRING_MEMBERSHIP_SAVE_PLAYER = FIP_3x3_PAIRING_MEMBERSHIP_API_PREFIX + "/ply/salva";
    public static final String FIP_3x3_PAIRING_MEMBERSHIP_UPDATE_MEMBERSHIP_DATA = FIP_3x3_PAIRING_MEMBERSHIP_API_PREFIX + "/ply/aggiornaComponente";
    /**
     * Built from FIP_3x3_API_PREFIX, not the pairing prefix; both evaluate to /api/np2 now, so
     * changing only the pairing version would leave this path on the other segment.
     */
    public static final String FIP_3x3_PAIRING_MEMBERSHIP_CITIZENSHIP = FIP_3x3_API_PREFIX + "/ply/cittadinanza";


    public static final String PICKROLL_ADD_UPVOTE = "/api/upvote/add/";

    //LOGIN SEZIONE
    public static final String REGISTER_FB = "user/fbregister";
    /**
     * REGISTER_URL, PICKROLL_LOGIN_URL and PICKROLL_LOGIN_URL_FB have no leading slash while
     * PICKROLL_PASSWORD_DIMENTICATA starts with one; each string is used as written, so that slash
     * is part of the value.
     */
    public static final String REGISTER_URL = "user/register";
    public static final String PICKROLL_LOGIN_URL = "user/authenticate";
    public static final String PICKROLL_LOGIN_URL_FB = "user/fblogin";
    public static final String PICKROLL_PASSWORD_DIMENTICATA = "/user/recovery";

    //PROFILE SEZIONE
    public static final String PICKROLL_USER_TYPE="/api/users/type/getUserType";
    /**
     * Holds the same path as PICKROLL_USER_TYPE.
     */
    public static final String PICKROLL_CHECKTOKEN="/api/users/type/getUserType";
    public static final String PICKROLL_CHANGE_PWD="/api/passwordChange";
    public static final String PICKROLL_VERIFICA_EMAIL="/api/user/verifyEmail";
    /**
     * PICKROLL_BASE_URL further down ends with a slash, so plain concatenation with a path lacking
     * a leading slash, like this one, gives a single separator, while a path starting with a slash
     * would give two.
     */
    public static final String PROFILE_URL = "api/user";
    public static final String UPLOAD_IMAGE_PROFILE_URL = "api/updateProfilePic";
    public static final String DELETE_PROFILE_URL = "api/deleteUser";
    /**
     * {userId} here, and {id} in the notification paths below, stay unfilled in the string.
     */
    public static final String OTHER_PROFILE_URL = "api/users/{userId}";
    public static final String LOGICAL_DELETE_PROFILE_URL = "/api/logicalDeleteUser";
    public static final String UPDATE_PROFILE_URL = "api/users/updateMySelf";
    public static final String SEND_TOKEN = "api/notifications/saveToken";
    public static final String NOTIFICHE_USER = "/api/notifications/getAllUserNotifications";
    public static final String PICKROLL_DELETE_NOTIFICA = "/api/notifications/removeNotification/{id}";
    public static final String PICKROLL_DELETE_TOKEN_NOTIFICA = "/api/users/logoutUser";
    public static final String PICKROLL_SEND_NOTIFICA = "/api/notifications/addCheckinNotification/{id}";
    public static final String PICKROLL_GETPLACE_NOTIFICHE = "/api/structures/notifica/getStructureForNotifica/{id}";
    public static final String SEARCH_PLAYER_URL = "api/findUsers";
    public static final String UPDATE_PROFILE_RATING_URL = "/api/vote/expressVote";
    public static final String UPDATE_TERMS_CONDITIONS_URL = "api/users/updateMySelf/termsConditions";
    public static final String PICKROLL_SEGNALA_BUG = "/api/users/reportProblem";

    //UPLOAD PROFILE SEZIONE
    public static final String UPDATE_BRAND = "api/brand/update";
    public static final String UPDATE_HOBBY = "api/hobby/update";
    public static final String UPDATE_TEAM = "api/proteam/update";

    //PLACES SEZIONE
    public static final String PICKROLL_BASE_URL = "https://apiv2.sample-app.example/";
    /**
     * The version segment v2 is written inside each such literal rather than taken from a prefix,
     * so these versions are edited one constant at a time.
     */
    public static final String PICKROLL_ALL_PLACES_URL = "api/v2/structures";
    public static final String PICKROLL_LOCATION_PLACES_URL = "api/structures/near";
    public static final String PICKROLL_PLACE_DETAIL_URL = "api/structure/V2/{id}";
    public static final String PICKROLL_PLACE_FAVORITE_URL = "/api/users/addNewFavouriteStructure/{id}";
    public static final String PICKROLL_PLACE_REMOVE_FAVORITE_URL = "/api/users/removeFavourite/{id}";
    public static final String PICKROLL_PLACE_CHECKIN_URL = "api/checkin/{id}";
    public static final String PICKROLL_PLACE_RATING_URL = "/api/structure/getStructureRating/{id}";
    public static final String PICKROLL_GET_SHOP_ORARI = "/api/structures/orariShop/{id}";
    public static final String VOTE_STRUCTURE = "api/vote/expressStructureVote/{id}";
    /**
     * Uses the placeholder name {structureId} where its neighbours use {id}.
     */
    public static final String GET_PLACE_COORD = "/api/structures/coord/getStructureCoord/{structureId}";
    public static final String SEARCH_PLACE_URL = "/api/structure/findStructures";


    //UPDATE USER POSITION
    public static final String PICK_ROLL_UPDATE_USER_POSITION = "/api/users/setPosition";
    /**
     * {page} is part of the path itself, not a query parameter.
     */
    public static final String PICKROLL_GET_CHECKINS_URL="api/users/getNearCheckins/{page}";
    /**
     * Placeholder is {idStruttura}.
     */
    public static final String PICKROLL_COLLEGA_SEDE_URL="/api/users/setSede/{idStruttura}";
    public static final String PICKROLL_OTHER_USER_TYPE = "/api/users/type/getOtherUserType/{id}";

    //EVENTI
    public static final String PICKROLL_CREATE_EVENT="/api/event/newEvent";
    public static final String PICKROLL_DELETE_EVENT="/api/event/deleteEvent/{id}";
    public static final String PICKROLL_EVENT_UPDATE_URL = "/api/event/updateEvent/{id}";
    public static final String UPLOAD_IMAGE_EVENT_URL = "/api/event/eventImageUpload/{id}";
    public static final String PICKROLL_GETEVENT_ID="/api/event/getEvent/{id}";
    public static final String PICKROLL_EVENT_CREATOR="/api/event/isCreator/{id}";
    public static final String PICKROLL_EVENT_NEW_INTERESTED_URL="/api/event/addInterestedPeople/{id}";
    public static final String PICKROLL_EVENT_INTERESTED_URL="/api/event/getInterestedPeople/{id}";
    public static final String PICKROLL_EVENT_USER_INTERESTED_URL="/api/event/isUserInterested/{id}";
    public static final String PICKROLL_EVENT_REMOVE_INTERESTED_URL="/api/event/removeInterestedPeople/{id}";
    /**
     * Takes {type} then {id}, while PICKROLL_INSERT_STRUCTURE takes only {type}.
     */
    public static final String PICKROLL_UPDATE_STRUCT = "/api/v2/structure/{type}/{id}";
    public static final String PICKROLL_INSERT_STRUCTURE = "/api/v2/structure/{type}";
    /**
     * The language value goes into the path segment {deviceLanguage}.
     */
    public static final String PICKROLL_UPDATE_DEVICE_LANGUAGE = "/api/users/deviceLanguage/{deviceLanguage}";

    // interstizlaes
    public static final String PICKROLL_INTERSTITIAL = "/api/adv/getVideoAdv/";
    /**
     * An IANA region id of the form java.util.TimeZone and java.time.ZoneId accept.
     */
    public static final String TIMEZONE = "Europe/Rome";
    /**
     * In java.text and java.time pattern letters, MM is month while mm would be minutes; this
     * gives two-digit month, two-digit day and four-digit year separated by dashes.
     */
    public static final String DATE_PATTERN = "MM-dd-yyyy";
    /**
     * Day comes first and the separators are slashes, so text formatted with one of these two
     * patterns fails to parse with the other.
     */
    public static final String DATE_ITALY = "dd/MM/yyyy";

    //Gamification
    public static final String PICKROLL_USER_GAMIFICATION = "/api/pickgamification/getUserGamificationGoals";
    public static final String PICKROLL_UNLOCK_TUTORIAL = "/api/pickgamification/unlockSeenTutorial";
    /**
     * Takes the other user's {id}.
     */
    public static final String PICKROLL_OTHER_USER_GAMIFICATION = "/api/pickgamification/getOtherUserGamificationGoals/{id}";

    //TAG MAPS E ALTRO

    public static final String LOGIN = "LOGIN";
    public static final String LOGIN_REGISTRATION = "LOGIN_REGISTRATION";
    public static final String REGISTRATION = "REGISTRATION";
    public static final String PROFILE = "PROFILE";
    public static final String HOME_FRAGMENT = "HOME_FRAGMENT";
    public static final String MAP_FRAGMENT = "MAP_FRAGMENT";
    public static final String SEARCH = "SEARCH";
    public static final String PLAYERS = "PLAYERS";
    public static final String MODIFICA_PROFILO = "MODIFICA_PROFILO";
    public static final String IMPOSTAZIONI = "IMPOSTAZIONI";
    public static final String CREA_EVENTO = "CREA_EVENTO";
    public static final String PROFILO_FRAGMENT = "userProfileFragment";
    public static final String VOTE_FRAGMENT = "valutationUserProfileFragment";
    public static final String MODIFICA_PROFILO_FRAGMENT = "modificaProfiloFragment";
    public static final String DETTAGLIO = "DETTAGLIO";
    /**
     * The only int in this group of tags, with value 1.
     */
    public static final int ASK_MULTIPLE_PERMISSION_REQUEST_CODE=1;
    public static final String ADD_CHOOSE_STRUTTURA_FRAGMENT="ADD_CHOOSE_STRUTTURA_FRAGMENT";
    public static final String ADD_STRUTTURA_FRAGMENT="ADD_STRUTTURA_FRAGMENT";
    public static final String REGISTRATION_CHOOSE="REGISTRATION_CHOOSE";
    public static final String PROFILE_MINORS="PROFILE_MINORS";
    public static final String REGISTRATION_MINORS="REGISTRATION_MINORS";

    public static final String CREA_STRUTTURA="CREA_STRUTTURA";
    public static final String CREA_STRUTTURA_PALESTRA="CREA_STRUTTURA_PALESTRA";
    public static final String CREA_STRUTTURA_ARENA="CREA_STRUTTURA_ARENA";
    public static final String NOME_STRUTTURA="NOME_STRUTTURA";
    public static final String ID_STRUTTURA="ID_STRUTTURA";



    /**
     * Declared without final, so unlike the other fields it is not a compile-time constant; any
     * code can reassign it, and readers then see the new value.
     */
    public static String TIPO_PLACE_CAMPETTO="Campetto";
    public static final String TIPO_PLACE_PALESTRA="Palestra";
    public static final String TIPO_PLACE_SHOP="Shop";

    public static final String TIPO_PLACE_PALAZZETTO="Palazzetto";

    /**
     * These backend values are lowercase words, unlike the capitalised TIPO_PLACE labels, and
     * BACKEND_TYPE_INJURY has no TIPO_PLACE counterpart.
     */
    public static final String BACKEND_TYPE_CAMPETTO="street";
    public static final String BACKEND_TYPE_PALESTRA="gym";
    public static final String BACKEND_TYPE_SHOP="shop";

    public static final String BACKEND_TYPE_PALAZZETTO="arena";
    public static final String BACKEND_TYPE_INJURY="injury";

    public static final String CREA_PARTITA="CREA_PARTITA";

    public static final String DETTAGLIO_PARTITA="DETTAGLIO_PARTITA";

    //ERROR MESSAGE
    public static final String ERRORE_GENERICO = "Errore nei sistemi. Riprovare";
    //Freemium
    public static final String FREEMIUM_BASE_URL = "https://premium.sample-app.example";
    /**
     * Public, unlike the FIP_3x3 version fields.
     */
    public static final String FREEMIUM_API_VERSION = "/v1";
    /**
     * This prefix already includes FREEMIUM_BASE_URL, so every FREEMIUM endpoint below is an
     * absolute URL, for example FREEMIUM_SEASONS is the base followed by /api/v1/season, and needs
     * no other base in front.
     */
    public static final String FREEMIUM_API_PREFIX = FREEMIUM_BASE_URL + "/api" + FREEMIUM_API_VERSION;
    public static final String FREEMIUM_SEASONS = FREEMIUM_API_PREFIX + "/season";
    public static final String FREEMIUM_RANKING = FREEMIUM_API_PREFIX + "/ranking/{seasonId}";
    public static final String FREEMIUM_PRIZES = FREEMIUM_API_PREFIX + "/prizes";
    public static final String FREEMIUM_IS_PREMIUM = FREEMIUM_API_PREFIX + "/subscriptions/is-premium";
    /**
     * FREEMIUM_CREATE_SUBSCRIPTION and FREEMIUM_GET_SUBSCRIPTION hold the same string, ending in a
     * slash.
     */
    public static final String FREEMIUM_CREATE_SUBSCRIPTION = FREEMIUM_API_PREFIX + "/subscriptions/";
    public static final String FREEMIUM_GET_SUBSCRIPTION = FREEMIUM_API_PREFIX + "/subscriptions/";
    /**
     * FREEMIUM_SEARCH_MATCHES and FREEMIUM_CREATE_MATCH hold the same string, and
     * FREEMIUM_MATCH_DETAILS, FREEMIUM_DELETE_MATCH and FREEMIUM_UPDATE_MATCH share
     * /match/{matchId}.
     */
    public static final String FREEMIUM_SEARCH_MATCHES = FREEMIUM_API_PREFIX + "/match";
    public static final String FREEMIUM_CREATE_MATCH = FREEMIUM_API_PREFIX + "/match";
    public static final String FREEMIUM_MATCH_DETAILS = FREEMIUM_API_PREFIX + "/match/{matchId}";
    public static final String FREEMIUM_DELETE_MATCH = FREEMIUM_API_PREFIX + "/match/{matchId}";
    public static final String FREEMIUM_UPDATE_MATCH = FREEMIUM_API_PREFIX + "/match/{matchId}";
    public static final String FREEMIUM_REFRESH_TOKEN = FREEMIUM_API_PREFIX + "/subscriptions/refresh-token";
    /**
     * The join, disjoin and evaluation paths add their suffix after {matchId}, so the placeholder
     * sits mid-path.
     */
    public static final String FREEMIUM_JOIN_TEAM = FREEMIUM_API_PREFIX + "/match/{matchId}/join";
    public static final String FREEMIUM_LEAVE_TEAM = FREEMIUM_API_PREFIX + "/match/{matchId}/disjoin";
    public static final String FREEMIUM_EVALUATE_MATCH = FREEMIUM_API_PREFIX+ "/match/{matchId}/evaluation";

    //GET MATCH
    public static final String FREEMIUM_GET_MATCH = FREEMIUM_API_PREFIX+ "/match/{matchId}";

    // Promotional Ads
    public static final String PICKROLL_GET_STRUCTURE_MESSAGE = "/api/structures/message/getMessages/{id}";
    public static final String PICKROLL_ADD_STRUCTURE_MESSAGE = "/api/users/addNewMessage/{id}";
    public static final String UPLOAD_IMAGE_STRUCT_URL = "/api/images/structure/photos/{id}";
    /**
     * Takes {type} before {id}.
     */
    public static final String PICKROLL_GET_STRUCTURE_IMAGE = "/api/images/structure/{type}/{id}";
    /**
     * Same string as PICKROLL_GET_EVENTS_URL, so matches and events resolve to one path.
     */
    public static final String PICKROLL_GET_MATCHES_URL="api/event/getNearEvents/{type}/{pageNumber}";

    public static final String PICKROLL_GET_EVENTS_URL="api/event/getNearEvents/{type}/{pageNumber}";
    public static final String MARKETING_THENEWCO_DEFAULT_MAID = "00000000-0000-0000-0000-000000000000";
    /**
     * A complete URL on its own, not joined to any base defined here.
     */
    public static final String MARKETING_THENEWCO_COLLECT = "https://ad.tncid.app/collect";


    /**
     * FREEMIUM_BASE_URL_PROD and FIP_3x3_BASE_URL_PROD repeat FREEMIUM_BASE_URL and
     * FIP_3x3_BASE_URL, while FIP_3x3_RANKING_BASE_PROD lacks the trailing slash of
     * FIP_3x3_RANKING_BASE_URL, so appending a path to each gives different strings.
     */
    public static final String FREEMIUM_BASE_URL_PROD = "https://premium.sample-app.example";
    public static final String FIP_3x3_BASE_URL_PROD = "https://api.3x3.sample-app.example";
    public static final String FIP_3x3_RANKING_BASE_PROD = "https://ranking.sample-app.example/external/leaguedata";

    /**
     * Declared without an access modifier, so only code in com.ns12.pickroll.utility can name it;
     * its fields are implicitly public static final, running from UNPLAYABLE 0 to PERFECT 3 though
     * listed out of numeric order.
     */
    interface STATEHOOD {
        int GOOD = 2;
        int PERFECT = 3;
        int PLAYABLE = 1;
        int UNPLAYABLE = 0;
    }

    /**
     * NULL is the int 0, not the Java null literal, so it is compared as a number like COTTON and
     * METAL.
     */
    interface NET {
        int COTTON = 2;
        int METAL = 1;
        int NULL = 0;
    }
}
