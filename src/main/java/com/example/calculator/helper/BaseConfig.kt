/*
 * Exposes the app's settings as typed properties over one SharedPreferences store. Each getter
 * reads a fixed key and falls back to a default when nothing is stored. Each setter writes through
 * an editor with apply(), which commits in the background, while later reads in the same process
 * already see the new value. Nothing is cached in the object, so every access goes back to prefs.
 * The notification list is the only value that is not a primitive or string; it is stored as Gson
 * JSON text.
 */
package com.example.calculator.helper

import android.content.Context
import android.content.SharedPreferences
import com.example.calculator.BuildConfig
import com.example.calculator.data.model.ConvertNotification
import com.example.calculator.data.model.FontType
import com.example.calculator.data.model.RoundUpType
import com.example.calculator.data.model.SizeType
import com.example.calculator.extension.getSharedPrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Open, with a protected store, so subclasses can add further properties over the same
 * preferences.
 */
open class BaseConfig(val context: Context) {
    companion object {
        /**
         * Returns a new wrapper on every call, with no caching of instances.
         */
        fun newInstance(context: Context) = BaseConfig(context)
    }

    /**
     * Resolved once, at construction, from the given context.
     */
    protected val prefs: SharedPreferences = context.getSharedPrefs()

    var isDarkTheme: Boolean
        get() = prefs.getBoolean("key_current_theme", false)
        set(value) = prefs.edit().putBoolean("key_current_theme", value).apply()
    /**
     * Holds the text of a FontType value, with Medium's toString as the default; callers must map
     * the text back to the type themselves.
     */
    var fontTextApp: String?
        get() = prefs.getString("key_style_text", FontType.Medium.toString())
        set(value) = prefs.edit().putString("key_style_text", value).apply()
    var sizeTextApp: String?
        get() = prefs.getString("key_size_text", SizeType.Normal.toString())
        set(value) = prefs.edit().putString("key_size_text", value).apply()
    /**
     * Counters are overwritten, not incremented in place: a caller reads, adds and assigns, and
     * that read-then-write is not atomic.
     */
    var equalCount: Int
        get() = prefs.getInt("equal_count", 0)
        set(value) = prefs.edit().putInt("equal_count", value).apply()
    var convertCount: Int
        get() = prefs.getInt("convert_count", 0)
        set(value) = prefs.edit().putInt("convert_count", value).apply()
    var roundUp: String?
        get() = prefs.getString("round_up", RoundUpType.SixDigit.toString())
        set(value) = prefs.edit().putString("round_up", value).apply()
    var timeConvertConfig: Int
        get() = prefs.getInt("time_convert_config", 0)
        set(value) = prefs.edit().putInt("time_convert_config", value).apply()
    /**
     * Defaults to 100, unlike the counters above, which start at 0.
     */
    var showRateConvertConfig: Int
        get() = prefs.getInt("show_rate_convert_config", 100)
        set(value) = prefs.edit().putInt("show_rate_convert_config", value).apply()
    var timeEqualConfig: Int
        get() = prefs.getInt("time_equal_config", 0)
        set(value) = prefs.edit().putInt("time_equal_config", value).apply()
    var showRateEqualConfig: Int
        get() = prefs.getInt("show_rate_equal_config", 100)
        set(value) = prefs.edit().putInt("show_rate_equal_config", value).apply()
    var notificationState: Boolean
        get() = prefs.getBoolean("notification_state", false)
        set(value) = prefs.edit().putBoolean("notification_state", value).apply()

    var listNotification: List<ConvertNotification>
        get() {
            // The Elvis branch runs only if getString returns null; with "" as the default, a
            // missing key instead reaches the blank check below.
            val json = prefs.getString("list_notification", "") ?: return emptyList()
            // Needed because Gson returns null for empty input, which would break the non-null
            // return type.
            if (json.isBlank()) return emptyList()

            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ConvertNotification objects instead of generic maps.
            val type: Type = object : TypeToken<List<ConvertNotification>>() {}.type
            return Gson().fromJson(json, type) // Trả về List<ConvertNotification>
        }
        set(value) {
            // The whole list is rewritten on each assignment, so changing one entry means reading
            // the list, editing a copy and assigning it back.
            val json = Gson().toJson(value) // Chuyển List thành JSON String
            prefs.edit().putString("list_notification", json).apply()
        }

    var soundEnabled: Boolean
        get() = prefs.getBoolean("sound_enabled", false)
        set(value) = prefs.edit().putBoolean("sound_enabled", value).apply()

    var ratingCount: Int
        get() = prefs.getInt("rating_dialog_count", 0)
        set(value) = prefs.edit().putInt("rating_dialog_count", value).apply()

    var animationState: Boolean
        get() = prefs.getBoolean("animation_state", true)
        set(value) = prefs.edit().putBoolean("animation_state", value).apply()
    /**
     * Until something is written, reads return the build-time KEY_GO_HOME value.
     */
    var keyGoHome: String?
        get() = prefs.getString("key_full_splash", BuildConfig.KEY_GO_HOME)
        set(value) = prefs.edit().putString("key_full_splash", value).apply()
    /**
     * Address of the daily reference-rates XML that the currency screen fetches.
     */
    var ratesUrl: String?
        get() = prefs.getString("rates_url", "https://www.ecb.europa.eu/stats/eurofxref/eurofxref-daily.xml")
        set(value) = prefs.edit().putString("rates_url", value).apply()

    var timeLaunchApp: Int
        get() = prefs.getInt("time_lauch_app", 0)
        set(value) = prefs.edit().putInt("time_lauch_app", value).apply()

    var convertClick: Int
        get() = prefs.getInt("convert_click", 0)
        set(value) = prefs.edit().putInt("convert_click", value).apply()
    var checkAdmobState: Boolean
        get() = prefs.getBoolean("admob_state", false)
        set(value) = prefs.edit().putBoolean("admob_state", value).apply()

    var thousandSeparator: Boolean
        get() = prefs.getBoolean("thousand_sepatator", true)
        set(value) = prefs.edit().putBoolean("thousand_sepatator", value).apply()

    var highlightResult: Boolean
        get() = prefs.getBoolean("highlight_result", true)
        set(value) = prefs.edit().putBoolean("highlight_result", value).apply()

    var keyboardGrid: Boolean
        get() = prefs.getBoolean("keyboard_grid", true)
        set(value) = prefs.edit().putBoolean("keyboard_grid", value).apply()
    var isNoAds: Boolean
        get() = prefs.getBoolean("key_is_no_ads", false)
        set(value) = prefs.edit().putBoolean("key_is_no_ads", value).apply()

    /**
     * Each theme flag is a separate boolean under its own key, so setting one flag leaves the
     * others unchanged.
     */
    var isThemeTwo: Boolean
        get() = prefs.getBoolean("KEY_IS_CHECK_THEME_ONE", false)
        set(value) = prefs.edit().putBoolean("KEY_IS_CHECK_THEME_ONE", value).apply()

    var isThemeThree: Boolean
        get() = prefs.getBoolean("KEY_IS_CHECK_THEME_TWO", false)
        set(value) = prefs.edit().putBoolean("KEY_IS_CHECK_THEME_TWO", value).apply()

    var isThemeFour: Boolean
        get() = prefs.getBoolean("KEY_IS_CHECK_THEME_THREE", false)
        set(value) = prefs.edit().putBoolean("KEY_IS_CHECK_THEME_THREE", value).apply()

    var isThemeFive: Boolean
        get() = prefs.getBoolean("KEY_IS_CHECK_THEME_FOUR", false)
        set(value) = prefs.edit().putBoolean("KEY_IS_CHECK_THEME_FOUR", value).apply()

    var isThemeSix: Boolean
        get() = prefs.getBoolean("KEY_IS_CHECK_THEME_FIVE", false)
        set(value) = prefs.edit().putBoolean("KEY_IS_CHECK_THEME_FIVE", value).apply()

    /**
     * Defaults to 1, not 0, on a fresh store.
     */
    var checkTheme: Int
        get() = prefs.getInt("check_theme", 1)
        set(value) = prefs.edit().putInt("check_theme", value).apply()
}
