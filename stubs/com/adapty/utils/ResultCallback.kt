// Stand-in for the Adapty SDK's ResultCallback (the real SDK can't be had here; the stand-in
// answers unpaid).
package com.adapty.utils

fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}
