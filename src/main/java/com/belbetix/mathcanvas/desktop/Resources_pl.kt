package com.belbetix.mathcanvas.desktop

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
   * Each key maps to a whole inner map of forms rather than to a single string. This map is
   * private, so outside code never reaches it directly. It is loaded lazily and once, on its own
   * schedule, separately from strings.
   */
  private val plurals: Map<Int, Map<String, String>> by lazy() {
    // The same power-of-two rounding applies here. For example, 132 gives a table of 256 slots,
    // and a resize comes only after 192 entries.
    val m: HashMap<Int, Map<String, String>> = HashMap<Int, Map<String, String>>(132)
    Resources_pl.p0(m)
    return@lazy m
  }
  private val arrays: Map<Int, Array<String>> by lazy() {
    // No capacity is given, so the map starts at the default of 16 slots and grows as a0 adds
    // arrays.
    val m: HashMap<Int, Array<String>> = HashMap<Int, Array<String>>()
    Resources_pl.a0(m)
    return@lazy m
  }
  /**
   * The first batch of string entries. Each batch is a separate method, which keeps any single
   * body far below the JVM's 64 KB per-method bytecode limit that one initializer with every put
   * would risk. Each batch only adds entries to m and never reads or removes them.
   */
  private fun s0(m: HashMap<Int, String>) {
    m.put(R.string.auth_author, "Autor")
    m.put(R.string.auth_license, "Licencja")
    m.put(R.string.doc_about, "O tym dokumencie")
    // The same text is also stored under other keys. Each key is separate, so editing one does not
    // change the others.
    m.put(R.string.common_cheat_information, "Informacja")
    m.put(R.string.common_cheat_series, "Seria")
    m.put(R.string.common_cheat_source_label, "\u0179r\u00f3d\u0142o")
    m.put(R.string.document_about_drawer_title, "O tym dokumencie")
    m.put(R.string.ai_18_plus_required, "Funkcje AI s\u0105 przeznaczone dla doros\u0142ych w wieku co najmniej 18 lat. Potwierd\u017a to, gdy aplikacja o to poprosi, a potem spr\u00f3buj ponownie.")
    m.put(R.string.ai_error_truncated_streaming, "Odpowied\u017a zosta\u0142a uci\u0119ta, zanim pojawi\u0142 si\u0119 jakikolwiek tekst. Spr\u00f3buj mniejszej partii lub innego modelu.")
    m.put(R.string.ai_error_truncated, "Odpowied\u017a zosta\u0142a uci\u0119ta. Sprawd\u017a to zadanie ponownie lub spr\u00f3buj innego dostawcy.")
    // In a Kotlin string, \$ stops the dollar sign from starting a template, so the stored text
    // contains the Formatter positional form %1$d. Dropping the backslash would make Kotlin read
    // $d as a variable reference. The \n\n pairs set the explanation apart as its own paragraph.
    m.put(R.string.ai_err_task_request_explanation, "Zadanie %1\$d wymaga wyja\u015bnienia:\n\n%2\$s\n\nNie zapisano \u017cadnych wynik\u00f3w. Oznacz ka\u017cd\u0105 odpowied\u017a numerem zadania i pisz czytelnie, a potem sprawd\u017a ponownie.")
    m.put(R.string.ai_err_screener_paid_no_answer, "Model sprawdzaj\u0105cy przyzna\u0142 punkty za pytanie bez odpowiedzi. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_err_wrong_question_picked, "Model sprawdzaj\u0105cy rozpozna\u0142 inne pytania ni\u017c wybrane. Sprawd\u017a numery wybranych zada\u0144 i spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_err_verdict_no_slice_marginalia, "Model sprawdzaj\u0105cy zwr\u00f3ci\u0142 niepe\u0142n\u0105 odpowied\u017a z ocen\u0105. Spr\u00f3buj ponownie. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_err_grading_output_message, "Model sprawdzaj\u0105cy zwr\u00f3ci\u0142 niepe\u0142n\u0105 odpowied\u017a z ocen\u0105 (%1\$s). Spr\u00f3buj ponownie. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_err_recognize_output_message, "Model sprawdzaj\u0105cy zwr\u00f3ci\u0142 niepe\u0142n\u0105 odpowied\u017a przy rozpoznawaniu zadania. Spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_err_recognize_value_format, "Model sprawdzaj\u0105cy zwr\u00f3ci\u0142 nieprawid\u0142owe pole %1\$s. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_err_item_no_task, "Model sprawdzaj\u0105cy zwr\u00f3ci\u0142 nieprawid\u0142owy numer zadania. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_err_step_status, "Model sprawdzaj\u0105cy zwr\u00f3ci\u0142 nieprawid\u0142owy werdykt dla kroku. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_err_status, "Model sprawdzaj\u0105cy zwr\u00f3ci\u0142 nieprawid\u0142owy werdykt. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_err_grading_no_text_block, "Model sprawdzaj\u0105cy nie zwr\u00f3ci\u0142 odpowiedzi. Spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_err_grading_no_json_start, "Model sprawdzaj\u0105cy nie zwr\u00f3ci\u0142 danych JSON. Spr\u00f3buj ponownie. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_err_quote_normalization_failed, "Model sprawdzaj\u0105cy nie m\u00f3g\u0142 dopasowa\u0107 wybranego pytania do \u017ar\u00f3d\u0142a. Sprawd\u017a numer wybranego zadania i uwzgl\u0119dnij jego polecenie w wycinku zadania. Nie zapisano wyniku.")
    // This is the detail variant of the entry above. It carries the same sentences around a %1$s
    // block that is padded by blank lines.
    m.put(R.string.ai_err_quote_normalization_failed_detail, "Model sprawdzaj\u0105cy nie m\u00f3g\u0142 dopasowa\u0107 wybranego pytania do \u017ar\u00f3d\u0142a.\n\n%1\$s\n\nSprawd\u017a numer wybranego zadania i uwzgl\u0119dnij jego polecenie w wycinku zadania. Nie zapisano wyniku.")
    m.put(R.string.ai_err_recognize_no_quote, "Model sprawdzaj\u0105cy nie opisa\u0142 rozpoznanego pytania ze \u017ar\u00f3d\u0142a. Spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_err_recognize_all_required, "Model sprawdzaj\u0105cy pomin\u0105\u0142 numery rozpoznanych pyta\u0144. Spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_err_verdict_item_incomplete, "Model sprawdzaj\u0105cy pomin\u0105\u0142 pytanie lub uzasadnienie oceny dla zadania %1\$d. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_err_verdict_missing_legibility_assessment, "Model sprawdzaj\u0105cy nie poda\u0142 prawid\u0142owego statusu czytelno\u015bci dla zadania %1\$d. Nie zapisano \u017cadnych wynik\u00f3w.")
    // Arguments with one task use the separate single-task key that follows. This entry always
    // carries the count as an argument.
    m.put(R.string.ai_screener_applies_task_count_format, "Sprawdzono wybrane zadania: %1\$d.")
    // This has no format argument, so it can be shown without formatting.
    m.put(R.string.ai_screener_applies_one_task, "Sprawdzono 1 wybrane zadanie.")
    m.put(R.string.ai_err_screener_no_text_block, "Model sprawdzaj\u0105cy nie doko\u0144czy\u0142 odpowiedzi. Spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_err_screener_missed_terminal_step_error, "Model sprawdzaj\u0105cy uzna\u0142 rozwi\u0105zanie z b\u0142\u0119dnym krokiem za bezb\u0142\u0119dne. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_provider_error_choose_provider, "Wybierz dostawc\u0119 AI.")
    m.put(R.string.ai_provider_error_setup_instructions, "Wybierz w Ustawieniach obs\u0142ugiwanego dostawc\u0119 AI.")
    m.put(R.string.ai_provider_error_http401, "Dostawca %1\$s odrzuci\u0142 sprawdzenie po\u0142\u0105czenia. Sprawd\u017a pole klucza API powy\u017cej albo u\u017cyj opcji Uzyskaj klucz API, aby sprawdzi\u0107 klucz i dost\u0119p u dostawcy.")
    // The eight decimal places are stated as words here. This entry does not enforce them.
    m.put(R.string.ai_provider_error_cap_invalid, "Wpisz dodatni\u0105 kwot\u0119 w USD, z maksymalnie 8 miejscami po przecinku.")
    m.put(R.string.ai_provider_error_cap_not_applicable, "Ostrze\u017cenia o kosztach s\u0105 niedost\u0119pne dla tego dostawcy.")
    m.put(R.string.ai_provider_error_5xx, "Dostawca %1\$s zwr\u00f3ci\u0142 pust\u0105 odpowied\u017a.")
    m.put(R.string.ai_provider_error_ui_reason_not_signed_in, "Wpisz sw\u00f3j klucz API.")
    m.put(R.string.ai_provider_error_blank_reply, "Euler zwr\u00f3ci\u0142 pust\u0105 odpowied\u017a. Spr\u00f3buj ponownie.")
    m.put(R.string.ai_provider_error_ui_reason_no_answer, "Euler nie m\u00f3g\u0142 odpowiedzie\u0107 na podstawie dost\u0119pnego kontekstu dokumentu. Zadaj bardziej konkretne pytanie.")
    m.put(R.string.ai_provider_error_byok_http401, "Dostawca %1\$s odrzuci\u0142 klucz API lub jego uprawnienia. Sprawd\u017a klucz w Ustawieniach.")
    m.put(R.string.ai_provider_error_ui_reason_attempt_cancelled, "\u017b\u0105danie zosta\u0142o anulowane.")
    m.put(R.string.ai_provider_error_ui_reason_empty_response, "Dostawca %1\$s zwr\u00f3ci\u0142 pust\u0105 odpowied\u017a.")
    m.put(R.string.ai_provider_error_http_404, "Dostawca %1\$s nie znalaz\u0142 skonfigurowanego modelu. Sprawd\u017a dost\u0119p u dostawcy lub wybierz w Ustawieniach innego dostawc\u0119.")
    m.put(R.string.ai_provider_error_byok_http404, "Dostawca %1\$s nie znalaz\u0142 wybranego modelu lub nie m\u00f3g\u0142 przekaza\u0107 do niego \u017c\u0105dania. Sprawd\u017a identyfikator modelu i dost\u0119p w Ustawieniach.")
    m.put(R.string.ai_provider_error_byok_cannot_reach, "Nie mo\u017cna po\u0142\u0105czy\u0107 si\u0119 z dostawc\u0105 %1\$s. Sprawd\u017a po\u0142\u0105czenie i spr\u00f3buj ponownie.")
    m.put(R.string.ai_provider_error_frame_too_large, "Dostawca %1\$s zwr\u00f3ci\u0142 odpowied\u017a, kt\u00f3rej ta aplikacja nie potrafi odczyta\u0107.")
    // The provider name argument appears twice. One value fills both places, so the caller passes
    // one argument even though the text shows the name twice.
    m.put(R.string.ai_provider_error_byok_rate_limit, "Dostawca %1\$s na razie odrzuci\u0142 \u017c\u0105danie (limit lub \u015brodki na koncie). Poczekaj i spr\u00f3buj ponownie albo sprawd\u017a swoje u\u017cycie w %1\$s.")
    m.put(R.string.ai_provider_error_byok_refused, "Dostawca %1\$s odm\u00f3wi\u0142 obs\u0142ugi tego \u017c\u0105dania.")
    m.put(R.string.ai_provider_error_byok_unauthorized, "Dostawca %1\$s odrzuci\u0142 \u017c\u0105danie. Sprawd\u017a klucz API i dost\u0119p u dostawcy w Ustawieniach.")
    m.put(R.string.ai_provider_error_byok_bad_request, "Dostawca %1\$s odrzuci\u0142 \u017c\u0105danie. Sprawd\u017a identyfikator modelu i dost\u0119p w Ustawieniach; do oceniania potrzebny jest model, kt\u00f3ry przyjmuje obrazy.")
    // There are three arguments: the provider name, the HTTP status as an integer, and a trailing
    // string appended after the sentence.
    m.put(R.string.ai_provider_error_byok_other_http, "Dostawca %1\$s nie m\u00f3g\u0142 zrealizowa\u0107 \u017c\u0105dania (HTTP %2\$d). %3\$s")
    m.put(R.string.ai_provider_error_byok_stream_stalled, "Dostawca %1\$s przerwa\u0142 odpowied\u017a (pow\u00f3d: %2\$s).")
    m.put(R.string.ai_provider_error_byok_stream_timeout, "Dostawca %1\$s zbyt d\u0142ugo nie odpowiada\u0142. Spr\u00f3buj ponownie lub wybierz w Ustawieniach innego dostawc\u0119.")
    m.put(R.string.ai_provider_error_payload_too_large, "Dostawca %1\$s nie m\u00f3g\u0142 przyj\u0105\u0107 tego zadania wraz z kontekstem \u017ar\u00f3d\u0142a ze wzgl\u0119du na ich rozmiar. Spr\u00f3buj innego dostawcy.")
    m.put(R.string.ai_provider_error_response_truncated, "Dostawca %1\$s uci\u0105\u0142 odpowied\u017a. Sprawd\u017a to zadanie ponownie lub spr\u00f3buj innego dostawcy.")
    // %2$d must be an integer status code. Passing a string here makes the formatter throw.
    m.put(R.string.ai_provider_error_byok_image_rejected, "Dostawca %1\$s nie m\u00f3g\u0142 przyj\u0105\u0107 tego \u017c\u0105dania (HTTP %2\$d). Model mo\u017ce nie przyjmowa\u0107 obraz\u00f3w lub danych tej wielko\u015bci.")
    m.put(R.string.ai_provider_error_incomplete_grading, "Odpowied\u017a z ocen\u0105 by\u0142a niepe\u0142na. Nie zapisano \u017cadnych wynik\u00f3w.")
    m.put(R.string.ai_provider_error_host_not_a_provider, "Ten host AI nie jest jednym ze skonfigurowanych dostawc\u00f3w: %1\$s")
    m.put(R.string.ai_check_error_401, "Us\u0142uga AI odrzuci\u0142a klucz API lub jego uprawnienia. Sprawd\u017a Ustawienia. Nie zapisano wyniku.")
    m.put(R.string.ai_check_error_429, "Osi\u0105gni\u0119to limit \u017c\u0105da\u0144 us\u0142ugi AI. Poczekaj i spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_check_error_404, "Us\u0142uga AI nie oferuje tego modelu. Wybierz inny model w Ustawieniach. Nie zapisano wyniku.")
    m.put(R.string.ai_check_error_http_other, "Us\u0142uga AI nie mog\u0142a zrealizowa\u0107 tego \u017c\u0105dania (HTTP %1\$d). Spr\u00f3buj ponownie. Nie zapisano wyniku.")
    m.put(R.string.ai_check_error_http_400, "Us\u0142uga AI odrzuci\u0142a \u017c\u0105danie. Klucz API mo\u017ce by\u0107 nieprawid\u0142owy albo identyfikator modelu b\u0142\u0119dny. Sprawd\u017a Ustawienia. Nie zapisano wyniku.")
    m.put(R.string.ai_check_error_insecure_key_host, "Klucz AI mo\u017cna wysy\u0142a\u0107 tylko przez HTTPS, z wyj\u0105tkiem bramy w twojej w\u0142asnej sieci.")
    m.put(R.string.ai_ledger_error_persist_pending_warning_dismissal, "Nie mo\u017cna zapisa\u0107 zamkni\u0119cia ostrze\u017cenia. Spr\u00f3buj ponownie.")
    m.put(R.string.ai_ledger_error_persist_spend_choice, "Nie mo\u017cna zapisa\u0107 twojego wyboru. Spr\u00f3buj ponownie.")
    m.put(R.string.ai_ledger_error_persist_warning_config, "Nie mo\u017cna zapisa\u0107 ostrze\u017ce\u0144 o kosztach. Spr\u00f3buj ponownie.")
    // The 90 seconds is plain text, not a format argument. A change to the real wait time leaves
    // this message unchanged unless it is edited too.
    m.put(R.string.ai_check_error_no_response, "Us\u0142uga AI nie odpowiedzia\u0142a w ci\u0105gu 90 sekund. Spr\u00f3buj ponownie p\u00f3\u017aniej. Nie zapisano wyniku.")
    m.put(R.string.ai_check_error_unexpected_body, "Dostawca %1\$s zwr\u00f3ci\u0142 nieoczekiwan\u0105 odpowied\u017a na sprawdzenie po\u0142\u0105czenia. Spr\u00f3buj ponownie.")
    m.put(R.string.ai_spend_not_yet_available, "Pami\u0119\u0107 danych o u\u017cyciu nie jest jeszcze gotowa.")
    // The typographic quotes around the argument are stored as escapes, so the quoted name keeps
    // Polish quote marks whatever the argument contains.
    m.put(R.string.library_error_already_exists, "Ten plik jest ju\u017c w bibliotece jako \u201e%1\$s\u201d.")
    m.put(R.string.catalog_error_signature_mismatch, "Podpis katalogu biblioteki si\u0119 nie zgadza.")
    m.put(R.string.catalog_error_signer_unknown, "Katalog biblioteki jest podpisany nieznanym kluczem.")
    m.put(R.string.drive_sign_in_no_code, "Google nie zwr\u00f3ci\u0142 kodu logowania.")
    m.put(R.string.drive_sign_in_expired, "Logowanie trwa\u0142o zbyt d\u0142ugo. Ponownie naci\u015bnij Zaloguj si\u0119 i doko\u0144cz logowanie na stronie Google, dop\u00f3ki widoczne jest powiadomienie.")
    m.put(R.string.common_collection_locked_in_folder, "Ten folder jest zablokowany. Najpierw otw\u00f3rz zablokowane foldery.")
    m.put(R.string.common_collection_locked_encrypted, "Nie mo\u017cna odczyta\u0107 zablokowanych folder\u00f3w. Zaktualizuj aplikacj\u0119 Professor Euler na tym urz\u0105dzeniu.")
    m.put(R.string.common_collection_playlist_corrupt, "Nie mo\u017cna odczyta\u0107 biblioteki muzyki, wi\u0119c nie zostanie zmieniona.")
    m.put(R.string.common_error_newer_task_data, "Te zadania wymagaj\u0105 nowszej wersji aplikacji.")
    m.put(R.string.common_error_newer_library_data, "Ta biblioteka nauki wymaga nowszej wersji aplikacji.")
    m.put(R.string.common_error_newer_library_music_data, "Ta biblioteka muzyki wymaga nowszej wersji aplikacji.")
    m.put(R.string.common_error_newer_library_study_data, "Ten zapis czasu nauki wymaga nowszej wersji aplikacji.")
    m.put(R.string.common_error_newer_library_sync_manifest, "Ten manifest synchronizacji wymaga nowszej wersji aplikacji.")
    m.put(R.string.common_error_newer_library_integrity_data, "Te znaczniki czasu wymagaj\u0105 nowszej wersji aplikacji.")
    m.put(R.string.common_error_delete_file_failed, "Nie mo\u017cna usun\u0105\u0107 pliku %1\$s.")
    m.put(R.string.common_error_write_file_failed, "Nie mo\u017cna zapisa\u0107 pliku %1\$s.")
    m.put(R.string.common_error_no_writable_destination, "Nie ma gdzie zapisa\u0107 pliku %1\$s.")
    m.put(R.string.common_error_profile_cleanup_partial, "Nie mo\u017cna usun\u0105\u0107 niekt\u00f3rych plik\u00f3w usuni\u0119tego profilu.")
    m.put(R.string.library_error_profile_deleted, "Ten profil zosta\u0142 usuni\u0119ty.")
    m.put(R.string.library_error_study_dir_creation, "Nie mo\u017cna utworzy\u0107 folderu na dane nauki.")
    m.put(R.string.library_error_study_storage_unavailable, "Pami\u0119\u0107 danych nauki jest niedost\u0119pna.")
    m.put(R.string.library_error_study_data_corrupt, "Nie mo\u017cna odczyta\u0107 zapisu czasu nauki.")
    // The brand name is also written out literally inside other entries of this batch. Changing
    // this value does not update those sentences.
    m.put(R.string.shell_brand_name, "Professor Euler")
    m.put(R.string.shell_share_sheet_terms, "Bez klucza API: Twoja aplikacja AI dostaje to zadanie, Twoj\u0105 prac\u0119 i rozwi\u0105zanie z ksi\u0105\u017cki, je\u015bli jest, z dok\u0142adnie tymi instrukcjami, kt\u00f3re dostaje oceniaj\u0105cy w aplikacji. Skopiuj ca\u0142\u0105 odpowied\u017a i wklej j\u0105 tutaj: zobaczysz ocen\u0119 w aplikacji, a liczy si\u0119 ona tak jak ocena samej aplikacji.")
    m.put(R.string.shell_share_sheet_error_empty_zone, "Nie ma jeszcze czego udost\u0119pni\u0107: najpierw zapisz swoj\u0105 prac\u0119 na arkuszu.")
    m.put(R.string.shell_share_sheet_share_tip, "Najpierw skopiuj odpowied\u017a AI: w aplikacji AI przyciskiem kopiowania pod odpowiedzi\u0105.")
    m.put(R.string.shell_share_sheet_open_my_ai_chat_action, "Otw\u00f3rz m\u00f3j czat AI ze skopiowanym promptem")
    m.put(R.string.shell_share_sheet_my_chat_placeholder, "Inna aplikacja AI")
    m.put(R.string.shell_share_sheet_paste_ai_response, "Wklej odpowied\u017a AI")
    m.put(R.string.shell_share_sheet_copied_toast, "Skopiowano prompt. Wklej go do czatu AI; aby wys\u0142a\u0107 te\u017c obrazy, u\u017cyj opcji Udost\u0119pnij aplikacji AI.")
    m.put(R.string.shell_subscription_send_first_tip, "Najpierw wy\u015blij to zadanie do swojej aplikacji AI.")
    m.put(R.string.shell_subscription_send_to_assistant_action, "Wy\u015blij do %1\$s")
    m.put(R.string.shell_subscription_send_explainer, "Nie masz klucza API? U\u017cyj swojej subskrypcji AI. Na arkuszu Sprawd\u017a \u203a Twoja w\u0142asna aplikacja AI wysy\u0142a zadanie i Twoj\u0105 prac\u0119 z instrukcjami oceniania aplikacji do aplikacji AI; aplikacja zapami\u0119tuje wybran\u0105. Wklej odpowied\u017a, aby zobaczy\u0107 ocen\u0119 w aplikacji. Liczy si\u0119 tak jak ocena samej aplikacji. Z adresem Twojego czatu tutaj ten czat mo\u017ce te\u017c otworzy\u0107 si\u0119 ze skopiowanymi instrukcjami.")
    // The address shown is placeholder text in a hint field and is not used as a link.
    m.put(R.string.shell_subscription_chat_placeholder, "Adres twojego czatu AI (https://\u2026)")
    m.put(R.string.shell_subscription_app_preset, "Twoja w\u0142asna aplikacja AI")
    m.put(R.string.shell_subscription_assistant_hint, "Udost\u0119pnij aplikacji AI")
    // The # followed by an ellipsis is literal text in the instruction and not a format argument.
    m.put(R.string.shell_subscription_paste_explanation, "W aplikacji AI wklej skopiowany wiersz (Professor Euler #\u2026, nadaje nazw\u0119 czatowi) i wy\u015blij: pierwsze obrazy to instrukcje. Gdy odpowie, skopiuj ca\u0142\u0105 odpowied\u017a i wr\u00f3\u0107.")
    m.put(R.string.shell_subscription_send_image_hint, "Zapytaj swoj\u0105 aplikacj\u0119 AI")
    m.put(R.string.shell_subscription_error_invalid_wrapper, "Aplikacja nie mo\u017ce odczyta\u0107 tego jako oceny (%1\$s). Skopiuj ca\u0142\u0105 odpowied\u017a AI razem z blokiem JSON.")
    m.put(R.string.ai_work_screen_collapse_help, "Gdy zadanie jest nad twoim arkuszem, separator przesuwa si\u0119 tu\u017c pod nie: wida\u0107 ca\u0142e zadanie, a reszta ekranu zostaje do pisania. Nigdy nie przekracza po\u0142owy: arkusz zawsze zachowuje co najmniej po\u0142ow\u0119. Przeci\u0105gnij separator, aby ustawi\u0107 w\u0142asn\u0105 wysoko\u015b\u0107 dla tego zadania; na telefonie dotkni\u0119cie jego uchwytu zn\u00f3w dopasowuje go do zadania. Domy\u015blnie w\u0142\u0105czone na telefonie.")
    m.put(R.string.ai_work_screen_collapse_setting, "Separator dopasowuje si\u0119 do zadania")
    m.put(R.string.library_backup_export_action, "Kopia zapasowa ca\u0142ej pracy\u2026")
    m.put(R.string.library_error_backup_create, "Nie mo\u017cna utworzy\u0107 pliku kopii zapasowej.")
    m.put(R.string.library_error_backup_too_new, "Ta kopia zapasowa zosta\u0142a utworzona w nowszej wersji aplikacji.")
    m.put(R.string.library_error_backup_without_library_rejected, "Ta kopia zapasowa nie zawiera biblioteki.")
    m.put(R.string.library_error_backup_not_a_backup, "Ten plik nie jest kopi\u0105 zapasow\u0105 Professor Euler.")
    m.put(R.string.library_error_backup_read, "Nie mo\u017cna otworzy\u0107 pliku kopii zapasowej.")
    m.put(R.string.library_error_backup_too_many_files, "Ta kopia zapasowa zawiera zbyt wiele plik\u00f3w.")
    m.put(R.string.library_error_backup_unsafe_file_name, "Ta kopia zapasowa zawiera niebezpieczn\u0105 nazw\u0119 pliku.")
    m.put(R.string.library_backup_restore_action, "Przywr\u00f3\u0107 z kopii zapasowej\u2026")
    m.put(R.string.library_error_backup_restore_failed, "Nie mo\u017cna przywr\u00f3ci\u0107 kopii zapasowej. %1\$s")
    m.put(R.string.library_error_backup_restore_nothing_to_restore, "Nie ma nic do przywr\u00f3cenia: ka\u017cdy dokument z tej kopii zapasowej jest ju\u017c w bibliotece.")
    m.put(R.string.library_error_backup_write_failed, "Nie mo\u017cna zapisa\u0107 kopii zapasowej. %1\$s")
    m.put(R.string.ui_knowledge_panel_badge_description, "O tym zadaniu")
    m.put(R.string.ui_knowledge_panel_answer_key_warning, "Ma zablokowany klucz odpowiedzi. Symbol klucza mi\u0119dzy panelami pokazuje go po ostrze\u017ceniu. Sprawdzenie wysy\u0142a go razem z twoj\u0105 prac\u0105 do %1\$s; Zapytaj Eulera go nie otrzymuje.")
    m.put(R.string.ui_knowledge_panel_badge_locked_short, "Zadanie z ksi\u0105\u017cki, numerowane jak w druku. Jest zablokowane: nie mo\u017cna go przesun\u0105\u0107, zmieni\u0107 jego rozmiaru, podzieli\u0107 ani usun\u0105\u0107, a jego kontekstu nie mo\u017cna zmieni\u0107. Mo\u017cesz je rozwi\u0105za\u0107, sprawdzi\u0107 i zapyta\u0107 o nie Eulera.")
    m.put(R.string.ui_knowledge_panel_section_label, "Sekcja")
    // Both halves are arguments joined by a middle dot, so this entry supplies only the separator.
    m.put(R.string.ui_knowledge_panel_source_icon_description_format, "%1\$s \u00b7 %2\$s")
    m.put(R.string.ui_knowledge_summary_back_to_ladder, "Powr\u00f3t do drabinki")
    m.put(R.string.ui_knowledge_summary_flawless, "Bezb\u0142\u0119dnie (0 b\u0142\u0119d\u00f3w)")
    m.put(R.string.ui_knowledge_summary_memory_mode, "W pami\u0119ci (Bez brudnopisu)")
    m.put(R.string.ui_labels_mainLadder, "G\u0142\u00f3wna drabinka \u00b7 Przedszkole do Studi\u00f3w (1\u201312)")
    m.put(R.string.ui_labels_superhumanCap, "Granica nadludzka \u00b7 Nieludzki (15\u201316)")
    m.put(R.string.ui_labels_competitionCap, "Granica konkursowa \u00b7 Olimpiada (13\u201314)")
    m.put(R.string.ui_levels_vault_score_format, "Najlepszy czas: %1\$s")
    m.put(R.string.ui_levels_competition_hint, "Najpierw policz wynik, a potem ods\u0142o\u0144 10 odpowiedzi.")
    m.put(R.string.ui_knowledge_badge_title_eulerlife, "Z \u017cycia Leonharda Eulera")
    m.put(R.string.ui_knowledge_badge_locked_eulerlife, "Odblokuj t\u0119 kart\u0119 w Trybie Rywalizacji, aby przeczyta\u0107 ten rozdzia\u0142.")
    m.put(R.string.ui_knowledge_badge_unlock_toast_format, "Odblokowano kart\u0119 #%1\$d: %2\$s")
    m.put(R.string.ui_knowledge_search_placeholder, "Szukaj po tytule, roku, wzorze lub historii\u2026")
    m.put(R.string.ui_knowledge_progress_counter_format, "%1\$d / %2\$d kart")
    m.put(R.string.ui_knowledge_progress_summary, "Zebrano %1\$d z %2\$d kart trybu rywalizacji")
    m.put(R.string.knowledge_bootcamp_title, "\u017bycie Eulera \u00b7 Karty Bootcampu")
    m.put(R.string.knowledge_bootcamp_dialog_title_unlocked, "Odblokowano kart\u0119 Bootcampu!")
    m.put(R.string.knowledge_bootcamp_cta_continue, "Kontynuuj bez ko\u0144ca")
    m.put(R.string.knowledge_bootcamp_cta_infinite, "Tryb bez ko\u0144ca")
    m.put(R.string.knowledge_bootcamp_filter_all, "Wszystkie okresy")
    m.put(R.string.knowledge_bootcamp_era_basel, "Bazylea (1707\u20131727)")
    m.put(R.string.knowledge_bootcamp_era_berlin, "Berlin (1741\u20131766)")
    m.put(R.string.knowledge_bootcamp_era_blind, "Niewidomy geniusz (1771\u20131783)")
    m.put(R.string.knowledge_bootcamp_era_immortal, "Nie\u015bmiertelne dziedzictwo (1783\u2013\u221e)")
    m.put(R.string.knowledge_bootcamp_era_peter1, "Petersburg I (1727\u20131741)")
    m.put(R.string.knowledge_bootcamp_era_peter2, "Petersburg II (1766\u20131776)")
    m.put(R.string.knowledge_bootcamp_lightbox_calc, "Oblicz \u00b7 Rozwi\u0105zanie krok po kroku")
    m.put(R.string.knowledge_bootcamp_exact_answer, "Dok\u0142adny wynik: %1\$s")
    m.put(R.string.bootcamp_angel_correct, "Dobrze!")
    // The text is the same as the arithmetic answer label further down. The two keys stay
    // independent.
    m.put(R.string.bootcamp_answer_with_value, "Odpowied\u017a: %1\$s")
    m.put(R.string.arithmetic_bootcamp_last_memory_desc, "Dowiedz si\u0119, co warto zapami\u0119ta\u0107, czego NIE ku\u0107 i opanuj krok po kroku techniki szybkiego liczenia.")
    m.put(R.string.arithmetic_bootcamp_memory_header_avoid, "Czego NIE zapami\u0119tywa\u0107 (u\u017cywaj trik\u00f3w)")
    m.put(R.string.arithmetic_bootcamp_answer_label, "Odpowied\u017a: %1\$s")
    m.put(R.string.arithmetic_bootcamp_worked_examples, "Rozwi\u0105zane przyk\u0142ady")
    m.put(R.string.arithmetic_bootcamp_section_intro, "Wst\u0119p i Baza")
    m.put(R.string.arithmetic_bootcamp_section_tricks, "Triki i poradnik")
    m.put(R.string.arithmetic_bootcamp_last_memory, "Co warto zapami\u0119ta\u0107")
    m.put(R.string.arithmetic_bootcamp_section_handbook, "Czytaj podr\u0119cznik")
    m.put(R.string.arithmetic_bootcamp_tournament_tip, "Wskaz\u00f3wka turniejowa")
    m.put(R.string.arithmetic_handbook_subtitle, "Triki, co zapami\u0119ta\u0107 i rozwi\u0105zane przyk\u0142ady dla wszystkich 16 poziom\u00f3w")
    m.put(R.string.arithmetic_handbook_title, "Techniki i triki rachunkowe")
    m.put(R.string.arithmetic_handbook_title_nav, "Podr\u0119cznik Bootcampu Arytmetycznego")
    m.put(R.string.arithmetic_progress_bar_label, "Post\u0119p: %1\$d / %2\$d")
    m.put(R.string.arithmetic_progress_row_in_memory, "W pami\u0119ci")
    m.put(R.string.arithmetic_progress_mistakes_format, "B\u0142\u0119dy: %1\$d / %2\$d")
    m.put(R.string.arithmetic_progress_solved_format, "Rozwi\u0105zano: %1\$d")
    m.put(R.string.arithmetic_progress_streak_format, "Seria: %1\$d")
    m.put(R.string.arithmetic_quiz_stage_name_recall, "10 odpowiedzi")
    m.put(R.string.arithmetic_quiz_stage_name_rapidfire, "Klawiatura bezpo\u015brednia")
    m.put(R.string.arithmetic_quiz_stage_subtitle_rapidfire, "Klawiatura bezpo\u015brednia: wpisz dok\u0142adny wynik bez podpowiedzi wielokrotnego wyboru (standard zawod\u00f3w).")
    m.put(R.string.arithmetic_guided_rapid_field_hint, "Wpisz dok\u0142adn\u0105 odpowied\u017a\u2026")
    m.put(R.string.arithmetic_guided_rapid_fire_submit, "Zatwierd\u017a")
    // All three limits arrive as arguments. The second one is a string, so the time is formatted
    // before it is passed. The last one is an integer error limit.
    m.put(R.string.arithmetic_quiz_stage_subtitle_certify, "Zalicz: %1\$d poprawnych w \u2264 %2\$s (maks. %3\$d b\u0142\u0105d)")
    m.put(R.string.arithmetic_quiz_stage_subtitle_level, "Poziom %1\$d")
    m.put(R.string.home_bella_level_topics_format, "Tematy: %1\$s")
    m.put(R.string.arithmetic_quiz_stage_locked_subtitle, "Opanuj Poziom %1\$d w Trybie Rywalizacji, aby odblokowa\u0107.")
    m.put(R.string.arithmetic_quiz_mastered, "Opanowany")
    m.put(R.string.arithmetic_quiz_drawer_heading_all, "Wszystkie (%1\$d)")
    m.put(R.string.arithmetic_quiz_drawer_heading_appendix, "Tablice w dodatku")
    m.put(R.string.arithmetic_auto_advance_on_correct, "Automatycznie dalej po poprawnej")
    m.put(R.string.arithmetic_guided_back_to_drills, "Powr\u00f3t do zestaw\u00f3w")
    m.put(R.string.arithmetic_guided_drill_progress_format, "Uko\u0144czono %1\$d z %2\$d zestaw\u00f3w \u00b7 %3\$d do powt\u00f3rki")
    m.put(R.string.arithmetic_drill_combine_clear, "Wyczy\u015b\u0107")
    m.put(R.string.arithmetic_drill_combine_hint, "Wybierz dowoln\u0105 kombinacj\u0119 kategorii (oraz podgrup na kartach), aby \u0107wiczy\u0107 je razem:")
    m.put(R.string.arithmetic_drill_combined_memorize_heading_format, "\u0141\u0105czone zapami\u0119tywanie (%1\$d kategorii)")
    // %% is a literal percent sign after formatting. With arguments 20, 18 and 90, the result
    // reads "Zaliczono wszystkie 20 faktów (18 za pierwszym razem · 90% skuteczności)." If this
    // text is shown without going through a formatter, the sign appears doubled.
    m.put(R.string.arithmetic_drill_session_complete_format, "Zaliczono wszystkie %1\$d fakt\u00f3w (%2\$d za pierwszym razem \u00b7 %3\$d%% skuteczno\u015bci).")
    m.put(R.string.arithmetic_drill_session_complete_title, "Pe\u0142na runda uko\u0144czona!")
    m.put(R.string.arithmetic_guided_drill_cta_practice_misses, "Prze\u0107wicz %1\$d b\u0142\u0119d\u00f3w")
    m.put(R.string.arithmetic_drill_card_fraction_format, "%1\$d fakt\u00f3w")
    m.put(R.string.arithmetic_drill_mixed_random_subtitle, "Runda mieszana (25)")
    m.put(R.string.arithmetic_drill_mixed_random_title, "Systematyczna runda mieszana")
    m.put(R.string.arithmetic_drill_section_systematic_body, "Pe\u0142na runda po kolei")
    m.put(R.string.arithmetic_drill_section_systematic_label, "Trening losowy")
    m.put(R.string.arithmetic_guided_dismiss, "Rozumiem \u2014 powt\u00f3rz p\u00f3\u017aniej")
    m.put(R.string.arithmetic_guided_drill_repeat_count_format, "%1\$d do powt\u00f3rki")
    m.put(R.string.arithmetic_practice_progress_format, "%1\$d / %2\$d zaliczone \u00b7 %3\$d w kolejce")
    m.put(R.string.arithmetic_drill_deck_count_format, "Wybrano %1\$d kategorii \u00b7 %2\$d fakt\u00f3w")
    m.put(R.string.arithmetic_drill_select_all, "Zaznacz wszystko")
    m.put(R.string.arithmetic_session_start_format, "Pe\u0142na runda losowa")
    m.put(R.string.arithmetic_mastery_all_levels_helper, "Tablica wzorcowa")
    m.put(R.string.arithmetic_mastery_shuffle_decks_label, "Mieszaj talie")
    m.put(R.string.arithmetic_mastery_shuffle_levels_label, "Mieszaj poziomy")
    // The figures 10 and 1 here are literal text, not arguments, so this footnote does not follow
    // a change to the limits passed into the certify subtitle.
    m.put(R.string.arithmetic_mastery_ladder_footnote, "Pr\u00f3by na czas odblokowuj\u0105 kolejny poziom (10 poprawnych w limicie, maks. 1 b\u0142\u0105d). Graj bez ko\u0144ca o serie i 100 kart.")
    m.put(R.string.arithmetic_mastery_stage_eyebrow, "Rywalizacja \u00b7 Bez ko\u0144ca")
    m.put(R.string.arithmetic_mastery_stage_short_helper, "Rywalizacja \u00b7 Pr\u00f3ba mistrzowska")
    m.put(R.string.arithmetic_training_stage_eyebrow, "Zapami\u0119tywanie")
    m.put(R.string.arithmetic_training_stage_helper, "Systematyczne pe\u0142ne rundy po kolei, przetasowane, rundy s\u0142abych punkt\u00f3w oraz losowy trening wszystkich tablic.")
    m.put(R.string.arithmetic_timer_mode_prompt, "Bez zegara i bez presji. \u0106wicz dowolny odblokowany poziom tak d\u0142ugo, jak chcesz.")
    m.put(R.string.arithmetic_timer_mode_title, "\u0106wiczenia \u00b7 Bez czasu")
    m.put(R.string.arithmetic_two_minute_mode_desc, "Rywalizacja \u00b7 Sprint 2 min")
    m.put(R.string.arithmetic_mastery_ladder_cta_format, "Start Poziomu %1\$d")
    m.put(R.string.arithmetic_two_minute_cta_badge_format, "Nowe karty Eulera (%1\$d)")
    // The first two arguments are preformatted time strings, and only the third, the error count,
    // is an integer.
    m.put(R.string.arithmetic_mastery_completion_summary_format, "Uko\u0144czono w %1\$s (cel %2\$s) z %3\$d b\u0142\u0119dem/b\u0142\u0119dami. Kolejny poziom odblokowany!")
    m.put(R.string.arithmetic_mastery_completion_title_format, "Poziom %1\$d opanowany \u00b7 %2\$s!")
    m.put(R.string.arithmetic_mastery_failed_body_format, "Pr\u00f3ba dopuszcza najwy\u017cej %1\$d b\u0142\u0105d. Spr\u00f3buj ponownie!")
    m.put(R.string.arithmetic_mastery_failed_subtitle, "Za du\u017co b\u0142\u0119d\u00f3w")
    // The 2:00 is literal text. Only the two integer counts come from arguments.
    m.put(R.string.arithmetic_two_minute_complete_summary_format, "Wynik: %1\$d poprawnych (%2\$d b\u0142\u0119d\u00f3w) w 2:00.")
    m.put(R.string.arithmetic_two_minute_lightbox_eyebrow, "Sprint 2-minutowy uko\u0144czony!")
    // The third argument is a time string, while the first two are integer counts solved and
    // attempted.
    m.put(R.string.arithmetic_two_minute_out_of_time_summary_format, "Rozwi\u0105zano %1\$d z %2\$d w %3\$s. Rozgrzej si\u0119 w \u0106wiczeniach lub spr\u00f3buj ponownie!")
    m.put(R.string.arithmetic_two_minute_time_expired, "Koniec czasu")
    m.put(R.string.home_training_grid_main_body, "W trybie \u0107wicze\u0144 wszystkie 16 poziom\u00f3w s\u0105 odblokowane bez wymaga\u0144 wst\u0119pnych. Wybierz kilka poziom\u00f3w naraz lub uruchom dowolny poni\u017cej.")
    m.put(R.string.arithmetic_training_pin_quiz_answers, "Trzymaj odpowiedzi otwarte w \u0106wiczeniach")
    m.put(R.string.arithmetic_practice_next_question, "Nast\u0119pne zadanie")
    m.put(R.string.arithmetic_training_practise_combine_almost_all_levels, "\u0106wicz %1\$d po\u0142\u0105czonych poziom\u00f3w")
    m.put(R.string.arithmetic_training_practise_combined_format, "Opanowano do Poziomu %1\$d \u00b7 %2\$s")
    m.put(R.string.arithmetic_training_rec_current_format, "Aktualny poziom: Gotowy na Poziom 1 (Przedszkole)")
    m.put(R.string.ui_levels_rarity_label_common, "Zwyk\u0142a")
    m.put(R.string.ui_levels_rarity_label_epic, "Epicka")
    m.put(R.string.ui_levels_rarity_label_legendary, "Legendarna")
    m.put(R.string.ui_levels_rarity_label_mythic, "Mityczna")
    m.put(R.string.ui_levels_rarity_label_rare, "Rzadka")
    m.put(R.string.ui_bella_mentor_bubble_body, "Szybkie liczenie to \u015bwietna zabawa dla m\u00f3zgu po\u0142\u0105czona z naturalnym refleksem, ale nigdy nie okre\u015bla Twojej warto\u015bci w matematyce. Ka\u017cdy mo\u017ce opanowa\u0107 matematyk\u0119, a spokojna, systematyczna nauka znaczy znacznie wi\u0119cej ni\u017c po\u015bpiech! Nasz g\u0142\u00f3wny tor prowadzi od Przedszkola do Studenta Matematyki (Poziomy 1\u201312); dalej matematyka staje si\u0119 abstrakcyjna, a do wielkich oblicze\u0144 wynale\u017ali\u015bmy kalkulator. W Trybie Rywalizacji ka\u017cd\u0105 kart\u0119 trzeba naprawd\u0119 wywalczy\u0107, a najtrudniejsze s\u0105 niemal nieosi\u0105galne \u2014 tylko dla garstki geniuszy. Nigdy si\u0119 nie zniech\u0119caj: baw si\u0119 dobrze, \u0107wicz bez zegara kiedy chcesz i ciesz si\u0119 ka\u017cdym krokiem!")
    m.put(R.string.ui_bella_mentor_bubble_title, "Ka\u017cdy potrafi uczy\u0107 si\u0119 matematyki \u2014 spok\u00f3j jest wa\u017cniejszy ni\u017c tempo")
    m.put(R.string.arithmetic_drill_restart, "Restart")
    m.put(R.string.arithmetic_two_minute_restart, "Powt\u00f3rz pr\u00f3b\u0119")
    m.put(R.string.arithmetic_two_minute_try_again, "Kolejny sprint 2 min")
    m.put(R.string.arithmetic_fact_quiz_show_answer, "Poka\u017c 10 odpowiedzi")
    m.put(R.string.arithmetic_scratch_pad_footnote, "Licz tutaj \u2014 czy\u015bci si\u0119 przy kolejnym zadaniu i nigdy nie jest zapisywany.")
    m.put(R.string.arithmetic_scratch_pad_title, "Brudnopis (tymczasowy, niezapisywany)")
    m.put(R.string.arithmetic_section_compete, "Rywalizacja")
    m.put(R.string.arithmetic_section_study, "Zapami\u0119taj")
    m.put(R.string.arithmetic_section_train, "\u0106wiczenie")
    m.put(R.string.arithmetic_section_worked, "Rozwi\u0105zania")
    m.put(R.string.arithmetic_timer_mode_recommended_tag, "Zalecana metoda konkursowa")
    m.put(R.string.arithmetic_two_minute_mode_button, "Sprint 2 min")
    m.put(R.string.arithmetic_two_minute_start_round, "Start pr\u00f3by")
    m.put(R.string.arithmetic_timer_mode_cta_release, "\u0106wicz (Bez czasu)")
    m.put(R.string.arithmetic_mastery_progress_format, "Poziomy: %1\$d / %2\$d")
    m.put(R.string.arithmetic_mastery_progress_solved_format, "Rozwi\u0105zano: %1\$d")
    m.put(R.string.arithmetic_mastery_progress_streak_format, "Najlepsza seria: %1\$d")
    m.put(R.string.arithmetic_fact_quiz_timerless_button, "\u0106wicz bez zegara")
    m.put(R.string.feature_arithmetic_bootcamp_screen_title, "Bootcamp")
    m.put(R.string.feature_arithmetic_complete_title, "Bootcamp Arytmetyczny")
    m.put(R.string.math_note_label_work_eraser, "Gumka")
    m.put(R.string.math_note_label_work_finger, "Pisanie palcem")
    m.put(R.string.math_note_label_work_pen, "Pi\u00f3ro")
    m.put(R.string.math_note_value_work_answer, "Twoja odpowied\u017a: %1\$s")
    m.put(R.string.doc_frames_add_picker_title, "Dodaj ramki")
    m.put(R.string.doc_frames_add_success, "Dodano ramki")
    m.put(R.string.doc_frames_import_title, "Dodawanie ramek")
    m.put(R.string.doc_frames_import_success, "Zaimportowano pakiet")
    // The 600 MB figure is fixed text. Only the bundle size check that raises this key decides the
    // actual limit.
    m.put(R.string.doc_frames_error_too_large, "Pakiet jest wi\u0119kszy ni\u017c 600 MB.")
    m.put(R.string.doc_frames_error_frame_source_book, "Ramka \u201e%1\$s\u201d: tylko zadania mog\u0105 nale\u017ce\u0107 do ksi\u0105\u017cki.")
    m.put(R.string.doc_frames_error_frame_source_book_task, "Ramka \u201e%1\$s\u201d: zadanie z ksi\u0105\u017cki wymaga numeru i sekcji.")
    m.put(R.string.doc_frames_error_frame_source_book_subtasks, "Ramka \u201e%1\$s\u201d: zadanie z ksi\u0105\u017cki jest samodzielne i nie mo\u017ce by\u0107 cz\u0119\u015bci\u0105 zadania z cz\u0119\u015bciami.")
    // The arguments are used out of order: the first position is the expected byte count and the
    // second is the actual one, yet the text prints the actual count first. A caller passes them
    // as (expected, actual), and swapping them makes the message report the wrong way round.
    m.put(R.string.doc_frames_error_pdf_size_mismatch, "Rozmiar pliku PDF nie zgadza si\u0119 z pakietem (bajty: %2\$d, oczekiwano: %1\$d).")
    m.put(R.string.doc_frames_error_corrupt, "Pakiet jest uszkodzony i nie mo\u017cna go odczyta\u0107.")
    m.put(R.string.doc_frames_error_duplicate_entry, "Pakiet zawiera dwukrotnie: %1\$s.")
    // %1$s takes a file name, and the 16 MB figure is literal text rather than an argument.
    m.put(R.string.doc_frames_error_whole_pdf_too_large, "Plik %1\$s ma ponad 16 MB.")
    m.put(R.string.doc_frames_error_document_format, "Nie mo\u017cna odczyta\u0107 ramek, kt\u00f3re ju\u017c s\u0105 w tym dokumencie. Nic nie zosta\u0142o zmienione.")
    m.put(R.string.doc_frames_error_frame_context_on_non_task, "Ramka \u201e%1\$s\u201d: tylko zadania mog\u0105 mie\u0107 kontekst.")
    m.put(R.string.doc_frames_error_frame_subtasks_on_non_task, "Ramka \u201e%1\$s\u201d nale\u017cy do zadania z cz\u0119\u015bciami i nie mo\u017ce by\u0107 kontynuowana w innym miejscu.")
    m.put(R.string.doc_frames_error_duplicate_id, "Ramka \u201e%1\$s\u201d: identyfikator jest u\u017cyty dwukrotnie.")
    // The second argument is the field name, placed after the frame id.
    m.put(R.string.doc_frames_error_missing_field, "Ramka \u201e%1\$s\u201d: brak pola %2\$s lub jest ono nieprawid\u0142owe.")
    m.put(R.string.doc_frames_error_missing_id, "Ramka nr %1\$d nie ma prawid\u0142owego identyfikatora.")
    m.put(R.string.doc_frames_error_corners_inverted, "Ramka \u201e%1\$s\u201d: obszar ma zamienione naro\u017cniki.")
    m.put(R.string.doc_frames_error_invalid_kind, "Ramka \u201e%1\$s\u201d: \u201e%2\$s\u201d nie jest rodzajem ramki.")
    m.put(R.string.doc_frames_error_out_of_page, "Ramka \u201e%1\$s\u201d: obszar le\u017cy poza stron\u0105.")
    // There are three arguments: the frame id as a string, then the missing page number, then the
    // total page count, both as integers.
    m.put(R.string.doc_frames_error_page_not_found, "Ramka \u201e%1\$s\u201d: strony %2\$d nie ma w dokumencie (liczba stron: %3\$d).")
    m.put(R.string.doc_frames_error_too_many_regions, "Ramka \u201e%1\$s\u201d: zbyt wiele obszar\u00f3w w polu %2\$s.")
    m.put(R.string.doc_frames_error_region_too_small, "Ramka \u201e%1\$s\u201d: obszar jest za ma\u0142y.")
    m.put(R.string.doc_frames_error_subtasks_on_non_task, "Ramka \u201e%1\$s\u201d: tylko zadania mog\u0105 mie\u0107 cz\u0119\u015bci.")
    m.put(R.string.doc_frames_error_pdf_digest_mismatch, "Plik PDF nie zgadza si\u0119 ze swoj\u0105 sum\u0105 kontroln\u0105. Pakiet jest uszkodzony.")
    m.put(R.string.doc_frames_error_pdf_not_pdf, "Plik %1\$s jest nieprawid\u0142owy.")
    // The length of 24 characters and the allowed punctuation are only described in this message.
    // Nothing in this map checks them, so the wording must be kept in step with the rule by hand.
    m.put(R.string.doc_frames_error_printed_number_invalid, "Ramka \u201e%1\$s\u201d: numer \u201e%2\$s\u201d nie jest wydrukowanym numerem (najwy\u017cej 24 znaki: najpierw litera lub cyfra, potem litery, cyfry, spacje oraz . _ - ( ) /).")
    m.put(R.string.doc_frames_error_printed_number_requires_textbook, "Ramka \u201e%1\$s\u201d: numer i sekcja przys\u0142uguj\u0105 tylko zadaniom z ksi\u0105\u017cki.")
    // The file name bundle.json is written into the text. The argument is only the key that is
    // missing or invalid.
    m.put(R.string.doc_frames_error_bundle_metadata, "bundle.json: brak \u201e%1\$s\u201d lub nieprawid\u0142owa warto\u015b\u0107.")
    m.put(R.string.doc_frames_error_bundle_missing_file, "W pakiecie brakuje: %1\$s.")
    m.put(R.string.doc_frames_error_bundle_app_version, "Ten pakiet wymaga nowszej wersji aplikacji.")
    m.put(R.string.doc_frames_error_bundle_format_unrecognized, "To nie jest pakiet Professor Euler.")
    // The first argument names the bundled file and the second names the field, matching the order
    // used by the missing-field message for frames.
    m.put(R.string.doc_frames_error_bundled_pdf_fingerprint, "%1\$s: brak pola %2\$s lub jest ono nieprawid\u0142owe.")
  }
}
