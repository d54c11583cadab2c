package com.belbetix.mathcanvas.model

/**
 * Pure ordering for the FRAMES view: units sort by owning section, then units with an
 * authoritative label come first in natural label order, then by first-seen position.
 * Members of one unit stay adjacent and keep their incoming order.
 */
object NavigatorOrder {

    fun order(frames: List<StudyContext>, tree: ContentsTree?): List<StudyContext> {
        // Zero or one frame needs no ordering and is returned as is.
        if (frames.size < 2) return frames
        // Units keep their first-seen position as base rank (also a stable tie-break).
        return frames.groupBy { it.unitId ?: it.id }
            .values
            .mapIndexed { position, members ->
                val head = members.first()
                // The first member alone decides authority, section hint and label for the whole
                // unit.
                val authoritative = head.isAuthoritative
                UnitKey(
                    members = members,
                    section = tree?.ownerOf(
                        head.pageIndex,
                        head.rect.top,
                        if (authoritative) head.sectionId else null,
                    ) ?: 0, // 0 when there is no contents tree
                    label = if (authoritative) head.label ?: "" else null,
                    position = position,
                )
            }
            .sortedWith(UNIT_ORDER)
            .flatMap { it.members }
    }

    private class UnitKey(
        val members: List<StudyContext>,
        val section: Int,
        val label: String?,
        val position: Int,
    )

    private val UNIT_ORDER = Comparator<UnitKey> { a, b ->
        a.section.compareTo(b.section).takeIf { it != 0 } ?: when {
            a.label != null && b.label != null ->
                compareLabels(a.label, b.label).takeIf { it != 0 } ?: a.position.compareTo(b.position)
            // Within one section, labelled units come before unlabelled ones; an authoritative
            // unit without a label still counts, with label "".
            a.label != null -> -1
            b.label != null -> 1
            else -> a.position.compareTo(b.position)
        }
    }

    /**
     * Natural label order: digit runs compare by numeric value (length first, then
     * lexicographic on the de-zeroed run — no overflow), everything else sorts
     * case-insensitively.
     */
    fun compareLabels(a: String, b: String): Int {
        var i = 0
        var j = 0
        while (i < a.length && j < b.length) {
            val da = a[i].isDigit()
            val db = b[j].isDigit()
            if (da && db) {
                var ei = i
                while (ei < a.length && a[ei].isDigit()) ei++
                var ej = j
                while (ej < b.length && b[ej].isDigit()) ej++
                val na = a.substring(i, ei).trimStart('0')
                val nb = b.substring(j, ej).trimStart('0')
                // Example: "007" vs "12" trims to "7" vs "12"; the shorter run is smaller, so 7
                // comes before 12.
                val byValue = if (na.length != nb.length) na.length.compareTo(nb.length) else na.compareTo(nb)
                if (byValue != 0) return byValue
                i = ei
                j = ej
                continue
            }
            if (da != db) return if (da) -1 else 1 // digits sort before non-digits
            val ca = a[i].lowercaseChar()
            val cb = b[j].lowercaseChar()
            if (ca != cb) return ca.compareTo(cb)
            i++
            j++
        }
        // When one string is a prefix of the other, the shorter remainder sorts first. "a2" and
        // "a02" compare equal, leaving position to break the tie.
        return (a.length - i).compareTo(b.length - j)
    }
}
