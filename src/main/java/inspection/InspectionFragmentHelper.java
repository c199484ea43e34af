/*
 * Serves InspectionFragment in two roles. As a fragment result listener it reloads inspections
 * after a reschedule, and as a TabLayoutMediator strategy it builds each tab's custom view. Both
 * paths reach the fragment's inspectionVM or binding, so the fragment's view model and view must
 * exist when they are called.
 */
package inspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentResultListener;

import app.core.TabViewBinding;
import app.ui.binding.TabsBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.inspection.InspectionFragment;

import java.util.List;

public final class InspectionFragmentHelper implements TabLayoutMediator.TabConfigurationStrategy, FragmentResultListener {

    public final InspectionFragment inspectionFragment;

    public InspectionFragmentHelper(InspectionFragment inspectionFragment) {
        this.inspectionFragment = inspectionFragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        List list = InspectionFragment.inspections;
        InspectionFragment inspectionFragment = this.inspectionFragment;
        V4.e_2.f(inspectionFragment, "this$0");
        // A bundle without IS_RESCHEDULE counts as false and does nothing. Otherwise emptyLiveData
        // is given FALSE, which kind-0 FragmentObservers turn into a GONE empty state, before
        // loadInspections runs.
        if (bundle.getBoolean("IS_RESCHEDULE", false)) {
            InspectionViewModel inspectionViewModel = inspectionFragment.inspectionVM;
            if (inspectionViewModel == null) {
                V4.e_2.l("inspectionVM");
                throw null;
            }
            inspectionViewModel.emptyLiveData.i(Boolean.FALSE);
            InspectionViewModel inspectionViewModel2 = inspectionFragment.inspectionVM;
            if (inspectionViewModel2 != null) {
                inspectionViewModel2.loadInspections();
            } else {
                V4.e_2.l("inspectionVM");
                throw null;
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab statusViewHolder, int i) {
        String str;
        List list = InspectionFragment.inspections;
        InspectionFragment inspectionFragment = this.inspectionFragment;
        V4.e_2.f(inspectionFragment, "this$0");
        LayoutInflater from = LayoutInflater.from(inspectionFragment.requireContext());
        TabsBinding tabsBinding = inspectionFragment.binding;
        V4.e_2.c(tabsBinding);
        // Each tab inflates its own view_tab_item, using the tab layout for layout parameters
        // without attaching to it; the tab takes the view through setCustomView.
        TabViewBinding bind = TabViewBinding.bind(from.inflate(R.layout.view_tab_item, tabsBinding.tabLayout, false));
        TextView textView = (TextView) bind.titleText;
        textView.setAllCaps(false);
        CardView cardView = (CardView) bind.cardView;
        // Position 0 gets the selected style, primary color, a two_dp radius and the label
        // Upcoming. Position 1 gets the unselected style, gray, no radius and Closed. Any other
        // position leaves str null, so its inflated view is dropped and the tab gets no custom
        // view.
        if (i == 0) {
            textView.setTextAppearance(R.style.textTabSelected);
            cardView.setCardBackgroundColor(inspectionFragment.getResources().getColor(R.color.colorPrimary));
            cardView.setRadius(inspectionFragment.getResources().getDimension(R.dimen.two_dp));
            str = "Upcoming";
        } else if (i != 1) {
            str = null;
        } else {
            textView.setTextAppearance(R.style.textTabUnSelected);
            cardView.setCardBackgroundColor(inspectionFragment.getResources().getColor(R.color.colorGray600));
            cardView.setRadius(0.0f);
            str = "Closed";
        }
        if (str != null) {
            textView.setText(str);
            statusViewHolder.setCustomView(bind.cardView);
        }
    }
}
