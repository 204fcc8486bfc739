/*
 * Retrofit result callback that routes a successful response to one of four fragments chosen by
 * kind, casting both the result and the target to match. Vehicle results set the view model's
 * minimal route, update the shared session only when it accepts the vehicle, then navigate. Delay
 * lists fill or hide the list, and route details become two map polylines. Failures go to the base
 * handler first, then re-enable the code button for kind 0 or clear the scanner's accepted flag
 * for kind 3.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.Navigation;

import com.crm.asabus.R;
import com.crm.asabus.data.model.Retraso;
import com.crm.asabus.data.model.Route;
import com.crm.asabus.data.model.RouteDetails;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.ui.fragments.CodeFragment;
import com.crm.asabus.ui.fragments.MainControlFragment;
import com.crm.asabus.ui.fragments.MapFragment;
import com.crm.asabus.ui.fragments.QrScannerFragment;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

import retrofit2.Call;

public final class FragmentAction extends ResultCallback
{

  public final BaseFragment target;

  /**
   * 0 targets CodeFragment with a Vehicle, 1 MainControlFragment with a delay list, 2
   * MapFragment with RouteDetails, anything else QrScannerFragment with a Vehicle.
   */
  public final int kind;

  public FragmentAction( int kind, BaseFragment target )
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onSuccess(Object result )
  {
    switch( kind )
    {
      case 0:
      {
        Vehicle vehicle = (Vehicle) result;

        CodeFragment fragment = (CodeFragment) target;

        // The binding's first element is cast to the CoordinatorLayout that is used only to look
        // up the navigation controller.
        CoordinatorLayout layout = (CoordinatorLayout) fragment.binding.first;

        fragment.codeViewModel.state.route
            .setValue( Route.getMinimalRoute( vehicle.getRuta(), vehicle.getGrupoId() ) );

        VehicleSession session = fragment.sessionViewModel.session;

        // The session decides whether this vehicle replaces its current value; the navigation
        // below happens either way.
        boolean update = session.accepts( vehicle );

        if( update )
        {
          session.current.setValue( vehicle );
        }

        Navigation.findNavController( layout )
            .navigate( R.id.code_to_map, null );
        break;
      }
      case 1:
      {
        ArrayList<Retraso> delays = (ArrayList<Retraso>) result;

        MainControlFragment fragment = (MainControlFragment) target;

        // An empty list swaps the spinner for the no-data label instead of showing an empty list.
        if( ! delays.isEmpty() )
        {
          fragment.adapter.setRetrasoList( delays );

          fragment.adapter.notifyDataSetChanged();

          fragment.progressBar.setVisibility( View.GONE );

          fragment.recyclerView.setVisibility( View.VISIBLE );
        }
        else
        {
          fragment.recyclerView.setVisibility( View.GONE );

          fragment.progressBar.setVisibility( View.GONE );

          fragment.tvNoData.setVisibility( View.VISIBLE );
        }
        break;
      }
      case 2:
      {
        RouteDetails resultItem = (RouteDetails) result;

        MapFragment mapFragment = (MapFragment) target;

        // Ida and Ret points are collected into separate lists, drawn as the red and blue
        // polylines.
        ArrayList<GeoPoint> pointsIda = new ArrayList<>();
        ArrayList<GeoPoint> pointsRet = new ArrayList<>();

        // Points come as flat latitude/longitude pairs
        double[] d1 = resultItem
            .getRutDetPtsIda();

        int i;

        // A null array leaves that list empty.
        if( d1 != null )
        {
          // Stopping at length - 1 keeps i + 1 in range: a 5-element array yields pairs (0,1) and
          // (2,3), and the odd trailing value is dropped.
          for( i = 0; i < d1.length - 1; i += 2 )
          {
            pointsIda.add( new GeoPoint( d1[ i ], d1[ i + 1 ] ) );
          }
        }

        double[] d2 = resultItem
            .getRutDetPtsRet();

        if( d2 != null )
        {
          for( i = 0; i < d2.length - 1; i += 2 )
          {
            pointsRet.add( new GeoPoint( d2[ i ], d2[ i + 1 ] ) );
          }
        }

        mapFragment
            .redPolyline.setPoints( pointsIda );

        mapFragment
            .bluePolyline.setPoints( pointsRet );

        // Redraws the map so the new polyline points appear.
        mapFragment
            .mapView.invalidate();
        break;
      }
      default:
      {
        Vehicle vehicle1 = (Vehicle) result;

        QrScannerFragment qrScannerFragment = (QrScannerFragment) target;

        // A null binding skips every update and the navigation.
        if( qrScannerFragment.binding != null )
        {
          ConstraintLayout layout1 = (ConstraintLayout) qrScannerFragment.binding.root;

          VehicleSession session = qrScannerFragment.sharedViewModel.session;

          // Unlike kind 0, the session is updated before the route is set.
          if( session.accepts( vehicle1 ) )
          {
            session.current.setValue( vehicle1 );
          }

          qrScannerFragment.scanViewModel.state.route
              .setValue( Route.getMinimalRoute( vehicle1.getRuta(), vehicle1.getGrupoId() ) );

          Navigation.findNavController( layout1 )
              .navigate( R.id.qr_to_main, null );
        }
        break;
      }
    }
  }

  @Override
  public void onFailure( Call call, Throwable t )
  {
    switch( kind )
    {
      case 0:
        super.onFailure( call, t );

        ( (CodeFragment) target )
            .btnCode.setEnabled( true );
        break;
      case 3:
        super.onFailure( call, t );

        ( (QrScannerFragment) target )
            .codeAccepted = false;
        break;
      default:
        super.onFailure( call, t );
        break;
    }
  }

}
