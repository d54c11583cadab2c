package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

// Desktop doesn't provide these platform locals; keep local stubs so
// the common code compiles.
val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { Context() }
/**
 * Each default builds a fresh object whenever no value is provided.
 */
val LocalConfiguration: ProvidableCompositionLocal<Configuration> = staticCompositionLocalOf { Configuration() }
/**
 * This default Resources comes from a new Context, not from LocalContext.
 */
val LocalResources: ProvidableCompositionLocal<Resources> = staticCompositionLocalOf { Context().resources }
/**
 * The default View also gets its own new Context.
 */
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { View(Context()) }

// Use the default provided instance for the Jetpack Compose Lifecycle APIs.
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner
