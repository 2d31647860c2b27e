/*
 * Holds a status, a message and an EventServer that stays null unless supplied; as a plain class,
 * it compares by reference.
 */
package com.ns12.pickroll.model.response

class ModificaPartitaResponse(val status:Int,val message:String,val event:EventServer? = null )
