package androidx.activity.compose

import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * A launcher that runs [contract]'s picker and hands its result to [onResult]; both are the
 * latest ones composed.
 */
@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    return remember { ManagedActivityResultLauncher(currentContract, currentOnResult) }
}

class ManagedActivityResultLauncher<I, O> internal constructor(
    private val contract: State<ActivityResultContract<I, O>>,
    private val onResult: State<(O) -> Unit>,
) {
    /** The picker is synchronous, so the result is delivered before this returns. */
    fun launch(input: I) {
        onResult.value(contract.value.pick(input))
    }
}
