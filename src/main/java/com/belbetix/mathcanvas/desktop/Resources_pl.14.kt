package com.belbetix.mathcanvas.desktop

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object Resources_pl {
    /**
     * Polish plural forms, keyed by plural resource id.
     */
    val plurals: Map<Int, Map<String, String>> by lazy {
        // Built once, on first read; Kotlin's default lazy mode is synchronized, so concurrent
        // first readers share one map.
        HashMap<Int, Map<String, String>>(132).apply {
            Resources_pl.addPluralForms(this)
        }
    }

    /**
     * Fills the caller's map in place. Ids run from 103902 to 103929, and an id already present is
     * overwritten.
     */
    private fun putOnboardingStrings(m: HashMap<Int, String>) {
        m[103902] = "Zatrzymaj"
        m[103903] = "Synchronizowanie z Google Drive"
        m[103904] = "Powiadomienia są wyłączone: długa synchronizacja trwa dalej, ale jej postęp nie jest widoczny poza aplikacją."
        m[103905] = "Włącz"
        m[103906] = "Dodaj część"
        m[103907] = "Przeciągnij linię, aby ją przesunąć · dotknij wewnątrz lub +, aby dodać część · dotknij −, aby ją usunąć"
        m[103908] = "Usuń ostatnią część"
        m[103909] = "Pokaż wprowadzenie ponownie"
        // The backslash stops Kotlin from reading $s as a template, so the stored text is the
        // positional placeholder %1$s.
        m[103910] = "Otwórz książkę z folderu „%1\$s”, pobierz więcej przez %2\$s albo dodaj własne pliki PDF, nagrania wykładów i notatki."
        m[103911] = "1. Otwórz książkę"
        // Takes three string arguments; a translation may reorder them but must keep all three.
        m[103912] = "%1\$s wysyła Twój arkusz i zadanie do wybranego dostawcy AI, a Euler ocenia je w skali od 0 do 3 i pomaga iść dalej, nie zdradzając odpowiedzi. Dostawcę i jego klucz ustawisz w %2\$s → %3\$s."
        m[103913] = "3. Sprawdź je"
        m[103914] = "W książce dotknij zadania, aby nad nim pracować: pojawi się u góry, wycięte ze strony, a pod nim Twój arkusz. Zapisz tam rozwiązanie rysikiem lub palcem."
        m[103915] = "2. Pracuj nad zadaniem"
        m[103916] = "Dalej"
        // %d placeholders take integers; java.util.Formatter rejects a string argument here.
        m[103917] = "Krok %1\$d z %2\$d"
        m[103918] = "Pomiń"
        m[103919] = "Zaczynajmy"
        m[103920] = "Podręczniki, Twoje pismo i cierpliwy korepetytor w jednej aplikacji. Trzy kroki do pierwszego sprawdzonego zadania."
        m[103921] = "Witamy w Professor Euler"
        m[103922] = "Automatycznie"
        m[103923] = "Strony telefonu na telefonie, strony tabletu na tablecie"
        m[103924] = "Zeszyty ćwiczeń programu nauki mają strony na tablet i wąskie strony na telefon; zadania są te same. Zeszyt, który już masz, dostaje drugie strony na stronie swojego kursu, a Twoja praca przechodzi razem z nim."
        m[103925] = "Strony telefonu"
        m[103926] = "Wąskie strony dużą czcionką, dopasowane do ekranu telefonu"
        m[103927] = "Strony tabletu"
        m[103928] = "Strony w formacie Letter, tak jak zeszyt jest drukowany"
        m[103929] = "Strony zeszytów programu nauki"
    }
}
