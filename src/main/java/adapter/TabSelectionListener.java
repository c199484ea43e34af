/*
 * Reacts to tab selection changes for several screens, with the type fixed at construction
 * deciding how target is used. For the documents, inspection and maintenance screens, each tab
 * carries a custom view bound through TabViewBinding. Selecting such a tab highlights its title
 * and card; unselecting it restores the plain look, so both callbacks must apply matching
 * resources. For the two pager types, selection only sets the pager's current item to the tab's
 * position, and unselection does nothing.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.core.TabViewBinding;
import app.jvm.internal.Intrinsics;

import com.peltadex.tenancyapp.ui.documents.DocumentsFragment;
import com.peltadex.tenancyapp.ui.inspection.InspectionFragment;
import com.peltadex.tenancyapp.ui.maintenance.list.MaintenanceListFragment;

import tabs.OnTabSelectedListener;
import tabs.StatusViewHolder;

public final class TabSelectionListener implements OnTabSelectedListener {

    /**
     * What {@link #target} is: 0 documents screen, 1 inspection screen,
     * 2 a ViewPager, 3 a ViewPager2, anything else the maintenance list.
     */
    public final int type;
    /**
     * Each callback casts this to the class that type names, so a mismatched pair throws
     * ClassCastException on the first cast that runs.
     */
    public final Object target;

    public TabSelectionListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    private final void reselectDocumentsTab(StatusViewHolder tab) {
    }

    private final void reselectInspectionTab(StatusViewHolder tab) {
    }

    private final void reselectViewPagerTab(StatusViewHolder tab) {
    }

    private final void reselectViewPager2Tab(StatusViewHolder tab) {
    }

    private final void reselectMaintenanceTab(StatusViewHolder tab) {
    }

    private final void unselectViewPagerTab(StatusViewHolder tab) {
    }

    private final void unselectViewPager2Tab(StatusViewHolder tab) {
    }

    @Override
    public void onTabReselected(StatusViewHolder tab) {
        // Reselecting a tab changes nothing.
    }

    @Override
    public void onTabSelected(StatusViewHolder tab) {
        // These locals are shared by all switch cases; each case reassigns what it reads.
        TabViewBinding holder;
        TextView titleText;
        CardView cardView;
        View customView;
        switch (this.type) {
            // Documents screen: each styling step is skipped when the tab, its view, the binding
            // or the child view is null, so a tab without a custom view is left untouched.
            case 0: {
                CardView card = null;
                if (tab != null && (customView = tab.view) != null) {
                    holder = TabViewBinding.bind(customView);
                } else {
                    holder = null;
                }
                // SelectedTextView here pairs with DeselectedTextView in onTabUnselected; changing
                // one style without the other leaves tabs inconsistent.
                if (holder != null && (titleText = (TextView) holder.titleText) != null) {
                    titleText.setTextAppearance(com.peltadex.tenancyapp.R.style.SelectedTextView);
                }
                if (holder != null && (cardView = (CardView) holder.cardView) != null) {
                    // Colour and radius are read through the DocumentsFragment target, and the
                    // cast happens only when the binding has a card view.
                    cardView.setCardBackgroundColor(((DocumentsFragment) this.target).getResources().getColor(com.peltadex.tenancyapp.R.color.primary));
                }
                if (holder != null) {
                    card = (CardView) holder.cardView;
                }
                if (card != null) {
                    // A selected card gets the message_margin dimension as its corner radius;
                    // onTabUnselected sets it back to 0.
                    card.setRadius(((DocumentsFragment) this.target).getResources().getDimension(com.peltadex.tenancyapp.R.dimen.message_margin));
                    return;
                }
                return;
            }
            // Inspection screen: the same steps and null skips as case 0, with resources read
            // through the InspectionFragment target.
            case 1: {
                CardView card = null;
                if (tab != null && (customView = tab.view) != null) {
                    holder = TabViewBinding.bind(customView);
                } else {
                    holder = null;
                }
                if (holder != null && (titleText = (TextView) holder.titleText) != null) {
                    titleText.setTextAppearance(com.peltadex.tenancyapp.R.style.SelectedTextView);
                }
                if (holder != null && (cardView = (CardView) holder.cardView) != null) {
                    cardView.setCardBackgroundColor(((InspectionFragment) this.target).getResources().getColor(com.peltadex.tenancyapp.R.color.primary));
                }
                if (holder != null) {
                    card = (CardView) holder.cardView;
                }
                if (card != null) {
                    card.setRadius(((InspectionFragment) this.target).getResources().getDimension(com.peltadex.tenancyapp.R.dimen.message_margin));
                    return;
                }
                return;
            }
            // Pager types only move the pager to the tab's index, e.g. tapping the third tab
            // (position 2) shows page 2. The tab must be non-null because its position is read
            // directly.
            case 2:
                ((ViewPager) this.target).setCurrentItem(tab.position);
                return;
            case 3:
                ((ViewPager2) this.target).setCurrentItem(tab.position);
                return;
            // Maintenance list, used for any type other than 0 to 3: nothing here is optional. A
            // null tab or tab view fails at Intrinsics.checkNotNull, and the binding's title and
            // card are used without null checks.
            default: {
                if (tab != null) {
                    customView = tab.view;
                } else {
                    customView = null;
                }
                Intrinsics.checkNotNull(customView);
                holder = TabViewBinding.bind(customView);
                ((TextView) holder.titleText).setTextAppearance(com.peltadex.tenancyapp.R.style.SelectedTextView);
                // The highlight colour comes from the MaintenanceListFragment target's resources,
                // the same primary colour cases 0 and 1 use.
                int color = ((MaintenanceListFragment) this.target).getResources().getColor(com.peltadex.tenancyapp.R.color.primary);
                cardView = (CardView) holder.cardView;
                cardView.setCardBackgroundColor(color);
                cardView.setRadius(((MaintenanceListFragment) this.target).getResources().getDimension(com.peltadex.tenancyapp.R.dimen.message_margin));
                return;
            }
        }
    }

    @Override
    public void onTabUnselected(StatusViewHolder tab) {
        TabViewBinding holder;
        TextView titleText;
        CardView cardView;
        View customView;
        switch (this.type) {
            // Reverses case 0 of onTabSelected, with the same null skips: DeselectedTextView, the
            // unselected colour and square corners.
            case 0: {
                CardView card = null;
                if (tab != null && (customView = tab.view) != null) {
                    holder = TabViewBinding.bind(customView);
                } else {
                    holder = null;
                }
                if (holder != null && (titleText = (TextView) holder.titleText) != null) {
                    titleText.setTextAppearance(com.peltadex.tenancyapp.R.style.DeselectedTextView);
                }
                if (holder != null && (cardView = (CardView) holder.cardView) != null) {
                    cardView.setCardBackgroundColor(((DocumentsFragment) this.target).getResources().getColor(com.peltadex.tenancyapp.R.color.unselected));
                }
                if (holder != null) {
                    card = (CardView) holder.cardView;
                }
                if (card != null) {
                    // A radius of 0 gives square corners, undoing the message_margin radius that
                    // selection set.
                    card.setRadius(0.0f);
                    return;
                }
                return;
            }
            // Reverses case 1 of onTabSelected, with colours read through the InspectionFragment
            // target.
            case 1: {
                CardView card = null;
                if (tab != null && (customView = tab.view) != null) {
                    holder = TabViewBinding.bind(customView);
                } else {
                    holder = null;
                }
                if (holder != null && (titleText = (TextView) holder.titleText) != null) {
                    titleText.setTextAppearance(com.peltadex.tenancyapp.R.style.DeselectedTextView);
                }
                if (holder != null && (cardView = (CardView) holder.cardView) != null) {
                    cardView.setCardBackgroundColor(((InspectionFragment) this.target).getResources().getColor(com.peltadex.tenancyapp.R.color.unselected));
                }
                if (holder != null) {
                    card = (CardView) holder.cardView;
                }
                if (card != null) {
                    card.setRadius(0.0f);
                    return;
                }
                return;
            }
            // Pager types do nothing when a tab loses selection; only onTabSelected moves the
            // pager.
            case 2:
            case 3:
                return;
            // Reverses the default branch of onTabSelected with the same non-null requirements. A
            // null tab or view fails at Intrinsics.checkNotNull.
            default: {
                if (tab != null) {
                    customView = tab.view;
                } else {
                    customView = null;
                }
                Intrinsics.checkNotNull(customView);
                holder = TabViewBinding.bind(customView);
                ((TextView) holder.titleText).setTextAppearance(com.peltadex.tenancyapp.R.style.DeselectedTextView);
                int color = ((MaintenanceListFragment) this.target).getResources().getColor(com.peltadex.tenancyapp.R.color.unselected);
                cardView = (CardView) holder.cardView;
                cardView.setCardBackgroundColor(color);
                cardView.setRadius(0.0f);
                return;
            }
        }
    }
}
