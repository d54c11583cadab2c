/*
 * Immutable description of one published desktop release, carrying its download fingerprint.
 */
package com.belbetix.mathcanvas.desktop

data class DesktopReleaseInfo(
    val version: String,
    val notes: String,
    val url: String,
    val sha256: String,
)
