/*
 * Static helpers for geography, view animation, time formatting and text shaping.
 * calculateDistance applies the haversine formula on a spherical Earth and returns metres, while
 * calculateBearing returns a heading in degrees snapped to 15-degree steps. The time helpers
 * format epoch seconds in the America/Lima zone. The hour and date helpers cut their pieces from
 * one fixed-width "dd/MM/yy HH:mm" string, so they depend on that pattern. showIn and showOut
 * share each view's animator and cancel any running animation before a 50 ms slide-and-fade.
 */
package com.crm.asabus.utilities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public class Utils {
    // Radio promedio de la Tierra en metros
    private static final double EARTH_RADIUS = 6371000;

    /**
     * DateTimeFormatter is immutable and thread-safe, so one shared instance serves all calls;
     * withZone is required because an Instant carries no zone of its own.
     */
    private static final DateTimeFormatter formatter = DateTimeFormatter
            .ofPattern("dd/MM/yy HH:mm")
            .withZone(ZoneId.of("America/Lima"));

    /**
     * hh is a 12-hour clock with no AM/PM marker, and 'y' is a literal; a Lima time of 14:05
     * formats as "02 y 05".
     */
    private static final DateTimeFormatter formatter_2 = DateTimeFormatter
            .ofPattern("hh 'y' mm")
            .withZone(ZoneId.of("America/Lima"));

    public static double calculateDistance(double lat1, double lon1, double lat2, double lon2) {
        double latDiff = Math.toRadians(lat2 - lat1);
        double lonDiff = Math.toRadians(lon2 - lon1);
        // a is the haversine of the central angle, and c converts it to radians. Example: points
        // one degree of latitude apart give a ≈ 7.6e-5 and c ≈ 0.01745, which is about 111,195 m.
        double a = Math.sin(latDiff / 2) * Math.sin(latDiff / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                        Math.sin(lonDiff / 2) * Math.sin(lonDiff / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return EARTH_RADIUS * c; // en metros
    }

    public static float calculateBearing(double lat1, double lon1, double lat2, double lon2) {
        double lat1Rad = degreesToRadians(lat1);
        double lat2Rad = degreesToRadians(lat2);
        double deltaLon = degreesToRadians(lon2 - lon1);
        double y = Math.sin(deltaLon) * Math.cos(lat2Rad);
        double x = Math.cos(lat1Rad) * Math.sin(lat2Rad) -
                Math.sin(lat1Rad) * Math.cos(lat2Rad) * Math.cos(deltaLon);
        // Adding 360 before % 360 maps atan2's -180..180 range onto 0..360; for example, -90
        // becomes 270.
        double bearing = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
        // Rounds to the nearest multiple of 15: 97.4 / 15 = 6.49, which rounds to 6 and gives 90.
        // A value of 352.6 rounds to 24 and gives 360, so the result lies in 0..360 inclusive.
        return 15 * Math.round(bearing / 15);
    }

    private static double degreesToRadians(double degrees) {
        return degrees * Math.PI / 180;
    }

    public static void rotateFab(View view, boolean expand) {
        // The view's animator is shared, so setListener replaces any listener left from an earlier
        // animation on this view.
        view.animate().setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                })
                .rotation(expand ? 135f : 0f);
    }

    public static void showIn(View v) {
        // Cancelling first stops any running showOut, and setListener(null) below removes its
        // listener so it cannot later set the view to GONE.
        v.animate().cancel();
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0f);
        // Starts one view height below its place; before layout getHeight is 0, so the view then
        // only fades in.
        v.setTranslationY(v.getHeight());
        v.animate()
                .setDuration(50)
                .translationY(0)
                .alpha(1f)
                .setListener(null)
                .start();
    }

    public static void showOut(final View v) {
        v.animate().cancel();
        // Visibility changes to GONE only when the animation ends; until then the view stays in
        // layout while it fades out.
        v.animate().setDuration(50).translationY(v.getHeight())
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        v.setVisibility(View.GONE);
                    }
                }).start();
    }

    public static String formatUnixToHour(long unixSeconds) {
        // The full string is 14 characters, "dd/MM/yy HH:mm": index 9 onward gives "HH:mm", and 0
        // to 8 gives "dd/MM/yy".
        return formatUnixToDateTime(unixSeconds).substring(9);
    }

    public static String formatUnixToDate(long unixSeconds) {
        return formatUnixToDateTime(unixSeconds).substring(0, 8);
    }

    public static String formatUnixToDateTime(long unixSeconds) {
        // Takes seconds, not milliseconds, the same unit that getCurrentUnixTime returns.
        Instant instant = Instant.ofEpochSecond(unixSeconds);
        return formatter.format(instant);
    }

    public static String formatUnixToEspecialHour(long unixTime) {
        Instant instant = Instant.ofEpochSecond(unixTime);
        return formatter_2.format(instant);
    }

    // --- GENERAL ---

    public static long getCurrentUnixTime(){
        return Instant.now().getEpochSecond();
    }

    // --- UTILS TO SPEAK ---

    /**
     * Toma un String y extrae todo lo que esté antes del primer carácter de espacio (' ').
     * Si no hay espacio, retorna la cadena original.
     * @param texto La cadena a procesar.
     * @return La subcadena hasta el primer espacio.
     */
    public static String obtenerSubcadenaHastaEspacio(String texto) {
        // 1. Manejo de casos especiales (nulo o vacío)
        if (texto == null || texto.isEmpty()) {
            return "";
        }

        int indiceEspacio = texto.indexOf(' ');

        if (indiceEspacio != -1) {
            return texto.substring(0, indiceEspacio);
        } else {
            return texto;
        }
    }

    /**
     * Toma un String y busca guiones ('-').
     * Si los encuentra, reemplaza cada uno por un salto de línea (\n).
     * Si no encuentra guion, divide la cadena por la mitad con un salto de línea.
     *
     * @param texto La cadena a procesar.
     * @return El String con los guiones reemplazados, o el String dividido a la mitad.
     */
    public static String setTwoLines(String texto) {
        // texto must be non-null. "AB-CD" becomes "AB\nCD", and every hyphen is replaced. Without
        // a hyphen, "ABCDE" has midIndex 2 and becomes "AB\nCDE".
        if (texto.indexOf('-') != -1) {
            return texto.replaceAll("-", "\n");
        } else {
            int midIndex = texto.length() / 2;
            String firstHalf = texto.substring(0, midIndex);
            String secondHalf = texto.substring(midIndex);
            return firstHalf + "\n" + secondHalf;
        }
    }

}
