package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/** The main screen's chip: lists show the composite code instead of the plate while it is checked. */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final VehicleViewModel viewModel;
    public final Chip chip;

    public ChipCheckedListener(VehicleViewModel viewModel, Chip chip) {
        this.viewModel = viewModel;
        this.chip = chip;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        viewModel.setUsePlaca(isChecked);
    }
}
