package com.belbetix.mathcanvas.desktop

/**
 * Holds the German UI texts. Each text is keyed by an integer id, so a caller finds a text by its
 * number rather than by a name.
 */
class Resources_de {

    /**
     * Fills the given map in place and returns nothing. A HashMap keeps the last value set for a
     * key. Any id already in the map is overwritten with the German text, and any id not listed
     * here is left untouched. Within this method each id from 103002 to 103301 is set once, so no
     * line here replaces another. Reusing an id would silently drop the earlier text.
     */
    private fun addGermanStrings(m: HashMap<Int, String>) {
        // The placeholders use java.util.Formatter positional syntax, as in %1$s. The backslash
        // before $ is needed in Kotlin. Without it, "$s" would be read as a string template
        // referring to a variable named s, and the file would not compile or would insert the
        // wrong value.
        m[103002] = "Converted LaTeX und Raw LaTeX tauschen"
        m[103003] = "Symbole"
        m[103004] =
            "Ersetzt die Handschrift-Arbeitsfläche durch einen geteilten LaTeX-Arbeitsbereich (Converted LaTeX oben und Raw LaTeX unten). Auf einem Tablet wird der Bildschirm außerdem für eine Tastatur im Querformat fixiert; ein Handy dreht sich, wie du es hältst."
        m[103005] = "LaTeX-Schreibmodus"
        m[103006] = "Professor Euler"
        m[103007] = "Hinzufügen"
        m[103008] = "Zu Meine Bücher hinzufügen"
        m[103009] = "Audio · %1\$s"
        m[103010] =
            "Bücher der Professor-Euler-Bibliothek bleiben in ihr und behalten ihren Namen."
        m[103011] = "Suche löschen"
        m[103012] = "Dort weitermachen, wo du aufgehört hast"
        m[103013] = "Bei %1\$s von %2\$s"
        m[103014] = "Noch nichts importiert"
        m[103015] = "%1\$s, auf diesem Gerät gespeichert"
        m[103016] = "Hier ablegen, um nach \u201e%1\$s\u201c zu verschieben"
        m[103017] =
            "Hier ablegen, um eine Ebene nach oben zu \u201e%1\$s\u201c zu verschieben"
        m[103018] = "So verschiebst du PDFs und Ordner"
        m[103019] =
            "Halte ein PDF oder einen Ordner gedrückt und ziehe es auf einen Ordner."
        // ⋮ is written as a literal character rather than an escape. The source file has to stay
        // UTF-8 encoded, which is the Kotlin default, for it to survive.
        m[103020] = "Oder über das ⋮-Menü: In Ordner verschieben…"
        m[103021] = "Per Ziehen verschieben"
        m[103022] =
            "Lege es auf \u201eHoch zu …\u201c oder auf einen Namen oben ab, um es herauszunehmen."
        m[103023] = "%1\$s wird verschoben"
        m[103024] = "Hoch zu %1\$s"
        m[103025] =
            "Tippe auf Bücher holen für frei lizenzierte Bücher aus der Professor-Euler-Bibliothek oder auf Importieren für deine eigenen: Wähle Dateien oder übergib einen ganzen Ordner. Ein PDF, ein Bundle, ein Video und eine Audioaufnahme erkennt die App an der Datei. Deine eigenen Bücher bleiben im privaten Speicher dieser App auf deinem Gerät, und nichts wird hochgeladen. Auch wenn der Schwerpunkt auf Mathematik liegt, funktionieren alle anderen MINT-Fächer genauso. Oder tippe auf Neu, um auf einem leeren Canvas oder in einem LaTeX-Dokument zu schreiben, ohne Buch dahinter, und es als PDF für Hausaufgaben zu exportieren."
        m[103026] = "Importiere dein erstes Buch"
        m[103027] = "Erstellen"
        // There are two independent positional arguments. Because the indices are explicit, the
        // German sentence can place them in any order without the caller changing how many
        // arguments it passes or in what order.
        m[103028] =
            "Endgültig aus dieser App gelöscht: %1\$s, mit allem, was du darin geschrieben hast (Notizen, Blätter, Zeitstempel und Bewertungen). Das lässt sich nicht rückgängig machen. Importierte Dateien bleiben unverändert dort, wo du sie aufbewahrst, und Bücher der %2\$s lassen sich erneut herunterladen. Wenn du mit Google Drive synchronisierst, werden sie auch auf deinen anderen Geräten entfernt."
        m[103029] = "Alles löschen"
        m[103030] = "Mit allem Inhalt löschen"
        m[103031] = "Wird mit gelöscht: %1\$s."
        m[103032] =
            "Nicht alles konnte gelöscht werden. Was übrig ist, liegt noch in seinem Ordner."
        m[103033] = "Weiter"
        m[103034] = "\u201e%1\$s\u201c mit allem Inhalt löschen?"
        m[103035] = "Leer"
        m[103036] =
            "Dieser Ordner ist leer. Importiere ein PDF, ein Bundle oder einen Ordner, oder verschiebe Bücher hierher."
        m[103037] = "Hier gibt es schon einen Ordner mit diesem Namen."
        m[103038] = "Der Ordner konnte nicht gespeichert werden."
        m[103039] = "Inhalt behalten"
        m[103040] = "Die Professor-Euler-Bibliothek bleibt, wo sie ist."
        m[103041] =
            "Die Bücher, die Bücher holen hinzufügt, kommen hier an, wie sie sind, und behalten ihren Namen. Ordne sie in eigene Ordner innerhalb dieser Bibliothek; sie bleiben in ihr. Entferne eines, das du nicht mehr brauchst; Bücher holen bringt es zurück. Deine eigenen Dokumente gehören außerhalb der Bibliothek."
        m[103042] = "Professor-Euler-Bibliothek"
        m[103043] = "Weitere Aktionen für Ordner %1\$s"
        m[103044] = "Der Ordner konnte nicht verschoben werden."
        m[103045] = "Ordnername"
        m[103046] = "Neuer Ordner"
        m[103047] = "Nur Bücher holen fügt der Professor-Euler-Bibliothek Bücher hinzu."
        m[103048] = "Ordner %1\$s öffnen"
        // This repeats the text of 103058 under a separate id. Keeping two ids lets either label
        // change without touching the other, and the same holds for 103007 and 103250.
        m[103049] = "Ordner entfernen"
        m[103050] =
            "Alles darin wird nach oben verschoben: in %1\$s. Kein PDF wird gelöscht."
        m[103051] = "Der Ordner ist leer. Es wird nichts gelöscht."
        m[103052] = "Ordner \u201e%1\$s\u201c entfernen?"
        m[103053] = "Ordner umbenennen"
        m[103054] =
            "Ordner in der Professor-Euler-Bibliothek bleiben mit ihren Büchern in ihr."
        m[103055] = "Ordnerinhalt nicht synchronisieren"
        m[103056] = "Ordnerinhalt synchronisieren"
        m[103057] = "die oberste Ebene der Bibliothek"
        m[103058] = "Importieren"
        m[103059] = "PDFs, Bundles, Videos und Audioaufnahmen, Markdown-Dateien oder ein ganzer Ordner"
        m[103060] = "Dateien wählen"
        m[103061] =
            "Dateien wählen öffnet die Dateiliste: dieses Gerät, Google Drive und deine anderen Speicher. PDFs, Bundles, Videos und Audioaufnahmen werden alle übernommen. Ganzer Ordner übergibt einen Ordner auf diesem Gerät oder in Google Drive, und die Ordner darin bleiben erhalten."
        m[103062] = "Ordner importieren"
        m[103063] = "Weiteren Ordner hinzufügen"
        m[103064] = "Importieren"
        m[103065] = "Ordner importiert"
        m[103066] =
            "%1\$s in %2\$s gefunden (%3\$s). Sie werden als Ordner dieses Namens in deine Bibliothek kopiert, die Ordner darunter bleiben erhalten."
        m[103067] = "PDFs und Bundles werden lokal kopiert; nichts wird hochgeladen."
        m[103068] = "In diesem Ordner gibt es keine PDFs oder Bundles (.mcbundle)."
        // %1$d and %2$d are integer conversions. Under Formatter, passing a String or a Double
        // here throws IllegalFormatConversionException instead of printing. With 3 and 10 the
        // result is "3 von 10 wird importiert".
        m[103069] = "%1\$d von %2\$d wird importiert"
        m[103070] =
            "PDFs und Bundles werden gesucht\u2026"
        m[103071] = "Stopp"
        m[103072] = "Import angehalten"
        m[103073] = "Hält nach dieser Datei an\u2026"
        m[103074] = "Ordner \u201e%1\$s\u201c importieren?"
        m[103075] =
            "Ein Ordnerimport nimmt höchstens %1\$d Dateien auf; der Rest bleibt draußen."
        m[103076] = "Ordner wird importiert"
        m[103077] =
            "%1\$s in %2\$s gefunden (%3\$s). Jeder Ordner wird unter seinem eigenen Namen in deine Bibliothek kopiert, die Ordner darunter bleiben erhalten."
        // The only argument is an integer count, set next to the word "Ordner". The word stays the
        // same for one or many, so no plural form is chosen here.
        m[103078] =
            "%1\$d Ordner importieren?"
        m[103079] = "Vorhandene Bücher behalten"
        m[103080] =
            "Für jedes Buch, das schon in der Bibliothek ist, wählst du Überspringen oder Ersetzen, bevor das nächste drankommt."
        m[103081] =
            "Bücher, die schon in der Bibliothek sind, bleiben wie sie sind. Es wird nicht gefragt und nichts ersetzt."
        m[103082] = "Ersetzen"
        m[103083] =
            "\u201e%1\$s\u201c ist schon in deiner Bibliothek als \u201e%2\$s\u201c. Ersetzen entfernt dieses Buch mitsamt Notizen, Rahmen und gespeicherter Arbeit und importiert dann diese Kopie."
        m[103084] = "Schon in deiner Bibliothek"
        m[103085] = "Überspringen"
        m[103086] =
            "Wähle ein PDF, ein Bundle (.mcbundle), ein Video, eine Audioaufnahme, eine Markdown-Datei oder einen Ordner."
        m[103087] = "Ganzer Ordner"
        m[103088] = "Importiertes Dokument"
        m[103089] = "Importierter Ordner"
        m[103090] = "Importierte Aufnahme"
        m[103091] = "Die Bücher, die mit der App kommen, werden hinzugefügt: %1\$d von %2\$d"
        m[103092] =
            "Die Bücher, die mit der App kommen, konnten nicht zurückgeholt werden."
        m[103093] = "Alle Bücher, die mit der App kommen, sind in Meine Bücher."
        m[103094] = "Enthaltene Bücher wiederherstellen"
        m[103095] = "Zuletzt gelesen: Seite %1\$d"
        m[103096] = "Weiter bei %1\$s"
        m[103097] =
            "Die Sicherung enthält deine gesperrten Ordner ungesperrt. Gib das Passwort ein, um sie zu erstellen."
        m[103098] = "Gesperrte Ordner sichern"
        m[103099] = "Fingerabdruck oder Gesicht verwenden"
        m[103100] = "Gib das Passwort deiner gesperrten Ordner ein."
        m[103101] = "\u201e%1\$s\u201c sperren"
        m[103102] = "Zurück zu Meine Bücher"
        m[103103] = "Das liegt in einem gesperrten Ordner"
        m[103104] = "Diese Datei liegt schon in einem gesperrten Ordner."
        m[103105] = "Die Sperre konnte nicht gespeichert werden."
        m[103106] = "Ordner sperren"
        m[103107] = "Passwort verbergen"
        m[103108] = "Gesperrt"
        m[103109] = "Die beiden Passwörter stimmen nicht überein."
        m[103110] =
            "Dieses Passwort öffnet jeden Ordner, den du in diesem Profil sperrst, auf all deinen Geräten. Gib es zweimal ein. Wenn du es vergisst, kann niemand diese Ordner je wieder öffnen, auch du nicht."
        m[103111] = "Ein Passwort für gesperrte Ordner"
        m[103112] =
            "Eine Sperre verbirgt den Ordner in Professor Euler. Die Dateien selbst bleiben auf dem Gerät unverschlüsselt."
        m[103113] = "Jetzt sperren"
        m[103114] = "Ein Passwort öffnet alle gesperrten Ordner dieses Profils."
        m[103115] = "Gesperrte Ordner öffnen"
        m[103116] = "Passwort"
        m[103117] = "Passwort wiederholen"
        m[103118] = "Dieser Ordner ist gesperrt. Öffne zuerst die gesperrten Ordner."
        m[103119] = "Sperre entfernen"
        m[103120] =
            "Was darin liegt, ist dann wieder ohne Passwort zu sehen, auf all deinen Geräten."
        m[103121] = "Sperre von \u201e%1\$s\u201c entfernen"
        m[103122] = "Passwort anzeigen"
        // The minimum length arrives as an integer. Passing 8 gives "Mindestens 8 Zeichen."
        m[103123] = "Mindestens %1\$d Zeichen."
        m[103124] = "Entsperren"
        m[103125] =
            "Die gesperrten Ordner konnten nicht gelesen werden. Aktualisiere Professor Euler auf diesem Gerät."
        m[103126] =
            "Zu viele falsche Versuche. Versuche es um %1\$s wieder."
        m[103127] = "Das ist nicht das Passwort."
        m[103128] = "Weitere Aktionen für %1\$s"
        m[103129] = "Das PDF konnte nicht verschoben werden."
        m[103130] = "Hierher verschieben"
        m[103131] =
            "Hier gibt es noch keine Ordner. Lege einen mit \u201eNeuer Ordner\u201c an."
        m[103132] = "Nicht verschoben: %1\$s"
        m[103133] =
            "\u201e%1\$s\u201c und alles darin läge tiefer als %2\$d Ordnerebenen."
        m[103134] =
            "Ein Ordner kann nicht in sich selbst oder in einen Ordner darin verschoben werden."
        m[103135] = "\u201e%1\$s\u201c enthält bereits einen Ordner namens \u201e%2\$s\u201c."
        m[103136] = "In Ordner verschieben"
        m[103137] = "In Ordner verschieben…"
        m[103138] = "Neu"
        m[103139] = "Neue Rechnungssammlung"
        m[103140] = "Der Rechner, seine Rechnungen hier aufbewahrt"
        m[103141] = "Neues Canvas"
        m[103142] = "Ein freies Blatt zum Schreiben"
        m[103143] = "Neues LaTeX-Dokument"
        m[103144] = "Ein getipptes Dokument mit Formeln"
        m[103145] = "Neue Markdown-Notiz"
        m[103146] =
            "Text mit Überschriften, Listen und Formeln"
        m[103147] = "Die Notiz konnte nicht angelegt werden."
        m[103148] = "Nicht synchronisiert"
        m[103149] = "Rechnungssammlung"
        m[103150] = "Canvas-Notiz"
        m[103151] = "LaTeX-Notiz"
        m[103152] = "Markdown-Notiz"
        m[103153] = "Öffnen"
        m[103154] = "Seite %1\$d von %2\$d"
        m[103155] = "Passwortgeschützt"
        m[103156] = "Entfernen"
        m[103157] =
            "\u201e%1\$s\u201c und alle deine Anmerkungen darin werden aus dieser App gelöscht. Das importierte PDF bleibt in deinen eigenen Dateien unverändert."
        m[103158] = "Das Dokument konnte nicht entfernt werden."
        m[103159] = "Aus \u201eMeine Dokumente\u201c entfernen"
        m[103160] =
            "\u201e%1\$s\u201c wird aus dieser App gelöscht, mit allen Zeitmarken und Notizen. Die Aufnahme, die du importiert hast, bleibt in deinen eigenen Dateien unverändert."
        m[103161] =
            "\u201e%1\$s\u201c und alles, was du darin geschrieben hast, wird aus dieser App gelöscht, und mit der Google-Drive-Synchronisierung auch von deinen anderen Geräten. Exportiere sie zuerst, wenn du eine Kopie behalten möchtest."
        m[103162] =
            "\u201e%1\$s\u201c und alles, was du darin geschrieben hast, wird aus dieser App gelöscht. Exportiere sie zuerst, wenn du eine Kopie behalten möchtest."
        m[103163] = "Dieses Dokument entfernen?"
        m[103164] = "Umbenennen"
        m[103165] =
            "Dieser Name wird nur in \u201eMeine Dokumente\u201c auf diesem Gerät verwendet. Das PDF selbst wird nicht verändert."
        m[103166] = "Das Dokument konnte nicht umbenannt werden."
        m[103167] = "Dokumentname"
        m[103168] = "%1\$s umbenennen"
        m[103169] = "Namen speichern"
        m[103170] = "Dokument umbenennen"
        m[103171] = "Keine Bücher passen zu deiner Suche."
        m[103172] = "Alle meine Bücher durchsuchen"
        m[103173] = "Größe unbekannt"
        m[103174] = "Sortieren"
        m[103175] = "Benutzerdefiniert"
        m[103176] = "Zuletzt verwendet"
        m[103177] = "Größe"
        m[103178] = "Titel"
        m[103179] = "Die Angaben zu diesem Dokument konnten nicht von diesem Gerät gelöscht werden."
        m[103180] = "Die Anmerkungen in diesem Dokument konnten nicht von diesem Gerät gelöscht werden."
        m[103181] = "Die Kopie der Aufnahme konnte nicht von diesem Gerät gelöscht werden."
        m[103182] = "Das PDF dieses Dokuments konnte nicht von diesem Gerät gelöscht werden."
        m[103183] = "Deine Dokumente konnten auf diesem Gerät nicht geöffnet werden."
        m[103184] = "Deine Dokumente: %1\$s"
        m[103185] =
            "Deine Dokumente wurden mit einer neueren App-Version gespeichert. Aktualisiere die App, um sie zu öffnen."
        m[103186] = "Deine Leseposition konnte auf diesem Gerät nicht gespeichert werden."
        m[103187] = "Deine Leseposition: %1\$s"
        m[103188] = "Nicht synchronisieren"
        m[103189] = "Mit Google Drive synchronisieren"
        m[103190] = "Bibliothek"
        m[103191] =
            "Es wurde nichts gelöscht. Deine importierten Dateien sind weiterhin auf diesem Gerät."
        m[103192] = "Deine Dokumente konnten nicht geöffnet werden"
        m[103193] = "Video · %1\$s"
        m[103194] = "Bearbeiten"
        // Here \$ appears on its own, not as part of a placeholder. It yields a literal dollar
        // sign, so the hint shows $x^2$, the inline formula delimiters the Markdown note expects.
        // If this text is ever passed through a formatter, the lone $ is not a conversion and is
        // printed as is.
        m[103195] = "Schreibe in Markdown: # Überschrift, **fett**, - Listenpunkt, \$x^2\$ für eine Formel"
        m[103196] = "In dieser Notiz steht noch nichts."
        m[103197] = ".md exportieren"
        m[103198] = "Die Notiz wurde als Markdown-Datei am gewählten Ort gespeichert."
        m[103199] = "Fett"
        m[103200] = "Code"
        m[103201] = "Überschrift"
        m[103202] = "Kursiv"
        m[103203] = "Liste"
        m[103204] = "Formel"
        m[103205] = "\u201e%1\$s\u201c ist keine Textdatei und kann darum keine Markdown-Notiz werden."
        m[103206] = "\u201e%1\$s\u201c ist schon in diesem Ordner als \u201e%2\$s\u201c, mit einem anderen Text. Ersetzen setzt den Text dieser Datei in diese Notiz; was die Notiz jetzt enthält, geht verloren."
        // The size limit is an integer conversion placed before the literal "MB". A value of 2
        // reads "größer als 2 MB".
        m[103207] = "\u201e%1\$s\u201c ist größer als %2\$d MB, mehr als eine Markdown-Notiz fassen kann."
        m[103208] = "Der gesetzte Text erscheint hier, während du schreibst."
        m[103209] = "Lesen"
        m[103210] = "Größere Schrift"
        m[103211] = "Kleinere Schrift"
        m[103212] =
            "Der Text dieser Notiz konnte nicht gelesen werden. Das Bearbeiten ist pausiert, damit er nicht überschrieben wird."
        m[103213] = "Zeitmarke setzen"
        m[103214] = "10 Sekunden zurück"
        m[103215] =
            "Diese Aufnahme kann auf diesem Gerät nicht abgespielt werden: %1\$s"
        m[103216] = "Vollbild verlassen"
        m[103217] = "Die Aufnahme ist nicht auf diesem Gerät: Sicherungen enthalten keine Aufnahmen. Ihre Zeitmarken und Notizen sind alle da. Importiere dieselbe Datei noch einmal, dann läuft alles wieder."
        m[103218] = "Aufnahme erneut importieren"
        m[103219] = "10 Sekunden vor"
        m[103220] = "Vollbild"
        m[103221] = "Sie wird in Professor Euler kopiert und bleibt auf diesem Gerät, damit sie ohne Verbindung läuft. Eine lange Vorlesung braucht einen Moment."
        m[103222] = "Aufnahme wird hinzugefügt"
        m[103223]  = "Die Zeitmarken dieser Aufnahme konnten nicht gelesen werden. Sie bleiben, wie sie sind; nichts wird überschrieben."
        m[103224]  = "Diese Aufnahme ist nicht mehr in deiner Bibliothek."
        m[103225]  = "Nächste Zeitmarke"
    // Joins two string arguments with a middle dot. With "Audio" and "12:30" this gives "Audio ·
    // 12:30". The order of the pieces is fixed by the indices, not by the order of the arguments.
    m[103226] = "%1\$s · %2\$s"
    m[103227] = "Wähle links eine Zeitmarke, um ihre Notiz zu öffnen."
    m[103228] = "Tippe während der Wiedergabe auf Zeitmarke setzen: Die Stelle wird festgehalten, und ihre Notiz öffnet sich hier, als Canvas oder LaTeX-Blatt."
    // This text describes two states of one setting in sequence. It should be kept aligned with
    // 103230 if the setting's behaviour changes.
    m[103229] =
        "Ein Video oder eine Audioaufnahme mit Notiz steht im Hochformat, die Aufnahme oben und die Notiz darunter; Vollbild dreht das Video ins Querformat. Ausgeschaltet dreht sich der Bildschirm so, wie du das Gerät hältst."
    m[103230] = "Bildschirm für Aufnahmen drehen"
    m[103231] = "Anhalten"
    m[103232] = "Anhalten, wenn ich eine Zeitmarke setze"
    m[103233] = "Abspielen"

    m[103234] = "Stelle in der Aufnahme"
    m[103235] = "Vorherige Zeitmarke"
    m[103236] = "Diese Datei ist eine andere Aufnahme. Sie ist in Meine Bücher als \u201e%1\$s\u201c."
    m[103237] = "Aufnahme umbenennen…"
    m[103238] = "Dieser Name gilt nur in deiner Bibliothek. Die Aufnahme selbst wird nicht verändert."
    m[103239] = "Abspielgeschwindigkeit %1\$s"
    m[103240] = "Löschen"
    m[103241] = "Ihre Notiz wird mitgelöscht, der Canvas und das LaTeX-Blatt. Die Aufnahme bleibt unverändert."
    m[103242] = "Zeitmarke bei %1\$s löschen?"
    m[103243] = "Mehr zu %1\$s"

    m[103244] = "Auf die aktuelle Stelle setzen"
    m[103245] = "Umbenennen"
    m[103246] = "Name"
    m[103247] = "Zeitmarke bei %1\$s benennen"

    m[103248] = "Notiz bei %1\$s"
    m[103249] = "Noch keine Zeitmarken. Tippe während der Wiedergabe auf Zeitmarke setzen, um an dieser Stelle eine Notiz anzulegen; ein Tipp hier springt dorthin zurück."
    m[103250] = "Hinzufügen"
    m[103251] = "Zu einer Playlist hinzufügen…"
    m[103252] = "Zu einer Playlist hinzufügen"
    m[103253] = "Zur Warteschlange hinzufügen"
    m[103254] = "Künstler"
    m[103255] = "Zurück"
    // This text describes both the off and the on state of the setting named in 103257. Changing
    // either state's behaviour means updating both halves of this text.
    m[103256] =
        "Aus: Die Musik spielt, solange Professor Euler auf dem Bildschirm ist. Sie pausiert, wenn du die App verlässt oder der Bildschirm ausgeht, und geht weiter, wenn du zurückkommst. An: Die Musik spielt auch bei ausgeschaltetem Bildschirm und in anderen Apps weiter, mit der Steuerung in der Benachrichtigung und auf dem Sperrbildschirm."
    m[103257] = "Musik im Hintergrund weiterspielen"
    m[103258] = "Warteschlange leeren"
    m[103259] = "Player schließen"
    m[103260] = "Erstellen"
    m[103261] = "Zum Verschieben ziehen"
    m[103262] = "Titel und Künstler bearbeiten"
    m[103263] =
        "Importiere Songs von diesem Gerät, aus Google Drive oder aus einem ganzen Ordner. Sie werden in die App kopiert und bleiben auf diesem Gerät; zu Google Drive gehen sie nur, wenn \u201eAuch Aufnahmen und Musik synchronisieren\u201c an ist. Die Musik spielt weiter, während du liest und schreibst; damit sie auch in anderen Apps weiterspielt, mit der Steuerung in der Benachrichtigung und auf dem Sperrbildschirm, schalte \u201eMusik im Hintergrund weiterspielen\u201c unter Einstellungen > Lesen & Fokus ein."
    m[103264] = "Noch keine Musik"
    m[103265] = "Diese Datei enthält ein Video. Importiere sie stattdessen als Aufnahme in Meine Bücher."
    m[103266] = "Diese Datei konnte nicht als Musik gelesen werden."
    m[103267] = "Importierter Ordner"
    m[103268] = "Importieren"
    m[103269] =
        "Dateien wählen holt Songs von diesem Gerät, aus Google Drive oder aus deinen anderen Speichern. Ganzer Ordner übernimmt alle Songs eines Ordners und der Ordner darin. Die Songs werden in die App kopiert und bleiben auf diesem Gerät."
    m[103270] = "Dieser Song konnte nicht hinzugefügt werden."
    m[103271] = "Dateien wählen"
    m[103272] = "Ganzer Ordner"
    m[103273] = "Einen ganzen Ordner als Playlist anlegen"
    m[103274] = "Es wurden keine Songs gefunden."
    m[103275] = "Der Import wurde angehalten."
    m[103276] = "Song %1\$d von %2\$d"
    m[103277] = "Songs werden hinzugefügt"
    m[103278] =
        "Diese Musikbibliothek wurde mit einer neueren App-Version gespeichert. Aktualisiere die App, um sie zu öffnen."
    m[103279] =
        "Die Musikbibliothek konnte nicht gelesen werden. Es wurde nichts geändert; versuche es erneut."
    m[103280] = "Neue Playlist"
    m[103281] = "Nächster Song"
    m[103282] = "Kein Song passt zur Suche."
    m[103283] = "Aktuelle Wiedergabe"
    m[103284] = "Anhalten"
    m[103285] = "Abspielen"
    m[103286] = "%1\$s abspielen"
    m[103287] = "Als Nächstes abspielen"
    m[103288] = "Songs hinzufügen"
    // The default playlist name takes an integer. Passing 3 gives "Playlist 3", so a caller
    // numbering playlists must pass a whole number.
    m[103289] = "Playlist %1\$d"
    m[103290] = "Playlist löschen"
    m[103291] = "Die Playlist wird gelöscht; ihre Songs bleiben in Musik."
    m[103292] = "\u201e%1\$s\u201c löschen?"
    m[103293] =
        "Diese Playlist ist leer. Tippe auf Songs hinzufügen oder füge einen Song unter Songs über sein Menü hinzu."
    m[103294] = "Diese Playlist enthält schon alle Songs."
    m[103295] = "Name der Playlist"
    m[103296] = "Playlist umbenennen"
    m[103297] = "Playlists"
    m[103298] =
        "Noch keine Playlists. Lege mit Neue Playlist eine an oder importiere einen ganzen Ordner als Playlist."
    m[103299] = "Vorheriger Song"
    m[103300] =
        "Die Warteschlange ist leer. Wähle einen Song oder eine Playlist zum Abspielen."
    m[103301] = "Aus Musik entfernen"
    }
}
