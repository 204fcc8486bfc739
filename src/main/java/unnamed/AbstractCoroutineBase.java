/*
 * Declares an abstract subtype of CoroutineBase that adds no members.
 */
package unnamed;

public abstract class AbstractCoroutineBase extends CoroutineBase {}
