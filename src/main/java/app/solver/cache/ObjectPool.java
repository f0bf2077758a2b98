package app.solver.cache;

/**
 * Fixed-size pool of objects.
 */
public final class ObjectPool<T> {
  /**
   * Capacity is fixed at 256 slots; size counts filled slots and must stay within 0 to 256.
   */
  public final Object[] items = new Object[256];
  public int size;
}
