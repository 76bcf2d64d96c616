/*
 * Parcelable creator for LaunchOptions with three tags: a writes options.a(), options.b() and
 * options.c() as tags 1, 2 and 3, and t reads them into version, relaunch and language, which go
 * to the constructor in that order.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public class c implements Parcelable.Creator {

    private static LaunchOptions[] Q(int n) {
        return new LaunchOptions[n];
    }

    static void a(LaunchOptions options, Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.b.C(parcel);
        com.google.android.gms.common.internal.safeparcel.b.c(parcel, 1, options.a());
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, options.b());
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 3, options.c(),  false);
        com.google.android.gms.common.internal.safeparcel.b.G(parcel, start);
    }

    /**
     * A parcel carrying only tag 1 yields relaunch false and language null; the cases are listed
     * 2, 3, 1, but only the tag number decides the branch.
     */
    private static LaunchOptions t(Parcel parcel) {
        boolean relaunch = false;
        String language = null;
        int end = com.google.android.gms.common.internal.safeparcel.a.B(parcel);
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.a.A(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.a.ar(header)) {
                // Unlisted tags go to a.b with their header.
                default:
                	com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    continue;
                case 2:
                    relaunch = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    continue;
                case 3:
                    language = com.google.android.gms.common.internal.safeparcel.a.o(parcel, header);
                    continue;
                case 1:
                	version = com.google.android.gms.common.internal.safeparcel.a.g(parcel, header);
                	continue;
            }
        }
        // Ending past end throws d with the end offset in its message rather than building
        // options.
        if (parcel.dataPosition() != end) {
            throw new com.google.android.gms.common.internal.safeparcel.d("Overread allowed size end=" + end, parcel);
        }
        // Argument order is tag order, which matches the writer.
        return new LaunchOptions(version, relaunch, language);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return t(parcel);
    }

    @Override
    public Object[] newArray(int n) {
        return Q(n);
    }
}
