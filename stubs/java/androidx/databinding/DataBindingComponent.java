package androidx.databinding;

/** Stand-in for the data-binding runtime (not served by Maven Central): no binding adapters here. */
public interface DataBindingComponent {
}
