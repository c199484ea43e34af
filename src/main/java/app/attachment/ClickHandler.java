/*
 * One View.OnClickListener type serves many screens. The constructor stores a target object and an
 * integer kind, and onClick switches on kind, casts target to the type that branch expects, and
 * runs that screen's action. The actions follow a few patterns: forwarding a click to another
 * view, dismissing a dialog, hiding an empty state and reloading a list, navigating or swapping
 * fragments, and validating input before posting a START progress status and launching a
 * view-model coroutine. The handler keeps no state beyond its two final fields; everything it
 * reads or changes is reached through target. Kind and target must be created as a matching pair.
 */
package app.attachment;

import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.common.SmoothCheckBox;
import com.peltadex.tenancyapp.common.attachments.ResourcesView;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.data.model.StatusModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.changepassword.RequestChangePassword;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Participant;
import com.peltadex.tenancyapp.mplus.data.model.MPJobPost;
import com.peltadex.tenancyapp.mplus.ui.request.MPMaintenanceRequestFragment;
import com.peltadex.tenancyapp.ui.MainActivity;
import com.peltadex.tenancyapp.ui.changpassword.ChangePasswordFragment;
import com.peltadex.tenancyapp.ui.documents.DocumentsFragment;
import com.peltadex.tenancyapp.ui.home.HomeActivity;
import com.peltadex.tenancyapp.ui.ledger.LedgerFragment;
import com.peltadex.tenancyapp.ui.maintenance.list.MaintenanceListFragment;
import com.peltadex.tenancyapp.ui.maintenance.request.MaintenanceAttachmentsView;
import com.peltadex.tenancyapp.ui.maintenance.request.MaintenanceRequestFragment;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeFragment;
import com.peltadex.tenancyapp.ui.messages.details.MessageDetailsFragment;
import com.peltadex.tenancyapp.ui.resetpassword.ResetPasswordActivity;
import com.peltadex.tenancyapp.ui.selectEnvironment.SelectEnvironmentActivity;

import shared.AttachmentActionListener;
import app.auth.changepassword.ChangePasswordTask;
import app.auth.changepassword.ChangePasswordViewModel;
import app.home.ContactsDialogFragment;
import app.home.ProfileDialogFragment;
import app.home.PropertyDetailsFragment;
import app.resetpassword.PasswordResetContinuation;
import app.resetpassword.ResetPasswordViewModel;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.ResourceCardBinding;
import app.ui.binding.ThumbnailsBinding;
import app.download.CalendarFragment;
import app.documents.DocumentsListFragment;
import adapter.ProgressViewModel;
import adapter.StatusListFragment;
import inspection.InspectionListFragment;
import inspection.InspectionViewModel;
import ui.documents.invoice.InvoiceListFragment;
import app.maintenance4.MaintenanceFragment;
import home.CardStatus;
import home.MaintenanceRequestSubmitter;
import home.MaintenanceRequestViewModel;
import home.StatusCardView;
import messages.compose.navigation.MessageComposeNavArgs;
import app.maintenance2.RequestCardView;
import app.maintenance2.SubmitJobPostCoroutine;
import ui.tenantdocs.TenantDocumentsFragment;
import util.ViewUtils;

import java.util.Iterator;

// Shared click listener; kind selects which action runs on target.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 22 each have their own case. Every other value,
     * including negative ones, falls to the default reset-password branch. It is fixed at
     * construction.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must match the cast for that kind;
     * for example, kind 3 needs a MainActivity. A mismatch is not caught here and throws
     * ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Target comes first and kind second, which is the reverse of the field order. Each call site
     * chooses the pair once, and it cannot change afterwards.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch casts target for its kind and ends the click. The clicked view is not read.
     */
    @Override
    public final void onClick(View view) {
        // Copies the field into a local so each branch casts the same reference exactly once.
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // A null target passes the cast, so the check below is the only guard here; with
                // null, the click does nothing.
                AttachmentActionListener attachmentActionListener = (AttachmentActionListener) target;
                // Forwards the click to the image view inside the listener's resourcesView, so
                // that image view's own click listener runs as if it had been tapped directly.
                if (attachmentActionListener != null) {
                    ((ImageView) ((ResourcesView) attachmentActionListener.resourcesView).binding.imageView).performClick();
                    return;
                }
                return;
            case 1:
                ClickableItemHolder clickableItemHolder = (ClickableItemHolder) target;
                V4.e_2.f(clickableItemHolder, "this$0");
                // Re-dispatches to the holder's whole item view, so a tap on an inner view reaches
                // whatever listener is set on the row itself.
                clickableItemHolder.itemView.performClick();
                return;
            case 2:
                MPMaintenanceRequestFragment mPMaintenanceRequestFragment = (MPMaintenanceRequestFragment) target;
                V4.e_2.f(mPMaintenanceRequestFragment, "this$0");
                // Re-binds every request card to the current jobPost before anything is submitted,
                // so the cards reflect the post about to be sent.
                Iterator it = mPMaintenanceRequestFragment.cards.iterator();
                while (it.hasNext()) {
                    RequestCardView cardView = (RequestCardView) it.next();
                    app.maintenance2.MaintenanceRequestViewModel maintenanceRequestViewModel = mPMaintenanceRequestFragment.viewModel;
                    // A null view model leads to a call to V4.e_2.l and then throw null, which in
                    // Java raises NullPointerException. The same pattern guards each view-model
                    // field read in later branches.
                    if (maintenanceRequestViewModel == null) {
                        V4.e_2.l("mpMaintenanceRequestVM");
                        throw null;
                    }
                    cardView.bind(maintenanceRequestViewModel.jobPost);
                }
                app.maintenance2.MaintenanceRequestViewModel maintenanceRequestViewModel2 = mPMaintenanceRequestFragment.viewModel;
                if (maintenanceRequestViewModel2 == null) {
                    V4.e_2.l("mpMaintenanceRequestVM");
                    throw null;
                }
                // The START status tagged "Main" is posted before the job post is changed and the
                // coroutine is created, so observers receive it before the submission starts.
                maintenanceRequestViewModel2.progressLiveData.i(new ProgressStatusModel(ProgressStatus.START, "Main"));
                MPJobPost mPJobPost = maintenanceRequestViewModel2.jobPost;
                // The post is stamped with the view model's uuid and job status id 2 on every
                // click. Repeated clicks therefore reuse the same id rather than generating a new
                // one.
                mPJobPost.setId(maintenanceRequestViewModel2.uuid);
                mPJobPost.setJob_status_id(2);
                d5.v_2.h(ViewModelKt.getViewModelScope(maintenanceRequestViewModel2), Dispatchers.getIO(), new SubmitJobPostCoroutine(maintenanceRequestViewModel2, null), 2);
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) target;
                V4.e_2.f(mainActivity, "this$0");
                // Counts clicks in the activity's own counter. When the count reaches
                // maxFingerprintAttempts, it resets to 0 and SelectEnvironmentActivity starts.
                // With a maximum of 3, clicks one and two only increment, the third resets and
                // launches, and the fourth starts again at 1.
                int attempts = mainActivity.failedAttempts + 1;
                mainActivity.failedAttempts = attempts;
                if (attempts >= mainActivity.maxFingerprintAttempts) {
                    mainActivity.failedAttempts = 0;
                    mainActivity.startActivity(new Intent(mainActivity.getBaseContext(), SelectEnvironmentActivity.class));
                    return;
                }
                return;
            case 4:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) target;
                V4.e_2.f(changePasswordFragment, "this$0");
                ChangePasswordBinding changePasswordBinding = changePasswordFragment.binding;
                V4.e_2.c(changePasswordBinding);
                // Validation runs in a fixed order. Current, new and confirm fields must each be
                // non-empty, with null text counting as empty; then new must equal confirm. The
                // first failing rule shows its message and stops. A message appears only while the
                // fragment has a context; otherwise the click is silently dropped.
                CharSequence currentText = ((RockEditText) changePasswordBinding.currentPasswordField).getTextInputEditText().getText();
                if (currentText != null && currentText.length() != 0) {
                    ChangePasswordBinding changePasswordBinding2 = changePasswordFragment.binding;
                    V4.e_2.c(changePasswordBinding2);
                    CharSequence newText = ((RockEditText) changePasswordBinding2.newPasswordField).getTextInputEditText().getText();
                    if (newText != null && newText.length() != 0) {
                        ChangePasswordBinding changePasswordBinding3 = changePasswordFragment.binding;
                        V4.e_2.c(changePasswordBinding3);
                        CharSequence confirmText = ((RockEditText) changePasswordBinding3.confirmPasswordField).getTextInputEditText().getText();
                        if (confirmText != null && confirmText.length() != 0) {
                            ChangePasswordBinding changePasswordBinding4 = changePasswordFragment.binding;
                            V4.e_2.c(changePasswordBinding4);
                            String newPassword = String.valueOf(((RockEditText) changePasswordBinding4.newPasswordField).getTextInputEditText().getText());
                            ChangePasswordBinding changePasswordBinding5 = changePasswordFragment.binding;
                            V4.e_2.c(changePasswordBinding5);
                            // Compares the string forms of both fields exactly, with no trimming,
                            // so "abc" and "abc " count as different.
                            if (!newPassword.equals(String.valueOf(((RockEditText) changePasswordBinding5.confirmPasswordField).getTextInputEditText().getText()))) {
                                Context context = changePasswordFragment.getContext();
                                if (context != null) {
                                    String string = changePasswordFragment.getString(com.peltadex.tenancyapp.R.string.new_password_didn_t_match);
                                    V4.e_2.e(string, "getString(...)");
                                    ViewUtils.showMessage(context, string, false);
                                    return;
                                }
                                return;
                            }
                            ChangePasswordBinding changePasswordBinding6 = changePasswordFragment.binding;
                            V4.e_2.c(changePasswordBinding6);
                            // The progress bar is shown and the submit button disabled before the
                            // request is built, so a disabled button cannot start a second change.
                            // Nothing in this branch re-enables it.
                            ViewUtils.show((ProgressBar) changePasswordBinding6.progressBar);
                            ChangePasswordBinding changePasswordBinding7 = changePasswordFragment.binding;
                            V4.e_2.c(changePasswordBinding7);
                            ViewUtils.disable((MaterialButton) changePasswordBinding7.submitButton);
                            // The request is filled from the new and current fields. The confirm
                            // text goes separately to ChangePasswordTask; at this point it equals
                            // the new password because of the check above.
                            RequestChangePassword requestChangePassword = new RequestChangePassword(null, null, 3, null);
                            ChangePasswordBinding changePasswordBinding8 = changePasswordFragment.binding;
                            V4.e_2.c(changePasswordBinding8);
                            requestChangePassword.setNew_password(String.valueOf(((RockEditText) changePasswordBinding8.newPasswordField).getTextInputEditText().getText()));
                            ChangePasswordBinding changePasswordBinding9 = changePasswordFragment.binding;
                            V4.e_2.c(changePasswordBinding9);
                            requestChangePassword.setCurrent_password(String.valueOf(((RockEditText) changePasswordBinding9.currentPasswordField).getTextInputEditText().getText()));
                            ChangePasswordViewModel changePasswordViewModel = changePasswordFragment.changePasswordVM;
                            if (changePasswordViewModel == null) {
                                V4.e_2.l("changePasswordVM");
                                throw null;
                            }
                            ChangePasswordBinding changePasswordBinding10 = changePasswordFragment.binding;
                            V4.e_2.c(changePasswordBinding10);
                            String password = String.valueOf(((RockEditText) changePasswordBinding10.confirmPasswordField).getTextInputEditText().getText());
                            // START is posted on progressLiveData before the task is launched, so
                            // it reaches observers ahead of any result.
                            changePasswordViewModel.progressLiveData.i(new ProgressStatusModel(ProgressStatus.START));
                            d5.v_2.h(ViewModelKt.getViewModelScope(changePasswordViewModel), null, new ChangePasswordTask(changePasswordViewModel, requestChangePassword, password, null), 3);
                            ChangePasswordBinding changePasswordBinding11 = changePasswordFragment.binding;
                            V4.e_2.c(changePasswordBinding11);
                            // The error indicators on all three fields are turned off after the
                            // launch, which clears any left over from earlier failed attempts.
                            RockEditText rockEditText = (RockEditText) changePasswordBinding11.confirmPasswordField;
                            rockEditText.getTextInputLayout().setErrorEnabled(false);
                            ChangePasswordBinding changePasswordBinding12 = changePasswordFragment.binding;
                            V4.e_2.c(changePasswordBinding12);
                            RockEditText rockEditText2 = (RockEditText) changePasswordBinding12.currentPasswordField;
                            rockEditText2.getTextInputLayout().setErrorEnabled(false);
                            ChangePasswordBinding changePasswordBinding13 = changePasswordFragment.binding;
                            V4.e_2.c(changePasswordBinding13);
                            RockEditText rockEditText3 = (RockEditText) changePasswordBinding13.newPasswordField;
                            rockEditText3.getTextInputLayout().setErrorEnabled(false);
                            return;
                        }
                        // Reached only when current and new are filled but the confirm field is
                        // empty.
                        Context context2 = changePasswordFragment.getContext();
                        if (context2 != null) {
                            String string2 = changePasswordFragment.getString(com.peltadex.tenancyapp.R.string.confirm_password_cannot_be_blank);
                            V4.e_2.e(string2, "getString(...)");
                            ViewUtils.showMessage(context2, string2, false);
                            return;
                        }
                        return;
                    }
                    // Reached when current is filled but the new-password field is empty.
                    Context context3 = changePasswordFragment.getContext();
                    if (context3 != null) {
                        String string3 = changePasswordFragment.getString(com.peltadex.tenancyapp.R.string.new_password_cannot_be_blank);
                        V4.e_2.e(string3, "getString(...)");
                        ViewUtils.showMessage(context3, string3, false);
                        return;
                    }
                    return;
                }
                // Reached when the current-password field is empty; this is the first rule
                // checked.
                Context context4 = changePasswordFragment.getContext();
                if (context4 != null) {
                    String string4 = changePasswordFragment.getString(com.peltadex.tenancyapp.R.string.current_password_cannot_be_blank);
                    V4.e_2.e(string4, "getString(...)");
                    ViewUtils.showMessage(context4, string4, false);
                    return;
                }
                return;
            case 5:
                DocumentsFragment documentsFragment = (DocumentsFragment) target;
                V4.e_2.f(documentsFragment, "this$0");
                // Creates a fresh status-list dialog on each click and links the two in both
                // directions. The dialog's listener is this fragment, and the fragment's
                // documentListener becomes the dialog, replacing any earlier one.
                StatusListFragment statusListFragment = new StatusListFragment();
                statusListFragment.listener = documentsFragment;
                documentsFragment.documentListener = statusListFragment;
                // The dialog is shown through the activity's fragment manager, not the fragment's
                // child manager, even though the variable name suggests the child manager.
                FragmentManager childFragmentManager = documentsFragment.requireActivity().getSupportFragmentManager();
                Fragment listener = documentsFragment.documentListener;
                statusListFragment.show(childFragmentManager, listener != null ? listener.getTag() : null);
                return;
            case 6:
                InvoiceListFragment invoiceListFragment = (InvoiceListFragment) target;
                V4.e_2.f(invoiceListFragment, "this$0");
                // Uses the same retry shape as kinds 7, 8 and 18: the empty state is hidden first
                // and then the list is refreshed. Here the refresh is applying a new StatusModel
                // labelled "All".
                invoiceListFragment.updateEmptyState(false);
                invoiceListFragment.applyStatus(new StatusModel("All", 4));
                return;
            case 7:
                TenantDocumentsFragment tenantDocumentsFragment = (TenantDocumentsFragment) target;
                V4.e_2.f(tenantDocumentsFragment, "this$0");
                // Hides the empty state, then asks the view model to start loading from the
                // fragment's currentPage. A null tenantDocumentsVM throws instead of loading.
                tenantDocumentsFragment.updateEmptyState(false);
                ProgressViewModel progressViewModel = tenantDocumentsFragment.tenantDocumentsVM;
                if (progressViewModel != null) {
                    progressViewModel.startMainProgress(tenantDocumentsFragment.currentPage);
                    return;
                } else {
                    V4.e_2.l("tenantDocumentsVM");
                    throw null;
                }
            case 8:
                DocumentsListFragment documentsListFragment = (DocumentsListFragment) target;
                V4.e_2.f(documentsListFragment, "this$0");
                // Same as kind 7, but this fragment passes its pageSize to startMainTask.
                documentsListFragment.updateEmptyState(false);
                ProgressViewModel progressViewModel2 = documentsListFragment.tenantDocumentsVM;
                if (progressViewModel2 != null) {
                    progressViewModel2.startMainTask(documentsListFragment.pageSize);
                    return;
                } else {
                    V4.e_2.l("tenantDocumentsVM");
                    throw null;
                }
            case 9:
                // Kinds 9, 11 and 12 differ only in the target class. Each one just calls dismiss
                // on its target.
                J2.l_2 bottomSheet = (ContactsDialogFragment) target;
                V4.e_2.f(bottomSheet, "this$0");
                bottomSheet.dismiss();
                return;
            case 10:
                HomeActivity homeActivity = (HomeActivity) target;
                V4.e_2.f(homeActivity, "this$0");
                // Passes the activity to q5.l_2.r and calls m on the result. Nothing else in this
                // branch reads or changes state.
                q5.l_2.r(homeActivity).m();
                return;
            case 11:
                J2.l_2 bottomSheet2 = (ProfileDialogFragment) target;
                V4.e_2.f(bottomSheet2, "this$0");
                bottomSheet2.dismiss();
                return;
            case 12:
                J2.l_2 bottomSheet3 = (PropertyDetailsFragment) target;
                V4.e_2.f(bottomSheet3, "this$0");
                bottomSheet3.dismiss();
                return;
            case 13:
                InspectionListFragment inspectionListFragment = (InspectionListFragment) target;
                V4.e_2.f(inspectionListFragment, "this$0");
                InspectionViewModel inspectionViewModel = inspectionListFragment.inspectionVM;
                if (inspectionViewModel == null) {
                    V4.e_2.l("inspectionVM");
                    throw null;
                }
                // Sets emptyLiveData to false before loadInspections, so observers see the
                // non-empty value ahead of the reload. Each read of inspectionVM is null-checked
                // separately.
                inspectionViewModel.emptyLiveData.i(Boolean.FALSE);
                InspectionViewModel inspectionViewModel2 = inspectionListFragment.inspectionVM;
                if (inspectionViewModel2 != null) {
                    inspectionViewModel2.loadInspections();
                    return;
                } else {
                    V4.e_2.l("inspectionVM");
                    throw null;
                }
            case 14:
                LedgerFragment ledgerFragment = (LedgerFragment) target;
                V4.e_2.f(ledgerFragment, "this$0");
                // The calendar fragment must already exist on the ledger fragment, or this throws.
                // Its viewModel and fragmentManager are assigned before the transaction, and
                // commit only schedules the change, so both are set before the fragment is
                // attached.
                CalendarFragment calendarFragment = ledgerFragment.fragment;
                if (calendarFragment == null) {
                    V4.e_2.l("fragment");
                    throw null;
                }
                FragmentManager childFragmentManager2 = ledgerFragment.requireActivity().getSupportFragmentManager();
                V4.e_2.e(childFragmentManager2, "getSupportFragmentManager(...)");
                calendarFragment.viewModel = ledgerFragment.getLedgerVM();
                calendarFragment.fragmentManager = childFragmentManager2;
                CalendarFragment calendarFragment2 = ledgerFragment.fragment;
                if (calendarFragment2 == null) {
                    V4.e_2.l("fragment");
                    throw null;
                }
                FragmentManager childFragmentManager3 = ledgerFragment.requireActivity().getSupportFragmentManager();
                V4.e_2.e(childFragmentManager3, "getSupportFragmentManager(...)");
                androidx.fragment.app.FragmentTransaction transaction = childFragmentManager3.beginTransaction();
                // Replaces whatever fragment currently sits in the cal container and tags the
                // incoming one "cal".
                transaction.replace(com.peltadex.tenancyapp.R.id.cal, calendarFragment2, "cal");
                transaction.commit();
                return;
            case 15:
                // Kinds 15 to 17 act on text-field helper objects and have no null check on
                // target. A null target throws as soon as a field is read.
                f3.d_2 clearTextDelegate = (f3.d_2) target;
                // Does nothing when no edit text is attached. Otherwise the text is cleared in
                // place, and q is called even if getText returned null.
                EditText editText = clearTextDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.q();
                    return;
                }
                return;
            // Delegates entirely to u on the target.
            case 16:
                ((f3.j_2) target).u();
                return;
            case 17:
                f3.v_2 passwordToggleDelegate = (f3.v_2) target;
                TextView textView = passwordToggleDelegate.f;
                if (textView != null) {
                    // Reads the caret position before the transformation changes. getSelectionEnd
                    // returns -1 when there is no selection, and that case is not restored below.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.f;
                    // Toggles masking. If the text is currently shown through a
                    // PasswordTransformationMethod, the method is removed to reveal the text;
                    // otherwise the shared instance is applied to hide it again.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.f.setSelection(selectionEnd);
                    }
                    // q runs only after both the toggle and the caret restore are done.
                    passwordToggleDelegate.q();
                    return;
                }
                return;
            case 18:
                MaintenanceFragment maintenanceFragment = (MaintenanceFragment) target;
                V4.e_2.f(maintenanceFragment, "this$0");
                // Shows the list progress bar and hides the empty state before loadMaintenance
                // runs with the fragment's requestType. The order means the user sees loading
                // rather than the empty view.
                ProgressListBinding progressListBinding = maintenanceFragment.binding;
                V4.e_2.c(progressListBinding);
                ProgressBar pbListMaintenance = progressListBinding.progressBar;
                V4.e_2.e(pbListMaintenance, "pbListMaintenance");
                ViewUtils.show(pbListMaintenance);
                maintenanceFragment.updateEmptyState(false);
                maintenanceFragment.getMaintenanceListVM().loadMaintenance(maintenanceFragment.requestType);
                return;
            case 19:
                MaintenanceListFragment maintenanceListFragment = (MaintenanceListFragment) target;
                V4.e_2.f(maintenanceListFragment, "this$0");
                app.maintenance4.MaintenanceViewModel maintenanceListViewModel = maintenanceListFragment.maintenanceListVM;
                if (maintenanceListViewModel == null) {
                    V4.e_2.l("maintenanceListVM");
                    throw null;
                }
                // Marks the list view model as loading before navigating to the create action, so
                // the flag is already set when the destination opens.
                maintenanceListViewModel.loading = true;
                android.support.v4.media.session.b_2.m(maintenanceListFragment).navigate(com.peltadex.tenancyapp.R.id.action_nav_maintenance_create);
                return;
            case 20:
                MaintenanceAttachmentsView maintenanceAttachmentsView = (MaintenanceAttachmentsView) target;
                V4.e_2.f(maintenanceAttachmentsView, "this$0");
                // Switches the attachments card into editing. It hides the collapse icon, resets
                // the checkbox with a red check colour, shows the resources view, hides the error
                // text and makes items deletable. The card status is set to EDITING last, after
                // every view change.
                ResourceCardBinding resourceCardBinding = maintenanceAttachmentsView.binding;
                ViewUtils.hide((ImageView) resourceCardBinding.header.collapseIcon);
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) resourceCardBinding.header.checkBox;
                smoothCheckBox.reset();
                smoothCheckBox.setCheckColor(maintenanceAttachmentsView.getResources().getColor(com.peltadex.tenancyapp.R.color.colorRed));
                ResourcesView resourcesView = resourceCardBinding.resourcesView;
                ViewUtils.show(resourcesView);
                ViewUtils.hide(resourceCardBinding.errorText);
                resourcesView.setDeletable(true);
                maintenanceAttachmentsView.getCardStatus().setValue(CardStatus.EDITING);
                return;
            case 21:
                MaintenanceRequestFragment maintenanceRequestFragment = (MaintenanceRequestFragment) target;
                V4.e_2.f(maintenanceRequestFragment, "this$0");
                // Same shape as kind 2: each status card is bound to the view model's current
                // request, then MaintenanceRequestSubmitter is launched in the view model's scope.
                // Unlike kind 2, no dispatcher is passed and no START status is posted here.
                Iterator it2 = maintenanceRequestFragment.cardViews.iterator();
                while (it2.hasNext()) {
                    StatusCardView statusCardView = (StatusCardView) it2.next();
                    statusCardView.bindRequest(maintenanceRequestFragment.getViewModel().request);
                }
                MaintenanceRequestViewModel viewModel2 = maintenanceRequestFragment.getViewModel();
                d5.v_2.h(ViewModelKt.getViewModelScope(viewModel2), null, new MaintenanceRequestSubmitter(viewModel2, null), 3);
                return;
            case 22:
                MessageDetailsFragment messageDetailsFragment = (MessageDetailsFragment) target;
                V4.e_2.f(messageDetailsFragment, "this$0");
                // Opens the compose screen as a reply, carrying subject, replyTo and threadId from
                // the message details view model. The -1 and null arguments are passed as they
                // stand.
                androidx.navigation.NavController navController = android.support.v4.media.session.b_2.m(messageDetailsFragment);
                MessageComposeFragment.MessageComposeType composeType = MessageComposeFragment.MessageComposeType.TYPE_REPLY;
                String subject = messageDetailsFragment.getMessageDetailsVM().subject;
                String threadId = messageDetailsFragment.getMessageDetailsVM().threadId;
                Participant replyTo = messageDetailsFragment.getMessageDetailsVM().replyTo;
                V4.e_2.f(composeType, "composeType");
                navController.navigate(new MessageComposeNavArgs(composeType, subject, -1, null, replyTo, threadId));
                return;
            default:
                // Every kind not matched above, including negative values and anything above 22,
                // lands here and is treated as the reset-password action.
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) target;
                V4.e_2.f(resetPasswordActivity, "this$0");
                // Resets state and clears the error flags on both input layouts before the fields
                // are read, so errors from an earlier attempt do not stay visible.
                resetPasswordActivity.resetState();
                ThumbnailsBinding resetPasswordBinding = resetPasswordActivity.binding;
                V4.e_2.c(resetPasswordBinding);
                ((TextInputLayout) resetPasswordBinding.footerView).setErrorEnabled(false);
                ThumbnailsBinding resetPasswordBinding2 = resetPasswordActivity.binding;
                V4.e_2.c(resetPasswordBinding2);
                ((TextInputLayout) resetPasswordBinding2.detailView).setErrorEnabled(false);
                ResetPasswordViewModel resetPasswordViewModel = resetPasswordActivity.resetPasswordVM;
                if (resetPasswordViewModel == null) {
                    V4.e_2.l("resetPasswordVM");
                    throw null;
                }
                ThumbnailsBinding resetPasswordBinding3 = resetPasswordActivity.binding;
                V4.e_2.c(resetPasswordBinding3);
                // Both inputs are trimmed before use, so surrounding spaces are dropped; for
                // example, "  abc " is sent as "abc".
                String subtitleText = StringsKt.trim(String.valueOf(((TextInputEditText) resetPasswordBinding3.subtitleView).getText())).toString();
                ThumbnailsBinding resetPasswordBinding4 = resetPasswordActivity.binding;
                V4.e_2.c(resetPasswordBinding4);
                String titleText = StringsKt.trim(String.valueOf(((TextInputEditText) resetPasswordBinding4.titleView).getText())).toString();
                resetPasswordViewModel.progressLiveData.i(new ProgressStatusModel(ProgressStatus.START, "TAG_RESET_PASSWORD"));
                // The continuation receives the subtitle text before the title text, and that
                // order must match its constructor. It is launched on the IO dispatcher only after
                // START with the TAG_RESET_PASSWORD tag has been posted.
                d5.v_2.h(ViewModelKt.getViewModelScope(resetPasswordViewModel), Dispatchers.getIO(), new PasswordResetContinuation(resetPasswordViewModel, subtitleText, titleText, null), 2);
                return;
        }
    }
}
