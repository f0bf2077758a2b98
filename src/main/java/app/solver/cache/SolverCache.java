package app.solver.cache;

import androidx.constraintlayout.core.SolverVariable;

/**
 * Object pools and variable table used by the solver.
 */
public final class SolverCache {

  /**
   * Object pool cache
   */
  public final ObjectPool objectPool = new ObjectPool<>();
  /**
   * Second object pool cache
   */
  public final ObjectPool rowPool = new ObjectPool<>();
  /**
   * Solver variables
   */
  public SolverVariable[] cache = new SolverVariable[32];
}
