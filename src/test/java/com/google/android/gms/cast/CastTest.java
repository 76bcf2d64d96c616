/*
 * Robolectric tests that drive the Cast calls on f against a gi device through a client built by
 * add and connect. They check launching, joining, leaving and stopping an application, sending and
 * receiving namespace messages, and volume and mute. They also check the failures: requests on an
 * unconnected client or with bad arguments end with 2001, and requests after a stop or naming a
 * session that isn't current end with 2005. Further tests round-trip CastDevice and LaunchOptions
 * through a Parcel, read a hand-built safe parcel, and end media requests by reply or by a failed
 * send.
 */
package com.google.android.gms.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.b;
import com.google.android.gms.internal.gi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastTest {

	private final f cast = new f();

	/**
	 * Each test that needs a live link builds its client here. The idle client in the 2001 test is
	 * the same setup without connect(), which is what makes its requests fail.
	 */
	private static com.google.android.gms.common.api.p connected(gi device) {
		com.google.android.gms.common.api.p client = new com.google.android.gms.common.api.p().add(Cast.d, device);
		client.connect();
		return client;
	}

	/**
	 * await() blocks until the request has a result. The cast to d is used only for launch and
	 * join requests, whose results the tests read through A_(), b(), d() and e().
	 */
	private static d connection(com.google.android.gms.common.api.t pending) {
		return (d) pending.await();
	}

	private static Status status(com.google.android.gms.common.api.t pending) {
		return pending.await().A_();
	}

	@Test
	public void launchJoinLeaveStopAndMessagesReachTheDevice() throws IOException {
		com.google.android.gms.common.api.p client = connected(new gi());
		d launched = connection(cast.a(client, "APP"));
		assertTrue(launched.A_().e());
		assertTrue(launched.e());
		assertEquals("APP", launched.b().getApplicationId());
		String session = launched.d();
		// A second launch of the running application is expected to report e() false and keep the
		// same session ID, unlike the relaunch with true further down.
		assertFalse(connection(cast.a(client, "APP")).e());
		assertEquals(session, connection(cast.a(client, "APP")).d());
		assertSame(launched.b(), cast.g(client));
		assertNull(cast.h(client));
		cast.a(client);

		final List<String> received = new ArrayList<>();
		// The listener collects each message sent on its namespace. Once d(client, namespace)
		// removes it, "again" must not arrive, so the list stays at one entry.
		cast.a(client, "urn:x-cast:test", new p() {

			@Override
			public void a(String message) {
				received.add(message);
			}
		});
		assertTrue(status(cast.a(client, "urn:x-cast:test", "hello")).e());
		assertEquals(Arrays.asList("hello"), received);
		cast.d(client, "urn:x-cast:test");
		cast.a(client, "urn:x-cast:test", "again");
		assertEquals(1, received.size());

		// After c(client) succeeds, g() reads null, and a send and a join naming "other" both end
		// with 2005. Joining with the stored session still succeeds, with e() false.
		assertTrue(status(cast.c(client)).e());
		assertNull(cast.g(client));
		assertEquals(2005, status(cast.a(client, "urn:x-cast:test", "gone")).g());
		assertEquals(2005, status(cast.b(client, "APP", "other")).g());
		d joined = connection(cast.b(client, "APP", session));
		assertTrue(joined.A_().e());
		assertFalse(joined.e());
		assertEquals(session, joined.d());
		assertTrue(connection(cast.b(client, "APP")).A_().e());
		assertTrue(connection(cast.b(client)).A_().e());

		// Launching with true is expected to start a new session. Stopping with the old ID then
		// fails with 2005 while the new ID succeeds. After that, d(client) and b(client) give 2005
		// until OTHER is launched with options from u; d(client) then succeeds and g() is null
		// again.
		d relaunched = connection(cast.a(client, "APP", true));
		assertTrue(relaunched.e());
		assertNotEquals(session, relaunched.d());
		assertEquals(2005, status(cast.c(client, session)).g());
		assertTrue(status(cast.c(client, relaunched.d())).e());
		assertEquals(2005, status(cast.d(client)).g());
		assertEquals(2005, connection(cast.b(client)).A_().g());
		assertTrue(connection(cast.a(client, "OTHER", new u().a())).e());
		assertTrue(status(cast.d(client)).e());
		assertNull(cast.g(client));
	}

	@Test
	public void illegalStateAndIllegalArgumentEndRequestsWith2001() {
		// Without connect(), each request from launch through send ends with a 2001 status rather
		// than throwing. On a connected client with APP running, an empty namespace also gives
		// 2001.
		com.google.android.gms.common.api.p idle = new com.google.android.gms.common.api.p().add(Cast.d, new gi());
		assertEquals(2001, connection(cast.a(idle, "APP")).A_().g());
		assertEquals(2001, connection(cast.b(idle)).A_().g());
		assertEquals(2001, status(cast.c(idle)).g());
		assertEquals(2001, status(cast.d(idle)).g());
		assertEquals(2001, status(cast.a(idle, "urn:x-cast:test", "hello")).g());
		com.google.android.gms.common.api.p client = connected(new gi());
		cast.a(client, "APP");
		assertEquals(2001, status(cast.a(client, "", "hello")).g());
	}

	@Test
	public void anEmptySessionIdFailsWithoutCallingTheDevice() {
		com.google.android.gms.common.api.p client = connected(new gi());
		cast.a(client, "APP");
		// Both the empty and the null session ID must give 2001 with exactly this message. g()
		// still reporting APP shows the stop did not end the running application.
		for (String sessionId : new String[] {"", null}) {
			Status stopped = status(cast.c(client, sessionId));
			assertEquals(2001, stopped.g());
			assertEquals("IllegalArgument: sessionId cannot be null or empty", stopped.h());
			assertEquals("APP", cast.g(client).getApplicationId());
		}
	}

	@Test
	public void aServiceRemoteExceptionBecomesIOException() {
		// The overridden g() throws RemoteException, and a(client) is expected to surface it as an
		// IOException with the message "service error".
		com.google.android.gms.common.api.p client = connected(new gi() {

			@Override
			public void g() throws RemoteException {
				throw new RemoteException("gone");
			}
		});
		try {
			cast.a(client);
			fail();
		} catch (IOException expected) {
			assertEquals("service error", expected.getMessage());
		}
	}

	@Test
	public void volumeAndMuteAreSetAndRead() throws IOException {
		com.google.android.gms.common.api.p client = connected(new gi());
		// The volume must read back exactly (delta 0). Reading it on a client that never connected
		// throws IllegalStateException, whereas the pending requests above report 2001 as a status
		// instead.
		cast.a(client, 0.25);
		assertEquals(0.25, cast.e(client), 0);
		cast.a(client, true);
		assertTrue(cast.f(client));
		cast.a(client, false);
		assertFalse(cast.f(client));
		try {
			cast.e(new com.google.android.gms.common.api.p().add(Cast.d, new gi()));
			fail();
		} catch (IllegalStateException expected) {
		}
	}

	/**
	 * The writer leaves the position at the end of the data, so rewinding to 0 is needed for a
	 * CREATOR to read from the start.
	 */
	private static Parcel written(android.os.Parcelable value) {
		Parcel parcel = Parcel.obtain();
		value.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		return parcel;
	}

	@Test
	public void castDeviceAndLaunchOptionsRoundTripThroughAParcel() {
		List<WebImage> icons = Arrays.asList(new WebImage(Uri.parse("http://127.0.0.1/icon.png")));
		CastDevice device = (CastDevice) CastDevice.CREATOR.createFromParcel(written(
				new CastDevice(1, "id", "127.0.0.1", "Hall", "Screen", "Model", 32, icons, 2)));
		// The eight scalar values are compared by position and the icons by URL. A CastDevice
		// built with nulls and zeros must read back null for b() and g().
		assertEquals(Arrays.asList(1, "id", "127.0.0.1", "Hall", "Screen", "Model", 32, 2),
				Arrays.asList(device.a(), device.b(), device.a, device.c(), device.d(), device.e(), device.f(), device.h()));
		assertEquals(icons.get(0).getUrl(), device.g().get(0).getUrl());
		CastDevice bare = (CastDevice) CastDevice.CREATOR.createFromParcel(written(
				new CastDevice(1, null, null, null, null, null, 0, null, 0)));
		assertNull(bare.b());
		assertNull(bare.g());

		LaunchOptions options = (LaunchOptions) LaunchOptions.CREATOR.createFromParcel(written(
				new LaunchOptions(1, true, "en")));
		assertEquals(1, options.a());
		assertTrue(options.b());
		assertEquals("en", options.c());
	}

	@Test
	public void anUnknownFieldIsSkippedAndAnOverreadRejected() {
		Parcel parcel = Parcel.obtain();
		// The object is written by hand between b.C and b.G. Field 9, which LaunchOptions does not
		// use, comes first, and fields 3 and 2 are out of order; the read must skip field 9 and
		// still give true and "fr".
		int start = b.C(parcel);
		b.c(parcel, 1, 1);
		b.a(parcel, 9, "unknown", false);
		b.a(parcel, 3, "fr", false);
		b.a(parcel, 2, true);
		b.G(parcel, start);
		parcel.setDataPosition(0);
		LaunchOptions options = (LaunchOptions) LaunchOptions.CREATOR.createFromParcel(parcel);
		assertTrue(options.b());
		assertEquals("fr", options.c());

		parcel = Parcel.obtain();
		start = b.C(parcel);
		b.c(parcel, 1, 1);
		// b.G is called with the position moved back to one byte past field 1, inside field 3. The
		// test expects this to make the reader overrun and throw the safeparcel d exception.
		int cut = parcel.dataPosition() + 1;
		b.a(parcel, 3, "fr", false);
		parcel.setDataPosition(cut);
		b.G(parcel, start);
		parcel.setDataPosition(0);
		try {
			LaunchOptions.CREATOR.createFromParcel(parcel);
			fail();
		} catch (com.google.android.gms.common.internal.safeparcel.d expected) {
		}
	}

	/**
	 * Media overrides a(i) with nothing, so the tests can create requests without a client and end
	 * them through g or through a sender.
	 */
	private static final class Media extends ar {

		@Override
		protected void a(com.google.android.gms.common.api.i client) {
		}
	}

	@Test
	public void mediaRepliesEndTheRequestWithTheirStatusAndJson() throws Exception {
		// With no arguments, g.a() must end the request with status 4 and no JSON. With a code and
		// JSON, both pass through unchanged, the JSON being the same object.
		Media empty = new Media();
		empty.g.a();
		am result = (am) empty.await();
		assertEquals(4, result.A_().g());
		assertNull(result.b());

		Media replied = new Media();
		JSONObject json = new JSONObject("{\"playerState\":\"PLAYING\"}");
		replied.g.a(2100, json);
		result = (am) replied.await();
		assertEquals(2100, result.A_().g());
		assertSame(json, result.b());
	}

	@Test
	public void aFailedSendEndsItsRequestAndASuccessfulOneDoesNot() {
		// Two requests are registered under IDs 1 and 2 in sender.a.j. A failed status for ID 1
		// ends that request with 2100. Status 0 for ID 2 leaves its request unended, so its
		// await() is expected to return null.
		ap sender = new ap();
		Media failed = new Media();
		Media sent = new Media();
		sender.a.j.add(1, failed);
		sender.a.j.add(2, sent);
		new aq(sender, 1).a(new Status(2100));
		new aq(sender, 2).a(new Status(0));
		assertEquals(2100, failed.await().A_().g());
		assertNull(sent.await());
	}
}
