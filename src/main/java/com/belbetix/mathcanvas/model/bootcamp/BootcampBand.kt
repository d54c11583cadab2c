/*
 * Lists three bands, each paired with a lowercase string key.
 */
package com.belbetix.mathcanvas.model.bootcamp

enum class BootcampBand(val key: String) {
    CORE("core"),
    OLYMPIAD("olympiad"),
    INHUMAN("inhuman");
}
