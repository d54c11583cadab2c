/*
 * Names two text-search options: matching letter case and matching whole words only.
 */
package io.garrania.pdfiumandroid.api

enum class FindFlags {
    MatchCase,
    MatchWholeWord
}
