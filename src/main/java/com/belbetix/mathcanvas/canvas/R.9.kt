package com.belbetix.mathcanvas.canvas

/**
 * Holds only constant integer ids grouped into three nested objects. Because the objects are
 * nested, callers write R.string.x, R.plurals.x or R.array.x without ever creating an R instance.
 * No id appears twice across the three groups, and any new entry has to keep it that way. A shared
 * number would make two different ids compare equal, and a `when` over ids would silently take the
 * first matching branch.
 */
class R {

    /**
     * String ids run without gaps from 103523 to 103929, which is 407 entries. They rise in the
     * alphabetical order of the names. Anything added in the middle either renumbers every later
     * entry or breaks the one-step sequence. Staying at or below 199999 keeps this range apart
     * from the plurals range.
     */
    object string {
        /**
         * Each entry is a `const val`, so the compiler copies the number into every place it is
         * used. After a value changes here, code built against the old number keeps the old number
         * until it is rebuilt. Compile-time constants like these can also appear in annotation
         * arguments and as `when` branch labels.
         */
        const val reader_no_matches = 103523
        const val reader_open_in_browser = 103524
        const val reader_open_link_title = 103525
        const val reader_page = 103526
        const val reader_page_failed = 103527
        const val reader_page_marks_unreadable = 103528
        const val reader_page_range = 103529
        const val reader_password_body = 103530
        const val reader_password_label = 103531
        const val reader_password_title = 103532
        const val reader_password_wrong = 103533
        const val reader_previous = 103534
        const val reader_progress_description = 103535
        const val reader_progress_of = 103536
        const val reader_progress_show_body = 103537
        const val reader_progress_show_title = 103538
        const val reader_search_document = 103539
        const val reader_trim_body = 103540
        const val reader_trim_left = 103541
        const val reader_trim_reset = 103542
        const val reader_trim_right = 103543
        const val reader_trim_title = 103544
        const val reader_turn_hint = 103545
        const val reader_untitled = 103546
        const val reader_web_link = 103547
        const val reading_focus_body = 103548
        const val reading_focus_title = 103549
        const val reading_mark = 103550
        const val reading_marked = 103551
        const val reading_progress = 103552
        const val reading_sections_body = 103553
        const val reading_sections_title = 103554
        const val reading_settings_scope = 103555
        const val reading_unreadable = 103556
        const val real_size_calibrate = 103557
        const val real_size_card_hint = 103558
        const val real_size_card_label = 103559
        const val real_size_info = 103560
        const val real_size_info_body = 103561
        const val real_size_reset = 103562
        const val real_size_ruler_hint = 103563
        const val real_size_ruler_label = 103564
        const val real_size_save = 103565
        const val real_size_settings_body = 103566
        const val real_size_title = 103567
        const val scope_cutout = 103568
        const val scope_cutout_description = 103569
        const val scope_failed = 103570
        const val scope_label_context = 103571
        const val scope_label_question = 103572
        const val scope_page_label = 103573
        const val scope_piece_description = 103574
        const val scope_scroll_left = 103575
        const val scope_scroll_right = 103576
        const val scope_scrolls_sideways = 103577
        const val scope_show_other = 103578
        const val scope_show_page = 103579
        const val scope_zoom_description = 103580
        const val scope_zoom_fit = 103581
        const val scope_zoom_fit_short = 103582
        const val scope_zoom_real_size = 103583
        const val scope_zoom_title = 103584
        const val scope_zoom_value = 103585
        const val session_lock = 103586
        const val session_lock_settings_body = 103587
        const val session_lock_settings_title = 103588
        const val session_lock_title = 103589
        const val session_problem_admin = 103590
        const val session_problem_admin_lock = 103591
        const val session_problem_device_locked = 103592
        const val session_problem_multiwindow = 103593
        const val session_problem_not_released = 103594
        const val session_problem_unavailable = 103595
        const val session_save_exit = 103596
        const val session_unlock = 103597
        const val settings_about_title = 103598
        const val settings_about_version = 103599
        const val settings_ai_mistakes = 103600
        const val settings_ai_title = 103601
        const val settings_api_key_label = 103602
        const val settings_appearance_title = 103603
        const val settings_apply = 103604
        const val settings_apply_failed = 103605
        const val settings_apply_note = 103606
        const val settings_browse_models = 103607
        const val settings_checking_connection = 103608
        const val settings_close = 103609
        const val settings_connected = 103610
        const val settings_connecting = 103611
        const val settings_data_advanced = 103612
        const val settings_data_backup_body = 103613
        const val settings_data_backup_title = 103614
        const val settings_data_flow_note = 103615
        const val settings_data_profiles = 103616
        const val settings_drive_amount = 103617
        const val settings_drive_auto = 103618
        const val settings_drive_body = 103619
        const val settings_drive_changed = 103620
        const val settings_drive_checking = 103621
        const val settings_drive_disconnect = 103622
        const val settings_drive_everything = 103623
        const val settings_drive_everything_body = 103624
        const val settings_drive_failed = 103625
        const val settings_drive_files = 103626
        const val settings_drive_finishing = 103627
        const val settings_drive_last = 103628
        const val settings_drive_minutes_left = 103629
        const val settings_drive_mismatch = 103630
        const val settings_drive_missing = 103631
        const val settings_drive_need_signin = 103632
        const val settings_drive_off = 103633
        const val settings_drive_progress = 103634
        const val settings_drive_protection = 103635
        const val settings_drive_report = 103636
        const val settings_drive_report_wifi = 103637
        const val settings_drive_sign_in = 103638
        const val settings_drive_signed_in = 103639
        const val settings_drive_stopped = 103640
        const val settings_drive_sync = 103641
        const val settings_drive_sync_now = 103642
        const val settings_drive_title = 103643
        const val settings_drive_under_a_minute = 103644
        const val settings_drive_uptodate = 103645
        const val settings_drive_waiting_body = 103646
        const val settings_drive_waiting_channel = 103647
        const val settings_drive_waiting_title = 103648
        const val settings_drive_wifi_only = 103649
        const val settings_drive_wifi_only_body = 103650
        const val settings_drive_working = 103651
        const val settings_eligibility_age = 103652
        const val settings_eligibility_body = 103653
        const val settings_eligibility_confirm = 103654
        const val settings_eligibility_not_now = 103655
        const val settings_eligibility_title = 103656
        const val settings_error_missing_key = 103657
        const val settings_get_key = 103658
        const val settings_group_calculate = 103659
        const val settings_group_focus = 103660
        const val settings_group_gestures = 103661
        const val settings_group_media = 103662
        const val settings_group_pages = 103663
        const val settings_group_screen = 103664
        const val settings_hide_key = 103665
        const val settings_language_body = 103666
        const val settings_language_restart = 103667
        const val settings_language_system = 103668
        const val settings_language_title = 103669
        const val settings_locks_biometric = 103670
        const val settings_locks_biometric_body = 103671
        const val settings_locks_biometric_unavailable = 103672
        const val settings_locks_body = 103673
        const val settings_locks_change = 103674
        const val settings_locks_changed = 103675
        const val settings_locks_current = 103676
        const val settings_locks_new = 103677
        const val settings_locks_new_again = 103678
        const val settings_locks_none = 103679
        const val settings_locks_remove_password = 103680
        const val settings_locks_remove_password_body = 103681
        const val settings_locks_removed = 103682
        const val settings_locks_title = 103683
        const val settings_model_advice = 103684
        const val settings_model_advice_affordable = 103685
        const val settings_model_advice_caching = 103686
        const val settings_model_advice_changes = 103687
        const val settings_model_advice_reading = 103688
        const val settings_model_advice_title = 103689
        const val settings_model_id_label = 103690
        const val settings_model_id_support = 103691
        const val settings_no_browser = 103692
        const val settings_notices = 103693
        const val settings_notices_unreadable = 103694
        const val settings_provider_custom_desc = 103695
        const val settings_provider_deepinfra_desc = 103696
        const val settings_provider_deepseek_desc = 103697
        const val settings_provider_deepseek_name = 103698
        const val settings_provider_deepseek_recommended = 103699
        const val settings_provider_intro = 103700
        const val settings_provider_low_cost = 103701
        const val settings_provider_openrouter_desc = 103702
        const val settings_provider_title = 103703
        const val settings_reasoning_level_high = 103704
        const val settings_reasoning_level_low = 103705
        const val settings_reasoning_level_max = 103706
        const val settings_reasoning_level_medium = 103707
        const val settings_reasoning_level_minimal = 103708
        const val settings_reasoning_level_recommended = 103709
        const val settings_reasoning_level_xhigh = 103710
        const val settings_reasoning_provider_default = 103711
        const val settings_reasoning_recommended = 103712
        const val settings_reasoning_reset = 103713
        const val settings_reasoning_saved_note = 103714
        const val settings_reasoning_title = 103715
        const val settings_reasoning_tradeoff_note = 103716
        const val settings_show_key = 103717
        const val settings_tab_about = 103718
        const val settings_tab_ai = 103719
        const val settings_tab_appearance_language = 103720
        const val settings_tab_costs = 103721
        const val settings_tab_data_sync = 103722
        const val settings_tab_profile = 103723
        const val settings_tab_reading = 103724
        const val settings_tab_tools = 103725
        const val settings_tab_writing = 103726
        const val settings_title = 103727
        const val settings_use_recommended = 103728
        const val settings_your_data = 103729
        const val settings_your_data_body = 103730
        const val sheet_clear = 103731
        const val sheet_clear_body = 103732
        const val sheet_clear_title = 103733
        const val sheet_clip_copied = 103734
        const val sheet_clip_delete = 103735
        const val sheet_clip_empty = 103736
        const val sheet_clip_quick = 103737
        const val sheet_clip_slot = 103738
        const val sheet_clipboard = 103739
        const val sheet_clipboard_body = 103740
        const val sheet_context_page = 103741
        const val sheet_context_pages = 103742
        const val sheet_copy_selection = 103743
        const val sheet_delete_selection = 103744
        const val sheet_duplicate_selection = 103745
        const val sheet_finger_allow = 103746
        const val sheet_finger_hint = 103747
        const val sheet_last_check = 103748
        const val sheet_not_saved = 103749
        const val sheet_not_saved_plain = 103750
        const val sheet_notes = 103751
        const val sheet_notes_bookmark = 103752
        const val sheet_notes_hint = 103753
        const val sheet_paper_body = 103754
        const val sheet_paper_custom_name = 103755
        const val sheet_paper_pane = 103756
        const val sheet_paper_pane_detail = 103757
        const val sheet_paste_hint = 103758
        const val sheet_paste_title = 103759
        const val sheet_restore = 103760
        const val sheet_restore_body = 103761
        const val sheet_restore_title = 103762
        const val sheet_save_selection_to_slot = 103763
        const val sheet_select_free = 103764
        const val sheet_select_hint = 103765
        const val sheet_select_rectangle = 103766
        const val sheet_solution_exercise = 103767
        const val sheet_solution_question = 103768
        const val sheet_unreadable = 103769
        const val sheet_zoom_fit_width = 103770
        const val slicer_merge_body = 103771
        const val slicer_merge_confirm = 103772
        const val slicer_merge_title = 103773
        const val solution_add = 103774
        const val solution_covered = 103775
        const val solution_for = 103776
        const val solution_from_bundle = 103777
        const val solution_hide = 103778
        const val solution_marker = 103779
        const val solution_marker_locked = 103780
        const val solution_personal = 103781
        const val solution_region_limit = 103782
        const val solution_remove = 103783
        const val solution_reveal = 103784
        const val solution_show = 103785
        const val solution_warning_body = 103786
        const val solution_warning_title = 103787
        const val split_banner_analysing = 103788
        const val split_banner_help = 103789
        const val split_banner_none = 103790
        const val split_move_start = 103791
        const val split_remove_start = 103792
        const val split_short_help = 103793
        const val split_short_none = 103794
        const val startup_exit = 103795
        const val startup_preparing_body = 103796
        const val startup_preparing_title = 103797
        const val startup_profiles_body = 103798
        const val startup_profiles_title = 103799
        const val stats_active_days = 103800
        const val stats_all_time = 103801
        const val stats_average_day = 103802
        const val stats_book_details = 103803
        const val stats_book_sections = 103804
        const val stats_books_none = 103805
        const val stats_books_pages = 103806
        const val stats_books_search = 103807
        const val stats_books_started = 103808
        const val stats_calendar_day = 103809
        const val stats_calendar_earlier = 103810
        const val stats_calendar_hint = 103811
        const val stats_calendar_later = 103812
        const val stats_calendar_less = 103813
        const val stats_calendar_more = 103814
        const val stats_calendar_scale_time = 103815
        const val stats_calendar_scale_work = 103816
        const val stats_calendar_time = 103817
        const val stats_calendar_title = 103818
        const val stats_calendar_work = 103819
        const val stats_chart_hint = 103820
        const val stats_chart_solved = 103821
        const val stats_chart_solved_description = 103822
        const val stats_chart_solved_none = 103823
        const val stats_chart_time = 103824
        const val stats_chart_time_description = 103825
        const val stats_chart_time_none = 103826
        const val stats_day_detail = 103827
        const val stats_document_no_exercises = 103828
        const val stats_document_solved = 103829
        const val stats_document_unreadable = 103830
        const val stats_documents_none = 103831
        const val stats_documents_title = 103832
        const val stats_duration_hours = 103833
        const val stats_duration_hours_minutes = 103834
        const val stats_duration_minutes = 103835
        const val stats_duration_under_minute = 103836
        const val stats_empty = 103837
        const val stats_failed = 103838
        const val stats_failed_detail = 103839
        const val stats_failed_safe = 103840
        const val stats_first_try = 103841
        const val stats_folder_summary = 103842
        const val stats_folders_explanation = 103843
        const val stats_folders_title = 103844
        const val stats_grades_body = 103845
        const val stats_grades_points = 103846
        const val stats_grades_title = 103847
        const val stats_how_read = 103848
        const val stats_how_solved = 103849
        const val stats_how_streak = 103850
        const val stats_how_time = 103851
        const val stats_how_title = 103852
        const val stats_intro = 103853
        const val stats_library_overview = 103854
        const val stats_locked_documents = 103855
        const val stats_profile = 103856
        const val stats_range_30 = 103857
        const val stats_range_7 = 103858
        const val stats_recordings = 103859
        const val stats_remaining_exercises = 103860
        const val stats_removed_documents = 103861
        const val stats_row_checks = 103862
        const val stats_row_solved = 103863
        const val stats_row_time = 103864
        const val stats_sections_total = 103865
        const val stats_since = 103866
        const val stats_since_none = 103867
        const val stats_solved_of = 103868
        const val stats_sort_progress = 103869
        const val stats_sort_time = 103870
        const val stats_sort_title = 103871
        const val stats_this_week = 103872
        const val stats_tile_longest = 103873
        const val stats_tile_sections = 103874
        const val stats_tile_solved = 103875
        const val stats_tile_streak = 103876
        const val stats_time_newer = 103877
        const val stats_time_unreadable = 103878
        const val stats_title = 103879
        const val stats_today = 103880
        const val stats_week_compare = 103881
        const val stats_week_compare_count = 103882
        const val study_annotate = 103883
        const val study_annotate_done_description = 103884
        const val study_back_to_library = 103885
        const val study_back_to_pdf = 103886
        const val study_document_missing = 103887
        const val study_file_missing = 103888
        const val study_focus_enter = 103889
        const val study_focus_exit = 103890
        const val study_page_compact = 103891
        const val study_page_full = 103892
        const val study_pdf_damaged = 103893
        const val study_read_mode = 103894
        const val study_read_mode_off = 103895
        const val study_read_mode_on = 103896
        const val study_rename_document = 103897
        const val study_resize = 103898
        const val study_resize_horizontal = 103899
        const val study_resize_vertical = 103900
        const val sync_notice_channel = 103901
        const val sync_notice_stop = 103902
        const val sync_notice_title = 103903
        const val sync_notices_off = 103904
        const val sync_notices_turn_on = 103905
        const val unit_add_part = 103906
        const val unit_edit_hint = 103907
        const val unit_remove_part = 103908
        const val walkthrough_again = 103909
        const val walkthrough_book_body = 103910
        const val walkthrough_book_title = 103911
        const val walkthrough_check_body = 103912
        const val walkthrough_check_title = 103913
        const val walkthrough_exercise_body = 103914
        const val walkthrough_exercise_title = 103915
        const val walkthrough_next = 103916
        const val walkthrough_progress = 103917
        const val walkthrough_skip = 103918
        const val walkthrough_start = 103919
        const val walkthrough_welcome_body = 103920
        const val walkthrough_welcome_title = 103921
        const val workbook_pages_auto = 103922
        const val workbook_pages_auto_body = 103923
        const val workbook_pages_body = 103924
        const val workbook_pages_phone = 103925
        const val workbook_pages_phone_body = 103926
        const val workbook_pages_tablet = 103927
        const val workbook_pages_tablet_body = 103928
        /**
         * This is the highest string id. The next free number in the same sequence is 103930.
         */
        const val workbook_pages_title = 103929
    }

    /**
     * Plural ids start at the round number 200000 and step by one up to 200065, which is 66
     * entries. They follow the alphabetical order of the names, just as the string group does.
     * Keeping them between 200000 and 299999 keeps them apart from both the string range and the
     * array range.
     */
    object plurals {
        /**
         * The first plural id. Its offset from 200000 equals its position in the alphabetical
         * list, counting from zero. For example, bundle_contents is fifth in the list and has the
         * value 200004.
         */
        const val backup_restored = 200000
        const val backup_restored_with_work = 200001
        const val backup_saved = 200002
        const val backup_skipped = 200003
        const val bundle_contents = 200004
        const val bundle_count_book_exercises = 200005
        const val bundle_count_bookmarks = 200006
        const val bundle_count_context = 200007
        const val bundle_count_exercises = 200008
        const val bundle_count_questions = 200009
        const val bundle_count_solution = 200010
        const val bundle_skipped = 200011
        const val canvas_cells_count = 200012
        const val canvas_cols_count = 200013
        const val canvas_cols_title = 200014
        const val canvas_rows_count = 200015
        const val canvas_rows_title = 200016
        const val canvas_sheet_a11y_objects = 200017
        const val canvas_sheet_a11y_strokes = 200018
        const val canvas_units_count = 200019
        const val contents_bookmarks = 200020
        const val contents_exercises = 200021
        const val contents_questions = 200022
        const val contents_solved_of = 200023
        const val costs_requests_today = 200024
        const val feedback_unreadable = 200025
        const val library_folder_audio = 200026
        const val library_folder_bundles = 200027
        const val library_folder_notes = 200028
        const val library_folder_pdfs = 200029
        const val library_folder_recordings = 200030
        const val library_folder_subfolders = 200031
        const val library_folder_sync_turned_off = 200032
        const val library_folder_sync_turned_on = 200033
        const val library_folder_videos = 200034
        const val library_import_folder_duplicates = 200035
        const val library_import_folder_failed = 200036
        const val library_import_folder_flattened = 200037
        const val library_import_folder_imported = 200038
        const val library_import_folder_left = 200039
        const val library_import_folder_replaced = 200040
        const val library_import_folder_updated = 200041
        const val library_included_restored = 200042
        const val library_pages = 200043
        const val media_timestamps = 200044
        const val music_import_added = 200045
        const val music_import_existing = 200046
        const val music_import_failed_count = 200047
        const val music_playlists_count = 200048
        const val music_songs_count = 200049
        const val navigator_unit_parts = 200050
        const val note_export_done = 200051
        const val profile_delete_body_documents = 200052
        const val profile_documents = 200053
        const val profile_solved = 200054
        const val reader_matches = 200055
        const val reader_searching = 200056
        const val split_add = 200057
        const val split_create = 200058
        const val stats_books_count = 200059
        const val stats_checks = 200060
        const val stats_checks_count = 200061
        const val stats_days_count = 200062
        const val stats_pages_count = 200063
        const val stats_unreadable = 200064
        /**
         * This is the highest plural id. The next free number is 200066. 200065 minus 200000 plus
         * one gives the 66 plural entries.
         */
        const val stats_without_date = 200065
    }

    /**
     * Array ids start at 300000, so they stay above the largest plural id by a wide margin. A
     * second array entry would take 300001 under the same one-step, alphabetical rule as the other
     * groups.
     */
    object array {
        /**
         * This is the only array id. It can be used anywhere an `Int` constant is accepted,
         * including annotation arguments and `when` branch labels.
         */
        const val profile_color_names = 300000
    }
}
