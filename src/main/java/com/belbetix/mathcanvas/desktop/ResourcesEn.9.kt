package com.belbetix.mathcanvas.desktop

import java.util.HashMap

/**
 * English text table for the app, keyed by integer ids from 102400 to 102699 with no gaps. Callers
 * look texts up by id, so each id has to keep its meaning wherever it is used.
 */
public class ResourcesEn {
    /**
     * Fills the given map in place. Assigning to a HashMap key replaces any earlier value for that
     * key, so an id written twice keeps only the later text. Each id here is written once.
     */
    private fun fillStrings(map: HashMap<Int, String>) {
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

}
