package com.belbetix.mathcanvas.desktop

import java.util.HashMap

/**
 * Holds German display text keyed by integer id. putGermanStrings only writes into the map it is
 * given and never creates or clears it, so entries for other ids survive, and any existing entry
 * for an id in this range is replaced.
 */
class Resources_de {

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
}
