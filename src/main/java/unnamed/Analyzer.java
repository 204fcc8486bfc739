package unnamed;

import java.util.concurrent.Executor;

/** Where an analysis use case sends its frames: the callback, run on the executor. */
public final class Analyzer {

    public final Object lock = new Object();
    public AnalyzerCallback callback;
    public Executor executor;
}
