package com.belbetix.mathcanvas.desktop

import java.util.HashMap

/**
 * This is a Polish text table keyed by integer id. Values follow java.util.Formatter syntax, so
 * placeholders such as %1$s and %2$d stay as written and are filled only when a caller formats the
 * string.
 */
class Resources_pl {

    // Adds the Polish strings for ids 103002 to 103301.
    private fun putPolishStrings(m: HashMap<Int, String>) {
        // Each assignment replaces any value already stored under that key, because HashMap.set
        // behaves like put. Running this twice on the same map leaves the same contents. The ids
        // in this block are all distinct, so no entry here overwrites another one. The map is a
        // plain HashMap with no locking, so it should be fully filled before another thread reads
        // it. Placeholders are written as %1\$s because a bare dollar sign followed by a letter
        // would start a Kotlin string template. The backslash keeps the dollar sign, so the stored
        // text reads %1$s.
        m[103002] = "Zamień miejscami Podgląd LaTeX i Kod LaTeX"
        m[103003] = "Symbole"
        m[103004] =
            "Zastępuje płótno do pisma odręcznego podzielonym panelem roboczym LaTeX (Podgląd LaTeX u góry i edytor Kod LaTeX na dole). Na tablecie blokuje też ekran w orientacji poziomej dla fizycznej klawiatury; telefon obraca się tak, jak go trzymasz."
        m[103005] = "Tryb pisania w LaTeX"
        m[103006] = "Professor Euler"
        m[103007] = "Dodaj"
        m[103008] = "Dodaj do Moich książek"
        // The single argument follows a fixed label and a middle dot, the same shape as 103193,
        // and is inserted as text.
        m[103009] = "Audio · %1\$s"
        m[103010] =
            "Książki z Biblioteki Professor Euler pozostają w niej pod własnymi nazwami."
        m[103011] = "Wyczyść wyszukiwanie"
        m[103012] = "Kontynuuj od ostatniego miejsca"
        // Both arguments are inserted with %s, so any number must already be converted to text by
        // the caller. Because the placeholders are numbered, a translation can change the word
        // order without touching the call.
        m[103013] = "%1\$s z %2\$s"
        m[103014] = "Nic jeszcze nie zaimportowano"
        m[103015] = "%1\$s, przechowywane na tym urządzeniu"
        m[103016] = "Upuść tutaj, aby przenieść do: %1\$s"
        m[103017] =
            "Upuść tutaj, aby przenieść poziom wyżej, do: %1\$s"
        m[103018] = "Jak przenosić pliki PDF i foldery"
        m[103019] =
            "Przytrzymaj plik PDF lub folder, a następnie przeciągnij go na folder."
        // The vertical ellipsis, the single-character ellipsis and the Polish letters throughout
        // are non-ASCII. Kotlin reads sources as UTF-8, so the file must stay in that encoding or
        // these characters come out garbled.
        m[103020] = "Możesz też użyć menu ⋮: Przenieś do folderu…"
        m[103021] = "Przenoszenie przeciąganiem"
        // The Polish „ ” quotes are not the ASCII double quote, so they need no escaping inside
        // the literal. An ASCII double quote in their place would end the string.
        m[103022] = "Upuść go na „W górę do…” lub na nazwę powyżej, aby go wyjąć."
        m[103023] = "Przenoszenie: %1\$s"
        m[103024] = "W górę do: %1\$s"
        m[103025] =
            "Dotknij Pobierz książki, aby otrzymać książki na otwartych licencjach z Biblioteki Professor Euler, albo Importuj, aby dodać własne: wybierz pliki albo przekaż cały folder. PDF, pakiet, wideo i nagranie audio są rozpoznawane po samym pliku. Twoje własne książki pozostają w prywatnej pamięci tej aplikacji na twoim urządzeniu i nic nie jest przesyłane. Choć główny nacisk położono na matematykę, wszystkie inne nauki ścisłe i techniczne działają tak samo. Możesz też dotknąć Nowy, aby pisać na pustym płótnie lub w dokumencie LaTeX, bez żadnej książki, i wyeksportować wynik jako PDF do pracy domowej."
        m[103026] = "Zaimportuj swoją pierwszą książkę"
        m[103027] = "Utwórz"
        // This entry takes two arguments in different positions. %1$s is spliced into the
        // sentence, and %2$s sits inside the quotes. Passing them in the opposite order would put
        // each value in the other's place.
        m[103028] =
            "Zostanie trwale usunięte z tej aplikacji: %1\$s, razem ze wszystkim, co w nich napisano (notatki, arkusze, znaczniki czasu i sprawdzenia). Tego nie można cofnąć. Zaimportowane pliki pozostają nietknięte tam, gdzie je przechowujesz, a książki z folderu „%2\$s” można pobrać ponownie. Jeśli synchronizujesz z Google Drive, Twoje inne urządzenia też je usuną."
        m[103029] = "Usuń wszystko"
        m[103030] = "Usuń go z całą zawartością"
        m[103031] = "Zostanie usunięte razem z nim: %1\$s."
        m[103032] =
            "Nie udało się usunąć wszystkiego. To, co zostało, jest nadal w swoim folderze."
        m[103033] = "Dalej"
        m[103034] = "Usunąć „%1\$s” z całą zawartością?"
        m[103035] = "Pusty"
        m[103036] =
            "Ten folder jest pusty. Zaimportuj plik PDF, pakiet lub folder albo przenieś tu książki."
        m[103037] = "Folder o tej nazwie już tu jest."
        m[103038] = "Nie można zapisać folderu."
        m[103039] = "Zachowaj zawartość"
        m[103040] = "Biblioteka Professor Euler zostaje na swoim miejscu."
        m[103041] =
            "Książki dodane przez Pobierz książki trafiają tutaj w niezmienionej postaci i zachowują swoje nazwy. Uporządkuj je we własnych folderach wewnątrz tej biblioteki; zostają w niej. Usuń tę, której już nie potrzebujesz; Pobierz książki przywróci ją. Twoje własne dokumenty należą poza bibliotekę."
        m[103042] = "Biblioteka Professor Euler"
        m[103043] = "Więcej działań dla folderu %1\$s"
        m[103044] = "Nie można przenieść folderu."
        m[103045] = "Nazwa folderu"
        m[103046] = "Nowy folder"
        m[103047] = "Tylko Pobierz książki dodaje książki do Biblioteki Professor Euler."
        m[103048] = "Otwórz folder %1\$s"
        // This entry takes three string arguments, with %2$s and %3$s together inside the
        // parentheses. Entry 103077 has the same three-argument shape, so the same arguments fit
        // both.
        m[103049] = "Usuń folder"
        m[103050] =
            "Cała zawartość zostanie przeniesiona poziom wyżej, do: %1\$s. Żaden plik PDF nie zostanie usunięty."
        // A %d specifier needs an integral argument. With String.format, passing a String to %1$d
        // or %2$d throws IllegalFormatConversionException instead of printing it. The numbered
        // form fixes which argument lands where, so %1$d is always the first argument passed,
        // whatever the word order.
        m[103051] = "Folder jest pusty. Nic nie zostanie usunięte."
        m[103052] = "Usunąć folder „%1\$s”?"
        m[103053] = "Zmień nazwę folderu"
        m[103054] =
            "Foldery w Bibliotece Professor Euler pozostają w niej razem ze swoimi książkami."
        m[103055] = "Nie synchronizuj zawartości folderu"
        m[103056] = "Synchronizuj zawartość folderu"
        m[103057] = "najwyższy poziom biblioteki"
        // Short labels like this one repeat under other ids: 103064 and 103268 also read Importuj,
        // 103007 and 103250 read Dodaj, and 103156 and 103240 read Usuń. Each id is its own key,
        // so editing one leaves the others unchanged.
        m[103058] = "Importuj"
        m[103059] = "Pliki PDF, pakiety, filmy i nagrania dźwiękowe, pliki Markdown albo cały folder"
        m[103060] = "Wybierz pliki"
        m[103061] =
            "Wybierz pliki otwiera listę plików: to urządzenie, Google Drive i inne miejsca na dane. Przyjmowane są pliki PDF, pakiety, filmy i nagrania audio. Cały folder przekazuje folder z tego urządzenia lub z Google Drive, a foldery w nim zostają zachowane."
        m[103062] = "Importuj folder"
        m[103063] = "Dodaj kolejny folder"
        m[103064] = "Importuj"
        m[103065] = "Zaimportowano folder"
        m[103066] =
            "Znaleziono: %1\$s (%2\$s, %3\$s). Zostaną skopiowane do biblioteki jako folder o tej nazwie, z zachowaniem folderów podrzędnych."
        m[103067] = "Pliki PDF i pakiety są kopiowane lokalnie; nic nie jest przesyłane."
        m[103068] = "W tym folderze nie ma plików PDF ani pakietów (.mcbundle)."
        m[103069] = "Importowanie %1\$d z %2\$d"
        m[103070] = "Szukanie plików PDF i pakietów…"
        m[103071] = "Zatrzymaj"
        m[103072] = "Import zatrzymany"
        m[103073] = "Zatrzymywanie po tym pliku…"
        m[103074] = "Zaimportować folder „%1\$s”?"
        // The limit arrives as an integer through %1$d. The sentence itself holds no fixed number,
        // so changing the limit needs no change here.
        m[103075] =
            "Import folderu obejmuje najwyżej %1\$d plików; pozostałe są pomijane."
        m[103076] = "Importowanie folderu"
        m[103077] =
            "Znaleziono: %1\$s (%2\$s, %3\$s). Każdy folder zostanie skopiowany do biblioteki pod własną nazwą, z zachowaniem folderów podrzędnych."
        // The count appears inside the parentheses as %1$d, so any integer renders, zero and one
        // included.
        m[103078] = "Zaimportować foldery (%1\$d)?"
        m[103079] = "Zachowaj istniejące książki"
        m[103080] =
            "Dla każdej książki, która już jest w bibliotece, wybierasz Pomiń lub Zastąp, zanim import przejdzie do następnej."
        m[103081] =
            "Książki, które już są w bibliotece, pozostają bez zmian. Nie pojawią się żadne pytania i nic nie zostanie zastąpione."
        m[103082] = "Zastąp"
        m[103083] =
            "„%1\$s” jest już w bibliotece jako „%2\$s”. Zastąp usuwa tę książkę wraz z notatkami, ramkami i zapisaną pracą, a następnie importuje tę kopię."
        m[103084] = "Już w bibliotece"
        m[103085] = "Pomiń"
        m[103086] =
            "Wybierz plik PDF, pakiet .mcbundle, wideo lub nagranie audio, plik Markdown albo folder."
        m[103087] = "Cały folder"
        m[103088] = "Zaimportowany dokument"
        m[103089] = "Zaimportowany folder"
        m[103090] = "Zaimportowane nagranie"
        m[103091] = "Dodawanie książek dołączonych do aplikacji: %1\$d z %2\$d"
        m[103092] = "Nie można ponownie dodać książek dołączonych do aplikacji."
        m[103093] =
            "Wszystkie książki dołączone do aplikacji są w Moich książkach."
        m[103094] = "Przywróć dołączone książki"
        m[103095] = "Ostatnio czytane: strona %1\$d"
        m[103096] = "Kontynuuj od %1\$s"
        m[103097] =
            "Kopia zapasowa zawiera twoje zablokowane foldery bez blokady. Wpisz hasło, aby ją utworzyć."
        m[103098] = "Kopia zapasowa zablokowanych folderów"
        m[103099] = "Użyj odcisku palca lub twarzy"
        m[103100] = "Wpisz hasło zablokowanych folderów."
        m[103101] = "Zablokuj folder „%1\$s”"
        m[103102] = "Wróć do Moich książek"
        m[103103] = "To znajduje się w zablokowanym folderze"
        m[103104] = "Ten plik jest już w zablokowanym folderze."
        m[103105] = "Nie można zapisać blokady."
        m[103106] = "Zablokuj folder"
        m[103107] = "Ukryj hasło"
        m[103108] = "Zablokowany"
        m[103109] = "Wpisane hasła się różnią."
        m[103110] =
            "To hasło otwiera każdy folder, który zablokujesz w tym profilu, na wszystkich twoich urządzeniach. Wpisz je dwa razy. Jeśli je zapomnisz, nikt już nie otworzy tych folderów, nawet ty."
        m[103111] = "Hasło do zablokowanych folderów"
        m[103112] =
            "Blokada ukrywa folder w aplikacji Professor Euler. Same pliki pozostają na urządzeniu niezaszyfrowane."
        m[103113] = "Zablokuj teraz"
        m[103114] = "Jedno hasło otwiera wszystkie zablokowane foldery tego profilu."
        m[103115] = "Otwórz zablokowane foldery"
        m[103116] = "Hasło"
        m[103117] = "Powtórz hasło"
        m[103118] = "Ten folder jest zablokowany. Najpierw otwórz zablokowane foldery."
        m[103119] = "Usuń blokadę"
        m[103120] =
            "Zawartość folderu będzie znów widoczna bez hasła, na wszystkich twoich urządzeniach."
        m[103121] = "Usuń blokadę folderu „%1\$s”"
        m[103122] = "Pokaż hasło"
        // The minimum arrives through %1$d. The word after it is fixed text and does not vary with
        // the value passed.
        m[103123] = "Co najmniej %1\$d znaki."
        m[103124] = "Odblokuj"
        m[103125] =
            "Nie można odczytać zablokowanych folderów. Zaktualizuj aplikację Professor Euler na tym urządzeniu."
        // The wait time is passed as a preformatted string, not a number, so its units and
        // rounding come entirely from the caller.
        m[103126] = "Zbyt wiele błędnych prób. Spróbuj ponownie o %1\$s."
        m[103127] = "To hasło jest nieprawidłowe."
        m[103128] = "Więcej działań dla: %1\$s"
        m[103129] = "Nie można przenieść pliku PDF."
        m[103130] = "Przenieś tutaj"
        m[103131] = "Nie ma tu jeszcze folderów. Utwórz folder przyciskiem „Nowy folder”."
        m[103132] = "Nie przeniesiono: %1\$s"
        // This entry mixes kinds: %1$s takes text and %2$d takes an integer depth. Swapping the
        // two arguments would fail at format time, not just misplace the text.
        m[103133] =
            "„%1\$s” i jego zawartość znalazłyby się głębiej niż %2\$d poziomów folderów."
        m[103134] =
            "Folderu nie można przenieść do niego samego ani do folderu, który się w nim znajduje."
        m[103135] = "„%1\$s” ma już folder o nazwie „%2\$s”."
        m[103136] = "Przenieś do folderu"
        m[103137] = "Przenieś do folderu…"
        m[103138] = "Nowy"
        m[103139] = "Nowy zeszyt obliczeń"
        m[103140] = "Kalkulator z obliczeniami przechowywanymi tutaj"
        m[103141] = "Nowe płótno"
        m[103142] = "Wolny arkusz do pisania"
        m[103143] = "Nowy dokument LaTeX"
        m[103144] = "Dokument pisany na klawiaturze, ze wzorami"
        m[103145] = "Nowa notatka Markdown"
        m[103146] = "Tekst z nagłówkami, listami i wzorami"
        m[103147] = "Nie można utworzyć notatki."
        m[103148] = "Niesynchronizowany"
        m[103149] = "Zeszyt obliczeń"
        m[103150] = "Notatka odręczna"
        m[103151] = "Notatka LaTeX"
        m[103152] = "Notatka Markdown"
        m[103153] = "Otwórz"
        m[103154] = "Strona %1\$d z %2\$d"
        m[103155] = "Chroniony hasłem"
        m[103156] = "Usuń"
        m[103157] =
            "„%1\$s” i wszystkie twoje adnotacje w nim zostaną usunięte z tej aplikacji. Zaimportowany plik PDF pozostanie nienaruszony w twoich plikach."
        m[103158] = "Nie można usunąć tego dokumentu."
        m[103159] = "Usuń z biblioteki"
        m[103160] =
            "„%1\$s” zostanie usunięte z tej aplikacji wraz ze wszystkimi znacznikami czasu i notatkami. Zaimportowane nagranie pozostanie nienaruszone w twoich plikach."
        m[103161] =
            "„%1\$s” i wszystko, co w niej napisano, zostanie usunięte z tej aplikacji, a przy włączonej synchronizacji z Google Drive także z innych twoich urządzeń. Jeśli chcesz zachować kopię, najpierw ją wyeksportuj."
        m[103162] =
            "„%1\$s” i wszystko, co w niej napisano, zostanie usunięte z tej aplikacji. Jeśli chcesz zachować kopię, najpierw ją wyeksportuj."
        m[103163] = "Usunąć ten dokument?"
        m[103164] = "Zmień nazwę"
        m[103165] =
            "Ta nazwa jest używana tylko w twojej bibliotece na tym urządzeniu. Sam plik PDF nie zostanie zmieniony."
        m[103166] = "Nie można zmienić nazwy tego dokumentu."
        m[103167] = "Nazwa dokumentu"
        m[103168] = "Zmień nazwę: %1\$s"
        m[103169] = "Zapisz nazwę"
        m[103170] = "Zmień nazwę dokumentu"
        m[103171] = "Żadna książka nie pasuje do wyszukiwania."
        m[103172] = "Szukaj we wszystkich moich książkach"
        m[103173] = "Rozmiar nieznany"
        m[103174] = "Sortuj"
        m[103175] = "Własna"
        m[103176] = "Ostatnie"
        m[103177] = "Rozmiar"
        m[103178] = "Tytuł"
        m[103179] = "Nie można usunąć z tego urządzenia informacji o tym dokumencie."
        m[103180] = "Nie można usunąć z tego urządzenia adnotacji w tym dokumencie."
        m[103181] = "Nie można usunąć kopii nagrania z tego urządzenia."
        m[103182] = "Nie można usunąć z tego urządzenia pliku PDF tego dokumentu."
        m[103183] = "Nie można otworzyć twojej biblioteki dokumentów na tym urządzeniu."
        m[103184] = "Twoja biblioteka dokumentów: %1\$s"
        m[103185] =
            "Twoja biblioteka dokumentów została zapisana przez nowszą wersję aplikacji. Zaktualizuj aplikację, aby ją otworzyć."
        m[103186] = "Nie można zapisać miejsca czytania na tym urządzeniu."
        m[103187] = "Miejsce czytania: %1\$s"
        m[103188] = "Nie synchronizuj"
        m[103189] = "Synchronizuj z Google Drive"
        m[103190] = "Biblioteka"
        m[103191] =
            "Nic nie zostało usunięte. Zaimportowane pliki nadal są na tym urządzeniu."
        m[103192] = "Nie można otworzyć twoich dokumentów"
        m[103193] = "Wideo · %1\$s"
        m[103194] = "Edytuj"
        // The escaped dollar signs around x^2 produce the literal $x^2$ math delimiters. Without
        // the backslashes, Kotlin would read $x as a template that refers to a variable x. The #,
        // ** and - are literal Markdown samples shown to the user, not markup applied here.
        m[103195] =
            "Pisz w formacie Markdown: # Nagłówek, **pogrubienie**, - punkt listy, \$x^2\$ dla wzoru"
        m[103196] = "W tej notatce nic jeszcze nie napisano."
        m[103197] = "Eksportuj .md"
        m[103198] = "Zapisano notatkę jako plik Markdown w wybranym miejscu."
        m[103199] = "Pogrubienie"
        m[103200] = "Kod"
        m[103201] = "Nagłówek"
        m[103202] = "Kursywa"
        m[103203] = "Lista"
        m[103204] = "Wzór"
        m[103205] =
            "„%1\$s” nie jest plikiem tekstowym, więc nie może stać się notatką Markdown."
        m[103206] =
            "„%1\$s” jest już w tym folderze jako „%2\$s”, z innym tekstem. Zastąp wstawia tekst tego pliku do tamtej notatki; jej obecna treść zostanie utracona."
        // %2$d is an integer followed by the literal MB, so a fractional size cannot be passed
        // through it. %1$s is the file name, shown inside the quotes.
        m[103207] =
            "Plik „%1\$s” jest większy niż %2\$d MB, czyli więcej, niż zmieści notatka Markdown."
        m[103208] = "Sformatowany tekst pojawia się tutaj w trakcie pisania."
        m[103209] = "Czytaj"
        m[103210] = "Większy tekst"
        m[103211] = "Mniejszy tekst"
        m[103212] =
            "Nie można odczytać tekstu tej notatki. Edycja jest wstrzymana, aby go nie nadpisać."
        m[103213] = "Dodaj znacznik czasu"
        m[103214] = "10 sekund wstecz"
        m[103215] = "Nie można odtworzyć tego nagrania na tym urządzeniu: %1\$s"
        m[103216] = "Zamknij pełny ekran"
        m[103217] =
            "Nagrania nie ma na tym urządzeniu: kopie zapasowe nie obejmują nagrań. Wszystkie jego znaczniki czasu i notatki są tutaj. Zaimportuj ponownie ten sam plik, a wszystko znów będzie działać."
        m[103218] = "Zaimportuj nagranie ponownie"
        m[103219] = "10 sekund do przodu"
        m[103220] = "Pełny ekran"
        m[103221] =
            "Nagranie jest kopiowane do Professor Euler i pozostaje na tym urządzeniu, więc odtwarza się bez połączenia. Długi wykład zajmuje chwilę."
        m[103222] = "Dodawanie nagrania"
        m[103223] =
            "Nie można odczytać znaczników czasu tego nagrania. Pozostają bez zmian; nic nie zostanie nadpisane."
        m[103224] = "Tego nagrania nie ma już w bibliotece."
        m[103225] = "Następny znacznik czasu"
        // The two strings are joined only by a middle dot. The caller supplies both sides fully
        // formatted.
        m[103226] = "%1\$s · %2\$s"
        m[103227] = "Wybierz znacznik czasu po lewej, aby otworzyć jego notatkę."
        m[103228] =
            "Podczas odtwarzania dotknij Dodaj znacznik czasu: ten moment zostanie zapamiętany, a jego notatka otworzy się tutaj, jako płótno lub arkusz LaTeX."
        m[103229] =
            "Nagranie wideo lub audio z notatką pozostaje w pionie: nagranie u góry, notatka pod spodem; pełny ekran obraca wideo na bok. Wyłącz, aby ekran obracał się tak, jak trzymasz urządzenie."
        m[103230] = "Obracaj ekran dla nagrań"
        m[103231] = "Wstrzymaj"
        m[103232] = "Wstrzymuj przy dodawaniu znacznika czasu"
        m[103233] = "Odtwórz"
        m[103234] = "Pozycja w nagraniu"
        m[103235] = "Poprzedni znacznik czasu"
        m[103236] = "Ten plik to inne nagranie. Jest w Moich książkach jako „%1\$s”."
        m[103237] = "Zmień nazwę tego nagrania…"
        m[103238] =
            "Ta nazwa jest używana tylko w bibliotece. Samo nagranie nie zostanie zmienione."
        m[103239] = "Szybkość odtwarzania %1\$s"
        m[103240] = "Usuń"
        m[103241] =
            "Jego notatka zostanie usunięta razem z nim: płótno i arkusz LaTeX. Nagranie nie zostanie zmienione."
        m[103242] = "Usunąć znacznik czasu %1\$s?"
        m[103243] = "Więcej: %1\$s"
        m[103244] = "Przenieś do bieżącego momentu"
        m[103245] = "Zmień nazwę"
        m[103246] = "Nazwa"
        m[103247] = "Nazwij znacznik czasu %1\$s"
        m[103248] = "Notatka przy %1\$s"
        m[103249] =
            "Brak znaczników czasu. Podczas odtwarzania dotknij Dodaj znacznik czasu, aby zachować notatkę w tym momencie; dotknięcie tutaj wraca do niego."
        m[103250] = "Dodaj"
        m[103251] = "Dodaj do playlisty…"
        m[103252] = "Dodaj do playlisty"
        m[103253] = "Dodaj do kolejki"
        m[103254] = "Wykonawca"
        m[103255] = "Wstecz"
        m[103256] =
            "Wyłączone: muzyka gra, gdy Professor Euler jest na ekranie. Zostaje wstrzymana, gdy opuszczasz aplikację lub wyłącza się ekran, i gra dalej, gdy wracasz. Włączone: muzyka gra dalej przy wyłączonym ekranie i w innych aplikacjach, a sterowanie znajdziesz w powiadomieniu i na ekranie blokady."
        m[103257] = "Odtwarzaj muzykę w tle"
        m[103258] = "Wyczyść kolejkę"
        m[103259] = "Zamknij odtwarzacz"
        m[103260] = "Utwórz"
        m[103261] = "Przeciągnij, aby zmienić kolejność"
        m[103262] = "Edytuj tytuł i wykonawcę"
        m[103263] =
            "Zaimportuj utwory z tego urządzenia, z Google Drive albo cały folder. Są kopiowane do aplikacji i pozostają na tym urządzeniu; na Dysk Google trafiają tylko wtedy, gdy włączona jest opcja Synchronizuj też nagrania i muzykę. Muzyka gra dalej, gdy czytasz i piszesz; aby grała też w innych aplikacjach, ze sterowaniem w powiadomieniu i na ekranie blokady, włącz Odtwarzaj muzykę w tle w Ustawienia > Czytanie i skupienie."
        m[103264] = "Nie ma jeszcze muzyki"
        m[103265] = "Ten plik zawiera wideo. Zamiast tego dodaj go do Moich książek jako nagranie."
        m[103266] = "Nie można odczytać tego pliku jako muzyki."
        m[103267] = "Zaimportowany folder"
        m[103268] = "Importuj"
        m[103269] =
            "Wybierz pliki pozwala wybrać utwory z tego urządzenia, z Google Drive lub z innych miejsc na dane. Cały folder dodaje wszystkie utwory z folderu i z folderów w nim zawartych. Utwory są kopiowane do aplikacji i pozostają na tym urządzeniu."
        m[103270] = "Nie można dodać tego utworu."
        m[103271] = "Wybierz pliki"
        m[103272] = "Cały folder"
        m[103273] = "Utwórz playlistę z całego folderu"
        m[103274] = "Nie znaleziono żadnych utworów."
        m[103275] = "Import został zatrzymany."
        m[103276] = "Utwór %1\$d z %2\$d"
        m[103277] = "Dodawanie utworów"
        m[103278] =
            "Ta biblioteka muzyki została zapisana przez nowszą wersję aplikacji. Zaktualizuj aplikację, aby ją otworzyć."
        m[103279] =
            "Nie można odczytać biblioteki muzyki. Nic nie zostało zmienione; spróbuj ponownie."
        m[103280] = "Nowa playlista"
        m[103281] = "Następny utwór"
        m[103282] = "Żaden utwór nie pasuje do wyszukiwania."
        m[103283] = "Teraz odtwarzane"
        m[103284] = "Wstrzymaj"
        m[103285] = "Odtwórz"
        m[103286] = "Odtwórz: %1\$s"
        m[103287] = "Odtwórz jako następny"
        m[103288] = "Dodaj utwory"
        // %1$d takes an integer, so the shown number is whatever the caller passes.
        m[103289] = "Playlista %1\$d"
        m[103290] = "Usuń playlistę"
        m[103291] = "Playlista zostanie usunięta; jej utwory pozostaną w Muzyce."
        m[103292] = "Usunąć „%1\$s”?"
        m[103293] =
            "Ta playlista jest pusta. Dodaj utwory przyciskiem Dodaj utwory albo z menu utworu w zakładce Utwory."
        m[103294] = "Ta playlista zawiera już wszystkie utwory."
        m[103295] = "Nazwa playlisty"
        m[103296] = "Zmień nazwę playlisty"
        m[103297] = "Playlisty"
        m[103298] =
            "Nie ma jeszcze żadnej playlisty. Utwórz ją przyciskiem Nowa playlista albo zaimportuj cały folder jako playlistę."
        m[103299] = "Poprzedni utwór"
        m[103300] = "Kolejka jest pusta. Wybierz utwór lub playlistę do odtworzenia."
        m[103301] = "Usuń z Muzyki"
    }
}
