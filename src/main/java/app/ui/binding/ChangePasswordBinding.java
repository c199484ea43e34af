package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.layout.ForgotPasswordBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.peltadex.tenancyapp.R;

/**
 * View binding of fragment_change_password: the scroll-view root, the three password fields
 * (RockEditText), the save button and the progress bar.
 */
public final class ChangePasswordBinding {
    public View root;
    public View currentPasswordField;
    public View newPasswordField;
    public View confirmPasswordField;
    public View submitButton;
    public View progressBar;

    // activity_home (HomeActivity, HomeStatusObserver): the toolbar include, the bottom navigation
    // (also read as subtitleView), the root (also read as imageView) and the toolbar include again
    // (read as recyclerView, for its logo).
    public ForgotPasswordBinding toolbarBinding;
    public BottomNavigationView bottomNavigation;
    public View subtitleView;
    public View imageView;
    public Object recyclerView;
    // fragment_dialog_contacts (ContactsDialogFragment): subtitle_1, subtitle_2 and title_tv.
    public View titleView;
    public View footerView;
    // fragment_property_details (PropertyDetailsFragment): the property's counts and address.
    public View bedroomCountText;
    public View bathroomCountText;
    public View carSpacesCountText;
    public View addressText;

    // fragment_ledger (LedgerFragment, LedgerObserver): the date fields, their boxes and the
    // loading view.
    public View startDateText;
    public View endDateText;
    public View startDateLayout;
    public View endDateLayout;
    public View rpvLoading;
    // fragment_invoice_list (InvoiceListFragment): the download progress bar, the status label and
    // the empty-state header (a HeaderBinding).
    public View documentProgress;
    public View statusLabel;
    public Object header;

    // activity_message_thread_item (MultiViewAdapter's thread rows): the initials, date, other
    // side's name, secondary line and subject.
    public View avatarText;
    public View dateText;
    public View participantText;
    public View secondaryText;
    public View subjectText;

    /** activity_message_thread_item. */
    public ChangePasswordBinding(MaterialCardView root, TextView avatarText, TextView dateText,
                                 TextView participantText, TextView secondaryText, TextView subjectText) {
        this.root = root;
        this.avatarText = avatarText;
        this.dateText = dateText;
        this.participantText = participantText;
        this.secondaryText = secondaryText;
        this.subjectText = subjectText;
    }

    public ChangePasswordBinding() {
    }

    // activity_select_environment: the environment group and its five choices.
    public View environmentGroup;
    public View qaButton;
    public View devButton;
    public View sitButton;
    public View uatButton;
    public View prodButton;

    /** activity_select_environment. */
    public ChangePasswordBinding(ConstraintLayout root, RadioButton devButton, RadioGroup environmentGroup, RadioButton prodButton,
                                 RadioButton qaButton, RadioButton sitButton, RadioButton uatButton) {
        this.root = root;
        this.devButton = devButton;
        this.environmentGroup = environmentGroup;
        this.prodButton = prodButton;
        this.qaButton = qaButton;
        this.sitButton = sitButton;
        this.uatButton = uatButton;
    }

    /** fragment_ledger. */
    public ChangePasswordBinding(ConstraintLayout root, View rpvLoading, View startDateText, View endDateText,
                                 View startDateLayout, View endDateLayout) {
        this.root = root;
        this.rpvLoading = rpvLoading;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.startDateLayout = startDateLayout;
        this.endDateLayout = endDateLayout;
    }

    public ChangePasswordBinding(ConstraintLayout root, ImageView closeView, RecyclerView recyclerView,
                                 TextView addressText, TextView bathroomCountText, TextView bedroomCountText,
                                 TextView carSpacesCountText) {
        this.root = root;
        this.imageView = closeView;
        this.recyclerView = recyclerView;
        this.addressText = addressText;
        this.bathroomCountText = bathroomCountText;
        this.bedroomCountText = bedroomCountText;
        this.carSpacesCountText = carSpacesCountText;
    }

    /** Inflates activity_home. */
    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_home, null, false);
        ChangePasswordBinding binding = new ChangePasswordBinding();
        binding.root = view;
        binding.imageView = view;
        binding.toolbarBinding = ForgotPasswordBinding.bind(view.findViewById(R.id.toolbar_layout));
        binding.recyclerView = binding.toolbarBinding;
        binding.bottomNavigation = view.findViewById(R.id.bnv_home);
        binding.subtitleView = binding.bottomNavigation;
        binding.progressBar = view.findViewById(R.id.progress_bar_home);
        return binding;
    }
}
