package com.belbetix.mathcanvas.ui.settings

/** Which usage ledger a reset control wipes. */
private enum class UsageReset { TODAY, OVERALL }
