/*
 * Persists vehicle and route data as Gson JSON strings in one private preferences file under four
 * keys: vehicle list, selected vehicle, route list and selected route. Each save opens an editor
 * and commits with apply, which writes to disk asynchronously. Each load reads the string back and
 * deserializes it with a TypeToken, so generic lists keep their element type. Missing entries fall
 * back: the lists to an empty list through "[]", the selected vehicle to
 * Vehicle.getDefaultVehicle(), and the selected route to null.
 */
package com.crm.asabus.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.asabus.data.model.Route;
import com.crm.asabus.data.model.Vehicle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SharedPreferencesUtil {
    private static final String TAG = "CRM_SHAREDPREFERENCEUTIL";

    private static final String PREFS_NAME = "asabus_preferences";
    private static final String KEY_VEHICLE = "selected_vehicle";
    private static final String KEY_VEHICLES = "vehicle_list";
    private static final String KEY_ROUTE = "selected_group";
    private static final String KEY_ROUTES = "group_list";

    /**
     * A single Gson instance is shared by every method; Gson holds no per-call state, so reuse
     * across calls works.
     */
    private static final Gson gson = new Gson();

    // Helper para obtener la instancia de preferencias (evita repetir código)
    private static SharedPreferences getPrefs(@NonNull Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // --- MANEJO DE VEHICULOS ---

    public static void saveVehicles(Context context, ArrayList<Vehicle> list) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(KEY_VEHICLES, gson.toJson(list));
        editor.apply();
    }

    public static ArrayList<Vehicle> getVehicles(Context context) {
        String json = getPrefs(context).getString(KEY_VEHICLES, "[]");
        // The anonymous TypeToken subclass captures ArrayList<Vehicle> at runtime; without it Gson
        // cannot know the element type and would not build Vehicle objects.
        Type type = new TypeToken<ArrayList<Vehicle>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static void saveVehicle(Context context, Vehicle v) {
        Log.i(TAG, "GUARDANDO VEHICULO: " + v);
        // Default vehicles are never written, so any previously stored non-default selection is
        // kept; v must be non-null.
        if (!v.isDefault()) {
            SharedPreferences.Editor editor = getPrefs(context).edit();
            editor.putString(KEY_VEHICLE, gson.toJson(v));
            editor.apply();
        }
    }

    public static Vehicle loadSelectedVehicle(@NonNull Context context) {
        SharedPreferences prefs = getPrefs(context);
        String json = prefs.getString(KEY_VEHICLE, null);
        if (json == null) {
            // With nothing stored, the default vehicle is returned, so callers need no null check
            // on this path.
            return Vehicle.getDefaultVehicle();
        }

        Type type = new TypeToken<Vehicle>() {
        }.getType();
        Vehicle v = gson.fromJson(json, type);
        Log.i(TAG, "GUARDANDO VEHICULO: " + v);
        return v;
    }

    // --- MANEJO DE GRUPOS ---

    public static void saveRoutes(Context context, ArrayList<Route> list) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(KEY_ROUTES, gson.toJson(list));
        editor.apply();
    }

    public static ArrayList<Route> getRoutes(Context context) {
        String json = getPrefs(context).getString(KEY_ROUTES, "[]");
        Type type = new TypeToken<ArrayList<Route>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static void saveRoute(Context context, Route r) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // Unlike saveVehicle, there is no default check; any route passed in overwrites the stored
        // one.
        editor.putString(KEY_ROUTE, gson.toJson(r));
        editor.apply();
    }

    @Nullable
    public static Route getRoute(@NonNull Context context) {
        SharedPreferences prefs = getPrefs(context);
        String json = prefs.getString(KEY_ROUTE, null);
        if (json == null) {
            return null;
        }

        Type type = new TypeToken<Route>() {
        }.getType();

        return gson.fromJson(json, type);
    }

    // --- UTILIDADES EXTRA ---

    // Limpiar todo
    public static void clear(Context context) {
        // Removes every key in this preferences file, including lists and both selections.
        getPrefs(context).edit().clear().apply();
    }
}
