package com.belbetix.mathcanvas.canvas

import androidx.compose.runtime.internal.StabilityInferred

/**
 * The class itself declares no members; every id lives in the nested string object.
 */
@StabilityInferred(parameters = 1)
class R {

    /**
     * Ids here follow the alphabetical order of the names, one apart, with no gaps or repeats.
     * Adding, removing or renaming an entry shifts every id after it. An id saved to disk or sent
     * elsewhere would then no longer match its name.
     */
    @StabilityInferred(parameters = 1)
    object string {
        /**
         * This is the first id of the block. With the last at 103024, the table holds 103024 -
         * 102592 + 1 = 433 entries, one per line. Each const val is copied into the code that
         * reads it, so that code keeps the old number until it is rebuilt.
         */
        const val frames_help_contents_heading = 102592
        const val frames_help_context_body = 102593
        const val frames_help_context_heading = 102594
        const val frames_help_feedback_body = 102595
        const val frames_help_feedback_heading = 102596
        const val frames_help_kinds_body = 102597
        const val frames_help_kinds_heading = 102598
        const val frames_help_menu = 102599
        const val frames_help_move_body = 102600
        const val frames_help_move_heading = 102601
        const val frames_help_numbers_body = 102602
        const val frames_help_numbers_heading = 102603
        const val frames_help_pane_body = 102604
        const val frames_help_pane_heading = 102605
        const val frames_help_reading_body = 102606
        const val frames_help_reading_heading = 102607
        const val frames_help_scope_body = 102608
        const val frames_help_scope_heading = 102609
        const val frames_help_title = 102610
        const val gesture_finger_body = 102611
        const val gesture_finger_title = 102612
        const val gesture_hold_encircle = 102613
        const val gesture_hold_off_value = 102614
        const val gesture_hold_reset = 102615
        const val gesture_hold_set = 102616
        const val gesture_hold_straighten = 102617
        const val gesture_hold_value = 102618
        const val gesture_palm_guard_body = 102619
        const val gesture_palm_guard_title = 102620
        const val gesture_perfect_shapes_body = 102621
        const val gesture_perfect_shapes_title = 102622
        const val gesture_scribble_body = 102623
        const val gesture_scribble_title = 102624
        /**
         * Numeric order follows the names, not the level: high is 102625, low is 102626 and medium
         * is 102627. Ranking sensitivity by comparing these ids would put low between high and
         * medium.
         */
        const val gesture_sensitivity_high = 102625
        const val gesture_sensitivity_low = 102626
        const val gesture_sensitivity_medium = 102627
        const val get_books = 102628
        const val get_books_about_book = 102629
        const val get_books_book_line = 102630
        const val get_books_download = 102631
        const val get_books_download_path = 102632
        const val get_books_downloading = 102633
        const val get_books_included = 102634
        const val get_books_megabytes = 102635
        const val get_books_open = 102636
        const val get_books_path_complete = 102637
        const val get_books_path_summary = 102638
        const val get_books_privacy = 102639
        /**
         * The six problem entries, address through space, run from 102640 to 102645 without
         * interruption.
         */
        const val get_books_problem_address = 102640
        const val get_books_problem_damaged = 102641
        const val get_books_problem_incomplete = 102642
        const val get_books_problem_offline = 102643
        const val get_books_problem_server = 102644
        const val get_books_problem_space = 102645
        const val get_books_queue = 102646
        const val get_books_read_path = 102647
        const val get_books_restore = 102648
        const val get_books_restoring = 102649
        const val get_books_search = 102650
        const val get_books_subtitle = 102651
        const val get_books_tab_books = 102652
        const val get_books_tab_paths = 102653
        const val get_books_title = 102654
        const val get_books_waiting = 102655
        const val grade_self = 102656
        /**
         * The digit suffixes land in order, so grade_self_0 + n equals grade_self_n for n from 0
         * to 3, e.g. 102657 + 2 = 102659. That holds only while no name sorting between
         * grade_self_0 and grade_self_3 is added.
         */
        const val grade_self_0 = 102657
        const val grade_self_1 = 102658
        const val grade_self_2 = 102659
        const val grade_self_3 = 102660
        const val grade_self_body = 102661
        const val grade_self_given = 102662
        const val grade_self_moved = 102663
        const val grade_self_title = 102664
        const val grading_by_your_ai = 102665
        const val guide_ai = 102666
        const val guide_ai_provider_body = 102667
        const val guide_ai_provider_title = 102668
        const val guide_ai_send_body = 102669
        const val guide_ai_send_title = 102670
        const val guide_bundles = 102671
        const val guide_bundles_agents_body = 102672
        const val guide_bundles_agents_title = 102673
        const val guide_bundles_helper_body = 102674
        const val guide_bundles_helper_title = 102675
        const val guide_bundles_once_body = 102676
        const val guide_bundles_once_title = 102677
        const val guide_bundles_open = 102678
        const val guide_bundles_private_body = 102679
        const val guide_bundles_private_title = 102680
        const val guide_close = 102681
        const val guide_during = 102682
        const val guide_during_copies_body = 102683
        const val guide_during_copies_title = 102684
        const val guide_during_duplicates_body = 102685
        const val guide_during_duplicates_title = 102686
        const val guide_during_failed_body = 102687
        const val guide_during_failed_title = 102688
        const val guide_import = 102689
        const val guide_import_button_body = 102690
        const val guide_import_button_title = 102691
        const val guide_import_copyright_body = 102692
        const val guide_import_copyright_title = 102693
        const val guide_import_folder_body = 102694
        const val guide_import_folder_title = 102695
        const val guide_import_onedrive_body = 102696
        const val guide_import_onedrive_title = 102697
        const val guide_import_pdf_body = 102698
        const val guide_import_pdf_title = 102699
        const val guide_intro_body = 102700
        const val guide_intro_title = 102701
        const val guide_library = 102702
        const val guide_library_get_body = 102703
        const val guide_library_get_title = 102704
        const val guide_library_included_body = 102705
        const val guide_library_included_title = 102706
        const val guide_library_open = 102707
        const val guide_library_paths_body = 102708
        const val guide_library_paths_title = 102709
        const val guide_media = 102710
        const val guide_media_backups_body = 102711
        const val guide_media_backups_title = 102712
        const val guide_media_lectures_body = 102713
        const val guide_media_lectures_title = 102714
        const val guide_media_playing_body = 102715
        const val guide_media_playing_title = 102716
        const val guide_media_timestamps_body = 102717
        const val guide_media_timestamps_title = 102718
        const val guide_music = 102719
        const val guide_music_playing_body = 102720
        const val guide_music_playing_title = 102721
        const val guide_music_recordings_body = 102722
        const val guide_music_recordings_title = 102723
        const val guide_music_study_body = 102724
        const val guide_music_study_title = 102725
        const val guide_organize = 102726
        const val guide_organize_folders_body = 102727
        const val guide_organize_folders_title = 102728
        const val guide_organize_menus_body = 102729
        const val guide_organize_menus_title = 102730
        const val guide_organize_notes_body = 102731
        const val guide_organize_notes_title = 102732
        const val guide_organize_profiles_body = 102733
        const val guide_organize_profiles_title = 102734
        const val guide_organize_progress_body = 102735
        const val guide_organize_progress_title = 102736
        const val guide_organize_search_body = 102737
        const val guide_organize_search_title = 102738
        const val guide_organize_statistics_body = 102739
        const val guide_organize_statistics_title = 102740
        const val guide_phone = 102741
        const val guide_phone_desk_body = 102742
        const val guide_phone_desk_title = 102743
        const val guide_phone_palm_body = 102744
        const val guide_phone_palm_title = 102745
        const val guide_phone_paper_body = 102746
        const val guide_phone_paper_title = 102747
        const val guide_phone_reading_body = 102748
        const val guide_phone_reading_title = 102749
        const val guide_subtitle = 102750
        const val guide_title = 102751
        const val handwriting_input_automatic = 102752
        const val handwriting_input_automatic_body = 102753
        const val handwriting_input_body = 102754
        const val handwriting_input_finger = 102755
        const val handwriting_input_finger_body = 102756
        const val handwriting_input_stylus = 102757
        const val handwriting_input_stylus_body = 102758
        const val handwriting_input_title = 102759
        const val home_info = 102760
        const val home_statistics = 102761
        const val home_tab_calculator = 102762
        const val home_tab_music = 102763
        const val home_tab_my_books = 102764
        const val import_adding_body = 102765
        const val import_adding_title = 102766
        const val import_error_empty = 102767
        const val import_error_no_pages = 102768
        const val import_error_no_space = 102769
        const val import_error_not_media = 102770
        const val import_error_not_pdf = 102771
        const val import_error_open = 102772
        const val import_error_provider = 102773
        /**
         * This sorts directly after import_error_provider, so the two variants sit one apart at
         * 102773 and 102774.
         */
        const val import_error_provider_nodetail = 102774
        const val import_failed = 102775
        const val import_failed_media = 102776
        const val import_open_failed_title = 102777
        const val import_pdf = 102778
        const val latex_align_center = 102779
        const val latex_align_left = 102780
        const val latex_converted_heading = 102781
        const val latex_figures = 102782
        /**
         * Each _b entry directly precedes its _t partner because b sorts before t. Within every
         * pair the _t id is the _b id plus one, e.g. 102783 and 102784.
         */
        const val latex_guide_arr_both_b = 102783
        const val latex_guide_arr_both_t = 102784
        const val latex_guide_arr_hook_b = 102785
        const val latex_guide_arr_hook_t = 102786
        const val latex_guide_arr_iff_b = 102787
        const val latex_guide_arr_iff_t = 102788
        const val latex_guide_arr_implies_b = 102789
        const val latex_guide_arr_implies_t = 102790
        const val latex_guide_arr_mapsto_b = 102791
        const val latex_guide_arr_mapsto_t = 102792
        const val latex_guide_arr_to_b = 102793
        const val latex_guide_arr_to_t = 102794
        const val latex_guide_calculus_grad_b = 102795
        const val latex_guide_calculus_grad_t = 102796
        const val latex_guide_calculus_infty_b = 102797
        const val latex_guide_calculus_infty_t = 102798
        const val latex_guide_calculus_int_b = 102799
        const val latex_guide_calculus_int_t = 102800
        const val latex_guide_calculus_lim_b = 102801
        const val latex_guide_calculus_lim_t = 102802
        const val latex_guide_calculus_oint_b = 102803
        const val latex_guide_calculus_oint_t = 102804
        const val latex_guide_calculus_partial_b = 102805
        const val latex_guide_calculus_partial_t = 102806
        const val latex_guide_calculus_prod_b = 102807
        const val latex_guide_calculus_prod_t = 102808
        const val latex_guide_calculus_sum_b = 102809
        const val latex_guide_calculus_sum_t = 102810
        /**
         * The eleven category ids from 102811 to 102821 and the eleven intro ids from 102849 to
         * 102859 list the same topics in the same order. So a category's intro id is its own id
         * plus 38, e.g. 102811 + 38 = 102849 for arrows. Adding any latex_guide name that sorts
         * between the two runs changes that gap.
         */
        const val latex_guide_cat_arrows = 102811
        const val latex_guide_cat_calculus = 102812
        const val latex_guide_cat_figures = 102813
        const val latex_guide_cat_greek = 102814
        const val latex_guide_cat_names = 102815
        const val latex_guide_cat_powers = 102816
        const val latex_guide_cat_relations = 102817
        const val latex_guide_cat_sets = 102818
        const val latex_guide_cat_structures = 102819
        const val latex_guide_cat_text = 102820
        const val latex_guide_cat_writing = 102821
        const val latex_guide_empty = 102822
        const val latex_guide_fig_box_b = 102823
        const val latex_guide_fig_box_t = 102824
        const val latex_guide_fig_cd_b = 102825
        const val latex_guide_fig_cd_t = 102826
        const val latex_guide_fig_chain_b = 102827
        const val latex_guide_fig_chain_t = 102828
        const val latex_guide_fig_contour_b = 102829
        const val latex_guide_fig_contour_t = 102830
        const val latex_guide_fig_graph_b = 102831
        const val latex_guide_fig_graph_t = 102832
        const val latex_guide_fig_line_b = 102833
        const val latex_guide_fig_line_t = 102834
        const val latex_guide_fig_roots_b = 102835
        const val latex_guide_fig_roots_t = 102836
        const val latex_guide_fig_shade_b = 102837
        const val latex_guide_fig_shade_t = 102838
        const val latex_guide_fig_slope_b = 102839
        const val latex_guide_fig_slope_t = 102840
        const val latex_guide_fig_triangle_b = 102841
        const val latex_guide_fig_triangle_t = 102842
        const val latex_guide_fig_vector_b = 102843
        const val latex_guide_fig_vector_t = 102844
        const val latex_guide_fig_vectors_b = 102845
        const val latex_guide_fig_vectors_t = 102846
        const val latex_guide_insert = 102847
        const val latex_guide_insert_hint = 102848
        const val latex_guide_intro_arrows = 102849
        const val latex_guide_intro_calculus = 102850
        const val latex_guide_intro_figures = 102851
        const val latex_guide_intro_greek = 102852
        const val latex_guide_intro_names = 102853
        const val latex_guide_intro_powers = 102854
        const val latex_guide_intro_relations = 102855
        const val latex_guide_intro_sets = 102856
        const val latex_guide_intro_structures = 102857
        const val latex_guide_intro_text = 102858
        const val latex_guide_intro_writing = 102859
        const val latex_guide_letter = 102860
        const val latex_guide_name = 102861
        const val latex_guide_open = 102862
        const val latex_guide_powers_binom_b = 102863
        const val latex_guide_powers_binom_t = 102864
        const val latex_guide_powers_both_b = 102865
        const val latex_guide_powers_both_t = 102866
        const val latex_guide_powers_frac_b = 102867
        const val latex_guide_powers_frac_t = 102868
        const val latex_guide_powers_index_b = 102869
        const val latex_guide_powers_index_t = 102870
        const val latex_guide_powers_nroot_b = 102871
        const val latex_guide_powers_nroot_t = 102872
        const val latex_guide_powers_power_b = 102873
        const val latex_guide_powers_power_t = 102874
        const val latex_guide_powers_sqrt_b = 102875
        const val latex_guide_powers_sqrt_t = 102876
        const val latex_guide_preview = 102877
        const val latex_guide_rel_approx_b = 102878
        const val latex_guide_rel_approx_t = 102879
        const val latex_guide_rel_cdot_b = 102880
        const val latex_guide_rel_cdot_t = 102881
        const val latex_guide_rel_circ_b = 102882
        const val latex_guide_rel_circ_t = 102883
        const val latex_guide_rel_div_b = 102884
        const val latex_guide_rel_div_t = 102885
        const val latex_guide_rel_equiv_b = 102886
        const val latex_guide_rel_equiv_t = 102887
        const val latex_guide_rel_geq_b = 102888
        const val latex_guide_rel_geq_t = 102889
        const val latex_guide_rel_leq_b = 102890
        const val latex_guide_rel_leq_t = 102891
        const val latex_guide_rel_neq_b = 102892
        const val latex_guide_rel_neq_t = 102893
        const val latex_guide_rel_oplus_b = 102894
        const val latex_guide_rel_oplus_t = 102895
        const val latex_guide_rel_parallel_b = 102896
        const val latex_guide_rel_parallel_t = 102897
        const val latex_guide_rel_perp_b = 102898
        const val latex_guide_rel_perp_t = 102899
        const val latex_guide_rel_pm_b = 102900
        const val latex_guide_rel_pm_t = 102901
        const val latex_guide_rel_propto_b = 102902
        const val latex_guide_rel_propto_t = 102903
        const val latex_guide_rel_times_b = 102904
        const val latex_guide_rel_times_t = 102905
        const val latex_guide_search = 102906
        const val latex_guide_set_and_b = 102907
        const val latex_guide_set_and_t = 102908
        const val latex_guide_set_cap_b = 102909
        const val latex_guide_set_cap_t = 102910
        const val latex_guide_set_complex_b = 102911
        const val latex_guide_set_complex_t = 102912
        const val latex_guide_set_cup_b = 102913
        const val latex_guide_set_cup_t = 102914
        const val latex_guide_set_empty_b = 102915
        const val latex_guide_set_empty_t = 102916
        const val latex_guide_set_exists_b = 102917
        const val latex_guide_set_exists_t = 102918
        const val latex_guide_set_forall_b = 102919
        const val latex_guide_set_forall_t = 102920
        const val latex_guide_set_in_b = 102921
        const val latex_guide_set_in_t = 102922
        const val latex_guide_set_integers_b = 102923
        const val latex_guide_set_integers_t = 102924
        const val latex_guide_set_mid_b = 102925
        const val latex_guide_set_mid_t = 102926
        const val latex_guide_set_naturals_b = 102927
        const val latex_guide_set_naturals_t = 102928
        const val latex_guide_set_neg_b = 102929
        const val latex_guide_set_neg_t = 102930
        const val latex_guide_set_notin_b = 102931
        const val latex_guide_set_notin_t = 102932
        const val latex_guide_set_or_b = 102933
        const val latex_guide_set_or_t = 102934
        const val latex_guide_set_rationals_b = 102935
        const val latex_guide_set_rationals_t = 102936
        const val latex_guide_set_reals_b = 102937
        const val latex_guide_set_reals_t = 102938
        const val latex_guide_set_setminus_b = 102939
        const val latex_guide_set_setminus_t = 102940
        const val latex_guide_set_subset_b = 102941
        const val latex_guide_set_subset_t = 102942
        const val latex_guide_set_subseteq_b = 102943
        const val latex_guide_set_subseteq_t = 102944
        const val latex_guide_set_supset_b = 102945
        const val latex_guide_set_supset_t = 102946
        const val latex_guide_structures_aligned_b = 102947
        const val latex_guide_structures_aligned_t = 102948
        const val latex_guide_structures_bmatrix_b = 102949
        const val latex_guide_structures_bmatrix_t = 102950
        const val latex_guide_structures_cases_b = 102951
        const val latex_guide_structures_cases_t = 102952
        const val latex_guide_structures_fences_b = 102953
        const val latex_guide_structures_fences_t = 102954
        const val latex_guide_structures_pmatrix_b = 102955
        const val latex_guide_structures_pmatrix_t = 102956
        const val latex_guide_structures_vmatrix_b = 102957
        const val latex_guide_structures_vmatrix_t = 102958
        const val latex_guide_text_bar_b = 102959
        const val latex_guide_text_bar_t = 102960
        const val latex_guide_text_hat_b = 102961
        const val latex_guide_text_hat_t = 102962
        const val latex_guide_text_mathbf_b = 102963
        const val latex_guide_text_mathbf_t = 102964
        const val latex_guide_text_mathrm_b = 102965
        const val latex_guide_text_mathrm_t = 102966
        const val latex_guide_text_overline_b = 102967
        const val latex_guide_text_overline_t = 102968
        const val latex_guide_text_text_b = 102969
        const val latex_guide_text_text_t = 102970
        const val latex_guide_text_tilde_b = 102971
        const val latex_guide_text_tilde_t = 102972
        const val latex_guide_text_vec_b = 102973
        const val latex_guide_text_vec_t = 102974
        const val latex_guide_title = 102975
        const val latex_guide_writing_bare_b = 102976
        const val latex_guide_writing_bare_t = 102977
        const val latex_guide_writing_display_b = 102978
        const val latex_guide_writing_display_t = 102979
        const val latex_guide_writing_inline_b = 102980
        const val latex_guide_writing_inline_t = 102981
        const val latex_guide_writing_solution_b = 102982
        const val latex_guide_writing_solution_t = 102983
        const val latex_guide_you_type = 102984
        const val latex_mode_canvas = 102985
        const val latex_mode_latex = 102986
        const val latex_preview_empty = 102987
        const val latex_quick_add = 102988
        const val latex_quick_delete = 102989
        const val latex_quick_edit = 102990
        const val latex_quick_guide_add = 102991
        const val latex_quick_guide_remove = 102992
        const val latex_quick_label = 102993
        const val latex_quick_latex = 102994
        const val latex_quick_move_earlier = 102995
        const val latex_quick_move_later = 102996
        const val latex_quick_replace = 102997
        const val latex_quick_save = 102998
        const val latex_raw_heading = 102999
        const val latex_raw_placeholder = 103000
        const val latex_split_resize = 103001
        const val latex_swap_panes = 103002
        const val latex_symbols = 103003
        const val latex_writing_mode_body = 103004
        const val latex_writing_mode_title = 103005
        const val launcher_name = 103006
        const val library_add = 103007
        const val library_add_title = 103008
        const val library_audio_length = 103009
        const val library_book_fixed = 103010
        const val library_clear_search = 103011
        const val library_continue = 103012
        const val library_continue_at = 103013
        const val library_count_empty = 103014
        const val library_count_kept = 103015
        const val library_drag_drop_into = 103016
        const val library_drag_drop_up = 103017
        const val library_drag_info = 103018
        const val library_drag_info_hold = 103019
        const val library_drag_info_menu = 103020
        const val library_drag_info_title = 103021
        const val library_drag_info_up = 103022
        const val library_drag_moving = 103023
        /**
         * This is the last id of the block; a new name sorting after it would take 103025.
         */
        const val library_drag_up_to = 103024
    }
}
