package com.belbetix.mathcanvas

/** The profile still has work that never reached disk. */
class UnsavedWorkException(message: String?) : Exception(message)
