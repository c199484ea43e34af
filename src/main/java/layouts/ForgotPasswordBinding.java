/*
 * Inflates fragment_documents without attaching it to the parent and binds six child views plus
 * the root. inflate first checks that every required id is present and throws if one is missing,
 * then looks each id up again to build the binding. The constructor is private, so inflate is the
 * only way to get an instance.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peltadex.tenancyapp.R;

/**
 * View binding of fragment_documents (DocumentsFragment): the tabs and their pager, the invoice
 * filter row with its filter icon, the download progress and the no-documents panel.
 */
public final class ForgotPasswordBinding {
    /**
     * The inflated view itself, cast in inflate. The layout's root element must be a
     * ConstraintLayout or that cast fails.
     */
    public final ConstraintLayout root;
    public final ProgressBar progress;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final RelativeLayout relativeLayout;
    public final ImageView imageView;
    public final ConstraintLayout filterRow;

    private ForgotPasswordBinding(ConstraintLayout root, ProgressBar progress, ViewPager2 viewPager, TabLayout tabLayout,
                                  RelativeLayout relativeLayout, ImageView imageView, ConstraintLayout filterRow) {
        this.root = root;
        this.progress = progress;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.filterRow = filterRow;
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_documents, parent, false);
        // The ids are checked in this order, so the exception names the first missing one. Any
        // layout change must keep each of these ids present under the root.
        int[] ids = {R.id.documents_progress, R.id.documents_pager, R.id.documents_tabs, R.id.documents_empty,
                R.id.documents_filter, R.id.documents_filter_row};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // The arguments follow the constructor's order. documents_empty fills relativeLayout,
        // documents_filter fills imageView and documents_filter_row fills filterRow. Swapping two
        // of them would throw a ClassCastException or bind the wrong view.
        return new ForgotPasswordBinding((ConstraintLayout) view, view.findViewById(R.id.documents_progress),
                view.findViewById(R.id.documents_pager), view.findViewById(R.id.documents_tabs),
                view.findViewById(R.id.documents_empty), view.findViewById(R.id.documents_filter),
                view.findViewById(R.id.documents_filter_row));
    }
}
