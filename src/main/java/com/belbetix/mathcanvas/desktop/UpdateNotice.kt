/*
 * Closed set of update-banner states: Offer and Failed carry release info, Downloading an optional
 * percentage, and the others carry no data.
 */
package com.belbetix.mathcanvas.desktop

sealed interface UpdateNotice {
    data object Hidden : UpdateNotice

    data class Offer(val info: DesktopReleaseInfo) : UpdateNotice

    data class Downloading(val percent: Int?) : UpdateNotice

    data object CheckingFile : UpdateNotice

    data object InstallerOpen : UpdateNotice

    data class Failed(val info: DesktopReleaseInfo) : UpdateNotice
}
