package i3;

/**
 * The optimiser's short name for the window insets controller implementations' base
 * (WindowInsetsControllerCompat.Impl): M sets whether the status bar uses light appearance.
 */
public abstract class b_2 {
    public abstract void M(boolean isLight);
}
