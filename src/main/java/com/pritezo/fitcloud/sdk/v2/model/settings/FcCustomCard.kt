/*
 * Immutable card with an id, title and content that Android can pass between components through a
 * Parcel; field order must match between writeToParcel and the Parcel constructor.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings

import android.os.Parcel
import android.os.Parcelable

data class FcCustomCard(
        val id: Int,
        val title: String,
        val content: String
) : Parcelable {

    /**
     * Reads the fields back in write order, and the !! throws if either string was written as
     * null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(id)
        writeString(title)
        writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Combines all three fields with multiplier 31, matching the fields equals compares.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<FcCustomCard> {
        override fun createFromParcel(parcel: Parcel): FcCustomCard {
            return FcCustomCard(parcel)
        }

        override fun newArray(size: Int): Array<FcCustomCard?> {
            return arrayOfNulls(size)
        }
    }

}
