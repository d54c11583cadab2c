/*
 * Formats string resources through a one-method interface whose factory binds every lookup to the
 * application context.
 */
package com.belbetix.mathcanvas.store

import android.content.Context
import androidx.annotation.StringRes

fun interface StoreTexts {
    operator fun get(
        @StringRes id: Int,
        vararg args: Any,
    ): String

    companion object {
        fun of(context: Context): StoreTexts {
            // The application context lets the returned lookup outlive the passed Activity or
            // Service context.
            val app = context.applicationContext
            return StoreTexts { id, args -> app.getString(id, *args) }
        }
    }
}
