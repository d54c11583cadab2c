/*
 * Pairs a Draft with which of its legs is being positioned.
 */
package com.belbetix.mathcanvas.model.curriculum

internal data class Leg(val draft: Draft, val outgoing: Boolean)
