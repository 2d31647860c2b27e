package com.ns12.pickroll.profile

suspend fun ProfileViewModel.segnalaProblemaFlow(title:String, description:String) {
    try {
        // A non-Boolean response throws ClassCastException, which is caught and reported like any
        // other error.
        val response = repository.segnalaProblema(title, description) as Boolean
        segnalaBug.postValue(response)
    } catch (e: Exception){
        /**
         * Error Handling
         */
        showError(e)
    }
}
