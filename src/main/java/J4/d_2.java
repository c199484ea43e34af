package J4;

import java.util.Collection;

/**
 * kotlin.collections.AbstractCollection's place under the optimiser's short name: the read-only
 * collections (app.collections.ReadOnlyList) are of this type, and their toString formatter
 * (app.core.UiStateHandler mode 1) checks an element against the collection by it.
 */
public interface d_2 extends Collection {
}
