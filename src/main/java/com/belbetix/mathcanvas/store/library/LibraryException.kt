package com.belbetix.mathcanvas.store.library

import java.io.IOException

/** A Library failure with its [problem] and, where there is one, the HTTP [status]. */
class LibraryException(
    val problem: LibraryProblem,
    val status: Int = 0,
    cause: Throwable? = null,
) : IOException("Library: $problem${if (status > 0) " ($status)" else ""}", cause)
