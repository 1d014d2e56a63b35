/*
 * Adapts java.util.Stack to StackApi by forwarding every call to one raw Stack built in the
 * constructor, so pop returns the most recently pushed item and index 0 holds the oldest.
 */
package com.b.a.a;

import java.util.Stack;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class StdStack implements StackApi {

	final Stack stack;

	public StdStack() {
		super();
		this.stack = new Stack();
	}

	@Override
	public int size() {
		return this.stack.size();
	}

	@Override
	public Object get(int idx) {
		return this.stack.get(idx);
	}

	@Override
	public void push(Object item) {
		this.stack.push(item);

	}

	@Override
	public Object pop() {
		return this.stack.pop();
	}

	@Override
	public void remove(int idx) {
		this.stack.remove(idx);

	}

}
