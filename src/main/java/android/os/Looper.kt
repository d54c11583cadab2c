/*
 * Offers one shared main looper; the private constructor allows no other instance.
 */
package android.os

class Looper private constructor() {
    companion object {
        private val MAIN = Looper()
        val mainLooper: Looper
            get() = MAIN
    }
}
