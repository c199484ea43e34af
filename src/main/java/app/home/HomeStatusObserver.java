/*
 * Reacts to observed values for the home activity, with one of four behaviours chosen by type at
 * construction. Type 0 takes home progress states: it toggles the progress bar and slides the
 * bottom navigation in once loading ends. Type 1 takes a flag that switches the status bar
 * styling. Type 2 takes the home model list and loads the agency logo into the header image. It
 * then either hands the list to the current screen or, when a maintenance list is showing,
 * navigates again to the matching maintenance tile action. Any other type shows the error carried
 * by a Result. Every branch works on the HomeActivity and its binding.
 */
package app.home;

import O.H0_2;
import O.I0_2;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.account.UserAccountViewModel;
import app.attachment.DialogClickListener;
import app.core.ErrorResult;
import app.core.Result;
import app.jvm.internal.Intrinsics;
import app.support.ResultKt;
import app.text.StringUtils;
import app.base.BaseFragment;
import app.ui.binding.ChangePasswordBinding;
import androidx.core.content.ContextCompat;
import app.ui.layout.ForgotPasswordBinding;
import util.ViewUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.AgentDetailsModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.HomeModel;
import com.peltadex.tenancyapp.mplus.ui.list.MPMaintenanceListFragment;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.maintenance.list.MaintenanceListFragment;

import java.util.Iterator;
import java.util.List;

public final class HomeStatusObserver implements androidx.lifecycle.C_2 {
    /**
     * Selects the branch in a(). Values 0, 1 and 2 each have their own branch, and every other
     * value takes the Result branch.
     */
    public final int type;
    public final HomeActivity activity;

    public HomeStatusObserver(HomeActivity homeActivity, int type) {
        this.type = type;
        this.activity = homeActivity;
    }

    /**
     * obj is cast to the type that its branch expects, so each observer must be attached to a
     * source of matching values. A mismatch throws ClassCastException.
     */
    @Override
    public final void a(Object obj) {
        HomeActivity homeActivity = this.activity;
        switch (this.type) {
            case 0: {
                ProgressStatusModel progressStatusModel = (ProgressStatusModel) obj;
                int tabIndex = HomeActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Only updates tagged TAG_HOME have any effect. Updates with other tags fall
                // through to the return.
                if (Intrinsics.areEqual(progressStatusModel.getTag(), "TAG_HOME")) {
                    switch (progressStatusModel.getProgressStatus()) {
                        // START shows the bar, since 0 is View.VISIBLE. Every other status hides
                        // it with 8, View.GONE, and may then reveal the navigation.
                        case START:
                            ((ProgressBar) homeActivity.getBinding().progressBar).setVisibility(0);
                            return;
                        default:
                            ((ProgressBar) homeActivity.getBinding().progressBar).setVisibility(8);
                            BottomNavigationView bnvHome = (BottomNavigationView) homeActivity.getBinding().subtitleView;
                            Intrinsics.checkNotNullExpressionValue(bnvHome, "bnvHome");
                            // If the navigation is already visible, nothing more happens, so the
                            // slide-in plays only while the navigation is still hidden.
                            if (bnvHome.getVisibility() == 0) {
                                return;
                            }
                            // Slide the bottom navigation in once loading has finished.
                            ((BottomNavigationView) homeActivity.getBinding().subtitleView).setTranslationY(200.0f);
                            BottomNavigationView bnvHome2 = (BottomNavigationView) homeActivity.getBinding().subtitleView;
                            Intrinsics.checkNotNullExpressionValue(bnvHome2, "bnvHome");
                            // Once shown, the view moves from 200 pixels down back to 0 over 600
                            // ms, starting after an 1800 ms delay, on a decelerating curve.
                            ViewUtils.show(bnvHome2);
                            ((BottomNavigationView) homeActivity.getBinding().subtitleView).animate().translationY(0.0f).setDuration(600L).setInterpolator(new DecelerateInterpolator()).setStartDelay(1800L).start();
                            return;
                    }
                }
                return;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                int tabIndex = HomeActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNull(bool);
                // checkNotNull makes a null flag throw. True applies the dark status bar setup,
                // and false hands styling back to configureStatusBar.
                if (bool.booleanValue()) {
                    Window window = homeActivity.getWindow();
                    Intrinsics.checkNotNull(window);
                    ChangePasswordBinding binding = homeActivity.getBinding();
                    // The controller class depends on the API level: H0_2 with the window alone
                    // from level 30, I0_2 from 26 to 29, and H0_2 with the window and the
                    // binding's view below 26. Its M(true) is called in every case, and then the
                    // status bar colour is set to windowBackgroundDark.
                    int sdkInt = Build.VERSION.SDK_INT;
                    (sdkInt >= 30 ? new H0_2(window) : sdkInt >= 26 ? new I0_2(window, (ConstraintLayout) binding.imageView) : new H0_2(window, (ConstraintLayout) binding.imageView)).M(true);
                    homeActivity.getWindow().setStatusBarColor(ContextCompat.getColor(homeActivity, R.color.windowBackgroundDark));
                    return;
                }
                homeActivity.configureStatusBar();
                return;
            }
            case 2: {
                List list = (List) obj;
                int tabIndex = HomeActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // A null list is ignored, with no logo change and no navigation.
                if (list != null) {
                    Iterator it = list.iterator();
                    Object found;
                    // Linear search for the first entry whose key is agentDetails. found ends up
                    // null when nothing matches, and null entries never match.
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        HomeModel homeModel = (HomeModel) found;
                        if (Intrinsics.areEqual(homeModel != null ? homeModel.getKey() : null, "agentDetails")) {
                            break;
                        }
                    }
                    HomeModel homeModel2 = (HomeModel) found;
                    AgentDetailsModel agentDetails = homeModel2 != null ? homeModel2.getAgentDetails() : null;
                    String agency_logo_url = agentDetails != null ? agentDetails.getAgency_logo_url() : null;
                    // A missing agent entry, missing details or a blank URL all take the else
                    // branch, which shows the bundled icon.
                    if (agency_logo_url != null && !StringUtils.isBlank(agency_logo_url)) {
                        // The logo is a data URI; only the base64 part after the comma is decoded.
                        String logoUrl;
                        String encodedLogo;
                        if (agentDetails != null && (logoUrl = agentDetails.getAgency_logo_url()) != null) {
                            encodedLogo = StringUtils.substringAfter(logoUrl, ",");
                        } else {
                            encodedLogo = null;
                        }
                        // Base64 flag 0 is the DEFAULT decoding mode. The decoded bytes, not a
                        // URL, are what Glide loads.
                        byte[] decode = Base64.decode(encodedLogo, 0);
                        // Glide setup starts here. How the request manager is obtained depends on
                        // the calling thread.
                        e2.h retriever = com.bumptech.glide.b_2.b(homeActivity).p;
                        retriever.getClass();
                        char[] chars = l2.l_2.a;
                        com.bumptech.glide.h requestManager;
                        // On the main thread, a destroyed activity is refused with
                        // IllegalArgumentException. Otherwise the manager comes from the request
                        // fragment that the retriever finds for this activity's support fragment
                        // manager, and it is created and stored on that fragment on first use.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            if (homeActivity.isDestroyed()) {
                                throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
                            }
                            e2.j_2 requestFragment = retriever.d(homeActivity.getSupportFragmentManager(), null, e2.h.e(homeActivity));
                            requestManager = requestFragment.o;
                            if (requestManager == null) {
                                com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.b(homeActivity);
                                retriever.o.getClass();
                                requestManager = requestFragment.o = new com.bumptech.glide.h(glide, requestFragment.k, requestFragment.l, homeActivity);
                            }
                        } else {
                            // Off the main thread, the manager is tied to the application context
                            // instead of the activity.
                            requestManager = retriever.b(homeActivity.getApplicationContext());
                        }
                        com.bumptech.glide.g_2 builder = requestManager.i(Drawable.class);
                        // The request is built for a Drawable, from the decoded byte array stored
                        // on the builder.
                        builder.H = decode;
                        builder.J = true;
                        // Each options block is applied only when h2.a_2.g reports false for
                        // builder.k with the given bit: 4 here, 256 below.
                        if (!h2.a_2.g(builder.k, 4)) {
                            R1.m_2 strategy = R1.m_2.b;
                            builder = builder.a((h2.d_2) new h2.d_2().d(strategy));
                        }
                        if (!h2.a_2.g(builder.k, 256)) {
                            // The options for the bit 256 case are built once, locked by setting y
                            // and z, cached in the static h2.d_2.C and reused by later loads.
                            if (h2.d_2.C == null) {
                                h2.d_2 options = (h2.d_2) new h2.d_2().o(true);
                                if (options.y && !options.z) {
                                    throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
                                }
                                options.z = true;
                                options.y = true;
                                h2.d_2.C = options;
                            }
                            builder = builder.a(h2.d_2.C);
                        }
                        // The finished request targets the logo ImageView inside the binding's
                        // recyclerView part, which is a ForgotPasswordBinding.
                        builder.u((ImageView) ((ForgotPasswordBinding) homeActivity.getBinding().recyclerView).imageView);
                    } else {
                        ((ImageView) ((ForgotPasswordBinding) homeActivity.getBinding().recyclerView).imageView).setImageResource(R.drawable.icon);
                    }
                    // Whatever the logo outcome, the list then goes to the screen on display.
                    // navHostFragment must be initialised, or this throws.
                    Fragment fragment = homeActivity.navHostFragment;
                    if (fragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                        throw null;
                    }
                    // The nav host's first child fragment is taken as the current screen, so the
                    // host must hold at least one child fragment at this point.
                    Fragment fragment2 = (Fragment) fragment.getChildFragmentManager().getFragments().get(0);
                    // Screens other than the two maintenance lists receive the list through
                    // onResModelChanged if they extend BaseFragment. Any other screen ignores it.
                    if (!(fragment2 instanceof MPMaintenanceListFragment) && !(fragment2 instanceof MaintenanceListFragment)) {
                        if (fragment2 instanceof BaseFragment) {
                            ((BaseFragment) fragment2).onResModelChanged(list);
                        }
                        return;
                    }
                    // On a maintenance list, the nav controller's m() is called, a select_item
                    // analytics event names the tile, and navigation goes to the plus or the
                    // standard maintenance action.
                    ResultKt.getNavController(homeActivity).m();
                    Bundle bundle = new Bundle();
                    UserAccountViewModel userAccountViewModel = homeActivity.userDomain;
                    if (userAccountViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userDomain");
                        throw null;
                    }
                    // hasEnabledOptionalFeatures decides between the plus tile and the standard
                    // tile. userDomain must be initialised, or this throws.
                    if (userAccountViewModel.hasEnabledOptionalFeatures()) {
                        bundle.putString("item_name", "Maintenance plus Tile");
                        ViewUtils.logEvent(homeActivity, "select_item", bundle);
                        ResultKt.getNavController(homeActivity).j(R.id.action_nav_tile_maintenance_plus, null, new o1.F_2(true, false, -1, false, false, -1, -1, -1, -1));
                        return;
                    }
                    bundle.putString("item_name", "Maintenance Tile");
                    ViewUtils.logEvent(homeActivity, "select_item", bundle);
                    ResultKt.getNavController(homeActivity).j(R.id.action_nav_tile_maintenance, null, new o1.F_2(true, false, -1, false, false, -1, -1, -1, -1));
                    return;
                }
                return;
            }
            default: {
                Result result = (Result) obj;
                int tabIndex = HomeActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Only ErrorResult is handled: its exception's messageResId is shown together with
                // a DialogClickListener on the activity. Any other Result does nothing.
                if (result instanceof ErrorResult) {
                    ViewUtils.showMessage(homeActivity, ((ErrorResult) result).exception.messageResId, null, new DialogClickListener(homeActivity, 2), 0, 10);
                    return;
                }
                return;
            }
        }
    }
}
