/*
 * Carries one attachment's id, URL, file name, extension and MIME type as nullable strings, and
 * implements Parcelable by hand so it can travel in an Android Intent or Bundle. writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package com.peltadex.tenancyapp.mplus.data.model

import android.os.Parcel
import android.os.Parcelable

data class MPAttachmentModel(
    var attachment_id: String? = null,
    var url: String? = null,
    var file_name: String? = null,
    var extension: String? = null,
    var mime_type: String? = null,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(attachment_id)
        out.writeString(url)
        out.writeString(file_name)
        out.writeString(extension)
        out.writeString(mime_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MPAttachmentModel> {
        override fun createFromParcel(parcel: Parcel): MPAttachmentModel {
            // The five reads fill the constructor in declaration order, matching the write order
            // above; reordering either side would silently swap field values.
            return MPAttachmentModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MPAttachmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
