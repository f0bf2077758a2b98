/*
 * Runs a feedback form where the user picks a feedback type, writes content and an optional email,
 * attaches pictures and may tick a box to add a log archive. The presenter loads the type list
 * into onFeedbackList, which selects the first type. Submitting runs as a chain of presenter
 * callbacks: pictures are zipped first (onImgPath), then logs if the box is ticked (onLogPath),
 * and only the last step calls feedback. imgZip carries the picture archive path from the first
 * step to the log step. The submit button's enabled state is recomputed after every edit of the
 * email or content field.
 */
package com.renlaren.personalmodule.activity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.net.bean.FeedbackItemBean
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.adapter.PictureAdapter
import com.renlaren.personalmodule.bean.PictureBean
import com.renlaren.personalmodule.presenter.FeedbackEditPresenter
import com.renlaren.personalmodule.view.FeedbackEditView
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.OptionDialog
import com.renlaren.viewlib.listener.OnDialogOptionListener
import com.renlaren.viewlib.utils.ImagePickUtils
import com.renlaren.viewlib.view.GridSpacingItemDecoration
import databinding.FeedbackEditBinding
import app.bluetooth.SdkHelper
import permission.PermissionRequest
import androidx.viewbinding.ViewBindings

class FeedbackEditActivity : XXBaseActivity<FeedbackEditPresenter, FeedbackEditBinding>(), FeedbackEditView {

    private val feedbackItems: MutableList<FeedbackItemBean> by lazy { mutableListOf() }

    // Type 0 is the "add picture" slot, type 1 a picked picture; at most five entries.
    private val pics: MutableList<PictureBean> by lazy { mutableListOf(PictureBean(0)) }
    /**
     * Built lazily on first use in initView. Item clicks fill or replace a picture. Clicks on the
     * child view iv_del remove that entry.
     */
    private val picAdapter: PictureAdapter by lazy {
        PictureAdapter(pics).apply {
            addChildClickViewIds(R.id.iv_del)
            // Both branches ask for file permission first and open the picker only if every
            // permission is granted. A denial does nothing, and a picker error is only logged.
            setOnItemClickListener { adapter, _, position ->
                when (pics[position].type) {
                    0 -> {
                        PermissionRequest(attachContext()).apply {
                            permissions(PermissionUtils.getFilePermission())
                            request { _, allGranted ->
                                if (allGranted) {
                                    ImagePickUtils.pickImage(this@FeedbackEditActivity, {
                                        // The add slot is always last, so newIndex is its
                                        // position. Trace from [add]: each pick inserts before the
                                        // slot until the list is [p,p,p,p,add]. The next pick has
                                        // size 5 and newIndex 4, so the slot itself becomes the
                                        // fifth picture and is only redrawn. That leaves five
                                        // pictures and no add slot.
                                        val bean: PictureBean = if (pics.size >= 5)
                                            pics.last()
                                        else
                                            PictureBean(1)

                                        bean.type = 1
                                        bean.path = it

                                        val newIndex = pics.size - 1
                                        if (newIndex < 4) {
                                            pics.add(newIndex, bean)
                                            adapter.notifyItemInserted(newIndex)
                                        } else {
                                            adapter.notifyItemChanged(newIndex)
                                        }

                                    }, {
                                        LogUtils.e("FeedbackEditActivity", "error pick $it")
                                    })
                                }
                            }
                        }
                    }

                    1 -> {
                        PermissionRequest(attachContext()).apply {
                            permissions(PermissionUtils.getFilePermission())
                            request { _, allGranted ->
                                if (allGranted) {
                                    ImagePickUtils.pickImage(this@FeedbackEditActivity, {
                                        // A tap on an existing picture swaps its path in place, so
                                        // the list length stays the same.
                                        pics[position].path = it

                                        adapter.notifyItemChanged(position)
                                    }, {
                                        LogUtils.e("FeedbackEditActivity", "error pick $it")
                                    })
                                }
                            }
                        }
                    }
                }
            }
            // After a removal, an add slot is appended only if the list has fallen below five and
            // does not already end in one. Example: deleting from five pictures leaves four and
            // appends the slot. Deleting when the slot is still present appends nothing.
            setOnItemChildClickListener { adapter, _, position ->
                pics.removeAt(position)
                adapter.notifyItemRemoved(position)
                if (pics.size < 5) {
                    if (pics[pics.size - 1].type != 0) {
                        pics.add(PictureBean(0))
                        adapter.notifyItemInserted(pics.size - 1)
                    }
                }
            }
        }
    }

    /**
     * True means the submit button stays disabled or the commit is ignored. It returns false only
     * when the content field is non-empty and any email entered contains an at sign.
     */
    private fun isNotLegal(): Boolean {
        with(binding) {
            // An empty email passes. Any non-empty email must contain '@', so "a@" passes and
            // "abc" blocks submission.
            if (!etEmail.text.isNullOrEmpty() && !etEmail.text.contains("@")) {
                return true
            }
            if (!etFbContent.text.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    override fun attachApplication(): Application?  = AppContextHolder.getInstance().application

    override fun attachContext(): Context = this

    override fun createPresenter(): FeedbackEditPresenter = FeedbackEditPresenter(this)

    override fun getLayoutView(): View = binding.root

    /**
     * Inflates the layout with no parent and checks the required children in order. id always
     * holds the id currently being checked, so the exception names the first one missing.
     */
    override fun getViewBind(): FeedbackEditBinding {
        val view = layoutInflater.inflate(R.layout.activity_feedback_edit, null, false)
        // Every required child must exist; the first missing id is reported.
        var id = R.id.btn_fb_commit
        val btnFbCommit = ViewBindings.findChildViewById(view, id) as Button?
        if (btnFbCommit != null) {
            // check_bg, toolbar and toolbar_back_ev are only checked for presence and are not
            // passed to the binding.
            id = R.id.check_bg
            if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                id = R.id.et_email
                val etEmail = ViewBindings.findChildViewById(view, id) as EditText?
                if (etEmail != null) {
                    id = R.id.et_fb_content
                    val etFbContent = ViewBindings.findChildViewById(view, id) as EditText?
                    if (etFbContent != null) {
                        id = R.id.img_list
                        val imgList = ViewBindings.findChildViewById(view, id) as RecyclerView?
                        if (imgList != null) {
                            id = R.id.iv_check
                            val ivCheck = ViewBindings.findChildViewById(view, id) as ImageView?
                            if (ivCheck != null) {
                                id = R.id.layout_check
                                val layoutCheck = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                                if (layoutCheck != null) {
                                    id = R.id.layout_quest
                                    val layoutQuest = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                    if (layoutQuest != null) {
                                        id = R.id.toolbar
                                        if ((ViewBindings.findChildViewById(view, id) as Toolbar?) != null) {
                                            id = ResR.id.toolbar_back_ev
                                            if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                                                id = R.id.tv_content_len
                                                val tvContentLen = ViewBindings.findChildViewById(view, id) as TextView?
                                                if (tvContentLen != null) {
                                                    id = R.id.tv_current_fb_type
                                                    val tvCurrentFbType =
                                                        ViewBindings.findChildViewById(view, id) as TextView?
                                                    if (tvCurrentFbType != null) {
                                                        // The root view must be a CoordinatorLayout for this
                                                        // cast to succeed. The arguments follow the order of
                                                        // the binding's constructor.
                                                        return FeedbackEditBinding(
                                                            view as CoordinatorLayout, btnFbCommit, etEmail,
                                                            etFbContent, imgList, ivCheck, layoutCheck,
                                                            layoutQuest, tvContentLen, tvCurrentFbType
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initData() {
        // The type list arrives asynchronously in onFeedbackList. Until then feedbackItems is
        // empty and the type selector does nothing.
        presenter.getFeedback()
        presenter.clearLogger()
    }

    private val optionDialog by lazy {
        OptionDialog(attachContext()).apply {
            setFontTypeEnable(false)
            setDialogTag(ResR.string.str_fb_type)
            setOnDialogOptionListener(object : OnDialogOptionListener {
                // The two-argument callback is left empty. Only the single-position callback below
                // changes the selection.
                override fun onOption(position: Int, selected: Int) {

                }

                override fun onOption(position: Int) {
                    // The bounds check ignores positions outside the loaded list. The chosen
                    // type's name is also shown in the form.
                    if (position in feedbackItems.indices) {
                        currentFbItem = feedbackItems[position]
                        binding.tvCurrentFbType.text = currentFbItem?.name
                    }
                }
            })
        }
    }

    /**
     * Stays null until the type list loads. Every feedback call sends id 0 when it is null.
     */
    private var currentFbItem : FeedbackItemBean? = null

    override fun initView() {
        binding.imgList.apply {
            // Pictures are laid out three per row.
            layoutManager = GridLayoutManager(attachContext(), 3)
            addItemDecoration(GridSpacingItemDecoration(SdkHelper.dpToPx(context, 10f)).apply {
                horizontalSpacing = 0
                verticalSpacing = 0
            })
            adapter = picAdapter
        }
        binding.layoutQuest.setOnClickListener {
            if (feedbackItems.isNotEmpty()) {
                // indexOf matches by equals. The dialog opens with the current type preselected,
                // and only if that type is still found in the list.
                val index = feedbackItems.indexOf(currentFbItem)
                if (index > -1) {
                    optionDialog.setCurrentSelect(index)
                    optionDialog.show()
                }
            }
        }
        binding.layoutCheck.setOnClickListener {
            // The visibility of ivCheck is the flag that decides at submit time whether a log
            // archive is requested. INVISIBLE keeps the layout size unchanged.
            if (binding.ivCheck.isVisible) {
                binding.ivCheck.visibility = View.INVISIBLE
            } else {
                binding.ivCheck.visibility = View.VISIBLE
            }
        }

        // Sets the initial state, which starts disabled because the content field is empty.
        binding.btnFbCommit.isEnabled = !isNotLegal()
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.btnFbCommit.isEnabled = !isNotLegal()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.etFbContent.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                binding.btnFbCommit.isEnabled = !isNotLegal()
                // Shows the current length against 500, for example 37 characters gives "37/500".
                // The listener itself does not enforce the limit.
                binding.tvContentLen.text = "${binding.etFbContent.text.length}/500"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.btnFbCommit.setOnClickListener {
            // Checked again here so a click cannot submit an invalid form even if the button state
            // is stale.
            if (isNotLegal()) {
                return@setOnClickListener
            }
            showLoading()
            // Cleared before each submission so a previous attempt's archive path is not sent
            // again.
            imgZip = ""
            // A size above one means at least one picture entry exists, because the add slot
            // accounts for one entry while it is present.
            if (pics.size > 1) {
                presenter.getImageZip(pics.run {
                    // Collects the paths of all entries, skipping any whose path is null or empty.
                    val paths = mutableListOf<String>()
                    forEach {
                        if (!it.path.isNullOrEmpty()) {
                            paths.add(it.path!!)
                        }
                    }
                    paths
                })
            } else if (binding.ivCheck.isVisible) {
                presenter.getLogZip()
            } else {
                // With no pictures and no log box ticked, the feedback is sent straight away with
                // empty archive paths.
                presenter.feedback(
                        binding.etEmail.text.toString(),
                        binding.etFbContent.text.toString(),
                        currentFbItem?.id ?: 0, "", ""
                )
            }
        }

    }

    override fun onFeedbackList(items: List<FeedbackItemBean>) {
        // Replaces the whole list, so a repeated load does not duplicate types.
        feedbackItems.clear()
        feedbackItems.addAll(items)
        // The first loaded type becomes the selection. The dialog's options are the type names in
        // the same order, so dialog positions map directly to indexes in feedbackItems.
        currentFbItem = feedbackItems[0]
        binding.tvCurrentFbType.text = currentFbItem?.name
        optionDialog.setOptions(mutableListOf<String>().apply {
            feedbackItems.forEach {
                add(it.name)
            }
        })
    }

    /**
     * Written by the submit click and by onImgPath, then read by onLogPath. It stays empty when no
     * pictures were sent.
     */
    private var imgZip: String = ""

    /**
     * The second step of the chain, called after the pictures are zipped. It continues with the
     * log archive when the box is ticked, otherwise it sends the feedback directly with this path.
     */
    override fun onImgPath(zipPath: String) {
        imgZip = zipPath
        if (binding.ivCheck.isVisible) {
            presenter.getLogZip()
        } else {
            presenter.feedback(
                    binding.etEmail.text.toString(),
                    binding.etFbContent.text.toString(),
                    currentFbItem?.id ?: 0, zipPath, ""
            )
        }
    }

    /**
     * The last step when the log box is ticked. It combines the stored picture archive, which is
     * empty if no pictures were attached, with the new log archive path.
     */
    override fun onLogPath(logPath: String) {
        presenter.feedback(
                binding.etEmail.text.toString(),
                binding.etFbContent.text.toString(),
                currentFbItem?.id ?: 0, imgZip, logPath
        )
    }

    override fun onFeedbackSuccess() {
        // The screen closes only on success. No other callback here ends the activity.
        finish()
    }
}
