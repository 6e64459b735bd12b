/*
 * Declares three integer dimension resource constants, named for fast-scroll sizing, in the
 * recyclerview package.
 */
package androidx.recyclerview;

public abstract class R$dimen {
    public static final int fastscroll_default_thickness = 2131099800;
    public static final int fastscroll_margin = 2131099801;
    public static final int fastscroll_minimum_range = 2131099802;
}
