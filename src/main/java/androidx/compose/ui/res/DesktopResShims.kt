/*
 * Desktop versions of the Compose string resource functions, each resolved through the Resources
 * of the Context in LocalContext.current.
 */
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String {
    val ctx = androidx.compose.ui.platform.LocalContext.current
    return ctx.resources.getString(id)
}

@Composable
@ReadOnlyComposable
fun stringResource(id: Int, vararg formatArgs: Any): String {
    val ctx = androidx.compose.ui.platform.LocalContext.current
    return ctx.resources.getString(id, *formatArgs)
}

@Composable
@ReadOnlyComposable
fun pluralStringResource(id: Int, count: Int): String {
    val ctx = androidx.compose.ui.platform.LocalContext.current
    // The count both chooses the plural form and serves as the only format argument, so for count
    // 3 a "%d items" entry becomes "3 items".
    return ctx.resources.getQuantityString(id, count, count)
}

@Composable
@ReadOnlyComposable
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String {
    val ctx = androidx.compose.ui.platform.LocalContext.current
    // Here formatArgs fully replace count as the format arguments, so the count only picks the
    // plural form unless it is also passed in formatArgs.
    return ctx.resources.getQuantityString(id, count, *formatArgs)
}

@Composable
@ReadOnlyComposable
fun stringArrayResource(id: Int): Array<String> {
    val ctx = androidx.compose.ui.platform.LocalContext.current
    return ctx.resources.getStringArray(id)
}
