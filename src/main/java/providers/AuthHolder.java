package providers;

/** The parts a proxy authenticator is built from. */
public final class AuthHolder {
    public Object authenticator;
    public Object valueHolder;
}
