package com.belbetix.mathcanvas.api

/**
 * Builds a single copy-paste request that carries everything needed to grade one exercise.
 *
 * This object repackages an exercise's replayable [AiPrompt] into one block of text for a chat.
 * The images ride along as a flat run of attachments, and the text says which image is which,
 * so a model that keeps the pictures apart cannot swap them.
 */
object ChatGrading {
    const val REPLY =
        "Reply with the JSON object only, in one ```json code block. The learner copies it back into the Professor Euler app, which reads it exactly as it reads its own grader's reply."

    /** The image tags name each attachment by its 1-based position among the request's images. */
    class Request(
        /** The full request: every instruction, pasteable into a chat as one message. When the
         *  caller passed a title, it sits on top as a lead-in line. */
        val text: String,
        /** The request's images in order. Attach them to the message in this order and [text]'s
         *  tags refer to them. */
        val images: List<AiPart.Image>,
    )

    /**
     * The replayable [prompt] as a single copy-paste request for a chat.
     *
     * When [title] is given, the request opens with that line.
     */
    fun request(prompt: AiPrompt, title: String? = null): Request {
        /**
         * Kept in prompt order, which is the order the [Image n] tags count in.
         */
        val images = prompt.parts.filterIsInstance<AiPart.Image>()
        return Request(
            text = buildString {
                title?.let { append(it).append("\n\n") }
                append("You are the grader of the Professor Euler app. Below are the app's ")
                append("instructions to its own AI grader, word for word: ")
                append("first its system instruction, then its request. The request has ")
                // For example, 1 image gives "1 image" and 3 give "3 images".
                append("${images.size} image${if (images.size == 1) "" else "s"}, attached to this ")
                append("message in this order after any pictures of these instructions (numbered ")
                append("at their foot); [Image n] marks where the n-th of the request's images ")
                append("belongs.\n\n")
                append("=== System instruction ===\n\n")
                // A null system instruction leaves this section empty, but its header stays.
                append(prompt.systemInstruction.orEmpty())
                append("\n\n=== Request ===\n\n")
                // Pre-incremented, so the first tag is [Image 1], matching the 1-based index into
                // images.
                var imageNumber = 0
                prompt.parts.forEach { part ->
                    when (part) {
                        is AiPart.Text -> append(part.text).append("\n\n")
                        is AiPart.Image -> append("[Image ${++imageNumber}]\n\n")
                    }
                }
                append("=== Your reply ===\n\n")
                append(REPLY)
            },
            images = images,
        )
    }

    /**
     * A one-line message for the exercise titled [title], asking the chat to grade it by the
     * instructions in the attached pictures.
     */
    fun line(title: String): String =
        "$title: grade this exercise by the instructions in the first pictures, and reply as they say."
}
