package com.belbetix.mathcanvas.canvas

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Holds nothing but the nested `string` object, so call sites read `R.string.<name>` without ever
 * creating an `R`.
 */
@StabilityInferred(parameters = 1)
public final class R {
  /**
   * Every member is a `const val Int` in the range 100412 to 100875, one value per name and 464
   * names in all. The numbers run with no gaps and no repeats, and they rise in the same order as
   * the names sort alphabetically.
   */
  @StabilityInferred(parameters = 1)
  public object string {
    /**
     * This is the first and lowest value. Each following name is the previous value plus one.
     */
    public const val calc_constant_used: Int = 100412

    public const val calc_constant_vacuumpermeability: Int = 100413

    public const val calc_constant_vacuumpermittivity: Int = 100414

    public const val calc_constant_value_bound: Int = 100415

    public const val calc_constant_value_exact: Int = 100416

    public const val calc_constrained_largest: Int = 100417

    public const val calc_constrained_smallest: Int = 100418

    public const val calc_constrained_under: Int = 100419

    /**
     * Worked example of the numbering: this is the ninth name, so its value is 100412 + 8 =
     * 100420.
     */
    public const val calc_copy: Int = 100420

    public const val calc_critical_max: Int = 100421

    public const val calc_critical_min: Int = 100422

    public const val calc_critical_none: Int = 100423

    public const val calc_critical_saddle: Int = 100424

    public const val calc_critical_undecided: Int = 100425

    public const val calc_dc_akra: Int = 100426

    public const val calc_dc_case: Int = 100427

    public const val calc_dc_gap_between: Int = 100428

    public const val calc_dc_gap_sizes: Int = 100429

    public const val calc_dc_samples: Int = 100430

    public const val calc_descent_all_steps: Int = 100431

    public const val calc_descent_diverges: Int = 100432

    public const val calc_descent_minimum: Int = 100433

    public const val calc_descent_settled: Int = 100434

    public const val calc_digits_certified: Int = 100435

    public const val calc_digits_more: Int = 100436

    public const val calc_dp_coins: Int = 100437

    public const val calc_dp_delete: Int = 100438

    public const val calc_dp_edits: Int = 100439

    /**
     * Two names with the same value could not be told apart wherever the value is compared or
     * used. Uniqueness is what keeps, for example, `calc_dp_impossible` (100440) distinct from its
     * neighbours 100439 and 100441.
     */
    public const val calc_dp_impossible: Int = 100440

    public const val calc_dp_insert: Int = 100441

    public const val calc_dp_items: Int = 100442

    public const val calc_dp_keep: Int = 100443

    public const val calc_dp_subsequence: Int = 100444

    public const val calc_dp_substitute: Int = 100445

    public const val calc_editor_empty: Int = 100446

    public const val calc_eigenvectors: Int = 100447

    public const val calc_eq_centre: Int = 100448

    public const val calc_eq_degenerate_stable: Int = 100449

    public const val calc_eq_degenerate_unstable: Int = 100450

    public const val calc_eq_line: Int = 100451

    public const val calc_eq_node_stable: Int = 100452

    public const val calc_eq_node_unstable: Int = 100453

    public const val calc_eq_saddle: Int = 100454

    public const val calc_eq_spiral_stable: Int = 100455

    public const val calc_eq_spiral_unstable: Int = 100456

    public const val calc_eq_star_stable: Int = 100457

    public const val calc_eq_star_unstable: Int = 100458

    public const val calc_eq_undecided: Int = 100459

    /**
     * `calc_eq_undecided` (100459) comes before `calc_equilibrium` (100460) because `_` sorts
     * before `u`. Every `calc_eq_` name therefore sits ahead of the `calc_equilibrium` names.
     */
    public const val calc_equilibrium: Int = 100460

    public const val calc_equilibrium_eigen: Int = 100461

    public const val calc_examples_body: Int = 100462

    public const val calc_facts_abundant: Int = 100463

    public const val calc_facts_bases: Int = 100464

    public const val calc_facts_deficient: Int = 100465

    public const val calc_facts_divisor_count: Int = 100466

    public const val calc_facts_divisors: Int = 100467

    public const val calc_facts_mu: Int = 100468

    public const val calc_facts_not_prime: Int = 100469

    public const val calc_facts_perfect: Int = 100470

    public const val calc_facts_phi: Int = 100471

    public const val calc_facts_prime: Int = 100472

    public const val calc_facts_primes_around: Int = 100473

    public const val calc_facts_sigma: Int = 100474

    public const val calc_facts_square: Int = 100475

    public const val calc_field_constants: Int = 100476

    public const val calc_field_description_phase: Int = 100477

    public const val calc_field_description_slope: Int = 100478

    public const val calc_field_hint: Int = 100479

    public const val calc_field_marks: Int = 100480

    public const val calc_field_no_equilibria: Int = 100481

    public const val calc_field_not_found: Int = 100482

    public const val calc_fin_annuity_loan: Int = 100483

    public const val calc_fin_col_accumulated: Int = 100484

    public const val calc_fin_col_debt_end: Int = 100485

    public const val calc_fin_col_debt_start: Int = 100486

    public const val calc_fin_col_depreciation: Int = 100487

    public const val calc_fin_col_interest: Int = 100488

    public const val calc_fin_col_payment: Int = 100489

    public const val calc_fin_col_period: Int = 100490

    public const val calc_fin_col_principal: Int = 100491

    public const val calc_fin_col_value_end: Int = 100492

    public const val calc_fin_col_value_start: Int = 100493

    public const val calc_fin_col_year: Int = 100494

    public const val calc_fin_declining: Int = 100495

    public const val calc_fin_equal_principal: Int = 100496

    public const val calc_fin_last_depreciation: Int = 100497

    public const val calc_fin_last_payment: Int = 100498

    public const val calc_fin_regular: Int = 100499

    public const val calc_fin_straight_line: Int = 100500

    public const val calc_fin_total: Int = 100501

    public const val calc_fit_plot: Int = 100502

    public const val calc_fit_residuals: Int = 100503

    public const val calc_flow_cut: Int = 100504

    public const val calc_flow_edges: Int = 100505

    public const val calc_flow_paths: Int = 100506

    public const val calc_fn_asymptotes: Int = 100507

    public const val calc_fn_checked: Int = 100508

    public const val calc_fn_concave: Int = 100509

    public const val calc_fn_convex: Int = 100510

    public const val calc_fn_decreasing: Int = 100511

    public const val calc_fn_domain: Int = 100512

    public const val calc_fn_ends: Int = 100513

    public const val calc_fn_even: Int = 100514

    public const val calc_fn_increasing: Int = 100515

    public const val calc_fn_inflections: Int = 100516

    public const val calc_fn_inverse: Int = 100517

    public const val calc_fn_maxima: Int = 100518

    public const val calc_fn_minima: Int = 100519

    public const val calc_fn_neither: Int = 100520

    public const val calc_fn_none: Int = 100521

    public const val calc_fn_odd: Int = 100522

    public const val calc_fn_period: Int = 100523

    public const val calc_fn_range: Int = 100524

    public const val calc_fn_symmetry: Int = 100525

    public const val calc_fn_y_intercept: Int = 100526

    public const val calc_fn_zeros: Int = 100527

    public const val calc_functions_all: Int = 100528

    public const val calc_functions_none: Int = 100529

    public const val calc_functions_search: Int = 100530

    public const val calc_graph_adjacency: Int = 100531

    public const val calc_graph_bipartite: Int = 100532

    public const val calc_graph_chromatic: Int = 100533

    public const val calc_graph_clique: Int = 100534

    public const val calc_graph_components: Int = 100535

    public const val calc_graph_connected: Int = 100536

    public const val calc_graph_cycle: Int = 100537

    public const val calc_graph_cyclic: Int = 100538

    public const val calc_graph_degrees: Int = 100539

    public const val calc_graph_euler_circuit: Int = 100540

    public const val calc_graph_euler_disconnected: Int = 100541

    public const val calc_graph_euler_odd: Int = 100542

    public const val calc_graph_euler_path: Int = 100543

    public const val calc_graph_forest: Int = 100544

    public const val calc_graph_in_out: Int = 100545

    public const val calc_graph_not_bipartite: Int = 100546

    public const val calc_graph_not_planar: Int = 100547

    public const val calc_graph_planar: Int = 100548

    public const val calc_graph_sequence: Int = 100549

    public const val calc_graph_strong: Int = 100550

    public const val calc_graph_topological: Int = 100551

    public const val calc_graph_tree: Int = 100552

    public const val calc_guide_button: Int = 100553

    public const val calc_guide_contents: Int = 100554

    public const val calc_guide_english: Int = 100555

    public const val calc_guide_next: Int = 100556

    public const val calc_guide_open_manual: Int = 100557

    public const val calc_guide_previous: Int = 100558

    public const val calc_guide_short: Int = 100559

    public const val calc_guide_subtitle: Int = 100560

    public const val calc_guide_tab_guide: Int = 100561

    public const val calc_guide_tab_manual: Int = 100562

    public const val calc_guide_title: Int = 100563

    public const val calc_guide_try: Int = 100564

    public const val calc_huffman_code: Int = 100565

    public const val calc_huffman_symbol: Int = 100566

    public const val calc_huffman_tree: Int = 100567

    public const val calc_huffman_weight: Int = 100568

    public const val calc_interp_checked: Int = 100569

    public const val calc_interp_degree: Int = 100570

    public const val calc_interp_differences: Int = 100571

    public const val calc_interp_lagrange: Int = 100572

    public const val calc_interp_newton: Int = 100573

    public const val calc_interp_plot: Int = 100574

    public const val calc_interval_plot: Int = 100575

    public const val calc_iter_attracting: Int = 100576

    public const val calc_iter_dominant: Int = 100577

    public const val calc_iter_error: Int = 100578

    public const val calc_iter_exact: Int = 100579

    public const val calc_iter_neutral: Int = 100580

    public const val calc_iter_not_dominant: Int = 100581

    public const val calc_iter_radius_above: Int = 100582

    public const val calc_iter_radius_below: Int = 100583

    public const val calc_iter_repelling: Int = 100584

    public const val calc_iter_stop: Int = 100585

    public const val calc_iter_stop_secant: Int = 100586

    public const val calc_jordan_blocks: Int = 100587

    public const val calc_jordan_diagonalizable: Int = 100588

    public const val calc_key_comma: Int = 100589

    public const val calc_key_delete: Int = 100590

    public const val calc_key_down: Int = 100591

    public const val calc_key_left: Int = 100592

    public const val calc_key_new_line: Int = 100593

    public const val calc_key_right: Int = 100594

    public const val calc_key_templates: Int = 100595

    public const val calc_key_up: Int = 100596

    /**
     * The `calc_key_` run ends at `calc_key_up` (100596) and the `calc_keys_` run starts here at
     * 100597. This follows from `_` sorting before `s`, so the two runs never interleave.
     */
    public const val calc_keys_brackets: Int = 100597

    public const val calc_keys_complex: Int = 100598

    public const val calc_keys_constants: Int = 100599

    public const val calc_keys_derivatives: Int = 100600

    public const val calc_keys_exp_log: Int = 100601

    public const val calc_keys_greek: Int = 100602

    public const val calc_keys_hide: Int = 100603

    public const val calc_keys_hyperbolic: Int = 100604

    public const val calc_keys_integrals: Int = 100605

    public const val calc_keys_letters: Int = 100606

    public const val calc_keys_limits: Int = 100607

    public const val calc_keys_logic: Int = 100608

    public const val calc_keys_matrices: Int = 100609

    public const val calc_keys_relations: Int = 100610

    public const val calc_keys_roots: Int = 100611

    public const val calc_keys_sets: Int = 100612

    public const val calc_keys_show: Int = 100613

    public const val calc_keys_special: Int = 100614

    public const val calc_keys_sums: Int = 100615

    public const val calc_keys_trig: Int = 100616

    public const val calc_keys_vectors: Int = 100617

    public const val calc_least_squares: Int = 100618

    public const val calc_line_direction: Int = 100619

    public const val calc_line_distance: Int = 100620

    public const val calc_logic_cnf: Int = 100621

    public const val calc_logic_contradiction: Int = 100622

    public const val calc_logic_dnf: Int = 100623

    public const val calc_logic_equivalent: Int = 100624

    public const val calc_logic_not_equivalent: Int = 100625

    public const val calc_logic_rows: Int = 100626

    public const val calc_logic_table_large: Int = 100627

    public const val calc_logic_tautology: Int = 100628

    public const val calc_lp_at: Int = 100629

    public const val calc_lp_constraint: Int = 100630

    public const val calc_lp_edge: Int = 100631

    public const val calc_lp_farkas: Int = 100632

    public const val calc_lp_free: Int = 100633

    public const val calc_lp_infeasible: Int = 100634

    public const val calc_lp_multiplier: Int = 100635

    public const val calc_lp_picture: Int = 100636

    public const val calc_lp_unbounded: Int = 100637

    public const val calc_mdp_policy: Int = 100638

    public const val calc_mdp_q: Int = 100639

    public const val calc_mdp_sweeps: Int = 100640

    public const val calc_mdp_table: Int = 100641

    public const val calc_modes_none: Int = 100642

    public const val calc_multiplicity: Int = 100643

    public const val calc_network_picture: Int = 100644

    public const val calc_new_notebook: Int = 100645

    public const val calc_normal_through: Int = 100646

    public const val calc_notebook_made: Int = 100647

    public const val calc_notebook_unreadable: Int = 100648

    public const val calc_notebook_unsaved: Int = 100649

    public const val calc_null_space: Int = 100650

    public const val calc_numeric_note: Int = 100651

    public const val calc_ode_bernoulli: Int = 100652

    public const val calc_ode_cauchy_euler: Int = 100653

    public const val calc_ode_constant: Int = 100654

    public const val calc_ode_exact: Int = 100655

    public const val calc_ode_general: Int = 100656

    public const val calc_ode_homogeneous: Int = 100657

    public const val calc_ode_integration: Int = 100658

    public const val calc_ode_linear: Int = 100659

    public const val calc_ode_particular: Int = 100660

    public const val calc_ode_separable: Int = 100661

    public const val calc_open_in_calculator: Int = 100662

    public const val calc_ortho_dependent: Int = 100663

    public const val calc_ortho_orthogonal: Int = 100664

    public const val calc_pad_hint: Int = 100665

    public const val calc_pad_unread: Int = 100666

    public const val calc_page_calculus: Int = 100667

    public const val calc_page_functions: Int = 100668

    public const val calc_page_letters: Int = 100669

    public const val calc_page_logic: Int = 100670

    public const val calc_page_matrices: Int = 100671

    public const val calc_page_numbers: Int = 100672

    public const val calc_panel_digits: Int = 100673

    public const val calc_panel_function: Int = 100674

    public const val calc_panel_result: Int = 100675

    public const val calc_paths_bellman_table: Int = 100676

    public const val calc_paths_dijkstra_table: Int = 100677

    public const val calc_paths_distance: Int = 100678

    public const val calc_paths_negative: Int = 100679

    public const val calc_paths_path: Int = 100680

    public const val calc_paths_previous: Int = 100681

    public const val calc_paths_unreachable: Int = 100682

    public const val calc_paths_vertex: Int = 100683

    public const val calc_pde_canonical: Int = 100684

    public const val calc_pde_characteristic: Int = 100685

    public const val calc_pde_check: Int = 100686

    public const val calc_pde_check_exact: Int = 100687

    public const val calc_pde_coefficients: Int = 100688

    public const val calc_pde_eigen: Int = 100689

    public const val calc_pde_elliptic: Int = 100690

    public const val calc_pde_exceptions: Int = 100691

    public const val calc_pde_finite: Int = 100692

    public const val calc_pde_first_terms: Int = 100693

    public const val calc_pde_hyperbolic: Int = 100694

    public const val calc_pde_new_variables: Int = 100695

    public const val calc_pde_parabolic: Int = 100696

    public const val calc_pde_positive: Int = 100697

    public const val calc_pde_sampled: Int = 100698

    public const val calc_pde_steady: Int = 100699

    public const val calc_pde_where_elliptic: Int = 100700

    public const val calc_pde_where_hyperbolic: Int = 100701

    public const val calc_pde_where_parabolic: Int = 100702

    public const val calc_plane_normal: Int = 100703

    public const val calc_pole_order: Int = 100704

    public const val calc_poles_none: Int = 100705

    /**
     * The `calc_q_` names form one unbroken run from 100706 to 100729, 24 values. A name added
     * inside this prefix shifts everything from its sorted position onward.
     */
    public const val calc_q_alpha: Int = 100706

    public const val calc_q_categories: Int = 100707

    public const val calc_q_coefficient: Int = 100708

    public const val calc_q_columns: Int = 100709

    public const val calc_q_critical: Int = 100710

    public const val calc_q_df: Int = 100711

    public const val calc_q_level: Int = 100712

    public const val calc_q_lower: Int = 100713

    public const val calc_q_margin: Int = 100714

    public const val calc_q_mean: Int = 100715

    public const val calc_q_n: Int = 100716

    public const val calc_q_p_value: Int = 100717

    public const val calc_q_proportion: Int = 100718

    public const val calc_q_r_squared: Int = 100719

    public const val calc_q_residual_sum: Int = 100720

    public const val calc_q_rows: Int = 100721

    public const val calc_q_sd: Int = 100722

    public const val calc_q_sigma: Int = 100723

    public const val calc_q_standard_error: Int = 100724

    public const val calc_q_statistic: Int = 100725

    public const val calc_q_successes: Int = 100726

    public const val calc_q_upper: Int = 100727

    public const val calc_q_wilson_lower: Int = 100728

    public const val calc_q_wilson_upper: Int = 100729

    public const val calc_rank: Int = 100730

    public const val calc_rank_for: Int = 100731

    public const val calc_rank_undefined: Int = 100732

    public const val calc_recurrence_general: Int = 100733

    public const val calc_recurrence_terms: Int = 100734

    public const val calc_regression_plot: Int = 100735

    public const val calc_regression_r: Int = 100736

    public const val calc_regression_r_undefined: Int = 100737

    public const val calc_remove: Int = 100738

    public const val calc_root_sum: Int = 100739

    public const val calc_row_operations: Int = 100740

    public const val calc_save: Int = 100741

    public const val calc_saved: Int = 100742

    public const val calc_saved_none: Int = 100743

    public const val calc_saved_section: Int = 100744

    public const val calc_sequence_formula: Int = 100745

    public const val calc_sequence_next: Int = 100746

    public const val calc_sequence_recurrence: Int = 100747

    public const val calc_series_free: Int = 100748

    public const val calc_series_more: Int = 100749

    public const val calc_series_recurrence: Int = 100750

    public const val calc_sets_always: Int = 100751

    public const val calc_sets_cnf: Int = 100752

    public const val calc_sets_dnf: Int = 100753

    public const val calc_sets_equal: Int = 100754

    public const val calc_sets_never: Int = 100755

    public const val calc_sets_not_equal: Int = 100756

    public const val calc_sets_table: Int = 100757

    public const val calc_settings_angles: Int = 100758

    public const val calc_settings_complex: Int = 100759

    public const val calc_settings_complex_body: Int = 100760

    public const val calc_settings_degrees: Int = 100761

    public const val calc_settings_digits: Int = 100762

    public const val calc_settings_ln: Int = 100763

    public const val calc_settings_log: Int = 100764

    /**
     * `calc_settings_log10` (100765) follows `calc_settings_log` (100764) because a name sorts
     * after any name that is its own prefix.
     */
    public const val calc_settings_log10: Int = 100765

    public const val calc_settings_radians: Int = 100766

    public const val calc_settings_readings_body: Int = 100767

    public const val calc_snippet_examples: Int = 100768

    public const val calc_snippet_info: Int = 100769

    public const val calc_snippet_open_guide: Int = 100770

    public const val calc_spline_checked: Int = 100771

    public const val calc_spline_moments: Int = 100772

    public const val calc_spline_natural: Int = 100773

    public const val calc_spline_plot: Int = 100774

    public const val calc_stats_box: Int = 100775

    public const val calc_stats_count: Int = 100776

    public const val calc_stats_median: Int = 100777

    public const val calc_stats_min_max: Int = 100778

    public const val calc_stats_modes: Int = 100779

    public const val calc_stats_quartiles: Int = 100780

    public const val calc_stats_sd: Int = 100781

    public const val calc_stats_sum: Int = 100782

    public const val calc_stats_variance: Int = 100783

    public const val calc_surface_hint: Int = 100784

    public const val calc_svd_decimals: Int = 100785

    public const val calc_svd_decimals_exact_values: Int = 100786

    public const val calc_system_constants: Int = 100787

    public const val calc_system_eigen: Int = 100788

    public const val calc_system_form: Int = 100789

    public const val calc_tangent_plot: Int = 100790

    public const val calc_tangent_through: Int = 100791

    public const val calc_test_keep: Int = 100792

    public const val calc_test_reject: Int = 100793

    public const val calc_trace_comparisons: Int = 100794

    public const val calc_trace_counts: Int = 100795

    public const val calc_trace_found: Int = 100796

    public const val calc_trace_insert: Int = 100797

    public const val calc_trace_list: Int = 100798

    public const val calc_trace_merge: Int = 100799

    public const val calc_trace_not_found: Int = 100800

    public const val calc_trace_partition: Int = 100801

    public const val calc_trace_pass: Int = 100802

    public const val calc_trace_probe_found: Int = 100803

    public const val calc_trace_probe_left: Int = 100804

    public const val calc_trace_probe_right: Int = 100805

    public const val calc_trace_select: Int = 100806

    public const val calc_trace_step: Int = 100807

    public const val calc_tree_edges: Int = 100808

    public const val calc_tree_skipped: Int = 100809

    public const val calc_tree_taken: Int = 100810

    public const val calc_triangle_area: Int = 100811

    public const val calc_triangle_number: Int = 100812

    public const val calc_triangle_perimeter: Int = 100813

    public const val calc_triangle_radii: Int = 100814

    public const val calc_triangle_two: Int = 100815

    public const val calc_try_longer: Int = 100816

    public const val calc_units_exactly: Int = 100817

    public const val calc_use_degrees: Int = 100818

    public const val calc_use_e_letter: Int = 100819

    public const val calc_use_e_number: Int = 100820

    public const val calc_use_i_letter: Int = 100821

    public const val calc_use_i_unit: Int = 100822

    public const val calc_use_inner_power: Int = 100823

    public const val calc_use_ln: Int = 100824

    public const val calc_use_log10: Int = 100825

    public const val calc_use_outer_power: Int = 100826

    public const val calc_use_radians: Int = 100827

    public const val calc_venn_all: Int = 100828

    public const val calc_venn_description: Int = 100829

    public const val calc_venn_none: Int = 100830

    public const val calc_venn_shaded: Int = 100831

    public const val calc_venn_simplest: Int = 100832

    public const val calc_warning_few_successes: Int = 100833

    public const val calc_warning_small_expected: Int = 100834

    public const val calc_whole_family: Int = 100835

    public const val calc_whole_none: Int = 100836

    public const val calc_whole_pell: Int = 100837

    /**
     * This is the last `calc_` name and the highest value in that run.
     */
    public const val calc_working: Int = 100838

    /**
     * `calculate_` names start here at 100839, directly after `calc_working` (100838). Comparing
     * `calc_` with `calcu`, `_` sorts before `u`, so the whole `calculate_` group follows every
     * `calc_` name with no value skipped.
     */
    public const val calculate_always: Int = 100839

    public const val calculate_body: Int = 100840

    public const val calculate_card_move: Int = 100841

    public const val calculate_copy_latex: Int = 100842

    public const val calculate_does_not_hold: Int = 100843

    public const val calculate_factor_over_complex: Int = 100844

    public const val calculate_factor_over_reals: Int = 100845

    /**
     * The `calculate_failure_` names run unbroken from 100846 to 100875, 30 values (100875 -
     * 100846 + 1). They are the final block of the object.
     */
    public const val calculate_failure_arguments: Int = 100846

    public const val calculate_failure_command_inside: Int = 100847

    public const val calculate_failure_conditions: Int = 100848

    public const val calculate_failure_diverges: Int = 100849

    public const val calculate_failure_division: Int = 100850

    public const val calculate_failure_many: Int = 100851

    public const val calculate_failure_measured_constant: Int = 100852

    public const val calculate_failure_negative_weight: Int = 100853

    public const val calculate_failure_no_antiderivative: Int = 100854

    public const val calculate_failure_no_complex_values: Int = 100855

    public const val calculate_failure_no_discrete_log: Int = 100856

    public const val calculate_failure_no_equation: Int = 100857

    public const val calculate_failure_no_limit: Int = 100858

    public const val calculate_failure_no_primitive_root: Int = 100859

    public const val calculate_failure_no_triangle: Int = 100860

    public const val calculate_failure_not_connected: Int = 100861

    public const val calculate_failure_not_distribution: Int = 100862

    public const val calculate_failure_not_divide_and_conquer: Int = 100863

    public const val calculate_failure_not_linear: Int = 100864

    public const val calculate_failure_not_on_surface: Int = 100865

    public const val calculate_failure_not_polynomial: Int = 100866

    public const val calculate_failure_not_sorted: Int = 100867

    public const val calculate_failure_same_x: Int = 100868

    public const val calculate_failure_singular: Int = 100869

    public const val calculate_failure_singular_point: Int = 100870

    public const val calculate_failure_sizes: Int = 100871

    public const val calculate_failure_too_large: Int = 100872

    public const val calculate_failure_too_long: Int = 100873

    public const val calculate_failure_undefined: Int = 100874

    /**
     * This is the last and highest value. A name that sorts after this one takes 100876 without
     * moving any existing value.
     */
    public const val calculate_failure_units: Int = 100875
  }
}
