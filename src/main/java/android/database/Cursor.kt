/*
 * Row cursor contract: position with moveToFirst or moveToNext, resolve a column index, then read
 * typed values; extras builds a new Bundle per access.
 */
package android.database

import android.os.Bundle
import java.io.Closeable

/**
 * Subset of `android.database.Cursor`.
 */
interface Cursor : Closeable {
    fun moveToFirst(): Boolean
    fun moveToNext(): Boolean
    fun getColumnIndex(columnName: String): Int
    fun getString(columnIndex: Int): String
    fun getLong(columnIndex: Int): Long
    fun isNull(columnIndex: Int): Boolean
    val extras: Bundle get() = Bundle()

    override fun close()
}
