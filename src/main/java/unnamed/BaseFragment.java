package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The fragments' common base: AndroidX's Fragment, with the view built by the two-argument
 * onCreateView and the host kept while attached.
 */
public class BaseFragment extends Fragment {

    public FragmentHost host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = new FragmentHost(context, (ActivityRef) requireActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
