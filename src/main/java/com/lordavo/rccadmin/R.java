package com.lordavo.rccadmin;

public final class R {
  public static final class string {
    public static final int abc_action_bar_home_description=0x7f110000;

    public static final int abc_action_bar_up_description=0x7f110001;

    public static final int abc_action_menu_overflow_description=0x7f110002;

    public static final int abc_action_mode_done=0x7f110003;

    public static final int abc_activity_chooser_view_see_all=0x7f110004;

    public static final int abc_activitychooserview_choose_application=0x7f110005;

    public static final int abc_capital_off=0x7f110006;

    public static final int abc_capital_on=0x7f110007;

    public static final int abc_menu_alt_shortcut_label=0x7f110008;

    public static final int abc_menu_ctrl_shortcut_label=0x7f110009;

    public static final int abc_menu_delete_shortcut_label=0x7f11000a;

    public static final int abc_menu_enter_shortcut_label=0x7f11000b;

    public static final int abc_menu_function_shortcut_label=0x7f11000c;

    public static final int abc_menu_meta_shortcut_label=0x7f11000d;

    public static final int abc_menu_shift_shortcut_label=0x7f11000e;

    public static final int abc_menu_space_shortcut_label=0x7f11000f;

    public static final int abc_menu_sym_shortcut_label=0x7f110010;

    public static final int abc_prepend_shortcut_label=0x7f110011;

    public static final int abc_search_hint=0x7f110012;

    public static final int abc_searchview_description_clear=0x7f110013;

    public static final int abc_searchview_description_query=0x7f110014;

    public static final int abc_searchview_description_search=0x7f110015;

    public static final int abc_searchview_description_submit=0x7f110016;

    public static final int abc_searchview_description_voice=0x7f110017;

    public static final int abc_shareactionprovider_share_with=0x7f110018;

    public static final int abc_shareactionprovider_share_with_application=0x7f110019;

    public static final int abc_toolbar_collapse_description=0x7f11001a;

    public static final int about=0x7f11001b;

    public static final int about_version=0x7f11001c;

    public static final int accident_mend=0x7f11001d;

    public static final int add_maintain=0x7f11001e;

    public static final int add_maintain_mileage=0x7f11001f;

    public static final int add_maintain_record=0x7f110020;

    public static final int add_mend=0x7f110021;

    public static final int add_mileage_interval=0x7f110022;

    public static final int add_repair_record=0x7f110023;

    public static final int add_time_interval=0x7f110024;

    public static final int after_brake=0x7f110025;

    public static final int after_differential_oil=0x7f110026;

    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=0x7f110027;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=0x7f110028;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=0x7f110029;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x7f11002a;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x7f11002b;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=0x7f11002c;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x7f11002d;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=0x7f11002e;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=0x7f11002f;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=0x7f110030;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x7f110031;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x7f110032;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=0x7f110033;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=0x7f110034;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=0x7f110035;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=0x7f110036;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=0x7f110037;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=0x7f110038;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=0x7f110039;

    public static final int agentweb_camera=0x7f11003a;

    public static final int agentweb_cancel=0x7f11003b;

    public static final int agentweb_click_open=0x7f11003c;

    public static final int agentweb_coming_soon_download=0x7f11003d;

    public static final int agentweb_current_downloaded_length=0x7f11003e;

    public static final int agentweb_current_downloading_progress=0x7f11003f;

    public static final int agentweb_default_page_error=0x7f110040;

    public static final int agentweb_download=0x7f110041;

    public static final int agentweb_download_fail=0x7f110042;

    public static final int agentweb_download_task_has_been_exist=0x7f110043;

    public static final int agentweb_file_chooser=0x7f110044;

    public static final int agentweb_file_download=0x7f110045;

    public static final int agentweb_honeycomblow=0x7f110046;

    public static final int agentweb_leave=0x7f110047;

    public static final int agentweb_leave_app_and_go_other_page=0x7f110048;

    public static final int agentweb_loading=0x7f110049;

    public static final int agentweb_max_file_length_limit=0x7f11004a;

    public static final int agentweb_tips=0x7f11004b;

    public static final int agentweb_trickter=0x7f11004c;

    public static final int agree=0x7f11004d;

    public static final int air_conditioning_filter=0x7f11004e;

    public static final int air_filter=0x7f11004f;

    public static final int alarm_location=0x7f110050;

    public static final int alarm_map=0x7f110051;

    public static final int alarm_message=0x7f110052;

    public static final int alarm_status=0x7f110053;

    public static final int and=0x7f110054;

    public static final int app_name=0x7f110055;

    public static final int appbar_scrolling_view_behavior=0x7f110056;

    public static final int attention=0x7f110057;

    public static final int auto_login=0x7f110058;

    public static final int back=0x7f110059;

    public static final int balance_oil=0x7f11005a;

    public static final int base_info=0x7f11005b;

    public static final int birthday=0x7f11005c;

    public static final int body_number=0x7f11005d;

    public static final int book_contact=0x7f11005e;

    public static final int book_content=0x7f11005f;

    public static final int book_date=0x7f110060;

    public static final int book_device_id=0x7f110061;

    public static final int book_phone=0x7f110062;

    public static final int book_username=0x7f110063;

    public static final int bottom_sheet_behavior=0x7f110064;

    public static final int bottomsheet_action_expand_halfway=0x7f110065;

    public static final int brake_oil=0x7f110066;

    public static final int can_not_location_by_permission_denied=0x7f110067;

    public static final int can_not_login_by_permission_denied=0x7f110068;

    public static final int can_read_all=0x7f110069;

    public static final int cancel=0x7f11006a;

    public static final int car_address=0x7f11006b;

    public static final int car_brand=0x7f11006c;

    public static final int car_distance=0x7f11006d;

    public static final int car_license=0x7f11006e;

    public static final int car_location=0x7f11006f;

    public static final int car_obd=0x7f110070;

    public static final int car_output=0x7f110071;

    public static final int car_speed=0x7f110072;

    public static final int car_status=0x7f110073;

    public static final int car_track=0x7f110074;

    public static final int change=0x7f110075;

    public static final int character_counter_content_description=0x7f110076;

    public static final int character_counter_overflowed_content_description=0x7f110077;

    public static final int character_counter_pattern=0x7f110078;

    public static final int chip_text=0x7f110079;

    public static final int choose_brand=0x7f11007a;

    public static final int choose_car_series=0x7f11007b;

    public static final int choose_ota_file=0x7f11007c;

    public static final int chuck_body_content_truncated=0x7f11007d;

    public static final int chuck_body_omitted=0x7f11007e;

    public static final int chuck_body_unexpected_eof=0x7f11007f;

    public static final int chuck_browse_sql_database=0x7f110080;

    public static final int chuck_clear=0x7f110081;

    public static final int chuck_duration=0x7f110082;

    public static final int chuck_method=0x7f110083;

    public static final int chuck_name=0x7f110084;

    public static final int chuck_no=0x7f110085;

    public static final int chuck_notification_title=0x7f110086;

    public static final int chuck_overview=0x7f110087;

    public static final int chuck_protocol=0x7f110088;

    public static final int chuck_request=0x7f110089;

    public static final int chuck_request_size=0x7f11008a;

    public static final int chuck_request_time=0x7f11008b;

    public static final int chuck_response=0x7f11008c;

    public static final int chuck_response_size=0x7f11008d;

    public static final int chuck_response_time=0x7f11008e;

    public static final int chuck_search=0x7f11008f;

    public static final int chuck_share=0x7f110090;

    public static final int chuck_share_as_curl=0x7f110091;

    public static final int chuck_share_as_text=0x7f110092;

    public static final int chuck_ssl=0x7f110093;

    public static final int chuck_status=0x7f110094;

    public static final int chuck_total_size=0x7f110095;

    public static final int chuck_url=0x7f110096;

    public static final int chuck_yes=0x7f110097;

    public static final int clean_fault=0x7f110098;

    public static final int clean_now=0x7f110099;

    public static final int clear_text_end_icon_content_description=0x7f11009a;

    public static final int close=0x7f11009b;

    public static final int confirm=0x7f11009c;

    public static final int confirmed=0x7f11009d;

    public static final int connect_failed=0x7f11009e;

    public static final int connected_device=0x7f11009f;

    public static final int connecting=0x7f1100a0;

    public static final int correct_belt=0x7f1100a1;

    public static final int cube_ptr_hours_ago=0x7f1100a2;

    public static final int cube_ptr_last_update=0x7f1100a3;

    public static final int cube_ptr_load_complete=0x7f1100a4;

    public static final int cube_ptr_loading=0x7f1100a5;

    public static final int cube_ptr_minutes_ago=0x7f1100a6;

    public static final int cube_ptr_pull_down=0x7f1100a7;

    public static final int cube_ptr_pull_down_to_refresh=0x7f1100a8;

    public static final int cube_ptr_pull_up=0x7f1100a9;

    public static final int cube_ptr_pull_up_to_load=0x7f1100aa;

    public static final int cube_ptr_refresh_complete=0x7f1100ab;

    public static final int cube_ptr_refreshing=0x7f1100ac;

    public static final int cube_ptr_release_to_load=0x7f1100ad;

    public static final int cube_ptr_release_to_refresh=0x7f1100ae;

    public static final int cube_ptr_seconds_ago=0x7f1100af;

    public static final int cur_mileage=0x7f1100b0;

    public static final int data_name=0x7f1100b1;

    public static final int data_range=0x7f1100b2;

    public static final int data_value=0x7f1100b3;

    public static final int day_increase_num=0x7f1100b4;

    public static final int deal_with=0x7f1100b5;

    public static final int default_cancel=0x7f1100b6;

    public static final int default_content=0x7f1100b7;

    public static final int default_empty_str=0x7f1100b8;

    public static final int default_ensure=0x7f1100b9;

    public static final int default_num=0x7f1100ba;

    public static final int default_ok=0x7f1100bb;

    public static final int default_permission_denied=0x7f1100bc;

    public static final int default_time_format=0x7f1100bd;

    public static final int default_title=0x7f1100be;

    public static final int default_version_desc=0x7f1100bf;

    public static final int default_warn_text=0x7f1100c0;

    public static final int delete=0x7f1100c1;

    public static final int deleting=0x7f1100c2;

    public static final int detail_error=0x7f1100c3;

    public static final int detail_error_code=0x7f1100c4;

    public static final int device_disconnect=0x7f1100c5;

    public static final int device_gps=0x7f1100c6;

    public static final int device_id=0x7f1100c7;

    public static final int device_info=0x7f1100c8;

    public static final int device_mend=0x7f1100c9;

    public static final int device_model=0x7f1100ca;

    public static final int device_obd=0x7f1100cb;

    public static final int device_type=0x7f1100cc;

    public static final int dialog_privacy_policy=0x7f1100cd;

    public static final int dialog_user_terms=0x7f1100ce;

    public static final int disagree=0x7f1100cf;

    public static final int dispose_content=0x7f1100d0;

    public static final int dispose_date=0x7f1100d1;

    public static final int dispose_tips=0x7f1100d2;

    public static final int end=0x7f1100d3;

    public static final int end_date=0x7f1100d4;

    public static final int error_code=0x7f1100d5;

    public static final int error_icon_content_description=0x7f1100d6;

    public static final int error_info=0x7f1100d7;

    public static final int exit=0x7f1100d8;

    public static final int exit_account=0x7f1100d9;

    public static final int exposed_dropdown_menu_content_description=0x7f1100da;

    public static final int fab_transformation_scrim_behavior=0x7f1100db;

    public static final int fab_transformation_sheet_behavior=0x7f1100dc;

    public static final int fast=0x7f1100dd;

    public static final int fault_alarm=0x7f1100de;

    public static final int fault_explain=0x7f1100df;

    public static final int fault_num=0x7f1100e0;

    public static final int feedback=0x7f1100e1;

    public static final int feedback_commit=0x7f1100e2;

    public static final int feedback_email_hint=0x7f1100e3;

    public static final int feedback_phone_hint=0x7f1100e4;

    public static final int feedback_suggestion_hint=0x7f1100e5;

    public static final int found_new_app_version=0x7f1100e6;

    public static final int frequency=0x7f1100e7;

    public static final int frequency_make=0x7f1100e8;

    public static final int from_day_to_day=0x7f1100e9;

    public static final int front_brake=0x7f1100ea;

    public static final int front_differential_oil=0x7f1100eb;

    public static final int func_switch=0x7f1100ec;

    public static final int gender=0x7f1100ed;

    public static final int generator=0x7f1100ee;

    public static final int guard_state=0x7f1100ef;

    public static final int health_report=0x7f1100f0;

    public static final int hide_bottom_view_on_scroll_behavior=0x7f1100f1;

    public static final int hint_enter_contact=0x7f1100f2;

    public static final int hms_abort=0x7f1100f3;

    public static final int hms_abort_message=0x7f1100f4;

    public static final int hms_base_google=0x7f1100f5;

    public static final int hms_base_vmall=0x7f1100f6;

    public static final int hms_bindfaildlg_message=0x7f1100f7;

    public static final int hms_bindfaildlg_title=0x7f1100f8;

    public static final int hms_cancel=0x7f1100f9;

    public static final int hms_check_failure=0x7f1100fa;

    public static final int hms_check_no_update=0x7f1100fb;

    public static final int hms_checking=0x7f1100fc;

    public static final int hms_confirm=0x7f1100fd;

    public static final int hms_download_failure=0x7f1100fe;

    public static final int hms_download_no_space=0x7f1100ff;

    public static final int hms_download_retry=0x7f110100;

    public static final int hms_downloading=0x7f110101;

    public static final int hms_downloading_loading=0x7f110102;

    public static final int hms_downloading_new=0x7f110103;

    public static final int hms_gamebox_name=0x7f110104;

    public static final int hms_install=0x7f110105;

    public static final int hms_install_message=0x7f110106;

    public static final int hms_push_channel=0x7f110107;

    public static final int hms_push_google=0x7f110108;

    public static final int hms_push_vmall=0x7f110109;

    public static final int hms_retry=0x7f11010a;

    public static final int hms_update=0x7f11010b;

    public static final int hms_update_continue=0x7f11010c;

    public static final int hms_update_message=0x7f11010d;

    public static final int hms_update_message_new=0x7f11010e;

    public static final int hms_update_nettype=0x7f11010f;

    public static final int hms_update_title=0x7f110110;

    public static final int icon_content_description=0x7f110111;

    public static final int immo_make=0x7f110112;

    public static final int impact_alarm=0x7f110113;

    public static final int impact_alarm_dispose=0x7f110114;

    public static final int impact_num=0x7f110115;

    public static final int increase_in_day=0x7f110116;

    public static final int info_birthday=0x7f110117;

    public static final int info_body_id=0x7f110118;

    public static final int info_car_brand=0x7f110119;

    public static final int info_car_id=0x7f11011a;

    public static final int info_car_output=0x7f11011b;

    public static final int info_contact=0x7f11011c;

    public static final int info_device_id=0x7f11011d;

    public static final int info_drive_mileage=0x7f11011e;

    public static final int info_error_code=0x7f11011f;

    public static final int info_gender=0x7f110120;

    public static final int info_install_by=0x7f110121;

    public static final int info_maintain_mode=0x7f110122;

    public static final int info_mileage=0x7f110123;

    public static final int info_month_interval=0x7f110124;

    public static final int info_motor_id=0x7f110125;

    public static final int info_register_date=0x7f110126;

    public static final int info_username=0x7f110127;

    public static final int info_year_interval=0x7f110128;

    public static final int input_dispose_content=0x7f110129;

    public static final int input_mend_content=0x7f11012a;

    public static final int input_push_message=0x7f11012b;

    public static final int inspection_cycle=0x7f11012c;

    public static final int inspection_history=0x7f11012d;

    public static final int inspection_interval=0x7f11012e;

    public static final int inspection_now=0x7f11012f;

    public static final int inspection_over=0x7f110130;

    public static final int inspection_report=0x7f110131;

    public static final int inspection_start_time=0x7f110132;

    public static final int inspection_status=0x7f110133;

    public static final int insurance_cpy=0x7f110134;

    public static final int insurance_end_date=0x7f110135;

    public static final int insurance_end_time=0x7f110136;

    public static final int insurance_history=0x7f110137;

    public static final int insurance_now=0x7f110138;

    public static final int insurance_over=0x7f110139;

    public static final int insurance_report=0x7f11013a;

    public static final int insurance_start_date=0x7f11013b;

    public static final int insurance_start_time=0x7f11013c;

    public static final int insurance_status=0x7f11013d;

    public static final int item_view_role_description=0x7f11013e;

    public static final int key_adjust=0x7f11013f;

    public static final int key_generator=0x7f110140;

    public static final int key_type_pke=0x7f110141;

    public static final int last_inspection_date=0x7f110142;

    public static final int last_maintain_date=0x7f110143;

    public static final int last_maintain_mileage=0x7f110144;

    public static final int latest_version=0x7f110145;

    public static final int loading=0x7f110146;

    public static final int location=0x7f110147;

    public static final int location_denied=0x7f110148;

    public static final int location_gps=0x7f110149;

    public static final int login=0x7f11014a;

    public static final int login_now=0x7f11014b;

    public static final int login_password=0x7f11014c;

    public static final int login_username=0x7f11014d;

    public static final int logout_now=0x7f11014e;

    public static final int machine_oil=0x7f11014f;

    public static final int machine_oil_filter=0x7f110150;

    public static final int maintain_date=0x7f110151;

    public static final int maintain_detail=0x7f110152;

    public static final int maintain_history=0x7f110153;

    public static final int maintain_items=0x7f110154;

    public static final int maintain_mileage=0x7f110155;

    public static final int maintain_mileage_interval=0x7f110156;

    public static final int maintain_mode=0x7f110157;

    public static final int maintain_mode_tips=0x7f110158;

    public static final int maintain_now=0x7f110159;

    public static final int maintain_over=0x7f11015a;

    public static final int maintain_record=0x7f11015b;

    public static final int maintain_report=0x7f11015c;

    public static final int maintain_status=0x7f11015d;

    public static final int maintain_time_interval=0x7f11015e;

    public static final int make_failed=0x7f11015f;

    public static final int make_success=0x7f110160;

    public static final int map_car_brand=0x7f110161;

    public static final int map_device_id=0x7f110162;

    public static final int material_clock_display_divider=0x7f110163;

    public static final int material_clock_toggle_content_description=0x7f110164;

    public static final int material_hour_selection=0x7f110165;

    public static final int material_hour_suffix=0x7f110166;

    public static final int material_minute_selection=0x7f110167;

    public static final int material_minute_suffix=0x7f110168;

    public static final int material_slider_range_end=0x7f110169;

    public static final int material_slider_range_start=0x7f11016a;

    public static final int material_timepicker_am=0x7f11016b;

    public static final int material_timepicker_clock_mode_description=0x7f11016c;

    public static final int material_timepicker_hour=0x7f11016d;

    public static final int material_timepicker_minute=0x7f11016e;

    public static final int material_timepicker_pm=0x7f11016f;

    public static final int material_timepicker_select_time=0x7f110170;

    public static final int material_timepicker_text_input_mode_description=0x7f110171;

    public static final int md_back_label=0x7f110172;

    public static final int md_cancel_label=0x7f110173;

    public static final int md_choose_label=0x7f110174;

    public static final int md_custom_label=0x7f110175;

    public static final int md_done_label=0x7f110176;

    public static final int md_error_label=0x7f110177;

    public static final int md_presets_label=0x7f110178;

    public static final int md_storage_perm_error=0x7f110179;

    public static final int mend_content=0x7f11017a;

    public static final int mend_date=0x7f11017b;

    public static final int mend_history=0x7f11017c;

    public static final int mend_record=0x7f11017d;

    public static final int middle=0x7f11017e;

    public static final int mileage_interval=0x7f11017f;

    public static final int motor_number=0x7f110180;

    public static final int mtrl_badge_numberless_content_description=0x7f110181;

    public static final int mtrl_chip_close_icon_content_description=0x7f110182;

    public static final int mtrl_exceed_max_badge_number_content_description=0x7f110183;

    public static final int mtrl_exceed_max_badge_number_suffix=0x7f110184;

    public static final int mtrl_picker_a11y_next_month=0x7f110185;

    public static final int mtrl_picker_a11y_prev_month=0x7f110186;

    public static final int mtrl_picker_announce_current_selection=0x7f110187;

    public static final int mtrl_picker_cancel=0x7f110188;

    public static final int mtrl_picker_confirm=0x7f110189;

    public static final int mtrl_picker_date_header_selected=0x7f11018a;

    public static final int mtrl_picker_date_header_title=0x7f11018b;

    public static final int mtrl_picker_date_header_unselected=0x7f11018c;

    public static final int mtrl_picker_day_of_week_column_header=0x7f11018d;

    public static final int mtrl_picker_invalid_format=0x7f11018e;

    public static final int mtrl_picker_invalid_format_example=0x7f11018f;

    public static final int mtrl_picker_invalid_format_use=0x7f110190;

    public static final int mtrl_picker_invalid_range=0x7f110191;

    public static final int mtrl_picker_navigate_to_year_description=0x7f110192;

    public static final int mtrl_picker_out_of_range=0x7f110193;

    public static final int mtrl_picker_range_header_only_end_selected=0x7f110194;

    public static final int mtrl_picker_range_header_only_start_selected=0x7f110195;

    public static final int mtrl_picker_range_header_selected=0x7f110196;

    public static final int mtrl_picker_range_header_title=0x7f110197;

    public static final int mtrl_picker_range_header_unselected=0x7f110198;

    public static final int mtrl_picker_save=0x7f110199;

    public static final int mtrl_picker_text_input_date_hint=0x7f11019a;

    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f11019b;

    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f11019c;

    public static final int mtrl_picker_text_input_day_abbr=0x7f11019d;

    public static final int mtrl_picker_text_input_month_abbr=0x7f11019e;

    public static final int mtrl_picker_text_input_year_abbr=0x7f11019f;

    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1101a0;

    public static final int mtrl_picker_toggle_to_day_selection=0x7f1101a1;

    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1101a2;

    public static final int mtrl_picker_toggle_to_year_selection=0x7f1101a3;

    public static final int name=0x7f1101a4;

    public static final int navigation=0x7f1101a5;

    public static final int need_open_location=0x7f1101a6;

    public static final int new_folder=0x7f1101a7;

    public static final int new_password=0x7f1101a8;

    public static final int new_password_empty=0x7f1101a9;

    public static final int new_password_not_equals=0x7f1101aa;

    public static final int no_message=0x7f1101ab;

    public static final int no_more_data=0x7f1101ac;

    public static final int normal_project=0x7f1101ad;

    public static final int off=0x7f1101ae;

    public static final int old_password=0x7f1101af;

    public static final int old_password_empty=0x7f1101b0;

    public static final int old_password_error=0x7f1101b1;

    public static final int on=0x7f1101b2;

    public static final int once_again_to_exit=0x7f1101b3;

    public static final int open=0x7f1101b4;

    public static final int or=0x7f1101b5;

    public static final int ota_operation=0x7f1101b6;

    public static final int ota_success=0x7f1101b7;

    public static final int other=0x7f1101b8;

    public static final int other_content=0x7f1101b9;

    public static final int other_project=0x7f1101ba;

    public static final int out_of_date=0x7f1101bb;

    public static final int outer_belt=0x7f1101bc;

    public static final int password_empty=0x7f1101bd;

    public static final int password_toggle_content_description=0x7f1101be;

    public static final int path_password_eye=0x7f1101bf;

    public static final int path_password_eye_mask_strike_through=0x7f1101c0;

    public static final int path_password_eye_mask_visible=0x7f1101c1;

    public static final int path_password_strike_through=0x7f1101c2;

    public static final int permission_warn=0x7f1101c3;

    public static final int petrol_filter=0x7f1101c4;

    public static final int phone=0x7f1101c5;

    public static final int phone_and_sd=0x7f1101c6;

    public static final int pickerview_cancel=0x7f1101c7;

    public static final int pickerview_day=0x7f1101c8;

    public static final int pickerview_hours=0x7f1101c9;

    public static final int pickerview_minutes=0x7f1101ca;

    public static final int pickerview_month=0x7f1101cb;

    public static final int pickerview_seconds=0x7f1101cc;

    public static final int pickerview_submit=0x7f1101cd;

    public static final int pickerview_year=0x7f1101ce;

    public static final int pke_data_reading=0x7f1101cf;

    public static final int pke_generating=0x7f1101d0;

    public static final int pke_state=0x7f1101d1;

    public static final int please_input_maintain_mileage=0x7f1101d2;

    public static final int please_input_new_pwd=0x7f1101d3;

    public static final int please_input_new_pwd_again=0x7f1101d4;

    public static final int please_input_old_pwd=0x7f1101d5;

    public static final int please_input_password=0x7f1101d6;

    public static final int please_input_username=0x7f1101d7;

    public static final int present=0x7f1101d8;

    public static final int present_speed=0x7f1101d9;

    public static final int privacy_policy=0x7f1101da;

    public static final int prompts=0x7f1101db;

    public static final int push_cat_body=0x7f1101dc;

    public static final int push_cat_head=0x7f1101dd;

    public static final int push_message=0x7f1101de;

    public static final int rcc_terminal=0x7f1101df;

    public static final int read=0x7f1101e0;

    public static final int record_date=0x7f1101e1;

    public static final int record_number=0x7f1101e2;

    public static final int refresh_account=0x7f1101e3;

    public static final int remember_password=0x7f1101e4;

    public static final int replay_date=0x7f1101e5;

    public static final int roll_alarm=0x7f1101e6;

    public static final int roll_alarm_dispose=0x7f1101e7;

    public static final int rollover_num=0x7f1101e8;

    public static final int route_plan=0x7f1101e9;

    public static final int satellite_status=0x7f1101ea;

    public static final int save=0x7f1101eb;

    public static final int search=0x7f1101ec;

    public static final int search_car_id=0x7f1101ed;

    public static final int search_device_id=0x7f1101ee;

    public static final int search_keyword=0x7f1101ef;

    public static final int search_maintain_record=0x7f1101f0;

    public static final int search_menu_title=0x7f1101f1;

    public static final int searching=0x7f1101f2;

    public static final int send_cmd_clean_fault=0x7f1101f3;

    public static final int send_sms=0x7f1101f4;

    public static final int send_sms_denied=0x7f1101f5;

    public static final int send_sms_failed=0x7f1101f6;

    public static final int send_sms_success=0x7f1101f7;

    public static final int send_success=0x7f1101f8;

    public static final int sim_card=0x7f1101f9;

    public static final int sim_num_is_empty=0x7f1101fa;

    public static final int simulate_key=0x7f1101fb;

    public static final int slow=0x7f1101fc;

    public static final int smart_card=0x7f1101fd;

    public static final int smart_generator=0x7f1101fe;

    public static final int sos_alarm=0x7f1101ff;

    public static final int sos_alarm_dispose=0x7f110200;

    public static final int sos_num=0x7f110201;

    public static final int spark_plug=0x7f110202;

    public static final int start=0x7f110203;

    public static final int start_date=0x7f110204;

    public static final int start_ota=0x7f110205;

    public static final int status_bar_notification_info_overflow=0x7f110206;

    public static final int status_error=0x7f110207;

    public static final int status_normal=0x7f110208;

    public static final int status_ok=0x7f110209;

    public static final int steer_oil=0x7f11020a;

    public static final int storage_permission=0x7f11020b;

    public static final int storage_permission_denied=0x7f11020c;

    public static final int submit_date=0x7f11020d;

    public static final int submit_now=0x7f11020e;

    public static final int subscribe_dispose=0x7f11020f;

    public static final int subscribe_history=0x7f110210;

    public static final int subscribe_report=0x7f110211;

    public static final int subscribe_status=0x7f110212;

    public static final int sure_close_mode=0x7f110213;

    public static final int sure_delete_book=0x7f110214;

    public static final int sure_exit_app=0x7f110215;

    public static final int sure_open_mode=0x7f110216;

    public static final int system_default_channel=0x7f110217;

    public static final int time_divider=0x7f110218;

    public static final int time_interval=0x7f110219;

    public static final int tips_connect_device=0x7f11021a;

    public static final int tips_of_generator=0x7f11021b;

    public static final int title_privacy=0x7f11021c;

    public static final int track_date=0x7f11021d;

    public static final int track_replay=0x7f11021e;

    public static final int track_speed=0x7f11021f;

    public static final int traffic_status=0x7f110220;

    public static final int trans_oil=0x7f110221;

    public static final int unconfirmed=0x7f110222;

    public static final int unit_mileage=0x7f110223;

    public static final int unit_month=0x7f110224;

    public static final int unknown_address=0x7f110225;

    public static final int unknown_license=0x7f110226;

    public static final int update_password=0x7f110227;

    public static final int update_password_now=0x7f110228;

    public static final int update_time=0x7f110229;

    public static final int upload_date=0x7f11022a;

    public static final int upsdk_app_dl_installing=0x7f11022b;

    public static final int upsdk_app_download_info_new=0x7f11022c;

    public static final int upsdk_app_size=0x7f11022d;

    public static final int upsdk_app_version=0x7f11022e;

    public static final int upsdk_cancel=0x7f11022f;

    public static final int upsdk_checking_update_prompt=0x7f110230;

    public static final int upsdk_choice_update=0x7f110231;

    public static final int upsdk_connect_server_fail_prompt_toast=0x7f110232;

    public static final int upsdk_detail=0x7f110233;

    public static final int upsdk_getting_message_fail_prompt_toast=0x7f110234;

    public static final int upsdk_install=0x7f110235;

    public static final int upsdk_no_available_network_prompt_toast=0x7f110236;

    public static final int upsdk_ota_app_name=0x7f110237;

    public static final int upsdk_ota_cancel=0x7f110238;

    public static final int upsdk_ota_force_cancel_new=0x7f110239;

    public static final int upsdk_ota_notify_updatebtn=0x7f11023a;

    public static final int upsdk_ota_title=0x7f11023b;

    public static final int upsdk_storage_utils=0x7f11023c;

    public static final int upsdk_store_url=0x7f11023d;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex=0x7f11023e;

    public static final int upsdk_third_app_dl_install_failed=0x7f11023f;

    public static final int upsdk_third_app_dl_sure_cancel_download=0x7f110240;

    public static final int upsdk_update_check_no_new_version=0x7f110241;

    public static final int upsdk_updating=0x7f110242;

    public static final int use_tips=0x7f110243;

    public static final int user_info=0x7f110244;

    public static final int user_not_exist=0x7f110245;

    public static final int user_phone=0x7f110246;

    public static final int user_search=0x7f110247;

    public static final int user_search_hint=0x7f110248;

    public static final int user_terms=0x7f110249;

    public static final int username=0x7f11024a;

    public static final int username_empty=0x7f11024b;

    public static final int version=0x7f11024c;

    public static final int version_check=0x7f11024d;

    public static final int wiper_blade=0x7f11024e;

    public static final int yuan=0x7f11024f;

    public static final int zero_str=0x7f110250;
  }
}
