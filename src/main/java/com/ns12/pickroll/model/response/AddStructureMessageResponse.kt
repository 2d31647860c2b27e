/*
 * Response with a numeric status plus notification and message texts.
 */
package com.ns12.pickroll.model.response

data class AddStructureMessageResponse(
    val status: Int,
    val notificationMessage: String,
    val notificationErroe: String,
    val message: String,

    )
