package app.core;

import android.content.Context;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManagerException;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.result.Credentials;

/**
 * A session class to be supplied with credentials manager instance for user session management.
 * @see com.auth0.android.authentication.storage.SecureCredentialsManager
 */
public final class AuthSession
{
    public final Auth0 auth0;
    public final SecureCredentialsManager credentialsManager;
    public final Context context;
    /** The invitation token of a sign-up link, "" when there is none. */
    public String userInviteToken = "";

    /**
     * Client id and domain come from string resources. Credentials are kept in
     * SharedPreferencesStorage behind SecureCredentialsManager.
     */
    public AuthSession(Context context)
    {
        //  Configures the Auth0 object with your Auth0 account details.
        String clientId = context.getString(2132017215);
        String domain = context.getString(2132017216);

        auth0 = new Auth0(clientId, domain);

        AuthenticationAPIClient authAPI = new AuthenticationAPIClient(auth0);
        SharedPreferencesStorage simpleStorage = new SharedPreferencesStorage(context);
        credentialsManager = new SecureCredentialsManager(context, authAPI, simpleStorage);
        this.context = context;
    }

    public final String getUserInviteToken()
    {
        return userInviteToken;
    }

    public final void setUserInviteToken(String token)
    {
        userInviteToken = token;
    }

    /** True until a session with valid (unexpired) credentials is stored. */
    public final boolean isAuthenticationRequired()
    {
        return !credentialsManager.hasValidCredentials();
    }

    //  Blocks until the stored credentials are loaded and returns their access token, or "" on failure.
    public final String getAccessToken()
    {
        {
            app.jvm.internal.MutableObject mutObj = new app.jvm.internal.MutableObject();
            try
            {
                // mutObj.value is read only after this call returns, so the job must have filled it by
                // then.
                d5.v_2.k(new CredentialsAwaitJob(mutObj, this, null));
                return ((Credentials)mutObj.value).getAccessToken();
            }
            catch (CredentialsManagerException exception)
            {
                // Only CredentialsManagerException is caught here, and other failures propagate.
                // Callers must treat "" as having no token.
                exception.printStackTrace();
                return "";
            }
        }
    }
}
