/*
 * Holds the login form's state and runs the login flows: password login, token login after a
 * social provider, token checks for a restored session and profile fetching. Each flow posts a
 * START progress update before launching its coroutine on the view model's scope. Results reach
 * the screens through the LiveData fields, several of which are the same objects under two names.
 * The user domain stores the access token, the login-method flag and the form credentials, which
 * are encrypted with a key obtained once at construction. Social login needs authManager to be
 * assigned from outside before any provider button but one is handled.
 */
package login;

import app.account.PropertyViewModel;
import app.account.UserAccountViewModel;
import app.tuples.Pair;
import app.core.AppUtils;
import app.core.AuthSession;
import app.core.ErrorResult;
import com.peltadex.tenancyapp.common.Consts;
import d5.CoroutineLauncher;
import app.base.BaseActivity;
import app.base.BaseViewModel;

import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.A_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModelKt;

import com.auth0.android.Auth0;
import com.auth0.android.callback.Callback;
import com.auth0.android.jwt.JWT;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.peltadex.tenancyapp.data.exception.AppException;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;

import java.nio.charset.Charset;
import java.security.Key;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class LoginViewModel extends BaseViewModel implements OnCompleteListener<InstanceIdResult> {

    /**
     * Assigned from outside the class. Only handleSocialLogin reads it, and an unassigned value
     * ends in a throw there.
     */
    public AuthSession authManager;
    public final UserAccountViewModel userDomain;
    public final PropertyViewModel propertyDomain;
    public final AppUtils cryptoHelper;
    /**
     * Obtained once in the constructor, so every credential save by this instance encrypts with
     * the same key.
     */
    public final Key key;
    public final A_2 usernameLiveData;
    public final A_2 passwordLiveData;
    public final B_2 resultLiveData;
    public final B_2 loginSuccessLiveData;
    /** The form's e-mail and password, as the layout binds them (the same LiveData). */
    public final A_2 emailText;
    public final A_2 passwordText;
    /** "Login Success" once the profile is stored; ERROR when the session can't be restored. */
    public final B_2<String> authStateLiveData = new B_2<>();
    /** Errors and progress under the names the login screen observes (the same LiveData). */
    public final B_2<Object> statusLiveData = errorLiveData;
    public final B_2<Object> loadingLiveData = progressLiveData;

    public LoginViewModel(UserAccountViewModel userDomain, PropertyViewModel propertyDomain) {
        Intrinsics.f(userDomain, "userDomain");
        Intrinsics.f(propertyDomain, "propertyDomain");
        this.userDomain = userDomain;
        this.propertyDomain = propertyDomain;
        AppUtils app = new AppUtils();
        this.cryptoHelper = app;
        this.key = AppUtils.getOrCreateKey();
        this.usernameLiveData = new A_2();
        this.passwordLiveData = new A_2();
        this.resultLiveData = new B_2();
        this.loginSuccessLiveData = new B_2();
        // These are aliases, not copies: a value the layout writes to emailText is the same one
        // login and saveEncryptedCredentials read from usernameLiveData.
        this.emailText = this.usernameLiveData;
        this.passwordText = this.passwordLiveData;
    }

    public final void handleSocialLogin(View view, BaseActivity context, Auth0 auth, Callback callback) {
        Intrinsics.f(view, "view");
        Intrinsics.f(auth, "auth");
        // Each of the five button ids maps to one connection name. The first case uses the Auth0
        // passed in and the others use authManager's, and any other id does nothing.
        switch (view.getId()) {
            case 2131361961:
                this.userDomain.startSocialLogin(context, auth, "facebook", callback);
                break;
            case 2131361962:
                AuthSession authSession = this.authManager;
                if (authSession == null) {
                    Intrinsics.l("authManager");
                    throw null;
                }
                this.userDomain.startSocialLogin(context, authSession.auth0, "google-oauth2", callback);
                break;
            case 2131361963:
                AuthSession authSession2 = this.authManager;
                if (authSession2 == null) {
                    Intrinsics.l("authManager");
                    throw null;
                }
                this.userDomain.startSocialLogin(context, authSession2.auth0, "linkedin", callback);
                break;
            case 2131361964:
                AuthSession authSession3 = this.authManager;
                if (authSession3 == null) {
                    Intrinsics.l("authManager");
                    throw null;
                }
                this.userDomain.startSocialLogin(context, authSession3.auth0, "windowslive", callback);
                break;
            case 2131361965:
                AuthSession authSession4 = this.authManager;
                if (authSession4 == null) {
                    Intrinsics.l("authManager");
                    throw null;
                }
                this.userDomain.startSocialLogin(context, authSession4.auth0, "twitter", callback);
                break;
        }
    }

    public final void loginWithToken(String token, String email, boolean loader) {
        Intrinsics.f(token, "token");
        // START is posted before the launch, so the progress bar shows before the coroutine runs.
        // The coroutine receives the e-mail as given, null included, along with the loader flag.
        this.progressLiveData.i(new ProgressStatusModel(ProgressStatus.START));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SocialLoginCoroutine(this, token, email, loader, null), 3);
    }

    public final void setSocialLogin(boolean flag) {
        SharedPreferences sharedPreferences = this.userDomain.getStorage().getPreferenceStore().preferences;
        Intrinsics.f(sharedPreferences, "<this>");
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        sharedPreferences.edit().putBoolean("SHARED_PREF_LOGIN_METHOD_IS_SOCIAL_LOGIN", flag).apply();
    }

    public final void handleAccessToken(String accessToken) {
        B_2 mutableLiveData = this.errorLiveData;
        try {
            // Lets the checked AppException be caught below.
            if (false) {
                throw (AppException) null;
            }
            this.userDomain.saveAccessToken(accessToken);
            this.loginSuccessLiveData.i(Boolean.TRUE);
        } catch (AppException e) {
            // Both branches report on errorLiveData and never set the success flag. The generic
            // branch turns a null message into the text "null".
            mutableLiveData.i(new ErrorResult(new AppException(e.getMessage())));
        } catch (Exception e2) {
            mutableLiveData.i(new ErrorResult(new AppException(String.valueOf(e2.getMessage()))));
        }
    }

    public final void saveEncryptedCredentials() {
        // String.valueOf turns an unset value into "null", which the check below treats like an
        // empty username. The password has no such check and is saved even when empty.
        String str = String.valueOf(this.usernameLiveData.d());
        String str2 = String.valueOf(this.passwordLiveData.d());
        if (str.length() == 0 || str.equals("null")) {
            return;
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = str.getBytes(charset);
        Intrinsics.e(bytes, "getBytes(...)");
        Key key = this.key;
        // Each field is encrypted separately with the same key. If either result is null, nothing
        // is stored and any earlier saved pair stays as it was.
        Pair pairEncrypt = AppUtils.encrypt(bytes, key);
        byte[] bytes2 = str2.getBytes(charset);
        Intrinsics.e(bytes2, "getBytes(...)");
        Pair pairEncrypt2 = AppUtils.encrypt(bytes2, key);
        if (pairEncrypt == null || pairEncrypt2 == null) {
            return;
        }
        String strEncodeToString = Base64.encodeToString((byte[]) pairEncrypt.first, 0);
        String strEncodeToString2 = Base64.encodeToString((byte[]) pairEncrypt.second, 0);
        String strEncodeToString3 = Base64.encodeToString((byte[]) pairEncrypt2.first, 0);
        String strEncodeToString4 = Base64.encodeToString((byte[]) pairEncrypt2.second, 0);
        // Each value is stored as the Base64 of the pair's first part, a dash, then the Base64 of
        // the second. The dash is not a Base64 character, so a reader can split on it.
        String str4 = strEncodeToString + "-" + strEncodeToString2;
        String str5 = strEncodeToString3 + "-" + strEncodeToString4;
        Intrinsics.f(str4, "username");
        Intrinsics.f(str5, "password");
        UserAccountViewModel domain = this.userDomain;
        SharedPreferences sharedPreferences = domain.getStorage().getPreferenceStore().preferences;
        Intrinsics.f(sharedPreferences, "<this>");
        sharedPreferences.edit().putString("SHARED_PREF_ENCRYPT_PASSWORD", str5).apply();
        SharedPreferences sharedPreferences2 = domain.getStorage().getPreferenceStore().preferences;
        Intrinsics.f(sharedPreferences2, "<this>");
        sharedPreferences2.edit().putString("SHARED_PREF_ENCRYPT_USERNAME", str4).apply();
    }

    public final void login(String email, String password) {
        // A null argument keeps the value already in the form, so a caller may pass only the field
        // that changed. The coroutine still receives the raw arguments, nulls included.
        if (email != null) {
            this.usernameLiveData.i(email);
        }
        if (password != null) {
            this.passwordLiveData.i(password);
        }
        this.progressLiveData.i(new ProgressStatusModel(ProgressStatus.START));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoginContinuation(this, email, password, null), 3);
    }

    public final void fetchProfile() {
        this.progressLiveData.i(new ProgressStatusModel(ProgressStatus.START));
        // Launched on the view model's own (main) scope like login: the step sets LiveData
        // values, which only the main thread may do; the API call itself does not block it.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchProfileContinuation(this, null), 3);
    }

    /** The login screen's social buttons: the button's id picks the provider. */
    public final void socialLogin(View view, BaseActivity context, Auth0 auth, Callback callback) {
        handleSocialLogin(view, context, auth, callback);
    }

    /** Remembers whether the user signs in with a social provider. */
    public final void setSocialLoginMethod(boolean flag) {
        setSocialLogin(flag);
    }

    /** The Keystore key the saved credentials are encrypted with. */
    public final Key getSecretKey() {
        return this.key;
    }

    /** Logs in again with credentials restored from the preferences. */
    public final void loginWithCredentials(String email, String password) {
        login(email, password);
    }

    /**
     * A token the API issued at login: stored as the session, then the profiles are fetched.
     */
    public final void verifyAccount(String token) {
        // Unlike handleAccessToken, nothing here catches an exception from saving; it reaches the
        // caller and no fetch starts.
        this.userDomain.saveAccessToken(token);
        fetchProfile();
    }

    /**
     * A restored session: an expired token (or one that can't be read) sends the user to login
     * through the auth state; a valid one fetches the profiles again.
     */
    public final void checkIsVerified(String token) {
        boolean expired;
        try {
            // An empty string goes straight to ERROR without being parsed. A string that is not a
            // JWT throws inside isTokenExpired and lands in the catch, which also counts it as
            // expired.
            expired = token.isEmpty() || isTokenExpired(token);
        } catch (Exception e) {
            expired = true;
        }
        if (expired) {
            this.authStateLiveData.i(Consts.AuthState.ERROR);
        } else {
            fetchProfile();
        }
    }

    /** The push token, once the instance id is known, is registered for this user. */
    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        // Runs for every completed task, whether it succeeded or failed, and the coroutine
        // receives the task itself.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new RegisterTokenContinuation(this, task, null), 3);
    }

    public static boolean isTokenExpired(String token) {
        try {
            Intrinsics.f(token, "token");
            JWT jwt = new JWT(token);
            Date expiresAt = jwt.getExpiresAt();
            // Formatting the current time and parsing it back drops the milliseconds, so the
            // comparison works in whole seconds. For example, a current time of 10:00:00.900
            // becomes 10:00:00, and a token expiring at 10:00:00 is not yet expired because
            // after() is false for equal times.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String strFormat = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            Date parse = simpleDateFormat.parse(strFormat);
            Intrinsics.e(parse, "parse(...)");
            // Any failure from decoding the token or parsing the date is rethrown unchanged
            // through sneakyThrow, checked exceptions included.
            return parse.after(expiresAt);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
