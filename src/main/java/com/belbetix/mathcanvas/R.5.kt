package com.belbetix.mathcanvas

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object R {
  /**
   * Callers spell each entry as R.string.name, so renaming this nested object or any constant
   * breaks every such reference. Name order follows plain character codes: digits sort before the
   * underscore, and the underscore sorts before lowercase letters.
   */
  public object string {
    /**
     * Each value is a Kotlin const val, so it is copied into every call site at compile time. Code
     * built against an earlier numbering keeps the old numbers until it is recompiled, and may
     * then point at a neighbouring entry. Being const also lets these values serve as annotation
     * arguments and as when branch constants.
     */
    public const val canvas_perfect_shapes: Int = 101705

    /**
     * Each *_description entry directly follows its base name. Here canvas_perfect_shapes is
     * 101705 and its description is 101706.
     */
    public const val canvas_perfect_shapes_description: Int = 101706

    public const val canvas_plot_add_curve: Int = 101707

    public const val canvas_plot_add_function: Int = 101708

    public const val canvas_plot_axis_down: Int = 101709

    public const val canvas_plot_axis_left: Int = 101710

    public const val canvas_plot_axis_right: Int = 101711

    public const val canvas_plot_axis_up: Int = 101712

    public const val canvas_plot_category_all: Int = 101713

    public const val canvas_plot_category_cubic: Int = 101714

    public const val canvas_plot_category_linear: Int = 101715

    public const val canvas_plot_category_quadratic: Int = 101716

    public const val canvas_plot_category_quartic: Int = 101717

    public const val canvas_plot_category_special: Int = 101718

    public const val canvas_plot_category_trig: Int = 101719

    public const val canvas_plot_change_function: Int = 101720

    public const val canvas_plot_curve_color: Int = 101721

    public const val canvas_plot_curves: Int = 101722

    public const val canvas_plot_decrease_size: Int = 101723

    public const val canvas_plot_delete_curve: Int = 101724

    public const val canvas_plot_delete_graph: Int = 101725

    public const val canvas_plot_domain_range: Int = 101726

    public const val canvas_plot_edit_curve: Int = 101727

    public const val canvas_plot_error_blank: Int = 101728

    public const val canvas_plot_error_invalid: Int = 101729

    public const val canvas_plot_error_parentheses: Int = 101730

    public const val canvas_plot_error_syntax: Int = 101731

    public const val canvas_plot_full_grid: Int = 101732

    public const val canvas_plot_full_quadrants: Int = 101733

    public const val canvas_plot_grid_size: Int = 101734

    public const val canvas_plot_increase_size: Int = 101735

    public const val canvas_plot_new_curve: Int = 101736

    public const val canvas_plot_normalized: Int = 101737

    public const val canvas_plot_origin: Int = 101738

    public const val canvas_plot_placeholder: Int = 101739

    public const val canvas_plot_presets: Int = 101740

    public const val canvas_plot_quadrant_one: Int = 101741

    public const val canvas_plot_range: Int = 101742

    public const val canvas_plot_scale: Int = 101743

    public const val canvas_plot_size_scale: Int = 101744

    public const val canvas_plot_title: Int = 101745

    public const val canvas_plot_toggle_visibility: Int = 101746

    public const val canvas_plot_unit_per_cell: Int = 101747

    public const val canvas_plot_update_curve: Int = 101748

    public const val canvas_plot_valid: Int = 101749

    public const val canvas_plot_visible_axes: Int = 101750

    public const val canvas_plot_x_only: Int = 101751

    public const val canvas_plot_y_only: Int = 101752

    public const val canvas_preset_absolute: Int = 101753

    public const val canvas_preset_cosine: Int = 101754

    public const val canvas_preset_cubic_extrema: Int = 101755

    public const val canvas_preset_exponential: Int = 101756

    public const val canvas_preset_hyperbola: Int = 101757

    public const val canvas_preset_identity: Int = 101758

    public const val canvas_preset_inverted_parabola: Int = 101759

    public const val canvas_preset_negative_slope: Int = 101760

    /**
     * The roots presets are ordered by their first differing character. '0' sorts before 'm', so
     * roots_0_sqrt3 is 101761 and roots_minus1_3 is 101762.
     */
    public const val canvas_preset_roots_0_sqrt3: Int = 101761

    public const val canvas_preset_roots_minus1_3: Int = 101762

    public const val canvas_preset_sine: Int = 101763

    public const val canvas_preset_sine_amplitude: Int = 101764

    public const val canvas_preset_slope_intercept: Int = 101765

    public const val canvas_preset_square_root: Int = 101766

    public const val canvas_preset_standard_cubic: Int = 101767

    public const val canvas_preset_standard_parabola: Int = 101768

    public const val canvas_preset_w_shape: Int = 101769

    public const val canvas_preset_wide_parabola: Int = 101770

    public const val canvas_redo: Int = 101771

    public const val canvas_restore_submitted_work: Int = 101772

    public const val canvas_scroll_lock: Int = 101773

    public const val canvas_scroll_lock_description: Int = 101774

    public const val canvas_scroll_locked: Int = 101775

    public const val canvas_scroll_unlocked: Int = 101776

    public const val canvas_selected: Int = 101777

    /**
     * The canvas_shape_* names and the canvas_shape_name_* names are separate entries, even when
     * they share a shape word. For example, canvas_shape_circle is 101780 and
     * canvas_shape_name_circle is 101789.
     */
    public const val canvas_shape_angle_arc: Int = 101778

    public const val canvas_shape_as_drawn: Int = 101779

    public const val canvas_shape_circle: Int = 101780

    public const val canvas_shape_double_arrow: Int = 101781

    public const val canvas_shape_edit: Int = 101782

    public const val canvas_shape_equilateral_triangle: Int = 101783

    public const val canvas_shape_isosceles_triangle: Int = 101784

    public const val canvas_shape_line_segment: Int = 101785

    /**
     * The canvas_shape_name_* run covers 101786 to 101815, which is 30 names. It sorts between
     * canvas_shape_line_segment and canvas_shape_parallelogram because "na" falls between "li" and
     * "pa".
     */
    public const val canvas_shape_name_angle: Int = 101786

    public const val canvas_shape_name_arc: Int = 101787

    public const val canvas_shape_name_arrow: Int = 101788

    public const val canvas_shape_name_circle: Int = 101789

    public const val canvas_shape_name_coordinate_system: Int = 101790

    public const val canvas_shape_name_double_arrow: Int = 101791

    public const val canvas_shape_name_ellipse: Int = 101792

    public const val canvas_shape_name_equilateral_triangle: Int = 101793

    public const val canvas_shape_name_isosceles_trapezoid: Int = 101794

    public const val canvas_shape_name_isosceles_triangle: Int = 101795

    public const val canvas_shape_name_kite: Int = 101796

    public const val canvas_shape_name_line: Int = 101797

    public const val canvas_shape_name_number_line: Int = 101798

    public const val canvas_shape_name_parallelogram: Int = 101799

    public const val canvas_shape_name_polygon: Int = 101800

    public const val canvas_shape_name_polyline: Int = 101801

    public const val canvas_shape_name_quadrilateral: Int = 101802

    public const val canvas_shape_name_rectangle: Int = 101803

    public const val canvas_shape_name_regular_heptagon: Int = 101804

    public const val canvas_shape_name_regular_hexagon: Int = 101805

    public const val canvas_shape_name_regular_octagon: Int = 101806

    public const val canvas_shape_name_regular_pentagon: Int = 101807

    public const val canvas_shape_name_rhombus: Int = 101808

    public const val canvas_shape_name_right_isosceles_triangle: Int = 101809

    public const val canvas_shape_name_right_triangle: Int = 101810

    public const val canvas_shape_name_square: Int = 101811

    public const val canvas_shape_name_table: Int = 101812

    public const val canvas_shape_name_trapezoid: Int = 101813

    public const val canvas_shape_name_triangle: Int = 101814

    public const val canvas_shape_name_venn: Int = 101815

    /**
     * The plain canvas_shape_* run resumes here at 101816 after the name_ block. Its square entry
     * is 101820, while canvas_shape_name_square is 101811.
     */
    public const val canvas_shape_parallelogram: Int = 101816

    public const val canvas_shape_polygon: Int = 101817

    public const val canvas_shape_rectangle: Int = 101818

    public const val canvas_shape_right_triangle: Int = 101819

    public const val canvas_shape_square: Int = 101820

    public const val canvas_shape_trapezoid: Int = 101821

    public const val canvas_shape_vector: Int = 101822

    public const val canvas_shape_venn_2: Int = 101823

    public const val canvas_shape_venn_3: Int = 101824

    public const val canvas_sheet_a11y: Int = 101825

    public const val canvas_sheet_a11y_empty: Int = 101826

    public const val canvas_sheet_a11y_text: Int = 101827

    public const val canvas_table_cell_height: Int = 101828

    public const val canvas_table_cell_sizing: Int = 101829

    public const val canvas_table_cell_width: Int = 101830

    /**
     * A name that is a prefix of another sorts first. canvas_table_cols is 101831 and
     * canvas_table_cols_short is 101832; the rows pair follows the same rule at 101842 and 101843.
     */
    public const val canvas_table_cols: Int = 101831

    public const val canvas_table_cols_short: Int = 101832

    public const val canvas_table_delete: Int = 101833

    public const val canvas_table_function: Int = 101834

    public const val canvas_table_function_hint: Int = 101835

    public const val canvas_table_header_row: Int = 101836

    public const val canvas_table_header_shading: Int = 101837

    public const val canvas_table_line_color: Int = 101838

    public const val canvas_table_matrix: Int = 101839

    public const val canvas_table_matrix_hint: Int = 101840

    public const val canvas_table_no_header: Int = 101841

    public const val canvas_table_rows: Int = 101842

    public const val canvas_table_rows_short: Int = 101843

    public const val canvas_table_standard: Int = 101844

    public const val canvas_table_standard_hint: Int = 101845

    public const val canvas_table_subtitle: Int = 101846

    public const val canvas_table_title: Int = 101847

    public const val canvas_table_type_heading: Int = 101848

    public const val canvas_text_cancel: Int = 101849

    public const val canvas_text_hint: Int = 101850

    public const val canvas_text_insert: Int = 101851

    public const val canvas_text_large: Int = 101852

    public const val canvas_text_math: Int = 101853

    public const val canvas_text_math_help: Int = 101854

    public const val canvas_text_medium: Int = 101855

    public const val canvas_text_preview: Int = 101856

    public const val canvas_text_size: Int = 101857

    public const val canvas_text_small: Int = 101858

    public const val canvas_text_title: Int = 101859

    public const val canvas_tool_compass: Int = 101860

    public const val canvas_tool_eraser: Int = 101861

    public const val canvas_tool_geometry: Int = 101862

    public const val canvas_tool_graph: Int = 101863

    public const val canvas_tool_highlight: Int = 101864

    public const val canvas_tool_number_line: Int = 101865

    public const val canvas_tool_paper_grid: Int = 101866

    public const val canvas_tool_paper_size: Int = 101867

    public const val canvas_tool_pen: Int = 101868

    public const val canvas_tool_select: Int = 101869

    public const val canvas_tool_table: Int = 101870

    public const val canvas_tool_text: Int = 101871

    /**
     * canvas_toolbar_* follows canvas_tool_* because "tool_" sorts before "toolb". canvas_tools
     * (101875) comes after all the toolbar names because 'b' sorts before 's'.
     */
    public const val canvas_toolbar_input: Int = 101872

    public const val canvas_toolbar_math_drawing: Int = 101873

    public const val canvas_toolbar_sheet_options: Int = 101874

    /**
     * canvas_tools is 101875, while canvas_tool_table is 101870 and canvas_tool_text is 101871. A
     * one-letter slip between these names therefore picks a different entry rather than failing to
     * compile.
     */
    public const val canvas_tools: Int = 101875

    public const val canvas_undo: Int = 101876

    public const val canvas_use_stylus_only: Int = 101877

    /**
     * canvas_width (101878) precedes every canvas_width_* variant for the same prefix rule. The
     * variants then follow in letter order: broad, custom, fine, medium, mm, narrow, wide.
     */
    public const val canvas_width: Int = 101878

    public const val canvas_width_broad: Int = 101879

    public const val canvas_width_custom: Int = 101880

    public const val canvas_width_fine: Int = 101881

    public const val canvas_width_medium: Int = 101882

    public const val canvas_width_mm: Int = 101883

    public const val canvas_width_narrow: Int = 101884

    public const val canvas_width_wide: Int = 101885

    /**
     * The canvas_ names end at 101885. They cover 101705 to 101885, which is 181 names. The chat_
     * run starts here and ends at 101920, which is 35 names.
     */
    public const val chat_answering: Int = 101886

    public const val chat_ask_euler: Int = 101887

    public const val chat_attach_sheet: Int = 101888

    public const val chat_clear: Int = 101889

    public const val chat_empty_body: Int = 101890

    public const val chat_empty_title: Int = 101891

    public const val chat_handwritten_prepare_failed: Int = 101892

    public const val chat_handwritten_question: Int = 101893

    public const val chat_handwritten_question_description: Int = 101894

    public const val chat_header_bookmark: Int = 101895

    public const val chat_header_exercise: Int = 101896

    public const val chat_header_page: Int = 101897

    public const val chat_header_question: Int = 101898

    public const val chat_new_conversation: Int = 101899

    public const val chat_no_answer: Int = 101900

    public const val chat_not_sent: Int = 101901

    public const val chat_placeholder_handwriting: Int = 101902

    public const val chat_placeholder_typed: Int = 101903

    public const val chat_prompt_check_approach: Int = 101904

    public const val chat_prompt_example: Int = 101905

    public const val chat_prompt_explain_concept: Int = 101906

    public const val chat_prompt_explain_page: Int = 101907

    public const val chat_prompt_hint: Int = 101908

    public const val chat_prompt_next_step: Int = 101909

    public const val chat_prompt_quiz: Int = 101910

    public const val chat_prompt_summarise: Int = 101911

    public const val chat_prompt_worked_step: Int = 101912

    public const val chat_send: Int = 101913

    public const val chat_sheet_attached: Int = 101914

    public const val chat_turn_sheet_attached: Int = 101915

    public const val chat_type: Int = 101916

    public const val chat_undo: Int = 101917

    public const val chat_write: Int = 101918

    public const val chat_write_question: Int = 101919

    public const val chat_you: Int = 101920

    /**
     * The check_ run covers 101921 to 101962, which is 42 names.
     */
    public const val check_check: Int = 101921

    public const val check_checking: Int = 101922

    public const val check_choice_again: Int = 101923

    public const val check_choice_app: Int = 101924

    public const val check_choice_app_body: Int = 101925

    public const val check_choice_hold: Int = 101926

    public const val check_choice_own: Int = 101927

    public const val check_choice_own_body: Int = 101928

    public const val check_choice_title: Int = 101929

    public const val check_clarify_note: Int = 101930

    public const val check_clarify_title: Int = 101931

    public const val check_error_no_match: Int = 101932

    public const val check_error_unavailable: Int = 101933

    public const val check_error_unfinished: Int = 101934

    public const val check_history_button: Int = 101935

    public const val check_history_item: Int = 101936

    public const val check_history_title: Int = 101937

    public const val check_in_progress: Int = 101938

    public const val check_need_exercise: Int = 101939

    public const val check_need_work: Int = 101940

    public const val check_not_saved_unreadable: Int = 101941

    public const val check_notice_problem: Int = 101942

    public const val check_notice_scored: Int = 101943

    public const val check_notice_show: Int = 101944

    public const val check_paused_unreadable: Int = 101945

    public const val check_points: Int = 101946

    public const val check_prepare_failed: Int = 101947

    public const val check_report_hint: Int = 101948

    public const val check_report_question_checked: Int = 101949

    public const val check_report_read_from_sheet: Int = 101950

    public const val check_report_step: Int = 101951

    public const val check_report_your_steps: Int = 101952

    public const val check_result_heading: Int = 101953

    public const val check_saved_unreadable: Int = 101954

    public const val check_stop: Int = 101955

    public const val check_submitted_unreadable: Int = 101956

    public const val check_verdict_another_attempt: Int = 101957

    public const val check_verdict_correct: Int = 101958

    public const val check_verdict_mostly_correct: Int = 101959

    public const val check_verdict_not_attempted: Int = 101960

    public const val check_verdict_partially_correct: Int = 101961

    public const val check_waiting: Int = 101962

    /**
     * The common_ run covers 101963 to 101972, which is 10 names.
     */
    public const val common_cancel: Int = 101963

    public const val common_close: Int = 101964

    public const val common_dismiss: Int = 101965

    public const val common_done: Int = 101966

    public const val common_math_display_reload: Int = 101967

    public const val common_math_display_stopped: Int = 101968

    public const val common_more: Int = 101969

    public const val common_ok: Int = 101970

    public const val common_retry: Int = 101971

    public const val common_try_again: Int = 101972

    /**
     * The community_ run covers 101973 to 101990, which is 18 names.
     */
    public const val community_body: Int = 101973

    public const val community_join: Int = 101974

    public const val community_not_now: Int = 101975

    public const val community_post_attempt: Int = 101976

    public const val community_post_first_attempt: Int = 101977

    public const val community_post_footer: Int = 101978

    public const val community_post_headline: Int = 101979

    public const val community_post_steps: Int = 101980

    public const val community_title: Int = 101981

    public const val community_win_copied: Int = 101982

    public const val community_win_copy: Int = 101983

    public const val community_win_dialog_title: Int = 101984

    public const val community_win_how: Int = 101985

    public const val community_win_join_first: Int = 101986

    public const val community_win_open: Int = 101987

    public const val community_win_paste_hint: Int = 101988

    public const val community_win_share: Int = 101989

    public const val community_win_text: Int = 101990

    /**
     * The contents_ run covers 101991 to 102014, which is 24 names.
     */
    public const val contents_before_first: Int = 101991

    public const val contents_checked: Int = 101992

    public const val contents_collapse: Int = 101993

    public const val contents_entry_description: Int = 101994

    public const val contents_expand: Int = 101995

    public const val contents_including_sub: Int = 101996

    public const val contents_label_bookmarks: Int = 101997

    public const val contents_label_exercises: Int = 101998

    public const val contents_label_questions: Int = 101999

    public const val contents_numbers_include: Int = 102000

    public const val contents_overview_empty: Int = 102001

    public const val contents_pages_no_text: Int = 102002

    public const val contents_pages_no_titles: Int = 102003

    public const val contents_pages_unreadable: Int = 102004

    public const val contents_rail_description: Int = 102005

    public const val contents_reading: Int = 102006

    public const val contents_reading_pages: Int = 102007

    public const val contents_rescan: Int = 102008

    public const val contents_scope_clear: Int = 102009

    public const val contents_show_frames: Int = 102010

    public const val contents_show_section_frames: Int = 102011

    public const val contents_source_outline: Int = 102012

    public const val contents_source_supplied: Int = 102013

    public const val contents_source_titles: Int = 102014

    /**
     * The cost_ names take 102015 to 102032, and the costs_ names start at 102045. The two
     * prefixes sit apart because "cost_" sorts before "costs" (underscore before s).
     * Similar-looking pairs are separate entries with separate numbers: cost_alert_basis_off_peak
     * is 102016, while costs_basis_off_peak is 102045.
     */
    public const val cost_alert_amount: Int = 102015

    public const val cost_alert_basis_off_peak: Int = 102016

    public const val cost_alert_basis_recorded: Int = 102017

    public const val cost_alert_basis_returned: Int = 102018

    public const val cost_alert_daily_reached: Int = 102019

    public const val cost_alert_deepseek_rates: Int = 102020

    public const val cost_alert_dismiss_failed: Int = 102021

    public const val cost_alert_native_deepseek: Int = 102022

    public const val cost_alert_partial: Int = 102023

    public const val cost_alert_reset_note: Int = 102024

    public const val cost_alert_saving: Int = 102025

    public const val cost_alert_stop_grading: Int = 102026

    public const val cost_alert_title: Int = 102027

    public const val cost_alert_total_reached: Int = 102028

    public const val cost_alert_warning_only: Int = 102029

    public const val cost_alerts_unavailable: Int = 102030

    public const val cost_alerts_unavailable_body: Int = 102031

    /**
     * cost_title sorts after every cost_alert name ('t' comes after 'a'), yet before all costs_
     * names, so it closes the cost_ run at 102032.
     */
    public const val cost_title: Int = 102032

    /**
     * The costs_ run covers 102033 to 102083, which is 51 names.
     */
    public const val costs_alert_daily: Int = 102033

    public const val costs_alert_daily_description: Int = 102034

    public const val costs_alert_total: Int = 102035

    public const val costs_alert_total_description: Int = 102036

    public const val costs_alerts_deepseek: Int = 102037

    public const val costs_alerts_intro: Int = 102038

    public const val costs_alerts_note: Int = 102039

    public const val costs_alerts_partial: Int = 102040

    public const val costs_alerts_save: Int = 102041

    public const val costs_alerts_save_failed: Int = 102042

    public const val costs_alerts_saved: Int = 102043

    public const val costs_alerts_title: Int = 102044

    public const val costs_basis_off_peak: Int = 102045

    public const val costs_basis_recorded: Int = 102046

    public const val costs_basis_returned: Int = 102047

    public const val costs_col_action: Int = 102048

    public const val costs_col_cached: Int = 102049

    public const val costs_col_fresh: Int = 102050

    public const val costs_col_output: Int = 102051

    public const val costs_col_period: Int = 102052

    public const val costs_col_usd: Int = 102053

    public const val costs_device_note: Int = 102054

    public const val costs_heading_cost: Int = 102055

    public const val costs_heading_estimated: Int = 102056

    public const val costs_heading_off_peak: Int = 102057

    public const val costs_heading_reported: Int = 102058

    public const val costs_limit_daily: Int = 102059

    public const val costs_limit_hint: Int = 102060

    public const val costs_limit_invalid: Int = 102061

    public const val costs_limit_total: Int = 102062

    public const val costs_none_recorded: Int = 102063

    public const val costs_note_deepinfra: Int = 102064

    public const val costs_note_deepseek: Int = 102065

    public const val costs_note_openrouter: Int = 102066

    public const val costs_partial_models: Int = 102067

    public const val costs_period_month: Int = 102068

    public const val costs_period_overall: Int = 102069

    public const val costs_period_today: Int = 102070

    public const val costs_period_week: Int = 102071

    public const val costs_periods_note: Int = 102072

    public const val costs_provider_usage: Int = 102073

    public const val costs_requests_note: Int = 102074

    public const val costs_reset_confirm: Int = 102075

    public const val costs_reset_overall: Int = 102076

    public const val costs_reset_overall_body: Int = 102077

    public const val costs_reset_overall_title: Int = 102078

    public const val costs_reset_today: Int = 102079

    public const val costs_reset_today_body: Int = 102080

    public const val costs_reset_today_title: Int = 102081

    public const val costs_usage_billing: Int = 102082

    public const val costs_usage_note: Int = 102083

    /**
     * The cover_ names are only these two, 102084 and 102085.
     */
    public const val cover_solutions_body: Int = 102084

    public const val cover_solutions_title: Int = 102085

    /**
     * The curriculum_ run covers 102086 to 102149, which is 64 names. The group counts 181 + 35 +
     * 42 + 10 + 18 + 24 + 18 + 51 + 2 + 64 add up to all 445 entries.
     */
    public const val curriculum_all_confirm: Int = 102086

    public const val curriculum_all_confirm_body: Int = 102087

    public const val curriculum_all_confirm_title: Int = 102088

    public const val curriculum_all_download: Int = 102089

    public const val curriculum_all_hide: Int = 102090

    public const val curriculum_all_show: Int = 102091

    public const val curriculum_all_state_downloaded: Int = 102092

    public const val curriculum_all_state_downloading: Int = 102093

    public const val curriculum_all_state_missing: Int = 102094

    public const val curriculum_all_state_update: Int = 102095

    public const val curriculum_all_state_waiting: Int = 102096

    public const val curriculum_all_status: Int = 102097

    public const val curriculum_all_title: Int = 102098

    public const val curriculum_all_update: Int = 102099

    public const val curriculum_all_uptodate: Int = 102100

    public const val curriculum_back: Int = 102101

    public const val curriculum_cards_biography: Int = 102102

    public const val curriculum_cards_contributions: Int = 102103

    public const val curriculum_cards_earned_on: Int = 102104

    public const val curriculum_cards_euler_sample: Int = 102105

    public const val curriculum_cards_filter_all: Int = 102106

    public const val curriculum_cards_filter_earned: Int = 102107

    public const val curriculum_cards_filter_laurel: Int = 102108

    public const val curriculum_cards_hint: Int = 102109

    public const val curriculum_cards_locked: Int = 102110

    public const val curriculum_cards_next_goal: Int = 102111

    public const val curriculum_cards_open: Int = 102112

    public const val curriculum_cards_open_course: Int = 102113

    public const val curriculum_cards_points_detail: Int = 102114

    public const val curriculum_cards_progress_pct: Int = 102115

    public const val curriculum_cards_read_more: Int = 102116

    public const val curriculum_cards_summary: Int = 102117

    public const val curriculum_cards_tab_courses: Int = 102118

    public const val curriculum_cards_tab_sets: Int = 102119

    public const val curriculum_cards_tier_bronze: Int = 102120

    public const val curriculum_cards_tier_gold: Int = 102121

    public const val curriculum_cards_tier_hay: Int = 102122

    public const val curriculum_cards_tier_platinum: Int = 102123

    public const val curriculum_cards_tier_ruby: Int = 102124

    public const val curriculum_cards_tier_silver: Int = 102125

    public const val curriculum_cards_tier_straw: Int = 102126

    public const val curriculum_cards_tier_wood: Int = 102127

    public const val curriculum_cards_tiers_legend: Int = 102128

    public const val curriculum_cards_title: Int = 102129

    public const val curriculum_cards_why_chosen: Int = 102130

    public const val curriculum_cards_workbooks_missing: Int = 102131

    public const val curriculum_cards_workbooks_planned: Int = 102132

    public const val curriculum_career_math_only_title: Int = 102133

    public const val curriculum_celebration_achievement_badge: Int = 102134

    public const val curriculum_celebration_card_unlocked: Int = 102135

    public const val curriculum_celebration_card_upgraded: Int = 102136

    public const val curriculum_celebration_counter: Int = 102137

    public const val curriculum_celebration_dismiss_all: Int = 102138

    public const val curriculum_celebration_euler_laurel_unlocked: Int = 102139

    public const val curriculum_celebration_euler_laurel_upgraded: Int = 102140

    public const val curriculum_celebration_laurel_unlocked: Int = 102141

    public const val curriculum_celebration_laurel_upgraded: Int = 102142

    public const val curriculum_celebration_next: Int = 102143

    public const val curriculum_celebration_ok: Int = 102144

    public const val curriculum_celebration_passage_label: Int = 102145

    public const val curriculum_celebration_piece: Int = 102146

    public const val curriculum_celebration_set_unlocked: Int = 102147

    public const val curriculum_celebration_set_upgraded: Int = 102148

    /**
     * This is the highest value, 102149. It lies far below Int.MAX_VALUE, so the numbering has
     * ample room to grow without overflow.
     */
    public const val curriculum_check_done: Int = 102149
  }
}
