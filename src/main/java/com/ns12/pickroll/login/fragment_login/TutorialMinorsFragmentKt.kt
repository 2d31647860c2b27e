package com.ns12.pickroll.login.fragment_login

/**
 * Argument keys that no code in this package reads.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
