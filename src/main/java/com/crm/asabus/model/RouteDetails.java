/*
 * Holds a route's detail record: group, RutCodDel, enable flag, car count, two times, two
 * polylines and point names, each mapped by Gson from the JSON key in its SerializedName. A
 * shorter constructor and getDefaultRouteDetails build instances without real polyline data.
 */
package com.crm.asabus.model;

import com.google.gson.annotations.SerializedName;

public class RouteDetails {

    // Route group of route
    @SerializedName(value = "gid") int GruCod;

    // Route identifier assign by the delegate
    @SerializedName(value = "ruta") String RutCodDel;

    //Route status record
    @SerializedName(value = "enable") int RutDetEstReg;

    //Number of cars assign for the route
    @SerializedName(value = "cuantos") int RutDetNroUni;

    //Ida time
    @SerializedName(value = "tiempo_vuelta") int RutDetTimIda;

    //Back regulation time
    @SerializedName(value = "tiempo_vuelta2") int RutDetTimRet;

    //Route polyline for ida and return
    @SerializedName(value = "polilinea_ruta_ida") double[] RutDetPtsIda;
    @SerializedName(value = "polilinea_ruta_retorno") double[] RutDetPtsRet;
    @SerializedName(value = "name_points") String[] RutDetPtsNam;

    public RouteDetails(int gruCod, String rutCodDel, int rutDetEstReg, int rutDetNroUni, int rutDetTimIda, int rutDetTimRet,
                        double[] rutDetPtsIda, double[] rutDetPtsRet, String[] rutDetPtsNam) {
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
     * Fills the three arrays with one-element arrays rather than null: each polyline holds a
     * single 0.0 and the name array a single null, so length checks see 1, not 0.
     */
    public RouteDetails(int gruCod, String rutCodDel, int rutDetEstReg, int rutDetNroUni, int rutDetTimIda, int rutDetTimRet) {
        this(gruCod, rutCodDel, rutDetEstReg, rutDetNroUni, rutDetTimIda, rutDetTimRet,
                new double[1], new double[1], new String[1]);
    }

    /**
     * Used by Route's factories; status, count and both times are -1 and RutCodDel is "INVALID".
     */
    public static RouteDetails getDefaultRouteDetails(){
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
     * The array getters hand back the stored arrays themselves, so writing to an element changes
     * this object's data.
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
