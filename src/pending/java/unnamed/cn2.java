/*
 * Collection view over c: size delegates to it, contains checks c.containsValue, and each iterator
 * starts at c.c with eight new sw3(2) instances.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractCollection;

public final class cn2 extends AbstractCollection {
	public sm2 c;

	@Override
	public final int getSize() {
		return this.c.size();
	}

	@Override
	public final boolean contains(Object value) {
		return this.c.containsValue(value);
	}

	@Override
	public final Iterator iterator() {
		qw3 head = this.c.c;
		rw3[] iterators = new rw3[8];
		for (int i = 0; i < 8; i++) {
			iterators[i] = new sw3(2);
		}
		return new bn2(head, iterators);
	}
}
