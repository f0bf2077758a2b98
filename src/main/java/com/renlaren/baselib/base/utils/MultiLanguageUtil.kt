/*
 * Switches the app's UI language using a fixed set of string keys, and separately reports the
 * device's system language as a numeric code. getLocale turns a key into a Locale. changeLanguage
 * sets that Locale as the JVM default, writes it into the Resources of the application context and
 * of the given context, and returns a themed wrapper around the localized context. init applies
 * one key to the Application and applies the same key again whenever the Application gets a
 * configuration change. getLanguageType reads the system Resources instead, so the language chosen
 * in the app does not change its result.
 */
package com.renlaren.baselib.base.utils

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.appcompat.view.ContextThemeWrapper
import com.renlaren.baselib.R
import java.util.Locale

object MultiLanguageUtil {

    private val TAG = "MultiLanguageUtil"

    /**
     * These are the keys accepted by init, changeLanguage and changeContextLocale. getLocale maps
     * each of them to a Locale.
     */
    const val LANGUAGE_CHINESE = "LANGUAGE_CHINESE"
    const val LANGUAGE_FRENCH = "LANGUAGE_FRENCH"
    const val LANGUAGE_JAPANESE = "LANGUAGE_JAPANESE"
    const val LANGUAGE_GERMAN = "LANGUAGE_GERMAN"
    const val LANGUAGE_ENGLISH = "LANGUAGE_ENGLISH"
    const val LANGUAGE_ITALIAN = "LANGUAGE_ITALIAN"
    const val LANGUAGE_SPANISH = "LANGUAGE_SPANISH" //西班牙
    const val LANGUAGE_AR = "LANGUAGE_AR" //阿拉伯语
    const val LANGUAGE_PT = "LANGUAGE_PT" //葡萄牙语
    const val LANGUAGE_RU = "LANGUAGE_RU" //俄语

    private const val SAVE_LANGUAGE = "save_language"
    private var mSupportLocal: ((String) -> Locale)? = null

    /**
     * On API 24 (N) and later this takes the first entry of the locale list; before that it reads
     * the single deprecated locale field.
     */
    private fun getLocalWithVersion(configuration: Configuration): Locale {
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.locales[0]
        } else {
            configuration.locale
        }
        return locale
    }

    /**
     * Returns only the language part of the JVM default locale, such as "fr", without the country.
     * changeLanguage calls Locale.setDefault, so after a switch this reports the app's chosen
     * language rather than the device setting.
     */
    fun getSysLocale(): String {
        val language = Locale.getDefault().language
        val country = Locale.getDefault().country
        return language
    }

    /**
     * For example, LANGUAGE_FRENCH gives Locale("fr") with no country, and LANGUAGE_CHINESE gives
     * simplified Chinese. An unknown or misspelt key matches no branch and falls through to
     * Locale.ENGLISH instead of failing.
     */
    private fun getLocale(@LanguageConst languageType: String): Locale {

        // When called from changeLanguage, this runs before Locale.setDefault, so the logged
        // system language is the default that was in force before this switch.
        LogUtils.log(LogUtils.level, arrayOf(TAG, "getLanguageLocale,languuageType=$languageType,getSystemLanguage=${getSysLocale()}"))
        when (languageType) {
            LANGUAGE_CHINESE -> return Locale.SIMPLIFIED_CHINESE
            LANGUAGE_ENGLISH -> return Locale.ENGLISH
            LANGUAGE_FRENCH -> return Locale("fr")
            LANGUAGE_GERMAN -> return Locale("de")
            LANGUAGE_ITALIAN -> return Locale("it")
            LANGUAGE_JAPANESE -> return Locale.JAPANESE
            LANGUAGE_SPANISH -> return Locale("es") //西班牙
            LANGUAGE_AR -> return Locale("ar")
            LANGUAGE_PT -> return Locale("pt")
            LANGUAGE_RU -> return Locale("ru")
        }
        return Locale.ENGLISH
    }

    /**
     * The callback captures this key. If changeLanguage is later called with another key, the next
     * configuration change of the Application sets the default locale and the Application
     * resources back to this key.
     */
    fun init(application: Application, @LanguageConst languageType: String) {
        changeContextLocale(application, languageType)
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                changeContextLocale(application, languageType)
            }

            override fun onLowMemory() {

            }
        })
    }

    /**
     * Behaves like changeLanguage with a log line added. The returned Context carries the new
     * locale, and the passed context's Resources are also updated in place.
     */
    fun changeContextLocale(context: Context, @LanguageConst languageType: String): Context {
        LogUtils.log(LogUtils.level, arrayOf(TAG, "${"语言："}$languageType"))
        return changeLanguage(context, languageType)
    }

    fun changeLanguage(context: Context, @LanguageConst languageType: String): Context {
        val locale = getLocale(languageType)

        // This sets the process-wide default, so every Locale.getDefault() caller in the app sees
        // it, including default number and date formatting.
        Locale.setDefault(locale)

        // An Application context is already handled by the call below. This extra pass is needed
        // only for Activities and other contexts, so that app-level resources end up on the same
        // locale as the context being localized.
        if (context !is Application) {
            updateConfiguration(context.applicationContext, locale, languageType)
        }
        val localizedContext = updateConfiguration(context, locale, languageType)

        // This is read after updateConfiguration has set the locale on these resources. The
        // override below copies it into any configuration later passed to
        // applyOverrideConfiguration, so such a call cannot replace the chosen locale.
        val configuration = context.resources.configuration
        return object :
            ContextThemeWrapper(localizedContext, R.style.Base_Theme_AppCompat_Empty) {
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                // setTo overwrites every field of the incoming override, so whatever the caller
                // requested is replaced by this context's configuration. A null override is passed
                // on unchanged.
                overrideConfiguration?.setTo(configuration)
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        }
    }

    /**
     * Both branches change the given context's Resources in place. From API 24 the method also
     * sets the locale with setLocale and returns a new context from createConfigurationContext.
     * Before API 24 it sets the deprecated locale field and returns the same context, so older
     * versions rely on the updateConfiguration call alone.
     */
    @Suppress("DEPRECATION")
    private fun updateConfiguration(context: Context, locale: Locale, @LanguageConst languageType: String): Context {
        var context = context
        val resources = context.resources
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            context = context.createConfigurationContext(configuration)
        } else {
            configuration.locale = locale
        }
        // This runs on every API level, so later resource lookups through the original context
        // also use the new locale, not only lookups through the returned context.
        resources.updateConfiguration(configuration, displayMetrics)
        return context
    }

    /**
     * Returns a numeric code for the device's system language, read from Resources.getSystem(), so
     * the app's own locale switches have no effect here. The language is compared in lower case,
     * and only Chinese also checks the country.
     */
    @Suppress("DEPRECATION")
    fun getLanguageType(): Int {
        val language: String
        val countryCode: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later only the first entry of the locale list counts, so a device with
            // several languages is classified by its primary one.
            language = Resources.getSystem().configuration.locales[0].language
            countryCode = Resources.getSystem().configuration.locales[0].country
        } else {
            language = Resources.getSystem().configuration.locale.language
            countryCode = Resources.getSystem().configuration.locale.country
        }
        LogUtils.log(LogUtils.level, arrayOf("Language", "$language $countryCode"))
        // The when takes the first matching branch. Any language not listed, including an empty
        // one, reaches else and returns 3, the same code as English.
        return when {
            // Any language code starting with zh matches here. Example: zh with country CN or SG
            // gives 1; zh with TW, HK or an empty country gives 2.
            language.lowercase().startsWith("zh") -> {
                if (countryCode.lowercase().contains("cn") || countryCode.lowercase().contains("sg")) {
                    //### 1 简体中文（China大陆）
                    1
                } else {
                    //### 2 繁体中文（其他）
                    2
                }
            }
            language.lowercase() == "en" -> {
                //### 3 英语
                3
            }
            language.lowercase() == "de" -> {
                //### 4 德语
                4
            }
            language.lowercase() == "ru" -> {
                //### 5 俄语
                5
            }
            language.lowercase() == "es" -> {
                //### 6 西班牙语
                6
            }
            language.lowercase() == "pt" -> {
                //### 7 葡萄牙语
                7
            }
            language.lowercase() == "fr" -> {
                //### 8 法语
                8
            }
            language.lowercase() == "ja" -> {
                //### 9 日语
                9
            }
            language.lowercase() == "ar" -> {
                //### 10 阿拉伯语
                10
            }
            language.lowercase() == "nl" -> {
                //### 11 荷兰语
                11
            }
            language.lowercase() == "it" -> {
                // ### 12 意大利语
                12
            }
            language.lowercase() == "bn" -> {
                //### 13 孟加拉语
                13
            }
            language.lowercase() == "hr" -> {
                //### 14 克罗地亚语
                14
            }
            language.lowercase() == "cs" -> {
                //### 15 捷克语
                15
            }
            language.lowercase() == "da" -> {
                //### 16 丹麦语
                16
            }
            language.lowercase() == "el" -> {
                //### 17 希腊语
                17
            }
            // Java's Locale has historically reported Hebrew with the legacy code iw, so both he
            // and iw map to 18. Indonesian below likewise accepts both id and in.
            language.lowercase() == "he" || language.lowercase() == "iw" -> {
                //### 18 希伯来语
                18
            }
            // The codes are not contiguous: no branch returns 19, 33 or 64.
            language.lowercase() == "hu" -> {
                //### 20 匈牙利语
                20
            }
            language.lowercase() == "id" || language.lowercase() == "in" -> {
                //### 21 印尼语
                21
            }
            language.lowercase() == "ko" -> {
                //### 22 朝鲜语
                22
            }
            language.lowercase() == "ms" -> {
                //### 23 马来语
                23
            }
            language.lowercase() == "fa" -> {
                //### 24 波斯语
                24
            }
            language.lowercase() == "pl" -> {
                //### 25 波兰语
                25
            }
            language.lowercase() == "ro" -> {
                //### 26 罗马尼亚语
                26
            }
            language.lowercase() == "sr" -> {
                //### 27 塞尔维亚语
                27
            }
            language.lowercase() == "sv" -> {
                //### 28 瑞典语
                28
            }
            language.lowercase() == "th" -> {
                //### 29 泰语
                29
            }
            language.lowercase() == "tr" -> {
                //### 30 土耳其语
                30
            }
            language.lowercase() == "ur" -> {
                //### 31 乌尔都语
                31
            }
            language.lowercase() == "vi" -> {
                //### 32 越南语
                32
            }
            language.lowercase() == "lv" -> {
                //### 34 拉脱维亚语
                34
            }
            language.lowercase() == "lt" -> {
                //### 35 立陶宛语
                35
            }
            // Only nb matches here; a device reporting no or nn falls to the default, 3.
            language.lowercase() == "nb" -> {
                //### 36 布克莫挪威语
                36
            }
            language.lowercase() == "sk" -> {
                //### 37 斯洛伐克语
                37
            }
            language.lowercase() == "sl" -> {
                //### 38 斯洛文尼亚语
                38
            }
            language.lowercase() == "bg" -> {
                //### 39 保加利亚语
                39
            }
            language.lowercase() == "uk" -> {
                //### 40 乌克兰语
                40
            }
            // This is a three-letter comparison, so only a language reported exactly as fil
            // returns 41.
            language.lowercase() == "fil" -> {
                //### 41 菲律宾语
                41
            }
            language.lowercase() == "fi" -> {
                //### 42 芬兰语
                42
            }
            language.lowercase() == "af" -> {
                //### 43 南非语
                43
            }
            language.lowercase() == "rm" -> {
                //### 44 雷托罗曼斯语
                44
            }
            language.lowercase() == "my" -> {
                //### 45 缅甸语
                45
            }
            language.lowercase() == "km" -> {
                //### 46 高棉语
                46
            }
            language.lowercase() == "am" -> {
                //### 47 阿姆哈拉语
                47
            }
            language.lowercase() == "be" -> {
                //### 48 白俄罗斯语
                48
            }
            language.lowercase() == "et" -> {
                //### 49 爱沙尼亚语
                49
            }
            language.lowercase() == "sw" -> {
                //### 50 斯瓦希里语
                50
            }
            language.lowercase() == "zu" -> {
                //### 51 祖鲁语
                51
            }
            language.lowercase() == "az" -> {
                //### 52 阿塞拜疆语
                52
            }
            language.lowercase() == "hy" -> {
                //### 53 亚美尼亚语
                53
            }
            language.lowercase() == "os" -> {
                //### 54 奥赛梯语
                54
            }
            language.lowercase() == "lo" -> {
                //### 55 老挝语
                55
            }
            language.lowercase() == "mn" -> {
                //### 56 蒙古语
                56
            }
            language.lowercase() == "ne" -> {
                //### 57 尼泊尔语
                57
            }
            language.lowercase() == "kk" -> {
                //### 58 哈萨克语
                58
            }
            language.lowercase() == "gl" -> {
                //### 59 加利西亚语
                59
            }
            language.lowercase() == "is" -> {
                //### 60 冰岛语
                60
            }
            language.lowercase() == "kn" -> {
                //### 61 坎纳达语
                61
            }
            language.lowercase() == "ky" -> {
                //### 62 吉尔吉斯语
                62
            }
            language.lowercase() == "ml" -> {
                //### 63 马来雅拉姆语
                63
            }
            language.lowercase() == "ta" -> {
                //### 65 泰米尔语
                65
            }
            language.lowercase() == "mk" -> {
                //### 66 马其顿语
                66
            }
            language.lowercase() == "te" -> {
                //### 67 泰卢固语
                67
            }
            language.lowercase() == "uz" -> {
                //### 68 乌兹别克语
                68
            }
            language.lowercase() == "eu" -> {
                //### 69 巴斯克语
                69
            }
            language.lowercase() == "si" -> {
                //### 70 僧加罗语
                70
            }
            language.lowercase() == "sq" -> {
                //### 71 阿尔巴尼亚语
                71
            }
            else -> {
                //不在以上范围内的，默认是英文
                3
            }
        }
    }
}
