/*
 * Assigns a fixed integer id to each named resource through three nested constant holders: string,
 * plurals and array. The string ids form one unbroken run from 100000 to 103968 in which no value
 * appears twice. Plural ids run from 200000 to 200065, and the single array id is 300000, so the
 * three bases keep the holders' values apart. Most string names stand in alphabetical order with
 * the id rising by one per name. Fourteen frame names are placed early, one stretch is written in
 * hexadecimal, and the last thirty-nine names form an appended tail. Each value is a const val,
 * which Kotlin treats as a compile-time constant.
 */
package com.belbetix.mathcanvas.canvas

/**
 * Resource IDs that the shared code refers to as `R.string.foo`.
 */
object R {
    /**
     * The string holder has 3969 ids, from about_document_author at 100000 to sync_error_detail at
     * 103968. Across the plain alphabetical stretches, each next name is exactly one higher, so a
     * name's id can be found by counting from the nearest known value. Only two places break this
     * counting. The fourteen frame names near the curriculum group carry ids from around 102540.
     * The names after workbook_pages_title start again at 103930. The highest id, 103968, is the
     * one the next new name would follow.
     */
    object string {
        /**
         * The seven about_document names open the run at 100000 and end at 100006. Their order,
         * and so their ids, follows the text order of the suffixes, from author to title.
         */
        const val about_document_author: Int = 100000
        const val about_document_licence: Int = 100001
        const val about_document_menu: Int = 100002
        const val about_document_notice: Int = 100003
        const val about_document_series: Int = 100004
        const val about_document_source: Int = 100005
        const val about_document_title: Int = 100006
        /**
         * The ai_msg group covers sixty-five ids, 100007 to 100071. Within it, the checker names
         * hold 100010 to 100031, the failure names 100041 to 100057 and the http names 100060 to
         * 100064. They stay together only because they share a prefix in text order, not because
         * of any grouping in the numbers.
         */
        const val ai_msg_adults_only: Int = 100007
        const val ai_msg_answer_cut_off: Int = 100008
        const val ai_msg_answer_cut_short: Int = 100009
        /**
         * The twenty-two ai_msg_checker names take 100010 to 100031. The pair summary_many and
         * summary_one are neighbours at 100028 and 100029, because m sorts before o.
         */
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
        const val ai_msg_checker_summary_many: Int = 100028
        const val ai_msg_checker_summary_one: Int = 100029
        const val ai_msg_checker_unfinished: Int = 100030
        const val ai_msg_checker_wrong_step_perfect: Int = 100031
        const val ai_msg_choose_provider: Int = 100032
        const val ai_msg_choose_supported_provider: Int = 100033
        const val ai_msg_connection_rejected: Int = 100034
        /**
         * ai_msg_cost_alert_amount, at 100035, and cost_alert_amount, at 102015, are two separate
         * names with two separate ids. The shared words in the names do not link the numbers.
         */
        const val ai_msg_cost_alert_amount: Int = 100035
        const val ai_msg_cost_alerts_unavailable: Int = 100036
        const val ai_msg_empty_response: Int = 100037
        const val ai_msg_enter_api_key: Int = 100038
        const val ai_msg_euler_empty: Int = 100039
        const val ai_msg_euler_needs_specific: Int = 100040
        /**
         * The seventeen failure names fill 100041 to 100057. grading_incomplete, at 100058, and
         * host_not_allowed, at 100059, fall between them and the http names in text order. That is
         * why the http block begins at 100060 rather than 100058.
         */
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
        /**
         * The five http names take 100060 to 100064. https_only follows at 100065, because "http_"
         * sorts before "https": the underscore, code 95, comes before the letter s, code 115.
         */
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
         * Twenty-two app_msg names use 100072 to 100093. The six newer names among them sit
         * together at 100080 to 100085.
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
         * app_name, at 100094, stands alone between the app_msg and ask_ai groups. launcher_name,
         * much later at 103006, is a different name with its own id.
         */
        const val app_name: Int = 100094
        /**
         * Sixteen ask_ai names hold 100095 to 100110. The settings_body, settings_link and
         * settings_title variants are neighbours at 100104 to 100106, placed by the text of their
         * suffixes.
         */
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
        /**
         * auto_split_body and auto_split_title take 100111 and 100112. The names that begin with
         * split_ sit far away, at 103788 to 103794, because sorting starts from the first letter
         * of the whole name.
         */
        const val auto_split_body: Int = 100111
        const val auto_split_title: Int = 100112
        /**
         * Twelve backup names take 100113 to 100124, and the seven backup_error names fill 100114
         * to 100120. The plurals holder numbers its own backup names separately, from 200000 to
         * 200003.
         */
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
        /**
         * The five book_exercise names hold 100125 to 100129. section and section_line are
         * adjacent at 100128 and 100129, because the longer name only extends the shorter one.
         */
        const val book_exercise_info: Int = 100125
        const val book_exercise_key: Int = 100126
        const val book_exercise_locked: Int = 100127
        const val book_exercise_section: Int = 100128
        const val book_exercise_section_line: Int = 100129
        /**
         * The bootcamp group has 136 names, from 100130 to 100265. Two more bootcamp names,
         * stat_exp and stat_stars, sit in the appended tail at 103931 and 103932. A test for
         * bootcamp ids by the range 100130 to 100265 would therefore leave those two out.
         */
        const val bootcamp_back_ladder: Int = 100130
        const val bootcamp_badge_flawless: Int = 100131
        const val bootcamp_badge_mental: Int = 100132
        const val bootcamp_band_core_title: Int = 100133
        const val bootcamp_band_inhuman_title: Int = 100134
        const val bootcamp_band_olympiad_title: Int = 100135
        const val bootcamp_best_time: Int = 100136
        /**
         * calculate_first_hint, at 100137, sits here under the bootcamp prefix. It is not part of
         * the calculate group, which begins at 100839.
         */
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
        /**
         * The seven era names fill 100148 to 100154. petersburg1 and petersburg2 stay adjacent at
         * 100153 and 100154, because only their final digit differs.
         */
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
        /**
         * Twelve bootcamp_guide names hold 100159 to 100170. The guide_open name takes 100166,
         * between memorize_title and speed_tip_title, purely by spelling.
         */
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
        /**
         * The five hud names take 100171 to 100175. These ids are separate from the three stat
         * names at 100256 to 100258, even where the suffixes match, as with streak at 100175 and
         * 100258.
         */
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
        /**
         * Twenty-three memorize names fill 100186 to 100208. The appendix_btn, mixed_btn,
         * requeue_btn and table_btn variants are spread through the block by their middle words,
         * not kept together.
         */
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
        /**
         * Eight mode names take 100211 to 100218. mode_memorize, at 100214, and seg_memorize, at
         * 100249, are unrelated ids, and so are the memorize names at 100186 onward.
         */
        const val bootcamp_mode_competitive_desc: Int = 100211
        const val bootcamp_mode_endless_short: Int = 100212
        const val bootcamp_mode_mastery_short: Int = 100213
        const val bootcamp_mode_memorize: Int = 100214
        const val bootcamp_mode_memorize_desc: Int = 100215
        const val bootcamp_mode_practice_desc: Int = 100216
        const val bootcamp_mode_practice_short: Int = 100217
        const val bootcamp_mode_sprint_short: Int = 100218
        const val bootcamp_next_level: Int = 100219
        /**
         * The nine outcome names run from 100220 to 100228. Each body name is one below its title
         * name, because b sorts before t. For example, mastered_body is 100221 and mastered_title
         * is 100222.
         */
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
        const val bootcamp_rank_level: Int = 100233
        const val bootcamp_rank_none: Int = 100234
        /**
         * The five rarity names take 100235 to 100239 in spelling order: common, epic, legendary,
         * mythic, rare. The numbers carry no ranking between them. curriculum_rarity uses its own
         * nine ids, from 102344 to 102352.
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
        /**
         * The three seg names hold 100248 to 100250. The show_solutions and solution_method_badge
         * names that follow are placed by spelling, not by any link to these.
         */
        const val bootcamp_seg_compete: Int = 100248
        const val bootcamp_seg_memorize: Int = 100249
        const val bootcamp_seg_practice: Int = 100250
        const val bootcamp_show_solutions: Int = 100251
        const val bootcamp_solution_method_badge: Int = 100252
        /**
         * sprint_2min takes 100253. The digit sorts before the letters, so the name lands ahead of
         * start_mastery at 100254.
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
        /**
         * The three tool names, eraser, finger and pen, take 100262 to 100264. The canvas tool
         * names are a separate set, at 101860 to 101871.
         */
        const val bootcamp_tool_eraser: Int = 100262
        const val bootcamp_tool_finger: Int = 100263
        const val bootcamp_tool_pen: Int = 100264
        const val bootcamp_your_answer: Int = 100265
        /**
         * Sixty-nine bundle names run from 100266 to 100334. They split into the add and done
         * names, the err names from 100270 to 100313, the error names from 100314 to 100318, and
         * the rest.
         */
        const val bundle_add_frames: Int = 100266
        const val bundle_added_title: Int = 100267
        const val bundle_adding_title: Int = 100268
        const val bundle_done_title: Int = 100269
        /**
         * The forty-four err names fill 100270 to 100313. They come before the error names because
         * "err_" sorts ahead of "erro": the underscore, code 95, is lower than o, code 111. A new
         * err name placed alphabetically would therefore land inside this block, not after 100318.
         */
        const val bundle_err_archive_large: Int = 100270
        const val bundle_err_authority_kind: Int = 100271
        const val bundle_err_authority_needs: Int = 100272
        const val bundle_err_authority_unit: Int = 100273
        const val bundle_err_bytes: Int = 100274
        const val bundle_err_damaged: Int = 100275
        const val bundle_err_duplicate_entry: Int = 100276
        const val bundle_err_entry_large: Int = 100277
        const val bundle_err_existing_unreadable: Int = 100278
        /**
         * The twelve err_frame names hold 100279 to 100290. frame_context_kind is first and
         * frame_unit_kind is last, following the text of the suffixes.
         */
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
         * The five error names take 100314 to 100318. Two share the error_generic stem, and
         * generic_detail follows generic directly at 100315.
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
        /**
         * The three stage names, checking, reading and saving, take 100330 to 100332. Their order
         * is alphabetical, not the order of any process.
         */
        const val bundle_stage_checking: Int = 100330
        const val bundle_stage_reading: Int = 100331
        const val bundle_stage_saving: Int = 100332
        const val bundle_uptodate_title: Int = 100333
        const val bundle_working_title: Int = 100334
        /**
         * The calc group is the largest block before calculate, with 504 names from 100335 to
         * 100838. calc_ sorts wholly before calculate_, because the underscore, code 95, precedes
         * u, code 117, so the two groups never interleave. The ten assume names here take 100335
         * to 100344.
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
        /**
         * The three bvp names, family, none and unique, hold 100345 to 100347. The
         * calculate_step_bvp names at 101105 to 101109 are separate ids.
         */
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
        /**
         * Ten complex names fill 100355 to 100364. poles and poles_order are adjacent at 100360
         * and 100361, and zeros and zeros_order at 100363 and 100364, because each longer name
         * only extends the shorter one.
         */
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
        /**
         * Fifteen conic names hold 100367 to 100381. focus, at 100375, follows foci, at 100374,
         * because the text comparison is letter by letter.
         */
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
         * Thirty-five calc_constant names take 100382 to 100416. Label words such as derived,
         * exact, measured, rounded, si, source and used sort among the constant names. The range
         * is therefore not a list of constants alone.
         */
        const val calc_constant_atomicmassconstant: Int = 100382
        const val calc_constant_avogadroconstant: Int = 100383
        const val calc_constant_bohrmagneton: Int = 100384
        const val calc_constant_bohrradius: Int = 100385
        const val calc_constant_boltzmannconstant: Int = 100386
        const val calc_constant_caesiumfrequency: Int = 100387
        const val calc_constant_classicalelectronradius: Int = 100388
        const val calc_constant_comptonwavelength: Int = 100389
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
        const val calc_constant_stefanboltzmannconstant: Int = 100411
        /**
         * Every line from here to 100875 carries the public modifier. Public is already Kotlin's
         * default visibility, so access and values are unchanged, and the step of one per name
         * continues.
         */
        public const val calc_constant_used: Int = 100412
        public const val calc_constant_vacuumpermeability: Int = 100413
        public const val calc_constant_vacuumpermittivity: Int = 100414
        public const val calc_constant_value_bound: Int = 100415
        public const val calc_constant_value_exact: Int = 100416
        public const val calc_constrained_largest: Int = 100417
        public const val calc_constrained_smallest: Int = 100418
        public const val calc_constrained_under: Int = 100419
        public const val calc_copy: Int = 100420
        /**
         * The five critical names, max, min, none, saddle and undecided, take 100421 to 100425.
         * The ids follow spelling only.
         */
        public const val calc_critical_max: Int = 100421
        public const val calc_critical_min: Int = 100422
        public const val calc_critical_none: Int = 100423
        public const val calc_critical_saddle: Int = 100424
        public const val calc_critical_undecided: Int = 100425
        /**
         * The five dc names hold 100426 to 100430. The calculate_mode_akra_bazzi name at 100904 is
         * a separate id.
         */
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
        /**
         * Nine dp names fill 100437 to 100445. delete, insert, keep and substitute are spread
         * between coins, edits, impossible, items and subsequence by spelling.
         */
        public const val calc_dp_coins: Int = 100437
        public const val calc_dp_delete: Int = 100438
        public const val calc_dp_edits: Int = 100439
        public const val calc_dp_impossible: Int = 100440
        public const val calc_dp_insert: Int = 100441
        public const val calc_dp_items: Int = 100442
        public const val calc_dp_keep: Int = 100443
        public const val calc_dp_subsequence: Int = 100444
        public const val calc_dp_substitute: Int = 100445
        public const val calc_editor_empty: Int = 100446
        public const val calc_eigenvectors: Int = 100447
        /**
         * Twelve eq names take 100448 to 100459. In each stable and unstable pair, the stable name
         * is one below, because s sorts before u. For example, node_stable is 100452 and
         * node_unstable is 100453.
         */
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
         * equilibrium, at 100460, sorts after every eq name, because "eq_" sorts below "equ": the
         * underscore, code 95, is lower than u. equilibrium_eigen follows at 100461.
         */
        public const val calc_equilibrium: Int = 100460
        public const val calc_equilibrium_eigen: Int = 100461
        public const val calc_examples_body: Int = 100462
        /**
         * Thirteen facts names hold 100463 to 100475. divisor_count comes just before divisors,
         * because the underscore, code 95, sorts below s.
         */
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
        /**
         * The seven field names take 100476 to 100482. description_phase and description_slope are
         * adjacent at 100477 and 100478.
         */
        public const val calc_field_constants: Int = 100476
        public const val calc_field_description_phase: Int = 100477
        public const val calc_field_description_slope: Int = 100478
        public const val calc_field_hint: Int = 100479
        public const val calc_field_marks: Int = 100480
        public const val calc_field_no_equilibria: Int = 100481
        public const val calc_field_not_found: Int = 100482
        /**
         * Nineteen fin names fill 100483 to 100501. The eleven fin_col names among them hold
         * 100484 to 100494, while annuity_loan, at 100483, comes first.
         */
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
        /**
         * fit_plot and fit_residuals take 100502 and 100503. They are followed by the three flow
         * names, cut, edges and paths, at 100504 to 100506.
         */
        public const val calc_fit_plot: Int = 100502
        public const val calc_fit_residuals: Int = 100503
        public const val calc_flow_cut: Int = 100504
        public const val calc_flow_edges: Int = 100505
        public const val calc_flow_paths: Int = 100506
        /**
         * Twenty-one fn names hold 100507 to 100527. The names run from asymptotes to zeros in
         * spelling order, with no grouping by kind.
         */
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
        /**
         * The three functions names take 100528 to 100530. They follow every fn name, because
         * "fn_" and "fun" differ at the second letter, n against u.
         */
        public const val calc_functions_all: Int = 100528
        public const val calc_functions_none: Int = 100529
        public const val calc_functions_search: Int = 100530
        /**
         * Twenty-two graph names fill 100531 to 100552. The four euler names are adjacent at
         * 100540 to 100543, and not_bipartite and not_planar sit at 100546 and 100547.
         */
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
        /**
         * Twelve calc_guide names hold 100553 to 100564. A further calc_guide name, open_chapter,
         * is in the appended tail at 103934, outside this range.
         */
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
        /**
         * The four huffman names take 100565 to 100568. The calculate_step_huffman names, at
         * 101231 to 101233, are separate ids.
         */
        public const val calc_huffman_code: Int = 100565
        public const val calc_huffman_symbol: Int = 100566
        public const val calc_huffman_tree: Int = 100567
        public const val calc_huffman_weight: Int = 100568
        /**
         * The six interp names fill 100569 to 100574. interval_plot follows at 100575, because
         * "interp" sorts below "interv".
         */
        public const val calc_interp_checked: Int = 100569
        public const val calc_interp_degree: Int = 100570
        public const val calc_interp_differences: Int = 100571
        public const val calc_interp_lagrange: Int = 100572
        public const val calc_interp_newton: Int = 100573
        public const val calc_interp_plot: Int = 100574
        public const val calc_interval_plot: Int = 100575
        /**
         * Eleven iter names hold 100576 to 100586. radius_above and radius_below are adjacent at
         * 100582 and 100583, and stop and stop_secant at 100585 and 100586.
         */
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
        /**
         * The two jordan names take 100587 and 100588. The calculate_step_jordan names, at 101261
         * to 101263, are separate.
         */
        public const val calc_jordan_blocks: Int = 100587
        public const val calc_jordan_diagonalizable: Int = 100588
        /**
         * Eight key names hold 100589 to 100596, and the twenty-one keys names follow at 100597 to
         * 100617. All key_ names come first, because the underscore, code 95, sorts below s, code
         * 115.
         */
        public const val calc_key_comma: Int = 100589
        public const val calc_key_delete: Int = 100590
        public const val calc_key_down: Int = 100591
        public const val calc_key_left: Int = 100592
        public const val calc_key_new_line: Int = 100593
        public const val calc_key_right: Int = 100594
        public const val calc_key_templates: Int = 100595
        public const val calc_key_up: Int = 100596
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
        /**
         * least_squares takes 100618. The two line names follow at 100619 and 100620, then the
         * eight logic names at 100621 to 100628.
         */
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
        /**
         * Nine lp names fill 100629 to 100637. The four mdp names follow at 100638 to 100641.
         */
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
        /**
         * modes_none, at 100642, and multiplicity, at 100643, start a short stretch of single
         * names. It runs up to null_space at 100650.
         */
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
        /**
         * Ten ode names hold 100652 to 100661. Their order runs from bernoulli to separable in
         * spelling, with general and homogeneous in between.
         */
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
        /**
         * The two ortho names take 100663 and 100664, and the two pad names 100665 and 100666. The
         * six page names follow at 100667 to 100672, and the three panel names at 100673 to
         * 100675.
         */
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
        /**
         * Eight paths names fill 100676 to 100683. bellman_table and dijkstra_table sit first,
         * then distance and the other single words.
         */
        public const val calc_paths_bellman_table: Int = 100676
        public const val calc_paths_dijkstra_table: Int = 100677
        public const val calc_paths_distance: Int = 100678
        public const val calc_paths_negative: Int = 100679
        public const val calc_paths_path: Int = 100680
        public const val calc_paths_previous: Int = 100681
        public const val calc_paths_unreachable: Int = 100682
        public const val calc_paths_vertex: Int = 100683
        /**
         * Nineteen calc_pde names hold 100684 to 100702. The where_elliptic, where_hyperbolic and
         * where_parabolic names close the block at 100700 to 100702.
         */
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
         * Twenty-four q names take 100706 to 100729. wilson_lower and wilson_upper sit last, at
         * 100728 and 100729, after upper at 100727.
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
        /**
         * The three rank names take 100730 to 100732. They are followed by the two recurrence
         * names at 100733 and 100734, and the three regression names at 100735 to 100737.
         */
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
        /**
         * The three sequence names hold 100745 to 100747, and the three series names 100748 to
         * 100750. Both come before sets, because "seq" and "ser" sort below "set".
         */
        public const val calc_sequence_formula: Int = 100745
        public const val calc_sequence_next: Int = 100746
        public const val calc_sequence_recurrence: Int = 100747
        public const val calc_series_free: Int = 100748
        public const val calc_series_more: Int = 100749
        public const val calc_series_recurrence: Int = 100750
        /**
         * The seven sets names take 100751 to 100757. The ten settings names follow at 100758 to
         * 100767, because "sets" sorts below "sett".
         */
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
        public const val calc_settings_log10: Int = 100765
        public const val calc_settings_radians: Int = 100766
        public const val calc_settings_readings_body: Int = 100767
        /**
         * The three snippet names hold 100768 to 100770, and the four spline names 100771 to
         * 100774. The nine stats names follow at 100775 to 100783.
         */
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
        /**
         * surface_hint, at 100784, is followed by the svd names at 100785 and 100786, and then by
         * the three system names at 100787 to 100789.
         */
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
        /**
         * Fourteen trace names fill 100794 to 100807. The three probe names are adjacent at 100803
         * to 100805.
         */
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
        /**
         * The three tree names hold 100808 to 100810. The five triangle names follow at 100811 to
         * 100815.
         */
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
        /**
         * The ten use names hold 100818 to 100827. They have the same suffixes, in the same order,
         * as the assume names at 100335 to 100344. Each use id is therefore its assume twin plus
         * 483. For example, use_degrees is 100818 and assume_degrees is 100335.
         */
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
        /**
         * The five venn names take 100828 to 100832. The warning, whole and working names close
         * the calc group at 100838.
         */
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
        public const val calc_working: Int = 100838
        /**
         * The calculate group has 619 names, from 100839 to 101457. It is made of several large
         * blocks: failure from 100846, mode from 100903, model from 101054 and step from 101079. A
         * further calculate name, answer_also, is in the appended tail at 103935.
         */
        public const val calculate_always: Int = 100839
        public const val calculate_body: Int = 100840
        public const val calculate_card_move: Int = 100841
        public const val calculate_copy_latex: Int = 100842
        public const val calculate_does_not_hold: Int = 100843
        public const val calculate_factor_over_complex: Int = 100844
        public const val calculate_factor_over_reals: Int = 100845
        /**
         * Thirty-seven failure names hold 100846 to 100882. The names from unknown_constant at
         * 100876 onward carry no explicit type but keep the one-per-name step.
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
        public const val calculate_failure_units: Int = 100875
        /**
         * From here on the public modifier and the explicit Int type are both dropped. Kotlin
         * still infers Int, because each literal fits in 32 bits, and visibility stays public by
         * default. Ids from 100876 behave exactly like those above.
         */
        const val calculate_failure_unknown_constant = 100876
        const val calculate_failure_unknown_function = 100877
        const val calculate_failure_unknowns = 100878
        const val calculate_failure_unreadable = 100879
        const val calculate_failure_unsolved = 100880
        const val calculate_failure_unverified = 100881
        const val calculate_failure_zero_diagonal = 100882
        /**
         * The five graph names take 100883 to 100887. They are followed by hide_steps, at 100888,
         * and the two hint names at 100889 and 100890.
         */
        const val calculate_graph_description = 100883
        const val calculate_graph_draw = 100884
        const val calculate_graph_hint = 100885
        const val calculate_graph_not_drawable = 100886
        const val calculate_graph_number_line = 100887
        const val calculate_hide_steps = 100888
        const val calculate_hint_not_closed = 100889
        const val calculate_hint_nothing = 100890
        /**
         * holds, at 100891, comes before the identity names, at 100892 and 100893, by spelling.
         * The calculate_step_always name at 101089 is unrelated.
         */
        const val calculate_holds = 100891
        const val calculate_identity_differs = 100892
        const val calculate_identity_holds = 100893
        const val calculate_irreducible = 100894
        /**
         * The eight line names fill 100895 to 100902. lines_all_hold and the other lines names
         * follow the line names, because the underscore sorts below s.
         */
        const val calculate_line_differs_at = 100895
        const val calculate_line_does_not_follow = 100896
        const val calculate_line_gained = 100897
        const val calculate_line_lost = 100898
        const val calculate_line_unreadable = 100899
        const val calculate_lines_all_hold = 100900
        const val calculate_lines_system = 100901
        const val calculate_lines_title = 100902
        /**
         * The mode block has 151 names, from adjugate at 100903 to z_test at 101053. Its order is
         * spelling only. A new mode name placed alphabetically would shift every id above it, so
         * the numbering relies on keeping this list as it is.
         */
        const val calculate_mode_adjugate = 100903
        const val calculate_mode_akra_bazzi = 100904
        const val calculate_mode_amortization = 100905
        const val calculate_mode_arc_length = 100906
        const val calculate_mode_area_between = 100907
        const val calculate_mode_asymptotic = 100908
        const val calculate_mode_bellman_ford = 100909
        const val calculate_mode_binary_search = 100910
        const val calculate_mode_bisection = 100911
        const val calculate_mode_bubble_sort = 100912
        const val calculate_mode_calculate = 100913
        const val calculate_mode_cases = 100914
        const val calculate_mode_characteristic_polynomial = 100915
        const val calculate_mode_chi_square_fit = 100916
        const val calculate_mode_chi_square_independence = 100917
        const val calculate_mode_coin_change = 100918
        const val calculate_mode_coin_ways = 100919
        const val calculate_mode_column_space = 100920
        const val calculate_mode_compare = 100921
        const val calculate_mode_complex_plot = 100922
        const val calculate_mode_condition = 100923
        const val calculate_mode_congruence = 100924
        const val calculate_mode_conic = 100925
        const val calculate_mode_constant = 100926
        const val calculate_mode_curl = 100927
        const val calculate_mode_cylindrical_integral = 100928
        const val calculate_mode_declining_balance = 100929
        const val calculate_mode_decompose = 100930
        const val calculate_mode_derivative = 100931
        const val calculate_mode_derivative_in = 100932
        const val calculate_mode_determinant = 100933
        const val calculate_mode_dijkstra = 100934
        const val calculate_mode_diophantine = 100935
        const val calculate_mode_directional_derivative = 100936
        const val calculate_mode_divergence = 100937
        const val calculate_mode_dormand_prince = 100938
        const val calculate_mode_edit_distance = 100939
        const val calculate_mode_eigen = 100940
        const val calculate_mode_equal_principal = 100941
        const val calculate_mode_euler = 100942
        const val calculate_mode_expand = 100943
        const val calculate_mode_extrema = 100944
        const val calculate_mode_factor = 100945
        /**
         * The five fit names hold 100946 to 100950. Exponential, logarithmic, logistic, polynomial
         * and power follow spelling, not any order of the fits.
         */
        const val calculate_mode_fit_exponential = 100946
        const val calculate_mode_fit_logarithmic = 100947
        const val calculate_mode_fit_logistic = 100948
        const val calculate_mode_fit_polynomial = 100949
        const val calculate_mode_fit_power = 100950
        const val calculate_mode_fixed_point = 100951
        const val calculate_mode_flux = 100952
        /**
         * fourier, at 100953, and fourier_transform, at 100954, are adjacent.
         * inverse_fourier_transform sits apart at 100969, among the inverse names.
         */
        const val calculate_mode_fourier = 100953
        const val calculate_mode_fourier_transform = 100954
        const val calculate_mode_from_base = 100955
        const val calculate_mode_gauss_seidel = 100956
        const val calculate_mode_gradient = 100957
        const val calculate_mode_gradient_descent = 100958
        const val calculate_mode_gram_schmidt = 100959
        const val calculate_mode_graph = 100960
        const val calculate_mode_graph_facts = 100961
        const val calculate_mode_growth_order = 100962
        const val calculate_mode_huffman = 100963
        const val calculate_mode_insertion_sort = 100964
        const val calculate_mode_integral = 100965
        const val calculate_mode_integral_in = 100966
        const val calculate_mode_interpolation = 100967
        const val calculate_mode_inverse = 100968
        const val calculate_mode_inverse_fourier_transform = 100969
        const val calculate_mode_inverse_laplace = 100970
        const val calculate_mode_irr = 100971
        const val calculate_mode_jacobi = 100972
        const val calculate_mode_jacobian = 100973
        const val calculate_mode_jordan = 100974
        const val calculate_mode_knapsack = 100975
        const val calculate_mode_kruskal = 100976
        const val calculate_mode_laplace = 100977
        const val calculate_mode_laplacian = 100978
        const val calculate_mode_lcs = 100979
        const val calculate_mode_least_squares = 100980
        const val calculate_mode_line = 100981
        const val calculate_mode_line_integral = 100982
        const val calculate_mode_logic = 100983
        const val calculate_mode_markov = 100984
        const val calculate_mode_master_theorem = 100985
        const val calculate_mode_matrix_exp = 100986
        const val calculate_mode_max_flow = 100987
        const val calculate_mode_maximize = 100988
        const val calculate_mode_mean_value = 100989
        const val calculate_mode_merge_sort = 100990
        const val calculate_mode_minimize = 100991
        const val calculate_mode_modes = 100992
        const val calculate_mode_newton = 100993
        const val calculate_mode_norm = 100994
        const val calculate_mode_normal_line = 100995
        const val calculate_mode_null_space = 100996
        const val calculate_mode_number_facts = 100997
        const val calculate_mode_ode = 100998
        const val calculate_mode_ode_series = 100999
        const val calculate_mode_partial_fractions = 101000
        const val calculate_mode_pde = 101001
        const val calculate_mode_pde_type = 101002
        const val calculate_mode_phase_portrait = 101003
        const val calculate_mode_plane = 101004
        const val calculate_mode_polar = 101005
        const val calculate_mode_polar_integral = 101006
        const val calculate_mode_policy_evaluation = 101007
        const val calculate_mode_prim = 101008
        const val calculate_mode_projection = 101009
        const val calculate_mode_proportion_interval = 101010
        const val calculate_mode_quicksort = 101011
        const val calculate_mode_rank = 101012
        const val calculate_mode_recurrence = 101013
        const val calculate_mode_regression = 101014
        const val calculate_mode_residues = 101015
        const val calculate_mode_row_reduce = 101016
        const val calculate_mode_runge_kutta = 101017
        const val calculate_mode_secant = 101018
        const val calculate_mode_selection_sort = 101019
        const val calculate_mode_sequence = 101020
        const val calculate_mode_series = 101021
        const val calculate_mode_simplify = 101022
        const val calculate_mode_simpson = 101023
        const val calculate_mode_slope_field = 101024
        const val calculate_mode_solve = 101025
        const val calculate_mode_solve_for = 101026
        const val calculate_mode_spherical_integral = 101027
        const val calculate_mode_spline = 101028
        const val calculate_mode_stationary = 101029
        const val calculate_mode_statistics = 101030
        const val calculate_mode_straight_line = 101031
        const val calculate_mode_surface = 101032
        const val calculate_mode_surface_integral = 101033
        const val calculate_mode_svd = 101034
        const val calculate_mode_t_interval = 101035
        const val calculate_mode_t_test = 101036
        const val calculate_mode_tangent_line = 101037
        const val calculate_mode_tangent_plane = 101038
        const val calculate_mode_to_base = 101039
        const val calculate_mode_topological_order = 101040
        const val calculate_mode_trace = 101041
        const val calculate_mode_transpose = 101042
        const val calculate_mode_trapezoid = 101043
        const val calculate_mode_triangle = 101044
        const val calculate_mode_units = 101045
        const val calculate_mode_value_iteration = 101046
        const val calculate_mode_venn = 101047
        const val calculate_mode_volume_x = 101048
        const val calculate_mode_volume_y = 101049
        const val calculate_mode_walks = 101050
        const val calculate_mode_welch_test = 101051
        const val calculate_mode_z_interval = 101052
        const val calculate_mode_z_test = 101053
        /**
         * The ten model names take 101054 to 101063. The six problem names among them, at 101056
         * to 101061, have the same suffixes in the same order as the get_books problem names,
         * which sit 1584 higher at 102640 to 102645.
         */
        const val calculate_model_downloading = 101054
        const val calculate_model_missing = 101055
        const val calculate_model_problem_address = 101056
        const val calculate_model_problem_damaged = 101057
        const val calculate_model_problem_incomplete = 101058
        const val calculate_model_problem_offline = 101059
        const val calculate_model_problem_server = 101060
        const val calculate_model_problem_space = 101061
        const val calculate_model_ready = 101062
        const val calculate_model_unavailable = 101063
        const val calculate_no_more_factors = 101064
        const val calculate_no_solution = 101065
        const val calculate_no_steps = 101066
        /**
         * Eight note names hold 101067 to 101074. complex and complex_also are adjacent at 101067
         * and 101068.
         */
        const val calculate_note_complex = 101067
        const val calculate_note_complex_also = 101068
        const val calculate_note_differ_at = 101069
        const val calculate_note_numeric = 101070
        const val calculate_note_one_period = 101071
        const val calculate_note_periodic = 101072
        const val calculate_note_rejected = 101073
        const val calculate_note_where = 101074
        /**
         * The prime, read_as, reading and show_steps names sit at 101075 to 101078, between the
         * note names and the step block.
         */
        const val calculate_prime = 101075
        const val calculate_read_as = 101076
        const val calculate_reading = 101077
        const val calculate_show_steps = 101078
        /**
         * The step block is the largest group in the holder, with 375 names from 101079 to 101453.
         * Its sub-blocks, such as fin, graph, pde and tri, follow spelling, so related steps can
         * be hundreds of ids apart.
         */
        const val calculate_step_abs_cases = 101079
        const val calculate_step_abs_greater = 101080
        const val calculate_step_abs_less = 101081
        const val calculate_step_abs_negative = 101082
        const val calculate_step_add_both = 101083
        const val calculate_step_adj_check = 101084
        const val calculate_step_adj_cofactors = 101085
        const val calculate_step_adj_transpose = 101086
        const val calculate_step_akra_integral = 101087
        const val calculate_step_akra_p = 101088
        const val calculate_step_always = 101089
        const val calculate_step_arc_formula = 101090
        const val calculate_step_arc_square = 101091
        const val calculate_step_area_crossings = 101092
        const val calculate_step_area_piece = 101093
        const val calculate_step_area_pieces = 101094
        const val calculate_step_arguments_equal = 101095
        const val calculate_step_back_substitute = 101096
        const val calculate_step_back_substitute_value = 101097
        const val calculate_step_base_divide = 101098
        const val calculate_step_base_place_values = 101099
        const val calculate_step_base_remainders = 101100
        /**
         * The numbered binomial names take 101101 to 101103. The numbers happen to give 101100
         * plus the name's digit. The factor_binomial names follow the same pattern at 101161 to
         * 101163.
         */
        const val calculate_step_binomial_1 = 101101
        const val calculate_step_binomial_2 = 101102
        const val calculate_step_binomial_3 = 101103
        const val calculate_step_bring_terms = 101104
        const val calculate_step_bvp_family = 101105
        const val calculate_step_bvp_general = 101106
        const val calculate_step_bvp_none = 101107
        const val calculate_step_bvp_system = 101108
        const val calculate_step_bvp_unique = 101109
        const val calculate_step_cancel = 101110
        const val calculate_step_chain_rule = 101111
        const val calculate_step_characteristic = 101112
        const val calculate_step_charpoly_det = 101113
        const val calculate_step_check = 101114
        const val calculate_step_chi_expected = 101115
        const val calculate_step_collect = 101116
        const val calculate_step_column_pivots = 101117
        const val calculate_step_combine_logs = 101118
        const val calculate_step_common_denominator = 101119
        const val calculate_step_common_factor = 101120
        const val calculate_step_cond_inverse = 101121
        const val calculate_step_cond_product = 101122
        const val calculate_step_cond_singular = 101123
        const val calculate_step_cong_gcd = 101124
        const val calculate_step_cong_line = 101125
        const val calculate_step_cong_tried = 101126
        const val calculate_step_conic_complete = 101127
        const val calculate_step_conic_standard = 101128
        const val calculate_step_constant_factor = 101129
        const val calculate_step_constant_values = 101130
        const val calculate_step_critical_points = 101131
        const val calculate_step_cross_entropy_sum = 101132
        const val calculate_step_crt = 101133
        const val calculate_step_d_negative = 101134
        const val calculate_step_d_positive = 101135
        const val calculate_step_d_zero = 101136
        const val calculate_step_definite_bounds = 101137
        const val calculate_step_derivative_again = 101138
        const val calculate_step_derivative_of = 101139
        const val calculate_step_det_2x2 = 101140
        const val calculate_step_det_expand = 101141
        const val calculate_step_dio_family = 101142
        const val calculate_step_dio_gcd = 101143
        const val calculate_step_dio_particular = 101144
        const val calculate_step_dir_at = 101145
        const val calculate_step_dir_dot = 101146
        const val calculate_step_dir_gradient = 101147
        const val calculate_step_dir_unit = 101148
        const val calculate_step_discriminant = 101149
        const val calculate_step_divide_both = 101150
        const val calculate_step_dlog_order = 101151
        const val calculate_step_dlog_part = 101152
        const val calculate_step_domain = 101153
        const val calculate_step_eigenvalues = 101154
        const val calculate_step_eigenvector = 101155
        const val calculate_step_entropy_sum = 101156
        const val calculate_step_excluded = 101157
        const val calculate_step_expand_sides = 101158
        const val calculate_step_exponentiate = 101159
        const val calculate_step_exponents_equal = 101160
        const val calculate_step_factor_binomial_1 = 101161
        const val calculate_step_factor_binomial_2 = 101162
        const val calculate_step_factor_binomial_3 = 101163
        const val calculate_step_factor_parts = 101164
        const val calculate_step_factor_side = 101165
        const val calculate_step_false_solution = 101166
        /**
         * Twenty-four fin step names fill 101167 to 101190. They are separate from the calc_fin
         * names at 100483 to 100501, even where words such as equal_principal repeat.
         */
        const val calculate_step_fin_annuity_due = 101167
        const val calculate_step_fin_annuity_fv = 101168
        const val calculate_step_fin_annuity_pv = 101169
        const val calculate_step_fin_compound = 101170
        const val calculate_step_fin_compound_subperiods = 101171
        const val calculate_step_fin_continuous = 101172
        const val calculate_step_fin_declining = 101173
        const val calculate_step_fin_depreciation_last = 101174
        const val calculate_step_fin_discount = 101175
        const val calculate_step_fin_effective = 101176
        const val calculate_step_fin_equal_principal = 101177
        const val calculate_step_fin_irr_polynomial = 101178
        const val calculate_step_fin_irr_rates = 101179
        const val calculate_step_fin_loan_payment = 101180
        const val calculate_step_fin_loan_term = 101181
        const val calculate_step_fin_nominal = 101182
        const val calculate_step_fin_npv = 101183
        const val calculate_step_fin_periods = 101184
        const val calculate_step_fin_rate = 101185
        const val calculate_step_fin_schedule_last = 101186
        const val calculate_step_fin_schedule_row = 101187
        const val calculate_step_fin_simple_interest = 101188
        const val calculate_step_fin_straight_line = 101189
        const val calculate_step_fin_substitute = 101190
        const val calculate_step_fit_linearize = 101191
        const val calculate_step_fit_normal_equations = 101192
        const val calculate_step_fit_numerical = 101193
        const val calculate_step_fit_r_squared = 101194
        const val calculate_step_flip = 101195
        const val calculate_step_fp_attracting = 101196
        const val calculate_step_fp_derivative = 101197
        const val calculate_step_fp_neutral = 101198
        const val calculate_step_fp_repelling = 101199
        const val calculate_step_gcd_divide = 101200
        const val calculate_step_gcd_last = 101201
        const val calculate_step_gd_gradient = 101202
        const val calculate_step_gd_minimum = 101203
        const val calculate_step_gd_step = 101204
        /**
         * Twenty-one graph step names hold 101205 to 101225. The prim, topo and take names are
         * spread by their suffixes.
         */
        const val calculate_step_graph_adjacency = 101205
        const val calculate_step_graph_augment = 101206
        const val calculate_step_graph_distances_check = 101207
        const val calculate_step_graph_lower = 101208
        const val calculate_step_graph_matrix_power = 101209
        const val calculate_step_graph_min_cut = 101210
        const val calculate_step_graph_negative_cycle = 101211
        const val calculate_step_graph_path = 101212
        const val calculate_step_graph_prim_edge = 101213
        const val calculate_step_graph_prim_start = 101214
        const val calculate_step_graph_round = 101215
        const val calculate_step_graph_round_stable = 101216
        const val calculate_step_graph_skip_edge = 101217
        const val calculate_step_graph_sort_edges = 101218
        const val calculate_step_graph_source = 101219
        const val calculate_step_graph_take_edge = 101220
        const val calculate_step_graph_topo_check = 101221
        const val calculate_step_graph_topo_cycle = 101222
        const val calculate_step_graph_topo_take = 101223
        const val calculate_step_graph_tree_check = 101224
        const val calculate_step_graph_visit = 101225
        const val calculate_step_grouping = 101226
        const val calculate_step_growth_finite = 101227
        const val calculate_step_growth_infinite = 101228
        const val calculate_step_growth_limit = 101229
        const val calculate_step_growth_zero = 101230
        const val calculate_step_huffman_average = 101231
        const val calculate_step_huffman_codes = 101232
        const val calculate_step_huffman_merge = 101233
        const val calculate_step_info_check = 101234
        const val calculate_step_integral_linearity = 101235
        const val calculate_step_integral_numeric = 101236
        const val calculate_step_integral_parts = 101237
        const val calculate_step_integral_power = 101238
        const val calculate_step_integral_substitution = 101239
        const val calculate_step_integral_table = 101240
        const val calculate_step_integrate_from_to = 101241
        const val calculate_step_interp_check = 101242
        const val calculate_step_interp_differences = 101243
        const val calculate_step_interp_newton = 101244
        const val calculate_step_interval_critical = 101245
        const val calculate_step_interval_margin = 101246
        const val calculate_step_interval_wilson = 101247
        const val calculate_step_inverse_2x2 = 101248
        const val calculate_step_inverse_check = 101249
        const val calculate_step_inverse_gauss_jordan = 101250
        const val calculate_step_inverse_trig = 101251
        const val calculate_step_irreducible = 101252
        const val calculate_step_isolate = 101253
        const val calculate_step_isolate_root = 101254
        const val calculate_step_iter_dominant = 101255
        const val calculate_step_iter_exact = 101256
        const val calculate_step_iter_not_dominant = 101257
        const val calculate_step_iter_radius_above = 101258
        const val calculate_step_iter_radius_below = 101259
        const val calculate_step_jacobi_row = 101260
        const val calculate_step_jordan_chain = 101261
        const val calculate_step_jordan_form = 101262
        const val calculate_step_jordan_ranks = 101263
        const val calculate_step_kl_sum = 101264
        const val calculate_step_lcm_product = 101265
        const val calculate_step_lhopital = 101266
        const val calculate_step_limit_cancel = 101267
        const val calculate_step_limit_highest_power = 101268
        const val calculate_step_limit_indeterminate = 101269
        const val calculate_step_limit_substitute = 101270
        const val calculate_step_line_dot = 101271
        const val calculate_step_line_normal = 101272
        const val calculate_step_line_potential = 101273
        const val calculate_step_line_speed = 101274
        const val calculate_step_line_velocity = 101275
        const val calculate_step_lp_corners = 101276
        const val calculate_step_lp_dual = 101277
        const val calculate_step_lp_infeasible = 101278
        const val calculate_step_lp_simplex = 101279
        const val calculate_step_lp_unbounded = 101280
        const val calculate_step_lp_values = 101281
        const val calculate_step_markov_check = 101282
        const val calculate_step_markov_power = 101283
        const val calculate_step_markov_system = 101284
        /**
         * The three numbered master_case names take 101285 to 101287. critical, gap, parts and
         * several follow at 101288 to 101291.
         */
        const val calculate_step_master_case_1 = 101285
        const val calculate_step_master_case_2 = 101286
        const val calculate_step_master_case_3 = 101287
        const val calculate_step_master_critical = 101288
        const val calculate_step_master_gap = 101289
        const val calculate_step_master_parts = 101290
        const val calculate_step_master_several = 101291
        const val calculate_step_mdp_bellman = 101292
        /**
         * The explicit Int type returns here at 101293 and stays up to 101704. Writing the type or
         * leaving it out gives the same Int constant, so the values are unaffected.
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
        const val calculate_step_partial_fractions: Int = 101327
        /**
         * Sixteen pde step names hold 101328 to 101343. They are separate from the nineteen
         * calc_pde names, although words such as canonical and elliptic appear in both.
         */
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
        /**
         * The five stat names take 101399 to 101403. mean, median, sd, sorted and variance are in
         * spelling order.
         */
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
        /**
         * The five svd names fill 101412 to 101416. They are followed by swap_sides at 101417 and
         * the four sys and system names at 101418 to 101421.
         */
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
        /**
         * Seven test names hold 101429 to 101435. keep and reject sit at 101431 and 101433, with
         * p_value between them.
         */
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
        /**
         * The five tri names take 101440 to 101444. trig_range follows at 101445, because the
         * underscore, code 95, sorts below g, code 103.
         */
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
         * system_none, title, unread and write_answer close the calculate group at 101454 to
         * 101457. canvas begins at 101458.
         */
        const val calculate_system_none: Int = 101454
        const val calculate_title: Int = 101455
        const val calculate_unread: Int = 101456
        const val calculate_write_answer: Int = 101457
        /**
         * The canvas group has 428 names, from 101458 to 101885. It holds the appearance, badge,
         * compass, geometry, grid, help, options, paper, plot, shape, table, text, tool and width
         * blocks, among others.
         */
        const val canvas_all_tools: Int = 101458
        const val canvas_allow_finger_drawing: Int = 101459
        const val canvas_annotation_tools: Int = 101460
        /**
         * Nineteen appearance names take 101461 to 101479. Each theme's body name directly follows
         * its base name. For example, forest is 101465 and forest_body is 101466.
         */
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
        /**
         * Fourteen badge names fill 101480 to 101493. In each closed and open pair, closed is one
         * lower. For example, lasso_closed is 101484 and lasso_open is 101485.
         */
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
        /**
         * The six color names take 101498 to 101503. own and own_number are adjacent at 101500 and
         * 101501.
         */
        const val canvas_color: Int = 101498
        const val canvas_color_add: Int = 101499
        const val canvas_color_own: Int = 101500
        const val canvas_color_own_number: Int = 101501
        const val canvas_color_pick_title: Int = 101502
        const val canvas_color_use: Int = 101503
        /**
         * Ten compass names hold 101504 to 101513. radius and radius_value are adjacent at 101511
         * and 101512.
         */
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
        /**
         * The three eraser names take 101519 to 101521. export_too_long follows at 101522, ahead
         * of the geometry block.
         */
        const val canvas_eraser_large: Int = 101519
        const val canvas_eraser_size: Int = 101520
        const val canvas_eraser_small: Int = 101521
        const val canvas_export_too_long: Int = 101522
        /**
         * Twenty-six geometry names fill 101523 to 101548. The four fill names sit at 101529 to
         * 101532, and the three turn names at 101545 to 101547.
         */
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
         * Fifty grid names hold 101549 to 101598. Most come in pairs where the body name is one
         * above its base. For example, graph_5mm is 101564 and graph_5mm_body is 101565. The five
         * category names and the three tone names have no body partner.
         */
        const val canvas_grid_blank: Int = 101549
        const val canvas_grid_blank_body: Int = 101550
        const val canvas_grid_category_blank: Int = 101551
        const val canvas_grid_category_dots: Int = 101552
        const val canvas_grid_category_graph: Int = 101553
        const val canvas_grid_category_ruled: Int = 101554
        const val canvas_grid_category_specialty: Int = 101555
        const val canvas_grid_dot_5mm: Int = 101556
        const val canvas_grid_dot_5mm_body: Int = 101557
        const val canvas_grid_dot_large: Int = 101558
        const val canvas_grid_dot_large_body: Int = 101559
        const val canvas_grid_dot_medium: Int = 101560
        const val canvas_grid_dot_medium_body: Int = 101561
        const val canvas_grid_dot_small: Int = 101562
        const val canvas_grid_dot_small_body: Int = 101563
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
        const val canvas_grid_tone_normal: Int = 101596
        const val canvas_grid_tone_prominent: Int = 101597
        const val canvas_grid_tone_subtle: Int = 101598
        /**
         * Twenty-seven help names take 101599 to 101625. Heading and body names are not always
         * adjacent, because some bodies, such as page_undo_body, have no matching heading.
         */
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
        /**
         * The three highlight names take 101626 to 101628. They are followed by increase at 101629
         * and ink_number at 101630.
         */
        const val canvas_highlight_freehand: Int = 101626
        const val canvas_highlight_opacity: Int = 101627
        const val canvas_highlight_straight: Int = 101628
        const val canvas_increase: Int = 101629
        const val canvas_ink_number: Int = 101630
        /**
         * The seven interval names fill 101631 to 101637. ray_down_closed and ray_down_open are
         * one apart, as are ray_up_closed and ray_up_open.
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
        /**
         * Twelve numberline names hold 101640 to 101651. The end_arrows, no_arrows and show_arrows
         * names are not adjacent, because each is placed by its first word.
         */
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
        /**
         * Twenty-two options names take 101652 to 101673. Each of center_split, intensity_bold,
         * intensity_normal, intensity_subtle, left_margin, paper_appearance and summary_line has
         * its body name one above.
         */
        const val canvas_options_active_now: Int = 101652
        const val canvas_options_appearance_button: Int = 101653
        const val canvas_options_center_split: Int = 101654
        const val canvas_options_center_split_body: Int = 101655
        const val canvas_options_grid_heading: Int = 101656
        const val canvas_options_guides_heading: Int = 101657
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
        /**
         * Twenty-six paper names fill 101675 to 101700, in base and body pairs. The four paper_set
         * pairs sit at 101689 to 101696, between pure_white and slate_charcoal.
         */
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
         * The four pen names hold 101701 to 101704, as two base and body pairs: ballpoint and
         * fountain.
         */
        const val canvas_pen_ballpoint: Int = 101701
        const val canvas_pen_ballpoint_body: Int = 101702
        const val canvas_pen_fountain: Int = 101703
        const val canvas_pen_fountain_body: Int = 101704
        /**
         * The explicit Int type is dropped again from 101705 up to 103024. The inferred type is
         * still Int for each of these values.
         */
        const val canvas_perfect_shapes = 101705
        const val canvas_perfect_shapes_description = 101706
        /**
         * Forty-six plot names take 101707 to 101752. The four axis names sit at 101709 to 101712,
         * and the seven category names at 101713 to 101719.
         */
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
        /**
         * Eighteen preset names fill 101753 to 101770. roots_0_sqrt3 and roots_minus1_3 are
         * adjacent at 101761 and 101762, because the digit 0 sorts below m.
         */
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
        /**
         * Forty-seven shape names hold 101778 to 101824. The thirty shape_name names inside them
         * take 101786 to 101815. The plain shape names around them, such as circle at 101780, are
         * separate ids from their shape_name twins, such as name_circle at 101789.
         */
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
        /**
         * The three sheet_a11y names take 101825 to 101827. They are separate from the plurals
         * canvas_sheet_a11y_objects and canvas_sheet_a11y_strokes, at 200017 and 200018.
         */
        const val canvas_sheet_a11y = 101825
        const val canvas_sheet_a11y_empty = 101826
        const val canvas_sheet_a11y_text = 101827
        /**
         * Twenty-one table names fill 101828 to 101848. cols and cols_short are adjacent at 101831
         * and 101832, as are rows and rows_short at 101842 and 101843.
         */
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
        /**
         * Eleven text names hold 101849 to 101859. math and math_help are adjacent at 101853 and
         * 101854.
         */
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
        /**
         * Twelve tool names take 101860 to 101871. The three toolbar names follow at 101872 to
         * 101874, because the underscore sorts below b. The plain canvas_tools comes at 101875.
         */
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
         * Eight width names close the canvas group at 101878 to 101885. The sizes are in spelling
         * order, so broad comes before custom and fine.
         */
        const val canvas_width = 101878
        const val canvas_width_broad = 101879
        const val canvas_width_custom = 101880
        const val canvas_width_fine = 101881
        const val canvas_width_medium = 101882
        const val canvas_width_mm = 101883
        const val canvas_width_narrow = 101884
        const val canvas_width_wide = 101885
        /**
         * The chat group has thirty-five names, from 101886 to 101920. The three handwritten names
         * sit at 101892 to 101894, and the four header names at 101895 to 101898.
         */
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
        /**
         * The nine prompt names take 101904 to 101912, from check_approach to worked_step by
         * spelling.
         */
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
        /**
         * The check group has forty-two names, from 101921 to 101962. The eight choice names sit
         * at 101923 to 101930, the three error names at 101932 to 101934, and the five verdict
         * names at 101957 to 101961. check_error_unreadable is in the appended tail at 103937.
         */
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
        /**
         * The five verdict names hold 101957 to 101961. The ids follow spelling, from
         * another_attempt to partially_correct, and carry no ranking.
         */
        const val check_verdict_another_attempt = 101957
        const val check_verdict_correct = 101958
        const val check_verdict_mostly_correct = 101959
        const val check_verdict_not_attempted = 101960
        const val check_verdict_partially_correct = 101961
        const val check_waiting = 101962
        /**
         * Ten common names fill 101963 to 101972. The two math_display names sit at 101967 and
         * 101968.
         */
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
        /**
         * Eighteen community names take 101973 to 101990. The nine win names close the block at
         * 101982 to 101990.
         */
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
        /**
         * Twenty-four contents names hold 101991 to 102014. A further contents name, truncated, is
         * in the appended tail at 103940. The plurals contents names are numbered on their own, at
         * 200020 to 200023.
         */
        const val contents_before_first = 101991
        const val contents_checked = 101992
        const val contents_collapse = 101993
        const val contents_entry_description = 101994
        const val contents_expand = 101995
        const val contents_including_sub = 101996
        const val contents_label_bookmarks = 101997
        const val contents_label_exercises = 101998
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
         * cost_alert, cost_alerts and cost_title share 102015 to 102032. Every cost_alert_ name
         * comes first, because the underscore sorts below s.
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
        const val cost_title = 102032
        /**
         * Fifty-one costs names fill 102033 to 102083. They follow every cost_ name, because
         * "cost_" sorts below "costs". The six col names sit at 102048 to 102053.
         */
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
        /**
         * cover_solutions_body and cover_solutions_title take 102084 and 102085, the last ids
         * before curriculum.
         */
        const val cover_solutions_body = 102084
        const val cover_solutions_title = 102085
        /**
         * The curriculum group has 359 names, from 102086 to 102444, split around the fourteen
         * frame lines below. The stretch from here ends at check_done, 102149, and the rest
         * resumes at check_now, 102150.
         */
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
        /**
         * Thirty-one cards names hold 102102 to 102132. The eight tier names are adjacent at
         * 102120 to 102127, in spelling order rather than any order of rank.
         */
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
        /**
         * Fifteen celebration names take 102134 to 102148. The four laurel and euler_laurel names
         * sit at 102139 to 102142.
         */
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
         * check_done, at 102149, is the last id before the frame lines. The other curriculum check
         * names continue at 102150 to 102154.
         */
        const val curriculum_check_done = 102149
        /**
         * These fourteen frame names carry ids from the frame range: 102540, 102545 to 102549,
         * 102551, 102553, 102567, 102571, 102574, 102576, 102577 and 102591. The frame run
         * starting at 102537 skips each of those numbers. With these lines included, the frame ids
         * cover 102537 to 102610 with no gap and no value used twice.
         */
        const val frame_banner_exercise = 102540
        const val frame_bookmark_number = 102545
        const val frame_context_add = 102546
        const val frame_context_remove = 102547
        const val frame_contexts_unreadable = 102548
        const val frame_continue = 102549
        const val frame_delete_body = 102551
        const val frame_delete_exercise_title = 102553
        const val frame_kind_exercise = 102567
        const val frame_marker_hint_context = 102571
        const val frame_menu = 102574
        const val frame_new_exercise = 102576
        const val frame_question_number = 102577
        /**
         * This id, 102591, fills the space between frames_help_colour_heading at 102590 and
         * frames_help_contents_heading at 102592.
         */
        const val frames_help_contents_body = 102591
        /**
         * The id resumes at 102150, one above check_done. From here the step of one holds up to
         * feedback_transcribed_title at 102536.
         */
        const val curriculum_check_now = 102150
        const val curriculum_check_offline = 102151
        const val curriculum_check_running = 102152
        const val curriculum_check_server = 102153
        const val curriculum_check_unreadable = 102154
        const val curriculum_count = 102155
        const val curriculum_course_exams = 102156
        const val curriculum_course_goal = 102157
        const val curriculum_course_leads = 102158
        const val curriculum_course_none = 102159
        const val curriculum_course_requires = 102160
        const val curriculum_course_start_here = 102161
        /**
         * Six courses names take 102162 to 102167. They follow the six course names at 102156 to
         * 102161, because the underscore sorts below s.
         */
        const val curriculum_courses_all_fields = 102162
        const val curriculum_courses_all_levels = 102163
        const val curriculum_courses_none = 102164
        const val curriculum_courses_shown = 102165
        const val curriculum_courses_sort_easiest = 102166
        const val curriculum_courses_sort_level = 102167
        const val curriculum_difficulty = 102168
        const val curriculum_difficulty_of = 102169
        /**
         * Ten dim names hold 102170 to 102179, as five base and hint pairs. For example, proof is
         * 102176 and proof_hint is 102177.
         */
        const val curriculum_dim_abstraction = 102170
        const val curriculum_dim_abstraction_hint = 102171
        const val curriculum_dim_maturity = 102172
        const val curriculum_dim_maturity_hint = 102173
        const val curriculum_dim_novelty = 102174
        const val curriculum_dim_novelty_hint = 102175
        const val curriculum_dim_proof = 102176
        const val curriculum_dim_proof_hint = 102177
        const val curriculum_dim_technique = 102178
        const val curriculum_dim_technique_hint = 102179
        const val curriculum_download_failed = 102180
        const val curriculum_downloading = 102181
        const val curriculum_due_round = 102182
        const val curriculum_due_title = 102183
        /**
         * Seven exam names take 102184 to 102190, and the plain exams follows at 102191. This is
         * separate from curriculum_metric_exams at 102264.
         */
        const val curriculum_exam = 102184
        const val curriculum_exam_passed = 102185
        const val curriculum_exam_progress = 102186
        const val curriculum_exam_qualifying = 102187
        const val curriculum_exam_state_eoc = 102188
        const val curriculum_exam_state_tests = 102189
        const val curriculum_exam_university = 102190
        const val curriculum_exams = 102191
        const val curriculum_exercise_points = 102192
        /**
         * Nine field names fill 102193 to 102201, from algebra to stochastics in spelling order.
         */
        const val curriculum_field_algebra = 102193
        const val curriculum_field_analysis = 102194
        const val curriculum_field_applied = 102195
        const val curriculum_field_arithmetic = 102196
        const val curriculum_field_discrete = 102197
        const val curriculum_field_general = 102198
        const val curriculum_field_geometry = 102199
        const val curriculum_field_logic = 102200
        const val curriculum_field_stochastics = 102201
        const val curriculum_finish_unit = 102202
        /**
         * Twenty-two guide names hold 102203 to 102224. In each body and title pair, body is one
         * lower. For example, laurel_body is 102208 and laurel_title is 102209.
         */
        const val curriculum_guide_counts_body = 102203
        const val curriculum_guide_counts_title = 102204
        const val curriculum_guide_difficulty_body = 102205
        const val curriculum_guide_difficulty_title = 102206
        const val curriculum_guide_intro = 102207
        const val curriculum_guide_laurel_body = 102208
        const val curriculum_guide_laurel_title = 102209
        const val curriculum_guide_marks_body = 102210
        const val curriculum_guide_marks_title = 102211
        const val curriculum_guide_mastery_body = 102212
        const val curriculum_guide_mastery_title = 102213
        const val curriculum_guide_next_body = 102214
        const val curriculum_guide_next_title = 102215
        const val curriculum_guide_points_body = 102216
        const val curriculum_guide_points_title = 102217
        const val curriculum_guide_rarity_body = 102218
        const val curriculum_guide_rarity_title = 102219
        const val curriculum_guide_reviews_body = 102220
        const val curriculum_guide_reviews_title = 102221
        const val curriculum_guide_sets_body = 102222
        const val curriculum_guide_sets_title = 102223
        const val curriculum_guide_title = 102224
        const val curriculum_kind_mastered_with = 102225
        const val curriculum_language_automatic = 102226
        /**
         * Fifteen laurel names take 102227 to 102241. The five tier names sit at 102236 to 102240
         * in spelling order: crown, full, master, sprig, wreath.
         */
        const val curriculum_laurel_count_pill = 102227
        const val curriculum_laurel_course_hint = 102228
        const val curriculum_laurel_course_progress = 102229
        const val curriculum_laurel_euler_milestone = 102230
        const val curriculum_laurel_euler_progress = 102231
        const val curriculum_laurel_euler_subtitle = 102232
        const val curriculum_laurel_euler_title = 102233
        const val curriculum_laurel_none = 102234
        const val curriculum_laurel_preview_heading = 102235
        const val curriculum_laurel_tier_crown = 102236
        const val curriculum_laurel_tier_full = 102237
        const val curriculum_laurel_tier_master = 102238
        const val curriculum_laurel_tier_sprig = 102239
        const val curriculum_laurel_tier_wreath = 102240
        const val curriculum_laurel_title = 102241
        /**
         * The four level names, a to d, take 102242 to 102245. These ids happen to rise with the
         * letter.
         */
        const val curriculum_level_a = 102242
        const val curriculum_level_b = 102243
        const val curriculum_level_c = 102244
        const val curriculum_level_d = 102245
        /**
         * Fifteen map names fill 102246 to 102260. The four legend names sit at 102250 to 102253.
         */
        const val curriculum_map_details = 102246
        const val curriculum_map_fit = 102247
        const val curriculum_map_full_screen = 102248
        const val curriculum_map_goal = 102249
        const val curriculum_map_legend = 102250
        const val curriculum_map_legend_edge = 102251
        const val curriculum_map_legend_lines = 102252
        const val curriculum_map_legend_number = 102253
        const val curriculum_map_locate = 102254
        const val curriculum_map_scope_whole = 102255
        const val curriculum_map_title = 102256
        const val curriculum_map_tree = 102257
        const val curriculum_map_tree_of = 102258
        const val curriculum_map_zoom_in = 102259
        const val curriculum_map_zoom_out = 102260
        /**
         * Eleven metric names hold 102261 to 102271, from ai_graded to units.
         */
        const val curriculum_metric_ai_graded = 102261
        const val curriculum_metric_d10 = 102262
        const val curriculum_metric_exam_level = 102263
        const val curriculum_metric_exams = 102264
        const val curriculum_metric_hours = 102265
        const val curriculum_metric_perfect_rounds = 102266
        const val curriculum_metric_points = 102267
        const val curriculum_metric_rounds = 102268
        const val curriculum_metric_solved = 102269
        const val curriculum_metric_topics = 102270
        const val curriculum_metric_units = 102271
        const val curriculum_mode_applied = 102272
        const val curriculum_mode_default_label = 102273
        const val curriculum_mode_method = 102274
        const val curriculum_mode_theory = 102275
        const val curriculum_orientation_pure = 102276
        const val curriculum_orientation_statistical = 102277
        /**
         * Fifty-seven path names take 102278 to 102334, and paths_new follows at 102335. The three
         * tab names sit at 102330 to 102332.
         */
        const val curriculum_path_add_course = 102278
        const val curriculum_path_add_done = 102279
        const val curriculum_path_add_goal = 102280
        const val curriculum_path_apart = 102281
        const val curriculum_path_blocked_down = 102282
        const val curriculum_path_blocked_up = 102283
        const val curriculum_path_career_size = 102284
        const val curriculum_path_careers_hint = 102285
        const val curriculum_path_change = 102286
        const val curriculum_path_choose = 102287
        const val curriculum_path_clear = 102288
        const val curriculum_path_comes_later = 102289
        const val curriculum_path_count = 102290
        const val curriculum_path_current = 102291
        const val curriculum_path_current_at = 102292
        const val curriculum_path_current_auto = 102293
        const val curriculum_path_current_auto_hint = 102294
        const val curriculum_path_current_badge = 102295
        const val curriculum_path_current_hint = 102296
        const val curriculum_path_default_name = 102297
        const val curriculum_path_dialog_title = 102298
        const val curriculum_path_done = 102299
        const val curriculum_path_from = 102300
        const val curriculum_path_from_start = 102301
        const val curriculum_path_goals = 102302
        const val curriculum_path_mode_custom = 102303
        const val curriculum_path_mode_difficulty = 102304
        const val curriculum_path_mode_recommended = 102305
        const val curriculum_path_move_down = 102306
        const val curriculum_path_move_up = 102307
        const val curriculum_path_name = 102308
        const val curriculum_path_next = 102309
        const val curriculum_path_none = 102310
        const val curriculum_path_order = 102311
        const val curriculum_path_order_difficulty = 102312
        const val curriculum_path_order_hint = 102313
        const val curriculum_path_order_own = 102314
        const val curriculum_path_order_recommended = 102315
        const val curriculum_path_order_reset = 102316
        const val curriculum_path_progress = 102317
        const val curriculum_path_put_in_order = 102318
        const val curriculum_path_remove_body = 102319
        const val curriculum_path_remove_title = 102320
        const val curriculum_path_reorder = 102321
        const val curriculum_path_reorder_done = 102322
        const val curriculum_path_reorder_hint = 102323
        const val curriculum_path_save = 102324
        const val curriculum_path_save_as_new = 102325
        const val curriculum_path_see_all = 102326
        const val curriculum_path_show_whole = 102327
        const val curriculum_path_start = 102328
        const val curriculum_path_start_hint = 102329
        const val curriculum_path_tab_careers = 102330
        const val curriculum_path_tab_custom = 102331
        const val curriculum_path_tab_tracks = 102332
        const val curriculum_path_take_off = 102333
        const val curriculum_path_title = 102334
        const val curriculum_paths_new = 102335
        const val curriculum_pick_course = 102336
        const val curriculum_progress_topics = 102337
        const val curriculum_proof_share_expected = 102338
        const val curriculum_proof_share_measured = 102339
        const val curriculum_proof_some = 102340
        const val curriculum_quality_perfect_badge = 102341
        const val curriculum_quality_perfect_body = 102342
        const val curriculum_quality_perfect_title = 102343
        /**
         * Nine rarity names fill 102344 to 102352. They do not line up with the five bootcamp
         * rarity names at 100235 to 100239, and there are more words here, such as heroic and
         * transcendent.
         */
        const val curriculum_rarity_all = 102344
        const val curriculum_rarity_common = 102345
        const val curriculum_rarity_epic = 102346
        const val curriculum_rarity_heroic = 102347
        const val curriculum_rarity_legendary = 102348
        const val curriculum_rarity_mythic = 102349
        const val curriculum_rarity_rare = 102350
        const val curriculum_rarity_transcendent = 102351
        const val curriculum_rarity_uncommon = 102352
        const val curriculum_rating_info_body = 102353
        const val curriculum_rating_info_mode = 102354
        const val curriculum_rating_info_proof = 102355
        const val curriculum_rating_info_title = 102356
        const val curriculum_reopen_unit = 102357
        const val curriculum_round = 102358
        const val curriculum_round_state_done = 102359
        const val curriculum_round_state_due = 102360
        const val curriculum_round_state_locked = 102361
        const val curriculum_round_state_upcoming = 102362
        const val curriculum_search = 102363
        const val curriculum_search_all = 102364
        const val curriculum_search_more = 102365
        const val curriculum_search_none = 102366
        const val curriculum_search_topics = 102367
        const val curriculum_sets_cat_career = 102368
        const val curriculum_sets_cat_thematic = 102369
        const val curriculum_sets_cat_track = 102370
        const val curriculum_sets_course_progress = 102371
        const val curriculum_sets_courses_heading = 102372
        const val curriculum_sets_formula_heading = 102373
        const val curriculum_sets_hint = 102374
        const val curriculum_sets_passage_locked = 102375
        const val curriculum_sets_rule = 102376
        const val curriculum_sets_summary = 102377
        const val curriculum_sets_title = 102378
        const val curriculum_show_on_map = 102379
        /**
         * The four stage names take 102380 to 102383. The five status names follow at 102384 to
         * 102388, and the three style names at 102389 to 102391.
         */
        const val curriculum_stage_bachelor_core = 102380
        const val curriculum_stage_bachelor_upper = 102381
        const val curriculum_stage_graduate_advanced = 102382
        const val curriculum_stage_graduate_core = 102383
        const val curriculum_status_available = 102384
        const val curriculum_status_done = 102385
        const val curriculum_status_partial = 102386
        const val curriculum_status_planned = 102387
        const val curriculum_status_started = 102388
        const val curriculum_style_applied = 102389
        const val curriculum_style_computational = 102390
        const val curriculum_style_proof = 102391
        const val curriculum_subtitle = 102392
        const val curriculum_tab = 102393
        const val curriculum_title = 102394
        /**
         * Fourteen topic names hold 102395 to 102408. The four mastered names sit at 102399 to
         * 102402.
         */
        const val curriculum_topic_bank = 102395
        const val curriculum_topic_example = 102396
        const val curriculum_topic_exercises = 102397
        const val curriculum_topic_exercises_hint = 102398
        const val curriculum_topic_mastered = 102399
        const val curriculum_topic_mastered_body = 102400
        const val curriculum_topic_mastered_review = 102401
        const val curriculum_topic_mastered_title = 102402
        const val curriculum_topic_needs_download = 102403
        const val curriculum_topic_next = 102404
        const val curriculum_topic_practise = 102405
        const val curriculum_topic_read = 102406
        const val curriculum_topic_shortest = 102407
        const val curriculum_topic_variants = 102408
        /**
         * Eighteen trophy names take 102409 to 102426. The two tab names sit at 102424 and 102425.
         */
        const val curriculum_trophy_chapter = 102409
        const val curriculum_trophy_count = 102410
        const val curriculum_trophy_earned = 102411
        const val curriculum_trophy_final = 102412
        const val curriculum_trophy_hint = 102413
        const val curriculum_trophy_life_locked = 102414
        const val curriculum_trophy_metric_line = 102415
        const val curriculum_trophy_next = 102416
        const val curriculum_trophy_points = 102417
        const val curriculum_trophy_portrait = 102418
        const val curriculum_trophy_preview = 102419
        const val curriculum_trophy_preview_hint = 102420
        const val curriculum_trophy_progress = 102421
        const val curriculum_trophy_side_label = 102422
        const val curriculum_trophy_steps = 102423
        const val curriculum_trophy_tab_life = 102424
        const val curriculum_trophy_tab_list = 102425
        const val curriculum_trophy_title = 102426
        const val curriculum_unit = 102427
        const val curriculum_unit_review = 102428
        const val curriculum_units = 102429
        /**
         * The five view names fill 102430 to 102434. The nine workbook names follow at 102435 to
         * 102443, and workbooks closes the group at 102444.
         */
        const val curriculum_view_courses = 102430
        const val curriculum_view_map = 102431
        const val curriculum_view_path = 102432
        const val curriculum_view_rewards = 102433
        const val curriculum_view_today = 102434
        const val curriculum_workbook = 102435
        const val curriculum_workbook_download = 102436
        const val curriculum_workbook_get_language = 102437
        const val curriculum_workbook_get_phone = 102438
        const val curriculum_workbook_get_tablet = 102439
        const val curriculum_workbook_language = 102440
        const val curriculum_workbook_open = 102441
        const val curriculum_workbook_pages = 102442
        const val curriculum_workbook_update = 102443
        const val curriculum_workbooks = 102444
        /**
         * desk_work_on_it takes 102445. It comes before the eight desktop_update names at 102446
         * to 102453, because the underscore sorts below t.
         */
        const val desk_work_on_it = 102445
        const val desktop_update_checking = 102446
        const val desktop_update_downloading = 102447
        const val desktop_update_downloading_progress = 102448
        const val desktop_update_failed = 102449
        const val desktop_update_install = 102450
        const val desktop_update_later = 102451
        const val desktop_update_opening = 102452
        const val desktop_update_title = 102453
        /**
         * The two edge_protection names take 102454 and 102455.
         */
        const val edge_protection_body = 102454
        const val edge_protection_title = 102455
        /**
         * Thirteen exercise names hold 102456 to 102468. They are four about, four difficulty and
         * four kind names, plus practises_topic.
         */
        const val exercise_about_body = 102456
        const val exercise_about_hide = 102457
        const val exercise_about_show = 102458
        const val exercise_about_title = 102459
        const val exercise_difficulty_body = 102460
        const val exercise_difficulty_exam = 102461
        const val exercise_difficulty_of = 102462
        const val exercise_difficulty_title = 102463
        const val exercise_kind_letter = 102464
        const val exercise_kind_mastered = 102465
        const val exercise_kind_masters = 102466
        const val exercise_kind_practice = 102467
        const val exercise_practises_topic = 102468
        /**
         * Eleven exit names fill 102469 to 102479. The four busy names sit first, then failed,
         * keep_open and the save names.
         */
        const val exit_busy_body = 102469
        const val exit_busy_confirm = 102470
        const val exit_busy_keep = 102471
        const val exit_busy_title = 102472
        const val exit_failed_body = 102473
        const val exit_failed_plain = 102474
        const val exit_failed_title = 102475
        const val exit_keep_open = 102476
        const val exit_save_failed = 102477
        const val exit_save_failed_detail = 102478
        const val exit_saving_title = 102479
        /**
         * Twenty-eight export names take 102480 to 102507. The four file names sit at 102491 to
         * 102494, and the five no names at 102500 to 102504.
         */
        const val export_all_pages = 102480
        const val export_bookmark_heading = 102481
        const val export_bookmark_heading_pages = 102482
        const val export_bookmarks = 102483
        const val export_context = 102484
        const val export_done = 102485
        const val export_error_create = 102486
        const val export_exercise_heading = 102487
        const val export_exercise_heading_pages = 102488
        const val export_exercises = 102489
        const val export_failed = 102490
        const val export_file_annotated = 102491
        const val export_file_bookmarks = 102492
        const val export_file_exercises = 102493
        const val export_file_marked = 102494
        const val export_hint = 102495
        const val export_last_check = 102496
        const val export_marked_pages = 102497
        const val export_my_notes = 102498
        const val export_my_solution = 102499
        const val export_no_bookmarks = 102500
        const val export_no_exercises = 102501
        const val export_no_marks = 102502
        const val export_no_notes = 102503
        const val export_no_solution = 102504
        const val export_progress = 102505
        const val export_progress_title = 102506
        const val export_task = 102507
        /**
         * Twenty-nine feedback names hold 102508 to 102536. This is the end of the stretch in
         * which the id is one more per name without any skipped number.
         */
        const val feedback_all_correct = 102508
        const val feedback_all_description = 102509
        const val feedback_all_subtitle = 102510
        const val feedback_all_title = 102511
        const val feedback_check_of = 102512
        const val feedback_checked_at = 102513
        const val feedback_empty_all = 102514
        const val feedback_empty_correct = 102515
        const val feedback_empty_erroneous = 102516
        const val feedback_filter_all = 102517
        const val feedback_filter_correct = 102518
        const val feedback_filter_erroneous = 102519
        const val feedback_hint_title = 102520
        const val feedback_open_exercise = 102521
        const val feedback_reopen = 102522
        const val feedback_saved_note = 102523
        const val feedback_status = 102524
        const val feedback_step_attention = 102525
        const val feedback_step_number = 102526
        const val feedback_step_verified = 102527
        const val feedback_steps_none_correct = 102528
        const val feedback_steps_none_review = 102529
        const val feedback_steps_title = 102530
        const val feedback_steps_verified = 102531
        const val feedback_summary_title = 102532
        const val feedback_symbol_all = 102533
        const val feedback_symbol_this = 102534
        const val feedback_title = 102535
        const val feedback_transcribed_title = 102536
        /**
         * The frame run starts at 102537. Up to frames_help_title at 102610 it skips the fourteen
         * numbers held by the frame lines placed earlier. For example, after frame_banner_continue
         * at 102539 comes frame_banner_info at 102541, because 102540 belongs to
         * frame_banner_exercise.
         */
        const val frame_banner_bookmark = 102537
        const val frame_banner_context = 102538
        const val frame_banner_continue = 102539
        const val frame_banner_info = 102541
        const val frame_banner_parts = 102542
        const val frame_banner_question = 102543
        const val frame_banner_unit_more = 102544
        /**
         * Five numbers are skipped here. frame_delete is 102550, after frame_banner_unit_more at
         * 102544, because 102545 to 102549 are used by the earlier frame lines.
         */
        const val frame_delete = 102550
        const val frame_delete_bookmark_title = 102552
        const val frame_delete_frame = 102554
        const val frame_delete_part_body = 102555
        const val frame_delete_question_title = 102556
        const val frame_delete_unit = 102557
        const val frame_delete_unit_body = 102558
        const val frame_delete_unit_title = 102559
        const val frame_done_editing = 102560
        const val frame_exercise_number = 102561
        const val frame_initial_bookmark = 102562
        const val frame_initial_exercise = 102563
        const val frame_initial_question = 102564
        const val frame_keep = 102565
        const val frame_kind_bookmark = 102566
        const val frame_kind_question = 102568
        const val frame_marker_hint = 102569
        const val frame_marker_hint_book = 102570
        const val frame_marker_hint_context_book = 102572
        const val frame_marker_hint_unit = 102573
        const val frame_menu_description = 102575
        /**
         * frame_remove_part takes 102578, two above frame_menu_description at 102575. The numbers
         * 102576 and 102577 sit with frame_new_exercise and frame_question_number above.
         */
        const val frame_remove_part = 102578
        const val frame_resize_handle = 102579
        const val frame_short_bookmark = 102580
        const val frame_short_context = 102581
        const val frame_short_continue = 102582
        const val frame_short_exercise = 102583
        const val frame_short_parts = 102584
        const val frame_short_question = 102585
        const val frame_short_solution = 102586
        const val frame_short_unit_more = 102587
        const val frame_tag_open = 102588
        /**
         * The frames_help names run from 102589 to 102610. They count twenty-two ids, one of
         * which, 102591, sits on the contents_body line placed earlier.
         */
        const val frames_help_colour_body = 102589
        const val frames_help_colour_heading = 102590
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
        /**
         * The step of one resumes with no skipped number from 102611. Seventeen gesture names take
         * 102611 to 102627, including six hold names and three sensitivity names.
         */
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
        const val gesture_sensitivity_high = 102625
        const val gesture_sensitivity_low = 102626
        const val gesture_sensitivity_medium = 102627
        /**
         * Twenty-eight get_books names hold 102628 to 102655. The six problem names sit at 102640
         * to 102645.
         */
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
        /**
         * Nine grade_self names take 102656 to 102664. The four numbered ones sit at 102657 to
         * 102660, so each is 102657 plus its digit. grading_by_your_ai follows at 102665.
         */
        const val grade_self = 102656
        const val grade_self_0 = 102657
        const val grade_self_1 = 102658
        const val grade_self_2 = 102659
        const val grade_self_3 = 102660
        const val grade_self_body = 102661
        const val grade_self_given = 102662
        const val grade_self_moved = 102663
        const val grade_self_title = 102664
        const val grading_by_your_ai = 102665
        /**
         * The guide group has eighty-six names, from 102666 to 102751. It is split into sub-blocks
         * such as ai, bundles, import, library, media, music, organize and phone, each with a
         * plain name followed by body and title pairs. guide_appendix_mark is in the appended tail
         * at 103944.
         */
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
        /**
         * The ten import names take 102689 to 102698. The guide import names are separate from the
         * top-level import group at 102765 to 102778.
         */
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
        /**
         * The organize block is the largest guide sub-block, with fifteen ids from 102726 to
         * 102740. That is the plain name plus seven body and title pairs.
         */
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
        /**
         * Eight handwriting_input names hold 102752 to 102759. The automatic, finger and stylus
         * names each have their body name one above.
         */
        const val handwriting_input_automatic = 102752
        const val handwriting_input_automatic_body = 102753
        const val handwriting_input_body = 102754
        const val handwriting_input_finger = 102755
        const val handwriting_input_finger_body = 102756
        const val handwriting_input_stylus = 102757
        const val handwriting_input_stylus_body = 102758
        const val handwriting_input_title = 102759
        /**
         * The five home names take 102760 to 102764, among them three tab names.
         */
        const val home_info = 102760
        const val home_statistics = 102761
        const val home_tab_calculator = 102762
        const val home_tab_music = 102763
        const val home_tab_my_books = 102764
        /**
         * Fourteen import names fill 102765 to 102778. The eight error names sit at 102767 to
         * 102774, with provider and provider_nodetail adjacent.
         */
        const val import_adding_body = 102765
        const val import_adding_title = 102766
        const val import_error_empty = 102767
        const val import_error_no_pages = 102768
        const val import_error_no_space = 102769
        const val import_error_not_media = 102770
        const val import_error_not_pdf = 102771
        const val import_error_open = 102772
        const val import_error_provider = 102773
        const val import_error_provider_nodetail = 102774
        const val import_failed = 102775
        const val import_failed_media = 102776
        const val import_open_failed_title = 102777
        const val import_pdf = 102778
        /**
         * The latex group has 227 names, from 102779 to 103005. latex_guide accounts for 202 of
         * them, at 102783 to 102984.
         */
        const val latex_align_center = 102779
        const val latex_align_left = 102780
        const val latex_converted_heading = 102781
        const val latex_figures = 102782
        /**
         * Most latex_guide entries are b and t pairs, with t one above b. For example, arr_both_b
         * is 102783 and arr_both_t is 102784. Single names such as cat, intro, insert and preview
         * break the pairing between the blocks.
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
         * The eleven cat names take 102811 to 102821, in spelling order from arrows to writing.
         * The eleven intro names at 102849 to 102859 use the same eleven suffixes in the same
         * order.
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
        /**
         * Each intro id is its cat twin plus 38. For example, intro_arrows is 102849 and
         * cat_arrows is 102811.
         */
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
        /**
         * Eleven quick names fill 102988 to 102998. guide_add and guide_remove sit at 102991 and
         * 102992, and move_earlier and move_later at 102995 and 102996.
         */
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
        /**
         * launcher_name takes 103006. It is separate from app_name at 100094.
         */
        const val launcher_name = 103006
        /**
         * The library group has 187 names, from 103007 to 103193. Four more library names are in
         * the appended tail at 103947 to 103950. The plurals library names are numbered on their
         * own, at 200026 to 200043.
         */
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
        const val library_drag_up_to = 103024
        /**
         * From library_empty_body to reader_next, the ids are written in hexadecimal. 0x19271
         * equals 103025, one above library_drag_up_to, and each line adds one. The stretch ends at
         * 0x19462, which is 103522. A search for a decimal id in this stretch has to convert it
         * first.
         */
        const val library_empty_body: Int = 0x19271
        const val library_empty_title: Int = 0x19272
        /**
         * Thirty-one library_folder names take 0x19273 to 0x19291, which is 103027 to 103057. The
         * plurals library_folder names at 200026 to 200034 are a separate set.
         */
        const val library_folder_create: Int = 0x19273
        const val library_folder_delete_body: Int = 0x19274
        const val library_folder_delete_confirm: Int = 0x19275
        const val library_folder_delete_contents: Int = 0x19276
        const val library_folder_delete_contents_body: Int = 0x19277
        const val library_folder_delete_failed: Int = 0x19278
        const val library_folder_delete_next: Int = 0x19279
        const val library_folder_delete_title: Int = 0x1927a
        const val library_folder_empty: Int = 0x1927b
        const val library_folder_empty_hint: Int = 0x1927c
        const val library_folder_exists: Int = 0x1927d
        const val library_folder_failed: Int = 0x1927e
        const val library_folder_keep_contents: Int = 0x1927f
        const val library_folder_library_fixed: Int = 0x19280
        const val library_folder_library_hint: Int = 0x19281
        const val library_folder_library_name: Int = 0x19282
        const val library_folder_more: Int = 0x19283
        const val library_folder_move_failed: Int = 0x19284
        const val library_folder_name: Int = 0x19285
        const val library_folder_new: Int = 0x19286
        const val library_folder_official_only: Int = 0x19287
        const val library_folder_open: Int = 0x19288
        const val library_folder_remove: Int = 0x19289
        const val library_folder_remove_body: Int = 0x1928a
        const val library_folder_remove_body_empty: Int = 0x1928b
        const val library_folder_remove_title: Int = 0x1928c
        const val library_folder_rename: Int = 0x1928d
        const val library_folder_stays_in_library: Int = 0x1928e
        const val library_folder_sync_off: Int = 0x1928f
        const val library_folder_sync_on: Int = 0x19290
        const val library_folder_top: Int = 0x19291
        /**
         * Thirty library_import names fill 103058 to 103087. The nine import_folder names and the
         * folders names are placed by spelling.
         */
        const val library_import: Int = 0x19292
        const val library_import_body: Int = 0x19293
        const val library_import_books: Int = 0x19294
        const val library_import_choose: Int = 0x19295
        const val library_import_folder: Int = 0x19296
        const val library_import_folder_add: Int = 0x19297
        const val library_import_folder_confirm: Int = 0x19298
        const val library_import_folder_done_title: Int = 0x19299
        const val library_import_folder_found: Int = 0x1929a
        const val library_import_folder_local: Int = 0x1929b
        const val library_import_folder_none: Int = 0x1929c
        const val library_import_folder_progress: Int = 0x1929d
        const val library_import_folder_scanning: Int = 0x1929e
        const val library_import_folder_stop: Int = 0x1929f
        const val library_import_folder_stopped_title: Int = 0x192a0
        const val library_import_folder_stopping: Int = 0x192a1
        const val library_import_folder_title: Int = 0x192a2
        const val library_import_folder_truncated: Int = 0x192a3
        const val library_import_folder_working: Int = 0x192a4
        const val library_import_folders_found: Int = 0x192a5
        const val library_import_folders_title: Int = 0x192a6
        const val library_import_keep_existing: Int = 0x192a7
        const val library_import_keep_existing_off: Int = 0x192a8
        const val library_import_keep_existing_on: Int = 0x192a9
        const val library_import_replace: Int = 0x192aa
        const val library_import_replace_body: Int = 0x192ab
        const val library_import_replace_title: Int = 0x192ac
        const val library_import_skip: Int = 0x192ad
        const val library_import_unsupported: Int = 0x192ae
        const val library_import_whole_folder: Int = 0x192af
        const val library_imported_document: Int = 0x192b0
        const val library_imported_folder: Int = 0x192b1
        const val library_imported_recording: Int = 0x192b2
        const val library_included_adding: Int = 0x192b3
        const val library_included_failed: Int = 0x192b4
        const val library_included_none: Int = 0x192b5
        const val library_included_restore: Int = 0x192b6
        const val library_last_read: Int = 0x192b7
        const val library_last_watched: Int = 0x192b8
        /**
         * Thirty-one lock names hold 0x192b9 to 0x192d7, which is 103097 to 103127. The password,
         * remove and show names are spread through the block by their suffixes.
         */
        const val library_lock_backup_body: Int = 0x192b9
        const val library_lock_backup_title: Int = 0x192ba
        const val library_lock_biometric: Int = 0x192bb
        const val library_lock_confirm_body: Int = 0x192bc
        const val library_lock_confirm_title: Int = 0x192bd
        const val library_lock_cover_back: Int = 0x192be
        const val library_lock_cover_title: Int = 0x192bf
        const val library_lock_exists_locked: Int = 0x192c0
        const val library_lock_failed: Int = 0x192c1
        const val library_lock_folder: Int = 0x192c2
        const val library_lock_hide_password: Int = 0x192c3
        const val library_lock_locked: Int = 0x192c4
        const val library_lock_mismatch: Int = 0x192c5
        const val library_lock_new_body: Int = 0x192c6
        const val library_lock_new_title: Int = 0x192c7
        const val library_lock_not_encrypted: Int = 0x192c8
        const val library_lock_now: Int = 0x192c9
        const val library_lock_open_body: Int = 0x192ca
        const val library_lock_open_title: Int = 0x192cb
        const val library_lock_password: Int = 0x192cc
        const val library_lock_password_again: Int = 0x192cd
        const val library_lock_refused: Int = 0x192ce
        const val library_lock_remove: Int = 0x192cf
        const val library_lock_remove_body: Int = 0x192d0
        const val library_lock_remove_title: Int = 0x192d1
        const val library_lock_show_password: Int = 0x192d2
        const val library_lock_too_short: Int = 0x192d3
        const val library_lock_unlock: Int = 0x192d4
        const val library_lock_unreadable: Int = 0x192d5
        const val library_lock_wait: Int = 0x192d6
        const val library_lock_wrong: Int = 0x192d7
        /**
         * more_actions takes 103128. It is followed by the nine move names at 103129 to 103137 and
         * the three new names at 103138 to 103143.
         */
        const val library_more_actions: Int = 0x192d8
        const val library_move_failed: Int = 0x192d9
        const val library_move_here: Int = 0x192da
        const val library_move_no_folders: Int = 0x192db
        const val library_move_refused: Int = 0x192dc
        const val library_move_refused_deep: Int = 0x192dd
        const val library_move_refused_itself: Int = 0x192de
        const val library_move_refused_name: Int = 0x192df
        const val library_move_title: Int = 0x192e0
        const val library_move_to_folder: Int = 0x192e1
        const val library_new: Int = 0x192e2
        const val library_new_calc: Int = 0x192e3
        const val library_new_calc_body: Int = 0x192e4
        const val library_new_canvas: Int = 0x192e5
        const val library_new_canvas_body: Int = 0x192e6
        const val library_new_latex: Int = 0x192e7
        const val library_new_latex_body: Int = 0x192e8
        const val library_new_markdown: Int = 0x192e9
        const val library_new_markdown_body: Int = 0x192ea
        const val library_new_note_failed: Int = 0x192eb
        const val library_not_synced: Int = 0x192ec
        const val library_note_calc: Int = 0x192ed
        const val library_note_canvas: Int = 0x192ee
        const val library_note_latex: Int = 0x192ef
        const val library_note_markdown: Int = 0x192f0
        const val library_open: Int = 0x192f1
        const val library_page_of: Int = 0x192f2
        const val library_password_protected: Int = 0x192f3
        const val library_remove: Int = 0x192f4
        const val library_remove_body: Int = 0x192f5
        const val library_remove_failed: Int = 0x192f6
        const val library_remove_from_library: Int = 0x192f7
        const val library_remove_media_body: Int = 0x192f8
        const val library_remove_note_body: Int = 0x192f9
        const val library_remove_note_unsynced_body: Int = 0x192fa
        const val library_remove_title: Int = 0x192fb
        const val library_rename: Int = 0x192fc
        const val library_rename_body: Int = 0x192fd
        const val library_rename_failed: Int = 0x192fe
        const val library_rename_label: Int = 0x192ff
        const val library_rename_named: Int = 0x19300
        const val library_rename_save: Int = 0x19301
        const val library_rename_title: Int = 0x19302
        const val library_search_no_matches: Int = 0x19303
        const val library_search_titles: Int = 0x19304
        const val library_size_unknown: Int = 0x19305
        const val library_sort: Int = 0x19306
        const val library_sort_custom: Int = 0x19307
        const val library_sort_recent: Int = 0x19308
        const val library_sort_size: Int = 0x19309
        const val library_sort_title: Int = 0x1930a
        /**
         * Nine store names take 0x1930b to 0x19313, which is 103179 to 103187. The four delete
         * names sit first.
         */
        const val library_store_delete_details_failed: Int = 0x1930b
        const val library_store_delete_marks_failed: Int = 0x1930c
        const val library_store_delete_media_failed: Int = 0x1930d
        const val library_store_delete_pdf_failed: Int = 0x1930e
        const val library_store_library_failed: Int = 0x1930f
        const val library_store_library_failed_detail: Int = 0x19310
        const val library_store_newer_app: Int = 0x19311
        const val library_store_position_failed: Int = 0x19312
        const val library_store_position_failed_detail: Int = 0x19313
        const val library_sync_off: Int = 0x19314
        const val library_sync_on: Int = 0x19315
        const val library_top: Int = 0x19316
        const val library_unavailable_nothing_deleted: Int = 0x19317
        const val library_unavailable_title: Int = 0x19318
        const val library_video_length: Int = 0x19319
        /**
         * Nineteen markdown names fill 0x1931a to 0x1932c, which is 103194 to 103212. The six
         * format names sit at 103199 to 103204.
         */
        const val markdown_edit: Int = 0x1931a
        const val markdown_editor_placeholder: Int = 0x1931b
        const val markdown_empty: Int = 0x1931c
        const val markdown_export: Int = 0x1931d
        const val markdown_export_done: Int = 0x1931e
        const val markdown_format_bold: Int = 0x1931f
        const val markdown_format_code: Int = 0x19320
        const val markdown_format_heading: Int = 0x19321
        const val markdown_format_italic: Int = 0x19322
        const val markdown_format_list: Int = 0x19323
        const val markdown_format_math: Int = 0x19324
        const val markdown_import_not_text: Int = 0x19325
        const val markdown_import_replace_body: Int = 0x19326
        const val markdown_import_too_large: Int = 0x19327
        const val markdown_preview_empty: Int = 0x19328
        const val markdown_read: Int = 0x19329
        const val markdown_text_larger: Int = 0x1932a
        const val markdown_text_smaller: Int = 0x1932b
        const val markdown_unreadable: Int = 0x1932c
        /**
         * Thirty-seven media names hold 103213 to 103249. back_10 is 103214 and forward_10 is
         * 103219. Two more media names, coll_hide and coll_show_timestamps, are in the appended
         * tail at 103951 and 103952.
         */
        const val media_add_timestamp: Int = 0x1932d
        const val media_back_10: Int = 0x1932e
        const val media_cannot_play: Int = 0x1932f
        const val media_exit_fullscreen: Int = 0x19330
        const val media_file_missing: Int = 0x19331
        const val media_file_missing_action: Int = 0x19332
        const val media_forward_10: Int = 0x19333
        const val media_fullscreen: Int = 0x19334
        const val media_import_body: Int = 0x19335
        const val media_import_title: Int = 0x19336
        const val media_markers_unreadable: Int = 0x19337
        const val media_missing: Int = 0x19338
        const val media_next_timestamp: Int = 0x19339
        const val media_note_at: Int = 0x1933a
        const val media_note_choose: Int = 0x1933b
        const val media_note_none: Int = 0x1933c
        const val media_orientation_body: Int = 0x1933d
        const val media_orientation_title: Int = 0x1933e
        const val media_pause: Int = 0x1933f
        const val media_pause_on_timestamp: Int = 0x19340
        const val media_play: Int = 0x19341
        const val media_position_description: Int = 0x19342
        const val media_previous_timestamp: Int = 0x19343
        const val media_reattach_other: Int = 0x19344
        const val media_rename: Int = 0x19345
        const val media_rename_body: Int = 0x19346
        const val media_speed_description: Int = 0x19347
        /**
         * The ten timestamp names take 103240 to 103249, with timestamps_empty last. This is
         * separate from the plurals media_timestamps at 200044.
         */
        const val media_timestamp_delete: Int = 0x19348
        const val media_timestamp_delete_body: Int = 0x19349
        const val media_timestamp_delete_title: Int = 0x1934a
        const val media_timestamp_more: Int = 0x1934b
        const val media_timestamp_move: Int = 0x1934c
        const val media_timestamp_rename: Int = 0x1934d
        const val media_timestamp_rename_label: Int = 0x1934e
        const val media_timestamp_rename_title: Int = 0x1934f
        const val media_timestamp_untitled: Int = 0x19350
        const val media_timestamps_empty: Int = 0x19351
        /**
         * The music group has seventy-four names, from 103250 to 103323. The three repeat names
         * sit at 103290 to 103292, and the three shuffle names at 103293 to 103295.
         */
        const val music_add: Int = 0x19352
        const val music_add_to_playlist: Int = 0x19353
        const val music_add_to_playlist_title: Int = 0x19354
        const val music_add_to_queue: Int = 0x19355
        const val music_artist_label: Int = 0x19356
        const val music_back: Int = 0x19357
        const val music_background_body: Int = 0x19358
        const val music_background_title: Int = 0x19359
        const val music_clear_queue: Int = 0x1935a
        const val music_close_player: Int = 0x1935b
        const val music_create: Int = 0x1935c
        const val music_drag_to_reorder: Int = 0x1935d
        const val music_edit_song: Int = 0x1935e
        const val music_empty_body: Int = 0x1935f
        const val music_empty_title: Int = 0x19360
        const val music_error_has_video: Int = 0x19361
        const val music_error_not_audio: Int = 0x19362
        const val music_folder_fallback: Int = 0x19363
        const val music_import: Int = 0x19364
        const val music_import_choose: Int = 0x19365
        const val music_import_failed: Int = 0x19366
        const val music_import_files: Int = 0x19367
        const val music_import_folder: Int = 0x19368
        const val music_import_folder_playlist: Int = 0x19369
        const val music_import_nothing: Int = 0x1936a
        const val music_import_stopped: Int = 0x1936b
        const val music_importing: Int = 0x1936c
        const val music_importing_title: Int = 0x1936d
        /**
         * The two load names take 103279 and 103280. new_playlist follows at 103281, then next at
         * 103282.
         */
        const val music_load_newer: Int = 0x1936e
        const val music_load_unreadable: Int = 0x1936f
        const val music_new_playlist: Int = 0x19370
        const val music_next: Int = 0x19371
        const val music_no_matches: Int = 0x19372
        const val music_now_playing: Int = 0x19373
        const val music_pause: Int = 0x19374
        const val music_play: Int = 0x19375
        const val music_play_named: Int = 0x19376
        const val music_play_next: Int = 0x19377
        const val music_playlist_add_songs: Int = 0x19378
        const val music_playlist_default: Int = 0x19379
        const val music_playlist_delete: Int = 0x1937a
        const val music_playlist_delete_body: Int = 0x1937b
        const val music_playlist_delete_title: Int = 0x1937c
        const val music_playlist_empty: Int = 0x1937d
        const val music_playlist_has_all: Int = 0x1937e
        const val music_playlist_name: Int = 0x1937f
        const val music_playlist_rename: Int = 0x19380
        const val music_playlists: Int = 0x19381
        const val music_playlists_empty: Int = 0x19382
        const val music_previous: Int = 0x19383
        const val music_queue_empty: Int = 0x19384
        const val music_remove: Int = 0x19385
        const val music_remove_body: Int = 0x19386
        const val music_remove_from_playlist: Int = 0x19387
        const val music_remove_from_queue: Int = 0x19388
        const val music_remove_title: Int = 0x19389
        const val music_repeat_all: Int = 0x1938a
        const val music_repeat_off: Int = 0x1938b
        const val music_repeat_one: Int = 0x1938c
        const val music_save: Int = 0x1938d
        const val music_save_failed: Int = 0x1938e
        const val music_search: Int = 0x1938f
        const val music_shuffle: Int = 0x19390
        const val music_shuffle_off: Int = 0x19391
        const val music_shuffle_on: Int = 0x19392
        const val music_song_actions: Int = 0x19393
        const val music_songs: Int = 0x19394
        const val music_sort: Int = 0x19395
        const val music_sort_artist: Int = 0x19396
        const val music_sort_recent: Int = 0x19397
        const val music_sort_title: Int = 0x19398
        const val music_stop: Int = 0x19399
        const val music_title_label: Int = 0x1939a
        const val music_up_next: Int = 0x1939b
        /**
         * Twenty-three navigator names hold 103324 to 103346. The five filter names sit at 103336
         * to 103340.
         */
        const val navigator_add_context: Int = 0x1939c
        const val navigator_adjust: Int = 0x1939d
        const val navigator_collapse: Int = 0x1939e
        const val navigator_continue_unit: Int = 0x1939f
        const val navigator_delete_part: Int = 0x193a0
        const val navigator_delete_unit: Int = 0x193a1
        const val navigator_empty: Int = 0x193a2
        const val navigator_empty_filtered: Int = 0x193a3
        const val navigator_empty_redo: Int = 0x193a4
        const val navigator_empty_section_exercises: Int = 0x193a5
        const val navigator_expand: Int = 0x193a6
        const val navigator_filter_all: Int = 0x193a7
        const val navigator_filter_bookmarks: Int = 0x193a8
        const val navigator_filter_exercises: Int = 0x193a9
        const val navigator_filter_questions: Int = 0x193aa
        const val navigator_filter_redo: Int = 0x193ab
        const val navigator_has_context: Int = 0x193ac
        const val navigator_new_frame: Int = 0x193ad
        const val navigator_page: Int = 0x193ae
        const val navigator_score: Int = 0x193af
        const val navigator_title: Int = 0x193b0
        const val navigator_view_contents: Int = 0x193b1
        const val navigator_view_frames: Int = 0x193b2
        /**
         * The three new_sheet_paper names take 103347 to 103349.
         */
        const val new_sheet_paper_body: Int = 0x193b3
        const val new_sheet_paper_screen: Int = 0x193b4
        const val new_sheet_paper_title: Int = 0x193b5
        /**
         * Forty note names fill 103350 to 103389. The eight paper_custom names sit at 103375 to
         * 103382.
         */
        const val note_about: Int = 0x193b6
        const val note_about_canvas_body: Int = 0x193b7
        const val note_about_canvas_title: Int = 0x193b8
        const val note_about_latex_body: Int = 0x193b9
        const val note_about_latex_title: Int = 0x193ba
        const val note_about_markdown_body: Int = 0x193bb
        const val note_about_markdown_title: Int = 0x193bc
        const val note_default_calc_title: Int = 0x193bd
        const val note_default_canvas_title: Int = 0x193be
        const val note_default_latex_title: Int = 0x193bf
        const val note_default_markdown_title: Int = 0x193c0
        const val note_export_file: Int = 0x193c1
        const val note_export_latex_body: Int = 0x193c2
        const val note_export_latex_continue: Int = 0x193c3
        const val note_export_latex_empty: Int = 0x193c4
        const val note_export_latex_title: Int = 0x193c5
        const val note_export_latex_unavailable: Int = 0x193c6
        const val note_export_latex_unsupported: Int = 0x193c7
        const val note_export_pdf: Int = 0x193c8
        const val note_export_print_hint: Int = 0x193c9
        const val note_kind_canvas: Int = 0x193ca
        const val note_kind_latex: Int = 0x193cb
        const val note_kind_markdown: Int = 0x193cc
        const val note_missing: Int = 0x193cd
        const val note_page_numbers: Int = 0x193ce
        const val note_paper_custom: Int = 0x193cf
        const val note_paper_custom_active: Int = 0x193d0
        const val note_paper_custom_body: Int = 0x193d1
        const val note_paper_custom_height: Int = 0x193d2
        const val note_paper_custom_limits: Int = 0x193d3
        const val note_paper_custom_title: Int = 0x193d4
        const val note_paper_custom_use: Int = 0x193d5
        const val note_paper_custom_width: Int = 0x193d6
        const val note_paper_size: Int = 0x193d7
        const val note_paper_size_option: Int = 0x193d8
        const val note_real_size_hint: Int = 0x193d9
        const val note_real_size_hint_action: Int = 0x193da
        const val note_real_size_menu: Int = 0x193db
        const val note_rename: Int = 0x193dc
        const val note_rename_body: Int = 0x193dd
        /**
         * part_tabs_description takes 103390. The two pdf_zoom names and the three phone_desk
         * names follow at 103391 to 103395.
         */
        const val part_tabs_description: Int = 0x193de
        const val pdf_zoom_fit: Int = 0x193df
        const val pdf_zoom_fit_description: Int = 0x193e0
        const val phone_desk_back_to_sheet: Int = 0x193e1
        const val phone_desk_material_full: Int = 0x193e2
        const val phone_desk_one_at_a_time: Int = 0x193e3
        /**
         * Fifteen picker names hold 103396 to 103410. The six info names sit at 103400 to 103405.
         */
        const val picker_about: Int = 0x193e4
        const val picker_bookmark: Int = 0x193e5
        const val picker_context: Int = 0x193e6
        const val picker_exercise: Int = 0x193e7
        const val picker_info_bookmark: Int = 0x193e8
        const val picker_info_context: Int = 0x193e9
        const val picker_info_exercise: Int = 0x193ea
        const val picker_info_parts: Int = 0x193eb
        const val picker_info_question: Int = 0x193ec
        const val picker_info_solution: Int = 0x193ed
        const val picker_more: Int = 0x193ee
        const val picker_parts: Int = 0x193ef
        const val picker_question: Int = 0x193f0
        const val picker_solution: Int = 0x193f1
        const val picker_title: Int = 0x193f2
        /**
         * Thirty-seven profile names take 103411 to 103447. profile_recovery_open_backups is in
         * the appended tail at 103956.
         */
        const val profile_active_badge: Int = 0x193f3
        const val profile_add: Int = 0x193f4
        const val profile_add_note: Int = 0x193f5
        const val profile_add_title: Int = 0x193f6
        const val profile_chip_description: Int = 0x193f7
        const val profile_color_label: Int = 0x193f8
        const val profile_create: Int = 0x193f9
        const val profile_created: Int = 0x193fa
        const val profile_default_name: Int = 0x193fb
        const val profile_delete_action: Int = 0x193fc
        const val profile_delete_body: Int = 0x193fd
        const val profile_delete_confirm: Int = 0x193fe
        const val profile_delete_others: Int = 0x193ff
        const val profile_delete_switch: Int = 0x19400
        const val profile_delete_title: Int = 0x19401
        /**
         * Twelve profile_error names fill 103426 to 103437. generic and generic_detail are
         * adjacent, as are not_saved and not_saved_detail, and unsaved_work and
         * unsaved_work_detail.
         */
        const val profile_error_generic: Int = 0x19402
        const val profile_error_generic_detail: Int = 0x19403
        const val profile_error_last: Int = 0x19404
        const val profile_error_name_empty: Int = 0x19405
        const val profile_error_newer: Int = 0x19406
        const val profile_error_not_found: Int = 0x19407
        const val profile_error_not_saved: Int = 0x19408
        const val profile_error_not_saved_detail: Int = 0x19409
        const val profile_error_removal_incomplete: Int = 0x1940a
        const val profile_error_unreadable: Int = 0x1940b
        const val profile_error_unsaved_work: Int = 0x1940c
        const val profile_error_unsaved_work_detail: Int = 0x1940d
        const val profile_intro: Int = 0x1940e
        const val profile_name_label: Int = 0x1940f
        const val profile_name_placeholder: Int = 0x19410
        const val profile_removal_pending: Int = 0x19411
        const val profile_rename_action: Int = 0x19412
        const val profile_rename_title: Int = 0x19413
        const val profile_save: Int = 0x19414
        const val profile_switch_hint: Int = 0x19415
        const val profile_switched: Int = 0x19416
        const val profile_title: Int = 0x19417
        /**
         * Fifty question names take 103448 to 103497. The twenty-two frame names sit at 103448 to
         * 103469, the eleven kind names at 103470 to 103480, and the seventeen style names at
         * 103481 to 103497. Four further question names are in the appended tail at 103957 to
         * 103960.
         */
        const val question_frame_again: Int = 0x19418
        const val question_frame_area: Int = 0x19419
        const val question_frame_ask: Int = 0x1941a
        const val question_frame_body: Int = 0x1941b
        const val question_frame_cut_out_none: Int = 0x1941c
        const val question_frame_cut_out_of: Int = 0x1941d
        const val question_frame_draw: Int = 0x1941e
        const val question_frame_end: Int = 0x1941f
        const val question_frame_failed: Int = 0x19420
        const val question_frame_help: Int = 0x19421
        const val question_frame_note: Int = 0x19422
        const val question_frame_on_page: Int = 0x19423
        const val question_frame_own_hint: Int = 0x19424
        const val question_frame_pages: Int = 0x19425
        const val question_frame_pages_count: Int = 0x19426
        const val question_frame_pages_list: Int = 0x19427
        const val question_frame_sent: Int = 0x19428
        const val question_frame_sheet_needed: Int = 0x19429
        const val question_frame_title: Int = 0x1942a
        const val question_frame_what: Int = 0x1942b
        const val question_frame_with_sheet: Int = 0x1942c
        const val question_frame_with_solution: Int = 0x1942d
        const val question_kind_basics: Int = 0x1942e
        const val question_kind_check: Int = 0x1942f
        const val question_kind_example: Int = 0x19430
        const val question_kind_explain: Int = 0x19431
        const val question_kind_hint: Int = 0x19432
        const val question_kind_idea: Int = 0x19433
        const val question_kind_own: Int = 0x19434
        const val question_kind_practice: Int = 0x19435
        const val question_kind_steps: Int = 0x19436
        const val question_kind_summary: Int = 0x19437
        const val question_kind_test: Int = 0x19438
        /**
         * Each style dimension here, approach, depth, language and tone, has its plain, high and
         * low names in that order. For example, tone is 103495, tone_high is 103496 and tone_low
         * is 103497.
         */
        const val question_style_approach: Int = 0x19439
        const val question_style_approach_high: Int = 0x1943a
        const val question_style_approach_low: Int = 0x1943b
        const val question_style_depth: Int = 0x1943c
        const val question_style_depth_high: Int = 0x1943d
        const val question_style_depth_low: Int = 0x1943e
        const val question_style_language: Int = 0x1943f
        const val question_style_language_high: Int = 0x19440
        const val question_style_language_low: Int = 0x19441
        const val question_style_mark: Int = 0x19442
        const val question_style_own: Int = 0x19443
        const val question_style_recommended: Int = 0x19444
        const val question_style_reset: Int = 0x19445
        const val question_style_title: Int = 0x19446
        const val question_style_tone: Int = 0x19447
        const val question_style_tone_high: Int = 0x19448
        const val question_style_tone_low: Int = 0x19449
        /**
         * Fifty reader names hold 103498 to 103547. The hexadecimal stretch ends inside this
         * group, at reader_next.
         */
        const val reader_all: Int = 0x1944a
        const val reader_clear_marks: Int = 0x1944b
        const val reader_clear_marks_body: Int = 0x1944c
        const val reader_clear_marks_title: Int = 0x1944d
        const val reader_close_search: Int = 0x1944e
        const val reader_contents: Int = 0x1944f
        const val reader_delete_selected_marks: Int = 0x19450
        const val reader_find: Int = 0x19451
        const val reader_frame_display_all: Int = 0x19452
        const val reader_frame_display_all_body: Int = 0x19453
        const val reader_frame_display_body: Int = 0x19454
        const val reader_frame_display_hidden: Int = 0x19455
        const val reader_frame_display_hidden_body: Int = 0x19456
        const val reader_frame_display_no_links: Int = 0x19457
        const val reader_frame_display_no_links_body: Int = 0x19458
        const val reader_frame_display_no_numbers: Int = 0x19459
        const val reader_frame_display_no_numbers_body: Int = 0x1945a
        const val reader_frame_display_title: Int = 0x1945b
        const val reader_go: Int = 0x1945c
        const val reader_go_to_page: Int = 0x1945d
        const val reader_link_to_page: Int = 0x1945e
        const val reader_loading_page: Int = 0x1945f
        const val reader_lock_zoom: Int = 0x19460
        const val reader_match_of: Int = 0x19461
        const val reader_next: Int = 0x19462
        /**
         * Decimal ids resume here with 103523, one above 0x19462. They continue with the same step
         * up to 103928 on workbook_pages_tablet_body.
         */
        const val reader_no_matches = 103523
        const val reader_open_in_browser = 103524
        const val reader_open_link_title = 103525
        const val reader_page = 103526
        const val reader_page_failed = 103527
        const val reader_page_marks_unreadable = 103528
        const val reader_page_range = 103529
        /**
         * The four password names take 103530 to 103533. The five trim names at 103540 to 103544
         * follow search_document at 103539.
         */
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
        /**
         * Nine reading names fill 103548 to 103556. reading_focus_exit is not here but in the
         * appended tail at 103961, away from focus_body at 103548 and focus_title at 103549.
         */
        const val reading_focus_body = 103548
        const val reading_focus_title = 103549
        const val reading_mark = 103550
        const val reading_marked = 103551
        const val reading_progress = 103552
        const val reading_sections_body = 103553
        const val reading_sections_title = 103554
        const val reading_settings_scope = 103555
        const val reading_unreadable = 103556
        /**
         * Eleven real_size names hold 103557 to 103567. The card and ruler names each come as hint
         * and label pairs.
         */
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
        /**
         * Eighteen scope names take 103568 to 103585. The six zoom names sit at 103580 to 103585.
         */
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
        /**
         * Twelve session names fill 103586 to 103597. The six problem names sit at 103590 to
         * 103595.
         */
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
        /**
         * The settings group has 133 names, from 103598 to 103730. Its larger sub-blocks are
         * drive, locks, model, provider, reasoning and tab. Three more settings names are in the
         * appended tail at 103962 to 103964.
         */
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
        /**
         * Thirty-five drive names hold 103617 to 103651. The three waiting names sit at 103646 to
         * 103648, and the two wifi_only names at 103649 and 103650.
         */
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
        /**
         * The five eligibility names take 103652 to 103656. The three group names that follow at
         * 103659 to 103664 are spread by the missing_key and get_key names.
         */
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
        /**
         * Fourteen locks names fill 103670 to 103683. The three biometric names sit first, at
         * 103670 to 103672.
         */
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
        /**
         * The eight model names take 103684 to 103691. The six advice names sit first, then
         * id_label and id_support.
         */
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
        /**
         * Nine provider names hold 103695 to 103703. Their order follows the text of the suffixes
         * only.
         */
        const val settings_provider_custom_desc = 103695
        const val settings_provider_deepinfra_desc = 103696
        const val settings_provider_deepseek_desc = 103697
        const val settings_provider_deepseek_name = 103698
        const val settings_provider_deepseek_recommended = 103699
        const val settings_provider_intro = 103700
        const val settings_provider_low_cost = 103701
        const val settings_provider_openrouter_desc = 103702
        const val settings_provider_title = 103703
        /**
         * Thirteen reasoning names take 103704 to 103716. The seven level names sit at 103704 to
         * 103710 in spelling order, so high comes before low and max.
         */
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
        /**
         * Nine tab names fill 103718 to 103726. The settings title follows at 103727.
         */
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
        /**
         * Forty sheet names hold 103731 to 103770. The five clip names sit at 103734 to 103738,
         * before clipboard and clipboard_body, because the underscore sorts below b.
         */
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
        /**
         * The three slicer_merge names take 103771 to 103773. The fourteen solution names follow
         * at 103774 to 103787.
         */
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
        /**
         * Seven split names fill 103788 to 103794. They are far from auto_split at 100111 and from
         * the plurals split names at 200057 and 200058.
         */
        const val split_banner_analysing = 103788
        const val split_banner_help = 103789
        const val split_banner_none = 103790
        const val split_move_start = 103791
        const val split_remove_start = 103792
        const val split_short_help = 103793
        const val split_short_none = 103794
        /**
         * The five startup names take 103795 to 103799.
         */
        const val startup_exit = 103795
        const val startup_preparing_body = 103796
        const val startup_preparing_title = 103797
        const val startup_profiles_body = 103798
        const val startup_profiles_title = 103799
        /**
         * The stats group has eighty-three names, from 103800 to 103882. range_30 is 103857 and
         * range_7 is 103858, because the text comparison sees 3 before 7 and does not read the
         * numbers as values.
         */
        const val stats_active_days = 103800
        const val stats_all_time = 103801
        const val stats_average_day = 103802
        const val stats_book_details = 103803
        const val stats_book_sections = 103804
        const val stats_books_none = 103805
        const val stats_books_pages = 103806
        const val stats_books_search = 103807
        const val stats_books_started = 103808
        /**
         * The eleven calendar names hold 103809 to 103819. The three chart_solved names and the
         * three chart_time names follow at 103821 to 103826.
         */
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
        /**
         * Eighteen study names take 103883 to 103900. The three read_mode names sit at 103894 to
         * 103896, and the three resize names at 103898 to 103900.
         */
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
        /**
         * The five sync names fill 103901 to 103905. sync_error_detail is not here but last in the
         * holder, at 103968.
         */
        const val sync_notice_channel = 103901
        const val sync_notice_stop = 103902
        const val sync_notice_title = 103903
        const val sync_notices_off = 103904
        const val sync_notices_turn_on = 103905
        /**
         * The three unit names take 103906 to 103908. The thirteen walkthrough names follow at
         * 103909 to 103921.
         */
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
        /**
         * Eight workbook_pages names take 103922 to 103929. The last of them, the title, ends the
         * sorted run.
         */
        const val workbook_pages_auto = 103922
        const val workbook_pages_auto_body = 103923
        const val workbook_pages_body = 103924
        const val workbook_pages_phone = 103925
        const val workbook_pages_phone_body = 103926
        const val workbook_pages_tablet = 103927
        const val workbook_pages_tablet_body = 103928
        /**
         * This is the highest id of the sorted run. The names after it continue from 103930.
         */
        const val workbook_pages_title = 103929
        /**
         * Names the callers use that the run above lacks, appended in their own sorted order so
         * that no earlier id moves.
         */
        const val ai_paste_problem: Int = 103930
        /**
         * The tail holds thirty-nine names, from 103930 to 103968, and again carries the explicit
         * Int type. Many share prefixes with earlier groups, so those groups are not single
         * ranges. For example, calc_guide_open_chapter is 103934 while the other calc_guide names
         * are 100553 to 100564. check_error_unreadable is 103937 while the other check_error names
         * are 101932 to 101934.
         */
        const val bootcamp_stat_exp: Int = 103931
        const val bootcamp_stat_stars: Int = 103932
        const val calc_conv_approx: Int = 103933
        const val calc_guide_open_chapter: Int = 103934
        const val calculate_answer_also: Int = 103935
        /**
         * cd_current_page takes 103936. It sorts after calculate_answer_also because d, code 100,
         * is higher than a, code 97.
         */
        const val cd_current_page: Int = 103936
        const val check_error_unreadable: Int = 103937
        const val chooser_for_new_sheets: Int = 103938
        const val close_pane: Int = 103939
        const val contents_truncated: Int = 103940
        const val drive_sign_in_failed: Int = 103941
        const val expr_insufficient_data: Int = 103942
        const val field_found_cap: Int = 103943
        const val guide_appendix_mark: Int = 103944
        /**
         * The two layout names take 103945 and 103946. centered sorts before left_aligned by
         * spelling.
         */
        const val layout_latex_order_centered: Int = 103945
        const val layout_latex_order_left_aligned: Int = 103946
        /**
         * The four library names here, at 103947 to 103950, lie above the main library range of
         * 103007 to 103193.
         */
        const val library_action_invalid_name: Int = 103947
        const val library_problem_other: Int = 103948
        const val library_redownload_hint: Int = 103949
        const val library_refresh_failed: Int = 103950
        const val media_coll_hide: Int = 103951
        const val media_coll_show_timestamps: Int = 103952
        const val overview_corrected_summary: Int = 103953
        const val paper_screen_label: Int = 103954
        const val piece_label_answer: Int = 103955
        const val profile_recovery_open_backups: Int = 103956
        /**
         * The four question names here take 103957 to 103960. They lie above the main question
         * range of 103448 to 103497.
         */
        const val question_dialog_steps: Int = 103957
        const val question_layout_auto_hint: Int = 103958
        const val question_layout_side_hint: Int = 103959
        const val question_layout_stacked_hint: Int = 103960
        const val reading_focus_exit: Int = 103961
        const val settings_ai_usage_test_service: Int = 103962
        const val settings_new_sheet_paper_lede: Int = 103963
        const val settings_perfect_shapes_delay: Int = 103964
        const val state_reading_off: Int = 103965
        const val state_reading_on: Int = 103966
        /**
         * studyInfo_solutions_from, at 103967, keeps its capital I. It still sorts after
         * state_reading_on, because the comparison goes s, t, then u against a.
         */
        const val studyInfo_solutions_from: Int = 103967
        const val sync_error_detail: Int = 103968
    }

    /**
     * The plurals holder has sixty-six names, from backup_restored at 200000 to stats_without_date
     * at 200065, in alphabetical order with no gaps. Its base lies 96032 above the highest string
     * id, 103968, so the two holders cannot share a value unless string ids pass 199999.
     */
    object plurals {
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
        /**
         * The seven canvas names take 200012 to 200018. cols_count and cols_title are adjacent, as
         * are rows_count and rows_title.
         */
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
        /**
         * Nine library_folder names hold 200026 to 200034. The seven library_import_folder names
         * follow at 200035 to 200041, then included_restored at 200042 and pages at 200043.
         */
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
        /**
         * The five music names take 200045 to 200049. navigator_unit_parts follows at 200050.
         */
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
        /**
         * The seven stats names close the holder at 200059 to 200065. checks and checks_count are
         * adjacent at 200060 and 200061.
         */
        const val stats_books_count = 200059
        const val stats_checks = 200060
        const val stats_checks_count = 200061
        const val stats_days_count = 200062
        const val stats_pages_count = 200063
        const val stats_unreadable = 200064
        const val stats_without_date = 200065
    }

    /**
     * The array holder has one name, at 300000. Its base is 100000 above the plurals base, just as
     * the plurals base is above the string base.
     */
    object array {
        const val profile_color_names = 300000
    }
}
