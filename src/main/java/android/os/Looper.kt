package android.os

/**
 * One shared instance; the private constructor stops others being made.
 */
class Looper private constructor() {
    companion object {
        private val MAIN = Looper()
        // The property and getMainLooper() would both compile to getMainLooper().
        @get:JvmName("mainLooperProperty")
        val mainLooper: Looper
            get() = MAIN

        fun getMainLooper(): Looper = MAIN
    }
}
