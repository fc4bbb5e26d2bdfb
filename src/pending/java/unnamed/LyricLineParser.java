/*
 * Gathers a block's header line and body lines into a shared ParsedTokenNode, and for each new
 * line decides whether the block closes or continues.
 */
package unnamed;

public final class LyricLineParser extends BaseInputHandler {
    public String header;
    public final ParsedTokenNode result = new ParsedTokenNode();
    public final StringBuilder bodyBuffer = new StringBuilder();

    public LyricLineParser(char separator, int start, int end) {
        result.separator = separator;
        result.start = start;
        result.end = end;
    }

    @Override
    public final void onTextChanged(CharSequence text) {
        // The first call sets the header; each later call appends its text plus a newline, so the
        // label ends with a newline.
        if (header == null) {
            header = text.toString();
        } else {
            bodyBuffer.append(text).append('\n');
        }
    }

    @Override
    public final void reset() {
        // Throws NullPointerException if no text arrived before reset, since header is still null.
        result.text = TextEscaping.unescape(header.trim());
        result.label = bodyBuffer.toString();
    }

    @Override
    public final tm createState() {
        return result;
    }

    @Override
    public final ContinueResult bind(LineState context) {
        int startIndex = context.nonSpaceIndex;
        int textLength = context.position;
        CharSequence text = context.text;
        int depth = context.indent;
        ParsedTokenNode state = result;

        if (depth < 4) {
            char separator = state.separator;
            int anchorIndex = state.start;
            int separatorIndex = SpringSpecs.skipChar(separator, startIndex, text.length(), text);
            int lineLength = separatorIndex - startIndex;

            // Closing needs a run of at least start separators followed only by spaces; with start
            // 3, four separators then spaces close, three then text do not.
            if (lineLength >= anchorIndex) {
                int nonWhitespace = SpringSpecs.skipSpaces(text, startIndex + lineLength, text.length());
                if (nonWhitespace == text.length()) {
                    return new ContinueResult(-1, -1, true);
                }
            }
        }

        int maxIndent = state.end;
        int textEnd = text.length();
        int currentPos = textLength;

        // Otherwise skips at most end spaces from position; end 2 with four spaces continues two
        // characters further.
        while (maxIndent > 0 && currentPos < textEnd && text.charAt(currentPos) == ' ') {
            maxIndent--;
            currentPos++;
        }

        return ContinueResult.atPosition(currentPos);
    }
}
