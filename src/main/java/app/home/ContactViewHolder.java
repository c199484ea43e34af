/*
 * Item holder for a contact row that keeps its ThumbnailsBinding and the owning ContactsAdapter
 * alongside the row view.
 */
package app.home;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.e0_2;

import app.ui.binding.ThumbnailsBinding;

public final class ContactViewHolder extends e0_2 {
    public final ThumbnailsBinding binding;
    public final ContactsAdapter adapter;

    public ContactViewHolder(ContactsAdapter contactsAdapter, ThumbnailsBinding thumbnailsBinding) {
        // rootView must be a ConstraintLayout, or this cast throws.
        super((ConstraintLayout) thumbnailsBinding.rootView);
        this.adapter = contactsAdapter;
        this.binding = thumbnailsBinding;
    }
}
