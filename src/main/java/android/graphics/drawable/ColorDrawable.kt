package android.graphics.drawable

/** Shim solid-color drawable. */
class ColorDrawable(val color: Int) : Drawable()
