package com.belbetix.mathcanvas

/**
 * Holds fixed Int identifiers only, with no text attached. Each name maps to one number, and code
 * that needs a message passes the number around instead of the wording. Nothing here can be null,
 * and there is no lookup that could fail. An identifier outside the numbers listed below matches
 * no name at all.
 */
public object R {
  /**
   * Each constant is a `const val`, so it can be used anywhere a compile-time constant is needed,
   * such as `when` branches or annotation arguments. Kotlin copies a const value into every place
   * that uses it. If a number changes, code built against the old number keeps the old one until
   * it is rebuilt.
   */
  public object string {
    /**
     * Numbering starts at 100000 and goes up by exactly one per name, with no gaps. Names are
     * listed in ascending character order, where `_` sorts before letters. For example,
     * `bootcamp_card_unlocked_toast` (100140) comes before `bootcamp_cards_search` (100141), and
     * `bundle_err_unsafe_name` comes before `bundle_error_generic`. Subtracting 100000 from a
     * value gives its position in this list, so `app_name`, at 100094, is the 95th entry.
     */
    public const val about_document_author: Int = 100000

    public const val about_document_licence: Int = 100001

    public const val about_document_menu: Int = 100002

    public const val about_document_notice: Int = 100003

    public const val about_document_series: Int = 100004

    public const val about_document_source: Int = 100005

    public const val about_document_title: Int = 100006

    /**
     * The `ai_msg_` names fill 100007 to 100071, which is 65 entries. Inserting a name here in
     * order would push every later value up by one, from this point through the final constant.
     * Any number stored outside the program, rather than referenced by name, would then point at a
     * different entry.
     */
    public const val ai_msg_adults_only: Int = 100007

    public const val ai_msg_answer_cut_off: Int = 100008

    public const val ai_msg_answer_cut_short: Int = 100009

    public const val ai_msg_checker_clarification: Int = 100010

    public const val ai_msg_checker_credit_unanswered: Int = 100011

    public const val ai_msg_checker_different_questions: Int = 100012

    public const val ai_msg_checker_incomplete: Int = 100013

    public const val ai_msg_checker_incomplete_field: Int = 100014

    /**
     * Names sharing a prefix are distinct keys. `ai_msg_checker_incomplete`, `_incomplete_field`
     * and `_incomplete_identification` are three separate values, 100013 to 100015. None is
     * derived from another.
     */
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
     * The `app_msg_` names run from 100072 to 100093, which is 22 entries. `app_name` follows
     * directly at 100094, because `app_m` sorts before `app_n`.
     */
    public const val app_msg_already_in_library: Int = 100072

    public const val app_msg_catalog_bad_signature: Int = 100073

    public const val app_msg_catalog_unknown_key: Int = 100074

    public const val app_msg_drive_no_code: Int = 100075

    public const val app_msg_drive_sign_in_too_long: Int = 100076

    public const val app_msg_folder_locked: Int = 100077

    public const val app_msg_locks_unreadable: Int = 100078

    public const val app_msg_music_unreadable: Int = 100079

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

    public const val app_name: Int = 100094

    /**
     * The `ask_ai_` names take 100095 to 100110, which is 16 entries. `auto_split_body` and
     * `auto_split_title` follow at 100111 and 100112.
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

    public const val auto_split_body: Int = 100111

    public const val auto_split_title: Int = 100112

    /**
     * The `backup_` names take 100113 to 100124, which is 12 entries, before the `book_exercise_`
     * block starting at 100125.
     */
    public const val backup_all: Int = 100113

    public const val backup_error_create: Int = 100114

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

    public const val book_exercise_info: Int = 100125

    public const val book_exercise_key: Int = 100126

    public const val book_exercise_locked: Int = 100127

    public const val book_exercise_section: Int = 100128

    public const val book_exercise_section_line: Int = 100129

    /**
     * The `bootcamp_` block is the largest here, with 136 entries from 100130 to 100265. Its
     * subgroups, such as `_era_`, `_guide_`, `_memorize_` and `_rarity_`, stay contiguous only
     * because they share a prefix. No rule in the numbering groups them.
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

    /**
     * `bootcamp_card_unlocked_toast` sorts ahead of `bootcamp_cards_search` because `_` ranks
     * below `s`. A name's position depends on each character in turn, not on reading it as words.
     */
    public const val bootcamp_card_unlocked_toast: Int = 100140

    public const val bootcamp_cards_search: Int = 100141

    public const val bootcamp_cards_short: Int = 100142

    public const val bootcamp_cards_subtitle: Int = 100143

    public const val bootcamp_cards_title: Int = 100144

    public const val bootcamp_celebration_badge: Int = 100145

    public const val bootcamp_continue_endless: Int = 100146

    public const val bootcamp_endless_grind: Int = 100147

    public const val bootcamp_era_all: Int = 100148

    public const val bootcamp_era_basel: Int = 100149

    public const val bootcamp_era_berlin: Int = 100150

    public const val bootcamp_era_blind: Int = 100151

    public const val bootcamp_era_legacy: Int = 100152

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

    public const val bootcamp_tool_eraser: Int = 100262

    public const val bootcamp_tool_finger: Int = 100263

    public const val bootcamp_tool_pen: Int = 100264

    public const val bootcamp_your_answer: Int = 100265

    /**
     * The `bundle_` names take 100266 to 100334, which is 69 entries. The `bundle_err_` entries
     * (100270 to 100313) come before the `bundle_error_` entries (100314 to 100318), since `err_`
     * sorts before `erro`.
     */
    public const val bundle_add_frames: Int = 100266

    public const val bundle_added_title: Int = 100267

    public const val bundle_adding_title: Int = 100268

    public const val bundle_done_title: Int = 100269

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
     * `bundle_error_generic` (100314) and `bundle_error_generic_detail` (100315) are separate
     * numbers. A shorter name is never a prefix match for a longer one.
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

    public const val bundle_stage_checking: Int = 100330

    public const val bundle_stage_reading: Int = 100331

    public const val bundle_stage_saving: Int = 100332

    public const val bundle_uptodate_title: Int = 100333

    public const val bundle_working_title: Int = 100334

    /**
     * The `calc_` names take 100335 through 100411, which is 77 entries, and close the list.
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
     * The `calc_constant_` names are plain identifiers like every other entry here. None of them
     * holds the value of a physical constant.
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

    /**
     * This is the last entry, 100411, so the list holds 412 identifiers in total: 100411 − 100000
     * + 1 = 412. A name sorting after this one would take 100412 and shift nothing.
     */
    public const val calc_constant_stefanboltzmannconstant: Int = 100411
  }
}
