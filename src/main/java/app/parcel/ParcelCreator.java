/*
 * Rebuilds ParcelableItem objects from a Parcel for the Android parcel framework and makes typed
 * arrays of them.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<ParcelableItem> {
    @Override // android.os.Parcelable.Creator
    public ParcelableItem createFromParcel(Parcel parcel) {
        return new ParcelableItem(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public ParcelableItem[] newArray(int i) {
        // Every slot of the new array starts as null.
        return new ParcelableItem[i];
    }
}
