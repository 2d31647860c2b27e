/*
 * A named option whose checked flag can change, false by default.
 */
package com.ns12.pickroll.model

data class CheckedPreference (val name: String, var isChecked: Boolean = false)
