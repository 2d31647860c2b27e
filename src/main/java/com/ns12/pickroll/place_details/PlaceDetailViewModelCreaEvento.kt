package com.ns12.pickroll.place_details

import com.ns12.pickroll.R
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.request.CreaEventoRequest
import com.ns12.pickroll.model.response.UploadEventPicResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlaceDetailViewModel.creaEvento(creaEventoRequest: CreaEventoRequest) {
    withContext(Dispatchers.IO){
        try{
            // Long.MIN_VALUE marks "no end time", and it is sent to the repository as null.
            if(creaEventoRequest.end == Long.MIN_VALUE){
                creaEventoRequest.end = null
            }
            val res = placeDetailRepository.creaEvento(creaEventoRequest)
            if(res.success){
                var imageUrl = ""
                val r = res.obj!!
                // An empty backgroundUrl means no picture, so the upload is skipped and imageUrl
                // stays empty.
                val resUpload: UploadEventPicResponse? = if(creaEventoRequest.backgroundUrl == ""){
                    null
                } else {
                    placeDetailRepository.uploadProfilePic(r.eventID, creaEventoRequest.backgroundUrl)
                }

                if(creaEventoRequest.backgroundUrl != ""){
                    // A failed upload is not an error here: the event is still added, just without
                    // an image.
                    if(resUpload!!.status == 200){
                        imageUrl = resUpload.imageUrl!!
                    }
                }
                val inizioC: Calendar = Calendar.getInstance()
                val fineC: Calendar = Calendar.getInstance()
                val dataInizio: String
                val orarioInizio: String
                val dataFine: String
                val orarioFine: String
                try {
                    // The server sends UTC timestamps such as 2024-03-10T18:30:00.000Z. The fields
                    // are read in Europe/Rome time, so 18:30Z shows as 19:30 in winter.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ITALY)
                    inizioC.time = format.parse(r.begin)
                    inizioC.timeZone = TimeZone.getTimeZone("Europe/Rome")
                    fineC.timeZone = TimeZone.getTimeZone("Europe/Rome")
                    fineC.time = format.parse(r.end)
                } catch (e: Exception) {
                    // Fallback: split the UTC timestamp by hand, dropping the trailing zone designator
                    val input = r.begin.substring(0, r.begin.length - 1)
                    val dateTime = input.split("T", "-", ":", ".")
                    inizioC.timeZone = TimeZone.getTimeZone("GMT")
                    inizioC.set(
                        dateTime[0].toInt(),
                        dateTime[1].toInt() - 1,
                        dateTime[2].toInt(),
                        dateTime[3].toInt(),
                        dateTime[4].toInt(),
                        dateTime[5].toInt()
                    )
                    // Reading timeInMillis forces the fields set in GMT to be computed before the
                    // zone is switched. Without it, the fields would be read as Rome time.
                    inizioC.timeInMillis = inizioC.timeInMillis
                    inizioC.timeZone = TimeZone.getTimeZone("Europe/Rome")

                    val input2 = r.end.substring(0, r.end.length - 1)
                    val dateTime2 = input2.split("T", "-", ":", ".")
                    fineC.timeZone = TimeZone.getTimeZone("GMT")
                    fineC.set(
                        dateTime2[0].toInt(),
                        dateTime2[1].toInt() - 1,
                        dateTime2[2].toInt(),
                        dateTime2[3].toInt(),
                        dateTime2[4].toInt(),
                        dateTime2[5].toInt()
                    )
                    fineC.timeInMillis = fineC.timeInMillis
                    fineC.timeZone = TimeZone.getTimeZone("Europe/Rome")
                }
                // Hours and minutes are zero-padded to two digits, so 9:5 shows as "09:05".
                val oraInizio: String =
                    if (inizioC[Calendar.HOUR_OF_DAY].toString().length < 2) "0" + inizioC[Calendar.HOUR_OF_DAY].toString() else inizioC[
                        Calendar.HOUR_OF_DAY].toString()
                val minutoInizio: String =
                    if (inizioC[Calendar.MINUTE].toString().length == 1) "0" + inizioC[Calendar.MINUTE].toString() else inizioC[
                        Calendar.MINUTE].toString()
                orarioInizio = "$oraInizio:$minutoInizio"
                // The date is day/month/two-digit year with no padding, for example 5/3/24.
                dataInizio = inizioC[Calendar.DAY_OF_MONTH]
                    .toString() + "/" + (inizioC[Calendar.MONTH] + 1) + "/" + inizioC[Calendar.YEAR].toString()
                    .substring(2)

                val giornoFine: String = fineC[Calendar.DAY_OF_MONTH].toString()
                val meseFine: String = (fineC[Calendar.MONTH] + 1).toString()
                val annoFine: String = fineC[Calendar.YEAR].toString().substring(2)
                dataFine = "$giornoFine/$meseFine/$annoFine"
                orarioFine =
                    (if (fineC[Calendar.HOUR_OF_DAY].toString().length < 2) "0" + fineC[Calendar.HOUR_OF_DAY].toString() else fineC[
                        Calendar.HOUR_OF_DAY].toString()) + ":" + (if (fineC[Calendar.MINUTE].toString().length == 1 )
                                "0" + fineC[Calendar.MINUTE].toString() else
                                    fineC[Calendar.MINUTE].toString())
                // An "event" type maps to 3; any other value maps to 2.
                val type = if (r.type == "event") 3 else 2
                val newEvent = Event(
                    type,
                    r.idUtente,
                    dataInizio,
                    dataFine,
                    placeDetailEntity!!.distance.toString(),
                    imageUrl,
                    r.userPic,
                    r.name,
                    vibesList = null,
                    app.getString(R.string.event_has_created_the_event, r.utenteCreatore),
                    null,
                    0.0,
                    0.0,
                    0,
                    r.description!!,
                    orarioInizio,
                    orarioFine,
                    false,
                    null,
                    r.eventID,
                    false
                )
                // This assumes the cached events list is a mutable ArrayList and appends to it in
                // place, so the new event shows at once.
                val slightlyoldeEvents = (placeDetailEntity!!.events as ArrayList<Event>)
                slightlyoldeEvents.add(newEvent)
                placeDetailEntity!!.events = slightlyoldeEvents
                events.postValue(placeDetailEntity!!.events as ArrayList<Event>)
            }
            // The raw response is posted whether or not it succeeded, so the caller can react to a
            // failure too.
            creaEventoEvent.postValue(res)

        } catch (e: Exception) {
            showError(e)
        }
    }
}
