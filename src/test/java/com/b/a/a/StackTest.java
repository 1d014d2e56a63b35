/*
 * Checks two StackApi implementations on the same three pushes. StdStack pops the newest with
 * get(0) as the oldest; VectorStack pops the oldest and throws EmptyStackException when empty,
 * leaving the size at 0.
 */
package com.b.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.EmptyStackException;

import org.junit.Test;

public class StackTest {

    private static StackApi fill(StackApi stack) {
        stack.push("a");
        stack.push("b");
        stack.push("c");
        return stack;
    }

    @Test
    public void stdStackPopsTheNewest() {
        StackApi stack = fill(new StdStack());
        assertEquals("c", stack.pop());
        assertEquals("a", stack.get(0));
        stack.remove(0);
        assertEquals(1, stack.size());
        assertEquals("b", stack.get(0));
    }

    @Test
    public void vectorStackPopsTheOldestAndThrowsWhenEmpty() {
        StackApi stack = fill(new VectorStack());
        assertEquals("a", stack.pop());
        // After "a" is popped, b and c remain, so index 1 removes "c" and the next pop gives "b".
        stack.remove(1);
        assertEquals("b", stack.pop());
        assertEquals(0, stack.size());
        try {
            stack.pop();
            fail();
        } catch (EmptyStackException expected) {
            // A failed pop on an empty stack leaves the size unchanged.
            assertEquals(0, stack.size());
        }
    }
}
