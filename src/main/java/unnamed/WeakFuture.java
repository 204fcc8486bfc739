/*
 * Delegates future behaviour to a FutureState while holding its SurfaceRequestHolder only weakly.
 * A successful cancel clears the holder's tag and future and completes the holder's cancellation
 * future with null. That cleanup happens only if the holder has not been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFuture implements ListenableFutureCompat {
   public final FutureState sync = new FutureState(this);
   public final WeakReference owner;

   public WeakFuture(SurfaceRequestHolder holder) {
      this.owner = new WeakReference(holder);
   }

   @Override
   public void addListener(Runnable r, Executor executor) {
      this.sync.addListener(r, executor);
   }

   public boolean setException(Throwable throwable) {
      return this.sync.setException(throwable);
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      SurfaceRequestHolder holder = (SurfaceRequestHolder)this.owner.get();
      // Cancellation runs first, and the holder is touched only when this call actually cancelled.
      // A cancel that FutureState rejects leaves the holder as it was.
      boolean cancelled = this.sync.cancel(mayInterruptIfRunning);
      if (cancelled && holder != null) {
         holder.tag = null;
         holder.future = null;
         holder.cancellationFuture.set(null);
      }

      return cancelled;
   }

   @Override
   public Object get() {
      return this.sync.get();
   }

   @Override
   public boolean isCancelled() {
      // Cancelled means the state's stored value is a CancelledMarker.
      return this.sync.value instanceof CancelledMarker;
   }

   @Override
   public boolean isDone() {
      return this.sync.isDone();
   }

   @Override
   public String toString() {
      return this.sync.toString();
   }

   @Override
   public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
      return this.sync.get(timeout, unit);
   }
}
