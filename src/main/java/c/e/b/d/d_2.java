/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance fields and
 * no mutable state. Every field is public, static and final with a literal initializer, so each is
 * a compile-time constant that javac copies into the bytecode of any class that reads it. The
 * values rise strictly in declaration order, run in consecutive blocks separated by a few gaps,
 * and no two fields share a value. No call order applies, because reading a constant of this kind
 * does not trigger initialization of the class.
 */
package c.e.b.d;

/**
 * Being final blocks subclassing, but with no constructor declared the compiler supplies a public
 * no-argument one, so instances can still be made; they hold nothing, since every member is
 * static.
 */
public final class d_2 {
  /**
   * Smallest value in the table, 2131099683; every later field is larger. Because this is a
   * constant variable, a caller compiled against it keeps 2131099683 in its own class file even
   * after the literal here is edited, so such callers must be recompiled along with this class.
   */
  public static final int abc_action_bar_content_inset_material = 2131099683;
  
  /**
   * Values step by exactly one through the abc_ run: 2131099683, 2131099684 and so on up to
   * abc_text_size_title_material_toolbar at 2131099760, which gives 78 fields for 78 consecutive
   * values.
   */
  public static final int abc_action_bar_content_inset_with_nav = 2131099684;
  
  public static final int abc_action_bar_default_height_material = 2131099685;
  
  public static final int abc_action_bar_default_padding_end_material = 2131099686;
  
  public static final int abc_action_bar_default_padding_start_material = 2131099687;
  
  public static final int abc_action_bar_elevation_material = 2131099688;
  
  /**
   * Each field is an independent int; the class stores no padding, height or width here, only the
   * number shown, so the measurement a name suggests is not held in this class.
   */
  public static final int abc_action_bar_icon_vertical_padding_material = 2131099689;
  
  public static final int abc_action_bar_overflow_padding_end_material = 2131099690;
  
  public static final int abc_action_bar_overflow_padding_start_material = 2131099691;
  
  /**
   * Adjacent fields such as this one (2131099692) and the next (2131099693) differ only by one in
   * value; nothing in this class ties them together, so reordering or renumbering one leaves the
   * other unchanged.
   */
  public static final int abc_action_bar_stacked_max_height = 2131099692;
  
  public static final int abc_action_bar_stacked_tab_max_width = 2131099693;
  
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099694;
  
  public static final int abc_action_bar_subtitle_top_margin_material = 2131099695;
  
  public static final int abc_action_button_min_height_material = 2131099696;
  
  public static final int abc_action_button_min_width_material = 2131099697;
  
  public static final int abc_action_button_min_width_overflow_material = 2131099698;
  
  public static final int abc_alert_dialog_button_bar_height = 2131099699;
  
  public static final int abc_alert_dialog_button_dimen = 2131099700;
  
  public static final int abc_button_inset_horizontal_material = 2131099701;
  
  public static final int abc_button_inset_vertical_material = 2131099702;
  
  public static final int abc_button_padding_horizontal_material = 2131099703;
  
  public static final int abc_button_padding_vertical_material = 2131099704;
  
  public static final int abc_cascading_menus_min_smallest_width = 2131099705;
  
  /**
   * Java identifiers are case-sensitive, so the mixed-case part of abc_config_prefDialogWidth must
   * be spelled exactly as written; an all-lowercase spelling names no field and fails to compile.
   */
  public static final int abc_config_prefDialogWidth = 2131099706;
  
  public static final int abc_control_corner_material = 2131099707;
  
  public static final int abc_control_inset_material = 2131099708;
  
  public static final int abc_control_padding_material = 2131099709;
  
  public static final int abc_dialog_corner_radius_material = 2131099710;
  
  public static final int abc_dialog_fixed_height_major = 2131099711;
  
  public static final int abc_dialog_fixed_height_minor = 2131099712;
  
  public static final int abc_dialog_fixed_width_major = 2131099713;
  
  public static final int abc_dialog_fixed_width_minor = 2131099714;
  
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099715;
  
  public static final int abc_dialog_list_padding_top_no_title = 2131099716;
  
  public static final int abc_dialog_min_width_major = 2131099717;
  
  public static final int abc_dialog_min_width_minor = 2131099718;
  
  public static final int abc_dialog_padding_material = 2131099719;
  
  public static final int abc_dialog_padding_top_material = 2131099720;
  
  public static final int abc_dialog_title_divider_material = 2131099721;
  
  /**
   * abc_disabled_alpha_material_dark (2131099722) and the later disabled_alpha_material_dark
   * (2131099827) are separate fields with different values, so using one in place of the other
   * changes the int a caller gets.
   */
  public static final int abc_disabled_alpha_material_dark = 2131099722;
  
  public static final int abc_disabled_alpha_material_light = 2131099723;
  
  public static final int abc_dropdownitem_icon_width = 2131099724;
  
  public static final int abc_dropdownitem_text_padding_left = 2131099725;
  
  public static final int abc_dropdownitem_text_padding_right = 2131099726;
  
  public static final int abc_edit_text_inset_bottom_material = 2131099727;
  
  public static final int abc_edit_text_inset_horizontal_material = 2131099728;
  
  public static final int abc_edit_text_inset_top_material = 2131099729;
  
  /**
   * The field holds 2131099730, not a depth or elevation; any such quantity its name suggests is
   * not stored here.
   */
  public static final int abc_floating_window_z = 2131099730;
  
  public static final int abc_list_item_height_large_material = 2131099731;
  
  public static final int abc_list_item_height_material = 2131099732;
  
  public static final int abc_list_item_height_small_material = 2131099733;
  
  public static final int abc_list_item_padding_horizontal_material = 2131099734;
  
  public static final int abc_panel_menu_list_width = 2131099735;
  
  public static final int abc_progress_bar_height_material = 2131099736;
  
  public static final int abc_search_view_preferred_height = 2131099737;
  
  public static final int abc_search_view_preferred_width = 2131099738;
  
  public static final int abc_seekbar_track_background_height_material = 2131099739;
  
  public static final int abc_seekbar_track_progress_height_material = 2131099740;
  
  public static final int abc_select_dialog_padding_start_material = 2131099741;
  
  public static final int abc_switch_padding = 2131099742;
  
  /**
   * abc_text_size_body_1_material is 2131099743 and abc_text_size_body_2_material is 2131099744;
   * the digits in the names do not enter the values, which follow declaration order only.
   */
  public static final int abc_text_size_body_1_material = 2131099743;
  
  public static final int abc_text_size_body_2_material = 2131099744;
  
  public static final int abc_text_size_button_material = 2131099745;
  
  public static final int abc_text_size_caption_material = 2131099746;
  
  public static final int abc_text_size_display_1_material = 2131099747;
  
  public static final int abc_text_size_display_2_material = 2131099748;
  
  public static final int abc_text_size_display_3_material = 2131099749;
  
  public static final int abc_text_size_display_4_material = 2131099750;
  
  public static final int abc_text_size_headline_material = 2131099751;
  
  public static final int abc_text_size_large_material = 2131099752;
  
  public static final int abc_text_size_medium_material = 2131099753;
  
  public static final int abc_text_size_menu_header_material = 2131099754;
  
  public static final int abc_text_size_menu_material = 2131099755;
  
  public static final int abc_text_size_small_material = 2131099756;
  
  public static final int abc_text_size_subhead_material = 2131099757;
  
  public static final int abc_text_size_subtitle_material_toolbar = 2131099758;
  
  public static final int abc_text_size_title_material = 2131099759;
  
  /**
   * Last member of the abc_ run at 2131099760, which sits 77 above the run's first value,
   * 2131099683.
   */
  public static final int abc_text_size_title_material_toolbar = 2131099760;
  
  /**
   * Directly follows the abc_ run at 2131099761 with no gap, although it lacks that prefix.
   */
  public static final int action_bar_size = 2131099761;
  
  /**
   * The value jumps from 2131099761 to 2131099764, so 2131099762 and 2131099763 belong to no field
   * here; code that walks values by counting up from one field must not assume a dense range.
   */
  public static final int appcompat_dialog_background_inset = 2131099764;
  
  /**
   * Another gap: 2131099765 and 2131099766 are skipped, and the cardview_ fields then run
   * 2131099767 to 2131099769 without a break.
   */
  public static final int cardview_compat_inset_shadow = 2131099767;
  
  public static final int cardview_default_elevation = 2131099768;
  
  public static final int cardview_default_radius = 2131099769;
  
  /**
   * compat_button_inset_horizontal_material (2131099770) is distinct from
   * abc_button_inset_horizontal_material (2131099701), even though the two names differ only in
   * their prefix.
   */
  public static final int compat_button_inset_horizontal_material = 2131099770;
  
  public static final int compat_button_inset_vertical_material = 2131099771;
  
  public static final int compat_button_padding_horizontal_material = 2131099772;
  
  public static final int compat_button_padding_vertical_material = 2131099773;
  
  public static final int compat_control_corner_material = 2131099774;
  
  /**
   * compat_notification_large_icon_max_height (2131099775) and notification_large_icon_height
   * (2131100020) are unrelated in value; nothing in this class links them.
   */
  public static final int compat_notification_large_icon_max_height = 2131099775;
  
  public static final int compat_notification_large_icon_max_width = 2131099776;
  
  /**
   * Stands alone at 2131099778: 2131099777 before it and 2131099779 to 2131099780 after it are
   * unused here.
   */
  public static final int default_dimension = 2131099778;
  
  /**
   * Starts the design_ run at 2131099781, which continues one by one to
   * design_textinput_caption_translate_y at 2131099826, which gives 46 fields for 46 consecutive
   * values.
   */
  public static final int design_appbar_elevation = 2131099781;
  
  public static final int design_bottom_navigation_active_item_max_width = 2131099782;
  
  public static final int design_bottom_navigation_active_item_min_width = 2131099783;
  
  public static final int design_bottom_navigation_active_text_size = 2131099784;
  
  public static final int design_bottom_navigation_elevation = 2131099785;
  
  public static final int design_bottom_navigation_height = 2131099786;
  
  public static final int design_bottom_navigation_icon_size = 2131099787;
  
  public static final int design_bottom_navigation_item_max_width = 2131099788;
  
  public static final int design_bottom_navigation_item_min_width = 2131099789;
  
  public static final int design_bottom_navigation_margin = 2131099790;
  
  public static final int design_bottom_navigation_shadow_height = 2131099791;
  
  public static final int design_bottom_navigation_text_size = 2131099792;
  
  public static final int design_bottom_sheet_elevation = 2131099793;
  
  public static final int design_bottom_sheet_modal_elevation = 2131099794;
  
  public static final int design_bottom_sheet_peek_height_min = 2131099795;
  
  public static final int design_fab_border_width = 2131099796;
  
  /**
   * design_fab_elevation (2131099797) and mtrl_fab_elevation (2131099962) are different keys, so
   * switching one for the other changes the value a caller receives.
   */
  public static final int design_fab_elevation = 2131099797;
  
  public static final int design_fab_image_size = 2131099798;
  
  public static final int design_fab_size_mini = 2131099799;
  
  public static final int design_fab_size_normal = 2131099800;
  
  public static final int design_fab_translation_z_hovered_focused = 2131099801;
  
  public static final int design_fab_translation_z_pressed = 2131099802;
  
  /**
   * design_navigation_elevation (2131099803) is separate from mtrl_navigation_elevation
   * (2131099976), in the same way as the other name pairs that differ only by prefix.
   */
  public static final int design_navigation_elevation = 2131099803;
  
  public static final int design_navigation_icon_padding = 2131099804;
  
  public static final int design_navigation_icon_size = 2131099805;
  
  public static final int design_navigation_item_horizontal_padding = 2131099806;
  
  public static final int design_navigation_item_icon_padding = 2131099807;
  
  public static final int design_navigation_max_width = 2131099808;
  
  public static final int design_navigation_padding_bottom = 2131099809;
  
  public static final int design_navigation_separator_vertical_padding = 2131099810;
  
  public static final int design_snackbar_action_inline_max_width = 2131099811;
  
  /**
   * design_snackbar_action_text_color_alpha is 2131099812, while
   * mtrl_snackbar_action_text_color_alpha is 2131099995; the int carries no alpha fraction, only
   * the number shown.
   */
  public static final int design_snackbar_action_text_color_alpha = 2131099812;
  
  public static final int design_snackbar_background_corner_radius = 2131099813;
  
  public static final int design_snackbar_elevation = 2131099814;
  
  public static final int design_snackbar_extra_spacing_horizontal = 2131099815;
  
  public static final int design_snackbar_max_width = 2131099816;
  
  public static final int design_snackbar_min_width = 2131099817;
  
  public static final int design_snackbar_padding_horizontal = 2131099818;
  
  public static final int design_snackbar_padding_vertical = 2131099819;
  
  public static final int design_snackbar_padding_vertical_2lines = 2131099820;
  
  public static final int design_snackbar_text_size = 2131099821;
  
  public static final int design_tab_max_width = 2131099822;
  
  public static final int design_tab_scrollable_min_width = 2131099823;
  
  public static final int design_tab_text_size = 2131099824;
  
  public static final int design_tab_text_size_2line = 2131099825;
  
  public static final int design_textinput_caption_translate_y = 2131099826;
  
  /**
   * Continues straight on from the design_ run: design_textinput_caption_translate_y is 2131099826
   * and this field is 2131099827, so there is no gap at this prefix change.
   */
  public static final int disabled_alpha_material_dark = 2131099827;
  
  public static final int disabled_alpha_material_light = 2131099828;
  
  /**
   * The values skip 2131099829 and 2131099830; the fastscroll_ fields then take 2131099831 to
   * 2131099833.
   */
  public static final int fastscroll_default_thickness = 2131099831;
  
  public static final int fastscroll_margin = 2131099832;
  
  public static final int fastscroll_minimum_range = 2131099833;
  
  /**
   * 2131099834 is skipped, and the highlight_ and hint_ fields then run unbroken from 2131099835
   * to 2131099841.
   */
  public static final int highlight_alpha_material_colored = 2131099835;
  
  public static final int highlight_alpha_material_dark = 2131099836;
  
  public static final int highlight_alpha_material_light = 2131099837;
  
  public static final int hint_alpha_material_dark = 2131099838;
  
  public static final int hint_alpha_material_light = 2131099839;
  
  public static final int hint_pressed_alpha_material_dark = 2131099840;
  
  public static final int hint_pressed_alpha_material_light = 2131099841;
  
  /**
   * Two values, 2131099842 and 2131099843, are unused before this group, which runs from
   * 2131099844 to 2131099846.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099844;
  
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131099845;
  
  public static final int item_touch_helper_swipe_escape_velocity = 2131099846;
  
  /**
   * Follows item_touch_helper_swipe_escape_velocity (2131099846) directly at 2131099847, and the
   * material_ fields run on to 2131099851.
   */
  public static final int material_emphasis_disabled = 2131099847;
  
  public static final int material_emphasis_high_type = 2131099848;
  
  public static final int material_emphasis_medium = 2131099849;
  
  public static final int material_text_view_test_line_height = 2131099850;
  
  public static final int material_text_view_test_line_height_override = 2131099851;
  
  /**
   * After a gap at 2131099852, the mtrl_ run begins at 2131099853 and climbs one by one to
   * mtrl_transition_shared_axis_slide_distance at 2131100015, which gives 163 fields for 163
   * consecutive values.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 2131099853;
  
  public static final int mtrl_alert_dialog_background_inset_end = 2131099854;
  
  public static final int mtrl_alert_dialog_background_inset_start = 2131099855;
  
  public static final int mtrl_alert_dialog_background_inset_top = 2131099856;
  
  public static final int mtrl_alert_dialog_picker_background_inset = 2131099857;
  
  public static final int mtrl_badge_horizontal_edge_offset = 2131099858;
  
  public static final int mtrl_badge_long_text_horizontal_padding = 2131099859;
  
  public static final int mtrl_badge_radius = 2131099860;
  
  public static final int mtrl_badge_text_horizontal_edge_offset = 2131099861;
  
  public static final int mtrl_badge_text_size = 2131099862;
  
  public static final int mtrl_badge_with_text_radius = 2131099863;
  
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131099864;
  
  public static final int mtrl_bottomappbar_fab_bottom_margin = 2131099865;
  
  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131099866;
  
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131099867;
  
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131099868;
  
  public static final int mtrl_bottomappbar_height = 2131099869;
  
  public static final int mtrl_btn_corner_radius = 2131099870;
  
  public static final int mtrl_btn_dialog_btn_min_width = 2131099871;
  
  /**
   * mtrl_btn_disabled_elevation (2131099872) and mtrl_btn_disabled_z (2131099873) are neighbours
   * in value but distinct, so either can serve as its own key.
   */
  public static final int mtrl_btn_disabled_elevation = 2131099872;
  
  public static final int mtrl_btn_disabled_z = 2131099873;
  
  public static final int mtrl_btn_elevation = 2131099874;
  
  public static final int mtrl_btn_focused_z = 2131099875;
  
  public static final int mtrl_btn_hovered_z = 2131099876;
  
  public static final int mtrl_btn_icon_btn_padding_left = 2131099877;
  
  public static final int mtrl_btn_icon_padding = 2131099878;
  
  public static final int mtrl_btn_inset = 2131099879;
  
  /**
   * Despite the name, this field holds 2131099880 and no spacing amount; the class does no
   * arithmetic on any of its values.
   */
  public static final int mtrl_btn_letter_spacing = 2131099880;
  
  public static final int mtrl_btn_padding_bottom = 2131099881;
  
  public static final int mtrl_btn_padding_left = 2131099882;
  
  public static final int mtrl_btn_padding_right = 2131099883;
  
  public static final int mtrl_btn_padding_top = 2131099884;
  
  public static final int mtrl_btn_pressed_z = 2131099885;
  
  public static final int mtrl_btn_stroke_size = 2131099886;
  
  public static final int mtrl_btn_text_btn_icon_padding = 2131099887;
  
  public static final int mtrl_btn_text_btn_padding_left = 2131099888;
  
  public static final int mtrl_btn_text_btn_padding_right = 2131099889;
  
  public static final int mtrl_btn_text_size = 2131099890;
  
  public static final int mtrl_btn_z = 2131099891;
  
  /**
   * Because all values are distinct compile-time constants, any set of them can be used as case
   * labels in a single switch without a duplicate-label compile error; a new field reusing an
   * existing value would break that.
   */
  public static final int mtrl_calendar_action_height = 2131099892;
  
  public static final int mtrl_calendar_action_padding = 2131099893;
  
  public static final int mtrl_calendar_bottom_padding = 2131099894;
  
  public static final int mtrl_calendar_content_padding = 2131099895;
  
  public static final int mtrl_calendar_day_corner = 2131099896;
  
  public static final int mtrl_calendar_day_height = 2131099897;
  
  public static final int mtrl_calendar_day_horizontal_padding = 2131099898;
  
  public static final int mtrl_calendar_day_today_stroke = 2131099899;
  
  public static final int mtrl_calendar_day_vertical_padding = 2131099900;
  
  public static final int mtrl_calendar_day_width = 2131099901;
  
  public static final int mtrl_calendar_days_of_week_height = 2131099902;
  
  public static final int mtrl_calendar_dialog_background_inset = 2131099903;
  
  public static final int mtrl_calendar_header_content_padding = 2131099904;
  
  public static final int mtrl_calendar_header_content_padding_fullscreen = 2131099905;
  
  public static final int mtrl_calendar_header_divider_thickness = 2131099906;
  
  public static final int mtrl_calendar_header_height = 2131099907;
  
  public static final int mtrl_calendar_header_height_fullscreen = 2131099908;
  
  public static final int mtrl_calendar_header_selection_line_height = 2131099909;
  
  public static final int mtrl_calendar_header_text_padding = 2131099910;
  
  public static final int mtrl_calendar_header_toggle_margin_bottom = 2131099911;
  
  public static final int mtrl_calendar_header_toggle_margin_top = 2131099912;
  
  public static final int mtrl_calendar_landscape_header_width = 2131099913;
  
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131099914;
  
  public static final int mtrl_calendar_month_horizontal_padding = 2131099915;
  
  public static final int mtrl_calendar_month_vertical_padding = 2131099916;
  
  public static final int mtrl_calendar_navigation_bottom_padding = 2131099917;
  
  public static final int mtrl_calendar_navigation_height = 2131099918;
  
  public static final int mtrl_calendar_navigation_top_padding = 2131099919;
  
  /**
   * The name is used as it stands; the field is just the int 2131099920, and its position in the
   * run follows declaration order only.
   */
  public static final int mtrl_calendar_pre_l_text_clip_padding = 2131099920;
  
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131099921;
  
  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131099922;
  
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131099923;
  
  public static final int mtrl_calendar_selection_text_baseline_to_top = 2131099924;
  
  public static final int mtrl_calendar_text_input_padding_top = 2131099925;
  
  public static final int mtrl_calendar_title_baseline_to_top = 2131099926;
  
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131099927;
  
  public static final int mtrl_calendar_year_corner = 2131099928;
  
  public static final int mtrl_calendar_year_height = 2131099929;
  
  public static final int mtrl_calendar_year_horizontal_padding = 2131099930;
  
  public static final int mtrl_calendar_year_vertical_padding = 2131099931;
  
  public static final int mtrl_calendar_year_width = 2131099932;
  
  public static final int mtrl_card_checked_icon_margin = 2131099933;
  
  public static final int mtrl_card_checked_icon_size = 2131099934;
  
  public static final int mtrl_card_corner_radius = 2131099935;
  
  public static final int mtrl_card_dragged_z = 2131099936;
  
  public static final int mtrl_card_elevation = 2131099937;
  
  public static final int mtrl_card_spacing = 2131099938;
  
  public static final int mtrl_chip_pressed_translation_z = 2131099939;
  
  public static final int mtrl_chip_text_size = 2131099940;
  
  public static final int mtrl_edittext_rectangle_top_offset = 2131099941;
  
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131099942;
  
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131099943;
  
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131099944;
  
  public static final int mtrl_extended_fab_bottom_padding = 2131099945;
  
  public static final int mtrl_extended_fab_corner_radius = 2131099946;
  
  public static final int mtrl_extended_fab_disabled_elevation = 2131099947;
  
  public static final int mtrl_extended_fab_disabled_translation_z = 2131099948;
  
  public static final int mtrl_extended_fab_elevation = 2131099949;
  
  public static final int mtrl_extended_fab_end_padding = 2131099950;
  
  public static final int mtrl_extended_fab_end_padding_icon = 2131099951;
  
  public static final int mtrl_extended_fab_icon_size = 2131099952;
  
  public static final int mtrl_extended_fab_icon_text_spacing = 2131099953;
  
  public static final int mtrl_extended_fab_min_height = 2131099954;
  
  public static final int mtrl_extended_fab_min_width = 2131099955;
  
  public static final int mtrl_extended_fab_start_padding = 2131099956;
  
  public static final int mtrl_extended_fab_start_padding_icon = 2131099957;
  
  public static final int mtrl_extended_fab_top_padding = 2131099958;
  
  public static final int mtrl_extended_fab_translation_z_base = 2131099959;
  
  public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131099960;
  
  public static final int mtrl_extended_fab_translation_z_pressed = 2131099961;
  
  public static final int mtrl_fab_elevation = 2131099962;
  
  public static final int mtrl_fab_min_touch_target = 2131099963;
  
  public static final int mtrl_fab_translation_z_hovered_focused = 2131099964;
  
  public static final int mtrl_fab_translation_z_pressed = 2131099965;
  
  /**
   * The mtrl_high_ripple_ and mtrl_low_ripple_ alpha fields (2131099966 to 2131099974) are plain
   * ints like the rest, so no fraction or opacity is stored here.
   */
  public static final int mtrl_high_ripple_default_alpha = 2131099966;
  
  public static final int mtrl_high_ripple_focused_alpha = 2131099967;
  
  public static final int mtrl_high_ripple_hovered_alpha = 2131099968;
  
  public static final int mtrl_high_ripple_pressed_alpha = 2131099969;
  
  public static final int mtrl_large_touch_target = 2131099970;
  
  public static final int mtrl_low_ripple_default_alpha = 2131099971;
  
  public static final int mtrl_low_ripple_focused_alpha = 2131099972;
  
  public static final int mtrl_low_ripple_hovered_alpha = 2131099973;
  
  public static final int mtrl_low_ripple_pressed_alpha = 2131099974;
  
  public static final int mtrl_min_touch_target_size = 2131099975;
  
  public static final int mtrl_navigation_elevation = 2131099976;
  
  public static final int mtrl_navigation_item_horizontal_padding = 2131099977;
  
  public static final int mtrl_navigation_item_icon_padding = 2131099978;
  
  public static final int mtrl_navigation_item_icon_size = 2131099979;
  
  public static final int mtrl_navigation_item_shape_horizontal_margin = 2131099980;
  
  public static final int mtrl_navigation_item_shape_vertical_margin = 2131099981;
  
  public static final int mtrl_shape_corner_size_large_component = 2131099982;
  
  public static final int mtrl_shape_corner_size_medium_component = 2131099983;
  
  public static final int mtrl_shape_corner_size_small_component = 2131099984;
  
  public static final int mtrl_slider_halo_radius = 2131099985;
  
  public static final int mtrl_slider_label_padding = 2131099986;
  
  public static final int mtrl_slider_label_radius = 2131099987;
  
  public static final int mtrl_slider_label_square_side = 2131099988;
  
  public static final int mtrl_slider_thumb_elevation = 2131099989;
  
  public static final int mtrl_slider_thumb_radius = 2131099990;
  
  public static final int mtrl_slider_track_height = 2131099991;
  
  public static final int mtrl_slider_track_side_padding = 2131099992;
  
  public static final int mtrl_slider_track_top = 2131099993;
  
  public static final int mtrl_slider_widget_height = 2131099994;
  
  public static final int mtrl_snackbar_action_text_color_alpha = 2131099995;
  
  public static final int mtrl_snackbar_background_corner_radius = 2131099996;
  
  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131099997;
  
  public static final int mtrl_snackbar_margin = 2131099998;
  
  public static final int mtrl_switch_thumb_elevation = 2131099999;
  
  /**
   * This is where the values cross 2131100000; the run carries on by ones from 2131099999 with no
   * break.
   */
  public static final int mtrl_textinput_box_corner_radius_medium = 2131100000;
  
  public static final int mtrl_textinput_box_corner_radius_small = 2131100001;
  
  public static final int mtrl_textinput_box_label_cutout_padding = 2131100002;
  
  public static final int mtrl_textinput_box_stroke_width_default = 2131100003;
  
  public static final int mtrl_textinput_box_stroke_width_focused = 2131100004;
  
  public static final int mtrl_textinput_counter_margin_start = 2131100005;
  
  public static final int mtrl_textinput_end_icon_margin_start = 2131100006;
  
  public static final int mtrl_textinput_outline_box_expanded_padding = 2131100007;
  
  public static final int mtrl_textinput_start_icon_margin_end = 2131100008;
  
  public static final int mtrl_toolbar_default_height = 2131100009;
  
  /**
   * Mixed case matters here as well: mtrl_tooltip_arrowSize, cornerSize, minHeight and minWidth
   * must be referenced with exactly these capitals.
   */
  public static final int mtrl_tooltip_arrowSize = 2131100010;
  
  /**
   * mtrl_tooltip_cornerSize (2131100011) and tooltip_corner_radius (2131100041) are different
   * fields with values 30 apart.
   */
  public static final int mtrl_tooltip_cornerSize = 2131100011;
  
  public static final int mtrl_tooltip_minHeight = 2131100012;
  
  public static final int mtrl_tooltip_minWidth = 2131100013;
  
  public static final int mtrl_tooltip_padding = 2131100014;
  
  /**
   * Last member of the mtrl_ run at 2131100015, which is 162 above the run's first value,
   * 2131099853.
   */
  public static final int mtrl_transition_shared_axis_slide_distance = 2131100015;
  
  /**
   * The notification_ fields follow the mtrl_ run with no gap, from 2131100016 to 2131100030,
   * which gives 15 fields for 15 consecutive values.
   */
  public static final int notification_action_icon_size = 2131100016;
  
  public static final int notification_action_text_size = 2131100017;
  
  public static final int notification_big_circle_margin = 2131100018;
  
  public static final int notification_content_margin_start = 2131100019;
  
  public static final int notification_large_icon_height = 2131100020;
  
  public static final int notification_large_icon_width = 2131100021;
  
  public static final int notification_main_column_padding_top = 2131100022;
  
  public static final int notification_media_narrow_margin = 2131100023;
  
  public static final int notification_right_icon_size = 2131100024;
  
  public static final int notification_right_side_padding_top = 2131100025;
  
  public static final int notification_small_icon_background_padding = 2131100026;
  
  public static final int notification_small_icon_size_as_large = 2131100027;
  
  public static final int notification_subtext_size = 2131100028;
  
  public static final int notification_top_pad = 2131100029;
  
  public static final int notification_top_pad_large_text = 2131100030;
  
  /**
   * The values jump from 2131100030 to 2131100040, leaving the nine values from 2131100031 to
   * 2131100039 unused by any field here.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 2131100040;
  
  /**
   * The tooltip_ run starts at 2131100041, just after the preceding field, and runs by ones to
   * 2131100048, which gives eight fields.
   */
  public static final int tooltip_corner_radius = 2131100041;
  
  public static final int tooltip_horizontal_padding = 2131100042;
  
  public static final int tooltip_margin = 2131100043;
  
  public static final int tooltip_precise_anchor_extra_offset = 2131100044;
  
  public static final int tooltip_precise_anchor_threshold = 2131100045;
  
  public static final int tooltip_vertical_padding = 2131100046;
  
  public static final int tooltip_y_offset_non_touch = 2131100047;
  
  /**
   * Largest value in the table, 2131100048. Since Integer.MAX_VALUE is 2147483647, any new
   * constant added above it has 16383599 values of room; a literal past that limit does not
   * compile as an int.
   */
  public static final int tooltip_y_offset_touch = 2131100048;
}
