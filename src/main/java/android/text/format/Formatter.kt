/*
 * Formats byte counts as human-readable sizes; the full and short variants both produce the same
 * output from one shared helper.
 */
package android.text.format

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import java.util.Locale

@StabilityInferred(parameters = 1)
object Formatter {
    fun formatFileSize(context: Context?, sizeBytes: Long): String = formatBytes(sizeBytes)

    fun formatShortFileSize(context: Context?, sizeBytes: Long): String = formatBytes(sizeBytes)

    /**
     * Negative counts clamp to 0, and the thresholds are powers of 1024. For example, 1536 becomes
     * "1.5 KB". Locale.US keeps the decimal point as a dot.
     */
    private fun formatBytes(bytes: Long): String {
        val b = bytes.coerceAtLeast(0)
        return when {
            b >= 1_073_741_824L -> String.format(Locale.US, "%.1f GB", b / 1_073_741_824.0)
            b >= 1_048_576L -> String.format(Locale.US, "%.1f MB", b / 1_048_576.0)
            b >= 1_024L -> String.format(Locale.US, "%.1f KB", b / 1_024.0)
            else -> "$b B"
        }
    }
}
