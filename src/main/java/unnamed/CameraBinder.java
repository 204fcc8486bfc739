package unnamed;

import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

/** The device camera: binds use cases to it through CameraX for a lifecycle. */
public class CameraBinder {

    public final ProcessCameraProvider provider;

    public CameraBinder(ProcessCameraProvider provider) {
        this.provider = provider;
    }

    public void bind(LifecycleOwner owner, CameraSelectorHolder selector, Object useCase) {
        provider.bindToLifecycle(owner, selector.selector, toUseCase(useCase));
    }

    public void unbind(Object useCase) {
        provider.unbind(toUseCase(useCase));
    }

    private static UseCase toUseCase(Object useCase) {
        return useCase instanceof ImageAnalysisUseCase ? ((ImageAnalysisUseCase) useCase).useCase : (UseCase) useCase;
    }
}
