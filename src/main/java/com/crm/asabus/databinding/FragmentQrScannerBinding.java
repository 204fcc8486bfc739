/*
 * Gives typed access to the views of the fragment_qr_scanner layout: a camera preview, a
 * GraphicOverlay, text views, a result container and a floating action button. inflate creates the
 * root and hands it to bind. bind looks up six descendants by id and reuses the root itself as the
 * seventh reference. A missing id makes bind throw with that id's name instead of returning a
 * partial binding.
 */
package com.crm.asabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.asabus.R;
import com.crm.asabus.utilities.barcode.GraphicOverlay;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding for the fragment_qr_scanner layout file
 */
public final class FragmentQrScannerBinding implements ViewBinding {
    /**
     * This is the root passed to bind, cast to ConstraintLayout once all lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView barcodeRawValue;

    @NonNull
    public final FloatingActionButton fabToQrFragment;

    /**
     * GraphicOverlay is a class from the app's barcode utilities package. The lookup returns it
     * typed as such, and a view of an unrelated class under this id would fail with
     * ClassCastException.
     */
    @NonNull
    public final GraphicOverlay graphicOverlay;

    @NonNull
    public final TextView label;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final LinearLayout resultContainer;

    /**
     * This is not looked up by id. It is the root view itself, so it and rootView always refer to
     * the same object.
     */
    @NonNull
    public final ConstraintLayout scannerTopLayout;

    private FragmentQrScannerBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView barcodeRawValue,
                                     @NonNull FloatingActionButton fabToQrFragment,
                                     @NonNull GraphicOverlay graphicOverlay, @NonNull TextView label,
                                     @NonNull PreviewView previewView,
                                     @NonNull LinearLayout resultContainer,
                                     @NonNull ConstraintLayout scannerTopLayout) {
        this.rootView = rootView;
        this.barcodeRawValue = barcodeRawValue;
        this.fabToQrFragment = fabToQrFragment;
        this.graphicOverlay = graphicOverlay;
        this.label = label;
        this.previewView = previewView;
        this.resultContainer = resultContainer;
        this.scannerTopLayout = scannerTopLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root without container layout params and detached.
     */
    @NonNull
    public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because it is dereferenced to add
     * the view.
     */
    @NonNull
    public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root that bind expects. The parent, if any,
        // still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_qr_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the current lookup, so a break leaves it naming the view that was not found.
     */
    @NonNull
    public static FragmentQrScannerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in field order, so the first missing id in that order is the one
            // reported.
            id = R.id.barcodeRawValue;
            TextView barcodeRawValue = ViewBindings.findChildViewById(rootView, id);
            if (barcodeRawValue == null) {
                break missingId;
            }

            id = R.id.fabToQrFragment;
            FloatingActionButton fabToQrFragment = ViewBindings.findChildViewById(rootView, id);
            if (fabToQrFragment == null) {
                break missingId;
            }

            id = R.id.graphic_overlay;
            GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
            if (graphicOverlay == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.preview_view;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.resultContainer;
            LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
            if (resultContainer == null) {
                break missingId;
            }

            // The root is reused as it stands, so no null check or id update is needed for this
            // field.
            ConstraintLayout scannerTopLayout = (ConstraintLayout) rootView;

            // The root is cast twice here, once for the root field and once for scannerTopLayout,
            // and both casts yield the same object.
            return new FragmentQrScannerBinding((ConstraintLayout) rootView, barcodeRawValue,
                    fabToQrFragment, graphicOverlay, label, previewView, resultContainer,
                    scannerTopLayout);
        }
        // For example, if barcodeRawValue and fabToQrFragment are found but graphic_overlay is
        // not, id holds R.id.graphic_overlay and its resource name goes into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
