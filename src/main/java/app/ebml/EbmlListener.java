/*
 * Declares a public interface that has no methods for implementers.
 */
package app.ebml;

public interface EbmlListener {
}
