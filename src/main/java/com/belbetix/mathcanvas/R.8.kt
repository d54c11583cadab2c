package com.belbetix.mathcanvas

// Identifiers of the string resources.
class R {
    /**
     * Each name maps to one Int, and the numbers rise with the alphabetical order of the names,
     * not with the order of declaration: library_empty_body is 103025 and library_empty_title is
     * 103026, although both are declared far below names with larger numbers.
     */
    object string {
        /**
         * Because these are const val, every use site gets the number copied in when it is
         * compiled, so a changed value only reaches callers that are recompiled. Being constants,
         * they can also serve as annotation arguments and as when branch labels.
         */
        const val library_new: Int = 103138
        const val library_sort_recent: Int = 103176
        const val library_sort_title: Int = 103178
        const val library_sort_size: Int = 103177
        const val library_sort_custom: Int = 103175
        /**
         * A name sorts before the longer names that start with it, so library_sort (103174) comes
         * directly before library_sort_custom (103175), library_sort_recent (103176),
         * library_sort_size (103177) and library_sort_title (103178).
         */
        const val library_sort: Int = 103174
        const val library_import: Int = 103058
        const val library_import_choose: Int = 103061
        const val library_import_books: Int = 103060
        const val library_import_folder: Int = 103062
        /**
         * library_new is 103138 and its longer variants follow in name order. library_new_calc is
         * 103139, library_new_calc_body is 103140, library_new_canvas is 103141 and
         * library_new_latex is 103143, whatever their position in this list.
         */
        const val library_new_latex: Int = 103143
        const val library_new_calc: Int = 103139
        const val library_new_canvas: Int = 103141
        const val library_new_markdown: Int = 103145
        const val library_remove_from_library: Int = 103159
        const val library_note_latex: Int = 103151
        const val library_note_calc: Int = 103149
        const val library_note_canvas: Int = 103150
        const val library_note_markdown: Int = 103152
        /**
         * library_size_unknown (103173) sits just below library_sort (103174) in name order, even
         * though it is declared fourteen lines further down.
         */
        const val library_size_unknown: Int = 103173
        const val note_kind_latex: Int = 103371
        const val note_kind_canvas: Int = 103370
        const val note_kind_markdown: Int = 103372
        const val library_last_watched: Int = 103096
        const val library_last_read: Int = 103095
        const val library_password_protected: Int = 103155
        const val library_not_synced: Int = 103148
        const val library_sync_on: Int = 103189
        const val library_sync_off: Int = 103188
        const val library_lock_folder: Int = 103106
        const val library_lock_remove: Int = 103119
        const val library_lock_now: Int = 103113
        const val library_folder_keep_contents: Int = 103039
        const val library_folder_delete_contents: Int = 103030
        const val library_move_here: Int = 103130
        const val library_folder_delete_next: Int = 103033
        const val library_page_of: Int = 103154
        const val library_video_length: Int = 103193
        const val library_more_actions: Int = 103128
        const val library_rename: Int = 103164
        const val library_remove: Int = 103156
        const val library_open: Int = 103153
        const val library_search_titles: Int = 103172
        const val library_top: Int = 103190
        const val library_empty_title: Int = 103026
        const val library_empty_body: Int = 103025
        const val library_folder_top: Int = 103057
        const val library_folder_create: Int = 103027
        const val library_folder_name: Int = 103045
        const val library_rename_title: Int = 103170
        const val library_rename_body: Int = 103165
        const val library_rename_named: Int = 103168
        const val library_folder_rename: Int = 103053
        const val library_folder_library_name: Int = 103042
        const val library_import_replace_title: Int = 103084
        const val library_import_replace_body: Int = 103083
        const val library_new_calc_body: Int = 103140
        const val library_new_latex_body: Int = 103144
        const val library_new_canvas_body: Int = 103142
        const val library_new_markdown_body: Int = 103146
        const val library_search_no_matches: Int = 103171
        const val library_folder_empty_hint: Int = 103036
        const val library_folder_empty: Int = 103035
        const val library_move_to_folder: Int = 103137
        const val library_rename_label: Int = 103167
        const val library_rename_save: Int = 103169
        const val library_folder_exists: Int = 103037
        const val library_folder_failed: Int = 103038
        const val library_new_note_failed: Int = 103147
        const val library_rename_failed: Int = 103166
        const val library_move_failed: Int = 103129
        const val library_included_failed: Int = 103092
        const val library_unavailable_title: Int = 103192
        const val library_folder_delete_title: Int = 103034
        const val library_folder_delete_confirm: Int = 103029
        const val library_folder_delete_body: Int = 103028
        const val library_folder_delete_contents_body: Int = 103031
        const val library_folder_delete_failed: Int = 103032
        const val library_move_refused: Int = 103132
        const val library_move_refused_name: Int = 103135
        const val library_move_refused_deep: Int = 103133
        const val library_move_refused_itself: Int = 103134
        /**
         * The import folder names form one contiguous run from library_import_folder (103062) to
         * library_import_folder_working (103076). library_import_folder_truncated (103075) falls
         * between library_import_folder_title (103074) and library_import_folder_working.
         */
        const val library_import_folder_truncated: Int = 103075
        const val library_remove_title: Int = 103163
        const val library_remove_body: Int = 103157
        const val library_remove_failed: Int = 103158
        const val library_remove_media_body: Int = 103160
        const val library_remove_note_body: Int = 103161
        const val library_remove_note_unsynced_body: Int = 103162
        const val library_folder_remove_title: Int = 103052
        const val library_folder_remove_body: Int = 103050
        const val library_folder_remove_body_empty: Int = 103051
        const val library_move_title: Int = 103136
        const val library_move_no_folders: Int = 103131
        const val library_folder_library_hint: Int = 103041
        const val library_folder_library_fixed: Int = 103040
        const val library_folder_more: Int = 103043
        const val library_folder_move_failed: Int = 103044
        const val library_folder_new: Int = 103046
        const val library_folder_official_only: Int = 103047
        const val library_folder_open: Int = 103048
        const val library_folder_stays_in_library: Int = 103054
        const val library_folder_sync_off: Int = 103055
        const val library_folder_sync_on: Int = 103056
        const val library_imported_document: Int = 103088
        const val library_imported_recording: Int = 103090
        const val library_imported_folder: Int = 103089
        const val library_included_none: Int = 103093
        const val library_included_adding: Int = 103091
        const val library_included_restore: Int = 103094
        const val library_unavailable_nothing_deleted: Int = 103191
        const val library_lock_biometric: Int = 103099
        const val library_lock_too_short: Int = 103123
        const val library_lock_mismatch: Int = 103109
        const val library_lock_unreadable: Int = 103125
        const val library_lock_wrong: Int = 103127
        const val library_lock_exists_locked: Int = 103104
        const val library_lock_unlock: Int = 103124
        const val library_lock_locked: Int = 103108
        const val library_lock_not_encrypted: Int = 103112
        const val library_lock_password_again: Int = 103117
        const val library_lock_wait: Int = 103126
        const val library_lock_refused: Int = 103118
        const val library_lock_failed: Int = 103105
        const val library_lock_cover_title: Int = 103103
        const val library_lock_cover_back: Int = 103102
        const val library_lock_password: Int = 103116
        const val library_lock_show_password: Int = 103122
        const val library_lock_hide_password: Int = 103107
        const val library_lock_new_title: Int = 103111
        const val library_lock_new_body: Int = 103110
        const val library_lock_confirm_title: Int = 103101
        const val library_lock_confirm_body: Int = 103100
        const val library_lock_remove_title: Int = 103121
        const val library_lock_remove_body: Int = 103120
        const val library_lock_open_title: Int = 103115
        const val library_lock_open_body: Int = 103114
        const val library_lock_backup_title: Int = 103098
        const val library_lock_backup_body: Int = 103097
        const val library_folder_remove: Int = 103049
        const val library_import_skip: Int = 103085
        const val library_import_keep_existing: Int = 103079
        const val library_import_folders_title: Int = 103078
        const val library_import_folders_found: Int = 103077
        const val library_import_folder_confirm: Int = 103064
        const val library_import_keep_existing_on: Int = 103081
        const val library_import_keep_existing_off: Int = 103080
        const val library_import_unsupported: Int = 103086
        const val library_import_folder_title: Int = 103074
        const val library_import_folder_local: Int = 103067
        const val library_import_folder_add: Int = 103063
        const val library_import_whole_folder: Int = 103087
        const val library_import_folder_stopping: Int = 103073
        const val library_import_folder_stop: Int = 103071
        const val library_import_folder_stopped_title: Int = 103072
        const val library_import_folder_progress: Int = 103069
        const val library_import_folder_working: Int = 103076
        const val library_import_folder_scanning: Int = 103070
        const val library_import_body: Int = 103059
        const val library_import_replace: Int = 103082
        const val library_import_folder_done_title: Int = 103065
        const val library_import_folder_found: Int = 103066
        const val library_import_folder_none: Int = 103068
        /**
         * This entry is declared among the library strings, but its number places it among the
         * music names. It falls between music_import_stopped (103275) and music_importing_title
         * (103277).
         */
        const val music_importing: Int = 103276
        /**
         * The library_store names run 103179 to 103187, after library_sort_title (103178) and
         * before library_sync_off (103188). The declaration order here does not follow the
         * numbers, for example library_store_delete_pdf_failed (103182) is declared after
         * library_store_library_failed_detail (103184).
         */
        const val library_store_delete_details_failed: Int = 103179
        const val library_store_delete_marks_failed: Int = 103180
        const val library_store_delete_media_failed: Int = 103181
        const val library_store_library_failed: Int = 103183
        const val library_store_library_failed_detail: Int = 103184
        const val library_store_delete_pdf_failed: Int = 103182
        const val library_store_position_failed: Int = 103186
        const val library_store_position_failed_detail: Int = 103187
        const val library_store_newer_app: Int = 103185
        /**
         * part_tabs_description (103390) is numbered between note_rename_body (103389) and
         * pdf_zoom_fit (103391), so its place in the list says nothing about its value.
         */
        const val part_tabs_description: Int = 103390
        /**
         * The markdown names take one unbroken, ascending run from 103194 to 103212, and here the
         * declaration order matches the numbers.
         */
        const val markdown_edit: Int = 103194
        const val markdown_editor_placeholder: Int = 103195
        const val markdown_empty: Int = 103196
        const val markdown_export: Int = 103197
        const val markdown_export_done: Int = 103198
        const val markdown_format_bold: Int = 103199
        const val markdown_format_code: Int = 103200
        const val markdown_format_heading: Int = 103201
        const val markdown_format_italic: Int = 103202
        const val markdown_format_list: Int = 103203
        const val markdown_format_math: Int = 103204
        const val markdown_import_not_text: Int = 103205
        const val markdown_import_replace_body: Int = 103206
        const val markdown_import_too_large: Int = 103207
        const val markdown_preview_empty: Int = 103208
        const val markdown_read: Int = 103209
        const val markdown_text_larger: Int = 103210
        const val markdown_text_smaller: Int = 103211
        const val markdown_unreadable: Int = 103212
        /**
         * The music names span 103250 (music_add) to 103323 (music_up_next) and are declared out
         * of numeric order, for example music_songs (103316) comes first.
         */
        const val music_songs: Int = 103316
        const val music_playlists: Int = 103297
        const val music_empty_title: Int = 103264
        const val music_empty_body: Int = 103263
        const val music_queue_empty: Int = 103300
        const val music_no_matches: Int = 103282
        const val music_clear_queue: Int = 103258
        const val music_remove_from_queue: Int = 103304
        const val music_now_playing: Int = 103283
        const val music_drag_to_reorder: Int = 103261
        const val music_play: Int = 103285
        const val music_stop: Int = 103321
        const val music_back: Int = 103255
        const val music_previous: Int = 103299
        const val music_pause: Int = 103284
        const val music_next: Int = 103281
        const val music_shuffle_off: Int = 103313
        const val music_repeat_all: Int = 103306
        const val music_shuffle_on: Int = 103314
        const val music_search: Int = 103311
        const val music_close_player: Int = 103259
        const val music_up_next: Int = 103323
        const val music_sort_recent: Int = 103319
        const val music_sort_title: Int = 103320
        const val music_sort_artist: Int = 103318
        const val music_add_to_queue: Int = 103253
        const val music_add_to_playlist: Int = 103251
        const val music_playlist_empty: Int = 103293
        const val music_edit_song: Int = 103262
        const val music_song_actions: Int = 103315
        const val music_title_label: Int = 103322
        const val music_artist_label: Int = 103254
        const val music_playlist_default: Int = 103289
        const val music_playlists_empty: Int = 103298
        const val music_new_playlist: Int = 103280
        const val music_play_named: Int = 103286
        const val music_playlist_delete: Int = 103290
        const val music_playlist_rename: Int = 103296
        const val music_play_next: Int = 103287
        const val music_playlist_name: Int = 103295
        const val music_save: Int = 103309
        const val music_create: Int = 103260
        const val music_remove_from_playlist: Int = 103303
        const val music_playlist_add_songs: Int = 103288
        const val music_playlist_delete_title: Int = 103292
        const val music_playlist_delete_body: Int = 103291
        const val music_load_unreadable: Int = 103279
        const val music_load_newer: Int = 103278
        const val music_add: Int = 103250
        const val music_add_to_playlist_title: Int = 103252
        const val music_background_body: Int = 103256
        const val music_background_title: Int = 103257
        const val music_error_has_video: Int = 103265
        const val music_error_not_audio: Int = 103266
        const val music_folder_fallback: Int = 103267
        const val music_import: Int = 103268
        const val music_import_choose: Int = 103269
        const val music_import_failed: Int = 103270
        const val music_import_files: Int = 103271
        const val music_import_folder: Int = 103272
        const val music_import_folder_playlist: Int = 103273
        const val music_import_nothing: Int = 103274
        const val music_import_stopped: Int = 103275
        const val music_importing_title: Int = 103277
        const val music_playlist_has_all: Int = 103294
        const val music_remove: Int = 103301
        const val music_remove_body: Int = 103302
        const val music_remove_title: Int = 103305
        const val music_repeat_off: Int = 103307
        const val music_repeat_one: Int = 103308
        const val music_save_failed: Int = 103310
        const val music_shuffle: Int = 103312
        const val music_sort: Int = 103317
        /**
         * The picker names span 103396 to 103410, directly after the phone_desk names (103393 to
         * 103395) in name order.
         */
        const val picker_title: Int = 103410
        const val picker_about: Int = 103396
        const val picker_question: Int = 103408
        const val picker_exercise: Int = 103399
        const val picker_parts: Int = 103407
        const val picker_context: Int = 103398
        const val picker_solution: Int = 103409
        const val picker_bookmark: Int = 103397
        const val picker_more: Int = 103406
        const val picker_info_question: Int = 103404
        const val picker_info_exercise: Int = 103402
        const val picker_info_parts: Int = 103403
        const val picker_info_context: Int = 103401
        const val picker_info_solution: Int = 103405
        const val picker_info_bookmark: Int = 103400
        /**
         * The navigator names span 103324 to 103346, after music_up_next (103323) and before
         * new_sheet_paper_body (103347).
         */
        const val navigator_add_context: Int = 103324
        const val navigator_title: Int = 103344
        const val navigator_filter_all: Int = 103335
        const val navigator_collapse: Int = 103326
        const val navigator_expand: Int = 103334
        const val navigator_filter_redo: Int = 103339
        const val navigator_delete_unit: Int = 103329
        const val navigator_view_frames: Int = 103346
        const val navigator_continue_unit: Int = 103327
        const val navigator_delete_part: Int = 103328
        const val navigator_filter_exercises: Int = 103337
        const val navigator_score: Int = 103343
        const val navigator_has_context: Int = 103340
        const val navigator_empty_redo: Int = 103332
        const val navigator_filter_questions: Int = 103338
        const val navigator_view_contents: Int = 103345
        const val navigator_page: Int = 103342
        const val navigator_new_frame: Int = 103341
        const val navigator_adjust: Int = 103325
        const val navigator_filter_bookmarks: Int = 103336
        const val navigator_empty: Int = 103330
        const val navigator_empty_filtered: Int = 103331
        const val navigator_empty_section_exercises: Int = 103333
        /**
         * new_sheet_paper_body (103347) is declared last of its three entries but carries the
         * lowest number, because "body" sorts before "screen" and "title".
         */
        const val new_sheet_paper_screen: Int = 103348
        const val new_sheet_paper_title: Int = 103349
        const val new_sheet_paper_body: Int = 103347
        const val pdf_zoom_fit: Int = 103391
        const val pdf_zoom_fit_description: Int = 103392
        /**
         * The reader names declared here and those further down form one alphabetical run from
         * reader_all (103498) to reader_next (103522). Numbers from both places are interleaved,
         * for example reader_frame_display_all (103506) falls between reader_find (103505) and
         * reader_go (103516).
         */
        const val reader_close_search: Int = 103502
        const val reader_go_to_page: Int = 103517
        const val reader_loading_page: Int = 103519
        const val reader_find: Int = 103505
        const val reader_contents: Int = 103503
        const val reader_all: Int = 103498
        const val reader_match_of: Int = 103521
        const val reader_go: Int = 103516
        const val reader_next: Int = 103522
        const val reader_delete_selected_marks: Int = 103504
        const val reader_clear_marks_title: Int = 103501
        const val reader_clear_marks_body: Int = 103500
        const val reader_clear_marks: Int = 103499
        /**
         * The media names span 103213 to 103249, between markdown_unreadable (103212) and
         * music_add (103250).
         */
        const val media_note_none: Int = 103228
        const val media_file_missing: Int = 103217
        const val media_file_missing_action: Int = 103218
        const val media_reattach_other: Int = 103236
        const val media_play: Int = 103233
        const val media_pause: Int = 103231
        const val media_add_timestamp: Int = 103213
        const val media_note_at: Int = 103226
        const val media_next_timestamp: Int = 103225
        const val media_timestamps_empty: Int = 103249
        const val media_timestamp_rename_title: Int = 103247
        const val media_timestamp_rename: Int = 103245
        const val media_timestamp_rename_label: Int = 103246
        const val media_timestamp_delete_title: Int = 103242
        const val media_timestamp_delete: Int = 103240
        const val media_timestamp_more: Int = 103243
        const val media_timestamp_untitled: Int = 103248
        const val media_markers_unreadable: Int = 103223
        const val media_previous_timestamp: Int = 103235
        const val media_pause_on_timestamp: Int = 103232
        const val media_orientation_title: Int = 103230
        const val media_orientation_body: Int = 103229
        const val media_import_title: Int = 103222
        const val media_import_body: Int = 103221
        const val media_fullscreen: Int = 103220
        const val media_exit_fullscreen: Int = 103216
        const val media_back_10: Int = 103214
        const val media_forward_10: Int = 103219
        const val media_missing: Int = 103224
        const val media_speed_description: Int = 103239
        const val media_cannot_play: Int = 103215
        const val media_position_description: Int = 103234
        const val media_note_choose: Int = 103227
        const val media_rename: Int = 103237
        const val media_rename_body: Int = 103238
        const val media_timestamp_delete_body: Int = 103241
        const val media_timestamp_move: Int = 103244
        /**
         * The note names span 103350 (note_about) to 103389 (note_rename_body). Custom paper
         * entries such as note_paper_custom (103375) through note_paper_custom_width (103382)
         * follow their own name order, not the order listed here.
         */
        const val note_rename_body: Int = 103389
        const val note_missing: Int = 103373
        const val note_rename: Int = 103388
        const val note_export_pdf: Int = 103368
        const val note_page_numbers: Int = 103374
        const val note_real_size_menu: Int = 103387
        const val note_about: Int = 103350
        const val note_real_size_hint: Int = 103385
        const val note_real_size_hint_action: Int = 103386
        const val note_default_latex_title: Int = 103359
        const val note_default_calc_title: Int = 103357
        const val note_default_canvas_title: Int = 103358
        const val note_default_markdown_title: Int = 103360
        const val note_paper_size: Int = 103383
        const val note_paper_size_option: Int = 103384
        const val note_paper_custom_active: Int = 103376
        const val note_paper_custom: Int = 103375
        const val note_paper_custom_title: Int = 103380
        const val note_paper_custom_body: Int = 103377
        const val note_paper_custom_limits: Int = 103379
        const val note_paper_custom_use: Int = 103381
        const val note_paper_custom_width: Int = 103382
        const val note_paper_custom_height: Int = 103378
        const val note_about_canvas_body: Int = 103351
        const val note_about_canvas_title: Int = 103352
        const val note_about_latex_body: Int = 103353
        const val note_about_latex_title: Int = 103354
        const val note_about_markdown_body: Int = 103355
        const val note_about_markdown_title: Int = 103356
        const val note_export_file: Int = 103361
        const val note_export_latex_body: Int = 103362
        const val note_export_latex_continue: Int = 103363
        const val note_export_latex_empty: Int = 103364
        const val note_export_latex_title: Int = 103365
        const val note_export_latex_unavailable: Int = 103366
        const val note_export_latex_unsupported: Int = 103367
        const val note_export_print_hint: Int = 103369
        const val phone_desk_back_to_sheet: Int = 103393
        const val phone_desk_one_at_a_time: Int = 103395
        const val phone_desk_material_full: Int = 103394
        /**
         * The profile names span 103411 (profile_active_badge) to 103447 (profile_title), after
         * picker_title (103410).
         */
        const val profile_title: Int = 103447
        const val profile_add: Int = 103412
        const val profile_active_badge: Int = 103411
        const val profile_switch_hint: Int = 103445
        const val profile_delete_action: Int = 103420
        const val profile_rename_title: Int = 103443
        const val profile_name_placeholder: Int = 103440
        const val profile_rename_action: Int = 103442
        const val profile_delete_others: Int = 103423
        const val profile_add_title: Int = 103414
        const val profile_name_label: Int = 103439
        const val profile_color_label: Int = 103416
        const val profile_save: Int = 103444
        const val profile_create: Int = 103417
        const val profile_add_note: Int = 103413
        const val profile_chip_description: Int = 103415
        const val profile_created: Int = 103418
        const val profile_default_name: Int = 103419
        const val profile_delete_body: Int = 103421
        const val profile_delete_confirm: Int = 103422
        const val profile_delete_switch: Int = 103424
        const val profile_delete_title: Int = 103425
        const val profile_error_generic: Int = 103426
        const val profile_error_generic_detail: Int = 103427
        const val profile_error_last: Int = 103428
        const val profile_error_name_empty: Int = 103429
        const val profile_error_newer: Int = 103430
        const val profile_error_not_found: Int = 103431
        const val profile_error_not_saved: Int = 103432
        const val profile_error_not_saved_detail: Int = 103433
        const val profile_error_removal_incomplete: Int = 103434
        const val profile_error_unreadable: Int = 103435
        const val profile_error_unsaved_work: Int = 103436
        const val profile_error_unsaved_work_detail: Int = 103437
        const val profile_intro: Int = 103438
        const val profile_removal_pending: Int = 103441
        const val profile_switched: Int = 103446
        /**
         * The question names span 103448 to 103497. The frame names (103448 to 103469) come first
         * even though the kind names (103470 to 103480) are declared first, and the style names
         * (103481 to 103497) come last.
         */
        const val question_kind_idea: Int = 103475
        const val question_kind_steps: Int = 103478
        const val question_kind_check: Int = 103471
        const val question_kind_basics: Int = 103470
        const val question_kind_summary: Int = 103479
        const val question_kind_hint: Int = 103474
        const val question_kind_example: Int = 103472
        const val question_kind_practice: Int = 103477
        const val question_kind_explain: Int = 103473
        const val question_kind_test: Int = 103480
        const val question_kind_own: Int = 103476
        /**
         * The three-word style names sort after their two-word prefixes. question_style_depth
         * (103484) is followed by question_style_depth_high (103485) and question_style_depth_low
         * (103486).
         */
        const val question_style_reset: Int = 103493
        const val question_style_depth: Int = 103484
        const val question_style_depth_low: Int = 103486
        const val question_style_depth_high: Int = 103485
        const val question_style_tone: Int = 103495
        const val question_style_tone_low: Int = 103497
        const val question_style_tone_high: Int = 103496
        const val question_style_approach: Int = 103481
        const val question_style_approach_low: Int = 103483
        const val question_style_approach_high: Int = 103482
        const val question_style_language: Int = 103487
        const val question_style_language_low: Int = 103489
        const val question_style_language_high: Int = 103488
        const val question_style_recommended: Int = 103492
        const val question_style_own: Int = 103491
        const val question_style_mark: Int = 103490
        const val question_style_title: Int = 103494
        const val question_frame_help: Int = 103457
        const val question_frame_cut_out_none: Int = 103452
        const val question_frame_cut_out_of: Int = 103453
        const val question_frame_sheet_needed: Int = 103465
        const val question_frame_end: Int = 103455
        const val question_frame_draw: Int = 103454
        const val question_frame_with_sheet: Int = 103468
        const val question_frame_ask: Int = 103450
        const val question_frame_with_solution: Int = 103469
        const val question_frame_what: Int = 103467
        const val question_frame_area: Int = 103449
        const val question_frame_sent: Int = 103464
        const val question_frame_body: Int = 103451
        const val question_frame_failed: Int = 103456
        const val question_frame_own_hint: Int = 103460
        const val question_frame_again: Int = 103448
        const val question_frame_title: Int = 103466
        const val question_frame_on_page: Int = 103459
        const val question_frame_pages: Int = 103461
        const val question_frame_pages_list: Int = 103463
        const val question_frame_pages_count: Int = 103462
        const val question_frame_note: Int = 103458
        /**
         * These frame display names fill 103506 to 103515 inside the reader run. Each *_body name
         * directly follows the name it extends, for example reader_frame_display_all (103506) and
         * reader_frame_display_all_body (103507).
         */
        const val reader_frame_display_title: Int = 103515
        const val reader_frame_display_body: Int = 103508
        const val reader_frame_display_all: Int = 103506
        const val reader_frame_display_all_body: Int = 103507
        const val reader_frame_display_hidden: Int = 103509
        const val reader_frame_display_hidden_body: Int = 103510
        const val reader_frame_display_no_numbers: Int = 103513
        const val reader_frame_display_no_numbers_body: Int = 103514
        const val reader_frame_display_no_links: Int = 103511
        const val reader_frame_display_no_links_body: Int = 103512
        /**
         * reader_lock_zoom (103520) is declared after reader_frame_display_no_links_body (103512)
         * and before reader_link_to_page (103518), yet its number sits between reader_loading_page
         * (103519) and reader_match_of (103521).
         */
        const val reader_lock_zoom: Int = 103520
        const val reader_link_to_page: Int = 103518
    }
}
