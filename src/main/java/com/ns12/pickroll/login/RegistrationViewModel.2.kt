package com.ns12.pickroll.login

//------------------------------------------------------ TYPE ----------------------------------------------------------

const val TYPE_TEAM = "0"

/**
 * Type codes are strings, so compare them as strings; TYPE_TEAM is "0" and TYPE_PLAYER is "1".
 */
const val TYPE_PLAYER = "1"
