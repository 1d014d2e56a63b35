/*
 * Declares no constants or state; an instance exposes only Object's methods.
 */
package com.belteria.android.photopickerplus;

public final class Attr {
	public Attr() {
	}

}
