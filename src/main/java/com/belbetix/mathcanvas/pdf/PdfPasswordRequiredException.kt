package com.belbetix.mathcanvas.pdf

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Thrown while opening a password-protected PDF.
 *
 * [wrongPassword] is true when a given password was rejected, false when none was given yet.
 */
@StabilityInferred(parameters = 0)
class PdfPasswordRequiredException(val wrongPassword: Boolean) : Exception(
    if (wrongPassword) "That password is not correct." else "This PDF is protected by a password.",
)
