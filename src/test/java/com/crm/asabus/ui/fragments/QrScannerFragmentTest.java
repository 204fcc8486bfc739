package com.crm.asabus.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.crm.asabus.ApiStub;
import com.crm.asabus.R;
import com.crm.asabus.repositories.VehiclesRepository;
import com.crm.asabus.ui.MainActivity;
import com.crm.asabus.utilities.barcode.CameraXViewModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.ImageCamera;
import unnamed.CameraXViewModelFactory;

@RunWith(RobolectricTestRunner.class)
public class QrScannerFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File qr(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        File file = folder.newFile();
        ImageIO.write(image, "png", file);
        return file;
    }

    private TextView rawValue;

    /** Opens the QR screen from the code screen and points its camera at the image. */
    private MainActivity scan(File image) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.fabToQrFragment).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        new ViewModelProvider(fragment.getViewModelStore(), CameraXViewModelFactory.instance)
                .get(CameraXViewModel.class).cameraProviderLiveData.setValue(new ImageCamera(image));
        rawValue = activity.findViewById(R.id.barcodeRawValue);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aValidCodeInTheCameraSelectsItsVehicle() throws Exception {
        ApiStub.start();
        MainActivity activity = scan(qr("2.tracker.example/lg/QRBUS103"));
        assertEquals(activity.getString(R.string.msg_correct_qr),
                rawValue.getText().toString());
        ApiStub.idleUntil(() -> Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).getCurrentDestination().getId() == R.id.nav_main_control);
        assertEquals("BUS103", VehiclesRepository.getInstance().getSelectedVehicleMutable().getValue().getId());
    }

    @Test
    public void aCodeTheServerDoesNotKnowCanBeScannedAgain() throws Exception {
        ApiStub.start();
        MainActivity activity = scan(qr("3.tracker.example/lg/ZZZZ9999"));
        QrScannerFragment fragment = (QrScannerFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(activity.getString(R.string.msg_correct_qr), rawValue.getText().toString());
        ApiStub.idleUntil(() -> !fragment.codeAccepted);
        assertEquals(false, fragment.codeAccepted);
    }

    @Test
    public void anyOtherCodeIsRejected() throws Exception {
        MainActivity activity = scan(qr("2.tracker.example/lg/qrbus103"));
        assertEquals(activity.getString(R.string.msg_invalid_qr),
                rawValue.getText().toString());
    }
}
