// Stand-in for the Adapty SDK's AdaptyResult (the real SDK can't be had here; the stand-in
// answers unpaid): either a value or an AdaptyError.
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {

    data class Success<out T>(val value: T) : AdaptyResult<T>()

    data class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}
