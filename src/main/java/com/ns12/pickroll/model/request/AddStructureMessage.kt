package com.ns12.pickroll.model.request

/**
 * Body of a new message on a place's board.
 */
data class AddStructureMessage(
    val message: String
)
