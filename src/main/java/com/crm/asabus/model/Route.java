/*
 * Describes a route by its codes, group, names, status and three times, with an optional
 * RouteDetails attached. Gson maps four fields from the JSON keys id, ruta, gid and texto. Two
 * static factories build placeholder routes filled with -1 and "INVALID". Equality and hashing
 * look only at RutNom, so routes from these factories compare equal to each other.
 */
package com.crm.asabus.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Route {
    @SerializedName(value = "id")
    int RutCod;

    //Uid of the route
    @SerializedName(value = "ruta")
    String RutCodDel;

    //Code of group of the route
    @SerializedName(value = "gid")
    int GruCod;

    //Route code, assigned by the delegate
    @SerializedName(value = "texto")
    String RutNomDel;

    //Name of the route
    String RutNom;
    int RutEstReg;

    //Ida time
    int RutTimIda;

    //regulation time
    int RutTimReg;

    //Complete journey (ida + regresso) time
    int RutTimCom;
    /**
     * Null when the route is built through the nine-argument constructor, so callers of
     * getRutDetCod must handle that case.
     */
    RouteDetails RutDetCod;

    public Route(int rutCod, String rutCodDel, int gruCod, String rutNomDel, String rutNom, int rutEstReg, int rutTimIda,
                 int rutTimReg, int rutTimCom, RouteDetails rutDetCod) {
        RutCod = rutCod;
        RutCodDel = rutCodDel;
        GruCod = gruCod;
        RutNomDel = rutNomDel;
        RutNom = rutNom;
        RutEstReg = rutEstReg;
        RutTimIda = rutTimIda;
        RutTimReg = rutTimReg;
        RutTimCom = rutTimCom;
        RutDetCod = rutDetCod;
    }

    /**
     * Delegates to the full constructor with a null RouteDetails.
     */
    public Route(int rutCod, String rutCodDel, int gruCod, String rutNomDel, String rutNom, int rutEstReg, int rutTimIda,
                 int rutTimReg, int rutTimCom) {
        this(rutCod, rutCodDel, gruCod, rutNomDel, rutNom, rutEstReg, rutTimIda, rutTimReg, rutTimCom, null);
    }

    /**
     * Every numeric field is -1 and every string "INVALID", with default RouteDetails attached
     * instead of null, so getRutDetCod on the result can be dereferenced.
     */
    public static Route getDefaultRoute(){
        return new Route(-1, "INVALID", -1, "INVALID", "INVALID",
                -1, -1, -1, -1,
                RouteDetails.getDefaultRouteDetails());
    }

    /**
     * Keeps the caller's RutCodDel and GruCod and fills everything else as getDefaultRoute does;
     * the attached RouteDetails still carries -1 and "INVALID", not these two values.
     */
    public static Route getMinimalRoute(String RutCodDel, int GruCod){
        return new Route(-1, RutCodDel, GruCod, "INVALID", "INVALID",
                -1, -1, -1, -1,
                RouteDetails.getDefaultRouteDetails());
    }

    /**
     * Compares RutNom only, so getDefaultRoute().equals(getMinimalRoute("R1", 5)) is true because
     * both names are "INVALID"; two routes whose RutNom are both null are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Route route = (Route) o;
        return Objects.equals(RutNom, route.RutNom);
    }

    public int getGruCod() {
        return GruCod;
    }

    public int getRutCod() {
        return RutCod;
    }

    public String getRutCodDel() {
        return RutCodDel;
    }

    public RouteDetails getRutDetCod() {
        return RutDetCod;
    }

    public int getRutEstReg() {
        return RutEstReg;
    }

    public String getRutNom() {
        return RutNom;
    }

    public String getRutNomDel() {
        return RutNomDel;
    }

    public int getRutTimCom() {
        return RutTimCom;
    }

    public int getRutTimIda() {
        return RutTimIda;
    }

    public int getRutTimReg() {
        return RutTimReg;
    }

    /**
     * Hashes RutNom alone to stay consistent with equals; if equals ever compares more fields,
     * this must change the same way or hash-based collections will misplace routes.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(RutNom);
    }

    @Override
    public String toString() {
        return "Route{" +
                "RutCod=" + RutCod +
                ", RutCodDel='" + RutCodDel + '\'' +
                ", GruCod=" + GruCod +
                ", RutNomDel='" + RutNomDel + '\'' +
                ", RutNom='" + RutNom + '\'' +
                ", RutEstReg=" + RutEstReg +
                ", RutTimIda=" + RutTimIda +
                ", RutTimReg=" + RutTimReg +
                ", RutTimCom=" + RutTimCom +
                ", RutDetCod=" + RutDetCod +
                '}';
    }
}
