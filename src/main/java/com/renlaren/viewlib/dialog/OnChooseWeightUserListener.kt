/*
 * Declares three callbacks: adding a user, choosing a WeightUser that may be null, and cancelling.
 */
package com.renlaren.viewlib.dialog

import com.renlaren.databaselib.table.WeightUser

interface OnChooseWeightUserListener {
    fun onAddUser()
    fun onChecked(weightUser: WeightUser?)
    fun onCancel()
}
