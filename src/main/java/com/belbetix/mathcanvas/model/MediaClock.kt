package com.belbetix.mathcanvas.model

/** Clock text for a media position: m:ss below an hour, h:mm:ss from then on. */
object MediaClock {
    fun format(ms: Long): String {
        val total = ms.coerceAtLeast(0L) / 1000
        val h = total / 3600
        val m = total / 60 % 60
        val s = total % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }
}
