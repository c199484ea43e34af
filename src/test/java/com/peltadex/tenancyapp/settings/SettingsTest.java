/*
 * Runs the settings journeys end to end under Robolectric against the shared backend, checking
 * both what the screens show and what its store records. Most tests log in, open the settings tab
 * and tap rows by position. The positions used are 0 personal details, 1 e-mail, 2 password, 3
 * notifications, 4 help and 5 logout. rows and rowInView wait for the six-row list and for the
 * laid-out row before a tap. user reads the tenant's record straight from the store's state, so
 * assertions see what the app sent. freshBackend swaps in a new backend after each test.
 */
package com.peltadex.tenancyapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltadex.tenancyapp.AppTest;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.service.PeltadexMessagingService;
import com.peltadex.tenancyapp.ui.changpassword.ChangePasswordFragment;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.login.LoginActivity;
import com.peltadex.tenancyapp.ui.settings.SettingsFragment;
import com.peltadex.tenancyapp.ui.settings.about.AboutFragment;
import com.peltadex.tenancyapp.ui.settings.email.UpdateEmailAddressFragment;
import com.peltadex.tenancyapp.ui.settings.help.HelpFragment;
import com.peltadex.tenancyapp.ui.settings.legal.LegalFragment;
import com.peltadex.tenancyapp.ui.settings.legal.WebViewFragment;
import com.peltadex.tenancyapp.ui.settings.notification.NotificationFragment;
import com.peltadex.tenancyapp.ui.settings.personal.PersonalDetailsFragment;
import com.peltadex.tenancyapp.ui.splash.SplashActivity;
import com.peltadex.tenancyapp.ui.verifyemail.VerifyEmailActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.ChangePasswordBinding;
import stub.Backend;

/** The settings jobs J27 to J30, from the app's start (login) against the backend stand-in's seed. */
public class SettingsTest extends AppTest {

    /** Each test starts from the seed: the password and settings changed here do not carry over. */
    @After
    public void freshBackend() throws IOException {
        // The old instance is stopped first, then the field is reassigned, because the tests and
        // user reach the store only through this field.
        backend.stop();
        backend = Backend.start(0);
    }

    /** J27: the settings rows open their screens; a help row and a legal row open their pages. */
    @Test
    public void menu() {
        // Row 2 is checked by title before any tap, so a change in row order fails here instead of
        // opening the wrong screen further on.
        HomeActivity home = loginToHome();
        RecyclerView rows = rows(settings(home));
        assertEquals("Change Password", text(rowInView(rows, 2), R.id.tv_title));

        rowInView(rows, 2).performClick();
        // The returned fragment is unused: the call requires that the change-password screen is
        // the current one. After popping back, the settings list is fetched again from the
        // fragment then current.
        current(home, ChangePasswordFragment.class);
        home.navHostFragment.getNavController().popBackStack();
        rowInView(rows(current(home, SettingsFragment.class)), 3).performClick();
        current(home, NotificationFragment.class);
        home.navHostFragment.getNavController().popBackStack();
        rowInView(rows(current(home, SettingsFragment.class)), 4).performClick();

        // The six help rows are awaited before row 1 is tapped, and its page must be the URL the
        // web view loaded last.
        RecyclerView guides = current(home, HelpFragment.class).getView().findViewById(R.id.recycler_view);
        waitUntil("the help rows", () -> guides.getAdapter().getItemCount() == 6);
        rowInView(guides, 1).performClick();
        WebView page = current(home, WebViewFragment.class).getView().findViewById(R.id.webView);
        assertEquals("https://www.iorad.com/player/1665267/Tenant-App--Overview", shadowOf(page).getLastLoadedUrl());

        // The legal and about screens are reached by navigating to their destinations directly
        // rather than through settings rows; legal row 1 must load the privacy page.
        home.navHostFragment.getNavController().navigate(R.id.legalFragment);
        RecyclerView legal = current(home, LegalFragment.class).getView().findViewById(R.id.recycler_view);
        waitUntil("the legal rows", () -> legal.getAdapter().getItemCount() == 2);
        rowInView(legal, 1).performClick();
        WebView privacy = current(home, WebViewFragment.class).getView().findViewById(R.id.webView);
        assertEquals("https://www.vendor.example/portalprivacypolicy/", shadowOf(privacy).getLastLoadedUrl());

        home.navHostFragment.getNavController().navigate(R.id.aboutFragment);
        assertEquals("Version 3.0.1", ((TextView) current(home, AboutFragment.class).getView().findViewById(R.id.version)).getText().toString());
    }

    /** J27 with J9: the logout row asks first, then logs out to the login screen; the device's push token goes. */
    @Test
    public void logoutRow() {
        HomeActivity home = loginToHome();
        // The messaging service is built and handed a token directly. The token must reach the
        // user's record before logout, so that its removal afterwards can be observed.
        Robolectric.buildService(PeltadexMessagingService.class).create().get().onNewToken("push-token-1");
        // Searching the whole serialized record finds the token wherever the store keeps it.
        waitUntil("the registered token", () -> user().toString().contains("push-token-1"));
        // Row 5 raises a confirmation rather than logging out at once; its message is checked
        // before the positive button is pressed.
        rowInView(rows(settings(home)), 5).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to log out?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(next(home, LoginActivity.class));
        // The token's removal is awaited only after the login screen is up, so it may finish after
        // the navigation.
        waitUntil("the deleted token", () -> !user().toString().contains("push-token-1"));
    }

    /** J9 from home: a home load that finds no tenancy left shows the error dialog, whose OK logs out. */
    @Test
    public void homeErrorDialogLogsOut() {
        // Logs in through the form with an address other than EMAIL; that account's tenancies are
        // the ones ended below.
        String email = "jordan.ng@example.com";
        LoginActivity login = startToLogin();
        login.binding.etInput.setText(email);
        login.binding.etInputPassword.setText(PASSWORD);
        login.binding.materialButton.performClick();
        // The tenancies are ended only once login has written the profiles preference, so the
        // change lands between login and the home screen's load.
        waitUntil("the login's profiles", () -> prefs().getString("SHARED_PREF_PROFILE_AND_AGENT", null) != null);
        backend.store().endTenancies(email);
        HomeActivity home = next(login, HomeActivity.class);
        // The first dialog that appears is taken as the error dialog, and its positive button must
        // lead back to LoginActivity.
        waitUntil("the error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(next(home, LoginActivity.class));
    }

    /** J27: personal details: a blank mobile number is refused; a new name and mobile number (with its code) are saved and shown. */
    @Test
    public void personalDetails() {
        String mobile = "+61400111222";
        HomeActivity home = loginToHome();
        rowInView(rows(settings(home)), 0).performClick();
        View form = current(home, PersonalDetailsFragment.class).getView();
        waitUntil("the details", () -> "Alex".equals(text(form, R.id.et_first_name)));
        ((EditText) form.findViewById(R.id.et_mobile_number)).setText("");
        form.findViewById(R.id.btn_save).performClick();
        waitUntil("the refusal", () -> "Please enter a valid mobile number".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) form.findViewById(R.id.et_first_name)).setText("Alexandra");
        ((EditText) form.findViewById(R.id.et_mobile_number)).setText(mobile);
        // The first save with the new number leads the backend to record a code for it. That code
        // is read from the store and typed into the code field, and the test waits for the stored
        // details only after the second save.
        form.findViewById(R.id.btn_save).performClick();
        waitUntil("the texted code", () -> backend.store().lastCode(mobile) != null);
        ((EditText) form.findViewById(R.id.et_mobile_code)).setText(backend.store().lastCode(mobile));
        form.findViewById(R.id.btn_save).performClick();
        waitUntil("the saved details", () -> mobile.equals(user().get("mobile_number").getAsString()));
        assertEquals("Alexandra", user().get("first_name").getAsString());

        // Popping back and opening row 0 again gives a new details view, which must show the saved
        // values loaded for it.
        home.navHostFragment.getNavController().popBackStack();
        rowInView(rows(current(home, SettingsFragment.class)), 0).performClick();
        View reopened = current(home, PersonalDetailsFragment.class).getView();
        waitUntil("the saved details shown", () -> mobile.equals(text(reopened, R.id.et_mobile_number)));
        assertEquals("Alexandra", text(reopened, R.id.et_first_name));
    }

    /** J27: a tenant with no mobile number on record saves other details with the mobile field left empty. */
    @Test
    public void personalDetailsWithoutMobile() {
        // The mobile number is removed from EMAIL's record before login, so the form opens with
        // that field empty.
        backend.store().removeMobile(EMAIL);
        HomeActivity home = loginToHome();
        rowInView(rows(settings(home)), 0).performClick();
        View form = current(home, PersonalDetailsFragment.class).getView();
        waitUntil("the details", () -> "Alex".equals(text(form, R.id.et_first_name)));
        ((EditText) form.findViewById(R.id.et_first_name)).setText("Alexandra");
        form.findViewById(R.id.btn_save).performClick();
        waitUntil("the saved details", () -> "Alexandra".equals(user().get("first_name").getAsString()));
        // The saved record must not gain a mobile_number key at all, not even an empty one.
        assertFalse(user().has("mobile_number"));
    }

    /** J27: a new e-mail address, verified with the code e-mailed to it, is saved by the stand-in and shown. */
    @Test
    public void emailAddress() {
        String email = "alex.m@example.com";
        HomeActivity home = loginToHome();
        rowInView(rows(settings(home)), 1).performClick();
        View screen = current(home, UpdateEmailAddressFragment.class).getView();
        waitUntil("the address", () -> EMAIL.equals(text(screen, R.id.tv_email_address)));
        ((EditText) screen.findViewById(R.id.et_new_email)).setText(email);
        // Saving a new address starts VerifyEmailActivity for a result. Robolectric only records
        // that start, so the test builds the activity from the recorded intent.
        screen.findViewById(R.id.btn_save).performClick();

        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        VerifyEmailActivity verify = Robolectric.buildActivity(VerifyEmailActivity.class, request.intent).setup().get();
        waitUntil("the e-mailed code", () -> backend.store().lastCode(email) != null);
        ((PinView) verify.findViewById(R.id.pin_view)).setText(backend.store().lastCode(email));
        verify.findViewById(R.id.btn_verify_code).performClick();
        // Finishing marks the code as accepted. The verify screen's result intent is then
        // delivered to home by hand, and that result is what the e-mail screen must answer by
        // showing the new address.
        waitUntil("the checked code", verify::isFinishing);
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        waitUntil("the new address shown", () -> email.equals(text(screen, R.id.tv_email_address)));
        // The store must now hold the unchanged password under the new address.
        assertEquals(PASSWORD, backend.store().password(email));
    }

    /** J28: a confirmation that differs is refused; a matching one changes the password, which login then takes. */
    @Test
    public void changePassword() {
        String newPassword = "Renter#2025";
        HomeActivity home = loginToHome();
        rowInView(rows(settings(home)), 2).performClick();
        ChangePasswordBinding form = current(home, ChangePasswordFragment.class).binding;
        field(form.currentPasswordField).setText(PASSWORD);
        field(form.newPasswordField).setText(newPassword);
        field(form.confirmPasswordField).setText("Renter#2026");
        form.submitButton.performClick();
        // The mismatch is checked at once, without waiting, and the store must still hold the old
        // password.
        assertEquals("New password and confirm password do not match.", ShadowToast.getTextOfLatestToast());
        assertEquals(PASSWORD, backend.store().password(EMAIL));

        field(form.confirmPasswordField).setText(newPassword);
        form.submitButton.performClick();
        waitUntil("the change", () -> "Your password has been changed.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(newPassword, backend.store().password(EMAIL));

        // Logging out through row 5 and back in with the new password shows the change works for
        // login, not only in the store.
        rowInView(rows(current(home, SettingsFragment.class)), 5).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginActivity login = next(home, LoginActivity.class);
        login.binding.etInput.setText(EMAIL);
        login.binding.etInputPassword.setText(newPassword);
        login.binding.materialButton.performClick();
        assertNotNull(next(login, HomeActivity.class));
    }

    /** J29: the general notifications switch, turned off and confirmed, is saved and stays off when reopened. */
    @Test
    public void notificationSwitch() {
        HomeActivity home = loginToHome();
        rowInView(rows(settings(home)), 3).performClick();
        NotificationFragment notifications = current(home, NotificationFragment.class);
        // The switch is read as checked only once the saved setting has loaded, so the toggle
        // below acts on the loaded state.
        waitUntil("the loaded setting", () -> generalSwitch(notifications).isChecked());
        Switch general = generalSwitch(notifications);

        // The switch is marked pressed, as a finger press would leave it, before the click; the
        // click raises a confirmation that must be accepted.
        general.setPressed(true);
        general.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The store is checked only after popping back, so whether the save follows the toggle or
        // the leaving of the screen, general_notification must end up false.
        home.navHostFragment.getNavController().popBackStack();
        waitUntil("the saved setting", () -> !notifications().get("general_notification").getAsBoolean());

        rowInView(rows(current(home, SettingsFragment.class)), 3).performClick();
        NotificationFragment reopened = current(home, NotificationFragment.class);
        // The reopened view model must hold settings before the switch is read, so the unchecked
        // state reflects what was loaded.
        waitUntil("the reload", () -> reopened.notificationVM.settingsLiveData.getValue() != null);
        assertFalse(generalSwitch(reopened).isChecked());
    }

    /** J30: a new token is registered with the backend; a message shows a notification on channel 5 that opens the app. */
    @Test
    public void pushNotifications() {
        loginToHome();
        PeltadexMessagingService service = Robolectric.buildService(PeltadexMessagingService.class).create().get();
        service.onNewToken("push-token-1");
        // The token must be in the _push_tokens array, a narrower check than the whole-record
        // search in logoutRow.
        waitUntil("the registered token", () -> user().has("_push_tokens")
                && user().getAsJsonArray("_push_tokens").toString().contains("push-token-1"));

        Bundle data = new Bundle();
        data.putString("title", "Inspection booked");
        data.putString("text", "Your routine inspection is on Monday at 10am.");
        // A data-only message built from a bundle carries the title and the text.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // No wait comes before this read, so onMessageReceived must already have posted the
        // notification; index 0 is the first one the manager holds.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Inspection booked", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // The notification must use channel 5, that channel must exist in the manager, and its tap
        // intent must start SplashActivity.
        assertEquals("5", shown.getChannelId());
        assertNotNull(manager.getNotificationChannel("5"));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** The bottom navigation's settings tab. */
    private static SettingsFragment settings(HomeActivity home) {
        home.binding.bottomNavigation.setSelectedItemId(R.id.nav_settings);
        return current(home, SettingsFragment.class);
    }

    /**
     * Returns the settings list of the shown fragment once all six rows are bound; callers then
     * pick rows by position.
     */
    private static RecyclerView rows(SettingsFragment settings) {
        RecyclerView rows = settings.getView().findViewById(R.id.settings_list);
        waitUntil("the settings rows", () -> rows.getAdapter().getItemCount() == 6);
        return rows;
    }

    /** The row at the position, scrolled into view. */
    private static View rowInView(RecyclerView list, int position) {
        // Rows off screen have no view holder, so the list is scrolled first and the holder is
        // awaited; any position below the item count can be reached this way.
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits for a notification list with exactly one row, then returns that row's switch.
     */
    private static Switch generalSwitch(NotificationFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.notification_list);
        waitUntil("the notification row", () -> list.getAdapter().getItemCount() == 1);
        return rowInView(list, 0).findViewById(R.id.notification_switch);
    }

    /**
     * The argument is typed as View but must be a RockEditText, otherwise the cast throws; the
     * text goes into its inner edit text.
     */
    private static EditText field(View rockEditText) {
        return ((RockEditText) rockEditText).getTextInputEditText();
    }

    /**
     * Scans the users array in the store's state on each call and returns the entry whose email is
     * EMAIL. It fails the test with an AssertionError if there is none.
     */
    private static JsonObject user() {
        for (JsonElement user : backend.store().state().getAsJsonArray("users")) {
            if (EMAIL.equals(user.getAsJsonObject().get("email").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError("no seeded user " + EMAIL);
    }

    /**
     * Returns the notifications object nested in that user record.
     */
    private static JsonObject notifications() {
        return user().getAsJsonObject("notifications");
    }
}
