/*
 * Describes a chip document as a Parcelable with two concrete kinds, id card and passport.
 * writeToParcel writes a kind flag first, then the step type, the document code and the country.
 * The shared CREATOR reads them back in that order to rebuild the same subclass.
 */
package com.ixrevan.sns.internal.features.data.model.common

import android.os.Parcel
import android.os.Parcelable

/**
 * A document whose chip the SDK reads: its step, its kind (an MrtdSubType code) and its country.
 */
sealed class MrtdDocumentData : Parcelable {
    abstract val idDocSet: Document
    abstract val idDocType: String
    abstract val country: String?

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks an id card and 1 a passport; this flag decides which class createFromParcel
        // builds.
        parcel.writeInt(if (this is MrtdIdCardData) 0 else 1)
        parcel.writeString(idDocSet.type.value)
        parcel.writeString(idDocType)
        parcel.writeString(country)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MrtdDocumentData> {
            override fun createFromParcel(parcel: Parcel): MrtdDocumentData {
                // The reads follow writeToParcel's order; a missing step type or document code
                // throws, while the country may be null.
                val card = parcel.readInt() == 0
                val document = Document(DocumentType(parcel.readString()!!))
                val idDocType = parcel.readString()!!
                val country = parcel.readString()
                return if (card) MrtdIdCardData(document, idDocType, country) else MrtdPassportData(document, idDocType, country)
            }

            override fun newArray(size: Int) = arrayOfNulls<MrtdDocumentData>(size)
        }
    }
}

data class MrtdIdCardData(
    override val idDocSet: Document,
    override val idDocType: String,
    override val country: String?
) : MrtdDocumentData()

data class MrtdPassportData(
    override val idDocSet: Document,
    override val idDocType: String,
    override val country: String?
) : MrtdDocumentData()

/** The kinds of chip documents, by the code the server gives them. */
enum class MrtdSubType(val code: String) {
    IdCard("ID_CARD"),
    ResidencePermit("RESIDENCE_PERMIT"),
    Passport("PASSPORT")
}
