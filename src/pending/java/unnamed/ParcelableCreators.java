/*
 * Reads one of nine parcelable types back from a Parcel, chosen by the type given at construction,
 * and allocates typed arrays for the same types. Each case reads its fields in a fixed order that
 * has to match the order the writer used, or values land in the wrong fields. newArray returns
 * arrays of the class that createFromParcel builds for the same type; type 8 and any unlisted
 * number fall to the long-state default.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.lang.invoke.VarHandle;

import moe.shizuku.api.BinderContainer;

public final class ParcelableCreators implements Parcelable.Creator {
    public final int type;

    public ParcelableCreators(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                parcel.getClass();
                int i = parcel.readInt();
                // An int first, then a presence marker: 0 means no Intent follows and null is
                // stored, any other value reads the Intent.
                return new IntentHolder(i, parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
            case 1:
                BinderContainer binderContainer = new BinderContainer();
                binderContainer.binder = parcel.readStrongBinder();
                return binderContainer;
            case 2:
                int i2 = parcel.readInt();
                return new IntHolder(i2);
            case 3:
                parcel.getClass();
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A null sender throws here, so the sender is required while the intent after it
                // may be null.
                parcelable.getClass();
                IntentSenderHolder intentSenderHolder = new IntentSenderHolder();
                intentSenderHolder.sender = (IntentSender) parcelable;
                intentSenderHolder.intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // flags and then requestCode follow the intent, in that order.
                intentSenderHolder.flags = parcel.readInt();
                intentSenderHolder.requestCode = parcel.readInt();
                VarHandle.storeStoreFence();
                return intentSenderHolder;
            case 4:
                // The constructor receives the parcel before code is read, so anything it reads
                // comes earlier in the stream.
                ParcelableReaderHolder parcelableReaderHolder = new ParcelableReaderHolder(parcel);
                parcelableReaderHolder.code = parcel.readInt();
                return parcelableReaderHolder;
            case 5:
                ParcelImpl parcelImpl = new ParcelImpl();
                // The versioned payload is parsed from the same parcel by a nested reader.
                parcelImpl.mParcel = new VersionedParcelReader(parcel).readParcelable();
                VarHandle.storeStoreFence();
                return parcelImpl;
            case 6:
                float f = parcel.readFloat();
                return new MutableFloatState(f);
            case 7:
                int i3 = parcel.readInt();
                return new ParcelableIntState(i3);
            // Covers type 8 and any other value, reading one long.
            default:
                long j = parcel.readLong();
                return new ParcelableLongState(j);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new IntentHolder[i];
            case 1:
                return new BinderContainer[i];
            case 2:
                return new IntHolder[i];
            case 3:
                return new IntentSenderHolder[i];
            case 4:
                return new ParcelableReaderHolder[i];
            case 5:
                return new ParcelImpl[i];
            case 6:
                return new MutableFloatState[i];
            case 7:
                return new ParcelableIntState[i];
            default:
                return new ParcelableLongState[i];
        }
    }
}
