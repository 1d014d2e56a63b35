/*
 * Names 18 int constants, 0x7f030000 through 0x7f030011, with each value used once. The numbers
 * form two alphabetical runs: dialog, main, start and widget take 0x7f030000 to 0x7f030003, and
 * the rest begin at ad_layout, 0x7f030004.
 */
package com.belteria.android.photopickerplus;

public final class Layout {
	/**
	 * Holds no state; read the constants through the class name.
	 */
	public Layout() {}

	public static final int ad_layout=0x7f030004;

	public static final int airpush_notify=0x7f030005;

	public static final int album_list_item=0x7f030006;

	public static final int albums_activity=0x7f030007;

	public static final int appbrain_layout=0x7f030008;

	public static final int dialog=0x7f030000;

	public static final int dialog_loaded_photos=0x7f030009;

	public static final int empty_view_albums_layout=0x7f03000a;

	public static final int empty_view_photos_layout=0x7f03000b;

	public static final int gallery=0x7f03000c;

	public static final int grid_adapter_item=0x7f03000d;

	public static final int main=0x7f030001;

	public static final int photo_picker_plus_activity=0x7f03000e;

	public static final int photos_select=0x7f03000f;

	public static final int photos_select_adapter=0x7f030010;

	public static final int service_layout=0x7f030011;

	public static final int start=0x7f030002;

	public static final int widget=0x7f030003;

}
