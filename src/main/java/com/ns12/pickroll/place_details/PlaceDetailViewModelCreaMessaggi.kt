package com.ns12.pickroll.place_details

import com.ns12.pickroll.model.Messaggio

/**
 * Any failure, including one unparsable date, discards the whole list and posts nothing; the error
 * goes to showError instead.
 */
suspend fun PlaceDetailViewModel.creaMessaggi() {
    try {
        val messaggi = arrayListOf<Messaggio>()
        placeDetailRepository.getStructureMessage(placeId).map {

            val data = dateFormat.format(dateFromatMessage.parse(it.dateAdded))
            val messaggio = it.message
            val userName = it.userName
            val profilePic = it.profilePic
            val userId = it.userID

            val messaggio1 = Messaggio(messaggio, userName, profilePic, data, userId)
            messaggi.add(messaggio1)
        }
        // postValue allows posting from a background coroutine; the list keeps repository order.
        this.messaggi.postValue(messaggi)
    } catch (ex: Exception) {
        showError(ex)
    }
}
