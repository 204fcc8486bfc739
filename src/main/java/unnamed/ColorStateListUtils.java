/*
 * Supplies a ColorStateList that is never null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;

public abstract class ColorStateListUtils {
    public static ColorStateList nonNullOrEmpty(ColorStateList colorStateList) {
        // A null input becomes a single-color list of fully transparent, so nothing visible is
        // drawn.
        return colorStateList != null ? colorStateList : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
