/*
 * Wraps a remote FIP 3x3 API so that the app gets domain objects for events, tournaments, teams
 * and team mates. Each public method builds its request, sometimes as multipart form parts, starts
 * the call on fip3x3Api and awaits the Deferred response. It then either maps the body into domain
 * types through the private create* helpers or turns the error body into an ErrorResponse that is
 * thrown. seeEvents3x3 and getTeamsForTournament swallow failures and return empty lists, while
 * the other methods log failures and rethrow them. The helpers also normalize dates into
 * Europe/Rome display strings, compute distances from the user and filter team inscriptions to the
 * current season.
 */
package com.ns12.pickroll.home.repository

import android.location.Location
import com.google.gson.Gson
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.EventInfo3x3
import com.ns12.pickroll.model.fip3x3.Giocatore3x3
import com.ns12.pickroll.model.fip3x3.Team3x3
import com.ns12.pickroll.model.fip3x3.TeamMate
import com.ns12.pickroll.model.fip3x3.TeamTournamentInscription
import com.ns12.pickroll.model.fip3x3.Tournament
import com.ns12.pickroll.model.response.fip3x3.GetEventInfo
import com.ns12.pickroll.model.response.fip3x3.GetTeamMatesResponse
import com.ns12.pickroll.model.response.fip3x3.GetTeamsForTournament
import com.ns12.pickroll.model.response.fip3x3.SeeEventsResponse
import com.ns12.pickroll.model.response.fip3x3.SeeTeamsResponse
import com.ns12.pickroll.model.response.fip3x3.SeeUniqueTeamsResponse
import com.ns12.pickroll.model.response.fip3x3.pairing_membership.ErrorResponse
import com.ns12.pickroll.model.response.fip3x3.toDomainList
import com.ns12.pickroll.model.response.fip3x3.toDomainModel
import com.ns12.pickroll.profile.repository.FIP3x3Api
import com.ns12.pickroll.utility.UnauthorizedException
import com.ns12.pickroll.utility.toInt
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Deferred
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import timber.log.Timber

/**
 * Holds no state apart from the injected fip3x3Api, and every override suspends only while
 * awaiting the Deferred returned by the API.
 */
class FIP3x3EventsRepositoryImpl(val fip3x3Api: FIP3x3Api) : FIP3x3EventsRepository {

    /**
     * Returns the list built by createCard3x3. Returns an empty list when the call cannot be
     * started, when await throws, or when the response is not successful, so callers cannot tell
     * an error apart from an area with no events.
     */
    override suspend fun seeEvents3x3(lat: Double, lng: Double, geolocatedSearch: Boolean): ArrayList<Event> {

        Timber.d("in seeEvent3x3, lat => %s, lng => %s, geolocatedSearch => %s", lat, lng, geolocatedSearch)

        val eventsToReturn = arrayListOf<Event>()

        val call: Deferred<Response<SeeEventsResponse>>

        try {
            // When geolocatedSearch is false, lat and lng are not sent at all and are used only
            // later to compute distances. When it is true, they go to the API together with a
            // fixed radius of 50.
            call = when (geolocatedSearch){

                false -> {
                    Timber.d("doing not geolocated search")
                    fip3x3Api.seeEventsAsync()
                }

                else -> {
                    Timber.d("doing geolocated search")
                    fip3x3Api.seeEventsAsync(lat = lat, lng = lng, radius = 50)
                }
            }
        } catch (e: UnauthorizedException){
            Timber.e(e)
            return eventsToReturn
        } catch (e: Exception){
            Timber.e(e)
            return eventsToReturn
        }

        try{

            // Network and HTTP-layer failures surface here, at the await, not when the Deferred is
            // created.
            val response = call.await()

            Timber.d("seeEven3x3 result => $response")

            // A non-successful response is not logged apart from the line above and falls through
            // to the final return of the empty list.
            if (response.isSuccessful){

                // The body is force-unwrapped, so a successful response with an empty body throws
                // and ends up in the catch below. createCard3x3 appends to eventsToReturn and
                // returns that same list.
                return createCard3x3(bodyEvents = response.body()!!, eventsToReturn = eventsToReturn, userLat = lat, userLng = lng)

            }

        } catch (e: UnauthorizedException){
            Timber.e(e)
            return eventsToReturn
        } catch (e: Exception){
            Timber.e(e)
            return eventsToReturn
        }

        return eventsToReturn
    }

    /**
     * Unlike seeEvents3x3, this method logs and rethrows every exception. A non-successful
     * response is not an error here: it returns a default-constructed EventInfo3x3.
     */
    override suspend fun getEventInfo3x3(eventId: Int): EventInfo3x3 {

        Timber.d("in getEventInfo3x3m eventId => %s", eventId)

        var eventInfo3x3: EventInfo3x3 = EventInfo3x3()

        try{

            val response = fip3x3Api.getEventInfoAsync(eventId = eventId).await()

            if (response.isSuccessful){

                // createEventInfo parses inscriptionEnd, so an unparseable date throws a
                // ParseException, which the catch below rethrows.
                eventInfo3x3 = createEventInfo(getEventInfo = response.body()!!)
            }

        } catch (e: UnauthorizedException){
            Timber.e(e)
            throw e
        } catch (e: Exception){
            Timber.e(e)
            throw e
        }

        return eventInfo3x3
    }

    /**
     * Any failure, whether starting the call, the await or the mapping, silently returns the list
     * as it stands, with no logging. A non-successful response also returns the empty list.
     */
    override suspend fun getTeamsForTournament(tournamentId: Int): ArrayList<Giocatore3x3> {

        Timber.d("in getTeamsForTournament")

        var playersList: ArrayList<Giocatore3x3> = ArrayList()

        val call: Deferred<Response<GetTeamsForTournament>>

        try {
            call = fip3x3Api.getTeamsForTournamentAsync(tournamentId = tournamentId)
        } catch (e: UnauthorizedException){
            return playersList
        } catch (e: Exception){
            return playersList
        }

        try{
            val response = call.await()

            if (response.isSuccessful){

                // Gives one Giocatore3x3 per player across all teams of the tournament.
                playersList = createPlayersList(tournament = response.body()!!)
            }

        } catch (e: UnauthorizedException){
            return playersList
        } catch (e: Exception){
            return playersList
        }

        return playersList
    }

    /**
     * Returns true only on a successful response. Otherwise it throws, so the Boolean is never
     * false.
     */
    override suspend fun signUpToTeam(pickRollId: String, teamId: String): Boolean {

        try {

            Timber.d("in signUpToTeam")
            Timber.d("pickRollId => %s, teamId => %s", pickRollId, teamId)

            val response = fip3x3Api.signUpToTeamAsync(pickrollId = pickRollId, teamId = teamId).await()

            if (!response.isSuccessful) {

                // errorBody().string() reads the OkHttp body stream, which can be consumed only
                // once, so the raw error text is not available again after this line.
                var errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )

                Timber.d("errorResponse => %s", errorResponse)
                Timber.d("errorResponse.message => %s", errorResponse.message)
                Timber.d("errorResponse.errors => %s", errorResponse.errors)

                // When the server sends an errors list, its first entry replaces the whole
                // response, so the errors list on the thrown ErrorResponse is discarded. With no
                // errors list, the parsed message is kept as it is.
                if (!errorResponse.errors.isNullOrEmpty()){

                    //fip3x3 returns a list of errors, use the first one as message
                    val errorTitle = errorResponse.errors?.get(0) ?: ""

                    errorResponse = ErrorResponse(message = errorTitle)
                }

                Timber.d("errorResponse.message => %s", errorResponse.message)
                Timber.d("errorResponse.errors => %s", errorResponse.errors)

                // ErrorResponse is itself throwable. Whether it passes through the catch below or
                // not, callers receive it with the server message as its message.
                throw errorResponse
            }

            return true

        } catch (e: Exception){
            Timber.e("error in signUpToTeam => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * Sends a multipart request. The logo is optional, and every other field goes as a plain text
     * part. Returns true on success and throws otherwise, using the same error-body handling as
     * signUpToTeam.
     */
    override suspend fun createTeam(pickRollId: String, privacy: Int, name: String, logo: File?, tournamentId: Int): Boolean {

        try {

            Timber.d("in createTeam")

            val logoFileToSend: MultipartBody.Part? = if (logo != null) {

                MultipartBody.Part.createFormData(
                    "logo_file", logo.name,
                    logo.asRequestBody("image/*".toMediaTypeOrNull())
                )

            } else {

                null
            }

            // Each field is a separate text part whose media type is MultipartBody.FORM. Numbers
            // are sent as their decimal toString, for example privacy 1 becomes "1".
            val pickRollIdToSend: RequestBody = RequestBody.create(MultipartBody.FORM, pickRollId)
            val privacyToSend: RequestBody = RequestBody.create(MultipartBody.FORM, privacy.toString())
            val nameToSend: RequestBody = RequestBody.create(MultipartBody.FORM, name)
            val tournamentIdToSend: RequestBody = RequestBody.create(MultipartBody.FORM, tournamentId.toString())

            val response = fip3x3Api.createTeamAsync(
                logoFile = logoFileToSend, pickrollId = pickRollIdToSend, privacy = privacyToSend, name = nameToSend,
                tournamentId = tournamentIdToSend
            ).await()

            // The error handling below is the same in every mutating method of this class: parse
            // the body with Gson, keep the first server error if there is one, then throw.
            if (!response.isSuccessful) {

                var errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )

                if (!errorResponse.errors.isNullOrEmpty()){

                    //fip3x3 returns a list of errors, use the first one as message
                    val errorTitle = errorResponse.errors?.get(0) ?: ""

                    errorResponse = ErrorResponse(message = errorTitle)
                }

                throw errorResponse
            }

            return true

        } catch (e: Exception){
            Timber.e("error in createTeam => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * Returns only the inscriptions that pass the season and status filter in
     * createTeamsTournamentsInscriptions. Any failure, including a date parse error inside that
     * filter, is logged and rethrown.
     */
    override suspend fun getUserTeamsTournamentsInscriptions(playerId: Int): ArrayList<TeamTournamentInscription> {

        try {

            Timber.d("in getUserTeamsTournamentsInscriptions, playerId => $playerId")

            var teamTournamentList: ArrayList<TeamTournamentInscription> = ArrayList()

            val response = fip3x3Api.seeTeamsAsync(playerId = playerId).await()

            Timber.d("result => %s", response)

            if (response.isSuccessful){

                // response.body() may be null here, and the helper then returns an empty list.
                teamTournamentList = createTeamsTournamentsInscriptions(body = response.body(), playerId = playerId)

            } else {

                var errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )

                if (!errorResponse.errors.isNullOrEmpty()){

                    //fip3x3 returns a list of errors, use the first one as message
                    val errorTitle = errorResponse.errors?.get(0) ?: ""

                    errorResponse = ErrorResponse(message = errorTitle)
                }

                throw errorResponse
            }

            return teamTournamentList

        } catch (e: Exception){
            Timber.e("error in getUserTeamsTournamentsInscriptions => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * Lists the unique teams for pickRollId. playerId is not sent to the API and is only used to
     * mark which teams this player captains.
     */
    override suspend fun getUserTeams(pickRollId: String, playerId: Int, onlyActive: Boolean): List<Team3x3.UniqueTeam> {

        try {

            Timber.d("in getUserTeams, pickRollId => %s", pickRollId)

            var teamsList: ArrayList<Team3x3.UniqueTeam> = ArrayList()

            //can be 1 or 0 value
            val onlyActiveToSend = onlyActive.toInt()

            val response = fip3x3Api.seeUniqueTeamsAsync(pickrollId = pickRollId, onlyActive = onlyActiveToSend).await()

            Timber.d("result => %s", response)


            if (response.isSuccessful){

                // A null body or null data gives an empty list rather than an error.
                teamsList = createUniqueTeam3x3List(body = response.body(), playerId = playerId)

            } else {

                var errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )

                if (!errorResponse.errors.isNullOrEmpty()){

                    //fip3x3 returns a list of errors, use the first one as message
                    val errorTitle = errorResponse.errors?.get(0) ?: ""

                    errorResponse = ErrorResponse(message = errorTitle)
                }

                throw errorResponse
            }

            return teamsList

        } catch (e: Exception){
            Timber.e("error in createTeam => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * The player goes as a single multipart form field named player_id, while the team id is
     * passed as a separate argument to the API call.
     */
    override suspend fun joinTeam(teamId: Int, playerId: Int): Boolean {

        try {

            Timber.d("in joinTeam, teamId => $teamId, playerId => $playerId")

            // Builds a one-field multipart form. approveTeamMate, deleteTeamMate, removeFromTeam
            // and deleteTournamentInscription build the same player_id body.
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("player_id", playerId.toString())
                .build()

            val response = fip3x3Api.joinTeamAsync(id = teamId, inscriptions = body).await()

            if (!response.isSuccessful) {

                var errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )

                if (!errorResponse.errors.isNullOrEmpty()){

                    //fip3x3 returns a list of errors, use the first one as message
                    val errorTitle = errorResponse.errors?.get(0) ?: ""

                    errorResponse = ErrorResponse(message = errorTitle)
                }

                throw errorResponse
            }

            return true

        } catch (e: Exception){
            Timber.e("error in joinTeam => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * Returns the mapped team mates on success. Otherwise it throws an ErrorResponse with the
     * first server error, and every exception is logged and rethrown.
     */
    override suspend fun getTeamMates(teamId: Int): ArrayList<TeamMate> {

        try {

            Timber.d("in getTeamMates, teamId => $teamId")

            val teamMateList = ArrayList<TeamMate>()

            val response = fip3x3Api.getTeamMatesAsync(teamId = teamId).await()

            if (response.isSuccessful) {

                // A null body yields an empty list instead of an exception.
                return createTeamMateList(body = response.body())

            } else {

                var errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )

                if (!errorResponse.errors.isNullOrEmpty()){

                    //fip3x3 returns a list of errors, use the first one as message
                    val errorTitle = errorResponse.errors?.get(0) ?: ""

                    errorResponse = ErrorResponse(message = errorTitle)
                }

                throw errorResponse
            }

        } catch (e: Exception){
            Timber.e("error in getTeamMates => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * Sends captainId and teamId as call arguments and the approved player as the player_id form
     * field. Returns true or throws.
     */
    override suspend fun approveTeamMate(captainId: Int, teamId: Int, playerId: Int): Boolean {

        try {

            Timber.d("in approveTeamMate, captainId => $captainId, teamId => $teamId, playerId => $playerId")

            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("player_id", playerId.toString())
                .build()

            val response = fip3x3Api.approveTeamMatesAsync(captainId = captainId, teamId = teamId, inscriptions = body).await()

            if (!response.isSuccessful) {

                var errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )

                if (!errorResponse.errors.isNullOrEmpty()){

                    //fip3x3 returns a list of errors, use the first one as message
                    val errorTitle = errorResponse.errors?.get(0) ?: ""

                    errorResponse = ErrorResponse(message = errorTitle)
                }

                throw errorResponse
            }

            return true

        } catch (e: Exception){
            Timber.e("error in approveTeamMate => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * Same request shape as approveTeamMate, but sent to the delete endpoint. Returns true or
     * throws.
     */
    override suspend fun deleteTeamMate(captainId: Int, teamId: Int, playerId: Int): Boolean {

        try {

            Timber.d("in deleteTeamMate, captainId => $captainId, teamId => $teamId, playerId => $playerId")

            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("player_id", playerId.toString())
                .build()

            val response = fip3x3Api.deleteTeamMatesAsync(captainId = captainId, teamId = teamId, inscriptions = body).await()


            if (!response.isSuccessful) {

                var errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )

                if (!errorResponse.errors.isNullOrEmpty()){

                    //fip3x3 returns a list of errors, use the first one as message
                    val errorTitle = errorResponse.errors?.get(0) ?: ""

                    errorResponse = ErrorResponse(message = errorTitle)
                }

                throw errorResponse
            }

            return true

        } catch (e: Exception){
            Timber.e("error in deleteTeamMate => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * Both the logo and the name are optional. Each one that is null is passed to the API as null
     * rather than as an empty part.
     */
    override suspend fun updateUniqueTeam(teamId: Int, logo: File?, name: String?): Boolean {

        try {

            Timber.d("in updateUniqueTeam, teamId => $teamId, logo => $logo, name => $name")

            // The file part here is named logo, unlike logo_file in createTeam, so the two must
            // not be merged without checking the API.
            val fileToSend: MultipartBody.Part? = if (logo != null) {

                MultipartBody.Part.createFormData(
                    "logo", logo.name,
                    logo.asRequestBody("image/*".toMediaTypeOrNull())
                )

            } else {

                null
            }

            // A null name produces no RequestBody at all. A non-null name, even an empty one, is
            // sent as a text part.
            val nameToSend = name?.let { RequestBody.create(MultipartBody.FORM, it) }

            val response = fip3x3Api.updateUniqueTeam(
                teamId = teamId, file = fileToSend, name = nameToSend
            ).await()

            if (!response.isSuccessful) {

                var errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )

                if (!errorResponse.errors.isNullOrEmpty()){

                    //fip3x3 returns a list of errors, use the first one as message
                    val errorTitle = errorResponse.errors?.get(0) ?: ""

                    errorResponse = ErrorResponse(message = errorTitle)
                }

                throw errorResponse
            }

            return true

        } catch (e: Exception){
            Timber.e("error in updateUniqueTeam => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * teamId is passed as the id path argument, and the player as the player_id form field.
     * Returns true or throws.
     */
    override suspend fun removeFromTeam(teamId: Int, playerId: Int): Boolean {

        try {

            Timber.d("in removeFromTeam, teamId => $teamId, playerId => $playerId")

            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("player_id", playerId.toString())
                .build()

            val response = fip3x3Api.removeFromTeamAsync(id = teamId, inscriptions = body).await()

            if (!response.isSuccessful) {

                var errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )

                if (!errorResponse.errors.isNullOrEmpty()){

                    //fip3x3 returns a list of errors, use the first one as message
                    val errorTitle = errorResponse.errors?.get(0) ?: ""

                    errorResponse = ErrorResponse(message = errorTitle)
                }

                throw errorResponse
            }

            return true

        } catch (e: Exception){
            Timber.e("error in removeFromTeam => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * Uses the same id plus player_id request shape as removeFromTeam, aimed at the tournament
     * inscription. Returns true or throws.
     */
    override suspend fun deleteTournamentInscription(teamId: Int, playerId: Int): Boolean {

        try {

            Timber.d("in deleteTournamentInscription, teamId => $teamId, playerId => $playerId")

            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("player_id", playerId.toString())
                .build()

            val response = fip3x3Api.deleteTournamentInscriptionAsync(id = teamId, inscriptions = body).await()

            if (!response.isSuccessful) {

                var errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )

                if (!errorResponse.errors.isNullOrEmpty()){

                    //fip3x3 returns a list of errors, use the first one as message
                    val errorTitle = errorResponse.errors?.get(0) ?: ""

                    errorResponse = ErrorResponse(message = errorTitle)
                }

                throw errorResponse
            }

            return true

        } catch (e: Exception){
            Timber.e("error in deleteTournamentInscription => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * uniqueTeamId is always sent, and playerId only when it is non-null. Returns true or throws.
     */
    override suspend fun subscribeTeamToTournament(tournamentId: Int, uniqueTeamId: Int, playerId: Int?): Boolean {

        try {

            Timber.d("in subscribeTeamToTournament, tournamentId => $tournamentId, uniqueTeamId => $uniqueTeamId, playerId => $playerId")

            val uniqueTeamIdToSend = RequestBody.create(MultipartBody.FORM, uniqueTeamId.toString())
            // A null playerId makes this part null, and it is passed to the API as such.
            val playerIdToSend = playerId?.let { RequestBody.create(MultipartBody.FORM, it.toString()) }

            val response = fip3x3Api.subscribeTeamToTournamentAsync(
                tournamentId = tournamentId, uniqueTeamId = uniqueTeamIdToSend, playerId = playerIdToSend
            ).await()

            if (!response.isSuccessful) {

                var errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )

                if (!errorResponse.errors.isNullOrEmpty()) {

                    //fip3x3 returns a list of errors, use the first one as message
                    val errorTitle = errorResponse.errors?.get(0) ?: ""

                    errorResponse = ErrorResponse(message = errorTitle)
                }

                throw errorResponse
            }

            return true

        } catch (e: Exception) {

            Timber.e("error in subscribeTeamToTournament => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * Needs no form body: captainId and teamId are the call arguments. Returns true or throws.
     */
    override suspend fun deleteTeam(captainId: Int, teamId: Int): Boolean {

        try {

            Timber.d("in deleteTeam, captainId => $captainId, teamId => $teamId")


            val response = fip3x3Api.deleteTeamAsync(captainId = captainId, teamId = teamId).await()

            if (!response.isSuccessful) {

                var errorResponse = Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorResponse::class.java
                )

                if (!errorResponse.errors.isNullOrEmpty()){

                    //fip3x3 returns a list of errors, use the first one as message
                    val errorTitle = errorResponse.errors?.get(0) ?: ""

                    errorResponse = ErrorResponse(message = errorTitle)
                }

                throw errorResponse
            }

            return true

        } catch (e: Exception){
            Timber.e("error in deleteTeam => %s", e.message)
            Timber.e(e)
            throw e
        }
    }

    /**
     * Flattens every team in the response into one list of players, keeping each player's teamId
     * so the team can still be told apart.
     */
    private fun createPlayersList(tournament: GetTeamsForTournament): ArrayList<Giocatore3x3> {

        Timber.d("in createPlayersList")

        val giocatori3x3List = ArrayList<Giocatore3x3>()

        // pickRollId comes from the first pickAndRollPlayers entry. A player with none gets an
        // empty pickRollId instead of an index error.
        tournament.forEach { tournament ->
            tournament.players.forEach { player ->
                val giocatore3x3 = Giocatore3x3(
                    id = player.id, pickRollId = if (player.pickAndRollPlayers.isNotEmpty()) player.pickAndRollPlayers[0].pickAndRollId else "",
                    firstname = player.firstname, lastname = player.lastname, teamId = player.teamId
                )

                // Players keep the order of the teams and then the order within each team, as
                // given in the response.
                giocatori3x3List.add(giocatore3x3)
            }
        }

        return giocatori3x3List
    }

    //convert retrofit data classes in domain classes
    private fun createEventInfo(getEventInfo: GetEventInfo): EventInfo3x3 {

        Timber.d("in createEventInfo")

        val tournaments3x3List = ArrayList<Tournament>()

        getEventInfo.tournaments.forEach{ tournament ->

            Timber.d("tournament => %s", tournament)
            Timber.d("tournament.board => %s", tournament.board)
            Timber.d("tournament.category => %s", tournament.category)
            Timber.d("tournament.groups => %s", tournament.groups)

            // A null numberTeamsFinalStage becomes -1, so code that reads it must treat -1 as "not
            // set".
            val t3x3 = Tournament(
                board = tournament.board.toDomainList(), boardSize = tournament.boardSize, category = tournament.category.toDomainModel(), categoryId = tournament.categoryId,
                createdAt = tournament.createdAt, eventId = tournament.eventId, finalStageDayOne = tournament.finalStageDayOne, gender = tournament.gender, groups = tournament.groups.toDomainList(),
                id = tournament.id, maxPlayers = tournament.maxPlayers, maxTeams = tournament.maxTeams, minPlayers = tournament.minPlayers, minTeams = tournament.minTeams, name = tournament.name, note = tournament.note,
                public = tournament.public, scoreForLoss = tournament.scoreForLoss, scoreForWin = tournament.scoreForWin, startDayOne = tournament.startDayOne, startDayTwo = tournament.startDayTwo,
                status = tournament.status, teams = tournament.teams.toDomainList(), tournamentType = tournament.tournamentType.toDomainModel(), tournamentTypeId = tournament.tournamentTypeId, updatedAt = tournament.updatedAt,
                numberTeamsFinalStage = tournament.numberTeamsFinalStage ?: -1
            )

            tournaments3x3List.add(t3x3)
        }

        // DateFormat.parse(String) reads only the leading text that matches, so a value with a
        // trailing time part is cut to its date: "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd". Text
        // that does not start with a date throws a ParseException to the caller.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd",Locale.ITALY)
        val date = dateFormat.parse(getEventInfo.inscriptionEnd)
        val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ITALY).format(date)

        Timber.d("formattedDate => %s", formattedDate)


        // A null locationCode becomes an empty string. All other fields are copied as received.
        return EventInfo3x3(
            cap = getEventInfo.cap, city = getEventInfo.city, createdAt = getEventInfo.createdAt,
            description = getEventInfo.description, end = getEventInfo.end, fibaRanking = getEventInfo.fibaRanking,
            fipEvent = getEventInfo.fipEvent, gameBreakMinutes = getEventInfo.gameBreakMinutes, gameMinutes =
            getEventInfo.gameMinutes, id = getEventInfo.id, inscriptionEnd = formattedDate, locationCode =
            getEventInfo.locationCode ?: "", name = getEventInfo.name, playbill = getEventInfo.playbill,
            playgrounds = getEventInfo.playgrounds, promoterId = getEventInfo.promoterId, start = getEventInfo.start,
            status = getEventInfo.status, street = getEventInfo.street, tournaments = tournaments3x3List, updatedAt = getEventInfo.updatedAt
        )
    }

    /**
     * Builds one Event card per response item and appends it to eventsToReturn, which is also the
     * return value. The start and end are shown in Europe/Rome time, and the distance is measured
     * from the given user coordinates.
     */
    private fun createCard3x3(bodyEvents: SeeEventsResponse, eventsToReturn: ArrayList<Event>, userLat: Double, userLng: Double): ArrayList<Event> {

        Timber.d("in onCreateCard 3x3, $bodyEvents")

        // The user location is built once and reused for every event. In a non-geolocated search
        // the coordinates are whatever the caller passed.
        val locationUser = Location("")
        locationUser.latitude = userLat
        locationUser.longitude = userLng

        // Each event has its own try, so one malformed event is skipped while the others are still
        // added.
        for (i in bodyEvents.indices) {

            try {

                val event = bodyEvents[i]

                //--------date stuff START----
                val calendarStartDate: Calendar
                val calendarEndDate: Calendar

                // Both calendars start at the current instant and are then overwritten by
                // whichever parsing path succeeds.
                calendarStartDate = Calendar.getInstance()
                calendarEndDate = Calendar.getInstance()

                try {

                    //parse "yyyy-MM-dd HH:mm:ss" dates as Europe/Rome time
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ITALY)
                    // The formatter and both calendars use Europe/Rome, so the hours and days read
                    // later are Rome wall-clock values.
                    sdf.timeZone = TimeZone.getTimeZone("Europe/Rome")

                    calendarStartDate.timeZone = TimeZone.getTimeZone("Europe/Rome")
                    // If either start or end fails this pattern, the fallback below recomputes
                    // both of them, not only the one that failed.
                    calendarStartDate.time = sdf.parse(event.start)

                    calendarEndDate.timeZone = TimeZone.getTimeZone("Europe/Rome")
                    calendarEndDate.time = sdf.parse(event.end)

                } catch (e: Exception) {

                    //fallback for dates like "2022-10-28T18:00:00.000000Z": drop the trailing "Z",
                    //split the parts manually and read them as GMT
                    var splittedDate = event.start.substring(0, event.start.length - 1).split("T", " ", "-", ":", ".")

                    // The split yields year, month, day, hour, minute, second and then the
                    // fractional part. Only indexes 0 to 5 are used, so the fraction is ignored.
                    calendarStartDate.timeZone = TimeZone.getTimeZone("GMT")

                    // Calendar months are 0-based, so month 10 from the text becomes 9.
                    calendarStartDate.set(
                        splittedDate[0].toInt(), splittedDate[1].toInt() - 1, splittedDate[2].toInt(), //year,month,day
                        splittedDate[3].toInt(), splittedDate[4].toInt(), splittedDate[5].toInt()
                    ) //hourOfDay, minute, second

                    // Reading timeInMillis forces the calendar to resolve the fields just set as
                    // GMT. Without it, the zone change below could make the pending fields be read
                    // as Rome local time and shift the instant.
                    calendarStartDate.timeInMillis = calendarStartDate.timeInMillis
                    // After the switch, the same instant reports its Europe/Rome hour and day
                    // through get().
                    calendarStartDate.timeZone = TimeZone.getTimeZone("Europe/Rome")


                    // The end date goes through the same drop-last-character, split, set as GMT,
                    // resolve and switch steps as the start.
                    splittedDate = event.end.substring(0, event.end.length - 1).split("T", " ", "-", ":", ".")

                    calendarEndDate.timeZone = TimeZone.getTimeZone("GMT")

                    calendarEndDate.set(
                        splittedDate[0].toInt(), splittedDate[1].toInt() - 1, splittedDate[2].toInt(), //year,month,day
                        splittedDate[3].toInt(), splittedDate[4].toInt(), splittedDate[5].toInt()
                    ) //hourOfDay, minute, second

                    calendarEndDate.timeInMillis = calendarEndDate.timeInMillis
                    calendarEndDate.timeZone = TimeZone.getTimeZone("Europe/Rome")
                }

                // Hours and minutes are zero-padded to two digits, so hour 9 and minute 5 give
                // 09:05.
                var hours = calendarStartDate.get(Calendar.HOUR_OF_DAY).toString()
                if (hours.length < 2) {
                    hours = "0$hours"
                }

                var minutes = calendarStartDate.get(Calendar.MINUTE).toString()
                if (minutes.length < 2) {
                    minutes = "0$minutes"
                }

                val startTime = "$hours:$minutes"

                // Day and month are not padded, and the year keeps only its last two digits, so
                // day 5 of March is shown as 5/3/ followed by the two-digit year.
                val startDate = "${calendarStartDate.get(Calendar.DAY_OF_MONTH)}/${calendarStartDate.get(Calendar.MONTH) + 1}/${calendarStartDate.get(Calendar.YEAR).toString().substring(2)}"

                hours = calendarEndDate.get(Calendar.HOUR_OF_DAY).toString()
                if (hours.length < 2) {
                    hours = "0$hours"
                }

                minutes = calendarEndDate.get(Calendar.MINUTE).toString()
                if (minutes.length < 2) {
                    minutes = "0$minutes"
                }

                val endDate = "${calendarEndDate.get(Calendar.DAY_OF_MONTH)}/${calendarEndDate.get(Calendar.MONTH) + 1}/${calendarEndDate.get(Calendar.YEAR).toString().substring(2)}"
                val endTime = "$hours:$minutes"

                //--------date stuff END----


                //--------metri al campo stuff START----
                val eventLocationNullSafe = Location("")
                // A missing coordinate becomes 0.0. Both the distance check below and the latitude
                // and longitude stored in the card use these values.
                eventLocationNullSafe.latitude = event.latitude ?: 0.0
                eventLocationNullSafe.longitude = event.longitude ?: 0.0

                var distance: Double = 0.0
                // The distance is computed only when both coordinates are strictly positive.
                // Events with missing, zero or negative coordinates keep a distance of 0.0.
                if (eventLocationNullSafe.latitude > 0.0 &&  eventLocationNullSafe.longitude > 0.0){

                    //returns value in KM
                    distance = (locationUser.distanceTo(eventLocationNullSafe) / 1000).toDouble()
                }

                // Under 1 km the distance keeps one decimal, formatted with the default locale, so
                // 0.43 gives 0.4 and the separator depends on that locale. From 1 km up,
                // Math.round returns a Long, and dividing it by 100 is integer division: 12.345
                // becomes 1235, then 12.
                val distanceToSend = if (distance < 1) {

                    String.format("%.1f", distance)

                } else {

                    Math.round(distance * 100) / 100
                }


                // Event is built by position, so the argument order must match its constructor.
                // The distance is stored as a string, and the event id as text in the last slot.
                val event3X = Event(
                    Event.TYPE_EVENT_3x3,
                    "",
                    startDate,
                    endDate,
                    distanceToSend.toString(),
                    event.eventImage ?: "",
                    "",
                    event.name ?: "",
                    event.facilityName ?: "",
                    event.street,
                    event.locationCode ?: "",
                    eventLocationNullSafe.latitude,
                    eventLocationNullSafe.longitude,
                    0,
                    event.description,
                    startTime,
                    endTime,
                    false,
                    "",
                    event.id.toString()
                )

                // The card is added only when dates and distance were all computed without
                // throwing.
                eventsToReturn.add(event3X)

            } catch (e: Exception) {
                //skip events with malformed data
                Timber.e(e)
            }
        }

        // The list now holds the cards that were already in eventsToReturn, followed by one per
        // well-formed event.
        return eventsToReturn
    }

    /**
     * Flattens the teams of every response item into Team3x3 objects. A null body gives an empty
     * list.
     */
    private fun createTeam3x3List(body: SeeTeamsResponse?, playerId: Int): ArrayList<Team3x3> {

        Timber.d("in createTeam3x3List")
        val teamList = ArrayList<Team3x3>()

        body?.let {

            it.forEach { ite ->

                ite.teams.forEach { team ->

                    val team3x3 = team.toDomainModel()

                    // A team is flagged as captained when its unique team's captain_id equals
                    // playerId. Otherwise the flag is set to false.
                    team3x3.unique_team.is_captain = team3x3.unique_team.captain_id == playerId

                    teamList.add(team3x3)
                }
            }
        }

        return teamList
    }

    /**
     * Keeps only the team inscriptions whose tournament is neither canceled nor closed, starts
     * inside the current season and has not started yet. Season years run from 1 October to 30
     * September.
     */
    private fun createTeamsTournamentsInscriptions(body: SeeTeamsResponse?, playerId: Int): ArrayList<TeamTournamentInscription> {

        Timber.d("in createTeamsTournamentsInscriptions")

        val teamsTournamentsList = ArrayList<TeamTournamentInscription>()
        // The year and the boundaries below use the device's default Calendar zone and locale.
        val currentViewYear = Calendar.getInstance()[Calendar.YEAR]

        //get current milliseconds
        val currentDateMillis = System.currentTimeMillis()

        //season boundary: September 30 of the current year
        val settingDateNow: Calendar = Calendar.getInstance()
        // This boundary keeps the current time of day. Because currentDateMillis was read just
        // before, on 30 September itself the comparison below is normally false, so that day still
        // counts toward the season ending then.
        settingDateNow[Calendar.YEAR] = currentViewYear
        // Calendar months are 0-based, so 8 is September and 9 is October.
        settingDateNow[Calendar.MONTH] = 8 //september
        settingDateNow[Calendar.DAY_OF_MONTH] = 30 //30

        val seasonStartDate: Calendar

        //if the boundary has passed, the season started this year
        if (currentDateMillis >= settingDateNow.timeInMillis){

            //season starts on October 1 of the current year
            seasonStartDate = Calendar.getInstance()
            // Run in November of year Y, the season is 1 October Y 00:00:00 to 30 September Y+1
            // 23:59:59. Run in May of year Y, it is 1 October Y-1 to 30 September Y.
            seasonStartDate[Calendar.YEAR] = currentViewYear
            seasonStartDate[Calendar.MONTH] = 9 //october
            seasonStartDate[Calendar.DAY_OF_MONTH] = 1 //1
            seasonStartDate[Calendar.HOUR_OF_DAY] = 0 //0
            seasonStartDate[Calendar.MINUTE] = 0 //0
            seasonStartDate[Calendar.SECOND] = 0 //0

        }else {

            //season started on October 1 of the previous year
            seasonStartDate = Calendar.getInstance()
            seasonStartDate[Calendar.YEAR] = currentViewYear - 1
            seasonStartDate[Calendar.MONTH] = 9 //october
            seasonStartDate[Calendar.DAY_OF_MONTH] = 1 //1
            seasonStartDate[Calendar.HOUR_OF_DAY] = 0 //0
            seasonStartDate[Calendar.MINUTE] = 0 //0
            seasonStartDate[Calendar.SECOND] = 0 //0
        }


        val seasonEndDate: Calendar

        // Uses the same comparison as for the start, so the start and the end always bracket one
        // season of twelve months.
        if (currentDateMillis >= settingDateNow.timeInMillis){

            //season ends on September 30 of next year
             seasonEndDate = Calendar.getInstance()
            seasonEndDate[Calendar.YEAR] = currentViewYear + 1
            seasonEndDate[Calendar.MONTH] = 8 //september
            seasonEndDate[Calendar.DAY_OF_MONTH] = 30 //30
            seasonEndDate[Calendar.HOUR_OF_DAY] = 23 //23
            seasonEndDate[Calendar.MINUTE] = 59 //59
            seasonEndDate[Calendar.SECOND] = 59 //59


        } else {

            //season ends on September 30 of the current year
             seasonEndDate = Calendar.getInstance()
            seasonEndDate[Calendar.YEAR] = currentViewYear
            seasonEndDate[Calendar.MONTH] = 8 //september
            seasonEndDate[Calendar.DAY_OF_MONTH] = 30 //30
            seasonEndDate[Calendar.HOUR_OF_DAY] = 23 //23
            seasonEndDate[Calendar.MINUTE] = 59 //59
            seasonEndDate[Calendar.SECOND] = 59 //59


        }

        Timber.d("currentDateMillis => $currentDateMillis")
        Timber.d("seasonStartDate => $seasonStartDate")
        Timber.d("seasonEndDate => $seasonEndDate")


        // startDayOne is parsed with this formatter in the device's default time zone. A value
        // that does not start with this pattern throws, and that exception reaches
        // getUserTeamsTournamentsInscriptions, which rethrows it.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)

        body?.let {

            it.forEach { ite ->
                //keep only the teams whose tournament is active and in the current season

                //-----------------------take data START-----------------------

                val tournamentsFiltered: MutableList<SeeTeamsResponse.SeeTeamsResponseItem.Team> = ArrayList()

                // Each team entry carries its own tournament, so the filter is applied per team
                // rather than per response item.
                ite.teams.forEach { teamElement ->

                    //nested objects, first we want the key "tournament"
                    teamElement.tournament.let { tournament3x3 ->

                        Timber.d("=====")
                        Timber.d("tournament.name => ${tournament3x3.name}, team.name => ${teamElement.name}")
                        Timber.d("tournament.status => ${tournament3x3.status}")
                        Timber.d("tournament.startDayOne => ${tournament3x3.startDayOne}")



                        //--------date stuff START-----------
                        //1) check that the tournament starts in the current season and has not started yet
                        val tournamentDayOneDate = formatter.parse(tournament3x3.startDayOne)

                        Timber.d("tournamentDayOneDate => $tournamentDayOneDate")

                        Timber.d(
                            "tournamentDayOneDate.isBefore(${formatter.format(seasonEndDate.timeInMillis)}) => ${tournamentDayOneDate?.before(Date(seasonEndDate.timeInMillis))}"
                        )

                        Timber.d(
                            "tournamentDayOneDate.isAfter(${formatter.format(seasonStartDate.timeInMillis)}) => ${tournamentDayOneDate?.after(Date(seasonStartDate.timeInMillis))}"
                        )

                        Timber.d(
                            "currentDate(${Date(currentDateMillis)}).isBefore($tournamentDayOneDate) => ${Date(currentDateMillis).before(tournamentDayOneDate)}"
                        )

                        // The status check runs first, so canceled or closed tournaments are
                        // excluded whatever their dates are.
                        val isTournamentAvailable3x3 = if (tournament3x3.status == "canceled" || tournament3x3.status == "closed") {

                            //must be neither canceled nor closed
                            false

                        } else {

                            // All three comparisons are strict. A tournament starting exactly at a
                            // season bound, or at the current instant, is excluded.
                            tournamentDayOneDate.before(Date(seasonEndDate.timeInMillis)) && tournamentDayOneDate.after(Date(seasonStartDate.timeInMillis))
                                    && Date(currentDateMillis).before(tournamentDayOneDate)
                        }
                        //--------date stuff END-----------

                        if (isTournamentAvailable3x3) {
                            // Accepted teams keep the order of the response within each response
                            // item.
                            tournamentsFiltered.add(teamElement)
                        }
                    }
                }




                //-----------------------take data END-----------------------


                //"teams"
                tournamentsFiltered.forEach { tournament3x3 ->

                    Timber.d("adding tournament ${tournament3x3.tournament.name} to list")


                    // Only these four team fields and the tournament fields below are copied into
                    // the inscription. Everything else in the response is dropped.
                    val team = TeamTournamentInscription.Team(
                        id = tournament3x3.id,
                        logoUrl = tournament3x3.logoUrl,
                        name = tournament3x3.name,
                        uniqueTeamId = tournament3x3.uniqueTeamId
                    )

                    //"tournament"
                    val tournament = TeamTournamentInscription.Tournament(
                        createdAt = tournament3x3.tournament.createdAt,
                        eventId = tournament3x3.tournament.eventId,
                        gender = tournament3x3.tournament.gender,
                        id = tournament3x3.tournament.id,
                        name = tournament3x3.tournament.name,
                        note = tournament3x3.tournament.note,
                        startDayOne = tournament3x3.tournament.startDayOne,
                        startDayTwo = tournament3x3.tournament.startDayTwo,
                        status = tournament3x3.tournament.status,
                        updatedAt = tournament3x3.tournament.updatedAt
                    )

                    // Each result pairs one team with its own tournament.
                    teamsTournamentsList.add(TeamTournamentInscription(team, tournament))
                }
            }
        }

        return teamsTournamentsList
    }

    /**
     * Maps the unique teams under data, setting is_captain where captainId equals playerId. A null
     * body or null data gives an empty list.
     */
    private fun createUniqueTeam3x3List(body: SeeUniqueTeamsResponse?, playerId: Int): ArrayList<Team3x3.UniqueTeam> {

        Timber.d("in createUniqueTeam3x3List")

        val teamList = ArrayList<Team3x3.UniqueTeam>()

        body?.let {

            it.data?.let { data ->

                data.forEach { t ->

                    val team3x3 = t.toDomainModel()

                    team3x3.is_captain = t.captainId == playerId

                    teamList.add(team3x3)
                }
            }
        }

        return teamList
    }

    /**
     * Maps each data entry to a TeamMate in response order. A null body gives an empty list.
     */
    private fun createTeamMateList(body: GetTeamMatesResponse?): ArrayList<TeamMate> {

        val teamList = ArrayList<TeamMate>()

        body?.let {

            // data is read without a null check, unlike in createUniqueTeam3x3List.
            it.data.forEach { data ->

                teamList.add(data.toDomainModel())
            }
        }

        return teamList
    }
}
