package com.peltadex.tenancyapp.data.model

import android.os.Parcel
import android.os.Parcelable
import android.webkit.MimeTypeMap

/**
 * An attachment of a request, job or message. type "addResource" marks the add tile of an
 * attachment list. category is what the lists and the viewer switch on: 27 the add tile, 23 an
 * image, 24 a video, 25 any other file.
 */
data class AttachmentModel(
    var attachment_id: String? = null,
    var url: String? = null,
    var file_name: String? = null,
    var extension: String? = null,
    var type: String? = null,
    var mime_type: String? = null,
    var file_size: Long? = null,
    @get:JvmName("isDeletable") var deletable: Boolean = false,
    var isWantToDisplayFileNameAndDateTime: Boolean? = null
) : Parcelable {

    val category: Int
        get() {
            if (type == "addResource") return 27
            val mime = mime_type ?: ""
            return when {
                mime.startsWith("image") -> 23
                mime.startsWith("video") -> 24
                else -> 25
            }
        }

    /** Fills mime_type from the extension (or the file name's) when the API left it out. */
    fun generateMimeTypeFromExtension() {
        if (mime_type.isNullOrEmpty()) {
            val ext = (extension ?: file_name?.substringAfterLast('.', ""))?.trimStart('.')?.lowercase()
            mime_type = if (ext.isNullOrEmpty()) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(attachment_id)
        out.writeString(url)
        out.writeString(file_name)
        out.writeString(extension)
        out.writeString(type)
        out.writeString(mime_type)
        out.writeValue(file_size)
        out.writeInt(if (deletable) 1 else 0)
        out.writeValue(isWantToDisplayFileNameAndDateTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AttachmentModel> {
        override fun createFromParcel(parcel: Parcel): AttachmentModel = AttachmentModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readInt() == 1,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        )

        override fun newArray(size: Int): Array<AttachmentModel?> = arrayOfNulls(size)
    }
}
