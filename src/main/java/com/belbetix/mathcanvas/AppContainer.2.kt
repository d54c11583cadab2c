package com.belbetix.mathcanvas

import android.content.Context

/**
 * Never read here.
 */
private const val CURRICULUM_WARM_UP_MS = 1500L

/**
 * Throws ClassCastException unless the application is MathCanvasApplication.
 */
internal val Context.container: AppContainer
    get() = (applicationContext as MathCanvasApplication).container
