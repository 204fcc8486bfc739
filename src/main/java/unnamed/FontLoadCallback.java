package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

/**
 * Callback to be invoked when a {@link Typeface} has been loaded, either for a {@link Chip}
 * or for a text measuring helper.
 */
public final class FontLoadCallback extends FontRetrievalCallback
{

  /**
   * 0 means target is a Chip; any other value means target is a TextMeasureHelper.
   */
  public final int kind;

  public final Object target;

  public FontLoadCallback( int kind, Object target )
  {
    this.kind = kind;
    this.target = target;
  }

  private void applyIndex( int reasonCode )
  {}

  /**
   * Called when the {@link Typeface} has been fetched.
   *
   * @param typeface typeface resolved with the given {@link Typeface} parameters
   */
  @Override
  public final void onRetrieved(Typeface typeface, boolean fontResolvedSynchronously)
  {
    switch( kind )
    {
      case 0:
      {
        Chip chip = (Chip) target;
        ChipBackgroundDrawable background = chip.S;
        // Setting the text again triggers the ellipsize width calculation.
        chip.setText( background.drawText ? background.text : chip.getText() );
        chip.requestLayout();
        chip.invalidate();
        return;
      }
      default:
        // Only a font that arrives later marks the size dirty and redraws; a synchronously
        // resolved font skips this.
        if( ! fontResolvedSynchronously )
        {
          TextMeasureHelper helper = (TextMeasureHelper) target;
          helper.sizeDirty = true;
          // get() may return null; then only the dirty flag is set.
          ChipBackgroundDrawable drawable = (ChipBackgroundDrawable) helper.delegateRef.get();
          if( drawable != null )
          {
            drawable.onTextSizeChanged();
            drawable.invalidateSelf();
          }
        }
        return;
    }
  }

  /**
   * Called when the font couldn't be fetched.
   *
   * @param reasonCode the fetch failed reason
   */
  @Override
  public final void onFailed(int reasonCode)
  {
    switch( kind )
    {
      case 0:
        // A Chip has nothing to update when the font fails.
        break;
      default:
      {
        // On failure the size is marked dirty whether or not the font was synchronous.
        TextMeasureHelper helper = (TextMeasureHelper) target;
        helper.sizeDirty = true;
        ChipBackgroundDrawable drawable = (ChipBackgroundDrawable) helper.delegateRef.get();
        if( drawable != null )
        {
          drawable.onTextSizeChanged();
          drawable.invalidateSelf();
        }
        break;
      }
    }
  }

}
