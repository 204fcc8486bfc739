package unnamed;

public final class PlatformHolder {

    public static final CallbackExecutor callbackExecutor = new CallbackExecutor();
    public static final RuntimePlatform platform = new RuntimePlatform();

    private PlatformHolder() {
    }
}
