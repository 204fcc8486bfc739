/*
 * Shows a pull-to-refresh list of delay records for the selected route. onCreateView sets up the
 * list with an empty MainControlAdapter and registers two ControlObservers, one on the session
 * state and one on the vehicle view model, both tied to the view's lifecycle. loadDelays fetches
 * the data. It needs route to be set, and it switches the screen to its loading state before
 * sending the request, whose FragmentAction callback holds this fragment. Until a route is set, it
 * only shows a toast.
 */
package com.crm.asabus.ui.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.crm.asabus.ui.adapters.MainControlAdapter;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.Checks;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.crm.asabus.R;
import com.crm.asabus.data.api.SinktecApiAdapter;
import com.crm.asabus.data.model.Route;

import java.util.ArrayList;

import unnamed.BaseFragment;
import unnamed.ControlObserver;
import unnamed.FragmentAction;
import unnamed.FragmentHost;
import unnamed.RefreshListener;
import unnamed.SessionViewModel;
import unnamed.VehicleViewModel;

public class MainControlFragment extends BaseFragment {
    /**
     * Created in onCreateView with an empty list and the vehicle view model; the list starts empty
     * until data arrives.
     */
    public MainControlAdapter adapter;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView tvNoData;
    /**
     * Null until assigned outside this file; loadDelays checks it before any use.
     */
    public Route route;


    public void loadDelays() {
        if (this.route != null) {
            // Hiding both the empty message and the list leaves only the progress bar on screen
            // while the request is pending.
            this.tvNoData.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.VISIBLE);
            // The request takes a fixed first argument of 0 plus the route's group code and delay
            // route code; its response goes to a FragmentAction that holds this fragment.
            SinktecApiAdapter.getApiService().getAllRetrasos(0, this.route.getGruCod(), this.route.getRutCodDel()).enqueue(new FragmentAction(1, this));
        } else {
            FragmentHost host = this.host;
            // With no route, the user is asked to choose a group; the toast uses the host's
            // context, or null when there is no host.
            Toast.makeText(host == null ? null : host.context,requireContext().getString(R.string.msg_select_group),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        // These lookups use plain findViewById, so a missing ID leaves a null field rather than
        // failing at this point.
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.refreshLayout);
        this.tvNoData = view.findViewById(R.id.tvNoData);
        this.progressBar = view.findViewById(R.id.progressBar);
        this.recyclerView = view.findViewById(R.id.recPrincipal);

        FragmentActivity ownerActivity = requireActivity();
        ViewModelStore store = ownerActivity.getViewModelStore();
        ViewModelProvider.Factory factory = ownerActivity.getDefaultViewModelProviderFactory();
        CreationExtras extras = ownerActivity.getDefaultViewModelCreationExtras();
        ViewModelProvider tempProvider = new ViewModelProvider(store, factory, extras);
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
        KClass classRef = Reflection.getOrCreateKotlinClass(SessionViewModel.class);
        String className;
        if ((className = classRef.getQualifiedName()) != null) {
            // Both view models come from the activity's store under the default key, so they are
            // shared with other fragments of the same activity.
            SessionViewModel sessViewModel =(SessionViewModel)  tempProvider.get(key.concat(className), JvmClassMappingKt.getJavaClass(classRef));
            FragmentActivity ownerActivity1 = requireActivity();
            ViewModelStore store1 = ownerActivity1.getViewModelStore();
            ViewModelProvider.Factory factory1 = ownerActivity1.getDefaultViewModelProviderFactory();
            CreationExtras extras1 = ownerActivity1.getDefaultViewModelCreationExtras();
            ViewModelProvider tempProvider1 = new ViewModelProvider(store1, factory1, extras1);
            String key1 = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
            KClass classRef1 = Reflection.getOrCreateKotlinClass(VehicleViewModel.class);
            String className1;
            if ((className1 = classRef1.getQualifiedName()) != null) {
                VehicleViewModel vhcViewModel = (VehicleViewModel) tempProvider1.get(key1.concat(className1), JvmClassMappingKt.getJavaClass(classRef1));
                this.adapter = new MainControlAdapter(new ArrayList<>(), vhcViewModel);
                this.recyclerView.setAdapter(this.adapter);
                this.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                this.progressBar.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the list's space in the layout while the
                // progress bar shows.
                this.recyclerView.setVisibility(View.INVISIBLE);
                swipeRefreshLayout.setOnRefreshListener(new RefreshListener(5, this, swipeRefreshLayout));
                // Observing with the view lifecycle owner stops both observers when the view is
                // destroyed, so they never reach views that are gone.
                sessViewModel.session.liveData.observe(getViewLifecycleOwner(), new ControlObserver(this, 0));
                vhcViewModel.liveData.observe(getViewLifecycleOwner(), new ControlObserver(this, 1));
                return view;
            } else {
                // A null qualified name means a local or anonymous class; Checks.fail is called
                // and no view is returned.
                Checks.fail("Local and anonymous classes can not be ViewModels");
                return null;
            }
        } else {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
    }

}
