/*
 * Describes the navigation from the maintenance list to the maintenance detail screen for one
 * MaintenanceModel. b() gives the action id and a() packs the model into an argument bundle.
 */
package app.maintenance4

import android.os.Bundle
import android.os.Parcelable
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.model.MaintenanceModel
import java.io.Serializable
import o1.y_2

data class ActionMaintenanceListToMaintenanceDetail(
    val maintenanceModel: MaintenanceModel
) : y_2 {
    override fun b(): Int = R.id.action_maintenanceList_to_maintenanceDetail

    override fun a(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, so Parcelable wins when MaintenanceModel
        // implements both interfaces. If it implements neither, a() throws instead of returning a
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(MaintenanceModel::class.java)) {
            result.putParcelable("maintenanceModel", this.maintenanceModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaintenanceModel::class.java)) {
            result.putSerializable("maintenanceModel", this.maintenanceModel as Serializable)
        } else {
            throw UnsupportedOperationException(MaintenanceModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
