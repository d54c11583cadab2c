/*
 * Grades one worksheet exercise through an AI endpoint, then asks the same endpoint for one second
 * opinion on low scores. grade sends a prompt built by the companion's request, turns the text
 * reply into a WorksheetEvaluationResponse through CheckerResponseContract, and hands the result
 * to review. review re-prompts with GradeVerifier instructions for readable items scoring below 3,
 * and replaces an item only when the correction disagrees, carries step evidence and passes the
 * same contract check. Cancellation is always rethrown; other review failures fall back to the
 * unreviewed response.
 */
package com.belbetix.mathcanvas.api

import com.belbetix.mathcanvas.model.WorksheetEvaluationResponse
import com.belbetix.mathcanvas.model.WorksheetItemResult
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException

class GradingEngine(
    private val transport: AiTransport,
    private val endpoint: AiEndpoint,
    private val onUsage: ((AiUsage) -> Unit)? = null
) {
    /**
     * Delegates to request with this engine's usage callback; numbers defaults to every key of
     * input.work.
     */
    fun prompt(
        input: GradingInput, review: String? = null, numbers: List<Int> = input.work.keys.toList()
    ) = request(input, review, numbers, onUsage)

    suspend fun grade(
        input: GradingInput, numbers: List<Int>, title: String
    ): WorksheetEvaluationResponse {
        currentCoroutineContext().ensureActive()
        // The check runs before any transport call, so a multi-exercise list never reaches the
        // endpoint.
        require(numbers.size == 1) {
            "Each grading request must contain exactly one exercise. No scores were saved."
        }
        val reply = when (val result = transport.generate(endpoint, prompt(input, numbers = numbers))) {
            is AiReply.Failure -> throw GradingRequestException(result.message)
            is AiReply.Text -> result.text
        }
        // Clarification and cancellation errors pass through unchanged; any other parsing or
        // validation error is wrapped as a GradingRequestException, with a localized fallback
        // message when the error has none.
        val response = try {
            CheckerResponseContract.readWorksheet(CheckerResponseContract.parseReply(reply), numbers, title)
        } catch (error: GradingClarificationException) {
            throw error
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw GradingRequestException(error.message ?: AiText.get(AiMessage.GRADING_INCOMPLETE), error)
        }
        return review(input, response)
    }

    /** One automatic second opinion for any questionable score. */
    suspend fun review(input: GradingInput, response: WorksheetEvaluationResponse):
        WorksheetEvaluationResponse {
        // Unreadable items and full marks are skipped, so a readable item scored 2.0 is reviewed
        // while one scored 3.0 is not.
        val candidates = response.items.filter {
            it.workStatus == "readable" && it.score < 3.0
        }
        if (candidates.isEmpty()) return response
        val reviewedScores = candidates.map {
            // toInt truncates, so a score of 2.5 is sent to the verifier as 2.
            GradeVerifier.ReviewTarget(it.exercise_number, it.score.toInt(), it.step_evaluations)
        }
        return try {
            currentCoroutineContext().ensureActive()
            val instruction =
                GradeVerifier.instructions + "\n\n" + GradeVerifier.prompt(reviewedScores)
            val reply = transport.generate(
                endpoint,
                prompt(input, instruction, candidates.map { it.exercise_number })
            )
            val corrections = GradeVerifier.read(
                (reply as? AiReply.Text)?.text,
                candidates.map { it.exercise_number to it.score.toInt() }
            )
            val items = response.items.map { item ->
                val correction = corrections[item.exercise_number]?.takeUnless { it.agree } ?: return@map item
                if (!GradeVerifier.raiseCarriesStepEvidence(
                        correction.correctedSteps, item.step_evaluations.size
                    )) return@map item
                // Recovers the question from the feedback text between the marker and the next
                // blank line; without the marker, substringAfter returns the whole feedback.
                val sourceQuestion = item.feedback.substringAfter("**Question checked:** ").substringBefore("\n\n")
                // Rebuilds the item in the reply shape readWorksheet expects, so the correction is
                // validated like a fresh grade, with max_score fixed at 3.
                val exerciseJson = JSONObject()
                    .put("exercise_number", item.exercise_number)
                    .put("source_question", sourceQuestion)
                    .put("work_status", "readable")
                    .put("transcribed_latex", item.transcribed_latex)
                    .put("feedback", correction.correctedFeedback)
                    .put("score", correction.correctedScore)
                    .put("max_score", 3)
                    .put("is_correct", correction.correctedScore == 3)
                    .put("step_evaluations", correction.correctedSteps)
                    .put("socratic_hint", correction.correctedHint)
                val wrapper = JSONObject()
                    .put("context_found", true)
                    .put("context_reason", sourceQuestion)
                    .put("identified_exercises", JSONArray(listOf(item.exercise_number)))
                    .put("items", JSONArray().put(exerciseJson))
                // A correction that fails validation leaves the original item in place.
                try {
                    CheckerResponseContract
                        .readWorksheet(wrapper, listOf(item.exercise_number), response.worksheet_title)
                        .items.single()
                } catch (error: CancellationException) {
                    throw error
                } catch (_: Exception) {
                    item
                }
            }
            // The total is summed again from the items so it matches any replaced scores.
            response.copy(total_score = items.sumOf { it.score }, items = items)
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            response
        }
    }

    companion object {
        /**
         * A null review selects the grading schema and selection text; a non-null review selects
         * the verifier schema and uses review as the instruction part.
         */
        fun request(
            input: GradingInput, review: String? = null, numbers: List<Int> = input.work.keys.toList(),
            onUsage: ((AiUsage) -> Unit)? = null
        ): AiPrompt {
            val schema = if (review == null) CheckerResponseContract.generationConfig(true)
                else GradeVerifier.generationConfig()
            val selection = if (review == null) GradingPrompt.selection(numbers)
                else "Review only app exercise numbers ${numbers.joinToString(", ")}. " +
                    "Return one review item per number."
            // Exercises with equal work are grouped under one label, so numbers 1 and 2 sharing
            // work yield "Student work for app exercises 1, 2:" followed by that work once;
            // getValue throws for a number missing from input.work.
            val labelledWork = numbers.groupBy { input.work.getValue(it) }.flatMap { (work, labels) ->
                listOf(
                    AiPart.Text(
                        "Student work for app exercise" +
                            (if (labels.size == 1) "" else "s") + " ${labels.joinToString(", ")}:"
                    )
                ) + work
            }
            // Parts go in a fixed order: source, instruction, selection, mapping, then the
            // labelled work.
            return AiPrompt(
                GradingPrompt.rules(input.hasAnswerKey), input.source + AiPart.Text(review ?: GradingPrompt.responseInstructions())
                    + AiPart.Text(selection) + AiPart.Text(input.mapping) + labelledWork,
                true,
                schema.getJSONObject("response_json_schema"),
                schema.getDouble("temperature"), onUsage = onUsage, cacheSessionId = input.cacheSessionId
            )
        }
    }
}
