/*
 * Declares one callback, valutaStruttura, whose implementers receive a single Int valutazione.
 */
package com.ns12.pickroll.place_details

interface ValutaStruttura {
    fun valutaStruttura(valutazione:Int)
}
