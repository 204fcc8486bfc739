package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Completion state holding the cause of a failure.
 */
public class FailedResult
{
  public final Throwable cause;

  // looked up by name through HANDLED_UPDATER
  private volatile int _handled$volatile;

  /**
   * The name string must match the volatile int field exactly, or newUpdater throws when the class
   * loads.
   */
  public static final AtomicIntegerFieldUpdater HANDLED_UPDATER
      = AtomicIntegerFieldUpdater.newUpdater( FailedResult.class, "_handled$volatile" );
  
  public FailedResult( boolean result, Throwable cause )
  {
    this.cause = cause;

    // Starts at 1 when result is true, else 0; later changes go through HANDLED_UPDATER.
    _handled$volatile = result ? 1 : 0;
  }

  @Override
  public final String toString()
  {
    return getClass().getSimpleName()
        + "[" + cause + "]";
  }
}
