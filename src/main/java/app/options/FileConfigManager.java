/*
 * Declares a public class with no members beyond its default constructor.
 */
package app.options;

public class FileConfigManager {
}
