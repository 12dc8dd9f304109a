/*
 * A fixed-size, lock-guarded LIFO stack: release pushes unless full, when the item is dropped, and
 * acquire pops the newest item or returns null when empty.
 */
package com.lordavo.rccadmin.io;

public class ObjectPool<V> {
	private V[] items;
	private int capacity;
	private int maxIndex;
	private int top;
	private Object lock;
	public ObjectPool(int capacity) {
		this.top = -1;
		this.capacity = capacity;
		this.maxIndex = capacity - 1;
		this.items = (V[]) new Object[capacity];
		this.lock = new Object();
	}
	public void release(V item) {
		synchronized(lock) {
			if (top < maxIndex) {
				items[++top] = item;
			}
		}
	}
	public V acquire() {
		synchronized(lock) {
			if (top < 0) {
				return null;
			}
			V item = items[top];
			top--;
			return item;
		}
	}
}
