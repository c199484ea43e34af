/*
 * Routes callbacks from several Android, navigation, tab, media and task APIs through one class.
 * Each instance pairs a captured target with an integer kind. The interface method the caller
 * invokes casts the target to the type it expects, and the methods with a switch pick a branch by
 * kind. The menu handler drives navigation through a nav controller, and the tab handler builds
 * custom tab views for two fragments. The remaining methods forward content commits, player
 * events, task results and an event store clean-up. Kind and target are final, so a caller must
 * pass a target that matches the method it will invoke.
 */
package app.dispatch;

import kotlinx.coroutines.Dispatchers;
import C3.N_2;

import W2.g_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.TabsBinding;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.material.tabs.TabLayout;
import com.peltadex.tenancyapp.ui.documents.DocumentsFragment;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.maintenance.list.MaintenanceListFragment;
import com.peltadex.tenancyapp.ui.splash.SplashActivity;

import d5.v_2;

import e3.k_2;

import kotlin.jvm.functions.Function1;

import login.LoginViewModel;
import login.RegisterTokenContinuation;

import o1.A_2;
import o1.C_2;
import o1.F_2;
import o1.x_2;

/**
 * Callback implementation shared by several call sites; {@link #kind} selects the behaviour
 * and {@link #target} holds the captured object.
 */
public final class ActionDispatcher implements k_2, g_2, OnCompleteListener, P.d_2,
        m0.g_2, OnSuccessListener, OnFailureListener, y2.a_2 {
    /**
     * Selects the branch inside the switching methods, and any value without a case falls to the
     * default branch. For b, every kind other than 5 treats the target as a nav controller.
     */
    public final int kind;

    /**
     * Captured object that each method casts to its own expected type; if the target does not
     * match the method being called, the cast throws ClassCastException when the callback runs.
     */
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles a menu item selection and returns whether it was consumed. Kind 5 maps the item
     * through the home activity's bottom-navigation table, and every other kind navigates to the
     * item id directly.
     */
    @Override
    public boolean b(MenuItem item) {
        boolean handled = true;
        Object target = this.target;
        switch (this.kind) {
            case 5:
                {
                    HomeActivity activity = (HomeActivity) target;
                    NavHostFragment navHostFragment = activity.navHostFragment;
                    C_2 navController = new C_2(navHostFragment.getNavController());
                    x_2 destination = navController.f();
                    Integer currentId;
                    if (destination != null) {
                        currentId = destination.r_3;
                    } else {
                        currentId = null;
                    }
                    // Looks up the item id in the activity's destination map; an unmapped item
                    // returns false, leaving the selection unhandled.
                    Number mappedId = (Integer) activity.getBottomNavDestinations().get(item.getItemId());
                    if (mappedId != null) {
                        int destinationId = mappedId.intValue();
                        // Navigates only when the mapped destination differs from the current one.
                        // For example, with current id 7 and mapped id 7, navigation is skipped
                        // but the method still returns true, so reselecting the shown tab is
                        // consumed without effect.
                        if (currentId == null || currentId.intValue() != destinationId) {
                            navController.j(destinationId, null,
                                    new F_2(false, false, 2131362263, destinationId == 2131362263, false, -1, -1, -1, -1));
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    C_2 navController = (C_2) target;
                    x_2 destination = navController.f();
                    A_2 navGraph = destination.l;
                    int enterAnim;
                    int exitAnim;
                    int popEnterAnim;
                    int popExitAnim;
                    // If the graph lookup for the item id yields an activity destination, the
                    // view-animation (anim) resources are used; otherwise the property-animator
                    // (animator) resources are used.
                    if (navGraph.k(item.getItemId(), true) instanceof ActivityNavigator.Destination) {
                        enterAnim = androidx.navigation.ui.R.anim.nav_default_enter_anim;
                        exitAnim = androidx.navigation.ui.R.anim.nav_default_exit_anim;
                        popEnterAnim = androidx.navigation.ui.R.anim.nav_default_pop_enter_anim;
                        popExitAnim = androidx.navigation.ui.R.anim.nav_default_pop_exit_anim;
                    } else {
                        enterAnim = androidx.navigation.ui.R.animator.nav_default_enter_anim;
                        exitAnim = androidx.navigation.ui.R.animator.nav_default_exit_anim;
                        popEnterAnim = androidx.navigation.ui.R.animator.nav_default_pop_enter_anim;
                        popExitAnim = androidx.navigation.ui.R.animator.nav_default_pop_exit_anim;
                    }
                    boolean result = false;
                    boolean saveState;
                    int popUpToId;
                    // Items outside the secondary category pop up to the graph's start destination.
                    if ((item.getOrder() & 0x30000) == 0) {
                        // Pop-up target is the id of the start destination derived from the
                        // controller's graph, and saveState is set together with it;
                        // secondary-category items use -1 and no saved state.
                        popUpToId = i3.b_2.o(navController.g()).r_3;
                        saveState = true;
                    } else {
                        popUpToId = -1;
                        saveState = false;
                    }
                    F_2 navOptions = new F_2(true, true, popUpToId, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
                    // An IllegalArgumentException from j is swallowed and leaves result false, so
                    // an unknown id reports the item as unhandled instead of crashing.
                    try {
                        navController.j(item.getItemId(), null, navOptions);
                        x_2 newDestination = navController.f();
                        // Success is confirmed after navigating by checking the new current
                        // destination against the item id; a null destination or a mismatch
                        // returns false.
                        if (newDestination == null || !i3.b_2.E(newDestination, item.getItemId())) {
                            handled = false;
                        }
                        result = handled;
                    } catch (IllegalArgumentException e) {}
                    return result;
                }
        }
    }

    /**
     * Builds a tab's custom view from its position. Kind 2 styles the documents fragment's
     * Invoice, Receipt and Others tabs, and every other kind styles two tabs for the maintenance
     * list fragment.
     */
    @Override
    public void e(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 2:
                {
                    DocumentsFragment fragment = (DocumentsFragment) this.target;
                    LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
                    var binding = fragment.binding;
                    // Inflates with attachToRoot false so the root can be handed to the tab as its
                    // custom view rather than being added to the tab layout directly.
                    N_2 tabView = N_2.u(inflater.inflate(2131558644, (TabLayout) binding.tabLayout, false));
                    TextView title = (TextView) tabView.n;
                    title.setAllCaps(false);
                    CardView card = (CardView) tabView.m;
                    ConstraintLayout root = (ConstraintLayout) tabView.l;
                    // Position 0 gets its own text appearance, colour and rounded card, while
                    // positions 1 and 2 share a flat card with radius 0. Any other position leaves
                    // the tab without a custom view.
                    if (position != 0) {
                        if (position != 1) {
                            if (position == 2) {
                                title.setText("Others");
                                title.setTextAppearance(2132083349);
                                card.setCardBackgroundColor(fragment.getResources().getColor(2131099747));
                                card.setRadius(0.0F);
                                // Sets the view and updates the tab's own view with it.
                                tab.setCustomView(root);
                            }
                        } else {
                            title.setText("Receipt");
                            title.setTextAppearance(2132083349);
                            card.setCardBackgroundColor(fragment.getResources().getColor(2131099747));
                            card.setRadius(0.0F);
                            tab.setCustomView(root);
                        }
                    } else {
                        title.setText("Invoice");
                        title.setTextAppearance(2132083348);
                        card.setCardBackgroundColor(fragment.getResources().getColor(2131099677));
                        card.setRadius(fragment.getResources().getDimension(2131165399));
                        tab.setCustomView(root);
                    }
                    return;
                }
            default:
                {
                    MaintenanceListFragment fragment = (MaintenanceListFragment) this.target;
                    LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
                    TabsBinding binding = fragment.binding;
                    N_2 tabView = N_2.u(inflater.inflate(2131558644, binding.tabLayout, false));
                    new FrameLayout(fragment.requireContext());
                    TextView title = (TextView) tabView.n;
                    title.setAllCaps(false);
                    CardView card = (CardView) tabView.m;
                    String text;
                    // Same styling scheme as the documents tabs, but only positions 0 and 1
                    // receive text. For other positions text stays null, and the check below then
                    // skips setting the custom view.
                    if (position != 0) {
                        if (position != 1) {
                            text = null;
                        } else {
                            title.setTextAppearance(2132083349);
                            card.setCardBackgroundColor(fragment.getResources().getColor(2131099747));
                            card.setRadius(0.0F);
                            text = fragment.getString(2132018238);
                        }
                    } else {
                        title.setTextAppearance(2132083348);
                        card.setCardBackgroundColor(fragment.getResources().getColor(2131099677));
                        card.setRadius(fragment.getResources().getDimension(2131165399));
                        text = fragment.getString(2132018325);
                    }
                    if (text != null) {
                        title.setText(text);
                        tab.setCustomView((ConstraintLayout) tabView.l);
                    }
                    return;
                }
        }
    }

    @Override
    public Object execute() {
        // Firebase transport's event store clean-up (kind 27): its own cleanUp deletes, in one
        // transaction, the events older than the configured age and returns how many went.
        SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
        return eventStore.cleanUp();
    }

    /**
     * Receives content committed by an input method and forwards it to the target view as a
     * ContentInfoCompat, returning true only when the view consumes it.
     */
    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle extras) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // On API 25 and later, when the input method sets the read-permission grant flag (bit 1),
        // the permission is requested first. If the request throws, the content is rejected with
        // false before anything is delivered.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.unwrap();
            // Copies the extras rather than changing the caller's bundle, then stores the platform
            // InputContentInfo under the library's extra key so receivers can reach the original
            // object.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        InputContentInfoCompat contentImpl = contentInfo;
        // Builds a single-item clip from the content URI, using the input method's description.
        ClipData data = new ClipData(contentImpl.getDescription(), new ClipData.Item(contentImpl.getContentUri()));
        // API 31+ and older releases use different builders (the Builder picks one), but both
        // receive the same clip and source value 2.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(data, 2);
        builder.setLinkUri(contentImpl.getLinkUri());
        builder.setExtras(extras);
        ContentInfoCompat payload = builder.build();
        // The content counts as handled only when performReceiveContent returns null for the
        // built payload; any non-null result reports false.
        if (ViewCompat.performReceiveContent((View) this.target, payload) == null) {
            handled = true;
        }
        return handled;
    }

    /**
     * Delivers one captured player event to the given listener. Kinds 12, 13, 14 and 16 map to
     * media metadata, tracks, cues and timed metadata, and any other kind ignores the listener.
     */
    @Override
    public void invoke(Object o) {
        switch (this.kind) {
            case 12:
                ((Player.Listener) o).onMediaMetadataChanged((MediaMetadata) this.target);
                return;
            case 13:
                ((Player.Listener) o).onTracksChanged((Tracks) this.target);
                return;
            case 14:
                ((Player.Listener) o).onCues((CueGroup) this.target);
                return;
            case 16:
                ((Player.Listener) o).onMetadata((Metadata) this.target);
                return;
            default:
                return;
        }
    }

    /**
     * On a failed task, this only logs and returns. On success, it starts a
     * RegisterTokenContinuation, built from the view model and the finished task, on a scope
     * backed by the IO dispatcher.
     */
    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.e(LoginViewModel.class.getSimpleName(), "Notification registration failed.");
            return;
        }
        v_2.h(v_2.a(Dispatchers.getIO()), null, new RegisterTokenContinuation((LoginViewModel) this.target, task, null), 3);
    }

    /**
     * Any failure still lets the splash activity continue startup, so startup does not wait on a
     * failed task.
     */
    @Override
    public void onFailure(Exception e) {
        ((SplashActivity) this.target).continueStartup();
    }

    /**
     * Both branches pass the result to the captured function, so the kind does not change
     * behaviour here.
     */
    @Override
    public void onSuccess(Object o) {
        Object target = this.target;
        switch (this.kind) {
            case 23:
                ((Function1) target).invoke(o);
                return;
            default:
                ((Function1) target).invoke(o);
                return;
        }
    }

    /**
     * The event time is ignored; only target and kind are kept.
     */
    public ActionDispatcher(AnalyticsListener.EventTime source, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The event time and long value are discarded and kind is fixed at 20. No switch in this class
     * has a case for 20, so these instances always take the default branches.
     */
    public ActionDispatcher(AnalyticsListener.EventTime source, Object target, long value) {
        this.kind = 20;
        this.target = target;
    }
}
