/*
 * Serves rows held in memory through Cursor: addRow appends rows, the move methods shift one
 * shared position, and the getters read the row at that position.
 */
package android.database

/**
 * An in-memory [Cursor] with a fixed column set.
 */
class MatrixCursor(private val columnNames: Array<String>) : Cursor {
    private val rows = ArrayList<Array<Any?>>()
    /**
     * Starts before the first row, so reads return defaults until a move.
     */
    private var pos = -1

    fun addRow(values: Array<Any?>) {
        rows.add(values)
    }

    override fun moveToFirst(): Boolean {
        pos = 0
        return rows.isNotEmpty()
    }

    override fun moveToNext(): Boolean {
        // Past the last row pos keeps growing, and reads then return defaults.
        pos++
        return pos in rows.indices
    }

    /**
     * Matching ignores case; an unknown name gives -1.
     */
    override fun getColumnIndex(columnName: String): Int =
        columnNames.indexOfFirst { it.equals(columnName, ignoreCase = true) }

    // Missing rows, columns and null values read as an empty string.
    override fun getString(columnIndex: Int): String =
        rows.getOrNull(pos)?.getOrNull(columnIndex)?.toString() ?: ""

    /**
     * Null, non-numeric strings and other types read as 0.
     */
    override fun getLong(columnIndex: Int): Long =
        when (val value = rows.getOrNull(pos)?.getOrNull(columnIndex)) {
            is Number -> value.toLong()
            is String -> value.toLongOrNull() ?: 0L
            else -> 0L
        }

    override fun isNull(columnIndex: Int): Boolean = rows.getOrNull(pos)?.getOrNull(columnIndex) == null

    override fun close() = Unit
}
