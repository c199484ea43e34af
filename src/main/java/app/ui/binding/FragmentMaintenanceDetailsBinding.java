/*
 * Holds the maintenance job detail views in final fields, filled once from views the caller
 * supplies. The constructor copies each argument to its field and does no lookup or check. The
 * NonNull marks are annotations for tools and callers only, so nothing here stops a null from
 * being stored. Six dividers are kept, and the third is the only one stored under a different
 * name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.peltadex.tenancyapp.common.PeltadexProgressView;
import com.peltadex.tenancyapp.common.attachments.ResourcesView;

/**
 * View binding of fragment_maintenance_details (the Maintenance+ job detail): title, status,
 * description, attachments with their label and divider, urgency, service type and info text,
 * with the loading view over the scrolling content.
 */
public final class FragmentMaintenanceDetailsBinding {
    @NonNull
    public final FrameLayout root;
    /**
     * Spelled nsvMaitenance…, not nsvMaintenance…, and any code reading it must use this exact
     * name.
     */
    @NonNull
    public final NestedScrollView nsvMaitenanceDetailsContainer;
    @NonNull
    public final PeltadexProgressView rpvMaintenanceDetailsLoading;
    @NonNull
    public final ResourcesView maintenanceAttachments;
    @NonNull
    public final TextView tvMaintenanceAttachmentsLabel;
    @NonNull
    public final TextView tvMaintenanceDescription;
    @NonNull
    public final TextView tvMaintenanceInfo;
    @NonNull
    public final TextView tvMaintenanceUrgency;
    @NonNull
    public final TextView tvMaintenanceServiceType;
    @NonNull
    public final TextView tvMaintenanceStatus;
    @NonNull
    public final TextView tvMaintenanceTitle;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    /**
     * Holds the argument passed as viewDivider3; there is no viewDivider3 field.
     */
    @NonNull
    public final View maintenanceAttachmentsDivider;
    @NonNull
    public final View viewDivider4;
    @NonNull
    public final View viewDivider5;
    @NonNull
    public final View viewDivider6;

    /**
     * Arguments are bound purely by position, with the six dividers last in numeric order. Nine
     * TextViews and six Views share types, so a caller that swaps two of them compiles and
     * silently binds the wrong view.
     */
    public FragmentMaintenanceDetailsBinding(@NonNull FrameLayout root, @NonNull NestedScrollView nsvMaitenanceDetailsContainer,
                                             @NonNull PeltadexProgressView rpvMaintenanceDetailsLoading,
                                             @NonNull ResourcesView maintenanceAttachments,
                                             @NonNull TextView tvMaintenanceAttachmentsLabel,
                                             @NonNull TextView tvMaintenanceDescription,
                                             @NonNull TextView tvMaintenanceInfo,
                                             @NonNull TextView tvMaintenanceUrgency,
                                             @NonNull TextView tvMaintenanceServiceType,
                                             @NonNull TextView tvMaintenanceStatus,
                                             @NonNull TextView tvMaintenanceTitle,
                                             @NonNull View viewDivider1, @NonNull View viewDivider2,
                                             @NonNull View viewDivider3, @NonNull View viewDivider4,
                                             @NonNull View viewDivider5, @NonNull View viewDivider6) {
        this.root = root;
        this.nsvMaitenanceDetailsContainer = nsvMaitenanceDetailsContainer;
        this.rpvMaintenanceDetailsLoading = rpvMaintenanceDetailsLoading;
        this.maintenanceAttachments = maintenanceAttachments;
        this.tvMaintenanceAttachmentsLabel = tvMaintenanceAttachmentsLabel;
        this.tvMaintenanceDescription = tvMaintenanceDescription;
        this.tvMaintenanceInfo = tvMaintenanceInfo;
        this.tvMaintenanceUrgency = tvMaintenanceUrgency;
        this.tvMaintenanceServiceType = tvMaintenanceServiceType;
        this.tvMaintenanceStatus = tvMaintenanceStatus;
        this.tvMaintenanceTitle = tvMaintenanceTitle;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        // viewDivider3 is reachable only through this name.
        this.maintenanceAttachmentsDivider = viewDivider3;
        this.viewDivider4 = viewDivider4;
        this.viewDivider5 = viewDivider5;
        this.viewDivider6 = viewDivider6;
    }
}
