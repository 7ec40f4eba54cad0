/* Stand-in for the app's generated androidx.databinding.DataBindingComponent (not served): no adapters need one. */
package androidx.databinding;

public interface DataBindingComponent {
}
