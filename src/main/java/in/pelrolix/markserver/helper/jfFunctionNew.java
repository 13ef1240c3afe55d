/*
 * Declares an empty public class with no fields or methods.
 */
package in.pelrolix.markserver.helper;

public class jfFunctionNew {
}
