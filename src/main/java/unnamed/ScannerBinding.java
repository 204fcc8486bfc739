package unnamed;

/** The QR screen's views (kind 6). */
public final class ScannerBinding {

    public final Object root;
    public final Object rawValueView;
    public final Object fabView;
    public final Object graphicOverlay;
    public final Object previewView;
    public final Object resultContainer;
    public final int kind;

    public ScannerBinding(Object root, Object rawValueView, Object fabView, Object graphicOverlay,
                          Object previewView, Object resultContainer, int kind) {
        this.root = root;
        this.rawValueView = rawValueView;
        this.fabView = fabView;
        this.graphicOverlay = graphicOverlay;
        this.previewView = previewView;
        this.resultContainer = resultContainer;
        this.kind = kind;
    }
}
