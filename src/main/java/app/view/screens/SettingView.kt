/*
 * Adds no members, so implementers supply only what BaseView requires.
 */
package app.view.screens

import com.renlaren.baselib.base.view.BaseView

interface SettingView : BaseView
