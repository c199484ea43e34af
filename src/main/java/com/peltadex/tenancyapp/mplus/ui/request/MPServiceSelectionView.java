/*
 * Implements a request card for choosing a service type and keeps up to three chosen levels,
 * primary, secondary and last, which listeners set through the accessors at the bottom. The
 * constructor inflates and binds the card's layout, and onFinishInflate wires the autocomplete,
 * the chip and the edit button to listeners that read and update those fields. tryCollapse
 * requires a last type, builds the collapsed title with a blocking loader and collapses the card;
 * expand reopens it. bind copies the three IDs into the job post. isEditable and isExpandable both
 * run tryCollapse, so asking either one also collapses the card when it can.
 */
package com.peltadex.tenancyapp.mplus.ui.request;

import actions.AnimationEndAction;

import databinding.ViewMpServiceSelectionBinding;

import app.servicetype.ServiceTypeRepository;

import app.maintenance2.CardState;
import app.maintenance2.RequestCardView;
import app.maintenance2.ServiceItemClickListener;
import app.maintenance2.ServiceSelectionClickListener;
import app.maintenance2.ServiceTypeNamesLoader;

import app.compat.CollapsedHeaderBinding;

import app.jvm.internal.MutableObject;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.common.SmoothCheckBox;
import com.peltadex.tenancyapp.mplus.data.model.MPJobPost;
import com.peltadex.tenancyapp.mplus.data.model.ServiceType;

import d5.CoroutineLauncher;

import java.util.ArrayList;

import util.ViewBindings;
import util.ViewUtils;

public final class MPServiceSelectionView extends RequestCardView {
    /**
     * Set by the fragment from its view model just before it launches the coroutine that receives
     * this card.
     */
    public ServiceTypeRepository masterDataDomain;
    /**
     * The deepest chosen type. tryCollapse requires it, while the primary and secondary types may
     * stay null.
     */
    public ServiceType lastServiceType;
    public ServiceType primaryServiceType;
    public ServiceType secondaryServiceType;
    /**
     * Only handed out through getServiceGroupLayouts; nothing in this class adds to it.
     */
    public final ArrayList serviceList = new ArrayList<>();
    public final ViewMpServiceSelectionBinding binding;
    /**
     * Autocomplete adapter whose rows use android.R.layout.simple_list_item_1; this class never
     * adds items itself.
     */
    public final ArrayAdapter adapter;

    /** The search mode its listeners start from. */
    public static final int DEFAULT_MODE = 0;

    public MPServiceSelectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflated with attachToRoot false and then added by hand, so view is the card root and
        // the lookups below search inside it.
        View view = LayoutInflater.from(getContext()).inflate(2131558457, this, false);
        addView(view);
        // missingId always holds the ID about to be looked up, so the throw names the first
        // required view that is missing.
        int missingId = 2131361991;
        Chip chip = (Chip) ViewBindings.findChildViewById(view, 2131361991);
        if (chip != null) {
            missingId = 2131362000;
            View headerView = ViewBindings.findChildViewById(view, 2131362000);
            if (headerView != null) {
                // The header is an included layout, bound through CollapsedHeaderBinding.bind on
                // the view that was found.
                CollapsedHeaderBinding header = CollapsedHeaderBinding.bind(headerView);
                missingId = 2131362340;
                LinearLayout selectedServicesLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362340);
                if (selectedServicesLayout != null) {
                    missingId = 2131362341;
                    LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362341);
                    if (inputLayout != null) {
                        MaterialCardView cardView = (MaterialCardView) view;
                        missingId = 2131362554;
                        RockEditText serviceInput = (RockEditText) ViewBindings.findChildViewById(view, 2131362554);
                        if (serviceInput != null) {
                            missingId = 2131362888;
                            TextView errorText = (TextView) ViewBindings.findChildViewById(view, 2131362888);
                            if (errorText != null) {
                                missingId = 2131362889;
                                TextView hintText = (TextView) ViewBindings.findChildViewById(view, 2131362889);
                                if (hintText != null) {
                                    binding = new ViewMpServiceSelectionBinding(cardView, chip, header,
                                            selectedServicesLayout, inputLayout, serviceInput, errorText, hintText);
                                    adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(MPJobPost mpJobPost) {
        ServiceType primary = primaryServiceType;
        // Each ID is written as null when its type was never chosen, so unset levels overwrite any
        // earlier value in the job post.
        mpJobPost.setPrimary_service_type_id(primary != null ? primary.getId() : null);
        ServiceType secondary = secondaryServiceType;
        mpJobPost.setSecondary_service_type_id(secondary != null ? secondary.getId() : null);
        ServiceType last = lastServiceType;
        mpJobPost.setLast_service_type_id(last != null ? last.getId() : null);
    }

    @Override
    public final boolean isEditable() {
        // Returns whether the card could be collapsed, with all the side effects of tryCollapse.
        return tryCollapse();
    }

    @Override
    public final boolean isExpandable() {
        return tryCollapse();
    }

    @Override
    public final boolean isSubmittable() {
        // Always throws, so callers must not ask this card whether it is submittable.
        throw new UnsupportedOperationException();
    }

    public final ServiceTypeRepository getMasterDataDomain$app_productionRelease() {
        return masterDataDomain;
    }

    public final void expand() {
        ViewMpServiceSelectionBinding binding = this.binding;
        // Made invisible rather than gone, so the header keeps its layout while the card is open.
        ViewUtils.invisible((ImageView) ((CollapsedHeaderBinding) binding.collapsedHeader).editButton);
        ViewUtils.visible((TextView) binding.hintText);
        ViewUtils.visible((LinearLayout) binding.selectedServicesLayout);
        ViewUtils.visible((LinearLayout) binding.inputLayout);
        ViewUtils.gone((TextView) binding.errorText);
        getCardStatus().h(CardState.EXPANDED);
    }

    // Collapses the card once a service is chosen; otherwise shows the error text and stays open.
    public final boolean tryCollapse() {
        // Holder passed to ServiceTypeNamesLoader, starting as an empty string.
        MutableObject title = new MutableObject();
        title.value = "";
        ViewMpServiceSelectionBinding binding = this.binding;
        // Any earlier error is hidden before the check, so it only shows again if this attempt
        // fails.
        ViewUtils.gone((TextView) binding.errorText);
        ServiceType lastType = lastServiceType;
        TextView errorText = (TextView) binding.errorText;
        String collapsedTitle = null;
        if (lastType == null) {
            // With no last type chosen, the error text shows and the method returns false, leaving
            // the card open.
            errorText.setText(getContext().getString(2132018139));
            ViewUtils.visible(errorText);
        } else {
            // runBlocking holds the calling thread until the loader returns the title. A null
            // result leaves the card open and returns false without showing an error.
            collapsedTitle = (String) CoroutineLauncher.runBlocking(new ServiceTypeNamesLoader(title, this, null));
        }
        if (collapsedTitle != null) {
            CollapsedHeaderBinding header = (CollapsedHeaderBinding) binding.collapsedHeader;
            View titleView = (TextView) header.collapsedTitle;
            // The old title fades out over 300 ms, and then the end action runs with the new
            // title.
            titleView.animate().alpha(0.0F).setDuration(300L)
                    .withEndAction(new AnimationEndAction(3, titleView, collapsedTitle)).start();
            ViewUtils.visible((ImageView) header.editButton);
            SmoothCheckBox checkBox = (SmoothCheckBox) header.checkBox;
            checkBox.playCheckAnimation();
            checkBox.setCheckColor(getResources().getColor(2131099749));
            ViewUtils.gone((TextView) binding.hintText);
            ViewUtils.gone((LinearLayout) binding.selectedServicesLayout);
            ViewUtils.gone((LinearLayout) binding.inputLayout);
            ViewUtils.gone(errorText);
            getCardStatus().h(CardState.COLLAPSED);
            return true;
        }
        return false;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ViewMpServiceSelectionBinding binding = this.binding;
        ((SmoothCheckBox) ((CollapsedHeaderBinding) binding.collapsedHeader).checkBox).setChecked(true);
        CollapsedHeaderBinding header = (CollapsedHeaderBinding) binding.collapsedHeader;
        ((SmoothCheckBox) header.checkBox).setCheckColor(getResources().getColor(2131100585));
        RockEditText serviceInput = (RockEditText) binding.serviceInput;
        // Suggestions only appear once at least two characters are typed.
        serviceInput.getAutoCompleteTextView().setThreshold(2);
        serviceInput.getAutoCompleteTextView().setAdapter(adapter);
        // The item and close listeners get this view first and the binding second. The edit button
        // listener gets them in the reverse order, which selects the other constructor.
        serviceInput.getAutoCompleteTextView().setOnItemClickListener(new ServiceItemClickListener(this, binding));
        ServiceSelectionClickListener closeListener = new ServiceSelectionClickListener(this, binding);
        ((Chip) binding.serviceChip).setOnCloseIconClickListener(closeListener);
        ((ImageView) header.editButton).setOnClickListener(new ServiceSelectionClickListener(binding, this));
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 0 is View.VISIBLE. Checking changedView limits this to the card's own visibility
        // changes, not an ancestor's, and the flag set right after keeps it from running a second
        // time.
        if (changedView instanceof MPServiceSelectionView && !firstVisibilityInvoked && visibility == 0) {
            setFirstVisibilityInvoked(true);
            View titleView = (TextView) ((CollapsedHeaderBinding) binding.collapsedHeader).collapsedTitle;
            String string = getContext().getString(2132018353);
            // Fades the header title out over 300 ms and hands a string resource to the end action
            // as the next title.
            titleView.animate().alpha(0.0F).setDuration(300L)
                    .withEndAction(new AnimationEndAction(3, titleView, string)).start();
        }
    }

    public final void setMasterDataDomain$app_productionRelease(ServiceTypeRepository serviceTypeRepository) {
        masterDataDomain = serviceTypeRepository;
    }

    // The chosen types, the service groups and the adapter under the names the service listeners
    // and loaders read: parent = primary, sub type = secondary, selection = last.
    public final ServiceType getParentServiceType() {
        return primaryServiceType;
    }

    public final void setParentServiceType(ServiceType serviceType) {
        primaryServiceType = serviceType;
    }

    public final ServiceType getSelectedSubType() {
        return secondaryServiceType;
    }

    public final void setSelectedSubType(ServiceType serviceType) {
        secondaryServiceType = serviceType;
    }

    public final ServiceType getSelectedServiceType() {
        return lastServiceType;
    }

    public final void setSelectedServiceType(ServiceType serviceType) {
        lastServiceType = serviceType;
    }

    public final ArrayList<View> getServiceGroupLayouts() {
        return serviceList;
    }

    public final ArrayAdapter<ServiceType> getServiceAdapter() {
        return adapter;
    }
}
