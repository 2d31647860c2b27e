// Stand-in for the Adapty SDK's ErrorCallback (the real SDK can't be had here; the stand-in
// answers unpaid). A null error means success.
package com.adapty.utils

import com.adapty.errors.AdaptyError

fun interface ErrorCallback {
    fun onResult(error: AdaptyError?)
}
