// Stand-in for the Adapty SDK's AdaptyErrorCode (the real SDK can't be had here; the stand-in
// answers unpaid). Only the code the app checks.
package com.adapty.errors

enum class AdaptyErrorCode {
    USER_CANCELED
}
