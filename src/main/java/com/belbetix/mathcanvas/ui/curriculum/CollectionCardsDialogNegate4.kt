/*
 * Suspending lambda mapping false to true and true to false.
 */
package com.belbetix.mathcanvas.ui.curriculum

internal val CollectionCardsDialogNegate4: suspend (Boolean) -> Boolean = { value -> !value }
