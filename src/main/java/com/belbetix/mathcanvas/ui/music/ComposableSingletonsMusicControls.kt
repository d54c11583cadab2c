/*
 * Provides prebuilt composable contents for the music controls: skip-previous, skip-next and close
 * icons, plus two text labels. Since this is an object, each value is built once, on first access,
 * and the same instance is reused wherever it is passed; none of them captures parameters. Icon
 * contents have the shape Function2<Composer, Int, Unit>, which is how a composable with no
 * arguments is represented at runtime. The two labels take a RowScope receiver so they fit
 * row-content slots. Every description and label is read from a string resource while composing.
 */
package com.belbetix.mathcanvas.ui.music

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary

// Shared, stateless composable lambdas used by the music controls.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$MusicControlsKt` {

    /**
     * The key is this group's identity in composition, and the cast gives the lambda the type its
     * slot expects. tracked is false. This is the previous-track icon at Icon's default size.
     */
    internal val `lambda$-1236344077`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1236344077,
        tracked = false,
        block = @Composable {
            Icon(
                imageVector = Icons.Filled.SkipPrevious,
                contentDescription = stringResource(103299),
                tint = textPrimary
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * The next-track icon at default size. Its description resource is shared by the other two
     * next icons.
     */
    internal val `lambda$662856408`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 662856408,
        tracked = false,
        block = @Composable {
            Icon(
                imageVector = Icons.Filled.SkipNext,
                contentDescription = stringResource(103281),
                tint = textPrimary
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * The close icon is tinted textSecondary, not textPrimary like the skip icons.
     */
    internal val `lambda$-153753669`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -153753669,
        tracked = false,
        block = @Composable {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(103259),
                tint = textSecondary
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Draws the same previous icon as the one above but under its own key, so each call site holds
     * a separate instance.
     */
    internal val `lambda$-1718051642`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1718051642,
        tracked = false,
        block = @Composable {
            Icon(
                imageVector = Icons.Filled.SkipPrevious,
                contentDescription = stringResource(103299),
                tint = textPrimary,
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * The same next icon as the one above, also kept under a separate key.
     */
    internal val `lambda$-1607804035`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1607804035,
        tracked = false,
        block = @Composable {
            Icon(
                imageVector = Icons.Filled.SkipNext,
                contentDescription = stringResource(103281),
                tint = textPrimary,
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * The RowScope receiver is ignored. With no maxLines set, this label may wrap onto more lines.
     */
    internal val `lambda$-2070711067`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -2070711067,
        tracked = false,
        block = @Composable { _: RowScope ->
            Text(text = stringResource(103283))
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * This close icon's description resource differs from the other close icons, so screen readers
     * announce it differently.
     */
    internal val `lambda$2014588205`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2014588205,
        tracked = false,
        block = @Composable {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(101964),
                tint = textSecondary,
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Modifier.size(32.dp) replaces Icon's default size. The description and tint match the
     * smaller previous icons.
     */
    internal val `lambda$-1846465148`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1846465148,
        tracked = false,
        block = @Composable {
            Icon(
                imageVector = Icons.Filled.SkipPrevious,
                contentDescription = stringResource(103299),
                modifier = Modifier.size(32.dp),
                tint = textPrimary,
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * The 32.dp counterpart of the next icons.
     */
    internal val `lambda$-302872709`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -302872709,
        tracked = false,
        block = @Composable {
            Icon(
                imageVector = Icons.Filled.SkipNext,
                contentDescription = stringResource(103281),
                modifier = Modifier.size(32.dp),
                tint = textPrimary,
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * softWrap false with maxLines 1 keeps the label on a single line. Text that does not fit is
     * clipped, which is Text's default overflow.
     */
    internal val `lambda$-1973371452`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -1973371452,
        tracked = false,
        block = @Composable { _: RowScope ->
            Text(
                text = stringResource(103258),
                softWrap = false,
                maxLines = 1,
            )
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * A fourth close variant, tinted textMuted, with its own description resource.
     */
    internal val `lambda$1077759053`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1077759053,
        tracked = false,
        block = @Composable {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(103304),
                tint = textMuted,
            )
        }
    ) as Function2<Composer, Int, Unit>
}
