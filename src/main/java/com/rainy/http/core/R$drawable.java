/*
 * Holds integer constants, one public static final int per drawable name, with no methods and no
 * state beyond them. Each field is a compile-time constant, so the Java compiler copies its value
 * into any class that refers to it, and editing a number here changes nothing in already-compiled
 * callers until they are rebuilt. Values rise in the same order as the alphabetically sorted names
 * but skip whole ranges between groups, so code must not derive one ID from another by adding an
 * offset.
 */
package com.rainy.http.core;

/**
 * Final and made only of static fields, so every member is read through the class name and an
 * instance would carry nothing.
 */
public final class R$drawable {
  /**
   * Lowest value in the class, starting a run in which each following abc_ field is exactly one
   * greater than the field before it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f07009c;
  
  public static final int abc_action_bar_item_background_material=0x7f07009d;
  
  public static final int abc_btn_borderless_material=0x7f07009e;
  
  public static final int abc_btn_check_material=0x7f07009f;
  
  /**
   * Sorts directly after abc_btn_check_material because its name extends that one, and its value
   * is one higher to match.
   */
  public static final int abc_btn_check_material_anim=0x7f0700a0;
  
  public static final int abc_btn_check_to_on_mtrl_000=0x7f0700a1;
  
  public static final int abc_btn_check_to_on_mtrl_015=0x7f0700a2;
  
  public static final int abc_btn_colored_material=0x7f0700a3;
  
  public static final int abc_btn_default_mtrl_shape=0x7f0700a4;
  
  public static final int abc_btn_radio_material=0x7f0700a5;
  
  public static final int abc_btn_radio_material_anim=0x7f0700a6;
  
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f0700a7;
  
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f0700a8;
  
  /**
   * The zero-padded suffixes keep 00001 ahead of 00012 in the sort, which lines up with 0x7f0700a9
   * coming before 0x7f0700aa.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f0700a9;
  
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f0700aa;
  
  public static final int abc_cab_background_internal_bg=0x7f0700ab;
  
  public static final int abc_cab_background_top_material=0x7f0700ac;
  
  public static final int abc_cab_background_top_mtrl_alpha=0x7f0700ad;
  
  public static final int abc_control_background_material=0x7f0700ae;
  
  public static final int abc_dialog_material_background=0x7f0700af;
  
  public static final int abc_edit_text_material=0x7f0700b0;
  
  public static final int abc_ic_ab_back_material=0x7f0700b1;
  
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f0700b2;
  
  public static final int abc_ic_clear_material=0x7f0700b3;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f0700b4;
  
  public static final int abc_ic_go_search_api_material=0x7f0700b5;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f0700b6;
  
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f0700b7;
  
  public static final int abc_ic_menu_overflow_material=0x7f0700b8;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f0700b9;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f0700ba;
  
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f0700bb;
  
  public static final int abc_ic_search_api_material=0x7f0700bc;
  
  public static final int abc_ic_voice_search_api_material=0x7f0700bd;
  
  public static final int abc_item_background_holo_dark=0x7f0700be;
  
  public static final int abc_item_background_holo_light=0x7f0700bf;
  
  public static final int abc_list_divider_material=0x7f0700c0;
  
  public static final int abc_list_divider_mtrl_alpha=0x7f0700c1;
  
  public static final int abc_list_focused_holo=0x7f0700c2;
  
  public static final int abc_list_longpressed_holo=0x7f0700c3;
  
  public static final int abc_list_pressed_holo_dark=0x7f0700c4;
  
  public static final int abc_list_pressed_holo_light=0x7f0700c5;
  
  public static final int abc_list_selector_background_transition_holo_dark=0x7f0700c6;
  
  public static final int abc_list_selector_background_transition_holo_light=0x7f0700c7;
  
  public static final int abc_list_selector_disabled_holo_dark=0x7f0700c8;
  
  public static final int abc_list_selector_disabled_holo_light=0x7f0700c9;
  
  public static final int abc_list_selector_holo_dark=0x7f0700ca;
  
  public static final int abc_list_selector_holo_light=0x7f0700cb;
  
  /**
   * Still inside the unbroken abc_ run, so this value equals the first field's value plus its
   * position: 0x7f07009c plus 48 gives 0x7f0700cc.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f0700cc;
  
  public static final int abc_popup_background_mtrl_mult=0x7f0700cd;
  
  public static final int abc_ratingbar_indicator_material=0x7f0700ce;
  
  public static final int abc_ratingbar_material=0x7f0700cf;
  
  public static final int abc_ratingbar_small_material=0x7f0700d0;
  
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f0700d1;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f0700d2;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f0700d3;
  
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f0700d4;
  
  public static final int abc_scrubber_track_mtrl_alpha=0x7f0700d5;
  
  public static final int abc_seekbar_thumb_material=0x7f0700d6;
  
  public static final int abc_seekbar_tick_mark_material=0x7f0700d7;
  
  public static final int abc_seekbar_track_material=0x7f0700d8;
  
  public static final int abc_spinner_mtrl_am_alpha=0x7f0700d9;
  
  public static final int abc_spinner_textfield_background_material=0x7f0700da;
  
  public static final int abc_star_black_48dp=0x7f0700db;
  
  public static final int abc_star_half_black_48dp=0x7f0700dc;
  
  public static final int abc_switch_thumb_material=0x7f0700dd;
  
  public static final int abc_switch_track_mtrl_alpha=0x7f0700de;
  
  public static final int abc_tab_indicator_material=0x7f0700df;
  
  public static final int abc_tab_indicator_mtrl_alpha=0x7f0700e0;
  
  public static final int abc_text_cursor_material=0x7f0700e1;
  
  public static final int abc_text_select_handle_left_mtrl=0x7f0700e2;
  
  public static final int abc_text_select_handle_middle_mtrl=0x7f0700e3;
  
  public static final int abc_text_select_handle_right_mtrl=0x7f0700e4;
  
  public static final int abc_textfield_activated_mtrl_alpha=0x7f0700e5;
  
  public static final int abc_textfield_default_mtrl_alpha=0x7f0700e6;
  
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f0700e7;
  
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f0700e8;
  
  public static final int abc_textfield_search_material=0x7f0700e9;
  
  /**
   * Ends the contiguous abc_ run, since 0x7f0700ea minus 0x7f07009c is 78, which matches the 79
   * fields from abc_ab_share_pack_mtrl_alpha down to this one.
   */
  public static final int abc_vector_test=0x7f0700ea;
  
  /**
   * The sequence jumps here from 0x7f0700ea to 0x7f070170, so no field of this class holds any
   * value in between.
   */
  public static final int avd_hide_password=0x7f070170;
  
  public static final int avd_show_password=0x7f070171;
  
  /**
   * Another jump, from 0x7f070171 to 0x7f0701e9, opens a run of four checkbox values that are one
   * apart.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f0701e9;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0701ea;
  
  public static final int btn_checkbox_unchecked_mtrl=0x7f0701eb;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0701ec;
  
  /**
   * 0x7f0701ed is skipped between the checkbox and radio entries, so even neighbours with the same
   * btn_ prefix are not always consecutive.
   */
  public static final int btn_radio_off_mtrl=0x7f0701ee;
  
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0701ef;
  
  public static final int btn_radio_on_mtrl=0x7f0701f0;
  
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0701f1;
  
  /**
   * The design_ run starts at 0x7f0701f5 after a gap of three values and then climbs by one
   * through design_snackbar_background at 0x7f0701f9.
   */
  public static final int design_fab_background=0x7f0701f5;
  
  public static final int design_ic_visibility=0x7f0701f6;
  
  public static final int design_ic_visibility_off=0x7f0701f7;
  
  public static final int design_password_eye=0x7f0701f8;
  
  public static final int design_snackbar_background=0x7f0701f9;
  
  /**
   * The ic_ entries are scattered (0x7f07022b, 0x7f070252, then 0x7f070257 onward), so this prefix
   * does not form one block.
   */
  public static final int ic_clock_black_24dp=0x7f07022b;
  
  public static final int ic_keyboard_black_24dp=0x7f070252;
  
  public static final int ic_m3_chip_check=0x7f070257;
  
  public static final int ic_m3_chip_checked_circle=0x7f070258;
  
  public static final int ic_m3_chip_close=0x7f070259;
  
  /**
   * A gap from 0x7f070259 to 0x7f070266 separates the m3 chip icons from the mtrl ones.
   */
  public static final int ic_mtrl_checked_circle=0x7f070266;
  
  public static final int ic_mtrl_chip_checked_black=0x7f070267;
  
  public static final int ic_mtrl_chip_checked_circle=0x7f070268;
  
  public static final int ic_mtrl_chip_close_circle=0x7f070269;
  
  /**
   * The m3_ group runs without gaps from 0x7f07038d to 0x7f070394, eight fields in a row.
   */
  public static final int m3_appbar_background=0x7f07038d;
  
  public static final int m3_popupmenu_background_overlay=0x7f07038e;
  
  public static final int m3_radiobutton_ripple=0x7f07038f;
  
  public static final int m3_selection_control_ripple=0x7f070390;
  
  public static final int m3_tabs_background=0x7f070391;
  
  public static final int m3_tabs_line_indicator=0x7f070392;
  
  public static final int m3_tabs_rounded_line_indicator=0x7f070393;
  
  public static final int m3_tabs_transparent_background=0x7f070394;
  
  /**
   * 0x7f070395 is skipped before this entry, which then begins ten consecutive values ending at
   * 0x7f07039f.
   */
  public static final int material_cursor_drawable=0x7f070396;
  
  public static final int material_ic_calendar_black_24dp=0x7f070397;
  
  public static final int material_ic_clear_black_24dp=0x7f070398;
  
  public static final int material_ic_edit_black_24dp=0x7f070399;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f07039a;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f07039b;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f07039c;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f07039d;
  
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f07039e;
  
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f07039f;
  
  /**
   * After a jump to 0x7f0703b2, values climb by one through the mtrl_, navigation_, notification_
   * and notify_ names up to 0x7f0703c8.
   */
  public static final int mtrl_dialog_background=0x7f0703b2;
  
  public static final int mtrl_dropdown_arrow=0x7f0703b3;
  
  public static final int mtrl_ic_arrow_drop_down=0x7f0703b4;
  
  public static final int mtrl_ic_arrow_drop_up=0x7f0703b5;
  
  public static final int mtrl_ic_cancel=0x7f0703b6;
  
  public static final int mtrl_ic_error=0x7f0703b7;
  
  public static final int mtrl_navigation_bar_item_background=0x7f0703b8;
  
  public static final int mtrl_popupmenu_background=0x7f0703b9;
  
  public static final int mtrl_popupmenu_background_overlay=0x7f0703ba;
  
  public static final int mtrl_tabs_default_indicator=0x7f0703bb;
  
  public static final int navigation_empty_icon=0x7f0703bc;
  
  /**
   * Sits one above navigation_empty_icon and one below notification_bg, which shows that the run
   * continues across different prefixes.
   */
  public static final int notification_action_background=0x7f0703bd;
  
  public static final int notification_bg=0x7f0703be;
  
  public static final int notification_bg_low=0x7f0703bf;
  
  public static final int notification_bg_low_normal=0x7f0703c0;
  
  public static final int notification_bg_low_pressed=0x7f0703c1;
  
  public static final int notification_bg_normal=0x7f0703c2;
  
  public static final int notification_bg_normal_pressed=0x7f0703c3;
  
  public static final int notification_icon_background=0x7f0703c4;
  
  public static final int notification_template_icon_bg=0x7f0703c5;
  
  public static final int notification_template_icon_low_bg=0x7f0703c6;
  
  public static final int notification_tile_bg=0x7f0703c7;
  
  public static final int notify_panel_notification_icon_bg=0x7f0703c8;
  
  /**
   * The last jump in the class, from 0x7f0703c8 to 0x7f07044e, leads into the final four
   * consecutive values.
   */
  public static final int test_custom_background=0x7f07044e;
  
  public static final int test_level_drawable=0x7f07044f;
  
  public static final int tooltip_frame_dark=0x7f070450;
  
  /**
   * Highest value here; all values in the class are distinct, but Java accepts two fields with
   * equal values, so nothing in this class enforces that a new constant stays unique.
   */
  public static final int tooltip_frame_light=0x7f070451;
}
