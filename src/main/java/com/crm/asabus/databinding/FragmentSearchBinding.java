/*
 * Binds the fragment_search layout, whose root is a SwipeRefreshLayout wrapping a progress bar, a
 * RecyclerView and a text view. inflate produces the root and passes it to bind. bind finds three
 * children by id and takes the refresh layout from the root itself. A missing id causes an
 * exception naming it.
 */
package com.crm.asabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.asabus.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding for the fragment_search layout file
 */
public final class FragmentSearchBinding implements ViewBinding {
    /**
     * This is the root given to bind, cast to SwipeRefreshLayout, and the same object is exposed
     * again as refreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recPrincipal;

    /**
     * This is the root view itself rather than a child found by id, so refreshLayout and getRoot
     * return the same instance.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialTextView tvNoData;

    private FragmentSearchBinding(@NonNull SwipeRefreshLayout rootView,
                                  @NonNull ProgressBar progressBar,
                                  @NonNull RecyclerView recPrincipal,
                                  @NonNull SwipeRefreshLayout refreshLayout,
                                  @NonNull MaterialTextView tvNoData) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recPrincipal = recPrincipal;
        this.refreshLayout = refreshLayout;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent has to be non-null, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root for bind. A non-null parent
        // only contributes layout params here.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The order progressBar, recPrincipal, tvNoData decides which missing id gets reported
            // first.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recPrincipal;
            RecyclerView recPrincipal = ViewBindings.findChildViewById(rootView, id);
            if (recPrincipal == null) {
                break missingId;
            }

            // This cast sits between two lookups and does not touch id, so a wrong root class
            // raises ClassCastException rather than the missing-view exception.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            // id is set again before this lookup, so a failure here reports tvNoData and not the
            // earlier recPrincipal.
            id = R.id.tvNoData;
            MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            return new FragmentSearchBinding((SwipeRefreshLayout) rootView, progressBar,
                    recPrincipal, refreshLayout, tvNoData);
        }
        // For example, if progressBar and recPrincipal are found but tvNoData is missing, id holds
        // R.id.tvNoData and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
