package androidx.activity.result.contract

/** Desktop placeholder for [androidx.activity.result.contract.ActivityResultContract]. */
abstract class ActivityResultContract<I, O> {
    /**
     * Synchronous: the result is returned directly, with no callback.
     */
    abstract fun pick(input: I): O
}
