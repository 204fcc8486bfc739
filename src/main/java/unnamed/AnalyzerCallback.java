package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/** Kind 5: passes each frame to the subscribed analyzer. */
public final class AnalyzerCallback implements ImageAnalysis.Analyzer {

    public final int kind;
    public final ImageAnalysis.Analyzer analyzer;

    public AnalyzerCallback(int kind, ImageAnalysis.Analyzer analyzer) {
        this.kind = kind;
        this.analyzer = analyzer;
    }

    @Override
    public void analyze(ImageProxy image) {
        analyzer.analyze(image);
    }
}
