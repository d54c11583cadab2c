package com.belbetix.mathcanvas.api

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ExerciseGradingQueueTest {
    private val saved = mutableListOf<Pair<Int, Int>>()
    private val failed = mutableListOf<Int>()

    private suspend fun grade(numbers: List<Int>, check: suspend (Int) -> Int) =
        ExerciseGradingQueue.run(numbers, check, { n, score -> saved += n to score }, { n, _ -> failed += n }, { _, _ -> })

    @Test
    fun `a duplicate exercise is refused before any is graded`() = runBlocking {
        assertFailsWith<IllegalArgumentException> { grade(listOf(1, 2, 1)) { it } }
        assertEquals(emptyList(), saved)
    }

    @Test
    fun `a failed exercise is reported and not saved, and the next is still graded`() = runBlocking {
        grade(listOf(1, 2)) { if (it == 1) error("unreadable") else 3 }
        assertEquals(listOf(1), failed)
        assertEquals(listOf(2 to 3), saved)
    }

    @Test
    fun `a queue cancelled during a check neither saves it nor reports a failure`() = runBlocking {
        launch { grade(listOf(1, 2)) { currentCoroutineContext().cancel(); 3 } }.join()
        assertEquals(emptyList(), saved)
        assertEquals(emptyList(), failed)
    }
}
