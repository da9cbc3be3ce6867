package androidx.databinding;

/**
 * The component interface the data-binding compiler would generate. Every adapter the kept
 * binding classes call is static, so it declares nothing.
 */
public interface DataBindingComponent {
}
