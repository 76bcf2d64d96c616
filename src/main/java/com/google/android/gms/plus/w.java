/*
 * Takes an Intent; v implements this interface and also delegates to it.
 */
package com.google.android.gms.plus;

import android.content.Intent;

public interface w {

    void a(Intent intent);
}
