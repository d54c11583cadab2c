package android.graphics.drawable

/** Shim `android.graphics.drawable.Drawable` base type (desktop only). */
open class Drawable
