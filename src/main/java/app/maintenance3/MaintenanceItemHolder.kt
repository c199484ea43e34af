package app.maintenance3

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.compat.CollapsedHeaderBinding
import com.peltadex.tenancyapp.common.attachments.ResourcesView

/** Row of the maintenance detail job list (cb_maintenance_job_detail_info_view_item). */
class MaintenanceItemHolder(row: CollapsedHeaderBinding) : RecyclerView.ViewHolder(row.root as View) {

    /** The row's views, typed (the merged binding holds them as Object). */
    val binding = Row(row)

    class Row(row: CollapsedHeaderBinding) {
        val creditorName = row.creditorName as TextView
        val resourceView = row.resourceView as ResourcesView
        val txtJobItemMaintenanceNoAttachment = row.txtJobItemMaintenanceNoAttachment as TextView
    }
}
