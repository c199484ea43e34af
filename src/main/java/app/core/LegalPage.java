package app.core;

/**
 * The legal screen's rows, in list order; each opens one page.
 */
public enum LegalPage {
    TERMS_OF_USE,
    PRIVACY_POLICY
}
