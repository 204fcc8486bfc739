/*
 * Gson model of a record returned by the retrasos endpoints. The JSON keys map onto
 * package-private fields. Apart from is_default, which the constructor sets to false, no shown
 * code assigns any field. A missing key leaves an object field null and a numeric field 0.
 */
package com.crm.asabus.data.model;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class Retraso {

    @SerializedName("id")
    int id;

    @SerializedName("placa")
    String placa;

    @SerializedName("groupID")
    String groupID;

    @SerializedName("salida")
    long salida;

    @SerializedName("creation")
    long creation;

    @SerializedName("nvuelta")
    int nvuelta;

    @SerializedName("ultimo_ctrl_marcado")
    int ultimo_ctrl_marcado;

    @SerializedName("letracodigo")
    String letracodigo;

    @SerializedName("empresa")
    String empresa;

    @SerializedName("ruta")
    String ruta;

    @SerializedName("frecuencia")
    int frecuencia;

    @SerializedName("deviceID_alias_r")
    String deviceID_alias_r;

    @SerializedName("r_fields")
    List<Integer> r_fields;

    @SerializedName("m_fields")
    List<Integer> m_fields;

    @SerializedName("cadena_retra_texto")
    String cadena_retra_texto;


    /**
     * Has no SerializedName. The constructor sets it to false, and no shown code changes it.
     */
    private final boolean is_default;

    public Retraso() {
        is_default = false;
    }

    public String getCadenaTexto() {
        return cadena_retra_texto;
    }

    /**
     * Joins letracodigo with the last three characters of placa; for example, "A" and "XYZ123"
     * give "A123". A null placa throws NullPointerException, and a placa shorter than three
     * characters throws StringIndexOutOfBoundsException.
     */
    public String getCodigoCompuesto() {
        return letracodigo + placa.substring(placa.length() - 3);
    }

    public long getCreation() { return creation; }

    /**
     * Returns placa, while getPlaca returns deviceID_alias_r.
     */
    public String getDeviceID() { return placa; }

    public String getEmpresa() {
        return empresa;
    }

    public int getFrecuencia() {
        return frecuencia;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getId() {
        return id;
    }

    public List<Integer> getM_fields() {
        return m_fields;
    }

    public int getNvuelta() {
        return nvuelta;
    }

    public String getPlaca() {
        return deviceID_alias_r;
    }

    public List<Integer> getR_fields() {
        return r_fields;
    }

    public String getRuta() {
        return ruta;
    }

    public long getSalida() {
        return salida;
    }

    public int getUltimoCtrlMarcado() {
        return ultimo_ctrl_marcado;
    }

    public boolean isDefault() {
        return is_default;
    }

    /**
     * Leaves out ultimo_ctrl_marcado, letracodigo and cadena_retra_texto.
     */
    @Override
    public String toString() {
        return "Retraso{" +
                "id=" + id +
                ", placa='" + placa + '\'' +
                ", groupID='" + groupID + '\'' +
                ", salida=" + salida +
                ", creation=" + creation +
                ", nvuelta=" + nvuelta +
                ", empresa='" + empresa + '\'' +
                ", ruta='" + ruta + '\'' +
                ", frecuencia=" + frecuencia +
                ", deviceID_alias_r='" + deviceID_alias_r + '\'' +
                ", m_fields=" + m_fields +
                ", r_fields=" + r_fields +
                '}';
    }
}
