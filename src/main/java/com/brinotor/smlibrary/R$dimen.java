/*
 * Holds int constants that name dimension entries: a few shared ones for compat buttons,
 * notifications, fast scrolling and item touch handling, then a long run of sm_px_ entries from 0
 * to 720 plus one named 10_5. The class computes nothing. Each field is a compile-time constant,
 * so any code that reads one gets the number copied into its own compiled form; it does not look
 * the value up here at run time. The values rise in step with the field names sorted as text, with
 * gaps between groups, and the class cannot be instantiated or subclassed.
 */
package com.brinotor.smlibrary;

/**
 * Being final and having only a private constructor, the class works purely as a namespace for its
 * static fields, and every use goes through the class name, such as R$dimen.sm_px_16. Because each
 * field is a constant variable in the Java sense, it can appear in switch case labels and
 * annotation values. For the same reason, changing a number here has no effect on code compiled
 * earlier against the old number until that code is rebuilt.
 */
public final class R$dimen
{
    /**
     * Stands apart from the groups below it. Its value 2131165266 is followed by a gap of seven
     * before the first compat_ entry at 2131165273, so the numbers do not form one dense run
     * across the class. Treat them as opaque keys and compare them only for equality. All of them
     * lie near Integer.MAX_VALUE 2147483647, so adding any two of them overflows int.
     */
    public static final int base_dpi = 2131165266;
    /**
     * Seven compat_ entries run from 2131165273 through 2131165279 with no gaps, ordered by name
     * as text. button_inset_horizontal precedes button_inset_vertical, which precedes the two
     * button_padding entries, then control_corner. Last come the two notification_large_icon
     * entries, with max_height before max_width because 'h' sorts below 'w'.
     */
    public static final int compat_button_inset_horizontal_material = 2131165273;
    public static final int compat_button_inset_vertical_material = 2131165274;
    public static final int compat_button_padding_horizontal_material = 2131165275;
    public static final int compat_button_padding_vertical_material = 2131165276;
    public static final int compat_control_corner_material = 2131165277;
    public static final int compat_notification_large_icon_max_height = 2131165278;
    public static final int compat_notification_large_icon_max_width = 2131165279;
    /**
     * Three fastscroll_ values, 2131165370 to 2131165372, begin 91 above the last compat_ value
     * 2131165279. default_thickness, margin and minimum_range follow plain text order.
     */
    public static final int fastscroll_default_thickness = 2131165370;
    public static final int fastscroll_margin = 2131165371;
    public static final int fastscroll_minimum_range = 2131165372;
    /**
     * Three item_touch_helper_ values run from 2131165380 to 2131165382, eight above the last
     * fastscroll_ value. swipe_escape_max_velocity precedes swipe_escape_velocity because "max"
     * sorts below "velocity" at the first character where the two names differ.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165380;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165381;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165382;
    /**
     * Fifteen notification_ values run without gaps from 2131165910 to 2131165924, starting 528
     * above the last item_touch_helper_ value. large_icon_height sorts before large_icon_width.
     * top_pad sorts before top_pad_large_text because a name that is a prefix of a longer one
     * always comes first.
     */
    public static final int notification_action_icon_size = 2131165910;
    public static final int notification_action_text_size = 2131165911;
    public static final int notification_big_circle_margin = 2131165912;
    public static final int notification_content_margin_start = 2131165913;
    public static final int notification_large_icon_height = 2131165914;
    public static final int notification_large_icon_width = 2131165915;
    public static final int notification_main_column_padding_top = 2131165916;
    public static final int notification_media_narrow_margin = 2131165917;
    public static final int notification_right_icon_size = 2131165918;
    public static final int notification_right_side_padding_top = 2131165919;
    public static final int notification_small_icon_background_padding = 2131165920;
    public static final int notification_small_icon_size_as_large = 2131165921;
    public static final int notification_subtext_size = 2131165922;
    public static final int notification_top_pad = 2131165923;
    public static final int notification_top_pad_large_text = 2131165924;
    /**
     * Starts 722 consecutive sm_px_ values, running from 2131166651 here to 2131167372 at
     * sm_px_99, 727 above the last notification_ value. The number in a name is only part of the
     * name: sm_px_0 does not hold 0 and sm_px_10 does not hold 10, so do not use a field as a
     * pixel count. Order within the run follows the names as text, not the suffix as a number. For
     * example, sm_px_0 gets 2131166651 and sm_px_1 gets 2131166652, but sm_px_2 is not the third
     * value; it sits far down at 2131166764.
     */
    public static final int sm_px_0 = 2131166651;
    public static final int sm_px_1 = 2131166652;
    /**
     * A shorter name that is a prefix of a longer one sorts first, so sm_px_1, sm_px_10 and
     * sm_px_100 take three adjacent values, 2131166652 to 2131166654. Then sm_px_101 to sm_px_109
     * follow before any name beginning sm_px_11.
     */
    public static final int sm_px_10 = 2131166653;
    public static final int sm_px_100 = 2131166654;
    public static final int sm_px_101 = 2131166655;
    public static final int sm_px_102 = 2131166656;
    public static final int sm_px_103 = 2131166657;
    public static final int sm_px_104 = 2131166658;
    public static final int sm_px_105 = 2131166659;
    public static final int sm_px_106 = 2131166660;
    public static final int sm_px_107 = 2131166661;
    public static final int sm_px_108 = 2131166662;
    public static final int sm_px_109 = 2131166663;
    /**
     * The only sm_px_ name with a second underscore. It lands between sm_px_109 and sm_px_11 for
     * two reasons. At the character after sm_px_10, the digit '9' has a lower code than '_', so
     * sm_px_109 comes first. At the character after sm_px_1, '0' is below '1', so this name comes
     * before sm_px_11. It therefore holds 2131166664, one above sm_px_109 at 2131166663 and one
     * below sm_px_11 at 2131166665.
     */
    public static final int sm_px_10_5 = 2131166664;
    /**
     * Starts the pattern that every two-digit name from 11 up follows: the name itself, then its
     * ten three-digit extensions. sm_px_11 is followed by sm_px_110 through sm_px_119 before
     * sm_px_12 appears.
     */
    public static final int sm_px_11 = 2131166665;
    public static final int sm_px_110 = 2131166666;
    public static final int sm_px_111 = 2131166667;
    public static final int sm_px_112 = 2131166668;
    public static final int sm_px_113 = 2131166669;
    public static final int sm_px_114 = 2131166670;
    public static final int sm_px_115 = 2131166671;
    public static final int sm_px_116 = 2131166672;
    public static final int sm_px_117 = 2131166673;
    public static final int sm_px_118 = 2131166674;
    public static final int sm_px_119 = 2131166675;
    /**
     * Eleven places after sm_px_11: 2131166676 minus 2131166665 is 11, which covers sm_px_11 and
     * its ten extensions sm_px_110 to sm_px_119. Each later two-digit name in this block steps by
     * the same eleven.
     */
    public static final int sm_px_12 = 2131166676;
    public static final int sm_px_120 = 2131166677;
    public static final int sm_px_121 = 2131166678;
    public static final int sm_px_122 = 2131166679;
    public static final int sm_px_123 = 2131166680;
    public static final int sm_px_124 = 2131166681;
    public static final int sm_px_125 = 2131166682;
    public static final int sm_px_126 = 2131166683;
    public static final int sm_px_127 = 2131166684;
    public static final int sm_px_128 = 2131166685;
    public static final int sm_px_129 = 2131166686;
    public static final int sm_px_13 = 2131166687;
    public static final int sm_px_130 = 2131166688;
    public static final int sm_px_131 = 2131166689;
    public static final int sm_px_132 = 2131166690;
    public static final int sm_px_133 = 2131166691;
    public static final int sm_px_134 = 2131166692;
    public static final int sm_px_135 = 2131166693;
    public static final int sm_px_136 = 2131166694;
    public static final int sm_px_137 = 2131166695;
    public static final int sm_px_138 = 2131166696;
    public static final int sm_px_139 = 2131166697;
    public static final int sm_px_14 = 2131166698;
    public static final int sm_px_140 = 2131166699;
    public static final int sm_px_141 = 2131166700;
    public static final int sm_px_142 = 2131166701;
    public static final int sm_px_143 = 2131166702;
    public static final int sm_px_144 = 2131166703;
    public static final int sm_px_145 = 2131166704;
    public static final int sm_px_146 = 2131166705;
    public static final int sm_px_147 = 2131166706;
    public static final int sm_px_148 = 2131166707;
    public static final int sm_px_149 = 2131166708;
    public static final int sm_px_15 = 2131166709;
    public static final int sm_px_150 = 2131166710;
    public static final int sm_px_151 = 2131166711;
    public static final int sm_px_152 = 2131166712;
    public static final int sm_px_153 = 2131166713;
    public static final int sm_px_154 = 2131166714;
    public static final int sm_px_155 = 2131166715;
    public static final int sm_px_156 = 2131166716;
    public static final int sm_px_157 = 2131166717;
    public static final int sm_px_158 = 2131166718;
    public static final int sm_px_159 = 2131166719;
    public static final int sm_px_16 = 2131166720;
    public static final int sm_px_160 = 2131166721;
    public static final int sm_px_161 = 2131166722;
    public static final int sm_px_162 = 2131166723;
    public static final int sm_px_163 = 2131166724;
    public static final int sm_px_164 = 2131166725;
    public static final int sm_px_165 = 2131166726;
    public static final int sm_px_166 = 2131166727;
    public static final int sm_px_167 = 2131166728;
    public static final int sm_px_168 = 2131166729;
    public static final int sm_px_169 = 2131166730;
    public static final int sm_px_17 = 2131166731;
    public static final int sm_px_170 = 2131166732;
    public static final int sm_px_171 = 2131166733;
    public static final int sm_px_172 = 2131166734;
    public static final int sm_px_173 = 2131166735;
    public static final int sm_px_174 = 2131166736;
    public static final int sm_px_175 = 2131166737;
    public static final int sm_px_176 = 2131166738;
    public static final int sm_px_177 = 2131166739;
    public static final int sm_px_178 = 2131166740;
    public static final int sm_px_179 = 2131166741;
    public static final int sm_px_18 = 2131166742;
    public static final int sm_px_180 = 2131166743;
    public static final int sm_px_181 = 2131166744;
    public static final int sm_px_182 = 2131166745;
    public static final int sm_px_183 = 2131166746;
    public static final int sm_px_184 = 2131166747;
    public static final int sm_px_185 = 2131166748;
    public static final int sm_px_186 = 2131166749;
    public static final int sm_px_187 = 2131166750;
    public static final int sm_px_188 = 2131166751;
    public static final int sm_px_189 = 2131166752;
    public static final int sm_px_19 = 2131166753;
    public static final int sm_px_190 = 2131166754;
    public static final int sm_px_191 = 2131166755;
    public static final int sm_px_192 = 2131166756;
    public static final int sm_px_193 = 2131166757;
    public static final int sm_px_194 = 2131166758;
    public static final int sm_px_195 = 2131166759;
    public static final int sm_px_196 = 2131166760;
    public static final int sm_px_197 = 2131166761;
    public static final int sm_px_198 = 2131166762;
    public static final int sm_px_199 = 2131166763;
    /**
     * Comes directly after sm_px_199 and opens the block of names beginning with 2. The block
     * beginning with 1 therefore holds 112 values, from 2131166652 up to 2131166763. That count is
     * sm_px_1, sm_px_10, ten names from 100 to 109, the single 10_5, nine two-digit names from 11
     * to 19 and ninety three-digit names from 110 to 199: 1 + 1 + 10 + 1 + 9 + 90 = 112.
     */
    public static final int sm_px_2 = 2131166764;
    public static final int sm_px_20 = 2131166765;
    /**
     * The block beginning with 2 has the plain shape without the extra 10_5 style entry. It runs
     * sm_px_2, sm_px_20, sm_px_200 to sm_px_209, sm_px_21 and so on up to sm_px_299, which makes
     * 111 values from 2131166764 to 2131166874.
     */
    public static final int sm_px_200 = 2131166766;
    public static final int sm_px_201 = 2131166767;
    public static final int sm_px_202 = 2131166768;
    public static final int sm_px_203 = 2131166769;
    public static final int sm_px_204 = 2131166770;
    public static final int sm_px_205 = 2131166771;
    public static final int sm_px_206 = 2131166772;
    public static final int sm_px_207 = 2131166773;
    public static final int sm_px_208 = 2131166774;
    public static final int sm_px_209 = 2131166775;
    public static final int sm_px_21 = 2131166776;
    public static final int sm_px_210 = 2131166777;
    public static final int sm_px_211 = 2131166778;
    public static final int sm_px_212 = 2131166779;
    public static final int sm_px_213 = 2131166780;
    public static final int sm_px_214 = 2131166781;
    public static final int sm_px_215 = 2131166782;
    public static final int sm_px_216 = 2131166783;
    public static final int sm_px_217 = 2131166784;
    public static final int sm_px_218 = 2131166785;
    public static final int sm_px_219 = 2131166786;
    public static final int sm_px_22 = 2131166787;
    public static final int sm_px_220 = 2131166788;
    public static final int sm_px_221 = 2131166789;
    public static final int sm_px_222 = 2131166790;
    public static final int sm_px_223 = 2131166791;
    public static final int sm_px_224 = 2131166792;
    public static final int sm_px_225 = 2131166793;
    public static final int sm_px_226 = 2131166794;
    public static final int sm_px_227 = 2131166795;
    public static final int sm_px_228 = 2131166796;
    public static final int sm_px_229 = 2131166797;
    public static final int sm_px_23 = 2131166798;
    public static final int sm_px_230 = 2131166799;
    public static final int sm_px_231 = 2131166800;
    public static final int sm_px_232 = 2131166801;
    public static final int sm_px_233 = 2131166802;
    public static final int sm_px_234 = 2131166803;
    public static final int sm_px_235 = 2131166804;
    public static final int sm_px_236 = 2131166805;
    public static final int sm_px_237 = 2131166806;
    public static final int sm_px_238 = 2131166807;
    public static final int sm_px_239 = 2131166808;
    public static final int sm_px_24 = 2131166809;
    public static final int sm_px_240 = 2131166810;
    public static final int sm_px_241 = 2131166811;
    public static final int sm_px_242 = 2131166812;
    public static final int sm_px_243 = 2131166813;
    public static final int sm_px_244 = 2131166814;
    public static final int sm_px_245 = 2131166815;
    public static final int sm_px_246 = 2131166816;
    public static final int sm_px_247 = 2131166817;
    public static final int sm_px_248 = 2131166818;
    public static final int sm_px_249 = 2131166819;
    public static final int sm_px_25 = 2131166820;
    public static final int sm_px_250 = 2131166821;
    public static final int sm_px_251 = 2131166822;
    public static final int sm_px_252 = 2131166823;
    public static final int sm_px_253 = 2131166824;
    public static final int sm_px_254 = 2131166825;
    public static final int sm_px_255 = 2131166826;
    public static final int sm_px_256 = 2131166827;
    public static final int sm_px_257 = 2131166828;
    public static final int sm_px_258 = 2131166829;
    public static final int sm_px_259 = 2131166830;
    public static final int sm_px_26 = 2131166831;
    public static final int sm_px_260 = 2131166832;
    public static final int sm_px_261 = 2131166833;
    public static final int sm_px_262 = 2131166834;
    public static final int sm_px_263 = 2131166835;
    public static final int sm_px_264 = 2131166836;
    public static final int sm_px_265 = 2131166837;
    public static final int sm_px_266 = 2131166838;
    public static final int sm_px_267 = 2131166839;
    public static final int sm_px_268 = 2131166840;
    public static final int sm_px_269 = 2131166841;
    public static final int sm_px_27 = 2131166842;
    public static final int sm_px_270 = 2131166843;
    public static final int sm_px_271 = 2131166844;
    public static final int sm_px_272 = 2131166845;
    public static final int sm_px_273 = 2131166846;
    public static final int sm_px_274 = 2131166847;
    public static final int sm_px_275 = 2131166848;
    public static final int sm_px_276 = 2131166849;
    public static final int sm_px_277 = 2131166850;
    public static final int sm_px_278 = 2131166851;
    public static final int sm_px_279 = 2131166852;
    public static final int sm_px_28 = 2131166853;
    public static final int sm_px_280 = 2131166854;
    public static final int sm_px_281 = 2131166855;
    public static final int sm_px_282 = 2131166856;
    public static final int sm_px_283 = 2131166857;
    public static final int sm_px_284 = 2131166858;
    public static final int sm_px_285 = 2131166859;
    public static final int sm_px_286 = 2131166860;
    public static final int sm_px_287 = 2131166861;
    public static final int sm_px_288 = 2131166862;
    public static final int sm_px_289 = 2131166863;
    public static final int sm_px_29 = 2131166864;
    public static final int sm_px_290 = 2131166865;
    public static final int sm_px_291 = 2131166866;
    public static final int sm_px_292 = 2131166867;
    public static final int sm_px_293 = 2131166868;
    public static final int sm_px_294 = 2131166869;
    public static final int sm_px_295 = 2131166870;
    public static final int sm_px_296 = 2131166871;
    public static final int sm_px_297 = 2131166872;
    public static final int sm_px_298 = 2131166873;
    public static final int sm_px_299 = 2131166874;
    /**
     * Opens the block beginning with 3, which has the same 111-entry shape. It runs from
     * 2131166875 here through sm_px_399 at 2131166985.
     */
    public static final int sm_px_3 = 2131166875;
    public static final int sm_px_30 = 2131166876;
    public static final int sm_px_300 = 2131166877;
    public static final int sm_px_301 = 2131166878;
    public static final int sm_px_302 = 2131166879;
    public static final int sm_px_303 = 2131166880;
    public static final int sm_px_304 = 2131166881;
    public static final int sm_px_305 = 2131166882;
    public static final int sm_px_306 = 2131166883;
    public static final int sm_px_307 = 2131166884;
    public static final int sm_px_308 = 2131166885;
    public static final int sm_px_309 = 2131166886;
    public static final int sm_px_31 = 2131166887;
    public static final int sm_px_310 = 2131166888;
    public static final int sm_px_311 = 2131166889;
    public static final int sm_px_312 = 2131166890;
    public static final int sm_px_313 = 2131166891;
    public static final int sm_px_314 = 2131166892;
    public static final int sm_px_315 = 2131166893;
    public static final int sm_px_316 = 2131166894;
    public static final int sm_px_317 = 2131166895;
    public static final int sm_px_318 = 2131166896;
    public static final int sm_px_319 = 2131166897;
    public static final int sm_px_32 = 2131166898;
    public static final int sm_px_320 = 2131166899;
    public static final int sm_px_321 = 2131166900;
    public static final int sm_px_322 = 2131166901;
    public static final int sm_px_323 = 2131166902;
    public static final int sm_px_324 = 2131166903;
    public static final int sm_px_325 = 2131166904;
    public static final int sm_px_326 = 2131166905;
    public static final int sm_px_327 = 2131166906;
    public static final int sm_px_328 = 2131166907;
    public static final int sm_px_329 = 2131166908;
    public static final int sm_px_33 = 2131166909;
    public static final int sm_px_330 = 2131166910;
    public static final int sm_px_331 = 2131166911;
    public static final int sm_px_332 = 2131166912;
    public static final int sm_px_333 = 2131166913;
    public static final int sm_px_334 = 2131166914;
    public static final int sm_px_335 = 2131166915;
    public static final int sm_px_336 = 2131166916;
    public static final int sm_px_337 = 2131166917;
    public static final int sm_px_338 = 2131166918;
    public static final int sm_px_339 = 2131166919;
    public static final int sm_px_34 = 2131166920;
    public static final int sm_px_340 = 2131166921;
    public static final int sm_px_341 = 2131166922;
    public static final int sm_px_342 = 2131166923;
    public static final int sm_px_343 = 2131166924;
    public static final int sm_px_344 = 2131166925;
    public static final int sm_px_345 = 2131166926;
    public static final int sm_px_346 = 2131166927;
    public static final int sm_px_347 = 2131166928;
    public static final int sm_px_348 = 2131166929;
    public static final int sm_px_349 = 2131166930;
    public static final int sm_px_35 = 2131166931;
    public static final int sm_px_350 = 2131166932;
    public static final int sm_px_351 = 2131166933;
    public static final int sm_px_352 = 2131166934;
    public static final int sm_px_353 = 2131166935;
    public static final int sm_px_354 = 2131166936;
    public static final int sm_px_355 = 2131166937;
    public static final int sm_px_356 = 2131166938;
    public static final int sm_px_357 = 2131166939;
    public static final int sm_px_358 = 2131166940;
    public static final int sm_px_359 = 2131166941;
    public static final int sm_px_36 = 2131166942;
    public static final int sm_px_360 = 2131166943;
    public static final int sm_px_361 = 2131166944;
    public static final int sm_px_362 = 2131166945;
    public static final int sm_px_363 = 2131166946;
    public static final int sm_px_364 = 2131166947;
    public static final int sm_px_365 = 2131166948;
    public static final int sm_px_366 = 2131166949;
    public static final int sm_px_367 = 2131166950;
    public static final int sm_px_368 = 2131166951;
    public static final int sm_px_369 = 2131166952;
    public static final int sm_px_37 = 2131166953;
    public static final int sm_px_370 = 2131166954;
    public static final int sm_px_371 = 2131166955;
    public static final int sm_px_372 = 2131166956;
    public static final int sm_px_373 = 2131166957;
    public static final int sm_px_374 = 2131166958;
    public static final int sm_px_375 = 2131166959;
    public static final int sm_px_376 = 2131166960;
    public static final int sm_px_377 = 2131166961;
    public static final int sm_px_378 = 2131166962;
    public static final int sm_px_379 = 2131166963;
    public static final int sm_px_38 = 2131166964;
    public static final int sm_px_380 = 2131166965;
    public static final int sm_px_381 = 2131166966;
    public static final int sm_px_382 = 2131166967;
    public static final int sm_px_383 = 2131166968;
    public static final int sm_px_384 = 2131166969;
    public static final int sm_px_385 = 2131166970;
    public static final int sm_px_386 = 2131166971;
    public static final int sm_px_387 = 2131166972;
    public static final int sm_px_388 = 2131166973;
    public static final int sm_px_389 = 2131166974;
    public static final int sm_px_39 = 2131166975;
    public static final int sm_px_390 = 2131166976;
    public static final int sm_px_391 = 2131166977;
    public static final int sm_px_392 = 2131166978;
    public static final int sm_px_393 = 2131166979;
    public static final int sm_px_394 = 2131166980;
    public static final int sm_px_395 = 2131166981;
    public static final int sm_px_396 = 2131166982;
    public static final int sm_px_397 = 2131166983;
    public static final int sm_px_398 = 2131166984;
    public static final int sm_px_399 = 2131166985;
    /**
     * Opens the block beginning with 4, again 111 entries. It runs from 2131166986 here through
     * sm_px_499 at 2131167096.
     */
    public static final int sm_px_4 = 2131166986;
    public static final int sm_px_40 = 2131166987;
    public static final int sm_px_400 = 2131166988;
    public static final int sm_px_401 = 2131166989;
    public static final int sm_px_402 = 2131166990;
    public static final int sm_px_403 = 2131166991;
    public static final int sm_px_404 = 2131166992;
    public static final int sm_px_405 = 2131166993;
    public static final int sm_px_406 = 2131166994;
    public static final int sm_px_407 = 2131166995;
    public static final int sm_px_408 = 2131166996;
    public static final int sm_px_409 = 2131166997;
    public static final int sm_px_41 = 2131166998;
    public static final int sm_px_410 = 2131166999;
    public static final int sm_px_411 = 2131167000;
    public static final int sm_px_412 = 2131167001;
    public static final int sm_px_413 = 2131167002;
    public static final int sm_px_414 = 2131167003;
    public static final int sm_px_415 = 2131167004;
    public static final int sm_px_416 = 2131167005;
    public static final int sm_px_417 = 2131167006;
    public static final int sm_px_418 = 2131167007;
    public static final int sm_px_419 = 2131167008;
    public static final int sm_px_42 = 2131167009;
    public static final int sm_px_420 = 2131167010;
    public static final int sm_px_421 = 2131167011;
    public static final int sm_px_422 = 2131167012;
    public static final int sm_px_423 = 2131167013;
    public static final int sm_px_424 = 2131167014;
    public static final int sm_px_425 = 2131167015;
    public static final int sm_px_426 = 2131167016;
    public static final int sm_px_427 = 2131167017;
    public static final int sm_px_428 = 2131167018;
    public static final int sm_px_429 = 2131167019;
    public static final int sm_px_43 = 2131167020;
    public static final int sm_px_430 = 2131167021;
    public static final int sm_px_431 = 2131167022;
    public static final int sm_px_432 = 2131167023;
    public static final int sm_px_433 = 2131167024;
    public static final int sm_px_434 = 2131167025;
    public static final int sm_px_435 = 2131167026;
    public static final int sm_px_436 = 2131167027;
    public static final int sm_px_437 = 2131167028;
    public static final int sm_px_438 = 2131167029;
    public static final int sm_px_439 = 2131167030;
    public static final int sm_px_44 = 2131167031;
    public static final int sm_px_440 = 2131167032;
    public static final int sm_px_441 = 2131167033;
    public static final int sm_px_442 = 2131167034;
    public static final int sm_px_443 = 2131167035;
    public static final int sm_px_444 = 2131167036;
    public static final int sm_px_445 = 2131167037;
    public static final int sm_px_446 = 2131167038;
    public static final int sm_px_447 = 2131167039;
    public static final int sm_px_448 = 2131167040;
    public static final int sm_px_449 = 2131167041;
    public static final int sm_px_45 = 2131167042;
    public static final int sm_px_450 = 2131167043;
    public static final int sm_px_451 = 2131167044;
    public static final int sm_px_452 = 2131167045;
    public static final int sm_px_453 = 2131167046;
    public static final int sm_px_454 = 2131167047;
    public static final int sm_px_455 = 2131167048;
    public static final int sm_px_456 = 2131167049;
    public static final int sm_px_457 = 2131167050;
    public static final int sm_px_458 = 2131167051;
    public static final int sm_px_459 = 2131167052;
    public static final int sm_px_46 = 2131167053;
    public static final int sm_px_460 = 2131167054;
    public static final int sm_px_461 = 2131167055;
    public static final int sm_px_462 = 2131167056;
    public static final int sm_px_463 = 2131167057;
    public static final int sm_px_464 = 2131167058;
    public static final int sm_px_465 = 2131167059;
    public static final int sm_px_466 = 2131167060;
    public static final int sm_px_467 = 2131167061;
    public static final int sm_px_468 = 2131167062;
    public static final int sm_px_469 = 2131167063;
    public static final int sm_px_47 = 2131167064;
    public static final int sm_px_470 = 2131167065;
    public static final int sm_px_471 = 2131167066;
    public static final int sm_px_472 = 2131167067;
    public static final int sm_px_473 = 2131167068;
    public static final int sm_px_474 = 2131167069;
    public static final int sm_px_475 = 2131167070;
    public static final int sm_px_476 = 2131167071;
    public static final int sm_px_477 = 2131167072;
    public static final int sm_px_478 = 2131167073;
    public static final int sm_px_479 = 2131167074;
    public static final int sm_px_48 = 2131167075;
    public static final int sm_px_480 = 2131167076;
    public static final int sm_px_481 = 2131167077;
    public static final int sm_px_482 = 2131167078;
    public static final int sm_px_483 = 2131167079;
    public static final int sm_px_484 = 2131167080;
    public static final int sm_px_485 = 2131167081;
    public static final int sm_px_486 = 2131167082;
    public static final int sm_px_487 = 2131167083;
    public static final int sm_px_488 = 2131167084;
    public static final int sm_px_489 = 2131167085;
    public static final int sm_px_49 = 2131167086;
    public static final int sm_px_490 = 2131167087;
    public static final int sm_px_491 = 2131167088;
    public static final int sm_px_492 = 2131167089;
    public static final int sm_px_493 = 2131167090;
    public static final int sm_px_494 = 2131167091;
    public static final int sm_px_495 = 2131167092;
    public static final int sm_px_496 = 2131167093;
    public static final int sm_px_497 = 2131167094;
    public static final int sm_px_498 = 2131167095;
    public static final int sm_px_499 = 2131167096;
    /**
     * Opens the block beginning with 5, again 111 entries. It runs from 2131167097 here through
     * sm_px_599 at 2131167207.
     */
    public static final int sm_px_5 = 2131167097;
    public static final int sm_px_50 = 2131167098;
    public static final int sm_px_500 = 2131167099;
    public static final int sm_px_501 = 2131167100;
    public static final int sm_px_502 = 2131167101;
    public static final int sm_px_503 = 2131167102;
    public static final int sm_px_504 = 2131167103;
    public static final int sm_px_505 = 2131167104;
    public static final int sm_px_506 = 2131167105;
    public static final int sm_px_507 = 2131167106;
    public static final int sm_px_508 = 2131167107;
    public static final int sm_px_509 = 2131167108;
    public static final int sm_px_51 = 2131167109;
    public static final int sm_px_510 = 2131167110;
    public static final int sm_px_511 = 2131167111;
    public static final int sm_px_512 = 2131167112;
    public static final int sm_px_513 = 2131167113;
    public static final int sm_px_514 = 2131167114;
    public static final int sm_px_515 = 2131167115;
    public static final int sm_px_516 = 2131167116;
    public static final int sm_px_517 = 2131167117;
    public static final int sm_px_518 = 2131167118;
    public static final int sm_px_519 = 2131167119;
    public static final int sm_px_52 = 2131167120;
    public static final int sm_px_520 = 2131167121;
    public static final int sm_px_521 = 2131167122;
    public static final int sm_px_522 = 2131167123;
    public static final int sm_px_523 = 2131167124;
    public static final int sm_px_524 = 2131167125;
    public static final int sm_px_525 = 2131167126;
    public static final int sm_px_526 = 2131167127;
    public static final int sm_px_527 = 2131167128;
    public static final int sm_px_528 = 2131167129;
    public static final int sm_px_529 = 2131167130;
    public static final int sm_px_53 = 2131167131;
    public static final int sm_px_530 = 2131167132;
    public static final int sm_px_531 = 2131167133;
    public static final int sm_px_532 = 2131167134;
    public static final int sm_px_533 = 2131167135;
    public static final int sm_px_534 = 2131167136;
    public static final int sm_px_535 = 2131167137;
    public static final int sm_px_536 = 2131167138;
    public static final int sm_px_537 = 2131167139;
    public static final int sm_px_538 = 2131167140;
    public static final int sm_px_539 = 2131167141;
    public static final int sm_px_54 = 2131167142;
    public static final int sm_px_540 = 2131167143;
    public static final int sm_px_541 = 2131167144;
    public static final int sm_px_542 = 2131167145;
    public static final int sm_px_543 = 2131167146;
    public static final int sm_px_544 = 2131167147;
    public static final int sm_px_545 = 2131167148;
    public static final int sm_px_546 = 2131167149;
    public static final int sm_px_547 = 2131167150;
    public static final int sm_px_548 = 2131167151;
    public static final int sm_px_549 = 2131167152;
    public static final int sm_px_55 = 2131167153;
    public static final int sm_px_550 = 2131167154;
    public static final int sm_px_551 = 2131167155;
    public static final int sm_px_552 = 2131167156;
    public static final int sm_px_553 = 2131167157;
    public static final int sm_px_554 = 2131167158;
    public static final int sm_px_555 = 2131167159;
    public static final int sm_px_556 = 2131167160;
    public static final int sm_px_557 = 2131167161;
    public static final int sm_px_558 = 2131167162;
    public static final int sm_px_559 = 2131167163;
    public static final int sm_px_56 = 2131167164;
    public static final int sm_px_560 = 2131167165;
    public static final int sm_px_561 = 2131167166;
    public static final int sm_px_562 = 2131167167;
    public static final int sm_px_563 = 2131167168;
    public static final int sm_px_564 = 2131167169;
    public static final int sm_px_565 = 2131167170;
    public static final int sm_px_566 = 2131167171;
    public static final int sm_px_567 = 2131167172;
    public static final int sm_px_568 = 2131167173;
    public static final int sm_px_569 = 2131167174;
    public static final int sm_px_57 = 2131167175;
    public static final int sm_px_570 = 2131167176;
    public static final int sm_px_571 = 2131167177;
    public static final int sm_px_572 = 2131167178;
    public static final int sm_px_573 = 2131167179;
    public static final int sm_px_574 = 2131167180;
    public static final int sm_px_575 = 2131167181;
    public static final int sm_px_576 = 2131167182;
    public static final int sm_px_577 = 2131167183;
    public static final int sm_px_578 = 2131167184;
    public static final int sm_px_579 = 2131167185;
    public static final int sm_px_58 = 2131167186;
    public static final int sm_px_580 = 2131167187;
    public static final int sm_px_581 = 2131167188;
    public static final int sm_px_582 = 2131167189;
    public static final int sm_px_583 = 2131167190;
    public static final int sm_px_584 = 2131167191;
    public static final int sm_px_585 = 2131167192;
    public static final int sm_px_586 = 2131167193;
    public static final int sm_px_587 = 2131167194;
    public static final int sm_px_588 = 2131167195;
    public static final int sm_px_589 = 2131167196;
    public static final int sm_px_59 = 2131167197;
    public static final int sm_px_590 = 2131167198;
    public static final int sm_px_591 = 2131167199;
    public static final int sm_px_592 = 2131167200;
    public static final int sm_px_593 = 2131167201;
    public static final int sm_px_594 = 2131167202;
    public static final int sm_px_595 = 2131167203;
    public static final int sm_px_596 = 2131167204;
    public static final int sm_px_597 = 2131167205;
    public static final int sm_px_598 = 2131167206;
    public static final int sm_px_599 = 2131167207;
    /**
     * Opens the block beginning with 6, again 111 entries. It runs from 2131167208 here through
     * sm_px_699 at 2131167318.
     */
    public static final int sm_px_6 = 2131167208;
    public static final int sm_px_60 = 2131167209;
    public static final int sm_px_600 = 2131167210;
    public static final int sm_px_601 = 2131167211;
    public static final int sm_px_602 = 2131167212;
    public static final int sm_px_603 = 2131167213;
    public static final int sm_px_604 = 2131167214;
    public static final int sm_px_605 = 2131167215;
    public static final int sm_px_606 = 2131167216;
    public static final int sm_px_607 = 2131167217;
    public static final int sm_px_608 = 2131167218;
    public static final int sm_px_609 = 2131167219;
    public static final int sm_px_61 = 2131167220;
    public static final int sm_px_610 = 2131167221;
    public static final int sm_px_611 = 2131167222;
    public static final int sm_px_612 = 2131167223;
    public static final int sm_px_613 = 2131167224;
    public static final int sm_px_614 = 2131167225;
    public static final int sm_px_615 = 2131167226;
    public static final int sm_px_616 = 2131167227;
    public static final int sm_px_617 = 2131167228;
    public static final int sm_px_618 = 2131167229;
    public static final int sm_px_619 = 2131167230;
    public static final int sm_px_62 = 2131167231;
    public static final int sm_px_620 = 2131167232;
    public static final int sm_px_621 = 2131167233;
    public static final int sm_px_622 = 2131167234;
    public static final int sm_px_623 = 2131167235;
    public static final int sm_px_624 = 2131167236;
    public static final int sm_px_625 = 2131167237;
    public static final int sm_px_626 = 2131167238;
    public static final int sm_px_627 = 2131167239;
    public static final int sm_px_628 = 2131167240;
    public static final int sm_px_629 = 2131167241;
    public static final int sm_px_63 = 2131167242;
    public static final int sm_px_630 = 2131167243;
    public static final int sm_px_631 = 2131167244;
    public static final int sm_px_632 = 2131167245;
    public static final int sm_px_633 = 2131167246;
    public static final int sm_px_634 = 2131167247;
    public static final int sm_px_635 = 2131167248;
    public static final int sm_px_636 = 2131167249;
    public static final int sm_px_637 = 2131167250;
    public static final int sm_px_638 = 2131167251;
    public static final int sm_px_639 = 2131167252;
    public static final int sm_px_64 = 2131167253;
    public static final int sm_px_640 = 2131167254;
    public static final int sm_px_641 = 2131167255;
    public static final int sm_px_642 = 2131167256;
    public static final int sm_px_643 = 2131167257;
    public static final int sm_px_644 = 2131167258;
    public static final int sm_px_645 = 2131167259;
    public static final int sm_px_646 = 2131167260;
    public static final int sm_px_647 = 2131167261;
    public static final int sm_px_648 = 2131167262;
    public static final int sm_px_649 = 2131167263;
    public static final int sm_px_65 = 2131167264;
    public static final int sm_px_650 = 2131167265;
    public static final int sm_px_651 = 2131167266;
    public static final int sm_px_652 = 2131167267;
    public static final int sm_px_653 = 2131167268;
    public static final int sm_px_654 = 2131167269;
    public static final int sm_px_655 = 2131167270;
    public static final int sm_px_656 = 2131167271;
    public static final int sm_px_657 = 2131167272;
    public static final int sm_px_658 = 2131167273;
    public static final int sm_px_659 = 2131167274;
    public static final int sm_px_66 = 2131167275;
    public static final int sm_px_660 = 2131167276;
    public static final int sm_px_661 = 2131167277;
    public static final int sm_px_662 = 2131167278;
    public static final int sm_px_663 = 2131167279;
    public static final int sm_px_664 = 2131167280;
    public static final int sm_px_665 = 2131167281;
    public static final int sm_px_666 = 2131167282;
    public static final int sm_px_667 = 2131167283;
    public static final int sm_px_668 = 2131167284;
    public static final int sm_px_669 = 2131167285;
    public static final int sm_px_67 = 2131167286;
    public static final int sm_px_670 = 2131167287;
    public static final int sm_px_671 = 2131167288;
    public static final int sm_px_672 = 2131167289;
    public static final int sm_px_673 = 2131167290;
    public static final int sm_px_674 = 2131167291;
    public static final int sm_px_675 = 2131167292;
    public static final int sm_px_676 = 2131167293;
    public static final int sm_px_677 = 2131167294;
    public static final int sm_px_678 = 2131167295;
    public static final int sm_px_679 = 2131167296;
    public static final int sm_px_68 = 2131167297;
    public static final int sm_px_680 = 2131167298;
    public static final int sm_px_681 = 2131167299;
    public static final int sm_px_682 = 2131167300;
    public static final int sm_px_683 = 2131167301;
    public static final int sm_px_684 = 2131167302;
    public static final int sm_px_685 = 2131167303;
    public static final int sm_px_686 = 2131167304;
    public static final int sm_px_687 = 2131167305;
    public static final int sm_px_688 = 2131167306;
    public static final int sm_px_689 = 2131167307;
    public static final int sm_px_69 = 2131167308;
    public static final int sm_px_690 = 2131167309;
    public static final int sm_px_691 = 2131167310;
    public static final int sm_px_692 = 2131167311;
    public static final int sm_px_693 = 2131167312;
    public static final int sm_px_694 = 2131167313;
    public static final int sm_px_695 = 2131167314;
    public static final int sm_px_696 = 2131167315;
    public static final int sm_px_697 = 2131167316;
    public static final int sm_px_698 = 2131167317;
    public static final int sm_px_699 = 2131167318;
    /**
     * Opens the block beginning with 7, which is shorter because no name goes above 720. It holds
     * 32 values from 2131167319 here to sm_px_79 at 2131167350: sm_px_7, sm_px_70, ten from 700 to
     * 709, sm_px_71, ten from 710 to 719, sm_px_72, sm_px_720 and seven two-digit names from 73 to
     * 79.
     */
    public static final int sm_px_7 = 2131167319;
    public static final int sm_px_70 = 2131167320;
    public static final int sm_px_700 = 2131167321;
    public static final int sm_px_701 = 2131167322;
    public static final int sm_px_702 = 2131167323;
    public static final int sm_px_703 = 2131167324;
    public static final int sm_px_704 = 2131167325;
    public static final int sm_px_705 = 2131167326;
    public static final int sm_px_706 = 2131167327;
    public static final int sm_px_707 = 2131167328;
    public static final int sm_px_708 = 2131167329;
    public static final int sm_px_709 = 2131167330;
    public static final int sm_px_71 = 2131167331;
    public static final int sm_px_710 = 2131167332;
    public static final int sm_px_711 = 2131167333;
    public static final int sm_px_712 = 2131167334;
    public static final int sm_px_713 = 2131167335;
    public static final int sm_px_714 = 2131167336;
    public static final int sm_px_715 = 2131167337;
    public static final int sm_px_716 = 2131167338;
    public static final int sm_px_717 = 2131167339;
    public static final int sm_px_718 = 2131167340;
    public static final int sm_px_719 = 2131167341;
    public static final int sm_px_72 = 2131167342;
    /**
     * The highest suffix among the sm_px_ names. It sorts right after sm_px_72 and before
     * sm_px_73, so its value 2131167343 lies inside the run rather than at the end.
     */
    public static final int sm_px_720 = 2131167343;
    /**
     * From here on the two-digit names have no three-digit extensions. Each one therefore sits
     * exactly one above the previous one: sm_px_73 is 2131167344 and sm_px_74 is 2131167345.
     */
    public static final int sm_px_73 = 2131167344;
    public static final int sm_px_74 = 2131167345;
    public static final int sm_px_75 = 2131167346;
    public static final int sm_px_76 = 2131167347;
    public static final int sm_px_77 = 2131167348;
    public static final int sm_px_78 = 2131167349;
    public static final int sm_px_79 = 2131167350;
    /**
     * The blocks beginning with 8 and 9 hold only one- and two-digit names: sm_px_8, sm_px_80 to
     * sm_px_89, sm_px_9 and sm_px_90 to sm_px_99. Together they make 22 values, from 2131167351
     * here to 2131167372.
     */
    public static final int sm_px_8 = 2131167351;
    public static final int sm_px_80 = 2131167352;
    public static final int sm_px_81 = 2131167353;
    public static final int sm_px_82 = 2131167354;
    public static final int sm_px_83 = 2131167355;
    public static final int sm_px_84 = 2131167356;
    public static final int sm_px_85 = 2131167357;
    public static final int sm_px_86 = 2131167358;
    public static final int sm_px_87 = 2131167359;
    public static final int sm_px_88 = 2131167360;
    public static final int sm_px_89 = 2131167361;
    public static final int sm_px_9 = 2131167362;
    public static final int sm_px_90 = 2131167363;
    public static final int sm_px_91 = 2131167364;
    public static final int sm_px_92 = 2131167365;
    public static final int sm_px_93 = 2131167366;
    public static final int sm_px_94 = 2131167367;
    public static final int sm_px_95 = 2131167368;
    public static final int sm_px_96 = 2131167369;
    public static final int sm_px_97 = 2131167370;
    public static final int sm_px_98 = 2131167371;
    /**
     * The last field and the largest value in the class, 2131167372. It closes the sm_px_ run at
     * 721 above sm_px_0, which matches the 722 names between them.
     */
    public static final int sm_px_99 = 2131167372;

    /**
     * The only constructor is private and empty, so no code outside the class can create an
     * instance. None is needed, because every field is static.
     */
    private R$dimen()
    {
    }
}
