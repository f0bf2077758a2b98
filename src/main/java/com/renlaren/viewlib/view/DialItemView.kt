/*
 * Shows a dial preview: a rounded background image loaded through GlideUtils, with a date-font
 * image placed over it. At construction the inflated layout is wrapped in a binding and added as
 * this view's child. XML attributes then set the background, the date image position and its font.
 * Public setters later change the background source, size, corner radius and scale.
 * setDialScale(1) also swaps the placeholder used by the one-argument setDialUrl, so it has to be
 * called before that load to take effect.
 */
package com.renlaren.viewlib.view

import databinding.DialItemBinding
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlaren.baselib.base.utils.GlideUtils
import app.bluetooth.SdkHelper.dpToPx
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.reslib.R
import com.renlaren.viewlib.R as ViewR

/**
 * @desc 表盘item
 */
class DialItemView(
  context: Context,
  attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet) {

  private val binding: DialItemBinding
  /**
   * Set from the is_re_size attribute; when true, onMeasure sizes the date image from this view's
   * measure spec.
   */
  private var isReSize = false
  /**
   * Holds the sizes from the last measure specs, taken whatever the spec mode.
   */
  private var widthSize = 0
  private var heightSize = 0
  /**
   * The placeholder resource passed to the one-argument setDialUrl; setDialScale(1) replaces it
   * with the 1.47 variant.
   */
  private var normalDrawable = R.mipmap.bg_dial_custom

  init {
    // Inflated without a parent, so the layout root's own layout params are dropped; it is added
    // below with wrap-content params instead.
    val view: View = LayoutInflater.from(context).inflate(ViewR.layout.view_dial_item, null, false)
    val iv_dial_bg = view.findViewById<RoundRectImageView>(ViewR.id.iv_dial_bg)
    // A missing child fails at once, with the resource name of the absent id in the message,
    // rather than later on first use.
    if (iv_dial_bg == null) {
      val missingId = view.resources.getResourceName(ViewR.id.iv_dial_bg)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    val iv_dial_date = view.findViewById<ImageView>(ViewR.id.iv_dial_date)
    if (iv_dial_date == null) {
      val missingId = view.resources.getResourceName(ViewR.id.iv_dial_date)
      throw NullPointerException("Missing required view with ID: $missingId")
    }
    binding = DialItemBinding(
      view as ConstraintLayout, iv_dial_bg, iv_dial_date
    )
    addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    initView(context, attributeSet)
  }

  private fun initView(context: Context, attributeSet: AttributeSet?) {
    if (attributeSet != null) {
      // When attributes are absent the defaults are position 1 (bottom centre), font -1 (date
      // hidden) and no resize. With no attribute set at all, nothing is applied and the layout's
      // own defaults stay.
      val ta = context.obtainStyledAttributes(attributeSet, ViewR.styleable.DialItemView)
      val bgDial = ta.getDrawable(ViewR.styleable.DialItemView_bg_dial)
      val positionType =
        ta.getInteger(ViewR.styleable.DialItemView_bg_dial_type, 1)
      val fontType = ta.getInteger(ViewR.styleable.DialItemView_bg_dial_font_type, -1)
      isReSize = ta.getBoolean(ViewR.styleable.DialItemView_is_re_size, false)
      setDialBg(bgDial)
      setPosition(positionType)
      setFontType(fontType)
      ta.recycle()
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    widthSize = MeasureSpec.getSize(widthMeasureSpec)
    heightSize = MeasureSpec.getSize(heightMeasureSpec)
    // For example, a 200 x 380 px spec gives a 100 x 100 px date image. The params change after
    // super.onMeasure has measured the children, so the new size applies in a later layout pass.
    if (isReSize) {
      val params =
        binding.ivDialDate.layoutParams as LayoutParams
      params.width = widthSize / 2
      params.height = (heightSize / 3.8f).toInt()
      binding.ivDialDate.layoutParams = params
    }
    LogUtils.log(
      LogUtils.level,
      "DialItemView",
      "onMeasure isReSize $isReSize width $widthSize height $heightSize"
    )
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

  }

  /**
   * Loads with a fixed 14 dp corner radius. From XML this receives null when bg_dial is unset.
   */
  fun setDialBg(dialBg: Drawable?) {
    GlideUtils.showDrawable(
      context,
      binding.ivDialBg,
      dialBg,
      dpToPx(context, 14f)
    )
  }

  /**
   * 设置表盘背景缩放类型
   * @param scaleType ScaleType
   */
  fun setDialBgScaleType(scaleType: ImageView.ScaleType) {
    binding.ivDialBg.scaleType = scaleType
  }


  /**
   * 设置表盘图片大小，重置圆角大小
   * @param dialScale Int 表盘缩放比，1 1.47寸表盘，2 默认
   * @param width Float 宽度
   * @param height Float 高度
   * @param radius Int 圆角
   */
  fun setDialBgSize(dialScale: Int, width: Float, height: Float, radius: Int) {
    // Any dialScale other than 1 leaves size and radius unchanged.
    if (dialScale == 1) {
      val lp = binding.ivDialBg.layoutParams
      lp.width = dpToPx(context, width)
      lp.height = dpToPx(context, height)
      binding.ivDialBg.layoutParams = lp
      binding.ivDialBg.setImageRadius(radius)
    }
  }

  /**
   * 设置表盘圆角
   * @param radius Int 圆角
   */
  fun setDialRadius(radius: Int) {
    binding.ivDialBg.setImageRadius(radius)
  }

  /**
   * 设置表盘缩放比
   * @param dialScale Int 表盘缩放比，1 1.47寸表盘，2 默认
   */
  fun setDialScale(dialScale: Int) {
    // Scale 1 fixes the background at 70 x 131 dp. Scale 2 copies this view's current width and
    // height, which are 0 before its first layout. Any other value only invalidates.
    if (dialScale == 1) {
      normalDrawable = R.mipmap.bg_dial_custom_1_47
      val lp = binding.ivDialBg.layoutParams
      lp.width = dpToPx(context, 70f)
      lp.height = dpToPx(context, 131f)
      binding.ivDialBg.layoutParams = lp
    } else if (dialScale == 2) {
      val lp = binding.ivDialBg.layoutParams as LayoutParams
      lp.width = width
      lp.height = height
      binding.ivDialBg.layoutParams = lp
    }
    invalidate()
  }

  /**
   * 设置背景图
   */
  fun setDialUrl(url: String) {
    GlideUtils.showUrl(
      context,
      binding.ivDialBg,
      url,
      normalDrawable,
      dpToPx(context, 14f)
    )
  }

  /**
   * -1 hides the date image, and 1 to 5 pick the white, green, black-font, yellow and blue images.
   * Any other value, 0 included, shows the plain black image.
   */
  fun setFontType(fontType: Int) {
    var font = R.mipmap.ic_dial_font_black
    when (fontType) {
      1 -> {
        font = R.mipmap.ic_dial_font_white
      }
      2 -> {
        font = R.mipmap.ic_dial_font_green
      }
      3 -> {
        font = R.mipmap.ic_dial_font_black_font
      }
      4 -> {
        font = R.mipmap.ic_dial_font_yellow
      }
      5 -> {
        font = R.mipmap.ic_dial_font_blue
      }
      else -> {}
    }

    if (fontType == -1) {
      binding.ivDialDate.visibility = GONE
    } else {
      binding.ivDialDate.visibility = VISIBLE
      binding.ivDialDate.setImageResource(font)
    }
  }


  fun setPosition(positionType: Int) {
    // Here 0 is ConstraintLayout's parent id and -1 means unset. Type 0 pins the date image to the
    // top and centres it horizontally, and 1 pins it to the bottom and centres it horizontally.
    // Type 2 pins it left and centres it vertically, and 3 pins it right and centres it
    // vertically. Other values reapply the params unchanged, and start and end constraints are
    // never touched.
    val params = binding.ivDialDate.layoutParams as LayoutParams
    when (positionType) {
      0 -> {
        params.leftToLeft = 0
        params.topToTop = 0
        params.rightToRight = 0
        params.bottomToBottom = -1
      }

      1 -> {
        params.leftToLeft = 0
        params.topToTop = -1
        params.rightToRight = 0
        params.bottomToBottom = 0
      }

      2 -> {
        params.leftToLeft = 0
        params.topToTop = 0
        params.rightToRight = -1
        params.bottomToBottom = 0
      }

      3 -> {
        params.leftToLeft = -1
        params.topToTop = 0
        params.rightToRight = 0
        params.bottomToBottom = 0
      }

      else -> {}
    }
    binding.ivDialDate.layoutParams = params
    invalidate()
  }

  /**
   * 设置表盘背景图及圆角大小
   * @param dialBg Drawable 背景图
   * @param radius Float 圆角 DP
   */
  fun setDialBg(dialBg: Drawable?, radius: Float) {
    // Works like the one-argument form, but the caller chooses the radius in dp.
    GlideUtils.showDrawable(context, binding.ivDialBg, dialBg, dpToPx(context, radius))
  }

  /**
   * 设置背景图
   * @param url String 网络url
   * @param normalRes Int 默认图片
   * @param radius Float 圆角 DP
   */
  fun setDialUrl(url: String, normalRes: Int, radius: Float) {
    // Unlike setDialUrl(url), the placeholder comes from the caller, not from normalDrawable.
    GlideUtils.showUrl(context, binding.ivDialBg, url, normalRes, dpToPx(context, radius))
  }

  /**
   * 设置表盘图片大小，重置圆角大小
   * @param width Float 宽度
   * @param height Float 高度
   * @param radius Int 圆角
   */
  fun setDialBgSize(width: Float, height: Float, radius: Int) {
    // Unlike the four-argument overload, this applies whatever the dial scale. Width and height
    // are converted from dp, and radius is passed to setImageRadius unconverted.
    val lp = binding.ivDialBg.layoutParams
    lp.width = dpToPx(context, width)
    lp.height = dpToPx(context, height)
    binding.ivDialBg.layoutParams = lp
    binding.ivDialBg.setImageRadius(radius)
  }
}
