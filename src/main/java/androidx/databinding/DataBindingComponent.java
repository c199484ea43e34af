package androidx.databinding;

/**
 * The binding adapters' component (the data-binding compiler writes it; this app's bindings use
 * none of its own).
 */
public interface DataBindingComponent {
}
