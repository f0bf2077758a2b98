package com.pritezo.fitcloud.sdk.apis.ability.base

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.model.FcRemind
import com.pritezo.wearkit.base.utils.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface FcRemindAbility {
    /**
     * Request reminds.
     */
    @CheckResult
    fun requestReminds(): Single<List<FcRemind>>

    /**
     * Request remind by specified type.
     */
    @CheckResult
    fun requestRemind(type: FcRemind.Type): Single<Optional<FcRemind>>

    /**
     * Whether support specified reminds type.
     */
    fun isSupportType(type: Class<out FcRemind.Type>): Boolean

    /**
     * Whether support specified field of remind type.
     */
    fun isSupportField(type: Class<out FcRemind.Type>, @FcRemind.Field field: Int): Boolean

    /**
     * Get max number of custom reminds that device support.
     */
    fun getCustomRemindMaxNumber(): Int

    /**
     * Create remind of custom type.
     *
     * @param list Current remind list for check custom type.
     */
    fun createCustomRemind(list: List<FcRemind>?): FcRemind? {
        val customRemindMaxNumber = getCustomRemindMaxNumber()
        // A device reporting zero custom slots can never get a new custom remind.
        if (customRemindMaxNumber == 0) return null
        if (list.isNullOrEmpty()) {
            // With no existing reminds, slot 0 is always free.
            return FcRemind(FcRemind.Type.Custom(0))
        }
        //check current custom count
        if (list.count { it.type is FcRemind.Type.Custom } >= customRemindMaxNumber) {
            // Every custom slot is already taken.
            return null
        }
        //find a idle custom id
        val running = BooleanArray(customRemindMaxNumber)
        for (remind in list) {
            val type = remind.type
            // Ids at or above the max are skipped, so they cannot index past the array.
            if (type is FcRemind.Type.Custom && type.id < customRemindMaxNumber) {
                running[type.id] = true
            }
        }
        // Picks the lowest unused id. For example, a max of 3 with ids 0 and 2 in use gives 1.
        for (i in running.indices) {
            if (!running[i]) {
                return FcRemind(FcRemind.Type.Custom(i))
            }
        }
        return null
    }

    /**
     * Add or update remind.
     */
    @CheckResult
    fun addOrUpdateRemind(vararg reminds: FcRemind): Completable

    /**
     * Delete custom remind.
     */
    @CheckResult
    fun deleteRemind(vararg types: FcRemind.Type.Custom): Completable
}
