package com.crm.asabus.utilities.barcode;

import android.content.Context;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;

/**
 * Looks for a QR code in each frame's luminance (Y) plane with ZXing and hands its text on. A
 * frame without a readable code is dropped; once stopped, every frame is.
 */
public class BarcodeScannerProcessor implements VisionImageProcessor {

    public final Context context;
    public final ExchangeScannedData exchange;
    private final QRCodeReader reader = new QRCodeReader();
    private boolean stopped;

    public BarcodeScannerProcessor(Context context, ExchangeScannedData exchange) {
        this.context = context;
        this.exchange = exchange;
    }

    @Override
    public void processImageProxy(ImageProxy image, GraphicOverlay graphicOverlay) {
        try {
            if (stopped) {
                return;
            }
            ImageProxy.PlaneProxy plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            int rowStride = plane.getRowStride();
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, rowStride,
                    data.length / rowStride, 0, 0, image.getWidth(), image.getHeight(), false);
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            exchange.sendScannedCode(result.getText());
        } catch (ReaderException e) {
            // No QR code in this frame.
        } finally {
            reader.reset();
            image.close();
        }
    }

    @Override
    public void stop() {
        stopped = true;
    }
}
