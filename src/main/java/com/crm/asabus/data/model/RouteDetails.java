/*
 * Gson model of the rutaDetalle response. It carries a group, a route code, an enable flag, a unit
 * count, two lap times, two polylines held as flat double arrays, and point names. A short
 * constructor and a factory build placeholder details with -1 values.
 */
package com.crm.asabus.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class RouteDetails {
    @SerializedName("gid")
    int GruCod;

    @SerializedName("ruta")
    String RutCodDel;

    @SerializedName("enable")
    int RutDetEstReg;

    @SerializedName("cuantos")
    int RutDetNroUni;

    @SerializedName("tiempo_vuelta")
    int RutDetTimIda;

    @SerializedName("tiempo_vuelta2")
    int RutDetTimRet;

    /**
     * Flat array as delivered in the JSON; no shown code splits it.
     */
    @SerializedName("polilinea_ruta_ida")
    double[] RutDetPtsIda;

    @SerializedName("polilinea_ruta_retorno")
    double[] RutDetPtsRet;

    @SerializedName("name_points")
    String[] RutDetPtsNam;

    public RouteDetails(int gruCod, String rutCodDel, int rutDetEstReg, int rutDetNroUni, int rutDetTimIda, int rutDetTimRet, double[] rutDetPtsIda, double[] rutDetPtsRet, String[] rutDetPtsNam) {
        GruCod = gruCod;
        RutCodDel = rutCodDel;
        RutDetEstReg = rutDetEstReg;
        RutDetNroUni = rutDetNroUni;
        RutDetTimIda = rutDetTimIda;
        RutDetTimRet = rutDetTimRet;
        RutDetPtsIda = rutDetPtsIda;
        RutDetPtsRet = rutDetPtsRet;
        RutDetPtsNam = rutDetPtsNam;
    }

    /**
     * Uses one-element arrays instead of null. The double arrays hold 0.0 and the names array
     * holds null, so getters never return a null array for these objects.
     */
    public RouteDetails(int gruCod, String rutCodDel, int rutDetEstReg, int rutDetNroUni, int rutDetTimIda, int rutDetTimRet) {
        GruCod = gruCod;
        RutCodDel = rutCodDel;
        RutDetEstReg = rutDetEstReg;
        RutDetNroUni = rutDetNroUni;
        RutDetTimIda = rutDetTimIda;
        RutDetTimRet = rutDetTimRet;
        RutDetPtsIda = new double[1];
        RutDetPtsRet = new double[1];
        RutDetPtsNam = new String[1];
    }

    /**
     * Placeholder used by Route's factory methods.
     */
    public static RouteDetails getDefaultRouteDetails() {
        return new RouteDetails(-1, "INVALID", -1, -1, -1, -1);
    }

    public int getGruCod() {
        return GruCod;
    }

    public String getRutCodDel() {
        return RutCodDel;
    }

    public int getRutDetEstReg() {
        return RutDetEstReg;
    }

    public int getRutDetNroUni() {
        return RutDetNroUni;
    }

    /**
     * Returns the array itself, so changes made by a caller show up in this object.
     */
    public double[] getRutDetPtsIda() {
        return RutDetPtsIda;
    }

    public String[] getRutDetPtsNam() {
        return RutDetPtsNam;
    }

    public double[] getRutDetPtsRet() {
        return RutDetPtsRet;
    }

    public int getRutDetTimIda() {
        return RutDetTimIda;
    }

    public int getRutDetTimRet() {
        return RutDetTimRet;
    }
}
