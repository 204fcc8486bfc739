/*
 * Scans codes with the camera, and for the first code matching the expected pattern it requests
 * the vehicle whose id is the code's last eight characters. onCreate builds the camera selector
 * from lensFacing. onCreateView checks the layout, fetches the view models and observes the camera
 * view model's provider, and onViewCreated requests any declared permission not yet granted.
 * onResume calls startCamera, which rebinds a fresh preview, a fresh analysis use case and a new
 * BarcodeScannerProcessor that is given this fragment. binding is the state each step tests: it is
 * set in onCreateView and cleared in onDestroyView, and while it is null scans and camera starts
 * are skipped.
 */
package com.crm.asabus.ui.fragments;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.crm.asabus.R;
import com.crm.asabus.data.api.SinktecApiAdapter;
import com.crm.asabus.utilities.barcode.BarcodeScannerProcessor;
import com.crm.asabus.utilities.barcode.CameraXViewModel;
import com.crm.asabus.utilities.barcode.ExchangeScannedData;
import com.crm.asabus.utilities.barcode.GraphicOverlay;
import com.crm.asabus.utilities.barcode.VisionImageProcessor;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.AnalyzerCallback;
import unnamed.Analyzer;
import unnamed.BaseFragment;
import unnamed.CameraBinder;
import unnamed.CameraSelectorHolder;
import unnamed.CameraXViewModelFactory;
import unnamed.Checks;
import unnamed.ClickAction;
import unnamed.FragmentAction;
import unnamed.FragmentCallback;
import unnamed.ImageAnalysisUseCase;
import unnamed.IndexedObserver;
import unnamed.LensFilter;
import unnamed.BindingErrors;
import unnamed.ScanViewModel;
import unnamed.ScannerBinding;
import unnamed.SharedViewModel;
import unnamed.ViewFinder;

public class QrScannerFragment extends BaseFragment implements ExchangeScannedData {
    /**
     * startCamera binds nothing while this is null.
     */
    public CameraBinder cameraBinder;
    public Preview previewUseCase;
    public ImageAnalysisUseCase analysisUseCase;
    public BarcodeScannerProcessor imageProcessor;
    public CameraSelectorHolder cameraSelector;
    public ScanViewModel scanViewModel;
    public SharedViewModel sharedViewModel;

    /**
     * codeAccepted is set to false in onCreate and turns true on the first valid code. While it is
     * true, sendScannedCode drops every code.
     */
    public boolean analysisBound;
    public boolean codeAccepted;

    public final ActivityResultLauncher<String[]> permissionLauncher;
    public ScannerBinding binding;

    /**
     * Defaults to 1, is replaced from saved state in onCreate and is saved again in
     * onSaveInstanceState. The value -1 makes the check in onCreate fail.
     */
    public int lensFacing = 1;

    /** The activity-result registration must happen during construction. */
    public QrScannerFragment(){
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        // With the multiple-permissions contract, this callback receives the result map when the
        // request launched from onViewCreated finishes.
        FragmentCallback callback = new FragmentCallback(this);
        this.permissionLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_qr_scanner, container, false);
        // Only label is tested without being kept. The other five views go into the binding.
        TextView rawValueView = ViewFinder.findChildViewById(root, R.id.barcodeRawValue);
        FloatingActionButton fabToQr = ViewFinder.findChildViewById(root, R.id.fabToQrFragment);
        GraphicOverlay graphicOverlay = ViewFinder.findChildViewById(root, R.id.graphic_overlay);
        PreviewView previewView = ViewFinder.findChildViewById(root, R.id.preview_view);
        LinearLayout resultContainer = ViewFinder.findChildViewById(root, R.id.resultContainer);

        // el primer id que falta en el layout se informa como error
        int missingId = 0;
        if (rawValueView == null) {
            missingId = R.id.barcodeRawValue;
        } else if (fabToQr == null) {
            missingId = R.id.fabToQrFragment;
        } else if (graphicOverlay == null) {
            missingId = R.id.graphic_overlay;
        } else if (ViewFinder.findChildViewById(root, R.id.label) == null) {
            missingId = R.id.label;
        } else if (previewView == null) {
            missingId = R.id.preview_view;
        } else if (resultContainer == null) {
            missingId = R.id.resultContainer;
        }
        if (missingId != 0) {
            BindingErrors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            return null;
        }

        // From here binding is non-null, which lets onResume start the camera and sendScannedCode
        // react.
        binding = new ScannerBinding((ConstraintLayout) root, rawValueView, fabToQr, graphicOverlay, previewView, resultContainer, 6);

        // The shared and scan view models use the activity's store, while the camera view
        // model below uses this fragment's own store.
        FragmentActivity sharedOwner = requireActivity();
        ViewModelStore sharedStore = sharedOwner.getViewModelStore();
        ViewModelProvider.Factory sharedFactory = sharedOwner.getDefaultViewModelProviderFactory();
        CreationExtras sharedExtras = sharedOwner.getDefaultViewModelCreationExtras();
        ViewModelProvider sharedProvider = new ViewModelProvider(sharedStore, sharedFactory, sharedExtras);
        // This uses the default-key lookup that ViewModelProvider.get(Class) uses, so the instance
        // already in the activity's store comes back. A class without a qualified name stops with
        // Checks.fail, and no view is returned.
        KClass sharedKey = Reflection.getOrCreateKotlinClass(SharedViewModel.class);
        String sharedName = sharedKey.getQualifiedName();
        if (sharedName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        this.sharedViewModel = (SharedViewModel) sharedProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(sharedName), JvmClassMappingKt.getJavaClass(sharedKey));

        FragmentActivity scanOwner = requireActivity();
        ViewModelStore scanStore = scanOwner.getViewModelStore();
        ViewModelProvider.Factory scanFactory = scanOwner.getDefaultViewModelProviderFactory();
        CreationExtras scanExtras = scanOwner.getDefaultViewModelCreationExtras();
        ViewModelProvider scanProvider = new ViewModelProvider(scanStore, scanFactory, scanExtras);
        KClass scanKey = Reflection.getOrCreateKotlinClass(ScanViewModel.class);
        String scanName = scanKey.getQualifiedName();
        if (scanName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        this.scanViewModel = (ScanViewModel) scanProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(scanName), JvmClassMappingKt.getJavaClass(scanKey));

        Application application = requireActivity().getApplication();
        // The factory is created once with the Application and reused from the static field on
        // later calls.
        if (CameraXViewModelFactory.instance == null) {
            CameraXViewModelFactory.instance = new CameraXViewModelFactory(application);
        }
        CameraXViewModelFactory cameraFactory = CameraXViewModelFactory.instance;
        ViewModelProvider cameraProvider = new ViewModelProvider(getViewModelStore(), cameraFactory, getDefaultViewModelCreationExtras());
        KClass cameraKey = Reflection.getOrCreateKotlinClass(CameraXViewModel.class);
        String cameraName = cameraKey.getQualifiedName();
        if (cameraName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        ((CameraXViewModel) cameraProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(cameraName), JvmClassMappingKt.getJavaClass(cameraKey))).getProcessCameraProvider().observe(this.getViewLifecycleOwner(),new IndexedObserver(7,this));

        ((FloatingActionButton)binding.fabView).setOnClickListener(new ClickAction(3, this));

        return (ConstraintLayout)binding.root;
    }

    @Override
    public final void onViewCreated(View view ) {
        // These are the permissions declared in the app's manifest. An empty array means nothing
        // is checked or requested.
        String[] permissions = getRequestedPermissions();
        for(String permission : permissions) {
            // 0 equals PackageManager.PERMISSION_GRANTED.
            int permissionGranted = 0;
            // función para comprobar los permisos "PermissionCheck.check()"
            if (ContextCompat.checkSelfPermission(requireContext(), permission) == permissionGranted) {
                Log.i("CRM_BARCODESCANNERFRAGMENT", "Permission granted: " + permission);
            } else {
                // At the first permission not granted, every declared permission is checked again
                // so that all missing ones go into a single request. The method then returns. When
                // all are granted, only the grants are logged and nothing is launched.
                Log.i("CRM_BARCODESCANNERFRAGMENT", "Permission NOT granted: " + permission);
                List<String> missingPermissions = new ArrayList<>();

                for(String perm : getRequestedPermissions()) {
                    if (ContextCompat.checkSelfPermission(requireContext(), perm) == permissionGranted) {
                        Log.i("CRM_BARCODESCANNERFRAGMENT", "Permission granted: " + perm);
                    } else {
                        Log.i("CRM_BARCODESCANNERFRAGMENT", "Permission NOT granted: " + perm);
                        missingPermissions.add(perm);
                    }
                }

                if (!missingPermissions.isEmpty()) {
                    // The outcome reaches the FragmentCallback registered in the constructor.
                    permissionLauncher.launch(missingPermissions.toArray(new String[0]));
                }

                return;
            }


        }


    }

    @Override
    public final void onStop() {
        super.onStop();
        // The field is kept after the stop. startCamera later stops it again and replaces it.
        VisionImageProcessor processor = imageProcessor;
        if (imageProcessor != null) {
            processor.stop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // binding is null before onCreateView and after onDestroyView, so the camera is started
        // only while the view exists.
        if (binding != null) {
            startCamera();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Read back in onCreate, with 1 as the default.
        outState.putInt("lens_facing", lensFacing);
    }

    /**
     * Reads the app's own manifest permissions through PackageManager with GET_PERMISSIONS. A null
     * or empty list gives an empty array. Any exception, including requireContext throwing when
     * detached, also gives an empty array, so callers never get null.
     */
    public final String[] getRequestedPermissions() {
        try {
            Context host = requireContext();
            String packageName = requireContext().getPackageName();

            PackageInfo info = host.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            String[] perms = info.requestedPermissions;

            if (perms == null || perms.length <= 0) {
                String[] array = new String[0];
                return array;
            } else {
                return perms;
            }
        } catch (Exception e) {
            return new String[0];
        }
    }

    @Override
    public final void sendScannedCode(String scannedCode) {
        // With no view, or with a code already accepted, the code is dropped and nothing on screen
        // changes.
        if ( binding != null && !codeAccepted) {
            // A null code counts as invalid. The pattern requires a leading 2 or 3, a fixed host
            // and path, and exactly eight digits or upper-case letters at the very end.
            boolean isValidQr = scannedCode == null ? false : scannedCode.matches("^[23]\\.tracker\\.example/lg/[0-9A-Z]{8}$");
            if(isValidQr){

                ((TextView)binding.rawValueView).setText(R.string.msg_correct_qr);
                // Set before the request goes out, so codes reported while it is in flight are
                // ignored.
                codeAccepted = true;
                // The match guarantees that the last eight characters are the id; for example, a
                // code ending in /lg/AB12CD34 gives AB12CD34.
                String  qrId = scannedCode.substring(scannedCode.length() - 8);
                // The call is enqueued to run asynchronously, and its result goes to
                // FragmentAction.
                SinktecApiAdapter.getApiService().getVehicleByQr(qrId).enqueue(new FragmentAction(3,this));
            } else {
                ((TextView)binding.rawValueView).setText(R.string.msg_invalid_qr);
            }
            ((LinearLayout)binding.resultContainer).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new instance, including one re-created from saved state, starts ready to accept a
        // code.
        codeAccepted = false;
        if (savedInstanceState != null) {
            lensFacing = savedInstanceState.getInt("lens_facing", 1);
        }
        LinkedHashSet set = new LinkedHashSet<>();
        int currentLensFacing = lensFacing;
        boolean isLensFacingBack = true;
        if (currentLensFacing != -1) {
            isLensFacingBack = true;
        } else {
            isLensFacingBack = false;
        }

        // The check receives false only when lensFacing is -1. Any other value, restored or
        // default, passes and goes into the single LensFilter of the selector.
        Checks.check("The specified lens facing is invalid.",isLensFacingBack);
        set.add(new LensFilter(currentLensFacing));
        cameraSelector = new CameraSelectorHolder(set);
    }

    public final void startCamera() {
        // Preview and analysis are rebuilt on each call. The old use case is unbound before its
        // replacement is bound, and each half is skipped while cameraBinder or binding is null.
        CameraBinder binder = cameraBinder;
        if (binder != null && binding != null) {
            if (previewUseCase != null) {
            binder.unbind(previewUseCase);
        }

            Preview useCase = new Preview.Builder().build();
            previewUseCase = useCase;
            // The new preview draws into the layout's PreviewView.
            previewUseCase.setSurfaceProvider(((PreviewView) binding.previewView).getSurfaceProvider());

        cameraBinder.bind(this, cameraSelector, previewUseCase);
        }

        CameraBinder binder1 = cameraBinder;
        if (binder1 != null && binding != null) {
            if (analysisUseCase != null) {
            binder1.unbind(analysisUseCase);
        }

        // The old processor is stopped before a new one replaces the field, so it is not left
        // running.
        if (imageProcessor != null) {
            imageProcessor.stop();
        }

        try {
            Log.i("CRM_BARCODESCANNERFRAGMENT", "Using Barcode Detector Processor");
            // The processor receives this fragment along with the activity.
            imageProcessor = new BarcodeScannerProcessor(requireActivity(),this);
        } catch (Exception e) {
            Log.e("CRM_BARCODESCANNERFRAGMENT", "Can not create image processor.", e);
            Toast.makeText(requireContext(),
                    "Can not create image processor: " + e.getLocalizedMessage(),
                    Toast.LENGTH_LONG)
                    .show();
            return;
        }

            analysisUseCase = new ImageAnalysisUseCase(new ImageAnalysis.Builder().build());
            // analysisBound is set before the bind call below.
            analysisBound = true;
        ImageAnalysisUseCase useCase = analysisUseCase;
        // The main executor makes the analyzer run on the UI thread.
        Executor mainExecutor = ContextCompat.getMainExecutor(requireContext());
        FragmentCallback analyzer = new FragmentCallback(this);

        // The analysis lock keeps the analyzer fields consistent. An inner analyzer, when present,
        // gets a new callback and executor under its own lock. activate runs only when no analyzer
        // was subscribed yet, and after that the analyzer and executor are simply replaced.
        synchronized (useCase.analysisLock) {
            Analyzer imageAnalyzer = useCase.imageAnalyzer;
            if (imageAnalyzer != null) {
                AnalyzerCallback analyzerCallback = new AnalyzerCallback(5, analyzer);
                synchronized (imageAnalyzer.lock) {
                    imageAnalyzer.callback = analyzerCallback;
                    imageAnalyzer.executor = mainExecutor;
                }
            }
            if (useCase.subscribedAnalyzer == null) {
                useCase.activate();
            }
            useCase.subscribedExecutor = mainExecutor;
            useCase.subscribedAnalyzer = analyzer;
        }
        // The use case is bound only after its analyzer and executor are in place.
        cameraBinder.bind(this, cameraSelector, analysisUseCase);

        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing binding makes later sendScannedCode calls and onResume skip their work until a
        // new view exists.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stopping here as well as in onStop halts the processor once the fragment leaves the
        // foreground. onResume makes a fresh one through startCamera.
        VisionImageProcessor processor = imageProcessor;
        if (imageProcessor != null) {
            processor.stop();
        }


    }

}
