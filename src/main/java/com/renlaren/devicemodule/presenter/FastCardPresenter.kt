/*
 * Reads and rearranges the watch's quick cards through the SDK. getCards fetches the card info,
 * passes the count limits to the view, maps each item to a display bean with invokeUICard on a
 * background task, and splits the result into shown and hidden lists. setCards maps the display
 * beans back to items and sends them. The isMove flag on FastCardBean carries the watch's show
 * flag in both directions, so what the view moves between the two lists is what the watch
 * receives. The loading dialog opened in setCards is closed in both of its callbacks.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import com.renlaren.devicemodule.bean.FastCardBean
import com.renlaren.devicemodule.view.FastCardView
import com.renlaren.iotlib.bean.FastCardInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R

class FastCardPresenter(fastCardView: FastCardView) :
    DeviceBasePresenter<FastCardView>(fastCardView) {
    override fun release() {}


    /**
     * Copies the delete flag, show flag (into isMove) and type, then picks a name string and icon
     * by type. Any type not listed falls back to the generic app name.
     */
    fun invokeUICard(itB: FastCardInfoBean.FastCardItem): FastCardBean {
        val cardBean = FastCardBean()
        cardBean.isDelAble = itB.isDelEnable
        cardBean.isMove = itB.isShow
        cardBean.cardType = itB.cardType
        when (itB.cardType) {
            FastCardInfoBean.CARD_TYPE_EXERCISE -> {
                cardBean.cardName = R.string.str_exercise
                cardBean.cardRes = R.mipmap.ic_card_exce
            }

            FastCardInfoBean.CARD_TYPE_WEATHER -> {
                cardBean.cardName = R.string.str_weather
                cardBean.cardRes = R.mipmap.ic_card_weather
            }

            FastCardInfoBean.CARD_TYPE_SUGGEST -> {
                cardBean.cardName = R.string.str_recommend
                cardBean.cardRes = R.mipmap.ic_card_recom
            }

            FastCardInfoBean.CARD_TYPE_DIAL -> {
                cardBean.cardName = R.string.str_dial_card
                cardBean.cardRes = R.mipmap.ic_card_dial
            }

            FastCardInfoBean.CARD_TYPE_ACTIVITY -> {
                cardBean.cardName = R.string.str_activity
                cardBean.cardRes = R.mipmap.ic_card_act
            }

            FastCardInfoBean.CARD_TYPE_HEART_RATE -> {
                cardBean.cardName = R.string.str_hr
                cardBean.cardRes = R.mipmap.ic_card_heart
            }

            FastCardInfoBean.CARD_TYPE_SLEEP -> {
                cardBean.cardName = R.string.str_sleep
                cardBean.cardRes = R.mipmap.ic_card_sleep
            }

            FastCardInfoBean.CARD_TYPE_STEPS -> {
                cardBean.cardName = R.string.str_step_count
                cardBean.cardRes = R.mipmap.ic_card_step
            }

            FastCardInfoBean.CARD_TYPE_SPO2 -> {
                cardBean.cardName = R.string.str_bo
                cardBean.cardRes = R.mipmap.ic_card_bo
            }

            FastCardInfoBean.CARD_TYPE_MENSTRUATION -> {
                cardBean.cardName = R.string.str_wm_men
                cardBean.cardRes = R.mipmap.ic_card_wm
            }

            FastCardInfoBean.CARD_TYPE_MEASUREMENT -> {
                cardBean.cardName = R.string.str_fit
                cardBean.cardRes = R.mipmap.ic_card_health
            }

            // The recent workout card gets no name or icon
            FastCardInfoBean.CARD_TYPE_RECENT_WORKOUT -> {
            }

            FastCardInfoBean.CARD_TYPE_HRV -> {
                cardBean.cardName = R.string.str_hr_variation
                cardBean.cardRes = R.mipmap.ic_card_hrv
            }

            FastCardInfoBean.CARD_TYPE_UV -> {
                cardBean.cardName = R.string.str_uv_index
                cardBean.cardRes = R.mipmap.ic_card_uv
            }

            FastCardInfoBean.CARD_TYPE_ASTRONOMY -> {
                cardBean.cardName = R.string.str_phenomena
                cardBean.cardRes = R.mipmap.ic_card_astronomy
            }

            FastCardInfoBean.CARD_TYPE_WORLD_CLOCK -> {
                cardBean.cardName = R.string.str_world_time
                cardBean.cardRes = R.mipmap.ic_card_world_time
            }

            else -> {
                // The fallback shares its icon with the measurement card.
                cardBean.cardName = R.string.str_app
                cardBean.cardRes = R.mipmap.ic_card_health
            }
        }
        return cardBean
    }

    fun getCards() {
        SdkManager.getInstance().creekSdk.getFastCard(object : ResultCallback<FastCardInfoBean?> {
            // Failures are ignored, so the view receives neither limits nor lists.
            override fun onFail(i: Int) {}

            override fun onSuccess(fc: FastCardInfoBean?) {
                if (fc != null) {
                    // Limits are sent at once, while the card lists arrive later from the async
                    // task.
                    baseView.onCardsLimit(fc.maxCardSupport, fc.minCardSupport)
                    // Mapping keeps the watch's order, and the filters below keep that order
                    // within each list.
                    startAsyncTask(fc.cards, {
                        val list = ArrayList<FastCardBean>()
                        it.forEach { itB -> list.add(invokeUICard(itB)) }
                        list
                    }, { all ->
                        if (all != null) {
                            val show = all.filter { it.isMove }
                            val moveDown = all.filter { !it.isMove }

                            // Example: with a maximum of 8 and 8 cards shown, every hidden card is
                            // marked not editable, so none can be moved up. With 7 shown, their
                            // flag keeps the value FastCardBean gives it.
                            if (show.size >= fc.maxCardSupport) {
                                moveDown.forEach { it.isEditAble = false }
                            }
                            baseView.onCards(show, moveDown)
                        }
                    })

                }

            }
        })
    }

    /**
     * The order of cards is the order sent to the watch. Only type and show flag are sent, and the
     * delete flag is not.
     */
    fun setCards(cards: List<FastCardBean>) {
        baseView.showLoading()
        val bean = ArrayList<FastCardInfoBean.FastCardItem>()
        cards.forEach {
            val item = FastCardInfoBean.FastCardItem()
            item.cardType = it.cardType
            item.isShow = it.isMove
            bean.add(item)
        }
        SdkManager.getInstance().creekSdk.setFastCard(bean, object : ResultCallback<Boolean?> {
            override fun onFail(code: Int) {
                baseView.dismissDialog()
                baseView.showMessage(R.string.str_save_fail)
            }

            // The returned value is not checked, so false is treated the same as success.
            override fun onSuccess(b: Boolean?) {
                baseView.dismissDialog()
            }
        })
    }
}
