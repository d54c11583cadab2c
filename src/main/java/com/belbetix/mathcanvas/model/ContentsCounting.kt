package com.belbetix.mathcanvas.model

/**
 * Counting saved work against the tree: how a study context is filed, the counts a subtree carries,
 * and the frames filed under it.
 */
object ContentsCounting {

  /**
   * Exercises reduced to one countable per unit, filed by the unit's first frame in reading order,
   * followed by every other frame.
   */
  internal fun countables(frames: List<StudyContext>): List<Countable> {
    // Exercises group by unitId, or by their own id when they have none, so each unit counts once.
    val exercises = frames.filter { it.kind == StudyContextKind.EXERCISE }
      .groupBy { it.unitId ?: it.id }
      .values
      .map { members ->
        val first = if (members.size == 1) members.first() else members.minWith(frameReadingOrder)
        // An exercise without a unit keeps its own lastScore; a unit's members are scored
        // together.
        val score = if (first.unitId == null) first.lastScore else PageFrames.unitScore(members)
        // Only authoritative work passes its sectionId; otherwise ownerOf files it by page and top
        // alone.
        Countable(
          StudyContextKind.EXERCISE,
          first.pageIndex,
          first.rect.top,
          score,
          first.sectionId.takeIf { first.isAuthoritative },
        )
      }
    val others = frames.filter { it.kind != StudyContextKind.EXERCISE }
      .map { Countable(it.kind, it.pageIndex, it.rect.top, null) }
    return exercises + others
  }

  /**
   * One unit to file underneath the tree - a frame, or an exercise reduced to a unit.
   *
   * [sectionId] travels with authoritative work.
   */
  internal class Countable(
    val kind: StudyContextKind,
    val page: Int,
    val top: Float,
    val score: Int?,
    val sectionId: String? = null,
  )

  /** Adds one countable to a tally. */
  private fun FrameTally.with(item: Countable): FrameTally =
    when (item.kind) {
      /**
       * Score 3 or more counts as solved, exactly 2 as partly, below 2 as missed; a null score
       * adds an exercise in none of these.
       */
      StudyContextKind.EXERCISE ->
        copy(
          exercises = exercises + 1,
          solved = solved + (if (item.score != null && item.score >= 3) 1 else 0),
          partly = partly + (if (item.score == 2) 1 else 0),
          missed = missed + (if (item.score != null && item.score < 2) 1 else 0),
        )
      StudyContextKind.QUESTION -> copy(questions = questions + 1)
      StudyContextKind.BOOKMARK -> copy(bookmarks = bookmarks + 1)
    }

  /**
   * Counts everything once. Returns each section's own counts, its inclusive counts, the counts of
   * work outside every section, and the counts of everything.
   */
  fun tally(tree: ContentsTree, frames: List<StudyContext>): ContentsTally {
    val own = MutableList(tree.size) { FrameTally.NONE }
    var outside = FrameTally.NONE
    var whole = FrameTally.NONE
    for (item in countables(frames)) {
      whole = whole.with(item)
      val into = tree.ownerOf(item.page, item.top, item.sectionId)
      // A negative owner means the anchor lies outside every section.
      if (into < 0) outside = outside.with(item) else own[into] = own[into].with(item)
    }
    // Walking backwards folds each section's inclusive counts into its parent.
    val included = own.toMutableList()
    // Each parent must sit at a lower index than its children, so its inclusive count is complete
    // before it is folded upward.
    for (i in tree.size - 1 downTo 0) {
      val p = tree.parent[i]
      if (p >= 0) included[p] = included[p] + included[i]
    }
    return ContentsTally(own, included, outside, whole)
  }

  /** The counts of [frames], without filing them into a tree. */
  fun total(frames: List<StudyContext>): FrameTally =
    countables(frames).fold(FrameTally.NONE) { sum, item -> sum.with(item) }

  /**
   * Every study context whose anchor falls inside [index]'s section, or everything outside every
   * section for a negative index.
   */
  fun framesIn(
    tree: ContentsTree,
    index: Int,
    frames: List<StudyContext>,
  ): List<StudyContext> {
    val inside = if (index < 0) IntRange.EMPTY else tree.subtree(index)
    // A unit's frames are filed by its first frame in reading order, as in countables - so every
    // member of a unit travels with it.
    val allowed = frames.groupBy { it.unitId ?: it.id }.entries.filter { (_, units) ->
      val head = if (units.size == 1) units.first() else units.minWith(frameReadingOrder)
      val into =
        tree.ownerOf(
          head.pageIndex,
          head.rect.top,
          if (head.isAuthoritative) head.sectionId else null,
        )
      // With a negative index, nothing is inside the empty range, so only units filed outside
      // every section are kept.
      if (index >= 0 || into >= 0) into in inside else true
    }.map { (id, _) -> id }.toSet()
    // Every member of a kept unit comes along, not just its head.
    return frames.filter { (it.unitId ?: it.id) in allowed }
  }
}
