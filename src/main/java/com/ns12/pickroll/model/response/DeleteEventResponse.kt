/*
 * Reply with a status code plus separate nullable notification, error and general messages.
 */
package com.ns12.pickroll.model.response

data class DeleteEventResponse(
    val status: Int,
    val notificationMessage:String?,
    val notificationError:String?,
    val message:String?
)
