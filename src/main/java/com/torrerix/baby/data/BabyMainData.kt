/*
 * A baby or pregnancy profile that is passed as a Parcelable. It is written and read by hand:
 * writeToParcel and createFromParcel must handle the fields in the same order, or every later
 * field is read into the wrong slot.
 */
package com.torrerix.baby.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 宝宝/孕期档案（MMKV 以 Parcelable 保存）；isSelected 为孕期档案，outDay 为预产期
 */
data class BabyMainData(
    var isSelected: Boolean,
    var birthDay: String?,
    var name: String?,
    var xinzuo: String?,
    var outDay: String?,
    var gender: String?,
    var blood: String?,
    var createDate: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats only 1 as
        // true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(birthDay)
        dest.writeString(name)
        dest.writeString(xinzuo)
        dest.writeString(outDay)
        dest.writeString(gender)
        dest.writeString(blood)
        dest.writeString(createDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BabyMainData> {
        /**
         * Reads in constructor order, matching the write order above, so a new field must be added
         * at the same position on both sides.
         */
        override fun createFromParcel(source: Parcel): BabyMainData = BabyMainData(
            source.readInt() == 1, source.readString(), source.readString(), source.readString(),
            source.readString(), source.readString(), source.readString(), source.readString()
        )

        override fun newArray(size: Int): Array<BabyMainData?> = arrayOfNulls(size)
    }
}
