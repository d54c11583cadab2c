package com.belbetix.mathcanvas.canvas

/**
 * Holds compile-time resource IDs that are reached through the nested object as R.string.name. No
 * instance of R is ever needed for them.
 */
class R {
    /**
     * Each constant is a const val, so Kotlin inlines its number into every caller at compile
     * time. If a value here changes, every caller has to be recompiled, or it keeps the old
     * number.
     */
    object string {
        /**
         * Values rise by exactly one per line, from 101293 here to 101704 on the last line, which
         * makes 412 IDs (101704 - 101293 + 1). Names are in plain character order, and an
         * underscore sorts before any letter. That is why calculate_step_multi_inner (101302)
         * comes before calculate_step_multiply_both (101304).
         */
        const val calculate_step_mdp_evaluate: Int = 101293
        const val calculate_step_mdp_linear: Int = 101294
        const val calculate_step_mdp_optimal: Int = 101295
        const val calculate_step_mdp_policy_parts: Int = 101296
        const val calculate_step_mdp_sweeps: Int = 101297
        const val calculate_step_mean_formula: Int = 101298
        const val calculate_step_mi_marginals: Int = 101299
        const val calculate_step_mi_sum: Int = 101300
        const val calculate_step_multi_coordinates: Int = 101301
        const val calculate_step_multi_inner: Int = 101302
        const val calculate_step_multi_numeric: Int = 101303
        const val calculate_step_multiply_both: Int = 101304
        const val calculate_step_multiply_denominator: Int = 101305
        const val calculate_step_multiply_out: Int = 101306
        const val calculate_step_multiply_pair: Int = 101307
        /**
         * The two "no ... solution" entries are separate IDs, 101308 and 101309. Callers that test
         * for either outcome have to compare against both.
         */
        const val calculate_step_no_real_solution: Int = 101308
        const val calculate_step_no_solution: Int = 101309
        const val calculate_step_norm_columns: Int = 101310
        const val calculate_step_norm_frobenius: Int = 101311
        const val calculate_step_norm_gram: Int = 101312
        const val calculate_step_norm_rows: Int = 101313
        const val calculate_step_norm_spectral: Int = 101314
        const val calculate_step_norm_vector: Int = 101315
        const val calculate_step_normal_formula: Int = 101316
        const val calculate_step_normal_slope: Int = 101317
        const val calculate_step_normal_vertical: Int = 101318
        const val calculate_step_null_free: Int = 101319
        const val calculate_step_order_phi: Int = 101320
        const val calculate_step_order_test: Int = 101321
        const val calculate_step_ortho_check: Int = 101322
        const val calculate_step_ortho_dependent: Int = 101323
        const val calculate_step_ortho_first: Int = 101324
        const val calculate_step_ortho_normalize: Int = 101325
        const val calculate_step_ortho_subtract: Int = 101326
        /**
         * Sorting goes character by character, not by topic. Every pde_ name falls between
         * partial_fractions and pell because "pd" sorts before "pe".
         */
        const val calculate_step_partial_fractions: Int = 101327
        const val calculate_step_pde_canonical: Int = 101328
        const val calculate_step_pde_characteristic: Int = 101329
        const val calculate_step_pde_coefficients: Int = 101330
        const val calculate_step_pde_discriminant: Int = 101331
        const val calculate_step_pde_eigenvalues: Int = 101332
        const val calculate_step_pde_elliptic: Int = 101333
        const val calculate_step_pde_finite: Int = 101334
        const val calculate_step_pde_fourier_coefficients: Int = 101335
        const val calculate_step_pde_hyperbolic: Int = 101336
        const val calculate_step_pde_new_variables: Int = 101337
        const val calculate_step_pde_other_factor: Int = 101338
        const val calculate_step_pde_parabolic: Int = 101339
        const val calculate_step_pde_partial_sums: Int = 101340
        const val calculate_step_pde_separate: Int = 101341
        const val calculate_step_pde_steady_state: Int = 101342
        const val calculate_step_pde_superpose: Int = 101343
        const val calculate_step_pell: Int = 101344
        const val calculate_step_pell_powers: Int = 101345
        const val calculate_step_plus_c: Int = 101346
        const val calculate_step_polynomial_division: Int = 101347
        const val calculate_step_power_rule: Int = 101348
        const val calculate_step_prime_divide: Int = 101349
        const val calculate_step_primroot_accept: Int = 101350
        const val calculate_step_primroot_reject: Int = 101351
        const val calculate_step_product_rule: Int = 101352
        const val calculate_step_proj_basis: Int = 101353
        const val calculate_step_proj_coefficient: Int = 101354
        const val calculate_step_proj_rest: Int = 101355
        const val calculate_step_quadratic_formula: Int = 101356
        const val calculate_step_quotient_rule: Int = 101357
        const val calculate_step_raise_both: Int = 101358
        const val calculate_step_rank_case: Int = 101359
        const val calculate_step_rank_echelon: Int = 101360
        const val calculate_step_rank_minor: Int = 101361
        const val calculate_step_rational_root: Int = 101362
        const val calculate_step_rec_characteristic: Int = 101363
        const val calculate_step_rec_constants: Int = 101364
        const val calculate_step_rec_general: Int = 101365
        const val calculate_step_rec_particular: Int = 101366
        const val calculate_step_rec_roots: Int = 101367
        const val calculate_step_reciprocal_both: Int = 101368
        const val calculate_step_reg_intercept: Int = 101369
        const val calculate_step_reg_slope: Int = 101370
        const val calculate_step_reg_sums: Int = 101371
        const val calculate_step_result: Int = 101372
        const val calculate_step_root_both: Int = 101373
        const val calculate_step_roots_factor: Int = 101374
        const val calculate_step_seidel_row: Int = 101375
        const val calculate_step_series_ansatz: Int = 101376
        const val calculate_step_series_coefficients: Int = 101377
        const val calculate_step_series_recurrence: Int = 101378
        const val calculate_step_sides_differ: Int = 101379
        const val calculate_step_sides_equal: Int = 101380
        const val calculate_step_sign_chart: Int = 101381
        const val calculate_step_simplify: Int = 101382
        const val calculate_step_softmax_check: Int = 101383
        const val calculate_step_softmax_divide: Int = 101384
        const val calculate_step_softmax_exp: Int = 101385
        /**
         * Here calculate_step_solution (101386) comes before calculate_step_solution_set (101387),
         * because a shorter prefix sorts first. solution_set then comes before
         * calculate_step_solutions (101388) because "_" sorts before "s".
         */
        const val calculate_step_solution: Int = 101386
        const val calculate_step_solution_set: Int = 101387
        const val calculate_step_solutions: Int = 101388
        const val calculate_step_solutions_periodic: Int = 101389
        const val calculate_step_solve_for_letter: Int = 101390
        const val calculate_step_spline_moments: Int = 101391
        const val calculate_step_spline_piece: Int = 101392
        const val calculate_step_spline_system: Int = 101393
        const val calculate_step_spline_widths: Int = 101394
        const val calculate_step_square_both: Int = 101395
        const val calculate_step_square_root_both: Int = 101396
        const val calculate_step_standard_form: Int = 101397
        const val calculate_step_start: Int = 101398
        const val calculate_step_stat_mean: Int = 101399
        const val calculate_step_stat_median: Int = 101400
        const val calculate_step_stat_sd: Int = 101401
        const val calculate_step_stat_sorted: Int = 101402
        const val calculate_step_stat_variance: Int = 101403
        const val calculate_step_substitute_into: Int = 101404
        const val calculate_step_substitute_u: Int = 101405
        const val calculate_step_subtract_both: Int = 101406
        const val calculate_step_sum_rule: Int = 101407
        const val calculate_step_surf_area: Int = 101408
        const val calculate_step_surf_dot: Int = 101409
        const val calculate_step_surf_normal: Int = 101410
        const val calculate_step_surf_partials: Int = 101411
        const val calculate_step_svd_check: Int = 101412
        const val calculate_step_svd_gram: Int = 101413
        const val calculate_step_svd_u: Int = 101414
        const val calculate_step_svd_v: Int = 101415
        const val calculate_step_svd_values: Int = 101416
        const val calculate_step_swap_sides: Int = 101417
        const val calculate_step_sys_constants: Int = 101418
        const val calculate_step_sys_general: Int = 101419
        const val calculate_step_sys_matrix: Int = 101420
        const val calculate_step_system: Int = 101421
        const val calculate_step_table_derivative: Int = 101422
        const val calculate_step_take_ln: Int = 101423
        const val calculate_step_take_log: Int = 101424
        const val calculate_step_take_out_letter: Int = 101425
        const val calculate_step_tangent_formula: Int = 101426
        const val calculate_step_tangent_point: Int = 101427
        const val calculate_step_tangent_slope: Int = 101428
        const val calculate_step_test_df: Int = 101429
        const val calculate_step_test_hypotheses: Int = 101430
        const val calculate_step_test_keep: Int = 101431
        const val calculate_step_test_p_value: Int = 101432
        const val calculate_step_test_reject: Int = 101433
        const val calculate_step_test_sample: Int = 101434
        const val calculate_step_test_statistic: Int = 101435
        const val calculate_step_tp_equation: Int = 101436
        const val calculate_step_tp_graph: Int = 101437
        const val calculate_step_tp_normal: Int = 101438
        const val calculate_step_trace_sum: Int = 101439
        const val calculate_step_tri_ambiguous: Int = 101440
        const val calculate_step_tri_angle_sum: Int = 101441
        const val calculate_step_tri_area: Int = 101442
        const val calculate_step_tri_cosines: Int = 101443
        const val calculate_step_tri_sines: Int = 101444
        const val calculate_step_trig_range: Int = 101445
        const val calculate_step_trinomial: Int = 101446
        const val calculate_step_uncertainty_bound: Int = 101447
        const val calculate_step_unit_factor: Int = 101448
        const val calculate_step_unit_offset: Int = 101449
        const val calculate_step_volume_discs: Int = 101450
        const val calculate_step_volume_shells: Int = 101451
        const val calculate_step_wrong: Int = 101452
        const val calculate_step_zero_product: Int = 101453
        /**
         * The calculate_step_ run ends at 101453. The remaining calculate_ names follow with no
         * gap, since "ste" sorts before "sys", "tit" and "unr".
         */
        const val calculate_system_none: Int = 101454
        const val calculate_title: Int = 101455
        const val calculate_unread: Int = 101456
        const val calculate_write_answer: Int = 101457
        /**
         * The canvas_ names continue straight on from 101457 to 101458, because "cal" sorts before
         * "can". Nothing separates the two prefixes except that ordering.
         */
        const val canvas_all_tools: Int = 101458
        const val canvas_allow_finger_drawing: Int = 101459
        const val canvas_annotation_tools: Int = 101460
        const val canvas_appearance_dark: Int = 101461
        const val canvas_appearance_dark_body: Int = 101462
        const val canvas_appearance_dark_themes: Int = 101463
        const val canvas_appearance_footer: Int = 101464
        const val canvas_appearance_forest: Int = 101465
        const val canvas_appearance_forest_body: Int = 101466
        const val canvas_appearance_intro: Int = 101467
        const val canvas_appearance_lacquer: Int = 101468
        const val canvas_appearance_lacquer_body: Int = 101469
        const val canvas_appearance_light: Int = 101470
        const val canvas_appearance_light_body: Int = 101471
        const val canvas_appearance_light_themes: Int = 101472
        const val canvas_appearance_paper: Int = 101473
        const val canvas_appearance_paper_body: Int = 101474
        const val canvas_appearance_sepia: Int = 101475
        const val canvas_appearance_sepia_body: Int = 101476
        const val canvas_appearance_title: Int = 101477
        const val canvas_appearance_vermilion: Int = 101478
        const val canvas_appearance_vermilion_body: Int = 101479
        const val canvas_badge_calculate_closed: Int = 101480
        const val canvas_badge_calculate_open: Int = 101481
        const val canvas_badge_diagonal: Int = 101482
        const val canvas_badge_horizontal: Int = 101483
        const val canvas_badge_lasso_closed: Int = 101484
        const val canvas_badge_lasso_open: Int = 101485
        const val canvas_badge_move_figure: Int = 101486
        const val canvas_badge_move_grid: Int = 101487
        const val canvas_badge_move_table: Int = 101488
        const val canvas_badge_ray: Int = 101489
        const val canvas_badge_resize_radius: Int = 101490
        const val canvas_badge_resize_size: Int = 101491
        const val canvas_badge_resize_table: Int = 101492
        const val canvas_badge_vertical: Int = 101493
        const val canvas_calculate: Int = 101494
        const val canvas_clear_page_annotations: Int = 101495
        const val canvas_clear_sheet: Int = 101496
        const val canvas_close: Int = 101497
        const val canvas_color: Int = 101498
        const val canvas_color_add: Int = 101499
        const val canvas_color_own: Int = 101500
        const val canvas_color_own_number: Int = 101501
        const val canvas_color_pick_title: Int = 101502
        const val canvas_color_use: Int = 101503
        const val canvas_compass_circle: Int = 101504
        const val canvas_compass_close: Int = 101505
        const val canvas_compass_hint_needle: Int = 101506
        const val canvas_compass_hint_swing: Int = 101507
        const val canvas_compass_larger: Int = 101508
        const val canvas_compass_light: Int = 101509
        const val canvas_compass_mm: Int = 101510
        const val canvas_compass_radius: Int = 101511
        const val canvas_compass_radius_value: Int = 101512
        const val canvas_compass_smaller: Int = 101513
        const val canvas_decrease: Int = 101514
        const val canvas_delete: Int = 101515
        const val canvas_done: Int = 101516
        const val canvas_drawing_help: Int = 101517
        const val canvas_drawing_tools: Int = 101518
        const val canvas_eraser_large: Int = 101519
        const val canvas_eraser_size: Int = 101520
        const val canvas_eraser_small: Int = 101521
        const val canvas_export_too_long: Int = 101522
        const val canvas_geometry_angle: Int = 101523
        const val canvas_geometry_angle_heading: Int = 101524
        const val canvas_geometry_center: Int = 101525
        const val canvas_geometry_corners_hint: Int = 101526
        const val canvas_geometry_delete: Int = 101527
        const val canvas_geometry_dimension_labels: Int = 101528
        const val canvas_geometry_fill_outline: Int = 101529
        const val canvas_geometry_fill_solid: Int = 101530
        const val canvas_geometry_fill_style: Int = 101531
        const val canvas_geometry_fill_translucent: Int = 101532
        const val canvas_geometry_height: Int = 101533
        const val canvas_geometry_hexagon: Int = 101534
        const val canvas_geometry_hide_labels: Int = 101535
        const val canvas_geometry_label_symbol: Int = 101536
        const val canvas_geometry_octagon: Int = 101537
        const val canvas_geometry_pentagon: Int = 101538
        const val canvas_geometry_polygon_sides: Int = 101539
        const val canvas_geometry_radius: Int = 101540
        const val canvas_geometry_select_shape: Int = 101541
        const val canvas_geometry_show_labels: Int = 101542
        const val canvas_geometry_stroke_color: Int = 101543
        const val canvas_geometry_title: Int = 101544
        const val canvas_geometry_turn: Int = 101545
        const val canvas_geometry_turn_left: Int = 101546
        const val canvas_geometry_turn_right: Int = 101547
        const val canvas_geometry_width: Int = 101548
        /**
         * Each title is followed directly by its _body partner, here 101549 and 101550. That
         * adjacency comes only from the sort order. Any name that sorted between the two would
         * push the body ID further away, so a body ID should never be computed as title + 1.
         */
        const val canvas_grid_blank: Int = 101549
        const val canvas_grid_blank_body: Int = 101550
        const val canvas_grid_category_blank: Int = 101551
        const val canvas_grid_category_dots: Int = 101552
        const val canvas_grid_category_graph: Int = 101553
        const val canvas_grid_category_ruled: Int = 101554
        const val canvas_grid_category_specialty: Int = 101555
        /**
         * A digit sorts before a letter, so the 5mm entries (101556, 101564) come before the
         * large/medium/small entries with the same prefix.
         */
        const val canvas_grid_dot_5mm: Int = 101556
        const val canvas_grid_dot_5mm_body: Int = 101557
        const val canvas_grid_dot_large: Int = 101558
        const val canvas_grid_dot_large_body: Int = 101559
        const val canvas_grid_dot_medium: Int = 101560
        const val canvas_grid_dot_medium_body: Int = 101561
        const val canvas_grid_dot_small: Int = 101562
        const val canvas_grid_dot_small_body: Int = 101563
        /**
         * Within the graph_ group the order is 5mm, engineering, large, medium, millimeter,
         * quarter_inch, small. The values step by two, because each entry has a _body line right
         * after it.
         */
        const val canvas_grid_graph_5mm: Int = 101564
        const val canvas_grid_graph_5mm_body: Int = 101565
        const val canvas_grid_graph_engineering: Int = 101566
        const val canvas_grid_graph_engineering_body: Int = 101567
        const val canvas_grid_graph_large: Int = 101568
        const val canvas_grid_graph_large_body: Int = 101569
        const val canvas_grid_graph_medium: Int = 101570
        const val canvas_grid_graph_medium_body: Int = 101571
        const val canvas_grid_graph_millimeter: Int = 101572
        const val canvas_grid_graph_millimeter_body: Int = 101573
        const val canvas_grid_graph_quarter_inch: Int = 101574
        const val canvas_grid_graph_quarter_inch_body: Int = 101575
        const val canvas_grid_graph_small: Int = 101576
        const val canvas_grid_graph_small_body: Int = 101577
        const val canvas_grid_hexagonal: Int = 101578
        const val canvas_grid_hexagonal_body: Int = 101579
        const val canvas_grid_isometric: Int = 101580
        const val canvas_grid_isometric_body: Int = 101581
        const val canvas_grid_isometric_dots: Int = 101582
        const val canvas_grid_isometric_dots_body: Int = 101583
        const val canvas_grid_lined_college: Int = 101584
        const val canvas_grid_lined_college_body: Int = 101585
        const val canvas_grid_lined_cornell: Int = 101586
        const val canvas_grid_lined_cornell_body: Int = 101587
        const val canvas_grid_lined_legal: Int = 101588
        const val canvas_grid_lined_legal_body: Int = 101589
        const val canvas_grid_lined_medium: Int = 101590
        const val canvas_grid_lined_medium_body: Int = 101591
        const val canvas_grid_lined_wide: Int = 101592
        const val canvas_grid_lined_wide_body: Int = 101593
        const val canvas_grid_polar: Int = 101594
        const val canvas_grid_polar_body: Int = 101595
        /**
         * The three tone IDs follow alphabetical order (normal, prominent, subtle), not
         * light-to-strong order. Code that treats them as a range has to map them explicitly.
         */
        const val canvas_grid_tone_normal: Int = 101596
        const val canvas_grid_tone_prominent: Int = 101597
        const val canvas_grid_tone_subtle: Int = 101598
        const val canvas_help_annotate_body: Int = 101599
        const val canvas_help_annotate_heading: Int = 101600
        const val canvas_help_annotate_input_body: Int = 101601
        const val canvas_help_annotate_input_heading: Int = 101602
        const val canvas_help_annotate_tools_body: Int = 101603
        const val canvas_help_erase_body: Int = 101604
        const val canvas_help_erase_heading: Int = 101605
        const val canvas_help_math_tools_heading: Int = 101606
        const val canvas_help_navigate_body: Int = 101607
        const val canvas_help_navigate_heading: Int = 101608
        const val canvas_help_page_undo_body: Int = 101609
        const val canvas_help_paper_body: Int = 101610
        const val canvas_help_paper_heading: Int = 101611
        const val canvas_help_pen_body: Int = 101612
        const val canvas_help_pen_heading: Int = 101613
        const val canvas_help_select_body: Int = 101614
        const val canvas_help_select_heading: Int = 101615
        const val canvas_help_sheet_tools_body: Int = 101616
        const val canvas_help_sheet_undo_body: Int = 101617
        const val canvas_help_sheets_body: Int = 101618
        const val canvas_help_sheets_heading: Int = 101619
        const val canvas_help_text_body: Int = 101620
        const val canvas_help_text_heading: Int = 101621
        const val canvas_help_title: Int = 101622
        const val canvas_help_undo_heading: Int = 101623
        const val canvas_help_write_body: Int = 101624
        const val canvas_help_write_heading: Int = 101625
        const val canvas_highlight_freehand: Int = 101626
        const val canvas_highlight_opacity: Int = 101627
        const val canvas_highlight_straight: Int = 101628
        const val canvas_increase: Int = 101629
        const val canvas_ink_number: Int = 101630
        /**
         * The interval IDs run from 101631 to 101637, again in name order. Arithmetic on them,
         * such as picking "open" from "closed" by an offset, only works while no new interval name
         * sorts into the middle.
         */
        const val canvas_interval_closed: Int = 101631
        const val canvas_interval_half_open: Int = 101632
        const val canvas_interval_open: Int = 101633
        const val canvas_interval_ray_down_closed: Int = 101634
        const val canvas_interval_ray_down_open: Int = 101635
        const val canvas_interval_ray_up_closed: Int = 101636
        const val canvas_interval_ray_up_open: Int = 101637
        const val canvas_manage_page: Int = 101638
        const val canvas_manage_sheet: Int = 101639
        const val canvas_numberline_add_interval: Int = 101640
        const val canvas_numberline_axis_color: Int = 101641
        const val canvas_numberline_delete: Int = 101642
        const val canvas_numberline_end_arrows: Int = 101643
        const val canvas_numberline_intervals: Int = 101644
        const val canvas_numberline_length: Int = 101645
        const val canvas_numberline_no_arrows: Int = 101646
        const val canvas_numberline_range_heading: Int = 101647
        const val canvas_numberline_show_arrows: Int = 101648
        const val canvas_numberline_subtitle: Int = 101649
        const val canvas_numberline_tick_step: Int = 101650
        const val canvas_numberline_title: Int = 101651
        const val canvas_options_active_now: Int = 101652
        const val canvas_options_appearance_button: Int = 101653
        const val canvas_options_center_split: Int = 101654
        const val canvas_options_center_split_body: Int = 101655
        const val canvas_options_grid_heading: Int = 101656
        const val canvas_options_guides_heading: Int = 101657
        /**
         * The intensity labels are likewise ordered bold, then heading, then normal, then subtle.
         * The numbers carry no ranking of strength.
         */
        const val canvas_options_intensity_bold: Int = 101658
        const val canvas_options_intensity_bold_body: Int = 101659
        const val canvas_options_intensity_heading: Int = 101660
        const val canvas_options_intensity_normal: Int = 101661
        const val canvas_options_intensity_normal_body: Int = 101662
        const val canvas_options_intensity_subtle: Int = 101663
        const val canvas_options_intensity_subtle_body: Int = 101664
        const val canvas_options_left_margin: Int = 101665
        const val canvas_options_left_margin_body: Int = 101666
        const val canvas_options_paper_appearance: Int = 101667
        const val canvas_options_paper_appearance_body: Int = 101668
        const val canvas_options_reset: Int = 101669
        const val canvas_options_subtitle: Int = 101670
        const val canvas_options_summary_line: Int = 101671
        const val canvas_options_summary_line_body: Int = 101672
        const val canvas_options_title: Int = 101673
        const val canvas_page_break: Int = 101674
        const val canvas_paper_auto: Int = 101675
        const val canvas_paper_auto_body: Int = 101676
        const val canvas_paper_blueprint_navy: Int = 101677
        const val canvas_paper_blueprint_navy_body: Int = 101678
        const val canvas_paper_chalkboard_green: Int = 101679
        const val canvas_paper_chalkboard_green_body: Int = 101680
        const val canvas_paper_legal_yellow: Int = 101681
        const val canvas_paper_legal_yellow_body: Int = 101682
        const val canvas_paper_obsidian_black: Int = 101683
        const val canvas_paper_obsidian_black_body: Int = 101684
        const val canvas_paper_pastel_mint: Int = 101685
        const val canvas_paper_pastel_mint_body: Int = 101686
        const val canvas_paper_pure_white: Int = 101687
        const val canvas_paper_pure_white_body: Int = 101688
        const val canvas_paper_set_academic: Int = 101689
        const val canvas_paper_set_academic_body: Int = 101690
        const val canvas_paper_set_engineering: Int = 101691
        const val canvas_paper_set_engineering_body: Int = 101692
        const val canvas_paper_set_eye_care: Int = 101693
        const val canvas_paper_set_eye_care_body: Int = 101694
        const val canvas_paper_set_studio: Int = 101695
        const val canvas_paper_set_studio_body: Int = 101696
        const val canvas_paper_slate_charcoal: Int = 101697
        const val canvas_paper_slate_charcoal_body: Int = 101698
        const val canvas_paper_warm_cream: Int = 101699
        const val canvas_paper_warm_cream_body: Int = 101700
        /**
         * Last two pen entries: 101701 to 101704. A new ID that sorts after
         * canvas_pen_fountain_body continues at 101705. Any name inserted earlier renumbers every
         * entry below it, which callers only pick up on recompilation.
         */
        const val canvas_pen_ballpoint: Int = 101701
        const val canvas_pen_ballpoint_body: Int = 101702
        const val canvas_pen_fountain: Int = 101703
        const val canvas_pen_fountain_body: Int = 101704
    }
}
