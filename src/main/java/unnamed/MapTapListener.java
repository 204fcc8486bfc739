/*
 * Gesture listener for an osmdroid MapView that offers taps to the overlay stack from the topmost
 * overlay down. A single tap goes to each overlay's handleSingleTap until one returns true. A
 * double tap walks the overlays without consulting them, then zooms in one level with the tapped
 * point held in place. All three handlers take their iterator from the shared copy-on-write
 * overlay list and retry if the list shrinks during setup.
 */
package unnamed;

import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.osmdroid.views.MapView;

public final class MapTapListener implements GestureDetector.OnDoubleTapListener
{
  public final MapView mapView;

  public MapTapListener( MapView mapView )
  {
    this.mapView = mapView;
  }

  @Override
  public final boolean onSingleTapConfirmed( MotionEvent event )
  {
    final MapView mapView = this.mapView;

    final OverlayStack manager = 
        (OverlayStack) mapView.getOverlayManager();

    // The loop repeats only when listIterator throws; every other path returns on the first pass.
    while( true )
    {
      ListIterator iterator;

      try
      {
        CopyOnWriteArrayList list = manager.overlays;
        // Starting at size() puts the cursor past the last element, so the iterator can move
        // backward.
        iterator = list.listIterator( list.size() );
      }
      catch( IndexOutOfBoundsException e )
      {
        // the list shrank meanwhile; try again
        continue;
      }

      // topmost overlay first
      ReverseOverlayIterator overlays = new ReverseOverlayIterator( iterator );

      while( overlays.iterator.hasPrevious() )
        if( ( (MapOverlay) overlays.next() ).handleSingleTap( event, mapView ) )
          return true;

      return false;
    }
  }

  @Override
  public final boolean onDoubleTap( final MotionEvent event )
  {
    final MapView mapView = this.mapView;

    // The view's shared Point is reused as the projection's output, so no object is allocated per
    // tap.
    final Point reusable = mapView.t0;

    final OverlayStack manager
        = (OverlayStack) mapView.getOverlayManager();

    while( true )
    {
      ListIterator iterator;

      try
      {
        CopyOnWriteArrayList list = manager.overlays;
        iterator = list.listIterator( list.size() );
      }
      catch( IndexOutOfBoundsException e )
      {
        continue;
      }

      ReverseOverlayIterator overlays = new ReverseOverlayIterator( iterator );

      while( overlays.iterator.hasPrevious() )
        overlays.next();

      final MapProjection projection = mapView.getProjection();

      // Converts the tap's screen coordinates into map pixels, applying the rotation matrix only
      // when the map is rotated.
      projection.transformPoint((int) event.getX(), (int) event.getY(), reusable, projection.matrix,
          projection.rotation != 0.0F);

      final MapControl controller = mapView.getController();

      final DefaultMapControl zoomControl = (DefaultMapControl) controller;

      // Zooms one level above the current one, for example 12.0 to 13.0, with the projected tap
      // point kept fixed.
      boolean result = zoomControl.zoomToFixing( zoomControl.mapView.getZoomLevelDouble() + 1.0,
          reusable.x, reusable.y );

      return result;
    }
  }

  @Override
  public final boolean onDoubleTapEvent( MotionEvent event )
  {
    final OverlayStack manager = (OverlayStack) mapView.getOverlayManager();

    while( true )
    {
      ListIterator iterator;

      try
      {
        CopyOnWriteArrayList list = manager.overlays;
        iterator = list.listIterator( list.size() );
      }
      catch( IndexOutOfBoundsException e )
      {
        continue;
      }

      ReverseOverlayIterator overlays = new ReverseOverlayIterator( iterator );

      while( overlays.iterator.hasPrevious() )
        overlays.next();

      // Always reports the event as unhandled.
      return false;
    }
  }
}
