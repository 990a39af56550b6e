// Stands for the interface Android's data-binding build generates (the app declares no binding adapters, so it is empty).
package androidx.databinding;

public interface DataBindingComponent {
}
