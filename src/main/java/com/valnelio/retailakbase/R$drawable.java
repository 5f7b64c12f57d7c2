/*
 * Maps each drawable name to a fixed int identifier, one public static final int per name, and
 * holds nothing else. Callers read a field such as R$drawable.ic_add and pass the number to an
 * Android resource lookup, so the field name is the only link between calling code and the
 * drawable. The names are listed alphabetically and the values rise down the list, so no two
 * fields share a value. The class is final with a private constructor, so it is used only through
 * its static fields.
 */
package com.valnelio.retailakbase;

/**
 * Every field is a static final int set from a literal, which makes each one a compile-time
 * constant. The Java compiler copies the number into any class that reads it, so a class keeps the
 * numbers it was compiled with until it is recompiled. The same property lets these fields serve
 * as case labels in a switch.
 */
public final class R$drawable {
    /**
     * The abc_ names run from here to abc_vector_test with values one apart. That is 86 fields
     * taking 2131230734 through 2131230819: 2131230819 minus 2131230734 is 85, plus one for the
     * first gives 86. Look drawables up by field name rather than by adding an offset to one of
     * these numbers, because the spacing is not uniform across the whole list.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230734;
    public static final int abc_action_bar_item_background_material = 2131230735;
    public static final int abc_btn_borderless_material = 2131230736;
    public static final int abc_btn_check_material = 2131230737;
    public static final int abc_btn_check_material_anim = 2131230738;
    /**
     * Names that differ only in a numbered suffix, such as _000 and _015, are separate fields with
     * consecutive values 2131230739 and 2131230740. Nothing here indexes them, so code that needs
     * both must name both fields.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230740;
    public static final int abc_btn_colored_material = 2131230741;
    public static final int abc_btn_default_mtrl_shape = 2131230742;
    public static final int abc_btn_radio_material = 2131230743;
    public static final int abc_btn_radio_material_anim = 2131230744;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230745;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230746;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230747;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230748;
    public static final int abc_cab_background_internal_bg = 2131230749;
    public static final int abc_cab_background_top_material = 2131230750;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230751;
    public static final int abc_control_background_material = 2131230752;
    public static final int abc_dialog_material_background = 2131230753;
    public static final int abc_edit_text_material = 2131230754;
    public static final int abc_ic_ab_back_material = 2131230755;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230756;
    public static final int abc_ic_clear_material = 2131230757;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230758;
    public static final int abc_ic_go_search_api_material = 2131230759;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230760;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230761;
    public static final int abc_ic_menu_overflow_material = 2131230762;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230763;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230764;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230765;
    public static final int abc_ic_search_api_material = 2131230766;
    public static final int abc_ic_star_black_16dp = 2131230767;
    public static final int abc_ic_star_black_36dp = 2131230768;
    public static final int abc_ic_star_black_48dp = 2131230769;
    public static final int abc_ic_star_half_black_16dp = 2131230770;
    public static final int abc_ic_star_half_black_36dp = 2131230771;
    public static final int abc_ic_star_half_black_48dp = 2131230772;
    public static final int abc_ic_voice_search_api_material = 2131230773;
    public static final int abc_item_background_holo_dark = 2131230774;
    public static final int abc_item_background_holo_light = 2131230775;
    public static final int abc_list_divider_material = 2131230776;
    public static final int abc_list_divider_mtrl_alpha = 2131230777;
    public static final int abc_list_focused_holo = 2131230778;
    public static final int abc_list_longpressed_holo = 2131230779;
    public static final int abc_list_pressed_holo_dark = 2131230780;
    public static final int abc_list_pressed_holo_light = 2131230781;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230782;
    public static final int abc_list_selector_background_transition_holo_light = 2131230783;
    public static final int abc_list_selector_disabled_holo_dark = 2131230784;
    public static final int abc_list_selector_disabled_holo_light = 2131230785;
    public static final int abc_list_selector_holo_dark = 2131230786;
    public static final int abc_list_selector_holo_light = 2131230787;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230788;
    public static final int abc_popup_background_mtrl_mult = 2131230789;
    public static final int abc_ratingbar_indicator_material = 2131230790;
    public static final int abc_ratingbar_material = 2131230791;
    public static final int abc_ratingbar_small_material = 2131230792;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230793;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230794;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230795;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230796;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230797;
    public static final int abc_seekbar_thumb_material = 2131230798;
    public static final int abc_seekbar_tick_mark_material = 2131230799;
    public static final int abc_seekbar_track_material = 2131230800;
    public static final int abc_spinner_mtrl_am_alpha = 2131230801;
    public static final int abc_spinner_textfield_background_material = 2131230802;
    public static final int abc_switch_thumb_material = 2131230803;
    public static final int abc_switch_track_mtrl_alpha = 2131230804;
    public static final int abc_tab_indicator_material = 2131230805;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230806;
    public static final int abc_text_cursor_material = 2131230807;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230808;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230809;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230810;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230811;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230812;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230813;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230814;
    public static final int abc_textfield_default_mtrl_alpha = 2131230815;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230816;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230817;
    public static final int abc_textfield_search_material = 2131230818;
    public static final int abc_vector_test = 2131230819;
    /**
     * From autoship_border onward the abc_ prefix ends, yet the value carries on at 2131230820,
     * one above abc_vector_test at 2131230819. Grouping by prefix follows the alphabetical order
     * only and has no bearing on where a run of numbers starts or stops.
     */
    public static final int autoship_border = 2131230820;
    public static final int avd_hide_password = 2131230821;
    public static final int avd_show_password = 2131230822;
    public static final int background_category_bottom = 2131230823;
    public static final int background_category_normal = 2131230824;
    public static final int background_category_top = 2131230825;
    public static final int background_item_selected = 2131230826;
    public static final int badge_background = 2131230827;
    public static final int banner_arrow_bg = 2131230828;
    public static final int banner_bottom_indicator_focus = 2131230829;
    public static final int banner_bottom_indicator_normal = 2131230830;
    public static final int banner_indicator_active_dots = 2131230831;
    public static final int banner_indicator_non_active_dots = 2131230832;
    public static final int basket_img_background = 2131230833;
    public static final int bg_product_item_qty = 2131230834;
    public static final int bg_product_item_qty_disabled = 2131230835;
    public static final int bg_rounded_bottom_sheet = 2131230836;
    public static final int bg_shadow_top = 2131230837;
    public static final int bg_spinner = 2131230838;
    public static final int border_background = 2131230839;
    public static final int border_product = 2131230840;
    public static final int border_product_autoship = 2131230841;
    public static final int borderd_menu_bg = 2131230842;
    public static final int borderd_most_popular_bg = 2131230843;
    public static final int borderd_search_box = 2131230844;
    public static final int bordered_edit_text_bg = 2131230845;
    public static final int bordered_edit_text_password_bg = 2131230846;
    public static final int bordered_edit_text_promo_code = 2131230847;
    /**
     * The btn_checkbox_ and btn_radio_ names are eight fields with values 2131230848 through
     * 2131230855. The checked, unchecked and animation variants are plain ints of the same type,
     * so the compiler cannot tell one from another.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230848;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230849;
    public static final int btn_checkbox_unchecked_mtrl = 2131230850;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230851;
    public static final int btn_radio_off_mtrl = 2131230852;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230853;
    public static final int btn_radio_on_mtrl = 2131230854;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230855;
    public static final int button_bg_disabled = 2131230856;
    public static final int button_bg_normal = 2131230857;
    public static final int button_bg_normal_stroke = 2131230858;
    public static final int circle_progress = 2131230859;
    /**
     * The com_facebook_ names are 28 fields from 2131230860 to 2131230887: 887 minus 860 is 27,
     * plus one is 28. They are ordinary constants like the rest, and a view setter given one of
     * them receives the same kind of int as for ic_add.
     */
    public static final int com_facebook_auth_dialog_background = 2131230860;
    public static final int com_facebook_auth_dialog_cancel_background = 2131230861;
    public static final int com_facebook_auth_dialog_header_background = 2131230862;
    public static final int com_facebook_button_background = 2131230863;
    public static final int com_facebook_button_icon = 2131230864;
    public static final int com_facebook_button_icon_blue = 2131230865;
    public static final int com_facebook_button_icon_white = 2131230866;
    public static final int com_facebook_button_like_background = 2131230867;
    public static final int com_facebook_button_like_icon_selected = 2131230868;
    public static final int com_facebook_button_login_background = 2131230869;
    public static final int com_facebook_button_login_logo = 2131230870;
    public static final int com_facebook_button_login_silver_background = 2131230871;
    public static final int com_facebook_button_send_background = 2131230872;
    public static final int com_facebook_button_send_icon_blue = 2131230873;
    public static final int com_facebook_button_send_icon_white = 2131230874;
    public static final int com_facebook_close = 2131230875;
    public static final int com_facebook_favicon_blue = 2131230876;
    public static final int com_facebook_profile_picture_blank_portrait = 2131230877;
    public static final int com_facebook_profile_picture_blank_square = 2131230878;
    public static final int com_facebook_send_button_icon = 2131230879;
    public static final int com_facebook_tooltip_black_background = 2131230880;
    public static final int com_facebook_tooltip_black_bottomnub = 2131230881;
    public static final int com_facebook_tooltip_black_topnub = 2131230882;
    public static final int com_facebook_tooltip_black_xout = 2131230883;
    public static final int com_facebook_tooltip_blue_background = 2131230884;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131230885;
    public static final int com_facebook_tooltip_blue_topnub = 2131230886;
    public static final int com_facebook_tooltip_blue_xout = 2131230887;
    /**
     * common_full_open_on_phone is followed by eighteen common_google_signin_btn_ fields, running
     * from 2131230888 to 2131230906. Close pairs such as _dark_normal at 2131230891 and
     * _dark_normal_background at 2131230892 are distinct values. Choosing the wrong one still
     * compiles but names a different drawable.
     */
    public static final int common_full_open_on_phone = 2131230888;
    public static final int common_google_signin_btn_icon_dark = 2131230889;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230890;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230891;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230892;
    public static final int common_google_signin_btn_icon_disabled = 2131230893;
    public static final int common_google_signin_btn_icon_light = 2131230894;
    public static final int common_google_signin_btn_icon_light_focused = 2131230895;
    public static final int common_google_signin_btn_icon_light_normal = 2131230896;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230897;
    public static final int common_google_signin_btn_text_dark = 2131230898;
    public static final int common_google_signin_btn_text_dark_focused = 2131230899;
    public static final int common_google_signin_btn_text_dark_normal = 2131230900;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230901;
    public static final int common_google_signin_btn_text_disabled = 2131230902;
    public static final int common_google_signin_btn_text_light = 2131230903;
    public static final int common_google_signin_btn_text_light_focused = 2131230904;
    public static final int common_google_signin_btn_text_light_normal = 2131230905;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230906;
    public static final int contact_us_rounded_corners_bg = 2131230907;
    public static final int custom_rating = 2131230908;
    public static final int custom_rating_small = 2131230909;
    public static final int design_bottom_navigation_item_background = 2131230910;
    public static final int design_fab_background = 2131230911;
    public static final int design_ic_visibility = 2131230912;
    public static final int design_ic_visibility_off = 2131230913;
    public static final int design_password_eye = 2131230914;
    public static final int design_snackbar_background = 2131230915;
    public static final int dimmable_button = 2131230916;
    public static final int drop_shadow_bottom = 2131230917;
    public static final int drop_shadow_top = 2131230918;
    public static final int edit_text_bordered_bg = 2131230919;
    public static final int edit_text_bordered_disabled_bg = 2131230920;
    /**
     * The edittext_outlined_ names hold 2131230921 to 2131230926, and the edittext_underlined_
     * names hold 2131230927 to 2131230931. Only the outlined set has a disabled entry. Code that
     * switches between states must spell out each field, since the numbers carry no state meaning
     * of their own.
     */
    public static final int edittext_outlined_bg = 2131230921;
    public static final int edittext_outlined_disabled = 2131230922;
    public static final int edittext_outlined_error = 2131230923;
    public static final int edittext_outlined_focused = 2131230924;
    public static final int edittext_outlined_normal = 2131230925;
    public static final int edittext_outlined_success = 2131230926;
    public static final int edittext_underlined_bg = 2131230927;
    public static final int edittext_underlined_error = 2131230928;
    public static final int edittext_underlined_focused = 2131230929;
    public static final int edittext_underlined_normal = 2131230930;
    public static final int edittext_underlined_success = 2131230931;
    /**
     * The exo_ names span 2131230932 to 2131230959, which is 28 fields (959 minus 932 is 27, plus
     * one). The controls_, icon_ and notification_ variants with the same suffix, such as _play,
     * are separate values.
     */
    public static final int exo_controls_fastforward = 2131230932;
    public static final int exo_controls_fullscreen_enter = 2131230933;
    public static final int exo_controls_fullscreen_exit = 2131230934;
    public static final int exo_controls_next = 2131230935;
    public static final int exo_controls_pause = 2131230936;
    public static final int exo_controls_play = 2131230937;
    public static final int exo_controls_previous = 2131230938;
    public static final int exo_controls_repeat_all = 2131230939;
    public static final int exo_controls_repeat_off = 2131230940;
    public static final int exo_controls_repeat_one = 2131230941;
    public static final int exo_controls_rewind = 2131230942;
    public static final int exo_controls_shuffle = 2131230943;
    public static final int exo_edit_mode_logo = 2131230944;
    public static final int exo_icon_fastforward = 2131230945;
    public static final int exo_icon_next = 2131230946;
    public static final int exo_icon_pause = 2131230947;
    public static final int exo_icon_play = 2131230948;
    public static final int exo_icon_previous = 2131230949;
    public static final int exo_icon_rewind = 2131230950;
    public static final int exo_icon_stop = 2131230951;
    public static final int exo_notification_fastforward = 2131230952;
    public static final int exo_notification_next = 2131230953;
    public static final int exo_notification_pause = 2131230954;
    public static final int exo_notification_play = 2131230955;
    public static final int exo_notification_previous = 2131230956;
    public static final int exo_notification_rewind = 2131230957;
    public static final int exo_notification_small_icon = 2131230958;
    public static final int exo_notification_stop = 2131230959;
    public static final int facebook_corner_bg = 2131230960;
    public static final int google_corner_bg = 2131230961;
    public static final int googleg_disabled_color_18 = 2131230962;
    public static final int googleg_standard_color_18 = 2131230963;
    public static final int gradient_shadow_bg = 2131230964;
    public static final int gradient_shadow_fg = 2131230965;
    public static final int gradient_shadow_white_fg = 2131230966;
    public static final int ic_add = 2131230967;
    public static final int ic_apply = 2131230968;
    public static final int ic_arrow_back = 2131230969;
    public static final int ic_arrow_down = 2131230970;
    public static final int ic_arrow_down_24dp = 2131230971;
    public static final int ic_arrow_down_blue = 2131230972;
    public static final int ic_arrow_forward = 2131230973;
    public static final int ic_arrow_right = 2131230974;
    public static final int ic_arrow_up = 2131230975;
    public static final int ic_autoship = 2131230976;
    public static final int ic_back = 2131230977;
    public static final int ic_basket = 2131230978;
    public static final int ic_basket_item_remove = 2131230979;
    public static final int ic_basket_qty_decrease = 2131230980;
    public static final int ic_basket_qty_increase = 2131230981;
    public static final int ic_bordered_location = 2131230982;
    public static final int ic_bottom_sheet_line = 2131230983;
    public static final int ic_call = 2131230984;
    public static final int ic_cash = 2131230985;
    public static final int ic_check = 2131230986;
    public static final int ic_close_circle = 2131230987;
    public static final int ic_contact_us = 2131230988;
    public static final int ic_contact_us_facebook = 2131230989;
    public static final int ic_contact_us_instagram = 2131230990;
    public static final int ic_contact_us_website = 2131230991;
    public static final int ic_contact_us_whatsapp = 2131230992;
    public static final int ic_content_date = 2131230993;
    public static final int ic_delete = 2131230994;
    public static final int ic_delete_address = 2131230995;
    public static final int ic_dialog_close = 2131230996;
    public static final int ic_done = 2131230997;
    public static final int ic_edit = 2131230998;
    public static final int ic_edit_address = 2131230999;
    public static final int ic_edittext_error = 2131231000;
    public static final int ic_edittext_success = 2131231001;
    public static final int ic_empty_address = 2131231002;
    public static final int ic_empty_basket = 2131231003;
    public static final int ic_empty_categories = 2131231004;
    public static final int ic_empty_fav = 2131231005;
    public static final int ic_empty_list = 2131231006;
    public static final int ic_empty_orders = 2131231007;
    public static final int ic_empty_search = 2131231008;
    public static final int ic_error = 2131231009;
    public static final int ic_facebook = 2131231010;
    /**
     * Here the values skip. ic_facebook holds 2131231010 and ic_favourite_off holds 2131231013, so
     * 2131231011 and 2131231012 belong to no field in this class. This is the first of four such
     * gaps, and it is why arithmetic like ic_facebook + 1 does not give a value declared here.
     */
    public static final int ic_favourite_off = 2131231013;
    public static final int ic_favourite_on = 2131231014;
    public static final int ic_filter = 2131231015;
    public static final int ic_fullscreen_24dp = 2131231016;
    public static final int ic_fullscreen_exit_24dp = 2131231017;
    public static final int ic_gift = 2131231018;
    public static final int ic_go_back = 2131231019;
    public static final int ic_google = 2131231020;
    /**
     * The second gap: ic_google is 2131231020 and ic_help is 2131231022, so 2131231021 is skipped.
     */
    public static final int ic_help = 2131231022;
    public static final int ic_history = 2131231023;
    public static final int ic_info = 2131231024;
    public static final int ic_intro_five = 2131231025;
    public static final int ic_intro_four = 2131231026;
    public static final int ic_intro_one = 2131231027;
    public static final int ic_intro_six = 2131231028;
    public static final int ic_intro_three = 2131231029;
    public static final int ic_intro_two = 2131231030;
    public static final int ic_launcher_foreground = 2131231031;
    public static final int ic_list = 2131231032;
    public static final int ic_location = 2131231033;
    public static final int ic_location_pin = 2131231034;
    public static final int ic_location_selection = 2131231035;
    public static final int ic_lock = 2131231036;
    public static final int ic_log_in = 2131231037;
    public static final int ic_log_out = 2131231038;
    public static final int ic_logo = 2131231039;
    public static final int ic_logo_firebase = 2131231040;
    public static final int ic_logo_splash = 2131231041;
    public static final int ic_logo_toolbar = 2131231042;
    public static final int ic_logo_toolbar_white = 2131231043;
    public static final int ic_mail = 2131231044;
    public static final int ic_menu = 2131231045;
    public static final int ic_menu_24dp = 2131231046;
    public static final int ic_minus = 2131231047;
    public static final int ic_mtrl_checked_circle = 2131231048;
    public static final int ic_mtrl_chip_checked_black = 2131231049;
    public static final int ic_mtrl_chip_checked_circle = 2131231050;
    public static final int ic_mtrl_chip_close_circle = 2131231051;
    /**
     * Each ic_nav_X_on value is its _off value plus one, for example 2131231052 and 2131231053 for
     * basket. That only follows from the two names sorting side by side, so code should still
     * reference both fields by name.
     */
    public static final int ic_nav_basket_off = 2131231052;
    public static final int ic_nav_basket_on = 2131231053;
    public static final int ic_nav_catalogue_off = 2131231054;
    public static final int ic_nav_catalogue_on = 2131231055;
    public static final int ic_nav_categories_off = 2131231056;
    public static final int ic_nav_categories_on = 2131231057;
    public static final int ic_nav_home_off = 2131231058;
    public static final int ic_nav_home_on = 2131231059;
    public static final int ic_nav_profile_off = 2131231060;
    public static final int ic_nav_profile_on = 2131231061;
    public static final int ic_nav_search_off = 2131231062;
    public static final int ic_nav_search_on = 2131231063;
    public static final int ic_nav_wishlist_off = 2131231064;
    public static final int ic_nav_wishlist_on = 2131231065;
    public static final int ic_no_internet = 2131231066;
    public static final int ic_note = 2131231067;
    public static final int ic_pause_36dp = 2131231068;
    public static final int ic_person = 2131231069;
    public static final int ic_play_36dp = 2131231070;
    public static final int ic_product_feature = 2131231071;
    public static final int ic_products_filter = 2131231072;
    public static final int ic_products_sort = 2131231073;
    public static final int ic_products_type_grid = 2131231074;
    public static final int ic_products_type_list = 2131231075;
    public static final int ic_profile = 2131231076;
    public static final int ic_profile_addresses = 2131231077;
    public static final int ic_profile_autoship = 2131231078;
    public static final int ic_profile_call = 2131231079;
    public static final int ic_profile_details = 2131231080;
    public static final int ic_profile_districts = 2131231081;
    public static final int ic_profile_favourites = 2131231082;
    public static final int ic_profile_orders = 2131231083;
    public static final int ic_profile_recently = 2131231084;
    public static final int ic_promo_code_add = 2131231085;
    public static final int ic_remove = 2131231086;
    public static final int ic_review_dislike = 2131231087;
    public static final int ic_review_like = 2131231088;
    public static final int ic_screen_error = 2131231089;
    public static final int ic_search = 2131231090;
    public static final int ic_search_toolbar = 2131231091;
    public static final int ic_select_arrow = 2131231092;
    public static final int ic_settings = 2131231093;
    public static final int ic_share_app = 2131231094;
    /**
     * The third gap: ic_share_app is 2131231094 and ic_social_facebook is 2131231097, skipping two
     * values. After this the values stay consecutive through icon_arrow_downn at 2131231126.
     */
    public static final int ic_social_facebook = 2131231097;
    public static final int ic_social_instagram = 2131231098;
    public static final int ic_social_linkedin = 2131231099;
    public static final int ic_social_pinterest = 2131231100;
    public static final int ic_social_twitter = 2131231101;
    public static final int ic_social_whatsapp = 2131231102;
    public static final int ic_social_youtube = 2131231103;
    public static final int ic_sort = 2131231104;
    public static final int ic_spinner_bg = 2131231105;
    public static final int ic_star_empty = 2131231106;
    public static final int ic_star_empty_small = 2131231107;
    public static final int ic_star_filled = 2131231108;
    public static final int ic_star_filled_small = 2131231109;
    public static final int ic_stat_close = 2131231110;
    public static final int ic_stat_done = 2131231111;
    public static final int ic_stat_error = 2131231112;
    public static final int ic_stat_error_outline = 2131231113;
    public static final int ic_stat_report_problem = 2131231114;
    public static final int ic_stepper_payment_line_background = 2131231115;
    public static final int ic_success_checkout = 2131231116;
    public static final int ic_toolbar_close = 2131231117;
    public static final int ic_toolbar_favourite_off = 2131231118;
    public static final int ic_toolbar_favourite_on = 2131231119;
    public static final int ic_trash = 2131231120;
    public static final int ic_user_location = 2131231121;
    public static final int ic_view_collapse = 2131231122;
    public static final int ic_view_expand = 2131231123;
    public static final int ic_visa = 2131231124;
    public static final int ic_youtube_24dp = 2131231125;
    public static final int icon_arrow_downn = 2131231126;
    public static final int img_order_success_holder = 2131231127;
    public static final int img_placeholder_create_custom = 2131231128;
    /**
     * The fourth and last gap: img_placeholder_create_custom is 2131231128 and img_success_order
     * is 2131231130. From here the values stay consecutive to the end of the list.
     */
    public static final int img_success_order = 2131231130;
    public static final int indictor_number_background = 2131231131;
    public static final int material_ic_calendar_black_24dp = 2131231132;
    public static final int material_ic_clear_black_24dp = 2131231133;
    public static final int material_ic_edit_black_24dp = 2131231134;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231135;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231136;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231137;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231138;
    public static final int messenger_bubble_large_blue = 2131231139;
    public static final int messenger_bubble_large_white = 2131231140;
    public static final int messenger_bubble_small_blue = 2131231141;
    public static final int messenger_bubble_small_white = 2131231142;
    public static final int messenger_button_blue_bg_round = 2131231143;
    public static final int messenger_button_blue_bg_selector = 2131231144;
    public static final int messenger_button_send_round_shadow = 2131231145;
    public static final int messenger_button_white_bg_round = 2131231146;
    public static final int messenger_button_white_bg_selector = 2131231147;
    public static final int mtrl_dialog_background = 2131231148;
    public static final int mtrl_dropdown_arrow = 2131231149;
    public static final int mtrl_ic_arrow_drop_down = 2131231150;
    public static final int mtrl_ic_arrow_drop_up = 2131231151;
    public static final int mtrl_ic_cancel = 2131231152;
    public static final int mtrl_ic_error = 2131231153;
    public static final int mtrl_popupmenu_background = 2131231154;
    public static final int mtrl_popupmenu_background_dark = 2131231155;
    public static final int mtrl_tabs_default_indicator = 2131231156;
    /**
     * The seven nav_selector_ names hold 2131231157 to 2131231163 (163 minus 157 is 6, plus one).
     * Each sits beside the matching ic_nav_ _off and _on fields, but nothing in the types ties
     * them together, so they are paired by name only.
     */
    public static final int nav_selector_basket = 2131231157;
    public static final int nav_selector_catalogue = 2131231158;
    public static final int nav_selector_categories = 2131231159;
    public static final int nav_selector_home = 2131231160;
    public static final int nav_selector_profile = 2131231161;
    public static final int nav_selector_search = 2131231162;
    public static final int nav_selector_wishlist = 2131231163;
    public static final int navigation_background = 2131231164;
    public static final int navigation_empty_icon = 2131231165;
    public static final int navigation_tab_bg = 2131231166;
    /**
     * The eleven notification_ names run from 2131231167 to 2131231177, and
     * notify_panel_notification_icon_bg follows at 2131231178. The _low, _normal and _pressed
     * variants are separate values.
     */
    public static final int notification_action_background = 2131231167;
    public static final int notification_bg = 2131231168;
    public static final int notification_bg_low = 2131231169;
    public static final int notification_bg_low_normal = 2131231170;
    public static final int notification_bg_low_pressed = 2131231171;
    public static final int notification_bg_normal = 2131231172;
    public static final int notification_bg_normal_pressed = 2131231173;
    public static final int notification_icon_background = 2131231174;
    public static final int notification_template_icon_bg = 2131231175;
    public static final int notification_template_icon_low_bg = 2131231176;
    public static final int notification_tile_bg = 2131231177;
    public static final int notify_panel_notification_icon_bg = 2131231178;
    public static final int preference_list_divider_material = 2131231179;
    public static final int product_details_slider_indicator_bg = 2131231180;
    public static final int product_item_qt_action_bg = 2131231181;
    public static final int product_item_qt_action_bg_secondary = 2131231182;
    public static final int product_item_qt_action_ltr_bg = 2131231183;
    public static final int product_item_qt_action_rtl_bg = 2131231184;
    public static final int product_item_qty_bg = 2131231185;
    public static final int product_item_quantity_bg = 2131231186;
    public static final int product_quantity_bg = 2131231187;
    public static final int progress_bar_selector = 2131231188;
    public static final int progress_bar_selector_theme_2 = 2131231189;
    /**
     * The eleven rounded_ names hold 2131231190 to 2131231200. Near-identical names such as
     * rounded_corners_white, _white_accent and _white_no_border are different ints. Swapping one
     * for another compiles and runs without error, so check these by name.
     */
    public static final int rounded_accent = 2131231190;
    public static final int rounded_background_white = 2131231191;
    public static final int rounded_corners_accent = 2131231192;
    public static final int rounded_corners_dimmed = 2131231193;
    public static final int rounded_corners_gray = 2131231194;
    public static final int rounded_corners_light = 2131231195;
    public static final int rounded_corners_primary = 2131231196;
    public static final int rounded_corners_twlightblue = 2131231197;
    public static final int rounded_corners_white = 2131231198;
    public static final int rounded_corners_white_accent = 2131231199;
    public static final int rounded_corners_white_no_border = 2131231200;
    public static final int rounded_dialog = 2131231201;
    public static final int selected_tab_bg = 2131231202;
    public static final int shadow_view = 2131231203;
    public static final int shape_rounded_corners = 2131231204;
    public static final int slider_curved_bg = 2131231205;
    public static final int spinner_bg = 2131231206;
    public static final int spinner_country_code_bg = 2131231207;
    public static final int spinner_underline_bg = 2131231208;
    public static final int splash_view_icon = 2131231209;
    public static final int tab_bg = 2131231210;
    public static final int tab_layout_selector = 2131231211;
    public static final int test_custom_background = 2131231212;
    public static final int toolbar_curved_background = 2131231213;
    public static final int tooltip_frame_dark = 2131231214;
    public static final int tooltip_frame_light = 2131231215;
    public static final int underlined_bg = 2131231216;
    public static final int variant_selector_bg = 2131231217;
    public static final int variant_spinner_bg = 2131231218;
    public static final int variant_value_disabled_bg = 2131231219;
    public static final int variant_value_selected_bg = 2131231220;
    /**
     * variant_value_shadow_bg holds 2131231221, the largest value. The list covers 488 numbers
     * from 2131230734 to here (1221 minus 734 is 487, plus one), but it declares 482 fields. The
     * difference of six matches the values skipped in the four gaps above: 2 plus 1 plus 2 plus 1.
     */
    public static final int variant_value_shadow_bg = 2131231221;

    /**
     * The class is final and holds only static fields, and this empty private constructor means no
     * instance can be created from outside it. Access is always through R$drawable.name.
     */
    private R$drawable() {
    }
}
