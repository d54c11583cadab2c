package com.belbetix.mathcanvas

import androidx.compose.runtime.internal.StabilityInferred

// String resource identifiers for the calculation step messages, the calculator labels
// and the canvas screen texts.
@StabilityInferred(parameters = 1)
class R {

    /**
     * Ids are plain Int constants, one per text, in the order of their names. Each value is one
     * more than the one above it. Here 101293 through 101704 gives 704 - 293 + 1 = 412 ids. No
     * value repeats, so a given number maps back to exactly one name.
     */
    @StabilityInferred(parameters = 1)
    object string {
        /**
         * Being const val, each value is copied into every place that reads it. Changing a number
         * here only reaches callers that are compiled again. Code that stored an id as a number
         * keeps the old one.
         */
        const val calculate_step_mdp_evaluate = 101293
        const val calculate_step_mdp_linear = 101294
        const val calculate_step_mdp_optimal = 101295
        const val calculate_step_mdp_policy_parts = 101296
        const val calculate_step_mdp_sweeps = 101297
        const val calculate_step_mean_formula = 101298
        const val calculate_step_mi_marginals = 101299
        const val calculate_step_mi_sum = 101300
        const val calculate_step_multi_coordinates = 101301
        const val calculate_step_multi_inner = 101302
        const val calculate_step_multi_numeric = 101303
        const val calculate_step_multiply_both = 101304
        const val calculate_step_multiply_denominator = 101305
        const val calculate_step_multiply_out = 101306
        const val calculate_step_multiply_pair = 101307
        const val calculate_step_no_real_solution = 101308
        const val calculate_step_no_solution = 101309
        const val calculate_step_norm_columns = 101310
        const val calculate_step_norm_frobenius = 101311
        const val calculate_step_norm_gram = 101312
        const val calculate_step_norm_rows = 101313
        const val calculate_step_norm_spectral = 101314
        const val calculate_step_norm_vector = 101315
        const val calculate_step_normal_formula = 101316
        const val calculate_step_normal_slope = 101317
        const val calculate_step_normal_vertical = 101318
        const val calculate_step_null_free = 101319
        const val calculate_step_order_phi = 101320
        const val calculate_step_order_test = 101321
        const val calculate_step_ortho_check = 101322
        const val calculate_step_ortho_dependent = 101323
        const val calculate_step_ortho_first = 101324
        const val calculate_step_ortho_normalize = 101325
        const val calculate_step_ortho_subtract = 101326
        /**
         * Names only place an id in sorted order and are not matched as text.
         * calculate_step_partial_fractions (101327) sits between ortho_subtract (101326) and
         * pde_canonical (101328) because of its spelling alone.
         */
        const val calculate_step_partial_fractions = 101327
        const val calculate_step_pde_canonical = 101328
        const val calculate_step_pde_characteristic = 101329
        const val calculate_step_pde_coefficients = 101330
        const val calculate_step_pde_discriminant = 101331
        const val calculate_step_pde_eigenvalues = 101332
        const val calculate_step_pde_elliptic = 101333
        const val calculate_step_pde_finite = 101334
        const val calculate_step_pde_fourier_coefficients = 101335
        const val calculate_step_pde_hyperbolic = 101336
        const val calculate_step_pde_new_variables = 101337
        const val calculate_step_pde_other_factor = 101338
        const val calculate_step_pde_parabolic = 101339
        const val calculate_step_pde_partial_sums = 101340
        const val calculate_step_pde_separate = 101341
        const val calculate_step_pde_steady_state = 101342
        const val calculate_step_pde_superpose = 101343
        const val calculate_step_pell = 101344
        const val calculate_step_pell_powers = 101345
        const val calculate_step_plus_c = 101346
        const val calculate_step_polynomial_division = 101347
        const val calculate_step_power_rule = 101348
        const val calculate_step_prime_divide = 101349
        const val calculate_step_primroot_accept = 101350
        const val calculate_step_primroot_reject = 101351
        const val calculate_step_product_rule = 101352
        const val calculate_step_proj_basis = 101353
        const val calculate_step_proj_coefficient = 101354
        const val calculate_step_proj_rest = 101355
        const val calculate_step_quadratic_formula = 101356
        const val calculate_step_quotient_rule = 101357
        const val calculate_step_raise_both = 101358
        const val calculate_step_rank_case = 101359
        const val calculate_step_rank_echelon = 101360
        const val calculate_step_rank_minor = 101361
        const val calculate_step_rational_root = 101362
        const val calculate_step_rec_characteristic = 101363
        const val calculate_step_rec_constants = 101364
        const val calculate_step_rec_general = 101365
        const val calculate_step_rec_particular = 101366
        const val calculate_step_rec_roots = 101367
        const val calculate_step_reciprocal_both = 101368
        const val calculate_step_reg_intercept = 101369
        const val calculate_step_reg_slope = 101370
        const val calculate_step_reg_sums = 101371
        const val calculate_step_result = 101372
        const val calculate_step_root_both = 101373
        const val calculate_step_roots_factor = 101374
        const val calculate_step_seidel_row = 101375
        const val calculate_step_series_ansatz = 101376
        const val calculate_step_series_coefficients = 101377
        const val calculate_step_series_recurrence = 101378
        const val calculate_step_sides_differ = 101379
        const val calculate_step_sides_equal = 101380
        const val calculate_step_sign_chart = 101381
        const val calculate_step_simplify = 101382
        const val calculate_step_softmax_check = 101383
        const val calculate_step_softmax_divide = 101384
        const val calculate_step_softmax_exp = 101385
        /**
         * Sorting treats '_' as lower than any letter. That is why solution (101386) comes before
         * solution_set (101387), which comes before solutions (101388). The same rule places
         * sys_matrix (101420) before system (101421).
         */
        const val calculate_step_solution = 101386
        const val calculate_step_solution_set = 101387
        const val calculate_step_solutions = 101388
        const val calculate_step_solutions_periodic = 101389
        const val calculate_step_solve_for_letter = 101390
        const val calculate_step_spline_moments = 101391
        const val calculate_step_spline_piece = 101392
        const val calculate_step_spline_system = 101393
        const val calculate_step_spline_widths = 101394
        const val calculate_step_square_both = 101395
        const val calculate_step_square_root_both = 101396
        const val calculate_step_standard_form = 101397
        const val calculate_step_start = 101398
        const val calculate_step_stat_mean = 101399
        const val calculate_step_stat_median = 101400
        const val calculate_step_stat_sd = 101401
        const val calculate_step_stat_sorted = 101402
        const val calculate_step_stat_variance = 101403
        const val calculate_step_substitute_into = 101404
        const val calculate_step_substitute_u = 101405
        const val calculate_step_subtract_both = 101406
        const val calculate_step_sum_rule = 101407
        const val calculate_step_surf_area = 101408
        const val calculate_step_surf_dot = 101409
        const val calculate_step_surf_normal = 101410
        const val calculate_step_surf_partials = 101411
        const val calculate_step_svd_check = 101412
        const val calculate_step_svd_gram = 101413
        const val calculate_step_svd_u = 101414
        const val calculate_step_svd_v = 101415
        const val calculate_step_svd_values = 101416
        const val calculate_step_swap_sides = 101417
        const val calculate_step_sys_constants = 101418
        const val calculate_step_sys_general = 101419
        const val calculate_step_sys_matrix = 101420
        const val calculate_step_system = 101421
        const val calculate_step_table_derivative = 101422
        const val calculate_step_take_ln = 101423
        const val calculate_step_take_log = 101424
        const val calculate_step_take_out_letter = 101425
        const val calculate_step_tangent_formula = 101426
        const val calculate_step_tangent_point = 101427
        const val calculate_step_tangent_slope = 101428
        const val calculate_step_test_df = 101429
        const val calculate_step_test_hypotheses = 101430
        const val calculate_step_test_keep = 101431
        const val calculate_step_test_p_value = 101432
        const val calculate_step_test_reject = 101433
        const val calculate_step_test_sample = 101434
        const val calculate_step_test_statistic = 101435
        const val calculate_step_tp_equation = 101436
        const val calculate_step_tp_graph = 101437
        const val calculate_step_tp_normal = 101438
        const val calculate_step_trace_sum = 101439
        const val calculate_step_tri_ambiguous = 101440
        const val calculate_step_tri_angle_sum = 101441
        const val calculate_step_tri_area = 101442
        const val calculate_step_tri_cosines = 101443
        const val calculate_step_tri_sines = 101444
        const val calculate_step_trig_range = 101445
        const val calculate_step_trinomial = 101446
        const val calculate_step_uncertainty_bound = 101447
        const val calculate_step_unit_factor = 101448
        const val calculate_step_unit_offset = 101449
        const val calculate_step_volume_discs = 101450
        const val calculate_step_volume_shells = 101451
        const val calculate_step_wrong = 101452
        const val calculate_step_zero_product = 101453
        /**
         * The ids from here to calculate_write_answer are calculator labels and texts rather than
         * step messages. They continue the numbering without a gap, so calculate_system_none is
         * 101454, right after calculate_step_zero_product at 101453.
         */
        const val calculate_system_none = 101454
        const val calculate_title = 101455
        const val calculate_unread = 101456
        const val calculate_write_answer = 101457
        /**
         * Canvas screen texts start here at 101458 and keep the same one-step numbering.
         * canvas_all_tools is 101458, and canvas_allow_finger_drawing is 101459, because "all_"
         * sorts before "allo".
         */
        const val canvas_all_tools = 101458
        const val canvas_allow_finger_drawing = 101459
        const val canvas_annotation_tools = 101460
        const val canvas_appearance_dark = 101461
        const val canvas_appearance_dark_body = 101462
        /**
         * Where both a name and the same name plus _body exist, the _body id is the plain one plus
         * one here. For example, canvas_appearance_dark is 101461 and canvas_appearance_dark_body
         * is 101462. This holds only because nothing sorts between them. A new name such as X_a
         * would land between X and X_body and split the pair.
         */
        const val canvas_appearance_dark_themes = 101463
        const val canvas_appearance_footer = 101464
        const val canvas_appearance_forest = 101465
        const val canvas_appearance_forest_body = 101466
        const val canvas_appearance_intro = 101467
        const val canvas_appearance_lacquer = 101468
        const val canvas_appearance_lacquer_body = 101469
        const val canvas_appearance_light = 101470
        const val canvas_appearance_light_body = 101471
        const val canvas_appearance_light_themes = 101472
        const val canvas_appearance_paper = 101473
        const val canvas_appearance_paper_body = 101474
        const val canvas_appearance_sepia = 101475
        const val canvas_appearance_sepia_body = 101476
        const val canvas_appearance_title = 101477
        const val canvas_appearance_vermilion = 101478
        const val canvas_appearance_vermilion_body = 101479
        /**
         * Each badge has separate ids for its open and closed forms, for example 101484 and 101485
         * for the lasso. A caller choosing between them needs both constants, not one id plus an
         * offset.
         */
        const val canvas_badge_calculate_closed = 101480
        const val canvas_badge_calculate_open = 101481
        const val canvas_badge_diagonal = 101482
        const val canvas_badge_horizontal = 101483
        const val canvas_badge_lasso_closed = 101484
        const val canvas_badge_lasso_open = 101485
        const val canvas_badge_move_figure = 101486
        const val canvas_badge_move_grid = 101487
        const val canvas_badge_move_table = 101488
        const val canvas_badge_ray = 101489
        const val canvas_badge_resize_radius = 101490
        const val canvas_badge_resize_size = 101491
        const val canvas_badge_resize_table = 101492
        const val canvas_badge_vertical = 101493
        const val canvas_calculate = 101494
        const val canvas_clear_page_annotations = 101495
        const val canvas_clear_sheet = 101496
        const val canvas_close = 101497
        const val canvas_color = 101498
        const val canvas_color_add = 101499
        const val canvas_color_own = 101500
        const val canvas_color_own_number = 101501
        const val canvas_color_pick_title = 101502
        const val canvas_color_use = 101503
        const val canvas_compass_circle = 101504
        const val canvas_compass_close = 101505
        const val canvas_compass_hint_needle = 101506
        const val canvas_compass_hint_swing = 101507
        const val canvas_compass_larger = 101508
        const val canvas_compass_light = 101509
        const val canvas_compass_mm = 101510
        const val canvas_compass_radius = 101511
        const val canvas_compass_radius_value = 101512
        const val canvas_compass_smaller = 101513
        const val canvas_decrease = 101514
        const val canvas_delete = 101515
        const val canvas_done = 101516
        const val canvas_drawing_help = 101517
        const val canvas_drawing_tools = 101518
        const val canvas_eraser_large = 101519
        const val canvas_eraser_size = 101520
        const val canvas_eraser_small = 101521
        const val canvas_export_too_long = 101522
        const val canvas_geometry_angle = 101523
        const val canvas_geometry_angle_heading = 101524
        const val canvas_geometry_center = 101525
        const val canvas_geometry_corners_hint = 101526
        const val canvas_geometry_delete = 101527
        const val canvas_geometry_dimension_labels = 101528
        const val canvas_geometry_fill_outline = 101529
        const val canvas_geometry_fill_solid = 101530
        const val canvas_geometry_fill_style = 101531
        const val canvas_geometry_fill_translucent = 101532
        const val canvas_geometry_height = 101533
        const val canvas_geometry_hexagon = 101534
        const val canvas_geometry_hide_labels = 101535
        const val canvas_geometry_label_symbol = 101536
        const val canvas_geometry_octagon = 101537
        const val canvas_geometry_pentagon = 101538
        const val canvas_geometry_polygon_sides = 101539
        const val canvas_geometry_radius = 101540
        const val canvas_geometry_select_shape = 101541
        const val canvas_geometry_show_labels = 101542
        const val canvas_geometry_stroke_color = 101543
        const val canvas_geometry_title = 101544
        const val canvas_geometry_turn = 101545
        const val canvas_geometry_turn_left = 101546
        const val canvas_geometry_turn_right = 101547
        const val canvas_geometry_width = 101548
        /**
         * Every grid pattern has a title id and a _body id. The canvas_grid_category ids (101551
         * to 101555) fall in the middle of this run only because of their spelling. They do not
         * mark where each category's patterns begin.
         */
        const val canvas_grid_blank = 101549
        const val canvas_grid_blank_body = 101550
        const val canvas_grid_category_blank = 101551
        const val canvas_grid_category_dots = 101552
        const val canvas_grid_category_graph = 101553
        const val canvas_grid_category_ruled = 101554
        const val canvas_grid_category_specialty = 101555
        const val canvas_grid_dot_5mm = 101556
        const val canvas_grid_dot_5mm_body = 101557
        const val canvas_grid_dot_large = 101558
        const val canvas_grid_dot_large_body = 101559
        const val canvas_grid_dot_medium = 101560
        const val canvas_grid_dot_medium_body = 101561
        const val canvas_grid_dot_small = 101562
        const val canvas_grid_dot_small_body = 101563
        const val canvas_grid_graph_5mm = 101564
        const val canvas_grid_graph_5mm_body = 101565
        const val canvas_grid_graph_engineering = 101566
        const val canvas_grid_graph_engineering_body = 101567
        const val canvas_grid_graph_large = 101568
        const val canvas_grid_graph_large_body = 101569
        const val canvas_grid_graph_medium = 101570
        const val canvas_grid_graph_medium_body = 101571
        const val canvas_grid_graph_millimeter = 101572
        const val canvas_grid_graph_millimeter_body = 101573
        const val canvas_grid_graph_quarter_inch = 101574
        const val canvas_grid_graph_quarter_inch_body = 101575
        const val canvas_grid_graph_small = 101576
        const val canvas_grid_graph_small_body = 101577
        const val canvas_grid_hexagonal = 101578
        const val canvas_grid_hexagonal_body = 101579
        const val canvas_grid_isometric = 101580
        const val canvas_grid_isometric_body = 101581
        const val canvas_grid_isometric_dots = 101582
        const val canvas_grid_isometric_dots_body = 101583
        const val canvas_grid_lined_college = 101584
        const val canvas_grid_lined_college_body = 101585
        const val canvas_grid_lined_cornell = 101586
        const val canvas_grid_lined_cornell_body = 101587
        const val canvas_grid_lined_legal = 101588
        const val canvas_grid_lined_legal_body = 101589
        const val canvas_grid_lined_medium = 101590
        const val canvas_grid_lined_medium_body = 101591
        const val canvas_grid_lined_wide = 101592
        const val canvas_grid_lined_wide_body = 101593
        const val canvas_grid_polar = 101594
        const val canvas_grid_polar_body = 101595
        /**
         * The three tone ids are consecutive only in sorted order: normal 101596, prominent
         * 101597, subtle 101598. That order is not the order of strength, so it cannot be used as
         * a scale.
         */
        const val canvas_grid_tone_normal = 101596
        const val canvas_grid_tone_prominent = 101597
        const val canvas_grid_tone_subtle = 101598
        /**
         * Help texts do not follow the title-plus-body pairing. A heading and its body share a
         * stem but sort in the other order. canvas_help_annotate_body (101599) comes before
         * canvas_help_annotate_heading (101600), and some bodies, such as
         * canvas_help_page_undo_body, have no heading of the same stem.
         */
        const val canvas_help_annotate_body = 101599
        const val canvas_help_annotate_heading = 101600
        const val canvas_help_annotate_input_body = 101601
        const val canvas_help_annotate_input_heading = 101602
        const val canvas_help_annotate_tools_body = 101603
        const val canvas_help_erase_body = 101604
        const val canvas_help_erase_heading = 101605
        const val canvas_help_math_tools_heading = 101606
        const val canvas_help_navigate_body = 101607
        const val canvas_help_navigate_heading = 101608
        const val canvas_help_page_undo_body = 101609
        const val canvas_help_paper_body = 101610
        const val canvas_help_paper_heading = 101611
        const val canvas_help_pen_body = 101612
        const val canvas_help_pen_heading = 101613
        const val canvas_help_select_body = 101614
        const val canvas_help_select_heading = 101615
        const val canvas_help_sheet_tools_body = 101616
        const val canvas_help_sheet_undo_body = 101617
        const val canvas_help_sheets_body = 101618
        const val canvas_help_sheets_heading = 101619
        const val canvas_help_text_body = 101620
        const val canvas_help_text_heading = 101621
        const val canvas_help_title = 101622
        const val canvas_help_undo_heading = 101623
        const val canvas_help_write_body = 101624
        const val canvas_help_write_heading = 101625
        const val canvas_highlight_freehand = 101626
        const val canvas_highlight_opacity = 101627
        const val canvas_highlight_straight = 101628
        const val canvas_increase = 101629
        const val canvas_ink_number = 101630
        const val canvas_interval_closed = 101631
        const val canvas_interval_half_open = 101632
        const val canvas_interval_open = 101633
        const val canvas_interval_ray_down_closed = 101634
        const val canvas_interval_ray_down_open = 101635
        const val canvas_interval_ray_up_closed = 101636
        const val canvas_interval_ray_up_open = 101637
        const val canvas_manage_page = 101638
        const val canvas_manage_sheet = 101639
        const val canvas_numberline_add_interval = 101640
        const val canvas_numberline_axis_color = 101641
        const val canvas_numberline_delete = 101642
        const val canvas_numberline_end_arrows = 101643
        const val canvas_numberline_intervals = 101644
        const val canvas_numberline_length = 101645
        const val canvas_numberline_no_arrows = 101646
        const val canvas_numberline_range_heading = 101647
        const val canvas_numberline_show_arrows = 101648
        const val canvas_numberline_subtitle = 101649
        const val canvas_numberline_tick_step = 101650
        const val canvas_numberline_title = 101651
        const val canvas_options_active_now = 101652
        const val canvas_options_appearance_button = 101653
        const val canvas_options_center_split = 101654
        const val canvas_options_center_split_body = 101655
        const val canvas_options_grid_heading = 101656
        const val canvas_options_guides_heading = 101657
        /**
         * The intensity labels pair as name and _body like the other option texts. Bold is 101658
         * and 101659, normal is 101661 and 101662, and subtle is 101663 and 101664.
         * canvas_options_intensity_heading (101660) sits between bold and normal.
         */
        const val canvas_options_intensity_bold = 101658
        const val canvas_options_intensity_bold_body = 101659
        const val canvas_options_intensity_heading = 101660
        const val canvas_options_intensity_normal = 101661
        const val canvas_options_intensity_normal_body = 101662
        const val canvas_options_intensity_subtle = 101663
        const val canvas_options_intensity_subtle_body = 101664
        const val canvas_options_left_margin = 101665
        const val canvas_options_left_margin_body = 101666
        const val canvas_options_paper_appearance = 101667
        const val canvas_options_paper_appearance_body = 101668
        const val canvas_options_reset = 101669
        const val canvas_options_subtitle = 101670
        const val canvas_options_summary_line = 101671
        const val canvas_options_summary_line_body = 101672
        const val canvas_options_title = 101673
        const val canvas_page_break = 101674
        /**
         * Paper colours and paper sets share one sorted run. canvas_paper_set_academic (101689)
         * falls between pure_white_body (101688) and slate_charcoal (101697), so the ids give no
         * grouping of sets apart from colours.
         */
        const val canvas_paper_auto = 101675
        const val canvas_paper_auto_body = 101676
        const val canvas_paper_blueprint_navy = 101677
        const val canvas_paper_blueprint_navy_body = 101678
        const val canvas_paper_chalkboard_green = 101679
        const val canvas_paper_chalkboard_green_body = 101680
        const val canvas_paper_legal_yellow = 101681
        const val canvas_paper_legal_yellow_body = 101682
        const val canvas_paper_obsidian_black = 101683
        const val canvas_paper_obsidian_black_body = 101684
        const val canvas_paper_pastel_mint = 101685
        const val canvas_paper_pastel_mint_body = 101686
        const val canvas_paper_pure_white = 101687
        const val canvas_paper_pure_white_body = 101688
        const val canvas_paper_set_academic = 101689
        const val canvas_paper_set_academic_body = 101690
        const val canvas_paper_set_engineering = 101691
        const val canvas_paper_set_engineering_body = 101692
        const val canvas_paper_set_eye_care = 101693
        const val canvas_paper_set_eye_care_body = 101694
        const val canvas_paper_set_studio = 101695
        const val canvas_paper_set_studio_body = 101696
        const val canvas_paper_slate_charcoal = 101697
        const val canvas_paper_slate_charcoal_body = 101698
        const val canvas_paper_warm_cream = 101699
        const val canvas_paper_warm_cream_body = 101700
        const val canvas_pen_ballpoint = 101701
        const val canvas_pen_ballpoint_body = 101702
        const val canvas_pen_fountain = 101703
        /**
         * This is the highest id in the object. A name added after canvas_pen_fountain_body in
         * sorted order would take 101705, but a name sorting earlier moves every id after it.
         */
        const val canvas_pen_fountain_body = 101704
    }

}
