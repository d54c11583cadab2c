package com.belbetix.mathcanvas.desktop

/**
 * English texts.
 * Keys are string resource IDs; values are English texts.
 */

object ResourcesEn {
    /**
     * Built once on first read, then the same map is returned every time. Kotlin's default lazy
     * mode is synchronized, so threads reading it together still get one build. Callers see it
     * typed as read-only Map.
     */
    val strings: Map<Int, String> by lazy {
        // With the default load factor of 0.75, the requested capacity rounds up to 8192 buckets,
        // and the table resizes only after 6144 entries.
        val m = HashMap<Int, String>(7860)
        // The puts are split across chunk methods because a JVM method's bytecode is capped at 64
        // KB, and thousands of puts in one body would pass that cap. The chunks run in order, so
        // if a later chunk reuses a key, its text replaces the earlier one.
        s0(m)
        s1(m)
        s2(m)
        s3(m)
        s4(m)
        s5(m)
        s6(m)
        s7(m)
        s8(m)
        s9(m)
        s10(m)
        s11(m)
        s12(m)
        s13(m)
        // An ID that no chunk assigns reads back as null from get(), not as an empty string.
        m
    }

    /**
     * This chunk holds the consecutive keys 100000 to 100299. Different keys may carry the same
     * text (100002 and 100006, for example); each key still stays its own entry.
     */
    private fun s0(m: HashMap<Int, String>) {
        // Placeholders follow java.util.Formatter positional syntax. The dollar sign is escaped as
        // \$ so Kotlin does not read %1$s as a string template. Each %n$d needs an integer
        // argument; passing anything else throws IllegalFormatConversionException, and passing too
        // few arguments throws MissingFormatArgumentException.
        m[100000] = "Author"
        m[100001] = "Licence"
        m[100002] = "About this document"
        m[100003] = "Notice"
        m[100004] = "Series"
        m[100005] = "Source"
        m[100006] = "About this document"
        m[100007] = "AI features are for adults aged 18 or older. Confirm this when the app asks, then try again."
        m[100008] = "The answer was cut off before any text. Try a smaller batch or another model."
        m[100009] = "The answer was cut short. Retry this exercise or try another provider."
        // Two arguments, an Int and then a String. For example, (3, "Part b is unreadable") fills
        // in "Exercise 3 needs clarification:" followed by that text between blank lines, because
        // \n\n gives an empty line on each side.
        m[100010] = "Exercise %1\$d needs clarification:\n\n%2\$s\n\nNo scores were saved. Label each answer with its exercise number and make the writing clear, then check again."
        m[100011] = "The checker assigned credit to an unanswered question. No scores were saved."
        m[100012] = "The checker identified different questions from your selection. Check the selected exercise numbers and try again. No score was saved."
        m[100013] = "The checker returned an incomplete grading response. Please try again. No scores were saved."
        m[100014] = "The checker returned an incomplete grading response (%1\$s). Please try again. No scores were saved."
        m[100015] = "The checker returned an incomplete identification response. Please try again. No score was saved."
        m[100016] = "The checker returned an invalid %1\$s field. No scores were saved."
        m[100017] = "The checker returned an invalid exercise number. No scores were saved."
        // One argument fills both %1$s slots. For example, ("Host") gives "Host refused the
        // request for now (limit or credit). Wait and try again, or check your Host usage."
        m[100018] = "The checker returned an invalid step verdict. No scores were saved."
        m[100019] = "The checker returned an invalid verdict. No scores were saved."
        m[100020] = "The checker returned no answer. Please try again. No score was saved."
        m[100021] = "The checker returned no JSON. Please try again. No scores were saved."
        // This is the variant with no argument. 100023 below is the same text with the checker's
        // explanation inserted between blank lines, so wording changes belong in both.
        m[100022] = "The checker could not match the selected question to the source. Check the selected exercise number and include its instructions in the problem crop. No score was saved."
        m[100023] = "The checker could not match the selected question to the source.\n\n%1\$s\n\nCheck the selected exercise number and include its instructions in the problem crop. No score was saved."
        m[100024] = "The checker did not describe the source question it identified. Please try again. No score was saved."
        m[100025] = "The checker omitted the question numbers it identified. Please try again. No score was saved."
        m[100026] = "The checker omitted the question or its grading explanation for exercise %1\$d. No scores were saved."
        m[100027] = "The checker omitted a valid reading status for exercise %1\$d. No scores were saved."
        // This is the plural form with the count as %1$d. The single-exercise case uses the
        // separate fixed text 100029 instead of formatting 1 into this one.
        m[100028] = "Checked %1\$d selected exercises."
        m[100029] = "Checked 1 selected exercise."
        m[100030] = "The checker did not finish its response. Please try again. No score was saved."
        m[100031] = "The checker marked an incorrect step as a perfect solution. No scores were saved."
        m[100032] = "Choose an AI provider."
        m[100033] = "Choose a supported AI provider in Settings."
        m[100034] = "%1\$s rejected the connection check. Check the API key field above, or use Get an API key to check your key and provider access."
        m[100035] = "Enter a positive USD amount, with up to 8 decimal places."
        m[100036] = "Cost alerts are unavailable for this provider."
        m[100037] = "%1\$s returned an empty response."
        m[100038] = "Enter your API key."
        m[100039] = "Euler returned an empty answer. Please retry."
        m[100040] = "Euler could not answer with the available document context. Please make your question more specific."
        m[100041] = "%1\$s rejected the API key or its permissions. Check the key in Settings."
        m[100042] = "The request was cancelled."
        m[100043] = "%1\$s returned an empty answer."
        m[100044] = "%1\$s could not find the configured model. Check provider access or choose another provider in Settings."
        m[100045] = "%1\$s could not find or route the selected model. Check its model ID and access in Settings."
        m[100046] = "Could not reach %1\$s. Check the connection and try again."
        m[100047] = "%1\$s returned a reply this app could not read."
        m[100048] = "%1\$s refused the request for now (limit or credit). Wait and try again, or check your %1\$s usage."
        m[100049] = "%1\$s refused this request."
        m[100050] = "%1\$s rejected the request. Check the API key and provider access in Settings."
        m[100051] = "%1\$s rejected the request. Check your model ID and access in Settings; grading needs a model that accepts images."
        // The arguments are a name, an HTTP status and a trailing detail. For example, ("Host",
        // 503, "Try later.") gives "Host could not complete the request (HTTP 503). Try later."
        m[100052] = "%1\$s could not complete the request (HTTP %2\$d). %3\$s"
        m[100053] = "%1\$s stopped with %2\$s."
        m[100054] = "%1\$s took too long to answer. Try again, or choose another provider in Settings."
        m[100055] = "%1\$s could not accept the size of this exercise and its source context. Try another provider."
        m[100056] = "%1\$s cut the answer short. Retry this exercise or try another provider."
        m[100057] = "%1\$s could not accept this request (HTTP %2\$d). The model may not accept images or this payload size."
        m[100058] = "The grading response was incomplete. No scores were saved."
        m[100059] = "This AI host is not one of the configured providers: %1\$s"
        m[100060] = "The AI service rejected the API key or its permissions. Check Settings. No score was saved."
        m[100061] = "The AI service request limit was reached. Wait and try again. No score was saved."
        m[100062] = "The AI service does not offer this model. Choose another model in Settings. No score was saved."
        m[100063] = "The AI service could not complete this request (HTTP %1\$d). Please try again. No score was saved."
        m[100064] = "The AI service rejected the request. The API key may be invalid, or the model id may be wrong. Check Settings. No score was saved."
        m[100065] = "An AI key may only be sent over HTTPS, except to a gateway on your own network."
        m[100066] = "Could not save the alert dismissal. Please retry."
        m[100067] = "Could not save your choice. Please try again."
        m[100068] = "Could not save cost alerts. Please retry."
        // The 90 seconds is fixed text, not a format argument, so changing the wait means editing
        // this text as well.
        m[100069] = "The AI service did not answer within 90 seconds. Please try again later. No score was saved."
        m[100070] = "%1\$s returned an unexpected connection response. Please try again."
        m[100071] = "Usage storage is not ready."
        m[100072] = "This file is already in your library as \u201c%1\$s\u201d."
        m[100073] = "The library catalog's signature does not match."
        m[100074] = "The library catalog is signed with an unknown key."
        m[100075] = "Google did not return a sign-in code."
        m[100076] = "Sign-in waited too long. Press Sign in again and finish the Google page while the notice is up."
        m[100077] = "That folder is locked. Open the locked folders first."
        m[100078] = "The locked folders could not be read. Update Professor Euler on this device."
        m[100079] = "The music library cannot be read, so it is not changed."
        m[100080] = "These exercises need a newer app."
        m[100081] = "This study library needs a newer app."
        m[100082] = "This music library needs a newer app."
        m[100083] = "This study time record needs a newer app."
        m[100084] = "This sync manifest needs a newer app."
        m[100085] = "These timestamps need a newer app."
        m[100086] = "%1\$s could not be removed."
        m[100087] = "%1\$s could not be saved."
        m[100088] = "There is nowhere to write %1\$s."
        m[100089] = "Some files of the deleted profile could not be removed."
        m[100090] = "This profile was removed."
        m[100091] = "The study storage folder could not be created."
        m[100092] = "Study storage is not available."
        m[100093] = "The study time record could not be read."
        m[100094] = "Professor Euler"
        m[100095] = "No API key needed: your own AI app gets this exercise, your work and the book's solution where there is one, with exactly the instructions the app's own grader gets. Copy its whole answer and paste it here: you see its grading in the app, and it counts like the app's own grading."
        m[100096] = "There is nothing to share yet: write your work on the sheet first."
        m[100097] = "Copy the AI's answer first: in your AI app, use the copy button under its answer."
        m[100098] = "Open my AI chat with the prompt copied"
        // This joins two texts with a middle dot. For example, ("Level 3", "Mental") gives "Level
        // 3 · Mental".
        m[100099] = "Another AI app"
        m[100100] = "Paste the AI's answer"
        m[100101] = "Prompt copied. Paste it into your AI chat; to send the images too, use Share with an AI app."
        m[100102] = "Send this exercise to your AI app first."
        m[100103] = "Send to %1\$s"
        m[100104] = "No API key? Use your AI subscription. On a sheet, Check \u203a Your own AI app sends the exercise and your work with the app's own grading instructions to an AI app; the app remembers the one you choose. Paste its answer back to see the grading in the app. It counts like the app's own grading. With your chat's address here, that chat can also open with the instructions copied."
        m[100105] = "Address of your AI chat (https://\u2026)"
        m[100106] = "Your own AI app"
        m[100107] = "Share with an AI app"
        m[100108] = "In your AI app, paste the copied line (Professor Euler #\u2026, it names the chat) and send: the first pictures are the instructions. When it has answered, copy its whole answer and come back."
        m[100109] = "Ask your AI app"
        m[100110] = "This is not a grading the app can read (%1\$s). Copy the AI's whole answer, with its JSON block."
        m[100111] = "When the exercise is above your sheet, the divider moves to just below it, so all of the exercise shows and the rest of the screen is for writing. It never goes past the middle: the sheet always keeps at least half. Drag the divider to set your own height for that exercise; on a phone, a tap on its grip fits it to the exercise again. On by default on a phone."
        m[100112] = "Divider fits the exercise"
        m[100113] = "Back up all work\u2026"
        m[100114] = "The backup file could not be created."
        m[100115] = "This backup was made by a newer app version."
        m[100116] = "This backup has no library."
        m[100117] = "This file is not a Professor Euler backup."
        m[100118] = "The backup file could not be opened."
        m[100119] = "This backup has too many files."
        m[100120] = "This backup contains an unsafe file name."
        m[100121] = "Restore from backup\u2026"
        m[100122] = "The backup could not be restored. %1\$s"
        m[100123] = "Nothing to restore: every document in this backup is already in your library."
        m[100124] = "The backup could not be saved. %1\$s"
        m[100125] = "About this exercise"
        m[100126] = "It comes with a locked answer key. The key symbol between the panes shows it after a warning. Checking sends it with your work to %1\$s; Ask Euler does not receive it."
        m[100127] = "An exercise of the book, numbered as printed. It is locked: it cannot be moved, resized, divided or deleted, and its context cannot be changed. You can solve it, check it and ask Euler about it."
        m[100128] = "Section"
        m[100129] = "%1\$s \u00b7 %2\$s"
        m[100130] = "Back to Bootcamp Ladder"
        m[100131] = "Flawless (0 mistakes)"
        m[100132] = "Mental (No scratchpad)"
        m[100133] = "Core Ladder \u00b7 Kindergarten to University Math (1\u201312)"
        m[100134] = "Superhuman Limit \u00b7 Inhuman (15\u201316)"
        m[100135] = "Competition Limit \u00b7 Math Olympiad Arithmetic (13\u201314)"
        m[100136] = "Best mastery: %1\$s"
        m[100137] = "Work out your answer first, then open the 10 choices."
        m[100138] = "From Leonhard Euler's life"
        m[100139] = "Unlock this card in Competitive Mode to read this chapter of Euler's life."
        m[100140] = "Card #%1\$d unlocked: %2\$s"
        m[100141] = "Search by title, year, formula, or story\u2026"
        m[100142] = "%1\$d / %2\$d cards"
        m[100143] = "%1\$d of %2\$d Competitive cards collected"
        m[100144] = "Euler's Life \u00b7 Bootcamp Cards"
        m[100145] = "Bootcamp Card Unlocked!"
        m[100146] = "Continue Endless Grind"
        m[100147] = "Endless Grind"
        m[100148] = "All eras"
        m[100149] = "Basel (1707\u20131727)"
        m[100150] = "Berlin (1741\u20131766)"
        m[100151] = "Blind Genius (1771\u20131783)"
        m[100152] = "Immortal Legacy (1783\u2013\u221e)"
        m[100153] = "St. Petersburg I (1727\u20131741)"
        m[100154] = "St. Petersburg II (1766\u20131776)"
        m[100155] = "Evaluate \u00b7 Step-by-Step Solution"
        m[100156] = "Exact result: %1\$s"
        m[100157] = "Correct!"
        m[100158] = "Answer: %1\$s"
        m[100159] = "Complete arithmetic reference with all calculation methods, covered practice solutions, and memorization tables \u2014 downloaded on demand."
        m[100160] = "What NOT to memorize (use tricks instead)"
        m[100161] = "Answer: %1\$s"
        m[100162] = "Worked examples"
        m[100163] = "Intro & Vault"
        // %% prints a single percent sign and takes no argument. For example, (20, 18, 90) gives
        // "Cleared all 20 facts (18 on first try · 90% accuracy)."
        m[100164] = "Workbook"
        m[100165] = "What to memorize"
        m[100166] = "Read handbook"
        m[100167] = "Competitive pacing tip"
        m[100168] = "Tricks, memorization guide & worked examples for all 16 levels"
        m[100169] = "Techniques & mental tricks"
        m[100170] = "Arithmetic Bootcamp Handbook"
        m[100171] = "Mastery: %1\$d / %2\$d"
        m[100172] = "Mental"
        m[100173] = "Mistakes: %1\$d / %2\$d"
        m[100174] = "Solved: %1\$d"
        m[100175] = "Streak: %1\$d"
        m[100176] = "10 Choices"
        m[100177] = "Direct Keypad"
        m[100178] = "Direct Keypad: enter exact answers directly with zero multiple-choice cues (competition standard)."
        m[100179] = "Type exact answer\u2026"
        m[100180] = "Submit"
        // Three arguments: count, a time already formatted as a String, and a count. The time is
        // %2$s, not %2$d, so it takes text such as "1:30".
        m[100181] = "Mastery: %1\$d correct in \u2264 %2\$s (max %3\$d mistake)"
        m[100182] = "Level %1\$d"
        m[100183] = "Topics: %1\$s"
        m[100184] = "Master Level %1\$d in Competitive Mode to unlock."
        m[100185] = "Mastered"
        m[100186] = "All (%1\$d)"
        m[100187] = "Appendix Tables"
        m[100188] = "Auto-advance when right"
        m[100189] = "Back to Memorize Decks"
        m[100190] = "%1\$d of %2\$d decks cleared \u00b7 %3\$d weak spots flagged"
        m[100191] = "Clear"
        m[100192] = "Select any combination of categories (and sub-groups on each card) to practice together:"
        m[100193] = "Combined Memorize (%1\$d categories)"
        m[100194] = "Cleared all %1\$d facts (%2\$d on first try \u00b7 %3\$d%% accuracy)."
        // The 2:00 is fixed text. Only the correct count and the mistake count are arguments.
        m[100195] = "Full Round Complete!"
        m[100196] = "Drill %1\$d Missed Facts"
        m[100197] = "%1\$d facts"
        m[100198] = "Mixed Round (25)"
        m[100199] = "Systematic Mixed Round"
        m[100200] = "Ordered Full Round"
        m[100201] = "Random Drill"
        m[100202] = "Got it \u2014 Re-queue"
        m[100203] = "%1\$d due"
        m[100204] = "%1\$d / %2\$d cleared \u00b7 %3\$d re-queued"
        m[100205] = "Select all"
        m[100206] = "%1\$d categories selected \u00b7 %2\$d facts"
        m[100207] = "Shuffled Full Round"
        m[100208] = "Reference table"
        m[100209] = "Mix decks"
        m[100210] = "Mix levels"
        m[100211] = "Timed mastery runs unlock the next level (10 correct within the level's target time, max 1 mistake). Grind endlessly for streaks and 100 Euler-Life cards."
        m[100212] = "Competitive \u00b7 Endless Grind"
        m[100213] = "Competitive \u00b7 Mastery Run"
        m[100214] = "Memorize"
        m[100215] = "Systematic ordered full rounds, shuffled permutations, weak-spot mixed rounds, and endless recall drills for every finite arithmetic table."
        m[100216] = "No timer, no prerequisites. Enter answers directly on the keypad or reveal the recommended competitive solution method step by step, with a temporary scratchpad."
        m[100217] = "Practice \u00b7 No Timer"
        m[100218] = "Competitive \u00b7 2-Min Sprint"
        m[100219] = "Start Level %1\$d"
        m[100220] = "New Euler-Life Cards Unlocked (%1\$d)"
        m[100221] = "Completed in %1\$s (target %2\$s) with %3\$d mistake(s). The next level is now unlocked!"
        m[100222] = "Level %1\$d Mastered \u00b7 %2\$s!"
        m[100223] = "A mastery run allows at most %1\$d mistake(s). Reset and go again!"
        m[100224] = "Too Many Mistakes"
        m[100225] = "Score: %1\$d correct (%2\$d mistake(s)) in 2:00."
        m[100226] = "2-Minute Sprint Complete!"
        m[100227] = "You solved %1\$d of %2\$d within %3\$s. Warm up in Practice Mode or try again!"
        m[100228] = "Time's Up"
        m[100229] = "All 16 levels are open in Practice Mode without prerequisites. Select multiple levels to mix them, or start any level below."
        m[100230] = "Keep choices open in Practice"
        m[100231] = "Next problem"
        m[100232] = "Practice %1\$d Combined Levels"
        m[100233] = "Mastered through Level %1\$d \u00b7 %2\$s"
        m[100234] = "Current level: Ready for Level 1 (Kindergarten)"
        m[100235] = "Common"
        m[100236] = "Epic"
        m[100237] = "Legendary"
        m[100238] = "Mythic"
        m[100239] = "Rare"
        m[100240] = "Speed arithmetic is a playful brain sport where quick reflexes meet fun \u2014 it is never the measure of a mathematician. Everybody can succeed in mathematics, and calm, steady thinking always matters far more than speed! Our main path runs from Kindergarten to Mathematics University Student (Levels 1\u201312); beyond that, real math becomes abstract ideas rather than bigger mental sums, which is why humanity invented the calculator. In Competitive Mode, every single card has to be earned and the hardest achievements are intentionally inhumane and nearly unreachable \u2014 meant only for a rare handful of calculating prodigies. Never feel bad about locked cards: enjoy the challenge, switch to untimed Practice whenever you like, and be proud of every step you take!"
        m[100241] = "Everyone can do mathematics \u2014 slow and steady wins"
        m[100242] = "Restart"
        m[100243] = "Retry Mastery"
        // The placeholders appear in reverse order. The caller passes the expected size first and
        // the actual size second; for example, (1000, 900) gives "(900 bytes, expected 1000)".
        // Positional indexes keep this working even if a translation reorders the sentence.
        m[100244] = "Run Another 2-Min Sprint"
        m[100245] = "Show 10 choices"
        m[100246] = "Write rough calculations here \u2014 clears automatically on the next problem and is never saved."
        m[100247] = "Scratchpad (temporary, not saved)"
        m[100248] = "Compete"
        m[100249] = "Memorize"
        m[100250] = "Practice"
        m[100251] = "Smart solutions"
        m[100252] = "Recommended Competitive Method"
        m[100253] = "2-Min Sprint"
        m[100254] = "Start Mastery Run"
        m[100255] = "Practice (No Timer)"
        m[100256] = "Levels: %1\$d / %2\$d"
        m[100257] = "Solved: %1\$d"
        m[100258] = "Best streak: %1\$d"
        m[100259] = "Practice Without Timer"
        m[100260] = "Bootcamp"
        m[100261] = "Arithmetic Bootcamp"
        m[100262] = "Eraser"
        m[100263] = "Finger writing"
        m[100264] = "Pen"
        m[100265] = "Your answer: %1\$s"
        m[100266] = "Add frames"
        m[100267] = "Frames added"
        m[100268] = "Adding frames"
        m[100269] = "Bundle imported"
        // The 600 MB here and the 16 MB in 100277 are fixed text. A different limit needs a
        // matching edit in these strings.
        m[100270] = "The bundle is larger than 600 MB."
        m[100271] = "Frame \u201c%1\$s\u201d: only exercises can be the book\u2019s own."
        m[100272] = "Frame \u201c%1\$s\u201d: an exercise of the book needs a label and a section."
        m[100273] = "Frame \u201c%1\$s\u201d: an exercise of the book stands alone and cannot be a part of one with parts."
        m[100274] = "The PDF size does not match the bundle (%2\$d bytes, expected %1\$d)."
        m[100275] = "The bundle is damaged and cannot be read."
        m[100276] = "The bundle holds %1\$s twice."
        m[100277] = "%1\$s is larger than 16 MB."
        m[100278] = "The frames already in this document could not be read. Nothing was changed."
        m[100279] = "Frame \u201c%1\$s\u201d: only exercises can have context."
        m[100280] = "Frame \u201c%1\$s\u201d is part of an exercise with parts and cannot continue elsewhere."
        m[100281] = "Frame \u201c%1\$s\u201d: the id is used twice."
        m[100282] = "Frame \u201c%1\$s\u201d: %2\$s is missing or wrong."
        m[100283] = "Frame number %1\$d has no valid id."
        m[100284] = "Frame \u201c%1\$s\u201d: a region has its corners swapped."
        m[100285] = "Frame \u201c%1\$s\u201d: \u201c%2\$s\u201d is not a kind."
        m[100286] = "Frame \u201c%1\$s\u201d: a region lies outside the page."
        m[100287] = "Frame \u201c%1\$s\u201d: page %2\$d is not in the document (%3\$d pages)."
        m[100288] = "Frame \u201c%1\$s\u201d: too many regions in %2\$s."
        m[100289] = "Frame \u201c%1\$s\u201d: a region is too small."
        m[100290] = "Frame \u201c%1\$s\u201d: only exercises can have parts."
        m[100291] = "The PDF does not match its checksum. The bundle is damaged."
        m[100292] = "%1\$s is not valid."
        // The first argument is the frame, the second is the rejected label. The label rule stated
        // here (24 characters, allowed punctuation) is text only, so if the rule changes this text
        // must change with it.
        m[100293] = "Frame \u201c%1\$s\u201d: its label \u201c%2\$s\u201d is not a printed number (at most 24 characters: a letter or digit first, then letters, digits, spaces and . _ - ( ) /)."
        m[100294] = "Frame \u201c%1\$s\u201d: a label and a section belong only to exercises of the book."
        // bundle.json is literal text, not an argument. Only the field name is passed as %1$s.
        m[100295] = "bundle.json: \u201c%1\$s\u201d is missing or wrong."
        m[100296] = "The bundle has no %1\$s."
        m[100297] = "This bundle needs a newer app."
        m[100298] = "This is not a Professor Euler bundle."
        // Two strings: the first names the file or item, the second names the field. For example,
        // ("frames.json", "page") gives "frames.json: page is missing or wrong."
        m[100299] = "%1\$s: %2\$s is missing or wrong."
    }

}
