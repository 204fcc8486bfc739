package stubs;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.lifecycle.LifecycleOwner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import unnamed.CameraBinder;
import unnamed.CameraSelectorHolder;
import unnamed.ImageAnalysisUseCase;

/**
 * Stand-in for the device camera, which Robolectric has not got: when the app binds its analysis
 * use case, it delivers one frame made from an image file (its luminance as the Y plane of a
 * YUV_420_888 frame), as a camera would.
 */
public final class ImageCamera extends CameraBinder {

    private final File image;

    public ImageCamera(File image) {
        super(null);
        this.image = image;
    }

    @Override
    public void bind(LifecycleOwner owner, CameraSelectorHolder selector, Object useCase) {
        if (useCase instanceof ImageAnalysisUseCase) {
            try {
                ((ImageAnalysisUseCase) useCase).deliver(frame(ImageIO.read(image)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void unbind(Object useCase) {
    }

    private static ImageProxy frame(BufferedImage picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        ByteBuffer luminance = ByteBuffer.allocate(width * height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = picture.getRGB(x, y);
                luminance.put((byte) (((rgb >> 16 & 0xff) * 299 + (rgb >> 8 & 0xff) * 587 + (rgb & 0xff) * 114) / 1000));
            }
        }
        luminance.flip();
        ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
            public int getRowStride() { return width; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return luminance; }
        };
        ImageInfo info = new ImageInfo() {
            public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
            public long getTimestamp() { return System.nanoTime(); }
            public int getRotationDegrees() { return 0; }
            public void populateExifData(ExifData.Builder exifBuilder) { }
        };
        return new ImageProxy() {
            private Rect crop = new Rect(0, 0, width, height);
            public void close() { }
            public Rect getCropRect() { return crop; }
            public void setCropRect(Rect rect) { crop = rect; }
            public int getFormat() { return ImageFormat.YUV_420_888; }
            public int getHeight() { return height; }
            public int getWidth() { return width; }
            public PlaneProxy[] getPlanes() { return new PlaneProxy[]{plane}; }
            public ImageInfo getImageInfo() { return info; }
            public Image getImage() { return null; }
        };
    }
}
