package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.crm.asabus.data.model.Vehicle;

/** Parcelable creator for the model classes, selected by kind (18: Vehicle). */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new Vehicle(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new Vehicle[size];
    }
}
