package auth;

/** Answers an HTTP authentication challenge (OkHttp's Authenticator). */
public interface Authenticator extends okhttp3.Authenticator {
}
