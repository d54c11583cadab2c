package com.belbetix.mathcanvas.desktop

// German resources: the plural-string table, filled by addPluralStrings, and the lazily
// built arrays map, filled by addColorNames.
object Resources_de {
    /**
     * Each key maps CLDR plural categories to format strings. German needs only "one" and "other",
     * so every entry defines exactly those two, and a lookup for either category always finds a
     * string.
     */
    private fun addPluralStrings(m: HashMap<Int, Map<String, String>>) {
      // The \$ escape stops Kotlin string templating, so the formatter receives a literal %1$d.
      // Positional indexes let a translation reorder arguments without changing the caller's
      // argument order.
      m[200000] = mapOf(
        "one" to "%1\$d Dokument wiederhergestellt.",
        "other" to "%1\$d Dokumente wiederhergestellt."
      )
      m[200001] = mapOf(
        "one" to "%1\$d Dokument mit deiner Arbeit wiederhergestellt.",
        "other" to "%1\$d Dokumente mit deiner Arbeit wiederhergestellt."
      )
      // This entry takes two arguments, an integer count and a string in %2$s. Callers must pass
      // both, in that order.
      m[200002] = mapOf(
        "one" to "Sicherung gespeichert: %1\$d Dokument und deine gesamte Arbeit (%2\$s). Bewahre sie an einem sicheren Ort auf.",
        "other" to "Sicherung gespeichert: %1\$d Dokumente und deine gesamte Arbeit (%2\$s). Bewahre sie an einem sicheren Ort auf."
      )
      // The verbs change with the noun as well ("war"/"waren", "blieb"/"blieben"), so both forms
      // are whole sentences rather than a swapped noun.
      m[200003] = mapOf(
        "one" to "%1\$d Dokument war bereits vorhanden und blieb unverändert.",
        "other" to "%1\$d Dokumente waren bereits vorhanden und blieben unverändert."
      )
      m[200004] = mapOf(
        "one" to "Inhalt: %d Eintrag",
        "other" to "Inhalt: %d Einträge"
      )
      m[200005] = mapOf(
        "one" to "%d Aufgabe des Buchs, nummeriert wie gedruckt",
        "other" to "%d Aufgaben des Buchs, nummeriert wie gedruckt"
      )
      // Both forms are identical because the German noun does not change in the plural. The
      // "other" key is still required so a plural lookup resolves.
      m[200006] = mapOf(
        "one" to "%d Lesezeichen",
        "other" to "%d Lesezeichen"
      )
      m[200007] = mapOf(
        "one" to "Kontext für %d Aufgabe",
        "other" to "Kontext für %d Aufgaben"
      )
      m[200008] = mapOf(
        "one" to "%d Aufgabe",
        "other" to "%d Aufgaben"
      )
      m[200009] = mapOf(
        "one" to "%d Frage",
        "other" to "%d Fragen"
      )
      m[200010] = mapOf(
        "one" to "Lösungsteil für %d Aufgabe, nur zum Prüfen",
        "other" to "Lösungsteil für %d Aufgaben, nur zum Prüfen"
      )
      // Here too the text is the same for both categories, since nothing in the phrase inflects.
      m[200011] = mapOf(
        "one" to "%d übersprungen: schon gerahmt",
        "other" to "%d übersprungen: schon gerahmt"
      )
      m[200012] = mapOf(
        "one" to "%1\$d Kästchen",
        "other" to "%1\$d Kästchen"
      )
      m[200013] = mapOf(
        "one" to "%1\$d Spalte",
        "other" to "%1\$d Spalten"
      )
      // This duplicates the text of 200013. Both keys must stay.
      m[200014] = mapOf(
        "one" to "%1\$d Spalte",
        "other" to "%1\$d Spalten"
      )
      m[200015] = mapOf(
        "one" to "%1\$d Zeile",
        "other" to "%1\$d Zeilen"
      )
      m[200016] = mapOf(
        "one" to "%1\$d Zeile",
        "other" to "%1\$d Zeilen"
      )
      m[200017] = mapOf(
        "one" to "%d Mathe-Objekt",
        "other" to "%d Mathe-Objekte"
      )
      m[200018] = mapOf(
        "one" to "%d handschriftlicher Strich",
        "other" to "%d handschriftliche Striche"
      )
      m[200019] = mapOf(
        "one" to "%1\$d Einheit",
        "other" to "%1\$d Einheiten"
      )
      // This has the same text as 200006 but is a separate key. Merging the two would drop one key
      // that is looked up on its own.
      m[200020] = mapOf(
        "one" to "%d Lesezeichen",
        "other" to "%d Lesezeichen"
      )
      // This duplicates the text of 200008 under its own key.
      m[200021] = mapOf(
        "one" to "%d Aufgabe",
        "other" to "%d Aufgaben"
      )
      m[200022] = mapOf(
        "one" to "%d Frage",
        "other" to "%d Fragen"
      )
      // Both placeholders are integers. The singular noun follows %2$d, so "1 von 1 Aufgabe" reads
      // correctly in German.
      m[200023] = mapOf(
        "one" to "%1\$d von %2\$d Aufgabe gelöst",
        "other" to "%1\$d von %2\$d Aufgaben gelöst"
      )
      m[200024] = mapOf(
        "one" to "Alle Anbieter: %1\$d Anfrage heute",
        "other" to "Alle Anbieter: %1\$d Anfragen heute"
      )
      m[200025] = mapOf(
        "one" to "Die gespeicherten Prüfungen von %d Aufgabe konnten nicht gelesen werden.",
        "other" to "Die gespeicherten Prüfungen von %d Aufgaben konnten nicht gelesen werden."
      )
      m[200026] = mapOf(
        "one" to "%d Audioaufnahme",
        "other" to "%d Audioaufnahmen"
      )
      m[200027] = mapOf(
        "one" to "%d Bundle",
        "other" to "%d Bundles"
      )
      m[200028] = mapOf(
        "one" to "%d Notiz",
        "other" to "%d Notizen"
      )
      m[200029] = mapOf(
        "one" to "%d PDF",
        "other" to "%d PDFs"
      )
      m[200030] = mapOf(
        "one" to "%d Aufnahme",
        "other" to "%d Aufnahmen"
      )
      m[200031] = mapOf(
        "one" to "%d Ordner",
        "other" to "%d Ordner"
      )
      m[200032] = mapOf(
        "one" to "Synchronisierung für %1\$d Dokument ausgeschaltet.",
        "other" to "Synchronisierung für %1\$d Dokumente ausgeschaltet."
      )
      m[200033] = mapOf(
        "one" to "Synchronisierung für %1\$d Dokument eingeschaltet.",
        "other" to "Synchronisierung für %1\$d Dokumente eingeschaltet."
      )
      m[200034] = mapOf(
        "one" to "%d Video",
        "other" to "%d Videos"
      )
      m[200035] = mapOf(
        "one" to "%d Datei war schon in deiner Bibliothek und wurde übersprungen.",
        "other" to "%d Dateien waren schon in deiner Bibliothek und wurden übersprungen."
      )
      m[200036] = mapOf(
        "one" to "%d Datei konnte nicht importiert werden:",
        "other" to "%d Dateien konnten nicht importiert werden:"
      )
      m[200037] = mapOf(
        "one" to "%1\$d Datei liegt tiefer als %2\$d Ordnerebenen; sie kommt in den tiefsten Ordner, für den es Platz gibt.",
        "other" to "%1\$d Dateien liegen tiefer als %2\$d Ordnerebenen; sie kommen in den tiefsten Ordner, für den es Platz gibt."
      )
      m[200038] = mapOf(
        "one" to "%d Datei importiert",
        "other" to "%d Dateien importiert"
      )
      m[200039] = mapOf(
        "one" to "%d Datei wurde nicht importiert, weil du angehalten hast.",
        "other" to "%d Dateien wurden nicht importiert, weil du angehalten hast."
      )
      m[200040] = mapOf(
        "one" to "%d Datei hat ein vorhandenes Buch ersetzt.",
        "other" to "%d Dateien haben vorhandene Bücher ersetzt."
      )
      m[200041] = mapOf(
        "one" to "%d vorhandenes Dokument in deiner Bibliothek wurde direkt aktualisiert.",
        "other" to "%d vorhandene Dokumente in deiner Bibliothek wurden direkt aktualisiert."
      )
      m[200042] = mapOf(
        "one" to "%d Buch zurückgeholt",
        "other" to "%d Bücher zurückgeholt"
      )
      m[200043] = mapOf(
        "one" to "%1\$d Seite",
        "other" to "%1\$d Seiten"
      )
      m[200044] = mapOf(
        "one" to "%d Zeitmarke",
        "other" to "%d Zeitmarken"
      )
      m[200045] = mapOf(
        "one" to "%d Song hinzugefügt.",
        "other" to "%d Songs hinzugefügt."
      )
      m[200046] = mapOf(
        "one" to "%d war schon in Musik.",
        "other" to "%d waren schon in Musik."
      )
      m[200047] = mapOf(
        "one" to "%d konnte nicht hinzugefügt werden",
        "other" to "%d konnten nicht hinzugefügt werden"
      )
      m[200048] = mapOf(
        "one" to "%d Playlist",
        "other" to "%d Playlists"
      )
      m[200049] = mapOf(
        "one" to "%d Song",
        "other" to "%d Songs"
      )
      m[200050] = mapOf(
        "one" to "%d Teil",
        "other" to "%d Teile"
      )
      m[200051] = mapOf(
        "one" to "%1\$d Seite exportiert. Die PDF-Datei liegt dort, wo du sie gespeichert hast.",
        "other" to "%1\$d Seiten exportiert. Die PDF-Datei liegt dort, wo du sie gespeichert hast."
      )
      // The article changes along with the noun ("das" for one, "die" for other), so the two forms
      // differ in more than the ending.
      m[200052] = mapOf(
        "one" to "Das entfernt unwiderruflich das %1\$d Dokument des Profils, alles, was du darauf geschrieben oder gezeichnet hast, seine gespeicherten Prüfungen und Gespräche sowie seine Statistiken von diesem Gerät.",
        "other" to "Das entfernt unwiderruflich die %1\$d Dokumente des Profils, alles, was du darauf geschrieben oder gezeichnet hast, seine gespeicherten Prüfungen und Gespräche sowie seine Statistiken von diesem Gerät."
      )
      m[200053] = mapOf(
        "one" to "%1\$d Dokument",
        "other" to "%1\$d Dokumente"
      )
      m[200054] = mapOf(
        "one" to "%1\$d Aufgabe gelöst",
        "other" to "%1\$d Aufgaben gelöst"
      )
      m[200055] = mapOf(
        "one" to "%1\$d Treffer",
        "other" to "%1\$d Treffer"
      )
      m[200056] = mapOf(
        "one" to "Suche läuft … %1\$d gefunden",
        "other" to "Suche läuft … %1\$d gefunden"
      )
      // The singular form leaves out the count, so formatting it with the number still works
      // because java.util.Formatter ignores surplus arguments. Adding a %d here would make the
      // count appear for one item as well.
      m[200057] = mapOf(
        "one" to "Teil hinzufügen",
        "other" to "%d Teile hinzufügen"
      )
      // Like the entry above, the "one" form carries no placeholder and only the plural form shows
      // the count.
      m[200058] = mapOf(
        "one" to "Aufgabe anlegen",
        "other" to "Mit %d Teilen anlegen"
      )
      m[200059] = mapOf(
        "one" to "%d Buch",
        "other" to "%d Bücher"
      )
      m[200060] = mapOf(
        "one" to "%1\$d Prüfung",
        "other" to "%1\$d Prüfungen"
      )
      m[200061] = mapOf(
        "one" to "%d gespeicherte Prüfung",
        "other" to "%d gespeicherte Prüfungen"
      )
      m[200062] = mapOf(
        "one" to "%d Tag",
        "other" to "%d Tage"
      )
      m[200063] = mapOf(
        "one" to "%d PDF-Quellseite",
        "other" to "%d PDF-Quellseiten"
      )
      m[200064] = mapOf(
        "one" to "Die gespeicherten Prüfungen von %d Aufgabe konnten nicht gelesen werden; sie zählt als nicht gelöst.",
        "other" to "Die gespeicherten Prüfungen von %d Aufgaben konnten nicht gelesen werden; sie zählen als nicht gelöst."
      )
      m[200065] = mapOf(
        "one" to "%d gelöste Aufgabe wurde geprüft, bevor Prüfungen mit Datum gespeichert wurden. Sie zählt in der Gesamtsumme, aber an keinem Tag.",
        "other" to "%d gelöste Aufgaben wurden geprüft, bevor Prüfungen mit Datum gespeichert wurden. Sie zählen in der Gesamtsumme, aber an keinem Tag."
      )
    }

  /**
   * The map is built on the first read of arrays and then reused. Kotlin's default lazy mode
   * synchronizes that first initialization across threads.
   */
  public val arrays: Map<Int, Array<String>> by lazy {
    val m = HashMap<Int, Array<String>>()
    addColorNames(m)
    m
  }

    private fun addColorNames(m: HashMap<Int, Array<String>>) {
      // Entries are read by position, so inserting or reordering a name shifts the index of every
      // name after it. This list holds eight names.
      m[300000] = arrayOf(
              "Indigo",
              "Grün",
              "Bernstein",
              "Rosa",
              "Violett",
              "Türkis",
              "Rot",
              "Blau",
          )
    }
}
