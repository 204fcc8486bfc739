package com.crm.asabus.utilities.barcode;

import androidx.camera.core.ImageProxy;

/** Analyses camera frames. */
public interface VisionImageProcessor {

    void processImageProxy(ImageProxy image, GraphicOverlay graphicOverlay);

    void stop();
}
