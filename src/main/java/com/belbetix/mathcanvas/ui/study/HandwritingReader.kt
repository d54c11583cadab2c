package com.belbetix.mathcanvas.ui.study

import android.content.Context

import com.belbetix.mathcanvas.canvas.DrawnStroke
import com.belbetix.mathreader.InkRenderer
import com.belbetix.mathreader.MathReader
import com.belbetix.mathreader.Vocab
import com.belbetix.mathcanvas.store.recognizer.Recognizer

/**
 * Owns the loaded recogniser for the study screen, and reads one line of ink at a time.
 *
 * Loading happens lazily, the first time the tutor is asked to read, so a student who never feeds
 * the tutor their handwriting never pays that cost.
 */
class HandwritingReader(private val context: Context) : AutoCloseable {

    private var reader: MathReader? = null

    /** The version of the bundle [reader] wraps, so a download can invalidate it. */
    private var readerVersion = -1

    /** Reads one line of strokes as LaTeX. */
    fun read(strokes: List<DrawnStroke>): String {
        // Each stroke becomes one interleaved array of x then y, so points (1,2),(3,4) give
        // [1,2,3,4].
        val ink = strokes.map { stroke ->
            DoubleArray(stroke.points.size * 2) { i ->
                val point = stroke.points[i / 2]
                if (i % 2 == 0) point.x.toDouble() else point.y.toDouble()
            }
        }
        return synchronized(this) { reader().read(InkRenderer.render(ink)).latex }
    }

    /**
     * Synchronised, since reads and [close] may come from different threads.
     *
     * Rebuilt when the installed bundle changes, so a downloaded model is what the next read uses.
     */
    @Synchronized
    private fun reader(): MathReader {
        val current = reader
        // The cached reader is reused only while it was built from the bundle version installed
        // now.
        if (current != null && readerVersion == Recognizer.version) return current
        // The stale reader is closed before a replacement is built.
        current?.close()
        val installed = Recognizer.installed(context)
            ?: error("no handwriting model")
        return MathReader(
            encoder = installed.encoderBytes(),
            step = installed.stepBytes(),
            vocab = Vocab.parse(installed.vocabText()),
            threads = 2,
        ).also {
            reader = it
            readerVersion = Recognizer.version
        }
    }

    @Synchronized
    override fun close() {
        reader?.close()
        // Cleared so a later read builds a fresh reader instead of using a closed one.
        reader = null
    }
}
