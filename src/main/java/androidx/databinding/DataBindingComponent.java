package androidx.databinding;

/**
 * The app's binding component: the binding adapters the layouts call are static, so it declares no
 * adapter getters.
 */
public interface DataBindingComponent {
}
