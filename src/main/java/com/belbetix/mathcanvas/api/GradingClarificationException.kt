/*
 * Declares an IllegalStateException subtype that carries only a message.
 */
package com.belbetix.mathcanvas.api

class GradingClarificationException(message: String) : IllegalStateException(message)
