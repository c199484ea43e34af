package com.peltadex.tenancyapp.maint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.tenancyapp.AppTest;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.maintenance.details.MaintenanceDetailFragment;
import com.peltadex.tenancyapp.ui.maintenance.list.MaintenanceListFragment;
import com.peltadex.tenancyapp.ui.maintenance.request.MaintenanceRequestFragment;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.maintenance4.MaintenanceFragment;
import app.ui.binding.RequestFragmentBinding;
import home.CardStatus;

/**
 * The maintenance jobs J14 to J16, from the app's start (login) against the backend stand-in's
 * seed. The signed-in profile has Maintenance+ switched on, so its dashboard tile opens J17's
 * list; the standard list is reached through its own navigation action.
 */
public class MaintenanceTest extends AppTest {

    /** J14: open requests in the first tab, closed ones (completed, cancelled) in the second. */
    @Test
    public void list() {
        HomeActivity home = loginToHome();
        MaintenanceListFragment list = maintenanceList(home);
        // Type 1 is the open tab, which the list shows first, so its page exists without a tab
        // change.
        RecyclerView open = rows(list, 1);
        // Two is the seed's count of open requests; the adapter count settles before any row can
        // be read.
        waitUntil("the open requests", () -> open.getAdapter().getItemCount() == 2);
        assertEquals("Bathroom exhaust fan not working", text(row(open, 0), R.id.tv_maintenance_item_summary));
        assertEquals("Open", text(row(open, 0), R.id.tv_maintenance_item_status));

        // Only after the second tab is selected does its page of type 2 get a view that `rows`
        // will accept.
        list.binding.tabLayout.getTabAt(1).select();
        RecyclerView closed = rows(list, 2);
        waitUntil("the closed requests", () -> closed.getAdapter().getItemCount() == 2);
        assertEquals("Front gate latch broken", text(row(closed, 0), R.id.tv_maintenance_item_summary));
        // Of the two closed rows, only the second is checked for its status; the first is checked
        // by its summary only.
        assertEquals("Cancelled", text(row(closed, 1), R.id.tv_maintenance_item_status));
    }

    /** J15: a request opens with its details, the property address and its job with attachments. */
    @Test
    public void detail() {
        HomeActivity home = loginToHome();
        RecyclerView open = rows(maintenanceList(home), 1);
        waitUntil("the open requests", () -> open.getAdapter().getItemCount() == 2);
        // Index 1 is the second open request, the one whose job has attachments.
        row(open, 1).performClick();
        View detail = current(home, MaintenanceDetailFragment.class).getView();
        assertEquals("Kitchen tap leaking", text(detail, R.id.tv_maintenance_title));
        assertEquals("The kitchen mixer tap drips constantly, even when turned off hard.",
                text(detail, R.id.tv_maintenance_description));
        // The title and description are read at once, but the address line fills in later, so it
        // alone is polled.
        waitUntil("the address", () -> text(detail, R.id.tv_maintenance_info).contains("Wattle Street"));
        RecyclerView jobs = detail.findViewById(R.id.rv_maintenance_job_list);
        // Both checks are needed: the adapter can already count the job while `row` still returns
        // null for it.
        waitUntil("the job", () -> jobs.getAdapter().getItemCount() == 1 && row(jobs, 0) != null);
        assertEquals("Rapid Plumbing Pty Ltd", text(row(jobs, 0), R.id.tv_job_item_creditor));
        assertEquals(View.VISIBLE, row(jobs, 0).findViewById(R.id.rv_job_item_attachments).getVisibility());
    }

    /** J16: the wizard refuses an empty summary, then submits; the request is listed and opens. */
    @Test
    public void request() {
        HomeActivity home = loginToHome();
        MaintenanceListFragment list = maintenanceList(home);
        // The toolbar action is tapped only once the list has loaded both open requests, which
        // keeps the later count of 3 meaningful.
        waitUntil("the open requests", () -> rows(list, 1).getAdapter().getItemCount() == 2);
        home.findViewById(R.id.toolbarAction).performClick();
        MaintenanceRequestFragment wizard = current(home, MaintenanceRequestFragment.class);
        RequestFragmentBinding form = wizard.binding;

        // The text typed into `nameInput` becomes the request's description (checked at the end),
        // while `descriptionInput` holds the summary and title.
        form.jobDetailView.binding.nameInput.getTextInputEditText().setText("The oven door does not close.");
        // With the summary empty, the first button leaves the details card expanded and puts the
        // error on the summary field.
        form.button1.performClick();
        assertEquals("Please enter a summary",
                String.valueOf(form.jobDetailView.binding.descriptionInput.getTextInputLayout().getError()));
        assertEquals(CardStatus.EXPANDED, form.jobDetailView.getCardStatus().getValue());

        form.jobDetailView.binding.descriptionInput.getTextInputEditText().setText("Oven door broken");
        // Now that there is a summary, the same button collapses the details card and opens the
        // attachments card with no resources yet.
        form.button1.performClick();
        assertEquals(CardStatus.COLLAPSED, form.jobDetailView.getCardStatus().getValue());
        assertEquals(CardStatus.EXPANDED, form.attachmentsView.getCardStatus().getValue());
        assertEquals(0, form.attachmentsView.getCurrentResourcesCount().getValue());
        form.btnMpRequestSkip.performClick();
        // While the attachments card is open again, the details card above it can't be opened too.
        View detailsEdit = (View) form.jobDetailView.binding.header.collapseIcon;
        ((View) form.attachmentsView.binding.header.collapseIcon).performClick();
        // While the attachments card is reopened, the details card's edit icon is hidden, not
        // removed, so the layout keeps its place.
        assertEquals(View.INVISIBLE, detailsEdit.getVisibility());
        // Skipping a second time closes the attachments card again, brings back the edit icon and
        // shows the submit button.
        form.btnMpRequestSkip.performClick();
        assertEquals(View.VISIBLE, detailsEdit.getVisibility());
        assertEquals(View.VISIBLE, form.btnMpRequestSubmit.getVisibility());
        form.btnMpRequestSubmit.performClick();
        waitUntil("the confirmation", () -> "Your maintenance request has been submitted.".equals(ShadowToast.getTextOfLatestToast()));

        // After the submit, the app is back on the standard list rather than the dashboard.
        MaintenanceListFragment again = current(home, MaintenanceListFragment.class);
        // A count of 3 with the new summary in row 0 shows that the newest request is listed
        // first.
        waitUntil("the new request", () -> rows(again, 1).getAdapter().getItemCount() == 3
                && row(rows(again, 1), 0) != null
                && "Oven door broken".equals(text(row(rows(again, 1), 0), R.id.tv_maintenance_item_summary)));
        row(rows(again, 1), 0).performClick();
        View detail = current(home, MaintenanceDetailFragment.class).getView();
        assertEquals("Oven door broken", text(detail, R.id.tv_maintenance_title));
        assertEquals("The oven door does not close.", text(detail, R.id.tv_maintenance_description));
        assertTrue(text(detail, R.id.tv_maintenance_status).contains("Open"));
    }

    /** The standard maintenance list, through the dashboard's navigation action for it. */
    private static MaintenanceListFragment maintenanceList(HomeActivity home) {
        // The navigation action is used because the dashboard tile opens the Maintenance+ list for
        // this profile.
        home.navHostFragment.getNavController().navigate(R.id.action_nav_tile_maintenance);
        return current(home, MaintenanceListFragment.class);
    }

    /** The list of the tab page showing the given request type. */
    private static RecyclerView rows(MaintenanceListFragment list, int requestType) {
        // A one-element array lets the polling lambda hand the found page back, since a lambda can
        // only capture effectively final locals.
        MaintenanceFragment[] page = new MaintenanceFragment[1];
        waitUntil("the page of type " + requestType, () -> {
            // Every child fragment is scanned on each poll; if several match, the last one in the
            // manager's list is kept.
            for (Fragment fragment : list.getChildFragmentManager().getFragments()) {
                // A page only counts once its view exists, because its binding's `RecyclerView` is
                // read right after the wait.
                if (fragment instanceof MaintenanceFragment && fragment.getView() != null
                        && ((MaintenanceFragment) fragment).requestType == requestType) {
                    page[0] = (MaintenanceFragment) fragment;
                }
            }
            return page[0] != null;
        });
        return page[0].binding.recyclerView;
    }
}
