package com.belbetix.mathcanvas.canvas

/**
 * Holds no state of its own. Its constants are reached as R.string.name, without creating an R
 * instance, because a nested object belongs to the class and not to an instance.
 */
class R {
    /**
     * Every entry is a compile-time Int constant. Kotlin copies each value into the code that
     * reads it. Changing a value therefore only reaches callers after they are recompiled. Every
     * value from 102150 to 102591 is used exactly once, 442 entries in all. A new entry needs an
     * unused number, or two names would share one resource.
     */
    object string {
        /**
         * These thirteen frame entries are declared ahead of the curriculum block, but their
         * numbers belong inside the frame range, 102537 to 102591. For example, 102540 falls
         * between frame_banner_continue (102539) and frame_banner_info (102541). Numbers follow
         * the plain character order of the names, not the order of declaration. Moving a line
         * changes no value, and the position of a declaration says nothing about its number.
         */
        const val frame_banner_exercise = 102540
        const val frame_bookmark_number = 102545
        const val frame_context_add = 102546
        const val frame_context_remove = 102547
        const val frame_contexts_unreadable = 102548
        const val frame_continue = 102549
        const val frame_delete_body = 102551
        const val frame_delete_exercise_title = 102553
        const val frame_kind_exercise = 102567
        const val frame_marker_hint_context = 102571
        const val frame_menu = 102574
        const val frame_new_exercise = 102576
        const val frame_question_number = 102577
        /**
         * This is the highest value, 102591. It comes after frames_help_colour_heading (102590)
         * because "frames_help_co" + "n" sorts after "frames_help_co" + "l".
         */
        const val frames_help_contents_body = 102591
        /**
         * The lowest value, 102150, starts the curriculum block. This block runs without gaps to
         * curriculum_workbooks at 102444. Names beginning with "course_" come before names
         * beginning with "courses_". That is because "_" sorts before "s" in character order, so
         * course_start_here is 102161 and courses_all_fields is 102162.
         */
        const val curriculum_check_now = 102150
        const val curriculum_check_offline = 102151
        const val curriculum_check_running = 102152
        const val curriculum_check_server = 102153
        const val curriculum_check_unreadable = 102154
        const val curriculum_count = 102155
        const val curriculum_course_exams = 102156
        const val curriculum_course_goal = 102157
        const val curriculum_course_leads = 102158
        const val curriculum_course_none = 102159
        const val curriculum_course_requires = 102160
        const val curriculum_course_start_here = 102161
        const val curriculum_courses_all_fields = 102162
        const val curriculum_courses_all_levels = 102163
        const val curriculum_courses_none = 102164
        const val curriculum_courses_shown = 102165
        const val curriculum_courses_sort_easiest = 102166
        const val curriculum_courses_sort_level = 102167
        /**
         * In character order "dif" sorts before "dim". So curriculum_difficulty (102168) and
         * curriculum_difficulty_of (102169) come before the curriculum_dim_ entries (102170 to
         * 102179).
         */
        const val curriculum_difficulty = 102168
        const val curriculum_difficulty_of = 102169
        const val curriculum_dim_abstraction = 102170
        const val curriculum_dim_abstraction_hint = 102171
        const val curriculum_dim_maturity = 102172
        const val curriculum_dim_maturity_hint = 102173
        const val curriculum_dim_novelty = 102174
        const val curriculum_dim_novelty_hint = 102175
        const val curriculum_dim_proof = 102176
        const val curriculum_dim_proof_hint = 102177
        const val curriculum_dim_technique = 102178
        const val curriculum_dim_technique_hint = 102179
        const val curriculum_download_failed = 102180
        const val curriculum_downloading = 102181
        const val curriculum_due_round = 102182
        const val curriculum_due_title = 102183
        const val curriculum_exam = 102184
        const val curriculum_exam_passed = 102185
        const val curriculum_exam_progress = 102186
        const val curriculum_exam_qualifying = 102187
        const val curriculum_exam_state_eoc = 102188
        const val curriculum_exam_state_tests = 102189
        const val curriculum_exam_university = 102190
        const val curriculum_exams = 102191
        const val curriculum_exercise_points = 102192
        const val curriculum_field_algebra = 102193
        const val curriculum_field_analysis = 102194
        const val curriculum_field_applied = 102195
        const val curriculum_field_arithmetic = 102196
        const val curriculum_field_discrete = 102197
        const val curriculum_field_general = 102198
        const val curriculum_field_geometry = 102199
        const val curriculum_field_logic = 102200
        const val curriculum_field_stochastics = 102201
        const val curriculum_finish_unit = 102202
        const val curriculum_guide_counts_body = 102203
        const val curriculum_guide_counts_title = 102204
        const val curriculum_guide_difficulty_body = 102205
        const val curriculum_guide_difficulty_title = 102206
        const val curriculum_guide_intro = 102207
        const val curriculum_guide_laurel_body = 102208
        const val curriculum_guide_laurel_title = 102209
        const val curriculum_guide_marks_body = 102210
        const val curriculum_guide_marks_title = 102211
        const val curriculum_guide_mastery_body = 102212
        const val curriculum_guide_mastery_title = 102213
        const val curriculum_guide_next_body = 102214
        const val curriculum_guide_next_title = 102215
        const val curriculum_guide_points_body = 102216
        const val curriculum_guide_points_title = 102217
        const val curriculum_guide_rarity_body = 102218
        const val curriculum_guide_rarity_title = 102219
        const val curriculum_guide_reviews_body = 102220
        const val curriculum_guide_reviews_title = 102221
        const val curriculum_guide_sets_body = 102222
        const val curriculum_guide_sets_title = 102223
        const val curriculum_guide_title = 102224
        const val curriculum_kind_mastered_with = 102225
        const val curriculum_language_automatic = 102226
        const val curriculum_laurel_count_pill = 102227
        const val curriculum_laurel_course_hint = 102228
        const val curriculum_laurel_course_progress = 102229
        const val curriculum_laurel_euler_milestone = 102230
        const val curriculum_laurel_euler_progress = 102231
        const val curriculum_laurel_euler_subtitle = 102232
        const val curriculum_laurel_euler_title = 102233
        const val curriculum_laurel_none = 102234
        const val curriculum_laurel_preview_heading = 102235
        const val curriculum_laurel_tier_crown = 102236
        const val curriculum_laurel_tier_full = 102237
        const val curriculum_laurel_tier_master = 102238
        const val curriculum_laurel_tier_sprig = 102239
        const val curriculum_laurel_tier_wreath = 102240
        const val curriculum_laurel_title = 102241
        const val curriculum_level_a = 102242
        const val curriculum_level_b = 102243
        const val curriculum_level_c = 102244
        const val curriculum_level_d = 102245
        const val curriculum_map_details = 102246
        const val curriculum_map_fit = 102247
        const val curriculum_map_full_screen = 102248
        const val curriculum_map_goal = 102249
        const val curriculum_map_legend = 102250
        const val curriculum_map_legend_edge = 102251
        const val curriculum_map_legend_lines = 102252
        const val curriculum_map_legend_number = 102253
        const val curriculum_map_locate = 102254
        const val curriculum_map_scope_whole = 102255
        const val curriculum_map_title = 102256
        const val curriculum_map_tree = 102257
        const val curriculum_map_tree_of = 102258
        const val curriculum_map_zoom_in = 102259
        const val curriculum_map_zoom_out = 102260
        const val curriculum_metric_ai_graded = 102261
        const val curriculum_metric_d10 = 102262
        const val curriculum_metric_exam_level = 102263
        const val curriculum_metric_exams = 102264
        const val curriculum_metric_hours = 102265
        const val curriculum_metric_perfect_rounds = 102266
        const val curriculum_metric_points = 102267
        const val curriculum_metric_rounds = 102268
        const val curriculum_metric_solved = 102269
        const val curriculum_metric_topics = 102270
        const val curriculum_metric_units = 102271
        const val curriculum_mode_applied = 102272
        const val curriculum_mode_default_label = 102273
        const val curriculum_mode_method = 102274
        const val curriculum_mode_theory = 102275
        const val curriculum_orientation_pure = 102276
        const val curriculum_orientation_statistical = 102277
        const val curriculum_path_add_course = 102278
        const val curriculum_path_add_done = 102279
        const val curriculum_path_add_goal = 102280
        const val curriculum_path_apart = 102281
        const val curriculum_path_blocked_down = 102282
        const val curriculum_path_blocked_up = 102283
        const val curriculum_path_career_size = 102284
        const val curriculum_path_careers_hint = 102285
        const val curriculum_path_change = 102286
        const val curriculum_path_choose = 102287
        const val curriculum_path_clear = 102288
        const val curriculum_path_comes_later = 102289
        const val curriculum_path_count = 102290
        const val curriculum_path_current = 102291
        const val curriculum_path_current_at = 102292
        const val curriculum_path_current_auto = 102293
        const val curriculum_path_current_auto_hint = 102294
        const val curriculum_path_current_badge = 102295
        const val curriculum_path_current_hint = 102296
        const val curriculum_path_default_name = 102297
        const val curriculum_path_dialog_title = 102298
        const val curriculum_path_done = 102299
        const val curriculum_path_from = 102300
        const val curriculum_path_from_start = 102301
        const val curriculum_path_goals = 102302
        const val curriculum_path_mode_custom = 102303
        const val curriculum_path_mode_difficulty = 102304
        const val curriculum_path_mode_recommended = 102305
        const val curriculum_path_move_down = 102306
        const val curriculum_path_move_up = 102307
        const val curriculum_path_name = 102308
        const val curriculum_path_next = 102309
        const val curriculum_path_none = 102310
        const val curriculum_path_order = 102311
        const val curriculum_path_order_difficulty = 102312
        const val curriculum_path_order_hint = 102313
        const val curriculum_path_order_own = 102314
        const val curriculum_path_order_recommended = 102315
        const val curriculum_path_order_reset = 102316
        const val curriculum_path_progress = 102317
        const val curriculum_path_put_in_order = 102318
        const val curriculum_path_remove_body = 102319
        const val curriculum_path_remove_title = 102320
        const val curriculum_path_reorder = 102321
        const val curriculum_path_reorder_done = 102322
        const val curriculum_path_reorder_hint = 102323
        const val curriculum_path_save = 102324
        const val curriculum_path_save_as_new = 102325
        const val curriculum_path_see_all = 102326
        const val curriculum_path_show_whole = 102327
        const val curriculum_path_start = 102328
        const val curriculum_path_start_hint = 102329
        const val curriculum_path_tab_careers = 102330
        const val curriculum_path_tab_custom = 102331
        const val curriculum_path_tab_tracks = 102332
        const val curriculum_path_take_off = 102333
        const val curriculum_path_title = 102334
        const val curriculum_paths_new = 102335
        const val curriculum_pick_course = 102336
        const val curriculum_progress_topics = 102337
        const val curriculum_proof_share_expected = 102338
        const val curriculum_proof_share_measured = 102339
        const val curriculum_proof_some = 102340
        const val curriculum_quality_perfect_badge = 102341
        const val curriculum_quality_perfect_body = 102342
        const val curriculum_quality_perfect_title = 102343
        const val curriculum_rarity_all = 102344
        const val curriculum_rarity_common = 102345
        const val curriculum_rarity_epic = 102346
        const val curriculum_rarity_heroic = 102347
        const val curriculum_rarity_legendary = 102348
        const val curriculum_rarity_mythic = 102349
        const val curriculum_rarity_rare = 102350
        const val curriculum_rarity_transcendent = 102351
        const val curriculum_rarity_uncommon = 102352
        const val curriculum_rating_info_body = 102353
        const val curriculum_rating_info_mode = 102354
        const val curriculum_rating_info_proof = 102355
        const val curriculum_rating_info_title = 102356
        const val curriculum_reopen_unit = 102357
        const val curriculum_round = 102358
        const val curriculum_round_state_done = 102359
        const val curriculum_round_state_due = 102360
        const val curriculum_round_state_locked = 102361
        const val curriculum_round_state_upcoming = 102362
        const val curriculum_search = 102363
        const val curriculum_search_all = 102364
        const val curriculum_search_more = 102365
        const val curriculum_search_none = 102366
        const val curriculum_search_topics = 102367
        const val curriculum_sets_cat_career = 102368
        const val curriculum_sets_cat_thematic = 102369
        const val curriculum_sets_cat_track = 102370
        const val curriculum_sets_course_progress = 102371
        const val curriculum_sets_courses_heading = 102372
        const val curriculum_sets_formula_heading = 102373
        const val curriculum_sets_hint = 102374
        const val curriculum_sets_passage_locked = 102375
        const val curriculum_sets_rule = 102376
        const val curriculum_sets_summary = 102377
        const val curriculum_sets_title = 102378
        const val curriculum_show_on_map = 102379
        const val curriculum_stage_bachelor_core = 102380
        const val curriculum_stage_bachelor_upper = 102381
        const val curriculum_stage_graduate_advanced = 102382
        const val curriculum_stage_graduate_core = 102383
        const val curriculum_status_available = 102384
        const val curriculum_status_done = 102385
        const val curriculum_status_partial = 102386
        const val curriculum_status_planned = 102387
        const val curriculum_status_started = 102388
        const val curriculum_style_applied = 102389
        const val curriculum_style_computational = 102390
        const val curriculum_style_proof = 102391
        const val curriculum_subtitle = 102392
        const val curriculum_tab = 102393
        const val curriculum_title = 102394
        const val curriculum_topic_bank = 102395
        const val curriculum_topic_example = 102396
        const val curriculum_topic_exercises = 102397
        const val curriculum_topic_exercises_hint = 102398
        const val curriculum_topic_mastered = 102399
        const val curriculum_topic_mastered_body = 102400
        const val curriculum_topic_mastered_review = 102401
        const val curriculum_topic_mastered_title = 102402
        const val curriculum_topic_needs_download = 102403
        const val curriculum_topic_next = 102404
        const val curriculum_topic_practise = 102405
        const val curriculum_topic_read = 102406
        const val curriculum_topic_shortest = 102407
        const val curriculum_topic_variants = 102408
        const val curriculum_trophy_chapter = 102409
        const val curriculum_trophy_count = 102410
        const val curriculum_trophy_earned = 102411
        const val curriculum_trophy_final = 102412
        const val curriculum_trophy_hint = 102413
        const val curriculum_trophy_life_locked = 102414
        const val curriculum_trophy_metric_line = 102415
        const val curriculum_trophy_next = 102416
        const val curriculum_trophy_points = 102417
        const val curriculum_trophy_portrait = 102418
        const val curriculum_trophy_preview = 102419
        const val curriculum_trophy_preview_hint = 102420
        const val curriculum_trophy_progress = 102421
        const val curriculum_trophy_side_label = 102422
        const val curriculum_trophy_steps = 102423
        const val curriculum_trophy_tab_life = 102424
        const val curriculum_trophy_tab_list = 102425
        const val curriculum_trophy_title = 102426
        const val curriculum_unit = 102427
        const val curriculum_unit_review = 102428
        const val curriculum_units = 102429
        const val curriculum_view_courses = 102430
        const val curriculum_view_map = 102431
        const val curriculum_view_path = 102432
        const val curriculum_view_rewards = 102433
        const val curriculum_view_today = 102434
        const val curriculum_workbook = 102435
        const val curriculum_workbook_download = 102436
        const val curriculum_workbook_get_language = 102437
        const val curriculum_workbook_get_phone = 102438
        const val curriculum_workbook_get_tablet = 102439
        const val curriculum_workbook_language = 102440
        const val curriculum_workbook_open = 102441
        const val curriculum_workbook_pages = 102442
        const val curriculum_workbook_update = 102443
        const val curriculum_workbooks = 102444
        /**
         * This value, 102445, directly follows the last curriculum entry (102444). "desk_" sorts
         * before "desktop_" because "_" comes before "t", so desk_work_on_it precedes the
         * desktop_update entries (102446 to 102453).
         */
        const val desk_work_on_it = 102445
        const val desktop_update_checking = 102446
        const val desktop_update_downloading = 102447
        const val desktop_update_downloading_progress = 102448
        const val desktop_update_failed = 102449
        const val desktop_update_install = 102450
        const val desktop_update_later = 102451
        const val desktop_update_opening = 102452
        const val desktop_update_title = 102453
        /**
         * The blocks after this one keep counting without gaps. edge runs 102454 to 102455,
         * exercise 102456 to 102468, exit 102469 to 102479, export 102480 to 102507 and feedback
         * 102508 to 102536.
         */
        const val edge_protection_body = 102454
        const val edge_protection_title = 102455
        const val exercise_about_body = 102456
        const val exercise_about_hide = 102457
        const val exercise_about_show = 102458
        const val exercise_about_title = 102459
        const val exercise_difficulty_body = 102460
        const val exercise_difficulty_exam = 102461
        const val exercise_difficulty_of = 102462
        const val exercise_difficulty_title = 102463
        const val exercise_kind_letter = 102464
        const val exercise_kind_mastered = 102465
        const val exercise_kind_masters = 102466
        const val exercise_kind_practice = 102467
        const val exercise_practises_topic = 102468
        const val exit_busy_body = 102469
        const val exit_busy_confirm = 102470
        const val exit_busy_keep = 102471
        const val exit_busy_title = 102472
        const val exit_failed_body = 102473
        const val exit_failed_plain = 102474
        const val exit_failed_title = 102475
        const val exit_keep_open = 102476
        const val exit_save_failed = 102477
        const val exit_save_failed_detail = 102478
        const val exit_saving_title = 102479
        /**
         * The export entries run from 102480 to 102507 in character order of their names. For
         * example, export_bookmark_heading (102481) comes before export_bookmark_heading_pages
         * (102482), because a name sorts before any longer name that starts with it.
         */
        const val export_all_pages = 102480
        const val export_bookmark_heading = 102481
        const val export_bookmark_heading_pages = 102482
        const val export_bookmarks = 102483
        const val export_context = 102484
        const val export_done = 102485
        const val export_error_create = 102486
        const val export_exercise_heading = 102487
        const val export_exercise_heading_pages = 102488
        const val export_exercises = 102489
        const val export_failed = 102490
        const val export_file_annotated = 102491
        const val export_file_bookmarks = 102492
        const val export_file_exercises = 102493
        const val export_file_marked = 102494
        const val export_hint = 102495
        const val export_last_check = 102496
        const val export_marked_pages = 102497
        const val export_my_notes = 102498
        const val export_my_solution = 102499
        const val export_no_bookmarks = 102500
        const val export_no_exercises = 102501
        const val export_no_marks = 102502
        const val export_no_notes = 102503
        const val export_no_solution = 102504
        const val export_progress = 102505
        const val export_progress_title = 102506
        const val export_task = 102507
        /**
         * The feedback entries end at feedback_transcribed_title, 102536. The frame range then
         * starts at the next number.
         */
        const val feedback_all_correct = 102508
        const val feedback_all_description = 102509
        const val feedback_all_subtitle = 102510
        const val feedback_all_title = 102511
        const val feedback_check_of = 102512
        const val feedback_checked_at = 102513
        const val feedback_empty_all = 102514
        const val feedback_empty_correct = 102515
        const val feedback_empty_erroneous = 102516
        const val feedback_filter_all = 102517
        const val feedback_filter_correct = 102518
        const val feedback_filter_erroneous = 102519
        const val feedback_hint_title = 102520
        const val feedback_open_exercise = 102521
        const val feedback_reopen = 102522
        const val feedback_saved_note = 102523
        const val feedback_status = 102524
        const val feedback_step_attention = 102525
        const val feedback_step_number = 102526
        const val feedback_step_verified = 102527
        const val feedback_steps_none_correct = 102528
        const val feedback_steps_none_review = 102529
        const val feedback_steps_title = 102530
        const val feedback_steps_verified = 102531
        const val feedback_summary_title = 102532
        const val feedback_symbol_all = 102533
        const val feedback_symbol_this = 102534
        const val feedback_title = 102535
        const val feedback_transcribed_title = 102536
        /**
         * This value, 102537, is the first of the frame range. The frame entries declared here
         * fill the numbers left between the thirteen entries declared at the top of the object.
         * For example, frame_banner_info takes 102541 because 102540 is already used by
         * frame_banner_exercise.
         */
        const val frame_banner_bookmark = 102537
        const val frame_banner_context = 102538
        const val frame_banner_continue = 102539
        const val frame_banner_info = 102541
        const val frame_banner_parts = 102542
        const val frame_banner_question = 102543
        const val frame_banner_unit_more = 102544
        /**
         * frame_delete (102550) sorts before frame_delete_body (102551), which is declared at the
         * top. frame_delete_body in turn sorts before frame_delete_bookmark_title (102552),
         * because "bod" sorts before "boo".
         */
        const val frame_delete = 102550
        const val frame_delete_bookmark_title = 102552
        const val frame_delete_frame = 102554
        const val frame_delete_part_body = 102555
        const val frame_delete_question_title = 102556
        const val frame_delete_unit = 102557
        const val frame_delete_unit_body = 102558
        const val frame_delete_unit_title = 102559
        const val frame_done_editing = 102560
        const val frame_exercise_number = 102561
        const val frame_initial_bookmark = 102562
        const val frame_initial_exercise = 102563
        const val frame_initial_question = 102564
        const val frame_keep = 102565
        /**
         * frame_kind_bookmark (102566) and frame_kind_question (102568) sit on either side of
         * frame_kind_exercise. That entry is declared near the top and holds 102567.
         */
        const val frame_kind_bookmark = 102566
        const val frame_kind_question = 102568
        /**
         * The frame_marker_hint entries run from 102569 to 102573. frame_marker_hint_context
         * (102571) is declared at the top and sits between frame_marker_hint_book (102570) and
         * frame_marker_hint_context_book (102572).
         */
        const val frame_marker_hint = 102569
        const val frame_marker_hint_book = 102570
        const val frame_marker_hint_context_book = 102572
        const val frame_marker_hint_unit = 102573
        const val frame_menu_description = 102575
        const val frame_remove_part = 102578
        const val frame_resize_handle = 102579
        const val frame_short_bookmark = 102580
        const val frame_short_context = 102581
        const val frame_short_continue = 102582
        const val frame_short_exercise = 102583
        const val frame_short_parts = 102584
        const val frame_short_question = 102585
        const val frame_short_solution = 102586
        const val frame_short_unit_more = 102587
        const val frame_tag_open = 102588
        /**
         * These are the second-highest values. "frames_" sorts after every "frame_" name because
         * "s" comes after "_". The frame_ names therefore end at frame_tag_open (102588) before
         * this block begins.
         */
        const val frames_help_colour_body = 102589
        const val frames_help_colour_heading = 102590
    }
}
