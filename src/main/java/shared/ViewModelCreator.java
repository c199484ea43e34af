/*
 * Subclass of ViewModelProvider that only passes the owner and factory through; view models come
 * from the inherited get.
 */
package shared;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * androidx.lifecycle.ViewModelProvider under another name.
 */
public class ViewModelCreator extends ViewModelProvider {
    public ViewModelCreator(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }
}
