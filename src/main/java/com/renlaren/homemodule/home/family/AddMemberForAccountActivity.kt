/*
 * Runs a two-step flow for adding a family member by account on a single layout. In the first step
 * the user types an account, and the presenter looks it up. The result arrives in onUserInfo,
 * which switches the layout to a confirm step with the found profile and two nickname fields.
 * Confirming builds an InviteBean and passes it to presenter.inviteMember, and sendSuccessView
 * then wraps up the flow. The isBackToAccountView flag and receiveUserId carry state between
 * onUserInfo, onSearchAccount and onBackClick, so the back button returns to the first step
 * instead of closing the screen.
 */
package com.renlaren.homemodule.home.family

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import appcontext.AppContextHolder
import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.utils.getDefaultShareDataList
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.homemodule.home.family.presenter.AddMemberForAccountPresenter
import com.renlaren.homemodule.home.family.view.AddMemberForAccountView
import com.renlaren.homemodule.home.helper.loadAvatar
import com.renlaren.net.bean.FamilyServerBean
import com.renlaren.net.bean.InviteBean
import com.renlaren.reslib.R
import databinding.AddMemberForAccountBinding
import event.RefreshEvent
import java.util.Locale

class AddMemberForAccountActivity : XXBaseActivity<AddMemberForAccountPresenter, AddMemberForAccountBinding>(),
    AddMemberForAccountView {

    override fun createPresenter(): AddMemberForAccountPresenter {
        return AddMemberForAccountPresenter(this)
    }

    override fun getViewBind(): AddMemberForAccountBinding {
        return AddMemberForAccountBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.etValueReceive.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against a fixed 20, so 7 typed characters display
                // "7/20". The watcher only reports the count and does not cut input.
                // Locale.ENGLISH keeps the digits ASCII in every locale.
                binding.tvLimit.text = String.format(Locale.ENGLISH, "%d/20", s?.length ?: 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.etValueInvite.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvLimit2.text = String.format(Locale.ENGLISH, "%d/20", s?.length ?: 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The Next button is enabled only while the account field has text. The field is
                // only hidden in the confirm step and keeps its text, so the button stays enabled
                // there.
                binding.btnNext.isEnabled = s != null && s.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Treats the IME Next, Search and Done actions and a hardware Enter key-down as a submit.
        binding.etValue.setOnEditorActionListener { view, i, keyboardEvent ->
            if (i == EditorInfo.IME_ACTION_NEXT ||
                i == EditorInfo.IME_ACTION_SEARCH ||
                i == EditorInfo.IME_ACTION_DONE ||
                (keyboardEvent != null && keyboardEvent.action == KeyEvent.ACTION_DOWN &&
                        keyboardEvent.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                // If hiding the keyboard fails, the error is logged and the search below still
                // runs.
                try {
                    val imm = AppContextHolder.getInstance().application
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                } catch (e: Throwable) {
                    LogUtils.log(
                        LogUtils.level,
                        "AddMemberForAccountActivity",
                        ErrorHelper.describeError(e, StringBuilder("收起键盘报错 "))
                    )
                }
                // Checks for text here because the IME action can fire while the Next button is
                // disabled. Returning true consumes the action even when the field is empty.
                if ((binding.etValue.text?.length ?: 0) > 0) {
                    onSearchAccount()
                }
                return@setOnEditorActionListener true
            }
            // Returning false leaves any other editor action to the default handling.
            return@setOnEditorActionListener false
        }
        binding.btnNext.setOnClickListener { onSearchAccount() }
        binding.btnCreate.setOnClickListener { onAddUserClick() }
        // Looked up by id because the back view is not reached through the binding. If the layout
        // has no such view, the safe call means no back handler is attached.
        findViewById<View>(R.id.toolbar_back_ev)?.setOnClickListener { onBackClick() }
    }

    override fun initData() {
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    companion object {
        private const val WATCH_TYPE = "watch_type"

        /**
         * Starts the activity and returns nothing. watchType is carried as an extra and later
         * forwarded by onAddUserClick.
         */
        @JvmStatic
        fun newInstance(context: Context, watchType: String) {
            val intent = Intent(context, AddMemberForAccountActivity::class.java)
            intent.putExtra(WATCH_TYPE, watchType)
            context.startActivity(intent)
        }
    }

    /**
     * Read once on first use. A missing extra or a missing intent both yield an empty string.
     */
    private val watchType: String by lazy {
        intent?.getStringExtra(WATCH_TYPE) ?: ""
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    /**
     * Behaves differently in each step. In the search step it rejects the logged-in user's own
     * account before querying. In the confirm step it requires the receiver nickname first, then
     * the inviter nickname, before sending the invite.
     */
    private fun onSearchAccount() {
        if (!isBackToAccountView) {
            if (binding.etValue.text.toString() == AppContextHolder.getInstance().user.account) {
                showMessage(R.string.str_family_account_self)
                return
            }
            presenter.getInfoByAccount(binding.etValue.text.toString())
        } else {
            // Sets the button text again on every confirm attempt, even though onUserInfo already
            // set it.
            binding.btnNext.text = getString(R.string.str_sure)
            if (binding.etValueReceive.text.toString().isEmpty()) {
                showMessage(R.string.str_family_nickname_other_add)
                return
            }
            if (binding.etValueInvite.text.toString().isEmpty()) {
                showMessage(R.string.str_family_nickname_your_add)
                return
            }
            val invite = InviteBean()
            invite.inviteNickname = binding.etValueInvite.text.toString()
            invite.receiveNickname = binding.etValueReceive.text.toString()
            // Comes from the last onUserInfo call. The confirm step is only reachable after that
            // call, so it is normally filled by then.
            invite.receiverUserId = receiveUserId
            invite.inviteShareData = getDefaultShareDataList()
            presenter.inviteMember(invite)
        }
    }

    /**
     * True while the confirm step is shown. onUserInfo sets it and onBackClick clears it.
     */
    private var isBackToAccountView = false
    private var receiveUserId: String = ""

    /**
     * Moves to the confirm step by hiding the account input and the create button and showing the
     * profile and nickname sections. It also stores the found user's id for the invite.
     */
    override fun onUserInfo(user: FamilyServerBean.MemberProfileBySearch) {
        isBackToAccountView = true
        binding.title.setTitle(getString(R.string.str_family_confirm_info))
        binding.etValue.visibility = View.GONE
        binding.btnCreate.visibility = View.GONE
        binding.tvTips.visibility = View.VISIBLE
        binding.tvLabel.visibility = View.VISIBLE
        binding.detailLayout.visibility = View.VISIBLE
        binding.inviteLayout.visibility = View.VISIBLE
        binding.receiveLayout.visibility = View.VISIBLE
        binding.btnNext.text = getString(R.string.str_sure)
        loadAvatar(this, binding.ivAvatar, user.gender, user.avatarUrl)
        binding.tvName.text = user.nickname
        binding.tvEmail.text = user.username
        receiveUserId = user.id
    }

    override fun sendSuccessView() {
        // Posts the refresh event before opening the success screen and closing this one.
        EventBusUtils.postEvent(RefreshEvent(108))
        ShareDataListActivity.toSendSuccess(attachContext())
        finish()
    }

    private fun onAddUserClick() {
        // Switches to creating a new member instead of inviting an existing account, passing false
        // and the watch type through. This screen is then closed.
        EditFamilyUserActivity.startAddUserActivity(attachContext(), false, watchType)
        finish()
    }

    /**
     * In the confirm step, reverses exactly the visibility changes made by onUserInfo. The typed
     * account stays in etValue, so the user can search again. receiveUserId keeps its old value
     * until the next result arrives.
     */
    private fun onBackClick() {
        if (!isBackToAccountView) {
            finish()
        } else {
            isBackToAccountView = false
            binding.title.setTitle(getString(R.string.str_family_member_for_account))
            binding.etValue.visibility = View.VISIBLE
            binding.btnCreate.visibility = View.VISIBLE
            binding.tvTips.visibility = View.GONE
            binding.tvLabel.visibility = View.GONE
            binding.detailLayout.visibility = View.GONE
            binding.inviteLayout.visibility = View.GONE
            binding.receiveLayout.visibility = View.GONE
            binding.btnNext.text = getString(R.string.str_next)
        }
    }

}
