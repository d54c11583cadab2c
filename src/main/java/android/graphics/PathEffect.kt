package android.graphics

/**
 * Paint'e bağlanabilen boş temel sınıf.
 */
open class PathEffect
