/*
 * Gives fixed integer identifiers to named dimension entries, one public static final int per
 * name, so other code can use a field name instead of a raw number. Most fields get their value in
 * the declaration and so are constant variables, which Java inlines into any code that reads them.
 * Twelve fields are declared blank and get their values only in the static initializer at the end.
 * Reading one of those goes through the field at run time and first causes this class to be
 * initialized. Every value shares the upper half 0x7f06, and the values rise with declaration
 * order.
 */
package app.res;

/**
 * The class is final and has only static members, so its fields are its whole use.
 */
public final class DimenIds {
  /**
   * The initializer is a constant expression, so code reading this field holds 0x7f060023
   * directly. A new value here reaches that code only when it is rebuilt. Fields of this kind may
   * also serve as switch case labels and annotation values.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f060023;
  public static final int abc_action_bar_content_inset_with_nav = 0x7f060024;
  public static final int abc_action_bar_default_height_material = 0x7f060025;
  public static final int abc_action_bar_default_padding_end_material = 0x7f060026;
  public static final int abc_action_bar_default_padding_start_material = 0x7f060027;
  public static final int abc_action_bar_elevation_material = 0x7f060028;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060029;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f06002a;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f06002b;
  /**
   * Blank final with no initializer here: the static block below gives it 0x7f06002c. Because it
   * is not a constant variable, it cannot be a switch case label, and each read fetches the stored
   * value after class initialization.
   */
  public static final int abc_action_bar_stacked_max_height;
  public static final int abc_action_bar_stacked_tab_max_width;
  /**
   * The sequence goes from 0x7f06002b to 0x7f06002e here. The two values in between belong to the
   * blank fields just above, so the numbering has no hole.
   */
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06002e;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06002f;
  public static final int abc_action_button_min_height_material = 0x7f060030;
  public static final int abc_action_button_min_width_material = 0x7f060031;
  public static final int abc_action_button_min_width_overflow_material = 0x7f060032;
  public static final int abc_alert_dialog_button_bar_height = 0x7f060033;
  public static final int abc_alert_dialog_button_dimen = 0x7f060034;
  public static final int abc_button_inset_horizontal_material = 0x7f060035;
  public static final int abc_button_inset_vertical_material = 0x7f060036;
  public static final int abc_button_padding_horizontal_material = 0x7f060037;
  public static final int abc_button_padding_vertical_material = 0x7f060038;
  /**
   * Another pair of blank finals. Their values, 0x7f060039 and 0x7f06003a, fall between 0x7f060038
   * above and 0x7f06003b below.
   */
  public static final int abc_cascading_menus_min_smallest_width;
  public static final int abc_config_prefDialogWidth;
  public static final int abc_control_corner_material = 0x7f06003b;
  public static final int abc_control_inset_material = 0x7f06003c;
  public static final int abc_control_padding_material = 0x7f06003d;
  public static final int abc_dialog_corner_radius_material = 0x7f06003e;
  public static final int abc_dialog_fixed_height_major = 0x7f06003f;
  public static final int abc_dialog_fixed_height_minor = 0x7f060040;
  public static final int abc_dialog_fixed_width_major = 0x7f060041;
  public static final int abc_dialog_fixed_width_minor = 0x7f060042;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f060043;
  public static final int abc_dialog_list_padding_top_no_title = 0x7f060044;
  public static final int abc_dialog_min_width_major = 0x7f060045;
  public static final int abc_dialog_min_width_minor = 0x7f060046;
  public static final int abc_dialog_padding_material = 0x7f060047;
  public static final int abc_dialog_padding_top_material = 0x7f060048;
  public static final int abc_dialog_title_divider_material = 0x7f060049;
  public static final int abc_disabled_alpha_material_dark = 0x7f06004a;
  public static final int abc_disabled_alpha_material_light = 0x7f06004b;
  /**
   * Blank finals given 0x7f06004c and 0x7f06004d by the static block. The constant right after
   * them continues at 0x7f06004e.
   */
  public static final int abc_dropdownitem_icon_width;
  public static final int abc_dropdownitem_text_padding_left;
  public static final int abc_dropdownitem_text_padding_right = 0x7f06004e;
  public static final int abc_edit_text_inset_bottom_material = 0x7f06004f;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f060050;
  public static final int abc_edit_text_inset_top_material = 0x7f060051;
  public static final int abc_floating_window_z = 0x7f060052;
  public static final int abc_list_item_height_large_material = 0x7f060053;
  public static final int abc_list_item_height_material = 0x7f060054;
  public static final int abc_list_item_height_small_material = 0x7f060055;
  public static final int abc_list_item_padding_horizontal_material = 0x7f060056;
  public static final int abc_panel_menu_list_width = 0x7f060057;
  public static final int abc_progress_bar_height_material = 0x7f060058;
  /**
   * Blank finals given 0x7f060059 and 0x7f06005a, which sit between 0x7f060058 above and
   * 0x7f06005b below.
   */
  public static final int abc_search_view_preferred_height;
  public static final int abc_search_view_preferred_width;
  public static final int abc_seekbar_track_background_height_material = 0x7f06005b;
  public static final int abc_seekbar_track_progress_height_material = 0x7f06005c;
  public static final int abc_select_dialog_padding_start_material = 0x7f06005d;
  public static final int abc_switch_padding = 0x7f06005e;
  public static final int abc_text_size_body_1_material = 0x7f06005f;
  public static final int abc_text_size_body_2_material = 0x7f060060;
  public static final int abc_text_size_button_material = 0x7f060061;
  public static final int abc_text_size_caption_material = 0x7f060062;
  public static final int abc_text_size_display_1_material = 0x7f060063;
  public static final int abc_text_size_display_2_material = 0x7f060064;
  public static final int abc_text_size_display_3_material = 0x7f060065;
  public static final int abc_text_size_display_4_material = 0x7f060066;
  public static final int abc_text_size_headline_material = 0x7f060067;
  public static final int abc_text_size_large_material = 0x7f060068;
  public static final int abc_text_size_medium_material = 0x7f060069;
  public static final int abc_text_size_menu_header_material = 0x7f06006a;
  public static final int abc_text_size_menu_material = 0x7f06006b;
  public static final int abc_text_size_small_material = 0x7f06006c;
  public static final int abc_text_size_subhead_material = 0x7f06006d;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f06006e;
  public static final int abc_text_size_title_material = 0x7f06006f;
  public static final int abc_text_size_title_material_toolbar = 0x7f060070;
  /**
   * The values jump from 0x7f060070 to 0x7f06007a, so the nine values 0x7f060071 through
   * 0x7f060079 have no field in this class.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f06007a;
  public static final int compat_button_inset_vertical_material = 0x7f06007b;
  public static final int compat_button_padding_horizontal_material = 0x7f06007c;
  public static final int compat_button_padding_vertical_material = 0x7f06007d;
  public static final int compat_control_corner_material = 0x7f06007e;
  public static final int compat_notification_large_icon_max_height = 0x7f06007f;
  public static final int compat_notification_large_icon_max_width = 0x7f060080;
  /**
   * Another gap, from 0x7f060080 to 0x7f0600b3. Only names declared here can be looked up through
   * this class.
   */
  public static final int disabled_alpha_material_dark = 0x7f0600b3;
  public static final int disabled_alpha_material_light = 0x7f0600b4;
  public static final int highlight_alpha_material_colored = 0x7f0600bb;
  public static final int highlight_alpha_material_dark = 0x7f0600bc;
  public static final int highlight_alpha_material_light = 0x7f0600bd;
  public static final int hint_alpha_material_dark = 0x7f0600be;
  public static final int hint_alpha_material_light = 0x7f0600bf;
  public static final int hint_pressed_alpha_material_dark = 0x7f0600c0;
  public static final int hint_pressed_alpha_material_light = 0x7f0600c1;
  /**
   * This is the widest jump in the file, from 0x7f0600c1 to 0x7f060170. The notification group
   * that starts here runs without gaps up to 0x7f06017e.
   */
  public static final int notification_action_icon_size = 0x7f060170;
  public static final int notification_action_text_size = 0x7f060171;
  public static final int notification_big_circle_margin = 0x7f060172;
  public static final int notification_content_margin_start = 0x7f060173;
  public static final int notification_large_icon_height = 0x7f060174;
  public static final int notification_large_icon_width = 0x7f060175;
  public static final int notification_main_column_padding_top = 0x7f060176;
  public static final int notification_media_narrow_margin = 0x7f060177;
  public static final int notification_right_icon_size = 0x7f060178;
  public static final int notification_right_side_padding_top = 0x7f060179;
  public static final int notification_small_icon_background_padding = 0x7f06017a;
  public static final int notification_small_icon_size_as_large = 0x7f06017b;
  public static final int notification_subtext_size = 0x7f06017c;
  public static final int notification_top_pad = 0x7f06017d;
  public static final int notification_top_pad_large_text = 0x7f06017e;
  public static final int tooltip_corner_radius = 0x7f060189;
  public static final int tooltip_horizontal_padding = 0x7f06018a;
  public static final int tooltip_margin = 0x7f06018b;
  /**
   * Blank finals given 0x7f06018c and 0x7f06018d, which fall between tooltip_margin and
   * tooltip_vertical_padding.
   */
  public static final int tooltip_precise_anchor_extra_offset;
  public static final int tooltip_precise_anchor_threshold;
  public static final int tooltip_vertical_padding = 0x7f06018e;
  /**
   * The last two fields are blank. Their values, 0x7f06018f and 0x7f060190, are the highest in the
   * class and come only from the static block.
   */
  public static final int tooltip_y_offset_non_touch;
  public static final int tooltip_y_offset_touch;

  static {
    // This block runs once, when the class is initialized, for example on the first read of
    // abc_action_bar_stacked_max_height. Java requires each blank final to be assigned here
    // exactly once, so dropping a line or repeating one fails to compile. Reads of the constant
    // fields do not start this block, because their values are inlined where they are read.
    abc_action_bar_stacked_max_height = 0x7f06002c;
    abc_action_bar_stacked_tab_max_width = 0x7f06002d;
    abc_cascading_menus_min_smallest_width = 0x7f060039;
    abc_config_prefDialogWidth = 0x7f06003a;
    abc_dropdownitem_icon_width = 0x7f06004c;
    abc_dropdownitem_text_padding_left = 0x7f06004d;
    // The assignments follow declaration order, from 0x7f06002c up to 0x7f060190. Adding a blank
    // field means adding its one assignment to this block.
    abc_search_view_preferred_height = 0x7f060059;
    abc_search_view_preferred_width = 0x7f06005a;
    tooltip_precise_anchor_extra_offset = 0x7f06018c;
    tooltip_precise_anchor_threshold = 0x7f06018d;
    tooltip_y_offset_non_touch = 0x7f06018f;
    tooltip_y_offset_touch = 0x7f060190;
  }
}
