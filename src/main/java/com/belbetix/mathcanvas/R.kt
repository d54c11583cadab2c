/*
 * Declares the integer ids for the program's text as compile-time constants, split into three
 * nested objects: string ids from 100000, plural ids from 200000 and one array id at 300000. No
 * code here maps an id to text or runs at run time; a use such as R.string.app_name is replaced by
 * its number wherever it is compiled. Up to 103929 each string id is 100000 plus the name's rank
 * in character-code order, where '_' sorts before any lowercase letter. Names from 103930 on take
 * the next free numbers, so no earlier id moves. The entries are not always listed in id order, so
 * a name's id must be read from its own entry.
 */
package com.belbetix.mathcanvas

/**
 * Holds no state and no functions, only the three nested objects. Because every member is const, a
 * read such as R.string.x is resolved by the compiler, and the objects themselves never have to be
 * created to get an id. The same name could appear in two of the nested objects without a clash,
 * since each use names its object.
 */
public object R {
  /**
   * Every string id lies in 100000..103968. The compiler checks that names are unique but never
   * checks that values are, so two entries with the same number would build without complaint;
   * anyone adding an entry must pick a number by hand that no other entry uses. Because const
   * values are copied into each caller when it is compiled, renumbering an existing entry only
   * reaches callers that are compiled again.
   */
  public object string {
    /**
     * Ranks start at zero, so the first name in character-code order gets 100000. From here to
     * library_drag_up_to the entries are listed in id order, one id per entry with no gaps. A
     * name's id here is therefore 100000 plus the number of entries above it; app_name has 94
     * entries above it and so gets 100094.
     */
    public const val about_document_author: Int = 100000

    public const val about_document_licence: Int = 100001

    public const val about_document_menu: Int = 100002

    public const val about_document_notice: Int = 100003

    public const val about_document_series: Int = 100004

    public const val about_document_source: Int = 100005

    /**
     * The about_document_ names take the seven ids 100000..100006. The ai_msg_ names come next
     * because, after the shared 'a', 'b' sorts before 'i'.
     */
    public const val about_document_title: Int = 100006

    /**
     * The ai_msg_ names fill 100007..100071, 65 ids in a row. The order inside the group follows
     * spelling alone, so ai_msg_checker_... names precede ai_msg_choose_... names: at the third
     * letter of the second word, 'e' comes before 'o'.
     */
    public const val ai_msg_adults_only: Int = 100007

    public const val ai_msg_answer_cut_off: Int = 100008

    public const val ai_msg_answer_cut_short: Int = 100009

    public const val ai_msg_checker_clarification: Int = 100010

    public const val ai_msg_checker_credit_unanswered: Int = 100011

    public const val ai_msg_checker_different_questions: Int = 100012

    public const val ai_msg_checker_incomplete: Int = 100013

    public const val ai_msg_checker_incomplete_field: Int = 100014

    public const val ai_msg_checker_incomplete_identification: Int = 100015

    public const val ai_msg_checker_invalid_field: Int = 100016

    public const val ai_msg_checker_invalid_number: Int = 100017

    public const val ai_msg_checker_invalid_step_verdict: Int = 100018

    public const val ai_msg_checker_invalid_verdict: Int = 100019

    public const val ai_msg_checker_no_answer: Int = 100020

    public const val ai_msg_checker_no_json: Int = 100021

    public const val ai_msg_checker_no_match: Int = 100022

    public const val ai_msg_checker_no_match_reason: Int = 100023

    public const val ai_msg_checker_no_source_description: Int = 100024

    public const val ai_msg_checker_omitted_numbers: Int = 100025

    public const val ai_msg_checker_omitted_question: Int = 100026

    public const val ai_msg_checker_omitted_status: Int = 100027

    /**
     * Within ai_msg_checker_summary_, the suffix many (100028) sorts before one (100029) because
     * 'm' comes before 'o'. Ids inside a group follow spelling, not any order that callers might
     * give the members.
     */
    public const val ai_msg_checker_summary_many: Int = 100028

    public const val ai_msg_checker_summary_one: Int = 100029

    public const val ai_msg_checker_unfinished: Int = 100030

    public const val ai_msg_checker_wrong_step_perfect: Int = 100031

    public const val ai_msg_choose_provider: Int = 100032

    public const val ai_msg_choose_supported_provider: Int = 100033

    public const val ai_msg_connection_rejected: Int = 100034

    public const val ai_msg_cost_alert_amount: Int = 100035

    public const val ai_msg_cost_alerts_unavailable: Int = 100036

    public const val ai_msg_empty_response: Int = 100037

    public const val ai_msg_enter_api_key: Int = 100038

    public const val ai_msg_euler_empty: Int = 100039

    public const val ai_msg_euler_needs_specific: Int = 100040

    /**
     * The ai_msg_failure_ suffixes hold the 17 ids 100041..100057. They sit between
     * ai_msg_euler_needs_specific at 100040 and ai_msg_grading_incomplete at 100058, both placed
     * by the same letter rule.
     */
    public const val ai_msg_failure_auth: Int = 100041

    public const val ai_msg_failure_cancelled: Int = 100042

    public const val ai_msg_failure_empty: Int = 100043

    public const val ai_msg_failure_model_not_found: Int = 100044

    public const val ai_msg_failure_model_not_routed: Int = 100045

    public const val ai_msg_failure_network: Int = 100046

    public const val ai_msg_failure_parse: Int = 100047

    public const val ai_msg_failure_rate_limit: Int = 100048

    public const val ai_msg_failure_refused: Int = 100049

    public const val ai_msg_failure_rejected: Int = 100050

    public const val ai_msg_failure_rejected_model: Int = 100051

    public const val ai_msg_failure_server: Int = 100052

    public const val ai_msg_failure_stopped: Int = 100053

    public const val ai_msg_failure_timeout: Int = 100054

    public const val ai_msg_failure_too_large: Int = 100055

    public const val ai_msg_failure_truncated: Int = 100056

    public const val ai_msg_failure_unsupported: Int = 100057

    public const val ai_msg_grading_incomplete: Int = 100058

    public const val ai_msg_host_not_allowed: Int = 100059

    /**
     * Here the '_' rule is visible: ai_msg_host_not_allowed (100059) precedes ai_msg_http_auth
     * (100060) because 'o' comes before 't'. ai_msg_http_rejected (100064) precedes
     * ai_msg_https_only (100065) because after "http" the '_' (code 0x5F) sorts before 's' (0x73).
     */
    public const val ai_msg_http_auth: Int = 100060

    public const val ai_msg_http_limit: Int = 100061

    public const val ai_msg_http_no_model: Int = 100062

    public const val ai_msg_http_other: Int = 100063

    public const val ai_msg_http_rejected: Int = 100064

    public const val ai_msg_https_only: Int = 100065

    public const val ai_msg_save_alert_dismissal_failed: Int = 100066

    public const val ai_msg_save_choice_failed: Int = 100067

    public const val ai_msg_save_cost_alerts_failed: Int = 100068

    public const val ai_msg_service_timeout: Int = 100069

    public const val ai_msg_unexpected_connection_response: Int = 100070

    public const val ai_msg_usage_storage_not_ready: Int = 100071

    /**
     * The app_msg_ names take the 22 ids 100072..100093. They all come before app_name (100094),
     * since "app_m" sorts before "app_n".
     */
    public const val app_msg_already_in_library: Int = 100072

    public const val app_msg_catalog_bad_signature: Int = 100073

    public const val app_msg_catalog_unknown_key: Int = 100074

    public const val app_msg_drive_no_code: Int = 100075

    public const val app_msg_drive_sign_in_too_long: Int = 100076

    public const val app_msg_folder_locked: Int = 100077

    public const val app_msg_locks_unreadable: Int = 100078

    public const val app_msg_music_unreadable: Int = 100079

    /**
     * The six app_msg_newer_ suffixes, exercises through timestamps, hold 100080..100085 in
     * alphabetical order of their last word.
     */
    public const val app_msg_newer_exercises: Int = 100080

    public const val app_msg_newer_library: Int = 100081

    public const val app_msg_newer_music: Int = 100082

    public const val app_msg_newer_study_time: Int = 100083

    public const val app_msg_newer_sync: Int = 100084

    public const val app_msg_newer_timestamps: Int = 100085

    public const val app_msg_not_removed: Int = 100086

    public const val app_msg_not_saved: Int = 100087

    public const val app_msg_nowhere_to_write: Int = 100088

    public const val app_msg_profile_files_left: Int = 100089

    public const val app_msg_profile_removed: Int = 100090

    public const val app_msg_storage_folder_failed: Int = 100091

    public const val app_msg_study_storage_unavailable: Int = 100092

    public const val app_msg_study_time_unreadable: Int = 100093

    /**
     * app_name is the only entry between the app_msg_ group and the ask_ai_ group. Its id, 100094,
     * is 94 places after the first entry, about_document_author.
     */
    public const val app_name: Int = 100094

    /**
     * The ask_ai_ names take 100095..100110. "ask" sorts after "app" because 's' comes after 'p'.
     */
    public const val ask_ai_body: Int = 100095

    public const val ask_ai_failed: Int = 100096

    public const val ask_ai_not_copied: Int = 100097

    public const val ask_ai_open_link: Int = 100098

    public const val ask_ai_other_app: Int = 100099

    public const val ask_ai_paste: Int = 100100

    public const val ask_ai_prompt_copied: Int = 100101

    public const val ask_ai_send_first: Int = 100102

    public const val ask_ai_send_to: Int = 100103

    public const val ask_ai_settings_body: Int = 100104

    public const val ask_ai_settings_link: Int = 100105

    public const val ask_ai_settings_title: Int = 100106

    public const val ask_ai_share: Int = 100107

    public const val ask_ai_steps: Int = 100108

    public const val ask_ai_title: Int = 100109

    public const val ask_ai_unreadable: Int = 100110

    /**
     * auto_split_body (100111) comes before auto_split_title (100112) because 'b' precedes 't'.
     * Pairs that share a stem and differ only in a _body or _title ending appear in this same
     * order all through the object.
     */
    public const val auto_split_body: Int = 100111

    public const val auto_split_title: Int = 100112

    /**
     * The backup_ names take 100113..100124. Inside them, backup_all precedes backup_error_...
     * because 'a' precedes 'e'.
     */
    public const val backup_all: Int = 100113

    public const val backup_error_create: Int = 100114

    /**
     * The seven backup_error_ suffixes fill 100114..100120. The group ends before backup_restore
     * (100121) because 'e' precedes 'r'.
     */
    public const val backup_error_newer_app: Int = 100115

    public const val backup_error_no_library: Int = 100116

    public const val backup_error_not_a_backup: Int = 100117

    public const val backup_error_open: Int = 100118

    public const val backup_error_too_many_files: Int = 100119

    public const val backup_error_unsafe_name: Int = 100120

    public const val backup_restore: Int = 100121

    public const val backup_restore_failed: Int = 100122

    public const val backup_restore_nothing: Int = 100123

    public const val backup_save_failed: Int = 100124

    /**
     * The book_exercise_ names take 100125..100129. "book" sorts before "boot" (which begins at
     * 100130) because 'k' precedes 't'.
     */
    public const val book_exercise_info: Int = 100125

    public const val book_exercise_key: Int = 100126

    public const val book_exercise_locked: Int = 100127

    public const val book_exercise_section: Int = 100128

    /**
     * book_exercise_section_line (100129) comes directly after book_exercise_section (100128): a
     * name that is a prefix of another always sorts before every name that extends it.
     */
    public const val book_exercise_section_line: Int = 100129

    /**
     * The bootcamp_ names fill 100130..100265, which is 136 ids, and this is the first group with
     * nested sub-prefixes. The same letter rule applies at every depth.
     */
    public const val bootcamp_back_ladder: Int = 100130

    public const val bootcamp_badge_flawless: Int = 100131

    public const val bootcamp_badge_mental: Int = 100132

    public const val bootcamp_band_core_title: Int = 100133

    public const val bootcamp_band_inhuman_title: Int = 100134

    public const val bootcamp_band_olympiad_title: Int = 100135

    public const val bootcamp_best_time: Int = 100136

    public const val bootcamp_calculate_first_hint: Int = 100137

    public const val bootcamp_card_euler_story: Int = 100138

    public const val bootcamp_card_story_locked: Int = 100139

    public const val bootcamp_card_unlocked_toast: Int = 100140

    public const val bootcamp_cards_search: Int = 100141

    public const val bootcamp_cards_short: Int = 100142

    public const val bootcamp_cards_subtitle: Int = 100143

    public const val bootcamp_cards_title: Int = 100144

    public const val bootcamp_celebration_badge: Int = 100145

    public const val bootcamp_continue_endless: Int = 100146

    public const val bootcamp_endless_grind: Int = 100147

    /**
     * The bootcamp_era_ suffixes take 100148..100154 in spelling order: all, basel, berlin, blind,
     * legacy, petersburg1, petersburg2.
     */
    public const val bootcamp_era_all: Int = 100148

    public const val bootcamp_era_basel: Int = 100149

    public const val bootcamp_era_berlin: Int = 100150

    public const val bootcamp_era_blind: Int = 100151

    public const val bootcamp_era_legacy: Int = 100152

    /**
     * bootcamp_era_petersburg1 (100153) precedes bootcamp_era_petersburg2 (100154) because digit
     * characters compare by code, '1' before '2'. A digit compares as a single character, so a
     * later name ending in 10 would sort between 1 and 2.
     */
    public const val bootcamp_era_petersburg1: Int = 100153

    public const val bootcamp_era_petersburg2: Int = 100154

    public const val bootcamp_evaluate_btn: Int = 100155

    public const val bootcamp_evaluated_answer: Int = 100156

    public const val bootcamp_feedback_correct: Int = 100157

    public const val bootcamp_feedback_wrong: Int = 100158

    public const val bootcamp_guide_banner_desc: Int = 100159

    public const val bootcamp_guide_dont_memorize_title: Int = 100160

    public const val bootcamp_guide_example_answer: Int = 100161

    public const val bootcamp_guide_examples_title: Int = 100162

    public const val bootcamp_guide_intro_tab: Int = 100163

    public const val bootcamp_guide_level_btn: Int = 100164

    public const val bootcamp_guide_memorize_title: Int = 100165

    public const val bootcamp_guide_open: Int = 100166

    public const val bootcamp_guide_speed_tip_title: Int = 100167

    public const val bootcamp_guide_subtitle: Int = 100168

    public const val bootcamp_guide_techniques_title: Int = 100169

    public const val bootcamp_guide_title: Int = 100170

    public const val bootcamp_hud_mastery_progress: Int = 100171

    public const val bootcamp_hud_mental: Int = 100172

    public const val bootcamp_hud_mistakes: Int = 100173

    public const val bootcamp_hud_solved: Int = 100174

    public const val bootcamp_hud_streak: Int = 100175

    public const val bootcamp_input_choices: Int = 100176

    public const val bootcamp_input_keypad: Int = 100177

    public const val bootcamp_input_mode_hint: Int = 100178

    public const val bootcamp_keypad_placeholder: Int = 100179

    public const val bootcamp_keypad_submit: Int = 100180

    public const val bootcamp_level_mastery_rule: Int = 100181

    public const val bootcamp_level_n: Int = 100182

    public const val bootcamp_level_topics_line: Int = 100183

    public const val bootcamp_locked_hint: Int = 100184

    public const val bootcamp_mastered_badge: Int = 100185

    /**
     * The bootcamp_memorize_ suffixes fill 100186..100208. The whole sub-group comes before
     * bootcamp_mix_decks (100209) because "me" sorts before "mi".
     */
    public const val bootcamp_memorize_all_slice: Int = 100186

    public const val bootcamp_memorize_appendix_btn: Int = 100187

    public const val bootcamp_memorize_auto_advance: Int = 100188

    public const val bootcamp_memorize_back_decks: Int = 100189

    public const val bootcamp_memorize_banner_stats: Int = 100190

    public const val bootcamp_memorize_clear_selection: Int = 100191

    public const val bootcamp_memorize_combine_hint: Int = 100192

    public const val bootcamp_memorize_combined_title: Int = 100193

    public const val bootcamp_memorize_done_body: Int = 100194

    public const val bootcamp_memorize_done_title: Int = 100195

    public const val bootcamp_memorize_drill_missed: Int = 100196

    public const val bootcamp_memorize_fact_count: Int = 100197

    public const val bootcamp_memorize_mixed_btn: Int = 100198

    public const val bootcamp_memorize_mixed_short: Int = 100199

    public const val bootcamp_memorize_ordered: Int = 100200

    public const val bootcamp_memorize_random: Int = 100201

    public const val bootcamp_memorize_requeue_btn: Int = 100202

    public const val bootcamp_memorize_review_badge: Int = 100203

    public const val bootcamp_memorize_round_progress: Int = 100204

    public const val bootcamp_memorize_select_all: Int = 100205

    public const val bootcamp_memorize_selected_summary: Int = 100206

    public const val bootcamp_memorize_shuffled: Int = 100207

    public const val bootcamp_memorize_table_btn: Int = 100208

    public const val bootcamp_mix_decks: Int = 100209

    public const val bootcamp_mix_levels: Int = 100210

    public const val bootcamp_mode_competitive_desc: Int = 100211

    public const val bootcamp_mode_endless_short: Int = 100212

    public const val bootcamp_mode_mastery_short: Int = 100213

    public const val bootcamp_mode_memorize: Int = 100214

    public const val bootcamp_mode_memorize_desc: Int = 100215

    public const val bootcamp_mode_practice_desc: Int = 100216

    public const val bootcamp_mode_practice_short: Int = 100217

    public const val bootcamp_mode_sprint_short: Int = 100218

    public const val bootcamp_next_level: Int = 100219

    public const val bootcamp_outcome_cards_earned: Int = 100220

    public const val bootcamp_outcome_mastered_body: Int = 100221

    public const val bootcamp_outcome_mastered_title: Int = 100222

    public const val bootcamp_outcome_mistakes_body: Int = 100223

    public const val bootcamp_outcome_mistakes_title: Int = 100224

    public const val bootcamp_outcome_sprint_body: Int = 100225

    public const val bootcamp_outcome_sprint_title: Int = 100226

    public const val bootcamp_outcome_time_body: Int = 100227

    public const val bootcamp_outcome_time_title: Int = 100228

    public const val bootcamp_practice_combine_hint: Int = 100229

    public const val bootcamp_practice_keep_open: Int = 100230

    public const val bootcamp_practice_next: Int = 100231

    public const val bootcamp_practice_start_combined: Int = 100232

    public const val bootcamp_rank_level: Int = 100233

    public const val bootcamp_rank_none: Int = 100234

    /**
     * The bootcamp_rarity_ names run common, epic, legendary, mythic, rare (100235..100239). This
     * is alphabetical order only, and the numbers carry no other ranking of these members.
     */
    public const val bootcamp_rarity_common: Int = 100235

    public const val bootcamp_rarity_epic: Int = 100236

    public const val bootcamp_rarity_legendary: Int = 100237

    public const val bootcamp_rarity_mythic: Int = 100238

    public const val bootcamp_rarity_rare: Int = 100239

    public const val bootcamp_reality_body: Int = 100240

    public const val bootcamp_reality_title: Int = 100241

    public const val bootcamp_restart: Int = 100242

    public const val bootcamp_retry_mastery: Int = 100243

    public const val bootcamp_retry_sprint: Int = 100244

    public const val bootcamp_reveal_choices: Int = 100245

    public const val bootcamp_scratchpad_placeholder: Int = 100246

    public const val bootcamp_scratchpad_title: Int = 100247

    /**
     * The bootcamp_seg_ names take 100248..100250: compete, memorize, practice.
     */
    public const val bootcamp_seg_compete: Int = 100248

    public const val bootcamp_seg_memorize: Int = 100249

    public const val bootcamp_seg_practice: Int = 100250

    public const val bootcamp_show_solutions: Int = 100251

    public const val bootcamp_solution_method_badge: Int = 100252

    public const val bootcamp_sprint_2min: Int = 100253

    public const val bootcamp_start_mastery: Int = 100254

    public const val bootcamp_start_practice: Int = 100255

    public const val bootcamp_stat_mastered: Int = 100256

    public const val bootcamp_stat_solved: Int = 100257

    public const val bootcamp_stat_streak: Int = 100258

    public const val bootcamp_switch_practice: Int = 100259

    public const val bootcamp_tab: Int = 100260

    public const val bootcamp_title: Int = 100261

    /**
     * The bootcamp_tool_ suffixes eraser, finger and pen take 100262..100264. bootcamp_your_answer
     * at 100265 ends the bootcamp_ group, since 'y' sorts after 't'.
     */
    public const val bootcamp_tool_eraser: Int = 100262

    public const val bootcamp_tool_finger: Int = 100263

    public const val bootcamp_tool_pen: Int = 100264

    public const val bootcamp_your_answer: Int = 100265

    /**
     * The bundle_ names fill 100266..100334. They follow bootcamp_ because "bo" sorts before "bu".
     */
    public const val bundle_add_frames: Int = 100266

    public const val bundle_added_title: Int = 100267

    public const val bundle_adding_title: Int = 100268

    public const val bundle_done_title: Int = 100269

    /**
     * The bundle_err_ names take 100270..100313, 44 ids, the largest sub-group under bundle_.
     */
    public const val bundle_err_archive_large: Int = 100270

    public const val bundle_err_authority_kind: Int = 100271

    public const val bundle_err_authority_needs: Int = 100272

    public const val bundle_err_authority_unit: Int = 100273

    public const val bundle_err_bytes: Int = 100274

    public const val bundle_err_damaged: Int = 100275

    public const val bundle_err_duplicate_entry: Int = 100276

    public const val bundle_err_entry_large: Int = 100277

    public const val bundle_err_existing_unreadable: Int = 100278

    public const val bundle_err_frame_context_kind: Int = 100279

    public const val bundle_err_frame_continues_unit: Int = 100280

    public const val bundle_err_frame_duplicate: Int = 100281

    public const val bundle_err_frame_field: Int = 100282

    public const val bundle_err_frame_id: Int = 100283

    public const val bundle_err_frame_inverted: Int = 100284

    public const val bundle_err_frame_kind: Int = 100285

    public const val bundle_err_frame_outside: Int = 100286

    public const val bundle_err_frame_page: Int = 100287

    public const val bundle_err_frame_regions: Int = 100288

    public const val bundle_err_frame_small: Int = 100289

    public const val bundle_err_frame_unit_kind: Int = 100290

    public const val bundle_err_hash: Int = 100291

    public const val bundle_err_json: Int = 100292

    public const val bundle_err_label_invalid: Int = 100293

    public const val bundle_err_label_without_authority: Int = 100294

    public const val bundle_err_manifest: Int = 100295

    public const val bundle_err_missing_entry: Int = 100296

    public const val bundle_err_newer: Int = 100297

    public const val bundle_err_not_a_bundle: Int = 100298

    public const val bundle_err_outline_entry: Int = 100299

    public const val bundle_err_outline_id_twice: Int = 100300

    public const val bundle_err_outline_page: Int = 100301

    public const val bundle_err_pages: Int = 100302

    public const val bundle_err_pdf_large: Int = 100303

    public const val bundle_err_pdf_unreadable: Int = 100304

    public const val bundle_err_printed_twice: Int = 100305

    public const val bundle_err_section_unknown: Int = 100306

    public const val bundle_err_solution_kind: Int = 100307

    public const val bundle_err_space: Int = 100308

    public const val bundle_err_too_many_entries: Int = 100309

    public const val bundle_err_unit_gap: Int = 100310

    public const val bundle_err_unit_overlap: Int = 100311

    public const val bundle_err_unit_sides: Int = 100312

    public const val bundle_err_unsafe_name: Int = 100313

    /**
     * Every bundle_err_ name sorts before every bundle_error_ name: after "bundle_err", '_' (0x5F)
     * comes before 'o' (0x6F). That is why bundle_error_generic gets 100314, just past the last
     * bundle_err_ entry at 100313.
     */
    public const val bundle_error_generic: Int = 100314

    public const val bundle_error_generic_detail: Int = 100315

    public const val bundle_error_gone: Int = 100316

    public const val bundle_error_title: Int = 100317

    public const val bundle_error_untouched: Int = 100318

    public const val bundle_exists_body: Int = 100319

    public const val bundle_exists_info: Int = 100320

    public const val bundle_exists_title: Int = 100321

    public const val bundle_import: Int = 100322

    public const val bundle_info: Int = 100323

    public const val bundle_info_body: Int = 100324

    public const val bundle_info_title: Int = 100325

    public const val bundle_no_frames: Int = 100326

    public const val bundle_open: Int = 100327

    public const val bundle_outline_entry: Int = 100328

    public const val bundle_outline_entry_titled: Int = 100329

    /**
     * The bundle_stage_ names checking, reading and saving take 100330..100332 in spelling order
     * only.
     */
    public const val bundle_stage_checking: Int = 100330

    public const val bundle_stage_reading: Int = 100331

    public const val bundle_stage_saving: Int = 100332

    public const val bundle_uptodate_title: Int = 100333

    public const val bundle_working_title: Int = 100334

    /**
     * The calc_ names fill 100335..100838. Every one of them precedes every calculate_ name,
     * because after "calc" the '_' sorts before 'u'.
     */
    public const val calc_assume_degrees: Int = 100335

    public const val calc_assume_e_letter: Int = 100336

    public const val calc_assume_e_number: Int = 100337

    public const val calc_assume_i_letter: Int = 100338

    public const val calc_assume_i_unit: Int = 100339

    public const val calc_assume_inner_power: Int = 100340

    public const val calc_assume_ln: Int = 100341

    public const val calc_assume_log10: Int = 100342

    public const val calc_assume_outer_power: Int = 100343

    public const val calc_assume_radians: Int = 100344

    /**
     * The calc_bvp_ suffixes family, none and unique take 100345..100347.
     */
    public const val calc_bvp_family: Int = 100345

    public const val calc_bvp_none: Int = 100346

    public const val calc_bvp_unique: Int = 100347

    public const val calc_case_for: Int = 100348

    public const val calc_case_free: Int = 100349

    public const val calc_case_none: Int = 100350

    public const val calc_characteristic: Int = 100351

    public const val calc_chi_expected: Int = 100352

    public const val calc_clear: Int = 100353

    public const val calc_column_space: Int = 100354

    /**
     * The calc_complex_ names take 100355..100364. calc_complex_poles (100360) precedes
     * calc_complex_poles_order (100361) by the prefix rule, and the zeros pair at 100363..100364
     * follows the same pattern.
     */
    public const val calc_complex_colours: Int = 100355

    public const val calc_complex_description: Int = 100356

    public const val calc_complex_more_points: Int = 100357

    public const val calc_complex_no_poles: Int = 100358

    public const val calc_complex_no_zeros: Int = 100359

    public const val calc_complex_poles: Int = 100360

    public const val calc_complex_poles_order: Int = 100361

    public const val calc_complex_square: Int = 100362

    public const val calc_complex_zeros: Int = 100363

    public const val calc_complex_zeros_order: Int = 100364

    public const val calc_congruence_all: Int = 100365

    public const val calc_congruence_none: Int = 100366

    /**
     * The calc_conic_ names fill 100367..100381, fifteen ids, from asymptotes to vertex.
     */
    public const val calc_conic_asymptotes: Int = 100367

    public const val calc_conic_axes: Int = 100368

    public const val calc_conic_centre: Int = 100369

    public const val calc_conic_circle: Int = 100370

    public const val calc_conic_directrix: Int = 100371

    public const val calc_conic_eccentricity: Int = 100372

    public const val calc_conic_ellipse: Int = 100373

    public const val calc_conic_foci: Int = 100374

    public const val calc_conic_focus: Int = 100375

    public const val calc_conic_hyperbola: Int = 100376

    public const val calc_conic_parabola: Int = 100377

    public const val calc_conic_radius: Int = 100378

    public const val calc_conic_standard: Int = 100379

    public const val calc_conic_turned: Int = 100380

    public const val calc_conic_vertex: Int = 100381

    /**
     * The calc_constant_ names fill 100382..100416. The group runs past the point where the public
     * modifier stops, which shows that the modifier plays no part in numbering.
     */
    public const val calc_constant_atomicmassconstant: Int = 100382

    public const val calc_constant_avogadroconstant: Int = 100383

    public const val calc_constant_bohrmagneton: Int = 100384

    public const val calc_constant_bohrradius: Int = 100385

    public const val calc_constant_boltzmannconstant: Int = 100386

    public const val calc_constant_caesiumfrequency: Int = 100387

    public const val calc_constant_classicalelectronradius: Int = 100388

    public const val calc_constant_comptonwavelength: Int = 100389

    public const val calc_constant_derived: Int = 100390

    public const val calc_constant_electronmass: Int = 100391

    public const val calc_constant_elementarycharge: Int = 100392

    public const val calc_constant_exact: Int = 100393

    public const val calc_constant_faradayconstant: Int = 100394

    public const val calc_constant_finestructureconstant: Int = 100395

    public const val calc_constant_gasconstant: Int = 100396

    public const val calc_constant_gravitationalconstant: Int = 100397

    public const val calc_constant_hartreeenergy: Int = 100398

    public const val calc_constant_measured: Int = 100399

    public const val calc_constant_neutronmass: Int = 100400

    public const val calc_constant_nuclearmagneton: Int = 100401

    public const val calc_constant_planckconstant: Int = 100402

    public const val calc_constant_protonmass: Int = 100403

    public const val calc_constant_reducedplanckconstant: Int = 100404

    public const val calc_constant_rounded: Int = 100405

    public const val calc_constant_rydbergconstant: Int = 100406

    public const val calc_constant_si: Int = 100407

    public const val calc_constant_source: Int = 100408

    public const val calc_constant_speedoflight: Int = 100409

    public const val calc_constant_standardgravity: Int = 100410

    public const val calc_constant_stefanboltzmannconstant: Int = 100411

    /**
     * From this entry the public modifier is left out. Kotlin's default visibility is public, so
     * these constants are exactly as visible as the ones above. The modifier is absent down to
     * canvas_pen_fountain_body, present again from canvas_perfect_shapes, and absent again in
     * later stretches.
     */
    const val calc_constant_used: Int = 100412

    const val calc_constant_vacuumpermeability: Int = 100413

    const val calc_constant_vacuumpermittivity: Int = 100414

    const val calc_constant_value_bound: Int = 100415

    const val calc_constant_value_exact: Int = 100416

    const val calc_constrained_largest: Int = 100417

    const val calc_constrained_smallest: Int = 100418

    const val calc_constrained_under: Int = 100419

    const val calc_copy: Int = 100420

    const val calc_critical_max: Int = 100421

    const val calc_critical_min: Int = 100422

    const val calc_critical_none: Int = 100423

    const val calc_critical_saddle: Int = 100424

    const val calc_critical_undecided: Int = 100425

    /**
     * The calc_dc_ names take 100426..100430.
     */
    const val calc_dc_akra: Int = 100426

    const val calc_dc_case: Int = 100427

    const val calc_dc_gap_between: Int = 100428

    const val calc_dc_gap_sizes: Int = 100429

    const val calc_dc_samples: Int = 100430

    const val calc_descent_all_steps: Int = 100431

    const val calc_descent_diverges: Int = 100432

    const val calc_descent_minimum: Int = 100433

    const val calc_descent_settled: Int = 100434

    const val calc_digits_certified: Int = 100435

    const val calc_digits_more: Int = 100436

    /**
     * The calc_dp_ names take 100437..100445: coins, delete, edits, impossible, insert, items,
     * keep, subsequence, substitute.
     */
    const val calc_dp_coins: Int = 100437

    const val calc_dp_delete: Int = 100438

    const val calc_dp_edits: Int = 100439

    const val calc_dp_impossible: Int = 100440

    const val calc_dp_insert: Int = 100441

    const val calc_dp_items: Int = 100442

    const val calc_dp_keep: Int = 100443

    const val calc_dp_subsequence: Int = 100444

    const val calc_dp_substitute: Int = 100445

    const val calc_editor_empty: Int = 100446

    const val calc_eigenvectors: Int = 100447

    /**
     * The calc_eq_ names fill 100448..100459. calc_equilibrium comes right after them at 100460,
     * because after "calc_eq" the '_' sorts before 'u'.
     */
    const val calc_eq_centre: Int = 100448

    const val calc_eq_degenerate_stable: Int = 100449

    const val calc_eq_degenerate_unstable: Int = 100450

    const val calc_eq_line: Int = 100451

    const val calc_eq_node_stable: Int = 100452

    const val calc_eq_node_unstable: Int = 100453

    const val calc_eq_saddle: Int = 100454

    const val calc_eq_spiral_stable: Int = 100455

    const val calc_eq_spiral_unstable: Int = 100456

    const val calc_eq_star_stable: Int = 100457

    const val calc_eq_star_unstable: Int = 100458

    const val calc_eq_undecided: Int = 100459

    const val calc_equilibrium: Int = 100460

    const val calc_equilibrium_eigen: Int = 100461

    const val calc_examples_body: Int = 100462

    const val calc_facts_abundant: Int = 100463

    const val calc_facts_bases: Int = 100464

    const val calc_facts_deficient: Int = 100465

    const val calc_facts_divisor_count: Int = 100466

    const val calc_facts_divisors: Int = 100467

    const val calc_facts_mu: Int = 100468

    const val calc_facts_not_prime: Int = 100469

    const val calc_facts_perfect: Int = 100470

    const val calc_facts_phi: Int = 100471

    const val calc_facts_prime: Int = 100472

    const val calc_facts_primes_around: Int = 100473

    const val calc_facts_sigma: Int = 100474

    const val calc_facts_square: Int = 100475

    const val calc_field_constants: Int = 100476

    const val calc_field_description_phase: Int = 100477

    const val calc_field_description_slope: Int = 100478

    const val calc_field_hint: Int = 100479

    const val calc_field_marks: Int = 100480

    const val calc_field_no_equilibria: Int = 100481

    const val calc_field_not_found: Int = 100482

    /**
     * The calc_fin_ names take 100483..100501. The calc_fin_col_ sub-group sits inside them at
     * 100484..100494, after calc_fin_annuity_loan, because "an" precedes "co".
     */
    const val calc_fin_annuity_loan: Int = 100483

    const val calc_fin_col_accumulated: Int = 100484

    const val calc_fin_col_debt_end: Int = 100485

    const val calc_fin_col_debt_start: Int = 100486

    const val calc_fin_col_depreciation: Int = 100487

    const val calc_fin_col_interest: Int = 100488

    const val calc_fin_col_payment: Int = 100489

    const val calc_fin_col_period: Int = 100490

    const val calc_fin_col_principal: Int = 100491

    const val calc_fin_col_value_end: Int = 100492

    const val calc_fin_col_value_start: Int = 100493

    const val calc_fin_col_year: Int = 100494

    const val calc_fin_declining: Int = 100495

    const val calc_fin_equal_principal: Int = 100496

    const val calc_fin_last_depreciation: Int = 100497

    const val calc_fin_last_payment: Int = 100498

    const val calc_fin_regular: Int = 100499

    const val calc_fin_straight_line: Int = 100500

    const val calc_fin_total: Int = 100501

    const val calc_fit_plot: Int = 100502

    const val calc_fit_residuals: Int = 100503

    const val calc_flow_cut: Int = 100504

    const val calc_flow_edges: Int = 100505

    const val calc_flow_paths: Int = 100506

    /**
     * The calc_fn_ names take 100507..100527, from asymptotes to zeros. calc_fn_y_intercept
     * (100526) precedes calc_fn_zeros (100527) because 'y' comes before 'z'.
     */
    const val calc_fn_asymptotes: Int = 100507

    const val calc_fn_checked: Int = 100508

    const val calc_fn_concave: Int = 100509

    const val calc_fn_convex: Int = 100510

    const val calc_fn_decreasing: Int = 100511

    const val calc_fn_domain: Int = 100512

    const val calc_fn_ends: Int = 100513

    const val calc_fn_even: Int = 100514

    const val calc_fn_increasing: Int = 100515

    const val calc_fn_inflections: Int = 100516

    const val calc_fn_inverse: Int = 100517

    const val calc_fn_maxima: Int = 100518

    const val calc_fn_minima: Int = 100519

    const val calc_fn_neither: Int = 100520

    const val calc_fn_none: Int = 100521

    const val calc_fn_odd: Int = 100522

    const val calc_fn_period: Int = 100523

    const val calc_fn_range: Int = 100524

    const val calc_fn_symmetry: Int = 100525

    const val calc_fn_y_intercept: Int = 100526

    const val calc_fn_zeros: Int = 100527

    const val calc_functions_all: Int = 100528

    const val calc_functions_none: Int = 100529

    const val calc_functions_search: Int = 100530

    /**
     * The calc_graph_ names fill 100531..100552, adjacency to tree.
     */
    const val calc_graph_adjacency: Int = 100531

    const val calc_graph_bipartite: Int = 100532

    const val calc_graph_chromatic: Int = 100533

    const val calc_graph_clique: Int = 100534

    const val calc_graph_components: Int = 100535

    const val calc_graph_connected: Int = 100536

    const val calc_graph_cycle: Int = 100537

    const val calc_graph_cyclic: Int = 100538

    const val calc_graph_degrees: Int = 100539

    const val calc_graph_euler_circuit: Int = 100540

    const val calc_graph_euler_disconnected: Int = 100541

    const val calc_graph_euler_odd: Int = 100542

    const val calc_graph_euler_path: Int = 100543

    const val calc_graph_forest: Int = 100544

    const val calc_graph_in_out: Int = 100545

    const val calc_graph_not_bipartite: Int = 100546

    const val calc_graph_not_planar: Int = 100547

    const val calc_graph_planar: Int = 100548

    const val calc_graph_sequence: Int = 100549

    const val calc_graph_strong: Int = 100550

    const val calc_graph_topological: Int = 100551

    const val calc_graph_tree: Int = 100552

    /**
     * The calc_guide_ names take 100553..100564. The calc_guide_open_chapter entry near the end of
     * the object is not among them; it has 103934.
     */
    const val calc_guide_button: Int = 100553

    const val calc_guide_contents: Int = 100554

    const val calc_guide_english: Int = 100555

    const val calc_guide_next: Int = 100556

    const val calc_guide_open_manual: Int = 100557

    const val calc_guide_previous: Int = 100558

    const val calc_guide_short: Int = 100559

    const val calc_guide_subtitle: Int = 100560

    const val calc_guide_tab_guide: Int = 100561

    const val calc_guide_tab_manual: Int = 100562

    const val calc_guide_title: Int = 100563

    const val calc_guide_try: Int = 100564

    const val calc_huffman_code: Int = 100565

    const val calc_huffman_symbol: Int = 100566

    const val calc_huffman_tree: Int = 100567

    const val calc_huffman_weight: Int = 100568

    const val calc_interp_checked: Int = 100569

    const val calc_interp_degree: Int = 100570

    const val calc_interp_differences: Int = 100571

    const val calc_interp_lagrange: Int = 100572

    const val calc_interp_newton: Int = 100573

    const val calc_interp_plot: Int = 100574

    const val calc_interval_plot: Int = 100575

    const val calc_iter_attracting: Int = 100576

    const val calc_iter_dominant: Int = 100577

    const val calc_iter_error: Int = 100578

    const val calc_iter_exact: Int = 100579

    const val calc_iter_neutral: Int = 100580

    const val calc_iter_not_dominant: Int = 100581

    const val calc_iter_radius_above: Int = 100582

    const val calc_iter_radius_below: Int = 100583

    const val calc_iter_repelling: Int = 100584

    const val calc_iter_stop: Int = 100585

    const val calc_iter_stop_secant: Int = 100586

    const val calc_jordan_blocks: Int = 100587

    const val calc_jordan_diagonalizable: Int = 100588

    /**
     * The calc_key_ names (100589..100596) all precede the calc_keys_ names (100597..100617),
     * because after "calc_key" the '_' sorts before 's'.
     */
    const val calc_key_comma: Int = 100589

    const val calc_key_delete: Int = 100590

    const val calc_key_down: Int = 100591

    const val calc_key_left: Int = 100592

    const val calc_key_new_line: Int = 100593

    const val calc_key_right: Int = 100594

    const val calc_key_templates: Int = 100595

    const val calc_key_up: Int = 100596

    const val calc_keys_brackets: Int = 100597

    const val calc_keys_complex: Int = 100598

    const val calc_keys_constants: Int = 100599

    const val calc_keys_derivatives: Int = 100600

    const val calc_keys_exp_log: Int = 100601

    const val calc_keys_greek: Int = 100602

    const val calc_keys_hide: Int = 100603

    const val calc_keys_hyperbolic: Int = 100604

    const val calc_keys_integrals: Int = 100605

    const val calc_keys_letters: Int = 100606

    const val calc_keys_limits: Int = 100607

    const val calc_keys_logic: Int = 100608

    const val calc_keys_matrices: Int = 100609

    const val calc_keys_relations: Int = 100610

    const val calc_keys_roots: Int = 100611

    const val calc_keys_sets: Int = 100612

    const val calc_keys_show: Int = 100613

    const val calc_keys_special: Int = 100614

    const val calc_keys_sums: Int = 100615

    const val calc_keys_trig: Int = 100616

    const val calc_keys_vectors: Int = 100617

    const val calc_least_squares: Int = 100618

    const val calc_line_direction: Int = 100619

    const val calc_line_distance: Int = 100620

    /**
     * The calc_logic_ names take 100621..100628.
     */
    const val calc_logic_cnf: Int = 100621

    const val calc_logic_contradiction: Int = 100622

    const val calc_logic_dnf: Int = 100623

    const val calc_logic_equivalent: Int = 100624

    const val calc_logic_not_equivalent: Int = 100625

    const val calc_logic_rows: Int = 100626

    const val calc_logic_table_large: Int = 100627

    const val calc_logic_tautology: Int = 100628

    /**
     * The calc_lp_ names take 100629..100637. calc_lp_at precedes calc_lp_constraint because 'a'
     * precedes 'c'.
     */
    const val calc_lp_at: Int = 100629

    const val calc_lp_constraint: Int = 100630

    const val calc_lp_edge: Int = 100631

    const val calc_lp_farkas: Int = 100632

    const val calc_lp_free: Int = 100633

    const val calc_lp_infeasible: Int = 100634

    const val calc_lp_multiplier: Int = 100635

    const val calc_lp_picture: Int = 100636

    const val calc_lp_unbounded: Int = 100637

    const val calc_mdp_policy: Int = 100638

    const val calc_mdp_q: Int = 100639

    const val calc_mdp_sweeps: Int = 100640

    const val calc_mdp_table: Int = 100641

    const val calc_modes_none: Int = 100642

    const val calc_multiplicity: Int = 100643

    const val calc_network_picture: Int = 100644

    const val calc_new_notebook: Int = 100645

    const val calc_normal_through: Int = 100646

    const val calc_notebook_made: Int = 100647

    const val calc_notebook_unreadable: Int = 100648

    const val calc_notebook_unsaved: Int = 100649

    const val calc_null_space: Int = 100650

    const val calc_numeric_note: Int = 100651

    const val calc_ode_bernoulli: Int = 100652

    const val calc_ode_cauchy_euler: Int = 100653

    const val calc_ode_constant: Int = 100654

    const val calc_ode_exact: Int = 100655

    const val calc_ode_general: Int = 100656

    const val calc_ode_homogeneous: Int = 100657

    const val calc_ode_integration: Int = 100658

    const val calc_ode_linear: Int = 100659

    const val calc_ode_particular: Int = 100660

    const val calc_ode_separable: Int = 100661

    const val calc_open_in_calculator: Int = 100662

    const val calc_ortho_dependent: Int = 100663

    const val calc_ortho_orthogonal: Int = 100664

    const val calc_pad_hint: Int = 100665

    const val calc_pad_unread: Int = 100666

    const val calc_page_calculus: Int = 100667

    const val calc_page_functions: Int = 100668

    const val calc_page_letters: Int = 100669

    const val calc_page_logic: Int = 100670

    const val calc_page_matrices: Int = 100671

    const val calc_page_numbers: Int = 100672

    const val calc_panel_digits: Int = 100673

    const val calc_panel_function: Int = 100674

    const val calc_panel_result: Int = 100675

    const val calc_paths_bellman_table: Int = 100676

    const val calc_paths_dijkstra_table: Int = 100677

    const val calc_paths_distance: Int = 100678

    const val calc_paths_negative: Int = 100679

    const val calc_paths_path: Int = 100680

    const val calc_paths_previous: Int = 100681

    const val calc_paths_unreachable: Int = 100682

    const val calc_paths_vertex: Int = 100683

    /**
     * The calc_pde_ names fill 100684..100702. The three calc_pde_where_ entries close the group
     * at 100700..100702.
     */
    const val calc_pde_canonical: Int = 100684

    const val calc_pde_characteristic: Int = 100685

    const val calc_pde_check: Int = 100686

    const val calc_pde_check_exact: Int = 100687

    const val calc_pde_coefficients: Int = 100688

    const val calc_pde_eigen: Int = 100689

    const val calc_pde_elliptic: Int = 100690

    const val calc_pde_exceptions: Int = 100691

    const val calc_pde_finite: Int = 100692

    const val calc_pde_first_terms: Int = 100693

    const val calc_pde_hyperbolic: Int = 100694

    const val calc_pde_new_variables: Int = 100695

    const val calc_pde_parabolic: Int = 100696

    const val calc_pde_positive: Int = 100697

    const val calc_pde_sampled: Int = 100698

    const val calc_pde_steady: Int = 100699

    const val calc_pde_where_elliptic: Int = 100700

    const val calc_pde_where_hyperbolic: Int = 100701

    const val calc_pde_where_parabolic: Int = 100702

    const val calc_plane_normal: Int = 100703

    const val calc_pole_order: Int = 100704

    const val calc_poles_none: Int = 100705

    /**
     * The calc_q_ names take 100706..100729. calc_q_wilson_lower and calc_q_wilson_upper are last,
     * at 100728 and 100729.
     */
    const val calc_q_alpha: Int = 100706

    const val calc_q_categories: Int = 100707

    const val calc_q_coefficient: Int = 100708

    const val calc_q_columns: Int = 100709

    const val calc_q_critical: Int = 100710

    const val calc_q_df: Int = 100711

    const val calc_q_level: Int = 100712

    const val calc_q_lower: Int = 100713

    const val calc_q_margin: Int = 100714

    const val calc_q_mean: Int = 100715

    const val calc_q_n: Int = 100716

    const val calc_q_p_value: Int = 100717

    const val calc_q_proportion: Int = 100718

    const val calc_q_r_squared: Int = 100719

    const val calc_q_residual_sum: Int = 100720

    const val calc_q_rows: Int = 100721

    const val calc_q_sd: Int = 100722

    const val calc_q_sigma: Int = 100723

    const val calc_q_standard_error: Int = 100724

    const val calc_q_statistic: Int = 100725

    const val calc_q_successes: Int = 100726

    const val calc_q_upper: Int = 100727

    const val calc_q_wilson_lower: Int = 100728

    const val calc_q_wilson_upper: Int = 100729

    const val calc_rank: Int = 100730

    const val calc_rank_for: Int = 100731

    const val calc_rank_undefined: Int = 100732

    const val calc_recurrence_general: Int = 100733

    const val calc_recurrence_terms: Int = 100734

    const val calc_regression_plot: Int = 100735

    const val calc_regression_r: Int = 100736

    const val calc_regression_r_undefined: Int = 100737

    const val calc_remove: Int = 100738

    const val calc_root_sum: Int = 100739

    const val calc_row_operations: Int = 100740

    const val calc_save: Int = 100741

    const val calc_saved: Int = 100742

    const val calc_saved_none: Int = 100743

    const val calc_saved_section: Int = 100744

    const val calc_sequence_formula: Int = 100745

    const val calc_sequence_next: Int = 100746

    const val calc_sequence_recurrence: Int = 100747

    const val calc_series_free: Int = 100748

    const val calc_series_more: Int = 100749

    const val calc_series_recurrence: Int = 100750

    const val calc_sets_always: Int = 100751

    const val calc_sets_cnf: Int = 100752

    const val calc_sets_dnf: Int = 100753

    const val calc_sets_equal: Int = 100754

    const val calc_sets_never: Int = 100755

    const val calc_sets_not_equal: Int = 100756

    const val calc_sets_table: Int = 100757

    /**
     * The calc_settings_ names take 100758..100767.
     */
    const val calc_settings_angles: Int = 100758

    const val calc_settings_complex: Int = 100759

    const val calc_settings_complex_body: Int = 100760

    const val calc_settings_degrees: Int = 100761

    const val calc_settings_digits: Int = 100762

    const val calc_settings_ln: Int = 100763

    const val calc_settings_log: Int = 100764

    const val calc_settings_log10: Int = 100765

    const val calc_settings_radians: Int = 100766

    const val calc_settings_readings_body: Int = 100767

    const val calc_snippet_examples: Int = 100768

    const val calc_snippet_info: Int = 100769

    const val calc_snippet_open_guide: Int = 100770

    const val calc_spline_checked: Int = 100771

    const val calc_spline_moments: Int = 100772

    const val calc_spline_natural: Int = 100773

    const val calc_spline_plot: Int = 100774

    const val calc_stats_box: Int = 100775

    const val calc_stats_count: Int = 100776

    const val calc_stats_median: Int = 100777

    const val calc_stats_min_max: Int = 100778

    const val calc_stats_modes: Int = 100779

    const val calc_stats_quartiles: Int = 100780

    const val calc_stats_sd: Int = 100781

    const val calc_stats_sum: Int = 100782

    const val calc_stats_variance: Int = 100783

    const val calc_surface_hint: Int = 100784

    const val calc_svd_decimals: Int = 100785

    const val calc_svd_decimals_exact_values: Int = 100786

    const val calc_system_constants: Int = 100787

    const val calc_system_eigen: Int = 100788

    const val calc_system_form: Int = 100789

    const val calc_tangent_plot: Int = 100790

    const val calc_tangent_through: Int = 100791

    const val calc_test_keep: Int = 100792

    const val calc_test_reject: Int = 100793

    /**
     * The calc_trace_ names fill 100794..100807. The three calc_trace_probe_ suffixes, found, left
     * and right, sit at 100803..100805.
     */
    const val calc_trace_comparisons: Int = 100794

    const val calc_trace_counts: Int = 100795

    const val calc_trace_found: Int = 100796

    const val calc_trace_insert: Int = 100797

    const val calc_trace_list: Int = 100798

    const val calc_trace_merge: Int = 100799

    const val calc_trace_not_found: Int = 100800

    const val calc_trace_partition: Int = 100801

    const val calc_trace_pass: Int = 100802

    const val calc_trace_probe_found: Int = 100803

    const val calc_trace_probe_left: Int = 100804

    const val calc_trace_probe_right: Int = 100805

    const val calc_trace_select: Int = 100806

    const val calc_trace_step: Int = 100807

    const val calc_tree_edges: Int = 100808

    const val calc_tree_skipped: Int = 100809

    const val calc_tree_taken: Int = 100810

    const val calc_triangle_area: Int = 100811

    const val calc_triangle_number: Int = 100812

    const val calc_triangle_perimeter: Int = 100813

    const val calc_triangle_radii: Int = 100814

    const val calc_triangle_two: Int = 100815

    const val calc_try_longer: Int = 100816

    const val calc_units_exactly: Int = 100817

    /**
     * The calc_use_ suffixes are the same ten as the calc_assume_ suffixes, in the same order, and
     * each calc_use_ id is its calc_assume_ partner plus 483: degrees is 100335 and 100818,
     * radians is 100344 and 100827. The gap is only a by-product of sorting; any entry placed in
     * order between the two groups would change it.
     */
    const val calc_use_degrees: Int = 100818

    const val calc_use_e_letter: Int = 100819

    const val calc_use_e_number: Int = 100820

    const val calc_use_i_letter: Int = 100821

    const val calc_use_i_unit: Int = 100822

    const val calc_use_inner_power: Int = 100823

    const val calc_use_ln: Int = 100824

    const val calc_use_log10: Int = 100825

    const val calc_use_outer_power: Int = 100826

    const val calc_use_radians: Int = 100827

    const val calc_venn_all: Int = 100828

    const val calc_venn_description: Int = 100829

    const val calc_venn_none: Int = 100830

    const val calc_venn_shaded: Int = 100831

    const val calc_venn_simplest: Int = 100832

    const val calc_warning_few_successes: Int = 100833

    const val calc_warning_small_expected: Int = 100834

    const val calc_whole_family: Int = 100835

    const val calc_whole_none: Int = 100836

    const val calc_whole_pell: Int = 100837

    /**
     * calc_working, at 100838, is the last calc_ entry.
     */
    const val calc_working: Int = 100838

    /**
     * The calculate_ names fill 100839..101457. This is the largest prefix in the object and holds
     * the calculate_mode_ and calculate_step_ sub-groups.
     */
    const val calculate_always: Int = 100839

    const val calculate_body: Int = 100840

    const val calculate_card_move: Int = 100841

    const val calculate_copy_latex: Int = 100842

    const val calculate_does_not_hold: Int = 100843

    const val calculate_factor_over_complex: Int = 100844

    const val calculate_factor_over_reals: Int = 100845

    /**
     * The calculate_failure_ names take 100846..100882. The explicit Int type stops partway
     * through this group without changing the numbering.
     */
    const val calculate_failure_arguments: Int = 100846

    const val calculate_failure_command_inside: Int = 100847

    const val calculate_failure_conditions: Int = 100848

    const val calculate_failure_diverges: Int = 100849

    const val calculate_failure_division: Int = 100850

    const val calculate_failure_many: Int = 100851

    const val calculate_failure_measured_constant: Int = 100852

    const val calculate_failure_negative_weight: Int = 100853

    const val calculate_failure_no_antiderivative: Int = 100854

    const val calculate_failure_no_complex_values: Int = 100855

    const val calculate_failure_no_discrete_log: Int = 100856

    const val calculate_failure_no_equation: Int = 100857

    const val calculate_failure_no_limit: Int = 100858

    const val calculate_failure_no_primitive_root: Int = 100859

    const val calculate_failure_no_triangle: Int = 100860

    const val calculate_failure_not_connected: Int = 100861

    const val calculate_failure_not_distribution: Int = 100862

    const val calculate_failure_not_divide_and_conquer: Int = 100863

    const val calculate_failure_not_linear: Int = 100864

    const val calculate_failure_not_on_surface: Int = 100865

    const val calculate_failure_not_polynomial: Int = 100866

    const val calculate_failure_not_sorted: Int = 100867

    const val calculate_failure_same_x: Int = 100868

    const val calculate_failure_singular: Int = 100869

    const val calculate_failure_singular_point: Int = 100870

    const val calculate_failure_sizes: Int = 100871

    const val calculate_failure_too_large: Int = 100872

    const val calculate_failure_too_long: Int = 100873

    const val calculate_failure_undefined: Int = 100874

    const val calculate_failure_units: Int = 100875

    /**
     * From here the `: Int` is left out. Kotlin infers Int from an integer literal that fits in 32
     * bits, so the type does not change and the value stays a const. A literal above 2147483647
     * would be inferred as Long instead. The explicit type returns at canvas_perfect_shapes.
     */
    const val calculate_failure_unknown_constant = 100876

    const val calculate_failure_unknown_function = 100877

    const val calculate_failure_unknowns = 100878

    const val calculate_failure_unreadable = 100879

    const val calculate_failure_unsolved = 100880

    const val calculate_failure_unverified = 100881

    const val calculate_failure_zero_diagonal = 100882

    /**
     * The calculate_graph_ names take 100883..100887.
     */
    const val calculate_graph_description = 100883

    const val calculate_graph_draw = 100884

    const val calculate_graph_hint = 100885

    const val calculate_graph_not_drawable = 100886

    const val calculate_graph_number_line = 100887

    const val calculate_hide_steps = 100888

    const val calculate_hint_not_closed = 100889

    const val calculate_hint_nothing = 100890

    const val calculate_holds = 100891

    const val calculate_identity_differs = 100892

    const val calculate_identity_holds = 100893

    const val calculate_irreducible = 100894

    const val calculate_line_differs_at = 100895

    const val calculate_line_does_not_follow = 100896

    const val calculate_line_gained = 100897

    const val calculate_line_lost = 100898

    const val calculate_line_unreadable = 100899

    const val calculate_lines_all_hold = 100900

    const val calculate_lines_system = 100901

    const val calculate_lines_title = 100902

    /**
     * The calculate_mode_ names fill 100903..101053, 151 ids from adjugate to z_test.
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

    /**
     * calculate_mode_calculate gets 100913 by the same rule as every other entry; a suffix that
     * repeats the group's own word is ordered like any other.
     */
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

    /**
     * The calculate_mode_fit_ names, exponential, logarithmic, logistic, polynomial and power,
     * take 100946..100950. logarithmic precedes logistic because after "log", 'a' precedes 'i'.
     */
    const val calculate_mode_factor = 100945

    const val calculate_mode_fit_exponential = 100946

    const val calculate_mode_fit_logarithmic = 100947

    const val calculate_mode_fit_logistic = 100948

    const val calculate_mode_fit_polynomial = 100949

    const val calculate_mode_fit_power = 100950

    const val calculate_mode_fixed_point = 100951

    const val calculate_mode_flux = 100952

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
     * The calculate_model_ names take 101054..101063. They come after all the calculate_mode_
     * names because after "calculate_mode" the '_' sorts before 'l'.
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

    const val calculate_note_complex = 101067

    const val calculate_note_complex_also = 101068

    const val calculate_note_differ_at = 101069

    const val calculate_note_numeric = 101070

    const val calculate_note_one_period = 101071

    const val calculate_note_periodic = 101072

    const val calculate_note_rejected = 101073

    const val calculate_note_where = 101074

    const val calculate_prime = 101075

    const val calculate_read_as = 101076

    const val calculate_reading = 101077

    const val calculate_show_steps = 101078

    /**
     * The calculate_step_ names fill 101079..101453, 375 ids. They are the largest sub-group in
     * the object.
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
     * The entries ending in _1, _2 and _3 take three ids in a row, 101101..101103, by digit order.
     * The calculate_step_factor_binomial_ entries and the calculate_step_master_case_ entries
     * follow the same pattern.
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
     * The calculate_step_fin_ names take 101167..101190, 24 ids.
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
     * The calculate_step_graph_ names take 101205..101225.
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
     * calculate_step_master_case_1 through _3 hold 101285..101287. calculate_step_master_critical
     * at 101288 comes after them because 'a' in "case" precedes 'r' in "critical".
     */
    const val calculate_step_master_case_1 = 101285

    const val calculate_step_master_case_2 = 101286

    const val calculate_step_master_case_3 = 101287

    const val calculate_step_master_critical = 101288

    const val calculate_step_master_gap = 101289

    const val calculate_step_master_parts = 101290

    const val calculate_step_master_several = 101291

    const val calculate_step_mdp_bellman = 101292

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
     * calculate_system_none, at 101454, follows every calculate_step_ name because after
     * "calculate_s", 't' sorts before 'y'.
     */
    const val calculate_system_none = 101454

    const val calculate_title = 101455

    const val calculate_unread = 101456

    const val calculate_write_answer = 101457

    /**
     * The canvas_ names fill 101458..101885. All of them come after calculate_ because after "ca",
     * 'l' precedes 'n'.
     */
    const val canvas_all_tools = 101458

    const val canvas_allow_finger_drawing = 101459

    const val canvas_annotation_tools = 101460

    /**
     * The canvas_appearance_ names take 101461..101479, with each shade name followed by its _body
     * partner.
     */
    const val canvas_appearance_dark = 101461

    const val canvas_appearance_dark_body = 101462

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
     * The canvas_badge_ names take 101480..101493.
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
     * The canvas_grid_ names fill 101549..101598. Within them the sub-prefixes blank, category,
     * dot, graph, hexagonal, isometric, lined, polar and tone follow in spelling order.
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

    const val canvas_grid_tone_normal = 101596

    const val canvas_grid_tone_prominent = 101597

    const val canvas_grid_tone_subtle = 101598

    /**
     * The canvas_help_ names take 101599..101625. canvas_help_annotate (101599) leads because "an"
     * precedes every other second word here.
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

    /**
     * The canvas_pen_ names take 101701..101704. canvas_pen_fountain_body is the last entry whose
     * Int type is inferred.
     */
    const val canvas_pen_ballpoint = 101701

    const val canvas_pen_ballpoint_body = 101702

    const val canvas_pen_fountain = 101703

    const val canvas_pen_fountain_body = 101704

    /**
     * Both the public modifier and the explicit Int type return here. Neither changes anything for
     * a caller, and the value keeps the numbering, 101705.
     */
    public const val canvas_perfect_shapes: Int = 101705

    public const val canvas_perfect_shapes_description: Int = 101706

    /**
     * The canvas_plot_ names take 101707..101752, 46 ids.
     */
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

    /**
     * The canvas_preset_ names take 101753..101770. canvas_preset_roots_0_sqrt3 (101761) precedes
     * canvas_preset_roots_minus1_3 (101762) because the digit '0' sorts before any letter.
     */
    public const val canvas_preset_absolute: Int = 101753

    public const val canvas_preset_cosine: Int = 101754

    public const val canvas_preset_cubic_extrema: Int = 101755

    public const val canvas_preset_exponential: Int = 101756

    public const val canvas_preset_hyperbola: Int = 101757

    public const val canvas_preset_identity: Int = 101758

    public const val canvas_preset_inverted_parabola: Int = 101759

    public const val canvas_preset_negative_slope: Int = 101760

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
     * The canvas_shape_ names take 101778..101824. The canvas_shape_name_ sub-group sits inside
     * them at 101786..101815, after canvas_shape_line_segment and before
     * canvas_shape_parallelogram.
     */
    public const val canvas_shape_angle_arc: Int = 101778

    public const val canvas_shape_as_drawn: Int = 101779

    public const val canvas_shape_circle: Int = 101780

    public const val canvas_shape_double_arrow: Int = 101781

    public const val canvas_shape_edit: Int = 101782

    public const val canvas_shape_equilateral_triangle: Int = 101783

    public const val canvas_shape_isosceles_triangle: Int = 101784

    public const val canvas_shape_line_segment: Int = 101785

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

    /**
     * The canvas_table_ names take 101828..101848.
     */
    public const val canvas_table_cell_height: Int = 101828

    public const val canvas_table_cell_sizing: Int = 101829

    public const val canvas_table_cell_width: Int = 101830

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

    /**
     * The canvas_tool_ names take 101860..101871, and the canvas_toolbar_ names follow at
     * 101872..101874, because after "canvas_tool" the '_' precedes 'b'.
     */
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

    public const val canvas_toolbar_input: Int = 101872

    public const val canvas_toolbar_math_drawing: Int = 101873

    public const val canvas_toolbar_sheet_options: Int = 101874

    public const val canvas_tools: Int = 101875

    public const val canvas_undo: Int = 101876

    public const val canvas_use_stylus_only: Int = 101877

    /**
     * canvas_width, at 101878, precedes its canvas_width_ extensions (101879..101885) by the
     * prefix rule. canvas_width_wide, at 101885, is the last canvas_ id.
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
     * The chat_ names take 101886..101920. chat_you, at 101920, is the last of them.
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
     * The check_ names take 101921..101962. check_check comes first because 'c' is the lowest
     * second-word letter here.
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

    /**
     * The check_verdict_ names take 101957..101961.
     */
    public const val check_verdict_another_attempt: Int = 101957

    public const val check_verdict_correct: Int = 101958

    public const val check_verdict_mostly_correct: Int = 101959

    public const val check_verdict_not_attempted: Int = 101960

    public const val check_verdict_partially_correct: Int = 101961

    public const val check_waiting: Int = 101962

    /**
     * The common_ names take 101963..101972, and the community_ names follow at 101973: "common"
     * precedes "community" because 'o' precedes 'u'.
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
     * The contents_ names take 101991..102014.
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
     * The cost_ names hold 102015..102032, and the costs_ names start at 102033 because after
     * "cost" the '_' precedes 's'. The two stems look alike but are separate runs of numbers.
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

    public const val cost_title: Int = 102032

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
     * cover_solutions_body and cover_solutions_title take 102084 and 102085.
     */
    public const val cover_solutions_body: Int = 102084

    public const val cover_solutions_title: Int = 102085

    /**
     * The curriculum_ names fill 102086..102444, 359 ids. It is the second-largest prefix in the
     * object.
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

    /**
     * The curriculum_cards_tier_ names take 102120..102127 in spelling order: bronze, gold, hay,
     * platinum, ruby, silver, straw, wood. The numbers carry no other ordering of these tiers.
     */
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

    public const val curriculum_check_done: Int = 102149

    /**
     * Here the public modifier is dropped again, with the same lack of effect as before. It
     * returns at frames_help_contents_heading.
     */
    const val curriculum_check_now: Int = 102150

    const val curriculum_check_offline: Int = 102151

    const val curriculum_check_running: Int = 102152

    const val curriculum_check_server: Int = 102153

    const val curriculum_check_unreadable: Int = 102154

    const val curriculum_count: Int = 102155

    const val curriculum_course_exams: Int = 102156

    const val curriculum_course_goal: Int = 102157

    const val curriculum_course_leads: Int = 102158

    const val curriculum_course_none: Int = 102159

    const val curriculum_course_requires: Int = 102160

    const val curriculum_course_start_here: Int = 102161

    const val curriculum_courses_all_fields: Int = 102162

    const val curriculum_courses_all_levels: Int = 102163

    const val curriculum_courses_none: Int = 102164

    const val curriculum_courses_shown: Int = 102165

    const val curriculum_courses_sort_easiest: Int = 102166

    const val curriculum_courses_sort_level: Int = 102167

    const val curriculum_difficulty: Int = 102168

    const val curriculum_difficulty_of: Int = 102169

    /**
     * The curriculum_dim_ names take 102170..102179, each name followed by its _hint partner,
     * because a name precedes its own extensions.
     */
    const val curriculum_dim_abstraction: Int = 102170

    const val curriculum_dim_abstraction_hint: Int = 102171

    const val curriculum_dim_maturity: Int = 102172

    const val curriculum_dim_maturity_hint: Int = 102173

    const val curriculum_dim_novelty: Int = 102174

    const val curriculum_dim_novelty_hint: Int = 102175

    const val curriculum_dim_proof: Int = 102176

    const val curriculum_dim_proof_hint: Int = 102177

    const val curriculum_dim_technique: Int = 102178

    const val curriculum_dim_technique_hint: Int = 102179

    const val curriculum_download_failed: Int = 102180

    const val curriculum_downloading: Int = 102181

    const val curriculum_due_round: Int = 102182

    const val curriculum_due_title: Int = 102183

    const val curriculum_exam: Int = 102184

    const val curriculum_exam_passed: Int = 102185

    const val curriculum_exam_progress: Int = 102186

    const val curriculum_exam_qualifying: Int = 102187

    const val curriculum_exam_state_eoc: Int = 102188

    const val curriculum_exam_state_tests: Int = 102189

    const val curriculum_exam_university: Int = 102190

    const val curriculum_exams: Int = 102191

    const val curriculum_exercise_points: Int = 102192

    const val curriculum_field_algebra: Int = 102193

    const val curriculum_field_analysis: Int = 102194

    const val curriculum_field_applied: Int = 102195

    const val curriculum_field_arithmetic: Int = 102196

    const val curriculum_field_discrete: Int = 102197

    const val curriculum_field_general: Int = 102198

    const val curriculum_field_geometry: Int = 102199

    const val curriculum_field_logic: Int = 102200

    const val curriculum_field_stochastics: Int = 102201

    const val curriculum_finish_unit: Int = 102202

    const val curriculum_guide_counts_body: Int = 102203

    const val curriculum_guide_counts_title: Int = 102204

    const val curriculum_guide_difficulty_body: Int = 102205

    const val curriculum_guide_difficulty_title: Int = 102206

    const val curriculum_guide_intro: Int = 102207

    const val curriculum_guide_laurel_body: Int = 102208

    const val curriculum_guide_laurel_title: Int = 102209

    const val curriculum_guide_marks_body: Int = 102210

    const val curriculum_guide_marks_title: Int = 102211

    const val curriculum_guide_mastery_body: Int = 102212

    const val curriculum_guide_mastery_title: Int = 102213

    const val curriculum_guide_next_body: Int = 102214

    const val curriculum_guide_next_title: Int = 102215

    const val curriculum_guide_points_body: Int = 102216

    const val curriculum_guide_points_title: Int = 102217

    const val curriculum_guide_rarity_body: Int = 102218

    const val curriculum_guide_rarity_title: Int = 102219

    const val curriculum_guide_reviews_body: Int = 102220

    const val curriculum_guide_reviews_title: Int = 102221

    const val curriculum_guide_sets_body: Int = 102222

    const val curriculum_guide_sets_title: Int = 102223

    const val curriculum_guide_title: Int = 102224

    const val curriculum_kind_mastered_with: Int = 102225

    const val curriculum_language_automatic: Int = 102226

    const val curriculum_laurel_count_pill: Int = 102227

    const val curriculum_laurel_course_hint: Int = 102228

    const val curriculum_laurel_course_progress: Int = 102229

    const val curriculum_laurel_euler_milestone: Int = 102230

    const val curriculum_laurel_euler_progress: Int = 102231

    const val curriculum_laurel_euler_subtitle: Int = 102232

    const val curriculum_laurel_euler_title: Int = 102233

    const val curriculum_laurel_none: Int = 102234

    const val curriculum_laurel_preview_heading: Int = 102235

    /**
     * The curriculum_laurel_tier_ names, crown, full, master, sprig and wreath, take
     * 102236..102240 in spelling order only.
     */
    const val curriculum_laurel_tier_crown: Int = 102236

    const val curriculum_laurel_tier_full: Int = 102237

    const val curriculum_laurel_tier_master: Int = 102238

    const val curriculum_laurel_tier_sprig: Int = 102239

    const val curriculum_laurel_tier_wreath: Int = 102240

    const val curriculum_laurel_title: Int = 102241

    /**
     * curriculum_level_a through _d take 102242..102245, one letter after another.
     */
    const val curriculum_level_a: Int = 102242

    const val curriculum_level_b: Int = 102243

    const val curriculum_level_c: Int = 102244

    const val curriculum_level_d: Int = 102245

    const val curriculum_map_details: Int = 102246

    const val curriculum_map_fit: Int = 102247

    const val curriculum_map_full_screen: Int = 102248

    const val curriculum_map_goal: Int = 102249

    const val curriculum_map_legend: Int = 102250

    const val curriculum_map_legend_edge: Int = 102251

    const val curriculum_map_legend_lines: Int = 102252

    const val curriculum_map_legend_number: Int = 102253

    const val curriculum_map_locate: Int = 102254

    const val curriculum_map_scope_whole: Int = 102255

    const val curriculum_map_title: Int = 102256

    const val curriculum_map_tree: Int = 102257

    const val curriculum_map_tree_of: Int = 102258

    const val curriculum_map_zoom_in: Int = 102259

    const val curriculum_map_zoom_out: Int = 102260

    const val curriculum_metric_ai_graded: Int = 102261

    const val curriculum_metric_d10: Int = 102262

    const val curriculum_metric_exam_level: Int = 102263

    const val curriculum_metric_exams: Int = 102264

    const val curriculum_metric_hours: Int = 102265

    const val curriculum_metric_perfect_rounds: Int = 102266

    const val curriculum_metric_points: Int = 102267

    const val curriculum_metric_rounds: Int = 102268

    const val curriculum_metric_solved: Int = 102269

    const val curriculum_metric_topics: Int = 102270

    const val curriculum_metric_units: Int = 102271

    const val curriculum_mode_applied: Int = 102272

    const val curriculum_mode_default_label: Int = 102273

    const val curriculum_mode_method: Int = 102274

    const val curriculum_mode_theory: Int = 102275

    const val curriculum_orientation_pure: Int = 102276

    const val curriculum_orientation_statistical: Int = 102277

    /**
     * The curriculum_path_ names fill 102278..102334. curriculum_paths_new at 102335 comes after
     * them, because after "curriculum_path" the '_' precedes 's'.
     */
    const val curriculum_path_add_course: Int = 102278

    const val curriculum_path_add_done: Int = 102279

    const val curriculum_path_add_goal: Int = 102280

    const val curriculum_path_apart: Int = 102281

    const val curriculum_path_blocked_down: Int = 102282

    const val curriculum_path_blocked_up: Int = 102283

    const val curriculum_path_career_size: Int = 102284

    const val curriculum_path_careers_hint: Int = 102285

    const val curriculum_path_change: Int = 102286

    const val curriculum_path_choose: Int = 102287

    const val curriculum_path_clear: Int = 102288

    const val curriculum_path_comes_later: Int = 102289

    const val curriculum_path_count: Int = 102290

    const val curriculum_path_current: Int = 102291

    const val curriculum_path_current_at: Int = 102292

    const val curriculum_path_current_auto: Int = 102293

    const val curriculum_path_current_auto_hint: Int = 102294

    const val curriculum_path_current_badge: Int = 102295

    const val curriculum_path_current_hint: Int = 102296

    const val curriculum_path_default_name: Int = 102297

    const val curriculum_path_dialog_title: Int = 102298

    const val curriculum_path_done: Int = 102299

    const val curriculum_path_from: Int = 102300

    const val curriculum_path_from_start: Int = 102301

    const val curriculum_path_goals: Int = 102302

    const val curriculum_path_mode_custom: Int = 102303

    const val curriculum_path_mode_difficulty: Int = 102304

    const val curriculum_path_mode_recommended: Int = 102305

    const val curriculum_path_move_down: Int = 102306

    const val curriculum_path_move_up: Int = 102307

    const val curriculum_path_name: Int = 102308

    const val curriculum_path_next: Int = 102309

    const val curriculum_path_none: Int = 102310

    const val curriculum_path_order: Int = 102311

    const val curriculum_path_order_difficulty: Int = 102312

    const val curriculum_path_order_hint: Int = 102313

    const val curriculum_path_order_own: Int = 102314

    const val curriculum_path_order_recommended: Int = 102315

    const val curriculum_path_order_reset: Int = 102316

    const val curriculum_path_progress: Int = 102317

    const val curriculum_path_put_in_order: Int = 102318

    const val curriculum_path_remove_body: Int = 102319

    const val curriculum_path_remove_title: Int = 102320

    const val curriculum_path_reorder: Int = 102321

    const val curriculum_path_reorder_done: Int = 102322

    const val curriculum_path_reorder_hint: Int = 102323

    const val curriculum_path_save: Int = 102324

    const val curriculum_path_save_as_new: Int = 102325

    const val curriculum_path_see_all: Int = 102326

    const val curriculum_path_show_whole: Int = 102327

    const val curriculum_path_start: Int = 102328

    const val curriculum_path_start_hint: Int = 102329

    const val curriculum_path_tab_careers: Int = 102330

    const val curriculum_path_tab_custom: Int = 102331

    const val curriculum_path_tab_tracks: Int = 102332

    const val curriculum_path_take_off: Int = 102333

    const val curriculum_path_title: Int = 102334

    const val curriculum_paths_new: Int = 102335

    const val curriculum_pick_course: Int = 102336

    const val curriculum_progress_topics: Int = 102337

    const val curriculum_proof_share_expected: Int = 102338

    const val curriculum_proof_share_measured: Int = 102339

    const val curriculum_proof_some: Int = 102340

    const val curriculum_quality_perfect_badge: Int = 102341

    const val curriculum_quality_perfect_body: Int = 102342

    const val curriculum_quality_perfect_title: Int = 102343

    /**
     * The curriculum_rarity_ names take 102344..102352. They are a separate set from the
     * bootcamp_rarity_ names at 100235..100239, and the two sets share no numbers.
     */
    const val curriculum_rarity_all: Int = 102344

    const val curriculum_rarity_common: Int = 102345

    const val curriculum_rarity_epic: Int = 102346

    const val curriculum_rarity_heroic: Int = 102347

    const val curriculum_rarity_legendary: Int = 102348

    const val curriculum_rarity_mythic: Int = 102349

    const val curriculum_rarity_rare: Int = 102350

    const val curriculum_rarity_transcendent: Int = 102351

    const val curriculum_rarity_uncommon: Int = 102352

    const val curriculum_rating_info_body: Int = 102353

    const val curriculum_rating_info_mode: Int = 102354

    const val curriculum_rating_info_proof: Int = 102355

    const val curriculum_rating_info_title: Int = 102356

    const val curriculum_reopen_unit: Int = 102357

    const val curriculum_round: Int = 102358

    const val curriculum_round_state_done: Int = 102359

    const val curriculum_round_state_due: Int = 102360

    const val curriculum_round_state_locked: Int = 102361

    const val curriculum_round_state_upcoming: Int = 102362

    const val curriculum_search: Int = 102363

    const val curriculum_search_all: Int = 102364

    const val curriculum_search_more: Int = 102365

    const val curriculum_search_none: Int = 102366

    const val curriculum_search_topics: Int = 102367

    const val curriculum_sets_cat_career: Int = 102368

    const val curriculum_sets_cat_thematic: Int = 102369

    const val curriculum_sets_cat_track: Int = 102370

    const val curriculum_sets_course_progress: Int = 102371

    const val curriculum_sets_courses_heading: Int = 102372

    const val curriculum_sets_formula_heading: Int = 102373

    const val curriculum_sets_hint: Int = 102374

    const val curriculum_sets_passage_locked: Int = 102375

    const val curriculum_sets_rule: Int = 102376

    const val curriculum_sets_summary: Int = 102377

    const val curriculum_sets_title: Int = 102378

    const val curriculum_show_on_map: Int = 102379

    const val curriculum_stage_bachelor_core: Int = 102380

    const val curriculum_stage_bachelor_upper: Int = 102381

    const val curriculum_stage_graduate_advanced: Int = 102382

    const val curriculum_stage_graduate_core: Int = 102383

    const val curriculum_status_available: Int = 102384

    const val curriculum_status_done: Int = 102385

    const val curriculum_status_partial: Int = 102386

    const val curriculum_status_planned: Int = 102387

    const val curriculum_status_started: Int = 102388

    const val curriculum_style_applied: Int = 102389

    const val curriculum_style_computational: Int = 102390

    const val curriculum_style_proof: Int = 102391

    const val curriculum_subtitle: Int = 102392

    const val curriculum_tab: Int = 102393

    const val curriculum_title: Int = 102394

    const val curriculum_topic_bank: Int = 102395

    const val curriculum_topic_example: Int = 102396

    const val curriculum_topic_exercises: Int = 102397

    const val curriculum_topic_exercises_hint: Int = 102398

    const val curriculum_topic_mastered: Int = 102399

    const val curriculum_topic_mastered_body: Int = 102400

    const val curriculum_topic_mastered_review: Int = 102401

    const val curriculum_topic_mastered_title: Int = 102402

    const val curriculum_topic_needs_download: Int = 102403

    const val curriculum_topic_next: Int = 102404

    const val curriculum_topic_practise: Int = 102405

    const val curriculum_topic_read: Int = 102406

    const val curriculum_topic_shortest: Int = 102407

    const val curriculum_topic_variants: Int = 102408

    const val curriculum_trophy_chapter: Int = 102409

    const val curriculum_trophy_count: Int = 102410

    const val curriculum_trophy_earned: Int = 102411

    const val curriculum_trophy_final: Int = 102412

    const val curriculum_trophy_hint: Int = 102413

    const val curriculum_trophy_life_locked: Int = 102414

    const val curriculum_trophy_metric_line: Int = 102415

    const val curriculum_trophy_next: Int = 102416

    const val curriculum_trophy_points: Int = 102417

    const val curriculum_trophy_portrait: Int = 102418

    const val curriculum_trophy_preview: Int = 102419

    const val curriculum_trophy_preview_hint: Int = 102420

    const val curriculum_trophy_progress: Int = 102421

    const val curriculum_trophy_side_label: Int = 102422

    const val curriculum_trophy_steps: Int = 102423

    const val curriculum_trophy_tab_life: Int = 102424

    const val curriculum_trophy_tab_list: Int = 102425

    const val curriculum_trophy_title: Int = 102426

    const val curriculum_unit: Int = 102427

    const val curriculum_unit_review: Int = 102428

    const val curriculum_units: Int = 102429

    const val curriculum_view_courses: Int = 102430

    const val curriculum_view_map: Int = 102431

    const val curriculum_view_path: Int = 102432

    const val curriculum_view_rewards: Int = 102433

    const val curriculum_view_today: Int = 102434

    const val curriculum_workbook: Int = 102435

    const val curriculum_workbook_download: Int = 102436

    const val curriculum_workbook_get_language: Int = 102437

    const val curriculum_workbook_get_phone: Int = 102438

    const val curriculum_workbook_get_tablet: Int = 102439

    const val curriculum_workbook_language: Int = 102440

    const val curriculum_workbook_open: Int = 102441

    const val curriculum_workbook_pages: Int = 102442

    const val curriculum_workbook_update: Int = 102443

    const val curriculum_workbooks: Int = 102444

    /**
     * desk_work_on_it (102445) precedes the desktop_update_ names (102446..102453) because after
     * "desk" the '_' sorts before 't'.
     */
    const val desk_work_on_it: Int = 102445

    const val desktop_update_checking: Int = 102446

    const val desktop_update_downloading: Int = 102447

    const val desktop_update_downloading_progress: Int = 102448

    const val desktop_update_failed: Int = 102449

    const val desktop_update_install: Int = 102450

    const val desktop_update_later: Int = 102451

    const val desktop_update_opening: Int = 102452

    const val desktop_update_title: Int = 102453

    const val edge_protection_body: Int = 102454

    const val edge_protection_title: Int = 102455

    /**
     * The exercise_ names take 102456..102468, and the exit_ names follow at 102469.
     */
    const val exercise_about_body: Int = 102456

    const val exercise_about_hide: Int = 102457

    const val exercise_about_show: Int = 102458

    const val exercise_about_title: Int = 102459

    const val exercise_difficulty_body: Int = 102460

    const val exercise_difficulty_exam: Int = 102461

    const val exercise_difficulty_of: Int = 102462

    const val exercise_difficulty_title: Int = 102463

    const val exercise_kind_letter: Int = 102464

    const val exercise_kind_mastered: Int = 102465

    const val exercise_kind_masters: Int = 102466

    const val exercise_kind_practice: Int = 102467

    const val exercise_practises_topic: Int = 102468

    const val exit_busy_body: Int = 102469

    const val exit_busy_confirm: Int = 102470

    const val exit_busy_keep: Int = 102471

    const val exit_busy_title: Int = 102472

    const val exit_failed_body: Int = 102473

    const val exit_failed_plain: Int = 102474

    const val exit_failed_title: Int = 102475

    const val exit_keep_open: Int = 102476

    const val exit_save_failed: Int = 102477

    const val exit_save_failed_detail: Int = 102478

    const val exit_saving_title: Int = 102479

    /**
     * The export_ names take 102480..102507.
     */
    const val export_all_pages: Int = 102480

    const val export_bookmark_heading: Int = 102481

    const val export_bookmark_heading_pages: Int = 102482

    const val export_bookmarks: Int = 102483

    const val export_context: Int = 102484

    const val export_done: Int = 102485

    const val export_error_create: Int = 102486

    const val export_exercise_heading: Int = 102487

    const val export_exercise_heading_pages: Int = 102488

    const val export_exercises: Int = 102489

    const val export_failed: Int = 102490

    const val export_file_annotated: Int = 102491

    const val export_file_bookmarks: Int = 102492

    const val export_file_exercises: Int = 102493

    const val export_file_marked: Int = 102494

    const val export_hint: Int = 102495

    const val export_last_check: Int = 102496

    const val export_marked_pages: Int = 102497

    const val export_my_notes: Int = 102498

    const val export_my_solution: Int = 102499

    const val export_no_bookmarks: Int = 102500

    const val export_no_exercises: Int = 102501

    const val export_no_marks: Int = 102502

    const val export_no_notes: Int = 102503

    const val export_no_solution: Int = 102504

    const val export_progress: Int = 102505

    const val export_progress_title: Int = 102506

    const val export_task: Int = 102507

    /**
     * The feedback_ names take 102508..102536.
     */
    const val feedback_all_correct: Int = 102508

    const val feedback_all_description: Int = 102509

    const val feedback_all_subtitle: Int = 102510

    const val feedback_all_title: Int = 102511

    const val feedback_check_of: Int = 102512

    const val feedback_checked_at: Int = 102513

    const val feedback_empty_all: Int = 102514

    const val feedback_empty_correct: Int = 102515

    const val feedback_empty_erroneous: Int = 102516

    const val feedback_filter_all: Int = 102517

    const val feedback_filter_correct: Int = 102518

    const val feedback_filter_erroneous: Int = 102519

    const val feedback_hint_title: Int = 102520

    const val feedback_open_exercise: Int = 102521

    const val feedback_reopen: Int = 102522

    const val feedback_saved_note: Int = 102523

    const val feedback_status: Int = 102524

    const val feedback_step_attention: Int = 102525

    const val feedback_step_number: Int = 102526

    const val feedback_step_verified: Int = 102527

    const val feedback_steps_none_correct: Int = 102528

    const val feedback_steps_none_review: Int = 102529

    const val feedback_steps_title: Int = 102530

    const val feedback_steps_verified: Int = 102531

    const val feedback_summary_title: Int = 102532

    const val feedback_symbol_all: Int = 102533

    const val feedback_symbol_this: Int = 102534

    const val feedback_title: Int = 102535

    const val feedback_transcribed_title: Int = 102536

    /**
     * The frame_ names (102537..102588) all precede the frames_help_ names (102589..102610): after
     * "frame" the '_' sorts before 's'.
     */
    const val frame_banner_bookmark: Int = 102537

    const val frame_banner_context: Int = 102538

    const val frame_banner_continue: Int = 102539

    const val frame_banner_exercise: Int = 102540

    const val frame_banner_info: Int = 102541

    const val frame_banner_parts: Int = 102542

    const val frame_banner_question: Int = 102543

    const val frame_banner_unit_more: Int = 102544

    const val frame_bookmark_number: Int = 102545

    const val frame_context_add: Int = 102546

    const val frame_context_remove: Int = 102547

    const val frame_contexts_unreadable: Int = 102548

    const val frame_continue: Int = 102549

    const val frame_delete: Int = 102550

    const val frame_delete_body: Int = 102551

    const val frame_delete_bookmark_title: Int = 102552

    const val frame_delete_exercise_title: Int = 102553

    const val frame_delete_frame: Int = 102554

    const val frame_delete_part_body: Int = 102555

    const val frame_delete_question_title: Int = 102556

    const val frame_delete_unit: Int = 102557

    const val frame_delete_unit_body: Int = 102558

    const val frame_delete_unit_title: Int = 102559

    const val frame_done_editing: Int = 102560

    const val frame_exercise_number: Int = 102561

    const val frame_initial_bookmark: Int = 102562

    const val frame_initial_exercise: Int = 102563

    const val frame_initial_question: Int = 102564

    const val frame_keep: Int = 102565

    const val frame_kind_bookmark: Int = 102566

    const val frame_kind_exercise: Int = 102567

    const val frame_kind_question: Int = 102568

    const val frame_marker_hint: Int = 102569

    const val frame_marker_hint_book: Int = 102570

    const val frame_marker_hint_context: Int = 102571

    const val frame_marker_hint_context_book: Int = 102572

    const val frame_marker_hint_unit: Int = 102573

    const val frame_menu: Int = 102574

    const val frame_menu_description: Int = 102575

    const val frame_new_exercise: Int = 102576

    const val frame_question_number: Int = 102577

    const val frame_remove_part: Int = 102578

    const val frame_resize_handle: Int = 102579

    const val frame_short_bookmark: Int = 102580

    const val frame_short_context: Int = 102581

    const val frame_short_continue: Int = 102582

    const val frame_short_exercise: Int = 102583

    const val frame_short_parts: Int = 102584

    const val frame_short_question: Int = 102585

    const val frame_short_solution: Int = 102586

    const val frame_short_unit_more: Int = 102587

    const val frame_tag_open: Int = 102588

    const val frames_help_colour_body: Int = 102589

    const val frames_help_colour_heading: Int = 102590

    const val frames_help_contents_body: Int = 102591

    /**
     * The public modifier returns here and stays through library_drag_up_to.
     */
    public const val frames_help_contents_heading: Int = 102592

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

    /**
     * The gesture_ names take 102611..102627, and the get_books_ names follow at 102628 because
     * after "ge", 's' precedes 't'.
     */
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

    public const val gesture_sensitivity_high: Int = 102625

    public const val gesture_sensitivity_low: Int = 102626

    public const val gesture_sensitivity_medium: Int = 102627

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

    /**
     * grade_self (102656) precedes grade_self_0 through grade_self_3 (102657..102660), and those
     * come before grade_self_body (102661), because digits sort before letters.
     */
    public const val grade_self: Int = 102656

    public const val grade_self_0: Int = 102657

    public const val grade_self_1: Int = 102658

    public const val grade_self_2: Int = 102659

    public const val grade_self_3: Int = 102660

    public const val grade_self_body: Int = 102661

    public const val grade_self_given: Int = 102662

    public const val grade_self_moved: Int = 102663

    public const val grade_self_title: Int = 102664

    public const val grading_by_your_ai: Int = 102665

    /**
     * The guide_ names fill 102666..102751.
     */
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

    /**
     * The handwriting_input_ names take 102752..102759, and the home_ names follow at 102760.
     */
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

    /**
     * The import_ names take 102765..102778.
     */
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
     * The latex_ names fill 102779..103005.
     */
    public const val latex_align_center: Int = 102779

    public const val latex_align_left: Int = 102780

    public const val latex_converted_heading: Int = 102781

    public const val latex_figures: Int = 102782

    /**
     * The latex_guide_ entries come mostly in pairs that end in _b and _t. The _b entry always
     * gets the lower id of the two, since 'b' precedes 't'; latex_guide_arr_both_b is 102783 and
     * latex_guide_arr_both_t is 102784.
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
     * launcher_name, at 103006, sits between the latex_ and library_ names, because "la" is
     * followed by 't' before 'u' and "la" precedes "li".
     */
    public const val launcher_name: Int = 103006

    /**
     * The library_ names hold 103007..103193. Only the first 18 of them, up to library_drag_up_to,
     * are listed in id order.
     */
    public const val library_add: Int = 103007

    public const val library_add_title: Int = 103008

    public const val library_audio_length: Int = 103009

    public const val library_book_fixed: Int = 103010

    public const val library_clear_search: Int = 103011

    public const val library_continue: Int = 103012

    public const val library_continue_at: Int = 103013

    public const val library_count_empty: Int = 103014

    public const val library_count_kept: Int = 103015

    public const val library_drag_drop_into: Int = 103016

    public const val library_drag_drop_up: Int = 103017

    public const val library_drag_info: Int = 103018

    public const val library_drag_info_hold: Int = 103019

    public const val library_drag_info_menu: Int = 103020

    public const val library_drag_info_title: Int = 103021

    public const val library_drag_info_up: Int = 103022

    public const val library_drag_moving: Int = 103023

    /**
     * library_drag_up_to, at 103024, is the last entry listed in id order. From the next entry
     * until settings_about_title, the listing order and the numbers part ways, though each number
     * still follows the name's spelling.
     */
    public const val library_drag_up_to: Int = 103024

    /**
     * Listing order no longer matches id order here. The next id in sequence, 103025, belongs to
     * library_empty_body further down, while this entry has 103138. Counting entries gives the
     * wrong id from here until settings_about_title; read each value where it stands.
     */
    const val library_new: Int = 103138

    /**
     * The library_sort_ entries are listed recent, title, size, custom, and then library_sort
     * itself. Their ids still follow spelling: library_sort 103174, custom 103175, recent 103176,
     * size 103177, title 103178.
     */
    const val library_sort_recent: Int = 103176

    const val library_sort_title: Int = 103178

    const val library_sort_size: Int = 103177

    const val library_sort_custom: Int = 103175

    const val library_sort: Int = 103174

    /**
     * The library_import_ entries hold 103058..103087 and are spread over this part of the
     * listing. library_import_body gets 103059, just after library_import at 103058, even though
     * it is listed much later.
     */
    const val library_import: Int = 103058

    const val library_import_choose: Int = 103061

    const val library_import_books: Int = 103060

    const val library_import_folder: Int = 103062

    const val library_new_latex: Int = 103143

    const val library_new_calc: Int = 103139

    const val library_new_canvas: Int = 103141

    const val library_new_markdown: Int = 103145

    const val library_remove_from_library: Int = 103159

    const val library_note_latex: Int = 103151

    const val library_note_calc: Int = 103149

    const val library_note_canvas: Int = 103150

    const val library_note_markdown: Int = 103152

    const val library_size_unknown: Int = 103173

    /**
     * The three note_kind_ entries hold 103370..103372. That is inside the note_ range,
     * 103350..103389, even though they are listed among library_ names; where an entry appears has
     * no effect on its number.
     */
    const val note_kind_latex: Int = 103371

    const val note_kind_canvas: Int = 103370

    const val note_kind_markdown: Int = 103372

    /**
     * library_last_watched (103096) is listed before library_last_read (103095). Its id is still
     * the higher one, because 'w' sorts after 'r'.
     */
    const val library_last_watched: Int = 103096

    const val library_last_read: Int = 103095

    const val library_password_protected: Int = 103155

    const val library_not_synced: Int = 103148

    const val library_sync_on: Int = 103189

    const val library_sync_off: Int = 103188

    const val library_lock_folder: Int = 103106

    const val library_lock_remove: Int = 103119

    const val library_lock_now: Int = 103113

    const val library_folder_keep_contents: Int = 103039

    const val library_folder_delete_contents: Int = 103030

    const val library_move_here: Int = 103130

    const val library_folder_delete_next: Int = 103033

    const val library_page_of: Int = 103154

    const val library_video_length: Int = 103193

    const val library_more_actions: Int = 103128

    const val library_rename: Int = 103164

    const val library_remove: Int = 103156

    const val library_open: Int = 103153

    const val library_search_titles: Int = 103172

    const val library_top: Int = 103190

    const val library_empty_title: Int = 103026

    const val library_empty_body: Int = 103025

    const val library_folder_top: Int = 103057

    const val library_folder_create: Int = 103027

    const val library_folder_name: Int = 103045

    const val library_rename_title: Int = 103170

    const val library_rename_body: Int = 103165

    const val library_rename_named: Int = 103168

    const val library_folder_rename: Int = 103053

    const val library_folder_library_name: Int = 103042

    const val library_import_replace_title: Int = 103084

    const val library_import_replace_body: Int = 103083

    const val library_new_calc_body: Int = 103140

    const val library_new_latex_body: Int = 103144

    const val library_new_canvas_body: Int = 103142

    const val library_new_markdown_body: Int = 103146

    const val library_search_no_matches: Int = 103171

    const val library_folder_empty_hint: Int = 103036

    const val library_folder_empty: Int = 103035

    const val library_move_to_folder: Int = 103137

    const val library_rename_label: Int = 103167

    const val library_rename_save: Int = 103169

    const val library_folder_exists: Int = 103037

    const val library_folder_failed: Int = 103038

    const val library_new_note_failed: Int = 103147

    const val library_rename_failed: Int = 103166

    const val library_move_failed: Int = 103129

    const val library_included_failed: Int = 103092

    const val library_unavailable_title: Int = 103192

    const val library_folder_delete_title: Int = 103034

    const val library_folder_delete_confirm: Int = 103029

    const val library_folder_delete_body: Int = 103028

    const val library_folder_delete_contents_body: Int = 103031

    const val library_folder_delete_failed: Int = 103032

    const val library_move_refused: Int = 103132

    const val library_move_refused_name: Int = 103135

    const val library_move_refused_deep: Int = 103133

    const val library_move_refused_itself: Int = 103134

    /**
     * library_import_folder_truncated has 103075, which places it between
     * library_import_folder_title (103074) and library_import_folder_working (103076) in spelling
     * order.
     */
    const val library_import_folder_truncated: Int = 103075

    const val library_remove_title: Int = 103163

    const val library_remove_body: Int = 103157

    const val library_remove_failed: Int = 103158

    const val library_remove_media_body: Int = 103160

    const val library_remove_note_body: Int = 103161

    const val library_remove_note_unsynced_body: Int = 103162

    const val library_folder_remove_title: Int = 103052

    const val library_folder_remove_body: Int = 103050

    const val library_folder_remove_body_empty: Int = 103051

    const val library_move_title: Int = 103136

    const val library_move_no_folders: Int = 103131

    const val library_folder_library_hint: Int = 103041

    const val library_folder_library_fixed: Int = 103040

    const val library_folder_more: Int = 103043

    const val library_folder_move_failed: Int = 103044

    const val library_folder_new: Int = 103046

    const val library_folder_official_only: Int = 103047

    const val library_folder_open: Int = 103048

    const val library_folder_stays_in_library: Int = 103054

    const val library_folder_sync_off: Int = 103055

    const val library_folder_sync_on: Int = 103056

    const val library_imported_document: Int = 103088

    const val library_imported_recording: Int = 103090

    const val library_imported_folder: Int = 103089

    const val library_included_none: Int = 103093

    const val library_included_adding: Int = 103091

    const val library_included_restore: Int = 103094

    const val library_unavailable_nothing_deleted: Int = 103191

    /**
     * The library_lock_ entries hold 103097..103127, from lock_backup_body to lock_wrong. They
     * come after library_last_watched at 103096 because "la" precedes "lo".
     */
    const val library_lock_biometric: Int = 103099

    const val library_lock_too_short: Int = 103123

    const val library_lock_mismatch: Int = 103109

    const val library_lock_unreadable: Int = 103125

    const val library_lock_wrong: Int = 103127

    const val library_lock_exists_locked: Int = 103104

    const val library_lock_unlock: Int = 103124

    const val library_lock_locked: Int = 103108

    const val library_lock_not_encrypted: Int = 103112

    const val library_lock_password_again: Int = 103117

    const val library_lock_wait: Int = 103126

    const val library_lock_refused: Int = 103118

    const val library_lock_failed: Int = 103105

    const val library_lock_cover_title: Int = 103103

    const val library_lock_cover_back: Int = 103102

    const val library_lock_password: Int = 103116

    const val library_lock_show_password: Int = 103122

    const val library_lock_hide_password: Int = 103107

    const val library_lock_new_title: Int = 103111

    const val library_lock_new_body: Int = 103110

    const val library_lock_confirm_title: Int = 103101

    const val library_lock_confirm_body: Int = 103100

    const val library_lock_remove_title: Int = 103121

    const val library_lock_remove_body: Int = 103120

    const val library_lock_open_title: Int = 103115

    const val library_lock_open_body: Int = 103114

    const val library_lock_backup_title: Int = 103098

    const val library_lock_backup_body: Int = 103097

    /**
     * library_folder_remove has 103049. It precedes library_folder_remove_body at 103050 by the
     * prefix rule, though it is listed well after it.
     */
    const val library_folder_remove: Int = 103049

    const val library_import_skip: Int = 103085

    const val library_import_keep_existing: Int = 103079

    const val library_import_folders_title: Int = 103078

    const val library_import_folders_found: Int = 103077

    const val library_import_folder_confirm: Int = 103064

    const val library_import_keep_existing_on: Int = 103081

    const val library_import_keep_existing_off: Int = 103080

    const val library_import_unsupported: Int = 103086

    const val library_import_folder_title: Int = 103074

    const val library_import_folder_local: Int = 103067

    const val library_import_folder_add: Int = 103063

    const val library_import_whole_folder: Int = 103087

    const val library_import_folder_stopping: Int = 103073

    const val library_import_folder_stop: Int = 103071

    const val library_import_folder_stopped_title: Int = 103072

    const val library_import_folder_progress: Int = 103069

    const val library_import_folder_working: Int = 103076

    const val library_import_folder_scanning: Int = 103070

    const val library_import_body: Int = 103059

    const val library_import_replace: Int = 103082

    const val library_import_folder_done_title: Int = 103065

    const val library_import_folder_found: Int = 103066

    const val library_import_folder_none: Int = 103068

    /**
     * music_importing has 103276 and is listed apart from the other music_ entries. Its number
     * still falls between music_import_stopped (103275) and music_importing_title (103277),
     * because after "music_import" the '_' sorts before 'i'.
     */
    const val music_importing: Int = 103276

    /**
     * The library_store_ entries hold 103179..103187. That is just after library_sort_title at
     * 103178 and just before library_sync_off at 103188.
     */
    const val library_store_delete_details_failed: Int = 103179

    const val library_store_delete_marks_failed: Int = 103180

    const val library_store_delete_media_failed: Int = 103181

    const val library_store_library_failed: Int = 103183

    const val library_store_library_failed_detail: Int = 103184

    const val library_store_delete_pdf_failed: Int = 103182

    const val library_store_position_failed: Int = 103186

    const val library_store_position_failed_detail: Int = 103187

    const val library_store_newer_app: Int = 103185

    /**
     * part_tabs_description has 103390, between note_rename_body at 103389 and pdf_zoom_fit at
     * 103391, because "pa" precedes "pd".
     */
    const val part_tabs_description: Int = 103390

    /**
     * The markdown_ entries hold 103194..103212 and are listed in id order. 103194 directly
     * follows library_video_length at 103193, since 'l' precedes 'm'.
     */
    const val markdown_edit: Int = 103194

    const val markdown_editor_placeholder: Int = 103195

    const val markdown_empty: Int = 103196

    const val markdown_export: Int = 103197

    const val markdown_export_done: Int = 103198

    const val markdown_format_bold: Int = 103199

    const val markdown_format_code: Int = 103200

    const val markdown_format_heading: Int = 103201

    const val markdown_format_italic: Int = 103202

    const val markdown_format_list: Int = 103203

    const val markdown_format_math: Int = 103204

    const val markdown_import_not_text: Int = 103205

    const val markdown_import_replace_body: Int = 103206

    const val markdown_import_too_large: Int = 103207

    const val markdown_preview_empty: Int = 103208

    const val markdown_read: Int = 103209

    const val markdown_text_larger: Int = 103210

    const val markdown_text_smaller: Int = 103211

    const val markdown_unreadable: Int = 103212

    /**
     * The music_ entries hold 103250..103323 in scattered order. They follow the media_ range
     * (103213..103249), because after "m", 'e' precedes 'u'.
     */
    const val music_songs: Int = 103316

    const val music_playlists: Int = 103297

    const val music_empty_title: Int = 103264

    const val music_empty_body: Int = 103263

    const val music_queue_empty: Int = 103300

    const val music_no_matches: Int = 103282

    const val music_clear_queue: Int = 103258

    const val music_remove_from_queue: Int = 103304

    const val music_now_playing: Int = 103283

    const val music_drag_to_reorder: Int = 103261

    const val music_play: Int = 103285

    const val music_stop: Int = 103321

    const val music_back: Int = 103255

    const val music_previous: Int = 103299

    const val music_pause: Int = 103284

    const val music_next: Int = 103281

    const val music_shuffle_off: Int = 103313

    const val music_repeat_all: Int = 103306

    const val music_shuffle_on: Int = 103314

    const val music_search: Int = 103311

    const val music_close_player: Int = 103259

    const val music_up_next: Int = 103323

    const val music_sort_recent: Int = 103319

    const val music_sort_title: Int = 103320

    const val music_sort_artist: Int = 103318

    const val music_add_to_queue: Int = 103253

    const val music_add_to_playlist: Int = 103251

    const val music_playlist_empty: Int = 103293

    const val music_edit_song: Int = 103262

    const val music_song_actions: Int = 103315

    const val music_title_label: Int = 103322

    const val music_artist_label: Int = 103254

    const val music_playlist_default: Int = 103289

    const val music_playlists_empty: Int = 103298

    const val music_new_playlist: Int = 103280

    const val music_play_named: Int = 103286

    const val music_playlist_delete: Int = 103290

    const val music_playlist_rename: Int = 103296

    const val music_play_next: Int = 103287

    const val music_playlist_name: Int = 103295

    const val music_save: Int = 103309

    const val music_create: Int = 103260

    const val music_remove_from_playlist: Int = 103303

    const val music_playlist_add_songs: Int = 103288

    const val music_playlist_delete_title: Int = 103292

    const val music_playlist_delete_body: Int = 103291

    const val music_load_unreadable: Int = 103279

    const val music_load_newer: Int = 103278

    const val music_add: Int = 103250

    const val music_add_to_playlist_title: Int = 103252

    const val music_background_body: Int = 103256

    const val music_background_title: Int = 103257

    const val music_error_has_video: Int = 103265

    const val music_error_not_audio: Int = 103266

    const val music_folder_fallback: Int = 103267

    const val music_import: Int = 103268

    const val music_import_choose: Int = 103269

    const val music_import_failed: Int = 103270

    const val music_import_files: Int = 103271

    const val music_import_folder: Int = 103272

    const val music_import_folder_playlist: Int = 103273

    const val music_import_nothing: Int = 103274

    const val music_import_stopped: Int = 103275

    const val music_importing_title: Int = 103277

    const val music_playlist_has_all: Int = 103294

    const val music_remove: Int = 103301

    const val music_remove_body: Int = 103302

    const val music_remove_title: Int = 103305

    const val music_repeat_off: Int = 103307

    const val music_repeat_one: Int = 103308

    const val music_save_failed: Int = 103310

    const val music_shuffle: Int = 103312

    const val music_sort: Int = 103317

    /**
     * The picker_ entries hold 103396..103410, with picker_about the lowest and picker_title the
     * highest.
     */
    const val picker_title: Int = 103410

    const val picker_about: Int = 103396

    const val picker_question: Int = 103408

    const val picker_exercise: Int = 103399

    const val picker_parts: Int = 103407

    const val picker_context: Int = 103398

    const val picker_solution: Int = 103409

    const val picker_bookmark: Int = 103397

    const val picker_more: Int = 103406

    const val picker_info_question: Int = 103404

    const val picker_info_exercise: Int = 103402

    const val picker_info_parts: Int = 103403

    const val picker_info_context: Int = 103401

    const val picker_info_solution: Int = 103405

    const val picker_info_bookmark: Int = 103400

    /**
     * The navigator_ entries hold 103324..103346, right after music_up_next at 103323.
     */
    const val navigator_add_context: Int = 103324

    const val navigator_title: Int = 103344

    const val navigator_filter_all: Int = 103335

    const val navigator_collapse: Int = 103326

    const val navigator_expand: Int = 103334

    const val navigator_filter_redo: Int = 103339

    const val navigator_delete_unit: Int = 103329

    const val navigator_view_frames: Int = 103346

    const val navigator_continue_unit: Int = 103327

    const val navigator_delete_part: Int = 103328

    const val navigator_filter_exercises: Int = 103337

    const val navigator_score: Int = 103343

    const val navigator_has_context: Int = 103340

    const val navigator_empty_redo: Int = 103332

    const val navigator_filter_questions: Int = 103338

    const val navigator_view_contents: Int = 103345

    const val navigator_page: Int = 103342

    const val navigator_new_frame: Int = 103341

    const val navigator_adjust: Int = 103325

    const val navigator_filter_bookmarks: Int = 103336

    const val navigator_empty: Int = 103330

    const val navigator_empty_filtered: Int = 103331

    const val navigator_empty_section_exercises: Int = 103333

    /**
     * The new_sheet_paper_ entries hold 103347..103349. new_sheet_paper_body has the lowest of the
     * three although it is listed last.
     */
    const val new_sheet_paper_screen: Int = 103348

    const val new_sheet_paper_title: Int = 103349

    const val new_sheet_paper_body: Int = 103347

    /**
     * pdf_zoom_fit and pdf_zoom_fit_description hold 103391 and 103392, just ahead of the
     * phone_desk_ range.
     */
    const val pdf_zoom_fit: Int = 103391

    const val pdf_zoom_fit_description: Int = 103392

    /**
     * These reader_ entries hold part of 103498..103522. The gaps in that span, 103506..103515,
     * 103518 and 103520, belong to the reader_frame_display_, reader_link_to_page and
     * reader_lock_zoom entries listed after the question_ names.
     */
    const val reader_close_search: Int = 103502

    const val reader_go_to_page: Int = 103517

    const val reader_loading_page: Int = 103519

    const val reader_find: Int = 103505

    const val reader_contents: Int = 103503

    const val reader_all: Int = 103498

    const val reader_match_of: Int = 103521

    const val reader_go: Int = 103516

    const val reader_next: Int = 103522

    const val reader_delete_selected_marks: Int = 103504

    const val reader_clear_marks_title: Int = 103501

    const val reader_clear_marks_body: Int = 103500

    const val reader_clear_marks: Int = 103499

    /**
     * The media_ entries hold 103213..103249, from media_add_timestamp to media_timestamps_empty,
     * right after the markdown_ range.
     */
    const val media_note_none: Int = 103228

    const val media_file_missing: Int = 103217

    const val media_file_missing_action: Int = 103218

    const val media_reattach_other: Int = 103236

    const val media_play: Int = 103233

    const val media_pause: Int = 103231

    const val media_add_timestamp: Int = 103213

    const val media_note_at: Int = 103226

    const val media_next_timestamp: Int = 103225

    const val media_timestamps_empty: Int = 103249

    const val media_timestamp_rename_title: Int = 103247

    const val media_timestamp_rename: Int = 103245

    const val media_timestamp_rename_label: Int = 103246

    const val media_timestamp_delete_title: Int = 103242

    const val media_timestamp_delete: Int = 103240

    const val media_timestamp_more: Int = 103243

    const val media_timestamp_untitled: Int = 103248

    const val media_markers_unreadable: Int = 103223

    const val media_previous_timestamp: Int = 103235

    const val media_pause_on_timestamp: Int = 103232

    const val media_orientation_title: Int = 103230

    const val media_orientation_body: Int = 103229

    const val media_import_title: Int = 103222

    const val media_import_body: Int = 103221

    const val media_fullscreen: Int = 103220

    const val media_exit_fullscreen: Int = 103216

    const val media_back_10: Int = 103214

    const val media_forward_10: Int = 103219

    const val media_missing: Int = 103224

    const val media_speed_description: Int = 103239

    const val media_cannot_play: Int = 103215

    const val media_position_description: Int = 103234

    const val media_note_choose: Int = 103227

    const val media_rename: Int = 103237

    const val media_rename_body: Int = 103238

    const val media_timestamp_delete_body: Int = 103241

    const val media_timestamp_move: Int = 103244

    /**
     * The note_ entries hold 103350..103389, apart from the three note_kind_ entries listed among
     * library_ names. note_about, at 103350, is the lowest.
     */
    const val note_rename_body: Int = 103389

    const val note_missing: Int = 103373

    const val note_rename: Int = 103388

    const val note_export_pdf: Int = 103368

    const val note_page_numbers: Int = 103374

    const val note_real_size_menu: Int = 103387

    const val note_about: Int = 103350

    const val note_real_size_hint: Int = 103385

    const val note_real_size_hint_action: Int = 103386

    const val note_default_latex_title: Int = 103359

    const val note_default_calc_title: Int = 103357

    const val note_default_canvas_title: Int = 103358

    const val note_default_markdown_title: Int = 103360

    const val note_paper_size: Int = 103383

    const val note_paper_size_option: Int = 103384

    const val note_paper_custom_active: Int = 103376

    const val note_paper_custom: Int = 103375

    const val note_paper_custom_title: Int = 103380

    const val note_paper_custom_body: Int = 103377

    const val note_paper_custom_limits: Int = 103379

    const val note_paper_custom_use: Int = 103381

    const val note_paper_custom_width: Int = 103382

    const val note_paper_custom_height: Int = 103378

    const val note_about_canvas_body: Int = 103351

    const val note_about_canvas_title: Int = 103352

    const val note_about_latex_body: Int = 103353

    const val note_about_latex_title: Int = 103354

    const val note_about_markdown_body: Int = 103355

    const val note_about_markdown_title: Int = 103356

    const val note_export_file: Int = 103361

    const val note_export_latex_body: Int = 103362

    const val note_export_latex_continue: Int = 103363

    const val note_export_latex_empty: Int = 103364

    const val note_export_latex_title: Int = 103365

    const val note_export_latex_unavailable: Int = 103366

    const val note_export_latex_unsupported: Int = 103367

    const val note_export_print_hint: Int = 103369

    /**
     * The phone_desk_ entries hold 103393..103395. They follow pdf_zoom_ (103391..103392) because
     * after 'p', 'd' precedes 'h'.
     */
    const val phone_desk_back_to_sheet: Int = 103393

    const val phone_desk_one_at_a_time: Int = 103395

    const val phone_desk_material_full: Int = 103394

    /**
     * The profile_ entries hold 103411..103447, right after picker_title at 103410.
     */
    const val profile_title: Int = 103447

    const val profile_add: Int = 103412

    const val profile_active_badge: Int = 103411

    const val profile_switch_hint: Int = 103445

    const val profile_delete_action: Int = 103420

    const val profile_rename_title: Int = 103443

    const val profile_name_placeholder: Int = 103440

    const val profile_rename_action: Int = 103442

    const val profile_delete_others: Int = 103423

    const val profile_add_title: Int = 103414

    const val profile_name_label: Int = 103439

    const val profile_color_label: Int = 103416

    const val profile_save: Int = 103444

    const val profile_create: Int = 103417

    const val profile_add_note: Int = 103413

    const val profile_chip_description: Int = 103415

    const val profile_created: Int = 103418

    const val profile_default_name: Int = 103419

    const val profile_delete_body: Int = 103421

    const val profile_delete_confirm: Int = 103422

    const val profile_delete_switch: Int = 103424

    const val profile_delete_title: Int = 103425

    const val profile_error_generic: Int = 103426

    const val profile_error_generic_detail: Int = 103427

    const val profile_error_last: Int = 103428

    const val profile_error_name_empty: Int = 103429

    const val profile_error_newer: Int = 103430

    const val profile_error_not_found: Int = 103431

    const val profile_error_not_saved: Int = 103432

    const val profile_error_not_saved_detail: Int = 103433

    const val profile_error_removal_incomplete: Int = 103434

    const val profile_error_unreadable: Int = 103435

    const val profile_error_unsaved_work: Int = 103436

    const val profile_error_unsaved_work_detail: Int = 103437

    const val profile_intro: Int = 103438

    const val profile_removal_pending: Int = 103441

    const val profile_switched: Int = 103446

    /**
     * The question_kind_ entries hold 103470..103480. They are listed before the question_frame_
     * entries but have higher ids, since "frame" sorts before "kind".
     */
    const val question_kind_idea: Int = 103475

    const val question_kind_steps: Int = 103478

    const val question_kind_check: Int = 103471

    const val question_kind_basics: Int = 103470

    const val question_kind_summary: Int = 103479

    const val question_kind_hint: Int = 103474

    const val question_kind_example: Int = 103472

    const val question_kind_practice: Int = 103477

    const val question_kind_explain: Int = 103473

    const val question_kind_test: Int = 103480

    const val question_kind_own: Int = 103476

    /**
     * The question_style_ entries hold 103481..103497. Where a _low and a _high entry follow a
     * stem, _high has the lower id because 'h' precedes 'l'.
     */
    const val question_style_reset: Int = 103493

    const val question_style_depth: Int = 103484

    const val question_style_depth_low: Int = 103486

    const val question_style_depth_high: Int = 103485

    const val question_style_tone: Int = 103495

    const val question_style_tone_low: Int = 103497

    const val question_style_tone_high: Int = 103496

    const val question_style_approach: Int = 103481

    const val question_style_approach_low: Int = 103483

    const val question_style_approach_high: Int = 103482

    const val question_style_language: Int = 103487

    const val question_style_language_low: Int = 103489

    const val question_style_language_high: Int = 103488

    const val question_style_recommended: Int = 103492

    const val question_style_own: Int = 103491

    const val question_style_mark: Int = 103490

    const val question_style_title: Int = 103494

    /**
     * The question_frame_ entries hold 103448..103469, the lowest of the question_ ids, because
     * 'f' precedes 'k' and 's'.
     */
    const val question_frame_help: Int = 103457

    const val question_frame_cut_out_none: Int = 103452

    const val question_frame_cut_out_of: Int = 103453

    const val question_frame_sheet_needed: Int = 103465

    const val question_frame_end: Int = 103455

    const val question_frame_draw: Int = 103454

    const val question_frame_with_sheet: Int = 103468

    const val question_frame_ask: Int = 103450

    const val question_frame_with_solution: Int = 103469

    const val question_frame_what: Int = 103467

    const val question_frame_area: Int = 103449

    const val question_frame_sent: Int = 103464

    const val question_frame_body: Int = 103451

    const val question_frame_failed: Int = 103456

    const val question_frame_own_hint: Int = 103460

    const val question_frame_again: Int = 103448

    const val question_frame_title: Int = 103466

    const val question_frame_on_page: Int = 103459

    const val question_frame_pages: Int = 103461

    const val question_frame_pages_list: Int = 103463

    const val question_frame_pages_count: Int = 103462

    const val question_frame_note: Int = 103458

    /**
     * The reader_frame_display_ entries hold 103506..103515. They fill the gap between reader_find
     * (103505) and reader_go (103516) that was left in the earlier reader_ entries.
     */
    const val reader_frame_display_title: Int = 103515

    const val reader_frame_display_body: Int = 103508

    const val reader_frame_display_all: Int = 103506

    const val reader_frame_display_all_body: Int = 103507

    const val reader_frame_display_hidden: Int = 103509

    const val reader_frame_display_hidden_body: Int = 103510

    const val reader_frame_display_no_numbers: Int = 103513

    const val reader_frame_display_no_numbers_body: Int = 103514

    const val reader_frame_display_no_links: Int = 103511

    const val reader_frame_display_no_links_body: Int = 103512

    /**
     * reader_lock_zoom (103520) and reader_link_to_page (103518) fill the last two gaps in
     * 103498..103522. link has the lower id because "li" precedes "lo".
     */
    const val reader_lock_zoom: Int = 103520

    const val reader_link_to_page: Int = 103518

    /**
     * Listing order matches id order again here: each entry from settings_about_title (103598) to
     * workbook_pages_tablet_body (103928) is one more than the entry above it.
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

    /**
     * The settings_drive_ entries hold 103617..103651, 35 ids.
     */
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
     * The settings_reasoning_level_ suffixes high, low, max, medium, minimal, recommended and
     * xhigh hold 103704..103710 in spelling order only.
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

    /**
     * The sheet_ entries hold 103731..103769, right after settings_your_data_body at 103730.
     */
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

    /**
     * The slicer_merge_ entries hold 103771..103773, and the solution_ entries follow at 103774.
     */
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

    /**
     * The split_ entries hold 103788..103794, and the startup_ entries follow at 103795.
     */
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

    /**
     * The stats_ entries hold 103800..103882, 83 ids.
     */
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

    /**
     * The study_ entries hold 103883..103900. They follow stats_ because "sta" precedes "stu".
     */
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

    /**
     * The sync_ entries hold 103901..103905, and the unit_ entries follow at 103906.
     */
    const val sync_notice_channel: Int = 103901

    const val sync_notice_stop: Int = 103902

    const val sync_notice_title: Int = 103903

    const val sync_notices_off: Int = 103904

    const val sync_notices_turn_on: Int = 103905

    const val unit_add_part: Int = 103906

    const val unit_edit_hint: Int = 103907

    const val unit_remove_part: Int = 103908

    /**
     * The walkthrough_ entries hold 103909..103921.
     */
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

    /**
     * The workbook_pages_ entries hold 103922..103929. The last of them, workbook_pages_title,
     * carries the highest id given by rank.
     */
    const val workbook_pages_auto: Int = 103922

    const val workbook_pages_auto_body: Int = 103923

    const val workbook_pages_body: Int = 103924

    const val workbook_pages_phone: Int = 103925

    const val workbook_pages_phone_body: Int = 103926

    const val workbook_pages_tablet: Int = 103927

    /**
     * workbook_pages_tablet_body, at 103928, ends the stretch that is listed in order. The entries
     * that follow go back down to 103523.
     */
    const val workbook_pages_tablet_body: Int = 103928

    /**
     * workbook_pages_title, at 103929, is the highest id of the sorted run. The names after it
     * continue the numbering from 103930, in a sorted run of their own.
     */
    const val workbook_pages_title: Int = 103929

    /**
     * From here to session_unlock the entries hold 103523..103597, one more each entry. This fills
     * the range between reader_next (103522) and settings_about_title (103598) that the listing
     * above skipped.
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

    /**
     * The reading_ entries hold 103548..103556, after the last reader_ entry at 103547, because
     * "reade" precedes "readi".
     */
    const val reading_focus_body: Int = 103548

    const val reading_focus_title: Int = 103549

    const val reading_mark: Int = 103550

    const val reading_marked: Int = 103551

    const val reading_progress: Int = 103552

    const val reading_sections_body: Int = 103553

    const val reading_sections_title: Int = 103554

    const val reading_settings_scope: Int = 103555

    const val reading_unreadable: Int = 103556

    /**
     * The real_size_ entries hold 103557..103567.
     */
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

    /**
     * The scope_ entries hold 103568..103585.
     */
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

    /**
     * The session_ entries hold 103586..103597. The next id up, 103598, is settings_about_title,
     * listed earlier.
     */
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
     * session_unlock, at 103597, is the last id taken by rank that the listing had not yet
     * reached. Every id from 100000 to 103929 is assigned somewhere above.
     */
    const val session_unlock: Int = 103597

    /**
     * Names the callers use that the run above lacks, appended from 103930 in their own sorted
     * order so that no earlier id moves.
     */
    const val ai_paste_problem: Int = 103930

    /**
     * From 103930 on, an id no longer equals a rank in the whole name order. bootcamp_stat_exp
     * would sort before bootcamp_stat_mastered (100256), yet it has 103931; only the order inside
     * this run follows spelling.
     */
    const val bootcamp_stat_exp: Int = 103931

    const val bootcamp_stat_stars: Int = 103932

    /**
     * calc_conv_approx has 103933. The calc_ range at 100335..100838 does not contain it, so code
     * must not take calc_ ids as one range.
     */
    const val calc_conv_approx: Int = 103933

    const val calc_guide_open_chapter: Int = 103934

    const val calculate_answer_also: Int = 103935

    /**
     * cd_current_page, at 103936, has a prefix that occurs nowhere else; in spelling order it
     * falls between calculate_answer_also and check_error_unreadable.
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

    const val layout_latex_order_centered: Int = 103945

    const val layout_latex_order_left_aligned: Int = 103946

    /**
     * The library_ entries here, 103947..103950, are outside the 103007..103193 span of the other
     * library_ entries.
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
     * studyInfo_solutions_from, at 103967, is the only string name with a capital letter. In
     * character-code order capitals sort before lowercase letters, but here it is only compared
     * with state_reading_on and sync_error_detail, whose second letters already settle the order.
     */
    const val studyInfo_solutions_from: Int = 103967

    /**
     * sync_error_detail, at 103968, is the highest string id. A new string entry would take 103969
     * unless it goes into a range that is free.
     */
    const val sync_error_detail: Int = 103968
  }

  /**
   * Plural ids start at 200000 and are kept apart from the string range, which ends at 103968. A
   * plural id can therefore never equal a string id in this file.
   */
  object plurals {
    /**
     * The plural ids run without gaps from 200000 to 200065, one more per entry, with the names in
     * spelling order. These 66 entries are listed in id order, so counting entries from here gives
     * each id.
     */
    const val backup_restored: Int = 200000

    const val backup_restored_with_work: Int = 200001

    const val backup_saved: Int = 200002

    const val backup_skipped: Int = 200003

    /**
     * bundle_contents (200004) precedes the bundle_count_ entries (200005..200010) because "cont"
     * sorts before "coun".
     */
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

    /**
     * The library_folder_ plurals hold 200026..200034. They share stems with some string entries
     * but live in a separate object, so the names never clash and the numbers never match.
     */
    const val library_folder_audio: Int = 200026

    const val library_folder_bundles: Int = 200027

    const val library_folder_notes: Int = 200028

    const val library_folder_pdfs: Int = 200029

    const val library_folder_recordings: Int = 200030

    const val library_folder_subfolders: Int = 200031

    const val library_folder_sync_turned_off: Int = 200032

    const val library_folder_sync_turned_on: Int = 200033

    const val library_folder_videos: Int = 200034

    /**
     * The library_import_folder_ plurals hold 200035..200041, from duplicates to updated, in
     * spelling order.
     */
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
     * stats_without_date, at 200065, is the highest plural id. A new plural entry would take
     * 200066.
     */
    const val stats_without_date: Int = 200065
  }

  /**
   * The array range starts at 300000, above both the string range (up to 103968) and the plural
   * range (up to 200065). The three ranges stay disjoint.
   */
  object array {
    /**
     * profile_color_names is the only entry in array, and it takes the first id of its range. As a
     * const, it is copied into callers the same way as the string and plural ids.
     */
    const val profile_color_names: Int = 300000
  }
}
