package com.belbetix.mathcanvas.desktop

/**
 * German string table, keyed by message id.
 */
object Resources_de {
    /** German strings keyed by message id, filled in chunks on first use. */
    val strings: Map<Int, String> by lazy {
        // HashMap rounds 7856 up to a table of 8192 slots. At the default load factor of 0.75 it
        // resizes only after 6144 entries, so the table does not rehash while it is filled below
        // that count.
        val map = HashMap<Int, String>(7856)
        // Every call writes into the same map in this order. If two calls put the same id, the
        // later call's text wins. Moving a call changes which text wins for any shared id.
        putEarlyGermanStrings(map)
        fillGermanMessages(map)
        fillMessageTable(map)
        addGermanTranslations(map)
        putGermanTexts(map)
        fillGermanStrings(map)
        putGermanStrings(map)
        fillGermanStrings2(map)
        addGermanStrings3(map)
        putGermanMoreStrings(map)
        addGermanStrings(map)
        addGermanStrings2(map)
        putGermanMessages(map)
        fillStrings(map)
        // Callers see it only as a read-only Map. The shown code never writes to the HashMap after
        // this point.
        map
    }

    /**
     * Puts the German strings for message ids 100000 to 100299.
     */
    private fun putEarlyGermanStrings(m: HashMap<Int, String>) {
        // Fills 300 ids, 100000 through 100299, with no gaps and no repeats inside this function.
        m[100000] = "Autor"
        m[100001] = "Lizenz"
        // 100006 carries the same text as 100002. They are separate entries, so editing one leaves
        // the other unchanged.
        m[100002] = "Über dieses Dokument"
        m[100003] = "Hinweis"
        m[100004] = "Reihe"
        m[100005] = "Quelle"
        m[100006] = "Über dieses Dokument"
        m[100007] = "Die KI-Funktionen sind für Erwachsene ab 18 Jahren. Bestätige das, wenn die App danach fragt, und versuche es dann erneut."
        m[100008] = "Die Antwort brach ab, bevor Text kam. Versuche es mit einer kleineren Auswahl oder einem anderen Modell."
        m[100009] = "Die Antwort wurde vorzeitig abgebrochen. Prüfe diese Aufgabe erneut oder versuche es mit einem anderen Anbieter."
        // In Kotlin source, \$ is a literal dollar sign, not a string template. At runtime the
        // text reads %1$d and %2$s, which are positional java.util.Formatter specifiers. Here
        // argument 1 must be an integer task number and argument 2 a string, and the blank lines
        // come from the \n pairs.
        m[100010] = "Aufgabe %1\$d braucht eine Klärung:\n\n%2\$s\n\nEs wurden keine Punkte gespeichert. Beschrifte jede Antwort mit ihrer Aufgabennummer und schreibe deutlich, dann prüfe erneut."
        m[100011] = "Die Prüfung hat einer unbeantworteten Frage Punkte zuerkannt. Es wurden keine Punkte gespeichert."
        m[100012] = "Die Prüfung hat andere Fragen erkannt als die, die du ausgewählt hast. Prüfe die ausgewählten Aufgabennummern und versuche es erneut. Es wurde keine Punktzahl gespeichert."
        m[100013] = "Die Prüfung lieferte eine unvollständige Bewertung. Versuche es bitte erneut. Es wurden keine Punkte gespeichert."
        // This entry is the same message as 100013 with one string argument added. Callers pick
        // the id by whether they have that detail, and a call with no argument for %1$s fails at
        // format time.
        m[100014] = "Die Prüfung lieferte eine unvollständige Bewertung (%1\$s). Versuche es bitte erneut. Es wurden keine Punkte gespeichert."
        m[100015] = "Die Prüfung lieferte eine unvollständige Zuordnung der Aufgabe. Versuche es bitte erneut. Es wurde keine Punktzahl gespeichert."
        m[100016] = "Die Prüfung lieferte ein ungültiges Feld %1\$s. Es wurden keine Punkte gespeichert."
        m[100017] = "Die Prüfung lieferte eine ungültige Aufgabennummer. Es wurden keine Punkte gespeichert."
        m[100018] = "Die Prüfung lieferte ein ungültiges Urteil zu einem Schritt. Es wurden keine Punkte gespeichert."
        m[100019] = "Die Prüfung lieferte ein ungültiges Urteil. Es wurden keine Punkte gespeichert."
        m[100020] = "Die Prüfung lieferte keine Antwort. Versuche es bitte erneut. Es wurde keine Punktzahl gespeichert."
        m[100021] = "Die Prüfung lieferte kein JSON. Versuche es bitte erneut. Es wurden keine Punkte gespeichert."
        m[100022] = "Die Prüfung konnte die ausgewählte Frage keiner Stelle in der Quelle zuordnen. Prüfe die ausgewählte Aufgabennummer und nimm die Aufgabenstellung mit in den Aufgabenausschnitt. Es wurde keine Punktzahl gespeichert."
        m[100023] = "Die Prüfung konnte die ausgewählte Frage keiner Stelle in der Quelle zuordnen.\n\n%1\$s\n\nPrüfe die ausgewählte Aufgabennummer und nimm die Aufgabenstellung mit in den Aufgabenausschnitt. Es wurde keine Punktzahl gespeichert."
        m[100024] = "Die Prüfung hat die erkannte Frage aus der Quelle nicht beschrieben. Versuche es bitte erneut. Es wurde keine Punktzahl gespeichert."
        m[100025] = "Die Prüfung hat die Nummern der erkannten Fragen nicht angegeben. Versuche es bitte erneut. Es wurde keine Punktzahl gespeichert."
        m[100026] = "Die Prüfung ließ bei Aufgabe %1\$d die Frage oder die Begründung der Bewertung weg. Es wurden keine Punkte gespeichert."
        m[100027] = "Die Prüfung gab für Aufgabe %1\$d keinen gültigen Lesestatus an. Es wurden keine Punkte gespeichert."
        // The plural text takes its count as argument 1. The count of one has its own fixed text
        // in 100029 with no specifier, so that entry accepts any argument list.
        m[100028] = "%1\$d ausgewählte Aufgaben geprüft."
        m[100029] = "1 ausgewählte Aufgabe geprüft."
        m[100030] = "Die Prüfung hat ihre Antwort nicht beendet. Versuche es bitte erneut. Es wurde keine Punktzahl gespeichert."
        m[100031] = "Die Prüfung hat einen falschen Schritt als perfekte Lösung bewertet. Es wurden keine Punkte gespeichert."
        m[100032] = "Wähle einen KI-Anbieter."
        m[100033] = "Wähle in den Einstellungen einen unterstützten KI-Anbieter."
        m[100034] = "%1\$s hat die Verbindungsprüfung abgelehnt. Prüfe das Feld für den API-Schlüssel oben, oder nutze „API-Schlüssel erhalten“, um deinen Schlüssel und deinen Zugang beim Anbieter zu prüfen."
        // The limit of 8 decimal places is written into the text, not passed in, so changing the
        // accepted precision means editing this string.
        m[100035] = "Gib einen positiven Betrag in USD mit höchstens 8 Dezimalstellen ein."
        m[100036] = "Für diesen Anbieter gibt es keine Kostenwarnungen."
        // 100043 has exactly the same text and the same single %1$s argument. The two ids are
        // independent entries.
        m[100037] = "%1\$s hat eine leere Antwort geliefert."
        m[100038] = "Gib deinen API-Schlüssel ein."
        m[100039] = "Euler hat eine leere Antwort geliefert. Versuche es bitte erneut."
        m[100040] = "Euler konnte mit dem verfügbaren Kontext aus dem Dokument nicht antworten. Stelle deine Frage bitte genauer."
        m[100041] = "%1\$s hat den API-Schlüssel oder seine Berechtigungen abgelehnt. Prüfe den Schlüssel in den Einstellungen."
        m[100042] = "Die Anfrage wurde abgebrochen."
        m[100043] = "%1\$s hat eine leere Antwort geliefert."
        m[100044] = "%1\$s konnte das eingestellte Modell nicht finden. Prüfe deinen Zugang beim Anbieter oder wähle in den Einstellungen einen anderen Anbieter."
        m[100045] = "%1\$s konnte das gewählte Modell nicht finden oder weiterleiten. Prüfe seine Modell-ID und deinen Zugang in den Einstellungen."
        m[100046] = "%1\$s ist nicht erreichbar. Prüfe die Verbindung und versuche es erneut."
        m[100047] = "%1\$s hat eine Antwort geliefert, die diese App nicht lesen konnte."
        // %1$s appears twice and refers to the same first argument both times, so the caller
        // passes the provider name once.
        m[100048] = "%1\$s hat die Anfrage vorerst abgelehnt (Limit oder Guthaben). Warte und versuche es erneut, oder prüfe deine Nutzung bei %1\$s."
        m[100049] = "%1\$s hat diese Anfrage verweigert."
        m[100050] = "%1\$s hat die Anfrage abgelehnt. Prüfe den API-Schlüssel und deinen Zugang beim Anbieter in den Einstellungen."
        m[100051] = "%1\$s hat die Anfrage abgelehnt. Prüfe deine Modell-ID und deinen Zugang in den Einstellungen; für die Bewertung braucht es ein Modell, das Bilder verarbeitet."
        // Argument 2 must be an integer for %2$d, such as 429. Argument 3 is appended after the
        // sentence as-is; an empty string leaves a trailing space after the period.
        m[100052] = "%1\$s konnte die Anfrage nicht abschließen (HTTP %2\$d). %3\$s"
        m[100053] = "%1\$s hat abgebrochen (Grund: %2\$s)."
        m[100054] = "%1\$s hat zu lange für die Antwort gebraucht. Versuche es erneut oder wähle in den Einstellungen einen anderen Anbieter."
        m[100055] = "%1\$s konnte diese Aufgabe samt ihrem Quellkontext wegen der Größe nicht annehmen. Versuche es mit einem anderen Anbieter."
        m[100056] = "%1\$s hat die Antwort vorzeitig abgebrochen. Prüfe diese Aufgabe erneut oder versuche es mit einem anderen Anbieter."
        // Takes the provider name as %1$s and an integer HTTP status as %2$d, in that order.
        m[100057] = "%1\$s konnte diese Anfrage nicht annehmen (HTTP %2\$d). Vielleicht verarbeitet das Modell keine Bilder oder keine Anfrage dieser Größe."
        m[100058] = "Die Bewertung war unvollständig. Es wurden keine Punkte gespeichert."
        m[100059] = "Dieser KI-Host gehört nicht zu den eingerichteten Anbietern: %1\$s"
        m[100060] = "Der KI-Dienst hat den API-Schlüssel oder seine Berechtigungen abgelehnt. Prüfe die Einstellungen. Es wurde keine Punktzahl gespeichert."
        m[100061] = "Das Anfragelimit des KI-Dienstes ist erreicht. Warte und versuche es erneut. Es wurde keine Punktzahl gespeichert."
        m[100062] = "Der KI-Dienst bietet dieses Modell nicht an. Wähle in den Einstellungen ein anderes Modell. Es wurde keine Punktzahl gespeichert."
        // Unlike 100052, the service name is not an argument here. The only argument is the
        // integer status as %1$d.
        m[100063] = "Der KI-Dienst konnte diese Anfrage nicht abschließen (HTTP %1\$d). Versuche es bitte erneut. Es wurde keine Punktzahl gespeichert."
        m[100064] = "Der KI-Dienst hat die Anfrage abgelehnt. Vielleicht ist der API-Schlüssel ungültig oder die Modell-ID falsch. Prüfe die Einstellungen. Es wurde keine Punktzahl gespeichert."
        m[100065] = "Ein KI-Schlüssel darf nur über HTTPS gesendet werden, außer an ein Gateway in deinem eigenen Netzwerk."
        m[100066] = "Dass du die Warnung geschlossen hast, konnte nicht gespeichert werden. Versuche es bitte erneut."
        m[100067] = "Deine Auswahl konnte nicht gespeichert werden. Versuche es bitte noch einmal."
        m[100068] = "Die Kostenwarnungen konnten nicht gespeichert werden. Versuche es bitte erneut."
        // The 90-second figure is literal text. It does not track any timeout value passed in.
        m[100069] = "Der KI-Dienst hat nicht innerhalb von 90 Sekunden geantwortet. Versuche es bitte später erneut. Es wurde keine Punktzahl gespeichert."
        m[100070] = "%1\$s hat auf die Verbindungsprüfung unerwartet geantwortet. Versuche es bitte noch einmal."
        m[100071] = "Der Speicher für die Nutzungsdaten ist noch nicht bereit."
        // „ and “ are German typographic quotes, and they are ordinary characters to the
        // formatter. The placeholder inside them is still a normal positional argument.
        m[100072] = "Diese Datei ist schon in deiner Bibliothek, als „%1\$s“."
        m[100073] = "Die Signatur des Bibliothekskatalogs stimmt nicht."
        m[100074] = "Der Katalog der Bibliothek ist mit einem unbekannten Schlüssel signiert."
        m[100075] = "Google hat keinen Anmeldecode zurückgegeben."
        m[100076] = "Die Anmeldung hat zu lange gewartet. Tippe noch einmal auf „Anmelden“ und schließe die Google-Seite ab, solange der Hinweis zu sehen ist."
        m[100077] = "Dieser Ordner ist gesperrt. Öffne zuerst die gesperrten Ordner."
        m[100078] = "Die gesperrten Ordner konnten nicht gelesen werden. Aktualisiere Professor Euler auf diesem Gerät."
        m[100079] = "Die Musikbibliothek kann nicht gelesen werden, deshalb wird sie nicht verändert."
        m[100080] = "Für diese Aufgaben brauchst du eine neuere App-Version."
        m[100081] = "Für diese Lernbibliothek brauchst du eine neuere App-Version."
        m[100082] = "Für diese Musikbibliothek brauchst du eine neuere App-Version."
        m[100083] = "Für diese Lernzeitaufzeichnung brauchst du eine neuere App-Version."
        m[100084] = "Für dieses Sync-Manifest brauchst du eine neuere App-Version."
        m[100085] = "Für diese Zeitmarken brauchst du eine neuere App-Version."
        m[100086] = "%1\$s konnte nicht entfernt werden."
        m[100087] = "%1\$s konnte nicht gespeichert werden."
        m[100088] = "Für %1\$s gibt es keinen Speicherort."
        m[100089] = "Einige Dateien des gelöschten Profils konnten nicht entfernt werden."
        m[100090] = "Dieses Profil wurde entfernt."
        m[100091] = "Der Speicherordner für deine Lerndaten konnte nicht angelegt werden."
        m[100092] = "Der Speicher für deine Lerndaten ist nicht verfügbar."
        m[100093] = "Die Lernzeitaufzeichnung konnte nicht gelesen werden."
        m[100094] = "Professor Euler"
        m[100095] = "Kein API-Schlüssel nötig: Deine eigene KI-App bekommt diese Aufgabe, deine Arbeit und die Lösung des Buchs, wo es eine gibt, mit genau den Anweisungen, die der Korrektor der App bekommt. Kopiere ihre ganze Antwort und füge sie hier ein: Du siehst die Bewertung in der App, und sie zählt wie die Bewertung der App selbst."
        m[100096] = "Es gibt noch nichts zu teilen: Schreib zuerst deine Arbeit auf das Blatt."
        m[100097] = "Kopiere zuerst die Antwort der KI: in deiner KI-App mit dem Kopieren-Knopf unter der Antwort."
        m[100098] = "Meinen KI-Chat mit kopiertem Prompt öffnen"
        m[100099] = "Andere KI-App"
        m[100100] = "Antwort der KI einfügen"
        m[100101] = "Prompt kopiert. Füge ihn in deinen KI-Chat ein; um auch die Bilder zu senden, tippe auf Mit einer KI-App teilen."
        m[100102] = "Sende diese Aufgabe zuerst an deine KI-App."
        m[100103] = "An %1\$s senden"
        m[100104] = "Kein API-Schlüssel? Nutze dein KI-Abo. Auf einem Blatt schickt Prüfen › Deine eigene KI-App die Aufgabe und deine Arbeit mit den Korrekturanweisungen der App an eine KI-App; die App merkt sich die gewählte. Füge ihre Antwort wieder ein, um die Bewertung in der App zu sehen. Sie zählt wie die Bewertung der App selbst. Mit der Adresse deines Chats hier kann sich auch dieser Chat mit kopierten Anweisungen öffnen."
        m[100105] = "Adresse deines KI-Chats (https://…)"
        m[100106] = "Deine eigene KI-App"
        m[100107] = "Mit einer KI-App teilen"
        m[100108] = "Füge in deiner KI-App die kopierte Zeile ein (Professor Euler #…, sie benennt den Chat) und sende ab: Die ersten Bilder sind die Anweisungen. Wenn sie geantwortet hat, kopiere ihre ganze Antwort und komm zurück."
        m[100109] = "Frag deine KI-App"
        m[100110] = "Das ist keine Bewertung, die die App lesen kann (%1\$s). Kopiere die ganze Antwort der KI mit ihrem JSON-Block."
        m[100111] = "Steht die Aufgabe über deinem Blatt, rückt die Trennleiste direkt unter sie: Die ganze Aufgabe ist zu sehen, und der Rest des Bildschirms bleibt zum Schreiben. Sie geht nie über die Mitte hinaus, das Blatt behält immer mindestens die Hälfte. Ziehe die Trennleiste, um für diese Aufgabe deine eigene Höhe festzulegen; auf dem Handy passt ein Tipp auf ihren Griff sie wieder an die Aufgabe an. Auf dem Handy standardmäßig an."
        m[100112] = "Trennleiste passt sich der Aufgabe an"
        m[100113] = "Alles sichern …"
        m[100114] = "Die Sicherungsdatei konnte nicht erstellt werden."
        m[100115] = "Diese Sicherung wurde mit einer neueren App-Version erstellt."
        m[100116] = "Diese Sicherung enthält keine Dokumentliste."
        m[100117] = "Diese Datei ist keine Professor-Euler-Sicherung."
        m[100118] = "Die Sicherungsdatei konnte nicht geöffnet werden."
        m[100119] = "Diese Sicherung enthält zu viele Dateien."
        m[100120] = "Diese Sicherung enthält einen unsicheren Dateinamen."
        m[100121] = "Aus Sicherung wiederherstellen …"
        m[100122] = "Die Sicherung konnte nicht wiederhergestellt werden. %1\$s"
        m[100123] = "Nichts wiederherzustellen: Alle Dokumente dieser Sicherung sind bereits in „Meine Dokumente“."
        m[100124] = "Die Sicherung konnte nicht gespeichert werden. %1\$s"
        m[100125] = "Über diese Aufgabe"
        m[100126] = "Die Aufgabe hat eine gesperrte Referenzlösung. Das Schlüsselsymbol zwischen den Bereichen zeigt sie nach einer Warnung. Beim Prüfen wird sie mit deiner Arbeit an %1\$s gesendet; Euler fragen erhält sie nicht."
        m[100127] = "Eine Aufgabe des Buchs, nummeriert wie gedruckt. Sie ist gesperrt: Sie lässt sich nicht verschieben, in der Größe ändern, teilen oder löschen, und ihr Kontext lässt sich nicht ändern. Du kannst sie lösen, prüfen lassen und Euler dazu fragen."
        m[100128] = "Abschnitt"
        m[100129] = "%1\$s · %2\$s"
        m[100130] = "Zurück zur Stufenleiter"
        m[100131] = "Fehlerfrei (0 Fehler)"
        m[100132] = "Im Kopf (Ohne Notizfeld)"
        m[100133] = "Kernstufen · Kindergarten bis Mathe-Studium (1–12)"
        m[100134] = "Übermenschliche Grenze · Inhuman (15–16)"
        m[100135] = "Wettkampf-Grenze · Mathe-Olympiade Arithmetik (13–14)"
        m[100136] = "Beste Zeit: %1\$s"
        m[100137] = "Rechne zuerst dein Ergebnis aus und öffne dann die 10 Antworten."
        m[100138] = "Aus Leonhard Eulers Leben"
        m[100139] = "Schalte diese Karte im Wettkampfmodus frei, um diese Episode aus Eulers Leben zu lesen."
        m[100140] = "Karte #%1\$d freigeschaltet: %2\$s"
        m[100141] = "Nach Titel, Jahr, Formel oder Geschichte suchen…"
        m[100142] = "%1\$d / %2\$d Karten"
        m[100143] = "%1\$d von %2\$d Wettkampf-Karten gesammelt"
        m[100144] = "Eulers Leben · Bootcamp-Karten"
        m[100145] = "Bootcamp-Karte freigeschaltet!"
        m[100146] = "Endlos-Grind fortsetzen"
        m[100147] = "Endlos-Grind"
        m[100148] = "Alle Epochen"
        m[100149] = "Basel (1707–1727)"
        m[100150] = "Berlin (1741–1766)"
        m[100151] = "Blindes Genie (1771–1783)"
        m[100152] = "Ewiges Erbe (1783–∞)"
        m[100153] = "St. Petersburg I (1727–1741)"
        m[100154] = "St. Petersburg II (1766–1776)"
        m[100155] = "Auswerten · Schritt-für-Schritt-Lösung"
        m[100156] = "Exaktes Ergebnis: %1\$s"
        m[100157] = "Richtig!"
        m[100158] = "Antwort: %1\$s"
        m[100159] = "Erfahre genau, was du auswendig lernen musst, was nicht, und meistere Schritt-für-Schritt-Rechentricks."
        m[100160] = "Was du NICHT auswendig lernen musst"
        m[100161] = "Ergebnis: %1\$s"
        m[100162] = "Durchgerechnete Beispiele"
        m[100163] = "Intro & Merken"
        m[100164] = "Tricks & Guide"
        m[100165] = "Was du dir merken solltest"
        m[100166] = "Handbuch lesen"
        m[100167] = "Wettkampf-Tipp"
        m[100168] = "Tricks, Merkwissen & durchgerechnete Beispiele für alle 16 Stufen"
        m[100169] = "Techniken & Rechentricks"
        m[100170] = "Arithmetik-Bootcamp Handbuch"
        m[100171] = "Fortschritt: %1\$d / %2\$d"
        m[100172] = "Im Kopf"
        m[100173] = "Fehler: %1\$d / %2\$d"
        m[100174] = "Gelöst: %1\$d"
        m[100175] = "Serie: %1\$d"
        m[100176] = "10 Auswahlfelder"
        m[100177] = "Direkteingabe"
        m[100178] = "Direkteingabe: exakte Antworten ohne Auswahlhinweise direkt eingeben (Wettbewerbsstandard)."
        m[100179] = "Exakte Antwort eingeben…"
        m[100180] = "Prüfen"
        m[100181] = "Meistern: %1\$d richtig in ≤ %2\$s (max. %3\$d Fehler)"
        m[100182] = "Stufe %1\$d"
        m[100183] = "Themen: %1\$s"
        m[100184] = "Meistere zuerst Stufe %1\$d im Wettkampfmodus."
        m[100185] = "Gemeistert"
        m[100186] = "Alle (%1\$d)"
        m[100187] = "Anhang-Tabellen"
        m[100188] = "Bei richtiger Antwort weiter"
        m[100189] = "Zurück zu den Decks"
        m[100190] = "%1\$d von %2\$d Decks gemeistert · %3\$d Schwachstellen markiert"
        m[100191] = "Zurücksetzen"
        m[100192] = "Wähle beliebig viele Kategorien (und Untergruppen auf den Karten), um sie gemeinsam zu üben:"
        m[100193] = "Kombiniertes Training (%1\$d Kategorien)"
        // %% renders a single literal percent sign after the third integer. A lone % there would
        // be read as the start of a specifier. Example: arguments 40, 31, 78 give "Alle 40 Fakten
        // gemeistert (31 beim ersten Versuch · 78% Genauigkeit)."
        m[100194] = "Alle %1\$d Fakten gemeistert (%2\$d beim ersten Versuch · %3\$d%% Genauigkeit)."
        m[100195] = "Vollrunde abgeschlossen!"
        m[100196] = "%1\$d verfehlte Fakten üben"
        m[100197] = "%1\$d Fakten"
        m[100198] = "Gemischte Runde (25)"
        m[100199] = "Systematische Mischrunde"
        m[100200] = "Geordnete Vollrunde"
        m[100201] = "Zufallstraining"
        m[100202] = "Verstanden — erneut einreihen"
        m[100203] = "%1\$d fällig"
        m[100204] = "%1\$d / %2\$d gelöst · %3\$d erneut eingereiht"
        m[100205] = "Alle wählen"
        m[100206] = "%1\$d Kategorien ausgewählt · %2\$d Fakten"
        m[100207] = "Gemischte Vollrunde"
        m[100208] = "Referenztabelle"
        m[100209] = "Decks mischen"
        m[100210] = "Stufen mischen"
        // 10 correct, 1 mistake and 100 cards are fixed text here. The per-level rule in 100181
        // and the mistake cap in 100223 take their numbers as arguments instead.
        m[100211] = "Meisterläufe auf Zeit schalten die nächste Stufe frei (10 richtig im Zeitlimit, max. 1 Fehler). Endlos grinden für Serien und 100 Euler-Karten."
        m[100212] = "Wettkampf · Endlos-Grind"
        m[100213] = "Wettkampf · Meisterlauf"
        m[100214] = "Auswendiglernen"
        m[100215] = "Systematische Vollrunden in Reihenfolge, gemischte Vollrunden, Schwachstellen-Runden und Endlos-Training für alle Arithmetik-Tabellen."
        m[100216] = "Kein Timer, kein Zeitdruck. Übe jede freigeschaltete Stufe so lange du willst, ohne Wettkampfrekorde zu beeinflussen."
        m[100217] = "Übung · Ohne Timer"
        m[100218] = "Wettbewerb · 2-Min-Sprint"
        m[100219] = "Stufe %1\$d starten"
        m[100220] = "Neue Euler-Karten freigeschaltet (%1\$d)"
        // "Fehler(n)" covers one and many mistakes in a single string. No separate singular entry
        // exists for this message.
        m[100221] = "Geschafft in %1\$s (Limit %2\$s) mit %3\$d Fehler(n). Die nächste Stufe ist jetzt frei!"
        m[100222] = "Stufe %1\$d gemeistert · %2\$s!"
        m[100223] = "Ein Meisterlauf erlaubt höchstens %1\$d Fehler. Starte einfach noch einmal!"
        m[100224] = "Zu viele Fehler"
        // 100174 carries the same text and the same single integer argument. Each id is edited on
        // its own.
        m[100225] = "Ergebnis: %1\$d richtig (%2\$d Fehler) in 2:00."
        m[100226] = "2-Minuten-Sprint beendet!"
        m[100227] = "Du hast %1\$d von %2\$d in %3\$s gelöst. Wärme dich im Übungsmodus auf oder versuche es erneut!"
        m[100228] = "Zeit abgelaufen"
        m[100229] = "Im Übungsmodus sind alle 16 Stufen ohne Vorbedingungen frei zugänglich. Wähle mehrere Stufen zum Mischen oder starte direkt unten."
        m[100230] = "Antworten beim Üben offen halten"
        m[100231] = "Nächste Aufgabe"
        m[100232] = "%1\$d kombinierte Stufen üben"
        m[100233] = "Gemeistert bis Stufe %1\$d · %2\$s"
        m[100234] = "Aktuelles Niveau: Bereit für Stufe 1 (Kindergarten)"
        m[100235] = "Gewöhnlich"
        m[100236] = "Episch"
        m[100237] = "Legendär"
        m[100238] = "Mythisch"
        m[100239] = "Selten"
        // This long paragraph has no format specifiers, so it can be shown with or without
        // formatting. The level ranges in it are display text only.
        m[100240] = "Schnellrechnen ist ein spielerischer Denksport aus Spaß und Rechenreflexen — aber niemals das Maß für mathematisches Talent. Jeder Mensch kann Mathematik lernen, und ruhiges, gründliches Nachdenken ist viel wichtiger als Tempo! Unser Hauptweg reicht vom Kindergarten bis zum Mathematik-Studium (Stufen 1–12); danach wird Mathematik abstrakt statt rechenlastiger — für extremes Rechnen haben wir den Taschenrechner erfunden. Im Wettkampfmodus muss jede einzelne Karte hart verdient werden, und die schwersten Erfolge sind absichtlich fast unerreichbar — nur für ganz wenige Rechengenies. Fühl dich niemals schlecht, wenn Karten gesperrt bleiben: Hab Freude an der Herausforderung, nutze jederzeit den entspannten Übungsmodus und sei stolz auf jeden Fortschritt!"
        m[100241] = "Jeder kann Mathematik — langsam und stetig gewinnt"
        m[100242] = "Neu starten"
        m[100243] = "Erneut meistern"
        m[100244] = "Neuer 2-Min-Sprint"
        m[100245] = "10 Antworten zeigen"
        m[100246] = "Hier rechnen — wird bei der nächsten Aufgabe gelöscht und nie gespeichert."
        m[100247] = "Schmierzettel (temporär, nicht gespeichert)"
        m[100248] = "Wettkampf"
        m[100249] = "Einprägen"
        m[100250] = "Üben"
        m[100251] = "Lösungswege"
        m[100252] = "Empfohlene Wettbewerbsmethode"
        m[100253] = "2-Min-Sprint"
        m[100254] = "Meisterlauf starten"
        m[100255] = "Üben (Ohne Timer)"
        m[100256] = "Stufen: %1\$d / %2\$d"
        m[100257] = "Gelöst: %1\$d"
        m[100258] = "Beste Serie: %1\$d"
        m[100259] = "Ohne Timer üben"
        m[100260] = "Bootcamp"
        m[100261] = "Arithmetik-Bootcamp"
        m[100262] = "Radierer"
        m[100263] = "Fingerschreiben"
        m[100264] = "Stift"
        m[100265] = "Deine Antwort: %1\$s"
        m[100266] = "Rahmen hinzufügen"
        m[100267] = "Rahmen hinzugefügt"
        m[100268] = "Rahmen werden hinzugefügt"
        m[100269] = "Bundle importiert"
        // 600 MB is literal text, not an argument.
        m[100270] = "Das Bundle ist größer als 600 MB."
        m[100271] = "Rahmen „%1\$s“: Nur Aufgaben können zum Buch gehören."
        m[100272] = "Rahmen „%1\$s“: Eine Aufgabe des Buchs braucht eine Nummer und einen Abschnitt."
        m[100273] = "Rahmen „%1\$s“: Eine Aufgabe des Buchs steht für sich und kann nicht Teil einer Aufgabe mit Teilen sein."
        // The arguments appear out of order in the text. Argument 2 is shown first as the byte
        // count found, and argument 1 second as the expected count. Example: arguments 1000, 998
        // give "(998 Bytes statt 1000)". Keep the indexes with their meaning when rewording.
        m[100274] = "Die Größe des PDFs passt nicht zum Bundle (%2\$d Bytes statt %1\$d)."
        m[100275] = "Das Bundle ist beschädigt und lässt sich nicht lesen."
        m[100276] = "%1\$s kommt im Bundle doppelt vor."
        // 16 MB is literal text. The only argument is the item name.
        m[100277] = "%1\$s ist größer als 16 MB."
        m[100278] = "Die Rahmen in diesem Dokument ließen sich nicht lesen. Es wurde nichts geändert."
        m[100279] = "Rahmen „%1\$s“: Nur Aufgaben können Kontext haben."
        m[100280] = "Rahmen „%1\$s“ gehört zu einer Aufgabe mit Teilen und kann nicht woanders weitergehen."
        m[100281] = "Rahmen „%1\$s“: Die ID kommt doppelt vor."
        // Argument 1 is the frame id and argument 2 the field name. The fixed form of the same
        // field message in 100295 names bundle.json in the text instead of taking a frame.
        m[100282] = "Rahmen „%1\$s“: %2\$s fehlt oder ist falsch."
        m[100283] = "Rahmen Nummer %1\$d hat keine gültige ID."
        m[100284] = "Rahmen „%1\$s“: Bei einem Bereich sind die Ecken vertauscht."
        m[100285] = "Rahmen „%1\$s“: „%2\$s“ ist keine Art."
        m[100286] = "Rahmen „%1\$s“: Ein Bereich liegt außerhalb der Seite."
        // Three arguments are used: a string frame id, an integer page number, and an integer page
        // count. Example: "x", 12, 10 gives "Seite 12 gibt es im Dokument nicht (10 Seiten)".
        m[100287] = "Rahmen „%1\$s“: Seite %2\$d gibt es im Dokument nicht (%3\$d Seiten)."
        m[100288] = "Rahmen „%1\$s“: Zu viele Bereiche in %2\$s."
        m[100289] = "Rahmen „%1\$s“: Ein Bereich ist zu klein."
        m[100290] = "Rahmen „%1\$s“: Nur Aufgaben können Teile haben."
        m[100291] = "Das PDF passt nicht zu seiner Prüfsumme. Das Bundle ist beschädigt."
        m[100292] = "%1\$s ist ungültig."
        // The 24-character limit and the allowed characters . _ - ( ) / are written out in the
        // text. They are not derived from any argument, so a change to the accepted pattern needs
        // this wording changed too.
        m[100293] = "Rahmen „%1\$s“: Die Nummer „%2\$s“ ist keine gedruckte Aufgabennummer (höchstens 24 Zeichen: zuerst ein Buchstabe oder eine Ziffer, dann Buchstaben, Ziffern, Leerzeichen und . _ - ( ) /)."
        m[100294] = "Rahmen „%1\$s“: Nummer und Abschnitt gehören nur zu Aufgaben des Buchs."
        m[100295] = "bundle.json: „%1\$s“ fehlt oder ist falsch."
        m[100296] = "Im Bundle fehlt %1\$s."
        m[100297] = "Dieses Bundle braucht eine neuere App."
        m[100298] = "Das ist kein Professor-Euler-Bundle."
        // This is a generic form of 100314 and 100295. Argument 1 is the file or item name and
        // argument 2 the missing or bad field.
        m[100299] = "%1\$s: %2\$s fehlt oder ist falsch."
    }
}
