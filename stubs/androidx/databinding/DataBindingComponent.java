/*
 * Stand-in for androidx.databinding's runtime (not served by Maven Central): the component that
 * generated bindings pass along. This app's bindings use no binding adapters of their own.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
