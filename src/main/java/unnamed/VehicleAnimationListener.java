package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.crm.asabus.R;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.ui.fragments.MapFragment;
import com.crm.asabus.utilities.Utils;

/**
 * Shows the details of a vehicle once the animation has ended.
 */
public final class VehicleAnimationListener extends AnimatorListenerAdapter
{
  public final MapFragment fragment;

  /**
   * Index into both fragment.vehicles and fragment.lastUpdateTimes; it must be valid for each.
   */
  public final int index;

  /**
   * Constructor for the listener requiring the fragment and index of vehicle.
   *
   * @param fragment  the fragment instance
   * @param index     the index of the vehicle in the vehicles array
   */
  public VehicleAnimationListener(MapFragment fragment, int index )
  {
    this.fragment = fragment;

    this.index = index;
  }

  /**
   * Handles actions to be performed when the animation ends.
   * This includes setting the visibility of the info layout and updating
   * vehicle information displayed in the UI.
   *
   * @param animation the animation object that has ended
   */
  @Override
  public final void onAnimationEnd( Animator animation )
  {
    // The panel is made visible before its texts are filled.
    fragment.infoLayout
        .setVisibility( View.VISIBLE );

    TextView plateText = fragment.plateText;

    Vehicle[] vehicles = fragment.vehicles;

    plateText
        .setText( vehicles[ index ].getPlaca() );

    fragment.numberText
        .setText( fragment.vehicles[ index ].getCodigoCompuesto() );

    // Zero means no update time is known; then the time text and background tint keep their
    // previous values.
    if( fragment.lastUpdateTimes[ index ] != 0 )
    {
      String formattedDate =
          Utils.formatUnixToHour( fragment
              .lastUpdateTimes[ index ] );

      fragment.timeText
          .setText( fragment
              .getResources()
              .getString(
                  R.string.msg_last_update,
                  formattedDate ) );

      // Staleness picks the tint: a current vehicle gets cian_900, a stale one orange_800.
      boolean stale =
          fragment.isStale( index );

      View infoLayout = fragment.infoLayout;

      if( ! stale )
      {
        infoLayout.setBackgroundTintList(

            ColorStateList.valueOf(

                ContextCompat.getColor(

                    fragment.requireContext(),

                    R.color.cian_900
                )
            )
        );
      }
      else
      {
        infoLayout.setBackgroundTintList(

            ColorStateList.valueOf(

                ContextCompat.getColor(

                    fragment.requireContext(),

                    R.color.orange_800
                )
            )
        );
      }
    }
  }
}
