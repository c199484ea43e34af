/*
 * Reads the maintenance detail destination's one argument back out of a navigation Bundle.
 * fromBundle rejects a missing key and a null value alike with IllegalArgumentException, so every
 * MaintenanceDetailArgs it builds holds a model.
 */
package app.maintenance3

import android.os.Bundle
import androidx.navigation.NavArgs
import com.peltadex.tenancyapp.data.model.MaintenanceModel

/**
 * Arguments of the maintenance detail destination, as ActionMaintenanceListToMaintenanceDetail
 * puts them: the request under "maintenanceModel".
 */
data class MaintenanceDetailArgs(val model: MaintenanceModel) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaintenanceDetailArgs {
            // The class loader is set before getParcelable so that the bundle can rebuild the
            // MaintenanceModel with the app's classes.
            bundle.classLoader = MaintenanceDetailArgs::class.java.classLoader
            require(bundle.containsKey("maintenanceModel")) { "Required argument \"maintenanceModel\" is missing" }
            @Suppress("DEPRECATION")
            val model = bundle.getParcelable<MaintenanceModel>("maintenanceModel")
                ?: throw IllegalArgumentException("Argument \"maintenanceModel\" is marked as non-null but was passed a null value.")
            return MaintenanceDetailArgs(model)
        }
    }
}
