package com.facebook.stetho.inspector.elements.android;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

/**
 * An API-26 call the optimiser outlined into its own class (not part of Stetho): the onboarding
 * e-mail field offers autofill of e-mail addresses.
 */
public final class a_2 {
    private a_2() {
    }

    public static void v(TextInputEditText editText) {
        editText.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS);
    }
}
