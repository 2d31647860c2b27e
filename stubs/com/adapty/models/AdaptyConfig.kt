// Stand-in for the Adapty SDK's AdaptyConfig (the real SDK can't be had here; the stand-in
// answers unpaid). It only holds the key and the observer-mode flag; nothing checks them.
package com.adapty.models

class AdaptyConfig private constructor(
    val apiKey: String,
    val observerMode: Boolean
) {

    /**
     * The SDK's builder takes more settings than observer mode.
     */
    class Builder(private val apiKey: String) {
        private var observerMode = false

        fun withObserverMode(observerMode: Boolean): Builder {
            this.observerMode = observerMode
            return this
        }

        fun build(): AdaptyConfig = AdaptyConfig(apiKey, observerMode)
    }
}
