package com.belbetix.mathcanvas.ui.library

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.belbetix.mathcanvas.R
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Opens what the picker chose.
 *
 * A content Uri from another app may not be readable right away, so it is tried again
 * after each pause in `pausesMs`; any other Uri gets a single try.
 */
internal object ImportStreams {

    /** Pauses between attempts on a content Uri. */
    private val PAUSES_MS = longArrayOf(1_500L, 4_000L)

    suspend fun open(
        context: Context,
        uri: Uri,
        pausesMs: LongArray = PAUSES_MS,
        opener: (Uri) -> InputStream? = { it -> context.contentResolver.openInputStream(it) },
    ): InputStream {
        val external = uri.scheme.equals(ContentResolver.SCHEME_CONTENT, ignoreCase = true)
        var last: Exception? = null

        // With the default pauses this allows three attempts: try, wait 1.5 s, try, wait 4 s, try.
        for (attempt in 0..pausesMs.size) {
            try {
                // A null stream counts as a failed try but leaves `last` unchanged.
                opener(uri)?.let { return it }
            } catch (cancelled: CancellationException) {
                // Rethrown so that cancelling stops the retries instead of being kept as a
                // failure.
                throw cancelled
            } catch (e: Exception) {
                last = e
            }
            // Non-content Uris stop after one try, and the final attempt ends without a pause.
            if (!external || attempt == pausesMs.size) break
            delay(pausesMs[attempt])
        }

        // This is blank when every attempt returned null, which selects the message without a
        // reason.
        val why = last?.localizedMessage?.trim().orEmpty()
        val message = when {
            external && why.isEmpty() -> context.getString(R.string.import_error_provider_nodetail)
            external -> context.getString(R.string.import_error_provider, why)
            else -> context.getString(R.string.import_error_open)
        }
        throw IOException(message, last)
    }
}
