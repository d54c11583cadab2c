package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.model.FrameLocks
import com.belbetix.mathcanvas.model.PageFrame
import com.belbetix.mathcanvas.model.PageFrames
import com.belbetix.mathcanvas.model.ReaderFrameDisplay
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind

// Content of the frame layer of one page: the frames, markers, part tags and
// difficulty tabs of every exercise, group, solution and statement on it.
@Suppress("CyclomaticComplexMethod")
@Composable
private fun BoxWithConstraintsScope.FrameLayerContent(
    live: Boolean,
    display: ReaderFrameDisplay,
    readingTags: List<Pair<Float, List<PartTag>>>,
    frames: List<PageFrame>,
    coverSolutions: Boolean,
    vm: StudyViewModel,
    all: List<StudyContext>,
    selected: StudyContext?,
    editPainter: VectorPainter,
    questionPainter: VectorPainter,
    bookmarkPainter: VectorPainter,
    bookPainter: VectorPainter,
    contextPainter: VectorPainter,
    solutionPainter: VectorPainter,
    difficultyTabs: List<DifficultyTab>,
    tagsEnabled: Boolean,
    pageIndex: Int,
    textMeasurer: TextMeasurer,
    tagStyle: TextStyle,
    editing: StudyContext?,
    editingRegion: Int,
    unitHint: String,
    doneLabel: String,
    addPartLabel: String,
    removeLastPartLabel: String,
    contextLabel: String,
    solutionLabel: String,
    deleteUnitLabel: String,
    removeContextLabel: String,
    bookHint: String,
    hint: String,
    continueLabel: String,
    deleteLabel: String,
    removePartLabel: String,
    confirmDelete: MutableState<StudyContext?>,
    confirmDeleteUnit: MutableState<StudyContext?>,
    difficultyStyle: TextStyle,
) {
    // Frame rectangles are stored as fractions of the page, so `w` and `h` turn them into pixels.
    // For example, a `top` of 0.25 on a 2000 px page is 500 px down.
    val w = constraints.maxWidth.toFloat()
    val h = constraints.maxHeight.toFloat()
    // Reading mode: everything is painted on one canvas and taps are resolved by ReadingTouches.
    if (!live && (display.showFrames || display.showLinks || display.showNumbers)) {
        val band = LocalPageBand.current
        val density = LocalDensity.current
        // The tag layouts are measured once and passed to both the canvas and ReadingTouches. That
        // way, taps land on the same boxes that were drawn. When numbers are hidden, the empty
        // list means no tags are drawn or hit.
        val tagLayouts = if (display.showNumbers) readingTags.map { (left, tags) ->
            placeTags(tags, left, w, h, density, band, textMeasurer, tagStyle)
        } else {
            emptyList()
        }
        Canvas(
            Modifier.fillMaxSize(),
        ) {
            painterContextLinks(
                display,
                frames,
                tagLayouts,
                coverSolutions,
                vm,
                all,
                selected,
                w,
                h,
                band,
                editPainter,
                questionPainter,
                bookmarkPainter,
                bookPainter,
                contextPainter,
                solutionPainter,
            )
        }
        // Touch boxes of the difficulty tabs, ending at the tab's right edge.
        val tabHits =
            difficultyTabs.map { t ->
                val (part, d, about, target) = t
                // Each tab's hit box ends at the tab's right edge and reaches 1.6 touch sizes to
                // the left. It is one touch size tall and centred on the part's top. For example,
                // with a 48 px touch, a right edge at 300 px and a top at 100 px, the box is
                // 223.2..300 by 76..124. Only the left and top are clamped to 0. The right and
                // bottom are not clamped to the page.
                val right =
                    difficultyTabRight(
                        part,
                        w,
                        h,
                        band,
                        density,
                        display.showLinks,
                    )
                val touch = with(density) { TAB_TOUCH.toPx() }
                val top = part.top * h
                TabHit(
                    Rect(
                        (right - touch * 1.6f).coerceAtLeast(0f),
                        (top - touch / 2f).coerceAtLeast(0f),
                        right,
                        top + touch / 2f,
                    ),
                    target,
                    title(target, all) + ", " + aboutText(d, about),
                )
            }
        // When tags are disabled, the canvas is still painted but nothing on it reacts to taps.
        if (tagsEnabled) {
            ReadingTouches(
                vm,
                pageIndex,
                frames,
                all,
                selected,
                display,
                w,
                h,
                band,
                density,
                tagLayouts,
                coverSolutions,
                tabHits,
            )
        }
    }

    // Frames are only drawn for editing.
    frames.forEach { frame ->
        when (frame) {
            is PageFrame.Single -> {
                // Single frames are composed only while live with frames shown. In reading mode
                // the canvas above paints them instead.
                if (live && display.showFrames) {
                    // A context can span several regions. Only the region whose number matches
                    // `editingRegion` is editable, so both the id and the region must match.
                    val editingHere =
                        editing?.id == frame.context.id && editingRegion == frame.region
                    val id = frame.context.id to frame.region
                    Frame(
                        id = id,
                        outline = frame.context.outline,
                        rect = frame.rect,
                        selected = frame.context.id == vm.selectedId,
                        editing = editingHere,
                        editable = editingHere,
                        reaches = false,
                        pageW = w,
                        pageH = h,
                        onAdjust = remember(vm, frame) { { dx, dy ->
                            vm.updateSpan(
                                frame.context.id,
                                frame.region,
                                dx,
                                dy,
                            )
                        } },
                        onAdjustEdges = remember(vm, frame) { { edges, pageW, pageH ->
                            vm.updateEdges(
                                frame.context.id,
                                frame.region,
                                edges,
                                pageW,
                                pageH,
                            )
                        } },
                    )
                }
            }
            is PageFrame.Group -> {
                if (live && display.showFrames) {
                    // A unit is edited as a whole through region 0. Editing any other region of a
                    // member leaves the unit in its plain outline form.
                    val unitEditing = editing?.unitId == frame.unitId && editingRegion == 0
                    if (unitEditing) {
                        // The whole unit takes the colour of its first part.
                        val hue = exerciseColour(frame.members.first(), all)
                        // These three are composed in this order inside the Box. The edge handles
                        // therefore sit above the seams, and the seams above the movable body.
                        GroupBody(
                            rect = frame.rect,
                            unitId = frame.unitId,
                            pageW = w,
                            pageH = h,
                            onMove = remember(vm, frame, pageIndex) { { dx, dy ->
                                vm.moveGroup(
                                    frame.unitId,
                                    pageIndex,
                                    dx,
                                    dy,
                                )
                            } },
                            onScale = remember(vm, frame, pageIndex) { { scale ->
                                vm.scaleGroup(
                                    frame.unitId,
                                    pageIndex,
                                    scale,
                                )
                            } },
                        )
                        // There is one seam per member after the first, at that member's top, so
                        // seam `index` belongs to `members[index + 1]`. For example, three members
                        // give two seams, and dragging seam 0 moves the top of the second member.
                        SlicedArea(
                            rect = frame.rect,
                            seams = frame.members.drop(1).map { it.rect.top },
                            labels = frame.members.map { numberText(it, all) },
                            outline = hue,
                            pageW = w,
                            pageH = h,
                            onMoveSeam = remember(frame, vm) { { index, top ->
                                vm.moveSeam(frame.members[index + 1].id, top)
                            } },
                            onSplit = remember(vm, frame, pageIndex) { { index ->
                                vm.splitPart(frame.unitId, pageIndex, index)
                            } },
                            onSelectPart = remember(frame, vm) { { index ->
                                vm.select(frame.members[index].id)
                            } },
                        )
                        HandlesBox(
                            rect = frame.rect,
                            outline = hue,
                            pageW = w,
                            pageH = h,
                            onAdjust = remember(vm, frame, pageIndex) { { edges, pageW, pageH ->
                                vm.resizeGroup(
                                    frame.unitId,
                                    pageIndex,
                                    edges,
                                    pageW,
                                    pageH,
                                )
                            } },
                        )
                    } else {
                        GroupOutline(frame.members, vm.selectedId)
                    }
                }
            }
            is PageFrame.Solution -> {
                // Solution regions are numbered from 2000.
                val regionId = 2000 + frame.index
                val editingHere =
                    editing?.id == frame.owner.id && editingRegion == regionId
                // Covering is checked outside the `live`/`showFrames` test. A covered solution is
                // hidden in reading mode as well as while editing.
                val uncovered = vm.isSolutionUncovered(frame.owner.id, frame.index)
                // A solution being edited is never covered.
                val coveredHere = coverSolutions && !uncovered && !editingHere
                if (coveredHere) {
                    SolutionCover(
                        key = "solution-cover-${frame.owner.id}-${frame.index}",
                        outline = exerciseColour(frame.owner, all),
                        rect = frame.rect,
                        pageW = w,
                        pageH = h,
                        onUncover = remember(vm, frame) { { vm.uncoverSolution(frame.owner.id, frame.index) } },
                    )
                } else {
                    // An uncovered solution gets a frame only while live with frames shown.
                    if (live && display.showFrames) {
                        Frame(
                            id = "solution-${frame.owner.id}-${frame.index}",
                            outline = exerciseColour(frame.owner, all),
                            rect = frame.rect,
                            selected = selected?.id == frame.owner.id,
                            editing = editingHere,
                            editable = editingHere,
                            reaches = true,
                            pageW = w,
                            pageH = h,
                            onAdjust = remember(vm, frame, regionId) { { dx, dy ->
                                vm.updateSpan(
                                    frame.owner.id,
                                    regionId,
                                    dx,
                                    dy,
                                )
                            } },
                            onAdjustEdges = remember(vm, frame, regionId) { { edges, pageW, pageH ->
                                vm.updateEdges(
                                    frame.owner.id,
                                    regionId,
                                    edges,
                                    pageW,
                                    pageH,
                                )
                            } },
                        )
                    }
                    // While covering is on, an uncovered solution that is not being edited gets a
                    // badge to cover it again. This applies in reading mode too.
                    if (coverSolutions && !editingHere) {
                        UncoveredSolutionKeyBadge(
                            rect = frame.rect,
                            pageW = w,
                            pageH = h,
                            onCover = remember(vm, frame) { { vm.coverSolution(frame.owner.id, frame.index) } },
                        )
                    }
                }
            }
            is PageFrame.Statement -> {
                if (live && display.showFrames) {
                    // Statement regions are numbered from 1000.
                    val regionId = 1000 + frame.index
                    // A statement can be shared by several exercises. Editing is therefore matched
                    // through the statement owner of the edited context, not through its own id.
                    val editingHere =
                        editing != null && editingRegion == regionId &&
                            PageFrames.statementOwnerId(editing, all) == frame.owner.id
                    // A shared statement is highlighted when the selected context uses it, even if
                    // that context is not the statement's owner.
                    val inGroup = selected != null && frame.sharesWith(PageFrames.statementOwnerId(selected, all))
                    Frame(
                        id = "context-${frame.owner.id}-${frame.index}",
                        outline = exerciseColour(frame.representative(vm.selectedId), all),
                        rect = frame.rect,
                        selected = inGroup,
                        editing = editingHere,
                        editable = editingHere,
                        reaches = true,
                        pageW = w,
                        pageH = h,
                        onAdjust = remember(vm, frame, regionId) { { dx, dy ->
                            vm.updateSpan(
                                frame.owner.id,
                                regionId,
                                dx,
                                dy,
                            )
                        } },
                        onAdjustEdges = remember(vm, frame, regionId) { { edges, pageW, pageH ->
                            vm.updateEdges(
                                frame.owner.id,
                                regionId,
                                edges,
                                pageW,
                                pageH,
                            )
                        } },
                    )
                }
            }
        }
    }

    // Markers and part tags sit above every frame.
    if (live) {
        // This second pass comes after every frame, so markers and tags are composed above all
        // frames.
        frames.forEach { frame ->
            when (frame) {
                is PageFrame.Single -> {
                    val context = frame.context
                    val editingHere = editing?.id == context.id && editingRegion == frame.region
                    val graded = context.lastScore
                    val locked = context.isAuthoritative
                    val description =
                        buildString {
                            append(title(context, all))
                            // A last grade is mentioned only for an exercise's first region, and
                            // only when a score exists.
                            if (context.kind == StudyContextKind.EXERCISE && frame.region == 0 && graded != null) {
                                append(", ").append(stringResource(Res.string.export_last_check, graded, 3))
                            }
                            // Authoritative contexts get `bookHint` instead of the editing hint,
                            // to match their empty action list.
                            append(". ").append(if (locked) bookHint else hint)
                        }
                    // An authoritative context offers no editing actions.
                    val actions: List<MarkerAction> =
                        if (locked) {
                            emptyList()
                        } else {
                            buildList {
                                add(MarkerAction(Icons.Filled.Check, doneLabel, onClick = remember(vm) { { vm.endEdit() } }))
                                add(
                                    MarkerAction(
                                        Icons.Filled.Add,
                                        continueLabel,
                                        onClick = remember(vm, context) { { vm.startContinuation(context.id) } },
                                    ),
                                )
                                // Statement and solution are offered on the first region of an exercise only.
                                if (context.kind == StudyContextKind.EXERCISE && frame.region == 0) {
                                    add(
                                        MarkerAction(
                                            contextSymbol,
                                            contextLabel,
                                            onClick = remember(vm, context) { { vm.startStatement(context.id) } },
                                        ),
                                    )
                                    if (FrameLocks.mayEditSolution(context)) {
                                        add(
                                            MarkerAction(
                                                solutionSymbol,
                                                solutionLabel,
                                                onClick = remember(vm, context) { { vm.startSolution(context.id) } },
                                            ),
                                        )
                                    }
                                }
                                // Deleting from region 0 goes through `confirmDelete` for
                                // confirmation. Removing any later region happens at once, without
                                // asking.
                                add(
                                    MarkerAction(
                                        Icons.Filled.Delete,
                                        if (frame.region == 0) deleteLabel else removePartLabel,
                                        onClick = remember(frame, context, vm) {
                                            {
                                                if (frame.region == 0) {
                                                    confirmDelete.value = context
                                                } else {
                                                    vm.removePart(context.id, frame.region)
                                                }
                                            }
                                        },
                                    ),
                                )
                            }
                        }
                    // Actions and the description are built even when links are hidden, but they
                    // are used only by the marker.
                    if (display.showLinks) {
                        Marker(
                            id = context.id to frame.region,
                            symbol = context.symbol,
                            outline = context.outline,
                            rect = frame.rect,
                            description = description,
                            selected = context.id == vm.selectedId,
                            editing = editingHere,
                            pageW = w,
                            pageH = h,
                            actions = actions,
                            onSelect = remember(vm, context) { { vm.select(context.id) } },
                            onEdit = remember(vm, context, frame) { { vm.beginEdit(context.id, frame.region) } },
                            onAdjust = remember(vm) { vm::moveMarker },
                            onAdjustDone = remember(vm, context, frame) { { dx, dy ->
                                vm.endMarkerDrag(context.id, frame.region, dx, dy)
                            } },
                            onAdjustEnd = remember(vm, context, frame) { { vm.finishAdjust(context.id, frame.region) } },
                            busy = frame.region == 0 && vm.checkingIds.contains(context.id),
                            locked = locked,
                            editable = live,
                            selfGraded = frame.region == 0 && context.selfGraded,
                        )
                    }

                    // The tag of the region being edited is disabled, so jumping cannot pull the
                    // selection away mid-edit.
                    if (display.showNumbers) {
                        val atHand =
                            listOf(PartTag(context.id, chipLabel(context, all), title(context, all), numberText(context, all), frame.rect.top, context.outline, context.id == vm.selectedId, frame.region == 0 && vm.checkingIds.contains(context.id)))
                        PartTags(
                            tags = atHand,
                            rectLeft = frame.rect.left,
                            pageW = w,
                            pageH = h,
                            enabled = tagsEnabled && !editingHere,
                            onJump = remember(vm) { { tag: PartTag -> vm.select(tag.targetId) } },
                            editable = live,
                        )
                    }
                }
                is PageFrame.Group -> {
                    val first = frame.members.first()
                    // This counts every context of the unit in `all`, not only the members on this
                    // page. The part count can therefore exceed `frame.members.size`.
                    val partCount = all.count { it.unitId == frame.unitId }
                    val groupEditing = editing?.unitId == frame.unitId && editingRegion == 0
                    val unitReading = selected?.unitId == frame.unitId
                    val description = "${stringResource(Res.string.frame_exercise_number, first.numberOf(all).toString())}, " +
                        "${pluralStringResource(Res.plurals.navigator_unit_parts, partCount, partCount)}. $unitHint"
                    // A part can be added while the thickest part can be split or there is room below the unit.
                    val canAbsorb =
                        vm.contexts.thickestPart(frame.unitId, pageIndex) != null ||
                            1f - frame.members.maxOf { it.rect.bottom } >= 0.01f
                    // The last part on this page cannot be removed, so at least one member always
                    // stays.
                    val canRelease = frame.members.size > 1
                    // The selected part answers for the unit when it belongs to it; otherwise the first part does.
                    val lead = selected?.takeIf { s -> s.unitId == frame.unitId } ?: first
                    val writable = FrameLocks.mayEditSolution(lead)
                    val actions = listOf(
                        MarkerAction(Icons.Filled.Check, doneLabel, onClick = remember(vm) { { vm.endEdit() } }),
                        MarkerAction(Icons.Filled.Add, addPartLabel, enabled = canAbsorb, onClick = remember(vm, frame, pageIndex) { { vm.addPart(frame.unitId, pageIndex) } }),
                        MarkerAction(Icons.Filled.Remove, removeLastPartLabel, enabled = canRelease, onClick = remember(vm, frame, pageIndex) { { vm.removeLastPart(frame.unitId, pageIndex) } }),
                        MarkerAction(contextSymbol, contextLabel, onClick = remember(vm, first) { { vm.startStatement(first.id) } }),
                        MarkerAction(solutionSymbol, solutionLabel, enabled = writable, onClick = remember(vm, selected, frame, first) { { vm.startSolution((selected?.takeIf { it.unitId == frame.unitId } ?: first).id) } }),
                        MarkerAction(Icons.Filled.Delete, deleteUnitLabel, onClick = remember(first) { { confirmDeleteUnit.value = first } }),
                    )
                    if (display.showLinks) {
                        // The marker id pairs the unit with the page, so a unit spanning pages has
                        // one group marker per page.
                        Marker(
                            id = frame.unitId to pageIndex,
                            symbol = StudyContextKind.EXERCISE.icon,
                            outline = exerciseColour(first, all),
                            rect = frame.rect,
                            description = description,
                            selected = unitReading,
                            editing = groupEditing,
                            pageW = w,
                            pageH = h,
                            actions = actions,
                            onSelect = remember(vm, first) { { vm.select(first.id) } },
                            onEdit = remember(vm, frame, first) {
                                {
                                    // Edit the selected member, or the first one if none of them is selected.
                                    val target = frame.members.firstOrNull { it.id == vm.selectedId } ?: first
                                    // `vm.selectedId` is read when the tap happens, not when the
                                    // callback was remembered, so the current selection picks the
                                    // member.
                                    vm.beginEdit(target.id)
                                }
                            },
                            onAdjust = remember(vm) { vm::moveMarker },
                            onAdjustDone = remember(vm, frame, pageIndex) { { dx, dy ->
                                vm.moveGroupDrag(frame.unitId, pageIndex, dx, dy)
                            } },
                            onAdjustEnd = remember(vm, frame, pageIndex) { { vm.finishGroupAdjust(frame.unitId, pageIndex) } },
                            busy = frame.members.any { vm.checkingIds.contains(it.id) },
                            editable = live,
                            selfGraded = frame.members.any { it.selfGraded },
                        )
                    }

                    // While the unit is edited, every tag wears the unit's colour.
                    val unitColour = exerciseColour(first, all)
                    if (display.showNumbers) {
                        val atHand = frame.members.map { m ->
                            PartTag(m.id, chipLabel(m, all), title(m, all), numberText(m, all), m.rect.top, if (groupEditing) unitColour else m.outline, m.id == vm.selectedId, vm.checkingIds.contains(m.id))
                        }
                        PartTags(
                            tags = atHand,
                            rectLeft = frame.rect.left,
                            pageW = w,
                            pageH = h,
                            editing = groupEditing,
                            enabled = tagsEnabled,
                            onJump = remember(vm) { { tag: PartTag -> vm.select(tag.targetId) } },
                            onAdd = remember(frame, vm) { { after, at -> vm.splitArea(frame.unitId, after, at) } },
                            onDelete = remember(vm, frame, pageIndex) { { unitIndex -> vm.removePart(frame.unitId, pageIndex, unitIndex) } },
                            editable = live,
                        )
                    }
                }
                is PageFrame.Solution -> {
                    val owner = frame.owner
                    val regionId = 2000 + frame.index
                    val editingHere =
                        editing?.id == owner.id && editingRegion == regionId
                    // Solutions use their own lock flag. Statements and single contexts use
                    // `isAuthoritative`.
                    val locked = owner.isSolutionLocked
                    if (display.showLinks) {
                        Marker(
                            id = "solution-${owner.id}-${frame.index}",
                            symbol = solutionSymbol,
                            outline = exerciseColour(owner, all),
                            rect = frame.rect,
                            description = stringResource(if (locked) Res.string.solution_marker_locked else Res.string.solution_marker, title(owner, all)),
                            selected = selected?.id == owner.id,
                            editing = editingHere,
                            pageW = w,
                            pageH = h,
                            actions =
                                if (locked) {
                                    emptyList()
                                } else {
                                    listOf(
                                        MarkerAction(Icons.Filled.Check, doneLabel, onClick = remember(vm) { { vm.endEdit() } }),
                                        MarkerAction(Icons.Filled.Delete, stringResource(Res.string.frame_remove_part), onClick = remember(vm, owner, regionId) { { vm.removePart(owner.id, regionId) } }),
                                    )
                                },
                            onSelect = remember(vm, owner, coverSolutions, frame) {
                                {
                                    // When covering is on, tapping a solution marker both selects
                                    // the exercise and flips that solution's cover.
                                    vm.select(owner.id)
                                    if (coverSolutions) vm.toggleSolutionCover(owner.id, frame.index)
                                }
                            },
                            onEdit = remember(vm, owner, regionId) { { vm.beginEdit(owner.id, regionId) } },
                            onAdjust = remember(vm) { vm::moveMarker },
                            onAdjustDone = remember(vm, owner, regionId) { { dx, dy -> vm.endMarkerDrag(owner.id, regionId, dx, dy) } },
                            onAdjustEnd = remember(vm, owner, regionId) { { vm.finishAdjust(owner.id, regionId) } },
                            locked = locked,
                            editable = live,
                        )
                    }
                }
                is PageFrame.Statement -> {
                    val regionId = 1000 + frame.index
                    val owner = frame.owner
                    val editingHere =
                        editing != null && editingRegion == regionId &&
                            PageFrames.statementOwnerId(editing, all) == owner.id
                    val inGroup = selected != null && frame.sharesWith(PageFrames.statementOwnerId(selected, all))
                    // The statement is shown for the selected member when it shares it.
                    val lead = frame.representative(vm.selectedId)
                    val exercise = exerciseTitle(lead, all)
                    val locked = owner.isAuthoritative
                    val actions =
                        if (locked) {
                            emptyList()
                        } else {
                            listOf(
                                MarkerAction(Icons.Filled.Check, doneLabel, onClick = remember(vm) { { vm.endEdit() } }),
                                MarkerAction(
                                    Icons.Filled.Delete,
                                    removeContextLabel,
                                    onClick = remember(vm, owner, regionId) { { vm.removePart(owner.id, regionId) } },
                                ),
                            )
                        }
                    if (display.showLinks) {
                        Marker(
                            id = "context-${owner.id}-${frame.index}",
                            symbol = contextSymbol,
                            outline = exerciseColour(lead, all),
                            rect = frame.rect,
                            description = stringResource(if (locked) Res.string.frame_marker_hint_context_book else Res.string.frame_marker_hint_context, exercise),
                            selected = inGroup,
                            editing = editingHere,
                            pageW = w,
                            pageH = h,
                            actions = actions,
                            onSelect = remember(vm, lead) { { vm.select(lead.id) } },
                            onEdit = remember(vm, owner, regionId) { { vm.beginEdit(owner.id, regionId) } },
                            onAdjust = remember(vm) { vm::moveMarker },
                            onAdjustDone = remember(vm, owner, regionId) { { dx, dy ->
                                vm.endMarkerDrag(
                                    owner.id,
                                    regionId,
                                    dx,
                                    dy,
                                )
                            } },
                            onAdjustEnd = remember(vm, owner, regionId) { { vm.finishAdjust(owner.id, regionId) } },
                            locked = locked,
                            editable = live,
                        )
                    }
                }
            }
        }
    }

    // Difficulty tabs are drawn last, above frames and markers, in both live and reading mode.
    if (difficultyTabs.isNotEmpty()) {
        val band = LocalPageBand.current
        val density = LocalDensity.current
        // Measured labels, kept while the measurer and density stay the same.
        val labelCache = remember(textMeasurer, density) { HashMap<String, TextLayoutResult>() }
        Canvas(
            Modifier.fillMaxSize(),
        ) {
            drawDifficultyTabs(
                difficultyTabs,
                w,
                h,
                band,
                display,
                labelCache,
                textMeasurer,
                difficultyStyle,
            )
        }
    }
}
