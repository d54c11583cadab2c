package com.belbetix.mathcanvas.desktop

import java.util.HashMap

object ResourcesEn {
    /**
     * Writes into the caller's map; a key put twice keeps the later string.
     */
    private fun putDriveSyncAndIntroStrings(m: HashMap<Int, String>) {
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
     * Built once, on first read; Kotlin's default lazy is synchronized. 132 only presizes the map,
     * so more entries still fit.
     */
    val plurals: Map<Int, Map<String, String>> by lazy {
        val map = HashMap<Int, Map<String, String>>(132)
        putPluralForms(map)
        map
    }
}
