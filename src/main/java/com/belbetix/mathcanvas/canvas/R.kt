package com.belbetix.mathcanvas.canvas

/**
 * Resource IDs that the shared code refers to as `R.string.foo`.
 */
object R {
    /**
     * Lower-case `string` lets callers write `R.string.foo`, so renaming this object breaks every
     * such reference. Each name is a `const val`, which Kotlin copies into the code that reads it
     * when that code is compiled. Code already compiled against an old value keeps that old value
     * until it is rebuilt.
     */
    object string {
        /**
         * The numbering starts at 100000 and rises by exactly one per name, in the alphabetical
         * order of the names. The n-th name, counting from 0, holds 100000 + n. For example,
         * about_document_title is entry 6 and holds 100006.
         */
        const val about_document_author: Int = 100000
        const val about_document_licence: Int = 100001
        const val about_document_menu: Int = 100002
        const val about_document_notice: Int = 100003
        const val about_document_series: Int = 100004
        const val about_document_source: Int = 100005
        const val about_document_title: Int = 100006
        /**
         * There is no gap between prefix groups: about_document_title ends at 100006 and
         * ai_msg_adults_only starts at 100007. A new about_document_ name placed here in
         * alphabetical order would push every later value up by one.
         */
        const val ai_msg_adults_only: Int = 100007
        const val ai_msg_answer_cut_off: Int = 100008
        const val ai_msg_answer_cut_short: Int = 100009
        const val ai_msg_checker_clarification: Int = 100010
        const val ai_msg_checker_credit_unanswered: Int = 100011
        const val ai_msg_checker_different_questions: Int = 100012
        const val ai_msg_checker_incomplete: Int = 100013
        const val ai_msg_checker_incomplete_field: Int = 100014
        const val ai_msg_checker_incomplete_identification: Int = 100015
        const val ai_msg_checker_invalid_field: Int = 100016
        const val ai_msg_checker_invalid_number: Int = 100017
        const val ai_msg_checker_invalid_step_verdict: Int = 100018
        const val ai_msg_checker_invalid_verdict: Int = 100019
        const val ai_msg_checker_no_answer: Int = 100020
        const val ai_msg_checker_no_json: Int = 100021
        const val ai_msg_checker_no_match: Int = 100022
        const val ai_msg_checker_no_match_reason: Int = 100023
        const val ai_msg_checker_no_source_description: Int = 100024
        const val ai_msg_checker_omitted_numbers: Int = 100025
        const val ai_msg_checker_omitted_question: Int = 100026
        const val ai_msg_checker_omitted_status: Int = 100027
        /**
         * The _many and _one entries are separate Ints. Choosing between them is left to the code
         * that reads them, not to this table.
         */
        const val ai_msg_checker_summary_many: Int = 100028
        const val ai_msg_checker_summary_one: Int = 100029
        const val ai_msg_checker_unfinished: Int = 100030
        const val ai_msg_checker_wrong_step_perfect: Int = 100031
        const val ai_msg_choose_provider: Int = 100032
        const val ai_msg_choose_supported_provider: Int = 100033
        const val ai_msg_connection_rejected: Int = 100034
        /**
         * Every value here is a plain Int with no type tying it to this object. Any Int in the
         * same range passed where one of these is expected compiles without complaint.
         */
        const val ai_msg_cost_alert_amount: Int = 100035
        const val ai_msg_cost_alerts_unavailable: Int = 100036
        const val ai_msg_empty_response: Int = 100037
        const val ai_msg_enter_api_key: Int = 100038
        const val ai_msg_euler_empty: Int = 100039
        const val ai_msg_euler_needs_specific: Int = 100040
        const val ai_msg_failure_auth: Int = 100041
        const val ai_msg_failure_cancelled: Int = 100042
        const val ai_msg_failure_empty: Int = 100043
        const val ai_msg_failure_model_not_found: Int = 100044
        const val ai_msg_failure_model_not_routed: Int = 100045
        const val ai_msg_failure_network: Int = 100046
        const val ai_msg_failure_parse: Int = 100047
        const val ai_msg_failure_rate_limit: Int = 100048
        const val ai_msg_failure_refused: Int = 100049
        const val ai_msg_failure_rejected: Int = 100050
        const val ai_msg_failure_rejected_model: Int = 100051
        const val ai_msg_failure_server: Int = 100052
        const val ai_msg_failure_stopped: Int = 100053
        const val ai_msg_failure_timeout: Int = 100054
        const val ai_msg_failure_too_large: Int = 100055
        const val ai_msg_failure_truncated: Int = 100056
        const val ai_msg_failure_unsupported: Int = 100057
        const val ai_msg_grading_incomplete: Int = 100058
        const val ai_msg_host_not_allowed: Int = 100059
        const val ai_msg_http_auth: Int = 100060
        const val ai_msg_http_limit: Int = 100061
        const val ai_msg_http_no_model: Int = 100062
        const val ai_msg_http_other: Int = 100063
        const val ai_msg_http_rejected: Int = 100064
        const val ai_msg_https_only: Int = 100065
        const val ai_msg_save_alert_dismissal_failed: Int = 100066
        const val ai_msg_save_choice_failed: Int = 100067
        const val ai_msg_save_cost_alerts_failed: Int = 100068
        const val ai_msg_service_timeout: Int = 100069
        const val ai_msg_unexpected_connection_response: Int = 100070
        const val ai_msg_usage_storage_not_ready: Int = 100071
        /**
         * app_msg_ names continue straight on from ai_msg_usage_storage_not_ready at 100071.
         * Sorting is by the whole name, so all app_msg_ entries come before app_name.
         */
        const val app_msg_already_in_library: Int = 100072
        const val app_msg_catalog_bad_signature: Int = 100073
        const val app_msg_catalog_unknown_key: Int = 100074
        const val app_msg_drive_no_code: Int = 100075
        const val app_msg_drive_sign_in_too_long: Int = 100076
        const val app_msg_folder_locked: Int = 100077
        const val app_msg_locks_unreadable: Int = 100078
        const val app_msg_music_unreadable: Int = 100079
        const val app_msg_newer_exercises: Int = 100080
        const val app_msg_newer_library: Int = 100081
        const val app_msg_newer_music: Int = 100082
        const val app_msg_newer_study_time: Int = 100083
        const val app_msg_newer_sync: Int = 100084
        const val app_msg_newer_timestamps: Int = 100085
        const val app_msg_not_removed: Int = 100086
        const val app_msg_not_saved: Int = 100087
        const val app_msg_nowhere_to_write: Int = 100088
        const val app_msg_profile_files_left: Int = 100089
        const val app_msg_profile_removed: Int = 100090
        const val app_msg_storage_folder_failed: Int = 100091
        const val app_msg_study_storage_unavailable: Int = 100092
        const val app_msg_study_time_unreadable: Int = 100093
        /**
         * app_name sits between app_msg_ and ask_ai_ because "app_msg" sorts before "app_name"
         * letter by letter. It is not placed first, even though it stands alone.
         */
        const val app_name: Int = 100094
        const val ask_ai_body: Int = 100095
        const val ask_ai_failed: Int = 100096
        const val ask_ai_not_copied: Int = 100097
        const val ask_ai_open_link: Int = 100098
        const val ask_ai_other_app: Int = 100099
        const val ask_ai_paste: Int = 100100
        const val ask_ai_prompt_copied: Int = 100101
        const val ask_ai_send_first: Int = 100102
        const val ask_ai_send_to: Int = 100103
        const val ask_ai_settings_body: Int = 100104
        const val ask_ai_settings_link: Int = 100105
        const val ask_ai_settings_title: Int = 100106
        const val ask_ai_share: Int = 100107
        const val ask_ai_steps: Int = 100108
        const val ask_ai_title: Int = 100109
        const val ask_ai_unreadable: Int = 100110
        const val auto_split_body: Int = 100111
        const val auto_split_title: Int = 100112
        const val backup_all: Int = 100113
        const val backup_error_create: Int = 100114
        const val backup_error_newer_app: Int = 100115
        const val backup_error_no_library: Int = 100116
        const val backup_error_not_a_backup: Int = 100117
        const val backup_error_open: Int = 100118
        const val backup_error_too_many_files: Int = 100119
        const val backup_error_unsafe_name: Int = 100120
        const val backup_restore: Int = 100121
        const val backup_restore_failed: Int = 100122
        const val backup_restore_nothing: Int = 100123
        const val backup_save_failed: Int = 100124
        const val book_exercise_info: Int = 100125
        const val book_exercise_key: Int = 100126
        const val book_exercise_locked: Int = 100127
        const val book_exercise_section: Int = 100128
        const val book_exercise_section_line: Int = 100129
        /**
         * bootcamp_ is the largest group, running from 100130 to 100265, which is 136 names.
         * Inserting one of its names in alphabetical order would shift every later value,
         * including all bundle_ and calc_ entries.
         */
        const val bootcamp_back_ladder: Int = 100130
        const val bootcamp_badge_flawless: Int = 100131
        const val bootcamp_badge_mental: Int = 100132
        const val bootcamp_band_core_title: Int = 100133
        const val bootcamp_band_inhuman_title: Int = 100134
        const val bootcamp_band_olympiad_title: Int = 100135
        const val bootcamp_best_time: Int = 100136
        const val bootcamp_calculate_first_hint: Int = 100137
        const val bootcamp_card_euler_story: Int = 100138
        const val bootcamp_card_story_locked: Int = 100139
        const val bootcamp_card_unlocked_toast: Int = 100140
        const val bootcamp_cards_search: Int = 100141
        const val bootcamp_cards_short: Int = 100142
        const val bootcamp_cards_subtitle: Int = 100143
        const val bootcamp_cards_title: Int = 100144
        const val bootcamp_celebration_badge: Int = 100145
        const val bootcamp_continue_endless: Int = 100146
        const val bootcamp_endless_grind: Int = 100147
        const val bootcamp_era_all: Int = 100148
        const val bootcamp_era_basel: Int = 100149
        const val bootcamp_era_berlin: Int = 100150
        const val bootcamp_era_blind: Int = 100151
        const val bootcamp_era_legacy: Int = 100152
        const val bootcamp_era_petersburg1: Int = 100153
        const val bootcamp_era_petersburg2: Int = 100154
        const val bootcamp_evaluate_btn: Int = 100155
        const val bootcamp_evaluated_answer: Int = 100156
        const val bootcamp_feedback_correct: Int = 100157
        const val bootcamp_feedback_wrong: Int = 100158
        const val bootcamp_guide_banner_desc: Int = 100159
        const val bootcamp_guide_dont_memorize_title: Int = 100160
        const val bootcamp_guide_example_answer: Int = 100161
        const val bootcamp_guide_examples_title: Int = 100162
        const val bootcamp_guide_intro_tab: Int = 100163
        const val bootcamp_guide_level_btn: Int = 100164
        const val bootcamp_guide_memorize_title: Int = 100165
        const val bootcamp_guide_open: Int = 100166
        const val bootcamp_guide_speed_tip_title: Int = 100167
        const val bootcamp_guide_subtitle: Int = 100168
        const val bootcamp_guide_techniques_title: Int = 100169
        const val bootcamp_guide_title: Int = 100170
        const val bootcamp_hud_mastery_progress: Int = 100171
        const val bootcamp_hud_mental: Int = 100172
        const val bootcamp_hud_mistakes: Int = 100173
        const val bootcamp_hud_solved: Int = 100174
        const val bootcamp_hud_streak: Int = 100175
        const val bootcamp_input_choices: Int = 100176
        const val bootcamp_input_keypad: Int = 100177
        const val bootcamp_input_mode_hint: Int = 100178
        const val bootcamp_keypad_placeholder: Int = 100179
        const val bootcamp_keypad_submit: Int = 100180
        const val bootcamp_level_mastery_rule: Int = 100181
        const val bootcamp_level_n: Int = 100182
        const val bootcamp_level_topics_line: Int = 100183
        const val bootcamp_locked_hint: Int = 100184
        const val bootcamp_mastered_badge: Int = 100185
        const val bootcamp_memorize_all_slice: Int = 100186
        const val bootcamp_memorize_appendix_btn: Int = 100187
        const val bootcamp_memorize_auto_advance: Int = 100188
        const val bootcamp_memorize_back_decks: Int = 100189
        const val bootcamp_memorize_banner_stats: Int = 100190
        const val bootcamp_memorize_clear_selection: Int = 100191
        const val bootcamp_memorize_combine_hint: Int = 100192
        const val bootcamp_memorize_combined_title: Int = 100193
        const val bootcamp_memorize_done_body: Int = 100194
        const val bootcamp_memorize_done_title: Int = 100195
        const val bootcamp_memorize_drill_missed: Int = 100196
        const val bootcamp_memorize_fact_count: Int = 100197
        const val bootcamp_memorize_mixed_btn: Int = 100198
        const val bootcamp_memorize_mixed_short: Int = 100199
        const val bootcamp_memorize_ordered: Int = 100200
        const val bootcamp_memorize_random: Int = 100201
        const val bootcamp_memorize_requeue_btn: Int = 100202
        const val bootcamp_memorize_review_badge: Int = 100203
        const val bootcamp_memorize_round_progress: Int = 100204
        const val bootcamp_memorize_select_all: Int = 100205
        const val bootcamp_memorize_selected_summary: Int = 100206
        const val bootcamp_memorize_shuffled: Int = 100207
        const val bootcamp_memorize_table_btn: Int = 100208
        const val bootcamp_mix_decks: Int = 100209
        const val bootcamp_mix_levels: Int = 100210
        const val bootcamp_mode_competitive_desc: Int = 100211
        const val bootcamp_mode_endless_short: Int = 100212
        const val bootcamp_mode_mastery_short: Int = 100213
        const val bootcamp_mode_memorize: Int = 100214
        const val bootcamp_mode_memorize_desc: Int = 100215
        const val bootcamp_mode_practice_desc: Int = 100216
        const val bootcamp_mode_practice_short: Int = 100217
        const val bootcamp_mode_sprint_short: Int = 100218
        const val bootcamp_next_level: Int = 100219
        const val bootcamp_outcome_cards_earned: Int = 100220
        const val bootcamp_outcome_mastered_body: Int = 100221
        const val bootcamp_outcome_mastered_title: Int = 100222
        const val bootcamp_outcome_mistakes_body: Int = 100223
        const val bootcamp_outcome_mistakes_title: Int = 100224
        const val bootcamp_outcome_sprint_body: Int = 100225
        const val bootcamp_outcome_sprint_title: Int = 100226
        const val bootcamp_outcome_time_body: Int = 100227
        const val bootcamp_outcome_time_title: Int = 100228
        const val bootcamp_practice_combine_hint: Int = 100229
        const val bootcamp_practice_keep_open: Int = 100230
        const val bootcamp_practice_next: Int = 100231
        const val bootcamp_practice_start_combined: Int = 100232
        /**
         * bootcamp_rank_level and bootcamp_rank_none follow bootcamp_practice_ only because of
         * alphabetical order. Neighbouring values say nothing about related meaning.
         */
        const val bootcamp_rank_level: Int = 100233
        const val bootcamp_rank_none: Int = 100234
        /**
         * The rarity names are ordered alphabetically (common, epic, legendary, mythic, rare), not
         * by rank. Code must not compare these Ints to rank rarities.
         */
        const val bootcamp_rarity_common: Int = 100235
        const val bootcamp_rarity_epic: Int = 100236
        const val bootcamp_rarity_legendary: Int = 100237
        const val bootcamp_rarity_mythic: Int = 100238
        const val bootcamp_rarity_rare: Int = 100239
        const val bootcamp_reality_body: Int = 100240
        const val bootcamp_reality_title: Int = 100241
        const val bootcamp_restart: Int = 100242
        const val bootcamp_retry_mastery: Int = 100243
        const val bootcamp_retry_sprint: Int = 100244
        const val bootcamp_reveal_choices: Int = 100245
        const val bootcamp_scratchpad_placeholder: Int = 100246
        const val bootcamp_scratchpad_title: Int = 100247
        const val bootcamp_seg_compete: Int = 100248
        const val bootcamp_seg_memorize: Int = 100249
        const val bootcamp_seg_practice: Int = 100250
        const val bootcamp_show_solutions: Int = 100251
        const val bootcamp_solution_method_badge: Int = 100252
        /**
         * The digits in bootcamp_sprint_2min are part of the name only. Nothing in this table
         * holds a duration.
         */
        const val bootcamp_sprint_2min: Int = 100253
        const val bootcamp_start_mastery: Int = 100254
        const val bootcamp_start_practice: Int = 100255
        const val bootcamp_stat_mastered: Int = 100256
        const val bootcamp_stat_solved: Int = 100257
        const val bootcamp_stat_streak: Int = 100258
        const val bootcamp_switch_practice: Int = 100259
        const val bootcamp_tab: Int = 100260
        const val bootcamp_title: Int = 100261
        const val bootcamp_tool_eraser: Int = 100262
        const val bootcamp_tool_finger: Int = 100263
        const val bootcamp_tool_pen: Int = 100264
        const val bootcamp_your_answer: Int = 100265
        /**
         * bundle_ names start at 100266, directly after bootcamp_your_answer at 100265.
         */
        const val bundle_add_frames: Int = 100266
        const val bundle_added_title: Int = 100267
        const val bundle_adding_title: Int = 100268
        const val bundle_done_title: Int = 100269
        const val bundle_err_archive_large: Int = 100270
        const val bundle_err_authority_kind: Int = 100271
        const val bundle_err_authority_needs: Int = 100272
        const val bundle_err_authority_unit: Int = 100273
        const val bundle_err_bytes: Int = 100274
        const val bundle_err_damaged: Int = 100275
        const val bundle_err_duplicate_entry: Int = 100276
        const val bundle_err_entry_large: Int = 100277
        const val bundle_err_existing_unreadable: Int = 100278
        const val bundle_err_frame_context_kind: Int = 100279
        const val bundle_err_frame_continues_unit: Int = 100280
        const val bundle_err_frame_duplicate: Int = 100281
        const val bundle_err_frame_field: Int = 100282
        const val bundle_err_frame_id: Int = 100283
        const val bundle_err_frame_inverted: Int = 100284
        const val bundle_err_frame_kind: Int = 100285
        const val bundle_err_frame_outside: Int = 100286
        const val bundle_err_frame_page: Int = 100287
        const val bundle_err_frame_regions: Int = 100288
        const val bundle_err_frame_small: Int = 100289
        const val bundle_err_frame_unit_kind: Int = 100290
        const val bundle_err_hash: Int = 100291
        const val bundle_err_json: Int = 100292
        const val bundle_err_label_invalid: Int = 100293
        const val bundle_err_label_without_authority: Int = 100294
        const val bundle_err_manifest: Int = 100295
        const val bundle_err_missing_entry: Int = 100296
        const val bundle_err_newer: Int = 100297
        const val bundle_err_not_a_bundle: Int = 100298
        const val bundle_err_outline_entry: Int = 100299
        const val bundle_err_outline_id_twice: Int = 100300
        const val bundle_err_outline_page: Int = 100301
        const val bundle_err_pages: Int = 100302
        const val bundle_err_pdf_large: Int = 100303
        const val bundle_err_pdf_unreadable: Int = 100304
        const val bundle_err_printed_twice: Int = 100305
        const val bundle_err_section_unknown: Int = 100306
        const val bundle_err_solution_kind: Int = 100307
        const val bundle_err_space: Int = 100308
        const val bundle_err_too_many_entries: Int = 100309
        const val bundle_err_unit_gap: Int = 100310
        const val bundle_err_unit_overlap: Int = 100311
        const val bundle_err_unit_sides: Int = 100312
        const val bundle_err_unsafe_name: Int = 100313
        /**
         * bundle_error_ sorts after every bundle_err_ name because "err_" comes before "error"
         * letter by letter. So the two spellings form separate runs rather than one group.
         */
        const val bundle_error_generic: Int = 100314
        const val bundle_error_generic_detail: Int = 100315
        const val bundle_error_gone: Int = 100316
        const val bundle_error_title: Int = 100317
        const val bundle_error_untouched: Int = 100318
        const val bundle_exists_body: Int = 100319
        const val bundle_exists_info: Int = 100320
        const val bundle_exists_title: Int = 100321
        const val bundle_import: Int = 100322
        const val bundle_info: Int = 100323
        const val bundle_info_body: Int = 100324
        const val bundle_info_title: Int = 100325
        const val bundle_no_frames: Int = 100326
        const val bundle_open: Int = 100327
        const val bundle_outline_entry: Int = 100328
        const val bundle_outline_entry_titled: Int = 100329
        const val bundle_stage_checking: Int = 100330
        const val bundle_stage_reading: Int = 100331
        const val bundle_stage_saving: Int = 100332
        const val bundle_uptodate_title: Int = 100333
        const val bundle_working_title: Int = 100334
        /**
         * calc_ names start at 100335. Like every other entry, they are unique. Two names sharing
         * one value could not be told apart by any code that receives only the Int.
         */
        const val calc_assume_degrees: Int = 100335
        const val calc_assume_e_letter: Int = 100336
        const val calc_assume_e_number: Int = 100337
        const val calc_assume_i_letter: Int = 100338
        const val calc_assume_i_unit: Int = 100339
        const val calc_assume_inner_power: Int = 100340
        const val calc_assume_ln: Int = 100341
        const val calc_assume_log10: Int = 100342
        const val calc_assume_outer_power: Int = 100343
        const val calc_assume_radians: Int = 100344
        const val calc_bvp_family: Int = 100345
        const val calc_bvp_none: Int = 100346
        const val calc_bvp_unique: Int = 100347
        const val calc_case_for: Int = 100348
        const val calc_case_free: Int = 100349
        const val calc_case_none: Int = 100350
        const val calc_characteristic: Int = 100351
        const val calc_chi_expected: Int = 100352
        const val calc_clear: Int = 100353
        const val calc_column_space: Int = 100354
        const val calc_complex_colours: Int = 100355
        const val calc_complex_description: Int = 100356
        const val calc_complex_more_points: Int = 100357
        const val calc_complex_no_poles: Int = 100358
        const val calc_complex_no_zeros: Int = 100359
        const val calc_complex_poles: Int = 100360
        const val calc_complex_poles_order: Int = 100361
        const val calc_complex_square: Int = 100362
        const val calc_complex_zeros: Int = 100363
        const val calc_complex_zeros_order: Int = 100364
        const val calc_congruence_all: Int = 100365
        const val calc_congruence_none: Int = 100366
        const val calc_conic_asymptotes: Int = 100367
        const val calc_conic_axes: Int = 100368
        const val calc_conic_centre: Int = 100369
        const val calc_conic_circle: Int = 100370
        const val calc_conic_directrix: Int = 100371
        const val calc_conic_eccentricity: Int = 100372
        const val calc_conic_ellipse: Int = 100373
        const val calc_conic_foci: Int = 100374
        const val calc_conic_focus: Int = 100375
        const val calc_conic_hyperbola: Int = 100376
        const val calc_conic_parabola: Int = 100377
        const val calc_conic_radius: Int = 100378
        const val calc_conic_standard: Int = 100379
        const val calc_conic_turned: Int = 100380
        const val calc_conic_vertex: Int = 100381
        /**
         * The physical-constant names are lower-case run-together words. Their order here is plain
         * alphabetical, not grouped by field or by unit.
         */
        const val calc_constant_atomicmassconstant: Int = 100382
        const val calc_constant_avogadroconstant: Int = 100383
        const val calc_constant_bohrmagneton: Int = 100384
        const val calc_constant_bohrradius: Int = 100385
        const val calc_constant_boltzmannconstant: Int = 100386
        const val calc_constant_caesiumfrequency: Int = 100387
        const val calc_constant_classicalelectronradius: Int = 100388
        const val calc_constant_comptonwavelength: Int = 100389
        /**
         * calc_constant_derived, _exact, _measured, _rounded, _si and _source fall among the
         * constant names only because of alphabetical order. Their values do not mark them as a
         * separate group.
         */
        const val calc_constant_derived: Int = 100390
        const val calc_constant_electronmass: Int = 100391
        const val calc_constant_elementarycharge: Int = 100392
        const val calc_constant_exact: Int = 100393
        const val calc_constant_faradayconstant: Int = 100394
        const val calc_constant_finestructureconstant: Int = 100395
        const val calc_constant_gasconstant: Int = 100396
        const val calc_constant_gravitationalconstant: Int = 100397
        const val calc_constant_hartreeenergy: Int = 100398
        const val calc_constant_measured: Int = 100399
        const val calc_constant_neutronmass: Int = 100400
        const val calc_constant_nuclearmagneton: Int = 100401
        const val calc_constant_planckconstant: Int = 100402
        const val calc_constant_protonmass: Int = 100403
        const val calc_constant_reducedplanckconstant: Int = 100404
        const val calc_constant_rounded: Int = 100405
        const val calc_constant_rydbergconstant: Int = 100406
        const val calc_constant_si: Int = 100407
        const val calc_constant_source: Int = 100408
        const val calc_constant_speedoflight: Int = 100409
        const val calc_constant_standardgravity: Int = 100410
        /**
         * This is the last value, 100411. With the first at 100000, that gives 412 names, and
         * 100412 is the next unused value. Adding a name at the end keeps every existing value
         * unchanged; adding one elsewhere in alphabetical order renumbers everything after it.
         */
        const val calc_constant_stefanboltzmannconstant: Int = 100411
    }

}
