/*
 * Holds the views of the maintenance detail layout as final fields. The constructor fills them
 * once from its nineteen arguments, one per field in declaration order. It has no logic and no
 * second names for any view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.tenancyapp.common.PeltadexProgressView;

/**
 * Binding of the maintenance detail layout (layout_maintenance_detail).
 */
public final class MaintenanceDetailBinding {
    /**
     * The root is a FrameLayout, unlike the ConstraintLayout root of the request wizard binding.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ConstraintLayout cancellationLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final PeltadexProgressView progressView;
    /**
     * The binding attaches no adapter to this RecyclerView; whoever uses the binding must attach
     * one.
     */
    @NonNull
    public final RecyclerView maintenanceJobList;
    @NonNull
    public final TextView cancellationText;
    @NonNull
    public final TextView detailDateValue;
    @NonNull
    public final TextView detailBodyValue;
    /** The property address. */
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView detailPillStatus;
    @NonNull
    public final TextView detailHeading;
    /**
     * Seven plain View dividers, numbered in the order they are passed to the constructor. None is
     * aliased, so each is reached only by its own number.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final View divider7;

    /**
     * Arguments must come in field order. The constructor copies each one straight across with no
     * checks, so views of the same type, such as the six TextViews or the seven dividers, would
     * swap silently if passed out of order.
     */
    public MaintenanceDetailBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout cancellationLayout,
                                    @NonNull ImageView imageView, @NonNull NestedScrollView scrollView,
                                    @NonNull PeltadexProgressView progressView, @NonNull RecyclerView maintenanceJobList,
                                    @NonNull TextView cancellationText, @NonNull TextView detailDateValue,
                                    @NonNull TextView detailBodyValue, @NonNull TextView valueText,
                                    @NonNull TextView detailPillStatus, @NonNull TextView detailHeading,
                                    @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
                                    @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
                                    @NonNull View divider7) {
        this.root = root;
        this.cancellationLayout = cancellationLayout;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.progressView = progressView;
        this.maintenanceJobList = maintenanceJobList;
        this.cancellationText = cancellationText;
        this.detailDateValue = detailDateValue;
        this.detailBodyValue = detailBodyValue;
        this.valueText = valueText;
        this.detailPillStatus = detailPillStatus;
        this.detailHeading = detailHeading;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
    }
}
