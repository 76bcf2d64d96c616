package com.google.android.gms.cast;

import com.google.android.gms.common.api.p;
import com.google.android.gms.internal.gi;

import org.junit.Test;

/**
 * The README's cast example: connects an API client to the Cast device stand-in, launches an
 * application, sets the volume, reads it back and prints what came back. Run only when named.
 */
public class CastExample {

	@Test
	public void launchAndSetTheVolume() throws Exception {
		p client = new p().add(Cast.d, new gi());
		client.connect();
		f cast = new f();
		d launched = (d) cast.a(client, "EXAMPLE_APP").await();
		System.out.println("cast: launched " + launched.b().getApplicationId() + " (status " + launched.A_().g()
				+ ", newly launched " + launched.e() + ", session " + launched.d() + ")");
		cast.a(client, 0.4);
		System.out.println("cast: volume set to 0.4, read back " + cast.e(client));
	}
}
