/*
 * Inflates the code-entry screen, checks that its four required views exist, and connects its
 * button and floating button to listener objects. The root and three of those views go into a
 * SharedHolder kept in binding, and later steps read them back from its first to fourth slots.
 * Both view models come from the activity's store, so they are the same instances that other
 * fragments of that activity get. binding is set in onCreateView and cleared in onDestroyView, so
 * it can be used only while the view exists.
 */
package com.crm.asabus.ui.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.Checks;
import unnamed.BindingErrors;
import unnamed.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.crm.asabus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import unnamed.BaseFragment;
import unnamed.CodeClickListener;
import unnamed.CodeViewModel;
import unnamed.FabClickListener;
import unnamed.SessionViewModel;
import unnamed.SharedHolder;

public class CodeFragment extends BaseFragment {

    /**
     * Holds the root, button, edit text and floating button in that slot order; it is null before
     * onCreateView and after onDestroyView.
     */
    public SharedHolder binding;
    public SessionViewModel sessionViewModel;

    public CodeViewModel codeViewModel;
    public MaterialButton btnCode;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_code, container, false);

        int id = R.id.btnCode;


        // Each required view is looked up under the inflated root; if one is absent,
        // BindingErrors.fail is given the resource name of the missing ID and the method returns
        // null.
        MaterialButton btnM = (MaterialButton) ViewFinder.findChildViewById(view, id);
        if (btnM == null) {
            BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }


        id = R.id.etCode;


        TextInputEditText etCodeM = (TextInputEditText) ViewFinder.findChildViewById(view, id);
        if (etCodeM == null) {
            BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }


        id = R.id.fabToQrFragment;


        FloatingActionButton fabM = (FloatingActionButton) ViewFinder.findChildViewById(view, id);
        if (fabM == null) {
            BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }


        id = R.id.textView6;


        // This text view must exist for the layout to be accepted, but it is not kept anywhere.
        MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(view, id);
        if (materialTextView == null) {
            BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }

        // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
        // ClassCastException here.
        this.binding = new SharedHolder((CoordinatorLayout) view, btnM, etCodeM, fabM, 5);

        FragmentActivity ownerActivity = requireActivity();

        ViewModelStore store = ownerActivity.getViewModelStore();
        ViewModelProvider.Factory factory = ownerActivity.getDefaultViewModelProviderFactory();
        CreationExtras extras = ownerActivity.getDefaultViewModelCreationExtras();
        // Building the provider from the activity's store, factory and extras ties the view model
        // to the activity's lifetime, not to this fragment's.
        ViewModelProvider tempProvider = new ViewModelProvider(store, factory, extras);
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
        KClass classRef = Reflection.getOrCreateKotlinClass(SessionViewModel.class);
        String className;
        if ((className = classRef.getQualifiedName()) != null) {
            // The key is the default prefix joined with the qualified class name, which is the
            // same key ViewModelProvider.get(Class) uses, so an instance created by the plain call
            // is returned here too.
            this.sessionViewModel = (SessionViewModel) tempProvider.get(key.concat(className), JvmClassMappingKt.getJavaClass(classRef));
            ownerActivity = requireActivity();

            ViewModelStore store1 = ownerActivity.getViewModelStore();
            ViewModelProvider.Factory factory1 = ownerActivity.getDefaultViewModelProviderFactory();
            CreationExtras extras1 = ownerActivity.getDefaultViewModelCreationExtras();
            ViewModelProvider tempProvider1 = new ViewModelProvider(store1, factory1, extras1);
            String key1 = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
            KClass classRef1 = Reflection.getOrCreateKotlinClass(CodeViewModel.class);
            String className1;
            if ((className1 = classRef1.getQualifiedName()) != null) {
                this.codeViewModel = (CodeViewModel) tempProvider1.get(key1.concat(className1), JvmClassMappingKt.getJavaClass(classRef1));
                CoordinatorLayout fc = (CoordinatorLayout) this.binding.first;
                TextInputEditText etCode = (TextInputEditText) this.binding.third;
                btnCode = (MaterialButton) this.binding.second;
                // The click listener gets this fragment and the edit text, so it can read the
                // typed code when the button is clicked; the floating button's listener gets only
                // the fragment.
                btnCode.setOnClickListener(new CodeClickListener(this, etCode, 0));
                ((FloatingActionButton) binding.fourth).setOnClickListener(new FabClickListener(0, this));
                return fc;
            } else {
                // getQualifiedName returns null only for local or anonymous classes; in that case
                // Checks.fail is called and no view is returned.
                Checks.fail("Local and anonymous classes can not be ViewModels");
                return null;
            }

        } else {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the holder releases its view references once the view is gone, while the
        // fragment object itself may live on.
        this.binding = null;
    }
}
