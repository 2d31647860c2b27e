/*
 * Holds one integer choice in a plain class, not a data class.
 */
package com.ns12.pickroll.model.request

class addPeopleRequest(
  val choice: Int
)
