/*
 * Lets the user choose which fast cards a device shows, using two lists: cards still available and
 * cards currently chosen. The presenter fills both lists through onCards and sets the count bounds
 * through onCardsLimit. Tapping a row's operation icon moves a card from one list to the other,
 * and checkLimit then recomputes which rows may still be edited. The chosen list can be reordered
 * by dragging, which starts from onStartDrag. Save sends the chosen list back through the
 * presenter, but only while the device is connected.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.FastCardConfigAdapter
import com.renlaren.devicemodule.bean.FastCardBean
import com.renlaren.devicemodule.presenter.FastCardPresenter
import com.renlaren.devicemodule.view.FastCardView
import com.renlaren.viewlib.view.DividerItemDecoration
import dragsort.DragStartListener
import dragsort.ItemTouchCallback
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.FastCardBinding
import androidx.viewbinding.ViewBindings
import com.renlaren.reslib.R as ResR

class FastCardActivity :
    DeviceBaseActivity<FastCardPresenter, FastCardBinding>(),
    FastCardView, DragStartListener {

    /**
     * Upper bound on chosen cards. Both bounds start at 8 until onCardsLimit replaces them, so
     * with the defaults a card can be added only while fewer than 8 are chosen.
     */
    private var maxCardCountSupport: Int = 8
    /**
     * Lower bound on chosen cards; checkLimit lets chosen rows be edited only while their count is
     * strictly above it.
     */
    private var minCardCountSupport: Int = 8

    override fun getLayoutView(): View = binding.root

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application
    override fun attachContext(): Context = this

    companion object {

        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, FastCardActivity::class.java)
                .apply { getIntentData(this, macStr, userId) }
            context.startActivity(intent)
        }
    }

    override fun onConnected() {
    }

    override fun onDisConnected() {
    }

    /**
     * Only stores the bounds; row editability is not recomputed until the next checkLimit call.
     */
    override fun onCardsLimit(max: Int, min: Int) {
        maxCardCountSupport = max
        minCardCountSupport = min
    }

    override fun initData() {
        presenter.getCards()
    }

    override fun initView() {
        super.initView()
        // Both lists get a vertical layout and a transparent divider sized qb_px_14, so the
        // divider acts only as spacing between cards.
        with(binding.configCardList) {
            layoutManager =
                LinearLayoutManager(attachContext(), RecyclerView.VERTICAL, false)
            val decorationBuilder = DividerItemDecoration.Builder(attachContext())
            decorationBuilder.setColor(resources.getColor(android.R.color.transparent))
            decorationBuilder.setSize(ResR.dimen.qb_px_14)
            addItemDecoration(DividerItemDecoration(decorationBuilder))
            adapter = configFastCardAdapter
        }
        with(binding.currentCardList) {
            layoutManager =
                LinearLayoutManager(attachContext(), RecyclerView.VERTICAL, false)
            val decorationBuilder = DividerItemDecoration.Builder(attachContext())
            decorationBuilder.setColor(resources.getColor(android.R.color.transparent))
            decorationBuilder.setSize(ResR.dimen.qb_px_14)
            addItemDecoration(DividerItemDecoration(decorationBuilder))
            adapter = currentFastCardAdapter
        }
        // When disconnected, the dialog is shown and nothing is sent; otherwise the whole chosen
        // list goes to the presenter.
        binding.tvSave.setOnClickListener {
            if (!isConnected) {
                showUnConnectDialog()
                return@setOnClickListener
            }
            presenter.setCards(currentCards)
        }
    }

    /**
     * Replaces the contents of the two existing lists rather than the list objects, because each
     * adapter was built around that same instance. A full data-set refresh follows because any
     * number of rows may have changed.
     */
    override fun onCards(
        currentCards: List<FastCardBean>,
        configCards: List<FastCardBean>
    ) {
        this.configCards.clear()
        this.configCards.addAll(configCards)
        configFastCardAdapter.notifyDataSetChanged()
        this.currentCards.clear()
        this.currentCards.addAll(currentCards)
        currentFastCardAdapter.notifyDataSetChanged()
    }

    private val configCards: MutableList<FastCardBean> by lazy {
        mutableListOf()
    }

    /**
     * Adapter for available cards. It holds configCards itself, so each change below edits the
     * list first and then sends the matching notify call.
     */
    private val configFastCardAdapter: FastCardConfigAdapter by lazy {
        FastCardConfigAdapter(configCards, this).apply {
            addChildClickViewIds(R.id.iv_op)
            // Moves the tapped card to the end of the chosen list. With max 8 and 8 cards already
            // chosen, the tap is ignored. Otherwise the card is removed here, the heading is
            // hidden if no available cards remain, and the card is flagged with isMove before
            // being appended.
            setOnItemChildClickListener { adapter, _, position ->
                if (currentCards.size >= maxCardCountSupport) {
                    // 如果已经禁止编辑，则不允许添加
                    return@setOnItemChildClickListener
                }
                val fastCardBean = configCards[position]
                configCards.removeAt(position)
                notifyItemRemoved(position)
                if (configCards.isEmpty()) {
                    binding.tvConfigTag.visibility = View.GONE
                }
                fastCardBean.isMove = true
                currentCards.add(fastCardBean)
                // Notifies the appended row. For example, with 5 current cards after the add,
                // row 4 is inserted.
                currentFastCardAdapter.notifyItemInserted(currentCards.size - 1)
                checkLimit()
            }
        }
    }

    private val currentCards: MutableList<FastCardBean> by lazy {
        mutableListOf()
    }

    private val currentFastCardAdapter: FastCardConfigAdapter by lazy {
        FastCardConfigAdapter(currentCards, this).apply {
            addChildClickViewIds(R.id.iv_op)
            // Moves the tapped chosen card back to the available list, but only when its isDelAble
            // flag allows it; other taps do nothing. isMove is cleared, and addConfigCard shows
            // the heading again if the available list had been empty.
            setOnItemChildClickListener { adapter, _, position ->
                val fastCardBean = currentCards[position]
                if (fastCardBean.isDelAble) {
                    currentCards.removeAt(position)
                    notifyItemRemoved(position)
                    fastCardBean.isMove = false
                    addConfigCard(fastCardBean)
                    checkLimit()
                }
            }
        }
    }

    /**
     * Enables long-press dragging and disables swiping, so rows in the chosen list can be
     * reordered but not swiped away.
     */
    private val itemTouchCallback: ItemTouchCallback by lazy {
        ItemTouchCallback(currentFastCardAdapter).apply {
            longPressDragEnabled = true
            itemViewSwipeEnabled = false
        }
    }

    /**
     * Because it is lazy, the helper is created and attached to the chosen list only on its first
     * access, which happens in onStartDrag.
     */
    private val mItemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(itemTouchCallback).apply {
            attachToRecyclerView(binding.currentCardList)
        }
    }


    /**
     * beforeEmpty is read before the add. It decides whether to show the heading and notify an
     * insert at 0, or to notify an insert at the end.
     */
    private fun addConfigCard(fastCardBean: FastCardBean) {
        val beforeEmpty = configCards.isEmpty()
        if (beforeEmpty) {
            binding.tvConfigTag.visibility = View.VISIBLE
        }
        configCards.add(fastCardBean)
        if (beforeEmpty) {
            configFastCardAdapter.notifyItemInserted(0)
        } else {
            configFastCardAdapter.notifyItemInserted(configCards.size - 1)
        }
    }

    /**
     * Recomputes editability after each move. For example, with max 8, min 4 and 8 chosen,
     * available cards become not editable (8 < 8 is false) while chosen cards stay editable (8 >
     * 4). With 4 chosen, available cards are editable and chosen ones are not. Each list is then
     * rebound over its full range.
     */
    private fun checkLimit() {
        for (fastCardBean in configCards) {
            fastCardBean.isEditAble = currentCards.size < maxCardCountSupport
        }
        configFastCardAdapter.notifyItemRangeChanged(0, configCards.size)
        for (fastCardBean in currentCards) {
            fastCardBean.isEditAble = currentCards.size > minCardCountSupport
        }
        currentFastCardAdapter.notifyItemRangeChanged(0, currentCards.size)
    }

    /**
     * A null holder is ignored, and the drag starts only while the callback reports long-press
     * dragging as enabled.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        with(mItemTouchHelper) {
            if (itemTouchCallback.isLongPressDragEnabled()) {
                viewHolder?.let { startDrag(it) }
            }
        }
    }

    override fun createPresenter(): FastCardPresenter = FastCardPresenter(this)

    // Binds the layout's views; fails naming the first required view that is missing.
    override fun getViewBind(): FastCardBinding {
        // The toolbar and its back button are checked for but not stored in the binding. The root
        // is cast to CoordinatorLayout, so the layout must keep that root type.
        val view = layoutInflater.inflate(R.layout.activity_fast_card, null, false)
        var missingId = R.id.config_card_list
        val configCardList = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
        if (configCardList != null) {
            missingId = R.id.current_card_list
            val currentCardList = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
            if (currentCardList != null) {
                missingId = R.id.toolbar
                if (ViewBindings.findChildViewById(view, missingId) as Toolbar? != null) {
                    missingId = ResR.id.toolbar_back_ev
                    if (ViewBindings.findChildViewById(view, missingId) as ImageView? != null) {
                        missingId = R.id.tv_config_tag
                        val tvConfigTag = ViewBindings.findChildViewById(view, missingId) as TextView?
                        if (tvConfigTag != null) {
                            missingId = R.id.tv_save
                            val tvSave = ViewBindings.findChildViewById(view, missingId) as TextView?
                            if (tvSave != null) {
                                return FastCardBinding(
                                    view as CoordinatorLayout,
                                    configCardList,
                                    currentCardList,
                                    tvConfigTag,
                                    tvSave
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
