package androidx.compose.ui.window

// `decorFitsSystemWindows` se acepta pero se ignora.
fun DialogProperties(
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    usePlatformDefaultWidth: Boolean = true,
    @Suppress("UNUSED_PARAMETER") decorFitsSystemWindows: Boolean = true
): DialogProperties = DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth)
