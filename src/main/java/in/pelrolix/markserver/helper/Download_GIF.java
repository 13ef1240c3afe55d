/*
 * Declares an empty class with no fields or methods.
 */
package in.pelrolix.markserver.helper;

public class Download_GIF
{
}
