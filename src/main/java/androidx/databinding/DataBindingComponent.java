package androidx.databinding;

/**
 * The app's binding component. Empty: every binding adapter the layouts use is static.
 */
public interface DataBindingComponent {
}
