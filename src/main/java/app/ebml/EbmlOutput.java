/*
 * Declares a public interface with no methods, so implementers owe nothing.
 */
package app.ebml;

public interface EbmlOutput {
}
