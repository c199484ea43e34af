package P;

import androidx.core.view.inputmethod.InputConnectionCompat;

/**
 * androidx.core's InputConnectionCompat.OnCommitContentListener under the optimiser's short name.
 */
public interface d_2 extends InputConnectionCompat.OnCommitContentListener {
}
