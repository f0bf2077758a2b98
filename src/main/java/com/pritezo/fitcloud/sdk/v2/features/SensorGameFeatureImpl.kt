/*
 * Builds this SDK's sensor-game feature on top of a third-party game SDK that is driven through
 * static, process-wide state. requestGames fetches banners and categories in parallel, then posts
 * their game ids to an HTTP endpoint for pay info, and keeps only games whose pay type is 0.
 * setLanguage, setUserInfo and startGame write to the same global SDK fields. Every public call
 * first passes a locally checked API key. While a game runs, the SDK callback opens a device
 * gravity-sensor stream and forwards each sample into the game's WebView as JavaScript.
 */
package com.pritezo.fitcloud.sdk.v2.features

import android.app.Activity
import android.content.Context
import android.util.SparseArray
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListBannerParent
import com.brinotor.smlibrary.entity.SMGameListParent
import com.pritezo.fitcloud.sdk.v2.model.sg.FcSensorGameBanner
import com.pritezo.fitcloud.sdk.v2.model.sg.FcSensorGameCategory
import com.pritezo.fitcloud.sdk.v2.model.sg.FcSensorGameInfo
import com.pritezo.fitcloud.sdk.v2.model.sg.FcSensorGameLanguage
import com.pritezo.fitcloud.sdk.v2.model.sg.FcSensorGames
import com.pritezo.wearkit.base.utils.Optional
import gamecallback.GameBannerCallback
import gamecallback.GameCallback
import gamecallback.GameTypeCallback
import gamesdk.GameConfig
import gamesdk.GameSdk
import gamesdk.HttpClient
import gamesdk.JsResultIgnorer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.json.JSONObject
import timber.log.Timber

/**
 * Holds no game data between calls; each requestGames call rebuilds the lists from fresh SDK and
 * HTTP results.
 */
internal class SensorGameFeatureImpl(context: Context, private val apiKey: String, private val settingsFeature: FcSettingsFeature) : FcSensorGameFeature {

    /**
     * Set on the first isApiKeyValid call so the hash check runs at most once per instance.
     */
    private var apiKeyChecked = false
    private var apiKeyValid = false

    /**
     * Writes into the SDK's static state, so a second instance overwrites the key, app name and
     * callback set by the first.
     */
    init {
        GameSdk.encodedKey = "VjFaV1lXRXhaSE5hUld4U1ltNUNXRmxVUm5kaFJuQkdXa1pPVkZadVFr"
        GameSdk.appName = "示例"
        // A default GameConfig is registered only when none exists yet, so configs added elsewhere
        // are kept.
        if (GameSdk.configs.isEmpty()) {
            GameSdk.Holder.instance.setConfig(GameConfig())
        }
        // Sensor open and close requests from a running game are routed to subscribeGSensorData
        // and to disposing its subscription.
        GameSdk.Holder.instance.callback = object : GameCallback {
            override fun closeGSensor(sensorType: Int) {
                Timber.tag(TAG).w("closeGSensor:%d", sensorType)
                // Disposing here lets the next openGSensor start a new subscription, because
                // subscribeGSensorData only subscribes when the old one is null or disposed.
                openGSensorDisposable?.dispose()
            }

            override fun closeGame() {
                Timber.tag(TAG).w("closeGame")
                openGSensorDisposable?.dispose()
            }

            override fun jsVirtualKeys(sensorType: Int) {
                Timber.tag(TAG).w("jsVirtualKeys:%d", sensorType)
            }

            override fun openGSensor(sensorType: Int) {
                Timber.tag(TAG).w("openGSensor:%d", sensorType)
                subscribeGSensorData(sensorType)
            }
        }
    }

    override fun requestGames(): Single<FcSensorGames> {
        return if (!isApiKeyValid()) {
            Timber.w("Invalid ApiKey!")
            Single.error(IllegalStateException("InValid ApiKey!"))
        } else {
            // zip waits for both SDK requests, and if either one fails, the whole Single fails
            // before any pay info is fetched.
            Single.zip(loadBannerList(), loadCategoryList(), ZipCombiner)
                .flatMap { parent ->
                    fetchGamePayInfo(parent).map { array ->
                        FcSensorGames(
                            buildBanners(parent.banners, array),
                            buildCategories(parent.categories, array)
                        )
                    }
                }
        }
    }

    override fun setLanguage(language: FcSensorGameLanguage) {
        if (!isApiKeyValid()) {
            Timber.w("Invalid ApiKey!")
            return
        }
        // Any language other than CHINESE maps to "en".
        GameSdk.lang = if (language == FcSensorGameLanguage.CHINESE) "zh" else "en"
    }

    /**
     * Marks the user as changed only when the combined id, nickname or head image differs from
     * what the SDK has cached, so the next startGame can decide whether to re-run the SDK's start
     * flow.
     */
    override fun setUserInfo(userId: String, nickname: String, headImage: String?) {
        if (userId.isEmpty()) { //thirdPartUid Invalid
            Timber.w("Invalid UserId!")
            return
        }
        if (!isApiKeyValid()) {
            Timber.w("Invalid ApiKey!")
            return
        }
        // The API key is prefixed to make the id unique per key; for example key
        // "ABCDEFGHIJKL1234" with user "42" gives "ABCDEFGHIJKL123442".
        val uid = StringBuilder().apply {
            append(apiKey)
            append(userId)
        }.toString()
        // A null head image is stored as "", so it compares equal to a cached empty head image.
        val headUrl = headImage ?: ""
        GameSdk.thirdPartUid = uid
        val userInfo = GameSdk.getUserInfo()
        if (userInfo != null) {
            if (userInfo.thirdPartUid != uid ||
                userInfo.thirdPartNickname != nickname ||
                userInfo.thirdPartHeadImage != headUrl
            ) {
                GameSdk.userChanged = true
                GameSdk.thirdPartUid = uid
                GameSdk.thirdPartNickname = nickname
                GameSdk.thirdPartHeadImage = headUrl
            }
        } else {
            // With no cached user info, the change flag is always raised.
            GameSdk.userChanged = true
            GameSdk.thirdPartNickname = nickname
            GameSdk.thirdPartHeadImage = headUrl
        }
    }

    /**
     * gameLaunching keeps repeated taps from starting a second launch while one is in progress.
     */
    override fun startGame(activity: Activity, info: FcSensorGameInfo) {
        if (!isApiKeyValid()) {
            Timber.w("Invalid ApiKey!")
            return
        }
        val instance = GameSdk.Holder.instance
        val gameInfo = info.toSMGameInfo()
        if (GameSdk.userChanged) {
            if (!GameSdk.gameLaunching) {
                GameSdk.gameLaunching = true
                instance.startGame(gameInfo, activity, null)
            }
        } else {
            if (!GameSdk.gameLaunching) {
                GameSdk.gameLaunching = true
                // An unchanged user with cached info skips the SDK start flow and opens the game
                // directly, so the launch flag is cleared at once.
                if (GameSdk.getUserInfo() != null) {
                    GameSdk.gameLaunching = false
                    GameSdk.openGame(activity, gameInfo)
                } else {
                    instance.startGame(gameInfo, activity, null)
                }
            }
        }
    }

    /**
     * Holds the two SDK results unwrapped; either list may be null.
     */
    class ZipResult(val banners: List<SMGameListBannerParent>?, val categories: List<SMGameListParent>?)

    private object ZipCombiner : BiFunction<Optional<List<SMGameListBannerParent>>, Optional<List<SMGameListParent>>, ZipResult> {
        override fun apply(banner: Optional<List<SMGameListBannerParent>>, category: Optional<List<SMGameListParent>>): ZipResult {
            // Optional is used because Rx Singles cannot emit null, and here it is unwrapped back
            // to nullable lists.
            return ZipResult(banner.value, category.value)
        }
    }

    /**
     * Returns null rather than an empty list when there are no banners, no pay info, or no banner
     * whose game has pay type 0.
     */
    private fun buildBanners(list: List<SMGameListBannerParent>?, array: SparseArray<GamePayInfo>): List<FcSensorGameBanner>? {
        if (list != null && list.isNotEmpty() && array.size() != 0) {
            val banners = ArrayList<FcSensorGameBanner>(list.size)
            list.forEach { bean ->
                val payInfo = array[bean.u()]
                if (payInfo != null && payInfo.payType == 0) {
                    banners.add(
                        FcSensorGameBanner(
                            bean.c(),
                            bean.e(),
                            bean.i(),
                            bean.l(),
                            bean.q(),
                            bean.t().toSensorGameInfo(payInfo)
                        )
                    )
                }
            }
            if (banners.isNotEmpty()) {
                return banners
            }

        }
        return null
    }

    /**
     * Games are filtered the same way as banners, and a category is kept only if at least one of
     * its games survives.
     */
    private fun buildCategories(list: List<SMGameListParent>?, array: SparseArray<GamePayInfo>): List<FcSensorGameCategory>? {
        if (list != null && list.isNotEmpty() && array.size() != 0) {
            val categories = ArrayList<FcSensorGameCategory>(list.size)
            list.forEach { parent ->
                val games = parent.c()
                if (games != null && games.isNotEmpty()) {
                    val fcGameList = ArrayList<FcSensorGameInfo>(parent.c().size)
                    parent.c().forEach { bean ->
                        val payInfo = array[bean.t()]
                        if (payInfo != null && payInfo.payType == 0) {
                            fcGameList.add(bean.toSensorGameInfo(payInfo))
                        }
                    }
                    if (fcGameList.size > 0) {
                        categories.add(FcSensorGameCategory(parent.e(), parent.i(), fcGameList))
                    }
                }
            }
            if (categories.isNotEmpty()) {
                return categories
            }
        }
        return null
    }
    //region GameSdk value convert

    private fun FcSensorGameInfo.toSMGameInfo(): SMGameInfo {
        // The id and name go to the constructor, and each remaining property is passed to a
        // single-letter method on the new entity.
        return SMGameInfo(this.id, this.name).apply {
            J(title)
            D(details)
            H(label)
            E(type)
            I(resourceUrl)
            C(background)
            K(urls)
            F(version)
            L(vertical)
            G(keyboard)
        }
    }

    /**
     * The boolean argument is payType == 0, which both build methods already require, so it is
     * true for every game they produce.
     */
    private fun SMGameInfo.toSensorGameInfo(payInfo: GamePayInfo): FcSensorGameInfo {
        return FcSensorGameInfo(
            this.t(),
            this.u(),
            this.z(),
            this.i(),
            this.w(),
            this.l(),
            this.y(),
            this.e(),
            this.A(),
            this.q(),
            this.B(),
            this.v(),
            payInfo.payType == 0,
            payInfo.payMoney
        )
    }

    //endregion

    //region SensorData

    private var openGSensorDisposable: Disposable? = null

    /**
     * Only one sensor subscription is active at a time, and a repeated openGSensor while it is
     * live is ignored, even for another sensor type.
     */
    private fun subscribeGSensorData(sensorType: Int) {
        if (openGSensorDisposable == null || openGSensorDisposable!!.isDisposed) {
            openGSensorDisposable = settingsFeature.openGSensorData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Samples flagged invalid are skipped without touching the game.
                    if (it.isValid) {
                        val instance = GameSdk.Holder.instance
                        val x = it.x
                        val y = it.y
                        val z = it.z
                        // With no game WebView, the sample is dropped, but the subscription stays
                        // open.
                        val webView = instance.webView ?: return@subscribe //webview of game is null
                        // For example, sensorType 1 with x=0.5, y=-0.2, z=9.8 builds
                        // "javascript:WebviewBridge.moveP1Game(0,0,0,0,0,9.8,0,0.5,-0.2)".
                        val callUrl = StringBuilder("javascript:WebviewBridge.moveP")
                            .append(sensorType)
                            .append("Game(0,0,0,0,0,").append(z).append(",")
                            .append("0,").append(x).append(",").append(y).append(")").toString()
                        webView.evaluateJavascript(callUrl, JsResultIgnorer())
                        val debugText = instance.debugText
                        // The overlay is updated only when the SDK has a debug view and its
                        // showDebugText flag is on.
                        if (debugText != null && GameSdk.showDebugText) {
                            val debugString = StringBuilder().apply {
                                // Only the three gravity lines carry live values, and the others
                                // always print 0.
                                append("x: 0")
                                append("\ny: 0")
                                append("\nSpeed: 0")
                                append("\nX_Throw: 0")
                                append("\nY_Throw: 0")
                                append("\nCount_Throw: 0")
                                append("\nX_Gravity: ").append(x)
                                append("\nY_Gravity: ").append(y)
                                append("\nZ_Gravity: ").append(z)
                            }.toString()
                            debugText.text = debugString
                        }
                    }
                }, {
                    // After an error, RxJava treats the subscription as disposed, so the next
                    // openGSensor subscribes again.
                    Timber.tag(TAG).w(it)
                })
        }
    }

    //endregion

    //region Load

    private fun loadCategoryList(): Single<Optional<List<SMGameListParent>>> {
        // Each subscription starts a new SDK request, because the source does nothing until it is
        // subscribed.
        return SingleCreate(GameTypeSource())
    }

    private fun loadBannerList(): Single<Optional<List<SMGameListBannerParent>>> {
        return SingleCreate(GameBannerSource())
    }

    private class GameBannerSource : SingleOnSubscribe<Optional<List<SMGameListBannerParent>>> {
        override fun subscribe(emitter: SingleEmitter<Optional<List<SMGameListBannerParent>>>) {
            GameSdk.Holder.instance.getGameBannerList(object : GameBannerCallback {
                override fun onError(error: String?) {
                    // tryOnError drops the error instead of throwing if the Single has already
                    // ended or been disposed.
                    emitter.tryOnError(RuntimeException(error))
                }

                override fun onSuccessFul(list: MutableList<SMGameListBannerParent>?) {
                    // A null list is wrapped rather than failing, so the build methods later treat
                    // it as empty.
                    emitter.onSuccess(Optional(list))
                }
            })
        }
    }

    private class GameTypeSource : SingleOnSubscribe<Optional<List<SMGameListParent>>> {
        override fun subscribe(emitter: SingleEmitter<Optional<List<SMGameListParent>>>) {
            GameSdk.Holder.instance.getTypeGameList(object : GameTypeCallback {
                override fun onSuccessFul(list: MutableList<SMGameListParent>?) {
                    emitter.onSuccess(Optional(list))
                }

                override fun onError(error: String?) {
                    emitter.tryOnError(RuntimeException(error))
                }
            })
        }
    }

    //endregion

    //region PayInfo

    class GamePayInfo(val id: Int, val payType: Int, val payMoney: String)

    /**
     * Runs only after both lists are loaded, because the request body needs their game ids.
     */
    private fun fetchGamePayInfo(parent: ZipResult): Single<SparseArray<GamePayInfo>> {
        val ids = joinGameIds(parent.banners, parent.categories)
        Timber.tag(TAG).i(ids)
        return SingleCreate(GameInfoRequest(this, ids))
    }

    /**
     * Keeps a reference to the feature so it can call its private parseGamePayList.
     */
    private class GameInfoRequest(
        private val feature: SensorGameFeatureImpl,
        private val ids: String
    ) : SingleOnSubscribe<SparseArray<GamePayInfo>> {

        override fun subscribe(emitter: SingleEmitter<SparseArray<GamePayInfo>>) {
            // The body looks like {"game_ids":"3,7"}.
            val param = JSONObject()
                .put("game_ids", ids)
                .toString()
            HttpClient.post(
                "https://api.hetangsmart.com/v2/game/getGameInfo",
                param,
                object : HttpClient.Callback {
                    override fun onSuccess(json: String) {
                        // Parse errors, including a nonzero errorCode, fail the Single instead of
                        // escaping the HTTP callback.
                        val result = try {
                            feature.parseGamePayList(json)
                        } catch (e: Exception) {
                            emitter.tryOnError(e)
                            return
                        }
                        emitter.onSuccess(result)
                    }

                    override fun onError(errorMsg: String) {
                        emitter.tryOnError(RuntimeException(errorMsg))
                    }
                }
            )
        }
    }

    /**
     * The set removes duplicate ids shared between banners and categories; HashSet order is
     * unspecified, so "3,7" may come out as "7,3".
     */
    private fun joinGameIds(banners: List<SMGameListBannerParent>?, categories: List<SMGameListParent>?): String {
        val idSet: MutableSet<Int?> = HashSet()
        banners?.let {
            for (item in banners) {
                // For banners, the game id is read from the game nested inside each banner.
                val gameId = item.t().t()
                idSet.add(gameId)
            }
        }
        categories?.let {
            for (item in categories) {
                val games = item.c()
                games?.let {
                    for (game in games) {
                        idSet.add(game.t())
                    }
                }
            }
        }
        return idSet.joinToString(",")
    }

    /**
     * Throws with errorMsg when errorCode is nonzero; a missing errorCode also throws, because
     * getInt is used.
     */
    private fun parseGamePayList(json: String): SparseArray<GamePayInfo> {
        val obj = JSONObject(json)
        val code = obj.getInt("errorCode")
        val msg = obj.optString("errorMsg")
        if (code == 0) {
            val data = obj.optJSONObject("data")
            val array = data?.optJSONArray("games")
            // A missing or empty games array returns an empty map, which makes both build methods
            // return null.
            if (array != null && array.length() > 0) {
                val results = SparseArray<GamePayInfo>(array.length())
                for (i in 0 until array.length()) {
                    // A malformed entry is logged and skipped, so one bad game does not fail the
                    // whole list.
                    try {
                        val json = array.getJSONObject(i)
                        val gameId = json.getInt("game_id")
                        val payType = json.getInt("pay_type")
                        val payMoney = json.getString("pay_money")
                        val gamePayInfo = GamePayInfo(gameId, payType, payMoney)
                        // Entries are keyed by game_id, so a repeated id keeps the last entry.
                        results.put(gamePayInfo.id, gamePayInfo)
                    } catch (e: Exception) {
                        Timber.w(e)
                    }
                }
                return results
            }
            return SparseArray()
        } else {
            throw RuntimeException(msg)
        }
    }

    //endregion

    //region ApiKey

    private fun md5Hex(s: String): String {
        val result = StringBuilder()
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(s.toByteArray())
            val hash = md.digest()
            for (h in hash) {
                // Signed bytes are mapped to the range 0..255; for example, -1 becomes 255, which
                // prints as "ff".
                val i: Int = if (h < 0) {
                    256 + h
                } else h.toInt()
                // Values below 16 get a leading zero, so 10 prints as "0a" and every byte gives
                // two digits.
                if (i < 16) {
                    result.append("0")
                }
                result.append(Integer.toHexString(i))
            }
            return result.toString()
        } catch (e: NoSuchAlgorithmException) {
            Timber.w(e)
        }
        // If MD5 is unavailable, the input comes back unchanged, and the suffix comparison in
        // isApiKeyValid then uses the prefix's own last four characters.
        return s
    }

    /**
     * A valid key is 16 characters: a 12-character prefix followed by the last 4 hex digits of the prefix's MD5.
     */
    private fun isApiKeyValid(): Boolean {
        if (!apiKeyChecked) {
            apiKeyChecked = true
            // Any key that is not exactly 16 characters is rejected without hashing.
            apiKeyValid = if (apiKey.length == 16) {
                val prefix = apiKey.substring(0, 12)
                val md5Str = md5Hex(prefix)
                val result = prefix + md5Str.substring(md5Str.length - 4, md5Str.length)
                apiKey == result
            } else {
                false
            }
        }
        return apiKeyValid
    }

    //endregion

    companion object {
        const val TAG = "Fc#SensorGameFeature"
    }
}
