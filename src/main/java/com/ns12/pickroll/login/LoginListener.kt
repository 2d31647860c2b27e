/*
 * Callback for asking a host to show a screen by name.
 */
package com.ns12.pickroll.login

interface LoginListener {
    fun showFragmentToShow(fragment: String)
}
