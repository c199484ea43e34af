package app.compat;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.RockEditText;

/**
 * View bindings the optimiser merged under one name, told apart by constructor. The notification
 * settings row (collapsed_notification_header_layout): card root, label, switch and key text.
 */
public final class CollapsedHeaderBinding {
    public Object root;
    public Object labelText;
    public Object notificationSwitch;
    public Object keyText;

    public CollapsedHeaderBinding(MaterialCardView root, TextView labelText, Switch notificationSwitch, TextView keyText) {
        this.root = root;
        this.labelText = labelText;
        this.notificationSwitch = notificationSwitch;
        this.keyText = keyText;
    }

    // The request wizard cards' header (view_collapsed_header): check mark, title, attachment count,
    // add icon and edit (collapse) icon.
    public Object checkBox;
    public Object collapsedTitle;
    public Object txtMpCollapsedAttachmentCount;
    public Object btnAdd;
    public Object collapseIcon;
    // The same header views under the names the Maintenance+ cards read: the title
    // (etxtMpCollapsedTitle, first), the edit icon (editIcon, editButton, second) and the check mark
    // (statusCheckBox, third).
    public Object etxtMpCollapsedTitle;
    public Object editIcon;
    public Object editButton;
    public Object statusCheckBox;
    public Object first;
    public Object second;
    public Object third;

    // A job row of the maintenance detail (cb_maintenance_job_detail_info_view_item): attachments,
    // creditor and the no-attachment text.
    public Object resourceView;
    public Object creditorName;
    public Object txtJobItemMaintenanceNoAttachment;

    public CollapsedHeaderBinding(ConstraintLayout root, View resourceView, TextView creditorName, TextView txtJobItemMaintenanceNoAttachment) {
        this.root = root;
        this.resourceView = resourceView;
        this.creditorName = creditorName;
        this.txtJobItemMaintenanceNoAttachment = txtJobItemMaintenanceNoAttachment;
    }

    private CollapsedHeaderBinding(ConstraintLayout root, View checkBox, TextView collapsedTitle,
                                   TextView txtMpCollapsedAttachmentCount, View btnAdd, View collapseIcon) {
        this.root = root;
        this.checkBox = checkBox;
        this.collapsedTitle = collapsedTitle;
        this.txtMpCollapsedAttachmentCount = txtMpCollapsedAttachmentCount;
        this.btnAdd = btnAdd;
        this.collapseIcon = collapseIcon;
        this.etxtMpCollapsedTitle = collapsedTitle;
        this.editIcon = collapseIcon;
        this.editButton = collapseIcon;
        this.statusCheckBox = checkBox;
        this.first = collapsedTitle;
        this.second = collapseIcon;
        this.third = checkBox;
    }

    // The Maintenance+ urgency card (layout_mp_urgency_selection): the urgency chips, its header,
    // the due-date field and the error text.
    public Object fourth;

    public CollapsedHeaderBinding(ChipGroup urgencyChips, CollapsedHeaderBinding header, RockEditText scheduleDate,
                                  TextView errorText) {
        this.first = urgencyChips;
        this.second = header;
        this.third = scheduleDate;
        this.fourth = errorText;
    }

    // The onboarding tour (activity_onboarding_tour): the tab strip (read as duration), the skip
    // button, the title and the pager (read as collapseTopRow).
    public Object duration;
    public Object skipButton;
    public Object titleView;
    public Object collapseTopRow;

    public CollapsedHeaderBinding(ConstraintLayout root, TabLayout tabLayout, MaterialButton skipButton, TextView titleView,
                                  ViewPager2 pager) {
        this.root = root;
        this.duration = tabLayout;
        this.skipButton = skipButton;
        this.titleView = titleView;
        this.collapseTopRow = pager;
    }

    // The ledger's date-range picker (fragment_calendar, CalendarFragment): apply, cancel and clear
    // buttons and the calendar.
    public Object applyButton;
    public Object cancelButton;
    public Object clearButton;
    public Object calendarView;

    public CollapsedHeaderBinding(ScrollView root, TextView applyButton, TextView cancelButton, TextView clearButton,
                                  View calendarView) {
        this.root = root;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.calendarView = calendarView;
    }

    /** Binds an included view_collapsed_header. */
    public static CollapsedHeaderBinding bind(View view) {
        int id = R.id.sb_mp_collapsed_status;
        View checkBox = ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.etxt_mp_collapsed_title;
            TextView collapsedTitle = ViewBindings.findChildViewById(view, id);
            if (collapsedTitle != null) {
                id = R.id.txt_mp_collapsed_attachment_count;
                TextView attachmentCount = ViewBindings.findChildViewById(view, id);
                if (attachmentCount != null) {
                    id = R.id.iv_mp_collapsed_add;
                    View btnAdd = ViewBindings.findChildViewById(view, id);
                    if (btnAdd != null) {
                        id = R.id.iv_mp_collapsed_edit;
                        View collapseIcon = ViewBindings.findChildViewById(view, id);
                        if (collapseIcon != null) {
                            return new CollapsedHeaderBinding((ConstraintLayout) view, checkBox, collapsedTitle,
                                    attachmentCount, btnAdd, collapseIcon);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
