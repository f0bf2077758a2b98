/*
 * Collects a user's gender, nickname, birth date, unit system, height and weight in a full-screen
 * bottom dialog and hands them to an OnInfoListener. Each field row opens a lazily built
 * DateDialog or OptionDialog whose callback writes the shared state (currentDate, currentUnit,
 * currentHeight, currentWeight, currentWeightPoint and the isSelected flags), updates the row text
 * and calls checkLegal. Height is kept in centimetres and weight in kilograms plus one decimal
 * digit whatever unit is shown, so the imperial pickers convert on the way in and out. The next
 * button only reports data once gender, date, height and weight have all been picked.
 */
package com.renlaren.personalmodule.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.baselib.base.utils.AppInfoUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.personalmodule.R
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.DateDialog
import com.renlaren.viewlib.dialog.OptionDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnDialogDateSelectListener
import com.renlaren.viewlib.listener.OnDialogOptionListener
import androidx.viewbinding.ViewBindings
import databinding.DialogUserInfoBinding
import java.util.Calendar
import java.util.Date

class UserInfoDialog(context: Context) : Dialog(context, ResR.style.bottom_dialog), View.OnClickListener {
    /**
     * Built by hand in init from views found in the inflated layout; every lazy dialog below
     * writes to it, so none may be created before init finishes.
     */
    lateinit var binding: DialogUserInfoBinding

    private var onInfoListener: OnInfoListener? = null

    /**
     * Starts at 1 January 2000 with the current time of day; the date callback overwrites this
     * same Date object in place, so later readers see the picked date.
     */
    val currentDate by lazy {
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = 2000
        cal[Calendar.MONTH] = Calendar.JANUARY
        cal[Calendar.DAY_OF_MONTH] = 1
        cal.time
    }
    /**
     * Created on first tap of the age row, then reused; isSelectedDate only becomes true here,
     * which is one of the four conditions checkLegal needs.
     */
    private val dateDialog by lazy {
        val dialog = DateDialog(context)
        dialog.setCurrentDate(currentDate)
        dialog.setOnDialogDateSelectListener(object : OnDialogDateSelectListener {
            override fun onDateSelect(date: Date) {
                isSelectedDate = true
                currentDate.time = date.time

                StringFormatUtils.long2Str(date.time, "yyyy/MM/dd")?.let { binding.avAge.setAcTipsNum(it) }

                checkLegal()
            }

        })

        dialog
    }
    /**
     * Position 0 is metric and 1 imperial, matching currentUnit. Choosing a unit re-renders any
     * height or weight already picked from the stored metric values, without changing those
     * values.
     */
    private val unitDialog by lazy {
        val options = ArrayList<String>()
        options.add(context.getString(ResR.string.str_unit_metric))
        options.add(context.getString(ResR.string.str_unit_imperial))

        val dialog = OptionDialog(context)
        dialog.setFontTypeEnable(false)
        dialog.setOptions(options)
        dialog.setCancelActionAble(false)
        dialog.setDialogTag(ResR.string.str_unit_tips)
        dialog.setOnDialogOptionListener(object : OnDialogOptionListener {
            override fun onOption(position: Int) {
                isSelectedUnit = true

                currentUnit = position
                binding.avUnit.setAcTips(options[position])

                if (position == 0) {
                    if (isSelectedHeight) {
                        binding.avHeight.setAcTips("$currentHeight ${context.getString(ResR.string.str_height_unit)}")
                    }

                    if (isSelectedWeight) {
                        binding.avWeight.setAcTipsNum("${currentWeight}.${currentWeightPoint} ")
                        binding.avWeight.setAcTips(context.getString(ResR.string.str_weight_unit))
                    }
                } else {

                    if (isSelectedHeight) {
                        // Feet and inches come from the whole inch count: e.g. 69 inches shows as
                        // 5 ft 9 in via /12 and %12.
                        val inch = UnitUtil.cm2inchs(currentHeight)
                        binding.avHeight.setAcTips("${inch / 12} ${this@UserInfoDialog.context.getString(ResR.string.str_height_unit_ft)} ${inch % 12} ${this@UserInfoDialog.context.getString(ResR.string.str_height_unit_in)}")
                    }

                    if (isSelectedWeight) {
                        // Rebuilds the kilogram value from its whole and tenth parts, e.g. 60 and
                        // 5 give 60.5, then converts to pounds and rounds to one decimal for
                        // display.
                        val lb: Float = UnitUtil.getKg2Pound("${currentWeight}.${currentWeightPoint}".toFloat())
                        binding.avWeight.setAcTipsNum("${JsonMessageCodec.roundHalfUp(lb,1)} ")
                        binding.avWeight.setAcTips(context.getString(ResR.string.str_weight_unit_lb))
                    }
                }


                checkLegal()
            }

            override fun onOption(position0: Int, position1: Int) {}
        })
        dialog
    }

    var currentUnit: Int = 0
    var isSelectedUnit = false

    //height
    var currentHeight = 0
    var isSelectedHeight = false
    /**
     * Options are the heights 30 to 250 cm, so list position p means p + 30 cm; e.g. position 145
     * stores 175.
     */
    private val heightDialog by lazy {
        val options = UnitUtil.getRangeStr(30, 250)
        val dialog = OptionDialog(context)
        dialog.setLabel(context.getString(ResR.string.str_height_unit))
        dialog.setOptions(options)
        dialog.setDialogTag(ResR.string.str_height)
        dialog.setCancelActionAble(false)

        dialog.setOnDialogOptionListener(object : OnDialogOptionListener {
            override fun onOption(position: Int) {
                isSelectedHeight = true

                currentHeight = position + 30
                binding.avHeight.setAcTips("$currentHeight ${context.getString(ResR.string.str_height_unit)}")

                checkLegal()
            }

            override fun onOption(position0: Int, position1: Int) {}

        })
        dialog
    }
    /**
     * Two columns, feet starting at 1 and inches; the pick is converted to centimetres and
     * truncated to an Int, so the stored height is metric even in imperial mode.
     */
    private val heightImpDialog by lazy {
        val optionsFt = UnitUtil.getRangeStr(1, 8)
        val optionsInch = UnitUtil.getHeightPoint(optionsFt.size)
        val dialog = OptionDialog(context)
        dialog.setLabel(context.getString(ResR.string.str_height_unit_ft), context.getString(ResR.string.str_height_unit_in))
        dialog.setOptions(optionsFt, optionsInch)
        dialog.setDialogTag(ResR.string.str_height)
        dialog.setCancelActionAble(false)
        dialog.setOnDialogOptionListener(object : OnDialogOptionListener {
            override fun onOption(position: Int) {}

            override fun onOption(position0: Int, position1: Int) {
                isSelectedHeight = true
                // Feet index 4 with inch index 9 means 5 ft 9 in, converted as ft2cm(5) +
                // inch2cm(9).
                val cm = UnitUtil.ft2cm(position0 + 1) + UnitUtil.inch2cm(position1)
                currentHeight = cm.toInt()
                binding.avHeight.setAcTips("${position0 + 1} ${context.getString(ResR.string.str_height_unit_ft)} ${position1} ${context.getString(ResR.string.str_height_unit_in)}")

                checkLegal()
            }
        })
        dialog

    }

    //weight
    var currentWeight = 0
    var currentWeightPoint = 0
    var isSelectedWeight = false
    /**
     * The first column covers 10 to 250 kg and the second a single decimal digit, so positions
     * (50, 5) store 60 and 5, i.e. 60.5 kg.
     */
    private val weightDialog by lazy {
        val options = UnitUtil.getRangeStr(10, 250)
        val dialog = OptionDialog(context)
        dialog.setLabel(".", context.getString(ResR.string.str_weight_unit))
        dialog.setOptions(options, UnitUtil.getWeightPoint(options.size, true))
        dialog.setDialogTag(ResR.string.str_weight)
        dialog.setCancelActionAble(false)
        dialog.setOnDialogOptionListener(object : OnDialogOptionListener {
            override fun onOption(position: Int) {}
            override fun onOption(position0: Int, position1: Int) {
                isSelectedWeight = true

                currentWeight = position0 + 10
                currentWeightPoint = position1
                binding.avWeight.setAcTipsNum("${currentWeight}.${currentWeightPoint} ")
                binding.avWeight.setAcTips(context.getString(ResR.string.str_weight_unit))
                checkLegal()
            }

        })
        dialog
    }

    /**
     * The first column starts at 22 lb and the second is a tenth digit; the pound value is shown
     * but converted back to kilograms for storage.
     */
    private val weightImpDialog by lazy {
        val options = UnitUtil.getRangeStr(22, 551)
        val dialog = OptionDialog(context)
        dialog.setLabel(".", context.getString(ResR.string.str_weight_unit_lb))
        dialog.setOptions(options, UnitUtil.getWeightPoint(options.size, false))
        dialog.setDialogTag(ResR.string.str_weight)
        dialog.setCancelActionAble(false)
        dialog.setOnDialogOptionListener(object : OnDialogOptionListener {
            override fun onOption(position: Int) {}
            override fun onOption(position0: Int, position1: Int) {
                isSelectedWeight = true

                val weight = "${position0 + 22}.${position1}".toFloat()
                val kg = UnitUtil.getPound2Kg(weight)
                // Rounded to two decimals first and then to one, and the one-decimal result is
                // split at the dot into the whole and tenth kilogram fields.
                val kgRounded = JsonMessageCodec.roundHalfUp(kg, 2)
                // the metric weight keeps a single decimal digit
                val kgStr = JsonMessageCodec.roundHalfUp(kgRounded, 1).toString()

                val tempArr = kgStr.split(".")
                if (tempArr.isNotEmpty()) {
                    currentWeight = tempArr[0].toInt()
                    if (tempArr.size > 1) {
                        currentWeightPoint = tempArr[1].toInt()
                    }
                }

                // The row shows the pounds as picked, not the stored kilograms.
                binding.avWeight.setAcTipsNum("$weight ")
                binding.avWeight.setAcTips(context.getString(ResR.string.str_weight_unit_lb))

                checkLegal()
            }

        })
        dialog
    }

    /**
     * Only the date callback sets this; the seeded 2000-01-01 date alone does not count as a
     * choice.
     */
    var isSelectedDate = false

    /**
     * 1 for male, 0 for female, -1 when neither icon is selected; checkLegal treats any negative
     * value as missing.
     */
    val gender: Int
        get() = if (binding.ivMale.isSelected) 1 else if (binding.ivFemale.isSelected) 0 else -1

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_user_info, null, false)

        // fails with the id of the first view missing from the layout
        fun <T : View> requireView(id: Int): T {
            // The cast is unchecked, so a view of the wrong type surfaces only where the result is
            // assigned.
            @Suppress("UNCHECKED_CAST")
            return ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }

        val avAge: ActionView = requireView(R.id.av_age)
        val avHeight: ActionView = requireView(R.id.av_height)
        val avUnit: ActionView = requireView(R.id.av_unit)
        val avWeight: ActionView = requireView(R.id.av_weight)
        val btnNext: ImageView = requireView(R.id.btn_next)
        val etNickName: EditText = requireView(R.id.et_nick_name)
        val ivFemale: ImageView = requireView(R.id.iv_female)
        val ivMale: ImageView = requireView(R.id.iv_male)
        // Looked up only so a layout without this view fails here; the result is not kept.
        requireView<TextView>(R.id.tv_action_title)

        // The layout root must be a LinearLayout, otherwise this cast throws.
        val root = view as LinearLayout
        binding = DialogUserInfoBinding(root, avAge, avHeight, avUnit, avWeight, btnNext, etNickName, ivFemale, ivMale)
        setContentView(root)

        val mWindow = this.window
        // Stretches the window to full width and height and anchors it to the bottom, with its
        // background taken from the color_empty resource.
        mWindow?.apply {
            val lp = this.attributes
            lp.y = 0 // 新位置Y坐标
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            this.attributes = lp
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(ResR.color.color_empty)
        }

        initView()
        // Seeds where the height and weight pickers open (175 cm, 60.0 kg); the isSelected flags
        // stay false, so these defaults alone never enable the next button.
        currentHeight = 175;
        currentWeight = 60;
    }

    private fun initView() {
        // Together with the empty onBackPressed and the sub-dialogs' setCancelActionAble(false),
        // the dialog cannot be left by tapping outside or pressing back.
        setCanceledOnTouchOutside(false)

        // Starts disabled; checkLegal is the only code that enables it.
        binding.btnNext.setEnabled(false)

        binding.ivMale.setOnClickListener(this);
        binding.ivFemale.setOnClickListener(this);
        binding.avAge.setOnClickListener(this);
        binding.avUnit.setOnClickListener(this);
        binding.avHeight.setOnClickListener(this);
        binding.avWeight.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);

        // Picks the initial unit from the region without setting isSelectedUnit, so the unit row
        // counts as shown but not chosen.
        if(AppInfoUtils.isChinaRegion()){
            currentUnit = 0
            binding.avUnit.setAcTips(context.getString(ResR.string.str_unit_metric))
        }else{
            currentUnit = 1
            binding.avUnit.setAcTips(context.getString(ResR.string.str_unit_imperial))
        }
    }

    /**
     * Left empty so the back key does not dismiss the dialog.
     */
    override fun onBackPressed() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_male -> {
                // Male and female toggle; selecting one clears the other, and tapping a selected
                // one clears it, returning gender to -1.
                binding.ivMale.isSelected = !binding.ivMale.isSelected
                if (binding.ivMale.isSelected) {
                    binding.ivFemale.isSelected = false
                }
                checkLegal()
            }

            R.id.iv_female -> {
                binding.ivFemale.isSelected = !binding.ivFemale.isSelected
                if (binding.ivFemale.isSelected) {
                    binding.ivMale.isSelected = false
                }
                checkLegal()
            }

            R.id.av_age -> {
                // Passes the shared Date so the picker reopens on the last chosen date or on
                // 2000-01-01.
                dateDialog.setCurrentDate(currentDate)
                dateDialog.show()
            }

            R.id.av_unit -> {
                unitDialog.setCurrentSelect(currentUnit)
                unitDialog.show()
            }

            R.id.av_height -> {
                if (currentUnit == 0) {
                    // Converts the stored centimetres back to a list position by undoing the +30
                    // offset.
                    heightDialog.setCurrentSelect(currentHeight - 30)
                    heightDialog.show()
                } else {
                    val height = UnitUtil.cm2inchs(currentHeight)
                    // Feet index is inches / 12 - 1 because the feet column starts at 1; the inch
                    // index is inches % 12.
                    heightImpDialog.setCurrentOption(height / 12 - 1, height % 12)
                    heightImpDialog.show()
                }
            }

            R.id.av_weight -> {
                if (currentUnit == 0) {
                    weightDialog.setCurrentSelect(currentWeight - 10, currentWeightPoint)
                    weightDialog.show()
                } else {
                    val weight = "${currentWeight}.${currentWeightPoint}".toFloat()
                    val lb: Float = UnitUtil.getKg2Pound(weight)
                    // Converts stored kilograms to pounds rounded to one decimal, then splits the
                    // text at the dot into whole pounds and the tenth digit for the two columns.
                    val tempArr = JsonMessageCodec.roundHalfUp(lb,1).toString().split(".")

                    var lb0 = 0
                    var lb1 = 0
                    if (tempArr.isNotEmpty()){
                        lb0 = tempArr[0].toInt()
                        if(tempArr.size > 1){
                            lb1 = tempArr[1].toInt()
                        }
                    }


                    // Subtracts 22 because the pound column starts at 22.
                    weightImpDialog.setCurrentSelect(lb0 - 22, lb1)
                    weightImpDialog.show()
                }
            }

            R.id.btn_next -> {
                // Height and weight are always sent in metric form (cm, and kg rebuilt from its
                // whole and tenth parts) alongside the unit code; an empty nickname is replaced by
                // "sampleapp". The dialog is not dismissed here.
                onInfoListener?.onInfo(gender, if(binding.etNickName.text == null || binding.etNickName.text.isEmpty()) "sampleapp" else binding.etNickName.text.toString(), currentDate, currentUnit, currentHeight.toFloat(), "${currentWeight}.${currentWeightPoint}".toFloat())
            }

        }
    }

    /**
     * Re-evaluated after every change: disables the button first, then enables it only when
     * gender, date, height and weight have all been chosen; the unit is not required.
     */
    fun checkLegal() {
        binding.btnNext.setEnabled(false)
        if (gender < 0) return
        if (!isSelectedDate) return
        if (!isSelectedHeight) return
        if (!isSelectedWeight) return

        binding.btnNext.setEnabled(true)
    }

    fun setOnInfoListener(onInfoListener: OnInfoListener) {
        this.onInfoListener = onInfoListener;
    }

    /**
     * Receives gender (1 male, 0 female), the nickname, the birth date, the unit code (0 metric, 1
     * imperial), height in centimetres and weight in kilograms.
     */
    interface OnInfoListener {
        fun onInfo(gender: Int, nickName: String, brithDate: Date, unit: Int, height: Float, weight: Float)
    }
}
