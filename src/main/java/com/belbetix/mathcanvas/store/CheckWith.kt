/*
 * Two choices, APP and OWN, with no behaviour attached here.
 */
package com.belbetix.mathcanvas.store

enum class CheckWith {
    APP,
    OWN,
}
