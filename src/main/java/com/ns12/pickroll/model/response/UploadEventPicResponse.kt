/*
 * Holds an upload result: status, success flag, message and optional image URL.
 */
package com.ns12.pickroll.model.response

data class UploadEventPicResponse(
    val status: Int,
    val success: Boolean,
    val message: String,
    val imageUrl: String?
)
