package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

/**
 * CameraX's ImageAnalysis with the scanner's subscription: once active, each camera frame is
 * delivered to the analyzer's callback on its executor.
 */
public final class ImageAnalysisUseCase {

    public final ImageAnalysis useCase;
    public final Object analysisLock = new Object();
    public final Analyzer imageAnalyzer = new Analyzer();
    public ImageAnalysis.Analyzer subscribedAnalyzer;
    public Executor subscribedExecutor;

    public ImageAnalysisUseCase(ImageAnalysis useCase) {
        this.useCase = useCase;
    }

    public void activate() {
        useCase.setAnalyzer(Runnable::run, this::deliver);
    }

    /** A frame from the camera; dropped when nothing subscribes. */
    public void deliver(ImageProxy image) {
        AnalyzerCallback callback;
        Executor executor;
        synchronized (imageAnalyzer.lock) {
            callback = imageAnalyzer.callback;
            executor = imageAnalyzer.executor;
        }
        if (callback == null || executor == null) {
            image.close();
            return;
        }
        executor.execute(() -> callback.analyze(image));
    }
}
