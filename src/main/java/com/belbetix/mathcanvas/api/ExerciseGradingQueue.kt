/*
 * Checks each exercise in list order, reporting progress first; a failed check goes to onFailure
 * and skips saving, while cancellation propagates.
 */
package com.belbetix.mathcanvas.api

import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

object ExerciseGradingQueue {
    suspend fun <T> run(
        numbers: List<Int>,
        check: suspend (Int) -> T,
        save: suspend (Int, T) -> Unit,
        onFailure: (Int, Exception) -> Unit,
        onProgress: (Int, Int) -> Unit,
    ) {
        // Duplicates such as [3, 5, 3] throw before any check runs.
        require(numbers.distinct().size == numbers.size) { "Duplicate exercise in grading queue" }
        numbers.forEachIndexed { index, number ->
            currentCoroutineContext().ensureActive()
            // Progress is 1-based: with three numbers the first call is (1, 3).
            onProgress(index + 1, numbers.size)
            val checked = try {
                check(number)
            } catch (cancelled: CancellationException) {
                // Cancellation must not be reported as a grading failure
                throw cancelled
            } catch (failure: Exception) {
                onFailure(number, failure)
                return@forEachIndexed
            }
            // Stops before saving a result if cancelled during the check.
            currentCoroutineContext().ensureActive()
            save(number, checked)
        }
    }
}
