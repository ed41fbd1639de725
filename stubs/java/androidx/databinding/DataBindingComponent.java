// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime,
// not served here; the build normally generates it). The program's layouts use no binding adapters
// that need a component, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
