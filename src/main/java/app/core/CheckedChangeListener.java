package app.core;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.mplus.ui.request.MPUrgencySelectionView;

import app.compat.CollapsedHeaderBinding;
import util.ViewUtils;

/**
 * Chip group listener, told apart by kind. 1: the Maintenance+ urgency card (binding: chips,
 * header, due-date field, error text): the checked chip sets the card's urgency, 1 Today, 2
 * Within 3 days, 3 Within a week, 4 Coming week, -999 the "by this date" chip (which alone shows
 * the due-date field); no chip checked leaves it unset (0).
 */
public final class CheckedChangeListener implements ChipGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object binding;
    public final Object owner;

    public CheckedChangeListener(int kind, Object binding, Object owner) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        switch (kind) {
            default: {
                CollapsedHeaderBinding urgencyBinding = (CollapsedHeaderBinding) binding;
                MPUrgencySelectionView urgencyView = (MPUrgencySelectionView) owner;
                int type;
                if (checkedId == View.NO_ID) {
                    type = 0;
                } else if (checkedId == R.id.chip_mp_urgency_today) {
                    type = 1;
                } else if (checkedId == R.id.chip_mp_urgency_three_days) {
                    type = 2;
                } else if (checkedId == R.id.chip_mp_urgency_week) {
                    type = 3;
                } else if (checkedId == R.id.chip_mp_urgency_coming_week) {
                    type = 4;
                } else {
                    type = -999;
                }
                urgencyView.setSelectedType(type);
                ViewUtils.hide((TextView) urgencyBinding.fourth);
                RockEditText scheduleDate = (RockEditText) urgencyBinding.third;
                if (type == -999) {
                    ViewUtils.show(scheduleDate);
                } else {
                    ViewUtils.hide(scheduleDate);
                }
                return;
            }
        }
    }
}
