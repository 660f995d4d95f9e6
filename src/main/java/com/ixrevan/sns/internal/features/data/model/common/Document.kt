/*
 * Carries a document step as a Parcelable by writing only its type's string and rebuilding the
 * DocumentType from that string when it is read back.
 */
package com.ixrevan.sns.internal.features.data.model.common

import android.os.Parcel
import android.os.Parcelable

/**
 * A document step of the verification.
 */
data class Document(val type: DocumentType) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Document> {
            // Reads the one string that writeToParcel wrote; a null string throws here.
            override fun createFromParcel(parcel: Parcel) = Document(DocumentType(parcel.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<Document>(size)
        }
    }
}
