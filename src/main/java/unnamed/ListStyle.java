/*
 * Two list kinds, bulleted and ordered, carrying no data of their own.
 */
package unnamed;

public enum ListStyle {
    BULLET,
    ORDERED;
}
