/*
 * Supplies date and time formatters built from the default locale. Medium and short dates come
 * from java.text, and the time uses a fixed 24-hour "HH:mm" pattern. Three date skeletons are
 * mapped to fixed day-first patterns.
 */
package android.text.format

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import java.text.SimpleDateFormat
import java.util.Locale

@StabilityInferred(parameters = 1)
object DateFormat {
    fun getMediumDateFormat(context: Context?): java.text.DateFormat =
        java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, Locale.getDefault())

    fun getDateFormat(context: Context?): java.text.DateFormat =
        java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, Locale.getDefault())

    fun getTimeFormat(context: Context?): java.text.DateFormat =
        SimpleDateFormat("HH:mm", Locale.getDefault())

    fun getBestDateTimePattern(locale: Locale, skeleton: String): String {
        // Only these three skeletons are recognised; any other skeleton falls back to
        // "yyyy-MM-dd".
        return when (skeleton) {
            "yMMMd" -> "d MMM yyyy"
            "yMMMMd" -> "d MMMM yyyy"
            "MMM d" -> "d MMM"
            else -> "yyyy-MM-dd"
        }
    }
}
