/*
 * Identifies one of two workspace panes, upper or lower.
 */
package com.belbetix.mathcanvas.ui.workspace

enum class WorkspacePane { UPPER, LOWER }
