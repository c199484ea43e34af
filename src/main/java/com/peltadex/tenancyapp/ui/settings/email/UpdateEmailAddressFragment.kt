/*
 * Lets a signed-in tenant replace the account e-mail address. When the view is created, the
 * current address is fetched and shown. Pressing save checks the typed address and, if it is
 * valid, opens VerifyEmailActivity with it. When that screen returns RESULT_OK, the verification
 * code from its result and the address still in the field are sent in an update request. The field
 * is then cleared, the address reloaded and the server's reply shown.
 */
package com.peltadex.tenancyapp.ui.settings.email

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.account.UserAccountViewModel
import app.base.BaseFragment
import app.profile.AccountSettingsViewModel
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.source.remote.requestresponse.signup.UpdateTenantRequest
import com.peltadex.tenancyapp.ui.settings.personal.accountCall
import com.peltadex.tenancyapp.ui.settings.personal.find
import com.peltadex.tenancyapp.ui.verifyemail.VerifyEmailActivity
import di.AppContainer
import util.ViewUtils

/**
 * Settings row 1: the e-mail address in use (GET Account) and a new one, which VerifyEmailActivity has verified
 * (it e-mails the code and returns the code typed) before PUT Account saves it.
 */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION") // VerifyEmailActivity's result, taken as the app's other screens take theirs
class UpdateEmailAddressFragment : BaseFragment() {
    lateinit var accountSettingsVM: AccountSettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is created before inflation, so onViewCreated and the helpers below can
        // use the lateinit field.
        accountSettingsVM = ViewModelProvider(this, AppContainer.getViewModelFactory())[AccountSettingsViewModel::class.java]
        return inflater.inflate(R.layout.fragment_update_email_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BaseFragment.setToolbarTitle(this, getString(R.string.settings_email_address), true, null, null)
        find<View>(R.id.btn_save).setOnClickListener { verify() }
        // show is a suspend function, so it runs inside accountCall rather than directly.
        accountCall { show() }
    }

    private fun api() = accountSettingsVM.userDomain.userRepository.remoteDataSource.apiService

    private fun newEmail(): EditText = find(R.id.et_new_email)

    private suspend fun show() {
        find<TextView>(R.id.tv_email_address).text = api().getTenant().data?.email_address
    }

    private fun verify() {
        val email = newEmail().text.toString().trim()
        if (!UserAccountViewModel.isValidEmail(email)) {
            // Empty input and malformed input get different messages. For example, "   " trims to
            // "" and shows the empty-address message.
            val error = if (email.isEmpty()) R.string.error_email_address_isempty else R.string.error_invalid_emailaddress
            ViewUtils.showMessage(requireContext(), getString(error), false)
            return
        }
        val intent = Intent(requireContext(), VerifyEmailActivity::class.java)
            .putExtra("EXTRA_EMAIL", email)
            .putExtra("EXTRA_AUTHENTICATED_USER", true)
        startActivityForResult(intent, REQUEST_VERIFY_EMAIL)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a verification that did not end with RESULT_OK, leaves the
        // field and the account as they are.
        if (requestCode != REQUEST_VERIFY_EMAIL || resultCode != Activity.RESULT_OK) return
        val request = UpdateTenantRequest().apply {
            // The address is read from the field again rather than from the intent, so the field
            // must still hold the verified text at this point.
            new_email_address = newEmail().text.toString().trim()
            email_validation_code = data?.getStringExtra("EMAIL_VERIFICATION_CODE")
        }
        accountCall {
            val saved = api().updateTenant(request)
            newEmail().setText("")
            show()
            ViewUtils.showMessage(requireContext(), saved.data.toString(), true)
        }
    }

    companion object {
        /**
         * The request code that onActivityResult matches to pick out VerifyEmailActivity's result.
         */
        const val REQUEST_VERIFY_EMAIL = 41
    }
}
