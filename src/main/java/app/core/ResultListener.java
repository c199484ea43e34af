/*
 * Receives biometric prompt outcomes: a reset, an error code with its message, or success.
 */
package app.core;

import java.lang.CharSequence;

import androidx.biometric.BiometricPrompt.AuthenticationResult;

public interface ResultListener {
    void reset();

    void showError(int i, CharSequence charSequence);

    void onResult(AuthenticationResult authenticationResult);
}
