package meng.chong.ycwuy;

/**
 * Attribute ids kept in a fixed order; code that reads them by index depends on that order.
 */
public final class Attrs {
    public static final int[] attrIds = new int[] {
            16842976, 16843049, 16843685, 2130903337
    };
}
