package b.k;

/**
 * Stand-in for the data-binding runtime's binding component (DataBindingComponent).
 */
public interface d_2 {
}
