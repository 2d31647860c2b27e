/*
 * Sends a problem report with its title and description, posting the response to segnalaBug;
 * exceptions go to showError.
 */
package com.ns12.pickroll.profile

suspend fun ProfileViewModel.segnalaProblemaFlow(title:String, description:String) {
    try {
        val response = repository.segnalaProblema(title, description)
        segnalaBug.postValue(response)
    } catch (e: Exception){
        /**
         * Error Handling
         */
        showError(e)
    }
}
