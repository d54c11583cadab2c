package com.belbetix.mathcanvas.store.curriculum

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyRecordCodec
import com.belbetix.mathcanvas.model.bootcamp.BootcampAchievementBook
import com.belbetix.mathcanvas.model.bootcamp.BootcampAchievementsCodec
import com.belbetix.mathcanvas.model.curriculum.AchievementBook
import com.belbetix.mathcanvas.model.curriculum.AchievementsCodec
import com.belbetix.mathcanvas.model.curriculum.CardSet
import com.belbetix.mathcanvas.model.curriculum.CardSetsCodec
import com.belbetix.mathcanvas.model.curriculum.CareerField
import com.belbetix.mathcanvas.model.curriculum.CareersCodec
import com.belbetix.mathcanvas.model.curriculum.CourseCard
import com.belbetix.mathcanvas.model.curriculum.CourseCardTranslation
import com.belbetix.mathcanvas.model.curriculum.CourseCardsCodec
import com.belbetix.mathcanvas.model.curriculum.CourseProfile
import com.belbetix.mathcanvas.model.curriculum.CourseProfilesCodec
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.CurriculumCodec
import com.belbetix.mathcanvas.model.curriculum.CurriculumCourse
import com.belbetix.mathcanvas.model.curriculum.CurriculumTrack
import com.belbetix.mathcanvas.model.curriculum.CurriculumWorkbook
import com.belbetix.mathcanvas.model.curriculum.ExerciseScore
import com.belbetix.mathcanvas.model.curriculum.FrameKey
import com.belbetix.mathcanvas.model.curriculum.LocalTexts
import com.belbetix.mathcanvas.model.curriculum.WorkbookEdition
import com.belbetix.mathcanvas.model.curriculum.WorkbookStudy
import com.belbetix.mathcanvas.model.curriculum.WorkbookStudyCodec
import com.belbetix.mathcanvas.store.BundleOutline
import com.belbetix.mathcanvas.store.DocumentFiles
import com.belbetix.mathcanvas.store.ReadingMarks
import com.belbetix.mathcanvas.store.library.CatalogSignature
import com.belbetix.mathcanvas.store.library.LibraryHttp
import com.belbetix.mathcanvas.ui.settings.appLanguage as platformAppLanguage
import com.belbetix.mathcanvas.ui.settings.appLanguageOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * The curriculum catalog and the workbooks installed from it: the held curriculum with
 * its texts in the app language, the shipped cards, achievements and careers, and the
 * bookkeeping that merges and prunes workbook editions.
 */
object CurriculumLibrary {

    /** The bundle shipped in the APK's assets — the always-available floor. */
    const val ASSET = "curriculum/curriculum.json"

    /** The signed catalog kept fresh from the store. */
    const val SIGNED_URL =
        "https://library.example/" +
            "catalog/curriculum.signed.json"

    /** The largest catalog a refresh will read. */
    private const val MAX_CATALOG_BYTES = 32L * 1024 * 1024

    /** The smallest gap between two catalog checks. */
    const val MIN_CHECK_GAP_MS = 60 * 1000L

    /**
     * Six hours: 6 × 60 × 60 × 1000 = 21,600,000 ms.
     */
    const val API_EVERY_MS = 6 * 60 * 60 * 1000L

    const val PHONE_TITLE = " · Phone"

    @Volatile internal var memory: Curriculum? = null
    internal val lock = Any()

    /** One edition cleanup at a time. */
    internal val cleanupMutex = Mutex()

    /** Workbook studies read so far, by PDF hash. */
    private val studies = ConcurrentHashMap<String, WorkbookStudy>()

    /** Editions removed by the last cleanup that removed any. */
    var cleaned by mutableIntStateOf(0)
        internal set

    /**
     * Restored copies adopted by the last reconcile that adopted any.
     */
    var taken by mutableIntStateOf(0)
        internal set

    /** The last catalog check, observed by the list. */
    var lastCheck: CatalogCheck? by mutableStateOf(null)
        internal set

    /** Whether a catalog check is in flight. */
    var checking by mutableStateOf(false)
        internal set

    /** One catalog check at a time. */
    internal val refreshMutex = Mutex()

    /** The revision of the kept signed catalog, 0 when there is none. */
    @Volatile internal var keptRevision = 0

    /**
     * Held only when its revision matches the kept catalog's.
     */
    @Volatile internal var notes: CatalogNotes? = null

    /** The loaded string table per translation, cached as whole tables. */
    @Volatile private var textTables: Map<String, Map<String, String>> = emptyMap()

    /** The held bundle with its texts applied, keyed by the identity of both the bundle
     *  and the table, so a repeat call re-reads nothing. Single slot. */
    @Volatile private var shownCache: Triple<Curriculum, Map<String, String>, Curriculum>? = null

    // --- the shipped learner reference ----------------------------------------

    /** The learner reference for every course, shipped in the APK. */
    const val COURSE_PROFILES_ASSET = "curriculum/course_profiles.json"

    @Volatile private var profileMap: Map<String, CourseProfile>? = null

    /** The bootcamp workbook shipped in the APK, used when the catalog carries none. */
    const val BOOTCAMP_WORKBOOK_ASSET = "curriculum/bootcamp_workbook.json"

    // --- the shipped card curriculum ------------------------------------------

    /** The concept cards for every course, shipped in the APK. */
    const val CARDS_ASSET = "curriculum/cards.json"

    @Volatile private var cardList: List<CourseCard>? = null

    /** Non-English facts, loaded lazily per language and cached as whole tables. */
    private val cardTranslations = ConcurrentHashMap<String, Map<String, CourseCardTranslation>>()

    /** The shipped named card collections. */
    const val CARD_SETS_ASSET = "curriculum/card_sets.json"

    @Volatile private var cardSetList: List<CardSet>? = null

    // --- the engagement achievements ------------------------------------------

    /** The badges, shipped in the APK. */
    const val ACHIEVEMENTS_ASSET = "curriculum/achievements.json"

    @Volatile private var achievementBook: AchievementBook? = null

    /** The bootcamp achievement catalog, shipped in the APK. */
    const val BOOTCAMP_ACHIEVEMENTS_ASSET = "curriculum/bootcamp_achievements.json"

    @Volatile private var bootcampBook: BootcampAchievementBook? = null

    // --- the career roadmap ---------------------------------------------------

    /** The shipped career roadmap — which career a family of courses opens, and the
     *  classical courses that bridge a bootcamp learner into it. */
    const val CAREERS_ASSET = "curriculum/careers.json"

    @Volatile private var careerList: List<CareerField>? = null

    /** The folder a downloaded course's PDFs are filed under, named for the textbook
     *  rather than this catalog's identifier. */
    fun folderOf(course: CurriculumCourse): String =
        LibraryFolders.cleanName(course.sourceTitle) ?: course.code

    /** The held curriculum with its texts in the app language. */
    fun curriculum(context: Context): Curriculum = shown(context, held(context))

    /** The true held bundle, never relabeled — for reasoning about what is
     *  downloaded, where the edition keys are data. */
    internal fun held(context: Context): Curriculum =
        memory ?: synchronized(lock) { memory ?: load(context.applicationContext).also { memory = it } }

    /**
     * The phrase table for [language] (default: this device's), read from its table
     * asset. Languages without a table read nothing and return empty; so does a table
     * that fails to read.
     */
    fun texts(context: Context, language: String = appLanguage(context)): Map<String, String> {
        // Languages with no table file return empty before any asset is opened.
        val file = LocalTexts.fileOf(CourseCardsCodec.languageFor(language))
            ?: return emptyMap()
        // The table map is replaced whole, never mutated. Reads need no lock, and writers copy
        // under the lock.
        textTables[file]?.let { return it }
        val table = runCatching {
            context.applicationContext.assets.open(file).use {
                LocalTexts.decode(it.readBytes().decodeToString())
            }
        }.getOrElse { emptyMap() }
        // Two threads may read the same table at once. The later write wins, with the same
        // content. A failed read is cached as empty and not retried.
        synchronized(lock) { textTables = textTables + (file to table) }
        return table
    }

    /** The app language's table, also made the current one for rendering. */
    fun useTexts(context: Context): Map<String, String> {
        val table = texts(context)
        LocalTexts.current = table
        return table
    }

    /** The held bundle with its texts applied, memoized on the bundle and the table
     *  it was read in so a repeat call costs an identity check, not a re-read. */
    private fun shown(context: Context, base: Curriculum): Curriculum {
        val table = texts(context)
        // Both checks are by identity. texts returns the cached table instance, so repeat calls
        // hit. A single slot means alternating bundles or languages rebuild each time.
        shownCache?.let { (cached, cachedTable, shown) ->
            if (cached === base && cachedTable === table) return shown
        }
        return LocalTexts.curriculum(base, table).also { shownCache = Triple(base, table, it) }
    }

    /** Checks the signed catalog ([refreshCurriculum]); [force] and [overLimits] skip the
     *  waits between checks. */
    suspend fun refresh(
        context: Context,
        http: LibraryHttp = LibraryHttp(),
        force: Boolean = false,
        overLimits: Boolean = false,
    ): Curriculum = withContext(Dispatchers.IO) {
        refreshCurriculum(context, force || overLimits, http)
    }

    /** The last signed catalog kept on this device. */
    fun cacheFile(context: Context): File =
        File(context.applicationContext.filesDir, "curriculum/curriculum.signed.json")

    /** What was said about the kept revision, kept beside it. */
    internal fun notesFile(context: Context): File =
        File(context.applicationContext.filesDir, "curriculum/curriculum.check.json")

    private fun load(context: Context): Curriculum {
        val bundled = context.assets.open(ASSET).use { CurriculumCodec.decode(it.readBytes().decodeToString()) }
        // A kept catalog that is missing, fails to open or fails to decode reads as null, and the
        // bundled asset is used.
        val cached = cacheFile(context).takeIf { it.isFile }?.let { decodeSigned(it.readBytes()) }
        // The kept revision is recorded even when the bundled curriculum wins below.
        keptRevision = cached?.revision ?: 0
        // A note is kept only alongside the revision it names.
        notes = cached?.let { kept ->
            runCatching {
                // Notes are dropped unless they name the kept revision. Unreadable notes read as
                // none.
                notesFile(context).takeIf { it.isFile }?.readText()?.let(CatalogNotes::decode)
            }.getOrNull()?.takeIf { it.revision == kept.revision }
        }
        // A kept revision 4 against bundled 5 loses. At equal revision 7, the kept one wins only
        // with more available editions, for example 12 against 10. Equal counts keep the bundled
        // one.
        val chosen = if (cached != null && shouldAcceptCatalog(bundled, cached)) cached else bundled
        return prepared(context, chosen)
    }

    /** The curriculum with the fallback bootcamp workbook, the shipped tracks and the
     *  learner reference attached. */
    internal fun prepared(context: Context, decoded: Curriculum): Curriculum =
        enrichTracks(attachFallbackBootcampWorkbook(context, decoded)).copy(
            profiles = courseProfiles(context),
        )

    /** Add the shipped tracks whose level and courses the curriculum already carries,
     *  and give the information track its full name. [CurriculumTrack.id] is the
     *  only handle matched on. */
    internal fun enrichTracks(curriculum: Curriculum): Curriculum {
        val existingTracks = curriculum.tracks
        // The information track under its full name.
        val tracks = existingTracks.map { mine ->
            if (mine.id == "D.information_cryptography" && mine.name == "Information")
                // Renamed only while it still carries the short name, so any other name the
                // catalog gives is left alone.
                mine.copy(name = "Information, coding and cryptography")
            else mine
        }
        val existingIds = tracks.mapTo(hashSetOf()) { it.id }
        val fallback = listOf(
            CurriculumTrack("C.physics_engineering", "C", "Physics and engineering mathematics", courses = listOf("MVC", "LA", "ODE", "NUM", "PDE", "CA", "DYN", "PROB", "MODEL")),
            CurriculumTrack("C.olympiad", "C", "Problem solving and Olympiad mathematics", courses = listOf("PRF", "DM", "NT", "COMB", "GRAPH", "GEOM", "LA2", "RA1", "PSOLVE")),
            CurriculumTrack("D.qualifying", "D", "PhD qualifying core", courses = listOf("MEAS", "FA", "GCA", "GALG1", "GALG2", "ATOP1", "SMAN", "COMM", "MPROB1", "GPDE1")),
        ).filter {
            // A shipped track is added only when its id is new, its level exists and every course
            // it lists exists. One missing course drops the whole track.
            it.id !in existingIds &&
                curriculum.level(it.level) != null &&
                it.courses.all { code -> curriculum.course(code) != null }
        }
        if (fallback.isEmpty()) {
            // The same instance comes back when nothing changed, so identity-keyed caches
            // downstream still hit.
            return if (tracks == existingTracks) curriculum else curriculum.copy(tracks = tracks)
        }
        // Levels outside A to D have no entry, so their key is null. sortBy puts null keys first,
        // which moves such tracks ahead of level A. The stable sort keeps the in-level placement
        // made below.
        val levelOrder = mapOf("A" to 0, "B" to 1, "C" to 2, "D" to 3)
        val placed = tracks.toMutableList()
        for (entry in fallback) {
            when (entry.id) {
                // Olympiad after the last level C track.
                "C.olympiad" -> {
                    // With no level C track, Olympiad goes to the end. The sort below still moves
                    // it among its level.
                    val i = placed.indexOfLast { it.level == "C" }
                    if (i >= 0) placed.add(i + 1, entry) else placed.add(entry)
                }
                // Qualifying before the first level D track.
                "D.qualifying" -> {
                    val i = placed.indexOfFirst { it.level == "D" }
                    if (i >= 0) placed.add(i, entry) else placed.add(entry)
                }
                // Physics/engineering right after C.applied.
                "C.physics_engineering" -> {
                    // The track is placed after C.applied when that exists, else appended.
                    val i = placed.indexOfFirst { it.id == "C.applied" }
                    if (i >= 0) placed.add(i + 1, entry) else placed.add(entry)
                }
                else -> placed.add(entry)
            }
        }
        // Path order, not source order: the section precedes its siblings by level.
        // The sort is stable, so the in-level placement above survives it.
        placed.sortBy { levelOrder[it.level] }
        return curriculum.copy(tracks = placed)
    }

    /** The learner reference, keyed by course code — shipped in the APK, cached after
     *  first read. Empty on any failure. */
    fun courseProfiles(context: Context): Map<String, CourseProfile> =
        profileMap ?: synchronized(lock) {
            // Double-checked under the shared lock. A failed read is cached as empty for the life
            // of the process.
            profileMap ?: runCatching {
                context.applicationContext.assets.open(COURSE_PROFILES_ASSET).use {
                    CourseProfilesCodec.decode(it.readBytes().decodeToString())
                }
            }.getOrElse { emptyMap() }.also { profileMap = it }
        }

    /** Fill the shipped bootcamp workbook only when the curriculum has none. */
    private fun attachFallbackBootcampWorkbook(
        context: Context,
        decoded: Curriculum,
    ): Curriculum {
        // A workbook the catalog carries always wins over the shipped one.
        if (decoded.bootcampWorkbook != null) return decoded
        // An unreadable shipped workbook leaves the curriculum unchanged.
        val bundled = runCatching {
            context.assets.open(BOOTCAMP_WORKBOOK_ASSET).use {
                CurriculumCodec.decodeBootcampWorkbook(it.readBytes().decodeToString())
            }
        }.getOrNull() ?: return decoded
        return decoded.copy(bootcampWorkbook = bundled)
    }

    /** A fetched catalog wins with a newer revision, or with the same revision and
     *  more available editions. */
    internal fun shouldAcceptCatalog(current: Curriculum, fetched: Curriculum): Boolean =
        fetched.revision > current.revision ||
            fetched.revision == current.revision &&
            fetched.availableEditionCount > current.availableEditionCount

    /** The curriculum inside a signed catalog, or null when it does not open or decode. */
    internal fun decodeSigned(signed: ByteArray): Curriculum? = runCatching {
        CurriculumCodec.decode(CatalogSignature.open(signed).decodeToString())
    }.getOrNull()

    // --- the book system ------------------------------------------------------

    /** The hashes of every curriculum workbook PDF; empty on failure. */
    fun pdfHashes(context: Context): Set<String> =
        runCatching { curriculum(context).pdfHashes }.getOrElse { emptySet() }

    /** Whether this document is one of the curriculum's workbooks. */
    fun isCurriculumWorkbook(context: Context, pdfSha256: String): Boolean =
        runCatching { curriculum(context).workbookWithAnyPdf(pdfSha256) != null }
            .getOrElse { false }

    /** The shipped cards in English, cached after first read. Empty on failure. */
    private fun baseCards(context: Context): List<CourseCard> =
        cardList ?: synchronized(lock) {
            cardList ?: runCatching {
                context.applicationContext.assets.open(CARDS_ASSET).use {
                    CourseCardsCodec.decode(it.readBytes().decodeToString())
                }
            }.getOrElse { emptyList() }.also { cardList = it }
        }

    private fun translationsForCards(
        context: Context,
        lang: String,
    ): Map<String, CourseCardTranslation> {
        val key = CourseCardsCodec.languageFor(lang)
        // English cards are the base deck and need no table.
        if (key == "en") return emptyMap()
        // Concurrent first callers may each read the asset. A failed read is cached as empty and
        // not retried.
        return cardTranslations.getOrPut(key) {
            runCatching {
                context.applicationContext.assets.open(CourseCardsCodec.i18nAssetPath(key)).use {
                    CourseCardsCodec.decodeTranslations(it.readBytes().decodeToString())
                }
            }.getOrElse { emptyMap() }
        }
    }

    /** The deck in [language], localized from its translation table. */
    fun cards(
        context: Context,
        language: String = appLanguage(context),
    ): List<CourseCard> {
        val base = baseCards(context)
        val key = CourseCardsCodec.languageFor(language)
        if (key == "en") return base
        return CourseCardsCodec.localize(base, translationsForCards(context, key))
    }

    /** One card in [language] without localizing the whole deck. */
    fun localizeCard(
        context: Context,
        card: CourseCard,
        language: String = appLanguage(context),
    ): CourseCard {
        val key = CourseCardsCodec.languageFor(language)
        if (key == "en") return card
        // Translations are keyed by the card's course.
        return card.localized(translationsForCards(context, key)[card.course])
    }

    private fun baseCardSets(context: Context): List<CardSet> =
        cardSetList ?: synchronized(lock) {
            cardSetList ?: runCatching {
                context.applicationContext.assets.open(CARD_SETS_ASSET).use {
                    CardSetsCodec.decode(it.readBytes().decodeToString())
                }
            }.getOrElse { emptyList() }.also { cardSetList = it }
        }

    /**
     * Memoized on the table instance and the base list's size.
     */
    @Volatile private var shownCardSets: Pair<Map<String, String>, List<CardSet>>? = null

    /** The card sets in [language], memoized on the table they were read in. */
    fun cardSets(
        context: Context,
        language: String = appLanguage(context),
    ): List<CardSet> {
        val base = baseCardSets(context)
        val table = texts(context, language)
        // The size check also rebuilds when the base list differs in length under the same table.
        shownCardSets?.let { (cachedTable, sets) ->
            if (cachedTable === table && sets.size == base.size) return sets
        }
        return LocalTexts.cardSets(base, table).also {
            shownCardSets = table to it
        }
    }

    /** The badge catalog in the app language. */
    fun achievements(context: Context): AchievementBook {
        val base = englishAchievements(context)
        val table = texts(context)
        shownAchievements?.let { (cached, book) -> if (cached === table) return book }
        return LocalTexts.achievements(base, table).also {
            shownAchievements = table to it
        }
    }

    /** Memoized on the table instance it was read in, like [shownCardSets]. */
    @Volatile private var shownAchievements: Pair<Map<String, String>, AchievementBook>? = null

    private fun englishAchievements(context: Context): AchievementBook =
        achievementBook ?: synchronized(lock) {
            achievementBook ?: runCatching {
                context.applicationContext.assets.open(ACHIEVEMENTS_ASSET).use {
                    AchievementsCodec.decode(it.readBytes().decodeToString())
                }
            }.getOrElse { AchievementBook.EMPTY }.also { achievementBook = it }
        }

    /** The bootcamp achievement catalog in the app language. */
    fun bootcampAchievements(context: Context): BootcampAchievementBook {
        val base = englishBootcampAchievements(context)
        val table = texts(context)
        shownBootcamp?.let { (cached, book) -> if (cached === table) return book }
        return LocalTexts.bootcamp(base, table).also { shownBootcamp = table to it }
    }

    /** Memoized like [shownAchievements]. */
    @Volatile private var shownBootcamp: Pair<Map<String, String>, BootcampAchievementBook>? = null

    private fun englishBootcampAchievements(context: Context): BootcampAchievementBook =
        bootcampBook ?: synchronized(lock) {
            bootcampBook ?: runCatching {
                context.applicationContext.assets.open(BOOTCAMP_ACHIEVEMENTS_ASSET).use {
                    BootcampAchievementsCodec.decode(it.readBytes().decodeToString())
                }
            }.getOrElse { BootcampAchievementBook.EMPTY }.also { bootcampBook = it }
        }

    /** The careers [curriculum] offers, in the app language. */
    fun careers(context: Context, curriculum: Curriculum): List<CareerField> =
        LocalTexts.careers(
            CareersCodec.offered(
                careerList ?: synchronized(lock) {
                    careerList ?: runCatching {
                        context.applicationContext.assets.open(CAREERS_ASSET).use {
                            CareersCodec.decode(it.readBytes().decodeToString())
                        }
                    }.getOrElse { emptyList() }.also { careerList = it }
                },
                curriculum,
            ),
            texts(context),
        )

    // --- installing -----------------------------------------------------------

    /** The installed bundle hash per PDF hash; empty when the study file has none. */
    private val bundles = ConcurrentHashMap<String, String>()

    /** Scores read per document, with the stamp they were read at. */
    internal val scoresInMemory = ConcurrentHashMap<String, KeptScores>()

    /**
     * readKeptScores rejects a file written with any other value.
     */
    private const val KEPT_SCORES_VERSION = 1

    const val FULL_SCORE = 3

    /** The per-exercise work files of a document, `%d` standing for the slot. */
    val EXERCISE_FILES = listOf(
        "sheets/%d.json",
        "sheets/%d.latex.json",
        "grades/%d.json",
        "grades/%d.sheet.json",
        "grades/%d.latex.sheet.json",
        "chat/%d.json",
    )

    /** Marks a document folder holding a restored workbook waiting to be adopted. */
    private const val RESTORED_MARKER = "restored-workbook.json"

    private fun studyDir(context: Context): File =
        File(context.applicationContext.filesDir, "curriculum/study")

    private fun studyFile(context: Context, pdfSha256: String): File =
        File(studyDir(context), "$pdfSha256.json")

    /** The installed study of a workbook PDF, or null when none is installed or it
     *  does not read. */
    fun study(context: Context, pdfSha256: String): WorkbookStudy? {
        // Only successful reads are cached. A missing or unreadable file is tried again on the
        // next call.
        studies[pdfSha256]?.let { return it }
        val file = studyFile(context, pdfSha256).takeIf { it.isFile } ?: return null
        val study = runCatching {
            val root = JSONObject(file.readText())
            // optString gives "" when the key is absent, which installedBundle reports as null.
            bundles[pdfSha256] = root.optString("bundleSha256")
            WorkbookStudyCodec.decode(root.getJSONObject("study"), root.getJSONObject("frames"))
        }.getOrNull() ?: return null
        studies[pdfSha256] = study
        return study
    }

    internal fun keepStudy(
        context: Context,
        pdfSha256: String,
        bundleSha256: String,
        studyText: String,
        framesText: String,
    ) {
        // The texts are decoded before anything is written, so a malformed study throws with the
        // file and caches untouched.
        val study = WorkbookStudyCodec.decode(studyText, framesText)
        val frames = JSONArray()
        study.frameKeys.forEach { (id, key) ->
            frames.put(JSONObject().put("id", id).put("section", key.section).put("label", key.label))
        }
        // This layout is what study() reads back: the study object, frames wrapped under "frames",
        // and the bundle hash.
        val root = JSONObject()
            .put("study", JSONObject(studyText))
            .put("frames", JSONObject().put("frames", frames))
            .put("bundleSha256", bundleSha256)
        // Memory is updated only after the atomic write returns, so a failed write leaves both
        // caches as they were.
        DocumentFiles.writeAtomically(studyFile(context, pdfSha256)) { it.write(root.toString().toByteArray()) }
        studies[pdfSha256] = study
        bundles[pdfSha256] = bundleSha256
    }

    /** The bundle hash a workbook PDF was installed from, or null when unknown. */
    fun installedBundle(context: Context, pdfSha256: String): String? {
        // An empty cached hash means the study file names no bundle (optString gives "" for a
        // missing key). It answers null without reading the file again.
        bundles[pdfSha256]?.let { return it.takeIf { hash -> hash.isNotEmpty() } }
        return runCatching {
            // A missing or unreadable file throws here and gives null. Nothing is cached, so a
            // later call reads again.
            JSONObject(studyFile(context, pdfSha256).readText()).optString("bundleSha256")
        }.getOrNull()?.let {
            bundles[pdfSha256] = it
            it.takeIf { hash -> hash.isNotEmpty() }
        }
    }

    /** Whether this device prefers the phone editions of workbooks. */
    fun wantsPhone(context: Context): Boolean =
        context.devicePreferences.workbookPhonePages

    /** The app language: the chosen one, else the system's, else English. */
    fun appLanguage(context: Context): String = runCatching {
        // Any throw while resolving falls back to "en".
        platformAppLanguage(context) ?: appLanguageOf(
            context.resources.configuration.locales.get(0) ?: Locale.getDefault(),
        )
    }.getOrNull() ?: "en"

    fun language(context: Context, workbook: CurriculumWorkbook, choice: String): String =
        language(workbook, choice, appLanguage(context))

    /** The language a workbook is read in: the choice, or the app language for
     *  "auto", when the workbook has it; English otherwise. */
    fun language(workbook: CurriculumWorkbook, choice: String, appLanguage: String): String {
        val wanted = if (choice == "auto") appLanguage else choice
        // For choice "auto" with app language "de" and workbook languages en and fr, the result is
        // "en".
        return if (workbook.languages.contains(wanted)) wanted else "en"
    }

    fun chosen(context: Context, workbook: CurriculumWorkbook, choice: String): WorkbookEdition? =
        workbook.edition(wantsPhone(context), language(context, workbook, choice))

    /** Whether this edition's study is installed from its current bundle. */
    fun isCurrent(context: Context, edition: WorkbookEdition): Boolean =
        study(context, edition.pdfSha256) != null &&
            installedBundle(context, edition.pdfSha256) == edition.bundleSha256

    /**
     * The document holding this workbook, preferring the wanted layout and language,
     * then the other layout, then English, then any edition, and last any earlier PDF
     * of those editions.
     */
    fun documentOf(
        documents: List<StudyDocument>,
        workbook: CurriculumWorkbook,
        phone: Boolean,
        language: String = "en",
    ): StudyDocument? {
        // The fallbacks overlap, since edition(phone) can be the same edition as edition(phone,
        // language). distinct drops repeats while keeping the order of preference.
        val chosen = (
            listOfNotNull(
                workbook.edition(phone, language),
                workbook.edition(!phone, language),
                workbook.edition(phone),
                workbook.edition(!phone),
            ) + workbook.editions
            ).distinct()
        // Every current PDF is tried before any earlier PDF, so a current copy beats an older one
        // of a better-matching edition.
        val shas = (chosen.map { it.pdfSha256 } + chosen.flatMap { it.previousPdfSha256 }).distinct()
        for (sha in shas) {
            // The first document with the hash wins when several share it.
            documents.firstOrNull { it.sha256 == sha }?.let { return it }
        }
        return null
    }

    /** Every document that is a copy of this workbook, [preferred] first. */
    fun copiesOf(
        documents: List<StudyDocument>,
        workbook: CurriculumWorkbook,
        preferred: StudyDocument? = null,
    ): List<StudyDocument> {
        val copies = workbook.allPdfSha256
            .flatMap { sha -> documents.filter { it.sha256 == sha } }
            .distinctBy { it.id }
        // preferred is listed first and not repeated, so mergeScores takes its last score first.
        return if (preferred == null) copies else listOf(preferred) + copies.filter { it.id != preferred.id }
    }

    /** One score per exercise across copies: the best of the bests, the first last
     *  score found, and the best AI score. */
    fun mergeScores(copies: List<Map<FrameKey, ExerciseScore>>): Map<FrameKey, ExerciseScore> {
        // A single copy is returned as is. An empty list yields an empty map.
        if (copies.size == 1) return copies.first()
        // A LinkedHashSet keeps keys in first-seen order across copies.
        val keys = LinkedHashSet<FrameKey>().apply { copies.forEach { addAll(it.keys) } }
        return keys.associateWith { key ->
            val all = copies.mapNotNull { it[key] }
            // For bests 2, none and 3 the merged best is 3. The last score is the first non-null
            // one in copy order, not the highest.
            ExerciseScore(
                all.mapNotNull { it.best }.maxOrNull(),
                all.firstNotNullOfOrNull { it.last },
                all.mapNotNull { it.aiBest }.maxOrNull(),
            )
        }
    }

    fun editionOf(workbook: CurriculumWorkbook, document: StudyDocument): WorkbookEdition? =
        workbook.editions.firstOrNull { it.pdfSha256 == document.sha256 }

    suspend fun scores(container: AppContainer, document: StudyDocument): Map<FrameKey, ExerciseScore> =
        withContext(Dispatchers.IO) {
            readScores(container, document)
        }

    /** Scores kept on disk, or null when missing, unreadable, of another version, or
     *  kept for a different [stamp]. Negative values stand for no score. */
    internal fun readKeptScores(kept: File, stamp: FileStamp): Map<FrameKey, ExerciseScore>? = runCatching {
        // A return inside runCatching returns from readKeptScores itself, so these cases give null
        // directly.
        if (!kept.isFile) return null
        val root = JSONObject(kept.readText())
        // Scores count only for the version, modified time and length they were written with. Any
        // change to the file discards them.
        if (root.getInt("v") != KEPT_SCORES_VERSION ||
            root.getLong("m") != stamp.modified ||
            root.getLong("l") != stamp.length
        ) {
            return null
        }
        // -1 stands for no score, as keepScores writes it.
        fun JSONArray.score(index: Int): Int? = getInt(index).takeIf { it >= 0 }
        val rows = root.getJSONArray("s")
        val scores = LinkedHashMap<FrameKey, ExerciseScore>(rows.length())
        for (index in 0 until rows.length()) {
            val row = rows.getJSONArray(index)
            scores[FrameKey(row.getString(0), row.getString(1))] =
                ExerciseScore(row.score(2), row.score(3), row.score(4))
        }
        scores
    }.getOrNull()

    internal fun keepScores(kept: File, stamp: FileStamp, scores: Map<FrameKey, ExerciseScore>) {
        val rows = JSONArray()
        scores.forEach { (key, score) ->
            rows.put(
                JSONArray().put(key.section).put(key.label)
                    .put(score.best ?: -1)
                    .put(score.last ?: -1)
                    .put(score.aiBest ?: -1),
            )
        }
        val root = JSONObject()
            .put("v", KEPT_SCORES_VERSION)
            .put("m", stamp.modified)
            .put("l", stamp.length)
            .put("s", rows)
        DocumentFiles.writeAtomically(kept) { it.write(root.toString().toByteArray()) }
    }

    suspend fun prepareExercise(container: AppContainer, document: StudyDocument, key: FrameKey): Boolean =
        withContext(Dispatchers.IO) {
            com.belbetix.mathcanvas.store.curriculum.prepareExercise(container, document, key)
        }

    suspend fun preparePage(container: AppContainer, document: StudyDocument, entryId: String): Boolean =
        withContext(Dispatchers.IO) {
            com.belbetix.mathcanvas.store.curriculum.preparePage(container, document, entryId)
        }

    /** The file of [template] for [slot]. */
    fun slotFile(template: String, slot: Int): String = template.replace("%d", slot.toString())

    /** Carry the work of [from] into [to] exercise by exercise ([FrameKey]): missing
     *  files always, existing ones only when [newestWins] and the source is newer.
     *  Returns how many exercises received work. */
    suspend fun carryOver(
        container: AppContainer,
        from: StudyDocument,
        to: StudyDocument,
        newestWins: Boolean = false,
    ): Int = withContext(Dispatchers.IO) {
        com.belbetix.mathcanvas.store.curriculum.carryOver(container, from, to, newestWins)
    }

    /** [carryOver] with the newest work winning; a failure leaves [to] as it was. */
    internal suspend fun carryOverBest(container: AppContainer, from: StudyDocument, to: StudyDocument) {
        try {
            carryOver(container, from, to, true)
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled coroutine stops instead of being absorbed
            // as a best-effort failure.
            throw e
        } catch (e: Exception) {
            // Best effort.
        }
    }

    /** Park a restored workbook document so a later install can adopt its work. */
    fun parkRestored(container: AppContainer, document: StudyDocument) {
        val dir = container.work.documentDir(document.id)
        dir.mkdirs()
        // The marker holds the document's own record, which parkedRestores decodes back and
        // accepts only when its id matches the folder name.
        val text = StudyRecordCodec.encodeLibrary(listOf(document), emptyList())
        DocumentFiles.writeAtomically(File(dir, RESTORED_MARKER)) { it.write(text.toByteArray()) }
    }

    /** Every parked restored document whose marker names its own folder. */
    fun parkedRestores(container: AppContainer): List<StudyDocument> {
        val root = container.work.documentDir("restored").parentFile ?: return emptyList()
        // Every sibling folder of the "restored" document folder is scanned for a marker.
        return root.listFiles().orEmpty().filter { it.isDirectory }.mapNotNull { dir ->
            File(dir, RESTORED_MARKER).takeIf { it.isFile }?.let { marker ->
                runCatching { StudyRecordCodec.decodeLibrary(marker.readText()).firstOrNull() }
                    .getOrNull()
                    ?.takeIf { it.id == dir.name }
            }
        }
    }

    /** Move the work of every parked copy of [workbook] into [into] and delete the
     *  parked folders. Returns how many were adopted. */
    suspend fun adoptRestored(
        container: AppContainer,
        workbook: CurriculumWorkbook,
        into: StudyDocument,
    ): Int {
        val shas = workbook.allPdfSha256.toSet()
        // The target document is excluded, so its own folder is never adopted and deleted.
        val parked = parkedRestores(container).filter { it.sha256 in shas && it.id != into.id }
        var adopted = 0
        parked.forEach { from ->
            try {
                carryOver(container, from, into, true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The parked folder is kept so a later reconcile can carry its work again.
                return@forEach
            }
            carryAuxiliaryWork(container, from, into)
            // A failed delete is ignored. The work is already carried and the count is unchanged.
            runCatching { container.work.documentDir(from.id).deleteRecursively() }
            adopted++
        }
        return adopted
    }

    /** Carry reading marks (the earliest per entry, only entries [to]'s outline knows)
     *  and study time from [from] to [to]. Both are best effort. */
    private suspend fun carryAuxiliaryWork(container: AppContainer, from: StudyDocument, to: StudyDocument) {
        try {
            val oldMarks = ReadingMarks.read(container.work, from.id)
            if (oldMarks.isNotEmpty()) {
                val existing = ReadingMarks.read(container.work, to.id)
                val validIds = BundleOutline.read(container.work, to.id)?.mapNotNull { it.id }?.toSet()
                val merged = LinkedHashMap(existing)
                oldMarks.forEach { (id, ts) ->
                    if (validIds != null && validIds.isNotEmpty() && id !in validIds) return@forEach
                    val current = merged[id]
                    // The earliest mark per entry is kept: an existing 500 and a carried 300 give
                    // 300.
                    merged[id] = if (current == null) ts else minOf(current, ts)
                }
                // The marks are written only when the merge changed something.
                if (merged != existing) {
                    ReadingMarks.write(container.work, to.id, merged)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Best effort.
        }
        try {
            container.studyTime.transferDocument(from.id, to.id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Best effort.
        }
    }

    /** Whether a source file name is this workbook's: `<id>.pdf` or `<id>-….pdf`. */
    private fun isWorkbookSource(workbook: CurriculumWorkbook, sourceName: String): Boolean =
        sourceName == "${workbook.id}.pdf" ||
            sourceName.startsWith("${workbook.id}-") && sourceName.endsWith(".pdf")

    private fun documentsOf(documents: List<StudyDocument>, workbook: CurriculumWorkbook): List<StudyDocument> {
        val byHash = workbook.allPdfSha256.toSet()
        // With id "W1", "W1.pdf" and "W1-phone.pdf" match by name, but "W10.pdf" does not.
        // Documents with any known hash match regardless of name.
        return documents.filter { doc -> doc.sha256 in byHash || isWorkbookSource(workbook, doc.sourceName) }
    }

    /**
     * Which copies of a workbook to keep and which to remove. Current editions are
     * kept one per PDF; without any, one recognized copy is kept; unrecognized copies
     * are kept one per PDF. Null when nothing is to be removed.
     */
    internal fun planWorkbookPrune(
        docs: List<StudyDocument>,
        workbook: CurriculumWorkbook,
        phone: Boolean,
        chosenLanguage: String,
        preferred: StudyDocument? = null,
    ): PrunePlan? {
        // With zero or one document there is nothing to prune.
        if (docs.size <= 1) return null
        val knownHashes = workbook.allPdfSha256.toHashSet()
        val recognized = docs.filter { it.sha256 in knownHashes }
        // Unrecognized copies are kept one per PDF hash. Further documents with the same hash fall
        // into toRemove.
        val unrecognized = docs.filter { it.sha256 !in knownHashes }.distinctBy { it.sha256 }
        val currentHashes = workbook.editions.mapTo(hashSetOf()) { it.pdfSha256 }
        val currentDocs = recognized.filter { it.sha256 in currentHashes }
        val keptRecognized: List<StudyDocument>
        val primaryTarget: StudyDocument
        if (currentDocs.isNotEmpty()) {
            // Current-edition copies are likewise kept one per hash, so duplicates of a current
            // PDF are removed.
            keptRecognized = currentDocs.distinctBy { it.sha256 }
            primaryTarget = preferred?.takeIf { it in keptRecognized }
                ?: documentOf(keptRecognized, workbook, phone, chosenLanguage)
                ?: keptRecognized.first()
        } else if (recognized.isNotEmpty()) {
            // With no current edition, a single recognized copy survives: the preferred one, else
            // the best match by layout and language, else the latest import.
            val keeper = preferred?.takeIf { it in recognized }
                ?: documentOf(recognized, workbook, phone, chosenLanguage)
                ?: recognized.maxBy { it.importedAtMs }
            keptRecognized = listOf(keeper)
            primaryTarget = keeper
        } else {
            keptRecognized = emptyList()
            // This is never empty here: docs holds at least two documents and none are recognized,
            // so unrecognized has at least one.
            primaryTarget = preferred?.takeIf { it in unrecognized } ?: unrecognized.first()
        }
        // Documents are deduplicated by id, since the two lists could share one. Anything not kept
        // is removed.
        val keepDocs = (keptRecognized + unrecognized).distinctBy { it.id }
        val keepIds = keepDocs.mapTo(hashSetOf()) { it.id }
        val toRemove = docs.filter { it.id !in keepIds }
        // Null rather than an empty plan, so callers can return 0 at once.
        if (toRemove.isEmpty()) return null
        return PrunePlan(currentDocs, keepDocs, primaryTarget, toRemove)
    }

    /** Remove the surplus copies of [workbook], carrying their work over first.
     *  Returns how many were removed. Call with [cleanupMutex] held. */
    internal suspend fun pruneWorkbookLocked(
        context: Context,
        container: AppContainer,
        workbook: CurriculumWorkbook,
        preferred: StudyDocument? = null,
    ): Int {
        // The chosen language comes from the saved choice for this workbook, resolved like any
        // other language choice.
        val docs = documentsOf(container.library.curriculumDocuments(), workbook)
        val chosenLanguage = language(context, workbook, container.curriculum.current().languageOf(workbook.id))
        val plan = planWorkbookPrune(docs, workbook, wantsPhone(context), chosenLanguage, preferred) ?: return 0
        // Pending writes are flushed before any files are copied, so the copies start from what is
        // on disk.
        container.writer.flush()
        var removed = 0
        for (oldDoc in plan.toRemove) {
            // An old edition's work goes first to the current edition that lists it
            // as a predecessor.
            val target = plan.currentDocs.firstOrNull { current ->
                editionOf(workbook, current)?.previousPdfSha256?.contains(oldDoc.sha256) == true
            } ?: plan.primaryTarget
            // An old edition's work goes first to the current copy whose edition lists its PDF as
            // a predecessor. Otherwise it goes to the plan's primary target.
            carryOverBest(container, oldDoc, target)
            // Every other kept copy also receives the work, with the newest file winning, so no
            // kept copy lacks what the removed one held.
            for (other in plan.keepDocs) {
                if (other.id != target.id) carryOverBest(container, oldDoc, other)
            }
            carryAuxiliaryWork(container, oldDoc, target)
            // Writes are flushed after the carry-over and before the document is removed, and the
            // counter rises only after removal returns.
            container.writer.flush()
            container.removeDocument(oldDoc.id)
            removed++
        }
        container.studyTime.flushPending()
        container.writer.flush()
        return removed
    }

    suspend fun cleanUpPreviousEditions(
        context: Context,
        container: AppContainer,
        curriculum: Curriculum = curriculum(context),
    ): Int = com.belbetix.mathcanvas.store.curriculum.cleanUpPreviousEditions(container, curriculum, context)

    suspend fun reconcileEditions(
        context: Context,
        container: AppContainer,
        document: StudyDocument,
        known: CurriculumWorkbook? = null,
    ) {
        withContext<Unit>(Dispatchers.IO) {
            // A document that is no curriculum workbook is left alone.
            val workbook = known ?: curriculum(context).workbookWithAnyPdf(document.sha256)
                ?: return@withContext
            // The best work of the workbook's other copies is carried into the document first.
            com.belbetix.mathcanvas.store.curriculum.reconcileEditions(workbook, container, context, document)
            cleanupMutex.withLock {
                val adopted = adoptRestored(container, workbook, document)
                // Zero leaves taken as it was, like cleaned.
                if (adopted > 0) taken = adopted
                pruneWorkbookLocked(context, container, workbook, document)
            }
        }
    }

    suspend fun install(
        context: Context,
        container: AppContainer,
        course: CurriculumCourse,
        workbook: CurriculumWorkbook,
        edition: WorkbookEdition,
        open: () -> InputStream,
    ): StudyDocument = withContext(Dispatchers.IO) {
        installCurriculumStudy(edition, container, context, open, workbook, course)
    }

    /**
     * Kept scores hold only while both fields match the document file's.
     */
    internal data class FileStamp(val modified: Long, val length: Long)

    internal class KeptScores(val stamp: FileStamp, val scores: Map<FrameKey, ExerciseScore>)

    /** The outcome of [planWorkbookPrune]: the current-edition copies, the copies
     *  kept, where removed work goes by default, and the copies to remove. */
    data class PrunePlan(
        val currentDocs: List<StudyDocument>,
        val keepDocs: List<StudyDocument>,
        val primaryTarget: StudyDocument,
        val toRemove: List<StudyDocument>,
    )
}
