package com.belbetix.mathcanvas.canvas

/**
 * Holds integer identifiers for the named strings, grouped under the nested object so callers
 * write R.string.name without creating an R instance. Only the nested object carries data, and R
 * itself has no members.
 */
class R {
/**
 * Every constant here is a compile-time Int, and Kotlin copies a const val into each use site at
 * compile time. After changing a value, every module that reads it must be recompiled, or it keeps
 * using the old number. Values must stay unique, because two names sharing a number cannot be told
 * apart by anything that looks them up by value.
 */
object string {
        /**
         * Values run consecutively, one apart, starting here at 101705 and ending at 102149 on the
         * last entry. That makes 102149 - 101705 + 1 = 445 entries with no gaps. Names are in
         * plain character order, and each value is one more than the one before it. A name placed
         * out of order, or a skipped number, breaks both patterns. Any range check built on them
         * would then miss entries.
         */
        const val canvas_perfect_shapes = 101705

        const val canvas_perfect_shapes_description = 101706

        const val canvas_plot_add_curve = 101707

        const val canvas_plot_add_function = 101708

        const val canvas_plot_axis_down = 101709

        const val canvas_plot_axis_left = 101710

        const val canvas_plot_axis_right = 101711

        const val canvas_plot_axis_up = 101712

        const val canvas_plot_category_all = 101713

        const val canvas_plot_category_cubic = 101714

        const val canvas_plot_category_linear = 101715

        const val canvas_plot_category_quadratic = 101716

        const val canvas_plot_category_quartic = 101717

        const val canvas_plot_category_special = 101718

        const val canvas_plot_category_trig = 101719

        const val canvas_plot_change_function = 101720

        const val canvas_plot_curve_color = 101721

        const val canvas_plot_curves = 101722

        const val canvas_plot_decrease_size = 101723

        const val canvas_plot_delete_curve = 101724

        const val canvas_plot_delete_graph = 101725

        const val canvas_plot_domain_range = 101726

        const val canvas_plot_edit_curve = 101727

        const val canvas_plot_error_blank = 101728

        const val canvas_plot_error_invalid = 101729

        const val canvas_plot_error_parentheses = 101730

        const val canvas_plot_error_syntax = 101731

        const val canvas_plot_full_grid = 101732

        const val canvas_plot_full_quadrants = 101733

        const val canvas_plot_grid_size = 101734

        const val canvas_plot_increase_size = 101735

        const val canvas_plot_new_curve = 101736

        const val canvas_plot_normalized = 101737

        const val canvas_plot_origin = 101738

        const val canvas_plot_placeholder = 101739

        const val canvas_plot_presets = 101740

        const val canvas_plot_quadrant_one = 101741

        const val canvas_plot_range = 101742

        const val canvas_plot_scale = 101743

        const val canvas_plot_size_scale = 101744

        const val canvas_plot_title = 101745

        const val canvas_plot_toggle_visibility = 101746

        const val canvas_plot_unit_per_cell = 101747

        const val canvas_plot_update_curve = 101748

        const val canvas_plot_valid = 101749

        const val canvas_plot_visible_axes = 101750

        const val canvas_plot_x_only = 101751

        const val canvas_plot_y_only = 101752

        const val canvas_preset_absolute = 101753

        const val canvas_preset_cosine = 101754

        const val canvas_preset_cubic_extrema = 101755

        const val canvas_preset_exponential = 101756

        const val canvas_preset_hyperbola = 101757

        const val canvas_preset_identity = 101758

        const val canvas_preset_inverted_parabola = 101759

        const val canvas_preset_negative_slope = 101760

        const val canvas_preset_roots_0_sqrt3 = 101761

        const val canvas_preset_roots_minus1_3 = 101762

        const val canvas_preset_sine = 101763

        const val canvas_preset_sine_amplitude = 101764

        const val canvas_preset_slope_intercept = 101765

        const val canvas_preset_square_root = 101766

        const val canvas_preset_standard_cubic = 101767

        const val canvas_preset_standard_parabola = 101768

        const val canvas_preset_w_shape = 101769

        const val canvas_preset_wide_parabola = 101770

        const val canvas_redo = 101771

        const val canvas_restore_submitted_work = 101772

        const val canvas_scroll_lock = 101773

        const val canvas_scroll_lock_description = 101774

        const val canvas_scroll_locked = 101775

        const val canvas_scroll_unlocked = 101776

        const val canvas_selected = 101777

        const val canvas_shape_angle_arc = 101778

        const val canvas_shape_as_drawn = 101779

        const val canvas_shape_circle = 101780

        const val canvas_shape_double_arrow = 101781

        const val canvas_shape_edit = 101782

        const val canvas_shape_equilateral_triangle = 101783

        const val canvas_shape_isosceles_triangle = 101784

        const val canvas_shape_line_segment = 101785

        const val canvas_shape_name_angle = 101786

        const val canvas_shape_name_arc = 101787

        const val canvas_shape_name_arrow = 101788

        const val canvas_shape_name_circle = 101789

        const val canvas_shape_name_coordinate_system = 101790

        const val canvas_shape_name_double_arrow = 101791

        const val canvas_shape_name_ellipse = 101792

        const val canvas_shape_name_equilateral_triangle = 101793

        const val canvas_shape_name_isosceles_trapezoid = 101794

        const val canvas_shape_name_isosceles_triangle = 101795

        const val canvas_shape_name_kite = 101796

        const val canvas_shape_name_line = 101797

        const val canvas_shape_name_number_line = 101798

        const val canvas_shape_name_parallelogram = 101799

        const val canvas_shape_name_polygon = 101800

        const val canvas_shape_name_polyline = 101801

        const val canvas_shape_name_quadrilateral = 101802

        const val canvas_shape_name_rectangle = 101803

        const val canvas_shape_name_regular_heptagon = 101804

        const val canvas_shape_name_regular_hexagon = 101805

        const val canvas_shape_name_regular_octagon = 101806

        const val canvas_shape_name_regular_pentagon = 101807

        const val canvas_shape_name_rhombus = 101808

        const val canvas_shape_name_right_isosceles_triangle = 101809

        const val canvas_shape_name_right_triangle = 101810

        const val canvas_shape_name_square = 101811

        const val canvas_shape_name_table = 101812

        const val canvas_shape_name_trapezoid = 101813

        const val canvas_shape_name_triangle = 101814

        const val canvas_shape_name_venn = 101815

        const val canvas_shape_parallelogram = 101816

        const val canvas_shape_polygon = 101817

        const val canvas_shape_rectangle = 101818

        const val canvas_shape_right_triangle = 101819

        const val canvas_shape_square = 101820

        const val canvas_shape_trapezoid = 101821

        const val canvas_shape_vector = 101822

        const val canvas_shape_venn_2 = 101823

        const val canvas_shape_venn_3 = 101824

        const val canvas_sheet_a11y = 101825

        const val canvas_sheet_a11y_empty = 101826

        const val canvas_sheet_a11y_text = 101827

        const val canvas_table_cell_height = 101828

        const val canvas_table_cell_sizing = 101829

        const val canvas_table_cell_width = 101830

        const val canvas_table_cols = 101831

        const val canvas_table_cols_short = 101832

        const val canvas_table_delete = 101833

        const val canvas_table_function = 101834

        const val canvas_table_function_hint = 101835

        const val canvas_table_header_row = 101836

        const val canvas_table_header_shading = 101837

        const val canvas_table_line_color = 101838

        const val canvas_table_matrix = 101839

        const val canvas_table_matrix_hint = 101840

        const val canvas_table_no_header = 101841

        const val canvas_table_rows = 101842

        const val canvas_table_rows_short = 101843

        const val canvas_table_standard = 101844

        const val canvas_table_standard_hint = 101845

        const val canvas_table_subtitle = 101846

        const val canvas_table_title = 101847

        const val canvas_table_type_heading = 101848

        const val canvas_text_cancel = 101849

        const val canvas_text_hint = 101850

        const val canvas_text_insert = 101851

        const val canvas_text_large = 101852

        const val canvas_text_math = 101853

        const val canvas_text_math_help = 101854

        const val canvas_text_medium = 101855

        const val canvas_text_preview = 101856

        const val canvas_text_size = 101857

        const val canvas_text_small = 101858

        const val canvas_text_title = 101859

        const val canvas_tool_compass = 101860

        const val canvas_tool_eraser = 101861

        const val canvas_tool_geometry = 101862

        const val canvas_tool_graph = 101863

        const val canvas_tool_highlight = 101864

        const val canvas_tool_number_line = 101865

        const val canvas_tool_paper_grid = 101866

        const val canvas_tool_paper_size = 101867

        const val canvas_tool_pen = 101868

        const val canvas_tool_select = 101869

        const val canvas_tool_table = 101870

        const val canvas_tool_text = 101871

        const val canvas_toolbar_input = 101872

        const val canvas_toolbar_math_drawing = 101873

        const val canvas_toolbar_sheet_options = 101874

        const val canvas_tools = 101875

        const val canvas_undo = 101876

        const val canvas_use_stylus_only = 101877

        /**
         * A name sorts before every longer name that begins with it. So canvas_width (101878)
         * comes right before canvas_width_broad (101879), ahead of the other width entries.
         */
        const val canvas_width = 101878

        const val canvas_width_broad = 101879

        const val canvas_width_custom = 101880

        const val canvas_width_fine = 101881

        const val canvas_width_medium = 101882

        const val canvas_width_mm = 101883

        const val canvas_width_narrow = 101884

        const val canvas_width_wide = 101885

        const val chat_answering = 101886

        const val chat_ask_euler = 101887

        const val chat_attach_sheet = 101888

        const val chat_clear = 101889

        const val chat_empty_body = 101890

        const val chat_empty_title = 101891

        const val chat_handwritten_prepare_failed = 101892

        const val chat_handwritten_question = 101893

        const val chat_handwritten_question_description = 101894

        const val chat_header_bookmark = 101895

        const val chat_header_exercise = 101896

        const val chat_header_page = 101897

        const val chat_header_question = 101898

        const val chat_new_conversation = 101899

        const val chat_no_answer = 101900

        const val chat_not_sent = 101901

        const val chat_placeholder_handwriting = 101902

        const val chat_placeholder_typed = 101903

        const val chat_prompt_check_approach = 101904

        const val chat_prompt_example = 101905

        const val chat_prompt_explain_concept = 101906

        const val chat_prompt_explain_page = 101907

        const val chat_prompt_hint = 101908

        const val chat_prompt_next_step = 101909

        const val chat_prompt_quiz = 101910

        const val chat_prompt_summarise = 101911

        const val chat_prompt_worked_step = 101912

        const val chat_send = 101913

        const val chat_sheet_attached = 101914

        const val chat_turn_sheet_attached = 101915

        const val chat_type = 101916

        const val chat_undo = 101917

        const val chat_write = 101918

        const val chat_write_question = 101919

        const val chat_you = 101920

        const val check_check = 101921

        const val check_checking = 101922

        const val check_choice_again = 101923

        const val check_choice_app = 101924

        const val check_choice_app_body = 101925

        const val check_choice_hold = 101926

        const val check_choice_own = 101927

        const val check_choice_own_body = 101928

        const val check_choice_title = 101929

        const val check_clarify_note = 101930

        const val check_clarify_title = 101931

        const val check_error_no_match = 101932

        const val check_error_unavailable = 101933

        const val check_error_unfinished = 101934

        const val check_history_button = 101935

        const val check_history_item = 101936

        const val check_history_title = 101937

        const val check_in_progress = 101938

        const val check_need_exercise = 101939

        const val check_need_work = 101940

        const val check_not_saved_unreadable = 101941

        const val check_notice_problem = 101942

        const val check_notice_scored = 101943

        const val check_notice_show = 101944

        const val check_paused_unreadable = 101945

        const val check_points = 101946

        const val check_prepare_failed = 101947

        const val check_report_hint = 101948

        const val check_report_question_checked = 101949

        const val check_report_read_from_sheet = 101950

        const val check_report_step = 101951

        const val check_report_your_steps = 101952

        const val check_result_heading = 101953

        const val check_saved_unreadable = 101954

        const val check_stop = 101955

        const val check_submitted_unreadable = 101956

        const val check_verdict_another_attempt = 101957

        const val check_verdict_correct = 101958

        const val check_verdict_mostly_correct = 101959

        const val check_verdict_not_attempted = 101960

        const val check_verdict_partially_correct = 101961

        const val check_waiting = 101962

        const val common_cancel = 101963

        const val common_close = 101964

        const val common_dismiss = 101965

        const val common_done = 101966

        const val common_math_display_reload = 101967

        const val common_math_display_stopped = 101968

        const val common_more = 101969

        const val common_ok = 101970

        const val common_retry = 101971

        const val common_try_again = 101972

        const val community_body = 101973

        const val community_join = 101974

        const val community_not_now = 101975

        const val community_post_attempt = 101976

        const val community_post_first_attempt = 101977

        const val community_post_footer = 101978

        const val community_post_headline = 101979

        const val community_post_steps = 101980

        const val community_title = 101981

        const val community_win_copied = 101982

        const val community_win_copy = 101983

        const val community_win_dialog_title = 101984

        const val community_win_how = 101985

        const val community_win_join_first = 101986

        const val community_win_open = 101987

        const val community_win_paste_hint = 101988

        const val community_win_share = 101989

        const val community_win_text = 101990

        const val contents_before_first = 101991

        const val contents_checked = 101992

        const val contents_collapse = 101993

        const val contents_entry_description = 101994

        const val contents_expand = 101995

        const val contents_including_sub = 101996

        const val contents_label_bookmarks = 101997

        const val contents_label_exercises = 101998

        /**
         * The step from 101999 to 102000 is just the next consecutive value. It is not a group
         * boundary, and contents_ names continue on both sides of it.
         */
        const val contents_label_questions = 101999

        const val contents_numbers_include = 102000

        const val contents_overview_empty = 102001

        const val contents_pages_no_text = 102002

        const val contents_pages_no_titles = 102003

        const val contents_pages_unreadable = 102004

        const val contents_rail_description = 102005

        const val contents_reading = 102006

        const val contents_reading_pages = 102007

        const val contents_rescan = 102008

        const val contents_scope_clear = 102009

        const val contents_show_frames = 102010

        const val contents_show_section_frames = 102011

        const val contents_source_outline = 102012

        const val contents_source_supplied = 102013

        const val contents_source_titles = 102014

        /**
         * Ordering is by character code, and "_" (0x5F) sorts before "s" (0x73). So every cost_
         * name, ending with cost_title at 102032, comes before the first costs_ name at 102033. A
         * new cost_ entry belongs in this block, not among the costs_ entries.
         */
        const val cost_alert_amount = 102015

        const val cost_alert_basis_off_peak = 102016

        const val cost_alert_basis_recorded = 102017

        const val cost_alert_basis_returned = 102018

        const val cost_alert_daily_reached = 102019

        const val cost_alert_deepseek_rates = 102020

        const val cost_alert_dismiss_failed = 102021

        const val cost_alert_native_deepseek = 102022

        const val cost_alert_partial = 102023

        const val cost_alert_reset_note = 102024

        const val cost_alert_saving = 102025

        const val cost_alert_stop_grading = 102026

        const val cost_alert_title = 102027

        const val cost_alert_total_reached = 102028

        const val cost_alert_warning_only = 102029

        const val cost_alerts_unavailable = 102030

        const val cost_alerts_unavailable_body = 102031

        /**
         * Last of the cost_ group. The next value, 102033, starts the costs_ group per the
         * character-order rule above.
         */
        const val cost_title = 102032

        const val costs_alert_daily = 102033

        const val costs_alert_daily_description = 102034

        const val costs_alert_total = 102035

        const val costs_alert_total_description = 102036

        const val costs_alerts_deepseek = 102037

        const val costs_alerts_intro = 102038

        const val costs_alerts_note = 102039

        const val costs_alerts_partial = 102040

        const val costs_alerts_save = 102041

        const val costs_alerts_save_failed = 102042

        const val costs_alerts_saved = 102043

        const val costs_alerts_title = 102044

        const val costs_basis_off_peak = 102045

        const val costs_basis_recorded = 102046

        const val costs_basis_returned = 102047

        const val costs_col_action = 102048

        const val costs_col_cached = 102049

        const val costs_col_fresh = 102050

        const val costs_col_output = 102051

        const val costs_col_period = 102052

        const val costs_col_usd = 102053

        const val costs_device_note = 102054

        const val costs_heading_cost = 102055

        const val costs_heading_estimated = 102056

        const val costs_heading_off_peak = 102057

        const val costs_heading_reported = 102058

        const val costs_limit_daily = 102059

        const val costs_limit_hint = 102060

        const val costs_limit_invalid = 102061

        const val costs_limit_total = 102062

        const val costs_none_recorded = 102063

        const val costs_note_deepinfra = 102064

        const val costs_note_deepseek = 102065

        const val costs_note_openrouter = 102066

        const val costs_partial_models = 102067

        const val costs_period_month = 102068

        const val costs_period_overall = 102069

        const val costs_period_today = 102070

        const val costs_period_week = 102071

        const val costs_periods_note = 102072

        const val costs_provider_usage = 102073

        const val costs_requests_note = 102074

        const val costs_reset_confirm = 102075

        const val costs_reset_overall = 102076

        const val costs_reset_overall_body = 102077

        const val costs_reset_overall_title = 102078

        const val costs_reset_today = 102079

        const val costs_reset_today_body = 102080

        const val costs_reset_today_title = 102081

        const val costs_usage_billing = 102082

        const val costs_usage_note = 102083

        const val cover_solutions_body = 102084

        const val cover_solutions_title = 102085

        const val curriculum_all_confirm = 102086

        const val curriculum_all_confirm_body = 102087

        const val curriculum_all_confirm_title = 102088

        const val curriculum_all_download = 102089

        const val curriculum_all_hide = 102090

        const val curriculum_all_show = 102091

        const val curriculum_all_state_downloaded = 102092

        const val curriculum_all_state_downloading = 102093

        const val curriculum_all_state_missing = 102094

        const val curriculum_all_state_update = 102095

        const val curriculum_all_state_waiting = 102096

        const val curriculum_all_status = 102097

        const val curriculum_all_title = 102098

        const val curriculum_all_update = 102099

        const val curriculum_all_uptodate = 102100

        const val curriculum_back = 102101

        const val curriculum_cards_biography = 102102

        const val curriculum_cards_contributions = 102103

        const val curriculum_cards_earned_on = 102104

        const val curriculum_cards_euler_sample = 102105

        const val curriculum_cards_filter_all = 102106

        const val curriculum_cards_filter_earned = 102107

        const val curriculum_cards_filter_laurel = 102108

        const val curriculum_cards_hint = 102109

        const val curriculum_cards_locked = 102110

        const val curriculum_cards_next_goal = 102111

        const val curriculum_cards_open = 102112

        const val curriculum_cards_open_course = 102113

        const val curriculum_cards_points_detail = 102114

        const val curriculum_cards_progress_pct = 102115

        const val curriculum_cards_read_more = 102116

        const val curriculum_cards_summary = 102117

        const val curriculum_cards_tab_courses = 102118

        const val curriculum_cards_tab_sets = 102119

        const val curriculum_cards_tier_bronze = 102120

        const val curriculum_cards_tier_gold = 102121

        const val curriculum_cards_tier_hay = 102122

        const val curriculum_cards_tier_platinum = 102123

        const val curriculum_cards_tier_ruby = 102124

        const val curriculum_cards_tier_silver = 102125

        const val curriculum_cards_tier_straw = 102126

        const val curriculum_cards_tier_wood = 102127

        const val curriculum_cards_tiers_legend = 102128

        const val curriculum_cards_title = 102129

        const val curriculum_cards_why_chosen = 102130

        const val curriculum_cards_workbooks_missing = 102131

        const val curriculum_cards_workbooks_planned = 102132

        const val curriculum_career_math_only_title = 102133

        const val curriculum_celebration_achievement_badge = 102134

        const val curriculum_celebration_card_unlocked = 102135

        const val curriculum_celebration_card_upgraded = 102136

        const val curriculum_celebration_counter = 102137

        const val curriculum_celebration_dismiss_all = 102138

        const val curriculum_celebration_euler_laurel_unlocked = 102139

        const val curriculum_celebration_euler_laurel_upgraded = 102140

        const val curriculum_celebration_laurel_unlocked = 102141

        const val curriculum_celebration_laurel_upgraded = 102142

        const val curriculum_celebration_next = 102143

        const val curriculum_celebration_ok = 102144

        const val curriculum_celebration_passage_label = 102145

        const val curriculum_celebration_piece = 102146

        const val curriculum_celebration_set_unlocked = 102147

        const val curriculum_celebration_set_upgraded = 102148

        /**
         * Highest value in the set. A new name that sorts after this one would take 102150 to keep
         * the run unbroken. A name that sorts earlier would have to shift every later value by
         * one, and so would every caller compiled against the old numbers.
         */
        const val curriculum_check_done = 102149
    }
}
