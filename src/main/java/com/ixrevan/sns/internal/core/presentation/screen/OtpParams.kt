package com.ixrevan.sns.internal.core.presentation.screen

import android.os.Parcel
import android.os.Parcelable

/**
 * What a one-time code confirms: the applicant's identifier [value] of [type] ("email" or
 * "phone") that the code is sent to, and the number of digits of the code.
 */
data class OtpParams(val type: String, val value: String, val codeLength: Int) : Parcelable {

    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel's read order: type, value, then codeLength.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeInt(codeLength)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OtpParams> {
            // The !! cannot fail on a parcel from writeToParcel, which always writes non-null
            // strings.
            override fun createFromParcel(parcel: Parcel) = OtpParams(parcel.readString()!!, parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<OtpParams>(size)
        }
    }
}
