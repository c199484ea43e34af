package common;

/** Holds the listener that biometric results are passed to. */
public final class BiometricHelper {
    public Object callback;
}
