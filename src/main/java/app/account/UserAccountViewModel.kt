/*
 * Backs sign-in, sign-up, password reset, email and mobile checks and logout. It validates input
 * locally, then calls the remote API through userRepository, and it reads or writes the
 * preferences and credentials held by the local data source. Failures surface as AppException with
 * a numeric code and, where given, a string resource. validatePassword returns such an exception
 * instead of throwing it, and each caller decides whether to throw. The save methods write stored
 * JSON that the matching get methods read back, and clearCache removes those keys on logout.
 */
package app.account

import app.base.BaseActivity
import app.compat.DelegatingHolder
import app.contacts.UserRepository
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.jwt.JWT
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.RequestResetPassword
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.RequestValidateEmail
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.ResponseValidateEmail
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.ProfileAndAgentModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.login.LoginRequest
import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.OptionalFeatureData
import com.peltadex.tenancyapp.data.source.remote.requestresponse.signup.RequestVerifyMobile
import com.peltadex.tenancyapp.data.source.remote.requestresponse.welcome.RequestWelcome
import java.util.Date
import java.util.regex.Pattern

class UserAccountViewModel(
    userRepository: UserRepository
) : DelegatingHolder(userRepository) {

    /**
     * Set in init from the constructor argument, and the same repository is also handed to
     * DelegatingHolder.
     */
    lateinit var userRepository: UserRepository

    init {
        this.userRepository = userRepository
    }

    /**
     * Reads the stored flag on every access and gives false when it was never written.
     */
    val isSocialLogin: Boolean
        get() {
            return baseRepository.localDataSource.sharedPreferences
                .getBoolean(
                    "SHARED_PREF_LOGIN_METHOD_IS_SOCIAL_LOGIN",
                    false
                )
        }

    fun getOptionalFeatureData(): OptionalFeatureData? {
        val featureDataString: String? = userRepository.localDataSource
            .sharedPreferences.getString(
            "SHARED_OPTIONAL_FEATURE_STATUS_CODE",
            null
        )
        // Missing or empty stored text throws NullPointerException instead of returning null, and
        // hasEnabledOptionalFeatures does not catch it.
        if (featureDataString.isNullOrEmpty())
            throw NullPointerException()

        return com.google.gson.h().c(
            OptionalFeatureData::class.java,
            featureDataString
        )
    }

    fun getProfileAndAgent(): ProfileAndAgentModel {
        val sharedPreferences = userRepository.localDataSource.sharedPreferences
        val profileAndAgentString: String? =
            sharedPreferences.getString("SHARED_PREF_PROFILE_AND_AGENT", null)
        // As in getOptionalFeatureData, throws NullPointerException when saveProfileAndAgent never
        // stored anything.
        if (profileAndAgentString.isNullOrEmpty())
            throw NullPointerException()

        val profileAndAgent = com.google.gson.h().c(
            ProfileAndAgentModel::class.java,
            profileAndAgentString
        )
        profileAndAgent.profiles?.remove(android.support.v4.media.session.b_2.q(sharedPreferences))
        return profileAndAgent
    }

    // True when feature type 23 is visible and active while feature type 30 is not visible
    fun hasEnabledOptionalFeatures(): Boolean {
        // Reads the stored data again at each level. The first visible type-23 entry decides the
        // result. If any entry is an active type-23 one, the result is false when a type-30 entry
        // is visible and true otherwise. With no active type-23 entry the result is false. A null
        // is_visible or is_active on a type-23 or type-30 entry throws NullPointerException.
        // Example: [23 visible and active, 30 hidden] gives true, and adding a visible 30 gives
        // false.
        getOptionalFeatureData()?.let { optionalFeature ->
            if (optionalFeature.optional_features.isNullOrEmpty().not()) {
                optionalFeature.optional_features?.forEach { model ->
                    if (model?.optional_feature_type == 23 && model.is_visible!!) {
                        getOptionalFeatureData()?.let { activeFeature ->
                            if (activeFeature.optional_features.isNullOrEmpty().not()) {
                                activeFeature.optional_features?.forEach { activeModel ->
                                    if (activeModel?.optional_feature_type == 23 && activeModel.is_active!!) {
                                        getOptionalFeatureData()?.let { otherFeature ->
                                            if (otherFeature.optional_features.isNullOrEmpty().not()) {
                                                otherFeature.optional_features?.forEach { otherModel ->
                                                    if (otherModel?.optional_feature_type == 30 && otherModel.is_visible!!)
                                                        return false
                                                }
                                            }
                                        }
                                        return true
                                    }
                                }
                            }
                        }
                        return false
                    }
                }
            }
        }
        return false
    }

    /**
     * The checks run in order, so the first failure picks the code: blank username 1, blank
     * password 2, malformed address 3. Example: a@b fails with 3 because the domain needs a dot
     * part.
     */
    suspend fun login(username: String?, password: String?) = run {
        if (username.isNullOrBlank())
            throw AppException(1, R.string.error_email_address_isempty)
        if (password.isNullOrBlank())
            throw AppException(2, R.string.error_password_isempty)
        if (isValidEmail(username).not())
            throw AppException(3, R.string.error_invalid_emailaddress)

        LoginRequest().apply {
            this.email_address = username
            this.password = password
            // The stored invitation code goes with the request and is null when none was saved.
            this.invitation = getInvitationCode()
        }.let {
            userRepository.remoteDataSource.apiService.callAccountLogin(it)
        }
    }

    @Throws(AppException::class)
    suspend fun checkAnonymousEmail(username: String?): ResponseValidateEmail? {
        // A null or malformed address throws code 1 with no string resource.
        if (!isValidEmail(username))
            throw AppException(1, null as Int?)
        return userRepository.remoteDataSource.apiService.validateAnonymousEmail(
            RequestValidateEmail(username!!)
        )
    }

    @Throws(AppException::class)
    suspend fun resetPassword2(
        code: String?,
        username: String?,
        password: String?,
        confirmPassword: String?
    ) = run {
        // A blank username throws code 400 before the passwords are checked.
        if (username.isNullOrBlank())
            throw AppException(400)

        // Any result other than 6 is thrown as a new AppException with the same code but no string
        // resource.
        validatePassword(
            password,
            confirmPassword
        ).code.let { errorCodeValue ->
            if (errorCodeValue != 6)
                throw AppException(errorCodeValue, null as Int?)
        }

        // A null reset code fails only here, with NullPointerException, after the password checks
        // have passed.
        userRepository.remoteDataSource.apiService.resetPassword(
            RequestResetPassword(
                code!!,
                username,
                password!!
            )
        )
    }

    fun saveOptionalFeatureData(responseQuotesAndRequestsModel: OptionalFeatureData) {
        userRepository.localDataSource.sharedPreferences
            .edit()
            .putString(
                "SHARED_OPTIONAL_FEATURE_STATUS_CODE",
                com.google.gson.h()
                    .i(responseQuotesAndRequestsModel)
            )
            .apply()
    }

    fun saveProfileAndAgent(profileAndAgentModel: ProfileAndAgentModel) {
        userRepository.localDataSource.apply {
            val result = com.google.gson.h()
                .i(profileAndAgentModel)
            sharedPreferences.edit()
                .putString("SHARED_PREF_PROFILE_AND_AGENT", result)
                .apply()
            // The first profile is required: a null list throws NullPointerException after the
            // JSON write has already been queued.
            android.support.v4.media.session.b_2.D(sharedPreferences, profileAndAgentModel.profiles?.get(0)!!)
        }
    }

    fun storeCredentials(idToken: String?) {
        // A null or empty token stores nothing and raises no error.
        if (idToken.isNullOrEmpty()) return

        val jwt = JWT(idToken)

        // Any failure while reading the claim is rethrown as AppException, while a null or empty
        // value returns quietly below.
        val expiresAt: String? = try {
            jwt.getClaim("exp").asString()
        } catch (ex: Exception) {
            throw AppException("Expire time not found")
        }

        // A non-numeric exp throws NumberFormatException in toLong. For example, 1700000000
        // becomes 1700000000000 ms.
        if (expiresAt.isNullOrEmpty()) return

        // The exp claim is given in seconds
        val credentials = Credentials(
            "", idToken, "", null,
            Date(expiresAt.toLong() * 1000), null
        )

        userRepository.localDataSource.authManager
            .credentialsManager.saveCredentials(credentials)
    }

    suspend fun signUp(
        firstName: String?,
        username: String?,
        password: String?,
        confirmPassword: String?,
        mobileNumber: String?
    ) = run {
        if (username.isNullOrBlank())
            throw AppException(400)

        // Unlike resetPassword2, this throws the returned exception itself, so its string resource
        // is kept.
        validatePassword(
            password,
            confirmPassword
        ).apply {
            if (code != 6)
                throw this
        }

        // A null password cannot reach here because validatePassword rejects it with code 1, but a
        // null firstName throws NullPointerException.
        userRepository.remoteDataSource.apiService.signup(
            RequestWelcome(
                firstName!!,
                username,
                password!!,
                mobileNumber
            )
        )
    }

    fun startSocialLogin(
        activity: BaseActivity,
        auth: Auth0,
        connectionName: String?,
        callback: Callback<Credentials, AuthenticationException>?
    ) {
        // Fails early when the login service was never set
        userRepository.loginservice
        // A null connectionName or callback throws NullPointerException before the flow starts.
        // The audience is the userinfo URL on the domain from the com_auth0_domain resource.
        WebAuthProvider.login(auth)
            .withConnection(connectionName!!)
            .withScheme("scheme")
            .withAudience(String.format("https://%s/userinfo", activity.getString(R.string.com_auth0_domain)))
            .withScope("openid profile email")
            .start(activity, callback!!)
    }

    @Throws(AppException::class)
    suspend fun validateEmail2(username: String?): ResponseValidateEmail? {
        if (!isValidEmail(username))
            throw AppException(1, null as Int?)
        return userRepository.remoteDataSource.apiService.validateEmail(
            RequestValidateEmail(username!!)
        )
    }

    @Throws(AppException::class)
    suspend fun verifyEmail(userName: String?): ResponseValidateEmail? {
        if (!isValidEmail(userName))
            throw AppException(1, null as Int?)

        getInvitationCode().apply {
            // With a stored invitation code, the code is sent along with the address; otherwise
            // only the address is sent.
            if (!isNullOrEmpty())
                return@verifyEmail userRepository.remoteDataSource.apiService.verify(
                    RequestValidateEmail(
                        userName!!,
                        getInvitationCode()!!
                    )
                )
            return@verifyEmail userRepository.remoteDataSource.apiService.verify(
                RequestValidateEmail(
                    userName!!
                )
            )
        }
    }

    @Throws(AppException::class)
    suspend fun verifyMobileNumber(mobileNumber: String?) = run {
        // Null, empty or shorter than 11 characters all throw, and only the length is checked.
        // Example: a 10-digit number fails.
        if (mobileNumber.isNullOrEmpty() || (mobileNumber.isNotEmpty() && mobileNumber.length < 11))
            throw AppException(R.string.error_phone_number_isempty)

        userRepository.remoteDataSource.apiService.verifyMobile(
            RequestVerifyMobile(mobileNumber)
        )
    }

    fun clearCredentials() {
        userRepository.localDataSource.apply {
            // Clears the credentials manager first, then overwrites the two encrypted login
            // entries instead of removing their keys.
            authManager.credentialsManager.clearCredentials()
            sharedPreferences.edit()
                .putString("SHARED_PREF_ENCRYPT_PASSWORD", "").apply()
            sharedPreferences.edit()
                .putString("SHARED_PREF_ENCRYPT_USERNAME", "").apply()
        }
    }

    /**
     * Null when no code was saved; login and verifyEmail read it.
     */
    fun getInvitationCode(): String? {
        return baseRepository.localDataSource.sharedPreferences
            .getString("SHARED_INVITATION_CODE", null)
    }

    /** The token the API issued at login becomes the stored session (see storeCredentials). */
    fun saveAccessToken(accessToken: String?) = storeCredentials(accessToken)

    /** The local side, holder of the preferences. */
    fun getStorage() = userRepository.localDataSource

    /** The saved session that a biometric check unlocks. */
    fun getSession() = core.BiometricSessionStore(userRepository.localDataSource.authManager.context)

    /** The signed-in user as the stored session token names them. */
    fun getLoginResponse() = JWT(userRepository.localDataSource.authManager.accessToken)

    /** Logging out (the home and settings dialogs): see clearCache. */
    fun clear() = clearCache()

    /** The local side, as the logout dialog reads it. */
    fun getLocalDataSource() = userRepository.localDataSource

    /**
     * Logging out: the stored session, the saved credentials, the fingerprint login's flag and
     * everything kept for the signed-in user go.
     */
    fun clearCache() {
        // The contacts key is the same one PropertyViewModel.clearContactsCache removes. All
        // removals go in one edit that apply writes asynchronously.
        clearCredentials()
        userRepository.localDataSource.sharedPreferences.edit()
            .remove("SHARED_PREF_PROFILE_AND_AGENT")
            .remove("SHARED_OPTIONAL_FEATURE_STATUS_CODE")
            .remove("SHARED_PREF_CONTACTS")
            .remove("SHARED_PREF_USERNAME")
            .remove("SHARED_PREF_RESCHEDULE_INSPECTION_ID_LIST")
            .remove(android.support.v4.media.session.b_2.KEY_SELECTED_PROFILE)
            .remove(core.BiometricSessionStore.KEY_BIOMETRIC)
            .apply()
    }

    companion object {

        // Code 6 on the returned exception means both passwords are valid and equal
        fun validatePassword(newPassword: String?, confirmPassword: String?): AppException {
            // Checks run in order: null or blank password gives 1, a pattern failure 5, a blank
            // confirmation 2, a mismatch 4, otherwise 6. The pattern needs at least 7 characters,
            // a digit and one of @#$%^&*!/,. characters. Examples: abc1234! confirmed gives 6,
            // abcdefgh1 gives 5, and abc1234! against abc1234? gives 4.
            newPassword?.let {
                if (it.isBlank())
                    return AppException(1, R.string.error_password_isempty)
            } ?: return AppException(1, R.string.error_password_isempty)

            Pattern.compile("^(?=.*\\d)(?=.*[@#\$%^&*!/,.]).{7,}$")
                .matcher(newPassword)
                .find().apply {
                    if (this)
                        if (confirmPassword.isNullOrBlank())
                            return AppException(2, R.string.error_confirm_password_isempty)
                        else
                            if (newPassword != confirmPassword)
                                return AppException(4, R.string.error_password_mismatch)
                            else
                                return AppException(6, null as Int?)
                    else
                        return AppException(5, R.string.error_password_invalid)
                }
        }

        fun isValidEmail(target: String?): Boolean {
            return if (target.isNullOrEmpty())
                false
            else
                Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+")
                    .matcher(target).matches()
        }
    }

}
