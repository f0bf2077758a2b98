/*
 * Shows a fixed list of language choices with one item checked. langList holds ten OptionBean
 * entries built from string resources, and langAdapter renders that same list, so changes to an
 * entry's isCheck show after a notify call. initData checks the first entry, the follow-system
 * option. initView sets up the RecyclerView with a vertical layout, a divider and a click listener
 * that moves the single check to the tapped row. The click handler updates only the list and the
 * adapter.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListBinding
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.DeviceOptionAdapter
import com.renlaren.devicemodule.bean.OptionBean
import com.renlaren.devicemodule.presenter.DeviceLangPresenter
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.view.DividerItemDecoration
import appcontext.AppContextHolder
import view.DeviceLangView
import app.util.ToolkitUtils
import androidx.viewbinding.ViewBindings

class DeviceLangActivity : XXBaseActivity<DeviceLangPresenter, ListBinding>(), DeviceLangView {
  /**
   * Adapter positions index straight into this list, so the order here fixes which row is which;
   * position 0 is the follow-system entry that initData checks.
   */
  private val langList: MutableList<OptionBean> by lazy {
    arrayListOf<OptionBean>().apply {
      add(OptionBean(ResR.string.str_follow_sys))
      add(OptionBean(ResR.string.str_cn))
      add(OptionBean(ResR.string.str_en))
      add(OptionBean(ResR.string.str_de))
      add(OptionBean(ResR.string.str_sp))
      add(OptionBean(ResR.string.str_po))
      add(OptionBean(ResR.string.str_fr))
      add(OptionBean(ResR.string.str_ja))
      add(OptionBean(ResR.string.str_it))
      add(OptionBean(ResR.string.str_po_lang))
    }
  }
  private val langAdapter: DeviceOptionAdapter by lazy {
    DeviceOptionAdapter(langList)
  }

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
    // Only entry 0 changes, so notifyItemChanged(0) is enough to redraw it.
    langList[0].isCheck = true
    langAdapter.notifyItemChanged(0)
  }

  override fun initView() {
    binding.apply {
      recyclerView.apply {
        layoutManager = LinearLayoutManager(attachContext(), LinearLayoutManager.VERTICAL, false)
        val builder = DividerItemDecoration.Builder(attachContext())
        builder.setColor(resources.getColor(ResR.color.color_deedff))
        ToolkitUtils.addDecoration(builder, ResR.dimen.line, builder, this)
        adapter = langAdapter
        // Clears every entry, then checks the tapped one, so exactly one stays checked.
        // notifyDataSetChanged redraws all rows because the previously checked row is not tracked.
        // For example, tapping position 2 unchecks entry 0 and checks the str_en entry.
        langAdapter.setOnItemClickListener { _, _, position ->
          langList.forEach {
            it.isCheck = false
          }
          langList[position].isCheck = true
          langAdapter.notifyDataSetChanged()
        }
      }
    }
  }

  override fun createPresenter(): DeviceLangPresenter {
    return DeviceLangPresenter(this)
  }

  /**
   * 手动绑定布局，缺少必需的视图时抛出异常
   */
  override fun getViewBind(): ListBinding {
    // Follows the same lookup pattern as the crown screen: id tracks the view being sought, so the
    // error names whichever view was absent.
    val view = layoutInflater.inflate(R.layout.activity_device_lang, null, false)
    var id = R.id.device_lang_list
    val deviceLangList = ViewBindings.findChildViewById(view, id) as RecyclerView?
    if (deviceLangList != null) {
      id = R.id.toolbar
      if ((ViewBindings.findChildViewById(view, id) as Toolbar?) != null) {
        id = ResR.id.toolbar_back_ev
        if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
          // Keeps only the root and the list; the toolbar and back icon are checked but not
          // stored.
          return ListBinding(view as CoordinatorLayout, deviceLangList)
        }
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
