/*
 * Holds a source's prompt parts and the description prompt shows after "Source:".
 */
package com.belbetix.mathcanvas.api

data class TutorSource(
    val parts: List<AiPart>,
    val description: String,
)
