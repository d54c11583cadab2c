package com.belbetix.mathcanvas.model

/**
 * Everything that can be wrong with a bundle.
 *
 * Each one carries what the interface needs to say the thing itself: which
 * place, which id, which page.
 *
 * [message] is in English.
 */
public sealed class BundleProblem(public val message: String) {

    /**
     * An entry of the bundle is larger than 16 MiB.
     *
     * @property entry which entry.
     */
    public data class EntryTooLarge(public val entry: String) : BundleProblem(
        "$entry is larger than 16 MiB."
    )

    /** There are more than 16 entries in the archive. */
    public data object TooManyEntries : BundleProblem(
        "The bundle has more than 16 entries."
    )

    /** The PDF itself is larger than 512 MiB. */
    public data object PdfTooLarge : BundleProblem(
        "The PDF in the bundle is larger than 512 MiB."
    )

    /** The archive is larger than 600 MiB. */
    public data object ArchiveTooLarge : BundleProblem(
        "The bundle is larger than 600 MiB."
    )

    /** There is not enough free storage for the bundle. */
    public data object NotEnoughSpace : BundleProblem(
        "There is not enough free storage for this bundle."
    )

    /**
     * There is no entry of this name.
     *
     * @property entry which one.
     */
    public data class MissingEntry(public val entry: String) : BundleProblem(
        "The bundle has no $entry."
    )

    /** An entry does not read. */
    public data class InvalidJson(public val entry: String) : BundleProblem(
        "$entry is not valid."
    )

    /**
     * The manifest says less than a bundle has to say.
     *
     * @property field which field is missing or not valid.
     */
    public data class InvalidManifest(public val field: String) : BundleProblem(
        "bundle.json: $field is missing or not valid."
    )

    /**
     * The bundle is of a later version than this app knows.
     *
     * @property entry which entry declares it.
     * @property version the version the bundle declares.
     */
    public data class NewerVersion(
        public val entry: String,
        public val version: Long,
    ) : BundleProblem(
        "This bundle needs a newer app: $entry has version $version."
    )

    /** Two frames have the same id, so selecting one selects both. */
    public data class DuplicateFrameId(public val id: String) : BundleProblem(
        "Frame \"$id\": the id is used more than once."
    )

    /**
     * A frame whose id is missing or not made of the id alphabet.
     *
     * @property position which frame, so this is the right frame also when
     * it has no valid id.
     * @property id what it holds, `null` when the manifest does not say.
     */
    public data class InvalidFrameId(
        public val position: Int,
        public val id: String?,
    ) : BundleProblem(
        "Frame number $position has no valid id (" +
            (if (id != null) "\"$id\"" else "missing") + "); " +
            "ids are 1 to 40 of A-Z, a-z, 0-9, _ and -."
    )

    /**
     * A frame's field is required and is not there, or not valid.
     *
     * @property field which field.
     */
    public data class FrameFieldInvalid(
        public val id: String,
        public val field: String,
    ) : BundleProblem(
        "Frame \"$id\": $field is missing or not valid."
    )

    /**
     * A label that is in the manifest but is not a number as printed.
     *
     * @property label the label as the manifest holds it; the message shows
     * at most its first 40 characters.
     */
    public data class LabelInvalid(
        public val id: String,
        public val label: String,
    ) : BundleProblem(
        "Frame \"$id\": the label \"${label.take(40)}\" " +
            "is not a printed number (1 to 24 characters: " +
            "a letter or digit first, then letters, digits, spaces and . _ - ( ) /)."
    )

    /** A frame's page is not in the document. */
    public data class PageOutOfRange(
        public val id: String,
        public val page: Long,
        public val pageCount: Int,
    ) : BundleProblem(
        "Frame \"$id\": page $page is not in the document (0 to ${pageCount - 1})."
    )

    /** A region whose right is not to the right of its left, or its bottom above its top. */
    public data class RegionInverted(
        public val id: String,
        public val at: String,
    ) : BundleProblem(
        "Frame \"$id\": a region${at.atText()} has its right before its left or its bottom above its top."
    )

    /** A region that lies too far outside the page. */
    public data class RegionOutOfBounds(
        public val id: String,
        public val at: String,
    ) : BundleProblem(
        "Frame \"$id\": a region${at.atText()} lies too far outside the page."
    )

    /** A region of fewer than 0.02 by 0.01 of the page. */
    public data class RegionTooSmall(
        public val id: String,
        public val at: String,
    ) : BundleProblem(
        "Frame \"$id\": a region${at.atText()} is smaller than " +
            "0.02 by 0.01 of the page."
    )

    /** More than 16 regions in a field of a frame. */
    public data class TooManyRegions(
        public val id: String,
        public val field: String,
    ) : BundleProblem(
        "Frame \"$id\": $field has more than 16 regions."
    )

    /** `continues` in a frame that is part of a unit. */
    public data class ContinuesOnUnit(public val id: String) : BundleProblem(
        "Frame \"$id\" is part of a unit and cannot continue elsewhere."
    )

    /** A unit on a frame that is not an exercise. */
    public data class UnitOnNonExercise(
        public val id: String,
        public val kind: StudyContextKind,
    ) : BundleProblem(
        "Frame \"$id\" is a ${kind.wireName}; only exercises can be parts of a unit."
    )

    /** Two parts of one unit whose left or right edges differ. */
    public data class UnitColumnsDiffer(
        public val id: String,
        public val other: String,
    ) : BundleProblem(
        "Frames \"$id\" and \"$other\" are parts of one unit with different left or right edges."
    )

    /** A part of a unit that leaves a gap below the part above it. */
    public data class UnitGap(
        public val id: String,
        public val above: String,
    ) : BundleProblem(
        "Frame \"$id\" leaves a gap below \"$above\"; the parts of a unit must tile one area."
    )

    /** A part of a unit that overlaps the part above it. */
    public data class UnitOverlap(
        public val id: String,
        public val above: String,
    ) : BundleProblem(
        "Frame \"$id\" overlaps \"$above\"; the parts of a unit must tile one area."
    )

    /** `solution` in a frame that is not an exercise. */
    public data class SolutionOnNonExercise(
        public val id: String,
        public val kind: StudyContextKind,
    ) : BundleProblem(
        "Frame \"$id\" is a ${kind.wireName}; only exercises can have a solution."
    )

    /** `context` in a frame that is not an exercise. */
    public data class ContextOnNonExercise(
        public val id: String,
        public val kind: StudyContextKind,
    ) : BundleProblem(
        "Frame \"$id\" is a ${kind.wireName}; only exercises can have context."
    )

    /**
     * A kind that is not a [StudyContextKind].
     *
     * @property kind what it holds, named the way the manifest names it.
     */
    public data class UnknownKind(
        public val id: String,
        public val kind: String,
    ) : BundleProblem(
        "Frame \"$id\": \"$kind\" is not a kind (exercise, question or bookmark)."
    )

    /** An authoritative frame without a label or without a section. */
    public data class AuthorityNeedsLabelAndSection(
        public val id: String,
    ) : BundleProblem(
        "Frame \"$id\" is authoritative and needs both a label and a section."
    )

    /** `authoritative` in a frame that is not an exercise. */
    public data class AuthorityOnNonExercise(
        public val id: String,
        public val kind: StudyContextKind,
    ) : BundleProblem(
        "Frame \"$id\" is a ${kind.wireName}; only exercises can be authoritative."
    )

    /** A frame that is authoritative and also a part of a unit. */
    public data class AuthorityOnUnit(public val id: String) : BundleProblem(
        "Frame \"$id\" is authoritative and part of a unit; an authoritative exercise stands " +
            "alone (two parts are two exercises with two labels)."
    )

    /** A frame with a label or a section in it and no `authoritative`. */
    public data class BookFieldsWithoutAuthority(public val id: String) : BundleProblem(
        "Frame \"$id\" has a label or a section but no authority; they belong only to " +
            "authoritative exercises."
    )

    /**
     * Two frames with the same section and label.
     *
     * @property first the frame that has them already.
     */
    public data class PrintedNumberTwice(
        public val id: String,
        public val first: String,
        public val section: String,
        public val label: String,
    ) : BundleProblem(
        "Frame \"$id\" has the same section and label (\"$section\", \"$label\") as frame " +
            "\"$first\"."
    )

    /**
     * A frame's section, which is not the id of an entry of the table of
     * contents.
     *
     * @property section the section as the manifest holds it.
     */
    public data class SectionUnknown(
        public val id: String,
        public val section: String,
    ) : BundleProblem(
        "Frame \"$id\": the section \"$section\" is not the id of an entry of the table of " +
            "contents."
    )

    /**
     * The archive holds an entry more than once.
     *
     * @property entry which entry.
     */
    public data class DuplicateEntry(public val entry: String) : BundleProblem(
        "The bundle holds $entry more than once."
    )

    /**
     * A contents entry with a field that is missing or not valid.
     *
     * @property position which entry.
     * @property field which field.
     */
    public data class OutlineEntryInvalid(
        public val position: Int,
        public val field: String,
        public val title: String = "",
    ) : BundleProblem(
        "Contents entry ${named(position, title)}: $field is missing or not valid."
    )

    /** A contents entry whose page is not in the document. */
    public data class OutlinePageOutOfRange(
        public val position: Int,
        public val page: Long,
        public val pageCount: Int,
        public val title: String = "",
    ) : BundleProblem(
        "Contents entry ${named(position, title)}: page $page is not in the document " +
            "(0 to ${pageCount - 1})."
    )

    /** Two contents entries with the same id, so that addressing one addresses two. */
    public data class OutlineIdTwice(
        public val position: Int,
        public val id: String,
        public val title: String = "",
    ) : BundleProblem(
        "Contents entry ${named(position, title)}: the id \"$id\" is used by another entry too."
    )

    /** The file is not a bundle. */
    public data object NotABundle : BundleProblem(
        "This file is not a Professor Euler bundle."
    )

    /** The PDF cannot be read. */
    public data object PdfUnreadable : BundleProblem("The PDF in the bundle cannot be read.")

    /** The archive is damaged and cannot be read. */
    public data object DamagedArchive : BundleProblem("The bundle is damaged and cannot be read.")

    /**
     * A file in the bundle whose name can leave its folder — "..", a
     * leading "/" or a backslash.
     */
    public data object UnsafeEntryName : BundleProblem(
        "The bundle holds a file whose name could leave its folder (\"..\", a leading \"/\" " +
            "or a backslash)."
    )

    /** The recorded `bytes` do not match the PDF. */
    public data class BytesMismatch(
        public val declared: Long,
        public val actual: Long,
    ) : BundleProblem(
        "The PDF has $actual bytes, the bundle says $declared."
    )

    /** `sha256` does not match the PDF. */
    public data object HashMismatch : BundleProblem(
        "The PDF does not match its checksum: the bundle is damaged."
    )

    /** `pageCount` does not match the PDF. */
    public data class PageCountMismatch(
        public val declared: Int,
        public val actual: Int,
    ) : BundleProblem(
        "The PDF has $actual pages, the bundle says $declared."
    )

    /** The frames in the document cannot be read, so nothing was touched. */
    public data object ExistingFramesUnreadable : BundleProblem(
        "The frames already in this document could not be read, so nothing was changed."
    )
}
