/*
 * Renders the job detail screen's observed values into the fragment's view binding, with one
 * observer per LiveData and kind choosing the branch. Kind 0 handles the job detail model, 1 the
 * service type, 2 the loading status, and any other value an info message. Every branch reads
 * fragment.binding afresh and asserts it is non-null, so updates must only arrive while the
 * fragment's view exists; a null binding throws. Each branch ends in a return, so one branch runs
 * per update.
 */
package app.maintenance;

import app.core.AppUtils;

import util.ViewUtils;

import app.jvm.internal.Intrinsics;

import app.ui.binding.FragmentMaintenanceDetailsBinding;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.peltadex.tenancyapp.common.PeltadexProgressView;
import com.peltadex.tenancyapp.data.model.AttachmentModel;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.mplus.data.model.MPJobDetailModel;
import com.peltadex.tenancyapp.mplus.data.model.ServiceType;
import com.peltadex.tenancyapp.mplus.ui.detail.MPJobDetailFragment;

import java.util.Collection;

// kind selects which of the fragment's LiveData values this observer renders.
public final class MPJobDetailObserver implements Observer {
    public final int kind;
    public final MPJobDetailFragment fragment;
    public MPJobDetailObserver(MPJobDetailFragment mPJobDetailFragment,int kind){
        this.kind = kind;
        this.fragment = mPJobDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The incoming Object is cast to the type the kind expects; a mismatched kind and value
        // fail with ClassCastException.
        switch (kind){
            case 0:
                MPJobDetailModel mPJobDetailModel = (MPJobDetailModel) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null detail model is ignored, which leaves the previously shown values on
                // screen.
                if (mPJobDetailModel != null) {
                    FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding = fragment.binding;
                    Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding);
                    fragmentMaintenanceDetailsBinding.tvMaintenanceTitle.setText(mPJobDetailModel.getTitle());
                    FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding2);
                    Integer job_status_id = mPJobDetailModel.getJob_status_id();
                    // The status id must be present. A null id throws here, after the title has
                    // already been written and before any status text is set.
                    Intrinsics.checkNotNull(job_status_id);
                    fragmentMaintenanceDetailsBinding2.tvMaintenanceStatus.setText(AppUtils.jobStatusText(job_status_id));
                    FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding3);
                    fragmentMaintenanceDetailsBinding3.tvMaintenanceDescription.setText(mPJobDetailModel.getDescription());
                    Collection<AttachmentModel> attachments = (Collection) mPJobDetailModel.getAttachments();
                    // A null or empty attachment list hides the label, the attachment list and the
                    // divider together. A non-empty list is handed to the attachments view and all
                    // three are shown, so the three views always share one visibility.
                    if (attachments == null || attachments.isEmpty()) {
                        FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding4 = fragment.binding;
                        Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding4);
                        ViewUtils.hide(fragmentMaintenanceDetailsBinding4.tvMaintenanceAttachmentsLabel);
                        FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding5 = fragment.binding;
                        Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding5);
                        ViewUtils.hide(fragmentMaintenanceDetailsBinding5.maintenanceAttachments);
                        FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding6 = fragment.binding;
                        Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding6);
                        ViewUtils.hide(fragmentMaintenanceDetailsBinding6.maintenanceAttachmentsDivider);
                    } else {
                        FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding7 = fragment.binding;
                        Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding7);
                        fragmentMaintenanceDetailsBinding7.maintenanceAttachments.setResources(mPJobDetailModel.getAttachments());
                        FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding8 = fragment.binding;
                        Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding8);
                        ViewUtils.show(fragmentMaintenanceDetailsBinding8.tvMaintenanceAttachmentsLabel);
                        FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding9 = fragment.binding;
                        Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding9);
                        ViewUtils.show(fragmentMaintenanceDetailsBinding9.maintenanceAttachments);
                        FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding10 = fragment.binding;
                        Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding10);
                        ViewUtils.show(fragmentMaintenanceDetailsBinding10.maintenanceAttachmentsDivider);
                    }
                    Integer urgency_id = mPJobDetailModel.getUrgency_id();
                    // An urgency id of -999 switches the text to the due date below; any other
                    // value, including null, is turned into a fixed label here.
                    if (urgency_id == null || urgency_id.intValue() != -999) {
                        FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding11 = fragment.binding;
                        Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding11);
                        Integer urgency_id2 = mPJobDetailModel.getUrgency_id();
                        // Null becomes 0, which fails every comparison and ends up as "None".
                        int intValue = urgency_id2 != null ? urgency_id2.intValue() : 0;
                        // Mapping: 1 gives "Today", 2 "Within 3 days", 3 "Within a week", 4
                        // "Coming Week", and any other value, such as 0 or 7, gives "None".
                        fragmentMaintenanceDetailsBinding11.tvMaintenanceUrgency.setText(intValue != -999 ? intValue != 1 ? intValue != 2 ? intValue != 3 ? intValue != 4 ? "None" : "Coming Week" : "Within a week" : "Within 3 days" : "Today" : "By This Date");
                        return;
                    }
                    FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding12 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding12);
                    String due_date = mPJobDetailModel.getDue_date();
                    // The due date is passed through ViewUtils.reformatDate with the two patterns
                    // shown; a null due date sets the text to null instead.
                    fragmentMaintenanceDetailsBinding12.tvMaintenanceUrgency.setText(due_date != null ? ViewUtils.reformatDate(due_date, "dd/MM/yyyy", "dd/MM/yyyy HH:mm:ss") : null);
                    return;
                }
                return;
            case 1:
                // The name is read without a null check, so this branch expects a non-null
                // ServiceType.
                ServiceType serviceType = (ServiceType) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding13 = fragment.binding;
                Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding13);
                fragmentMaintenanceDetailsBinding13.tvMaintenanceServiceType.setText(serviceType.getName());
                return;
            case 2:
                ProgressStatusModel progressStatusModel = (ProgressStatusModel) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only START shows the loading view. Every other status hides it and shows the
                // content, so the two views are switched as a pair.
                if (progressStatusModel.getProgressStatus() == ProgressStatus.START) {
                    FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding14 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding14);
                    // The scroll container is hidden before the progress view is shown, and the
                    // opposite order is used when loading ends.
                    NestedScrollView nestedScrollView = fragmentMaintenanceDetailsBinding14.nsvMaitenanceDetailsContainer;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "nsvMaitenanceDetailsContainer");
                    ViewUtils.hide(nestedScrollView);
                    FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding15 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding15);
                    PeltadexProgressView peltadexProgressView = fragmentMaintenanceDetailsBinding15.rpvMaintenanceDetailsLoading;
                    Intrinsics.checkNotNullExpressionValue(peltadexProgressView, "rpvMaintenanceDetailsLoading");
                    ViewUtils.show(peltadexProgressView);
                    return;
                }
                FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding16 = fragment.binding;
                Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding16);
                PeltadexProgressView peltadexProgressView2 = fragmentMaintenanceDetailsBinding16.rpvMaintenanceDetailsLoading;
                Intrinsics.checkNotNullExpressionValue(peltadexProgressView2, "rpvMaintenanceDetailsLoading");
                ViewUtils.hide(peltadexProgressView2);
                FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding17 = fragment.binding;
                Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding17);
                NestedScrollView nestedScrollView3 = fragmentMaintenanceDetailsBinding17.nsvMaitenanceDetailsContainer;
                Intrinsics.checkNotNullExpressionValue(nestedScrollView3, "nsvMaitenanceDetailsContainer");
                ViewUtils.show(nestedScrollView3);
                return;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null message clears the info text rather than leaving an older message in
                // place.
                if (str != null) {
                    FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding18 = fragment.binding;
                    Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding18);
                    fragmentMaintenanceDetailsBinding18.tvMaintenanceInfo.setText(str);
                    return;
                }
                FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding19 = fragment.binding;
                Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding19);
                fragmentMaintenanceDetailsBinding19.tvMaintenanceInfo.setText("");
                return;
        }
    }
}
