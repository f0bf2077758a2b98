/*
 * Bottom-sheet dialog that shows dials in a three-column grid and lets the user mark some for
 * deletion. Each tap toggles a dial's isSelected flag, enables the delete button while anything is
 * selected, and rewrites the top tip. With errorType 0 the tip shows a remaining count against
 * maxCount; any other errorType shows storage freed against needRomSize. The count and size
 * setters only store values, so setErrorType must come after them and after setRomData for the tip
 * to reflect them. Confirming dismisses the dialog and calls the listener, which can then read
 * getSelectedDial.
 */
package com.renlaren.devicemodule.dialog

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.DialInstallBinding
import app.bluetooth.SdkHelper
import com.renlaren.baselib.base.utils.ToastUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.DialRomAdapter
import com.renlaren.devicemodule.bean.DialRomBean
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.string
import com.renlaren.reslib.R.style
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.view.GridSpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter

class DialInstallInfoDialog(context: Context) : Dialog(context, style.bottom_dialog), View.OnClickListener {
    private val binding: DialInstallBinding
    /**
     * romData and the adapter share this one list instance; setRomData clears and refills it in
     * place, so the adapter always sees the current items.
     */
    private val romData: MutableList<DialRomBean> by lazy {
        mutableListOf()
    }
    private val dialRomAdapter: DialRomAdapter by lazy {
        DialRomAdapter(romData)
    }
    private var maxCount = 12
    private var needRomSize = 300
    private var currentSurplusSize = 96
    private var errorType = 0

    init {
        binding = DialInstallBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Pins the dialog to the bottom edge at full width, with a height that follows its
        // content.
        window?.let { window ->
            val params = window.attributes
            params.y = 0
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(color.color_empty)
        }
        initView()
    }

    private fun initView() {
        binding.btnDel.setOnClickListener(this)
        binding.dialogBar.setOnClickListener(this)
        binding.dialList.adapter = dialRomAdapter
        binding.dialList.layoutManager = GridLayoutManager(binding.dialList.context, 3)
        val decoration = GridSpacingItemDecoration(SdkHelper.dpToPx(binding.dialList.context, 10f))
        decoration.horizontalSpacing = 0
        decoration.verticalSpacing = 0
        binding.dialList.addItemDecoration(decoration)
        dialRomAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (isLastDial() && !romData[position].isSelected) {
                ToastUtils.showToastResId(string.str_dial_last_del_tips)
                return@setOnItemClickListener
            }
            romData[position].isSelected = !romData[position].isSelected
            dialRomAdapter.notifyItemChanged(position)
            //检查是否有至少一个选择删除
            binding.btnDel.isEnabled = romData.firstOrNull { it.isSelected } != null
            // Same branch as setErrorType, so the tip keeps the mode last set.
            if (errorType == 0)
                updateInstallInfo()
            else
                updateInstallSizeInfo()
        }
    }

    //是否只剩最后一个未选中的表盘
    private fun isLastDial(): Boolean {
        // Counts the unselected dials; one or zero gives true, so an empty list also counts as the
        // last dial.
        var hide = 0
        romData.forEach {
            if (!it.isSelected)
                hide += 1
        }
        return hide <= 1
    }

    private fun updateInstallInfo() {
        var size = 0
        romData.forEach {
            if (it.isSelected)
                size += 1
        }
        // For example, maxCount 12 with 3 selected formats the values 9 and 12.
        val topTips = context.getString(string.str_dial_install_max, maxCount - size, maxCount)
        val spannableString: SpannableStringBuilder = SpannableStringBuilder(topTips)
        val colorSpan = ForegroundColorSpan(
            if (size == 0) context.resources.getColor(color.color_787878)
            else context.resources.getColor(color.color_001ca5)
        )
        // The remaining-count digits end at the first "/" and start as many characters earlier as
        // the number has digits; for example, "9" colors the single character before "/".
        val leftCountEnd = spannableString.indexOf("/")
        val leftCountStart = leftCountEnd - (maxCount - size).toString().length
        spannableString.setSpan(colorSpan, leftCountStart, leftCountEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvLimitTips.text = spannableString
    }

    private fun updateInstallSizeInfo() {
        var size = 0
        romData.forEach {
            if (it.isSelected)
                size += it.dialSize
        }
        // Sizes are divided by 1024 with integer division, so the default needRomSize of 300 shows
        // as "0kb". The freed amount is the current surplus plus the dialSize of every selected
        // dial.
        val topTips = context.getString(string.str_dial_install_need_rom, "${needRomSize / 1024}kb") + "\n" +
                context.getString(string.str_dial_install_del_rom,
                    "${(currentSurplusSize + size) / 1024}kb")
        val spannableString: SpannableStringBuilder = SpannableStringBuilder(topTips)
        val colorSpan = ForegroundColorSpan(
            if (currentSurplusSize + size < needRomSize)
                context.resources.getColor(color.color_787878)
            else
                context.resources.getColor(color.color_001ca5)
        )
        // The span ends two characters before the end of the text and starts back by the digit
        // count. For example, 96 + 2048 = 2144, and 2144 / 1024 = 2, giving one colored digit.
        val leftCountEnd = spannableString.length - 2
        val leftCountStart = leftCountEnd - ((currentSurplusSize + size) / 1024).toString().length
        spannableString.setSpan(colorSpan, leftCountStart, leftCountEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvLimitTips.text = spannableString
    }

    /**
     * Stores the mode and redraws the tip at once.
     */
    fun setErrorType(errorType: Int) {
        this.errorType = errorType
        if (errorType == 0)
            updateInstallInfo()
        else
            updateInstallSizeInfo()
    }

    /**
     * Only stores the value; the tip stays unchanged until setErrorType or a tap redraws it.
     */
    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    fun setNeedRomSize(needRomSize: Int) {
        this.needRomSize = needRomSize
    }

    fun setCurrentSurplusSize(currentSurplusSize: Int) {
        this.currentSurplusSize = currentSurplusSize
    }

    fun setRomData(dialItems: List<DialRomBean>) {
        romData.clear()
        romData.addAll(dialItems)
        dialRomAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_del -> {
                // The dialog is dismissed before onSure, and the selection flags are left intact,
                // so getSelectedDial still works inside the callback.
                dismiss()
                onDialogTipsListener?.onSure()
            }

            R.id.dialog_bar -> {
                // Closes the dialog without notifying the listener.
                dismiss()
            }
        }
    }

    private var onDialogTipsListener: OnDialogTipsListener? = null

    fun setOnDialogTipsListener(onDialogTipsListener: OnDialogTipsListener) {
        this.onDialogTipsListener = onDialogTipsListener
    }

    /**
     * Returns the same list the adapter displays, so changes made through it affect the grid.
     */
    val dialRomInfo: MutableList<DialRomBean>
        get() = romData

    /**
     * Collects the dialId of each selected dial in list order; the result is empty when nothing is
     * selected.
     */
    fun getSelectedDial(): MutableList<String> {
        val data = mutableListOf<String>()
        romData.forEach {
            if (it.isSelected)
                data.add(it.dialId)
        }
        return data
    }

    fun refreshRomData(dialItem: DialRomBean) {
        // Updates the first dial with a matching dialId in place and refreshes only that cell;
        // nothing happens when no dial matches, and the tip text is not recomputed.
        val dialRomBean = romData.firstOrNull { it.dialId == dialItem.dialId }
        dialRomBean?.let {
            val index = romData.indexOf(it)
            dialRomBean.previewBase64 = dialItem.previewBase64
            dialRomBean.dialSize = dialItem.dialSize
            dialRomBean.previewUrl = dialItem.previewUrl
            dialRomAdapter.notifyItemChanged(index)
        }
    }

    fun removeDial(removeDials: List<String>) {
    }

}
