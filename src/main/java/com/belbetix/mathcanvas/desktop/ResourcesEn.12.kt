package com.belbetix.mathcanvas.desktop

/**
 * Holds English text keyed by integer ids. Placeholders use positional Java-style syntax (%1$s,
 * %2$d), so arguments are chosen by index, not by order of appearance.
 */
class ResourcesEn {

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
}
