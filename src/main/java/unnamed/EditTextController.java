package unnamed;

import android.text.InputFilter;

/**
 * Hooks for a text view's input filters and two boolean settings.
 */
public abstract class EditTextController {

  public abstract InputFilter[] filters(InputFilter[] filters);

  public abstract void setAllCapsEnabled(boolean allCaps);

  public abstract void setSingleLineEnabled(boolean singleLine);
}
