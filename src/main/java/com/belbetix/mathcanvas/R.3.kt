package com.belbetix.mathcanvas

// Holds the string resource identifiers used for calculation messages, modes,
// and steps.
object R {
    /**
     * Every entry is a const val, so Kotlin copies the number into each place that uses it. Code
     * compiled against an older value keeps that older value until it is rebuilt. The nested
     * object's lowercase name is part of every reference, as in R.string.calculate_holds.
     */
    object string {
        /**
         * The values go up by exactly one per entry, in the alphabetical order of the names. They
         * run from 100876 here to 101292 at the last entry, so no two entries share a value. There
         * is no unused integer between two neighbours. A new name placed between them in sort
         * order therefore needs either the later values shifted, or a number from outside
         * 100876..101292.
         */
        const val calculate_failure_unknown_constant = 100876
        const val calculate_failure_unknown_function = 100877
        const val calculate_failure_unknowns = 100878
        const val calculate_failure_unreadable = 100879
        const val calculate_failure_unsolved = 100880
        const val calculate_failure_unverified = 100881
        const val calculate_failure_zero_diagonal = 100882
        /**
         * The graph entries take 100883 through 100887: five consecutive values, from description
         * to number_line.
         */
        const val calculate_graph_description = 100883
        const val calculate_graph_draw = 100884
        const val calculate_graph_hint = 100885
        const val calculate_graph_not_drawable = 100886
        const val calculate_graph_number_line = 100887
        /**
         * The hide and show step toggles are not neighbours. Ordering follows the names, so
         * calculate_hide_steps is 100888 and calculate_show_steps is 101078.
         */
        const val calculate_hide_steps = 100888
        /**
         * The two hint entries are 100889 and 100890. The identity pair below is 100892 for
         * differs and 100893 for holds, again in name order rather than by meaning.
         */
        const val calculate_hint_not_closed = 100889
        const val calculate_hint_nothing = 100890
        const val calculate_holds = 100891
        const val calculate_identity_differs = 100892
        const val calculate_identity_holds = 100893
        const val calculate_irreducible = 100894
        /**
         * The line entries run from 100895 to 100902. calculate_lines_all_hold,
         * calculate_lines_system and calculate_lines_title come after the calculate_line_ names
         * because 's' sorts after '_'.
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
         * The mode entries run from 100903 here to 101053 at calculate_mode_z_test. That is 101053
         * - 100903 + 1 = 151 entries, one per line with no gaps.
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
        /**
         * calculate_mode_characteristic_polynomial is 100915. A mode's number depends only on
         * where its name falls alphabetically, not on how the mode works.
         */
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
        /**
         * calculate_mode_line (100981) sorts before calculate_mode_line_integral (100982) because
         * a shorter name that is a prefix of a longer one comes first.
         */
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
         * The model entries follow all the mode entries because "model" sorts after "mode_": '_'
         * is below 'l' in character order. So calculate_model_downloading is 101054, right after
         * calculate_mode_z_test at 101053. The model group spans 101054 to 101063, ten entries.
         */
        const val calculate_model_downloading = 101054
        const val calculate_model_missing = 101055
        const val calculate_model_problem_address = 101056
        /**
         * The six problem entries are 101056 through 101061. Their order (address, damaged,
         * incomplete, offline, server, space) is alphabetical.
         */
        const val calculate_model_problem_damaged = 101057
        const val calculate_model_problem_incomplete = 101058
        const val calculate_model_problem_offline = 101059
        const val calculate_model_problem_server = 101060
        const val calculate_model_problem_space = 101061
        const val calculate_model_ready = 101062
        const val calculate_model_unavailable = 101063
        /**
         * calculate_no_more_factors (101064) comes before calculate_no_solution (101065) and
         * calculate_no_steps (101066) because 'm' sorts before 's'.
         */
        const val calculate_no_more_factors = 101064
        const val calculate_no_solution = 101065
        const val calculate_no_steps = 101066
        /**
         * The note entries take 101067 through 101074. calculate_note_complex and
         * calculate_note_complex_also are adjacent because one name is a prefix of the other.
         */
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
         * The step entries run from 101079 here to 101292 at calculate_step_mdp_bellman. That is
         * 101292 - 101079 + 1 = 214 entries.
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
         * Numbered suffixes keep the binomial entries together at 101101, 101102 and 101103. The
         * factor_binomial ones below follow the same pattern at 101161 to 101163.
         */
        const val calculate_step_binomial_1 = 101101
        const val calculate_step_binomial_2 = 101102
        const val calculate_step_binomial_3 = 101103
        const val calculate_step_bring_terms = 101104
        /**
         * The bvp entries take 101105 through 101109. Their order (family, general, none, system,
         * unique) follows the names.
         */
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
        /**
         * The d_negative, d_positive and d_zero entries are 101134, 101135 and 101136, ordered by
         * name.
         */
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
         * The finance step entries share the fin_ prefix and run from 101167 to 101190 without a
         * gap, 24 entries in total.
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
        /**
         * The fixed point step entries are 101196 through 101199. attracting and derivative come
         * before neutral and repelling because of their names.
         */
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
         * The graph step entries run from 101205 to 101225, 21 consecutive values. Their order
         * follows the names, such as prim_edge before prim_start, not any order of algorithm
         * steps.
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
        /**
         * The iteration step entries are 101255 through 101259. calculate_step_iter_dominant and
         * calculate_step_iter_not_dominant are not adjacent, because exact sorts between them.
         */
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
         * The master theorem cases 1 to 3 are 101285, 101286 and 101287. The other master entries
         * follow, from critical at 101288 to several at 101291.
         */
        const val calculate_step_master_case_1 = 101285
        const val calculate_step_master_case_2 = 101286
        const val calculate_step_master_case_3 = 101287
        const val calculate_step_master_critical = 101288
        const val calculate_step_master_gap = 101289
        const val calculate_step_master_parts = 101290
        const val calculate_step_master_several = 101291
        /**
         * This is the highest value in the object. The next consecutive number would be 101293.
         */
        const val calculate_step_mdp_bellman = 101292
    }
}
