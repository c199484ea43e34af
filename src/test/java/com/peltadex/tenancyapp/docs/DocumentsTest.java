/*
 * Drives three document jobs end to end: each test logs in, taps a dashboard card or action, and
 * then checks lists, filters, a date-range calendar, PDF viewer choosers, a queued download and a
 * reschedule message. The backend answers on other threads, so every lookup goes through waitUntil
 * and polls until a fragment has its view, an adapter reaches a row count or an intent has been
 * started. Screens reached by navigation are matched on both the navigation destination and the
 * primary fragment. Tabs, dialogs and pages are found by scanning the matching fragment manager
 * and keeping the last fragment of the type.
 */
package com.peltadex.tenancyapp.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.tenancyapp.AppTest;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.documents.DocumentsFragment;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.home.HomeFragment;
import com.peltadex.tenancyapp.ui.inspection.InspectionFragment;
import com.peltadex.tenancyapp.ui.ledger.LedgerFragment;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import adapter.StatusListFragment;
import app.documents.DocumentsListFragment;
import app.download.CalendarFragment;
import app.home.ContactsDialogFragment;
import app.ui.binding.MessageComposeBinding;
import inspection.InspectionListFragment;
import ui.documents.invoice.InvoiceListFragment;
import ui.tenantdocs.TenantDocumentsFragment;

/** The documents jobs J24 to J26, from the app's start (login) against the backend stand-in's seed. */
public class DocumentsTest extends AppTest {

    /**
     * FileProvider keeps the roots it resolved in a static cache, while each test here runs with its own files
     * directory: without this the second test that shares a file would find no root for it.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The field is private and static, so it is read by reflection with a null receiver; if
        // the field is absent, getDeclaredField throws and each test in the class fails during
        // setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** J24: invoices page and narrow by status; a receipt's PDF goes to a viewer; another document is downloaded. */
    @Test
    public void documents() {
        HomeActivity home = toHome();
        dashboard(home).getBinding().cardOne.performClick();
        DocumentsFragment documents = screen(home, R.id.documentsFragment, DocumentsFragment.class);
        InvoiceListFragment invoices = child(documents, InvoiceListFragment.class);
        // Page 1 of the stand-in's ten invoices (eight a page), then page 2 when the list's end shows.
        waitUntil("the first invoice page", () -> rows(invoices.getBinding().recyclerView) == 8);
        // Scrolling to index 7, the last row of the eight-row first page, brings the list's end
        // into view; 8 rows plus the second page's 2 gives the 10 awaited next.
        RecyclerView invoiceList = (RecyclerView) invoices.getBinding().recyclerView;
        invoiceList.scrollToPosition(7);
        waitUntil("the second invoice page", () -> rows(invoiceList) == 10);

        // The filter icon lists the statuses; "Paid" narrows the list to the four paid invoices.
        documents.binding.imageView.performClick();
        // The status list is looked up in the activity's own fragment manager, not the documents
        // screen's child manager.
        StatusListFragment statuses = dialog(home, StatusListFragment.class);
        RecyclerView statusList = statuses.binding.recyclerView;
        // getChildCount counts attached row views rather than adapter items, so this waits until
        // all six status rows are laid out; index 1 is then expected to read Paid.
        waitUntil("the statuses", () -> statusList.getChildCount() == 6);
        assertEquals("Paid", ((TextView) statusList.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        statusList.getChildAt(1).findViewById(R.id.tv_title).performClick();
        // rows() reads the adapter, so this passes once the filtered result replaces the ten
        // loaded invoices with four.
        waitUntil("the paid invoices", () -> rows(invoices.getBinding().recyclerView) == 4);
        assertEquals("Paid", ((TextView) invoices.getBinding().statusLabel).getText().toString());

        // The receipts tab: tapping a receipt fetches its PDF (GET Receipts/...) and offers it to a viewer.
        documents.binding.tabLayout.getTabAt(1).select();
        // After the tab switch, child() returns the last DocumentsListFragment with a view in the
        // documents screen's child manager.
        DocumentsListFragment receipts = child(documents, DocumentsListFragment.class);
        RecyclerView receiptList = receipts.getView().findViewById(R.id.recyclerView);
        waitUntil("the receipts", () -> receiptList.getChildCount() > 0);
        // The empty-state panel lies over the list: it stays hidden once a page came.
        assertEquals(View.GONE, receipts.getView().findViewById(R.id.rl_empty_state).getVisibility());
        assertEquals("Receipt 4001 - Rent", ((TextView) receiptList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        receiptList.getChildAt(0).performClick();
        // The one-slot array lets the lambda keep the intent it polled; getNextStartedActivity
        // removes each intent it returns, so it cannot be fetched a second time.
        Intent[] chooser = new Intent[1];
        waitUntil("the PDF viewer chooser", () -> (chooser[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser carries the viewing intent in EXTRA_INTENT; that inner intent holds the MIME
        // type and the URI checked below.
        Intent view = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getData().toString().endsWith("RCP-4001.pdf"));

        // The other documents tab: tapping one queues its file with the download manager.
        documents.binding.tabLayout.getTabAt(2).select();
        TenantDocumentsFragment others = child(documents, TenantDocumentsFragment.class);
        RecyclerView otherList = others.binding.recyclerView;
        waitUntil("the other documents", () -> rows(otherList) == 3);
        assertEquals(View.GONE, others.binding.emptyState.root.getVisibility());
        assertEquals("Lease agreement", ((TextView) otherList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        otherList.getChildAt(0).performClick();
        // The shadow download manager records enqueued requests, so a count of one shows that the
        // tap queued one download.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE));
        waitUntil("the queued download", () -> downloads.getRequestCount() == 1);
    }

    /** J25: a range picked in the calendar gives the ledger PDF of that range (GET .../LedgerReport). */
    @Test
    public void ledger() throws Exception {
        HomeActivity home = toHome();
        dashboard(home).getBinding().actionThree.performClick();
        LedgerFragment ledger = screen(home, R.id.ledgerFragment, LedgerFragment.class);
        ledger.binding.startDateText.performClick();
        waitUntil("the calendar", () -> home.getSupportFragmentManager().findFragmentByTag("cal") instanceof CalendarFragment
                && home.getSupportFragmentManager().findFragmentByTag("cal").getView() != null);
        CalendarFragment calendar = (CalendarFragment) home.getSupportFragmentManager().findFragmentByTag("cal");
        // Both ends are relative to today, 30 and 10 days back, so the expected field texts come
        // from these same Calendar objects; the range covers 21 days counting both ends.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -30);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DAY_OF_MONTH, -10);
        ((MaterialCalendarView) calendar.binding.calendarView).selectRange(CalendarDay.from(from), CalendarDay.from(to));
        // Idling the main looper lets the range selection reach the ledger's start and end fields
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Pattern and locale must match how the ledger shows the dates, or these equalities fail
        // even when the right range was picked.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(from.getTime()),
                ((TextView) ledger.binding.startDateText).getText().toString());
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(to.getTime()),
                ((TextView) ledger.binding.endDateText).getText().toString());
        TextView apply = (TextView) calendar.binding.applyButton;
        assertTrue(apply.isEnabled());
        apply.performClick();

        Intent[] chooser = new Intent[1];
        waitUntil("the ledger PDF viewer chooser", () -> (chooser[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent view = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        // The viewer gets the saved file (the app's documents folder, named as the URI's last segment).
        File saved = new File(home.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), view.getData().getLastPathSegment());
        // ISO-8859-1 maps each byte to exactly one char, so searching the raw PDF bytes for ASCII
        // text works whatever binary streams the file also holds.
        String pdf = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.contains("Rent for week 13") && pdf.contains("Rent for week 15"));
        assertTrue(pdf, !pdf.contains("Rent for week 12") && !pdf.contains("Rent for week 16"));
        // After apply the calendar fragment is gone from the activity's manager, so no fragment is
        // left under the cal tag.
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag("cal"));
    }

    /** J26: inspections split into upcoming and closed; a reschedule request goes to a contact (J23). */
    @Test
    public void inspections() {
        HomeActivity home = toHome();
        dashboard(home).getBinding().cardTwo.performClick();
        InspectionFragment inspections = screen(home, R.id.inspectionFragment, InspectionFragment.class);
        // Each page is looked up again wherever it is used, including inside the final wait,
        // instead of keeping a fragment found earlier.
        RecyclerView upcoming = page(inspections, 0).binding.recyclerView;
        waitUntil("the upcoming inspections", () -> rows(upcoming) == 2);
        inspections.binding.tabLayout.getTabAt(1).select();
        RecyclerView closed = page(inspections, 1).binding.recyclerView;
        waitUntil("the closed inspections", () -> rows(closed) == 3);
        assertEquals("Closed", ((TextView) closed.getChildAt(0).findViewById(R.id.inspection_status)).getText().toString());

        inspections.binding.tabLayout.getTabAt(0).select();
        InspectionListFragment first = page(inspections, 0);
        View row = first.binding.recyclerView.getChildAt(0);
        // The expected subject joins the row's day text D and time text T as "D, T"; the
        // composer's subject must match that string exactly.
        String when = ((TextView) row.findViewById(R.id.inspection_day)).getText() + ", " + ((TextView) row.findViewById(R.id.inspection_time)).getText();
        TextView reschedule = row.findViewById(R.id.inspection_status);
        assertEquals("Request reschedule", reschedule.getText().toString());
        reschedule.performClick();
        // The contacts dialog is searched for in the inspection page's child manager, not in the
        // activity's.
        ContactsDialogFragment contacts = child(first, ContactsDialogFragment.class);
        RecyclerView people = (RecyclerView) contacts.binding.recyclerView;
        waitUntil("the contacts", () -> people.getChildCount() > 1);
        // In the reschedule list the contact's e-mail icon opens the composer for the request.
        assertEquals("Priya Shah", ((TextView) people.getChildAt(0).findViewById(R.id.tv_item_name)).getText().toString());
        people.getChildAt(0).findViewById(R.id.iv_item_email).performClick();
        // child() polls the navigation host's child manager until a composer that has its view
        // exists.
        MessageComposeFragment compose = child(home.navHostFragment, MessageComposeFragment.class);
        MessageComposeBinding form = compose.binding;
        assertEquals("Priya Shah", form.addRecipientButton.getText().toString());
        assertEquals(when, form.rcpntSubject.getTextInputEditText().getText().toString());
        form.rcpntInput.getTextInputEditText().setText("Could we move it to the afternoon?");
        form.imageButtonNext.performClick();
        // The first wait covers the send's confirmation toast; the second waits until the upcoming
        // page still has two rows and its first row reads Reschedule requested.
        waitUntil("the sent request", () -> "Your message has been sent.".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the requested reschedule", () -> {
            RecyclerView list = page(inspections, 0).binding.recyclerView;
            return rows(list) == 2 && list.getChildCount() > 0 && "Reschedule requested".equals(
                    ((TextView) list.getChildAt(0).findViewById(R.id.inspection_status)).getText().toString());
        });
    }

    /**
     * Scans the inspection screen's child fragments and keeps the last InspectionListFragment
     * whose position field equals the tab index and which has a view; the one-slot array carries
     * it out of the lambda.
     */
    private static InspectionListFragment page(InspectionFragment inspections, int position) {
        Object[] found = new Object[1];
        waitUntil("inspection page " + position, () -> {
            for (Fragment fragment : inspections.getChildFragmentManager().getFragments()) {
                if (fragment instanceof InspectionListFragment && ((InspectionListFragment) fragment).position == position
                        && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return (InspectionListFragment) found[0];
    }

    private static <T extends Fragment> T dialog(HomeActivity home, Class<T> type) {
        return shown(home.getSupportFragmentManager(), type);
    }

    /**
     * Returns the adapter's item count, which includes rows not yet laid out, or -1 while no
     * adapter is set, so a wait for any real count keeps polling.
     */
    private static int rows(Object recyclerView) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) recyclerView).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /**
     * loginToHome already waits for the home address; this also waits until the primary fragment
     * is the dashboard with a binding, which the tests dereference at once.
     */
    private static HomeActivity toHome() {
        HomeActivity home = loginToHome();
        waitUntil("the dashboard", () -> dashboard(home) != null && dashboard(home).getBinding() != null);
        return home;
    }

    /**
     * Returns null instead of throwing while another screen is primary, so toHome's wait can poll
     * it.
     */
    private static HomeFragment dashboard(HomeActivity home) {
        Fragment f = home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        return f instanceof HomeFragment ? (HomeFragment) f : null;
    }

    /**
     * The destination id, the primary fragment's type and its view must all agree, so a fragment
     * is returned only once the navigation to it has finished.
     */
    private static <T extends Fragment> T screen(HomeActivity home, int destination, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> home.navHostFragment.getNavController().getCurrentDestination().getId() == destination
                && type.isInstance(home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment())
                && home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return type.cast(home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /**
     * Returns the last fragment of the type, once it has its view, among the parent's child
     * fragments.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        return shown(parent.getChildFragmentManager(), type);
    }
}
