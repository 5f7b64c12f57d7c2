/*
 * Holds a flat table of int constants, one per named string entry, which other code reads
 * statically by field name; the class itself does nothing at run time. Each field is a static
 * final int set from a literal, so it is a compile-time constant that javac copies into any class
 * that reads it. The 747 fields are in strictly ascending value order, from 2131951616 at Concerns
 * to 2131952371 at your_order_has_been_placed. That value order matches the character-by-character
 * order of the names. The private constructor stops any instance from being made, so static field
 * access is the only use.
 */
package com.valnelio.retailakbase;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. '$' is a legal Java identifier character, so source code refers to
 * the class exactly as R$string. No field here is assigned at run time, so reading the constants
 * needs no set-up and no particular call order.
 */
public final class R$string {
    /**
     * The name starts with an uppercase letter, and 'C' (67) sorts before '_' (95) and every
     * lowercase letter (97 and up). That puts Concerns first, at 2131951616, ahead of _1_star at
     * 2131951617 and abc_action_bar_home_description at 2131951622. Every pair of adjacent fields
     * keeps this rule: the name that compares lower by character code holds the lower value.
     */
    public static final int Concerns = 2131951616;
    /**
     * The five star fields hold the contiguous values 2131951617 to 2131951621. In this table,
     * therefore, _1_star + 3 equals 2131951620, which is _4_star. Nothing ties these values
     * together except the literals themselves, so arithmetic over them holds only while no field
     * sits between them.
     */
    public static final int _1_star = 2131951617;
    public static final int _2_star = 2131951618;
    public static final int _3_star = 2131951619;
    public static final int _4_star = 2131951620;
    public static final int _5_star = 2131951621;
    /**
     * The abc_ run has 27 fields with contiguous values from 2131951622 to 2131951648. No value in
     * that range is missing.
     */
    public static final int abc_action_bar_home_description = 2131951622;
    public static final int abc_action_bar_up_description = 2131951623;
    public static final int abc_action_menu_overflow_description = 2131951624;
    public static final int abc_action_mode_done = 2131951625;
    public static final int abc_activity_chooser_view_see_all = 2131951626;
    public static final int abc_activitychooserview_choose_application = 2131951627;
    public static final int abc_capital_off = 2131951628;
    public static final int abc_capital_on = 2131951629;
    public static final int abc_menu_alt_shortcut_label = 2131951630;
    public static final int abc_menu_ctrl_shortcut_label = 2131951631;
    public static final int abc_menu_delete_shortcut_label = 2131951632;
    public static final int abc_menu_enter_shortcut_label = 2131951633;
    public static final int abc_menu_function_shortcut_label = 2131951634;
    public static final int abc_menu_meta_shortcut_label = 2131951635;
    public static final int abc_menu_shift_shortcut_label = 2131951636;
    public static final int abc_menu_space_shortcut_label = 2131951637;
    public static final int abc_menu_sym_shortcut_label = 2131951638;
    public static final int abc_prepend_shortcut_label = 2131951639;
    public static final int abc_search_hint = 2131951640;
    public static final int abc_searchview_description_clear = 2131951641;
    public static final int abc_searchview_description_query = 2131951642;
    public static final int abc_searchview_description_search = 2131951643;
    public static final int abc_searchview_description_submit = 2131951644;
    public static final int abc_searchview_description_voice = 2131951645;
    public static final int abc_shareactionprovider_share_with = 2131951646;
    public static final int abc_shareactionprovider_share_with_application = 2131951647;
    public static final int abc_toolbar_collapse_description = 2131951648;
    public static final int about_us_dec = 2131951649;
    public static final int account = 2131951650;
    public static final int action_write_review = 2131951651;
    public static final int add = 2131951652;
    public static final int add_a_note = 2131951653;
    public static final int add_autoship = 2131951654;
    public static final int add_instructions = 2131951655;
    public static final int add_new_address = 2131951656;
    public static final int add_new_address_title = 2131951657;
    public static final int add_note_hint = 2131951658;
    public static final int add_to_autoship = 2131951659;
    public static final int add_to_basket = 2131951660;
    public static final int add_to_favorites = 2131951661;
    public static final int add_to_order = 2131951662;
    public static final int added_to_autoship_success = 2131951663;
    public static final int added_to_basket_success = 2131951664;
    public static final int address = 2131951665;
    public static final int address_deleted = 2131951666;
    public static final int address_description = 2131951667;
    public static final int address_location = 2131951668;
    public static final int address_name = 2131951669;
    public static final int address_title = 2131951670;
    public static final int all = 2131951671;
    public static final int an_error_has_occurred = 2131951672;
    public static final int apartnum_hint = 2131951673;
    public static final int app_default_lang = 2131951674;
    public static final int app_logo = 2131951675;
    public static final int app_loyalty_program = 2131951676;
    /**
     * Like every field here, a reference such as R$string.app_name in another class compiles to
     * the literal 2131951677. Changing this literal therefore has no effect on a class that was
     * compiled against the old value until that class is recompiled too.
     */
    public static final int app_name = 2131951677;
    public static final int app_testing_greatting = 2131951678;
    public static final int app_unlicensed = 2131951679;
    /**
     * A name that is a prefix of a longer name sorts first. So app_unlicensed (2131951679) comes
     * before app_unlicensed_close (2131951680) and app_unlicensed_description (2131951681). The
     * same rule puts cart before cart_badge_horizontal_bias and check_out before
     * check_out_confirmation.
     */
    public static final int app_unlicensed_close = 2131951680;
    public static final int app_unlicensed_description = 2131951681;
    public static final int appbar_scrolling_view_behavior = 2131951682;
    public static final int apply_code = 2131951683;
    public static final int apply_filter = 2131951684;
    public static final int arabic = 2131951685;
    public static final int area = 2131951686;
    public static final int atrist = 2131951687;
    public static final int auto_ship_purchase = 2131951688;
    public static final int autoship = 2131951689;
    public static final int autoship_cancel = 2131951690;
    public static final int autoship_items = 2131951691;
    public static final int autoship_name = 2131951692;
    public static final int autoship_not_started = 2131951693;
    public static final int autoship_note = 2131951694;
    public static final int autoship_order_now = 2131951695;
    public static final int autoship_order_now_msg = 2131951696;
    public static final int autoship_start = 2131951697;
    public static final int autoship_start_msg = 2131951698;
    public static final int autoship_stop = 2131951699;
    public static final int autoship_stop_msg = 2131951700;
    public static final int average = 2131951701;
    public static final int back = 2131951702;
    public static final int back_to_login = 2131951703;
    public static final int banner_error = 2131951704;
    public static final int banner_success = 2131951705;
    public static final int basket = 2131951706;
    public static final int basket_checkout_txt = 2131951707;
    public static final int blogs = 2131951708;
    public static final int bottom_sheet_behavior = 2131951709;
    public static final int brand = 2131951710;
    public static final int brands = 2131951711;
    public static final int building_number = 2131951712;
    public static final int call_us = 2131951713;
    /**
     * These fields are constant expressions, so they can appear as case labels in a switch over an
     * int. No two fields share a value, because each value is higher than the one before it. For
     * example, cancel (2131951714) and confirm (2131951800) could never clash as labels.
     */
    public static final int cancel = 2131951714;
    public static final int cart = 2131951715;
    public static final int cart_badge_horizontal_bias = 2131951716;
    public static final int cart_badge_vertical_bias = 2131951717;
    public static final int cash_on_delivery = 2131951718;
    public static final int cataloge_brands_screen_items = 2131951719;
    public static final int catalogue = 2131951720;
    public static final int categories = 2131951721;
    public static final int categories_guide_desc = 2131951722;
    public static final int categories_title = 2131951723;
    public static final int change = 2131951724;
    public static final int change_area_note = 2131951725;
    public static final int change_district = 2131951726;
    public static final int change_location = 2131951727;
    public static final int change_password = 2131951728;
    public static final int change_password_btn = 2131951729;
    public static final int change_your_password = 2131951730;
    public static final int character_counter_content_description = 2131951731;
    public static final int character_counter_overflowed_content_description = 2131951732;
    public static final int character_counter_pattern = 2131951733;
    public static final int check_app_store = 2131951734;
    public static final int check_connection = 2131951735;
    public static final int check_order_details = 2131951736;
    public static final int check_out = 2131951737;
    public static final int check_out_confirmation = 2131951738;
    public static final int check_your_mail = 2131951739;
    public static final int chip_text = 2131951740;
    public static final int choose = 2131951741;
    public static final int choose_a_branch = 2131951742;
    public static final int choose_items = 2131951743;
    public static final int choose_one = 2131951744;
    public static final int choose_unit = 2131951745;
    public static final int choose_variant = 2131951746;
    public static final int city = 2131951747;
    public static final int city_required = 2131951748;
    public static final int clear = 2131951749;
    public static final int clear_text_end_icon_content_description = 2131951750;
    public static final int close = 2131951751;
    public static final int code_expiration_time = 2131951752;
    public static final int code_sent = 2131951753;
    public static final int collect_item_points = 2131951754;
    /**
     * The value jumps from 2131951754 at collect_item_points to 2131951756 here, so 2131951755
     * belongs to no field in this class. This is the first of eight gaps. Code that walks the
     * value range, or maps a value back to a name, must allow for values that have no field.
     */
    public static final int com_facebook_device_auth_instructions = 2131951756;
    public static final int com_facebook_image_download_unknown_error = 2131951757;
    public static final int com_facebook_internet_permission_error_message = 2131951758;
    public static final int com_facebook_internet_permission_error_title = 2131951759;
    public static final int com_facebook_like_button_liked = 2131951760;
    public static final int com_facebook_like_button_not_liked = 2131951761;
    public static final int com_facebook_loading = 2131951762;
    public static final int com_facebook_loginview_cancel_action = 2131951763;
    public static final int com_facebook_loginview_log_in_button = 2131951764;
    public static final int com_facebook_loginview_log_in_button_continue = 2131951765;
    public static final int com_facebook_loginview_log_in_button_long = 2131951766;
    public static final int com_facebook_loginview_log_out_action = 2131951767;
    public static final int com_facebook_loginview_log_out_button = 2131951768;
    public static final int com_facebook_loginview_logged_in_as = 2131951769;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131951770;
    /**
     * The second gap: com_facebook_loginview_logged_in_using_facebook ends at 2131951770 and this
     * field holds 2131951772, leaving 2131951771 unused. So the 23 com_facebook_ fields span 24
     * values, from 2131951756 to 2131951779.
     */
    public static final int com_facebook_send_button_text = 2131951772;
    public static final int com_facebook_share_button_text = 2131951773;
    public static final int com_facebook_smart_device_instructions = 2131951774;
    public static final int com_facebook_smart_device_instructions_or = 2131951775;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131951776;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131951777;
    public static final int com_facebook_smart_login_confirmation_title = 2131951778;
    public static final int com_facebook_tooltip_default = 2131951779;
    /**
     * The common_google_play_services_ run follows the com_facebook_ run because, at the fourth
     * character, '_' (95) sorts below 'm' (109). The run has 15 contiguous fields, from 2131951780
     * to 2131951794.
     */
    public static final int common_google_play_services_enable_button = 2131951780;
    public static final int common_google_play_services_enable_text = 2131951781;
    public static final int common_google_play_services_enable_title = 2131951782;
    public static final int common_google_play_services_install_button = 2131951783;
    public static final int common_google_play_services_install_text = 2131951784;
    public static final int common_google_play_services_install_title = 2131951785;
    public static final int common_google_play_services_notification_channel_name = 2131951786;
    public static final int common_google_play_services_notification_ticker = 2131951787;
    public static final int common_google_play_services_unknown_issue = 2131951788;
    public static final int common_google_play_services_unsupported_text = 2131951789;
    public static final int common_google_play_services_update_button = 2131951790;
    public static final int common_google_play_services_update_text = 2131951791;
    public static final int common_google_play_services_update_title = 2131951792;
    public static final int common_google_play_services_updating_text = 2131951793;
    public static final int common_google_play_services_wear_update_text = 2131951794;
    public static final int common_open_on_phone = 2131951795;
    public static final int common_signin_button_text = 2131951796;
    public static final int common_signin_button_text_long = 2131951797;
    public static final int complete_return = 2131951798;
    public static final int concern = 2131951799;
    public static final int confirm = 2131951800;
    public static final int confirm_location = 2131951801;
    public static final int confirm_new_password = 2131951802;
    public static final int confirm_password = 2131951803;
    public static final int confirm_password_empty = 2131951804;
    public static final int confirmation = 2131951805;
    public static final int confirmation_logout = 2131951806;
    public static final int confirmation_thank_you_message = 2131951807;
    public static final int contact_info = 2131951808;
    /**
     * contact_us (2131951809) is shorter than, and a prefix of, the nine contact_us_ names after
     * it, so it comes first. Those ten fields run contiguously to contact_us_whatsapp at
     * 2131951818.
     */
    public static final int contact_us = 2131951809;
    public static final int contact_us_address = 2131951810;
    public static final int contact_us_facebook = 2131951811;
    public static final int contact_us_instagram = 2131951812;
    public static final int contact_us_mail = 2131951813;
    public static final int contact_us_phone = 2131951814;
    public static final int contact_us_privacy_policy = 2131951815;
    public static final int contact_us_terms = 2131951816;
    public static final int contact_us_website = 2131951817;
    public static final int contact_us_whatsapp = 2131951818;
    public static final int continue_text = 2131951819;
    public static final int copy = 2131951820;
    public static final int country = 2131951821;
    public static final int create_account = 2131951822;
    public static final int create_autoship = 2131951823;
    public static final int credit_card = 2131951824;
    public static final int current_password = 2131951825;
    public static final int current_password_empty = 2131951826;
    public static final int customer_reviews = 2131951827;
    public static final int day = 2131951828;
    public static final int days_num = 2131951829;
    public static final int default_sort = 2131951830;
    public static final int default_web_client_id = 2131951831;
    public static final int define_piracychecker = 2131951832;
    public static final int define_rxlocation = 2131951833;
    public static final int delete = 2131951834;
    public static final int delete_autoship = 2131951835;
    public static final int delete_autoship_message = 2131951836;
    public static final int delivered = 2131951837;
    public static final int delivery = 2131951838;
    public static final int delivery_address = 2131951839;
    public static final int delivery_date = 2131951840;
    public static final int delivery_details = 2131951841;
    public static final int delivery_status = 2131951842;
    public static final int delivery_time = 2131951843;
    public static final int delivery_time_default = 2131951844;
    public static final int delivery_to_ = 2131951845;
    public static final int description = 2131951846;
    /**
     * These four dim_ fields are plain ints in the same table as every other entry. Nothing in the
     * class tells them apart from the rest except their names. Their values run from 2131951847 to
     * 2131951850.
     */
    public static final int dim_empty_view_btn_width_percent = 2131951847;
    public static final int dim_empty_view_image_vertical_bias = 2131951848;
    public static final int dim_empty_view_image_width_percent = 2131951849;
    public static final int dim_order_success_image_width_percent = 2131951850;
    public static final int discount = 2131951851;
    public static final int distance = 2131951852;
    public static final int district = 2131951853;
    public static final int district_required = 2131951854;
    public static final int done = 2131951855;
    public static final int dont_have_account = 2131951856;
    public static final int dummy_pass = 2131951857;
    public static final int dummy_text = 2131951858;
    public static final int edit = 2131951859;
    public static final int edit_address = 2131951860;
    public static final int edit_cart = 2131951861;
    public static final int edit_profile = 2131951862;
    public static final int email = 2131951863;
    /**
     * 'A' (65) sorts below 'a' (97), so empty_Address_title (2131951864) comes before
     * empty_address_btn (2131951865). For the same reason, empty_autoships_Desc comes before
     * empty_autoships_title. The 21 empty_ fields run contiguously from 2131951864 to 2131951884.
     */
    public static final int empty_Address_title = 2131951864;
    public static final int empty_address_btn = 2131951865;
    public static final int empty_autoships_Desc = 2131951866;
    public static final int empty_autoships_title = 2131951867;
    public static final int empty_basket_Desc = 2131951868;
    public static final int empty_basket_btn = 2131951869;
    public static final int empty_basket_title = 2131951870;
    public static final int empty_btn_default = 2131951871;
    public static final int empty_categories_Desc = 2131951872;
    public static final int empty_categories_title = 2131951873;
    public static final int empty_default_txt = 2131951874;
    public static final int empty_fav_Desc = 2131951875;
    public static final int empty_fav_btn = 2131951876;
    public static final int empty_fav_title = 2131951877;
    public static final int empty_orders_Desc = 2131951878;
    public static final int empty_orders_btn = 2131951879;
    public static final int empty_orders_title = 2131951880;
    public static final int empty_recentlyviewed_Desc = 2131951881;
    public static final int empty_search_Desc = 2131951882;
    public static final int empty_search_title = 2131951883;
    public static final int empty_selection_error = 2131951884;
    public static final int english = 2131951885;
    public static final int enter_headline = 2131951886;
    public static final int enter_valid_email = 2131951887;
    public static final int enter_valid_phone = 2131951888;
    public static final int error = 2131951889;
    public static final int error_icon_content_description = 2131951890;
    public static final int error_message = 2131951891;
    public static final int error_title = 2131951892;
    /**
     * The exo_ run has 32 fields with contiguous values from 2131951893 to 2131951924. The names
     * sort by character, so exo_track_surround_5_point_1 follows exo_track_surround, and the
     * stereo and selection entries sit before it.
     */
    public static final int exo_controls_fastforward_description = 2131951893;
    public static final int exo_controls_fullscreen_description = 2131951894;
    public static final int exo_controls_next_description = 2131951895;
    public static final int exo_controls_pause_description = 2131951896;
    public static final int exo_controls_play_description = 2131951897;
    public static final int exo_controls_previous_description = 2131951898;
    public static final int exo_controls_repeat_all_description = 2131951899;
    public static final int exo_controls_repeat_off_description = 2131951900;
    public static final int exo_controls_repeat_one_description = 2131951901;
    public static final int exo_controls_rewind_description = 2131951902;
    public static final int exo_controls_shuffle_description = 2131951903;
    public static final int exo_controls_stop_description = 2131951904;
    public static final int exo_download_completed = 2131951905;
    public static final int exo_download_description = 2131951906;
    public static final int exo_download_downloading = 2131951907;
    public static final int exo_download_failed = 2131951908;
    public static final int exo_download_notification_channel_name = 2131951909;
    public static final int exo_download_removing = 2131951910;
    public static final int exo_item_list = 2131951911;
    public static final int exo_track_bitrate = 2131951912;
    public static final int exo_track_mono = 2131951913;
    public static final int exo_track_resolution = 2131951914;
    public static final int exo_track_selection_auto = 2131951915;
    public static final int exo_track_selection_none = 2131951916;
    public static final int exo_track_selection_title_audio = 2131951917;
    public static final int exo_track_selection_title_text = 2131951918;
    public static final int exo_track_selection_title_video = 2131951919;
    public static final int exo_track_stereo = 2131951920;
    public static final int exo_track_surround = 2131951921;
    public static final int exo_track_surround_5_point_1 = 2131951922;
    public static final int exo_track_surround_7_point_1 = 2131951923;
    public static final int exo_track_unknown = 2131951924;
    public static final int expand_button_title = 2131951925;
    public static final int explore_more = 2131951926;
    public static final int exposed_dropdown_menu_content_description = 2131951927;
    public static final int extras = 2131951928;
    public static final int extras_label = 2131951929;
    public static final int fab_transformation_scrim_behavior = 2131951930;
    public static final int fab_transformation_sheet_behavior = 2131951931;
    /**
     * The third gap: fab_transformation_sheet_behavior holds 2131951931 and this field holds
     * 2131951933, so 2131951932 has no field.
     */
    public static final int facebook_app_id = 2131951933;
    public static final int favourites = 2131951934;
    public static final int fb_login_protocol_scheme = 2131951935;
    public static final int fcm_fallback_notification_channel_label = 2131951936;
    public static final int field_is_required = 2131951937;
    public static final int filter = 2131951938;
    public static final int filter_by = 2131951939;
    public static final int filter_title = 2131951940;
    public static final int find_store = 2131951941;
    public static final int firebase_database_url = 2131951942;
    public static final int first_name = 2131951943;
    public static final int flat_number = 2131951944;
    public static final int floating_basket_count_txt = 2131951945;
    public static final int floor = 2131951946;
    public static final int floor_hint = 2131951947;
    public static final int floor_number = 2131951948;
    public static final int forget_password_description = 2131951949;
    public static final int forgot_password = 2131951950;
    public static final int forgot_your_password = 2131951951;
    public static final int free_shipping = 2131951952;
    public static final int from = 2131951953;
    public static final int full_screen_button = 2131951954;
    public static final int gained_points_value = 2131951955;
    public static final int gcm_defaultSenderId = 2131951956;
    public static final int get_started = 2131951957;
    /**
     * The fourth gap: get_started holds 2131951957 and this field holds 2131951959, skipping
     * 2131951958. The six google_ fields then run from 2131951959 to 2131951964. Each field holds
     * only an int identifier, not the text it names.
     */
    public static final int google_api_key = 2131951959;
    public static final int google_app_id = 2131951960;
    public static final int google_client_id = 2131951961;
    public static final int google_crash_reporting_api_key = 2131951962;
    public static final int google_maps_key = 2131951963;
    public static final int google_storage_bucket = 2131951964;
    public static final int have_a_promo_code = 2131951965;
    public static final int have_account = 2131951966;
    public static final int help = 2131951967;
    public static final int hide_bottom_view_on_scroll_behavior = 2131951968;
    public static final int home = 2131951969;
    public static final int home_brands = 2131951970;
    public static final int home_categories = 2131951971;
    public static final int home_categories_screen_items = 2131951972;
    public static final int home_search_placeholder = 2131951973;
    public static final int hours = 2131951974;
    public static final int house_no = 2131951975;
    public static final int icon_content_description = 2131951976;
    public static final int instructions = 2131951977;
    public static final int item_view_role_description = 2131951978;
    public static final int items = 2131951979;
    public static final int items_count = 2131951980;
    public static final int language = 2131951981;
    public static final int last_name = 2131951982;
    public static final int library_name = 2131951983;
    /**
     * library_name (2131951983) sorts before this run because 'n' sorts below 'p'. The eight
     * library_piracychecker_ fields (2131951984 to 2131951991) are followed by ten
     * library_rxlocation_ fields (2131951992 to 2131952001). The second group also has classPath
     * and libraryVersion, so the two groups do not line up field for field at the same offsets.
     */
    public static final int library_piracychecker_author = 2131951984;
    public static final int library_piracychecker_authorWebsite = 2131951985;
    public static final int library_piracychecker_isOpenSource = 2131951986;
    public static final int library_piracychecker_libraryDescription = 2131951987;
    public static final int library_piracychecker_libraryName = 2131951988;
    public static final int library_piracychecker_libraryWebsite = 2131951989;
    public static final int library_piracychecker_licenseId = 2131951990;
    public static final int library_piracychecker_repositoryLink = 2131951991;
    /**
     * Inside each library_ group, an uppercase letter in a suffix sorts below lowercase letters.
     * So libraryDescription comes before libraryName ('D' before 'N'), and author comes before
     * authorWebsite because it is a prefix.
     */
    public static final int library_rxlocation_author = 2131951992;
    public static final int library_rxlocation_authorWebsite = 2131951993;
    public static final int library_rxlocation_classPath = 2131951994;
    public static final int library_rxlocation_isOpenSource = 2131951995;
    public static final int library_rxlocation_libraryDescription = 2131951996;
    public static final int library_rxlocation_libraryName = 2131951997;
    public static final int library_rxlocation_libraryVersion = 2131951998;
    public static final int library_rxlocation_libraryWebsite = 2131951999;
    public static final int library_rxlocation_licenseId = 2131952000;
    public static final int library_rxlocation_repositoryLink = 2131952001;
    public static final int live = 2131952002;
    /**
     * live_host and live_webview_host hold 2131952003 and 2131952004, while testing_host and
     * testing_webview_host further down hold 2131952330 and 2131952331. The live fields have a
     * third member, live itself, at 2131952002, and the testing fields have no plain counterpart.
     */
    public static final int live_host = 2131952003;
    public static final int live_webview_host = 2131952004;
    public static final int log_in = 2131952005;
    public static final int log_out_success = 2131952006;
    public static final int logged_in_as = 2131952007;
    public static final int login_facebook = 2131952008;
    public static final int looks_great = 2131952009;
    public static final int loyalty_discount = 2131952010;
    public static final int loyalty_history = 2131952011;
    public static final int loyalty_points = 2131952012;
    public static final int loyalty_program = 2131952013;
    public static final int mail_sent_to = 2131952014;
    public static final int material_slider_range_end = 2131952015;
    public static final int material_slider_range_start = 2131952016;
    public static final int max_select_num = 2131952017;
    public static final int menu = 2131952018;
    public static final int messenger_send_button_text = 2131952019;
    public static final int min_order_value = 2131952020;
    public static final int minutes = 2131952021;
    public static final int mobile = 2131952022;
    public static final int mobile_no = 2131952023;
    public static final int mobile_number = 2131952024;
    public static final int more = 2131952025;
    public static final int most_recent = 2131952026;
    /**
     * The mtrl_ run has 35 contiguous fields, from 2131952027 to 2131952061. The last 31 of them
     * share the mtrl_picker_ prefix, starting at 2131952031.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952027;
    public static final int mtrl_chip_close_icon_content_description = 2131952028;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952029;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952030;
    public static final int mtrl_picker_a11y_next_month = 2131952031;
    public static final int mtrl_picker_a11y_prev_month = 2131952032;
    public static final int mtrl_picker_announce_current_selection = 2131952033;
    public static final int mtrl_picker_cancel = 2131952034;
    public static final int mtrl_picker_confirm = 2131952035;
    public static final int mtrl_picker_date_header_selected = 2131952036;
    public static final int mtrl_picker_date_header_title = 2131952037;
    public static final int mtrl_picker_date_header_unselected = 2131952038;
    public static final int mtrl_picker_day_of_week_column_header = 2131952039;
    public static final int mtrl_picker_invalid_format = 2131952040;
    public static final int mtrl_picker_invalid_format_example = 2131952041;
    public static final int mtrl_picker_invalid_format_use = 2131952042;
    public static final int mtrl_picker_invalid_range = 2131952043;
    public static final int mtrl_picker_navigate_to_year_description = 2131952044;
    public static final int mtrl_picker_out_of_range = 2131952045;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952046;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952047;
    public static final int mtrl_picker_range_header_selected = 2131952048;
    public static final int mtrl_picker_range_header_title = 2131952049;
    public static final int mtrl_picker_range_header_unselected = 2131952050;
    public static final int mtrl_picker_save = 2131952051;
    public static final int mtrl_picker_text_input_date_hint = 2131952052;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952053;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952054;
    public static final int mtrl_picker_text_input_day_abbr = 2131952055;
    public static final int mtrl_picker_text_input_month_abbr = 2131952056;
    public static final int mtrl_picker_text_input_year_abbr = 2131952057;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952058;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952059;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952060;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952061;
    /**
     * The nine my_ fields run contiguously from my_autoship (2131952062) to my_wish_list
     * (2131952070). my_autoship comes before my_autoships because it is a prefix of it.
     */
    public static final int my_autoship = 2131952062;
    public static final int my_autoships = 2131952063;
    public static final int my_balance = 2131952064;
    public static final int my_cart = 2131952065;
    public static final int my_details = 2131952066;
    public static final int my_orders = 2131952067;
    public static final int my_points_history = 2131952068;
    public static final int my_rewards = 2131952069;
    public static final int my_wish_list = 2131952070;
    public static final int name_a_to_z = 2131952071;
    public static final int name_z_to_a = 2131952072;
    public static final int nav_app_bar_navigate_up_description = 2131952073;
    public static final int nav_app_bar_open_drawer_description = 2131952074;
    public static final int nearest_landmark = 2131952075;
    public static final int need_login = 2131952076;
    public static final int network_connection_error = 2131952077;
    public static final int new_autoship = 2131952078;
    public static final int new_password = 2131952079;
    public static final int new_password_empty = 2131952080;
    public static final int new_password_too_short = 2131952081;
    public static final int new_passwords_dont_match = 2131952082;
    public static final int next = 2131952083;
    public static final int next_shipment = 2131952084;
    public static final int next_to_order_summary = 2131952085;
    public static final int no = 2131952086;
    public static final int no_address_selected_area = 2131952087;
    public static final int no_data_found = 2131952088;
    public static final int no_ingredient_try_later = 2131952089;
    public static final int no_pickup_branch_selected = 2131952090;
    public static final int no_products = 2131952091;
    public static final int no_result_found = 2131952092;
    public static final int no_stock_qty = 2131952093;
    public static final int not_available = 2131952094;
    public static final int not_available_price = 2131952095;
    public static final int not_set = 2131952096;
    public static final int notes = 2131952097;
    public static final int notification_channel_desc = 2131952098;
    public static final int notification_channel_id = 2131952099;
    public static final int notification_channel_name = 2131952100;
    public static final int null_time = 2131952101;
    public static final int ok = 2131952102;
    /**
     * For n from 1 to 6, onboardingheader n holds 2131952102 + n and onboardingparagraph n holds
     * 2131952108 + n. For example, n = 3 gives 2131952105 and 2131952111, so paired header and
     * paragraph fields always differ by exactly 6. The digit is the last character of each name,
     * which keeps the numeric order and the character order the same, but only while the index
     * stays a single digit.
     */
    public static final int onboardingheader1 = 2131952103;
    public static final int onboardingheader2 = 2131952104;
    public static final int onboardingheader3 = 2131952105;
    public static final int onboardingheader4 = 2131952106;
    public static final int onboardingheader5 = 2131952107;
    public static final int onboardingheader6 = 2131952108;
    public static final int onboardingparagraph1 = 2131952109;
    public static final int onboardingparagraph2 = 2131952110;
    public static final int onboardingparagraph3 = 2131952111;
    public static final int onboardingparagraph4 = 2131952112;
    public static final int onboardingparagraph5 = 2131952113;
    public static final int onboardingparagraph6 = 2131952114;
    public static final int one_day_ago = 2131952115;
    public static final int one_time_purchase = 2131952116;
    public static final int online_services = 2131952117;
    public static final int oops = 2131952118;
    public static final int open_video_in_youtube = 2131952119;
    public static final int optional = 2131952120;
    public static final int or = 2131952121;
    /**
     * The fifth gap, and the only one two values wide: or holds 2131952121 and order holds
     * 2131952124, so neither 2131952122 nor 2131952123 has a field.
     */
    public static final int order = 2131952124;
    public static final int order_details = 2131952125;
    public static final int order_details_title = 2131952126;
    public static final int order_have_placed = 2131952127;
    public static final int order_item_total = 2131952128;
    public static final int order_later = 2131952129;
    public static final int order_name = 2131952130;
    public static final int order_now = 2131952131;
    public static final int order_now_note = 2131952132;
    public static final int order_num = 2131952133;
    public static final int order_return = 2131952134;
    public static final int order_summary = 2131952135;
    public static final int order_summary_title = 2131952136;
    public static final int our_categories = 2131952137;
    public static final int our_facebook = 2131952138;
    public static final int our_instagram = 2131952139;
    public static final int our_website = 2131952140;
    public static final int our_whatsapp = 2131952141;
    public static final int out_of_stock = 2131952142;
    public static final int pack = 2131952143;
    public static final int password = 2131952144;
    public static final int password_reset_confirmation_title = 2131952145;
    public static final int password_toggle_content_description = 2131952146;
    public static final int password_too_short = 2131952147;
    public static final int passwords_dont_match = 2131952148;
    /**
     * The four path_password_ fields run from 2131952149 to 2131952152. path_password_eye comes
     * before its _mask_ variants because it is a prefix of them.
     */
    public static final int path_password_eye = 2131952149;
    public static final int path_password_eye_mask_strike_through = 2131952150;
    public static final int path_password_eye_mask_visible = 2131952151;
    public static final int path_password_strike_through = 2131952152;
    public static final int payment_details = 2131952153;
    public static final int payment_error = 2131952154;
    public static final int payment_method = 2131952155;
    public static final int pending = 2131952156;
    public static final int per_piece = 2131952157;
    public static final int phone_hint = 2131952158;
    public static final int phone_number = 2131952159;
    public static final int phone_required = 2131952160;
    public static final int pickup = 2131952161;
    public static final int pickup_branch = 2131952162;
    public static final int pickup_date = 2131952163;
    public static final int place_order = 2131952164;
    public static final int place_order_shipping_screen_title = 2131952165;
    public static final int play_button = 2131952166;
    public static final int please_enter_valid_points = 2131952167;
    public static final int please_insert_rating = 2131952168;
    public static final int please_login_first = 2131952169;
    public static final int please_select_autoship = 2131952170;
    public static final int please_select_country_code = 2131952171;
    public static final int please_select_delivery_time = 2131952172;
    public static final int please_select_location_map = 2131952173;
    public static final int please_select_pickup_branch_first = 2131952174;
    public static final int please_select_pickup_date = 2131952175;
    public static final int please_select_repetition = 2131952176;
    public static final int please_select_schedule_date = 2131952177;
    public static final int please_write_your_review = 2131952178;
    public static final int powered_by = 2131952179;
    public static final int preference_copied = 2131952180;
    public static final int price_asc = 2131952181;
    public static final int price_default_currancy = 2131952182;
    public static final int price_desc = 2131952183;
    public static final int price_on_selection = 2131952184;
    public static final int prices = 2131952185;
    /**
     * The sixth gap: prices holds 2131952185 and privacy_policy_title holds 2131952187, so
     * 2131952186 is unused.
     */
    public static final int privacy_policy_title = 2131952187;
    public static final int privacy_terms_seperator = 2131952188;
    public static final int privacy_terms_title = 2131952189;
    public static final int product_additional_info = 2131952190;
    public static final int product_fav_removed = 2131952191;
    public static final int product_images = 2131952192;
    public static final int product_size_guide = 2131952193;
    public static final int products = 2131952194;
    public static final int products_reordered = 2131952195;
    public static final int products_type_grid = 2131952196;
    public static final int products_type_list = 2131952197;
    public static final int profile = 2131952198;
    public static final int profile_description = 2131952199;
    public static final int profile_info_password = 2131952200;
    public static final int profile_information = 2131952201;
    public static final int profile_phone_number = 2131952202;
    public static final int profile_sign_in = 2131952203;
    public static final int profile_title = 2131952204;
    public static final int project_id = 2131952205;
    public static final int promo_code = 2131952206;
    public static final int push_notification = 2131952207;
    public static final int quantity = 2131952208;
    public static final int quick_easy = 2131952209;
    public static final int quick_easy_desc = 2131952210;
    public static final int rate_app_message = 2131952211;
    public static final int rate_app_title = 2131952212;
    public static final int rate_btn_neg = 2131952213;
    public static final int rate_btn_nut = 2131952214;
    public static final int rate_btn_pos = 2131952215;
    public static final int rate_us = 2131952216;
    public static final int rating = 2131952217;
    public static final int rating_out_of = 2131952218;
    public static final int re_order = 2131952219;
    public static final int read_more = 2131952220;
    public static final int reason_for_return = 2131952221;
    public static final int recent_searches = 2131952222;
    public static final int recently_viewed = 2131952223;
    public static final int redeem = 2131952224;
    public static final int redeem_points = 2131952225;
    public static final int redeemed_points_value = 2131952226;
    public static final int related_products = 2131952227;
    public static final int reload = 2131952228;
    public static final int remove = 2131952229;
    public static final int require_login = 2131952230;
    public static final int require_login_neg_btn = 2131952231;
    public static final int require_login_pos_btn = 2131952232;
    public static final int required = 2131952233;
    public static final int required_field = 2131952234;
    public static final int required_valid = 2131952235;
    public static final int resent_activation_code = 2131952236;
    public static final int reset = 2131952237;
    public static final int reset_email_sent = 2131952238;
    public static final int reset_filter = 2131952239;
    public static final int reset_password = 2131952240;
    public static final int return_order = 2131952241;
    /**
     * The three return_status_ fields (2131952242 to 2131952244) follow the alphabetical order
     * pending, rejected, returned. Their value order carries no meaning beyond that name order.
     */
    public static final int return_status_pending = 2131952242;
    public static final int return_status_rejected = 2131952243;
    public static final int return_status_returned = 2131952244;
    public static final int reviews = 2131952245;
    public static final int save = 2131952246;
    public static final int save_address = 2131952247;
    public static final int saved_addresses = 2131952248;
    public static final int schedule_order_date = 2131952249;
    public static final int search = 2131952250;
    public static final int search_error_msg = 2131952251;
    public static final int search_menu_title = 2131952252;
    public static final int search_result_count_message = 2131952253;
    public static final int search_results = 2131952254;
    public static final int see_other_review = 2131952255;
    public static final int select = 2131952256;
    public static final int select_address = 2131952257;
    public static final int select_address_first = 2131952258;
    public static final int select_autoship = 2131952259;
    public static final int select_category = 2131952260;
    public static final int select_district = 2131952261;
    public static final int select_pickup_date = 2131952262;
    public static final int select_pictures = 2131952263;
    public static final int select_repetition = 2131952264;
    public static final int select_time_section = 2131952265;
    public static final int select_variant_required = 2131952266;
    public static final int select_your_autoship = 2131952267;
    public static final int select_your_location = 2131952268;
    public static final int select_your_location_desc = 2131952269;
    public static final int send_email = 2131952270;
    public static final int serving_area_title = 2131952271;
    public static final int set_location = 2131952272;
    public static final int settings = 2131952273;
    public static final int share_app = 2131952274;
    public static final int share_content = 2131952275;
    public static final int shipment_frequency = 2131952276;
    public static final int shipping_date = 2131952277;
    public static final int shop_earn = 2131952278;
    public static final int shop_earn_desc = 2131952279;
    /**
     * sign_in and the sign_in_ names after it (2131952280 to 2131952285) come before sign_out
     * (2131952286) because 'i' sorts below 'o'. sign_up and its two suffixed names then follow at
     * 2131952287 to 2131952289.
     */
    public static final int sign_in = 2131952280;
    public static final int sign_in_btn = 2131952281;
    public static final int sign_in_facebook = 2131952282;
    public static final int sign_in_failed = 2131952283;
    public static final int sign_in_google = 2131952284;
    public static final int sign_in_label_btn = 2131952285;
    public static final int sign_out = 2131952286;
    public static final int sign_up = 2131952287;
    public static final int sign_up_btn = 2131952288;
    public static final int sign_up_label_btn = 2131952289;
    public static final int signin_forgot_your_password = 2131952290;
    public static final int similar_products = 2131952291;
    public static final int size_guide = 2131952292;
    public static final int skip = 2131952293;
    /**
     * The seven social_ fields run contiguously from 2131952294 to 2131952300, in alphabetical
     * order of their suffixes.
     */
    public static final int social_facebook = 2131952294;
    public static final int social_instagram = 2131952295;
    public static final int social_linked_in = 2131952296;
    public static final int social_pinterest = 2131952297;
    public static final int social_twitter = 2131952298;
    public static final int social_whatsapp = 2131952299;
    public static final int social_youtube = 2131952300;
    public static final int something_went_wrong = 2131952301;
    public static final int sort = 2131952302;
    public static final int start_search_title = 2131952303;
    public static final int start_special_characters = 2131952304;
    public static final int status_bar_notification_info_overflow = 2131952305;
    public static final int stores = 2131952306;
    /**
     * The twelve str_ fields run from 2131952307 to 2131952318. The star-rating suffixes sort
     * alphabetically, not by number: five_star 2131952314, four_star 2131952315, one_star
     * 2131952316, three_star 2131952317, two_star 2131952318. So unlike _1_star to _5_star at the
     * top, no offset from one field reaches a given star count.
     */
    public static final int str_order_date = 2131952307;
    public static final int str_order_id = 2131952308;
    public static final int str_order_status = 2131952309;
    public static final int str_order_time = 2131952310;
    public static final int str_product_in_stock = 2131952311;
    public static final int str_product_out_of_stock = 2131952312;
    public static final int str_rating_and_reviews = 2131952313;
    public static final int str_rating_and_reviews_five_star = 2131952314;
    public static final int str_rating_and_reviews_four_star = 2131952315;
    public static final int str_rating_and_reviews_one_star = 2131952316;
    public static final int str_rating_and_reviews_three_star = 2131952317;
    public static final int str_rating_and_reviews_two_star = 2131952318;
    public static final int street_address = 2131952319;
    public static final int street_name = 2131952320;
    public static final int streetaddress_hint = 2131952321;
    public static final int submit = 2131952322;
    public static final int submit_review = 2131952323;
    public static final int submitted_successfully = 2131952324;
    public static final int subtotal = 2131952325;
    public static final int summary_collapsed_preference_list = 2131952326;
    public static final int tags = 2131952327;
    public static final int terms_conditions_title = 2131952328;
    /**
     * The seventh gap: terms_conditions_title holds 2131952328 and this field holds 2131952330, so
     * 2131952329 has no field.
     */
    public static final int testing_host = 2131952330;
    public static final int testing_webview_host = 2131952331;
    public static final int thank_you = 2131952332;
    public static final int to = 2131952333;
    public static final int today = 2131952334;
    public static final int total = 2131952335;
    public static final int total_loyalty = 2131952336;
    public static final int try_again = 2131952337;
    public static final int unauthorized_app_blocked = 2131952338;
    public static final int unauthorized_app_found = 2131952339;
    public static final int updated_successfully = 2131952340;
    public static final int user_birthday = 2131952341;
    public static final int user_name = 2131952342;
    public static final int user_name_length_long = 2131952343;
    public static final int user_name_length_short = 2131952344;
    public static final int user_points = 2131952345;
    public static final int user_points_value = 2131952346;
    /**
     * v7_preference_off (2131952347) comes before v7_preference_on (2131952348) because 'f' sorts
     * below 'n'.
     */
    public static final int v7_preference_off = 2131952347;
    public static final int v7_preference_on = 2131952348;
    public static final int value_is_required = 2131952349;
    public static final int value_required = 2131952350;
    public static final int vat = 2131952351;
    public static final int verification_code = 2131952352;
    public static final int verify_activation_code = 2131952353;
    public static final int version = 2131952354;
    public static final int version_selector = 2131952355;
    public static final int view_all = 2131952356;
    public static final int view_autoship_items = 2131952357;
    public static final int was_this_review_helpful = 2131952358;
    public static final int week = 2131952359;
    public static final int welcome = 2131952360;
    public static final int win_redeem = 2131952361;
    public static final int win_redeem_desc = 2131952362;
    public static final int wish_list = 2131952363;
    public static final int write_a_review = 2131952364;
    /**
     * The eighth and last gap: write_a_review holds 2131952364 and this field holds 2131952366,
     * skipping 2131952365. From here the values run contiguously to the end of the table.
     */
    public static final int write_your_review = 2131952366;
    public static final int yes = 2131952367;
    public static final int you_earned_points = 2131952368;
    public static final int you_have_redeemed_earned = 2131952369;
    public static final int you_must_have_address = 2131952370;
    /**
     * This is the highest value, 2131952371, well below the int maximum of 2147483647. From
     * 2131951616 to here is a span of 756 values. 747 fields use them, and the nine values in the
     * eight gaps account for the rest: 747 + 9 = 756.
     */
    public static final int your_order_has_been_placed = 2131952371;

    /**
     * The constructor is private and has an empty body, so no instance is ever created and nothing
     * runs when the class loads. Every member is static, so callers read the fields through the
     * class name.
     */
    private R$string() {
    }
}
