package com.belbetix.mathcanvas.theme

// The palette colours of ColorKt under the capitalised names some screens import; each reads the
// current mode, as the lower-case one does.
val ObsidianBg get() = obsidianBg
val ObsidianSurface get() = obsidianSurface
val ObsidianCardBorder get() = obsidianCardBorder
val TextPrimary get() = textPrimary
val TextSecondary get() = textSecondary
val TextMuted get() = textMuted
val MathIndigo get() = mathIndigo
val MathIndigoLight get() = mathIndigoLight
val MathEmerald get() = mathEmerald
val MathPink get() = mathPink
val MathAmber get() = mathAmber
val MathCyan get() = mathCyan
val PenStandard get() = penStandard
