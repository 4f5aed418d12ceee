package androidx.databinding;

/**
 * The component that the data binding build generates for the app. The app's binding adapters are
 * all static (core.ui.utils.BindingAttributes), so it declares no getters.
 */
public interface DataBindingComponent {
}
