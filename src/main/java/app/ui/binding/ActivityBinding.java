package app.ui.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.peltadex.tenancyapp.common.RockEditText;

/**
 * View bindings of several small layouts the optimiser merged into one class; the screens read
 * the views as first, second, ... (cast to their types).
 */
public final class ActivityBinding {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    // activity_maintenance_item (kind 3): the card and its summary, date, details and status.
    public Object root;
    public Object summaryText;
    public Object createdDateText;
    public Object detailsText;
    public Object statusText;
    // activity_add_password: the onboard button, progress bar, top bar and the two password fields
    // (the new one also read as passwordInput, the confirmation as codeInput).
    public Object onboardButton;
    public Object progress;
    public Object header;
    public Object newPassword;
    public Object confirmPassword;
    public Object passwordInput;
    public Object codeInput;

    /**
     * kind 2, fragment_message_list: the root, the thread list, the search field, its box and the
     * empty-state include. kind 3, activity_maintenance_item: the card, then the summary, created
     * date, details and status texts.
     */
    public ActivityBinding(Object root, Object list, Object searchText, Object searchLayout, Object included, int kind) {
        this.first = root;
        this.second = searchText;
        this.third = list;
        this.fourth = searchLayout;
        this.fifth = included;
        if (kind == 3) {
            this.root = root;
            this.summaryText = list;
            this.createdDateText = searchText;
            this.detailsText = searchLayout;
            this.statusText = included;
        }
    }

    /**
     * fragment_message_details: the root scroll view (also the view returned), the reply button,
     * the progress bar and the message list.
     */
    public ActivityBinding(Object root, Object replyButton, Object scrollView, Object progressBar, Object list) {
        this.second = root;
        this.first = replyButton;
        this.third = scrollView;
        this.fourth = progressBar;
        this.fifth = list;
    }

    /** activity_add_password. */
    public ActivityBinding(ConstraintLayout root, MaterialButton onboardButton, Object header,
                           ProgressBar progressBar, RockEditText confirmPassword, RockEditText newPassword) {
        this.root = root;
        this.onboardButton = onboardButton;
        this.progress = progressBar;
        this.header = header;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.passwordInput = newPassword;
        this.codeInput = confirmPassword;
    }
}
