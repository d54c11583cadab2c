package androidx.activity.compose

import android.app.Activity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** The activity the composition runs in; null until the window provides one. */
val LocalActivity: ProvidableCompositionLocal<Activity?> = compositionLocalOf { null }
