/*
 * Holds a single layout id constant, fragment_overview, in a final class with a private
 * constructor.
 */
package com.renlaren.overviewmoule;

public final class R$layout {
  public static final int fragment_overview = 2131558670;

  private R$layout() {}
}
