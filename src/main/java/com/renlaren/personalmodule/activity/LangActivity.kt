/*
 * Lets the user pick the app language from eight ActionViews, and shows the current system locale
 * in tvLang. Each click runs the same four steps in order: it applies the language through
 * MultiLanguageUtil, saves a SettingRecord under key APP_LANG whose value is that same language
 * key, posts a LanguageChangedEvent on the event bus, and then finishes the activity. getViewBind
 * inflates the layout and builds the LangBinding, throwing if a required child is absent, and
 * getLayoutView exposes its root. The presenter is created but not called here.
 */
package com.renlaren.personalmodule.activity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import events.LanguageChangedEvent
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.MultiLanguageUtil
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.LangPresenter
import com.renlaren.reslib.R as ReslibR
import com.renlaren.viewlib.layout.ActionView
import androidx.viewbinding.ViewBindings
import entity.SettingRecord
import bindings.LangBinding
import app.view.screens.LangView
import appcontext.AppContextHolder

class LangActivity : XXBaseActivity<LangPresenter, LangBinding>(), LangView, View.OnClickListener {
    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {

    }

    /**
     * The suppression covers the concatenated label on tvLang below, which is built in code rather
     * than taken from a string resource.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.avCn.setOnClickListener(this)
        binding.avEn.setOnClickListener(this)
        binding.avDe.setOnClickListener(this)
        binding.avEs.setOnClickListener(this)
        binding.avFr.setOnClickListener(this)
        binding.avIt.setOnClickListener(this)
        binding.avPt.setOnClickListener(this)
        binding.avAr.setOnClickListener(this)
        // The label is fixed Chinese text followed by the value getSysLocale returns. It is set
        // once here, and no onClick branch updates it.
        binding.tvLang.text = "当前语言：${MultiLanguageUtil.getSysLocale()}"
    }

    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch, so nothing is applied or saved and the
        // activity stays open.
        when (v?.id) {
            R.id.av_cn -> {
                // The same language key is passed here and stored as the record value below. Both must
                // stay identical so the saved value names the language that was applied.
                MultiLanguageUtil.changeLanguage(attachContext(), "LANGUAGE_CHINESE")
                val settingRecord = SettingRecord().apply {
                    value = "LANGUAGE_CHINESE"
                    key = "APP_LANG"
                    // Only the value and key carry data. mac and userId are
                    // always stored empty.
                    mac = ""
                    userId = ""
                }
                // The save call is made after changeLanguage and before the event is posted, so
                // the new record is handed to SettingImpl before any event is sent.
                SettingImpl.saveSetting(settingRecord)
                // The event carries no data, so it tells receivers that the language changed but
                // not which one was chosen.
                EventBusUtils.postEvent(LanguageChangedEvent())
                // Every branch finishes the activity, so the screen closes right after a single
                // pick, with no confirm step.
                finish()
            }
            R.id.av_en -> {
                // Each later branch repeats the Chinese branch with its own key. A new language
                // needs a new button, a listener in initView, a lookup in getViewBind, and a
                // branch here that uses one key in both places.
                MultiLanguageUtil.changeLanguage(attachContext(), "LANGUAGE_ENGLISH")
                val settingRecord = SettingRecord().apply {
                    value = "LANGUAGE_ENGLISH"
                    key = "APP_LANG"
                    mac = ""
                    userId = ""
                }
                SettingImpl.saveSetting(settingRecord)
                EventBusUtils.postEvent(LanguageChangedEvent())
                finish()
            }
            R.id.av_de -> {
                MultiLanguageUtil.changeLanguage(attachContext(), "LANGUAGE_GERMAN")
                val settingRecord = SettingRecord().apply {
                    value = "LANGUAGE_GERMAN"
                    key = "APP_LANG"
                    mac = ""
                    userId = ""
                }
                SettingImpl.saveSetting(settingRecord)
                EventBusUtils.postEvent(LanguageChangedEvent())
                finish()
            }
            R.id.av_es -> {
                MultiLanguageUtil.changeLanguage(attachContext(), "LANGUAGE_SPANISH")
                val settingRecord = SettingRecord().apply {
                    value = "LANGUAGE_SPANISH"
                    key = "APP_LANG"
                    mac = ""
                    userId = ""
                }
                SettingImpl.saveSetting(settingRecord)
                EventBusUtils.postEvent(LanguageChangedEvent())
                finish()
            }
            R.id.av_fr -> {
                MultiLanguageUtil.changeLanguage(attachContext(), "LANGUAGE_FRENCH")
                val settingRecord = SettingRecord().apply {
                    value = "LANGUAGE_FRENCH"
                    key = "APP_LANG"
                    mac = ""
                    userId = ""
                }
                SettingImpl.saveSetting(settingRecord)
                EventBusUtils.postEvent(LanguageChangedEvent())
                finish()
            }
            R.id.av_it -> {
                MultiLanguageUtil.changeLanguage(attachContext(), "LANGUAGE_ITALIAN")
                val settingRecord = SettingRecord().apply {
                    value = "LANGUAGE_ITALIAN"
                    key = "APP_LANG"
                    mac = ""
                    userId = ""
                }
                SettingImpl.saveSetting(settingRecord)
                EventBusUtils.postEvent(LanguageChangedEvent())
                finish()
            }
            R.id.av_pt -> {
                // This key and the Arabic one use short suffixes, unlike the full names above.
                // Both are passed and stored exactly as written.
                MultiLanguageUtil.changeLanguage(attachContext(), "LANGUAGE_PT")
                val settingRecord = SettingRecord().apply {
                    value = "LANGUAGE_PT"
                    key = "APP_LANG"
                    mac = ""
                    userId = ""
                }
                SettingImpl.saveSetting(settingRecord)
                EventBusUtils.postEvent(LanguageChangedEvent())
                finish()
            }
            R.id.av_ar -> {
                MultiLanguageUtil.changeLanguage(attachContext(), "LANGUAGE_AR")
                val settingRecord = SettingRecord().apply {
                    value = "LANGUAGE_AR"
                    key = "APP_LANG"
                    mac = ""
                    userId = ""
                }
                SettingImpl.saveSetting(settingRecord)
                EventBusUtils.postEvent(LanguageChangedEvent())
                finish()
            }
        }
    }


    override fun createPresenter(): LangPresenter {
        return LangPresenter(this)
    }

    override fun getViewBind(): LangBinding {
        val view = layoutInflater.inflate(R.layout.activity_lang, null, false)
        // Lookups run in alphabetical order of id. If av_cn is absent, for example, run exits
        // after the av_ar lookup succeeds, with id equal to R.id.av_cn.
        var id = R.id.av_ar
        // Look up every required child view; the first missing id is reported below
        run {
            val avAr = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.av_cn
            val avCn = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.av_de
            val avDe = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.av_en
            val avEn = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.av_es
            val avEs = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.av_fr
            val avFr = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.av_it
            val avIt = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.av_pt
            val avPt = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.toolbar
            // The toolbar and the back button must exist but are not kept in LangBinding. The back
            // button id comes from the resource library's R.
            if (ViewBindings.findChildViewById(view, id) as Toolbar? == null) return@run
            id = ReslibR.id.toolbar_back_ev
            if (ViewBindings.findChildViewById(view, id) as ImageView? == null) return@run
            id = R.id.tv_lang
            // tv_lang is looked up last. It is the only TextView in LangBinding, and initView
            // writes the locale label into it.
            val tvLang = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            // The root is cast to CoordinatorLayout, so a layout with a different root type would
            // throw ClassCastException here instead of the NullPointerException below.
            return LangBinding(
                view as CoordinatorLayout, avAr, avCn, avDe, avEn, avEs, avFr,
                avIt, avPt, tvLang
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
