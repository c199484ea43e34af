/*
 * Lets the user pick a backend environment with radio buttons and applies it across the app.
 * onCreate checks that the required views exist, gets SelectEnvironmentViewModel from the shared
 * factory, and checks the button that matches the current App.flavor. onApplyClick maps the
 * checked button's label to an EnvironmentConfig and saves it as JSON in shared preferences. It
 * then copies its fields into the static App settings, reinitialises the application component
 * with the new base URL, and restarts at LoginActivity. onApplyClick depends on onCreate having
 * set binding and the view model.
 */
package com.peltadex.tenancyapp.ui.selectEnvironment;

import app.base.BaseActivity;

import container.AppContainer;

import app.core.EnvironmentConfig;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.ChangePasswordBinding;

import app.di.ViewModelFactory;

import app.account.UserAccountViewModel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.ui.login.LoginActivity;

import environment.SelectEnvironmentViewModel;

import androidx.viewbinding.ViewBindings;

import config.App;

public final class SelectEnvironmentActivity extends BaseActivity {
    public SelectEnvironmentViewModel selectEnvironmentVM;

    /**
     * Assigned only after all eight view lookups in onCreate succeed.
     */
    public ChangePasswordBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = this.getLayoutInflater().inflate(2131558438, null, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int id = 2131362120;
        RadioButton devButton = (RadioButton) ViewBindings.findChildViewById(view, 2131362120);
        if (devButton != null) {
            id = 2131362357;
            // Presence check only; this view and the one checked later are not stored in the
            // binding.
            if (ViewBindings.findChildViewById(view, 2131362357) != null) {
                id = 2131362478;
                RadioGroup environmentGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131362478);
                if (environmentGroup != null) {
                    id = 2131362521;
                    RadioButton prodButton = (RadioButton) ViewBindings.findChildViewById(view, 2131362521);
                    if (prodButton != null) {
                        id = 2131362533;
                        RadioButton qaButton = (RadioButton) ViewBindings.findChildViewById(view, 2131362533);
                        if (qaButton != null) {
                            id = 2131362646;
                            RadioButton sitButton = (RadioButton) ViewBindings.findChildViewById(view, 2131362646);
                            if (sitButton != null) {
                                id = 2131362792;
                                if (ViewBindings.findChildViewById(view, 2131362792) != null) {
                                    id = 2131362930;
                                    RadioButton uatButton = (RadioButton) ViewBindings.findChildViewById(view, 2131362930);
                                    if (uatButton != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        this.binding = new ChangePasswordBinding(root, devButton, environmentGroup, prodButton, qaButton, sitButton, uatButton);
                                        this.setContentView(root);
                                        PeltadexApplication instance = PeltadexApplication.instance;
                                        ViewModelFactory factory = AppContainer.getViewModelFactory();
                                        this.selectEnvironmentVM = (SelectEnvironmentViewModel) new ViewModelProvider(this, factory).get(SelectEnvironmentViewModel.class);
                                        // Matching against the lowercase flavor names is exact and
                                        // case-sensitive. Any other value falls to default and
                                        // checks no button here.
                                        switch (App.flavor) {
                                            case "qa":
                                                ((RadioButton) this.binding.qaButton).setChecked(true);
                                                break;
                                            case "dev":
                                                ((RadioButton) this.binding.devButton).setChecked(true);
                                                break;
                                            case "sit":
                                                ((RadioButton) this.binding.sitButton).setChecked(true);
                                                break;
                                            case "uat":
                                                ((RadioButton) this.binding.uatButton).setChecked(true);
                                                break;
                                            case "prod":
                                                ((RadioButton) this.binding.prodButton).setChecked(true);
                                                break;
                                            default:
                                                break;
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final void onApplyClick(View view) {
        // The selection is resolved by the checked button's visible text, so the layout labels
        // must read exactly QA, DEV, SIT, UAT or PROD for a case below to match.
        RadioButton checkedButton = (RadioButton) this.findViewById(((RadioGroup) this.binding.environmentGroup).getCheckedRadioButtonId());
        SelectEnvironmentViewModel viewModel = this.selectEnvironmentVM;
        String env = checkedButton.getText().toString();
        // Each case builds an EnvironmentConfig whose fields are read back below as flavor,
        // baseUrl, azureBlobConnectionString and countryCode. An unmatched label leaves
        // viewModel.environment as it was, so the save and the App update below use that earlier
        // value.
        switch (env) {
            case "QA":
                viewModel.environment = new EnvironmentConfig("qa", "https://backend-one.example/api/",
                        "DefaultEndpointsProtocol=https;AccountName=accountone;AccountKey=YOUR_ACCOUNT_KEY_1;EndpointSuffix=core.windows.net",
                        "00000000-0000-0000-0000-000000000001");
                break;
            case "DEV":
                viewModel.environment = new EnvironmentConfig("dev", "https://backend-two.example/api/",
                        "DefaultEndpointsProtocol=https;AccountName=accountone;AccountKey=YOUR_ACCOUNT_KEY_1;EndpointSuffix=core.windows.net",
                        "00000000-0000-0000-0000-000000000001");
                break;
            case "SIT":
                viewModel.environment = new EnvironmentConfig("sit", "https://backend-three.example/api/",
                        "DefaultEndpointsProtocol=https;AccountName=accounttwo;AccountKey=YOUR_ACCOUNT_KEY_2;EndpointSuffix=core.windows.net",
                        "00000000-0000-0000-0000-000000000002");
                break;
            case "UAT":
                viewModel.environment = new EnvironmentConfig("uat", "https://backend-four.example/api/",
                        "DefaultEndpointsProtocol=https;AccountName=accountthree;AccountKey=YOUR_ACCOUNT_KEY_3;EndpointSuffix=core.windows.net",
                        "00000000-0000-0000-0000-000000000002");
                break;
            case "PROD":
                viewModel.environment = new EnvironmentConfig("PROD", "https://backend-five.example/api/",
                        "DefaultEndpointsProtocol=https;AccountName=accountfour;AccountKey=YOUR_ACCOUNT_KEY_4;EndpointSuffix=core.windows.net",
                        "00000000-0000-0000-0000-000000000002");
                break;
            default:
                break;
        }

        // The chosen config is serialised with Gson and stored under
        // SHARED_PREF_SELECTED_ENVIRONMENT in the user repository's storage. apply() writes
        // asynchronously, so execution continues before the write reaches disk.
        EnvironmentConfig environment = viewModel.environment;
        UserAccountViewModel accountViewModel = viewModel.userAccountViewModel;
        SharedPreferences preferences = accountViewModel.getUserRepository().getStorage().sharedPreferences;
        preferences.edit().putString("SHARED_PREF_SELECTED_ENVIRONMENT", new Gson().toJson(environment)).apply();
        EnvironmentConfig selected = viewModel.environment;
        // The static App fields are overwritten with the new config. Code that reads them
        // afterwards, including the preselection in onCreate on a later visit, sees the new
        // environment.
        App.flavor = selected.flavor;
        App.baseUrl = selected.baseUrl;
        App.azureBlobConnectionString = selected.azureBlobConnectionString;
        App.countryCode = selected.countryCode;
        PeltadexApplication instance = PeltadexApplication.instance;
        PeltadexApplication application = instance;
        // The application component is reinitialised with the new base URL before LoginActivity is
        // launched.
        application.initAppComponent(viewModel.environment.baseUrl);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(1140850688);
        this.startActivity(intent);
        // Closes this selector once the login screen has been started.
        this.finish();
    }
}
