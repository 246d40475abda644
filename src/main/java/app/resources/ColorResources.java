/*
 * Static table of named int constants grouped by prefix, mostly in dark and light pairs, with
 * values rising in declaration order. All but one are initialized inline as compile-time
 * constants. glide_slider_indicator_color is instead assigned in the static initializer, which
 * changes how other classes read it. Nothing here holds instance state, so the fields are used
 * only through the class name.
 */
package app.resources;

public final class ColorResources {
  /**
   * Inline-initialized static final ints are constant variables, so javac copies each number into
   * every class that references it. Editing a value here does not reach classes compiled earlier
   * until they are rebuilt.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131034115;

  /**
   * Dark and light variants sit next to each other and differ by one, e.g. 2131034115 and
   * 2131034116.
   */
  public static final int abc_background_cache_hint_selector_material_light = 2131034116;

  public static final int abc_btn_colored_borderless_text_material = 2131034117;

  public static final int abc_btn_colored_text_material = 2131034118;

  public static final int abc_color_highlight_material = 2131034119;

  public static final int abc_hint_foreground_material_dark = 2131034120;

  public static final int abc_hint_foreground_material_light = 2131034121;

  public static final int abc_input_method_navigation_guard = 2131034122;

  public static final int abc_primary_text_disable_only_material_dark = 2131034123;

  public static final int abc_primary_text_disable_only_material_light = 2131034124;

  public static final int abc_primary_text_material_dark = 2131034125;

  public static final int abc_primary_text_material_light = 2131034126;

  public static final int abc_search_url_text = 2131034127;

  public static final int abc_search_url_text_normal = 2131034128;

  public static final int abc_search_url_text_pressed = 2131034129;

  public static final int abc_search_url_text_selected = 2131034130;

  public static final int abc_secondary_text_material_dark = 2131034131;

  public static final int abc_secondary_text_material_light = 2131034132;

  public static final int abc_tint_btn_checkable = 2131034133;

  public static final int abc_tint_default = 2131034134;

  public static final int abc_tint_edittext = 2131034135;

  public static final int abc_tint_seek_thumb = 2131034136;

  public static final int abc_tint_spinner = 2131034137;

  public static final int abc_tint_switch_track = 2131034138;

  /**
   * Values jump from 2131034138 to 2131034139 and 2131034140, then skip 2131034141 to reach
   * 2131034142. The numbering has gaps, so a value cannot be worked out from its neighbour by
   * adding one.
   */
  public static final int accent_material_dark = 2131034139;

  public static final int accent_material_light = 2131034140;

  public static final int background_floating_material_dark = 2131034142;

  public static final int background_floating_material_light = 2131034143;

  public static final int background_material_dark = 2131034144;

  public static final int background_material_light = 2131034145;

  /**
   * Another gap follows: 2131034145 is followed by 2131034157.
   */
  public static final int bright_foreground_disabled_material_dark = 2131034157;

  public static final int bright_foreground_disabled_material_light = 2131034158;

  public static final int bright_foreground_inverse_material_dark = 2131034159;

  public static final int bright_foreground_inverse_material_light = 2131034160;

  public static final int bright_foreground_material_dark = 2131034161;

  public static final int bright_foreground_material_light = 2131034162;

  public static final int button_material_dark = 2131034168;

  public static final int button_material_light = 2131034169;

  public static final int cardview_dark_background = 2131034171;

  public static final int cardview_light_background = 2131034172;

  public static final int cardview_shadow_end_color = 2131034173;

  public static final int cardview_shadow_start_color = 2131034174;

  public static final int dim_foreground_disabled_material_dark = 2131034221;

  public static final int dim_foreground_disabled_material_light = 2131034222;

  public static final int dim_foreground_material_dark = 2131034223;

  public static final int dim_foreground_material_light = 2131034224;

  public static final int error_color_material_dark = 2131034225;

  public static final int error_color_material_light = 2131034226;

  public static final int foreground_material_dark = 2131034228;

  public static final int foreground_material_light = 2131034229;

  /**
   * The three inline glide_slider entries take 2131034230 to 2131034232, and the fourth, assigned
   * in the static block, continues with 2131034233.
   */
  public static final int glide_slider_background_color = 2131034230;

  public static final int glide_slider_description_background_color = 2131034231;

  public static final int glide_slider_description_color = 2131034232;

  /**
   * A blank final with no initializer here, so the static block must assign it exactly once or
   * compilation fails. It is not a constant variable, so other classes read the field at run time,
   * which triggers class initialization, and it cannot serve as a switch case label.
   */
  public static final int glide_slider_indicator_color;

  public static final int highlighted_text_material_dark = 2131034236;

  public static final int highlighted_text_material_light = 2131034237;

  /**
   * The material_ run covers 2131034240 to 2131034251 without gaps.
   */
  public static final int material_blue_grey_800 = 2131034240;

  public static final int material_blue_grey_900 = 2131034241;

  public static final int material_blue_grey_950 = 2131034242;

  public static final int material_deep_teal_200 = 2131034243;

  public static final int material_deep_teal_500 = 2131034244;

  public static final int material_grey_100 = 2131034245;

  public static final int material_grey_300 = 2131034246;

  /**
   * Order follows string sorting, so material_grey_50 at 2131034247 comes after material_grey_300
   * at 2131034246; value order says nothing about shade.
   */
  public static final int material_grey_50 = 2131034247;

  public static final int material_grey_600 = 2131034248;

  public static final int material_grey_800 = 2131034249;

  public static final int material_grey_850 = 2131034250;

  public static final int material_grey_900 = 2131034251;

  /**
   * The run resumes far later, jumping from 2131034251 to 2131034320.
   */
  public static final int notification_action_color_filter = 2131034320;

  public static final int notification_icon_bg_color = 2131034321;

  public static final int primary_dark_material_dark = 2131034322;

  public static final int primary_dark_material_light = 2131034323;

  public static final int primary_material_dark = 2131034324;

  public static final int primary_material_light = 2131034325;

  public static final int primary_text_default_material_dark = 2131034326;

  public static final int primary_text_default_material_light = 2131034327;

  public static final int primary_text_disabled_material_dark = 2131034328;

  public static final int primary_text_disabled_material_light = 2131034329;

  public static final int ripple_material_dark = 2131034333;

  public static final int ripple_material_light = 2131034334;

  public static final int secondary_text_default_material_dark = 2131034335;

  public static final int secondary_text_default_material_light = 2131034336;

  public static final int secondary_text_disabled_material_dark = 2131034337;

  public static final int secondary_text_disabled_material_light = 2131034338;

  public static final int switch_thumb_disabled_material_dark = 2131034344;

  public static final int switch_thumb_disabled_material_light = 2131034345;

  public static final int switch_thumb_material_dark = 2131034346;

  public static final int switch_thumb_material_light = 2131034347;

  public static final int switch_thumb_normal_material_dark = 2131034348;

  public static final int switch_thumb_normal_material_light = 2131034349;

  /**
   * The last pair, 2131034354 and 2131034355, again differs by one between dark and light.
   */
  public static final int tooltip_background_dark = 2131034354;

  public static final int tooltip_background_light = 2131034355;

  static {
    // Runs once when the class initializes, giving the single assignment the blank final allows.
    glide_slider_indicator_color = 2131034233;
  }
}
