/*
 * Turns HomeApi responses into display-ready models. Each call sends the LoginRepository access
 * token. getNearCheckin builds a flat list in which banner ad rows sit between check-in rows, and
 * each check-in's time and distance are turned into short strings. The other two methods unwrap a
 * single response: a Place or null, and a status code or 500. getNearCheckin turns network and
 * parsing failures into an empty or partial list. The other two methods let exceptions from await
 * propagate to the caller.
 */
package com.ns12.pickroll.home.repository

import android.location.Location
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.CheckinHome
import com.ns12.pickroll.model.Place
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CheckinRepositoryImpl(
    val homeApi: HomeApi,
    val repoUser: LoginRepository
) : CheckinRepository {
    /**
     * Shared mutable formatter, fixed to the HH:mm pattern and Italian locale.
     */
    val dateFormat = SimpleDateFormat("HH:mm", Locale.ITALY)

    override suspend fun getNearCheckin(
        page: Int,
        latitude: Double,
        longitude: Double
    ): List<CheckinHome> {
        val responseList = ArrayList<CheckinHome>()
        // This mutates the shared formatter, so concurrent calls on one instance all touch the
        // same object.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val response = try {
            homeApi.getNearCheckins(
                repoUser.accessToken,
                page,
                latitude,
                longitude
            ).await()
        } catch (e: Exception) {
            // Any failure during the request or await gives an empty list instead of an exception.
            return responseList.toList()
        }
        try {
            if (response.isSuccessful) {

                // A null body throws here. The outer catch handles it, and at this point the
                // result is still empty.
                val success: Boolean = response.body()!!.success
                val nationalAd = response.body()!!.nationalAd
                val listWithAllAds = response.body()!!.listWithAllAds
                if (success) {
                    if (nationalAd != null) {
                        // The national ad, if present, always comes first. Ad rows carry empty
                        // strings and false flags in the check-in fields, and only the last three
                        // arguments hold real values: 5, the banner image and the banner link.
                        responseList.add(
                            CheckinHome(
                                "",
                                "",
                                false,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                false,
                                5,
                                nationalAd.bannerImage,
                                nationalAd.bannerLink
                            )
                        )
                    }
                    response.body()!!.checkins.forEachIndexed { index, checkinsHomeResponse ->
                        // an ad is inserted every five check-ins
                        if((index % 5 == 0) && index != 0 && listWithAllAds.size >= (index/5)){
                            responseList.add(
                                CheckinHome(
                                    "",
                                    "",
                                    false,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    false,
                                    5,
                                    listWithAllAds[(index/5)-1].bannerImage,
                                    listWithAllAds[(index/5)-1].bannerLink
                                )
                            )
                        }
                        val calendar = Calendar.getInstance()

                        try {
                            // A new formatter is built for each check-in. The X pattern reads the
                            // zone suffix, so the parsed instant is absolute and is then shown in
                            // Europe/Rome time.
                            val date = SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSSX",
                                Locale.ITALY
                            ).parse(checkinsHomeResponse.createdAt)
                            calendar.time = date
                            calendar.timeZone = TimeZone.getTimeZone("Europe/Rome")
                        } catch (e: Exception) {
                            // Fallback for timestamps the pattern rejects. It drops the last
                            // character (the zone marker) and splits on T, dash, colon and dot
                            // into year, month, day, hour, minute and second. These values are
                            // then read as GMT.
                            val string = checkinsHomeResponse.createdAt.substring(
                                0,
                                checkinsHomeResponse.createdAt.length - 1
                            )
                            val list: List<String> = string.split("T", "-", ":", ".")
                            calendar.timeZone = TimeZone.getTimeZone("GMT")
                            // Calendar months are zero-based, hence the minus 1. Too few parts or
                            // non-numeric parts throw, and that exception reaches the outer catch.
                            calendar.set(
                                list[0].toInt(),
                                list[1].toInt() - 1,
                                list[2].toInt(),
                                list[3].toInt(),
                                list[4].toInt(),
                                list[5].toInt()
                            )
                            // Reading timeInMillis forces the calendar to compute the GMT instant
                            // before the zone changes. Without it, the fields could be read as
                            // Rome time and the hour would shift.
                            calendar.timeInMillis = calendar.timeInMillis
                            calendar.timeZone = TimeZone.getTimeZone("Europe/Rome")
                        }

                        // Zero-pads hour and minute by hand, so hour 9 and minute 5 give "09:05".
                        var stringDate =
                            if (calendar.get(Calendar.HOUR_OF_DAY).toString().length < 2) {
                                "0" + calendar.get(Calendar.HOUR_OF_DAY)
                            } else {
                                calendar.get(Calendar.HOUR_OF_DAY).toString()
                            } + ":" + if (calendar.get(Calendar.MINUTE).toString().length < 2) {
                                "0" + calendar.get(Calendar.MINUTE)
                            } else {
                                calendar.get(Calendar.MINUTE).toString()
                            }


                        // Distances above 1 are cut to whole kilometres, so 3.7 gives "3 km".
                        // Smaller values keep the full double, so 0.45 gives "0.45 km".
                        val distance: String =
                            if (checkinsHomeResponse.distance > 1) {
                                checkinsHomeResponse.distance.toInt().toString() + " " + "km"
                            } else {
                                checkinsHomeResponse.distance.toString() + " " + "km"
                            }
                        // A null or empty name or surname becomes an empty string.
                        val userName: String? = if (checkinsHomeResponse.user.name.isNullOrEmpty()) "" else checkinsHomeResponse.user.name
                        val userSurname: String?  = if (checkinsHomeResponse.user.surname.isNullOrEmpty()) "" else checkinsHomeResponse.user.surname
                        val profilePicture: String?  = checkinsHomeResponse.user.profilePicture
                        val score: String  = checkinsHomeResponse.user.score.toString()
                        val userId: String  = checkinsHomeResponse.user.userID
                        val structureName = checkinsHomeResponse.structureName
                        val structureId: String = checkinsHomeResponse.structureId
                        val isOwner: Boolean = checkinsHomeResponse.isOwner
                        // Check-in rows use the shorter constructor, so the ad-only fields take
                        // their defaults.
                        val checkinsHome = CheckinHome(
                            structureName,
                            distance,
                            isOwner,
                            userName,
                            userSurname,
                            profilePicture,
                            stringDate,
                            score,
                            userId,
                            structureId,
                            checkinsHomeResponse.checkout
                        )

                        responseList.add(checkinsHome)
                    }
                }
            } else {
                // A non-successful HTTP response leaves the list empty.
                val code = response.code()
            }
            // On the normal path the mutable list itself is returned. The path below returns a
            // copy of whatever rows were added before the failure.
            return responseList
        } catch (e: Exception) {
            // on a malformed response, return what was collected so far
        }
        return responseList.toList()
    }

    override suspend fun getPlace(id: String, loc: Location): Place? {
        val response = homeApi.getPlace(
            repoUser.accessToken,
            id,
            loc.latitude,
            loc.longitude
        ).await()
        // Success is judged by the status field inside the body, not by the HTTP code. Any other
        // status gives null.
        return if(response.status == 200){
            response.message
        }else{
            null
        }
    }

    override suspend fun sendNotifica(id: String): Int {
        val response = homeApi.sendNotifica(
            repoUser.accessToken,
            id
        ).await()
        // On HTTP success the status comes from the body. Any HTTP failure is reported as 500.
        return if (response.isSuccessful) {
            response.body()!!.status

        } else {
            500
        }
    }


}
