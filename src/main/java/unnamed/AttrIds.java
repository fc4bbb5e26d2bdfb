/*
 * Arrays of Android attribute ids, one array for each kind of widget or style that reads them.
 * Each array is in ascending order, and some ids appear in more than one array.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] timePickerAttrs = {16843173, 16843551, 16844359, 2130968624, 2130969278};
    public static final int[] dialogAttrs = {2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155,
            2130969156, 2130969157};
    public static final int[] sliderAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969148, 2130969158,
            2130969159, 2130969160, 2130969962};
    /**
     * Every id here also appears in dialogAttrs or sliderAttrs.
     */
    public static final int[] chipAttrs = {2130969156, 2130969157, 2130969159};
    public static final int[] textAppearanceAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] rippleAttrs = {16843173, 16844052};
}
