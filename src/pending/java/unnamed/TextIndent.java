/*
 * Value type for two packed indent lengths; equality compares each field through us3.b and
 * toString formats each with us3.e.
 */
package unnamed;

// Indentation of the first line and of the remaining lines of a paragraph.
public final class TextIndent {

	public final long firstLine;
	public final long restLine;
	// No indentation on any line.
	public static final TextIndent c = new TextIndent(vs3.h(0), vs3.h(0));

	public TextIndent(long firstLine, long restLine) {
		this.firstLine = firstLine;
		this.restLine = restLine;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof TextIndent)) {
			return false;
		} else {
			TextIndent that = (TextIndent)other;
			long thatFirstLine = that.firstLine;
			if(!us3.b(this.firstLine, thatFirstLine)) {
				return false;
			} else {
				return us3.b(this.restLine, that.restLine);
			}
		}
	}

	@Override
	public final int hashCode() {
		ws3[] unitTypes = us3.b;
		// Combines the raw longs as 31*hash(firstLine) + hash(restLine); for small non-negative
		// values Long.hashCode is the value itself, so 1 and 2 give 33.
		return Long.hashCode(this.restLine) + Long.hashCode(this.firstLine) * 31;
	}

	@Override
	public final String toString() {
		String firstLineText = us3.e(this.firstLine);
		String restLineText = us3.e(this.restLine);
		return "TextIndent(firstLine=" + firstLineText + ", restLine=" + restLineText + ")";
	}
}
