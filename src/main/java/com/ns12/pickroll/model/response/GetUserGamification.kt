/*
 * Every field here is a var, so status, success and the Gamification list can be reassigned.
 */
package com.ns12.pickroll.model.response

import com.ns12.pickroll.model.Gamification

import java.util.ArrayList

data class GetUserGamification (
        var status : Int,
        var success : Boolean,
        var message : ArrayList<Gamification>
)
