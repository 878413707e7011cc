/*
 * Wraps the profile list so the whole list can be stored as one Parcelable; writeTypedList writes
 * each entry through BabyMainData.writeToParcel.
 */
package com.torrerix.baby.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 宝宝档案列表，整体存入 MMKV
 */
data class BabyMainDataList(val babyList: List<BabyMainData>) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(babyList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BabyMainDataList> {
        override fun createFromParcel(source: Parcel): BabyMainDataList =
            BabyMainDataList(source.createTypedArrayList(BabyMainData.CREATOR) ?: arrayListOf())

        override fun newArray(size: Int): Array<BabyMainDataList?> = arrayOfNulls(size)
    }
}
