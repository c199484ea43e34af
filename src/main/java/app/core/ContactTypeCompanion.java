package app.core;

/**
 * The companion object of the ContactType annotation (the contact type constants live on the annotation itself).
 */
public final class ContactTypeCompanion {
    public static final ContactTypeCompanion INSTANCE = new ContactTypeCompanion();

    private ContactTypeCompanion() {
    }
}
