/*
 * Gives ParcelCreator a constructor to call with a parcel and a marker. Both arguments are
 * ignored, so nothing is read from the parcel.
 */
package app.parcel;

import android.os.Parcel;

/**
 * An item that ParcelCreator reads back from a parcel. It carries no fields, so nothing is read.
 */
public class ParcelableItem {

    public ParcelableItem(Parcel parcel, Object marker) {
    }
}
