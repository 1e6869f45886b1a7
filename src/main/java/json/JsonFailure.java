/*
 * An unchecked exception for JSON failures that carries only a message.
 */
package json;

public class JsonFailure extends RuntimeException {

    public JsonFailure(String message) {
        super(message);
    }
}
