/*
 * Stand-in for androidx.databinding's runtime, which no registry here serves: the marker that
 * generated bindings pass around. Written from the project's callers.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
