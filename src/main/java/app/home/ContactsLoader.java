/*
 * Coroutine step that takes a fetched ResponseTenancyContacts and fills the contacts dialog's
 * adapter, or reports the failure and closes the dialog. It holds the fragment and the response.
 * create copies both into a fresh instance, and invoke runs that instance once with Unit.
 * invokeSuspend has no suspension point: it hides the progress bar, then rebuilds
 * ContactsAdapter.items from the response in a fixed order of agent, agency and tenant rows.
 */
package app.home;

import android.content.Context;
import android.widget.ProgressBar;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.HomeDetailsContinuation;
import app.functions.Function2;
import app.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import app.ui.binding.ChangePasswordBinding;
import util.ViewUtils;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.data.model.TenancyContact;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.ResponseTenancyContacts;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.TenancyContactsData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContactsLoader extends HomeDetailsContinuation implements Function2 {
    public final ContactsDialogFragment fragment;
    public final ResponseTenancyContacts response;

    public ContactsLoader(ContactsDialogFragment contactsDialogFragment, ResponseTenancyContacts responseTenancyContacts, Continuation continuation) {
        super(continuation);
        this.fragment = contactsDialogFragment;
        this.response = responseTenancyContacts;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactsLoader(this.fragment, this.response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument. The casts only check the argument types.
        ContactsLoader contactsLoader = (ContactsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContactsDialogFragment contactsDialogFragment = this.fragment;
        ChangePasswordBinding changePasswordBinding = contactsDialogFragment.binding;
        Intrinsics.checkNotNull(changePasswordBinding);
        // The bar is hidden before the response is checked, so it goes away on both paths.
        ViewUtils.hide((ProgressBar) changePasswordBinding.progressBar);
        String noText = null;
        ResponseTenancyContacts responseTenancyContacts = this.response;
        Boolean valueOf = responseTenancyContacts != null ? Boolean.valueOf(responseTenancyContacts.isResponseOk()) : null;
        // A null response leaves valueOf null, so checkNotNull throws here. Callers must pass a
        // response.
        Intrinsics.checkNotNull(valueOf);
        if (valueOf.booleanValue() && responseTenancyContacts.getData() != null) {
            ContactsAdapter contactsAdapter = contactsDialogFragment.contactAdapter;
            if (contactsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactAdapter");
                throw null;
            }
            TenancyContactsData data = responseTenancyContacts.getData();
            Intrinsics.checkNotNull(data);
            // The adapter's list is cleared and rebuilt in place, so a second load replaces the
            // rows instead of appending to them. Rows of type 1 carry a header string and rows of
            // type 3 a TenancyContact. contactType is 2 for agents, 1 for agency contacts and 4
            // for tenants.
            ArrayList arrayList = contactsAdapter.items;
            arrayList.clear();
            Context context = contactsAdapter.context;
            // Example: with showHeader false, two agents, one agency contact and one tenant give
            // six rows: agent header, two agents, agency, tenants header, tenant. With showHeader
            // true, the same data gives three rows, because tenants are skipped.
            if (!contactsAdapter.showHeader) {
                arrayList.add(new ContactAdapterModel(1, 2, context != null ? context.getString(R.string.agent_cap) : null));
            }
            List<TenancyContact> agent = data.getAgent();
            if (agent != null) {
                for (TenancyContact tenancyContact : agent) {
                    if (tenancyContact != null) {
                        // Each agent's phone is cleared on the contact object itself before it is
                        // listed. A null entry is still added as a row.
                        tenancyContact.setPhone(null);
                    }
                    arrayList.add(new ContactAdapterModel(3, 2, tenancyContact));
                }
            }
            List<TenancyContact> agency = data.getAgency();
            if (agency != null) {
                for (TenancyContact agencyContact : agency) {
                    // Agency contacts get no header row in either mode.
                    arrayList.add(new ContactAdapterModel(3, 1, agencyContact));
                }
            }
            Collection tenant = data.getTenant();
            // Tenant rows and their header appear only when the tenant list is non-empty and
            // showHeader is false.
            if (tenant != null && !tenant.isEmpty() && !contactsAdapter.showHeader) {
                arrayList.add(new ContactAdapterModel(1, 4, context != null ? context.getString(R.string.tenants_cap) : noText));
                List<TenancyContact> tenants = data.getTenant();
                if (tenants != null) {
                    for (TenancyContact tenantContact : tenants) {
                        arrayList.add(new ContactAdapterModel(3, 4, tenantContact));
                    }
                }
            }
            // One full refresh after all rows have been added.
            contactsAdapter.notifyDataSetChanged();
        } else {
            Context context2 = contactsDialogFragment.getContext();
            if (context2 != null) {
                // Failure path: a non-OK response or missing data shows the api_not_ok message
                // when a context is still attached, then dismisses the dialog. Dismissing runs
                // onDismiss, which cancels the job.
                ViewUtils.showMessage(context2, new Integer(R.string.api_not_ok), null, null, 0, 14);
            }
            contactsDialogFragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
