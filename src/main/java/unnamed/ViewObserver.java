package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/** Shows an observed value in a view; kind 2 sets a TextView's text. */
public final class ViewObserver implements Observer<Object> {

    public final int kind;
    public final Object view;

    public ViewObserver(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onChanged(Object value) {
        ((TextView) view).setText((CharSequence) value);
    }
}
