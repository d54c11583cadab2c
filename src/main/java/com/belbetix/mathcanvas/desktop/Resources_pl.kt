package com.belbetix.mathcanvas.desktop

import com.belbetix.mathcanvas.R
import java.util.HashMap

public object Resources_pl {
  /**
   * The lazy delegate's default mode is synchronized, so the first read of strings from any thread
   * runs all fourteen batches exactly once, and every later read sees the same filled map. Nothing
   * is loaded before that first read.
   */
  public val strings: Map<Int, String> by lazy() {
    // HashMap rounds the requested capacity up to a power of two and resizes once size exceeds
    // three quarters of the table. For example, 7856 gives a table of 8192 slots, and the first
    // resize comes only after 6144 entries. The number is a sizing hint only: the map holds
    // whatever the batches put, more or fewer.
    val m: HashMap<Int, String> = HashMap<Int, String>(7856)
    // The batches run in this fixed order, and put replaces an existing value. If two batches
    // write the same key, the later batch's text is the one stored, so reordering these calls can
    // change which translation appears.
    Resources_pl.s0(m)
    Resources_pl.s1(m)
    Resources_pl.s2(m)
    Resources_pl.s3(m)
    Resources_pl.s4(m)
    Resources_pl.s5(m)
    Resources_pl.s6(m)
    Resources_pl.s7(m)
    Resources_pl.s8(m)
    Resources_pl.s9(m)
    Resources_pl.s10(m)
    Resources_pl.s11(m)
    Resources_pl.s12(m)
    Resources_pl.s13(m)
    // The initializer returns the same HashMap it filled, typed as the read-only Map. m itself is
    // mutable, so the read-only type limits callers of strings and does not freeze the map.
    return@lazy m
  }
  /**
   * The first batch of string entries. Each batch is a separate method, which keeps any single
   * body far below the JVM's 64 KB per-method bytecode limit that one initializer with every put
   * would risk. Each batch only adds entries to m and never reads or removes them.
   */
  private fun s0(m: HashMap<Int, String>) {
    m.put(R.string.about_document_author, "Autor")
    m.put(R.string.about_document_licence, "Licencja")
    m.put(R.string.about_document_menu, "O tym dokumencie")
    // The same text is also stored under other keys. Each key is separate, so editing one does not
    // change the others.
    m.put(R.string.about_document_notice, "Informacja")
    m.put(R.string.about_document_series, "Seria")
    m.put(R.string.about_document_source, "\u0179r\u00f3d\u0142o")
    m.put(R.string.about_document_title, "O tym dokumencie")
    m.put(R.string.ai_msg_adults_only, "Funkcje AI s\u0105 przeznaczone dla doros\u0142ych w wieku co najmniej 18 lat. Potwierd\u017a to, gdy aplikacja o to poprosi, a potem spr\u00f3buj ponownie.")
    m.put(R.string.ai_msg_answer_cut_off, "Odpowied\u017a zosta\u0142a uci\u0119ta, zanim pojawi\u0142 si\u0119 jakikolwiek tekst. Spr\u00f3buj mniejszej partii lub innego modelu.")
    m.put(R.string.ai_msg_answer_cut_short, "Odpowied\u017a zosta\u0142a uci\u0119ta. Sprawd\u017a to zadanie ponownie lub spr\u00f3buj innego dostawcy.")
    // In a Kotlin string, \$ stops the dollar sign from starting a template, so the stored text
    // contains the Formatter positional form %1$d. Dropping the backslash would make Kotlin read
    // $d as a variable reference. The \n\n pairs set the explanation apart as its own paragraph.
    m.put(R.string.ai_msg_checker_clarification, "Zadanie %1\$d wymaga wyja\u015bnienia:\n\n%2\$s\n\nNie zapisano \u017cadnych wynik\u00f3w. Oznacz ka\u017cd\u0105 odpowied\u017a numerem zadania i pisz czytelnie, a potem sprawd\u017a ponownie.")
    m.put(R.string.ai_msg_checker_credit_unanswered, "Model sprawdzaj\u0105cy przyzna\u0142 punkty za pytanie bez odpowiedzi. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_msg_checker_different_questions, "Model sprawdzaj\u0105cy rozpozna\u0142 inne pytania ni\u017c wybrane. Sprawd\u017a numery wybranych zada\u0144 i spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_msg_checker_incomplete, "Model sprawdzaj\u0105cy zwr\u00f3ci\u0142 niepe\u0142n\u0105 odpowied\u017a z ocen\u0105. Spr\u00f3buj ponownie. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_msg_checker_incomplete_field, "Model sprawdzaj\u0105cy zwr\u00f3ci\u0142 niepe\u0142n\u0105 odpowied\u017a z ocen\u0105 (%1\$s). Spr\u00f3buj ponownie. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_msg_checker_incomplete_identification, "Model sprawdzaj\u0105cy zwr\u00f3ci\u0142 niepe\u0142n\u0105 odpowied\u017a przy rozpoznawaniu zadania. Spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_msg_checker_invalid_field, "Model sprawdzaj\u0105cy zwr\u00f3ci\u0142 nieprawid\u0142owe pole %1\$s. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_msg_checker_invalid_number, "Model sprawdzaj\u0105cy zwr\u00f3ci\u0142 nieprawid\u0142owy numer zadania. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_msg_checker_invalid_step_verdict, "Model sprawdzaj\u0105cy zwr\u00f3ci\u0142 nieprawid\u0142owy werdykt dla kroku. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_msg_checker_invalid_verdict, "Model sprawdzaj\u0105cy zwr\u00f3ci\u0142 nieprawid\u0142owy werdykt. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_msg_checker_no_answer, "Model sprawdzaj\u0105cy nie zwr\u00f3ci\u0142 odpowiedzi. Spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_msg_checker_no_json, "Model sprawdzaj\u0105cy nie zwr\u00f3ci\u0142 danych JSON. Spr\u00f3buj ponownie. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_msg_checker_no_match, "Model sprawdzaj\u0105cy nie m\u00f3g\u0142 dopasowa\u0107 wybranego pytania do \u017ar\u00f3d\u0142a. Sprawd\u017a numer wybranego zadania i uwzgl\u0119dnij jego polecenie w wycinku zadania. Nie zapisano wyniku.")
    // This is the detail variant of the entry above. It carries the same sentences around a %1$s
    // block that is padded by blank lines.
    m.put(R.string.ai_msg_checker_no_match_reason, "Model sprawdzaj\u0105cy nie m\u00f3g\u0142 dopasowa\u0107 wybranego pytania do \u017ar\u00f3d\u0142a.\n\n%1\$s\n\nSprawd\u017a numer wybranego zadania i uwzgl\u0119dnij jego polecenie w wycinku zadania. Nie zapisano wyniku.")
    m.put(R.string.ai_msg_checker_no_source_description, "Model sprawdzaj\u0105cy nie opisa\u0142 rozpoznanego pytania ze \u017ar\u00f3d\u0142a. Spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_msg_checker_omitted_numbers, "Model sprawdzaj\u0105cy pomin\u0105\u0142 numery rozpoznanych pyta\u0144. Spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_msg_checker_omitted_question, "Model sprawdzaj\u0105cy pomin\u0105\u0142 pytanie lub uzasadnienie oceny dla zadania %1\$d. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_msg_checker_omitted_status, "Model sprawdzaj\u0105cy nie poda\u0142 prawid\u0142owego statusu czytelno\u015bci dla zadania %1\$d. Nie zapisano \u017cadnych wynik\u00f3w.")
    // Arguments with one task use the separate single-task key that follows. This entry always
    // carries the count as an argument.
    m.put(R.string.ai_msg_checker_summary_many, "Sprawdzono wybrane zadania: %1\$d.")
    // This has no format argument, so it can be shown without formatting.
    m.put(R.string.ai_msg_checker_summary_one, "Sprawdzono 1 wybrane zadanie.")
    m.put(R.string.ai_msg_checker_unfinished, "Model sprawdzaj\u0105cy nie doko\u0144czy\u0142 odpowiedzi. Spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_msg_checker_wrong_step_perfect, "Model sprawdzaj\u0105cy uzna\u0142 rozwi\u0105zanie z b\u0142\u0119dnym krokiem za bezb\u0142\u0119dne. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_msg_choose_provider, "Wybierz dostawc\u0119 AI.")
    m.put(R.string.ai_msg_choose_supported_provider, "Wybierz w Ustawieniach obs\u0142ugiwanego dostawc\u0119 AI.")
    m.put(R.string.ai_msg_connection_rejected, "Dostawca %1\$s odrzuci\u0142 sprawdzenie po\u0142\u0105czenia. Sprawd\u017a pole klucza API powy\u017cej albo u\u017cyj opcji Uzyskaj klucz API, aby sprawdzi\u0107 klucz i dost\u0119p u dostawcy.")
    // The eight decimal places are stated as words here. This entry does not enforce them.
    m.put(R.string.ai_msg_cost_alert_amount, "Wpisz dodatni\u0105 kwot\u0119 w USD, z maksymalnie 8 miejscami po przecinku.")
    m.put(R.string.ai_msg_cost_alerts_unavailable, "Ostrze\u017cenia o kosztach s\u0105 niedost\u0119pne dla tego dostawcy.")
    m.put(R.string.ai_msg_empty_response, "Dostawca %1\$s zwr\u00f3ci\u0142 pust\u0105 odpowied\u017a.")
    m.put(R.string.ai_msg_enter_api_key, "Wpisz sw\u00f3j klucz API.")
    m.put(R.string.ai_msg_euler_empty, "Euler zwr\u00f3ci\u0142 pust\u0105 odpowied\u017a. Spr\u00f3buj ponownie.")
    m.put(R.string.ai_msg_euler_needs_specific, "Euler nie m\u00f3g\u0142 odpowiedzie\u0107 na podstawie dost\u0119pnego kontekstu dokumentu. Zadaj bardziej konkretne pytanie.")
    m.put(R.string.ai_msg_failure_auth, "Dostawca %1\$s odrzuci\u0142 klucz API lub jego uprawnienia. Sprawd\u017a klucz w Ustawieniach.")
    m.put(R.string.ai_msg_failure_cancelled, "\u017b\u0105danie zosta\u0142o anulowane.")
    m.put(R.string.ai_msg_failure_empty, "Dostawca %1\$s zwr\u00f3ci\u0142 pust\u0105 odpowied\u017a.")
    m.put(R.string.ai_msg_failure_model_not_found, "Dostawca %1\$s nie znalaz\u0142 skonfigurowanego modelu. Sprawd\u017a dost\u0119p u dostawcy lub wybierz w Ustawieniach innego dostawc\u0119.")
    m.put(R.string.ai_msg_failure_model_not_routed, "Dostawca %1\$s nie znalaz\u0142 wybranego modelu lub nie m\u00f3g\u0142 przekaza\u0107 do niego \u017c\u0105dania. Sprawd\u017a identyfikator modelu i dost\u0119p w Ustawieniach.")
    m.put(R.string.ai_msg_failure_network, "Nie mo\u017cna po\u0142\u0105czy\u0107 si\u0119 z dostawc\u0105 %1\$s. Sprawd\u017a po\u0142\u0105czenie i spr\u00f3buj ponownie.")
    m.put(R.string.ai_msg_failure_parse, "Dostawca %1\$s zwr\u00f3ci\u0142 odpowied\u017a, kt\u00f3rej ta aplikacja nie potrafi odczyta\u0107.")
    // The provider name argument appears twice. One value fills both places, so the caller passes
    // one argument even though the text shows the name twice.
    m.put(R.string.ai_msg_failure_rate_limit, "Dostawca %1\$s na razie odrzuci\u0142 \u017c\u0105danie (limit lub \u015brodki na koncie). Poczekaj i spr\u00f3buj ponownie albo sprawd\u017a swoje u\u017cycie w %1\$s.")
    m.put(R.string.ai_msg_failure_refused, "Dostawca %1\$s odm\u00f3wi\u0142 obs\u0142ugi tego \u017c\u0105dania.")
    m.put(R.string.ai_msg_failure_rejected, "Dostawca %1\$s odrzuci\u0142 \u017c\u0105danie. Sprawd\u017a klucz API i dost\u0119p u dostawcy w Ustawieniach.")
    m.put(R.string.ai_msg_failure_rejected_model, "Dostawca %1\$s odrzuci\u0142 \u017c\u0105danie. Sprawd\u017a identyfikator modelu i dost\u0119p w Ustawieniach; do oceniania potrzebny jest model, kt\u00f3ry przyjmuje obrazy.")
    // There are three arguments: the provider name, the HTTP status as an integer, and a trailing
    // string appended after the sentence.
    m.put(R.string.ai_msg_failure_server, "Dostawca %1\$s nie m\u00f3g\u0142 zrealizowa\u0107 \u017c\u0105dania (HTTP %2\$d). %3\$s")
    m.put(R.string.ai_msg_failure_stopped, "Dostawca %1\$s przerwa\u0142 odpowied\u017a (pow\u00f3d: %2\$s).")
    m.put(R.string.ai_msg_failure_timeout, "Dostawca %1\$s zbyt d\u0142ugo nie odpowiada\u0142. Spr\u00f3buj ponownie lub wybierz w Ustawieniach innego dostawc\u0119.")
    m.put(R.string.ai_msg_failure_too_large, "Dostawca %1\$s nie m\u00f3g\u0142 przyj\u0105\u0107 tego zadania wraz z kontekstem \u017ar\u00f3d\u0142a ze wzgl\u0119du na ich rozmiar. Spr\u00f3buj innego dostawcy.")
    m.put(R.string.ai_msg_failure_truncated, "Dostawca %1\$s uci\u0105\u0142 odpowied\u017a. Sprawd\u017a to zadanie ponownie lub spr\u00f3buj innego dostawcy.")
    // %2$d must be an integer status code. Passing a string here makes the formatter throw.
    m.put(R.string.ai_msg_failure_unsupported, "Dostawca %1\$s nie m\u00f3g\u0142 przyj\u0105\u0107 tego \u017c\u0105dania (HTTP %2\$d). Model mo\u017ce nie przyjmowa\u0107 obraz\u00f3w lub danych tej wielko\u015bci.")
    m.put(R.string.ai_msg_grading_incomplete, "Odpowied\u017a z ocen\u0105 by\u0142a niepe\u0142na. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_msg_host_not_allowed, "Ten host AI nie jest jednym ze skonfigurowanych dostawc\u00f3w: %1\$s")
    m.put(R.string.ai_msg_http_auth, "Us\u0142uga AI odrzuci\u0142a klucz API lub jego uprawnienia. Sprawd\u017a Ustawienia. Nie zapisano wyniku.")
    m.put(R.string.ai_msg_http_limit, "Osi\u0105gni\u0119to limit \u017c\u0105da\u0144 us\u0142ugi AI. Poczekaj i spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_msg_http_no_model, "Us\u0142uga AI nie oferuje tego modelu. Wybierz inny model w Ustawieniach. Nie zapisano wyniku.")
    m.put(R.string.ai_msg_http_other, "Us\u0142uga AI nie mog\u0142a zrealizowa\u0107 tego \u017c\u0105dania (HTTP %1\$d). Spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_msg_http_rejected, "Us\u0142uga AI odrzuci\u0142a \u017c\u0105danie. Klucz API mo\u017ce by\u0107 nieprawid\u0142owy albo identyfikator modelu b\u0142\u0119dny. Sprawd\u017a Ustawienia. Nie zapisano wyniku.")
    m.put(R.string.ai_msg_https_only, "Klucz AI mo\u017cna wysy\u0142a\u0107 tylko przez HTTPS, z wyj\u0105tkiem bramy w twojej w\u0142asnej sieci.")
    m.put(R.string.ai_msg_save_alert_dismissal_failed, "Nie mo\u017cna zapisa\u0107 zamkni\u0119cia ostrze\u017cenia. Spr\u00f3buj ponownie.")
    m.put(R.string.ai_msg_save_choice_failed, "Nie mo\u017cna zapisa\u0107 twojego wyboru. Spr\u00f3buj ponownie.")
    m.put(R.string.ai_msg_save_cost_alerts_failed, "Nie mo\u017cna zapisa\u0107 ostrze\u017ce\u0144 o kosztach. Spr\u00f3buj ponownie.")
    // The 90 seconds is plain text, not a format argument. A change to the real wait time leaves
    // this message unchanged unless it is edited too.
    m.put(R.string.ai_msg_service_timeout, "Us\u0142uga AI nie odpowiedzia\u0142a w ci\u0105gu 90 sekund. Spr\u00f3buj ponownie p\u00f3\u017aniej. Nie zapisano wyniku.")
    m.put(R.string.ai_msg_unexpected_connection_response, "Dostawca %1\$s zwr\u00f3ci\u0142 nieoczekiwan\u0105 odpowied\u017a na sprawdzenie po\u0142\u0105czenia. Spr\u00f3buj ponownie.")
    m.put(R.string.ai_msg_usage_storage_not_ready, "Pami\u0119\u0107 danych o u\u017cyciu nie jest jeszcze gotowa.")
    // The typographic quotes around the argument are stored as escapes, so the quoted name keeps
    // Polish quote marks whatever the argument contains.
    m.put(R.string.app_msg_already_in_library, "Ten plik jest ju\u017c w bibliotece jako \u201e%1\$s\u201d.")
    m.put(R.string.app_msg_catalog_bad_signature, "Podpis katalogu biblioteki si\u0119 nie zgadza.")
    m.put(R.string.app_msg_catalog_unknown_key, "Katalog biblioteki jest podpisany nieznanym kluczem.")
    m.put(R.string.app_msg_drive_no_code, "Google nie zwr\u00f3ci\u0142 kodu logowania.")
    m.put(R.string.app_msg_drive_sign_in_too_long, "Logowanie trwa\u0142o zbyt d\u0142ugo. Ponownie naci\u015bnij Zaloguj si\u0119 i doko\u0144cz logowanie na stronie Google, dop\u00f3ki widoczne jest powiadomienie.")
    m.put(R.string.app_msg_folder_locked, "Ten folder jest zablokowany. Najpierw otw\u00f3rz zablokowane foldery.")
    m.put(R.string.app_msg_locks_unreadable, "Nie mo\u017cna odczyta\u0107 zablokowanych folder\u00f3w. Zaktualizuj aplikacj\u0119 Professor Euler na tym urz\u0105dzeniu.")
    m.put(R.string.app_msg_music_unreadable, "Nie mo\u017cna odczyta\u0107 biblioteki muzyki, wi\u0119c nie zostanie zmieniona.")
    m.put(R.string.app_msg_newer_exercises, "Te zadania wymagaj\u0105 nowszej wersji aplikacji.")
    m.put(R.string.app_msg_newer_library, "Ta biblioteka nauki wymaga nowszej wersji aplikacji.")
    m.put(R.string.app_msg_newer_music, "Ta biblioteka muzyki wymaga nowszej wersji aplikacji.")
    m.put(R.string.app_msg_newer_study_time, "Ten zapis czasu nauki wymaga nowszej wersji aplikacji.")
    m.put(R.string.app_msg_newer_sync, "Ten manifest synchronizacji wymaga nowszej wersji aplikacji.")
    m.put(R.string.app_msg_newer_timestamps, "Te znaczniki czasu wymagaj\u0105 nowszej wersji aplikacji.")
    m.put(R.string.app_msg_not_removed, "Nie mo\u017cna usun\u0105\u0107 pliku %1\$s.")
    m.put(R.string.app_msg_not_saved, "Nie mo\u017cna zapisa\u0107 pliku %1\$s.")
    m.put(R.string.app_msg_nowhere_to_write, "Nie ma gdzie zapisa\u0107 pliku %1\$s.")
    m.put(R.string.app_msg_profile_files_left, "Nie mo\u017cna usun\u0105\u0107 niekt\u00f3rych plik\u00f3w usuni\u0119tego profilu.")
    m.put(R.string.app_msg_profile_removed, "Ten profil zosta\u0142 usuni\u0119ty.")
    m.put(R.string.app_msg_storage_folder_failed, "Nie mo\u017cna utworzy\u0107 folderu na dane nauki.")
    m.put(R.string.app_msg_study_storage_unavailable, "Pami\u0119\u0107 danych nauki jest niedost\u0119pna.")
    m.put(R.string.app_msg_study_time_unreadable, "Nie mo\u017cna odczyta\u0107 zapisu czasu nauki.")
    // The brand name is also written out literally inside other entries of this batch. Changing
    // this value does not update those sentences.
    m.put(R.string.app_name, "Professor Euler")
    m.put(R.string.ask_ai_body, "Bez klucza API: Twoja aplikacja AI dostaje to zadanie, Twoj\u0105 prac\u0119 i rozwi\u0105zanie z ksi\u0105\u017cki, je\u015bli jest, z dok\u0142adnie tymi instrukcjami, kt\u00f3re dostaje oceniaj\u0105cy w aplikacji. Skopiuj ca\u0142\u0105 odpowied\u017a i wklej j\u0105 tutaj: zobaczysz ocen\u0119 w aplikacji, a liczy si\u0119 ona tak jak ocena samej aplikacji.")
    m.put(R.string.ask_ai_failed, "Nie ma jeszcze czego udost\u0119pni\u0107: najpierw zapisz swoj\u0105 prac\u0119 na arkuszu.")
    m.put(R.string.ask_ai_not_copied, "Najpierw skopiuj odpowied\u017a AI: w aplikacji AI przyciskiem kopiowania pod odpowiedzi\u0105.")
    m.put(R.string.ask_ai_open_link, "Otw\u00f3rz m\u00f3j czat AI ze skopiowanym promptem")
    m.put(R.string.ask_ai_other_app, "Inna aplikacja AI")
    m.put(R.string.ask_ai_paste, "Wklej odpowied\u017a AI")
    m.put(R.string.ask_ai_prompt_copied, "Skopiowano prompt. Wklej go do czatu AI; aby wys\u0142a\u0107 te\u017c obrazy, u\u017cyj opcji Udost\u0119pnij aplikacji AI.")
    m.put(R.string.ask_ai_send_first, "Najpierw wy\u015blij to zadanie do swojej aplikacji AI.")
    m.put(R.string.ask_ai_send_to, "Wy\u015blij do %1\$s")
    m.put(R.string.ask_ai_settings_body, "Nie masz klucza API? U\u017cyj swojej subskrypcji AI. Na arkuszu Sprawd\u017a \u203a Twoja w\u0142asna aplikacja AI wysy\u0142a zadanie i Twoj\u0105 prac\u0119 z instrukcjami oceniania aplikacji do aplikacji AI; aplikacja zapami\u0119tuje wybran\u0105. Wklej odpowied\u017a, aby zobaczy\u0107 ocen\u0119 w aplikacji. Liczy si\u0119 tak jak ocena samej aplikacji. Z adresem Twojego czatu tutaj ten czat mo\u017ce te\u017c otworzy\u0107 si\u0119 ze skopiowanymi instrukcjami.")
    // The address shown is placeholder text in a hint field and is not used as a link.
    m.put(R.string.ask_ai_settings_link, "Adres twojego czatu AI (https://\u2026)")
    m.put(R.string.ask_ai_settings_title, "Twoja w\u0142asna aplikacja AI")
    m.put(R.string.ask_ai_share, "Udost\u0119pnij aplikacji AI")
    // The # followed by an ellipsis is literal text in the instruction and not a format argument.
    m.put(R.string.ask_ai_steps, "W aplikacji AI wklej skopiowany wiersz (Professor Euler #\u2026, nadaje nazw\u0119 czatowi) i wy\u015blij: pierwsze obrazy to instrukcje. Gdy odpowie, skopiuj ca\u0142\u0105 odpowied\u017a i wr\u00f3\u0107.")
    m.put(R.string.ask_ai_title, "Zapytaj swoj\u0105 aplikacj\u0119 AI")
    m.put(R.string.ask_ai_unreadable, "Aplikacja nie mo\u017ce odczyta\u0107 tego jako oceny (%1\$s). Skopiuj ca\u0142\u0105 odpowied\u017a AI razem z blokiem JSON.")
    m.put(R.string.auto_split_body, "Gdy zadanie jest nad twoim arkuszem, separator przesuwa si\u0119 tu\u017c pod nie: wida\u0107 ca\u0142e zadanie, a reszta ekranu zostaje do pisania. Nigdy nie przekracza po\u0142owy: arkusz zawsze zachowuje co najmniej po\u0142ow\u0119. Przeci\u0105gnij separator, aby ustawi\u0107 w\u0142asn\u0105 wysoko\u015b\u0107 dla tego zadania; na telefonie dotkni\u0119cie jego uchwytu zn\u00f3w dopasowuje go do zadania. Domy\u015blnie w\u0142\u0105czone na telefonie.")
    m.put(R.string.auto_split_title, "Separator dopasowuje si\u0119 do zadania")
    m.put(R.string.backup_all, "Kopia zapasowa ca\u0142ej pracy\u2026")
    m.put(R.string.backup_error_create, "Nie mo\u017cna utworzy\u0107 pliku kopii zapasowej.")
    m.put(R.string.backup_error_newer_app, "Ta kopia zapasowa zosta\u0142a utworzona w nowszej wersji aplikacji.")
    m.put(R.string.backup_error_no_library, "Ta kopia zapasowa nie zawiera biblioteki.")
    m.put(R.string.backup_error_not_a_backup, "Ten plik nie jest kopi\u0105 zapasow\u0105 Professor Euler.")
    m.put(R.string.backup_error_open, "Nie mo\u017cna otworzy\u0107 pliku kopii zapasowej.")
    m.put(R.string.backup_error_too_many_files, "Ta kopia zapasowa zawiera zbyt wiele plik\u00f3w.")
    m.put(R.string.backup_error_unsafe_name, "Ta kopia zapasowa zawiera niebezpieczn\u0105 nazw\u0119 pliku.")
    m.put(R.string.backup_restore, "Przywr\u00f3\u0107 z kopii zapasowej\u2026")
    m.put(R.string.backup_restore_failed, "Nie mo\u017cna przywr\u00f3ci\u0107 kopii zapasowej. %1\$s")
    m.put(R.string.backup_restore_nothing, "Nie ma nic do przywr\u00f3cenia: ka\u017cdy dokument z tej kopii zapasowej jest ju\u017c w bibliotece.")
    m.put(R.string.backup_save_failed, "Nie mo\u017cna zapisa\u0107 kopii zapasowej. %1\$s")
    m.put(R.string.book_exercise_info, "O tym zadaniu")
    m.put(R.string.book_exercise_key, "Ma zablokowany klucz odpowiedzi. Symbol klucza mi\u0119dzy panelami pokazuje go po ostrze\u017ceniu. Sprawdzenie wysy\u0142a go razem z twoj\u0105 prac\u0105 do %1\$s; Zapytaj Eulera go nie otrzymuje.")
    m.put(R.string.book_exercise_locked, "Zadanie z ksi\u0105\u017cki, numerowane jak w druku. Jest zablokowane: nie mo\u017cna go przesun\u0105\u0107, zmieni\u0107 jego rozmiaru, podzieli\u0107 ani usun\u0105\u0107, a jego kontekstu nie mo\u017cna zmieni\u0107. Mo\u017cesz je rozwi\u0105za\u0107, sprawdzi\u0107 i zapyta\u0107 o nie Eulera.")
    m.put(R.string.book_exercise_section, "Sekcja")
    // Both halves are arguments joined by a middle dot, so this entry supplies only the separator.
    m.put(R.string.book_exercise_section_line, "%1\$s \u00b7 %2\$s")
    m.put(R.string.bootcamp_back_ladder, "Powr\u00f3t do drabinki")
    m.put(R.string.bootcamp_badge_flawless, "Bezb\u0142\u0119dnie (0 b\u0142\u0119d\u00f3w)")
    m.put(R.string.bootcamp_badge_mental, "W pami\u0119ci (Bez brudnopisu)")
    m.put(R.string.bootcamp_band_core_title, "G\u0142\u00f3wna drabinka \u00b7 Przedszkole do Studi\u00f3w (1\u201312)")
    m.put(R.string.bootcamp_band_inhuman_title, "Granica nadludzka \u00b7 Nieludzki (15\u201316)")
    m.put(R.string.bootcamp_band_olympiad_title, "Granica konkursowa \u00b7 Olimpiada (13\u201314)")
    m.put(R.string.bootcamp_best_time, "Najlepszy czas: %1\$s")
    m.put(R.string.bootcamp_calculate_first_hint, "Najpierw policz wynik, a potem ods\u0142o\u0144 10 odpowiedzi.")
    m.put(R.string.bootcamp_card_euler_story, "Z \u017cycia Leonharda Eulera")
    m.put(R.string.bootcamp_card_story_locked, "Odblokuj t\u0119 kart\u0119 w Trybie Rywalizacji, aby przeczyta\u0107 ten rozdzia\u0142.")
    m.put(R.string.bootcamp_card_unlocked_toast, "Odblokowano kart\u0119 #%1\$d: %2\$s")
    m.put(R.string.bootcamp_cards_search, "Szukaj po tytule, roku, wzorze lub historii\u2026")
    m.put(R.string.bootcamp_cards_short, "%1\$d / %2\$d kart")
    m.put(R.string.bootcamp_cards_subtitle, "Zebrano %1\$d z %2\$d kart trybu rywalizacji")
    m.put(R.string.bootcamp_cards_title, "\u017bycie Eulera \u00b7 Karty Bootcampu")
    m.put(R.string.bootcamp_celebration_badge, "Odblokowano kart\u0119 Bootcampu!")
    m.put(R.string.bootcamp_continue_endless, "Kontynuuj bez ko\u0144ca")
    m.put(R.string.bootcamp_endless_grind, "Tryb bez ko\u0144ca")
    m.put(R.string.bootcamp_era_all, "Wszystkie okresy")
    m.put(R.string.bootcamp_era_basel, "Bazylea (1707\u20131727)")
    m.put(R.string.bootcamp_era_berlin, "Berlin (1741\u20131766)")
    m.put(R.string.bootcamp_era_blind, "Niewidomy geniusz (1771\u20131783)")
    m.put(R.string.bootcamp_era_legacy, "Nie\u015bmiertelne dziedzictwo (1783\u2013\u221e)")
    m.put(R.string.bootcamp_era_petersburg1, "Petersburg I (1727\u20131741)")
    m.put(R.string.bootcamp_era_petersburg2, "Petersburg II (1766\u20131776)")
    m.put(R.string.bootcamp_evaluate_btn, "Oblicz \u00b7 Rozwi\u0105zanie krok po kroku")
    m.put(R.string.bootcamp_evaluated_answer, "Dok\u0142adny wynik: %1\$s")
    m.put(R.string.bootcamp_feedback_correct, "Dobrze!")
    // The text is the same as the arithmetic answer label further down. The two keys stay
    // independent.
    m.put(R.string.bootcamp_feedback_wrong, "Odpowied\u017a: %1\$s")
    m.put(R.string.bootcamp_guide_banner_desc, "Dowiedz si\u0119, co warto zapami\u0119ta\u0107, czego NIE ku\u0107 i opanuj krok po kroku techniki szybkiego liczenia.")
    m.put(R.string.bootcamp_guide_dont_memorize_title, "Czego NIE zapami\u0119tywa\u0107 (u\u017cywaj trik\u00f3w)")
    m.put(R.string.bootcamp_guide_example_answer, "Odpowied\u017a: %1\$s")
    m.put(R.string.bootcamp_guide_examples_title, "Rozwi\u0105zane przyk\u0142ady")
    m.put(R.string.bootcamp_guide_intro_tab, "Wst\u0119p i Baza")
    m.put(R.string.bootcamp_guide_level_btn, "Triki i poradnik")
    m.put(R.string.bootcamp_guide_memorize_title, "Co warto zapami\u0119ta\u0107")
    m.put(R.string.bootcamp_guide_open, "Czytaj podr\u0119cznik")
    m.put(R.string.bootcamp_guide_speed_tip_title, "Wskaz\u00f3wka turniejowa")
    m.put(R.string.bootcamp_guide_subtitle, "Triki, co zapami\u0119ta\u0107 i rozwi\u0105zane przyk\u0142ady dla wszystkich 16 poziom\u00f3w")
    m.put(R.string.bootcamp_guide_techniques_title, "Techniki i triki rachunkowe")
    m.put(R.string.bootcamp_guide_title, "Podr\u0119cznik Bootcampu Arytmetycznego")
    m.put(R.string.bootcamp_hud_mastery_progress, "Post\u0119p: %1\$d / %2\$d")
    m.put(R.string.bootcamp_hud_mental, "W pami\u0119ci")
    m.put(R.string.bootcamp_hud_mistakes, "B\u0142\u0119dy: %1\$d / %2\$d")
    m.put(R.string.bootcamp_hud_solved, "Rozwi\u0105zano: %1\$d")
    m.put(R.string.bootcamp_hud_streak, "Seria: %1\$d")
    m.put(R.string.bootcamp_input_choices, "10 odpowiedzi")
    m.put(R.string.bootcamp_input_keypad, "Klawiatura bezpo\u015brednia")
    m.put(R.string.bootcamp_input_mode_hint, "Klawiatura bezpo\u015brednia: wpisz dok\u0142adny wynik bez podpowiedzi wielokrotnego wyboru (standard zawod\u00f3w).")
    m.put(R.string.bootcamp_keypad_placeholder, "Wpisz dok\u0142adn\u0105 odpowied\u017a\u2026")
    m.put(R.string.bootcamp_keypad_submit, "Zatwierd\u017a")
    // All three limits arrive as arguments. The second one is a string, so the time is formatted
    // before it is passed. The last one is an integer error limit.
    m.put(R.string.bootcamp_level_mastery_rule, "Zalicz: %1\$d poprawnych w \u2264 %2\$s (maks. %3\$d b\u0142\u0105d)")
    m.put(R.string.bootcamp_level_n, "Poziom %1\$d")
    m.put(R.string.bootcamp_level_topics_line, "Tematy: %1\$s")
    m.put(R.string.bootcamp_locked_hint, "Opanuj Poziom %1\$d w Trybie Rywalizacji, aby odblokowa\u0107.")
    m.put(R.string.bootcamp_mastered_badge, "Opanowany")
    m.put(R.string.bootcamp_memorize_all_slice, "Wszystkie (%1\$d)")
    m.put(R.string.bootcamp_memorize_appendix_btn, "Tablice w dodatku")
    m.put(R.string.bootcamp_memorize_auto_advance, "Automatycznie dalej po poprawnej")
    m.put(R.string.bootcamp_memorize_back_decks, "Powr\u00f3t do zestaw\u00f3w")
    m.put(R.string.bootcamp_memorize_banner_stats, "Uko\u0144czono %1\$d z %2\$d zestaw\u00f3w \u00b7 %3\$d do powt\u00f3rki")
    m.put(R.string.bootcamp_memorize_clear_selection, "Wyczy\u015b\u0107")
    m.put(R.string.bootcamp_memorize_combine_hint, "Wybierz dowoln\u0105 kombinacj\u0119 kategorii (oraz podgrup na kartach), aby \u0107wiczy\u0107 je razem:")
    m.put(R.string.bootcamp_memorize_combined_title, "\u0141\u0105czone zapami\u0119tywanie (%1\$d kategorii)")
    // %% is a literal percent sign after formatting. With arguments 20, 18 and 90, the result
    // reads "Zaliczono wszystkie 20 faktów (18 za pierwszym razem · 90% skuteczności)." If this
    // text is shown without going through a formatter, the sign appears doubled.
    m.put(R.string.bootcamp_memorize_done_body, "Zaliczono wszystkie %1\$d fakt\u00f3w (%2\$d za pierwszym razem \u00b7 %3\$d%% skuteczno\u015bci).")
    m.put(R.string.bootcamp_memorize_done_title, "Pe\u0142na runda uko\u0144czona!")
    m.put(R.string.bootcamp_memorize_drill_missed, "Prze\u0107wicz %1\$d b\u0142\u0119d\u00f3w")
    m.put(R.string.bootcamp_memorize_fact_count, "%1\$d fakt\u00f3w")
    m.put(R.string.bootcamp_memorize_mixed_btn, "Runda mieszana (25)")
    m.put(R.string.bootcamp_memorize_mixed_short, "Systematyczna runda mieszana")
    m.put(R.string.bootcamp_memorize_ordered, "Pe\u0142na runda po kolei")
    m.put(R.string.bootcamp_memorize_random, "Trening losowy")
    m.put(R.string.bootcamp_memorize_requeue_btn, "Rozumiem \u2014 powt\u00f3rz p\u00f3\u017aniej")
    m.put(R.string.bootcamp_memorize_review_badge, "%1\$d do powt\u00f3rki")
    m.put(R.string.bootcamp_memorize_round_progress, "%1\$d / %2\$d zaliczone \u00b7 %3\$d w kolejce")
    m.put(R.string.bootcamp_memorize_selected_summary, "Wybrano %1\$d kategorii \u00b7 %2\$d fakt\u00f3w")
    m.put(R.string.bootcamp_memorize_select_all, "Zaznacz wszystko")
    m.put(R.string.bootcamp_memorize_shuffled, "Pe\u0142na runda losowa")
    m.put(R.string.bootcamp_memorize_table_btn, "Tablica wzorcowa")
    m.put(R.string.bootcamp_mix_decks, "Mieszaj talie")
    m.put(R.string.bootcamp_mix_levels, "Mieszaj poziomy")
    // The figures 10 and 1 here are literal text, not arguments, so this footnote does not follow
    // a change to the limits passed into the certify subtitle.
    m.put(R.string.bootcamp_mode_competitive_desc, "Pr\u00f3by na czas odblokowuj\u0105 kolejny poziom (10 poprawnych w limicie, maks. 1 b\u0142\u0105d). Graj bez ko\u0144ca o serie i 100 kart.")
    m.put(R.string.bootcamp_mode_endless_short, "Rywalizacja \u00b7 Bez ko\u0144ca")
    m.put(R.string.bootcamp_mode_mastery_short, "Rywalizacja \u00b7 Pr\u00f3ba mistrzowska")
    m.put(R.string.bootcamp_mode_memorize, "Zapami\u0119tywanie")
    m.put(R.string.bootcamp_mode_memorize_desc, "Systematyczne pe\u0142ne rundy po kolei, przetasowane, rundy s\u0142abych punkt\u00f3w oraz losowy trening wszystkich tablic.")
    m.put(R.string.bootcamp_mode_practice_desc, "Bez zegara i bez presji. \u0106wicz dowolny odblokowany poziom tak d\u0142ugo, jak chcesz.")
    m.put(R.string.bootcamp_mode_practice_short, "\u0106wiczenia \u00b7 Bez czasu")
    m.put(R.string.bootcamp_mode_sprint_short, "Rywalizacja \u00b7 Sprint 2 min")
    m.put(R.string.bootcamp_next_level, "Start Poziomu %1\$d")
    m.put(R.string.bootcamp_outcome_cards_earned, "Nowe karty Eulera (%1\$d)")
    // The first two arguments are preformatted time strings, and only the third, the error count,
    // is an integer.
    m.put(R.string.bootcamp_outcome_mastered_body, "Uko\u0144czono w %1\$s (cel %2\$s) z %3\$d b\u0142\u0119dem/b\u0142\u0119dami. Kolejny poziom odblokowany!")
    m.put(R.string.bootcamp_outcome_mastered_title, "Poziom %1\$d opanowany \u00b7 %2\$s!")
    m.put(R.string.bootcamp_outcome_mistakes_body, "Pr\u00f3ba dopuszcza najwy\u017cej %1\$d b\u0142\u0105d. Spr\u00f3buj ponownie!")
    m.put(R.string.bootcamp_outcome_mistakes_title, "Za du\u017co b\u0142\u0119d\u00f3w")
    // The 2:00 is literal text. Only the two integer counts come from arguments.
    m.put(R.string.bootcamp_outcome_sprint_body, "Wynik: %1\$d poprawnych (%2\$d b\u0142\u0119d\u00f3w) w 2:00.")
    m.put(R.string.bootcamp_outcome_sprint_title, "Sprint 2-minutowy uko\u0144czony!")
    // The third argument is a time string, while the first two are integer counts solved and
    // attempted.
    m.put(R.string.bootcamp_outcome_time_body, "Rozwi\u0105zano %1\$d z %2\$d w %3\$s. Rozgrzej si\u0119 w \u0106wiczeniach lub spr\u00f3buj ponownie!")
    m.put(R.string.bootcamp_outcome_time_title, "Koniec czasu")
    m.put(R.string.bootcamp_practice_combine_hint, "W trybie \u0107wicze\u0144 wszystkie 16 poziom\u00f3w s\u0105 odblokowane bez wymaga\u0144 wst\u0119pnych. Wybierz kilka poziom\u00f3w naraz lub uruchom dowolny poni\u017cej.")
    m.put(R.string.bootcamp_practice_keep_open, "Trzymaj odpowiedzi otwarte w \u0106wiczeniach")
    m.put(R.string.bootcamp_practice_next, "Nast\u0119pne zadanie")
    m.put(R.string.bootcamp_practice_start_combined, "\u0106wicz %1\$d po\u0142\u0105czonych poziom\u00f3w")
    m.put(R.string.bootcamp_rank_level, "Opanowano do Poziomu %1\$d \u00b7 %2\$s")
    m.put(R.string.bootcamp_rank_none, "Aktualny poziom: Gotowy na Poziom 1 (Przedszkole)")
    m.put(R.string.bootcamp_rarity_common, "Zwyk\u0142a")
    m.put(R.string.bootcamp_rarity_epic, "Epicka")
    m.put(R.string.bootcamp_rarity_legendary, "Legendarna")
    m.put(R.string.bootcamp_rarity_mythic, "Mityczna")
    m.put(R.string.bootcamp_rarity_rare, "Rzadka")
    m.put(R.string.bootcamp_reality_body, "Szybkie liczenie to \u015bwietna zabawa dla m\u00f3zgu po\u0142\u0105czona z naturalnym refleksem, ale nigdy nie okre\u015bla Twojej warto\u015bci w matematyce. Ka\u017cdy mo\u017ce opanowa\u0107 matematyk\u0119, a spokojna, systematyczna nauka znaczy znacznie wi\u0119cej ni\u017c po\u015bpiech! Nasz g\u0142\u00f3wny tor prowadzi od Przedszkola do Studenta Matematyki (Poziomy 1\u201312); dalej matematyka staje si\u0119 abstrakcyjna, a do wielkich oblicze\u0144 wynale\u017ali\u015bmy kalkulator. W Trybie Rywalizacji ka\u017cd\u0105 kart\u0119 trzeba naprawd\u0119 wywalczy\u0107, a najtrudniejsze s\u0105 niemal nieosi\u0105galne \u2014 tylko dla garstki geniuszy. Nigdy si\u0119 nie zniech\u0119caj: baw si\u0119 dobrze, \u0107wicz bez zegara kiedy chcesz i ciesz si\u0119 ka\u017cdym krokiem!")
    m.put(R.string.bootcamp_reality_title, "Ka\u017cdy potrafi uczy\u0107 si\u0119 matematyki \u2014 spok\u00f3j jest wa\u017cniejszy ni\u017c tempo")
    m.put(R.string.bootcamp_restart, "Restart")
    m.put(R.string.bootcamp_retry_mastery, "Powt\u00f3rz pr\u00f3b\u0119")
    m.put(R.string.bootcamp_retry_sprint, "Kolejny sprint 2 min")
    m.put(R.string.bootcamp_reveal_choices, "Poka\u017c 10 odpowiedzi")
    m.put(R.string.bootcamp_scratchpad_placeholder, "Licz tutaj \u2014 czy\u015bci si\u0119 przy kolejnym zadaniu i nigdy nie jest zapisywany.")
    m.put(R.string.bootcamp_scratchpad_title, "Brudnopis (tymczasowy, niezapisywany)")
    m.put(R.string.bootcamp_seg_compete, "Rywalizacja")
    m.put(R.string.bootcamp_seg_memorize, "Zapami\u0119taj")
    m.put(R.string.bootcamp_seg_practice, "\u0106wiczenie")
    m.put(R.string.bootcamp_show_solutions, "Rozwi\u0105zania")
    m.put(R.string.bootcamp_solution_method_badge, "Zalecana metoda konkursowa")
    m.put(R.string.bootcamp_sprint_2min, "Sprint 2 min")
    m.put(R.string.bootcamp_start_mastery, "Start pr\u00f3by")
    m.put(R.string.bootcamp_start_practice, "\u0106wicz (Bez czasu)")
    m.put(R.string.bootcamp_stat_mastered, "Poziomy: %1\$d / %2\$d")
    m.put(R.string.bootcamp_stat_solved, "Rozwi\u0105zano: %1\$d")
    m.put(R.string.bootcamp_stat_streak, "Najlepsza seria: %1\$d")
    m.put(R.string.bootcamp_switch_practice, "\u0106wicz bez zegara")
    m.put(R.string.bootcamp_tab, "Bootcamp")
    m.put(R.string.bootcamp_title, "Bootcamp Arytmetyczny")
    m.put(R.string.bootcamp_tool_eraser, "Gumka")
    m.put(R.string.bootcamp_tool_finger, "Pisanie palcem")
    m.put(R.string.bootcamp_tool_pen, "Pi\u00f3ro")
    m.put(R.string.bootcamp_your_answer, "Twoja odpowied\u017a: %1\$s")
    m.put(R.string.bundle_add_frames, "Dodaj ramki")
    m.put(R.string.bundle_added_title, "Dodano ramki")
    m.put(R.string.bundle_adding_title, "Dodawanie ramek")
    m.put(R.string.bundle_done_title, "Zaimportowano pakiet")
    // The 600 MB figure is fixed text. Only the bundle size check that raises this key decides the
    // actual limit.
    m.put(R.string.bundle_err_archive_large, "Pakiet jest wi\u0119kszy ni\u017c 600 MB.")
    m.put(R.string.bundle_err_authority_kind, "Ramka \u201e%1\$s\u201d: tylko zadania mog\u0105 nale\u017ce\u0107 do ksi\u0105\u017cki.")
    m.put(R.string.bundle_err_authority_needs, "Ramka \u201e%1\$s\u201d: zadanie z ksi\u0105\u017cki wymaga numeru i sekcji.")
    m.put(R.string.bundle_err_authority_unit, "Ramka \u201e%1\$s\u201d: zadanie z ksi\u0105\u017cki jest samodzielne i nie mo\u017ce by\u0107 cz\u0119\u015bci\u0105 zadania z cz\u0119\u015bciami.")
    // The arguments are used out of order: the first position is the expected byte count and the
    // second is the actual one, yet the text prints the actual count first. A caller passes them
    // as (expected, actual), and swapping them makes the message report the wrong way round.
    m.put(R.string.bundle_err_bytes, "Rozmiar pliku PDF nie zgadza si\u0119 z pakietem (bajty: %2\$d, oczekiwano: %1\$d).")
    m.put(R.string.bundle_err_damaged, "Pakiet jest uszkodzony i nie mo\u017cna go odczyta\u0107.")
    m.put(R.string.bundle_err_duplicate_entry, "Pakiet zawiera dwukrotnie: %1\$s.")
    // %1$s takes a file name, and the 16 MB figure is literal text rather than an argument.
    m.put(R.string.bundle_err_entry_large, "Plik %1\$s ma ponad 16 MB.")
    m.put(R.string.bundle_err_existing_unreadable, "Nie mo\u017cna odczyta\u0107 ramek, kt\u00f3re ju\u017c s\u0105 w tym dokumencie. Nic nie zosta\u0142o zmienione.")
    m.put(R.string.bundle_err_frame_context_kind, "Ramka \u201e%1\$s\u201d: tylko zadania mog\u0105 mie\u0107 kontekst.")
    m.put(R.string.bundle_err_frame_continues_unit, "Ramka \u201e%1\$s\u201d nale\u017cy do zadania z cz\u0119\u015bciami i nie mo\u017ce by\u0107 kontynuowana w innym miejscu.")
    m.put(R.string.bundle_err_frame_duplicate, "Ramka \u201e%1\$s\u201d: identyfikator jest u\u017cyty dwukrotnie.")
    // The second argument is the field name, placed after the frame id.
    m.put(R.string.bundle_err_frame_field, "Ramka \u201e%1\$s\u201d: brak pola %2\$s lub jest ono nieprawid\u0142owe.")
    m.put(R.string.bundle_err_frame_id, "Ramka nr %1\$d nie ma prawid\u0142owego identyfikatora.")
    m.put(R.string.bundle_err_frame_inverted, "Ramka \u201e%1\$s\u201d: obszar ma zamienione naro\u017cniki.")
    m.put(R.string.bundle_err_frame_kind, "Ramka \u201e%1\$s\u201d: \u201e%2\$s\u201d nie jest rodzajem ramki.")
    m.put(R.string.bundle_err_frame_outside, "Ramka \u201e%1\$s\u201d: obszar le\u017cy poza stron\u0105.")
    // There are three arguments: the frame id as a string, then the missing page number, then the
    // total page count, both as integers.
    m.put(R.string.bundle_err_frame_page, "Ramka \u201e%1\$s\u201d: strony %2\$d nie ma w dokumencie (liczba stron: %3\$d).")
    m.put(R.string.bundle_err_frame_regions, "Ramka \u201e%1\$s\u201d: zbyt wiele obszar\u00f3w w polu %2\$s.")
    m.put(R.string.bundle_err_frame_small, "Ramka \u201e%1\$s\u201d: obszar jest za ma\u0142y.")
    m.put(R.string.bundle_err_frame_unit_kind, "Ramka \u201e%1\$s\u201d: tylko zadania mog\u0105 mie\u0107 cz\u0119\u015bci.")
    m.put(R.string.bundle_err_hash, "Plik PDF nie zgadza si\u0119 ze swoj\u0105 sum\u0105 kontroln\u0105. Pakiet jest uszkodzony.")
    m.put(R.string.bundle_err_json, "Plik %1\$s jest nieprawid\u0142owy.")
    // The length of 24 characters and the allowed punctuation are only described in this message.
    // Nothing in this map checks them, so the wording must be kept in step with the rule by hand.
    m.put(R.string.bundle_err_label_invalid, "Ramka \u201e%1\$s\u201d: numer \u201e%2\$s\u201d nie jest wydrukowanym numerem (najwy\u017cej 24 znaki: najpierw litera lub cyfra, potem litery, cyfry, spacje oraz . _ - ( ) /).")
    m.put(R.string.bundle_err_label_without_authority, "Ramka \u201e%1\$s\u201d: numer i sekcja przys\u0142uguj\u0105 tylko zadaniom z ksi\u0105\u017cki.")
    // The file name bundle.json is written into the text. The argument is only the key that is
    // missing or invalid.
    m.put(R.string.bundle_err_manifest, "bundle.json: brak \u201e%1\$s\u201d lub nieprawid\u0142owa warto\u015b\u0107.")
    m.put(R.string.bundle_err_missing_entry, "W pakiecie brakuje: %1\$s.")
    m.put(R.string.bundle_err_newer, "Ten pakiet wymaga nowszej wersji aplikacji.")
    m.put(R.string.bundle_err_not_a_bundle, "To nie jest pakiet Professor Euler.")
    // The first argument names the bundled file and the second names the field, matching the order
    // used by the missing-field message for frames.
    m.put(R.string.bundle_err_outline_entry, "%1\$s: brak pola %2\$s lub jest ono nieprawid\u0142owe.")
  }

    /**
     * Fills the given map with the codes 100300 to 100599, each assigned exactly once. Setting a
     * HashMap key replaces any earlier value, so running this on a map that already holds these
     * codes overwrites those entries rather than adding to them.
     */
    private fun s1(m: HashMap<Int, String>) {
        // The backslash before the dollar stops Kotlin string templating, so the formatter
        // receives "%1$s" as written. The numbered indices let a translation reorder arguments
        // without changing callers. For example, arguments ("Plik", "a1") give "Plik:
        // identyfikator „a1” jest użyty dwukrotnie."
        m[100300] = "%1\$s: identyfikator „%2\$s” jest użyty dwukrotnie."
        // The %d slots need integer arguments. With java.util.Formatter, passing a String to %2$d
        // or %3$d throws IllegalFormatConversionException instead of printing text.
        m[100301] = "%1\$s: strony %2\$d nie ma w dokumencie (liczba stron: %3\$d)."
        // The second argument is printed before the first, so callers keep the order (bundle
        // count, PDF count). For example, arguments (12, 14) give "Liczba stron w pliku PDF: 14,
        // według pakietu: 12."
        m[100302] = "Liczba stron w pliku PDF: %2\$d, według pakietu: %1\$d."
        // The size limit is fixed text here, not a format argument, so no caller value can change
        // what this message shows.
        m[100303] = "Plik PDF w pakiecie jest większy niż 512 MB."
        m[100304] = "Nie można odczytać pliku PDF w pakiecie."
        m[100305] = "Ramka „%1\$s” ma tę samą sekcję i numer co ramka „%2\$s”."
        m[100306] = "Ramka „%1\$s”: sekcji „%2\$s” nie ma w spisie treści."
        m[100307] = "Ramka „%1\$s”: tylko zadania mogą mieć rozwiązanie."
        m[100308] = "Za mało wolnego miejsca na ten pakiet."
        m[100309] = "Pakiet zawiera zbyt wiele plików."
        m[100310] = "Ramka „%1\$s” pozostawia lukę pod „%2\$s”."
        m[100311] = "Ramka „%1\$s” nachodzi na „%2\$s”."
        m[100312] = "Ramki „%1\$s” i „%2\$s” są częściami jednego zadania, ale mają różne krawędzie boczne."
        m[100313] = "Pakiet zawiera plik o niebezpiecznej nazwie."
        m[100314] = "Nie można zaimportować pakietu."
        // This message repeats the wording of 100314 and appends one detail in %1$s. Use 100314
        // when there is no detail, so the message does not end with an empty slot.
        m[100315] = "Nie można zaimportować pakietu. %1\$s"
        m[100316] = "Tego dokumentu nie ma już w bibliotece."
        m[100317] = "Nie zaimportowano"
        m[100318] = "Twoja biblioteka i praca pozostały bez zmian."
        m[100319] = "„%1\$s” już tu jest."
        m[100320] = "Pomiń pozostawia książkę w bibliotece bez zmian. Zastąp usuwa ją wraz z notatkami, ramkami i zapisaną pracą i importuje w jej miejsce ten pakiet."
        m[100321] = "Już w bibliotece"
        m[100322] = "Importuj pakiet"
        m[100323] = "Więcej o pakietach"
        m[100324] = "Pakiet (.mcbundle) to plik PDF z już oznaczonymi zadaniami, pytaniami, zakładkami, kontekstem i spisem treści, przygotowany w Math Canvas Prep, tak jak książki Biblioteki Northwind: dla matematyki i każdej innej nauki ścisłej. Pozostaje w tej aplikacji na twoim urządzeniu (nic nie jest przesyłane). To, co zawiera, możesz edytować jak własne ramki. Zadania z książki zachowują wydrukowane numery i są zablokowane; rozwiązania dostarczone w pakiecie również są zablokowane. Sprawdź korzysta z powiązanych rozwiązań jako odniesienia. Symbol klucza między panelami pokazuje je po ostrzeżeniu."
        m[100325] = "Pakiet"
        m[100326] = "Brak oznaczonych ramek"
        m[100327] = "Otwórz"
        // This is the form without a title. 100329 adds the title as a second argument after the
        // same number.
        m[100328] = "Pozycja spisu treści %1\$d"
        m[100329] = "Pozycja spisu treści %1\$d („%2\$s”)"
        m[100330] = "Sprawdzanie"
        m[100331] = "Odczyt"
        m[100332] = "Zapisywanie"
        m[100333] = "Już aktualne"
        m[100334] = "Importowanie pakietu"
        m[100335] = "Założenie: kąty w stopniach"
        m[100336] = "Założenie: e to zmienna"
        m[100337] = "Założenie: e to liczba Eulera"
        m[100338] = "Założenie: i to zmienna"
        m[100339] = "Założenie: i to jednostka urojona"
        // Both 100340 and 100343 take one %1$s, and each code keeps its own entry. Editing one
        // never changes the other.
        m[100340] = "Założenie: f x² oznacza %1\$s"
        m[100341] = "Założenie: log to logarytm naturalny"
        m[100342] = "Założenie: log o podstawie 10"
        m[100343] = "Założenie: f x² oznacza %1\$s"
        m[100344] = "Założenie: kąty w radianach"
        // The text ends with a colon because the caller's output follows it. The placeholder holds
        // only the condition, so any surrounding punctuation belongs here.
        m[100345] = "Nieskończenie wiele rozwiązań, %1\$s:"
        m[100346] = "Brak rozwiązań: warunki brzegowe są sprzeczne."
        m[100347] = "Dokładnie jedno rozwiązanie:"
        m[100348] = "Dla %1\$s:"
        m[100349] = "dla dowolnego %1\$s"
        m[100350] = "Brak rozwiązań"
        m[100351] = "Wielomian charakterystyczny: %1\$s"
        m[100352] = "Liczebności oczekiwane przy prawdziwej H₀:"
        m[100353] = "Wyczyść obliczenie"
        m[100354] = "Przestrzeń kolumn: %1\$s"
        m[100355] = "Odcień barwy pokazuje argument %1\$s: czerwony tam, gdzie wartość jest dodatnią liczbą rzeczywistą; w pobliżu zera ciemniej, w pobliżu bieguna jaśniej. Wokół zera (○) rzędu k barwy przechodzą pełny cykl k razy, wokół bieguna (×) w przeciwną stronę."
        m[100356] = "Kolorowanie dziedziny dla %1\$s"
        m[100357] = "W kwadracie jest więcej zer i biegunów, niż wymieniono."
        m[100358] = "Brak biegunów w kwadracie."
        m[100359] = "Brak zer w kwadracie."
        m[100360] = "Bieguny jednokrotne: %1\$s"
        m[100361] = "Bieguny rzędu %1\$d: %2\$s"
        m[100362] = "Kwadrat: %1\$s"
        m[100363] = "Zera jednokrotne: %1\$s"
        m[100364] = "Zera rzędu %1\$d: %2\$s"
        m[100365] = "Wszystkie rozwiązania, jako reszty modulo %1\$s."
        m[100366] = "Żadna liczba całkowita tego nie spełnia."
        // The same word also sits under 100507. The two codes are independent, so a change must be
        // made under each code where it is wanted.
        m[100367] = "Asymptoty"
        m[100368] = "Półosie"
        m[100369] = "Środek"
        m[100370] = "Okrąg"
        m[100371] = "Kierownica"
        m[100372] = "Mimośród"
        m[100373] = "Elipsa"
        m[100374] = "Ogniska"
        m[100375] = "Ognisko"
        m[100376] = "Hiperbola"
        m[100377] = "Parabola"
        m[100378] = "Promień"
        m[100379] = "W postaci kanonicznej"
        m[100380] = "Jej osie są obrócone o %1\$s."
        m[100381] = "Wierzchołek"
        m[100382] = "Stała masy atomowej"
        m[100383] = "Stała Avogadra"
        m[100384] = "Magneton Bohra"
        m[100385] = "Promień Bohra"
        m[100386] = "Stała Boltzmanna"
        m[100387] = "Częstotliwość przejścia nadsubtelnego cezu-133"
        m[100388] = "Klasyczny promień elektronu"
        m[100389] = "Długość fali Comptona"
        // The exact expression arrives as one preformatted string in %1$s. This entry adds no
        // number formatting of its own.
        m[100390] = "Dokładna, wyrażona przez stałe definiujące: %1\$s"
        m[100391] = "Masa elektronu"
        m[100392] = "Ładunek elementarny"
        m[100393] = "Dokładna: ustalona z definicji."
        m[100394] = "Stała Faradaya"
        m[100395] = "Stała struktury subtelnej"
        m[100396] = "Uniwersalna stała gazowa"
        m[100397] = "Stała grawitacji"
        m[100398] = "Energia Hartree’ego"
        // Both uncertainties are %s, so they arrive already formatted as text. This entry applies
        // no digit count or locale rounding.
        m[100399] = "Zmierzona: niepewność standardowa %1\$s, względna %2\$s (cyfry w nawiasie)."
        m[100400] = "Masa neutronu"
        m[100401] = "Magneton jądrowy"
        m[100402] = "Stała Plancka"
        m[100403] = "Masa protonu"
        m[100404] = "Zredukowana stała Plancka"
        m[100405] = "Dokładna; ostatnia pokazana cyfra jest zaokrąglona."
        m[100406] = "Stała Rydberga"
        m[100407] = "Liczba w jednostkach SI: same jednostki nie są uwzględniane w obliczeniu."
        m[100408] = "Wartość zalecana przez CODATA 2022 (NIST)."
        m[100409] = "Prędkość światła w próżni"
        m[100410] = "Normalne przyspieszenie ziemskie"
        m[100411] = "Stała Stefana–Boltzmanna"
        m[100412] = "Użyte stałe (CODATA 2022): %1\$s."
        m[100413] = "Przenikalność magnetyczna próżni"
        m[100414] = "Przenikalność elektryczna próżni"
        m[100415] = "Cyfry w nawiasie to górne oszacowanie niepewności standardowej wyniku, wyznaczone z niepewności zmierzonych stałych."
        m[100416] = "Wartość dokładna: występują w niej tylko stałe dokładne."
        m[100417] = "Największa z tych wartości"
        m[100418] = "Najmniejsza z tych wartości"
        m[100419] = "Przy warunku %1\$s"
        m[100420] = "Kopiuj"
        m[100421] = "Maksimum lokalne"
        m[100422] = "Minimum lokalne"
        m[100423] = "Brak punktów krytycznych"
        m[100424] = "Punkt siodłowy"
        m[100425] = "Nierozstrzygnięte: test drugich pochodnych nie daje tu odpowiedzi"
        m[100426] = "Na mocy twierdzenia Akra-Bazzi."
        m[100427] = "Przypadek %1\$s twierdzenia o rekurencji uniwersalnej."
        m[100428] = "Żaden przypadek twierdzenia o rekurencji uniwersalnej nie ma zastosowania: %1\$s leży między przypadkiem 1 a przypadkiem 2."
        m[100429] = "Żaden przypadek twierdzenia o rekurencji uniwersalnej nie ma zastosowania: podproblemy mają różne rozmiary."
        m[100430] = "Sprawdzono: wraz ze wzrostem n iloraz się stabilizuje."
        m[100431] = "Metoda wykorzystała wszystkie kroki i się nie ustabilizowała."
        m[100432] = "Iteracja się nie stabilizuje: jest rozbieżna."
        m[100433] = "Najbliższe dokładne minimum: %1\$s"
        m[100434] = "Metoda ustabilizowała się przed ostatnim krokiem."
        m[100435] = "Każda pokazana cyfra jest pewna: obliczenie tego dowodzi."
        m[100436] = "Więcej cyfr"
        m[100437] = "Monety: %1\$s"
        m[100438] = "usunięcie"
        m[100439] = "Operacje edycji:"
        m[100440] = "Tej kwoty nie da się uzyskać z tych monet."
        m[100441] = "wstawienie"
        m[100442] = "Przedmioty %1\$s o łącznej wadze %2\$s."
        // 100438, 100441, 100443 and 100445 are lowercase single words that are not full
        // sentences. Capitalising them would change how they read when combined with other text.
        m[100443] = "bez zmian"
        m[100444] = "Jeden z najdłuższych wspólnych podciągów: %1\$s"
        m[100445] = "zamiana"
        m[100446] = "Pisz za pomocą klawiszy poniżej. Dotknij wybranego miejsca, aby ustawić tam kursor."
        m[100447] = "Wektory własne: %1\$s"
        m[100448] = "Środek: trajektorie zamknięte, stabilny, ale nieprzyciągający"
        m[100449] = "stabilny węzeł zdegenerowany"
        m[100450] = "niestabilny węzeł zdegenerowany"
        m[100451] = "nieizolowany: prosta punktów równowagi"
        m[100452] = "stabilny węzeł"
        m[100453] = "niestabilny węzeł"
        m[100454] = "siodło, niestabilne"
        m[100455] = "stabilne ognisko"
        m[100456] = "niestabilne ognisko"
        m[100457] = "stabilny węzeł gwiaździsty"
        m[100458] = "niestabilny węzeł gwiaździsty"
        m[100459] = "nierozstrzygnięty: linearyzacja nie rozstrzyga jego typu"
        m[100460] = "Punkt równowagi w %1\$s: %2\$s"
        m[100461] = "Wartości własne linearyzacji w tym punkcie: %1\$s"
        m[100462] = "Wybierz dziedzinę i temat, a potem dotknij przykładu: trafi do edytora i od razu zostanie obliczony. Zmień go tam pod własne zadanie."
        m[100463] = "Obfita: suma jej dzielników właściwych jest większa od niej."
        m[100464] = "W systemie dwójkowym i szesnastkowym"
        m[100465] = "Deficytowa: suma jej dzielników właściwych jest mniejsza od niej."
        m[100466] = "Liczba dzielników"
        m[100467] = "Dzielniki"
        m[100468] = "Funkcja Möbiusa"
        m[100469] = "%1\$s nie jest liczbą pierwszą."
        m[100470] = "Doskonała: suma jej dzielników właściwych to ona sama."
        m[100471] = "Funkcja Eulera"
        m[100472] = "%1\$s jest liczbą pierwszą."
        m[100473] = "Liczby pierwsze przed nią i po niej"
        m[100474] = "Suma dzielników"
        m[100475] = "Kwadrat liczby całkowitej."
        m[100476] = "Rozwiązania stałe: %1\$s"
        m[100477] = "Portret fazowy dla %1\$s"
        m[100478] = "Pole kierunków dla %1\$s"
        m[100479] = "Przeciągnięcie przesuwa, dwa palce powiększają, dwukrotne dotknięcie przywraca widok; dotknięcie punktu rysuje przechodzącą przez niego krzywą rozwiązania."
        m[100480] = "● punkt równowagi przyciągający, ○ nieprzyciągający."
        m[100481] = "Brak punktów równowagi."
        m[100482] = "Nie udało się dokładnie wyznaczyć punktów równowagi."
        m[100483] = "Kredyt annuitetowy: raty równe"
        m[100484] = "Umorzenie"
        m[100485] = "Zadłużenie na końcu"
        m[100486] = "Zadłużenie na początku"
        m[100487] = "Amortyzacja"
        m[100488] = "Odsetki"
        m[100489] = "Rata"
        m[100490] = "Okres"
        m[100491] = "Rata kapitałowa"
        m[100492] = "Wartość księgowa na końcu"
        m[100493] = "Wartość księgowa na początku"
        m[100494] = "Rok"
        m[100495] = "Amortyzacja degresywna"
        m[100496] = "Kredyt w ratach malejących: równe raty kapitałowe"
        // The text names only the final year through %1$s. The claim that the book value ends at
        // the residual value is fixed wording, not a computed argument.
        m[100497] = "Po zaokrągleniu do grosza: ostatni rok, %1\$s, przejmuje pozostałe grosze, więc wartość księgowa kończy się na wartości rezydualnej."
        // "0.00" is literal text with a dot. It is not produced by a formatter, so locale decimal
        // settings never change it.
        m[100498] = "Po zaokrągleniu do grosza: ostatnia rata, %1\$s, wyrównuje zaokrąglenia, więc zadłużenie kończy się na 0.00."
        // Two %s slots: the rounded amount first, then the exact value.
        m[100499] = "Kwota okresowa: %1\$s, dokładnie %2\$s"
        m[100500] = "Amortyzacja liniowa"
        m[100501] = "Razem"
        m[100502] = "Punkty i dopasowana krzywa"
        m[100503] = "Reszty, punkt po punkcie: %1\$s"
        m[100504] = "Minimalny przekrój %1\$s, jego krawędzie %2\$s"
        m[100505] = "Przepływ i przepustowość na każdej krawędzi:"
        m[100506] = "Ścieżki powiększające:"
        m[100507] = "Asymptoty"
        m[100508] = "Każda własność jest wyznaczana dokładnie i sprawdzana; to, czego nie da się rozstrzygnąć, jest pomijane."
        m[100509] = "Wklęsła w"
        m[100510] = "Wypukła w"
        m[100511] = "Malejąca w"
        m[100512] = "Dziedzina"
        m[100513] = "Zachowanie w nieskończoności"
        m[100514] = "parzysta: symetryczna względem osi y"
        m[100515] = "Rosnąca w"
        m[100516] = "Punkty przegięcia"
        m[100517] = "Funkcja odwrotna"
        m[100518] = "Maksima lokalne"
        m[100519] = "Minima lokalne"
        m[100520] = "ani parzysta, ani nieparzysta"
        m[100521] = "brak"
        m[100522] = "nieparzysta: symetryczna względem początku układu"
        m[100523] = "Okres"
        m[100524] = "Zbiór wartości"
        m[100525] = "Symetria"
        m[100526] = "Przecięcie z osią y"
        m[100527] = "Miejsca zerowe"
        m[100528] = "Wszystkie dziedziny"
        m[100529] = "Żadna funkcja nie pasuje."
        m[100530] = "Szukaj funkcji"
        m[100531] = "Macierz sąsiedztwa:"
        m[100532] = "Graf dwudzielny o częściach %1\$s"
        // %1$s is the colour count. The colouring itself is only referred to ("jak na rysunku"),
        // not passed in.
        m[100533] = "Liczba chromatyczna %1\$s, kolorowanie jak na rysunku"
        m[100534] = "Klika %1\$s wymaga tylu kolorów."
        m[100535] = "Graf niespójny; jego składowe: %1\$s"
        m[100536] = "Graf spójny."
        m[100537] = "Brak sortowania topologicznego: cykl %1\$s"
        m[100538] = "Zawiera cykl."
        m[100539] = "Stopnie: %1\$s"
        m[100540] = "Cykl Eulera: %1\$s"
        m[100541] = "Brak ścieżki Eulera: krawędzie grafu nie tworzą spójnej całości."
        // %1$s receives the whole list of odd-degree vertices as one string. The message has no
        // count placeholder.
        m[100542] = "Brak ścieżki Eulera: te wierzchołki mają stopień nieparzysty: %1\$s"
        m[100543] = "Ścieżka Eulera: %1\$s"
        m[100544] = "Las: graf bez cykli."
        m[100545] = "Stopnie wejściowe i wyjściowe: %1\$s"
        m[100546] = "Graf nie jest dwudzielny: cykl nieparzysty %1\$s"
        m[100547] = "Nieplanarny: zawiera podgraf homeomorficzny z %1\$s"
        m[100548] = "Planarny: %1\$s"
        m[100549] = "Ciąg stopni: %1\$s"
        m[100550] = "Silnie spójne składowe: %1\$s"
        m[100551] = "Sortowanie topologiczne: %1\$s"
        m[100552] = "Drzewo: graf spójny bez cykli."
        m[100553] = "Przewodnik i przykłady"
        m[100554] = "Spis treści"
        m[100555] = "Funkcje i instrukcja są na razie po angielsku. Pojawią się też w Twoim języku."
        m[100556] = "Następny rozdział"
        m[100557] = "Otwórz pełną instrukcję"
        m[100558] = "Poprzedni rozdział"
        m[100559] = "Przewodnik"
        m[100560] = "Każda funkcja z przykładami do wypróbowania i pełna instrukcja"
        m[100561] = "Funkcje"
        m[100562] = "Instrukcja"
        m[100563] = "Co potrafi Kalkulator"
        m[100564] = "Wypróbuj"
        m[100565] = "Słowo kodowe"
        m[100566] = "Symbol"
        m[100567] = "Drzewo kodowe"
        m[100568] = "Waga"
        m[100569] = "Sprawdzono w każdym punkcie; postać Newtona i postać Lagrange’a są zgodne."
        m[100570] = "Stopień %1\$d"
        m[100571] = "Ilorazy różnicowe:"
        m[100572] = "Wielomiany bazowe Lagrange’a, %1\$s:"
        m[100573] = "Postać Newtona:"
        m[100574] = "Punkty i przechodzący przez nie wielomian"
        m[100575] = "Przedział ufności na osi liczbowej"
        m[100576] = "W punkcie %1\$s zachodzi %2\$s: punkt stały jest przyciągający."
        m[100577] = "Ścisła dominacja diagonalna: metoda jest zbieżna dla każdego przybliżenia początkowego."
        m[100578] = "Największe odchylenie od niego: %1\$s"
        m[100579] = "Rozwiązanie dokładne: %1\$s"
        m[100580] = "W punkcie %1\$s zachodzi %2\$s: ten test niczego nie rozstrzyga."
        m[100581] = "Brak ścisłej dominacji diagonalnej (wiersz %1\$s): ten warunek wystarczający niczego nie rozstrzyga."
        m[100582] = "%1\$s: metoda nie dla każdego przybliżenia początkowego jest zbieżna."
        m[100583] = "%1\$s: metoda jest zbieżna dla każdego przybliżenia początkowego."
        m[100584] = "W punkcie %1\$s zachodzi %2\$s: punkt stały jest odpychający."
        // The step limit of 100 is literal text. Only the tolerance and the bound are arguments,
        // in that order.
        m[100585] = "Metoda zatrzymuje się, gdy krok zmienia wartości o co najwyżej %1\$s ich wielkości, gdy przekroczą one %2\$s albo po 100 krokach."
        // As in 100585, the limit of 50 steps is fixed in the text. %1$s and %2$s are not used
        // here; only the tolerance is passed.
        m[100586] = "Metoda zatrzymuje się, gdy krok zmienia x o co najwyżej %1\$s jego wielkości, gdy f jest równe 0, gdy sieczna jest pozioma albo po 50 krokach."
        m[100587] = "Klatki Jordana: %1\$s"
        // The matrix name A is literal here and is never substituted from an argument.
        m[100588] = "Każda klatka ma rozmiar 1: A jest diagonalizowalna."
        m[100589] = "Przecinek: oddziela argumenty"
        // 100590 to 100599 are short labels with no placeholders. A literal percent sign added to
        // any entry that passes through the formatter must be written as %% to avoid a format
        // exception.
        m[100590] = "Usuń"
        m[100591] = "Przesuń w dół"
        m[100592] = "Przesuń w lewo"
        m[100593] = "Nowy wiersz"
        m[100594] = "Przesuń w prawo"
        m[100595] = "Szablony"
        m[100596] = "Przesuń w górę"
        m[100597] = "Nawiasy"
        m[100598] = "Liczby zespolone"
        m[100599] = "Stałe"
    }

    // Adds a batch of Polish interface strings, keyed by resource id, to the given map.
    private fun s2(map: HashMap<Int, String>) {
        // Every value is stored under its own integer id, and HashMap assignment replaces any
        // earlier value for that key. These ids run 100600 to 100899 without gaps, 300 entries in
        // all, so adding a string under a used id silently replaces its text. In these Kotlin
        // literals the backslash in %1\$s stops `$s` from being read as a string template, so the
        // stored text is %1$s. That is a java.util.Formatter positional specifier: the 1 picks the
        // first format argument wherever the specifier stands in the sentence.
        map[100600] = "Pochodne"
        map[100601] = "Funkcja wykładnicza i logarytm"
        map[100602] = "Litery greckie"
        map[100603] = "Ukryj klawisze"
        map[100604] = "Funkcje hiperboliczne"
        map[100605] = "Całki"
        map[100606] = "Litery"
        map[100607] = "Granice"
        map[100608] = "Logika"
        map[100609] = "Macierze"
        map[100610] = "Relacje"
        map[100611] = "Pierwiastki i więcej"
        map[100612] = "Zbiory"
        map[100613] = "Pokaż klawisze"
        map[100614] = "Funkcje specjalne"
        map[100615] = "Sumy i iloczyny"
        map[100616] = "Trygonometria"
        map[100617] = "Wektory"
        // The specifier sits mid-sentence because Polish word order puts it there. The index, not
        // its place in the text, decides which argument fills it.
        map[100618] = "Brak dokładnego rozwiązania: przy tych wartościach %1\$s jest najmniejsze."
        map[100619] = "Kierunek"
        map[100620] = "Odległość między punktami"
        map[100621] = "Najprostsza koniunkcyjna postać normalna"
        map[100622] = "Sprzeczność: fałszywa w każdym wierszu."
        map[100623]= "Najprostsza dysjunkcyjna postać normalna"
        map[100624] = "Równoważne: obie strony mają tę samą tabelę."
        map[100625] = "Nierównoważne: tabele się różnią."
        // Both %d specifiers accept only integral arguments such as Int or Long. A Double or
        // String here makes String.format throw IllegalFormatConversionException. For example,
        // passing 3 and 8 gives "Wiersze prawdziwe: 3 z 8."
        map[100626] = "Wiersze prawdziwe: %1\$d z %2\$d."
        map[100627] = "Wiersze tabeli: %1\$d. Tabele są pokazywane do pięciu liter."
        map[100628] = "Tautologia: prawdziwa w każdym wierszu."
        map[100629] = "W punkcie %1\$s."
        map[100630] = "Ograniczenie"
        map[100631] = "Optimum na całej krawędzi między dwoma wierzchołkami."
        map[100632] = "Mnożnik"
        map[100633] = "Zmienne %1\$s mogą być ujemne: żadne ograniczenie nie wymusza, by były nie mniejsze niż 0."
        map[100634] = "Brak punktów dopuszczalnych: ograniczenia są sprzeczne, czego dowodzą te mnożniki."
        map[100635] = "Mnożnik (cena dualna)"
        map[100636] = "Obszar dopuszczalny, jego wierzchołki i wartość funkcji celu w każdym z nich"
        map[100637] = "Zadanie nieograniczone: wzdłuż %1\$s funkcja celu poprawia się bez ograniczeń."
        map[100638] = "Strategia optymalna: %1\$s"
        // The dash inside this text is literal content, not a specifier, so formatting leaves it
        // as written.
        map[100639] = "Wartości akcji (— tam, gdzie akcja nie jest dostępna):"
        map[100640] = "Liczba przebiegów: %1\$s"
        map[100641] = "Iteracja wartości, przebieg po przebiegu:"
        map[100642] = "Żadna wartość nie występuje częściej niż pozostałe: dominanta nie istnieje."
        // %1$d requires an integral argument, so a multiplicity of 2 renders as "Krotność 2".
        map[100643] = "Krotność %1\$d"
        map[100644] = "Graf"
        map[100645] = "Nowy zeszyt"
        map[100646] = "Przez punkt %1\$s, prostopadle do stycznej o współczynniku kierunkowym %2\$s."
        // The typographic quotes around %1$s are part of the literal text and are printed around
        // the substituted argument.
        map[100647] = "Twoje obliczenia są przechowywane w „%1\$s” w Moich książkach."
        map[100648] = "Nie można odczytać tego zeszytu, więc nic nie jest w nim zapisywane. Kalkulator nadal działa."
        map[100649] = "Nie udało się zachować obliczenia w zeszycie."
        map[100650] = "Jądro: %1\$s"
        // This entry has no specifiers and no bare percent sign, so it reads the same whether it
        // is shown directly or passed through String.format.
        map[100651] = "Wartości metody zaokrąglone do dziesięciu cyfr: przybliżenie, nie dokładna odpowiedź."
        map[100652] = "Równanie Bernoulliego, sprowadzone do liniowego przez v = y¹⁻ⁿ."
        map[100653] = "Równanie Eulera: rozwiązane przez y = xʳ."
        map[100654] = "Liniowe o stałych współczynnikach: z pierwiastków wielomianu charakterystycznego."
        map[100655] = "Zupełne: jego potencjał F(x, y) = C."
        map[100656] = "Rozwiązanie ogólne:"
        map[100657] = "Jednorodne: rozwiązane przez v = y/x."
        map[100658] = "Rozwiązane przez jednokrotne całkowanie."
        map[100659] = "Liniowe pierwszego rzędu: rozwiązane z czynnikiem całkującym."
        map[100660] = "Z warunkami początkowymi:"
        map[100661] = "O rozdzielonych zmiennych: zmienne rozdzielone, obie strony scałkowane."
        map[100662] = "Otwórz w Kalkulatorze"
        // %1$s opens the sentence, so the argument's text comes before the rest of the message.
        map[100663] = "%1\$s leży w podprzestrzeni rozpiętej przez poprzednie wektory: pominięto."
        map[100664] = "Wektory ortogonalne przed unormowaniem:"
        map[100665] = "Napisz wzór rysikiem lub palcem, a potem dotknij =."
        map[100666] = "Nie udało się odczytać pisma. Napisz to jeszcze raz, nieco wyraźniej, i dotknij =."
        map[100667] = "Analiza"
        map[100668] = "Funkcje liczby"
        // This text matches the value under 100606, but the two are separate keys. Lookups go by
        // id, so changing one leaves the other unchanged.
        map[100669] = "Litery"
        map[100670] = "Relacje, logika i zbiory"
        map[100671] = "Macierze i wektory"
        map[100672] = "Liczby i działania"
        map[100673] = "Miejsca po przecinku"
        map[100674] = "Badanie funkcji"
        map[100675] = "Wynik"
        map[100676] = "Odległości po każdej iteracji:"
        map[100677] = "Odległości po odwiedzeniu każdego kolejnego wierzchołka:"
        map[100678] = "Odległość"
        map[100679] = "Cykl o ujemnej wadze, %1\$s: najkrótsze ścieżki nie istnieją."
        map[100680] = "Najkrótsza ścieżka: %1\$s"
        map[100681] = "Poprzednik"
        // Two %s arguments fill this entry. The first names the vertex that cannot be reached, and
        // the second follows "z" as the starting point.
        map[100682] = "Wierzchołek %1\$s jest nieosiągalny z %2\$s."
        map[100683] = "Wierzchołek"
        map[100684] = "Postać kanoniczna:"
        map[100685] = "Pierwiastki równania charakterystycznego: %1\$s"
        // This entry takes four positional arguments, the most of any entry here. Omitting the
        // fourth leaves %4$s unfilled, and String.format throws MissingFormatArgumentException.
        map[100686] = "Sprawdzono: suma pierwszych %1\$s wyrazów spełnia %2\$s z dokładnością do %3\$s w punktach %4\$s."
        map[100687] = "Sprawdzono: %1\$s zachodzi dokładnie."
        map[100688] = "Współczynniki:"
        map[100689] = "Wartości własne i funkcje własne: %1\$s"
        map[100690] = "Eliptyczne"
        map[100691] = "Gdzie wzór nie daje wartości: %1\$s"
        map[100692] = "Tylko skończenie wiele wyrazów jest różnych od 0, więc ta suma jest dokładnym rozwiązaniem:"
        map[100693] = "Pierwsze wyrazy różne od 0:"
        map[100694] = "Hiperboliczne"
        map[100695] = "Nowe zmienne wzdłuż charakterystyk: %1\$s"
        map[100696] = "Paraboliczne"
        map[100697] = "Przyjęto jako dodatnie: %1\$s"
        map[100698] = "Sumy obliczono dla %1\$s."
        map[100699] = "Stan ustalony: %1\$s"
        map[100700] = "Eliptyczne tam, gdzie %1\$s"
        map[100701] = "Hiperboliczne tam, gdzie %1\$s"
        map[100702] = "Paraboliczne tam, gdzie %1\$s"
        map[100703] = "Wektor normalny"
        // %1$d requires an integral argument, so passing a Double makes formatting throw rather
        // than print a decimal.
        map[100704] = "Biegun rzędu %1\$d"
        map[100705] = "Brak biegunów"
        map[100706] = "Poziom istotności"
        map[100707] = "Kategorie"
        map[100708] = "Współczynnik"
        map[100709] = "Kolumny"
        map[100710] = "Wartość krytyczna"
        map[100711] = "Stopnie swobody"
        map[100712] = "Poziom ufności"
        map[100713] = "Dolna granica"
        map[100714] = "Margines błędu"
        map[100715] = "Średnia"
        map[100716] = "Liczebność próby"
        map[100717] = "Wartość p"
        map[100718] = "Frakcja"
        map[100719] = "Współczynnik determinacji"
        map[100720] = "Suma kwadratów reszt"
        map[100721] = "Wiersze"
        map[100722] = "Odchylenie standardowe"
        map[100723] = "Znane odchylenie standardowe"
        map[100724] = "Błąd standardowy"
        map[100725] = "Statystyka testowa"
        map[100726] = "Liczba sukcesów"
        map[100727] = "Górna granica"
        map[100728] = "Przedział Wilsona, dolna granica"
        map[100729] = "Przedział Wilsona, górna granica"
        // %1$d requires an integral argument, so an order of 3 renders as "Rząd 3".
        map[100730] = "Rząd %1\$d"
        // Both slots take %s, so any argument types work here. The first argument is printed
        // before "dla" and the second after it.
        map[100731] = "%1\$s dla %2\$s"
        map[100732] = "Nieokreślone dla %1\$s."
        map[100733] = "Rozwiązanie ogólne: jego stałe %1\$s wyznacza się z wartości początkowych."
        map[100734] = "Pierwsze wyrazy: %1\$s"
        map[100735] = "Punkty i prosta regresji"
        map[100736] = "Współczynnik korelacji r i współczynnik determinacji R²"
        map[100737] = "r jest nieokreślony: każde y jest takie samo, więc prosta jest pozioma."
        map[100738] = "Usuń z tego zeszytu"
        map[100739] = "%1\$s przebiega wszystkie pierwiastki równania pod znakiem sumy."
        map[100740] = "Operacje na wierszach"
        map[100741] = "Zapisz w zeszycie"
        map[100742] = "Zapisano w zeszycie"
        map[100743] = "Nic jeszcze nie zapisano. Symbol zapisu obok wzoru zachowuje tutaj obliczenie."
        map[100744] = "Zapisane obliczenia"
        map[100745] = "Wyraz o numerze n, licząc od n = 1:"
        map[100746] = "Następne wyrazy: %1\$s"
        map[100747] = "Każdy wyraz z poprzednich:"
        map[100748] = "Współczynniki dowolne: %1\$s"
        map[100749] = "Więcej wyrazów"
        map[100750] = "Wzór rekurencyjny na jego współczynniki (a z ujemnym indeksem jest równe 0):"
        map[100751] = "Zawsze cała przestrzeń."
        map[100752] = "Najprostsza postać jako iloczyn sum zbiorów"
        map[100753] = "Najprostsza postać jako suma iloczynów zbiorów"
        map[100754] = "Ten sam zbiór, jakiekolwiek są zbiory."
        map[100755] = "Zawsze pusty."
        map[100756] = "W ogólności nie ten sam zbiór."
        map[100757] = "Każdy wiersz to obszar diagramu Venna: 1 w zbiorze, 0 poza nim."
        map[100758] = "Kąty bez ° ani π"
        map[100759] = "Liczby zespolone w Kalkulatorze"
        map[100760] = "Po włączeniu Kalkulator podaje też wartości zespolone: ln(−1) = iπ, √−4 = 2i. Po wyłączeniu pozostaje przy liczbach rzeczywistych, jak matematyka szkolna, i informuje, gdzie wartość nie jest rzeczywista."
        map[100761] = "Stopnie"
        map[100762] = "Cyfry pokazywane na początku"
        map[100763] = "Logarytm naturalny (ln)"
        map[100764] = "log bez podstawy"
        map[100765] = "Podstawa 10"
        map[100766] = "Radiany"
        map[100767] = "Tak odczytuje je nowe obliczenie. Każde obliczenie podaje, jak odczytało wpisane dane, a dotknięcie odczytuje je inaczej."
        map[100768] = "Przykłady do wypróbowania"
        map[100769] = "Wyjaśnienie"
        map[100770] = "Otwórz w przewodniku"
        map[100771] = "Sprawdzono w każdym punkcie; tam, gdzie stykają się dwa fragmenty, pierwsze i drugie pochodne są równe."
        map[100772] = "Drugie pochodne w punktach: %1\$s"
        map[100773] = "Naturalna funkcja sklejana: %1\$s na obu końcach."
        map[100774] = "Punkty i przechodząca przez nie funkcja sklejana"
        map[100775] = "Wykres pudełkowy"
        map[100776] = "Liczebność"
        map[100777] = "Mediana"
        map[100778] = "Minimum i maksimum"
        map[100779] = "Dominanta"
        map[100780] = "Kwartyl dolny i górny"
        map[100781] = "Odchylenie standardowe: z próby, populacji"
        map[100782] = "Suma"
        map[100783] = "Wariancja: z próby, populacji"
        map[100784] = "Przeciągnij, aby obrócić; dotknij dwukrotnie, aby przywrócić widok."
        map[100785] = "W ułamkach dziesiętnych z dziesięcioma cyframi: cyfry wartości osobliwych są pewne, a U i V po wymnożeniu dają A z dokładnością do tych cyfr."
        map[100786] = "Wartości osobliwe są dokładne; U i V to ułamki dziesiętne z dziesięcioma cyframi, które po wymnożeniu dają A z dokładnością do tych cyfr."
        map[100787] = "Warunki początkowe dają %1\$s."
        map[100788] = "Wartości własne A: %1\$s"
        map[100789] = "W postaci %1\$s, gdzie"
        map[100790] = "Krzywa i prosta"
        map[100791] = "Przez punkt %1\$s o współczynniku kierunkowym %2\$s."
        map[100792] = "Brak podstaw do odrzucenia H₀ na poziomie istotności %1\$s."
        map[100793] = "H₀ zostaje odrzucona na poziomie istotności %1\$s."
        map[100794] = "Porównania: %1\$s"
        map[100795] = "Porównania: %1\$s, zamiany: %2\$s"
        map[100796] = "Znaleziono na pozycji %1\$s."
        map[100797] = "wstawienie %1\$s"
        map[100798] = "Lista"
        map[100799] = "scalanie"
        map[100800] = "Nie ma na liście."
        map[100801] = "pivot %1\$s"
        map[100802] = "przebieg"
        map[100803] = "znaleziono %1\$s"
        map[100804] = "%1\$s jest większe: w lewo"
        map[100805] = "%1\$s jest mniejsze: w prawo"
        map[100806] = "najmniejszy element %1\$s"
        map[100807] = "Krok"
        map[100808] = "Krawędzie drzewa w kolejności dodawania:"
        map[100809] = "pominięta: zamknęłaby cykl"
        map[100810] = "dodana"
        map[100811] = "Pole"
        // %1$d requires an integral argument, so triangle 2 renders as "Trójkąt 2".
        map[100812] = "Trójkąt %1\$d"
        map[100813] = "Obwód"
        map[100814] = "Promień okręgu opisanego i wpisanego"
        map[100815] = "Dwa trójkąty mają te wartości: przypadek niejednoznaczny."
        map[100816] = "Licz dłużej"
        map[100817] = "Dokładnie %1\$s"
        map[100818] = "Użyj stopni"
        map[100819] = "Użyj e jako zmiennej"
        map[100820] = "Użyj liczby Eulera"
        map[100821] = "Użyj i jako zmiennej"
        map[100822] = "Użyj jednostki urojonej"
        // The text is identical to the value under 100826, yet each id is a separate entry.
        // Editing or removing one has no effect on the other.
        map[100823] = "Użyj %1\$s"
        map[100824] = "Użyj ln"
        map[100825] = "Użyj podstawy 10"
        // This has the same text as 100823, and the value is kept under its own key.
        map[100826] = "Użyj %1\$s"
        map[100827] = "Użyj radianów"
        map[100828] = "Każdy obszar jest zacieniowany: wzór oznacza całą przestrzeń U."
        map[100829] = "Diagram Venna dla %1\$s"
        map[100830] = "Żaden obszar nie jest zacieniowany: wzór oznacza zbiór pusty."
        // This entry mixes types: the first two arguments must be integral for %d, and the third
        // is any value formatted through %s. Fewer than three arguments makes String.format throw
        // MissingFormatArgumentException.
        map[100831] = "Zacieniowane obszary (%1\$d z %2\$d): %3\$s"
        map[100832] = "Najprostsza postać, suma iloczynów zbiorów:"
        map[100833] = "Mniej niż 5 sukcesów lub porażek: prosty przedział (Walda) jest zawodny; przedział Wilsona jest lepszy."
        map[100834] = "Jedna z liczebności oczekiwanych jest mniejsza niż 5: rozkład χ² statystyki jest tu tylko zgrubnym przybliżeniem."
        map[100835] = "Wszystkie rozwiązania całkowite, po jednym dla każdej liczby całkowitej t:"
        map[100836] = "Brak rozwiązań w liczbach całkowitych."
        map[100837] = "Najmniejsze rozwiązanie w liczbach całkowitych dodatnich; każde inne pochodzi z potęgi %1\$s."
        map[100838] = "Obliczanie…"
        map[100839] = "Każda wartość %1\$s jest rozwiązaniem."
        // This is the longest entry and contains no format specifiers, so it consumes no
        // arguments. It is stored as a single literal.
        map[100840] = "Oblicz jest w narzędziach każdego arkusza do pisania odręcznego (notatek, zadań, ramek i znaczników czasu) oraz twoich adnotacji na stronach PDF: obrysuj pętlą zapisane wzory, a Tablica Lumen pokaże, co odczytał, i to obliczy. Liczy dokładnie (pierwiastki, ułamki, π), upraszcza, wymnaża i rozkłada na czynniki, rozwiązuje równania, nierówności i układy równań, wyznacza pochodne, całki, granice i sumy, rysuje wykresy, pokazuje kolejne kroki i sprawdza krok po kroku kilka wierszy twoich własnych obliczeń. To, co ma zrobić, wybierasz na karcie, a Dopisz wynik wstawia rezultat obok wzoru. Twoje pismo odczytuje na tym urządzeniu mały model wbudowany w aplikację: Oblicz nie korzysta z żadnego dostawcy AI, klucza API ani środków na AI, a nic, co piszesz, nie jest nigdzie wysyłane. Gdy Biblioteka Tablica Lumen opublikuje lepszy model, zostanie on pobrany z serwisu GitHub, który widzi adres internetowy tego urządzenia. Po wyłączeniu narzędzie Oblicz znika. Model został wytrenowany na danych MathWriting firmy Google i jest objęty licencją CC BY-NC-SA 4.0."
        map[100841] = "Przeciągnij, aby przenieść"
        map[100842] = "Kopiuj LaTeX"
        map[100843] = "✗ To nieprawda."
        map[100844] = "W zbiorze liczb zespolonych: %1\$s"
        map[100845] = "W zbiorze liczb rzeczywistych: %1\$s"
        map[100846] = "Ta funkcja nie przyjmuje takich argumentów. Oddziel je przecinkami, a liczby dziesiętne zapisz z kropką (2.5); przewodnik pokazuje, co przyjmuje każda funkcja."
        map[100847] = "Funkcja taka jak solve, derivative czy det stoi w osobnym wierszu: zapisz ją samą, nie wewnątrz wzoru."
        map[100848] = "Warunki nie wyznaczają jednoznacznie rozwiązania: podaj wartości na obu końcach (lub na wszystkich czterech bokach) i wartości początkowe, każdą tylko raz."
        map[100849] = "To rośnie nieograniczenie: nie ma skończonej wartości."
        map[100850] = "Tu występuje dzielenie przez 0."
        map[100851] = "Rozwiązań jest więcej, niż można wymienić."
        map[100852] = "Stała wyznaczona pomiarowo (np. G lub masa elektronu) jest znana tylko z dokładnością do opublikowanych cyfr: oblicza się ją wyłącznie w wyrażeniu czysto liczbowym, nie obok zmiennych ani w równaniu."
        map[100853] = "Ujemna waga tam, gdzie metoda wymaga nieujemnych: w algorytmie Dijkstry, na krawędzi nieskierowanej w algorytmie Bellmana-Forda albo jako przepustowość."
        map[100854] = "Oblicz nie znajduje funkcji pierwotnej wyrażonej przez funkcje elementarne (niektóre jej nie mają, np. e^(x²)). Całkę oznaczoną oblicza numerycznie."
        map[100855] = "Ta funkcja (np. ⌊z⌋ lub Γ) nie ma tu wartości w punktach zespolonych, więc nie można jej pokolorować."
        map[100856] = "Żadna potęga g nie przystaje do a modulo n: ten logarytm dyskretny nie istnieje."
        map[100857] = "Aby wyznaczyć niewiadomą, potrzebne jest równanie, np. 2x + 3 = 11."
        map[100858] = "Ta granica nie istnieje (z lewej i z prawej strony może być różna) albo Oblicz nie potrafi jej znaleźć."
        map[100859] = "Ta liczba nie ma pierwiastka pierwotnego: mają go tylko 2, 4, pᵏ i 2pᵏ (gdzie p jest nieparzystą liczbą pierwszą)."
        map[100860] = "Żaden trójkąt nie ma takich boków i kątów."
        map[100861] = "Graf nie jest spójny: nie ma drzewa rozpinającego."
        map[100862] = "To nie jest rozkład prawdopodobieństwa: jego elementy muszą być liczbami ≥ 0, które sumują się do 1 (dotyczy to także wierszy macierzy przejścia; tam, gdzie akcja nie jest dostępna, mogą stać zera)."
        map[100863] = "To nie jest rekurencja typu „dziel i zwyciężaj”: twierdzenie o rekurencji uniwersalnej dotyczy T(n) = a·T(n/b) + f(n) z liczbami a, b > 1 i funkcją f dodatnią dla dużych n."
        map[100864] = "maximize i minimize przyjmują tylko liniową funkcję celu i liniowe ograniczenia."
        map[100865] = "Punkt nie leży na powierzchni."
        map[100866] = "Oblicz nie potrafi tego uprościć ani rozłożyć na czynniki."
        map[100867] = "Wyszukiwanie binarne wymaga posortowanej listy."
        map[100868] = "Dwa punkty mają tę samą wartość x: żadna funkcja nie przechodzi przez oba."
        map[100869] = "Ta macierz jest osobliwa (jej wyznacznik wynosi 0), więc nie ma macierzy odwrotnej."
        map[100870] = "Szereg potęgowy w punkcie osobliwym równania (gdzie jego współczynnik wiodący wynosi 0) wymaga metody Frobeniusa, której Kalkulator nie ma."
        map[100871] = "Rozmiary tych macierzy lub wektorów nie pasują do tego działania."
        map[100872] = "Wynik byłby zbyt długi, by go wyświetlić."
        map[100873] = "Obliczenie trwa zbyt długo."
        // This text contains no percent sign, so running it through a formatter cannot misread any
        // part of it as a specifier.
        map[100874] = "To wyrażenie jest nieokreślone: pierwiastek z liczby ujemnej, logarytm z 0 lub z liczby ujemnej, tan 90° albo silnia ułamka."
        map[100875] = "Te jednostki mierzą różne wielkości."
        map[100876] = "Kalkulator nie ma stałej o tej nazwie: zapisz ją tak jak w przewodniku, np. constant(speedoflight)."
        map[100877] = "Kalkulator nie ma funkcji o tej nazwie. Przewodnik pokazuje wszystkie funkcje, które zna."
        map[100878] = "To równanie ma więcej niż jedną niewiadomą i Oblicz nie potrafi wyznaczyć żadnej z nich."
        map[100879] = "Odczytano, ale Oblicz nie potrafi tego wyliczyć. Sprawdź, czy odczytano to tak, jak zostało napisane."
        map[100880] = "Oblicz nie potrafi tego rozwiązać."
        map[100881] = "Wynik nie przeszedł sprawdzenia (drugie obliczenie dało inny wynik): nie jest pokazywany."
        map[100882] = "0 na przekątnej: z i-tego równania nie da się wyznaczyć i-tej niewiadomej. Zapisz równania w innej kolejności."
        map[100883] = "Wykres %1\$s"
        map[100884] = "Narysuj na arkuszu"
        map[100885] = "Przeciągnięcie przesuwa, dwa palce powiększają, dwukrotne dotknięcie przywraca widok; dotknięcie krzywej pokazuje jej wartość."
        map[100886] = "Układ współrzędnych arkusza nie może pokazać tego wykresu."
        map[100887] = "Narysuj na osi liczbowej"
        map[100888] = "Ukryj kroki"
        map[100889] = "Narysuj zamkniętą pętlę wokół wzoru."
        map[100890] = "W pętli nie ma nic napisanego."
        map[100891] = "✓ To prawda."
        map[100892] = "✗ Dla niektórych wartości niewiadomych strony nie są równe."
        map[100893] = "✓ Obie strony są równe dla każdej wartości niewiadomych."
        map[100894] = "Tego wyrażenia nie da się rozłożyć na czynniki w zbiorze liczb wymiernych."
        // Three positional %s arguments fill this entry in order 1, 2, 3. The first goes after
        // "Dla", the second after "daje", and the third ends the sentence.
        map[100895] = "Dla %1\$s poprzedni wiersz daje %2\$s, a ten %3\$s."
        map[100896] = "Ten wiersz nie wynika z poprzedniego."
        map[100897] = "W tym kroku dochodzi %1\$s, a to nie jest rozwiązanie poprzedniego wiersza."
        map[100898] = "W tym kroku ginie rozwiązanie %1\$s."
        map[100899] = "Tego wiersza nie udało się odczytać."
    }

    // Adds the Polish strings for keys 100900 to 101199 to the given map.
    private fun s3(m: HashMap<Int, String>) {
        // The check mark and the Polish letters are non-ASCII, so this file must be compiled as
        // UTF-8 or these strings come out garbled.
        m[100900] = "✓ Każdy krok jest poprawny."
        m[100901] = "Odczytano jako układ równań"
        m[100902] = "Twoje wiersze krok po kroku"
        m[100903] = "Macierz dołączona"
        m[100904] = "Akra-Bazzi"
        m[100905] = "Harmonogram spłat"
        m[100906] = "Długość łuku"
        m[100907] = "Pole między krzywymi"
        m[100908] = "Porównanie asymptotyczne"
        m[100909] = "Bellman-Ford"
        m[100910] = "Wyszukiwanie binarne"
        m[100911] = "Bisekcja"
        m[100912] = "Sortowanie bąbelkowe"
        m[100913] = "Oblicz"
        m[100914] = "Przypadki"
        m[100915] = "Wielomian charakterystyczny"
        m[100916] = "Test zgodności χ²"
        m[100917] = "Test niezależności χ²"
        m[100918] = "Najmniejsza liczba monet"
        m[100919] = "Sposoby wydania reszty"
        m[100920] = "Przestrzeń kolumn"
        m[100921] = "Porównaj"
        // ${'$'} is a Kotlin template that produces a literal dollar sign, so the stored text is
        // "Pochodna po %1$s". A bare "$s" would be read as a reference to a variable named s. With
        // String.format, "%1$s" filled with "x" gives "Pochodna po x".
        m[100922] = "Kolorowanie dziedziny"
        m[100923] = "Wskaźnik uwarunkowania"
        m[100924] = "Kongruencja"
        m[100925] = "Krzywa stożkowa"
        m[100926] = "Stała fizyczna"
        m[100927] = "Rotacja"
        m[100928] = "Całka we współrzędnych walcowych"
        m[100929] = "Amortyzacja degresywna"
        m[100930] = "Rozkłady"
        m[100931] = "Pochodna"
        m[100932] = "Pochodna po %1${'$'}s"
        m[100933] = "Wyznacznik"
        m[100934] = "Dijkstra"
        m[100935] = "Rozwiązania całkowite"
        m[100936] = "Pochodna kierunkowa"
        m[100937] = "Dywergencja"
        m[100938] = "Dormand-Prince"
        m[100939] = "Odległość edycyjna"
        m[100940] = "Wartości własne"
        m[100941] = "Raty malejące"
        m[100942] = "Metoda Eulera"
        m[100943] = "Wymnóż"
        m[100944] = "Punkty krytyczne"
        m[100945] = "Rozłóż"
        m[100946] = "Dopasowanie wykładnicze"
        m[100947] = "Dopasowanie logarytmiczne"
        m[100948] = "Dopasowanie logistyczne"
        m[100949] = "Dopasowanie wielomianowe"
        m[100950] = "Dopasowanie potęgowe"
        m[100951] = "Metoda iteracji prostej"
        m[100952] = "Strumień"
        m[100953] = "Szereg Fouriera"
        m[100954] = "Transformata Fouriera"
        m[100955] = "Z innego systemu liczbowego"
        m[100956] = "Metoda Gaussa-Seidla"
        m[100957] = "Gradient"
        m[100958] = "Metoda gradientu prostego"
        m[100959] = "Ortogonalizacja Grama-Schmidta"
        // The apostrophe here is the typographic ’ rather than the ASCII one. Searches or
        // comparisons against this text must use the same character.
        m[100960] = "Wykres"
        m[100961] = "Graf"
        m[100962] = "Rząd wzrostu"
        m[100963] = "Kod Huffmana"
        m[100964] = "Sortowanie przez wstawianie"
        m[100965] = "Całka"
        m[100966] = "Całka po %1${'$'}s"
        m[100967] = "Interpolacja"
        m[100968] = "Macierz odwrotna"
        m[100969] = "Odwrotna transformata Fouriera"
        m[100970] = "Odwrotna transformata Laplace’a"
        m[100971] = "Wewnętrzna stopa zwrotu"
        m[100972] = "Metoda Jacobiego"
        m[100973] = "Macierz Jacobiego"
        m[100974] = "Postać Jordana"
        m[100975] = "Problem plecakowy"
        m[100976] = "Kruskal"
        m[100977] = "Transformata Laplace’a"
        m[100978] = "Laplasjan"
        m[100979] = "Najdłuższy wspólny podciąg"
        m[100980] = "Najmniejsze kwadraty"
        m[100981] = "Prosta"
        m[100982] = "Całka krzywoliniowa"
        m[100983] = "Tabela prawdy"
        m[100984] = "Łańcuch Markowa"
        m[100985] = "Twierdzenie o rekurencji uniwersalnej"
        m[100986] = "Eksponens macierzy"
        m[100987] = "Maksymalny przepływ"
        m[100988] = "Maksymalizuj"
        m[100989] = "Wartość średnia"
        m[100990] = "Sortowanie przez scalanie"
        m[100991] = "Minimalizuj"
        m[100992] = "Dominanta"
        m[100993] = "Metoda Newtona"
        m[100994] = "Norma"
        m[100995] = "Normalna"
        m[100996] = "Jądro"
        m[100997] = "Własności liczby"
        m[100998] = "Równanie różniczkowe"
        m[100999] = "Szereg potęgowy"
        m[101000] = "Ułamki proste"
        m[101001] = "Rozdzielanie zmiennych"
        m[101002] = "Typ równania"
        m[101003] = "Portret fazowy"
        m[101004] = "Płaszczyzna"
        m[101005] = "Postać biegunowa"
        m[101006] = "Całka we współrzędnych biegunowych"
        m[101007] = "Ocena strategii"
        m[101008] = "Prim"
        m[101009] = "Rzut"
        m[101010] = "Przedział dla frakcji"
        m[101011] = "Sortowanie szybkie"
        m[101012] = "Rząd"
        m[101013] = "Rekurencja"
        m[101014] = "Prosta regresji"
        m[101015] = "Residua"
        m[101016] = "Postać schodkowa"
        m[101017] = "Runge-Kutta"
        m[101018] = "Metoda siecznych"
        m[101019] = "Sortowanie przez wybieranie"
        m[101020] = "Wzór ciągu"
        m[101021] = "Szereg"
        m[101022] = "Uprość"
        m[101023] = "Metoda Simpsona"
        m[101024] = "Pole kierunków"
        m[101025] = "Rozwiąż"
        m[101026] = "Wyznacz %1${'$'}s"
        m[101027] = "Całka we współrzędnych sferycznych"
        m[101028] = "Funkcja sklejana 3. stopnia"
        m[101029] = "Rozkład stacjonarny"
        m[101030] = "Statystyka"
        m[101031] = "Amortyzacja liniowa"
        m[101032] = "Wykres 3D"
        m[101033] = "Całka powierzchniowa"
        m[101034] = "Wartości osobliwe (SVD)"
        m[101035] = "Przedział ufności (t)"
        m[101036] = "Test t"
        m[101037] = "Styczna"
        m[101038] = "Płaszczyzna styczna"
        m[101039] = "W innym systemie liczbowym"
        m[101040] = "Sortowanie topologiczne"
        m[101041] = "Ślad"
        m[101042] = "Transpozycja"
        m[101043] = "Metoda trapezów"
        m[101044] = "Trójkąt"
        m[101045] = "Jednostki"
        m[101046] = "Iteracja wartości"
        m[101047] = "Diagram Venna"
        m[101048] = "Objętość (obrót wokół osi x)"
        m[101049] = "Objętość (obrót wokół osi y)"
        m[101050] = "Marszruty"
        m[101051] = "Test t Welcha"
        m[101052] = "Przedział ufności (z)"
        m[101053] = "Test z"
        // The argument slots are positional, %1 first and %2 second, so a translation may reorder
        // them without changing callers. For example, arguments "3" and "10" give "…: 3 z 10".
        m[101054] = "Pobieranie modelu pisma odręcznego: %1${'$'}s z %2${'$'}s"
        m[101055] = "Modelu pisma odręcznego nie ma jeszcze na tym urządzeniu."
        m[101056] = "Nie można pobrać modelu pisma odręcznego: biblioteka wskazała adres, któremu aplikacja nie ufa."
        m[101057] = "Model pisma odręcznego dotarł uszkodzony i nie został zainstalowany. Ponów pobiera go jeszcze raz."
        m[101058] = "Pobieranie modelu pisma odręcznego zatrzymało się przed końcem. Ponów wznawia je od miejsca, w którym zostało przerwane."
        m[101059] = "Nie można pobrać modelu pisma odręcznego: brak połączenia. Spróbuj ponownie, gdy urządzenie będzie online."
        // %1$d accepts only an integral argument. java.util.Formatter throws
        // IllegalFormatConversionException if a String or a floating-point value is passed here.
        m[101060] = "Nie można pobrać modelu pisma odręcznego: biblioteka odpowiedziała błędem %1${'$'}d."
        m[101061] = "Brak wystarczającej ilości wolnego miejsca na model pisma odręcznego. Zwolnij trochę miejsca i spróbuj ponownie."
        // Unlike its neighbours, this line has no format specifier and takes no arguments.
        m[101062] = "Narzędzie Oblicz jest gotowe: jego model pisma odręcznego jest wbudowany w aplikację i działa bez internetu oraz bez środków na AI."
        m[101063] = "Model pisma odręcznego nie jest jeszcze dostępny. Pojawi się wraz z aktualizacją Biblioteki Sample Studio."
        m[101064] = "Oblicz nie znajduje kolejnych czynników, choć mogą istnieć."
        m[101065] = "Nie ma rozwiązania rzeczywistego."
        m[101066] = "Oblicz nie ma tu rozpisanych kroków."
        m[101067] = "W zbiorze liczb zespolonych: %1${'$'}s."
        m[101068] = "Także w zbiorze liczb zespolonych: %1${'$'}s."
        // This line takes three positional arguments. A caller passing fewer makes Formatter throw
        // MissingFormatArgumentException.
        m[101069] = "Na przykład dla %1${'$'}s strony wynoszą %2${'$'}s i %3${'$'}s."
        m[101070] = "Wyznaczono numerycznie, z dokładnością do dziesięciu cyfr."
        m[101071] = "W jednym pełnym obrocie, od 0 do 2π: %1${'$'}s."
        m[101072] = "Tutaj k oznacza dowolną liczbę całkowitą: %1${'$'}s."
        m[101073] = "Nie spełnia wyjściowego równania (pojawia się po drodze, przy podnoszeniu do kwadratu, mnożeniu lub logarytmowaniu): %1${'$'}s."
        m[101074] = "Przy założeniu %1${'$'}s."
        m[101075] = "%1${'$'}s jest liczbą pierwszą."
        m[101076] = "Odczytano jako"
        m[101077] = "Odczytywanie…"
        m[101078] = "Pokaż kroki"
        // \$ stores a literal dollar sign, so text between a pair of dollars is inline math such
        // as $c$ and $-c$. The dollars must stay balanced or the math span runs past its end.
        // Because this text uses Formatter syntax elsewhere, any literal percent sign must be
        // written %% if the line is ever formatted.
        m[101079] = "Wartość bezwzględna jest równa \$c\$, gdy wyrażenie pod nią jest równe \$c\$ lub \$-c\$."
        m[101080] = "Wartość bezwzględna jest większa od \$c\$, gdy wyrażenie pod nią jest mniejsze od \$-c\$ lub większe od \$c\$."
        m[101081] = "Wartość bezwzględna jest mniejsza od \$c\$, gdy wyrażenie pod nią leży między \$-c\$ a \$c\$."
        m[101082] = "Wartość bezwzględna nigdy nie jest ujemna: brak rozwiązań."
        m[101083] = "Dodaj %1${'$'}s do obu stron."
        m[101084] = "Sprawdzenie: A razy jej macierz dołączona to det A razy macierz jednostkowa."
        // The exponent group {i+j} needs its braces to stay intact. Dropping them puts only the i
        // in the superscript.
        m[101085] = "Dopełnienia algebraiczne: \$(-1)^{i+j}\$ razy wyznacznik bez wiersza \$i\$ i kolumny \$j\$."
        m[101086] = "Macierz dołączona to transpozycja macierzy dopełnień algebraicznych."
        // The math here uses Unicode subscripts and superscripts instead of dollar delimiters, so
        // it is shown as plain text and not rendered as math.
        m[101087] = "Wyznacz rząd wzrostu ∫₁ⁿ g(u)/u^(p+1) du; wtedy T(n) = Θ(n^p·(1 + całka))."
        m[101088] = "Wyznacz p takie, że a₁·b₁^p + a₂·b₂^p + … = 1."
        m[101089] = "Obie strony są takie same: każda wartość jest rozwiązaniem."
        // \\ in Kotlin source stores a single backslash, giving \int, \sqrt and the thin space \,
        // in the text. A single backslash in source would be an invalid escape and would not
        // compile.
        m[101090] = "Długość łuku: \$L = \\int_a^b \\sqrt{1 + f'(x)^2}\\,dx\$."
        m[101091] = "Pod pierwiastkiem stoi kwadrat, więc pierwiastek znika."
        m[101092] = "Punkty przecięcia krzywych: \$f(x) = g(x)\$."
        m[101093] = "Całka z \$f - g\$ po jednym przedziale między punktami przecięcia."
        m[101094] = "Pole to suma wartości bezwzględnych całek po poszczególnych przedziałach."
        m[101095] = "Równe logarytmy mają równe liczby logarytmowane."
        m[101096] = "Wróć do pierwotnej zmiennej: w miejsce \$u\$ wstaw to, co oznacza."
        m[101097] = "Podstaw wartość z powrotem, aby wyznaczyć pozostałe niewiadome."
        m[101098] = "Podziel z resztą przez %1${'$'}s."
        m[101099] = "Każda cyfra pomnożona przez odpowiadającą jej potęgę liczby %1${'$'}s; iloczyny zsumowane."
        m[101100] = "Reszty odczytane od ostatniej do pierwszej to cyfry w systemie o podstawie %1${'$'}s."
        m[101101] = "Kwadrat sumy: \$(a+b)^2 = a^2 + 2ab + b^2\$."
        m[101102] = "Kwadrat różnicy: \$(a-b)^2 = a^2 - 2ab + b^2\$."
        m[101103] = "Iloczyn sumy i różnicy: \$(a+b)(a-b) = a^2 - b^2\$."
        m[101104] = "Przenieś wyrazy zawierające %1${'$'}s na lewą stronę, a pozostałe na prawą."
        m[101105] = "Ten układ pozostawia jedną stałą dowolną, %1${'$'}s: zagadnienie brzegowe ma nieskończenie wiele rozwiązań."
        m[101106] = "Rozwiązanie ogólne równania."
        m[101107] = "Ten układ jest sprzeczny: zagadnienie brzegowe nie ma rozwiązań."
        m[101108] = "Warunki brzegowe to równania liniowe względem stałych."
        m[101109] = "Ten układ ma jedno rozwiązanie: zagadnienie brzegowe ma dokładnie jedno rozwiązanie."
        m[101110] = "Skróć wspólny czynnik %1${'$'}s."
        m[101111] = "Pochodna funkcji złożonej z funkcją zewnętrzną %1${'$'}s i wewnętrzną %2${'$'}s: pochodna zewnętrznej razy pochodna wewnętrznej."
        m[101112] = "Wielomian charakterystyczny det(A − λI), przyrównany do zera."
        // \\lambda must stay doubled for the same reason and becomes \lambda in the stored text.
        m[101113] = "Wielomian charakterystyczny to wyznacznik macierzy \$\\lambda I - A\$."
        m[101114] = "Podstaw każdą wartość do wyjściowego równania."
        m[101115] = "Liczebności oczekiwane przy prawdziwej H₀."
        m[101116] = "Zredukuj wyrazy podobne."
        m[101117] = "Kolumny %1${'$'}s macierzy A, w których stoją elementy wiodące, tworzą bazę."
        m[101118] = "Połącz logarytmy w jeden: ln a + ln b = ln(ab)."
        m[101119] = "Sprowadź wszystko do wspólnego mianownika %1${'$'}s."
        m[101120] = "Wyłącz wspólny czynnik %1${'$'}s przed nawias."
        // A⁻¹ is written with superscript characters, not math markup, so it appears the same
        // whether or not the math is rendered.
        m[101121] = "Macierz odwrotna, sprawdzona przez wymnożenie: A·A⁻¹ = I."
        m[101122] = "Wskaźnik uwarunkowania: norma A razy norma A⁻¹."
        m[101123] = "W 2-normie: największa wartość osobliwa podzielona przez najmniejszą."
        m[101124] = "NWD współczynnika i modułu."
        m[101125] = "Rozwiązania tej kongruencji."
        m[101126] = "Każda reszta modulo %1${'$'}s sprawdzona po kolei."
        m[101127] = "Uzupełnienie do pełnych kwadratów."
        m[101128] = "Postać kanoniczna."
        m[101129] = "Stały czynnik pozostaje z przodu."
        m[101130] = "Podstawiono opublikowane wartości (CODATA 2022), każdą z jej niepewnością standardową."
        m[101131] = "Miejsca, w których wyrażenie jest równe 0 lub nieokreślone."
        m[101132] = "Entropia krzyżowa: suma pᵢ·log(1/qᵢ) po elementach p różnych od 0."
        m[101133] = "Połączone chińskim twierdzeniem o resztach."
        // Each of these three lines opens with a $…$ math span. If the closing dollar is removed,
        // the rest of the sentence is taken as math.
        m[101134] = "\$D < 0\$: brak rozwiązań rzeczywistych."
        m[101135] = "\$D > 0\$: dwa rozwiązania."
        m[101136] = "\$D = 0\$: jedno rozwiązanie."
        m[101137] = "Podstaw granice całkowania do %1${'$'}s: górna minus dolna."
        m[101138] = "Zróżniczkuj jeszcze raz."
        m[101139] = "Pochodna."
        m[101140] = "Wyznacznik 2 × 2 to ad − bc."
        m[101141] = "Rozwinięcie względem pierwszego wiersza, ze znakami + − +."
        m[101142] = "Wszystkie rozwiązania: dodaj tę samą wielokrotność t kroków."
        m[101143] = "NWD współczynników dzieli prawą stronę, więc są rozwiązania całkowite."
        m[101144] = "Jedno rozwiązanie, z rozszerzonego algorytmu Euklidesa."
        m[101145] = "W punkcie %1${'$'}s."
        m[101146] = "Pochodna kierunkowa to iloczyn skalarny gradientu i wektora jednostkowego."
        m[101147] = "Gradient: pochodne cząstkowe f."
        m[101148] = "Wektor jednostkowy kierunku: u podzielony przez swoją długość |u| = %1${'$'}s."
        m[101149] = "Wyróżnik \$D = b^2 - 4ac\$."
        m[101150] = "Podziel obie strony przez %1${'$'}s."
        m[101151] = "Rząd g: x jest wyznaczony modulo ten rząd."
        // This line holds a single %1$s among en dashes and other non-ASCII punctuation. No other
        // format argument is expected.
        m[101152] = "x modulo %1${'$'}s, cyfra po cyfrze w podgrupie tej liczby pierwszej (Pohlig–Hellman), każda cyfra metodą małych i dużych kroków."
        m[101153] = "Mianownik nie może być równy 0."
        m[101154] = "Jego pierwiastki są wartościami własnymi."
        m[101155] = "Dla %1${'$'}s (A − λI)v = 0 daje wektor własny."
        m[101156] = "Entropia: suma pᵢ·log(1/pᵢ) po elementach różnych od 0."
        m[101157] = "Wartość %1${'$'}s zeruje mianownik, więc nie jest rozwiązaniem."
        m[101158] = "Wymnóż nawiasy."
        m[101159] = "Pozbądź się logarytmu: podnieś %1${'$'}s do potęgi równej każdej ze stron."
        m[101160] = "Równe potęgi o tej samej podstawie mają równe wykładniki."
        m[101161] = "Kwadrat sumy w drugą stronę: \$a^2 + 2ab + b^2 = (a+b)^2\$."
        m[101162] = "Kwadrat różnicy w drugą stronę: \$a^2 - 2ab + b^2 = (a-b)^2\$."
        m[101163] = "Różnica kwadratów: \$a^2 - b^2 = (a+b)(a-b)\$."
        m[101164] = "Rozłóż licznik i mianownik na czynniki."
        m[101165] = "Rozłóż lewą stronę na czynniki."
        m[101166] = "Wartość %1${'$'}s nie spełnia wyjściowego równania, więc zostaje odrzucona."
        m[101167] = "Płatności na początku każdego okresu (renta płatna z góry) są oprocentowane o jeden okres dłużej: wartość razy 1 + r."
        m[101168] = "Wartość przyszła n płatności na koniec każdego okresu (renta płatna z dołu): suma ciągu geometrycznego."
        m[101169] = "Wartość bieżąca n płatności na koniec każdego okresu: każda płatność zdyskontowana na początek."
        m[101170] = "Procent składany: w każdym okresie kwota mnoży się przez 1 + r."
        m[101171] = "Kapitalizacja m razy w okresie: stopa r/m w każdym z m·n okresów kapitalizacji."
        m[101172] = "Kapitalizacja ciągła: (1 + r/m)^(m·n) dąży do e^(r·n) przy m → ∞."
        m[101173] = "Metoda degresywna: co roku stawka razy wartość księgowa na początku roku, zaokrąglona do grosza."
        m[101174] = "Ostatni rok przejmuje pozostałe grosze: wartość księgowa kończy się na wartości rezydualnej."
        m[101175] = "Wartość bieżąca: kwota podzielona przez czynnik jej wzrostu w tym czasie."
        m[101176] = "Efektywna roczna stopa procentowa: czynnik wzrostu w ciągu jednego roku minus 1."
        m[101177] = "Równe raty kapitałowe: kwota kredytu podzielona przez liczbę okresów, zaokrąglona do grosza."
        m[101178] = "Dla q = 1 + r równanie NPV = 0 pomnożone przez qⁿ jest równaniem wielomianowym względem q."
        m[101179] = "Każdy dodatni pierwiastek q daje stopę r = q − 1; każda z nich po podstawieniu daje wartość bieżącą netto równą 0."
        m[101180] = "Rata, która spłaca kredyt w n okresach: kwota kredytu podzielona przez wartość bieżącą n płatności równych 1."
        m[101181] = "Liczba rat z równości wartości bieżącej rat i kwoty kredytu."
        m[101182] = "Nominalna stopa procentowa: m razy stopa na podokres, która daje taki sam wzrost w ciągu roku."
        m[101183] = "Wartość bieżąca netto: każdy przepływ pieniężny zdyskontowany na chwilę 0, a następnie wszystkie zsumowane."
        m[101184] = "Czas z P·(1 + r)ⁿ = F: logarytm F/P podzielony przez logarytm 1 + r."
        m[101185] = "Stopa procentowa z P·(1 + r)ⁿ = F: pierwiastek n-tego stopnia z F/P minus 1."
        // "0.00" is literal text, not a format specifier, so the same figure is printed whatever
        // is passed in.
        m[101186] = "Ostatnia rata to pozostałe zadłużenie wraz z odsetkami, więc zadłużenie kończy się na 0.00."
        m[101187] = "W każdym okresie: odsetki od zadłużenia na początku okresu, zaokrąglone do grosza; reszta raty spłaca kapitał."
        m[101188] = "Procent prosty: kapitał razy stopa procentowa razy czas."
        m[101189] = "Metoda liniowa: wartość początkowa minus wartość rezydualna, podzielona przez liczbę lat, zaokrąglona do grosza."
        m[101190] = "Podstawiono wartości."
        m[101191] = "Po zlogarytmowaniu model jest linią prostą: %1${'$'}s."
        m[101192] = "Współczynniki metody najmniejszych kwadratów z układu równań normalnych."
        m[101193] = "Współczynniki metody najmniejszych kwadratów wyznaczone numerycznie; ich cyfry są pewne."
        m[101194] = "Współczynnik determinacji: część zmienności y wyjaśniona przez krzywą."
        // The argument is inserted once, in the first sentence only. The sign rule in the second
        // sentence holds whatever value fills %1$s.
        m[101195] = "Podziel obie strony przez %1${'$'}s. Dzielenie przez liczbę ujemną zmienia zwrot nierówności."
        m[101196] = "W punkcie stałym %1${'$'}s zachodzi |g′| < 1: punkt jest przyciągający, a iteracja w jego pobliżu jest zbieżna."
        m[101197] = "Pochodna g rozstrzyga, jak iteracja zachowuje się w pobliżu punktu stałego."
        m[101198] = "W punkcie stałym %1${'$'}s zachodzi |g′| = 1: ten test niczego nie rozstrzyga."
        m[101199] = "W punkcie stałym %1${'$'}s zachodzi |g′| > 1: punkt jest odpychający, a iteracja się od niego oddala."
    }

    // Adds the Polish math explanation and UI texts to the given map by key.
    private fun s4(m: HashMap<Int, String>) {
        m[101200] = "Podziel z resztą (algorytm Euklidesa)."
        m[101201] = "Ostatnia niezerowa reszta po unormowaniu to NWD."
        m[101202] = "Gradient, wyznaczony dokładnie przez różniczkowanie."
        m[101203] = "Dokładne minimum najbliższe punktowi, w którym zakończyła się metoda: gradient jest w nim równy 0."
        m[101204] = "Pierwszy krok w kierunku przeciwnym do gradientu, dokładnie."
        m[101205] = "Macierz sąsiedztwa: element (u, v) to liczba krawędzi z u do v."
        m[101206] = "Zwiększ przepływ o %1\$s wzdłuż najkrótszej ścieżki, która ma jeszcze zapas przepustowości."
        m[101207] = "Sprawdzenie: każda krawędź (u, v) spełnia d(v) ≤ d(u) + w(u, v), a każda odległość jest długością pewnej ścieżki."
        m[101208] = "Przez %1\$s te wierzchołki są bliżej: ich odległości zostają zmniejszone."
        m[101209] = "Element (u, v) tej potęgi to liczba marszrut długości %1\$s z u do v."
        m[101210] = "Nie ma już ścieżki z zapasem przepustowości: wierzchołki wciąż osiągalne ze źródła tworzą przekrój o przepustowości %1\$s, równej przepływowi, więc przepływ jest maksymalny."
        m[101211] = "Iteracja |V| wciąż zmniejsza którąś odległość: ten cykl ma wagę %1\$s < 0, więc najkrótsza ścieżka nie istnieje."
        m[101212] = "Od %1\$s wstecz po poprzednikach aż do %2\$s: najkrótsza ścieżka."
        m[101213] = "Dodaj %1\$s, najlżejszą krawędź łączącą drzewo z wierzchołkiem spoza niego."
        m[101214] = "Zacznij budować drzewo od wierzchołka %1\$s."
        m[101215] = "Iteracja %1\$s: relaksacja każdej krawędzi raz, w kolejności zapisu."
        m[101216] = "Iteracja %1\$s nie zmniejsza żadnej odległości: odległości są ostateczne."
        m[101217] = "Pomiń krawędź %1\$s: jej końce są już połączone, zamknęłaby cykl."
        m[101218] = "Posortuj krawędzie według wagi, od najlżejszej."
        m[101219] = "Zacznij od wierzchołka %1\$s: jego odległość wynosi 0, a odległość każdego innego wierzchołka na razie ∞."
        m[101220] = "Weź krawędź %1\$s: łączy dwie jeszcze niepołączone części."
        m[101221] = "Sprawdzenie: każda krawędź prowadzi od wcześniejszego wierzchołka do późniejszego."
        m[101222] = "Do każdego z pozostałych wierzchołków wchodzi krawędź z innego pozostałego: zawierają one ten cykl, więc sortowanie topologiczne nie istnieje."
        m[101223] = "Weź wierzchołek %1\$s: nie wchodzi do niego żadna krawędź z pozostałych wierzchołków; usuń go wraz z jego krawędziami."
        m[101224] = "Sprawdzenie: |V| − 1 krawędzi łączy wszystkie wierzchołki, a żadna krawędź spoza drzewa nie jest lżejsza od krawędzi drzewa na cyklu, który zamyka: drzewo jest minimalne."
        m[101225] = "Odwiedź %1\$s, nieodwiedzony wierzchołek o najmniejszej odległości: jego odległość %2\$s jest ostateczna."
        m[101226] = "Pogrupuj wyrazy w pary i z każdej pary wyłącz przed nawias to, co ma wspólne."
        m[101227] = "Dodatnia skończona granica: f i g rosną tak samo z dokładnością do stałego czynnika, f ∈ Θ(g)."
        m[101228] = "Granica wynosi ∞: f rośnie ściśle szybciej, f ∈ ω(g), a więc f ∈ Ω(g)."
        m[101229] = "Oblicz granicę ilorazu przy n → ∞."
        m[101230] = "Granica wynosi 0: f rośnie ściśle wolniej, f ∈ o(g), a więc f ∈ O(g)."
        m[101231] = "Średnia długość kodu L = Σ pᵢ·lᵢ obok entropii H, poniżej której nie schodzi żaden kod."
        m[101232] = "Odczytaj każde słowo kodowe ze ścieżki od korzenia: 0 prowadzi do lżejszego poddrzewa, 1 do drugiego."
        m[101233] = "Połącz dwa najlżejsze drzewa, o wagach %1\$s i %2\$s."
        m[101234] = "Sprawdzono drugim obliczeniem, opartym na entropiach."
        m[101235] = "Całkuj wyraz po wyrazie."
        m[101236] = "Brak funkcji pierwotnej wyrażonej przez funkcje elementarne: całka obliczona kwadraturą, jej cyfry są pewne."
        m[101237] = "Całkowanie przez części dla \$u\$ = %1\$s i \$dv\$ = %2\$s."
        m[101238] = "Całka potęgi: \$x^n\$ przechodzi w \$x^{n+1}/(n+1)\$."
        m[101239] = "Podstaw \$u\$ = %1\$s, wtedy \$du\$ = %2\$s."
        m[101240] = "Funkcja pierwotna z tablicy."
        m[101241] = "Całkuj po %1\$s od %2\$s do %3\$s."
        m[101242] = "Sprawdzenie: wielomian przechodzi przez każdy punkt."
        m[101243] = "Ilorazy różnicowe rzędu %1\$s: każdy to różnica dwóch ilorazów rzędu poprzedniego podzielona przez różnicę ich skrajnych wartości x."
        m[101244] = "Postać Newtona: pierwszy iloraz różnicowy każdego rzędu pomnożony przez czynniki (x − xⱼ) poprzednich punktów."
        m[101245] = "Wartość krytyczna dla poziomu ufności %1\$s."
        m[101246] = "Margines błędu: wartość krytyczna razy błąd standardowy."
        m[101247] = "Przedział Wilsona, który przy małych próbach lepiej zachowuje zadany poziom ufności."
        m[101248] = "Dla macierzy 2 × 2: zamień miejscami elementy przekątnej, zmień znak dwóch pozostałych, podziel przez wyznacznik."
        m[101249] = "Sprawdzenie: A razy jej odwrotność to macierz jednostkowa."
        m[101250] = "Przekształcaj A obok macierzy jednostkowej, aż po lewej stanie macierz jednostkowa."
        m[101251] = "Funkcja odwrotna daje %1\$s; każdy pełny okres daje kolejne rozwiązanie."
        m[101252] = "Dalej nie da się tego rozłożyć na czynniki."
        m[101253] = "Wyznacz %1\$s."
        m[101254] = "Zostaw sam pierwiastek po jednej stronie."
        m[101255] = "Ścisła dominacja diagonalna: w każdym wierszu |aᵢᵢ| jest większe od sumy pozostałych |aᵢⱼ|, więc metoda jest zbieżna dla każdego przybliżenia początkowego."
        m[101256] = "Rozwiązanie dokładne, do porównania."
        m[101257] = "W wierszu %1\$s brak ścisłej dominacji diagonalnej: ten warunek wystarczający niczego nie rozstrzyga."
        m[101258] = "Promień spektralny macierzy iteracji T wynosi co najmniej 1: metoda nie dla każdego przybliżenia początkowego jest zbieżna."
        m[101259] = "Promień spektralny macierzy iteracji T jest mniejszy od 1: metoda jest zbieżna dla każdego przybliżenia początkowego."
        m[101260] = "Równanie %1\$s rozwiązane względem %2\$s; po prawej stronie wartości z poprzedniego kroku."
        m[101261] = "Łańcuch Jordana dla %1\$s: A − λI przekształca każdy wektor w poprzedni, a pierwszy w 0."
        m[101262] = "Łańcuchy tworzą kolumny P, a klatki przekątną J: A = P·J·P⁻¹."
        m[101263] = "Dla %1\$s rzędy potęg A − λI wyznaczają liczbę klatek Jordana każdego rozmiaru."
        m[101264] = "Dywergencja: suma pᵢ·log(pᵢ/qᵢ) po elementach p różnych od 0."
        m[101265] = "NWW to iloczyn podzielony przez NWD, po unormowaniu."
        m[101266] = "Reguła de l’Hospitala: zróżniczkuj licznik i mianownik."
        m[101267] = "Rozłóż na czynniki i skróć czynnik, który daje 0."
        m[101268] = "Podziel licznik i mianownik przez %1\$s; każdy pozostały ułamek dąży do 0."
        m[101269] = "Podstawienie wartości daje %1\$s, czyli symbol nieoznaczony: to jeszcze niczego nie przesądza."
        m[101270] = "Funkcja jest tam ciągła: podstaw %1\$s."
        m[101271] = "Podstaw krzywą do pola i oblicz iloczyn skalarny z r′(t)."
        m[101272] = "Strumień przez krzywą: F · n ds = (P·y′ − Q·x′) dt, przy czym wektor n jest skierowany na prawo od kierunku obiegu."
        m[101273] = "Pole jest gradientem φ = %1\$s: całka to φ w punkcie końcowym minus φ w punkcie początkowym."
        m[101274] = "Jego długość to szybkość: ds = |r′(t)| dt."
        m[101275] = "Zróżniczkuj krzywą: jej wektor prędkości r′(t)."
        m[101276] = "Wierzchołki obszaru dopuszczalnego: punkty, w których przecinają się dwie proste brzegowe i spełnione są wszystkie ograniczenia."
        m[101277] = "Dowód: funkcja celu jako kombinacja ograniczeń z tymi mnożnikami; żaden punkt dopuszczalny nie daje lepszej wartości."
        m[101278] = "Te mnożniki łączą ograniczenia w nierówność 0 ≤ liczba ujemna: żaden punkt nie spełnia ich wszystkich."
        m[101279] = "Metoda simpleks (dokładne ułamki, reguła Blanda) daje wierzchołek optymalny."
        m[101280] = "Wzdłuż tej półprostej wszystkie ograniczenia pozostają spełnione, a funkcja celu poprawia się nieograniczenie."
        m[101281] = "Wartość funkcji celu w każdym wierzchołku."
        m[101282] = "Sprawdzenie: π·P = π."
        m[101283] = "Rozkład po kroku %1\$s: π₀·Pⁿ."
        m[101284] = "Rozkład stacjonarny spełnia π·P = π, a suma jego elementów wynosi 1."
        m[101285] = "f(n) rośnie wielomianowo wolniej niż n^(log_b a): przypadek 1, T(n) = Θ(n^(log_b a))."
        m[101286] = "f(n) = Θ(n^(log_b a)·log^k n) dla k = %1\$s ≥ 0: przypadek 2, o jeden czynnik log n więcej."
        m[101287] = "f(n) rośnie wielomianowo szybciej niż n^(log_b a) oraz a·f(n/b)/f(n) → %1\$s < 1 (warunek regularności): przypadek 3, T(n) = Θ(f(n))."
        m[101288] = "Oblicz n^(log_b a), koszt w liściach drzewa rekursji, aby porównać z nim f(n)."
        m[101289] = "f(n) = Θ(n^(log_b a)·log^k n) dla k = %1\$s < 0 leży między przypadkiem 1 a przypadkiem 2: żaden przypadek twierdzenia o rekurencji uniwersalnej nie ma zastosowania (rząd wzrostu daje twierdzenie Akra-Bazzi)."
        m[101290] = "Odczytaj a (liczbę podproblemów), b (czynnik, przez który dzieli się rozmiar) i f(n) (koszt poza wywołaniami rekurencyjnymi)."
        m[101291] = "Podproblemy mają różne rozmiary: twierdzenie o rekurencji uniwersalnej nie ma zastosowania (twierdzenie Akra-Bazzi tak)."
        m[101292] = "Iteracja wartości: każdy przebieg stosuje równanie optymalności Bellmana, począwszy od v₀ = 0."
        m[101293] = "Strategia zachłanna z ostatniego przebiegu, oceniona dokładnie za pomocą jej układu równań liniowych (ulepszana, dopóki istnieje lepsza akcja)."
        m[101294] = "Równanie oczekiwania Bellmana jako układ równań liniowych."
        m[101295] = "Sprawdzenie: w każdym stanie wartość jest największą z wartości akcji (równanie optymalności Bellmana)."
        m[101296] = "Macierz przejścia i wektor nagród strategii: każda akcja ważona swoim prawdopodobieństwem."
        m[101297] = "Pierwsze przebiegi, w ułamkach."
        m[101298] = "Wartość średnia: \$\\frac{1}{b-a}\\int_a^b f(x)\\,dx\$."
        m[101299] = "Rozkłady brzegowe: sumy wierszy i sumy kolumn."
        m[101300] = "Informacja wzajemna: każde prawdopodobieństwo łączne zestawione z iloczynem jego prawdopodobieństw brzegowych."
        m[101301] = "Podstaw %1\$s; element pola lub objętości to %2\$s."
        m[101302] = "Całkuj po %1\$s od %2\$s do %3\$s, traktując pozostałe zmienne jako stałe."
        m[101303] = "Nie każda całka ma funkcję pierwotną, którą da się zapisać: wartość obliczono numerycznie, z tymi cyframi, które oszacowanie błędu pozostawia pewnymi."
        m[101304] = "Pomnóż obie strony przez %1\$s."
        m[101305] = "Pomnóż obie strony przez wspólny mianownik %1\$s."
        m[101306] = "Wymnóż wszystkie nawiasy."
        m[101307] = "Najpierw wymnóż dwa z nawiasów."
        m[101308] = "Nie ma rozwiązań rzeczywistych; oto zespolone."
        m[101309] = "Brak rozwiązań."
        m[101310] = "Suma wartości bezwzględnych w każdej kolumnie: 1-norma to największa z tych sum."
        m[101311] = "Norma Frobeniusa: pierwiastek z sumy kwadratów wszystkich elementów."
        m[101312] = "Pomnóż Aᵀ przez A: wartości własne iloczynu to kwadraty wartości osobliwych A."
        m[101313] = "Suma wartości bezwzględnych w każdym wierszu: ∞-norma to największa z tych sum."
        m[101314] = "2-norma to największa wartość osobliwa, czyli pierwiastek z największej wartości własnej AᵀA."
        m[101315] = "Norma wektora z definicji."
        m[101316] = "Normalna przechodząca przez ten punkt, o tym współczynniku kierunkowym."
        m[101317] = "Normalna jest prostopadła do stycznej: jej współczynnik kierunkowy to \$-1/f'(a)\$."
        m[101318] = "Styczna jest pozioma, więc normalna to prosta pionowa \$x = a\$."
        m[101319] = "Kolumny bez elementu wiodącego dają zmienne swobodne %1\$s; każda z nich daje jeden wektor bazy."
        m[101320] = "Rząd dzieli φ(n), czyli liczbę reszt względnie pierwszych z n."
        m[101321] = "Potęga o wykładniku k daje 1, a o wykładniku k podzielonym przez dowolny jego dzielnik pierwszy już nie: k jest rzędem."
        m[101322] = "Sprawdzenie: wektory mają długość 1 i są parami ortogonalne."
        m[101323] = "%1\$s minus jego rzuty to wektor zerowy: leży on w podprzestrzeni rozpiętej przez poprzednie wektory i zostaje pominięty."
        m[101324] = "Pierwszy wektor pozostaje bez zmian."
        m[101325] = "Podziel wektor przez jego długość: wektor jednostkowy."
        m[101326] = "Odejmij od %1\$s jego rzuty na poprzednie wektory: to, co zostaje, jest do nich ortogonalne."
        m[101327] = "Rozłóż na ułamki proste."
        m[101328] = "Na mocy reguły łańcuchowej równanie przyjmuje postać kanoniczną."
        m[101329] = "Równanie charakterystyczne aλ² − bλ + c = 0 wyznacza nachylenia charakterystyk."
        m[101330] = "Współczynniki a, b, c przy drugich pochodnych (część główna)."
        m[101331] = "Wyróżnik b² − 4ac rozstrzyga o typie równania."
        m[101332] = "Warunki brzegowe dopuszczają tylko te wartości λₙ i funkcje Xₙ (zagadnienie własne)."
        m[101333] = "Tam, gdzie b² − 4ac < 0, równanie jest eliptyczne."
        m[101334] = "Tylko skończenie wiele współczynników jest różnych od 0: suma spełnia warunek dokładnie."
        m[101335] = "Pozostały warunek wyznacza współczynniki: szereg Fouriera, każdy współczynnik to całka."
        m[101336] = "Tam, gdzie b² − 4ac > 0, równanie jest hiperboliczne."
        m[101337] = "Nowe zmienne ξ i η wzdłuż charakterystyk: liniowa zamiana zmiennych."
        m[101338] = "Drugi czynnik dla każdego λₙ wyznacza się z odpowiadającego mu równania różniczkowego."
        m[101339] = "Tam, gdzie b² − 4ac = 0, równanie jest paraboliczne."
        m[101340] = "Sprawdzenie: suma pierwszych wyrazów spełnia warunek w tych punktach z dokładnością do podanego oszacowania."
        m[101341] = "Rozdziel zmienne: iloczyn funkcji, z których każda zależy od jednej zmiennej; obie strony są równe stałej −λ."
        m[101342] = "Stan ustalony v przyjmuje wartości brzegowe; w = u − v ma na końcach wartości 0."
        m[101343] = "Każda suma tych iloczynów spełnia równanie i warunki brzegowe: zasada superpozycji."
        m[101344] = "Ułamek łańcuchowy √d daje najmniejsze rozwiązanie."
        m[101345] = "Jego potęgi dają wszystkie pozostałe."
        m[101346] = "Dodaj stałą całkowania \$C\$."
        m[101347] = "Podziel przez %1\$s (dzielenie wielomianów)."
        m[101348] = "Pochodna potęgi: \$x^n\$ przechodzi w \$n x^{n-1}\$."
        m[101349] = "Podziel przez liczbę pierwszą %1\$s."
        m[101350] = "%1\$s jest pierwiastkiem pierwotnym: żadna potęga o wykładniku φ(n)/q, gdzie q jest dzielnikiem pierwszym φ(n), nie daje 1."
        m[101351] = "%1\$s nie jest pierwiastkiem pierwotnym: mniejsza potęga daje 1 albo ta liczba ma wspólny dzielnik z n."
        m[101352] = "Pochodna iloczynu dla \$u\$ = %1\$s i \$v\$ = %2\$s: \$(uv)' = u'v + uv'\$."
        m[101353] = "Baza ortogonalna tej podprzestrzeni, otrzymana ortogonalizacją Grama-Schmidta."
        m[101354] = "Współczynnik przy %1\$s: iloczyn skalarny z nim podzielony przez kwadrat jego długości."
        m[101355] = "Sprawdzenie: reszta v − p jest ortogonalna do każdego wektora, na który rzutowano."
        m[101356] = "Wzory na pierwiastki równania kwadratowego dla \$a\$ = %1\$s, \$b\$ = %2\$s i \$c\$ = %3\$s."
        m[101357] = "Pochodna ilorazu dla \$u\$ = %1\$s i \$v\$ = %2\$s: \$(u/v)' = (u'v - uv')/v^2\$."
        m[101358] = "Podnieś obie strony do potęgi %1\$s."
        m[101359] = "Dla tej wartości rząd obliczony osobno."
        m[101360] = "Sprowadź macierz do postaci schodkowej: liczba elementów wiodących wynosi %1\$s, więc tyle jest liniowo niezależnych wierszy i kolumn."
        m[101361] = "Tam, gdzie rząd jest mniejszy, każdy minor tego stopnia jest równy 0, także ten: %1\$s."
        m[101362] = "Sprawdzenie dzielników wyrazu wolnego: %1\$s jest pierwiastkiem."
        m[101363] = "Po podstawieniu aₙ = rⁿ rekurencja staje się równaniem charakterystycznym."
        m[101364] = "Stałe wyznacza się z wartości początkowych."
        m[101365] = "Rozwiązanie ogólne: jeden składnik na każdy pierwiastek."
        m[101366] = "Rozwiązanie szczególne dla prawej strony."
        m[101367] = "Jego pierwiastki."
        m[101368] = "Weź odwrotność obu stron."
        m[101369] = "Wyraz wolny: prosta przechodzi przez punkt średnich."
        m[101370] = "Współczynnik kierunkowy z sum."
        m[101371] = "Sumy x, y, iloczynów xy i kwadratów x²."
        m[101372] = "Wynik."
        m[101373] = "Wyciągnij pierwiastek stopnia %1\$s z obu stron."
        m[101374] = "Miejsca zerowe %1\$s dają postać iloczynową \$a(x - x_1)(x - x_2)\$."
        m[101375] = "Równanie %1\$s rozwiązane względem %2\$s; po prawej stronie najnowsze dostępne wartości."
        m[101376] = "Przyjmij rozwiązanie w postaci szeregu potęgowego wokół danego punktu i wstaw je do równania."
        m[101377] = "Porównanie współczynników daje je kolejno, jeden po drugim (pierwsze są dowolne albo wynikają z warunków początkowych)."
        m[101378] = "Porównanie współczynników przy każdej potędze daje wzór rekurencyjny na współczynniki."
        m[101379] = "Strony nie są równe; dla podanych wartości liter się różnią."
        m[101380] = "Obie strony są równe."
        m[101381] = "Znak wyrażenia między tymi punktami."
        m[101382] = "Uprość."
        m[101383] = "Sprawdzenie: elementy sumują się do 1."
        m[101384] = "Każda z tych wartości podzielona przez ich sumę."
        m[101385] = "Wartość funkcji wykładniczej dla każdego elementu."
        m[101386] = "Rozwiązanie."
        m[101387] = "Zbiór rozwiązań."
        m[101388] = "Rozwiązania."
        m[101389] = "Wszystkie rozwiązania: po jednym dla każdej liczby całkowitej \$k\$."
        m[101390] = "Wyznacz %1\$s z jednego równania."
        m[101391] = "Drugie pochodne w punktach."
        m[101392] = "Wielomian trzeciego stopnia na %1\$s wyrażony przez yᵢ, nachylenie bᵢ oraz Mᵢ, Mᵢ₊₁."
        m[101393] = "Drugie pochodne Mᵢ w punktach wewnętrznych są rozwiązaniem tego układu trójdiagonalnego; naturalna funkcja sklejana ma M = 0 na obu końcach."
        m[101394] = "Długości przedziałów, hᵢ = xᵢ₊₁ − xᵢ."
        m[101395] = "Podnieś obie strony do kwadratu. Mogą przy tym pojawić się wartości, które nie są rozwiązaniami, dlatego na końcu każda jest sprawdzana."
        m[101396] = "Wyciągnij pierwiastek kwadratowy z obu stron: plus i minus."
        m[101397] = "Przenieś wszystko na jedną stronę."
        m[101398] = "Zadanie w zapisanej postaci."
        m[101399] = "Średnia: suma podzielona przez liczebność."
        m[101400] = "Mediana: wartość środkowa lub średnia dwóch środkowych."
        m[101401] = "Odchylenie standardowe to jej pierwiastek."
        m[101402] = "Wartości uporządkowane."
        m[101403] = "Wariancja z próby: kwadraty odchyleń od średniej podzielone przez n − 1."
        m[101404] = "Podstaw to w miejsce %1\$s do pozostałych równań."
        m[101405] = "Oznacz %1\$s przez \$u\$."
        m[101406] = "Odejmij %1\$s od obu stron."
        m[101407] = "Pochodna sumy: różniczkuj wyraz po wyrazie."
        m[101408] = "Jego długość to element pola powierzchni: dS = |r_u × r_v| du dv."
        m[101409] = "Podstaw powierzchnię do pola i oblicz iloczyn skalarny z wektorem normalnym r_u × r_v."
        m[101410] = "Ich iloczyn wektorowy to wektor normalny r_u × r_v."
        m[101411] = "Pochodne cząstkowe powierzchni r(u, v)."
        m[101412] = "Sprawdzenie przez wymnożenie: U·Σ·Vᵀ to A."
        m[101413] = "Pomnóż A przez macierz do niej transponowaną: AᵀA jest symetryczna, a jej wartości własne to kwadraty wartości osobliwych."
        m[101414] = "Każda kolumna U to wektor A·v podzielony przez odpowiadającą mu wartość osobliwą; pozostałe kolumny U uzupełniają je do bazy ortonormalnej."
        m[101415] = "Kolumny V to ortonormalne wektory własne AᵀA, w kolejności wartości osobliwych."
        m[101416] = "Wartości osobliwe to pierwiastki kwadratowe z wartości własnych AᵀA, od największej."
        m[101417] = "Zamień strony miejscami."
        m[101418] = "Stałe wyznacza się z warunków początkowych."
        m[101419] = "Każda wartość własna i jej wektory własne dają rozwiązania e^(λt)·v; ich kombinacja liniowa ze stałymi to rozwiązanie ogólne."
        m[101420] = "Zapisz układ w postaci x′ = A·x (+ b), gdzie A to macierz współczynników."
        m[101421] = "Układ równań."
        m[101422] = "Pochodna z tablicy."
        m[101423] = "Zlogarytmuj obie strony logarytmem naturalnym."
        m[101424] = "Zlogarytmuj obie strony przy podstawie %1\$s."
        m[101425] = "Wyłącz %1\$s przed nawias."
        m[101426] = "Styczna: \$y = f(a) + f'(a)(x - a)\$."
        m[101427] = "Punkt krzywej dla %1\$s."
        m[101428] = "Współczynnik kierunkowy to wartość pochodnej w tym punkcie."
        m[101429] = "Liczba stopni swobody."
        m[101430] = "Hipoteza zerowa H₀ i hipoteza alternatywna H₁."
        m[101431] = "p nie jest mniejsze od poziomu istotności %1\$s: brak podstaw do odrzucenia H₀."
        m[101432] = "Wartość p: prawdopodobieństwo otrzymania, przy prawdziwej H₀, statystyki co najmniej tak skrajnej."
        m[101433] = "p jest mniejsze od poziomu istotności %1\$s: H₀ zostaje odrzucona."
        m[101434] = "Próba: jej liczebność, średnia i odchylenie standardowe."
        m[101435] = "Statystyka testowa obliczona na podstawie danych."
        m[101436] = "Płaszczyzna styczna to płaszczyzna przechodząca przez ten punkt, o tym wektorze normalnym: n · ((x, y, z) − P) = 0."
        m[101437] = "Zapisz powierzchnię z = f(x, y) jako F(x, y, z) = f(x, y) − z = 0."
        m[101438] = "Gradient F w punkcie %1\$s jest prostopadły do powierzchni w tym punkcie."
        m[101439] = "Ślad to suma elementów na przekątnej."
        m[101440] = "Dwa kąty mają ten sinus i każdy daje trójkąt."
        m[101441] = "Suma kątów wynosi 180°."
        m[101442] = "Pole: połowa iloczynu dwóch boków i sinusa kąta między nimi."
        m[101443] = "Twierdzenie cosinusów."
        m[101444] = "Twierdzenie sinusów."
        m[101445] = "Sinus i cosinus przyjmują wartości od \$-1\$ do \$1\$: tu nie ma rozwiązań."
        m[101446] = "Dwie liczby o iloczynie %1\$s i sumie %2\$s dają czynniki."
        m[101447] = "Wrażliwość wyniku na każdą stałą pomnożono przez niepewność tej stałej, a iloczyny dodano: niepewność nie przekracza tej sumy."
        m[101448] = "Jedna jednostka zapisana w drugiej."
        m[101449] = "Temperatura przez kelwiny, z przesunięciami jej skal."
        m[101450] = "Metoda krążków, obrót wokół osi x: \$V = \\pi \\int_a^b f(x)^2\\,dx\$."
        m[101451] = "Metoda powłok walcowych, obrót wokół osi y: \$V = 2\\pi \\int_a^b |x\\,f(x)|\\,dx\$."
        m[101452] = "Jeden z wcześniejszych kroków tego łańcucha jest nieprawdziwy."
        m[101453] = "Iloczyn jest równy 0, gdy jeden z czynników jest równy 0."
        m[101454] = "Ten układ nie ma rozwiązań."
        m[101455] = "Oblicz"
        m[101456] = "Nie udało się odczytać pisma. Napisz to jeszcze raz i narysuj nową pętlę."
        m[101457] = "Dopisz wynik"
        m[101458] = "Wszystkie narzędzia"
        m[101459] = "Zezwól na rysowanie palcem"
        m[101460] = "Narzędzia adnotacji"
        m[101461] = "Ciemny"
        m[101462] = "Ciemny łupkowy papier i łagodny jasny tekst"
        m[101463] = "Ciemne motywy"
        m[101464] = "Barwione i ciemne motywy dostosowują też kolory rysunków. Wybierz Jasny, aby zachować oryginalne kolory dokumentu."
        m[101465] = "Las"
        m[101466] = "Ciemnozielony papier i miętowe akcenty"
        m[101467] = "Jeden motyw dla aplikacji, stron dokumentów i papieru do pisania."
        m[101468] = "Lakowe złoto"
        m[101469] = "Czerwonobrązowe tło z laki i cesarskie złoto"
        m[101470] = "Jasny"
        m[101471] = "Chłodny biały papier i ciemnografitowy tekst"
        m[101472] = "Jasne motywy"
        m[101473] = "Papier"
        m[101474] = "Papier książkowy, ciepły atrament i wrażenie drukowanej strony"
        m[101475] = "Sepia"
        m[101476] = "Ciepły kremowy papier i brązowe akcenty"
        m[101477] = "Wygląd"
        m[101478] = "Cynobrowy dwór"
        m[101479] = "Cesarski żółty jedwab, cynober i złoto"
        m[101480] = "🧮 Pętla zamknięta • Unieś, aby obliczyć"
        m[101481] = "⭕ Obrysuj wzór pętlą"
        m[101482] = "%1\$d° ukośnie"
        m[101483] = "%1\$d° poziomo"
        m[101484] = "✂️ Pętla zamknięta • Unieś, aby wymazać"
        m[101485] = "⭕ Obrysuj, aby wymazać"
        m[101486] = "✥ Przesuń figurę • (%1\$d, %2\$d)"
        m[101487] = "✥ Przesuń układ • (%1\$d, %2\$d)"
        m[101488] = "✥ Przesuń tabelę • (%1\$d, %2\$d)"
        m[101489] = "%1\$d° półprosta"
        m[101490] = "⤡ Promień • r = %1\$d"
        m[101491] = "⤡ Rozmiar • %1\$d × %2\$d"
        m[101492] = "⤡ Siatka • %1\$s × %2\$s"
        m[101493] = "%1\$d° pionowo"
        m[101494] = "Oblicz"
        m[101495] = "Wyczyść adnotacje strony"
        m[101496] = "Wyczyść arkusz"
        m[101497] = "Zamknij"
        m[101498] = "Kolor"
        m[101499] = "Dodaj kolor"
    }

    private fun s5(m: HashMap<Int, String>): Unit = with(m) {
        put(101500, "Twoje kolory")
        put(101501, "Twój kolor %1\$d")
        put(101502, "Wybierz kolor")
        put(101503, "Użyj")
        put(101504, "Cały okrąg wokół igły")
        put(101505, "Odłóż cyrkiel")
        put(
            101506,
            "Dotknij miejsca, w którym ma stanąć igła cyrkla, lub przeciągnij stamtąd, aby rozewrzeć cyrkiel.",
        )
        put(
            101507,
            "Rysuj wokół igły, aby zakreślić łuk. Dotknij gdzie indziej, aby przestawić igłę; przeciągnij od igły, aby rozewrzeć cyrkiel.",
        )
        put(101508, "O 1 mm więcej")
        put(101509, "Jasna linia konstrukcyjna")
        put(101510, "mm")
        put(101511, "Rozwarcie cyrkla w milimetrach")
        put(101512, "r = %1\$d mm")
        put(101513, "O 1 mm mniej")
        put(101514, "Zmniejsz")
        put(101515, "Usuń")
        put(101516, "Gotowe")
        put(101517, "Pomoc do rysowania")
        put(101518, "Narzędzia rysowania")
        put(101519, "Duża")
        put(101520, "Rozmiar gumki")
        put(101521, "Mała")
        put(
            101522,
            "Ten arkusz jest za długi, aby sprawdzenie było czytelne. Podziel go na krótsze próby.",
        )
        put(101523, "Kąt:")
        put(101524, "Miara i etykieta kąta")
        put(
            101525,
            "Środek w punkcie siatki (%1\$d, %2\$d) • Przeciągnij uchwyt środka na płótnie",
        )
        put(
            101526,
            "Narysowana odręcznie: przeciągnij wierzchołek na arkuszu, aby przenieść go do innego punktu siatki.",
        )
        put(101527, "Usuń figurę")
        put(101528, "Etykiety wymiarów:")
        put(101529, "Tylko kontur")
        put(101530, "Pełne wypełnienie")
        put(101531, "Wypełnienie:")
        put(101532, "Półprzezroczyste")
        put(101533, "Wysokość (kratki):")
        put(101534, "6 (sześciokąt)")
        put(101535, "Ukryj")
        put(101536, "Symbol etykiety:")
        put(101537, "8 (ośmiokąt)")
        put(101538, "5 (pięciokąt)")
        put(101539, "Liczba boków:")
        put(101540, "Promień (kratki):")
        put(101541, "Wybierz kształt")
        put(101542, "Pokaż etykiety")
        put(101543, "Kolor linii:")
        put(101544, "Figury geometryczne")
        put(101545, "Obróć:")
        put(101546, "↺ 90°")
        put(101547, "↻ 90°")
        put(101548, "Szerokość (kratki):")
        put(101549, "Gładki papier bez linii")
        put(101550, "Czysty, pusty papier bez prowadnic")
        put(101551, "Gładki")
        put(101552, "Kropki")
        put(101553, "Kratka")
        put(101554, "Linie")
        put(101555, "Specjalne")
        put(101556, "Kropki (5 mm)")
        put(101557, "Kropki co 5 mm, zwykła siatka kropek jak w notesie")
        put(101558, "Kropki (duże, 4,4 mm)")
        put(101559, "Przestronna siatka kropek jak w bullet journalu")
        put(101560, "Kropki (średnie, 3,2 mm)")
        put(101561, "Standardowa, czysta siatka kropek")
        put(101562, "Drobne kropki (małe, 2,4 mm)")
        put(101563, "Zwarta, precyzyjna siatka kropek")
        put(101564, "Kratka (5 mm)")
        put(101565, "Zwykła kratka 5 mm jak w szkolnym zeszycie")
        put(101566, "Kratka inżynierska z liniami głównymi (2,9 mm)")
        put(101567, "Wyróżnione linie główne co 5 kratek")
        put(101568, "Kratka (duża, 4,4 mm)")
        put(101569, "Przestronne kratki do algebry i wykresów")
        put(101570, "Kratka (średnia, 3,2 mm)")
        put(101571, "Wyważona standardowa kratka matematyczna")
        put(101572, "Papier milimetrowy")
        put(101573, "Linie co 1 mm, mocniejsze co 5 mm i 10 mm")
        put(101574, "Kratka (¼ cala)")
        put(101575, "Amerykański papier w kratkę, kwadraty 6,35 mm")
        put(101576, "Drobna kratka (mała, 2,4 mm)")
        put(101577, "Zwarty papier w drobną kratkę")
        put(101578, "Siatka sześciokątna (plaster miodu)")
        put(101579, "Parkietaż z sześciokątów")
        put(101580, "Izometryczna siatka trójkątna 3D (3,7 mm)")
        put(101581, "Siatka 60°/120° do geometrii przestrzennej i wielościanów")
        put(101582, "Izometryczna siatka kropek (5 mm)")
        put(101583, "Trójkątna siatka kropek do szkiców 3D")
        put(101584, "Linie College (7,1 mm)")
        put(101585, "Zwykła amerykańska liniatura typu college")
        put(101586, "Notatki Cornella (z marginesem)")
        put(101587, "Papier w linie z lewym marginesem na pytania")
        put(101588, "Szerokie linie (8,7 mm)")
        put(101589, "Szerokie linie jak w notatniku typu legal pad")
        put(101590, "Linie (średnie, 4,0 mm)")
        put(101591, "Standardowy papier w linie jak w zeszycie")
        put(101592, "Linie (szerokie, 5,3 mm)")
        put(101593, "Przestronne linie do wyraźnego pisma")
        put(101594, "Siatka biegunowa (okręgi i promienie)")
        put(101595, "Współśrodkowe okręgi z promieniami co 30°")
        put(101596, "Normalna (30%)")
        put(101597, "Mocna (50%)")
        put(101598, "Delikatna (15%)")
        put(
            101599,
            "Włącz Adnotacje, aby pisać na stronach zaimportowanego pliku PDF. Twoje adnotacje znajdują się na osobnej warstwie nad stroną; sam plik PDF nigdy nie jest zmieniany. Pasek narzędzi pokazuje, na którą stronę działają jego narzędzia; pisanie na innej widocznej stronie wybiera tę stronę.",
        )
        put(101600, "Adnotacje w pliku PDF")
        put(
            101601,
            "Domyślny jest tryb tylko rysik: pisz rysikiem i przewijaj palcami, dzięki czemu oparta dłoń nigdy nie zostawia śladu. Bez rysika możesz w Narzędziach zezwolić na rysowanie palcem; wróć do trybu tylko rysik, aby znowu nawigować. Adnotacje zapisują się automatycznie i pozostają dopasowane do strony, gdy zmienia się jej rozmiar.",
        )
        put(101602, "Rysik i palce")
        put(
            101603,
            "Wykresy i funkcje, Geometria, Tabela i Oś liczbowa dodają do wybranej strony obiekty, które pozostają edytowalne. Papier i kratka jest dostępne tylko na arkuszach roboczych i arkuszu Notatki; strony PDF zachowują własne tło.",
        )
        put(
            101604,
            "Użyj Gumki albo szybko zamaż pismo odręczne, aby je wymazać. Aby wymazać kilka śladów naraz, przytrzymaj chwilę pióro w bezruchu, potem obrysuj je pętlą i unieś. Przytrzymanie przycisku rysika wymazuje podczas rysowania.",
        )
        put(101605, "Wymazywanie")
        put(101606, "Narzędzia matematyczne")
        put(
            101607,
            "Arkusz na początku jest zablokowany, więc nie przesuwa się podczas pisania lub wymazywania. Wyłącz Blokadę przewijania, aby przesuwać go dwoma palcami, nawet w trybie tylko rysik (jeden palec nie przewija), i powiększać go gestem szczypania od 100 % do 400 %; dotknij etykiety Do szerokości, aby wrócić do pełnej szerokości arkusza.",
        )
        put(101608, "Przesuwanie i powiększanie")
        put(
            101609,
            "Cofnij i Ponów dotyczą bieżącej strony, w tym wymazywania, przenoszenia, obiektów matematycznych i czyszczenia. Wyczyść adnotacje strony najpierw pyta o potwierdzenie i usuwa tylko twoje adnotacje, nigdy zawartości pliku PDF.",
        )
        put(
            101610,
            "Wybierz wzór kratki, intensywność linii i prowadnice strony dla aktywnego arkusza; twój wybór staje się też domyślny dla nowych arkuszy. Linie przerywane oznaczają, gdzie kończą się drukowane strony; trwałą pracę trzymaj w ich obrębie. Te prowadnice nie są częścią twojego atramentu ani eksportowanego pliku PDF.",
        )
        put(101611, "Papier i kratka")
        put(
            101612,
            "Pióro, zakreślacz, kolor i grubość działają tak jak na arkuszu roboczym. Dotknij wybranego narzędzia jeszcze raz, aby otworzyć jego opcje. Zakreślacz oferuje odręczny lub prosty marker w trzech poziomach krycia; jego kolor i grubość są przechowywane oddzielnie od pióra. Przeciągnij po słowach, które chcesz zakreślić.",
        )
        put(101613, "Pióro i zakreślacz")
        put(
            101614,
            "Zaznacz pozwala przeciągnąć prostokąt wokół pisma odręcznego i zakreśleń, a następnie przenieść zaznaczone ślady razem lub usunąć tylko je. Obiekty matematyczne mają własne uchwyty do przenoszenia, zmiany rozmiaru i edycji.",
        )
        put(101615, "Zaznaczanie i przenoszenie")
        put(
            101616,
            "Narzędzia oferują Wykresy i funkcje, Geometrię, Tabelę i Oś liczbową. Każde otwiera edytor obiektu na arkuszu, który pozostaje edytowalny obok twojego pisma odręcznego.",
        )
        put(
            101617,
            "Cofnij i Ponów obejmują wszystko na arkuszu: atrament, wymazywanie, obiekty matematyczne, a nawet Wyczyść arkusz. Wyczyść arkusz najpierw prosi o potwierdzenie. Narzędzia > Przywróć ostatnio przesłaną pracę wczytuje, po potwierdzeniu, arkusz ostatnio wysłany do sprawdzenia.",
        )
        put(
            101618,
            "Każde zadanie w ramce ma własny arkusz roboczy, a każdy dokument ma jeden arkusz Notatki. Każdy arkusz przechowuje własne pismo odręczne, obiekty matematyczne, papier i kratkę.",
        )
        put(101619, "Arkusz roboczy i Notatki")
        put(
            101620,
            "Narzędzia > Tekst i wzory pozwala wpisać odpowiedź, notatkę lub wzór. Gdy skróty matematyczne są włączone, x^2 zmienia się w x², a_n w aₙ, a \\frac{a}{b}, \\sqrt{x}, \\alpha, <= i -> zmieniają się w symbole. Przeciągnij uchwyt ✥, aby przesunąć tekst, przeciągnij ⟷, aby zmienić jego szerokość, i dotknij ✥, aby go edytować lub usunąć. Wpisany tekst jest częścią tego, co sprawdza Euler.",
        )
        put(101621, "Wpisany tekst i wzory")
        put(101622, "Pomoc: pisanie i rysowanie")
        put(101623, "Cofanie i czyszczenie")
        put(
            101624,
            "Symbole na pasku narzędzi to pióro, zakreślacz, „Zaznacz”, gumka, kolor i grubość; przytrzymaj jeden z nich, aby zobaczyć jego nazwę, i dotknij wybranego narzędzia jeszcze raz, aby otworzyć jego opcje: Długopis lub Pióro wieczne, własna grubość, dowolny kolor, rozmiar gumki. Tryb tylko rysik zapobiega przypadkowym śladom palców; w Narzędziach możesz w razie potrzeby zezwolić na rysowanie palcem. Narysuj linię lub kształt i przytrzymaj chwilę na końcu: linia się prostuje, a okrąg, trójkąt, prostokąt, dowolny wielokąt lub strzałka zmienia się w figurę narzędzia Geometria dopasowaną do siatki („Idealne kształty” w Ustawieniach). Dwie długie przytrzymane linie, które się przecinają, tworzą układ współrzędnych, przytrzymana linia w poprzek prostokąta – tabelę, a linia lub krzywa przytrzymana nad układem współrzędnych staje się wykresem swojej funkcji.",
        )
        put(101625, "Wygodne pisanie")
        put(101626, "Zakreślacz odręczny")
        put(101627, "Krycie %1\$d%%")
        put(101628, "Zakreślacz prosty")
        put(101629, "Zwiększ")
        put(101630, "Atrament %1\$d")
        put(101631, "Przedział domknięty")
        put(101632, "Przedział półotwarty")
        put(101633, "Przedział otwarty")
        put(101634, "Półprosta do -∞ (pełna kropka)")
        put(101635, "Półprosta do -∞ (puste kółko)")
        put(101636, "Półprosta do +∞ (pełna kropka)")
        put(101637, "Półprosta do +∞ (puste kółko)")
        put(101638, "Zarządzaj tą stroną")
        put(101639, "Zarządzaj tym arkuszem")
        put(101640, "Dodaj przedział nierówności / półprostą")
        put(101641, "Kolor osi:")
        put(101642, "Usuń oś liczbową")
        put(101643, "Strzałki na końcach (← →):")
        put(101644, "Przedziały na tej osi liczbowej:")
        put(101645, "Długość:")
        put(101646, "Bez strzałek")
        put(101647, "Zakres osi liczbowej i długość na siatce")
        put(101648, "Pokaż strzałki")
        put(101649, "Zakres [%1\$s, %2\$s] • Długość: %3\$s")
        put(101650, "Odstęp podziałki:")
        put(101651, "Oś liczbowa")
        put(101652, "Aktywne")
        put(101653, "Wygląd: %1\$s")
        put(101654, "Linia podziału na dwie kolumny")
        put(
            101655,
            "Pionowa linia środkowa do wyprowadzeń obok siebie, dwóch kolumn i kroków dowodu",
        )
        put(101656, "Wzór kratki i szablon matematyczny")
        put(101657, "Prowadnice strony i marginesy")
        put(101658, "Mocna, kontrastowa")
        put(
            101659,
            "Mocne linie kratki o kryciu 32% — optymalne do precyzyjnych rysunków i wykresów technicznych",
        )
        put(101660, "Intensywność linii kratki")
        put(101661, "Normalna, wyraźna")
        put(
            101662,
            "Standardowy kontrast o kryciu 20% — wyważony do codziennych wykresów i notatek",
        )
        put(101663, "Delikatna")
        put(101664, "Delikatne linie pomocnicze o kryciu 12% — idealne do dyskretnego pisania")
        put(101665, "Linia lewego marginesu")
        put(
            101666,
            "Tradycyjna linia marginesu jak w zeszycie (120 px) na numery zadań, daty i uwagi na marginesie",
        )
        put(101667, "Wygląd papieru")
        put(
            101668,
            "Motyw aplikacji dotyczy wszystkich ekranów i dokumentów. Ustawienia kratki i układu są zapisywane osobno dla każdego arkusza.",
        )
        put(101669, "Przywróć domyślne")
        put(101670, "Kratka i prowadnice dla tego arkusza · domyślne dla nowych arkuszy")
        put(101671, "Dolna linia podsumowania Cornella")
        put(101672, "Pozioma linia oddzielająca obszar obliczeń od notatek podsumowujących")
        put(101673, "Płótno i papier")
        put(101674, "Koniec strony %1\$d / początek %2\$d")
        put(101675, "Zgodnie z motywem")
        put(101676, "Dopasowuje się do jasnego lub ciemnego motywu aplikacji")
        put(101677, "Granatowy plan techniczny")
        put(101678, "Papier do rysunku technicznego z cyjanowymi akcentami")
        put(101679, "Zielona tablica")
        put(101680, "Szkolna tablica w odcieniu zielonego łupku")
        put(101681, "Żółty notatnik")
        put(101682, "Klasyczny żółty blok do obliczeń inżynierskich")
        put(101683, "Głęboki obsydian")
        put(101684, "Prawdziwie czarna obsydianowa tablica dla ekranów OLED")
        put(101685, "Pastelowa mięta")
        put(101686, "Świeża, spokojna zielona kartka zeszytu")
        put(101687, "Śnieżnobiały")
        put(101688, "Bardzo czysty, nowoczesny biały papier")
        put(101689, "Akademicka tablica")
        put(101690, "Pastelowa miętowa kartka i tradycyjna zielona tablica szkolna")
        put(101691, "Inżynieria i plan techniczny")
        put(101692, "Klasyczny blok do obliczeń i precyzyjny granatowy plan techniczny")
        put(101693, "Ochrona wzroku i grafit")
        put(101694, "Delikatna kość słoniowa w odcieniu sepii i wyważony ciemny grafitowy łupek")
        put(101695, "Klasyczne studio")
        put(101696, "Śnieżnobiała kartka i głęboka obsydianowa tablica OLED")
        put(101697, "Grafitowy łupek")
        put(101698, "Miękki, ciemny papier grafitowy")
        put(101699, "Kość słoniowa")
        put(101700, "Delikatny odcień sepii, który zmniejsza zmęczenie oczu")
        put(101701, "Długopis")
        put(101702, "Zawsze dokładnie wybrana grubość")
        put(101703, "Pióro wieczne")
        put(101704, "Cieńsza lub grubsza zależnie od nacisku")
        put(101705, "Idealne kształty")
        put(
            101706,
            "Idealne kształty: narysowany i przytrzymany kształt staje się idealnym kształtem. Przytrzymana linia zawsze się prostuje.",
        )
        put(101707, "Dodaj krzywą do wykresu")
        put(101708, "Dodaj funkcję / krzywą f(x):")
        put(101709, "−Y (w dół)")
        put(101710, "−X (w lewo)")
        put(101711, "+X (w prawo)")
        put(101712, "+Y (w górę)")
        put(101713, "Wszystkie")
        put(101714, "Sześcienne")
        put(101715, "Liniowe")
        put(101716, "Kwadratowe")
        put(101717, "4. stopnia")
        put(101718, "Specjalne")
        put(101719, "Trygonometryczne")
        put(101720, "Zmień funkcję f(x):")
        put(101721, "Kolor krzywej:")
        put(101722, "Narysowane krzywe (%1\$d):")
        put(101723, "Zmniejsz")
        put(101724, "Usuń krzywą")
        put(101725, "Usuń wykres")
        put(101726, "Dziedzina i zbiór wartości: [−%1\$s, +%1\$s]")
        put(101727, "Zmień tę funkcję")
        put(101728, "Wyrażenie nie może być puste")
        put(101729, "Nieprawidłowe wyrażenie")
        put(101730, "Niedopasowane nawiasy")
        put(101731, "Błąd składni")
        put(101732, "Cała siatka (±%1\$d)")
        put(101733, "Wszystkie 4 ćwiartki")
        put(101734, "Rozmiar siatki (dziedzina i zbiór wartości):")
        put(101735, "Zwiększ")
        put(101736, "Zamiast tego nowa funkcja")
        put(101737, "Znormalizowane: f(x) = %1\$s")
        put(
            101738,
            "Początek układu w punkcie siatki (%1\$d, %2\$d) • Przeciągnij uchwyt (0,0), aby przesunąć",
        )
        put(101739, "np. %1\$s")
        put(101740, "Szablony:")
        put(101741, "Ćwiartka I (+X, +Y)")
        put(101742, "Zakres rysowania krzywej")
        put(101743, "Skala (mnożnik siatki):")
        put(101744, "Rozmiar i skala układu współrzędnych")
        put(101745, "Układ współrzędnych i wykresy funkcji")
        put(101746, "Pokaż/ukryj")
        put(101747, "%1\$s jedn./kratkę")
        put(101748, "Zaktualizuj krzywą")
        put(101749, "Poprawne wyrażenie")
        put(101750, "Widoczne osie i ćwiartki:")
        put(101751, "Tylko +X")
        put(101752, "Tylko +Y")
        put(101753, "Wartość bezwzględna w kształcie V")
        put(101754, "Cosinusoida o okresie 2π")
        put(101755, "Sześcienna z lokalnym maks./min.")
        put(101756, "Wzrost wykładniczy")
        put(101757, "Hiperbola (funkcja wymierna)")
        put(101758, "Funkcja tożsamościowa")
        put(101759, "Parabola odwrócona (miejsca zerowe ±2)")
        put(101760, "Prosta o ujemnym nachyleniu")
        put(101761, "Miejsca zerowe x = 0, ±√3")
        put(101762, "Miejsca zerowe x = -1, 3")
        put(101763, "Sinusoida o okresie 2π")
        put(101764, "Sinusoida o amplitudzie 2")
        put(101765, "Współczynnik kierunkowy 2, wyraz wolny -3")
        put(101766, "Krzywa pierwiastkowa")
        put(101767, "Podstawowa krzywa sześcienna")
        put(101768, "Parabola podstawowa (wierzchołek w początku układu)")
        put(101769, "Wielomian w kształcie W (miejsca zerowe 0, ±2)")
        put(101770, "Szeroka parabola")
        put(101771, "Ponów")
        put(101772, "Przywróć ostatnio przesłaną pracę")
        put(101773, "Blokada przewijania")
        put(101774, "Blokada przewijania płótna")
        put(101775, "Zablokowane")
        put(101776, "Odblokowane")
        put(101777, "Zaznaczone")
        put(101778, "Łuk kąta")
        put(101779, "Jak narysowano")
        put(101780, "Okrąg")
        put(101781, "Podwójna strzałka")
        put(101782, "Edytuj")
        put(101783, "Równoboczny △")
        put(101784, "Równoramienny △")
        put(101785, "Odcinek")
        put(101786, "Kąt")
        put(101787, "Łuk")
        put(101788, "Strzałka")
        put(101789, "Okrąg")
        put(101790, "Układ współrzędnych")
        put(101791, "Podwójna strzałka")
        put(101792, "Elipsa")
        put(101793, "Trójkąt równoboczny")
        put(101794, "Trapez równoramienny")
        put(101795, "Trójkąt równoramienny")
        put(101796, "Deltoid")
        put(101797, "Linia")
        put(101798, "Oś liczbowa")
        put(101799, "Równoległobok")
    }

    private fun s6(m: HashMap<Int, String>) {
        m[101800] = "Wielokąt"; m[101801] = "Łamana"
        m[101802] = "Czworokąt"; m[101803] = "Prostokąt"; m[101804] = "Siedmiokąt foremny"
        m[101805] = "Sześciokąt foremny"; m[101806] = "Ośmiokąt foremny"; m[101807] = "Pięciokąt foremny"
        m[101808] = "Romb"; m[101809] = "Trójkąt prostokątny równoramienny"
        m[101810] = "Trójkąt prostokątny"; m[101811] = "Kwadrat"; m[101812] = "Tabela"
        m[101813] = "Trapez"; m[101814] = "Trójkąt"
        m[101815] = "Diagram Venna"; m[101816] = "Równoległobok"
        m[101817] = "Wielokąt"; m[101818] = "Prostokąt"; m[101819] = "Prostokątny △"
        m[101820] = "Kwadrat"; m[101821] = "Trapez"; m[101822] = "Wektor"
        m[101823] = "Venn (2 zbiory)"; m[101824] = "Venn (3 zbiory)"
        m[101825] = "Arkusz do pisania: %1\$s."; m[101826] = "Pusty arkusz do pisania"
        m[101827] = "Wpisany tekst: %1\$s"; m[101828] = "Wysokość komórki (kratki):"; m[101829] = "Rozmiar komórki (kratki na komórkę)"
        m[101830] = "Szerokość komórki (kratki):"; m[101831] = "Liczba kolumn:"
        m[101832] = "%1\$d k."; m[101833] = "Usuń tabelę"
        m[101834] = "Tabela wartości (x | y)"
        m[101835] = "2 kolumny × 5 wierszy • Wiersz nagłówka"; m[101836] = "Wiersz nagłówka"
        m[101837] = "Cieniowanie wiersza nagłówka:"; m[101838] = "Kolor linii siatki:"
        m[101839] = "Nawiasy macierzy [ A ]"; m[101840] = "Ograniczniki w postaci nawiasów"
        m[101841] = "Bez nagłówka"; m[101842] = "Liczba wierszy:"
        m[101843] = "%1\$d w."; m[101844] = "Standardowa siatka"
        m[101845] = "Dowolne wiersze i kolumny"
        m[101846] = "%1\$s × %2\$s • Lewy górny róg w punkcie siatki (%3\$d, %4\$d)"
        m[101847] = "Tabele i siatki"; m[101848] = "Typ tabeli i szablony"

        m[101849] = "Anuluj"; m[101850] = "Wpisz odpowiedź, notatkę lub wzór"
        m[101851] = "Wstaw %1\$s"; m[101852] = "Duży"
        m[101853] = "Skróty matematyczne"; m[101854] = "x^2 → x², a_n → aₙ, \\frac{a}{b} → a/b, \\sqrt{x} → √x, \\alpha → α, <= → ≤, -> → →"
        m[101855] = "Średni"; m[101856] = "Podgląd"; m[101857] = "Rozmiar"; m[101858] = "Mały"
        m[101859] = "Tekst i wzory"; m[101860] = "Cyrkiel"; m[101861] = "Gumka"; m[101862] = "Geometria"
        m[101863] = "Wykresy i funkcje"; m[101864] = "Zakreślacz"; m[101865] = "Oś liczbowa"
        m[101866] = "Papier i kratka"; m[101867] = "Rozmiar papieru"; m[101868] = "Pióro"
        m[101869] = "Zaznacz"; m[101870] = "Tabela"; m[101871] = "Tekst i wzory"
        m[101872] = "Wprowadzanie"; m[101873] = "Rysunki matematyczne"; m[101874] = "Opcje arkusza"
        m[101875] = "Narzędzia"; m[101876] = "Cofnij"; m[101877] = "Tylko rysik"
        m[101878] = "Grubość"; m[101879] = "Gruba"; m[101880] = "Własna grubość"
        m[101881] = "Cienka"; m[101882] = "Średnia"; m[101883] = "%1\$s mm"
        m[101884] = "Wąska"; m[101885] = "Szeroka"; m[101886] = "%1\$s odpowiada"
        m[101887] = "Zapytaj Eulera"; m[101888] = "Załącz arkusz roboczy"; m[101889] = "Wyczyść"
        m[101890] = "Dowolne pytanie o zaimportowany materiał — niepewny krok, definicja, inne podejście albo co spróbować dalej. Euler widzi czytaną stronę i — jeśli je załączysz — twoje adnotacje."
        m[101891] = "Zapytaj Eulera o tę stronę"; m[101892] = "Nie można przygotować twojego odręcznego pytania."
        m[101893] = "(pytanie odręczne)"; m[101894] = "Pytanie odręczne"
        m[101895] = "Zapytaj Eulera o zakładkę %1\$s (strona %2\$d)"; m[101896] = "Zapytaj Eulera o zadanie %1\$s (strona %2\$d)"
        m[101897] = "Zapytaj Eulera o stronę %1\$d"; m[101898] = "Zapytaj Eulera o pytanie %1\$s (strona %2\$d)"
        m[101899] = "Nowa rozmowa"; m[101900] = "Euler nie mógł odpowiedzieć."
        m[101901] = "Nie wysłano"; m[101902] = "Opcjonalny tekst do pisma odręcznego…"
        m[101903] = "Zapytaj o cokolwiek z tej strony…"; m[101904] = "Sprawdź moje podejście"
        m[101905] = "Przykład"; m[101906] = "Wyjaśnij pojęcie"
        m[101907] = "Wyjaśnij tę stronę"; m[101908] = "Wskazówka"
        m[101909] = "Następny krok"; m[101910] = "Przepytaj mnie"
        m[101911] = "Podsumuj"; m[101912] = "Rozpisany krok"
        m[101913] = "Wyślij pytanie"; m[101914] = "Twój arkusz roboczy jest załączony"
        m[101915] = "Załączono arkusz roboczy"; m[101916] = "Klawiatura"
        m[101917] = "Cofnij"; m[101918] = "Odręcznie"
        m[101919] = "Napisz pytanie"; m[101920] = "Ty"
        m[101921] = "Sprawdź"; m[101922] = "Sprawdzanie…"
        m[101923] = "Wybierz ponownie"
        m[101924] = "AI aplikacji (%1\$s)"
        m[101925] = "Z twoim własnym kluczem API. Ocena pojawia się tutaj sama."
        m[101926] = "Przytrzymaj %1\$s, aby wybrać ponownie."; m[101927] = "Twoja własna aplikacja AI"
        m[101928] = "Gemini, ChatGPT lub inna aplikacja AI, której już używasz. Bez klucza API: wysyłasz tam zadanie i wklejasz tutaj jej odpowiedź."
        m[101929] = "Kto sprawdza twoją pracę?"; m[101930] = "Nic nie zostało ocenione. Twoja praca jest zapisana na tym urządzeniu."; m[101931] = "Ta strona wymaga kolejnej próby"
        m[101932] = "Nie można dopasować twojej pracy do zadania."; m[101933] = "Sprawdzanie przez AI jest niedostępne."
        m[101934] = "Sprawdzanie nie zostało ukończone."; m[101935] = "Sprawdzenia (%1\$d)"
        m[101936] = "Sprawdzenie %1\$d · %2\$s"; m[101937] = "Sprawdzenia tego zadania"
        m[101938] = "Euler sprawdza twoją pracę przy użyciu %1\$s…"; m[101939] = "Najpierw oznacz zadanie ramką, a potem napisz rozwiązanie na jego arkuszu."
        m[101940] = "Przed sprawdzeniem napisz rozwiązanie na arkuszu tego zadania."; m[101941] = "Nie można zapisać tego wyniku: nie udało się odczytać wcześniejszych sprawdzeń tego zadania, więc pozostawiono je bez zmian."
        m[101942] = "%1\$s: %2\$s"; m[101943] = "Sprawdzono %1\$s: %2\$d/%3\$d"; m[101944] = "Pokaż"
        m[101945] = "To zadanie nie zostało sprawdzone: nie można odczytać jego zapisanych sprawdzeń, a nowego wyniku nie dałoby się zapisać razem z nimi."
        m[101946] = "%1\$d / %2\$d pkt"; m[101947] = "Nie można przygotować twojej pracy do sprawdzenia."; m[101948] = "Wskazówka Eulera:"
        m[101949] = "Sprawdzone zadanie:"; m[101950] = "Odczytano z arkusza:"; m[101951] = "Krok %1\$d"; m[101952] = "Twoje kroki"
        m[101953] = "Wynik sprawdzenia"
        m[101954] = "Nie można odczytać zapisanych sprawdzeń tego zadania. Pozostawiono je bez zmian, więc nic nie zostanie nadpisane."
        m[101955] = "Zatrzymaj"; m[101956] = "Nie można odczytać przesłanej wersji."; m[101957] = "Wymaga kolejnej próby"
        m[101958] = "Poprawnie"; m[101959] = "W większości poprawnie"; m[101960] = "Nie podjęto próby"
        m[101961] = "Częściowo poprawnie"; m[101962] = "W kolejce: Euler sprawdzi to zaraz po bieżącym sprawdzaniu. Możesz dalej pracować."; m[101963] = "Anuluj"
        m[101964] = "Zamknij"; m[101965] = "Zamknij"; m[101966] = "Gotowe"
        m[101967] = "Wczytaj ponownie wzory"; m[101968] = "Wyświetlanie wzorów zostało zatrzymane. Twoja zapisana praca jest bezpieczna."
        m[101969] = "Więcej"; m[101970] = "OK"; m[101971] = "Ponów"
        m[101972] = "Spróbuj ponownie"; m[101973] = "Dziel się sukcesami, znajdź partnerów do nauki i pytaj o aplikację w społeczności Professor Euler na Discordzie."
        m[101974] = "Dołącz na Discordzie"; m[101975] = "Nie teraz"; m[101976] = "Rozwiązane za %1\$d. podejściem"
        m[101977] = "Rozwiązane za pierwszym podejściem"; m[101978] = "Sprawdzone w aplikacji Professor Euler"
        m[101979] = "Maksymalna liczba punktów: %1\$d/%2\$d"; m[101980] = "Zweryfikowane kroki: %1\$d/%2\$d"; m[101981] = "Świętuj z innymi uczącymi się"
        m[101982] = "Skopiowano"; m[101983] = "Kopiuj"; m[101984] = "Podziel się sukcesem"
        m[101985] = "„Kopiuj i otwórz #wins” kopiuje ten post do schowka i otwiera kanał. Tam dotknij pola wiadomości, wklej post i dodaj swoje przemyślenia."
        m[101986] = "Nie ma cię jeszcze w społeczności? Najpierw dołącz"; m[101987] = "Kopiuj i otwórz #wins"
        m[101988] = "Skopiowano post: wklej go na kanale #wins"
        m[101989] = "Udostępnij na Discordzie"
        m[101990] = "Maksymalna liczba punktów! Podziel się tym z innymi uczącymi się na kanale #wins na Discordzie."
        m[101991] = "Przed pierwszą sekcją"; m[101992] = "Sprawdzone: %1\$d"; m[101993] = "Ukryj zawartość: %1\$s"
        m[101994] = "%1\$s, strona %2\$d"; m[101995] = "Pokaż zawartość: %1\$s"; m[101996] = "łącznie z podsekcjami"
        m[101997] = "Zakładki"; m[101998] = "Zadania"; m[101999] = "Pytania"
        m[102000] = "Liczby obejmują wszystko wewnątrz sekcji."; m[102001] = "Nic jeszcze nie oznaczono"
        m[102002] = "Ten plik PDF nie ma warstwy tekstowej (to skan), więc nie można odczytać tytułów. Wyświetlana jest lista stron."
        m[102003] = "Ten plik PDF nie ma spisu treści i nie udało się z pewnością znaleźć tytułów, dlatego wyświetlana jest lista stron."
        m[102004] = "Nie udało się odczytać tytułów ze stron tego pliku PDF, dlatego wyświetlana jest lista stron."
        m[102005] = "Spis treści. %1\$s"; m[102006] = "Odczytywanie tytułów… %1\$d %%"
        m[102007] = "Do czasu odczytania tytułów wyświetlana jest lista stron."; m[102008] = "Skanuj tytuły ponownie"
        m[102009] = "Pokaż znowu wszystkie ramki"; m[102010] = "Pokaż je na liście ramek"
        m[102011] = "Pokaż ramki tej sekcji"; m[102012] = "Spis treści pliku PDF"
        m[102013] = "Spis treści pakietu"; m[102014] = "Tytuły znalezione w tekście"
        m[102015] = "%1\$s %2\$s / limit %3\$s USD"; m[102016] = "Szacunek poza godzinami szczytu"
        m[102017] = "Zarejestrowany koszt"; m[102018] = "Szacunek zwrócony przez dostawcę"
        m[102019] = "%1\$s · Osiągnięto limit dzienny"
        m[102020] = "Rzeczywiste opłaty mogą być wyższe: użyto tu datowanych stawek poza godzinami szczytu z panelu kosztów."
        m[102021] = "Nie można zapisać zamknięcia ostrzeżenia. Spróbuj ponownie."; m[102022] = "Natywny DeepSeek"; m[102023] = "Brakuje kosztów niektórych odpowiedzi; to suma częściowa."
        m[102024] = "Ostrzeżenia dzienne są resetowane o północy czasu lokalnego. Ostrzeżenia łączne są resetowane razem z łącznym użyciem. Każdy limit ostrzega raz, dopóki nie zostanie zresetowany lub zmieniony."
        m[102025] = "Zapisywanie…"; m[102026] = "Zatrzymaj ocenianie"
        m[102027] = "Ostrzeżenie o kosztach API"
        m[102028] = "%1\$s · Osiągnięto limit łączny"
        m[102029] = "To ostrzeżenie, a nie limit wydatków. Żądania są realizowane dalej, dopóki ich nie zatrzymasz. Liczone jest tylko użycie zarejestrowane na tym urządzeniu; rzeczywiste rozliczenie sprawdź u dostawcy."
        m[102030] = "Ostrzeżenia o kosztach są niedostępne"
        m[102031] = "Nie można odczytać lokalnego użycia. Nie zostało ono wyczyszczone. Sprawdź stronę rozliczeń u dostawcy; żądania nie są blokowane."; m[102032] = "Koszty API"
        m[102033] = "Ostrzeżenie dzienne"; m[102034] = "Dzienne ostrzeżenie o kosztach"
        m[102035] = "Ostrzeżenie łączne"; m[102036] = "Łączne ostrzeżenie o kosztach"
        m[102037] = "Natywny DeepSeek korzysta z datowanego szacunku poza szczytem z panelu kosztów, a nie z twojego rachunku. Przy tych stawkach opłaty w godzinach szczytu są dwukrotnie wyższe."
        m[102038] = "Opcjonalne ostrzeżenia w USD dla tego dostawcy, obejmujące wszystkie jego modele i profile na tym urządzeniu. Dzienne liczy się według lokalnego dnia kalendarzowego, łączne według sumy Łącznie od jej ostatniego resetu. Wliczane są też już zarejestrowane koszty."
        m[102039] = "Ostrzeżenia pojawiają się w otwartej aplikacji, raz na limit. Nie ograniczają wydatków i nie zatrzymują automatycznie żądań. Brakujące dane o użyciu i wydatki w innych miejscach nie są liczone. Zresetowanie okresu ponownie aktywuje też jego ostrzeżenie; zmiana limitu ponownie aktywuje to ostrzeżenie. Budżet można egzekwować tylko za pomocą ustawień rozliczeń u dostawcy."
        m[102040] = "Koszt częściowy: niektóre odpowiedzi nie podały opłat. Ostrzeżenia mogą pojawić się później, niż wynikałoby to z rzeczywistych wydatków."
        m[102041] = "Zapisz ostrzeżenia"; m[102042] = "Nie można zapisać ostrzeżeń. Spróbuj ponownie."
        m[102043] = "Zapisano ostrzeżenia dla %1\$s."; m[102044] = "Ostrzeżenia o kosztach"
        m[102045] = "Szacunki według stawek poza szczytem"; m[102046] = "Zarejestrowane opłaty"; m[102047] = "Zwrócone szacunki"
        m[102048] = "Działanie"; m[102049] = "Wejście z cache"; m[102050] = "Nowe wejście"
        m[102051] = "Wyjście"; m[102052] = "Okres"; m[102053] = "USD"; m[102054] = "Użycie, koszty i ostrzeżenia należą do tego urządzenia i są wspólne dla wszystkich profili."
        m[102055] = "Koszt USD"; m[102056] = "Szacunek USD"; m[102057] = "Poza szczytem USD"; m[102058] = "Zgłoszone USD"
        m[102059] = "Limit dzienny (USD)"; m[102060] = "Można podawać ułamki centa."
        m[102061] = "Podaj kwotę dodatnią, z najwyżej 8 miejscami po przecinku, bez separatorów tysięcy."
        m[102062] = "Limit łączny (USD)"; m[102063] = "Nie zarejestrowano jeszcze użycia %1\$s."
        m[102064] = "Szacunki DeepInfra zwracane z każdą odpowiedzią, pogrupowane według modelu. Nie są fakturą końcową. Pauza (—) oznacza, że nie zgłoszono szacunku."
        m[102065] = "Odpowiednik DeepSeek według stawek poza godzinami szczytu: szacunek, a nie rzeczywiste wydatki. Przy zarejestrowanych stawkach użycie w godzinach szczytu kosztuje dwa razy więcej. Aktualne opłaty sprawdź u dostawcy."
        m[102066] = "Koszty pochodzą z obciążenia konta zgłoszonego przez OpenRouter, łącznie z buforowaniem, i są pogrupowane według zwróconego modelu. Pauza (—) oznacza, że nie zgłoszono kosztu; zero oznacza zgłoszone zerowe obciążenie."
        m[102067] = "Koszt częściowy: odpowiedzi bez podanej opłaty — łącznie: %1\$d, dziś: %2\$d."
        m[102068] = "Ten miesiąc"; m[102069] = "Łącznie"; m[102070] = "Dziś"
        m[102071] = "Ten tydzień"
        m[102072] = "Ten tydzień i ten miesiąc to okresy kalendarzowe liczone od pierwszego żądania zarejestrowanego przez tę wersję; tydzień zaczyna się od pierwszego dnia tygodnia zgodnie z ustawieniem języka. Łącznie to bieżąca suma od ostatniego resetu."
        m[102073] = "Użycie: %1\$s"
        m[102074] = "Próby generowania na tym urządzeniu, w tym ponowienia i błędy. Sprawdzenia połączenia nie są liczone. Licznik „Dziś” jest zerowany o północy czasu lokalnego."
        m[102075] = "Resetuj"; m[102076] = "Resetuj łączne"
        m[102077] = "Czyści łączne tokeny i koszty tego dostawcy na tym urządzeniu, łącznie ze wszystkimi jego modelami, i ponownie aktywuje ostrzeżenie o łącznych kosztach. Dziś, ten tydzień i ten miesiąc, liczba żądań, twoja praca i rachunek u dostawcy pozostają bez zmian. Tej operacji nie można cofnąć."
        m[102078] = "Zresetować łączne użycie %1\$s?"
        m[102079] = "Resetuj dzisiejsze"
        m[102080] = "Czyści dzisiejsze tokeny i koszty tego dostawcy na tym urządzeniu, łącznie ze wszystkimi jego modelami, i ponownie aktywuje dzienne ostrzeżenie o kosztach. Ten tydzień i ten miesiąc tracą dzisiejszą kwotę. Suma łączna, liczba żądań, twoja praca i rachunek u dostawcy pozostają bez zmian. Tej operacji nie można cofnąć."
        m[102081] = "Zresetować dzisiejsze użycie %1\$s?"
        m[102082] = "Użycie i rozliczenia"
        m[102083] = "Użycie jest rejestrowane tylko wtedy, gdy dostawca je zwraca. Brakujące odpowiedzi, inne urządzenia i użycie poza aplikacją nie są uwzględniane. Te liczby to szacunki, a nie faktura: wiążąca jest strona rozliczeń dostawcy. Przesuń tabele w bok, jeśli się nie mieszczą."
        m[102084] = "Zakrywa wydrukowane obszary rozwiązań w czytniku PDF, aby nie zdradzały odpowiedzi podczas czytania. Dotknij zakrytego rozwiązania lub ikony klucza, aby je odsłonić."
        m[102085] = "Zakrywaj rozwiązania w PDF"

        m[102086] = "Pobierz"; m[102087] = "Zeszyty ćwiczeń: %1\$d, łącznie około %2\$s. Pobierają się jeden po drugim, gdy aplikacja jest otwarta; twoja praca w zeszytach, które już masz, pozostaje bez zmian."
        m[102088] = "Pobrać wszystkie zeszyty ćwiczeń?"; m[102089] = "Pobierz wszystkie (%1\$d · %2\$s)"
        m[102090] = "Ukryj listę zeszytów ćwiczeń"; m[102091] = "Pokaż wszystkie zeszyty ćwiczeń (%1\$d)"
        m[102092] = "Pobrany i aktualny"; m[102093] = "Trwa pobieranie"; m[102094] = "Niepobrany"; m[102095] = "Pobrany, dostępna aktualizacja"; m[102096] = "Czeka na pobranie"
        m[102097] = "Pobrane: %1\$d z %2\$d · Aktualizacje: %3\$d"; m[102098] = "Wszystkie zeszyty ćwiczeń"; m[102099] = "Zaktualizuj wszystkie (%1\$d)"
    }

    /**
     * Each call adds 300 entries, keys 102100 through 102399, into the map the caller passes in. A
     * repeated key would silently replace the earlier text, because HashMap keeps only the last
     * put. A JVM method's bytecode cannot exceed 64 KB, and every put here adds to that size, so
     * the table is spread across methods of this size.
     */
    private fun s7(m: HashMap<Int, String>) {
        m[102100] = "Wszystkie zeszyty ćwiczeń są pobrane i aktualne."
        m[102101] = "Wstecz"
        m[102102] = "Krótka biografia"
        m[102103] = "Główne osiągnięcia w matematyce"
        // Kotlin would read a bare "$1" inside a string literal as a template, so ${'$'} produces
        // a literal dollar sign. The stored text is "%1$s", the java.util.Formatter syntax for
        // "first argument as a string".
        m[102104] = "Zdobyto %1${'$'}s"
        m[102105] = "Własna karta Professor Euler zmienia się z każdym osiągnięciem na drodze do Professor Euler."
        // %d needs an integer argument. Passing a String to a %d slot makes java.util.Formatter
        // throw IllegalFormatConversionException.
        m[102106] = "Wszystkie (%1${'$'}d)"
        m[102107] = "Zebrane (%1${'$'}d)"
        m[102108] = "Wieniec (%1${'$'}d)"
        // These thresholds and names must match the tier names in 102120–102127 and the
        // percentages in 102128 and 102203. Changing a tier means editing all four places.
        m[102109] = "Zdobądź 15% (Słoma), 30% (Siano), 45% (Drzewo), 50% (Rubin), 55% (Brąz), 70% (Srebro), 85% (Złoto) lub 100% (Platyna) punktów ze wszystkich zeszytów kursu."
        m[102110] = "Zablokowana"
        // When a string has placeholders, a literal percent sign is written as %%. For example,
        // arguments 50 and "Rubin" give "Osiągnij 50%, aby zdobyć: Rubin".
        m[102111] = "Osiągnij %1${'$'}d%%, aby zdobyć: %2${'$'}s"
        m[102112] = "Zobacz kolekcję"
        m[102113] = "Otwórz kurs"
        // The first two slots are strings and the third is an integer. For example, ("120", "400",
        // 30) gives "120 / 400 pkt (30%)".
        m[102114] = "%1${'$'}s / %2${'$'}s pkt (%3${'$'}d%%)"
        m[102115] = "%1${'$'}d%% punktów kursu"
        m[102116] = "Dotknij, aby przeczytać biografię i wkład"
        m[102117] = "Zebrano %1${'$'}d z %2${'$'}d kursów"
        m[102118] = "Karty kursów (%1${'$'}d)"
        m[102119] = "Zestawy (%1${'$'}d)"
        m[102120] = "Brąz"
        m[102121] = "Złoto"
        m[102122] = "Siano"
        m[102123] = "Platyna"
        m[102124] = "Rubin"
        m[102125] = "Srebro"
        m[102126] = "Słoma"
        m[102127] = "Drzewo"
        m[102128] = "15% Słoma · 30% Siano · 45% Drzewo · 50% Rubin · 55% Brąz · 70% Srebro · 85% Złoto · 100% Platyna"
        m[102129] = "Karty kolekcjonerskie"
        m[102130] = "Dlaczego %1${'$'}s reprezentuje %2${'$'}s"
        m[102131] = "Zainstalowano %1${'$'}d z %2${'$'}d zeszytów"
        m[102132] = "Zainstaluj wszystkie zeszyty po ich wydaniu, aby odblokować tę kartę"
        m[102133] = "Tylko matematyka"
        m[102134] = "Osiągnięcie odblokowane!"
        m[102135] = "Karta kolekcjonerska odblokowana!"
        m[102136] = "Karta kolekcjonerska ulepszona!"
        // Arguments are (done, total). For example, (3, 8) gives "3 z 8".
        m[102137] = "%1${'$'}d z %2${'$'}d"
        m[102138] = "Odbierz wszystko"
        m[102139] = "Zdobyto wieniec Profesora Eulera!"
        m[102140] = "Wieniec Profesora Eulera ulepszony!"
        m[102141] = "Zdobyto wieniec laurowy!"
        m[102142] = "Wieniec laurowy ulepszony!"
        m[102143] = "Następna nagroda"
        m[102144] = "Wspaniale!"
        m[102145] = "Odblokowano nowy fragment życia Eulera"
        m[102146] = "Krok %1${'$'}d z %2${'$'}d na karcie Professor Euler"
        m[102147] = "Odblokowano zestaw kart!"
        m[102148] = "Ulepszono zestaw kart!"
        m[102149] = "Opublikowane zeszyty ćwiczeń: %1${'$'}d · sprawdzono o %2${'$'}s"
        m[102150] = "Sprawdź, czy są nowe zeszyty ćwiczeń"
        m[102151] = "Nie można sprawdzić, czy są nowe zeszyty ćwiczeń: brak połączenia z biblioteką. Aplikacja sama spróbuje ponownie."
        m[102152] = "Sprawdzanie, czy są nowe zeszyty ćwiczeń…"
        // The single integer is a response code inserted into the sentence. For example, 503 gives
        // "…biblioteka odpowiedziała błędem 503…".
        m[102153] = "Nie można sprawdzić, czy są nowe zeszyty ćwiczeń: biblioteka odpowiedziała błędem %1${'$'}d. Aplikacja sama spróbuje ponownie."
        m[102154] = "Ta wersja aplikacji nie może odczytać nowej listy zeszytów ćwiczeń. Zaktualizuj Professor Euler."
        m[102155] = "Kursy: %1${'$'}d · dostępne teraz: %2${'$'}d"
        m[102156] = "Przygotowuje do: %1${'$'}s"
        m[102157] = "Mój cel"
        m[102158] = "Prowadzi do"
        m[102159] = "Brak wcześniejszego kursu"
        m[102160] = "Opiera się na"
        m[102161] = "Zacznij tutaj"
        m[102162] = "Wszystkie dziedziny"
        m[102163] = "Wszystkie poziomy"
        m[102164] = "Żaden kurs nie pasuje do tych filtrów."
        m[102165] = "Pokazane kursy: %1${'$'}d"
        m[102166] = "Najpierw najłatwiejsze"
        m[102167] = "Według poziomu"
        m[102168] = "Trudność"
        // The upper bound 99 is fixed in the text. It matches the 1–99 range stated in 102129,
        // 102253 and 102353.
        m[102169] = "Trudność %1${'$'}d z 99"
        m[102170] = "Abstrakcja"
        m[102171] = "Jak daleko jego obiekty są od konkretnych liczb i figur."
        m[102172] = "Przygotowanie"
        m[102173] = "Ile wcześniejszej matematyki trzeba mieć opanowane."
        m[102174] = "Nowe idee"
        m[102175] = "Ile nowych i nieznanych idei wnosi."
        m[102176] = "Dowód"
        m[102177] = "Ile wymaga dowodzenia i jak trudne są te dowody."
        m[102178] = "Technika"
        m[102179] = "Jak długie i zawiłe są jego obliczenia i oszacowania."
        m[102180] = "Nie można pobrać zeszytu %1${'$'}s. Sprawdź połączenie i spróbuj ponownie."
        // All three slots are strings, so sizes arrive already formatted, for example ("Algebra",
        // "2 MB", "5 MB").
        m[102181] = "Pobieranie zeszytu %1${'$'}s: %2${'$'}s z %3${'$'}s"
        m[102182] = "%1${'$'}s · Etap %2${'$'}d"
        m[102183] = "Powtórki do zrobienia"
        m[102184] = "Egzamin z kursu %1${'$'}d"
        m[102185] = "Zdany"
        m[102186] = "Sprawdzone pytania: %1${'$'}d z %2${'$'}d"
        m[102187] = "Egzaminy kwalifikacyjne na doktorat"
        m[102188] = "Stanowe egzaminy końcowe z przedmiotu w USA"
        m[102189] = "Stanowe testy w USA, klasy 6–8"
        m[102190] = "Egzaminy uniwersyteckie"
        m[102191] = "Egzaminy z kursu"
        // The points earned are a string, so a fractional value can pass through. The maximum is
        // an integer. For example, (4, "1,5", 3) gives "Zadanie 4: 1,5 z 3 pkt".
        m[102192] = "Zadanie %1${'$'}d: %2${'$'}s z %3${'$'}d pkt"
        m[102193] = "Algebra i teoria liczb"
        m[102194] = "Analiza matematyczna"
        m[102195] = "Matematyka stosowana i obliczeniowa"
        m[102196] = "Liczby i arytmetyka"
        m[102197] = "Matematyka dyskretna i informatyka"
        m[102198] = "Rozwiązywanie problemów i historia"
        m[102199] = "Geometria i topologia"
        m[102200] = "Dowody, logika i zbiory"
        m[102201] = "Rachunek prawdopodobieństwa i statystyka"
        m[102202] = "Oznacz dział jako ukończony"
        // This text repeats the 15 % and 100 % bounds of 102109 and the 50 % Rubin threshold of
        // 102133. It has no placeholders.
        m[102203] = "Punkty tematu to punkty jego zadań. Dział dolicza rundy swojej Powtórki działu, a kurs swoje Egzaminy z kursu. Zdobyta część punktów kursu decyduje o jego karcie kolekcjonerskiej, od Słomy przy 15 % po Platynę przy 100 %, gdy wszystkie zeszyty kursu są na tym urządzeniu. Od Rubinu przy 50 % potrzebne są sprawdzenia przez AI, bo własne oceny dają nieco mniej niż połowę."
        m[102204] = "Gdzie liczą się punkty"
        m[102205] = "Każde zadanie ma trudność w obrębie swojego tematu, a zadania tematu są ułożone w tej kolejności. Od 1 do 3 trzymają się blisko przykładów z rozwiązaniem, od 4 do 6 to rutynowa praca z utrudnieniami, od 7 do 10 to poziom egzaminu, aż po najtrudniejsze typowe pytanie egzaminacyjne."
        m[102206] = "Trudność od 1 do 10"
        m[102207] = "Opanowanie mówi, że możesz iść dalej. Punkty pokazują, ile zadań masz rozwiązanych. Liczy się je osobno."
        // The laurel thresholds of 50, 65, 80, 90 and 100 %, and the gem counts 3, 6, 10 and 12,
        // must stay in step with the names in 102236–102240. The 1 250 to 2 500 topic range must
        // stay in step with 102232.
        m[102208] = "Niezależnie od punktów i materiału karty opanowanie tematów kursu w zadaniach mistrzowskich nadaje portretowi klasyczny rzymski wieniec laurowy – od 50 % (Brązowy laur), przez 65 % (Brązowy laur (3 klejnoty)), 80 % (Srebrny laur (6 klejnotów)) i 90 % (Złoty laur (10 klejnotów)), aż po 100 % (Transcendentny kryształowy laur (12 klejnotów)), zachowując wszystkie wcześniejsze kamienie aż do pełnego kompletu 12 kamieni Choszenu. Karta Professor Eulera nosi te same pięć stopni od 1 250 do 2 500 opanowanych tematów (ok. 30 kursów, od licencjatu po magisterium)."
        m[102209] = "Wieniec laurowy mistrzostwa"
        m[102210] = "Litera to rodzaj zadania; litery są takie jak przy rodzajach zadań tematu. Słupki i liczba to jego trudność. ◎ oznacza zadanie, które przy maksymalnej liczbie punktów daje opanowanie swojego rodzaju, a znaczek wyboru, że rodzaj jest już opanowany. W Powtórce działu lub Egzaminie z kursu zadanie podaje temat, który ćwiczy."
        m[102211] = "Znaki przy zadaniu"
        // The "3 z 3" maximum and the difficulty-7 exam level repeat in 102174, 102263 and 102395,
        // so a change here has to be carried to those.
        m[102212] = "Temat ma kilka rodzajów zadań, każdy ze swoim przykładem z rozwiązaniem. Temat jest opanowany, gdy rozwiążesz po jednym zadaniu każdego rodzaju na poziomie egzaminu na maksymalną liczbę punktów (3 z 3). Poziom egzaminu to trudność 7 lub wyższa; jeśli dany rodzaj nie ma tak trudnego zadania, liczy się jego najtrudniejsze. Nie musisz robić wszystkich zadań."
        m[102213] = "Opanowanie tematu"
        m[102214] = "Aplikacja proponuje najłatwiejsze otwarte zadanie z rodzaju, którego jeszcze nie masz opanowanego, i nigdy łatwiejsze od tych, które już masz rozwiązane w tym rodzaju. Zawsze możesz wybrać inne."
        m[102215] = "Następne zadanie"
        m[102216] = "Zadanie rozwiązane na maksymalną liczbę punktów daje tyle punktów, ile wynosi jego trudność, od 1 do 10. Sprawdzone przez AI (aplikacji lub własną aplikację AI): wszystkie. Ocenione samodzielnie: nieco mniej niż połowę. Poniżej maksymalnej liczby punktów nie daje jeszcze punktów; możesz sprawdzać ponownie, ile razy chcesz. Każde zadanie liczy się raz, z najlepszym wynikiem."
        m[102217] = "Punkty"
        m[102218] = "Każda karta należy do jednej z ośmiu klas wartości na podstawie oficjalnej trudności kursu (1–99): Zwykła, Niepospolita, Rzadka, Heroiczna, Epicka, Legendarna, Mityczna i Transcendentna."
        m[102219] = "Klasy wartości kart"
        // The review spacing of 1, 3, 7, 14 and 30 days gives five rounds. The 70 % pass mark also
        // appears in 102264.
        m[102220] = "Gdy każdy temat działu jest opanowany albo zaznaczysz, że dział masz ukończony, zaczyna się jego Powtórka działu: pięć rund, przypadających po 1, 3, 7, 14 i 30 dniach, jedna po drugiej. Egzamin z kursu jest zdany, gdy na maksymalną liczbę punktów rozwiązane są zadania warte 70 % jego punktów."
        m[102221] = "Powtórki działu i Egzaminy z kursu"
        // This entry has no placeholder yet still writes 50%%, like 102374 to 102376. Whatever
        // formatting the caller applies decides whether one or two percent signs show.
        m[102222] = "Gotowe ścieżki, ścieżki kariery i wybrane kombinacje matematyczne tworzą kolekcjonerskie zestawy kart. Każdy kurs musi osiągnąć co najmniej 50%% (Rubin); karta przyjmuje najniższy poziom i odblokowuje autorską grafikę oraz inspirujący esej."
        m[102223] = "Zestawy kart"
        m[102224] = "Jak działają opanowanie i punkty"
        m[102225] = "Opanowany przy maksymalnej liczbie punktów w zadaniu %1${'$'}s"
        m[102226] = "Automatycznie (%1${'$'}s)"
        m[102227] = "Wieńce: %1${'$'}d"
        m[102228] = "Zdobywany niezależnie od punktów za opanowanie tematów tego kursu (od 50% do 100%)."
        m[102229] = "Opanowano %1${'$'}s / %2${'$'}s tematów (%3${'$'}d%%)"
        // The first slot is an integer percent and the other two are strings. For example, (80,
        // "Srebrny laur (6 klejnotów)", "40") gives "80% · Srebrny laur (6 klejnotów) (40
        // tematów)".
        m[102230] = "%1${'$'}d%% · %2${'$'}s (%3${'$'}s tematów)"
        m[102231] = "Mistrzostwo: %1${'$'}s / %2${'$'}s tematów (%3${'$'}d%%)"
        // %2$d is an approximate course count shown after "~". For example, ("2 500", 30) gives
        // "Opanuj 2 500 tematów (~30 kursów, …) dla 100% mistrzostwa."
        m[102232] = "Opanuj %1${'$'}s tematów (~%2${'$'}d kursów, od licencjatu po magisterium) dla 100%% mistrzostwa."
        m[102233] = "Wieniec laurowy Profesora Eulera"
        m[102234] = "Bez wieńca"
        m[102235] = "Wieniec laurowy mistrzostwa (niezależny od kroków)"
        m[102236] = "Złoty laur (10 klejnotów)"
        m[102237] = "Srebrny laur (6 klejnotów)"
        m[102238] = "Kryształowy laur (12 klejnotów)"
        m[102239] = "Brązowy laur"
        m[102240] = "Brązowy laur (3 klejnoty)"
        m[102241] = "Wieniec laurowy mistrzostwa"
        m[102242] = "Szkoła podstawowa"
        m[102243] = "Szkoła średnia"
        m[102244] = "Studia licencjackie"
        m[102245] = "Studia magisterskie"
        m[102246] = "Szczegóły"
        m[102247] = "Pokaż całą mapę"
        m[102248] = "Mapa kursów na całym ekranie"
        m[102249] = "Cel"
        m[102250] = "Co pokazuje drzewo"
        m[102251] = "Kolorowa krawędź karty oznacza dziedzinę kursu:"
        m[102252] = "Linia prowadzi od kursu w dół do kursu, który się na nim opiera. Stuknij kurs, aby podświetlić, na czym się opiera i dokąd prowadzi. Blada karta to kurs, który dopiero się pojawi."
        m[102253] = "Liczba to trudność, od 1 do 99; jej kolor przechodzi od łatwego do trudnego. Pierścień wokół niej wypełnia się w miarę opanowywania tematów kursu."
        m[102254] = "Gdzie jestem"
        m[102255] = "Cały program nauki"
        m[102256] = "Mapa kursów"
        m[102257] = "Jego drzewo"
        m[102258] = "Drzewo kursu %1${'$'}s"
        m[102259] = "Powiększ"
        m[102260] = "Pomniejsz"
        m[102261] = "Zadania ocenione przez sprawdzanie AI (aplikacji lub Twojej własnej aplikacji AI)"
        m[102262] = "Rozwiązane zadania o trudności 10"
        m[102263] = "Rozwiązane zadania o trudności 7 lub wyższej"
        m[102264] = "Zdane egzaminy z kursu (70 % ich punktów)"
        m[102265] = "Godziny nauki w ramach programu nauki"
        m[102266] = "Etapy powtórek z maksymalną liczbą punktów w każdym zadaniu"
        m[102267] = "Punkty (zadanie rozwiązane na maksymalną liczbę punktów daje tyle punktów, ile wynosi jego trudność)"
        m[102268] = "Ukończone etapy powtórek"
        m[102269] = "Zadania rozwiązane na maksymalną liczbę punktów"
        m[102270] = "Opanowane tematy"
        m[102271] = "Ukończone działy"
        m[102272] = "Stosowany"
        m[102273] = "Domyślny tryb"
        m[102274] = "Metoda"
        m[102275] = "Teoria"
        m[102276] = "Matematyka czysta"
        m[102277] = "Statystyka"
        m[102278] = "Dodaj kurs"
        m[102279] = "Oznacz kurs jako opanowany"
        m[102280] = "Dodaj cel"
        // The course name is the only argument.
        m[102281] = "Kurs %1${'$'}s nie opiera się na twoim kursie startowym: ścieżka zawiera też kursy, których on wymaga, a których nie obejmuje twój kurs startowy."
        m[102282] = "%2${'$'}s opiera się na kursie %1${'$'}s, więc %1${'$'}s nie może być później."
        // This entry takes the same two arguments as the one above, read in the opposite sense.
        // Here %1$s is the dependent course and %2$s is the course it relies on.
        m[102283] = "%1${'$'}s opiera się na kursie %2${'$'}s, więc nie może być wcześniej."
        m[102284] = "Kursy: %1${'$'}d · do poziomu %2${'$'}s"
        m[102285] = "Ścieżka zawodowa obejmuje tylko matematykę potrzebną w tym zawodzie, od 6. klasy. Studia lub szkolenie do niego wymagają znacznie więcej, czego ten program nie uczy: samej dziedziny, programowania, pracy w laboratorium lub w terenie i doświadczenia praktycznego."
        m[102286] = "Zmień ścieżkę"
        m[102287] = "Wybierz ścieżkę"
        m[102288] = "Usuń ścieżkę"
        m[102289] = "Opiera się na kursie %1${'$'}s, który jest później"
        m[102290] = "Kursy na ścieżce: %1${'$'}d"
        m[102291] = "Gdzie teraz jestem"
        m[102292] = "Obecny kurs: %1${'$'}s"
        m[102293] = "Automatycznie"
        m[102294] = "Podąża za kolejnym nieukończonym kursem"
        m[102295] = "Tutaj teraz"
        m[102296] = "Gdy cała ścieżka jest wyłączona, lista zaczyna się od tego kursu zamiast od samego początku."
        m[102297] = "Moja ścieżka"
        m[102298] = "Twoja ścieżka"
        m[102299] = "Już opanowane"
        m[102300] = "Start: %1${'$'}s"
        m[102301] = "Od samego początku"
        m[102302] = "Cele"
        m[102303] = "Własna"
        m[102304] = "Trudność"
        m[102305] = "Zalecana"
        m[102306] = "Przesuń w dół"
        m[102307] = "Przesuń w górę"
        m[102308] = "Nazwa"
        m[102309] = "Następny na Twojej ścieżce"
        m[102310] = "Wybierz, od czego zaczynasz i dokąd chcesz dojść. Professor Euler połączy wszystkie kursy, których potrzebujesz po drodze."
        m[102311] = "Kursy w Twojej kolejności"
        m[102312] = "Rosnący poziom trudności z zachowaniem wymagań wstępnych"
        m[102313] = "Przeciągnij kurs za uchwyt tam, gdzie chcesz. Kursy potrzebne Twoim celom dodają się same."
        m[102314] = "W Twojej własnej kolejności"
        m[102315] = "Zalecana kolejność nauki"
        m[102316] = "Zalecana kolejność"
        m[102317] = "Ukończone kursy: %1${'$'}d z %2${'$'}d"
        m[102318] = "Uporządkuj"
        // The path name sits inside Polish typographic quotes „…”. These are literal characters,
        // not format syntax.
        m[102319] = "„%1${'$'}s” zostanie usunięta na wszystkich Twoich urządzeniach. Twoja praca i oceny w zeszytach ćwiczeń zostają."
        m[102320] = "Usunąć tę ścieżkę?"
        m[102321] = "Zmień kolejność"
        m[102322] = "Gotowe"
        m[102323] = "Przeciągnij kurs za uchwyt albo przesuń go strzałkami. Kurs nigdy nie trafia przed kurs, na którym się opiera."
        m[102324] = "Użyj tej ścieżki"
        m[102325] = "Zapisz jako nową ścieżkę"
        m[102326] = "Pokaż całą ścieżkę"
        // Same text as 102326 under a separate key. Each key is looked up on its own, so editing
        // one does not change the other.
        m[102327] = "Pokaż całą ścieżkę"
        m[102328] = "Start"
        m[102329] = "Pierwszy kurs, który chcesz przerobić. Wszystko, na czym się opiera, uznaje się za znane."
        m[102330] = "Zawody"
        m[102331] = "Własna ścieżka"
        m[102332] = "Gotowe ścieżki"
        m[102333] = "Zdejmij ze ścieżki"
        m[102334] = "Twoja ścieżka"
        m[102335] = "Nowa ścieżka"
        m[102336] = "Wybierz kurs"
        m[102337] = "Opanowane tematy: %1${'$'}d z %2${'$'}d"
        m[102338] = "Dowody mają stanowić około %1${'$'}d%% zadań tego kursu; jego zeszyty ćwiczeń nie są jeszcze napisane."
        m[102339] = "Dowody stanowią %1${'$'}d%% zadań tego kursu, policzone w jego zeszytach ćwiczeń."
        m[102340] = "Trochę dowodów"
        m[102341] = "Szczególnie sprawdzona"
        m[102342] = "To wydanie zeszytu ćwiczeń — w tym konkretnym języku i formacie stron (tablet lub telefon) — przeszło szczególną weryfikację pod kątem poprawności matematycznej, przejrzystości i układu."
        m[102343] = "Wydanie szczególnie sprawdzone"
        m[102344] = "Wszystkie klasy"
        // The eight class names here are listed in a different order from the one spelled out in
        // 102218. Lookups go by key, not by position.
        m[102345] = "Zwykła"
        m[102346] = "Epicka"
        m[102347] = "Heroiczna"
        m[102348] = "Legendarna"
        m[102349] = "Mityczna"
        m[102350] = "Rzadka"
        m[102351] = "Transcendentna"
        m[102352] = "Niepospolita"
        m[102353] = "Każdy kurs ma oficjalną trudność od 1 do 99. Ocenia ona samą matematykę, nigdy wiek osób, którym kurs zwykle się wykłada, dlatego 6. klasa jest najłatwiejszym kursem, a najtrudniejsze kursy studiów magisterskich są blisko 99. Każdy kurs oceniono trzy razy niezależnie na podstawie pełnego programu, za każdym razem według tych samych kryteriów: w pięciu wymiarach i ogólnie. Trudność to środkowa z trzech ocen. Kurs, który stosuje tylko część tego, na czym się opiera, może mieć niższą ocenę; Twoja ścieżka i tak nigdy nie stawia go wcześniej."
        // The mode names in this sentence must match 102273–102275.
        m[102354] = "Każdy kurs ma domyślny tryb: Metoda uczy procedur i obliczeń, Stosowany uczy modelowania i interpretacji danych, a ∎ Teoria uczy definicji, twierdzeń i dowodów."
        // 30 % and 10 % are the thresholds for "Oparty na dowodach" (102391) and "Trochę dowodów"
        // (102340).
        m[102355] = "∎ „Oparty na dowodach” oznacza, że co najmniej 30%% zadań wymaga dowodu; „Trochę dowodów” oznacza co najmniej 10%%. Tam, gdzie zeszyty ćwiczeń kursu są już napisane, udział liczy się w nich; dla pozostałych kursów szacuje się go na podstawie programu."
        m[102356] = "Jak oceniane są kursy"
        m[102357] = "Jeszcze nieukończony: zatrzymaj powtórki"
        m[102358] = "Etap %1${'$'}d"
        m[102359] = "Ukończony"
        m[102360] = "Czas na powtórkę"
        m[102361] = "Po ukończeniu działu"
        m[102362] = "Termin: %1${'$'}s"
        m[102363] = "Szukaj kursów"
        m[102364] = "Szukaj kursów, zeszytów ćwiczeń, działów i tematów"
        m[102365] = "Pokazano %1${'$'}d najlepszych z %2${'$'}d. Dodaj słowo, aby je zawęzić."
        m[102366] = "Nic nie znaleziono dla „%1${'$'}s”. Spróbuj użyć mniej słów albo innych słów."
        m[102367] = "Tematy"
        m[102368] = "Ścieżki kariery"
        m[102369] = "Zestawy matematyczne"
        m[102370] = "Gotowe ścieżki"
        // For example, (4, 6) gives "4 / 6 kursów ≥ 50%".
        m[102371] = "%1${'$'}d / %2${'$'}d kursów ≥ 50%%"
        m[102372] = "Kursy w tym zestawie (%1${'$'}d)"
        m[102373] = "Co oznacza ten wzór"
        m[102374] = "Osiągnij co najmniej 50%% (Rubin) w każdym kursie zestawu — najniższy poziom kursu określa materiał karty."
        m[102375] = "Osiągnij 50%% (Rubin) lub więcej we wszystkich %1${'$'}d kursach tego zestawu, aby odblokować kolekcjonerski esej matematyczny."
        m[102376] = "Każdy kurs w tym zestawie musi osiągnąć co najmniej 50%% (Rubin); materiał zawsze odpowiada najniższemu kursowi w zestawie."
        m[102377] = "Zebrano %1${'$'}d z %2${'$'}d zestawów"
        m[102378] = "Zestawy kart"
        m[102379] = "Pokaż na mapie"
        m[102380] = "Rdzeń studiów licencjackich"
        m[102381] = "Studia licencjackie, wyższe lata"
        m[102382] = "Studia magisterskie, zaawansowane"
        m[102383] = "Rdzeń studiów magisterskich"
        m[102384] = "Dostępny"
        m[102385] = "Ukończony"
        m[102386] = "Częściowo dostępny"
        m[102387] = "Wkrótce"
        m[102388] = "W trakcie"
        // Same text as 102272 under a separate key.
        m[102389] = "Stosowany"
        m[102390] = "Obliczeniowy"
        m[102391] = "Oparty na dowodach"
        m[102392] = "Od 6. klasy do studiów magisterskich z matematyki, przygotowany dla Professor Euler: wszystkie kursy, to, jak opierają się na sobie nawzajem, i twoja droga przez nie."
        m[102393] = "Program nauki"
        m[102394] = "Program nauki Professor Euler"
        // The count of 20 problems is fixed in the text rather than passed as an argument.
        m[102395] = "Nie musisz robić wszystkich 20 zadań: rozwiąż po jednym zadaniu każdego rodzaju na poziomie egzaminu na maksymalną liczbę punktów, a temat będzie opanowany."
        m[102396] = "Przykład z rozwiązaniem"
        m[102397] = "Zadania i ich punkty"
        m[102398] = "Mała liczba to trudność zadania i punkty, które daje. Zielony: rozwiązane na maksymalną liczbę punktów (żółta kropka: ocenione samodzielnie, nieco mniej niż połowa punktów). Bursztynowy: sprawdzone, jeszcze bez maksymalnej liczby punktów. Dotknij zadania, aby je otworzyć."
        m[102399] = "Opanowany"
    }

    // Adds the Polish strings with resource ids 102400 to 102701.
    private fun s8(m: HashMap<Int, String>) {
        // Each assignment replaces whatever the map already held for that id, so when another
        // adder writes the same id, the later call wins. The map is filled in place and nothing is
        // returned. Keys are written in ascending order only for reading; a HashMap does not keep
        // insertion order.
        m[102400] = "Masz rozwiązane po jednym zadaniu każdego rodzaju na jego poziomie na maksymalną liczbę punktów."
        m[102401] = "Cały dział jest opanowany. Zaczyna się jego Powtórka działu: runda 1 przypada jutro."
        m[102402] = "Temat opanowany"
        m[102403] = "Pobierz zeszyt ćwiczeń, aby ćwiczyć ten temat."
        // The backslash before each dollar sign is required. In a Kotlin string literal, "$d" or
        // "$s" would be read as a template naming a variable, so "\$" is what keeps the literal
        // dollar in "%1$d". Positional indexes let a translation put arguments in any order while
        // callers keep passing them in one fixed order. With 3 and 7 this reads "Dalej: zadanie 3
        // (trudność 7 z 10)"; the "10" is plain text, not an argument.
        m[102404] = "Dalej: zadanie %1\$d (trudność %2\$d z 10)"
        m[102405] = "Ćwicz"
        m[102406] = "Przeczytaj temat"
        // The conversion letter fixes the argument type. Here %s takes text such as "B"; passing a
        // string where a %d stands would make String.format throw
        // IllegalFormatConversionException. A translation must keep each index's letter unchanged.
        m[102407] = "Najkrótsza droga do opanowania: zadanie %1\$s"
        // The mastered count comes first and the total second. With 2 and 5 this reads "Opanowane
        // rodzaje zadań: 2 z 5".
        m[102408] = "Opanowane rodzaje zadań: %1\$d z %2\$d"
        // Argument order is integer then text: 4 and a title give "Rozdział 4 · " followed by that
        // title.
        m[102409] = "Rozdział %1\$d · %2\$s"
        m[102410] = "Osiągnięcia: %1\$d z %2\$d"
        m[102411] = "Zdobyte: %1\$s"
        m[102412] = "Oraz wszystkie pozostałe osiągnięcia."
        m[102413] = "Każde osiągnięcie przesuwa kartę Professor Euler o krok dalej i odblokowuje kolejny rozdział jego życia."
        m[102414] = "Następny rozdział otworzy się po twoim kolejnym osiągnięciu."
        // This pattern is only punctuation around two strings. It is kept per language so that the
        // separator or the order can differ; "Rodzaj" and "A" give "Rodzaj: A".
        m[102415] = "%1\$s: %2\$s"
        m[102416] = "Następne: %1\$s"
        m[102417] = "Punkty: %1\$s"
        // Both arguments are integers, current step first and total second: 12 and 100 give "Karta
        // Professor Euler, krok 12 z 100". The "100" written into 102420 is literal text and does
        // not follow the value passed here.
        m[102418] = "Karta Professor Euler, krok %1\$d z %2\$d"
        m[102419] = "Podgląd każdego kroku"
        m[102420] = "Przesuń przez wszystkie 100 kroków karty Professor Euler i zobacz, dokąd prowadzi Twoja droga. Każda karta kolekcjonerska ma te same ramki przy tych samych procentach."
        m[102421] = "%1\$s z %2\$s"
        m[102422] = "Osiągnięcie poboczne"
        m[102423] = "Krok %1\$d z %2\$d"
        m[102424] = "Życie Eulera"
        m[102425] = "Osiągnięcia"
        m[102426] = "Droga do Professor Euler"
        m[102427] = "Dział %1\$d: %2\$s"
        m[102428] = "Powtórka działu"
        m[102429] = "Działy"
        m[102430] = "Kursy"
        m[102431] = "Mapa"
        m[102432] = "Ścieżka"
        m[102433] = "Nagrody"
        // Several ids carry the same text: 102441 and 102636, 102507 and 102567, 102628 and
        // 102654. They stay separate keys, so editing one never changes the other.
        m[102434] = "Dziś"
        m[102435] = "Zeszyt ćwiczeń %1\$d: %2\$s"
        m[102436] = "Pobierz (%1\$s)"
        m[102437] = "Pobierz w języku: %1\$s"
        m[102438] = "Pobierz strony telefonu"
        m[102439] = "Pobierz strony tabletu"
        m[102440] = "Język tego zeszytu ćwiczeń"
        m[102441] = "Otwórz"
        m[102442] = "Strony: %1\$d"
        m[102443] = "Pobierz ponownie"
        m[102444] = "Zeszyty ćwiczeń"
        m[102445] = "Pracuj nad tym"
        m[102446] = "Sprawdzanie pobranego pliku"
        m[102447] = "Pobieranie aktualizacji"
        // The percentage is an integer argument followed by the word, e.g. 42 gives "Pobieranie
        // aktualizacji, 42 procent". If a literal percent sign were added to any formatted string
        // here, it would have to be written "%%" to survive formatting.
        m[102448] = "Pobieranie aktualizacji, %1\$d procent"
        m[102449] = "Nie można ukończyć aktualizacji. Możesz ją pobrać ze strony internetowej."
        m[102450] = "Aktualizuj"
        m[102451] = "Nie teraz"
        m[102452] = "Instalator jest otwarty. Dokończ instalację, a potem ponownie otwórz Professor Euler."
        m[102453] = "Dostępna jest wersja %1\$s"
        m[102454] = "Ukryj paski systemowe i ogranicz przypadkowe przesunięcia od krawędzi. Skróty Androida i urządzenia mogą nadal działać."
        m[102455] = "Ochrona krawędzi"
        m[102456] = "Temat ma kilka rodzajów zadań, każdy z literą. Jedno zadanie każdego rodzaju, rozwiązane na maksymalną liczbę punktów na poziomie rodzaju, daje opanowanie tematu; te zadania mają znak ◎."
        m[102457] = "Ukryj, czego dotyczy to zadanie"
        m[102458] = "Pokaż, czego dotyczy to zadanie"
        m[102459] = "O tym zadaniu"
        m[102460] = "W zeszytach programu nauki każde zadanie pokazuje, jak jest trudne, od 1 do 10, oraz swój rodzaj zadania jako literę: na stronie, na liście zadań i przy zadaniu, nad którym pracujesz. ◎ oznacza zadania, które dają opanowanie rodzaju przy maksymalnej liczbie punktów. Trudność odnosi się do tematu; od 7 zadanie jest na poziomie egzaminu."
        m[102461] = "Trudność %1\$d z %2\$d w tym temacie, poziom egzaminu"
        m[102462] = "Trudność %1\$d z %2\$d w tym temacie"
        m[102463] = "Pokazuj trudność i rodzaj zadań"
        m[102464] = "Rodzaj %1\$s"
        m[102465] = "Rodzaj opanowany"
        m[102466] = "Maksymalna liczba punktów tutaj daje opanowanie tego rodzaju"
        m[102467] = "Ćwiczenie dla tego rodzaju."
        m[102468] = "Ćwiczy: %1\$s"
        m[102469] = "Sprawdzanie lub odpowiedź nie zostały ukończone. Jeśli teraz zamkniesz aplikację, zostaną przerwane, a ich wynik przepadnie. Twoja własna praca zostanie zapisana w każdym przypadku."
        m[102470] = "Zamknij mimo to"
        m[102471] = "Pracuj dalej"
        m[102472] = "Euler wciąż pracuje"
        m[102473] = "Aplikacja jest nadal otwarta. %1\$s"
        m[102474] = "Spróbuj ponownie zapisać swoją pracę."
        m[102475] = "Nie można dokończyć zamykania"
        m[102476] = "Nie zamykaj aplikacji"
        m[102477] = "Nie udało się jeszcze zapisać twojej pracy. Zwolnij trochę miejsca, a potem spróbuj ponownie."
        m[102478] = "Nie udało się jeszcze zapisać twojej pracy: %1\$s"
        m[102479] = "Zapisywanie przed zamknięciem"
        m[102480] = "Eksportuj dokument z moimi adnotacjami"
        m[102481] = "Zakładka %1\$s · strona %2\$s"
        m[102482] = "Zakładka %1\$s · strony %2\$s"
        m[102483] = "Eksportuj zakładki z moimi notatkami"
        m[102484] = "Kontekst"
        m[102485] = "Wyeksportowano. Plik PDF znajdziesz w miejscu, w którym go zapisano."
        m[102486] = "Nie można utworzyć pliku."
        m[102487] = "Zadanie %1\$s · strona %2\$s"
        m[102488] = "Zadanie %1\$s · strony %2\$s"
        m[102489] = "Eksportuj zadania, rozwiązania i sprawdzenia"
        m[102490] = "Nie można ukończyć eksportu. %1\$s"
        // The argument becomes part of a file name, and ".pdf" belongs to the translated text. For
        // example, "Algebra" gives "Algebra - z adnotacjami.pdf". Whatever characters the argument
        // holds land in the name unchanged, and 102492 to 102494 follow the same pattern.
        m[102491] = "%1\$s - z adnotacjami.pdf"
        m[102492] = "%1\$s - zakładki.pdf"
        m[102493] = "%1\$s - zadania.pdf"
        m[102494] = "%1\$s - strony z adnotacjami.pdf"
        m[102495] = "Wskazówka: %1\$s"
        // Two integers joined by a slash: 2 and 3 give "Ostatnie sprawdzenie: 2/3". 102508 and
        // 102531 use the same shape.
        m[102496] = "Ostatnie sprawdzenie: %1\$d/%2\$d"
        m[102497] = "Eksportuj tylko strony z adnotacjami"
        m[102498] = "Moje notatki"
        m[102499] = "Moje rozwiązanie"
        m[102500] = "W tym dokumencie nie oznaczono jeszcze żadnej zakładki."
        m[102501] = "W tym dokumencie nie oznaczono jeszcze ramką żadnego zadania."
        m[102502] = "Ten dokument nie zawiera jeszcze adnotacji."
        m[102503] = "Brak notatek."
        m[102504] = "Brak napisanego rozwiązania."
        // The trailing "…" is a single ellipsis character, not three dots. With 3 and 10 this
        // reads "Przygotowywanie 3 z 10…".
        m[102505] = "Przygotowywanie %1\$d z %2\$d…"
        m[102506] = "Eksportowanie"
        m[102507] = "Zadanie"
        m[102508] = "Poprawne: %1\$d/%2\$d"
        m[102509] = "Informacja zwrotna dla każdego ocenionego zadania w tym dokumencie"
        m[102510] = "Ostatni zapisany wynik każdego zadania"
        m[102511] = "Wszystkie ocenione zadania"
        // Three arguments: two integers, then text. With 1, 4 and a label, this reads "Sprawdzenie
        // 1 z 4 · " followed by that label.
        m[102512] = "Sprawdzenie %1\$d z %2\$d · %3\$s"
        m[102513] = "Sprawdzono %1\$s"
        m[102514] = "Brak zapisanych wyników oceniania."
        m[102515] = "Żadne zadanie nie uzyskało jeszcze maksymalnej liczby punktów."
        m[102516] = "Każde ocenione zadanie jest w pełni poprawne, więc nie ma nic poniżej 3/3 do przejrzenia."
        m[102517] = "Wszystkie %1\$d"
        m[102518] = "Poprawne %1\$d"
        m[102519] = "Błędne %1\$d"
        m[102520] = "Wskazówka sokratejska"
        m[102521] = "Otwórz zadanie"
        m[102522] = "Ocena"
        m[102523] = "Zapisano na tym urządzeniu. Otwarcie informacji zwrotnej nie sprawdza twojej pracy ponownie."
        // Text comes first, then two integers: "Zadanie 2", 2 and 3 give "Zadanie 2 (2/3)".
        m[102524] = "%1\$s (%2\$d/%3\$d)"
        m[102525] = "UWAGA"
        m[102526] = "Krok / część nr %1\$d"
        m[102527] = "ZWERYFIKOWANO"
        m[102528] = "Ocena AI uznała tę pracę za poprawną."
        m[102529] = "Przejrzyj powyższą informację zwrotną, aby dokończyć pozostałe części."
        m[102530] = "Szczegóły weryfikacji podpunktów i kroków"
        m[102531] = "Zweryfikowano %1\$d/%2\$d"
        m[102532] = "Informacja zwrotna i podsumowanie"
        // No entry is put for 102533 or 102534. A lookup of either id finds only what some other
        // write stored there, or null from the HashMap if nothing did.
        m[102535] = "%1\$s · ocena AI"
        m[102536] = "Odczytana zawartość płótna"
        m[102537] = "Przeciągnij prostokąt wokół miejsca, które chcesz zapamiętać jako zakładkę, albo dotknij, aby umieścić ramkę."
        m[102538] = "Przeciągnij prostokąt wokół polecenia lub pytania, które należy do: %1\$s. Może być w dowolnym miejscu dokumentu: dotknij numeru strony powyżej, aby tam przejść."
        m[102539] = "Oznacz ramką kolejny obszar dla: %1\$s, na przykład tam, gdzie ciąg dalszy jest na następnej stronie."
        m[102540] = "Przeciągnij prostokąt wokół zadania na stronie albo dotknij, aby umieścić ramkę."
        m[102541] = "Więcej o tym kroku"
        m[102542] = "Przeciągnij prostokąt wokół całego zadania, ze wszystkimi częściami (a), (b), (c)…"
        m[102543] = "Przeciągnij prostokąt wokół pytania na stronie albo dotknij, aby umieścić ramkę."
        m[102544] = "Oznacz ramką kolejne części dla: %1\$s, tutaj lub na innej stronie (dotknij numeru strony powyżej, aby tam przejść). Dołączą do jego części i zostaną ponumerowane według położenia."
        m[102545] = "Zakładka %1\$s"
        m[102546] = "Oznacz polecenie lub pytanie do tego zadania"
        m[102547] = "Usuń ten kontekst"
        m[102548] = "Nie można odczytać zadań oznaczonych ramkami. Pozostaną nienaruszone, dopóki problem nie zostanie rozwiązany."
        m[102549] = "Kontynuuj na innej stronie"
        m[102550] = "Usuń"
        m[102551] = "Ramka i jej arkusz roboczy zostaną usunięte. Wszystko, co napisano na tym arkuszu, przepadnie."
        m[102552] = "Usunąć zakładkę %1\$s?"
        m[102553] = "Usunąć zadanie %1\$s?"
        m[102554] = "Usuń ramkę"
        m[102555] = "Część i jej arkusz roboczy zostaną usunięte. Wszystko, co napisano na tym arkuszu, przepadnie. Jeśli leży między dwiema częściami, jej obszar dołączy do części powyżej."
        m[102556] = "Usunąć pytanie %1\$s?"
        m[102557] = "Usuń całe zadanie"
        m[102558] = "Każda część i jej arkusz roboczy zostaną usunięte. Wszystko, co napisano na tych arkuszach, przepadnie."
        m[102559] = "Usunąć zadanie %1\$s ze wszystkimi częściami?"
        m[102560] = "Zakończ edycję ramki"
        m[102561] = "Zadanie %1\$s"
        m[102562] = "Zk"
        m[102563] = "Z"
        m[102564] = "P"
        m[102565] = "Zachowaj"
        m[102566] = "Zakładka"
        m[102567] = "Zadanie"
        m[102568] = "Pytanie"
        m[102569] = "Dotknij, aby nad tym pracować, przeciągnij, aby przesunąć ramkę, dotknij ponownie, aby ją dopasować."
        m[102570] = "Dotknij, aby nad tym pracować. To zadanie z książki, więc nie można go przesunąć ani zmienić."
        m[102571] = "Kontekst dla: %1\$s. Dotknij, aby pracować nad zadaniem, przeciągnij, aby przesunąć ten obszar, dotknij ponownie, aby go dopasować."
        m[102572] = "Kontekst dla: %1\$s. Dotknij, aby pracować nad zadaniem. Należy do książki i nie można go zmienić."
        m[102573] = "Dotknij, aby nad tym pracować, przeciągnij, aby przesunąć wszystkie części, dotknij ponownie, aby dopasować je razem."
        m[102574] = "Ramka"
        m[102575] = "Oznacz ramką zadanie, kontekst, rozwiązanie, pytanie lub zakładkę"
        m[102576] = "Oznacz ramką nowe zadanie"
        m[102577] = "Pytanie %1\$s"
        m[102578] = "Usuń ten obszar"
        m[102579] = "Zmień rozmiar ramki"
        m[102580] = "Przeciągnij wokół miejsca do zapamiętania"
        m[102581] = "Przeciągnij wokół kontekstu dla: %1\$s"
        m[102582] = "Oznacz ramką resztę: %1\$s"
        m[102583] = "Przeciągnij wokół zadania"
        m[102584] = "Przeciągnij wokół całego zadania"
        m[102585] = "Przeciągnij wokół pytania"
        m[102586] = "Oznacz ramką rozwiązanie dla: %1\$s"
        m[102587] = "Oznacz ramką kolejne części dla: %1\$s"
        m[102588] = "Otwórz: %1\$s"
        m[102589] = "Zadanie ma kolor wyniku ostatniego sprawdzenia: szary = jeszcze niesprawdzone, czerwony = 0 lub 1 z 3, żółty = 2 z 3, zielony = 3 z 3. Pytania są turkusowe, a zakładki fioletowe."
        m[102590] = "Kolor obramowania"
        m[102591] = "Przełącz lewy panel na Spis treści, aby przechodzić po spisie treści pliku PDF lub, jeśli go nie ma, po tytułach znalezionych w tekście. Obok każdej pozycji widać, ile zawiera zadań, pytań i zakładek, łącznie z całą zawartością; pod liczbą zadań pasek pokazuje, jak poszły (zielony – wszystkie punkty, żółty – dwa z trzech, czerwony – jeden lub zero, szary – jeszcze niesprawdzone). Dotknij dowolnego nagłówka, aby tam przejść i przefiltrować listę zadań do tego nagłówka. Najniższa podsekcja pokazuje tylko własne zadania; wyższy nagłówek obejmuje wszystkie swoje podsekcje, bez sąsiednich sekcji i rozdziałów. Etykieta sekcji pokazuje wybrany nagłówek; zamknij ją, aby znów zobaczyć całą książkę. Dotknij strzałki, aby zwinąć zawartość, lub przytrzymaj pozycję, aby wyświetlić jej ramki, łącznie z zagnieżdżonymi sekcjami. Zwinięta lista ramek zachowuje te same filtry sekcji i rodzaju. Przegląd spisu treści obejmuje cały dokument. Tytuły są odczytywane na tym urządzeniu, raz dla każdego dokumentu; Skanuj tytuły ponownie odczytuje je jeszcze raz."
        m[102592] = "Spis treści dokumentu"
        m[102593] = "Czasem polecenie lub pytanie jest wydrukowane z dala od liczb do rozwiązania, nawet na innej stronie. Dopasuj zadanie, wybierz symbol strony i oznacz ramką ten tekst. Pozostaje on powiązany z zadaniem: jest rysowany linią przerywaną w kolorze zadania, trafia do Eulera z każdym sprawdzeniem i pytaniem i jest drukowany nad zadaniem przy eksporcie. Kontekst jest opcjonalny, a zadanie może mieć ich kilka."
        m[102594] = "Kontekst zadania"
        m[102595] = "Po sprawdzeniu informacja zwrotna od Eulera wypełnia cały panel nad arkuszem. Jest zapisywana razem z zadaniem, także po zamknięciu aplikacji. Wybierz zadanie i dotknij Ocena w dzielonym przycisku Ocena | Sprawdź na środkowym pasku, aby ponownie otworzyć jego ostatni zapisany wynik. Przycisk Ocena jest szary, dopóki nie ma wyniku. Czytanie informacji zwrotnej nigdy nie sprawdza pracy ponownie i nie zużywa żądania AI."
        m[102596] = "Informacja zwrotna do ponownego przeczytania"
        m[102597] = "Zadanie rozwiązuje się i sprawdza na jego własnym arkuszu roboczym. Zadanie z częściami, dla podpunktów (a), (b), (c), jest dzielone na fragmenty, z których każdy dostaje własny arkusz i numer 1.1, 1.2, 1.3… Pytanie to coś, o co chcesz zapytać Eulera. Zakładka zapamiętuje miejsce wraz z twoimi notatkami. Każda ramka ma własny arkusz."
        m[102598] = "Cztery rodzaje ramek"
        m[102599] = "Jak działają ramki"
        m[102600] = "Dotknij małego symbolu po prawej stronie ramki, aby nad nią pracować, i przeciągnij symbol, aby przesunąć ramkę. Dotknij go ponownie lub przytrzymaj, aby ją dopasować: przeciągaj kropki i paski poza obramowaniem, aby zmienić rozmiar, albo przeciągnij samą ramkę, aby ją przesunąć. Przyciski obok kończą edycję, kontynuują zadanie na innej stronie, oznaczają jego kontekst lub je usuwają. Zadanie z częściami ma jeden symbol i jest dopasowywane jako jeden obszar pocięty liniami podziału: przeciągnij linię, aby ją przesunąć, dotknij wewnątrz obszaru lub przycisku +, aby dodać część, dotknij − na końcu linii (lub przycisku − dla ostatniej części), aby ją usunąć, i przeciągnij uchwyty, aby poprawić obszar. Części zawsze wypełniają cały obszar, więc nigdy na siebie nie zachodzą. Przełączniki nad arkuszem przełączają między częściami."
        m[102601] = "Przesuwanie i dopasowanie"
        m[102602] = "Numer nigdy nie jest zapisywany; wynika z położenia ramki w dokumencie: strona po stronie, góra przed dołem, lewa strona przed prawą. Gdy oznaczysz coś na wcześniejszej stronie, wszystko dalej przesuwa się o jeden — Zadanie 1 staje się Zadaniem 2. Części jednego zadania liczą się raz (3.1, 3.2, 3.3). Zadania, pytania i zakładki są liczone osobno."
        m[102603] = "Numeracja wynika ze strony"
        m[102604] = "Wyświetla wszystkie zadania, pytania i zakładki dokumentu w kolejności czytania, z ich kolorami. Dotknij jednego elementu, aby do niego przejść i nad nim pracować. Filtruj według rodzaju albo zwiń panel do wąskiego paska, gdy potrzebujesz miejsca."
        m[102605] = "Panel po lewej"
        m[102606] = "Ikona książki na górnym pasku przełącza tryb czytania: sam dokument w całym oknie, bez arkusza roboczego. Nawigator pozostaje obok, a ikona czatu pozwala zapytać Eulera w tym samym miejscu. Dotknięcie ramki lub jej małej etykiety zaznacza ją bez opuszczania strony; wyłącz tryb czytania, aby nad nią pracować. Skupienie w trybie czytania ukrywa też górny pasek, nawigator i paski systemowe, tak że zostaje tylko strona; Zakończ skupienie lub Wstecz przywraca je. Sprawdzenie, które zakończy się w tym czasie, otworzy się jak zwykle albo zaczeka jako powiadomienie, aż skupienie się zakończy."
        m[102607] = "Tryb czytania i skupienie"
        m[102608] = "Wybierz zadanie, pytanie lub zakładkę, a pojawi się w powiększeniu, wycięte ze swojej strony, z kontekstem powyżej. Twoje zakreślenia, pismo odręczne i inne adnotacje na stronie pozostają widoczne w pierwotnych miejscach, także na wycinkach kontekstu i rozwiązań. Aby je edytować, wróć do pełnej strony i wybierz Adnotacje. Strzałkami przejdziesz dalej, a przyciskiem Strona znów zobaczysz całą stronę; przełącznik Wycinek obok Zapytaj Eulera włącza go lub wyłącza na stałe."
        m[102609] = "Widok wycinka"
        m[102610] = "Ramki i numeracja"
        m[102611] = "Palec spoczywa i drży bardziej niż rysik, więc jego gesty przytrzymania trwają dłużej, a prostowane jest tylko proste pociągnięcie o długości co najmniej 1 cm."
        m[102612] = "Palcem"
        m[102613] = "Przytrzymaj, aby zakreślić"
        m[102614] = "%1\$s · wyłączone"
        m[102615] = "Resetuj"
        m[102616] = "Ustaw"
        m[102617] = "Przytrzymaj, aby wyprostować"
        // A label and an integer count of milliseconds: "Przytrzymaj, aby wyprostować" and 500
        // give "Przytrzymaj, aby wyprostować · 500 ms". 102614 uses the same label slot without a
        // number.
        m[102618] = "%1\$s · %2\$d ms"
        m[102619] = "Żaden palec nie pisze w pasie wzdłuż dolnej krawędzi ekranu, gdzie podczas pisania spoczywa dłoń. Rysik nadal tam pisze."
        m[102620] = "Ochrona dłoni"
        m[102621] = "Narysuj kształt i przytrzymaj rysik na jego końcu: okrąg, elipsa, trójkąt, kwadrat, prostokąt, dowolny wielokąt lub strzałka zmienia się w figurę narzędzia Geometria, dopasowaną do siatki, którą możesz przesuwać, skalować i edytować jak figurę utworzoną w Narzędziach. Linia lub krzywa przytrzymana nad wykresem staje się funkcją tego wykresu; linia w innym miejscu nadal się prostuje. Wyłączone: przytrzymanie prostuje tylko linie."
        m[102622] = "Idealne kształty"
        m[102623] = "Zamaż atrament, aby wymazać to, co pokrywa pociągnięcie. Pociągnięcie, które niczego nie wymaże, pozostaje atramentem."
        m[102624] = "Usuwanie zamazaniem"
        m[102625] = "Wysoka"
        m[102626] = "Niska"
        m[102627] = "Średnia"
        m[102628] = "Pobierz książki"
        m[102629] = "O tej książce"
        // Three text arguments joined by the middle dot, with no integers. Any number shown here
        // must already be formatted as text.
        m[102630] = "%1\$s · %2\$s · %3\$s"
        m[102631] = "Pobierz"
        m[102632] = "Pobierz ścieżkę"
        // All three arguments are %s, so any counts or amounts arrive pre-formatted as text rather
        // than as integers.
        m[102633] = "Pobieranie książki %1\$s: %2\$s z %3\$s"
        m[102634] = "W zestawie z aplikacją"
        // The amount is %s, not %d. The caller's text, including its decimal separator, is shown
        // as given: "12,5" gives "12,5 MB".
        m[102635] = "%1\$s MB"
        m[102636] = "Otwórz"
        // A single integer inside parentheses: 8 gives "Wszystkie książki (8) są w Moich
        // książkach".
        m[102637] = "Wszystkie książki (%1\$d) są w Moich książkach"
        // Two integers, then text: 12, 3 and a size string give "Książki: 12 · do pobrania: 3 ("
        // followed by that text and ")".
        m[102638] = "Książki: %1\$d · do pobrania: %2\$d (%3\$s)"
        m[102639] = "Książki pochodzą z publicznego repozytorium biblioteki w serwisie GitHub. Nic o tobie nie jest wysyłane; GitHub widzi żądanie i adres tego urządzenia, jak przy każdej stronie internetowej."
        m[102640] = "Nie można pobrać książki %1\$s: biblioteka wskazała adres, któremu aplikacja nie ufa."
        m[102641] = "Książka %1\$s dotarła uszkodzona i nie została dodana. Ponów pobiera ją jeszcze raz."
        m[102642] = "Pobieranie książki %1\$s zatrzymało się przed końcem. Ponów wznawia je od miejsca, w którym zostało przerwane."
        m[102643] = "Nie można pobrać książki %1\$s: brak połączenia z biblioteką. Spróbuj ponownie, gdy urządzenie będzie online."
        // The second argument is an integer error number: a title and 503 give "Nie można pobrać
        // książki " followed by the title, then ": biblioteka odpowiedziała błędem 503."
        m[102644] = "Nie można pobrać książki %1\$s: biblioteka odpowiedziała błędem %2\$d."
        m[102645] = "Brak wystarczającej ilości wolnego miejsca na książkę %1\$s. Zwolnij trochę miejsca i spróbuj ponownie."
        // The position comes first and the count second: 2 and 6 give "Książka 2 z 6".
        m[102646] = "Książka %1\$d z %2\$d"
        m[102647] = "Przeczytaj o tej ścieżce"
        m[102648] = "Dodaj ponownie"
        m[102649] = "Ponowne dodawanie: %1\$s…"
        m[102650] = "Znajdź książkę"
        m[102651] = "Biblioteka Professor Euler: książki na otwartych licencjach, pojedynczo lub cała ścieżka nauki"
        m[102652] = "Książki"
        m[102653] = "Ścieżki nauki"
        m[102654] = "Pobierz książki"
        m[102655] = "Oczekuje"
        m[102656] = "Oceń samodzielnie"
        m[102657] = "Jeszcze nie (0/3)"
        m[102658] = "Częściowo poprawnie (1/3)"
        m[102659] = "W większości poprawnie (2/3)"
        m[102660] = "W pełni poprawnie (3/3)"
        m[102661] = "Porównaj swoją pracę z rozwiązaniem i oceń ją uczciwie. Żadne zapytanie do AI nie jest wysyłane. Ocena wystawiona samodzielnie ma żółtą kropkę, a w Professor Euler Curriculum daje niespełna połowę punktów."
        m[102662] = "Ocenione samodzielnie"
        // The same %1$s appears three times. A positional specifier lets one argument fill every
        // spot, so the caller passes the button name once and all three places stay identical.
        m[102663] = "Szukasz swojej własnej aplikacji AI? Jest teraz pod przyciskiem %1\$s. Naciśnij %1\$s i wybierz, kto sprawdza: AI aplikacji czy twoja własna aplikacja AI, na przykład Gemini lub ChatGPT. Aplikacja pamięta twój wybór; przytrzymaj %1\$s, aby wybrać ponownie. Przeniesiono to po to, aby każde sprawdzanie przez AI zaczynało się od jednego przycisku, a to okno służyło tylko do samodzielnej oceny."
        m[102664] = "Oceń własną pracę"
        m[102665] = "Ocenione przez Twoją aplikację AI"
        m[102666] = "Ocenianie i pomoc AI"
        m[102667] = "Otwórz Ustawienia → AI i ocenianie i podłącz własny klucz dostawcy. Sprawdź i Zapytaj Eulera wymagają internetu i mogą się wiązać z opłatami u tego dostawcy."
        m[102668] = "Skonfiguruj dostawcę"
        m[102669] = "Importowanie i czytanie odbywają się lokalnie. Naciśnięcie Sprawdź lub wysłanie wiadomości w Zapytaj Eulera przesyła odpowiednie źródło i pracę do wybranego dostawcy. AI może się mylić; porównuj jej informacje zwrotne z matematyką."
        m[102670] = "Ty decydujesz, kiedy wysłać"
        m[102671] = "Tworzenie własnych pakietów (math-canvas-prep)"
        m[102672] = "Repozytorium zaprojektowano tak, aby w pełni automatycznie obsługiwali je agenci AI do programowania. Najlepsze efekty daje obecnie Claude Sonnet 5.5 High lub jeszcze lepsze przyszłe modele z czołówki."
        m[102673] = "Najlepiej z autonomicznymi agentami AI"
        m[102674] = "Aby tworzyć doskonałe oznaczenia zadań i rozwiązań we własnych książkach z matematyki i innych nauk ścisłych, skorzystaj z repozytorium pomocniczego twórcy aplikacji: https://github.com/example-author/math-canvas-prep"
        m[102675] = "Repozytorium pomocnicze do oznaczania"
        m[102676] = "Przygotowanie książki jest z natury złożonym zadaniem dla AI, ponieważ rozpoznawanie granic zadań, tekstu w wielu kolumnach i pasujących obszarów rozwiązań to typowo ludzkie zadanie wzrokowe. Gdy jednak książka zostanie przygotowana, jest oznaczona na zawsze i można ją importować i się z niej uczyć bez ograniczeń."
        m[102677] = "Złożone rozumowanie wizualne — raz wykonane, zostaje na zawsze"
        m[102678] = "Otwórz math-canvas-prep w serwisie GitHub"
        m[102679] = "Ten tryb przygotowania jest przeznaczony dla książek, które są twoją własnością i muszą być przechowywane u ciebie, bo ze względu na prawa autorskie nie można ich udostępniać innym. Przygotowanie pakietu .mcbundle daje każdemu podręcznikowi do matematyki lub innej nauki ścisłej z twojej prywatnej kolekcji te same ramki zadań, klucze odpowiedzi i spis treści, jakie mają książki Biblioteki Professor Euler."
        m[102680] = "Dla książek, które są twoją własnością"
        m[102681] = "Zamknij przewodnik"
        m[102682] = "Co się dzieje podczas importu"
        m[102683] = "Pliki są kopiowane do prywatnej pamięci aplikacji. Import nigdzie ich nie przesyła i nie zmienia oryginałów. Pakiety są weryfikowane, zanim zostaną dodane ich ramki."
        m[102684] = "Kopie lokalne"
        m[102685] = "Pakiety są przetwarzane przed pojedynczymi plikami PDF. Przy każdej książce, która już jest w bibliotece, pojawia się pytanie Pomiń lub Zastąp, zanim import będzie kontynuowany, także gdy folder zawiera kilka takich książek. Zastąp usuwa tę książkę i zapisaną w niej pracę, a potem importuje nową kopię. Pomiń zostawia ją bez zmian."
        m[102686] = "Duplikaty i foldery mieszane"
        m[102687] = "Podsumowanie folderu wymienia pliki, których nie udało się zaimportować, wraz z przyczynami. Pozostałe obsługiwane pliki nadal można zaimportować. Zatrzymaj kończy bieżący plik i zachowuje to, co już dotarło."
        m[102688] = "Nie można zaimportować pliku"
        m[102689] = "Importowanie książek"
        m[102690] = "Przycisk Importuj jest na górnym pasku. Wybierz pliki otwiera listę plików, także z folderami na tym urządzeniu i w Google Drive. Pojedynczy plik jest importowany osobno, a kilka plików razem. PDF, pakiet, wideo i nagranie audio są rozpoznawane po samym pliku. Wstecz zamyka listę i nic nie zostaje zaimportowane."
        m[102691] = "Jeden przycisk Importuj"
        m[102692] = "Książek chronionych prawem autorskim nie można rozpowszechniać razem z aplikacją, dlatego importujesz i przechowujesz własne kopie na swoim urządzeniu."
        m[102693] = "Własne kopie ze względu na prawa autorskie"
        m[102694] = "Wybierz Cały folder, aby wskazać folder na tym urządzeniu lub w Google Drive, otwórz ten folder i dotknij Użyj tego folderu. Aplikacja przegląda go przed twoim potwierdzeniem, a potem importuje pliki PDF, pakiety i nagrania z jego podfolderów. Struktura folderów zostaje zachowana, do siedmiu poziomów. Opcja Zachowaj istniejące książki jest włączona, więc ponowny import tego folderu dodaje tylko to, co nowe, i nie pyta o książki, które już są w bibliotece. Wyłącz ją, jeśli chcesz przy każdej z nich wybierać Pomiń lub Zastąp. Lista pokazuje to, co zsynchronizowała aplikacja Google Drive na tym urządzeniu, a nie stronę internetową. Jeśli brakuje nowego folderu z Google Drive, otwórz raz aplikację Google Drive i zajrzyj do tego folderu: wtedy zostanie zsynchronizowany i pojawi się też na liście."
        m[102695] = "Cały folder"
        m[102696] = "Aplikacja OneDrive na Androida nie przekazuje niezawodnie swoich plików innym aplikacjom, dlatego import z niej nie jest obsługiwany. Najpierw pobierz książki w aplikacji OneDrive (trafią do folderu Download na urządzeniu), a potem zaimportuj je stamtąd albo trzymaj książki w Google Drive."
        m[102697] = "OneDrive"
        m[102698] = "PDF jest kopiowany do aplikacji, aby można go było czytać, robić w nim adnotacje i rysować ramki wokół zadań lub pytań. Plik .mcbundle to PDF z przygotowanymi ramkami oraz, jeśli je dołączono, spisem treści i informacjami o źródle. Aplikacja rozpoznaje pakiet po końcówce .mcbundle w nazwie, a gdy jej brak — po samym pliku. Dołączone zadania z książki zachowują wydrukowane oznaczenia i są zablokowane przed edycją."
        m[102699] = "PDF lub pakiet"
        m[102700] = "W Moich książkach są książki tego profilu: te dołączone do aplikacji, te pobrane z Biblioteki Professor Euler oraz twoje własne pliki PDF, przygotowane książki .mcbundle, notatki i nagrania. Każda książka działa tak samo: czytnik z podzielonym ekranem, ramki zadań, arkusze do pisania odręcznego, klucze odpowiedzi, ocenianie przez AI i korepetytor Zapytaj Eulera. Choć główny nacisk położono na matematykę, w ten sam sposób można się tu uczyć fizyki, informatyki, inżynierii, chemii, statystyki i każdej innej nauki ścisłej lub technicznej."
        m[102701] = "Wszystko, czego się uczysz, w jednym miejscu."
    }

    // Adds the Polish entries 102702 to 103001 to the given map.
    private fun s9(m: HashMap<Int, String>) {
        m[102702] = "Biblioteka Professor Euler"
        // Each help paragraph is one literal. Displayed line breaks come only from \n inside a
        // literal, as in 102773, never from how the source wraps.
        m[102703] = "Przycisk Pobierz ksi\u0105\u017cki na g\u00f3rnym pasku pobiera kolejne ksi\u0105\u017cki na otwartych licencjach, pojedynczo lub ca\u0142\u0105 \u015bcie\u017ck\u0119 nauki, do folderu Biblioteki Professor Euler. Pobieranie wymaga po\u0142\u0105czenia z internetem i odbywa si\u0119 z publicznego repozytorium biblioteki w serwisie GitHub; nic o tobie nie jest wysy\u0142ane, a GitHub widzi \u017c\u0105danie jak przy ka\u017cdej stronie internetowej. Przerwane pobieranie zostaje wznowione od miejsca, w kt\u00f3rym si\u0119 zatrzyma\u0142o."
        m[102704] = "Pobierz ksi\u0105\u017cki"
        m[102705] = "Gdy profil jest nowy, w folderze Biblioteki Professor Euler jest ju\u017c Beginning and Intermediate Algebra; pozosta\u0142e ksi\u0105\u017cki biblioteki, w tym Book of Proof, Calculus i Linear Algebra, pobierzesz przez Pobierz ksi\u0105\u017cki. Ten folder jest zawsze pierwszy w Moich ksi\u0105\u017ckach i nie mo\u017cna zmieni\u0107 jego nazwy, przenie\u015b\u0107 go ani usun\u0105\u0107. Zawiera wy\u0142\u0105cznie oficjalne ksi\u0105\u017cki w niezmienionej postaci: dodaj\u0105 do niego ksi\u0105\u017cki tylko Pobierz ksi\u0105\u017cki i Przywr\u00f3\u0107 do\u0142\u0105czone ksi\u0105\u017cki, zawsze na sam\u0105 g\u00f3r\u0119, a niczego nie mo\u017cna do niego zaimportowa\u0107, w nim utworzy\u0107 ani do niego przenie\u015b\u0107. Wewn\u0105trz niego uk\u0142adaj ksi\u0105\u017cki we w\u0142asnych folderach i podfolderach i przeno\u015b je mi\u0119dzy nimi; ksi\u0105\u017cki zachowuj\u0105 swoje nazwy i zostaj\u0105 w bibliotece. Ucz si\u0119 z nich jak z ka\u017cdej innej ksi\u0105\u017cki i usu\u0144 t\u0119, kt\u00f3rej ju\u017c nie potrzebujesz. Je\u015bli j\u0105 usuniesz, w Moich ksi\u0105\u017ckach \u22ee > Przywr\u00f3\u0107 do\u0142\u0105czone ksi\u0105\u017cki przywr\u00f3ci j\u0105, bez po\u0142\u0105czenia z internetem."
        m[102706] = "Jedna ksi\u0105\u017cka w zestawie z aplikacj\u0105"
        m[102707] = "Otw\u00f3rz bibliotek\u0119 w serwisie GitHub"
        m[102708] = "\u015acie\u017cki podpowiadaj\u0105, kt\u00f3rych ksi\u0105\u017cek si\u0119 uczy\u0107, w jakiej kolejno\u015bci i dlaczego; ka\u017cda ksi\u0105\u017cka ma przewodnik, kt\u00f3ry m\u00f3wi, co \u0107wiczy, i omawia kolejno jej rozdzia\u0142y. Znajdziesz je na stronach internetowych biblioteki: Przeczytaj o tej \u015bcie\u017cce w oknie Pobierz ksi\u0105\u017cki albo symbol ksi\u0105\u017cki na pasku czytania ksi\u0105\u017cki z biblioteki."
        m[102709] = "\u015acie\u017cki nauki i przewodniki po ksi\u0105\u017ckach"
        m[102710] = "Filmy i nagrania audio"
        m[102711] = "Kopie zapasowe zawieraj\u0105 znaczniki czasu i notatki, ale pomijaj\u0105 samo nagranie, dzi\u0119ki czemu pozostaj\u0105 ma\u0142e. Po przywr\u00f3ceniu nagranie prosi o sw\u00f3j plik: zaimportuj ponownie ten sam plik, a wszystko wr\u00f3ci. Synchronizacja z Google Drive przesy\u0142a nagranie tylko wtedy, gdy w\u0142\u0105czona jest opcja Synchronizuj te\u017c nagrania i muzyk\u0119; w przeciwnym razie jego znaczniki czasu i notatki trafi\u0105 na inne urz\u0105dzenie, gdy zostanie tam zaimportowany ten sam plik."
        m[102712] = "Kopie zapasowe i inne urz\u0105dzenia"
        m[102713] = "Nagrany wyk\u0142ad, film instrukta\u017cowy albo podcast importujesz tak jak ksi\u0105\u017ck\u0119: obs\u0142ugiwane s\u0105 formaty MP4, MOV, WebM, MKV, MP3, M4A, AAC, WAV, Ogg i FLAC. Nagranie jest kopiowane do aplikacji i odtwarzane tutaj, tak\u017ce bez po\u0142\u0105czenia, wi\u0119c wszystko, czego si\u0119 uczysz, jest w jednym miejscu. Kopiowanie d\u0142ugiego nagrania chwil\u0119 trwa, a pasek pokazuje post\u0119p."
        m[102714] = "Wyk\u0142ady i samouczki w aplikacji"
        m[102715] = "Odtwarzanie i pauza, 10 sekund wstecz i do przodu (albo dwukrotne dotkni\u0119cie lewej lub prawej po\u0142owy obrazu), szybko\u015b\u0107 od 0,5x do 2x i pe\u0142ny ekran. Razem z notatk\u0105 ekran pozostaje w pionie: wideo u g\u00f3ry, notatka pod spodem; pe\u0142ny ekran obraca wideo na bok (mo\u017cna to wy\u0142\u0105czy\u0107 w Ustawienia > Czytanie i skupienie). Z klawiatur\u0105: spacja odtwarza i wstrzymuje, strza\u0142ki przewijaj\u0105 o 5 sekund, a N dodaje znacznik czasu. Nagranie otwiera si\u0119 tam, gdzie je przerwano, a odtwarzanie liczy si\u0119 jako czas nauki."
        m[102716] = "Odtwarzanie"
        m[102717] = "Podczas odtwarzania dotknij Dodaj znacznik czasu: ten moment zostanie zapami\u0119tany z w\u0142asn\u0105 notatk\u0105 \u2014 p\u0142\u00f3tnem lub arkuszem LaTeX z tym samym pi\u00f3rem, papierem i edytorem co w zadaniu. Nagranie najpierw si\u0119 zatrzymuje, wi\u0119c nic nie umknie podczas pisania (mo\u017cna to wy\u0142\u0105czy\u0107 w menu \u22ee). Znaczniki czasu s\u0105 wy\u015bwietlane po lewej, jak zadania ksi\u0105\u017cki (zwi\u0144 je do w\u0105skiego paska, gdy potrzebujesz miejsca); dotkni\u0119cie wraca do tego momentu i otwiera jego notatk\u0119, a znaczki na pasku post\u0119pu to r\u00f3wnie\u017c twoje znaczniki czasu. Notatka zachowuje sw\u00f3j rozmiar: dwoma palcami si\u0119 j\u0105 przewija, a nie powi\u0119ksza."
        m[102718] = "Znaczniki czasu z notatkami"
        m[102719] = "Muzyka"
        m[102720] = "Dotknij utworu, aby odtworzy\u0107 go razem z utworami poni\u017cej, albo odtw\u00f3rz playlist\u0119 w jej kolejno\u015bci lub losowo. W widoku Teraz odtwarzane znajdziesz powtarzanie (wy\u0142\u0105czone, wszystkie, jeden), odtwarzanie losowe i kolejk\u0119: dotknij utworu, aby go odtworzy\u0107, przeci\u0105gnij, aby go przenie\u015b\u0107, albo usu\u0144 go z kolejki. Odtw\u00f3rz jako nast\u0119pny i Dodaj do kolejki s\u0105 w menu ka\u017cdego utworu. Muzyka gra dalej, gdy czytasz i piszesz; w ksi\u0105\u017cce, notatce lub nagraniu steruje ni\u0105 przycisk muzyki u g\u00f3ry, a przyciski na s\u0142uchawkach te\u017c dzia\u0142aj\u0105. Muzyka zostaje wstrzymana, gdy opuszczasz aplikacj\u0119 lub wy\u0142\u0105cza si\u0119 ekran, i gra dalej, gdy wracasz. Aby gra\u0142a te\u017c w innych aplikacjach i przy wy\u0142\u0105czonym ekranie, ze sterowaniem w powiadomieniu i na ekranie blokady, w\u0142\u0105cz opcj\u0119 \u201eOdtwarzaj muzyk\u0119 w tle\u201d w Ustawienia > Czytanie i skupienie."
        // This repeats the text of 102716. Likewise 102761 matches 102740, 102763 matches 102719,
        // and 102813 matches 102782. The ids stay distinct, so either member of a pair can be
        // reworded without touching the other.
        m[102721] = "Odtwarzanie"
        m[102722] = "Nagranie wyk\u0142adu wstrzymuje muzyk\u0119 na czas odtwarzania, a muzyka gra dalej, gdy nagranie zostanie wstrzymane lub zamkni\u0119te."
        m[102723] = "Nagrania"
        m[102724] = "Karta Muzyka przechowuje twoje w\u0142asne utwory do nauki: MP3, M4A, AAC, FLAC, Ogg i WAV. Importuj pozwala wybra\u0107 pojedyncze utwory, a Ca\u0142y folder dodaje wszystkie utwory z folderu i z folder\u00f3w w nim zawartych i mo\u017ce utworzy\u0107 z nich playlist\u0119. Utwory s\u0105 kopiowane do aplikacji i dost\u0119pne na ca\u0142ym urz\u0105dzeniu, w ka\u017cdym profilu; utwory nie s\u0105 obj\u0119te kopiami zapasowymi ani Statystykami i trafiaj\u0105 na Dysk Google tylko wtedy, gdy w\u0142\u0105czona jest opcja Synchronizuj te\u017c nagrania i muzyk\u0119."
        m[102725] = "Muzyka do nauki"
        m[102726] = "Porz\u0105dkuj i chro\u0144 swoj\u0105 prac\u0119"
        m[102727] = "Wybierz Nowy folder, aby utworzy\u0107 folder, nawet w pustej bibliotece. Otw\u00f3rz folder i ponownie wybierz Nowy folder, aby utworzy\u0107 podfolder, do siedmiu poziom\u00f3w. \u015acie\u017cka nad list\u0105 pozwala wr\u00f3ci\u0107 wy\u017cej. Menu folder\u00f3w oferuje zmian\u0119 nazwy, przeniesienie i usuni\u0119cie; ksi\u0105\u017cki mo\u017cna te\u017c przenosi\u0107, przeci\u0105gaj\u0105c je na folder."
        m[102728] = "Foldery i podfoldery"
        m[102729] = "Przeno\u015b w\u0142asne ksi\u0105\u017cki i zmieniaj ich tytu\u0142y; ksi\u0105\u017cki Biblioteki Professor Euler zachowuj\u0105 swoje nazwy i mo\u017cna je przenosi\u0107 tylko mi\u0119dzy jej folderami. Usuni\u0119cie ksi\u0105\u017cki z tej biblioteki usuwa te\u017c wykonan\u0105 w niej prac\u0119; oryginalny plik poza aplikacj\u0105 pozostaje nienaruszony."
        m[102730] = "Menu ksi\u0105\u017cek"
        m[102731] = "Przycisk Nowy tworzy w\u0142asn\u0105 notatk\u0119 bez ksi\u0105\u017cki w tle: wolne p\u0142\u00f3tno do pracy domowej lub do pracy obok drukowanej ksi\u0105\u017cki albo dokument LaTeX. Notatki le\u017c\u0105 w twoich folderach jak ksi\u0105\u017cki i korzystaj\u0105 z tego samego pi\u00f3ra, papieru i narz\u0119dzi. Eksportuj PDF zapisuje je na tym urz\u0105dzeniu lub na dysku w chmurze, takim jak Google Drive: p\u0142\u00f3tno staje si\u0119 ostrymi stronami w rzeczywistym rozmiarze na swoim papierze (A4, B5, A5 lub w\u0142asny rozmiar, z 5 mm wolnego miejsca z ka\u017cdej strony), a notatk\u0119 LaTeX zapisuje si\u0119 z okna drukowania opcj\u0105 \u201eZapisz jako PDF\u201d. Nowe p\u0142\u00f3tno zaczyna si\u0119 na papierze wybranym w Ustawienia > Czytanie i skupienie (dop\u00f3ki nie wybierzesz innego, A5 tam, gdzie ekran jest na niego do\u015b\u0107 szeroki, w przeciwnym razie papier tak szeroki jak ekran, a na komputerze A4); Narz\u0119dzia > Rozmiar papieru na pasku narz\u0119dzi do rysowania zmienia jeden arkusz, tak\u017ce arkusz zadania lub notatk\u0119 znacznika czasu, a Bez papieru zostawia arkusz tak szeroki jak jego panel. Kratka papieru ma na ka\u017cdym ekranie rzeczywisty rozmiar: kratka 5 mm ma 5 mm."
        m[102732] = "Notatki odr\u0119czne i notatki LaTeX"
        m[102733] = "Ka\u017cdy profil ma w\u0142asn\u0105 bibliotek\u0119 i w\u0142asn\u0105 prac\u0119. W\u0142\u0105cz Google Drive w Ustawienia > Dane i synchronizacja, aby by\u0142y bezpieczne na ka\u017cdym urz\u0105dzeniu. Zamro\u017con\u0105 kopi\u0119 tej chwili utworzysz w Ustawienia > Dane i synchronizacja > Zaawansowane, gdzie s\u0105 Kopia zapasowa ca\u0142ej pracy i Przywr\u00f3\u0107 z kopii zapasowej. Przywracanie dodaje brakuj\u0105ce ksi\u0105\u017cki bez nadpisywania tych, kt\u00f3re ju\u017c s\u0105; ksi\u0105\u017cka do\u0142\u0105czona do aplikacji, kt\u00f3rej jeszcze tu nie u\u017cywano, zostaje zast\u0105piona egzemplarzem z kopii zapasowej razem z wykonan\u0105 w niej prac\u0105. Ksi\u0105\u017cki do\u0142\u0105czone do aplikacji, zeszyty \u0107wicze\u0144 z programu nauki i nagrania s\u0105 pomijane w kopii zapasowej; przywracanie pobiera zeszyty \u0107wicze\u0144 ponownie. Klucze API nie s\u0105 do niej do\u0142\u0105czane."
        m[102734] = "Profile i kopie zapasowe"
        m[102735] = "Ksi\u0105\u017cka ze spisem tre\u015bci (ka\u017cda ksi\u0105\u017cka z biblioteki i pakiety, kt\u00f3re go zawieraj\u0105) ma na pasku czytania Post\u0119p czytania i Oznacz jako przeczytane: oznaczaj przeczytane sekcje."
        m[102736] = "Post\u0119p czytania"
        m[102737] = "Szukaj we wszystkich moich ksi\u0105\u017ckach znajduje tytu\u0142y we wszystkich folderach, nawet gdy jeste\u015b w podfolderze. Wyczy\u015b\u0107 wyszukiwanie wraca do tego folderu. Wyszukiwanie jest dost\u0119pne od pierwszej ksi\u0105\u017cki."
        m[102738] = "Szukanie w ksi\u0105\u017ckach"
        m[102739] = "Karta Statystyki obok Moich ksi\u0105\u017cek pokazuje, co zrobiono: dzi\u015b i ten tydzie\u0144 w por\u00f3wnaniu z poprzednim, dni nauki z rz\u0119du, kalendarz roku, wykresy z 7 i 30 dni, ostatnie oceny oraz post\u0119p w ka\u017cdej ksi\u0105\u017cce i ka\u017cdym folderze. Wszystko nale\u017cy do tego profilu i pozostaje na tym urz\u0105dzeniu."
        m[102740] = "Statystyki"
        m[102741] = "Na telefonie"
        m[102742] = "Dotknij ramki zadania na stronie, a potem Pracuj nad tym. Pasek po\u015brodku prze\u0142\u0105cza mi\u0119dzy wycinkiem, stron\u0105 i Eulerem; dotknij jego uchwytu lub go przeci\u0105gnij, aby da\u0107 arkuszowi wi\u0119cej lub mniej miejsca. Wycinek zajmuje szeroko\u015b\u0107 ekranu: dwa palce powi\u0119kszaj\u0105 go do czterech razy, a dwukrotne dotkni\u0119cie podwaja go i przywraca. Narz\u0119dzia do pisania i Sprawd\u017a s\u0105 na dole, wszystko inne jest w menu Wi\u0119cej, a Wstecz wraca do strony."
        m[102743] = "Praca nad zadaniem"
        m[102744] = "D\u0142o\u0144 na ekranie albo r\u0119ka trzymaj\u0105ca telefon za kraw\u0119dzie nie pisze. Je\u015bli oparta d\u0142o\u0144 wci\u0105\u017c zostawia \u015blady przy dolnej kraw\u0119dzi ekranu, w\u0142\u0105cz Ochron\u0119 d\u0142oni w Ustawienia > Czytanie i skupienie: wtedy \u017caden palec ju\u017c tam nie pisze."
        m[102745] = "Oparta d\u0142o\u0144"
        m[102746] = "Nowy arkusz zaczyna si\u0119 na papierze tak szerokim jak ekran, w rzeczywistym rozmiarze i w kszta\u0142cie format\u00f3w serii A, wi\u0119c dopasowanie do strony drukuje go na A4 lub A5 bez zniekszta\u0142ce\u0144. A4, B5 i A5 s\u0105 w Narz\u0119dzia > Rozmiar papieru, a stron\u0119 szersz\u0105 ni\u017c ekran przesuwasz w bok dwoma palcami."
        m[102747] = "Papier na telefonie"
        m[102748] = "Dwukrotne dotkni\u0119cie dopasowuje do ekranu kolumn\u0119 tekstu pod palcem, a kolejne zn\u00f3w pokazuje ca\u0142\u0105 stron\u0119. Dwoma palcami powi\u0119kszysz do pi\u0119ciu razy. Wida\u0107 ca\u0142\u0105 stron\u0119; aby ukry\u0107 puste marginesy, ustaw w\u0142asne przyci\u0119cie (Przytnij marginesy strony, w menu Wi\u0119cej). Powi\u0119kszenie jest zapami\u0119tywane dla ka\u017cdej ksi\u0105\u017cki, w pionie i w poziomie. Tam, gdzie druk jest drobny, obr\u00f3cenie telefonu poziomo go powi\u0119ksza."
        m[102749] = "Czytanie ksi\u0105\u017cki"
        m[102750] = "Twoje ksi\u0105\u017cki, uporz\u0105dkowane po twojemu"
        m[102751] = "Przewodnik po Moich ksi\u0105\u017ckach"
        m[102752] = "Automatycznie"
        m[102753] = "Tablet przyjmuje tylko rysik. Telefon przyjmuje palec, dop\u00f3ki nie napisze na nim rysik, a potem ju\u017c tylko rysik."
        m[102754] = "Jak arkusze do pisania i strony PDF z adnotacjami przyjmuj\u0105 twoje dotkni\u0119cia. Jeden wyb\u00f3r dla tego urz\u0105dzenia, w ka\u017cdym profilu."
        m[102755] = "Palcem lub rysikiem pasywnym"
        m[102756] = "Pisze palec albo rysik z gumow\u0105 lub dyskow\u0105 ko\u0144c\u00f3wk\u0105. Dwa palce przewijaj\u0105 i powi\u0119kszaj\u0105; d\u0142o\u0144 i dotkni\u0119cia przy kraw\u0119dzi ekranu s\u0105 pomijane."
        m[102757] = "Aktywnym rysikiem"
        m[102758] = "Pisze tylko pi\u00f3ro z w\u0142asn\u0105 elektronik\u0105, wi\u0119c d\u0142o\u0144 mo\u017ce spoczywa\u0107 na ekranie. Dwa palce przewijaj\u0105."
        m[102759] = "Pisz"
        m[102760] = "Info"
        m[102761] = "Statystyki"
        m[102762] = "Kalkulator"
        m[102763] = "Muzyka"
        m[102764] = "Moje ksi\u0105\u017cki"
        m[102765] = "Kopiowanie pliku PDF do Professor Euler. Pozostaje on na tym urz\u0105dzeniu."
        m[102766] = "Dodawanie do biblioteki"
        m[102767] = "Ten plik jest pusty, wi\u0119c nie ma czego czyta\u0107."
        m[102768] = "Ten plik PDF nie ma stron do czytania."
        m[102769] = "Na tym urz\u0105dzeniu nie ma wystarczaj\u0105co wolnego miejsca na ten plik. Zwolnij troch\u0119 miejsca i spr\u00f3buj ponownie."
        m[102770] = "Nie mo\u017cna odczyta\u0107 tego pliku jako wideo ani nagrania audio."
        m[102771] = "Nie mo\u017cna odczyta\u0107 tego pliku jako PDF. Spr\u00f3buj zaimportowa\u0107 go ponownie."
        m[102772] = "Nie mo\u017cna otworzy\u0107 tego pliku. Spr\u00f3buj wybra\u0107 go ponownie."
        // %1$s is a positional java.util.Formatter argument. The dollar sign is escaped as \$
        // because in a Kotlin string "$s" would start a template naming a variable s. Formatting
        // this with one argument, for example String.format(text, detail), puts the detail after
        // the colon. The \n\n then leaves one blank line before the advice.
        m[102773] = "Aplikacja chmurowa, w kt\u00f3rej znajduje si\u0119 ten plik, nie chce go przekaza\u0107: %1\$s\n\nTo b\u0142\u0105d tej aplikacji, a nie pliku. Najpierw zapisz kopi\u0119 na tym urz\u0105dzeniu: w tej aplikacji zaznacz pliki i dotknij Pobierz (trafi\u0105 do folderu Download na urz\u0105dzeniu). Nast\u0119pnie zaimportuj je stamt\u0105d za pomoc\u0105 opcji Wybierz pliki lub Ca\u0142y folder."
        // This is the text of 102773 with ": %1$s" removed. It holds no placeholder and no percent
        // sign, so it reads the same whether or not it goes through a formatter.
        m[102774] = "Aplikacja chmurowa, w kt\u00f3rej znajduje si\u0119 ten plik, nie chce go przekaza\u0107.\n\nTo b\u0142\u0105d tej aplikacji, a nie pliku. Najpierw zapisz kopi\u0119 na tym urz\u0105dzeniu: w tej aplikacji zaznacz pliki i dotknij Pobierz (trafi\u0105 do folderu Download na urz\u0105dzeniu). Nast\u0119pnie zaimportuj je stamt\u0105d za pomoc\u0105 opcji Wybierz pliki lub Ca\u0142y folder."
        m[102775] = "Nie mo\u017cna zaimportowa\u0107 tego pliku PDF."
        m[102776] = "Nie mo\u017cna zaimportowa\u0107 tego nagrania."
        m[102777] = "Nie mo\u017cna zaimportowa\u0107 pliku"
        m[102778] = "Importuj PDF"
        m[102779] = "Wy\u015brodkuj wzory"
        m[102780] = "Wyr\u00f3wnaj wzory do lewej"
        m[102781] = "Podgl\u0105d LaTeX"
        m[102782] = "Rysunki"
        // In Kotlin source "\\" is a single backslash, so the stored text starts with the LaTeX
        // command \leftrightarrow. A lone backslash before l is not a valid Kotlin escape and
        // would not compile. The same doubling applies to every LaTeX command in this block.
        m[102783] = "\\leftrightarrow to strza\u0142ka z dwoma grotami mi\u0119dzy obiektami. Dla zda\u0144, kt\u00f3re wynikaj\u0105 z siebie nawzajem, lepiej u\u017cy\u0107 \\iff."
        m[102784] = "W obie strony"
        m[102785] = "\\hookrightarrow to w\u0142o\u017cenie lub odwzorowanie r\u00f3\u017cnowarto\u015bciowe. Haczyk zaznacza, \u017ce nic nie jest sklejane."
        m[102786] = "Strza\u0142ka w\u0142o\u017cenia"
        m[102787] = "\\iff to implikacja w obie strony. Oba zdania s\u0105 r\u00f3wnowa\u017cne. \\Leftrightarrow to ta sama strza\u0142ka bez dodatkowego odst\u0119pu, kt\u00f3ry dodaje \\iff."
        m[102788] = "Wtedy i tylko wtedy"
        m[102789] = "\\Rightarrow to implikacja mi\u0119dzy dwoma zdaniami. Jest d\u0142u\u017csza ni\u017c \\to i nie jest strza\u0142k\u0105 funkcji."
        m[102790] = "Implikacja"
        m[102791] = "\\mapsto ma kresk\u0119 na pocz\u0105tku. Przyporz\u0105dkowuje elementowi element, kt\u00f3ry z niego powstaje: x \\mapsto x^2."
        m[102792] = "Przyporz\u0105dkowanie"
        m[102793] = "\\to to strza\u0142ka w prawo. U\u017cywaj jej dla granicy i jako strza\u0142ki w f : A \\to B. \\gets to strza\u0142ka skierowana w lewo."
        m[102794] = "Strza\u0142ka"
        m[102795] = "\\nabla to operator nabla. Przed funkcj\u0105 oznacza gradient. Przed iloczynem wektorowym oznacza rotacj\u0119, a \\nabla \\cdot to dywergencja."
        m[102796] = "Gradient"
        m[102797] = "\\infty to znak niesko\u0144czono\u015bci u\u017cywany w granicach, przedzia\u0142ach nieograniczonych i ca\u0142kach niew\u0142a\u015bciwych. Minus niesko\u0144czono\u015b\u0107 to zwyk\u0142y minus przed tym znakiem."
        m[102798] = "Niesko\u0144czono\u015b\u0107"
        // "\\," stores a backslash followed by a comma, the thin-space command this entry
        // explains.
        m[102799] = "Dolny nawias klamrowy to dolna granica, a g\u00f3rny to g\u00f3rna granica. \\, to w\u0105ska spacja przed r\u00f3\u017cniczk\u0105, aby dx nie sklei\u0142o si\u0119 z funkcj\u0105 podca\u0142kow\u0105."
        m[102800] = "Ca\u0142ka"
        m[102801] = "Cz\u0119\u015b\u0107 pod granic\u0105 trafia do _{ }. \\to to strza\u0142ka. Wyra\u017cenie, kt\u00f3rego granic\u0119 obliczasz, nast\u0119puje w tym samym wierszu."
        m[102802] = "Granica"
        m[102803] = "K\u00f3\u0142ko na znaku ca\u0142ki oznacza, \u017ce droga jest zamkni\u0119ta. Granice i r\u00f3\u017cniczk\u0119 zapisuje si\u0119 tak samo jak dla \\int."
        m[102804] = "Ca\u0142ka po krzywej zamkni\u0119tej"
        m[102805] = "\\partial to zaokr\u0105glone d pochodnej cz\u0105stkowej. U\u0142amek pochodnych cz\u0105stkowych to zwyk\u0142e \\frac, kt\u00f3rego cz\u0119\u015bci u\u017cywaj\u0105 \\partial."
        m[102806] = "Pochodna cz\u0105stkowa"
        m[102807] = "\\prod u\u017cywa tych samych dolnych i g\u00f3rnych nawias\u00f3w klamrowych co suma. Czytaj go jako iloczyn wyraz\u00f3w od dolnego do g\u00f3rnego indeksu."
        m[102808] = "Iloczyn"
        m[102809] = "Dolny nawias klamrowy to indeks pocz\u0105tkowy, a g\u00f3rny to koniec. Dalej nast\u0119puje sumowany wyraz. Ten sam wzorzec dzia\u0142a dla iloczynu, z \\prod."
        m[102810] = "Suma"
        m[102811] = "Strza\u0142ki"
        m[102812] = "Analiza matematyczna"
        m[102813] = "Rysunki"
        m[102814] = "Litery greckie"
        m[102815] = "Nazwy funkcji"
        m[102816] = "U\u0142amki, pot\u0119gi i pierwiastki"
        m[102817] = "Relacje i operatory"
        m[102818] = "Zbiory i logika"
        m[102819] = "Wiersze, macierze i przypadki"
        m[102820] = "Tekst, kroje i akcenty"
        m[102821] = "Jak odczytywany jest wiersz"
        m[102822] = "Nic nie pasuje do wyszukiwania."
        m[102823] = "axes3d rysuje trzy osie w rzucie uko\u015bnym. cuboid rysuje prostopad\u0142o\u015bcian. Jego trzy nawiasy klamrowe to szeroko\u015b\u0107, g\u0142\u0119boko\u015b\u0107 i wysoko\u015b\u0107. Kraw\u0119dzie, kt\u00f3re by\u0142yby niewidoczne, s\u0105 przerywane."
        m[102824] = "Prostopad\u0142o\u015bcian 3D"
        // "\\\\" in source becomes two backslash characters at runtime, the LaTeX row break this
        // text describes. Cutting it to "\\" would leave one backslash, which no longer matches
        // the command named.
        m[102825] = "Blok cd to siatka. Ampersand przechodzi do nast\u0119pnej kolumny, a \\\\ do nast\u0119pnego wiersza. \\arrow{r}{f} rysuje strza\u0142k\u0119 w prawo z etykiet\u0105 f. Kierunki to r, l, u i d i mo\u017cna je powtarza\u0107."
        m[102826] = "Diagram przemienny"
        m[102827] = "chain uk\u0142ada etykiety z nawias\u00f3w klamrowych jedna za drug\u0105 i rysuje mi\u0119dzy nimi strza\u0142ki. dir=down biegnie pionowo, a dir=right poziomo. Przecinki oddzielaj\u0105 etykiety."
        m[102828] = "\u0141a\u0144cuch"
        m[102829] = "Poziomice funkcji dw\u00f3ch zmiennych. levels wymienia warto\u015bci do narysowania, a ostatni nawias klamrowy to wyra\u017cenie. Tutaj jest to siod\u0142o x^2 - y^2."
        m[102830] = "Poziomice"
        m[102831] = "Osie i wykres funkcji jednej zmiennej. Zmie\u0144 wyra\u017cenie w plot oraz domain na badan\u0105 funkcj\u0119. samples to liczba \u0142\u0105czonych punkt\u00f3w. node to etykieta."
        m[102832] = "Wykres funkcji"
        m[102833] = "numberline rysuje o\u015b od pierwszej liczby do drugiej. interval zaznacza na niej odcinek. left=open to pusty koniec, a right=closed to wype\u0142niony."
        m[102834] = "O\u015b liczbowa"
        m[102835] = "Okr\u0105g, osie i po jednym punkcie dla ka\u017cdego pierwiastka czwartego stopnia z jedno\u015bci. foreach powtarza zawarto\u015b\u0107 nawias\u00f3w klamrowych dla ka\u017cdej warto\u015bci z listy. cosd i sind przyjmuj\u0105 stopnie, a cos i sin radiany."
        m[102836] = "Pierwiastki z jedno\u015bci"
        m[102837] = "fillbetween wype\u0142nia obszar mi\u0119dzy dwoma wyra\u017ceniami na przedziale. Pierwszy nawias klamrowy to dolne wyra\u017cenie, a drugi g\u00f3rne. Osie i krzywa s\u0105 rysowane po wype\u0142nieniu, wi\u0119c brzeg pozostaje widoczny."
        m[102838] = "Zacieniowany obszar"
        m[102839] = "Kr\u00f3tki odcinek w ka\u017cdym punkcie siatki. Nawias klamrowy to nachylenie jako wyra\u017cenie od x i y, tutaj y' = x - y. samples to liczba punkt\u00f3w wzd\u0142u\u017c ka\u017cdego boku."
        m[102840] = "Pole kierunk\u00f3w"
        m[102841] = "coordinate nazywa punkt. draw \u0142\u0105czy nazwy, a cycle zamyka \u015bcie\u017ck\u0119 z powrotem do pocz\u0105tku. W\u0119z\u0142y node umieszczaj\u0105 etykiety. Przesu\u0144 trzy wsp\u00f3\u0142rz\u0119dne tak, aby pasowa\u0142y do twojego tr\u00f3jk\u0105ta."
        m[102842] = "Tr\u00f3jk\u0105t"
        m[102843] = "Strza\u0142ka w ka\u017cdym punkcie siatki. Dwa nawiasy klamrowe to sk\u0142adowa pozioma i pionowa. To pole to (-y, x), obr\u00f3t. Zakres ka\u017cdej pary nawias\u00f3w to okno."
        m[102844] = "Pole wektorowe"
        m[102845] = "Strza\u0142ka od pocz\u0105tku uk\u0142adu. Znacznik -> dodaje grot na ko\u0144cu odcinka, a nazwa koloru, np. blue lub red, nadaje mu kolor. node na ko\u0144cu to etykieta wektora."
        m[102846] = "Wektory"
        m[102847] = "Wstaw w miejscu kursora"
        m[102848] = "Wstawia w miejscu kursora w edytorze Kod LaTeX i wraca tam."
        m[102849] = "\\to to zwyk\u0142a strza\u0142ka, dla granicy lub typu funkcji. \\mapsto przyporz\u0105dkowuje elementowi jego obraz. \\Rightarrow to implikacja mi\u0119dzy zdaniami, a \\iff m\u00f3wi, \u017ce obie strony s\u0105 r\u00f3wnowa\u017cne."
        m[102850] = "Suma, iloczyn, ca\u0142ka lub granica przyjmuje doln\u0105 cz\u0119\u015b\u0107 w _{ }, a g\u00f3rn\u0105 w ^{ }. Niesko\u0144czono\u015b\u0107 to \\infty. Pochodna cz\u0105stkowa to \\partial, a \\nabla to gradient. W\u0105ska spacja \\, nie pozwala, by r\u00f3\u017cniczka sklei\u0142a si\u0119 z funkcj\u0105 podca\u0142kow\u0105."
        m[102851] = "Rysunek to blok tikzpicture albo blok cd dla diagramu strza\u0142ek. Ten sam rysunek pojawia si\u0119 w podgl\u0105dzie na telefonie lub tablecie i na komputerze. Zmieniaj wyra\u017cenie, dziedzin\u0119 lub punkty, a polecenia zostaw bez zmian. Polecenie, kt\u00f3rego podgl\u0105d nie zna, jest wymienione pod rysunkiem, a reszta i tak jest rysowana."
        m[102852] = "Polecenie to angielska nazwa litery. Wielka litera ma nazw\u0119 zaczynaj\u0105c\u0105 si\u0119 wielk\u0105 liter\u0105, wi\u0119c delta to \\delta, a wielka delta to \\Delta. \\varepsilon, \\vartheta i \\varphi to kszta\u0142ty, kt\u00f3re wiele podr\u0119cznik\u00f3w drukuje dla epsilon, theta i fi."
        m[102853] = "sin, log i det to nazwy, a nie iloczyny liter. Z uko\u015bnikiem wstecznym s\u0105 pisane prosto i z odst\u0119pami jak funkcja. Bez niego podgl\u0105d drukuje je kursyw\u0105 i mno\u017cy litery."
        // The braces and carets are ordinary characters in a Kotlin string, so x^{10} and x^10 are
        // stored exactly as written. Only backslash and dollar need escaping in these literals.
        m[102854] = "U\u0142amek to \\frac z licznikiem i mianownikiem, ka\u017cdy w nawiasach klamrowych. Pot\u0119ga to ^{ }, a indeks to _{ }. Nawiasy klamrowe grupuj\u0105 wi\u0119cej ni\u017c jeden znak: x^{10} to x do pot\u0119gi 10, a x^10 to tylko x do pot\u0119gi 1, po kt\u00f3rym nast\u0119puje zero. Pierwiastek kwadratowy to \\sqrt, a \\sqrt[n] to pierwiastek n-tego stopnia."
        m[102855] = "Operator stoi mi\u0119dzy dwiema wielko\u015bciami i daje now\u0105, na przyk\u0142ad plus-minus lub iloczyn skalarny. Relacja je por\u00f3wnuje: r\u00f3wne, mniejsze, w przybli\u017ceniu, r\u00f3wnowa\u017cne. Wpisuj polecenie, a nie znak Unicode, aby wz\u00f3r pasowa\u0142 do wszystkich innych wzor\u00f3w w podgl\u0105dzie."
        m[102856] = "Nale\u017cenie to \\in. Podzbi\u00f3r to \\subset lub, gdy dopuszczalna jest r\u00f3wno\u015b\u0107, \\subseteq. Typowe zbiory liczbowe to \\mathbb{R}, \\mathbb{Z}, \\mathbb{N}, \\mathbb{Q} i \\mathbb{C}. Zbi\u00f3r budowany samodzielnie u\u017cywa nawias\u00f3w klamrowych i \\mid w znaczeniu \u201etakich, \u017ce\u201d. \\forall i \\exists to kwantyfikatory."
        m[102857] = "Kilka krok\u00f3w umieszcza si\u0119 w aligned: ampersand przed ka\u017cdym znakiem r\u00f3wno\u015bci i \\\\ na ko\u0144cu wiersza. Macierz to ta sama siatka. cases umieszcza warunek obok ka\u017cdej warto\u015bci. Gdy blok stoi osobno, podgl\u0105d sam go wy\u015bwietla."
        m[102858] = "S\u0142owa wewn\u0105trz wzoru u\u017cywaj\u0105 \\text. \\mathbf to pogrubienie, a \\mathrm to kr\u00f3j prosty \u2014 dwa kroje, kt\u00f3rych ksi\u0105\u017cki u\u017cywaj\u0105 dla wektor\u00f3w i nazw. \\vec, \\hat, \\bar i \\tilde oznaczaj\u0105 pojedyncz\u0105 liter\u0119. Kreska nad wi\u0119cej ni\u017c jedn\u0105 liter\u0105 to \\overline."
        m[102859] = "Podgl\u0105d odczytuje ka\u017cdy wiersz. Zwyk\u0142e s\u0142owa pozostaj\u0105 zdaniem. Wz\u00f3r wewn\u0105trz zdania umieszcza si\u0119 mi\u0119dzy pojedynczymi znakami dolara. Wiersz zawieraj\u0105cy tylko matematyk\u0119, bez s\u0142\u00f3w, jest wy\u015bwietlany osobno, wi\u0119c zwykle nie wpisujesz \u017cadnych dolar\u00f3w. Zostaw pusty wiersz mi\u0119dzy zdaniem a wzorem. To wystarcza do prawie ka\u017cdego rozwi\u0105zania."
        // The command to type is supplied as the first format argument. The dollar is escaped as
        // in 102773.
        m[102860] = "Aby uzyska\u0107 t\u0119 liter\u0119, wpisz %1\$s."
        // Same placeholder and \$ escape as 102860. The argument is inserted once, between two
        // fixed sentences.
        m[102861] = "Nazwa, a nie iloczyn liter. Wpisz %1\$s. Bez uko\u015bnika wstecznego podgl\u0105d mno\u017cy litery jako zmienne."
        m[102862] = "Przyk\u0142ady"
        m[102863] = "n po k. Taki sam kszta\u0142t jak u\u0142amek, z nawiasami okr\u0105g\u0142ymi i bez kreski. G\u00f3rny nawias klamrowy to n, a dolny to k."
        m[102864] = "Wsp\u00f3\u0142czynnik dwumianowy"
        m[102865] = "Najpierw napisz indeks, potem pot\u0119g\u0119. Ka\u017cde ma w\u0142asne nawiasy klamrowe, wi\u0119c oba uk\u0142adaj\u0105 si\u0119 przy tym samym symbolu."
        m[102866] = "Indeks i pot\u0119ga razem"
        m[102867] = "Pierwszy nawias klamrowy to licznik, a drugi to mianownik. Nawiasy s\u0105 wymagane nawet dla pojedynczego znaku."
        m[102868] = "U\u0142amek"
        m[102869] = "_{ } obni\u017ca indeks. Ta sama zasada nawias\u00f3w co przy pot\u0119dze: x_{10} to x z indeksem 10, a x_10 to x z indeksem 1, po kt\u00f3rym nast\u0119puje zero."
        m[102870] = "Indeks"
        m[102871] = "Opcjonalny nawias kwadratowy to stopie\u0144 pierwiastka. Nawiasy klamrowe zawieraj\u0105 to, co jest pod pierwiastkiem."
        m[102872] = "Pierwiastek n-tego stopnia"
        m[102873] = "^{ } podnosi poprzedni symbol. U\u017cywaj nawias\u00f3w klamrowych zawsze, gdy wyk\u0142adnik ma wi\u0119cej ni\u017c jeden znak, tak\u017ce znak minus."
        m[102874] = "Pot\u0119ga"
        m[102875] = "Wszystko pod pierwiastkiem trafia do nawias\u00f3w klamrowych. Bez nawias\u00f3w pod pierwiastkiem jest tylko nast\u0119pny znak."
        m[102876] = "Pierwiastek kwadratowy"
        m[102877] = "Podgl\u0105d"
        m[102878] = "\\approx to \u201ew przybli\u017ceniu r\u00f3wne\u201d. \\sim to podobie\u0144stwo lub relacja asymptotyczna i jest s\u0142abszym znakiem ni\u017c \\approx."
        m[102879] = "W przybli\u017ceniu"
        m[102880] = "\\cdot to kropka na \u015brodku wysoko\u015bci, dla mno\u017cenia lub iloczynu skalarnego. Wpisana kropka to separator dziesi\u0119tny lub koniec zdania, a nie ta kropka."
        m[102881] = "Kropka"
        m[102882] = "\\circ to z\u0142o\u017cenie funkcji, czytane f po g, gdy zapisano f \\circ g. To r\u00f3wnie\u017c k\u00f3\u0142ko podobne do znaku stopnia, cho\u0107 same stopnie zapisuje si\u0119 jako ^\\circ."
        m[102883] = "Z\u0142o\u017cenie"
        m[102884] = "\\div to znak dzielenia z arytmetyki szkolnej. U\u0142amek jest zwykle czytelniejszy ni\u017c ten znak."
        m[102885] = "Znak dzielenia"
        m[102886] = "\\equiv to przystawanie lub to\u017csamo\u015bciowa r\u00f3wno\u015b\u0107. U\u017cywaj \\iff, gdy obie strony s\u0105 zdaniami, kt\u00f3re wynikaj\u0105 z siebie nawzajem."
        m[102887] = "R\u00f3wnowa\u017cne"
        m[102888] = "\\geq to wi\u0119ksze lub r\u00f3wne. \u0141\u0105cz je z \\leq, a nie z wpisanym znakiem wi\u0119kszo\u015bci, gdy oba wyst\u0119puj\u0105 w jednym rozumowaniu."
        m[102889] = "Wi\u0119ksze lub r\u00f3wne"
        m[102890] = "\\leq to mniejsze lub r\u00f3wne. \\geq to wi\u0119ksze lub r\u00f3wne. Zwyk\u0142e < i > r\u00f3wnie\u017c dzia\u0142aj\u0105 dla nier\u00f3wno\u015bci ostrych."
        m[102891] = "Mniejsze lub r\u00f3wne"
        m[102892] = "\\neq to nier\u00f3wno\u015b\u0107 dw\u00f3ch wielko\u015bci. \\equiv to silniejsza to\u017csamo\u015b\u0107: przystawanie lub identyczno\u015b\u0107 wyra\u017ce\u0144."
        m[102893] = "R\u00f3\u017cne"
        m[102894] = "\\oplus to plus w k\u00f3\u0142ku, dla sumy prostej lub dodawania modulo 2. \\otimes obok niego to iloczyn tensorowy."
        m[102895] = "Suma prosta"
        m[102896] = "\\parallel to znak r\u00f3wnoleg\u0142o\u015bci. Dwie pionowe kreski normy to \\lVert i \\rVert albo para \\vert."
        m[102897] = "R\u00f3wnoleg\u0142e"
        m[102898] = "\\perp m\u00f3wi, \u017ce dwie proste, p\u0142aszczyzny lub wektory s\u0105 ortogonalne. \\parallel m\u00f3wi, \u017ce s\u0105 r\u00f3wnoleg\u0142e."
        m[102899] = "Prostopad\u0142e"
        m[102900] = "\\pm to oba znaki naraz, jak we wzorze na pierwiastki r\u00f3wnania kwadratowego. \\mp to para odwrotna, z minusem u g\u00f3ry, u\u017cywana, gdy \\pm ju\u017c si\u0119 pojawi\u0142."
        m[102901] = "Plus minus"
        m[102902] = "\\propto m\u00f3wi, \u017ce obie strony s\u0105 proporcjonalne. Wsp\u00f3\u0142czynnika proporcjonalno\u015bci si\u0119 nie zapisuje."
        m[102903] = "Proporcjonalne"
        m[102904] = "\\times to krzy\u017cyk dla iloczynu liczb, iloczynu wektorowego lub wymiaru macierzy. \\otimes to znak razy w k\u00f3\u0142ku dla iloczynu tensorowego."
        m[102905] = "Krzy\u017cyk"
        m[102906] = "Szukaj symboli i przyk\u0142ad\u00f3w"
        m[102907] = "\\land to logiczne \u201ei\u201d. \\lor to logiczne \u201elub\u201d. \u0141\u0105cz\u0105 zdania, podczas gdy \\cap i \\cup \u0142\u0105cz\u0105 zbiory."
        m[102908] = "I"
        m[102909] = "\\cap to zbi\u00f3r element\u00f3w, kt\u00f3re le\u017c\u0105 po obu stronach. Du\u017ca cz\u0119\u015b\u0107 wsp\u00f3lna to \\bigcap."
        m[102910] = "Cz\u0119\u015b\u0107 wsp\u00f3lna"
        m[102911] = "\\mathbb{C}. Zmienna zespolona to cz\u0119sto z, a jej sprz\u0119\u017cenie to \\bar{z}."
        m[102912] = "Liczby zespolone"
        m[102913] = "\\cup to zbi\u00f3r element\u00f3w, kt\u00f3re le\u017c\u0105 po kt\u00f3rejkolwiek stronie. Du\u017ca suma po indeksie u\u017cywa \\bigcup z _{ } i ^{ }, jak zwyk\u0142a suma."
        m[102914] = "Suma zbior\u00f3w"
        m[102915] = "\\emptyset to zbi\u00f3r bez element\u00f3w. \\varnothing to inny popularny kszta\u0142t tego samego zbioru."
        m[102916] = "Zbi\u00f3r pusty"
        m[102917] = "\\exists wprowadza kwantyfikator szczeg\u00f3\u0142owy. \\exists! nie jest osobnym poleceniem; pisz \\exists! dla przypadku jednoznacznego tylko wtedy, gdy go zdefiniowano, albo powiedz s\u0142owami \u201edok\u0142adnie jeden\u201d."
        m[102918] = "Istnieje"
        m[102919] = "\\forall wprowadza kwantyfikator og\u00f3lny. Dalej nast\u0119puje zmienna, a potem warunek."
        m[102920] = "Dla ka\u017cdego"
        m[102921] = "\\in m\u00f3wi, \u017ce obiekt po lewej jest elementem zbioru po prawej. Czytaj: jest elementem."
        m[102922] = "Nale\u017cy do"
        m[102923] = "\\mathbb{Z} od niemieckiego Zahlen. U\u017cywaj go zawsze, gdy zmienna jest zadeklarowana jako liczba ca\u0142kowita."
        m[102924] = "Liczby ca\u0142kowite"
        // "\\{" and "\\}" store \{ and \}, the escaped set braces this text describes. Plain
        // braces need no Kotlin escape, since only a brace right after $ would open a template.
        m[102925] = "Wewn\u0105trz zbioru \\mid to pionowa kreska czytana jako \u201etaki, \u017ce\u201d. Nawiasy klamrowe zbioru zapisuje si\u0119 jako \\{ i \\}, poniewa\u017c sam nawias klamrowy grupuje, a nie jest drukowanym znakiem."
        m[102926] = "Taki, \u017ce"
        m[102927] = "\\mathbb{N}. To, czy 0 nale\u017cy do tego zbioru, zale\u017cy od ksi\u0105\u017cki, wi\u0119c powiedz to s\u0142owami, gdy ma to znaczenie."
        m[102928] = "Liczby naturalne"
        m[102929] = "\\neg zaprzecza zdaniu, kt\u00f3re po nim nast\u0119puje. To logiczne \u201enie\u201d, a nie znak minus."
        m[102930] = "Negacja"
        m[102931] = "\\notin zaprzecza przynale\u017cno\u015bci. To jedno polecenie, a nie \\in z uko\u015bnikiem wpisanym przed nim."
        m[102932] = "Nie nale\u017cy do"
        m[102933] = "\\lor to logiczne \u201elub\u201d, w sensie nieroz\u0142\u0105cznym, chyba \u017ce ksi\u0105\u017cka m\u00f3wi inaczej. Odpowiadaj\u0105ce mu \u201ei\u201d to \\land."
        m[102934] = "Lub"
        m[102935] = "\\mathbb{Q}, od ilorazu (ang. quotient). Kr\u00f3j to ten sam \\mathbb co dla liczb rzeczywistych."
        m[102936] = "Liczby wymierne"
        m[102937] = "\\mathbb{R} to R z podw\u00f3jn\u0105 kresk\u0105 (blackboard bold). Ten sam kr\u00f3j daje Z dla liczb ca\u0142kowitych, N dla naturalnych, Q dla wymiernych i C dla zespolonych."
        m[102938] = "Liczby rzeczywiste"
        m[102939] = "\\setminus usuwa ze zbioru po lewej ka\u017cdy element, kt\u00f3ry le\u017cy te\u017c w zbiorze po prawej. Sam wpisany uko\u015bnik wsteczny tego nie robi."
        m[102940] = "R\u00f3\u017cnica zbior\u00f3w"
        m[102941] = "\\subset w wielu ksi\u0105\u017ckach oznacza podzbi\u00f3r w\u0142a\u015bciwy, a w innych po prostu podzbi\u00f3r. Gdy dopuszczalna jest r\u00f3wno\u015b\u0107, pisz \\subseteq, aby czytelnik nie musia\u0142 zgadywa\u0107."
        m[102942] = "Podzbi\u00f3r"
        m[102943] = "\\subseteq dopuszcza r\u00f3wno\u015b\u0107 obu zbior\u00f3w. Kreska pod haczykiem to przypadek r\u00f3wno\u015bci."
        m[102944] = "Podzbi\u00f3r lub r\u00f3wny"
        m[102945] = "\\supset to kierunek przeciwny do \\subset. \\supseteq dopuszcza r\u00f3wno\u015b\u0107, tak samo jak \\subseteq."
        m[102946] = "Nadzbi\u00f3r"
        // The "\\\\" here again stores the two-backslash row break, matching what the sentence
        // tells the reader to type.
        m[102947] = "Wstaw ampersand przed znakiem, wed\u0142ug kt\u00f3rego maj\u0105 by\u0107 wyr\u00f3wnane wiersze, zwykle przed znakiem r\u00f3wno\u015bci. Zako\u0144cz ka\u017cdy wiersz opr\u00f3cz ostatniego znakami \\\\. Blok mo\u017ce sta\u0107 osobno, bez znak\u00f3w dolara."
        m[102948] = "Wyr\u00f3wnane kroki"
        m[102949] = "Ta sama siatka co pmatrix. Nawiasy kwadratowe to typowe uj\u0119cie macierzy liczb."
        m[102950] = "Macierz w nawiasach kwadratowych"
        m[102951] = "Ka\u017cdy wiersz to warto\u015b\u0107, ampersand, a potem warunek. \\\\ oddziela wiersze. \\text sprawia, \u017ce s\u0142owa we wzorze s\u0105 pisane prosto."
        m[102952] = "Przypadki"
        m[102953] = "\\left i \\right rosn\u0105 do wysoko\u015bci tego, co obejmuj\u0105. Obie strony musz\u0105 do siebie pasowa\u0107: nawias okr\u0105g\u0142y z okr\u0105g\u0142ym, kwadratowy z kwadratowym albo nawias z kropk\u0105, gdy jedna strona ma by\u0107 niewidoczna."
        m[102954] = "Wysokie nawiasy"
        m[102955] = "Ampersand przechodzi do nast\u0119pnej kolumny, a \\\\ do nast\u0119pnego wiersza. pmatrix rysuje nawiasy okr\u0105g\u0142e wok\u00f3\u0142 siatki. bmatrix rysuje nawiasy kwadratowe, a vmatrix pionowe kreski dla wyznacznika."
        m[102956] = "Macierz w nawiasach okr\u0105g\u0142ych"
        m[102957] = "vmatrix umieszcza pionowe kreski wok\u00f3\u0142 siatki. U\u017cywaj go do rozpisanego wyznacznika, a \\det do nazwy funkcji."
        m[102958] = "Wyznacznik"
        m[102959] = "\\bar to kr\u00f3tka kreska nad jedn\u0105 liter\u0105: sprz\u0119\u017cenie, \u015brednia lub domkni\u0119cie. Dla kreski nad kilkoma literami u\u017cyj \\overline."
        m[102960] = "Kreska"
        m[102961] = "\\hat to daszek (cyrkumfleks), dla estymatora, wektora jednostkowego lub przekszta\u0142conej wielko\u015bci. Obejmuje jedn\u0105 liter\u0119, chyba \u017ce dodasz nawiasy klamrowe."
        m[102962] = "Daszek"
        m[102963] = "\\mathbf sprawia, \u017ce litery s\u0105 proste i pogrubione. Niekt\u00f3re ksi\u0105\u017cki u\u017cywaj\u0105 go dla wektor\u00f3w. Strza\u0142ka nad jedn\u0105 liter\u0105 to natomiast \\vec."
        m[102964] = "Pogrubienie"
        m[102965] = "\\mathrm usuwa kursyw\u0119, dla nazwy lub operatora, kt\u00f3rego nie chcesz czyta\u0107 jako iloczynu zmiennych. Znan\u0105 funkcj\u0119 lepiej zapisa\u0107 poleceniem, na przyk\u0142ad \\sin."
        m[102966] = "Litery proste"
        m[102967] = "\\overline rysuje jedn\u0105 kresk\u0119 nad ca\u0142\u0105 zawarto\u015bci\u0105 nawias\u00f3w klamrowych, na przyk\u0142ad nad odcinkiem mi\u0119dzy dwoma punktami lub d\u0142ugim sprz\u0119\u017ceniem."
        m[102968] = "Kreska nad grup\u0105"
        m[102969] = "\\text drukuje zawarto\u015b\u0107 nawias\u00f3w klamrowych jako s\u0142owa, prosto i z odst\u0119pami tekstu. U\u017cywaj go dla \u201eje\u015bli\u201d, \u201ew przeciwnym razie\u201d i kr\u00f3tkich etykiet. Kursywa we wzorze jest zarezerwowana dla zmiennych."
        m[102970] = "S\u0142owa wewn\u0105trz wzoru"
        m[102971] = "\\tilde to falka nad jedn\u0105 liter\u0105, cz\u0119sto dla innej zmiennej zwi\u0105zanej z pierwsz\u0105. \\widetilde obejmuje szersz\u0105 grup\u0119."
        m[102972] = "Tylda"
        m[102973] = "\\vec umieszcza ma\u0142\u0105 strza\u0142k\u0119 nad nast\u0119pnym symbolem lub nad zawarto\u015bci\u0105 nawias\u00f3w klamrowych. To typowe oznaczenie wektora nazwanego jedn\u0105 liter\u0105."
        m[102974] = "Strza\u0142ka wektora"
        m[102975] = "Symbole i przyk\u0142ady"
        m[102976] = "Wiersz bez s\u0142\u00f3w jest wy\u015bwietlany jako r\u00f3wnanie. Nie wpisujesz znak\u00f3w dolara. Trzymaj jeden wz\u00f3r w wierszu."
        m[102977] = "Wiersz zawieraj\u0105cy tylko matematyk\u0119"
        m[102978] = "Podw\u00f3jny dolar w osobnych wierszach wymusza wy\u015bwietlenie wzoru. U\u017cyj go dla d\u0142ugiego wzoru lub gdy wz\u00f3r wy\u015bwietlany jest wewn\u0105trz akapitu, a nie w osobnym wierszu."
        m[102979] = "Wz\u00f3r wy\u015bwietlany oznaczony samodzielnie"
        m[102980] = "Pojedyncze znaki dolara sk\u0142adaj\u0105 tylko wz\u00f3r. S\u0142owa wok\u00f3\u0142 nich pozostaj\u0105 zwyk\u0142ym tekstem, w tym samym wierszu co wz\u00f3r."
        m[102981] = "Matematyka w zdaniu"
        m[102982] = "S\u0142owa pisz po prostu jako s\u0142owa. Pusty wiersz oddziela zdanie od wzoru, a wiersz ze wzorem nie ma dolar\u00f3w. Tak zwykle wygl\u0105da rozwi\u0105zanie."
        m[102983] = "Kr\u00f3tkie rozwi\u0105zanie"
        m[102984] = "Wpisujesz"
        m[102985] = "P\u0142\u00f3tno"
        m[102986] = "LaTeX"
        m[102987] = "Podgl\u0105d LaTeX pojawia si\u0119 tutaj, gdy piszesz poni\u017cej."
        m[102988] = "Dodaj szybki przyk\u0142ad"
        m[102989] = "Usu\u0144"
        m[102990] = "Edytuj szybki przyk\u0142ad"
        m[102991] = "Zachowaj na pasku Kodu LaTeX"
        m[102992] = "Usu\u0144 z paska Kodu LaTeX"
        m[102993] = "Nazwa na pasku"
        m[102994] = "LaTeX wstawiany w miejscu kursora"
        m[102995] = "Przesu\u0144 w lewo"
        m[102996] = "Przesu\u0144 w prawo"
        m[102997] = "Pasek ma ju\u017c pi\u0119\u0107 przyk\u0142ad\u00f3w. Dotknij jednego, aby zast\u0105pi\u0107 go tym przyk\u0142adem."
        m[102998] = "Zapisz"
        m[102999] = "Kod LaTeX"
        m[103000] = "Wpisz tutaj kod LaTeX lub wyra\u017cenia matematyczne (np. frac{a}{b}, x^2 + 1 = 0 lub \$\$\u2026\$\$)\u2026"
        m[103001] = "Przeci\u0105gnij w g\u00f3r\u0119 lub w d\u00f3\u0142, aby zmieni\u0107 rozmiar podgl\u0105du i edytora kodu"
    }

    // Adds the Polish strings for ids 103002 to 103301.
    private fun s10(m: HashMap<Int, String>) {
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

    private fun s11(m: HashMap<Int, String>) {
        m[103302] = "Kopia w aplikacji zostanie usuni\u0119ta, a utw\u00f3r zniknie ze wszystkich playlist. Oryginalny plik poza aplikacj\u0105 pozostanie nienaruszony."
        m[103303] = "Usu\u0144 z playlisty"
        m[103304] = "Usu\u0144 z kolejki"
        m[103305] = "Usun\u0105\u0107 \u201e%1\$s\u201d?"
        m[103306] = "Powtarzanie wszystkich utwor\u00f3w"
        m[103307] = "Powtarzanie wy\u0142\u0105czone"
        m[103308] = "Powtarzanie jednego utworu"
        m[103309] = "Zapisz"
        m[103310] = "Nie mo\u017cna zapisa\u0107 zmiany, wi\u0119c nic nie zosta\u0142o zmienione."
        m[103311] = "Szukaj utwor\u00f3w i playlist"
        m[103312] = "Odtw\u00f3rz losowo"
        m[103313] = "Odtwarzanie losowe wy\u0142\u0105czone"
        m[103314] = "Odtwarzanie losowe w\u0142\u0105czone"
        m[103315] = "Wi\u0119cej dzia\u0142a\u0144 dla: %1\$s"
        m[103316] = "Utwory"
        m[103317] = "Sortuj"
        m[103318] = "Wykonawca"
        m[103319] = "Ostatnio dodane"
        m[103320] = "Tytu\u0142"
        m[103321] = "Zatrzymaj"
        m[103322] = "Tytu\u0142"
        m[103323] = "Nast\u0119pne w kolejce"
        m[103324] = "Dodaj kontekst"
        m[103325] = "Dopasuj ramk\u0119"
        m[103326] = "Zwi\u0144 nawigator"
        m[103327] = "Dodaj cz\u0119\u015bci na innej stronie"
        m[103328] = "Usu\u0144 t\u0119 cz\u0119\u015b\u0107"
        m[103329] = "Usu\u0144 ca\u0142e zadanie"
        m[103330] = "Nic jeszcze nie oznaczono. U\u017cyj przycisku Ramka, aby oznaczy\u0107 zadanie, pytanie lub zak\u0142adk\u0119."
        m[103331] = "Nie ma jeszcze nic tego rodzaju."
        m[103332] = "Tu nie ma nic do powt\u00f3rki: ka\u017cde sprawdzone zadanie jest rozwi\u0105zane."
        m[103333] = "Brak zada\u0144 w tej sekcji i jej podsekcjach."
        m[103334] = "Rozwi\u0144 nawigator"
        m[103335] = "Wszystkie %1\$d"
        m[103336] = "Zak\u0142adki %1\$d"
        m[103337] = "Zadania %1\$d"
        m[103338] = "Pytania %1\$d"
        m[103339] = "Do powt\u00f3rki %1\$d"
        m[103340] = "Ma kontekst"
        m[103341] = "Nowa ramka"
        m[103342] = "Strona %1\$d"
        m[103343] = "%1\$d z %2\$d pkt"
        m[103344] = "Nawigator"
        m[103345] = "Spis tre\u015bci"
        m[103346] = "Ramki"
        m[103347] = "Ka\u017cde nowe p\u0142\u00f3tno zaczyna si\u0119 na tym papierze: w\u0142asna notatka, arkusz zadania lub ramki pod plikiem PDF i notatka znacznika czasu pod nagraniem. Arkusz zachowuje sw\u00f3j papier; Narz\u0119dzia > Rozmiar papieru zmienia pojedynczy arkusz."
        m[103348] = "Szeroko\u015b\u0107 tego ekranu \u00b7 %1\$s \u00d7 %2\$s mm"
        m[103349] = "Papier dla nowych arkuszy"
        m[103350] = "O tej notatce"
        m[103351] = "Wolny arkusz ze wszystkimi narz\u0119dziami do pisania z arkusza zadania, bez ksi\u0105\u017cki w tle \u2014 do pracy domowej lub do pracy z drukowan\u0105 ksi\u0105\u017ck\u0105 obok.\n\nPapier ma rzeczywisty rozmiar i nie mo\u017cna go powi\u0119ksza\u0107: kratka 5 mm ma 5 mm na ekranie i na wydrukowanej stronie, a strona to papier minus 5 mm z ka\u017cdej strony (nowa notatka zaczyna si\u0119 na papierze wybranym w Ustawienia > Czytanie i skupienie: dop\u00f3ki nie wybierzesz innego, A5 tam, gdzie ekran jest na niego do\u015b\u0107 szeroki, w przeciwnym razie papier tak szeroki jak ekran, a na komputerze A4; A4, B5, A5 i w\u0142asny rozmiar s\u0105 w menu oraz w Narz\u0119dzia > Rozmiar papieru). Ekrany podaj\u0105 swoj\u0105 g\u0119sto\u015b\u0107 nieco b\u0142\u0119dnie, wi\u0119c sprawd\u017a j\u0105 raz za pomoc\u0105 linijki w opcji Sprawd\u017a rzeczywisty rozmiar.\n\nArkusz to papier minus 5 mm z ka\u017cdej strony i ci\u0105gnie si\u0119 w d\u00f3\u0142 bez ogranicze\u0144; linie przerywane pokazuj\u0105, gdzie ko\u0144czy si\u0119 strona. Drukarka nie drukuje na kilku skrajnych milimetrach, wi\u0119c arkusz zostawia po 5 mm wolnego miejsca z obu stron: na A4 ma 200 mm szeroko\u015bci i nic nigdy nie zostaje obci\u0119te. Drukuj w rozmiarze rzeczywistym (100 procent), a nie z dopasowaniem do strony, aby zachowa\u0107 rzeczywisty rozmiar; strona B5 lub A5 znajdzie si\u0119 wtedy na A4 z bia\u0142ym marginesem, a dwie strony A5 zmieszcz\u0105 si\u0119 na jednej kartce A4. Na ekranie w\u0119\u017cszym ni\u017c strona przesuwaj stron\u0119 w bok dwoma palcami. Eksportuj PDF tworzy ostre, wektorowe strony z 10 mm wolnego miejsca u g\u00f3ry i u do\u0142u na stopk\u0119, a strony s\u0105 w miar\u0119 mo\u017cliwo\u015bci dzielone mi\u0119dzy wierszami pisma.\n\nNa nast\u0119pnym ekranie wybierzesz, gdzie zapisa\u0107 plik PDF: na tym urz\u0105dzeniu lub na dysku w chmurze, takim jak Google Drive."
        m[103352] = "Notatka odr\u0119czna"
        m[103353] = "Dokument pisany na klawiaturze: wpisuj kod LaTeX w dolnym panelu i ogl\u0105daj wynik powy\u017cej. To tryb LaTeX z zada\u0144 \u2014 tekst, wzory i rysunki \u2014 a nie pe\u0142ny kompilator LaTeX.\n\nEksportuj PDF otwiera okno drukowania. Wybierz \u201eZapisz jako PDF\u201d i miejsce zapisu, tak\u017ce dysk w chmurze. Tekst pozostaje prawdziwym tekstem, a wzory pozostaj\u0105 ostre."
        m[103354] = "Notatka LaTeX"
        m[103355] = "Tekst w formacie Markdown: # dla nag\u0142\u00f3wka, **pogrubienie**, *kursywa*, - dla listy, tabele, `kod` i wzory mi\u0119dzy znakami dolara (\$x^2\$ lub \$\$\u2026\$\$ w osobnych wierszach). Notatka otwiera si\u0119 do czytania; Edytuj pokazuje tekst, a na szerokim ekranie obok niego wynik w trakcie pisania.\n\nPlik .md z komputera staje si\u0119 tak\u0105 notatk\u0105 przez Importuj lub \u201eOtw\u00f3rz za pomoc\u0105\u201d, podobnie ca\u0142y folder takich plik\u00f3w. Aplikacja przechowuje w\u0142asn\u0105 kopi\u0119 i nigdy nie zmienia twojego pliku. Przy ponownym imporcie tego samego pliku do tego samego folderu aplikacja zaproponuje zast\u0105pienie tekstu notatki nowszym. Linki s\u0105 widoczne jako sam tekst i nic nie jest pobierane z internetu, wi\u0119c obrazy z sieci lub le\u017c\u0105ce obok pliku si\u0119 nie wy\u015bwietlaj\u0105.\n\nEksportuj .md zapisuje tekst jako plik Markdown w wybranym miejscu, tak\u017ce na dysku w chmurze. Zapisz jako PDF w menu Wi\u0119cej drukuje sformatowany tekst przez okno drukowania. Przy w\u0142\u0105czonej synchronizacji z Google Drive notatki Markdown trafiaj\u0105 na inne twoje urz\u0105dzenia, tak jak ksi\u0105\u017cki."
        m[103356] = "Notatka Markdown"
        m[103357] = "Obliczenia"
        m[103358] = "Notatka odr\u0119czna"
        m[103359] = "Notatka LaTeX"
        m[103360] = "Notatka Markdown"
        m[103361] = "%1\$s.pdf"
        m[103362] = "Nast\u0119pny ekran to okno drukowania urz\u0105dzenia. Wybierz \u201eZapisz jako PDF\u201d jako drukark\u0119, a potem miejsce na plik, na przyk\u0142ad dysk w chmurze. Plik PDF zachowuje prawdziwy tekst i ostre wzory."
        m[103363] = "Dalej"
        m[103364] = "Najpierw wpisz co\u015b w edytorze LaTeX."
        m[103365] = "Zapisz jako PDF"
        m[103366] = "Podgl\u0105d nie jest jeszcze gotowy. Spr\u00f3buj ponownie za chwil\u0119."
        m[103367] = "Zapisywanie notatki LaTeX jako PDF jest dost\u0119pne w aplikacji na Androida."
        m[103368] = "Eksportuj PDF"
        m[103369] = "Aby drukowa\u0107 w rzeczywistym rozmiarze, wybierz w oknie drukowania Rzeczywisty rozmiar lub 100%%, a nie Dopasuj do strony."
        m[103370] = "Notatka odr\u0119czna"
        m[103371] = "Notatka LaTeX"
        m[103372] = "Notatka Markdown"
        m[103373] = "Tej notatki nie ma ju\u017c w bibliotece."
        m[103374] = "Numery stron w stopce"
        m[103375] = "W\u0142asny rozmiar\u2026"
        m[103376] = "W\u0142asny \u00b7 %1\$s \u00d7 %2\$s mm\u2026"
        m[103377] = "Ustaw szeroko\u015b\u0107 i wysoko\u015b\u0107 strony w milimetrach. Arkusz jest z ka\u017cdej strony o 5 mm w\u0119\u017cszy ni\u017c strona, wi\u0119c ka\u017cda drukarka wydrukuje go w ca\u0142o\u015bci."
        m[103378] = "Wysoko\u015b\u0107 (mm)"
        m[103379] = "Szeroko\u015b\u0107 %1\$d\u2013%2\$d mm, wysoko\u015b\u0107 %3\$d\u2013%4\$d mm."
        m[103380] = "W\u0142asny rozmiar papieru"
        m[103381] = "U\u017cyj tego rozmiaru"
        m[103382] = "Szeroko\u015b\u0107 (mm)"
        m[103383] = "Rozmiar papieru"
        m[103384] = "%1\$s \u00b7 %2\$d \u00d7 %3\$d mm"
        m[103385] = "Czy kratka 5 mm ma na twoim ekranie 5 mm? Sprawd\u017a to raz za pomoc\u0105 linijki lub karty p\u0142atniczej."
        m[103386] = "Sprawd\u017a rozmiar"
        m[103387] = "Sprawd\u017a rzeczywisty rozmiar\u2026"
        m[103388] = "Zmie\u0144 nazw\u0119 tej notatki\u2026"
        m[103389] = "Ta nazwa jest u\u017cywana tylko w bibliotece. Nic z tego, co napisano, nie zostanie zmienione."
        m[103390] = "Cz\u0119\u015bci zadania %1\$s"
        m[103391] = "Dopasuj"
        m[103392] = "Przywr\u00f3\u0107 powi\u0119kszenie PDF dopasowane do szeroko\u015bci"
        m[103393] = "Wr\u00f3\u0107 do arkusza"
        m[103394] = "Poka\u017c zadanie na ca\u0142ym ekranie"
        m[103395] = "Zadanie lub arkusz, jedno naraz"
        m[103396] = "Wi\u0119cej: %1\$s"
        m[103397] = "Zak\u0142adka"
        m[103398] = "Kontekst"
        m[103399] = "Zadanie"
        m[103400] = "Zapami\u0119tuje miejsce (definicj\u0119, twierdzenie, przyk\u0142ad) z arkuszem na w\u0142asne notatki. Nigdy nie jest sprawdzana."
        m[103401] = "Polecenie lub pytanie wydrukowane z dala od liczb. Nale\u017cy do wybranego zadania i trafia do Eulera z ka\u017cdym sprawdzeniem. Najpierw wybierz zadanie; zadania z ksi\u0105\u017cki maj\u0105 ju\u017c sw\u00f3j kontekst."
        m[103402] = "Co\u015b do rozwi\u0105zania. Dostaje w\u0142asny arkusz, a Euler sprawdza twoj\u0105 prac\u0119: od 0 do 3 z informacj\u0105 zwrotn\u0105."
        m[103403] = "Zadanie z podpunktami (a), (b), (c). Oznacz ramk\u0105 ca\u0142o\u015b\u0107; ka\u017cda cz\u0119\u015b\u0107 dostaje w\u0142asny arkusz i sprawdzenie: 1.1, 1.2, 1.3."
        m[103404] = "Co\u015b, o co chcesz zapyta\u0107 Eulera. Euler widzi ramk\u0119 i jej stron\u0119."
        m[103405] = "Wybierz zadanie lub jedn\u0105 z jego cz\u0119\u015bci, a nast\u0119pnie narysuj ramk\u0119 wok\u00f3\u0142 wydrukowanego rozwi\u0105zania, na dowolnej stronie. Nale\u017cy ono tylko do tego zadania lub tej cz\u0119\u015bci. Dodaj do o\u015bmiu obszar\u00f3w, je\u015bli odpowied\u017a ci\u0105gnie si\u0119 w innym miejscu. Sprawd\u017a u\u017cywa go jako odniesienia; Zapytaj Eulera nigdy go nie otrzymuje. Rozwi\u0105zania dostarczone w pakietach s\u0105 zablokowane. Symbol klucza mi\u0119dzy panelami pokazuje rozwi\u0105zanie dopiero po ostrze\u017ceniu."
        m[103406] = "Wi\u0119cej o ramkach"
        m[103407] = "Cz\u0119\u015bci"
        m[103408] = "Pytanie"
        m[103409] = "Rozwi\u0105zanie"
        m[103410] = "Nowa ramka"
        m[103411] = "Aktywny"
        m[103412] = "Dodaj profil"
        m[103413] = "Nowy profil jest na pocz\u0105tku pusty i od razu zaczyna by\u0107 u\u017cywany. Tw\u00f3j obecny profil pozostaje bez zmian."
        m[103414] = "Nowy profil"
        m[103415] = "Profil %1\$s. Otwiera ustawienia profilu."
        m[103416] = "Kolor awatara"
        m[103417] = "Utw\u00f3rz profil"
        m[103418] = "Utworzono profil %1\$s i jest on teraz u\u017cywany."
        m[103419] = "Student 1"
        m[103420] = "Usu\u0144: %1\$s"
        m[103421] = "Spowoduje to trwa\u0142e usuni\u0119cie z tego urz\u0105dzenia dokument\u00f3w profilu, wszystkiego, co na nich napisano lub narysowano, jego zapisanych sprawdze\u0144 i rozm\u00f3w oraz statystyk."
        m[103422] = "Usu\u0144"
        m[103423] = "Inne profile pozostaj\u0105 nienaruszone. Kopia zapasowa zapisana w innym miejscu pozostaje tam, gdzie jest. Tej operacji nie mo\u017cna cofn\u0105\u0107."
        m[103424] = "Nast\u0105pi prze\u0142\u0105czenie na profil %1\$s."
        m[103425] = "Usun\u0105\u0107 profil \u201e%1\$s\u201d?"
        m[103426] = "Nie mo\u017cna zmieni\u0107 profilu."
        m[103427] = "Nie mo\u017cna zmieni\u0107 profilu: %1\$s"
        m[103428] = "Nie mo\u017cna usun\u0105\u0107 ostatniego profilu."
        m[103429] = "Profil musi mie\u0107 nazw\u0119."
        m[103430] = "Zapisane profile zosta\u0142y utworzone przez nowsz\u0105 wersj\u0119 aplikacji i pozosta\u0142y bez zmian. Zaktualizuj aplikacj\u0119, aby zmienia\u0107 profile."
        m[103431] = "Ten profil ju\u017c nie istnieje."
        m[103432] = "Nie mo\u017cna zapisa\u0107 profili. Nic nie zosta\u0142o zmienione."
        m[103433] = "Nie mo\u017cna zapisa\u0107 profili: %1\$s Nic nie zosta\u0142o zmienione."
        m[103434] = "Profil zosta\u0142 usuni\u0119ty, ale nie uda\u0142o si\u0119 usun\u0105\u0107 cz\u0119\u015bci jego plik\u00f3w (%1\$d). Spr\u00f3buj ponownie tutaj albo zostan\u0105 usuni\u0119te przy nast\u0119pnym uruchomieniu aplikacji."
        m[103435] = "Nie mo\u017cna odczyta\u0107 zapisanych profili. Twoje dokumenty i praca pozosta\u0142y bez zmian."
        m[103436] = "Nie uda\u0142o si\u0119 jeszcze zapisa\u0107 twojej ostatniej pracy, wi\u0119c profil nie zosta\u0142 zmieniony. Zwolnij troch\u0119 miejsca i spr\u00f3buj ponownie."
        m[103437] = "Nie uda\u0142o si\u0119 jeszcze zapisa\u0107 twojej ostatniej pracy, wi\u0119c profil nie zosta\u0142 zmieniony: %1\$s"
        m[103438] = "Ka\u017cdy profil ma w\u0142asne dokumenty, prac\u0119, zapisane sprawdzenia i statystyki, wi\u0119c osoby korzystaj\u0105ce z tego urz\u0105dzenia nigdy nie widz\u0105 nawzajem swoich materia\u0142\u00f3w. Klucze API, ustawienia AI, koszty i wygl\u0105d s\u0105 wsp\u00f3lne na tym urz\u0105dzeniu. Plik PDF otwarty w aplikacji Professor Euler lub do niej udost\u0119pniony jest dodawany do u\u017cywanego profilu."
        m[103439] = "Nazwa"
        m[103440] = "Na przyk\u0142ad Anna"
        m[103441] = "Nie uda\u0142o si\u0119 jeszcze usun\u0105\u0107 wszystkich plik\u00f3w usuni\u0119tego profilu. Dotknij Pon\u00f3w, aby usun\u0105\u0107 je teraz; aplikacja spr\u00f3buje te\u017c ponownie przy uruchomieniu."
        m[103442] = "Zmie\u0144 nazw\u0119: %1\$s"
        m[103443] = "Zmie\u0144 nazw\u0119 profilu"
        m[103444] = "Zapisz"
        m[103445] = "Dotknij profilu, aby si\u0119 na niego prze\u0142\u0105czy\u0107; wr\u00f3cisz do jego biblioteki. Praca w opuszczanym profilu zostanie najpierw zapisana."
        m[103446] = "Profil: %1\$s"
        m[103447] = "Profile nauki"
        m[103448] = "Zaznacz obszar ponownie"
        m[103449] = "Zaznacz obszar"
        m[103450] = "Zapytaj"
        m[103451] = "Twoja w\u0142asna aplikacja AI, na przyk\u0142ad Gemini lub ChatGPT, dostaje to, co zaznaczysz, i twoje pytanie, przygotowane tak, aby dobrze odpowiedzia\u0142a. Klucz API nie jest potrzebny. Odpowied\u017a zostaje w twojej aplikacji AI; w ksi\u0105\u017cce nic si\u0119 nie zapisuje."
        m[103452] = "Najpierw wybierz zadanie"
        m[103453] = "Wycinek: %1\$s"
        m[103454] = "Przeci\u0105gnij ramk\u0119 wok\u00f3\u0142 tego, o co chcesz zapyta\u0107."
        m[103455] = "Zako\u0144cz pytanie"
        m[103456] = "Nie uda\u0142o si\u0119 tego przygotowa\u0107. Spr\u00f3buj ponownie."
        m[103457] = "Pytanie do twojej w\u0142asnej aplikacji AI, na przyk\u0142ad Gemini lub ChatGPT, o cokolwiek w ksi\u0105\u017cce: dotknij znaku zapytania, zaznacz obszar, wybierz do pi\u0119ciu ca\u0142ych stron albo we\u017a wycinek wybranego zadania, wybierz, co chcesz wiedzie\u0107 (wyja\u015bnienie, kroki, tylko wskaz\u00f3wk\u0119, podobny przyk\u0142ad, sprawdzenie w\u0142asnej pracy albo w\u0142asne pytanie), i wy\u015blij je. Klucz API nie jest potrzebny, odpowied\u017a zostaje w twojej aplikacji AI, a ramka znika, gdy ko\u0144czysz pytanie: w ksi\u0105\u017cce nic si\u0119 nie zapisuje."
        m[103458] = "Dodaj co\u015b (opcjonalnie)"
        m[103459] = "Obszar na stronie %1\$d"
        m[103460] = "Twoje pytanie. Zostaw puste, aby zapyta\u0107 w swojej aplikacji AI."
        m[103461] = "Ca\u0142e strony"
        m[103462] = "Wybrane strony: %1\$d z %2\$d. Dotknij strony, aby j\u0105 doda\u0107 lub usun\u0105\u0107."
        m[103463] = "Strony %1\$s"
        m[103464] = "Teraz wy\u015blij to w swojej aplikacji AI. Je\u015bli dotar\u0142y tam tylko obrazy, najpierw wklej skopiowan\u0105 lini\u0119 (Professor Euler #\u2026): pierwsze obrazy zawieraj\u0105 twoje pytanie."
        m[103465] = "Najpierw otw\u00f3rz zadanie i zapisz swoj\u0105 prac\u0119 na jego arkuszu."
        m[103466] = "Zapytaj swoj\u0105 AI"
        m[103467] = "Co chcesz wiedzie\u0107?"
        m[103468] = "Wy\u015blij te\u017c m\u00f3j arkusz"
        m[103469] = "Wy\u015blij te\u017c rozwi\u0105zanie z ksi\u0105\u017cki"
        m[103470] = "Co musz\u0119 wiedzie\u0107 wcze\u015bniej"
        m[103471] = "Sprawd\u017a moj\u0105 prac\u0119"
        m[103472] = "Podobny przyk\u0142ad"
        m[103473] = "Wyja\u015bnij mi to"
        m[103474] = "Tylko wskaz\u00f3wka"
        m[103475] = "Idea, kt\u00f3ra za tym stoi"
        m[103476] = "Moje w\u0142asne pytanie"
        m[103477] = "Wi\u0119cej \u0107wicze\u0144"
        m[103478] = "Krok po kroku"
        m[103479] = "Podsumowanie"
        m[103480] = "Przepytaj mnie"
        m[103481] = "Podej\u015bcie"
        m[103482] = "Og\u00f3lnie i abstrakcyjnie"
        m[103483] = "Przyk\u0142ady i obrazy"
        m[103484] = "G\u0142\u0119bia"
        m[103485] = "Dog\u0142\u0119bnie"
        m[103486] = "Kr\u00f3tko"
        m[103487] = "J\u0119zyk"
        m[103488] = "\u015acis\u0142a matematyka"
        m[103489] = "Zwyk\u0142e s\u0142owa"
        m[103490] = "Pier\u015bcie\u0144 oznacza to, co zalecane."
        m[103491] = "Twoje w\u0142asne ustawienia."
        m[103492] = "Zalecane dla %1\$s i \u201e%2\$s\u201d."
        m[103493] = "U\u017cyj zalecanych"
        m[103494] = "Styl odpowiedzi"
        m[103495] = "Ton"
        m[103496] = "Wymagaj\u0105cy"
        m[103497] = "\u0141agodny"
        m[103498] = "Wszystkie"
        m[103499] = "Wyczy\u015b\u0107 adnotacje"
        m[103500] = "Spowoduje to usuni\u0119cie twoich adnotacji i rysunk\u00f3w z tej strony. Sam plik PDF nie zostanie zmieniony. Mo\u017cesz to cofn\u0105\u0107, dop\u00f3ki dokument jest otwarty."
        m[103501] = "Wyczy\u015bci\u0107 twoje adnotacje na stronie %1\$d?"
        m[103502] = "Zamknij wyszukiwanie"
        m[103503] = "Spis tre\u015bci"
        m[103504] = "Usu\u0144 zaznaczone adnotacje"
        m[103505] = "Znajd\u017a"
        m[103506] = "Poka\u017c wszystko"
        m[103507] = "Numery, klikalne ikony i obramowania ramek."
        m[103508] = "Wybierz, jak wygl\u0105daj\u0105 ramki zada\u0144, kontekstu, rozwi\u0105za\u0144, pyta\u0144 i zak\u0142adek. Wydrukowany tekst PDF i twoje adnotacje pozostaj\u0105 widoczne. Zadania nadal s\u0105 dost\u0119pne w nawigatorze. Elementy steruj\u0105ce ramek pojawiaj\u0105 si\u0119 tymczasowo podczas tworzenia lub dopasowywania ramek. Ten wyb\u00f3r dotyczy wszystkich ksi\u0105\u017cek i profili na tym urz\u0105dzeniu."
        m[103509] = "Ukryj wszystko, tak\u017ce ramki"
        m[103510] = "Ukryj wszystkie obramowania, etykiety i klikalne ikony ramek."
        m[103511] = "Ukryj numery i \u0142\u0105cza"
        m[103512] = "Poka\u017c tylko obramowania ramek, bez klikalnych ikon."
        m[103513] = "Ukryj numery"
        m[103514] = "Zachowaj klikalne ikony i obramowania ramek."
        m[103515] = "Ramki na stronie czytania"
        m[103516] = "Id\u017a"
        m[103517] = "Przejd\u017a do strony"
        m[103518] = "Link do strony %1\$d"
        m[103519] = "Wczytywanie strony %1\$d\u2026"
        m[103520] = "Blokada powi\u0119kszenia"
        m[103521] = "Wynik %1\$d z %2\$d \u00b7 strona %3\$d"
        m[103522] = "Dalej"
        m[103523] = "Brak wynik\u00f3w. Zeskanowane strony nie zawieraj\u0105 tekstu, kt\u00f3ry mo\u017cna przeszuka\u0107."
        m[103524] = "Otw\u00f3rz w przegl\u0105darce"
        m[103525] = "Otworzy\u0107 ten link?"
        m[103526] = "Strona %1\$d"
        m[103527] = "Nie mo\u017cna wy\u015bwietli\u0107 strony %1\$d."
        m[103528] = "Nie mo\u017cna odczyta\u0107 adnotacji na stronie %1\$d. Edycja jest wstrzymana, aby ich nie nadpisa\u0107."
        m[103529] = "Strona (1\u2013%1\$d)"
        m[103530] = "Wpisz has\u0142o, aby go otworzy\u0107. Has\u0142o nie jest zapisywane."
        m[103531] = "Has\u0142o"
        m[103532] = "Ten plik PDF jest chroniony"
        m[103533] = "To has\u0142o jest nieprawid\u0142owe."
        m[103534] = "Wstecz"
        m[103535] = "Strona %1\$d z %2\$d, przeczytano %3\$d procent"
        m[103536] = "z %1\$d"
        m[103537] = "Ma\u0142y wska\u017anik strony i procentu w prawym g\u00f3rnym rogu czytnika. Ten wyb\u00f3r dotyczy wszystkich ksi\u0105\u017cek i profili na tym urz\u0105dzeniu."
        m[103538] = "Pokazuj post\u0119p czytania"
        m[103539] = "Szukaj w tym dokumencie"
        m[103540] = "Ukryj cz\u0119\u015b\u0107 drukowanego lewego i prawego marginesu, aby strona zajmowa\u0142a wi\u0119cej ekranu. Przycinany jest tylko widok: plik PDF, twoje ramki i notatki zachowuj\u0105 ca\u0142\u0105 stron\u0119, wi\u0119c nic, co oznaczono ramk\u0105, si\u0119 nie przesuwa."
        m[103541] = "Ukryty lewy margines: %1\$d %%"
        m[103542] = "Poka\u017c ca\u0142\u0105 stron\u0119"
        m[103543] = "Ukryty prawy margines: %1\$d %%"
        m[103544] = "Przytnij marginesy strony"
        m[103545] = "Obr\u00f3\u0107 telefon poziomo, aby powi\u0119kszy\u0107 tekst"
        m[103546] = "Bez tytu\u0142u"
        m[103547] = "Link internetowy"
        m[103548] = "Ikona ksi\u0105\u017cki na g\u00f3rnym pasku prze\u0142\u0105cza tryb czytania: wy\u015bwietlany jest tylko dokument, w ca\u0142ym oknie, a gdy zadajesz pytanie, jego miejsce zajmuje czat z Eulerem. Skupienie w trybie czytania ukrywa te\u017c g\u00f3rny pasek, nawigator i paski systemowe; Zako\u0144cz skupienie lub Wstecz przywraca je. Ka\u017cdy dokument pami\u0119ta, czy ostatnio by\u0142 czytany w trybie czytania."
        m[103549] = "Tryb czytania i skupienie"
        m[103550] = "Oznacz jako przeczytane \u00b7 %1\$s"
        m[103551] = "\u2713 Przeczytane \u00b7 %1\$s"
        m[103552] = "Post\u0119p czytania"
        m[103553] = "Oznacz ka\u017cd\u0105 sekcj\u0119 po jej przeczytaniu. Nag\u0142\u00f3wki na tej samej stronie pozostaj\u0105 osobne."
        m[103554] = "Przeczytane sekcje"
        m[103555] = "Ochrona kraw\u0119dzi i sprawdzenie rzeczywistego rozmiaru to ustawienia tego urz\u0105dzenia, niezale\u017cnie od u\u017cywanego profilu. Tryb czytania jest zapami\u0119tywany dla ka\u017cdego dokumentu w profilu, do kt\u00f3rego nale\u017cy dokument."
        m[103556] = "Nie mo\u017cna odczyta\u0107 post\u0119pu czytania."
        m[103557] = "Kalibruj\u2026"
        m[103558] = "Przy\u0142\u00f3\u017c kart\u0119 p\u0142atnicz\u0105 do ekranu i dopasuj, a\u017c si\u0119 pokryj\u0105."
        m[103559] = "Karta p\u0142atnicza \u00b7 85,60 \u00d7 53,98 mm"
        m[103560] = "O rzeczywistym rozmiarze"
        m[103561] = "Rzeczywisty rozmiar (%1\$s) to rozmiar na papierze: jeden punkt PDF to 1/72 cala, wi\u0119c wiersz tekstu 10 pt ma oko\u0142o 3,5 mm wysoko\u015bci. Android podaje g\u0119sto\u015b\u0107 ekranu, a niekt\u00f3re urz\u0105dzenia podaj\u0105 j\u0105 nieco b\u0142\u0119dnie; karta pokazuje r\u00f3\u017cnic\u0119. Fragment szerszy ni\u017c panel przewija si\u0119 w bok. Kratka i pismo odr\u0119czne na arkuszach u\u017cywaj\u0105 tej samej skali, wi\u0119c kratka 5 mm ma 5 mm na ka\u017cdym ekranie."
        m[103562] = "Resetuj"
        m[103563] = "Mo\u017cesz te\u017c przy\u0142o\u017cy\u0107 linijk\u0119 do paska: ma on 100 mm d\u0142ugo\u015bci, z kresk\u0105 co 10 mm. Je\u015bli linijka jest d\u0142u\u017csza lub kr\u00f3tsza, dopasuj, a\u017c si\u0119 pokryj\u0105."
        m[103564] = "100 mm"
        m[103565] = "Zapisz"
        m[103566] = "Wycinek pokazuje zadania w takim rozmiarze jak na papierze (100 %%), a kratka arkuszy do pisania r\u00f3wnie\u017c ma rzeczywisty rozmiar: kratka 5 mm ma 5 mm. Sprawd\u017a to za pomoc\u0105 karty p\u0142atniczej. Teraz: %1\$s"
        m[103567] = "Rzeczywisty rozmiar"
        m[103568] = "Wycinek"
        m[103569] = "Widok wycinka: poka\u017c wybrane zadanie w powi\u0119kszeniu zamiast ca\u0142ej strony"
        m[103570] = "Nie mo\u017cna wy\u015bwietli\u0107 tej cz\u0119\u015bci strony."
        m[103571] = "Kontekst:"
        m[103572] = "Pytanie:"
        m[103573] = "s. %1\$s"
        m[103574] = "%1\$s, strona %2\$d"
        m[103575] = "Przewi\u0144 w lewo"
        m[103576] = "Przewi\u0144 w prawo"
        m[103577] = "Szerszy ni\u017c ekran: przewi\u0144 w bok"
        m[103578] = "Poka\u017c: %1\$s"
        m[103579] = "Strona"
        m[103580] = "Rozmiar wycinka: %1\$s. Dotknij, aby zmieni\u0107."
        m[103581] = "Dopasuj do szeroko\u015bci"
        m[103582] = "Dopasuj"
        m[103583] = "Rzeczywisty rozmiar\u2026"
        m[103584] = "Rozmiar wycinka"
        m[103585] = "%1\$d%%"
        m[103586] = "Zablokuj sesj\u0119 nauki"
        m[103587] = "Aby w pe\u0142ni si\u0119 skupi\u0107, wybierz \u22ee \u2192 Zablokuj sesj\u0119 nauki i post\u0119puj zgodnie z monitem Androida o przypi\u0119cie aplikacji. Odblokuj przywraca zwyk\u0142\u0105 nawigacj\u0119; Zapisz i zako\u0144cz zapisuje, odblokowuje i zamyka aplikacj\u0119. Je\u015bli przypinanie si\u0119 nie uruchamia, sprawd\u017a opcj\u0119 Przypinanie aplikacji w ustawieniach urz\u0105dzenia."
        m[103588] = "Zablokuj sesj\u0119 nauki"
        m[103589] = "Blokada sesji nauki"
        m[103590] = "T\u0105 sesj\u0105 zarz\u0105dza administrator urz\u0105dzenia. Popro\u015b administratora o zmian\u0119."
        m[103591] = "Blokowaniem aplikacji na tym urz\u0105dzeniu zarz\u0105dza jego administrator."
        m[103592] = "Najpierw odblokuj urz\u0105dzenie."
        m[103593] = "Otw\u00f3rz Professor Euler na pe\u0142nym ekranie, zanim zablokujesz sesj\u0119 nauki."
        m[103594] = "Android nie zwolni\u0142 przypinania aplikacji. Odepnij aplikacj\u0119 zgodnie z instrukcjami Androida na ekranie, a potem spr\u00f3buj ponownie."
        m[103595] = "Android nie uruchomi\u0142 przypinania aplikacji. Sprawd\u017a opcj\u0119 Przypinanie aplikacji w ustawieniach urz\u0105dzenia."
        m[103596] = "Zapisz i zako\u0144cz"
        m[103597] = "Odblokuj sesj\u0119 nauki"
        m[103598] = "Informacje"
        m[103599] = "Wersja %1\$s"
        m[103600] = "AI mo\u017ce si\u0119 myli\u0107. Wynik to druga opinia o pracy widocznej na obrazie, a nie wyrocznia; przejrzyj jego uzasadnienie."
        m[103601] = "Ustawienia AI"
    }

    private fun s12(map: HashMap<Int, String>) {
        map[103602] = "Klucz API %1\$s"
        map[103603] = "Wygląd"
        map[103604] = "Zastosuj"
        map[103605] = "Nie można zastosować ustawień. %1\$s"
        map[103606] = "Zastosuj sprawdza połączenie i zapisuje twój wybór. Nie testuje wybranego modelu, nie wysyła żadnej twojej pracy i nie generuje odpowiedzi AI. Środki na koncie i limity użycia sprawdza dostawca, gdy korzystasz z AI."
        map[103607] = "Przeglądaj modele"
        map[103608] = "Sprawdzanie połączenia…"
        map[103609] = "Zamknij ustawienia"
        map[103610] = "Połączono z %1\$s. Ustawienia zapisane."
        map[103611] = "Łączenie…"
        map[103612] = "Zaawansowane"
        map[103613] = "Synchronizacja przenosi każdą zmianę na wszystkie twoje urządzenia, także usunięcie. Kopia zapasowa to kopia tej chwili, zapisana jako plik w wybranym przez ciebie miejscu: dokumenty używanego profilu i twoja praca w nich. Nie ma w niej kluczy API ani ustawień, ani zeszytów ćwiczeń z programu nauki: przywracanie odtwarza twoją pracę i pobiera je ponownie. Przywracanie dodaje dokumenty do używanego profilu."
        map[103614] = "Zamrożona kopia na przechowanie"
        map[103615] = "Po naciśnięciu Sprawdź zadanie w ramce (jako obraz tego obszaru i jego strony), oznaczony dla niego kontekst, powiązane rozwiązanie, jeśli jest dostępne (z pakietu lub oznaczone przez ciebie), oraz twój arkusz roboczy są wysyłane bezpośrednio do wybranego dostawcy z użyciem twojego klucza. Gdy pytasz Eulera, wysyłane są: twoje pytanie, wcześniejsze wiadomości tej rozmowy, strona lub obszar w ramce (wraz z kontekstem, jeśli został oznaczony) oraz — jeśli go załączono — twój arkusz roboczy; sąsiednie strony są dodawane tylko wtedy, gdy Euler ich potrzebuje. OpenRouter przekazuje żądania do dostawcy, który hostuje model. Obowiązują warunki, zasady dotyczące danych i opłaty tych dostawców."
        map[103616] = "Dokumenty, praca, zapisane sprawdzenia i statystyki są przechowywane osobno dla każdego profilu. Usunięcie profilu usuwa tylko jego własne dane."
        map[103617] = "%1\$s z %2\$s"
        map[103618] = "Synchronizuj przy uruchamianiu aplikacji"
        map[103619] = "Opcjonalne i wyłączone, dopóki tego nie włączysz. Synchronizowany jest używany profil: zaimportowane książki, twoje notatki, twoja praca w każdej książce, czas nauki z tą książką i kilka ustawień czytania. Nowsza kopia każdego pliku całkowicie zastępuje starszą, więc nowsza lista zadań zastępuje całą listę dla tej książki. Usunięcie liczy się jako zmiana. Podręczniki, które już są na urządzeniu, nie są przesyłane. Pliki zajmują miejsce na koncie Google, na które się logujesz. Wbudowany profil jest zgodny na wszystkich urządzeniach. Utworzony przez ciebie profil jest zgodny tylko wtedy, gdy oba urządzenia używają tego samego profilu."
        map[103620] = "Plik zmienił się podczas synchronizacji. Zsynchronizuj ponownie."
        map[103621] = "Sprawdzanie zmian"
        map[103622] = "Rozłącz"
        map[103623] = "Synchronizuj też nagrania i muzykę"
        map[103624] = "Nagrania wykładów, nagrania audio i twoja biblioteka muzyczna również trafiają na Dysk Google, więc twoje inne urządzenia z tym samym kontem je otrzymają. Mogą być duże: wysyłanie trwa i zajmuje miejsce na Dysku, a przy danych komórkowych także pakiet danych. Wyłączone: notatki i znaczniki czasu nagrania nadal się synchronizują, a samo nagranie zostaje na każdym urządzeniu."
        map[103625] = "Synchronizacja nie powiodła się."
        map[103626] = "Pliki: %1\$d z %2\$d"
        map[103627] = "Kończenie"
        map[103628] = "Ostatnia synchronizacja: %1\$s"
        map[103629] = "Zostało ok. %1\$d min"
        map[103630] = "Google Drive zwrócił inne dane niż oczekiwano."
        map[103631] = "W Google Drive brakuje nowszego pliku."
        map[103632] = "Najpierw zaloguj się do Google Drive."
        map[103633] = "Synchronizacja jest wyłączona."
        map[103634] = "Synchronizowanie, ukończono %1\$s"
        map[103635] = "Google Drive to sposób, by twoja praca była bezpieczna: przy włączonej synchronizacji ten profil jest na twoim koncie Google i na każdym urządzeniu, na którym się logujesz, więc po utracie lub awarii urządzenia nic nie przepada."
        map[103636] = "Zsynchronizowano. Pobrano: %1\$d, wysłano: %2\$d."
        map[103637] = "%1\$s Nagrania i muzyka czekają na Wi-Fi."
        map[103638] = "Zaloguj się"
        map[103639] = "Zalogowano. Synchronizacja jest włączona."
        map[103640] = "Synchronizacja zatrzymana. Następna będzie kontynuować od tego miejsca."
        map[103641] = "Synchronizuj ten profil"
        map[103642] = "Synchronizuj teraz"
        map[103643] = "Google Drive"
        map[103644] = "Została niecała minuta"
        map[103645] = "Zsynchronizowano."
        map[103646] = "Dokończ na stronie w przeglądarce. Możesz zamknąć to powiadomienie po powrocie tutaj."
        map[103647] = "Logowanie Google"
        map[103648] = "Oczekiwanie na logowanie Google"
        map[103649] = "Nagrania i muzyka tylko przez Wi-Fi"
        map[103650] = "Przy danych mobilnych ich pliki czekają i wysyłają się same, gdy tylko pojawi się Wi-Fi. Cała reszta synchronizuje się przez każde połączenie."
        map[103651] = "Synchronizowanie…"
        map[103652] = "Dostawcy AI wymagają ukończenia 18 lat i stosują własne warunki, cenniki i zasady prywatności. Informacje zwrotne od AI mogą być błędne."
        map[103653] = "Sprawdzanie i pytania do AI wysyłają wybrane zadanie i twoją pracę do dostawcy wybranego w Ustawieniach, z użyciem twojego własnego klucza API. Nic nie jest wysyłane, dopóki nie naciśniesz Sprawdź lub Wyślij."
        map[103654] = "Mam ukończone 18 lat"
        map[103655] = "Nie teraz"
        map[103656] = "Zanim użyjesz AI"
        map[103657] = "Dodaj klucz API %1\$s w Ustawieniach, aby korzystać z AI."
        map[103658] = "Uzyskaj klucz API"
        map[103659] = "Oblicz na twoich arkuszach"
        map[103660] = "Tryb czytania i skupienie"
        map[103661] = "Gesty"
        map[103662] = "Nagrania i muzyka"
        map[103663] = "Strony i ramki"
        map[103664] = "Ekran"
        map[103665] = "Ukryj klucz API"
        map[103666] = "Język menu, przycisków, komunikatów i przewodników aplikacji. Same książki oraz opisy książek biblioteki na jej stronach internetowych pozostają w języku angielskim."
        map[103667] = "Uruchom ponownie Professor Euler, aby zobaczyć nowy język."
        map[103668] = "Taki jak na urządzeniu"
        map[103669] = "Język"
        map[103670] = "Odblokowywanie odciskiem palca lub twarzą"
        map[103671] = "Tylko na tym urządzeniu. Do włączenia potrzebne jest raz hasło, a potem ponownie po zmianie hasła lub dodaniu odcisku palca."
        map[103672] = "Na tym urządzeniu nie skonfigurowano odblokowywania odciskiem palca ani twarzą."
        map[103673] = "Jedno hasło otwiera wszystkie zablokowane foldery tego profilu. Folder zablokujesz z jego menu ⋮ w Moich książkach. Blokady trafiają na inne twoje urządzenia przez synchronizację z Google Drive i chronią tylko urządzenia z Professor Euler w wersji 4.4 lub nowszej."
        map[103674] = "Zmień hasło"
        map[103675] = "Hasło zostało zmienione."
        map[103676] = "Obecne hasło"
        map[103677] = "Nowe hasło"
        map[103678] = "Powtórz nowe hasło"
        map[103679] = "Nie ma jeszcze hasła. Zostanie ustawione, gdy zablokujesz pierwszy folder."
        map[103680] = "Usuń hasło"
        map[103681] = "Żaden folder nie jest zablokowany. Wpisz hasło, aby usunąć je z tego profilu."
        map[103682] = "Hasło zostało usunięte."
        map[103683] = "Zablokowane foldery"
        map[103684] = "O wyborze modelu i kosztach"
        map[103685] = "Zalecamy pozostanie przy niedrogich rekomendacjach. Nie płać więcej za model premium, chyba że wyraźnie spełnia on potrzebę, której tańsze opcje nie spełniają."
        map[103686] = "Wszystkie trzy domyślne modele DeepSeek wysyłają oznaczony kontekst, wycinek zadania i ewentualny dostarczony klucz odpowiedzi przed twoją pracą. Pomaga to dostawcy ponownie wykorzystać niezmienione dane wejściowe przy kolejnym sprawdzeniu. Trafienia w pamięci podręcznej zależą od dostawcy; zarejestrowane tokeny z pamięci podręcznej znajdziesz w sekcji Koszty API. Każde sprawdzenie nadal ocenia twoją bieżącą pracę."
        map[103687] = "Jakość i ceny modeli się zmieniają. Zastosuj testuje tylko połączenie, a nie model. Zarejestrowane użycie znajdziesz w sekcji Koszty API; ceny i dostępność u dostawców mogą się zmieniać."
        map[103688] = "Sprawdzanie odręcznie zapisanej matematyki wymaga modelu, który potrafi odczytać obraz i rozumować na jego temat. Zalecane modele domyślne wybrano tak, aby były niedrogie; twój zapisany wybór ma zawsze pierwszeństwo."
        map[103689] = "Wybór modelu AI"
        map[103690] = "Identyfikator modelu %1\$s"
        map[103691] = "Zalecany niedrogi model domyślny: DeepSeek V4.1 Flash. Wybierz model, który przyjmuje obrazy, aby odczytywał pismo odręczne i strony."
        map[103692] = "Brak dostępnej przeglądarki. Otwórz %1\$s w przeglądarce."
        map[103693] = "Informacje o oprogramowaniu open source"
        map[103694] = "Nie można odczytać informacji."
        map[103695] = "Wybierz swój model. Ceny i dostępność u dostawców się różnią."
        map[103696] = "Alternatywny dostawca: DeepSeek V4.1 Flash lub inny dostępny model. Ceny się różnią."
        map[103697] = "Nasz pierwszy wybór pod względem kosztów i szybkości. Bezpośrednie połączenie z DeepSeek. Płatne API; wymaga dostępnych środków."
        map[103698] = "DeepSeek (natywny) · Zalecany"
        map[103699] = "Natywny DeepSeek to zalecany dostawca na start: w testach oceniania przeprowadzonych przez twórcę aplikacji był najszybszy i najtańszy spośród dostawców DeepSeek."
        map[103700] = "Wybierz DeepSeek (natywny), OpenRouter lub DeepInfra i używaj własnego klucza API. Czytanie, adnotacje i zapisywanie działają offline."
        map[103701] = "Zacznij od zalecanego, niedrogiego modelu. Płacenie więcej bez wyraźnej poprawy informacji zwrotnych to marnotrawstwo. Każdy model może się mylić."
        map[103702] = "Alternatywny dostawca: DeepSeek V4.1 Flash lub inny dostępny model. Ceny zależą od hostingu."
        map[103703] = "Dostawca AI"
        map[103704] = "Wysoka"
        map[103705] = "Niska"
        map[103706] = "Maksymalna"
        map[103707] = "Średnia"
        map[103708] = "Minimalna"
        map[103709] = "Zalecana"
        map[103710] = "Bardzo wysoka"
        map[103711] = "Domyślna dostawcy"
        map[103712] = "Zalecana (%1\$s)"
        map[103713] = "Przywróć zalecaną"
        map[103714] = "Zapisywana osobno dla każdego dostawcy i modelu po naciśnięciu Zastosuj i używana przy każdym żądaniu AI, w tym przy sprawdzaniu i pytaniach. Żądania, które już trwają, zachowują swoje ustawienie."
        map[103715] = "Intensywność rozumowania"
        map[103716] = "Niższa intensywność może być szybsza i tańsza, ale łatwiej przeoczyć błędy. Wyższa może trwać dłużej i kosztować więcej; nie gwarantuje poprawnej odpowiedzi."
        map[103717] = "Pokaż klucz API"
        map[103718] = "Informacje"
        map[103719] = "AI i ocenianie"
        map[103720] = "Wygląd i język"
        map[103721] = "Koszty API"
        map[103722] = "Dane i synchronizacja"
        map[103723] = "Profil"
        map[103724] = "Czytanie"
        map[103725] = "Narzędzia"
        map[103726] = "Pisanie"
        map[103727] = "Ustawienia"
        map[103728] = "Użyj zalecanego"
        map[103729] = "Twoje dane"
        map[103730] = "Zaimportowane pliki PDF, pismo odręczne, adnotacje i pytania pozostają na tym urządzeniu. Gdy sprawdzasz zadanie lub zadajesz pytanie, aplikacja wysyła obrazy zadania w ramce i jego strony, oznaczony dla niego kontekst, twój arkusz roboczy oraz tekst tego żądania bezpośrednio do wybranego dostawcy, z użyciem twojego własnego klucza API. Nic nie jest wysyłane automatycznie ani nigdzie indziej. Jeśli wybierzesz OpenRouter, przekaże on żądanie dalej do dostawcy, który hostuje model."
        map[103731] = "Wyczyść arkusz"
        map[103732] = "Pismo odręczne i obiekty matematyczne na tym arkuszu zostaną usunięte. Plik PDF nie zostanie zmieniony."
        map[103733] = "Wyczyścić ten arkusz?"
        map[103734] = "Skopiowano"
        map[103735] = "Opróżnij"
        map[103736] = "Pusty"
        map[103737] = "Ostatnio skopiowane"
        map[103738] = "Schowek %1\$d"
        map[103739] = "Schowek"
        map[103740] = "Kopiuj zapisuje zaznaczenie jako Ostatnio skopiowane; następna kopia je zastępuje. Schowek przechowuje to, co w nim zapiszesz, dopóki go tu nie opróżnisz. Aby wkleić, wybierz Zaznacz, dotknij arkusza w miejscu docelowym i wybierz, co wkleić – w tym lub dowolnym innym arkuszu albo notatce."
        map[103741] = "%1\$s · strona %2\$s"
        map[103742] = "%1\$s · strony %2\$s"
        map[103743] = "Kopiuj"
        map[103744] = "Usuń"
        map[103745] = "Duplikuj"
        map[103746] = "Zezwól na rysowanie palcem"
        map[103747] = "Włączony jest tryb tylko rysik: palce przewijają i powiększają, ale nie piszą."
        map[103748] = "Ostatnie sprawdzenie %1\$d/%2\$d · najlepsze %3\$d/%4\$d"
        map[103749] = "Twoja praca nie jest jeszcze zapisana: %1\$s"
        map[103750] = "Nie udało się jeszcze zapisać twojej pracy."
        map[103751] = "Notatki"
        map[103752] = "Twoje notatki do tej zakładki"
        map[103753] = "Wolny arkusz dla tego dokumentu. Oznacz zadanie ramką, aby dostać arkusz, który można sprawdzić."
        map[103754] = "Na papierze płótno jest stroną w rzeczywistym rozmiarze: tak szerokie jak papier minus 5 mm z każdej strony, nieskończone w dół i nigdy nie powiększane, z liniami przerywanymi tam, gdzie kończy się drukowana strona. Nowe arkusze zaczynają się na formacie %1\$s (Ustawienia > Czytanie i skupienie)."
        map[103755] = "Własny · %1\$s × %2\$s mm"
        map[103756] = "Bez papieru: szerokość panelu"
        map[103757] = "Arkusz wypełnia swój panel, tak jak arkusze robocze przed wprowadzeniem papierów."
        map[103758] = "Dotknij arkusza, aby wkleić"
        map[103759] = "Wklej tutaj"
        map[103760] = "Przywróć"
        map[103761] = "Arkusz zostanie zastąpiony wersją przesłaną przy ostatnim sprawdzeniu. Zmiany wprowadzone od tego czasu przepadną."
        map[103762] = "Przywrócić sprawdzoną wersję?"
        map[103763] = "Zapisz w schowku"
        map[103764] = "Dowolnie"
        map[103765] = "Obrysuj to, co chcesz zaznaczyć"
        map[103766] = "Prostokąt"
        map[103767] = "Twój arkusz rozwiązania tego zadania"
        map[103768] = "Twój arkusz rozwiązania tego pytania"
        map[103769] = "Nie można odczytać tego arkusza roboczego. Edycja jest wstrzymana, aby go nie nadpisać."
        map[103770] = "%1\$d%% · Do szerokości"
        map[103771] = "Jej arkusz roboczy i sprawdzenia zostaną usunięte, a jej obszar dołączy do części %1\$s powyżej."
        map[103772] = "Usuń"
        map[103773] = "Usunąć część %1\$s?"
        map[103774] = "Dodaj ramkę rozwiązania"
        map[103775] = "Rozwiązanie zakryte · dotknij, aby odsłonić"
        map[103776] = "Rozwiązanie · %1\$s"
        map[103777] = "Z pakietu · zablokowane"
        map[103778] = "Ukryj rozwiązanie"
        map[103779] = "Rozwiązanie dla: %1\$s. Przytrzymaj, aby dopasować lub usunąć tę ramkę rozwiązania."
        map[103780] = "Rozwiązanie z pakietu dla: %1\$s. Ta ramka jest zablokowana."
        map[103781] = "Twoje oznaczone rozwiązanie wzorcowe"
        map[103782] = "Rozwiązanie może mieć do ośmiu obszarów. Najpierw dopasuj lub usuń istniejący obszar."
        map[103783] = "Usuń ramkę rozwiązania"
        map[103784] = "Odsłoń rozwiązanie"
        map[103785] = "Pokaż rozwiązanie"
        map[103786] = "Spowoduje to odsłonięcie powiązanej odpowiedzi dla: %1\$s, co może zdradzić wynik lub metodę. Najpierw spróbuj rozwiązać zadanie samodzielnie. Otwarcie nie wysyła żądania AI i nie zmienia twojej oceny."
        map[103787] = "Odsłonić rozwiązanie?"
        map[103788] = "Szukanie części…"
        map[103789] = "Każda linia zaczyna nową część (1.2, 1.3…). Przeciągnij linię, aby ją przesunąć, dotknij wewnątrz ramki lub +, aby dodać nową, dotknij −, aby ją usunąć."
        map[103790] = "Nie znaleziono części typu (a), (b), (c). Dotknij wewnątrz ramki tam, gdzie zaczyna się każda nowa część."
        map[103791] = "Przesuń początek części %1\$s"
        map[103792] = "Usuń początek części %1\$s"
        map[103793] = "Przeciągnij linie, aby wyznaczyć części"
        map[103794] = "Dotknij tam, gdzie zaczyna się każda część"
        map[103795] = "Zakończ"
        map[103796] = "Uruchamianie nowej biblioteki pakietów. Dane nauki z poprzedniej wersji są usuwane, ponieważ ta aktualizacja nie jest z nią zgodna."
        map[103797] = "Przygotowywanie nowego obszaru roboczego"
        map[103798] = "Twoje zapisane profile są chronione. Spróbuj ponownie po rozwiązaniu problemu z pamięcią."
        map[103799] = "Nie można otworzyć profili"
        map[103800] = "Dni z zarejestrowanym czasem nauki: %1\$d"
        map[103801] = "Od początku"
        map[103802] = "Średnio na dzień z zarejestrowanym czasem: %1\$s"
        map[103803] = "%1\$s · %2\$s"
        map[103804] = "Przeczytane sekcje: %1\$d z %2\$d"
        map[103805] = "Żaden dokument nie pasuje."
        map[103806] = "%1\$s · %2\$s"
        map[103807] = "Znajdź dokument"
        map[103808] = "Tylko rozpoczęte"
        map[103809] = "%1\$s · %2\$s · przeczytane sekcje: %3\$d · rozwiązane zadania: %4\$d"
        map[103810] = "Wcześniej"
        map[103811] = "Dotknij dnia, aby go zobaczyć. Pusty dzień to odpoczynek, nie porażka."
        map[103812] = "Później"
        map[103813] = "Mniej"
        map[103814] = "Więcej"
        map[103815] = "Odcienie oznaczają do 15 minut, do 30, do godziny oraz godzinę lub więcej. Dzień z samym sprawdzeniem lub przeczytaną sekcją ma najjaśniejszy odcień."
        map[103816] = "Odcienie liczą łącznie sekcje przeczytane i zadania rozwiązane danego dnia: od 1 do 2, od 3 do 5, od 6 do 9 oraz 10 lub więcej."
        map[103817] = "Czas nauki"
        map[103818] = "Twój rok"
        map[103819] = "Wykonana praca"
        map[103820] = "Dotknij słupka, aby zobaczyć ten dzień. Dzień bez słupka nie miał zarejestrowanej aktywności; to nie jest porażka."
        map[103821] = "Rozwiązane zadania dziennie"
        map[103822] = "Wykres słupkowy rozwiązanych zadań dziennie w ciągu ostatnich %1\$d dni. Łącznie %2\$d. Najwięcej %3\$s: %4\$d."
        map[103823] = "Rozwiązane zadania dziennie w ciągu ostatnich %1\$d dni: brak."
        map[103824] = "Czas nauki dziennie"
        map[103825] = "Wykres słupkowy czasu nauki dziennie w ciągu ostatnich %1\$d dni. Łącznie %2\$s. Najwięcej %3\$s: %4\$s."
        map[103826] = "Czas nauki dziennie w ciągu ostatnich %1\$d dni: nic nie zarejestrowano."
        map[103827] = "%1\$s: czas nauki %2\$s · rozwiązane: %3\$d · %4\$s"
        map[103828] = "Nie oznaczono jeszcze zadań ramkami"
        map[103829] = "Rozwiązane zadania: %1\$d z %2\$d"
        map[103830] = "Nie można odczytać ramek tego dokumentu."
        map[103831] = "W tym profilu nie ma jeszcze dokumentów."
        map[103832] = "Według dokumentu"
        map[103833] = "%1\$d h"
        map[103834] = "%1\$d h %2\$d min"
        map[103835] = "%1\$d min"
        map[103836] = "<1 min"
        map[103837] = "Nic jeszcze nie zarejestrowano. Czas nauki jest liczony, gdy dokument jest otwarty, a ty piszesz, przewijasz lub dotykasz ekranu; zadania są liczone, gdy Euler je sprawdzi."
        map[103838] = "Nie można odczytać statystyk."
        map[103839] = "Nie można odczytać statystyk: %1\$s"
        map[103840] = "Twoje dokumenty, praca i sprawdzenia nie zostały zmienione."
        map[103841] = "Poprawnie przy pierwszym sprawdzeniu: %1\$d z %2\$d rozwiązanych zadań (%3\$d%%)"
        map[103842] = "%1\$s · %2\$s · rozwiązane zadania: %3\$d/%4\$d · %5\$s"
        map[103843] = "Każda książka liczy się raz, w swoim obecnym folderze. Podfoldery są wymienione osobno. Puste foldery nie mają sum nauki."
        map[103844] = "Według folderu"
        map[103845] = "Jak wypadło ostatnie sprawdzenie każdego sprawdzonego zadania. Ponowne sprawdzenie zadania zastępuje jego wynik."
        map[103846] = "%1\$d/3"
        map[103847] = "Ostatnie sprawdzenia"
        map[103848] = "Sekcja liczy się jako przeczytana, gdy oznaczysz ją przyciskiem Oznacz jako przeczytane lub zaznaczysz ją w oknie Postęp czytania; odznaczenie znowu ją wyklucza. Liczy się w dniu, w którym ją oznaczono. Sekcje mają tylko książki ze spisem treści."
        map[103849] = "Zadanie jest rozwiązane, gdy jego ostatnie zapisane sprawdzenie ma maksymalną liczbę punktów (3/3); zadanie z częściami — gdy ma ją każda część. Liczy się raz, niezależnie od tego, ile razy je ponownie sprawdzisz, a późniejsze sprawdzenie z mniejszą liczbą punktów znowu je wyklucza. Jest liczone w dniu, w którym po raz pierwszy osiągnęło maksymalną liczbę punktów w bieżącej serii. Tydzień zaczyna się od pierwszego dnia tygodnia zgodnie z ustawieniem języka."
        map[103850] = "Dzień nauki to dzień z czasem nauki, sprawdzeniem, rozwiązanym zadaniem lub sekcją oznaczoną jako przeczytana. Licznik Dni z rzędu liczy je do dziś, a dzisiejszy dzień nie przerywa serii, zanim się skończy. Przerwa nic nie kosztuje: wszystkie sumy zostają."
        map[103851] = "Czas nauki jest liczony, gdy dokument jest otwarty przed tobą, a w ciągu ostatnich 5 minut ekran był dotykany lub pisano rysikiem. Nie jest liczony w bibliotece, w Ustawieniach, gdy aplikacja działa w tle ani gdy aktywne jest inne okno. Czas spędzony nad dokumentem pozostaje po usunięciu dokumentu."
        map[103852] = "Jak to jest liczone"
        map[103853] = "Wszystko, co zrobiono w tym profilu: w każdej książce, notatce i nagraniu. Jest to obliczane na tym urządzeniu na podstawie twojej własnej pracy; nic nie jest nigdzie wysyłane, a przerwa niczego nie odbiera."
        map[103854] = "Przegląd biblioteki"
        map[103855] = "W zablokowanych folderach"
        map[103856] = "Profil: %1\$s"
        map[103857] = "Ostatnie 30 dni"
        map[103858] = "Ostatnie 7 dni"
        map[103859] = "%1\$s · długość %2\$s"
        map[103860] = "Jeszcze nierozwiązane zadania: %1\$d"
        map[103861] = "Usunięte dokumenty"
        map[103862] = "Wykonane sprawdzenia"
        map[103863] = "Rozwiązane zadania"
        map[103864] = "Czas nauki"
        map[103865] = "%1\$d z %2\$d łącznie"
        map[103866] = "Czas nauki jest rejestrowany od %1\$s; wcześniejszy czas nie jest znany."
        map[103867] = "Nie zarejestrowano jeszcze czasu nauki."
        map[103868] = "Rozwiązane: %1\$d z %2\$d zadań w ramkach"
        map[103869] = "Najdalej"
        map[103870] = "Najwięcej czasu"
        map[103871] = "A–Z"
        map[103872] = "Ten tydzień"
        map[103873] = "Najdłuższa seria"
        map[103874] = "Sekcje przeczytane w tym tygodniu"
        map[103875] = "Rozwiązane w tym tygodniu"
        map[103876] = "Dni z rzędu"
        map[103877] = "Zarejestrowany czas nauki został zapisany przez nowszą wersję aplikacji i pozostał bez zmian. Zaktualizuj aplikację, aby go zobaczyć."
        map[103878] = "Nie można odczytać zarejestrowanego czasu nauki. Pozostawiono go bez zmian, a nowy czas nauki jest przechowywany w pamięci, dopóki nie da się go odczytać."
        map[103879] = "Statystyki"
        map[103880] = "Dziś"
        map[103881] = "Poprzedni tydzień do tego samego dnia: %1\$s"
        map[103882] = "Poprzedni tydzień do tego samego dnia: %1\$d"
        map[103883] = "Adnotacje"
        map[103884] = "Zakończ dodawanie adnotacji"
        map[103885] = "Wróć do biblioteki"
        map[103886] = "Wróć do PDF"
        map[103887] = "Tego dokumentu nie ma już w bibliotece."
        map[103888] = "Brakuje pliku tego dokumentu. Zaimportuj go ponownie, aby go czytać."
        map[103889] = "Tryb skupienia: tylko strona"
        map[103890] = "Zakończ skupienie"
        map[103891] = "Strona %1\$d / %2\$d"
        map[103892] = "Strona %1\$d z %2\$d · dotknij, aby przejść do strony"
        map[103893] = "Nie można otworzyć tego pliku PDF. Może być uszkodzony."
        map[103894] = "Tryb czytania"
        map[103895] = "Wył.: wyświetlany jest dokument i arkusz roboczy"
        map[103896] = "Wł.: wyświetlany jest tylko dokument"
        map[103897] = "Zmień nazwę tego pliku PDF…"
        map[103898] = "Zmień rozmiar"
        map[103899] = "Przeciągnij w lewo lub w prawo, aby zmienić rozmiar paneli czytania i pisania"
        map[103900] = "Przeciągnij w górę lub w dół, aby zmienić rozmiar paneli czytania i pisania"
        map[103901] = "Synchronizacja z Google Drive"
    }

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
    private fun s13(m: HashMap<Int, String>) {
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
