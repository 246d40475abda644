/*
 * Gives fixed integer identifiers to named drawable entries, one public static final int per name.
 * It works the same way as DimenIds, but every value here has the upper half 0x7f07. Of the 108
 * fields, 63 take a constant expression in their declaration and are inlined into any code that
 * reads them. The other 45 are blank finals that get their values only in the static initializer
 * at the end. Reading one of the blank fields loads the stored value at run time and first
 * initializes this class.
 */
package app.res;

/**
 * The class is final and has only static members, so it works purely as a table of names.
 */
public final class DrawableIds {
  /**
   * Blank final, assigned 0x7f070033 in the static block. That is the lowest value in this class,
   * even though the field is declared first.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;
  /**
   * Constant variable, so 0x7f070034 is inlined into readers and works as a switch case label.
   * Blank fields such as the one above cannot be used that way.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070034;
  /**
   * These three blank finals get 0x7f070035, 0x7f070036 and 0x7f070037. The constant below then
   * continues the sequence at 0x7f070038.
   */
  public static final int abc_btn_borderless_material;
  public static final int abc_btn_check_material;
  public static final int abc_btn_check_material_anim;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070038;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070039;
  /**
   * These four blank finals fill 0x7f07003a through 0x7f07003d, between the two pairs of inline
   * constants.
   */
  public static final int abc_btn_colored_material;
  public static final int abc_btn_default_mtrl_shape;
  public static final int abc_btn_radio_material;
  public static final int abc_btn_radio_material_anim;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07003e;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07003f;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070040;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070041;
  /**
   * These three blank finals take 0x7f070042 through 0x7f070044. The inline value 0x7f070045 comes
   * right after them.
   */
  public static final int abc_cab_background_internal_bg;
  public static final int abc_cab_background_top_material;
  public static final int abc_cab_background_top_mtrl_alpha;
  public static final int abc_control_background_material = 0x7f070045;
  public static final int abc_dialog_material_background;
  public static final int abc_edit_text_material;
  public static final int abc_ic_ab_back_material = 0x7f070048;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070049;
  public static final int abc_ic_clear_material = 0x7f07004a;
  /**
   * Blank finals here and below are mixed with inline constants, and the static block fills the
   * gaps: for example, 0x7f07004b here sits between 0x7f07004a and 0x7f07004c.
   */
  public static final int abc_ic_commit_search_api_mtrl_alpha;
  public static final int abc_ic_go_search_api_material = 0x7f07004c;
  public static final int abc_ic_menu_copy_mtrl_am_alpha;
  public static final int abc_ic_menu_cut_mtrl_alpha;
  public static final int abc_ic_menu_overflow_material = 0x7f07004f;
  public static final int abc_ic_menu_paste_mtrl_am_alpha;
  public static final int abc_ic_menu_selectall_mtrl_alpha;
  public static final int abc_ic_menu_share_mtrl_alpha;
  public static final int abc_ic_search_api_material = 0x7f070053;
  public static final int abc_ic_star_black_16dp = 0x7f070054;
  public static final int abc_ic_star_black_36dp = 0x7f070055;
  public static final int abc_ic_star_black_48dp = 0x7f070056;
  public static final int abc_ic_star_half_black_16dp = 0x7f070057;
  public static final int abc_ic_star_half_black_36dp = 0x7f070058;
  public static final int abc_ic_star_half_black_48dp = 0x7f070059;
  public static final int abc_ic_voice_search_api_material = 0x7f07005a;
  public static final int abc_item_background_holo_dark = 0x7f07005b;
  public static final int abc_item_background_holo_light = 0x7f07005c;
  public static final int abc_list_divider_material = 0x7f07005d;
  /**
   * Blank final given 0x7f07005e, which lies between the inline values 0x7f07005d and 0x7f07005f.
   */
  public static final int abc_list_divider_mtrl_alpha;
  public static final int abc_list_focused_holo = 0x7f07005f;
  public static final int abc_list_longpressed_holo = 0x7f070060;
  public static final int abc_list_pressed_holo_dark = 0x7f070061;
  public static final int abc_list_pressed_holo_light = 0x7f070062;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070063;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070064;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070065;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070066;
  public static final int abc_list_selector_holo_dark = 0x7f070067;
  public static final int abc_list_selector_holo_light = 0x7f070068;
  /**
   * These five blank finals take 0x7f070069 through 0x7f07006d, before the scrubber constants
   * starting at 0x7f07006e.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult;
  public static final int abc_popup_background_mtrl_mult;
  public static final int abc_ratingbar_indicator_material;
  public static final int abc_ratingbar_material;
  public static final int abc_ratingbar_small_material;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07006e;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07006f;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070070;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070071;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070072;
  /**
   * These eight blank finals cover 0x7f070073 through 0x7f07007a. abc_tab_indicator_mtrl_alpha
   * then has the inline value 0x7f07007b.
   */
  public static final int abc_seekbar_thumb_material;
  public static final int abc_seekbar_tick_mark_material;
  public static final int abc_seekbar_track_material;
  public static final int abc_spinner_mtrl_am_alpha;
  public static final int abc_spinner_textfield_background_material;
  public static final int abc_switch_thumb_material;
  public static final int abc_switch_track_mtrl_alpha;
  public static final int abc_tab_indicator_material;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07007b;
  /**
   * This run of twelve blank finals covers 0x7f07007c through 0x7f070087. It is the longest run of
   * fields that get their values only at class initialization.
   */
  public static final int abc_text_cursor_material;
  public static final int abc_text_select_handle_left_mtrl_dark;
  public static final int abc_text_select_handle_left_mtrl_light;
  public static final int abc_text_select_handle_middle_mtrl_dark;
  public static final int abc_text_select_handle_middle_mtrl_light;
  public static final int abc_text_select_handle_right_mtrl_dark;
  public static final int abc_text_select_handle_right_mtrl_light;
  public static final int abc_textfield_activated_mtrl_alpha;
  public static final int abc_textfield_default_mtrl_alpha;
  public static final int abc_textfield_search_activated_mtrl_alpha;
  public static final int abc_textfield_search_default_mtrl_alpha;
  public static final int abc_textfield_search_material;
  /**
   * 0x7f070088 is the highest value among the abc_ names.
   */
  public static final int abc_vector_test = 0x7f070088;
  /**
   * The values skip from 0x7f070088 to 0x7f070090, so the seven values in between have no field in
   * this class.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070090;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070091;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070092;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070093;
  public static final int btn_radio_off_mtrl = 0x7f070094;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070095;
  public static final int btn_radio_on_mtrl = 0x7f070096;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070097;
  /**
   * The values jump from 0x7f070097 to 0x7f070110. The notification group then runs without gaps
   * up to 0x7f07011b.
   */
  public static final int notification_action_background = 0x7f070110;
  public static final int notification_bg = 0x7f070111;
  public static final int notification_bg_low = 0x7f070112;
  public static final int notification_bg_low_normal = 0x7f070113;
  public static final int notification_bg_low_pressed = 0x7f070114;
  public static final int notification_bg_normal = 0x7f070115;
  public static final int notification_bg_normal_pressed = 0x7f070116;
  public static final int notification_icon_background = 0x7f070117;
  public static final int notification_template_icon_bg = 0x7f070118;
  public static final int notification_template_icon_low_bg = 0x7f070119;
  public static final int notification_tile_bg = 0x7f07011a;
  public static final int notify_panel_notification_icon_bg = 0x7f07011b;
  /**
   * The last two fields are inline constants, 0x7f070125 and 0x7f070126, after a gap from
   * 0x7f07011b.
   */
  public static final int tooltip_frame_dark = 0x7f070125;
  public static final int tooltip_frame_light = 0x7f070126;

  static {
    // This block runs once, when the class is initialized, for example on the first read of
    // abc_ab_share_pack_mtrl_alpha. It must assign each of the 45 blank finals exactly once, or
    // the class does not compile. Reads of the inline constants do not start it.
    abc_ab_share_pack_mtrl_alpha = 0x7f070033;
    abc_btn_borderless_material = 0x7f070035;
    abc_btn_check_material = 0x7f070036;
    abc_btn_check_material_anim = 0x7f070037;
    abc_btn_colored_material = 0x7f07003a;
    abc_btn_default_mtrl_shape = 0x7f07003b;
    abc_btn_radio_material = 0x7f07003c;
    abc_btn_radio_material_anim = 0x7f07003d;
    abc_cab_background_internal_bg = 0x7f070042;
    abc_cab_background_top_material = 0x7f070043;
    abc_cab_background_top_mtrl_alpha = 0x7f070044;
    abc_dialog_material_background = 0x7f070046;
    abc_edit_text_material = 0x7f070047;
    abc_ic_commit_search_api_mtrl_alpha = 0x7f07004b;
    abc_ic_menu_copy_mtrl_am_alpha = 0x7f07004d;
    abc_ic_menu_cut_mtrl_alpha = 0x7f07004e;
    abc_ic_menu_paste_mtrl_am_alpha = 0x7f070050;
    abc_ic_menu_selectall_mtrl_alpha = 0x7f070051;
    abc_ic_menu_share_mtrl_alpha = 0x7f070052;
    abc_list_divider_mtrl_alpha = 0x7f07005e;
    abc_menu_hardkey_panel_mtrl_mult = 0x7f070069;
    abc_popup_background_mtrl_mult = 0x7f07006a;
    abc_ratingbar_indicator_material = 0x7f07006b;
    // For example, a switch over a drawable id may use abc_vector_test as a case label, but not
    // abc_ratingbar_material, which is assigned here.
    abc_ratingbar_material = 0x7f07006c;
    abc_ratingbar_small_material = 0x7f07006d;
    abc_seekbar_thumb_material = 0x7f070073;
    abc_seekbar_tick_mark_material = 0x7f070074;
    abc_seekbar_track_material = 0x7f070075;
    abc_spinner_mtrl_am_alpha = 0x7f070076;
    abc_spinner_textfield_background_material = 0x7f070077;
    abc_switch_thumb_material = 0x7f070078;
    abc_switch_track_mtrl_alpha = 0x7f070079;
    abc_tab_indicator_material = 0x7f07007a;
    // From here to the end, the assignments cover the consecutive values 0x7f07007c through
    // 0x7f070087, in declaration order.
    abc_text_cursor_material = 0x7f07007c;
    abc_text_select_handle_left_mtrl_dark = 0x7f07007d;
    abc_text_select_handle_left_mtrl_light = 0x7f07007e;
    abc_text_select_handle_middle_mtrl_dark = 0x7f07007f;
    abc_text_select_handle_middle_mtrl_light = 0x7f070080;
    abc_text_select_handle_right_mtrl_dark = 0x7f070081;
    abc_text_select_handle_right_mtrl_light = 0x7f070082;
    abc_textfield_activated_mtrl_alpha = 0x7f070083;
    abc_textfield_default_mtrl_alpha = 0x7f070084;
    abc_textfield_search_activated_mtrl_alpha = 0x7f070085;
    abc_textfield_search_default_mtrl_alpha = 0x7f070086;
    // After this last assignment, every field in the class holds its final value.
    abc_textfield_search_material = 0x7f070087;
  }
}
