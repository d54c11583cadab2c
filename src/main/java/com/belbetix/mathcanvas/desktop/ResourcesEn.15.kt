package com.belbetix.mathcanvas.desktop

/**
 * English strings keyed by integer id.
 */
class ResourcesEn {

    // Fills the map with the "one" and "other" plural text for each quantity key from 200000 to 200065.
    private fun putPluralForms(m: HashMap<Int, Map<String, String>>) {
        // Each entry maps an English plural category to a format string. English uses only "one"
        // and "other", so every entry gives both, and a category missing from a map would leave
        // that count with no text. The "\$" stops Kotlin from starting a template, so the format
        // string receives a literal "%1$d". That names the same first argument as a plain "%d".
        // Assigning to an id that is already present replaces its forms, so each id must appear
        // only once.
        m[
        200000,
        ] = mapOf(
        "one" to "Restored %1\$d document.",
        "other" to "Restored %1\$d documents.",
        )
        m[
        200001,
        ] = mapOf(
        "one" to "Restored %1\$d document with its work.",
        "other" to "Restored %1\$d documents with their work.",
        )
        // This entry takes two arguments: the document count goes to %1$d and a string goes to
        // %2$s. For example, 3 and "12 MB" give "Backup saved: 3 documents and all your work (12
        // MB). Keep it somewhere safe."
        m[
        200002,
        ] = mapOf(
        "one" to "Backup saved: %1\$d document and all your work (%2\$s). Keep it somewhere safe.",
        "other" to "Backup saved: %1\$d documents and all your work (%2\$s). Keep it somewhere safe.",
        )
        m[
        200003,
        ] = mapOf(
        "one" to "%1\$d document already in your library left unchanged.",
        "other" to "%1\$d documents already in your library left unchanged.",
        )
        m[
        200004,
        ] = mapOf(
        "one" to "Contents: %d entry",
        "other" to "Contents: %d entries",
        )
        m[
        200005,
        ] = mapOf(
        "one" to "%d exercise of the book, numbered as printed",
        "other" to "%d exercises of the book, numbered as printed",
        )
        m[
        200006,
        ] = mapOf(
        "one" to "%d bookmark",
        "other" to "%d bookmarks",
        )
        m[
        200007,
        ] = mapOf(
        "one" to "Context for %d exercise",
        "other" to "Context for %d exercises",
        )
        m[
        200008,
        ] = mapOf(
        "one" to "%d exercise",
        "other" to "%d exercises",
        )
        m[
        200009,
        ] = mapOf(
        "one" to "%d question",
        "other" to "%d questions",
        )
        m[
        200010,
        ] = mapOf(
        "one" to "Answer key for %d exercise, used only for checking",
        "other" to "Answer key for %d exercises, used only for checking",
        )
        // Both forms read the same because the words do not change with the count. Both are still
        // present so that either category finds text. Ids 200047 and 200056 follow the same
        // pattern.
        m[
        200011,
        ] = mapOf(
        "one" to "%d skipped: already framed",
        "other" to "%d skipped: already framed",
        )
        m[
        200012,
        ] = mapOf(
        "one" to "%1\$d cell",
        "other" to "%1\$d cells",
        )
        m[
        200013,
        ] = mapOf(
        "one" to "%1\$d col",
        "other" to "%1\$d cols",
        )
        // 200014 and 200016 are capitalised counterparts of 200013 and 200015, kept under their
        // own ids.
        m[
        200014,
        ] = mapOf(
        "one" to "%1\$d Col",
        "other" to "%1\$d Cols",
        )
        m[
        200015,
        ] = mapOf(
        "one" to "%1\$d row",
        "other" to "%1\$d rows",
        )
        m[
        200016,
        ] = mapOf(
        "one" to "%1\$d Row",
        "other" to "%1\$d Rows",
        )
        m[
        200017,
        ] = mapOf(
        "one" to "%d math object",
        "other" to "%d math objects",
        )
        m[
        200018,
        ] = mapOf(
        "one" to "%d handwritten stroke",
        "other" to "%d handwritten strokes",
        )
        m[
        200019,
        ] = mapOf(
        "one" to "%1\$d unit",
        "other" to "%1\$d units",
        )
        // This has the same text as 200006, and 200021 and 200022 repeat 200008 and 200009. Each
        // id stays separate, so one can change without the other.
        m[
        200020,
        ] = mapOf(
        "one" to "%d bookmark",
        "other" to "%d bookmarks",
        )
        m[
        200021,
        ] = mapOf(
        "one" to "%d exercise",
        "other" to "%d exercises",
        )
        m[
        200022,
        ] = mapOf(
        "one" to "%d question",
        "other" to "%d questions",
        )
        // The solved count fills %1$d and the total fills %2$d, and the noun agrees with the
        // total. For example, 2 and 5 give "2 of 5 exercises solved".
        m[
        200023,
        ] = mapOf(
        "one" to "%1\$d of %2\$d exercise solved",
        "other" to "%1\$d of %2\$d exercises solved",
        )
        m[
        200024,
        ] = mapOf(
        "one" to "All providers: %1\$d request today",
        "other" to "All providers: %1\$d requests today",
        )
        m[
        200025,
        ] = mapOf(
        "one" to "The saved checks of %d exercise could not be read.",
        "other" to "The saved checks of %d exercises could not be read.",
        )
        m[
        200026,
        ] = mapOf(
        "one" to "%d audio recording",
        "other" to "%d audio recordings",
        )
        m[
        200027,
        ] = mapOf(
        "one" to "%d bundle",
        "other" to "%d bundles",
        )
        m[
        200028,
        ] = mapOf(
        "one" to "%d note",
        "other" to "%d notes",
        )
        m[
        200029,
        ] = mapOf(
        "one" to "%d PDF",
        "other" to "%d PDFs",
        )
        m[
        200030,
        ] = mapOf(
        "one" to "%d recording",
        "other" to "%d recordings",
        )
        m[
        200031,
        ] = mapOf(
        "one" to "%d folder",
        "other" to "%d folders",
        )
        m[
        200032,
        ] = mapOf(
        "one" to "Sync turned off for %1\$d document.",
        "other" to "Sync turned off for %1\$d documents.",
        )
        m[
        200033,
        ] = mapOf(
        "one" to "Sync turned on for %1\$d document.",
        "other" to "Sync turned on for %1\$d documents.",
        )
        m[
        200034,
        ] = mapOf(
        "one" to "%d video",
        "other" to "%d videos",
        )
        m[
        200035,
        ] = mapOf(
        "one" to "%d file was already in your library and was skipped.",
        "other" to "%d files were already in your library and were skipped.",
        )
        m[
        200036,
        ] = mapOf(
        "one" to "%d file could not be imported:",
        "other" to "%d files could not be imported:",
        )
        // %1$d is the file count and %2$d the folder depth. Only the file count's wording changes
        // between the forms, and "levels" stays plural in both. For example, 4 and 8 give "4 files
        // lie deeper than 8 levels of folders; they go into the deepest folder there is room for."
        m[
        200037,
        ] = mapOf(
        "one" to "%1\$d file lies deeper than %2\$d levels of folders; it goes into the deepest folder there is room for.",
        "other" to "%1\$d files lie deeper than %2\$d levels of folders; they go into the deepest folder there is room for.",
        )
        m[
        200038,
        ] = mapOf(
        "one" to "%d file imported",
        "other" to "%d files imported",
        )
        m[
        200039,
        ] = mapOf(
        "one" to "%d file was not imported because you stopped.",
        "other" to "%d files were not imported because you stopped.",
        )
        m[
        200040,
        ] = mapOf(
        "one" to "%d file replaced a book already in your library.",
        "other" to "%d files replaced books already in your library.",
        )
        m[
        200041,
        ] = mapOf(
        "one" to "%d existing document in your library was updated in place.",
        "other" to "%d existing documents in your library were updated in place.",
        )
        m[
        200042,
        ] = mapOf(
        "one" to "%d book put back",
        "other" to "%d books put back",
        )
        m[
        200043,
        ] = mapOf(
        "one" to "%1\$d page",
        "other" to "%1\$d pages",
        )
        m[
        200044,
        ] = mapOf(
        "one" to "%d timestamp",
        "other" to "%d timestamps",
        )
        m[
        200045,
        ] = mapOf(
        "one" to "%d song added.",
        "other" to "%d songs added.",
        )
        m[
        200046,
        ] = mapOf(
        "one" to "%d was in Music already.",
        "other" to "%d were in Music already.",
        )
        m[
        200047,
        ] = mapOf(
        "one" to "%d could not be added",
        "other" to "%d could not be added",
        )
        m[
        200048,
        ] = mapOf(
        "one" to "%d playlist",
        "other" to "%d playlists",
        )
        m[
        200049,
        ] = mapOf(
        "one" to "%d song",
        "other" to "%d songs",
        )
        m[
        200050,
        ] = mapOf(
        "one" to "%d part",
        "other" to "%d parts",
        )
        m[
        200051,
        ] = mapOf(
        "one" to "Exported %1\$d page. You can find the PDF where you saved it.",
        "other" to "Exported %1\$d pages. You can find the PDF where you saved it.",
        )
        m[
        200052,
        ] = mapOf(
        "one" to "This permanently removes the profile's %1\$d document, everything you wrote or drew on it, its saved checks and conversations and its statistics from this device.",
        "other" to "This permanently removes the profile's %1\$d documents, everything you wrote or drew on them, its saved checks and conversations and its statistics from this device.",
        )
        m[
        200053,
        ] = mapOf(
        "one" to "%1\$d document",
        "other" to "%1\$d documents",
        )
        m[
        200054,
        ] = mapOf(
        "one" to "%1\$d exercise solved",
        "other" to "%1\$d exercises solved",
        )
        m[
        200055,
        ] = mapOf(
        "one" to "%1\$d match",
        "other" to "%1\$d matches",
        )
        m[
        200056,
        ] = mapOf(
        "one" to "Searching… %1\$d found",
        "other" to "Searching… %1\$d found",
        )
        // The "one" form has no placeholder, so a count of 1 reads "Add the part" and a count of 3
        // reads "Add 3 parts". Java formatting ignores unused arguments, so passing the count to
        // the "one" form raises no error.
        m[
        200057,
        ] = mapOf(
        "one" to "Add the part",
        "other" to "Add %d parts",
        )
        // Likewise, 1 part reads "Create the exercise" and 4 parts read "Create with 4 parts".
        m[
        200058,
        ] = mapOf(
        "one" to "Create the exercise",
        "other" to "Create with %d parts",
        )
        m[
        200059,
        ] = mapOf(
        "one" to "%d book",
        "other" to "%d books",
        )
        m[
        200060,
        ] = mapOf(
        "one" to "%1\$d check",
        "other" to "%1\$d checks",
        )
        m[
        200061,
        ] = mapOf(
        "one" to "%d saved check",
        "other" to "%d saved checks",
        )
        m[
        200062,
        ] = mapOf(
        "one" to "%d day",
        "other" to "%d days",
        )
        m[
        200063,
        ] = mapOf(
        "one" to "%d source PDF page",
        "other" to "%d source PDF pages",
        )
        m[
        200064,
        ] = mapOf(
        "one" to "The saved checks of %d exercise could not be read; it counts as not solved.",
        "other" to "The saved checks of %d exercises could not be read; they count as not solved.",
        )
        m[
        200065,
        ] = mapOf(
        "one" to "%d solved exercise was checked before checks were saved with their date. It counts in the totals, but on no day.",
        "other" to "%d solved exercises were checked before checks were saved with their date. They count in the totals, but on no day.",
        )
    }
}
