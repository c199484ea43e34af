/*
 * Makes a message participant Parcelable: writeToParcel writes three strings and then a
 * presence-flagged int, and CREATOR reads them back in that same order.
 */
package com.peltadex.tenancyapp.data.source.remote.requestresponse.message

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Participant(var display_name: String?,
                       var company_reference: String?,
                       var contact_reference: String?,
                       var contact_reference_type: Int?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(display_name)
        writeString(company_reference)
        writeString(contact_reference)
        // Presence flag followed by the value when it is set
        val contactReferenceType = contact_reference_type
        // A null type is written as a single 0, while type 4 is written as 1 followed by 4.
        if (contactReferenceType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(contactReferenceType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Participant> = object : Parcelable.Creator<Participant> {
            // Kotlin evaluates arguments left to right, so the flag is read before the optional
            // int, matching the write order.
            override fun createFromParcel(source: Parcel): Participant = Participant(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt())
            // Always returns nulls.
            override fun newArray(size: Int): Array<Participant?> = arrayOfNulls(size)
        }
    }
}
