/*
 * Runs a biometric prompt on the given activity and forwards each outcome of the attempt to
 * whichever ResultListener was set last.
 */
package app.core;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Fingerprint (biometric) sign-in through androidx.biometric's BiometricPrompt: the outcome goes
 * to the listener (onResult on success, showError on an error, reset on a failed attempt).
 */
public final class PeltadexBiometricManager {
    public final FragmentActivity activity;
    public ResultListener listener;
    /**
     * One callback object is shared by every prompt that authenticate creates, and it reads
     * listener only when an event arrives, so a listener must be set before authenticate or the
     * callback throws NullPointerException.
     */
    public final BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            listener.onResult(result);
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            listener.showError(errorCode, errString);
        }

        @Override
        public void onAuthenticationFailed() {
            // A rejected biometric is reported apart from errors, so the listener can reset
            // without showing an error.
            listener.reset();
        }
    };

    /** Refuses a device that can't authenticate the user with biometrics. */
    public PeltadexBiometricManager(FragmentActivity activity) {
        // Any status other than success, such as no hardware or nothing enrolled, makes
        // construction throw, so callers must expect IllegalStateException.
        int status = BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        if (status != BiometricManager.BIOMETRIC_SUCCESS) {
            throw new IllegalStateException("Biometric authentication is not available (" + status + ")");
        }
        this.activity = activity;
    }

    /**
     * setCallback and setResultListener both write the same field; the later call wins.
     */
    public void setCallback(ResultListener listener) {
        this.listener = listener;
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    public void authenticate() {
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(com.peltadex.tenancyapp.R.string.login_with_fingerprint))
                .setNegativeButtonText(activity.getString(com.peltadex.tenancyapp.R.string.cancel))
                .build();
        // A new BiometricPrompt is built on every call, and its callbacks run on the main thread
        // through the main executor.
        new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(info);
    }
}
