/*
 * A single constant array of attribute ids: three framework attributes plus one literal int.
 */
package meng.chong.ycwuy;

public final class Attrs {
    public static final int[] attrIds = new int[] {
            android.R.attr.fadingEdgeLength, android.R.attr.divider, android.R.attr.requiresFadingEdge, 2130903337
    };
}
