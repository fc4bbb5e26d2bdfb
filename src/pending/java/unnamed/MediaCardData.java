/*
 * Plain holder grouping three public fields, with no behaviour.
 */
package unnamed;

import java.util.List;

public final class MediaCardData {
    public StateHolder5 artwork;
    public DrawScope2 metadata;
    public List items;
}
