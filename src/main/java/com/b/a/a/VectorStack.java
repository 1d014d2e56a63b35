package com.b.a.a;

import java.util.EmptyStackException;
import java.util.Vector;

/**
 * Backed by a Vector. Items are added at the end and taken from the front, so
 * they come out in the order they were pushed.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class VectorStack implements StackApi {

	final Vector items = new Vector();

	@Override
	public int size() {
		return items.size();
	}

	@Override
	public Object get(int idx) {
		return items.get(idx);
	}

	@Override
	public void push(Object item) {
		items.addElement(item);

	}

	@Override
	public Object pop() {
		Object obj;

		obj = peek();
		// Removing index 0 shifts every remaining element down one place, so each pop costs time
		// proportional to the size.
		items.removeElementAt(0);

		return obj;

	}

	@Override
	public void remove(int idx) {
		items.remove(idx);

	}

	public synchronized Object peek() {
		Object obj;
		// An empty stack throws EmptyStackException here, so pop on empty fails before anything is
		// removed.
		if (size() == 0) {
			throw new EmptyStackException();
		} else {
			obj = items.elementAt(0);
		}

		return obj;
	}

}
