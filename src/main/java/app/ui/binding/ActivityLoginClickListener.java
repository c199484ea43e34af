package app.ui.binding;

import androidx.lifecycle.A_2;

import login.LoginViewModel;

/**
 * The login form's two-way binding: the e-mail (kind 0) or password (kind 1) text typed into the
 * field goes into the view model's LiveData.
 */
public final class ActivityLoginClickListener implements InputChangeListener {
    public final DetailFormBinding binding;
    public final int kind;

    public ActivityLoginClickListener(DetailFormBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        LoginViewModel viewModel = binding.viewModel;
        if (viewModel == null) {
            return;
        }
        CharSequence text = (kind == 0 ? binding.etInput : binding.etInputPassword).getText();
        A_2 target = kind == 0 ? viewModel.usernameLiveData : viewModel.passwordLiveData;
        target.i(text != null ? text.toString() : null);
    }
}
