package com.peltadex.tenancyapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.peltadex.tenancyapp.AppTest;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.home.HomeFragment;

import org.junit.Test;

import app.home.ContactsDialogFragment;
import app.home.ProfileDialogFragment;
import app.home.PropertyDetailsFragment;

/** The home jobs J10 to J13, from the app's start (login) against the backend stand-in's seed. */
public class HomeTest extends AppTest {

    /** J10: the dashboard shows the stand-in's home answer, tile counts, carousel and logo; tiles and call work. */
    @Test
    public void dashboard() {
        HomeActivity home = toHome();
        HomeFragment dashboard = dashboard(home);
        assertEquals("Priya Shah", dashboard.getBinding().txtHomeAgentName.getText().toString());
        assertEquals("$650.00/Weekly", dashboard.getBinding().txtHomeRent.getText().toString());
        assertEquals("3", dashboard.getBinding().txtHomeBedrooms.getText().toString());
        assertTrue(dashboard.getBinding().recyclerView.getAdapter().getItemCount() > 0);
        // The tile badges count what the stand-in holds: open requests, documents, upcoming inspections.
        waitUntil("the tile counts", () -> "2".equals(dashboard.getBinding().txtHomeMaintenanceBadgeCount.getText().toString()));
        assertEquals("3", dashboard.getBinding().txtHomeDocumentsBadgeCount.getText().toString());
        assertEquals("2", dashboard.getBinding().txtHomeInspectionsBadgeCount.getText().toString());
        // The first page of financial cards (arrears in red, next rent due and last payment in navy): text reads (WCAG AA).
        RecyclerView cards = dashboard.getBinding().recyclerView;
        waitUntil("the financial cards", () -> row(cards, 0) != null);
        for (int id : new int[] {R.id.cv_financial_card_container_one, R.id.cv_financial_card_container_two, R.id.cv_financial_card_container_three}) {
            MaterialCardView card = row(cards, 0).findViewById(id);
            ViewGroup texts = (ViewGroup) card.getChildAt(0);
            for (int i = 0; i < texts.getChildCount(); i++) {
                TextView text = (TextView) texts.getChildAt(i);
                assertTrue(text.getText() + " in " + Integer.toHexString(text.getCurrentTextColor()), ColorUtils.calculateContrast(text.getCurrentTextColor(),
                        card.getCardBackgroundColor().getDefaultColor()) >= 4.5);
            }
        }
        waitUntil("the bottom navigation", () -> home.binding.bottomNavigation.getVisibility() == View.VISIBLE);
        waitUntil("the agency logo", () -> home.binding.toolbarBinding.imageView.getDrawable() != null);

        dashboard.getBinding().imgHomeCall.performClick();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals("tel:+61290001000", call.getData().toString());

        dashboard.getBinding().cardFour.performClick();
        waitUntil("the messages tile's screen", () -> home.navHostFragment.getNavController().getCurrentDestination().getId()
                == R.id.messageListFragment);
    }

    /** J11: the address opens the profile switcher; picking the other profile reloads the home for it. */
    @Test
    public void profileSwitcher() {
        HomeActivity home = toHome();
        dashboard(home).getBinding().txtHomeAddress.performClick();
        ProfileDialogFragment profiles = dialog(dashboard(home), ProfileDialogFragment.class);
        RecyclerView list = (RecyclerView) profiles.binding.recyclerView;
        // The switcher lists the profiles other than the one in use.
        waitUntil("the other profile", () -> list.getChildCount() == 1);
        TextView other = list.getChildAt(0).findViewById(R.id.tv_item_name);
        assertEquals("Unit 4, 88 Lygon Street, Carlton", other.getText().toString());
        other.performClick();
        waitUntil("the other property", () -> "Unit 4, 88 Lygon Street, Carlton VIC 3053"
                .equals(dashboard(home).getBinding().txtHomeAddress.getText().toString()));
        assertEquals("Marcus Webb", dashboard(home).getBinding().txtHomeAgentName.getText().toString());

        // With no stored profiles the switcher fetches them (GET Home/Profiles).
        prefs().edit().putString("SHARED_PREF_PROFILE_AND_AGENT", "{\"profiles\":[]}").commit();
        dashboard(home).getBinding().txtHomeAddress.performClick();
        RecyclerView fetched = (RecyclerView) dialog(dashboard(home), ProfileDialogFragment.class).binding.recyclerView;
        waitUntil("the fetched profiles", () -> fetched.getChildCount() == 2);
    }

    /** J12: the property info icon opens the property's details and its tenancy summary. */
    @Test
    public void propertyDetails() {
        HomeActivity home = toHome();
        dashboard(home).getBinding().iconTwo.performClick();
        PropertyDetailsFragment details = dialog(dashboard(home), PropertyDetailsFragment.class);
        assertEquals("12 Wattle Street, Newtown NSW 2042", ((TextView) details.binding.addressText).getText().toString());
        assertEquals("2", ((TextView) details.binding.bathroomCountText).getText().toString());
        RecyclerView rows = (RecyclerView) details.binding.recyclerView;
        waitUntil("the summary rows", () -> rows.getChildCount() > 0);
        assertEquals("$650.00/Weekly", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_second_text)).getText().toString());
    }

    /** J13: the tenancy contacts list the agent; tapping an e-mail copies it. */
    @Test
    public void contacts() {
        // The co-tenant's name on record is one word: the row gets one initial.
        backend.store().rename("sam.lee@example.com", "Sam", "");
        HomeActivity home = toHome();
        dashboard(home).getBinding().actionTwo.performClick();
        ContactsDialogFragment contacts = dialog(dashboard(home), ContactsDialogFragment.class);
        RecyclerView list = (RecyclerView) contacts.binding.recyclerView;
        waitUntil("the contacts", () -> list.getChildCount() > 1);
        View agent = list.getChildAt(1);
        assertEquals("Priya Shah", ((TextView) agent.findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals("PS", ((TextView) agent.findViewById(R.id.tv_item_initials)).getText().toString());
        list.scrollToPosition(4);
        waitUntil("the tenant", () -> row(list, 4) != null);
        assertEquals("S", text(row(list, 4), R.id.tv_item_initials));
        agent.findViewById(R.id.iv_item_email).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("priya.shah@harbourrealty.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // After a switch to the other tenancy, the contacts are its own.
        contacts.dismiss();
        dashboard(home).getBinding().txtHomeAddress.performClick();
        RecyclerView profiles = (RecyclerView) dialog(dashboard(home), ProfileDialogFragment.class).binding.recyclerView;
        waitUntil("the other profile", () -> profiles.getChildCount() == 1);
        profiles.getChildAt(0).findViewById(R.id.tv_item_name).performClick();
        waitUntil("the other home", () -> "Marcus Webb".equals(dashboard(home).getBinding().txtHomeAgentName.getText().toString()));
        dashboard(home).getBinding().actionTwo.performClick();
        RecyclerView other = (RecyclerView) dialog(dashboard(home), ContactsDialogFragment.class).binding.recyclerView;
        waitUntil("the other contacts", () -> other.getChildCount() > 1);
        assertEquals("Marcus Webb", text(other.getChildAt(1), R.id.tv_item_name));
    }

    /** Logs in and waits for the dashboard to show the home answer. */
    private static HomeActivity toHome() {
        HomeActivity home = loginToHome();
        waitUntil("the dashboard", () -> dashboard(home) != null
                && "12 Wattle Street, Newtown NSW 2042".equals(dashboard(home).getBinding().txtHomeAddress.getText().toString()));
        return home;
    }

    private static HomeFragment dashboard(HomeActivity home) {
        return (HomeFragment) home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T extends Fragment> T dialog(HomeFragment dashboard, Class<T> type) {
        return shown(dashboard.getChildFragmentManager(), type);
    }
}
