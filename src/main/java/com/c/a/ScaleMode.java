package com.c.a;

/**
 * When doing a crop operation the destination rectangle is determined by the
 * following rules
 * 
 * <ul>
 * <li>FIT: fit the entire source bitmap into the destination rectangle. The aspect ratio
 * of the source bitmap is preserved.
 * <li>CROP : fit the source bitmap into the destination rectangle so that it
 * entirely fills the destination rectangle possibly cropping the source in the
 * process. The aspect ratio of the source bitmap is preserved.
 * </ul>
 * 
 */
public enum ScaleMode {
	/**
	 * CROP trims the source to the destination aspect ratio, and the output always has exactly the
	 * requested size.
	 */
	CROP,
	/**
	 * FIT keeps the whole source, so the output may be narrower or shorter than requested.
	 */
	FIT
}
