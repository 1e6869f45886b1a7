/*
 * Decode settings passed to Decoder and AnimatedImageFactory; it declares no fields.
 */
package decodeoptions;

public class DecodeOptions {
}
