/*
 * Implements a collapsible card that collects two text inputs for a maintenance job and writes
 * them into a new request. The constructor binds the inflated layout by hand and fails at once if
 * any required child is absent. validateInputs clears old errors and flags the first blank input.
 * When both inputs are filled, it puts the entered text into the header title, hides the inputs
 * and sets the inherited card status to COLLAPSED. bindRequest reads the same two inputs, and
 * canSkip is not supported for this card.
 */
package com.peltadex.tenancyapp.ui.maintenance.request;

import actions.AnimationEndAction;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import checks.NullChecks;

import com.google.android.material.card.MaterialCardView;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.common.SmoothCheckBox;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.NewMaintenanceRequest;

import app.compat.CollapsedHeaderBinding;

import app.ui.binding.EditFormBinding;

import home.CardStatus;
import home.StatusCardView;

import app.attachment.ActionClickListener;

import strings.StringUtils;
import strings.StringUtils2;

import utils.ViewLookup;
import util.ViewUtils;

public final class MaintenanceJobDetailView extends StatusCardView {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Assigned only after every required child is found, so a card that finishes construction
     * never holds a null binding.
     */
    public final EditFormBinding binding;

    public MaintenanceJobDetailView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflated with attach set to false and then added by hand, so the root can be cast to the
        // card view and bound below.
        View view = LayoutInflater.from(context).inflate(2131558454, this, false);
        addView(view);
        // missingId always holds the ID about to be looked up, so the exception below names the
        // first child that was not found.
        int missingId = 2131362000;
        View headerView = ViewLookup.findChildViewById(view, 2131362000);
        if (headerView != null) {
            CollapsedHeaderBinding header = CollapsedHeaderBinding.bind(headerView);
            missingId = 2131362315;
            TextView nameLabel = (TextView) ViewLookup.findChildViewById(view, 2131362315);
            if (nameLabel != null) {
                missingId = 2131362316;
                TextView statusLabel = (TextView) ViewLookup.findChildViewById(view, 2131362316);
                if (statusLabel != null) {
                    // The layout root itself is a MaterialCardView. It is cast here but not kept
                    // in the binding.
                    MaterialCardView cardView = (MaterialCardView) view;
                    missingId = 2131362552;
                    RockEditText nameInput = (RockEditText) ViewLookup.findChildViewById(view, 2131362552);
                    if (nameInput != null) {
                        missingId = 2131362553;
                        RockEditText descriptionInput = (RockEditText) ViewLookup.findChildViewById(view, 2131362553);
                        if (descriptionInput != null) {
                            missingId = 2131362944;
                            View bottomView = ViewLookup.findChildViewById(view, 2131362944);
                            if (bottomView != null) {
                                // This return is the only way out without an exception. Failing
                                // any nested check falls through to the throw below.
                                this.binding = new EditFormBinding(header, nameLabel, statusLabel, nameInput, descriptionInput, bottomView);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown during construction, so this card can't be created from a layout that lacks any
        // of the five children.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean canSubmit() {
        // Submitting and adding attachments both need the two inputs filled. Either call can
        // collapse the card as a side effect of a passing check.
        return validateInputs();
    }

    @Override
    public boolean canAddAttachments() {
        return validateInputs();
    }

    @Override
    public boolean canSkip() {
        // This card has no skip path, and any caller that asks gets an
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void bindRequest(NewMaintenanceRequest maintenanceRequest) {
        NullChecks.checkNotNullParameter(maintenanceRequest, "newMaintenanceRequest");
        EditFormBinding formBinding = this.binding;
        // Summary is read from descriptionInput and details from nameInput. Each value is
        // converted to a String and passed through StringUtils.trim before it is set.
        maintenanceRequest.setSummary(
                StringUtils.trim(
                        String.valueOf(formBinding.descriptionInput.getTextInputEditText().getText())
                ).toString()
        );

        maintenanceRequest.setDetails(
                StringUtils.trim(
                        String.valueOf(formBinding.nameInput.getTextInputEditText().getText())
                ).toString()
        );
    }

    // Shows an error on the first blank input; when both are filled, collapses the card.
    public final boolean validateInputs() {
        // isValid only ever changes to false. The method returns true only after the collapse
        // branch has run.
        boolean isValid = true;
        EditFormBinding formBinding = this.binding;
        // Both error flags and messages are cleared first, so a message from an earlier failed
        // attempt does not remain once the field is fixed.
        formBinding.descriptionInput.getTextInputLayout().setErrorEnabled(false);
        formBinding.nameInput.getTextInputLayout().setErrorEnabled(false);
        formBinding.descriptionInput.getTextInputLayout().setError(null);
        formBinding.nameInput.getTextInputLayout().setError(null);

        Editable description = formBinding.descriptionInput.getTextInputEditText().getText();
        // The checks are chained, so a blank descriptionInput stops before nameInput is looked at.
        // With both inputs blank, only descriptionInput shows an error. A null Editable counts as
        // blank.
        if (description == null || StringUtils2.isBlank(description)) {
            formBinding.descriptionInput.getTextInputLayout().setError(
                    getContext().getString(R.string.maintenance_job_summary_empty)
            );
            formBinding.descriptionInput.getTextInputLayout().setErrorEnabled(true);
            isValid = false;
        } else {
            Editable summary = formBinding.nameInput.getTextInputEditText().getText();
            // Reached only when descriptionInput holds non-blank text.
            if (summary == null || StringUtils2.isBlank(summary)) {
                formBinding.nameInput.getTextInputLayout().setError(
                        getContext().getString(R.string.maintenance_job_description_empty)
                );
                formBinding.nameInput.getTextInputLayout().setErrorEnabled(true);
                isValid = false;
            } else {
                // The entered description text becomes the collapsed title once the 300 ms
                // fade-out ends.
                String descriptionString = String.valueOf(formBinding.descriptionInput.getTextInputEditText().getText());
                CollapsedHeaderBinding header = formBinding.header;
                TextView collapsedTitle = (TextView) header.collapsedTitle;
                collapsedTitle.animate()
                        .alpha(0.0F)
                        .setDuration(300L)
                        .withEndAction(
                                new AnimationEndAction(3, collapsedTitle, descriptionString))
                        .start();
                // Hides both inputs and their labels so that only the header stays visible. The
                // checkbox is then unchecked and recoloured as in the collapsed state.
                ViewUtils.hide(formBinding.descriptionInput);
                ViewUtils.hide(formBinding.statusLabel);
                ViewUtils.hide(formBinding.nameInput);
                ViewUtils.hide(formBinding.nameLabel);
                ViewUtils.show((ImageView) header.collapseIcon);
                SmoothCheckBox checkBox = (SmoothCheckBox) header.checkBox;
                checkBox.uncheck();
                checkBox.setCheckColor(getResources().getColor(R.color.etxt_drawer_normal_text));
                // Setting COLLAPSED notifies observers of the card status. For example, the
                // hosting fragment observes it to pick its buttons.
                getCardStatus().setValue(CardStatus.COLLAPSED);
            }
        }
        return isValid;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        EditFormBinding formBinding = this.binding;
        ((SmoothCheckBox) formBinding.header.checkBox).setChecked(true);
        ((SmoothCheckBox) formBinding.header.checkBox).setCheckColor(getResources().getColor(R.color.etxt_title_light_text));
        ((ImageView) formBinding.header.collapseIcon).setOnClickListener(new ActionClickListener(12, formBinding, this));
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        NullChecks.checkNotNullParameter(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        // Runs once, on the first time this card itself becomes VISIBLE (0), and ignores
        // visibility changes of its ancestors. It fades the title out and hands the
        // add-job-details text to the end action.
        if (changedView instanceof MaintenanceJobDetailView && !firstVisibilityInvoked && visibility == 0) {
            setFirstVisibilityInvoked(true);
            TextView textView = (TextView) this.binding.header.collapsedTitle;
            NullChecks.checkNotNullExpressionValue(textView, "etxtMpCollapsedTitle");
            String string = getContext().getString(R.string.maintenance_add_job_details_text);
            NullChecks.checkNotNullExpressionValue(string, "getString(...)");
            textView.animate().alpha(0.0F).setDuration(300L).withEndAction(new AnimationEndAction(3, textView, string)).start();
        }
    }
}
