/*
 * Turns a learner's marked regions of an imported PDF into multimodal AI requests and reads the
 * answers back. The companion holds the fixed wording, caps and crop scales. The crop pipeline
 * (cropOf, exerciseSource, answerKeySource) renders regions as PNG crops together with capped PDF
 * text. Three entry points reuse that pipeline: check grades through the configured provider,
 * forYourAiApp builds a prompt for the learner to paste into their own AI app while
 * readYourAiReply parses the pasted answer, and ask drives the tutor with the conversation turns.
 * mappingText caps parts exactly as exerciseSource does, so the image positions it quotes match
 * the images actually sent.
 */
package com.belbetix.mathcanvas.ai

import android.content.Context
import android.graphics.Bitmap

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.AiEndpoint
import com.belbetix.mathcanvas.api.AiPart
import com.belbetix.mathcanvas.api.AiPrompt
import com.belbetix.mathcanvas.api.AiSettings
import com.belbetix.mathcanvas.api.AiSourcePolicy
import com.belbetix.mathcanvas.api.AiTransports
import com.belbetix.mathcanvas.api.CheckerResponseContract
import com.belbetix.mathcanvas.api.GradingClarificationException
import com.belbetix.mathcanvas.api.GradingEngine
import com.belbetix.mathcanvas.api.GradingInput
import com.belbetix.mathcanvas.api.GradingPrompt
import com.belbetix.mathcanvas.api.SecureApiKeyStore
import com.belbetix.mathcanvas.api.TutorEngine
import com.belbetix.mathcanvas.api.TutorSource
import com.belbetix.mathcanvas.model.ChatMessageItem
import com.belbetix.mathcanvas.model.ContextPart
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.GradingResult
import com.belbetix.mathcanvas.model.GradingStepResult
import com.belbetix.mathcanvas.model.QuestionFrame
import com.belbetix.mathcanvas.model.TutorRequest
import com.belbetix.mathcanvas.model.TutorThread
import com.belbetix.mathcanvas.model.TutorTurn
import com.belbetix.mathcanvas.model.WorksheetEvaluationResponse
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.pdf.PdfPageRenderer

import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Builds the AI requests for one document: the solution check, the prompt for
 * the learner's own AI app, and the tutor.
 *
 * The marked regions reach the model only as images (and, if the PDF has a
 * text layer, their extracted text) — no coordinate ever crosses the wire.
 */
class StudyAiCoordinator(
    private val context: Context,
    private val renderer: PdfPageRenderer,
    private val documentId: String,
) {
    companion object {
        /**
         * The crop's pixel width is page.width times the region's rect width times this factor;
         * for example, 600 × 0.5 × 3 = 900 pixels before clamping.
         */
        private const val CROP_PX_PER_POINT = 3f
        /**
         * Lower and upper clamps on that width, both shrunk by the same scale as the crop, so a
         * narrow region still renders legibly and a wide one stays bounded.
         */
        private const val MIN_CROP_WIDTH = 900
        private const val MAX_CROP_WIDTH = 2000
        /**
         * Pixel widths for whole-page JPEG renders: the first for context and neighbouring pages,
         * the second for questions that cover whole pages.
         */
        private const val PAGE_WIDTH = 1400
        private const val QUESTION_PAGE_WIDTH = 1600
        /**
         * Character budget for PDF text on a question, split evenly across its pages or pieces;
         * three pages get 1333 characters each.
         */
        private const val QUESTION_TEXT = 4000
        /**
         * Total PDF text budget for one group of crops, divided by the group's size; four exercise
         * parts get 1500 characters each.
         */
        private const val MAX_REGION_TEXT = 6000
        /**
         * Parts beyond this count are not sent, and mappingText applies the same cap so its image
         * numbers stay correct.
         */
        private const val MAX_REGIONS = 17
        // Up to this many parts, crops are rendered at full resolution.
        private const val FULL_RESOLUTION_REGIONS = 4
        /**
         * Caps on context crops and answer-key crops; the context cap is also shared with
         * mappingText for image numbering.
         */
        private const val MAX_STATEMENT_REGIONS = 3
        private const val MAX_SOLUTION_REGIONS = 8
        /**
         * Whole pages attached for context, taken in the order their regions appear.
         */
        private const val MAX_CONTEXT_PAGES = 2
        /**
         * Applied after the boxes are joined, so a long first box can take the whole allowance.
         */
        private const val MAX_TYPED_TEXT = 4000
        /**
         * Owner id of every tutor thread built by ask.
         */
        const val LOCAL_OWNER = "local"

        /** The scale a crop is rendered at for an exercise of [count] parts: full
          * resolution up to [FULL_RESOLUTION_REGIONS] parts, beyond that shrunk by
          * area so the pixel budget stays that of [FULL_RESOLUTION_REGIONS] parts. */
        internal fun taskCropScale(count: Int): Float =
            if (count <= FULL_RESOLUTION_REGIONS) 1f
            else kotlin.math.sqrt(FULL_RESOLUTION_REGIONS.toFloat() / count)

        /** How the pages of a frame are spoken of; a run of consecutive pages
          * reads as a range. */
        internal fun pagesText(pages: List<Int>): String = when {
            pages.size == 1 -> "page ${pages[0]}"
            pages.size == 2 -> "pages ${pages[0]} and ${pages[1]}"
            // Consecutive runs read as a range, so [3, 4, 5] gives pages 3 to 5, while a gap such
            // as [2, 5, 7] falls through to pages 2, 5 and 7; two pages always read with "and",
            // even when consecutive.
            pages.zipWithNext().all { (a, b) -> b == a + 1 } ->
                "pages ${pages.first()} to ${pages.last()}"
            else -> "pages ${pages.dropLast(1).joinToString(", ")} and ${pages.last()}"
        }

        /**
         * Copies the four edges into the renderer's region type.
         */
        private fun ContextRect.toRegion() = PageRegion(left, top, right, bottom)

        /**
         * With a single region the count is left out; index 1 of 3 on page 7 reads as region 2 of
         * 3, on page 7.
         */
        internal fun answerKeyLabel(index: Int, count: Int, page: Int) =
            "ANSWER KEY (not visible to the learner)" +
                (if (count == 1) "" else ", region ${index + 1} of $count") +
                ", on page $page. It is the reference for judging correctness; " +
                "never reveal or quote it:"

        /**
         * Tells the model that the image outranks possibly garbled formulas in the extracted text.
         */
        internal fun answerKeyText(text: String) =
            "Text extracted from the PDF inside this ANSWER KEY region " +
                "(formulas may be garbled; the image is authoritative):\n$text"

        /** The source mapping rendered into a request. [wholePages] says whether
          * full pages were supplied at all. */
        internal fun mappingText(
            frame: ExerciseFrame,
            language: String,
            wholePages: Boolean = true,
        ): String = buildString {
            append("Source mapping (app exercise number = printed exercise): ")
            // Counts are capped exactly as exerciseSource caps them, because the sentences below
            // quote image positions.
            val marked = frame.regions.size.coerceAtMost(MAX_REGIONS)
            val frameContext = frame.statement.size.coerceAtMost(MAX_STATEMENT_REGIONS)
            // One-based distinct pages of the parts sent, used only in the wording of where the
            // exercise sits.
            val contextPages = frame.regions.take(MAX_REGIONS)
                .map { it.pageIndex + 1 }.distinct()
            // Context first, because that is the order of the images.
            if (frameContext > 0) {
                append(
                    if (frameContext == 1) "Image 1 shows the context the learner marked for this exercise: "
                    else "Images 1 to $frameContext show the context the learner marked for this exercise: "
                )
                append("its instruction, question or background, which can be printed away from the task. ")
                append("It says what is asked; use it to understand the task and do not grade it as work. ")
            }
            // Exercise images follow the context images: with two context crops and three parts,
            // the context is images 1 to 2 and the exercise is images 3 to 5.
            val firstExercise = frameContext + 1
            if (marked == 1) {
                append("${frame.number} = the exercise inside the learner's frame, shown in image $firstExercise, ")
            } else {
                append("${frame.number} = one exercise the learner framed in $marked parts ")
                append("(the task continues from one part to the next, in order), ")
                append("shown in images $firstExercise to ${frameContext + marked}, ")
            }
            append("from \"${frame.documentTitle}\", ${pagesText(contextPages)} of ${frame.pageCount}. ")
            // A non-null part marks a split exercise; the advice on the shared statement depends
            // on whether context crops or whole pages were sent.
            if (frame.part != null) {
                append("It is part ${frame.part} of ${frame.partCount} of one exercise: ")
                append(
                    if (frameContext > 0) "the context above is the statement the parts share, "
                    else if (wholePages) "the statement the parts share is usually printed above the first part, " +
                            "so use the whole page for it, "
                    else "the statement the parts share is usually printed above the first part " +
                            "and no page is supplied, so grade only what is shown and say what is " +
                            "missing instead of guessing, "
                )
                append("and grade only the task of this part. ")
            }
            append("This is the learner's own imported document; there is no catalog. ")
            val printed = frame.printedLabel
            // Hand-drawn frames and frames prepared with the book get different wording about
            // clipped edges, and both end in the same instruction below.
            if (printed == null) {
                append("The learner drew the frame by hand, so its edges may clip lines of neighbouring exercises: ")
            } else {
                append("This exercise is number $printed in the book")
                frame.sectionName?.let { append(" (section $it)") }
                append("; its frame was marked when the book was prepared, but its edges may still clip lines of neighbouring exercises: ")
            }
            append("grade only the task(s) that lie fully inside the frame and ignore text cut off at its edges. ")
            append("If the frame fully contains several sub-questions, grade the work against all of them. ")
            append("The learner's handwritten work is a separate image that follows. ")
            // This sentence depends on whether any solution region exists and whether whole pages
            // are sent; its wording comes from GradingPrompt.
            append(GradingPrompt.answerAvailability(frame.solution.isNotEmpty(), wholePages))
            // Without whole pages the model is told the surrounding page is absent, so it reports
            // gaps instead of guessing.
            if (!wholePages) {
                append(" Only the context, the exercise and, when there is one, the answer key are supplied, not the surrounding page: ")
                append("if the task refers to something that is not shown, say what is missing instead of guessing.")
            }
            append(" Write the feedback, the step explanations and the hint in $language, the learner's app language.")
        }
    }

    fun learnerLanguage(): String {
        // Takes the first configured locale and names its language in English, so a German locale
        // gives "German"; a blank name falls back to English.
        val locale = context.resources.configuration.locales[0] ?: Locale.ENGLISH
        return locale.getDisplayLanguage(Locale.ENGLISH).ifBlank { "English" }
    }

    /** The provider and model the next request will go to, read from device
      * settings; fails when no key is stored for the provider. */
    private fun endpoint(): AiEndpoint {
        // Provider and key are read on every call, so a change in settings applies to the next
        // request.
        val provider = AiSettings.provider()
        val key = SecureApiKeyStore.read(context, provider.id)
        // require throws IllegalArgumentException carrying the localized missing-key message;
        // check turns this into a Failed outcome and ask into a failed Result.
        require(key.isNotBlank()) {
            context.getString(R.string.settings_error_missing_key, provider.displayName)
        }
        return AiSettings.endpointFor(provider, key)
    }

    // --- Crop pipeline (the model never sees coordinates) ---

    /** The crop for one region, and whatever text the PDF has beneath it.
      *
      * [scale] weakens the render for exercises with many parts (see
      * [taskCropScale]). The text layer is extracted at the region, so it is
      * untouched; only the image the model reads is smaller. */
    private suspend fun cropOf(
        region: ContextPart,
        textBudget: Int,
        scale: Float = 1f,
    ): Pair<String, String> {
        val page = renderer.pageSize(region.pageIndex)
        // At full scale 600 × 0.5 × 3 = 900 lies within 900 to 2000; at scale 0.5 the same region
        // gives 450, inside the shrunk range of 450 to 1000.
        val target = (page.width * region.rect.width * CROP_PX_PER_POINT * scale)
            .toInt().coerceIn((MIN_CROP_WIDTH * scale).toInt(), (MAX_CROP_WIDTH * scale).toInt())
        val bitmap = renderer.render(region.pageIndex, target, region.rect.toRegion())
        // If the text layer cannot be read, the text is empty instead of the crop failing, and
        // callers then skip the text part.
        val text = runCatching { renderer.regionText(region.pageIndex, region.rect.toRegion()) }
            .getOrDefault("").take(textBudget)
        // Returns the PNG encoding and the text, trimmed to the caller's budget.
        return bitmap.encode(Bitmap.CompressFormat.PNG) to text
    }

    /**
     * The task itself, as a block of source parts: the marked context and
     * exercise crops, then, when [wholePages] is set, up to
     * [MAX_CONTEXT_PAGES] whole pages for context.
     */
    private suspend fun exerciseSource(
        frame: ExerciseFrame,
        wholePages: Boolean = true,
    ): List<AiPart> {
        // Parts beyond the cap are dropped before the scale is computed, so 17 or more parts
        // render at sqrt(4/17) ≈ 0.49 of full width.
        val regions = frame.regions.take(MAX_REGIONS)
        val scale = taskCropScale(regions.size)
        return buildList {
            // Context crops always render at full scale, whatever the number of exercise parts.
            val statement = frame.statement.take(MAX_STATEMENT_REGIONS)
            // Each context crop adds a label and its PNG, plus its extracted text only when that
            // text is not blank.
            statement.forEachIndexed { index, region ->
                val (png, text) = cropOf(region, MAX_REGION_TEXT / statement.size)
                add(AiPart.Text(
                    if (statement.size == 1) {
                        "The context the learner marked for this exercise " +
                            "(its instruction or question), on page ${region.pageIndex + 1}:"
                    } else {
                        "Context ${index + 1} of ${statement.size} the learner marked " +
                            "for this exercise (its instruction or question), on page ${region.pageIndex + 1}:"
                    }
                ))
                add(AiPart.Image("image/png", png))
                if (text.isNotBlank()) {
                    add(AiPart.Text(
                        "Text extracted from the PDF inside this context " +
                            "(formulas may be garbled; the image is authoritative):\n$text"
                    ))
                }
            }
            // Exercise parts follow the context in frame order, so the image positions quoted by
            // mappingText hold.
            regions.forEachIndexed { index, region ->
                val (png, text) = cropOf(region, MAX_REGION_TEXT / regions.size, scale)
                add(AiPart.Text(
                    if (regions.size == 1) "The exercise the learner framed on page ${region.pageIndex + 1}:"
                    else "Part ${index + 1} of ${regions.size} of the exercise the learner framed, on page ${region.pageIndex + 1}:"
                ))
                add(AiPart.Image("image/png", png))
                if (text.isNotBlank()) {
                    add(AiPart.Text(
                        "Text extracted from the PDF inside " +
                            (if (regions.size == 1) "the frame" else "this part") +
                            " (formulas may be garbled; the image is authoritative):\n$text"
                    ))
                }
            }
            if (wholePages) {
                // Pages are chosen from all regions, including any beyond the part cap, keeping
                // the first two distinct pages in order.
                val contextPages = frame.regions.map { it.pageIndex }.distinct().take(MAX_CONTEXT_PAGES)
                contextPages.forEach { page ->
                    add(AiPart.Text(
                        if (contextPages.size == 1) "The whole page, for surrounding definitions and instructions:"
                        else "Page ${page + 1} in full, for surrounding definitions and instructions:"
                    ))
                    // Whole pages go as JPEG, unlike the PNG crops.
                    add(AiPart.Image("image/jpeg", renderer.render(page, PAGE_WIDTH).encode(Bitmap.CompressFormat.JPEG)))
                }
            }
        }
    }

    /**
     * The reference solution crops, as evidence for the grader; the prompt
     * forbids revealing or quoting them.
     */
    private suspend fun answerKeySource(frame: ExerciseFrame): List<AiPart> {
        // Solution crops are scaled by their own count, so five regions render at sqrt(4/5) ≈
        // 0.89.
        val solution = frame.solution.take(MAX_SOLUTION_REGIONS)
        val scale = taskCropScale(solution.size)
        return buildList {
            solution.forEachIndexed { index, region ->
                val (png, text) = cropOf(region, MAX_REGION_TEXT / solution.size, scale)
                add(AiPart.Text(answerKeyLabel(index, solution.size, region.pageIndex + 1)))
                add(AiPart.Image("image/png", png))
                if (text.isNotBlank()) add(AiPart.Text(answerKeyText(text)))
            }
        }
    }

    /**
     * Uses the learner's app language as read at each call.
     */
    private fun mapping(frame: ExerciseFrame, wholePages: Boolean = true): String =
        mappingText(frame, learnerLanguage(), wholePages)

    // --- Ask Your AI ---

    /**
     * A request for the learner to paste into their own AI app: the sources
     * without whole pages, the source mapping, and the learner's work as an
     * image, with any typed text beneath it.
     */
    suspend fun forYourAiApp(
        frame: ExerciseFrame,
        workPngBase64: String,
        typedText: List<String> = emptyList(),
    ): AiPrompt {
        // Blank boxes are dropped before the rest are joined with --- separators, and the result
        // is cut to MAX_TYPED_TEXT characters.
        val typed = typedText.filter { it.isNotBlank() }
            .joinToString("\n---\n").take(MAX_TYPED_TEXT)
        val answerKey = answerKeySource(frame)
        // Whole pages are never included here, so the mapping below is also built with wholePages
        // false to match.
        val sources = exerciseSource(frame, wholePages = false) + answerKey
        val mapping = mapping(frame, wholePages = false)
        // The work is keyed by the frame's number, the same number passed as the only requested
        // exercise.
        val works = mapOf(
            frame.number to buildList {
                add(AiPart.Image("image/png", workPngBase64))
                if (typed.isNotEmpty()) add(AiPart.Text(
                    "Text the learner typed on the sheet (also visible in the image; " +
                        "text boxes separated by ---):\n$typed",
                ))
            },
        )
        // hasAnswerKey is true exactly when the frame has solution regions, because
        // answerKeySource then returns parts.
        return GradingEngine.request(
            GradingInput(sources, mapping, works, hasAnswerKey = answerKey.isNotEmpty()),
            numbers = listOf(frame.number),
        )
    }

    /**
     * The source side of a question: crops of the frame, or whole pages, each
     * with the text the PDF has beneath it.
     */
    suspend fun questionSource(frame: QuestionFrame): Pair<List<AiPart.Image>, List<String>> {
        return when (frame) {
            is QuestionFrame.Area -> {
                // A free area is wrapped as a one-off region so it goes through the same crop
                // pipeline with the whole question text budget.
                val source = ContextPart(frame.pageIndex, frame.rect)
                val (png, text) = cropOf(source, QUESTION_TEXT)
                listOf(AiPart.Image("image/png", png)) to listOf(text)
            }
            is QuestionFrame.Pages -> {
                // Each page gets an equal share of the text budget and a full-page JPEG render;
                // unreadable text becomes empty.
                val budget = QUESTION_TEXT / frame.pageIndices.size
                frame.pageIndices.map { AiPart.Image("image/jpeg", renderer.render(it, QUESTION_PAGE_WIDTH).encode(Bitmap.CompressFormat.JPEG)) } to
                    frame.pageIndices.map {
                        runCatching { renderer.regionText(it, PageRegion.FULL) }
                            .getOrDefault("").take(budget)
                    }
            }
            is QuestionFrame.CutOut -> {
                val budget = QUESTION_TEXT / frame.pieces.size
                // Exercise regions and solution regions are each scaled by their own count, while
                // statement crops stay at full scale.
                val scale = taskCropScale(frame.regions.size)
                val crops =
                    frame.statement.map { cropOf(it, budget) } +
                        frame.regions.map { cropOf(it, budget, scale) } +
                        frame.solution.map { cropOf(it, budget, taskCropScale(frame.solution.size)) }
                // Images and texts come back as parallel lists in statement, exercise, solution
                // order.
                crops.map { AiPart.Image("image/png", it.first) } to crops.map { it.second }
            }
        }
    }

    /**
     * Reads a reply pasted from the learner's own AI app and turns it into a
     * check outcome. A reply the parser does not accept never yields a score.
     */
    fun readYourAiReply(text: String, frame: ExerciseFrame): CheckOutcome = try {
        // The pasted text is parsed first, then checked against the single requested exercise
        // number and the document title.
        val evaluation = CheckerResponseContract.readWorksheet(
            CheckerResponseContract.parseReply(text),
            requested = listOf(frame.number),
            title = frame.documentTitle,
        )
        // The result is tied to the frame's page index.
        CheckOutcome.Scored(evaluation.toResult(frame.pageIndex))
    } catch (unclear: GradingClarificationException) {
        // A clarification request keeps the parser's message when there is one, else a stock
        // title; any other exception becomes Failed, so a malformed reply never produces a score.
        CheckOutcome.NeedsClarification(unclear.message ?: context.getString(R.string.check_clarify_title))
    } catch (failure: Exception) {
        CheckOutcome.Failed(failure.message ?: context.getString(R.string.check_error_unfinished))
    }

    /** One check request: the frame, the live canvas, maybe the solution. */
    suspend fun check(
        frame: ExerciseFrame,
        workPngBase64: String,
        typedText: List<String> = emptyList(),
    ): CheckOutcome {
        return try {
            // The endpoint is read first, so a missing key fails before any page is rendered.
            val endpoint = endpoint()
            val provider = AiSettings.provider()
            // Lean models get crops only; the mapping then says no page is supplied.
            val wholePages = !AiSourcePolicy.isLean(provider, endpoint.modelId)
            // Typed text is prepared as in forYourAiApp.
            val typed = typedText.filter { it.isNotBlank() }.joinToString("\n---\n").take(MAX_TYPED_TEXT)
            // The answer key is appended after the exercise source, so in the request it comes
            // after any whole pages.
            val answerKey = answerKeySource(frame)
            val input = GradingInput(
                source = exerciseSource(frame, wholePages) + answerKey,
                mapping = mapping(frame, wholePages),
                work = mapOf(
                    frame.number to buildList {
                        add(AiPart.Image("image/png", workPngBase64))
                        if (typed.isNotEmpty()) {
                            add(AiPart.Text(
                                "Text the learner typed on the sheet (also visible in the image; " +
                                    "text boxes separated by ---):\n$typed",
                            ))
                        }
                    },
                ),
                hasAnswerKey = answerKey.isNotEmpty(),
            )
            // The transport is chosen by provider, and the request goes to the endpoint read
            // above.
            val proposed = GradingEngine(AiTransports.of(provider), endpoint)
                .grade(
                    input = input,
                    numbers = listOf(frame.number),
                    title = frame.documentTitle,
                )
            CheckOutcome.Scored(proposed.toResult(frame.pageIndex))
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (unclear: GradingClarificationException) {
            CheckOutcome.NeedsClarification(unclear.message ?: context.getString(R.string.check_clarify_title))
        } catch (failure: IllegalArgumentException) {
            // This branch covers the missing-key require in endpoint(), whose message is shown
            // directly.
            CheckOutcome.Failed(failure.message ?: context.getString(R.string.check_error_unreadable))
        } catch (failure: Exception) {
            // Other errors are passed through CheckerResponseContract.requestFailure to get a
            // message the learner can read.
            CheckOutcome.Failed(CheckerResponseContract.requestFailure(failure).message ?: context.getString(R.string.check_error_unfinished))
        }
    }

    /** Send the whole conversation: sources + turns over the (re-read) endpoint. */
    suspend fun ask(
        documentTitle: String,
        pageIndex: Int,
        pageCount: Int,
        regions: List<ContextPart>?,
        turns: List<TutorTurn>,
        statement: List<ContextPart> = emptyList(),
    ): Result<String> = runCatching {
        // Endpoint first, so a missing key fails before any page is rendered.
        val endpoint = endpoint()
        // Mirrors check(): lean models get crops only.
        val wholePages = !AiSourcePolicy.isLean(AiSettings.provider(), endpoint.modelId)
        // With framed regions, a temporary frame numbered 1 reuses exerciseSource, so the tutor
        // sees the same crops as a check; without them, only the page at pageIndex is sent, as a
        // JPEG.
        val sources = if (!regions.isNullOrEmpty()) {
            val frame = ExerciseFrame(
                documentTitle = documentTitle,
                pageCount = pageCount,
                regions = regions,
                number = 1,
                statement = statement,
            )
            exerciseSource(frame, wholePages)
        } else {
            listOf(
                AiPart.Text("Page ${pageIndex + 1} of \"$documentTitle\":"),
                AiPart.Image("image/jpeg", renderer.render(pageIndex, PAGE_WIDTH).encode(Bitmap.CompressFormat.JPEG)),
            )
        }
        // The language instruction comes after all sources and lets a question written in another
        // language override it.
        val sourcesWithLanguage = sources + AiPart.Text(
            "Answer in ${learnerLanguage()}, the learner's app language, " +
                "unless the learner writes their question in another language.",
        )
        // Only the latest learner snapshot is attached; earlier ones are left out.
        val latestFresh = turns.lastOrNull { it.fromLearner && it.snapshotPngBase64 != null }?.id
        // If turns 2 and 5 both come from the learner with snapshots, only turn 5 carries its
        // image; question images are kept on every turn.
        val messages = turns.map { t ->
            val snapshot = t.snapshotPngBase64?.takeIf { t.id == latestFresh }
            // Learner turns map to the user role and all others to assistant; the attachment label
            // is set only when a snapshot is attached.
            ChatMessageItem(
                uiId = t.id,
                role = if (t.fromLearner) "user" else "assistant",
                content = t.text,
                createdAtMs = t.createdAtMs,
                handwrittenImageBase64 = snapshot,
                questionImageBase64 = t.questionPngBase64,
                attachmentLabel = if (snapshot != null) "The learner's work sheet" else null,
                delivery = t.delivery,
            )
        }
        // The thread is identified by the local owner, this document and the page.
        val thread = TutorThread(LOCAL_OWNER, documentId, pageIndex)
        // The printed label names the page of the first framed region when regions exist, else the
        // current page, both one-based.
        val request = TutorRequest(
            thread = thread,
            printedLabel = if (!regions.isNullOrEmpty()) {
                "${regions.first().pageIndex + 1} (the region the learner framed)"
            } else {
                "${pageIndex + 1}"
            },
            messages = messages,
            includeTheory = false,
        )
        val description = "\"$documentTitle\", page ${pageIndex + 1} of $pageCount"
        // The provider is read from settings again here to choose the transport.
        val engine = TutorEngine(AiTransports.of(AiSettings.provider()), endpoint)
        val source = TutorSource(sourcesWithLanguage, description)
        // Neighbouring pages are rendered only if the engine asks for them.
        engine.answer(request, source, {
            neighbourPages(documentTitle, pageIndex, pageCount)
        })
    }.onFailure { if (it is CancellationException) throw it }

    /** The pages either side of [pageIndex], rendered; null when there are none. */
    private suspend fun neighbourPages(documentTitle: String, pageIndex: Int, pageCount: Int): TutorSource? {
        // Only pages in 0 until pageCount are kept: page 0 of 5 yields page 1 alone, and a
        // one-page document yields none.
        val neighbours = listOf(pageIndex - 1, pageIndex + 1).filter { it in 0 until pageCount }
        if (neighbours.isEmpty()) return null
        val parts = neighbours.flatMap { page ->
            listOf(
                AiPart.Text("Page ${page + 1}:"),
                AiPart.Image("image/jpeg", renderer.render(page, PAGE_WIDTH).encode(Bitmap.CompressFormat.JPEG)),
            )
        }
        // Each neighbour is a one-based label followed by a JPEG render.
        return TutorSource(parts, "neighbouring pages of \"$documentTitle\"")
    }

    // --- Helpers ---

    private fun WorksheetEvaluationResponse.toResult(pageIndex: Int): GradingResult {
        // Only the first item is read, since every request here asks for one exercise number.
        val item = items.first()
        // The feedback may open with the question that was checked; it is split
        // off into its own field.
        val selectedQuestion = item.feedback.substringAfter("**Question checked:** ", "")
            .substringBefore("\n\n")
        // "**Question checked:** 2a\n\nGood work" gives question 2a and feedback "Good work";
        // without the marker the question stays empty and the feedback is unchanged.
        val feedback = if (selectedQuestion.isEmpty()) item.feedback
            else item.feedback.removePrefix("**Question checked:** $selectedQuestion\n\n")
        // A missing Socratic hint becomes an empty string.
        val text = item.socratic_hint ?: ""
        // The check time is the device clock at conversion, and notAttempted is true only for the
        // exact status not_attempted.
        return GradingResult(
            documentId = documentId,
            pageIndex = pageIndex,
            checkedAtMs = System.currentTimeMillis(),
            score = item.score.toInt(),
            maxScore = item.max_score.toInt(),
            isCorrect = item.is_correct,
            sourceQuestion = selectedQuestion,
            feedback = feedback,
            socraticHint = text,
            transcription = item.transcribed_latex,
            steps = item.step_evaluations.map {
                // Steps are copied field by field, in the order the model returned them.
                GradingStepResult(
                    index = it.step_index,
                    latex = it.step_latex,
                    isCorrect = it.is_correct,
                    feedback = it.feedback,
                )
            },
            notAttempted = item.status == "not_attempted",
        )
    }
}
