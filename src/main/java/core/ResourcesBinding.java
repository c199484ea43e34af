package core;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the ResourcesView layout: the add button (also read as addButton and imageView),
 * the attachment grid and the empty text. kind tells the layout the binding was made for.
 */
public final class ResourcesBinding {
    public static Object sharedInstance;

    public final Object ivAdd;
    public final Object addButton;
    public final Object imageView;
    public final Object rvResources;
    public final Object tvEmpty;
    public final int kind;

    public ResourcesBinding(ImageView ivAdd, RecyclerView rvResources, TextView tvEmpty, int kind) {
        this.ivAdd = ivAdd;
        this.addButton = ivAdd;
        this.imageView = ivAdd;
        this.rvResources = rvResources;
        this.tvEmpty = tvEmpty;
        this.kind = kind;
    }
}
