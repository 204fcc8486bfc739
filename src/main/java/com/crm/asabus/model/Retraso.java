/*
 * Holds one record of placa, groupID, salida and creation times, nvuelta, empresa, ruta,
 * frecuencia, the last marked control and two integer lists, read only through getters. Its fields
 * are package-private and no constructor is declared, so values come from code in this package or
 * from reflection. getCodigoCompuesto builds a short code from letracodigo and the plate.
 */
package com.crm.asabus.model;

import java.util.List;

/**
 * No constructor is declared, so every field starts at its Java default.
 */
public class Retraso {
    int id;
    String placa;
    String groupID;
    long salida;
    long creation;
    int nvuelta;
    String empresa;
    String ruta;
    int frecuencia;
    String deviceID_alias_r;
    int ultimo_ctrl_marcado;
    List<Integer> m_fields;
    List<Integer> r_fields;

    /**
     * Starts false, and nothing in this class changes it.
     */
    private boolean is_default = false;

    String cadena_retra_texto;
    String letracodigo;

    public String getCadenaTexto() {
        return cadena_retra_texto;
    }

    /**
     * Appends the last three characters of placa to letracodigo, e.g. letracodigo "A" and placa
     * "XYZ123" give "A123"; a placa shorter than three characters makes substring throw
     * StringIndexOutOfBoundsException, and a null placa throws NullPointerException.
     */
    public String getCodigoCompuesto(){
        return letracodigo + placa.substring(placa.length() - 3);
    }

    public long getCreation() {
        return creation;
    }

    public String getDeviceID() {
        return placa;
    }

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
     * Lists id through r_fields but leaves out ultimo_ctrl_marcado, is_default, cadena_retra_texto
     * and letracodigo, so text built from it does not show those values.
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
