/*
 * Package-private class that declares no members.
 */
package com.google.android.gms.plus;

final class y {

}
