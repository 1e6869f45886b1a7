/*
 * Creates an object on request through create.
 */
package creation;

public interface Creator {
    Object create();
}
