/*
 * Constant table of int ids, one per colour name.
 */
package com.belteria.android.photopickerplus;

/**
 * Color resource ids. Every value has the 0x7f09 prefix, and each name has a distinct value.
 */
public final class Color {
	/**
	 * All members are static, so instances carry nothing. The fields are compile-time constants
	 * and are inlined into the classes that read them, so changing a value needs those classes
	 * recompiled.
	 */
	public Color() {}

	public static final int album_name=0x7f090004;

	public static final int album_title=0x7f090005;

	public static final int background=0x7f09000c;

	public static final int black=0x7f090002;

	public static final int grey=0x7f09000b;

	public static final int grid_background=0x7f090008;

	public static final int orange=0x7f090003;

	public static final int row_selector_color=0x7f09000a;

	public static final int select_an_album_bckg=0x7f090009;

	public static final int sky_blue=0x7f090006;

	public static final int title_name=0x7f090007;

	public static final int transparent=0x7f090000;

	public static final int white=0x7f090001;

}
