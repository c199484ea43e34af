/*
 * Drives two Maintenance+ journeys under Robolectric through helpers inherited from
 * MaintenancePlus. The first opens an existing job from the list and checks its detail fields. The
 * second creates a job in the request wizard, then finds it in the list and its detail. The wizard
 * is driven card by card: each press of the start button must collapse the current card and expand
 * the next, so the steps run in a fixed order (details, attachments, service, urgency, submit).
 * Fields that fill in later are awaited with waitUntil; the rest are asserted directly.
 */
package com.peltadex.tenancyapp.mplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.mplus.data.model.ServiceType;
import com.peltadex.tenancyapp.mplus.ui.detail.MPJobDetailFragment;
import com.peltadex.tenancyapp.mplus.ui.list.MPMaintenanceListFragment;
import com.peltadex.tenancyapp.mplus.ui.request.MPMaintenanceRequestFragment;
import com.peltadex.tenancyapp.mplus.ui.request.MPServiceSelectionView;
import com.peltadex.tenancyapp.ui.home.HomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.maintenance2.CardState;
import databinding.FragmentMpMaintenanceRequestBinding;

/** J18 and J19: a Maintenance+ job's detail, and a new job typed into the request wizard. */
public class MaintenancePlusTest extends MaintenancePlus {

    /** J18: a job opens with its status, urgency, service type, attachments and the property. */
    @Test
    public void jobDetail() {
        // The one-element array is how toList hands back the HomeActivity along with the list
        // fragment it returns, since nothing else here sets home[0].
        HomeActivity[] home = new HomeActivity[1];
        RecyclerView rows = toList(home).binding.recyclerView;
        // The row is found again after the wait rather than kept from the condition, so the click
        // goes to a view taken from the list at that point.
        waitUntil("the hot water job", () -> rowTitled(rows, "Hot water system not heating") != null);
        rowTitled(rows, "Hot water system not heating").performClick();
        View detail = current(home[0], MPJobDetailFragment.class).getView();
        // Once the title has arrived, the description, status and priority are read without
        // waiting; the service type and the property text are still awaited, so those fields may
        // fill later.
        waitUntil("the job", () -> "Hot water system not heating".equals(text(detail, R.id.tv_maintenance_title)));
        assertEquals("The hot water runs cold after about two minutes.", text(detail, R.id.tv_maintenance_description));
        assertEquals("Job quotes available", text(detail, R.id.tv_maintenance_status));
        assertEquals("Within 3 days", text(detail, R.id.tv_maintenance_priority));
        waitUntil("the service type", () -> "No hot water".equals(text(detail, R.id.tv_maintenance_service_type)));
        waitUntil("the property", () -> text(detail, R.id.tv_maintenance_info).contains("Wattle Street"));
        // The attachments list only has to be visible; its contents are not checked.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rv_maintenance_attachments).getVisibility());
    }

    /** J19: the job card refuses a missing title; the job is posted, listed and opens with its due date. */
    @Test
    public void newJob() {
        HomeActivity[] home = new HomeActivity[1];
        MPMaintenanceListFragment list = toList(home);
        // At least three jobs must be listed before the toolbar action opens the wizard, so the
        // later check for the new row happens against a loaded list.
        waitUntil("the jobs", () -> list.binding.recyclerView.getAdapter().getItemCount() >= 3);
        home[0].findViewById(R.id.toolbarAction).performClick();
        MPMaintenanceRequestFragment wizard = current(home[0], MPMaintenanceRequestFragment.class);
        FragmentMpMaintenanceRequestBinding form = wizard.binding;
        // Advances the paused main looper's clock by one second so that delayed tasks run before
        // the first card's visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, form.jobDetailView.getVisibility());

        // Only the description is filled, so pressing start must set the title error and leave the
        // details card expanded.
        form.jobDetailView.binding.descriptionInput.getTextInputEditText().setText("The bathroom fan rattles and stops.");
        form.startButton.performClick();
        assertEquals("Please enter a title for the job.",
                String.valueOf(form.jobDetailView.binding.nameInput.getTextInputLayout().getError()));
        assertEquals(CardState.EXPANDED, form.jobDetailView.getCardStatus().getValue());

        form.jobDetailView.binding.nameInput.getTextInputEditText().setText("Bathroom drain blocked");
        form.startButton.performClick();
        // With a title present, start collapses the details card and opens attachments, which the
        // skip button passes over to reach the service card.
        assertEquals(CardState.COLLAPSED, form.jobDetailView.getCardStatus().getValue());
        assertEquals(CardState.EXPANDED, form.attachmentsView.getCardStatus().getValue());
        form.skipButton.performClick();

        MPServiceSelectionView services = form.serviceSelectionView;
        assertEquals(CardState.EXPANDED, services.getCardStatus().getValue());
        // Five service types must be loaded before the adapter is searched by name.
        waitUntil("the services", () -> services.getServiceAdapter().getCount() == 5);
        // Stays -1 if no type is named Plumbing; if several are, the last index wins.
        int plumbing = -1;
        for (int i = 0; i < services.getServiceAdapter().getCount(); i++) {
            ServiceType type = services.getServiceAdapter().getItem(i);
            if ("Plumbing".equals(type.getName())) {
                plumbing = i;
            }
        }
        AutoCompleteTextView search = services.binding.serviceInput.getAutoCompleteTextView();
        // Calls the dropdown's item listener directly with null parent and view, and with the
        // index as both position and id, so the choice is made without opening the popup.
        search.getOnItemClickListener().onItemClick(null, null, plumbing, plumbing);
        waitUntil("the plumbing services", () -> services.binding.mainContainer.getChildCount() == 1);
        // The chosen category shows as one child of the main container, whose chip group holds its
        // sub-services.
        ChipGroup chips = services.binding.mainContainer.getChildAt(0).findViewById(R.id.chipGroup);
        Chip drain = null;
        for (int i = 0; i < chips.getChildCount(); i++) {
            // getText returns a CharSequence, so contentEquals compares it with the label as text.
            if ("Blocked drain".contentEquals(((Chip) chips.getChildAt(i)).getText())) {
                drain = (Chip) chips.getChildAt(i);
            }
        }
        assertNotNull(drain);
        drain.performClick();
        // The click counts only once lastServiceType reads Blocked drain; the looper then runs
        // another half second before start moves on.
        waitUntil("the chosen service", () -> services.lastServiceType != null
                && "Blocked drain".equals(services.lastServiceType.getName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        form.startButton.performClick();
        assertEquals(CardState.COLLAPSED, services.getCardStatus().getValue());
        assertEquals(CardState.EXPANDED, form.urgencySelectionView.getCardStatus().getValue());

        // "By this date": the date and time come from the pickers the date field opens.
        ((ChipGroup) form.urgencySelectionView.findViewById(R.id.chipGroup)).getChildAt(4).performClick();
        // After the chip at index 4 is chosen, the date field opens two pickers in turn; each pass
        // accepts the latest dialog with its default selection and idles the looper so the next
        // one can appear.
        RockEditText date = form.urgencySelectionView.findViewById(R.id.ret_mp_request_schedule_date);
        date.getTextInputEditText().performClick();
        for (int picker = 0; picker < 2; picker++) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first ten characters of the filled field are kept as the due text that the new job's
        // priority line must show; a shorter value would throw here.
        String due = date.getTextInputEditText().getText().toString().substring(0, 10);
        form.startButton.performClick();
        assertEquals(CardState.COLLAPSED, form.urgencySelectionView.getCardStatus().getValue());
        assertEquals(View.VISIBLE, form.submitButton.getVisibility());
        form.submitButton.performClick();
        waitUntil("the confirmation", () -> "Your job has been posted.".equals(ShadowToast.getTextOfLatestToast()));

        // After posting, the list fragment is current again and must show the new row with its
        // service type.
        MPMaintenanceListFragment again = current(home[0], MPMaintenanceListFragment.class);
        RecyclerView rows = again.binding.recyclerView;
        waitUntil("the new job", () -> rowTitled(rows, "Bathroom drain blocked") != null);
        assertEquals("Blocked drain", text(rowTitled(rows, "Bathroom drain blocked"), R.id.tv_jobs_item_service_type));
        rowTitled(rows, "Bathroom drain blocked").performClick();
        View detail = current(home[0], MPJobDetailFragment.class).getView();
        waitUntil("the job", () -> "Bathroom drain blocked".equals(text(detail, R.id.tv_maintenance_title)));
        assertEquals("The bathroom fan rattles and stops.", text(detail, R.id.tv_maintenance_description));
        assertEquals(due, text(detail, R.id.tv_maintenance_priority));
        waitUntil("the service type", () -> "Blocked drain".equals(text(detail, R.id.tv_maintenance_service_type)));
        // Only the prefix of the status is fixed; the rest of the text may vary.
        assertTrue(text(detail, R.id.tv_maintenance_status).startsWith("Job posted"));
    }
}
