/*
 * Exception type extending IllegalStateException with a message and optional cause.
 */
package com.belbetix.mathcanvas.api

class GradingRequestException(message: String, cause: Throwable? = null) : IllegalStateException(message, cause)
