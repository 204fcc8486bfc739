/*
 * Gson model of a route whose JSON keys map onto abbreviated field names; for example, "id" maps
 * to RutCod and "texto" maps to RutNomDel. Two factory methods build placeholder routes that use
 * -1 and "INVALID" for unknown values. Equality and hashing depend on RutNom alone, so routes with
 * different ids but the same RutNom count as one in sets and maps.
 */
package com.crm.asabus.data.model;

import androidx.annotation.Keep;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

@Keep
public class Route {

    @SerializedName("id")
    int RutCod;

    @SerializedName("ruta")
    String RutCodDel;

    @SerializedName("gid")
    int GruCod;

    @SerializedName("texto")
    String RutNomDel;

    @SerializedName("rutNom")
    String RutNom;

    @SerializedName("rutEstReg")
    int RutEstReg;

    @SerializedName("rutTimIda")
    int RutTimIda;

    @SerializedName("rutTimReg")
    int RutTimReg;

    @SerializedName("rutTimCom")
    int RutTimCom;

    /**
     * Nested object, left null when the response has no "rutDetCod" key.
     */
    @SerializedName("rutDetCod")
    RouteDetails RutDetCod;
    
    /**
     * Full constructor, including the nested details.
     */
    public Route(int rutCod, String rutCodDel, int gruCod, String rutNomDel, String rutNom, int rutEstReg, int rutTimIda, int rutTimReg, int rutTimCom, RouteDetails rutDetCod) {
        this.RutCod = rutCod;
        this.RutCodDel = rutCodDel;
        this.GruCod = gruCod;
        this.RutNomDel = rutNomDel;
        this.RutNom = rutNom;
        this.RutEstReg = rutEstReg;
        this.RutTimIda = rutTimIda;
        this.RutTimReg = rutTimReg;
        this.RutTimCom = rutTimCom;
        this.RutDetCod = rutDetCod;
    }

    /**
     * Same as the full constructor but leaves RutDetCod null, so callers of getRutDetCod must
     * handle null.
     */
    public Route(int rutCod, String rutCodDel, int gruCod, String rutNomDel, String rutNom, int rutEstReg, int rutTimIda, int rutTimReg, int rutTimCom) {
        this.RutCod = rutCod;
        this.RutCodDel = rutCodDel;
        this.GruCod = gruCod;
        this.RutNomDel = rutNomDel;
        this.RutNom = rutNom;
        this.RutEstReg = rutEstReg;
        this.RutTimIda = rutTimIda;
        this.RutTimReg = rutTimReg;
        this.RutTimCom = rutTimCom;
        this.RutDetCod = null;
    }

    /**
     * Placeholder route carrying placeholder details instead of null.
     */
    public static Route getDefaultRoute() {
        return new Route(-1, "INVALID", -1, "INVALID", "INVALID",-1, -1, -1, -1, RouteDetails.getDefaultRouteDetails());
    }

    /**
     * Placeholder that keeps the given route code and group and marks the rest invalid.
     */
    public static Route getMinimalRoute(String rutCodDel, int gruCod) {
        return new Route(-1, rutCodDel, gruCod, "INVALID", "INVALID",-1, -1, -1, -1, RouteDetails.getDefaultRouteDetails());
    }

    /**
     * Compares only RutNom. Two routes whose RutNom is null are equal.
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
     * Hashes only RutNom, which keeps it consistent with equals.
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
