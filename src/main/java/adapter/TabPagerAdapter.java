/*
 * Supplies the pages of a ViewPager2 for one of three tab sets chosen by type. Type 0 has three
 * pages: InvoiceListFragment, DocumentsListFragment and TenantDocumentsFragment. Type 1 has two
 * InspectionListFragment pages, and any other type has two MaintenanceFragment pages. Each
 * createFragment call returns a new instance, as FragmentStateAdapter requires. Pages of the same
 * class tell themselves apart through a value in their arguments Bundle.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.documents.DocumentsListFragment;
import app.maintenance4.MaintenanceFragment;
import app.base.BaseFragment;
import inspection.InspectionListFragment;
import ui.documents.invoice.InvoiceListFragment;
import ui.tenantdocs.TenantDocumentsFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {

    /** Which set of pages this adapter builds. */
    public final int type;

    /**
     * FragmentStateAdapter uses fa's child fragment manager and lifecycle to host the pages.
     */
    public TabPagerAdapter(BaseFragment fa, int type) {
        super(fa);
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Any type other than 0 or 1 falls to the default and, like type 1, gets two pages.
        switch (this.type) {
            case 0:
                return 3;
            case 1:
                return 2;
            default:
                return 2;
        }
    }

    @Override
    public Fragment createFragment(int position) {
        switch (this.type) {
            case 0:
                // Position 0 builds InvoiceListFragment, 1 DocumentsListFragment, and any other
                // position TenantDocumentsFragment.
                if (position != 0) {
                    return position != 1 ? new TenantDocumentsFragment() : new DocumentsListFragment();
                }
                return new InvoiceListFragment();
            case 1:
                InspectionListFragment inspectionListFragment = new InspectionListFragment();
                Bundle b = new Bundle();
                // The two inspection pages differ only by ARG_OBJECT, which holds the page
                // position, 0 or 1.
                b.putInt("ARG_OBJECT", position);
                inspectionListFragment.setArguments(b);
                return inspectionListFragment;
            default:
                int requestType;
                // Position 1 maps to request type 2 and every other position to 1, e.g. position 0
                // gets EXTRA_MAINTENANCE_REQUEST_TYPE 1.
                if (position != 1) {
                    requestType = 1;
                } else {
                    requestType = 2;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_MAINTENANCE_REQUEST_TYPE", requestType);
                MaintenanceFragment maintenanceFragment = new MaintenanceFragment();
                maintenanceFragment.setArguments(bundle);
                return maintenanceFragment;
        }
    }
}
