/*
 * Holds two arrays of attribute resource ids; the secondary array begins with android's
 * layout_gravity.
 */
package resources.attrs;

public abstract class StyleableIds {
    public static final int[] attributeIdsPrimary = {2130969220, 2130969635};
    public static final int[] attributeIdsSecondary = {android.R.attr.layout_gravity, 2130969232, 2130969233, 2130969234, 2130969286, 2130969297, 2130969298};

}
