/*
 * Represents a vehicle mapped by Gson from JSON, passed between Android components as a
 * Parcelable, and sorted by salida and then by id. writeToParcel and the Parcel constructor must
 * keep the same field order. getDefaultVehicle supplies a placeholder marked by is_default.
 */
package com.crm.asabus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Vehicle implements Comparable<Vehicle>, Parcelable {
    @SerializedName(value = "deviceID")
    private String id;

    @SerializedName(value = "deviceID_alias")
    private String placa;

    @SerializedName(value = "groupID")
    private int grupo_id;

    @SerializedName(value = "ruta")
    private String ruta;

    @SerializedName(value = "salida")
    private long salida;

    /**
     * Not set by the seven-argument constructor, so it stays null unless Gson or the Parcel
     * constructor fills it.
     */
    @SerializedName(value = "retrasoID")
    private String retrasoID;

    private boolean is_default;

    @SerializedName(value = "letracodigo")
    private String letraCodigo;

    public Vehicle(String id, String placa, int grupo_id, String ruta, long salida,
                   String letraCodigo, boolean is_default) {
        this.id = id;
        this.placa = placa;
        this.grupo_id = grupo_id;
        this.ruta = ruta;
        this.salida = salida;
        this.letraCodigo = letraCodigo;
        this.is_default = is_default;
    }

    /**
     * Placeholder with is_default true and -1 for group and salida; its getCodigoCompuesto gives
     * "Z" plus the last three characters of "ZZZ000", that is "Z000".
     */
    public static Vehicle getDefaultVehicle(){
        return new Vehicle("ZZZ000", "ZZZ-000", -1, "Z", -1, "Z", true);
    }

    /**
     * Returns 0 because no field is a file descriptor that needs special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses id, not placa, for the three-character tail; an id shorter than three characters throws
     * StringIndexOutOfBoundsException.
     */
    public String getCodigoCompuesto(){
        return letraCodigo + id.substring(id.length() - 3);
    }

    public int getGrupoId() {
        return grupo_id;
    }

    public String getId() {
        return id;
    }

    public String getPlaca() {
        return placa;
    }

    public String getRetrasoID() {
        return retrasoID;
    }

    public String getRuta() {
        return ruta;
    }

    public long getSalida() {
        return salida;
    }

    public boolean isDefault() {
        return is_default;
    }

    @Override
    public String toString() {
        return "Vehicle{" +
                "id='" + id + '\'' +
                ", placa='" + placa + '\'' +
                ", grupo_id=" + grupo_id +
                ", ruta='" + ruta + '\'' +
                ", salida=" + salida +
                ", retrasoID='" + retrasoID + '\'' +
                ", is_default=" + is_default +
                '}';
    }

    /**
     * Writes every field, so a round trip keeps retrasoID, letraCodigo and is_default.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the reads in the Parcel constructor exactly; adding or reordering
        // a field in one place without the other shifts every later value.
        parcel.writeString(id);
        parcel.writeString(placa);
        parcel.writeInt(grupo_id);
        parcel.writeString(ruta);
        parcel.writeLong(salida);
        parcel.writeString(retrasoID);
        parcel.writeString(letraCodigo);
        // The boolean travels as a byte, 1 or 0, and is read back as true for any nonzero byte.
        parcel.writeByte((byte) (is_default ? 1 : 0));
    }

    /**
     * Orders by salida ascending, then by id: salida 100 sorts before 200, and at equal salida id
     * "A1" sorts before "B2"; a null id on either side throws NullPointerException.
     */
    @Override
    public int compareTo(Vehicle other) {
        // Compare by salida (Long, ascending)
        int salidaCompare = Long.compare(this.salida, other.salida);
        if (salidaCompare != 0) {
            return salidaCompare;
        }
        // If salida is the same, compare by id (String)
        return this.id.compareTo(other.id);
    }

    /**
     * Android rebuilds Vehicles from a Parcel through this public static field named CREATOR;
     * newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<Vehicle> CREATOR = new Parcelable.Creator<Vehicle>(){
        @Override
        public Vehicle createFromParcel(Parcel parcel) {
            return new Vehicle(parcel);
        }

        @Override
        public Vehicle[] newArray(int i) {
            return new Vehicle[i];
        }
    };

    /**
     * Reads fields in the same order writeToParcel writes them, including retrasoID, letraCodigo
     * and is_default.
     */
    public Vehicle(Parcel parcel){
        this.id = parcel.readString();
        this.placa = parcel.readString();
        this.grupo_id = parcel.readInt();
        this.ruta = parcel.readString();
        this.salida = parcel.readLong();
        this.retrasoID = parcel.readString();
        this.letraCodigo = parcel.readString();
        this.is_default = parcel.readByte() != 0;
    }
}
