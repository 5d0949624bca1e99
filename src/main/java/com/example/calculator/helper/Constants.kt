/*
 * Collects the string keys, token tables, date patterns, helper functions and converter unit lists
 * that other parts of the app share. Apart from the constants, the file holds a helper that runs a
 * callback on the IO dispatcher, Android SDK level checks, and a builder for a list of date
 * patterns. The unit lists are top-level ArrayLists created once per process, so every reader
 * shares the same instances. Nothing here depends on call order beyond Kotlin's own initialization
 * of top-level properties.
 */
package com.example.calculator.helper

import android.os.Build
import com.example.calculator.data.model.ConverterEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Code that reads or writes by these constants sees only the quoted value, so changing a value
 * gives a different key, while renaming a constant leaves the key unchanged.
 */
const val CHECK_THEME = "check_theme"
/**
 * The value is spelled as shown and that exact string is the key; correcting the spelling would
 * create a new key distinct from the one already in use.
 */
const val TIME_LAUNCH_APP = "time_lauch_app"


const val CLICK_CALCULATION = "click_calculation"
const val CLICK_CALCULATION_EQUAL = "click_calculator_equal"
const val CLICK_AC = "click_ac"
const val CLICK_DELETE = "click_delete"
const val CLICK_SWITCH_KEYBOARD = "click_switch_keyboard"
const val CLICK_KEYBOARD_DOWN = "click_keyboard_down"
const val CLICK_NUMBER = "click_number"
const val CLICK_CALCULATOR_LOG_E = "click_calculator_log_e"
const val CLICK_CALCULATOR_DEGREE = "click_calculator_degree"
const val CLICK_CALCULATOR_EXPONENTIAL = "click_calculator_exponential"
const val CLICK_CALCULATOR_FN = "click_calculator_fn"
const val CLICK_CALCULATOR_MEMORY = "click_calculator_memory"

const val CLICK_CONVERT_FRAGMENT = "click_convert_fragment"
const val CLICK_CALCULATOR_FRAGMENT = "click_calculator_fragment"
const val CLICK_HISTORY_FRAGMENT = "click_history_fragment"
const val CLICK_CONVERT_MONEY = "click_convert_money"
const val CLICK_CONVERT_SAME_VALUE = "click_convert_same_value"
const val CLICK_CONVERT_DATE= "click_convert_date"
const val CLICK_CONVERT_BMI = "click_convert_bmi"
const val CLICK_CONVERT_AGE = "click_convert_age"
const val CLICK_CONVERT_SALE = "click_convert_sale"

const val EQUAL_FORMULA_ERROR = "equal_formula_error" //số lần công thức bị lỗi


const val KEY_EQUAL = "key_equal" //biến để check ads Equal đã load hay chưa
const val KEY_CONVERT= "key_convert" //biến để check ads Convert đã load hay chưa
const val KEY_ADS_TYPE = "key_ads_type"
const val KEY_BANNER = "key_banner"
const val KEY_IS_NO_ADS = "key_is_no_ads"


/**
 * Three parallel groups of show, click, failed and impression names differ only by the _TWO and
 * _THREE suffix; these values are upper case, while the banner and equal groups below use lower
 * case values.
 */
const val ADS_SHOW_NATIVE = "ADS_SHOW_NATIVE"
const val ADS_CLICK_NATIVE = "ADS_CLICK_NATIVE"
const val ADS_FAILED_NATIVE = "ADS_FAILED_NATIVE"
const val ADS_IMPRESSION_NATIVE = "ADS_IMPRESSION_NATIVE"


const val ADS_SHOW_NATIVE_TWO = "ADS_SHOW_NATIVE_TWO"
const val ADS_CLICK_NATIVE_TWO = "ADS_CLICK_NATIVE_TWO"
const val ADS_FAILED_NATIVE_TWO = "ADS_FAILED_NATIVE_TWO"
const val ADS_IMPRESSION_NATIVE_TWO = "ADS_IMPRESSION_NATIVE_TWO"


const val ADS_SHOW_NATIVE_THREE = "ADS_SHOW_NATIVE_THREE"
const val ADS_CLICK_NATIVE_THREE = "ADS_CLICK_NATIVE_THREE"
const val ADS_FAILED_NATIVE_THREE = "ADS_FAILED_NATIVE_THREE"
const val ADS_IMPRESSION_NATIVE_THREE = "ADS_IMPRESSION_NATIVE_THREE"

const val ADS_SHOW_BANNER = "ads_show_banner"
const val ADS_CLICKED_BANNER = "ads_clicked_banner"
const val ADS_FAILED_BANNER = "ads_failed_banner"
const val ADS_IMPRESSION_BANNER = "ads_impression_banner"

const val ADS_SHOW_EQUAL = "ads_equal_show"
const val ADS_CLICK_MONEY = "ads_click_money"
const val ADS_CLICK_CONVERTER = "ads_click_converter"
const val ADS_CLICK_AC = "ads_click_ac"
const val ADS_LOAD_EQUAL = "ads_equal_load"
const val ADS_LOADED_EQUAL = "ads_equal_loaded"
const val ADS_FAILED_EQUAL = "ads_equal_failed"

const val ADS_LOAD_CONVERT = "ads_convert_load"
const val ADS_LOADED_CONVERT = "ads_convert_loaded"
const val ADS_FAILED_CONVERT = "ads_convert_failed"
const val ADS_SHOW_CONVERT = "ads_convert_show"



const val ADS_FULL_ID = "ads_full_id"
const val ADS_GO_HOME = "ads_go_home"
const val ADS_MAX_IN_DAY = "ads_max_in_day"


const val OPEN_PLAY_STORE = "open_play_store"
const val APP_RUN_COUNT="app_run_count"
const val SHOW_DIALOG_REWARD_AD = "show_dialog_reward_ad"
const val OPEN_APP = "open_app"

const val KEY_STYLE_TEXT = "key_style_text"
const val KEY_SIZE_TEXT = "key_size_text"
const val KEYBOARD_GRID = "keyboard_grid"

const val CONVERT_CLICK = "convert_click"
const val CONVERT_COUNT = "convert_count"
const val EQUAL_COUNT = "equal_count"
const val RATING_DIALOG_COUNT = "rating_dialog_count"
const val RATING_DIALOG_RESULT_COUNT = "rating_dialog_result_count"


/**
 * Every entry ends with an opening parenthesis, and each entry that contains another entry as a
 * substring comes before it: "asinh(" precedes "sinh(", "asin(" precedes "sin(", and "acosh("
 * precedes "cosh(". A first-match search over this order therefore reports "asin(" for the text
 * "asin(" rather than the shorter "sin(" hidden inside it. Inserting a new name after one of its
 * own substrings would reverse that result.
 */
val LIST_CAL = arrayOf(
    "In(",
    "ceiling(",
    "cot(",
    "coth(",
    "log10(",
    "log(",
    "cbrt(",
    "sqrt(",
    "asinh(",
    "acosh(",
    "atanh(",
    "sinh(",
    "cosh(",
    "tanh(",
    "asin(",
    "acos(",
    "atan(",
    "sin(",
    "cos(",
    "tan("
)

/**
 * These two arrays hold bare names with no parenthesis, unlike LIST_OTHER. Because "sin" is a
 * substring of "asin", a containment check against LIST_SIN_COS also matches text from
 * LIST_ASIN_ACOS, so a caller must test the inverse names first.
 */
val LIST_SIN_COS = arrayOf("sin", "cos", "tan")
val LIST_ASIN_ACOS = arrayOf("asin", "acos", "atan")
val LIST_OTHER = arrayOf("asinh(", "acosh(", "atanh(", "sinh(", "cosh(", "tanh(")

//shared
const val PREFS_KEY = "Prefs"
const val FIRST_TIME_LAUNCH = "first_time_launch"
const val KEY_THEMES = "key_themes"
const val BUY_THEMES = "buy_themes"

//key check unlock themes
const val KEY_IS_CHECK_THEME_ONE = "KEY_IS_CHECK_THEME_ONE"
const val KEY_IS_CHECK_THEME_TWO = "KEY_IS_CHECK_THEME_TWO"
const val KEY_IS_CHECK_THEME_THREE = "KEY_IS_CHECK_THEME_THREE"
const val KEY_IS_CHECK_THEME_FOUR = "KEY_IS_CHECK_THEME_FOUR"
const val KEY_IS_CHECK_THEME_FIVE = "KEY_IS_CHECK_THEME_FIVE"
const val KEY_IS_CHECK_THEME_SIX = "KEY_IS_CHECK_THEME_SIX"


const val KEY_CURRENT_THEME = "key_current_theme"

const val UNLOCK_THEMES = "unlock_themes"
const val KEY_FULL_SPLASH = "key_full_splash"
const val KEY_FULL_BACK = "key_full_back"
const val CLICK_PURCHASE_SUCCESS = "purchase_success"
const val CLICK_PURCHASE_CANCEL = "purchase_cancel"
const val PURCHASE_MONTHLY = "purchase_monthly"
const val PURCHASE_WEEKLY = "purchase_weekly"



const val LIST_NOTIFICATION = "list_notification"
/**
 * This value and SETTING_THOUSAND_SEPARATOR are spelled differently and are separate keys; each
 * must stay exactly as written.
 */
const val THOUSAND_SEPARATOR = "thousand_sepatator"
const val POINT_ADMOB = "point_admob"
const val TIME_EQUAL_CONFIG="time_equal_config"
const val TIME_CONVERT_CONFIG="time_convert_config"
const val SHOW_RATE_EQUAL_CONFIG="show_rate_equal_config"
const val SHOW_RATE_CONVERT_CONFIG="show_rate_convert_config"
const val LAST_VERSION= "last_version"

//setting
const val SETTING_SWITCH_THEME_LIGHT = "setting_switch_theme_light"
const val SETTING_SWITCH_THEME_DARK = "setting_switch_theme_dark"
const val SETTING_NUMBER_SIZE = "setting_number_size"
const val SOUND_ENABLED = "sound_enabled"
const val VIBRATED_ENABLED = "vibrated_enabled"
const val SETTING_NOTIFICATION_BAR = "setting_notification_bar"
const val SETTING_HIGHLIGHT_RESULT = "setting_highlight_result"
const val HIGHLIGHT_RESULT = "highlight_result"
const val SETTING_ROUND_UP = "setting_round_up"
const val ROUND_UP = "round_up"
const val SETTING_ANIMATION_RESULT = "setting_animation_result"
const val ANIMATION_STATE = "animation_state"
const val ADMOB_STATE = "admob_state"
const val NOTIFICATION_STATE = "notification_state"
const val SETTING_KEYBOARD_GRID = "setting_keyboard_grid"
const val SETTING_THOUSAND_SEPARATOR = "setting_thousand_seperator"
const val SETTING_FONT = "setting_font"

/**
 * In these patterns upper case MM means month and lower case dd means day; writing mm would mean
 * minutes instead. The four differ only in field order and separator.
 */
const val DATE_FORMAT_ONE = "dd.MM.yyyy"
const val DATE_FORMAT_TWO = "dd/MM/yyyy"
const val DATE_FORMAT_THREE = "MM/dd/yyyy"
const val DATE_FORMAT_FOUR = "yyyy-MM-dd"

/**
 * A new CoroutineScope is built on every call and no Job is kept, so the caller cannot cancel the
 * work and it is not tied to any lifecycle. The callback runs on a thread from the IO pool, not
 * the main thread, so it must not touch views directly. An exception thrown by the callback is not
 * caught here and goes to the coroutine's default handling.
 */
fun ensureBackgroundThread(callback: () -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        callback()
    }
}

//Build version
fun isMarshmallowPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
/**
 * Each check compares the running SDK level with the release constant using >=, so it is true for
 * that release and every later one; a device on API 25 gets true from isNougatPlus and
 * isNougatMR1Plus but false from isOreoPlus.
 */
fun isNougatPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
fun isNougatMR1Plus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
fun isOreoPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
fun isPiePlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P


/**
 * A new list is built on each call, so a caller may change it without affecting other callers.
 * Several patterns have no year field, such as "MM-dd" and "--MM-dd", and the "yy" patterns carry
 * only two year digits.
 */
fun getDateFormats(): ArrayList<String> {
    return arrayListOf(
        "yyyy-MM-dd",
        "yyyyMMdd",
        "yyyy.MM.dd",
        "yy-MM-dd",
        "yyMMdd",
        "yy.MM.dd",
        "yy/MM/dd",
        "MM-dd",
        "--MM-dd",
        "MMdd",
        "MM/dd",
        "MM.dd"
    )
}

/**
 * Each of these lists passes true as the third argument for exactly one entry and uses the
 * constructor default for the rest; that entry is the first in every list except listSystem, where
 * it is Binary. Because the lists are shared top-level instances, adding, removing or reordering
 * items from any caller changes what every other reader sees.
 */
val listTime = arrayListOf(
    ConverterEntity("Day", "d", true),
    ConverterEntity("Hour", "h"),
    ConverterEntity("Minute", "min"),
    ConverterEntity("Second", "s")
)

val listData = arrayListOf(
    ConverterEntity("Bit", "bit", true),
    ConverterEntity("Kilobyte", "kb"),
    ConverterEntity("Megabyte", "mb"),
    ConverterEntity("Gigabyte", "gb"),
    ConverterEntity("Terabyte", "tb"),
    ConverterEntity("Byte", "b")
)


val listSystem = arrayListOf(
    ConverterEntity("Decimal DEC", "DEC"),
    ConverterEntity("Binary BIN", "BIN", true),
    ConverterEntity("Octal OCT", "OCT"),
    ConverterEntity("Hexadecimal HEX", "HEX")
)


val listSpeed = arrayListOf(
    ConverterEntity("Mile/hour", "mi/h", true),
    ConverterEntity("Mile/minute", "mi/min"),
    ConverterEntity("Mile/second", "mi/s"),

    ConverterEntity("Kilometer/hour", "km/h"),
    ConverterEntity("Kilometer/minute", "km/min"),
    ConverterEntity("Kilometer/second", "km/s"),

    ConverterEntity("Meter/hour", "m/h"),
    ConverterEntity("Meter/minute", "m/min"),
    ConverterEntity("Centimeter/hour", "cm/h"),
    ConverterEntity("Centimeter/minute", "cm/min"),
    ConverterEntity("Centimeter/second", "cm/s"),

    ConverterEntity("Millimeter/hour", "mm/h"),
    ConverterEntity("Millimeter/minute", "mm/min"),
    ConverterEntity("Millimeter/second", "mm/s"),

    ConverterEntity("Meter/second", "m/s")
)

val listLength = arrayListOf(
    ConverterEntity("Nautical", "nal", true),
    ConverterEntity("Mile", "mi"),
    ConverterEntity("Kilometer", "km"),
    ConverterEntity("Meter", "m"),
    ConverterEntity("Centimeter", "cm"),

    ConverterEntity("Inch", "in"),
    ConverterEntity("Foot", "ft"),
    ConverterEntity("Yard", "y"),

    ConverterEntity("Millimeter", "ml")
)

val listTemperature = arrayListOf(
    ConverterEntity("Kelvin", "K", true),
    ConverterEntity("Fahrenheit", "°F"),
    ConverterEntity("Celsius", "°C")
)

/**
 * Both gallon entries use the symbol "gal", so inside this list the symbol alone does not tell the
 * two apart; only the label does.
 */
val listVolume = arrayListOf(
    ConverterEntity("Gallon(US)", "gal", true),
    ConverterEntity("Gallon(UK)", "gal"),
    ConverterEntity("Liter", "l"),
    ConverterEntity("Centimeter", "cm³"),

    ConverterEntity("Meter", "m³"),
    ConverterEntity("Inch", "in³"),
    ConverterEntity("Foot", "ft³"),
    ConverterEntity("Milliliter", "ml³")
)

val listMass = arrayListOf(
    ConverterEntity("Ton", "t", true),
    ConverterEntity("Pound", "lb"),
    ConverterEntity("Ounce", "oz"),
    ConverterEntity("Gram", "g"),
    ConverterEntity("Kilogram", "kg")
)

val listArea = arrayListOf(
    ConverterEntity("Acres", "ac", true),
    ConverterEntity("Ares", "a"),
    ConverterEntity("Hectare", "ha"),
    ConverterEntity("Meter", "m²"),

    ConverterEntity("Foot", "ft"),
    ConverterEntity("Inch", "in"),
    ConverterEntity("Centimeter", "cm²")
)

val listCalWeight = arrayListOf(
    ConverterEntity("Kilogram", "kg", true),
    ConverterEntity("Pound", "lb")
)

val listCalHeight = arrayListOf(
    ConverterEntity("Centimeter", "cm", true),
    ConverterEntity("Meter", "m"),
    ConverterEntity("Feet", "ft"),
    ConverterEntity("Inch", "in")
)
