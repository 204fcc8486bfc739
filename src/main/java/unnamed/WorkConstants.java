/*
 * Holds a prefixed log tag and one hour in milliseconds, 3,600,000.
 */
package unnamed;

/** @noinspection ConstantDeclaredInAbstractClass*/
public abstract class WorkConstants
{
  public static final String TAG =
      WorkLogger.tagWithPrefix( "UnfinishedWorkListener" );

  public static final long ONE_HOUR_MILLIS = 60
      * 60 * 1000L;
}
