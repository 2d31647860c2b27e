/*
 * Converts ranked-match DTOs from the server into the app's Event model. toEvent parses the start
 * time into a Rome-zoned Calendar and derives the display hour, short date and distance from the
 * user. It then takes the owner's details from the participant list. Any exception during
 * conversion yields null, and createCardFreemium maps a list through toEvent, dropping those
 * nulls. JvmName keeps the Java-facing class name FreemiumRepositoryKt.
 */
@file:JvmName("FreemiumRepositoryKt")

package com.ns12.pickroll.home.repository

import android.location.Location
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.response.freemium.SearchNearbyRankedMatches
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Converte una partita classificata ricevuta dal server nel modello interno Event usato per le card eventi e partite
 * @return [Event], oppure null se la conversione fallisce
 */
fun SearchNearbyRankedMatches.RankedMatchDTO.toEvent(userLat: Double, userLng: Double): Event? {
  val rankedMatch = this
  val currentUserLocation = Location("").apply {
    latitude = userLat
    longitude = userLng
  }
  return try {
    Calendar.getInstance().run {
      timeZone = TimeZone.getTimeZone("Europe/Rome")
      // First attempt: an ISO pattern with milliseconds and a zone designator, where X accepts Z
      // or a numeric offset.
      try {
        time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.getDefault()).apply{
          timeZone = TimeZone.getTimeZone("Europe/Rome")
        }.parse(rankedMatch.startTime)
      } catch (e: Exception) {
        Timber.d("parse date exception => $e")
        // Fallback: drops the final character, then splits on T, space, dash, colon and dot. Text
        // shaped like yyyy-MM-dd HH:mm:ss.SSSZ yields year, month, day, hour, minute, second and
        // millis. Only the first six fields are used, and the month is decremented because
        // Calendar months are zero-based.
        val dateSplit = rankedMatch.startTime.substring(0, rankedMatch.startTime.length - 1).split("T", " ", "-", ":", ".")
        // no iso date
        // imposto la data esattamente uguale a quella ricevuta
        timeZone = TimeZone.getTimeZone("GMT")
        set(dateSplit[0].toInt(), dateSplit[1].toInt() - 1, dateSplit[2].toInt(), dateSplit[3].toInt(), dateSplit[4].toInt(), dateSplit[5].toInt())
        // Reading timeInMillis forces the instant to be computed from the fields while the zone is
        // still GMT. Without this step, the following zone change would make the fields be read as
        // Rome local time.
        timeInMillis = timeInMillis
        // converto la data in location di Roma
        timeZone = TimeZone.getTimeZone("Europe/Rome")
      }
      val beginHour =
        SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
          timeZone = TimeZone.getTimeZone("Europe/Rome")
        }.format(time)
      Timber.d("beginHour => $beginHour")
      // The date has no zero padding and a two-digit year, so day 5 of month index 2 gives the
      // shape 5/3/yy.
      val beginDay = get(Calendar.DATE)
      val beginMonth = get(Calendar.MONTH) + 1
      val beginYear = get(Calendar.YEAR).toString().substring(2)
      val correctDate = "$beginDay/$beginMonth/$beginYear"
      val structureLocation = Location("").apply {
        latitude = rankedMatch.structure.latitude
        longitude = rankedMatch.structure.longitude
      }
      // Location.distanceTo returns metres, and dividing by 1000 gives kilometres. A structure
      // whose latitude or longitude is not positive gets distance 0.0.
      val distance: Double = if (structureLocation.latitude > 0f && structureLocation.longitude > 0f)
        (currentUserLocation.distanceTo(structureLocation) / 1000).toDouble()
      else 0.0
      // From 1 km up, the value is rounded to two decimals, so 3.456 becomes 3.46. Below that, it
      // is formatted with one decimal in the default locale, so 0.44 becomes 0.4 or 0,4.
      val stringDistance = if (distance >= 1) {
        val rounded = Math.round(distance * 100) / 100.0
        rounded.toString()
      } else String.format(Locale.getDefault(), "%.1f", distance)
      // The owner is the participant whose premiumUserId equals ownerId. If there is no match, the
      // creator and coach fields fall back to empty strings.
      val owner = rankedMatch.participantDTOS.firstOrNull { it.premiumUserId == rankedMatch.ownerId }
      val picture = rankedMatch.structure.photos?.getOrNull(0) ?: ""
      val type = Event.TYPE_RANKED_MATCH
      val organizer = rankedMatch.title
      val details = rankedMatch.description ?: ""
      // A null or empty structure name is replaced with "Senza nome".
      val locationName =
        rankedMatch.structure.structureName.let { if (it.isNullOrEmpty()) "Senza nome" else it }
      val creatorName = rankedMatch.participantDTOS
        .firstOrNull { it.premiumUserId == rankedMatch.ownerId }
        ?.let { "${it.name} ${it.surname}" } ?: ""
      val eventid = rankedMatch.id.toString()
      val creatorPickrollId = owner?.pickRollId ?: ""
      val creatorPicture = owner?.profilePicture ?: ""
      val structureId = rankedMatch.structure.structureId
      val structureLat = rankedMatch.structure.latitude
      val structureLng = rankedMatch.structure.longitude
      // the creator is shown as the coach
      val coach = rankedMatch.participantDTOS.firstOrNull { it.premiumUserId == rankedMatch.ownerId }
        ?.let { "${it.name} ${it.surname}" } ?: ""
      val isCompleted = rankedMatch.isCompleted
      // Arguments are positional, so their order must match the Event constructor exactly.
      Event(
        type, creatorPickrollId, correctDate, "", stringDistance, picture, creatorPicture, organizer,
        locationName, creatorName, structureId, structureLat, structureLng,
        -1, details, beginHour, null, isCompleted, coach, eventid)
    }
  }catch (e: Exception){
    Timber.e(e)
    null
  }
}

/**
 * Entries whose conversion returns null are skipped, so the result can be shorter than the input.
 */
fun createCardFreemium(body: List<SearchNearbyRankedMatches.RankedMatchDTO>, userLat: Double, userLng: Double): java.util.ArrayList<Event> {
  Timber.d("in createCardFreemium, $body")
  val list = java.util.ArrayList<Event>()
  val currentUserLocation = Location("").apply {
    latitude = userLat
    longitude = userLng
  }
  body.forEach {
    it.toEvent(userLat = userLat, userLng = userLng)?.let { event ->
      list.add(event)
    }
  }
  return list
}
