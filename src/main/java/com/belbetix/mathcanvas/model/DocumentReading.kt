package com.belbetix.mathcanvas.model

/**
 * How much of a sectioned document has been read, with WHEN.
 * [sections] is the total number of sections; [readAtMs] lists the time (ms) at which each
 * read section was read (its length is how many are read — see [read]).
 */
data class DocumentReading(val sections: Int, val readAtMs: List<Long>) {
    /** How many of [sections] have been read — just the recorded timestamps' count. */
    val read: Int get() = readAtMs.size
}
