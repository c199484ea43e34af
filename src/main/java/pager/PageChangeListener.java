package pager;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.onboarding.OnboardingTourActivity;

/**
 * Page callback of a pager, chosen by kind: 2 is the onboarding tour, whose skip button reads
 * "Done" on the last page.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final OnboardingTourActivity activity;
    public final int kind;

    public PageChangeListener(OnboardingTourActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        ViewPager2 pager = (ViewPager2) activity.binding.collapseTopRow;
        boolean last = pager.getAdapter() != null && position == pager.getAdapter().getItemCount() - 1;
        ((TextView) activity.binding.skipButton).setText(last ? R.string.onboarding_done : R.string.onboarding_skip);
    }
}
