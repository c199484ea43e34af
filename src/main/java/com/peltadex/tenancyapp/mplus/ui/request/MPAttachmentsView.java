/*
 * Provides the attachments card of a request form: it inflates a card layout, binds its header,
 * resource list and hint text, and reports whether the card may move on. The state decisions read
 * currentResourcesCount, a LiveData that this class creates at 0 and otherwise only replaces
 * through its setter. isEditable and isExpandable both go through updateCardState, while
 * isSubmittable collapses the card without checking the count. onFinishInflate hands the stored
 * job id, upload mode and listeners to the resource list, and setJobId also forwards later ids
 * straight to the list.
 */
package com.peltadex.tenancyapp.mplus.ui.request;

import androidx.viewbinding.ViewBindings;
import app.compat.CollapsedHeaderBinding;

import actions.AnimationEndAction;

import app.attachment.ActionClickListener;
import app.attachment.AttachmentsChangeListener;

import app.ui.binding.ResourceCardBinding;

import app.maintenance2.CardState;
import app.maintenance2.RequestCardView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.peltadex.tenancyapp.common.SmoothCheckBox;
import com.peltadex.tenancyapp.common.attachments.ResourcesView;
import com.peltadex.tenancyapp.mplus.data.model.MPJobPost;

import attrs.Styleables;

import util.ViewUtils;

public final class MPAttachmentsView extends RequestCardView {
    public final ResourceCardBinding binding;
    /**
     * Starts at 0; updateCardState casts its value to Number, so any replacement passed to
     * setCurrentResourcesCount must hold a numeric value.
     */
    public MutableLiveData currentResourcesCount = new MutableLiveData(0);
    public String jobId;
    /**
     * Passed to ResourcesView in onFinishInflate; its value is settled in the constructor.
     */
    public int uploadMode;

    public MPAttachmentsView(Context context, AttributeSet attr) {
        super(context, attr, 0);
        // Default for views built without an attribute set. Example: a null attr keeps 1, an attr
        // set lacking the attribute gives getInt's default of 2, and one that sets it gives that
        // value.
        this.uploadMode = 1;
        // Inflated with attachToRoot false and then added by hand, so viewInflate is the card root
        // itself, later cast to MaterialCardView.
        View viewInflate = LayoutInflater.from(getContext()).inflate(2131558455, this, false);
        addView(viewInflate);
        // Holds the id of the child being looked up, so a missing one can be reported.
        int i = 2131362000;
        View viewR = ViewBindings.findChildViewById(viewInflate, 2131362000);
        if (viewR != null) {
            CollapsedHeaderBinding collapsedHeaderBindingC = CollapsedHeaderBinding.bind(viewR);
            MaterialCardView materialCardView = (MaterialCardView) viewInflate;
            i = 2131362588;
            ResourcesView resourcesView = (ResourcesView) ViewBindings.findChildViewById(viewInflate, 2131362588);
            if (resourcesView != null) {
                i = 2131362886;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362886);
                if (textView != null) {
                    // Reached only when header, resource list and hint text are all found; every
                    // other path falls through to the exception below.
                    this.binding = new ResourceCardBinding(collapsedHeaderBindingC, resourcesView, textView);
                    if (attr != null) {
                        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attr, Styleables.mpAttachmentsView, 0, 0);
                        this.uploadMode = typedArrayObtainStyledAttributes.getInt(0, 2);
                        // The TypedArray is recycled right after its single read.
                        typedArrayObtainStyledAttributes.recycle();
                    }
                    return;
                }
            }
        }
        // i still holds the id of the first lookup that returned null, so the message names that
        // view.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.maintenance2.RequestCardView
    public void bind(MPJobPost mpJobPost) {
        ResourceCardBinding resourceCardBinding = this.binding;
        if (resourceCardBinding.resourcesView.getAllResourcesIdList().size() > 0) {
            mpJobPost.setAttachments(resourceCardBinding.resourcesView.getAllResources());
        }
    }

    @Override // app.maintenance2.RequestCardView
    public boolean isEditable() {
        return updateCardState();
    }

    @Override // app.maintenance2.RequestCardView
    public boolean isExpandable() {
        return updateCardState();
    }

    @Override // app.maintenance2.RequestCardView
    public boolean isSubmittable() {
        ResourceCardBinding resourceCardBinding = this.binding;
        ViewUtils.show((ImageView) resourceCardBinding.header.editIcon);
        SmoothCheckBox smoothCheckBox = (SmoothCheckBox) resourceCardBinding.header.statusCheckBox;
        smoothCheckBox.animateCheck();
        smoothCheckBox.setCheckColor(getResources().getColor(2131099749));
        ViewUtils.hide((ImageView) resourceCardBinding.resourcesView.binding.addButton);
        resourceCardBinding.resourcesView.setDeletable(false);
        ViewUtils.hide(resourceCardBinding.resourcesView);
        ViewUtils.hide(resourceCardBinding.errorText);
        getCardStatus().h(CardState.COLLAPSED);
        return true;
    }

    public final MutableLiveData getCurrentResourcesCount() {
        return this.currentResourcesCount;
    }

    // Collapses the card when at least one attachment is present, otherwise shows the hint text.
    public final boolean updateCardState() {
        ResourceCardBinding resourceCardBinding = this.binding;
        // The hint is hidden first so a passing check leaves it hidden; only the zero branch shows
        // it again.
        ViewUtils.hide(resourceCardBinding.errorText);
        // Example: a value of 2 takes the collapse branch and returns true; 0 shows the hint,
        // returns false and leaves the list as it was.
        Object objD = this.currentResourcesCount.getValue();
        if (((Number) objD).intValue() > 0) {
            CollapsedHeaderBinding collapsedHeaderBinding = resourceCardBinding.header;
            ViewUtils.show((ImageView) collapsedHeaderBinding.editIcon);
            SmoothCheckBox smoothCheckBox = (SmoothCheckBox) collapsedHeaderBinding.statusCheckBox;
            smoothCheckBox.animateCheck();
            smoothCheckBox.setCheckColor(getResources().getColor(2131099749));
            ViewUtils.hide(resourceCardBinding.resourcesView);
            resourceCardBinding.resourcesView.setDeletable(false);
            getCardStatus().h(CardState.COLLAPSED);
            return true;
        }
        ViewUtils.show(resourceCardBinding.errorText);
        return false;
    }

    @Override // android.view.ViewGroup, android.view.View
    public void onFinishInflate() {
        super.onFinishInflate();
        ResourceCardBinding resourceCardBinding = this.binding;
        ((SmoothCheckBox) resourceCardBinding.header.statusCheckBox).setChecked(true);
        SmoothCheckBox smoothCheckBox = (SmoothCheckBox) resourceCardBinding.header.statusCheckBox;
        smoothCheckBox.setCheckColor(getResources().getColor(2131100585));
        // Uses whatever jobId holds now, which is null until setJobId has run.
        String str = this.jobId;
        ResourcesView resourcesView = resourceCardBinding.resourcesView;
        resourcesView.setJobId(str);
        resourcesView.setResourceViewUploadMode(this.uploadMode);
        resourcesView.setOnImageAddRemoveListener(new AttachmentsChangeListener(1, this, resourceCardBinding));
        ((ImageView) resourceCardBinding.header.editIcon).setOnClickListener(new ActionClickListener(2, resourceCardBinding, this));
    }

    @Override // android.view.View
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // visibility 0 is View.VISIBLE; the check reads firstVisibilityInvoked and the next line
        // calls setFirstVisibilityInvoked(true), tying the fade to the first visible change where
        // the changed view is an MPAttachmentsView.
        if ((changedView instanceof MPAttachmentsView) && !firstVisibilityInvoked && visibility == 0) {
            setFirstVisibilityInvoked(true);
            View view = (TextView) binding.header.etxtMpCollapsedTitle;
            String string = getContext().getString(2132018223);
            // Fades the title to fully transparent over 300 ms; the end action gets the view and
            // the loaded string and runs once the fade completes.
            view.animate().alpha(0.0f).setDuration(300L).withEndAction(new AnimationEndAction(3, view, string)).start();
        }
    }

    public final void setCurrentResourcesCount(MutableLiveData mutableLiveData) {
        // Replaces the whole LiveData object, so observers attached to the old instance do not see
        // values set on the new one.
        this.currentResourcesCount = mutableLiveData;
    }

    public final void setJobId(String jobId) {
        // Stores the id for onFinishInflate and also forwards it at once, so calls made before or
        // after inflation both reach the resource list.
        this.jobId = jobId;
        this.binding.resourcesView.setJobId(jobId);
    }
}
