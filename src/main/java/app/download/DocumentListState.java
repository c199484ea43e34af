package app.download;

/**
 * Which part of a picked date range a calendar mark stands for.
 */
public enum DocumentListState {
    TYPE_START_DATE,
    TYPE_END_DATE,
    TYPE_MIDDLE_DATE
}
