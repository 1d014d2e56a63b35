package com.b.a.a;

/**
 * Common operations of the stack implementations in this package.
 */
public interface StackApi {

	public int size();

	public Object get(int idx);

	public void push(Object item);

	/**
	 * Which end pop takes from depends on the implementing class, so callers must not assume
	 * last-in-first-out.
	 */
	public Object pop();

	public void remove(int idx);

}
