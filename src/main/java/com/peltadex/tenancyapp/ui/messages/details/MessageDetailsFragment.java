/*
 * Builds the message-thread screen. onCreateView inflates the layout, checks that its button,
 * progress bar and list exist, gets an activity-scoped MessageDetailsViewModel, copies the
 * navigation arguments (subject, thread id, reply-to) into it and registers progress and message
 * observers. onViewCreated then uses that state to set the toolbar title, wire the button, attach
 * the list's layout manager, adapter and divider, post a START status and launch the load. The
 * binding exists only between onCreateView and onDestroyView, so every read of it must fall inside
 * that window. onCreateView must run first because onViewCreated relies on the view model, layout
 * manager and adapter it creates.
 */
package com.peltadex.tenancyapp.ui.messages.details;

import androidx.lifecycle.ViewModelKt;
import app.maintenance.jobs.MultiViewAdapter;
import app.attachment.ClickHandler;
import app.attachment.ProviderFunction;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.ui.binding.ActivityBinding;
import container.AppContainer;
import core.ProviderHolder;
import coroutines.AppDispatchers;
import d5.CoroutineLauncher;
import app.di.ViewModelFactory;
import jvm.ClassReferences;
import checks.NullChecks;
import views.ViewLookup;

import messages.compose.navigation.LoadAllMessagesSuspend;
import messagedetails.MessageDetailsArgs;
import messagedetails.MessageDetailsObserver;
import messagedetails.MessageDetailsViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j_2;

import com.google.android.material.button.MaterialButton;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;

public final class MessageDetailsFragment extends BaseFragment {
   /**
    * Built in onCreateView and set to null in onDestroyView. The code reads slot first as the
    * button, third as the root scroll view and fifth as the recycler view.
    */
   public ActivityBinding binding;
   public ViewModelFactory modelFactory;
   /**
    * Supplies the MessageDetailsArgs through getValue; onCreateView reads it once for each copied
    * field.
    */
   public final ProviderHolder detailsViewModelLazy = new ProviderHolder(ClassReferences.of(MessageDetailsArgs.class), new ProviderFunction(this, 8));

   public LinearLayoutManager linearLayoutManager;
   public MultiViewAdapter messageDetailsAdapter;
   public MessageDetailsViewModel messageDetailsVM;

   /**
    * Fails through NullChecks instead of returning null, so any call before onCreateView assigns
    * the field stops at once.
    */
   public final MessageDetailsViewModel getMessageDetailsVM() {
      MessageDetailsViewModel viewModel = this.messageDetailsVM;
      if (viewModel == null) {
         NullChecks.throwUninitialized("messageDetailsVM");
         throw null;
      }
      return viewModel;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      NullChecks.checkParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      View rootView = inflater.inflate(2131558531, container, false);
      MaterialButton button = (MaterialButton) ViewLookup.findChildById(rootView, 2131361947);
      if (button == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361947)));
      } else {
         NestedScrollView scrollView = (NestedScrollView) rootView;
         ProgressBar progressBar = (ProgressBar) ViewLookup.findChildById(rootView, 2131362495);
         if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362495)));
         } else {
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildById(rootView, 2131362586);
            if (recyclerView == null) {
               throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362586)));
            } else {
               this.binding = new ActivityBinding(scrollView, button, scrollView, progressBar, recyclerView);
               PeltadexApplication application = PeltadexApplication.instance;
               this.modelFactory = AppContainer.getViewModelFactory();
               Object shared = ProviderHolder.SHARED;
               FragmentActivity activity = this.requireActivity();
               NullChecks.checkExpression(activity, "requireActivity(...)");
               ViewModelFactory factory = this.modelFactory;
               if (factory == null) {
                  NullChecks.throwUninitialized("modelFactory");
                  throw null;
               }
               // The ProviderHolder is keyed on the activity, so this view model instance is
               // shared with the activity's other fragments and outlives this fragment's view.
               this.messageDetailsVM = (MessageDetailsViewModel) new ProviderHolder(activity, factory).get(MessageDetailsViewModel.class);
               MessageDetailsViewModel viewModel = this.getMessageDetailsVM();
               ProviderHolder args = this.detailsViewModelLazy;
               // The arguments must be copied here, before onViewCreated reads subject for the
               // toolbar title. Because the view model is shared, each new details fragment
               // overwrites the values the previous one left.
               viewModel.subject = ((MessageDetailsArgs) args.getValue()).subject;
               this.getMessageDetailsVM().threadId = ((MessageDetailsArgs) args.getValue()).threadId;
               this.getMessageDetailsVM().replyTo = ((MessageDetailsArgs) args.getValue()).replyTo;
               BaseViewModel baseViewModel = this.getMessageDetailsVM();
               LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
               // Both observers are given the view lifecycle owner, which ends at onDestroyView,
               // rather than the fragment itself.
               MessageDetailsObserver progressObserver = new MessageDetailsObserver(this, 0);
               baseViewModel.progressLiveData.e(lifecycleOwner, progressObserver);
               MessageDetailsViewModel detailsViewModel = this.getMessageDetailsVM();
               LifecycleOwner messagesOwner = this.getViewLifecycleOwner();
               MessageDetailsObserver messagesObserver = new MessageDetailsObserver(this, 1);
               detailsViewModel.messages.e(messagesOwner, messagesObserver);
               this.getContext();
               // A new layout manager is created for every view, because RecyclerView rejects a
               // layout manager that is already attached to another RecyclerView.
               this.linearLayoutManager = new LinearLayoutManager(this.getContext());
               this.messageDetailsAdapter = new MultiViewAdapter(3);
               ActivityBinding currentBinding = this.binding;
               NullChecks.checkNotNull(currentBinding);
               return (NestedScrollView) currentBinding.third;
            }
         }
      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the holder lets the old view tree be collected. Any later binding read fails at
      // the checkNotNull calls until onCreateView runs again.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      NullChecks.checkParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The title text comes from the subject copied into the view model in onCreateView.
      BaseFragment.setToolbarTitle$default(this, "", false, null, String.valueOf(this.getMessageDetailsVM().subject), 4);
      ActivityBinding currentBinding = this.binding;
      NullChecks.checkNotNull(currentBinding);
      ClickHandler clickHandler = new ClickHandler(this, 22);
      ((MaterialButton) currentBinding.first).setOnClickListener(clickHandler);
      ActivityBinding layoutBinding = this.binding;
      NullChecks.checkNotNull(layoutBinding);
      LinearLayoutManager layoutManager = this.linearLayoutManager;
      if (layoutManager == null) {
         NullChecks.throwUninitialized("linearLayoutManager");
         throw null;
      }
      ((RecyclerView) layoutBinding.fifth).setLayoutManager(layoutManager);
      ActivityBinding adapterBinding = this.binding;
      NullChecks.checkNotNull(adapterBinding);
      MultiViewAdapter adapter = this.messageDetailsAdapter;
      if (adapter == null) {
         NullChecks.throwUninitialized("messageDetailsAdapter");
         throw null;
      }
      ((RecyclerView) adapterBinding.fifth).setAdapter(adapter);
      j_2 dividerItemDecoration = new j_2(this.requireContext());
      ActivityBinding decorationBinding = this.binding;
      NullChecks.checkNotNull(decorationBinding);
      ((RecyclerView) decorationBinding.fifth).addItemDecoration(dividerItemDecoration);
      MessageDetailsViewModel viewModel = this.getMessageDetailsVM();
      // The START status is posted before the load is launched, so the progress observer
      // registered in onCreateView sees it while the background job runs.
      ProgressStatusModel progressModel = new ProgressStatusModel(ProgressStatus.START);
      viewModel.progressLiveData.i(progressModel);
      // Loads the message thread in the view model's scope
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), AppDispatchers.background, new LoadAllMessagesSuspend(viewModel, null), 2);
   }
}
