/*
 * Holds an email and pwd, both mutable, with no defaults.
 */
package com.ns12.pickroll.model.login

data class LoginRequest(
    var email: String,
    var pwd: String
)
