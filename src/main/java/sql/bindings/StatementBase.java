/*
 * Abstract base combining SqlResource and StatementSource, adding no members.
 */
package sql.bindings;

import sql.SqlResource;

public abstract class StatementBase implements SqlResource, StatementSource {
}
