package com.belbetix.mathcanvas.model

import java.io.IOException

/**
 * A bundle that cannot be read or written. The message is the one [problem] carries.
 */
class BundleException(
    val problem: BundleProblem,
    cause: Throwable? = null
) : IOException(problem.message, cause)
