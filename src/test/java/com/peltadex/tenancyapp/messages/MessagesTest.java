package com.peltadex.tenancyapp.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.tenancyapp.AppTest;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.home.HomeFragment;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeFragment;
import com.peltadex.tenancyapp.ui.messages.details.MessageDetailsFragment;
import com.peltadex.tenancyapp.ui.messages.list.MessageListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.MessageComposeBinding;

/** The message jobs J21 to J23, from the app's start (login) against the backend stand-in's seed. */
public class MessagesTest extends AppTest {

    /** J21: the messages tile lists the threads; a search narrows them and a blank one brings all back. */
    @Test
    public void threadsAndSearch() {
        HomeActivity home = loginToHome();
        MessageListFragment list = messages(home);
        RecyclerView threads = list.getView().findViewById(R.id.rv_threads);
        // The adapter count and the laid-out children are polled separately; the first can be
        // right before any row view exists.
        waitUntil("the threads", () -> threads.getAdapter().getItemCount() == 4);
        waitUntil("the rows", () -> threads.getChildCount() > 0);
        assertEquals("Kitchen tap leaking", text(threads.getChildAt(0), R.id.tv_thread_subject));
        // The avatar shows the agent's initials, not a picture.
        assertEquals("PS", text(threads.getChildAt(0), R.id.tv_thread_avatar));

        EditText search = list.getView().findViewById(R.id.search_text);
        search.setText("parking");
        // Setting the text does not start the search; the search starts on the Enter key-up event.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitUntil("the search", () -> threads.getAdapter().getItemCount() == 1);
        // The children are checked as well as the count, because the rows on screen are rebound on
        // a later layout pass than the adapter change.
        waitUntil("the found row", () -> threads.getChildCount() == 1
                && "Parking permit".equals(text(threads.getChildAt(0), R.id.tv_thread_subject)));

        // A blank search needs no Enter event: clearing the field alone restores all four threads.
        search.setText("");
        waitUntil("all threads again", () -> threads.getAdapter().getItemCount() == 4);
    }

    /** J22: a thread opens with its messages, HTML shown as text and the last one expanded. */
    @Test
    public void thread() {
        HomeActivity home = loginToHome();
        MessageDetailsFragment details = openThread(home);
        RecyclerView messages = details.getView().findViewById(R.id.rv_messages);
        waitUntil("the messages", () -> messages.getChildCount() == 3);
        View last = messages.getChildAt(2);
        // The message body comes from HTML, so it is trimmed before it is compared.
        assertEquals("The plumber will attend on Thursday morning. The work order is attached.",
                text(last, R.id.tv_full_message).trim());
        assertEquals(View.VISIBLE, last.findViewById(R.id.tv_full_message).getVisibility());
        // Only the last of the three messages is expanded; the first keeps its full text `GONE`.
        assertEquals(View.GONE, messages.getChildAt(0).findViewById(R.id.tv_full_message).getVisibility());
    }

    /** J23: a new message (refused without a subject) is sent and listed; a reply shows in its thread. */
    @Test
    public void composeAndReply() {
        HomeActivity home = loginToHome();
        MessageListFragment list = messages(home);
        RecyclerView threads = list.getView().findViewById(R.id.rv_threads);
        waitUntil("the threads", () -> threads.getAdapter().getItemCount() == 4);

        home.findViewById(R.id.toolbarAction).performClick();
        MessageComposeFragment compose = compose(home);
        MessageComposeBinding form = compose.binding;
        // The recipient defaults to the agent, and the name shows only after a wait, so the test
        // polls for it before typing.
        waitUntil("the agent as recipient", () -> "Priya Shah".contentEquals(form.addRecipientButton.getText()));
        // Both fields take keyboard text.
        assertNotEquals(InputType.TYPE_NULL, form.rcpntInput.getTextInputEditText().getInputType());
        assertNotEquals(InputType.TYPE_NULL, form.rcpntSubject.getTextInputEditText().getInputType());
        form.rcpntInput.getTextInputEditText().setText("The smoke alarm beeps every night.");
        form.imageButtonNext.performClick();
        waitUntil("the refusal", () -> "Please enter a subject.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused send keeps the composer on screen with its typed body.
        assertTrue(compose.isAdded());

        form.rcpntSubject.getTextInputEditText().setText("Smoke alarm");
        form.imageButtonNext.performClick();
        waitUntil("the sent message", () -> "Your message has been sent.".equals(ShadowToast.getTextOfLatestToast()));
        // Five threads means the new one was added to the four of the seed; the next wait expects
        // it in the first row.
        waitUntil("the new thread", () -> threads.getAdapter().getItemCount() == 5);
        waitUntil("its row", () -> threads.getChildCount() > 0
                && "Smoke alarm".equals(text(threads.getChildAt(0), R.id.tv_thread_subject)));

        threads.getChildAt(0).performClick();
        MessageDetailsFragment details = current(home, MessageDetailsFragment.class);
        RecyclerView messages = details.getView().findViewById(R.id.rv_messages);
        // A new thread holds just the message that was sent.
        waitUntil("the new thread's message", () -> messages.getChildCount() == 1);
        details.getView().findViewById(R.id.btn_reply).performClick();
        // The reply button opens a composer whose subject is already filled with the thread's
        // subject.
        MessageComposeBinding reply = compose(home).binding;
        assertEquals("Smoke alarm", reply.rcpntSubject.getTextInputEditText().getText().toString());
        reply.rcpntInput.getTextInputEditText().setText("It is the one in the hallway.");
        reply.imageButtonNext.performClick();
        // `messages` is the view captured before the reply, so the reply must show in that same
        // details list as its second message.
        waitUntil("the reply in the thread", () -> messages.getChildCount() == 2
                && "It is the one in the hallway.".equals(text(messages.getChildAt(1), R.id.tv_full_message).trim()));
    }

    /**
     * Assumes the dashboard is the current screen, since `messages` taps its messages card.
     */
    private static MessageDetailsFragment openThread(HomeActivity home) {
        MessageListFragment list = messages(home);
        RecyclerView threads = list.getView().findViewById(R.id.rv_threads);
        waitUntil("the rows", () -> threads.getChildCount() > 0);
        threads.getChildAt(0).performClick();
        return current(home, MessageDetailsFragment.class);
    }

    /** The dashboard's messages tile, then the message list. */
    private static MessageListFragment messages(HomeActivity home) {
        // `current` must find a `HomeFragment`, so the helper only works from the dashboard, not
        // from a screen deeper in.
        HomeFragment dashboard = current(home, HomeFragment.class);
        dashboard.getBinding().cardFour.performClick();
        return current(home, MessageListFragment.class);
    }

    private static MessageComposeFragment compose(HomeActivity home) {
        MessageComposeFragment[] found = new MessageComposeFragment[1];
        waitUntil("the composer", () -> {
            // Scans the nav host's own children on each poll; the last composer with a view wins.
            for (Fragment fragment : home.navHostFragment.getChildFragmentManager().getFragments()) {
                if (fragment instanceof MessageComposeFragment && fragment.getView() != null) {
                    found[0] = (MessageComposeFragment) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
