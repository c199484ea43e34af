/*
 * Dialog that lists tenancy contacts in a RecyclerView and loads them on a coroutine scoped to the
 * fragment. onCreateView binds the layout's views by hand into a ChangePasswordBinding.
 * onViewCreated wires up the list, adapter and close icon, shows the progress bar, creates the job
 * and launches ContactsLoadCoroutine. onDismiss cancels that job. getCoroutineContext joins the IO
 * dispatcher with the job, so the job must exist before any launch, and the showHeader and title
 * fields must be set before onViewCreated reads them.
 */
package app.home;

import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.PropertyViewModel;
import app.attachment.ClickHandler;
import d5.CoroutineLauncher;
import d5.CoroutineScope;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.JobSupport;
import kotlin.coroutines.CoroutineContext;
import app.jvm.internal.Intrinsics;
import app.text.StringUtils;
import app.ui.binding.ChangePasswordBinding;
import app.base.BaseDialogFragment;
import app.util.ViewBindings;
import util.ViewUtils;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.PeltadexApplication;

import kotlinx.coroutines.JobCancellationException;

public final class ContactsDialogFragment extends BaseDialogFragment implements CoroutineScope {
    /**
     * Filled in onCreateView and read through checkNotNull everywhere else, so view code,
     * ContactsLoader included, must run after onCreateView.
     */
    public ChangePasswordBinding binding;
    public ContactsAdapter contactAdapter;
    /**
     * Taken from the application component's createRepository at construction time, before any
     * view exists.
     */
    public PropertyViewModel homeDomain;
    /**
     * Created in onViewCreated. Both getCoroutineContext and onDismiss throw an
     * uninitialized-property exception while it is still null.
     */
    public JobImpl job;
    public LinearLayoutManager linearLayoutManager;
    /**
     * When true, onViewCreated fills and shows the header texts, and the adapter is built in
     * header mode. In that mode ContactsLoader leaves out the section rows and the whole tenant
     * list.
     */
    public boolean showHeader;
    /**
     * Shown in the second subtitle view, after StringUtils.formatTitle, only when showHeader is
     * true.
     */
    public String title;
    public Integer titleRes;
    // The inspection a reschedule request is for, when the dialog lists contacts for it.
    public Integer inspectionId;
    /** The profile the reschedule request is sent for. */
    public String profileId;

    public ContactsDialogFragment() {
        this.homeDomain = PeltadexApplication.getInstance().getAppComponent().createRepository();
    }

    /**
     * Coroutines launched with this fragment as their scope get the IO dispatcher and this job in
     * their context, so cancelling the job in onDismiss reaches them.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        JobImpl jobImpl = this.job;
        if (jobImpl != null) {
            dispatcher.getClass();
            return dispatcher.plus(jobImpl);
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflated view is not attached to viewGroup here, because the third argument is
        // false.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_contacts, viewGroup, false);
        // i always holds the id of the view being looked up. When a lookup returns null, the
        // exception at the end names that id's resource.
        int i = R.id.header_close_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.progress_bar_fragment;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
            if (progressBar != null) {
                i = R.id.subtitle_1;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    i = R.id.subtitle_2;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView2 != null) {
                        i = R.id.thread_list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                        if (recyclerView != null) {
                            i = R.id.title_tv;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView3 != null) {
                                // All six children were found. Note the mapping: subtitle_1 goes
                                // into titleView, subtitle_2 into subtitleView, title_tv into
                                // footerView and thread_list into recyclerView.
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                ChangePasswordBinding changePasswordBinding = new ChangePasswordBinding();
                                changePasswordBinding.imageView = imageView;
                                changePasswordBinding.progressBar = progressBar;
                                changePasswordBinding.titleView = textView;
                                changePasswordBinding.subtitleView = textView2;
                                changePasswordBinding.recyclerView = recyclerView;
                                changePasswordBinding.footerView = textView3;
                                this.binding = changePasswordBinding;
                                return linearLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The nested ifs stop at the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Needs onViewCreated to have run first. Otherwise job is still null, and this throws
        // instead of cancelling.
        JobSupport jobSupport = this.job;
        if (jobSupport != null) {
            jobSupport.cancelInternal(new JobCancellationException("Job was cancelled", null, jobSupport));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getContext();
        // The layout manager is stored in a field before use. The null check below guards that
        // field.
        this.linearLayoutManager = new LinearLayoutManager(getContext());
        ChangePasswordBinding changePasswordBinding = this.binding;
        Intrinsics.checkNotNull(changePasswordBinding);
        LinearLayoutManager linearLayoutManager = this.linearLayoutManager;
        CharSequence text = null;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            throw null;
        }
        ((RecyclerView) changePasswordBinding.recyclerView).setLayoutManager(linearLayoutManager);
        Context context = getContext();
        boolean showHeader = this.showHeader;
        // The adapter receives this fragment and the current showHeader value, so a later change
        // to showHeader does not reach an adapter that already exists.
        this.contactAdapter = new ContactsAdapter(context, showHeader, this);
        ChangePasswordBinding changePasswordBinding2 = this.binding;
        Intrinsics.checkNotNull(changePasswordBinding2);
        ContactsAdapter contactsAdapter = this.contactAdapter;
        if (contactsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactAdapter");
            throw null;
        }
        ((RecyclerView) changePasswordBinding2.recyclerView).setAdapter(contactsAdapter);
        // The close icon gets a ClickHandler bound to this fragment.
        ChangePasswordBinding changePasswordBinding3 = this.binding;
        Intrinsics.checkNotNull(changePasswordBinding3);
        ((ImageView) changePasswordBinding3.imageView).setOnClickListener(new ClickHandler(this, 9));
        ChangePasswordBinding changePasswordBinding4 = this.binding;
        Intrinsics.checkNotNull(changePasswordBinding4);
        // ContactsLoader hides this bar again when it handles a response, on both the success and
        // the failure path.
        ViewUtils.show((ProgressBar) changePasswordBinding4.progressBar);
        // The job must be created here, before the launch on the next line, because that launch
        // uses this fragment as its scope, and the scope's context throws while job is null.
        this.job = new JobImpl(null);
        CoroutineLauncher.launch(this, null, new ContactsLoadCoroutine(this, null), 3);
        // With showHeader set, the header texts are filled in. Without it, they are left as
        // inflated.
        if (showHeader) {
            ChangePasswordBinding changePasswordBinding5 = this.binding;
            Intrinsics.checkNotNull(changePasswordBinding5);
            Context context2 = getContext();
            if (context2 != null) {
                Resources resources = context2.getResources();
                if (resources != null) {
                    // text stays null when there is no context or no resources, which leaves the
                    // title view empty.
                    text = resources.getText(R.string.contacts_title);
                }
            }
            ((TextView) changePasswordBinding5.footerView).setText(text);
            // 0 is View.VISIBLE. Both subtitle views are shown only in header mode, and the second
            // one carries the formatted title.
            ChangePasswordBinding changePasswordBinding6 = this.binding;
            Intrinsics.checkNotNull(changePasswordBinding6);
            ((TextView) changePasswordBinding6.titleView).setVisibility(0);
            ChangePasswordBinding changePasswordBinding7 = this.binding;
            Intrinsics.checkNotNull(changePasswordBinding7);
            ((TextView) changePasswordBinding7.subtitleView).setVisibility(0);
            ChangePasswordBinding changePasswordBinding8 = this.binding;
            Intrinsics.checkNotNull(changePasswordBinding8);
            ((TextView) changePasswordBinding8.subtitleView).setText(StringUtils.formatTitle(this.title).toString());
        }
    }
}
