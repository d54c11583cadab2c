package com.belbetix.mathcanvas.desktop

import java.util.HashMap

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

    // Puts German message strings into the map, keyed by message id.
    private fun fillGermanMessages(m: HashMap<Int, String>) {
        // Ids run from 100300 to 100599 with no gaps or repeats. Assigning to the HashMap replaces
        // any earlier value, so a repeated id would silently keep only the later text. In source,
        // \$ escapes Kotlin string templates; at runtime the string reads %1$s, a positional
        // java.util.Formatter specifier.
        m[100300] = "%1\$s: Die Kennung „%2\$s“ kommt zweimal vor."
        // Under Formatter rules, %2$d and %3$d need integral arguments. A floating-point or string
        // argument there throws instead of printing. %1$s accepts any object through its string
        // form.
        m[100301] = "%1\$s: Seite %2\$d gibt es im Dokument nicht (%3\$d Seiten)."
        // The order is deliberate: the text uses argument 2 before argument 1. Positional indices
        // let the German sentence order differ, but callers still pass the values in argument
        // order, so the PDF page count must be passed second.
        m[100302] = "Das PDF hat %2\$d Seiten, laut Bundle %1\$d."
        // The size is fixed text, not an argument. It reads 512 MB whatever limit the caller
        // applies.
        m[100303] = "Das PDF im Bundle ist größer als 512 MB."
        m[100304] = "Das PDF im Bundle lässt sich nicht lesen."
        m[100305] = "Rahmen „%1\$s“ hat denselben Abschnitt und dieselbe Nummer wie Rahmen „%2\$s“."
        m[100306] = "Rahmen „%1\$s“: Der Abschnitt „%2\$s“ steht nicht im Inhaltsverzeichnis."
        m[100307] = "Rahmen „%1\$s“: Nur Aufgaben können eine Lösung haben."
        m[100308] = "Für dieses Bundle ist nicht genug Speicherplatz frei."
        m[100309] = "Das Bundle enthält zu viele Dateien."
        m[100310] = "Rahmen „%1\$s“ lässt unter „%2\$s“ eine Lücke."
        m[100311] = "Rahmen „%1\$s“ überlappt „%2\$s“."
        m[100312] = "Die Rahmen „%1\$s“ und „%2\$s“ sind Teile einer Aufgabe, haben aber verschiedene Seiten."
        m[100313] = "Das Bundle enthält eine Datei mit einem unsicheren Namen."
        m[100314] = "Das Bundle ließ sich nicht importieren."
        // This is the same message as 100314 plus one appended detail string. Use 100314 when
        // there is no detail, so the text does not end with a dangling space.
        m[100315] = "Das Bundle ließ sich nicht importieren. %1\$s"
        m[100316] = "Dieses Dokument ist nicht mehr in deiner Bibliothek."
        m[100317] = "Nicht importiert"
        m[100318] = "Deine Bibliothek und deine Arbeit sind unverändert."
        m[100319] = "„%1\$s“ ist schon da."
        m[100320] = "Überspringen lässt das Buch unverändert. Ersetzen entfernt es mitsamt Notizen, Rahmen und gespeicherter Arbeit und importiert dieses Bundle an seiner Stelle."
        m[100321] = "Schon in deiner Bibliothek"
        m[100322] = "Bundle importieren"
        m[100323] = "Mehr zu Bundles"
        // The text quotes „Prüfen“, the label stored under 100330. If either is reworded, the
        // other must be changed to match. Here ".mcbundle" is a file extension and must stay
        // untranslated.
        m[100324] = "Ein Bundle (.mcbundle) ist ein PDF, dessen Aufgaben, Fragen, Lesezeichen, Kontext und Inhalt schon markiert sind, erstellt mit Math Canvas Prep, wie die Bücher der Musterverlag-Bibliothek: für Mathematik und alle anderen MINT-Fächer. Es bleibt in dieser App auf deinem Gerät (nichts wird hochgeladen). Bearbeite, was es mitbringt, wie deine eigenen Rahmen. Die Aufgaben eines Buchs behalten die gedruckten Nummern und sind gesperrt; mitgelieferte Lösungen sind ebenfalls gesperrt. „Prüfen“ nutzt verknüpfte Lösungen als Referenz. Das Schlüsselsymbol zwischen den Bereichen zeigt sie nach einer Warnung an."
        m[100325] = "Bundle"
        m[100326] = "Keine Rahmen markiert"
        m[100327] = "Öffnen"
        m[100328] = "Inhaltseintrag %1\$d"
        m[100329] = "Inhaltseintrag %1\$d („%2\$s“)"
        m[100330] = "Prüfen"
        m[100331] = "Lesen"
        m[100332] = "Speichern"
        m[100333] = "Schon auf dem neuesten Stand"
        m[100334] = "Bundle wird importiert"
        m[100335] = "Annahme: Winkel in Grad"
        m[100336] = "Annahme: e ist eine Variable"
        m[100337] = "Annahme: e ist die Eulersche Zahl"
        m[100338] = "Annahme: i ist eine Variable"
        m[100339] = "Annahme: i ist die imaginäre Einheit"
        // This text is identical to 100343. Callers pick by id, so both ids must stay even though
        // the German reads the same.
        m[100340] = "Annahme: f x² heißt %1\$s"
        m[100341] = "Annahme: log ist der natürliche Logarithmus"
        m[100342] = "Annahme: log zur Basis 10"
        m[100343] = "Annahme: f x² heißt %1\$s"
        m[100344] = "Annahme: Winkel im Bogenmaß"
        m[100345] = "Unendlich viele Lösungen, %1\$s:"
        m[100346] = "Keine Lösung: Die Randbedingungen widersprechen sich."
        m[100347] = "Genau eine Lösung:"
        m[100348] = "Für %1\$s:"
        m[100349] = "für alle %1\$s"
        m[100350] = "Keine Lösung"
        m[100351] = "Charakteristisches Polynom: %1\$s"
        m[100352] = "Erwartete Häufigkeiten unter H₀:"
        m[100353] = "Rechnung leeren"
        m[100354] = "Bild (Spaltenraum): %1\$s"
        m[100355] = "Der Farbton ist das Argument von %1\$s, rot, wo es eine positive Zahl ist; dunkel nahe einer Nullstelle, hell nahe einer Polstelle. Um eine Nullstelle (○) der Ordnung k laufen die Farben k-mal herum, um eine Polstelle (×) andersherum."
        m[100356] = "Farbdarstellung von %1\$s"
        m[100357] = "Im Quadrat liegen mehr Nullstellen und Polstellen als aufgeführt."
        m[100358] = "Keine Polstellen im Quadrat."
        m[100359] = "Keine Nullstellen im Quadrat."
        m[100360] = "Einfache Polstellen: %1\$s"
        m[100361] = "Polstellen der Ordnung %1\$d: %2\$s"
        m[100362] = "Das Quadrat: %1\$s"
        m[100363] = "Einfache Nullstellen: %1\$s"
        m[100364] = "Nullstellen der Ordnung %1\$d: %2\$s"
        m[100365] = "Alle Lösungen, als Reste modulo %1\$s."
        m[100366] = "Keine ganze Zahl löst das."
        // "Asymptoten" is also stored under 100507. Each id is looked up on its own, so changing
        // one leaves the other unchanged.
        m[100367] = "Asymptoten"
        m[100368] = "Halbachsen"
        m[100369] = "Mittelpunkt"
        m[100370] = "Ein Kreis"
        m[100371] = "Leitlinie"
        m[100372] = "Exzentrizität"
        m[100373] = "Eine Ellipse"
        m[100374] = "Brennpunkte"
        m[100375] = "Brennpunkt"
        m[100376] = "Eine Hyperbel"
        m[100377] = "Eine Parabel"
        m[100378] = "Radius"
        m[100379] = "In Normalform"
        m[100380] = "Ihre Achsen sind gedreht um %1\$s."
        m[100381] = "Scheitel"
        m[100382] = "Atomare Masseneinheit"
        m[100383] = "Avogadro-Konstante"
        m[100384] = "Bohrsches Magneton"
        m[100385] = "Bohrscher Radius"
        m[100386] = "Boltzmann-Konstante"
        m[100387] = "Frequenz des Hyperfeinstrukturübergangs von Caesium-133"
        m[100388] = "Klassischer Elektronenradius"
        m[100389] = "Compton-Wellenlänge"
        m[100390] = "Exakt, aus den definierenden Konstanten: %1\$s"
        m[100391] = "Elektronenmasse"
        m[100392] = "Elementarladung"
        m[100393] = "Exakt: durch Definition festgelegt."
        m[100394] = "Faraday-Konstante"
        m[100395] = "Feinstrukturkonstante"
        m[100396] = "Universelle Gaskonstante"
        m[100397] = "Gravitationskonstante"
        m[100398] = "Hartree-Energie"
        // Argument 1 is the absolute standard uncertainty and argument 2 the relative one. Both
        // are %s, so the caller supplies them already formatted.
        m[100399] = "Gemessen: Standardunsicherheit %1\$s, relativ %2\$s (die Stellen in Klammern)."
        m[100400] = "Neutronenmasse"
        m[100401] = "Kernmagneton"
        m[100402] = "Plancksches Wirkungsquantum"
        m[100403] = "Protonenmasse"
        m[100404] = "Reduziertes Plancksches Wirkungsquantum"
        m[100405] = "Exakt; die letzte gezeigte Stelle ist gerundet."
        m[100406] = "Rydberg-Konstante"
        m[100407] = "Die Zahl in SI-Einheiten: Die Einheiten selbst werden nicht mitgeführt."
        m[100408] = "Von CODATA 2022 empfohlener Wert (NIST)."
        m[100409] = "Lichtgeschwindigkeit im Vakuum"
        m[100410] = "Normfallbeschleunigung"
        m[100411] = "Stefan-Boltzmann-Konstante"
        m[100412] = "Verwendete Konstanten (CODATA 2022): %1\$s."
        m[100413] = "Magnetische Feldkonstante"
        m[100414] = "Elektrische Feldkonstante"
        m[100415] = "Die Stellen in Klammern sind eine Schranke seiner Standardunsicherheit, aus den Unsicherheiten der gemessenen Konstanten."
        m[100416] = "Exakt: Es stehen nur exakte Konstanten darin."
        m[100417] = "Der größte Wert unter diesen"
        m[100418] = "Der kleinste Wert unter diesen"
        m[100419] = "Unter der Nebenbedingung %1\$s"
        m[100420] = "Kopieren"
        m[100421] = "Lokales Maximum"
        m[100422] = "Lokales Minimum"
        m[100423] = "Keine kritischen Punkte"
        m[100424] = "Sattelpunkt"
        m[100425] = "Unentschieden: Der Test mit den zweiten Ableitungen sagt hier nichts"
        m[100426] = "Nach dem Satz von Akra-Bazzi."
        m[100427] = "Fall %1\$s des Master-Theorems."
        m[100428] = "Kein Fall des Master-Theorems greift: %1\$s liegt zwischen Fall 1 und Fall 2."
        m[100429] = "Kein Fall des Master-Theorems greift: Die Teilprobleme sind verschieden groß."
        m[100430] = "Geprüft: Der Quotient pendelt sich ein, wenn n wächst."
        m[100431] = "Es brauchte alle seine Schritte, ohne zur Ruhe zu kommen."
        m[100432] = "Die Iteration kommt nicht zur Ruhe: Sie divergiert."
        m[100433] = "Das exakte Minimum, das ihm am nächsten liegt: %1\$s"
        m[100434] = "Es kam vor seinem letzten Schritt zur Ruhe."
        m[100435] = "Jede gezeigte Stelle ist sicher: die Rechnung beweist sie."
        m[100436] = "Mehr Stellen"
        m[100437] = "Die Münzen: %1\$s"
        m[100438] = "löschen"
        m[100439] = "Die Änderungen:"
        m[100440] = "Dieser Betrag lässt sich mit diesen Münzen nicht bilden."
        m[100441] = "einfügen"
        m[100442] = "Die Gegenstände %1\$s, mit dem Gesamtgewicht %2\$s."
        m[100443] = "behalten"
        m[100444] = "Eine längste gemeinsame Teilfolge: %1\$s"
        m[100445] = "ersetzen"
        m[100446] = "Schreib mit den Tasten unten. Ein Tippen setzt den Cursor dorthin, wo du ihn willst."
        m[100447] = "Eigenvektoren: %1\$s"
        m[100448] = "Zentrum: geschlossene Bahnen, stabil, aber nicht anziehend"
        m[100449] = "stabiler entarteter Knoten"
        m[100450] = "instabiler entarteter Knoten"
        m[100451] = "nicht isoliert: eine Gerade von Gleichgewichtspunkten"
        m[100452] = "stabiler Knoten"
        m[100453] = "instabiler Knoten"
        m[100454] = "Sattelpunkt, instabil"
        m[100455] = "stabiler Strudel"
        m[100456] = "instabiler Strudel"
        m[100457] = "stabiler Sternpunkt"
        m[100458] = "instabiler Sternpunkt"
        m[100459] = "unentschieden: die Linearisierung entscheidet es nicht"
        m[100460] = "Gleichgewichtspunkt bei %1\$s: %2\$s"
        m[100461] = "Eigenwerte seiner Linearisierung: %1\$s"
        m[100462] = "Wähle ein Gebiet und ein Thema und tippe dann ein Beispiel an: Es kommt in den Editor und wird sofort gerechnet. Ändere es dort für deine eigene Aufgabe."
        m[100463] = "Abundant: ihre echten Teiler ergeben zusammen mehr als die Zahl."
        m[100464] = "Im Zweier- und im Sechzehnersystem"
        m[100465] = "Defizient: ihre echten Teiler ergeben zusammen weniger als die Zahl."
        m[100466] = "Anzahl der Teiler"
        m[100467] = "Teiler"
        m[100468] = "Möbiusfunktion"
        m[100469] = "%1\$s ist keine Primzahl."
        m[100470] = "Vollkommen: ihre echten Teiler ergeben zusammen die Zahl selbst."
        m[100471] = "Eulersche Phi-Funktion"
        m[100472] = "%1\$s ist eine Primzahl."
        m[100473] = "Die Primzahlen vor und nach ihr"
        m[100474] = "Summe der Teiler"
        m[100475] = "Eine Quadratzahl."
        m[100476] = "Konstante Lösungen: %1\$s"
        m[100477] = "Phasenporträt von %1\$s"
        m[100478] = "Richtungsfeld von %1\$s"
        m[100479] = "Ziehen verschiebt, zwei Finger zoomen, Doppeltippen stellt zur\u00FCck; Tippen auf einen Punkt zeichnet die L\u00F6sungskurve durch ihn."
        m[100480] = "● ein anziehender Gleichgewichtspunkt, ○ einer, der nicht anzieht."
        m[100481] = "Kein Gleichgewichtspunkt."
        m[100482] = "Die Gleichgewichtspunkte ließen sich nicht exakt bestimmen."
        m[100483] = "Annuitätendarlehen: gleiche Raten"
        m[100484] = "Kumuliert"
        m[100485] = "Restschuld am Ende"
        m[100486] = "Restschuld am Anfang"
        m[100487] = "Abschreibung"
        m[100488] = "Zinsen"
        m[100489] = "Rate"
        // "Periode" is also stored under 100523, one as a loan table column and one as a function
        // property. The ids are separate keys.
        m[100490] = "Periode"
        m[100491] = "Tilgung"
        m[100492] = "Buchwert am Ende"
        m[100493] = "Buchwert am Anfang"
        m[100494] = "Jahr"
        m[100495] = "Degressive Abschreibung"
        m[100496] = "Ratendarlehen: gleiche Tilgung"
        // There is exactly one argument, the amount for the last year. The rest of the sentence is
        // fixed wording about cent rounding.
        m[100497] = "Auf den Cent gerundet: Das letzte Jahr, %1\$s, nimmt die übrigen Cent, so dass der Buchwert beim Restwert endet."
        // "0.00" is literal text with a dot as decimal separator. It is not passed through the
        // locale, so it does not become "0,00".
        m[100498] = "Auf den Cent gerundet: Die letzte Rate, %1\$s, nimmt die Rundung auf, so dass die Restschuld bei 0.00 endet."
        m[100499] = "Der regelmäßige Betrag: %1\$s, genau %2\$s"
        m[100500] = "Lineare Abschreibung"
        m[100501] = "Summe"
        m[100502] = "Die Punkte und die angepasste Kurve"
        m[100503] = "Residuen, Punkt für Punkt: %1\$s"
        m[100504] = "Minimaler Schnitt %1\$s, seine Kanten %2\$s"
        m[100505] = "Fluss und Kapazität auf jeder Kante:"
        m[100506] = "Augmentierende Wege:"
        m[100507] = "Asymptoten"
        m[100508] = "Jede Eigenschaft wird exakt bestimmt und geprüft; was sich nicht sicher sagen lässt, fehlt."
        m[100509] = "Rechtsgekrümmt (konkav) auf"
        m[100510] = "Linksgekrümmt (konvex) auf"
        m[100511] = "Streng monoton fallend auf"
        m[100512] = "Definitionsbereich"
        m[100513] = "Verhalten im Unendlichen"
        m[100514] = "gerade: achsensymmetrisch zur y-Achse"
        m[100515] = "Streng monoton steigend auf"
        m[100516] = "Wendepunkte"
        m[100517] = "Umkehrfunktion"
        m[100518] = "Lokale Maxima (Hochpunkte)"
        m[100519] = "Lokale Minima (Tiefpunkte)"
        m[100520] = "weder gerade noch ungerade"
        m[100521] = "keine"
        m[100522] = "ungerade: punktsymmetrisch zum Ursprung"
        m[100523] = "Periode"
        m[100524] = "Wertebereich"
        m[100525] = "Symmetrie"
        m[100526] = "Schnittpunkt mit der y-Achse"
        m[100527] = "Nullstellen"
        m[100528] = "Alle Gebiete"
        m[100529] = "Keine Funktion passt."
        m[100530] = "Funktionen suchen"
        m[100531] = "Adjazenzmatrix:"
        m[100532] = "Bipartit, mit den Seiten %1\$s"
        m[100533] = "Chromatische Zahl %1\$s, im Bild so gefärbt"
        m[100534] = "Die Clique %1\$s braucht so viele Farben."
        m[100535] = "Nicht zusammenhängend; seine Komponenten: %1\$s"
        m[100536] = "Zusammenhängend."
        m[100537] = "Keine topologische Sortierung: der Kreis %1\$s"
        m[100538] = "Er hat einen Kreis."
        m[100539] = "Grade: %1\$s"
        m[100540] = "Eulerkreis: %1\$s"
        m[100541] = "Kein Eulerweg: Seine Kanten hängen nicht zusammen."
        m[100542] = "Kein Eulerweg: Diese Knoten haben ungeraden Grad: %1\$s"
        m[100543] = "Eulerweg: %1\$s"
        m[100544] = "Ein Wald: keine Kreise."
        m[100545] = "Eingangs- und Ausgangsgrade: %1\$s"
        m[100546] = "Nicht bipartit: der ungerade Kreis %1\$s"
        m[100547] = "Nicht planar: Er enthält eine Unterteilung von %1\$s"
        m[100548] = "Planar: %1\$s"
        m[100549] = "Gradfolge: %1\$s"
        m[100550] = "Starke Zusammenhangskomponenten: %1\$s"
        m[100551] = "Topologische Sortierung: %1\$s"
        m[100552] = "Ein Baum: zusammenhängend und ohne Kreise."
        m[100553] = "Anleitung & Beispiele"
        m[100554] = "Inhalt"
        m[100555] = "Die Funktionen und das Handbuch gibt es vorerst auf Englisch. Sie kommen auch in deiner Sprache."
        m[100556] = "Nächstes Kapitel"
        m[100557] = "Das vollst\u00E4ndige Handbuch \u00F6ffnen"
        m[100558] = "Vorheriges Kapitel"
        m[100559] = "Anleitung"
        m[100560] = "Jede Funktion mit Beispielen zum Ausprobieren und das vollständige Handbuch"
        m[100561] = "Funktionen"
        m[100562] = "Handbuch"
        m[100563] = "Was der Rechner kann"
        m[100564] = "Ausprobieren"
        m[100565] = "Codewort"
        m[100566] = "Zeichen"
        m[100567] = "Der Codebaum"
        m[100568] = "Gewicht"
        m[100569] = "An jedem Punkt geprüft; Newtons und Lagranges Form stimmen überein."
        m[100570] = "Grad %1\$d"
        m[100571] = "Dividierte Differenzen:"
        m[100572] = "Lagrangesche Basispolynome, %1\$s:"
        m[100573] = "Newtonsche Form:"
        m[100574] = "Die Punkte und das Polynom durch sie"
        m[100575] = "Das Konfidenzintervall auf der Zahlengeraden"
        m[100576] = "Bei %1\$s, %2\$s: Der Fixpunkt zieht an."
        m[100577] = "Strikt diagonaldominant: Das Verfahren konvergiert für jeden Start."
        m[100578] = "Größte Abweichung davon: %1\$s"
        m[100579] = "Die exakte Lösung: %1\$s"
        m[100580] = "Bei %1\$s, %2\$s: Dieser Test entscheidet nichts."
        // The row is passed through %s, not %d, so a label or a number both print without a
        // conversion error.
        m[100581] = "Nicht strikt diagonaldominant (Zeile %1\$s): Diese hinreichende Bedingung entscheidet nichts."
        m[100582] = "%1\$s: Das Verfahren konvergiert nicht für jeden Start."
        m[100583] = "%1\$s: Das Verfahren konvergiert für jeden Start."
        m[100584] = "Bei %1\$s, %2\$s: Der Fixpunkt stößt ab."
        // The step limit of 100 is fixed in the text. Only the tolerance (argument 1) and the
        // threshold (argument 2) come from the caller.
        m[100585] = "Es hält an, wenn ein Schritt die Werte um höchstens %1\$s ihrer Größe ändert, wenn sie %2\$s überschreiten, oder nach 100 Schritten."
        // The limit of 50 steps is fixed text here, unlike the tolerance in argument 1.
        m[100586] = "Es hält an, wenn ein Schritt x um höchstens %1\$s seiner Größe ändert, wenn f gleich 0 ist, wenn eine Sekante waagrecht ist, oder nach 50 Schritten."
        m[100587] = "Jordan-Blöcke: %1\$s"
        m[100588] = "Jeder Block hat die Größe 1: A ist diagonalisierbar."
        m[100589] = "Komma: trennt die Argumente"
        m[100590] = "Löschen"
        m[100591] = "Nach unten"
        m[100592] = "Nach links"
        m[100593] = "Neue Zeile"
        m[100594] = "Nach rechts"
        m[100595] = "Vorlagen"
        m[100596] = "Nach oben"
        m[100597] = "Klammern"
        m[100598] = "Komplexe Zahlen"
        m[100599] = "Konstanten"
    }

    // German messages with the ids 100600 to 100899.
    private fun fillMessageTable(m: HashMap<Int, String>) {
        // Writes into the map it is given and never clears it, so entries with ids outside 100600
        // to 100899 stay as they were. HashMap.put replaces the value of an id already present, so
        // a later put with the same id wins. Each id from 100600 to 100899 appears once here, 300
        // entries in all, so no line in this block overwrites another. No text here holds a
        // literal percent sign; one added to a text that goes through Formatter must be written
        // %%.
        m.put(100600, "Ableitungen")
        m.put(100601, "Exponentialfunktion und Logarithmus")
        m.put(100602, "Griechische Buchstaben")
        m.put(100603, "Tasten ausblenden")
        m.put(100604, "Hyperbelfunktionen")
        m.put(100605, "Integrale")
        m.put(100606, "Buchstaben")
        m.put(100607, "Grenzwerte")
        m.put(100608, "Logik")
        m.put(100609, "Matrizen")
        m.put(100610, "Relationen")
        m.put(100611, "Wurzeln und mehr")
        m.put(100612, "Mengen")
        m.put(100613, "Tasten einblenden")
        m.put(100614, "Spezielle Funktionen")
        m.put(100615, "Summen und Produkte")
        m.put(100616, "Trigonometrie")
        m.put(100617, "Vektoren")
        // %1$s takes the first argument and formats it as text. Numbered specifiers let a
        // translation put the arguments in a different order from the one the caller passes them
        // in, so callers pass them in the same order for every language.
        m.put(100618, "Keine exakte L\u00f6sung: Mit diesen Werten wird %1\$s so klein wie m\u00f6glich.")
        m.put(100619, "Richtung")
        m.put(100620, "Abstand der Punkte")
        m.put(100621, "Einfachste konjunktive Normalform")
        m.put(100622, "Ein Widerspruch: in jeder Zeile falsch.")
        m.put(100623, "Einfachste disjunktive Normalform")
        m.put(100624, "\u00c4quivalent: beide Seiten haben dieselbe Tafel.")
        m.put(100625, "Nicht \u00e4quivalent: die Tafeln unterscheiden sich.")
        // %d accepts only integral arguments such as Int, Long or BigInteger. A Double or a String
        // passed here makes Formatter throw IllegalFormatConversionException, and the same holds
        // for every %d below.
        m.put(100626, "Wahre Zeilen: %1\$d von %2\$d.")
        // Takes one integral argument, the number of rows.
        m.put(100627, "Zeilen der Tafel: %1\$d. Tafeln werden bis zu f\u00fcnf Buchstaben gezeigt.")
        m.put(100628, "Eine Tautologie: in jeder Zeile wahr.")
        m.put(100629, "Bei %1\$s.")
        m.put(100630, "Nebenbedingung")
        m.put(100631, "Optimal entlang der ganzen Kante zwischen zwei Ecken.")
        m.put(100632, "Multiplikator")
        m.put(100633, "%1\$s d\u00fcrfen negativ sein: Keine Nebenbedingung h\u00e4lt sie bei 0 oder dar\u00fcber.")
        m.put(100634, "Kein zul\u00e4ssiger Punkt: Die Nebenbedingungen widersprechen sich, wie diese Multiplikatoren beweisen.")
        m.put(100635, "Multiplikator (Schattenpreis)")
        m.put(100636, "Der zul\u00e4ssige Bereich, seine Ecken und der Zielwert in jeder")
        m.put(100637, "Unbeschr\u00e4nkt: Die Zielfunktion wird entlang %1\$s ohne Grenze besser.")
        m.put(100638, "Optimale Strategie: %1\$s")
        m.put(100639, "Aktionswerte (\u2014 wo eine Aktion nicht verf\u00fcgbar ist):")
        m.put(100640, "Durchl\u00e4ufe: %1\$s")
        m.put(100641, "Wertiteration, Durchlauf f\u00fcr Durchlauf:")
        m.put(100642, "Kein Wert kommt h\u00e4ufiger vor als die anderen: Es gibt keinen Modus.")
        // Takes one integral argument.
        m.put(100643, "Vielfachheit %1\$d")
        m.put(100644, "Der Graph")
        m.put(100645, "Neue Rechnungssammlung")
        m.put(100646, "Durch den Punkt %1\$s, senkrecht zur Tangente mit der Steigung %2\$s.")
        m.put(100647, "Deine Rechnungen werden in \u201e%1\$s\u201c unter Meine B\u00fccher aufbewahrt.")
        m.put(100648, "Diese Rechnungssammlung kann nicht gelesen werden, darum wird nichts hineingeschrieben. Der Rechner funktioniert trotzdem.")
        m.put(100649, "Die Rechnung konnte nicht gespeichert werden.")
        m.put(100650, "Kern: %1\$s")
        m.put(100651, "Die Werte des Verfahrens, auf zehn Stellen gerundet: eine N\u00e4herung, keine exakte Antwort.")
        m.put(100652, "Eine Bernoulli-Gleichung, linear gemacht mit v = y\u00b9\u207b\u207f.")
        m.put(100653, "Eine Euler-Cauchy-Gleichung: mit y = x\u02b3 gel\u00f6st.")
        m.put(100654, "Linear mit konstanten Koeffizienten: aus den Nullstellen des charakteristischen Polynoms.")
        m.put(100655, "Exakt: ihr Potential F(x, y) = C.")
        m.put(100656, "Allgemeine L\u00f6sung:")
        m.put(100657, "Homogen: mit v = y/x gel\u00f6st.")
        m.put(100658, "Durch einmaliges Integrieren gel\u00f6st.")
        m.put(100659, "Linear erster Ordnung: mit einem integrierenden Faktor gel\u00f6st.")
        m.put(100660, "Mit den Anfangswerten:")
        m.put(100661, "Trennbar: die Variablen getrennt und beide Seiten integriert.")
        m.put(100662, "Im Rechner \u00f6ffnen")
        m.put(100663, "%1\$s liegt im Spann der Vektoren davor: weggelassen.")
        m.put(100664, "Orthogonal, bevor sie normiert werden:")
        m.put(100665, "Schreib eine Formel mit dem Stift oder dem Finger und tippe auf =.")
        m.put(100666, "Die Schrift konnte nicht gelesen werden. Schreib sie noch einmal etwas deutlicher und tippe auf =.")
        m.put(100667, "Analysis")
        m.put(100668, "Funktionen einer Zahl")
        m.put(100669, "Buchstaben")
        // Same text as 100606 but a separate id. Callers look texts up by id, so the two can
        // change on their own, and merging them means changing every caller of one id.
        m.put(100670, "Relationen, Logik und Mengen")
        m.put(100671, "Matrizen und Vektoren")
        m.put(100672, "Zahlen und Rechenzeichen")
        m.put(100673, "Dezimalstellen")
        m.put(100674, "Kurvendiskussion")
        m.put(100675, "Ergebnis")
        m.put(100676, "Die Abst\u00e4nde nach jeder Runde:")
        m.put(100677, "Die Abst\u00e4nde nach jedem besuchten Knoten:")
        m.put(100678, "Abstand")
        m.put(100679, "Ein Kreis mit negativem Gewicht, %1\$s: Es gibt keine k\u00fcrzesten Wege.")
        m.put(100680, "K\u00fcrzester Weg: %1\$s")
        m.put(100681, "Vorg\u00e4nger")
        m.put(100682, "%1\$s ist von %2\$s aus nicht erreichbar.")
        m.put(100683, "Knoten")
        m.put(100684, "Normalform:")
        m.put(100685, "L\u00f6sungen der charakteristischen Gleichung: %1\$s")
        // Takes four arguments in this order. If one is missing, Formatter throws
        // MissingFormatArgumentException, while extra arguments are ignored without error.
        m.put(100686, "Gepr\u00fcft: Die Summe der ersten %1\$s Glieder erf\u00fcllt %2\$s bis auf %3\$s an den Stellen %4\$s.")
        m.put(100687, "Gepr\u00fcft: %1\$s gilt exakt.")
        m.put(100688, "Die Koeffizienten:")
        m.put(100689, "Eigenwerte und Eigenfunktionen: %1\$s")
        m.put(100690, "Elliptisch")
        m.put(100691, "Wo die Formel keinen Wert hat: %1\$s")
        m.put(100692, "Nur endlich viele Glieder sind nicht 0, diese Summe ist also genau die L\u00f6sung:")
        m.put(100693, "Die ersten Glieder ungleich 0:")
        m.put(100694, "Hyperbolisch")
        m.put(100695, "Neue Variablen entlang der Charakteristiken: %1\$s")
        m.put(100696, "Parabolisch")
        m.put(100697, "Als positiv angenommen: %1\$s")
        m.put(100698, "Die Summen wurden genommen mit %1\$s.")
        m.put(100699, "Station\u00e4rer Zustand: %1\$s")
        m.put(100700, "Elliptisch, wo %1\$s")
        m.put(100701, "Hyperbolisch, wo %1\$s")
        m.put(100702, "Parabolisch, wo %1\$s")
        m.put(100703, "Normalenvektor")
        // The order is passed as an integer; a non-integral value throws as with any %d.
        m.put(100704, "Polstelle der Ordnung %1\$d")
        m.put(100705, "Keine Polstellen")
        m.put(100706, "Signifikanzniveau")
        m.put(100707, "Kategorien")
        m.put(100708, "Koeffizient")
        m.put(100709, "Spalten")
        m.put(100710, "Kritischer Wert")
        m.put(100711, "Freiheitsgrade")
        m.put(100712, "Konfidenzniveau")
        m.put(100713, "Untere Grenze")
        m.put(100714, "Fehlerspanne")
        m.put(100715, "Mittelwert")
        m.put(100716, "Stichprobenumfang")
        m.put(100717, "p-Wert")
        m.put(100718, "Anteil")
        m.put(100719, "Bestimmtheitsma\u00df")
        m.put(100720, "Summe der Residuenquadrate")
        m.put(100721, "Zeilen")
        m.put(100722, "Standardabweichung")
        m.put(100723, "Bekannte Standardabweichung")
        m.put(100724, "Standardfehler")
        m.put(100725, "Teststatistik")
        m.put(100726, "Treffer")
        m.put(100727, "Obere Grenze")
        m.put(100728, "Wilson-Intervall, untere Grenze")
        m.put(100729, "Wilson-Intervall, obere Grenze")
        // Takes one integral argument.
        m.put(100730, "Rang %1\$d")
        m.put(100731, "%1\$s f\u00fcr %2\$s")
        m.put(100732, "Nicht definiert bei %1\$s.")
        m.put(100733, "Die allgemeine L\u00f6sung: ihre Konstanten %1\$s werden durch Anfangswerte festgelegt.")
        m.put(100734, "Die ersten Glieder: %1\$s")
        m.put(100735, "Die Punkte und die Regressionsgerade")
        m.put(100736, "Korrelationskoeffizient r und Bestimmtheitsma\u00df R\u00b2")
        m.put(100737, "r ist nicht definiert: Jedes y ist gleich, die Gerade ist also waagrecht.")
        m.put(100738, "Rechnung entfernen")
        m.put(100739, "%1\$s durchl\u00e4uft jede L\u00f6sung der Gleichung unter der Summe.")
        m.put(100740, "Zeilenumformungen")
        m.put(100741, "Rechnung speichern")
        m.put(100742, "Gespeichert")
        m.put(100743, "Noch nichts gespeichert. Das Speichern-Symbol neben der Formel bewahrt eine Rechnung hier auf.")
        m.put(100744, "Gespeicherte Rechnungen")
        m.put(100745, "Das Glied Nummer n, gez\u00e4hlt ab n = 1:")
        m.put(100746, "Die n\u00e4chsten Glieder: %1\$s")
        m.put(100747, "Jedes Glied aus den vorigen:")
        m.put(100748, "Freie Koeffizienten: %1\$s")
        m.put(100749, "Mehr Glieder")
        m.put(100750, "Die Rekursion seiner Koeffizienten (ein a mit negativem Index ist 0):")
        m.put(100751, "Immer die ganze Grundmenge.")
        m.put(100752, "Einfachste Form als Schnitt von Vereinigungen")
        m.put(100753, "Einfachste Form als Vereinigung von Schnitten")
        m.put(100754, "Dieselbe Menge, wie die Mengen auch sind.")
        m.put(100755, "Immer leer.")
        m.put(100756, "Im Allgemeinen nicht dieselbe Menge.")
        m.put(100757, "Jede Zeile ist ein Bereich des Venn-Diagramms: 1 in einer Menge, 0 au\u00dferhalb.")
        m.put(100758, "Winkel ohne \u00b0 oder \u03c0")
        m.put(100759, "Komplexe Zahlen im Rechner")
        m.put(100760, "Eingeschaltet gibt der Rechner auch komplexe Werte an: ln(\u22121) = i\u03c0, \u221a\u22124 = 2i. Ausgeschaltet bleibt er bei den reellen Zahlen, wie die Schulmathematik, und sagt, wo ein Wert nicht reell ist.")
        m.put(100761, "Grad")
        m.put(100762, "Ziffern, die eine Zahl zuerst zeigt")
        m.put(100763, "Nat\u00fcrlicher Logarithmus (ln)")
        m.put(100764, "log ohne Basis")
        m.put(100765, "Basis 10")
        m.put(100766, "Bogenma\u00df")
        m.put(100767, "So liest eine neue Rechnung sie. Jede Rechnung sagt, wie sie ihre Eingabe gelesen hat, und ein Tippen liest sie anders.")
        m.put(100768, "Beispiele zum Ausprobieren")
        m.put(100769, "Erkl\u00e4rung")
        m.put(100770, "In der Anleitung \u00f6ffnen")
        m.put(100771, "An jedem Punkt gepr\u00fcft, mit gleichen ersten und zweiten Ableitungen, wo zwei St\u00fccke aneinandersto\u00dfen.")
        m.put(100772, "Zweite Ableitungen an den Punkten: %1\$s")
        m.put(100773, "Nat\u00fcrlich: %1\$s an beiden Enden.")
        m.put(100774, "Die Punkte und der Spline durch sie")
        m.put(100775, "Boxplot")
        m.put(100776, "Anzahl")
        m.put(100777, "Median")
        m.put(100778, "Minimum und Maximum")
        m.put(100779, "Modalwert")
        m.put(100780, "Unteres und oberes Quartil")
        m.put(100781, "Standardabweichung: Stichprobe, Grundgesamtheit")
        m.put(100782, "Summe")
        m.put(100783, "Varianz: Stichprobe, Grundgesamtheit")
        m.put(100784, "Zum Drehen ziehen, zum Zur\u00fccksetzen doppelt tippen.")
        m.put(100785, "In Dezimalzahlen mit zehn Stellen: Die Singul\u00e4rwerte sind gesichert, und U und V ergeben zur\u00fcck multipliziert A bis auf diese Stellen.")
        m.put(100786, "Die Singul\u00e4rwerte sind exakt; U und V sind Dezimalzahlen mit zehn Stellen, die zur\u00fcck multipliziert A bis auf diese Stellen ergeben.")
        m.put(100787, "Die Anfangswerte ergeben %1\$s.")
        m.put(100788, "Eigenwerte von A: %1\$s")
        m.put(100789, "Geschrieben als %1\$s mit")
        m.put(100790, "Die Kurve und die Gerade")
        m.put(100791, "Durch den Punkt %1\$s mit der Steigung %2\$s.")
        m.put(100792, "H\u2080 wird auf dem Signifikanzniveau %1\$s nicht verworfen.")
        m.put(100793, "H\u2080 wird auf dem Signifikanzniveau %1\$s verworfen.")
        // This text takes one argument and the next takes two. A caller choosing between them must
        // pass the matching number of arguments.
        m.put(100794, "Vergleiche: %1\$s")
        m.put(100795, "Vergleiche: %1\$s, Vertauschungen: %2\$s")
        m.put(100796, "Gefunden an Position %1\$s.")
        m.put(100797, "%1\$s einf\u00fcgen")
        m.put(100798, "Liste")
        m.put(100799, "zusammenf\u00fchren")
        m.put(100800, "Nicht in der Liste.")
        m.put(100801, "Pivot %1\$s")
        m.put(100802, "Durchgang")
        m.put(100803, "%1\$s gefunden")
        m.put(100804, "%1\$s ist gr\u00f6\u00dfer: nach links")
        m.put(100805, "%1\$s ist kleiner: nach rechts")
        m.put(100806, "kleinstes %1\$s")
        m.put(100807, "Schritt")
        m.put(100808, "Die Kanten des Baums, in der Reihenfolge, in der sie genommen wurden:")
        m.put(100809, "\u00fcbersprungen: sie w\u00fcrde einen Kreis schlie\u00dfen")
        m.put(100810, "genommen")
        m.put(100811, "Fl\u00e4che")
        // Takes one integral argument, for example 1 or 2 where two triangles fit the same values.
        m.put(100812, "Dreieck %1\$d")
        m.put(100813, "Umfang")
        m.put(100814, "Umkreis- und Inkreisradius")
        m.put(100815, "Zwei Dreiecke haben diese Werte: der mehrdeutige Fall.")
        m.put(100816, "L\u00e4nger versuchen")
        m.put(100817, "Genau %1\$s")
        m.put(100818, "Grad verwenden")
        m.put(100819, "e als Variable verwenden")
        m.put(100820, "Eulersche Zahl verwenden")
        m.put(100821, "i als Variable verwenden")
        m.put(100822, "Imagin\u00e4re Einheit verwenden")
        // Same text as 100823 under a separate id. Each id is looked up on its own, so the two can
        // change independently.
        m.put(100823, "%1\$s verwenden")
        m.put(100824, "ln verwenden")
        m.put(100825, "Basis 10 verwenden")
        m.put(100826, "%1\$s verwenden")
        m.put(100827, "Bogenma\u00df verwenden")
        m.put(100828, "Jedes Gebiet ist schattiert: Die Formel ist die ganze Grundmenge U.")
        m.put(100829, "Venn-Diagramm von %1\$s")
        m.put(100830, "Kein Gebiet ist schattiert: Die Formel ist die leere Menge.")
        // Mixes kinds: the first two arguments must be integral, and the third is formatted as
        // text, for example 3, 8 and a list of regions.
        m.put(100831, "Schattiert (%1\$d von %2\$d): %3\$s")
        m.put(100832, "Einfachste Form, eine Vereinigung von Schnitten:")
        m.put(100833, "Weniger als 5 Treffer oder Nieten: Das einfache (Wald-)Intervall ist unzuverl\u00e4ssig; das Wilson-Intervall ist besser.")
        m.put(100834, "Eine erwartete H\u00e4ufigkeit liegt unter 5: Die \u03c7\u00b2-Verteilung der Teststatistik ist hier nur eine grobe N\u00e4herung.")
        m.put(100835, "Alle ganzzahligen L\u00f6sungen, eine f\u00fcr jede ganze Zahl t:")
        m.put(100836, "Keine L\u00f6sung in ganzen Zahlen.")
        m.put(100837, "Die kleinste L\u00f6sung in positiven ganzen Zahlen; jede andere kommt von einer Potenz von %1\$s.")
        m.put(100838, "Wird berechnet \u2026")
        m.put(100839, "Jeder Wert f\u00fcr %1\$s ist eine L\u00f6sung.")
        m.put(100840, "Berechnen steht in den Werkzeugen jedes Handschriftblatts (Notizen, Aufgaben, Rahmen und Zeitmarken) und deiner Anmerkungen auf PDF-Seiten: Kreise geschriebene Mathematik ein, und Professor Euler zeigt, was gelesen wurde, und rechnet es aus. Es rechnet exakt (Wurzeln, Br\u00fcche, \u03c0), vereinfacht, multipliziert aus und faktorisiert, l\u00f6st Gleichungen, Ungleichungen und Gleichungssysteme, bestimmt Ableitungen, Integrale, Grenzwerte und Summen, zeichnet Graphen, zeigt den Rechenweg und pr\u00fcft mehrere Zeilen deiner eigenen Rechnung Schritt f\u00fcr Schritt. Was es tut, w\u00e4hlst du auf der Karte, und Ergebnis einf\u00fcgen schreibt es neben die Formel. Ein kleines Modell in der App liest deine Schrift auf diesem Ger\u00e4t: Berechnen braucht keinen KI-Anbieter, keinen API-Schl\u00fcssel und kein KI-Guthaben, und nichts, was du schreibst, wird irgendwohin gesendet. Ver\u00f6ffentlicht die Professor-Euler-Bibliothek ein besseres Modell, wird es von GitHub heruntergeladen, das dabei die Internetadresse dieses Ger\u00e4ts sieht. Ausgeschaltet ist Berechnen ausgeblendet. Das Modell wurde mit Googles MathWriting-Daten trainiert und steht unter der Lizenz CC BY-NC-SA 4.0.")
        m.put(100841, "Zum Verschieben ziehen")
        m.put(100842, "LaTeX kopieren")
        m.put(100843, "\u2717 Das stimmt nicht.")
        m.put(100844, "\u00dcber den komplexen Zahlen: %1\$s")
        m.put(100845, "\u00dcber den reellen Zahlen: %1\$s")
        m.put(100846, "Diese Funktion nimmt diese Argumente nicht. Trenne sie mit Kommas und schreibe Dezimalzahlen mit Punkt (2.5); die Anleitung zeigt, was jede Funktion nimmt.")
        m.put(100847, "Eine Funktion wie solve, derivative oder det steht allein auf ihrer Zeile, nicht innerhalb einer Formel.")
        m.put(100848, "Die Bedingungen legen keine eindeutige L\u00f6sung fest: Gib die Werte an beiden Enden (oder allen vier Seiten) und die Anfangswerte an, jede einmal.")
        m.put(100849, "Das w\u00e4chst \u00fcber alle Grenzen: Es hat keinen endlichen Wert.")
        m.put(100850, "Hier wird durch 0 geteilt.")
        m.put(100851, "Es gibt mehr L\u00f6sungen, als sich auflisten lassen.")
        m.put(100852, "Eine gemessene Konstante (wie G oder die Elektronenmasse) ist nur auf ihre ver\u00f6ffentlichten Stellen bekannt: Sie wird nur in einer Zahl f\u00fcr sich ausgerechnet, nicht neben Buchstaben oder in einer Gleichung.")
        m.put(100853, "Ein negatives Gewicht, wo das Verfahren nichtnegative braucht: beim Verfahren von Dijkstra, bei einer ungerichteten Kante in Bellman-Ford oder bei einer Kapazit\u00e4t.")
        m.put(100854, "Berechnen findet keine Stammfunktion aus den \u00fcblichen Funktionen (manche haben keine, etwa e^(x\u00b2)). Ein bestimmtes Integral rechnet es numerisch aus.")
        m.put(100855, "Diese Funktion hat hier keine Werte an komplexen Stellen (wie \u230az\u230b oder \u0393), darum kann sie nicht farbig dargestellt werden.")
        m.put(100856, "Keine Potenz von g ist a modulo n: Dieser diskrete Logarithmus existiert nicht.")
        m.put(100857, "Um eine Unbekannte auszurechnen, braucht es eine Gleichung wie 2x + 3 = 11.")
        m.put(100858, "Dieser Grenzwert existiert nicht (von links und von rechts kann er verschieden sein), oder Berechnen findet ihn nicht.")
        m.put(100859, "Diese Zahl hat keine Primitivwurzel: Nur 2, 4, p\u1d4f und 2p\u1d4f (p eine ungerade Primzahl) haben eine.")
        m.put(100860, "Kein Dreieck hat diese Seiten und Winkel.")
        m.put(100861, "Der Graph ist nicht zusammenh\u00e4ngend: Er hat keinen Spannbaum.")
        m.put(100862, "Das ist keine Wahrscheinlichkeitsverteilung: Ihre Eintr\u00e4ge m\u00fcssen Zahlen \u2265 0 sein, die zusammen 1 ergeben (auch die Zeilen einer \u00dcbergangsmatrix, oder Nullen, wo eine Aktion nicht verf\u00fcgbar ist).")
        m.put(100863, "Keine Teile-und-herrsche-Rekursion: Das Master-Theorem nimmt T(n) = a\u00b7T(n/b) + f(n) mit Zahlen a, b > 1 und f positiv f\u00fcr gro\u00dfe n.")
        m.put(100864, "maximize und minimize nehmen nur lineare Zielfunktionen und Nebenbedingungen.")
        m.put(100865, "Der Punkt liegt nicht auf der Fl\u00e4che.")
        m.put(100866, "Berechnen kann das nicht vereinfachen oder faktorisieren.")
        m.put(100867, "Die bin\u00e4re Suche braucht eine sortierte Liste.")
        m.put(100868, "Zwei Punkte haben dasselbe x: Keine Funktion geht durch beide.")
        m.put(100869, "Diese Matrix ist singul\u00e4r (ihre Determinante ist 0) und hat daher keine Inverse.")
        m.put(100870, "Eine Potenzreihe an einer singul\u00e4ren Stelle der Gleichung (wo ihr f\u00fchrender Koeffizient 0 ist) braucht das Verfahren von Frobenius, das der Rechner nicht hat.")
        m.put(100871, "Die Gr\u00f6\u00dfen dieser Matrizen oder Vektoren passen nicht zu dieser Rechnung.")
        m.put(100872, "Das Ergebnis w\u00e4re zu lang, um es anzuzeigen.")
        m.put(100873, "Das auszurechnen dauert zu lange.")
        m.put(100874, "Das ist nicht definiert: eine Wurzel aus einer negativen Zahl, ein Logarithmus von 0 oder weniger, tan von 90\u00b0 oder die Fakult\u00e4t eines Bruchs.")
        m.put(100875, "Diese Einheiten messen Verschiedenes.")
        m.put(100876, "Keine Konstante des Rechners hat diesen Namen: Schreibe ihn wie in der Anleitung, zum Beispiel constant(speedoflight).")
        m.put(100877, "Eine Funktion mit diesem Namen hat der Rechner nicht. Die Anleitung zeigt jede Funktion, die er kennt.")
        m.put(100878, "Diese Gleichung hat mehr als eine Unbekannte, und Berechnen kann sie nach keiner davon aufl\u00f6sen.")
        m.put(100879, "Gelesen, aber Berechnen kann das nicht ausrechnen. Pr\u00fcfe, ob es so gelesen wurde, wie du es geschrieben hast.")
        // Texts without a specifier take no arguments; formatting one with arguments returns it
        // unchanged, because Formatter ignores arguments it does not use.
        m.put(100880, "Berechnen kann das nicht l\u00f6sen.")
        m.put(100881, "Ein Ergebnis, das seine Pr\u00fcfung nicht bestanden hat (eine zweite Rechnung kam zu einem anderen Ergebnis): Es wird nicht gezeigt.")
        m.put(100882, "Eine 0 auf der Diagonale: Gleichung i l\u00e4sst sich nicht nach ihrer Unbekannten i aufl\u00f6sen. Schreibe die Gleichungen in einer anderen Reihenfolge.")
        m.put(100883, "Graph von %1\$s")
        m.put(100884, "Aufs Blatt zeichnen")
        m.put(100885, "Ziehen verschiebt, zwei Finger zoomen, Doppeltippen stellt zur\u00fcck; Tippen auf eine Kurve zeigt ihren Wert.")
        m.put(100886, "Das Koordinatensystem des Blatts kann diesen Graphen nicht zeichnen.")
        m.put(100887, "Auf einer Zahlengerade zeichnen")
        m.put(100888, "Rechenweg ausblenden")
        m.put(100889, "Schlie\u00dfe den Kreis um die Formel.")
        m.put(100890, "Im Kreis ist nichts geschrieben.")
        m.put(100891, "\u2713 Das stimmt.")
        m.put(100892, "\u2717 Die Seiten sind nicht f\u00fcr jeden Wert der Unbekannten gleich.")
        m.put(100893, "\u2713 Beide Seiten sind f\u00fcr jeden Wert der Unbekannten gleich.")
        m.put(100894, "Das l\u00e4sst sich \u00fcber den rationalen Zahlen nicht faktorisieren.")
        // Three arguments: the value of the unknown, then the result of the previous line, then
        // the result of this line. Swapping the last two would report the lines the wrong way
        // round.
        m.put(100895, "Bei %1\$s ergibt die Zeile davor %2\$s, diese %3\$s.")
        m.put(100896, "Diese Zeile folgt nicht aus der davor.")
        m.put(100897, "Dieser Schritt bringt %1\$s hinzu, was die Zeile davor nicht l\u00f6st.")
        m.put(100898, "Bei diesem Schritt geht die L\u00f6sung %1\$s verloren.")
        m.put(100899, "Diese Zeile konnte nicht gelesen werden.")
    }

  private fun addGermanTranslations(m: HashMap<Int, String>) {
    m[100900] = "✓ Jeder Schritt stimmt."
    m[100901] = "Als Gleichungssystem gelesen"
    m[100902] = "Deine Zeilen, Schritt für Schritt"
    m[100903] = "Adjunkte"
    m[100904] = "Akra-Bazzi"
    m[100905] = "Tilgungsplan"
    m[100906] = "Bogenlänge"
    m[100907] = "Fläche zwischen Kurven"
    m[100908] = "Asymptotischer Vergleich"
    m[100909] = "Bellman-Ford"
    m[100910] = "Binäre Suche"
    m[100911] = "Bisektion"
    m[100912] = "Bubblesort"
    m[100913] = "Berechnen"
    m[100914] = "Fallunterscheidung"
    m[100915] = "Charakteristisches Polynom"
    m[100916] = "χ²-Anpassungstest"
    m[100917] = "χ²-Unabhängigkeitstest"
    m[100918] = "Wenigste Münzen"
    m[100919] = "Möglichkeiten zu wechseln"
    m[100920] = "Spaltenraum"
    m[100921] = "Vergleichen"
    m[100922] = "Farbdarstellung"
    m[100923] = "Konditionszahl"
    m[100924] = "Kongruenz"
    m[100925] = "Kegelschnitt"
    m[100926] = "Physikalische Konstante"
    m[100927] = "Rotation"
    m[100928] = "Integral in Zylinderkoordinaten"
    m[100929] = "Degressive Abschreibung"
    m[100930] = "Zerlegungen"
    m[100931] = "Ableitung"
    m[100932] = "Ableitung nach %1\$s"
    m[100933] = "Determinante"
    m[100934] = "Dijkstra"
    m[100935] = "Ganzzahlige Lösungen"
    m[100936] = "Richtungsableitung"
    m[100937] = "Divergenz"
    m[100938] = "Dormand-Prince"
    m[100939] = "Editierdistanz"
    m[100940] = "Eigenwerte"
    m[100941] = "Ratentilgung"
    m[100942] = "Euler-Verfahren"
    m[100943] = "Ausmultiplizieren"
    m[100944] = "Kritische Punkte"
    m[100945] = "Faktorisieren"
    m[100946] = "Exponentielle Anpassung"
    m[100947] = "Logarithmische Anpassung"
    m[100948] = "Logistische Anpassung"
    m[100949] = "Polynomanpassung"
    m[100950] = "Potenzanpassung"
    m[100951] = "Fixpunktiteration"
    m[100952] = "Fluss"
    m[100953] = "Fourierreihe"
    m[100954] = "Fourier-Transformation"
    m[100955] = "Aus einer anderen Basis"
    m[100956] = "Gauß-Seidel-Verfahren"
    m[100957] = "Gradient"
    m[100958] = "Gradientenverfahren"
    m[100959] = "Gram-Schmidt"
    m[100960] = "Graph"
    m[100961] = "Graph"
    m[100962] = "Wachstumsordnung"
    m[100963] = "Huffman-Code"
    m[100964] = "Sortieren durch Einfügen"
    m[100965] = "Integral"
    m[100966] = "Integral nach %1\$s"
    m[100967] = "Interpolation"
    m[100968] = "Inverse"
    m[100969] = "Inverse Fourier-Transformation"
    m[100970] = "Inverse Laplace-Transformation"
    m[100971] = "Interner Zinsfuß"
    m[100972] = "Jacobi-Verfahren"
    m[100973] = "Jacobi-Matrix"
    m[100974] = "Jordan-Normalform"
    m[100975] = "Rucksackproblem"
    m[100976] = "Kruskal"
    m[100977] = "Laplace-Transformation"
    m[100978] = "Laplace-Operator"
    m[100979] = "Längste gemeinsame Teilfolge"
    m[100980] = "Kleinste Quadrate"
    m[100981] = "Gerade"
    m[100982] = "Kurvenintegral"
    m[100983] = "Wahrheitstafel"
    m[100984] = "Markow-Kette"
    m[100985] = "Master-Theorem"
    m[100986] = "Matrixexponential"
    m[100987] = "Maximaler Fluss"
    m[100988] = "Maximieren"
    m[100989] = "Mittelwert"
    m[100990] = "Mergesort"
    m[100991] = "Minimieren"
    m[100992] = "Modus"
    m[100993] = "Newton-Verfahren"
    m[100994] = "Norm"
    m[100995] = "Normale"
    m[100996] = "Kern"
    m[100997] = "Zahleigenschaften"
    m[100998] = "Differentialgleichung"
    m[100999] = "Potenzreihe"
    m[101000] = "Partialbrüche"
    m[101001] = "Trennung der Variablen"
    m[101002] = "Typ der PDG"
    m[101003] = "Phasenporträt"
    m[101004] = "Ebene"
    m[101005] = "Polarform"
    m[101006] = "Integral in Polarkoordinaten"
    m[101007] = "Strategiebewertung"
    m[101008] = "Prim"
    m[101009] = "Projektion"
    m[101010] = "Intervall für einen Anteil"
    m[101011] = "Quicksort"
    m[101012] = "Rang"
    m[101013] = "Rekursion"
    m[101014] = "Regressionsgerade"
    m[101015] = "Residuen"
    m[101016] = "Zeilenstufenform"
    m[101017] = "Runge-Kutta"
    m[101018] = "Sekantenverfahren"
    m[101019] = "Sortieren durch Auswählen"
    m[101020] = "Bildungsgesetz"
    m[101021] = "Reihe"
    m[101022] = "Vereinfachen"
    m[101023] = "Simpsonregel"
    m[101024] = "Richtungsfeld"
    m[101025] = "Lösen"
    m[101026] = "Nach %1\$s auflösen"
    m[101027] = "Integral in Kugelkoordinaten"
    m[101028] = "Kubischer Spline"
    m[101029] = "Stationäre Verteilung"
    m[101030] = "Statistik"
    m[101031] = "Lineare Abschreibung"
    m[101032] = "3D-Graph"
    m[101033] = "Oberflächenintegral"
    m[101034] = "Singulärwertzerlegung"
    m[101035] = "t-Konfidenzintervall"
    m[101036] = "t-Test"
    m[101037] = "Tangente"
    m[101038] = "Tangentialebene"
    m[101039] = "In einer anderen Basis"
    m[101040] = "Topologische Sortierung"
    m[101041] = "Spur"
    m[101042] = "Transponierte"
    m[101043] = "Trapezregel"
    m[101044] = "Dreieck"
    m[101045] = "Einheiten"
    m[101046] = "Wertiteration"
    m[101047] = "Venn-Diagramm"
    m[101048] = "Volumen um die x-Achse"
    m[101049] = "Volumen um die y-Achse"
    m[101050] = "Kantenzüge"
    m[101051] = "Welch-Test"
    m[101052] = "z-Konfidenzintervall"
    m[101053] = "z-Test"
    m[101054] = "Das Handschriftmodell wird heruntergeladen: %1\$s von %2\$s"
    m[101055] = "Das Handschriftmodell ist noch nicht auf diesem Gerät."
    m[101056] = "Das Handschriftmodell konnte nicht heruntergeladen werden: Die Bibliothek verwies auf eine Adresse, der die App nicht vertraut."
    m[101057] = "Das Handschriftmodell kam beschädigt an und wurde nicht installiert. Wiederholen lädt es erneut herunter."
    m[101058] = "Der Download des Handschriftmodells wurde vor dem Ende unterbrochen. Wiederholen setzt dort fort, wo er aufgehört hat."
    m[101059] = "Das Handschriftmodell konnte nicht heruntergeladen werden: Es gibt keine Verbindung. Versuche es erneut, wenn das Gerät online ist."
    m[101060] = "Das Handschriftmodell konnte nicht heruntergeladen werden: Die Bibliothek antwortete mit Fehler %1\$d."
    m[101061] = "Für das Handschriftmodell ist nicht genug Speicher frei. Gib etwas Speicher frei und versuche es erneut."
    m[101062] = "Berechnen ist bereit: Sein Handschriftmodell steckt in der App und funktioniert ohne Internet und ohne KI-Guthaben."
    m[101063] = "Das Handschriftmodell ist noch nicht verfügbar. Es kommt mit einem Update der Rechenhaus-Bibliothek."
    m[101064] = "Berechnen findet keine weiteren Faktoren, es könnte aber welche geben."
    m[101065] = "Es gibt keine reelle Lösung."
    m[101066] = "Hierfür hat Berechnen keinen Rechenweg."
    m[101067] = "In den komplexen Zahlen: %1\$s."
    m[101068] = "Außerdem in den komplexen Zahlen: %1\$s."
    m[101069] = "Zum Beispiel bei %1\$s ergeben die Seiten %2\$s und %3\$s."
    m[101070] = "Numerisch gefunden, auf zehn Stellen."
    m[101071] = "In einer Umdrehung, von 0 bis 2π: %1\$s."
    m[101072] = "k steht hier für jede ganze Zahl: %1\$s."
    m[101073] = "%1\$s löst die Gleichung, wie sie geschrieben ist, nicht: Es kam unterwegs hinzu (durch Quadrieren, Multiplizieren oder Logarithmieren)."
    m[101074] = "Dabei gilt %1\$s."
    m[101075] = "%1\$s ist eine Primzahl."
    m[101076] = "Gelesen als"
    m[101077] = "Wird gelesen …"
    m[101078] = "Rechenweg zeigen"
    m[101079] = "Ein Betrag ist \$c\$, wenn das Innere \$c\$ oder \$-c\$ ist."
    m[101080] = "Ein Betrag ist größer als \$c\$, wenn das Innere unter \$-c\$ oder über \$c\$ liegt."
    m[101081] = "Ein Betrag ist kleiner als \$c\$, wenn das Innere zwischen \$-c\$ und \$c\$ liegt."
    m[101082] = "Ein Betrag ist nie negativ: Es gibt keine Lösung."
    m[101083] = "Addiere %1\$s auf beiden Seiten."
    m[101084] = "Probe: A mal ihre Adjunkte ist det A mal die Einheitsmatrix."
    m[101085] = "Die Kofaktoren: \$(-1)^{i+j}\$ mal die Determinante ohne Zeile \$i\$ und Spalte \$j\$."
    m[101086] = "Die Adjunkte ist die Transponierte der Kofaktormatrix."
    m[101087] = "Bestimme die Größenordnung von ∫₁ⁿ g(u)/u^(p+1) du; dann ist T(n) = Θ(n^p·(1 + Integral))."
    m[101088] = "Bestimme p mit a₁·b₁^p + a₂·b₂^p + … = 1."
    m[101089] = "Beide Seiten sind gleich: Jeder Wert ist eine Lösung."
    m[101090] = "Die Bogenlänge: \$L = \\int_a^b \\sqrt{1 + f'(x)^2}\\,dx\$."
    m[101091] = "Unter der Wurzel steht ein Quadrat, also fällt die Wurzel weg."
    m[101092] = "Wo sich die Kurven schneiden: \$f(x) = g(x)\$."
    m[101093] = "Das Integral von \$f - g\$ über ein Stück zwischen Schnittstellen."
    m[101094] = "Die Fläche ist die Summe der Beträge der Stücke."
    m[101095] = "Gleiche Logarithmen haben gleiche Argumente."
    m[101096] = "Setze für \$u\$ wieder ein, wofür es steht."
    m[101097] = "Setze den Wert zurück ein, um die anderen Unbekannten zu finden."
    m[101098] = "Mit Rest durch %1\$s teilen."
    m[101099] = "Jede Ziffer mal ihre Potenz von %1\$s, alles addiert."
    m[101100] = "Die Reste, vom letzten zum ersten gelesen, sind die Ziffern zur Basis %1\$s."
    m[101101] = "1. binomische Formel: \$(a+b)^2 = a^2 + 2ab + b^2\$."
    m[101102] = "2. binomische Formel: \$(a-b)^2 = a^2 - 2ab + b^2\$."
    m[101103] = "3. binomische Formel: \$(a+b)(a-b) = a^2 - b^2\$."
    m[101104] = "Bringe die Terme mit %1\$s nach links und die übrigen nach rechts."
    m[101105] = "Sie lassen eine Konstante frei, %1\$s: Das Randwertproblem hat unendlich viele Lösungen."
    m[101106] = "Die allgemeine Lösung der Gleichung."
    m[101107] = "Sie widersprechen sich: Das Randwertproblem hat keine Lösung."
    m[101108] = "Die Randbedingungen sind lineare Gleichungen in den Konstanten."
    m[101109] = "Sie haben eine Lösung: Das Randwertproblem hat genau eine Lösung."
    m[101110] = "Kürze den gemeinsamen Faktor %1\$s."
    m[101111] = "Kettenregel mit der äußeren Funktion %1\$s und der inneren %2\$s: äußere Ableitung mal innere Ableitung."
    m[101112] = "Das charakteristische Polynom det(A − λI), gleich null gesetzt."
    m[101113] = "Das charakteristische Polynom ist die Determinante von \$\\lambda I - A\$."
    m[101114] = "Setze jeden Wert in die Gleichung ein, wie sie geschrieben ist."
    m[101115] = "Die erwarteten Häufigkeiten unter H₀."
    m[101116] = "Fasse gleichartige Terme zusammen."
    m[101117] = "Die Spalten %1\$s von A, in denen die Pivots stehen, sind eine Basis."
    m[101118] = "Fasse die Logarithmen zu einem zusammen: ln a + ln b = ln(ab)."
    m[101119] = "Bringe alles auf den Hauptnenner %1\$s."
    m[101120] = "Klammere den gemeinsamen Faktor %1\$s aus."
    m[101121] = "Die Inverse, zurück multipliziert: A·A⁻¹ = I."
    m[101122] = "Die Konditionszahl: die Norm von A mal die Norm von A⁻¹."
    m[101123] = "In der 2-Norm: der größte Singulärwert geteilt durch den kleinsten."
    m[101124] = "Der ggT von Koeffizient und Modul."
    m[101125] = "Die Lösungen dieser Kongruenz."
    m[101126] = "Jeder Rest modulo %1\$s der Reihe nach probiert."
    m[101127] = "Quadratische Ergänzung."
    m[101128] = "Die Normalform."
    m[101129] = "Ein konstanter Faktor bleibt stehen."
    m[101130] = "Die veröffentlichten Werte eingesetzt (CODATA 2022), jeder mit seiner Standardunsicherheit."
    m[101131] = "Wo der Term 0 oder nicht definiert ist."
    m[101132] = "Die Kreuzentropie: die Summe von pᵢ·log(1/qᵢ) über die Einträge von p ungleich 0."
    m[101133] = "Mit dem chinesischen Restsatz zusammengesetzt."
    m[101134] = "\$D < 0\$: keine reelle Lösung."
    m[101135] = "\$D > 0\$: zwei Lösungen."
    m[101136] = "\$D = 0\$: eine Lösung."
    m[101137] = "Setze die Grenzen in %1\$s ein: obere minus untere."
    m[101138] = "Leite noch einmal ab."
    m[101139] = "Die Ableitung."
    m[101140] = "Eine 2 × 2-Determinante ist ad − bc."
    m[101141] = "Entwicklung nach der ersten Zeile, mit den Vorzeichen + − +."
    m[101142] = "Alle Lösungen: dasselbe Vielfache t der Schritte dazu."
    m[101143] = "Der ggT der Koeffizienten teilt die rechte Seite, also gibt es ganzzahlige Lösungen."
    m[101144] = "Eine Lösung, mit dem erweiterten euklidischen Algorithmus."
    m[101145] = "Im Punkt %1\$s."
    m[101146] = "Die Richtungsableitung ist das Skalarprodukt des Gradienten mit dem Einheitsvektor."
    m[101147] = "Der Gradient: die partiellen Ableitungen von f."
    m[101148] = "Der Einheitsvektor der Richtung: u geteilt durch seine Länge |u| = %1\$s."
    m[101149] = "Die Diskriminante \$D = b^2 - 4ac\$."
    m[101150] = "Dividiere beide Seiten durch %1\$s."
    m[101151] = "Die Ordnung von g: x ist modulo ihr bestimmt."
    m[101152] = "x modulo %1\$s, Ziffer für Ziffer in der Untergruppe dieser Primzahl (Pohlig-Hellman), jede Ziffer mit Baby-Steps und Giant-Steps."
    m[101153] = "Ein Nenner darf nicht 0 sein."
    m[101154] = "Seine Nullstellen sind die Eigenwerte."
    m[101155] = "Für %1\$s ergibt (A − λI)v = 0 einen Eigenvektor."
    m[101156] = "Die Entropie: die Summe von pᵢ·log(1/pᵢ) über die Einträge ungleich 0."
    m[101157] = "%1\$s würde einen Nenner 0 machen und ist darum keine Lösung."
    m[101158] = "Multipliziere die Klammern aus."
    m[101159] = "Hebe den Logarithmus auf: %1\$s hoch jede Seite."
    m[101160] = "Gleiche Potenzen derselben Basis haben gleiche Exponenten."
    m[101161] = "1. binomische Formel rückwärts: \$a^2 + 2ab + b^2 = (a+b)^2\$."
    m[101162] = "2. binomische Formel rückwärts: \$a^2 - 2ab + b^2 = (a-b)^2\$."
    m[101163] = "3. binomische Formel rückwärts: \$a^2 - b^2 = (a+b)(a-b)\$."
    m[101164] = "Faktorisiere Zähler und Nenner."
    m[101165] = "Faktorisiere die linke Seite."
    m[101166] = "%1\$s erfüllt die Gleichung, wie sie geschrieben ist, nicht und fällt weg."
    m[101167] = "Vorschüssige Zahlungen bringen eine Periode länger Zinsen: der Wert mal 1 + r."
    m[101168] = "Der Endwert von n nachschüssigen Zahlungen: eine geometrische Reihe."
    m[101169] = "Der Barwert von n nachschüssigen Zahlungen: jede Zahlung auf den Anfang abgezinst."
    m[101170] = "Zinseszins: jede Periode multipliziert den Betrag mit 1 + r."
    m[101171] = "m-mal pro Periode verzinst: der Zinssatz r/m für jede der m·n Zinsperioden."
    m[101172] = "Stetige Verzinsung: (1 + r/m)^(m·n) strebt für m → ∞ gegen e^(r·n)."
    m[101173] = "Degressiv: jedes Jahr der Satz mal der Buchwert am Jahresanfang, auf den Cent gerundet."
    m[101174] = "Das letzte Jahr nimmt die übrigen Cent: der Buchwert endet beim Restwert."
    m[101175] = "Der Barwert: der Betrag geteilt durch sein Wachstum über die Laufzeit."
    m[101176] = "Der effektive Jahreszins: das Wachstum eines Jahres, minus 1."
    m[101177] = "Gleiche Tilgung: der Kredit geteilt durch die Zahl der Perioden, auf den Cent gerundet."
    m[101178] = "Mit q = 1 + r wird NPV = 0, mit q\u207f multipliziert, eine Polynomgleichung in q."
    m[101179] = "Jede positive Nullstelle q ergibt einen Zinssatz r = q \u2212 1; jeder, eingesetzt, macht den Kapitalwert 0."
    m[101180] = "Die Rate, die den Kredit in n Perioden tilgt: der Kredit geteilt durch den Barwert von n Zahlungen von 1."
    m[101181] = "Die Zahl der Raten, aus dem Barwert der Raten gleich dem Kredit."
    m[101182] = "Der nominelle Zinssatz: m mal der Zinssatz pro Teilperiode, der im Jahr dasselbe Wachstum ergibt."
    m[101183] = "Der Kapitalwert: jede Zahlung auf den Zeitpunkt 0 abgezinst, dann alle addiert."
    m[101184] = "Die Laufzeit aus P\u00b7(1 + r)\u207f = F: der Logarithmus von F/P geteilt durch den Logarithmus von 1 + r."
    m[101185] = "Der Zinssatz aus P\u00b7(1 + r)\u207f = F: die n-te Wurzel aus F/P, minus 1."
    m[101186] = "Die letzte Rate ist die Restschuld mit ihren Zinsen, so dass die Restschuld 0.00 wird."
    m[101187] = "Jede Periode: die Zinsen auf die Restschuld am Anfang, auf den Cent gerundet; der Rest der Rate tilgt."
    m[101188] = "Einfache Zinsen: Kapital mal Zinssatz mal Zeit."
    m[101189] = "Linear: Anschaffungskosten minus Restwert, geteilt durch die Jahre, auf den Cent gerundet."
    m[101190] = "Die Werte eingesetzt."
    m[101191] = "Logarithmiert ist das Modell eine Gerade: %1\$s."
    m[101192] = "Die Koeffizienten der kleinsten Quadrate, aus den Normalgleichungen."
    m[101193] = "Die Koeffizienten der kleinsten Quadrate, numerisch gefunden und zertifiziert."
    m[101194] = "Das Bestimmtheitsmaß: der Anteil der Streuung von y, den die Kurve erklärt."
    m[101195] = "Dividiere beide Seiten durch %1\$s. Beim Dividieren durch eine negative Zahl dreht sich das Ungleichheitszeichen um."
    m[101196] = "Am Fixpunkt %1\$s gilt |g\u2032| < 1: Er zieht an, und die Iteration konvergiert nahe bei ihm."
    m[101197] = "Die Ableitung von g entscheidet, wie sich die Iteration nahe einem Fixpunkt verhält."
    m[101198] = "Am Fixpunkt %1\$s gilt |g\u2032| = 1: Dieser Test entscheidet nichts."
    m[101199] = "Am Fixpunkt %1\$s gilt |g\u2032| > 1: Er stößt ab, und die Iteration entfernt sich von ihm."
  }

    /**
     * Fills the caller's map in place and returns nothing. map[k] = v replaces any earlier value
     * for k, so if another assignment elsewhere reuses a key, the one that runs last wins. Here
     * each key from 101200 through 101499 is set exactly once.
     */
    private fun putGermanTexts(map: HashMap<Int, String>) {
        map[101200] = "Mit Rest teilen (euklidischer Algorithmus)."
        map[101201] = "Der letzte Rest ungleich 0, normiert, ist der ggT."
        map[101202] = "Der Gradient, exakt abgeleitet."
        map[101203] = "Das exakte Minimum, das dem Endpunkt des Verfahrens am n\u00e4chsten liegt: Dort ist der Gradient 0."
        map[101204] = "Der erste Schritt gegen den Gradienten, exakt."
        map[101205] = "Die Adjazenzmatrix: Eintrag (u, v) ist die Zahl der Kanten von u nach v."
        // The backslash keeps Kotlin from reading $s as a string template, so the stored text is
        // %1$s, a positional java.util.Formatter argument. Numbered placeholders let a translation
        // move an argument within the sentence without changing the call.
        map[101206] = "Erh\u00f6he den Fluss um %1\$s entlang eines k\u00fcrzesten Weges, der noch Spielraum hat."
        map[101207] =
            "Gepr\u00fcft: jede Kante (u, v) erf\u00fcllt d(v) \u2264 d(u) + w(u, v), und jeder Abstand ist die L\u00e4nge eines Weges."
        map[101208] = "\u00dcber %1\$s kommen diese Knoten n\u00e4her: ihre Abst\u00e4nde werden gesenkt."
        map[101209] = "Eintrag (u, v) dieser Potenz z\u00e4hlt die Kantenz\u00fcge der L\u00e4nge %1\$s von u nach v."
        map[101210] =
            "Kein Weg mit Spielraum bleibt: die von der Quelle aus noch erreichbaren Knoten bilden einen Schnitt der Kapazit\u00e4t %1\$s, so gro\u00df wie der Fluss, also ist der Fluss maximal."
        map[101211] =
            "Runde |V| senkt noch einen Abstand: dieser Kreis hat das Gewicht %1\$s < 0, also gibt es keinen k\u00fcrzesten Weg."
        // Argument 1 is where the walk back along predecessors starts, and argument 2 is where it
        // stops. With "t" and "s" the path is read from t back to s.
        map[101212] = "Von %1\$s den Vorg\u00e4ngern entlang zur\u00fcck bis %2\$s: der k\u00fcrzeste Weg."
        map[101213] =
            "F\u00fcge %1\$s hinzu, die leichteste Kante vom Baum zu einem Knoten au\u00dferhalb."
        map[101214] = "Beginne den Baum bei %1\$s."
        map[101215] =
            "Runde %1\$s: jede Kante einmal entspannt, in der geschriebenen Reihenfolge."
        map[101216] =
            "Runde %1\$s senkt keinen Abstand: die Abst\u00e4nde sind endg\u00fcltig."
        map[101217] =
            "\u00dcberspringe %1\$s: ihre Enden sind schon verbunden, sie w\u00fcrde einen Kreis schlie\u00dfen."
        map[101218] =
            "Sortiere die Kanten nach ihrem Gewicht, die leichteste zuerst."
        map[101219] =
            "Beginne bei %1\$s: sein Abstand ist 0, der jedes anderen Knotens vorerst \u221e."
        map[101220] =
            "Nimm %1\$s: sie verbindet zwei noch nicht verbundene Teile."
        map[101221] =
            "Gepr\u00fcft: jede Kante f\u00fchrt von einem fr\u00fcheren zu einem sp\u00e4teren Knoten."
        map[101222] =
            "In jeden verbliebenen Knoten f\u00fchrt eine Kante von einem anderen verbliebenen: sie enthalten diesen Kreis, also gibt es keine topologische Sortierung."
        map[101223] =
            "Nimm %1\$s: in ihn f\u00fchrt keine Kante von den verbliebenen Knoten; entferne ihn mit seinen Kanten."
        map[101224] =
            "Gepr\u00fcft: |V| \u2212 1 Kanten, die jeden Knoten verbinden, und keine Kante au\u00dferhalb des Baums ist leichter als eine Baumkante auf dem Kreis, den sie schlie\u00dft: der Baum ist minimal."
        map[101225] =
            "Besuche %1\$s, den unbesuchten Knoten mit dem kleinsten Abstand: sein Abstand %2\$s ist endg\u00fcltig."
        map[101226] = "Fasse die Terme paarweise zusammen und klammere aus, was jedes Paar gemeinsam hat."
        map[101227] = "Ein positiver endlicher Grenzwert: f und g wachsen bis auf einen konstanten Faktor gleich, f \u2208 \u0398(g)."
        map[101228] = "Der Grenzwert ist \u221e: f w\u00e4chst echt schneller, f \u2208 \u03c9(g) und damit f \u2208 \u03a9(g)."
        map[101229] = "Berechne den Grenzwert des Quotienten f\u00fcr n \u2192 \u221e."
        map[101230] = "Der Grenzwert ist 0: f w\u00e4chst echt langsamer, f \u2208 o(g) und damit f \u2208 O(g)."
        map[101231] =
            "Die mittlere Codel\u00e4nge L = \u03a3 p\u1d62\u00b7l\u1d62, neben der Entropie H, der kleinsten, die ein Code erreicht."
        map[101232] =
            "Lies jedes Codewort am Weg von der Wurzel ab: 0 zum leichteren Teilbaum, 1 zum anderen."
        map[101233] = "Fasse die zwei leichtesten B\u00e4ume zusammen, mit den Gewichten %1\$s und %2\$s."
        map[101234] = "Gepr\u00fcft durch eine zweite Rechnung aus Entropien."
        map[101235] = "Integriere Term f\u00fcr Term."
        map[101236] =
            "Keine Stammfunktion in den \u00fcblichen Funktionen: das Integral durch Quadratur, mit gesicherten Stellen."
        // The escaped dollar signs store a literal $u$ and $dv$, dollar-delimited math; only %1$s
        // and %2$s are filled in. With "x" and "e^x" the result reads "Partielle Integration mit
        // $u$ = x und $dv$ = e^x."
        map[101237] = "Partielle Integration mit \$u\$ = %1\$s und \$dv\$ = %2\$s."
        map[101238] = "Potenzregel: \$x^n\$ wird zu \$x^{n+1}/(n+1)\$."
        map[101239] = "Substituiere \$u\$ = %1\$s, also \$du\$ = %2\$s."
        map[101240] = "Die Stammfunktion aus der Tabelle."
        // Three arguments in order: variable, lower bound, upper bound. With "x", "0", "1" this
        // reads "Integriere nach x von 0 bis 1." 101241 and 101302 use the same order.
        map[101241] = "Integriere nach %1\$s von %2\$s bis %3\$s."
        map[101242] = "Gepr\u00fcft: Das Polynom geht durch jeden Punkt."
        map[101243] =
            "Die dividierten Differenzen der Ordnung %1\$s: jeweils die Differenz zweier der vorigen Ordnung, geteilt durch die Differenz ihrer \u00e4u\u00dferen x-Werte."
        map[101244] =
            "Newtons Form: die erste dividierte Differenz jeder Ordnung mal die Faktoren (x \u2212 x\u2c7c) der Punkte davor."
        map[101245] = "Der kritische Wert zum Konfidenzniveau %1\$s."
        map[101246] = "Die Fehlerspanne: kritischer Wert mal Standardfehler."
        map[101247] = "Das Wilson-Intervall, das sein Niveau bei kleinen Stichproben besser einh\u00e4lt."
        // Example: [[2, 1], [1, 1]] has determinant 1. Swapping the diagonal and negating the
        // others gives [[1, −1], [−1, 2]], which 101249 then checks against the identity.
        map[101248] = "F\u00fcr eine 2 \u00d7 2-Matrix: die Diagonale tauschen, die anderen beiden Vorzeichen \u00e4ndern, durch die Determinante teilen."
        map[101249] = "Probe: A mal seine Inverse ist die Einheitsmatrix."
        map[101250] = "A neben der Einheitsmatrix umformen, bis links die Einheitsmatrix steht."
        map[101251] = "Die Umkehrfunktion ergibt %1\$s; jede volle Periode gibt eine weitere L\u00f6sung."
        map[101252] = "Weiter l\u00e4sst es sich nicht faktorisieren."
        map[101253] = "Bringe %1\$s allein auf eine Seite."
        map[101254] = "Bringe die Wurzel allein auf eine Seite."
        map[101255] =
            "Strikt diagonaldominant: In jeder Zeile ist |a\u1d62\u1d62| gr\u00f6\u00dfer als die Summe der anderen |a\u1d62\u2c7c|, also konvergiert das Verfahren f\u00fcr jeden Start."
        map[101256] = "Die exakte L\u00f6sung, zum Vergleich."
        map[101257] = "In Zeile %1\$s nicht strikt diagonaldominant: Diese hinreichende Bedingung entscheidet nichts."
        map[101258] = "Der Spektralradius der Iterationsmatrix T ist mindestens 1: Das Verfahren konvergiert nicht f\u00fcr jeden Start."
        map[101259] =
            "Der Spektralradius der Iterationsmatrix T ist kleiner als 1: Das Verfahren konvergiert f\u00fcr jeden Start."
        map[101260] = "Gleichung %1\$s nach %2\$s aufgel\u00f6st, rechts die Werte des vorigen Schritts."
        map[101261] =
            "Eine Jordan-Kette zu %1\$s: A \u2212 \u03bbI bildet jeden Vektor auf den vorigen ab, den ersten auf 0."
        map[101262] =
            "Die Ketten sind die Spalten von P, die Bl\u00f6cke die Diagonale von J: A = P\u00b7J\u00b7P\u207b\u00b9."
        map[101263] =
            "F\u00fcr %1\$s geben die R\u00e4nge der Potenzen von A \u2212 \u03bbI die Anzahl der Jordan-Bl\u00f6cke jeder Gr\u00f6\u00dfe."
        // Terms with p_i = 0 are left out, following the usual convention that 0·log(0/q_i) counts
        // as 0. Without that rule log 0 would enter the sum.
        map[101264] = "Die Divergenz: die Summe von p\u1d62\u00b7log(p\u1d62/q\u1d62) \u00fcber die Eintr\u00e4ge von p ungleich 0."
        // Example: for 4 and 6 the product is 24 and the ggT is 2, so the kgV is 12. Normiert
        // covers signs, so −4 and 6 also give 12.
        map[101265] = "Das kgV ist das Produkt geteilt durch den ggT, normiert."
        map[101266] = "Regel von L'Hospital: Leite Z\u00e4hler und Nenner ab."
        map[101267] = "Faktorisiere und k\u00fcrze den Faktor, der 0 ergibt."
        map[101268] = "Teile Z\u00e4hler und Nenner durch %1\$s; jeder verbleibende Bruch geht gegen 0."
        map[101269] = "Einsetzen ergibt %1\$s; das entscheidet noch nichts."
        map[101270] = "Die Funktion ist dort stetig: Setze %1\$s ein."
        map[101271] = "Setze die Kurve in das Feld ein und bilde das Skalarprodukt mit r\u2032(t)."
        map[101272] =
            "\u00dcber die Kurve: F \u00b7 n ds = (P\u00b7y\u2032 \u2212 Q\u00b7x\u2032) dt, mit n rechts der Durchlaufrichtung."
        map[101273] =
            "Das Feld ist der Gradient von \u03c6 = %1\$s: Das Integral ist \u03c6 am Ende minus \u03c6 am Anfang."
        map[101274] = "Seine L\u00e4nge ist die Bahngeschwindigkeit: ds = |r\u2032(t)| dt."
        map[101275] = "Leite die Kurve ab: ihr Geschwindigkeitsvektor r\u2032(t)."
        map[101276] = "Die Ecken des zul\u00e4ssigen Bereichs: wo sich zwei Randgeraden schneiden und jede Nebenbedingung gilt."
        map[101277] =
            "Beweis: die Zielfunktion als Kombination der Nebenbedingungen mit diesen Multiplikatoren; kein zul\u00e4ssiger Punkt ist besser."
        map[101278] = "Diese Multiplikatoren verbinden die Nebenbedingungen zu 0 \u2264 einer negativen Zahl: Kein Punkt erf\u00fcllt sie alle."
        map[101279] = "Das Simplex-Verfahren (exakte Br\u00fcche, Regel von Bland) gibt eine optimale Ecke."
        map[101280] =
            "Auf diesem Strahl gelten alle Nebenbedingungen weiter, und die Zielfunktion wird ohne Grenze besser."
        map[101281] = "Der Zielwert in jeder Ecke."
        map[101282] = "Probe: \u03c0\u00b7P = \u03c0."
        map[101283] = "Die Verteilung nach %1\$s Schritten: \u03c0\u2080\u00b7P\u207f."
        map[101284] = "Die station\u00e4re Verteilung l\u00f6st \u03c0\u00b7P = \u03c0 mit der Summe 1."
        map[101285] =
            "f(n) w\u00e4chst polynomiell langsamer als n^(log_b a): Fall 1, T(n) = \u0398(n^(log_b a))."
        // The text asserts k ≥ 0, and 101289 asserts k < 0. The sign of k chooses between the two
        // keys; passing a negative k here would print a false inequality.
        map[101286] =
            "f(n) = \u0398(n^(log_b a)\u00b7log^k n) mit k = %1\$s \u2265 0: Fall 2, ein Faktor log n mehr."
        // The text states the argument is below 1, so it fits only when the limit of a·f(n/b)/f(n)
        // is less than 1. For T(n) = 2T(n/2) + n² the ratio is 2·(n/2)²/n² = 1/2, giving "→ 1/2 <
        // 1".
        map[101287] =
            "f(n) w\u00e4chst polynomiell schneller als n^(log_b a), und a\u00b7f(n/b)/f(n) \u2192 %1\$s < 1 (Regularit\u00e4t): Fall 3, T(n) = \u0398(f(n))."
        map[101288] =
            "Berechne n^(log_b a), den Aufwand in den Bl\u00e4ttern des Rekursionsbaums, um f(n) damit zu vergleichen."
        map[101289] =
            "f(n) = \u0398(n^(log_b a)\u00b7log^k n) mit k = %1\$s < 0 liegt zwischen Fall 1 und Fall 2: Kein Fall des Master-Theorems greift (Akra-Bazzi gibt die Gr\u00f6\u00dfenordnung)."
        map[101290] =
            "Lies a (die Zahl der Teilprobleme), b (den Faktor, um den die Gr\u00f6\u00dfe schrumpft) und f(n) (den Aufwand au\u00dferhalb der rekursiven Aufrufe) ab."
        map[101291] = "Die Teilprobleme sind verschieden gro\u00df: Das Master-Theorem greift nicht (Akra-Bazzi schon)."
        map[101292] = "Wertiteration: Jeder Durchlauf wendet die Bellman-Optimalit\u00e4tsgleichung an, ab v\u2080 = 0."
        map[101293] =
            "Die gierige Strategie des letzten Durchlaufs, exakt \u00fcber ihr lineares Gleichungssystem bewertet (verbessert, bis keine Aktion besser ist)."
        map[101294] = "Die Bellman-Erwartungsgleichung als lineares Gleichungssystem."
        map[101295] =
            "Gepr\u00fcft: In jedem Zustand ist der Wert der gr\u00f6\u00dfte Aktionswert (die Bellman-Optimalit\u00e4tsgleichung)."
        map[101296] = "\u00dcbergangsmatrix und Belohnungsvektor der Strategie: jede Aktion mit ihrer Wahrscheinlichkeit gewichtet."
        map[101297] = "Die ersten Durchl\u00e4ufe, mit Br\u00fcchen."
        // Each doubled backslash stores one backslash, so the text reads $\frac{1}{b-a}\int_a^b
        // f(x)\,dx$. A single backslash before f or i is not a valid Kotlin escape and fails to
        // compile. A single backslash before the comma is also rejected.
        map[101298] = "Der Mittelwert: \$\\frac{1}{b-a}\\int_a^b f(x)\\,dx\$."
        map[101299] = "Die Randverteilungen: die Zeilensummen und die Spaltensummen."
        map[101300] =
            "Die Transinformation: jede gemeinsame Wahrscheinlichkeit gegen das Produkt ihrer Randwahrscheinlichkeiten."
        map[101301] = "Setze %1\$s ein; das Fl\u00e4chen- oder Volumenelement ist %2\$s."
        map[101302] = "Integriere nach %1\$s von %2\$s bis %3\$s; die anderen Buchstaben bleiben fest."
        map[101303] =
            "Nicht jedes Integral hat eine Stammfunktion, die sich schreiben l\u00e4sst: Der Wert wird numerisch berechnet, mit den Ziffern, die seine Fehlerabsch\u00e4tzung sicher l\u00e4sst."
        map[101304] = "Multipliziere beide Seiten mit %1\$s."
        map[101305] = "Multipliziere beide Seiten mit dem Hauptnenner %1\$s."
        map[101306] = "Multipliziere alle Klammern aus."
        map[101307] = "Multipliziere zuerst zwei der Klammern aus."
        map[101308] = "Es gibt keine reelle L\u00f6sung; das sind die komplexen."
        map[101309] = "Es gibt keine L\u00f6sung."
        map[101310] = "Die Summe der Betr\u00e4ge in jeder Spalte: Die 1-Norm ist die gr\u00f6\u00dfte."
        map[101311] = "Die Frobeniusnorm: die Wurzel aus der Summe der Quadrate aller Eintr\u00e4ge."
        map[101312] = "A\u1d40 mit A multiplizieren: Seine Eigenwerte sind die Quadrate der Singul\u00e4rwerte von A."
        map[101313] = "Die Summe der Betr\u00e4ge in jeder Zeile: Die \u221e-Norm ist die gr\u00f6\u00dfte."
        map[101314] =
            "Die 2-Norm ist der gr\u00f6\u00dfte Singul\u00e4rwert, die Wurzel aus dem gr\u00f6\u00dften Eigenwert von A\u1d40A."
        map[101315] = "Die Norm des Vektors nach ihrer Definition."
        map[101316] = "Die Normale durch den Punkt mit dieser Steigung."
        map[101317] = "Die Normale steht senkrecht auf der Tangente: Ihre Steigung ist \$-1/f'(a)\$."
        map[101318] = "Die Tangente ist waagrecht, also ist die Normale die senkrechte Gerade \$x = a\$."
        map[101319] =
            "Die Spalten ohne Pivot ergeben die freien Variablen %1\$s; jede ergibt einen Basisvektor."
        map[101320] = "Die Ordnung teilt \u03c6(n), die Anzahl der zu n teilerfremden Reste."
        map[101321] = "Die Potenz k ergibt 1, k geteilt durch einen seiner Primfaktoren nicht: k ist die Ordnung."
        map[101322] = "Gepr\u00fcft: Die Vektoren haben die L\u00e4nge 1 und sind paarweise orthogonal."
        map[101323] =
            "%1\$s ohne seine Projektionen ist der Nullvektor: Er liegt im Spann der Vektoren davor und wird weggelassen."
        map[101324] = "Der erste Vektor bleibt, wie er ist."
        map[101325] = "Den Vektor durch seine L\u00e4nge teilen: ein Einheitsvektor."
        map[101326] =
            "Von %1\$s seine Projektionen auf die Vektoren davor abziehen: Was bleibt, ist zu ihnen orthogonal."
        map[101327] = "Zerlege in Partialbr\u00fcche."
        map[101328] = "Mit der Kettenregel nimmt die Gleichung ihre Normalform an."
        map[101329] =
            "Die charakteristische Gleichung a\u03bb\u00b2 \u2212 b\u03bb + c = 0 liefert die Steigungen der Charakteristiken."
        map[101330] = "Die Koeffizienten a, b, c der zweiten Ableitungen (der Hauptteil)."
        map[101331] = "Die Diskriminante b\u00b2 \u2212 4ac bestimmt den Typ."
        map[101332] =
            "Die Randbedingungen lassen nur diese Werte \u03bb\u2099 und Funktionen X\u2099 zu (ein Eigenwertproblem)."
        map[101333] = "Wo b\u00b2 \u2212 4ac < 0 ist, ist die Gleichung elliptisch."
        map[101334] =
            "Nur endlich viele Koeffizienten sind nicht 0: Die Summe erf\u00fcllt die Bedingung exakt."
        map[101335] =
            "Die \u00fcbrige Bedingung legt die Koeffizienten fest: eine Fourierreihe, jeder Koeffizient ein Integral."
        map[101336] = "Wo b\u00b2 \u2212 4ac > 0 ist, ist die Gleichung hyperbolisch."
        map[101337] =
            "Neue Variablen \u03be und \u03b7 entlang der Charakteristiken, eine lineare Variablentransformation."
        map[101338] = "Der andere Faktor zu jedem \u03bb\u2099, aus seiner eigenen Differentialgleichung."
        map[101339] = "Wo b\u00b2 \u2212 4ac = 0 ist, ist die Gleichung parabolisch."
        map[101340] =
            "Gepr\u00fcft: Die Summe der ersten Glieder erf\u00fcllt die Bedingung an diesen Stellen bis auf die angegebene Schranke."
        map[101341] =
            "Trenne die Variablen: ein Produkt aus Funktionen je einer Variablen; beide Seiten sind gleich einer Konstanten \u2212\u03bb."
        map[101342] =
            "Der station\u00e4re Zustand v \u00fcbernimmt die Randwerte; w = u \u2212 v hat an den Enden die Werte 0."
        map[101343] =
            "Jede Summe dieser Produkte l\u00f6st die Gleichung und die Randbedingungen: Superposition."
        map[101344] = "Der Kettenbruch von \u221ad ergibt die kleinste L\u00f6sung."
        map[101345] = "Ihre Potenzen ergeben alle anderen."
        map[101346] = "Addiere die Integrationskonstante \$C\$."
        map[101347] = "Polynomdivision durch %1\$s."
        map[101348] = "Potenzregel: \$x^n\$ wird zu \$n x^{n-1}\$."
        map[101349] = "Teile durch die Primzahl %1\$s."
        // Example: for 3 modulo 7, φ(7) = 6 has prime factors 2 and 3. Then 3^(6/2) = 27 ≡ 6 and
        // 3^(6/3) = 9 ≡ 2, neither is 1, so 3 is a primitive root.
        map[101350] =
            "%1\$s ist eine Primitivwurzel: Keine Potenz \u03c6(n)/q f\u00fcr einen Primfaktor q von \u03c6(n) ergibt 1."
        map[101351] =
            "%1\$s ist keine Primitivwurzel: Eine kleinere Potenz ergibt 1, oder sie hat einen Teiler mit n gemeinsam."
        map[101352] = "Produktregel mit \$u\$ = %1\$s und \$v\$ = %2\$s: \$(uv)' = u'v + uv'\$."
        map[101353] = "Eine Orthogonalbasis des Spanns, nach Gram-Schmidt."
        map[101354] = "Der Koeffizient l\u00e4ngs %1\$s: das Skalarprodukt mit ihm, geteilt durch sein L\u00e4ngenquadrat."
        map[101355] = "Gepr\u00fcft: Der Rest v \u2212 p ist zu jedem Vektor orthogonal, auf den projiziert wurde."
        map[101356] =
            "Die Mitternachtsformel (abc-Formel) mit \$a\$ = %1\$s, \$b\$ = %2\$s und \$c\$ = %3\$s."
        map[101357] =
            "Quotientenregel mit \$u\$ = %1\$s und \$v\$ = %2\$s: \$(u/v)' = (u'v - uv')/v^2\$."
        map[101358] = "Potenziere beide Seiten mit %1\$s."
        map[101359] = "An diesem Wert der Rang, f\u00fcr sich gerechnet."
        map[101360] =
            "Auf Stufenform bringen: Die Stufenform hat %1\$s Pivots, also so viele unabh\u00e4ngige Zeilen und Spalten."
        map[101361] =
            "Wo der Rang kleiner ist, ist jeder Minor dieser Gr\u00f6\u00dfe 0, auch dieser: %1\$s."
        map[101362] = "Probieren der Teiler des konstanten Glieds: %1\$s ist eine Nullstelle."
        map[101363] = "Mit a\u2099 = r\u207f wird die Rekursion zu ihrer charakteristischen Gleichung."
        map[101364] = "Die Anfangswerte legen die Konstanten fest."
        map[101365] = "Die allgemeine L\u00f6sung: ein Glied f\u00fcr jede Nullstelle."
        map[101366] = "Eine partikul\u00e4re L\u00f6sung f\u00fcr die rechte Seite."
        map[101367] = "Ihre Nullstellen."
        map[101368] = "Nimm auf beiden Seiten den Kehrwert."
        map[101369] = "Der Achsenabschnitt: die Gerade geht durch den Mittelpunkt der Daten."
        map[101370] = "Die Steigung aus den Summen."
        map[101371] = "Die Summen von x, y, den Produkten xy und den Quadraten x\u00b2."
        map[101372] = "Das Ergebnis."
        map[101373] = "Ziehe auf beiden Seiten die Wurzel mit dem Wurzelexponenten %1\$s."
        map[101374] = "Die Nullstellen %1\$s ergeben die Faktoren \$a(x - x_1)(x - x_2)\$."
        map[101375] =
            "Gleichung %1\$s nach %2\$s aufgel\u00f6st, rechts jeder Wert so neu, wie er schon ist."
        map[101376] = "Setze eine Potenzreihe um die Stelle an und setze sie in die Gleichung ein."
        map[101377] = "Der Koeffizientenvergleich gibt sie einen nach dem anderen (die ersten frei oder aus den Anfangswerten)."
        map[101378] = "Der Koeffizientenvergleich jeder Potenz gibt eine Rekursion f\u00fcr die Koeffizienten."
        map[101379] = "Die beiden Seiten sind nicht gleich; wo Werte der Buchstaben stehen, unterscheiden sie sich dort."
        map[101380] = "Beide Seiten sind gleich."
        map[101381] = "Das Vorzeichen zwischen diesen Stellen."
        map[101382] = "Vereinfache."
        map[101383] = "Gepr\u00fcft: Die Eintr\u00e4ge ergeben zusammen 1."
        map[101384] = "Jede Exponentialfunktion durch ihre Summe geteilt."
        map[101385] = "Die Exponentialfunktion jedes Eintrags."
        map[101386] = "Die L\u00f6sung."
        map[101387] = "Die L\u00f6sungsmenge."
        map[101388] = "Die L\u00f6sungen."
        map[101389] = "Alle L\u00f6sungen: eine f\u00fcr jede ganze Zahl \$k\$."
        map[101390] = "L\u00f6se eine Gleichung nach %1\$s auf."
        map[101391] = "Die zweiten Ableitungen an den Punkten."
        map[101392] =
            "Die kubische Funktion auf %1\$s aus y\u1d62, der Steigung b\u1d62 und M\u1d62, M\u1d62\u208a\u2081."
        map[101393] =
            "Die zweiten Ableitungen M\u1d62 an den inneren Punkten l\u00f6sen dieses tridiagonale System; ein nat\u00fcrlicher Spline hat M = 0 an beiden Enden."
        map[101394] = "Die Breiten der Intervalle, h\u1d62 = x\u1d62\u208a\u2081 \u2212 x\u1d62."
        map[101395] =
            "Quadriere beide Seiten. Dabei k\u00f6nnen Werte dazukommen, die keine L\u00f6sungen sind; darum wird am Ende jeder gepr\u00fcft."
        map[101396] = "Ziehe auf beiden Seiten die Quadratwurzel: plus und minus."
        map[101397] = "Bringe alles auf eine Seite."
        map[101398] = "Die Aufgabe, wie sie geschrieben ist."
        map[101399] = "Der Mittelwert: die Summe durch die Anzahl."
        // Example: for an even count such as 1, 3, 5, 7 the median is (3 + 5) / 2 = 4. For an odd
        // count it is the middle value of the sorted list from 101402.
        map[101400] = "Der Median: der mittlere Wert oder der Mittelwert der beiden mittleren."
        map[101401] = "Die Standardabweichung ist ihre Wurzel."
        map[101402] = "Die Werte der Gr\u00f6\u00dfe nach."
        // The divisor is n − 1, not n. For 2, 4, 6 the mean is 4, the squared deviations sum to 4
        // + 0 + 4 = 8, and 8 / 2 = 4; the standard deviation in 101401 is then 2.
        map[101403] = "Die Stichprobenvarianz: die quadrierten Abweichungen vom Mittelwert, durch n \u2212 1 geteilt."
        map[101404] = "Setze das f\u00fcr %1\$s in die anderen Gleichungen ein."
        map[101405] = "Schreibe \$u\$ f\u00fcr %1\$s."
        map[101406] = "Subtrahiere %1\$s auf beiden Seiten."
        map[101407] = "Summenregel: Leite Term f\u00fcr Term ab."
        map[101408] = "Seine L\u00e4nge ist das Fl\u00e4chenelement: dS = |r_u \u00d7 r_v| du dv."
        map[101409] = "Setze die Fl\u00e4che in das Feld ein und bilde das Skalarprodukt mit der Normalen r_u \u00d7 r_v."
        map[101410] = "Ihr Kreuzprodukt ist der Normalenvektor r_u \u00d7 r_v."
        map[101411] = "Die partiellen Ableitungen der Fl\u00e4che r(u, v)."
        map[101412] = "Zur\u00fcck multipliziert: U\u00b7\u03a3\u00b7V\u1d40 ist A."
        map[101413] =
            "Multipliziere A mit seiner Transponierten: A\u1d40A ist symmetrisch, und seine Eigenwerte sind die Quadrate der Singul\u00e4rwerte."
        map[101414] =
            "Jede Spalte von U ist A\u00b7v geteilt durch ihren Singul\u00e4rwert; der Rest von U erg\u00e4nzt sie zu einer Orthonormalbasis."
        map[101415] =
            "Die Spalten von V sind orthonormale Eigenvektoren von A\u1d40A, in der Reihenfolge der Singul\u00e4rwerte."
        map[101416] =
            "Die Singul\u00e4rwerte sind die Wurzeln der Eigenwerte von A\u1d40A, der gr\u00f6\u00dfte zuerst."
        map[101417] = "Vertausche die beiden Seiten."
        // The text is identical to 101364. Each key is still looked up on its own, so both must be
        // kept in step by hand.
        map[101418] = "Die Anfangswerte legen die Konstanten fest."
        map[101419] =
            "Jeder Eigenwert und seine Eigenvektoren geben L\u00f6sungen e^(\u03bbt)\u00b7v; ihre Kombination mit Konstanten ist die allgemeine L\u00f6sung."
        map[101420] =
            "Schreibe das System als x\u2032 = A\u00b7x (+ b) mit seiner Koeffizientenmatrix."
        map[101421] = "Das Gleichungssystem."
        map[101422] = "Die Ableitung aus der Tabelle."
        map[101423] = "Nimm auf beiden Seiten den nat\u00fcrlichen Logarithmus."
        map[101424] = "Logarithmiere beide Seiten zur Basis %1\$s."
        map[101425] = "Klammere %1\$s aus."
        map[101426] = "Die Tangente: \$y = f(a) + f'(a)(x - a)\$."
        map[101427] = "Der Punkt der Kurve an der Stelle %1\$s."
        map[101428] = "Die Steigung ist die Ableitung dort."
        map[101429] = "Die Freiheitsgrade."
        map[101430] = "Die Nullhypothese H\u2080 und die Alternative H\u2081."
        map[101431] = "p liegt nicht unter dem Signifikanzniveau %1\$s: H\u2080 wird nicht verworfen."
        map[101432] =
            "Der p-Wert: die Wahrscheinlichkeit, unter H\u2080 eine mindestens so extreme Teststatistik zu erhalten."
        map[101433] = "p liegt unter dem Signifikanzniveau %1\$s: H\u2080 wird verworfen."
        map[101434] = "Die Stichprobe: Umfang, Mittelwert und Standardabweichung."
        map[101435] = "Die Teststatistik, aus den Daten berechnet."
        map[101436] =
            "Die Tangentialebene ist die Ebene durch den Punkt mit dieser Normalen: n \u00b7 ((x, y, z) \u2212 P) = 0."
        map[101437] =
            "Schreibe die Fl\u00e4che z = f(x, y) als F(x, y, z) = f(x, y) \u2212 z = 0."
        map[101438] = "Der Gradient von F in %1\$s steht dort senkrecht auf der Fl\u00e4che."
        map[101439] = "Die Spur ist die Summe der Diagonaleintr\u00e4ge."
        map[101440] = "Zwei Winkel haben diesen Sinus, und jeder ergibt ein Dreieck."
        map[101441] = "Die Winkel ergeben zusammen 180\u00b0."
        map[101442] = "Die Fl\u00e4che: die H\u00e4lfte des Produkts zweier Seiten und des Sinus des Winkels zwischen ihnen."
        map[101443] = "Der Kosinussatz."
        map[101444] = "Der Sinussatz."
        map[101445] = "Sinus und Kosinus liegen zwischen \$-1\$ und \$1\$: Hier gibt es keine L\u00f6sung."
        map[101446] = "Zwei Zahlen mit dem Produkt %1\$s und der Summe %2\$s ergeben die Faktoren."
        map[101447] =
            "Wie stark das Ergebnis von jeder Konstante abh\u00e4ngt, mal deren Unsicherheit, addiert: h\u00f6chstens so viel Unsicherheit."
        map[101448] = "Eine Einheit in der anderen geschrieben."
        map[101449] = "Eine Temperatur \u00fcber Kelvin, mit den Verschiebungen ihrer Skalen."
        map[101450] = "Scheiben um die x-Achse: \$V = \\pi \\int_a^b f(x)^2\\,dx\$."
        map[101451] = "Schalen um die y-Achse: \$V = 2\\pi \\int_a^b |x\\,f(x)|\\,dx\$."
        map[101452] = "Ein fr\u00fcherer Schritt dieser Rechenkette stimmt nicht."
        map[101453] = "Ein Produkt ist 0, wenn einer seiner Faktoren 0 ist."
        map[101454] = "Dieses Gleichungssystem hat keine L\u00f6sung."

        map[101455] = "Berechnen"
        map[101456] = "Das Geschriebene konnte nicht gelesen werden. Schreibe es noch einmal und kreise es neu ein."
        map[101457] = "Ergebnis einf\u00fcgen"
        map[101458] = "Alle Werkzeuge"
        map[101459] = "Mit Finger zeichnen"
        map[101460] = "Anmerkungswerkzeuge"
        map[101461] = "Dunkel"
        map[101462] = "Dunkles Schieferpapier und sanft helle Schrift"
        map[101463] = "Dunkle Designs"
        map[101464] =
            "Get\u00f6nte und dunkle Designs passen auch die Farben von Abbildungen an. W\u00e4hle \u201eHell\u201c f\u00fcr die Originalfarben des Dokuments."
        map[101465] = "Wald"
        map[101466] = "Tiefgr\u00fcnes Papier und mintfarbene Akzente"
        map[101467] = "Ein Design f\u00fcr die App, die Dokumentseiten und das Schreibpapier."
        map[101468] = "Lackgold"
        map[101469] = "Rotbrauner Lackgrund und kaiserliches Gold"
        map[101470] = "Hell"
        map[101471] = "K\u00fchles wei\u00dfes Papier und tiefgraue Schrift"
        map[101472] = "Helle Designs"
        map[101473] = "Papier"
        map[101474] = "Buchpapier, warme Tinte und das Gef\u00fchl einer gedruckten Seite"
        map[101475] = "Sepia"
        map[101476] = "Warmes cremefarbenes Papier und braune Akzente"
        map[101477] = "Design"
        map[101478] = "Zinnoberhof"
        map[101479] = "Kaisergelbe Seide, Zinnober und Gold"

        // The first two escapes are one UTF-16 surrogate pair that encodes a single character
        // above U+FFFF. They must stay adjacent and in this order, or the text holds unpaired
        // surrogates that render as replacement glyphs.
        map[101480] = "\ud83e\uddee Kreis geschlossen \u2022 Anheben zum Berechnen"
        map[101481] = "\u2b55 Formel zum Berechnen einkreisen"
        // From here to 101493 most placeholders are %d. Under java.util.Formatter those arguments
        // must be integral, such as Int or Long; a Float or Double throws
        // IllegalFormatConversionException. With 45 this entry gives "45° diagonal".
        map[101482] = "%1\$d\u00b0 diagonal"
        map[101483] = "%1\$d\u00b0 waagerecht"
        // U+FE0F is a variation selector that asks for emoji presentation of the character just
        // before it. It must stay directly after that character.
        map[101484] = "\u2702\ufe0f Kreis geschlossen \u2022 Anheben zum Radieren"
        map[101485] = "\u2b55 Zum Radieren einkreisen"
        // The two integers are shown as a coordinate pair, argument 1 first. The same order holds
        // in 101487 and 101488, and both must be integral for %d.
        map[101486] = "\u2725 Figur verschieben \u2022 (%1\$d, %2\$d)"
        map[101487] = "\u2725 Achsen verschieben \u2022 (%1\$d, %2\$d)"
        map[101488] = "\u2725 Tabelle verschieben \u2022 (%1\$d, %2\$d)"
        map[101489] = "%1\$d\u00b0 Strahl"
        map[101490] = "\u2921 Radius \u2022 r = %1\$d"
        map[101491] = "\u2921 Gr\u00f6\u00dfe \u2022 %1\$d \u00d7 %2\$d"
        // Unlike 101491, both placeholders here are %s, so this entry accepts any argument type,
        // including text that is already formatted.
        map[101492] = "\u2921 Tabelle \u2022 %1\$s \u00d7 %2\$s"
        map[101493] = "%1\$d\u00b0 senkrecht"

        // 101455 holds the same word as this key, but the two are separate keys, so editing one
        // leaves the other as it is.
        map[101494] = "Berechnen"
        map[101495] = "Seitenanmerkungen l\u00f6schen"
        map[101496] = "Blatt leeren"
        map[101497] = "Schlie\u00dfen"
        map[101498] = "Farbe"
        map[101499] = "Farbe hinzuf\u00fcgen"

    }

    // Entries 101500 to 101799.
    private fun fillGermanStrings(m: HashMap<Int, String>) {
        // Fills keys 101500 to 101799 of the passed map, one entry per key with no gaps. A put
        // replaces any value already stored under the same key, so a repeated key keeps only the
        // later text.
        m[101500] = "Deine Farben"
        // The \$ escape stops Kotlin from starting a string template, so the stored text is
        // "%1$d", a positional format specifier that needs an integer argument. Every formatted
        // entry below relies on the same escape.
        m[101501] = "Deine Farbe %1\$d"
        m[101502] = "Farbe wählen"
        m[101503] = "Übernehmen"
        m[101504] = "Ganzer Kreis um die Spitze"
        m[101505] = "Zirkel weglegen"
        m[101506] =
            "Tippe, wo die Zirkelspitze stehen soll, oder ziehe von dort, um den Zirkel zu öffnen."
        m[101507] =
            "Zeichne um die Spitze herum für einen Bogen. Tippe woanders, um die Spitze zu versetzen; ziehe von der Spitze, um den Zirkel zu öffnen."
        m[101508] = "1 mm größer"
        m[101509] = "Helle Konstruktionslinie"
        m[101510] = "mm"
        m[101511] = "Öffnung des Zirkels in Millimetern"
        // The radius is an integer, so fractional millimetres cannot appear in this label. 101508
        // and 101513 describe steps of exactly 1 mm.
        m[101512] = "r = %1\$d mm"
        m[101513] = "1 mm kleiner"
        m[101514] = "Verringern"
        m[101515] = "Löschen"
        m[101516] = "Fertig"
        m[101517] = "Hilfe zum Zeichnen"
        m[101518] = "Zeichenwerkzeuge"
        m[101519] = "Groß"
        m[101520] = "Radierergröße"
        m[101521] = "Klein"
        m[101522] =
            "Dieses Arbeitsblatt ist zu lang für eine lesbare Prüfung. Teile es in kürzere Versuche auf."
        m[101523] = "Winkel:"
        m[101524] = "Winkelgröße & Beschriftung"
        // Two integer arguments in order, so 3 and -2 give "Mittelpunkt bei Raster (3, -2) •
        // Mittelpunkt auf dem Blatt ziehen".
        m[101525] = "Mittelpunkt bei Raster (%1\$d, %2\$d) • Mittelpunkt auf dem Blatt ziehen"
        m[101526] =
            "Von Hand gezeichnet: Ziehe eine Ecke auf dem Blatt, um sie auf einen anderen Rasterpunkt zu setzen."
        m[101527] = "Figur löschen"
        m[101528] = "Maßangaben:"
        m[101529] = "Nur Umriss"
        m[101530] = "Gefüllt"
        m[101531] = "Füllung:"
        m[101532] = "Halbtransparent"
        m[101533] = "Höhe (Kästchen):"
        m[101534] = "6 (Sechseck)"
        m[101535] = "Ausblenden"
        m[101536] = "Beschriftung:"
        m[101537] = "8 (Achteck)"
        m[101538] = "5 (Fünfeck)"
        m[101539] = "Anzahl der Ecken:"
        m[101540] = "Radius (Kästchen):"
        m[101541] = "Form wählen"
        m[101542] = "Anzeigen"
        m[101543] = "Linienfarbe:"
        m[101544] = "Geometrische Figuren"
        m[101545] = "Drehen:"
        m[101546] = "↺ 90°"
        m[101547] = "↻ 90°"
        m[101548] = "Breite (Kästchen):"
        m[101549] = "Blanko (unliniert)"
        m[101550] = "Leeres Papier ohne Hilfslinien"
        m[101551] = "Blanko"
        m[101552] = "Punktraster"
        m[101553] = "Kariert"
        m[101554] = "Liniert"
        m[101555] = "Spezialraster"
        m[101556] = "Punktraster (5 mm)"
        m[101557] = "Punkte im Abstand von 5 mm, das übliche Heft-Punktraster"
        m[101558] = "Punktraster (groß, 4,4 mm)"
        m[101559] = "Weites Punktraster wie im Bullet Journal"
        m[101560] = "Punktraster (mittel, 3,2 mm)"
        m[101561] = "Klares Standard-Punktraster"
        m[101562] = "Feines Punktraster (klein, 2,4 mm)"
        m[101563] = "Kompaktes Präzisions-Punktraster"
        m[101564] = "Karo 5 mm"
        m[101565] = "Das übliche 5-mm-Karo im Schulheft"
        m[101566] = "Technisches Haupt-/Nebenraster (2,9 mm)"
        m[101567] = "Betonte Hauptlinien alle 5 Kästchen"
        m[101568] = "Kästchenraster (groß, 4,4 mm)"
        m[101569] = "Große Kästchen für Algebra & Funktionsgraphen"
        m[101570] = "Kästchenraster (mittel, 3,2 mm)"
        m[101571] = "Ausgewogenes Standardkaro für Mathematik"
        m[101572] = "Millimeterpapier"
        m[101573] = "1-mm-Linien, kräftiger alle 5 mm und 10 mm"
        m[101574] = "Karo ¼ Zoll (6,35 mm)"
        m[101575] = "US-Karopapier mit 6,35-mm-Quadraten"
        m[101576] = "Feines Raster (klein, 2,4 mm)"
        m[101577] = "Kompaktes feines Rasterpapier"
        m[101578] = "Sechseck-Wabenraster"
        m[101579] = "Lückenlose Parkettierung aus Sechsecken"
        m[101580] = "Isometrisches 3D-Dreiecksraster (3,7 mm)"
        m[101581] = "60°/120°-Raster für Raumgeometrie & Polyeder"
        m[101582] = "Isometrisches Punktraster (5 mm)"
        m[101583] = "Dreieckiges Punktgitter für Raumskizzen"
        m[101584] = "Liniert, College (7,1 mm)"
        m[101585] = "Die übliche US-College-Lineatur"
        m[101586] = "Cornell-Notizen (mit Rand)"
        m[101587] = "Liniertes Papier mit linkem Fragenrand"
        m[101588] = "Liniert, weit (8,7 mm)"
        m[101589] = "Weite Linien wie im Notizblock"
        m[101590] = "Liniert (mittel, 4,0 mm)"
        m[101591] = "Normales liniertes Heftpapier"
        m[101592] = "Liniert (weit, 5,3 mm)"
        m[101593] = "Weite Linien für eine klare Handschrift"
        m[101594] = "Polarraster (Kreise & Strahlen)"
        m[101595] = "Konzentrische Kreise mit Strahlen im 30°-Abstand"
        // This entry and the next two contain a single bare percent sign, as do 101607, 101659,
        // 101662 and 101664. They have to be shown as plain text, because a formatter reads "% )"
        // or "% D" as an incomplete specifier and throws.
        m[101596] = "Normal (30 %)"
        m[101597] = "Kräftig (50 %)"
        m[101598] = "Dezent (15 %)"
        m[101599] =
            "Aktiviere Annotieren, um auf den Seiten deines importierten PDFs zu schreiben. Deine Markierungen liegen auf einer eigenen Ebene über der Seite; das PDF selbst wird nie verändert. Die Werkzeugleiste zeigt, auf welche Seite ihre Werkzeuge wirken; schreibst du auf eine andere sichtbare Seite, wird diese ausgewählt."
        m[101600] = "PDF annotieren"
        m[101601] =
            "„Nur Eingabestift“ ist voreingestellt: Schreibe mit dem Eingabestift und scrolle mit den Fingern, so hinterlässt eine aufliegende Hand keine Striche. Ohne Eingabestift kannst du unter Werkzeuge das Zeichnen mit dem Finger erlauben; stelle wieder auf „Nur Eingabestift“, um zu navigieren. Deine Anmerkungen werden automatisch gespeichert und bleiben an der Seite ausgerichtet, wenn sich ihre Größe ändert."
        m[101602] = "Eingabestift & Finger"
        // The names "Graph & Funktionen", "Geometrie", "Tabelle" and "Zahlengerade" here and in
        // 101616 are quoted as labels, and "Papier & Raster" is the label of 101611.
        m[101603] =
            "Graph & Funktionen, Geometrie, Tabelle und Zahlengerade fügen der ausgewählten Seite Objekte hinzu, die bearbeitbar bleiben. Papier & Raster gibt es nur auf Arbeitsblättern und dem Notizblatt; PDF-Seiten behalten ihren eigenen Hintergrund."
        m[101604] =
            "Nutze den Radierer oder kritzle schnell über Handschrift, um sie zu löschen. Um mehrere Striche auf einmal zu löschen, halte den Stift kurz still, umkreise sie dann und hebe ab. Solange du die Taste am Eingabestift gedrückt hältst, radierst du."
        m[101605] = "Radieren"
        m[101606] = "Mathe-Werkzeuge"
        // "Scroll-Sperre" matches the label of 101773, and the range 100 % to 400 % is plain text,
        // not a format argument.
        m[101607] =
            "Das Blatt startet gesperrt und bleibt beim Schreiben oder Radieren still. Schalte die Scroll-Sperre aus, um es mit zwei Fingern zu verschieben, auch im Modus „Nur Eingabestift“ (ein Finger scrollt nicht), und um mit zwei Fingern von 100 % bis 400 % zu zoomen; tippe auf den Chip „An Breite anpassen“, um zur vollen Blattbreite zurückzukehren."
        m[101608] = "Bewegen & zoomen"
        m[101609] =
            "Rückgängig und Wiederholen gelten für die aktuelle Seite – auch für Radieren, Verschieben, mathematische Objekte und Leeren. „Seitenanmerkungen löschen“ fragt vorher nach und entfernt nur deine Markierungen, nie den Inhalt des PDFs."
        m[101610] =
            "Wähle Rastertyp, Linienstärke und Hilfslinien für das aktive Blatt; deine Wahl wird auch zum Standard für neue Blätter. Gestrichelte Linien zeigen, wo gedruckte Seiten enden; halte wichtige Inhalte innerhalb dieser Grenzen. Diese Hilfslinien gehören nicht zu deiner Handschrift und erscheinen nicht im exportierten PDF."
        m[101611] = "Papier & Raster"
        m[101612] =
            "Stift, Marker, Farbe und Breite funktionieren wie auf einem Arbeitsblatt. Tippe ein gewähltes Werkzeug noch einmal an, um seine Optionen zu öffnen. Der Marker bietet einen Freihand- oder geraden Marker in drei Deckkraftstufen; Farbe und Breite werden getrennt vom Stift gespeichert. Fahre über die Wörter, die du markieren möchtest."
        m[101613] = "Stift & Marker"
        m[101614] =
            "Mit Auswählen ziehst du einen Rahmen um Handschrift und Markierungen und verschiebst die ausgewählten Striche gemeinsam oder löschst nur diese. Mathematische Objekte haben eigene Griffe zum Verschieben, Skalieren und Bearbeiten."
        m[101615] = "Auswählen & verschieben"
        m[101616] =
            "Unter Werkzeuge findest du Graph & Funktionen, Geometrie, Tabelle und Zahlengerade. Jedes öffnet einen Editor für ein Objekt auf dem Blatt, das neben deiner Handschrift bearbeitbar bleibt."
        // Quotes the label of 101772 word for word, so both texts must change together.
        m[101617] =
            "Rückgängig und Wiederholen umfassen alles auf dem Blatt: Handschrift, Radieren, mathematische Objekte und sogar „Blatt leeren“. „Blatt leeren“ fragt vorher nach. Werkzeuge > „Zuletzt abgegebene Arbeit wiederherstellen“ lädt nach Bestätigung das Blatt, das du zuletzt zur Prüfung gesendet hast."
        m[101618] =
            "Jede eingerahmte Aufgabe hat ihr eigenes Arbeitsblatt, und jedes Dokument hat ein Notizblatt. Jedes Blatt speichert seine eigene Handschrift, mathematischen Objekte, Papier und Raster."
        m[101619] = "Arbeitsblatt & Notizen"
        // The doubled backslash stores a single one, so the help shows \frac{a}{b}, \sqrt{x} and
        // \alpha literally, exactly as they are typed. The ✥ and ⟷ symbols refer to handle glyphs,
        // and the text must keep the same characters.
        m[101620] =
            "Werkzeuge > Text & Formel tippt eine Antwort, eine Notiz oder eine Formel. Mit der Mathe-Kurzschreibweise wird x^2 zu x², a_n zu aₙ, und \\frac{a}{b}, \\sqrt{x}, \\alpha, <= und -> werden zu Symbolen. Zieh den ✥-Griff, um den Text zu verschieben, zieh ⟷, um die Breite zu ändern, und tippe auf ✥, um ihn zu bearbeiten oder zu löschen. Getippter Text gehört zu dem, was Numo prüft."
        m[101621] = "Getippter Text & Formeln"
        m[101622] = "Hilfe zum Schreiben & Zeichnen"
        m[101623] = "Rückgängig & leeren"
        // Quotes "Perfekte Formen" from 101705, which 101706 also opens with, so these three
        // entries must stay in step.
        m[101624] =
            "Die Symbole der Werkzeugleiste sind Stift, Marker, Auswählen, Radierer, Farbe und Breite; halte eines gedrückt, um seinen Namen zu sehen, und tippe ein gewähltes Werkzeug noch einmal an, um seine Optionen zu öffnen: Kugelschreiber oder Füller, eine eigene Breite, jede Farbe, die Radierergröße. „Nur Eingabestift“ verhindert versehentliche Fingerstriche; unter Werkzeuge kannst du bei Bedarf das Zeichnen mit dem Finger erlauben. Zeichne eine Linie oder eine Form und halte am Ende kurz an: Eine Linie wird begradigt, und ein Kreis, ein Dreieck, ein Rechteck, jedes Vieleck oder ein Pfeil wird zu einer Geometrie-Figur im Raster („Perfekte Formen“ in den Einstellungen). Zwei lange gehaltene Linien, die sich kreuzen, ergeben ein Koordinatensystem, eine gehaltene Linie quer durch ein Rechteck eine Tabelle, und eine Linie oder Kurve, die du über einem Koordinatensystem hältst, wird zum Graphen ihrer Funktion."
        m[101625] = "Bequem schreiben"
        m[101626] = "Freihand-Marker"
        // The doubled %% becomes a single literal percent sign only after formatting, so this
        // entry has to go through String.format. An argument of 50 gives "Deckkraft 50 %", and
        // shown unformatted it would read "%%".
        m[101627] = "Deckkraft %1\$d %%"
        m[101628] = "Gerader Marker"
        m[101629] = "Erhöhen"
        m[101630] = "Tinte %1\$d"
        m[101631] = "Abgeschlossenes Intervall"
        m[101632] = "Halboffenes Intervall"
        m[101633] = "Offenes Intervall"
        m[101634] = "Strahl bis -∞ (gefüllter Punkt)"
        m[101635] = "Strahl bis -∞ (offener Kreis)"
        m[101636] = "Strahl bis +∞ (gefüllter Punkt)"
        m[101637] = "Strahl bis +∞ (offener Kreis)"
        m[101638] = "Diese Seite verwalten"
        m[101639] = "Dieses Blatt verwalten"
        m[101640] = "Ungleichung als Intervall oder Strahl hinzufügen"
        m[101641] = "Achsenfarbe:"
        m[101642] = "Zahlengerade löschen"
        m[101643] = "Endpfeile (← →):"
        m[101644] = "Intervalle auf dieser Zahlengerade:"
        m[101645] = "Länge:"
        m[101646] = "Ohne Pfeile"
        m[101647] = "Bereich & Länge der Zahlengerade"
        m[101648] = "Mit Pfeilen"
        // Three %s arguments, each inserted in its string form, so "-5", "5" and "10" give
        // "Bereich [-5, 5] • Länge: 10".
        m[101649] = "Bereich [%1\$s, %2\$s] • Länge: %3\$s"
        m[101650] = "Skalenschritt:"
        m[101651] = "Zahlengerade"
        m[101652] = "Aktiv"
        m[101653] = "Design: %1\$s"
        m[101654] = "Zweispaltige Trennlinie"
        m[101655] =
            "Senkrechte Mittellinie für nebeneinanderstehende Herleitungen, zwei Spalten und Beweisschritte"
        m[101656] = "Rastertyp & Vorlage"
        m[101657] = "Hilfslinien & Ränder"
        m[101658] = "Kräftig & kontrastreich"
        m[101659] =
            "Kräftige Rasterlinien mit 32 % Deckkraft – optimal für präzise Diagramme & technische Zeichnungen"
        m[101660] = "Stärke der Rasterlinien"
        m[101661] = "Normal & klar"
        m[101662] =
            "Standardkontrast mit 20 % Deckkraft – ausgewogen für Graphen & Notizen im Alltag"
        m[101663] = "Dezent & zart"
        m[101664] = "Zarte Hilfslinien mit 12 % Deckkraft – ideal für unaufdringliches Schreiben"
        m[101665] = "Linke Randlinie"
        m[101666] = "Klassische Heftrandlinie (120 px) für Aufgabennummern, Datum und Randnotizen"
        m[101667] = "Papierdarstellung"
        m[101668] =
            "Das App-Design gilt für alle Bildschirme und Dokumente. Raster und Layout werden für jedes Blatt einzeln gespeichert."
        m[101669] = "Auf Standard zurücksetzen"
        m[101670] = "Raster und Hilfslinien für dieses Blatt · Standard für neue Blätter"
        m[101671] = "Cornell-Zusammenfassungslinie"
        m[101672] = "Waagerechte Linie, die den Rechenbereich von der Zusammenfassung trennt"
        m[101673] = "Zeichenfläche & Papier"
        // The first integer is the page that ends and the second the page that begins, so 2 and 3
        // give "Seite 2 endet / 3 beginnt".
        m[101674] = "Seite %1\$d endet / %2\$d beginnt"
        m[101675] = "Design (automatisch)"
        m[101676] = "Folgt dem hellen oder dunklen App-Design"
        m[101677] = "Blaupause Marineblau"
        m[101678] = "Technisches Zeichenpapier mit Cyan-Akzenten"
        m[101679] = "Tafelgrün"
        m[101680] = "Schultafel mit grünem Schieferton"
        m[101681] = "Notizblock-Gelb"
        m[101682] = "Klassischer gelber Rechenblock"
        m[101683] = "Tiefes Obsidian"
        m[101684] = "Echte OLED-Obsidiantafel"
        m[101685] = "Pastellminze"
        m[101686] = "Frisches, ruhiges grünes Heftblatt"
        m[101687] = "Schneeweiß"
        m[101688] = "Klares, modernes weißes Papier"
        m[101689] = "Akademische Tafel"
        m[101690] = "Pastellminzgrünes Notizblatt & klassische grüne Schultafel"
        m[101691] = "Technik & Blaupause"
        m[101692] = "Klassischer Rechenblock & präzise marineblaue Blaupause"
        m[101693] = "Augenschonend & Graphit"
        m[101694] = "Sanftes Sepia-Elfenbein & ausgewogener dunkler Graphitschiefer"
        m[101695] = "Klassisches Studio"
        m[101696] = "Schneeweißes Blatt & tiefe OLED-Obsidiantafel"
        m[101697] = "Schiefergrau"
        m[101698] = "Weiches dunkles Graphitpapier"
        m[101699] = "Augenschonendes Elfenbein"
        m[101700] = "Sanfter Sepiaton, der die Augen schont"
        m[101701] = "Kugelschreiber"
        m[101702] = "Immer genau die gewählte Breite"
        m[101703] = "Füller"
        m[101704] = "Dünner und dicker mit dem Druck"
        m[101705] = "Perfekte Formen"
        m[101706] =
            "Perfekte Formen: Eine gezeichnete und gehaltene Form wird zur perfekten Form. Eine gehaltene Linie wird immer gerade."
        m[101707] = "Graph hinzufügen"
        m[101708] = "Funktion f(x) hinzufügen:"
        // This entry and 101710 use U+2212 before X and Y, while 101634 and 101635 use the ASCII
        // hyphen before ∞, so a text search for one sign misses the other.
        m[101709] = "−Y (unten)"
        m[101710] = "−X (links)"
        m[101711] = "+X (rechts)"
        m[101712] = "+Y (oben)"
        m[101713] = "Alle"
        m[101714] = "Kubisch"
        m[101715] = "Linear"
        m[101716] = "Quadratisch"
        m[101717] = "4. Grades"
        m[101718] = "Weitere"
        m[101719] = "Trigonometrisch"
        m[101720] = "Funktion f(x) ändern:"
        m[101721] = "Farbe des Graphen:"
        // The integer is shown in brackets after the label, so 3 gives "Gezeichnete Graphen (3):".
        m[101722] = "Gezeichnete Graphen (%1\$d):"
        m[101723] = "Verkleinern"
        m[101724] = "Graph löschen"
        m[101725] = "Koordinatensystem löschen"
        // Both bounds reuse argument 1, so one value fills the whole range: "5" gives
        // "Definitions- & Wertebereich: [−5, +5]". The minus signs here are U+2212, not the ASCII
        // hyphen.
        m[101726] = "Definitions- & Wertebereich: [−%1\$s, +%1\$s]"
        m[101727] = "Diese Funktion ändern"
        m[101728] = "Der Ausdruck darf nicht leer sein"
        m[101729] = "Ungültiger Ausdruck"
        m[101730] = "Die Klammern passen nicht zusammen"
        m[101731] = "Syntaxfehler"
        // The single integer follows a ± sign, so 10 gives "Ganzes Raster (±10)".
        m[101732] = "Ganzes Raster (±%1\$d)"
        m[101733] = "Alle 4 Quadranten"
        m[101734] = "Größe (Definitions- & Wertebereich):"
        m[101735] = "Vergrößern"
        m[101736] = "Stattdessen neue Funktion"
        m[101737] = "Normalisiert: f(x) = %1\$s"
        // Same two-integer pattern as 101525. "(0,0)" is literal text and takes no argument.
        m[101738] = "Ursprung bei Raster (%1\$d, %2\$d) • Zum Verschieben (0,0) ziehen"
        m[101739] = "z. B. %1\$s"
        m[101740] = "Vorlagen:"
        m[101741] = "Quadrant I (+X, +Y)"
        m[101742] = "Zeichenbereich"
        m[101743] = "Maßstab (Einheiten pro Kästchen):"
        m[101744] = "Größe & Maßstab des Koordinatensystems"
        m[101745] = "Koordinatensystem & Funktionsgraphen"
        m[101746] = "Sichtbarkeit umschalten"
        // A %s argument rather than %d, so non-integer scales pass through as given: "0.5" gives
        // "0.5 Einh./Kästchen".
        m[101747] = "%1\$s Einh./Kästchen"
        m[101748] = "Graph aktualisieren"
        m[101749] = "Gültiger Ausdruck"
        m[101750] = "Sichtbare Achsen & Quadranten:"
        m[101751] = "Nur +X"
        m[101752] = "Nur +Y"
        m[101753] = "V-förmige Betragsfunktion"
        m[101754] = "Kosinuskurve mit Periode 2π"
        m[101755] = "Kubisch mit lokalem Max./Min."
        m[101756] = "Exponentielles Wachstum"
        m[101757] = "Hyperbel (gebrochen-rational)"
        m[101758] = "Identitätsgerade"
        m[101759] = "Nach unten geöffnete Parabel (Nullstellen bei ±2)"
        m[101760] = "Gerade mit negativer Steigung"
        m[101761] = "Nullstellen bei x = 0, ±√3"
        m[101762] = "Nullstellen bei x = -1, 3"
        m[101763] = "Sinuskurve mit Periode 2π"
        m[101764] = "Sinuskurve mit Amplitude 2"
        m[101765] = "Steigung 2, y-Achsenabschnitt -3"
        m[101766] = "Wurzelfunktion"
        m[101767] = "Kubische Normalfunktion"
        m[101768] = "Normalparabel (Scheitel im Ursprung)"
        m[101769] = "W-förmiges Polynom (Nullstellen bei 0, ±2)"
        m[101770] = "Gestauchte Parabel"
        m[101771] = "Wiederholen"
        m[101772] = "Zuletzt abgegebene Arbeit wiederherstellen"
        m[101773] = "Scroll-Sperre"
        m[101774] = "Scroll-Sperre der Zeichenfläche"
        m[101775] = "Gesperrt"
        m[101776] = "Entsperrt"
        m[101777] = "Ausgewählt"
        m[101778] = "Winkelbogen"
        m[101779] = "Wie gezeichnet"
        // Same text as 101789, and 101781 matches 101791. The keys stay separate, so rewording one
        // of them leaves its twin unchanged.
        m[101780] = "Kreis"
        m[101781] = "Doppelpfeil"
        m[101782] = "Bearbeiten"
        m[101783] = "Gleichseitiges △"
        m[101784] = "Gleichschenkl. △"
        m[101785] = "Strecke"
        m[101786] = "Winkel"
        m[101787] = "Bogen"
        m[101788] = "Pfeil"
        m[101789] = "Kreis"
        m[101790] = "Koordinatensystem"
        m[101791] = "Doppelpfeil"
        m[101792] = "Ellipse"
        m[101793] = "Gleichseitiges Dreieck"
        m[101794] = "Gleichschenkliges Trapez"
        m[101795] = "Gleichschenkliges Dreieck"
        m[101796] = "Drachenviereck"
        m[101797] = "Linie"
        m[101798] = "Zahlengerade"
        m[101799] = "Parallelogramm"
    }

    // German strings for the ids 101800 to 102099.
    private fun putGermanStrings(m: HashMap<Int, String>) {
        // Each id is assigned exactly once, so the order of these lines does not matter. Assigning
        // the same id twice would silently keep only the later text.
        m[101800] = "Vieleck"
        m[101801] = "Linien"
        m[101802] = "Viereck"
        m[101803] = "Rechteck"
        m[101804] = "Regelmäßiges Siebeneck"
        m[101805] = "Regelmäßiges Sechseck"
        m[101806] = "Regelmäßiges Achteck"
        m[101807] = "Regelmäßiges Fünfeck"
        m[101808] = "Raute"
        m[101809] = "Gleichschenklig-rechtwinkliges Dreieck"
        m[101810] = "Rechtwinkliges Dreieck"
        m[101811] = "Quadrat"
        m[101812] = "Tabelle"
        m[101813] = "Trapez"
        m[101814] = "Dreieck"
        m[101815] = "Venn-Diagramm"
        m[101816] = "Parallelogramm"
        // Some texts repeat under different ids, such as "Vieleck" at 101800 and 101817, or
        // "Rechteck", "Quadrat", "Trapez", "Schließen" and "Abbrechen". Each id is its own entry,
        // so editing one leaves its twin unchanged.
        m[101817] = "Vieleck"
        m[101818] = "Rechteck"
        m[101819] = "Rechtw. △"
        m[101820] = "Quadrat"
        m[101821] = "Trapez"
        m[101822] = "Vektor"
        m[101823] = "Venn (2 Mengen)"
        m[101824] = "Venn (3 Mengen)"
        // The "\$" escape is required because Kotlin would otherwise read "$s" or "$d" as a string
        // template for a variable named s or d. The stored text keeps "%1$s", which is
        // java.util.Formatter positional syntax.
        m[101825] = "Schreibblatt: %1\$s."
        m[101826] = "Leeres Schreibblatt"
        m[101827] = "Getippter Text: %1\$s"
        m[101828] = "Zellhöhe (Kästchen):"
        m[101829] = "Zellgröße (Kästchen pro Zelle)"
        m[101830] = "Zellbreite (Kästchen):"
        m[101831] = "Anzahl der Spalten:"
        // %1$d needs an integer argument. Passing a String makes the formatter throw
        // IllegalFormatConversionException. For example, 3 gives "3 S".
        m[101832] = "%1\$d S"
        m[101833] = "Tabelle löschen"
        m[101834] = "Wertetabelle (x | y)"
        m[101835] = "2 Spalten × 5 Zeilen • Kopfzeile"
        m[101836] = "Kopfzeile"
        m[101837] = "Kopfzeile hervorheben:"
        m[101838] = "Linienfarbe:"
        m[101839] = "Matrixklammern [ A ]"
        m[101840] = "Mit Klammern begrenzt"
        m[101841] = "Ohne Kopfzeile"
        m[101842] = "Anzahl der Zeilen:"
        m[101843] = "%1\$d Z"
        m[101844] = "Standardtabelle"
        m[101845] = "Zeilen & Spalten frei wählbar"
        // This takes four positional arguments: two of any type, then two integers. For example,
        // ("3", "4", 2, 5) gives "3 × 4 • Oben links bei Raster (2, 5)".
        m[101846] = "%1\$s × %2\$s • Oben links bei Raster (%3\$d, %4\$d)"
        m[101847] = "Tabellen & Raster"
        m[101848] = "Tabellentyp & Vorlagen"
        m[101849] = "Abbrechen"
        m[101850] = "Antwort, Notiz oder Formel eintippen"
        m[101851] = "%1\$s einfügen"
        m[101852] = "Groß"
        m[101853] = "Mathe-Kurzschreibweise"
        // The doubled backslashes store single backslashes, so the text shows "\frac{a}{b}" and
        // "\sqrt{x}". It has no % sign, so formatting it with no arguments leaves it unchanged.
        m[101854] = "x^2 → x², a_n → aₙ, \\frac{a}{b} → a/b, \\sqrt{x} → √x, \\alpha → α, <= → ≤, -> → →"
        m[101855] = "Mittel"
        m[101856] = "Vorschau"
        m[101857] = "Größe"
        m[101858] = "Klein"
        m[101859] = "Text & Formel"
        m[101860] = "Zirkel"
        m[101861] = "Radierer"
        m[101862] = "Geometrie"
        m[101863] = "Graph & Funktionen"
        m[101864] = "Marker"
        m[101865] = "Zahlengerade"
        m[101866] = "Papier & Raster"
        m[101867] = "Papierformat"
        m[101868] = "Stift"
        m[101869] = "Auswählen"
        m[101870] = "Tabelle"
        m[101871] = "Text & Formel"
        m[101872] = "Eingabe"
        m[101873] = "Mathematisches Zeichnen"
        m[101874] = "Blattoptionen"
        m[101875] = "Werkzeuge"
        m[101876] = "Rückgängig"
        m[101877] = "Nur Eingabestift"
        m[101878] = "Breite"
        m[101879] = "Kräftig"
        m[101880] = "Eigene Breite"
        m[101881] = "Fein"
        m[101882] = "Mittel"
        // The width is inserted with %1$s, so the caller decides how many digits appear. For
        // example, "0.5" gives "0.5 mm".
        m[101883] = "%1\$s mm"
        m[101884] = "Schmal"
        m[101885] = "Breit"
        m[101886] = "%1\$s antwortet"
        m[101887] = "Lumi fragen"
        m[101888] = "Arbeitsblatt anhängen"
        m[101889] = "Leeren"
        m[101890] =
            "Jede Frage zu deinem importierten Material – ein Schritt, bei dem du unsicher bist, eine Definition, ein anderer Ansatz oder was du als Nächstes versuchen kannst. Lumi sieht die Seite, die du liest, und – wenn du es anhängst – dein Arbeitsblatt."
        m[101891] = "Lumi zu dieser Seite fragen"
        m[101892] = "Deine handschriftliche Frage konnte nicht vorbereitet werden."
        m[101893] = "(handschriftliche Frage)"
        m[101894] = "Handschriftliche Frage"
        // The first slot accepts any value, but the page must be an integer. For example, ("A",
        // 12) gives "Lumi zu Lesezeichen A fragen (Seite 12)".
        m[101895] = "Lumi zu Lesezeichen %1\$s fragen (Seite %2\$d)"
        m[101896] = "Lumi zu Aufgabe %1\$s fragen (Seite %2\$d)"
        m[101897] = "Lumi zu Seite %1\$d fragen"
        m[101898] = "Lumi zu Frage %1\$s fragen (Seite %2\$d)"
        m[101899] = "Neues Gespräch"
        m[101900] = "Lumi konnte nicht antworten."
        m[101901] = "Nicht gesendet"
        m[101902] = "Optionaler Text zu deiner Handschrift …"
        m[101903] = "Frag alles zu dieser Seite …"
        m[101904] = "Ansatz prüfen"
        m[101905] = "Beispiel"
        m[101906] = "Konzept erklären"
        m[101907] = "Seite erklären"
        m[101908] = "Tipp"
        m[101909] = "Nächster Schritt"
        m[101910] = "Frag mich ab"
        m[101911] = "Zusammenfassen"
        m[101912] = "Vorgerechneter Schritt"
        m[101913] = "Frage senden"
        m[101914] = "Dein Arbeitsblatt ist angehängt"
        m[101915] = "Arbeitsblatt angehängt"
        m[101916] = "Tippen"
        m[101917] = "Rückgängig"
        m[101918] = "Schreiben"
        m[101919] = "Schreibe deine Frage"
        m[101920] = "Du"
        m[101921] = "Prüfen"
        m[101922] = "Wird geprüft…"
        m[101923] = "Neu wählen"
        m[101924] = "Die KI der App (%1\$s)"
        m[101925] = "Mit deinem eigenen API-Schlüssel. Die Bewertung erscheint hier von selbst."
        m[101926] = "Halte %1\$s gedrückt, um neu zu wählen."
        m[101927] = "Deine eigene KI-App"
        m[101928] = "Gemini, ChatGPT oder eine andere KI-App, die du schon nutzt. Kein API-Schlüssel: Du schickst die Aufgabe dorthin und fügst ihre Antwort hier wieder ein."
        m[101929] = "Wer prüft deine Arbeit?"
        m[101930] = "Es wurde nichts bewertet. Deine Arbeit ist auf diesem Gerät gespeichert."
        m[101931] = "Diese Seite braucht einen neuen Versuch"
        m[101932] = "Deine Arbeit konnte der Aufgabe nicht zugeordnet werden."
        m[101933] = "Die KI-Prüfung ist nicht verfügbar."
        m[101934] = "Die Prüfung wurde nicht abgeschlossen."
        m[101935] = "Prüfungen (%1\$d)"
        m[101936] = "Prüfung %1\$d · %2\$s"
        m[101937] = "Prüfungen dieser Aufgabe"
        m[101938] = "Lumi prüft deine Arbeit mit %1\$s …"
        m[101939] = "Markiere zuerst eine Aufgabe und schreibe dann deine Lösung auf ihr Arbeitsblatt."
        m[101940] = "Schreibe deine Lösung auf das Arbeitsblatt dieser Aufgabe, bevor du prüfst."
        m[101941] = "Dieses Ergebnis konnte nicht gespeichert werden: Die früheren Prüfungen dieser Aufgabe konnten nicht gelesen werden und bleiben unverändert."
        m[101942] = "%1\$s: %2\$s"
        // This takes three arguments: one of any type, then two integers. For example, ("A", 3, 5)
        // gives "A geprüft: 3/5".
        m[101943] = "%1\$s geprüft: %2\$d/%3\$d"
        m[101944] = "Anzeigen"
        m[101945] = "Diese Aufgabe wurde nicht geprüft: Ihre gespeicherten Prüfungen konnten nicht gelesen werden, und ein neues Ergebnis ließe sich nicht dazu speichern."
        m[101946] = "%1\$d / %2\$d Pkt."
        m[101947] = "Deine Arbeit konnte nicht für die Prüfung vorbereitet werden."
        m[101948] = "Lumis Tipp:"
        m[101949] = "Geprüfte Aufgabe:"
        m[101950] = "Von deinem Arbeitsblatt gelesen:"
        m[101951] = "Schritt %1\$d"
        m[101952] = "Deine Schritte"
        m[101953] = "Prüfergebnis"
        m[101954] = "Die gespeicherten Prüfungen dieser Aufgabe konnten nicht gelesen werden. Sie bleiben unverändert, damit nichts überschrieben wird."
        m[101955] = "Stopp"
        m[101956] = "Die eingereichte Version konnte nicht gelesen werden."
        m[101957] = "Braucht einen weiteren Versuch"
        m[101958] = "Richtig"
        m[101959] = "Größtenteils richtig"
        m[101960] = "Nicht bearbeitet"
        m[101961] = "Teilweise richtig"
        m[101962] = "In der Warteschlange: Lumi prüft das direkt nach der laufenden Prüfung. Du kannst weiterarbeiten."
        m[101963] = "Abbrechen"
        m[101964] = "Schließen"
        m[101965] = "Schließen"
        m[101966] = "Fertig"
        m[101967] = "Formelanzeige neu laden"
        m[101968] = "Die Formelanzeige wurde beendet. Deine gespeicherte Arbeit ist sicher."
        m[101969] = "Mehr"
        m[101970] = "OK"
        m[101971] = "Wiederholen"
        m[101972] = "Erneut versuchen"
        m[101973] =
            "Teile deine Erfolge, finde Lernpartner und stell Fragen zur App in der Mentor-Lumi-Community auf Discord."
        m[101974] = "Auf Discord beitreten"
        m[101975] = "Nicht jetzt"
        // The period after the number is the German ordinal mark, so 3 gives "Beim 3. Versuch
        // gelöst". The text only reads correctly with a numeric argument.
        m[101976] = "Beim %1\$d. Versuch gelöst"
        m[101977] = "Beim ersten Versuch gelöst"
        m[101978] = "Geprüft mit Mentor Lumi"
        m[101979] = "Volle Punktzahl: %1\$d/%2\$d"
        m[101980] = "%1\$d/%2\$d Schritte bestätigt"
        m[101981] = "Feiere mit anderen Lernenden"
        m[101982] = "Kopiert"
        m[101983] = "Kopieren"
        m[101984] = "Teile deinen Erfolg"
        m[101985] =
            "„Kopieren und #wins öffnen“ legt diesen Beitrag in die Zwischenablage und öffnet den Kanal. Tippe dort auf das Nachrichtenfeld, füge ihn ein und ergänze deine Gedanken."
        m[101986] = "Neu hier? Tritt zuerst der Community bei"
        m[101987] = "Kopieren und #wins öffnen"
        m[101988] = "Beitrag kopiert: Füge ihn in #wins ein"
        m[101989] = "Auf Discord teilen"
        m[101990] = "Volle Punktzahl! Teile es mit anderen Lernenden in #wins auf Discord."
        m[101991] = "Vor dem ersten Abschnitt"
        m[101992] = "%1\$d geprüft"
        m[101993] = "Inhalt von %1\$s ausblenden"
        m[101994] = "%1\$s, Seite %2\$d"
        m[101995] = "Inhalt von %1\$s anzeigen"
        m[101996] = "einschließlich der Unterabschnitte"
        m[101997] = "Lesezeichen"
        m[101998] = "Aufgaben"
        m[101999] = "Fragen"
        m[102000] = "Die Zahlen schließen alles innerhalb eines Abschnitts ein."
        m[102001] = "Noch nichts markiert"
        m[102002] =
            "Dieses PDF hat keine Textebene (es ist ein Scan), daher können keine Überschriften gelesen werden. Die Seiten werden aufgelistet."
        m[102003] =
            "Dieses PDF hat kein Inhaltsverzeichnis, und es wurden keine Überschriften mit Sicherheit gefunden. Deshalb werden die Seiten aufgelistet."
        m[102004] =
            "Die Seiten dieses PDFs konnten nicht nach Überschriften durchsucht werden. Sie werden aufgelistet."
        m[102005] = "Inhalt. %1\$s"
        // "%%" is the Formatter escape for one literal percent sign, so this text must go through
        // formatting. With 42 it reads "Überschriften werden gelesen… 42 %". Shown raw, it would
        // display "%%" and "%1$d".
        m[102006] = "Überschriften werden gelesen… %1\$d %%"
        m[102007] = "Bis die Überschriften gelesen sind, werden die Seiten aufgelistet."
        m[102008] = "Überschriften erneut suchen"
        m[102009] = "Wieder alle Rahmen anzeigen"
        m[102010] = "In der Liste der Rahmen zeigen"
        m[102011] = "Zugehörige Rahmen anzeigen"
        m[102012] = "Inhaltsverzeichnis des PDFs"
        m[102013] = "Inhaltsverzeichnis des Bundles"
        m[102014] = "Im Text gefundene Überschriften"
        // All three slots are %s, so each amount arrives already rendered as text. For example,
        // ("Heute", "1.25", "5") gives "Heute 1.25 / Limit 5 USD".
        m[102015] = "%1\$s %2\$s / Limit %3\$s USD"
        m[102016] = "Schätzung zum Nebenzeittarif"
        m[102017] = "Erfasste Kosten"
        m[102018] = "Gemeldete Schätzung"
        m[102019] = "%1\$s · Tageslimit erreicht"
        m[102020] =
            "Die tatsächlichen Kosten können höher sein: Hier werden die datierten Nebenzeittarife des Dashboards verwendet."
        m[102021] = "Das Schließen konnte nicht gespeichert werden. Bitte versuche es erneut."
        m[102022] = "DeepSeek (nativ)"
        m[102023] = "Einige Antwortkosten fehlen; dies ist eine Teilsumme."
        m[102024] =
            "Tageswarnungen werden um Mitternacht (Ortszeit) zurückgesetzt. Gesamtwarnungen werden mit der Gesamtnutzung zurückgesetzt. Jedes Limit warnt einmal, bis es zurückgesetzt oder geändert wird."
        m[102025] = "Wird gespeichert …"
        m[102026] = "Prüfen stoppen"
        m[102027] = "API-Kostenwarnung"
        m[102028] = "%1\$s · Gesamtlimit erreicht"
        m[102029] =
            "Dies ist eine Warnung, keine Ausgabengrenze. Anfragen laufen weiter, bis du sie stoppst. Gezählt wird nur die auf diesem Gerät erfasste Nutzung; die tatsächliche Abrechnung findest du bei deinem Anbieter."
        m[102030] = "Kostenwarnungen nicht verfügbar"
        m[102031] =
            "Die lokale Nutzung konnte nicht gelesen werden. Sie wurde nicht gelöscht. Prüfe die Abrechnungsseite deines Anbieters; Anfragen werden nicht blockiert."
        m[102032] = "API-Kosten"
        m[102033] = "Tageswarnung"
        m[102034] = "Tägliche Kostenwarnung"
        m[102035] = "Gesamtwarnung"
        m[102036] = "Kostenwarnung für die Gesamtsumme"
        m[102037] =
            "DeepSeek (nativ) nutzt die datierte Nebenzeit-Schätzung des Dashboards, nicht deine Rechnung. Zu diesen Preisen sind die Gebühren zur Hauptzeit doppelt so hoch."
        m[102038] =
            "Optionale Warnungen in US-Dollar für diesen Anbieter, über alle seine Modelle und Profile auf diesem Gerät. \u201eTäglich\u201c folgt dem Kalendertag der Ortszeit; \u201eGesamt\u201c folgt der laufenden Gesamtsumme, die beim letzten Zurücksetzen neu begonnen hat. Bereits erfasste Kosten zählen mit."
        m[102039] =
            "Warnungen erscheinen in der geöffneten App, einmal pro Limit. Sie begrenzen die Ausgaben nicht und stoppen keine Anfragen. Fehlende Nutzung und Ausgaben anderswo werden nicht gezählt. Das Zurücksetzen eines Zeitraums schärft auch dessen Warnung neu; ein geändertes Limit schärft diese Warnung neu. Ein Budget lässt sich nur mit den Abrechnungseinstellungen deines Anbieters durchsetzen."
        m[102040] =
            "Teilweise Kosten: Einige Antworten enthielten keine Gebühr. Warnungen können später kommen, als es deinen tatsächlichen Ausgaben entspricht."
        m[102041] = "Warnungen speichern"
        m[102042] = "Die Warnungen konnten nicht gespeichert werden. Bitte versuche es erneut."
        m[102043] = "Warnungen für %1\$s gespeichert."
        m[102044] = "Kostenwarnungen"
        m[102045] = "Schätzungen zum Nebenzeittarif"
        m[102046] = "Erfasste Kosten"
        m[102047] = "Gemeldete Schätzungen"
        m[102048] = "Aktion"
        m[102049] = "Eingabe aus Cache"
        m[102050] = "Eingabe neu"
        m[102051] = "Ausgabe"
        m[102052] = "Zeitraum"
        m[102053] = "USD"
        m[102054] =
            "Nutzung, Kosten und Warnungen gehören zu diesem Gerät und gelten für alle Lernprofile."
        m[102055] = "Kosten (USD)"
        m[102056] = "Geschätzt (USD)"
        m[102057] = "Nebenzeit (USD)"
        m[102058] = "Gemeldet (USD)"
        m[102059] = "Tageslimit (USD)"
        m[102060] = "Bruchteile von Cent sind möglich."
        // The eight-decimal limit and the ban on thousands separators appear only as user-facing
        // text here. Nothing in this file checks an entered amount.
        m[102061] = "Gib einen positiven Betrag mit höchstens 8 Dezimalstellen ein, ohne Tausendertrennzeichen."
        m[102062] = "Gesamtlimit (USD)"
        m[102063] = "Für %1\$s ist noch keine Nutzung erfasst."
        m[102064] =
            "Schätzungen, die DeepInfra mit jeder Antwort zurückgibt, nach Modell gruppiert. Sie sind keine endgültige Rechnung. Ein Gedankenstrich bedeutet: Es wurde keine Schätzung gemeldet."
        m[102065] =
            "DeepSeek-Äquivalent zum Nebenzeittarif: eine Schätzung, kein tatsächlicher Verbrauch. Zu den erfassten Preisen kostet die Nutzung zur Hauptzeit das Doppelte. Aktuelle Gebühren findest du bei deinem Anbieter."
        m[102066] =
            "Die Kosten stammen aus der von OpenRouter gemeldeten Kontobelastung, einschließlich Caching, nach dem zurückgegebenen Modell gruppiert. Ein Gedankenstrich bedeutet: Es wurden keine Kosten gemeldet; null bedeutet eine gemeldete Belastung von null."
        m[102067] =
            "Teilweise Kosten: Bei %1\$d Antworten insgesamt und %2\$d heute wurde keine Gebühr gemeldet."
        // Entries 102068 to 102071 are listed as month, total, today, week, so their id order is
        // not display order.
        m[102068] = "Dieser Monat"
        m[102069] = "Gesamt"
        m[102070] = "Heute"
        m[102071] = "Diese Woche"
        m[102072] =
            "Diese Woche und dieser Monat sind Kalenderzeiträume und zählen ab der ersten Anfrage, die diese Version erfasst hat; eine Woche beginnt am ersten Wochentag deiner Spracheinstellung. \u201eGesamt\u201c ist eine laufende Summe, die beim letzten Zurücksetzen neu begonnen hat."
        m[102073] = "Nutzung %1\$s"
        m[102074] =
            "Erzeugungsversuche auf diesem Gerät, auch Wiederholungen und Fehlschläge. Verbindungsprüfungen zählen nicht mit. \u201eHeute\u201c beginnt um Mitternacht (Ortszeit) von vorn."
        m[102075] = "Zurücksetzen"
        m[102076] = "Gesamt zurücksetzen"
        m[102077] =
            "Löscht die Gesamt-Tokens und -Kosten dieses Anbieters auf diesem Gerät, einschließlich aller seiner Modelle, und schärft die Kostenwarnung für die Gesamtsumme neu. Heute, diese Woche und dieser Monat, die Anzahl der Anfragen, deine Arbeit und die Rechnung des Anbieters bleiben unverändert. Das lässt sich nicht rückgängig machen."
        m[102078] = "Gesamtnutzung von %1\$s zurücksetzen?"
        m[102079] = "Heute zurücksetzen"
        m[102080] =
            "Löscht die heutigen Tokens und Kosten dieses Anbieters auf diesem Gerät, einschließlich aller seiner Modelle, und schärft die tägliche Kostenwarnung neu. Diese Woche und dieser Monat verlieren den heutigen Betrag. Die Gesamtsumme, die Anzahl der Anfragen, deine Arbeit und die Rechnung des Anbieters bleiben unverändert. Das lässt sich nicht rückgängig machen."
        m[102081] = "Heutige Nutzung von %1\$s zurücksetzen?"
        m[102082] = "Nutzung & Abrechnung"
        m[102083] = "Die Nutzung wird nur erfasst, wenn der Anbieter sie zurückmeldet. Fehlende Antworten, andere Geräte und Nutzung außerhalb der App sind nicht enthalten. Die Zahlen sind Schätzungen, keine Rechnung: Maßgeblich ist die Abrechnungsseite deines Anbieters. Tabellen, die nicht ganz auf den Bildschirm passen, lassen sich seitwärts wischen."
        m[102084] =
            "Verdeckt gedruckte Lösungsbereiche im PDF-Reader, um Spoiler beim Lesen zu verhindern. Tippe auf eine verdeckte Lösung oder das Schlüssel-Symbol, um sie aufzudecken."
        m[102085] = "Lösungen im PDF verdecken"
        m[102086] = "Herunterladen"
        // This takes an integer count and a size rendered as text. For example, (4, "1,2 GB")
        // gives "4 Arbeitshefte, insgesamt etwa 1,2 GB. …". The same argument pair feeds "Alle
        // herunterladen (%1$d · %2$s)" at 102089.
        m[102087] =
            "%1\$d Arbeitshefte, insgesamt etwa %2\$s. Sie werden nacheinander heruntergeladen, solange die App geöffnet ist; deine Arbeit in den Arbeitsheften, die du schon hast, bleibt, wie sie ist."
        m[102088] = "Alle Arbeitshefte herunterladen?"
        m[102089] = "Alle herunterladen (%1\$d · %2\$s)"
        m[102090] = "Liste der Arbeitshefte ausblenden"
        m[102091] = "Alle Arbeitshefte anzeigen (%1\$d)"
        m[102092] = "Heruntergeladen und aktuell"
        m[102093] = "Wird gerade heruntergeladen"
        m[102094] = "Nicht heruntergeladen"
        m[102095] = "Heruntergeladen, Aktualisierung verfügbar"
        m[102096] = "Wartet auf den Download"
        // All three slots are integers. For example, (5, 7, 2) gives "Heruntergeladen: 5 von 7 ·
        // Aktualisierungen: 2".
        m[102097] = "Heruntergeladen: %1\$d von %2\$d · Aktualisierungen: %3\$d"
        m[102098] = "Alle Arbeitshefte"
        m[102099] = "Alle aktualisieren (%1\$d)"
    }

    // Adds the German string entries from 102100 to 102399 to the given map.
    private fun fillGermanStrings2(map: HashMap<Int, String>) {

        // put replaces any earlier value under the same key, so a repeated id would silently keep
        // only the later text. Each id from 102100 to 102399 is used exactly once here.
        map.apply {
            put(102100, "Alle Arbeitshefte sind heruntergeladen und aktuell.")
            put(102101, "Zur\u00fcck")
            put(102102, "Kurze Biografie")
            put(102103, "Wichtigste Beitr\u00e4ge zur Mathematik")
            // The date arrives through %1$s as a finished string. This entry does no date
            // formatting of its own.
            put(102104, "Erhalten am %1\$s")
            put(102105, "Die eigene Karte von Professor Euler ver\u00e4ndert sich mit jedem Erfolg auf dem Weg zu Professor Euler.")
            put(102106, "Alle (%1\$d)")
            put(102107, "Gesammelt (%1\$d)")
            put(102108, "Lorbeerkranz (%1\$d)")
            // These thresholds and material names must stay in step with the short list under
            // 102128 and the single names under 102120 to 102127. Nothing ties them together but
            // the text itself.
            put(
                102109,
                "Erreiche 15% (Stroh), 30% (Heu), 45% (Holz), 50% (Rubin), 55% (Bronze), 70% (Silber), 85% (Gold) oder 100% (Platin) der Kurspunkte \u00fcber alle Arbeitshefte hinweg."
            )
            put(102110, "Gesperrt")
            // In Kotlin source, \$ keeps the dollar sign out of string templates, so the stored
            // text holds the Formatter specifier %1$d. After formatting, %% yields one percent
            // sign, so 50 and "Analysis" give "Erreiche 50% für Analysis".
            put(102111, "Erreiche %1\$d%% für %2\$s")
            put(102112, "Sammlung ansehen")
            put(102113, "Kurs \u00f6ffnen")
            // The conversions fix the argument types. %1$s and %2$s accept any value, but %3$d
            // needs an integer, and a floating value there makes formatting throw. With "120",
            // "240" and 50 the text is "120 / 240 Punkte (50%)".
            put(102114, "%1\$s / %2\$s Punkte (%3\$d%%)")
            put(102115, "%1\$d%% der Kurspunkte")
            put(102116, "Tippen f\u00fcr Biografie und Beitr\u00e4ge")
            put(102117, "%1\$d von %2\$d Kursen gesammelt")
            put(102118, "Kurskarten (%1\$d)")
            put(102119, "Kartensets (%1\$d)")
            put(102120, "Bronze")
            put(102121, "Gold")
            put(102122, "Heu")
            put(102123, "Platin")
            put(102124, "Rubin")
            put(102125, "Silber")
            put(102126, "Stroh")
            put(102127, "Holz")
            put(102128, "15% Stroh \u00b7 30% Heu \u00b7 45% Holz \u00b7 50% Rubin \u00b7 55% Bronze \u00b7 70% Silber \u00b7 85% Gold \u00b7 100% Platin")
            put(102129, "Sammelkarten")
            put(102130, "Warum %1\$s f\u00fcr %2\$s steht")
            put(102131, "%1\$d von %2\$d Arbeitsheften installiert")
            put(
                102132,
                "Installiere alle Arbeitshefte nach Erscheinen, um diese Karte freizuschalten"
            )
            put(102133, "Nur die Mathematik")
            put(102134, "Erfolg freigeschaltet!")
            put(102135, "Sammelkarte freigeschaltet!")
            put(102136, "Sammelkarte aufgewertet!")
            put(102137, "%1\$d von %2\$d")
            put(102138, "Alle einsammeln")
            put(102139, "Professor Eulers Lorbeerkranz verdient!")
            put(102140, "Professor Eulers Lorbeerkranz verbessert!")
            put(102141, "Lorbeerkranz verdient!")
            put(102142, "Lorbeerkranz verbessert!")
            put(102143, "N\u00e4chste Belohnung")
            put(102144, "Wunderbar!")
            put(102145, "Neuer Abschnitt aus Eulers Leben freigeschaltet")
            put(102146, "Schritt %1\$d von %2\$d auf der Karte von Professor Euler")
            put(102147, "Kartenset freigeschaltet!")
            put(102148, "Kartenset aufgewertet!")
            put(102149, "Ver\u00f6ffentlichte Arbeitshefte: %1\$d \u00b7 gepr\u00fcft um %2\$s")
            put(102150, "Nach neuen Arbeitsheften suchen")
            put(
                102151,
                "Nach neuen Arbeitsheften konnte nicht gesucht werden: Es gibt keine Verbindung zur Bibliothek. Die App versucht es von selbst erneut."
            )
            put(102152, "Suche nach neuen Arbeitsheften \u2026")
            put(
                102153,
                "Nach neuen Arbeitsheften konnte nicht gesucht werden: Die Bibliothek antwortete mit Fehler %1\$d. Die App versucht es von selbst erneut."
            )
            put(
                102154,
                "Diese Version der App kann die neue Liste der Arbeitshefte nicht lesen. Aktualisiere Professor Euler."
            )
            put(102155, "%1\$d Kurse · %2\$d jetzt verf\u00fcgbar")
            put(102156, "Bereitet vor auf: %1\$s")
            put(102157, "Mein Ziel")
            put(102158, "F\u00fchrt zu")
            put(102159, "Kein vorheriger Kurs")
            put(102160, "Setzt voraus")
            put(102161, "Hier starten")
            put(102162, "Alle Gebiete")
            put(102163, "Alle Stufen")
            put(102164, "Kein Kurs passt zu diesen Filtern.")
            put(102165, "Angezeigte Kurse: %1\$d")
            put(102166, "Leichteste zuerst")
            put(102167, "Nach Stufe")
            put(102168, "Schwierigkeit")
            // The upper bound 99 is fixed in the text. It matches the 1 to 99 scale stated under
            // 102218 and 102353.
            put(102169, "Schwierigkeit %1\$d von 99")
            put(102170, "Abstraktion")
            put(102171, "Wie weit seine Objekte von konkreten Zahlen und Figuren entfernt sind.")
            put(102172, "Vorwissen")
            put(102173, "Wie viel fr\u00fchere Mathematik du parat haben musst.")
            put(102174, "Neue Ideen")
            put(102175, "Wie viele neue und ungewohnte Ideen er mitbringt.")
            put(102176, "Beweis")
            put(102177, "Wie viel er dich beweisen l\u00e4sst und wie schwer diese Beweise sind.")
            put(102178, "Technik")
            put(102179, "Wie lang und verwickelt seine Rechnungen und Absch\u00e4tzungen sind.")
            put(
                102180,
                "%1\$s konnte nicht heruntergeladen werden. Pr\u00fcfe die Verbindung und versuche es erneut."
            )
            put(102181, "%1\$s wird heruntergeladen: %2\$s von %3\$s")
            put(102182, "%1\$s · Runde %2\$d")
            put(102183, "F\u00e4llige Wiederholungen")
            put(102184, "Kurspr\u00fcfung %1\$d")
            put(102185, "Bestanden")
            put(102186, "Gepr\u00fcfte Fragen: %1\$d von %2\$d")
            put(102187, "Qualifikationspr\u00fcfungen f\u00fcr die Promotion")
            put(102188, "Staatliche Kursabschlusspr\u00fcfungen der USA")
            put(102189, "Staatliche Tests der USA, Klasse 6\u20138")
            put(102190, "Universit\u00e4tspr\u00fcfungen")
            put(102191, "Kurspr\u00fcfungen")
            // %2$s takes any value, while %1$d and %3$d need integers. For example, 4, "2" and 3
            // give "Aufgabe 4: 2 von 3 Punkten".
            put(102192, "Aufgabe %1\$d: %2\$s von %3\$d Punkten")
            put(102193, "Algebra und Zahlentheorie")
            put(102194, "Analysis")
            put(102195, "Angewandte und numerische Mathematik")
            put(102196, "Zahlen und Arithmetik")
            put(102197, "Diskrete Mathematik und Informatik")
            put(102198, "Probleml\u00f6sen und Geschichte")
            put(102199, "Geometrie und Topologie")
            put(102200, "Beweise, Logik und Mengen")
            put(102201, "Wahrscheinlichkeit und Statistik")
            put(102202, "Ich habe diese Einheit abgeschlossen")
            put(
                102203,
                "Die Punkte eines Themas sind die seiner Aufgaben. Eine Einheit rechnet die Runden ihrer Einheitswiederholung hinzu, ein Kurs seine Kurspr\u00fcfungen. Der Anteil der Punkte eines Kurses, den du erreicht hast, bestimmt seine Sammelkarte, von Stroh bei 15 % bis Platin bei 100 %, sobald alle Arbeitshefte des Kurses auf diesem Ger\u00e4t sind. Ab Rubin bei 50 % braucht es KI-Pr\u00fcfungen, weil deine eigenen Bewertungen knapp die H\u00e4lfte geben."
            )
            put(102204, "Wo Punkte z\u00e4hlen")
            put(
                102205,
                "Jede Aufgabe hat eine Schwierigkeit innerhalb ihres Themas, und die Aufgaben eines Themas stehen in dieser Reihenfolge. 1 bis 3 bleiben nah an den Musterbeispielen, 4 bis 6 sind Routinearbeit mit Erschwernissen, 7 bis 10 sind Pr\u00fcfungsniveau, bis zur schwersten typischen Pr\u00fcfungsfrage."
            )
            put(102206, "Schwierigkeit von 1 bis 10")
            put(
                102207,
                "Beherrschen sagt dir, dass du weitergehen kannst. Punkte zeigen, wie viele der Aufgaben du gel\u00f6st hast. Beides wird getrennt gez\u00e4hlt."
            )
            // The tier percentages and gem counts repeat the names under 102236 to 102240 and the
            // 50 % to 100 % range under 102228. A changed tier has to be edited in all of them.
            put(
                102208,
                "Unabh\u00e4ngig von Punkten und Kartenmaterialien verleiht das Meistern der Themen eines Kurses durch seine Meisterungsaufgaben einen klassischen r\u00f6mischen Lorbeerkranz auf dem Portr\u00e4t \u2013 von 50 % (Bronzelorbeer) \u00fcber 65 % (Bronzelorbeer (3 Edelsteine)), 80 % (Silberlorbeer (6 Edelsteine)) und 90 % (Goldlorbeer (10 Edelsteine)) bis 100 % (Transzendenter Kristalllorbeer (12 Edelsteine)), wobei alle bisherigen Edelsteine erhalten bleiben und alle 12 Steine des Choschen vervollst\u00e4ndigt werden. Professor Eulers eigene Karte tr\u00e4gt dieselben f\u00fcnf Stufen von 1.250 bis 2.500 gemeisterten Themen (rund 30 Kurse vom Bachelor bis zum Master)."
            )
            // 102209 and 102241 share the same text, as do 102223 and 102378, and 102298 and
            // 102334. They remain separate entries, so editing one leaves the other unchanged.
            put(102209, "Meisterschafts-Lorbeerkranz")
            put(
                102210,
                "Der Buchstabe ist der Typ der Aufgabe; die Buchstaben sind die der Aufgabentypen des Themas. Die Balken und die Zahl sind ihre Schwierigkeit. \u25ce kennzeichnet eine Aufgabe, die ihren Typ mit voller Punktzahl beherrschen l\u00e4sst, ein Haken, dass der Typ schon beherrscht ist. In einer Einheitswiederholung oder Kurspr\u00fcfung nennt eine Aufgabe das Thema, das sie \u00fcbt."
            )
            put(102211, "Die Zeichen an einer Aufgabe")
            put(
                102212,
                "Ein Thema hat mehrere Aufgabentypen, jeder mit seinem Musterbeispiel. Das Thema ist beherrscht, sobald du von jedem Typ eine Aufgabe auf Pr\u00fcfungsniveau mit voller Punktzahl (3 von 3) gel\u00f6st hast. Pr\u00fcfungsniveau ist Schwierigkeit 7 oder mehr; hat ein Typ keine so schwere Aufgabe, z\u00e4hlt seine schwerste. Du musst nicht alle Aufgaben l\u00f6sen."
            )
            put(102213, "Ein Thema beherrschen")
            put(
                102214,
                "Die App schl\u00e4gt die leichteste offene Aufgabe eines Typs vor, den du noch nicht beherrschst, und nie eine leichtere, als du von diesem Typ schon gel\u00f6st hast. Du kannst jederzeit eine andere w\u00e4hlen."
            )
            put(102215, "Die n\u00e4chste Aufgabe")
            put(
                102216,
                "Eine mit voller Punktzahl gel\u00f6ste Aufgabe gibt so viele Punkte wie ihre Schwierigkeit, 1 bis 10. Von einer KI gepr\u00fcft (der KI der App oder deiner eigenen KI-App): alle. Selbst bewertet: knapp die H\u00e4lfte. Weniger als die volle Punktzahl gibt noch keine Punkte; du kannst beliebig oft erneut pr\u00fcfen. Jede Aufgabe z\u00e4hlt einmal, mit ihrem besten Ergebnis."
            )
            put(102217, "Punkte")
            put(
                102218,
                "Jede Karte geh\u00f6rt je nach offizieller Kursschwierigkeit (1\u201399) zu einer von acht Wertklassen: Gew\u00f6hnlich, Ungew\u00f6hnlich, Selten, Heroisch, Episch, Legend\u00e4r, Mythisch und Transzendent."
            )
            put(102219, "Wertklassen der Karten")
            // The review rounds at 1, 3, 7, 14 and 30 days and the 70 % pass mark are plain text,
            // not parameters. 102264 repeats the 70 %.
            put(
                102220,
                "Wenn jedes Thema einer Einheit beherrscht ist oder du sagst, dass du die Einheit abgeschlossen hast, beginnt ihre Einheitswiederholung: f\u00fcnf Runden, f\u00e4llig 1, 3, 7, 14 und 30 Tage sp\u00e4ter, eine nach der anderen. Eine Kurspr\u00fcfung ist bestanden, sobald Aufgaben im Wert von 70 % ihrer Punkte mit voller Punktzahl gel\u00f6st sind."
            )
            put(102221, "Einheitswiederholungen und Kurspr\u00fcfungen")
            // The 50 % Rubin floor and the rule that the set card takes the lowest tier of its
            // courses recur under 102374, 102375 and 102376. Changing one means changing the
            // others.
            put(
                102222,
                "Fertige Pfade, Karrierepfade und kuratierte mathematische Kombinationen bilden sammelbare Kartensets. Jeder Kurs eines Sets muss mindestens 50%% (Rubin) erreichen; die Setkarte erh\u00e4lt die niedrigste Stufe ihrer Kurse und schaltet ein eigenes Bild und einen inspirierenden Begleittext frei."
            )
            put(102223, "Kartensets")
            put(102224, "So funktionieren Beherrschen und Punkte")
            put(102225, "Beherrscht mit voller Punktzahl in Aufgabe %1\$s")
            put(102226, "Automatisch (%1\$s)")
            put(102227, "Lorbeerkr\u00e4nze: %1\$d")
            put(
                102228,
                "Unabh\u00e4ngig von Punkten durch das Meistern der Themen dieses Kurses verdient (50 % bis 100 %)."
            )
            // Both counts go through %s and the share through %d. For example, "1.250", "2.500"
            // and 50 give "1.250 / 2.500 Themen gemeistert (50%)".
            put(102229, "%1\$s / %2\$s Themen gemeistert (%3\$d%%)")
            put(102230, "%1\$d%% · %2\$s (%3\$s Themen)")
            put(102231, "Meisterschaft: %1\$s / %2\$s Themen (%3\$d%%)")
            // The literal tilde stands before the course count. For example, "2.500" and 30 give
            // "Meistere 2.500 Themen (~30 Kurse, BSc bis MSc) für 100% Meisterschaft."
            put(
                102232,
                "Meistere %1\$s Themen (~%2\$d Kurse, BSc bis MSc) f\u00fcr 100%% Meisterschaft."
            )
            put(102233, "Professor Eulers Lorbeerkranz")
            put(102234, "Kein Lorbeerkranz")
            put(102235, "Meisterschafts-Lorbeerkranz (unabh\u00e4ngig von Schritten)")
            put(102236, "Goldlorbeer (10 Edelsteine)")
            put(102237, "Silberlorbeer (6 Edelsteine)")
            put(102238, "Kristalllorbeer (12 Edelsteine)")
            put(102239, "Bronzelorbeer")
            put(102240, "Bronzelorbeer (3 Edelsteine)")
            put(102241, "Meisterschafts-Lorbeerkranz")
            put(102242, "Mittelstufe")
            put(102243, "Oberstufe")
            put(102244, "Bachelor")
            put(102245, "Master")
            put(102246, "Details")
            put(102247, "Ganze Karte anzeigen")
            put(102248, "Kurskarte auf dem ganzen Bildschirm")
            put(102249, "Ziel")
            put(102250, "Was der Baum zeigt")
            put(102251, "Der farbige Rand einer Kachel zeigt das Gebiet des Kurses:")
            put(
                102252,
                "Eine Linie f\u00fchrt von einem Kurs hinunter zu einem Kurs, der auf ihm aufbaut. Tippe auf einen Kurs, um hervorzuheben, worauf er aufbaut und wohin er f\u00fchrt. Eine blasse Kachel ist ein Kurs, der noch kommt."
            )
            put(
                102253,
                "Die Zahl ist die Schwierigkeit von 1 bis 99; ihre Farbe reicht von leicht bis schwer. Der Ring um sie f\u00fcllt sich, je mehr Themen des Kurses du beherrschst."
            )
            put(102254, "Wo ich bin")
            put(102255, "Ganzes Curriculum")
            put(102256, "Kurskarte")
            put(102257, "Sein Baum")
            put(102258, "Baum von %1\$s")
            put(102259, "Vergr\u00f6\u00dfern")
            put(102260, "Verkleinern")
            put(
                102261,
                "Durch eine KI-Pr\u00fcfung bewertete Aufgaben (der App oder deiner eigenen KI-App)"
            )
            put(102262, "Gel\u00f6ste Aufgaben der Schwierigkeit 10")
            put(102263, "Gel\u00f6ste Aufgaben der Schwierigkeit 7 oder mehr")
            put(102264, "Bestandene Kurspr\u00fcfungen (70\u00a0% ihrer Punkte)")
            put(102265, "Stunden Lernzeit im Curriculum")
            put(102266, "Wiederholungsrunden mit voller Punktzahl bei jeder Aufgabe")
            put(
                102267,
                "Punkte (eine mit voller Punktzahl gel\u00f6ste Aufgabe z\u00e4hlt so viel wie ihre Schwierigkeit)"
            )
            put(102268, "Erledigte Wiederholungsrunden")
            put(102269, "Mit voller Punktzahl gel\u00f6ste Aufgaben")
            put(102270, "Beherrschte Themen")
            put(102271, "Abgeschlossene Einheiten")
            put(102272, "Angewandt")
            put(102273, "Standardmodus")
            put(102274, "Methode")
            put(102275, "Theorie")
            put(102276, "Reine Mathematik")
            put(102277, "Statistik")
            put(102278, "Kurs hinzuf\u00fcgen")
            put(102279, "Kurs als gelernt markieren")
            put(102280, "Ziel hinzuf\u00fcgen")
            put(
                102281,
                "%1\$s baut nicht auf deinem Startkurs auf: Der Lernweg enth\u00e4lt auch die daf\u00fcr n\u00f6tigen Kurse, die dein Startkurs nicht abdeckt."
            )
            // The positional indexes let the German sentence put the second argument first and use
            // the first one twice. With "A" and "B" it reads "B baut auf A auf, deshalb kann A
            // nicht später kommen."
            put(102282, "%2\$s baut auf %1\$s auf, deshalb kann %1\$s nicht sp\u00e4ter kommen.")
            put(102283, "%1\$s baut auf %2\$s auf und kann deshalb nicht fr\u00fcher kommen.")
            put(102284, "Kurse: %1\$d · bis %2\$s")
            put(
                102285,
                "Ein Berufsweg enth\u00e4lt nur die Mathematik, die dieser Beruf braucht, ab der 6. Klasse. Ein Studium oder eine Ausbildung daf\u00fcr verlangt viel mehr, das dieses Curriculum nicht lehrt: das Fach selbst, Programmieren, Labor- oder Feldarbeit und praktische Erfahrung."
            )
            put(102286, "Lernweg \u00e4ndern")
            put(102287, "Lernweg w\u00e4hlen")
            put(102288, "Lernweg entfernen")
            put(102289, "Baut auf %1\$s auf, der sp\u00e4ter kommt")
            put(102290, "Kurse auf dem Lernweg: %1\$d")
            put(102291, "Aktueller Stand")
            put(102292, "Aktueller Kurs: %1\$s")
            put(102293, "Automatisch")
            // This states the same relation with the indexes in order. With "B" and "A" it reads
            // "B baut auf A auf und kann deshalb nicht früher kommen."
            put(102294, "Folgt deinem n\u00e4chsten offenen Kurs")
            put(102295, "Gerade hier")
            put(
                102296,
                "Wenn nicht der ganze Pfad angezeigt wird, beginnt die Liste bei diesem Kurs statt ganz am Anfang."
            )
            put(102297, "Mein Lernweg")
            put(102298, "Dein Lernweg")
            put(102299, "Schon gelernt")
            put(102300, "Ab %1\$s")
            put(102301, "Ganz von vorn")
            put(102302, "Ziele")
            put(102303, "Eigene")
            put(102304, "Schwierigkeit")
            put(102305, "Empfohlen")
            put(102306, "Nach unten")
            put(102307, "Nach oben")
            put(102308, "Name")
            put(102309, "Als N\u00e4chstes auf deinem Lernweg")
            put(
                102310,
                "W\u00e4hle, wo du beginnst und wohin du willst. Professor Euler verbindet alle Kurse, die du dazwischen brauchst."
            )
            put(102311, "Kurse in deiner Reihenfolge")
            put(102312, "Aufsteigende Schwierigkeit unter Beachtung der Voraussetzungen")
            put(
                102313,
                "Zieh einen Kurs an seinem Griff dorthin, wo du ihn haben willst. Die Kurse, die deine Ziele brauchen, kommen von selbst dazu."
            )
            put(102314, "In deiner eigenen Reihenfolge")
            put(102315, "Empfohlene Lernreihenfolge")
            put(102316, "Empfohlene Reihenfolge")
            put(102317, "Abgeschlossene Kurse: %1\$d von %2\$d")
            put(102318, "In Reihenfolge bringen")
            put(
                102319,
                "\u201e%1\$s\u201c wird auf allen deinen Ger\u00e4ten entfernt. Deine Arbeit und Bewertungen in den Arbeitsheften bleiben."
            )
            put(102320, "Diesen Lernweg entfernen?")
            put(102321, "Reihenfolge \u00e4ndern")
            put(102322, "Fertig")
            put(
                102323,
                "Zieh einen Kurs an seinem Griff oder verschieb ihn mit den Pfeilen. Ein Kurs kommt nie vor einen Kurs, auf dem er aufbaut."
            )
            put(102324, "Diesen Lernweg nehmen")
            put(102325, "Als neuen Lernweg speichern")
            put(102326, "Ganzen Lernweg anzeigen")
            put(102327, "Ganzen Pfad anzeigen")
            put(102328, "Start")
            put(
                102329,
                "Der erste Kurs, den du belegen willst. Alles, worauf er aufbaut, gilt als bekannt."
            )
            put(102330, "Berufe")
            put(102331, "Eigener Lernweg")
            put(102332, "Fertige Lernpfade")
            put(102333, "Vom Lernweg nehmen")
            put(102334, "Dein Lernweg")
            put(102335, "Neuer Lernweg")
            put(102336, "Kurs w\u00e4hlen")
            put(102337, "Beherrschte Themen: %1\$d von %2\$d")
            put(
                102338,
                "Beweise machen voraussichtlich etwa %1\$d%% der Aufgaben dieses Kurses aus; seine Arbeitshefte sind noch nicht geschrieben."
            )
            put(
                102339,
                "Beweise machen %1\$d%% der Aufgaben dieses Kurses aus, gez\u00e4hlt in seinen Arbeitsheften."
            )
            put(102340, "Einige Beweise")
            put(102341, "Besonders gepr\u00fcft")
            put(
                102342,
                "Diese Arbeitsbuch-Ausgabe \u2013 in genau dieser Sprache und diesem Seitenformat (Tablet oder Smartphone) \u2013 wurde besonders auf mathematische Korrektheit, Klarheit und Layout gepr\u00fcft."
            )
            put(102343, "Besonders gepr\u00fcfte Ausgabe")
            put(102344, "Alle Klassen")
            put(102345, "Gew\u00f6hnlich")
            put(102346, "Episch")
            put(102347, "Heroisch")
            put(102348, "Legend\u00e4r")
            put(102349, "Mythisch")
            put(102350, "Selten")
            put(102351, "Transzendent")
            put(102352, "Ungew\u00f6hnlich")
            put(
                102353,
                "Jeder Kurs hat einen offiziellen Schwierigkeitsgrad von 1 bis 99. Er bewertet die Mathematik selbst, nie das Alter, in dem ein Kurs \u00fcblicherweise belegt wird; deshalb ist Klasse 6 der leichteste Kurs, und die schwersten Kurse auf Masterniveau liegen nahe bei 99. Jeder Kurs wurde dreimal unabh\u00e4ngig anhand seines vollst\u00e4ndigen Lehrplans eingestuft, jedes Mal nach demselben Bewertungsschema: in f\u00fcnf Dimensionen und insgesamt. Der Schwierigkeitsgrad ist der mittlere der drei Werte. Ein Kurs, der nur einen Teil dessen anwendet, worauf er aufbaut, kann niedriger eingestuft sein als dieser; dein Lernweg setzt ihn trotzdem nie davor."
            )
            put(
                102354,
                "Jeder Kurs hat einen Standardmodus: Methode vermittelt Verfahren und Rechnungen, Angewandt Modellierung und Dateninterpretation, und \u220e Theorie Definitionen, S\u00e4tze und Beweise."
            )
            put(
                102355,
                "\u220e \u201eBeweisorientiert\u201c hei\u00dft, dass mindestens 30%% der Aufgaben einen Beweis verlangen; \u201eEinige Beweise\u201c hei\u00dft mindestens 10%%. Wo die Arbeitshefte eines Kurses geschrieben sind, wird der Anteil in ihnen gez\u00e4hlt; f\u00fcr die anderen Kurse wird er aus dem Lehrplan gesch\u00e4tzt."
            )
            put(102356, "So werden Kurse eingestuft")
            put(102357, "Doch nicht abgeschlossen: Wiederholungen stoppen")
            put(102358, "Runde %1\$d")
            put(102359, "Erledigt")
            put(102360, "Jetzt f\u00e4llig")
            put(102361, "Nach der Einheit")
            put(102362, "F\u00e4llig am %1\$s")
            put(102363, "Kurse suchen")
            put(102364, "Kurse, Arbeitshefte, Einheiten und Themen suchen")
            put(
                102365,
                "Die besten %1\$d von %2\$d werden angezeigt. Gib ein weiteres Wort ein, um sie einzugrenzen."
            )
            put(
                102366,
                "Nichts gefunden f\u00fcr \u201e%1\$s\u201c. Versuche es mit weniger oder anderen W\u00f6rtern."
            )
            put(102367, "Themen")
            put(102368, "Karrierepfade")
            put(102369, "Mathematische Sets")
            put(102370, "Fertige Pfade")
            put(102371, "%1\$d / %2\$d Kurse \u2265 50%%")
            put(102372, "Kurse in diesem Set (%1\$d)")
            put(102373, "Was diese Formel bedeutet")
            put(
                102374,
                "Erreiche in jedem Kurs eines Sets mindestens 50%% (Rubin) \u2013 die niedrigste Kursstufe bestimmt das Material der Setkarte."
            )
            put(
                102375,
                "Erreiche in allen %1\$d Kursen dieses Sets mindestens 50%% (Rubin), um den sammelbaren mathematischen Begleittext freizuschalten."
            )
            put(
                102376,
                "Jeder Kurs dieses Sets muss mindestens 50%% (Rubin) erreichen; das Material der Setkarte entspricht stets dem niedrigsten Kurs im Set."
            )
            put(102377, "%1\$d von %2\$d Sets gesammelt")
            put(102378, "Kartensets")
            put(102379, "Auf der Karte zeigen")
            put(102380, "Bachelor-Grundlagen")
            put(102381, "Bachelor, fortgeschritten")
            put(102382, "Master, fortgeschritten")
            put(102383, "Master-Grundlagen")
            put(102384, "Verf\u00fcgbar")
            put(102385, "Abgeschlossen")
            put(102386, "Teilweise verf\u00fcgbar")
            put(102387, "Demn\u00e4chst")
            put(102388, "Begonnen")
            put(102389, "Anwendungsorientiert")
            put(102390, "Rechenorientiert")
            put(102391, "Beweisorientiert")
            put(
                102392,
                "Von Klasse 6 bis zum Master in Mathematik, geschrieben f\u00fcr Professor Euler: alle Kurse, wie sie aufeinander aufbauen, und dein Lernweg durch sie."
            )
            put(102393, "Curriculum")
            put(102394, "Professor-Euler-Curriculum")
            // The count of 20 tasks is written into the sentence, not passed in as an argument.
            put(
                102395,
                "Du musst nicht alle 20 Aufgaben l\u00f6sen: L\u00f6se je eine Aufgabe jedes Typs auf Pr\u00fcfungsniveau mit voller Punktzahl, und das Thema ist beherrscht."
            )
            put(102396, "Musterbeispiel")
            put(102397, "Aufgaben und ihre Punkte")
            put(
                102398,
                "Die kleine Zahl ist die Schwierigkeit der Aufgabe und zugleich ihre Punkte. Gr\u00fcn: mit voller Punktzahl gel\u00f6st (gelber Punkt: selbst bewertet, knapp die H\u00e4lfte der Punkte). Gelb-orange: gepr\u00fcft, noch nicht volle Punktzahl. Tippe auf eine Aufgabe, um sie zu \u00f6ffnen."
            )
            put(102399, "Beherrscht")

        }
    }

    /**
     * Fills the given map in place and returns nothing. Each assignment is a HashMap put, so an id
     * that is already present is overwritten, and the write that runs last decides the text. Texts
     * with %n$ specifiers are java.util.Formatter patterns. If an index has no argument at format
     * time, Formatter throws MissingFormatArgumentException.
     */
    private fun addGermanStrings3(strings: HashMap<Int, String>) {
        strings[102400] = "Du hast von jedem Typ eine Aufgabe auf seinem Niveau mit voller Punktzahl gelöst."
        strings[102401] = "Die ganze Einheit ist beherrscht. Ihre Einheitswiederholung beginnt: Runde 1 ist morgen fällig."
        strings[102402] = "Thema beherrscht"
        strings[102403] = "Lade das Arbeitsheft herunter, um dieses Thema zu üben."
        // ${'$'} is a Kotlin template that yields a plain dollar sign, because a bare $ would
        // start string interpolation. The stored text is therefore "%1$d", a Formatter argument
        // index. Indexed arguments let a translation put values in any order. Here the maximum 10
        // is fixed text, unlike 102461 and 102462, where the maximum is the second argument.
        strings[102404] = "Als Nächstes: Aufgabe %1${'$'}d (Schwierigkeit %2${'$'}d von 10)"
        strings[102405] = "Üben"
        strings[102406] = "Thema lesen"
        strings[102407] = "Kürzester Weg zum Beherrschen: Aufgabe %1${'$'}s"
        strings[102408] = "Beherrschte Aufgabentypen: %1${'$'}d von %2${'$'}d"
        strings[102409] = "Kapitel %1${'$'}d · %2${'$'}s"
        strings[102410] = "Erfolge: %1${'$'}d von %2${'$'}d"
        strings[102411] = "Erreicht am %1${'$'}s"
        strings[102412] = "Und alle anderen Erfolge."
        strings[102413] = "Jeder Erfolg bringt die Karte von Professor Euler einen Schritt weiter und gibt das nächste Kapitel seines Lebens frei."
        strings[102414] = "Das nächste Kapitel öffnet sich mit deinem nächsten Erfolg."
        // Layout pattern with no fixed words. The two strings are joined by a colon and a space,
        // so "Typ A" and "beherrscht" give "Typ A: beherrscht".
        strings[102415] = "%1${'$'}s: %2${'$'}s"
        strings[102416] = "Als Nächstes: %1${'$'}s"
        strings[102417] = "Punkte: %1${'$'}s"
        strings[102418] = "Karte von Professor Euler, Schritt %1${'$'}d von %2${'$'}d"
        strings[102419] = "Vorschau aller Stufen"
        // The count of 100 is fixed text, not an argument, unlike the step counts in 102418 and
        // 102423.
        strings[102420] = "Schieben Sie durch alle 100 Stufen der Karte von Professor Euler und sehen Sie, wohin Ihr Weg führt. Jede Sammelkarte hat bei denselben Prozenten dieselben Rahmen."
        // Both parts are %s, so numbers appear in whatever string form the caller passes.
        strings[102421] = "%1${'$'}s von %2${'$'}s"
        strings[102422] = "Nebenerfolg"
        strings[102423] = "Schritt %1${'$'}d von %2${'$'}d"
        strings[102424] = "Eulers Leben"
        // Same text as 102433 but under its own id, so editing one leaves the other unchanged.
        strings[102425] = "Erfolge"
        strings[102426] = "Der Weg zu Professor Euler"
        strings[102427] = "Einheit %1${'$'}d: %2${'$'}s"
        strings[102428] = "Einheitswiederholung"
        strings[102429] = "Einheiten"
        strings[102430] = "Kurse"
        strings[102431] = "Karte"
        strings[102432] = "Lernweg"
        strings[102433] = "Erfolge"
        strings[102434] = "Heute"
        strings[102435] = "Arbeitsheft %1${'$'}d: %2${'$'}s"
        strings[102436] = "Herunterladen (%1${'$'}s)"
        strings[102437] = "Auf %1${'$'}s holen"
        strings[102438] = "Smartphone-Seiten holen"
        strings[102439] = "Tablet-Seiten holen"
        strings[102440] = "Sprache dieses Arbeitshefts"
        // Same text as 102636 under a separate id; each is changed independently.
        strings[102441] = "Öffnen"
        strings[102442] = "Seiten: %1${'$'}d"
        strings[102443] = "Erneut herunterladen"
        strings[102444] = "Arbeitshefte"
        strings[102445] = "Bearbeiten"
        strings[102446] = "Download wird geprüft"
        strings[102447] = "Aktualisierung wird heruntergeladen"
        // The percentage is written as the word Prozent. A literal percent sign in a format
        // pattern would have to be written as %%.
        strings[102448] = "Aktualisierung wird heruntergeladen, %1${'$'}d Prozent"
        strings[102449] = "Die Aktualisierung konnte nicht abgeschlossen werden. Sie können sie von der Website herunterladen."
        strings[102450] = "Aktualisieren"
        strings[102451] = "Nicht jetzt"
        strings[102452] = "Das Installationsprogramm ist offen. Schließen Sie es ab und öffnen Sie Professor Euler erneut."
        strings[102453] = "Version %1${'$'}s ist verfügbar"
        strings[102454] = "Systemleisten ausblenden und versehentliche Wischgesten am Rand verringern. Android- und Geräte-Kurzbefehle können trotzdem funktionieren."
        strings[102455] = "Randschutz"
        // The ◎ character here is the same one used in 102460; both texts describe the same mark.
        strings[102456] = "Ein Thema hat mehrere Aufgabentypen, jeder mit einem Buchstaben. Eine Aufgabe jedes Typs, auf dem Niveau des Typs mit voller Punktzahl gelöst, und das Thema ist beherrscht; diese Aufgaben tragen ◎."
        strings[102457] = "Verbergen, worum es in dieser Aufgabe geht"
        strings[102458] = "Zeigen, worum es in dieser Aufgabe geht"
        strings[102459] = "Über diese Aufgabe"
        // Sets exam level at difficulty 7 and above. The labels 102461 and 102462 differ only in
        // the exam-level suffix.
        strings[102460] = "In den Curriculum-Arbeitsheften zeigt jede Aufgabe, wie schwer sie ist, von 1 bis 10, und ihren Aufgabentyp als Buchstaben: auf der Seite, in der Aufgabenliste und bei der Aufgabe, an der du arbeitest. ◎ kennzeichnet die Aufgaben, die einen Typ mit voller Punktzahl beherrschen lassen. Die Schwierigkeit gilt innerhalb des Themas; ab 7 ist eine Aufgabe auf Prüfungsniveau."
        strings[102461] = "Schwierigkeit %1${'$'}d von %2${'$'}d in diesem Thema, Prüfungsniveau"
        strings[102462] = "Schwierigkeit %1${'$'}d von %2${'$'}d in diesem Thema"
        strings[102463] = "Schwierigkeit und Typ der Aufgaben anzeigen"
        strings[102464] = "Typ %1${'$'}s"
        strings[102465] = "Typ beherrscht"
        strings[102466] = "Volle Punktzahl hier: Typ beherrscht"
        strings[102467] = "Übung für diesen Typ."
        strings[102468] = "Übt: %1${'$'}s"
        strings[102469] = "Eine Prüfung oder eine Antwort ist noch nicht fertig. Beendest du jetzt, wird sie abgebrochen und ihr Ergebnis geht verloren. Deine eigene Arbeit wird in jedem Fall gespeichert."
        strings[102470] = "Trotzdem beenden"
        strings[102471] = "Weiterarbeiten"
        strings[102472] = "Euler arbeitet noch"
        strings[102473] = "Die App bleibt geöffnet. %1${'$'}s"
        strings[102474] = "Bitte versuche noch einmal, deine Arbeit zu speichern."
        strings[102475] = "Beenden nicht abgeschlossen"
        strings[102476] = "App geöffnet lassen"
        strings[102477] = "Deine Arbeit konnte noch nicht gespeichert werden. Schaffe etwas Speicherplatz und versuche es erneut."
        strings[102478] = "Deine Arbeit konnte noch nicht gespeichert werden: %1${'$'}s"
        strings[102479] = "Speichern vor dem Beenden"
        strings[102480] = "Dokument mit meinen Anmerkungen exportieren"
        strings[102481] = "Lesezeichen %1${'$'}s · Seite %2${'$'}s"
        strings[102482] = "Lesezeichen %1${'$'}s · Seiten %2${'$'}s"
        strings[102483] = "Lesezeichen mit meinen Notizen exportieren"
        strings[102484] = "Kontext"
        strings[102485] = "Exportiert. Du findest das PDF dort, wo du es gespeichert hast."
        strings[102486] = "Die Datei konnte nicht erstellt werden."
        strings[102487] = "Aufgabe %1${'$'}s · Seite %2${'$'}s"
        strings[102488] = "Aufgabe %1${'$'}s · Seiten %2${'$'}s"
        strings[102489] = "Aufgaben, Lösungen und Prüfungen exportieren"
        strings[102490] = "Der Export konnte nicht abgeschlossen werden. %1${'$'}s"
        // The .pdf extension is part of the text, so the formatted result already ends in it. The
        // argument is inserted verbatim; "Analysis" gives "Analysis - mit Anmerkungen.pdf".
        strings[102491] = "%1${'$'}s - mit Anmerkungen.pdf"
        strings[102492] = "%1${'$'}s - Lesezeichen.pdf"
        strings[102493] = "%1${'$'}s - Aufgaben.pdf"
        strings[102494] = "%1${'$'}s - Seiten mit Anmerkungen.pdf"
        strings[102495] = "Tipp: %1${'$'}s"
        // Both values must be integral; 2 and 3 give "Letzte Prüfung: 2/3".
        strings[102496] = "Letzte Prüfung: %1${'$'}d/%2${'$'}d"
        strings[102497] = "Nur Seiten mit Anmerkungen exportieren"
        strings[102498] = "Meine Notizen"
        strings[102499] = "Meine Lösung"
        strings[102500] = "In diesem Dokument ist noch kein Lesezeichen gesetzt."
        strings[102501] = "In diesem Dokument ist noch keine Aufgabe markiert."
        strings[102502] = "Dieses Dokument enthält noch keine Anmerkungen."
        strings[102503] = "Noch keine Notizen."
        strings[102504] = "Noch keine geschriebene Lösung."
        // Ends with a single ellipsis character, not three dots.
        strings[102505] = "%1${'$'}d von %2${'$'}d wird vorbereitet …"
        strings[102506] = "Wird exportiert"
        // Same text as 102567 under a separate id; each is changed independently.
        strings[102507] = "Aufgabe"
        strings[102508] = "%1${'$'}d/%2${'$'}d richtig"
        strings[102509] = "Rückmeldung für jede bewertete Aufgabe in diesem Dokument"
        strings[102510] = "Letztes gespeichertes Ergebnis jeder Aufgabe"
        strings[102511] = "Alle bewerteten Aufgaben"
        // Two integers followed by a string. A non-integer in either of the first two places
        // throws at format time.
        strings[102512] = "Prüfung %1${'$'}d von %2${'$'}d · %3${'$'}s"
        strings[102513] = "Geprüft am %1${'$'}s"
        strings[102514] = "Es gibt keine gespeicherten Bewertungen."
        strings[102515] = "Noch keine Aufgabe hat die volle Punktzahl erreicht."
        // 3/3 is fixed text here, the top of the same scale used in 102657 to 102660.
        strings[102516] = "Jede bewertete Aufgabe ist vollständig richtig, also gibt es nichts unter 3/3 zu wiederholen."
        strings[102517] = "Alle %1${'$'}d"
        strings[102518] = "Richtig %1${'$'}d"
        strings[102519] = "Fehlerhaft %1${'$'}d"
        strings[102520] = "Sokratischer Tipp"
        strings[102521] = "Aufgabe öffnen"
        strings[102522] = "Bewertung"
        strings[102523] = "Auf diesem Gerät gespeichert. Das Öffnen der Rückmeldung prüft deine Arbeit nicht erneut."
        // One string and two integers; "Aufgabe 3", 2 and 3 give "Aufgabe 3 (2/3)".
        strings[102524] = "%1${'$'}s (%2${'$'}d/%3${'$'}d)"
        strings[102525] = "ACHTUNG"
        strings[102526] = "Schritt / Teil Nr. %1${'$'}d"
        strings[102527] = "BESTÄTIGT"
        strings[102528] = "Die KI hat diese Arbeit als richtig bewertet."
        strings[102529] = "Lies die Rückmeldung oben, um die übrigen Teile zu vervollständigen."
        strings[102530] = "Teilaufgaben und Schritte im Detail"
        strings[102531] = "%1${'$'}d/%2${'$'}d bestätigt"
        strings[102532] = "Rückmeldung & Zusammenfassung"
        strings[102535] = "%1${'$'}s · KI-Auswertung"
        strings[102536] = "Vom Arbeitsblatt übertragen"
        strings[102537] = "Ziehe ein Rechteck um die Stelle, die du als Lesezeichen merken willst, oder tippe, um einen Rahmen zu setzen."
        strings[102538] = "Ziehe ein Rechteck um die Aufgabenstellung oder Frage, die zu %1${'$'}s gehört. Sie kann irgendwo im Dokument stehen: tippe oben auf die Seitenzahl, um dorthin zu springen."
        strings[102539] = "Rahme den nächsten Bereich von %1${'$'}s ein, zum Beispiel dort, wo die Aufgabe auf der nächsten Seite weitergeht."
        strings[102540] = "Ziehe ein Rechteck um die Aufgabe auf der Seite oder tippe, um einen Rahmen zu setzen."
        strings[102541] = "Mehr zu diesem Schritt"
        strings[102542] = "Ziehe ein Rechteck um die ganze Aufgabe mit allen Teilen (a), (b), (c) …"
        strings[102543] = "Ziehe ein Rechteck um die Frage auf der Seite oder tippe, um einen Rahmen zu setzen."
        strings[102544] = "Rahme weitere Teile von %1${'$'}s ein, hier oder auf einer anderen Seite (tippe oben auf die Seitenzahl, um dorthin zu springen). Sie gehören dann dazu und werden nach ihrer Lage nummeriert."
        strings[102545] = "Lesezeichen %1${'$'}s"
        strings[102546] = "Aufgabenstellung oder Frage zu dieser Aufgabe markieren"
        strings[102547] = "Diesen Kontext entfernen"
        strings[102548] = "Deine markierten Aufgaben konnten nicht gelesen werden. Sie bleiben unverändert, bis das Problem behoben ist."
        strings[102549] = "Auf einer anderen Seite fortsetzen"
        strings[102550] = "Löschen"
        strings[102551] = "Der Rahmen und sein Arbeitsblatt werden gelöscht. Alles, was auf diesem Arbeitsblatt steht, geht verloren."
        strings[102552] = "Lesezeichen %1${'$'}s löschen?"
        strings[102553] = "Aufgabe %1${'$'}s löschen?"
        strings[102554] = "Rahmen löschen"
        strings[102555] = "Der Teil und sein Arbeitsblatt werden gelöscht. Alles, was auf diesem Blatt steht, geht verloren. Liegt er zwischen zwei Teilen, gehört sein Bereich zum Teil darüber."
        strings[102556] = "Frage %1${'$'}s löschen?"
        strings[102557] = "Ganze Aufgabe löschen"
        strings[102558] = "Jeder Teil und sein Arbeitsblatt werden gelöscht. Alles, was auf diesen Blättern steht, geht verloren."
        strings[102559] = "Aufgabe %1${'$'}s mit allen Teilen löschen?"
        strings[102560] = "Rahmenbearbeitung beenden"
        strings[102561] = "Aufgabe %1${'$'}s"
        // Each single letter is the initial of the label three ids later: L for 102566, A for
        // 102567, F for 102568.
        strings[102562] = "L"
        strings[102563] = "A"
        strings[102564] = "F"
        strings[102565] = "Behalten"
        strings[102566] = "Lesezeichen"
        strings[102567] = "Aufgabe"
        strings[102568] = "Frage"
        strings[102569] = "Tippen, um daran zu arbeiten; ziehen, um den Rahmen zu verschieben; nochmal tippen, um ihn anzupassen."
        strings[102570] = "Tippen, um daran zu arbeiten. Es ist eine Aufgabe des Buchs und lässt sich nicht verschieben oder ändern."
        strings[102571] = "Kontext von %1${'$'}s. Tippen, um an der Aufgabe zu arbeiten; ziehen, um diesen Bereich zu verschieben; nochmal tippen, um ihn anzupassen."
        strings[102572] = "Kontext von %1${'$'}s. Tippen, um an der Aufgabe zu arbeiten. Er gehört zum Buch und lässt sich nicht ändern."
        strings[102573] = "Tippen, um daran zu arbeiten; ziehen, um alle Teile zu verschieben; nochmal tippen, um sie gemeinsam anzupassen."
        strings[102574] = "Markieren"
        strings[102575] = "Aufgabe, Kontext, Lösung, Frage oder Lesezeichen markieren"
        strings[102576] = "Neue Aufgabe markieren"
        strings[102577] = "Frage %1${'$'}s"
        strings[102578] = "Diesen Bereich entfernen"
        strings[102579] = "Rahmengröße ändern"
        strings[102580] = "Ziehe einen Rahmen um die Stelle"
        strings[102581] = "Rahme den Kontext von %1${'$'}s"
        strings[102582] = "Rahme den Rest von %1${'$'}s"
        strings[102583] = "Ziehe einen Rahmen um die Aufgabe"
        strings[102584] = "Ziehe einen Rahmen um die ganze Aufgabe"
        strings[102585] = "Ziehe einen Rahmen um die Frage"
        strings[102586] = "Rahme die Lösung zu %1${'$'}s ein"
        strings[102587] = "Rahme weitere Teile von %1${'$'}s"
        strings[102588] = "%1${'$'}s öffnen"
        strings[102589] = "Eine Aufgabe zeigt das Ergebnis der letzten Prüfung: grau = noch nicht geprüft, rot = 0 oder 1 von 3, gelb = 2 von 3, grün = 3 von 3. Fragen sind türkis, Lesezeichen violett."
        strings[102590] = "Farbe der Umrandung"
        // The German quotation marks „ and “ are ordinary characters and need no escaping, unlike
        // an ASCII double quote inside a Kotlin string literal.
        strings[102591] = "Schalte die Leiste links auf Inhalt, um durch das Inhaltsverzeichnis des PDFs zu gehen oder, wenn es keines hat, durch die im Text gefundenen Überschriften. Neben jedem Eintrag siehst du, wie viele Aufgaben, Fragen und Lesezeichen darin liegen, mit allem, was darin enthalten ist; unter der Zahl der Aufgaben zeigt ein Balken, wie sie gelaufen sind (grün alle Punkte, gelb zwei von drei, rot eine oder keine, grau noch nicht geprüft). Tippe auf eine Überschrift, um dorthin zu gehen und die Aufgabenliste darauf zu filtern. Ein unterster Unterabschnitt zeigt nur seine eigenen Aufgaben; eine höhere Überschrift umfasst alle darunterliegenden Unterabschnitte, ohne benachbarte Abschnitte oder Kapitel. Der Abschnittsfilter zeigt die ausgewählte Überschrift; schließe ihn, um wieder das ganze Buch zu sehen. Tippe auf einen Pfeil zum Auf- oder Zuklappen, oder halte einen Eintrag gedrückt, um seine Rahmen einschließlich untergeordneter Abschnitte aufzulisten. Die zugeklappte Rahmenliste behält dieselben Abschnitts- und Typfilter. Die Inhaltsübersicht zählt das ganze Dokument. Die Überschriften werden auf diesem Gerät gelesen, einmal für jedes Dokument; „Überschriften erneut suchen“ liest sie noch einmal."
        strings[102592] = "Inhalt des Dokuments"
        strings[102593] = "Manchmal steht die Aufgabenstellung oder Frage weit weg von den Zahlen, die zu lösen sind, auch auf einer anderen Seite. Passe die Aufgabe an, wähle das Seitensymbol und rahme diesen Text. Er bleibt fest mit der Aufgabe verbunden: Er wird gestrichelt in der Farbe der Aufgabe gezeichnet, geht mit jeder Prüfung und Frage an Euler und steht beim Export über der Aufgabe. Kontext ist optional, und eine Aufgabe kann mehrere haben."
        strings[102594] = "Kontext zu einer Aufgabe"
        strings[102595] = "Nach einer Prüfung füllt Eulers Rückmeldung die ganze Fläche über dem Arbeitsblatt. Sie wird mit der Aufgabe gespeichert, auch wenn du die App schließt. Wähle die Aufgabe und tippe in der mittleren Leiste auf Bewertung in der geteilten Schaltfläche Bewertung | Prüfen, um ihr letztes gespeichertes Ergebnis erneut zu öffnen. Bewertung bleibt grau, solange kein Ergebnis vorliegt. Das Lesen der Rückmeldung prüft deine Arbeit nie erneut und sendet keine KI-Anfrage."
        strings[102596] = "Rückmeldung zum Wiederlesen"
        strings[102597] = "Eine Aufgabe löst und prüfst du auf einem eigenen Arbeitsblatt. Eine Aufgabe mit Teilen, für Teilaufgaben (a), (b), (c), wird in Teile zerlegt, die je ein Blatt bekommen und 1.1, 1.2, 1.3 … heißen. Eine Frage ist etwas, wozu du Euler befragen willst. Ein Lesezeichen merkt sich eine Stelle mit eigenen Notizen. Jeder Rahmen hat sein eigenes Blatt."
        strings[102598] = "Vier Arten von Rahmen"
        strings[102599] = "So funktionieren Rahmen"
        strings[102600] = "Tippe auf das kleine Symbol rechts neben einem Rahmen, um daran zu arbeiten, und ziehe das Symbol, um den Rahmen zu verschieben. Tippe erneut oder halte es gedrückt, um den Rahmen anzupassen: Ziehe die Punkte und Balken außerhalb der Umrandung, um die Größe zu ändern, oder ziehe den Rahmen selbst, um ihn zu verschieben. Die Schaltflächen daneben beenden das Bearbeiten, setzen die Aufgabe auf einer anderen Seite fort, markieren ihren Kontext oder löschen sie. Eine Aufgabe mit Teilen hat ein einziges Symbol und wird als ein Bereich angepasst, der von Linien in Teile geschnitten wird: Ziehe eine Linie, um sie zu verschieben, tippe in den Bereich oder auf die Schaltfläche +, um einen Teil hinzuzufügen, tippe auf das − am Ende einer Linie (oder auf die Schaltfläche − für den letzten Teil), um einen zu entfernen, und ziehe die Griffe, um den Bereich zu korrigieren. Die Teile füllen den Bereich immer ganz aus, sie überlappen also nie. Die Schaltflächen über dem Blatt wechseln zwischen den Teilen."
        strings[102601] = "Verschieben und anpassen"
        strings[102602] = "Eine Nummer wird nie gespeichert, sie ergibt sich aus der Lage des Rahmens im Dokument: Seite für Seite, oben vor unten, links vor rechts. Markierst du etwas auf einer früheren Seite, rutscht alles danach nach — aus Aufgabe 1 wird Aufgabe 2. Die Teile einer Aufgabe zählen einmal (3.1, 3.2, 3.3). Aufgaben, Fragen und Lesezeichen werden getrennt gezählt."
        strings[102603] = "Nummern folgen der Seite"
        strings[102604] = "Sie listet alle Aufgaben, Fragen und Lesezeichen des Dokuments in Lesereihenfolge, mit ihrer Farbe. Tippe auf einen Eintrag, um dorthin zu springen und daran zu arbeiten. Filtere nach Art oder klappe die Leiste zu einer schmalen Spalte zusammen, wenn du Platz brauchst."
        strings[102605] = "Die Leiste links"
        strings[102606] = "Das Buchsymbol in der oberen Leiste schaltet den Lesemodus um: das Dokument allein, im ganzen Fenster, ohne Arbeitsblatt. Der Navigator bleibt daneben, und das Chat-Symbol fragt Euler im selben Platz. Ein Tipp auf einen Rahmen oder seine kleine Nummer am Rand wählt ihn aus, ohne die Seite zu verlassen; schalte den Lesemodus aus, um daran zu arbeiten. Der Fokus (im Lesemodus) blendet zusätzlich die obere Leiste, den Navigator und die Systemleisten aus, sodass nur die Seite bleibt; „Fokus beenden“ oder Zurück bringt sie wieder. Eine Prüfung, die in der Zwischenzeit fertig wird, öffnet sich wie gewohnt oder wartet als Hinweis, bis der Fokus endet."
        strings[102607] = "Lesemodus und Fokus"
        strings[102608] = "Wähle eine Aufgabe, eine Frage oder ein Lesezeichen, und es erscheint groß, aus seiner Seite ausgeschnitten, mit dem Kontext darüber. Deine Hervorhebungen, Handschrift und weiteren Anmerkungen bleiben an ihrer ursprünglichen Stelle sichtbar, auch in Kontext- und Lösungsausschnitten. Zum Bearbeiten kehrst du zur ganzen Seite zurück und wählst Anmerken. Mit den Pfeilen geht es weiter, mit Seite siehst du wieder die ganze Seite; der Schalter Ausschnitt neben Euler fragen schaltet das dauerhaft ein oder aus."
        strings[102609] = "Ausschnitt"
        strings[102610] = "Rahmen und Nummerierung"
        // The 1 cm threshold is fixed text and takes no argument.
        strings[102611] = "Ein Finger ruht und zittert stärker als ein Stift: Seine Haltegesten dauern darum länger, und nur ein gerader Strich von 1 cm oder mehr wird begradigt."
        strings[102612] = "Mit dem Finger"
        strings[102613] = "Halten zum Einkreisen"
        strings[102614] = "%1${'$'}s · aus"
        strings[102615] = "Zurücksetzen"
        strings[102616] = "Übernehmen"
        strings[102617] = "Halten zum Begradigen"
        // %2$d needs an integral argument such as Int or Long. A Double here throws
        // IllegalFormatConversionException at format time.
        strings[102618] = "%1${'$'}s · %2${'$'}d ms"
        strings[102619] = "In einem Streifen am unteren Bildschirmrand, wo die Hand beim Schreiben aufliegt, schreibt kein Finger. Der Stift schreibt dort weiterhin."
        strings[102620] = "Handballenschutz"
        strings[102621] = "Zeichne eine Form und halte den Stift am Ende kurz an: Ein Kreis, eine Ellipse, ein Dreieck, ein Quadrat, ein Rechteck, jedes Vieleck oder ein Pfeil wird zu einer Figur des Geometrie-Werkzeugs, im Raster, die du verschieben, in der Größe ändern und bearbeiten kannst wie eine aus den Werkzeugen. Eine Linie oder Kurve, über einem Graphen gehalten, wird zu einer Funktion dieses Graphen; anderswo wird eine Linie weiterhin begradigt. Aus: Halten begradigt nur Linien."
        strings[102622] = "Perfekte Formen"
        strings[102623] = "Kritzle über Tinte, um zu löschen, was der Strich bedeckt. Ein Strich, der nichts löscht, bleibt als Tinte."
        strings[102624] = "Wegkritzeln zum Löschen"
        strings[102625] = "Hoch"
        strings[102626] = "Niedrig"
        strings[102627] = "Mittel"
        // Same text as 102654 under a separate id; each is changed independently.
        strings[102628] = "Bücher holen"
        strings[102629] = "Über dieses Buch"
        strings[102630] = "%1${'$'}s · %2${'$'}s · %3${'$'}s"
        strings[102631] = "Herunterladen"
        strings[102632] = "Pfad herunterladen"
        // The name and both amounts are strings, so the caller chooses the units; "Analysis", "3,1
        // MB" and "12 MB" give "Analysis wird heruntergeladen: 3,1 MB von 12 MB".
        strings[102633] = "%1${'$'}s wird heruntergeladen: %2${'$'}s von %3${'$'}s"
        strings[102634] = "In der App enthalten"
        // The size is a %s argument, so a fractional value such as 12.5 is shown as given. A %d in
        // this place would throw for a non-integral value.
        strings[102635] = "%1${'$'}s MB"
        strings[102636] = "Öffnen"
        strings[102637] = "Alle %1${'$'}d Bücher sind in Meine Bücher"
        // Mixes two %d counts with a %s size; 12, 3 and "40 MB" give "12 Bücher · 3 noch zu holen
        // (40 MB)".
        strings[102638] = "%1${'$'}d Bücher · %2${'$'}d noch zu holen (%3${'$'}s)"
        strings[102639] = "Die Bücher kommen aus dem öffentlichen Repository der Bibliothek auf GitHub. Nichts über dich wird gesendet; GitHub sieht die Anfrage und die Adresse dieses Geräts, wie bei jeder Webseite."
        strings[102640] = "%1${'$'}s konnte nicht heruntergeladen werden: Die Bibliothek verwies auf eine Adresse, der die App nicht vertraut."
        strings[102641] = "%1${'$'}s kam beschädigt an und wurde nicht hinzugefügt. Wiederholen lädt es erneut herunter."
        strings[102642] = "Der Download von %1${'$'}s hat vor dem Ende aufgehört. Wiederholen setzt dort fort, wo er aufgehört hat."
        strings[102643] = "%1${'$'}s konnte nicht heruntergeladen werden: Es gibt keine Verbindung zur Bibliothek. Versuche es erneut, wenn das Gerät online ist."
        strings[102644] = "%1${'$'}s konnte nicht heruntergeladen werden: Die Bibliothek antwortete mit Fehler %2${'$'}d."
        strings[102645] = "Für %1${'$'}s ist nicht genug Speicher frei. Gib etwas Speicher frei und versuche es erneut."
        // Two integers; 2 and 7 give "Buch 2 von 7".
        strings[102646] = "Buch %1${'$'}d von %2${'$'}d"
        strings[102647] = "Über diesen Pfad lesen"
        strings[102648] = "Zurückholen"
        strings[102649] = "%1${'$'}s wird zurückgeholt …"
        strings[102650] = "Buch finden"
        strings[102651] = "Die Professor-Euler-Bibliothek: frei lizenzierte Bücher, einzeln oder ein ganzer Lernpfad"
        strings[102652] = "Bücher"
        strings[102653] = "Lernpfade"
        strings[102654] = "Bücher holen"
        strings[102655] = "Wartet"
        strings[102656] = "Selbst bewerten"
        // The four options run from 0/3 to 3/3 in id order, matching the three-point scale
        // described in 102589 and 102516.
        strings[102657] = "Noch nicht (0/3)"
        strings[102658] = "Teilweise richtig (1/3)"
        strings[102659] = "Größtenteils richtig (2/3)"
        strings[102660] = "Ganz richtig (3/3)"
        strings[102661] = "Vergleiche deine Arbeit mit der Lösung und bewerte sie ehrlich. Es wird keine KI-Anfrage gesendet. Eine Bewertung, die du dir selbst gibst, trägt einen gelben Punkt und bringt im Professor Euler Curriculum knapp die Hälfte der Punkte."
        strings[102662] = "Selbst bewertet"
        // The same %1$s appears three times. Formatter allows an index to be reused, so one
        // argument fills all three places.
        strings[102663] = "Du suchst deine eigene KI-App? Sie ist jetzt unter %1${'$'}s. Drück auf %1${'$'}s und wähle, wer prüft: die KI der App oder deine eigene KI-App, zum Beispiel Gemini oder ChatGPT. Die App merkt sich deine Wahl; halte %1${'$'}s gedrückt, um neu zu wählen. Der Umzug sorgt dafür, dass jede Bewertung durch eine KI mit einer einzigen Taste beginnt und dieses Fenster nur noch zum Selbstbewerten da ist."
        strings[102664] = "Bewerte deine eigene Arbeit"
        strings[102665] = "Von deiner KI-App bewertet"
        strings[102666] = "KI-Bewertung und Hilfe"
        strings[102667] = "Öffne Einstellungen → KI & Bewertung und verbinde den Schlüssel deines eigenen Anbieters. „Prüfen“ und „Euler fragen“ brauchen Internet und können bei diesem Anbieter Kosten verursachen."
        strings[102668] = "Anbieter einrichten"
        strings[102669] = "Importieren und Lesen geschehen lokal. Erst wenn du auf „Prüfen“ tippst oder in „Euler fragen“ eine Nachricht sendest, gehen die betreffende Quelle und deine Arbeit an den gewählten Anbieter. KI kann sich irren; vergleiche ihre Rückmeldung mit der Mathematik."
        strings[102670] = "Du entscheidest, wann gesendet wird"
        strings[102671] = "Eigene Bundles erstellen (math-canvas-prep)"
        strings[102672] = "Das Repository ist dafür gebaut, vollautomatisch von Coding-Agenten bedient zu werden. Die besten Ergebnisse erzielst du derzeit mit Claude Sonnet 5.5 High oder noch besseren künftigen Spitzenmodellen."
        strings[102673] = "Am besten mit autonomen KI-Agenten"
        strings[102674] = "Für eine perfekte Markierung von Aufgaben und Lösungen in deinen eigenen Mathematik- und MINT-Büchern nutze das Hilfs-Repository des Entwicklers der App: https://github.com/example-dev/math-canvas-prep"
        strings[102675] = "Hilfs-Repository zum Markieren"
        strings[102676] = "Ein Buch vorzubereiten ist für eine KI von Natur aus anspruchsvoll, denn Aufgabengrenzen, mehrspaltige Textflüsse und die passenden Lösungsbereiche zu erkennen ist eine typisch menschliche, visuelle Aufgabe. Ist ein Buch aber einmal vorbereitet, bleibt es für immer markiert und kann beliebig oft importiert und gelernt werden."
        strings[102677] = "Komplexes visuelles Denken – einmal erledigt, für immer gültig"
        strings[102678] = "math-canvas-prep auf GitHub öffnen"
        strings[102679] = "Diese Art der Vorbereitung ist für Bücher gedacht, die dir selbst gehören und die du selbst aufbewahren musst, weil sie wegen des Urheberrechts nicht an andere weitergegeben werden dürfen. Ein vorbereitetes .mcbundle gibt jedem Mathematik- oder MINT-Lehrbuch deiner privaten Sammlung dieselben Aufgabenrahmen, Musterlösungen und Inhaltsverzeichnisse wie den Büchern der Professor-Euler-Bibliothek."
        strings[102680] = "Für Bücher in deinem Besitz"
        strings[102681] = "Anleitung schließen"
        strings[102682] = "Was beim Import passiert"
        strings[102683] = "Dateien werden in den privaten Speicher der App kopiert. Der Import lädt sie nicht hoch und verändert die Originale nicht. Bundles werden geprüft, bevor ihre Rahmen hinzugefügt werden."
        strings[102684] = "Lokale Kopien"
        strings[102685] = "Bundles werden vor einzelnen PDFs verarbeitet. Für jedes Buch, das schon in deiner Bibliothek ist, wählst du „Überspringen“ oder „Ersetzen“, bevor der Import weitergeht, auch wenn ein Ordner mehrere davon enthält. „Ersetzen“ entfernt dieses Buch und die darin gespeicherte Arbeit und importiert dann die neue Kopie. „Überspringen“ lässt es unverändert."
        strings[102686] = "Duplikate und gemischte Ordner"
        strings[102687] = "Die Zusammenfassung des Ordners listet fehlgeschlagene Dateien mit ihren Gründen auf. Andere unterstützte Dateien lassen sich trotzdem importieren. „Stopp“ beendet die aktuelle Datei und behält, was schon angekommen ist."
        strings[102688] = "Eine Datei lässt sich nicht importieren"
        strings[102689] = "Deine Bücher importieren"
        strings[102690] = "„Importieren“ ist in der oberen Leiste. „Dateien wählen“ öffnet die Dateiliste, auch mit Ordnern auf diesem Gerät und in Google Drive. Eine einzelne Datei wird für sich importiert, mehrere werden zusammen importiert. Ob PDF, Bundle, Video oder Audioaufnahme, erkennt die App an der Datei. „Zurück“ verlässt die Liste, und nichts wird importiert."
        strings[102691] = "Eine Schaltfläche „Importieren“"
        strings[102692] = "Urheberrechtlich geschützte Bücher können nicht mit der App mitgeliefert werden, deshalb importierst du deine eigenen Kopien und bewahrst sie auf deinem Gerät auf."
        strings[102693] = "Eigene Kopien wegen des Urheberrechts"
        strings[102694] = "Wähle „Ganzer Ordner“ für einen Ordner auf diesem Gerät oder in Google Drive, öffne den Ordner und tippe auf „Diesen Ordner verwenden“. Die App durchsucht ihn, bevor du bestätigst, und importiert dann PDFs, Bundles und Aufnahmen auch aus seinen Unterordnern. Die Ordnerstruktur bleibt erhalten, bis zu sieben Ebenen tief. „Vorhandene Bücher behalten“ ist eingeschaltet, sodass ein erneuter Import dieses Ordners nur Neues hinzufügt und nicht nach Büchern fragt, die schon in der Bibliothek sind. Schalte es aus, wenn du bei jedem Buch zwischen „Überspringen“ und „Ersetzen“ wählen möchtest. Die Liste zeigt, was die Drive-App auf diesem Gerät synchronisiert hat, nicht die Website. Fehlt ein neuer Google-Drive-Ordner, öffne einmal die Google-Drive-App und sieh dir diesen Ordner an: Dann holt sie ihn nach, und die Liste zeigt ihn ebenfalls."
        strings[102695] = "Ein ganzer Ordner"
        strings[102696] = "Die Android-App von OneDrive gibt ihre Dateien nicht zuverlässig an andere Apps weiter, deshalb wird der Import daraus nicht unterstützt. Lade die Bücher zuerst in der OneDrive-App herunter (sie landen im Ordner Download des Geräts) und importiere sie dann von dort, oder bewahre deine Bücher in Google Drive auf."
        strings[102697] = "OneDrive"
        strings[102698] = "Ein PDF wird in die App kopiert, damit du es lesen, Anmerkungen darin machen und Rahmen um Aufgaben oder Fragen ziehen kannst. Ein .mcbundle ist ein PDF mit vorbereiteten Rahmen und, falls vorhanden, einem Inhaltsverzeichnis und Quellenangaben. Die App erkennt ein Bundle an der Endung .mcbundle und, wenn diese fehlt, an der Datei selbst. Mitgelieferte Buchaufgaben behalten ihre gedruckten Nummern und sind gegen Bearbeitung gesperrt."
        strings[102699] = "Ein PDF oder ein Bundle"
        strings[102700] = "„Meine Bücher“ enthält die Bücher dieses Profils: die, die mit der App kommen, die, die du aus der Professor-Euler-Bibliothek herunterlädst, und deine eigenen PDFs, vorbereiteten .mcbundle-Bücher, Notizen und Aufnahmen. Jedes Buch funktioniert gleich: Leser im geteilten Bildschirm, Aufgabenrahmen, Blätter für deine Handschrift, Musterlösungen, KI-Bewertung und der Tutor „Euler fragen“. Auch wenn der Schwerpunkt auf Mathematik liegt, lassen sich Physik, Informatik, Ingenieurwissenschaften, Chemie, Statistik und alle anderen MINT-Fächer hier genauso lernen."
        strings[102701] = "Alles, was du lernst, an einem Ort."
    }

    private fun putGermanMoreStrings(m: HashMap<Int, String>) {
        m[102702] = "Die Professor-Euler-Bibliothek"
        m[102703] = "„Bücher holen“ in der oberen Leiste lädt weitere frei lizenzierte Bücher herunter, einzeln oder einen ganzen Lernpfad, in den Ordner der Professor-Euler-Bibliothek. Ein Download braucht eine Verbindung und kommt aus dem öffentlichen GitHub-Repository der Bibliothek; nichts über dich wird gesendet, und GitHub sieht die Anfrage wie bei jeder Webseite. Ein unterbrochener Download macht dort weiter, wo er aufgehört hat."
        m[102704] = "Bücher holen"
        m[102705] = "Beginning and Intermediate Algebra liegt in einem neuen Profil im Ordner der Professor-Euler-Bibliothek; alle anderen Bücher der Bibliothek, darunter Book of Proof, Calculus und Linear Algebra, holst du mit „Bücher holen“. Dieser Ordner steht in „Meine Bücher“ immer an erster Stelle und lässt sich nicht umbenennen, verschieben oder entfernen. Er enthält genau die offiziellen Bücher, so wie sie gekommen sind: Nur „Bücher holen“ und „Enthaltene Bücher wiederherstellen“ legen dort etwas ab, immer ganz oben; importieren, neu anlegen oder hineinschieben lässt sich dort nichts. Darin kannst du die Bücher in eigene Ordner und Unterordner sortieren und zwischen ihnen verschieben; die Bücher behalten ihren Namen und bleiben in der Bibliothek. Lerne mit ihnen wie mit jedem anderen Buch, und entferne eines, das du nicht mehr brauchst. Meine Bücher > Mehr > Enthaltene Bücher wiederherstellen holt es zurück, wenn du es entfernt hast, auch ohne Verbindung."
        m[102706] = "Ein Buch kommt mit der App"
        m[102707] = "Bibliothek auf GitHub öffnen"
        m[102708] = "Die Lernpfade sagen, welche Bücher du in welcher Reihenfolge lernen solltest und warum; zu jedem Buch gibt es einen Leitfaden, der sagt, was es trainiert, und durch seine Kapitel führt. Sie stehen auf den Webseiten der Bibliothek: „Über diesen Pfad lesen“ in „Bücher holen“ oder das Buchsymbol in der Lesezeile eines Bibliotheksbuchs."
        m[102709] = "Lernpfade und Buchleitfäden"
        m[102710] = "Videos und Audioaufnahmen"
        m[102711] = "Sicherungen enthalten die Zeitmarken und Notizen, aber nicht die Aufnahme selbst, damit sie klein bleiben. Nach einer Wiederherstellung fragt die Aufnahme nach ihrer Datei: Importiere dieselbe Datei noch einmal, und alles ist wieder da. Die Drive-Synchronisierung lädt eine Aufnahme nur hoch, wenn „Auch Aufnahmen und Musik synchronisieren“ an ist; sonst folgen ihre Zeitmarken und Notizen, sobald dieselbe Datei auf einem anderen Gerät importiert ist."
        m[102712] = "Sicherungen und andere Geräte"
        m[102713] = "Importiere eine aufgezeichnete Vorlesung, ein Tutorial-Video oder einen Podcast wie ein Buch: MP4, MOV, WebM, MKV, MP3, M4A, AAC, WAV, Ogg und FLAC werden übernommen. Die Aufnahme wird in die App kopiert und läuft hier, auch ohne Verbindung, sodass alles, was du lernst, an einem Ort bleibt. Eine lange Aufnahme braucht einen Moment zum Kopieren; ein Balken zeigt, wie weit es ist."
        m[102714] = "Vorlesungen und Tutorials in der App"
        m[102715] = "Abspielen und Anhalten, 10 Sekunden zurück und vor (oder ein Doppeltipp auf eine der beiden Bildhälften), die Geschwindigkeit von 0,5x bis 2x und Vollbild. Mit den Notizen bleibt der Bildschirm im Hochformat, das Video oben und die Notiz darunter; Vollbild dreht das Video ins Querformat (abschalten lässt sich das unter Einstellungen > Lesen & Fokus). Mit einer Tastatur: Die Leertaste startet und pausiert die Wiedergabe, die Pfeiltasten springen um 5 Sekunden, und N setzt eine Zeitmarke. Die Aufnahme öffnet sich dort, wo du aufgehört hast, und die Wiedergabe zählt als Lernzeit."
        m[102716] = "Wiedergabe"
        m[102717] = "Tippe während der Wiedergabe auf „Zeitmarke setzen“: Die Stelle wird mit einer eigenen Notiz festgehalten, einem Canvas oder einem LaTeX-Blatt mit demselben Stift, Papier und Editor wie bei einer Aufgabe. Die Aufnahme hält vorher an, damit dir beim Schreiben nichts entgeht (im Menü „Mehr“ lässt sich das abschalten). Die Zeitmarken stehen links, wie die Aufgaben eines Buchs (klappe sie zu einer schmalen Spalte zusammen, wenn du Platz brauchst); ein Tipp springt zu dieser Stelle zurück und öffnet ihre Notiz, und die Markierungen auf der Fortschrittsleiste sind ebenfalls deine Zeitmarken. Eine Notiz behält ihre Größe: Mit zwei Fingern scrollst du sie, gezoomt wird nicht."
        m[102718] = "Zeitmarken mit Notizen"
        m[102719] = "Musik"
        m[102720] = "Tippe auf einen Song, um ihn und die Songs darunter abzuspielen, oder spiele eine Playlist ab, in ihrer Reihenfolge oder zufällig. „Aktuelle Wiedergabe“ bietet Wiederholen (aus, alle, ein Song), Zufallswiedergabe und die Warteschlange: Tippe auf einen Song, um ihn abzuspielen, ziehe einen, um ihn zu verschieben, oder nimm ihn heraus. „Als Nächstes abspielen“ und „Zur Warteschlange hinzufügen“ stehen im Menü jedes Songs. Die Musik spielt weiter, während du liest und schreibst; in einem Buch, einer Notiz oder einer Aufnahme steuerst du sie über die Musik-Schaltfläche oben, und auch die Tasten am Kopfhörer funktionieren. Die Musik pausiert, wenn du die App verlässt oder der Bildschirm ausgeht, und geht weiter, wenn du zurückkommst. Damit sie auch in anderen Apps und bei ausgeschaltetem Bildschirm weiterspielt, mit der Steuerung in der Benachrichtigung und auf dem Sperrbildschirm, schalte „Musik im Hintergrund weiterspielen“ unter Einstellungen > Lesen & Fokus ein."
        m[102721] = "Wiedergabe"
        m[102722] = "Eine Vorlesungsaufnahme hält die Musik an, solange sie läuft, und die Musik geht weiter, wenn die Aufnahme pausiert oder geschlossen wird."
        m[102723] = "Aufnahmen"
        m[102724] = "Der Tab „Musik“ enthält deine eigenen Songs zum Lernen: MP3, M4A, AAC, FLAC, Ogg und WAV. „Importieren“ holt einzelne Songs, oder „Ganzer Ordner“ übernimmt alle Songs eines Ordners und der Ordner darin und kann daraus eine Playlist machen. Die Songs werden in die App kopiert und gelten für das ganze Gerät, für jedes Profil; sie gehören nicht zu Sicherungen oder zur Statistik und gehen nur zu Google Drive, wenn „Auch Aufnahmen und Musik synchronisieren“ an ist."
        m[102725] = "Musik beim Lernen"
        m[102726] = "Deine Arbeit ordnen und schützen"
        m[102727] = "Wähle „Neuer Ordner“, um einen Ordner anzulegen, auch in einer leeren Bibliothek. Öffne einen Ordner und wähle erneut „Neuer Ordner“, um einen Unterordner anzulegen, bis zu sieben Ebenen tief. Über den Pfad oberhalb der Liste gehst du wieder nach oben. Die Ordnermenüs bieten Umbenennen, Verschieben und Entfernen; Bücher lassen sich auch verschieben, indem du sie auf einen Ordner ziehst."
        m[102728] = "Ordner und Unterordner"
        m[102729] = "Deine eigenen Bücher kannst du verschieben und umbenennen; die Bücher der Professor-Euler-Bibliothek behalten ihren Namen und lassen sich nur zwischen deren Ordnern verschieben. Entfernst du ein Buch aus deiner Bibliothek, wird hier auch die Arbeit daran entfernt; die Originaldatei außerhalb der App bleibt unberührt."
        m[102730] = "Buchmenüs"
        m[102731] = "„Neu“ legt eine eigene Notiz ohne Buch dahinter an: ein freies Canvas für Hausaufgaben oder zum Arbeiten neben einem gedruckten Buch oder ein LaTeX-Dokument. Notizen liegen wie Bücher in deinen Ordnern und nutzen denselben Stift, dasselbe Papier und dieselben Werkzeuge. „PDF exportieren“ speichert sie auf diesem Gerät oder in einem Cloud-Laufwerk wie Google Drive: Ein Canvas wird zu scharfen Seiten in Originalgröße auf seinem Papier (A4, B5, A5 oder ein eigenes Format, an jeder Seite 5 mm frei), und eine LaTeX-Notiz wird aus dem Druckdialog mit „Als PDF speichern“ gespeichert. Ein neues Canvas beginnt auf dem Papier aus Einstellungen > Lesen & Fokus (bis du ein anderes wählst, A5, wo der Bildschirm breit genug dafür ist, sonst ein Papier so breit wie der Bildschirm, und am Computer A4); Werkzeuge > Papierformat in der Werkzeugleiste ändert ein einzelnes Blatt, auch ein Aufgabenblatt oder die Notiz einer Zeitmarke, und „Kein Papier“ macht das Blatt dort so breit wie seinen Bereich. Das Papierraster hat auf jedem Bildschirm Originalgröße: Ein 5-mm-Kästchen ist 5 mm groß."
        m[102732] = "Canvas- und LaTeX-Notizen"
        m[102733] = "Jedes Profil hat seine eigene Bibliothek und Arbeit. Schalte Google Drive unter Einstellungen > Daten & Sync ein, damit beides auf jedem Gerät sicher ist. Für eine eingefrorene Kopie dieses Moments findest du unter Einstellungen > Daten & Sync > Erweitert „Alles sichern“ und „Aus Sicherung wiederherstellen“. Die Wiederherstellung fügt fehlende Bücher hinzu, ohne vorhandene zu überschreiben; ein Buch, das mit der App kam und hier noch unberührt ist, wird durch die Kopie aus der Sicherung samt Arbeit ersetzt. Die mitgelieferten Bücher, die Arbeitshefte des Curriculums und die Aufnahmen bleiben aus einer Sicherung heraus; beim Wiederherstellen werden die Arbeitshefte erneut heruntergeladen. API-Schlüssel sind nicht enthalten."
        m[102734] = "Profile und Sicherungen"
        m[102735] = "Ein Buch mit Inhaltsverzeichnis (jedes Buch der Bibliothek und Bundles, die eines mitbringen) hat in seiner Lesezeile „Lesefortschritt“ und „Als gelesen markieren“: Markiere die Abschnitte, die du gelesen hast."
        m[102736] = "Lesefortschritt"
        m[102737] = "„Alle meine Bücher durchsuchen“ findet Titel in allen Ordnern, auch wenn du gerade in einem Unterordner bist. „Suche löschen“ bringt dich zu diesem Ordner zurück. Die Suche steht ab deinem ersten Buch zur Verfügung."
        m[102738] = "Deine Bücher durchsuchen"
        m[102739] = "Der Tab „Statistik“ neben „Meine Bücher“ zeigt, was du geschafft hast: heute und diese Woche im Vergleich zur letzten, wie viele Tage du in Folge gelernt hast, einen Kalender deines Jahres, Diagramme über 7 und 30 Tage, deine letzten Prüfungsergebnisse und wie weit du in jedem Buch und Ordner bist. Alles gehört zu diesem Profil und bleibt auf diesem Gerät."
        m[102740] = "Statistik"
        m[102741] = "Auf dem Handy"
        m[102742] = "Tippe auf der Seite auf den Rahmen einer Aufgabe, dann auf Bearbeiten. Das Band in der Mitte wechselt zwischen Ausschnitt, Seite und Euler; tippe auf seinen Griff oder ziehe ihn, um dem Blatt mehr oder weniger Platz zu geben. Der Ausschnitt ist so breit wie der Bildschirm: Zwei Finger vergrößern ihn bis aufs Vierfache, ein Doppeltipp verdoppelt ihn und kehrt wieder zurück. Die Stiftwerkzeuge und Prüfen sind unten, alles andere steht unter Mehr, und Zurück führt zur Seite."
        m[102743] = "An einer Aufgabe arbeiten"
        m[102744] = "Ein Handballen auf dem Bildschirm oder die Hand, die das Handy an seinen Rändern hält, schreibt nicht. Hinterlässt eine aufliegende Hand am unteren Bildschirmrand trotzdem Striche, schalte Handballenschutz unter Einstellungen > Lesen & Fokus ein: Dort schreibt dann kein Finger mehr."
        m[102745] = "Eine aufliegende Hand"
        m[102746] = "Ein neues Blatt beginnt auf einem Papier so breit wie der Bildschirm, in Originalgröße und in der Form der A-Reihe, sodass „An Seite anpassen“ es ohne Verzerrung auf A4 oder A5 druckt. A4, B5 und A5 stehen unter Werkzeuge > Papierformat, und eine Seite, die breiter als der Bildschirm ist, verschiebst du mit zwei Fingern seitlich."
        m[102747] = "Papier auf dem Handy"
        m[102748] = "Ein Doppeltipp passt die Textspalte darunter an den Bildschirm an, ein zweiter zeigt wieder die ganze Seite. Mit zwei Fingern zoomst du bis aufs Fünffache. Die ganze Seite wird gezeigt; um ihre leeren Ränder auszublenden, legst du einen eigenen Beschnitt fest (Seitenränder beschneiden, unter Mehr). Der Zoom wird für jedes Buch gemerkt, im Hoch- und im Querformat. Wo die Schrift klein ist, wird sie größer, wenn du das Handy quer hältst."
        m[102749] = "Ein Buch lesen"
        m[102750] = "Deine Bücher, so geordnet, wie du willst"
        m[102751] = "Anleitung zu „Meine Bücher“"
        m[102752] = "Automatisch"
        m[102753] = "Ein Tablet nimmt nur einen Eingabestift an. Ein Handy nimmt deinen Finger an, bis ein Eingabestift darauf schreibt, danach nur den Stift."
        m[102754] = "Wie die Schreibblätter und PDF-Seiten mit Anmerkungen deine Berührungen annehmen. Eine Wahl für dieses Gerät, in jedem Profil."
        m[102755] = "Finger oder passiver Eingabestift"
        m[102756] = "Ein Finger oder ein Stift mit Gummi- oder Scheibenspitze schreibt. Zwei Finger scrollen und zoomen; ein Handballen und Berührungen am Bildschirmrand werden ignoriert."
        m[102757] = "Aktiver Eingabestift"
        m[102758] = "Nur ein Stift mit eigener Elektronik schreibt, so darf deine Hand auf dem Bildschirm liegen. Zwei Finger scrollen."
        m[102759] = "Schreiben mit"
        m[102760] = "Info"
        m[102761] = "Statistik"
        m[102762] = "Rechner"
        m[102763] = "Musik"
        m[102764] = "Meine Bücher"
        m[102765] = "Das PDF wird in Professor Euler kopiert. Es bleibt auf diesem Gerät."
        m[102766] = "Wird zu „Meine Dokumente“ hinzugefügt"
        m[102767] = "Die Datei ist leer – es gibt nichts zu lesen."
        m[102768] = "Dieses PDF hat keine Seiten."
        m[102769] = "Auf diesem Gerät ist nicht genug Platz für diese Datei. Gib etwas Speicher frei und versuche es noch einmal."
        m[102770] = "Diese Datei konnte nicht als Video oder Audioaufnahme gelesen werden."
        m[102771] = "Diese Datei konnte nicht als PDF gelesen werden. Versuche, sie noch einmal zu importieren."
        m[102772] = "Die Datei konnte nicht geöffnet werden. Wähle sie bitte noch einmal aus."
        m[102773] = "Die Cloud-App, die diese Datei hält, gibt sie nicht heraus: %1\$s\n\nDas ist ein Fehler dieser App, nicht der Datei. Speichere zuerst eine Kopie auf diesem Gerät: In dieser App die Dateien auswählen und Herunterladen tippen (sie landen im Ordner Download des Geräts). Importiere sie dann von dort mit „Dateien wählen“ oder „Ganzer Ordner“."
        m[102774] = "Die Cloud-App, die diese Datei hält, gibt sie nicht heraus.\n\nDas ist ein Fehler dieser App, nicht der Datei. Speichere zuerst eine Kopie auf diesem Gerät: In dieser App die Dateien auswählen und Herunterladen tippen (sie landen im Ordner Download des Geräts). Importiere sie dann von dort mit „Dateien wählen“ oder „Ganzer Ordner“."
        m[102775] = "Das PDF konnte nicht importiert werden."
        m[102776] = "Diese Aufnahme konnte nicht importiert werden."
        m[102777] = "Die Datei konnte nicht importiert werden"
        m[102778] = "PDF importieren"
        m[102779] = "Formeln zentrieren"
        m[102780] = "Formeln linksbündig ausrichten"
        m[102781] = "Converted LaTeX"
        m[102782] = "Figuren"
        m[102783] = "\\leftrightarrow ist ein Pfeil mit zwei Spitzen zwischen Objekten. Für Aussagen, die einander folgen, nimm lieber \\iff."
        m[102784] = "In beide Richtungen"
        m[102785] = "\\hookrightarrow ist eine Inklusion oder eine injektive Abbildung. Der Haken zeigt, dass nichts zusammenfällt."
        m[102786] = "Inklusionspfeil"
        m[102787] = "\\iff ist eine Folgerung in beide Richtungen. Die beiden Aussagen sind äquivalent. \\Leftrightarrow ist derselbe Pfeil ohne den zusätzlichen Abstand von \\iff."
        m[102788] = "Genau dann, wenn"
        m[102789] = "\\Rightarrow ist eine Folgerung zwischen zwei Aussagen. Er ist länger als \\to und nicht der Pfeil einer Funktion."
        m[102790] = "Folgt"
        m[102791] = "\\mapsto hat einen Querstrich am Anfang. Es schickt ein Element auf das Element, das es erzeugt: x \\mapsto x^2."
        m[102792] = "Wird abgebildet auf"
        m[102793] = "\\to ist ein Pfeil nach rechts. Für einen Grenzwert und für den Pfeil in f : A \\to B. \\gets zeigt nach links."
        m[102794] = "Pfeil"
        m[102795] = "\\nabla ist der Nabla-Operator. Vor einer Funktion ist er der Gradient. Vor einem Kreuzprodukt ist er die Rotation, und \\nabla \\cdot ist die Divergenz."
        m[102796] = "Gradient"
        m[102797] = "\\infty ist das Unendlichzeichen in Grenzwerten, unbeschränkten Intervallen und uneigentlichen Integralen. Das Negative ist ein gewöhnliches Minus davor."
        m[102798] = "Unendlich"
        m[102799] = "Die untere Klammer ist die untere Grenze, die obere die obere Grenze. \\, ist ein kleiner Abstand vor dem Differential, damit dx nicht am Integranden klebt."
        m[102800] = "Integral"
        m[102801] = "Der Teil unter dem Limes steht in _{ }. \\to ist der Pfeil. Der Ausdruck, dessen Grenzwert du nimmst, folgt in derselben Zeile."
        m[102802] = "Grenzwert"
        m[102803] = "Ein Ring am Integralzeichen bedeutet einen geschlossenen Weg. Grenzen und Differential schreibst du wie bei \\int."
        m[102804] = "Geschlossenes Integral"
        m[102805] = "\\partial ist das runde d einer partiellen Ableitung. Ein Bruch aus partiellen Ableitungen ist ein gewöhnliches \\frac, dessen Teile \\partial nutzen."
        m[102806] = "Partielle Ableitung"
        m[102807] = "\\prod nutzt dieselben unteren und oberen Klammern wie eine Summe. Gelesen wird es als Produkt der Glieder vom unteren bis zum oberen Index."
        m[102808] = "Produkt"
        m[102809] = "Die untere Klammer ist der Startindex, die obere das Ende. Danach steht der Summand. Dasselbe Muster gilt für ein Produkt, mit \\prod."
        m[102810] = "Summe"
        m[102811] = "Pfeile"
        m[102812] = "Analysis"
        m[102813] = "Figuren"
        m[102814] = "Griechische Buchstaben"
        m[102815] = "Funktionsnamen"
        m[102816] = "Brüche, Potenzen und Wurzeln"
        m[102817] = "Relationen und Operatoren"
        m[102818] = "Mengen und Logik"
        m[102819] = "Zeilen, Matrizen und Fälle"
        m[102820] = "Text, Schriften und Akzente"
        m[102821] = "Wie eine Zeile gelesen wird"
        m[102822] = "Nichts passt zu dieser Suche."
        m[102823] = "axes3d zeichnet drei Achsen in Kavalierperspektive. cuboid zeichnet einen Kasten. Seine drei Klammern sind Breite, Tiefe und Höhe. Verdeckte Kanten sind gestrichelt."
        m[102824] = "3D-Kasten"
        m[102825] = "Ein cd-Block ist ein Gitter. Ein Und-Zeichen wechselt in die nächste Spalte, \\\\ in die nächste Zeile. \\arrow{r}{f} zeichnet einen Pfeil nach rechts mit der Beschriftung f. Die Richtungen sind r, l, u und d, und sie dürfen wiederholt werden."
        m[102826] = "Kommutatives Diagramm"
        m[102827] = "chain stapelt die Beschriftungen in den Klammern und zeichnet Pfeile dazwischen. dir=down läuft senkrecht, dir=right waagerecht. Kommas trennen die Beschriftungen."
        m[102828] = "Kette"
        m[102829] = "Niveaulinien einer Funktion zweier Variablen. levels listet die Werte, und die letzte Klammer ist der Ausdruck. Hier der Sattel x^2 - y^2."
        m[102830] = "Höhenlinien"
        m[102831] = "Achsen und der Graph einer Funktion einer Variablen. Ändere den Ausdruck in plot und domain auf die Funktion, die du untersuchst. samples ist die Zahl der verbundenen Punkte. Der node ist die Beschriftung."
        m[102832] = "Funktionsgraph"
        m[102833] = "numberline zeichnet den Strahl von der ersten Zahl bis zur zweiten. interval markiert darauf einen Abschnitt. left=open ist ein hohler Endpunkt, right=closed ein gefüllter."
        m[102834] = "Zahlenstrahl"
        m[102835] = "Ein Kreis, die Achsen und ein Punkt für jede vierte Einheitswurzel. foreach wiederholt seine Klammer für jeden Wert der Liste. cosd und sind rechnen in Grad, cos und sin in Bogenmaß."
        m[102836] = "Einheitswurzeln"
        m[102837] = "fillbetween füllt das Gebiet zwischen zwei Ausdrücken auf einem Intervall. Die erste Klammer ist der untere Ausdruck, die zweite der obere. Achsen und Kurve werden nach der Füllung gezeichnet, damit der Rand sichtbar bleibt."
        m[102838] = "Schraffierte Fläche"
        m[102839] = "Eine kurze Strecke an jedem Gitterpunkt. Die Klammer ist die Steigung als Ausdruck in x und y, hier y' = x - y. samples ist die Zahl der Punkte längs jeder Seite."
        m[102840] = "Richtungsfeld"
        m[102841] = "coordinate benennt einen Punkt. draw verbindet die Namen, und cycle schließt den Weg zum Anfang. Die nodes setzen die Beschriftungen. Schiebe die drei Koordinaten auf dein Dreieck."
        m[102842] = "Dreieck"
        m[102843] = "Ein Pfeil an jedem Gitterpunkt. Die beiden Klammern sind die waagerechte und die senkrechte Komponente. Dieses Feld ist (-y, x), eine Drehung. Jedes Klammerpaar gibt das Fenster an."
        m[102844] = "Vektorfeld"
        m[102845] = "Ein Pfeil vom Ursprung. Die Markierung -> setzt eine Spitze an das Ende der Strecke, und ein Farbname wie blue oder red färbt sie. Der node am Ende ist die Beschriftung des Vektors."
        m[102846] = "Vektoren"
        m[102847] = "An der Cursorposition einfügen"
        m[102848] = "Fügt an der Cursorposition in Raw LaTeX ein und kehrt dorthin zurück."
        m[102849] = "\\to ist ein einfacher Pfeil, für einen Grenzwert oder den Typ einer Funktion. \\mapsto schickt ein Element auf sein Bild. \\Rightarrow ist eine Folgerung zwischen Aussagen, und \\iff sagt, dass beide Seiten äquivalent sind."
        m[102850] = "Summe, Produkt, Integral und Grenzwert nehmen den unteren Teil in _{ } und den oberen in ^{ }. Unendlich ist \\infty. Eine partielle Ableitung ist \\partial, und \\nabla ist der Gradient. Ein kleiner Abstand \\, hält das Differential vom Integranden getrennt."
        m[102851] = "Eine Figur ist ein tikzpicture-Block, oder ein cd-Block für ein Pfeildiagramm. Dieselbe Zeichnung erscheint in der Vorschau auf Handy oder Tablet und am Computer. Ändere den Ausdruck, den Bereich oder die Punkte, und lass die Befehle stehen. Einen unbekannten Befehl nennt die Vorschau unter der Figur, der Rest wird trotzdem gezeichnet."
        m[102852] = "Der Befehl ist der englische Name des Buchstabens. Ein Großbuchstabe nutzt einen großen Namen: delta ist \\delta, der Großbuchstabe ist \\Delta. \\varepsilon, \\vartheta und \\varphi sind die Formen, die viele Lehrbücher für Epsilon, Theta und Phi drucken."
        m[102853] = "sin, log und det sind Namen, keine Produkte aus Buchstaben. Mit einem Rückstrich stehen sie aufrecht und mit dem Abstand einer Funktion. Ohne ihn setzt die Vorschau sie kursiv und multipliziert die Buchstaben."
        m[102854] = "Ein Bruch ist \\frac, Zähler und Nenner jeweils in geschweiften Klammern. Eine Potenz ist ^{ } und ein Index ist _{ }. Klammern fassen mehr als ein Zeichen zusammen: x^{10} ist x hoch 10, x^10 ist nur x hoch 1 und danach eine Null. Die Quadratwurzel ist \\sqrt, und \\sqrt[n] ist die n-te Wurzel."
        m[102855] = "Ein Operator steht zwischen zwei Größen und erzeugt eine neue, etwa Plus-Minus oder ein Malpunkt. Eine Relation vergleicht sie: gleich, kleiner, ungefähr, äquivalent. Schreibe den Befehl statt eines Unicode-Zeichens, damit die Formel zur übrigen Vorschau passt."
        m[102856] = "Enthaltensein ist \\in. Eine Teilmenge ist \\subset, und \\subseteq erlaubt die Gleichheit. Die üblichen Zahlenmengen sind \\mathbb{R}, \\mathbb{Z}, \\mathbb{N}, \\mathbb{Q} und \\mathbb{C}. Eine selbst gebaute Menge nutzt Klammern und \\mid für mit der Eigenschaft. \\forall und \\exists sind die Quantoren."
        m[102857] = "Mehrere Schritte gehören in aligned: ein Und-Zeichen vor jedem Gleichheitszeichen und \\\\ am Ende einer Zeile. Eine Matrix ist dasselbe Gitter. cases stellt neben jeden Wert eine Bedingung. Steht der Block für sich, setzt die Vorschau ihn selbst."
        m[102858] = "Wörter in einer Formel nutzen \\text. \\mathbf ist fett und \\mathrm aufrecht, die beiden Schriften für Vektoren und für Namen. \\vec, \\hat, \\bar und \\tilde markieren einen einzelnen Buchstaben. Ein Strich über mehreren Buchstaben ist \\overline."
        m[102859] = "Die Vorschau liest jede Zeile. Gewöhnliche Wörter bleiben ein Satz. Eine Formel in einem Satz steht zwischen einfachen Dollarzeichen. Eine Zeile, die nur Mathematik enthält, wird als eigene Formel gesetzt, meist ohne Dollarzeichen. Zwischen Satz und Formel lässt du eine Leerzeile. Das genügt für fast jede Lösung."
        m[102860] = "Für diesen Buchstaben schreibst du %1\$s."
        m[102861] = "Ein Name, kein Produkt aus Buchstaben. Schreibe %1\$s. Ohne den Rückstrich multipliziert die Vorschau die Buchstaben als Variablen."
        m[102862] = "Beispiele"
        m[102863] = "n über k. Dieselbe Form wie ein Bruch, mit Klammern und ohne Strich. Oben steht n, unten k."
        m[102864] = "Binomialkoeffizient"
        m[102865] = "Zuerst der Index, dann die Potenz. Jeder Teil hat eigene Klammern, damit beide am selben Zeichen sitzen."
        m[102866] = "Index und Potenz zusammen"
        m[102867] = "Die erste Klammer ist der Zähler, die zweite der Nenner. Die Klammern brauchst du auch für ein einzelnes Zeichen."
        m[102868] = "Bruch"
        m[102869] = "_{ } setzt einen Index tiefer. Dieselbe Regel wie bei der Potenz: x_{10} hat den Index 10, x_10 hat den Index 1 und danach eine Null."
        m[102870] = "Index"
        m[102871] = "Die eckige Klammer ist der Wurzelexponent. Die geschweiften Klammern sind das, worauf die Wurzel wirkt."
        m[102872] = "n-te Wurzel"
        m[102873] = "^{ } hebt das vorige Zeichen. Nimm Klammern, sobald der Exponent mehr als ein Zeichen hat, auch bei einem Minus."
        m[102874] = "Potenz"
        m[102875] = "Alles unter der Wurzel steht in den Klammern. Ohne Klammern liegt nur das nächste Zeichen unter der Wurzel."
        m[102876] = "Quadratwurzel"
        m[102877] = "Vorschau"
        m[102878] = "\\approx ist ungefähr gleich. \\sim ist eine Ähnlichkeit oder eine asymptotische Beziehung und ein schwächeres Zeichen als \\approx."
        m[102879] = "Ungefähr"
        m[102880] = "\\cdot ist ein Punkt auf der Mitte, für ein Produkt oder ein Skalarprodukt. Ein getippter Punkt ist ein Dezimalpunkt oder ein Satzende, nicht dieser Punkt."
        m[102881] = "Malpunkt"
        m[102882] = "\\circ ist die Verkettung von Funktionen, gelesen f nach g bei f \\circ g. Grad schreibst du als ^\\circ."
        m[102883] = "Verkettung"
        m[102884] = "\\div ist das Geteiltzeichen der Schulrechnung. Ein Bruch ist meist klarer als dieses Zeichen."
        m[102885] = "Geteiltzeichen"
        m[102886] = "\\equiv ist Kongruenz oder identisch gleich. \\iff nimmst du, wenn beide Seiten Aussagen sind, die einander folgen."
        m[102887] = "Äquivalent"
        m[102888] = "\\geq ist größer oder gleich. Nimm es zusammen mit \\leq, nicht mit einem getippten Größerzeichen, wenn beide in einem Argument stehen."
        m[102889] = "Größer oder gleich"
        m[102890] = "\\leq ist kleiner oder gleich. \\geq ist größer oder gleich. Ein bloßes < und > funktioniert ebenfalls für die strengen Vergleiche."
        m[102891] = "Kleiner oder gleich"
        m[102892] = "\\neq ist die Ungleichheit zweier Größen. \\equiv ist eine stärkere Gleichheit: Kongruenz, oder identisch als Ausdrücke."
        m[102893] = "Ungleich"
        m[102894] = "\\oplus ist das eingekreiste Plus, für eine direkte Summe oder Addition modulo 2. \\otimes daneben ist das Tensorprodukt."
        m[102895] = "Direkte Summe"
        m[102896] = "\\parallel ist das Parallelzeichen. Zwei senkrechte Striche für eine Norm sind \\lVert und \\rVert, oder ein Paar \\vert."
        m[102897] = "Parallel"
        m[102898] = "\\perp sagt, dass zwei Geraden, Ebenen oder Vektoren orthogonal sind. \\parallel sagt, dass sie parallel sind."
        m[102899] = "Senkrecht"
        m[102900] = "\\pm sind beide Vorzeichen zugleich, wie in der quadratischen Formel. \\mp ist das umgekehrte Paar, oben Minus, wenn ein \\pm schon vorgekommen ist."
        m[102901] = "Plus oder Minus"
        m[102902] = "\\propto sagt, dass beide Seiten proportional sind. Die Proportionalitätskonstante wird nicht geschrieben."
        m[102903] = "Proportional"
        m[102904] = "\\times ist ein Kreuz, für ein Produkt, ein Kreuzprodukt oder die Größe einer Matrix. \\otimes ist das eingekreiste Mal eines Tensorprodukts."
        m[102905] = "Kreuz"
        m[102906] = "Symbole und Beispiele suchen"
        m[102907] = "\\land ist das logische Und. \\lor ist das logische Oder. Sie verbinden Aussagen, während \\cap und \\cup Mengen verbinden."
        m[102908] = "Und"
        m[102909] = "\\cap ist die Menge der Elemente, die auf beiden Seiten liegen. Ein großer Schnitt ist \\bigcap."
        m[102910] = "Schnitt"
        m[102911] = "\\mathbb{C}. Eine komplexe Variable heißt oft z, und die Konjugierte ist \\bar{z}."
        m[102912] = "Komplexe Zahlen"
        m[102913] = "\\cup ist die Menge der Elemente, die auf mindestens einer Seite liegen. Eine große Vereinigung über einen Index ist \\bigcup mit _{ } und ^{ }, wie eine Summe."
        m[102914] = "Vereinigung"
        m[102915] = "\\emptyset ist die Menge ohne Elemente. \\varnothing ist die andere übliche Form derselben Menge."
        m[102916] = "Leere Menge"
        m[102917] = "\\exists leitet einen Existenzquantor ein. Für genau eines sagst du es in Worten, denn ein eigenes Zeichen dafür ist nicht vorausgesetzt."
        m[102918] = "Es gibt"
        m[102919] = "\\forall leitet einen Allquantor ein. Danach kommt die Variable, dann die Bedingung."
        m[102920] = "Für alle"
        m[102921] = "\\in sagt, dass die linke Größe in der rechten Menge liegt. Gelesen: ist Element von."
        m[102922] = "Element von"
        m[102923] = "\\mathbb{Z}, von Zahlen. Nutze es, wenn eine Variable als ganze Zahl erklärt wird."
        m[102924] = "Ganze Zahlen"
        m[102925] = "In einer Menge ist \\mid der senkrechte Strich, gelesen als mit der Eigenschaft. Die Mengenklammern schreibst du \\{ und \\}, weil eine nackte Klammer gruppiert und nicht gedruckt wird."
        m[102926] = "Mit der Eigenschaft"
        m[102927] = "\\mathbb{N}. Ob 0 dazu gehört, hängt vom Buch ab. Sag es in Worten, wenn es darauf ankommt."
        m[102928] = "Natürliche Zahlen"
        m[102929] = "\\neg verneint die folgende Aussage. Es ist das logische Nicht, kein Minuszeichen."
        m[102930] = "Verneinung"
        m[102931] = "\\notin verneint die Zugehörigkeit. Es ist ein eigener Befehl, nicht \\in mit einem Strich davor."
        m[102932] = "Kein Element"
        m[102933] = "\\lor ist das logische Oder, einschließend, solange das Buch nichts anderes sagt. Das passende Und ist \\land."
        m[102934] = "Oder"
        m[102935] = "\\mathbb{Q}, von Quotient. Die Schrift ist dasselbe \\mathbb wie bei den reellen Zahlen."
        m[102936] = "Rationale Zahlen"
        m[102937] = "\\mathbb{R} ist das R mit Doppelstrich. Dieselbe Schrift gibt Z für die ganzen Zahlen, N für die natürlichen, Q für die rationalen und C für die komplexen."
        m[102938] = "Reelle Zahlen"
        m[102939] = "\\setminus nimmt aus der linken Menge jedes Element heraus, das auch rechts liegt. Ein einzelner Rückstrich tut das nicht."
        m[102940] = "Mengendifferenz"
        m[102941] = "\\subset ist in vielen Büchern eine echte Teilmenge, in anderen nur eine Teilmenge. Wenn Gleichheit erlaubt ist, schreibe \\subseteq, damit niemand raten muss."
        m[102942] = "Teilmenge"
        m[102943] = "\\subseteq erlaubt, dass beide Mengen gleich sind. Der Strich unter dem Haken ist der Fall der Gleichheit."
        m[102944] = "Teilmenge oder gleich"
        m[102945] = "\\supset ist die andere Richtung von \\subset. \\supseteq erlaubt die Gleichheit, so wie \\subseteq."
        m[102946] = "Obermenge"
        m[102947] = "Ein Und-Zeichen steht vor dem Zeichen, an dem die Zeilen ausgerichtet werden, meist dem Gleichheitszeichen. Jede Zeile außer der letzten endet mit \\\\. Der Block kann allein stehen, ohne Dollarzeichen."
        m[102948] = "Ausgerichtete Schritte"
        m[102949] = "Dasselbe Gitter wie pmatrix. Eckige Klammern sind die übliche Umrahmung einer Zahlenmatrix."
        m[102950] = "Matrix mit eckigen Klammern"
        m[102951] = "Jede Zeile ist ein Wert, ein Und-Zeichen und dann die Bedingung. \\\\ trennt die Zeilen. \\text hält die Wörter in der Formel aufrecht."
        m[102952] = "Fallunterscheidung"
        m[102953] = "\\left und \\right wachsen mit dem, was sie einschließen. Beide Seiten müssen zusammenpassen: rund mit rund, eckig mit eckig, oder eine Klammer mit einem Punkt, wenn eine Seite unsichtbar bleiben soll."
        m[102954] = "Hohe Klammern"
        m[102955] = "Ein Und-Zeichen wechselt in die nächste Spalte, \\\\ in die nächste Zeile. pmatrix zeichnet runde Klammern. bmatrix zeichnet eckige, vmatrix senkrechte Striche für eine Determinante."
        m[102956] = "Matrix mit runden Klammern"
        m[102957] = "vmatrix setzt senkrechte Striche um das Gitter. Für den Namen der Funktion schreibst du \\det."
        m[102958] = "Determinante"
        m[102959] = "\\bar ist ein kurzer Strich über einem Buchstaben: eine Konjugierte, ein Mittelwert oder ein Abschluss. Ein Strich über mehreren Buchstaben ist \\overline."
        m[102960] = "Strich"
        m[102961] = "\\hat ist ein Zirkumflex, für eine Schätzung, einen Einheitsvektor oder eine transformierte Größe. Er deckt einen Buchstaben, solange du ihm keine Klammern gibst."
        m[102962] = "Dach"
        m[102963] = "\\mathbf macht Buchstaben aufrecht und fett. Manche Bücher nutzen es für Vektoren. Ein Pfeil über einem Buchstaben ist stattdessen \\vec."
        m[102964] = "Fett"
        m[102965] = "\\mathrm nimmt die Kursivschrift weg, für einen Namen oder einen Operator, den man nicht als Produkt von Variablen lesen soll. Eine bekannte Funktion ist besser ein Befehl, etwa \\sin."
        m[102966] = "Aufrechte Buchstaben"
        m[102967] = "\\overline zieht einen Strich über alles in den Klammern, etwa eine Strecke zwischen zwei Punkten oder eine lange Konjugierte."
        m[102968] = "Strich über einer Gruppe"
        m[102969] = "\\text setzt die Klammern als Wörter, aufrecht und mit Textabstand. Für falls, sonst und kurze Beschriftungen. Kursiv in einer Formel ist für Variablen reserviert."
        m[102970] = "Wörter in einer Formel"
        m[102971] = "\\tilde ist eine Welle über einem Buchstaben, oft eine mit der ersten verwandte Größe. \\widetilde deckt eine breitere Gruppe."
        m[102972] = "Tilde"
        m[102973] = "\\vec setzt einen kleinen Pfeil über das nächste Zeichen oder über die Klammern. Das ist die übliche Markierung eines Vektors mit einem Buchstaben."
        m[102974] = "Vektorpfeil"
        m[102975] = "Symbole und Beispiele"
        m[102976] = "Eine Zeile ohne Wörter wird als Gleichung gesetzt. Du schreibst keine Dollarzeichen. Eine Formel pro Zeile."
        m[102977] = "Eine Zeile, die nur Mathematik ist"
        m[102978] = "Dollar-Dollar in eigenen Zeilen erzwingt eine Display-Formel. Nimm das für eine lange Formel oder wenn die Formel mitten in einem Absatz stehen soll."
        m[102979] = "Eine selbst markierte Display-Formel"
        m[102980] = "Einfache Dollarzeichen setzen nur die Formel. Die Wörter daneben bleiben gewöhnlicher Text, in derselben Zeile wie die Formel."
        m[102981] = "Mathematik in einem Satz"
        m[102982] = "Die Wörter schreibst du als Wörter. Eine Leerzeile trennt einen Satz von einer Formel, und die Formelzeile hat keine Dollarzeichen. So sieht eine Lösung gewöhnlich aus."
        m[102983] = "Eine kurze Lösung"
        m[102984] = "Du schreibst"
        m[102985] = "Canvas"
        m[102986] = "LaTeX"
        m[102987] = "Die umgewandelte LaTeX-Vorschau erscheint hier beim Tippen."
        m[102988] = "Schnellbeispiel hinzufügen"
        m[102989] = "Entfernen"
        m[102990] = "Schnellbeispiel bearbeiten"
        m[102991] = "In die Leiste von Raw LaTeX"
        m[102992] = "Aus der Leiste von Raw LaTeX nehmen"
        m[102993] = "Name in der Leiste"
        m[102994] = "LaTeX, das an der Cursorposition eingefügt wird"
        m[102995] = "Nach links"
        m[102996] = "Nach rechts"
        m[102997] = "Die Leiste hat schon fünf. Tippe eines an, um es durch dieses Beispiel zu ersetzen."
        m[102998] = "Speichern"
        m[102999] = "Raw LaTeX"
        m[103000] = "LaTeX oder mathematische Ausdrücke hier eingeben (z. B. frac{a}{b}, x^2 + 1 = 0 oder $$…$$)…"
        m[103001] = "Nach oben oder unten ziehen, um die umgewandelte Vorschau und den Editor anzupassen"
    }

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

    // German strings with the keys 103302 to 103601.
    private fun addGermanStrings2(m: HashMap<Int, String>) {
        m[103302] = "Die Kopie in der App wird gelöscht, und der Song verschwindet aus allen Playlists. Die Originaldatei außerhalb der App bleibt unberührt."
        m[103303] = "Aus der Playlist entfernen"
        m[103304] = "Aus der Warteschlange entfernen"
        m[103305] = "„%1\$s“ entfernen?"
        m[103306] = "Alle wiederholen"
        m[103307] = "Wiederholung ist aus"
        m[103308] = "Song wiederholen"
        m[103309] = "Speichern"
        m[103310] = "Die Änderung konnte nicht gespeichert werden, deshalb wurde nichts geändert."
        m[103311] = "Songs und Playlists durchsuchen"
        m[103312] = "Zufällig"
        m[103313] = "Zufallswiedergabe ist aus"
        m[103314] = "Zufallswiedergabe ist an"
        m[103315] = "Weitere Aktionen für %1\$s"
        m[103316] = "Songs"
        m[103317] = "Sortieren"
        m[103318] = "Künstler"
        m[103319] = "Zuletzt hinzugefügt"
        m[103320] = "Titel"
        m[103321] = "Stopp"
        m[103322] = "Titel"

        m[103323] = "Als Nächstes"
        m[103324] = "Kontext hinzufügen"

        m[103325] = "Rahmen anpassen"
        m[103326] = "Navigator einklappen"

        m[103327] = "Teile auf einer anderen Seite hinzufügen"
        m[103328] = "Diesen Teil löschen"
        m[103329] = "Ganze Aufgabe löschen"

        m[103330] = "Noch nichts markiert. Über „Markieren“ legst du eine Aufgabe, eine Frage oder ein Lesezeichen an."
        m[103331] = "Noch nichts dieser Art."
        m[103332] = "Hier gibt es nichts zu wiederholen: Jede geprüfte Aufgabe ist gelöst."
        m[103333] = "Keine Aufgaben in diesem Abschnitt oder seinen Unterabschnitten."
        m[103334] = "Navigator ausklappen"
        m[103335] = "Alle %1\$d"
        m[103336] = "Lesezeichen %1\$d"
        m[103337] = "Aufgaben %1\$d"
        m[103338] = "Fragen %1\$d"
        m[103339] = "Zu wiederholen %1\$d"

        m[103340] = "Mit Kontext"
        m[103341] = "Neuer Rahmen"
        m[103342] = "Seite %1\$d"
        m[103343] = "%1\$d von %2\$d Punkten"
        m[103344] = "Navigator"
        m[103345] = "Inhalt"
        m[103346] = "Rahmen"

        m[103347] = "Jede neue Arbeitsfläche beginnt auf diesem Papier: eine eigene Notiz, ein Aufgaben- oder Rahmenblatt unter einem PDF und die Notiz zu einem Zeitpunkt unter einer Aufnahme. Ein Blatt behält sein eigenes Papier; Werkzeuge > Papierformat ändert ein einzelnes Blatt."
        m[103348] = "Breite dieses Bildschirms · %1\$s × %2\$s mm"
        m[103349] = "Papier für neue Blätter"
        m[103350] = "Über diese Notiz"
        m[103351] = "Ein freies Blatt mit allen Schreibwerkzeugen eines Aufgabenblatts und ohne Buch dahinter, für Hausaufgaben oder zum Arbeiten mit einem gedruckten Buch daneben.\n\nDas Papier hat Originalgröße und lässt sich nicht zoomen: Ein 5-mm-Kästchen ist auf dem Bildschirm und auf dem Ausdruck 5 mm groß, und die Seite ist das Papier abzüglich 5 mm an jeder Seite (eine neue Notiz beginnt auf dem Papier aus Einstellungen > Lesen & Fokus: bis du ein anderes wählst, A5, wo der Bildschirm breit genug dafür ist, sonst ein Papier so breit wie der Bildschirm, und am Computer A4; A4, B5, A5 und ein eigenes Format stehen im Menü und unter Werkzeuge > Papierformat). Bildschirme melden ihre Dichte oft etwas falsch, prüfe sie deshalb einmal mit einem Lineal unter Echte Größe prüfen.\n\nDas Blatt ist das Papier abzüglich 5 mm an jeder Seite und geht nach unten unbegrenzt weiter; gestrichelte Linien zeigen, wo eine Seite endet. Ein Drucker kann die äußeren Millimeter nicht bedrucken, deshalb lässt das Blatt an beiden Seiten 5 mm frei: Es ist auf A4 200 mm breit, und nie wird etwas abgeschnitten. Drucke in Originalgröße (100 Prozent), nicht „An Seite anpassen“, um die echte Größe zu behalten; eine B5- oder A5-Seite liegt dann mit weißem Rand auf A4, und zwei A5-Seiten passen auf ein A4-Blatt. Auf einem Bildschirm, der schmaler als die Seite ist, verschiebst du die Seite mit zwei Fingern seitlich. PDF exportieren erzeugt scharfe Vektor-Seiten, bei denen oben und unten 10 mm für die Fußzeile frei bleiben, und Seiten brechen möglichst zwischen Schriftzeilen um.\n\nIm nächsten Schritt wählst du, wo das PDF gespeichert wird: auf diesem Gerät oder in einem Cloud-Laufwerk wie Google Drive."
        m[103352] = "Canvas-Notiz"
        m[103353] = "Ein getipptes Dokument: Schreibe LaTeX im unteren Bereich und sieh es oben gesetzt. Es ist der LaTeX-Modus der Aufgaben – Text, Formeln und Abbildungen –, kein vollständiger LaTeX-Compiler.\n\nPDF exportieren öffnet den Druckdialog. Wähle „Als PDF speichern“ und einen Ort, auch dein Cloud-Laufwerk. Der Text bleibt echt und die Formeln bleiben scharf."
        m[103354] = "LaTeX-Notiz"
        m[103355] = "Text in Markdown: # für eine Überschrift, **fett**, *kursiv*, - für eine Liste, Tabellen, `Code` und Formeln zwischen Dollarzeichen (\$x^2\$, oder \$\$…\$\$ auf eigenen Zeilen). Die Notiz öffnet sich zum Lesen; Bearbeiten zeigt den Text, und auf einem breiten Bildschirm daneben das Ergebnis, während du schreibst.\n\nEine .md-Datei von deinem Computer wird über Importieren oder Öffnen mit zu einer solchen Notiz, auch ein ganzer Ordner davon. Die App behält eine eigene Kopie und ändert deine Datei nie. Importierst du dieselbe Datei noch einmal in denselben Ordner, bietet sie an, den Text der Notiz durch den neueren zu ersetzen. Links erscheinen als ihr Text, und nichts wird aus dem Internet geladen, also erscheinen Bilder aus dem Web oder neben der Datei nicht.\n\n.md exportieren speichert den Text als Markdown-Datei, wo du willst, auch auf deinem Cloud-Laufwerk. Als PDF speichern unter Mehr druckt den gesetzten Text über den Druckdialog. Mit der Google-Drive-Synchronisierung kommen Markdown-Notizen wie deine Bücher auf deine anderen Geräte."
        m[103356] = "Markdown-Notiz"
        m[103357] = "Rechnungen"
        m[103358] = "Canvas-Notiz"
        m[103359] = "LaTeX-Notiz"
        m[103360] = "Markdown-Notiz"
        m[103361] = "%1\$s.pdf"
        m[103362] = "Als Nächstes erscheint der Druckdialog deines Geräts. Wähle „Als PDF speichern“ als Drucker und danach den Speicherort, zum Beispiel dein Cloud-Laufwerk. Das PDF behält echten Text und scharfe Formeln."
        m[103363] = "Weiter"
        m[103364] = "Schreibe zuerst etwas im LaTeX-Editor."
        m[103365] = "Als PDF speichern"
        m[103366] = "Die Vorschau ist noch nicht bereit. Versuche es gleich noch einmal."
        m[103367] = "Eine LaTeX-Notiz als PDF zu speichern ist in der Android-App möglich."
        m[103368] = "PDF exportieren"
        m[103369] = "Für den Druck in Originalgröße wähle im Druckdialog „Tatsächliche Größe“ oder 100 %%, nicht „An Seite anpassen“."
        m[103370] = "Canvas-Notiz"
        m[103371] = "LaTeX-Notiz"
        m[103372] = "Markdown-Notiz"
        m[103373] = "Diese Notiz ist nicht mehr in deiner Bibliothek."
        m[103374] = "Seitenzahlen in der Fußzeile"

        m[103375] = "Eigenes Format…"
        m[103376] = "Eigenes Format · %1\$s × %2\$s mm…"
        m[103377] = "Lege Breite und Höhe der Seite in Millimetern fest. Das Blatt ist an jeder Seite 5 mm schmaler als die Seite, damit jeder Drucker alles drucken kann."
        m[103378] = "Höhe (mm)"
        m[103379] = "Breite %1\$d–%2\$d mm, Höhe %3\$d–%4\$d mm."
        m[103380] = "Eigenes Papierformat"
        m[103381] = "Dieses Format verwenden"
        m[103382] = "Breite (mm)"
        m[103383] = "Papierformat"
        m[103384] = "%1\$s · %2\$d × %3\$d mm"
        m[103385] = "Ist ein 5-mm-Kästchen auf deinem Bildschirm 5 mm groß? Prüfe es einmal mit einem Lineal oder einer Kreditkarte."
        m[103386] = "Größe prüfen"

        m[103387] = "Echte Größe prüfen…"
        m[103388] = "Notiz umbenennen…"
        m[103389] = "Dieser Name gilt nur in deiner Bibliothek. Am Geschriebenen ändert sich nichts."
        m[103390] = "Teile von Aufgabe %1\$s"
        m[103391] = "Anpassen"
        m[103392] = "PDF-Zoom auf die ganze Breite zurücksetzen"
        m[103393] = "Zurück zum Blatt"

        m[103394] = "Aufgabe auf dem ganzen Bildschirm zeigen"
        m[103395] = "Aufgabe oder Blatt, eins nach dem anderen"
        m[103396] = "Mehr zu %1\$s"
        m[103397] = "Lesezeichen"

        m[103398] = "Kontext"
        m[103399] = "Aufgabe"
        m[103400] = "Merkt sich eine Stelle (Definition, Satz, Beispiel) mit einem Blatt für deine eigenen Notizen. Wird nie geprüft."
        m[103401] = "Die Anweisung oder Frage, die abseits der Zahlen steht. Sie gehört zur gewählten Aufgabe und geht mit jeder Prüfung an Euler. Wähle zuerst eine Aufgabe; die Aufgaben eines Buchs bringen ihren eigenen Kontext mit."
        m[103402] = "Etwas zum Lösen. Es bekommt ein eigenes Blatt, und Euler prüft deine Arbeit: 0 bis 3 mit Rückmeldung."
        m[103403] = "Eine Aufgabe mit a), b), c). Rahme alles; jeder Teil bekommt ein eigenes Blatt und eine Prüfung: 1.1, 1.2, 1.3."
        m[103404] = "Etwas, wonach du Euler fragen möchtest. Euler sieht den Rahmen und seine Seite."
        m[103405] = "Wähle eine Aufgabe oder Teilaufgabe und ziehe auf einer beliebigen Seite einen Rahmen um ihre gedruckte Lösung. Sie gehört nur zu dieser Aufgabe oder Teilaufgabe. Für Fortsetzungen sind bis zu acht Bereiche möglich. „Prüfen“ nutzt sie als Referenz; „Euler fragen“ erhält sie nie. Mitgelieferte Bundle-Lösungen sind gesperrt. Das Schlüsselsymbol zwischen den Bereichen zeigt eine Lösung erst nach einer Warnung."
        m[103406] = "Mehr zu Rahmen"
        m[103407] = "Teile"
        m[103408] = "Frage"
        m[103409] = "Lösung"
        m[103410] = "Neuer Rahmen"
        m[103411] = "Aktiv"
        m[103412] = "Profil hinzufügen"
        m[103413] = "Das neue Profil ist zunächst leer und wird sofort verwendet. Dein aktuelles Profil bleibt unverändert."
        m[103414] = "Neues Profil"
        m[103415] = "Profil %1\$s. Öffnet die Profileinstellungen."
        m[103416] = "Farbe des Avatars"
        m[103417] = "Profil erstellen"
        m[103418] = "Profil %1\$s erstellt und in Verwendung."
        m[103419] = "Student 1"
        m[103420] = "%1\$s löschen"
        m[103421] = "Das entfernt unwiderruflich die Dokumente des Profils, alles, was du darauf geschrieben oder gezeichnet hast, seine gespeicherten Prüfungen und Gespräche sowie seine Statistiken von diesem Gerät."
        m[103422] = "Löschen"
        m[103423] = "Andere Profile bleiben unberührt. Eine Sicherung, die du anderswo gespeichert hast, bleibt dort. Das lässt sich nicht rückgängig machen."
        m[103424] = "Du wechselst zu %1\$s."
        m[103425] = "Profil „%1\$s“ löschen?"
        m[103426] = "Das Profil konnte nicht geändert werden."
        m[103427] = "Das Profil konnte nicht geändert werden: %1\$s"
        m[103428] = "Das letzte Profil kann nicht gelöscht werden."
        m[103429] = "Ein Profil braucht einen Namen."
        m[103430] = "Die gespeicherten Profile stammen von einer neueren Version der App und blieben unverändert. Aktualisiere die App, um Profile zu ändern."
        m[103431] = "Dieses Profil gibt es nicht mehr."
        m[103432] = "Die Profile konnten nicht gespeichert werden. Es wurde nichts geändert."
        m[103433] = "Die Profile konnten nicht gespeichert werden: %1\$s Es wurde nichts geändert."
        m[103434] = "Das Profil wurde gelöscht, aber %1\$d seiner Dateien konnten nicht entfernt werden. Versuche es hier erneut, oder sie werden beim nächsten Start der App entfernt."
        m[103435] = "Die gespeicherten Profile konnten nicht gelesen werden. Deine Dokumente und deine Arbeit blieben unverändert."
        m[103436] = "Deine letzte Arbeit konnte noch nicht gespeichert werden, deshalb wurde das Profil nicht gewechselt. Schaffe etwas Speicherplatz und versuche es erneut."
        m[103437] = "Deine letzte Arbeit konnte noch nicht gespeichert werden, deshalb wurde das Profil nicht gewechselt: %1\$s"
        m[103438] = "Jedes Profil hat eigene Dokumente, eigene Arbeit, gespeicherte Prüfungen und Statistiken, damit Personen, die sich dieses Gerät teilen, nie das Material der anderen sehen. API-Schlüssel, KI-Einstellungen, Kosten und die Darstellung gelten für das ganze Gerät. Ein PDF, das du mit Professor Euler öffnest oder dorthin teilst, kommt in das verwendete Profil."
        m[103439] = "Name"
        m[103440] = "Zum Beispiel Anna"
        m[103441] = "Die Dateien eines gelöschten Profils konnten noch nicht alle entfernt werden. Tippe auf „Erneut versuchen“, um sie jetzt zu entfernen; beim Start der App wird es ebenfalls erneut versucht."
        m[103442] = "%1\$s umbenennen"
        m[103443] = "Profil umbenennen"
        m[103444] = "Speichern"
        m[103445] = "Tippe auf ein Profil, um dorthin zu wechseln; du kommst zu seinen Dokumenten. Deine Arbeit im verlassenen Profil wird zuerst gespeichert."
        m[103446] = "Profil: %1\$s"
        m[103447] = "Lernprofile"
        m[103448] = "Bereich neu markieren"
        m[103449] = "Bereich markieren"
        m[103450] = "Fragen"
        m[103451] = "Deine eigene KI-App, zum Beispiel Gemini oder ChatGPT, bekommt das Markierte und deine Frage, so vorbereitet, dass sie gut antwortet. Kein API-Schlüssel nötig. Die Antwort bleibt in deiner KI-App; im Buch wird nichts gespeichert."
        m[103452] = "Wähle zuerst eine Aufgabe"
        m[103453] = "Ausschnitt: %1\$s"
        m[103454] = "Zieh einen Rahmen um das, wozu du eine Frage hast."
        m[103455] = "Frage beenden"
        m[103456] = "Das konnte nicht vorbereitet werden. Versuch es noch einmal."
        m[103457] = "Eine Frage an deine eigene KI-App, zum Beispiel Gemini oder ChatGPT, zu allem im Buch: Tippe auf das Fragezeichen, markiere einen Bereich, wähle bis zu fünf ganze Seiten oder nimm den Ausschnitt der gewählten Aufgabe, such aus, was du wissen möchtest (eine Erklärung, die Schritte, nur einen Tipp, ein ähnliches Beispiel, eine Prüfung deiner eigenen Arbeit oder deine eigene Frage), und sende sie ab. Es ist kein API-Schlüssel nötig, die Antwort bleibt in deiner KI-App, und der Rahmen verschwindet, wenn du die Frage beendest: Im Buch wird nichts gespeichert."
        m[103458] = "Etwas ergänzen (optional)"
        m[103459] = "Bereich auf Seite %1\$d"
        m[103460] = "Deine Frage. Lass das Feld leer, um in deiner KI-App zu fragen."
        m[103461] = "Ganze Seiten"
        m[103462] = "Gewählte Seiten: %1\$d von %2\$d. Tippe auf eine Seite, um sie hinzuzufügen oder zu entfernen."
        m[103463] = "Seiten %1\$s"
        m[103464] = "Sende es jetzt in deiner KI-App ab. Sind dort nur die Bilder angekommen, füge zuerst die kopierte Zeile (Professor Euler #…) ein: Die ersten Bilder enthalten deine Frage."
        m[103465] = "Öffne zuerst eine Aufgabe und schreib deine Arbeit auf ihr Blatt."
        m[103466] = "Frag deine KI"

        m[103467] = "Was möchtest du wissen?"
        m[103468] = "Mein Blatt mitsenden"
        m[103469] = "Lösung aus dem Buch mitsenden"
        m[103470] = "Was ich vorher wissen muss"
        m[103471] = "Meine Arbeit prüfen"
        m[103472] = "Ähnliches Beispiel"
        m[103473] = "Erklär es mir"
        m[103474] = "Nur ein Tipp"
        m[103475] = "Die Idee dahinter"
        m[103476] = "Meine eigene Frage"
        m[103477] = "Mehr Übung"
        m[103478] = "Schritt für Schritt"
        m[103479] = "Zusammenfassung"
        m[103480] = "Frag mich ab"
        m[103481] = "Zugang"
        m[103482] = "Allgemein und abstrakt"
        m[103483] = "Beispiele und Bilder"
        m[103484] = "Tiefe"
        m[103485] = "Ausführlich"
        m[103486] = "Kurz"
        m[103487] = "Sprache"
        m[103488] = "Strenge Mathematik"
        m[103489] = "Alltagssprache"
        m[103490] = "Der Ring zeigt die Empfehlung."
        m[103491] = "Deine eigenen Einstellungen."
        m[103492] = "Empfohlen für %1\$s und „%2\$s“."
        m[103493] = "Empfehlung übernehmen"
        m[103494] = "Antwortstil"
        m[103495] = "Ton"
        m[103496] = "Fordernd"
        m[103497] = "Sanft"
        m[103498] = "Alle"

        m[103499] = "Anmerkungen löschen"
        m[103500] = "Dadurch werden deine Anmerkungen und Zeichnungen auf dieser Seite entfernt. Das PDF selbst wird nicht verändert. Solange das Dokument geöffnet ist, kannst du das rückgängig machen."
        m[103501] = "Deine Anmerkungen auf Seite %1\$d löschen?"
        m[103502] = "Suche schließen"
        m[103503] = "Inhalt"
        m[103504] = "Ausgewählte Anmerkungen löschen"
        m[103505] = "Suchen"
        m[103506] = "Alles anzeigen"
        m[103507] = "Nummern, anklickbare Symbole und Rahmenlinien."
        m[103508] = "Wähle, wie Aufgaben-, Kontext-, Lösungs-, Frage- und Lesezeichenrahmen angezeigt werden. Gedruckter PDF-Text und deine Anmerkungen bleiben sichtbar. Aufgaben sind weiterhin im Navigator verfügbar. Beim Erstellen oder Anpassen von Rahmen werden die Bedienelemente vorübergehend wieder angezeigt. Diese Einstellung gilt für alle Bücher und Profile auf diesem Gerät."
        m[103509] = "Alles einschließlich Rahmen ausblenden"
        m[103510] = "Alle Rahmenlinien, Beschriftungen und anklickbaren Rahmensymbole ausblenden."
        m[103511] = "Nummern und Verknüpfungen ausblenden"
        m[103512] = "Nur Rahmenlinien anzeigen, ohne anklickbare Rahmensymbole."
        m[103513] = "Nummern ausblenden"
        m[103514] = "Anklickbare Symbole und Rahmenlinien bleiben sichtbar."
        m[103515] = "Rahmen auf der Leseseite"

        m[103516] = "Los"
        m[103517] = "Zur Seite"
        m[103518] = "Link zu Seite %1\$d"
        m[103519] = "Seite %1\$d wird geladen …"

        m[103520] = "Zoom sperren"
        m[103521] = "Treffer %1\$d von %2\$d · Seite %3\$d"
        m[103522] = "Weiter"
        m[103523] = "Keine Treffer. Gescannte Seiten enthalten keinen durchsuchbaren Text."
        m[103524] = "Im Browser öffnen"
        m[103525] = "Diesen Link öffnen?"

        m[103526] = "Seite %1\$d"

        m[103527] = "Seite %1\$d konnte nicht angezeigt werden."
        m[103528] = "Die Anmerkungen auf Seite %1\$d konnten nicht gelesen werden. Das Bearbeiten ist pausiert, damit sie nicht überschrieben werden."
        m[103529] = "Seite (1–%1\$d)"

        m[103530] = "Gib das Passwort ein, um es zu öffnen. Das Passwort wird nicht gespeichert."
        m[103531] = "Passwort"
        m[103532] = "Dieses PDF ist geschützt"
        m[103533] = "Das Passwort ist nicht korrekt."

        m[103534] = "Zurück"
        m[103535] = "Seite %1\$d von %2\$d, %3\$d Prozent gelesen"
        m[103536] = "von %1\$d"
        m[103537] = "Eine kleine Seiten- und Prozentangabe oben rechts im Leser. Diese Einstellung gilt für alle Bücher und Profile auf diesem Gerät."
        m[103538] = "Lesefortschritt anzeigen"
        m[103539] = "Dieses Dokument durchsuchen"

        m[103540] = "Blende einen Teil des gedruckten linken und rechten Rands aus, damit die Seite mehr vom Bildschirm füllt. Nur die Ansicht wird beschnitten: PDF, Rahmen und Notizen behalten die ganze Seite, nichts, was du gerahmt hast, verschiebt sich."
        m[103541] = "Linker Rand ausgeblendet: %1\$d %%"
        m[103542] = "Ganze Seite zeigen"
        m[103543] = "Rechter Rand ausgeblendet: %1\$d %%"
        m[103544] = "Seitenränder beschneiden"

        m[103545] = "Dreh das Handy quer für größere Schrift"
        m[103546] = "Ohne Titel"
        m[103547] = "Weblink"
        m[103548] = "Das Buchsymbol in der oberen Leiste schaltet den Lesemodus um: Nur das Dokument wird gezeigt, im ganzen Fenster, und Eulers Chat tritt an seine Stelle, wenn du fragst. Der Fokus (im Lesemodus) blendet zusätzlich die obere Leiste, den Navigator und die Systemleisten aus; „Fokus beenden“ oder Zurück bringt sie wieder. Jedes Dokument merkt sich, ob du es zuletzt im Lesemodus gelesen hast."
        m[103549] = "Lesemodus und Fokus"
        m[103550] = "Als gelesen markieren · %1\$s"
        m[103551] = "✓ Gelesen · %1\$s"
        m[103552] = "Lesefortschritt"
        m[103553] = "Markiere jeden Abschnitt, wenn du ihn gelesen hast. Überschriften auf derselben Seite bleiben getrennt."
        m[103554] = "Gelesene Abschnitte"
        m[103555] = "Der Randschutz und die Prüfung der echten Größe sind Einstellungen für dieses Gerät, egal welches Profil verwendet wird. Der Lesemodus wird für jedes Dokument in dem Profil gemerkt, zu dem das Dokument gehört."
        m[103556] = "Der Lesefortschritt ist nicht lesbar."
        m[103557] = "Abgleichen …"
        m[103558] = "Halte eine Kreditkarte an den Bildschirm und passe an, bis beide übereinstimmen."
        m[103559] = "Kreditkarte · 85,60 × 53,98 mm"
        m[103560] = "Zur echten Größe"
        m[103561] = "Echte Größe (%1\$s) ist die Größe auf Papier: Ein PDF-Punkt ist 1/72 Zoll, eine Zeile in 10 pt ist also etwa 3,5 mm hoch. Android meldet, wie dicht der Bildschirm ist, und manche Geräte melden es etwas falsch; die Karte zeigt den Unterschied. Ein Stück, das breiter ist als der Bereich, lässt sich seitlich verschieben. Papierraster und Handschrift der Schreibblätter nutzen denselben Maßstab, ein 5-mm-Kästchen ist also auf jedem Bildschirm 5 mm groß."
        m[103562] = "Zurücksetzen"
        m[103563] = "Oder halte ein Lineal an den Balken: Er ist 100 mm lang, mit einem Strich alle 10 mm. Ist das Lineal länger oder kürzer, passe an, bis beide übereinstimmen."
        m[103564] = "100 mm"
        m[103565] = "Speichern"
        m[103566] = "Der Ausschnitt zeigt Aufgaben so groß, wie sie auf Papier sind (100 %%), und auch das Papierraster der Schreibblätter hat Originalgröße: Ein 5-mm-Kästchen ist 5 mm groß. Prüfe es mit einer Kreditkarte. Jetzt: %1\$s"
        m[103567] = "Echte Größe"
        m[103568] = "Ausschnitt"
        m[103569] = "Ausschnitt: die gewählte Aufgabe groß statt der ganzen Seite zeigen"
        m[103570] = "Dieser Teil der Seite konnte nicht gezeigt werden."
        m[103571] = "Kontext:"
        m[103572] = "Aufgabe:"
        m[103573] = "S. %1\$s"
        m[103574] = "%1\$s, Seite %2\$d"
        m[103575] = "Nach links"
        m[103576] = "Nach rechts"
        m[103577] = "Breiter als der Bildschirm: seitlich wischen"
        m[103578] = "%1\$s zeigen"
        m[103579] = "Seite"
        m[103580] = "Größe des Ausschnitts: %1\$s. Tippen zum Ändern."
        m[103581] = "An Breite anpassen"
        m[103582] = "Breite"
        m[103583] = "Echte Größe …"
        m[103584] = "Größe des Ausschnitts"
        m[103585] = "%1\$d%%"
        m[103586] = "Lernsitzung sperren"
        m[103587] = "Für volle Konzentration wähle ⋮ → Lernsitzung sperren und folge der Abfrage zur App-Fixierung von Android. Entsperren bringt die normale Navigation zurück; Speichern und beenden speichert, entsperrt und schließt die App. Wenn die Fixierung nicht startet, prüfe „App-Fixierung“ in den Einstellungen deines Geräts."
        m[103588] = "Lernsitzung sperren"
        m[103589] = "Sperre der Lernsitzung"
        m[103590] = "Diese Sitzung wird vom Geräteadministrator gesteuert. Bitte ihn, sie zu ändern."
        m[103591] = "Das Sperren von Apps wird auf diesem Gerät von seinem Administrator gesteuert."
        m[103592] = "Entsperre zuerst das Gerät."
        m[103593] = "Öffne Professor Euler im Vollbild, bevor du die Lernsitzung sperrst."
        m[103594] = "Android hat die App-Fixierung nicht aufgehoben. Löse sie mit den Anweisungen von Android auf dem Bildschirm und versuche es dann erneut."
        m[103595] = "Android hat die App-Fixierung nicht gestartet. Prüfe „App-Fixierung“ in den Einstellungen deines Geräts."
        m[103596] = "Speichern und beenden"
        m[103597] = "Lernsitzung entsperren"
        m[103598] = "Info"
        m[103599] = "Version %1\$s"
        m[103600] = "KI kann Fehler machen. Eine Bewertung ist eine zweite Meinung zur Arbeit im Bild, keine Autorität – prüfe ihre Begründung."
        m[103601] = "KI-Einstellungen"
    }

  // Fills the map with German message strings, keyed by message number.
  private fun putGermanMessages(m: HashMap<Int, String>) {
    // Each \$ escapes the dollar sign so Kotlin does not read $s as a string template; the stored
    // text keeps %1$s for java.util.Formatter. Every positional specifier in this file needs the
    // same escape.
    m[103602] = "%1\$s-API-Schlüssel"
    m[103603] = "Darstellung"
    m[103604] = "Übernehmen"
    m[103605] = "Einstellungen konnten nicht übernommen werden. %1\$s"
    // The curly quotes are ordinary characters inside the literal; only the ASCII double quote
    // ends a Kotlin string, so they need no escape.
    m[103606] = "„Übernehmen“ prüft die Verbindung und speichert deine Auswahl. Das gewählte Modell wird dabei nicht getestet, es wird keine Arbeit von dir gesendet und keine KI-Antwort erzeugt. Guthaben und Nutzungslimits prüft der Anbieter, wenn du die KI verwendest."
    m[103607] = "Modelle durchsuchen"
    m[103608] = "Verbindung wird geprüft …"
    m[103609] = "Einstellungen schließen"
    m[103610] = "Mit %1\$s verbunden. Einstellungen gespeichert."
    m[103611] = "Verbindung wird hergestellt …"
    m[103612] = "Erweitert"
    m[103613] = "Die Synchronisierung überträgt jede Änderung auf alle deine Geräte, auch eine Löschung. Eine Sicherung ist eine Kopie dieses Moments, als Datei dort abgelegt, wo du willst: die Dokumente des verwendeten Profils und deine Arbeit darin. API-Schlüssel und Einstellungen sind nicht enthalten, ebenso wenig die Arbeitshefte des Curriculums: Beim Wiederherstellen kommt deine Arbeit zurück, und die Arbeitshefte werden erneut heruntergeladen. Beim Wiederherstellen kommen die Dokumente in das verwendete Profil."
    m[103614] = "Eine eingefrorene Kopie zur sicheren Aufbewahrung"
    m[103615] = "Wenn du auf \u201ePrüfen\u201c tippst, werden die markierte Aufgabe (als Bild dieses Bereichs und seiner Seite), ihr Kontext, falls du einen markiert hast, die verknüpfte Lösung, falls vorhanden (aus dem Bundle oder von dir markiert), und dein Arbeitsblatt mit deinem Schlüssel direkt an den gewählten Anbieter gesendet. Wenn du Euler fragst, werden deine Frage, die bisherigen Nachrichten dieses Gesprächs, die Seite oder der markierte Bereich (mit dem Kontext, falls du einen markiert hast) und \u2013 falls angehängt \u2013 dein Arbeitsblatt gesendet; Nachbarseiten kommen nur hinzu, wenn Euler sie braucht. OpenRouter leitet Anfragen an den Anbieter weiter, der das Modell betreibt. Es gelten dessen Bedingungen, Datenschutzrichtlinien und Gebühren."
    m[103616] = "Dokumente, Arbeit, gespeicherte Prüfungen und Statistiken werden für jedes Lernprofil getrennt gespeichert. Beim Löschen eines Profils werden nur seine eigenen Daten entfernt."
    m[103617] = "%1\$s von %2\$s"
    m[103618] = "Beim Start der App synchronisieren"
    m[103619] = "Freiwillig und aus, bis du es einschaltest. Synchronisiert wird das verwendete Profil: Bücher, die du importiert hast, deine Notizen, deine Arbeit an jedem Buch, die Lernzeit für dieses Buch und ein paar Leseeinstellungen. Die neuere Fassung jeder Datei ersetzt die ältere vollständig, sodass eine neuere Aufgabenliste die ganze Liste dieses Buchs ersetzt. Eine Löschung zählt als Änderung. Lehrbücher, die schon auf dem Gerät sind, werden nicht hochgeladen. Die Dateien liegen im Speicher des Google-Kontos, mit dem du dich anmeldest. Das eingebaute Profil stimmt auf allen Geräten überein. Ein Profil, das du angelegt hast, stimmt nur überein, wenn beide Geräte dasselbe Profil verwenden."
    m[103620] = "Eine Datei hat sich während der Synchronisierung geändert. Synchronisiere erneut."
    m[103621] = "Prüft, was sich geändert hat"
    m[103622] = "Trennen"
    m[103623] = "Auch Aufnahmen und Musik synchronisieren"
    m[103624] = "Vorlesungsvideos, Audioaufnahmen und deine Musikbibliothek gehen ebenfalls zu Google Drive, sodass deine anderen Geräte mit demselben Konto sie bekommen. Sie können groß sein: Das Senden dauert eine Weile und braucht Speicher in deinem Drive, über mobile Daten auch dein Datenvolumen. Aus: Notizen und Zeitmarken einer Aufnahme werden weiter synchronisiert, die Aufnahme selbst bleibt auf jedem Gerät."
    m[103625] = "Synchronisierung fehlgeschlagen."
    // With 4 and 12 the result is "Dateien: 4 von 12".
    m[103626] = "Dateien: %1\$d von %2\$d"
    m[103627] = "Wird abgeschlossen"
    m[103628] = "Letzte Synchronisierung: %1\$s"
    // The argument is an integral number of minutes; the text under 103644 covers the case below
    // one minute without an argument.
    m[103629] = "Noch etwa %1\$d Min."
    // Message with no argument, so the caller can use it without formatting.
    m[103630] = "Drive hat andere Bytes geliefert als erwartet."
    m[103631] = "Eine neuere Datei fehlt in Drive."
    m[103632] = "Melde dich zuerst bei Google Drive an."
    m[103633] = "Synchronisierung ist aus."
    m[103634] = "Synchronisiert, %1\$s erledigt"
    m[103635] = "Mit Google Drive bleibt deine Arbeit sicher: Ist die Synchronisierung an, liegt dieses Profil in deinem Google-Konto und auf jedem Gerät, mit dem du dich anmeldest, sodass mit einem verlorenen oder kaputten Gerät nichts verloren geht."
    // Both counts are integral. With 4 and 2 the result is "Synchronisiert. 4 geholt, 2 gesendet."
    m[103636] = "Synchronisiert. %1\$d geholt, %2\$d gesendet."
    m[103637] = "%1\$s Aufnahmen und Musik warten auf WLAN."
    m[103638] = "Anmelden"
    m[103639] = "Angemeldet. Die Synchronisierung ist an."
    m[103640] = "Synchronisierung angehalten. Die nächste macht dort weiter."
    m[103641] = "Dieses Profil synchronisieren"
    m[103642] = "Jetzt synchronisieren"
    m[103643] = "Google Drive"
    m[103644] = "Weniger als eine Minute"
    m[103645] = "Synchronisiert."
    m[103646] = "Schließe die Seite im Browser ab. Den Hinweis kannst du schließen, wenn du wieder hier bist."
    m[103647] = "Google-Anmeldung"
    m[103648] = "Wartet auf die Google-Anmeldung"
    m[103649] = "Aufnahmen und Musik nur über WLAN"
    m[103650] = "Über mobile Daten warten ihre Dateien und werden von selbst übertragen, sobald WLAN da ist. Alles andere wird über jede Verbindung synchronisiert."
    m[103651] = "Synchronisiert …"
    m[103652] = "Die KI-Anbieter setzen ein Mindestalter von 18 Jahren voraus und wenden ihre eigenen Bedingungen, Preise und Datenschutzregeln an. KI-Feedback kann falsch sein."
    m[103653] = "Beim Prüfen und bei Fragen werden die ausgewählte Aufgabe und deine Arbeit mit deinem eigenen API-Schlüssel an den Anbieter gesendet, den du in den Einstellungen gewählt hast. Es wird nichts gesendet, bevor du auf \u201ePrüfen\u201c oder \u201eSenden\u201c tippst."
    m[103654] = "Ich bin 18 oder älter"
    m[103655] = "Nicht jetzt"
    m[103656] = "Bevor du KI nutzt"
    m[103657] = "Füge in den Einstellungen deinen %1\$s-API-Schlüssel hinzu, um die KI zu nutzen."
    m[103658] = "API-Schlüssel erhalten"
    m[103659] = "Berechnen auf deinen Blättern"
    m[103660] = "Lesemodus und Fokus"
    m[103661] = "Gesten"
    m[103662] = "Aufnahmen und Musik"
    m[103663] = "Seiten und Rahmen"
    m[103664] = "Bildschirm"
    m[103665] = "API-Schlüssel verbergen"
    m[103666] = "Die Sprache der Menüs, Schaltflächen, Meldungen und Anleitungen der App. Die Bücher selbst und die Buchbeschreibungen der Bibliothek auf ihren Webseiten bleiben auf Englisch."
    m[103667] = "Starte Professor Euler neu, um die neue Sprache zu sehen."
    m[103668] = "Wie auf dem Gerät"
    m[103669] = "Sprache"
    m[103670] = "Mit Fingerabdruck oder Gesicht entsperren"
    m[103671] = "Nur auf diesem Gerät. Zum Einschalten braucht es einmal das Passwort, und wieder, nachdem das Passwort geändert oder ein Fingerabdruck hinzugefügt wurde."
    m[103672] = "Auf diesem Gerät ist keine Entsperrung per Fingerabdruck oder Gesicht eingerichtet."
    m[103673] = "Ein Passwort öffnet alle gesperrten Ordner dieses Profils. Sperre einen Ordner in Meine Bücher über sein ⋮-Menü. Sperren erreichen deine anderen Geräte über die Google-Drive-Synchronisierung und schützen nur Geräte mit Professor Euler 4.4 oder neuer."
    m[103674] = "Passwort ändern"
    m[103675] = "Passwort geändert."
    m[103676] = "Aktuelles Passwort"
    m[103677] = "Neues Passwort"
    m[103678] = "Neues Passwort wiederholen"
    m[103679] = "Noch kein Passwort. Es wird festgelegt, wenn du den ersten Ordner sperrst."
    m[103680] = "Passwort entfernen"
    m[103681] = "Kein Ordner ist gesperrt. Gib das Passwort ein, um es aus diesem Profil zu entfernen."
    m[103682] = "Passwort entfernt."
    m[103683] = "Gesperrte Ordner"
    m[103684] = "Zu Modellwahl und Kosten"
    m[103685] = "Wir empfehlen, bei den günstigen Empfehlungen zu bleiben. Bezahle nur dann mehr für ein Premium-Modell, wenn es nachweislich einen Bedarf erfüllt, den die günstigen Optionen nicht abdecken."
    m[103686] = "Alle drei DeepSeek-Standardeinstellungen senden den markierten Kontext, den Aufgabenausschnitt und gegebenenfalls die hinterlegte Musterlösung vor deiner Arbeit. So kann der Anbieter unveränderte Eingaben bei erneuter Prüfung wiederverwenden. Cache-Treffer hängen vom Anbieter ab; die gemeldeten zwischengespeicherten Tokens stehen unter API-Kosten. Jede Prüfung bewertet weiterhin deine aktuelle Arbeit."
    m[103687] = "Modellqualität und Preise ändern sich. „Übernehmen“ testet nur die Verbindung, nicht das Modell. Die erfasste Nutzung findest du unter „API-Kosten“; Preise und Verfügbarkeit der Anbieter können sich ändern."
    m[103688] = "Um handschriftliche Mathematik zu prüfen, braucht es ein Modell, das ein Bild lesen und darüber nachdenken kann. Die empfohlenen Standardmodelle sind bewusst günstig gewählt; deine gespeicherte Auswahl hat immer Vorrang."
    m[103689] = "Ein KI-Modell wählen"
    // The argument sits directly before a hyphenated compound, so it is joined to "-Modell-ID"
    // without a space.
    m[103690] = "%1\$s-Modell-ID"
    m[103691] = "Empfohlener günstiger Standard: DeepSeek V4.1 Flash. Wähle ein Modell, das Bilder verarbeitet, damit Handschrift und Seiten gelesen werden können."
    m[103692] = "Kein Browser verfügbar. Öffne %1\$s in deinem Browser."
    m[103693] = "Open-Source-Hinweise"
    m[103694] = "Die Hinweise konnten nicht gelesen werden."
    m[103695] = "Wähle dein Modell. Preise und Verfügbarkeit der Anbieter variieren."
    m[103696] = "Alternativer Anbieter: DeepSeek V4.1 Flash oder ein anderes verfügbares Modell. Die Preise variieren."
    m[103697] = "Unsere erste Wahl bei Kosten und Geschwindigkeit. Direkte Verbindung zu DeepSeek. Kostenpflichtige API; erfordert verfügbares Guthaben."
    m[103698] = "DeepSeek (nativ) · Empfohlen"
    m[103699] = "DeepSeek (nativ) ist der empfohlene Einstieg: In den Bewertungstests des App-Entwicklers war es der schnellste und günstigste der DeepSeek-Anbieter."
    m[103700] = "Wähle DeepSeek (nativ), OpenRouter oder DeepInfra und nutze deinen eigenen API-Schlüssel. Lesen, Anmerken und Speichern funktionieren offline."
    m[103701] = "Beginne mit einem empfohlenen, günstigen Modell. Mehr zu bezahlen, ohne dass sich das Feedback deutlich verbessert, ist Verschwendung. Jedes Modell kann Fehler machen."
    m[103702] = "Alternativer Anbieter: DeepSeek V4.1 Flash oder ein anderes verfügbares Modell. Die Preise variieren je nach Hoster."
    m[103703] = "KI-Anbieter"
    m[103704] = "Hoch"
    m[103705] = "Niedrig"
    m[103706] = "Maximal"
    m[103707] = "Mittel"
    m[103708] = "Minimal"
    m[103709] = "Empfohlen"
    m[103710] = "Sehr hoch"
    m[103711] = "Standard des Anbieters"
    m[103712] = "Empfohlen (%1\$s)"
    m[103713] = "Auf Empfehlung zurücksetzen"
    m[103714] = "Wird beim Tippen auf „Übernehmen“ für jeden Anbieter und jedes Modell separat gespeichert und für alle KI-Anfragen verwendet, einschließlich Prüfen und Fragen. Bereits laufende Anfragen behalten ihre Einstellung."
    m[103715] = "Denkaufwand"
    m[103716] = "Geringerer Aufwand kann schneller und günstiger sein, übersieht aber eher Fehler. Höherer Aufwand kann länger dauern und mehr kosten; eine richtige Antwort ist damit nicht garantiert."
    m[103717] = "API-Schlüssel anzeigen"
    m[103718] = "Info"
    m[103719] = "KI & Bewertung"
    m[103720] = "Darstellung & Sprache"
    m[103721] = "API-Kosten"
    m[103722] = "Daten & Sync"
    m[103723] = "Profil"
    m[103724] = "Lesen"
    m[103725] = "Werkzeuge"
    m[103726] = "Schreiben"
    m[103727] = "Einstellungen"
    m[103728] = "Empfehlung verwenden"
    m[103729] = "Deine Daten"
    m[103730] = "Deine importierten PDFs, deine Handschrift, Anmerkungen und Fragen bleiben auf diesem Gerät. Wenn du eine Aufgabe prüfst oder eine Frage stellst, sendet die App Bilder der markierten Aufgabe und ihrer Seite, den Kontext, den du dafür markiert hast, dein Arbeitsblatt und den Text dieser Anfrage direkt an den von dir gewählten Anbieter – mit deinem eigenen API-Schlüssel. Nichts wird automatisch gesendet und nichts geht an andere Stellen. Wenn du OpenRouter wählst, leitet OpenRouter deine Anfrage an den Anbieter weiter, der das Modell betreibt."
    m[103731] = "Arbeitsblatt leeren"
    m[103732] = "Deine Handschrift und die Mathe-Objekte auf diesem Arbeitsblatt werden entfernt. Das PDF wird nicht verändert."
    m[103733] = "Dieses Arbeitsblatt leeren?"
    m[103734] = "Kopiert"
    // The singular and plural page labels are chosen by key, not by plural rules. %2$s takes any
    // object, so a page range given as text fits as well as a single number.
    m[103735] = "Leeren"
    m[103736] = "Leer"
    m[103737] = "Zuletzt kopiert"
    m[103738] = "Ablage %1\$d"
    m[103739] = "Zwischenablage"
    m[103740] = "Kopieren legt eine Auswahl unter \u201eZuletzt kopiert\u201c ab; die nächste Kopie ersetzt sie. Eine Ablage behält, was du darin speicherst, bis du sie hier leerst. Zum Einfügen wähle Auswählen, tippe auf die Stelle im Blatt und wähle, was eingefügt werden soll – in diesem oder in jedem anderen Blatt oder jeder Notiz."
    m[103741] = "%1\$s · Seite %2\$s"
    m[103742] = "%1\$s · Seiten %2\$s"
    m[103743] = "Kopieren"
    m[103744] = "Löschen"
    m[103745] = "Duplizieren"
    m[103746] = "Mit Finger zeichnen"
    m[103747] = "Nur Eingabestift ist aktiv: Finger scrollen und zoomen, zeichnen aber nicht."
    // Four integral arguments in index order. With 2, 3, 3, 3 the result is "Letzte Prüfung 2/3 ·
    // beste 3/3".
    m[103748] = "Letzte Prüfung %1\$d/%2\$d · beste %3\$d/%4\$d"
    m[103749] = "Deine Arbeit ist noch nicht gespeichert: %1\$s"
    m[103750] = "Deine Arbeit konnte noch nicht gespeichert werden."
    m[103751] = "Notizen"
    m[103752] = "Deine Notizen zu diesem Lesezeichen"
    m[103753] = "Freies Blatt für dieses Dokument. Markiere eine Aufgabe, um ein Arbeitsblatt zu erhalten, das geprüft werden kann."
    // One %s argument names the paper format new sheets start on; the rest of the text is fixed.
    m[103754] = "Auf einem Papier ist die Arbeitsfläche eine Seite in Originalgröße: so breit wie das Papier abzüglich 5 mm an jeder Seite, nach unten unbegrenzt und nie gezoomt, mit gestrichelten Linien, wo eine gedruckte Seite endet. Neue Blätter beginnen auf %1\$s (Einstellungen > Lesen & Fokus)."
    m[103755] = "Eigenes Format · %1\$s × %2\$s mm"
    m[103756] = "Kein Papier: so breit wie der Bereich"
    m[103757] = "Das Blatt füllt seinen Bereich, wie Arbeitsblätter vor den Papierformaten."
    m[103758] = "Tippe aufs Blatt, um einzufügen"
    m[103759] = "Hier einfügen"
    m[103760] = "Wiederherstellen"
    m[103761] = "Das Arbeitsblatt wird durch die Version ersetzt, die du bei der letzten Prüfung eingereicht hast. Spätere Änderungen gehen verloren."
    m[103762] = "Geprüfte Version wiederherstellen?"
    m[103763] = "In Ablage speichern"
    m[103764] = "Frei"
    m[103765] = "Ziehe um das, was du auswählen willst"
    m[103766] = "Rechteck"
    m[103767] = "Dein Lösungsblatt für diese Aufgabe"
    m[103768] = "Dein Lösungsblatt für diese Frage"
    m[103769] = "Dieses Arbeitsblatt konnte nicht gelesen werden. Das Bearbeiten ist pausiert, damit es nicht überschrieben wird."
    // %% is how the formatter writes one literal percent sign; a lone % followed by a space would
    // be read as the start of a specifier and formatting would fail. With 75 the result is "75 % ·
    // Ganze Breite".
    m[103770] = "%1\$d %% · Ganze Breite"
    m[103771] = "Sein Arbeitsblatt und seine Prüfungen werden gelöscht, und sein Bereich gehört zu Teil %1\$s darüber."
    m[103772] = "Entfernen"
    m[103773] = "Teil %1\$s entfernen?"
    m[103774] = "Lösungsrahmen hinzufügen"
    m[103775] = "Lösung verdeckt · zum Aufdecken tippen"
    m[103776] = "Lösung · %1\$s"
    m[103777] = "Aus dem Bundle · gesperrt"
    m[103778] = "Lösung ausblenden"
    m[103779] = "Lösung zu %1\$s. Gedrückt halten, um diesen Lösungsrahmen anzupassen oder zu entfernen."
    m[103780] = "Bundle-Lösung zu %1\$s. Dieser Rahmen ist gesperrt."
    m[103781] = "Deine markierte Referenzlösung"
    m[103782] = "Eine Lösung kann bis zu acht Bereiche haben. Passe zuerst einen vorhandenen Bereich an oder entferne ihn."
    m[103783] = "Lösungsrahmen entfernen"
    m[103784] = "Lösung aufdecken"
    m[103785] = "Lösung anzeigen"
    m[103786] = "Dies zeigt die verknüpfte Lösung zu %1\$s und kann das Ergebnis oder den Lösungsweg verraten. Versuche die Aufgabe zuerst selbst. Das Öffnen sendet keine KI-Anfrage und ändert deine Bewertung nicht."
    m[103787] = "Lösung aufdecken?"
    m[103788] = "Suche nach den Teilen …"
    m[103789] = "Jede Linie beginnt einen neuen Teil (1.2, 1.3 …). Ziehe eine Linie, um sie zu verschieben, tippe in den Rahmen oder auf +, um eine hinzuzufügen, oder auf −, um eine zu entfernen."
    m[103790] = "Keine Teile wie (a), (b), (c) gefunden. Tippe in den Rahmen dorthin, wo jeder neue Teil beginnt."
    m[103791] = "Beginn von Teil %1\$s verschieben"
    m[103792] = "Beginn von Teil %1\$s entfernen"
    m[103793] = "Ziehe Linien, um die Teile zu setzen"
    m[103794] = "Tippe, wo jeder Teil beginnt"
    m[103795] = "Beenden"
    m[103796] = "Die neue Paketbibliothek wird gestartet. Lerndaten der vorigen Version werden bei diesem grundlegenden Update verworfen."
    m[103797] = "Neuer Arbeitsbereich wird vorbereitet"
    m[103798] = "Deine gespeicherten Profile sind geschützt. Versuche es erneut, sobald das Speicherproblem behoben ist."
    m[103799] = "Profile konnten nicht geöffnet werden"
    m[103800] = "Tage mit erfasster Lernzeit: %1\$d"
    m[103801] = "Insgesamt"
    m[103802] = "Durchschnitt pro Tag mit erfasster Zeit: %1\$s"
    // Same pattern as the text under 103806, but stored under its own key, so each lookup resolves
    // independently.
    m[103803] = "%1\$s · %2\$s"
    m[103804] = "Gelesene Abschnitte: %1\$d von %2\$d"
    m[103805] = "Kein Dokument passt."
    m[103806] = "%1\$s · %2\$s"
    m[103807] = "Dokument finden"
    m[103808] = "Nur begonnene"
    // Arguments 1 and 2 go through %s and accept any object, but 3 and 4 go through %d and must be
    // integral values; a String there makes the formatter throw.
    m[103809] = "%1\$s · %2\$s · gelesene Abschnitte: %3\$d · gelöste Aufgaben: %4\$d"
    m[103810] = "Früher"
    m[103811] = "Tippe auf einen Tag, um ihn zu sehen. Ein leerer Tag ist eine Pause, kein Versagen."
    m[103812] = "Später"
    m[103813] = "Weniger"
    m[103814] = "Mehr"
    m[103815] = "Die Farbstufen stehen für bis zu 15 Minuten, bis zu 30, bis zu einer Stunde und eine Stunde oder mehr. Ein Tag mit nur einer Prüfung oder einem gelesenen Abschnitt hat die hellste Stufe."
    m[103816] = "Die Farbstufen zählen die gelesenen Abschnitte und gelösten Aufgaben eines Tages zusammen: 1 bis 2, 3 bis 5, 6 bis 9 und 10 oder mehr."
    m[103817] = "Lernzeit"
    m[103818] = "Dein Jahr"
    m[103819] = "Erledigte Arbeit"
    m[103820] = "Tippe auf einen Balken, um diesen Tag zu sehen. Ein Tag ohne Balken hatte keine aufgezeichnete Aktivität; das ist kein Versagen."
    m[103821] = "Gelöste Aufgaben pro Tag"
    // Four arguments with mixed conversions: 1, 2 and 4 are integral, 3 is a %s value such as a
    // formatted date.
    m[103822] = "Balkendiagramm der gelösten Aufgaben pro Tag in den letzten %1\$d Tagen. Insgesamt %2\$d. Am meisten am %3\$s: %4\$d."
    // With 3 and 10 the result is "3 von 10 Aufgaben gelöst"; the order of the two counts is fixed
    // by the indices.
    m[103823] = "Gelöste Aufgaben pro Tag in den letzten %1\$d Tagen: keine."
    m[103824] = "Lernzeit pro Tag"
    // Unlike the solved-task chart text under 103822, the total and the top value here use %s, so
    // durations arrive as formatted text, while argument 1 stays integral.
    m[103825] = "Balkendiagramm der Lernzeit pro Tag in den letzten %1\$d Tagen. Insgesamt %2\$s. Am meisten am %3\$s: %4\$s."
    m[103826] = "Lernzeit pro Tag in den letzten %1\$d Tagen: nichts aufgezeichnet."
    // Arguments 1, 2 and 4 use %s and take preformatted text such as a date or a duration; only
    // argument 3 must be integral.
    m[103827] = "%1\$s: %2\$s Lernzeit · %3\$d gelöst · %4\$s"
    m[103828] = "Noch keine Aufgaben markiert"
    m[103829] = "%1\$d von %2\$d Aufgaben gelöst"
    m[103830] = "Die Markierungen dieses Dokuments konnten nicht gelesen werden."
    m[103831] = "In diesem Profil gibt es noch keine Dokumente."
    m[103832] = "Nach Dokument"
    m[103833] = "%1\$d Std."
    // Hours and minutes are separate integral arguments, so the caller splits the total. With 1
    // and 25 the result is "1 Std. 25 Min."
    m[103834] = "%1\$d Std. %2\$d Min."
    m[103835] = "%1\$d Min."
    // Contains no specifier, so it reads the same whether or not it is passed through the
    // formatter.
    m[103836] = "<1 Min."
    m[103837] = "Noch nichts aufgezeichnet. Lernzeit wird gezählt, solange ein Dokument geöffnet ist und du schreibst, scrollst oder tippst; Aufgaben zählen, sobald Euler sie geprüft hat."
    m[103838] = "Die Statistik konnte nicht gelesen werden."
    m[103839] = "Die Statistik konnte nicht gelesen werden: %1\$s"
    m[103840] = "Deine Dokumente, deine Arbeit und deine Prüfungen wurden nicht verändert."
    // The percentage is a third argument, not computed from the first two, and %% prints the sign.
    // With 7, 10, 70 the result is "…: 7 von 10 gelösten Aufgaben (70 %)".
    m[103841] = "Gleich bei der ersten Prüfung richtig: %1\$d von %2\$d gelösten Aufgaben (%3\$d %%)"
    // Five positional arguments with mixed conversions: 3 and 4 must be integral, 1, 2 and 5
    // accept any object. The caller's argument order is fixed by the indices, whatever order the
    // words appear in.
    m[103842] = "%1\$s · %2\$s · %3\$d/%4\$d Aufgaben gelöst · %5\$s"
    m[103843] = "Jedes Buch zählt einmal in seinem aktuellen Ordner. Unterordner werden separat aufgeführt. Leere Ordner haben keine Lernstatistik."
    m[103844] = "Nach Ordner"
    m[103845] = "Wie die letzte Prüfung jeder geprüften Aufgabe ausgefallen ist. Prüfst du eine Aufgabe erneut, ersetzt das ihr Ergebnis."
    // Only the score is an argument; the denominator 3 is part of the text. With 2 the result is
    // "2/3".
    m[103846] = "%1\$d/3"
    m[103847] = "Letzte Prüfungen"
    m[103848] = "Ein Abschnitt zählt als gelesen, sobald du ihn mit Als gelesen markieren markierst oder im Lesefortschritt abhakst; entfernst du den Haken, zählt er nicht mehr. Er zählt an dem Tag, an dem er markiert wurde. Nur Bücher mit einem Inhaltsverzeichnis haben Abschnitte."
    m[103849] = "Eine Aufgabe ist gelöst, wenn ihre letzte gespeicherte Prüfung die volle Punktzahl (3/3) hat; eine Aufgabe mit Teilen, wenn jeder Teil sie hat. Sie zählt einmal, egal wie oft du sie erneut prüfst, und eine spätere Prüfung mit weniger Punkten nimmt sie wieder heraus. Gezählt wird sie an dem Tag, an dem sie in ihrer aktuellen Serie zum ersten Mal die volle Punktzahl erreicht hat. Eine Woche beginnt am ersten Wochentag deiner Spracheinstellung."
    m[103850] = "Ein Lerntag ist ein Tag mit Lernzeit, einer Prüfung, einer gelösten Aufgabe oder einem als gelesen markierten Abschnitt. Tage in Folge zählt sie bis heute, und der heutige Tag unterbricht die Serie nicht, bevor er vorbei ist. Eine Pause kostet nichts: Alle Summen bleiben."
    m[103851] = "Lernzeit zählt, solange ein Dokument vor dir geöffnet ist und du in den letzten 5 Minuten den Bildschirm berührt oder mit dem Stift geschrieben hast. Sie zählt nicht in „Meine Dokumente“, in den Einstellungen, solange die App im Hintergrund ist oder ein anderes Fenster den Fokus hat. Die Zeit an einem Dokument bleibt erhalten, wenn du das Dokument entfernst."
    m[103852] = "So wird gezählt"
    m[103853] = "Alles, was du in diesem Profil getan hast, in jedem Buch, jeder Notiz und jeder Aufnahme. Es wird auf diesem Gerät aus deiner eigenen Arbeit berechnet; nichts wird versendet, und eine Pause kostet nichts."
    m[103854] = "Bibliotheksübersicht"
    m[103855] = "In gesperrten Ordnern"
    m[103856] = "Profil: %1\$s"
    m[103857] = "Letzte 30 Tage"
    m[103858] = "Letzte 7 Tage"
    m[103859] = "%1\$s · %2\$s lang"
    m[103860] = "Noch nicht gelöste Aufgaben: %1\$d"
    m[103861] = "Entfernte Dokumente"
    m[103862] = "Prüfungen"
    m[103863] = "Gelöste Aufgaben"
    m[103864] = "Lernzeit"
    m[103865] = "%1\$d von %2\$d insgesamt"
    m[103866] = "Die Lernzeit wird seit %1\$s aufgezeichnet; frühere Zeit ist nicht bekannt."
    m[103867] = "Es wurde noch keine Lernzeit aufgezeichnet."
    m[103868] = "Gelöst: %1\$d von %2\$d markierten Aufgaben"
    m[103869] = "Am weitesten"
    m[103870] = "Meiste Zeit"
    m[103871] = "A–Z"
    m[103872] = "Diese Woche"
    m[103873] = "Längste Serie"
    m[103874] = "Diese Woche gelesene Abschnitte"
    m[103875] = "Diese Woche gelöst"
    m[103876] = "Tage in Folge"
    m[103877] = "Die aufgezeichnete Lernzeit wurde von einer neueren App-Version gespeichert und blieb unverändert. Aktualisiere die App, um sie zu sehen."
    m[103878] = "Die aufgezeichnete Lernzeit konnte nicht gelesen werden. Sie blieb unverändert, und neue Lernzeit wird im Speicher gehalten, bis die Datei wieder lesbar ist."
    m[103879] = "Statistik"
    m[103880] = "Heute"
    m[103881] = "Letzte Woche bis zu diesem Tag: %1\$s"
    m[103882] = "Letzte Woche bis zu diesem Tag: %1\$d"
    m[103883] = "Anmerken"
    m[103884] = "Anmerken beenden"
    m[103885] = "Zurück zu „Meine Dokumente“"
    m[103886] = "Zurück zum PDF"
    m[103887] = "Dieses Dokument ist nicht mehr in „Meine Dokumente“."
    m[103888] = "Die Datei dieses Dokuments fehlt. Importiere sie erneut, um sie zu lesen."
    m[103889] = "Fokusmodus: nur die Seite"
    m[103890] = "Fokus beenden"
    m[103891] = "Seite %1\$d / %2\$d"
    m[103892] = "Seite %1\$d von %2\$d · tippen, um zu einer Seite zu springen"
    m[103893] = "Dieses PDF konnte nicht geöffnet werden. Möglicherweise ist es beschädigt."
    m[103894] = "Lesemodus"
    m[103895] = "Aus: Dokument und Arbeitsblatt werden gezeigt"
    m[103896] = "An: nur das Dokument wird gezeigt"
    m[103897] = "PDF umbenennen…"
    m[103898] = "Größe ändern"
    m[103899] = "Nach links oder rechts ziehen, um Lese- und Schreibbereich anzupassen"
    m[103900] = "Nach oben oder unten ziehen, um Lese- und Schreibbereich anzupassen"
    m[103901] = "Google-Drive-Synchronisierung"
  }

    /**
     * Writes into the caller's map, so an id already present is overwritten with the German text.
     */
    private fun fillStrings(m: HashMap<Int, String>) {
        m[103902] = "Stopp"
        m[103903] = "Synchronisierung mit Google Drive"
        m[103904] = "Benachrichtigungen sind aus: Eine lange Synchronisierung läuft weiter, ohne ihren Fortschritt außerhalb der App zu zeigen."
        m[103905] = "Einschalten"
        m[103906] = "Teil hinzufügen"
        m[103907] = "Linie ziehen, um sie zu verschieben · hineintippen oder + tippen, um einen Teil hinzuzufügen · − tippen, um einen zu entfernen"
        m[103908] = "Letzten Teil entfernen"
        m[103909] = "Einführung noch einmal zeigen"
        // The backslash keeps Kotlin from reading $s as a template, leaving %1$s, a positional
        // format specifier that lets the translation order its arguments freely.
        m[103910] = "Öffne eines aus dem Ordner %1\$s, lade mit %2\$s weitere herunter oder bring deine eigenen PDFs, Vorlesungsaufnahmen und Notizen mit."
        m[103911] = "1. Ein Buch öffnen"
        m[103912] = "%1\$s schickt dein Blatt und die Aufgabe an den KI-Anbieter, den du gewählt hast, und Euler bewertet sie von 0 bis 3 und hilft dir weiter, ohne die Lösung zu verraten. Anbieter und Schlüssel richtest du unter %2\$s → %3\$s ein."
        m[103913] = "3. Prüfen lassen"
        m[103914] = "Tippe im Buch auf eine Aufgabe, um daran zu arbeiten: Sie steht oben, aus der Seite ausgeschnitten, darunter liegt dein Blatt. Schreib deine Lösung dort mit Stift oder Finger."
        m[103915] = "2. An einer Aufgabe arbeiten"
        m[103916] = "Weiter"
        // %d accepts only integer arguments, so both values must be whole numbers.
        m[103917] = "Schritt %1\$d von %2\$d"
        m[103918] = "Überspringen"
        m[103919] = "Los geht’s"
        m[103920] = "Deine Lehrbücher, deine Handschrift und ein geduldiger Tutor in einer App. Drei Schritte bis zu deiner ersten geprüften Aufgabe."
        m[103921] = "Willkommen bei Professor Euler"
        m[103922] = "Automatisch"
        m[103923] = "Smartphone-Seiten auf einem Smartphone, Tablet-Seiten auf einem Tablet"
        m[103924] = "Die Arbeitshefte des Curriculums gibt es mit Seiten für ein Tablet und mit schmalen Seiten für ein Smartphone; die Aufgaben sind dieselben. Ein Arbeitsheft, das du schon hast, bekommt die anderen Seiten auf seiner Kursseite, und deine Arbeit kommt mit."
        m[103925] = "Smartphone-Seiten"
        m[103926] = "Schmale Seiten in großer Schrift, die auf den Bildschirm eines Smartphones passen"
        m[103927] = "Tablet-Seiten"
        m[103928] = "Seiten im Letter-Format, wie das Arbeitsheft gedruckt ist"
        m[103929] = "Seiten der Curriculum-Arbeitshefte"
    }

    /**
     * Built once on first read of plurals; Kotlin's default lazy is synchronized, so concurrent
     * first reads still build one map.
     */
    private val pluralsLazy = lazy {
        val m = HashMap<Int, Map<String, String>>(132)
        addPluralStrings(m)
        m
    }
    /**
     * Every read returns that same map instance.
     */
    val plurals: Map<Int, Map<String, String>>
        get() = pluralsLazy.value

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
