package adapter;

/**
 * The kinds of document the documents tabs list; DocumentAdapter shows each with its own fields.
 */
public enum DocumentCategory {
    INVOICE,
    RECEIPT,
    OTHER
}
