/*
 * Implements a collapsible card in the maintenance request form that holds the attachment picker
 * and keeps the number of held resources in currentResourcesCount. The card's state lives in the
 * inherited card-status LiveData. Both canSkip and a passing validateAttachments restyle the
 * header, hide the picker and push COLLAPSED, and observers outside the card react to that. The
 * constructor reads uploadMode from XML before onFinishInflate passes it to the picker.
 * bindRequest later copies the picker's attachment IDs into the outgoing request.
 */
package com.peltadex.tenancyapp.ui.maintenance.request;

import actions.AnimationEndAction;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import checks.NullChecks;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.SmoothCheckBox;
import com.peltadex.tenancyapp.common.attachments.ResourcesView;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.NewMaintenanceRequest;

import app.compat.CollapsedHeaderBinding;

import app.ui.binding.ResourceCardBinding;

import home.CardStatus;
import home.StatusCardView;

import app.attachment.ClickHandler;

import res.StyleableAttrs;

import app.core.UiStateHandler;

import util.ViewUtils;

public final class MaintenanceAttachmentsView extends StatusCardView {

    public static final int DEFAULT_STATE = 0;

    public final ResourceCardBinding binding;
    /**
     * Upload mode passed to the picker in onFinishInflate. It is 1 unless the view's XML sets the
     * styleable attribute.
     */
    public int uploadMode = 1;
    /**
     * Resource count read by validateAttachments and by the fragment's button logic. It must hold
     * a non-null Number, because both callers unbox it with intValue.
     */
    public MutableLiveData currentResourcesCount = new MutableLiveData(0);

    public MaintenanceAttachmentsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflates with attach set to true, so the layout becomes a child of this card directly
        // and no addView call is needed.
        ResourceCardBinding binding = ResourceCardBinding.inflate(
                LayoutInflater.from(context), this, true
        );
        this.binding = binding;

        if (attributeSet != null) {
            TypedArray attrs = context.obtainStyledAttributes(
                    attributeSet, StyleableAttrs.maintenanceAttachmentsView, 0, 0
            );
            NullChecks.checkNotNullExpressionValue(attrs, "obtainStyledAttributes(...)");
            // Reads the first attribute of the styleable set and falls back to 1 when the XML
            // leaves it out. The constructor runs before onFinishInflate, so the value is in place
            // when it is handed to the picker.
            this.uploadMode = attrs.getInt(0, 1);
            // The TypedArray can't be used after recycle, so every read must come before this
            // call.
            attrs.recycle();
        }
    }

    @Override
    public boolean canAddAttachments() {
        // Shares validateAttachments with canSubmit, so both return false and show the error text
        // while the count is zero.
        return validateAttachments();
    }

    @Override
    public boolean canSkip() {
        // Collapses with no count check, unlike validateAttachments. It also hides the add icon
        // and the error text, so a skipped card shows no prompt or stale error.
        CollapsedHeaderBinding header = this.binding.header;
        ViewUtils.show((ImageView) header.collapseIcon);
        SmoothCheckBox checkBox = (SmoothCheckBox) header.checkBox;
        checkBox.uncheck();
        checkBox.setCheckColor(getResources().getColor(R.color.etxt_drawer_normal_text));
        ResourcesView resourcesView = this.binding.resourcesView;
        ViewUtils.hide((ImageView) resourcesView.binding.ivAdd);
        resourcesView.setDeletable(false);
        ViewUtils.hide(resourcesView);
        ViewUtils.hide(this.binding.errorText);
        // Setting COLLAPSED notifies whoever observes this card's status.
        getCardStatus().setValue(CardStatus.COLLAPSED);
        return true;
    }

    @Override
    public boolean canSubmit() {
        return validateAttachments();
    }

    public final MutableLiveData getCurrentResourcesCount() {
        return this.currentResourcesCount;
    }

    @Override
    public void bindRequest(NewMaintenanceRequest maintenanceRequest) {
        NullChecks.checkNotNullParameter(maintenanceRequest, "newMaintenanceRequest");
        // Attachment IDs are copied only when at least one resource ID exists. With none, the
        // request's attachments are left untouched.
        if (this.binding.resourcesView.getAllResourcesIdList().size() > 0) {
            maintenanceRequest.setAttachments(this.binding.resourcesView.getAttachmentIds());
        }
    }

    public final void setCurrentResourcesCount(MutableLiveData mutableLiveData) {
        NullChecks.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.currentResourcesCount = mutableLiveData;
    }

    // Collapses the card when at least one resource was added, otherwise shows the title view.
    public final boolean validateAttachments() {
        // The error text is cleared first and shown again only for a count of zero or less. For
        // example, count 0 returns false with the error visible, while count 2 collapses the card
        // and returns true.
        ViewUtils.hide(this.binding.errorText);
        Number it = (Number) this.currentResourcesCount.getValue();
        NullChecks.checkNotNull(it);

        if (it.intValue() <= 0) {
            ViewUtils.show(this.binding.errorText);
            return false;
        }

        CollapsedHeaderBinding header = this.binding.header;
        ViewUtils.show((ImageView) header.collapseIcon);
        SmoothCheckBox checkBox = (SmoothCheckBox) header.checkBox;
        checkBox.uncheck();
        checkBox.setCheckColor(getResources().getColor(R.color.etxt_drawer_normal_text));
        ResourcesView resourcesView = this.binding.resourcesView;
        // Unlike canSkip, this keeps the add icon and error state as they are and only hides the
        // picker and turns off deletion.
        ViewUtils.hide(resourcesView);
        resourcesView.setDeletable(false);
        getCardStatus().setValue(CardStatus.COLLAPSED);
        return true;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ((SmoothCheckBox) this.binding.header.checkBox).setChecked(true);
        ((SmoothCheckBox) this.binding.header.checkBox).setCheckColor(getResources().getColor(R.color.etxt_title_light_text));
        this.binding.resourcesView.setResourceViewUploadMode(this.uploadMode);
        this.binding.resourcesView.setOnImageAddRemoveListener(new UiStateHandler(this, 3));
        ((ImageView) this.binding.header.collapseIcon).setOnClickListener(new ClickHandler(this, 20));
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        NullChecks.checkNotNullParameter(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        // 0 is View.VISIBLE. The instanceof test ignores visibility changes of ancestors, and the
        // firstVisibilityInvoked flag limits the title fade to the first time this card is shown.
        if (changedView instanceof MaintenanceAttachmentsView && !firstVisibilityInvoked && visibility == 0) {
            setFirstVisibilityInvoked(true);
            TextView textView = (TextView) this.binding.header.collapsedTitle;
            NullChecks.checkNotNullExpressionValue(textView, "etxtMpCollapsedTitle");
            String string = getContext().getString(R.string.maintenance_add_attachments_text);
            NullChecks.checkNotNullExpressionValue(string, "getString(...)");
            // Fades the collapsed title out over 300 ms and hands the add-attachments text to the
            // end action.
            textView.animate().alpha(0.0F).setDuration(300L).withEndAction(new AnimationEndAction(3, textView, string)).start();
        }
    }
}
