package com.belbetix.mathcanvas.store.sync

/**
 * Whether this sync moves file bytes, and whether it holds them back
 * until the device is on Wi-Fi.
 */
class MediaPass(val moves: Boolean, val waitsForWifi: Boolean) {

    companion object {
        fun of(everything: Boolean, wifiOnly: Boolean, metered: Boolean): MediaPass {
            // Waiting only when media would move on a metered network; a waiting pass moves
            // nothing.
            val waits = everything && wifiOnly && metered
            return MediaPass(moves = everything && !waits, waitsForWifi = waits)
        }
    }
}
