/*
 * Pairs the current password, pwd, with newPassword in one immutable object.
 */
package com.ns12.pickroll.model.request

data class CambioPasswordRequest(val pwd: String, val newPassword:String){}
