/*
 * Parcelable creator for CastDevice built on the safeparcel helpers. a(device, parcel, flags)
 * writes tags 1 to 9, one per device value, between b.C and b.G, which is given C's result start.
 * s(parcel) loops over headers up to the end from a.B, keeps each tagged value in a local and
 * builds the device from the locals. Both sides must agree on tag numbers: tag 3 is written from
 * the field device.a and read back as the third constructor argument.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

public class b implements Parcelable.Creator {

    private static CastDevice[] P(int n) {
        return new CastDevice[n];
    }

    /**
     * Tags go out in ascending order; 1, 7 and 9 use b.c and are read back with a.g, 8 uses b.b
     * and is read as a WebImage list by a.c, and the rest use b.a with false and are read with
     * a.o.
     */
    static void a(CastDevice device, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.b.C(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, device.a());
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, device.b(), false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, device.a,  false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, device.c(),  false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 5, device.d(),  false);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 6, device.e(),  false);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 7, device.f());
        com.google.android.gms.common.internal.safeparcel.b.b(parcel, 8, device.g(),  false);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 9, device.h());
        com.google.android.gms.common.internal.safeparcel.b.G(parcel, start);
    }

    /**
     * Missing tags keep their defaults: with only tags 1 and 2 present, the device gets
     * versionCode and id, null for the other strings and icons, and 0 for iconHeight and status. A
     * repeated tag keeps its last value.
     */
    private static CastDevice s(Parcel parcel) {
        ArrayList icons = null;
        String name = null;
        String desc = null;
        String ip = null;
        String id = null;
        String model = null;
        int iconHeight = 0;
        int status = 0;
        int end = com.google.android.gms.common.internal.safeparcel.a.B(parcel);
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.a.A(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.a.ar(header)) {
                // A header whose tag is not 1 to 9 goes to a.b and sets no local.
                default: {
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    continue;
                }
                case 1: {
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.g(parcel, header);
                    continue;
                }
                case 2: {
                    id = com.google.android.gms.common.internal.safeparcel.a.o(parcel, header);
                    continue;
                }
                case 3: {
                    ip = com.google.android.gms.common.internal.safeparcel.a.o(parcel, header);
                    continue;
                }
                case 4: {
                    desc = com.google.android.gms.common.internal.safeparcel.a.o(parcel, header);
                    continue;
                }
                case 5: {
                    name = com.google.android.gms.common.internal.safeparcel.a.o(parcel, header);
                    continue;
                }
                case 6: {
                    model = com.google.android.gms.common.internal.safeparcel.a.o(parcel, header);
                    continue;
                }
                case 7: {
                    iconHeight = com.google.android.gms.common.internal.safeparcel.a.g(parcel, header);
                    continue;
                }
                case 8: {
                    icons = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header, WebImage.CREATOR);
                    continue;
                }
                // No continue is needed here, because leaving the switch returns to the loop
                // condition.
                case 9: {
                    status = com.google.android.gms.common.internal.safeparcel.a.g(parcel, header);
                }
            }
        }
        // The loop exits once the position is at or past end; stopping past it, say at 104 with
        // end 100, throws d instead of returning a device.
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.safeparcel.d("Overread allowed size end=" + end, parcel);
        }
        return new CastDevice(versionCode, id, ip, desc, name, model, iconHeight, icons, status);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return s(parcel);
    }

    @Override
    public Object[] newArray(int n) {
        // Returns a CastDevice array of length n with every slot null.
        return P(n);
    }
}
