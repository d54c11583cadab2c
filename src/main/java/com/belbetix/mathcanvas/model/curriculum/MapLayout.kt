package com.belbetix.mathcanvas.model.curriculum

/**
 * Disposizione puramente geometrica dei nodi sulla griglia, calcolata dal codice
 * reale senza alcun elenco fisso.
 *
 * Sull'asse orizzontale (colonne) si elencano i nodi livello per livello: ogni
 * livello occupa la sua fascia di colonne e, all'interno, ogni nodo va nella colonna
 * data dalla propria profondità di prerequisito dentro lo stesso livello. Chi sta più
 * a valle va più a destra; tra sequenze parallele ogni nodo cerca di stare sulla riga
 * media dei propri prerequisiti già piazzati.
 */
class MapLayout(
    val cells: Map<String, Pair<Int, Int>>,
    val columns: Int,
    val rows: Int,
    val edges: List<Pair<String, String>>,
    val levels: List<LevelSpan>,
) {

    /**
     * Contorno di UN nodo nei due sensi del DAG: gli antenati sono chi deve
     * essere assimilato prima (come arrivarci), i discendenti chi dipende da
     * lui (dove porta).
     */
    fun focusOn(code: String): MapHighlight? {
        // A code without a cell yields no highlight.
        if (code !in cells) return null

        val up = HashMap<String, MutableList<String>>()
        val down = HashMap<String, MutableList<String>>()
        for ((pre, post) in edges) {
            up.getOrPut(post) { mutableListOf() }.add(pre)
            down.getOrPut(pre) { mutableListOf() }.add(post)
        }

        // Visita in ampiezza a partire dal nodo stesso, che resta incluso nel risultato.
        fun walk(next: Map<String, MutableList<String>>): Set<String> {
            val seen = linkedSetOf<String>()
            val queue = ArrayDeque<String>()
            // The seen set also stops repeats, so shared prerequisites and cycles are visited
            // once.
            if (seen.add(code)) queue.addLast(code)
            while (queue.isNotEmpty()) {
                for (n in next[queue.removeFirst()].orEmpty())
                    if (seen.add(n)) queue.addLast(n)
            }
            return seen
        }

        val ancestors = walk(up)
        val descendants = walk(down)

        // Solo gli archi interni agli antenati o interni ai discendenti.
        val arcs = edges.filterTo(HashSet()) { (from, to) ->
            (from in ancestors && to in ancestors) ||
                (from in descendants && to in descendants)
        }

        return MapHighlight(
            code,
            ancestors,
            descendants,
            ancestors + descendants,
            arcs,
        )
    }

    companion object {

        /** Layout relativo a [codes] (qualunque adiacenza sia presente tra loro). */
        fun of(curriculum: Curriculum, codes: Collection<String>): MapLayout {
            val set = codes.toSet()
            val ordered = curriculum.courses.filter { it.code in set }

            val column = HashMap<String, Int>()
            val levelSpans = mutableListOf<LevelSpan>()
            var offset = 0
            for (level in curriculum.levels) {
                val inLevel = ordered.filter { it.level == level.id }
                if (inLevel.isEmpty()) continue

                // Profondità interna (radici a 0), calcolata sugli archi verso
                // prerequisiti già incontrati nello stesso livello visibile.
                val depth = HashMap<String, Int>()
                for (c in inLevel) {
                    // A prerequisite counts only if it is visible in this level and comes earlier
                    // in catalog order; otherwise depth[r] is null and skipped. A chain A→B→C plus
                    // a root D gives depths 0,1,2,0, so width 3.
                    depth[c.code] = c.requires.mapNotNull { r -> depth[r]?.plus(1) }.maxOrNull() ?: 0
                }
                val width = (depth.values.maxOrNull() ?: 0) + 1
                for ((code, d) in depth) column[code] = offset + d
                // A level with no visible course gets no span and takes no columns.
                levelSpans += LevelSpan(level.id, offset, width)
                offset += width
            }

            // Riga per nodo: i nodi delle colonne più a sinistra si impilano nell'ordine
            // del catalogo, poi ogni colonna successiva cerca di mettersi alla riga
            // media dei propri prerequisiti già piazzati. In questo modo le sequenze
            // parallele restano sulla stessa riga, riducendo tratti trasversali.
            val cells = HashMap<String, Pair<Int, Int>>()
            // Columns go left to right, so a prerequisite in an earlier column already has its row
            // when its dependents are placed.
            for ((col, inCol) in ordered.groupBy { column.getValue(it.code) }.toSortedMap()) {
                val desired = inCol.mapIndexed { i, course ->
                    val parentRows = course.requires.mapNotNull { cells[it]?.second }
                    val d = if (parentRows.isEmpty()) i.toDouble()
                    else parentRows.average()
                    // This value only sets the order. Rows are then reassigned as 0..n-1 within
                    // the column, and equal averages keep catalog order.
                    course.code to d + i * 0.001 // tie-break stabile al catalogo
                }.sortedBy { it.second }
                for ((row, p) in desired.withIndex()) cells[p.first] = col to row
            }

            // Only prerequisites that are laid out give an arc, directed from prerequisite to
            // dependent.
            val edges = ordered.flatMap { c ->
                c.requires.filter { it in cells }.map { it to c.code }
            }
            // With no cells, rows and columns still come out as 1.
            val rows = (cells.values.maxOfOrNull { it.second } ?: 0) + 1
            return MapLayout(cells, offset.coerceAtLeast(1), rows, edges, levelSpans)
        }

        /** Comodità: il layout dei soli nodi di un macro-livello. */
        fun ofLevel(curriculum: Curriculum, level: String): MapLayout =
            of(curriculum, curriculum.courses.filter { it.level == level }.map { it.code })

        /**
         * Variante a tier: ogni corso va nel primo tier successivo ai propri
         * prerequisiti che abbia ancora posto, e ogni tier contiene al massimo
         * [maxPerTier] corsi. Dentro il tier i corsi si dispongono vicino alla
         * posizione media dei propri prerequisiti.
         */
        fun tiered(
            curriculum: Curriculum,
            codes: Collection<String>,
            maxPerTier: Int,
        ): MapLayout {
            // A limit of zero or less becomes 1, so each tier holds one course.
            val width = maxPerTier.coerceAtLeast(1)
            val set = codes.toSet()
            val ordered = curriculum.courses.filter { it.code in set }

            val tier = HashMap<String, Int>()
            val levelSpans = mutableListOf<LevelSpan>()
            var offset = 0
            for (level in curriculum.levels) {
                val inLevel = ordered.filter { it.level == level.id }
                if (inLevel.isEmpty()) continue

                val local = HashMap<String, Int>()
                val tierCount = ArrayList<Int>()
                for (c in inLevel) {
                    var t = c.requires.mapNotNull { r -> local[r]?.plus(1) }.maxOrNull() ?: 0
                    // This skips tiers that already hold width courses. With width 2 and three
                    // roots, the tiers are 0,0,1.
                    while (t < tierCount.size && tierCount[t] >= width) t++
                    while (tierCount.size <= t) tierCount += 0
                    tierCount[t] += 1
                    local[c.code] = t
                }

                for ((code, t) in local) tier[code] = offset + t
                val tierSpan = tierCount.size
                levelSpans += LevelSpan(level.id, offset, tierSpan)
                offset += tierSpan
            }

            val cells = HashMap<String, Pair<Int, Int>>()
            val order = ordered.withIndex().associate { (i, c) -> c.code to i }

            fun preferredRank(course: CurriculumCourse): Double {
                val parentRanks = course.requires.mapNotNull { cells[it]?.second?.toDouble() }
                // Roots aim at the middle slot; integer division gives 1.0 for width 4.
                if (parentRanks.isEmpty()) return ((width - 1) / 2).toDouble()
                return parentRanks.average()
            }

            for ((t, inTier) in ordered.groupBy { tier.getValue(it.code) }.toSortedMap()) {
                val placed = inTier.map { it.code to preferredRank(it) }
                    .sortedWith(compareBy<Pair<String, Double>>({ it.second }, { order.getValue(it.first) }))

                // Prima comprimiamo a destra, poi risaliamo a sinistra: i nodi provano a
                // restare vicino al prerequisito medio, ma non escono mai dalla fascia.
                val rank = IntArray(placed.size)
                for ((i, pair) in placed.withIndex()) {
                    val preferred = Math.round(pair.second).toInt().coerceIn(0, width - 1)
                    // The forward pass makes ranks strictly increasing, pushing a course right
                    // when its preferred slot is taken.
                    rank[i] = if (i == 0) preferred else maxOf(preferred, rank[i - 1] + 1)
                }
                for (i in placed.indices.reversed()) {
                    // The backward pass caps ranks at width - 1 and below the next rank. A tier
                    // never holds more than width courses, so every rank ends in 0..width-1. With
                    // width 3 and preferred ranks 2,2,2, the forward pass gives 2,3,4 and this
                    // pass gives 0,1,2.
                    val max = if (i == placed.lastIndex) width - 1 else rank[i + 1] - 1
                    if (rank[i] > max) rank[i] = max
                }
                val rootOnly = placed.size > 1 && inTier.all { c ->
                    c.requires.none { it in cells }
                }
                if (rootOnly) {
                    // A tier of roots only is centred instead. Width 5 with two roots gives ranks
                    // 1 and 2.
                    val start = (width - placed.size) / 2
                    for (i in placed.indices) rank[i] = start + i
                }

                for ((i, pair) in placed.withIndex()) cells[pair.first] = t to rank[i]
            }

            val edges = ordered.flatMap { c ->
                c.requires.filter { it in cells }.map { it to c.code }
            }
            // The row count is the fixed width, not the number of rows actually used.
            return MapLayout(cells, offset.coerceAtLeast(1), width, edges, levelSpans)
        }
    }
}
