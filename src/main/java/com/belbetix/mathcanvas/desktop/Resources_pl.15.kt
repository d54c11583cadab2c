package com.belbetix.mathcanvas.desktop

// Polish string tables: the lazily built arrays table and the functions that fill the
// plural-form and colour-name tables.
@Suppress("RedundantVisibilityModifier")
object Resources_pl {
  /**
   * Built on first read of arrays and kept for the life of the process. The default lazy mode is
   * synchronized, so concurrent first readers run the builder once and all see the same map.
   */
  private val arraysDelegate: Lazy<Map<Int, Array<String>>> = lazy {
    // A HashMap gives no iteration order, so callers must look entries up by id rather than walk
    // the map in order. A missing id yields null from get.
    val m = HashMap<Int, Array<String>>()
    // This is the only table this builder fills, so arrays holds the 300000-range colour entries
    // and no plural entries.
    addColorNames(m)
    m
  }

  /**
   * Typed as a read-only Map, so callers cannot add or replace entries through this property.
   */
  public val arrays: Map<Int, Array<String>> by arraysDelegate

  /**
   * Each value maps a plural category to a format string. The keys "one", "few", "many" and
   * "other" are the CLDR categories for Polish. Under those rules, 1 is "one"; 2, 3, 4, 22 and 34
   * are "few"; 5, 12, 13, 14 and 25 are "many". Fractional counts are "other", which is why those
   * forms use the genitive singular, e.g. "dokumentu". Assigning an id twice overwrites the
   * earlier entry without warning.
   */
  private fun addPluralForms(m: MutableMap<Int, Map<String, String>>) {
    // The \$ escape keeps a literal dollar sign in the Kotlin string. Without it, "%1$d" would be
    // read as a string template. "%1\$d" is the explicit-index form of "%d" and takes the first
    // argument, which must be an integral number. Any other type makes Formatter throw
    // IllegalFormatConversionException.
    m[200000] = mapOf("one" to "Przywrócono %1\$d dokument.", "few" to "Przywrócono %1\$d dokumenty.", "many" to "Przywrócono %1\$d dokumentów.", "other" to "Przywrócono %1\$d dokumentu.")
    m[200001] = mapOf("one" to "Przywrócono %1\$d dokument wraz z pracą.", "few" to "Przywrócono %1\$d dokumenty wraz z pracą.", "many" to "Przywrócono %1\$d dokumentów wraz z pracą.", "other" to "Przywrócono %1\$d dokumentu wraz z pracą.")
    // The second argument is formatted with %s, so any object is accepted through its toString.
    // Only the first argument is an integer placeholder here.
    m[200002] = mapOf("one" to "Zapisano kopię zapasową: %1\$d dokument i całą twoją pracę (%2\$s). Przechowuj ją w bezpiecznym miejscu.", "few" to "Zapisano kopię zapasową: %1\$d dokumenty i całą twoją pracę (%2\$s). Przechowuj ją w bezpiecznym miejscu.", "many" to "Zapisano kopię zapasową: %1\$d dokumentów i całą twoją pracę (%2\$s). Przechowuj ją w bezpiecznym miejscu.", "other" to "Zapisano kopię zapasową: %1\$d dokumentu i całą twoją pracę (%2\$s). Przechowuj ją w bezpiecznym miejscu.")
    m[200003] = mapOf("one" to "Pominięto %1\$d dokument, który jest już w bibliotece.", "few" to "Pominięto %1\$d dokumenty, które są już w bibliotece.", "many" to "Pominięto %1\$d dokumentów, które są już w bibliotece.", "other" to "Pominięto %1\$d dokumentu, który jest już w bibliotece.")
    // A plain %d takes the next argument in order. It behaves the same as %1\$d while a string has
    // only one placeholder.
    m[200004] = mapOf("one" to "Spis treści: %d pozycja", "few" to "Spis treści: %d pozycje", "many" to "Spis treści: %d pozycji", "other" to "Spis treści: %d pozycji")
    m[200005] = mapOf("one" to "%d zadanie z książki, z numeracją jak w druku", "few" to "%d zadania z książki, z numeracją jak w druku", "many" to "%d zadań z książki, z numeracją jak w druku", "other" to "%d zadania z książki, z numeracją jak w druku")
    m[200006] = mapOf("one" to "%d zakładka", "few" to "%d zakładki", "many" to "%d zakładek", "other" to "%d zakładki")
    m[200007] = mapOf("one" to "Kontekst dla %d zadania", "few" to "Kontekst dla %d zadań", "many" to "Kontekst dla %d zadań", "other" to "Kontekst dla %d zadania")
    m[200008] = mapOf("one" to "%d zadanie", "few" to "%d zadania", "many" to "%d zadań", "other" to "%d zadania")
    m[200009] = mapOf("one" to "%d pytanie", "few" to "%d pytania", "many" to "%d pytań", "other" to "%d pytania")
    m[200010] = mapOf("one" to "Klucz odpowiedzi dla %d zadania, używany tylko do sprawdzania", "few" to "Klucz odpowiedzi dla %d zadań, używany tylko do sprawdzania", "many" to "Klucz odpowiedzi dla %d zadań, używany tylko do sprawdzania", "other" to "Klucz odpowiedzi dla %d zadania, używany tylko do sprawdzania")
    m[200011] = mapOf("one" to "Pominięto %d: już w ramce", "few" to "Pominięto %d: już w ramkach", "many" to "Pominięto %d: już w ramkach", "other" to "Pominięto %d: już w ramkach")
    m[200012] = mapOf("one" to "%1\$d komórka", "few" to "%1\$d komórki", "many" to "%1\$d komórek", "other" to "%1\$d komórki")
    m[200013] = mapOf("one" to "%1\$d kol.", "few" to "%1\$d kol.", "many" to "%1\$d kol.", "other" to "%1\$d kol.")
    m[200014] = mapOf("one" to "%1\$d kolumna", "few" to "%1\$d kolumny", "many" to "%1\$d kolumn", "other" to "%1\$d kolumny")
    m[200015] = mapOf("one" to "%1\$d wiersz", "few" to "%1\$d wiersze", "many" to "%1\$d wierszy", "other" to "%1\$d wiersza")
    m[200016] = mapOf("one" to "%1\$d wiersz", "few" to "%1\$d wiersze", "many" to "%1\$d wierszy", "other" to "%1\$d wiersza")
    m[200017] = mapOf("one" to "%d obiekt matematyczny", "few" to "%d obiekty matematyczne", "many" to "%d obiektów matematycznych", "other" to "%d obiektu matematycznego")
    m[200018] = mapOf("one" to "%d odręczne pociągnięcie", "few" to "%d odręczne pociągnięcia", "many" to "%d odręcznych pociągnięć", "other" to "%d odręcznego pociągnięcia")
    m[200019] = mapOf("one" to "%1\$d jednostka", "few" to "%1\$d jednostki", "many" to "%1\$d jednostek", "other" to "%1\$d jednostki")
    m[200020] = mapOf("one" to "%d zakładka", "few" to "%d zakładki", "many" to "%d zakładek", "other" to "%d zakładki")
    m[200021] = mapOf("one" to "%d zadanie", "few" to "%d zadania", "many" to "%d zadań", "other" to "%d zadania")
    m[200022] = mapOf("one" to "%d pytanie", "few" to "%d pytania", "many" to "%d pytań", "other" to "%d pytania")
    // Two indexed placeholders let a translation put the solved count and the total in either
    // order. The form is written to agree with the total: "z 5 zadań" is "many", "z 3 zadań" is
    // "few".
    m[200023] = mapOf("one" to "Rozwiązane: %1\$d z %2\$d zadania", "few" to "Rozwiązane: %1\$d z %2\$d zadań", "many" to "Rozwiązane: %1\$d z %2\$d zadań", "other" to "Rozwiązane: %1\$d z %2\$d zadania")
    m[200024] = mapOf("one" to "Wszyscy dostawcy: dziś %1\$d żądanie", "few" to "Wszyscy dostawcy: dziś %1\$d żądania", "many" to "Wszyscy dostawcy: dziś %1\$d żądań", "other" to "Wszyscy dostawcy: dziś %1\$d żądania")
    m[200025] = mapOf("one" to "Nie można odczytać zapisanych sprawdzeń %d zadania.", "few" to "Nie można odczytać zapisanych sprawdzeń %d zadań.", "many" to "Nie można odczytać zapisanych sprawdzeń %d zadań.", "other" to "Nie można odczytać zapisanych sprawdzeń %d zadania.")
    m[200026] = mapOf("one" to "%d nagranie audio", "few" to "%d nagrania audio", "many" to "%d nagrań audio", "other" to "%d nagrania audio")
    m[200027] = mapOf("one" to "%d pakiet", "few" to "%d pakiety", "many" to "%d pakietów", "other" to "%d pakietu")
    m[200028] = mapOf("one" to "%d notatka", "few" to "%d notatki", "many" to "%d notatek", "other" to "%d notatki")
    m[200029] = mapOf("one" to "%d plik PDF", "few" to "%d pliki PDF", "many" to "%d plików PDF", "other" to "%d pliku PDF")
    m[200030] = mapOf("one" to "%d nagranie", "few" to "%d nagrania", "many" to "%d nagrań", "other" to "%d nagrania")
    m[200031] = mapOf("one" to "%d folder", "few" to "%d foldery", "many" to "%d folderów", "other" to "%d folderu")
    m[200032] = mapOf("one" to "Wyłączono synchronizację dla %1\$d dokumentu.", "few" to "Wyłączono synchronizację dla %1\$d dokumentów.", "many" to "Wyłączono synchronizację dla %1\$d dokumentów.", "other" to "Wyłączono synchronizację dla %1\$d dokumentu.")
    m[200033] = mapOf("one" to "Włączono synchronizację dla %1\$d dokumentu.", "few" to "Włączono synchronizację dla %1\$d dokumentów.", "many" to "Włączono synchronizację dla %1\$d dokumentów.", "other" to "Włączono synchronizację dla %1\$d dokumentu.")
    m[200034] = mapOf("one" to "%d film", "few" to "%d filmy", "many" to "%d filmów", "other" to "%d filmu")
    m[200035] = mapOf("one" to "Pominięto %d plik, który był już w bibliotece.", "few" to "Pominięto %d pliki, które były już w bibliotece.", "many" to "Pominięto %d plików, które były już w bibliotece.", "other" to "Pominięto %d pliku, który był już w bibliotece.")
    m[200036] = mapOf("one" to "Nie można zaimportować %d pliku:", "few" to "Nie można zaimportować %d plików:", "many" to "Nie można zaimportować %d plików:", "other" to "Nie można zaimportować %d pliku:")
    // The second number always sits after the fixed plural "poziomów", so only the first number's
    // category changes the wording. For example, 3 files give the "few" form, and 7 files give the
    // "many" form.
    m[200037] = mapOf("one" to "%1\$d plik leży głębiej niż %2\$d poziomów folderów; trafi do najgłębszego folderu, na który jest miejsce.", "few" to "%1\$d pliki leżą głębiej niż %2\$d poziomów folderów; trafią do najgłębszego folderu, na który jest miejsce.", "many" to "%1\$d plików leży głębiej niż %2\$d poziomów folderów; zostaną umieszczone w najgłębszym folderze, na który jest miejsce.", "other" to "%1\$d pliku leży głębiej niż %2\$d poziomów folderów; zostanie umieszczone w najgłębszym folderze, na który jest miejsce.")
    m[200038] = mapOf("one" to "Zaimportowano %d plik", "few" to "Zaimportowano %d pliki", "many" to "Zaimportowano %d plików", "other" to "Zaimportowano %d pliku")
    m[200039] = mapOf("one" to "Nie zaimportowano %d pliku, bo import został zatrzymany.", "few" to "Nie zaimportowano %d plików, bo import został zatrzymany.", "many" to "Nie zaimportowano %d plików, bo import został zatrzymany.", "other" to "Nie zaimportowano %d pliku, bo import został zatrzymany.")
    m[200040] = mapOf("one" to "%d plik zastąpił książkę, która była już w bibliotece.", "few" to "%d pliki zastąpiły książki, które były już w bibliotece.", "many" to "%d plików zastąpiło książki, które były już w bibliotece.", "other" to "%d pliku zastąpiło książki, które były już w bibliotece.")
    m[200041] = mapOf("one" to "%d istniejący dokument w bibliotece został zaktualizowany na miejscu.", "few" to "%d istniejące dokumenty w bibliotece zostały zaktualizowane na miejscu.", "many" to "%d istniejących dokumentów w bibliotece zostało zaktualizowanych na miejscu.", "other" to "%d istniejącego dokumentu w bibliotece zostało zaktualizowanych na miejscu.")
    m[200042] = mapOf("one" to "Ponownie dodano %d książkę", "few" to "Ponownie dodano %d książki", "many" to "Ponownie dodano %d książek", "other" to "Ponownie dodano %d książki")
    m[200043] = mapOf("one" to "%1\$d strona", "few" to "%1\$d strony", "many" to "%1\$d stron", "other" to "%1\$d strony")
    m[200044] = mapOf("one" to "%d znacznik czasu", "few" to "%d znaczniki czasu", "many" to "%d znaczników czasu", "other" to "%d znacznika czasu")
    m[200045] = mapOf("one" to "Dodano %d utwór.", "few" to "Dodano %d utwory.", "many" to "Dodano %d utworów.", "other" to "Dodano %d utworu.")
    m[200046] = mapOf("one" to "%d utwór był już w Muzyce.", "few" to "%d utwory były już w Muzyce.", "many" to "%d utworów było już w Muzyce.", "other" to "%d utworu było już w Muzyce.")
    m[200047] = mapOf("one" to "Nie można dodać %d utworu", "few" to "Nie można dodać %d utworów", "many" to "Nie można dodać %d utworów", "other" to "Nie można dodać %d utworu")
    m[200048] = mapOf("one" to "%d playlista", "few" to "%d playlisty", "many" to "%d playlist", "other" to "%d playlisty")
    m[200049] = mapOf("one" to "%d utwór", "few" to "%d utwory", "many" to "%d utworów", "other" to "%d utworu")
    m[200050] = mapOf("one" to "%d część", "few" to "%d części", "many" to "%d części", "other" to "%d części")
    m[200051] = mapOf("one" to "Wyeksportowano %1\$d stronę. Plik PDF znajdziesz w miejscu, w którym go zapisano.", "few" to "Wyeksportowano %1\$d strony. Plik PDF znajdziesz w miejscu, w którym go zapisano.", "many" to "Wyeksportowano %1\$d stron. Plik PDF znajdziesz w miejscu, w którym go zapisano.", "other" to "Wyeksportowano %1\$d strony. Plik PDF znajdziesz w miejscu, w którym go zapisano.")
    m[200052] = mapOf("one" to "Spowoduje to trwałe usunięcie z tego urządzenia %1\$d dokumentu profilu, wszystkiego, co na nim napisano lub narysowano, jego zapisanych sprawdzeń i rozmów oraz statystyk.", "few" to "Spowoduje to trwałe usunięcie z tego urządzenia %1\$d dokumentów profilu, wszystkiego, co na nich napisano lub narysowano, jego zapisanych sprawdzeń i rozmów oraz statystyk.", "many" to "Spowoduje to trwałe usunięcie z tego urządzenia %1\$d dokumentów profilu, wszystkiego, co na nich napisano lub narysowano, jego zapisanych sprawdzeń i rozmów oraz statystyk.", "other" to "Spowoduje to trwałe usunięcie z tego urządzenia %1\$d dokumentu profilu, wszystkiego, co na nich napisano lub narysowano, jego zapisanych sprawdzeń i rozmów oraz statystyk.")
    m[200053] = mapOf("one" to "%1\$d dokument", "few" to "%1\$d dokumenty", "many" to "%1\$d dokumentów", "other" to "%1\$d dokumentu")
    m[200054] = mapOf("one" to "Rozwiązano %1\$d zadanie", "few" to "Rozwiązano %1\$d zadania", "many" to "Rozwiązano %1\$d zadań", "other" to "Rozwiązano %1\$d zadania")
    m[200055] = mapOf("one" to "%1\$d wynik", "few" to "%1\$d wyniki", "many" to "%1\$d wyników", "other" to "%1\$d wyniku")
    m[200056] = mapOf("one" to "Wyszukiwanie… znaleziono %1\$d", "few" to "Wyszukiwanie… znaleziono %1\$d", "many" to "Wyszukiwanie… znaleziono %1\$d", "other" to "Wyszukiwanie… znaleziono %1\$d")
    // The "one" form has no placeholder. Formatter ignores extra arguments, so passing the count
    // here still yields "Dodaj część" without error.
    m[200057] = mapOf("one" to "Dodaj część", "few" to "Dodaj %d części", "many" to "Dodaj %d części", "other" to "Dodaj %d części")
    // As above, the singular form has no placeholder, so the count argument is ignored for a count
    // of 1.
    m[200058] = mapOf("one" to "Utwórz zadanie", "few" to "Utwórz z %d częściami", "many" to "Utwórz z %d częściami", "other" to "Utwórz z %d częściami")
    m[200059] = mapOf("one" to "%d książka", "few" to "%d książki", "many" to "%d książek", "other" to "%d książki")
    m[200060] = mapOf("one" to "%1\$d sprawdzenie", "few" to "%1\$d sprawdzenia", "many" to "%1\$d sprawdzeń", "other" to "%1\$d sprawdzenia")
    m[200061] = mapOf("one" to "%d zapisane sprawdzenie", "few" to "%d zapisane sprawdzenia", "many" to "%d zapisanych sprawdzeń", "other" to "%d zapisanego sprawdzenia")
    m[200062] = mapOf("one" to "%d dzień", "few" to "%d dni", "many" to "%d dni", "other" to "%d dnia")
    m[200063] = mapOf("one" to "%d strona źródłowa PDF", "few" to "%d strony źródłowe PDF", "many" to "%d stron źródłowych PDF", "other" to "%d strony źródłowej PDF")
    m[200064] = mapOf("one" to "Nie można odczytać zapisanych sprawdzeń %d zadania; liczy się ono jako nierozwiązane.", "few" to "Nie można odczytać zapisanych sprawdzeń %d zadań; liczą się one jako nierozwiązane.", "many" to "Nie można odczytać zapisanych sprawdzeń %d zadań; liczą się one jako nierozwiązane.", "other" to "Nie można odczytać zapisanych sprawdzeń %d zadania; liczą się one jako nierozwiązane.")
    m[200065] = mapOf("one" to "%d rozwiązane zadanie zostało sprawdzone, zanim sprawdzenia zaczęto zapisywać z datą. Liczy się w sumach, ale w żadnym dniu.", "few" to "%d rozwiązane zadania zostały sprawdzone, zanim sprawdzenia zaczęto zapisywać z datą. Liczą się w sumach, ale w żadnym dniu.", "many" to "%d rozwiązanych zadań zostało sprawdzonych, zanim sprawdzenia zaczęto zapisywać z datą. Liczą się w sumach, ale w żadnym dniu.", "other" to "%d rozwiązanego zadania zostało sprawdzone, zanim sprawdzenia zaczęto zapisywać z datą. Liczą się w sumach, ale w żadnym dniu.")
  }

  /**
   * Each array is read by position, so reordering its names changes which name an index returns.
   * Adding names at the end keeps the existing indices.
   */
  private fun addColorNames(m: MutableMap<Int, Array<String>>) {
    // Eight names, valid indices 0 through 7. An index outside that range throws
    // ArrayIndexOutOfBoundsException rather than falling back to a default.
    m[300000] = arrayOf("Indygo","Zielony","Bursztynowy","Różowy","Fioletowy","Cyjan","Czerwony","Niebieski")
  }
}
