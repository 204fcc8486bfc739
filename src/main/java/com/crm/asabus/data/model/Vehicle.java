/*
 * Holds one vehicle record as it arrives from the server as JSON through Gson, as it is passed
 * between Android components through a Parcel, and as it is stored in preferences. Vehicles are
 * ordered by departure time and then by id, and ConnectionService uses a non-zero comparison as
 * its sign that the vehicle has changed. A placeholder vehicle marked as default stands in when
 * nothing has been selected, and the service skips server lookups and saving for it.
 */
package com.crm.asabus.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import unnamed.ParcelCreator;
import com.google.gson.annotations.SerializedName;

/**
 * Field names are the JSON keys, so the class is kept whole when code shrinking runs.
 */
@Keep
public class Vehicle implements Comparable<Vehicle>, Parcelable {
    @SerializedName("deviceID")
    private String id;
    @SerializedName("deviceID_alias")
    private String placa;
    @SerializedName("groupID")
    private int grupo_id;
    @SerializedName("ruta")
    private String ruta;
    /**
     * Departure time in epoch seconds; the service turns it into an Instant with ofEpochSecond and
     * counts down from it.
     */
    @SerializedName("salida")
    private long salida;
    /**
     * Only Gson or the Parcel constructor fill this field; the seven-argument constructor leaves
     * it null.
     */
    @SerializedName("retrasoID")
    private String retrasoID;

    @SerializedName("letracodigo")
    private String letraCodigo;

    private boolean is_default;

    /**
     * Placeholder with salida -1, so its departure is always in the past and setVoiceAlarms
     * schedules nothing for it.
     */
    public static Vehicle getDefaultVehicle() {
        return new Vehicle("ZZZ000", "ZZZ-000", -1, "Z", -1, "Z", true);
    }

    public Vehicle(String id, String placa, int grupo_id, String ruta, long salida, String letraCodigo, boolean is_default) {
        this.id = id;
        this.placa = placa;
        this.grupo_id = grupo_id;
        this.ruta = ruta;
        this.salida = salida;
        this.letraCodigo = letraCodigo;
        this.is_default = is_default;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; a mismatch would shift every
     * later value into the wrong field.
     */
    public Vehicle(Parcel in) {
        this.id = in.readString();
        this.placa = in.readString();
        this.grupo_id = in.readInt();
        this.ruta = in.readString();
        this.salida = in.readLong();
        this.retrasoID = in.readString();
        this.letraCodigo = in.readString();
        this.is_default = in.readByte() != 0;
    }

    public String getId() {
        return this.id;
    }

    public boolean isDefault() {
        return this.is_default;
    }

    public String getPlaca() {
        return this.placa;
    }

    public String getRetrasoID() {
        return this.retrasoID;
    }

    public String getRuta() {
        return this.ruta;
    }

    public int getGrupoId() {
        return this.grupo_id;
    }

    public long getSalida() {
        return this.salida;
    }

    /**
     * Letter code plus the last three characters of id, e.g. "Z" + "ZZZ000" gives "Z000"; an id
     * shorter than three characters throws StringIndexOutOfBoundsException.
     */
    public String getCodigoCompuesto() {
        return this.letraCodigo + this.id.substring(this.id.length() - 3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Earlier departure sorts first, e.g. salida 100 against 200 is negative; a result of 0 needs
     * both the same salida and the same id, so a change to placa or ruta alone still compares
     * equal.
     */
    @Override
    public int compareTo(Vehicle obj) {
        int result = Long.compare(this.salida, obj.salida);
        if (result != 0) {
            return result;
        }
        return this.id.compareTo(obj.id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this write order identical to the read order in the Parcel constructor: id, placa,
        // grupo_id, ruta, salida, retrasoID, letraCodigo, is_default.
        dest.writeString(id);
        dest.writeString(placa);
        dest.writeInt(grupo_id);
        dest.writeString(ruta);
        dest.writeLong(salida);
        dest.writeString(retrasoID);
        dest.writeString(letraCodigo);
        dest.writeByte((byte) (is_default ? 1 : 0));
    }

    /**
     * Android reads this static field to rebuild Vehicle objects from a Parcel.
     */
    public static final Creator<Vehicle> CREATOR = new ParcelCreator(18);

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
}
