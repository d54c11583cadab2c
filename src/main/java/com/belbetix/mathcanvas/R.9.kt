package com.belbetix.mathcanvas

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.jvm.JvmField

/**
 * No instances of R can be made; it only groups the nested id holders, so every use is a static
 * read such as R.string.x or R.plurals.x.
 */
@StabilityInferred(parameters = 1)
class R private constructor() {
  /**
   * Unlike plurals and array, this holder is a class with a companion object rather than an
   * object. Callers still write R.string.name in Kotlin, the same as for the other two.
   */
  @StabilityInferred(parameters = 1)
  class string private constructor() {
    /**
     * Every entry is a const val, so its number is copied into each caller when the caller is
     * compiled. A caller built against an older R keeps the old number until it is rebuilt.
     * Because these are compile-time constants, they can also be used as when-branch labels and
     * annotation arguments.
     */
    companion object {
      /**
       * String ids run without gaps from 103523 to 103929, which is 407 entries. Their numeric
       * order follows alphabetical name order across the whole set. This settings block starts at
       * 103598 only because the reader through session block, listed further down, takes 103523 to
       * 103597. So an id's position in this file says nothing about its value.
       */
      const val settings_about_title: Int = 103598

      const val settings_about_version: Int = 103599

      const val settings_ai_mistakes: Int = 103600

      const val settings_ai_title: Int = 103601

      const val settings_api_key_label: Int = 103602

      const val settings_appearance_title: Int = 103603

      const val settings_apply: Int = 103604

      const val settings_apply_failed: Int = 103605

      const val settings_apply_note: Int = 103606

      const val settings_browse_models: Int = 103607

      const val settings_checking_connection: Int = 103608

      const val settings_close: Int = 103609

      const val settings_connected: Int = 103610

      const val settings_connecting: Int = 103611

      const val settings_data_advanced: Int = 103612

      const val settings_data_backup_body: Int = 103613

      const val settings_data_backup_title: Int = 103614

      const val settings_data_flow_note: Int = 103615

      const val settings_data_profiles: Int = 103616

      const val settings_drive_amount: Int = 103617

      const val settings_drive_auto: Int = 103618

      const val settings_drive_body: Int = 103619

      const val settings_drive_changed: Int = 103620

      const val settings_drive_checking: Int = 103621

      const val settings_drive_disconnect: Int = 103622

      const val settings_drive_everything: Int = 103623

      const val settings_drive_everything_body: Int = 103624

      const val settings_drive_failed: Int = 103625

      const val settings_drive_files: Int = 103626

      const val settings_drive_finishing: Int = 103627

      const val settings_drive_last: Int = 103628

      const val settings_drive_minutes_left: Int = 103629

      const val settings_drive_mismatch: Int = 103630

      const val settings_drive_missing: Int = 103631

      const val settings_drive_need_signin: Int = 103632

      const val settings_drive_off: Int = 103633

      const val settings_drive_progress: Int = 103634

      const val settings_drive_protection: Int = 103635

      const val settings_drive_report: Int = 103636

      const val settings_drive_report_wifi: Int = 103637

      const val settings_drive_sign_in: Int = 103638

      const val settings_drive_signed_in: Int = 103639

      const val settings_drive_stopped: Int = 103640

      const val settings_drive_sync: Int = 103641

      const val settings_drive_sync_now: Int = 103642

      const val settings_drive_title: Int = 103643

      const val settings_drive_under_a_minute: Int = 103644

      const val settings_drive_uptodate: Int = 103645

      const val settings_drive_waiting_body: Int = 103646

      const val settings_drive_waiting_channel: Int = 103647

      const val settings_drive_waiting_title: Int = 103648

      const val settings_drive_wifi_only: Int = 103649

      const val settings_drive_wifi_only_body: Int = 103650

      const val settings_drive_working: Int = 103651

      const val settings_eligibility_age: Int = 103652

      const val settings_eligibility_body: Int = 103653

      const val settings_eligibility_confirm: Int = 103654

      const val settings_eligibility_not_now: Int = 103655

      const val settings_eligibility_title: Int = 103656

      const val settings_error_missing_key: Int = 103657

      const val settings_get_key: Int = 103658

      const val settings_group_calculate: Int = 103659

      const val settings_group_focus: Int = 103660

      const val settings_group_gestures: Int = 103661

      const val settings_group_media: Int = 103662

      const val settings_group_pages: Int = 103663

      const val settings_group_screen: Int = 103664

      const val settings_hide_key: Int = 103665

      const val settings_language_body: Int = 103666

      const val settings_language_restart: Int = 103667

      const val settings_language_system: Int = 103668

      const val settings_language_title: Int = 103669

      const val settings_locks_biometric: Int = 103670

      const val settings_locks_biometric_body: Int = 103671

      const val settings_locks_biometric_unavailable: Int = 103672

      const val settings_locks_body: Int = 103673

      const val settings_locks_change: Int = 103674

      const val settings_locks_changed: Int = 103675

      const val settings_locks_current: Int = 103676

      const val settings_locks_new: Int = 103677

      const val settings_locks_new_again: Int = 103678

      const val settings_locks_none: Int = 103679

      const val settings_locks_remove_password: Int = 103680

      const val settings_locks_remove_password_body: Int = 103681

      const val settings_locks_removed: Int = 103682

      const val settings_locks_title: Int = 103683

      const val settings_model_advice: Int = 103684

      const val settings_model_advice_affordable: Int = 103685

      const val settings_model_advice_caching: Int = 103686

      const val settings_model_advice_changes: Int = 103687

      const val settings_model_advice_reading: Int = 103688

      const val settings_model_advice_title: Int = 103689

      const val settings_model_id_label: Int = 103690

      const val settings_model_id_support: Int = 103691

      const val settings_no_browser: Int = 103692

      const val settings_notices: Int = 103693

      const val settings_notices_unreadable: Int = 103694

      const val settings_provider_custom_desc: Int = 103695

      const val settings_provider_deepinfra_desc: Int = 103696

      const val settings_provider_deepseek_desc: Int = 103697

      const val settings_provider_deepseek_name: Int = 103698

      const val settings_provider_deepseek_recommended: Int = 103699

      const val settings_provider_intro: Int = 103700

      const val settings_provider_low_cost: Int = 103701

      const val settings_provider_openrouter_desc: Int = 103702

      const val settings_provider_title: Int = 103703

      /**
       * The reasoning level ids are in name order, not strength order: high is 103704, low is
       * 103705, max is 103706 and xhigh is 103710. Comparing these ids does not rank the levels.
       */
      const val settings_reasoning_level_high: Int = 103704

      const val settings_reasoning_level_low: Int = 103705

      const val settings_reasoning_level_max: Int = 103706

      const val settings_reasoning_level_medium: Int = 103707

      const val settings_reasoning_level_minimal: Int = 103708

      const val settings_reasoning_level_recommended: Int = 103709

      const val settings_reasoning_level_xhigh: Int = 103710

      const val settings_reasoning_provider_default: Int = 103711

      const val settings_reasoning_recommended: Int = 103712

      const val settings_reasoning_reset: Int = 103713

      const val settings_reasoning_saved_note: Int = 103714

      const val settings_reasoning_title: Int = 103715

      const val settings_reasoning_tradeoff_note: Int = 103716

      const val settings_show_key: Int = 103717

      /**
       * The tab ids 103718 to 103726 are also in name order. Nothing here ties them to the order
       * in which tabs are shown.
       */
      const val settings_tab_about: Int = 103718

      const val settings_tab_ai: Int = 103719

      const val settings_tab_appearance_language: Int = 103720

      const val settings_tab_costs: Int = 103721

      const val settings_tab_data_sync: Int = 103722

      const val settings_tab_profile: Int = 103723

      const val settings_tab_reading: Int = 103724

      const val settings_tab_tools: Int = 103725

      const val settings_tab_writing: Int = 103726

      const val settings_title: Int = 103727

      const val settings_use_recommended: Int = 103728

      const val settings_your_data: Int = 103729

      const val settings_your_data_body: Int = 103730

      const val sheet_clear: Int = 103731

      const val sheet_clear_body: Int = 103732

      const val sheet_clear_title: Int = 103733

      const val sheet_clip_copied: Int = 103734

      const val sheet_clip_delete: Int = 103735

      const val sheet_clip_empty: Int = 103736

      const val sheet_clip_quick: Int = 103737

      const val sheet_clip_slot: Int = 103738

      const val sheet_clipboard: Int = 103739

      const val sheet_clipboard_body: Int = 103740

      const val sheet_context_page: Int = 103741

      const val sheet_context_pages: Int = 103742

      const val sheet_copy_selection: Int = 103743

      const val sheet_delete_selection: Int = 103744

      const val sheet_duplicate_selection: Int = 103745

      const val sheet_finger_allow: Int = 103746

      const val sheet_finger_hint: Int = 103747

      const val sheet_last_check: Int = 103748

      const val sheet_not_saved: Int = 103749

      const val sheet_not_saved_plain: Int = 103750

      const val sheet_notes: Int = 103751

      const val sheet_notes_bookmark: Int = 103752

      const val sheet_notes_hint: Int = 103753

      const val sheet_paper_body: Int = 103754

      const val sheet_paper_custom_name: Int = 103755

      const val sheet_paper_pane: Int = 103756

      const val sheet_paper_pane_detail: Int = 103757

      const val sheet_paste_hint: Int = 103758

      const val sheet_paste_title: Int = 103759

      const val sheet_restore: Int = 103760

      const val sheet_restore_body: Int = 103761

      const val sheet_restore_title: Int = 103762

      const val sheet_save_selection_to_slot: Int = 103763

      const val sheet_select_free: Int = 103764

      const val sheet_select_hint: Int = 103765

      const val sheet_select_rectangle: Int = 103766

      const val sheet_solution_exercise: Int = 103767

      const val sheet_solution_question: Int = 103768

      const val sheet_unreadable: Int = 103769

      const val sheet_zoom_fit_width: Int = 103770

      const val slicer_merge_body: Int = 103771

      const val slicer_merge_confirm: Int = 103772

      const val slicer_merge_title: Int = 103773

      const val solution_add: Int = 103774

      const val solution_covered: Int = 103775

      const val solution_for: Int = 103776

      const val solution_from_bundle: Int = 103777

      const val solution_hide: Int = 103778

      const val solution_marker: Int = 103779

      const val solution_marker_locked: Int = 103780

      const val solution_personal: Int = 103781

      const val solution_region_limit: Int = 103782

      const val solution_remove: Int = 103783

      const val solution_reveal: Int = 103784

      const val solution_show: Int = 103785

      const val solution_warning_body: Int = 103786

      const val solution_warning_title: Int = 103787

      const val split_banner_analysing: Int = 103788

      const val split_banner_help: Int = 103789

      const val split_banner_none: Int = 103790

      const val split_move_start: Int = 103791

      const val split_remove_start: Int = 103792

      const val split_short_help: Int = 103793

      const val split_short_none: Int = 103794

      const val startup_exit: Int = 103795

      const val startup_preparing_body: Int = 103796

      const val startup_preparing_title: Int = 103797

      const val startup_profiles_body: Int = 103798

      const val startup_profiles_title: Int = 103799

      const val stats_active_days: Int = 103800

      const val stats_all_time: Int = 103801

      const val stats_average_day: Int = 103802

      const val stats_book_details: Int = 103803

      const val stats_book_sections: Int = 103804

      const val stats_books_none: Int = 103805

      const val stats_books_pages: Int = 103806

      const val stats_books_search: Int = 103807

      const val stats_books_started: Int = 103808

      const val stats_calendar_day: Int = 103809

      const val stats_calendar_earlier: Int = 103810

      const val stats_calendar_hint: Int = 103811

      const val stats_calendar_later: Int = 103812

      const val stats_calendar_less: Int = 103813

      const val stats_calendar_more: Int = 103814

      const val stats_calendar_scale_time: Int = 103815

      const val stats_calendar_scale_work: Int = 103816

      const val stats_calendar_time: Int = 103817

      const val stats_calendar_title: Int = 103818

      const val stats_calendar_work: Int = 103819

      const val stats_chart_hint: Int = 103820

      const val stats_chart_solved: Int = 103821

      const val stats_chart_solved_description: Int = 103822

      const val stats_chart_solved_none: Int = 103823

      const val stats_chart_time: Int = 103824

      const val stats_chart_time_description: Int = 103825

      const val stats_chart_time_none: Int = 103826

      const val stats_day_detail: Int = 103827

      const val stats_document_no_exercises: Int = 103828

      const val stats_document_solved: Int = 103829

      const val stats_document_unreadable: Int = 103830

      const val stats_documents_none: Int = 103831

      const val stats_documents_title: Int = 103832

      /**
       * The four duration ids sit side by side (103833 to 103836), sorted by name: hours,
       * hours_minutes, minutes, under_minute.
       */
      const val stats_duration_hours: Int = 103833

      const val stats_duration_hours_minutes: Int = 103834

      const val stats_duration_minutes: Int = 103835

      const val stats_duration_under_minute: Int = 103836

      const val stats_empty: Int = 103837

      const val stats_failed: Int = 103838

      const val stats_failed_detail: Int = 103839

      const val stats_failed_safe: Int = 103840

      const val stats_first_try: Int = 103841

      const val stats_folder_summary: Int = 103842

      const val stats_folders_explanation: Int = 103843

      const val stats_folders_title: Int = 103844

      const val stats_grades_body: Int = 103845

      const val stats_grades_points: Int = 103846

      const val stats_grades_title: Int = 103847

      const val stats_how_read: Int = 103848

      const val stats_how_solved: Int = 103849

      const val stats_how_streak: Int = 103850

      const val stats_how_time: Int = 103851

      const val stats_how_title: Int = 103852

      const val stats_intro: Int = 103853

      const val stats_library_overview: Int = 103854

      const val stats_locked_documents: Int = 103855

      const val stats_profile: Int = 103856

      /**
       * Text sorting puts "30" before "7", so stats_range_30 gets 103857 and stats_range_7 gets
       * 103858. The larger range has the smaller id.
       */
      const val stats_range_30: Int = 103857

      const val stats_range_7: Int = 103858

      const val stats_recordings: Int = 103859

      const val stats_remaining_exercises: Int = 103860

      const val stats_removed_documents: Int = 103861

      const val stats_row_checks: Int = 103862

      const val stats_row_solved: Int = 103863

      const val stats_row_time: Int = 103864

      const val stats_sections_total: Int = 103865

      const val stats_since: Int = 103866

      const val stats_since_none: Int = 103867

      const val stats_solved_of: Int = 103868

      const val stats_sort_progress: Int = 103869

      const val stats_sort_time: Int = 103870

      const val stats_sort_title: Int = 103871

      const val stats_this_week: Int = 103872

      const val stats_tile_longest: Int = 103873

      const val stats_tile_sections: Int = 103874

      const val stats_tile_solved: Int = 103875

      const val stats_tile_streak: Int = 103876

      const val stats_time_newer: Int = 103877

      const val stats_time_unreadable: Int = 103878

      const val stats_title: Int = 103879

      const val stats_today: Int = 103880

      const val stats_week_compare: Int = 103881

      const val stats_week_compare_count: Int = 103882

      const val study_annotate: Int = 103883

      const val study_annotate_done_description: Int = 103884

      const val study_back_to_library: Int = 103885

      const val study_back_to_pdf: Int = 103886

      const val study_document_missing: Int = 103887

      const val study_file_missing: Int = 103888

      const val study_focus_enter: Int = 103889

      const val study_focus_exit: Int = 103890

      const val study_page_compact: Int = 103891

      const val study_page_full: Int = 103892

      const val study_pdf_damaged: Int = 103893

      const val study_read_mode: Int = 103894

      const val study_read_mode_off: Int = 103895

      const val study_read_mode_on: Int = 103896

      const val study_rename_document: Int = 103897

      const val study_resize: Int = 103898

      const val study_resize_horizontal: Int = 103899

      const val study_resize_vertical: Int = 103900

      const val sync_notice_channel: Int = 103901

      const val sync_notice_stop: Int = 103902

      const val sync_notice_title: Int = 103903

      const val sync_notices_off: Int = 103904

      const val sync_notices_turn_on: Int = 103905

      const val unit_add_part: Int = 103906

      const val unit_edit_hint: Int = 103907

      const val unit_remove_part: Int = 103908

      const val walkthrough_again: Int = 103909

      const val walkthrough_book_body: Int = 103910

      const val walkthrough_book_title: Int = 103911

      const val walkthrough_check_body: Int = 103912

      const val walkthrough_check_title: Int = 103913

      const val walkthrough_exercise_body: Int = 103914

      const val walkthrough_exercise_title: Int = 103915

      const val walkthrough_next: Int = 103916

      const val walkthrough_progress: Int = 103917

      const val walkthrough_skip: Int = 103918

      const val walkthrough_start: Int = 103919

      const val walkthrough_welcome_body: Int = 103920

      const val walkthrough_welcome_title: Int = 103921

      const val workbook_pages_auto: Int = 103922

      const val workbook_pages_auto_body: Int = 103923

      const val workbook_pages_body: Int = 103924

      const val workbook_pages_phone: Int = 103925

      const val workbook_pages_phone_body: Int = 103926

      const val workbook_pages_tablet: Int = 103927

      const val workbook_pages_tablet_body: Int = 103928

      /**
       * workbook_pages_title, at 103929, is the highest string id. The entries below it continue
       * the same numbering from its lowest value.
       */
      const val workbook_pages_title: Int = 103929

      /**
       * This block, from 103523 to 103597, sits numerically below every settings id. It ends one
       * short of settings_about_title at 103598, so together the two blocks leave no gap and no
       * overlap.
       */
      const val reader_no_matches: Int = 103523

      const val reader_open_in_browser: Int = 103524

      const val reader_open_link_title: Int = 103525

      const val reader_page: Int = 103526

      const val reader_page_failed: Int = 103527

      const val reader_page_marks_unreadable: Int = 103528

      const val reader_page_range: Int = 103529

      const val reader_password_body: Int = 103530

      const val reader_password_label: Int = 103531

      const val reader_password_title: Int = 103532

      const val reader_password_wrong: Int = 103533

      const val reader_previous: Int = 103534

      const val reader_progress_description: Int = 103535

      const val reader_progress_of: Int = 103536

      const val reader_progress_show_body: Int = 103537

      const val reader_progress_show_title: Int = 103538

      const val reader_search_document: Int = 103539

      const val reader_trim_body: Int = 103540

      const val reader_trim_left: Int = 103541

      const val reader_trim_reset: Int = 103542

      const val reader_trim_right: Int = 103543

      const val reader_trim_title: Int = 103544

      const val reader_turn_hint: Int = 103545

      const val reader_untitled: Int = 103546

      const val reader_web_link: Int = 103547

      const val reading_focus_body: Int = 103548

      const val reading_focus_title: Int = 103549

      const val reading_mark: Int = 103550

      const val reading_marked: Int = 103551

      const val reading_progress: Int = 103552

      const val reading_sections_body: Int = 103553

      const val reading_sections_title: Int = 103554

      const val reading_settings_scope: Int = 103555

      const val reading_unreadable: Int = 103556

      const val real_size_calibrate: Int = 103557

      const val real_size_card_hint: Int = 103558

      const val real_size_card_label: Int = 103559

      const val real_size_info: Int = 103560

      const val real_size_info_body: Int = 103561

      const val real_size_reset: Int = 103562

      const val real_size_ruler_hint: Int = 103563

      const val real_size_ruler_label: Int = 103564

      const val real_size_save: Int = 103565

      const val real_size_settings_body: Int = 103566

      const val real_size_title: Int = 103567

      const val scope_cutout: Int = 103568

      const val scope_cutout_description: Int = 103569

      const val scope_failed: Int = 103570

      const val scope_label_context: Int = 103571

      const val scope_label_question: Int = 103572

      const val scope_page_label: Int = 103573

      const val scope_piece_description: Int = 103574

      const val scope_scroll_left: Int = 103575

      const val scope_scroll_right: Int = 103576

      const val scope_scrolls_sideways: Int = 103577

      const val scope_show_other: Int = 103578

      const val scope_show_page: Int = 103579

      const val scope_zoom_description: Int = 103580

      const val scope_zoom_fit: Int = 103581

      const val scope_zoom_fit_short: Int = 103582

      const val scope_zoom_real_size: Int = 103583

      const val scope_zoom_title: Int = 103584

      const val scope_zoom_value: Int = 103585

      const val session_lock: Int = 103586

      const val session_lock_settings_body: Int = 103587

      const val session_lock_settings_title: Int = 103588

      const val session_lock_title: Int = 103589

      const val session_problem_admin: Int = 103590

      const val session_problem_admin_lock: Int = 103591

      const val session_problem_device_locked: Int = 103592

      const val session_problem_multiwindow: Int = 103593

      const val session_problem_not_released: Int = 103594

      const val session_problem_unavailable: Int = 103595

      const val session_save_exit: Int = 103596

      /**
       * session_unlock, at 103597, is the last id before settings_about_title (103598). That is
       * where the two listed blocks meet.
       */
      const val session_unlock: Int = 103597

      @JvmField
      public var `$stable`: Int = 0
    }
  }

  /**
   * Plural ids start at 200000 and are kept apart from the string range, which ends at 103929. A
   * plural id can therefore never equal a string id in this file.
   */
  @StabilityInferred(parameters = 1)
  object plurals {
    /**
     * Plural ids run without gaps, in alphabetical name order, as 200000 plus the entry's index.
     * For example, bundle_contents is the fifth name and gets 200004.
     */
    const val backup_restored: Int = 200000

    const val backup_restored_with_work: Int = 200001

    const val backup_saved: Int = 200002

    const val backup_skipped: Int = 200003

    const val bundle_contents: Int = 200004

    const val bundle_count_book_exercises: Int = 200005

    const val bundle_count_bookmarks: Int = 200006

    const val bundle_count_context: Int = 200007

    const val bundle_count_exercises: Int = 200008

    const val bundle_count_questions: Int = 200009

    const val bundle_count_solution: Int = 200010

    const val bundle_skipped: Int = 200011

    const val canvas_cells_count: Int = 200012

    const val canvas_cols_count: Int = 200013

    const val canvas_cols_title: Int = 200014

    const val canvas_rows_count: Int = 200015

    const val canvas_rows_title: Int = 200016

    const val canvas_sheet_a11y_objects: Int = 200017

    const val canvas_sheet_a11y_strokes: Int = 200018

    const val canvas_units_count: Int = 200019

    const val contents_bookmarks: Int = 200020

    const val contents_exercises: Int = 200021

    const val contents_questions: Int = 200022

    const val contents_solved_of: Int = 200023

    const val costs_requests_today: Int = 200024

    const val feedback_unreadable: Int = 200025

    const val library_folder_audio: Int = 200026

    const val library_folder_bundles: Int = 200027

    const val library_folder_notes: Int = 200028

    const val library_folder_pdfs: Int = 200029

    const val library_folder_recordings: Int = 200030

    const val library_folder_subfolders: Int = 200031

    const val library_folder_sync_turned_off: Int = 200032

    const val library_folder_sync_turned_on: Int = 200033

    const val library_folder_videos: Int = 200034

    const val library_import_folder_duplicates: Int = 200035

    const val library_import_folder_failed: Int = 200036

    const val library_import_folder_flattened: Int = 200037

    const val library_import_folder_imported: Int = 200038

    const val library_import_folder_left: Int = 200039

    const val library_import_folder_replaced: Int = 200040

    const val library_import_folder_updated: Int = 200041

    const val library_included_restored: Int = 200042

    const val library_pages: Int = 200043

    const val media_timestamps: Int = 200044

    const val music_import_added: Int = 200045

    const val music_import_existing: Int = 200046

    const val music_import_failed_count: Int = 200047

    const val music_playlists_count: Int = 200048

    const val music_songs_count: Int = 200049

    const val navigator_unit_parts: Int = 200050

    const val note_export_done: Int = 200051

    const val profile_delete_body_documents: Int = 200052

    const val profile_documents: Int = 200053

    const val profile_solved: Int = 200054

    const val reader_matches: Int = 200055

    const val reader_searching: Int = 200056

    const val split_add: Int = 200057

    const val split_create: Int = 200058

    const val stats_books_count: Int = 200059

    const val stats_checks: Int = 200060

    const val stats_checks_count: Int = 200061

    const val stats_days_count: Int = 200062

    const val stats_pages_count: Int = 200063

    const val stats_unreadable: Int = 200064

    /**
     * stats_without_date, at 200065, is the last plural id, giving 66 entries from 200000. No
     * plural id appears in the string or array ranges.
     */
    const val stats_without_date: Int = 200065

    /**
     * As in the string holder, this is a mutable field and not an id. It is excluded from the
     * 200000 to 200065 run.
     */
    @JvmField
    public var `$stable`: Int = 0
  }

  /**
   * The array range starts at 300000, above both the string range (up to 103929) and the plural
   * range (up to 200065). The three ranges stay disjoint.
   */
  @StabilityInferred(parameters = 1)
  object array {
    /**
     * This is the only array id. It is a plain Int like the others and is inlined into callers in
     * the same way.
     */
    const val profile_color_names: Int = 300000

    /**
     * This is a mutable non-id field, the same as in the other two holders. It takes no part in
     * the 300000 range.
     */
    @JvmField
    public var `$stable`: Int = 0
  }
}
