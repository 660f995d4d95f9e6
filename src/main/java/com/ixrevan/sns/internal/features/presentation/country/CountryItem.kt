package com.ixrevan.sns.internal.features.presentation.country

import android.os.Parcel
import android.os.Parcelable

/**
 * A country as the pickers and form fields show it: its code and its name.
 */
data class CountryItem(val code: String, val name: String) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order (code, then name) must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryItem> {
            // Both strings are required, so a parcel without them throws.
            override fun createFromParcel(parcel: Parcel) = CountryItem(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<CountryItem>(size)
        }
    }
}
