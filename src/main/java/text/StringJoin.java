/*
 * String helpers: appendAll returns the builder's whole text with both strings appended, and
 * concat joins three strings.
 */
package text;

public class StringJoin {

    public static String appendAll(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
