/*
 * Holds fourteen ShapeSpec values, each wrapped in its own LazyValue built with the shared
 * ModuleCatalog.equalityPolicy. Values are read through getValue and a cast, either inline or
 * through five typed getters that do the same thing. copy reads every current value, null-checks
 * each one and passes them in field order to the constructor, which wraps them in new LazyValue
 * objects. Because the constructor is positional, the order of the arguments in copy must match
 * the field order exactly, or styles would be swapped.
 */
package unnamed;

public final class PreferenceStates {

    /**
     * Each field wraps the constructor argument in the same position, so the first argument
     * becomes firstStyle, the second becomes secondStyle, and so on through the fourteenth.
     */
    public final LazyValue firstStyle;

    public final LazyValue secondStyle;

    public final LazyValue thirdStyle;

    public final LazyValue fourthStyle;

    public final LazyValue fifthStyle;

    public final LazyValue sixthStyle;

    public final LazyValue seventhStyle;

    public final LazyValue eighthStyle;

    public final LazyValue ninthStyle;

    public final LazyValue tenthStyle;

    public final LazyValue eleventhStyle;

    public final LazyValue twelfthStyle;

    public final LazyValue thirteenthStyle;

    public final LazyValue fourteenthStyle;

    public PreferenceStates(ShapeSpec shapeSpec, ShapeSpec shapeSpec2, ShapeSpec shapeSpec3, ShapeSpec shapeSpec4, ShapeSpec shapeSpec5, ShapeSpec shapeSpec6, ShapeSpec shapeSpec7, ShapeSpec shapeSpec8, ShapeSpec shapeSpec9, ShapeSpec shapeSpec10, ShapeSpec shapeSpec11, ShapeSpec shapeSpec12, ShapeSpec shapeSpec13, ShapeSpec shapeSpec14) {
        // Each getClass() call below throws NullPointerException if that argument is null, before
        // any field is assigned.
        shapeSpec.getClass();
        shapeSpec2.getClass();
        shapeSpec3.getClass();
        shapeSpec4.getClass();
        shapeSpec5.getClass();
        shapeSpec6.getClass();
        shapeSpec7.getClass();
        shapeSpec8.getClass();
        shapeSpec9.getClass();
        shapeSpec10.getClass();
        shapeSpec11.getClass();
        shapeSpec12.getClass();
        shapeSpec14.getClass();
        // All fourteen wrappers share this one policy object instead of getting separate ones.
        ModuleCatalog moduleCatalog = ModuleCatalog.equalityPolicy;
        this.firstStyle = new LazyValue(shapeSpec, moduleCatalog);
        this.secondStyle = new LazyValue(shapeSpec2, moduleCatalog);
        this.thirdStyle = new LazyValue(shapeSpec3, moduleCatalog);
        this.fourthStyle = new LazyValue(shapeSpec4, moduleCatalog);
        this.fifthStyle = new LazyValue(shapeSpec5, moduleCatalog);
        this.sixthStyle = new LazyValue(shapeSpec6, moduleCatalog);
        this.seventhStyle = new LazyValue(shapeSpec7, moduleCatalog);
        this.eighthStyle = new LazyValue(shapeSpec8, moduleCatalog);
        this.ninthStyle = new LazyValue(shapeSpec9, moduleCatalog);
        this.tenthStyle = new LazyValue(shapeSpec10, moduleCatalog);
        this.eleventhStyle = new LazyValue(shapeSpec11, moduleCatalog);
        this.twelfthStyle = new LazyValue(shapeSpec12, moduleCatalog);
        this.thirteenthStyle = new LazyValue(shapeSpec13, moduleCatalog);
        this.fourteenthStyle = new LazyValue(shapeSpec14, moduleCatalog);
    }

    /**
     * Builds a new instance from the source's current values. It passes those ShapeSpec references
     * in field order, and the constructor wraps each in a new LazyValue, so the result never
     * shares a LazyValue with the source.
     */
    public static PreferenceStates copy(PreferenceStates preferenceStates) {
        // Some values come through typed getters and the rest through getValue with a cast. Both
        // paths read the same LazyValue, so mixing them does not change the result.
        ShapeSpec shapeSpec = preferenceStates.getFirstStyle();
        ShapeSpec shapeSpec2 = (ShapeSpec) preferenceStates.secondStyle.getValue();
        ShapeSpec shapeSpec3 = preferenceStates.getThirdStyle();
        ShapeSpec shapeSpec4 = preferenceStates.getFourthStyle();
        ShapeSpec shapeSpec5 = (ShapeSpec) preferenceStates.fifthStyle.getValue();
        ShapeSpec shapeSpec6 = (ShapeSpec) preferenceStates.sixthStyle.getValue();
        ShapeSpec shapeSpec7 = (ShapeSpec) preferenceStates.seventhStyle.getValue();
        ShapeSpec shapeSpec8 = preferenceStates.getEighthStyle();
        ShapeSpec shapeSpec9 = (ShapeSpec) preferenceStates.ninthStyle.getValue();
        ShapeSpec shapeSpec10 = (ShapeSpec) preferenceStates.tenthStyle.getValue();
        ShapeSpec shapeSpec11 = (ShapeSpec) preferenceStates.eleventhStyle.getValue();
        ShapeSpec shapeSpec12 = (ShapeSpec) preferenceStates.twelfthStyle.getValue();
        ShapeSpec shapeSpec13 = preferenceStates.getThirteenthStyle();
        ShapeSpec shapeSpec14 = (ShapeSpec) preferenceStates.fourteenthStyle.getValue();
        // A null current value throws NullPointerException here, so no partial copy is built.
        shapeSpec.getClass();
        shapeSpec2.getClass();
        shapeSpec3.getClass();
        shapeSpec4.getClass();
        shapeSpec5.getClass();
        shapeSpec6.getClass();
        shapeSpec7.getClass();
        shapeSpec8.getClass();
        shapeSpec9.getClass();
        shapeSpec10.getClass();
        shapeSpec11.getClass();
        shapeSpec12.getClass();
        shapeSpec13.getClass();
        shapeSpec14.getClass();
        return new PreferenceStates(shapeSpec, shapeSpec2, shapeSpec3, shapeSpec4, shapeSpec5, shapeSpec6, shapeSpec7, shapeSpec8, shapeSpec9, shapeSpec10, shapeSpec11, shapeSpec12, shapeSpec13, shapeSpec14);
    }

    /**
     * Typed getters exist only for the first, third, fourth, eighth and thirteenth values. The
     * others are read through their public fields.
     */
    public final ShapeSpec getThirdStyle() {
        return (ShapeSpec) this.thirdStyle.getValue();
    }

    public final ShapeSpec getFourthStyle() {
        return (ShapeSpec) this.fourthStyle.getValue();
    }

    public final ShapeSpec getEighthStyle() {
        return (ShapeSpec) this.eighthStyle.getValue();
    }

    public final ShapeSpec getFirstStyle() {
        return (ShapeSpec) this.firstStyle.getValue();
    }

    public final ShapeSpec getThirteenthStyle() {
        return (ShapeSpec) this.thirteenthStyle.getValue();
    }
}
