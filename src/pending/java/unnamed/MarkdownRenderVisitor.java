/*
 * Renders one markdown node into the visitor's text, with type choosing the case (0 to 13) and a
 * generic block fallback. Block cases call h(), record the start offset with q(), visit children
 * with v(), call r() for the range from that start, then call d(). Inline cases skip h() and d().
 * Node data such as a heading's g, a link's g or a list item's kind and number is written into the
 * map in visitor.e before r() is called.
 */
package unnamed;

import java.util.Map;

public final class MarkdownRenderVisitor implements ju1 {
    /**
     * Any value outside 0 to 13 uses the default block path.
     */
    public final int type;

    @Override
    public final void a(um3 visitor, i60 node) {
        switch (this.type) {
            case 0:
                at3 ruleNode = (at3) node;
                visitor.h();
                int ruleStart = visitor.q();
                ((ci3) visitor.f).a('\u00a0');
                visitor.r(ruleNode, ruleStart);
                visitor.d(ruleNode);
                break;
            case 1:
                hx0 heading = (hx0) node;
                visitor.h();
                int headingStart = visitor.q();
                visitor.v(heading);
                // The heading's g value is recorded before r() is called for the heading's range.
                f80.d.c((ku1) visitor.e, heading.g);
                visitor.r(heading, headingStart);
                visitor.d(heading);
                break;
            case 2:
                ug3 softBreak = (ug3) node;
                ((ci3) visitor.f).a(' ');
                break;
            case 3:
                xw0 hardBreak = (xw0) node;
                visitor.h();
                break;
            case 4:
                pj2 paragraph = (pj2) node;
                // A paragraph whose grandparent is a qj1 takes that node's g flag. A true flag
                // skips h() and d() around the paragraph, and the flag is stored under f80.f
                // either way.
                boolean inTightList = false;
                tm parent = (tm) paragraph.b;
                if (parent != null) {
                    tm grandParent = (tm) parent.b;
                    if (grandParent instanceof qj1) {
                        inTightList = ((qj1) grandParent).g;
                    }
                }
                if (!inTightList) {
                    visitor.h();
                }
                int paragraphStart = visitor.q();
                visitor.v(paragraph);
                f80.f.c((ku1) visitor.e, Boolean.valueOf(inTightList));
                visitor.r(paragraph, paragraphStart);
                if (!inTightList) {
                    visitor.d(paragraph);
                    break;
                }
                break;
            case 5:
                ij1 link = (ij1) node;
                int linkStart = visitor.q();
                visitor.v(link);
                f80.e.c((ku1) visitor.e, link.g);
                visitor.r(link, linkStart);
                break;
            case 6:
                ik3 strongNode = (ik3) node;
                int strongStart = visitor.q();
                visitor.v(strongNode);
                visitor.r(strongNode, strongStart);
                break;
            case 7:
                nm0 emphasisNode = (nm0) node;
                int emphasisStart = visitor.q();
                visitor.v(emphasisNode);
                visitor.r(emphasisNode, emphasisStart);
                break;
            case 8:
                ym blockQuote = (ym) node;
                visitor.h();
                int quoteStart = visitor.q();
                visitor.v(blockQuote);
                visitor.r(blockQuote, quoteStart);
                visitor.d(blockQuote);
                break;
            case 9:
                gy code = (gy) node;
                int codeStart = visitor.q();
                ci3 codeBuilder = (ci3) visitor.f;
                // The code text is enclosed in non-breaking spaces: the first goes straight into
                // the StringBuilder and the closing one through a().
                codeBuilder.c.append('\u00a0').append(code.g);
                codeBuilder.a('\u00a0');
                visitor.r(code, codeStart);
                break;
            case 10:
                yo0 fencedCode = (yo0) node;
                // Fenced code passes its j and k, while indented code passes null in place of j;
                // both go through d80.a.
                d80.a(visitor, fencedCode.j, fencedCode.k, fencedCode);
                break;
            case 11:
                z41 indentedCode = (z41) node;
                d80.a(visitor, null, indentedCode.g, indentedCode);
                break;
            case 12:
                ci3 imageBuilder = (ci3) visitor.f;
                c41 image = (c41) node;
                b44 config = (b44) visitor.c;
                // Image output depends on a factory registered for c41 in the configuration's map;
                // without one, only the children are visited and nothing is attached.
                cn spanFactory = (cn) ((Map) ((p04) config.c).e).get(c41.class);
                if (spanFactory == null) {
                    visitor.v(image);
                } else {
                    int imageStart = visitor.q();
                    visitor.v(image);
                    int imageEnd = visitor.q();
                    // If the children added no text, U+FFFC is inserted so the image range is not
                    // empty.
                    if (imageStart == imageEnd) {
                        imageBuilder.a((char) 65532);
                    }
                    // inLink is true when the image's direct parent is an ij1, the type the link
                    // case handles.
                    boolean inLink = image.b instanceof ij1;
                    Object destination = image.g;
                    ku1 imageProps = (ku1) visitor.e;
                    f41.a.c(imageProps, destination);
                    f41.b.c(imageProps, Boolean.valueOf(inLink));
                    f41.c.c(imageProps, null);
                    Object span = spanFactory.a(config, imageProps);
                    StringBuilder sb = imageBuilder.c;
                    int length = sb.length();
                    int length2 = sb.length();
                    // length and length2 come from the same builder, so this requires a non-empty
                    // range starting at or after 0. For example, imageStart 10 and length 11
                    // attach the span over [10, 11).
                    if (length > imageStart && imageStart >= 0 && length <= length2) {
                        ci3.c(imageBuilder, span, imageStart, length);
                        break;
                    }
                }
                break;
            case 13:
                vj1 listItem = (vj1) node;
                int itemStart = visitor.q();
                ku1 itemProps = (ku1) visitor.e;
                visitor.v(listItem);
                tm listParent = (tm) listItem.b;
                if (listParent instanceof ig2) {
                    ig2 orderedList = (ig2) listParent;
                    // Each ordered item takes the list's current h as its number and then
                    // increments it, so with h at 3 the items are numbered 3, 4 and 5 in visit
                    // order.
                    int number = orderedList.h;
                    f80.a.c(itemProps, e80.ORDERED);
                    f80.c.c(itemProps, Integer.valueOf(number));
                    orderedList.h++;
                } else {
                    f80.a.c(itemProps, e80.BULLET);
                    os2 levelKey = f80.b;
                    // Depth counts vj1 ancestors above the item's parent: a top-level item gets 0,
                    // and an item nested in another item gets 1.
                    int level = 0;
                    for (i60 ancestor = (tm) listItem.b; ancestor != null; ancestor = ancestor.c()) {
                        if (ancestor instanceof vj1) {
                            level++;
                        }
                    }
                    levelKey.c(itemProps, Integer.valueOf(level));
                }
                visitor.r(listItem, itemStart);
                // h() is called after the item only when listItem.f is non-null.
                if (listItem.f != null) {
                    visitor.h();
                    break;
                }
                break;
            default:
                visitor.h();
                int blockStart = visitor.q();
                visitor.v(node);
                visitor.r(node, blockStart);
                visitor.d(node);
                break;
        }
    }

    public MarkdownRenderVisitor(int type) {
        this.type = type;
    }
}
