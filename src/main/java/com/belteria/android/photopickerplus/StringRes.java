/*
 * Names 41 int constants, 0x7f050000 through 0x7f050028, with each value used once, so names and
 * numbers map one to one within the class. Numeric order does not follow field order: wallpapers,
 * listed last, holds the lowest value 0x7f050000, and app_name holds 0x7f050001.
 */
package com.belteria.android.photopickerplus;

public final class StringRes {
	/**
	 * Instances hold nothing; all members are static constants.
	 */
	public StringRes() {}

	public static final int admob_id=0x7f050026;

	/**
	 * albums holds 0x7f050010, one above ok at 0x7f05000f.
	 */
	public static final int albums=0x7f050010;

	public static final int all_photos=0x7f05001e;

	public static final int app_name=0x7f050001;

	public static final int bokeh=0x7f050002;

	public static final int bokeh_desc=0x7f050003;

	public static final int camera=0x7f050009;

	public static final int camera_shots=0x7f05001d;

	public static final int cancel=0x7f05000e;

	public static final int device_photos=0x7f050012;

	public static final int facebook=0x7f050005;

	public static final int flickr=0x7f050006;

	public static final int ga_trackingId=0x7f050025;

	public static final int gallery=0x7f050014;

	public static final int hello=0x7f050023;

	/**
	 * http_error 0x7f05000d is one above http_exception 0x7f05000c even though it is listed first.
	 */
	public static final int http_error=0x7f05000d;

	public static final int http_exception=0x7f05000c;

	public static final int instagram=0x7f050007;

	public static final int last_photo=0x7f05001f;

	public static final int leadbolt_iconid=0x7f050028;

	public static final int leadbolt_pushid=0x7f050027;

	public static final int loading_albums=0x7f050016;

	public static final int loading_photos=0x7f050017;

	public static final int no_camera_photos=0x7f050022;

	public static final int ok=0x7f05000f;

	public static final int online_photos=0x7f050015;

	public static final int parsing_exception=0x7f05000b;

	public static final int photo_stream=0x7f05000a;

	public static final int picasa=0x7f050008;

	public static final int select_a_photo=0x7f050018;

	/**
	 * select_a_photo, select_photos and select_an_album hold consecutive values 0x7f050018 to
	 * 0x7f05001a, in field order but not in alphabetical order.
	 */
	public static final int select_photos=0x7f050019;

	public static final int select_an_album=0x7f05001a;

	public static final int settings_title=0x7f050004;

	public static final int start_photo_picker=0x7f050024;

	public static final int start_slide_chute=0x7f050011;

	public static final int take_photos=0x7f050013;

	public static final int title_default=0x7f05001b;

	public static final int title_user=0x7f05001c;

	public static final int toast_choose_photos=0x7f050020;

	public static final int toast_feature_camera=0x7f050021;

	public static final int wallpapers=0x7f050000;

}
