/*
 * Holds one maintenance request's text fields and numeric status, and lets it be passed through
 * Android Parcels as a Parcelable. writeToParcel flattens the fields in a fixed order. The nested
 * Creator, exposed through the static CREATOR field, rebuilds an instance by reading that same
 * order back. Strings go through writeString and readString, while status is written as an int
 * flag followed by the value.
 */
package com.peltadex.tenancyapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceModel(
    var company_reference: String?,
    var contact_reference: String?,
    var property_reference: String?,
    var maintenance_request_reference: String?,
    var summary: String?,
    var details: String?,
    var created_date_display: String?,
    var created_date: String?,
    var cancellation_reason: String?,
    var reference: String?,
    var status: Int?,
    var display_status: String?,
    var status_change_date: String?,
    var requested_by: String?,
    var number_of_jobs: String?,
    var has_approval_pending: String?,
    var has_quote_approval_pending: String?
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Field order here is the wire format, because createFromParcel reads by position. Adding,
     * removing or moving a write without the matching read shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(company_reference)
        out.writeString(contact_reference)
        out.writeString(property_reference)
        out.writeString(maintenance_request_reference)
        out.writeString(summary)
        out.writeString(details)
        out.writeString(created_date_display)
        out.writeString(created_date)
        out.writeString(cancellation_reason)
        out.writeString(reference)
        // A presence flag precedes the nullable status value
        val statusValue = status
        // For example, status 3 writes 1 then 3, while null writes only 0, so the reader knows
        // whether a second int follows.
        if (statusValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(statusValue)
        }
        out.writeString(display_status)
        out.writeString(status_change_date)
        out.writeString(requested_by)
        out.writeString(number_of_jobs)
        out.writeString(has_approval_pending)
        out.writeString(has_quote_approval_pending)
    }

    class Creator : Parcelable.Creator<MaintenanceModel> {
        /**
         * The status slot reads the flag first and reads a second int only when the flag is
         * nonzero.
         */
        override fun createFromParcel(parcel: Parcel) = MaintenanceModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<MaintenanceModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaintenanceModel> = Creator()
    }

}
