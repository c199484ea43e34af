/*
 * Binds a layout of three images and four text views, which inflate finds in a fixed order. The
 * first missing child stops the chain, and its resource name is thrown in a NullPointerException.
 * The first constructor stores every view and also copies four of them into mutable alias fields.
 * The second constructor takes a different set of widget types and fills only the final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ViewBindings;

public final class ThumbnailsBinding {

    @NonNull
    public final View imageStart;

    @NonNull
    public final View titleView;

    @NonNull
    public final View subtitleView;

    @NonNull
    public final View detailView;

    @NonNull
    public final View footerView;

    /**
     * Holds the ConstraintLayout root when built by inflate; the second constructor stores its
     * Space argument here instead.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final View imageTop;

    /**
     * Declared as Object, it holds an ImageView when built by inflate and a TextView when built by
     * the second constructor, so a reader must check the type before casting.
     */
    @NonNull
    public final Object rootTag;

    /**
     * activity_reset_password's views under the names its observers read (set by the first
     * constructor): the submit button, the progress bar and the new and confirm password layouts.
     */
    public View submitButton;
    public View progressBar;
    public View primaryInputLayout;
    public View secondaryInputLayout;

    @NonNull
    public static ThumbnailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // Inflated without attaching to root, so the caller adds the returned view to a parent.
        View view = inflater.inflate(2131558542, root, false);

        // id is updated before each lookup, so when one returns null the exception names that
        // child. The ImageView and TextView casts also require those exact types.
        int id = 2131362297;
        ImageView imageTop = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageTop != null) {
            id = 2131362305;
            ImageView rootTag = (ImageView) ViewBindings.findChildViewById(view, id);
            if (rootTag != null) {
                id = 2131362306;
                ImageView imageStart = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageStart != null) {
                    id = 2131362848;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        id = 2131362849;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (subtitleView != null) {
                            id = 2131362850;
                            TextView detailView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (detailView != null) {
                                id = 2131362851;
                                TextView footerView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (footerView != null) {
                                    // Arguments follow the first constructor's order, so the
                                    // second ImageView lands in rootTag and the third in
                                    // imageStart.
                                    return new ThumbnailsBinding(
                                            (ConstraintLayout) view,
                                            imageTop,
                                            rootTag,
                                            imageStart,
                                            titleView,
                                            subtitleView,
                                            detailView,
                                            footerView
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Besides storing each view, it aliases four of them: imageTop becomes submitButton,
     * imageStart becomes progressBar, footerView becomes primaryInputLayout and detailView becomes
     * secondaryInputLayout. Each pair then refers to the same object.
     */
    public ThumbnailsBinding(@NonNull ViewGroup rootView,
                             @NonNull View imageTop,
                             @NonNull Object rootTag,
                             @NonNull View imageStart,
                             @NonNull View titleView,
                             @NonNull View subtitleView,
                             @NonNull View detailView,
                             @NonNull View footerView) {
        this.rootView = rootView;
        this.imageTop = imageTop;
        this.rootTag = rootTag;
        this.imageStart = imageStart;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.submitButton = imageTop;
        this.progressBar = imageStart;
        this.primaryInputLayout = footerView;
        this.secondaryInputLayout = detailView;
    }

    /**
     * Maps a ProgressBar, a Space and six TextViews onto the same final fields by position.
     * submitButton, progressBar and the two input-layout fields are not assigned and stay null.
     */
    public ThumbnailsBinding(LinearLayout layout,
                             ProgressBar imageStart,
                             Space rootView,
                             TextView imageTop,
                             TextView rootTag,
                             TextView titleView,
                             TextView subtitleView,
                             TextView detailView,
                             TextView footerView) {
        this.imageStart = imageStart;
        this.rootView = rootView;
        this.imageTop = imageTop;
        this.rootTag = rootTag;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
    }
}
