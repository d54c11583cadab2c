/*
 * Opens a Material 3 drawer, suspending until its animation finishes.
 */
package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.material3.DrawerState

private suspend fun openDrawer(drawer: DrawerState) {
    drawer.open()
}
