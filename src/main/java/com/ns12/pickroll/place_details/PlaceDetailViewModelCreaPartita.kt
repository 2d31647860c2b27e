package com.ns12.pickroll.place_details

import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.request.CreaPartitaRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

suspend fun PlaceDetailViewModel.creaPartita(creaPartitaRequest: CreaPartitaRequest) {
    try {
        val creaPartitaResponse = placeDetailRepository.creaPartita(creaPartitaRequest)
        if (creaPartitaResponse.success) {

            val beginDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ITALY)
                beginDate.timeZone = TimeZone.getTimeZone("Europe/Rome")
                // Pattern X reads a zone like Z or +01:00, so the instant is exact; the Rome zone
                // only affects the fields read below.
                beginDate.time = dateFormat.parse(creaPartitaResponse.obj!!.begin)
                endDate.timeZone = TimeZone.getTimeZone("Europe/Rome")
                endDate.time = dateFormat.parse(creaPartitaResponse.obj!!.end)
            } catch (ex: Exception) {
                // Fallback: drop the trailing character and read the fields as GMT by hand
                val beginD = creaPartitaResponse.obj!!.begin.substring(
                    0,
                    creaPartitaResponse.obj!!.begin.length - 1
                ).split("T", "-", ":", ".")
                beginDate.timeZone = TimeZone.getTimeZone("GMT")
                // Calendar months are zero-based, hence the minus one; unset fields like
                // milliseconds keep their current-time values.
                beginDate.set(
                    beginD[0].toInt(),
                    beginD[1].toInt() - 1,
                    beginD[2].toInt(),
                    beginD[3].toInt(),
                    beginD[4].toInt(),
                    beginD[5].toInt()
                )
                // Reading timeInMillis forces the GMT fields to be computed before the zone
                // switch, so Rome fields show the same instant, e.g. 18:30 GMT becomes 20:30 in
                // summer.
                beginDate.timeInMillis = beginDate.timeInMillis
                beginDate.timeZone = TimeZone.getTimeZone("Europe/Rome")

                val endD = creaPartitaResponse.obj!!.end.substring(
                    0,
                    creaPartitaResponse.obj!!.end.length - 1
                ).split("T", "-", ":", ".")
                endDate.timeZone = TimeZone.getTimeZone("GMT")
                endDate.set(
                    endD[0].toInt(),
                    endD[1].toInt() - 1,
                    endD[2].toInt(),
                    endD[3].toInt(),
                    endD[4].toInt(),
                    endD[5].toInt()
                )
                endDate.timeInMillis = endDate.timeInMillis
                endDate.timeZone = TimeZone.getTimeZone("Europe/Rome")
            }

            // Zero-pads to two digits, e.g. 9:5 becomes "09:05".
            var beginTime =
                if (beginDate.get(Calendar.HOUR_OF_DAY).toString().length < 2)
                    "0" + beginDate.get(Calendar.HOUR_OF_DAY)
                else
                    beginDate.get(Calendar.HOUR_OF_DAY).toString()
            beginTime += ":"
            beginTime +=
                if (beginDate.get(Calendar.MINUTE).toString().length < 2)
                    "0" + beginDate.get(Calendar.MINUTE)
                else
                    beginDate.get(Calendar.MINUTE).toString()

            // Day and month are not padded and the year keeps its last two digits, e.g. 3/5/24.
            val data = beginDate.get(Calendar.DAY_OF_MONTH)
                .toString() + "/" + (beginDate.get(Calendar.MONTH) + 1) + "/" + beginDate.get(Calendar.YEAR)
                .toString().substring(2)

            val data1 = endDate.get(Calendar.DAY_OF_MONTH)
                .toString() + "/" + (endDate.get(Calendar.MONTH) + 1) + "/" + endDate.get(Calendar.YEAR)
                .toString().substring(2)

            var endTime =
                if (endDate.get(Calendar.HOUR_OF_DAY).toString().length < 2)
                    "0" + endDate.get(Calendar.HOUR_OF_DAY)
                else
                    endDate.get(Calendar.HOUR_OF_DAY).toString()
            endTime += ":"
            endTime +=
                if (endDate.get(Calendar.MINUTE).toString().length < 2)
                    "0" + endDate.get(Calendar.MINUTE)
                else
                    endDate.get(Calendar.MINUTE).toString()

            val event = Event(
                if (creaPartitaResponse.obj!!.type == "event") 3 else 2,
                creaPartitaResponse.obj!!.idUtente,
                data,
                data1,
                placeDetailEntity!!.distance.toString(),
                "",
                creaPartitaResponse.obj!!.userPic,
                creaPartitaResponse.obj!!.name,
                type = creaPartitaResponse.obj!!.name,
                description = creaPartitaResponse.obj!!.description!!,
                utenteCreatore = creaPartitaResponse.obj!!.utenteCreatore,
                idEvent = creaPartitaResponse.obj!!.eventID,
                beginTime = beginTime,
                endTime = endTime
            )

            // The cast requires events to be an ArrayList; the new event is appended to the same
            // list, which is posted again.
            val eventi = placeDetailEntity!!.events as ArrayList<Event>
            eventi.add(event)
            placeDetailEntity!!.events = eventi

            events.postValue(placeDetailEntity!!.events as ArrayList<Event>)
        }
        // Posted whether or not success is true, so observers see failed responses as well.
        creaPartitaEvent.postValue(creaPartitaResponse)
    } catch (ex: Exception) {
        showError(ex)
    }
}
