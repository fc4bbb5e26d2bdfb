/*
 * Plain data holder: public mutable fields, with no methods or checks.
 */
package unnamed;

public final class SettingsData {
    public int index;
    public boolean enabled;
    public String text;
    public int start;
    public int end;
}
