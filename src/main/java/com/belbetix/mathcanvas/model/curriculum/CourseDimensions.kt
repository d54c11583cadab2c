/*
 * Five named integer scores describing one course.
 */
package com.belbetix.mathcanvas.model.curriculum

data class CourseDimensions(
    val abstraction: Int,
    val proof: Int,
    val technique: Int,
    val novelty: Int,
    val maturity: Int,
)
