package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.crm.asabus.ui.fragments.MapFragment;

/** A vehicle button: centres the map on that vehicle and fades its details in. */
public final class VehicleButtonListener implements View.OnClickListener {

    public final MapFragment fragment;
    public final int index;

    public VehicleButtonListener(MapFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (fragment.vehicles[index] == null) {
            return;
        }
        if (fragment.currentPoints[index] != null) {
            fragment.mapView.getController().animateTo(fragment.currentPoints[index]);
        }
        if (fragment.animator != null) {
            fragment.animator.cancel();
        }
        fragment.animator = new AnimatorSet();
        fragment.animator.play(ObjectAnimator.ofFloat(fragment.infoLayout, View.ALPHA, 0f, 1f));
        fragment.animator.addListener(new VehicleAnimationListener(fragment, index));
        fragment.animator.start();
    }
}
