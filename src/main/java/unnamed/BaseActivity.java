package unnamed;

/** Base of the app's plain screens. */
public class BaseActivity extends ActivityRef {
}
