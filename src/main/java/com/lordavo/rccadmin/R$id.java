package com.lordavo.rccadmin;

/**
 * Holds one int per view ID name known to this application package. Each value reads as
 * 0xPPTTEEEE. PP = 0x7f is the package byte Android gives an app's own resources, TT = 0x09 is the
 * type byte every entry here shares, and EEEE is the entry index. Example: about = 0x7f09000e is
 * entry 14 of this type. A value must equal the one in the packaged resource table. If it doesn't,
 * findViewById and similar lookups return null or a different view at run time instead of failing
 * at build time.
 */
public final class R$id {
    /**
     * Every field is a static final int with a literal value, so Java treats it as a compile-time
     * constant and copies the number into each class that reads it. Changing a value here has no
     * effect on classes already compiled against the old one until they are compiled again.
     */
    public static final int ALT = 0x7f090000;
    /**
     * Entries are numbered in plain character-code order of their names, not dictionary order.
     * Capital letters (0x41 to 0x5a) sort before lowercase (0x61 to 0x7a), so ALT through
     * TOP_START take entries 0 to 13, and about only gets entry 14. The numbering is consecutive,
     * so adding or removing one name shifts every later value by one. For that reason these
     * numbers must never be kept in files, databases or preferences that outlive a build.
     */
    public static final int BOTTOM_END = 0x7f090001;
    /**
     * Each field is a constant expression, so it may label a switch case. The values run from
     * 0x7f090000 to 0x7f090302 with no repeats, so no two such cases can collide.
     */
    public static final int BOTTOM_START = 0x7f090002;
    public static final int CTRL = 0x7f090003;
    public static final int FUNCTION = 0x7f090004;
    public static final int META = 0x7f090005;
    public static final int NO_DEBUG = 0x7f090006;
    public static final int SHIFT = 0x7f090007;
    public static final int SHOW_ALL = 0x7f090008;
    public static final int SHOW_PATH = 0x7f090009;
    public static final int SHOW_PROGRESS = 0x7f09000a;
    public static final int SYM = 0x7f09000b;
    public static final int TOP_END = 0x7f09000c;
    public static final int TOP_START = 0x7f09000d;
    /**
     * The first lowercase name, at entry 0x000e = 14, right after the fourteen all-capital names.
     */
    public static final int about = 0x7f09000e;
    public static final int accelerate = 0x7f09000f;
    public static final int accessibility_action_clickable_span = 0x7f090010;
    /**
     * The 32 names _0 through _31 fill 0x7f090011 to 0x7f090030 with no gaps, though not in the
     * numeric order of their suffixes.
     */
    public static final int accessibility_custom_action_0 = 0x7f090011;
    public static final int accessibility_custom_action_1 = 0x7f090012;
    /**
     * Names are compared character by character, so _10 through _19 fall between _1 and _2. _1 is
     * 0x7f090012 while _2 is 0x7f09001d, eleven entries later. Deriving action n as
     * accessibility_custom_action_0 + n only works for n = 0 and n = 1; n = 2 lands on _10
     * (0x7f090013). Look each one up by its own name.
     */
    public static final int accessibility_custom_action_10 = 0x7f090013;
    public static final int accessibility_custom_action_11 = 0x7f090014;
    public static final int accessibility_custom_action_12 = 0x7f090015;
    public static final int accessibility_custom_action_13 = 0x7f090016;
    public static final int accessibility_custom_action_14 = 0x7f090017;
    public static final int accessibility_custom_action_15 = 0x7f090018;
    public static final int accessibility_custom_action_16 = 0x7f090019;
    public static final int accessibility_custom_action_17 = 0x7f09001a;
    public static final int accessibility_custom_action_18 = 0x7f09001b;
    public static final int accessibility_custom_action_19 = 0x7f09001c;
    public static final int accessibility_custom_action_2 = 0x7f09001d;
    public static final int accessibility_custom_action_20 = 0x7f09001e;
    public static final int accessibility_custom_action_21 = 0x7f09001f;
    public static final int accessibility_custom_action_22 = 0x7f090020;
    public static final int accessibility_custom_action_23 = 0x7f090021;
    public static final int accessibility_custom_action_24 = 0x7f090022;
    public static final int accessibility_custom_action_25 = 0x7f090023;
    public static final int accessibility_custom_action_26 = 0x7f090024;
    public static final int accessibility_custom_action_27 = 0x7f090025;
    public static final int accessibility_custom_action_28 = 0x7f090026;
    public static final int accessibility_custom_action_29 = 0x7f090027;
    public static final int accessibility_custom_action_3 = 0x7f090028;
    public static final int accessibility_custom_action_30 = 0x7f090029;
    public static final int accessibility_custom_action_31 = 0x7f09002a;
    public static final int accessibility_custom_action_4 = 0x7f09002b;
    public static final int accessibility_custom_action_5 = 0x7f09002c;
    public static final int accessibility_custom_action_6 = 0x7f09002d;
    public static final int accessibility_custom_action_7 = 0x7f09002e;
    public static final int accessibility_custom_action_8 = 0x7f09002f;
    public static final int accessibility_custom_action_9 = 0x7f090030;
    public static final int accident_price = 0x7f090031;
    /**
     * A name that is a prefix of another sorts first: action is 0x7f090032 and action0 is
     * 0x7f090033. action_bar follows at 0x7f090034 because '0' (0x30) sorts before '_' (0x5f).
     */
    public static final int action = 0x7f090032;
    public static final int action0 = 0x7f090033;
    public static final int action_bar = 0x7f090034;
    public static final int action_bar_activity_content = 0x7f090035;
    public static final int action_bar_container = 0x7f090036;
    public static final int action_bar_root = 0x7f090037;
    public static final int action_bar_spinner = 0x7f090038;
    public static final int action_bar_subtitle = 0x7f090039;
    public static final int action_bar_title = 0x7f09003a;
    public static final int action_container = 0x7f09003b;
    public static final int action_context_bar = 0x7f09003c;
    public static final int action_divider = 0x7f09003d;
    public static final int action_image = 0x7f09003e;
    public static final int action_menu_divider = 0x7f09003f;
    public static final int action_menu_presenter = 0x7f090040;
    public static final int action_mode_bar = 0x7f090041;
    public static final int action_mode_bar_stub = 0x7f090042;
    public static final int action_mode_close_button = 0x7f090043;
    public static final int action_text = 0x7f090044;
    public static final int actions = 0x7f090045;
    public static final int activity_chooser_view_content = 0x7f090046;
    public static final int add = 0x7f090047;
    public static final int add_maintain = 0x7f090048;
    public static final int add_mend = 0x7f090049;
    public static final int address = 0x7f09004a;
    public static final int after_brake = 0x7f09004b;
    public static final int after_differential_oil = 0x7f09004c;
    public static final int agentweb_webview_id = 0x7f09004d;
    public static final int air_conditioning_filter = 0x7f09004e;
    public static final int air_filter = 0x7f09004f;
    public static final int alarm_fault = 0x7f090050;
    public static final int alarm_location = 0x7f090051;
    public static final int alarm_map = 0x7f090052;
    public static final int alarm_status = 0x7f090053;
    public static final int alarm_time = 0x7f090054;
    public static final int alertTitle = 0x7f090055;
    public static final int aligned = 0x7f090056;
    public static final int all = 0x7f090057;
    public static final int allsize_textview = 0x7f090058;
    /**
     * Names such as always, never, ifRoom, none and auto live in the same single ID namespace as
     * view IDs. A layout that declares a view with the id always gets this same number, not a new
     * one.
     */
    public static final int always = 0x7f090059;
    public static final int animateToEnd = 0x7f09005a;
    public static final int animateToStart = 0x7f09005b;
    public static final int app_version = 0x7f09005c;
    public static final int appbar = 0x7f09005d;
    public static final int appsize_textview = 0x7f09005e;
    public static final int asConfigured = 0x7f09005f;
    public static final int async = 0x7f090060;
    public static final int auto = 0x7f090061;
    public static final int autoComplete = 0x7f090062;
    public static final int autoCompleteToEnd = 0x7f090063;
    public static final int autoCompleteToStart = 0x7f090064;
    public static final int auto_login = 0x7f090065;
    public static final int balance_oil = 0x7f090066;
    public static final int bar_chart = 0x7f090067;
    public static final int barrier = 0x7f090068;
    public static final int baseline = 0x7f090069;
    public static final int beginOnFirstDraw = 0x7f09006a;
    public static final int beginning = 0x7f09006b;
    public static final int blocking = 0x7f09006c;
    public static final int body = 0x7f09006d;
    public static final int book_content = 0x7f09006e;
    public static final int book_date = 0x7f09006f;
    public static final int both = 0x7f090070;
    public static final int bottom = 0x7f090071;
    public static final int bounce = 0x7f090072;
    public static final int brake_oil = 0x7f090073;
    public static final int browse_sql = 0x7f090074;
    /**
     * Capital letters sort before the underscore (0x5f), so btnCancel and btnSubmit, with capital
     * C and S, come before btn_adjust. The btn_ names then run from 0x7f090077 to 0x7f09008a.
     */
    public static final int btnCancel = 0x7f090075;
    public static final int btnSubmit = 0x7f090076;
    public static final int btn_adjust = 0x7f090077;
    public static final int btn_agree = 0x7f090078;
    public static final int btn_card = 0x7f090079;
    public static final int btn_change = 0x7f09007a;
    public static final int btn_choose = 0x7f09007b;
    public static final int btn_connect = 0x7f09007c;
    public static final int btn_disagree = 0x7f09007d;
    public static final int btn_generator = 0x7f09007e;
    public static final int btn_guard_close = 0x7f09007f;
    public static final int btn_guard_open = 0x7f090080;
    public static final int btn_guard_read = 0x7f090081;
    public static final int btn_ok = 0x7f090082;
    public static final int btn_ota = 0x7f090083;
    public static final int btn_pek_close = 0x7f090084;
    public static final int btn_pek_open = 0x7f090085;
    public static final int btn_pek_read = 0x7f090086;
    public static final int btn_read = 0x7f090087;
    public static final int btn_simulate = 0x7f090088;
    public static final int btn_start = 0x7f090089;
    public static final int btn_switch = 0x7f09008a;
    public static final int buttonPanel = 0x7f09008b;
    public static final int cache_measures = 0x7f09008c;
    public static final int cancel = 0x7f09008d;
    public static final int cancel_action = 0x7f09008e;
    public static final int cancel_bg = 0x7f09008f;
    public static final int cancel_btn = 0x7f090090;
    public static final int cancel_button = 0x7f090091;
    public static final int cancel_imageview = 0x7f090092;
    public static final int car_brand = 0x7f090093;
    public static final int car_color = 0x7f090094;
    public static final int car_license = 0x7f090095;
    public static final int car_location = 0x7f090096;
    public static final int car_obd = 0x7f090097;
    public static final int car_track = 0x7f090098;
    /**
     * center, left, right, top, bottom and similar names are plain IDs and carry none of the
     * Gravity bit values. Gravity.CENTER is 17, while center here is 0x7f090099.
     */
    public static final int center = 0x7f090099;
    public static final int center_horizontal = 0x7f09009a;
    public static final int center_vertical = 0x7f09009b;
    public static final int chain = 0x7f09009c;
    public static final int chains = 0x7f09009d;
    public static final int checkbox = 0x7f09009e;
    public static final int checked = 0x7f09009f;
    public static final int checkedTextViewCustom = 0x7f0900a0;
    /**
     * chip (0x7f0900a1) precedes chip1 to chip3 (0x7f0900a2 to 0x7f0900a4). chip_group follows at
     * 0x7f0900a5 because digits sort before the underscore.
     */
    public static final int chip = 0x7f0900a1;
    public static final int chip1 = 0x7f0900a2;
    public static final int chip2 = 0x7f0900a3;
    public static final int chip3 = 0x7f0900a4;
    public static final int chip_group = 0x7f0900a5;
    public static final int chronometer = 0x7f0900a6;
    public static final int circle_center = 0x7f0900a7;
    public static final int circular = 0x7f0900a8;
    public static final int clear = 0x7f0900a9;
    public static final int clear_text = 0x7f0900aa;
    public static final int clip_horizontal = 0x7f0900ab;
    public static final int clip_vertical = 0x7f0900ac;
    public static final int clockwise = 0x7f0900ad;
    public static final int close = 0x7f0900ae;
    public static final int code = 0x7f0900af;
    public static final int collapseActionView = 0x7f0900b0;
    public static final int commit_btn = 0x7f0900b1;
    public static final int condition = 0x7f0900b2;
    public static final int confirm = 0x7f0900b3;
    public static final int confirm_btn = 0x7f0900b4;
    public static final int confirm_button = 0x7f0900b5;
    public static final int container = 0x7f0900b6;
    public static final int content = 0x7f0900b7;
    public static final int contentPanel = 0x7f0900b8;
    public static final int content_container = 0x7f0900b9;
    public static final int content_layout = 0x7f0900ba;
    public static final int content_textview = 0x7f0900bb;
    public static final int contiguous = 0x7f0900bc;
    public static final int coordinator = 0x7f0900bd;
    public static final int correct_belt = 0x7f0900be;
    public static final int cos = 0x7f0900bf;
    public static final int counterclockwise = 0x7f0900c0;
    public static final int cur_speed = 0x7f0900c1;
    public static final int cur_time = 0x7f0900c2;
    public static final int custom = 0x7f0900c3;
    public static final int customPanel = 0x7f0900c4;
    public static final int cut = 0x7f0900c5;
    public static final int date_picker_actions = 0x7f0900c6;
    public static final int date_view = 0x7f0900c7;
    public static final int day = 0x7f0900c8;
    public static final int deal_with = 0x7f0900c9;
    public static final int decelerate = 0x7f0900ca;
    public static final int decelerateAndComplete = 0x7f0900cb;
    public static final int decor_content_parent = 0x7f0900cc;
    public static final int default_activity_button = 0x7f0900cd;
    public static final int deltaRelative = 0x7f0900ce;
    public static final int dependency_ordering = 0x7f0900cf;
    public static final int design_bottom_sheet = 0x7f0900d0;
    public static final int design_menu_item_action_area = 0x7f0900d1;
    public static final int design_menu_item_action_area_stub = 0x7f0900d2;
    public static final int design_menu_item_text = 0x7f0900d3;
    public static final int design_navigation_view = 0x7f0900d4;
    public static final int device_id = 0x7f0900d5;
    public static final int device_model = 0x7f0900d6;
    public static final int device_type = 0x7f0900d7;
    public static final int dialog_button = 0x7f0900d8;
    public static final int dimensions = 0x7f0900d9;
    public static final int direct = 0x7f0900da;
    public static final int disableHome = 0x7f0900db;
    public static final int disablePostScroll = 0x7f0900dc;
    public static final int disableScroll = 0x7f0900dd;
    public static final int disjoint = 0x7f0900de;
    public static final int dispose_content = 0x7f0900df;
    public static final int dispose_date = 0x7f0900e0;
    public static final int dispose_tips = 0x7f0900e1;
    public static final int distance = 0x7f0900e2;
    public static final int divider = 0x7f0900e3;
    public static final int divider_line = 0x7f0900e4;
    public static final int download_info_progress = 0x7f0900e5;
    public static final int dragDown = 0x7f0900e6;
    public static final int dragEnd = 0x7f0900e7;
    public static final int dragLeft = 0x7f0900e8;
    public static final int dragRight = 0x7f0900e9;
    public static final int dragStart = 0x7f0900ea;
    public static final int dragUp = 0x7f0900eb;
    public static final int drawerLayout = 0x7f0900ec;
    public static final int dropdown_menu = 0x7f0900ed;
    public static final int duration = 0x7f0900ee;
    public static final int dynamic = 0x7f0900ef;
    public static final int easeIn = 0x7f0900f0;
    public static final int easeInOut = 0x7f0900f1;
    public static final int easeOut = 0x7f0900f2;
    public static final int edit_query = 0x7f0900f3;
    public static final int elastic = 0x7f0900f4;
    public static final int email_view = 0x7f0900f5;
    public static final int enable_service_text = 0x7f0900f6;
    /**
     * start and end are IDs here, not Gravity.START or Gravity.END, and carry no layout-direction
     * meaning on their own.
     */
    public static final int end = 0x7f0900f7;
    public static final int endToStart = 0x7f0900f8;
    public static final int end_date = 0x7f0900f9;
    public static final int end_day = 0x7f0900fa;
    public static final int end_hour = 0x7f0900fb;
    public static final int end_min = 0x7f0900fc;
    public static final int end_month = 0x7f0900fd;
    public static final int end_padder = 0x7f0900fe;
    public static final int end_time = 0x7f0900ff;
    public static final int end_year = 0x7f090100;
    public static final int enterAlways = 0x7f090101;
    public static final int enterAlwaysCollapsed = 0x7f090102;
    public static final int exit = 0x7f090103;
    public static final int exitUntilCollapsed = 0x7f090104;
    public static final int expand_activities_button = 0x7f090105;
    public static final int expanded_menu = 0x7f090106;
    public static final int fade = 0x7f090107;
    public static final int fault_alarm = 0x7f090108;
    public static final int fault_num = 0x7f090109;
    public static final int feedback = 0x7f09010a;
    public static final int fill = 0x7f09010b;
    public static final int fill_horizontal = 0x7f09010c;
    public static final int fill_vertical = 0x7f09010d;
    public static final int filled = 0x7f09010e;
    public static final int fitToContents = 0x7f09010f;
    public static final int fixed = 0x7f090110;
    public static final int flip = 0x7f090111;
    public static final int floating = 0x7f090112;
    public static final int forever = 0x7f090113;
    public static final int front_brake = 0x7f090114;
    public static final int front_differential_oil = 0x7f090115;
    public static final int full_name = 0x7f090116;
    public static final int ghost_view = 0x7f090117;
    public static final int ghost_view_holder = 0x7f090118;
    /**
     * gone, invisible and visible are view IDs, not the View visibility codes (VISIBLE 0,
     * INVISIBLE 4, GONE 8). R$id.gone is 0x7f090119, which is none of those codes, so it must not
     * be passed to setVisibility.
     */
    public static final int gone = 0x7f090119;
    public static final int graph = 0x7f09011a;
    public static final int graph_wrap = 0x7f09011b;
    public static final int group_divider = 0x7f09011c;
    public static final int grouping = 0x7f09011d;
    public static final int groups = 0x7f09011e;
    public static final int guideline = 0x7f09011f;
    public static final int header_title = 0x7f090120;
    public static final int headers = 0x7f090121;
    public static final int hideable = 0x7f090122;
    public static final int hms_message_text = 0x7f090123;
    public static final int hms_progress_bar = 0x7f090124;
    public static final int hms_progress_text = 0x7f090125;
    public static final int home = 0x7f090126;
    public static final int homeAsUp = 0x7f090127;
    public static final int honorRequest = 0x7f090128;
    public static final int horizontal = 0x7f090129;
    public static final int host = 0x7f09012a;
    public static final int hour = 0x7f09012b;
    public static final int icon = 0x7f09012c;
    public static final int icon_group = 0x7f09012d;
    public static final int ifRoom = 0x7f09012e;
    public static final int ignore = 0x7f09012f;
    public static final int ignoreRequest = 0x7f090130;
    public static final int image = 0x7f090131;
    public static final int impact_alarm = 0x7f090132;
    public static final int impact_num = 0x7f090133;
    public static final int indicator = 0x7f090134;
    public static final int info = 0x7f090135;
    public static final int info_birthday = 0x7f090136;
    public static final int info_body = 0x7f090137;
    public static final int info_brand = 0x7f090138;
    public static final int info_gender = 0x7f090139;
    public static final int info_license = 0x7f09013a;
    public static final int info_motor = 0x7f09013b;
    public static final int info_name = 0x7f09013c;
    public static final int info_output = 0x7f09013d;
    public static final int info_phone = 0x7f09013e;
    public static final int inspection_date = 0x7f09013f;
    public static final int inspection_interval = 0x7f090140;
    public static final int inspection_report = 0x7f090141;
    public static final int insurance_cpy = 0x7f090142;
    public static final int insurance_end = 0x7f090143;
    public static final int insurance_report = 0x7f090144;
    public static final int insurance_start = 0x7f090145;
    public static final int invisible = 0x7f090146;
    public static final int inward = 0x7f090147;
    public static final int italic = 0x7f090148;
    public static final int item_touch_helper_previous_elevation = 0x7f090149;
    public static final int iv_close = 0x7f09014a;
    public static final int iv_find = 0x7f09014b;
    public static final int iv_icon = 0x7f09014c;
    public static final int iv_open = 0x7f09014d;
    public static final int iv_top = 0x7f09014e;
    public static final int iv_trunk = 0x7f09014f;
    public static final int iv_twice = 0x7f090150;
    public static final int iv_undefine1 = 0x7f090151;
    public static final int iv_undefine2 = 0x7f090152;
    public static final int iv_undefine3 = 0x7f090153;
    public static final int jumpToEnd = 0x7f090154;
    public static final int jumpToStart = 0x7f090155;
    public static final int keyword_input = 0x7f090156;
    public static final int labelGroup = 0x7f090157;
    public static final int labeled = 0x7f090158;
    public static final int largeLabel = 0x7f090159;
    public static final int layout = 0x7f09015a;
    public static final int layout_top = 0x7f09015b;
    public static final int left = 0x7f09015c;
    public static final int leftToRight = 0x7f09015d;
    public static final int left_btn = 0x7f09015e;
    public static final int line = 0x7f09015f;
    /**
     * line3 (0x7f090161) directly follows line1 (0x7f090160), since there is no line2 entry. The
     * numeric suffix says nothing about the distance between values.
     */
    public static final int line1 = 0x7f090160;
    public static final int line3 = 0x7f090161;
    public static final int linear = 0x7f090162;
    public static final int list = 0x7f090163;
    public static final int listMode = 0x7f090164;
    public static final int list_item = 0x7f090165;
    public static final int list_view = 0x7f090166;
    public static final int ll_close = 0x7f090167;
    public static final int ll_top = 0x7f090168;
    public static final int loadMore = 0x7f090169;
    public static final int loading = 0x7f09016a;
    public static final int login_btn = 0x7f09016b;
    public static final int login_password = 0x7f09016c;
    public static final int login_username = 0x7f09016d;
    public static final int machine_oil = 0x7f09016e;
    public static final int machine_oil_filter = 0x7f09016f;
    public static final int main_content = 0x7f090170;
    public static final int main_search = 0x7f090171;
    public static final int mainframe_error_container_id = 0x7f090172;
    public static final int mainframe_error_viewsub_id = 0x7f090173;
    public static final int maintain_date = 0x7f090174;
    public static final int maintain_history = 0x7f090175;
    public static final int maintain_mileage = 0x7f090176;
    public static final int maintain_mode = 0x7f090177;
    public static final int maintain_report = 0x7f090178;
    public static final int maintain_switch = 0x7f090179;
    public static final int map_view = 0x7f09017a;
    public static final int masked = 0x7f09017b;
    /**
     * The material_ names fill 0x7f09017c to 0x7f09018e (19 entries), and the mtrl_ names fill
     * 0x7f0901cb to 0x7f0901e1 (23 entries). Other groups such as md_ and mend_ sit between them,
     * so neither range can be treated as adjacent to the other.
     */
    public static final int material_clock_display = 0x7f09017c;
    public static final int material_clock_face = 0x7f09017d;
    public static final int material_clock_hand = 0x7f09017e;
    public static final int material_clock_period_am_button = 0x7f09017f;
    public static final int material_clock_period_pm_button = 0x7f090180;
    public static final int material_clock_period_toggle = 0x7f090181;
    public static final int material_hour_text_input = 0x7f090182;
    public static final int material_hour_tv = 0x7f090183;
    public static final int material_label = 0x7f090184;
    public static final int material_minute_text_input = 0x7f090185;
    public static final int material_minute_tv = 0x7f090186;
    public static final int material_textinput_timepicker = 0x7f090187;
    public static final int material_timepicker_cancel_button = 0x7f090188;
    public static final int material_timepicker_container = 0x7f090189;
    public static final int material_timepicker_edit_text = 0x7f09018a;
    public static final int material_timepicker_mode_button = 0x7f09018b;
    public static final int material_timepicker_ok_button = 0x7f09018c;
    public static final int material_timepicker_view = 0x7f09018d;
    public static final int material_value_index = 0x7f09018e;
    /**
     * The md_ names are used as they stand. They sort together and fill 0x7f09018f to 0x7f0901ae,
     * 32 consecutive entries. md_colorALabel and md_colorAValue follow md_colorA because a longer
     * name sharing a prefix sorts after it.
     */
    public static final int md_buttonDefaultNegative = 0x7f09018f;
    public static final int md_buttonDefaultNeutral = 0x7f090190;
    public static final int md_buttonDefaultPositive = 0x7f090191;
    public static final int md_colorA = 0x7f090192;
    public static final int md_colorALabel = 0x7f090193;
    public static final int md_colorAValue = 0x7f090194;
    public static final int md_colorB = 0x7f090195;
    public static final int md_colorBLabel = 0x7f090196;
    public static final int md_colorBValue = 0x7f090197;
    public static final int md_colorChooserCustomFrame = 0x7f090198;
    public static final int md_colorG = 0x7f090199;
    public static final int md_colorGLabel = 0x7f09019a;
    public static final int md_colorGValue = 0x7f09019b;
    public static final int md_colorIndicator = 0x7f09019c;
    public static final int md_colorR = 0x7f09019d;
    public static final int md_colorRLabel = 0x7f09019e;
    public static final int md_colorRValue = 0x7f09019f;
    public static final int md_content = 0x7f0901a0;
    public static final int md_contentListViewFrame = 0x7f0901a1;
    public static final int md_contentRecyclerView = 0x7f0901a2;
    public static final int md_contentScrollView = 0x7f0901a3;
    public static final int md_control = 0x7f0901a4;
    public static final int md_customViewFrame = 0x7f0901a5;
    public static final int md_grid = 0x7f0901a6;
    public static final int md_hexInput = 0x7f0901a7;
    public static final int md_icon = 0x7f0901a8;
    public static final int md_label = 0x7f0901a9;
    public static final int md_minMax = 0x7f0901aa;
    public static final int md_promptCheckbox = 0x7f0901ab;
    public static final int md_root = 0x7f0901ac;
    public static final int md_title = 0x7f0901ad;
    public static final int md_titleFrame = 0x7f0901ae;
    public static final int media_actions = 0x7f0901af;
    public static final int mend_content = 0x7f0901b0;
    public static final int mend_date = 0x7f0901b1;
    public static final int mend_history = 0x7f0901b2;
    public static final int mend_price = 0x7f0901b3;
    public static final int message = 0x7f0901b4;
    public static final int meta = 0x7f0901b5;
    public static final int method = 0x7f0901b6;
    public static final int middle = 0x7f0901b7;
    public static final int mileage_interval = 0x7f0901b8;
    public static final int min = 0x7f0901b9;
    public static final int mini = 0x7f0901ba;
    public static final int month = 0x7f0901bb;
    public static final int month_grid = 0x7f0901bc;
    public static final int month_navigation_bar = 0x7f0901bd;
    public static final int month_navigation_fragment_toggle = 0x7f0901be;
    public static final int month_navigation_next = 0x7f0901bf;
    public static final int month_navigation_previous = 0x7f0901c0;
    public static final int month_title = 0x7f0901c1;
    public static final int motion_base = 0x7f0901c2;
    public static final int msg_content = 0x7f0901c3;
    public static final int msg_date = 0x7f0901c4;
    public static final int msg_sign = 0x7f0901c5;
    public static final int msg_title = 0x7f0901c6;
    public static final int mtn_date = 0x7f0901c7;
    public static final int mtn_mil_interval = 0x7f0901c8;
    public static final int mtn_mileage = 0x7f0901c9;
    public static final int mtn_time_interval = 0x7f0901ca;
    public static final int mtrl_anchor_parent = 0x7f0901cb;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0901cc;
    public static final int mtrl_calendar_days_of_week = 0x7f0901cd;
    public static final int mtrl_calendar_frame = 0x7f0901ce;
    public static final int mtrl_calendar_main_pane = 0x7f0901cf;
    public static final int mtrl_calendar_months = 0x7f0901d0;
    public static final int mtrl_calendar_selection_frame = 0x7f0901d1;
    public static final int mtrl_calendar_text_input_frame = 0x7f0901d2;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0901d3;
    public static final int mtrl_card_checked_layer_id = 0x7f0901d4;
    public static final int mtrl_child_content_container = 0x7f0901d5;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0901d6;
    public static final int mtrl_motion_snapshot_view = 0x7f0901d7;
    public static final int mtrl_picker_fullscreen = 0x7f0901d8;
    public static final int mtrl_picker_header = 0x7f0901d9;
    public static final int mtrl_picker_header_selection_text = 0x7f0901da;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0901db;
    public static final int mtrl_picker_header_toggle = 0x7f0901dc;
    public static final int mtrl_picker_text_input_date = 0x7f0901dd;
    public static final int mtrl_picker_text_input_range_end = 0x7f0901de;
    public static final int mtrl_picker_text_input_range_start = 0x7f0901df;
    public static final int mtrl_picker_title_text = 0x7f0901e0;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0901e1;
    public static final int multiply = 0x7f0901e2;
    public static final int name_layout = 0x7f0901e3;
    public static final int name_textview = 0x7f0901e4;
    public static final int navigation_header_container = 0x7f0901e5;
    public static final int never = 0x7f0901e6;
    public static final int new_password = 0x7f0901e7;
    public static final int noScroll = 0x7f0901e8;
    public static final int no_message = 0x7f0901e9;
    public static final int none = 0x7f0901ea;
    public static final int normal = 0x7f0901eb;
    public static final int normal_project = 0x7f0901ec;
    public static final int notification_background = 0x7f0901ed;
    public static final int notification_main_column = 0x7f0901ee;
    public static final int notification_main_column_container = 0x7f0901ef;
    public static final int npb = 0x7f0901f0;
    public static final int num_fault = 0x7f0901f1;
    public static final int num_impact = 0x7f0901f2;
    public static final int num_rollover = 0x7f0901f3;
    public static final int num_sos = 0x7f0901f4;
    /**
     * off (0x7f0901f5) and on (0x7f0901f7) are unrelated IDs, not a boolean pair. old_password
     * sits between them, and neither value is 0 or 1.
     */
    public static final int off = 0x7f0901f5;
    public static final int old_password = 0x7f0901f6;
    public static final int on = 0x7f0901f7;
    public static final int online_rate = 0x7f0901f8;
    public static final int options1 = 0x7f0901f9;
    public static final int options2 = 0x7f0901fa;
    public static final int options3 = 0x7f0901fb;
    public static final int optionspicker = 0x7f0901fc;
    public static final int other_message = 0x7f0901fd;
    public static final int other_project = 0x7f0901fe;
    public static final int outer_belt = 0x7f0901ff;
    public static final int outline = 0x7f090200;
    public static final int outmost_container = 0x7f090201;
    public static final int outward = 0x7f090202;
    public static final int packed = 0x7f090203;
    public static final int parallax = 0x7f090204;
    public static final int parent = 0x7f090205;
    public static final int parentPanel = 0x7f090206;
    public static final int parentRelative = 0x7f090207;
    public static final int parent_matrix = 0x7f090208;
    public static final int password_again = 0x7f090209;
    public static final int password_toggle = 0x7f09020a;
    public static final int path = 0x7f09020b;
    public static final int pathRelative = 0x7f09020c;
    public static final int peekHeight = 0x7f09020d;
    public static final int people_location = 0x7f09020e;
    public static final int percent = 0x7f09020f;
    public static final int petrol_filter = 0x7f090210;
    public static final int phone_view = 0x7f090211;
    public static final int pin = 0x7f090212;
    public static final int play_pause = 0x7f090213;
    public static final int position = 0x7f090214;
    public static final int postLayout = 0x7f090215;
    public static final int privacy_policy = 0x7f090216;
    public static final int progress_bar = 0x7f090217;
    public static final int progress_circular = 0x7f090218;
    public static final int progress_horizontal = 0x7f090219;
    public static final int prompts_content = 0x7f09021a;
    public static final int protocol = 0x7f09021b;
    /**
     * The five ptr_classic_header_rotate_view names run from 0x7f09021c to 0x7f090220. The
     * shortest takes the lowest number because a name that is a prefix of another sorts first.
     */
    public static final int ptr_classic_header_rotate_view = 0x7f09021c;
    public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f09021d;
    public static final int ptr_classic_header_rotate_view_header_text = 0x7f09021e;
    public static final int ptr_classic_header_rotate_view_header_title = 0x7f09021f;
    public static final int ptr_classic_header_rotate_view_progressbar = 0x7f090220;
    public static final int push_content = 0x7f090221;
    public static final int push_message = 0x7f090222;
    public static final int radio = 0x7f090223;
    public static final int range = 0x7f090224;
    public static final int ratio = 0x7f090225;
    public static final int rectangles = 0x7f090226;
    public static final int refresh = 0x7f090227;
    public static final int refresh_account = 0x7f090228;
    public static final int refresh_animation = 0x7f090229;
    public static final int remember_pwd = 0x7f09022a;
    public static final int replay_day = 0x7f09022b;
    public static final int replay_month = 0x7f09022c;
    public static final int replay_speed = 0x7f09022d;
    public static final int replay_year = 0x7f09022e;
    public static final int request_size = 0x7f09022f;
    public static final int request_time = 0x7f090230;
    public static final int response = 0x7f090231;
    public static final int response_size = 0x7f090232;
    public static final int response_time = 0x7f090233;
    public static final int reverseSawtooth = 0x7f090234;
    public static final int right = 0x7f090235;
    public static final int rightToLeft = 0x7f090236;
    public static final int right_btn = 0x7f090237;
    public static final int right_icon = 0x7f090238;
    public static final int right_side = 0x7f090239;
    public static final int rollover_alarm = 0x7f09023a;
    public static final int rollover_num = 0x7f09023b;
    public static final int rounded = 0x7f09023c;
    public static final int row_index_key = 0x7f09023d;
    public static final int rv_topbar = 0x7f09023e;
    public static final int satellite_status = 0x7f09023f;
    public static final int save_non_transition_alpha = 0x7f090240;
    public static final int save_overlay_view = 0x7f090241;
    public static final int sawtooth = 0x7f090242;
    public static final int scale = 0x7f090243;
    public static final int screen = 0x7f090244;
    public static final int scroll = 0x7f090245;
    public static final int scrollIndicatorDown = 0x7f090246;
    public static final int scrollIndicatorUp = 0x7f090247;
    public static final int scrollView = 0x7f090248;
    public static final int scroll_layout = 0x7f090249;
    public static final int scrollable = 0x7f09024a;
    public static final int search = 0x7f09024b;
    public static final int search_badge = 0x7f09024c;
    public static final int search_bar = 0x7f09024d;
    public static final int search_btn = 0x7f09024e;
    public static final int search_button = 0x7f09024f;
    public static final int search_close_btn = 0x7f090250;
    public static final int search_condition = 0x7f090251;
    public static final int search_edit_frame = 0x7f090252;
    public static final int search_go_btn = 0x7f090253;
    public static final int search_mag_icon = 0x7f090254;
    public static final int search_plate = 0x7f090255;
    public static final int search_src_text = 0x7f090256;
    public static final int search_voice_btn = 0x7f090257;
    public static final int second = 0x7f090258;
    public static final int select_dialog_listview = 0x7f090259;
    public static final int selected = 0x7f09025a;
    public static final int selection_type = 0x7f09025b;
    public static final int setting_menu = 0x7f09025c;
    public static final int share_curl = 0x7f09025d;
    public static final int share_text = 0x7f09025e;
    public static final int shortcut = 0x7f09025f;
    public static final int showCustom = 0x7f090260;
    public static final int showHome = 0x7f090261;
    public static final int showTitle = 0x7f090262;
    public static final int sim_card = 0x7f090263;
    public static final int sin = 0x7f090264;
    public static final int size = 0x7f090265;
    public static final int size_layout = 0x7f090266;
    public static final int skipCollapsed = 0x7f090267;
    public static final int slide = 0x7f090268;
    public static final int smallLabel = 0x7f090269;
    public static final int snackbar_action = 0x7f09026a;
    public static final int snackbar_text = 0x7f09026b;
    public static final int snap = 0x7f09026c;
    public static final int snapMargins = 0x7f09026d;
    public static final int sos_alarm = 0x7f09026e;
    public static final int sos_num = 0x7f09026f;
    public static final int spacer = 0x7f090270;
    public static final int spark_plug = 0x7f090271;
    public static final int speed_fast = 0x7f090272;
    public static final int speed_middle = 0x7f090273;
    public static final int speed_slow = 0x7f090274;
    public static final int spline = 0x7f090275;
    public static final int split_action_bar = 0x7f090276;
    public static final int spread = 0x7f090277;
    public static final int spread_inside = 0x7f090278;
    public static final int square = 0x7f090279;
    public static final int src_atop = 0x7f09027a;
    public static final int src_in = 0x7f09027b;
    public static final int src_over = 0x7f09027c;
    public static final int ssl = 0x7f09027d;
    public static final int standard = 0x7f09027e;
    public static final int start = 0x7f09027f;
    public static final int startHorizontal = 0x7f090280;
    public static final int startToEnd = 0x7f090281;
    public static final int startVertical = 0x7f090282;
    public static final int start_date = 0x7f090283;
    public static final int start_day = 0x7f090284;
    public static final int start_hour = 0x7f090285;
    public static final int start_min = 0x7f090286;
    public static final int start_month = 0x7f090287;
    public static final int start_navigation = 0x7f090288;
    public static final int start_time = 0x7f090289;
    public static final int start_year = 0x7f09028a;
    public static final int staticLayout = 0x7f09028b;
    public static final int staticPostLayout = 0x7f09028c;
    public static final int status = 0x7f09028d;
    public static final int status_bar_latest_event_content = 0x7f09028e;
    public static final int statusbarutil_fake_status_bar_view = 0x7f09028f;
    public static final int statusbarutil_translucent_view = 0x7f090290;
    public static final int steer_oil = 0x7f090291;
    public static final int stop = 0x7f090292;
    public static final int stretch = 0x7f090293;
    public static final int submenuarrow = 0x7f090294;
    public static final int submit_area = 0x7f090295;
    public static final int subscribe_report = 0x7f090296;
    public static final int suggestion_view = 0x7f090297;
    public static final int tabMode = 0x7f090298;
    public static final int tabs = 0x7f090299;
    /**
     * Like every field here, these tag_ names have package byte 0x7f. View.setTag(int, Object)
     * rejects keys whose top byte marks them as no resource or a framework resource. Any key used
     * there should therefore be one of these IDs rather than a hand-picked int.
     */
    public static final int tag_accessibility_actions = 0x7f09029a;
    public static final int tag_accessibility_clickable_spans = 0x7f09029b;
    public static final int tag_accessibility_heading = 0x7f09029c;
    public static final int tag_accessibility_pane_title = 0x7f09029d;
    public static final int tag_screen_reader_focusable = 0x7f09029e;
    public static final int tag_transition_group = 0x7f09029f;
    public static final int tag_unhandled_key_event_manager = 0x7f0902a0;
    public static final int tag_unhandled_key_listeners = 0x7f0902a1;
    public static final int test_checkbox_android_button_tint = 0x7f0902a2;
    public static final int test_checkbox_app_button_tint = 0x7f0902a3;
    public static final int test_radiobutton_android_button_tint = 0x7f0902a4;
    public static final int test_radiobutton_app_button_tint = 0x7f0902a5;
    public static final int text = 0x7f0902a6;
    public static final int text2 = 0x7f0902a7;
    public static final int textEnd = 0x7f0902a8;
    public static final int textSpacerNoButtons = 0x7f0902a9;
    public static final int textSpacerNoTitle = 0x7f0902aa;
    public static final int textStart = 0x7f0902ab;
    public static final int textTop = 0x7f0902ac;
    public static final int textViewCustom = 0x7f0902ad;
    public static final int text_input_end_icon = 0x7f0902ae;
    public static final int text_input_error_icon = 0x7f0902af;
    public static final int text_input_start_icon = 0x7f0902b0;
    public static final int textinput_counter = 0x7f0902b1;
    public static final int textinput_error = 0x7f0902b2;
    public static final int textinput_helper_text = 0x7f0902b3;
    public static final int textinput_placeholder = 0x7f0902b4;
    public static final int textinput_prefix_text = 0x7f0902b5;
    public static final int textinput_suffix_text = 0x7f0902b6;
    public static final int third_app_dl_progress_text = 0x7f0902b7;
    public static final int third_app_dl_progressbar = 0x7f0902b8;
    public static final int third_app_warn_text = 0x7f0902b9;
    /**
     * time, hour, min, day, month and year are IDs with no relation to time units. For example,
     * min is 0x7f0901b9 and hour is 0x7f09012b, so comparing or adding them means nothing.
     */
    public static final int time = 0x7f0902ba;
    public static final int time_count = 0x7f0902bb;
    public static final int time_interval = 0x7f0902bc;
    public static final int timepicker = 0x7f0902bd;
    public static final int title = 0x7f0902be;
    public static final int titleDividerNoCustom = 0x7f0902bf;
    public static final int title_template = 0x7f0902c0;
    public static final int toggle = 0x7f0902c1;
    public static final int toolbar = 0x7f0902c2;
    public static final int toolbar_title = 0x7f0902c3;
    public static final int top = 0x7f0902c4;
    public static final int topPanel = 0x7f0902c5;
    public static final int total_size = 0x7f0902c6;
    public static final int touch_outside = 0x7f0902c7;
    public static final int track_date = 0x7f0902c8;
    public static final int track_speed = 0x7f0902c9;
    public static final int track_status = 0x7f0902ca;
    public static final int traffic_status = 0x7f0902cb;
    public static final int trans_oil = 0x7f0902cc;
    public static final int transitionToEnd = 0x7f0902cd;
    public static final int transitionToStart = 0x7f0902ce;
    public static final int transition_current_scene = 0x7f0902cf;
    public static final int transition_layout_save = 0x7f0902d0;
    public static final int transition_position = 0x7f0902d1;
    public static final int transition_scene_layoutid_cache = 0x7f0902d2;
    public static final int transition_transform = 0x7f0902d3;
    public static final int triangle = 0x7f0902d4;
    public static final int tvTitle = 0x7f0902d5;
    public static final int tv_brand = 0x7f0902d6;
    public static final int tv_cancel = 0x7f0902d7;
    public static final int tv_file_name = 0x7f0902d8;
    public static final int tv_frequency = 0x7f0902d9;
    public static final int tv_generator = 0x7f0902da;
    public static final int tv_guard = 0x7f0902db;
    public static final int tv_guard_ver = 0x7f0902dc;
    public static final int tv_ignore = 0x7f0902dd;
    public static final int tv_key_name = 0x7f0902de;
    public static final int tv_key_ver = 0x7f0902df;
    public static final int tv_login_title = 0x7f0902e0;
    public static final int tv_mac = 0x7f0902e1;
    public static final int tv_pke = 0x7f0902e2;
    public static final int tv_privacy = 0x7f0902e3;
    public static final int tv_remote = 0x7f0902e4;
    public static final int tv_terms = 0x7f0902e5;
    public static final int tv_title = 0x7f0902e6;
    public static final int tv_update_info = 0x7f0902e7;
    public static final int tv_update_time = 0x7f0902e8;
    /**
     * checked (0x7f09009f) and unchecked (0x7f0902e9) are far apart because their first letters
     * decide their order. No arithmetic links the two values.
     */
    public static final int unchecked = 0x7f0902e9;
    public static final int uniform = 0x7f0902ea;
    public static final int unlabeled = 0x7f0902eb;
    public static final int up = 0x7f0902ec;
    public static final int update_pwd = 0x7f0902ed;
    public static final int url = 0x7f0902ee;
    public static final int useLogo = 0x7f0902ef;
    public static final int user_info = 0x7f0902f0;
    public static final int user_name = 0x7f0902f1;
    public static final int user_terms = 0x7f0902f2;
    public static final int value = 0x7f0902f3;
    public static final int version_check = 0x7f0902f4;
    public static final int version_layout = 0x7f0902f5;
    public static final int version_textview = 0x7f0902f6;
    public static final int view_offset_helper = 0x7f0902f7;
    public static final int view_spinner = 0x7f0902f8;
    public static final int viewpager = 0x7f0902f9;
    public static final int visible = 0x7f0902fa;
    public static final int web_parent_layout_id = 0x7f0902fb;
    public static final int wiper_blade = 0x7f0902fc;
    public static final int withText = 0x7f0902fd;
    public static final int withinBounds = 0x7f0902fe;
    public static final int wrap = 0x7f0902ff;
    /**
     * This is an ID, not ViewGroup.LayoutParams.WRAP_CONTENT (-2). Used as a width or height, it
     * would be read as a fixed size of 0x7f090300 pixels.
     */
    public static final int wrap_content = 0x7f090300;
    public static final int year = 0x7f090301;
    /**
     * Last entry: 0x0302 = 770, so the class holds 771 IDs, entries 0 to 770. A new name sorting
     * after zero_corner_chip would take 0x7f090303.
     */
    public static final int zero_corner_chip = 0x7f090302;

    /**
     * Every member is static, so an instance carries no state.
     */
    public R$id() {
    }
}
