package com.belbetix.mathcanvas.desktop

import java.util.HashMap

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
        s14(m)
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

    // Adds the English messages with the ids 100300 to 100599 to the given map.
    private fun s1(m: HashMap<Int, String>) {
        // "%1\$s" is the positional form of java.util.Formatter. The number picks the argument, so
        // a text may use its arguments in any order. The backslash stops Kotlin from reading "$s"
        // as a string template, which would splice in a variable instead of leaving the
        // placeholder. The curly quotes belong to the text, so the file must be read as UTF-8,
        // which is the Kotlin default.
        m[100300] = "%1\$s: the id “%2\$s” is used twice."
        // %d takes whole numbers; under java.util.Formatter a non-integer argument there throws
        // instead of printing. Given ("A", 14, 12) this reads "A: page 14 is not in the document
        // (12 pages)."
        m[100301] = "%1\$s: page %2\$d is not in the document (%3\$d pages)."
        // This text prints its second argument first. Given (300, 312) it reads "The PDF has 312
        // pages, the bundle says 300.", so the caller passes the bundle's count before the PDF's.
        m[100302] = "The PDF has %2\$d pages, the bundle says %1\$d."
        // The limit is written into the text, not passed in. This message keeps saying 512 MB
        // whatever size a check actually uses.
        m[100303] = "The PDF in the bundle is larger than 512 MB."
        m[100304] = "The PDF in the bundle cannot be read."
        m[100305] = "Frame “%1\$s” has the same section and label as frame “%2\$s”."
        m[100306] = "Frame “%1\$s”: its section “%2\$s” is not in the table of contents."
        m[100307] = "Frame “%1\$s”: only exercises can have a solution."
        m[100308] = "There is not enough free storage for this bundle."
        m[100309] = "The bundle has too many files."
        m[100310] = "Frame “%1\$s” leaves a gap below “%2\$s”."
        m[100311] = "Frame “%1\$s” overlaps “%2\$s”."
        m[100312] = "Frames “%1\$s” and “%2\$s” are parts of one exercise but have different sides."
        m[100313] = "The bundle holds a file with an unsafe name."
        m[100314] = "The bundle could not be imported."
        m[100315] = "The bundle could not be imported. %1\$s"
        m[100316] = "That document is no longer in your library."
        m[100317] = "Not imported"
        m[100318] = "Your library and your work are unchanged."
        m[100319] = "“%1\$s” is here already."
        m[100320] = "Skip leaves the book in your library as it is. Replace removes it, including notes, frames and saved work, and imports this bundle in its place."
        m[100321] = "Already in your library"
        m[100322] = "Import bundle"
        m[100323] = "More about bundles"
        m[100324] = "A bundle (.mcbundle) is a PDF with its exercises, questions, bookmarks, context and contents already marked, made with Math Canvas Prep, like the books of the Northwind Shelf: for mathematics and any other STEM study. It stays in this app on your device (nothing is uploaded). Edit what it brings like your own frames. The exercises of a book keep the numbers the book prints and are locked; solutions supplied by a bundle are also locked. Check uses linked solutions as a reference. The key symbol between the panes reveals them after a warning."
        m[100325] = "Bundle"
        m[100326] = "No frames marked"
        m[100327] = "Open"
        m[100328] = "Contents entry %1\$d"
        // Unlike 100328, this adds the entry's title as a second argument. Given (4, "Limits") it
        // reads "Contents entry 4 (“Limits”)".
        m[100329] = "Contents entry %1\$d (“%2\$s”)"
        m[100330] = "Checking"
        m[100331] = "Reading"
        m[100332] = "Saving"
        m[100333] = "Already up to date"
        m[100334] = "Importing bundle"
        m[100335] = "Assuming angles in degrees"
        m[100336] = "Assuming e is a letter"
        m[100337] = "Assuming e is Euler's number"
        m[100338] = "Assuming i is a letter"
        m[100339] = "Assuming i is the imaginary unit"
        m[100340] = "Assuming f x² means %1\$s"
        m[100341] = "Assuming log is the natural logarithm"
        m[100342] = "Assuming log is to base 10"
        m[100343] = "Assuming f x² means %1\$s"
        m[100344] = "Assuming angles in radians"
        m[100345] = "Infinitely many solutions, %1\$s:"
        m[100346] = "No solution: the boundary conditions contradict each other."
        m[100347] = "Exactly one solution:"
        m[100348] = "For %1\$s:"
        m[100349] = "for every %1\$s"
        m[100350] = "No solution"
        m[100351] = "Characteristic polynomial: %1\$s"
        m[100352] = "Expected counts if H₀ holds:"
        m[100353] = "Clear the calculation"
        m[100354] = "Column space: %1\$s"
        m[100355] = "The hue is the argument of %1\$s, red where it is a positive number; dark near a zero, light near a pole. Around a zero (○) of order k the colours go round k times, around a pole (×) the other way."
        m[100356] = "Domain colouring of %1\$s"
        m[100357] = "There are more zeros and poles in the square than are listed."
        m[100358] = "No poles in the square."
        m[100359] = "No zeros in the square."
        m[100360] = "Simple poles: %1\$s"
        // %1\$d is the order as a whole number and %2\$s the list. Given (3, "0") this reads
        // "Poles of order 3: 0"; 100364 works the same way for zeros.
        m[100361] = "Poles of order %1\$d: %2\$s"
        m[100362] = "The square: %1\$s"
        m[100363] = "Simple zeros: %1\$s"
        m[100364] = "Zeros of order %1\$d: %2\$s"
        m[100365] = "Every solution, as its residue modulo %1\$s."
        m[100366] = "No whole number solves this."
        m[100367] = "Asymptotes"
        m[100368] = "Semi-axes"
        m[100369] = "Centre"
        m[100370] = "A circle"
        m[100371] = "Directrix"
        m[100372] = "Eccentricity"
        m[100373] = "An ellipse"
        m[100374] = "Foci"
        m[100375] = "Focus"
        m[100376] = "A hyperbola"
        m[100377] = "A parabola"
        m[100378] = "Radius"
        m[100379] = "In standard form"
        m[100380] = "Its axes are turned by %1\$s."
        m[100381] = "Vertex"
        m[100382] = "Atomic mass constant"
        m[100383] = "Avogadro constant"
        m[100384] = "Bohr magneton"
        m[100385] = "Bohr radius"
        m[100386] = "Boltzmann constant"
        m[100387] = "Hyperfine transition frequency of caesium-133"
        m[100388] = "Classical electron radius"
        m[100389] = "Compton wavelength"
        m[100390] = "Exact, from the defining constants: %1\$s"
        m[100391] = "Electron mass"
        m[100392] = "Elementary charge"
        m[100393] = "Exact: fixed by definition."
        m[100394] = "Faraday constant"
        m[100395] = "Fine-structure constant"
        m[100396] = "Molar gas constant"
        m[100397] = "Newtonian constant of gravitation"
        m[100398] = "Hartree energy"
        // The absolute uncertainty comes first and the relative one second. Swapping the arguments
        // would swap the two figures in the sentence.
        m[100399] = "Measured: standard uncertainty %1\$s, relative %2\$s (the digits in brackets)."
        m[100400] = "Neutron mass"
        m[100401] = "Nuclear magneton"
        m[100402] = "Planck constant"
        m[100403] = "Proton mass"
        m[100404] = "Reduced Planck constant"
        m[100405] = "Exact; the last digit shown is rounded."
        m[100406] = "Rydberg constant"
        m[100407] = "The number in SI units: the units themselves are not carried along."
        // The edition is written into both this text and 100412. The two only agree as long as
        // both are edited together.
        m[100408] = "Value recommended by CODATA 2022 (NIST)."
        m[100409] = "Speed of light in vacuum"
        m[100410] = "Standard acceleration of gravity"
        m[100411] = "Stefan–Boltzmann constant"
        m[100412] = "Constants used (CODATA 2022): %1\$s."
        m[100413] = "Vacuum magnetic permeability"
        m[100414] = "Vacuum electric permittivity"
        m[100415] = "The digits in brackets are a bound of its standard uncertainty, from the uncertainties of the measured constants."
        m[100416] = "Exact: only exact constants are in it."
        m[100417] = "The largest value of these"
        m[100418] = "The smallest value of these"
        m[100419] = "Under the constraint %1\$s"
        m[100420] = "Copy"
        m[100421] = "Local maximum"
        m[100422] = "Local minimum"
        m[100423] = "No critical points"
        m[100424] = "Saddle point"
        m[100425] = "Undecided: the second-derivative test says nothing here"
        m[100426] = "By the Akra–Bazzi theorem."
        m[100427] = "Case %1\$s of the master theorem."
        m[100428] = "No case of the master theorem applies: %1\$s lies between case 1 and case 2."
        m[100429] = "No case of the master theorem applies: the sub-problems have different sizes."
        m[100430] = "Checked: the quotient levels off as n grows."
        m[100431] = "It used all its steps without settling."
        m[100432] = "The iteration does not settle: it diverges."
        m[100433] = "The exact minimum nearest to it: %1\$s"
        m[100434] = "It settled before its last step."
        m[100435] = "Every digit shown is certain: the calculation proves it."
        m[100436] = "More digits"
        m[100437] = "The coins: %1\$s"
        m[100438] = "delete"
        m[100439] = "The edits:"
        m[100440] = "This amount cannot be made with these coins."
        m[100441] = "insert"
        m[100442] = "The items %1\$s, of total weight %2\$s."
        m[100443] = "keep"
        m[100444] = "A longest common subsequence: %1\$s"
        m[100445] = "replace"
        m[100446] = "Write with the keys below. A tap puts the cursor where you want it."
        m[100447] = "Eigenvectors: %1\$s"
        m[100448] = "centre: closed orbits, stable but not attracting"
        m[100449] = "stable degenerate node"
        m[100450] = "unstable degenerate node"
        m[100451] = "not isolated: a line of equilibria"
        m[100452] = "stable node"
        m[100453] = "unstable node"
        m[100454] = "saddle, unstable"
        m[100455] = "stable spiral"
        m[100456] = "unstable spiral"
        m[100457] = "stable star"
        m[100458] = "unstable star"
        m[100459] = "undecided: its linearization does not decide"
        m[100460] = "Equilibrium at %1\$s: %2\$s"
        m[100461] = "Eigenvalues of its linearization: %1\$s"
        m[100462] = "Choose an area and a topic, then tap an example: it goes into the editor and is worked out at once. Change it there for your own task."
        m[100463] = "Abundant: its proper divisors add up to more than the number."
        m[100464] = "In base 2 and base 16"
        m[100465] = "Deficient: its proper divisors add up to less than the number."
        m[100466] = "Number of divisors"
        m[100467] = "Divisors"
        m[100468] = "Möbius function"
        m[100469] = "%1\$s is not a prime number."
        m[100470] = "Perfect: its proper divisors add up to the number itself."
        m[100471] = "Euler’s totient"
        m[100472] = "%1\$s is a prime number."
        m[100473] = "The primes before and after it"
        m[100474] = "Sum of the divisors"
        m[100475] = "A perfect square."
        m[100476] = "Constant solutions: %1\$s"
        m[100477] = "Phase portrait of %1\$s"
        m[100478] = "Slope field of %1\$s"
        m[100479] = "Drag to move, pinch to zoom, double tap to start again; tap a point for the solution curve through it."
        m[100480] = "● an equilibrium that attracts, ○ one that does not."
        m[100481] = "No equilibrium."
        m[100482] = "The equilibria could not be worked out exactly."
        m[100483] = "Annuity loan: equal payments"
        m[100484] = "Accumulated"
        m[100485] = "Debt at end"
        m[100486] = "Debt at start"
        m[100487] = "Depreciation"
        m[100488] = "Interest"
        m[100489] = "Payment"
        m[100490] = "Period"
        m[100491] = "Principal"
        m[100492] = "Book value at end"
        m[100493] = "Book value at start"
        m[100494] = "Year"
        m[100495] = "Declining-balance depreciation"
        m[100496] = "Loan with equal principal payments"
        m[100497] = "Rounded to the cent: the last year, %1\$s, takes the cents left over, so the book value ends at the salvage value."
        m[100498] = "Rounded to the cent: the last payment, %1\$s, takes up the rounding, so the debt ends at 0.00."
        m[100499] = "The regular amount: %1\$s, exactly %2\$s"
        m[100500] = "Straight-line depreciation"
        m[100501] = "Total"
        m[100502] = "The points and the fitted curve"
        m[100503] = "Residuals, point by point: %1\$s"
        m[100504] = "Minimum cut %1\$s, its edges %2\$s"
        m[100505] = "Flow and capacity on each edge:"
        m[100506] = "Augmenting paths:"
        // "Asymptotes" is also stored under 100367, and "Period" under both 100490 and 100523.
        // Each id is a separate key, so editing one of these texts leaves its twin unchanged.
        m[100507] = "Asymptotes"
        m[100508] = "Every property is worked out exactly and checked; what cannot be settled is left out."
        m[100509] = "Curving downward (concave) on"
        m[100510] = "Curving upward (convex) on"
        m[100511] = "Decreasing on"
        m[100512] = "Domain"
        m[100513] = "At the ends"
        m[100514] = "even: mirrored in the y-axis"
        m[100515] = "Increasing on"
        m[100516] = "Inflection points"
        m[100517] = "Inverse function"
        m[100518] = "Local maxima"
        m[100519] = "Local minima"
        m[100520] = "neither even nor odd"
        m[100521] = "none"
        m[100522] = "odd: symmetric about the origin"
        m[100523] = "Period"
        m[100524] = "Range"
        m[100525] = "Symmetry"
        m[100526] = "Meets the y-axis at"
        m[100527] = "Zeros"
        m[100528] = "All areas"
        m[100529] = "No function matches."
        m[100530] = "Search functions"
        m[100531] = "Adjacency matrix:"
        m[100532] = "Bipartite, with the sides %1\$s"
        m[100533] = "Chromatic number %1\$s, coloured so in the picture"
        m[100534] = "The clique %1\$s needs that many colours."
        m[100535] = "Not connected; its components: %1\$s"
        m[100536] = "Connected."
        m[100537] = "No topological order: the cycle %1\$s"
        m[100538] = "It has a cycle."
        m[100539] = "Degrees: %1\$s"
        m[100540] = "Euler circuit: %1\$s"
        m[100541] = "No Euler path: its edges are not connected."
        m[100542] = "No Euler path: these vertices have odd degree: %1\$s"
        m[100543] = "Euler path: %1\$s"
        m[100544] = "A forest: no cycles."
        m[100545] = "In-degrees and out-degrees: %1\$s"
        m[100546] = "Not bipartite: the odd cycle %1\$s"
        m[100547] = "Not planar: it contains a subdivision of %1\$s"
        m[100548] = "Planar: %1\$s"
        m[100549] = "Degree sequence: %1\$s"
        m[100550] = "Strongly connected components: %1\$s"
        m[100551] = "Topological order: %1\$s"
        m[100552] = "A tree: connected and without cycles."
        m[100553] = "Guide & examples"
        m[100554] = "Contents"
        m[100555] = "The functions and the manual are in English for now. They will come in your language too."
        m[100556] = "Next chapter"
        m[100557] = "Open the full manual"
        m[100558] = "Previous chapter"
        m[100559] = "Guide"
        m[100560] = "Every function with examples to try, and the complete manual"
        m[100561] = "Functions"
        m[100562] = "Manual"
        m[100563] = "What the Calculator can do"
        m[100564] = "Try"
        m[100565] = "Code word"
        m[100566] = "Symbol"
        m[100567] = "The code tree"
        m[100568] = "Weight"
        m[100569] = "Checked at every point; Newton’s and Lagrange’s forms agree."
        m[100570] = "Degree %1\$d"
        m[100571] = "Divided differences:"
        m[100572] = "Lagrange’s basis polynomials, %1\$s:"
        m[100573] = "Newton’s form:"
        m[100574] = "The points and the polynomial through them"
        m[100575] = "The confidence interval on the number line"
        m[100576] = "At %1\$s, %2\$s: the fixed point attracts."
        m[100577] = "Strictly diagonally dominant: the method converges for every start."
        m[100578] = "Largest difference from it: %1\$s"
        m[100579] = "The exact solution: %1\$s"
        m[100580] = "At %1\$s, %2\$s: this test does not decide."
        m[100581] = "Not strictly diagonally dominant (row %1\$s): this sufficient condition does not decide."
        m[100582] = "%1\$s: the method does not converge for every start."
        m[100583] = "%1\$s: the method converges for every start."
        m[100584] = "At %1\$s, %2\$s: the fixed point repels."
        // The 100 steps are fixed in the text, like the 50 in 100586. Neither comes from an
        // argument, so a change to a step count needs the text edited by hand.
        m[100585] = "It stops when a step changes the values by at most %1\$s of their size, when they pass %2\$s, or after 100 steps."
        m[100586] = "It stops when a step changes x by at most %1\$s of its size, when f is 0, when a secant is level, or after 50 steps."
        m[100587] = "Jordan blocks: %1\$s"
        m[100588] = "Every block has size 1: A is diagonalizable."
        m[100589] = "Comma: separates the arguments"
        m[100590] = "Delete"
        m[100591] = "Move down"
        m[100592] = "Move left"
        m[100593] = "New line"
        m[100594] = "Move right"
        m[100595] = "Templates"
        m[100596] = "Move up"
        m[100597] = "Brackets"
        m[100598] = "Complex numbers"
        m[100599] = "Constants"
    }

    // Adds English message strings to the map, keyed by resource number.
    private fun s2(m: HashMap<Int, String>) {
        // Keys run without gaps from 100600 to 100899. HashMap.put replaces an existing entry, so
        // reusing a number silently drops the earlier text and keeps whichever put runs last. A
        // new message should take 100900.
        m.put(100600, "Derivatives")
        m.put(100601, "Exponential and logarithm")
        m.put(100602, "Greek letters")
        m.put(100603, "Hide the keys")
        m.put(100604, "Hyperbolic functions")
        m.put(100605, "Integrals")
        m.put(100606, "Letters")
        m.put(100607, "Limits")
        m.put(100608, "Logic")
        m.put(100609, "Matrices")
        m.put(100610, "Relations")
        m.put(100611, "Roots and more")
        m.put(100612, "Sets")
        m.put(100613, "Show the keys")
        m.put(100614, "Special functions")
        m.put(100615, "Sums and products")
        m.put(100616, "Trigonometry")
        m.put(100617, "Vectors")
        // The backslash in %1\$s stops Kotlin from reading $s as a string template; the text keeps
        // a plain positional placeholder, %1$s, for the first argument.
        m.put(100618, "No exact solution: these values make %1\$s as small as it can be.")
        m.put(100619, "Direction")
        m.put(100620, "Distance between the points")
        m.put(100621, "Simplest conjunctive normal form")
        m.put(100622, "A contradiction: false in every row.")
        m.put(100623, "Simplest disjunctive normal form")
        m.put(100624, "Equivalent: both sides have the same table.")
        m.put(100625, "Not equivalent: the tables differ.")
        // %d takes integers only: with 3 and 8 this reads "True rows: 3 of 8.", while a
        // non-integer argument makes String.format throw IllegalFormatConversionException.
        m.put(100626, "True rows: %1\$d of %2\$d.")
        // Only %1 is a placeholder; "five" is fixed text and does not change with any argument.
        m.put(100627, "Rows of its table: %1\$d. Tables are shown for up to five letters.")
        m.put(100628, "A tautology: true in every row.")
        m.put(100629, "At %1\$s.")
        m.put(100630, "Constraint")
        m.put(100631, "Optimal along the whole edge between two corners.")
        m.put(100632, "Multiplier")
        m.put(100633, "%1\$s may be negative: no constraint keeps them at 0 or above.")
        m.put(100634, "No feasible point: the constraints contradict each other, as these multipliers prove.")
        m.put(100635, "Multiplier (shadow price)")
        m.put(100636, "The feasible region, its corners and the objective at each")
        m.put(100637, "Unbounded: the objective improves without bound along %1\$s.")
        m.put(100638, "Optimal policy: %1\$s")
        m.put(100639, "Action values (\u2014 where an action is not available):")
        m.put(100640, "Sweeps: %1\$s")
        m.put(100641, "Value iteration, sweep by sweep:")
        m.put(100642, "No value occurs more often than the others: there is no mode.")
        m.put(100643, "Multiplicity %1\$d")
        m.put(100644, "The graph")
        m.put(100645, "New notebook")
        m.put(100646, "Through the point %1\$s, at right angles to the tangent of slope %2\$s.")
        m.put(100647, "Your calculations are kept in \u201c%1\$s\u201d in My books.")
        m.put(100648, "This notebook cannot be read, so nothing is written into it. The Calculator still works.")
        m.put(100649, "The calculation could not be kept in a notebook.")
        m.put(100650, "Null space: %1\$s")
        m.put(100651, "The method\u2019s values, rounded to ten digits: an approximation, not an exact answer.")
        m.put(100652, "A Bernoulli equation, made linear by v = y\u00b9\u207b\u207f.")
        m.put(100653, "A Cauchy\u2013Euler equation: solved with y = x\u02b3.")
        m.put(100654, "Linear with constant coefficients: from the roots of its characteristic polynomial.")
        m.put(100655, "Exact: its potential F(x, y) = C.")
        m.put(100656, "General solution:")
        m.put(100657, "Homogeneous: solved with v = y/x.")
        m.put(100658, "Solved by integrating once.")
        m.put(100659, "Linear, first order: solved with an integrating factor.")
        m.put(100660, "With the initial values:")
        m.put(100661, "Separable: the variables separated and both sides integrated.")
        m.put(100662, "Open in Calculator")
        m.put(100663, "%1\$s lies in the span of the vectors before it: left out.")
        m.put(100664, "Orthogonal, before they are normalized:")
        m.put(100665, "Write a formula with the pen or a finger, then tap =.")
        m.put(100666, "The writing could not be read. Write it again, a little clearer, and tap =.")

        // These entries are separate keys from the 1006xx list above, even where the wording
        // matches: 100669 has the same text as 100606, so either can change without affecting the
        // other.
        m.put(100667, "Calculus")
        m.put(100668, "Functions of a number")
        m.put(100669, "Letters")
        m.put(100670, "Relations, logic and sets")
        m.put(100671, "Matrices and vectors")
        m.put(100672, "Numbers and operations")
        m.put(100673, "Decimal digits")

        m.put(100674, "Curve sketch")
        m.put(100675, "Result")
        m.put(100676, "The distances after each round:")
        m.put(100677, "The distances after each vertex visited:")
        m.put(100678, "Distance")
        m.put(100679, "A cycle of negative weight, %1\$s: there are no shortest paths.")
        m.put(100680, "Shortest path: %1\$s")
        m.put(100681, "Predecessor")
        m.put(100682, "%1\$s cannot be reached from %2\$s.")
        m.put(100683, "Vertex")
        m.put(100684, "Canonical form:")
        m.put(100685, "Roots of the characteristic equation: %1\$s")
        // Four arguments in a fixed order: number of terms, the target, the tolerance, then the
        // point. A translation may reorder the words but must keep each %n bound to the same
        // argument.
        m.put(100686, "Checked: the sum of the first %1\$s terms meets %2\$s within %3\$s at %4\$s.")
        m.put(100687, "Checked: %1\$s holds exactly.")
        m.put(100688, "The coefficients:")
        m.put(100689, "Eigenvalues and eigenfunctions: %1\$s")
        m.put(100690, "Elliptic")
        m.put(100691, "Where the formula has no value: %1\$s")
        m.put(100692, "Only finitely many terms are not 0, so this sum is the solution exactly:")
        m.put(100693, "The first terms that are not 0:")
        m.put(100694, "Hyperbolic")
        m.put(100695, "New variables along the characteristics: %1\$s")
        m.put(100696, "Parabolic")
        m.put(100697, "Assumed positive: %1\$s")
        m.put(100698, "The sums were taken with %1\$s.")
        m.put(100699, "Steady state: %1\$s")
        m.put(100700, "Elliptic where %1\$s")
        m.put(100701, "Hyperbolic where %1\$s")
        m.put(100702, "Parabolic where %1\$s")
        m.put(100703, "Normal vector")
        m.put(100704, "Pole of order %1\$d")
        m.put(100705, "No poles")
        m.put(100706, "Significance level")
        m.put(100707, "Categories")
        m.put(100708, "Coefficient")
        m.put(100709, "Columns")
        m.put(100710, "Critical value")
        m.put(100711, "Degrees of freedom")
        m.put(100712, "Confidence level")
        m.put(100713, "Lower end")
        m.put(100714, "Margin of error")
        m.put(100715, "Mean")
        m.put(100716, "Sample size")
        m.put(100717, "p-value")
        m.put(100718, "Proportion")
        m.put(100719, "Coefficient of determination")
        m.put(100720, "Sum of squared residuals")
        m.put(100721, "Rows")
        m.put(100722, "Standard deviation")
        m.put(100723, "Known standard deviation")
        m.put(100724, "Standard error")
        m.put(100725, "Test statistic")
        m.put(100726, "Successes")
        m.put(100727, "Upper end")
        m.put(100728, "Wilson interval, lower end")
        m.put(100729, "Wilson interval, upper end")
        m.put(100730, "Rank %1\$d")
        m.put(100731, "%1\$s for %2\$s")
        m.put(100732, "Not defined at %1\$s.")
        m.put(100733, "The general solution: its constants %1\$s are fixed by initial values.")
        m.put(100734, "The first terms: %1\$s")
        m.put(100735, "The points and the regression line")
        m.put(100736, "Correlation coefficient r and coefficient of determination R\u00b2")
        m.put(100737, "r is not defined: every y is the same, so the line is level.")

        m.put(100738, "Remove from this notebook")
        // %1 is the name of the summation variable, inserted into running text.
        m.put(100739, "%1\$s runs over every root of the equation under the sum.")
        m.put(100740, "Row operations")
        m.put(100741, "Save to the notebook")
        m.put(100742, "Saved in the notebook")
        m.put(100743, "Nothing saved yet. The save symbol beside the formula keeps a calculation here.")
        m.put(100744, "Saved calculations")

        m.put(100745, "The term number n, counting from n = 1:")
        m.put(100746, "The next terms: %1\$s")
        m.put(100747, "Each term from the ones before it:")
        m.put(100748, "Free coefficients: %1\$s")
        m.put(100749, "More terms")
        // The parenthesis is part of what users see; it states that a coefficient with a negative
        // index counts as 0.
        m.put(100750, "The recurrence of its coefficients (an a with a negative index is 0):")

        /* Verdicts about sets. */
        m.put(100751, "Always the whole universal set.")
        m.put(100752, "Simplest form as an intersection of unions")
        m.put(100753, "Simplest form as a union of intersections")
        m.put(100754, "The same set, whatever the sets are.")
        m.put(100755, "Always empty.")
        m.put(100756, "Not the same set in general.")
        // The 1 and 0 here are literal characters in the text, not placeholders.
        m.put(100757, "Each row is a region of the Venn diagram: 1 inside a set, 0 outside it.")

        /* Settings. */
        m.put(100758, "Angles without \u00b0 or \u03c0")
        m.put(100759, "Complex numbers in the Calculator")
        m.put(100760, "On, the Calculator also gives complex values: ln(\u22121) = i\u03c0, \u221a\u22124 = 2i. Off, it keeps to the real numbers, as school mathematics does, and says where a value is not real.")
        m.put(100761, "Degrees")
        m.put(100762, "Digits a number shows first")
        m.put(100763, "Natural logarithm (ln)")
        m.put(100764, "log without a base")
        m.put(100765, "Base 10")
        m.put(100766, "Radians")
        // This description belongs to the angle-unit setting at 100758; it is stored as a separate
        // message rather than placed next to it.
        m.put(100767, "How a new calculation reads them. Each calculation says how it read its input, and a tap reads it the other way.")

        m.put(100768, "Examples to try")
        m.put(100769, "Explanation")
        m.put(100770, "Open in the guide")
        m.put(100771, "Checked at every point, with equal first and second derivatives where two pieces meet.")
        m.put(100772, "Second derivatives at the points: %1\$s")
        m.put(100773, "Natural: %1\$s at both ends.")
        m.put(100774, "The points and the spline through them")
        m.put(100775, "Box plot")
        m.put(100776, "Count")
        m.put(100777, "Median")
        m.put(100778, "Minimum and maximum")
        m.put(100779, "Mode")
        m.put(100780, "Lower and upper quartile")
        m.put(100781, "Standard deviation: sample, population")
        m.put(100782, "Sum")
        m.put(100783, "Variance: sample, population")
        m.put(100784, "Drag to turn it; double-tap to set it back.")
        m.put(100785, "In decimals of ten digits: the singular values are certified, and U and V multiply back to A within those digits.")
        m.put(100786, "The singular values are exact; U and V are decimals of ten digits that multiply back to A within those digits.")
        m.put(100787, "The initial values give %1\$s.")
        m.put(100788, "Eigenvalues of A: %1\$s")
        m.put(100789, "Written as %1\$s with")
        m.put(100790, "The curve and the line")
        m.put(100791, "Through the point %1\$s with the slope %2\$s.")
        m.put(100792, "H\u2080 is not rejected at the significance level %1\$s.")
        m.put(100793, "H\u2080 is rejected at the significance level %1\$s.")
        m.put(100794, "Comparisons: %1\$s")
        m.put(100795, "Comparisons: %1\$s, swaps: %2\$s")
        m.put(100796, "Found at position %1\$s.")
        m.put(100797, "insert %1\$s")
        m.put(100798, "List")
        m.put(100799, "merge")
        m.put(100800, "Not in the list.")
        m.put(100801, "pivot %1\$s")
        m.put(100802, "pass")
        m.put(100803, "%1\$s found")
        m.put(100804, "%1\$s is larger: go left")
        m.put(100805, "%1\$s is smaller: go right")
        m.put(100806, "smallest %1\$s")
        m.put(100807, "Step")
        m.put(100808, "The tree\u2019s edges, in the order taken:")
        m.put(100809, "skipped: it would close a cycle")
        m.put(100810, "taken")
        m.put(100811, "Area")
        m.put(100812, "Triangle %1\$d")
        m.put(100813, "Perimeter")
        m.put(100814, "Circumradius and inradius")
        m.put(100815, "Two triangles have these values: the ambiguous case.")
        m.put(100816, "Try longer")
        m.put(100817, "Exactly %1\$s")
        m.put(100818, "Use degrees")
        m.put(100819, "Use e as a letter")
        m.put(100820, "Use Euler's number")
        m.put(100821, "Use i as a letter")
        m.put(100822, "Use the imaginary unit")
        // 100823 and 100826 both read "Use %1\$s". They are separate keys, so each caller can be
        // worded differently later without sharing a change.
        m.put(100823, "Use %1\$s")
        m.put(100824, "Use ln")
        m.put(100825, "Use base 10")
        m.put(100826, "Use %1\$s")
        m.put(100827, "Use radians")
        m.put(100828, "Every region is shaded: the formula is the whole universal set U.")
        m.put(100829, "Venn diagram of %1\$s")
        m.put(100830, "No region is shaded: the formula is the empty set.")
        // The two %d placeholders need integers (for example "Shaded (3 of 8): ..."), and %3 is
        // text, so argument types must keep that order.
        m.put(100831, "Shaded (%1\$d of %2\$d): %3\$s")
        m.put(100832, "Simplest form, a union of intersections:")
        // "5" is fixed wording that matches the threshold the text describes; changing it here
        // changes only what the user reads.
        m.put(100833, "Fewer than 5 successes or failures: the simple (Wald) interval is unreliable; Wilson\u2019s interval is better.")
        m.put(100834, "An expected count is below 5: the \u03c7\u00b2 distribution of the statistic is only a rough approximation here.")
        m.put(100835, "All solutions in whole numbers, one for each whole number t:")
        m.put(100836, "No solution in whole numbers.")
        m.put(100837, "The smallest solution in positive whole numbers; every other one comes from a power of %1\$s.")
        m.put(100838, "Working it out\u2026")
        m.put(100839, "Every value of %1\$s solves it.")
        m.put(100840, "Calculate is in the tools of every handwriting sheet (notes, exercises, frames and timestamps) and of your annotations on PDF pages: draw a loop around written mathematics, and Slatewise shows what it read and works it out. It calculates exactly (roots, fractions, \u03c0), simplifies, multiplies out and factors, solves equations, inequalities and systems, works out derivatives, integrals, limits and sums, draws graphs, shows the steps, and checks several lines of your own working step by step. You choose what it does on the card, and Write answer puts the result beside the formula. A small model inside the app reads your writing on this device: Calculate uses no AI provider, no API key and no AI credit, and nothing you write is sent anywhere. When the Slatewise Shelf publishes a better model, it is downloaded from GitHub, which sees this device's internet address. Turning Calculate off hides it. The model was trained on Google's MathWriting data and is licensed CC BY-NC-SA 4.0.")

        m.put(100841, "Drag to move")

        m.put(100842, "Copy LaTeX")
        m.put(100843, "\u2717 This does not hold.")
        m.put(100844, "Over the complex numbers: %1\$s")
        m.put(100845, "Over the real numbers: %1\$s")
        m.put(100846, "This function does not take these arguments. Separate them with commas and write a decimal number with a point (2.5); the guide shows what each function takes.")
        m.put(100847, "A function such as solve, derivative or det takes a line of its own: write it alone, not inside a formula.")
        m.put(100848, "The conditions do not fix one solution: give the values at both ends (or all four sides) and the initial values, each once.")
        m.put(100849, "This grows without bound: it has no finite value.")
        m.put(100850, "This divides by 0.")
        m.put(100851, "This has more solutions than can be listed.")
        m.put(100852, "A measured constant (such as G or the electron mass) is known only to its published digits: it is worked out only in a number on its own, not beside letters or in an equation.")
        m.put(100853, "A negative weight where the method needs non-negative ones: Dijkstra\u2019s method, an undirected edge in Bellman\u2013Ford, or a capacity.")
        m.put(100854, "Calculate finds no antiderivative written with the usual functions (some have none, as e^(x\u00b2)). A definite integral it works out numerically.")
        m.put(100855, "This function has no values at complex points here (such as \u230az\u230b or \u0393), so it cannot be coloured.")
        m.put(100856, "No power of g is a modulo n: this discrete logarithm does not exist.")
        m.put(100857, "An unknown needs an equation, such as 2x + 3 = 11, to be worked out.")
        m.put(100858, "This limit does not exist (from the left and the right it may differ), or Calculate cannot find it.")
        m.put(100859, "This number has no primitive root: only 2, 4, p\u1d4f and 2p\u1d4f (p an odd prime) have one.")
        m.put(100860, "No triangle has these sides and angles.")
        m.put(100861, "The graph is not connected: it has no spanning tree.")
        m.put(100862, "This is no probability distribution: its entries must be numbers \u2265 0 that add up to 1 (a transition matrix\u2019s rows too, or zeros where an action is not available).")
        m.put(100863, "Not a divide-and-conquer recurrence: the master theorem takes T(n) = a\u00b7T(n/b) + f(n) with a, b > 1 numbers and f positive for large n.")
        m.put(100864, "maximize and minimize take linear objectives and constraints only.")
        m.put(100865, "The point is not on the surface.")
        m.put(100866, "Calculate cannot simplify or factor this.")
        m.put(100867, "Binary search needs a sorted list.")
        m.put(100868, "Two points have the same x: no function passes through both.")
        m.put(100869, "This matrix is singular (its determinant is 0), so it has no inverse.")
        m.put(100870, "A power series at a singular point of the equation (where its leading coefficient is 0) needs Frobenius\u2019 method, which the Calculator does not have.")
        m.put(100871, "The sizes of these matrices or vectors do not fit this operation.")
        m.put(100872, "The result would be too long to show.")
        m.put(100873, "This takes too long to work out.")
        m.put(100874, "This is not defined: a root of a negative number, a logarithm of 0 or less, tan of 90\u00b0, or the factorial of a fraction.")
        m.put(100875, "These units measure different things.")
        // The example name inside constant(...) is literal text that users may copy. It should
        // match a name the guide lists.
        m.put(100876, "No constant of the Calculator has this name: write it as the guide does, for example constant(speedoflight).")
        m.put(100877, "The Calculator has no function of this name. The guide lists every function it knows.")
        m.put(100878, "This equation has more than one unknown, and Calculate cannot solve it for any of them.")
        m.put(100879, "Read, but Calculate cannot work this out. Check that it was read as you wrote it.")
        m.put(100880, "Calculate cannot solve this.")
        m.put(100881, "A result that did not pass its check (a second computation disagreed): it is not shown.")
        m.put(100882, "A 0 on the diagonal: equation i cannot be solved for its unknown i. Write the equations in another order.")

        m.put(100883, "Graph of %1\$s")
        m.put(100884, "Draw on the sheet")
        m.put(100885, "Drag to move, pinch to zoom, double tap to start again; tap a curve for its value.")
        m.put(100886, "The sheet's coordinate system cannot draw this graph.")
        m.put(100887, "Draw on a number line")
        m.put(100888, "Hide steps")
        m.put(100889, "Draw a closed loop around the formula.")
        m.put(100890, "There is no writing inside the loop.")
        m.put(100891, "\u2713 This holds.")
        m.put(100892, "\u2717 The sides are not equal for every value of the unknowns.")
        m.put(100893, "\u2713 Both sides are equal for every value of the unknowns.")
        m.put(100894, "This cannot be factored over the rational numbers.")
        // Three arguments in order: the point, the value of the previous line, then the value of
        // this line.
        m.put(100895, "At %1\$s the line before comes to %2\$s, this one to %3\$s.")
        m.put(100896, "This line does not follow from the one before.")
        // %1 is the value that was brought in; 100898 uses the same pattern for a value that was
        // lost.
        m.put(100897, "This step brings in %1\$s, which does not solve the line before.")
        m.put(100898, "This step loses the solution %1\$s.")
        m.put(100899, "This line could not be read.")
    }

    /**
     * Fills the given map in place with the keys 100900 to 101199, one entry each: 101199 − 100900
     * + 1 = 300 entries. Assigning to a key that is already present replaces its text, so a key
     * repeated further down would silently win over the earlier one. Entries already in the map
     * under other keys are left alone.
     */
    private fun s3(map: HashMap<Int, String>) {

    map[100900] = "✓ Every step holds."
    map[100901] = "Read as a system of equations"
    map[100902] = "Your lines, step by step"
    map[100903] = "Adjugate"
    map[100904] = "Akra–Bazzi"
    map[100905] = "Repayment schedule"
    map[100906] = "Arc length"
    map[100907] = "Area between curves"
    map[100908] = "Asymptotic comparison"
    map[100909] = "Bellman–Ford"
    map[100910] = "Binary search"
    map[100911] = "Bisection"
    map[100912] = "Bubble sort"
    map[100913] = "Calculate"
    map[100914] = "Case by case"
    map[100915] = "Characteristic polynomial"
    map[100916] = "χ² goodness-of-fit test"
    map[100917] = "χ² test of independence"
    map[100918] = "Fewest coins"
    map[100919] = "Ways to make change"
    map[100920] = "Column space"
    map[100921] = "Compare"
    map[100922] = "Domain colouring"
    map[100923] = "Condition number"
    map[100924] = "Congruence"
    map[100925] = "Conic section"
    map[100926] = "Physical constant"
    map[100927] = "Curl"
    map[100928] = "Integral in cylindrical coordinates"
    map[100929] = "Declining balance"
    map[100930] = "Decompositions"
    map[100931] = "Derivative"
    // The dollar sign is escaped because an unescaped "$s" inside a Kotlin string is a template
    // for a variable named s. The stored text keeps the literal "%1$s", which is a
    // java.util.Formatter positional argument.
    map[100932] = "Derivative in %1\$s"
    map[100933] = "Determinant"
    map[100934] = "Dijkstra"
    map[100935] = "Integer solutions"
    map[100936] = "Directional derivative"
    map[100937] = "Divergence"
    map[100938] = "Dormand–Prince"
    map[100939] = "Edit distance"
    map[100940] = "Eigenvalues"
    map[100941] = "Equal principal"
    map[100942] = "Euler's method"
    map[100943] = "Multiply out"
    map[100944] = "Critical points"
    map[100945] = "Factor"
    map[100946] = "Exponential fit"
    map[100947] = "Logarithmic fit"
    map[100948] = "Logistic fit"
    map[100949] = "Polynomial fit"
    map[100950] = "Power fit"
    map[100951] = "Fixed-point iteration"
    map[100952] = "Flux"
    map[100953] = "Fourier series"
    map[100954] = "Fourier transform"
    map[100955] = "From another base"
    map[100956] = "Gauss–Seidel method"
    map[100957] = "Gradient"
    map[100958] = "Gradient descent"
    map[100959] = "Gram–Schmidt"
    // Keys 100960 and 100961 hold the same text. Both entries stay, because only keys must be
    // distinct, so a search by text finds two keys.
    map[100960] = "Graph"
    map[100961] = "Graph"
    map[100962] = "Order of growth"
    map[100963] = "Huffman code"
    map[100964] = "Insertion sort"
    map[100965] = "Integral"
    // Same escaping as for the derivative title: the value holds the literal "%1$s" for one
    // argument.
    map[100966] = "Integral in %1\$s"
    map[100967] = "Interpolation"
    map[100968] = "Inverse"
    map[100969] = "Inverse Fourier transform"
    map[100970] = "Inverse Laplace transform"
    map[100971] = "Internal rate of return"
    map[100972] = "Jacobi method"
    map[100973] = "Jacobian matrix"
    map[100974] = "Jordan form"
    map[100975] = "Knapsack"
    map[100976] = "Kruskal"
    map[100977] = "Laplace transform"
    map[100978] = "Laplacian"
    map[100979] = "Longest common subsequence"
    map[100980] = "Least squares"
    map[100981] = "Line"
    map[100982] = "Line integral"
    map[100983] = "Truth table"
    map[100984] = "Markov chain"
    map[100985] = "Master theorem"
    map[100986] = "Matrix exponential"
    map[100987] = "Maximum flow"
    map[100988] = "Maximize"
    map[100989] = "Mean value"
    map[100990] = "Merge sort"
    map[100991] = "Minimize"
    map[100992] = "Mode"
    map[100993] = "Newton's method"
    map[100994] = "Norm"
    map[100995] = "Normal"
    map[100996] = "Null space"
    map[100997] = "Number facts"
    map[100998] = "Differential equation"
    map[100999] = "Power series"
    map[101000] = "Partial fractions"
    map[101001] = "Separation of variables"
    map[101002] = "Type of the PDE"
    map[101003] = "Phase portrait"
    map[101004] = "Plane"
    map[101005] = "Polar form"
    map[101006] = "Integral in polar coordinates"
    map[101007] = "Policy evaluation"
    map[101008] = "Prim"
    map[101009] = "Projection"
    map[101010] = "Interval for a proportion"
    map[101011] = "Quicksort"
    map[101012] = "Rank"
    map[101013] = "Recurrence"
    map[101014] = "Regression line"
    map[101015] = "Residues"
    map[101016] = "Row echelon form"
    map[101017] = "Runge–Kutta"
    map[101018] = "Secant method"
    map[101019] = "Selection sort"
    map[101020] = "Sequence rule"
    map[101021] = "Series"
    map[101022] = "Simplify"
    map[101023] = "Simpson's rule"
    map[101024] = "Slope field"
    map[101025] = "Solve"
    map[101026] = "Solve for %1\$s"
    map[101027] = "Integral in spherical coordinates"
    map[101028] = "Cubic spline"
    map[101029] = "Stationary distribution"
    map[101030] = "Statistics"
    map[101031] = "Straight-line depreciation"
    map[101032] = "3D graph"
    map[101033] = "Surface integral"
    map[101034] = "Singular values (SVD)"
    map[101035] = "t confidence interval"
    map[101036] = "t-test"
    map[101037] = "Tangent"
    map[101038] = "Tangent plane"
    map[101039] = "In another base"
    map[101040] = "Topological order"
    map[101041] = "Trace"
    map[101042] = "Transpose"
    map[101043] = "Trapezoidal rule"
    map[101044] = "Triangle"
    map[101045] = "Units"
    map[101046] = "Value iteration"
    map[101047] = "Venn diagram"
    map[101048] = "Volume about the x-axis"
    map[101049] = "Volume about the y-axis"
    map[101050] = "Walks"
    map[101051] = "Welch’s t-test"
    map[101052] = "z confidence interval"
    map[101053] = "z-test"
    // Two positional arguments, %1$s and %2$s. A translation can swap their order without changing
    // the caller.
    map[101054] = "Downloading the handwriting model: %1\$s of %2\$s"
    map[101055] = "The handwriting model is not on this device yet."
    map[101056] = "The handwriting model could not be downloaded: the library pointed to an address the app does not trust."
    map[101057] = "The handwriting model arrived damaged and was not installed. Retry downloads it again."
    map[101058] = "The download of the handwriting model stopped before the end. Retry continues where it stopped."
    map[101059] = "The handwriting model could not be downloaded: there is no connection. Try again when the device is online."
    // %1$d takes an integer argument. With java.util.Formatter, passing a String here throws
    // IllegalFormatConversionException instead of printing it.
    map[101060] = "The handwriting model could not be downloaded: the library answered with error %1\$d."
    map[101061] = "There is not enough free space for the handwriting model. Free some space and try again."
    map[101062] = "Calculate is ready: its handwriting model is inside the app and works without internet and without AI credit."
    map[101063] = "The handwriting model is not available yet. It will come with an update of the Quillpoint Suite."
    map[101064] = "Calculate finds no further factors, though there may be some."
    map[101065] = "There is no real solution."
    map[101066] = "Calculate has no worked steps for this one."
    map[101067] = "In the complex numbers: %1\$s."
    map[101068] = "Also in the complex numbers: %1\$s."
    map[101069] = "For example at %1\$s the sides come to %2\$s and %3\$s."
    map[101070] = "Found numerically, to ten digits."
    map[101071] = "In one turn, from 0 to 2π: %1\$s."
    map[101072] = "Here k stands for any whole number: %1\$s."
    map[101073] = "%1\$s does not solve the equation as written: it came in on the way (by squaring, multiplying or taking logarithms)."
    map[101074] = "Where %1\$s."
    map[101075] = "%1\$s is a prime number."
    map[101076] = "Read as"
    map[101077] = "Reading…"
    map[101078] = "Show steps"
    // Each \$ stores a literal dollar sign as a TeX-style math delimiter. Unescaped, "$c" would be
    // a Kotlin template referring to a variable c and would not compile or would splice in its
    // value.
    map[101079] = "An absolute value is \$c\$ when what is inside is \$c\$ or \$-c\$."
    map[101080] = "An absolute value is greater than \$c\$ when what is inside lies below \$-c\$ or above \$c\$."
    map[101081] = "An absolute value is less than \$c\$ when what is inside lies between \$-c\$ and \$c\$."
    map[101082] = "An absolute value is never negative: there is no solution."
    map[101083] = "Add %1\$s on both sides."
    map[101084] = "Check: A times its adjugate is det A times the identity matrix."
    // Braces and caret are stored as written. Only a dollar sign starts a template in a Kotlin
    // string, so "^{i+j}" needs no escaping.
    map[101085] = "The cofactors: \$(-1)^{i+j}\$ times the determinant without row \$i\$ and column \$j\$."
    map[101086] = "The adjugate is the transpose of the matrix of cofactors."
    map[101087] = "Work out the order of ∫₁ⁿ g(u)/u^(p+1) du; then T(n) = Θ(n^p·(1 + integral))."
    map[101088] = "Find p with a₁·b₁^p + a₂·b₂^p + … = 1."
    map[101089] = "Both sides are the same: every value is a solution."
    // Each doubled backslash stores one backslash, so the value reads \int, \sqrt and \, as the
    // math markup expects. A single backslash would start a Kotlin escape sequence instead.
    map[101090] = "The arc length: \$L = \\int_a^b \\sqrt{1 + f'(x)^2}\\,dx\$."
    map[101091] = "Under the root stands a square, so the root comes off."
    map[101092] = "Where the curves cross: \$f(x) = g(x)\$."
    map[101093] = "The integral of \$f - g\$ over one piece between crossings."
    map[101094] = "The area is the sum of the pieces’ absolute values."
    map[101095] = "Equal logarithms have equal arguments."
    map[101096] = "Put back what \$u\$ stands for."
    map[101097] = "Put the value back in to find the other letters."
    map[101098] = "Divide by %1\$s with remainder."
    map[101099] = "Each digit times its power of %1\$s, added up."
    map[101100] = "The remainders, read from the last to the first, are the digits in base %1\$s."
    // The three identities here pair with the reversed forms at 101161 to 101163. Editing a
    // formula in one key leaves the other unchanged.
    map[101101] = "The square of a sum: \$(a+b)^2 = a^2 + 2ab + b^2\$."
    map[101102] = "The square of a difference: \$(a-b)^2 = a^2 - 2ab + b^2\$."
    map[101103] = "Sum times difference: \$(a+b)(a-b) = a^2 - b^2\$."
    map[101104] = "Bring the terms with %1\$s to the left and the others to the right."
    map[101105] = "They leave a constant free, %1\$s: the boundary value problem has infinitely many solutions."
    map[101106] = "The general solution of the equation."
    map[101107] = "They contradict each other: the boundary value problem has no solution."
    map[101108] = "The boundary conditions are linear equations in the constants."
    map[101109] = "They have one solution: the boundary value problem has exactly one solution."
    map[101110] = "Cancel the common factor %1\$s."
    map[101111] = "Chain rule with the outer function %1\$s and the inner %2\$s: the outer derivative times the inner derivative."
    map[101112] = "The characteristic polynomial det(A − λI), set to zero."
    map[101113] = "The characteristic polynomial is the determinant of \$\\lambda I - A\$."
    map[101114] = "Put each value into the equation as written."
    map[101115] = "The expected counts if H₀ holds."
    map[101116] = "Collect like terms."
    map[101117] = "The columns %1\$s of A, where the pivots stand, are a basis."
    map[101118] = "Combine the logarithms into one: ln a + ln b = ln(ab)."
    map[101119] = "Write everything over the common denominator %1\$s."
    map[101120] = "Take out the common factor %1\$s."
    map[101121] = "The inverse, multiplied back: A·A⁻¹ = I."
    map[101122] = "The condition number: the norm of A times the norm of A⁻¹."
    map[101123] = "In the 2-norm: the largest singular value divided by the smallest."
    // Plain text with no placeholder. An argument supplied for it is ignored by
    // java.util.Formatter, since extra arguments are allowed.
    map[101124] = "The gcd of the coefficient and the modulus."
    map[101125] = "The solutions of this congruence."
    map[101126] = "Every residue modulo %1\$s tried in turn."
    map[101127] = "Complete the squares."
    map[101128] = "The standard form."
    map[101129] = "A constant factor stays in front."
    map[101130] = "The published values put in (CODATA 2022), each with its standard uncertainty."
    map[101131] = "Where the expression is 0 or not defined."
    map[101132] = "The cross-entropy: the sum of pᵢ·log(1/qᵢ) over the entries of p that are not 0."
    map[101133] = "Combined by the Chinese remainder theorem."
    map[101134] = "\$D < 0\$: no real solution."
    map[101135] = "\$D > 0\$: two solutions."
    map[101136] = "\$D = 0\$: one solution."
    map[101137] = "Put the bounds into %1\$s: the upper one minus the lower one."
    map[101138] = "Differentiate again."
    map[101139] = "The derivative."
    map[101140] = "A 2 × 2 determinant is ad − bc."
    map[101141] = "Expand along the first row, with the signs + − +."
    map[101142] = "All solutions: add the same multiple t of the steps."
    map[101143] = "The gcd of the coefficients divides the right side, so there are whole-number solutions."
    map[101144] = "One solution, by the extended Euclidean algorithm."
    map[101145] = "At the point %1\$s."
    map[101146] = "The directional derivative is the dot product of the gradient with the unit vector."
    map[101147] = "The gradient: the partial derivatives of f."
    map[101148] = "The unit vector of the direction: u divided by its length |u| = %1\$s."
    map[101149] = "The discriminant \$D = b^2 - 4ac\$."
    map[101150] = "Divide both sides by %1\$s."
    map[101151] = "The order of g: x is determined modulo it."
    map[101152] = "x modulo %1\$s, digit by digit in the subgroup of that prime (Pohlig–Hellman), each digit by baby steps and giant steps."
    map[101153] = "A denominator must not be 0."
    map[101154] = "Its roots are the eigenvalues."
    map[101155] = "For %1\$s, (A − λI)v = 0 gives an eigenvector."
    map[101156] = "The entropy: the sum of pᵢ·log(1/pᵢ) over the entries that are not 0."
    map[101157] = "%1\$s would make a denominator 0, so it is not a solution."
    map[101158] = "Multiply out the brackets."
    map[101159] = "Undo the logarithm: raise %1\$s to the power of each side."
    map[101160] = "Equal powers of the same base have equal exponents."
    map[101161] = "The square of a sum, backwards: \$a^2 + 2ab + b^2 = (a+b)^2\$."
    map[101162] = "The square of a difference, backwards: \$a^2 - 2ab + b^2 = (a-b)^2\$."
    map[101163] = "The difference of two squares: \$a^2 - b^2 = (a+b)(a-b)\$."
    map[101164] = "Factor the numerator and the denominator."
    map[101165] = "Factor the left side."
    map[101166] = "%1\$s does not solve the equation as written, so it is dropped."
    map[101167] = "Payments at the start of each period earn interest for one period more: the value times 1 + r."
    map[101168] = "The future value of n payments at the end of each period: a geometric series."
    map[101169] = "The present value of n payments at the end of each period: each payment discounted to the start."
    map[101170] = "Compound interest: each period multiplies the amount by 1 + r."
    map[101171] = "Compounded m times a period: the rate r/m for each of the m·n compounding periods."
    map[101172] = "Continuous compounding: (1 + r/m)^(m·n) tends to e^(r·n) as m → ∞."
    map[101173] = "Declining balance: each year the rate times the book value at its start, rounded to the cent."
    map[101174] = "The last year takes the cents left over: the book value ends at the salvage value."
    map[101175] = "The present value: the amount divided by its growth over the time."
    map[101176] = "The effective annual rate: the growth of one year, less 1."
    map[101177] = "Equal principal: the loan divided by the number of periods, rounded to the cent."
    map[101178] = "With q = 1 + r, NPV = 0 multiplied by q\u207f is a polynomial equation in q."
    map[101179] = "Each positive root q gives a rate r = q \u2212 1; each, put back, makes the NPV 0."
    map[101180] = "The payment that repays the loan in n periods: the loan divided by the present value of n payments of 1."
    map[101181] = "The number of payments, from the present value of the payments set equal to the loan."
    map[101182] = "The nominal rate: m times the rate per subperiod that gives the same growth in a year."
    map[101183] = "The net present value: each cash flow discounted to time 0, then all added."
    map[101184] = "The time from P·(1 + r)ⁿ = F: the logarithm of F/P divided by the logarithm of 1 + r."
    map[101185] = "The rate from P·(1 + r)ⁿ = F: the n-th root of F/P, less 1."
    map[101186] = "The last payment is the remaining debt with its interest, so the debt ends at 0.00."
    map[101187] = "Each period: the interest on the debt at its start, rounded to the cent; the rest of the payment repays debt."
    map[101188] = "Simple interest: the principal times the rate times the time."
    map[101189] = "Straight-line: the cost less the salvage value, divided by the years, rounded to the cent."
    map[101190] = "The values put in."
    map[101191] = "Taken to logarithms, the model is a straight line: %1\$s."
    map[101192] = "The least-squares coefficients, from the normal equations."
    map[101193] = "The least-squares coefficients, found numerically and certified."
    map[101194] = "The coefficient of determination: the share of the variation in y the curve explains."
    // One placeholder is used twice in meaning but once in the text. The sign note in the second
    // sentence is fixed text and appears whatever value fills %1$s.
    map[101195] = "Divide both sides by %1\$s. Dividing by a negative number turns the inequality round."
    map[101196] = "At the fixed point %1\$s, |g′| < 1: it attracts, and the iteration converges near it."
    map[101197] = "The derivative of g decides how the iteration behaves near a fixed point."
    map[101198] = "At the fixed point %1\$s, |g′| = 1: this test does not decide."
    map[101199] = "At the fixed point %1\$s, |g′| > 1: it repels, and the iteration moves away from it."
    }

    // Fills the map with English strings keyed by resource id.
    private fun s4(m: HashMap<Int, String>) {
        // Ids run from 101200 to 101499 with no gaps or repeats. A repeated id would raise no
        // error: HashMap keeps only the later string.
        m[101200] = "Divide with remainder (Euclid\u2019s algorithm)."
        // Example: for x² − 1 and 2x + 2, the division leaves remainder 0, so the last nonzero
        // remainder is 2x + 2. Made monic, the gcd is x + 1.
        m[101201] = "The last remainder that is not 0, made monic, is the gcd."
        m[101202] = "The gradient, differentiated exactly."
        m[101203] = "The exact minimum nearest to where the method ended: the gradient is 0 there."
        m[101204] = "The first step against the gradient, exactly."
        m[101205] = "The adjacency matrix: entry (u, v) is the number of edges from u to v."
        // In Kotlin source "\$" keeps the dollar sign from opening a string template, so the
        // stored text is "%1$s", a Formatter placeholder for the first argument. Without the
        // backslash the compiler reads "$s" as a template and fails while no variable of that name
        // is in scope.
        m[101206] = "Raise the flow by %1\$s along a shortest path that still has room."
        m[101207] = "Checked: every edge (u, v) satisfies d(v) \u2264 d(u) + w(u, v), and every distance is the length of a path."
        m[101208] = "Through %1\$s these vertices come closer: their distances are lowered."
        m[101209] = "Entry (u, v) of this power counts the walks of length %1\$s from u to v."
        m[101210] = "No path with room is left: the vertices still reachable from the source form a cut of capacity %1\$s, as large as the flow, so the flow is maximal."
        // With |V| vertices a shortest path has at most |V| − 1 edges, so rounds 1 to |V| − 1
        // settle every distance. Any lowering in round |V| therefore proves a negative cycle. With
        // 3 vertices, for example, a change in round 3 means such a cycle.
        m[101211] = "Round |V| still lowers a distance: this cycle has the weight %1\$s < 0, so there is no shortest path."
        m[101212] = "Back from %1\$s along the predecessors to %2\$s: the shortest path."
        m[101213] = "Add %1\$s, the lightest edge from the tree to a vertex outside it."
        m[101214] = "Start the tree at %1\$s."
        m[101215] = "Round %1\$s: every edge relaxed once, in the order written."
        // Stopping early is sound: a round that lowers nothing leaves the same distances for the
        // next round, which then lowers nothing either.
        m[101216] = "Round %1\$s lowers no distance: the distances are final."
        m[101217] = "Skip %1\$s: its ends are already connected, it would close a cycle."
        m[101218] = "Sort the edges by weight, the lightest first."
        m[101219] = "Start at %1\$s: its distance is 0, every other vertex\u2019s is \u221e for now."
        m[101220] = "Take %1\$s: it joins two parts not yet connected."
        m[101221] = "Checked: every edge goes from an earlier vertex to a later one."
        m[101222] = "Every vertex left has an edge coming in from another one left: they contain this cycle, so there is no topological order."
        m[101223] = "Take %1\$s: no edge comes into it from the vertices left; remove it with its edges."
        m[101224] = "Checked: |V| \u2212 1 edges joining every vertex, and no edge outside the tree is lighter than a tree edge on the cycle it closes: the tree is minimal."
        m[101225] = "Visit %1\$s, the unvisited vertex with the smallest distance: its distance %2\$s is final."
        m[101226] = "Group the terms in pairs and take out what each pair has in common."
        m[101227] = "A positive finite limit: f and g grow alike up to a constant factor, f \u2208 \u0398(g)."
        m[101228] = "The limit is \u221e: f grows strictly faster, f \u2208 \u03c9(g) and so f \u2208 \u03a9(g)."
        m[101229] = "Work out the limit of the quotient as n \u2192 \u221e."
        m[101230] = "The limit is 0: f grows strictly more slowly, f \u2208 o(g) and so f \u2208 O(g)."
        // Example: probabilities 1/2, 1/4, 1/4 with code lengths 1, 2, 2 give L = 1.5 bits, equal
        // to H = 1.5 bits. L is never below H.
        m[101231] = "The average code length L = \u03a3 p\u1d62\u00b7l\u1d62, beside the entropy H, the least any code reaches."
        m[101232] = "Read each code word off the path from the root: 0 to the lighter subtree, 1 to the other."
        m[101233] = "Merge the two lightest trees, of weights %1\$s and %2\$s."
        m[101234] = "Checked by a second computation from entropies."
        m[101235] = "Integrate term by term."
        m[101236] = "No antiderivative in the usual functions: the integral by quadrature, its digits certified."
        // These escaped dollars become literal "$" pairs around math such as $u$. They are not
        // placeholders, since only "%" starts a Formatter specifier. Every such string keeps its
        // pairs balanced, so each math span closes.
        m[101237] = "Integration by parts with \$u\$ = %1\$s and \$dv\$ = %2\$s."
        // The formula needs n ≠ −1. At n = −1 the denominator n + 1 is 0, and the antiderivative
        // is ln|x| instead.
        m[101238] = "Power rule: \$x^n\$ becomes \$x^{n+1}/(n+1)\$."
        m[101239] = "Substitute \$u\$ = %1\$s, so \$du\$ = %2\$s."
        m[101240] = "The antiderivative from the table."
        m[101241] = "Integrate in %1\$s from %2\$s to %3\$s."
        m[101242] = "Checked: the polynomial passes through every point."
        m[101243] = "The divided differences of order %1\$s: each the difference of two of the order before, divided by the difference of their outer x values."
        m[101244] = "Newton\u2019s form: the first divided difference of each order times the factors (x \u2212 x\u2c7c) of the points before."
        m[101245] = "The critical value for the confidence level %1\$s."
        m[101246] = "The margin of error: the critical value times the standard error."
        m[101247] = "Wilson\u2019s score interval, which keeps its level better for small samples."
        m[101248] = "For a 2 \u00d7 2 matrix: swap the diagonal, change the signs of the other two, divide by the determinant."
        m[101249] = "Check: A times its inverse is the identity matrix."
        m[101250] = "Row-reduce A beside the identity matrix until the identity stands on the left."
        m[101251] = "The inverse function gives %1\$s; every full period gives another solution."
        m[101252] = "It cannot be factored any further."
        m[101253] = "Get %1\$s alone on one side."
        m[101254] = "Get the root alone on one side."
        m[101255] = "Strictly diagonally dominant: in every row |a\u1d62\u1d62| is larger than the sum of the other |a\u1d62\u2c7c|, so the method converges for every start."
        m[101256] = "The exact solution, to compare with."
        m[101257] = "Not strictly diagonally dominant in row %1\$s: this sufficient condition does not decide."
        m[101258] = "The spectral radius of the iteration matrix T is at least 1: the method does not converge for every start."
        m[101259] = "The spectral radius of the iteration matrix T is below 1: the method converges for every start."
        m[101260] = "Equation %1\$s solved for %2\$s, with the values of the step before on the right."
        m[101261] = "A Jordan chain for %1\$s: A \u2212 \u03bbI takes each vector to the one before it, the first to 0."
        m[101262] = "The chains are the columns of P, the blocks the diagonal of J: A = P\u00b7J\u00b7P\u207b\u00b9."
        m[101263] = "For %1\$s, the ranks of the powers of A \u2212 \u03bbI give the number of Jordan blocks of each size."
        // Terms with pᵢ = 0 are left out because p·log(p/q) tends to 0 as p tends to 0.
        m[101264] = "The divergence: the sum of p\u1d62\u00b7log(p\u1d62/q\u1d62) over the entries of p that are not 0."
        // Example: for x² − 1 and 2x + 2, the product divided by the gcd x + 1 is 2x² − 2, made
        // monic x² − 1.
        m[101265] = "The lcm is the product divided by the gcd, made monic."
        m[101266] = "L'H\u00f4pital's rule: differentiate the numerator and the denominator."
        m[101267] = "Factor and cancel the factor that gives 0."
        m[101268] = "Divide the numerator and the denominator by %1\$s; every fraction left over goes to 0."
        m[101269] = "Putting in the value gives %1\$s, which decides nothing yet."
        m[101270] = "The function is continuous there: put in %1\$s."
        m[101271] = "Put the curve into the field and take the dot product with r\u2032(t)."
        m[101272] = "Across the curve: F \u00b7 n ds = (P\u00b7y\u2032 \u2212 Q\u00b7x\u2032) dt, with n to the right of the direction of travel."
        m[101273] = "The field is the gradient of \u03c6 = %1\$s: the integral is \u03c6 at the end minus \u03c6 at the start."
        m[101274] = "Its length is the speed: ds = |r\u2032(t)| dt."
        m[101275] = "Differentiate the curve: its velocity vector r\u2032(t)."
        m[101276] = "The corners of the feasible region: where two boundary lines cross and every constraint holds."
        m[101277] = "Proof: the objective as a combination of the constraints with these multipliers; no feasible point does better."
        m[101278] = "These multipliers combine the constraints into 0 \u2264 a negative number: no point satisfies them all."
        m[101279] = "The simplex method (exact fractions, Bland\u2019s rule) gives an optimal corner."
        m[101280] = "Along this ray every constraint keeps holding and the objective improves without bound."
        m[101281] = "The objective at each corner."
        m[101282] = "Check: \u03c0\u00b7P = \u03c0."
        m[101283] = "The distribution after %1\$s steps: \u03c0\u2080\u00b7P\u207f."
        m[101284] = "The stationary distribution solves \u03c0\u00b7P = \u03c0 with entries adding up to 1."
        m[101285] = "f(n) grows polynomially more slowly than n^(log_b a): case 1, T(n) = \u0398(n^(log_b a))."
        // Example: T(n) = 2T(n/2) + n has n^(log_2 2) = n and f(n) = n with k = 0, so T(n) = Θ(n
        // log n).
        m[101286] = "f(n) = \u0398(n^(log_b a)\u00b7log^k n) with k = %1\$s \u2265 0: case 2, one more factor log n."
        m[101287] = "f(n) grows polynomially faster than n^(log_b a), and a\u00b7f(n/b)/f(n) \u2192 %1\$s < 1 (regularity): case 3, T(n) = \u0398(f(n))."
        m[101288] = "Work out n^(log_b a), the work at the leaves of the recursion tree, to compare f(n) with it."
        // Example of this gap: a = b = 2 with f(n) = n/log n gives k = −1. That is below what case
        // 2 allows, yet not polynomially below n.
        m[101289] = "f(n) = \u0398(n^(log_b a)\u00b7log^k n) with k = %1\$s < 0 lies between case 1 and case 2: no case of the master theorem applies (Akra\u2013Bazzi gives the order)."
        m[101290] = "Read off a (the number of sub-problems), b (the factor the size shrinks by) and f(n) (the work outside the recursive calls)."
        m[101291] = "The sub-problems have different sizes: the master theorem does not apply (Akra\u2013Bazzi does)."
        m[101292] = "Value iteration: each sweep applies the Bellman optimality equation, from v\u2080 = 0."
        m[101293] = "The greedy policy of the last sweep, evaluated exactly by its linear system (improved until no action is better)."
        m[101294] = "The Bellman expectation equation as a linear system."
        m[101295] = "Checked: in every state the value is the largest action value (the Bellman optimality equation)."
        m[101296] = "The policy\u2019s transition matrix and reward vector: each action weighted with its probability."
        m[101297] = "The first sweeps, with fractions."
        // "\\" stores a single backslash, so the text holds \frac and \int. A lone backslash
        // before f or i is not a Kotlin escape and would not compile.
        m[101298] = "The mean value: \$\\frac{1}{b-a}\\int_a^b f(x)\\,dx\$."
        m[101299] = "The marginal distributions: the row sums and the column sums."
        m[101300] = "The mutual information: each joint probability against the product of its marginals."
        m[101301] = "Put in %1\$s; the element of area or volume is %2\$s."
        m[101302] = "Integrate in %1\$s from %2\$s to %3\$s, the other letters held constant."
        m[101303] = "Not every integral has an antiderivative that can be written: the value is computed numerically, with the digits its error estimate leaves certain."
        m[101304] = "Multiply both sides by %1\$s."
        m[101305] = "Multiply both sides by the common denominator %1\$s."
        m[101306] = "Multiply out every bracket."
        m[101307] = "Multiply out two of the brackets first."
        m[101308] = "There is no real solution; these are the complex ones."
        m[101309] = "There is no solution."
        m[101310] = "The sum of the absolute values in each column: the 1-norm is the largest."
        // For the same A the Frobenius norm is √(9 + 0 + 16 + 25) = √50. That also equals the root
        // of the sum of AᵀA's eigenvalues, 45 + 5.
        m[101311] = "The Frobenius norm: the root of the sum of the squares of all entries."
        m[101312] = "Multiply A\u1d40 by A: its eigenvalues are the squares of A\u2019s singular values."
        m[101313] = "The sum of the absolute values in each row: the \u221e-norm is the largest."
        // Example: A = [[3, 0], [4, 5]] gives AᵀA = [[25, 20], [20, 25]] with eigenvalues 45 and
        // 5, so the 2-norm is √45 ≈ 6.71.
        m[101314] = "The 2-norm is the largest singular value, the root of the largest eigenvalue of A\u1d40A."
        m[101315] = "The vector\u2019s norm from its definition."
        m[101316] = "The normal through the point with that slope."
        // This slope exists only when f'(a) ≠ 0. The case f'(a) = 0 has its own text on the next
        // line.
        m[101317] = "The normal is perpendicular to the tangent: its slope is \$-1/f'(a)\$."
        m[101318] = "The tangent is horizontal, so the normal is the vertical line \$x = a\$."
        m[101319] = "The columns without a pivot give the free variables %1\$s; each gives one basis vector."
        m[101320] = "The order divides \u03c6(n), the number of residues coprime to n."
        m[101321] = "The power k gives 1, and k divided by any of its primes does not: k is the order."
        m[101322] = "Checked: the vectors have length 1 and are pairwise orthogonal."
        m[101323] = "%1\$s less its projections is the zero vector: it lies in the span of the vectors before it and is left out."
        m[101324] = "The first vector stays as it is."
        m[101325] = "Divide the vector by its length: a unit vector."
        m[101326] = "Subtract from %1\$s its projections onto the vectors before it: what is left is orthogonal to them."
        m[101327] = "Split into partial fractions."
        m[101328] = "By the chain rule the equation takes its canonical form."
        m[101329] = "The characteristic equation a\u03bb\u00b2 \u2212 b\u03bb + c = 0 gives the slopes of the characteristics."
        m[101330] = "The coefficients a, b, c of the second derivatives (the principal part)."
        m[101331] = "The discriminant b\u00b2 \u2212 4ac decides the type."
        m[101332] = "The boundary conditions allow only these values \u03bb\u2099 and functions X\u2099 (an eigenvalue problem)."
        m[101333] = "Where b\u00b2 \u2212 4ac < 0, the equation is elliptic."
        m[101334] = "Only finitely many coefficients are not 0: the sum meets the condition exactly."
        m[101335] = "The remaining condition fixes the coefficients: a Fourier series, each coefficient an integral."
        m[101336] = "Where b\u00b2 \u2212 4ac > 0, the equation is hyperbolic."
        m[101337] = "New variables \u03be and \u03b7 along the characteristics, a linear change of variables."
        m[101338] = "The other factor for each \u03bb\u2099, from its own differential equation."
        m[101339] = "Where b\u00b2 \u2212 4ac = 0, the equation is parabolic."
        m[101340] = "Checked: the sum of the first terms meets the condition at these points within the bound shown."
        m[101341] = "Separate the variables: a product of functions of one variable each; both sides equal a constant \u2212\u03bb."
        m[101342] = "The steady state v takes the ends\u2019 values; w = u \u2212 v has the values 0 at the ends."
        m[101343] = "Every sum of these products solves the equation and the boundary conditions: superposition."
        m[101344] = "The continued fraction of \u221ad gives the smallest solution."
        m[101345] = "Its powers give all the others."
        m[101346] = "Add the constant of integration \$C\$."
        m[101347] = "Divide by %1\$s (polynomial division)."
        m[101348] = "Power rule: \$x^n\$ becomes \$n x^{n-1}\$."
        m[101349] = "Divide by the prime %1\$s."
        // Example: for n = 7, φ(7) = 6 with primes 2 and 3. For 3, 3^3 = 27 ≡ 6 and 3^2 = 9 ≡ 2
        // (mod 7); neither is 1, so 3 is a primitive root.
        m[101350] = "%1\$s is a primitive root: no power \u03c6(n)/q for a prime q of \u03c6(n) gives 1."
        m[101351] = "%1\$s is no primitive root: a smaller power gives 1, or it shares a factor with n."
        m[101352] = "Product rule with \$u\$ = %1\$s and \$v\$ = %2\$s: \$(uv)' = u'v + uv'\$."
        m[101353] = "An orthogonal basis of the span, by Gram\u2013Schmidt."
        m[101354] = "The coefficient along %1\$s: the dot product with it divided by its length squared."
        m[101355] = "Checked: the rest v \u2212 p is orthogonal to every vector projected onto."
        m[101356] = "The quadratic formula with \$a\$ = %1\$s, \$b\$ = %2\$s and \$c\$ = %3\$s."
        m[101357] = "Quotient rule with \$u\$ = %1\$s and \$v\$ = %2\$s: \$(u/v)' = (u'v - uv')/v^2\$."
        m[101358] = "Raise both sides to the power %1\$s."
        m[101359] = "At this value the rank, worked out on its own."
        m[101360] = "Row-reduce: the echelon form has %1\$s pivots, so that many independent rows and columns."
        m[101361] = "Where the rank is smaller, every minor of its size is 0, this one too: %1\$s."
        m[101362] = "Trying the divisors of the constant term: %1\$s is a zero."
        m[101363] = "With a\u2099 = r\u207f the recurrence becomes its characteristic equation."
        // Same wording as 101418, but a separate key, so editing one leaves the other as it is.
        m[101364] = "The initial values fix the constants."
        m[101365] = "The general solution: one term for each root."
        m[101366] = "A particular solution for the right side."
        m[101367] = "Its roots."
        m[101368] = "Take the reciprocal of both sides."
        m[101369] = "The intercept: the line passes through the mean point."
        m[101370] = "The slope from the sums."
        m[101371] = "The sums of x, y, the products xy and the squares x\u00b2."
        m[101372] = "The result."
        m[101373] = "Take the root with index %1\$s of both sides."
        m[101374] = "The zeros %1\$s give the factors \$a(x - x_1)(x - x_2)\$."
        m[101375] = "Equation %1\$s solved for %2\$s, with each value on the right as new as it is."
        m[101376] = "Assume a power series around the point and put it into the equation."
        m[101377] = "Comparing coefficients gives them one after the other (the first ones free or from the initial values)."
        m[101378] = "Comparing the coefficients of each power gives a recurrence for the coefficients."
        m[101379] = "The two sides are not equal; where letters are given, the sides differ there."
        m[101380] = "Both sides are equal."
        m[101381] = "The sign between these points."
        m[101382] = "Simplify."
        m[101383] = "Checked: the entries add up to 1."
        m[101384] = "Each exponential divided by their sum."
        m[101385] = "The exponential of each entry."
        m[101386] = "The solution."
        m[101387] = "The solution set."
        m[101388] = "The solutions."
        m[101389] = "All solutions: one for every whole number \$k\$."
        m[101390] = "Solve one equation for %1\$s."
        m[101391] = "The second derivatives at the points."
        m[101392] = "The cubic on %1\$s from y\u1d62, the slope b\u1d62 and M\u1d62, M\u1d62\u208a\u2081."
        m[101393] = "The second derivatives M\u1d62 at the inner points solve this tridiagonal system; a natural spline has M = 0 at both ends."
        m[101394] = "The widths of the intervals, h\u1d62 = x\u1d62\u208a\u2081 \u2212 x\u1d62."
        m[101395] = "Square both sides. This can bring in values that are not solutions, so each one is checked at the end."
        m[101396] = "Take the square root of both sides: plus and minus."
        m[101397] = "Bring everything to one side."
        m[101398] = "The task as written."
        m[101399] = "The mean: the sum divided by the count."
        // Example: 1, 3, 5, 8 has an even count, so the median is (3 + 5)/2 = 4.
        m[101400] = "The median: the middle value, or the mean of the two in the middle."
        m[101401] = "The standard deviation is its square root."
        m[101402] = "The values in order."
        // Example: 2, 4, 4, 4, 5, 5, 7, 9 have mean 5 and squared deviations summing to 32. The
        // sample variance is 32/7 ≈ 4.57, and the standard deviation about 2.14.
        m[101403] = "The sample variance: the squared deviations from the mean, divided by n \u2212 1."
        m[101404] = "Put that in for %1\$s in the other equations."
        m[101405] = "Write \$u\$ for %1\$s."
        m[101406] = "Subtract %1\$s on both sides."
        m[101407] = "Sum rule: differentiate term by term."
        m[101408] = "Its length is the area element: dS = |r_u \u00d7 r_v| du dv."
        m[101409] = "Put the surface into the field and take the dot product with the normal r_u \u00d7 r_v."
        m[101410] = "Their cross product is the normal vector r_u \u00d7 r_v."
        m[101411] = "The partial derivatives of the surface r(u, v)."
        m[101412] = "Multiplied back: U\u00b7\u03a3\u00b7V\u1d40 is A."
        m[101413] = "Multiply A by its transpose: A\u1d40A is symmetric, and its eigenvalues are the squares of the singular values."
        m[101414] = "Each column of U is A\u00b7v divided by its singular value; the rest of U completes them to an orthonormal basis."
        m[101415] = "The columns of V are orthonormal eigenvectors of A\u1d40A, in the order of the singular values."
        m[101416] = "The singular values are the square roots of the eigenvalues of A\u1d40A, largest first."
        m[101417] = "Swap the two sides."
        m[101418] = "The initial values fix the constants."
        m[101419] = "Each eigenvalue and its eigenvectors give solutions e^(\u03bbt)\u00b7v; their combination with constants is the general solution."
        m[101420] = "Write the system as x\u2032 = A\u00b7x (+ b) with its matrix of coefficients."
        m[101421] = "The system of equations."
        m[101422] = "The derivative from the table."
        m[101423] = "Take the natural logarithm of both sides."
        m[101424] = "Take the logarithm to base %1\$s of both sides."
        m[101425] = "Take out %1\$s as a common factor."
        m[101426] = "The tangent: \$y = f(a) + f'(a)(x - a)\$."
        m[101427] = "The point of the curve at %1\$s."
        m[101428] = "The slope is the derivative there."
        m[101429] = "The degrees of freedom."
        m[101430] = "The null hypothesis H\u2080 and the alternative H\u2081."
        m[101431] = "p is not below the significance level %1\$s: H\u2080 is not rejected."
        m[101432] = "The p-value: the probability, if H\u2080 holds, of a statistic at least as extreme."
        m[101433] = "p is below the significance level %1\$s: H\u2080 is rejected."
        m[101434] = "The sample: its size, mean and standard deviation."
        m[101435] = "The test statistic, worked out from the data."
        m[101436] = "The tangent plane is the plane through the point with this normal: n \u00b7 ((x, y, z) \u2212 P) = 0."
        m[101437] = "Write the surface z = f(x, y) as F(x, y, z) = f(x, y) \u2212 z = 0."
        m[101438] = "The gradient of F at %1\$s is normal to the surface there."
        m[101439] = "The trace is the sum of the diagonal entries."
        m[101440] = "Two angles have this sine, and each gives a triangle."
        m[101441] = "The angles add up to 180\u00b0."
        m[101442] = "The area: half the product of two sides and the sine of the angle between them."
        m[101443] = "The law of cosines."
        m[101444] = "The law of sines."
        m[101445] = "Sine and cosine lie between \$-1\$ and \$1\$: there is no solution here."
        m[101446] = "Two numbers with product %1\$s and sum %2\$s give the factors."
        m[101447] = "How strongly the result depends on each constant, times that constant\u2019s uncertainty, added: at most this much uncertainty."
        m[101448] = "One unit written in the other."
        m[101449] = "A temperature through kelvin, by the offsets of its scales."
        m[101450] = "Discs about the x-axis: \$V = \\pi \\int_a^b f(x)^2\\,dx\$."
        m[101451] = "Shells about the y-axis: \$V = 2\\pi \\int_a^b |x\\,f(x)|\\,dx\$."
        m[101452] = "An earlier step of this chain does not hold."
        m[101453] = "A product is 0 when one of its factors is 0."
        m[101454] = "This system has no solution."
        // From here on the entries are interface labels, numbered in the same sequence as the step
        // texts. This one has the same text as 101494 under its own key.
        m[101455] = "Calculate"
        m[101456] = "The writing could not be read. Write it again and draw a new loop."
        m[101457] = "Write answer"
        m[101458] = "All tools"
        m[101459] = "Allow finger drawing"
        m[101460] = "Annotation tools"
        m[101461] = "Dark"
        m[101462] = "Dark slate paper and soft bright text"
        m[101463] = "Dark themes"
        m[101464] = "Tinted and dark themes adjust diagram colors too. Choose Light for original document colors."
        m[101465] = "Forest"
        m[101466] = "Deep green paper and mint accents"
        m[101467] = "One theme for the app, document pages and writing paper."
        m[101468] = "Lacquer Gold"
        m[101469] = "Lacquer red-brown ground and imperial gold"
        m[101470] = "Light"
        m[101471] = "Cool white paper and deep slate text"
        m[101472] = "Light themes"
        m[101473] = "Paper"
        m[101474] = "Book paper, warm ink and a printed-page feel"
        m[101475] = "Sepia"
        m[101476] = "Warm cream paper and brown accents"
        m[101477] = "Appearance"
        m[101478] = "Vermilion Court"
        m[101479] = "Imperial yellow silk, cinnabar and gold"
        m[101480] = "🧮 Loop Closed • Lift to Calculate"
        m[101481] = "⭕ Draw a Loop Around the Formula"
        // %1\$d needs an integral argument, and Formatter throws IllegalFormatConversionException
        // for a String or Double. The grid size at 101492 uses %s while the size at 101491 uses
        // %d, so the two take different argument types.
        m[101482] = "%1\$d° Diagonal"
        m[101483] = "%1\$d° Horizontal"
        m[101484] = "✂️ Circle Closed • Lift to Erase"
        m[101485] = "⭕ Encircle to Erase"
        m[101486] = "✥ Move Figure • (%1\$d, %2\$d)"
        m[101487] = "✥ Move Grid • (%1\$d, %2\$d)"
        m[101488] = "✥ Move Table • (%1\$d, %2\$d)"
        m[101489] = "%1\$d° Ray"
        m[101490] = "⤡ Radius • r = %1\$d"
        m[101491] = "⤡ Size • %1\$d × %2\$d"
        m[101492] = "⤡ Grid • %1\$s × %2\$s"
        m[101493] = "%1\$d° Vertical"
        m[101494] = "Calculate"
        m[101495] = "Clear page annotations"
        m[101496] = "Clear sheet"
        m[101497] = "Close"
        m[101498] = "Color"
        m[101499] = "Add a color"
    }

    /**
     * Adds the canvas tool texts to the caller's map under ids 101500 through 101799. Each id is
     * used once and the ids run without gaps. HashMap.put replaces an existing entry, so reusing
     * an id would silently keep only the later text.
     */
    private fun s5(target: HashMap<Int, String>) {
        // Inside with(target), every bare put call writes into the map passed in. Nothing is
        // created or returned here.
        with(target) {
            // Custom colors.
            put(101500, "Your colors")
            // The backslash keeps Kotlin from reading $d as a string template. At runtime the text
            // is "%1$d", a positional Formatter specifier. Formatting it with 3 gives "Your color
            // 3".
            put(101501, "Your color %1\$d")
            put(101502, "Choose a color")
            put(101503, "Use")
            // The compass for drawn arcs and circles.
            put(101504, "Whole circle around the needle")
            put(101505, "Put the compass away")
            put(101506, "Tap where the needle goes, or drag from there to open the compass.")
            put(101507, "Draw around the needle for an arc. Tap elsewhere to move the needle; drag from the needle to open it.")
            put(101508, "1 mm larger")
            put(101509, "Light construction line")
            put(101510, "mm")
            put(101511, "Opening of the compass in millimetres")
            // %d requires an integral argument. A Float or Double radius would throw
            // IllegalFormatConversionException. Formatting with 25 gives "r = 25 mm".
            put(101512, "r = %1\$d mm")
            put(101513, "1 mm smaller")
            put(101514, "Decrease")
            put(101515, "Delete")
            put(101516, "Done")
            // The drawing help and drawing tools overlays.
            put(101517, "Drawing help")
            put(101518, "Drawing tools")
            // Eraser sizes.
            put(101519, "Large")
            put(101520, "Eraser size")
            put(101521, "Small")
            // Worksheet checking.
            put(101522, "This worksheet is too long for a legible check. Divide it into shorter attempts.")
            // The geometric figure controls.
            put(101523, "Angle:")
            put(101524, "Angle Degrees & Label")
            // Takes two integers, the column and then the row of the grid point. For example 4 and
            // 7 gives "Center at grid (4, 7)".
            put(101525, "Center at grid (%1\$d, %2\$d) • Drag center handle on canvas")
            put(101526, "Drawn by hand: drag a corner on the sheet to move it to another grid point.")
            put(101527, "Delete Figure")
            put(101528, "Dimension Labels:")
            put(101529, "Outline Only")
            put(101530, "Solid Fill")
            put(101531, "Fill Style:")
            put(101532, "Translucent Shaded")
            put(101533, "Height (Grid Units):")
            put(101534, "6 (Hexagon)")
            put(101535, "Hide")
            put(101536, "Label Symbol:")
            put(101537, "8 (Octagon)")
            put(101538, "5 (Pentagon)")
            put(101539, "Polygon Sides:")
            put(101540, "Radius (Grid Units):")
            put(101541, "Select Shape")
            put(101542, "Show Labels")
            put(101543, "Stroke Color:")
            put(101544, "Geometric Figures Studio")
            put(101545, "Turn:")
            // The arrow characters indicate the direction of the quarter turn: ↺ is
            // counterclockwise, ↻ is clockwise.
            put(101546, "↺ 90°")
            put(101547, "↻ 90°")
            put(101548, "Width (Grid Units):")
            put(101549, "Blank Unlined Paper")
            put(101550, "Clean empty paper without guides")
            put(101551, "Blank")
            put(101552, "Dot Matrix")
            put(101553, "Math Graph")
            // The texts come in pairs: a title at an even id, then its description at the next odd
            // id.
            put(101554, "Ruled Lines")
            put(101555, "Specialty Math")
            put(101556, "Dot Grid (5 mm)")
            put(101557, "Dots 5 mm apart, the usual notebook dot grid")
            put(101558, "Dot Grid (Large, 4.4 mm)")
            put(101559, "Spacious bullet journal dot matrix")
            put(101560, "Dot Grid (Medium, 3.2 mm)")
            put(101561, "Standard clean dot grid")
            put(101562, "Fine Dot Grid (Small, 2.4 mm)")
            put(101563, "Compact precision dot matrix")
            put(101564, "Square Grid (5 mm)")
            put(101565, "The usual 5 mm squares of school graph paper")
            put(101566, "Engineering Major/Minor (2.9 mm)")
            put(101567, "Accented major lines every 5 cells")
            put(101568, "Math Grid (Large, 4.4 mm)")
            put(101569, "Spacious squares for algebra & graphing")
            put(101570, "Math Grid (Medium, 3.2 mm)")
            put(101571, "Balanced standard math grid")
            put(101572, "Millimetre Paper")
            put(101573, "1 mm lines, stronger every 5 mm and 10 mm")
            put(101574, "Quad Grid (¼ inch)")
            // 6.35 mm is one quarter of 25.4 mm, the length of an inch.
            put(101575, "US quad-ruled graph paper, 6.35 mm squares")
            put(101576, "Fine Grid (Small, 2.4 mm)")
            put(101577, "Compact fine graph paper")
            put(101578, "Hexagonal Honeycomb Grid")
            put(101579, "Tessellated hexagon tile network")
            put(101580, "Isometric 3D Triangle Grid (3.7 mm)")
            put(101581, "60°/120° grid for 3D geometry & polyhedra")
            put(101582, "Isometric Dot Grid (5 mm)")
            put(101583, "Triangular dot lattice for 3D sketches")
            put(101584, "College Ruled (7.1 mm)")
            put(101585, "The usual US college-ruled lines")
            put(101586, "Cornell Notes (with Margin)")
            put(101587, "Lined paper with left question margin")
            put(101588, "Wide Ruled (8.7 mm)")
            put(101589, "Wide lines, as on a legal pad")
            put(101590, "Ruled Lines (Medium, 4.0 mm)")
            put(101591, "Standard notebook lined paper")
            put(101592, "Ruled Lines (Wide, 5.3 mm)")
            put(101593, "Spacious lines for clear handwriting")
            put(101594, "Polar / Radial Circles & Rays")
            put(101595, "Concentric circles with 30° radial rays")
            // This label and the next two contain a bare % and take no arguments. Passed through
            // String.format, "%)" is not a valid conversion and would throw. These texts must be
            // shown as they are.
            put(101596, "Normal (30%)")
            put(101597, "Bold (50%)")
            put(101598, "Subtle (15%)")
            put(101599, "Turn on Annotate to write on the pages of your own imported PDF. Your marks sit on a separate layer above the page; the PDF itself is never changed. The toolbar shows which page its tools affect; writing on another visible page selects that page.")
            put(101600, "Annotate your PDF")
            put(101601, "Stylus-only is the default: write with the stylus and scroll with your fingers, so a resting hand never leaves a mark. Without a stylus, Tools can allow finger drawing; switch back to stylus only to navigate again. Your annotations save automatically and stay aligned with the page when it changes size.")
            put(101602, "Stylus & fingers")
            put(101603, "Graph & functions, Geometry, Table and Number line add objects to the selected page that stay editable. Paper & grid is only available on work sheets and the Notes sheet; PDF pages keep their own background.")
            put(101604, "Use the Eraser, or scribble quickly over handwriting to erase it. To erase several marks at once, hold the pen still for a moment, then draw a loop around them and lift. Holding the stylus button erases while you draw.")
            put(101605, "Erase")
            put(101606, "Math tools")
            // "100 %" and "400 %" are bare percent signs in a text without arguments. As with the
            // intensity labels, String.format would reject them.
            put(101607, "The sheet starts locked, so it stays still while you write or erase. Turn off Scroll lock to pan with two fingers, even in stylus-only mode (one finger does not scroll), and to pinch-zoom from 100 % to 400 %; tap the Fit width chip to return to the full sheet width.")
            put(101608, "Move & zoom")
            put(101609, "Undo and Redo apply to the current page, including erasing, moving, math objects and clearing. Clear page annotations asks first and removes only your marks, never the PDF content.")
            put(101610, "Choose the grid pattern, line intensity and page guides for the active sheet; your choice also becomes the default for new sheets. Dashed lines mark where printed pages end; keep lasting work within them. These guides are not part of your ink or exported PDF.")
            put(101611, "Paper & grid")
            put(101612, "The pen, the highlighter, the color and the width work as on a work sheet. Tap a picked tool again for its options. The highlighter offers a freehand or straight marker in three opacity levels; its color and width are kept separate from the pen. Draw across the words you want to highlight.")
            put(101613, "Pen & highlighter")
            put(101614, "Select lets you drag a box around handwriting and highlights, then move the selected marks together or delete only them. Math objects have their own move, resize and edit handles.")
            put(101615, "Select & move")
            put(101616, "Tools offers Graph & functions, Geometry, Table and Number line. Each opens an editor for an object on the sheet, which stays editable alongside your handwriting.")
            put(101617, "Undo and Redo cover everything on the sheet: ink, erasing, math objects and even Clear sheet. Clear sheet asks for confirmation first. Tools > Restore latest submitted work reloads the sheet you last sent for a check, after confirmation.")
            put(101618, "Each framed exercise has its own work sheet, and each document has one Notes sheet. Every sheet keeps its own handwriting, math objects, paper and grid.")
            put(101619, "Work sheet & Notes")
            // The doubled backslashes give a single backslash at runtime, so the user sees
            // \frac{a}{b}, \sqrt{x} and \alpha. Kotlin has no \f, \s or \a escape, so a single
            // backslash here would not compile.
            put(101620, "Tools > Text & math types an answer, a note or a formula. With math shorthand on, x^2 becomes x², a_n becomes aₙ, \\frac{a}{b}, \\sqrt{x}, \\alpha, <= and -> become symbols. Drag the ✥ handle to move the text, drag ⟷ to change its width, and tap ✥ to edit or delete it. Typed text is part of what Euler checks.")
            put(101621, "Typed text & formulas")
            // The "Writing & drawing help" chapter.
            put(101622, "Writing & drawing help")
            put(101623, "Undo & clear")
            // The writing toolbar reference.
            put(101624, "The toolbar's symbols are the pen, the highlighter, Select, the eraser, the color and the width; hold one to see its name, and tap a picked tool again for its options: Ballpoint or Fountain pen, a width of your own, any color, the eraser's size. Stylus-only mode prevents accidental finger marks; Tools can allow finger drawing when you need it. Draw a line or a shape and hold briefly at the end: a line straightens, and a circle, triangle, rectangle, any polygon or an arrow becomes a Geometry figure on the grid (Perfect shapes in Settings). Two long held lines crossing make a coordinate system, a held line across a rectangle a table, and a line or curve held over a coordinate system becomes the graph of its function.")
            put(101625, "Write comfortably")
            // The freehand marker with three opacity levels.
            put(101626, "Freehand marker")
            // The %% is an escaped percent sign for the formatter. Formatting with 40 gives
            // "Opacity 40%". Shown without formatting, the text would still read %%.
            put(101627, "Opacity %1\$d%%")
            put(101628, "Straight marker")
            put(101629, "Increase")
            // Formatting with 2 gives "Ink 2".
            put(101630, "Ink %1\$d")
            put(101631, "Closed Interval")
            put(101632, "Half-Open Interval")
            put(101633, "Open Interval")
            put(101634, "Ray to -∞ (Closed Dot)")
            put(101635, "Ray to -∞ (Open Circle)")
            put(101636, "Ray to +∞ (Closed Dot)")
            put(101637, "Ray to +∞ (Open Circle)")
            put(101638, "Manage this page")
            put(101639, "Manage this sheet")
            put(101640, "Add Inequality Range / Ray Overlay")
            put(101641, "Axis Color:")
            put(101642, "Delete Number Line")
            put(101643, "End Arrows (← →):")
            put(101644, "Plotted Intervals on this Number Line:")
            put(101645, "Length:")
            put(101646, "No Arrows")
            put(101647, "Number Line Range & Grid Length")
            put(101648, "Show Arrows")
            // Takes three string arguments in this order: the start of the range, its end, and the
            // length. For example "-5", "5", "10" gives "Range [-5, 5] • Length: 10".
            put(101649, "Range [%1\$s, %2\$s] • Length: %3\$s")
            put(101650, "Tick Step Interval:")
            put(101651, "1D Number Line Studio")
            put(101652, "Active Now")
            // Takes a string argument that is inserted after the colon.
            put(101653, "Appearance: %1\$s")
            put(101654, "Two-Column Split Line")
            put(101655, "Vertical midline division for side-by-side derivations, double columns, and proof steps")
            put(101656, "Grid Pattern & Math Template")
            put(101657, "Notebook Page Guides & Margins")
            put(101658, "Bold High-Contrast")
            // The 32%, 20% and 12% in these descriptions do not match the 50%, 30% and 15% in the
            // intensity labels above. Both sets are kept exactly as they are.
            put(101659, "Strong 32% opacity gridlines — optimal for precise diagrams & technical charts")
            put(101660, "Grid Line Intensity")
            put(101661, "Normal Crisp")
            put(101662, "Standard 20% opacity contrast — balanced for everyday graphing & notes")
            put(101663, "Subtle & Faint")
            put(101664, "Delicate 12% opacity guidelines — ideal for unobtrusive handwriting")
            put(101665, "Left Margin Line")
            put(101666, "Traditional notebook margin rule (120px) for problem numbers, dates, and marginalia")
            put(101667, "Paper appearance")
            put(101668, "The app theme applies to all screens and documents. Grid and layout choices are saved separately for each sheet.")
            put(101669, "Reset to Defaults")
            put(101670, "Grid and guides for this sheet · defaults for new sheets")
            put(101671, "Cornell Bottom Summary Rule")
            put(101672, "Horizontal summary boundary line separating derivation workspace from reflection notes")
            put(101673, "Canvas & Paper Studio")
            // Formatting with 1 and 2 gives "Page 1 ends / 2 begins". The first argument is the
            // page that ends, the second the page that begins.
            put(101674, "Page %1\$d ends / %2\$d begins")
            put(101675, "Theme Auto")
            put(101676, "Matches the app Light / Dark theme")
            put(101677, "Blueprint Navy")
            put(101678, "Engineering drafting paper with cyan accents")
            put(101679, "Chalkboard Green")
            put(101680, "Classroom blackboard with green slate tone")
            put(101681, "Legal Pad Yellow")
            put(101682, "Classic yellow engineering calculation pad")
            put(101683, "Deep Obsidian")
            put(101684, "True OLED obsidian blackboard")
            put(101685, "Pastel Mint")
            put(101686, "Fresh calm green notebook sheet")
            put(101687, "Pure Snow White")
            put(101688, "Ultra-clean modern white paper")
            put(101689, "Academic Chalkboard")
            put(101690, "Pastel mint note sheet & traditional classroom green slate")
            put(101691, "Engineering & Blueprint")
            put(101692, "Classic legal calculation pad & precision navy drafting blueprint")
            put(101693, "Eye-Care & Charcoal")
            put(101694, "Soft sepia cream ivory & balanced dark graphite slate")
            put(101695, "Classic Studio")
            put(101696, "Pure snow white sheet & deep OLED obsidian blackboard")
            put(101697, "Slate Charcoal")
            put(101698, "Soft dark graphite paper")
            put(101699, "Eye-Care Ivory")
            put(101700, "Soft sepia tint that minimizes eye strain")
            put(101701, "Ballpoint")
            put(101702, "Always exactly the width you choose")
            put(101703, "Fountain pen")
            put(101704, "Thinner and thicker with the pressure")
            put(101705, "Perfect shapes")
            put(101706, "Perfect shapes: a shape drawn and held becomes a perfect shape. A held line always straightens.")
            put(101707, "Add Curve to Graph")
            put(101708, "Add Function / Curve f(x):")
            put(101709, "−Y (Down)")
            put(101710, "−X (Left)")
            put(101711, "+X (Right)")
            put(101712, "+Y (Up)")
            put(101713, "All")
            put(101714, "Cubic")
            put(101715, "Linear")
            // Takes an integer half-width. Formatting with 10 gives "Full Grid (±10)".
            put(101716, "Quadratic")
            put(101717, "Quartic")
            put(101718, "Special")
            put(101719, "Trig")
            put(101720, "Change the function f(x):")
            put(101721, "Curve Color:")
            put(101722, "Plotted Curves (%1\$d):")
            put(101723, "Decrease Size")
            put(101724, "Delete Curve")
            put(101725, "Delete Graph")
            // One argument fills both ends of the range. Formatting with "10" gives "Domain &
            // Range: [−10, +10]". The signs are the Unicode minus and plus characters, not an
            // ASCII hyphen.
            put(101726, "Domain & Range: [−%1\$s, +%1\$s]")
            put(101727, "Change this function")
            put(101728, "Expression cannot be blank")
            put(101729, "Invalid expression")
            put(101730, "Mismatched parentheses")
            put(101731, "Syntax error")
            put(101732, "Full Grid (±%1\$d)")
            put(101733, "Full (4-Quad)")
            put(101734, "Grid Size (Domain & Range):")
            put(101735, "Increase Size")
            put(101736, "New function instead")
            // Formatting with "x^2" gives "Normalized: f(x) = x^2".
            put(101737, "Normalized: f(x) = %1\$s")
            // Takes the same two integer arguments as the figure center text, here for the graph
            // origin.
            put(101738, "Origin at grid (%1\$d, %2\$d) • Drag (0,0) handle to move")
            put(101739, "e.g. %1\$s")
            put(101740, "Presets:")
            put(101741, "Quad I (+X, +Y)")
            put(101742, "Curve Plot Range")
            put(101743, "Scale (Grid Multiplier):")
            put(101744, "Coordinate Grid Size & Scale")
            put(101745, "Coordinate Graph & Curves Studio")
            put(101746, "Toggle Visibility")
            put(101747, "%1\$s unit/cell")
            put(101748, "Update the curve")
            put(101749, "Valid Math")
            put(101750, "Visible Axes & Quadrants:")
            put(101751, "+X Only")
            put(101752, "+Y Only")
            put(101753, "V-shape absolute value")
            put(101754, "Cosine wave period 2π")
            put(101755, "Cubic with local max/min")
            put(101756, "Exponential growth")
            put(101757, "Rational hyperbola")
            put(101758, "Identity line")
            put(101759, "Inverted parabola (roots at ±2)")
            put(101760, "Negative slope line")
            put(101761, "Roots at x = 0, ±√3")
            put(101762, "Roots at x = -1, 3")
            put(101763, "Sine wave period 2π")
            put(101764, "Amplitude 2 sine wave")
            put(101765, "Slope 2, y-intercept -3")
            put(101766, "Square root curve")
            put(101767, "Standard cubic curve")
            put(101768, "Standard parabola (vertex at origin)")
            put(101769, "W-shape polynomial (roots at 0, ±2)")
            put(101770, "Wide parabola")
            put(101771, "Redo")
            put(101772, "Restore latest submitted work")
            put(101773, "Scroll lock")
            put(101774, "Canvas scroll lock")
            put(101775, "Locked")
            put(101776, "Unlocked")
            put(101777, "Selected")
            // --- Geometry panel ---
            put(101778, "Angle Arc")
            put(101779, "As drawn")
            // "Circle" also appears under a second id in the perfect-shape list. The two ids are
            // separate keys, so changing one text leaves the other as it is.
            put(101780, "Circle")
            put(101781, "Double Arrow")
            put(101782, "Edit")
            // Contains the △ character, so this label differs from the perfect-shape label
            // "Equilateral triangle".
            put(101783, "Equilateral △")
            put(101784, "Isosceles △")
            put(101785, "Line Segment")
            // The labels of the perfect-shape repertoire.
            put(101786, "Angle")
            put(101787, "Arc")
            put(101788, "Arrow")
            // Same text as the Geometry panel's "Circle", stored under its own id.
            put(101789, "Circle")
            put(101790, "Coordinate system")
            put(101791, "Double arrow")
            put(101792, "Ellipse")
            put(101793, "Equilateral triangle")
            put(101794, "Isosceles trapezoid")
            put(101795, "Isosceles triangle")
            put(101796, "Kite")
            put(101797, "Line")
            put(101798, "Number line")
            put(101799, "Parallelogram")
        }
    }

    /**
     * Writes 300 entries under the contiguous ids 101800 to 102099 into the caller's map and
     * returns nothing. Any value already stored under one of these ids is replaced, and no other
     * key is touched. Every id here is written once, so the order of the lines does not change the
     * result.
     */
    private fun s6(m: HashMap<Int, String>) {
        m[101800] = "Polygon"
        m[101801] = "Lines"
        m[101802] = "Quadrilateral"
        m[101803] = "Rectangle"
        m[101804] = "Regular heptagon"
        m[101805] = "Regular hexagon"
        m[101806] = "Regular octagon"
        m[101807] = "Regular pentagon"
        m[101808] = "Rhombus"
        m[101809] = "Right isosceles triangle"
        m[101810] = "Right triangle"
        m[101811] = "Square"
        m[101812] = "Table"
        m[101813] = "Trapezoid"
        m[101814] = "Triangle"
        m[101815] = "Venn diagram"
        m[101816] = "Parallelogram"
        // This repeats the text of 101800 under its own id, and 101818 to 101821 repeat earlier
        // labels in the same way. Each id is looked up on its own, so editing one entry never
        // changes its twin.
        m[101817] = "Polygon"
        m[101818] = "Rectangle"
        m[101819] = "Right Triangle"
        m[101820] = "Square"
        m[101821] = "Trapezoid"
        m[101822] = "Vector Ray"
        m[101823] = "2-Set Venn"
        m[101824] = "3-Set Venn"
        // The backslash before the dollar sign stops Kotlin from reading "$s" as a string template
        // that refers to a variable named s. The stored text is "%1$s", a positional format
        // argument. Dropping the backslash would either fail to compile or splice in a variable's
        // value.
        m[101825] = "Writing sheet: %1\$s."
        m[101826] = "Empty writing sheet"
        m[101827] = "Typed text: %1\$s"
        m[101828] = "Cell Height (Cells):"
        m[101829] = "Cell Sizing (Grid Cells per Box)"
        m[101830] = "Cell Width (Cells):"
        m[101831] = "Number of Columns:"
        // Here %1$d takes an integer. If the text goes through String.format, passing a string for
        // it throws IllegalFormatConversionException rather than printing.
        m[101832] = "%1\$d C"
        m[101833] = "Delete Table"
        m[101834] = "Function Table (x | y)"
        m[101835] = "2 Cols × 5 Rows • Header Row"
        m[101836] = "Header Row"
        m[101837] = "Header Row Shading:"
        m[101838] = "Grid Line Color:"
        m[101839] = "Matrix Brackets [ A ]"
        m[101840] = "Bracket delimiters"
        m[101841] = "No Header"
        m[101842] = "Number of Rows:"
        m[101843] = "%1\$d R"
        m[101844] = "Standard Math Grid"
        m[101845] = "Custom Rows & Cols"
        // Four positional arguments with mixed types: the first two are strings and the last two
        // are integers. For example, "2", "5", 3, 4 gives "2 × 5 • Top-left at grid (3, 4)".
        m[101846] = "%1\$s × %2\$s • Top-left at grid (%3\$d, %4\$d)"
        m[101847] = "Table & Grid Studio"
        m[101848] = "Table Type & Presets"
        m[101849] = "Cancel"
        m[101850] = "Type an answer, a note or a formula"
        m[101851] = "Insert %1\$s"
        m[101852] = "Large"
        m[101853] = "Math shorthand"
        // Each doubled backslash in the source is stored as one backslash, so the user sees \frac,
        // \sqrt and \alpha. The text has no percent sign, so formatting it would leave it
        // unchanged.
        m[101854] = "x^2 → x², a_n → aₙ, \\frac{a}{b} → a/b, \\sqrt{x} → √x, \\alpha → α, <= → ≤, -> → →"
        m[101855] = "Medium"
        m[101856] = "Preview"
        m[101857] = "Size"
        m[101858] = "Small"
        m[101859] = "Text & math"
        m[101860] = "Compass"
        m[101861] = "Eraser"
        m[101862] = "Geometry"
        m[101863] = "Graph & functions"
        m[101864] = "Highlight"
        m[101865] = "Number line"
        m[101866] = "Paper & grid"
        m[101867] = "Paper size"
        m[101868] = "Pen"
        m[101869] = "Select"
        m[101870] = "Table"
        m[101871] = "Text & math"
        m[101872] = "Input"
        m[101873] = "Mathematical drawing"
        m[101874] = "Sheet options"
        m[101875] = "Tools"
        m[101876] = "Undo"
        m[101877] = "Use stylus only"
        m[101878] = "Width"
        m[101879] = "Broad"
        m[101880] = "Custom width"
        m[101881] = "Fine"
        m[101882] = "Medium"
        m[101883] = "%1\$s mm"
        m[101884] = "Narrow"
        m[101885] = "Wide"
        m[101886] = "%1\$s is answering"
        m[101887] = "Ask Euler"
        m[101888] = "Attach your work sheet"
        m[101889] = "Clear"
        m[101890] = "Any question about the material you imported — a step you are unsure of, a definition, a different approach, or what to try next. Euler sees the page you are reading and, if you attach it, the marks you have made."
        m[101891] = "Ask Euler about this page"
        m[101892] = "Your handwritten question could not be prepared."
        m[101893] = "(handwritten question)"
        m[101894] = "Handwritten question"
        // Arguments are indexed by position, so a translation can put the page before the name and
        // still use the same call.
        m[101895] = "Ask Euler about bookmark %1\$s (page %2\$d)"
        m[101896] = "Ask Euler about exercise %1\$s (page %2\$d)"
        m[101897] = "Ask Euler about page %1\$d"
        m[101898] = "Ask Euler about question %1\$s (page %2\$d)"
        m[101899] = "New conversation"
        m[101900] = "Euler could not answer."
        m[101901] = "Not sent"
        m[101902] = "Optional words to go with your handwriting…"
        m[101903] = "Ask anything about this page…"
        m[101904] = "Check my approach"
        m[101905] = "Example"
        m[101906] = "Explain the concept"
        m[101907] = "Explain this page"
        m[101908] = "Hint"
        m[101909] = "Next step"
        m[101910] = "Quiz me"
        m[101911] = "Summarise"
        m[101912] = "Worked step"
        m[101913] = "Send the question"
        m[101914] = "Your work sheet is attached"
        m[101915] = "Work sheet attached"
        m[101916] = "Type"
        m[101917] = "Undo"
        m[101918] = "Write"
        m[101919] = "Write your question"
        m[101920] = "You"
        m[101921] = "Check"
        m[101922] = "Checking…"
        m[101923] = "Choose again"
        // This uses a typographic apostrophe rather than ASCII, like the × and • elsewhere. These
        // entries depend on the source file being read as UTF-8, which is Kotlin's default.
        m[101924] = "The app’s AI (%1\$s)"
        m[101925] = "With your own API key. The grading appears here by itself."
        m[101926] = "Hold %1\$s to choose again."
        m[101927] = "Your own AI app"
        m[101928] = "Gemini, ChatGPT or another AI app you already use. No API key: you send the exercise there and paste its answer back here."
        m[101929] = "Who checks your work?"
        m[101930] = "Nothing was scored. Your marks are saved on this device."
        m[101931] = "This page needs another try"
        m[101932] = "Your work could not be matched to the exercise."
        m[101933] = "AI checking is not available."
        m[101934] = "The check did not finish."
        m[101935] = "Checks (%1\$d)"
        m[101936] = "Check %1\$d · %2\$s"
        m[101937] = "Checks of this exercise"
        m[101938] = "Euler is checking your work with %1\$s…"
        m[101939] = "Frame an exercise first, then write your solution on its sheet."
        m[101940] = "Write your solution on this exercise's sheet before checking."
        m[101941] = "This result could not be saved: the earlier checks of this exercise could not be read, and they were left as they are."
        // This consists only of two string slots, so both arguments are always required and
        // nothing fixed is shown between them except ": ".
        m[101942] = "%1\$s: %2\$s"
        // A string and then two integers. For example, "Page 3", 7, 10 gives "Page 3 checked:
        // 7/10".
        m[101943] = "%1\$s checked: %2\$d/%3\$d"
        m[101944] = "Show"
        m[101945] = "This exercise was not checked: its saved checks could not be read, and a new result could not be saved with them."
        m[101946] = "%1\$d / %2\$d pts"
        m[101947] = "Your work could not be prepared for checking."
        m[101948] = "Euler's hint:"
        m[101949] = "Question checked:"
        m[101950] = "Read from your sheet:"
        m[101951] = "Step %1\$d"
        m[101952] = "Your steps"
        m[101953] = "Check result"
        m[101954] = "The saved checks of this exercise could not be read. They were left as they are, so nothing is overwritten."
        m[101955] = "Stop"
        m[101956] = "The submitted version could not be read."
        m[101957] = "Needs another attempt"
        m[101958] = "Correct"
        m[101959] = "Mostly correct"
        m[101960] = "Not attempted"
        m[101961] = "Partially correct"
        m[101962] = "Queued: Euler checks this right after the current check. You can keep working."
        m[101963] = "Cancel"
        m[101964] = "Close"
        m[101965] = "Dismiss"
        m[101966] = "Done"
        m[101967] = "Reload math display"
        m[101968] = "The math display stopped. Your saved work is safe."
        m[101969] = "More"
        m[101970] = "OK"
        m[101971] = "Retry"
        m[101972] = "Try again"
        m[101973] = "Share your wins, find study partners and ask about the app in the Professor Euler community on Discord."
        m[101974] = "Join on Discord"
        m[101975] = "Not now"
        m[101976] = "Solved on attempt %1\$d"
        m[101977] = "Solved on the first attempt"
        m[101978] = "Checked with Professor Euler"
        m[101979] = "Full marks: %1\$d/%2\$d"
        m[101980] = "%1\$d/%2\$d steps verified"
        m[101981] = "Celebrate with other learners"
        m[101982] = "Copied"
        m[101983] = "Copy"
        m[101984] = "Share your win"
        m[101985] = "Copy and open #wins puts this post on the clipboard and opens the channel. There, tap the message box, paste it and add your thoughts."
        m[101986] = "New here? Join the community first"
        m[101987] = "Copy and open #wins"
        m[101988] = "Post copied: paste it in #wins"
        m[101989] = "Share on Discord"
        m[101990] = "Full marks! Share it with other learners in #wins on Discord."
        m[101991] = "Before the first section"
        m[101992] = "%1\$d checked"
        m[101993] = "Hide what is inside %1\$s"
        m[101994] = "%1\$s, page %2\$d"
        m[101995] = "Show what is inside %1\$s"
        m[101996] = "including its subsections"
        m[101997] = "Bookmarks"
        m[101998] = "Exercises"
        m[101999] = "Questions"
        m[102000] = "Numbers include everything inside a section."
        m[102001] = "Nothing framed yet"
        m[102002] = "This PDF has no text layer (it is a scan), so no titles can be read. Its pages are listed."
        m[102003] = "This PDF has no table of contents, and no titles could be found with certainty, so its pages are listed."
        m[102004] = "The pages of this PDF could not be read for titles, so they are listed."
        m[102005] = "Contents. %1\$s"
        // The doubled percent sign becomes a single "%" only when the text is formatted, for
        // example 42 gives "Reading titles… 42 %". Shown without formatting, it would display
        // "%%".
        m[102006] = "Reading titles… %1\$d %%"
        m[102007] = "The pages are listed until the titles are read."
        m[102008] = "Scan titles again"
        m[102009] = "Show all frames again"
        m[102010] = "Show them in the list of frames"
        m[102011] = "Show its frames"
        m[102012] = "Table of contents of the PDF"
        m[102013] = "Table of contents of the bundle"
        m[102014] = "Titles found in the text"
        // All three slots are strings, so amounts arrive here already formatted by the caller.
        // Passing a number to an %s slot still works under String.format, because %s accepts any
        // object.
        m[102015] = "%1\$s %2\$s / limit %3\$s USD"
        m[102016] = "Off-peak estimate"
        m[102017] = "Recorded cost"
        m[102018] = "Returned estimate"
        m[102019] = "%1\$s · Daily limit reached"
        m[102020] = "Actual charges may be higher: this uses the dashboard's dated off-peak rates."
        m[102021] = "Could not save dismissal. Please retry."
        m[102022] = "Native DeepSeek"
        m[102023] = "Some response costs are missing; this is a partial total."
        m[102024] = "Daily warnings reset at local midnight. Total warnings reset with Overall usage. Each limit warns once until reset or changed."
        m[102025] = "Saving…"
        m[102026] = "Stop grading"
        m[102027] = "API cost alert"
        m[102028] = "%1\$s · Total limit reached"
        m[102029] = "This is a warning, not a spending cap. Requests continue unless you stop them. It only counts usage recorded on this device; check your provider for actual billing."
        m[102030] = "Cost alerts unavailable"
        m[102031] = "Local usage could not be read. It has not been cleared. Check your provider's billing page; requests are not blocked."
        m[102032] = "API costs"
        m[102033] = "Daily alert"
        m[102034] = "Daily cost alert"
        m[102035] = "Total alert"
        m[102036] = "Total cost alert"
        m[102037] = "Native DeepSeek uses the dashboard's dated off-peak estimate, not your bill. At those rates, peak charges are twice as high."
        m[102038] = "Optional USD warnings for this provider, across all its models and profiles on this device. Daily follows the local calendar day; total follows Overall since its last reset. Existing recorded costs count too."
        m[102039] = "Warnings appear in the open app, once per limit. They do not cap spending or stop requests automatically. Missing usage and spending elsewhere are not counted. Resetting a period also rearms its alert; changing a limit rearms that alert. Your provider's billing controls are the way to enforce a budget."
        m[102040] = "Partial cost: some responses omitted charges. Alerts may arrive later than your actual spending warrants."
        m[102041] = "Save alerts"
        m[102042] = "Could not save alerts. Please retry."
        m[102043] = "Alerts saved for %1\$s."
        m[102044] = "Cost alerts"
        m[102045] = "Off-peak equivalent estimates"
        m[102046] = "Recorded charges"
        m[102047] = "Returned estimates"
        m[102048] = "Action"
        m[102049] = "Cached in"
        m[102050] = "Fresh in"
        m[102051] = "Output"
        m[102052] = "Period"
        m[102053] = "USD"
        m[102054] = "Usage, costs and alerts belong to this device and are shared by every learner profile."
        m[102055] = "Cost USD"
        m[102056] = "Estimated USD"
        m[102057] = "Off-peak USD"
        m[102058] = "Reported USD"
        m[102059] = "Daily limit (USD)"
        m[102060] = "Fractional cents are supported."
        // This message only describes the amount rule to the user. Nothing in this map checks an
        // amount against it.
        m[102061] = "Use a positive amount, up to 8 decimals; no thousands separators."
        m[102062] = "Total limit (USD)"
        m[102063] = "No %1\$s usage recorded yet."
        m[102064] = "DeepInfra estimates returned with each response, grouped by model. These are not a final invoice. An em dash means no estimate was reported."
        m[102065] = "DeepSeek off-peak equivalent, an estimate and not actual spend. At the recorded rates, peak usage costs twice this amount. Check your provider for current charges."
        m[102066] = "Costs come from OpenRouter's reported account charge, including caching, grouped by the returned model. An em dash means no cost was reported; zero means a reported zero charge."
        m[102067] = "Partial cost: %1\$d overall / %2\$d today responses did not report a charge."
        m[102068] = "This month"
        m[102069] = "Overall"
        m[102070] = "Today"
        m[102071] = "This week"
        // This text describes how the periods are counted, and 102074, 102077 and 102080 describe
        // what resets clear. If the counting or reset behaviour changes, these entries need to
        // change with it.
        m[102072] = "This week and this month are calendar periods and count from the first request this version recorded; a week starts on the first day of the week of your language setting. Overall is a running total since you last reset it."
        m[102073] = "%1\$s usage"
        m[102074] = "Generation attempts on this device, including retries and failures. Connection checks are excluded. Today resets at local midnight."
        m[102075] = "Reset"
        m[102076] = "Reset overall"
        m[102077] = "Clears this device's overall tokens and costs for this provider, including all its models, and rearms the total cost alert. Today, this week and this month, the request count, your work and the provider's bill are unchanged. This cannot be undone."
        m[102078] = "Reset overall %1\$s usage?"
        m[102079] = "Reset today"
        m[102080] = "Clears this device's tokens and costs of today for this provider, including all its models, and rearms the daily cost alert. This week and this month lose today's amount. The overall total, the request count, your work and the provider's bill are unchanged. This cannot be undone."
        m[102081] = "Reset today's %1\$s usage?"
        m[102082] = "Usage & billing"
        m[102083] = "Usage is recorded only when the provider returns it. Missing responses, other devices and external use are not included. These figures are estimates, not an invoice: your provider's billing page is authoritative. Swipe tables sideways if they do not fit."
        m[102084] = "Masks printed solution regions in the PDF reader to prevent spoilers while reading. Tap a covered solution or the key icon to reveal it."
        m[102085] = "Cover solutions in PDF"
        m[102086] = "Download"
        m[102087] = "%1\$d workbooks, about %2\$s in all. They download one after another while the app is open; your work in the workbooks you have stays as it is."
        m[102088] = "Download all workbooks?"
        m[102089] = "Download all (%1\$d · %2\$s)"
        m[102090] = "Hide the list of workbooks"
        m[102091] = "Show every workbook (%1\$d)"
        m[102092] = "Downloaded and up to date"
        m[102093] = "Downloading now"
        m[102094] = "Not downloaded"
        m[102095] = "Downloaded, update available"
        m[102096] = "Waiting to download"
        // Three integer slots: downloaded count, total and updates. For example, 4, 12, 2 gives
        // "Downloaded: 4 of 12 · Updates: 2".
        m[102097] = "Downloaded: %1\$d of %2\$d · Updates: %3\$d"
        m[102098] = "All workbooks"
        m[102099] = "Update all (%1\$d)"
    }

    // Adds the English UI strings for ids 102100 to 102399 to the given map.
    private fun s7(m: HashMap<Int, String>) {
m[102100] = "Every workbook is downloaded and up to date."
m[102101] = "Back"
m[102102] = "Short biography"
m[102103] = "Main contributions to mathematics"
// In Kotlin, "\$" writes a literal dollar sign, so "%1\$s" reaches the formatter as the positional
// specifier "%1$s". An unescaped "$" would start a string template instead.
m[102104] = "Earned on %1\$s"
m[102105] = "Professor Euler's own card changes with every achievement on the way to Professor Euler."
// These texts go through a printf-style formatter. A %d specifier must receive an integer
// argument. A string or floating-point argument makes the formatter throw
// IllegalFormatConversionException.
m[102106] = "All (%1\$d)"
m[102107] = "Collected (%1\$d)"
m[102108] = "Laurel (%1\$d)"
// The same thresholds appear in 102128, 102203 and 102222. Whenever a threshold changes, all of
// these texts must be changed to match.
m[102109] = "Earn 15% (Straw), 30% (Hay), 45% (Wood), 50% (Ruby), 55% (Bronze), 70% (Silver), 85% (Gold) or 100% (Platinum) of a course's points across all its workbooks."
m[102110] = "Locked"
// Under a formatter, "%%" prints a single "%". For example, (50, "Analysis") gives "Reach 50% for
// Analysis".
m[102111] = "Reach %1\$d%% for %2\$s"
m[102112] = "View collection"
m[102113] = "Open course"
// The point totals arrive already formatted as text through %s, while the share is an integer. For
// example, ("120", "480", 25) gives "120 / 480 points (25%)".
m[102114] = "%1\$s / %2\$s points (%3\$d%%)"
m[102115] = "%1\$d%% of course points"
m[102116] = "Tap for biography and contributions"
m[102117] = "%1\$d of %2\$d courses collected"
m[102118] = "Course cards (%1\$d)"
m[102119] = "Card sets (%1\$d)"
// The tier names are listed in alphabetical order. Their order by threshold is given in 102128,
// from Straw at 15 % up to Platinum at 100 %.
m[102120] = "Bronze"
m[102121] = "Gold"
m[102122] = "Hay"
m[102123] = "Platinum"
m[102124] = "Ruby"
m[102125] = "Silver"
m[102126] = "Straw"
m[102127] = "Wood"
m[102128] = "15% Straw · 30% Hay · 45% Wood · 50% Ruby · 55% Bronze · 70% Silver · 85% Gold · 100% Platinum"
m[102129] = "Collection Cards"
m[102130] = "Why %1\$s represents %2\$s"
m[102131] = "%1\$d of %2\$d workbooks installed"
m[102132] = "Install all workbooks once published to unlock this card"
m[102133] = "Only the mathematics"
m[102134] = "Achievement Unlocked!"
m[102135] = "Collection Card Unlocked!"
m[102136] = "Collection Card Upgraded!"
m[102137] = "%1\$d of %2\$d"
m[102138] = "Collect all"
m[102139] = "Professor Euler’s laurel earned!"
m[102140] = "Professor Euler’s laurel upgraded!"
m[102141] = "Mastery laurel earned!"
m[102142] = "Mastery laurel upgraded!"
m[102143] = "Next reward"
m[102144] = "Wonderful!"
m[102145] = "New Euler's life passage set free"
m[102146] = "Step %1\$d of %2\$d on Professor Euler's card"
m[102147] = "Card set unlocked!"
m[102148] = "Card set upgraded!"
m[102149] = "Published workbooks: %1\$d · checked at %2\$s"
m[102150] = "Check for new workbooks"
m[102151] = "New workbooks could not be checked for: there is no connection to the library. The app tries again by itself."
m[102152] = "Checking for new workbooks…"
m[102153] = "New workbooks could not be checked for: the library answered with error %1\$d. The app tries again by itself."
m[102154] = "This version of the app cannot read the new list of workbooks. Update Professor Euler."
m[102155] = "%1\$d courses · %2\$d available now"
m[102156] = "Prepares for: %1\$s"
m[102157] = "My goal"
// Some short labels appear under several ids, such as "Done" at 102322, 102359 and 102385, and
// "Difficulty" at 102168 and 102304. Separate ids let another language word each context
// differently without touching the others.
m[102158] = "Leads to"
m[102159] = "No earlier course"
m[102160] = "Builds on"
m[102161] = "Start here"
m[102162] = "All fields"
m[102163] = "All levels"
m[102164] = "No course matches these filters."
m[102165] = "Courses shown: %1\$d"
m[102166] = "Easiest first"
m[102167] = "By level"
m[102168] = "Difficulty"
// The difficulty scale runs from 1 to 99, and 102353 describes the same range. For example, 42
// gives "Difficulty 42 of 99".
m[102169] = "Difficulty %1\$d of 99"
m[102170] = "Abstraction"
m[102171] = "How far its objects are from concrete numbers and figures."
m[102172] = "Background"
m[102173] = "How much earlier mathematics it needs you to have ready."
m[102174] = "New ideas"
m[102175] = "How many new and unfamiliar ideas it brings."
m[102176] = "Proof"
m[102177] = "How much it asks you to prove, and how hard those proofs are."
m[102178] = "Technique"
m[102179] = "How long and intricate its calculations and estimates are."
m[102180] = "%1\$s could not be downloaded. Check the connection and try again."
m[102181] = "Downloading %1\$s: %2\$s of %3\$s"
m[102182] = "%1\$s · Round %2\$d"
m[102183] = "Reviews due"
m[102184] = "Course Exam %1\$d"
m[102185] = "Passed"
m[102186] = "Questions checked: %1\$d of %2\$d"
m[102187] = "PhD qualifying exams"
m[102188] = "US state end-of-course exams"
m[102189] = "US state tests, Grades 6–8"
m[102190] = "University exams"
m[102191] = "Course Exams"
m[102192] = "Exercise %1\$d: %2\$s of %3\$d points"
m[102193] = "Algebra and number theory"
m[102194] = "Calculus and analysis"
m[102195] = "Applied and computational mathematics"
m[102196] = "Numbers and arithmetic"
m[102197] = "Discrete mathematics and computing"
m[102198] = "Problem solving and history"
m[102199] = "Geometry and topology"
m[102200] = "Proofs, logic and sets"
m[102201] = "Probability and statistics"
m[102202] = "I have finished this unit"
// Self-graded exercises give just under half their points. A course that is entirely self-graded
// therefore stays below 50 %, which is why Ruby and every tier above it require AI checks.
m[102203] = "A topic’s points are those of its exercises. A unit adds the rounds of its Unit Review, a course its Course Exams. The share of a course’s points you have earned decides its Collection Card, from Straw at 15 % to Platinum at 100 %, once all the course’s workbooks are on this device. From Ruby at 50 % on it takes AI checks, because your own grades give just under half."
m[102204] = "Where points count"
m[102205] = "Every exercise has a difficulty within its topic, and a topic’s exercises are in that order. 1 to 3 stay close to the worked examples, 4 to 6 are routine work with complications, 7 to 10 are exam level, up to the hardest typical exam question."
m[102206] = "Difficulty from 1 to 10"
m[102207] = "Mastery tells you that you can move on. Points show how many of the exercises you have solved. The two are counted separately."
// The five laurel stages are at 50, 65, 80, 90 and 100 %. They must match the stage names in
// 102236 to 102240 and the range given in 102228.
m[102208] = "Independent of points and card materials, mastering a course’s topics through its mastery exercises earns a classical Roman laurel emblem on its portrait—advancing from 50 % (Bronze Laurel) through 65 % (Bronze Laurel (3 gems)), 80 % (Silver Laurel (6 gems)) and 90 % (Gold Laurel (10 gems)) to 100 % (Transcendent Crystal Laurel (12 gems)), keeping every earlier gemstone and completing all 12 stones of the Choshen. Professor Euler’s own card wears the same five laurel stages from 1,250 to 2,500 mastered topics (about 30 courses, from BSc through MSc)."
m[102209] = "Mastery laurel wreath"
m[102210] = "The letter is the exercise’s kind; the letters are those of the topic’s kinds. The bars and the number are its difficulty. ◎ marks an exercise that masters its kind with full marks, a tick that the kind is already mastered. In a Unit Review or a Course Exam an exercise names the topic it practises."
m[102211] = "The marks on an exercise"
m[102212] = "A topic has several kinds of exercise, each with its worked example. The topic is mastered once you have solved one exercise of every kind at exam level with full marks (3 of 3). Exam level is difficulty 7 or more; where a kind has no exercise that hard, its hardest one counts. You need not do all the exercises."
m[102213] = "Mastering a topic"
m[102214] = "The app suggests the easiest open exercise of a kind you have not mastered yet, never one easier than you have already solved of that kind. You can always choose another one."
m[102215] = "The next exercise"
// An exercise solved with full marks earns points equal to its difficulty. A difficulty-8 exercise
// gives 8 points when checked by an AI and just under 4 when graded by yourself. Only the best
// result of each exercise counts.
m[102216] = "An exercise solved with full marks gives as many points as its difficulty, 1 to 10. Checked by an AI (the app’s or your own AI app): all of them. Graded by yourself: just under half. Less than full marks gives no points yet; you can check again as often as you like. Every exercise counts once, with its best result."
m[102217] = "Points"
m[102218] = "Every card belongs to one of eight value classes based on official course difficulty (1–99): Common, Uncommon, Rare, Heroic, Epic, Legendary, Mythic and Transcendent."
m[102219] = "Card value classes"
// The five review rounds fall 1, 3, 7, 14 and 30 days later. The 70 % pass mark for a Course Exam
// is repeated in 102264.
m[102220] = "When every topic of a unit is mastered, or you say that you have finished the unit, its Unit Review begins: five rounds, due 1, 3, 7, 14 and 30 days later, one after the other. A Course Exam is passed once exercises worth 70 % of its points are solved with full marks."
m[102221] = "Unit Reviews and Course Exams"
// This text has no placeholders, yet it uses "%%". A single "%" is shown only if the string passes
// through the formatter, so the same escaping applies to 102374 to 102376.
m[102222] = "Preset paths, career paths and curated mathematical combinations form collectible Card Sets. Every course in a set must reach at least 50%% (Ruby); the set card takes the lowest tier among its courses and unlocks bespoke artwork and an inspiring mathematical passage."
m[102223] = "Card sets"
m[102224] = "How mastery and points work"
m[102225] = "Mastered with full marks on exercise %1\$s"
m[102226] = "Automatic (%1\$s)"
m[102227] = "Laurels: %1\$d"
m[102228] = "Earned independently of points by mastering this course’s topics (50% to 100%)."
m[102229] = "%1\$s / %2\$s topics mastered (%3\$d%%)"
m[102230] = "%1\$d%% · %2\$s (%3\$s topics)"
m[102231] = "Mastery: %1\$s / %2\$s topics (%3\$d%%)"
m[102232] = "Master %1\$s topics (~%2\$d courses, BSc through MSc) for 100%% mastery."
m[102233] = "Professor Euler’s mastery laurel"
m[102234] = "No laurel"
m[102235] = "Mastery laurel wreath (independent of steps)"
m[102236] = "Gold Laurel (10 gems)"
m[102237] = "Silver Laurel (6 gems)"
m[102238] = "Crystal Laurel (12 gems)"
m[102239] = "Bronze Laurel"
m[102240] = "Bronze Laurel (3 gems)"
m[102241] = "Mastery laurel wreath"
m[102242] = "Middle School"
m[102243] = "High School"
m[102244] = "Bachelor"
m[102245] = "Master"
m[102246] = "Details"
m[102247] = "Show the whole map"
m[102248] = "Course map on the whole screen"
m[102249] = "Goal"
m[102250] = "What the tree shows"
m[102251] = "The coloured edge of a card is its field:"
m[102252] = "A line leads from a course down to a course that builds on it. Tap a course to light up what it builds on and where it leads. A pale card is a course still to come."
m[102253] = "The number is the difficulty, from 1 to 99; its colour runs from easy to hard. The ring around it fills as you master the topics of the course."
m[102254] = "Where I am"
m[102255] = "Whole curriculum"
m[102256] = "Course map"
// 102227 to 102232 count mastered topics. They are kept separate from the point-based texts
// because 102207 says mastery and points are counted independently.
m[102257] = "Its tree"
m[102258] = "Tree of %1\$s"
m[102259] = "Zoom in"
m[102260] = "Zoom out"
m[102261] = "Exercises graded by an AI check (the app's or your own AI app's)"
m[102262] = "Exercises of difficulty 10 solved"
m[102263] = "Exercises of difficulty 7 or more solved"
m[102264] = "Course Exams passed (70 % of their points)"
m[102265] = "Hours of study in the curriculum"
m[102266] = "Review rounds with full marks on every exercise"
m[102267] = "Points (an exercise solved with full marks gives its difficulty)"
m[102268] = "Review rounds done"
m[102269] = "Exercises solved with full marks"
m[102270] = "Topics mastered"
m[102271] = "Units finished"
m[102272] = "Applied"
m[102273] = "Default mode"
m[102274] = "Method"
m[102275] = "Theory"
m[102276] = "Pure mathematics"
m[102277] = "Statistics"
m[102278] = "Add a course"
m[102279] = "Mark a course as learned"
m[102280] = "Add a goal"
m[102281] = "%1\$s does not build on your start course: the path also holds the courses it needs that your start does not cover."
// The positional indices allow an argument to appear in any order, or more than once. Here %2$s
// comes first and %1$s is used twice. For example, ("Calculus", "Analysis") gives "Analysis builds
// on Calculus, so Calculus cannot come later."
m[102282] = "%2\$s builds on %1\$s, so %1\$s cannot come later."
m[102283] = "%1\$s builds on %2\$s, so it cannot come earlier."
m[102284] = "Courses: %1\$d · up to %2\$s"
m[102285] = "A career path holds only the mathematics that profession needs, from Grade 6 on. A degree or training for it asks for much more that this curriculum does not teach: the subject itself, programming, lab or field work and practical experience."
m[102286] = "Change path"
m[102287] = "Choose your path"
m[102288] = "Remove path"
m[102289] = "Builds on %1\$s, which comes later"
m[102290] = "Courses on the path: %1\$d"
m[102291] = "Where I am now"
m[102292] = "Current course: %1\$s"
m[102293] = "Automatic"
m[102294] = "Follows your next unfinished course"
m[102295] = "Here now"
m[102296] = "When the whole path is off, the list starts at this course instead of scrolling from the start."
m[102297] = "My path"
m[102298] = "Your path"
m[102299] = "Already learned"
m[102300] = "From %1\$s"
m[102301] = "From the very beginning"
m[102302] = "Goals"
m[102303] = "Custom"
m[102304] = "Difficulty"
m[102305] = "Recommended"
m[102306] = "Move down"
m[102307] = "Move up"
m[102308] = "Name"
m[102309] = "Next on your path"
m[102310] = "Choose where you start and where you want to go. Professor Euler connects every course you need in between."
m[102311] = "Courses in your order"
m[102312] = "Difficulty ascending, respecting prerequisites"
m[102313] = "Drag a course by its handle to where you want it. The courses your goals need are added by themselves."
m[102314] = "In your own order"
m[102315] = "Recommended study order"
m[102316] = "Recommended order"
m[102317] = "Courses done: %1\$d of %2\$d"
m[102318] = "Put in order"
m[102319] = "“%1\$s” is removed on all your devices. Your work and grades in the workbooks stay."
m[102320] = "Remove this path?"
m[102321] = "Change order"
m[102322] = "Done"
m[102323] = "Drag a course by its handle or move it with the arrows. A course never moves before a course it builds on."
m[102324] = "Use this path"
m[102325] = "Save as a new path"
m[102326] = "Show the whole path"
m[102327] = "Show whole path"
m[102328] = "Start"
m[102329] = "The first course you want to take. Everything it builds on counts as known."
m[102330] = "Careers"
m[102331] = "Your own path"
m[102332] = "Ready-made tracks"
m[102333] = "Take off the path"
m[102334] = "Your path"
m[102335] = "New path"
m[102336] = "Choose a course"
m[102337] = "Topics mastered: %1\$d of %2\$d"
m[102338] = "Proofs are expected to make up about %1\$d%% of the exercises of this course; its workbooks are not written yet."
m[102339] = "Proofs make up %1\$d%% of the exercises of this course, counted in its workbooks."
m[102340] = "Some proofs"
m[102341] = "Specially reviewed"
m[102342] = "This workbook edition—in this exact language and page format (tablet or phone)—has undergone a special review for mathematical accuracy, clarity, and layout."
m[102343] = "Specially reviewed edition"
m[102344] = "All classes"
// The value classes are listed in alphabetical order. Their rank from Common to Transcendent is
// given in 102218.
m[102345] = "Common"
m[102346] = "Epic"
m[102347] = "Heroic"
m[102348] = "Legendary"
m[102349] = "Mythic"
m[102350] = "Rare"
m[102351] = "Transcendent"
m[102352] = "Uncommon"
m[102353] = "Every course has an official difficulty from 1 to 99. It rates the mathematics itself, never the age of the learners a course is usually taught to, so Grade 6 is the easiest course and the hardest graduate courses are near 99. Every course was rated three times independently from its full syllabus, each time against the same rubric: on five dimensions and overall. The difficulty is the middle of the three ratings. A course that only applies part of what it builds on can be rated below it; your path still never puts it first."
m[102354] = "Every course has a default mode: Method teaches procedures and computations, Applied teaches modelling and data interpretation, and ∎ Theory teaches definitions, theorems and proofs."
// "Proof-based" means at least 30 % of the exercises ask for a proof, and "Some proofs" means at
// least 10 %. Labels 102340 and 102391 depend on these thresholds.
m[102355] = "∎ Proof-based means that at least 30%% of the exercises ask for a proof; Some proofs means at least 10%%. Where the workbooks of a course are written the share is counted in them; for the other courses it is expected from the syllabus."
m[102356] = "How courses are rated"
m[102357] = "Not finished yet: stop the reviews"
m[102358] = "Round %1\$d"
m[102359] = "Done"
m[102360] = "Due now"
m[102361] = "After the unit"
m[102362] = "Due %1\$s"
m[102363] = "Search courses"
m[102364] = "Search courses, workbooks, units and topics"
m[102365] = "The best %1\$d of %2\$d are shown. Add a word to narrow them down."
m[102366] = "Nothing found for “%1\$s”. Try fewer or other words."
m[102367] = "Topics"
m[102368] = "Career paths"
m[102369] = "Mathematical sets"
m[102370] = "Preset paths"
// The 50 % threshold here is the Ruby tier from 102109. For example, (3, 5) gives "3 / 5 courses ≥
// 50%".
m[102371] = "%1\$d / %2\$d courses ≥ 50%%"
m[102372] = "Courses in this set (%1\$d)"
m[102373] = "What this formula means"
m[102374] = "Reach 50%% (Ruby) or higher in every course of a set — the lowest course tier sets the card’s material."
m[102375] = "Reach 50%% (Ruby) or higher in all %1\$d courses of this set to unlock its collectible mathematical passage."
m[102376] = "Every course in this set must reach at least 50%% (Ruby); the set’s material always matches the lowest course in the set."
m[102377] = "%1\$d of %2\$d sets collected"
m[102378] = "Card sets"
m[102379] = "Show on the map"
m[102380] = "Bachelor core"
m[102381] = "Upper-level Bachelor"
m[102382] = "Advanced graduate"
m[102383] = "Graduate core"
m[102384] = "Available"
m[102385] = "Done"
m[102386] = "Partly available"
m[102387] = "Coming soon"
m[102388] = "In progress"
m[102389] = "Applied"
m[102390] = "Computational"
m[102391] = "Proof-based"
m[102392] = "From Grade 6 to MSc Mathematics, written for Professor Euler: every course, how the courses build on each other, and your way through them."
m[102393] = "Curriculum"
m[102394] = "Professor Euler Curriculum"
// The figure of 20 exercises is written into the text rather than passed as an argument. If a
// topic's exercise count changes, this text has to be edited.
m[102395] = "You need not do all 20 exercises: solve one exercise of each kind at exam level with full marks, and the topic is mastered."
m[102396] = "Worked example"
m[102397] = "Exercises and their points"
m[102398] = "The small number is the exercise’s difficulty and the points it gives. Green: solved with full marks (a yellow dot: graded by yourself, just under half the points). Amber: checked, not yet full marks. Tap an exercise to open it."
m[102399] = "Mastered"
    }

    /**
     * Fills the given map in place. Assigning to a HashMap key replaces any earlier value for that
     * key, so an id written twice keeps only the later text. Each id here is written once.
     */
    private fun s8(map: HashMap<Int, String>) {
        map[102400] = "You solved an exercise of every kind at its level with full marks."
        map[102401] = "The whole unit is mastered. Its Unit Review begins: round 1 falls due tomorrow."
        map[102402] = "Topic mastered"
        map[102403] = "Download the workbook to practise this topic."
        // Positional specifiers are in java.util.Formatter syntax, where %1$d is the first
        // argument as an integer. The dollar sign is written as \$ because a bare $d inside a
        // Kotlin string literal would be read as a template for a variable named d. Takes the
        // exercise number first, then the difficulty. For example, (4, 7) gives "Next: exercise 4
        // (difficulty 7 of 10)".
        map[102404] = "Next: exercise %1\$d (difficulty %2\$d of 10)"
        map[102405] = "Practise"
        map[102406] = "Read the topic"
        // Here the exercise comes in as text (%1$s), unlike id 102404 where it is an integer. A
        // non-integer passed to a %d specifier throws IllegalFormatConversionException.
        map[102407] = "Shortest way to mastery: exercise %1\$s"
        // Count first, total second. For example, (2, 5) gives "Kinds of exercise mastered: 2 of
        // 5".
        map[102408] = "Kinds of exercise mastered: %1\$d of %2\$d"
        map[102409] = "Chapter %1\$d \u00b7 %2\$s"
        map[102410] = "Achievements: %1\$d of %2\$d"
        map[102411] = "Earned on %1\$s"
        map[102412] = "And every other achievement."
        map[102413] =
                "Every achievement brings Professor Euler's card one step further and sets free the next chapter of his life."
        map[102414] = "The next chapter opens with your next achievement."
        // Made only of its two arguments, so it supplies the separator and nothing else. For
        // example, ("Kind", "B") gives "Kind: B".
        map[102415] = "%1\$s: %2\$s"
        map[102416] = "Next: %1\$s"
        map[102417] = "Points: %1\$s"
        map[102418] = "Professor Euler's card, step %1\$d of %2\$d"
        map[102419] = "Preview every step"
        map[102420] =
                "Slide through all 100 steps of Professor Euler's card and see where your way leads. Every Collection Card takes the same frames at the same percentages."
        // Both arguments are %s, so already formatted numbers or words can be passed. For example,
        // ("3", "10") gives "3 of 10".
        map[102421] = "%1\$s of %2\$s"
        map[102422] = "Side achievement"
        map[102423] = "Step %1\$d of %2\$d"
        map[102424] = "Euler's life"
        map[102425] = "Achievements"
        map[102426] = "The way to Professor Euler"
        map[102427] = "Unit %1\$d: %2\$s"
        map[102428] = "Unit Review"
        map[102429] = "Units"
        map[102430] = "Courses"
        map[102431] = "Map"
        map[102432] = "Path"
        map[102433] = "Rewards"
        map[102434] = "Today"
        map[102435] = "Workbook %1\$d: %2\$s"
        map[102436] = "Download (%1\$s)"
        map[102437] = "Get it in %1\$s"
        // Ids 102438 and 102439 differ only in the device kind they name.
        map[102438] = "Get phone pages"
        map[102439] = "Get tablet pages"
        map[102440] = "Language of this workbook"
        map[102441] = "Open"
        map[102442] = "Pages: %1\$d"
        map[102443] = "Download again"
        map[102444] = "Workbooks"
        map[102445] = "Work on it"
        map[102446] = "Checking the download"
        map[102447] = "Downloading the update"
        // Takes an integer. The word "percent" is spelled out, so no literal % sign has to be
        // escaped as %%.
        map[102448] = "Downloading the update, %1\$d percent"
        map[102449] =
                "The update could not be completed. You can download it from the website."
        map[102450] = "Update"
        map[102451] = "Not now"
        map[102452] = "The installer is open. Finish it, then open Professor Euler again."
        map[102453] = "Version %1\$s is available"
        map[102454] = "Hide system bars and reduce accidental edge swipes. Android and device shortcuts can still work."
        map[102455] = "Edge protection"
        map[102456] =
                "A topic has several kinds of exercise, each with a letter. One exercise of every kind, solved with full marks at the kind\u2019s level, masters the topic; those exercises carry \u25ce."
        map[102457] = "Hide what this exercise is about"
        map[102458] = "Show what this exercise is about"
        map[102459] = "About this exercise"
        map[102460] =
                "In the curriculum\u2019s workbooks every exercise shows how hard it is, from 1 to 10, and its kind of exercise as a letter: on the page, in the list of exercises and on the exercise you work on. \u25ce marks the exercises that master a kind with full marks. The difficulty is relative to the topic; from 7 an exercise is at exam level."
        // Differs from id 102462 only by the ", exam level" suffix. Both take the same two
        // integers, for example (8, 10).
        map[102461] = "Difficulty %1\$d of %2\$d in this topic, exam level"
        map[102462] = "Difficulty %1\$d of %2\$d in this topic"
        map[102463] = "Show difficulty and kind of exercises"
        map[102464] = "Kind %1\$s"
        map[102465] = "Kind mastered"
        map[102466] = "Full marks here master this kind"
        map[102467] = "Practice for this kind."
        map[102468] = "Practises: %1\$s"
        map[102469] =
                "A check or an answer has not finished. If you exit now it is stopped and its result is lost. Your own work is saved either way."
        map[102470] = "Exit anyway"
        map[102471] = "Keep working"
        map[102472] = "Euler is still working"
        map[102473] = "The app is still open. %1\$s"
        map[102474] = "Please try saving your work again."
        map[102475] = "Could not finish exit"
        map[102476] = "Keep app open"
        map[102477] =
                "Your work could not be saved yet. Free some storage space, then retry."
        map[102478] = "Your work could not be saved yet: %1\$s"
        map[102479] = "Saving before exit"
        map[102480] = "Export document with my marks"
        // Ids 102481 and 102482 differ only in "page" versus "pages", and so do 102487 and 102488.
        // The second argument is text, so a range such as "3–4" can be passed.
        map[102481] = "Bookmark %1\$s \u00b7 page %2\$s"
        map[102482] = "Bookmark %1\$s \u00b7 pages %2\$s"
        map[102483] = "Export bookmarks with my notes"
        map[102484] = "Context"
        map[102485] = "Exported. You can find the PDF where you saved it."
        map[102486] = "The file could not be created."
        map[102487] = "Exercise %1\$s \u00b7 page %2\$s"
        map[102488] = "Exercise %1\$s \u00b7 pages %2\$s"
        map[102489] = "Export exercises, solutions and checks"
        map[102490] = "The export could not be completed. %1\$s"
        // The argument becomes the start of a file name, and the ".pdf" extension belongs to the
        // text itself. The same holds for ids 102492 to 102494.
        map[102491] = "%1\$s - annotated.pdf"
        map[102492] = "%1\$s - bookmarks.pdf"
        map[102493] = "%1\$s - exercises.pdf"
        map[102494] = "%1\$s - marked pages.pdf"
        map[102495] = "Hint: %1\$s"
        // Two integers, for example (2, 3) gives "Last check: 2/3".
        map[102496] = "Last check: %1\$d/%2\$d"
        map[102497] = "Export only marked pages"
        map[102498] = "My notes"
        map[102499] = "My solution"
        map[102500] = "No bookmarks are framed in this document yet."
        map[102501] = "No exercises are framed in this document yet."
        map[102502] = "There are no marks in this document yet."
        map[102503] = "No notes yet."
        map[102504] = "No written solution yet."
        map[102505] = "Preparing %1\$d of %2\$d\u2026"
        map[102506] = "Exporting"
        map[102507] = "Task"
        // Same shape as id 102496, without the prefix. For example, (3, 3) gives "3/3 correct".
        map[102508] = "%1\$d/%2\$d correct"
        map[102509] = "Feedback for every graded exercise in this document"
        map[102510] = "Latest saved result of each exercise"
        map[102511] = "All graded exercises"
        // Check number, total checks, then a text argument. For example, (1, 4, "today") gives
        // "Check 1 of 4 · today".
        map[102512] = "Check %1\$d of %2\$d \u00b7 %3\$s"
        map[102513] = "Checked %1\$s"
        map[102514] = "There are no saved grading results to show."
        map[102515] = "No exercise has reached full marks yet."
        map[102516] =
                "Every graded exercise is fully correct, so there is nothing below 3/3 to review."
        map[102517] = "All %1\$d"
        map[102518] = "Correct %1\$d"
        map[102519] = "Erroneous %1\$d"
        map[102520] = "Socratic hint"
        map[102521] = "Open exercise"
        map[102522] = "Grading"
        map[102523] =
                "Saved on this device. Opening feedback does not check your work again."
        // Needs three arguments: one text, then two integers. With fewer, format throws
        // MissingFormatArgumentException.
        map[102524] = "%1\$s (%2\$d/%3\$d)"
        map[102525] = "ATTENTION"
        map[102526] = "Step / part #%1\$d"
        map[102527] = "VERIFIED"
        map[102528] = "The AI grader marked this work correct."
        map[102529] = "Review the feedback above to complete the remaining parts."
        map[102530] = "Sub-part & step audit details"
        map[102531] = "%1\$d/%2\$d verified"
        map[102532] = "Feedback & summary"
        // Ids 102533 and 102534 each hold a single symbol, U+2200 and U+2203, and no other text.
        map[102533] = "\u2200"
        map[102534] = "\u2203"
        map[102535] = "%1\$s \u00b7 AI assessment"
        map[102536] = "Transcribed canvas input"
        map[102537] = "Drag a rectangle around the place you want to bookmark, or tap to place a frame."
        map[102538] =
                "Drag a rectangle around the instruction or question that belongs to %1\$s. It can be anywhere in the document: tap the page number above to go there."
        map[102539] =
                "Frame the next region of %1\$s, for example where it continues on the next page."
        map[102540] = "Drag a rectangle around the exercise on the page, or tap to place a frame."
        map[102541] = "More about this step"
        map[102542] = "Drag a rectangle around the whole exercise, with all its parts (a), (b), (c) \u2026"
        map[102543] = "Drag a rectangle around the question on the page, or tap to place a frame."
        map[102544] =
                "Frame more parts of %1\$s, here or on another page (tap the page number above to go there). They join its parts and are numbered by where they sit."
        map[102545] = "Bookmark %1\$s"
        map[102546] = "Mark the instruction or question for this exercise"
        map[102547] = "Remove this context"
        map[102548] =
                "Your framed exercises could not be read. They are left untouched until this is resolved."
        map[102549] = "Continue on another page"
        map[102550] = "Delete"
        map[102551] =
                "The frame and its work sheet are deleted. Anything written on that sheet is lost."
        map[102552] = "Delete bookmark %1\$s?"
        map[102553] = "Delete exercise %1\$s?"
        map[102554] = "Delete frame"
        map[102555] =
                "The part and its work sheet are deleted. Anything written on that sheet is lost. If it lies between two parts, its area joins the part above."
        map[102556] = "Delete question %1\$s?"
        map[102557] = "Delete the whole exercise"
        map[102558] =
                "Every part and its work sheet are deleted. Anything written on those sheets is lost."
        map[102559] = "Delete exercise %1\$s with all its parts?"
        map[102560] = "Done editing frame"
        map[102561] = "Exercise %1\$s"
        // Ids 102562 to 102564 hold the single first letters of the words at ids 102566 to 102568.
        map[102562] = "B"
        map[102563] = "E"
        map[102564] = "Q"
        map[102565] = "Keep"
        // Ids 102566 to 102568 keep the same order of kinds as ids 102562 to 102564.
        map[102566] = "Bookmark"
        map[102567] = "Exercise"
        map[102568] = "Question"
        map[102569] = "Tap to work on it, drag to move the frame, tap again to adjust it."
        map[102570] = "Tap to work on it. It is an exercise of the book and cannot be moved or changed."
        map[102571] =
                "Context of %1\$s. Tap to work on the exercise, drag to move this region, tap again to adjust it."
        map[102572] =
                "Context of %1\$s. Tap to work on the exercise. It belongs to the book and cannot be changed."
        map[102573] =
                "Tap to work on it, drag to move all its parts, tap again to adjust them together."
        map[102574] = "Frame"
        map[102575] = "Frame an exercise, context, solution, question or bookmark"
        map[102576] = "Frame a new exercise"
        map[102577] = "Question %1\$s"
        map[102578] = "Remove this region"
        map[102579] = "Resize frame"
        map[102580] = "Drag around the place to keep"
        map[102581] = "Drag around the context of %1\$s"
        map[102582] = "Frame the rest of %1\$s"
        map[102583] = "Drag around the exercise"
        map[102584] = "Drag around the whole exercise"
        map[102585] = "Drag around the question"
        map[102586] = "Frame the solution for %1\$s"
        map[102587] = "Frame more parts of %1\$s"
        map[102588] = "Open %1\$s"
        map[102589] =
                "An exercise wears the result of its last check: grey = not checked yet, red = 0 or 1 of 3, yellow = 2 of 3, green = 3 of 3. Questions are teal and bookmarks violet."
        map[102590] = "Colour of the outline"
        map[102591] =
                "Switch the left pane to Contents to walk through the table of contents of the PDF or, when it has none, through the titles found in its text. Beside each entry you see how many exercises, questions and bookmarks lie in it, with everything inside it; under the number of exercises a bar shows how they went (green all points, yellow two of three, red one or none, grey not checked yet). Tap any heading to go there and filter the exercise list to that heading. A lowest subsection shows only its own exercises; a higher heading includes all its descendant subsections, without neighboring sections or chapters. The section chip shows the selected heading; close that chip to see the whole book again. Tap an arrow to fold what is inside, or hold an entry to list its frames, including nested sections. The collapsed frame list keeps the same section and kind filters. The contents overview counts the whole document. Titles are read on this device, once for each document; Scan titles again reads them again."
        map[102592] = "Contents of the document"
        map[102593] =
                "Sometimes the instruction or question is printed away from the numbers to solve, even on another page. Adjust the exercise, choose the page symbol and frame that text. It stays tied to the exercise: it is drawn dashed in the colour of the exercise, it goes to Euler with every check and question, and it is printed above the exercise when you export. Context is optional, and an exercise can have several."
        map[102594] = "Context for an exercise"
        map[102595] =
                "After a check, Euler's feedback fills the whole pane above the sheet. It is saved with the exercise, also after you close the app. Select the exercise and tap Grading in the Grading | Check split button in the middle controls to reopen its latest saved result. Grading is grey until a result is available. Reading feedback never checks your work again or spends an AI request."
        map[102596] = "Feedback you can read again"
        map[102597] =
                "An exercise is solved and checked on its own work sheet. An exercise with parts, for tasks (a), (b), (c), is proposed in pieces that each get a sheet, numbered 1.1, 1.2, 1.3 \u2026 A question is something to ask Euler about. A bookmark keeps a place with notes of your own. Every frame has its own sheet."
        map[102598] = "Four kinds of frame"
        map[102599] = "How frames work"
        map[102600] =
                "Tap the small symbol at the right of a frame to work on it, and drag the symbol to move the frame. Tap it again, or hold it, to adjust: drag the dots and bars outside the outline to resize, or drag the frame itself to move it. The buttons beside it finish editing, continue the exercise on another page, mark its context, or delete it. An exercise with parts has one symbol and is adjusted as one area cut by slicers: drag a line to move it, tap inside the area or the + button to add a part, tap the \u2212 at the end of a line (or the \u2212 button for the last part) to remove one, and drag the handles to correct the area. The parts always fill the area, so they never overlap. The chips above the sheet switch between the parts."
        map[102601] = "Move and adjust"
        map[102602] =
                "A number is never stored; it comes from where the frame sits in the document: page by page, top before bottom, left before right. Frame something on an earlier page and everything after it moves up \u2014 Exercise 1 becomes Exercise 2. The parts of one exercise count once (3.1, 3.2, 3.3). Exercises, questions and bookmarks are counted separately."
        map[102603] = "Numbers follow the page"
        map[102604] =
                "It lists every exercise, question and bookmark of the document in reading order, with its colour. Tap one to jump to it and work on it. Filter by kind, or fold the pane into a narrow rail when you need the room."
        map[102605] = "The pane on the left"
        map[102606] =
                "The book icon in the top bar switches read mode: the document alone, using the whole window, with no work sheet. The navigator stays beside it, and the chat icon asks Euler in the same space. Tapping a frame or its small label selects it without leaving the page; switch read mode off to work on it. Focus, in read mode, also hides the top bar, the navigator and the system bars so only the page is left; Exit focus or Back brings them back. A check that finishes meanwhile opens as usual, or waits as a notice until focus ends."
        map[102607] = "Read mode and focus"
        map[102608] =
                "Select an exercise, a question or a bookmark and it appears large, cut out of its page, with its context above. Your page highlights, handwriting and other annotations remain visible in their original positions, including context and solution cut-outs. Return to the full page and choose Annotate to edit them. Use the arrows to move on and Page to see the whole page again; the Cut-out switch next to Ask Euler turns it on or off for good."
        map[102609] = "Cut-out view"
        map[102610] = "Frames and numbering"
        map[102611] =
                "A finger rests and wavers more than a pen, so its holds take longer, and only a straight stroke of 1 cm or more is straightened."
        map[102612] = "With a finger"
        map[102613] = "Hold to encircle"
        // The argument is a setting name, for example ("Hold to straighten") gives "Hold to
        // straighten · off".
        map[102614] = "%1\$s \u00b7 off"
        map[102615] = "Reset"
        map[102616] = "Set"
        map[102617] = "Hold to straighten"
        // Setting name first, then an integer number of milliseconds. For example, ("Hold to
        // encircle", 600) gives "Hold to encircle · 600 ms".
        map[102618] = "%1\$s \u00b7 %2\$d ms"
        map[102619] =
                "No finger writes in a band along the bottom of the screen, where a hand rests while writing. The pen still writes there."
        map[102620] = "Palm guard"
        map[102621] =
                "Draw a shape and hold the pen at its end: a circle, an ellipse, a triangle, a square, a rectangle, any polygon or an arrow becomes a figure of the Geometry tool, on the grid, to move, resize and edit like one made from Tools. A line or a curve held over a graph becomes a function of that graph; a line elsewhere still straightens. Off, holding only straightens lines."
        map[102622] = "Perfect shapes"
        map[102623] =
                "Scratch over ink to erase what the stroke covers. A stroke that erases nothing stays as ink."
        map[102624] = "Scribble to delete"
        map[102625] = "High"
        map[102626] = "Low"
        map[102627] = "Medium"
        map[102628] = "Get books"
        map[102629] = "About this book"
        map[102630] = "%1\$s \u00b7 %2\$s \u00b7 %3\$s"
        // Id 102636 holds the same text as id 102441, and id 102654 holds the same text as id
        // 102628. Each id is stored separately, so editing one leaves the other unchanged.
        map[102631] = "Download"
        map[102632] = "Download path"
        // Book name, then two size texts already formatted by the caller.
        map[102633] = "Downloading %1\$s: %2\$s of %3\$s"
        map[102634] = "Comes with the app"
        // Takes the size as text, so rounding and decimal marks come from the caller.
        map[102635] = "%1\$s MB"
        map[102636] = "Open"
        map[102637] = "All %1\$d books are in My books"
        // Two integers, then a text size. For example, (12, 3, "40 MB") gives "12 books · 3 to get
        // (40 MB)".
        map[102638] = "%1\$d books \u00b7 %2\$d to get (%3\$s)"
        map[102639] =
                "Books come from the library's public repository on GitHub. Nothing about you is sent; GitHub sees the request and this device's address, as for any web page."
        map[102640] = "%1\$s could not be downloaded: the library pointed to an address the app does not trust."
        map[102641] = "%1\$s arrived damaged and was not added. Retry downloads it again."
        map[102642] = "The download of %1\$s stopped before the end. Retry continues where it stopped."
        map[102643] = "%1\$s could not be downloaded: there is no connection to the library. Try again when the device is online."
        // The second argument is an integer error code.
        map[102644] = "%1\$s could not be downloaded: the library answered with error %2\$d."
        map[102645] = "There is not enough free space for %1\$s. Free some space and try again."
        // Position first, total second. For example, (2, 5) gives "Book 2 of 5".
        map[102646] = "Book %1\$d of %2\$d"
        map[102647] = "Read about this path"
        map[102648] = "Put back"
        map[102649] = "Putting back %1\$s\u2026"
        map[102650] = "Find a book"
        map[102651] = "The Professor Euler Library: open-licensed books, one at a time or a whole study path"
        map[102652] = "Books"
        map[102653] = "Study paths"
        map[102654] = "Get books"
        map[102655] = "Waiting"
        map[102656] = "Grade yourself"
        // Ids 102657 to 102660 cover the grades 0 to 3 out of 3, in rising order.
        map[102657] = "Not yet (0/3)"
        map[102658] = "Partly right (1/3)"
        map[102659] = "Mostly right (2/3)"
        map[102660] = "Fully right (3/3)"
        map[102661] =
                "Compare your work with the solution and grade it honestly. No AI request is sent. A grade you give yourself carries a yellow dot, and in the Professor Euler Curriculum it earns just under half the points."
        map[102662] = "Graded by yourself"
        map[102663] =
                "Looking for your own AI app? It has moved to %1\$s. Press %1\$s and choose who checks: the app\u2019s AI or your own AI app, such as Gemini or ChatGPT. The app remembers your choice; hold %1\$s to choose again. It moved so that every grading by an AI starts from one button, and this window is only for grading yourself."
        map[102664] = "Grade your own work"
        // Ids 102662 and 102665 name who graded: the learner or the learner's own AI app.
        map[102665] = "Graded by your AI app"
        map[102666] = "AI grading and help"
        map[102667] =
                "Open Settings \u2192 AI & grading and connect your own provider key. Check and Ask Euler require internet and may incur charges from that provider."
        map[102668] = "Set up your provider"
        map[102669] =
                "Importing and reading are local. Pressing Check or sending an Ask Euler message sends the relevant source and work to your chosen provider. AI can make mistakes; compare its feedback with the mathematics."
        map[102670] = "You choose when to send"
        map[102671] = "Creating your own bundles (math-canvas-prep)"
        map[102672] =
                "The repository is designed to be operated fully automatically by coding agents. The best experience is currently achieved with Claude Sonnet 5.5 High or even better future frontier models."
        map[102673] = "Best used with autonomous AI agents"
        map[102674] =
                "To create perfect labelings of exercises and solutions for your own math and STEM books, refer to the app owner's helper repository: https://github.com/example-user/math-canvas-prep"
        map[102675] = "Helper repository for labeling"
        map[102676] =
                "Preparing a book is an inherently complex task for AI because identifying exercise boundaries, multi-column flows, and matching solution regions is a typical human visual task. However, once a book is prepared, it is labeled forever and can be imported and studied indefinitely."
        map[102677] = "Complex visual reasoning \u2014 done once, kept forever"
        map[102678] = "Open math-canvas-prep on GitHub"
        map[102679] =
                "This preparation mode is for books that you own yourself and that must be self-hosted because they cannot be distributed to others due to copyright. Preparing a .mcbundle gives any mathematics or STEM textbook in your private collection the same exercise frames, solution keys and contents as the books of the Professor Euler Library."
        map[102680] = "For privately owned books"
        map[102681] = "Close guide"
        map[102682] = "What happens during import"
        map[102683] =
                "Files are copied into the app\u2019s private storage. Import does not upload them or change the originals. Bundles are checked before their frames are added."
        map[102684] = "Local copies"
        map[102685] =
                "Bundles are processed before loose PDFs. Each book already in your library asks Skip or Replace before the import continues, including when a folder contains several of them. Replace removes that book and the work saved on it, then imports the new copy. Skip leaves it unchanged."
        map[102686] = "Duplicates and mixed folders"
        map[102687] =
                "The folder summary lists failed files and their reasons. Other supported files can still be imported. Stop finishes the current file and keeps what has already arrived."
        map[102688] = "A file cannot be imported"
        map[102689] = "Importing your books"
        map[102690] =
                "Import is in the top bar. Select files opens the file list, including folders on this device and in Google Drive. One file is imported on its own, and several are imported together. A PDF, a bundle, a video and an audio recording are each recognized from the file. Back leaves the list and nothing is imported."
        map[102691] = "One Import button"
        map[102692] =
                "Books under copyright cannot be shared with the app, so you import and keep your own copies on your device."
        map[102693] = "Self-hosted because of copyright"
        map[102694] =
                "Choose Whole folder for a folder on this device or in Google Drive, open the folder, and tap Use this folder. The app scans it before you confirm, then imports PDFs, bundles and recordings from its subfolders. The folder structure is kept, up to seven levels. Keep existing books is on, so importing that folder again adds only what is new and does not ask about books already in the library. Turn it off when you want to be asked Skip or Replace for each one. The list shows what the drive app on this device has synced, not the website. If a new Google Drive folder is missing, open the Google Drive app once and look at that folder: it then catches up, and the list shows it too."
        map[102695] = "A whole folder"
        map[102696] =
                "OneDrive's Android app does not reliably hand its files to other apps, so importing from it is not supported. Download the books in the OneDrive app first (they go to the device's Download folder), then import them from there, or keep your books in Google Drive."
        map[102697] = "OneDrive"
        map[102698] =
                "A PDF is copied in so you can read it, annotate it and draw frames around exercises or questions. A .mcbundle is a PDF with prepared frames and, when supplied, a contents list and source information. The app recognizes a bundle by the .mcbundle name and, when that name is missing, by the file itself. Supplied book exercises keep their printed labels and are locked against editing."
        map[102699] = "A PDF or a bundle"
    }

    /**
     * Writes the 300 keys 102700 through 102999 into m, each key once, and returns nothing.
     * HashMap.set replaces any value already stored under a key. So text put into m earlier under
     * one of these numbers is lost, and a later put of the same number wins.
     */
    private fun s9(m: HashMap<Int, String>) {
        m[102700] = "My books holds the books of this learner profile: the ones that come with the app, the ones you download from the Tutor Quill Library, and your own PDFs, prepared .mcbundle books, notes and recordings. Every book works the same way: the split-screen reader, exercise frames, handwriting sheets, solution keys, AI grading and the Ask Quill tutor. Even though the main focus is mathematics, physics, computer science, engineering, chemistry, statistics and every other STEM subject can be studied here the same way."
        m[102701] = "Everything you study, in one place."
        m[102702] = "The Tutor Quill Library"
        m[102703] = "Get books in the top bar downloads more open-licensed books, one at a time or a whole study path, into the Tutor Quill Library folder. A download needs a connection and comes from the library's public GitHub repository; nothing about you is sent, and GitHub sees the request as for any web page. A download that stops resumes where it stopped."
        m[102704] = "Get books"
        m[102705] = "Beginning and Intermediate Algebra is in the folder Tutor Quill Library when a profile is new; every other book of the library, Book of Proof, Calculus and Linear Algebra among them, comes from Get books. That folder always comes first in My books and cannot be renamed, moved or removed; It holds exactly the official books, as they came: only Get books and Restore included books add to it, always at its top, and nothing can be imported, created or moved into it. Inside it, sort the books into folders and subfolders of your own and move them between those; the books keep their names and stay in the library. Study in them like in any other book, and remove one you no longer need. My books > More > Restore included books puts it back if you removed it, without a connection."
        m[102706] = "One book comes with the app"
        m[102707] = "Open the library on GitHub"
        m[102708] = "The paths say which books to study in which order and why; every book has a guide that says what it trains and walks through its chapters. They are on the library's web pages: Read about this path in Get books, or the book symbol on a library book's reading row."
        m[102709] = "Study paths and book guides"
        m[102710] = "Videos and audio recordings"
        // A long text and its short title often sit on adjacent keys, with the title one higher,
        // as with 102711 and 102712 here. Keys are fixed numbers, so inserting an entry means
        // choosing an unused number rather than shifting the rest.
        m[102711] = "Backups keep the timestamps and notes but leave the recording itself out, so they stay small. After a restore the recording asks for its file: import the same file again and everything is back. Drive sync uploads a recording only if Sync recordings and music too is on; otherwise its timestamps and notes follow once the same file is imported on another device."
        m[102712] = "Backups and other devices"
        m[102713] = "Import a recorded lecture, a tutorial video or a podcast like a book: MP4, MOV, WebM, MKV, MP3, M4A, AAC, WAV, Ogg and FLAC are taken. It is copied into the app and plays here, also without a connection, so everything you study stays in one place. A long recording takes a moment to copy, with a bar that shows how far it is."
        m[102714] = "Lectures and tutorials in the app"
        m[102715] = "Play and pause, 10 seconds back and forward (or a double tap on either half of the picture), the speed from 0.5x to 2x, and full screen. With its notes the screen stays upright, the video above and the note below; full screen turns the video on its side (Settings > Reading & focus can switch that off). With a keyboard: Space plays and pauses, the arrows skip 5 seconds and N adds a timestamp. The recording opens where you left it, and playing counts as study time."
        m[102716] = "Playing"
        m[102717] = "While it plays, tap Add timestamp: the moment is kept with a note of its own, a canvas or a LaTeX sheet with the same pen, paper and editor as an exercise. The recording pauses first, so nothing is missed while you write (More options turns that off). The timestamps are listed on the left, like the exercises of a book (fold them to a narrow rail when you need the room); a tap goes back to that moment and opens its note, and the marks on the seek bar are your timestamps too. A note keeps its size: two fingers scroll it, they do not zoom."
        m[102718] = "Timestamps with notes"
        m[102719] = "Music"
        m[102720] = "Tap a song to play it and the songs below it, or play a playlist, in its order or shuffled. Now playing has repeat (off, all, one), shuffle and the queue: tap a song to play it, drag one to move it, or take it out. Play next and Add to queue are in each song's menu. Music keeps playing while you read and write; in a book, a note or a recording, the music button at the top has its controls, and headphone buttons work too. It pauses when you leave the app or the screen turns off, and goes on when you come back. To keep it playing in other apps and with the screen off, with controls in the notification and on the lock screen, turn on Keep music playing in the background in Settings > Reading & focus."
        // Same text as 102716 but under its own key, so editing one leaves the other unchanged.
        m[102721] = "Playing"
        m[102722] = "A lecture recording pauses the music while it plays, and the music goes on when the recording pauses or closes."
        m[102723] = "Recordings"
        m[102724] = "The Music tab holds your own songs for studying: MP3, M4A, AAC, FLAC, Ogg and WAV. Import picks single songs, or Whole folder takes every song in a folder and in the folders inside it, and can make a playlist of it. Songs are copied into the app and kept for the whole device, for every profile; they are not part of backups or Statistics, and go to Google Drive only if Sync recordings and music too is on."
        m[102725] = "Music while you study"
        m[102726] = "Organize and protect your work"
        m[102727] = "Choose New folder to create a folder, even in an empty library. Open a folder and choose New folder again to create a subfolder, up to seven levels. Use the path above the list to go back up. Folder menus offer rename, move and remove; books can also be moved by dragging them onto a folder."
        m[102728] = "Folders and subfolders"
        m[102729] = "Move your own books and rename their titles; the books of the Tutor Quill Library keep their names and move only between its folders. Removing a book from this library also removes its work here; the original file outside the app remains untouched."
        m[102730] = "Book menus"
        m[102731] = "New makes a note of your own with no book behind it: a free canvas for homework or for working beside a printed book, or a LaTeX document. Notes sit in your folders like books and use the same pen, paper and tools. Export PDF saves them to this device or a cloud drive such as Google Drive: a canvas becomes sharp pages at true size on its paper (A4, B5, A5 or your own size, 5 mm kept free at each side), and a LaTeX note is saved from the print dialog with Save as PDF. A new canvas starts on the paper chosen in Settings > Reading & focus (until you pick another, A5 where the screen is wide enough for it, otherwise a paper as wide as the screen, and A4 on a computer); Tools > Paper size in the drawing toolbar changes one sheet, also an exercise sheet or a timestamp's note, where No paper keeps the sheet as wide as its pane. The paper grid is true size on every screen: a 5 mm square is 5 mm."
        m[102732] = "Canvas and LaTeX notes"
        m[102733] = "Each learner profile has its own library and work. Turn on Google Drive in Settings > Data & sync to keep it safe on every device. For a frozen copy of this moment, Settings > Data & sync > Advanced has Back up all work and Restore from backup. Restore adds missing books without overwriting books already present; a book that came with the app and is still untouched here is replaced by the backup's copy with its work. The books that come with the app, the curriculum's workbooks and recordings are left out of a backup; restoring downloads the workbooks again. API keys are excluded."
        m[102734] = "Profiles and backups"
        m[102735] = "A book with a contents list (every book of the library, and bundles that bring one) has Reading progress and Mark read on its reading row: mark the sections you have read."
        m[102736] = "Reading progress"
        m[102737] = "Search all my books finds titles across every folder, even when you are inside a subfolder. Clear search returns to that folder. Search is available from your first book."
        m[102738] = "Search your books"
        m[102739] = "The Statistics tab beside My books shows what you have done: today and this week against the last, the days you studied in a row, a calendar of your year, 7- and 30-day charts, your latest grades, and how far you are through each book and folder. Everything belongs to this learner profile and stays on this device."
        m[102740] = "Statistics"
        m[102741] = "On a phone"
        m[102742] = "Tap an exercise's frame on the page, then Work on it. The band in the middle switches between the cut-out, the page and Quill; tap or drag its grip to give the sheet more or less room. The cut-out fits the width of the screen: two fingers enlarge it up to four times, and a double tap goes to twice the size and back. The pen's tools and Check are at the foot, everything else is under More, and Back returns to the page."
        m[102743] = "Working on an exercise"
        m[102744] = "A palm on the screen, or the hand holding the phone at its edges, does not write. If a resting hand still leaves marks along the bottom of the screen, turn on Palm guard in Settings > Reading & focus: no finger writes there then."
        m[102745] = "A resting hand"
        m[102746] = "A new sheet starts on a paper as wide as the screen, at true size, in the shape of the A series, so Fit to page prints it on A4 or A5 without stretching. A4, B5 and A5 are under Tools > Paper size, and two fingers move a page wider than the screen sideways."
        m[102747] = "Paper on a phone"
        m[102748] = "A double tap fits the column of text under it to the screen, and a second one shows the whole page again. Two fingers zoom up to five times. The whole page is shown; to hide its empty margins, set a crop of your own (Trim page borders, under More). The zoom is kept for each book, upright and on its side. Where the print is small, turning the phone on its side makes it larger."
        m[102749] = "Reading a book"
        m[102750] = "Your books, organized your way"
        m[102751] = "My books guide"
        m[102752] = "Automatic"
        m[102753] = "A tablet takes only a stylus. A phone takes your finger until a stylus writes on it, then only the stylus."
        m[102754] = "How the writing sheets and annotated PDF pages take your touches. One choice for this device, in every profile."
        m[102755] = "Finger or passive stylus"
        m[102756] = "A finger, or a stylus with a rubber or disc tip, writes. Two fingers scroll and zoom; a palm and touches at the screen's edge are ignored."
        m[102757] = "Active stylus"
        m[102758] = "Only a pen with electronics of its own writes, so your hand can rest on the screen. Two fingers scroll."
        m[102759] = "Write with"
        m[102760] = "Info"
        // Same text as 102740 under a separate key. A change to one does not reach the other.
        m[102761] = "Statistics"
        m[102762] = "Calculator"
        // Same text as 102719 under a separate key.
        m[102763] = "Music"
        m[102764] = "My books"
        m[102765] = "Copying the PDF into Tutor Quill. It stays on this device."
        m[102766] = "Adding to your library"
        m[102767] = "That file is empty, so there is nothing to read."
        m[102768] = "This PDF has no pages to read."
        m[102769] = "There is not enough free space on this device for this file. Free some space and try again."
        m[102770] = "This file could not be read as a video or an audio recording."
        m[102771] = "This file could not be read as a PDF. Try importing it again."
        m[102772] = "That file could not be opened. Try choosing it again."
        // %1\$s is a positional format slot for argument 1. The backslash stops Kotlin from
        // reading $s as a string template, so the stored text holds %1$s. The two \n escapes leave
        // one blank line between the first sentence and the advice.
        m[102773] = "The cloud app that holds this file would not hand it over: %1\$s\n\nThis is a fault of that app, not of the file. Save a copy on this device first: in that app, select the files and tap Download (they go to the device's Download folder). Then import them from there with Select files or Whole folder."
        // Same advice as 102773, without the format slot or the sentence around it, so this one
        // takes no argument. It contains no % sign at all.
        m[102774] = "The cloud app that holds this file would not hand it over.\n\nThis is a fault of that app, not of the file. Save a copy on this device first: in that app, select the files and tap Download (they go to the device's Download folder). Then import them from there with Select files or Whole folder."
        m[102775] = "That PDF could not be imported."
        m[102776] = "That recording could not be imported."
        m[102777] = "Could not import the file"
        m[102778] = "Import PDF"
        m[102779] = "Center formulas"
        m[102780] = "Align formulas left"
        m[102781] = "Converted LaTeX"
        m[102782] = "Figures"
        // In a Kotlin literal, \\ stores one backslash, so the text holds \leftrightarrow and
        // \iff, the exact commands the user types. A single backslash before l is not a Kotlin
        // escape, so the file would not compile.
        m[102783] = "\\leftrightarrow is a two-headed arrow between objects. For statements that imply each other, prefer \\iff."
        m[102784] = "Both ways"
        m[102785] = "\\hookrightarrow is an inclusion, or an injective map. The hook marks that nothing is collapsed."
        m[102786] = "Inclusion arrow"
        m[102787] = "\\iff is implication in both directions. The two statements are equivalent. \\Leftrightarrow is the same arrow without the extra space \\iff adds."
        m[102788] = "If and only if"
        m[102789] = "\\Rightarrow is implication between two statements. It is longer than \\to, and it is not the arrow of a function."
        m[102790] = "Implies"
        m[102791] = "\\mapsto has a bar at its tail. It sends an element to the element it produces: x \\mapsto x^2."
        m[102792] = "Maps to"
        // Here a single backslash would still compile: \t is the tab escape, so "\to" would store
        // a tab followed by o.
        m[102793] = "\\to is a right arrow. Use it for a limit and for the arrow in f : A \\to B. \\gets is the arrow pointing left."
        m[102794] = "Arrow"
        m[102795] = "\\nabla is the nabla operator. In front of a function it denotes the gradient. In front of a cross product it is the curl, and \\nabla \\cdot is the divergence."
        m[102796] = "Gradient"
        m[102797] = "\\infty is the infinity sign used in limits, unbounded intervals and improper integrals. The negative is an ordinary minus in front of it."
        m[102798] = "Infinity"
        // \\, stores \, which is LaTeX's thin space. A single backslash before a comma is not a
        // valid Kotlin escape.
        m[102799] = "The lower brace is the lower limit and the upper brace is the upper limit. \\, is a thin space before the differential, so dx does not stick to the integrand."
        m[102800] = "Integral"
        m[102801] = "The part under the limit goes in _{ }. \\to is the arrow. The expression whose limit you take follows on the same line."
        m[102802] = "Limit"
        m[102803] = "A ring on the integral sign means the path is closed. Limits and the differential are written the same way as for \\int."
        m[102804] = "Closed integral"
        m[102805] = "\\partial is the curly d of a partial derivative. A fraction of partials is an ordinary \\frac whose parts use \\partial."
        m[102806] = "Partial derivative"
        m[102807] = "\\prod uses the same lower and upper braces as a sum. Read it as the product of the terms from the lower index to the upper one."
        m[102808] = "Product"
        m[102809] = "The lower brace is the starting index and the upper brace is the end. The term being summed follows. The same pattern works for a product, with \\prod."
        m[102810] = "Sum"
        m[102811] = "Arrows"
        m[102812] = "Calculus"
        // Same text as 102782 under a separate key.
        m[102813] = "Figures"
        m[102814] = "Greek letters"
        m[102815] = "Function names"
        m[102816] = "Fractions, powers and roots"
        m[102817] = "Relations and operators"
        m[102818] = "Sets and logic"
        m[102819] = "Lines, matrices and cases"
        m[102820] = "Text, fonts and accents"
        m[102821] = "How a line is read"
        m[102822] = "Nothing matches that search."
        m[102823] = "axes3d draws three axes in a cabinet view. cuboid draws a box. Its three braces are the width, the depth and the height. Edges that would be hidden are dashed."
        m[102824] = "3D box"
        // \\\\ again stores the LaTeX row break \\. The \\arrow before it stores one backslash,
        // \arrow.
        m[102825] = "A cd block is a grid. An ampersand moves to the next column and \\\\ to the next row. \\arrow{r}{f} draws an arrow to the right labelled f. The directions are r, l, u and d, and they can be repeated."
        m[102826] = "Commutative diagram"
        m[102827] = "chain stacks the labels in the braces and draws arrows between them. dir=down runs vertically, and dir=right runs horizontally. Commas separate the labels."
        m[102828] = "Chain"
        m[102829] = "Level curves of a function of two variables. levels lists the values to trace, and the last brace is the expression. This one is the saddle x^2 - y^2."
        m[102830] = "Contour"
        m[102831] = "Axes and the graph of a function of one variable. Change the expression in plot, and domain, to the function you are studying. samples is how many points are joined. The node is the label."
        m[102832] = "Function graph"
        m[102833] = "numberline draws the line from the first number to the second. interval marks a segment on it. left=open is a hollow endpoint and right=closed is a filled one."
        m[102834] = "Number line"
        m[102835] = "A circle, the axes, and one point for each fourth root of unity. foreach repeats its brace for each value in the list. cosd and sind take degrees, while cos and sin take radians."
        m[102836] = "Roots of unity"
        m[102837] = "fillbetween fills the region between two expressions on an interval. The first brace is the lower expression and the second is the upper one. The axes and the curve are drawn after the fill, so the boundary stays visible."
        m[102838] = "Shaded area"
        m[102839] = "A short segment at each grid point. The brace is the slope as an expression in x and y, here y' = x - y. samples is the number of points along each side."
        m[102840] = "Slope field"
        m[102841] = "coordinate names a point. draw joins the names, and cycle closes the path back to the start. The nodes place the labels. Move the three coordinates to your triangle."
        m[102842] = "Triangle"
        m[102843] = "An arrow at each grid point. The two braces are the horizontal and the vertical component. This field is (-y, x), a rotation. The range of each brace pair is the window."
        m[102844] = "Vector field"
        m[102845] = "An arrow from the origin. The mark -> puts a head at the end of the segment, and a colour name such as blue or red colours it. The node at the end is the label of the vector."
        m[102846] = "Vectors"
        m[102847] = "Insert at cursor"
        m[102848] = "Inserts at the cursor in Raw LaTeX and returns you there."
        m[102849] = "\\to is a plain arrow, for a limit or the type of a function. \\mapsto sends one element to its image. \\Rightarrow is an implication between statements, and \\iff says the two sides are equivalent."
        m[102850] = "A sum, product, integral or limit takes its lower part in _{ } and its upper part in ^{ }. Infinity is \\infty. A partial derivative is \\partial, and \\nabla is the gradient. A thin space \\, keeps a differential from sticking to the integrand."
        m[102851] = "A figure is a tikzpicture block, or a cd block for a diagram of arrows. The same drawing appears in the preview on a phone or tablet and on a computer. Change the expression, the domain or the points, and leave the commands as they are. A command the preview does not know is named under the figure, and the rest is still drawn."
        m[102852] = "The command is the English name of the letter. A capital letter uses a capital name, so delta is \\delta and the capital is \\Delta. \\varepsilon, \\vartheta and \\varphi are the shapes many textbooks print for epsilon, theta and phi."
        m[102853] = "sin, log and det are names, not products of letters. With a backslash they stand upright and are spaced as a function. Without it, the preview prints them in italics and multiplies the letters."
        // The x^{10} and x^10 examples are meant to differ, and the sentence depends on that. Only
        // the braced form puts both digits in the exponent.
        m[102854] = "A fraction is \\frac with the numerator and the denominator each in braces. A power is ^{ } and an index is _{ }. Braces group more than one character: x^{10} is x to the 10, while x^10 is only x to the 1 followed by a zero. The square root is \\sqrt, and \\sqrt[n] is the n-th root."
        m[102855] = "An operator sits between two quantities and produces another, such as plus-or-minus or a dot product. A relation compares them: equal, less, approximately, equivalent. Type the command rather than a unicode character, so the formula matches every other formula in the preview."
        m[102856] = "Membership is \\in. A subset is \\subset or, when it may be equal, \\subseteq. The usual number sets are \\mathbb{R}, \\mathbb{Z}, \\mathbb{N}, \\mathbb{Q} and \\mathbb{C}. A set you build yourself uses braces and \\mid for such that. \\forall and \\exists are the quantifiers."
        // Four backslashes store two, the LaTeX line break \\. Writing only two would leave a
        // single backslash, which LaTeX does not read as a row end.
        m[102857] = "Several steps belong in aligned: an ampersand before each equals sign, and \\\\ at the end of a line. A matrix is the same grid. Cases put a condition beside each value. When the block stands on its own, the preview displays it for you."
        m[102858] = "Words inside a formula use \\text. \\mathbf is bold and \\mathrm is upright, the two faces books use for vectors and for names. \\vec, \\hat, \\bar and \\tilde mark a single letter. A bar over more than one letter is \\overline."
        m[102859] = "The preview reads each line. Ordinary words stay a sentence. A formula inside a sentence sits between single dollar signs. A line that is only math, with no words, is displayed on its own, so you usually type no dollars at all. Leave a blank line between a sentence and a formula. That is enough for almost every solution."
        // One positional slot. Formatted with the argument \delta, it reads "Type \delta for this
        // letter." The escaped dollar is only Kotlin syntax and is not part of the stored text.
        m[102860] = "Type %1\$s for this letter."
        // Also a single slot for argument 1. The text around it has no other % sign, so nothing
        // else is read as a format directive.
        m[102861] = "A name, not a product of letters. Type %1\$s. Without the backslash the preview multiplies the letters as variables."
        m[102862] = "Samples"
        m[102863] = "n choose k. The same shape as a fraction, with parentheses and no bar. The top brace is n and the bottom brace is k."
        m[102864] = "Binomial coefficient"
        m[102865] = "Write the index first and the power second. Each has its own braces, so they stack on the same symbol."
        m[102866] = "Index and power together"
        m[102867] = "The first brace is the numerator and the second is the denominator. Braces are required even for a single character."
        m[102868] = "Fraction"
        m[102869] = "_{ } lowers an index. The same brace rule as a power: x_{10} is x with index 10, and x_10 is x with index 1 followed by a zero."
        m[102870] = "Index"
        m[102871] = "The optional bracket is the index of the root. The braces are what the root applies to."
        m[102872] = "n-th root"
        m[102873] = "^{ } raises the previous symbol. Use braces whenever the exponent is more than one character, including a minus sign."
        m[102874] = "Power"
        m[102875] = "Everything under the radical goes in the braces. Without braces, only the next character is under the root."
        m[102876] = "Square root"
        m[102877] = "Preview"
        m[102878] = "\\approx is approximately equal. \\sim is a similarity or an asymptotic relation, and it is a weaker mark than \\approx."
        m[102879] = "Approximately"
        m[102880] = "\\cdot is a centered dot for multiplication or a dot product. A typed period is a decimal point or the end of a sentence, not this dot."
        m[102881] = "Dot"
        m[102882] = "\\circ is composition of functions, read f after g when written f \\circ g. It is also the degree-style circle, though degrees themselves are ^\\circ."
        m[102883] = "Composition"
        m[102884] = "\\div is the division sign of school arithmetic. A fraction is usually clearer than this sign."
        m[102885] = "Division sign"
        m[102886] = "\\equiv is congruence, or identically equal. Use \\iff when the two sides are statements that imply each other."
        m[102887] = "Equivalent"
        m[102888] = "\\geq is greater than or equal. Pair it with \\leq, not with a typed greater-than sign, when both appear in one argument."
        m[102889] = "Greater or equal"
        m[102890] = "\\leq is less than or equal. \\geq is greater than or equal. A bare < and > also work for the strict comparisons."
        m[102891] = "Less or equal"
        // Likewise, \n is the newline escape. A lone backslash would store a line break followed
        // by eq instead of \neq.
        m[102892] = "\\neq is inequality of two quantities. \\equiv is a stronger sameness: congruence, or identical as expressions."
        m[102893] = "Not equal"
        m[102894] = "\\oplus is the circled plus, for a direct sum or addition modulo 2. \\otimes beside it is the tensor product."
        m[102895] = "Direct sum"
        m[102896] = "\\parallel is the parallel mark. Two vertical bars for a norm are \\lVert and \\rVert, or a pair of \\vert."
        m[102897] = "Parallel"
        m[102898] = "\\perp says two lines, planes or vectors are orthogonal. \\parallel says they are parallel."
        m[102899] = "Perpendicular"
        m[102900] = "\\pm is both signs at once, as in the quadratic formula. \\mp is the opposite pair, minus on top, used when a \\pm already appeared."
        m[102901] = "Plus or minus"
        m[102902] = "\\propto says the two sides are proportional. The constant of proportionality is not written."
        m[102903] = "Proportional"
        m[102904] = "\\times is a cross, for a product of numbers, a cross product, or the size of a matrix. \\otimes is the circled times of a tensor product."
        m[102905] = "Cross"
        m[102906] = "Search symbols and samples"
        m[102907] = "\\land is logical and. \\lor is logical or. They connect statements, while \\cap and \\cup connect sets."
        m[102908] = "And"
        m[102909] = "\\cap is the set of elements that lie in both sides. A big intersection is \\bigcap."
        m[102910] = "Intersection"
        m[102911] = "\\mathbb{C}. A complex variable is often z, and its conjugate is \\bar{z}."
        m[102912] = "Complex numbers"
        m[102913] = "\\cup is the set of elements that lie in either side. A big union over an index uses \\bigcup with _{ } and ^{ }, like a sum."
        m[102914] = "Union"
        m[102915] = "\\emptyset is the set with no elements. \\varnothing is the other common shape of the same set."
        m[102916] = "Empty set"
        m[102917] = "\\exists introduces an existential quantifier. \\exists! is not a separate command; write \\exists! for the unique case only if you have defined it, or say unique in words."
        m[102918] = "There exists"
        m[102919] = "\\forall introduces a universal quantifier. The variable follows, then the condition."
        m[102920] = "For all"
        m[102921] = "\\in says the object on the left is a member of the set on the right. Read it as is an element of."
        m[102922] = "Element of"
        m[102923] = "\\mathbb{Z} from the German Zahlen. Use it whenever a variable is declared an integer."
        m[102924] = "Integers"
        // \\{ and \\} store \{ and \}, the forms LaTeX prints as literal braces. A bare brace in
        // the stored text would be grouping.
        m[102925] = "Inside a set, \\mid is the vertical bar read as such that. The braces of the set are written \\{ and \\}, because a bare brace is grouping, not a printed character."
        m[102926] = "Such that"
        m[102927] = "\\mathbb{N}. Whether 0 is included depends on the book, so say so in words when it matters."
        m[102928] = "Natural numbers"
        m[102929] = "\\neg denies the statement that follows. It is the logical not, not a minus sign."
        m[102930] = "Negation"
        m[102931] = "\\notin is membership denied. It is one command, not \\in with a slash typed in front."
        m[102932] = "Not an element"
        m[102933] = "\\lor is logical or, inclusive unless the book says otherwise. The matching and is \\land."
        m[102934] = "Or"
        m[102935] = "\\mathbb{Q}, from quotient. The face is the same \\mathbb as for the reals."
        m[102936] = "Rational numbers"
        m[102937] = "\\mathbb{R} is the blackboard-bold R. The same face gives Z for the integers, N for the natural numbers, Q for the rationals and C for the complex numbers."
        m[102938] = "Real numbers"
        m[102939] = "\\setminus removes from the left set every element that also lies in the right set. A backslash typed on its own does not do this."
        m[102940] = "Set difference"
        m[102941] = "\\subset is a proper subset in many books, and just a subset in others. When equality is allowed, write \\subseteq so the reader does not have to guess."
        m[102942] = "Subset"
        m[102943] = "\\subseteq allows the two sets to be equal. The line under the hook is the equals case."
        m[102944] = "Subset or equal"
        m[102945] = "\\supset is the opposite direction of \\subset. \\supseteq allows equality, in the same way \\subseteq does."
        m[102946] = "Superset"
        m[102947] = "Put an ampersand before the sign each line should line up on, usually the equals sign. End every line except the last with \\\\. The block can stand on its own, without dollar signs."
        m[102948] = "Aligned steps"
        m[102949] = "The same grid as pmatrix. Brackets are the usual fence for a matrix of numbers."
        m[102950] = "Matrix with brackets"
        m[102951] = "Each line is a value, an ampersand, then the condition. \\\\ separates the lines. \\text keeps the words upright inside the formula."
        m[102952] = "Cases"
        // \r is the carriage-return escape, so both backslashes are needed for \right to survive
        // as typed.
        m[102953] = "\\left and \\right grow to the height of what they enclose. The two sides must match: parentheses with parentheses, brackets with brackets, or a brace with a period when one side should be invisible."
        m[102954] = "Tall fences"
        m[102955] = "An ampersand moves to the next column and \\\\ to the next row. pmatrix draws parentheses around the grid. bmatrix draws brackets, and vmatrix draws vertical bars, for a determinant."
        m[102956] = "Matrix with parentheses"
        m[102957] = "vmatrix puts vertical bars around the grid. Use it for a determinant written out, and \\det for the name of the function."
        m[102958] = "Determinant"
        // \b is the backspace escape, so "\bar" with one backslash would store a backspace
        // followed by ar.
        m[102959] = "\\bar is a short bar over one letter: a conjugate, a mean, or a closure. For a bar over several letters, use \\overline."
        m[102960] = "Bar"
        m[102961] = "\\hat is a circumflex, for an estimate, a unit vector, or a transformed quantity. It covers one letter unless you give it braces."
        m[102962] = "Hat"
        m[102963] = "\\mathbf makes letters upright and bold. Some books use it for vectors. A single-letter arrow is \\vec instead."
        m[102964] = "Bold"
        m[102965] = "\\mathrm removes the italics, for a name or an operator you do not want read as multiplied variables. A known function is better as a command, such as \\sin."
        m[102966] = "Upright letters"
        m[102967] = "\\overline draws one bar over everything in the braces, such as a line segment between two points or a long conjugate."
        m[102968] = "Bar over a group"
        m[102969] = "\\text prints its braces as words, upright and spaced as text. Use it for if, otherwise, and short labels. Italics inside a formula are reserved for variables."
        m[102970] = "Words inside a formula"
        m[102971] = "\\tilde is a wavy mark over one letter, often another variable related to the first. \\widetilde covers a wider group."
        m[102972] = "Tilde"
        m[102973] = "\\vec puts a small arrow over the next symbol, or over the braces. It is the usual mark for a vector named by one letter."
        m[102974] = "Vector arrow"
        m[102975] = "Symbols and samples"
        m[102976] = "A line with no words is displayed as an equation. You do not type dollar signs. Keep one formula on the line."
        m[102977] = "A line that is only math"
        m[102978] = "Dollar-dollar on its own lines forces a display. Use it for a long formula, or when a display sits inside a paragraph rather than on a line of its own."
        m[102979] = "A display you mark yourself"
        m[102980] = "Single dollar signs typeset only the formula. The words around them stay ordinary text, on the same line as the formula."
        m[102981] = "Math inside a sentence"
        m[102982] = "Write the words as themselves. A blank line separates a sentence from a formula, and the formula line has no dollars. This is the usual shape of a solution."
        m[102983] = "A short solution"
        m[102984] = "You type"
        m[102985] = "Canvas"
        m[102986] = "LaTeX"
        // The count five is written into the text itself.
        m[102987] = "Converted LaTeX preview appears here as you type below."
        m[102988] = "Add a quick sample"
        m[102989] = "Remove"
        m[102990] = "Edit quick sample"
        m[102991] = "Keep on the Raw LaTeX bar"
        m[102992] = "Remove from the Raw LaTeX bar"
        m[102993] = "Name on the bar"
        m[102994] = "LaTeX inserted at the cursor"
        m[102995] = "Move left"
        m[102996] = "Move right"
        m[102997] = "The bar already has five. Tap one to replace it with this sample."
        m[102998] = "Save"
        m[102999] = "Raw LaTeX"
    }

    // Fills the map with English interface texts, keyed by resource id.
    private fun s10(map: HashMap<Int, String>) {
        map[103000] = "Write LaTeX or math expressions here (e.g. frac{a}{b}, x^2 + 1 = 0, or \$\$…\$\$)…"
        map[103001] = "Drag up or down to resize the converted preview and the raw editor"
        map[103002] = "Swap Converted LaTeX and Raw LaTeX"
        map[103003] = "Symbols"
        map[103004] = "Replaces the handwriting canvas with a split LaTeX work pane (Converted LaTeX preview above and Raw LaTeX editor below). On a tablet it also fixes the screen to landscape orientation for a physical keyboard; a phone turns as you hold it."
        map[103005] = "LaTeX writing mode"
        map[103006] = "Professor Euler"
        map[103007] = "Add"
        map[103008] = "Add to My books"
        map[103009] = "Audio · %1\$s"
        map[103010] = "Books of the Professor Euler Library stay in it, under their own names."
        map[103011] = "Clear search"
        map[103012] = "Continue where you left off"
        map[103013] = "At %1\$s of %2\$s"
        map[103014] = "Nothing imported yet"
        map[103015] = "%1\$s, kept on this device"
        map[103016] = "Drop here to move into %1\$s"
        map[103017] = "Drop here to move up one level, to %1\$s"
        map[103018] = "How to move PDFs and folders"
        map[103019] = "Hold a PDF or a folder, then drag it onto a folder."
        map[103020] = "Or use the ⋮ menu: Move to folder…"
        map[103021] = "Move by dragging"
        map[103022] = "Drop it on “Up to …” or on a name above to take it out."
        map[103023] = "Moving %1\$s"
        map[103024] = "Up to %1\$s"
        map[103025] = "Tap Get books for open-licensed books from the Professor Euler Library, or Import for your own: select files, or hand over a whole folder. A PDF, a bundle, a video and an audio recording are recognized from the file. Your own books stay in this app's private storage on your device, and nothing is uploaded. Even though the main focus is mathematics, all other STEM studies work the same way. Or tap New to write on a blank canvas or in a LaTeX document, with no book behind it, and export it as a PDF for homework."
        map[103026] = "Import your first book"
        map[103027] = "Create"
        map[103028] = "Deleted from this app for good: %1\$s, with everything you wrote in them (notes, sheets, timestamps and checks). This cannot be undone. Files you imported stay untouched where you keep them, and books of the %2\$s can be downloaded again. If you sync with Google Drive, your other devices remove them too."
        map[103029] = "Delete everything"
        map[103030] = "Delete it with everything inside"
        map[103031] = "Deleted with it: %1\$s."
        map[103032] = "Not everything could be deleted. What is left is still in its folder."
        map[103033] = "Continue"
        map[103034] = "Delete “%1\$s” and everything in it?"
        map[103035] = "Empty"
        map[103036] = "This folder is empty. Import a PDF, a bundle or a folder, or move books here."
        map[103037] = "A folder with this name is already here."
        map[103038] = "The folder could not be saved."
        map[103039] = "Keep what is inside"
        map[103040] = "The Professor Euler Library stays where it is."
        map[103041] = "The books Get books adds arrive here as they came and keep their names. Sort them into folders of your own inside this library; they stay in it. Remove one you no longer need; Get books brings it back. Your own documents belong outside the library."
        map[103042] = "Professor Euler Library"
        map[103043] = "More actions for folder %1\$s"
        map[103044] = "The folder could not be moved."
        map[103045] = "Folder name"
        map[103046] = "New folder"
        map[103047] = "Only Get books adds books to the Professor Euler Library."
        map[103048] = "Open folder %1\$s"
        map[103049] = "Remove folder"
        map[103050] = "Everything in it moves up to %1\$s. No PDF is deleted."
        map[103051] = "The folder is empty. Nothing is deleted."
        map[103052] = "Remove the folder “%1\$s”?"
        map[103053] = "Rename folder"
        map[103054] = "Folders in the Professor Euler Library stay inside it, with their books."
        map[103055] = "Do not sync folder contents"
        map[103056] = "Sync folder contents"
        map[103057] = "the top of the library"
        map[103058] = "Import"
        map[103059] = "PDFs, bundles, videos and audio recordings, Markdown files, or a whole folder"
        map[103060] = "Select files"
        map[103061] = "Select files opens the file list: this device, Google Drive and your other storage. PDFs, bundles, videos and audio recordings are all taken. Whole folder hands over a folder on this device or in Google Drive, and the folders inside it are kept."
        map[103062] = "Import folder"
        map[103063] = "Add another folder"
        map[103064] = "Import"
        map[103065] = "Folder imported"
        map[103066] = "Found %1\$s in %2\$s (%3\$s). They are copied into your library as a folder of this name, keeping the folders below it."
        map[103067] = "PDFs and bundles are copied locally; nothing is uploaded."
        map[103068] = "There are no PDFs or bundles (.mcbundle) in this folder."
        map[103069] = "Importing %1\$d of %2\$d"
        map[103070] = "Looking for PDFs and bundles…"
        map[103071] = "Stop"
        map[103072] = "Import stopped"
        map[103073] = "Stopping after this file…"
        map[103074] = "Import the folder “%1\$s”?"
        map[103075] = "A folder import takes at most %1\$d files; the rest are left out."
        map[103076] = "Importing the folder"
        map[103077] = "Found %1\$s in %2\$s (%3\$s). Each folder is copied into your library under its own name, keeping the folders below it."
        map[103078] = "Import %1\$d folders?"
        map[103079] = "Keep existing books"
        map[103080] = "For each book already in the library, you choose Skip or Replace before the next one."
        map[103081] = "Books already in the library are left as they are. You are not asked, and nothing is replaced."
        map[103082] = "Replace"
        map[103083] = "“%1\$s” is already in your library as “%2\$s”. Replace removes that book and the notes, frames and saved work on it, then imports this copy."
        map[103084] = "Already in your library"
        map[103085] = "Skip"
        map[103086] = "Choose a PDF, a .mcbundle, a video or audio recording, a Markdown file or a folder."
        map[103087] = "Whole folder"
        map[103088] = "Imported document"
        map[103089] = "Imported folder"
        map[103090] = "Imported recording"
        map[103091] = "Adding the books that come with the app: %1\$d of %2\$d"
        map[103092] = "The books that come with the app could not be put back."
        map[103093] = "Every book that comes with the app is in My books."
        map[103094] = "Restore included books"
        map[103095] = "Last read: page %1\$d"
        map[103096] = "Continue at %1\$s"
        map[103097] = "The backup holds your locked folders unlocked. Enter the password to make it."
        map[103098] = "Back up locked folders"
        map[103099] = "Use fingerprint or face"
        map[103100] = "Enter the password of your locked folders."
        map[103101] = "Lock “%1\$s”"
        map[103102] = "Back to My books"
        map[103103] = "This is in a locked folder"
        map[103104] = "This file is already in a locked folder."
        map[103105] = "The lock could not be saved."
        map[103106] = "Lock folder"
        map[103107] = "Hide password"
        map[103108] = "Locked"
        map[103109] = "The two passwords are not the same."
        map[103110] = "This password opens every folder you lock in this profile, on all your devices. Type it twice. If you forget it, nobody can open these folders again, not even you."
        map[103111] = "A password for locked folders"
        map[103112] = "A lock hides the folder in Professor Euler. The files themselves stay unencrypted on the device."
        map[103113] = "Lock now"
        map[103114] = "One password opens every locked folder of this profile."
        map[103115] = "Open locked folders"
        map[103116] = "Password"
        map[103117] = "Password again"
        map[103118] = "That folder is locked. Open the locked folders first."
        map[103119] = "Remove lock"
        map[103120] = "What is in it shows without the password again, on all your devices."
        map[103121] = "Remove the lock of “%1\$s”"
        map[103122] = "Show password"
        map[103123] = "At least %1\$d characters."
        map[103124] = "Unlock"
        map[103125] = "The locked folders could not be read. Update Professor Euler on this device."
        map[103126] = "Too many wrong tries. Try again at %1\$s."
        map[103127] = "That is not the password."
        map[103128] = "More actions for %1\$s"
        map[103129] = "The PDF could not be moved."
        map[103130] = "Move here"
        map[103131] = "No folders here yet. Make one with “New folder”."
        map[103132] = "Not moved: %1\$s"
        map[103133] = "“%1\$s” and what is in it would lie deeper than %2\$d levels of folders."
        map[103134] = "A folder cannot go into itself or into a folder inside it."
        map[103135] = "“%1\$s” already has a folder called “%2\$s”."
        map[103136] = "Move to folder"
        map[103137] = "Move to folder…"
        map[103138] = "New"
        map[103139] = "New calculation notebook"
        map[103140] = "The Calculator, its calculations kept here"
        map[103141] = "New canvas"
        map[103142] = "A free sheet to write on"
        map[103143] = "New LaTeX document"
        map[103144] = "A typed document with formulas"
        map[103145] = "New Markdown note"
        map[103146] = "Text with headings, lists and formulas"
        map[103147] = "The note could not be created."
        map[103148] = "Not synced"
        map[103149] = "Calculation notebook"
        map[103150] = "Canvas note"
        map[103151] = "LaTeX note"
        map[103152] = "Markdown note"
        map[103153] = "Open"
        map[103154] = "Page %1\$d of %2\$d"
        map[103155] = "Password-protected"
        map[103156] = "Remove"
        map[103157] = "“%1\$s” and every mark you made on it will be deleted from this app. The PDF you imported stays untouched in your own files."
        map[103158] = "That document could not be removed."
        map[103159] = "Remove from library"
        map[103160] = "“%1\$s” is deleted from this app, with all its timestamps and notes. The recording you imported stays untouched in your own files."
        map[103161] = "“%1\$s” and everything you wrote in it will be deleted from this app, and with Google Drive sync on from your other devices too. Export it first if you want to keep a copy."
        map[103162] = "“%1\$s” and everything you wrote in it will be deleted from this app. Export it first if you want to keep a copy."
        map[103163] = "Remove this document?"
        map[103164] = "Rename"
        map[103165] = "This name is only used in your library on this device. The PDF itself is not changed."
        map[103166] = "That document could not be renamed."
        map[103167] = "Document name"
        map[103168] = "Rename %1\$s"
        map[103169] = "Save name"
        map[103170] = "Rename document"
        map[103171] = "No books match your search."
        map[103172] = "Search all my books"
        map[103173] = "Size unknown"
        map[103174] = "Sort"
        map[103175] = "Custom"
        map[103176] = "Recent"
        map[103177] = "Size"
        map[103178] = "Title"
        map[103179] = "This document's details could not be deleted from this device."
        map[103180] = "The marks on this document could not be deleted from this device."
        map[103181] = "The copy of the recording could not be deleted from this device."
        map[103182] = "This document's PDF could not be deleted from this device."
        map[103183] = "Your document library could not be opened on this device."
        map[103184] = "Your document library: %1\$s"
        map[103185] = "Your document library was saved by a newer version of the app. Update the app to open it."
        map[103186] = "Your reading position could not be saved on this device."
        map[103187] = "Your reading position: %1\$s"
        map[103188] = "Do not sync"
        map[103189] = "Sync with Google Drive"
        map[103190] = "Library"
        map[103191] = "Nothing was deleted. Your imported files are still on this device."
        map[103192] = "Your documents could not be opened"
        map[103193] = "Video · %1\$s"
        map[103194] = "Edit"
        map[103195] = "Write in Markdown: # Heading, **bold**, - list item, \$x^2\$ for a formula"
        map[103196] = "Nothing is written in this note yet."
        map[103197] = "Export .md"
        map[103198] = "The note was saved as a Markdown file where you chose."
        map[103199] = "Bold"
        map[103200] = "Code"
        map[103201] = "Heading"
        map[103202] = "Italic"
        map[103203] = "List"
        map[103204] = "Formula"
        map[103205] = "“%1\$s” is not a text file, so it cannot become a Markdown note."
        map[103206] = "“%1\$s” is already in this folder as “%2\$s”, with a different text. Replace puts the text of this file into that note; what the note holds now is lost."
        map[103207] = "“%1\$s” is larger than %2\$d MB, more than a Markdown note can hold."
        map[103208] = "The typeset text appears here as you write."
        map[103209] = "Read"
        map[103210] = "Larger text"
        map[103211] = "Smaller text"
        map[103212] = "The text of this note could not be read. Editing is paused so it is not overwritten."
        map[103213] = "Add timestamp"
        map[103214] = "Back 10 seconds"
        map[103215] = "This recording cannot be played on this device: %1\$s"
        map[103216] = "Leave full screen"
        map[103217] = "The recording is not on this device: backups leave recordings out. Its timestamps and notes are all here. Import the same file again and everything plays again."
        map[103218] = "Import the recording again"
        map[103219] = "Forward 10 seconds"
        map[103220] = "Full screen"
        map[103221] = "It is copied into Professor Euler and stays on this device, so it plays without a connection. A long lecture takes a moment."
        map[103222] = "Adding the recording"
        map[103223] = "The timestamps of this recording could not be read. They are kept as they are; nothing is overwritten."
        map[103224] = "This recording is no longer in your library."
        map[103225] = "Next timestamp"
        map[103226] = "%1\$s · %2\$s"
        map[103227] = "Choose a timestamp on the left to open its note."
        map[103228] = "Tap Add timestamp while it plays: the moment is kept, and its note opens here, a canvas or a LaTeX sheet."
        map[103229] = "A video or audio recording with its note stays upright, the recording above and the note below; full screen turns the video on its side. Switch off and the screen turns as you hold the device."
        map[103230] = "Turn the screen for recordings"
        map[103231] = "Pause"
        map[103232] = "Pause when I add a timestamp"
        map[103233] = "Play"
        map[103234] = "Position in the recording"
        map[103235] = "Previous timestamp"
        map[103236] = "That file is a different recording. It is in My books as “%1\$s”."
        map[103237] = "Rename this recording…"
        map[103238] = "This name is only used in your library. The recording itself is not changed."
        map[103239] = "Playing speed %1\$s"
        map[103240] = "Delete"
        map[103241] = "Its note is deleted with it, the canvas and the LaTeX sheet. The recording is not changed."
        map[103242] = "Delete the timestamp at %1\$s?"
        map[103243] = "More for %1\$s"
        map[103244] = "Move to the current moment"
        map[103245] = "Rename"
        map[103246] = "Name"
        map[103247] = "Name the timestamp at %1\$s"
        map[103248] = "Note at %1\$s"
        map[103249] = "No timestamps yet. Tap Add timestamp while it plays to keep a note at that moment; a tap here goes back to it."
        map[103250] = "Add"
        map[103251] = "Add to playlist…"
        map[103252] = "Add to playlist"
        map[103253] = "Add to queue"
        map[103254] = "Artist"
        map[103255] = "Back"
        map[103256] = "Off: music plays while Professor Euler is on screen. It pauses when you leave the app or the screen turns off, and goes on when you come back. On: music keeps playing with the screen off and in other apps, with its controls in the notification and on the lock screen."
        map[103257] = "Keep music playing in the background"
        map[103258] = "Clear queue"
        map[103259] = "Close the player"
        map[103260] = "Create"
        map[103261] = "Drag to reorder"
        map[103262] = "Edit title and artist"
        map[103263] = "Import songs from this device, Google Drive or a whole folder. They are copied into the app and stay on this device; they go to Google Drive only if Sync recordings and music too is on. Music keeps playing while you read and write; to keep it playing in other apps too, with its controls in the notification and on the lock screen, turn on Keep music playing in the background in Settings > Reading & focus."
        map[103264] = "No music yet"
        map[103265] = "This file contains video. Add it to My books as a recording instead."
        map[103266] = "This file could not be read as music."
        map[103267] = "Imported folder"
        map[103268] = "Import"
        map[103269] = "Select files picks songs from this device, Google Drive or your other storage. Whole folder takes every song in a folder and in the folders inside it. Songs are copied into the app and stay on this device."
        map[103270] = "This song could not be added."
        map[103271] = "Select files"
        map[103272] = "Whole folder"
        map[103273] = "Make a playlist of a whole folder"
        map[103274] = "No songs were found."
        map[103275] = "The import was stopped."
        map[103276] = "Song %1\$d of %2\$d"
        map[103277] = "Adding songs"
        map[103278] = "This music library was saved by a newer version of the app. Update the app to open it."
        map[103279] = "The music library could not be read. Nothing has been changed; try again."
        map[103280] = "New playlist"
        map[103281] = "Next"
        map[103282] = "No songs match the search."
        map[103283] = "Now playing"
        map[103284] = "Pause"
        map[103285] = "Play"
        map[103286] = "Play %1\$s"
        map[103287] = "Play next"
        map[103288] = "Add songs"
        map[103289] = "Playlist %1\$d"
        map[103290] = "Delete playlist"
        map[103291] = "The playlist goes; its songs stay in Music."
        map[103292] = "Delete “%1\$s”?"
        map[103293] = "This playlist is empty. Add songs with Add songs, or from a song's menu in Songs."
        map[103294] = "This playlist has every song already."
        map[103295] = "Playlist name"
        map[103296] = "Rename playlist"
        map[103297] = "Playlists"
        map[103298] = "No playlists yet. Make one with New playlist, or import a whole folder as a playlist."
        map[103299] = "Previous"
    }

    // Adds the English strings with ids 103300 to 103599.
    private fun s11(map: HashMap<Int, String>) {
        // HashMap.put replaces the value of a key already present, so every id in this block must
        // stay unique. A repeated id would silently keep only the later text.
        map.put(103300, "Nothing is queued. Pick a song or a playlist to play.")
        map.put(103301, "Remove from Music")
        map.put(103302,
            "The copy in the app is deleted and the song leaves every playlist. The original file outside the app is not touched.")
        map.put(103303, "Remove from playlist")
        map.put(103304, "Remove from queue")
        map.put(103305, "Remove \u201c%1\$s\u201d?")
        map.put(103306, "Repeat all")
        map.put(103307, "Repeat is off")
        map.put(103308, "Repeat one")
        map.put(103309, "Save")
        map.put(103310, "The change could not be saved, so nothing was changed.")
        map.put(103311, "Search songs and playlists")
        map.put(103312, "Shuffle")
        map.put(103313, "Shuffle is off")
        map.put(103314, "Shuffle is on")
        map.put(103315, "More actions for %1\$s")
        map.put(103316, "Songs")
        map.put(103317, "Sort")
        map.put(103318, "Artist")
        map.put(103319, "Recently added")
        map.put(103320, "Title")
        map.put(103321, "Stop")
        // This is the same text as 103320 but under its own id. Each id is looked up on its own,
        // so editing one leaves the other unchanged. The same applies to "Save" (103309, 103444,
        // 103565) and to the three note names repeated at 103352, 103358 and 103370.
        map.put(103322, "Title")
        map.put(103323, "Up next")
        map.put(103324, "Add context")
        map.put(103325, "Adjust frame")
        map.put(103326, "Collapse the navigator")
        map.put(103327, "Add parts on another page")
        map.put(103328, "Delete this part")
        map.put(103329, "Delete the whole exercise")
        map.put(103330, "Nothing framed yet. Use Frame to mark an exercise, a question or a bookmark.")
        map.put(103331, "Nothing of this kind yet.")
        map.put(103332, "Nothing to redo here: every exercise you checked is solved.")
        map.put(103333, "No exercises in this section or its subsections.")
        map.put(103334, "Expand the navigator")
        // Each label from 103335 to 103339 takes one count. For example, 12 gives "All 12".
        map.put(103335, "All %1\$d")
        map.put(103336, "Bookmarks %1\$d")
        map.put(103337, "Exercises %1\$d")
        map.put(103338, "Questions %1\$d")
        map.put(103339, "To redo %1\$d")
        map.put(103340, "Has context")
        map.put(103341, "New frame")
        map.put(103342, "Page %1\$d")
        // Arguments 2 and 3 give "2 of 3 points".
        map.put(103343, "%1\$d of %2\$d points")
        map.put(103344, "Navigator")
        map.put(103345, "Contents")
        map.put(103346, "Frames")
        map.put(103347,
            "Every new canvas starts on this paper: a note of your own, an exercise or frame sheet under a PDF, and a timestamp's note under a recording. A sheet keeps its own paper; Tools > Paper size changes one sheet.")
        // Uses %s rather than %d, so the caller passes millimetre text that is already formatted
        // and may keep decimals. The paper label 103384 takes whole numbers instead.
        map.put(103348, "Width of this screen \u00b7 %1\$s \u00d7 %2\$s mm")
        map.put(103349, "Paper for new sheets")
        map.put(103350, "About this note")
        map.put(103351,
            "A free sheet with every writing tool of an exercise sheet and no book behind it, for homework or for working with a printed book beside you.\n\nThe paper is true size and cannot be zoomed: a 5 mm square is 5 mm on the screen and on the printed page, and the page is the paper less 5 mm each side (a new note starts on the paper chosen in Settings > Reading & focus: until you choose another, A5 where the screen is wide enough for it, otherwise a paper as wide as the screen, and A4 on a computer; A4, B5, A5 and a size of your own are in the menu and under Tools > Paper size). Screens report their density a little wrong, so check it once against a ruler under Check real size.\n\nThe sheet is the paper less 5 mm on each side and goes on downward without limit; dashed lines show where a page ends. A printer cannot print on the outer few millimetres, so the sheet leaves 5 mm free on both sides: it is 200 mm wide on A4, and nothing is ever clipped. Print at Actual size (100 percent), not Fit to page, to keep the true size; a B5 or A5 page then sits on A4 with white space around it, and two A5 pages fit on one A4 sheet. On a screen narrower than the page, move the page sideways with two fingers. Export PDF makes sharp, vector pages with 10 mm kept free at the top and bottom for the footer, and pages break between lines of writing where they can.\n\nThe next screen lets you choose where to save the PDF: this device or a cloud drive such as Google Drive.")
        map.put(103352, "Canvas note")
        map.put(103353,
            "A typed document: write LaTeX in the lower pane and see it set above. It is the LaTeX mode of the exercises \u2014 text, formulas and figures \u2014 not a full LaTeX compiler.\n\nExport PDF opens the print dialog. Choose \u201cSave as PDF\u201d and pick a place, your cloud drive included. The text stays real and the formulas stay sharp.")
        map.put(103354, "LaTeX note")
        map.put(103355,
            "Text written in Markdown: # for a heading, **bold**, *italic*, - for a list, tables, `code`, and formulas between dollar signs (\$x^2\$, or \$\$\u2026\$\$ on lines of their own). The note opens to be read; Edit shows the text, and on a wide screen the result beside it as you write.\n\nA .md file from your computer becomes such a note through Import or Open with, a whole folder of them too. The app keeps its own copy and never changes your file. Importing the same file again into the same folder offers to replace the note's text with the newer one. Links show as their text and nothing is loaded from the internet, so pictures from the web or from beside the file do not appear.\n\nExport .md saves the text as a Markdown file wherever you choose, your cloud drive included. Save as PDF, under More, prints the typeset text through the print dialog. With Google Drive sync on, Markdown notes go to your other devices like your books.")
        map.put(103356, "Markdown note")
        map.put(103357, "Calculations")
        map.put(103358, "Canvas note")
        map.put(103359, "LaTeX note")
        map.put(103360, "Markdown note")
        map.put(103361, "%1\$s.pdf")
        map.put(103362,
            "The next screen is your device's print dialog. Choose \u201cSave as PDF\u201d as the printer, then pick where to put the file, for example your cloud drive. The PDF keeps real text and sharp formulas.")
        map.put(103363, "Continue")
        map.put(103364, "Type something in the LaTeX editor first.")
        map.put(103365, "Save as PDF")
        map.put(103366, "The preview is not ready yet. Try again in a moment.")
        map.put(103367, "Saving a LaTeX note as a PDF is available in the Android app.")
        map.put(103368, "Export PDF")
        // "100%%" is doubled because, under Java-style formatting, a lone % starts a conversion
        // and %% prints one percent sign. The text reads "100%" only once it has been formatted,
        // even though it takes no arguments.
        map.put(103369, "To print at true size, choose Actual size or 100%% in the print dialog, not Fit to page.")
        map.put(103370, "Canvas note")
        map.put(103371, "LaTeX note")
        map.put(103372, "Markdown note")
        map.put(103373, "This note is no longer in your library.")
        map.put(103374, "Page numbers in the footer")
        map.put(103375, "Custom size\u2026")
        map.put(103376, "Custom \u00b7 %1\$s \u00d7 %2\$s mm\u2026")
        map.put(103377,
            "Set the width and the height of the page in millimetres. The sheet is 5 mm narrower on each side than the page, so every printer can print all of it.")
        map.put(103378, "Height (mm)")
        // Takes four integer arguments, in order: least width, greatest width, least height,
        // greatest height. For example, 100, 300, 100, 400 gives "Width 100–300 mm, height 100–400
        // mm". With java.util.Formatter, %d rejects a Double with
        // IllegalFormatConversionException.
        map.put(103379, "Width %1\$d\u2013%2\$d mm, height %3\$d\u2013%4\$d mm.")
        map.put(103380, "Custom paper size")
        map.put(103381, "Use this size")
        map.put(103382, "Width (mm)")
        map.put(103383, "Paper size")
        // %1$s is a paper name, followed by two integer dimensions. For example, "A4", 210, 297
        // gives "A4 · 210 × 297 mm".
        map.put(103384, "%1\$s \u00b7 %2\$d \u00d7 %3\$d mm")
        map.put(103385,
            "Does a 5 mm square measure 5 mm on your screen? Check it once against a ruler or a credit card.")
        map.put(103386, "Check size")
        map.put(103387, "Check real size\u2026")
        map.put(103388, "Rename this note\u2026")
        map.put(103389, "This name is only used in your library. Nothing you wrote is changed.")
        map.put(103390, "Parts of exercise %1\$s")
        map.put(103391, "Fit")
        map.put(103392, "Reset PDF zoom to fit width")
        map.put(103393, "Back to the sheet")
        map.put(103394, "Show the exercise on the whole screen")
        map.put(103395, "Exercise or sheet, one at a time")
        map.put(103396, "About %1\$s")
        map.put(103397, "Bookmark")
        map.put(103398, "Context")
        map.put(103399, "Exercise")
        map.put(103400,
            "Keeps a place (a definition, a theorem, an example) with a sheet for your own notes. Never checked.")
        map.put(103401,
            "The instruction or question printed away from the numbers. It belongs to the selected exercise and goes to Euler with every check. Select an exercise first; the exercises of a book come with theirs.")
        // The score range "0 to 3" is fixed wording, not an argument.
        map.put(103402,
            "Something to solve. It gets its own sheet and Euler checks your work: 0 to 3 with feedback.")
        map.put(103403,
            "An exercise with (a), (b), (c). Frame all of it; each part gets its own sheet and check: 1.1, 1.2, 1.3.")
        map.put(103404, "Something you want to ask Euler about. Euler sees the frame and its page.")
        map.put(103405,
            "Select an exercise or one of its parts, then draw a frame around its printed solution, on any page. It belongs only to that exercise or part. Add up to eight regions for an answer that continues elsewhere. Check uses it as a reference; Ask Euler never receives it. Solutions supplied by bundles are locked. The key symbol between the panes reveals a solution only after a warning.")
        map.put(103406, "More about frames")
        map.put(103407, "Parts")
        map.put(103408, "Question")
        map.put(103409, "Solution")
        map.put(103410, "New frame")
        map.put(103411, "Active")
        map.put(103412, "Add profile")
        map.put(103413,
            "The new profile starts empty and is used right away. Your current profile stays as it is.")
        map.put(103414, "New profile")
        map.put(103415, "Profile %1\$s. Opens the profile settings.")
        map.put(103416, "Avatar colour")
        map.put(103417, "Create profile")
        map.put(103418, "Profile %1\$s created and in use.")
        map.put(103419, "Student 1")
        map.put(103420, "Delete %1\$s")
        map.put(103421,
            "This permanently removes the profile's documents, everything you wrote or drew on them, its saved checks and conversations and its statistics from this device.")
        map.put(103422, "Delete")
        map.put(103423,
            "Other profiles are not touched. A backup you saved elsewhere stays where it is. This cannot be undone.")
        map.put(103424, "You will be switched to %1\$s.")
        map.put(103425, "Delete profile \u201c%1\$s\u201d?")
        map.put(103426, "The profile could not be changed.")
        map.put(103427, "The profile could not be changed: %1\$s")
        map.put(103428, "The last profile cannot be deleted.")
        map.put(103429, "A profile needs a name.")
        map.put(103430,
            "The saved profiles were written by a newer version of the app and were left unchanged. Update the app to change profiles.")
        map.put(103431, "This profile no longer exists.")
        map.put(103432, "The profiles could not be saved. Nothing was changed.")
        // The argument sits between "saved:" and "Nothing was changed." with only a space after
        // it.
        map.put(103433, "The profiles could not be saved: %1\$s Nothing was changed.")
        // The argument is a count, for example 3 gives "but 3 of its files could not be removed".
        // There is no plural form, so 1 reads "1 of its files".
        map.put(103434,
            "The profile was deleted, but %1\$d of its files could not be removed. Try again here, or they are removed the next time the app starts.")
        map.put(103435, "The saved profiles could not be read. Your documents and work were left unchanged.")
        map.put(103436,
            "Your latest work could not be saved yet, so the profile was not changed. Free some storage and try again.")
        map.put(103437, "Your latest work could not be saved yet, so the profile was not changed: %1\$s")
        map.put(103438,
            "Each profile keeps its own documents, work, saved checks and statistics, so people who share this device never see each other's material. API keys, AI settings, costs and the appearance are shared on this device. A PDF you open with or share to Professor Euler is added to the profile in use.")
        map.put(103439, "Name")
        map.put(103440, "For example Anna")
        map.put(103441,
            "The files of a deleted profile could not all be removed yet. Tap Retry to remove them now; the app also tries again when it starts.")
        map.put(103442, "Rename %1\$s")
        map.put(103443, "Rename profile")
        map.put(103444, "Save")
        map.put(103445,
            "Tap a profile to switch to it; you return to its library. Your work in the profile you leave is saved first.")
        map.put(103446, "Profile: %1\$s")
        map.put(103447, "Learner profiles")
        map.put(103448, "Mark the area again")
        map.put(103449, "Mark an area")
        map.put(103450, "Ask")
        map.put(103451,
            "Your own AI app, such as Gemini or ChatGPT, gets what you marked and your question, prepared so that it answers well. No API key needed. The answer stays in your AI app; nothing is saved in the book.")
        map.put(103452, "Choose an exercise first")
        map.put(103453, "Cut-out: %1\$s")
        map.put(103454, "Drag a frame around what you want to ask about.")
        map.put(103455, "End the question")
        map.put(103456, "This could not be prepared. Try again.")
        map.put(103457,
            "A question for your own AI app, such as Gemini or ChatGPT, about anything in the book: tap the question mark, mark an area, choose up to five whole pages or take the cut-out of the selected exercise, pick what you want to know (an explanation, the steps, only a hint, a similar example, a check of your own work, or your own question) and send it. No API key is needed, the answer stays in your AI app, and the frame is gone when you end the question: nothing is saved in the book.")
        map.put(103458, "Add something (optional)")
        map.put(103459, "Area on page %1\$d")
        map.put(103460, "Your question. Leave it empty to ask in your AI app.")
        map.put(103461, "Whole pages")
        // The arguments are the pages chosen and the pages allowed. For example, 2, 5 gives "Pages
        // chosen: 2 of 5. Tap a page to add or remove it."
        map.put(103462, "Pages chosen: %1\$d of %2\$d. Tap a page to add or remove it.")
        map.put(103463, "Pages %1\$s")
        map.put(103464,
            "Now send it in your AI app. If only the pictures arrived there, paste the copied line (Professor Euler #\u2026) first: the first pictures hold your question.")
        map.put(103465, "Open an exercise and write your work on its sheet first.")
        map.put(103466, "Ask your AI")
        map.put(103467, "What do you want to know?")
        map.put(103468, "Send my sheet too")
        map.put(103469, "Send the book's solution too")
        map.put(103470, "What I need to know first")
        map.put(103471, "Check my work")
        map.put(103472, "Similar example")
        map.put(103473, "Explain it")
        map.put(103474, "Just a hint")
        map.put(103475, "The idea behind it")
        map.put(103476, "My own question")
        map.put(103477, "More practice")
        map.put(103478, "Step by step")
        map.put(103479, "Summary")
        map.put(103480, "Test me")
        map.put(103481, "Approach")
        map.put(103482, "General and abstract")
        map.put(103483, "Examples and pictures")
        map.put(103484, "Depth")
        map.put(103485, "In depth")
        map.put(103486, "Short")
        map.put(103487, "Language")
        map.put(103488, "Strict mathematics")
        map.put(103489, "Everyday words")
        map.put(103490, "The ring marks what is recommended.")
        map.put(103491, "Your own settings.")
        map.put(103492, "Recommended for %1\$s and \u201c%2\$s\u201d.")
        map.put(103493, "Use recommended")
        map.put(103494, "Answer style")
        map.put(103495, "Tone")
        map.put(103496, "Demanding")
        map.put(103497, "Gentle")
        map.put(103498, "All")
        map.put(103499, "Clear marks")
        map.put(103500,
            "This removes your marks and drawings on this page. The PDF itself is not changed. You can undo this while the document is open.")
        map.put(103501, "Clear your marks on page %1\$d?")
        map.put(103502, "Close search")
        map.put(103503, "Contents")
        map.put(103504, "Delete selected marks")
        map.put(103505, "Find")
        map.put(103506, "Show everything")
        map.put(103507, "Number labels, clickable icons and frame outlines.")
        map.put(103508,
            "Choose how exercise, context, solution, question and bookmark frames appear. Printed PDF text and your annotations stay visible. Exercises remain available in the navigator. Frame controls temporarily reappear while creating or adjusting frames. This choice applies across books and profiles on this device.")
        map.put(103509, "Hide everything, including frames")
        map.put(103510, "Hide all frame outlines, labels and clickable frame icons.")
        map.put(103511, "Hide numbers and links")
        map.put(103512, "Show only frame outlines, with no clickable frame icons.")
        map.put(103513, "Hide numbers")
        map.put(103514, "Keep clickable icons and frame outlines.")
        map.put(103515, "Frames on the reading page")
        map.put(103516, "Go")
        map.put(103517, "Go to page")
        map.put(103518, "Link to page %1\$d")
        map.put(103519, "Loading page %1\$d\u2026")
        map.put(103520, "Lock zoom")
        // The arguments are match index, match count and page. For example, 3, 17, 42 gives "Match
        // 3 of 17 · page 42".
        map.put(103521, "Match %1\$d of %2\$d \u00b7 page %3\$d")
        map.put(103522, "Next")
        map.put(103523, "No matches. Scanned pages have no searchable text.")
        map.put(103524, "Open in browser")
        map.put(103525, "Open this link?")
        map.put(103526, "Page %1\$d")
        map.put(103527, "Page %1\$d could not be shown.")
        map.put(103528,
            "The marks on page %1\$d could not be read. Editing is paused so they are not overwritten.")
        // The argument is the last page number. For example, 240 gives "Page (1–240)".
        map.put(103529, "Page (1\u2013%1\$d)")
        map.put(103530, "Enter its password to open it. The password is not stored.")
        map.put(103531, "Password")
        map.put(103532, "This PDF is protected")
        map.put(103533, "That password is not correct.")
        map.put(103534, "Previous")
        // Takes three integers. For example, 12, 240, 5 gives "Page 12 of 240, 5 percent read".
        // "Percent" is spelled out, so no %% is needed.
        map.put(103535, "Page %1\$d of %2\$d, %3\$d percent read")
        map.put(103536, "of %1\$d")
        map.put(103537,
            "A small page and percent mark in the top right of the reader. This choice applies across books and profiles on this device.")
        map.put(103538, "Show reading progress")
        map.put(103539, "Search this document")
        map.put(103540,
            "Hide part of the printed left and right margin so the page fills more of the screen. Only the view is cropped: the PDF, your frames and your notes keep the whole page, so nothing you framed moves.")
        // An argument of 12 gives "Left margin hidden: 12 %". There is a space before the percent
        // sign here and in 103543, unlike 103585.
        map.put(103541, "Left margin hidden: %1\$d %%")
        map.put(103542, "Show whole page")
        map.put(103543, "Right margin hidden: %1\$d %%")
        map.put(103544, "Trim page borders")
        map.put(103545, "Turn the phone on its side for larger print")
        map.put(103546, "Untitled")
        map.put(103547, "Web link")
        map.put(103548,
            "The book icon in the top bar switches read mode: only the document is shown, in the whole window, and Euler's chat takes its place when you ask. Focus, in read mode, also hides the top bar, the navigator and the system bars; Exit focus or Back brings them back. Each document remembers whether you last read it in read mode.")
        map.put(103549, "Read mode and focus")
        map.put(103550, "Mark read \u00b7 %1\$s")
        map.put(103551, "\u2713 Read \u00b7 %1\$s")
        map.put(103552, "Reading progress")
        map.put(103553, "Mark each section when you have read it. Headings sharing a page remain separate.")
        map.put(103554, "Sections read")
        map.put(103555,
            "Edge protection and the real-size check are settings for this device, whichever profile is in use. Read mode is remembered for each document, in the profile the document belongs to.")
        map.put(103556, "Reading progress is unreadable.")
        map.put(103557, "Calibrate\u2026")
        map.put(103558, "Hold a credit card to the screen and adjust until they match.")
        // These are the ID-1 card dimensions from ISO/IEC 7810. The two decimals are part of the
        // text, not formatted values.
        map.put(103559, "Credit card \u00b7 85.60 \u00d7 53.98 mm")
        map.put(103560, "About real size")
        map.put(103561,
            "Real size (%1\$s) is the size on paper: one PDF point is 1/72 inch, so a line of 10 pt print is about 3.5 mm high. Android reports how dense the screen is, and some devices report it a little wrong; the card shows the difference. A piece wider than the pane scrolls sideways. The paper grid and the handwriting of the writing sheets use the same scale, so a 5 mm square is 5 mm on any screen.")
        map.put(103562, "Reset")
        map.put(103563,
            "Or hold a ruler to the bar: it is 100 mm long, with a tick every 10 mm. If the ruler is longer or shorter, adjust until they match.")
        map.put(103564, "100 mm")
        map.put(103565, "Save")
        map.put(103566,
            "The cut-out shows exercises as large as they are on paper (100 %%), and the paper grid of the writing sheets is true size too: a 5 mm square is 5 mm. Check it against a credit card. Now: %1\$s")
        map.put(103567, "Real size")
        map.put(103568, "Cut-out")
        map.put(103569, "Cut-out view: show the selected exercise large instead of the whole page")
        map.put(103570, "Could not show this part of the page.")
        map.put(103571, "Context:")
        map.put(103572, "Question:")
        // Uses %s, not %d, so a page label that is not a number can be passed as it is.
        map.put(103573, "p. %1\$s")
        // %1$s is a name and %2$d an integer page. For example, "Algebra", 7 gives "Algebra, page
        // 7".
        map.put(103574, "%1\$s, page %2\$d")
        map.put(103575, "Scroll left")
        map.put(103576, "Scroll right")
        map.put(103577, "Wider than the screen: scroll sideways")
        map.put(103578, "Show %1\$s")
        map.put(103579, "Page")
        map.put(103580, "Size of the cut-out: %1\$s. Tap to change.")
        map.put(103581, "Fit width")
        map.put(103582, "Fit")
        map.put(103583, "Real size\u2026")
        map.put(103584, "Cut-out size")
        // An argument of 150 gives "150%".
        map.put(103585, "%1\$d%%")
        map.put(103586, "Lock study session")
        map.put(103587,
            "For full focus, choose \u22ee \u2192 Lock study session and follow Android's app-pinning prompt. Unlock returns to normal navigation; Save and exit saves, unlocks and closes. If pinning does not start, check App pinning in your device's settings.")
        map.put(103588, "Lock study session")
        map.put(103589, "Study session lock")
        map.put(103590, "This session is controlled by the device administrator. Ask them to change it.")
        map.put(103591, "App locking on this device is controlled by its administrator.")
        map.put(103592, "Unlock the device first.")
        map.put(103593, "Open Professor Euler full screen before locking the study session.")
        map.put(103594,
            "Android has not released app pinning. Unpin using Android's on-screen instructions, then retry.")
        map.put(103595, "Android did not start app pinning. Check App pinning in your device's settings.")
        map.put(103596, "Save and exit")
        map.put(103597, "Unlock study session")
        map.put(103598, "About")
        map.put(103599, "Version %1\$s")
    }

    // Adds a block of English UI strings, keyed by numeric ID, to the map.
    private fun s12(
        m: HashMap<Int, String>,
    ) {
        // Placeholders use java.util.Formatter positional syntax, such as %1$s. In Kotlin source,
        // "$" starts a string template, so it is written as \$ to keep a literal dollar sign in
        // the stored text. The numbered indexes let a translation reorder arguments without
        // changing the caller.
        m[103600] = "AI can make mistakes. A score is a second opinion on the work in the image, not an authority; review its reasoning."
        m[103601] = "AI settings"
        m[103602] = "%1\$s API key"
        m[103603] = "Appearance"
        m[103604] = "Apply"
        // %1$s is a full detail message appended after the first sentence, so the argument should
        // carry its own punctuation.
        m[103605] = "Could not apply settings. %1\$s"
        m[103606] = "Apply checks the connection and saves your choice. It does not test the chosen model, sends no work of yours and does not generate an AI answer. Credit and usage limits are checked by the provider when you use AI."
        m[103607] = "Browse models"
        // The ellipsis here is the single character "…", not three dots. The same character is
        // used in 103611, 103651 and 103788.
        m[103608] = "Checking connection…"
        m[103609] = "Close settings"
        m[103610] = "Connected to %1\$s. Settings saved."
        m[103611] = "Connecting…"
        m[103612] = "Advanced"
        m[103613] = "Sync carries every change to all your devices, a deletion too. A backup is a copy of this moment, kept as a file where you choose: the documents of the profile in use and your work on them. API keys and settings are not in it, and neither are the curriculum's workbooks: restoring puts your work back and downloads them again. Restoring adds the documents to the profile in use."
        m[103614] = "A frozen copy for safekeeping"
        m[103615] = "When you press Check, the framed exercise (as an image of that region and its page), any context you marked for it, its linked solution if available (from the bundle or marked by you) and your work sheet are sent directly to your selected provider with your key. When you ask Euler, your question, the earlier messages of that conversation, the page or framed region (with its context, if you marked one) and, if attached, your work sheet are sent; neighbouring pages are added only if Euler needs them. OpenRouter routes requests to the model's hosting provider. Their terms, data policies and charges apply."
        m[103616] = "Documents, work, saved checks and statistics are kept separately for each learner profile. Deleting a profile removes only its own data."
        // There are two string arguments, in order. For example, "3" and "10" give "3 of 10".
        m[103617] = "%1\$s of %2\$s"
        m[103618] = "Sync when the app starts"
        m[103619] = "Optional, and off until you turn it on. This syncs the profile you are using: books you imported, your notes, your work on each book, study time for that book, and a few reading choices. The newer copy of each file replaces the older one completely, so a newer exercise list replaces the whole list for that book. A deletion counts as a change. Textbooks already on the device are not uploaded. Files use storage in the Google account you sign in with. The built-in profile matches across devices. A profile you created matches only when both devices use that same profile."
        m[103620] = "A file changed while syncing. Sync again."
        m[103621] = "Checking what changed"
        m[103622] = "Disconnect"
        m[103623] = "Sync recordings and music too"
        m[103624] = "Lecture videos, audio recordings and your music library go to Google Drive as well, so your other devices signed in to the same account get them. They can be large: they take a while to send and use your Drive storage, and on mobile data your data allowance. Off, a recording's notes and timestamps still sync, and the recording itself stays on each device."
        m[103625] = "Sync failed."
        m[103626] = "Files: %1\$d of %2\$d"
        m[103627] = "Finishing"
        m[103628] = "Last sync: %1\$s"
        // This takes a whole number of minutes, e.g. 5 gives "About 5 min left". Times under a
        // minute have their own text in 103644.
        m[103629] = "About %1\$d min left"
        m[103630] = "Drive returned different bytes than expected."
        m[103631] = "A newer file is missing from Drive."
        m[103632] = "Sign in to Google Drive first."
        m[103633] = "Sync is off."
        m[103634] = "Syncing, %1\$s done"
        m[103635] = "Google Drive is the way to keep your work safe: with sync on, this profile is in your Google account and on every device you sign in with, so a lost or broken device loses nothing."
        m[103636] = "Synced. Brought in %1\$d, sent %2\$d."
        // %1$s is a complete sentence placed before the fixed text. For example, "Synced." gives
        // "Synced. Recordings and music wait for Wi-Fi."
        m[103637] = "%1\$s Recordings and music wait for Wi-Fi."
// Google Drive sync
        m[103638] = "Sign in"
        m[103639] = "Signed in. Sync is on."
        m[103640] = "Sync stopped. The next sync goes on from there."
        m[103641] = "Sync this profile"
        m[103642] = "Sync now"
        m[103643] = "Google Drive"
        m[103644] = "Less than a minute left"
        m[103645] = "Synced."
        m[103646] = "Finish the page in the browser. You can leave this notice when you are back here."
        m[103647] = "Google sign-in"
        m[103648] = "Waiting for Google sign-in"
        m[103649] = "Recordings and music only over Wi-Fi"
        m[103650] = "On mobile data their files wait, and go by themselves as soon as there is Wi-Fi. Everything else syncs on any connection."
        m[103651] = "Syncing…"
        m[103652] = "The AI providers require users to be 18 or older and apply their own terms, pricing and privacy rules. AI feedback can be wrong."
        m[103653] = "AI checking and questions send the selected exercise and your work to the provider you chose in Settings, using your own API key. Nothing is sent until you press Check or Send."
        m[103654] = "I am 18 or older"
        m[103655] = "Not now"
        m[103656] = "Before using AI"
        m[103657] = "Add your %1\$s API key in Settings to use AI."
        m[103658] = "Get an API key"
// In-app guide
        m[103659] = "Calculate on your sheets"
        m[103660] = "Read mode and focus"
        m[103661] = "Gestures"
        m[103662] = "Recordings and music"
        m[103663] = "Pages and frames"
        m[103664] = "Screen"
        m[103665] = "Hide API key"
        m[103666] = "The language of the app's menus, buttons, messages and guides. The books themselves and the library's book descriptions on its web pages stay in English."
        m[103667] = "Restart Professor Euler to see the new language."
        m[103668] = "Same as the device"
        m[103669] = "Language"
// Folder locks: one password per profile, optional biometrics
        m[103670] = "Unlock with fingerprint or face"
        m[103671] = "On this device only. It needs the password once to turn on, and again after the password changes or a fingerprint is added."
        m[103672] = "This device has no fingerprint or face unlock set up."
        // The "⋮" character in this text only stays intact if the source file is read as UTF-8,
        // which is the Kotlin compiler default.
        m[103673] = "One password opens every locked folder of this profile. Lock a folder from its ⋮ menu in My books. Locks reach your other devices through Google Drive sync, and they protect only devices with Professor Euler 4.4 or later."
        m[103674] = "Change password"
        m[103675] = "Password changed."
        m[103676] = "Current password"
        m[103677] = "New password"
        m[103678] = "New password again"
        m[103679] = "No password yet. It is set when you lock the first folder."
        m[103680] = "Remove password"
        m[103681] = "No folder is locked. Enter the password to remove it from this profile."
        m[103682] = "Password removed."
        m[103683] = "Locked folders"
        m[103684] = "About model choice and costs"
        m[103685] = "We recommend staying with the affordable recommendations. Do not pay more for a premium model unless it demonstrably meets a need the affordable options do not."
        m[103686] = "All three DeepSeek defaults send the marked context, exercise cut-out and any supplied answer key before your work. This helps the provider reuse unchanged input when you check again. Cache hits depend on the provider; see the recorded cached tokens under API costs. Every check still grades your current work."
        m[103687] = "Model quality and prices change. Apply tests the connection only, not the model. Recorded usage is shown under API costs; provider prices and availability can change."
        m[103688] = "Checking handwritten mathematics needs a model that can read an image and reason about it. The recommended defaults are chosen to be affordable; your saved choice always takes precedence."
        m[103689] = "Choosing an AI model"
        m[103690] = "%1\$s model ID"
        m[103691] = "Recommended low-cost default: DeepSeek V4.1 Flash. Choose a model that accepts images to read handwriting and pages."
        m[103692] = "No browser is available. Open %1\$s in your browser."
        m[103693] = "Open-source notices"
        m[103694] = "The notices could not be read."
        m[103695] = "Choose your model. Provider prices and availability vary."
        m[103696] = "Alternative provider: DeepSeek V4.1 Flash or another available model. Prices vary."
        m[103697] = "Our first choice for cost and speed. Connect directly to DeepSeek. Paid API; requires available credit."
        m[103698] = "DeepSeek (native) · Recommended"
        m[103699] = "Native DeepSeek is the recommended starting provider: in the app creator's grading tests it was the fastest and least expensive of the DeepSeek providers."
        m[103700] = "Choose DeepSeek Native, OpenRouter or DeepInfra and use your own API key. Reading, marking and saving work offline."
        m[103701] = "Start with a recommended low-cost model. Paying more without a clear improvement in your feedback is wasteful. Every model can make mistakes."
        m[103702] = "Alternative provider: DeepSeek V4.1 Flash or another available model. Prices vary by host."
        m[103703] = "AI provider"
// Reasoning effort
        m[103704] = "High"
        m[103705] = "Low"
        m[103706] = "Maximum"
        m[103707] = "Medium"
        m[103708] = "Minimal"
        m[103709] = "Recommended"
        m[103710] = "Extra high"
        m[103711] = "Provider default"
        m[103712] = "Recommended (%1\$s)"
        m[103713] = "Reset to recommended"
        m[103714] = "Saved separately for each provider and model when you press Apply, and used for every AI request including checking and questions. Requests already running keep their setting."
        m[103715] = "Reasoning effort"
        m[103716] = "Lower effort may be faster and cheaper but can miss mistakes. Higher effort can take longer and cost more; it does not guarantee a correct answer."
        m[103717] = "Show API key"
// Settings categories
        m[103718] = "About"
        m[103719] = "AI & grading"
        m[103720] = "Appearance & language"
        m[103721] = "API costs"
        m[103722] = "Data & sync"
        m[103723] = "Profile"
        m[103724] = "Reading"
        m[103725] = "Tools"
        m[103726] = "Writing"
        m[103727] = "Settings"
        m[103728] = "Use recommended"
        m[103729] = "Your data"
        m[103730] = "Your imported PDFs, handwriting, marks and questions stay on this device. When you check an exercise or ask a question, the app sends images of the framed exercise and its page, the context you marked for it, your work sheet and the text of that request directly to the provider you selected, using your own API key. Nothing is sent automatically and nothing is sent anywhere else. If you choose OpenRouter, it routes your request on to the model's hosting provider."
        m[103731] = "Clear sheet"
        m[103732] = "Your handwriting and math objects on this sheet are removed. The PDF is not changed."
        m[103733] = "Clear this sheet?"
        m[103734] = "Copied"
// The clipboard panel
        m[103735] = "Empty"
        m[103736] = "Empty"
        m[103737] = "Last copied"
        m[103738] = "Slot %1\$d"
        m[103739] = "Clipboard"
        m[103740] = "Copy keeps a selection under Last copied; the next copy replaces it. A slot keeps what you save in it until you empty it here. To paste, choose Select, tap the sheet where it should go and pick what to paste, in this sheet or in any other sheet or note."
        // The page and pages forms use separate IDs. %2$s is a string, so it can hold a single
        // number or an already formatted range.
        m[103741] = "%1\$s · page %2\$s"
        m[103742] = "%1\$s · pages %2\$s"
        m[103743] = "Copy"
        m[103744] = "Delete"
        m[103745] = "Duplicate"
        m[103746] = "Allow finger drawing"
        m[103747] = "Stylus-only is on: fingers scroll and zoom but don't write."
        // All four arguments must be integers, because %d rejects other types with
        // IllegalFormatConversionException. For example, 2, 3, 3, 3 gives "Last check 2/3 · best
        // 3/3".
        m[103748] = "Last check %1\$d/%2\$d · best %3\$d/%4\$d"
        m[103749] = "Your work is not saved yet: %1\$s"
        m[103750] = "Your work could not be saved yet."
        m[103751] = "Notes"
        m[103752] = "Your notes for this bookmark"
        m[103753] = "Free sheet for this document. Frame an exercise to get a sheet that can be checked."
        m[103754] = "On a paper the canvas is a page at true size: as wide as the paper less 5 mm on each side, endless downward and never zoomed, with dashed lines where a printed page ends. New sheets start on %1\$s (Settings > Reading & focus)."
        m[103755] = "Custom · %1\$s × %2\$s mm"
        m[103756] = "No paper: as wide as the pane"
        m[103757] = "The sheet fills its pane, as work sheets did before papers."
        m[103758] = "Tap the sheet to paste"
        m[103759] = "Paste here"
        m[103760] = "Restore"
        m[103761] = "The sheet is replaced by the version you submitted at your last check. Changes made since then are lost."
        m[103762] = "Restore the checked version?"
        m[103763] = "Save to slot"
        m[103764] = "Free"
        m[103765] = "Drag around what you want to select"
        m[103766] = "Rectangle"
        m[103767] = "Your solution sheet for this exercise"
        m[103768] = "Your solution sheet for this question"
        m[103769] = "This work sheet could not be read. Editing is paused so it is not overwritten."
        // "%%" becomes a single "%" only when the text goes through the formatter. Shown
        // unformatted, it would appear as "%%". For example, 125 gives "125% · Fit width".
        m[103770] = "%1\$d%% · Fit width"
        m[103771] = "Its work sheet and checks are deleted, and its area joins part %1\$s above."
        m[103772] = "Remove"
        m[103773] = "Remove part %1\$s?"
        m[103774] = "Add solution frame"
        m[103775] = "Solution covered · tap to reveal"
        m[103776] = "Solution · %1\$s"
        m[103777] = "From the bundle · locked"
        m[103778] = "Hide solution"
        m[103779] = "Solution for %1\$s. Hold to adjust or remove this solution frame."
        m[103780] = "Bundle solution for %1\$s. This frame is locked."
        m[103781] = "Your marked reference solution"
        m[103782] = "A solution can have up to eight regions. Adjust or remove an existing region first."
        m[103783] = "Remove solution frame"
        m[103784] = "Reveal solution"
        m[103785] = "Show solution"
        m[103786] = "This reveals the linked answer for %1\$s and may give away the result or method. Try the exercise yourself first. Opening it makes no AI request and does not change your grade."
        m[103787] = "Reveal the solution?"
        m[103788] = "Looking for the parts…"
        m[103789] = "Each line starts a new part (1.2, 1.3 …). Drag a line to move it, tap inside the frame or + to add one, tap − to remove one."
        m[103790] = "No parts like (a), (b), (c) found. Tap inside the frame where each new part starts."
        m[103791] = "Move where part %1\$s starts"
        m[103792] = "Remove the start of part %1\$s"
        m[103793] = "Drag lines to set the parts"
        m[103794] = "Tap where each part starts"
        m[103795] = "Exit"
        m[103796] = "Starting the new bundle library. Previous-version learner records are being discarded for this breaking update."
        m[103797] = "Preparing the new workspace"
        m[103798] = "Your saved profiles are protected. Retry after resolving the storage problem."
        m[103799] = "Profiles could not be opened"
// Statistics
        m[103800] = "Days with recorded study time: %1\$d"
        m[103801] = "All time"
        m[103802] = "Average per day with recorded time: %1\$s"
        // 103803, 103806 and this text share the pattern "%1$s · %2$s", but they are separate
        // entries. Changing one does not change the others.
        m[103803] = "%1\$s · %2\$s"
        m[103804] = "Sections read: %1\$d of %2\$d"
        m[103805] = "No document matches."
        m[103806] = "%1\$s · %2\$s"
        m[103807] = "Find a document"
        m[103808] = "Started only"
        m[103809] = "%1\$s · %2\$s · sections read: %3\$d · exercises solved: %4\$d"
        m[103810] = "Earlier"
        m[103811] = "Tap a day to see it. An empty day is a rest, not a failure."
        m[103812] = "Later"
        m[103813] = "Less"
        m[103814] = "More"
        m[103815] = "The shades stand for up to 15 minutes, up to 30, up to an hour, and an hour or more. A day with only a check or a section read has the lightest shade."
        m[103816] = "The shades count the sections read and exercises solved on that day together: 1 to 2, 3 to 5, 6 to 9, and 10 or more."
        m[103817] = "Study time"
        m[103818] = "Your year"
        m[103819] = "Work done"
        m[103820] = "Tap a bar to see that day. A day without a bar had no recorded activity; that is not a failure."
        m[103821] = "Exercises solved per day"
        // The argument types are mixed. %2$d and %4$d are counts and %3$s is preformatted text.
        // For example, 30, 42, "Mon 3", 6 gives "…last 30 days. Total 42. Most on Mon 3: 6."
        m[103822] = "Bar chart of exercises solved per day over the last %1\$d days. Total %2\$d. Most on %3\$s: %4\$d."
        m[103823] = "Exercises solved per day over the last %1\$d days: none."
        m[103824] = "Study time per day"
        // Unlike 103822, the total and the maximum here are %s, so they take already formatted
        // durations such as "2 h 5 min", not numbers.
        m[103825] = "Bar chart of study time per day over the last %1\$d days. Total %2\$s. Most on %3\$s: %4\$s."
        m[103826] = "Study time per day over the last %1\$d days: nothing recorded."
        // %2$s is a formatted duration, %3$d is an integer count, and %1$s and %4$s are text, in
        // that order.
        m[103827] = "%1\$s: %2\$s study time · %3\$d solved · %4\$s"
        m[103828] = "No exercises framed yet"
        m[103829] = "%1\$d of %2\$d exercises solved"
        m[103830] = "The frames of this document could not be read."
        m[103831] = "There are no documents in this profile yet."
        m[103832] = "By document"
        // Duration pieces take integer hours and minutes. For example, 1 and 15 with 103834 give
        // "1 h 15 min", and 40 with 103835 gives "40 min". 103836 has no argument.
        m[103833] = "%1\$d h"
        m[103834] = "%1\$d h %2\$d min"
        m[103835] = "%1\$d min"
        m[103836] = "<1 min"
        m[103837] = "Nothing is recorded yet. Study time is counted while a document is open and you write, scroll or tap; exercises are counted once Euler has checked them."
        m[103838] = "The statistics could not be read."
        m[103839] = "The statistics could not be read: %1\$s"
        m[103840] = "Your documents, work and checks were not changed."
        // The percentage arrives as its own integer argument; the text does not compute it from
        // the counts. For example, 7, 10, 70 gives "Right at the first check: 7 of 10 solved
        // exercises (70%)".
        m[103841] = "Right at the first check: %1\$d of %2\$d solved exercises (%3\$d%%)"
        m[103842] = "%1\$s · %2\$s · %3\$d/%4\$d exercises solved · %5\$s"
        m[103843] = "Each book counts once in its current folder. Subfolders are listed separately. Empty folders have no study totals."
        m[103844] = "By folder"
        m[103845] = "How the latest check of every checked exercise came out. Checking an exercise again replaces its result."
        // Only the numerator is an argument. The "/3" is fixed text, matching the full marks of
        // 3/3 described in 103849. For example, 2 gives "2/3".
        m[103846] = "%1\$d/3"
        m[103847] = "Latest checks"
        m[103848] = "A section counts as read once you mark it with Mark read or tick it in Reading progress; unticking it takes it out again. It counts on the day it was marked. Only books with a contents list have sections."
        // This text describes when an exercise counts as solved, but it is display text only.
        // Nothing in this map decides how the counting is done.
        m[103849] = "An exercise is solved when its latest saved check has full marks (3/3); an exercise with parts, when every part has. It counts once, however often you check it again, and a later check with fewer points takes it out again. It is counted on the day it first reached full marks in its current run. A week starts on the first day of the week of your language setting."
        m[103850] = "A study day is a day with study time, a check, a solved exercise or a section marked read. Days in a row counts them up to today, and today does not break the run before it is over. A break costs nothing: every total stays."
        m[103851] = "Study time counts while a document is open in front of you and you have touched the screen or written with the stylus in the last 5 minutes. It does not count in the library, in Settings, while the app is in the background or while another window has the focus. The time spent on a document stays when you remove the document."
        m[103852] = "How it is counted"
        m[103853] = "Everything you have done in this profile, in every book, note and recording. It is worked out on this device from your own work; nothing is sent anywhere, and nothing is lost by a break."
        m[103854] = "Library overview"
        m[103855] = "In locked folders"
        m[103856] = "Profile: %1\$s"
        m[103857] = "Last 30 days"
        m[103858] = "Last 7 days"
        // The same "·" separator is used in many entries in this block. %2$s is a formatted
        // length, joined with the word "long".
        m[103859] = "%1\$s · %2\$s long"
        m[103860] = "Exercises not yet solved: %1\$d"
        m[103861] = "Removed documents"
        // 103862 to 103864 are short labels with no arguments. Placing a placeholder in them would
        // show it raw unless the text is formatted.
        m[103862] = "Checks made"
        m[103863] = "Exercises solved"
        m[103864] = "Study time"
        m[103865] = "%1\$d of %2\$d in all"
        m[103866] = "Study time has been recorded since %1\$s; earlier time is not known."
        m[103867] = "No study time has been recorded yet."
        m[103868] = "Solved: %1\$d of %2\$d framed exercises"
        m[103869] = "Furthest"
        m[103870] = "Most time"
        m[103871] = "A–Z"
        m[103872] = "This week"
        m[103873] = "Longest run"
        m[103874] = "Sections read this week"
        m[103875] = "Solved this week"
        m[103876] = "Days in a row"
        // 103877 and 103878 are separate messages for two different outcomes: a newer saved
        // format, and an unreadable one. Keep them distinct.
        m[103877] = "The recorded study time was saved by a newer version of the app and was left unchanged. Update the app to see it."
        m[103878] = "The recorded study time could not be read. It was left as it is, and new study time is kept in memory until it can be read."
        m[103879] = "Statistics"
        m[103880] = "Today"
        m[103881] = "Last week by this day: %1\$s"
        // 103881 takes a string, such as a formatted duration, and 103882 takes an integer count.
        // The text is the same, so pick the entry that matches the argument type.
        m[103882] = "Last week by this day: %1\$d"
        m[103883] = "Annotate"
        m[103884] = "Done annotating"
        m[103885] = "Back to library"
        m[103886] = "Back to PDF"
        m[103887] = "This document is no longer in your library."
        m[103888] = "This document's file is missing. Import it again to read it."
        m[103889] = "Focus mode: only the page"
        m[103890] = "Exit focus"
        m[103891] = "Page %1\$d / %2\$d"
        // The page number and the total are integers. For example, 4 and 12 gives "Page 4 of 12 ·
        // tap to go to a page".
        m[103892] = "Page %1\$d of %2\$d · tap to go to a page"
        m[103893] = "This PDF could not be opened. It may be damaged."
        m[103894] = "Read mode"
        m[103895] = "Off: the document and the work sheet are shown"
        m[103896] = "On: only the document is shown"
        m[103897] = "Rename this PDF…"
        m[103898] = "Resize"
        m[103899] = "Drag left or right to resize the reading and writing panes"
    }

    /**
     * Writes into the caller's map; a key put twice keeps the later string.
     */
    private fun s13(m: HashMap<Int, String>) {
        m[103900] = "Drag up or down to resize the reading and writing panes"
        m[103901] = "Google Drive sync"
        m[103902] = "Stop"
        m[103903] = "Syncing with Google Drive"
        m[103904] = "Notifications are off: a long sync runs on without showing its progress outside the app."
        m[103905] = "Turn on"
        m[103906] = "Add a part"
        m[103907] = "Drag a line to move it \u00b7 tap inside or + to add a part \u00b7 tap \u2212 to remove one"
        m[103908] = "Remove the last part"
        m[103909] = "Show the introduction again"
        // The backslash stops Kotlin from reading $s as a template, so the stored text is %1$s, a
        // positional format argument that translations can reorder.
        m[103910] = "Open one from the %1\$s folder, download more with %2\$s, or bring in your own PDFs, lecture recordings and notes."
        m[103911] = "1. Open a book"
        m[103912] = "%1\$s sends your sheet and the exercise to the AI provider you chose, and Euler grades it from 0 to 3 and helps you on without giving the answer away. Set up a provider and its key in %2\$s \u2192 %3\$s."
        m[103913] = "3. Check it"
        m[103914] = "In the book, tap an exercise to work on it: it stands on top, cut out of the page, with your sheet below it. Write your solution there with a pen or your finger."
        m[103915] = "2. Work on an exercise"
        m[103916] = "Next"
        // With 2 and 3 this reads "Step 2 of 3".
        m[103917] = "Step %1\$d of %2\$d"
        m[103918] = "Skip"
        m[103919] = "Let's start"
        m[103920] = "Your textbooks, your handwriting and a patient tutor in one app. Three steps to your first checked exercise."
        m[103921] = "Welcome to Professor Euler"
        m[103922] = "Automatic"
        m[103923] = "Phone pages on a phone, tablet pages on a tablet"
        m[103924] = "The curriculum's workbooks come with pages for a tablet and with narrow pages for a phone; the exercises are the same. A workbook you already have gets the other pages on its course page, and your work comes along."
        m[103925] = "Phone pages"
        m[103926] = "Narrow pages in large print that fit a phone's screen"
        m[103927] = "Tablet pages"
        m[103928] = "Letter-size pages, as the workbook is printed"
        m[103929] = "Curriculum workbook pages"
    }

    /**
     * Texts of the ids from 103930 on, which callers name and no earlier chunk holds.
     */
    private fun s14(m: HashMap<Int, String>) {
        m[103930] = "This is not a grading the app can read. Copy the AI's whole answer, with its JSON block."
        m[103931] = "Experience"
        m[103932] = "Stars"
        m[103933] = "Approximately %1\$s"
        m[103934] = "Open %1\$s in the guide"
        m[103935] = "Also approximately %1\$s."
        m[103936] = "Current page"
        m[103937] = "The answer of the check could not be read."
        m[103938] = "New sheets start on %1\$s."
        m[103939] = "Close the pane"
        m[103940] = "Only the first entries of the contents are shown."
        m[103941] = "Sign-in did not finish. Try again."
        m[103942] = "There are not enough data for this."
        m[103943] = "Only the first equilibria found are shown."
        m[103944] = "A"
        m[103945] = "Centre"
        m[103946] = "Align left"
        m[103947] = "A folder needs a name."
        m[103948] = "%1\$s could not be downloaded."
        m[103949] = "A book you remove from My books can be downloaded here again."
        m[103950] = "The list of books could not be loaded. Check the connection and try again."
        m[103951] = "Hide the timestamps"
        m[103952] = "Show the timestamps"
        m[103953] = "Checked: %1\$d"
        m[103954] = "Screen · %1\$s × %2\$s mm"
        m[103955] = "Answer:"
        m[103956] = "Open the backup folder"
        m[103957] = "Steps: %1\$d"
        m[103958] = "Arranged to fit the screen."
        m[103959] = "The picture and the text side by side."
        m[103960] = "The picture above, the text below."
        m[103961] = "Leave read mode"
        m[103962] = "Test the connection"
        m[103963] = "The paper a new sheet starts on. A sheet keeps its paper when this changes."
        m[103964] = "Hold time (ms)"
        m[103965] = "Read mode off"
        m[103966] = "Read mode on"
        m[103967] = "Checks with %1\$s use the book's solution."
        m[103968] = "Sync failed: %1\$s"
    }

    /**
     * Built once, on first read; Kotlin's default lazy is synchronized. 132 only presizes the map,
     * so more entries still fit.
     */
    val plurals: Map<Int, Map<String, String>> by lazy {
        val map = HashMap<Int, Map<String, String>>(132)
        putPluralForms(map)
        map
    }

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

    /**
     * Built once on first read; Kotlin's default lazy synchronizes concurrent first access.
     */
    val arrays: Map<Int, Array<String>> by lazy {
        val ks = HashMap<Int, Array<String>>()
        populateColorNames(ks)
        ks
    }

    private fun populateColorNames(ks: HashMap<Int, Array<String>>) {
        ks[300000] = arrayOf("Indigo", "Green", "Amber", "Pink", "Violet", "Cyan", "Red", "Blue")
    }
}
