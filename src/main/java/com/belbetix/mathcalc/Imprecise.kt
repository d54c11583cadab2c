package com.belbetix.mathcalc

/**
 * Thrown when a computation cannot be carried out precisely enough; it carries no message.
 */
class Imprecise : RuntimeException() {
    /** Skips recording a stack trace. */
    override fun fillInStackTrace(): Throwable = this
}
