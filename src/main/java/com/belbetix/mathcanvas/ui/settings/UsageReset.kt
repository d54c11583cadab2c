package com.belbetix.mathcanvas.ui.settings

/** Which usage ledger a reset control wipes. */
internal enum class UsageReset { TODAY, MONTH, OVERALL }
