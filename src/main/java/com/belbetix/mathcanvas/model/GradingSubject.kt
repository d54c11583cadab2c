/*
 * Identifies which page of which document is being graded.
 */
package com.belbetix.mathcanvas.model

data class GradingSubject(val documentTitle: String, val pageNumber: Int, val pageCount: Int)
