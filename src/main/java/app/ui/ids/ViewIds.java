/*
 * Declares 875 public int constants, each marked @IdRes so Android lint treats it as an id
 * resource number, giving code elsewhere named handles for view and id numbers. There are no
 * methods and no mutable state: every field is static final with a literal value. Names are sorted
 * by character code, with upper-case names before lower-case ones and digits and underscores
 * placed by their codes. Each value is exactly one more than the one above it, running from
 * 2131361792 to 2131362666, so no two constants share a number.
 */
package app.ui.ids;

import androidx.annotation.IdRes;

/**
 * Holds only static final fields, so nothing here needs an instance, and final stops a subclass
 * from adding to or hiding the table. Each field is a compile-time constant, so it can be a switch
 * case label, an annotation argument or part of another constant's initializer. The same rule
 * makes javac copy the number into every class that reads it. A value changed here reaches a
 * calling class only after that class is recompiled; until then it keeps the old number.
 */
public final class ViewIds {

	/**
	 * First entry and lowest value. Every later constant equals this value plus its position below
	 * it. VOIP, 68 entries further down, is 2131361792 + 68 = 2131361860, and wrap_reverse, the
	 * 875th entry, is 2131361792 + 874 = 2131362666. Inserting a name in sorted position keeps
	 * both the order and the one-step sequence only if every value after it moves up by one.
	 */
	@IdRes public static final int AFRIKAANS = 2131361792;
	@IdRes public static final int ALT = 2131361793;
	@IdRes public static final int ARABIC = 2131361794;
	@IdRes public static final int BENGALI = 2131361795;
	@IdRes public static final int CENTER = 2131361796;
	@IdRes public static final int CHINESE_SIMPLIFIED = 2131361797;
	@IdRes public static final int CHINESE_TRADITIONAL = 2131361798;
	@IdRes public static final int CTRL = 2131361799;
	@IdRes public static final int CZECH = 2131361800;
	@IdRes public static final int DANISH = 2131361801;
	@IdRes public static final int DUTCH = 2131361802;
	@IdRes public static final int ENGLISH = 2131361803;
	@IdRes public static final int FARSI = 2131361804;
	/**
	 * FIXED_LINE sorts before FIXED_LINE_OR_MOBILE because it is a prefix of that name, and in
	 * this ordering a shorter prefix comes first. The same rule puts add before addAttachment and
	 * action before action0.
	 */
	@IdRes public static final int FIXED_LINE = 2131361805;
	@IdRes public static final int FIXED_LINE_OR_MOBILE = 2131361806;
	@IdRes public static final int FRENCH = 2131361807;
	@IdRes public static final int FUNCTION = 2131361808;
	@IdRes public static final int GERMAN = 2131361809;
	@IdRes public static final int GREEK = 2131361810;
	@IdRes public static final int GUJARATI = 2131361811;
	@IdRes public static final int HEBREW = 2131361812;
	@IdRes public static final int HINDI = 2131361813;
	@IdRes public static final int INDONESIA = 2131361814;
	@IdRes public static final int ITALIAN = 2131361815;
	@IdRes public static final int JAPANESE = 2131361816;
	@IdRes public static final int KAZAKH = 2131361817;
	@IdRes public static final int KOREAN = 2131361818;
	/**
	 * LEFT (2131361819) and left (2131362271) are 452 apart. Like CENTER and center, they are
	 * interchangeable to the compiler and to lint but name different numbers.
	 */
	@IdRes public static final int LEFT = 2131361819;
	/**
	 * The LOCALE_, NETWORK_ and SIM_ families sort by their underscore-separated words.
	 * LOCALE_NETWORK_SIM follows LOCALE_NETWORK because it extends it, and LOCALE_ONLY comes after
	 * both because 'O' (79) sorts after 'N' (78).
	 */
	@IdRes public static final int LOCALE_NETWORK = 2131361820;
	@IdRes public static final int LOCALE_NETWORK_SIM = 2131361821;
	@IdRes public static final int LOCALE_ONLY = 2131361822;
	@IdRes public static final int LOCALE_SIM = 2131361823;
	@IdRes public static final int LOCALE_SIM_NETWORK = 2131361824;
	@IdRes public static final int META = 2131361825;
	@IdRes public static final int MOBILE = 2131361826;
	@IdRes public static final int NETWORK_LOCALE = 2131361827;
	@IdRes public static final int NETWORK_LOCALE_SIM = 2131361828;
	@IdRes public static final int NETWORK_ONLY = 2131361829;
	@IdRes public static final int NETWORK_SIM = 2131361830;
	@IdRes public static final int NETWORK_SIM_LOCALE = 2131361831;
	/**
	 * PAGER (2131361832) and pager (2131362387) are 555 apart. A lookup must use the exact casing
	 * of the name whose number it wants.
	 */
	@IdRes public static final int PAGER = 2131361832;
	@IdRes public static final int PERSONAL_NUMBER = 2131361833;
	@IdRes public static final int POLISH = 2131361834;
	@IdRes public static final int PORTUGUESE = 2131361835;
	@IdRes public static final int PREMIUM_RATE = 2131361836;
	@IdRes public static final int PUNJABI = 2131361837;
	/**
	 * RIGHT (2131361838) and right (2131362462) are 624 apart, the largest gap among the
	 * upper-case and lower-case pairs CENTER, LEFT, PAGER and RIGHT.
	 */
	@IdRes public static final int RIGHT = 2131361838;
	@IdRes public static final int RUSSIAN = 2131361839;
	@IdRes public static final int SHARED_COST = 2131361840;
	@IdRes public static final int SHIFT = 2131361841;
	@IdRes public static final int SIM_LOCALE = 2131361842;
	@IdRes public static final int SIM_LOCALE_NETWORK = 2131361843;
	@IdRes public static final int SIM_NETWORK = 2131361844;
	@IdRes public static final int SIM_NETWORK_LOCALE = 2131361845;
	@IdRes public static final int SIM_ONLY = 2131361846;
	@IdRes public static final int SLOVAK = 2131361847;
	@IdRes public static final int SPANISH = 2131361848;
	@IdRes public static final int SWEDISH = 2131361849;
	@IdRes public static final int SYM = 2131361850;
	@IdRes public static final int TOLL_FREE = 2131361851;
	@IdRes public static final int TURKISH = 2131361852;
	@IdRes public static final int UAN = 2131361853;
	@IdRes public static final int UKRAINIAN = 2131361854;
	/**
	 * Despite its name, UNKNOWN is an ordinary positive id, 2131361855, and not a sentinel.
	 * Comparing an id against it does not detect View.NO_ID (-1) or 0.
	 */
	@IdRes public static final int UNKNOWN = 2131361855;
	@IdRes public static final int URDU = 2131361856;
	@IdRes public static final int UZBEK = 2131361857;
	@IdRes public static final int VIETNAMESE = 2131361858;
	@IdRes public static final int VOICEMAIL = 2131361859;
	/**
	 * Last upper-case name. Upper-case letters have character codes 65 to 90, below every
	 * lower-case letter (97 to 122), so the whole upper-case block ends before the lower-case
	 * block begins. That split is why CENTER and center sit far apart.
	 */
	@IdRes public static final int VOIP = 2131361860;
	/**
	 * First lower-case name, with value 2131361861, one above VOIP. It precedes the numbered
	 * accessibility_custom_action_ names because after the shared "accessibility_" the letter 'a'
	 * sorts before 'c'.
	 */
	@IdRes public static final int accessibility_action_clickable_span = 2131361861;
	/**
	 * The 32 names numbered _0 to _31 are ordered as text, not as numbers, so the suffix is not an
	 * offset. _0 is 2131361862 and _1 is 2131361863, but _10 to _19 come next, and _2 is
	 * 2131361874, twelve above _0. The id for index n cannot be computed as _0 + n; it has to be
	 * read from the named field.
	 */
	@IdRes public static final int accessibility_custom_action_0 = 2131361862;
	@IdRes public static final int accessibility_custom_action_1 = 2131361863;
	/**
	 * _10 sits right after _1 because "_1" is a prefix of "_10". _10 to _19 then take 2131361864
	 * to 2131361873 before _2 appears.
	 */
	@IdRes public static final int accessibility_custom_action_10 = 2131361864;
	@IdRes public static final int accessibility_custom_action_11 = 2131361865;
	@IdRes public static final int accessibility_custom_action_12 = 2131361866;
	@IdRes public static final int accessibility_custom_action_13 = 2131361867;
	@IdRes public static final int accessibility_custom_action_14 = 2131361868;
	@IdRes public static final int accessibility_custom_action_15 = 2131361869;
	@IdRes public static final int accessibility_custom_action_16 = 2131361870;
	@IdRes public static final int accessibility_custom_action_17 = 2131361871;
	@IdRes public static final int accessibility_custom_action_18 = 2131361872;
	@IdRes public static final int accessibility_custom_action_19 = 2131361873;
	@IdRes public static final int accessibility_custom_action_2 = 2131361874;
	/**
	 * _20 to _29 follow _2 for the same prefix reason, taking 2131361875 to 2131361884. After them
	 * come _3 (2131361885), _30 and _31 (2131361887), then _4.
	 */
	@IdRes public static final int accessibility_custom_action_20 = 2131361875;
	@IdRes public static final int accessibility_custom_action_21 = 2131361876;
	@IdRes public static final int accessibility_custom_action_22 = 2131361877;
	@IdRes public static final int accessibility_custom_action_23 = 2131361878;
	@IdRes public static final int accessibility_custom_action_24 = 2131361879;
	@IdRes public static final int accessibility_custom_action_25 = 2131361880;
	@IdRes public static final int accessibility_custom_action_26 = 2131361881;
	@IdRes public static final int accessibility_custom_action_27 = 2131361882;
	@IdRes public static final int accessibility_custom_action_28 = 2131361883;
	@IdRes public static final int accessibility_custom_action_29 = 2131361884;
	@IdRes public static final int accessibility_custom_action_3 = 2131361885;
	@IdRes public static final int accessibility_custom_action_30 = 2131361886;
	@IdRes public static final int accessibility_custom_action_31 = 2131361887;
	@IdRes public static final int accessibility_custom_action_4 = 2131361888;
	@IdRes public static final int accessibility_custom_action_5 = 2131361889;
	@IdRes public static final int accessibility_custom_action_6 = 2131361890;
	@IdRes public static final int accessibility_custom_action_7 = 2131361891;
	@IdRes public static final int accessibility_custom_action_8 = 2131361892;
	/**
	 * _9 closes the run at 2131361893 because '9' is the highest digit. The 32 numbered ids fill
	 * 2131361862 to 2131361893 without a gap, which is 31 steps of one.
	 */
	@IdRes public static final int accessibility_custom_action_9 = 2131361893;
	/**
	 * action starts a run of names that share its prefix, so it comes first. action0 is next
	 * because the digit '0' (48) sorts before the 'L' (76) of actionLayout.
	 */
	@IdRes public static final int action = 2131361894;
	@IdRes public static final int action0 = 2131361895;
	@IdRes public static final int actionLayout = 2131361896;
	@IdRes public static final int actionMenuView = 2131361897;
	/**
	 * An underscore (95) sorts after upper-case letters and before lower-case ones. So
	 * actionMenuView precedes action_activity, and action_bar and its longer forms precede
	 * action_container.
	 */
	@IdRes public static final int action_activity = 2131361898;
	@IdRes public static final int action_bar = 2131361899;
	@IdRes public static final int action_bar_activity_content = 2131361900;
	@IdRes public static final int action_bar_container = 2131361901;
	@IdRes public static final int action_bar_root = 2131361902;
	@IdRes public static final int action_bar_spinner = 2131361903;
	@IdRes public static final int action_bar_subtitle = 2131361904;
	@IdRes public static final int action_bar_title = 2131361905;
	@IdRes public static final int action_container = 2131361906;
	@IdRes public static final int action_context_bar = 2131361907;
	@IdRes public static final int action_divider = 2131361908;
	@IdRes public static final int action_forgetPasswordFrag_to_otpVerificationFrag = 2131361909;
	@IdRes public static final int action_generatePasswordFrag_to_otpVerificationFrag = 2131361910;
	@IdRes public static final int action_generatePasswordFrag_to_signinFrag = 2131361911;
	@IdRes public static final int action_image = 2131361912;
	@IdRes public static final int action_menu_divider = 2131361913;
	@IdRes public static final int action_menu_presenter = 2131361914;
	@IdRes public static final int action_mode_bar = 2131361915;
	@IdRes public static final int action_mode_bar_stub = 2131361916;
	@IdRes public static final int action_mode_close_button = 2131361917;
	@IdRes public static final int action_otpVerificationFrag_to_generatePasswordFrag = 2131361918;
	@IdRes public static final int action_otpVerificationFrag_to_signinFrag = 2131361919;
	@IdRes public static final int action_settings = 2131361920;
	@IdRes public static final int action_signinFrag_to_forgetPasswordFrag = 2131361921;
	@IdRes public static final int action_signinFrag_to_otpVerificationFrag = 2131361922;
	@IdRes public static final int action_signinFrag_to_signupFrag = 2131361923;
	@IdRes public static final int action_signupFrag_to_generatePasswordFrag = 2131361924;
	@IdRes public static final int action_text = 2131361925;
	/**
	 * actions follows action_text because 's' (115) sorts after '_' (95), which places the plural
	 * after every action_ name. activity comes next because 'o' (111) of "actio" sorts before 'v'
	 * (118) of "activ".
	 */
	@IdRes public static final int actions = 2131361926;
	@IdRes public static final int activity = 2131361927;
	@IdRes public static final int activity_bar_chart = 2131361928;
	@IdRes public static final int activity_chooser_view_content = 2131361929;
	@IdRes public static final int activity_duration_count = 2131361930;
	@IdRes public static final int activity_meal = 2131361931;
	@IdRes public static final int activity_step_count = 2131361932;
	@IdRes public static final int activity_txt = 2131361933;
	@IdRes public static final int activity_water_intake = 2131361934;
	/**
	 * add opens a block where the underscore falls between the two cases of letters. addRecurring,
	 * with upper-case 'R', comes before add_meals_txt, and add_meals_txt comes before added, whose
	 * 'e' is lower-case.
	 */
	@IdRes public static final int add = 2131361935;
	@IdRes public static final int addAttachment = 2131361936;
	@IdRes public static final int addNote = 2131361937;
	@IdRes public static final int addOneTime = 2131361938;
	@IdRes public static final int addRecurring = 2131361939;
	@IdRes public static final int add_meals_txt = 2131361940;
	@IdRes public static final int add_pet_age_txt = 2131361941;
	@IdRes public static final int add_pet_bcs = 2131361942;
	@IdRes public static final int add_pet_bread_txt = 2131361943;
	@IdRes public static final int add_pet_container = 2131361944;
	@IdRes public static final int add_pet_gender_txt = 2131361945;
	@IdRes public static final int add_pet_hight_txt = 2131361946;
	@IdRes public static final int add_pet_name = 2131361947;
	@IdRes public static final int add_pet_name_txt = 2131361948;
	@IdRes public static final int add_pet_txt_input = 2131361949;
	@IdRes public static final int add_pet_type = 2131361950;
	@IdRes public static final int add_pet_wieght_txt = 2131361951;
	@IdRes public static final int added = 2131361952;
	@IdRes public static final int addpet_img = 2131361953;
	@IdRes public static final int adjust_height = 2131361954;
	@IdRes public static final int adjust_width = 2131361955;
	@IdRes public static final int age = 2131361956;
	@IdRes public static final int age_et = 2131361957;
	@IdRes public static final int age_layout = 2131361958;
	@IdRes public static final int alarm = 2131361959;
	@IdRes public static final int alertTitle = 2131361960;
	@IdRes public static final int all = 2131361961;
	@IdRes public static final int always = 2131361962;
	@IdRes public static final int appBar = 2131361963;
	@IdRes public static final int appBarLayout = 2131361964;
	/**
	 * appTextView (2131361965) and its 26 numbered siblings follow text order. appTextView1 is
	 * 2131361966, then appTextView10 to appTextView19 take 2131361967 to 2131361976, and
	 * appTextView2 arrives only at 2131361977. The id for appTextViewN is not appTextView + N.
	 */
	@IdRes public static final int appTextView = 2131361965;
	@IdRes public static final int appTextView1 = 2131361966;
	@IdRes public static final int appTextView10 = 2131361967;
	@IdRes public static final int appTextView11 = 2131361968;
	@IdRes public static final int appTextView12 = 2131361969;
	@IdRes public static final int appTextView13 = 2131361970;
	@IdRes public static final int appTextView14 = 2131361971;
	@IdRes public static final int appTextView15 = 2131361972;
	@IdRes public static final int appTextView16 = 2131361973;
	@IdRes public static final int appTextView17 = 2131361974;
	@IdRes public static final int appTextView18 = 2131361975;
	@IdRes public static final int appTextView19 = 2131361976;
	@IdRes public static final int appTextView2 = 2131361977;
	/**
	 * appTextView20 to appTextView26 follow appTextView2 and come before appTextView3, which is
	 * therefore 2131361985 rather than 2131361968.
	 */
	@IdRes public static final int appTextView20 = 2131361978;
	@IdRes public static final int appTextView21 = 2131361979;
	@IdRes public static final int appTextView22 = 2131361980;
	@IdRes public static final int appTextView23 = 2131361981;
	@IdRes public static final int appTextView24 = 2131361982;
	@IdRes public static final int appTextView25 = 2131361983;
	@IdRes public static final int appTextView26 = 2131361984;
	@IdRes public static final int appTextView3 = 2131361985;
	@IdRes public static final int appTextView4 = 2131361986;
	@IdRes public static final int appTextView5 = 2131361987;
	@IdRes public static final int appTextView6 = 2131361988;
	@IdRes public static final int appTextView7 = 2131361989;
	@IdRes public static final int appTextView8 = 2131361990;
	/**
	 * appTextView9 is the last numbered sibling, at 2131361991, because '9' outranks every other
	 * first digit after the shared prefix.
	 */
	@IdRes public static final int appTextView9 = 2131361991;
	@IdRes public static final int async = 2131361992;
	@IdRes public static final int auto = 2131361993;
	@IdRes public static final int barrier = 2131361994;
	@IdRes public static final int baseline = 2131361995;
	@IdRes public static final int bcsImage = 2131361996;
	@IdRes public static final int beginning = 2131361997;
	@IdRes public static final int bg = 2131361998;
	@IdRes public static final int blocking = 2131361999;
	@IdRes public static final int bold = 2131362000;
	@IdRes public static final int bottom = 2131362001;
	@IdRes public static final int bottomSheet = 2131362002;
	@IdRes public static final int breakfast = 2131362003;
	@IdRes public static final int breed = 2131362004;
	@IdRes public static final int breed_et = 2131362005;
	@IdRes public static final int breed_layout = 2131362006;
	@IdRes public static final int breeding = 2131362007;
	@IdRes public static final int btn_minus_height = 2131362008;
	@IdRes public static final int btn_pet_sync_update = 2131362009;
	@IdRes public static final int btn_plus_height = 2131362010;
	@IdRes public static final int btn_search = 2131362011;
	@IdRes public static final int button = 2131362012;
	@IdRes public static final int buttonCancleCrop = 2131362013;
	@IdRes public static final int buttonPanel = 2131362014;
	@IdRes public static final int buttonSaveImage = 2131362015;
	@IdRes public static final int button_layout = 2131362016;
	@IdRes public static final int calendarView = 2131362017;
	@IdRes public static final int calorie = 2131362018;
	@IdRes public static final int cancel = 2131362019;
	@IdRes public static final int cancel_action = 2131362020;
	@IdRes public static final int cancel_button = 2131362021;
	@IdRes public static final int captionText = 2131362022;
	@IdRes public static final int cardMeal = 2131362023;
	@IdRes public static final int cardRun = 2131362024;
	/**
	 * cardView2, cardView3 and cardView4 have one-digit suffixes, and no cardView1 exists, so each
	 * is cardView + N - 1. For example, cardView4 is 2131362025 + 3 = 2131362028. cardWalk and
	 * cardWater follow because digits sort before letters.
	 */
	@IdRes public static final int cardView = 2131362025;
	@IdRes public static final int cardView2 = 2131362026;
	@IdRes public static final int cardView3 = 2131362027;
	@IdRes public static final int cardView4 = 2131362028;
	@IdRes public static final int cardWalk = 2131362029;
	@IdRes public static final int cardWater = 2131362030;
	@IdRes public static final int category = 2131362031;
	@IdRes public static final int cause = 2131362032;
	@IdRes public static final int cc = 2131362033;
	@IdRes public static final int cc_text = 2131362034;
	/**
	 * center_horizontal and center_vertical follow center because they extend it, and 'h' sorts
	 * before 'v'. The three values are consecutive: 2131362035, 2131362036 and 2131362037.
	 */
	@IdRes public static final int center = 2131362035;
	@IdRes public static final int center_horizontal = 2131362036;
	@IdRes public static final int center_vertical = 2131362037;
	@IdRes public static final int certification = 2131362038;
	@IdRes public static final int chains = 2131362039;
	@IdRes public static final int check_term = 2131362040;
	@IdRes public static final int checkbox = 2131362041;
	@IdRes public static final int checked = 2131362042;
	@IdRes public static final int chronometer = 2131362043;
	@IdRes public static final int circle = 2131362044;
	@IdRes public static final int circleImageView = 2131362045;
	@IdRes public static final int clip_horizontal = 2131362046;
	@IdRes public static final int clip_vertical = 2131362047;
	@IdRes public static final int close = 2131362048;
	@IdRes public static final int closeSearch = 2131362049;
	@IdRes public static final int cnf_password = 2131362050;
	@IdRes public static final int collapseActionView = 2131362051;
	@IdRes public static final int collapsingToolbar = 2131362052;
	@IdRes public static final int column = 2131362053;
	@IdRes public static final int column_reverse = 2131362054;
	@IdRes public static final int confirm_account_button = 2131362055;
	@IdRes public static final int confirm_account_message1 = 2131362056;
	@IdRes public static final int confirm_account_message2 = 2131362057;
	@IdRes public static final int confirm_account_title = 2131362058;
	@IdRes public static final int constraintLayout = 2131362059;
	@IdRes public static final int constraintLayout2 = 2131362060;
	@IdRes public static final int container = 2131362061;
	@IdRes public static final int content = 2131362062;
	@IdRes public static final int contentPanel = 2131362063;
	@IdRes public static final int coordinator = 2131362064;
	@IdRes public static final int cost = 2131362065;
	@IdRes public static final int costLayout = 2131362066;
	@IdRes public static final int count = 2131362067;
	@IdRes public static final int counterText = 2131362068;
	@IdRes public static final int countryCodeHolder = 2131362069;
	@IdRes public static final int create_account_tv = 2131362070;
	@IdRes public static final int create_password = 2131362071;
	@IdRes public static final int cropFooter = 2131362072;
	@IdRes public static final int cropImageView = 2131362073;
	/**
	 * ct_layout1 to ct_layout4 take four consecutive values, 2131362074 to 2131362077. ct_move1 to
	 * ct_move4 take the next four, because no other name sorts between the two groups.
	 */
	@IdRes public static final int ct_layout1 = 2131362074;
	@IdRes public static final int ct_layout2 = 2131362075;
	@IdRes public static final int ct_layout3 = 2131362076;
	@IdRes public static final int ct_layout4 = 2131362077;
	@IdRes public static final int ct_move1 = 2131362078;
	@IdRes public static final int ct_move2 = 2131362079;
	@IdRes public static final int ct_move3 = 2131362080;
	@IdRes public static final int ct_move4 = 2131362081;
	@IdRes public static final int custom = 2131362082;
	@IdRes public static final int customPanel = 2131362083;
	@IdRes public static final int daily = 2131362084;
	@IdRes public static final int dailyAnalytics = 2131362085;
	@IdRes public static final int dailyCard = 2131362086;
	@IdRes public static final int daily_analytics_tv = 2131362087;
	@IdRes public static final int daily_analytics_view = 2131362088;
	@IdRes public static final int dark = 2131362089;
	@IdRes public static final int dashBoardFrag = 2131362090;
	@IdRes public static final int date = 2131362091;
	@IdRes public static final int date_picker = 2131362092;
	@IdRes public static final int dayOfMonth = 2131362093;
	@IdRes public static final int decor_content_parent = 2131362094;
	@IdRes public static final int default_activity_button = 2131362095;
	@IdRes public static final int delete = 2131362096;
	@IdRes public static final int design_bottom_sheet = 2131362097;
	@IdRes public static final int design_menu_item_action_area = 2131362098;
	@IdRes public static final int design_menu_item_action_area_stub = 2131362099;
	@IdRes public static final int design_menu_item_text = 2131362100;
	@IdRes public static final int design_navigation_view = 2131362101;
	@IdRes public static final int device_address = 2131362102;
	@IdRes public static final int device_name = 2131362103;
	@IdRes public static final int device_rssi = 2131362104;
	@IdRes public static final int devider = 2131362105;
	@IdRes public static final int dialog_button = 2131362106;
	@IdRes public static final int dimensions = 2131362107;
	@IdRes public static final int dinner = 2131362108;
	@IdRes public static final int direct = 2131362109;
	@IdRes public static final int disableHome = 2131362110;
	@IdRes public static final int disc = 2131362111;
	@IdRes public static final int dismiss = 2131362112;
	@IdRes public static final int dob = 2131362113;
	@IdRes public static final int documentRecycler = 2131362114;
	@IdRes public static final int drawer_layout = 2131362115;
	@IdRes public static final int ds_pet_img = 2131362116;
	@IdRes public static final int edit = 2131362117;
	@IdRes public static final int editText_search = 2131362118;
	@IdRes public static final int edit_query = 2131362119;
	@IdRes public static final int empty = 2131362120;
	@IdRes public static final int emptyLayout = 2131362121;
	@IdRes public static final int emptyText = 2131362122;
	/**
	 * No two constants share a value, so any group of them can serve as case labels in one switch.
	 * A duplicated value would make javac reject that switch for a duplicate case label, and it
	 * would also make two names refer to one id.
	 */
	@IdRes public static final int end = 2131362123;
	@IdRes public static final int endDate = 2131362124;
	@IdRes public static final int endDateText = 2131362125;
	@IdRes public static final int end_padder = 2131362126;
	@IdRes public static final int enterAlways = 2131362127;
	@IdRes public static final int enterAlwaysCollapsed = 2131362128;
	@IdRes public static final int et_dob = 2131362129;
	@IdRes public static final int et_mobile = 2131362130;
	@IdRes public static final int et_otp_phone = 2131362131;
	@IdRes public static final int et_profile_email = 2131362132;
	@IdRes public static final int et_profile_name = 2131362133;
	@IdRes public static final int eve_snack = 2131362134;
	@IdRes public static final int events = 2131362135;
	@IdRes public static final int exitUntilCollapsed = 2131362136;
	@IdRes public static final int expand_activities_button = 2131362137;
	@IdRes public static final int expanded_menu = 2131362138;
	@IdRes public static final int fab = 2131362139;
	@IdRes public static final int fabAdd = 2131362140;
	@IdRes public static final int fabMeal = 2131362141;
	@IdRes public static final int fabMenu = 2131362142;
	@IdRes public static final int fabRun = 2131362143;
	@IdRes public static final int fabWalk = 2131362144;
	@IdRes public static final int fabWater = 2131362145;
	@IdRes public static final int fastscroll = 2131362146;
	@IdRes public static final int female = 2131362147;
	@IdRes public static final int female_check = 2131362148;
	@IdRes public static final int female_img = 2131362149;
	@IdRes public static final int female_img_goal = 2131362150;
	/**
	 * The five names ending in _meal_CV are spread out by their first word: fifth_meal_CV is
	 * 2131362151, first_meal_CV 2131362161, fourth_meal_CV 2131362181, sec_meal_CV 2131362501 and
	 * third_meal_CV 2131362594. Their values follow spelling, not the order the words first to
	 * fifth suggest.
	 */
	@IdRes public static final int fifth_meal_CV = 2131362151;
	@IdRes public static final int fileName = 2131362152;
	@IdRes public static final int file_name = 2131362153;
	@IdRes public static final int fill = 2131362154;
	@IdRes public static final int fill_horizontal = 2131362155;
	@IdRes public static final int fill_vertical = 2131362156;
	@IdRes public static final int filled = 2131362157;
	@IdRes public static final int filter = 2131362158;
	/**
	 * firstAidFrag comes before first_aids and first_meal_CV because upper-case 'A' (65) sorts
	 * before '_' (95).
	 */
	@IdRes public static final int firstAidFrag = 2131362159;
	@IdRes public static final int first_aids = 2131362160;
	@IdRes public static final int first_meal_CV = 2131362161;
	@IdRes public static final int fixed = 2131362162;
	@IdRes public static final int flex_end = 2131362163;
	@IdRes public static final int flex_start = 2131362164;
	@IdRes public static final int floatingAction = 2131362165;
	@IdRes public static final int floatingMenu = 2131362166;
	/**
	 * The force_change_password_ names occupy five consecutive values, 2131362167 to 2131362171,
	 * and the forgot_password_ and mfa_ families form similar blocks. A family stays together only
	 * because its members share a prefix. A new member would sort inside the block and, to keep
	 * the one-step sequence, push every later value up by one.
	 */
	@IdRes public static final int force_change_password_button = 2131362167;
	@IdRes public static final int force_change_password_form = 2131362168;
	@IdRes public static final int force_change_password_message = 2131362169;
	@IdRes public static final int force_change_password_title = 2131362170;
	@IdRes public static final int force_change_password_view = 2131362171;
	@IdRes public static final int forever = 2131362172;
	@IdRes public static final int forgetPasswordFrag = 2131362173;
	@IdRes public static final int forget_move = 2131362174;
	@IdRes public static final int forgot_password_button = 2131362175;
	@IdRes public static final int forgot_password_form = 2131362176;
	@IdRes public static final int forgot_password_message = 2131362177;
	@IdRes public static final int forgot_password_title = 2131362178;
	@IdRes public static final int forgot_password_view = 2131362179;
	@IdRes public static final int forgot_pwd_tv = 2131362180;
	@IdRes public static final int fourth_meal_CV = 2131362181;
	@IdRes public static final int frag = 2131362182;
	@IdRes public static final int fragment = 2131362183;
	@IdRes public static final int frameLayout = 2131362184;
	@IdRes public static final int furmate_text_view = 2131362185;
	/**
	 * gauge1 to gauge3 are consecutive, 2131362186 to 2131362188, with no unnumbered gauge before
	 * them. So gaugeN is 2131362185 + N.
	 */
	@IdRes public static final int gauge1 = 2131362186;
	@IdRes public static final int gauge2 = 2131362187;
	@IdRes public static final int gauge3 = 2131362188;
	@IdRes public static final int gender = 2131362189;
	@IdRes public static final int generatePasswordFrag = 2131362190;
	@IdRes public static final int ghost_view = 2131362191;
	@IdRes public static final int glide_custom_view_target_tag = 2131362192;
	@IdRes public static final int goal = 2131362193;
	@IdRes public static final int gone = 2131362194;
	@IdRes public static final int group_divider = 2131362195;
	@IdRes public static final int groups = 2131362196;
	/**
	 * guideline1 and guideline2 come before guidelineEnd because digits (48 to 57) sort before
	 * upper-case letters. guidelineEnd precedes guidelineStart because 'E' sorts before 'S'.
	 */
	@IdRes public static final int guideline1 = 2131362197;
	@IdRes public static final int guideline2 = 2131362198;
	@IdRes public static final int guidelineEnd = 2131362199;
	@IdRes public static final int guidelineStart = 2131362200;
	@IdRes public static final int hc_events_recyclerView = 2131362201;
	@IdRes public static final int hc_layoutContent = 2131362202;
	@IdRes public static final int hc_selector = 2131362203;
	@IdRes public static final int hc_text_bottom = 2131362204;
	@IdRes public static final int hc_text_middle = 2131362205;
	@IdRes public static final int hc_text_top = 2131362206;
	@IdRes public static final int head = 2131362207;
	@IdRes public static final int header = 2131362208;
	@IdRes public static final int heading = 2131362209;
	@IdRes public static final int heavy = 2131362210;
	@IdRes public static final int height = 2131362211;
	@IdRes public static final int heightPicker = 2131362212;
	@IdRes public static final int height_et = 2131362213;
	@IdRes public static final int height_layout = 2131362214;
	@IdRes public static final int height_pet_icon = 2131362215;
	@IdRes public static final int high_hide_img = 2131362216;
	@IdRes public static final int high_img = 2131362217;
	@IdRes public static final int highlight = 2131362218;
	@IdRes public static final int holoCircleSeekBar = 2131362219;
	@IdRes public static final int home = 2131362220;
	@IdRes public static final int homeAsUp = 2131362221;
	@IdRes public static final int ic_daily = 2131362222;
	@IdRes public static final int ic_monthly = 2131362223;
	@IdRes public static final int ic_weekly = 2131362224;
	@IdRes public static final int icon = 2131362225;
	@IdRes public static final int icon_activity = 2131362226;
	@IdRes public static final int icon_group = 2131362227;
	@IdRes public static final int icon_meal = 2131362228;
	@IdRes public static final int icon_only = 2131362229;
	@IdRes public static final int icon_water_intek = 2131362230;
	@IdRes public static final int identification = 2131362231;
	@IdRes public static final int ifRoom = 2131362232;
	@IdRes public static final int image = 2131362233;
	@IdRes public static final int imageButton = 2131362234;
	@IdRes public static final int imageView = 2131362235;
	/**
	 * imageView1 to imageView6 have one-digit suffixes without gaps, so imageViewN = imageView +
	 * N. With imageView at 2131362235, imageView6 is 2131362241. imageView_arrow comes next
	 * because '_' sorts after digits.
	 */
	@IdRes public static final int imageView1 = 2131362236;
	@IdRes public static final int imageView2 = 2131362237;
	@IdRes public static final int imageView3 = 2131362238;
	@IdRes public static final int imageView4 = 2131362239;
	@IdRes public static final int imageView5 = 2131362240;
	@IdRes public static final int imageView6 = 2131362241;
	@IdRes public static final int imageView_arrow = 2131362242;
	@IdRes public static final int image_flag = 2131362243;
	@IdRes public static final int img_clear_query = 2131362244;
	@IdRes public static final int img_dismiss = 2131362245;
	@IdRes public static final int img_login_logo = 2131362246;
	@IdRes public static final int img_search = 2131362247;
	@IdRes public static final int img_view = 2131362248;
	@IdRes public static final int incidentLayout = 2131362249;
	@IdRes public static final int incidentSpinner = 2131362250;
	@IdRes public static final int info = 2131362251;
	@IdRes public static final int infoTxtCredits = 2131362252;
	@IdRes public static final int inputs = 2131362253;
	@IdRes public static final int insurance = 2131362254;
	@IdRes public static final int invisible = 2131362255;
	@IdRes public static final int italic = 2131362256;
	@IdRes public static final int item = 2131362257;
	@IdRes public static final int item_touch_helper_previous_elevation = 2131362258;
	@IdRes public static final int labeled = 2131362259;
	@IdRes public static final int large = 2131362260;
	@IdRes public static final int largeLabel = 2131362261;
	@IdRes public static final int layout_button = 2131362262;
	@IdRes public static final int layout_gender_img = 2131362263;
	@IdRes public static final int layout_goal_circle = 2131362264;
	@IdRes public static final int layout_goals_img = 2131362265;
	@IdRes public static final int layout_lable = 2131362266;
	@IdRes public static final int layout_profile_drop = 2131362267;
	@IdRes public static final int layout_root = 2131362268;
	@IdRes public static final int layout_sdd = 2131362269;
	@IdRes public static final int layout_welcome1 = 2131362270;
	@IdRes public static final int left = 2131362271;
	@IdRes public static final int less = 2131362272;
	@IdRes public static final int light = 2131362273;
	@IdRes public static final int line1 = 2131362274;
	@IdRes public static final int line3 = 2131362275;
	@IdRes public static final int linearLayout = 2131362276;
	/**
	 * linearLayout1 to linearLayout8 follow the same single-digit rule, so linearLayout8 is
	 * 2131362276 + 8 = 2131362284. linear_flag_border comes after them because 'L' in "linearL"
	 * sorts before '_' in "linear_".
	 */
	@IdRes public static final int linearLayout1 = 2131362277;
	@IdRes public static final int linearLayout2 = 2131362278;
	@IdRes public static final int linearLayout3 = 2131362279;
	@IdRes public static final int linearLayout4 = 2131362280;
	@IdRes public static final int linearLayout5 = 2131362281;
	@IdRes public static final int linearLayout6 = 2131362282;
	@IdRes public static final int linearLayout7 = 2131362283;
	@IdRes public static final int linearLayout8 = 2131362284;
	@IdRes public static final int linear_flag_border = 2131362285;
	@IdRes public static final int linear_flag_holder = 2131362286;
	@IdRes public static final int listMode = 2131362287;
	@IdRes public static final int list_item = 2131362288;
	@IdRes public static final int login_container = 2131362289;
	@IdRes public static final int login_graph = 2131362290;
	@IdRes public static final int login_password = 2131362291;
	@IdRes public static final int login_phone = 2131362292;
	@IdRes public static final int login_text = 2131362293;
	@IdRes public static final int login_text_pass = 2131362294;
	@IdRes public static final int login_tv = 2131362295;
	@IdRes public static final int logo_text_relative_layout = 2131362296;
	@IdRes public static final int logo_txt = 2131362297;
	@IdRes public static final int logout = 2131362298;
	@IdRes public static final int lunch = 2131362299;
	@IdRes public static final int lv_device = 2131362300;
	@IdRes public static final int main = 2131362301;
	@IdRes public static final int main_relative_layout = 2131362302;
	@IdRes public static final int male = 2131362303;
	@IdRes public static final int male_check = 2131362304;
	@IdRes public static final int male_img = 2131362305;
	@IdRes public static final int male_img_goal = 2131362306;
	@IdRes public static final int male_img_goal_per = 2131362307;
	@IdRes public static final int male_img_goal_rec = 2131362308;
	@IdRes public static final int masked = 2131362309;
	@IdRes public static final int materialCardView = 2131362310;
	@IdRes public static final int materialCardView2 = 2131362311;
	@IdRes public static final int meal = 2131362312;
	@IdRes public static final int meal_spinner = 2131362313;
	@IdRes public static final int measurement = 2131362314;
	@IdRes public static final int measurementLayout = 2131362315;
	@IdRes public static final int measurementTextView = 2131362316;
	@IdRes public static final int media_actions = 2131362317;
	@IdRes public static final int medical = 2131362318;
	@IdRes public static final int medication = 2131362319;
	@IdRes public static final int menuContainer = 2131362320;
	@IdRes public static final int message = 2131362321;
	@IdRes public static final int mfa_button = 2131362322;
	@IdRes public static final int mfa_form = 2131362323;
	@IdRes public static final int mfa_message = 2131362324;
	@IdRes public static final int mfa_title = 2131362325;
	@IdRes public static final int mfa_view = 2131362326;
	@IdRes public static final int middle = 2131362327;
	@IdRes public static final int mini = 2131362328;
	@IdRes public static final int minus = 2131362329;
	@IdRes public static final int modrate = 2131362330;
	@IdRes public static final int modrate_hide_img = 2131362331;
	@IdRes public static final int modrate_img = 2131362332;
	@IdRes public static final int month = 2131362333;
	@IdRes public static final int monthly = 2131362334;
	@IdRes public static final int monthlyCard = 2131362335;
	@IdRes public static final int move = 2131362336;
	@IdRes public static final int mrng_snack = 2131362337;
	@IdRes public static final int mtrl_child_content_container = 2131362338;
	@IdRes public static final int mtrl_internal_children_alpha_tag = 2131362339;
	@IdRes public static final int multiply = 2131362340;
	@IdRes public static final int name = 2131362341;
	@IdRes public static final int name_et = 2131362342;
	@IdRes public static final int name_layout = 2131362343;
	@IdRes public static final int navLay = 2131362344;
	@IdRes public static final int navMenu = 2131362345;
	@IdRes public static final int nav_bottom_image = 2131362346;
	@IdRes public static final int nav_controller_view_tag = 2131362347;
	@IdRes public static final int nav_goal_lay = 2131362348;
	@IdRes public static final int nav_medical_lay = 2131362349;
	@IdRes public static final int nav_pet_lay = 2131362350;
	@IdRes public static final int navigation = 2131362351;
	@IdRes public static final int navigation_header_container = 2131362352;
	@IdRes public static final int never = 2131362353;
	@IdRes public static final int next = 2131362354;
	@IdRes public static final int next_btn = 2131362355;
	@IdRes public static final int noItem = 2131362356;
	@IdRes public static final int no_internet_icon = 2131362357;
	@IdRes public static final int no_internet_parent = 2131362358;
	@IdRes public static final int no_txt_internet = 2131362359;
	@IdRes public static final int none = 2131362360;
	@IdRes public static final int normal = 2131362361;
	@IdRes public static final int normal_hide_img = 2131362362;
	@IdRes public static final int normal_img = 2131362363;
	@IdRes public static final int not_recived_otp = 2131362364;
	@IdRes public static final int not_show = 2131362365;
	@IdRes public static final int notification_background = 2131362366;
	@IdRes public static final int notification_main_column = 2131362367;
	@IdRes public static final int notification_main_column_container = 2131362368;
	@IdRes public static final int notifiction_msg_tv = 2131362369;
	@IdRes public static final int nowrap = 2131362370;
	/**
	 * null_title is an ordinary non-zero id, 2131362371. It does not stand for a null or missing
	 * value, and comparing against it says nothing about whether a reference is null.
	 */
	@IdRes public static final int null_title = 2131362371;
	@IdRes public static final int nutrient = 2131362372;
	@IdRes public static final int nutritions = 2131362373;
	@IdRes public static final int nxt_button = 2131362374;
	@IdRes public static final int off = 2131362375;
	@IdRes public static final int ok_button = 2131362376;
	@IdRes public static final int on = 2131362377;
	@IdRes public static final int oneTimeText = 2131362378;
	@IdRes public static final int other = 2131362379;
	@IdRes public static final int otherThan = 2131362380;
	@IdRes public static final int other_container = 2131362381;
	@IdRes public static final int othersRecycler = 2131362382;
	@IdRes public static final int otpVerificationFrag = 2131362383;
	@IdRes public static final int otp_move = 2131362384;
	@IdRes public static final int outline = 2131362385;
	@IdRes public static final int packed = 2131362386;
	@IdRes public static final int pager = 2131362387;
	@IdRes public static final int parallax = 2131362388;
	@IdRes public static final int parent = 2131362389;
	@IdRes public static final int parentPanel = 2131362390;
	@IdRes public static final int parent_RL = 2131362391;
	@IdRes public static final int parent_card_view = 2131362392;
	@IdRes public static final int parent_logo = 2131362393;
	@IdRes public static final int parent_matrix = 2131362394;
	@IdRes public static final int pass_move = 2131362395;
	@IdRes public static final int pass_move2 = 2131362396;
	@IdRes public static final int percent = 2131362397;
	@IdRes public static final int percentage = 2131362398;
	@IdRes public static final int pet = 2131362399;
	@IdRes public static final int petInfo = 2131362400;
	@IdRes public static final int petInfoFrag = 2131362401;
	@IdRes public static final int petName = 2131362402;
	@IdRes public static final int pet_img = 2131362403;
	@IdRes public static final int pet_name_layout = 2131362404;
	@IdRes public static final int pet_progress = 2131362405;
	@IdRes public static final int pets_recycle_view = 2131362406;
	@IdRes public static final int phone_password_linear_layout = 2131362407;
	@IdRes public static final int pieChart = 2131362408;
	@IdRes public static final int pin = 2131362409;
	@IdRes public static final int place = 2131362410;
	@IdRes public static final int placeLayout = 2131362411;
	@IdRes public static final int preferenceDivider = 2131362412;
	@IdRes public static final int profileImage = 2131362413;
	@IdRes public static final int profile_dropdwon = 2131362414;
	@IdRes public static final int progress = 2131362415;
	@IdRes public static final int progressBar_crabs = 2131362416;
	@IdRes public static final int progress_circular = 2131362417;
	@IdRes public static final int progress_fats = 2131362418;
	@IdRes public static final int progress_fiber = 2131362419;
	@IdRes public static final int progress_horizontal = 2131362420;
	@IdRes public static final int progress_search = 2131362421;
	@IdRes public static final int quantity = 2131362422;
	@IdRes public static final int quick_txt = 2131362423;
	@IdRes public static final int quick_txt_view = 2131362424;
	@IdRes public static final int rabies = 2131362425;
	@IdRes public static final int radio = 2131362426;
	@IdRes public static final int radioGroup = 2131362427;
	/**
	 * ratio_16_9 comes before ratio_1_1 because, after the shared '1', the digit '6' (54) sorts
	 * before '_' (95). ratio_3_4, ratio_4_3 and ratio_9_16 then sort by their first digit, and
	 * ratio_custom, ratio_fit_image and ratio_free come last because digits sort before letters.
	 */
	@IdRes public static final int ratio_16_9 = 2131362428;
	@IdRes public static final int ratio_1_1 = 2131362429;
	@IdRes public static final int ratio_3_4 = 2131362430;
	@IdRes public static final int ratio_4_3 = 2131362431;
	@IdRes public static final int ratio_9_16 = 2131362432;
	@IdRes public static final int ratio_custom = 2131362433;
	@IdRes public static final int ratio_fit_image = 2131362434;
	@IdRes public static final int ratio_free = 2131362435;
	@IdRes public static final int recordDate = 2131362436;
	@IdRes public static final int recordDateLayout = 2131362437;
	@IdRes public static final int recordIcon = 2131362438;
	@IdRes public static final int recordType = 2131362439;
	@IdRes public static final int records = 2131362440;
	@IdRes public static final int recordsLayout = 2131362441;
	@IdRes public static final int recurringText = 2131362442;
	/**
	 * recyclerView1 to recyclerView3 are recyclerView + 1 to + 3, that is 2131362444 to
	 * 2131362446. recycler_countryDialog follows them because 'V' sorts before '_'.
	 */
	@IdRes public static final int recyclerView = 2131362443;
	@IdRes public static final int recyclerView1 = 2131362444;
	@IdRes public static final int recyclerView2 = 2131362445;
	@IdRes public static final int recyclerView3 = 2131362446;
	@IdRes public static final int recycler_countryDialog = 2131362447;
	@IdRes public static final int reg_later_img = 2131362448;
	@IdRes public static final int register_later_img = 2131362449;
	@IdRes public static final int register_now_img = 2131362450;
	@IdRes public static final int registered_img = 2131362451;
	@IdRes public static final int regular = 2131362452;
	@IdRes public static final int relativeLayout = 2131362453;
	@IdRes public static final int relativeLayout2 = 2131362454;
	@IdRes public static final int remindAtText = 2131362455;
	@IdRes public static final int remindMeRecycler = 2131362456;
	@IdRes public static final int remindMeTime = 2131362457;
	@IdRes public static final int reminderDate = 2131362458;
	@IdRes public static final int reminderLayout = 2131362459;
	@IdRes public static final int resend_otp = 2131362460;
	@IdRes public static final int retry_btn = 2131362461;
	@IdRes public static final int right = 2131362462;
	@IdRes public static final int right_icon = 2131362463;
	@IdRes public static final int right_side = 2131362464;
	@IdRes public static final int rlClickConsumer = 2131362465;
	@IdRes public static final int rl_holder = 2131362466;
	@IdRes public static final int rl_query_holder = 2131362467;
	@IdRes public static final int rl_title = 2131362468;
	@IdRes public static final int rotate = 2131362469;
	/**
	 * The eight round_layout_ names fill 2131362470 to 2131362477 in alphabetical order of their
	 * last word, from age to weight. The order comes from spelling, not from any meaning of those
	 * words.
	 */
	@IdRes public static final int round_layout_age = 2131362470;
	@IdRes public static final int round_layout_bcs = 2131362471;
	@IdRes public static final int round_layout_bread = 2131362472;
	@IdRes public static final int round_layout_height = 2131362473;
	@IdRes public static final int round_layout_name = 2131362474;
	@IdRes public static final int round_layout_sex = 2131362475;
	@IdRes public static final int round_layout_type = 2131362476;
	@IdRes public static final int round_layout_weight = 2131362477;
	@IdRes public static final int row = 2131362478;
	@IdRes public static final int row_reverse = 2131362479;
	@IdRes public static final int save = 2131362480;
	@IdRes public static final int save_image_matrix = 2131362481;
	@IdRes public static final int save_non_transition_alpha = 2131362482;
	@IdRes public static final int save_scale_type = 2131362483;
	@IdRes public static final int screen = 2131362484;
	@IdRes public static final int scroll = 2131362485;
	@IdRes public static final int scrollIndicatorDown = 2131362486;
	@IdRes public static final int scrollIndicatorUp = 2131362487;
	@IdRes public static final int scrollView = 2131362488;
	@IdRes public static final int scrollable = 2131362489;
	@IdRes public static final int search = 2131362490;
	@IdRes public static final int search_badge = 2131362491;
	@IdRes public static final int search_bar = 2131362492;
	@IdRes public static final int search_button = 2131362493;
	@IdRes public static final int search_close_btn = 2131362494;
	@IdRes public static final int search_edit_frame = 2131362495;
	@IdRes public static final int search_go_btn = 2131362496;
	@IdRes public static final int search_mag_icon = 2131362497;
	@IdRes public static final int search_plate = 2131362498;
	@IdRes public static final int search_src_text = 2131362499;
	@IdRes public static final int search_voice_btn = 2131362500;
	@IdRes public static final int sec_meal_CV = 2131362501;
	@IdRes public static final int select_dialog_listview = 2131362502;
	@IdRes public static final int selected = 2131362503;
	@IdRes public static final int serving = 2131362504;
	@IdRes public static final int set_goal_container = 2131362505;
	@IdRes public static final int set_goal_iv = 2131362506;
	@IdRes public static final int set_goal_txt = 2131362507;
	@IdRes public static final int severityLayout = 2131362508;
	@IdRes public static final int severitySpinner = 2131362509;
	@IdRes public static final int sex_et = 2131362510;
	@IdRes public static final int sex_layout = 2131362511;
	@IdRes public static final int share = 2131362512;
	@IdRes public static final int sheet_container = 2131362513;
	@IdRes public static final int shortcut = 2131362514;
	@IdRes public static final int showCustom = 2131362515;
	@IdRes public static final int showHome = 2131362516;
	@IdRes public static final int showTitle = 2131362517;
	@IdRes public static final int show_always = 2131362518;
	@IdRes public static final int show_on_touch = 2131362519;
	@IdRes public static final int signinFrag = 2131362520;
	@IdRes public static final int signupFrag = 2131362521;
	@IdRes public static final int signup_button = 2131362522;
	@IdRes public static final int signup_confirm_form = 2131362523;
	@IdRes public static final int signup_confirm_view = 2131362524;
	@IdRes public static final int signup_form = 2131362525;
	@IdRes public static final int signup_layout = 2131362526;
	@IdRes public static final int signup_message = 2131362527;
	@IdRes public static final int signup_phone_email = 2131362528;
	@IdRes public static final int signup_view = 2131362529;
	@IdRes public static final int size = 2131362530;
	@IdRes public static final int small = 2131362531;
	@IdRes public static final int smallLabel = 2131362532;
	@IdRes public static final int snackbar_action = 2131362533;
	@IdRes public static final int snackbar_text = 2131362534;
	@IdRes public static final int snap = 2131362535;
	@IdRes public static final int snapMargins = 2131362536;
	@IdRes public static final int space_around = 2131362537;
	@IdRes public static final int space_between = 2131362538;
	@IdRes public static final int space_evenly = 2131362539;
	@IdRes public static final int spacer = 2131362540;
	@IdRes public static final int split_action_bar = 2131362541;
	@IdRes public static final int spread = 2131362542;
	@IdRes public static final int spread_inside = 2131362543;
	@IdRes public static final int src_atop = 2131362544;
	@IdRes public static final int src_in = 2131362545;
	@IdRes public static final int src_over = 2131362546;
	@IdRes public static final int standard = 2131362547;
	@IdRes public static final int start = 2131362548;
	@IdRes public static final int startDate = 2131362549;
	@IdRes public static final int startDateText = 2131362550;
	@IdRes public static final int status_bar_latest_event_content = 2131362551;
	/**
	 * step1 to step3 are 2131362552 to 2131362554. steps follows step3 because 's' (115) sorts
	 * after the digits.
	 */
	@IdRes public static final int step1 = 2131362552;
	@IdRes public static final int step2 = 2131362553;
	@IdRes public static final int step3 = 2131362554;
	@IdRes public static final int steps = 2131362555;
	@IdRes public static final int stretch = 2131362556;
	@IdRes public static final int submenuarrow = 2131362557;
	@IdRes public static final int submit_area = 2131362558;
	@IdRes public static final int sugestion_img = 2131362559;
	@IdRes public static final int swipeTo = 2131362560;
	@IdRes public static final int switch_button = 2131362561;
	@IdRes public static final int symptom = 2131362562;
	@IdRes public static final int tabLayout = 2131362563;
	@IdRes public static final int tabMode = 2131362564;
	@IdRes public static final int tabs = 2131362565;
	/**
	 * The eight tag_ names fill 2131362566 to 2131362573. tagsRecycler comes after them because
	 * '_' (95) sorts before 's' (115).
	 */
	@IdRes public static final int tag_accessibility_actions = 2131362566;
	@IdRes public static final int tag_accessibility_clickable_spans = 2131362567;
	@IdRes public static final int tag_accessibility_heading = 2131362568;
	@IdRes public static final int tag_accessibility_pane_title = 2131362569;
	@IdRes public static final int tag_screen_reader_focusable = 2131362570;
	@IdRes public static final int tag_transition_group = 2131362571;
	@IdRes public static final int tag_unhandled_key_event_manager = 2131362572;
	@IdRes public static final int tag_unhandled_key_listeners = 2131362573;
	@IdRes public static final int tagsRecycler = 2131362574;
	@IdRes public static final int text = 2131362575;
	@IdRes public static final int text2 = 2131362576;
	@IdRes public static final int textSpacerNoButtons = 2131362577;
	@IdRes public static final int textSpacerNoTitle = 2131362578;
	@IdRes public static final int textStart = 2131362579;
	/**
	 * textView1 to textView3 are textView + 1 to + 3, 2131362581 to 2131362583. textView_code and
	 * the other textView_ names come after because '3' sorts before '_'.
	 */
	@IdRes public static final int textView = 2131362580;
	@IdRes public static final int textView1 = 2131362581;
	@IdRes public static final int textView2 = 2131362582;
	@IdRes public static final int textView3 = 2131362583;
	@IdRes public static final int textView_code = 2131362584;
	@IdRes public static final int textView_countryName = 2131362585;
	@IdRes public static final int textView_noresult = 2131362586;
	@IdRes public static final int textView_selectedCountry = 2131362587;
	@IdRes public static final int textView_title = 2131362588;
	/**
	 * text_input_password_toggle comes after textView_title because upper-case 'V' sorts before
	 * '_'. text_search precedes textinput_counter because '_' (95) sorts before 'i' (105).
	 */
	@IdRes public static final int text_input_password_toggle = 2131362589;
	@IdRes public static final int text_search = 2131362590;
	@IdRes public static final int textinput_counter = 2131362591;
	@IdRes public static final int textinput_error = 2131362592;
	@IdRes public static final int textinput_helper_text = 2131362593;
	@IdRes public static final int third_meal_CV = 2131362594;
	@IdRes public static final int thumbnail = 2131362595;
	@IdRes public static final int tickSearch = 2131362596;
	@IdRes public static final int time = 2131362597;
	@IdRes public static final int tip = 2131362598;
	@IdRes public static final int tips = 2131362599;
	/**
	 * title1 to title3 are consecutive, 2131362601 to 2131362603. titleDividerNoCustom,
	 * titleLayout and title_template follow in that order because digits sort before upper-case
	 * letters, which sort before '_'.
	 */
	@IdRes public static final int title = 2131362600;
	@IdRes public static final int title1 = 2131362601;
	@IdRes public static final int title2 = 2131362602;
	@IdRes public static final int title3 = 2131362603;
	@IdRes public static final int titleDividerNoCustom = 2131362604;
	@IdRes public static final int titleLayout = 2131362605;
	@IdRes public static final int title_template = 2131362606;
	@IdRes public static final int toolbar = 2131362607;
	@IdRes public static final int toolbar_layout = 2131362608;
	@IdRes public static final int top = 2131362609;
	@IdRes public static final int topPanel = 2131362610;
	@IdRes public static final int total = 2131362611;
	@IdRes public static final int touch_outside = 2131362612;
	@IdRes public static final int transition_current_scene = 2131362613;
	@IdRes public static final int transition_layout_save = 2131362614;
	@IdRes public static final int transition_position = 2131362615;
	@IdRes public static final int transition_scene_layoutid_cache = 2131362616;
	@IdRes public static final int transition_transform = 2131362617;
	@IdRes public static final int treat = 2131362618;
	@IdRes public static final int tv = 2131362619;
	/**
	 * tx_otp precedes txt because '_' (95) sorts before 't' (116). txt, txt1 and txt2 then take
	 * three consecutive values.
	 */
	@IdRes public static final int tx_otp = 2131362620;
	@IdRes public static final int txt = 2131362621;
	@IdRes public static final int txt1 = 2131362622;
	@IdRes public static final int txt2 = 2131362623;
	@IdRes public static final int txt_headind_desc = 2131362624;
	@IdRes public static final int txt_heading_icon = 2131362625;
	@IdRes public static final int txt_pet_height = 2131362626;
	@IdRes public static final int txt_register_later = 2131362627;
	@IdRes public static final int txt_register_now = 2131362628;
	/**
	 * Spelled-out numbers sort as words, so txt_tips_one (2131362629), txt_tips_three (2131362630)
	 * and txt_tips_two (2131362631) run one, three, two. A value cannot be found by counting from
	 * the word's meaning.
	 */
	@IdRes public static final int txt_tips_one = 2131362629;
	@IdRes public static final int txt_tips_three = 2131362630;
	@IdRes public static final int txt_tips_two = 2131362631;
	@IdRes public static final int txt_water_intake = 2131362632;
	@IdRes public static final int type = 2131362633;
	@IdRes public static final int unchecked = 2131362634;
	@IdRes public static final int uniform = 2131362635;
	@IdRes public static final int unlabeled = 2131362636;
	@IdRes public static final int up = 2131362637;
	@IdRes public static final int update_addpet_img = 2131362638;
	@IdRes public static final int update_profile = 2131362639;
	@IdRes public static final int upload_pet_image = 2131362640;
	@IdRes public static final int useLogo = 2131362641;
	@IdRes public static final int user_pool_sign_in_view_id = 2131362642;
	@IdRes public static final int vaccination = 2131362643;
	@IdRes public static final int vaccine = 2131362644;
	@IdRes public static final int vaccineLayout = 2131362645;
	@IdRes public static final int value = 2131362646;
	@IdRes public static final int veterinary = 2131362647;
	@IdRes public static final int view = 2131362648;
	@IdRes public static final int viewPager = 2131362649;
	@IdRes public static final int view_offset_helper = 2131362650;
	@IdRes public static final int visible = 2131362651;
	@IdRes public static final int water = 2131362652;
	@IdRes public static final int week = 2131362653;
	@IdRes public static final int weekly = 2131362654;
	@IdRes public static final int weeklyCard = 2131362655;
	@IdRes public static final int weight = 2131362656;
	@IdRes public static final int weightPicker = 2131362657;
	@IdRes public static final int weight_et = 2131362658;
	@IdRes public static final int weight_layout = 2131362659;
	@IdRes public static final int welcome_desc = 2131362660;
	@IdRes public static final int welcome_logo = 2131362661;
	@IdRes public static final int wide = 2131362662;
	@IdRes public static final int withText = 2131362663;
	@IdRes public static final int wrap = 2131362664;
	@IdRes public static final int wrap_content = 2131362665;
	/**
	 * Last entry and highest value, 2131362666. All 875 values are positive and sit 16120981 below
	 * Integer.MAX_VALUE (2147483647), so they fit in an int, compare correctly with < and >, and
	 * none equals View.NO_ID (-1).
	 */
	@IdRes public static final int wrap_reverse = 2131362666;
}
