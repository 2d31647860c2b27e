/*
 * All fields have defaults, so it can be built with no arguments.
 */
package com.ns12.pickroll.model.request

class ModificaPartitaRequest (
    var name: String = "",
    var begin: Long? = Long.MIN_VALUE,
    var end: Long? = Long.MIN_VALUE,
    var description: String = "",
)
