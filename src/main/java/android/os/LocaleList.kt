/*
 * Reports one locale, the JVM default, at index zero; any other index gives null.
 */
package android.os

import java.util.Locale

class LocaleList {
    val isEmpty = false
    operator fun get(index: Int): Locale? = if (index == 0) Locale.getDefault() else null
}
