/*
 * Pairs a message string with the allenatoChanged flag in a mutable data class.
 */
package com.ns12.pickroll.profile.fragment

data class ResultCheck (
    var message: String,
    var allenatoChanged: Boolean)
