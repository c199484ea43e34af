/*
 * Lets the user pick how urgent a maintenance job is, either from a chip group or as a "by this
 * date" option that needs a schedule date, and shows the choice in a collapsible card header. The
 * constructor inflates the layout and packs its child views into one binding holder, and
 * onFinishInflate attaches the listeners. selectedType is the shared state: it is set through
 * setSelectedType and read by applySelection and bind. isEditable and isExpandable both run
 * applySelection, so calling either one checks the choice and, when it is valid, collapses the
 * card. bind then copies the urgency id, and the date for the dated option, into an MPJobPost.
 */
package com.peltadex.tenancyapp.mplus.ui.request;

import app.compat.CollapsedHeaderBinding;

import actions.AnimationEndAction;

import app.content.ContextDrawables;
import app.content.ContextColors;

import app.maintenance2.CardClickListener;
import app.maintenance2.CardState;
import app.maintenance2.RequestCardView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.CheckedChangeListener;

import app.text.StringUtils;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.common.SmoothCheckBox;
import com.peltadex.tenancyapp.mplus.data.model.MPJobPost;

import java.util.Calendar;

import utils.ViewLookup;
import util.ViewUtils;

public final class MPUrgencySelectionView extends RequestCardView {
    public final Calendar calendar;
    public final CollapsedHeaderBinding binding;

    /**
     * 0 means nothing is chosen and is rejected by applySelection, -999 is the dated option, 1 to
     * 4 map to fixed labels, and any other value is labelled "None".
     */
    public int selectedType;

    public MPUrgencySelectionView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View root = layoutInflater.inflate(R.layout.layout_mp_urgency_selection, this, false);
        addView(root);

        // Bind the required child views; the first missing one is reported by its resource name
        int missingId = 2131361979;
        ChipGroup chipGroup = (ChipGroup) ViewLookup.findChildViewById(root, 2131361979);
        if (chipGroup != null) {
            missingId = 2131361987;
            if ((Chip) ViewLookup.findChildViewById(root, 2131361987) != null) {
                missingId = 2131361988;
                if ((Chip) ViewLookup.findChildViewById(root, 2131361988) != null) {
                    missingId = 2131361989;
                    if ((Chip) ViewLookup.findChildViewById(root, 2131361989) != null) {
                        missingId = 2131361990;
                        if ((Chip) ViewLookup.findChildViewById(root, 2131361990) != null) {
                            missingId = 2131362000;
                            View headerView = ViewLookup.findChildViewById(root, 2131362000);
                            if (headerView != null) {
                                CollapsedHeaderBinding header = CollapsedHeaderBinding.bind(headerView);
                                // The inflated root has to be a MaterialCardView; any other root
                                // type fails here with a ClassCastException.
                                MaterialCardView cardView = (MaterialCardView) root;
                                missingId = 2131362555;
                                RockEditText scheduleDateText = (RockEditText) ViewLookup.findChildViewById(root, 2131362555);
                                if (scheduleDateText != null) {
                                    missingId = 2131362890;
                                    TextView errorText = (TextView) ViewLookup.findChildViewById(root, 2131362890);
                                    if (errorText != null) {
                                        // Slot order is fixed and the other methods read it by
                                        // position: first is the chip group, second the header
                                        // binding, third the date field, fourth the error text.
                                        // The four chips are only checked for presence and are not
                                        // stored.
                                        binding = new CollapsedHeaderBinding(chipGroup, header, scheduleDateText, errorText);
                                        calendar = Calendar.getInstance();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds the id that failed, so
        // the exception names that view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        CollapsedHeaderBinding header = (CollapsedHeaderBinding) binding.second;
        SmoothCheckBox checkBox = (SmoothCheckBox) header.third;
        // The header checkbox starts checked and in brand red; applySelection later recolours it
        // with the selected colour.
        checkBox.setChecked(true);
        checkBox.setCheckColor(getResources().getColor(R.color.color_brand_red));

        RockEditText scheduleDateText = (RockEditText) binding.third;
        // With touch-mode focus turned off, a tap on the date field goes to its click listener and
        // does not open a keyboard.
        scheduleDateText.getTextInputEditText().setFocusableInTouchMode(false);
        scheduleDateText.getTextInputLayout().setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        scheduleDateText.getTextInputLayout().setEndIconDrawable(ContextDrawables.getDrawable(getContext(), R.drawable.ic_mp_calendar));
        scheduleDateText.getTextInputLayout().setEndIconTintList(ColorStateList.valueOf(ContextColors.getColor(getContext(), R.color.color_type_selected)));

        ((ChipGroup) binding.first).setOnCheckedChangeListener(new CheckedChangeListener(1, binding, this));

        scheduleDateText.getTextInputEditText().setOnClickListener(new CardClickListener(this, binding));

        ((ImageView) header.second).setOnClickListener(new CardClickListener(binding, this));
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Runs only once, the first time this card itself becomes visible, because the inherited
        // flag is set straight after. The title fades to alpha 0 over 300 ms, and the end action
        // gets the prompt text once the fade finishes.
        if(changedView instanceof MPUrgencySelectionView && !firstVisibilityInvoked && visibility == View.VISIBLE) {
            setFirstVisibilityInvoked(true);

            View titleView = (TextView) ((CollapsedHeaderBinding) binding.second).first;
            String title = getContext().getString(R.string.text_mp_header_select_urgency);
            titleView.animate()
                    .alpha(0F)
                    .setDuration(300)
                    .withEndAction(new AnimationEndAction(3, titleView, title))
                    .start();
        }
    }

    @Override
    public final void bind(MPJobPost mpJobPost) {
        // The urgency id is always copied, even when it is still 0.
        mpJobPost.setUrgency_id(selectedType);

        // -999 is the "By This Date" urgency
        if(selectedType == -999) {
            RockEditText scheduleDateText = (RockEditText) binding.third;
            // A null Editable becomes the string "null" here. Text in the "dd/MM/yyyy HH:mm:ss"
            // form is cut down to its "dd/MM/yyyy" date part by dropping the time.
            String scheduleDate = String.valueOf(scheduleDateText.getTextInputEditText().getText());
            String pattern = "dd/MM/yyyy HH:mm:ss";
            String newPattern = "dd/MM/yyyy";
            scheduleDate = ViewUtils.convertDateFormat(scheduleDate, pattern, newPattern);
            mpJobPost.setDue_date(scheduleDate);
        }
    }

    @Override
    public final boolean isSubmittable() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isEditable() {
        return applySelection();
    }

    @Override
    public final boolean isExpandable() {
        return applySelection();
    }

    public final boolean applySelection() {
        TextView errorText = (TextView) binding.fourth;
        // Hiding the error first clears any message left over from an earlier failed call, so only
        // the current failure is shown.
        ViewUtils.hide(errorText);

        if (selectedType == 0) {
            errorText.setText(getContext().getString(R.string.msg_mp_invalid_urgency_selection));
            ViewUtils.show(errorText);
            return false;
        }

        RockEditText scheduleDateText = (RockEditText) binding.third;
        // The dated option also needs a non-blank date in the field; without one the card stays
        // open with its own error message.
        if (selectedType == -999) {
            Editable scheduleDate = scheduleDateText.getTextInputEditText().getText();
            if (scheduleDate == null || StringUtils.isBlank(scheduleDate)) {
                errorText.setText(getContext().getString(R.string.msg_mp_invalid_scheduled_date));
                ViewUtils.show(errorText);
                return false;
            }
        }

        CollapsedHeaderBinding header = (CollapsedHeaderBinding) binding.second;
        View titleView = (TextView) header.first;

        // Every branch fades the title out over 300 ms and hands its label to the end action. Only
        // -999 builds its label from a string resource formatted with the entered date.
        switch (selectedType) {
            case -999:
                String title = getContext().getString(R.string.msg_mp_title_urgency_date,
                        scheduleDateText.getTextInputEditText().getText());
                titleView.animate()
                        .alpha(0F)
                        .setDuration(300)
                        .withEndAction(new AnimationEndAction(3, titleView, title))
                        .start();
                break;
            case 1:
                titleView.animate()
                        .alpha(0F)
                        .setDuration(300)
                        .withEndAction(new AnimationEndAction(3, titleView, "Today"))
                        .start();
                break;
            case 2:
                titleView.animate()
                        .alpha(0F)
                        .setDuration(300)
                        .withEndAction(new AnimationEndAction(3, titleView, "Within 3 days"))
                        .start();
                break;
            case 3:
                titleView.animate()
                        .alpha(0F)
                        .setDuration(300)
                        .withEndAction(new AnimationEndAction(3, titleView, "Within a week"))
                        .start();
                break;
            case 4:
                titleView.animate()
                        .alpha(0F)
                        .setDuration(300)
                        .withEndAction(new AnimationEndAction(3, titleView, "Coming Week"))
                        .start();
                break;
            // Any value with no case of its own, for example 5 or a negative number other than
            // -999, ends up labelled "None".
            default:
                titleView.animate()
                        .alpha(0F)
                        .setDuration(300)
                        .withEndAction(new AnimationEndAction(3, titleView, "None"))
                        .start();
                break;
        }

        // On success the header shows the avatar image and a checked, recoloured checkbox. The
        // chip group, date field and error text are then hidden before the card state is set to
        // COLLAPSED.
        ImageView imgAvatar = (ImageView) header.second;
        ViewUtils.show(imgAvatar);

        SmoothCheckBox smoothCheckBox = (SmoothCheckBox) header.third;
        smoothCheckBox.markChecked();
        smoothCheckBox.setCheckColor(getResources().getColor(R.color.color_type_selected));

        ViewUtils.hide((ChipGroup) binding.first);
        ViewUtils.hide(scheduleDateText);
        ViewUtils.hide(errorText);

        getCardStatus().setState(CardState.COLLAPSED);

        return true;
    }

    public final int getSelectedType() {
        return selectedType;
    }

    public final void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }
}
