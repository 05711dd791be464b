package androidx.databinding;

/**
 * The binding component that the bindings and DataBindingUtil hand on. The app's binding
 * adapters are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
