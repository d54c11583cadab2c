/*
 * Callers always see printing as unsupported and unavailable, and print ignores its context and
 * job name.
 */
package com.belbetix.mathcanvas.ui.katex

import android.content.Context

/**
 * Заглушка печати: все методы возвращают false.
 */
class MathPrintHandle {
    val supported: Boolean
        get() = false

    val available: Boolean
        get() = false

    @Suppress("UNUSED_PARAMETER")
    fun print(context: Context, jobName: String): Boolean = false
}
