package com.belbetix.mathcanvas.model.curriculum

/** The path followed in a frame, and when it last changed. */
data class FollowedPath(val id: String, val changedAtMs: Long)
