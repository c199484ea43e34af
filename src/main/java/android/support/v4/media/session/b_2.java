package android.support.v4.media.session;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peltadex.tenancyapp.data.model.ProfileModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that the optimiser gathered under one short name: the selected profile kept in
 * the preferences, and the other members below.
 */
public final class b_2 {
    public static final String KEY_SELECTED_PROFILE = "SHARED_PREF_SELECTED_PROFILE";

    private b_2() {
    }

    /** The profile the user works in, or null before one was chosen. */
    public static ProfileModel q(SharedPreferences sharedPreferences) {
        String json = sharedPreferences.getString(KEY_SELECTED_PROFILE, null);
        return json == null || json.isEmpty() ? null : new Gson().fromJson(json, ProfileModel.class);
    }

    /** Stores the profile the user works in. */
    public static void D(SharedPreferences sharedPreferences, ProfileModel profile) {
        sharedPreferences.edit().putString(KEY_SELECTED_PROFILE, new Gson().toJson(profile)).apply();
    }

    /** NavHostFragment.findNavController: the navigation controller of the fragment's host. */
    public static NavController m(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** The ids of the inspections the user asked to reschedule, kept as a JSON list; a new list when none. */
    public static List<Integer> u(SharedPreferences sharedPreferences) {
        String json = sharedPreferences.getString("SHARED_PREF_RESCHEDULE_INSPECTION_ID_LIST", null);
        List<Integer> ids = json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<Integer>>() { }.getType());
        return ids == null ? new ArrayList<>() : ids;
    }

    /** A bound text: set unless the view already shows it (TextViewBindingAdapter.setText). */
    public static void F(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    /** SetsKt.setOf: a read-only set of the elements, in their order. */
    public static java.util.Set E(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** A two-way bound text: every change is reported (TextViewBindingAdapter.setTextWatcher). */
    public static void G(android.widget.TextView view, androidx.databinding.InverseBindingListener changed) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(view, null, null, null, changed);
    }
}
