/*
 * Makes an object on request through construct.
 */
package construction;

public interface InstanceFactory {
    Object construct();
}
