package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/** Keeps the plate chip's checked state in the main screen's view model. */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final ComponentViewModel viewModel;
    public final Chip chip;

    public ChipCheckedListener(ComponentViewModel viewModel, Chip chip) {
        this.viewModel = viewModel;
        this.chip = chip;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        viewModel.checked.setValue(isChecked);
    }
}
