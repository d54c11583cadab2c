/*
 * Wraps a file path without opening it: the mode is ignored, and close does nothing.
 */
package android.os

import java.io.Closeable
import java.io.File

class ParcelFileDescriptor(val file: File) : Closeable {
    companion object {
        const val MODE_READ_ONLY = 0x10000000
        fun open(file: File, mode: Int): ParcelFileDescriptor = ParcelFileDescriptor(file)
    }

    /**
     * A missing file reports -1.
     */
    val statSize: Long
        get() = if (file.exists()) file.length() else -1L

    override fun close() = Unit
}
