/*
 * Shows the list of message threads with a search box. onCreateView binds the list, the search
 * field, its layout and an included view, gets the activity-scoped ContactListBottomSheet view
 * model and creates a fresh adapter and layout manager. onViewCreated sets up the toolbar, key and
 * end-icon listeners, observes threadsLiveData and calls updateSearchState, which either reloads
 * everything or puts back the saved query. The text watcher is added in onResume and removed in
 * onPause, so one watcher is attached while the screen is resumed. onResModelChanged leaves search
 * mode, swaps in a new adapter and clears the box. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.peltadex.tenancyapp.ui.messages.list;

import app.maintenance.jobs.MultiViewAdapter;
import app.base.BaseFragment;
import app.ui.binding.ActivityBinding;
import binding.IncludedLayoutBinding;
import container.AppContainer;
import core.ProviderHolder;
import app.di.ViewModelFactory;
import drawables.DrawableLoader;
import checks.NullChecks;
import messagelist.MessageListClickListener;
import app.messages.ContactListBottomSheet;
import app.messages.EnterKeyListener;
import observers.FragmentObserver;
import text.SearchTextWatcher;
import views.ViewLookup;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltadex.tenancyapp.common.PeltadexApplication;

import java.util.List;

public final class MessageListFragment extends BaseFragment {
   public ViewModelFactory modelFactory;
   /**
    * Activity-scoped, so isSearching and searchQuery outlive this fragment's view. That is what
    * lets updateSearchState restore a query after the view is rebuilt.
    */
   public ContactListBottomSheet messageListVM;
   public MultiViewAdapter messageListAdapter;
   public LinearLayoutManager linearLayoutManager;
   /**
    * Kept so onPause can remove the same instance that onResume added, because
    * removeTextChangedListener only detaches that exact object.
    */
   public SearchTextWatcher searchWatcher;
   /**
    * Set in onCreateView and cleared in onDestroyView. Slot first is read as the root, second as
    * the search text, third as the list and fourth as the search layout.
    */
   public ActivityBinding binding;

   @Override
   public final void onResModelChanged(List resModel) {
      NullChecks.checkParameter(resModel, "resModel");
      // Setting isSearching to false first makes the updateSearchState call at the end take the
      // reload branch.
      this.getMessageListVM().isSearching = false;
      // The list is pointed at a new adapter, so the old adapter's rows are dropped before the
      // reload.
      this.messageListAdapter = new MultiViewAdapter(4);
      ActivityBinding adapterBinding = this.binding;
      NullChecks.checkNotNull(adapterBinding);
      MultiViewAdapter adapter = this.messageListAdapter;
      if (adapter == null) {
         NullChecks.throwUninitialized("messageListAdapter");
         throw null;
      }
      ((RecyclerView) adapterBinding.third).setAdapter(adapter);
      ActivityBinding searchBinding = this.binding;
      NullChecks.checkNotNull(searchBinding);
      Editable text = ((TextInputEditText) searchBinding.second).getText();
      // Guarded because getText may return null. Clearing the text notifies any watcher that
      // onResume attached.
      if (text != null) {
         text.clear();
      }
      this.updateSearchState();
   }

   /**
    * Fails through NullChecks if read before onCreateView assigns messageListVM.
    */
   public final ContactListBottomSheet getMessageListVM() {
      ContactListBottomSheet viewModel = this.messageListVM;
      if (viewModel == null) {
         NullChecks.throwUninitialized("messageListVM");
         throw null;
      }
      return viewModel;
   }

   // Reloads the full list when no search is active, otherwise restores the last query
   public final void updateSearchState() {
      // For example, if isSearching is false, loadMessages runs and the first end icon is set. If
      // it is true and searchQuery is "rent", the box shows "rent" and the second icon is set.
      if (!this.getMessageListVM().isSearching) {
         this.getMessageListVM().loadMessages();
         ActivityBinding currentBinding = this.binding;
         NullChecks.checkNotNull(currentBinding);
         Drawable drawable = DrawableLoader.load(this.requireContext(), 2131231481);
         ((TextInputLayout) currentBinding.fourth).setEndIconDrawable(drawable);
      } else {
         String query = this.getMessageListVM().searchQuery;
         // A null or empty query changes neither the text nor the icon, so whatever icon was set
         // earlier stays.
         if (query != null && query.length() != 0) {
            ActivityBinding textBinding = this.binding;
            NullChecks.checkNotNull(textBinding);
            String savedQuery = this.getMessageListVM().searchQuery;
            ((TextInputEditText) textBinding.second).setText(savedQuery);
            ActivityBinding iconBinding = this.binding;
            NullChecks.checkNotNull(iconBinding);
            Drawable drawable = DrawableLoader.load(this.requireContext(), 2131231409);
            ((TextInputLayout) iconBinding.fourth).setEndIconDrawable(drawable);
         }
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      NullChecks.checkParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager attaches the returned view itself.
      View rootView = inflater.inflate(2131558532, container, false);
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildById(rootView, 2131362589);
      if (recyclerView == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362589)));
      } else {
         TextInputEditText searchText = (TextInputEditText) ViewLookup.findChildById(rootView, 2131362740);
         if (searchText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362740)));
         } else {
            TextInputLayout searchLayout = (TextInputLayout) ViewLookup.findChildById(rootView, 2131362749);
            if (searchLayout == null) {
               throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362749)));
            } else {
               View includedView = ViewLookup.findChildById(rootView, 2131362945);
               if (includedView == null) {
                  throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362945)));
               } else {
                  // The included view gets its own binding, which is passed into the holder with
                  // the other views.
                  IncludedLayoutBinding includedBinding = IncludedLayoutBinding.bind(includedView);
                  ConstraintLayout root = (ConstraintLayout) rootView;
                  this.binding = new ActivityBinding(root, recyclerView, searchText, searchLayout, includedBinding, 2);
                  PeltadexApplication application = PeltadexApplication.instance;
                  this.modelFactory = AppContainer.getViewModelFactory();
                  Object shared = ProviderHolder.SHARED;
                  FragmentActivity activity = this.requireActivity();
                  NullChecks.checkExpression(activity, "requireActivity(...)");
                  ViewModelFactory activityFactory = this.modelFactory;
                  if (activityFactory == null) {
                     NullChecks.throwUninitialized("modelFactory");
                     throw null;
                  }
                  // The ProviderHolder is keyed on the activity, so every fragment of that
                  // activity gets this same instance and its search state.
                  this.messageListVM = (ContactListBottomSheet) new ProviderHolder(activity, activityFactory).get(ContactListBottomSheet.class);
                  ViewModelFactory fragmentFactory = this.modelFactory;
                  if (fragmentFactory == null) {
                     NullChecks.throwUninitialized("modelFactory");
                     throw null;
                  }
                  ContactListBottomSheet scopedViewModel = (ContactListBottomSheet) new ProviderHolder(this, fragmentFactory).get(ContactListBottomSheet.class);
                  this.messageListAdapter = new MultiViewAdapter(4);
                  this.getContext();
                  // A new layout manager is needed for each view, because RecyclerView rejects one
                  // that is already attached elsewhere.
                  this.linearLayoutManager = new LinearLayoutManager(this.getContext());
                  ActivityBinding currentBinding = this.binding;
                  NullChecks.checkNotNull(currentBinding);
                  return (ConstraintLayout) currentBinding.first;
               }
            }
         }
      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // After this, the binding reads in updateSearchState and the listeners fail at checkNotNull
      // until a new view is created.
      this.binding = null;
   }

   @Override
   public final void onPause() {
      super.onPause();
      // The field is null only if onResume has never run. After that it holds the last watcher
      // added.
      if (this.searchWatcher != null) {
         ActivityBinding currentBinding = this.binding;
         NullChecks.checkNotNull(currentBinding);
         SearchTextWatcher watcher = this.searchWatcher;
         ((TextInputEditText) currentBinding.second).removeTextChangedListener(watcher);
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      ActivityBinding currentBinding = this.binding;
      NullChecks.checkNotNull(currentBinding);
      TextView searchText = (TextInputEditText) currentBinding.second;
      // A fresh watcher on each resume, paired with the removal in onPause, keeps exactly one
      // watcher on the box. Without that removal, every resume would add another watcher, and each
      // keystroke would be handled once per watcher.
      SearchTextWatcher watcher = new SearchTextWatcher(this, 5);
      searchText.addTextChangedListener(watcher);
      this.searchWatcher = watcher;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      NullChecks.checkParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      String title = this.getString(2132018315);
      NullChecks.checkExpression(title, "getString(...)");
      // The title is read from a string resource and handed to BaseFragment's toolbar setup
      // together with a MessageListClickListener.
      BaseFragment.setToolbarTitle$default(this, title, true, new MessageListClickListener(this, 0), null, 8);
      ActivityBinding keyBinding = this.binding;
      NullChecks.checkNotNull(keyBinding);
      EnterKeyListener keyListener = new EnterKeyListener(this);
      ((TextInputEditText) keyBinding.second).setOnKeyListener(keyListener);
      ContactListBottomSheet viewModel = this.getMessageListVM();
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      FragmentObserver messagesObserver = new FragmentObserver(this, 2);
      // The observer is given the view lifecycle owner, so its lifetime follows this view rather
      // than the fragment.
      viewModel.threadsLiveData.e(lifecycleOwner, messagesObserver);
      ActivityBinding layoutBinding = this.binding;
      NullChecks.checkNotNull(layoutBinding);
      LinearLayoutManager layoutManager = this.linearLayoutManager;
      if (layoutManager == null) {
         NullChecks.throwUninitialized("linearLayoutManager");
         throw null;
      }
      ((RecyclerView) layoutBinding.third).setLayoutManager(layoutManager);
      ActivityBinding adapterBinding = this.binding;
      NullChecks.checkNotNull(adapterBinding);
      MultiViewAdapter adapter = this.messageListAdapter;
      if (adapter == null) {
         NullChecks.throwUninitialized("messageListAdapter");
         throw null;
      }
      ((RecyclerView) adapterBinding.third).setAdapter(adapter);
      // Runs after the layout manager and adapter are attached, so a reload or restored query
      // happens with the list already wired.
      this.updateSearchState();
      ActivityBinding iconBinding = this.binding;
      NullChecks.checkNotNull(iconBinding);
      // updateSearchState picks the end icon's drawable, and this listener handles taps on it.
      MessageListClickListener endIconListener = new MessageListClickListener(this, 1);
      ((TextInputLayout) iconBinding.fourth).setEndIconOnClickListener(endIconListener);
   }
}
