/*
 * Declares a set of named int constants, one per drawable name, with no methods and no state
 * beyond them. Every value is distinct, and the values rise in declaration order, so no two names
 * share an id. The fields are static final ints set from literals, which makes them compile-time
 * constants. Java copies such values into each class that reads them, so a changed value only
 * reaches callers once they are recompiled. The constants can also serve as switch case labels,
 * where a duplicate value would fail to compile.
 */
package com.google.android.material;

/**
 * Final with only static fields and a private constructor, so the class is a namespace for the
 * constants: it is never subclassed or instantiated, and every member is read as R$drawable.name.
 */
public final class R$drawable {
  /**
   * The abc_ names form one run of 79 entries, from 0x7f080029 here to 0x7f080077 at
   * abc_vector_test. Each value is exactly one more than the one before, so inside this run an
   * entry's value is the first value plus its position, counted from zero.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080029;

  public static final int abc_action_bar_item_background_material = 0x7f08002a;

  public static final int abc_btn_borderless_material = 0x7f08002b;

  public static final int abc_btn_check_material = 0x7f08002c;

  /**
   * The _anim variant keeps its own value, 0x7f08002d, one above abc_btn_check_material's
   * 0x7f08002c, so comparing ids never confuses the two.
   */
  public static final int abc_btn_check_material_anim = 0x7f08002d;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;

  public static final int abc_btn_colored_material = 0x7f080030;

  public static final int abc_btn_default_mtrl_shape = 0x7f080031;

  public static final int abc_btn_radio_material = 0x7f080032;

  public static final int abc_btn_radio_material_anim = 0x7f080033;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;

  /**
   * The two switch entries differ only in their numeric suffix and get consecutive values,
   * 0x7f080036 and 0x7f080037. A lookup by name must therefore match the full name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;

  public static final int abc_cab_background_internal_bg = 0x7f080038;

  public static final int abc_cab_background_top_material = 0x7f080039;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003a;

  public static final int abc_control_background_material = 0x7f08003b;

  public static final int abc_dialog_material_background = 0x7f08003c;

  public static final int abc_edit_text_material = 0x7f08003d;

  public static final int abc_ic_ab_back_material = 0x7f08003e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;

  public static final int abc_ic_clear_material = 0x7f080040;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;

  public static final int abc_ic_go_search_api_material = 0x7f080042;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;

  public static final int abc_ic_menu_overflow_material = 0x7f080045;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080048;

  public static final int abc_ic_search_api_material = 0x7f080049;

  public static final int abc_ic_voice_search_api_material = 0x7f08004a;

  public static final int abc_item_background_holo_dark = 0x7f08004b;

  public static final int abc_item_background_holo_light = 0x7f08004c;

  public static final int abc_list_divider_material = 0x7f08004d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08004e;

  public static final int abc_list_focused_holo = 0x7f08004f;

  public static final int abc_list_longpressed_holo = 0x7f080050;

  public static final int abc_list_pressed_holo_dark = 0x7f080051;

  public static final int abc_list_pressed_holo_light = 0x7f080052;

  /**
   * The dark and light variants are separate constants, 0x7f080053 and 0x7f080054. Choosing
   * between them is left to the code that reads these fields.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080053;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080054;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080055;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080056;

  public static final int abc_list_selector_holo_dark = 0x7f080057;

  public static final int abc_list_selector_holo_light = 0x7f080058;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005a;

  public static final int abc_ratingbar_indicator_material = 0x7f08005b;

  public static final int abc_ratingbar_material = 0x7f08005c;

  public static final int abc_ratingbar_small_material = 0x7f08005d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080061;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080062;

  public static final int abc_seekbar_thumb_material = 0x7f080063;

  public static final int abc_seekbar_tick_mark_material = 0x7f080064;

  public static final int abc_seekbar_track_material = 0x7f080065;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080066;

  public static final int abc_spinner_textfield_background_material = 0x7f080067;

  public static final int abc_star_black_48dp = 0x7f080068;

  public static final int abc_star_half_black_48dp = 0x7f080069;

  public static final int abc_switch_thumb_material = 0x7f08006a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08006b;

  public static final int abc_tab_indicator_material = 0x7f08006c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006d;

  public static final int abc_text_cursor_material = 0x7f08006e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08006f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080070;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080071;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080072;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080073;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080075;

  public static final int abc_textfield_search_material = 0x7f080076;

  public static final int abc_vector_test = 0x7f080077;

  /**
   * Runs are not contiguous with each other. Adding one to abc_vector_test's 0x7f080077 gives
   * 0x7f080078, not this field's 0x7f080095, so id arithmetic holds only inside a single run.
   */
  public static final int avd_hide_password = 0x7f080095;

  public static final int avd_show_password = 0x7f080096;

  /**
   * The eight btn_ entries run consecutively from 0x7f0800d1 to 0x7f0800d8, with the static
   * checkbox and radio entries placed between their animation counterparts.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800d1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d2;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d4;

  public static final int btn_radio_off_mtrl = 0x7f0800d5;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d6;

  public static final int btn_radio_on_mtrl = 0x7f0800d7;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d8;

  /**
   * The five design_ entries run from 0x7f0800f8 to 0x7f0800fc, one apart each.
   */
  public static final int design_fab_background = 0x7f0800f8;

  public static final int design_ic_visibility = 0x7f0800f9;

  public static final int design_ic_visibility_off = 0x7f0800fa;

  public static final int design_password_eye = 0x7f0800fb;

  public static final int design_snackbar_background = 0x7f0800fc;

  /**
   * The ic_ entries do not form a single run. This field is 0x7f080158, but ic_clear_black_24
   * jumps to 0x7f08015f, and ic_m3_chip_check jumps again from 0x7f080161 to 0x7f080164.
   */
  public static final int ic_arrow_back_black_24 = 0x7f080158;

  public static final int ic_clear_black_24 = 0x7f08015f;

  public static final int ic_clock_black_24dp = 0x7f080160;

  public static final int ic_keyboard_black_24dp = 0x7f080161;

  public static final int ic_m3_chip_check = 0x7f080164;

  public static final int ic_m3_chip_checked_circle = 0x7f080165;

  public static final int ic_m3_chip_close = 0x7f080166;

  public static final int ic_mtrl_checked_circle = 0x7f080167;

  public static final int ic_mtrl_chip_checked_black = 0x7f080168;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080169;

  public static final int ic_mtrl_chip_close_circle = 0x7f08016a;

  public static final int ic_search_black_24 = 0x7f08016b;

  /**
   * The m3_ entries run from 0x7f080170 to 0x7f08017a. The material_ entries then continue with no
   * break at 0x7f08017b, so a run boundary does not follow a change of name prefix.
   */
  public static final int m3_appbar_background = 0x7f080170;

  /**
   * This pair takes 0x7f080171 and 0x7f080172, distinct from avd_hide_password and
   * avd_show_password at 0x7f080095 and 0x7f080096, even though the names differ only by prefix.
   */
  public static final int m3_avd_hide_password = 0x7f080171;

  public static final int m3_avd_show_password = 0x7f080172;

  public static final int m3_password_eye = 0x7f080173;

  public static final int m3_popupmenu_background_overlay = 0x7f080174;

  public static final int m3_radiobutton_ripple = 0x7f080175;

  public static final int m3_selection_control_ripple = 0x7f080176;

  public static final int m3_tabs_background = 0x7f080177;

  public static final int m3_tabs_line_indicator = 0x7f080178;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080179;

  public static final int m3_tabs_transparent_background = 0x7f08017a;

  public static final int material_cursor_drawable = 0x7f08017b;

  public static final int material_ic_calendar_black_24dp = 0x7f08017c;

  public static final int material_ic_clear_black_24dp = 0x7f08017d;

  public static final int material_ic_edit_black_24dp = 0x7f08017e;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08017f;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080180;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080181;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080182;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080183;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080184;

  /**
   * The mtrl_ run starts at 0x7f080186, one past the 0x7f080185 that would follow
   * material_ic_menu_arrow_up_black_24dp's 0x7f080184. From here the values stay consecutive
   * through mtrl_tabs_default_indicator at 0x7f0801aa.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080186;

  /**
   * The checkbox entries name pairs of states, such as checked_unchecked and unchecked_checked.
   * Each ordered pair is a separate constant with its own value, so the order of the two states in
   * a name matters.
   */
  public static final int mtrl_checkbox_button = 0x7f080187;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080188;

  public static final int mtrl_checkbox_button_icon = 0x7f080189;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08018a;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08018b;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08018c;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08018d;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08018e;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08018f;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080190;

  public static final int mtrl_dialog_background = 0x7f080191;

  public static final int mtrl_dropdown_arrow = 0x7f080192;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080193;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080194;

  public static final int mtrl_ic_cancel = 0x7f080195;

  public static final int mtrl_ic_check_mark = 0x7f080196;

  public static final int mtrl_ic_checkbox_checked = 0x7f080197;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f080198;

  public static final int mtrl_ic_error = 0x7f080199;

  public static final int mtrl_ic_indeterminate = 0x7f08019a;

  public static final int mtrl_navigation_bar_item_background = 0x7f08019b;

  public static final int mtrl_popupmenu_background = 0x7f08019c;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08019d;

  /**
   * The switch thumb entries follow the same pattern. Entries like checked_pressed and
   * pressed_checked are two separate ids, 0x7f0801a0 and 0x7f0801a3, not aliases.
   */
  public static final int mtrl_switch_thumb = 0x7f08019e;

  public static final int mtrl_switch_thumb_checked = 0x7f08019f;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0801a0;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0801a1;

  public static final int mtrl_switch_thumb_pressed = 0x7f0801a2;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0801a3;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0801a4;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0801a5;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0801a6;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0801a7;

  public static final int mtrl_switch_track = 0x7f0801a8;

  public static final int mtrl_switch_track_decoration = 0x7f0801a9;

  public static final int mtrl_tabs_default_indicator = 0x7f0801aa;

  /**
   * The navigation_ and notification_ entries carry on the mtrl_ run without a break, from
   * 0x7f0801ab to 0x7f0801b3.
   */
  public static final int navigation_empty_icon = 0x7f0801ab;

  public static final int notification_action_background = 0x7f0801ac;

  public static final int notification_bg = 0x7f0801ad;

  public static final int notification_bg_low = 0x7f0801ae;

  public static final int notification_bg_low_normal = 0x7f0801af;

  public static final int notification_bg_low_pressed = 0x7f0801b0;

  public static final int notification_bg_normal = 0x7f0801b1;

  public static final int notification_bg_normal_pressed = 0x7f0801b2;

  public static final int notification_icon_background = 0x7f0801b3;

  /**
   * This field is 0x7f0801b5, two above notification_icon_background's 0x7f0801b3, so the run
   * splits here. It continues one apart each through notify_panel_notification_icon_bg at
   * 0x7f0801b8.
   */
  public static final int notification_template_icon_bg = 0x7f0801b5;

  public static final int notification_template_icon_low_bg = 0x7f0801b6;

  public static final int notification_tile_bg = 0x7f0801b7;

  public static final int notify_panel_notification_icon_bg = 0x7f0801b8;

  /**
   * The last three entries hold the largest values in the class, 0x7f0801f2 to 0x7f0801f4, which
   * keeps the ascending order that holds across the whole file.
   */
  public static final int test_level_drawable = 0x7f0801f2;

  public static final int tooltip_frame_dark = 0x7f0801f3;

  public static final int tooltip_frame_light = 0x7f0801f4;

  /**
   * Private and empty, so the class cannot be constructed from outside. No instance is ever needed
   * to read the constants.
   */
  private R$drawable() {}
}
