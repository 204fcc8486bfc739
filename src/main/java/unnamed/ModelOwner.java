package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/** An owner of shared view models: its store, default factory and default extras. */
public interface ModelOwner {

    ViewModelStore getViewModelStore();

    ViewModelProvider.Factory getDefaultFactory();

    CreationExtras getDefaultExtras();
}
