package com.belbetix.mathcanvas

// This file is an excerpt of the generated resource class R. It shows the nested
// string resource identifiers from frames_help_contents_heading through library_drag_up_to.
public class R private constructor() {
  /**
   * Only Int constants live here, so nothing is built at runtime, and the private constructor
   * keeps R itself from being made; names are reached as R.string.name. Each value is a const val,
   * so every caller bakes the number into its own code instead of reading it from here. A caller
   * built against other values keeps its old numbers until it is rebuilt.
   */
  public object string {
    /**
     * Ids follow the names in sorted order with no gaps, each one more than the last. This first
     * entry is 102592 and the last, library_drag_up_to, is 103024, so the block holds 103024 -
     * 102592 + 1 = 433 ids. Adding a name anywhere moves every id that sorts after it up by one.
     */
    public const val frames_help_contents_heading: Int = 102592

    /**
     * "contents" sorts before "context" because 'n' comes before 'x', so
     * frames_help_contents_heading (102592) comes ahead of this entry (102593). Within each pair,
     * body comes one below heading because 'b' sorts before 'h'.
     */
    public const val frames_help_context_body: Int = 102593

    public const val frames_help_context_heading: Int = 102594

    public const val frames_help_feedback_body: Int = 102595

    public const val frames_help_feedback_heading: Int = 102596

    public const val frames_help_kinds_body: Int = 102597

    public const val frames_help_kinds_heading: Int = 102598

    public const val frames_help_menu: Int = 102599

    public const val frames_help_move_body: Int = 102600

    public const val frames_help_move_heading: Int = 102601

    public const val frames_help_numbers_body: Int = 102602

    public const val frames_help_numbers_heading: Int = 102603

    public const val frames_help_pane_body: Int = 102604

    public const val frames_help_pane_heading: Int = 102605

    public const val frames_help_reading_body: Int = 102606

    public const val frames_help_reading_heading: Int = 102607

    public const val frames_help_scope_body: Int = 102608

    public const val frames_help_scope_heading: Int = 102609

    public const val frames_help_title: Int = 102610

    public const val gesture_finger_body: Int = 102611

    public const val gesture_finger_title: Int = 102612

    public const val gesture_hold_encircle: Int = 102613

    public const val gesture_hold_off_value: Int = 102614

    public const val gesture_hold_reset: Int = 102615

    public const val gesture_hold_set: Int = 102616

    public const val gesture_hold_straighten: Int = 102617

    public const val gesture_hold_value: Int = 102618

    public const val gesture_palm_guard_body: Int = 102619

    public const val gesture_palm_guard_title: Int = 102620

    public const val gesture_perfect_shapes_body: Int = 102621

    public const val gesture_perfect_shapes_title: Int = 102622

    public const val gesture_scribble_body: Int = 102623

    public const val gesture_scribble_title: Int = 102624

    /**
     * The three levels are numbered by spelling, not by strength: high is 102625, low 102626 and
     * medium 102627. Comparing these ids says nothing about which level is higher.
     */
    public const val gesture_sensitivity_high: Int = 102625

    public const val gesture_sensitivity_low: Int = 102626

    public const val gesture_sensitivity_medium: Int = 102627

    /**
     * A bare prefix sorts before every longer name that starts with it. So get_books (102628)
     * comes ahead of get_books_about_book (102629), and the same holds for grade_self (102656) and
     * its entries.
     */
    public const val get_books: Int = 102628

    public const val get_books_about_book: Int = 102629

    public const val get_books_book_line: Int = 102630

    public const val get_books_download: Int = 102631

    public const val get_books_download_path: Int = 102632

    public const val get_books_downloading: Int = 102633

    public const val get_books_included: Int = 102634

    public const val get_books_megabytes: Int = 102635

    public const val get_books_open: Int = 102636

    public const val get_books_path_complete: Int = 102637

    public const val get_books_path_summary: Int = 102638

    public const val get_books_privacy: Int = 102639

    public const val get_books_problem_address: Int = 102640

    public const val get_books_problem_damaged: Int = 102641

    public const val get_books_problem_incomplete: Int = 102642

    public const val get_books_problem_offline: Int = 102643

    public const val get_books_problem_server: Int = 102644

    public const val get_books_problem_space: Int = 102645

    public const val get_books_queue: Int = 102646

    public const val get_books_read_path: Int = 102647

    public const val get_books_restore: Int = 102648

    public const val get_books_restoring: Int = 102649

    public const val get_books_search: Int = 102650

    public const val get_books_subtitle: Int = 102651

    public const val get_books_tab_books: Int = 102652

    public const val get_books_tab_paths: Int = 102653

    public const val get_books_title: Int = 102654

    public const val get_books_waiting: Int = 102655

    public const val grade_self: Int = 102656

    /**
     * Digits sort before letters, so grade_self_0 through grade_self_3 sit right after grade_self
     * and before grade_self_body. That makes grade_self_0 + n equal grade_self_n for n from 0 to
     * 3, with 102657 + 3 = 102660. This holds only while no other name sorts among them.
     */
    public const val grade_self_0: Int = 102657

    public const val grade_self_1: Int = 102658

    public const val grade_self_2: Int = 102659

    public const val grade_self_3: Int = 102660

    public const val grade_self_body: Int = 102661

    public const val grade_self_given: Int = 102662

    public const val grade_self_moved: Int = 102663

    public const val grade_self_title: Int = 102664

    /**
     * "grade_" sorts before "gradi" because 'e' comes before 'i', so this entry (102665) follows
     * grade_self_title (102664) rather than sitting apart from the grade_self group.
     */
    public const val grading_by_your_ai: Int = 102665

    public const val guide_ai: Int = 102666

    public const val guide_ai_provider_body: Int = 102667

    public const val guide_ai_provider_title: Int = 102668

    public const val guide_ai_send_body: Int = 102669

    public const val guide_ai_send_title: Int = 102670

    public const val guide_bundles: Int = 102671

    public const val guide_bundles_agents_body: Int = 102672

    public const val guide_bundles_agents_title: Int = 102673

    public const val guide_bundles_helper_body: Int = 102674

    public const val guide_bundles_helper_title: Int = 102675

    public const val guide_bundles_once_body: Int = 102676

    public const val guide_bundles_once_title: Int = 102677

    public const val guide_bundles_open: Int = 102678

    public const val guide_bundles_private_body: Int = 102679

    public const val guide_bundles_private_title: Int = 102680

    public const val guide_close: Int = 102681

    public const val guide_during: Int = 102682

    public const val guide_during_copies_body: Int = 102683

    public const val guide_during_copies_title: Int = 102684

    public const val guide_during_duplicates_body: Int = 102685

    public const val guide_during_duplicates_title: Int = 102686

    public const val guide_during_failed_body: Int = 102687

    public const val guide_during_failed_title: Int = 102688

    public const val guide_import: Int = 102689

    public const val guide_import_button_body: Int = 102690

    public const val guide_import_button_title: Int = 102691

    public const val guide_import_copyright_body: Int = 102692

    public const val guide_import_copyright_title: Int = 102693

    public const val guide_import_folder_body: Int = 102694

    public const val guide_import_folder_title: Int = 102695

    public const val guide_import_onedrive_body: Int = 102696

    public const val guide_import_onedrive_title: Int = 102697

    public const val guide_import_pdf_body: Int = 102698

    public const val guide_import_pdf_title: Int = 102699

    public const val guide_intro_body: Int = 102700

    public const val guide_intro_title: Int = 102701

    public const val guide_library: Int = 102702

    public const val guide_library_get_body: Int = 102703

    public const val guide_library_get_title: Int = 102704

    public const val guide_library_included_body: Int = 102705

    public const val guide_library_included_title: Int = 102706

    public const val guide_library_open: Int = 102707

    public const val guide_library_paths_body: Int = 102708

    public const val guide_library_paths_title: Int = 102709

    public const val guide_media: Int = 102710

    public const val guide_media_backups_body: Int = 102711

    public const val guide_media_backups_title: Int = 102712

    public const val guide_media_lectures_body: Int = 102713

    public const val guide_media_lectures_title: Int = 102714

    public const val guide_media_playing_body: Int = 102715

    public const val guide_media_playing_title: Int = 102716

    public const val guide_media_timestamps_body: Int = 102717

    public const val guide_media_timestamps_title: Int = 102718

    public const val guide_music: Int = 102719

    public const val guide_music_playing_body: Int = 102720

    public const val guide_music_playing_title: Int = 102721

    public const val guide_music_recordings_body: Int = 102722

    public const val guide_music_recordings_title: Int = 102723

    public const val guide_music_study_body: Int = 102724

    public const val guide_music_study_title: Int = 102725

    public const val guide_organize: Int = 102726

    public const val guide_organize_folders_body: Int = 102727

    public const val guide_organize_folders_title: Int = 102728

    public const val guide_organize_menus_body: Int = 102729

    public const val guide_organize_menus_title: Int = 102730

    public const val guide_organize_notes_body: Int = 102731

    public const val guide_organize_notes_title: Int = 102732

    public const val guide_organize_profiles_body: Int = 102733

    public const val guide_organize_profiles_title: Int = 102734

    public const val guide_organize_progress_body: Int = 102735

    public const val guide_organize_progress_title: Int = 102736

    public const val guide_organize_search_body: Int = 102737

    public const val guide_organize_search_title: Int = 102738

    public const val guide_organize_statistics_body: Int = 102739

    public const val guide_organize_statistics_title: Int = 102740

    public const val guide_phone: Int = 102741

    public const val guide_phone_desk_body: Int = 102742

    public const val guide_phone_desk_title: Int = 102743

    public const val guide_phone_palm_body: Int = 102744

    public const val guide_phone_palm_title: Int = 102745

    public const val guide_phone_paper_body: Int = 102746

    public const val guide_phone_paper_title: Int = 102747

    public const val guide_phone_reading_body: Int = 102748

    public const val guide_phone_reading_title: Int = 102749

    public const val guide_subtitle: Int = 102750

    public const val guide_title: Int = 102751

    public const val handwriting_input_automatic: Int = 102752

    public const val handwriting_input_automatic_body: Int = 102753

    public const val handwriting_input_body: Int = 102754

    public const val handwriting_input_finger: Int = 102755

    public const val handwriting_input_finger_body: Int = 102756

    public const val handwriting_input_stylus: Int = 102757

    public const val handwriting_input_stylus_body: Int = 102758

    public const val handwriting_input_title: Int = 102759

    public const val home_info: Int = 102760

    public const val home_statistics: Int = 102761

    public const val home_tab_calculator: Int = 102762

    public const val home_tab_music: Int = 102763

    public const val home_tab_my_books: Int = 102764

    public const val import_adding_body: Int = 102765

    public const val import_adding_title: Int = 102766

    public const val import_error_empty: Int = 102767

    public const val import_error_no_pages: Int = 102768

    public const val import_error_no_space: Int = 102769

    public const val import_error_not_media: Int = 102770

    public const val import_error_not_pdf: Int = 102771

    public const val import_error_open: Int = 102772

    public const val import_error_provider: Int = 102773

    public const val import_error_provider_nodetail: Int = 102774

    public const val import_failed: Int = 102775

    public const val import_failed_media: Int = 102776

    public const val import_open_failed_title: Int = 102777

    public const val import_pdf: Int = 102778

    /**
     * center (102779) is numbered below left (102780) only because of spelling, so their order
     * here says nothing about layout.
     */
    public const val latex_align_center: Int = 102779

    public const val latex_align_left: Int = 102780

    public const val latex_converted_heading: Int = 102781

    public const val latex_figures: Int = 102782

    /**
     * In the latex guide entries each _b name takes the id one below its _t partner, here 102783
     * and 102784, since 'b' sorts before 't'. Across every pair in this block, the _t id equals
     * its _b id plus one.
     */
    public const val latex_guide_arr_both_b: Int = 102783

    public const val latex_guide_arr_both_t: Int = 102784

    public const val latex_guide_arr_hook_b: Int = 102785

    public const val latex_guide_arr_hook_t: Int = 102786

    public const val latex_guide_arr_iff_b: Int = 102787

    public const val latex_guide_arr_iff_t: Int = 102788

    public const val latex_guide_arr_implies_b: Int = 102789

    public const val latex_guide_arr_implies_t: Int = 102790

    public const val latex_guide_arr_mapsto_b: Int = 102791

    public const val latex_guide_arr_mapsto_t: Int = 102792

    public const val latex_guide_arr_to_b: Int = 102793

    public const val latex_guide_arr_to_t: Int = 102794

    public const val latex_guide_calculus_grad_b: Int = 102795

    public const val latex_guide_calculus_grad_t: Int = 102796

    public const val latex_guide_calculus_infty_b: Int = 102797

    public const val latex_guide_calculus_infty_t: Int = 102798

    public const val latex_guide_calculus_int_b: Int = 102799

    public const val latex_guide_calculus_int_t: Int = 102800

    public const val latex_guide_calculus_lim_b: Int = 102801

    public const val latex_guide_calculus_lim_t: Int = 102802

    public const val latex_guide_calculus_oint_b: Int = 102803

    public const val latex_guide_calculus_oint_t: Int = 102804

    public const val latex_guide_calculus_partial_b: Int = 102805

    public const val latex_guide_calculus_partial_t: Int = 102806

    public const val latex_guide_calculus_prod_b: Int = 102807

    public const val latex_guide_calculus_prod_t: Int = 102808

    public const val latex_guide_calculus_sum_b: Int = 102809

    public const val latex_guide_calculus_sum_t: Int = 102810

    /**
     * The category names run from arrows at 102811 to writing at 102821, which is eleven ids. The
     * intro entries starting at 102849 use the same eleven suffixes in the same order, so intro_x
     * minus cat_x is 38 for every shared suffix. That gap holds only while nothing new sorts into
     * either run or between them.
     */
    public const val latex_guide_cat_arrows: Int = 102811

    public const val latex_guide_cat_calculus: Int = 102812

    public const val latex_guide_cat_figures: Int = 102813

    public const val latex_guide_cat_greek: Int = 102814

    public const val latex_guide_cat_names: Int = 102815

    public const val latex_guide_cat_powers: Int = 102816

    public const val latex_guide_cat_relations: Int = 102817

    public const val latex_guide_cat_sets: Int = 102818

    public const val latex_guide_cat_structures: Int = 102819

    public const val latex_guide_cat_text: Int = 102820

    public const val latex_guide_cat_writing: Int = 102821

    /**
     * "empty" falls between "cat" and "fig", so this entry (102822) splits the category names from
     * the figure pairs. Groups stay together only as far as their spelling keeps them together,
     * not by topic.
     */
    public const val latex_guide_empty: Int = 102822

    public const val latex_guide_fig_box_b: Int = 102823

    public const val latex_guide_fig_box_t: Int = 102824

    public const val latex_guide_fig_cd_b: Int = 102825

    public const val latex_guide_fig_cd_t: Int = 102826

    public const val latex_guide_fig_chain_b: Int = 102827

    public const val latex_guide_fig_chain_t: Int = 102828

    public const val latex_guide_fig_contour_b: Int = 102829

    public const val latex_guide_fig_contour_t: Int = 102830

    public const val latex_guide_fig_graph_b: Int = 102831

    public const val latex_guide_fig_graph_t: Int = 102832

    public const val latex_guide_fig_line_b: Int = 102833

    public const val latex_guide_fig_line_t: Int = 102834

    public const val latex_guide_fig_roots_b: Int = 102835

    public const val latex_guide_fig_roots_t: Int = 102836

    public const val latex_guide_fig_shade_b: Int = 102837

    public const val latex_guide_fig_shade_t: Int = 102838

    public const val latex_guide_fig_slope_b: Int = 102839

    public const val latex_guide_fig_slope_t: Int = 102840

    public const val latex_guide_fig_triangle_b: Int = 102841

    public const val latex_guide_fig_triangle_t: Int = 102842

    public const val latex_guide_fig_vector_b: Int = 102843

    public const val latex_guide_fig_vector_t: Int = 102844

    public const val latex_guide_fig_vectors_b: Int = 102845

    public const val latex_guide_fig_vectors_t: Int = 102846

    /**
     * insert (102847) and insert_hint (102848) fall between the figure pairs and the intro entries
     * because "ins" sorts after "fig" and before "int".
     */
    public const val latex_guide_insert: Int = 102847

    public const val latex_guide_insert_hint: Int = 102848

    public const val latex_guide_intro_arrows: Int = 102849

    public const val latex_guide_intro_calculus: Int = 102850

    public const val latex_guide_intro_figures: Int = 102851

    public const val latex_guide_intro_greek: Int = 102852

    public const val latex_guide_intro_names: Int = 102853

    public const val latex_guide_intro_powers: Int = 102854

    public const val latex_guide_intro_relations: Int = 102855

    public const val latex_guide_intro_sets: Int = 102856

    public const val latex_guide_intro_structures: Int = 102857

    public const val latex_guide_intro_text: Int = 102858

    public const val latex_guide_intro_writing: Int = 102859

    public const val latex_guide_letter: Int = 102860

    public const val latex_guide_name: Int = 102861

    public const val latex_guide_open: Int = 102862

    public const val latex_guide_powers_binom_b: Int = 102863

    public const val latex_guide_powers_binom_t: Int = 102864

    public const val latex_guide_powers_both_b: Int = 102865

    public const val latex_guide_powers_both_t: Int = 102866

    public const val latex_guide_powers_frac_b: Int = 102867

    public const val latex_guide_powers_frac_t: Int = 102868

    public const val latex_guide_powers_index_b: Int = 102869

    public const val latex_guide_powers_index_t: Int = 102870

    public const val latex_guide_powers_nroot_b: Int = 102871

    public const val latex_guide_powers_nroot_t: Int = 102872

    public const val latex_guide_powers_power_b: Int = 102873

    public const val latex_guide_powers_power_t: Int = 102874

    public const val latex_guide_powers_sqrt_b: Int = 102875

    public const val latex_guide_powers_sqrt_t: Int = 102876

    public const val latex_guide_preview: Int = 102877

    public const val latex_guide_rel_approx_b: Int = 102878

    public const val latex_guide_rel_approx_t: Int = 102879

    public const val latex_guide_rel_cdot_b: Int = 102880

    public const val latex_guide_rel_cdot_t: Int = 102881

    public const val latex_guide_rel_circ_b: Int = 102882

    public const val latex_guide_rel_circ_t: Int = 102883

    public const val latex_guide_rel_div_b: Int = 102884

    public const val latex_guide_rel_div_t: Int = 102885

    public const val latex_guide_rel_equiv_b: Int = 102886

    public const val latex_guide_rel_equiv_t: Int = 102887

    public const val latex_guide_rel_geq_b: Int = 102888

    public const val latex_guide_rel_geq_t: Int = 102889

    public const val latex_guide_rel_leq_b: Int = 102890

    public const val latex_guide_rel_leq_t: Int = 102891

    public const val latex_guide_rel_neq_b: Int = 102892

    public const val latex_guide_rel_neq_t: Int = 102893

    public const val latex_guide_rel_oplus_b: Int = 102894

    public const val latex_guide_rel_oplus_t: Int = 102895

    public const val latex_guide_rel_parallel_b: Int = 102896

    public const val latex_guide_rel_parallel_t: Int = 102897

    public const val latex_guide_rel_perp_b: Int = 102898

    public const val latex_guide_rel_perp_t: Int = 102899

    public const val latex_guide_rel_pm_b: Int = 102900

    public const val latex_guide_rel_pm_t: Int = 102901

    public const val latex_guide_rel_propto_b: Int = 102902

    public const val latex_guide_rel_propto_t: Int = 102903

    public const val latex_guide_rel_times_b: Int = 102904

    public const val latex_guide_rel_times_t: Int = 102905

    /**
     * search (102906) lies between the rel_ pairs and the set_ pairs because "sea" sorts after
     * "rel" and before "set". Any name added under either prefix moves it.
     */
    public const val latex_guide_search: Int = 102906

    public const val latex_guide_set_and_b: Int = 102907

    public const val latex_guide_set_and_t: Int = 102908

    public const val latex_guide_set_cap_b: Int = 102909

    public const val latex_guide_set_cap_t: Int = 102910

    public const val latex_guide_set_complex_b: Int = 102911

    public const val latex_guide_set_complex_t: Int = 102912

    public const val latex_guide_set_cup_b: Int = 102913

    public const val latex_guide_set_cup_t: Int = 102914

    public const val latex_guide_set_empty_b: Int = 102915

    public const val latex_guide_set_empty_t: Int = 102916

    public const val latex_guide_set_exists_b: Int = 102917

    public const val latex_guide_set_exists_t: Int = 102918

    public const val latex_guide_set_forall_b: Int = 102919

    public const val latex_guide_set_forall_t: Int = 102920

    public const val latex_guide_set_in_b: Int = 102921

    public const val latex_guide_set_in_t: Int = 102922

    public const val latex_guide_set_integers_b: Int = 102923

    public const val latex_guide_set_integers_t: Int = 102924

    public const val latex_guide_set_mid_b: Int = 102925

    public const val latex_guide_set_mid_t: Int = 102926

    public const val latex_guide_set_naturals_b: Int = 102927

    public const val latex_guide_set_naturals_t: Int = 102928

    public const val latex_guide_set_neg_b: Int = 102929

    public const val latex_guide_set_neg_t: Int = 102930

    public const val latex_guide_set_notin_b: Int = 102931

    public const val latex_guide_set_notin_t: Int = 102932

    public const val latex_guide_set_or_b: Int = 102933

    public const val latex_guide_set_or_t: Int = 102934

    public const val latex_guide_set_rationals_b: Int = 102935

    public const val latex_guide_set_rationals_t: Int = 102936

    public const val latex_guide_set_reals_b: Int = 102937

    public const val latex_guide_set_reals_t: Int = 102938

    public const val latex_guide_set_setminus_b: Int = 102939

    public const val latex_guide_set_setminus_t: Int = 102940

    public const val latex_guide_set_subset_b: Int = 102941

    public const val latex_guide_set_subset_t: Int = 102942

    public const val latex_guide_set_subseteq_b: Int = 102943

    public const val latex_guide_set_subseteq_t: Int = 102944

    public const val latex_guide_set_supset_b: Int = 102945

    public const val latex_guide_set_supset_t: Int = 102946

    public const val latex_guide_structures_aligned_b: Int = 102947

    public const val latex_guide_structures_aligned_t: Int = 102948

    public const val latex_guide_structures_bmatrix_b: Int = 102949

    public const val latex_guide_structures_bmatrix_t: Int = 102950

    public const val latex_guide_structures_cases_b: Int = 102951

    public const val latex_guide_structures_cases_t: Int = 102952

    public const val latex_guide_structures_fences_b: Int = 102953

    public const val latex_guide_structures_fences_t: Int = 102954

    public const val latex_guide_structures_pmatrix_b: Int = 102955

    public const val latex_guide_structures_pmatrix_t: Int = 102956

    public const val latex_guide_structures_vmatrix_b: Int = 102957

    public const val latex_guide_structures_vmatrix_t: Int = 102958

    public const val latex_guide_text_bar_b: Int = 102959

    public const val latex_guide_text_bar_t: Int = 102960

    public const val latex_guide_text_hat_b: Int = 102961

    public const val latex_guide_text_hat_t: Int = 102962

    public const val latex_guide_text_mathbf_b: Int = 102963

    public const val latex_guide_text_mathbf_t: Int = 102964

    public const val latex_guide_text_mathrm_b: Int = 102965

    public const val latex_guide_text_mathrm_t: Int = 102966

    public const val latex_guide_text_overline_b: Int = 102967

    public const val latex_guide_text_overline_t: Int = 102968

    public const val latex_guide_text_text_b: Int = 102969

    public const val latex_guide_text_text_t: Int = 102970

    public const val latex_guide_text_tilde_b: Int = 102971

    public const val latex_guide_text_tilde_t: Int = 102972

    public const val latex_guide_text_vec_b: Int = 102973

    public const val latex_guide_text_vec_t: Int = 102974

    /**
     * title (102975) lies between the text_ pairs and the writing_ pairs because "ti" sorts after
     * "te" and before "w". Like search, it is no fixed boundary between groups.
     */
    public const val latex_guide_title: Int = 102975

    public const val latex_guide_writing_bare_b: Int = 102976

    public const val latex_guide_writing_bare_t: Int = 102977

    public const val latex_guide_writing_display_b: Int = 102978

    public const val latex_guide_writing_display_t: Int = 102979

    public const val latex_guide_writing_inline_b: Int = 102980

    public const val latex_guide_writing_inline_t: Int = 102981

    public const val latex_guide_writing_solution_b: Int = 102982

    public const val latex_guide_writing_solution_t: Int = 102983

    public const val latex_guide_you_type: Int = 102984

    /**
     * latex_mode_canvas (102985) and latex_mode_latex (102986) come one after the other, but a
     * name such as latex_mode_ink would land between them and push latex_mode_latex up to 102987.
     */
    public const val latex_mode_canvas: Int = 102985

    public const val latex_mode_latex: Int = 102986

    public const val latex_preview_empty: Int = 102987

    public const val latex_quick_add: Int = 102988

    public const val latex_quick_delete: Int = 102989

    public const val latex_quick_edit: Int = 102990

    public const val latex_quick_guide_add: Int = 102991

    public const val latex_quick_guide_remove: Int = 102992

    public const val latex_quick_label: Int = 102993

    public const val latex_quick_latex: Int = 102994

    public const val latex_quick_move_earlier: Int = 102995

    public const val latex_quick_move_later: Int = 102996

    public const val latex_quick_replace: Int = 102997

    public const val latex_quick_save: Int = 102998

    public const val latex_raw_heading: Int = 102999

    public const val latex_raw_placeholder: Int = 103000

    public const val latex_split_resize: Int = 103001

    public const val latex_swap_panes: Int = 103002

    public const val latex_symbols: Int = 103003

    public const val latex_writing_mode_body: Int = 103004

    public const val latex_writing_mode_title: Int = 103005

    /**
     * "lau" sorts after "lat", so launcher_name (103006) comes right after the last latex_ entry
     * (103005) and before the first library_ entry (103007).
     */
    public const val launcher_name: Int = 103006

    public const val library_add: Int = 103007

    public const val library_add_title: Int = 103008

    public const val library_audio_length: Int = 103009

    public const val library_book_fixed: Int = 103010

    public const val library_clear_search: Int = 103011

    public const val library_continue: Int = 103012

    public const val library_continue_at: Int = 103013

    public const val library_count_empty: Int = 103014

    public const val library_count_kept: Int = 103015

    /**
     * The drag entries run from 103016 to 103024 in spelling order: drop_into, drop_up, info,
     * info_hold, info_menu, info_title, info_up, moving, up_to. info_hold comes before info_menu
     * and info_title, so the suffixes do not follow any screen order.
     */
    public const val library_drag_drop_into: Int = 103016

    public const val library_drag_drop_up: Int = 103017

    public const val library_drag_info: Int = 103018

    public const val library_drag_info_hold: Int = 103019

    public const val library_drag_info_menu: Int = 103020

    public const val library_drag_info_title: Int = 103021

    public const val library_drag_info_up: Int = 103022

    public const val library_drag_moving: Int = 103023

    public const val library_drag_up_to: Int = 103024
  }
}
