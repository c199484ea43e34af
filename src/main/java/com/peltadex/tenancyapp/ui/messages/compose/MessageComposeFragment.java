/*
 * Shows a full-screen dialog for composing a new message, a reply or an inspection reschedule,
 * driven by the MessageComposeArgs it was opened with. onCreateView inflates and binds the layout,
 * gets a compose view model owned by this fragment and two view models owned by the host activity,
 * and copies the arguments into the compose view model. onViewCreated then reads those copied
 * values back, registers observers, click listeners and text watchers, and lays out the screen for
 * the compose type. Speech input can be appended to the message field through onActivityResult.
 * When the dialog is dismissed, the compose type again picks the follow-up: a refresh, a fragment
 * result or a reload of messages.
 */
package com.peltadex.tenancyapp.ui.messages.compose;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import C3.N_2;

import app.attachment.ProviderFunction;

import app.ui.binding.MessageComposeBinding;

import app.di.ViewModelFactory;

import V4.e_2;
import V4.k_2;

import app.base.BaseViewModel;

import container.AppContainer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.chip.Chip;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.common.attachments.ResourcesView;
import com.peltadex.tenancyapp.data.model.ContactModel;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Participant;

import d5.v_2;

import app.messages.compose.ComposeClickListener;
import app.messages.compose.ComposeObserver;
import app.messages.compose.ComposeTextWatcher;
import app.messages.compose.LoadContactsSuspend;

import messages.compose.navigation.LoadAllMessagesSuspend;
import messages.compose.navigation.MessageListViewModel;

import app.messages.ContactListBottomSheet;
import messagedetails.MessageDetailsViewModel;

import java.util.ArrayList;

public final class MessageComposeFragment extends DialogFragment {

    /**
     * Set in onCreateView and read by onActivityResult and onViewCreated, so neither of those may
     * run before the view has been created.
     */
    public MessageComposeBinding binding;

    /**
     * getArgs reads its value and casts it to MessageComposeArgs; it is built from the args class
     * reference and a ProviderFunction tied to this fragment.
     */
    public final N_2 argsLazy = new N_2(k_2.a(MessageComposeArgs.class), new ProviderFunction(this, 5));
    public MessageComposeViewModel messageComposeVM;
    /**
     * Holds the ContactListBottomSheet obtained with the activity as owner; onDismiss calls
     * refreshMessages on it after a TYPE_NEW compose.
     */
    public ContactListBottomSheet messageListVM;
    /**
     * Obtained with the activity as owner in onCreateView; onDismiss uses it to reload all
     * messages after a reply.
     */
    public MessageListViewModel messageDetailsVM;
    /**
     * Taken from AppContainer in onCreateView and used to obtain all three view models.
     */
    public ViewModelFactory modelFactory;

    /**
     * Request code that onActivityResult compares against to pick out speech results; a result
     * carrying any other request code is passed over.
     */
    public final int speechRequestCode = 2;

    @Keep
    public enum MessageComposeType {
        TYPE_NEW, TYPE_REPLY, RESCHEDULE_INSPECTION;

        /**
         * Built once from values() by q3.b_2.i, and getEntries returns this same field on every
         * call.
         */
        private static final O4.a_2 $ENTRIES = q3.b_2.i(values());

        public static O4.a_2 getEntries() {
            return $ENTRIES;
        }
    }

    public MessageComposeFragment() {

    }

    public final MessageComposeArgs getArgs() {
        return (MessageComposeArgs) argsLazy.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Appends the first speech recognition result to the message input
        if (requestCode == speechRequestCode && resultCode == -1 && data != null) {
            // Reached only when resultCode is -1, which is Activity.RESULT_OK, and data is
            // present. The first recognised phrase is appended after any text already typed rather
            // than replacing it.
            ArrayList result = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            binding.rcpntInput.getTextInputEditText().append((String) result.get(0));
        }
    }

    /**
     * Inflates the layout without attaching it, then looks up each required child view in turn.
     * Before every lookup, i is set to the id being looked up, so when one comes back null the
     * nested ifs fall through and the exception below names that first missing view. Only when
     * every lookup succeeds does it build the binding, get the view models and copy in the
     * arguments.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e_2.f(inflater, "inflater");
        View rootView = inflater.inflate(2131558530, container, false);
        int i = 2131361986;
        Chip addRecipientButton = (Chip) ViewBindings.findChildViewById(rootView, 2131361986);
        if (addRecipientButton != null) {
            i = 2131362130;
            View cardViewLine = ViewBindings.findChildViewById(rootView, 2131362130);
            if (cardViewLine != null) {
                i = 2131362295;
                ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(rootView, 2131362295);
                if (iconLeft != null) {
                    i = 2131362296;
                    ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, 2131362296);
                    if (iconRight != null) {
                        i = 2131362313;
                        ImageView imageButtonNext = (ImageView) ViewBindings.findChildViewById(rootView, 2131362313);
                        if (imageButtonNext != null) {
                            i = 2131362339;
                            LinearLayout linRecipientInput = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362339);
                            if (linRecipientInput != null) {
                                i = 2131362484;
                                LinearLayout progContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362484);
                                if (progContainer != null) {
                                    i = 2131362490;
                                    ProgressBar progSendReply = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362490);
                                    if (progSendReply != null) {
                                        i = 2131362503;
                                        ProgressBar progressX = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362503);
                                        if (progressX != null) {
                                            i = 2131362545;
                                            ResourcesView resourceView = (ResourcesView) ViewBindings.findChildViewById(rootView, 2131362545);
                                            if (resourceView != null) {
                                                i = 2131362546;
                                                RockEditText rcpntInput = (RockEditText) ViewBindings.findChildViewById(rootView, 2131362546);
                                                if (rcpntInput != null) {
                                                    i = 2131362547;
                                                    RockEditText rcpntSubject = (RockEditText) ViewBindings.findChildViewById(rootView, 2131362547);
                                                    if (rcpntSubject != null) {
                                                        i = 2131362548;
                                                        RockEditText rcpntTitle = (RockEditText) ViewBindings.findChildViewById(rootView, 2131362548);
                                                        if (rcpntTitle != null) {
                                                            i = 2131362812;
                                                            TextView subTitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362812);
                                                            if (subTitleText != null) {
                                                                i = 2131362813;
                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362813);
                                                                if (titleText != null) {
                                                                    // The inflated root is itself the NestedScrollView
                                                                    // that the binding keeps as root and that this
                                                                    // method returns.
                                                                    NestedScrollView root = (NestedScrollView) rootView;
                                                                    this.binding = new MessageComposeBinding(root, addRecipientButton, cardViewLine, iconLeft, iconRight, imageButtonNext, linRecipientInput, progSendReply, progressX, resourceView, rcpntInput, rcpntSubject, subTitleText, titleText);
                                                                    PeltadexApplication application = PeltadexApplication.instance;
                                                                    this.modelFactory = AppContainer.getViewModelFactory();
                                                                    // The compose view model is requested with this
                                                                    // fragment as owner, while the list and details view
                                                                    // models below are requested with requireActivity()
                                                                    // as owner. Each lookup goes through an N_2 built
                                                                    // from that owner and modelFactory.
                                                                    N_2 composeProvider = new N_2(this, this.modelFactory);
                                                                    messageComposeVM = (MessageComposeViewModel) composeProvider.y(MessageComposeViewModel.class);
                                                                    FragmentActivity listActivity = requireActivity();
                                                                    e_2.e(listActivity, "requireActivity(...)");
                                                                    ViewModelFactory listFactory = this.modelFactory;
                                                                    if (listFactory == null) {
                                                                        e_2.l("modelFactory");
                                                                        throw null;
                                                                    }
                                                                    messageListVM = (ContactListBottomSheet) new N_2(listActivity, listFactory).y(ContactListBottomSheet.class);
                                                                    FragmentActivity detailsActivity = requireActivity();
                                                                    e_2.e(detailsActivity, "requireActivity(...)");
                                                                    ViewModelFactory detailsFactory = this.modelFactory;
                                                                    if (detailsFactory == null) {
                                                                        e_2.l("modelFactory");
                                                                        throw null;
                                                                    }
                                                                    messageDetailsVM = (MessageListViewModel) new N_2(detailsActivity, detailsFactory).y(MessageDetailsViewModel.class);
                                                                    MessageComposeViewModel vm = messageComposeVM;
                                                                    if (vm == null) {
                                                                        e_2.l("messageComposeVM");
                                                                        throw null;
                                                                    }
                                                                    // Copies the navigation arguments into the compose
                                                                    // view model before any observer is registered.
                                                                    // onViewCreated reads vm.subject and vm.messageTo
                                                                    // back from it, so these assignments must stay here
                                                                    // and not move after onViewCreated.
                                                                    MessageComposeType messageComposeType = getArgs().compose_type;
                                                                    e_2.f(messageComposeType, "<set-?>");
                                                                    vm.composeType = messageComposeType;
                                                                    vm = messageComposeVM;
                                                                    if (vm == null) {
                                                                        e_2.l("messageComposeVM");
                                                                        throw null;
                                                                    }
                                                                    vm.subject = getArgs().subject;
                                                                    vm = messageComposeVM;
                                                                    if (vm == null) {
                                                                        e_2.l("messageComposeVM");
                                                                        throw null;
                                                                    }
                                                                    vm.threadId = getArgs().thread_id;
                                                                    vm = messageComposeVM;
                                                                    if (vm == null) {
                                                                        e_2.l("messageComposeVM");
                                                                        throw null;
                                                                    }
                                                                    // The view model's messageTo takes the replyTo
                                                                    // argument. The messageTo argument is instead read
                                                                    // straight from the args in the reschedule branch of
                                                                    // onViewCreated.
                                                                    vm.messageTo = getArgs().reply_to;
                                                                    vm = messageComposeVM;
                                                                    if (vm == null) {
                                                                        e_2.l("messageComposeVM");
                                                                        throw null;
                                                                    }
                                                                    MessageComposeArgs args = getArgs();
                                                                    // The int is boxed into the view model's Integer
                                                                    // field, so an absent inspectionId reaches the view
                                                                    // model as -1, not null.
                                                                    vm.inspectionId = args.inspection_id;
                                                                    // Both views are made visible for every compose
                                                                    // type; onViewCreated then adjusts the other views
                                                                    // per type.
                                                                    binding.linRecipientInput.setVisibility(View.VISIBLE);
                                                                    binding.titleText.setVisibility(View.VISIBLE);
                                                                    ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1);
                                                                    BaseViewModel vm1 = (BaseViewModel) messageComposeVM;
                                                                    if (vm1 != null) {
                                                                        LifecycleOwner subject = getViewLifecycleOwner();
                                                                        // ComposeObserver variant 2 is registered on the
                                                                        // compose view model's progressStatus with the view
                                                                        // lifecycle owner; variants 0 and 1 are registered
                                                                        // on other streams in onViewCreated.
                                                                        ComposeObserver composeSubject = new ComposeObserver(this, 2);
                                                                        vm1.progressStatus.e(subject, composeSubject);
                                                                        return binding.root;
                                                                    }
                                                                    else {
                                                                        e_2.l("messageComposeVM");
                                                                        throw null;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Picks a follow-up by compose type once the dialog closes. TYPE_NEW calls refreshMessages on
     * the list view model, RESCHEDULE_INSPECTION sets a fragment result, and the else branch,
     * which only TYPE_REPLY can reach, reloads messages on the details view model. It runs after
     * super.onDismiss.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        e_2.f(dialog, "dialog");
        super.onDismiss(dialog);
        if (getArgs().compose_type == MessageComposeType.TYPE_NEW) {
            ContactListBottomSheet msgVm = messageListVM;
            if (msgVm != null) {
                msgVm.refreshMessages();
                return;
            }
            e_2.l("messageListVM");
            throw null;
        }
        else if (getArgs().compose_type == MessageComposeType.RESCHEDULE_INSPECTION) {
            // A listener registered for INSPECTION_RESCHEDULE_REQUEST receives IS_RESCHEDULE set
            // to true; the bundle carries nothing else.
            Bundle result = new Bundle();
            result.putBoolean("IS_RESCHEDULE", true);
            FragmentManager parentFragmentManager = getParentFragmentManager();
            String requestKey = "INSPECTION_RESCHEDULE_REQUEST";
            // Delivers the result at once if the listener is at least started, otherwise keeps it for later
            parentFragmentManager.setFragmentResult(requestKey, result);

            // Level 2 is Log.VERBOSE, so this trace is written only when verbose logging is
            // enabled for the FragmentManager tag.
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "Setting fragment result with key INSPECTION_RESCHEDULE_REQUEST and result " + result);
            }
        }
        else {
            MessageListViewModel detailsVm = messageDetailsVM;
            if (detailsVm != null) {
                // Gives progressStatus a START status before the load is handed off, then passes
                // the details view model's scope, Dispatchers.getIO() and a LoadAllMessagesSuspend
                // bound to that view model to v_2.h.
                ProgressStatusModel pStatus = new ProgressStatusModel(ProgressStatus.START);
                detailsVm.progressStatus.i(pStatus);

                v_2.h(ViewModelKt.getViewModelScope(detailsVm), Dispatchers.getIO(), new LoadAllMessagesSuspend(detailsVm, null), 2);
            }
            else {
                e_2.l("messageDetailsVM");
                throw null;
            }
        }
    }

    /**
     * After super.onStart, sets the dialog window to -1 by -1, which is MATCH_PARENT in both
     * directions, so the dialog fills the screen. If getDialog or getWindow returns null, for
     * example when the fragment is not shown as a dialog, nothing is resized.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
        }
    }

    /**
     * Relies on onCreateView having set binding and messageComposeVM and copied the args into the
     * view model. It registers observers first, then click listeners and text watchers, and last
     * sets up the views for the compose type.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        e_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MessageComposeViewModel composeVm = messageComposeVM;
        if (composeVm != null) {

            LifecycleOwner subject = getViewLifecycleOwner();
            // Variant 0 is registered on sendResult and variant 1 on the base result stream, both
            // with the view lifecycle owner and not the fragment.
            ComposeObserver composeSubject = new ComposeObserver(this, 0);
            composeVm.sendResult.e(subject, composeSubject);

            BaseViewModel vm1 = (BaseViewModel) messageComposeVM;
            if (vm1 != null) {

                LifecycleOwner request = getViewLifecycleOwner();
                ComposeObserver composeRequest = new ComposeObserver(this, 1);
                vm1.result.e(request, composeRequest);

                // Each ComposeClickListener gets this fragment and a distinct index from 0 to 3,
                // and each ComposeTextWatcher gets index 0 or 1. Keep each index paired with its
                // view when moving listeners.
                binding.iconRight.setOnClickListener( new ComposeClickListener(this, 0));

                // Mode -1 is TextInputLayout's custom end icon mode, which the drawable and click
                // listener set next need in order to show and respond.
                binding.rcpntInput.getTextInputLayout().setEndIconMode(-1);
                binding.rcpntInput.getTextInputLayout().setEndIconDrawable(AppCompatResources.getDrawable(this.requireContext(), 2131231462));
                binding.rcpntInput.getTextInputLayout().setEndIconOnClickListener( new ComposeClickListener(this, 1));


                binding.iconLeft.setOnClickListener( new ComposeClickListener(this, 2));
                binding.rcpntSubject.getTextInputEditText().addTextChangedListener(new ComposeTextWatcher(this, 0));
                binding.rcpntInput.getTextInputEditText().addTextChangedListener( new ComposeTextWatcher(this, 1));

                // The send button is tinted and starts both unclickable and disabled. Its listener
                // is attached anyway, so it responds once the button is enabled.
                Drawable addRcpntIcon = binding.imageButtonNext.getDrawable();
                DrawableCompat.setTint(addRcpntIcon, ContextCompat.getColor(requireContext(), 2131100552));
                binding.imageButtonNext.setClickable(false);
                binding.imageButtonNext.setEnabled(false);

                binding.imageButtonNext.setOnClickListener(new ComposeClickListener(this, 3));

                // Three layouts follow: TYPE_NEW; RESCHEDULE_INSPECTION with a messageTo
                // participant; and everything else. A reschedule opened without messageTo
                // therefore gets the reply layout, with the subject locked and the chip text taken
                // from vm.messageTo, which onCreateView filled from replyTo.
                if (getArgs().compose_type == MessageComposeFragment.MessageComposeType.TYPE_NEW) {
                    binding.subTitleText.setText(getString(2132018241));

                    MessageComposeViewModel newVm = messageComposeVM;
                    if (newVm != null) {
                        ProgressStatus statStart = ProgressStatus.START;

                        // The "Sub" tag sets this start status apart from the "Main" start status
                        // that the view model gives progressStatus when sending.
                        ProgressStatusModel pStatus = new ProgressStatusModel(statStart, "Sub");
                        newVm.progressStatus.i(pStatus);

                        // Contacts are loaded only for a new message. The other layouts take their
                        // recipient from the args, either messageTo directly or replyTo through
                        // the view model.
                        v_2.h(ViewModelKt.getViewModelScope(newVm), Dispatchers.getIO(), new LoadContactsSuspend(newVm, null), 2);
                    }
                    else {
                        e_2.l("messageComposeVM");
                        throw null;
                    }
                }
                else if (getArgs().compose_type == MessageComposeFragment.MessageComposeType.RESCHEDULE_INSPECTION && getArgs().message_to != null) {

                    binding.subTitleText.setText(getString(2132018241));

                    // Builds the recipient ContactModel from the messageTo participant: company
                    // reference, contact reference, display name, three null fields and the
                    // contact reference type. The branch condition has already required messageTo
                    // to be non-null.
                    String companyRef = getArgs().message_to.getCompany_reference();
                    Participant messageTo = getArgs().message_to;
                    e_2.c(messageTo);

                    String contactRef = getArgs().message_to.getContact_reference();
                    Participant recipient = getArgs().message_to;
                    e_2.c(recipient);

                    String refName = recipient.getDisplay_name();
                    Participant recipientRef = getArgs().message_to;
                    e_2.c(recipientRef);

                    Integer contactRefType = recipientRef.getContact_reference_type();
                    ContactModel contact = new ContactModel(companyRef, contactRef, refName, null, null, null, contactRefType);

                    MessageComposeViewModel vm = messageComposeVM;
                    if (vm != null) {
                        // The built contact is stored on the view model, and the chip then shows
                        // the contact's name.
                        vm.contact = contact;

                        final ContactModel cntx = contact;
                        binding.addRecipientButton.setText(cntx.getName());

                        binding.addRecipientButton.setVisibility(View.VISIBLE);
                        // The subject comes from the view model, where onCreateView copied it from
                        // the args. Editing is switched off and a text colour is set explicitly
                        // after disabling.
                        binding.rcpntSubject.getTextInputEditText().setText(messageComposeVM.subject);
                        binding.rcpntSubject.getTextInputEditText().setEnabled(false);

                        int colorOnPrimary = requireContext().getColor(2131099772);
                        binding.rcpntSubject.getTextInputEditText().setTextColor(colorOnPrimary);
                    }
                    else {
                        e_2.l("messageComposeVM");
                        throw null;
                    }
                }
                else {
                    // Reply layout, also reached by a reschedule that has no messageTo argument.
                    String replyString = getString(2132018340);
                    binding.subTitleText.setText(replyString);
                    binding.rcpntSubject.getTextInputEditText().setText(messageComposeVM.subject);
                    binding.rcpntSubject.getTextInputEditText().setEnabled(false);

                    int colorOnPrimary = requireContext().getColor(2131099772);
                    binding.rcpntSubject.getTextInputEditText().setTextColor(colorOnPrimary);

                    MessageComposeViewModel vm = messageComposeVM;
                    if (vm != null) {
                        String recipientName;
                        // recipientName is the display name of vm.messageTo, or null when either
                        // the participant or its display name is null, in which case the chip is
                        // given null text.
                        resolveName:
                        {
                            Participant messageTo1 = vm.messageTo;
                            if (messageTo1 != null) {
                                String displayName = messageTo1.getDisplay_name();
                                if (displayName != null) {
                                    recipientName = displayName;
                                    break resolveName;
                                }
                            }

                            recipientName = null;
                        }

                        binding.addRecipientButton.setText(recipientName);
                        q3.b_2.W(binding.addRecipientButton);
                        // The chip is left read-only, with no close icon and disabled, so the
                        // recipient cannot be changed here.
                        binding.addRecipientButton.setCloseIconVisible(false);
                        binding.addRecipientButton.setEnabled(false);
                    }
                    else {
                        e_2.l("messageComposeVM");
                        throw null;
                    }
                }

            } else {
                e_2.l("messageComposeVM");
                throw null;
            }
        } else {
            e_2.l("messageComposeVM");
            throw null;
        }
    }
}
