/*
 * Shows the contact list kept for a device, lets the user add contacts picked from the phone's
 * address book and remove selected ones, then hands the list to the presenter to save. The
 * presenter loads the list after initData and answers through onContactInfo, onMaxContact and
 * onSyncSuccess. The activity owns the shared contacts list and the isEdit flag, and each change
 * to them is followed by an adapter notification. Adding goes through a permission request and a
 * pick intent whose result is handled by linkmanResultLauncher. Every click action first checks
 * isConnected and shows the unconnected dialog instead when it is false.
 */
package com.renlaren.devicemodule.activity

import app.util.ToolkitUtils
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import app.binding.ContentBinding
import co.quis.flutter_contacts.RecyclerDividerUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.ContactAdapter
import com.renlaren.devicemodule.bean.ContactBean
import com.renlaren.devicemodule.presenter.ContactPresenter
import com.renlaren.devicemodule.view.ContactView
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.dialog.TipsDialog
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.view.DividerItemDecoration
import permission.PermissionCallback
import permission.PermissionRequest
import androidx.viewbinding.ViewBindings

class ContactActivity : DeviceBaseActivity<ContactPresenter, ContentBinding>(), ContactView,
    View.OnClickListener {

    companion object {
        const val MAC = "MAC"

        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, ContactActivity::class.java)
            getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    /**
     * Upper bound on the list size, checked before the picker opens. It starts at 10, initView
     * sets 10 again through onMaxContact, and any later onMaxContact call replaces it and rewrites
     * the title.
     */
    private var MAX_CONTACT_SUPPORT = 10

    /**
     * True while edit mode is on. Item taps toggle selection only when it is true; showEditMode
     * sets it and saveEdit clears it.
     */
    internal var isEdit = false

    /**
     * Built lazily on first show. It is shown only when a permission is denied with doNotAskAgain;
     * its sure button opens the app settings, and close and pass do nothing.
     */
    private val contactDeniedTipsDialog: SimpleBottomTipsDialog by lazy {

        SimpleBottomTipsDialog(attachContext()).apply {

            setTipsTitle(ResR.string.str_permission_tips)
            setTipsContent1(ResR.string.str_contact_permission_tips)
            setAllowContent(ResR.string.str_set)
            setOnDialogTipsListener(object : OnDialogTipsListener {

                override fun onClose() {

                }

                override fun onPass() {

                }

                override fun onSure() {
                    PermissionUtils.toSetting(attachContext())
                }

            })
        }
    }

    /**
     * Confirmation shown before deleting; only its sure button runs removeSelectContact, while
     * close and pass leave the list untouched.
     */
    private val delTipsDialog: TipsDialog by lazy {

        TipsDialog(attachContext()).apply {

            setTipsContent1(ResR.string.str_contact_del_tips)
            setTipsTitle(-1)
            setAllowContent(ResR.string.str_sure)
            setPassContent(ResR.string.str_cancel)
            setOnDialogTipsListener(object : OnDialogTipsListener {

                override fun onClose() {

                }

                override fun onPass() {

                }

                override fun onSure() {
                    //删除
                    removeSelectContact()
                }

            })
        }
    }

    /**
     * List shown by the RecyclerView and passed to the adapter when it is built. Code here changes
     * this list and then calls a notify method on the adapter.
     */
    internal val contacts: MutableList<ContactBean> by lazy { ArrayList<ContactBean>() }

    private val contactAdapter: ContactAdapter by lazy {

        ContactAdapter(contacts).apply {

            // Outside edit mode a tap does nothing; in edit mode it flips isSelected for the row
            // at position i and redraws only that row.
            setOnItemClickListener { ada, _, i ->
                if (isEdit) {
                    contacts[i].isSelected = !contacts[i].isSelected
                    ada.notifyItemChanged(i)
                }
            }

        }

    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context = this

    override fun getLayoutView(): View = binding.root

    /**
     * Asks the presenter to load the saved contacts for currentMac; the answer arrives in
     * onContactInfo.
     */
    override fun initData() {
        presenter.getContacts(currentMac)
    }

    /**
     * onClick dispatches on view id, so these four views carry the ids it matches: buttonLeft is
     * btn_add_contact, buttonRight btn_edit_contact, imageView iv_check and subtitleView tv_save,
     * as getViewBind looks them up.
     */
    override fun initView() {
        super.initView()
        with(binding) {
            buttonLeft.setOnClickListener(this@ContactActivity)
            buttonRight.setOnClickListener(this@ContactActivity)
            imageView.setOnClickListener(this@ContactActivity)
            subtitleView.setOnClickListener(this@ContactActivity)
            with(recyclerView) {
                layoutManager = LinearLayoutManager(
                    attachContext(), RecyclerView.VERTICAL, false
                )
                val builder = DividerItemDecoration.Builder(attachContext())
                RecyclerDividerUtils.setDividerColor(this, android.R.color.transparent, builder)
                ToolkitUtils.addDecoration(builder, ResR.dimen.qb_px_26, builder, this)
                adapter = contactAdapter
            }
        }
        // Sets the limit and the title text before the presenter reports a value of its own.
        onMaxContact(10)
    }

    @SuppressLint("Range")
    private fun getPhoneContacts(uri: Uri?): Array<String?> {
        val contact = arrayOfNulls<String>(2)
        if (uri != null) {
            kotlin.runCatching {
                // 得到ContentResolver对象
                val cr: ContentResolver = contentResolver
                // 取得电话本中开始一项的光标
                val cursor: Cursor = cr.query(uri, null, null, null, null) ?: return contact
                cursor.moveToFirst()
                // 取得联系人姓名
                val nameFieldColumnIndex: Int = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
                contact[0] = cursor.getString(nameFieldColumnIndex)

                // 取得电话号码
                val contactId: String = cursor.getString(
                    cursor.getColumnIndex(ContactsContract.Contacts._ID)
                )
                val phone: Cursor? = cr.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", arrayOf(contactId), null
                )
                if (phone != null) {
                    phone.moveToFirst()
                    contact[1] = phone.getString(phone.getColumnIndex("data1"))
                    phone.close()
                }
                cursor.close()
            }.onFailure {
                LogUtils.d("ContactActivity", "选择联系人出错  " + it.message + " " + it.cause + " ")
            }
        }
        return contact
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 0 is handled here; the pick started from onClick returns through
        // linkmanResultLauncher instead.
        if (requestCode == 0) {
            if (data == null) return
            val result = data.data
            val contact = getPhoneContacts(result)
            kotlin.runCatching {
                val phoneNum = contact[1]
                val contactName = contact[0]
                // A contact is added only when both name and number were found; if either is
                // missing the list stays unchanged.
                if (phoneNum != null && contactName != null) {
                    val contactBean = ContactBean().apply {
                        // Spaces are removed so that, for example, "12 34 56" is stored as
                        // "123456"; isSameContact compares this stripped form.
                        this.contactNum = phoneNum.replace(" ", "")
                        this.contactName = contactName
                    }

                    if (!isSameContact(contactBean)) {
                        binding.recyclerView.visibility = RecyclerView.VISIBLE
                        binding.scrollView.visibility = View.GONE
                        binding.buttonRight.isEnabled = true
                        contacts.add(contactBean)
                        // Notifies the whole range from 0, which covers the newly appended last
                        // row.
                        contactAdapter.notifyItemRangeChanged(0, contacts.size)
                    }
                }
            }.onFailure {
                LogUtils.d("ContactActivity", "onActivityResult \u9009\u62e9\u8054\u7cfb\u4eba\u51fa\u9519 " + it.message + " " + it.cause + " ")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_add_contact -> { // 添加联系人
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                //进入编辑界面
                if (isEdit) {
                    //全选
                    selectAllContact()
                } else {
                    //进行选择联系人
                    if (contacts.size >= MAX_CONTACT_SUPPORT) {
                        // Fills the current limit into the same string resource that onMaxContact
                        // uses for the title.
                        val msg = String.format(
                            getString(ResR.string.str_contact_max_limit), MAX_CONTACT_SUPPORT
                        )
                        showMessage(msg)
                        return
                    }
                    val context = attachContext()
                    val permissionRequest = PermissionRequest(context)
                    permissionRequest.permissions(
                        listOf(
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.READ_PHONE_STATE
                        )
                    )
                    // The callback runs later. A plain denial does nothing; only a denial with
                    // doNotAskAgain shows the settings dialog.
                    permissionRequest.request(object : PermissionCallback {
                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            if (doNotAskAgain) {
                                contactDeniedTipsDialog.show()
                            }
                        }

                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // A partial grant does nothing; both permissions must be granted
                            // before the picker opens.
                            if (allGranted) {
                                //选择联系人
                                val intent = Intent(Intent.ACTION_PICK)
                                // 约定好是电话类型
                                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                                // Picking with the phone content type returns a URI to a phone
                                // data row, which is why the launcher can read both the display
                                // name and the number from that single row.
                                linkmanResultLauncher.launch(intent)
                            }
                        }
                    })
                }
            }
            R.id.btn_edit_contact -> { // 编辑联系人
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                //进入编辑界面
                if (isEdit) {
                    // In edit mode this button deletes. The dialog appears only when at least one
                    // contact is selected; with none selected the tap does nothing.
                    val list = contacts.filter { it.isSelected }
                    if (list.isNotEmpty()) {
                        delTipsDialog.show()
                    }
                } else {
                    showEditMode()
                }
            }
            R.id.iv_check -> { //返回原始界面
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                // Leaves edit mode and restores the buttons; nothing is sent to the device here.
                saveEdit()
            }
            R.id.tv_save -> { //保存
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                // Sends the whole current list, not just changes; on success the presenter calls
                // onSyncSuccess, which closes the screen.
                presenter.saveContact(currentMac, contacts)
            }
            else -> {}
        }
    }

    override fun onConnected() {

    }

    /**
     * The parameter shadows the field, so this.contacts below is the activity's list; the empty
     * case only switches to the empty view and disables the edit button.
     */
    override fun onContactInfo(contacts: List<ContactBean>) {
        if (contacts.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
            binding.buttonRight.isEnabled = false
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
            binding.buttonRight.isEnabled = true
            binding.subtitleView.visibility = View.VISIBLE
            // Replaces the local contents instead of appending, so a second report does not
            // duplicate rows.
            with(this.contacts) {
                clear()
                addAll(contacts)
            }
            // Here contacts is the parameter; after clear and addAll its size equals the field's
            // size.
            contactAdapter.notifyItemRangeChanged(0, contacts.size)
        }
    }

    override fun onDisConnected() {

    }

    override fun onFinish() {
        super.onFinish()
    }

    @SuppressLint("SetTextI18n")
    override fun onMaxContact(maxContact: Int) {
        MAX_CONTACT_SUPPORT = maxContact
        // The title is "2. " followed by the formatted limit text.
        binding.titleView.text = "2. ${String.format(getString(ResR.string.str_contact_max_limit), maxContact)}"
    }

    override fun onSyncSuccess() {
        // Called after a successful save and closes the screen.
        finish()
    }

    override fun createPresenter(): ContactPresenter {
        return ContactPresenter(this)
    }

    /**
     * Inflates the layout and looks up each child by id in a fixed order. missingId always holds
     * the id being looked up, so when any lookup returns null the nesting falls through and the
     * exception below names that id. iv_empty, toolbar and toolbar_back_ev must exist but are not
     * kept in the binding, and the root must be a CoordinatorLayout.
     */
    override fun getViewBind(): ContentBinding {
        val view = layoutInflater.inflate(R.layout.activity_contact_list, null, false)
        var missingId = R.id.btn_add_contact
        val buttonLeft = ViewBindings.findChildViewById(view, missingId) as Button?
        if (buttonLeft != null) {
            missingId = R.id.btn_edit_contact
            val buttonRight = ViewBindings.findChildViewById(view, missingId) as Button?
            if (buttonRight != null) {
                missingId = R.id.contact_list
                val recyclerView = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.empty
                    val scrollView = ViewBindings.findChildViewById(view, missingId) as NestedScrollView?
                    if (scrollView != null) {
                        missingId = R.id.iv_check
                        val imageView = ViewBindings.findChildViewById(view, missingId) as ImageView?
                        if (imageView != null) {
                            missingId = R.id.iv_empty
                            if ((ViewBindings.findChildViewById(view, missingId) as ImageView?) != null) {
                                missingId = R.id.toolbar
                                if ((ViewBindings.findChildViewById(view, missingId) as Toolbar?) != null) {
                                    missingId = ResR.id.toolbar_back_ev
                                    if ((ViewBindings.findChildViewById(view, missingId) as ImageView?) != null) {
                                        missingId = R.id.tv_max_contact
                                        val titleView = ViewBindings.findChildViewById(view, missingId) as TextView?
                                        if (titleView != null) {
                                            missingId = R.id.tv_save
                                            val subtitleView = ViewBindings.findChildViewById(view, missingId) as TextView?
                                            if (subtitleView != null) {
                                                return ContentBinding(
                                                    view as CoordinatorLayout, buttonLeft, buttonRight, recyclerView,
                                                    scrollView, imageView, titleView, subtitleView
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
        // getResourceName yields a full name of the form package:id/entry for the id whose lookup
        // failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    //选择联系人
    private val linkmanResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The launcher is created as a field initializer, before the activity starts, as
        // registerForActivityResult needs. A cancelled pick is ignored, and a missing URI is
        // logged and ignored.
        if (it.resultCode == Activity.RESULT_OK) {
            val contactUri = it.data?.data
            if (contactUri == null) {
                LogUtils.d("ContactActivity", " contactUri \u4e3a\u7a7a")
                return@registerForActivityResult
            }
            // Name and number are both read from the one row the picker returned, so no second
            // query is needed.
            val projection = arrayOf(
                ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            )
            // use closes the cursor; a null cursor or one with no rows adds nothing.
            contentResolver.query(contactUri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
                    val phoneNum = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    val contactBean = ContactBean().apply {
                        // The name is kept as the provider returns it, and spaces are stripped
                        // from the number, as in the requestCode 0 path.
                        this.contactName = name
                        this.contactNum = phoneNum.replace(" ", "")
                    }
                    LogUtils.d("ContactActivity", "姓名:$name 手机号:$phoneNum")
                    // A contact counts as a duplicate only when both name and stripped number
                    // match an existing entry.
                    if (!isSameContact(contactBean)) {
                        LogUtils.d("ContactActivity", "添加联系人")
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.subtitleView.visibility = View.VISIBLE
                        binding.scrollView.visibility = View.GONE
                        binding.buttonRight.isEnabled = true
                        contacts.add(contactBean)
                        // After the add the new row is at size minus one, so with three contacts
                        // already shown the insert is at index 3.
                        contactAdapter.notifyItemInserted(contacts.size - 1)
                    } else {
                        LogUtils.d("ContactActivity", "联系人重复")
                    }
                }
            }
        }
    }

    /**
     * Same number with a different name, or the reverse, is treated as a new contact.
     */
    private fun isSameContact(contact: ContactBean): Boolean {

        val cb = contacts.firstOrNull {
            it.contactNum == contact.contactNum && it.contactName == contact.contactName
        }

        return cb != null

    }

    /**
     * Removes every selected contact and refreshes the whole list, since positions shift. If the
     * list becomes empty it shows the empty view and leaves edit mode; the device copy changes
     * only after tv_save.
     */
    internal fun removeSelectContact() {

        contacts.removeIf { it.isSelected }
        contactAdapter.notifyDataSetChanged()

        if (contacts.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
            binding.buttonRight.isEnabled = false
            saveEdit()
        }
    }

    /**
     * Clears each item's isEdit but keeps isSelected; showEditMode resets selection on the next
     * entry. With an empty list it returns before notifying the adapter.
     */
    private fun saveEdit() { //保存编辑 并且切换状态
        isEdit = false
        binding.imageView.visibility = View.GONE
        binding.subtitleView.visibility = View.VISIBLE
        binding.buttonLeft.text = getString(ResR.string.str_add_contact)
        binding.buttonRight.text = getString(ResR.string.str_edit_contact)
        if (contacts.isEmpty()) return
        contacts.forEach {
            it.isEdit = false
        }
        contactAdapter.notifyItemRangeChanged(0, contacts.size)
    }

    /**
     * Always selects all, so pressing it again keeps every row selected rather than toggling.
     */
    private fun selectAllContact() {
        contacts.forEach {
            it.isSelected = true
        }
        contactAdapter.notifyItemRangeChanged(0, contacts.size)
    }

    /**
     * Clears earlier selections so each edit session starts with no contact selected, and switches
     * the two buttons to select-all and remove.
     */
    private fun showEditMode() {
        isEdit = true
        binding.imageView.visibility = View.VISIBLE
        binding.subtitleView.visibility = View.GONE
        binding.buttonLeft.text = getString(ResR.string.str_all_contact)
        binding.buttonRight.text = getString(ResR.string.str_remove_contact)
        contacts.forEach {
            it.isEdit = true
            it.isSelected = false
        }
        contactAdapter.notifyItemRangeChanged(0, contacts.size)
    }

}
