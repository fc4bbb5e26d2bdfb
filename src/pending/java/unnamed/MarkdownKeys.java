package unnamed;

/**
 * Property keys for markdown.
 */
public abstract class MarkdownKeys {
    /**
     * Type of a list item.
     */
    public static final PropertyKey listItemType = PropertyKey.of("list-item-type");

    /**
     * Bullet list item level.
     */
    public static final PropertyKey bulletListItemLevel = PropertyKey.of("bullet-list-item-level");

    /**
     * List index of an ordered list item.
     */
    public static final PropertyKey orderedListItemNumber = PropertyKey.of("ordered-list-item-number");

    /**
     * Heading element level.
     */
    public static final PropertyKey headingLevel = PropertyKey.of("heading-level");

    /**
     * Destination of a link.
     */
    public static final PropertyKey linkDestination = PropertyKey.of("link-destination");

    /**
     * Mark whether a paragraph is inside a tight list.
     */
    public static final PropertyKey paragraphIsInTightList = PropertyKey.of("paragraph-is-in-tight-list");

    /**
     * Info string of code blocks.
     */
    public static final PropertyKey codeBlockInfo = PropertyKey.of("code-block-info");
}
