/*
 * Provides the job-detail card of a request form, holding a title field and a description field
 * under a collapsible header. The constructor inflates the card and looks up six child views,
 * failing with the id of the first one that is absent. isEditable and isExpandable both run
 * validateInputs, which flags the first empty field or, when both are filled, collapses the card
 * and passes the entered title to the header; bind copies the trimmed text of both fields into an
 * MPJobPost. onFinishInflate sets up the header checkbox and edit icon listener, and the first
 * visible change fades the header title.
 */
package com.peltadex.tenancyapp.mplus.ui.request;

import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import app.compat.CollapsedHeaderBinding;

import actions.AnimationEndAction;

import app.attachment.ActionClickListener;

import app.ui.binding.EditFormBinding;

import app.maintenance2.CardState;
import app.maintenance2.RequestCardView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.common.SmoothCheckBox;
import com.peltadex.tenancyapp.mplus.data.model.MPJobPost;

import util.ViewUtils;

public final class MPJobDetailView extends RequestCardView {
    public final EditFormBinding binding;

    public MPJobDetailView(Context context, AttributeSet attr) {
        super(context, attr, 0);
        // As with the attachments card, the layout is inflated unattached and added by hand, so
        // viewInflate is the card root.
        View viewInflate = LayoutInflater.from(getContext()).inflate(2131558456, this, false);
        addView(viewInflate);
        // Holds the id of the child being looked up, so a missing one can be reported.
        int i = 2131362000;
        View viewR = ViewBindings.findChildViewById(viewInflate, 2131362000);
        if (viewR != null) {
            CollapsedHeaderBinding collapsedHeaderBindingC = CollapsedHeaderBinding.bind(viewR);
            i = 2131362315;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362315);
            if (textView != null) {
                i = 2131362316;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362316);
                if (textView2 != null) {
                    MaterialCardView materialCardView = (MaterialCardView) viewInflate;
                    i = 2131362552;
                    RockEditText rockEditText = (RockEditText) ViewBindings.findChildViewById(viewInflate, 2131362552);
                    if (rockEditText != null) {
                        i = 2131362553;
                        RockEditText rockEditText2 = (RockEditText) ViewBindings.findChildViewById(viewInflate, 2131362553);
                        if (rockEditText2 != null) {
                            i = 2131362944;
                            View viewR2 = ViewBindings.findChildViewById(viewInflate, 2131362944);
                            if (viewR2 != null) {
                                // Reached only when all six lookups succeed; the card root itself
                                // is not passed to EditFormBinding.
                                this.binding = new EditFormBinding(collapsedHeaderBindingC, textView, textView2, rockEditText, rockEditText2, viewR2);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // i names the first lookup that returned null, for the exception message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.maintenance2.RequestCardView
    public void bind(MPJobPost mpJobPost) {
        EditFormBinding editFormBinding = this.binding;
        mpJobPost.setJob_post_title(StringsKt.trim(String.valueOf(editFormBinding.nameInput.getTextInputEditText().getText())).toString());
        mpJobPost.setJob_post_description(StringsKt.trim(String.valueOf(editFormBinding.descriptionInput.getTextInputEditText().getText())).toString());
    }

    @Override // app.maintenance2.RequestCardView
    public boolean isEditable() {
        return validateInputs();
    }

    @Override // app.maintenance2.RequestCardView
    public boolean isExpandable() {
        return validateInputs();
    }

    @Override // app.maintenance2.RequestCardView
    public boolean isSubmittable() {
        throw new UnsupportedOperationException();
    }

    // Both fields must be filled in before the card collapses to show the title.
    public final boolean validateInputs() {
        EditFormBinding editFormBinding = this.binding;
        // Errors from an earlier run are cleared on both fields first, so only the current failure
        // is shown.
        editFormBinding.nameInput.getTextInputLayout().setErrorEnabled(false);
        RockEditText rockEditText = editFormBinding.descriptionInput;
        rockEditText.getTextInputLayout().setErrorEnabled(false);
        RockEditText rockEditText2 = editFormBinding.nameInput;
        rockEditText2.getTextInputLayout().setError(null);
        rockEditText.getTextInputLayout().setError(null);
        // isBlank treats empty and whitespace-only text alike. The checks are chained, so at most
        // one error shows: with both fields blank only the title field is flagged, and the
        // description is checked on a later call once the title is filled.
        if (rockEditText2.getTextInputEditText().getText() == null || StringsKt.isBlank(rockEditText2.getTextInputEditText().getText())) {
            rockEditText2.getTextInputLayout().setError(getContext().getString(2132018461));
            rockEditText2.getTextInputLayout().setErrorEnabled(true);
        } else if (rockEditText.getTextInputEditText().getText() == null || StringsKt.isBlank(rockEditText.getTextInputEditText().getText())) {
            rockEditText.getTextInputLayout().setError(getContext().getString(2132018459));
            rockEditText.getTextInputLayout().setErrorEnabled(true);
        } else {
            // The header gets the raw name text, not trimmed as in bind, so " Leak " is passed
            // with its spaces.
            String strValueOf = String.valueOf(rockEditText2.getTextInputEditText().getText());
            CollapsedHeaderBinding collapsedHeaderBinding = editFormBinding.header;
            View textView = (TextView) collapsedHeaderBinding.etxtMpCollapsedTitle;
            textView.animate().alpha(0.0f).setDuration(300L).withEndAction(new AnimationEndAction(3, textView, strValueOf)).start();
            // Hides both inputs and both labels, leaving the header with its edit icon shown.
            ViewUtils.hide(rockEditText2);
            ViewUtils.hide(editFormBinding.statusLabel);
            ViewUtils.hide(rockEditText);
            ViewUtils.hide(editFormBinding.nameLabel);
            ViewUtils.show((ImageView) collapsedHeaderBinding.editIcon);
            SmoothCheckBox smoothCheckBox = (SmoothCheckBox) collapsedHeaderBinding.statusCheckBox;
            smoothCheckBox.animateCheck();
            smoothCheckBox.setCheckColor(getResources().getColor(2131099749));
            getCardStatus().h(CardState.COLLAPSED);
            return true;
        }
        // Reached from either error branch, with no header or visibility change.
        return false;
    }

    @Override // android.view.ViewGroup, android.view.View
    public void onFinishInflate() {
        // The checkbox starts checked with a different colour resource from the one applied after
        // successful validation; the edit icon listener receives the binding and this view.
        super.onFinishInflate();
        EditFormBinding editFormBinding = this.binding;
        ((SmoothCheckBox) editFormBinding.header.statusCheckBox).setChecked(true);
        ((SmoothCheckBox) editFormBinding.header.statusCheckBox).setCheckColor(getResources().getColor(2131100585));
        ((ImageView) editFormBinding.header.editIcon).setOnClickListener(new ActionClickListener(3, editFormBinding, this));
    }

    @Override // android.view.View
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Same first-visible guard as the attachments card: visibility 0 is View.VISIBLE, and
        // setFirstVisibilityInvoked(true) is called before the fade starts.
        if ((changedView instanceof MPJobDetailView) && !firstVisibilityInvoked && visibility == 0) {
            setFirstVisibilityInvoked(true);
            View view = (TextView) binding.header.etxtMpCollapsedTitle;
            String string = getContext().getString(2132018224);
            // Fades over 300 ms; the end action receives the title view and this card's own string
            // resource, distinct from the attachments card's.
            view.animate().alpha(0.0f).setDuration(300L).withEndAction(new AnimationEndAction(3, view, string)).start();
        }
    }
}
