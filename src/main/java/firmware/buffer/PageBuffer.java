/*
 * An empty class with no fields, methods or state.
 */
package firmware.buffer;

public class PageBuffer {
}
