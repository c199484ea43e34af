/*
 * Runs the first onboarding screen, where the user enters an email to continue, signs in through a
 * social provider or moves to the regular login screen. onCreate checks the layout's views and
 * keeps the continue button, progress bar and email field in the binding. It takes a view model
 * factory, a user repository and an auth session from the application's component, creates
 * EmailViewModel and LoginViewModel keyed on this activity, and registers observers for their
 * error, status, progress, login-success and auth-state data. The click handlers then drive those
 * view models, while showProgress and showContent swap the button and the spinner. Every handler
 * needs onCreate to have run first, because it reads fields that onCreate sets.
 */
package com.peltadex.tenancyapp.ui.onboarding;

import app.account.UserAccountViewModel;
import app.base.BaseActivity;
import app.base.BaseViewModel;
import app.core.AuthSession;
import core.ProviderHolder;
import app.di.AppComponent;
import app.di.ViewModelFactory;
import app.forgotpassword3.EmailViewModel;
import checks.NullChecks;
import onboarding.OnboardingObserver;
import strings.StringUtils;
import text.SearchTextWatcher;
import views.ViewLookup;

import login.AuthCallback;
import login.LoginViewModel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.ui.login.LoginActivity;

public final class OnboardingHomeActivity extends BaseActivity {
   public static final int DEFAULT_INT = 0;
   /**
    * Built in onCreate and set to null in onDestroy. Slot first is the continue button, second the
    * progress bar and third the email field.
    */
   public ProviderHolder binding;
   public ViewModelFactory viewModelFactory;
   public EmailViewModel verifyEmailVM;
   public LoginViewModel loginViewModel;
   /**
    * Filled from getInvitationCode in onCreate; nothing else in this class reads it.
    */
   public String userEmail;
   public UserAccountViewModel userDomain;
   /**
    * Supplies the auth0 value that validateSocialLogin passes to the login view model.
    */
   public AuthSession authManager;

   public final void showProgress() {
      ProviderHolder holder = this.binding;
      NullChecks.checkNotNull(holder);
      ((MaterialButton) holder.first).setVisibility(4);
      ProviderHolder progressHolder = this.binding;
      NullChecks.checkNotNull(progressHolder);
      ((ProgressBar) progressHolder.second).setVisibility(0);
   }

   public final void showContent() {
      ProviderHolder holder = this.binding;
      NullChecks.checkNotNull(holder);
      ((MaterialButton) holder.first).setVisibility(0);
      ProviderHolder progressHolder = this.binding;
      NullChecks.checkNotNull(progressHolder);
      ((ProgressBar) progressHolder.second).setVisibility(8);
   }

   public final void onboardingContinueOnClick(View view) {
      NullChecks.checkParameter(view, "view");
      // clearState is inherited from BaseActivity and runs before a new email attempt, as it also
      // does in loginOnClick.
      this.clearState();
      LoginViewModel loginModel = this.loginViewModel;
      if (loginModel == null) {
         NullChecks.throwUninitialized("loginViewModel");
         throw null;
      }

      // Reset to false so that a flag left true by an earlier social attempt does not carry over
      // into the email flow.
      loginModel.setSocialLogin(false);
      EmailViewModel emailModel = this.verifyEmailVM;
      if (emailModel == null) {
         NullChecks.throwUninitialized("verifyEmailVM");
         throw null;
      }

      ProviderHolder holder = this.binding;
      NullChecks.checkNotNull(holder);
      // The field's text goes through String.valueOf and StringUtils.trim before verification
      // starts. Progress, status and errors come back through the observers registered in
      // onCreate.
      emailModel.startVerification(StringUtils.trim(String.valueOf(((RockEditText) holder.third).getTextInputEditText().getText())).toString());
   }

   public final void validateSocialLogin(View view) {
      NullChecks.checkParameter(view, "view");
      LoginViewModel loginModel = this.loginViewModel;
      if (loginModel == null) {
         NullChecks.throwUninitialized("loginViewModel");
         throw null;
      }

      loginModel.setSocialLogin(true);
      // Progress is shown before the asynchronous call. Nothing in this method brings the button
      // back, so that is left to the callback or the observers.
      this.showProgress();
      AuthCallback callback = new AuthCallback(this, 1);
      LoginViewModel socialLoginModel = this.loginViewModel;
      if (socialLoginModel == null) {
         NullChecks.throwUninitialized("loginViewModel");
         throw null;
      }

      AuthSession session = this.authManager;
      if (session == null) {
         NullChecks.throwUninitialized("authManager");
         throw null;
      }

      // The clicked view, this activity, the session's auth0 value and the callback are passed on
      // together.
      socialLoginModel.handleSocialLogin(view, this, session.auth0, callback);
   }

   public final void loginOnClick(View view) {
      NullChecks.checkParameter(view, "view");
      // LoginActivity is started on top without finishing this activity, so Back returns here.
      this.clearState();
      Intent intent = new Intent(this.getBaseContext(), LoginActivity.class);
      this.startActivity(intent);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View rootView = this.getLayoutInflater().inflate(2131558441, null, false);
      MaterialButton continueButton = (MaterialButton) ViewLookup.findChildById(rootView, 2131361960);
      if (continueButton == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361960)));
      } else if ((ImageView) ViewLookup.findChildById(rootView, 2131361961) == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361961)));
      } else if ((ImageView) ViewLookup.findChildById(rootView, 2131361962) == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361962)));
      } else if ((ImageView) ViewLookup.findChildById(rootView, 2131361963) == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361963)));
      } else if ((ImageView) ViewLookup.findChildById(rootView, 2131361964) == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361964)));
      } else if ((ImageView) ViewLookup.findChildById(rootView, 2131361965) == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361965)));
      } else {
         ProgressBar progressBar = (ProgressBar) ViewLookup.findChildById(rootView, 2131362508);
         if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362508)));
         } else {
            RockEditText emailInput = (RockEditText) ViewLookup.findChildById(rootView, 2131362551);
            if (emailInput == null) {
               throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362551)));
            } else if ((TextView) ViewLookup.findChildById(rootView, 2131362790) == null) {
               throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362790)));
            } else {
               Object shared = ProviderHolder.SHARED;
               ConstraintLayout layout = (ConstraintLayout) rootView;
               // The holder's first, second and third slots are what showProgress, showContent and
               // the email reads rely on.
               this.binding = new ProviderHolder(layout, continueButton, progressBar, emailInput, 1);
               this.setContentView(layout);
               PeltadexApplication application = PeltadexApplication.instance;
               // The factory, the user repository and the auth session all come from the same
               // application component.
               AppComponent component = application.getAppComponent();
               this.viewModelFactory = component.createViewModelFactory();
               this.userDomain = component.createUserRepository();
               // The provider's result is cast to AuthSession, so any other type there fails with
               // a ClassCastException.
               this.authManager = (AuthSession) component.appInfoProvider.get();
               ViewModelFactory emailFactory = this.viewModelFactory;
               if (emailFactory == null) {
                  NullChecks.throwUninitialized("viewModelFactory");
                  throw null;
               }

               // Both view models are keyed on this activity, so each ProviderHolder lookup with
               // it and the same factory returns that activity's instance.
               this.verifyEmailVM = (EmailViewModel) new ProviderHolder(this, emailFactory).get(EmailViewModel.class);
               ViewModelFactory loginFactory = this.viewModelFactory;
               if (loginFactory == null) {
                  NullChecks.throwUninitialized("viewModelFactory");
                  throw null;
               }

               this.loginViewModel = (LoginViewModel) new ProviderHolder(this, loginFactory).get(LoginViewModel.class);
               BaseViewModel emailErrorModel = this.verifyEmailVM;
               if (emailErrorModel == null) {
                  NullChecks.throwUninitialized("verifyEmailVM");
                  throw null;
               }

               OnboardingObserver errorObserver = new OnboardingObserver(this, 3);
               // The error observer is registered with the activity as owner, like the other
               // observers below.
               emailErrorModel.errorLiveData.e(this, errorObserver);
               LoginViewModel loginSuccessModel = this.loginViewModel;
               if (loginSuccessModel == null) {
                  NullChecks.throwUninitialized("loginViewModel");
                  throw null;
               }

               OnboardingObserver loginSuccessObserver = new OnboardingObserver(this, 4);
               loginSuccessModel.loginSuccessLiveData.observe(this, loginSuccessObserver);
               LoginViewModel authStateModel = this.loginViewModel;
               if (authStateModel == null) {
                  NullChecks.throwUninitialized("loginViewModel");
                  throw null;
               }

               OnboardingObserver authStateObserver = new OnboardingObserver(this, 5);
               authStateModel.authStateLiveData.observe(this, authStateObserver);
               UserAccountViewModel domain = this.userDomain;
               if (domain == null) {
                  NullChecks.throwUninitialized("userDomain");
                  throw null;
               }

               // Reads the invitation code right after the repository is created.
               this.userEmail = domain.getInvitationCode();
               // This step is applied only on API level 26 and above.
               if (Build.VERSION.SDK_INT >= 26) {
                  ProviderHolder holder = this.binding;
                  NullChecks.checkNotNull(holder);
                  com.facebook.stetho.inspector.elements.android.a_2.v(((RockEditText) holder.third).getTextInputEditText());
               }

               ProviderHolder holder = this.binding;
               NullChecks.checkNotNull(holder);
               ((RockEditText) holder.third).getTextInputEditText().addTextChangedListener(new SearchTextWatcher(this, 6));
               BaseViewModel emailProgressModel = this.verifyEmailVM;
               if (emailProgressModel == null) {
                  NullChecks.throwUninitialized("verifyEmailVM");
                  throw null;
               }

               OnboardingObserver emailProgressObserver = new OnboardingObserver(this, 0);
               // Both view models report progress, each through its own observer.
               emailProgressModel.progressLiveData.e(this, emailProgressObserver);
               BaseViewModel loginProgressModel = this.loginViewModel;
               if (loginProgressModel == null) {
                  NullChecks.throwUninitialized("loginViewModel");
                  throw null;
               }

               OnboardingObserver loginProgressObserver = new OnboardingObserver(this, 1);
               loginProgressModel.progressLiveData.e(this, loginProgressObserver);
               EmailViewModel statusModel = this.verifyEmailVM;
               if (statusModel == null) {
                  NullChecks.throwUninitialized("verifyEmailVM");
                  throw null;
               }

               OnboardingObserver statusObserver = new OnboardingObserver(this, 2);
               statusModel.statusLiveData.e(this, statusObserver);
            }
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Releases the holder; showProgress and showContent would fail at checkNotNull after this.
      this.binding = null;
   }
}
