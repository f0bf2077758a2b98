/*
 * Empty type that the divider builder creates and hands to the decoration.
 */
package com.renlaren.viewlib.view;

public final class BuilderExtras {
}
