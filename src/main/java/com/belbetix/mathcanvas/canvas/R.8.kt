package com.belbetix.mathcanvas.canvas

// Nested string resource id constants for the library, markdown, media, music, navigator,
// note, picker, profile, question and reader screens.
object R {

    /**
     * The lowercase name lets callers write R.string.library_open. Each member is a const val, so
     * Kotlin copies its value into every call site at compile time. A changed number only reaches
     * code that is compiled again. This object holds only Int ids; none of the text they label is
     * stored here.
     */
    object string {
        /**
         * The ids form one run from 0x19271 to 0x19462, 498 constants with no gaps. Each id is the
         * previous one plus 1, and the names are in sorted order, so no two constants share a
         * value. Inserting a name in sorted position while keeping the run unbroken shifts every
         * later value by 1. Appending out of order keeps existing values, which matters because
         * callers hold copies of them.
         */
        const val library_empty_body: Int = 0x19271
        const val library_empty_title: Int = 0x19272
        const val library_folder_create: Int = 0x19273
        const val library_folder_delete_body: Int = 0x19274
        const val library_folder_delete_confirm: Int = 0x19275
        const val library_folder_delete_contents: Int = 0x19276
        const val library_folder_delete_contents_body: Int = 0x19277
        const val library_folder_delete_failed: Int = 0x19278
        const val library_folder_delete_next: Int = 0x19279
        const val library_folder_delete_title: Int = 0x1927a
        const val library_folder_empty: Int = 0x1927b
        const val library_folder_empty_hint: Int = 0x1927c
        const val library_folder_exists: Int = 0x1927d
        const val library_folder_failed: Int = 0x1927e
        const val library_folder_keep_contents: Int = 0x1927f
        const val library_folder_library_fixed: Int = 0x19280
        const val library_folder_library_hint: Int = 0x19281
        const val library_folder_library_name: Int = 0x19282
        const val library_folder_more: Int = 0x19283
        const val library_folder_move_failed: Int = 0x19284
        const val library_folder_name: Int = 0x19285
        const val library_folder_new: Int = 0x19286
        const val library_folder_official_only: Int = 0x19287
        const val library_folder_open: Int = 0x19288
        const val library_folder_remove: Int = 0x19289
        const val library_folder_remove_body: Int = 0x1928a
        const val library_folder_remove_body_empty: Int = 0x1928b
        const val library_folder_remove_title: Int = 0x1928c
        const val library_folder_rename: Int = 0x1928d
        const val library_folder_stays_in_library: Int = 0x1928e
        const val library_folder_sync_off: Int = 0x1928f
        const val library_folder_sync_on: Int = 0x19290
        const val library_folder_top: Int = 0x19291
        /**
         * The import names sort by character code, so "folder_" comes before "folders" because '_'
         * is lower than 's'. In the same way, library_import_whole_folder (0x192af) sits just
         * before library_imported_document (0x192b0).
         */
        const val library_import: Int = 0x19292
        const val library_import_body: Int = 0x19293
        const val library_import_books: Int = 0x19294
        const val library_import_choose: Int = 0x19295
        const val library_import_folder: Int = 0x19296
        const val library_import_folder_add: Int = 0x19297
        const val library_import_folder_confirm: Int = 0x19298
        const val library_import_folder_done_title: Int = 0x19299
        const val library_import_folder_found: Int = 0x1929a
        const val library_import_folder_local: Int = 0x1929b
        const val library_import_folder_none: Int = 0x1929c
        const val library_import_folder_progress: Int = 0x1929d
        const val library_import_folder_scanning: Int = 0x1929e
        const val library_import_folder_stop: Int = 0x1929f
        const val library_import_folder_stopped_title: Int = 0x192a0
        const val library_import_folder_stopping: Int = 0x192a1
        const val library_import_folder_title: Int = 0x192a2
        const val library_import_folder_truncated: Int = 0x192a3
        const val library_import_folder_working: Int = 0x192a4
        const val library_import_folders_found: Int = 0x192a5
        const val library_import_folders_title: Int = 0x192a6
        const val library_import_keep_existing: Int = 0x192a7
        const val library_import_keep_existing_off: Int = 0x192a8
        const val library_import_keep_existing_on: Int = 0x192a9
        const val library_import_replace: Int = 0x192aa
        const val library_import_replace_body: Int = 0x192ab
        const val library_import_replace_title: Int = 0x192ac
        const val library_import_skip: Int = 0x192ad
        const val library_import_unsupported: Int = 0x192ae
        const val library_import_whole_folder: Int = 0x192af
        const val library_imported_document: Int = 0x192b0
        const val library_imported_folder: Int = 0x192b1
        const val library_imported_recording: Int = 0x192b2
        const val library_included_adding: Int = 0x192b3
        const val library_included_failed: Int = 0x192b4
        const val library_included_none: Int = 0x192b5
        const val library_included_restore: Int = 0x192b6
        const val library_last_read: Int = 0x192b7
        const val library_last_watched: Int = 0x192b8
        /**
         * The library_lock ids run from 0x192b9 to 0x192d7 without a break: 31 consecutive values.
         */
        const val library_lock_backup_body: Int = 0x192b9
        const val library_lock_backup_title: Int = 0x192ba
        const val library_lock_biometric: Int = 0x192bb
        const val library_lock_confirm_body: Int = 0x192bc
        const val library_lock_confirm_title: Int = 0x192bd
        const val library_lock_cover_back: Int = 0x192be
        const val library_lock_cover_title: Int = 0x192bf
        const val library_lock_exists_locked: Int = 0x192c0
        const val library_lock_failed: Int = 0x192c1
        const val library_lock_folder: Int = 0x192c2
        const val library_lock_hide_password: Int = 0x192c3
        const val library_lock_locked: Int = 0x192c4
        const val library_lock_mismatch: Int = 0x192c5
        const val library_lock_new_body: Int = 0x192c6
        const val library_lock_new_title: Int = 0x192c7
        const val library_lock_not_encrypted: Int = 0x192c8
        const val library_lock_now: Int = 0x192c9
        const val library_lock_open_body: Int = 0x192ca
        const val library_lock_open_title: Int = 0x192cb
        const val library_lock_password: Int = 0x192cc
        const val library_lock_password_again: Int = 0x192cd
        const val library_lock_refused: Int = 0x192ce
        const val library_lock_remove: Int = 0x192cf
        const val library_lock_remove_body: Int = 0x192d0
        const val library_lock_remove_title: Int = 0x192d1
        const val library_lock_show_password: Int = 0x192d2
        const val library_lock_too_short: Int = 0x192d3
        const val library_lock_unlock: Int = 0x192d4
        const val library_lock_unreadable: Int = 0x192d5
        const val library_lock_wait: Int = 0x192d6
        const val library_lock_wrong: Int = 0x192d7
        const val library_more_actions: Int = 0x192d8
        const val library_move_failed: Int = 0x192d9
        const val library_move_here: Int = 0x192da
        const val library_move_no_folders: Int = 0x192db
        const val library_move_refused: Int = 0x192dc
        const val library_move_refused_deep: Int = 0x192dd
        const val library_move_refused_itself: Int = 0x192de
        const val library_move_refused_name: Int = 0x192df
        const val library_move_title: Int = 0x192e0
        const val library_move_to_folder: Int = 0x192e1
        const val library_new: Int = 0x192e2
        const val library_new_calc: Int = 0x192e3
        const val library_new_calc_body: Int = 0x192e4
        const val library_new_canvas: Int = 0x192e5
        const val library_new_canvas_body: Int = 0x192e6
        const val library_new_latex: Int = 0x192e7
        const val library_new_latex_body: Int = 0x192e8
        const val library_new_markdown: Int = 0x192e9
        const val library_new_markdown_body: Int = 0x192ea
        const val library_new_note_failed: Int = 0x192eb
        const val library_not_synced: Int = 0x192ec
        const val library_note_calc: Int = 0x192ed
        const val library_note_canvas: Int = 0x192ee
        const val library_note_latex: Int = 0x192ef
        const val library_note_markdown: Int = 0x192f0
        const val library_open: Int = 0x192f1
        const val library_page_of: Int = 0x192f2
        const val library_password_protected: Int = 0x192f3
        const val library_remove: Int = 0x192f4
        const val library_remove_body: Int = 0x192f5
        const val library_remove_failed: Int = 0x192f6
        const val library_remove_from_library: Int = 0x192f7
        const val library_remove_media_body: Int = 0x192f8
        const val library_remove_note_body: Int = 0x192f9
        const val library_remove_note_unsynced_body: Int = 0x192fa
        const val library_remove_title: Int = 0x192fb
        const val library_rename: Int = 0x192fc
        const val library_rename_body: Int = 0x192fd
        const val library_rename_failed: Int = 0x192fe
        const val library_rename_label: Int = 0x192ff
        const val library_rename_named: Int = 0x19300
        const val library_rename_save: Int = 0x19301
        const val library_rename_title: Int = 0x19302
        const val library_search_no_matches: Int = 0x19303
        const val library_search_titles: Int = 0x19304
        const val library_size_unknown: Int = 0x19305
        const val library_sort: Int = 0x19306
        const val library_sort_custom: Int = 0x19307
        const val library_sort_recent: Int = 0x19308
        const val library_sort_size: Int = 0x19309
        const val library_sort_title: Int = 0x1930a
        const val library_store_delete_details_failed: Int = 0x1930b
        const val library_store_delete_marks_failed: Int = 0x1930c
        const val library_store_delete_media_failed: Int = 0x1930d
        const val library_store_delete_pdf_failed: Int = 0x1930e
        const val library_store_library_failed: Int = 0x1930f
        const val library_store_library_failed_detail: Int = 0x19310
        const val library_store_newer_app: Int = 0x19311
        const val library_store_position_failed: Int = 0x19312
        const val library_store_position_failed_detail: Int = 0x19313
        const val library_sync_off: Int = 0x19314
        const val library_sync_on: Int = 0x19315
        const val library_top: Int = 0x19316
        const val library_unavailable_nothing_deleted: Int = 0x19317
        const val library_unavailable_title: Int = 0x19318
        const val library_video_length: Int = 0x19319
        /**
         * The markdown group starts at 0x1931a, exactly one past the last library id 0x19319. The
         * run continues across group borders with no gap. It holds 19 ids, ending at 0x1932c.
         */
        const val markdown_edit: Int = 0x1931a
        const val markdown_editor_placeholder: Int = 0x1931b
        const val markdown_empty: Int = 0x1931c
        const val markdown_export: Int = 0x1931d
        const val markdown_export_done: Int = 0x1931e
        const val markdown_format_bold: Int = 0x1931f
        const val markdown_format_code: Int = 0x19320
        const val markdown_format_heading: Int = 0x19321
        const val markdown_format_italic: Int = 0x19322
        const val markdown_format_list: Int = 0x19323
        const val markdown_format_math: Int = 0x19324
        const val markdown_import_not_text: Int = 0x19325
        const val markdown_import_replace_body: Int = 0x19326
        const val markdown_import_too_large: Int = 0x19327
        const val markdown_preview_empty: Int = 0x19328
        const val markdown_read: Int = 0x19329
        const val markdown_text_larger: Int = 0x1932a
        const val markdown_text_smaller: Int = 0x1932b
        const val markdown_unreadable: Int = 0x1932c
        /**
         * The media group covers 0x1932d to 0x19351, 37 ids, and follows markdown_unreadable
         * (0x1932c) directly.
         */
        const val media_add_timestamp: Int = 0x1932d
        const val media_back_10: Int = 0x1932e
        const val media_cannot_play: Int = 0x1932f
        const val media_exit_fullscreen: Int = 0x19330
        const val media_file_missing: Int = 0x19331
        const val media_file_missing_action: Int = 0x19332
        const val media_forward_10: Int = 0x19333
        const val media_fullscreen: Int = 0x19334
        const val media_import_body: Int = 0x19335
        const val media_import_title: Int = 0x19336
        const val media_markers_unreadable: Int = 0x19337
        const val media_missing: Int = 0x19338
        const val media_next_timestamp: Int = 0x19339
        const val media_note_at: Int = 0x1933a
        const val media_note_choose: Int = 0x1933b
        const val media_note_none: Int = 0x1933c
        const val media_orientation_body: Int = 0x1933d
        const val media_orientation_title: Int = 0x1933e
        const val media_pause: Int = 0x1933f
        const val media_pause_on_timestamp: Int = 0x19340
        const val media_play: Int = 0x19341
        const val media_position_description: Int = 0x19342
        const val media_previous_timestamp: Int = 0x19343
        const val media_reattach_other: Int = 0x19344
        const val media_rename: Int = 0x19345
        const val media_rename_body: Int = 0x19346
        const val media_speed_description: Int = 0x19347
        const val media_timestamp_delete: Int = 0x19348
        const val media_timestamp_delete_body: Int = 0x19349
        const val media_timestamp_delete_title: Int = 0x1934a
        const val media_timestamp_more: Int = 0x1934b
        const val media_timestamp_move: Int = 0x1934c
        const val media_timestamp_rename: Int = 0x1934d
        const val media_timestamp_rename_label: Int = 0x1934e
        const val media_timestamp_rename_title: Int = 0x1934f
        const val media_timestamp_untitled: Int = 0x19350
        const val media_timestamps_empty: Int = 0x19351
        /**
         * The music group covers 0x19352 to 0x1939b, 0x49 + 1 = 74 ids. It is the largest block
         * after library.
         */
        const val music_add: Int = 0x19352
        const val music_add_to_playlist: Int = 0x19353
        const val music_add_to_playlist_title: Int = 0x19354
        const val music_add_to_queue: Int = 0x19355
        const val music_artist_label: Int = 0x19356
        const val music_back: Int = 0x19357
        const val music_background_body: Int = 0x19358
        const val music_background_title: Int = 0x19359
        const val music_clear_queue: Int = 0x1935a
        const val music_close_player: Int = 0x1935b
        const val music_create: Int = 0x1935c
        const val music_drag_to_reorder: Int = 0x1935d
        const val music_edit_song: Int = 0x1935e
        const val music_empty_body: Int = 0x1935f
        const val music_empty_title: Int = 0x19360
        const val music_error_has_video: Int = 0x19361
        const val music_error_not_audio: Int = 0x19362
        const val music_folder_fallback: Int = 0x19363
        const val music_import: Int = 0x19364
        const val music_import_choose: Int = 0x19365
        const val music_import_failed: Int = 0x19366
        const val music_import_files: Int = 0x19367
        const val music_import_folder: Int = 0x19368
        const val music_import_folder_playlist: Int = 0x19369
        const val music_import_nothing: Int = 0x1936a
        const val music_import_stopped: Int = 0x1936b
        const val music_importing: Int = 0x1936c
        const val music_importing_title: Int = 0x1936d
        const val music_load_newer: Int = 0x1936e
        const val music_load_unreadable: Int = 0x1936f
        const val music_new_playlist: Int = 0x19370
        const val music_next: Int = 0x19371
        const val music_no_matches: Int = 0x19372
        const val music_now_playing: Int = 0x19373
        const val music_pause: Int = 0x19374
        const val music_play: Int = 0x19375
        const val music_play_named: Int = 0x19376
        const val music_play_next: Int = 0x19377
        const val music_playlist_add_songs: Int = 0x19378
        const val music_playlist_default: Int = 0x19379
        const val music_playlist_delete: Int = 0x1937a
        const val music_playlist_delete_body: Int = 0x1937b
        const val music_playlist_delete_title: Int = 0x1937c
        const val music_playlist_empty: Int = 0x1937d
        const val music_playlist_has_all: Int = 0x1937e
        const val music_playlist_name: Int = 0x1937f
        const val music_playlist_rename: Int = 0x19380
        const val music_playlists: Int = 0x19381
        const val music_playlists_empty: Int = 0x19382
        const val music_previous: Int = 0x19383
        const val music_queue_empty: Int = 0x19384
        const val music_remove: Int = 0x19385
        const val music_remove_body: Int = 0x19386
        const val music_remove_from_playlist: Int = 0x19387
        const val music_remove_from_queue: Int = 0x19388
        const val music_remove_title: Int = 0x19389
        const val music_repeat_all: Int = 0x1938a
        const val music_repeat_off: Int = 0x1938b
        const val music_repeat_one: Int = 0x1938c
        const val music_save: Int = 0x1938d
        const val music_save_failed: Int = 0x1938e
        const val music_search: Int = 0x1938f
        const val music_shuffle: Int = 0x19390
        const val music_shuffle_off: Int = 0x19391
        const val music_shuffle_on: Int = 0x19392
        const val music_song_actions: Int = 0x19393
        const val music_songs: Int = 0x19394
        const val music_sort: Int = 0x19395
        const val music_sort_artist: Int = 0x19396
        const val music_sort_recent: Int = 0x19397
        const val music_sort_title: Int = 0x19398
        const val music_stop: Int = 0x19399
        const val music_title_label: Int = 0x1939a
        const val music_up_next: Int = 0x1939b
        /**
         * The navigator group covers 0x1939c to 0x193b2, 23 ids.
         */
        const val navigator_add_context: Int = 0x1939c
        const val navigator_adjust: Int = 0x1939d
        const val navigator_collapse: Int = 0x1939e
        const val navigator_continue_unit: Int = 0x1939f
        const val navigator_delete_part: Int = 0x193a0
        const val navigator_delete_unit: Int = 0x193a1
        const val navigator_empty: Int = 0x193a2
        const val navigator_empty_filtered: Int = 0x193a3
        const val navigator_empty_redo: Int = 0x193a4
        const val navigator_empty_section_exercises: Int = 0x193a5
        const val navigator_expand: Int = 0x193a6
        const val navigator_filter_all: Int = 0x193a7
        const val navigator_filter_bookmarks: Int = 0x193a8
        const val navigator_filter_exercises: Int = 0x193a9
        const val navigator_filter_questions: Int = 0x193aa
        const val navigator_filter_redo: Int = 0x193ab
        const val navigator_has_context: Int = 0x193ac
        const val navigator_new_frame: Int = 0x193ad
        const val navigator_page: Int = 0x193ae
        const val navigator_score: Int = 0x193af
        const val navigator_title: Int = 0x193b0
        const val navigator_view_contents: Int = 0x193b1
        const val navigator_view_frames: Int = 0x193b2
        /**
         * The new_sheet ids (0x193b3 to 0x193b5) are not one of the screens listed in the object's
         * header, but they still sit inside the single numbered run. They fall between navigator
         * and note because "ne" sorts after "na" and before "no".
         */
        const val new_sheet_paper_body: Int = 0x193b3
        const val new_sheet_paper_screen: Int = 0x193b4
        const val new_sheet_paper_title: Int = 0x193b5
        /**
         * The note group covers 0x193b6 to 0x193dd, 40 ids.
         */
        const val note_about: Int = 0x193b6
        const val note_about_canvas_body: Int = 0x193b7
        const val note_about_canvas_title: Int = 0x193b8
        const val note_about_latex_body: Int = 0x193b9
        const val note_about_latex_title: Int = 0x193ba
        const val note_about_markdown_body: Int = 0x193bb
        const val note_about_markdown_title: Int = 0x193bc
        const val note_default_calc_title: Int = 0x193bd
        const val note_default_canvas_title: Int = 0x193be
        const val note_default_latex_title: Int = 0x193bf
        const val note_default_markdown_title: Int = 0x193c0
        const val note_export_file: Int = 0x193c1
        const val note_export_latex_body: Int = 0x193c2
        const val note_export_latex_continue: Int = 0x193c3
        const val note_export_latex_empty: Int = 0x193c4
        const val note_export_latex_title: Int = 0x193c5
        const val note_export_latex_unavailable: Int = 0x193c6
        const val note_export_latex_unsupported: Int = 0x193c7
        const val note_export_pdf: Int = 0x193c8
        const val note_export_print_hint: Int = 0x193c9
        const val note_kind_canvas: Int = 0x193ca
        const val note_kind_latex: Int = 0x193cb
        const val note_kind_markdown: Int = 0x193cc
        const val note_missing: Int = 0x193cd
        const val note_page_numbers: Int = 0x193ce
        const val note_paper_custom: Int = 0x193cf
        const val note_paper_custom_active: Int = 0x193d0
        const val note_paper_custom_body: Int = 0x193d1
        const val note_paper_custom_height: Int = 0x193d2
        const val note_paper_custom_limits: Int = 0x193d3
        const val note_paper_custom_title: Int = 0x193d4
        const val note_paper_custom_use: Int = 0x193d5
        const val note_paper_custom_width: Int = 0x193d6
        const val note_paper_size: Int = 0x193d7
        const val note_paper_size_option: Int = 0x193d8
        const val note_real_size_hint: Int = 0x193d9
        const val note_real_size_hint_action: Int = 0x193da
        const val note_real_size_menu: Int = 0x193db
        const val note_rename: Int = 0x193dc
        const val note_rename_body: Int = 0x193dd
        /**
         * The part, pdf and phone_desk names take six ids, 0x193de to 0x193e3, between note and
         * picker. Like new_sheet, they are missing from the header's screen list. pdf_zoom_fit
         * comes before pdf_zoom_fit_description because a name that is a prefix of another sorts
         * first.
         */
        const val part_tabs_description: Int = 0x193de
        const val pdf_zoom_fit: Int = 0x193df
        const val pdf_zoom_fit_description: Int = 0x193e0
        const val phone_desk_back_to_sheet: Int = 0x193e1
        const val phone_desk_material_full: Int = 0x193e2
        const val phone_desk_one_at_a_time: Int = 0x193e3
        /**
         * The picker group covers 0x193e4 to 0x193f2, 15 ids.
         */
        const val picker_about: Int = 0x193e4
        const val picker_bookmark: Int = 0x193e5
        const val picker_context: Int = 0x193e6
        const val picker_exercise: Int = 0x193e7
        const val picker_info_bookmark: Int = 0x193e8
        const val picker_info_context: Int = 0x193e9
        const val picker_info_exercise: Int = 0x193ea
        const val picker_info_parts: Int = 0x193eb
        const val picker_info_question: Int = 0x193ec
        const val picker_info_solution: Int = 0x193ed
        const val picker_more: Int = 0x193ee
        const val picker_parts: Int = 0x193ef
        const val picker_question: Int = 0x193f0
        const val picker_solution: Int = 0x193f1
        const val picker_title: Int = 0x193f2
        /**
         * The profile group covers 0x193f3 to 0x19417, 37 ids. The *_detail names each sit right
         * after their shorter partner, for example profile_error_generic 0x19402 and
         * profile_error_generic_detail 0x19403.
         */
        const val profile_active_badge: Int = 0x193f3
        const val profile_add: Int = 0x193f4
        const val profile_add_note: Int = 0x193f5
        const val profile_add_title: Int = 0x193f6
        const val profile_chip_description: Int = 0x193f7
        const val profile_color_label: Int = 0x193f8
        const val profile_create: Int = 0x193f9
        const val profile_created: Int = 0x193fa
        const val profile_default_name: Int = 0x193fb
        const val profile_delete_action: Int = 0x193fc
        const val profile_delete_body: Int = 0x193fd
        const val profile_delete_confirm: Int = 0x193fe
        const val profile_delete_others: Int = 0x193ff
        const val profile_delete_switch: Int = 0x19400
        const val profile_delete_title: Int = 0x19401
        const val profile_error_generic: Int = 0x19402
        const val profile_error_generic_detail: Int = 0x19403
        const val profile_error_last: Int = 0x19404
        const val profile_error_name_empty: Int = 0x19405
        const val profile_error_newer: Int = 0x19406
        const val profile_error_not_found: Int = 0x19407
        const val profile_error_not_saved: Int = 0x19408
        const val profile_error_not_saved_detail: Int = 0x19409
        const val profile_error_removal_incomplete: Int = 0x1940a
        const val profile_error_unreadable: Int = 0x1940b
        const val profile_error_unsaved_work: Int = 0x1940c
        const val profile_error_unsaved_work_detail: Int = 0x1940d
        const val profile_intro: Int = 0x1940e
        const val profile_name_label: Int = 0x1940f
        const val profile_name_placeholder: Int = 0x19410
        const val profile_removal_pending: Int = 0x19411
        const val profile_rename_action: Int = 0x19412
        const val profile_rename_title: Int = 0x19413
        const val profile_save: Int = 0x19414
        const val profile_switch_hint: Int = 0x19415
        const val profile_switched: Int = 0x19416
        const val profile_title: Int = 0x19417
        /**
         * The question group covers 0x19418 to 0x19449, 50 ids: question_frame, then
         * question_kind, then question_style, in name order.
         */
        const val question_frame_again: Int = 0x19418
        const val question_frame_area: Int = 0x19419
        const val question_frame_ask: Int = 0x1941a
        const val question_frame_body: Int = 0x1941b
        const val question_frame_cut_out_none: Int = 0x1941c
        const val question_frame_cut_out_of: Int = 0x1941d
        const val question_frame_draw: Int = 0x1941e
        const val question_frame_end: Int = 0x1941f
        const val question_frame_failed: Int = 0x19420
        const val question_frame_help: Int = 0x19421
        const val question_frame_note: Int = 0x19422
        const val question_frame_on_page: Int = 0x19423
        const val question_frame_own_hint: Int = 0x19424
        const val question_frame_pages: Int = 0x19425
        const val question_frame_pages_count: Int = 0x19426
        const val question_frame_pages_list: Int = 0x19427
        const val question_frame_sent: Int = 0x19428
        const val question_frame_sheet_needed: Int = 0x19429
        const val question_frame_title: Int = 0x1942a
        const val question_frame_what: Int = 0x1942b
        const val question_frame_with_sheet: Int = 0x1942c
        const val question_frame_with_solution: Int = 0x1942d
        const val question_kind_basics: Int = 0x1942e
        const val question_kind_check: Int = 0x1942f
        const val question_kind_example: Int = 0x19430
        const val question_kind_explain: Int = 0x19431
        const val question_kind_hint: Int = 0x19432
        const val question_kind_idea: Int = 0x19433
        const val question_kind_own: Int = 0x19434
        const val question_kind_practice: Int = 0x19435
        const val question_kind_steps: Int = 0x19436
        const val question_kind_summary: Int = 0x19437
        const val question_kind_test: Int = 0x19438
        /**
         * Each question_style setting has three adjacent ids: the base name, then _high, then
         * _low, because "h" sorts before "l". Approach, for example, uses 0x19439, 0x1943a and
         * 0x1943b.
         */
        const val question_style_approach: Int = 0x19439
        const val question_style_approach_high: Int = 0x1943a
        const val question_style_approach_low: Int = 0x1943b
        const val question_style_depth: Int = 0x1943c
        const val question_style_depth_high: Int = 0x1943d
        const val question_style_depth_low: Int = 0x1943e
        const val question_style_language: Int = 0x1943f
        const val question_style_language_high: Int = 0x19440
        const val question_style_language_low: Int = 0x19441
        const val question_style_mark: Int = 0x19442
        const val question_style_own: Int = 0x19443
        const val question_style_recommended: Int = 0x19444
        const val question_style_reset: Int = 0x19445
        const val question_style_title: Int = 0x19446
        const val question_style_tone: Int = 0x19447
        const val question_style_tone_high: Int = 0x19448
        const val question_style_tone_low: Int = 0x19449
        /**
         * The reader group covers 0x1944a to 0x19462, 25 ids. reader_next holds the highest value
         * in the object.
         */
        const val reader_all: Int = 0x1944a
        const val reader_clear_marks: Int = 0x1944b
        const val reader_clear_marks_body: Int = 0x1944c
        const val reader_clear_marks_title: Int = 0x1944d
        const val reader_close_search: Int = 0x1944e
        const val reader_contents: Int = 0x1944f
        const val reader_delete_selected_marks: Int = 0x19450
        const val reader_find: Int = 0x19451
        /**
         * Each reader_frame_display option is followed directly by its _body id.
         * reader_frame_display_title (0x1945b) falls after all of them because "t" sorts last.
         */
        const val reader_frame_display_all: Int = 0x19452
        const val reader_frame_display_all_body: Int = 0x19453
        const val reader_frame_display_body: Int = 0x19454
        const val reader_frame_display_hidden: Int = 0x19455
        const val reader_frame_display_hidden_body: Int = 0x19456
        const val reader_frame_display_no_links: Int = 0x19457
        const val reader_frame_display_no_links_body: Int = 0x19458
        const val reader_frame_display_no_numbers: Int = 0x19459
        const val reader_frame_display_no_numbers_body: Int = 0x1945a
        const val reader_frame_display_title: Int = 0x1945b
        const val reader_go: Int = 0x1945c
        const val reader_go_to_page: Int = 0x1945d
        const val reader_link_to_page: Int = 0x1945e
        const val reader_loading_page: Int = 0x1945f
        const val reader_lock_zoom: Int = 0x19460
        const val reader_match_of: Int = 0x19461
        /**
         * 0x19462 is the top of the run. Since values are inlined, renumbering it or any other
         * constant leaves compiled callers using the old number until they are built again.
         */
        const val reader_next: Int = 0x19462
    }
}
