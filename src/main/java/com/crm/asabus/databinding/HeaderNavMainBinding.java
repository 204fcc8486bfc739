/*
 * Gives typed access to the two views of the header_nav_main layout inside a LinearLayout root.
 * inflate creates the root, attaching it by hand when asked, and then calls bind. bind requires
 * both an ImageView and a TextView under the root. If either is missing, bind throws with that
 * id's name instead of returning a binding.
 */
package com.crm.asabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.asabus.R;

/**
 * A view binding for the header_nav_main layout file
 */
public final class HeaderNavMainBinding implements ViewBinding {
    /**
     * This is the root passed to bind, cast to LinearLayout after both child lookups have
     * succeeded. A root of another class throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    private HeaderNavMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                                 @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderNavMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added to it
     * directly.
     */
    @NonNull
    public static HeaderNavMainBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the header root. A given parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.header_nav_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderNavMainBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // imageView is looked up first, so if both ids are missing the exception names
            // imageView.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The constructor is reached only when both lookups returned non-null.
            return new HeaderNavMainBinding((LinearLayout) rootView, imageView, textView);
        }
        // id still holds the id whose lookup failed, and getResourceName turns it into
        // package:type/name text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
