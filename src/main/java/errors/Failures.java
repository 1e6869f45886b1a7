/*
 * Holds one NullPointerException instance, built when the class loads, for no-value failures.
 */
package errors;

/** Shared failure values. */
public class Failures {
    public static final NullPointerException nullError = new NullPointerException("No value");
}
