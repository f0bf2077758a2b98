/*
 * initData asks the presenter for the watch's feature flags and its stored contacts. The answers
 * enable the add button, set maxSosCount and the limit label, and replace the contents of
 * contacts. contacts is the list shown through contactAdapter and sent by presenter.setSosContact.
 * Each add or remove edits it, refreshes the adapter, then sends the whole list rather than a
 * difference. Adding spans the phone book: onContactClick checks connection, limit and permission
 * and launches pickLauncher, and handleActivityResult reads the chosen entry when the picker
 * returns.
 */
package com.renlaren.devicemodule.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SosContactBinding
import appcontext.AppContextHolder
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.ContactAdapter
import com.renlaren.devicemodule.bean.ContactBean
import com.renlaren.devicemodule.presenter.SosContactPresenter
import com.renlaren.devicemodule.view.SosContactView
import com.renlaren.iotlib.bean.FunSupportBean
import com.renlaren.reslib.R as ResR
import permission.PermissionCallback
import permission.PermissionRequest
import androidx.viewbinding.ViewBindings

/**
 * The contacts a Creek watch calls when its crown is held (SOS). A contact picked from the phone
 * book is added and the list goes to the watch at once; tapping a contact removes it the same way.
 */
class SosContactActivity : DeviceBaseActivity<SosContactPresenter, SosContactBinding>(), SosContactView {

    companion object {
        /**
         * The add button: asks for the contacts permission, then opens the phone book.
         */
        @JvmStatic
        fun onContactClick(activity: SosContactActivity, view: View) {
            // The checks run in this order, so a disconnected watch shows the dialog even when the
            // list is full.
            if (!activity.isConnected) {
                activity.showUnConnectDialog()
                return
            }
            // Example: with maxSosCount 3 and three contacts, the message shows the limit 3 and no
            // picker opens. Until onSupportSosCount answers, the limit is 1.
            if (activity.contacts.size >= activity.maxSosCount) {
                activity.showMessage(String.format(activity.getString(ResR.string.str_contact_max_limit), activity.maxSosCount))
                return
            }
            PermissionRequest(activity).permissions(listOf(Manifest.permission.READ_CONTACTS)).request(object : PermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // The picker opens only when every requested permission is granted; otherwise
                    // nothing happens here.
                    if (allGranted) {
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                        activity.pickLauncher.launch(intent)
                    }
                }
            })
        }

        /**
         * The phone book's answer: the picked number is added (once) and the list is sent.
         */
        @JvmStatic
        fun handleActivityResult(activity: SosContactActivity, result: ActivityResult) {
            val uri = result.data?.data
            if (result.resultCode != Activity.RESULT_OK || uri == null) {
                return
            }
            val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
            // use closes the cursor; a null cursor or an empty result leaves the list unchanged.
            activity.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val contact = ContactBean().apply {
                        contactName = cursor.getString(0)
                        // Spaces are stripped before numbers are compared. For example, "555 0100"
                        // becomes "5550100", so the same number entered with different spacing
                        // counts as already present.
                        contactNum = cursor.getString(1).replace(" ", "")
                    }
                    // Duplicates are judged by number only; a repeated number is silently ignored
                    // and nothing is sent.
                    if (activity.contacts.none { it.contactNum == contact.contactNum }) {
                        activity.contacts.add(contact)
                        activity.contactAdapter.notifyDataSetChanged()
                        activity.presenter.setSosContact(activity.contacts)
                    }
                }
            }
        }
    }

    /**
     * Starts at 1 and is replaced by the watch's value in onSupportSosCount.
     */
    internal var maxSosCount = 1
    internal val contacts: MutableList<ContactBean> = ArrayList()
    /**
     * lazy, so the adapter is built from contacts on first use in initView.
     */
    internal val contactAdapter: ContactAdapter by lazy { ContactAdapter(contacts) }
    /**
     * Registered in a property initializer because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    internal val pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleActivityResult(this, it)
    }

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun attachContext(): Context = this

    override fun getLayoutView(): View = binding.root

    override fun createPresenter(): SosContactPresenter = SosContactPresenter(this)

    override fun getViewBind(): SosContactBinding {
        val view = layoutInflater.inflate(R.layout.activity_sos_contact, null, false)
        val ids = intArrayOf(R.id.contact_list, R.id.tv_support_sos_count, R.id.btn_add_contact)
        val views = ids.map {
            ViewBindings.findChildViewById<View>(view, it)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(it))
        }
        return SosContactBinding(view as CoordinatorLayout, views[0] as RecyclerView, views[1] as TextView, views[2] as Button)
    }

    override fun initView() {
        super.initView()
        binding.contactList.layoutManager = LinearLayoutManager(this)
        binding.contactList.adapter = contactAdapter
        // A tap removes that contact and sends the shorter list; while disconnected, the list is
        // left as it is.
        contactAdapter.setOnItemClickListener { _, _, position ->
            if (!isConnected) {
                showUnConnectDialog()
                return@setOnItemClickListener
            }
            contacts.removeAt(position)
            contactAdapter.notifyDataSetChanged()
            presenter.setSosContact(contacts)
        }
        binding.btnAddContact.setOnClickListener { onContactClick(this, it) }
    }

    override fun initData() {
        presenter.getDeviceFun()
        presenter.getCurrentSosContact()
    }

    override fun onSosContactInfo(contacts: List<ContactBean>) {
        // Replaces rather than appends, so a repeated answer does not duplicate entries.
        this.contacts.clear()
        this.contacts.addAll(contacts)
        contactAdapter.notifyDataSetChanged()
    }

    override fun onSupportSosCount(value: Int) {
        maxSosCount = value
        binding.tvSupportSosCount.text = String.format(getString(ResR.string.str_contact_max_limit), value)
    }

    /**
     * Models without SOS contacts keep the list but cannot add to it.
     */
    override fun onDeviceFun(supportBean: FunSupportBean) {
        binding.btnAddContact.isEnabled = supportBean.isEmergencyContacts
    }

    /**
     * Connection events change no enabled state here; connection is checked at each tap instead.
     */
    override fun onConnected() {
    }

    override fun onDisConnected() {
    }
}
