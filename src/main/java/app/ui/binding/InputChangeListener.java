package app.ui.binding;

import androidx.databinding.InverseBindingListener;

/**
 * Told when a two-way bound field's text changes (data binding's InverseBindingListener).
 */
public interface InputChangeListener extends InverseBindingListener {
}
