/*
 * Defines two RecyclerView adapters. MaintenanceDetailAdapter shows one row per entry of its
 * jobDetailList map, with the creditor name and either an attachment view or a no-attachment text.
 * OnboardingAdapter shows three fixed tour pages, filling the title and subtitle from string
 * resources chosen by position. Row count for the maintenance list follows the map's size, so the
 * map is the only data source for both counting and binding. OnboardingAdapter reads its context
 * at bind time, so context must be assigned before the first bind.
 */
package app.maintenance3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner as u_2
import androidx.recyclerview.widget.RecyclerView
import app.compat.CollapsedHeaderBinding
import app.onboarding.OnboardingTourHolder
import androidx.viewbinding.ViewBindings as ViewFinder
import util.ViewUtils
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.attachments.ResourcesView
import com.peltadex.tenancyapp.data.model.JobDetailModel
import com.peltadex.tenancyapp.data.model.JobModel

class MaintenanceDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * HashMap iteration order is unspecified, so which job appears at a given position depends on
     * the map's current contents and can shift when entries change; one null key is allowed.
     */
    val jobDetailList = HashMap<JobModel?, JobDetailModel?>()

    constructor(
        maintenanceDetailVM: MaintenanceDetailViewModel,
        viewLifecycleOwner: u_2
    ) : super()

    /**
     * An empty map gives zero rows.
     */
    override fun getItemCount(): Int {
        return jobDetailList.size
    }

    /**
     * The cast holds because onCreateViewHolder returns only MaintenanceItemHolder or throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Copies all entries into a list on every bind; a null detail value is shown as an empty
        // row.
        val jd = jobDetailList.entries.toList()[position].value
        (holder as MaintenanceItemHolder).binding.creditorName.text =
            if (jd?.creditor_name.isNullOrEmpty()) "N/A" else jd?.creditor_name
        // Views are switched for a non-empty attachment list; otherwise the no-attachment text is
        // shown instead.
        if (jd?.attachments != null && jd.attachments!!.size > 0) {
            // Attachments go to ResourcesView only when the list has at least one element.
            holder.binding.resourceView.setResources(jd.attachments)
            ViewUtils.show(holder.binding.resourceView)
            ViewUtils.hide(holder.binding.txtJobItemMaintenanceNoAttachment)
        } else {
            ViewUtils.hide(holder.binding.resourceView)
            ViewUtils.show(holder.binding.txtJobItemMaintenanceNoAttachment)
        }
    }

    /**
     * Each child ID is checked in order, and missingId is advanced before each lookup, so the
     * exception names the first absent view. For example, if the first view exists but the second
     * lookup returns null, missingId is 2131362843 when the throw is reached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cb_maintenance_job_detail_info_view_item, parent, false)
        // Look up every required child view; the first one missing is reported.
        var missingId = 2131362581
        val resourceView = ViewFinder.findChildViewById(view, 2131362581) as ResourcesView?
        if (resourceView != null) {
            missingId = 2131362843
            // This view is only checked for presence; it is not passed into the binding.
            if ((ViewFinder.findChildViewById(view, 2131362843) as TextView?) != null) {
                missingId = 2131362844
                val creditorName = ViewFinder.findChildViewById(view, 2131362844) as TextView?
                if (creditorName != null) {
                    missingId = 2131362845
                    // Like the earlier check, this view must exist but is not kept.
                    if ((ViewFinder.findChildViewById(view, 2131362845) as TextView?) != null) {
                        missingId = 2131362846
                        val noAttachmentText = ViewFinder.findChildViewById(view, 2131362846) as TextView?
                        if (noAttachmentText != null) {
                            // The inflated root is cast to ConstraintLayout, so a layout with a
                            // different root type throws ClassCastException here.
                            val binding = CollapsedHeaderBinding(
                                view as ConstraintLayout, resourceView, creditorName, noAttachmentText
                            )
                            return MaintenanceItemHolder(binding)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}

/**
 * Has no data source; its page count and content are fixed in code.
 */
internal class OnboardingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException on the first
     * bind.
     */
    lateinit var context: Context

    override fun getItemCount(): Int {
        return 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var oH = holder as OnboardingTourHolder
        var title = oH.titleText
        var subtitle = oH.subtitleText

        // Positions 0 and 1 get their own pages, and any other position, including 2, falls to the
        // communication page.
        when(position) {
            0 -> {
                title.text = context.getString(R.string.text_onboarding_title_submit_report)
                subtitle.text = context.getString(R.string.text_onboarding_title_submit_report_msg)
            }
            1 -> {
                title.text = context.getString(R.string.text_onboarding_title_report_progress)
                subtitle.text = context.getString(R.string.text_onboarding_title_report_progress_msg)
            }
            else -> {
                title.text = context.getString(R.string.text_onboarding_title_communication)
                subtitle.text = context.getString(R.string.text_onboarding_title_communication_msg)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.discover_tour_view_item, parent, false)
        val holder = OnboardingTourHolder(view)
        val imgOnboarding = view.findViewById<View>(R.id.imgOnboarding) as ImageView
        // The holder's text views are assigned after construction, so onBindViewHolder depends on
        // this method having filled them.
        holder.titleText = view.findViewById<View>(R.id.txtTourTitle) as TextView
        holder.subtitleText = view.findViewById<View>(R.id.txtTourSubtitle) as TextView

        return holder
    }

}
