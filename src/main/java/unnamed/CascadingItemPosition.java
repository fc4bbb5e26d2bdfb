/*
 * Value type for an entry/item index pair; equals, hashCode and toString each use both fields, so
 * equal pairs hash alike and can key hash maps.
 */
package unnamed;

// Position of an item given by its entry index and its index within that entry.
public final class CascadingItemPosition {

	public int entryIndex;
	public int itemIndex;

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof CascadingItemPosition)) {
			return false;
		} else {
			CascadingItemPosition that = (CascadingItemPosition)other;
			if(this.entryIndex != that.entryIndex) {
				return false;
			} else {
				return this.itemIndex == that.itemIndex;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Integer.hashCode returns the value itself, so entryIndex 2 with itemIndex 3 hashes to
		// 2*31 + 3 = 65.
		return Integer.hashCode(this.itemIndex) + Integer.hashCode(this.entryIndex) * 31;
	}

	@Override
	public final String toString() {
		int entryIndex = this.entryIndex;
		int itemIndex = this.itemIndex;
		StringBuilder builder = new StringBuilder("CascadingItemPosition(entryIndex=");
		builder.append(entryIndex);
		builder.append(", itemIndex=");
		builder.append(itemIndex);
		builder.append(")");
		return builder.toString();
	}
}
