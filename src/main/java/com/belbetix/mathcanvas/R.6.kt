package com.belbetix.mathcanvas

// The nested string object holds the resource ids for the curriculum, desktop update, edge protection,
// exercise, exit, export, feedback and frame strings.
class R {
    /**
     * Each member is a compile-time `const val`, so its number is copied into every caller when
     * that caller is compiled. Code built against an earlier copy of this table keeps the old
     * numbers until it is rebuilt. The object is reached as `R.string.name` without any instance
     * of `R`.
     */
    object string {
        /**
         * The values run without gaps from 102150 here to 102591 on the last entry, 442 ids in
         * all. Any two names therefore have different numbers, and each number maps back to
         * exactly one name.
         */
        const val curriculum_check_now: Int = 102150
        const val curriculum_check_offline: Int = 102151
        const val curriculum_check_running: Int = 102152
        const val curriculum_check_server: Int = 102153
        const val curriculum_check_unreadable: Int = 102154
        /**
         * Names are kept in plain character order, and the values rise one per line in the same
         * order. A new key cannot be slotted in by name without renumbering everything after it.
         * For example, a key sorting just before `curriculum_check_now` would take 102150 and push
         * every value below it up by one.
         */
        const val curriculum_count: Int = 102155
        const val curriculum_course_exams: Int = 102156
        const val curriculum_course_goal: Int = 102157
        const val curriculum_course_leads: Int = 102158
        const val curriculum_course_none: Int = 102159
        const val curriculum_course_requires: Int = 102160
        const val curriculum_course_start_here: Int = 102161
        /**
         * `_` sorts before `s`, so every `curriculum_course_` key comes before the
         * `curriculum_courses_` keys. The same rule places `curriculum_exam_university` (102190)
         * just before `curriculum_exams` (102191).
         */
        const val curriculum_courses_all_fields: Int = 102162
        const val curriculum_courses_all_levels: Int = 102163
        const val curriculum_courses_none: Int = 102164
        const val curriculum_courses_shown: Int = 102165
        const val curriculum_courses_sort_easiest: Int = 102166
        const val curriculum_courses_sort_level: Int = 102167
        const val curriculum_difficulty: Int = 102168
        const val curriculum_difficulty_of: Int = 102169
        const val curriculum_dim_abstraction: Int = 102170
        const val curriculum_dim_abstraction_hint: Int = 102171
        const val curriculum_dim_maturity: Int = 102172
        const val curriculum_dim_maturity_hint: Int = 102173
        const val curriculum_dim_novelty: Int = 102174
        const val curriculum_dim_novelty_hint: Int = 102175
        const val curriculum_dim_proof: Int = 102176
        const val curriculum_dim_proof_hint: Int = 102177
        const val curriculum_dim_technique: Int = 102178
        const val curriculum_dim_technique_hint: Int = 102179
        const val curriculum_download_failed: Int = 102180
        const val curriculum_downloading: Int = 102181
        const val curriculum_due_round: Int = 102182
        const val curriculum_due_title: Int = 102183
        const val curriculum_exam: Int = 102184
        const val curriculum_exam_passed: Int = 102185
        const val curriculum_exam_progress: Int = 102186
        const val curriculum_exam_qualifying: Int = 102187
        const val curriculum_exam_state_eoc: Int = 102188
        const val curriculum_exam_state_tests: Int = 102189
        const val curriculum_exam_university: Int = 102190
        const val curriculum_exams: Int = 102191
        const val curriculum_exercise_points: Int = 102192
        const val curriculum_field_algebra: Int = 102193
        const val curriculum_field_analysis: Int = 102194
        const val curriculum_field_applied: Int = 102195
        const val curriculum_field_arithmetic: Int = 102196
        const val curriculum_field_discrete: Int = 102197
        const val curriculum_field_general: Int = 102198
        const val curriculum_field_geometry: Int = 102199
        const val curriculum_field_logic: Int = 102200
        const val curriculum_field_stochastics: Int = 102201
        const val curriculum_finish_unit: Int = 102202
        const val curriculum_guide_counts_body: Int = 102203
        const val curriculum_guide_counts_title: Int = 102204
        const val curriculum_guide_difficulty_body: Int = 102205
        const val curriculum_guide_difficulty_title: Int = 102206
        const val curriculum_guide_intro: Int = 102207
        const val curriculum_guide_laurel_body: Int = 102208
        const val curriculum_guide_laurel_title: Int = 102209
        const val curriculum_guide_marks_body: Int = 102210
        const val curriculum_guide_marks_title: Int = 102211
        const val curriculum_guide_mastery_body: Int = 102212
        const val curriculum_guide_mastery_title: Int = 102213
        const val curriculum_guide_next_body: Int = 102214
        const val curriculum_guide_next_title: Int = 102215
        const val curriculum_guide_points_body: Int = 102216
        const val curriculum_guide_points_title: Int = 102217
        const val curriculum_guide_rarity_body: Int = 102218
        const val curriculum_guide_rarity_title: Int = 102219
        const val curriculum_guide_reviews_body: Int = 102220
        const val curriculum_guide_reviews_title: Int = 102221
        const val curriculum_guide_sets_body: Int = 102222
        const val curriculum_guide_sets_title: Int = 102223
        const val curriculum_guide_title: Int = 102224
        const val curriculum_kind_mastered_with: Int = 102225
        const val curriculum_language_automatic: Int = 102226
        const val curriculum_laurel_count_pill: Int = 102227
        const val curriculum_laurel_course_hint: Int = 102228
        const val curriculum_laurel_course_progress: Int = 102229
        const val curriculum_laurel_euler_milestone: Int = 102230
        const val curriculum_laurel_euler_progress: Int = 102231
        const val curriculum_laurel_euler_subtitle: Int = 102232
        const val curriculum_laurel_euler_title: Int = 102233
        const val curriculum_laurel_none: Int = 102234
        const val curriculum_laurel_preview_heading: Int = 102235
        const val curriculum_laurel_tier_crown: Int = 102236
        const val curriculum_laurel_tier_full: Int = 102237
        const val curriculum_laurel_tier_master: Int = 102238
        const val curriculum_laurel_tier_sprig: Int = 102239
        const val curriculum_laurel_tier_wreath: Int = 102240
        const val curriculum_laurel_title: Int = 102241
        /**
         * The four level keys end in single letters a to d, so they sit together, one after
         * another, at 102242 to 102245. A fifth level added after `curriculum_level_d` would
         * become 102246 and move every later value up by one.
         */
        const val curriculum_level_a: Int = 102242
        const val curriculum_level_b: Int = 102243
        const val curriculum_level_c: Int = 102244
        const val curriculum_level_d: Int = 102245
        const val curriculum_map_details: Int = 102246
        const val curriculum_map_fit: Int = 102247
        const val curriculum_map_full_screen: Int = 102248
        const val curriculum_map_goal: Int = 102249
        const val curriculum_map_legend: Int = 102250
        const val curriculum_map_legend_edge: Int = 102251
        const val curriculum_map_legend_lines: Int = 102252
        const val curriculum_map_legend_number: Int = 102253
        const val curriculum_map_locate: Int = 102254
        const val curriculum_map_scope_whole: Int = 102255
        const val curriculum_map_title: Int = 102256
        const val curriculum_map_tree: Int = 102257
        const val curriculum_map_tree_of: Int = 102258
        const val curriculum_map_zoom_in: Int = 102259
        const val curriculum_map_zoom_out: Int = 102260
        /**
         * Metric keys are ordered by the characters after `curriculum_metric_`, not by meaning.
         * That is why `curriculum_metric_d10` (102262) falls between `ai_graded` and `exam_level`.
         */
        const val curriculum_metric_ai_graded: Int = 102261
        const val curriculum_metric_d10: Int = 102262
        const val curriculum_metric_exam_level: Int = 102263
        const val curriculum_metric_exams: Int = 102264
        const val curriculum_metric_hours: Int = 102265
        const val curriculum_metric_perfect_rounds: Int = 102266
        const val curriculum_metric_points: Int = 102267
        const val curriculum_metric_rounds: Int = 102268
        const val curriculum_metric_solved: Int = 102269
        const val curriculum_metric_topics: Int = 102270
        const val curriculum_metric_units: Int = 102271
        const val curriculum_mode_applied: Int = 102272
        const val curriculum_mode_default_label: Int = 102273
        const val curriculum_mode_method: Int = 102274
        const val curriculum_mode_theory: Int = 102275
        const val curriculum_orientation_pure: Int = 102276
        const val curriculum_orientation_statistical: Int = 102277
        const val curriculum_path_add_course: Int = 102278
        const val curriculum_path_add_done: Int = 102279
        const val curriculum_path_add_goal: Int = 102280
        const val curriculum_path_apart: Int = 102281
        const val curriculum_path_blocked_down: Int = 102282
        const val curriculum_path_blocked_up: Int = 102283
        const val curriculum_path_career_size: Int = 102284
        const val curriculum_path_careers_hint: Int = 102285
        const val curriculum_path_change: Int = 102286
        const val curriculum_path_choose: Int = 102287
        const val curriculum_path_clear: Int = 102288
        const val curriculum_path_comes_later: Int = 102289
        const val curriculum_path_count: Int = 102290
        const val curriculum_path_current: Int = 102291
        const val curriculum_path_current_at: Int = 102292
        const val curriculum_path_current_auto: Int = 102293
        const val curriculum_path_current_auto_hint: Int = 102294
        const val curriculum_path_current_badge: Int = 102295
        const val curriculum_path_current_hint: Int = 102296
        const val curriculum_path_default_name: Int = 102297
        const val curriculum_path_dialog_title: Int = 102298
        const val curriculum_path_done: Int = 102299
        const val curriculum_path_from: Int = 102300
        const val curriculum_path_from_start: Int = 102301
        const val curriculum_path_goals: Int = 102302
        const val curriculum_path_mode_custom: Int = 102303
        const val curriculum_path_mode_difficulty: Int = 102304
        const val curriculum_path_mode_recommended: Int = 102305
        const val curriculum_path_move_down: Int = 102306
        const val curriculum_path_move_up: Int = 102307
        const val curriculum_path_name: Int = 102308
        const val curriculum_path_next: Int = 102309
        const val curriculum_path_none: Int = 102310
        const val curriculum_path_order: Int = 102311
        const val curriculum_path_order_difficulty: Int = 102312
        const val curriculum_path_order_hint: Int = 102313
        const val curriculum_path_order_own: Int = 102314
        const val curriculum_path_order_recommended: Int = 102315
        const val curriculum_path_order_reset: Int = 102316
        const val curriculum_path_progress: Int = 102317
        const val curriculum_path_put_in_order: Int = 102318
        const val curriculum_path_remove_body: Int = 102319
        const val curriculum_path_remove_title: Int = 102320
        const val curriculum_path_reorder: Int = 102321
        const val curriculum_path_reorder_done: Int = 102322
        const val curriculum_path_reorder_hint: Int = 102323
        const val curriculum_path_save: Int = 102324
        const val curriculum_path_save_as_new: Int = 102325
        const val curriculum_path_see_all: Int = 102326
        const val curriculum_path_show_whole: Int = 102327
        const val curriculum_path_start: Int = 102328
        const val curriculum_path_start_hint: Int = 102329
        const val curriculum_path_tab_careers: Int = 102330
        const val curriculum_path_tab_custom: Int = 102331
        const val curriculum_path_tab_tracks: Int = 102332
        const val curriculum_path_take_off: Int = 102333
        const val curriculum_path_title: Int = 102334
        const val curriculum_paths_new: Int = 102335
        const val curriculum_pick_course: Int = 102336
        const val curriculum_progress_topics: Int = 102337
        const val curriculum_proof_share_expected: Int = 102338
        const val curriculum_proof_share_measured: Int = 102339
        const val curriculum_proof_some: Int = 102340
        const val curriculum_quality_perfect_badge: Int = 102341
        const val curriculum_quality_perfect_body: Int = 102342
        const val curriculum_quality_perfect_title: Int = 102343
        /**
         * The rarity keys are sorted by name, so their numbers say nothing about rank.
         * `curriculum_rarity_common` is 102345 and `curriculum_rarity_uncommon` is 102352, with
         * epic, heroic, legendary, mythic, rare and transcendent in between. Code that needs the
         * rarity order cannot get it from these ids.
         */
        const val curriculum_rarity_all: Int = 102344
        const val curriculum_rarity_common: Int = 102345
        const val curriculum_rarity_epic: Int = 102346
        const val curriculum_rarity_heroic: Int = 102347
        const val curriculum_rarity_legendary: Int = 102348
        const val curriculum_rarity_mythic: Int = 102349
        const val curriculum_rarity_rare: Int = 102350
        const val curriculum_rarity_transcendent: Int = 102351
        const val curriculum_rarity_uncommon: Int = 102352
        const val curriculum_rating_info_body: Int = 102353
        const val curriculum_rating_info_mode: Int = 102354
        const val curriculum_rating_info_proof: Int = 102355
        const val curriculum_rating_info_title: Int = 102356
        const val curriculum_reopen_unit: Int = 102357
        const val curriculum_round: Int = 102358
        const val curriculum_round_state_done: Int = 102359
        const val curriculum_round_state_due: Int = 102360
        const val curriculum_round_state_locked: Int = 102361
        const val curriculum_round_state_upcoming: Int = 102362
        const val curriculum_search: Int = 102363
        const val curriculum_search_all: Int = 102364
        const val curriculum_search_more: Int = 102365
        const val curriculum_search_none: Int = 102366
        const val curriculum_search_topics: Int = 102367
        const val curriculum_sets_cat_career: Int = 102368
        const val curriculum_sets_cat_thematic: Int = 102369
        const val curriculum_sets_cat_track: Int = 102370
        const val curriculum_sets_course_progress: Int = 102371
        const val curriculum_sets_courses_heading: Int = 102372
        const val curriculum_sets_formula_heading: Int = 102373
        const val curriculum_sets_hint: Int = 102374
        const val curriculum_sets_passage_locked: Int = 102375
        const val curriculum_sets_rule: Int = 102376
        const val curriculum_sets_summary: Int = 102377
        const val curriculum_sets_title: Int = 102378
        const val curriculum_show_on_map: Int = 102379
        /**
         * The stage keys follow the same name order, so the bachelor pair (102380, 102381) comes
         * before the graduate pair. Within the graduate pair, `advanced` (102382) comes before
         * `core` (102383).
         */
        const val curriculum_stage_bachelor_core: Int = 102380
        const val curriculum_stage_bachelor_upper: Int = 102381
        const val curriculum_stage_graduate_advanced: Int = 102382
        const val curriculum_stage_graduate_core: Int = 102383
        const val curriculum_status_available: Int = 102384
        const val curriculum_status_done: Int = 102385
        const val curriculum_status_partial: Int = 102386
        const val curriculum_status_planned: Int = 102387
        const val curriculum_status_started: Int = 102388
        const val curriculum_style_applied: Int = 102389
        const val curriculum_style_computational: Int = 102390
        const val curriculum_style_proof: Int = 102391
        const val curriculum_subtitle: Int = 102392
        const val curriculum_tab: Int = 102393
        const val curriculum_title: Int = 102394
        const val curriculum_topic_bank: Int = 102395
        const val curriculum_topic_example: Int = 102396
        const val curriculum_topic_exercises: Int = 102397
        const val curriculum_topic_exercises_hint: Int = 102398
        const val curriculum_topic_mastered: Int = 102399
        const val curriculum_topic_mastered_body: Int = 102400
        const val curriculum_topic_mastered_review: Int = 102401
        const val curriculum_topic_mastered_title: Int = 102402
        const val curriculum_topic_needs_download: Int = 102403
        const val curriculum_topic_next: Int = 102404
        const val curriculum_topic_practise: Int = 102405
        const val curriculum_topic_read: Int = 102406
        const val curriculum_topic_shortest: Int = 102407
        const val curriculum_topic_variants: Int = 102408
        const val curriculum_trophy_chapter: Int = 102409
        const val curriculum_trophy_count: Int = 102410
        const val curriculum_trophy_earned: Int = 102411
        const val curriculum_trophy_final: Int = 102412
        const val curriculum_trophy_hint: Int = 102413
        const val curriculum_trophy_life_locked: Int = 102414
        const val curriculum_trophy_metric_line: Int = 102415
        const val curriculum_trophy_next: Int = 102416
        const val curriculum_trophy_points: Int = 102417
        const val curriculum_trophy_portrait: Int = 102418
        const val curriculum_trophy_preview: Int = 102419
        const val curriculum_trophy_preview_hint: Int = 102420
        const val curriculum_trophy_progress: Int = 102421
        const val curriculum_trophy_side_label: Int = 102422
        const val curriculum_trophy_steps: Int = 102423
        const val curriculum_trophy_tab_life: Int = 102424
        const val curriculum_trophy_tab_list: Int = 102425
        const val curriculum_trophy_title: Int = 102426
        const val curriculum_unit: Int = 102427
        const val curriculum_unit_review: Int = 102428
        const val curriculum_units: Int = 102429
        const val curriculum_view_courses: Int = 102430
        const val curriculum_view_map: Int = 102431
        const val curriculum_view_path: Int = 102432
        const val curriculum_view_rewards: Int = 102433
        const val curriculum_view_today: Int = 102434
        const val curriculum_workbook: Int = 102435
        const val curriculum_workbook_download: Int = 102436
        const val curriculum_workbook_get_language: Int = 102437
        const val curriculum_workbook_get_phone: Int = 102438
        const val curriculum_workbook_get_tablet: Int = 102439
        const val curriculum_workbook_language: Int = 102440
        const val curriculum_workbook_open: Int = 102441
        const val curriculum_workbook_pages: Int = 102442
        const val curriculum_workbook_update: Int = 102443
        const val curriculum_workbooks: Int = 102444
        /**
         * `desk_work_on_it` sorts before the `desktop_update_` keys because `_` sorts before `t`.
         * It takes 102445, right after the last curriculum key at 102444.
         */
        const val desk_work_on_it: Int = 102445
        const val desktop_update_checking: Int = 102446
        const val desktop_update_downloading: Int = 102447
        const val desktop_update_downloading_progress: Int = 102448
        const val desktop_update_failed: Int = 102449
        const val desktop_update_install: Int = 102450
        const val desktop_update_later: Int = 102451
        const val desktop_update_opening: Int = 102452
        const val desktop_update_title: Int = 102453
        /**
         * The edge protection pair is `body` at 102454 then `title` at 102455. Body-before-title
         * holds for every `_body`/`_title` pair in this table, because that is their name order.
         */
        const val edge_protection_body: Int = 102454
        const val edge_protection_title: Int = 102455
        const val exercise_about_body: Int = 102456
        const val exercise_about_hide: Int = 102457
        const val exercise_about_show: Int = 102458
        const val exercise_about_title: Int = 102459
        const val exercise_difficulty_body: Int = 102460
        const val exercise_difficulty_exam: Int = 102461
        const val exercise_difficulty_of: Int = 102462
        const val exercise_difficulty_title: Int = 102463
        const val exercise_kind_letter: Int = 102464
        const val exercise_kind_mastered: Int = 102465
        const val exercise_kind_masters: Int = 102466
        const val exercise_kind_practice: Int = 102467
        const val exercise_practises_topic: Int = 102468
        /**
         * The exit keys span 102469 to 102479. The `exit_busy_` keys come first, then
         * `exit_failed_` and the single `exit_keep_open`, `exit_save_failed` and
         * `exit_saving_title` entries.
         */
        const val exit_busy_body: Int = 102469
        const val exit_busy_confirm: Int = 102470
        const val exit_busy_keep: Int = 102471
        const val exit_busy_title: Int = 102472
        const val exit_failed_body: Int = 102473
        const val exit_failed_plain: Int = 102474
        const val exit_failed_title: Int = 102475
        const val exit_keep_open: Int = 102476
        const val exit_save_failed: Int = 102477
        const val exit_save_failed_detail: Int = 102478
        const val exit_saving_title: Int = 102479
        /**
         * The export keys run from 102480 to 102507 and the feedback keys follow at 102508. A key
         * added anywhere in the export block shifts all feedback, frame and frames help values.
         */
        const val export_all_pages: Int = 102480
        const val export_bookmark_heading: Int = 102481
        const val export_bookmark_heading_pages: Int = 102482
        const val export_bookmarks: Int = 102483
        const val export_context: Int = 102484
        const val export_done: Int = 102485
        const val export_error_create: Int = 102486
        const val export_exercise_heading: Int = 102487
        const val export_exercise_heading_pages: Int = 102488
        const val export_exercises: Int = 102489
        const val export_failed: Int = 102490
        const val export_file_annotated: Int = 102491
        const val export_file_bookmarks: Int = 102492
        const val export_file_exercises: Int = 102493
        const val export_file_marked: Int = 102494
        const val export_hint: Int = 102495
        const val export_last_check: Int = 102496
        const val export_marked_pages: Int = 102497
        const val export_my_notes: Int = 102498
        const val export_my_solution: Int = 102499
        const val export_no_bookmarks: Int = 102500
        const val export_no_exercises: Int = 102501
        const val export_no_marks: Int = 102502
        const val export_no_notes: Int = 102503
        const val export_no_solution: Int = 102504
        const val export_progress: Int = 102505
        const val export_progress_title: Int = 102506
        const val export_task: Int = 102507
        const val feedback_all_correct: Int = 102508
        const val feedback_all_description: Int = 102509
        const val feedback_all_subtitle: Int = 102510
        const val feedback_all_title: Int = 102511
        const val feedback_check_of: Int = 102512
        const val feedback_checked_at: Int = 102513
        const val feedback_empty_all: Int = 102514
        const val feedback_empty_correct: Int = 102515
        const val feedback_empty_erroneous: Int = 102516
        const val feedback_filter_all: Int = 102517
        const val feedback_filter_correct: Int = 102518
        const val feedback_filter_erroneous: Int = 102519
        const val feedback_hint_title: Int = 102520
        const val feedback_open_exercise: Int = 102521
        const val feedback_reopen: Int = 102522
        const val feedback_saved_note: Int = 102523
        const val feedback_status: Int = 102524
        const val feedback_step_attention: Int = 102525
        const val feedback_step_number: Int = 102526
        const val feedback_step_verified: Int = 102527
        const val feedback_steps_none_correct: Int = 102528
        const val feedback_steps_none_review: Int = 102529
        const val feedback_steps_title: Int = 102530
        const val feedback_steps_verified: Int = 102531
        const val feedback_summary_title: Int = 102532
        const val feedback_symbol_all: Int = 102533
        const val feedback_symbol_this: Int = 102534
        const val feedback_title: Int = 102535
        const val feedback_transcribed_title: Int = 102536
        /**
         * The frame keys cover 102537 to 102588. Within them, the `frame_banner_`,
         * `frame_delete_`, `frame_marker_hint_` and `frame_short_` families each form an unbroken
         * run.
         */
        const val frame_banner_bookmark: Int = 102537
        const val frame_banner_context: Int = 102538
        const val frame_banner_continue: Int = 102539
        const val frame_banner_exercise: Int = 102540
        const val frame_banner_info: Int = 102541
        const val frame_banner_parts: Int = 102542
        const val frame_banner_question: Int = 102543
        const val frame_banner_unit_more: Int = 102544
        const val frame_bookmark_number: Int = 102545
        const val frame_context_add: Int = 102546
        const val frame_context_remove: Int = 102547
        const val frame_contexts_unreadable: Int = 102548
        const val frame_continue: Int = 102549
        const val frame_delete: Int = 102550
        const val frame_delete_body: Int = 102551
        const val frame_delete_bookmark_title: Int = 102552
        const val frame_delete_exercise_title: Int = 102553
        const val frame_delete_frame: Int = 102554
        const val frame_delete_part_body: Int = 102555
        const val frame_delete_question_title: Int = 102556
        const val frame_delete_unit: Int = 102557
        const val frame_delete_unit_body: Int = 102558
        const val frame_delete_unit_title: Int = 102559
        const val frame_done_editing: Int = 102560
        const val frame_exercise_number: Int = 102561
        const val frame_initial_bookmark: Int = 102562
        const val frame_initial_exercise: Int = 102563
        const val frame_initial_question: Int = 102564
        const val frame_keep: Int = 102565
        const val frame_kind_bookmark: Int = 102566
        const val frame_kind_exercise: Int = 102567
        const val frame_kind_question: Int = 102568
        const val frame_marker_hint: Int = 102569
        const val frame_marker_hint_book: Int = 102570
        const val frame_marker_hint_context: Int = 102571
        const val frame_marker_hint_context_book: Int = 102572
        const val frame_marker_hint_unit: Int = 102573
        const val frame_menu: Int = 102574
        const val frame_menu_description: Int = 102575
        const val frame_new_exercise: Int = 102576
        const val frame_question_number: Int = 102577
        const val frame_remove_part: Int = 102578
        const val frame_resize_handle: Int = 102579
        const val frame_short_bookmark: Int = 102580
        const val frame_short_context: Int = 102581
        const val frame_short_continue: Int = 102582
        const val frame_short_exercise: Int = 102583
        const val frame_short_parts: Int = 102584
        const val frame_short_question: Int = 102585
        const val frame_short_solution: Int = 102586
        const val frame_short_unit_more: Int = 102587
        const val frame_tag_open: Int = 102588
        /**
         * The `frames_help_` keys come after every `frame_` key, because `_` sorts before `s`.
         * They start at 102589, one past `frame_tag_open`.
         */
        const val frames_help_colour_body: Int = 102589
        const val frames_help_colour_heading: Int = 102590
        /**
         * This is the highest value in the table, 102591. A key that sorts after this name would
         * take 102592 without changing any value above it. That is the only place a key can be
         * added without renumbering.
         */
        const val frames_help_contents_body: Int = 102591
    }
}
