/*
 * Bundles a status with a mutable java.util.ArrayList of BachecaMessage entries.
 */
package com.ns12.pickroll.model.response

import com.ns12.pickroll.model.BachecaMessage

import java.util.ArrayList

data class GetStructureMessageResponse (
    val status : Int,
    val message : ArrayList<BachecaMessage>
)
