package com.belbetix.mathcanvas.desktop

object Resources_nl {
  // Dutch plural strings, keyed by plural resource id, with "one" and "other" forms.
  private fun addPluralStrings(m: HashMap<Int, Map<String, String>>) {
    // The "\$" stops Kotlin from reading "$d" as a string template, so the literal positional
    // specifier "%1$d" is kept in the text.
    m[200000] = mapOf("one" to "%1\$d document hersteld.","other" to "%1\$d documenten hersteld.")
    m[200001] = mapOf("one" to "%1\$d document met bijbehorend werk hersteld.","other" to "%1\$d documenten met bijbehorend werk hersteld.")
    // %2$s takes a string, not a number. Under Java formatting, a string given to a %d slot throws
    // IllegalFormatConversionException, so argument order matters.
    m[200002] = mapOf("one" to "Back-up opgeslagen: %1\$d document en al je werk (%2\$s). Bewaar hem op een veilige plek.","other" to "Back-up opgeslagen: %1\$d documenten en al je werk (%2\$s). Bewaar hem op een veilige plek.")
    m[200003] = mapOf("one" to "%1\$d document dat al in je bibliotheek stond, is ongewijzigd gelaten.","other" to "%1\$d documenten die al in je bibliotheek stonden, zijn ongewijzigd gelaten.")
    m[200004] = mapOf("one" to "Inhoud: %d item","other" to "Inhoud: %d items")
    m[200005] = mapOf("one" to "%d opgave uit het boek, genummerd zoals gedrukt","other" to "%d opgaven uit het boek, genummerd zoals gedrukt")
    m[200006] = mapOf("one" to "%d bladwijzer","other" to "%d bladwijzers")
    m[200007] = mapOf("one" to "Context voor %d opgave","other" to "Context voor %d opgaven")
    m[200008] = mapOf("one" to "%d opgave","other" to "%d opgaven")
    m[200009] = mapOf("one" to "%d vraag","other" to "%d vragen")
    m[200010] = mapOf("one" to "Antwoorden voor %d opgave, alleen gebruikt bij het controleren","other" to "Antwoorden voor %d opgaven, alleen gebruikt bij het controleren")
    // Both forms are identical, as in 200056. Both keys are still present, so a lookup for either
    // category finds an entry.
    m[200011] = mapOf("one" to "%d overgeslagen: al omkaderd","other" to "%d overgeslagen: al omkaderd")
    m[200012] = mapOf("one" to "%1\$d hokje","other" to "%1\$d hokjes")
    m[200013] = mapOf("one" to "%1\$d kolom","other" to "%1\$d kolommen")
    // Same text as 200013 but under its own id. Ids 200016, 200020, 200021 and 200022 likewise
    // repeat earlier texts, so each one can be changed without affecting the other.
    m[200014] = mapOf("one" to "%1\$d kolom","other" to "%1\$d kolommen")
    m[200015] = mapOf("one" to "%1\$d rij","other" to "%1\$d rijen")
    m[200016] = mapOf("one" to "%1\$d rij","other" to "%1\$d rijen")
    m[200017] = mapOf("one" to "%d wiskundeobject","other" to "%d wiskundeobjecten")
    m[200018] = mapOf("one" to "%d handgeschreven streep","other" to "%d handgeschreven strepen")
    m[200019] = mapOf("one" to "%1\$d eenheid","other" to "%1\$d eenheden")
    m[200020] = mapOf("one" to "%d bladwijzer","other" to "%d bladwijzers")
    m[200021] = mapOf("one" to "%d opgave","other" to "%d opgaven")
    m[200022] = mapOf("one" to "%d vraag","other" to "%d vragen")
    // Takes two positional arguments, %1$d then %2$d. The noun after %2$d is the word that changes
    // between the two forms.
    m[200023] = mapOf("one" to "%1\$d van %2\$d opgave opgelost","other" to "%1\$d van %2\$d opgaven opgelost")
    m[200024] = mapOf("one" to "Alle aanbieders: vandaag %1\$d verzoek","other" to "Alle aanbieders: vandaag %1\$d verzoeken")
    m[200025] = mapOf("one" to "De opgeslagen controles van %d opgave konden niet worden gelezen.","other" to "De opgeslagen controles van %d opgaven konden niet worden gelezen.")
    m[200026] = mapOf("one" to "%d audio-opname","other" to "%d audio-opnamen")
    m[200027] = mapOf("one" to "%d bundel","other" to "%d bundels")
    m[200028] = mapOf("one" to "%d notitie","other" to "%d notities")
    // Uses the typographic apostrophe ’ (U+2019), as do the other plurals here that end in ’s.
    m[200029] = mapOf("one" to "%d pdf","other" to "%d pdf’s")
    m[200030] = mapOf("one" to "%d opname","other" to "%d opnamen")
    m[200031] = mapOf("one" to "%d map","other" to "%d mappen")
    m[200032] = mapOf("one" to "Synchronisatie uitgeschakeld voor %1\$d document.","other" to "Synchronisatie uitgeschakeld voor %1\$d documenten.")
    m[200033] = mapOf("one" to "Synchronisatie ingeschakeld voor %1\$d document.","other" to "Synchronisatie ingeschakeld voor %1\$d documenten.")
    m[200034] = mapOf("one" to "%d video","other" to "%d video’s")
    m[200035] = mapOf("one" to "%d bestand stond al in je bibliotheek en is overgeslagen.","other" to "%d bestanden stonden al in je bibliotheek en zijn overgeslagen.")
    m[200036] = mapOf("one" to "%d bestand kon niet worden geïmporteerd:","other" to "%d bestanden konden niet worden geïmporteerd:")
    // %1$d is the file count, and both the noun and the verb agree with it. %2$d is a depth limit,
    // and "mapniveaus" stays plural in both forms.
    m[200037] = mapOf("one" to "%1\$d bestand ligt dieper dan %2\$d mapniveaus; het komt in de diepste map waarvoor nog ruimte is.","other" to "%1\$d bestanden liggen dieper dan %2\$d mapniveaus; ze komen in de diepste map waarvoor nog ruimte is.")
    m[200038] = mapOf("one" to "%d bestand geïmporteerd","other" to "%d bestanden geïmporteerd")
    m[200039] = mapOf("one" to "%d bestand is niet geïmporteerd omdat je bent gestopt.","other" to "%d bestanden zijn niet geïmporteerd omdat je bent gestopt.")
    m[200040] = mapOf("one" to "%d bestand heeft een boek vervangen dat al in je bibliotheek stond.","other" to "%d bestanden hebben boeken vervangen die al in je bibliotheek stonden.")
    m[200041] = mapOf("one" to "%d bestaand document in je bibliotheek is ter plekke bijgewerkt.","other" to "%d bestaande documenten in je bibliotheek zijn ter plekke bijgewerkt.")
    m[200042] = mapOf("one" to "%d boek teruggezet","other" to "%d boeken teruggezet")
    m[200043] = mapOf("one" to "%1\$d pagina","other" to "%1\$d pagina’s")
    m[200044] = mapOf("one" to "%d tijdstempel","other" to "%d tijdstempels")
    m[200045] = mapOf("one" to "%d nummer toegevoegd.","other" to "%d nummers toegevoegd.")
    m[200046] = mapOf("one" to "%d stond al in Muziek.","other" to "%d stonden al in Muziek.")
    m[200047] = mapOf("one" to "%d kon niet worden toegevoegd","other" to "%d konden niet worden toegevoegd")
    m[200048] = mapOf("one" to "%d afspeellijst","other" to "%d afspeellijsten")
    m[200049] = mapOf("one" to "%d nummer","other" to "%d nummers")
    m[200050] = mapOf("one" to "%d deel","other" to "%d delen")
    m[200051] = mapOf("one" to "%1\$d pagina geëxporteerd. Je vindt de pdf op de plek waar je hem hebt opgeslagen.","other" to "%1\$d pagina’s geëxporteerd. Je vindt de pdf op de plek waar je hem hebt opgeslagen.")
    // The "one" form drops %1$d and says "het document" instead, so the count appears only in the
    // "other" text.
    m[200052] = mapOf("one" to "Hiermee worden het document van het profiel, alles wat je erop hebt geschreven of getekend, de opgeslagen controles en gesprekken en de statistieken definitief van dit apparaat verwijderd.","other" to "Hiermee worden de %1\$d documenten van het profiel, alles wat je erop hebt geschreven of getekend, de opgeslagen controles en gesprekken en de statistieken definitief van dit apparaat verwijderd.")
    m[200053] = mapOf("one" to "%1\$d document","other" to "%1\$d documenten")
    m[200054] = mapOf("one" to "%1\$d opgave opgelost","other" to "%1\$d opgaven opgelost")
    m[200055] = mapOf("one" to "%1\$d resultaat","other" to "%1\$d resultaten")
    m[200056] = mapOf("one" to "Zoeken… %1\$d gevonden","other" to "Zoeken… %1\$d gevonden")
    // The "one" forms here and in the next entry have no placeholder, so the singular text never
    // shows the count. Only the "other" form prints it through %d.
    m[200057] = mapOf("one" to "Deel toevoegen","other" to "%d delen toevoegen")
    m[200058] = mapOf("one" to "Opgave maken","other" to "Maken met %d delen")
    m[200059] = mapOf("one" to "%d boek","other" to "%d boeken")
    m[200060] = mapOf("one" to "%1\$d controle","other" to "%1\$d controles")
    m[200061] = mapOf("one" to "%d opgeslagen controle","other" to "%d opgeslagen controles")
    m[200062] = mapOf("one" to "%d dag","other" to "%d dagen")
    m[200063] = mapOf("one" to "%d pdf-bronpagina","other" to "%d pdf-bronpagina’s")
    m[200064] = mapOf("one" to "De opgeslagen controles van %d opgave konden niet worden gelezen; die telt als niet opgelost.","other" to "De opgeslagen controles van %d opgaven konden niet worden gelezen; die tellen als niet opgelost.")
    m[200065] = mapOf("one" to "%d opgeloste opgave is gecontroleerd voordat controles met datum werden opgeslagen. Die telt mee in de totalen, maar op geen enkele dag.","other" to "%d opgeloste opgaven zijn gecontroleerd voordat controles met datum werden opgeslagen. Ze tellen mee in de totalen, maar op geen enkele dag.")
  }

  /**
   * String arrays keyed by array resource id, built on first access.
   */
  val arrays: Map<Int, Array<String>> by lazy {
    // The map is built once, on first read. Kotlin's default lazy is synchronized, so concurrent
    // first reads share a single map.
    val map = HashMap<Int, Array<String>>()
    addColorNames(map)
    map
  }

  private fun addColorNames(m: HashMap<Int, Array<String>>) {
    // Eight names in a fixed order. A position in this array selects a name, so reordering changes
    // the name returned for every index.
    m[300000] = arrayOf("Indigo","Groen","Amber","Roze","Violet","Cyaan","Rood","Blauw")
  }
}
