package com.peltadex.tenancyapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.home.HomeFragment;
import com.peltadex.tenancyapp.ui.login.LoginActivity;
import com.peltadex.tenancyapp.ui.splash.SplashActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.EnvironmentConfig;
import stub.Backend;

/**
 * Base of the job tests: the backend stand-in runs on a loopback port, the device key store is
 * there, and the app is pointed at the stand-in through the saved environment, as the environment
 * selector saves it, which the app's start then applies. The helpers drive the app from its
 * launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String EMAIL = "alex.morgan@example.com";
    public static final String PASSWORD = "Tenant#2024";

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestKeyStore.install();
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void pointAppAtBackend() {
        // What the Firebase library's manifest provider does at a real start.
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        EnvironmentConfig environment = new EnvironmentConfig("test", backend.baseUrl(), backend.blobConnectionString(),
                "00000000-0000-0000-0000-000000000000");
        prefs().edit().putString("SHARED_PREF_SELECTED_ENVIRONMENT", new Gson().toJson(environment)).commit();
        restart();
    }

    /** A restart of the app's process: its start (PeltadexApplication.onCreate) runs again on the saved state. */
    protected static void restart() {
        RuntimeEnvironment.getApplication().onCreate();
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Peltadex_Shared_Pref", 0);
    }

    /** Runs the main looper until the condition holds (the API answers on OkHttp's threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the given one started last (waiting for it), created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()))) {
                intent = shadowOf(from).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        });
        ActivityController<T> controller = Robolectric.buildActivity(type, started[0]).setup();
        return controller.get();
    }

    /** The app from its launcher activity to the login form. */
    protected static LoginActivity startToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash, LoginActivity.class);
    }

    /** The app from its launcher activity through the e-mail login to the home screen's dashboard. */
    protected static HomeActivity loginToHome() {
        LoginActivity login = startToLogin();
        login.binding.etInput.setText(EMAIL);
        login.binding.etInputPassword.setText(PASSWORD);
        login.binding.materialButton.performClick();
        HomeActivity home = next(login, HomeActivity.class);
        HomeFragment dashboard = current(home, HomeFragment.class);
        // The home answer is in: one that comes after a maintenance list has opened routes to it anew.
        waitUntil("the home answer", () -> dashboard.getBinding().txtHomeAddress.length() > 0);
        return home;
    }

    /** The screen the home activity's navigation host shows, once it is of the type and has its view. */
    protected static <T extends Fragment> T current(HomeActivity home, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> {
            Fragment shown = home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(shown) && shown.getView() != null;
        });
        return type.cast(home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /** The fragment of the type that the manager holds, once it has its view (the last such one). */
    protected static <T extends Fragment> T shown(FragmentManager fragments, Class<T> type) {
        Object[] found = new Object[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Fragment fragment : fragments.getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The row's view once laid out (frames run as the fake clock moves on), else null. */
    protected static View row(RecyclerView rows, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return holder != null ? holder.itemView : null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
