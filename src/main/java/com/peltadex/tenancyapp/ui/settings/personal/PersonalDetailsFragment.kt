package com.peltadex.tenancyapp.ui.settings.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.profile.ProfileViewModel
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.TenantModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.signup.UpdateTenantRequest
import di.AppContainer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import util.ViewUtils

/**
 * Settings row 0: the tenant's details (GET Account), saved with PUT Account. A changed mobile number is first
 * sent its code (the code field shows), then saved with the code typed.
 */
class PersonalDetailsFragment : BaseFragment() {
    lateinit var profileVM: ProfileViewModel

    /** The details as last loaded: a mobile number other than theirs needs its code. */
    var tenant: TenantModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        profileVM = ViewModelProvider(this, AppContainer.getViewModelFactory())[ProfileViewModel::class.java]
        return inflater.inflate(R.layout.fragment_personal_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BaseFragment.setToolbarTitle(this, getString(R.string.settings_personal_details), true, null, null)
        find<View>(R.id.btn_save).setOnClickListener { save() }
        accountCall { show(profileVM.userDomain.userRepository.remoteDataSource.apiService.getTenant().data) }
    }

    private fun field(id: Int): EditText = find(id)

    private fun text(id: Int) = field(id).text.toString().trim()

    private fun show(details: TenantModel?) {
        tenant = details
        field(R.id.et_first_name).setText(details?.first_name)
        field(R.id.et_last_name).setText(details?.last_name)
        field(R.id.et_preferred_name).setText(details?.preferred_name)
        field(R.id.et_date_of_birth).setText(details?.date_of_birth)
        field(R.id.et_mobile_number).setText(details?.mobile_number)
        field(R.id.et_mobile_code).setText("")
        find<View>(R.id.til_mobile_code).visibility = View.GONE
    }

    private fun save() {
        val mobile = text(R.id.et_mobile_number)
        val code = text(R.id.et_mobile_code)
        val newMobile = mobile != tenant?.mobile_number.orEmpty()
        val request = UpdateTenantRequest().apply {
            first_name = text(R.id.et_first_name)
            last_name = text(R.id.et_last_name)
            preferred_name = text(R.id.et_preferred_name)
            date_of_birth = text(R.id.et_date_of_birth)
            if (newMobile) {
                mobile_number = mobile
                mobile_validation_code = code
            }
        }
        val domain = profileVM.userDomain
        accountCall {
            if (newMobile && code.isEmpty()) {
                // the number is checked (a blank or short one is refused) and sent its code
                val sent = domain.verifyMobileNumber(mobile)
                find<View>(R.id.til_mobile_code).visibility = View.VISIBLE
                ViewUtils.showMessage(requireContext(), sent.data?.response_message.toString(), true)
                return@accountCall
            }
            val api = domain.userRepository.remoteDataSource.apiService
            val saved = api.updateTenant(request)
            show(api.getTenant().data)
            ViewUtils.showMessage(requireContext(), saved.data.toString(), true)
        }
    }
}

/** The view of the screen with the id. */
fun <T : View> Fragment.find(id: Int): T = ViewCompat.requireViewById(requireView(), id)

/**
 * Runs an account call of a settings screen while its view lives: an entry the user domain refuses
 * (AppException) shows its message; any other failure goes to the app's error report, which shows the server's.
 */
fun Fragment.accountCall(call: suspend () -> Unit) = viewLifecycleOwner.lifecycleScope.launch {
    try {
        call()
    } catch (e: AppException) {
        ViewUtils.showMessage(requireContext(), e.messageResId?.let { getString(it) } ?: e.message.toString(), false)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        PeltadexApplication.instance.reportError(e)
    }
}
